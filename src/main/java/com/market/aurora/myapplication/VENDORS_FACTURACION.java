/*
 * Lists a vendor's invoices with a company header and a running total. onCreate opens three
 * database adapters, fills the header from the configuration row, counts and sums the invoices
 * returned by localizaVendorsFacturas, and one second later binds that same cursor to the list.
 * The payment button passes the displayed total to VENDORS_PAYMENT. Tapping a checked row keeps
 * that row's views in fields, and two seconds later reads their texts into extras for CLI_N, but
 * only when androidVendedores holds at least one entry.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;

public class VENDORS_FACTURACION extends Activity {

    /**
     * Dismissed from the delayed row task only when it is non-null.
     */
    private ProgressDialog pDialog;
    private Button btnRegresa,btnPayment;

    private INV_DB_A idbcon;
    private CONF_DB_A cdbcon;

    private String businessName = "";
    private String businessAddress, businessCity, businessState, businessPhone;

    private String printerName, vendorid, printerCopy;
    private String printerAddress;
    private LoginDataBaseAdapter userdb;

    private static String url_v = "https://shop.example/app/vendedor.php?id=";
    int userTipos,intentos;
    /**
     * totalPendiente is built once in onCreate by adding column 4 of every invoice row.
     */
    double totalPendiente = 0,totalRecibos = 0;
    JSONArray android_2 = null;
    JSONArray androidVendedores = null;
    //facturas
    String idVendedor, nomVendedor,message = "",fecha,mday,mmonth;
    int cantidadRecibos;
    private static final String TAG_OS2 = "cliente";
    private static final String TAG_OS = "inicial";
    public static final String TAG_IDV = "id";
    private static final String TAG_CLAVE = "clave";

    ListView recogimientoList,invoiceList,opcionesList;

    Cursor vendorsCursor = null;
    static String fechahora, fechaRecibo;
    TextView varnombre,recibosDia,fechaDia,tvrecibosTotal,lblTotal;
    TextView companyName,companyDir,companyCity,companyPhone;

    //variable de los clientes
    TextView varid, varUser, vardir, vartel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendors_facturacion);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        btnRegresa = (Button)findViewById(R.id.btnRegresa);
        btnPayment = (Button)findViewById(R.id.btnReiniciar);

        recibosDia = (TextView)findViewById(R.id.cantidadRecibos);
        invoiceList = (ListView) findViewById(R.id.listView1);

        tvrecibosTotal= (TextView)findViewById(R.id.txtChequeNumero);

        companyName = (TextView)findViewById(R.id.txtValor);
        lblTotal = (TextView)findViewById(R.id.lblTotal);
        companyDir = (TextView)findViewById(R.id.txtDir);
        companyCity = (TextView)findViewById(R.id.txtCity);
        companyPhone= (TextView)findViewById(R.id.txtPhone);


        // Timestamp with 24-hour time and seconds, taken at creation; fechaRecibo keeps only the
        // date part of the same moment.
        fechahora=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        fechaRecibo = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        // The adapters are opened before any cursor is requested, because Tfetch and
        // localizaVendorsFacturas read through these connections.
        cdbcon = new CONF_DB_A(this);
        cdbcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();

        userdb = new LoginDataBaseAdapter(this);
        userdb.open();

        //obtengo los datos del vendedor
        Cursor cVendor = cdbcon.Tfetch();
        idVendedor = cVendor.getString(7);
        nomVendedor = cVendor.getString(6);

        Cursor c = cdbcon.Tfetch();

        // Header columns are read by position: 1 name, 2 address, 3 city, 5 phone; column 4 is not
        // shown.
        if(c.moveToFirst()){

            companyName.setText(c.getString(1));
            companyDir.setText(c.getString(2));
            companyCity.setText(c.getString(3));
            companyPhone.setText(c.getString(5));

        } else {
            printerName = "0";
        }

        /********** event botones ***********/

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getApplicationContext(), VENDORS_PAYMENT.class);
                // Sends the label text, not the double, so the payment screen gets the two-decimal
                // string, or the layout's default text when there were no invoices.
                i.putExtra("total", lblTotal.getText().toString());
                startActivity(i);

            }
        });

        /********** fin event botones ***********/

        /********** Cursores ***********/

        vendorsCursor = cdbcon.localizaVendorsFacturas();

        // The count and total are set only when at least one invoice row exists; otherwise both
        // labels keep their layout text.
        if(vendorsCursor.moveToFirst()){

            recibosDia.setText("" + vendorsCursor.getCount());

            do {
                // Each value is parsed from text, so a null or non-numeric column throws. Example:
                // rows "10.5" and "4.25" give 14.75, shown as "14.75".
                totalPendiente = totalPendiente + Double.valueOf(vendorsCursor.getString(4));
            } while (vendorsCursor.moveToNext());

            // String.format uses the default locale, so the decimal separator can be a comma.
            lblTotal.setText(String.format("%.2f", totalPendiente));
        }

        /********** fin Cursores ***********/

        /********** Cargar tablas ***********/

        new Handler().postDelayed(new Runnable() {

            // moveToFirst also rewinds the cursor that the summing loop left past its last row,
            // before the adapter reads it.
            @Override
            public void run() {

                //toma un select sobre la tabla
                if (vendorsCursor.moveToFirst()) {

                    //funcion de layout
                    actualizaLista();

                } else {
                    // Reached when the invoice query returned no rows.
                    Toast.makeText(getApplicationContext(), "No hay comunicacion con el servidor intente mas tarde", Toast.LENGTH_LONG).show();
                }
            }
        }, 1000); //inicializacion de layout


        /********** fin Cargar tablas ***********/

        Wallet.WalletOptions walletOptions =
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                        .build();
        // The payments client is built for the test environment.
        Wallet.getPaymentsClient(this, walletOptions);
    }

    private void actualizaLista(){

        // Column names pair with view ids by index. The adapter needs the _id column to give each
        // row its id.
        String[] from = { "vendorfacid","vendorvenid","vendorfacfecha","vendorfacvalor","_id"};

        int[] to = {R.id.cCodVar, R.id.numeroRecibo, R.id.txtNombre, R.id.rxtTipo, R.id.txtClave};

        SimpleCursorAdapter sc = new SimpleCursorAdapter(this, R.layout.vendorsfacturaslist, vendorsCursor, from, to);

        // Single choice mode lets isItemChecked report whether the tapped row is selected.
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(sc);
        sc.notifyDataSetChanged();
        // ListView Item Click Listener
        invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (invoiceList.isItemChecked(position)) {

                    // The row views go into fields because the delayed task reads them.
                    // Their texts are taken when the task runs, not at click time.
                    varid =  (TextView) view.findViewById(R.id.cCodVar);
                    varnombre =  (TextView) view.findViewById(R.id.numeroRecibo);
                    vardir =  (TextView) view.findViewById(R.id.txtNombre);
                    // tt8 is not in the adapter's target ids, so its text is whatever the row
                    // layout sets.
                    vartel =  (TextView) view.findViewById(R.id.tt8);
                    varUser =  (TextView) view.findViewById(R.id.rxtTipo);

                    // Starting activity after a delay
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                        // The extras are filled only when the list holds at least one entry.
                        // Because the texts are read here, a view recycled during the two-second
                        // delay would supply another row's values.
                        if (androidVendedores != null && androidVendedores.length() >= 1) {

                            Intent in = new Intent(getApplicationContext(), CLI_N.class);
                            in.putExtra("varid", varid.getText().toString());
                            in.putExtra("varnombre", varnombre.getText().toString());
                            in.putExtra("vardir", vardir.getText().toString());
                            in.putExtra("vartel", vartel.getText().toString());
                            in.putExtra("varUserName", varUser.getText().toString());

                            if (pDialog != null) pDialog.dismiss();
                            startActivity(in);

                        } else {
                            // The toast appends the current entry count, or 0 when the array is
                            // null.
                            Toast.makeText(getApplicationContext(), "No hay contenido para mostrar..." + (androidVendedores == null ? 0 : androidVendedores.length()), Toast.LENGTH_LONG).show();
                            if (pDialog != null) pDialog.dismiss();
                        }
                        }
                    }, 2000); //velocidad de carga

                }else{

                    // Runs when the tapped row is not checked after the click.
                    Toast.makeText(getApplicationContext(), "Clicked", Toast.LENGTH_LONG).show();

                }

            }

        });

    }




}
