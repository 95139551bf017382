/*
 * Shows today's, this week's and this month's sales totals with a per-seller list and a bar chart,
 * and prints summary slips on a paired Bluetooth printer. onCreate computes date boundaries in
 * getDates and loads business and printer settings. getData then rebuilds the seller report table,
 * which getVendedores and listVendedores read back, so that order of calls must hold. Each print
 * button runs findBT and openBT unless encontrado is already 1, then writes through the shared
 * mmOutputStream. Printing today's summary opens a dialog that can close the open orders, and
 * closeBT in onDestroy releases the connection.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * The Activity owns every cursor, total and connection field below. The print methods read the
 * business strings and the weekTotal or dayTotal text that onCreate and getData fill in.
 */
public class instantReport extends Activity {

    String num_op_t,time;
    int tranID,mm,dd,tt;
    int clienteID;
    int counter;
    int vendedorID;
    int impreso;
    /**
     * Current date and time as yyyy-MM-dd HH:mm:ss, set once by getDates and printed in every slip
     * header. It is not refreshed while the Activity stays open.
     */
    public String fechahora;
    /**
     * Start-of-week date in yyyy-MM-dd, shown in the chart description and parsed back with f in
     * getData as the lower bound for week sums.
     */
    private String dateFirstOfTheWeek;
    /**
     * Day 1 of the current month in the same format, the lower bound for month sums in getData.
     */
    private String dateFirtsOfTheMonth;
    private String dateFirtsOfTheYear;
    /**
     * Today's date as yyyy-MM-dd, passed to INV_DB_A.serFetch to select each seller's rows for
     * today.
     */
    public String fecha;
    public String yy;
    public String idVendedor;
    public String nomVendedor;
    boolean isWiFi;
    ListView listVendedores;

    private INV_DB_A idbcon;
    private CONF_DB_A confdbcon;
    /**
     * Seller rows from confdbcon.fetchVendedores, walked once by getData: column 1 is the seller
     * id, 2 the name and 4 the whole-number percentage used for commission.
     */
    private Cursor vCursor = null;
    /**
     * The two per-seller result sets from serFetch and wSerFetch, reopened and closed on every
     * pass of getData's seller loop; in both, column 4 is a date, 7 the tax and 8 the amount.
     */
    private Cursor mCursor = null;
    private Cursor mmCursor = null;
    /**
     * Shared cursor reassigned by several methods. onCreate sets it to the open orders that
     * getData sums for the day total, listVendedores hands the report table to the list adapter,
     * and each print method replaces it with fresh rows before reading.
     */
    private Cursor vvCursor = null;
    boolean isConnected;
    private String vvname;
    private String printerName;
    private String printerAddress;
    private String printerCopy;
    private String businessAddress;
    private String businessPhone;
    private String businessCity;
    private String businessName;
    /**
     * Whole-number percentage from vCursor column 4; getData multiplies the week sales by it and
     * divides by 100.
     */
    private int vendedorComision;

    private int vid = 0;
    private String nVendedor = "" ;
    /**
     * Grand total of the open orders (amounts plus tax) as text with two decimals, written by
     * dataSummaryToday and shown in the cerrarCaja dialog. It stays empty until at least one order
     * line has been processed.
     */
    private String totalGeneral = "" ;
    private Double totalToday;
    private Double totalWeek;
    private Double totalMonth;
    private Double totalYear;
    private Double totalTaxToday;
    private Double totalTaxWeek;
    private Double totalTaxMonth;
    private Double vendedorThisWeekComision;
    private Double total;
    private Double totalTodayByVendedor;
    private Double totalWeekByVendedor;
    private Double totalMonthByVendedor;
    /**
     * Running sums for the weekly slips, reset to zero at both the start and the end of
     * dataSummaryWeek and dataDetailsWeek so repeated prints do not carry totals over.
     */
    private Double summaryWeekTotalSales;
    private Double summaryWeekTotalComision;

    ListView txtTotal;
    TextView dayTotal;
    TextView weekTotal;
    TextView monthTotal;

    private Button btnReturn;
    private Button btnSummaryWeek;
    private Button btnSummaryToday;
    private Button btnDetailsWeek;

    BluetoothAdapter mBluetoothAdapter;
    BluetoothSocket mmSocket;
    BluetoothDevice mmDevice;
    OutputStream mmOutputStream;
    InputStream mmInputStream;
    Thread workerThread;
    byte[] readBuffer;
    int readBufferPosition;
    /**
     * Read by the listener thread and written from the main thread; volatile makes a stop request
     * visible to the loop on its next check.
     */
    volatile boolean stopWorker;
    String walkerCustomer;
    /**
     * Date-only formatter created by getDates. getData parses with it, so getDates must run first
     * or those parse calls hit a null f.
     */
    DateFormat f= null;
    private GridView photoGrid;
    int limpiada = 0;

    /**
     * Chart inputs: getVendedores fills labels and entries, and onCreate wraps them in data.
     */
    BarData data = null;
    ArrayList<String> labels = null;
    ArrayList<BarEntry> entries = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instantreport);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getCurrentFocus();

        btnReturn = (Button) findViewById(R.id.buttonReturn);
        btnSummaryWeek = (Button) findViewById(R.id.buttonResumen);
        btnDetailsWeek = (Button) findViewById(R.id.buttonDetails);
        btnSummaryToday = (Button) findViewById(R.id.buttonLastWeek);
        listVendedores = (ListView) findViewById(R.id.listVendedores);

        dayTotal = (TextView) findViewById(R.id.todayTotal);
        dayTotal.setGravity(Gravity.RIGHT);
        weekTotal = (TextView)findViewById(R.id.weekTotal);
        weekTotal.setGravity(Gravity.RIGHT);

        monthTotal = (TextView)findViewById(R.id.monthTotal) ;
        monthTotal.setGravity(Gravity.RIGHT);

        // getDates must run before getData, which parses with f and the week and month boundary
        // strings that getDates sets.
        getDates();

        SQLController dbcon = new SQLController(this);
        dbcon.open();

        CLI_DB_A dbClientcon = new CLI_DB_A(this);
        dbClientcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        // Seller rows stay open in vCursor for getData's loop below.
        vCursor = confdbcon.fetchVendedores();



        // Open orders with status "A". getData sums their columns 7 and 8 for the day total on
        // screen, in place of the per-seller today query.
        vvCursor = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");

        // Business details are read by fixed column positions, so a change to that table's column
        // order changes these fields.
        Cursor bCursor = confdbcon.Tfetch();
        businessName = bCursor.getString(1);
        businessAddress = bCursor.getString(2);
        businessCity = bCursor.getString(3);
        businessPhone = bCursor.getString(5);
        idVendedor  = bCursor.getString(7);
        nomVendedor = bCursor.getString(6);
        bCursor.close();

        // Only the first printer row is used. Without a row printerName stays null, so findBT
        // matches no paired device.
        Cursor confCursor = confdbcon.fetchPrinter();
        if (confCursor.moveToFirst()){
            printerName =  confCursor.getString(0);
            printerAddress =  confCursor.getString(1);
            printerCopy =  confCursor.getString(2);
        }
        confCursor.close();

        // A ParseException from a stored date stops getData at that row. It is only logged, so the
        // list and chart below are built from whatever report rows were already inserted.
        try {
            getData();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // getVendedores reads the report table getData has just rebuilt and fills labels and
        // entries, which the chart below needs; listVendedores binds the same table to the list.
        getVendedores();
        listVendedores();

        // entries hold values from report column 4 with x indexes 0, 1, 2 and so on, matching the
        // position of each name in labels.
        BarDataSet dataset = new BarDataSet(entries, "# of Calls");

        BarChart chart = (BarChart) findViewById(R.id.mChart);
        // BarData takes the x labels and the data set together, so bar i is labeled with
        // labels.get(i).
        data = new BarData(labels, dataset);
        chart.setData(data);
        chart.setDescription("Esta semana desde el "+dateFirstOfTheWeek);
        dataset.setColors(ColorTemplate.COLORFUL_COLORS);
        // Bars grow in over 5000 ms.
        chart.animateY(5000);

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSummaryWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // findBT and openBT run only while encontrado is not 1. Once it is set, later
                // clicks reuse the open stream until closeBT resets both flags. Printing proceeds
                // when either flag is 1. A failed open resets both flags, so printing is skipped
                // and the next click searches and opens again.
                if (encontrado != 1) {
                    try {
                        findBT();
                    }catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                        encontrado = 0;
                    }
                    if (encontrado ==1){
                        try {
                            openBT();
                        } catch (IOException e) {
                            Toast.makeText(getApplicationContext(), "Unable to open printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                            opened = 0;
                        }
                    }
                }
                if (encontrado == 1 || opened == 1) {
                SummaryWeek();
                }
            }
        });
        // Same find-and-open sequence as the weekly summary button, followed by the per-seller
        // detail slips.
        btnDetailsWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (encontrado != 1) {
                    try {
                        findBT();
                    }catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                        encontrado = 0;
                    }
                    if (encontrado ==1){
                        try {
                            openBT();
                        } catch (IOException e) {
                            Toast.makeText(getApplicationContext(), "Unable to open printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                            opened = 0;
                        }
                    }
                }
                if (encontrado == 1 || opened == 1) {
                    DetailsWeek();
                }
            }
        });
        btnSummaryToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // The open orders for the day are checked here. Without a row no connection is made
            // and no dialog appears.
            Cursor openOrders = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
            boolean hasOpenOrders = openOrders.moveToFirst();
            openOrders.close();
            if (hasOpenOrders) {
                // This is the same find-and-open sequence, reached only when there is at least
                // one open order.
                if (encontrado != 1) {
                    try {
                        findBT();
                    }catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                        encontrado = 0;
                    }
                    if (encontrado ==1){
                        try {
                            openBT();
                        } catch (IOException e) {
                            Toast.makeText(getApplicationContext(), "Unable to open printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                            opened = 0;
                        }
                    }
                }
                if (encontrado == 1 || opened == 1) {
                    SummaryToday();
                }
            }else {
                Toast.makeText(getApplicationContext(), "No hay balance para cerrar", Toast.LENGTH_LONG).show();
            }
            }
        });
    }


    /**
     * Only acts after openBT succeeded. stopWorker ends the listener loop, then both streams and
     * the socket are closed. The flags are cleared only when all three closes succeed; otherwise a
     * toast is shown and the flags stay set.
     */
    void closeBT() throws IOException {
        if(opened ==1){
            try {
                stopWorker = true;
                mmOutputStream.close();
                mmInputStream.close();
                mmSocket.close();
                opened = 0;
                encontrado =0;
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error closing printer", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error closing printer", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases the printer connection when the Activity is destroyed; closeBT handles its own
     * errors.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
            try {
                closeBT();

            } catch (IOException e) {
                e.printStackTrace();
            }
    }
    /**
     * Wraps dataDetailsWeek, which already reports its own write errors with a toast.
     */
    private void DetailsWeek() {

        try {
            dataDetailsWeek();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to print Summary Week : Error-25 ", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The finally block shows the close-register dialog even when printing failed, so the open
     * orders can be closed without a printed slip.
     */
    private void SummaryToday() {

        try {
            dataSummaryToday();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to print Summary Week : Error-25 ", Toast.LENGTH_LONG).show();
        }finally{
            cerrarCaja();
        }

    }
    private void SummaryWeek() {

        try {
            dataSummaryWeek();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to print Summary Week : Error-25 ", Toast.LENGTH_LONG).show();
        }

    }
    private void SummaryDetailsLastWeek() {
        Toast.makeText(getApplicationContext(), "SummaryDetailsLastWeek ", Toast.LENGTH_LONG).show();
    }
    /**
     * Prints one slip per seller whose report column 5 is above zero, each preceded by a
     * one-second pause and ended with a paper cut. It then prints one combined slip listing every
     * seller, followed by the totals. The totals add only sellers whose own slip was written. With
     * A at 120.50 and 12.05 and B at 0, only A gets a slip, both appear on the combined slip, and
     * the totals read 120.50 and 12.05.
     */
    void dataDetailsWeek() throws IOException {
        vvCursor = idbcon.fetchSerVendedores();
        vvCursor.moveToFirst();

        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision =0.0;
        // With no report rows nothing is printed, and the sums are still reset below.
        if (vvCursor.moveToFirst()) {
            String ad = businessAddress +", "+businessCity;
            String fecha = "DATE : " + fechahora;
            String total = weekTotal.getText().toString();
            // Every piece ends with a newline, so each write is its own printed line, and blank
            // adds an empty one.
            String ed = businessName+"\n";
            String vv = businessPhone+"\n";
            String add = ad+"\n";
            String thankYou = "Thank you for work with us..."+"\n";
            String msgtitle = "Summary week report"+"\n";
            String blank = " "+"\n";
            String separator = "_______________________________________________"+"\n";
            String dt = fecha+"\n";

                do{
                    if(vvCursor.getDouble(5)>0) {

                        try {
                            try {
                                // Pauses the calling thread for one second before each seller's
                                // slip.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            mmOutputStream.write(ed.getBytes());
                            mmOutputStream.write(add.getBytes());
                            mmOutputStream.write(vv.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(dt.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(msgtitle.getBytes());
                            mmOutputStream.write(separator.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            String est = vvCursor.getString(2);
                            // Column 5 is printed as the sold amount and column 7 as the earned
                            // amount, each with two decimals in the default locale. The full name
                            // is used here, without the 20-character cut of the combined slip.
                            String totalvendido = String.format("%.2f", vvCursor.getDouble(5));
                            String ganado = String.format("%.2f", vvCursor.getDouble(7));
                            String res = est + "    $"+totalvendido+" $"+ganado;
                            String result1 = res+"\n";

                            mmOutputStream.write(result1.getBytes());

                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(thankYou.getBytes());
                            mmOutputStream.write(separator.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(blank.getBytes());
                            mmOutputStream.write(blank.getBytes());

                            // The cut command follows four blank lines, so each slip ends with
                            // space below the thank-you line.
                            mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);

                            impreso = 1;

                            // Added only after all of this slip's writes, so a failed write leaves
                            // this seller out of the totals.
                            summaryWeekTotalSales = summaryWeekTotalSales + vvCursor.getDouble(5);
                            summaryWeekTotalComision = summaryWeekTotalComision + vvCursor.getDouble(7);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
                        }

                    }
                }while (vvCursor.moveToNext());

                try {
                    mmOutputStream.write(ed.getBytes());
                    mmOutputStream.write(add.getBytes());
                    mmOutputStream.write(vv.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(dt.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(msgtitle.getBytes());
                    mmOutputStream.write(separator.getBytes());
                    mmOutputStream.write(blank.getBytes());

                    // Rewinds to list every seller again, including those whose column 5 is zero.
                    vvCursor.moveToFirst();

                    do{
                        // Names longer than 20 characters print their first 20; shorter names
                        // print whole.
                        if(vvCursor.getString(2).length()>20) {vvname = vvCursor.getString(2).substring(0, 20);} else {
                            vvname = vvCursor.getString(2);
                        }
                        String Sales = String.format("%.2f", vvCursor.getDouble(5));
                        String Comision = String.format("%.2f", vvCursor.getDouble(7));
                        String totalr = vvname + "  $"+Sales+"  $"+Comision;
                        String resultT = totalr+"\n";
                        mmOutputStream.write(resultT.getBytes());
                    }while (vvCursor.moveToNext());

                    mmOutputStream.write(separator.getBytes());
                    String totalst = "Total Sales $"+String.format("%.2f", summaryWeekTotalSales) +"     Total Comision $" +String.format("%.2f", summaryWeekTotalComision) ;
                    // The tax-inclusive figure is the weekTotal text as shown on screen, not a sum
                    // of these rows.
                    String totalv = "Total Sales with Tax $" + total ;
                    String sall1 = totalst+"\n";
                    String sall2 = totalv+"\n";
                    mmOutputStream.write(sall1.getBytes());
                    mmOutputStream.write(sall2.getBytes());

                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(thankYou.getBytes());
                    mmOutputStream.write(separator.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(blank.getBytes());

                    mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
                }
            }

            // Clearing here keeps stale sums from the next print method, which also resets them at
            // its own start.
            summaryWeekTotalSales = 0.0;
            summaryWeekTotalComision =0.0;
            summaryWeekTotalSales = 0.0;
            summaryWeekTotalComision =0.0;
            vvname ="";
    }

    /**
     * Prints a single slip listing every report row with its columns 5 and 7. Unlike
     * dataDetailsWeek, it sums all rows, including those whose column 5 is zero. Example: rows of
     * 100.00/10.00 and 50.00/5.00 give Total Sales $150.00 and Total Comision $15.00.
     */
    void dataSummaryWeek() throws IOException {
        vvCursor = idbcon.fetchSerVendedores();
        vvCursor.moveToFirst();

        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision =0.0;
        if (vvCursor.moveToFirst()) {
            String ad = businessAddress +", "+businessCity;
            String fecha = "DATE : " + fechahora;
            String total = weekTotal.getText().toString();
            String ed = businessName+"\n";
            String vv = businessPhone+"\n";
            String add = ad+"\n";
            String thankYou = "Thank you for work with us..."+"\n";
            String msgtitle = "Summary Report"+"\n";
            String blank = " "+"\n";
            String separator = "_______________________________________________"+"\n";
            String dt = fecha+"\n";

            // All writes share one try block, so a failure stops the slip at that point, skips the
            // cut, and shows a toast.
            try {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    mmOutputStream.write(ed.getBytes());
                    mmOutputStream.write(add.getBytes());
                    mmOutputStream.write(vv.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(dt.getBytes());
                    mmOutputStream.write(blank.getBytes());
                    mmOutputStream.write(msgtitle.getBytes());
                    mmOutputStream.write(separator.getBytes());
                    mmOutputStream.write(blank.getBytes());

                    vvCursor.moveToFirst();
                    do{
                        if(vvCursor.getString(2).length()>20) {vvname = vvCursor.getString(2).substring(0, 20);} else {
                            vvname = vvCursor.getString(2);
                        }
                        String Sales = String.format("%.2f", vvCursor.getDouble(5));
                        String Comision = String.format("%.2f", vvCursor.getDouble(7));
                        String totalr = vvname + "  $" + Sales + "  $" + Comision;
                        String resultT = totalr + "\n";
                        mmOutputStream.write(resultT.getBytes());

                        // Totals grow after each row's line has been written.
                        summaryWeekTotalSales = summaryWeekTotalSales + vvCursor.getDouble(5);
                        summaryWeekTotalComision = summaryWeekTotalComision + vvCursor.getDouble(7);

                }while (vvCursor.moveToNext());


                        mmOutputStream.write(separator.getBytes());
                        String totalst = "Total Sales $"+String.format("%.2f", summaryWeekTotalSales) +"     Total Comision $" +String.format("%.2f", summaryWeekTotalComision) ;
                        // Uses the weekTotal text computed by getData, so it reflects the data as
                        // of when the Activity opened.
                        String totalv = "Total Sales with Tax $" + total ;
                        String sall1 = totalst+"\n";
                        String sall2 = totalv+"\n";
                        mmOutputStream.write(sall1.getBytes());
                        mmOutputStream.write(sall2.getBytes());

                        mmOutputStream.write(blank.getBytes());
                        mmOutputStream.write(blank.getBytes());
                        mmOutputStream.write(thankYou.getBytes());
                        mmOutputStream.write(separator.getBytes());
                        mmOutputStream.write(blank.getBytes());
                        mmOutputStream.write(blank.getBytes());
                        mmOutputStream.write(blank.getBytes());
                        mmOutputStream.write(blank.getBytes());

                        mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);

            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            }
        }

        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision =0.0;
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision =0.0;
        vvname ="";
    }

    /**
     * Prints one line per open order ("A"): columns 3 and 4, then the tax (column 7), the amount
     * (column 8) and their sum, followed by the sales, tax and grand totals. For tax 1.50 and
     * amount 10.00 the line ends in 11.50, and two such orders give 20.00, 3.00 and 23.00.
     * totalGeneral ends up holding the grand total that cerrarCaja shows.
     */
    public void dataSummaryToday() throws IOException {
        vvCursor = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
        vvCursor.moveToFirst();

        totalTodayByVendedor = 0.0;
        totalTaxToday = 0.0;
        // Without open orders nothing prints and totalGeneral keeps its previous value.
        if (vvCursor.moveToFirst()) {

            String ad = businessAddress + ", " + businessCity;
            String fecha = "FECHA : " + fechahora;
            String total = dayTotal.getText().toString();
            String ed = businessName + "\n";
            String vv = businessPhone + "\n";
            String add = ad + "\n";
            String dotLine = "..............................................." + "\n";
            String msgtitle = "Resumen diario Cuadre de Caja" + "\n";
            String blank = " " + "\n";
            String separator = "_______________________________________________" + "\n";
            String dt = fecha + "\n";

            try {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                mmOutputStream.write(ed.getBytes());
                mmOutputStream.write(add.getBytes());
                mmOutputStream.write(vv.getBytes());
                mmOutputStream.write(blank.getBytes());
                mmOutputStream.write(dt.getBytes());
                mmOutputStream.write(blank.getBytes());
                mmOutputStream.write(msgtitle.getBytes());
                mmOutputStream.write(separator.getBytes());
                mmOutputStream.write(blank.getBytes());

                vvCursor.moveToFirst();
                do {

                    if(vvCursor.getString(2).length()>20) {vvname = vvCursor.getString(2).substring(0, 20);} else {
                        vvname = vvCursor.getString(2);
                    }
                    String orden = vvCursor.getString(3);
                    String mesa = vvCursor.getString(4);
                    String ticket = vvCursor.getString(5);
                    // Tax and amount are read as text and parsed with Double.valueOf. A null or
                    // non-numeric value throws, and the catch below reports it as a printing
                    // error, leaving the slip unfinished.
                    String Tax = vvCursor.getString(7);
                    String Subtotal = vvCursor.getString(8);
                    String totalr = orden +" " +mesa +" " +Tax + " " + Subtotal + " " + String.format("%.2f", Double.valueOf(Tax)+Double.valueOf(Subtotal));
                    String resultT = totalr + "\n";
                    mmOutputStream.write(resultT.getBytes());

                    totalTodayByVendedor = totalTodayByVendedor + Double.valueOf(Subtotal);
                    totalTaxToday  = totalTaxToday + Double.valueOf(Tax);
                    // Recomputed after every row, so it always holds the running grand total with
                    // two decimals.
                    totalGeneral = String.format("%.2f", Double.valueOf(totalTodayByVendedor)+Double.valueOf(totalTaxToday));
                } while (vvCursor.moveToNext());


            mmOutputStream.write(separator.getBytes());

            String Toto = String.format("%.2f", Double.valueOf(totalTodayByVendedor));
            String Ttax = String.format("%.2f", Double.valueOf(totalTaxToday));

            String Totalv = "   Total Ventas $ " + Toto;
            String TtotalImpuestos = "Total Impuestos $ " + Ttax;
            // The grand total line repeats the same sum of amounts and tax.
            String TtotalGeneral = "  Total General $ " + String.format("%.2f", Double.valueOf(totalTodayByVendedor)+Double.valueOf(totalTaxToday));

            String v = Totalv + "\n";
            String t = TtotalImpuestos + "\n";
            String g = TtotalGeneral + "\n";

            mmOutputStream.write(blank.getBytes());
            mmOutputStream.write(v.getBytes());
            mmOutputStream.write(t.getBytes());
            mmOutputStream.write(g.getBytes());

            mmOutputStream.write(blank.getBytes());
            mmOutputStream.write(blank.getBytes());
            mmOutputStream.write(dotLine.getBytes());
            mmOutputStream.write(separator.getBytes());
            mmOutputStream.write(blank.getBytes());
            mmOutputStream.write(blank.getBytes());
            mmOutputStream.write(blank.getBytes());
            mmOutputStream.write(blank.getBytes());

            mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);

            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            }
        }

        // Only the amount sum is reset here; totalTaxToday is reset at the start of the next call.
        totalTodayByVendedor = 0.0;
        vvname ="";
    }

    /**
     * Drops the adapter, device, thread and buffer references and asks the listener loop to stop.
     * It leaves the socket, the streams and both flags as they are. While encontrado stays 1,
     * later print clicks skip findBT and openBT and write to the same output stream.
     */
    @Override
    protected void onStop(){
    mBluetoothAdapter= null;
    mmDevice = null;
    workerThread = null;
    readBuffer = null;
    readBufferPosition = 0;
    counter = 0;
    stopWorker = true;
        super.onStop();
     }

    /**
     * Binds the rebuilt report table to the seller list, so each named column fills the view with
     * the matching id. SimpleCursorAdapter requires the "_id" column. The adapter keeps its own
     * reference to this cursor, so later reassignments of vvCursor by the print methods do not
     * change what the list shows.
     */
    private void listVendedores() {

        vvCursor = idbcon.fetchSerVendedores();
        vvCursor.moveToFirst();

        String[] from = new String[] { "_id", "vendedorid", "nombre", "today","tweek","tweekc" };
        int[] to = new int[] { R.id.cId,R.id.cId0, R.id.vNombre, R.id.total,R.id.totalw, R.id.ganado };

        SimpleCursorAdapter vCursorAdapter;
        vCursorAdapter = new SimpleCursorAdapter(this, R.layout.listvendedoresresport, vvCursor, from, to);

        listVendedores.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listVendedores.setTextFilterEnabled(true);
        listVendedores.setAdapter(vCursorAdapter);

        vCursorAdapter.notifyDataSetChanged();

        // Taps on a row are accepted but do nothing.
        listVendedores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item,
                                    int position, long id) {
            }
        });
    }
    /**
     * Shows a dialog built on the check-in layout. Both text fields are disabled and show
     * totalGeneral, the save button is hidden, and only the two remaining buttons act.
     */
    private void cerrarCaja() {

        final Dialog add = new Dialog(this);

        add.setContentView(R.layout.iniciacheckin);

        add.setTitle("Desea cerrar la Caja");

        Button btnSiguiente;
        Button btnRegresar;
        Button btnSave;


        btnRegresar = (Button) add.findViewById(R.id.btnRegresa0);
        btnSiguiente = (Button) add.findViewById(R.id.btnSeguir);
        btnSave = (Button) add.findViewById(R.id.btnSave);
        EditText name = (EditText) add.findViewById(R.id.nameCliente);
        EditText cell = (EditText) add.findViewById(R.id.phoneCliente);

        name.setFocusable(false);
        name.setEnabled(false);

        // totalGeneral is whatever dataSummaryToday last set; it is empty if no order line was
        // processed in this Activity.
        name.setText("Total ventas a cuadrar Hoy $ "+totalGeneral);

        cell.setFocusable(false);
        cell.setEnabled(false);

        cell.setText(totalGeneral);

        btnSiguiente.setText("Cerrar Caja");
        btnRegresar.setText("Regresar");
        btnSave.setVisibility(View.INVISIBLE);

        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                add.dismiss();

            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes "A", the status the open-order queries use, and "C" to the database. The
                // totals on screen are not recomputed afterwards.
                idbcon.updateOPMFoodTruckCierreCaja("A", "C");
                Toast.makeText(getApplicationContext(), "Caja cerrada con éxito", Toast.LENGTH_LONG).show();
                add.dismiss();
            }
        });

        add.show();

    }
    /**
     * Fills labels and entries from the report table: column 2 gives the label and column 4 the
     * bar height. Names of 8 or more characters keep their first 8 ("ABCDEFGHIJ" becomes
     * "ABCDEFGH"), and shorter ones keep up to 4 ("ABCDEFG" becomes "ABCD", "ABC" stays whole). An
     * empty table leaves both lists empty.
     */
    public void getVendedores() {
        Cursor cc = idbcon.fetchSerVendedores();

        labels = new ArrayList<String>();
        entries = new ArrayList<BarEntry>();

        String label="";
        if (cc.moveToFirst()) {

            int countfinal =0;

            cc.moveToFirst();
            do {
                label = cc.getString(2);
                // Column 4 is narrowed from double to float for the chart.
                float valor = Float.valueOf((float) cc.getDouble(4));

                if (label.length() >=8){
                    labels.add(label.substring(0,8));
                }else if(label.length()<=7){
                    labels.add(label.substring(0, Math.min(4, label.length())));
                }else{
                    labels.add(label.substring(0,2));
                }

                // The x index counts up from 0, so each bar lines up with the label added in the
                // same pass.
                entries.add(new BarEntry(valor, countfinal));
                countfinal = countfinal+1;

           } while (cc.moveToNext());
        }
        cc.close();

    }

    /**
     * Rebuilds the seller report table and the three totals on screen. For each seller in vCursor
     * it sums today's rows from serFetch and the wSerFetch rows dated on or after the week and
     * month starts, works out the commission, and inserts one report row. Amounts come from column
     * 8 and tax from column 7. The day total is then recomputed from the open orders in vvCursor,
     * replacing the per-seller day sums.
     */
    public void getData() throws ParseException {

        totalToday = 0.0;
        totalWeek =  0.0;
        totalMonth = 0.0;
        totalYear=0.0;
        totalTaxToday=0.0;
        totalTaxWeek=0.0;
        totalTaxMonth=0.0;

        // Old report rows are removed first, so each opening inserts one fresh row per seller.
        idbcon.deleteSerReport();

        if (vCursor.moveToFirst()) {

            do {
                vid = vCursor.getInt(1);
                nVendedor = vCursor.getString(2);
                vendedorComision = vCursor.getInt(4);

                // Both per-seller cursors are reopened for every seller and closed at the bottom
                // of the loop.
                mCursor = INV_DB_A.serFetch(vid, fecha);  //today consulta Cursor
                mmCursor = INV_DB_A.wSerFetch(vid);

                mCursor.moveToFirst();

                if (mCursor.moveToFirst()) {
                    totalTodayByVendedor = 0.0;
                    do {
                        Double tax = (mCursor.getDouble(7));
                        Double total = (mCursor.getDouble(8));
                        String ldate = mCursor.getString(4);

                            // Today's amounts build the seller's day sum, while the tax goes into
                            // totalTaxToday, which is shared across all sellers.
                            totalTodayByVendedor = totalTodayByVendedor + total  ;
                            totalTaxToday = totalTaxToday + tax ;
                    } while (mCursor.moveToNext());

                } else {
                    totalTodayByVendedor = 0.0;
                }
                if (mmCursor.moveToFirst()) {
                    vendedorThisWeekComision = 0.0;
                    totalWeekByVendedor = 0.0;
                    totalMonthByVendedor = 0.0;

                    do {
                        Double tax = (mmCursor.getDouble(7));
                        Double total = (mmCursor.getDouble(8));
                         String ldate = mmCursor.getString(4);

                        // Column 4 is parsed with f (yyyy-MM-dd). DateFormat.parse reads from the
                        // start of the text, so a value with a time after the date still parses,
                        // while an unparseable one throws ParseException out of getData.
                        Date fdateT = f.parse(dateFirstOfTheWeek);
                        Date fdateM = f.parse(dateFirtsOfTheMonth);
                        Date fdateI = f.parse(ldate);

                            // A row counts toward the week when its date is on or after the week
                            // start. With the week starting on day 1 of a month, a sale on day 3
                            // is added and one from the previous month is not.
                            if (fdateI.getTime() >= fdateT.getTime()) {
                                totalWeekByVendedor =totalWeekByVendedor + total;
                                totalTaxWeek = totalTaxWeek + tax;
                            }else {
                                totalWeekByVendedor= 0.0;
                            }
                            // The same rule against the first day of the month decides the month
                            // sums.
                            if (fdateI.getTime() >= fdateM.getTime()){
                                totalMonthByVendedor = totalMonthByVendedor + total;
                                totalTaxMonth= totalTaxMonth + tax;
                            }else {
                                totalMonthByVendedor = 0.0;
                            }

                    } while (mmCursor.moveToNext());

                } else {
                    vendedorThisWeekComision = 0.0;
                    totalWeekByVendedor = 0.0;
                    totalMonthByVendedor = 0.0;
                }
                // Seller sums roll into the page totals, which exclude tax until the display step.
                totalToday = this.totalToday +  totalTodayByVendedor ;
                totalWeek = totalWeek + totalWeekByVendedor;
                totalMonth = totalMonth + totalMonthByVendedor;

                // rounded with a fixed locale so the text parses back as a number
                vendedorThisWeekComision=  Double.valueOf(String.format(Locale.US, "%.2f", totalWeekByVendedor*vendedorComision/100.0));

                // The stored commission is the week sales times the percentage over 100, rounded.
                // For example, 1234.56 at 10 gives 123.456, stored as 123.46. The same value is
                // passed for both of the last two arguments.
                idbcon.insertSerVendedores(vid, nVendedor, this.totalTodayByVendedor, this.totalWeekByVendedor, this.totalMonthByVendedor,vendedorThisWeekComision,vendedorThisWeekComision);

                    // Per-seller sums are cleared before the next seller is read.
                    vendedorThisWeekComision = 0.0;
                    totalWeekByVendedor = 0.0;
                    totalMonthByVendedor = 0.0;
                    vendedorThisWeekComision = 0.0;

                mCursor.close();
                mmCursor.close();
            } while (vCursor.moveToNext());

            // Week and month totals on screen include tax: sales of 1000.00 plus tax of 70.00 show
            // 1070.00.
            weekTotal.setText(String.format("%.2f", Double.valueOf(totalWeek) + Double.valueOf(totalTaxWeek)));
            monthTotal.setText(String.format("%.2f", Double.valueOf(totalMonth) + Double.valueOf(totalTaxMonth)));


            // The day total uses the open orders fetched in onCreate, with column 8 and column 7
            // read as text and parsed to numbers. Orders of 10.00 + 0.70 and 5.00 + 0.35 show
            // 16.05, and without open orders the field shows 0.00.
            if (vvCursor.moveToFirst()){
                vvCursor.moveToFirst();
                totalToday = Double.valueOf("0.00");
                totalTaxToday = Double.valueOf("0.00");
                do {

                    String Ttax = vvCursor.getString(7);
                    String totalv = vvCursor.getString(8);

                    totalToday = totalToday + Double.valueOf(totalv);
                    totalTaxToday = totalTaxToday + Double.valueOf(Ttax);

                    dayTotal.setText(String.format("%.2f", Double.valueOf(totalToday) + Double.valueOf(totalTaxToday)));

                } while (vvCursor.moveToNext());

            }
            else {
                dayTotal.setText("0.00");
            }
        } else {
            // With no sellers the sums are zeroed and the three total fields are left unchanged.
            Toast.makeText(getApplicationContext(), "Not data available", Toast.LENGTH_LONG).show();
            totalToday = 0.0;
            totalWeek = 0.0;
            totalMonth =0.0;
            totalTaxMonth = 0.0;
            totalTaxWeek = 0.0;
        }

        // All three print buttons are disabled when the month sales, excluding tax, are zero or
        // less, which includes the case of no sellers.
        if(totalMonth > 0){
        }else {
            btnSummaryWeek.setEnabled(false);
            btnDetailsWeek.setEnabled(false);
            btnSummaryToday.setEnabled(false);
        }
    }
    /**
     * Sets every date string used elsewhere from the device clock in the default time zone and
     * locale.
     */
    private void getDates() {

        // This local formatter shadows the yy field, which stays unchanged.
        SimpleDateFormat yy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fechahora =  yy.format(Calendar.getInstance().getTime());

        f = new SimpleDateFormat("yyyy-MM-dd");
        fecha =  f.format(Calendar.getInstance().getTime());

        Calendar calendar = Calendar.getInstance();
        // Midnight today is set first, so the week start below carries no time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);
        // start of this week
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        // getFirstDayOfWeek follows the default locale, for example Sunday in the United States
        // and Monday in much of Europe, so the week start moves with it.
        dateFirstOfTheWeek = f.format(calendar.getTime());
        // A fresh Calendar is used for the month, so the week adjustment does not carry over.
        // Setting DAY_OF_YEAR to 1 afterwards gives 1 January of the same year.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        dateFirtsOfTheMonth= f.format(calendar.getTime());
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        dateFirtsOfTheYear= f.format(calendar.getTime());


    }

//BLUETOOTH PRINT METHODS==========================================================================
int encontrado = 0;
    /**
     * Set to 1 by openBT once the socket, both streams and the listener are ready; closeBT and a
     * failed openBT set it back to 0.
     */
    int opened = 0;
    /**
     * Looks for a paired device whose name equals printerName and stores it in mmDevice.
     * encontrado becomes 1 once the search ends, whether or not a name matched. When none matched,
     * mmDevice keeps its previous value; if that is null, openBT fails and clears both flags. A
     * missing adapter throws NullPointerException, which sets encontrado to 0.
     */
    public void findBT() {

        try {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // When Bluetooth is off, the system is asked to turn it on. That request runs on its
            // own, and the search below continues without waiting for the answer.
            if(!mBluetoothAdapter.isEnabled())
            {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
             }

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            // The first paired device with a matching name is kept.
            if(pairedDevices.size() > 0)
            {
                for (BluetoothDevice device : pairedDevices)
                {
                    if(device.getName().equals(printerName))
                    {
                        mmDevice = device;
                        break;
                    }
                }
            }
            encontrado=1;

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer" , Toast.LENGTH_LONG).show();
            encontrado=0;

        }catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer" , Toast.LENGTH_LONG).show();
            encontrado=0;

        }


    }

    /**
     * Connects an RFCOMM socket to mmDevice, takes both streams and starts the listener. opened is
     * set last, so it is 1 only when every step succeeded. connect blocks the calling thread until
     * it connects or fails. Any failure clears both flags, so the next click searches again.
     */
    void openBT() throws IOException
    {
        try {
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"); //Standard SerialPortService ID
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();
            beginListenForData();
            opened = 1;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer." , Toast.LENGTH_LONG).show();
            opened = 0;
            encontrado = 0;
        }catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer." , Toast.LENGTH_LONG).show();
            opened = 0;
            encontrado = 0;
            // A socket that was created but failed to connect is closed rather than left open.
            if (mmSocket != null) {
                try { mmSocket.close(); } catch (IOException ce) { ce.printStackTrace(); }
            }
        }
    }

    /**
     * Starts a thread that reads whatever the printer sends, gathering bytes in readBuffer until a
     * newline and then building an ASCII line from them. The Handler is created on the calling
     * thread, so posted work runs there. The loop ends when stopWorker is set or the thread is
     * interrupted, and a read error sets stopWorker itself.
     */
    void beginListenForData()
    {
        try {
            final Handler handler = new Handler();
            stopWorker = false;
            readBufferPosition = 0;
            // The position and the buffer are reset before the thread starts, so a reconnect does
            // not continue a previous partial line.
            readBuffer = new byte[1024];
            workerThread = new Thread(new Runnable() {
                public void run() {
                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {
                        try {
                            // available() lets the loop read only bytes already received, so read
                            // does not block waiting for more.
                            int bytesAvailable = mmInputStream.available();
                            if (bytesAvailable > 0) {
                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);
                                for (int i = 0; i < bytesAvailable; i++) {
                                    byte b = packetBytes[i];
                                    if (b == 10/*delimiter*/) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(readBuffer, 0, encodedBytes, 0,
                                                encodedBytes.length);
                                        final String data = new String(encodedBytes, StandardCharsets.US_ASCII);
                                        // The position returns to 0, so the next line fills the
                                        // buffer from its start.
                                        readBufferPosition = 0;
                                        handler.post(new Runnable() {
                                            public void run() {

                                            }
                                        });
                                    } else {
                                        readBuffer[readBufferPosition++] = b;
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            stopWorker = true;
                        }
                    }
                }
            });
            workerThread.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer" , Toast.LENGTH_LONG).show();
        }catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer" , Toast.LENGTH_LONG).show();
        }
    }




}
