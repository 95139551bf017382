/*
 * Shows a sales report for the configured sellers and prints report tickets on a paired Bluetooth
 * printer. onCreate computes the dates first. getData then sums each seller's rows for today, the
 * week and the month, writes one report row per seller through insertSerVendedores, and fills the
 * three total labels. getVendedores and listVendedores read fetchSerVendedores into a bar chart
 * and a list. Each print button runs findBT and openBT only while encontrado is not 1, and prints
 * only when encontrado or opened is 1, so later clicks reuse the stream the first click opened.
 * Tickets are plain text lines on mmOutputStream, and the daily ticket is followed by a dialog
 * that closes the register in the database.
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
import java.util.Set;
import java.util.UUID;
import java.util.Locale;

/**
 * Everything runs on the UI thread except the reader thread that beginListenForData starts.
 */
public class instantReportPhone extends Activity {

    private Button btnSummaryWeek;
    private Button btnDetailsWeek;
    private Button btnSummaryToday;
    private Button btnReturn;
    moneda moneda_2;
    TextView weekTotal;
    TextView monthTotal;
    TextView dayTotal;
    /**
     * fecha (yyyy-MM-dd) and fechahora (yyyy-MM-dd HH:mm:ss) are set once in getDates during
     * onCreate, so tickets show the time the screen was opened, not the print time.
     */
    public String yy, fecha, fechahora, idVendedor, nomVendedor;
    String time, num_op_t;
    String walkerCustomer;
    int vendedorID, clienteID, tranID, dd, mm, counter, tt;
    boolean isWiFi, isConnected;

    ListView listVendedores, txtTotal;

    BluetoothAdapter mBluetoothAdapter;
    BluetoothSocket mmSocket;

    BluetoothDevice mmDevice;

    OutputStream mmOutputStream;
    InputStream mmInputStream;
    Thread workerThread;

    /**
     * Line buffer for the reader thread: bytes before a newline collect here, and
     * readBufferPosition is the next free index; onStop clears both.
     */
    byte[] readBuffer;
    int readBufferPosition;
    /**
     * volatile because the UI thread sets it in closeBT and onStop while the reader thread polls
     * it to end its loop.
     */
    volatile boolean stopWorker;

    // Woking variebles
    private String printerAddress, printerName,printerCopy;
    private String nVendedor = "";
    /**
     * Holds the last formatted sales-plus-tax sum from dataSummaryToday, which cerrarCaja shows in
     * its dialog.
     */
    private String totalGeneral = "";
    private String businessName, businessAddress, businessCity,businessPhone;
    private String vvname;
    private int vendedorComision;
    /**
     * Set to 1 after dataDetailsWeek writes a per-seller ticket.
     */
    int impreso;
    int limpiada = 0;
    /**
     * These boxed Doubles start null, so each must be set to 0.0 before its first +=; getData and
     * the print methods do this at their start. totalTaxToday is shared by getData,
     * dataSummaryToday and cerrarCaja.
     */
    private Double total, totalToday, totalWeek, totalMonth, totalYear, totalTaxToday, totalTaxWeek, totalTaxMonth;
    /**
     * totalTodayByVendedor is reused: in getData it is one seller's daily sum, and in
     * dataSummaryToday the sales sum of open orders, which cerrarCaja reads and then sets to zero.
     */
    private Double totalTodayByVendedor, totalWeekByVendedor, totalMonthByVendedor, vendedorThisWeekComision, summaryWeekTotalSales, summaryWeekTotalComision;


    /**
     * vCursor lists sellers from the configuration database. mCursor and mmCursor hold the current
     * seller's today and all-dates rows inside getData. vvCursor is rebound by onCreate,
     * listVendedores and each print method.
     */
    private Cursor vCursor = null;
    private Cursor vvCursor = null;
    private Cursor mCursor = null;
    private Cursor mmCursor = null;
    // Inventory
    private INV_DB_A idbcon;
    // Configuration
    private CONF_DB_A confdbcon;

    /**
     * getVendedores fills labels and entries with one item per report row, in the same order, and
     * onCreate wraps them in a BarData.
     */
    BarData data = null;
    ArrayList<String> labels = null;
    ArrayList<BarEntry> entries = null;

    //vendedorSelected--------------
    private int vid = 0;
    /**
     * Set in getDates to yyyy-MM-dd. getData parses row dates and the week and month starts with
     * it, so getDates must run first.
     */
    DateFormat dateFormat = null;

    /**
     * Start dates of the current week, month and year as yyyy-MM-dd strings, computed by getDates.
     */
    private String dateFirstOfTheWeek, dateFirtsOfTheMonth, dateFirtsOfTheYear;

    private GridView photoGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instantreportphone);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ON Focus
        getCurrentFocus();
        //get control
        btnReturn = (Button) findViewById(R.id.buttonReturn);
        btnSummaryWeek = (Button) findViewById(R.id.buttonResumen);
        btnDetailsWeek = (Button) findViewById(R.id.buttonDetails);
        btnSummaryToday = (Button) findViewById(R.id.buttonLastWeek);
        listVendedores = (ListView) findViewById(R.id.listVendedores);
        dayTotal = (TextView) findViewById(R.id.todayTotal);
        dayTotal.setGravity(Gravity.RIGHT);
        weekTotal = (TextView) findViewById(R.id.weekTotal);
        weekTotal.setGravity(Gravity.RIGHT);
        monthTotal = (TextView) findViewById(R.id.monthTotal);
        monthTotal.setGravity(Gravity.RIGHT);
        // Must run before getData, which needs dateFormat, fecha and the week and month start
        // strings.
        getDates();
        // Opening database
        SQLController sqlcon = new SQLController(this);
        sqlcon.open();

        CLI_DB_A clicon = new CLI_DB_A(this);
        clicon.open();

        moneda_2 = new moneda();

        // Instance for inventory database
        idbcon = new INV_DB_A(this);
        idbcon.open();

        // Instance for configuration database
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();

        //Vendedores
        vCursor = confdbcon.fetchVendedores();

        //weekSales
        vvCursor =INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
        //Business info
        Cursor infoCursor = confdbcon.Tfetch();
        // Business fields are read by column index: 1 name, 2 address, 3 city and 5 phone; 6 and 7
        // hold a seller name and id.
        businessName = infoCursor.getString(1);
        businessAddress = infoCursor.getString(2);
        businessCity = infoCursor.getString(3);
        businessPhone= infoCursor.getString(5);

        idVendedor = infoCursor.getString(7);
        nomVendedor = infoCursor.getString(6);

        // Column 0 is the printer name that findBT matches against paired device names. Without a
        // printer row the three print buttons are disabled.
        Cursor ic = confdbcon.fetchPrinter();
        if (ic.moveToFirst()) {
            printerName = ic.getString(0);
            printerAddress = ic.getString(1);
            printerCopy = ic.getString(2);


        } else {
            btnSummaryWeek.setEnabled(false);
            btnDetailsWeek.setEnabled(false);
            btnSummaryToday.setEnabled(false);
        }

        // A ParseException from a bad date string is only logged, so the list and chart are still
        // built from the rows getData inserted before it stopped.
        try {
            getData();

        } catch (ParseException e) {
            e.printStackTrace();
        }



        // getVendedores must run before the BarDataSet below reads entries and labels.
        // listVendedores then closes the open-orders cursor assigned to vvCursor above, after
        // getData has used it for the day total.
        getVendedores();
        listVendedores();

        BarDataSet dataset = new BarDataSet(entries, "# of Calls");

        final BarChart chart = (BarChart) findViewById(R.id.mChart);
        // Each BarEntry's x index k picks the label at the same position in labels.
        data = new BarData(labels, dataset);
        chart.setData(data);
        chart.setDescription("Esta semana desde el " + dateFirstOfTheWeek);

        dataset.setColors(ColorTemplate.COLORFUL_COLORS);
        chart.animateY(5000);

        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These connection steps are shared by all three print buttons. On the first click
        // encontrado is 0, findBT sets it to 1, openBT sets opened to 1, and the report prints.
        // Later clicks see encontrado 1, skip both calls and write to the same stream. If openBT
        // fails, releaseFailedSocket sets encontrado back to 0 and opened stays 0, so nothing
        // prints and the next click searches again.
        btnSummaryWeek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (encontrado != 1) {
                    try {
                        findBT();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),
                                "Unable find printer, check bluetooth conexion",
                                Toast.LENGTH_LONG).show();
                        encontrado = 0;
                    }

                    if (encontrado == 1) {
                        try {

                            openBT();
                        } catch (IOException ex) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    "Unable to open printer, check bluetooth conexion",
                                    Toast.LENGTH_LONG).show();
                            opened = 0;
                        }
                    }
                }

                if (encontrado == 1 || opened == 1) {

                    SummaryWeek();
                }
            }
        });
        // Same connection steps as the weekly summary button; on success it prints one ticket per
        // seller with sales, plus a combined ticket.
        btnDetailsWeek.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (encontrado != 1) {
                    try {
                        findBT();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(),
                                "Unable find printer, check bluetooth conexion",
                                Toast.LENGTH_LONG).show();
                        encontrado = 0;
                    }

                    if (encontrado == 1) {
                        try {

                            openBT();
                        } catch (IOException ex) {
                            Toast.makeText(
                                    getApplicationContext(),
                                    "Unable to open printer, check bluetooth conexion",
                                    Toast.LENGTH_LONG).show();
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
            public void onClick(View arg0) {
                // The open orders for the day are checked here. Without a row no connection is
                // made and no dialog appears.
                Cursor openOrders = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
                // moveToFirst is false when there are no rows. The cursor is closed here because
                // dataSummaryToday runs the same query again.
                boolean hasOpenOrders = openOrders.moveToFirst();
                openOrders.close();
                if (hasOpenOrders) {
                    if (encontrado != 1) {
                        try {
                            findBT();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(),
                                    "Unable find printer, check bluetooth conexion",
                                    Toast.LENGTH_LONG).show();
                            encontrado = 0;
                        }

                        if (encontrado == 1) {
                            try {

                                openBT();
                            } catch (IOException ex) {
                                Toast.makeText(
                                        getApplicationContext(),
                                        "Unable to open printer, check bluetooth conexion",
                                        Toast.LENGTH_LONG).show();
                                opened = 0;
                            }
                        }
                    }

                    if (encontrado == 1 || opened == 1) {

                        SummaryToday();

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No hay balance para cerrar", Toast.LENGTH_LONG).show();

                }
            }

        });
    }
    /**
     * encontrado is 1 after findBT finishes its search and opened is 1 after openBT connects; both
     * are 0 again after closeBT or a failed openBT.
     */
    int encontrado = 0;
    int opened = 0;

    /**
     * Acts only when opened is 1. Setting stopWorker first ends the reader thread's loop, then the
     * streams and the socket close. Resetting both flags makes the next print click run findBT and
     * openBT again. If a close throws, the flags keep their values and a toast is shown.
     */
    void closeBT() throws IOException {
        if (opened == 1) {
            try {
                stopWorker = true;
                mmOutputStream.close();
                mmInputStream.close();
                mmSocket.close();
                opened = 0;
                encontrado = 0;
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error closing printer", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error closing printer", Toast.LENGTH_LONG).show();

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the printer socket when the activity is destroyed.
        super.onDestroy();
        try {
            closeBT();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * dataDetailsWeek catches errors from its own writes and shows its own toast.
     */
    private void DetailsWeek() {
        try {
            dataDetailsWeek();
        } catch (IOException e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(),
                    "Unable to print Summary Week : Error-25 ",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * cerrarCaja runs in finally, so the close-register dialog appears even when printing failed.
     * It runs after printing because it reads the totals dataSummaryToday computed.
     */
    private void SummaryToday() {
        try {
            dataSummaryToday();
        } catch (IOException e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(),
                    "Unable to print Summary Week : Error-25 ",
                    Toast.LENGTH_LONG).show();
        } finally {
            cerrarCaja();
        }
    }

    private void SummaryWeek() {
        try {
            dataSummaryWeek();
        } catch (IOException e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(),
                    "Unable to print Summary Week : Error-25 ",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only shows a toast with its own name; it prints nothing.
     */
    private void SummaryDetailsLastWeek() {
        Toast.makeText(getApplicationContext(), "SummaryDetailsLastWeek ", Toast.LENGTH_LONG).show();
    }

    /**
     * Prints one ticket per seller whose week sales (column 5) are above zero, then one combined
     * ticket for all rows. Each per-seller ticket adds its sales and its commission (column 7) to
     * the running totals only after all its writes succeed.
     */
    void dataDetailsWeek() throws IOException {
        vvCursor = idbcon.fetchSerVendedores();
        vvCursor.moveToFirst();
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision = 0.0;

        if (vvCursor.moveToFirst()) {
            String address = businessAddress + ", " + businessCity;
            // fechahora comes from getDates, so the printed date is when the screen was opened.
            String dateTitle = "DATE : " + fechahora;

            // weekTotal's label text as set by getData, week sales plus week tax; it is printed
            // after "Total Sales with Tax $".
            String total = weekTotal.getText().toString();
            String T2 = "Thank you for work with us...";
            String T1_0 = "_______________________________________________";
            String T3 = "Summary week report";
            String esp = " ";
            String msg = businessName + "\n"; //add new line
            String msg2 =businessPhone +"\n";
            String msg1 = address + "\n"; //add new line
            String thankYou = T2 + "\n";
            String separator = T1_0 + "\n";
            String msgtitle = T3 + "\n";
            String mesp = esp + "\n";
            String msgDate = dateTitle + "\n";


            do {

                // Sellers with zero or negative sales get no ticket of their own, but they still
                // appear on the combined ticket.
                if (vvCursor.getDouble(5) > 0) {
                    try {
                        try {
                            // One-second pause before each ticket, on the calling thread.
                            Thread.sleep(1000);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }


                        mmOutputStream.write(msg.getBytes()); //show title
                        mmOutputStream.write(msg1.getBytes()); //show address
                        mmOutputStream.write(msg2.getBytes()); //show phone
                        mmOutputStream.write(mesp.getBytes()); //Espacio

                        mmOutputStream.write(msgDate.getBytes()); // Date
                        mmOutputStream.write(mesp.getBytes()); // espacio

                        mmOutputStream.write(msgtitle.getBytes()); //show report
                        mmOutputStream.write(separator.getBytes()); //show separator
                        mmOutputStream.write(mesp.getBytes()); //Espacio

                        // Example: name "North", sales 120.5 and commission 12.05 print as "North
                        // $120.50 $12.05".
                        String k = vvCursor.getString(2);
                        double ventas = vvCursor.getDouble(5);
                        String all = String.format("%.2f", ventas);
                        double ganado = vvCursor.getDouble(7);
                        String gall = String.format("%.2f", ganado);
                        String cad = k + "    $" + all + " $" + gall;
                        String toPrint = cad + "\n";

                        mmOutputStream.write(toPrint.getBytes());
                        mmOutputStream.write(mesp.getBytes());
                        mmOutputStream.write(mesp.getBytes());
                        mmOutputStream.write(thankYou.getBytes()); //show thank you
                        mmOutputStream.write(separator.getBytes()); //show separator

                        mmOutputStream.write(mesp.getBytes()); //Espacio
                        mmOutputStream.write(mesp.getBytes()); //Espacio
                        mmOutputStream.write(mesp.getBytes()); //Espacio
                        mmOutputStream.write(mesp.getBytes()); //Espacio

                        // Every ticket ends with four blank lines and
                        // recibosImpresion.CORTAR_PAPEL.
                        mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
                        impreso=1;
                        // Added only after the ticket's writes, so a seller whose ticket failed is
                        // left out of the combined totals.
                        summaryWeekTotalSales += vvCursor.getDouble(5);
                        summaryWeekTotalComision += vvCursor.getDouble(7);

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
                    }
                }

            } while (vvCursor.moveToNext());

            // Combined ticket: the same header, then one line per row, the totals and the cut
            // command.
            try {
                mmOutputStream.write(msg.getBytes()); //show title
                mmOutputStream.write(msg1.getBytes()); //show address
                mmOutputStream.write(msg2.getBytes()); //show phone

                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(msgDate.getBytes()); // Date
                mmOutputStream.write(mesp.getBytes()); // espacio

                mmOutputStream.write(msgtitle.getBytes()); //show report
                mmOutputStream.write(separator.getBytes()); //show separator
                mmOutputStream.write(mesp.getBytes()); //Espacio

                // The loop above left the cursor past the last row, so it is rewound before
                // listing again.
                vvCursor.moveToFirst();
                do {


                    // Names longer than 20 characters keep only their first 20; shorter names
                    // print whole.
                    if (vvCursor.getString(2).length() > 20) {
                        vvname = vvCursor.getString(2).substring(0, 20);
                    } else {
                        vvname = vvCursor.getString(2);
                    }

                    String all = String.format("%.2f", vvCursor.getDouble(5));
                    String gall = String.format("%.2f", vvCursor.getDouble(7));
                    String cad = vvname + "  $" + all + "  $" + gall;
                    String toPrint = cad + "\n";

                    mmOutputStream.write(toPrint.getBytes());

                } while (vvCursor.moveToNext());

                mmOutputStream.write(separator.getBytes()); //show separator

                // Example: counted rows with sales 120.00 and 80.00 and commissions 12.00 and 8.00
                // give "Total Sales $200.00     Total Comision $20.00".
                String totalsales = "Total Sales $" + String.format("%.2f", summaryWeekTotalSales) + "     Total Comision $" + String.format("%.2f", summaryWeekTotalComision);
                String totalw = "Total Sales with Tax $" + total;
                String totall = totalsales + "\n";
                String totalwww = totalw + "\n";

                mmOutputStream.write(totall.getBytes());
                mmOutputStream.write(totalwww.getBytes());
                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(thankYou.getBytes()); //show thank you
                mmOutputStream.write(separator.getBytes()); //show separator

                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio

                mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            }

        }

        // Totals go back to zero and the cursor is closed whether or not there were rows.
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision = 0.0;
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision = 0.0;
        vvCursor.close();
        vvname = "";
    }

    /**
     * Prints one ticket listing every report row with its sales (column 5) and commission (column
     * 7), then their sums and the week total label. Unlike dataDetailsWeek, rows with zero sales
     * are listed and counted too.
     */
    void dataSummaryWeek() throws IOException {
        vvCursor = idbcon.fetchSerVendedores();
        vvCursor.moveToFirst();
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision = 0.0;

        if (vvCursor.moveToFirst()) {
            String address = businessAddress + ", " + businessCity;
            String dateTitle = "DATE : " + fechahora;

            String total = weekTotal.getText().toString();
            String T2 = "Thank you for work with us...";
            String T1_0 = "_______________________________________________";
            String T3 = "Summary Report";
            String esp = " ";
            String msg = businessName + "\n"; //add new line
            String msg2 =businessPhone +"\n";
            String msg1 = address + "\n"; //add new line
            String thankYou = T2 + "\n";
            String separator = T1_0 + "\n";
            String msgtitle = T3 + "\n";
            String mesp = esp + "\n";
            String msgDate = dateTitle + "\n";
            // Any exception from a write or a cursor read stops the rest of the ticket and shows
            // the printing toast, so the paper-cut command is not sent.
            try {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }


                mmOutputStream.write(msg.getBytes()); //show title
                mmOutputStream.write(msg1.getBytes()); //show address
                mmOutputStream.write(msg2.getBytes()); //show phone
                mmOutputStream.write(mesp.getBytes()); //Espacio

                mmOutputStream.write(msgDate.getBytes()); // Date
                mmOutputStream.write(mesp.getBytes()); // espacio

                mmOutputStream.write(msgtitle.getBytes()); //show report
                mmOutputStream.write(separator.getBytes()); //show separator
                mmOutputStream.write(mesp.getBytes()); //Espacio
                vvCursor.moveToFirst();
                do {

                    if (vvCursor.getString(2).length() > 20) {
                        vvname = vvCursor.getString(2).substring(0, 20);
                    } else {
                        vvname = vvCursor.getString(2);
                    }

                    String all = String.format("%.2f", vvCursor.getDouble(5));
                    String gall = String.format("%.2f", vvCursor.getDouble(7));
                    String cad = vvname + "  $" + all + "  $" + gall;
                    String toPrint = cad + "\n";

                    mmOutputStream.write(toPrint.getBytes());
                    // Summed while listing, so the totals cover exactly the rows printed above
                    // them.
                    summaryWeekTotalSales += vvCursor.getDouble(5);
                    summaryWeekTotalComision += vvCursor.getDouble(7);

                } while (vvCursor.moveToNext());

                mmOutputStream.write(separator.getBytes()); //show separator

                String totalsales = "Total Sales $" + String.format("%.2f", summaryWeekTotalSales) + "     Total Comision $" + String.format("%.2f", summaryWeekTotalComision);
                String totalw = "Total Sales with Tax $" + total;
                String totall = totalsales + "\n";
                String totalwww = totalw + "\n";

                mmOutputStream.write(totall.getBytes());
                mmOutputStream.write(totalwww.getBytes());
                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(thankYou.getBytes()); //show thank you
                mmOutputStream.write(separator.getBytes()); //show separator

                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio

                mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            }

        }

        // Totals are zeroed and the cursor is closed even when there were no rows.
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision = 0.0;
        summaryWeekTotalSales = 0.0;
        summaryWeekTotalComision = 0.0;
        vvCursor.close();
        vvname = "";
    }

    /**
     * Prints the daily cash-close ticket from the rows of consultaOrdenesAbiertasFoodTruck("A").
     * Each row becomes a line of order number, date, tax, total and their sum, followed by the totals.
     */
    public void dataSummaryToday() throws IOException {
        // Rebinds vvCursor to today's open orders, the same query the Summary Today button checked
        // just before calling this.
        vvCursor = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
        vvCursor.moveToFirst();
        // Zeroed before the loop; cerrarCaja reads these sums after this method returns.
        totalTodayByVendedor = 0.0;
        totalTaxToday = 0.0;


        if (vvCursor.moveToFirst()) {
            String address = businessAddress + ", " + businessCity;
            String dateTitle = "FECHA : " + fechahora;

            String total = dayTotal.getText().toString();

            String T2 = "...............................................";
            String T1_0 = "_______________________________________________";
            String T3 = "Resumen diario Cuadre de Caja";
            String esp = " ";
            String msg = businessName + "\n"; //add new line
            String msg2 = businessPhone +"\n";
            String msg1 = address + "\n"; //add new line

            String dotLine = T2 + "\n";
            String separator = T1_0 + "\n";
            String msgtitle = T3 + "\n";
            String mesp = esp + "\n";
            String msgDate = dateTitle + "\n";
            try {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }


                mmOutputStream.write(msg.getBytes()); //show title
                mmOutputStream.write(msg1.getBytes()); //show address
                mmOutputStream.write(msg2.getBytes()); //show phone
                mmOutputStream.write(mesp.getBytes()); //Espacio

                mmOutputStream.write(msgDate.getBytes()); // Date
                mmOutputStream.write(mesp.getBytes()); // espacio

                mmOutputStream.write(msgtitle.getBytes()); //show report
                mmOutputStream.write(separator.getBytes()); //show separator
                mmOutputStream.write(mesp.getBytes()); //Espacio
                vvCursor.moveToFirst();
                do {

                    if (vvCursor.getString(2).length() > 20) {
                        vvname = vvCursor.getString(2).substring(0, 20);
                    } else {
                        vvname = vvCursor.getString(2);
                    }
                    // Columns are read as strings: 3 order number and 4 date, then 7 tax and 8
                    // sales below. Tax and sales must parse as numbers, or Double.valueOf throws
                    // NumberFormatException, which the catch below turns into the printing toast,
                    // ending the ticket.
                    String itemNum = vvCursor.getString(3);
                    String itemDate = vvCursor.getString(4);
                    String table = vvCursor.getString(5);
                    String itemTax = vvCursor.getString(7);
                    String itemSales = vvCursor.getString(8);
                    // Example: tax "0.70" and sales "10.00" give 10.7, printed as "10.70" at the
                    // end of the line.
                    double ttt = Double.valueOf(itemTax) + Double.valueOf(itemSales);
                    String itemTotal = String.format("%.2f", ttt);

                    String cad = itemNum + " " + itemDate + " " + itemTax + " " + itemSales + " " + itemTotal;
                    String toPrint = cad + "\n";

                    mmOutputStream.write(toPrint.getBytes());

                    // Running sums over all rows, taken from the parsed strings rather than from
                    // the rounded line total.
                    totalTodayByVendedor += Double.valueOf(itemSales);
                    totalTaxToday += Double.valueOf(itemTax);


                    // Rewritten on each row, so after the loop it holds sales plus tax for all
                    // rows. For example, rows 10.00 + 0.70 and 5.00 + 0.35 leave "16.05".
                    totalGeneral = String.format("%.2f", (totalTodayByVendedor + totalTaxToday));


                } while (vvCursor.moveToNext());

                mmOutputStream.write(separator.getBytes()); //show separator
                String totalToday = String.format("%.2f", totalTodayByVendedor);
                String totalTax = String.format("%.2f", totalTaxToday);

                String totalsales = "   Total Ventas $ " + totalToday;
                String totalw = "Total Impuestos $ " + totalTax;
                // Same sum as totalGeneral, formatted again for the ticket.
                String total1 = "  Total General $ " + String.format("%.2f", (totalTodayByVendedor + totalTaxToday));
                String totall = totalsales + "\n";
                String totalwww = totalw + "\n";
                String total1ww = total1 + "\n";

                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(totall.getBytes());
                mmOutputStream.write(totalwww.getBytes());
                mmOutputStream.write(total1ww.getBytes());
                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(mesp.getBytes());
                mmOutputStream.write(dotLine.getBytes());
                mmOutputStream.write(separator.getBytes()); //show separator
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio
                mmOutputStream.write(mesp.getBytes()); //Espacio

                mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
            }

        }
        // Closed also when the query returned no rows.
        vvCursor.close();

        vvname = "";
    }



    @Override
    protected void onStop() {

        // Drops the adapter, the device and the reader state and stops the reader loop. The
        // socket, the streams, encontrado and opened keep their values, so a print click after
        // returning to the screen skips findBT and writes to the existing stream.
        mBluetoothAdapter = null;
        mmDevice = null;
        workerThread = null;
        readBuffer = null;
        readBufferPosition = 0;
        counter = 0;
        stopWorker = true;
        super.onStop();
    }

    private void listVendedores() {
        // Closes the open-orders cursor that getData read and binds the adapter to the report rows
        // instead. Later print methods rebind vvCursor to their own cursors, so the adapter keeps
        // this one.
        vvCursor.close();
        vvCursor = idbcon.fetchSerVendedores();
        vvCursor.moveToFirst();

        // SimpleCursorAdapter needs an "_id" column; each column name maps to the view id at the
        // same index in to.
        String[] from = new String[]{"_id", "vendedorid", "nombre", "today", "tweek", "tweekc"};

        int to[] = new int[]{R.id.cId, R.id.cId0, R.id.vNombre, R.id.total, R.id.totalw, R.id.ganado};
        SimpleCursorAdapter SimpleCursorfilterAdapter = new SimpleCursorAdapter(this, R.layout.listvendedoresresport,
                vvCursor, from, to);
        listVendedores.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listVendedores.setTextFilterEnabled(true);
        listVendedores.setAdapter(SimpleCursorfilterAdapter);
        SimpleCursorfilterAdapter.notifyDataSetChanged();

        // Item clicks have no effect.
        listVendedores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    /**
     * Shows a confirmation dialog from the iniciacheckin layout, with its two text fields disabled
     * and used as labels. The first shows totalGeneral and the second shows the sum of
     * totalTodayByVendedor and totalTaxToday.
     */
    private void cerrarCaja() {

        final Dialog domicilio = new Dialog(instantReportPhone.this);
        domicilio.setContentView(R.layout.iniciacheckin);
        domicilio.setTitle("Desea cerrar la Caja");
        Button btnR = (Button) domicilio.findViewById(R.id.btnRegresa0);
        Button btnS = (Button) domicilio.findViewById(R.id.btnSeguir);
        Button btnSave = (Button) domicilio.findViewById(R.id.btnSave);

        final EditText nameCliente = (EditText) domicilio.findViewById(R.id.nameCliente);
        final EditText phoneCliente = (EditText) domicilio.findViewById(R.id.phoneCliente);

        nameCliente.setFocusable(false);
        nameCliente.setEnabled(false);
        String cad = "Total ventas a cuadrar Hoy $ " + totalGeneral;
        nameCliente.setText(cad);

        phoneCliente.setFocusable(false);
        phoneCliente.setEnabled(false);

        double det = totalTodayByVendedor + totalTaxToday;

        phoneCliente.setText(String.format("%.2f", det));
        // Reset after det is formatted, so the dialog shows the sum from before the reset;
        // totalTaxToday is not reset here.
        totalTodayByVendedor = 0.0;
        btnS.setText("Cerrar Caja");
        btnR.setText("Regresar");
        // The save button is hidden, so only Regresar and Cerrar Caja act.
        btnSave.setVisibility(View.INVISIBLE);

        btnR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                domicilio.dismiss();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        btnS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String status = "A";
                String cerrado = "C";
                // Passes status "A", the value the open-orders query also uses, and cerrado "C".
                // The success toast is shown without checking any result.
                idbcon.updateOPMFoodTruckCierreCaja(status, cerrado);
                Toast.makeText(getApplicationContext(), "Caja cerrada con éxito", Toast.LENGTH_LONG).show();
                domicilio.dismiss();

            }
        });


        domicilio.show();

    }

    /**
     * Builds the chart data from the report rows. The name in column 2 becomes a short label and
     * the value in column 4 becomes the bar height, with k as the x index counting from 0. Both
     * lists are replaced on each call and stay empty when there are no rows.
     */
    public void getVendedores() {


        Cursor cursor = idbcon.fetchSerVendedores();
        labels = new ArrayList<String>();
        entries = new ArrayList<BarEntry>();

        if (cursor.moveToFirst()) {
            cursor.moveToFirst();
            int k = 0;
            do {

                String v = cursor.getString(2);

                float n = (float) cursor.getDouble(4);

                // A name of 8 or more characters keeps its first 8 ("Northside" gives "Northsid"),
                // 4 to 7 characters keep the first 4 ("Kiosk" gives "Kios"), and shorter names
                // stay whole ("Bo").
                if (v.length() >= 8) {
                    labels.add(v.substring(0, 8));
                } else if (v.length() <= 7) {
                    labels.add(v.length() >= 4 ? v.substring(0, 4) : v);
                } else {
                    labels.add(v.substring(0, 2));
                }

                entries.add(new BarEntry(n, k));
                k++;
            } while (cursor.moveToNext());
        }
    }

    //Today
    //Week
    //Month
    //Year
    public void getData() throws ParseException {
        // All totals start at zero, and deleteSerReport runs before one report row per seller is
        // inserted below.
        totalToday = 0.0;
        totalWeek = 0.0;
        totalMonth = 0.0;
        totalYear = 0.0;
        totalTaxToday = 0.0;
        totalTaxWeek = 0.0;
        totalTaxMonth = 0.0;

        idbcon.deleteSerReport();

        if (vCursor.moveToFirst()) {

            do {


                // Seller column 1 is the id, column 2 the name and column 4 the commission
                // percentage used below.
                vid = vCursor.getInt(1);
                nVendedor = vCursor.getString(2);
                vendedorComision = vCursor.getInt(4);

                // serFetch is given today's date string. wSerFetch gets only the seller id, and
                // the loop below compares its rows against the week and month starts.
                mCursor = INV_DB_A.serFetch(vid, fecha);
                mmCursor = INV_DB_A.wSerFetch(vid);

                mCursor.moveToFirst();

                if (mCursor.moveToFirst()) {
                    totalTodayByVendedor = 0.0;
                    do {

                        // Column 7 is tax and column 8 the amount. Only the amount goes into the
                        // seller's total; the tax goes into the shared totalTaxToday.
                        double ltaxtotal = mCursor.getDouble(7);
                        double ltotal = mCursor.getDouble(8);
                        String ldate = mCursor.getString(4);

                        totalTodayByVendedor += ltotal;
                        totalTaxToday += ltaxtotal;

                    } while (mCursor.moveToNext());
                } else {
                    totalTodayByVendedor = 0.0;
                }

                if (mmCursor.moveToFirst()) {
                    vendedorThisWeekComision = 0.0;
                    totalWeekByVendedor = 0.0;
                    totalMonthByVendedor = 0.0;

                    do {
                        Date dateFWeek = new Date();
                        Date dateFMonth = new Date();
                        Date datedateNewtotal = new Date();

                        double ltaxtotal = mmCursor.getDouble(7);
                        double ltotal = mmCursor.getDouble(8);

                        String ldate = mmCursor.getString(4);

                        // data week
                        dateFWeek = dateFormat.parse(dateFirstOfTheWeek);
                        // The start strings and each row's date string are parsed with dateFormat
                        // (yyyy-MM-dd); a date in another format throws ParseException out of
                        // getData.
                        dateFMonth = dateFormat.parse(dateFirtsOfTheMonth);
                        datedateNewtotal = dateFormat.parse(ldate);

                        //current Week
                        if (datedateNewtotal.getTime() >= dateFWeek.getTime()) {
                            // Reached for a row dated on or after the week's start; the month test
                            // below works the same way with the first of the month.
                            totalWeekByVendedor += ltotal;
                            totalTaxWeek += ltaxtotal;
                        } else {
                            totalWeekByVendedor = 0.0;
                        }
                        //current Month
                        if (datedateNewtotal.getTime() >= dateFMonth.getTime()) {
                            totalMonthByVendedor += ltotal;
                            totalTaxMonth += ltaxtotal;
                        } else {
                            totalMonthByVendedor = 0.0;
                        }


                    } while (mmCursor.moveToNext());

                } else {
                    vendedorThisWeekComision = 0.0;
                    totalWeekByVendedor = 0.0;
                    totalMonthByVendedor = 0.0;
                }

                totalToday += +totalTodayByVendedor;
                totalWeek += +totalWeekByVendedor;
                totalMonth += +totalMonthByVendedor;

                // Commission is the week total times the percentage, rounded to two decimals by
                // formatting and parsing back. Locale.US keeps the decimal point a dot, which
                // Double.valueOf needs. Example: week 250.00 at 10 percent gives "25.00", stored
                // as 25.0.
                vendedorThisWeekComision = Double.valueOf(String.format(Locale.US, "%.2f", totalWeekByVendedor * vendedorComision / 100.0));

                idbcon.insertSerVendedores(vid, nVendedor, totalTodayByVendedor, totalWeekByVendedor, totalMonthByVendedor, vendedorThisWeekComision, vendedorThisWeekComision);

                vendedorThisWeekComision = 0.0;
                totalWeekByVendedor = 0.0;
                totalMonthByVendedor = 0.0;
                vendedorThisWeekComision = 0.0;
                mCursor.close();
                mmCursor.close();

            } while (vCursor.moveToNext());
            // The week and month labels include their tax; the day label is set below from the
            // open orders instead.
            weekTotal.setText(moneda.currencyFormat(String.valueOf(totalWeek + totalTaxWeek)));
            monthTotal.setText(moneda.currencyFormat(String.valueOf(totalMonth + totalTaxMonth)));

            // The day total is recomputed from today's open orders, replacing the seller-based
            // totalToday. The label is set on each row, so the value from the last row stays.
            if (vvCursor.moveToFirst()) {
                vvCursor.moveToFirst();
                totalToday = Double.valueOf("0.00");
                totalTaxToday = Double.valueOf("0.00");
                do {
                    String itemTax = vvCursor.getString(7);
                    String itemSales = vvCursor.getString(8);

                    totalToday += Double.valueOf(itemSales);
                    totalTaxToday += Double.valueOf(itemTax);
                    dayTotal.setText(moneda.currencyFormat(String.valueOf(totalToday + totalTaxToday)));
                } while (vvCursor.moveToNext());
            } else {
                dayTotal.setText("0.00");
            }
        } else {
            // With no sellers the totals stay zero, so the check below disables the print buttons.
            Toast.makeText(getApplicationContext(), "Not data available", Toast.LENGTH_LONG).show();
            totalToday = 0.0;
            totalWeek = 0.0;
            totalMonth = 0.0;
            totalTaxMonth = 0.0;
            totalTaxWeek = 0.0;
        }

        // The print buttons stay enabled only when the month total is above zero.
        if (totalMonth > 0) {

        } else {
            //disabled buttons
            btnSummaryWeek.setEnabled(false);
            btnDetailsWeek.setEnabled(false);
            btnSummaryToday.setEnabled(false);
        }
    }

    private void getDates() {

        // fechahora includes the time of day for ticket headers; fecha is today's date for
        // serFetch.
        fechahora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        fecha = dateFormat.format(Calendar.getInstance().getTime());

        Calendar c = Calendar.getInstance();

        // Midnight of today, so the start dates formatted from c have no time part.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.clear(Calendar.MINUTE);
        c.clear(Calendar.SECOND);
        c.clear(Calendar.MILLISECOND);

        // Moves c back to the locale's first day of the week at midnight, so the week start
        // depends on the device locale. c is set back to today before the month and year fields
        // are changed.
        c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        dateFirstOfTheWeek = dateFormat.format(c.getTime());

        // Back to today before changing day fields, so the month start is the first of the current
        // month even when the week began in the previous month.
        c.setTime(new Date());
        c.set(Calendar.DAY_OF_MONTH, 1);
        dateFirtsOfTheMonth = dateFormat.format(c.getTime());

        // Setting day of year 1 moves c to January 1 of the current year.
        c.set(Calendar.DAY_OF_YEAR, 1);
        dateFirtsOfTheYear = dateFormat.format(c.getTime());
    }

    public void findBT() {
        try {

            // getDefaultAdapter returns null on a device without Bluetooth; the next call then
            // throws NullPointerException, which the catch below handles by leaving encontrado at
            // 0.
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // The enable request opens a system prompt and returns at once, so the paired devices
            // below are read without waiting for the user's answer.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(
                        BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter
                    .getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    // The first paired device whose name equals the configured printer name is
                    // used. A device with a null name throws NullPointerException, ending the
                    // search with encontrado 0.
                    if (device.getName().equals(printerName)) {
                        mmDevice = device;
                        break;
                    }
                }
            }

            // Set even when no device matched, in which case mmDevice keeps its previous value
            // (null on a first search). openBT then throws on a null mmDevice, and its catch
            // resets encontrado.
            encontrado = 1;
        } catch (NullPointerException e) {

            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado = 0;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado = 0;
        }
    }

    void openBT() throws IOException {
        try {

            // A fixed service UUID for the RFCOMM socket; connect blocks the calling thread until
            // the link is made or fails.
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();

            // The reader thread starts only after the streams are obtained, and opened is set only
            // after that.
            beginListenForData();

            opened = 1;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer.", Toast.LENGTH_LONG).show();
            opened = 0;
            // A failure closes any half-made socket and clears encontrado, so the next print click
            // starts again from findBT.
            releaseFailedSocket();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer.", Toast.LENGTH_LONG).show();
            opened = 0;
            releaseFailedSocket();
        }
    }

    /**
     * Resets the search flag and closes the socket if one was created; a close error is only
     * logged.
     */
    private void releaseFailedSocket() {
        encontrado = 0;
        if (mmSocket != null) {
            try {
                mmSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    void beginListenForData() {
        try {
            // The Handler binds to the calling thread's looper, so runnables the reader thread
            // posts run on that thread.
            final Handler handler = new Handler();
            final byte delimiter = 10; // This is the ASCII code for a newline
            // character

            stopWorker = false;
            // readBuffer holds the bytes of one line before its newline, up to 1024 of them.
            readBufferPosition = 0;
            readBuffer = new byte[1024];
            workerThread = new Thread(new Runnable() {
                public void run() {
                    // Polls available() until stopWorker is set or the thread is interrupted,
                    // reading only as many bytes as are ready.
                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {
                        try {
                            int bytesAvailable = mmInputStream.available();
                            if (bytesAvailable > 0) {
                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);
                                for (int i = 0; i < bytesAvailable; i++) {
                                    byte b = packetBytes[i];
                                    // At a newline the buffered bytes become an ASCII string and
                                    // the buffer restarts at position 0. The posted runnable is
                                    // empty, so the line is not used.
                                    if (b == delimiter) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(readBuffer, 0, encodedBytes, 0,
                                                encodedBytes.length);
                                        final String data = new String(encodedBytes,
                                                StandardCharsets.US_ASCII);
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
                            // A read error ends the loop.
                            stopWorker = true;
                        }
                    }

                }
            });

            workerThread.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        }
    }

}
