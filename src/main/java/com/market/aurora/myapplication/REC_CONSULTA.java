/*
 * Shows the day's receipt summary. On creation it stamps the current date and time, reads salesman
 * and printer settings from CONF_DB_A, and walks the receipts cursor from INV_DB_A. While walking
 * it adds column 7 into a grand total and into cash or cheque subtotals, choosing by column 15.
 * The same cursor, recibosCursor, is then bound to the list by actualizaLista, so the totals loop
 * runs before the list is filled. fechahora and fechaRecibo are static and are overwritten each
 * time the screen is created.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class REC_CONSULTA extends Activity {

    private Button btnRegresa;
    private CONF_DB_A cdbcon;
    private INV_DB_A idbcon;
    moneda monedaFormato;
    String message = "";
    ListView opcionesList;
    ListView invoiceList;
    ListView recogimientoList;
    String idVendedor;
    String nomVendedor;
    private Button btnProcesar;
    double totalRecibos = 0;
    static String num_op_c,num_op_t;

    TextView fechaDia;
    TextView recibosDia;
    TextView tvrecibosTotal;
    TextView vCheque;
    TextView vEfectivo;

    private String businessName = "", businessAddress, businessCity, businessState, businessPhone;
    private String  printerName, printerAddress, printerCopy;

    String fecha;
    String mmonth;
    String mday;

    static String fechaRecibo;
    static String fechahora;
    int cantidadRecibos;

    Cursor recibosCursor = null;
    Cursor recogimientoCursor = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rec_consulta);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        fechaDia = (TextView) findViewById(R.id.fechaDia);
        recibosDia = (TextView) findViewById(R.id.cantidadRecibos);
        invoiceList = (ListView) findViewById(R.id.listView1);
        tvrecibosTotal = (TextView) findViewById(R.id.txtChequeNumero);
        vCheque = (TextView) findViewById(R.id.vCheque);
        vEfectivo = (TextView) findViewById(R.id.vEfectivo);
        // Both stamps come from the same clock reading pattern: fechahora uses 24-hour time with
        // zero-padded fields, and fechaRecibo keeps only the date part of the same format.
        fechahora=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        fechaRecibo=new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        //Calculate date
        fechaDia.setText(fechahora);
        monedaFormato = new moneda();
        cdbcon = new CONF_DB_A(this);
        cdbcon.open();
        idbcon = new INV_DB_A(this);
        idbcon.open();
        //Identify Salesman
        Cursor c = cdbcon.Tfetch();
        // The salesman id and name are read by column position (7 and 6) from the configuration
        // cursor.
        idVendedor = c.getString(7);
        nomVendedor = c.getString(6);
        c.close();
        Cursor pc = cdbcon.fetchPrinter();
        // With no printer row, printerName is set to "0" and printerAddress and printerCopy stay
        // null, so any later printer code must check the name first.
        if (pc.moveToFirst()) {
            printerName = pc.getString(0);
            printerAddress = pc.getString(1);
            printerCopy = pc.getString(2);
        } else {
            printerName = "0";
        }
        pc.close();

        double resultEfectivo = 0;
        double resultCheque = 0;

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        /*Get receipts total, by payment type */

        recibosCursor = idbcon.consultaRecibos();
        // On an empty cursor the loop is skipped and the three amount views keep their layout
        // text, while recibosDia still shows 0 below.
        if(recibosCursor.moveToFirst()) {
            do {

                // Column 7 is stored as text and parsed per row, so a non-numeric amount throws
                // NumberFormatException and aborts onCreate.
                totalRecibos = totalRecibos + Double.valueOf(recibosCursor.getString(7));

                // Only EFECTIVO and CHEQUE get subtotals, while every row counts toward
                // totalRecibos. For example, rows of 100 EFECTIVO, 50 CHEQUE and 25 TARJETA give
                // cash 100, cheque 50 and total 175.
                if(recibosCursor.getString(15).equals("EFECTIVO"))
                {
                    resultEfectivo =resultEfectivo + Double.valueOf(recibosCursor.getString(7));
                }

                if(recibosCursor.getString(15).equals("CHEQUE"))
                {
                    resultCheque =resultCheque + Double.valueOf(recibosCursor.getString(7));
                }



            } while (recibosCursor.moveToNext());

            vEfectivo.setText(moneda.currencyFormat(String.valueOf(resultEfectivo)));
            vCheque.setText(moneda.currencyFormat(String.valueOf(resultCheque)));
            tvrecibosTotal.setText(moneda.currencyFormat(String.valueOf(totalRecibos)));




        }



        // This is the number of receipt rows of any payment type, not just cash and cheque.
        recibosDia.setText(String.valueOf(recibosCursor.getCount()));


        actualizaLista();


    }


    @Override
    protected void onDestroy() {
        // idbcon stays open: it holds the shared static handle that RECIBOS_DE_INGRESOS_CLIENTES,
        // the screen below, queries when a client is tapped.
        cdbcon.close();
        super.onDestroy();
    }

    /**
     * Binds recibosCursor to invoiceList. The cursor was already walked to its end by the totals
     * loop, but the adapter positions it itself for each row, so no rewind is needed.
     */
    private void actualizaLista() {


        // Bind the receipts to the list

        String[] fromr = new String[] {
                "_id",
                "clienteNombre",
                "numdoc",
                "total_amount",
                "create_date",
                "tipopago"

        };

        // Each id must sit at the same index as its column in fromr. SimpleCursorAdapter also
        // needs the cursor to expose the "_id" column.
        int[] tor = new int[] { R.id.cCod, R.id.cCodVar, R.id.numeroRecibo,R.id.rxtBalance, R.id.txtFecha, R.id.tipoPago };

        SimpleCursorAdapter rnotes = new SimpleCursorAdapter(this, R.layout.cxc_consulta, recibosCursor, fromr, tor);
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(rnotes);
        rnotes.notifyDataSetChanged();


    }

}
