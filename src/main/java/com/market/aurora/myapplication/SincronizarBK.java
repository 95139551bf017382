/*
 * Checks the device's memory, storage and network, counts locally stored orders, returns,
 * receipts, GPS points and customers not yet sent, and uploads them when the process button is
 * pressed. Builder methods read database cursors into lists of string maps kept in fields. Each
 * AsyncTask subclass calls its builder in doInBackground, posts the list's toString() as the
 * "array" parameter, and stores the reply's success and message in shared fields. Header rows of
 * every kind go to the URL_ORD_OP_M endpoint and detail rows to URL_ORD_OP_D. Several tasks start
 * the next one from onPostExecute, forming chains.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SincronizarBK extends Activity {

    /**
     * Today's date as yyyy-MM-dd, set once in onCreate and attached to every GPS row as "fecha".
     */
    String fecha;
    /**
     * Three dialog slots shared by the tasks. pDialog is used by the order, seller-return,
     * receipt-detail and driver-return-detail tasks, gDialog by the GPS, customer and
     * receipt-header tasks, and dDialog only by devolucionesRepartidores. Each onPreExecute
     * replaces its slot, so a later dismiss() closes whichever dialog was stored last.
     */
    private ProgressDialog pDialog,gDialog,dDialog;
    private INV_DB_A idbcon;
    private CONF_DB_A confdbcon;
    /**
     * Each builder method reassigns one of these lists before filling it. orderList is written by
     * ORD_OP_M(), CXC_OP_M(), REC_OP_M() and rutas_op_d(), so a task that posts orderList sends
     * what the last of them built.
     */
    ArrayList<HashMap<String,String>> orderList, gpsList, opdList, devList, devopdList, vendorList, userList, userUpList;
    /**
     * Column 0 of the configuration row from Tfetch(); customer rows send it as vid, vendorid and
     * vendor_id, and route links send it as vendorid.
     */
    String storeId;

    private CLI_DB_A Cdbcon;
    JSONArray android = null;
    private Button btnRegresa;
    private Button btnProcesa;

    /**
     * Header endpoint: order, seller-return, driver-return and both kinds of receipt header all
     * post here.
     */
    private String URL_ORD_OP_M = "https://www.server.example//sync/ordopm.php";
    /**
     * Detail endpoint for order lines, return lines and receipt details.
     */
    private String URL_ORD_OP_D = "https://www.server.example//sync/ordopd.php";
    private String URL_GPS = "https://www.server.example//sync/gps.php";
    private String URL_VENDOR_USERS = "https://www.server.example//sync/vendor_users.php";
    /**
     * Used only by the users_update task.
     */
    private String URL_USERS_UPDATE = "https://www.server.example//sync/users_update.php?";
    private String URL_USERS = "https://www.server.example//sync/users.php";
    private String URL_RUTASOPD = "https://www.server.example//sync/rutasopd.php";

    /**
     * Reply keys read by every upload task: success through getInt and message through getString.
     */
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";

    /**
     * Array key read from the ping reply by getConnected.
     */
    private static final String TAG_OS = "inicial";

    private static final String TAG_O = "nada";
    /**
     * Holds column 2 of the last detail row read by ORD_OP_D(), DEV_OP_D() or DEV_OP_DD(). It is
     * static, so all instances of this screen share it.
     */
    private static String ordn;

    ArrayList<HashMap<String, String>> recibosListCxcDetalles;
    ArrayList<HashMap<String, String>> recibosList;
    /**
     * Receipt detail cursor opened in onCreate; each CXC_OP_D() call rewinds and rereads it rather
     * than querying again.
     */
    Cursor cursorRecibosDet = null;
    /**
     * Receipt header cursor opened in onCreate; a count above zero makes the button start a
     * receipt task and fills recSinc.
     */
    Cursor localizaRecibos = null;
    /**
     * Pending driver returns. A row here enables the button and makes it start
     * devolucionesRepartidores.
     */
    Cursor cursorDevolucionBK = null;

    /**
     * Set to "true" when the ping request in getConnected throws.
     */
    String errorVar = "falso";
    JSONObject jsonPing = null;
    /**
     * Written by every upload task's doInBackground from its reply, and set to 0 when the reply
     * lacks success or message. devolucionesRepartidoresDetalles reads it back in onPostExecute.
     */
    int success = 0;
    String message = "";
    TextView nosincronizado, ramDisp, disDisp, conType, conRemota, cantSyn, devSinc, recSinc;
    /**
     * Status value passed to the unsent-returns, return-detail and GPS queries.
     */
    String statusR = "0";
    /**
     * Last aid value read from the ping reply; it is compared with "1" to choose between the
     * success toast and disabling the button.
     */
    String cds = "0";
    /**
     * Set to 1 after a successful order, seller-return or driver-return header upload, and to 0
     * after failures and receipt retries.
     */
    int sta = 0;
    /**
     * Number of unsent order headers, shown in cantSyn.
     */
    int canSinc = 0;
    int devCount = 0;
    /**
     * Customers with status "1" feed vendor_users(), users() and rutas_op_d(), and those with
     * status "2" feed users_update(). clientes_a_sincronizar receives both values.
     */
    String statusClientes = "1";
    String statusClientesUpdate = "2";
    TelephonyManager TelephonManager;
    Boolean isInternetPresent = false;
    ConnectionDetector1 cd;
    myPhoneStateListener pslistener;
    /**
     * Last GSM reading converted to dBm by myPhoneStateListener; SignalData holds the bit error
     * rate from the same reading.
     */
    public int SignalStrength = 0;
    public int SignalData = 0;
/**
 * Retry counter shared by REC_OP_M and CXC_OP_M_Repartidores. It is only incremented in this
 * class, so it counts every retry made while the screen lives.
 */
int intenta = 0;
int sinc00 = 0;
    /**
     * "1" when the starting Intent carries repartidores=1. It picks the receipt task and the route
     * source for return headers.
     */
    String tipoRepartidor;
    double latitud;
    double longitud;

    /**
     * Filled from the active network in onCreate; isWiFi picks between the RSSI check and the
     * cellular listener.
     */
    boolean isWiFi = false, isConnected = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sincronizarespaldo);
        nosincronizado = (TextView) findViewById(R.id.txtSinc);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesa = (Button) findViewById(R.id.btnProcesa);
        conType = (TextView) findViewById(R.id.txtCon);
        ramDisp = (TextView) findViewById(R.id.txtRam);
        disDisp = (TextView) findViewById(R.id.txtStorage);
        conRemota = (TextView) findViewById(R.id.txtCon1);
        cantSyn = (TextView) findViewById(R.id.txtSincQ);
        devSinc = (TextView) findViewById(R.id.txtSincP);
        recSinc = (TextView) findViewById(R.id.txtRecibos);

        final ImageView image = (ImageView) findViewById(R.id.imageView2);
        Intent intent = getIntent();
        // Only SincronizarRepartidores puts this extra; without it receipts go through REC_OP_M.
        tipoRepartidor = intent.getStringExtra("repartidores");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        ActivityManager actManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        actManager.getMemoryInfo(memInfo);
        long totalMemory = memInfo.totalMem;

        // Example: a totalMem of 2147483648 bytes gives 2147483648 / 1048576 = 2048 MB, above the
        // 200 MB floor checked next.
        ramDisp.setText((totalMemory / (1024 * 1024)) + " MB");
        long ramTotal = totalMemory / (1024 * 1024);
        if(ramTotal < 200) {
            Toast.makeText(this, "No hay suficiente memoria para ejecutar el Query", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }

        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The cast makes the multiplication 64-bit before the division. Example: 4096-byte blocks
        // × 25600 free blocks = 104857600 bytes = 100 MB, which passes the 50 MB floor.
        long Total = ((long) statFs.getBlockSize() *  statFs.getAvailableBlocks()) / (1024 *1024 );
        Log.e("", "Available MB : " + Total);
        disDisp.setText(Total+ " MB");

        if(Total < 50) {
            Toast.makeText(this, "No hay suficiente espacio en la memoria para ejecutar el Query", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        fecha = f.format(Calendar.getInstance().getTime());

        idbcon = new INV_DB_A(this);
        confdbcon = new CONF_DB_A(this);
        Cdbcon = new CLI_DB_A(this);
        // Opened before the queries below. The cursors are held in final locals so the click
        // listener can test them later.
        idbcon.open();

        // These cursors are fetched once and only tested or counted. Every builder except
        // CXC_OP_D() runs its own query again, so the counts shown and the rows sent come from
        // separate reads.
        final Cursor cursorDEV = INV_DB_A.nosincronizadaDEV(statusR);
        cursorDevolucionBK = INV_DB_A.localizaDevolucionesBK();
        final Cursor cursor = confdbcon.Tfetch();

        final Cursor cursor1 = INV_DB_A.nosincronizadaBK();
        final Cursor cursor0 = INV_DB_A.nosincronizadaOPDBK();

        final Cursor cursor2 = INV_DB_A.gpsSincBK();

        final Cursor cursorClientes = Cdbcon.clientes_a_sincronizar(statusClientes, statusClientesUpdate);
        final Cursor cursorClienteUpdate = Cdbcon.clientes_a_sincronizarNuevo(statusClientesUpdate);
        final Cursor cursorClienteNuevo = Cdbcon.clientes_a_sincronizarNuevo(statusClientes);

        // The store id is read from the configuration cursor as Tfetch() returns it, with no
        // moveToFirst() here.
        storeId = cursor.getString(0);
        localizaRecibos = INV_DB_A.localizaRecibosBK();
        cursorRecibosDet = INV_DB_A.recibosDetallesBK();

        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = manager.getConnectionInfo();
        // RSSI in dBm of the current Wi-Fi connection. It is checked only when the active network
        // is Wi-Fi; a value such as -95, below -90, disables the button.
        int lvl = wifiInfo.getRssi();

        // A null NetworkInfo means there is no active network, which leads to the "No disponible"
        // branch.
        isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isConnected) {
            image.setImageResource(R.drawable.connection);
            isWiFi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            if(isWiFi) {
                if (lvl < -90) {
                    Toast.makeText(this, "Señal WiFi es muy débil vuelva a intentar : " + lvl, Toast.LENGTH_LONG).show();
                    btnProcesa.setEnabled(false);
                } else {
                    conType.setText("WiFi");

                    try {
                        // executeReq waits for the ping process, so onCreate does not return until
                        // the ping finishes.
                        executeReq();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {

                try {
                    // The listener only records signal readings; onDestroy removes it.
                    pslistener = new myPhoneStateListener();
                    TelephonManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    TelephonManager.listen(pslistener, pslistener.LISTEN_SIGNAL_STRENGTHS);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                conType.setText("Celular");

                try {
                    executeReq();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "Conexion a internet inexistente o es muy débil intente de nuevo!", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
            image.setImageResource(R.drawable.noconeccion);
            conType.setText("No disponible");
        }

        btnProcesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cursor1.moveToFirst()) {new ORD_OP_M().execute("Prueba");}
                if (cursor0.moveToFirst()) {new OrderDetailSyncTask().execute();}
                // DEV_OP_M ends by chaining DEV_OP_D and then GPS, so GPS runs twice when both GPS
                // points and returns are pending.
                if(cursor2.moveToFirst()){new GPS().execute();}
                if(cursorDEV.moveToFirst()){new DEV_OP_M().execute("Prueba");}
                // Customer tasks start only when a customer of either status is pending;
                // vendor_users then chains users and rutas_op_d on success.
                if(cursorClientes.moveToFirst()){
                    if(cursorClienteNuevo.moveToFirst()){new vendor_users().execute();}
                if(cursorClienteUpdate.moveToFirst()){new users_update().execute();}
                }

                if(localizaRecibos.getCount() > 0) {
                    if ("1".equals(tipoRepartidor)) {
                        new CXC_OP_M_Repartidores().execute();
                    } else {
                        new REC_OP_M().execute();
                    }
                }

                if(cursorDevolucionBK.moveToFirst()){
                    new devolucionesRepartidores().execute();
                }
                // Only one press is accepted per visit: nothing later in the class enables the
                // button again.
                btnProcesa.setEnabled(false);
            }
        });

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This runs after the memory, storage and connection checks and enables the button only
        // if they passed. canSinc counts only order rows, even when the branch is entered because
        // customers are pending.
        final boolean checksOk = btnProcesa.isEnabled();
        if (cursor1.moveToFirst() || cursorClientes.moveToFirst()) {
            canSinc = cursor1.getCount();
            cantSyn.setText(String.valueOf(canSinc));
            nosincronizado.setVisibility(View.INVISIBLE);
            btnProcesa.setEnabled(checksOk);
        } else {
            nosincronizado.setVisibility(View.VISIBLE);
            btnProcesa.setEnabled(false);
        }

        // Sets devSinc to the seller-return count. The driver-return block below overwrites it
        // when driver returns exist.
        if (cursorDEV.moveToFirst()) {
            devCount = cursorDEV.getCount();
            devSinc.setText(String.valueOf(devCount));
        }

        final int recCant = localizaRecibos.getCount();
        final int devcantBK = cursorDevolucionBK.getCount();

        if (recCant > 0) {
            // Receipts alone are enough to enable the button, provided the device checks passed.
            btnProcesa.setEnabled(checksOk);
            recSinc.setText(String.valueOf(localizaRecibos.getCount()));
        }
        if (devcantBK > 0) {
            // Driver returns alone also hide the nothing-pending notice, which otherwise depends
            // on orders and customers.
            nosincronizado.setVisibility(View.INVISIBLE);
            btnProcesa.setEnabled(checksOk);
            devSinc.setText(String.valueOf(cursorDevolucionBK.getCount()));
        }
    }

    /**
     * Builds one map per unsent order header from nosincronizadaBK(), combining each row with the
     * configuration row from Tfetch(). monto is rebuilt as value minus taxes plus discount: values
     * 118.0, 18.0 and 5.0 in columns 8, 7 and 6 give 118 − 18 + 5 = 105.0. Each of those columns
     * must parse as a double, or Double.valueOf throws NumberFormatException.
     */
    public  ArrayList<HashMap<String, String>> ORD_OP_M() {

        orderList = new ArrayList<HashMap<String, String>>();

        final Cursor cursor = INV_DB_A.nosincronizadaBK();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);
        String fechadelServidor = cursor0.getString(8);

        if(cursor.moveToFirst()) {
            do {

                // Column 3 serves as both pedopemid and documentoid.
                String orderId = cursor.getString(3);
                Cursor cursor2 = CLI_DB_A.buscaClienteSincronizaId(cursor.getString(1));
                String user = cursor0.getString(6);

                Double valorf = Double.valueOf(cursor.getString(8));
                Double impuestos = Double.valueOf(cursor.getString(7));
                Double descuento = Double.valueOf(cursor.getString(6));

                Double valorfacturado = valorf - impuestos;
                valorfacturado = valorfacturado + descuento;


                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("pedopemid", orderId);
                map.put("clienteid", cursor.getString(1));
                map.put("almacenid", "1");
                map.put("vendedorid", cursor0.getString(7));
                map.put("rutaid", String.valueOf(cursor.getInt(13)));
                // tipoid prefixes column 12 with "0", so a stored 5 is sent as "05".
                map.put("tipoid", "0" + cursor.getString(12));
                map.put("documentoid", orderId);
                map.put("tiporef", "N/A");
                map.put("documentoref", "N/A");
                map.put("fechadocumento", cursor.getString(4));
                // monto carries the recomputed amount, while valorfacturado keeps column 8 as
                // stored.
                map.put("monto", String.valueOf(valorfacturado));
                map.put("descuento", cursor.getString(6));
                map.put("impuestos", cursor.getString(7));
                map.put("valorfacturado", cursor.getString(8));
                // usuariocrea is configuration column 6 and vendedorid is configuration column 7,
                // identical for every row.
                map.put("usuariocrea", user);
                map.put("fechahoracrea", cursor.getString(4));
                map.put("condicionid", cursor.getString(14));
                map.put("latitud", cursor.getString(15));
                map.put("longitud", cursor.getString(16));
                map.put("nota", cursor.getString(17));

                orderList.add(map);
            } while (cursor.moveToNext());

        }
        return orderList;
    }

    /**
     * Builds returns headers for the delivery flow. Unlike DEV_OP_M(), monto here is column 8 as
     * stored. A driver's route comes from column 1 of repartidoresBuscaRuta, read without moving
     * that cursor; a seller's from the client's route.
     */
    public  ArrayList<HashMap<String, String>> DEV_OP_MM() {

        devList = new ArrayList<HashMap<String, String>>();

        final Cursor cursor1 = INV_DB_A.localizaDevolucionesBK();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);

        if(cursor1.moveToFirst()) {
            do {
                // Column 3 of the return row becomes pedopemid and documentoid; column 13 becomes
                // facopemid and documentoref.
                String orderId = cursor1.getString(3);
                String clienteid = cursor1.getString(1);
                Cursor cursor2 = CLI_DB_A.buscaClienteSincronizaId(clienteid);
                Cursor cursor3 = INV_DB_A.repartidoresBuscaRuta(clienteid);
                String user = cursor0.getString(6);

                Double valorf = Double.valueOf(cursor1.getString(8));
                Double impuestos = Double.valueOf(cursor1.getString(7));
                Double descuento = Double.valueOf(cursor1.getString(6));

                Double valorfacturado = valorf - impuestos;
                valorfacturado = valorfacturado + descuento;


                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("origen", "2");
                map.put("repartidorid",  cursor0.getString(7));
                map.put("cargo",  "C");
                map.put("facopemid", cursor1.getString(13));
                map.put("pedopemid", orderId);
                map.put("clienteid", cursor1.getString(1));
                map.put("almacenid", "1");
                map.put("vendedorid",  cursor0.getString(7));
                // When tipoRepartidor is null, "1".equals(null) is false, so the seller route from
                // the client lookup is used.
                map.put("rutaid", "1".equals(tipoRepartidor) ? cursor3.getString(1) : cursor2.getString(3));
                map.put("tipoid", "04116");
                map.put("documentoid", orderId);
                // tiporef prefixes column 14 with "0".
                map.put("tiporef",  "0" + cursor1.getString(14));
                map.put("documentoref",  cursor1.getString(13));
                map.put("fechadocumento", cursor1.getString(4));
                map.put("monto", cursor1.getString(8));
                map.put("descuento",cursor1.getString(6));
                map.put("impuestos", cursor1.getString(7));
                map.put("valorfacturado", cursor1.getString(8));
                map.put("status", "1");
                map.put("usuariocrea", user);
                map.put("fechahoracrea", cursor1.getString(4));
                map.put("status", "1");

                devList.add(map);
            } while (cursor1.moveToNext());

        }
        return devList;
    }

    /**
     * Builds detail maps for driver returns from devolucionesDetalles(). Unlike DEV_OP_D(), pid
     * comes from column 8 and tipoid is a fixed value rather than read from the row.
     */
    public ArrayList<HashMap<String, String>> DEV_OP_DD() {

        devopdList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = INV_DB_A.devolucionesDetalles();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);

        if(cursor1.moveToFirst()) {

            cursor1.moveToFirst();

            do {

                ordn = cursor1.getString(2);

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("pedopemid", cursor1.getString(2));
                map.put("tipoid", "04116");
                map.put("documentoid", cursor1.getString(2));
                map.put("almacenid", "1");
                map.put("pid", cursor1.getString(8));
                map.put("cantidad", cursor1.getString(3));
                map.put("cantidadfacturada", "0");
                map.put("precio", cursor1.getString(4));
                map.put("descuento", cursor1.getString(5));
                map.put("impuestos", cursor1.getString(7));
                map.put("caja", "0");
                map.put("costos", "0");
                // This second "caja" put replaces the "0" stored above, so caja carries column 13.
                map.put("caja", cursor1.getString(13));

                devopdList.add(map);

            } while (cursor1.moveToNext());
        }
        return devopdList;
    }

    /**
     * Builds receipt headers for the driver flow. For each receipt, repartidoresOrdenId(column 3,
     * column 1) supplies route, packing, seller and reference from its columns 8 to 11, so that
     * lookup must return a row for each receipt. The payment text in column 13 is sent raw as
     * tipopago and mapped to pago: "EFECTIVO" gives "1", "CHEQUE" gives "2", anything else "3".
     */
    public  ArrayList<HashMap<String, String>> CXC_OP_M() {
        orderList = new ArrayList<HashMap<String, String>>();

        final Cursor cursor = INV_DB_A.localizaRecibosBK();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);

        if(cursor.moveToFirst()) {
            do {
                String user = cursor0.getString(6);

                Cursor cursor2 = INV_DB_A.repartidoresOrdenId(cursor.getString(3), cursor.getString(1));

                // The amount is parsed and written back as a double string, so a stored "150" is
                // sent as "150.0" in both monto and valorfacturado.
                double valorfacturado = Double.valueOf(cursor.getString(7));

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("origen", "2");
                map.put("cargo", "C");
                map.put("facopemid", cursor.getString(3));
                map.put("pedopemid", cursor.getString(2));
                map.put("clienteid", cursor.getString(1));
                map.put("almacenid", "1");
                map.put("repartidorid", cursor.getString(4));
                map.put("rutaid", cursor2.getString(8));
                map.put("packingid", cursor2.getString(9));
                map.put("vendedorid", cursor2.getString(10));
                map.put("tipoid", "0" + cursor.getString(5));
                map.put("documentoid", cursor.getString(2));
                map.put("tiporef", cursor.getString(9));
                map.put("documentoref", cursor2.getString(11));
                map.put("fechadocumento", cursor.getString(6));
                map.put("descuento", "0");
                map.put("monto", String.valueOf(valorfacturado));
                map.put("valorfacturado", String.valueOf(valorfacturado));
                map.put("usuariocrea", user);
                map.put("fechahoracrea", cursor.getString(6));
                map.put("tipopago", cursor.getString(13));
                map.put("ispacking", "1");
                // Column 13 must be non-null, because equals() is called on it.
                if(cursor.getString(13).equals("EFECTIVO")) {
                    map.put("pago", "1");
                } else if (cursor.getString(13).equals("CHEQUE")) {
                    map.put("pago", "2");
                } else {
                    map.put("pago", "3");
                }
                map.put("status", "1");

                orderList.add(map);
            } while (cursor.moveToNext());

        }
        return orderList;
    }

    /**
     * Builds receipt headers for the seller flow from the same receipt query as CXC_OP_M(). It
     * sends origen "1", the driver id from configuration column 14 and rutaid "N/A", with no
     * packing fields. The raw payment text goes in tiporeffactura, and the pago mapping matches
     * CXC_OP_M().
     */
    public  ArrayList<HashMap<String, String>> REC_OP_M() {
        orderList = new ArrayList<HashMap<String, String>>();

        final Cursor cursor = INV_DB_A.localizaRecibosBK();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);

        if(cursor.moveToFirst()) {
            do {
                String orderId = cursor.getString(2);
                String user = cursor0.getString(6);

                double valorfacturado = Double.valueOf(cursor.getString(7));

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("repartidorid", cursor0.getString(14));
                map.put("origen", "1");
                map.put("cargo", "C");
                map.put("facopemid", cursor.getString(3));
                map.put("pedopemid", orderId);
                map.put("clienteid", cursor.getString(1));
                map.put("almacenid", "1");
                map.put("rutaid", "N/A");
                map.put("tipoid", "0" + cursor.getString(5));
                map.put("documentoid", orderId);
                // Column 9 is sent as tiporef and column 3 as both facopemid and documentoref.
                map.put("tiporef", cursor.getString(9));
                map.put("documentoref", cursor.getString(3));
                map.put("fechadocumento", cursor.getString(6));
                map.put("descuento", "0");
                map.put("monto", String.valueOf(valorfacturado));
                map.put("valorfacturado", String.valueOf(valorfacturado));
                map.put("usuariocrea", user);
                map.put("fechahoracrea", cursor.getString(6));
                map.put("tiporeffactura", cursor.getString(13));
                // As in CXC_OP_M(), column 13 must be non-null for this comparison.
                if(cursor.getString(13).equals("EFECTIVO")) {
                    map.put("pago", "1");
                } else if (cursor.getString(13).equals("CHEQUE")) {
                    map.put("pago", "2");
                } else {
                    map.put("pago", "3");
                }
                map.put("status", "1");

                orderList.add(map);
            } while (cursor.moveToNext());

        }

        return orderList;
    }

    /**
     * Builds receipt detail maps from the cursorRecibosDet field opened in onCreate. moveToFirst()
     * rewinds it, so a second call rereads the same rows. tipoid is sent as stored, without the
     * "0" prefix the headers add.
     */
    public  ArrayList<HashMap<String, String>> CXC_OP_D() {

        recibosListCxcDetalles = new ArrayList<HashMap<String, String>>();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);

        if(cursorRecibosDet.moveToFirst()) {

            do {

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("pedopemid", cursorRecibosDet.getString(2));
                map.put("documentoid", cursorRecibosDet.getString(3));
                map.put("repartidorid", cursorRecibosDet.getString(4));
                map.put("tipoid", cursorRecibosDet.getString(5));
                map.put("monto", cursorRecibosDet.getString(7));

                recibosListCxcDetalles.add(map);

            } while (cursorRecibosDet.moveToNext());
        }

        return recibosListCxcDetalles;
    }

    /**
     * Builds seller return headers from nosincronizadaDEV(statusR). monto is recomputed as value
     * minus taxes plus discount (118, 18 and 5 give 105.0), while valorfacturado stays column 8.
     * The customer lookup here is buscaClienteId, and the seller route comes from its column 2.
     */
    public  ArrayList<HashMap<String, String>> DEV_OP_M() {

        devList = new ArrayList<HashMap<String, String>>();

        final Cursor cursor1 = INV_DB_A.nosincronizadaDEV(statusR);
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);
        String fechadelServidor = cursor0.getString(8);

        if(cursor1.moveToFirst()) {
            do {

                String orderId = cursor1.getString(3);
                Cursor cursor2 = CLI_DB_A.buscaClienteId(cursor1.getString(1));
                String user = cursor0.getString(6);

                Double valorf = Double.valueOf(cursor1.getString(8));
                Double impuestos = Double.valueOf(cursor1.getString(7));
                Double descuento = Double.valueOf(cursor1.getString(6));

                Double valorfacturado = valorf - impuestos;
                valorfacturado = valorfacturado + descuento;


                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("pedopemid", orderId);
                map.put("clienteid", cursor1.getString(1));
                map.put("almacenid", "1");
                map.put("vendedorid", cursor0.getString(7));
                // A driver's clients carry no codigo: their route comes from their invoices, as in
                // DEV_OP_MM.
                map.put("rutaid", "1".equals(tipoRepartidor) ? INV_DB_A.repartidoresBuscaRuta(cursor1.getString(1)).getString(1) : cursor2.getString(2));
                map.put("tipoid", "04116");
                map.put("documentoid", orderId);
                // tiporef is "0" plus column 14, and documentoref is column 13.
                map.put("tiporef", "0" + cursor1.getString(14));
                map.put("documentoref", cursor1.getString(13));
                map.put("fechadocumento", cursor1.getString(4));
                map.put("monto", String.valueOf(valorfacturado));
                map.put("descuento",cursor1.getString(6));
                map.put("impuestos", cursor1.getString(7));
                map.put("valorfacturado", cursor1.getString(8));
                map.put("status", "1");
                map.put("usuariocrea", user);
                map.put("fechahoracrea", cursor1.getString(4));

                devList.add(map);
            } while (cursor1.moveToNext());

        }

        return devList;

    }

    /**
     * Builds order detail maps from nosincronizadaOPDBK(). Each row names its product in pid
     * (column 1) and its order in pedopemid and documentoid (column 2), and copies quantity,
     * price, discount and taxes.
     */
    public  ArrayList<HashMap<String, String>> ORD_OP_D() {

        opdList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = INV_DB_A.nosincronizadaOPDBK();
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);

        if(cursor1.moveToFirst()) {
            cursor1.moveToFirst();

            do {
                ordn = cursor1.getString(2);
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("pedopemid", cursor1.getString(2));
                map.put("tipoid", "0" + cursor1.getString(12));
                map.put("documentoid", cursor1.getString(2));
                map.put("almacenid", "1");
                map.put("pid", cursor1.getString(1));
                map.put("cantidad", cursor1.getString(3));
                map.put("cantidadfacturada", "0");
                map.put("precio", cursor1.getString(4));
                map.put("descuento", cursor1.getString(5));
                map.put("impuestos", cursor1.getString(7));
                // Lines with no price reference the product they belong to
                if(Double.valueOf(cursor1.getString(4)) > 0) {
                    map.put("pidref", "0");
                } else {
                    map.put("pidref", cursor1.getString(8));
                }


                map.put("caja", "0");
                map.put("costos", "0");
                // The later put wins, so caja is column 13 here as in the other detail builders.
                map.put("caja", cursor1.getString(13));

                opdList.add(map);
            } while (cursor1.moveToNext());

        }

        return opdList;
    }

    /**
     * Builds return detail maps from nosincronizadaDEVOPD(statusR) in the ORD_OP_D() layout
     * without pidref. tipoid is "0" plus column 12, unlike the fixed value in DEV_OP_DD().
     */
    public  ArrayList<HashMap<String, String>> DEV_OP_D() {

        devopdList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = INV_DB_A.nosincronizadaDEVOPD(statusR);
        final Cursor cursor0 = confdbcon.Tfetch();
        String vendorid = cursor0.getString(0);


        if(cursor1.moveToFirst()) {
            do {

                ordn = cursor1.getString(2);
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", vendorid);
                map.put("pedopemid", cursor1.getString(2));
                map.put("tipoid", "0" + cursor1.getString(12));
                map.put("documentoid", cursor1.getString(2));
                map.put("almacenid", "1");
                map.put("pid", cursor1.getString(1));
                map.put("cantidad", cursor1.getString(3));
                map.put("cantidadfacturada", "0");
                map.put("precio", cursor1.getString(4));
                map.put("descuento", cursor1.getString(5));
                map.put("impuestos", cursor1.getString(7));
                map.put("caja", "0");
                map.put("costos", "0");
                map.put("caja", cursor1.getString(13));

                devopdList.add(map);
            } while (cursor1.moveToNext());
        }

        return devopdList;
    }

    /**
     * Builds one map per GPS point from gpsSinc(statusR), while the button decides to start GPS
     * from gpsSincBK(). nombre and location both carry column 7, and column 4 is not sent. Every
     * row gets the date stored in fecha by onCreate.
     */
    public ArrayList<HashMap<String, String>> GPSList() {
        gpsList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = INV_DB_A.gpsSinc(statusR);

        if(cursor1.moveToFirst()){
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendedorid", cursor1.getString(0));
                map.put("latitud", cursor1.getString(1));
                map.put("longitud", cursor1.getString(2));
                map.put("datetime", cursor1.getString(3));
                map.put("status", cursor1.getString(5));
                map.put("value", cursor1.getString(6));
                map.put("nombre", cursor1.getString(7));
                map.put("location", cursor1.getString(7));
                map.put("fecha", fecha);

                gpsList.add(map);
            }while (cursor1.moveToNext());
        }
        return gpsList;
    }

    /**
     * Builds one map per status-"1" customer, pairing its id (column 1) with storeId. Column 1
     * must parse as an int, since Integer.valueOf runs on it for each row.
     */
    public ArrayList<HashMap<String, String>> vendor_users() {
        vendorList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = Cdbcon.clientes_a_sincronizarNuevo(statusClientes);

        if(cursor1.moveToFirst()) {

            do {
                int clienteId =Integer.valueOf(cursor1.getString(1));
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("uid", cursor1.getString(1));
                map.put("vid", storeId);

                vendorList.add(map);
            } while (cursor1.moveToNext());

        }

        return vendorList;
    }

    /**
     * Builds the full customer record for each status-"1" customer; the users task sends it after
     * vendor_users succeeds. state and province both take column 7, and active and verified are
     * always "1". Column 1 must parse as an int.
     */
    public ArrayList<HashMap<String, String>> users() {
        userList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = Cdbcon.clientes_a_sincronizarNuevo(statusClientes);

        if(cursor1.moveToFirst()) {

            do {
                int clienteId =Integer.valueOf(cursor1.getString(1));

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("updates", "Yes");
                map.put("fname", cursor1.getString(9));
                map.put("lname", cursor1.getString(13));
                map.put("company", cursor1.getString(4));
                map.put("address1", cursor1.getString(5));
                map.put("city", cursor1.getString(6));
                map.put("state", cursor1.getString(7));
                map.put("province", cursor1.getString(7));
                map.put("country", cursor1.getString(14));
                map.put("email", cursor1.getString(15));
                map.put("phone", cursor1.getString(8));
                map.put("user_id", cursor1.getString(1));
                map.put("vendorid", storeId);
                map.put("vendor_id", storeId);
                map.put("active", "1");
                map.put("verified", "1");
                map.put("longitud", cursor1.getString(16));
                // longitud is column 16 and latitud column 17; rutaid, vendedorid and rnc follow
                // in columns 18 to 20.
                map.put("latitud", cursor1.getString(17));
                map.put("rutaid", cursor1.getString(18));
                map.put("vendedorid", cursor1.getString(19));
                map.put("rnc", cursor1.getString(20));
                userList.add(map);
            } while (cursor1.moveToNext());

        }

        return userList;
    }

    /**
     * Builds the same record as users() for status-"2" customers, adding uid and leaving out
     * rutaid, vendedorid and rnc. Column 1 must parse as an int here too.
     */
    public ArrayList<HashMap<String, String>> users_update() {
        userUpList = new ArrayList<HashMap<String, String>>();
        final Cursor cursor1 = Cdbcon.clientes_a_sincronizarNuevo(statusClientesUpdate);

        if(cursor1.moveToFirst()) {

            do {
                int clienteId =Integer.valueOf(cursor1.getString(1));

                HashMap<String, String> map = new HashMap<String, String>();

                map.put("uid", cursor1.getString(1));
                map.put("updates", "Yes");
                map.put("fname", cursor1.getString(9));
                map.put("lname", cursor1.getString(13));
                map.put("company", cursor1.getString(4));
                map.put("address1", cursor1.getString(5));
                map.put("city", cursor1.getString(6));
                map.put("state", cursor1.getString(7));
                map.put("province", cursor1.getString(7));
                map.put("country", cursor1.getString(14));
                map.put("email", cursor1.getString(15));
                map.put("phone", cursor1.getString(8));
                map.put("user_id", cursor1.getString(1));
                map.put("vendorid", storeId);
                map.put("vendor_id", storeId);
                map.put("active", "1");
                map.put("verified", "1");
                map.put("latitud", cursor1.getString(17));
                map.put("longitud", cursor1.getString(16));
                userUpList.add(map);
            } while (cursor1.moveToNext());

        }

        return userUpList;
    }


    /**
     * Runs pingRequest() only when ConnectionDetector1 reports a connection; otherwise it shows a
     * toast and disables btnProcesa. IOExceptions from the ping are printed and the flow
     * continues.
     */
    private void executeReq() throws IOException {

        cd = new ConnectionDetector1(getApplicationContext());
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {

            try {

                pingRequest();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {

            Toast.makeText(this, "Conexión de datos no disponible", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }
    }

    /**
     * Builds one map per status-"1" customer linking the store, the route (column 3), the seller
     * (column 2) and the customer (column 1). It writes orderList, the field the rutas_op_d task
     * posts.
     */
    public  ArrayList<HashMap<String, String>> rutas_op_d() {

        orderList = new ArrayList<HashMap<String, String>>();

        final Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo(statusClientes);

        if(cursor.moveToFirst()) {
            do {
                int clienteId =Integer.valueOf(cursor.getString(1));
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("vendorid", storeId);
                map.put("rutaid", cursor.getString(3));
                map.put("vendedorid", cursor.getString(2));
                map.put("clienteid", cursor.getString(1));

                orderList.add(map);
            } while (cursor.moveToNext());

        }
        return orderList;
    }

    /**
     * Shows a one-button dialog with icon a1 when status is true and a2 otherwise. The OK listener
     * is empty, so pressing it only closes the dialog. status is unboxed, so a null argument
     * throws NullPointerException.
     */
    public void showAlertDialog(Context context, String title, String message,
                                Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setIcon((status) ? R.drawable.a1 : R.drawable.a2);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    /**
     * Runs one echo request through the system ping binary and waits for it on the calling thread,
     * which is the UI thread when called from onCreate. An exit value of 0 fills conRemota; any
     * other value shows a toast and disables btnProcesa. If the process cannot start or the wait
     * is interrupted, the exception is printed and the button keeps its state.
     */
    public void pingRequest() throws IOException {
        System.out.println(" executeCammand");

        Runtime runtime = Runtime.getRuntime();
        try
        {
            // -c 1 sends a single packet, so one lost reply counts as no connection.
            Process mIpAddrProcess = runtime.exec("/system/bin/ping -c 1 " + "8.8.8.8");
            int mExitValue = mIpAddrProcess.waitFor();
            System.out.println(" mExitValue " +mExitValue);

            if(mExitValue==0)
            {

                conRemota.setText("http://www.remote.example");

            }else
            {

                Toast.makeText(this, "Internet no Disponible", Toast.LENGTH_LONG).show();
                btnProcesa.setEnabled(false);
            }
        }
        catch (InterruptedException ignore)
        {

            ignore.printStackTrace();
            System.out.println(" Exception:"+ignore);
        }
        catch (IOException e)
        {

            e.printStackTrace();
            System.out.println(" Exception:"+e);
        }

    }

    /**
     * Runs the same single ping as pingRequest(); on success it shows a toast instead of setting
     * conRemota.
     */
    public void updateData() throws IOException {
        System.out.println(" executeCammand");

        Runtime runtime = Runtime.getRuntime();
        try
        {
            Process mIpAddrProcess = runtime.exec("/system/bin/ping -c 1 " + "8.8.8.8");
            int mExitValue = mIpAddrProcess.waitFor();
            System.out.println(" mExitValue " +mExitValue);

            if(mExitValue==0)
            {

                Toast.makeText(this, "Conectado al servidor remoto", Toast.LENGTH_LONG).show();

            }else
            {

                Toast.makeText(this, "Internet no Disponible", Toast.LENGTH_LONG).show();
                btnProcesa.setEnabled(false);
            }
        }
        catch (InterruptedException ignore)
        {

            ignore.printStackTrace();
            System.out.println(" Exception:"+ignore);
        }
        catch (IOException e)
        {

            e.printStackTrace();
            System.out.println(" Exception:"+e);
        }

    }

    /**
     * Requests the ping endpoint through JSONParser in the background and stores the reply in the
     * jsonPing field. onPostExecute walks the "inicial" array: an element whose aid is "1" shows a
     * success toast, and any other aid disables btnProcesa. A null reply or a missing key throws
     * inside the try, which shows the no-signal toast and disables the button.
     */
    private class getConnected extends AsyncTask<String, String, JSONObject> {

        /**
         * This task keeps its own dialog, which hides the outer pDialog field inside the class.
         */
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Verificando disponibilidad de red");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            try {
                jsonPing = jParser.getJSONFromUrl("https://server.example/sync/ping.php");
            } catch (Exception e) {
                e.printStackTrace();
                errorVar = "true";
            }

            return jsonPing;
        }

        protected void onPostExecute(JSONObject json) {
            pDialog.dismiss();

            try {
                android = jsonPing.getJSONArray(TAG_OS);


                // Shows the whole reply before the per-element checks.
                Toast.makeText(SincronizarBK.this, "Error 0 : " + jsonPing.toString(), Toast.LENGTH_LONG).show();
                for(int j = 0; j < android.length(); j++){
                    JSONObject appe = android.getJSONObject(j);

                    cds = appe.getString("aid");
                    if (cds.equals("1")) {
                        Toast.makeText(SincronizarBK.this, "Conexión establecida : " + cds, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(SincronizarBK.this, "No se puede establecer conexión con el servidor remoto o la señal es muy baja", Toast.LENGTH_LONG).show();
                        btnProcesa.setEnabled(false);
                    }



                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(SincronizarBK.this, "No hay señal de datos disponible", Toast.LENGTH_LONG).show();
                btnProcesa.setEnabled(false);
            }

        }

    }

    /**
     * Uploads order headers. onPreExecute prepares pDialog without showing it;
     * OrderDetailSyncTask, started right after by the button, replaces that slot and dismisses it.
     * On a success of 1 the server's message is shown and sta becomes 1.
     */
    class ORD_OP_M extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Sincronizando Tabla de Operaciones");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {

            // Runs on the background thread, so the header cursors are read off the UI thread.
            ORD_OP_M();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // The list is sent as its toString() text, such as [{vendorid=7, pedopemid=12, ...}],
            // not as JSON.
            params.add(new BasicNameValuePair("array",orderList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                // A reply without success or message counts as a failure.
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            int myNum = 0;
            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {nfe.printStackTrace();}

            if(myNum == 1) {

                Toast.makeText(SincronizarBK.this, message, Toast.LENGTH_LONG).show();
                sta = 1;
            } else {
                sta=0;
            }
        }
    }

    /**
     * Uploads order detail lines from ORD_OP_D() to the detail endpoint. Apart from dismissing
     * pDialog, onPostExecute only parses the result.
     */
    class OrderDetailSyncTask extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Sincronizando Tabla de Detalles");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {

            ORD_OP_D();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",opdList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            int myNum = 0;

            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }
    }

    /**
     * Uploads seller return headers from DEV_OP_M(). Whatever the reply, onPostExecute then starts
     * DEV_OP_D, which in turn starts GPS; sta reflects only this header reply.
     */
    class DEV_OP_M extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Sincronizando Tabla de Devolucion");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            DEV_OP_M();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",devList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            new DEV_OP_D().execute();
            int myNum = 0;
            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {nfe.printStackTrace();}

            if(myNum == 1) {
                sta = 1;
            } else {
                sta=0;
            }
        }
    }

    /**
     * Uploads seller return details from DEV_OP_D() and then always starts GPS, whether or not the
     * upload succeeded.
     */
    class DEV_OP_D extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Sincronizando Tabla de Devoluciones");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            DEV_OP_D();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",devopdList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            int myNum = 0;

            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            pDialog.dismiss();
            new GPS().execute();
        }
    }

    /**
     * Uploads GPS points from GPSList(). Both branches of onPostExecute dismiss gDialog, so the
     * result is visible only in the shared success and message fields.
     */
    class GPS extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Sincronizando Tabla GPS");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            GPSList();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",gpsList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            int myNum = 0;

            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {
                nfe.printStackTrace();
            }

            if(myNum == 1) {
                gDialog.dismiss();
            } else {
                gDialog.dismiss();
            }
        }
    }

    /**
     * First task of the customer chain: it links status-"1" customers to the store, and only a
     * success of 1 starts users.
     */
    class vendor_users extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Asignando clientes a Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            vendor_users();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",vendorList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_VENDOR_USERS, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            gDialog.dismiss();
            int myNum = 0;
            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {nfe.printStackTrace();}

            if(myNum == 1) {
                new users().execute();
            }
        }
    }

    /**
     * Registers the full customer records built by users(); only a success of 1 starts rutas_op_d.
     */
    class users extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Registrando clientes en Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            users();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",userList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            gDialog.dismiss();
            int myNum = 0;
            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {nfe.printStackTrace();}

            if(myNum == 1) {
                new rutas_op_d().execute();
            }
        }
    }

    /**
     * Last task of the customer chain. It posts the route links built by rutas_op_d() and
     * dismisses gDialog either way.
     */
    class rutas_op_d extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Actualizando Rutas");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            rutas_op_d();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",orderList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_RUTASOPD, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            int myNum = 0;
            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {nfe.printStackTrace();}

            if(myNum == 1) {
                gDialog.dismiss();
            } else {
                gDialog.dismiss();
            }
        }
    }

    /**
     * Sends status-"2" customer records to URL_USERS_UPDATE. The button starts it directly, and it
     * starts no further task.
     */
    class users_update extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Actualizando clientes en Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            users_update();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",userUpList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS_UPDATE, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            int myNum = 0;
            try {
                myNum = Integer.parseInt(file_url);
            } catch(NumberFormatException nfe) {nfe.printStackTrace();}

            if(myNum == 1) {
                gDialog.dismiss();
            } else {
                gDialog.dismiss();
            }
        }
    }

    /**
     * Uploads receipt details once a receipt header task succeeds. pDialog is prepared but not
     * shown here; onPostExecute only dismisses it.
     */
    class CXC_OP_D extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Sincronizando Detalles Recibos");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {
            // Retries resend the list built on the first attempt
            if(intenta == 0 || recibosListCxcDetalles == null) {
                CXC_OP_D();
            }
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",recibosListCxcDetalles.toString()));
            // Receipt details go to the same detail endpoint as order and return lines.
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
        }
    }

    /**
     * Uploads seller receipt headers built by REC_OP_M() and chains CXC_OP_D on success.
     */
    class REC_OP_M extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Sincronizando Tabla de Recibos");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Retries resend the list built on the first attempt
            if(intenta == 0) {
                recibosList = REC_OP_M();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",recibosList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            gDialog.dismiss();

            // On failure this task starts itself again, stopping after five retries as
            // CXC_OP_M_Repartidores does.
            if("1".equals(file_url)) {
                // pDialog here is the dialog CXC_OP_D's onPreExecute has just stored, because
                // execute() runs onPreExecute before returning.
                new CXC_OP_D().execute();
                pDialog.dismiss();
            } else if (intenta < 5) {
                // For the same reason, gDialog now refers to the retry's new dialog, so the lines
                // below relabel that one. Example: the first failure sees intenta 0, starts a
                // retry and leaves intenta at 1; once a failure sees intenta 5, nothing more is
                // started.
                new REC_OP_M().execute();
                intenta++;
                gDialog.setMessage("Reintentando Tabla de Recibos");
                sta = 0;
            }
        }
    }

    /**
     * Uploads driver receipt headers built by CXC_OP_M(). On success it marks local rows through
     * updateCXCOPMSuccess("2", "2") and starts CXC_OP_D. gDialog is prepared but not shown.
     */
    class CXC_OP_M_Repartidores extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarBK.this);
            gDialog.setMessage("Sincronizando Tabla de Recibos");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {
            // Retries resend the list built on the first attempt
            if (intenta == 0) {
                CXC_OP_M();
            }


            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",orderList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            if("1".equals(file_url)) {
                // Of the upload tasks, this is the only one that writes to the local database
                // after a successful reply.
                idbcon.updateCXCOPMSuccess("2", "2");

                new CXC_OP_D().execute();
                pDialog.dismiss();
            } else {
                // Up to five further attempts before giving up
                if (intenta < 5) {
                    new CXC_OP_M_Repartidores().execute();
                    intenta++;
                    // The count is shown after the increment, so the first retry reads "#: 1".
                    Toast.makeText(SincronizarBK.this, "No hay comunicacion con el servidor, intentando nuevamente #: " + intenta, Toast.LENGTH_LONG).show();
                    sta = 0;
                } else {
                    // After five retries the process stops, and the user must press again on a
                    // later visit.
                    Toast.makeText(SincronizarBK.this, "No hay comunicacion con el servidor, vuelva a intentar el proceso mas tarde", Toast.LENGTH_LONG).show();
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                }
            }
        }
    }

    /**
     * Uploads driver return details from DEV_OP_DD(). onPostExecute checks the shared success
     * field rather than its own result, so the toast reflects whichever request wrote that field
     * last.
     */
    class devolucionesRepartidoresDetalles extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarBK.this);
            pDialog.setMessage("Sincronizando Detalles de devoluciones");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            DEV_OP_DD();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",devopdList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            pDialog.dismiss();

            if(success == 1) {
                Toast.makeText(SincronizarBK.this, "La sincronización concluyó con éxito", Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            } else {
                pDialog.dismiss();
            }
        }
    }

    /**
     * Uploads driver return headers from DEV_OP_MM() under its own dDialog. Only a result of "1"
     * sets sta and starts the detail task.
     */
    class devolucionesRepartidores extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dDialog = new ProgressDialog(SincronizarBK.this);
            dDialog.setMessage("Sincronizando tabla de devoluciones");
            dDialog.setIndeterminate(false);
            dDialog.setCancelable(true);
            dDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            DEV_OP_MM();

            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array",devList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);
            Log.d("Create Response", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        protected void onPostExecute(String file_url) {
            if("1".equals(file_url)) {
                sta = 1;
                dDialog.dismiss();
                new devolucionesRepartidoresDetalles().execute();
            } else {
                dDialog.dismiss();
            }
        }
    }

    /**
     * Stops signal updates. The listener and manager exist only when the cellular branch of
     * onCreate registered them, which is why both are checked for null.
     */
    @Override
    protected void onDestroy() {
        if (TelephonManager != null && pslistener != null) {
            TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    /**
     * Records each GSM reading into the outer SignalStrength and SignalData fields.
     */
    class myPhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);

            SignalStrength    = signalStrength.getGsmSignalStrength();
            SignalData        = signalStrength.getGsmBitErrorRate();

            // Example: a reading of 20 becomes 2 × 20 − 113 = −73 dBm, and 0 becomes −113 dBm.
            SignalStrength    = (2 * SignalStrength) -113; // -> dBm
        }
    }

}
