/*
 * Lists a client's past orders and shows how many there are and their summed value. onCreate reads
 * the client code and name from the intent and stamps the current date and time. It loads the
 * active user and printer settings from the configuration database, then fetches the client's
 * history from the inventory database. That history cursor is summed, counted and then handed to
 * actualizaLista, which binds it to the list and opens a detail screen for the tapped order. The
 * cursor stays open as the adapter's data until onDestroy closes it.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ORD_HISTORICO extends Activity {

    String message = "";
    String mmonth;
    String mday;
    String fecha;
    String idVendedor;
    String nomVendedor;
    int cantidadRecibos;
    double totalOrdenes = 0;
    ListView opcionesList;
    ListView invoiceList;
    ListView recogimientoList;
    private Button btnRegresa;
    private Button btnProcesar;

    static TextView fechaDia;
    static TextView totalOrdenesHistorico;
    static TextView tvrecibosTotal;
    static String num_op_c;
    static String num_op_t;

    static String fechaRecibo;
    static String clienteCodigo;
    static String clienteNombre;


    private String businessName = "";
    private String businessAddress;
    private String businessPhone;
    private String businessCity;
    private String businessState;
    private String printerName;
    private String printerAddress;

    private CONF_DB_A cdbcon;
    private INV_DB_A idbcon;
    moneda monedaFormato;

    static TextView vCheque;
    static TextView vEfectivo;
    private String printerCopy;
    static TextView txtSMS;
    static String fechahora;
    Cursor ordenesHistorico = null;


    /**
     * Runs once to build the screen. The history cursor it opens is the one the list later
     * displays.
     */
    @Override

        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ord_historico);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        // Capture our button from layout

        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        fechaDia = (TextView) findViewById(R.id.fechaDia);

        totalOrdenesHistorico = (TextView) findViewById(R.id.cantidadRecibos);

        // Capture the list out of our layout


        invoiceList = (ListView) findViewById(R.id.listView1);

        tvrecibosTotal = (TextView) findViewById(R.id.txtChequeNumero);
        vCheque = (TextView)findViewById(R.id.vCheque);
        vEfectivo = (TextView)findViewById(R.id.txtSMS0);


        monedaFormato = new moneda();

        // fechahora, with date and time, is shown on screen, while fechaRecibo keeps only the
        // date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fechahora = df.format(Calendar.getInstance().getTime());

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        clienteNombre = getIntent().getStringExtra("n1Cliente");
        clienteCodigo =  getIntent().getStringExtra("c1Cod");

        fechaRecibo = dateFormat.format(Calendar.getInstance().getTime());

        fechaDia.setText(fechahora);

        cdbcon = new CONF_DB_A(this);
        cdbcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();

        // Usuario Activo
        Cursor usuario = cdbcon.Tfetch();
        // Columns 7 and 6 of the user row hold the seller id and seller name.
        idVendedor = usuario.getString(7);

        nomVendedor = usuario.getString(6);
        usuario.close();

        vEfectivo.setText(clienteNombre);

        //Datos de impresora

        Cursor iprinter = cdbcon.fetchPrinter();
        // With no printer row, printerName becomes "0" and the address and copy fields stay null.
        if (iprinter.moveToFirst()) {

            printerName = iprinter.getString(0);
            printerAddress = iprinter.getString(1);
            printerCopy = iprinter.getString(2);

        }else {
            printerName = "0" ;
        }
        iprinter.close();




        btnRegresa.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View arg0) {
                        finish();

                    }

                }

        );

        idbcon.fetchHistorico(clienteCodigo).close();

        // This cursor is not closed here because actualizaLista binds the list to it. onDestroy
        // closes it.
        ordenesHistorico = idbcon.fetchHistorico(clienteCodigo);

        // Column 8 of each row is parsed as a double and added. Example: rows "150.00" and "49.50"
        // give 199.5, which moneda.currencyFormat formats, and the count shows 2. A non-numeric
        // value throws from Double.valueOf.
        if (ordenesHistorico.moveToFirst()) {

            do {
                double vl = Double.valueOf(ordenesHistorico.getString(8));

                totalOrdenes = totalOrdenes + vl;

            } while (ordenesHistorico.moveToNext());

            tvrecibosTotal.setText(moneda.currencyFormat(String.valueOf(totalOrdenes)));
        }

        // Unlike the total, the count is set even when there are no rows, so it shows "0".
        totalOrdenesHistorico.setText(String.valueOf(ordenesHistorico.getCount()));

        actualizaLista();



    }

    /**
     * SimpleCursorAdapter pairs column names and view ids by position for as many entries as the
     * to array has. Only _id, uid, order_num, create_date and total_amount are shown, and
     * numeroRecibo displays order_num.
     */
    private void actualizaLista() {


        String[] from = new String[]{"_id", "uid", "order_num", "create_date", "total_amount", "horaini", "des_amount", "tax_amount", "cliente", "status"};
        int[] to = new int[]{R.id.cCod, R.id.cCodVar, R.id.numeroRecibo, R.id.txtFecha, R.id.rxtBalance};

        final SimpleCursorAdapter orders = new SimpleCursorAdapter(this, R.layout.ord_historico_detalle, ordenesHistorico, from, to);

        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(orders);

        orders.notifyDataSetChanged();

        invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The order number is read back from the tapped row's numeroRecibo text, which is
                // the order_num column, and passed as nOrder.
                if (invoiceList.isItemChecked(position)) {
                    TextView vCodigo = (TextView) v.findViewById(R.id.numeroRecibo);
                    String tCodigo = vCodigo.getText().toString();

                    Intent i = new Intent(getApplicationContext(), ORD_OP_HISTORICO.class);
                    i.putExtra("nOrder", tCodigo);
                    i.putExtra("nombreCliente",clienteNombre);
                    startActivity(i);

                } else {
                    Toast.makeText(getApplicationContext(), "Error en detalles", Toast.LENGTH_LONG).show();

                }

            }
        });
    }

    /**
     * Closes the history cursor the adapter was using before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (ordenesHistorico != null) {
            ordenesHistorico.close();
        }
        super.onDestroy();
    }


}
