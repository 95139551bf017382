/*
 * Checks whether a delivery device is fit to sync, then posts its locally stored orders, receipts,
 * returns and GPS points to a remote server as form fields. onCreate reads total memory, free
 * storage, network type and a ping result to enable or disable the process button, and counts
 * pending rows from the local databases. The button starts up to three AsyncTask chains, each of
 * which builds a list of field maps from database cursors, posts it, and on success starts the
 * next task. Orders run ORD_OP_M, then ORD_OP_D, then GPS; receipts run REC_OP_M, then CXC_OP_D;
 * returns run DEV_OP_M, then DEV_OP_D. All tasks share the success, message and dialog fields and
 * the intenta and devContador retry counters, so one chain's reply or retry count can change what
 * another chain sees.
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
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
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

/**
 * Screen state is kept in instance fields so that the list-building methods, the AsyncTask inner
 * classes and the click handlers all read and write the same lists, counters and dialogs.
 */
public class SincronizarRepartidores extends Activity {

    /**
     * Every task reads these two keys from the server reply; only a success value of 1 counts as
     * accepted, and a missing key gives 0 through the JSONException path.
     */
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_O = "nada";
    /**
     * Key of the JSON array that getConnected reads from the ping reply; each element's "aid"
     * value decides whether the server counts as reachable.
     */
    private static final String TAG_OS = "inicial";
    private static final String TAG_MESSAGE = "message";
    /**
     * Dialog slots shared by all tasks: each onPreExecute overwrites the slot it uses, so a later
     * dismiss acts on whichever dialog was stored last in that slot.
     */
    private ProgressDialog pDialog, dDialog, gDialog;
    JSONArray android_2 = null;
    TelephonyManager TelephonManager;
    private INV_DB_A idbcon;
    myPhoneStateListener pslistener;
    private CLI_DB_A Cdbcon;
    private CONF_DB_A confdbcon;
    /**
     * Written by ORD_OP_D() and DEV_OP_D() as the current row's document id before its status
     * update; ORD_OP_M() and DEV_OP_M() declare a local with the same name, which hides this field
     * inside their loops.
     */
    private static String ordn;
    private Button btnRegresa;
    private Button btnProcesa;
    private Button btnProcesaRespaldo;
    TextView conType, ramDisp, disDisp, conRemota, cantSyn, cantReg, devSinc;
    /**
     * The list methods fill these lists and keep them in fields so the tasks can post them, and so
     * the order, receipt and order-detail tasks can resend the same list on a retry.
     */
    ArrayList<HashMap<String, String>> opdList;
    ArrayList<HashMap<String, String>> gpsList;
    ArrayList<HashMap<String, String>> devList;
    ArrayList<HashMap<String, String>> recibosListCxcDetalles;
    ArrayList<HashMap<String, String>> devopdList;
    ArrayList<HashMap<String, String>> userList;
    ArrayList<HashMap<String, String>> userUpList;
    ArrayList<HashMap<String, String>> opmList;
    ArrayList<HashMap<String, String>> recibosList;
    /**
     * Each entry is {document id, status to store}, filled while the headers are built and written
     * to the database only after the server returns success 1.
     */
    ArrayList<String[]> opmEnviadas, devEnviadas;

    /**
     * The header endpoint receives order, receipt and return headers; the detail endpoint below
     * receives order, receipt and return detail lines.
     */
    private String URL_ORD_OP_M = "https://www.sync-server.example//sistema/ordopm.php";
    private String URL_ORD_OP_D = "https://www.sync-server.example//sistema/ordopd.php";
    private String URL_GPS = "https://www.sync-server.example//sistema/gps.php";
    private String URL_VENDOR_USERS = "https://www.sync-server.example//sistema/vendor_users.php";
    private String URL_USERS_UPDATE = "https://www.sync-server.example//sistema/users_update.php?";
    private String URL_USERS = "https://www.sync-server.example//sistema/users.php";
    private String URL_RUTASOPD = "https://www.sync-server.example//sistema/rutasopd.php";
    String errorVar = "falso";
    JSONObject jsonPing = null;
    /**
     * success and message hold the reply of whichever task wrote them last; devContador is one
     * retry count shared by the DEV_OP_M and ORD_OP_D tasks.
     */
    int success = 0, devCount, synCount, devContador = 0;
    String message = "";
    /**
     * statusR "0" is the same value ORD_OP_M() queries with, so the counter shown on screen
     * matches the orders that will be sent.
     */
    String statusR = "0", connectionCode = "0";
    int syncStatus = 0, canSinc = 0;
    /**
     * Values passed to clientes_a_sincronizarNuevo: "1" selects the clients that vendor_users(),
     * users() and rutas_op_d() send, "2" those that users_update() sends.
     */
    String statusClientes = "1", statusClientesUpdate = "2";
    TextView nosincronizado;
    Boolean isInternetPresent = false;
    ConnectionDetector1 connectionDetector;
    double latitud;
    double longitud;
    boolean isConnected;
    boolean isWiFi;
    /**
     * Filled by myPhoneStateListener: SignalStrength holds the converted dBm value and SignalData
     * the bit error rate as the platform reports it.
     */
    public int SignalStrength = 0, SignalData = 0;
    String fecha;
    final String name = "Prueba";
    /**
     * intenta is one retry count shared by the order, receipt and detail tasks; a nonzero value
     * makes them resend their held lists. sinc00 counts order-header successes since the last
     * click.
     */
    int intenta = 0, sinc00 = 0;
    String storeId;
    /**
     * cursorRecibosDet is opened once in onCreate and walked by CXC_OP_D(); localizaRecibos is
     * replaced on each click by localizaRecibos1().
     */
    Cursor cursorRecibosDet = null, localizaRecibos = null;


    /**
     * Runs the device checks in order: memory, storage, database counts, then network and ping. A
     * failed check disables btnProcesa and shows a toast, but the rest of setup still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sincroniza);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        nosincronizado = (TextView) findViewById(R.id.txtSinc);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesa = (Button) findViewById(R.id.btnProcesa);
        btnProcesaRespaldo = (Button) findViewById(R.id.btnProcesaRespaldo);
        conType = (TextView) findViewById(R.id.txtCon);
        ramDisp = (TextView) findViewById(R.id.txtRam);
        disDisp = (TextView) findViewById(R.id.txtStorage);
        conRemota = (TextView) findViewById(R.id.txtCon1);
        cantSyn = (TextView) findViewById(R.id.txtSincQ);
        cantReg = (TextView) findViewById(R.id.txtReg);
        devSinc = (TextView) findViewById(R.id.txtSincP);

        ImageView imgImageView = (ImageView) findViewById(R.id.imageView2);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        ConnectivityManager con = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo niInfo = con.getActiveNetworkInfo();


        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // totalMem is in bytes, so dividing by 1048576 gives MiB: 3,221,225,472 bytes shows as
        // 3072 MB. The 200 MB limit tests total memory, not free memory.
        long ramTotal = mi.totalMem / 1048576L;
        ramDisp.setText(ramTotal + " MB");
        if (ramTotal < 200) {
            Toast.makeText(this, "No hay suficiente memoria para ejecutar el Query, por favor cierre algunas aplicaciones en uso", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }


        /** Disponible */

        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The cast to long comes before the multiply so large volumes do not overflow int:
        // 4096-byte blocks times 1,048,576 free blocks is 4 GiB, beyond the int range. Dividing by
        // 1048576 gives MB, tested against 400.
        long bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        long megAvailable = bytesAvailable / 1048576;
        Log.e("", "Available MB : " + megAvailable);
        disDisp.setText(megAvailable + " MB");
        if (megAvailable < 400) {
            Toast.makeText(this, "No hay suficiente espacio de almacenamiento para ejecutar el Query, por favor borre algunas aplicaciones que no estes usando", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }

        // Captured once at screen start, in yyyy-MM-dd form; GPSList() stamps every GPS row with
        // this date.
        fecha = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        idbcon = new INV_DB_A(this);
        confdbcon = new CONF_DB_A(this);
        Cdbcon = new CLI_DB_A(this);
        // Only idbcon is opened here; the cursors below drive the on-screen counters and the click
        // handler's choice of chains, while the tasks run their own queries.
        idbcon.open();
        Cursor cursor, cursor4, cursor2, cursor5, cursorDEV;
        cursorDEV = idbcon.nosincronizadaDEV("0");
        cursor2 = confdbcon.Tfetch();
        localizaRecibos = idbcon.recibosNoSincronizados("1");
        cursor = idbcon.nosincronizada(statusR);
        cursor4 = idbcon.RecogimientoProcesados("1");
        cursor5 = Cdbcon.clientes_a_sincronizar(statusClientes, statusClientesUpdate);
        Cdbcon.clientes_a_sincronizarNuevo(statusClientesUpdate);
        Cdbcon.clientes_a_sincronizarNuevo(statusClientes);
        // storeId is sent as vid, vendorid or vendor_id in every client map built by
        // vendor_users(), users(), users_update() and rutas_op_d().
        storeId = cursor2.getString(0);
        cursorRecibosDet = idbcon.nosincronizada_rcd("1");

        /** validando estado de señal wifi*/

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getRssi reports dBm, so the -50 limit below lets only strong Wi-Fi pass: -45 passes,
        // while -60 disables the button.
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int wifiDbm = wifiInfo.getRssi();

        /** validando tipo de conexion*/

        isConnected = niInfo != null && niInfo.isConnectedOrConnecting();
        // A network that is still connecting counts as connected; with no active network, niInfo
        // is null and the else branch disables the button.
        if (isConnected) {

            // Any connected type other than Wi-Fi, mobile data for example, takes the cellular
            // branch, which registers a signal listener and skips the strength limit.
            isWiFi = niInfo.getType() == ConnectivityManager.TYPE_WIFI;
            if (isWiFi) {
                if (wifiDbm < -50) {
                    Toast.makeText(this, "Señal WiFi es muy débil vuelva a intentar : " + wifiDbm, Toast.LENGTH_LONG).show();
                    btnProcesa.setEnabled(false);
                } else {

                    imgImageView.setImageResource(R.drawable.wf4);
                    conType.setText("WiFi");

                    try {
                        executeReq();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // The listener keeps updating the signal fields until onDestroy unregisters it; a
                // failure to register is only logged, and the ping still runs.
                try {
                    pslistener = new myPhoneStateListener();
                    TelephonManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                conType.setText("Celular");
                imgImageView.setImageResource(R.drawable.ps7);

                try {
                    executeReq();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Toast.makeText(this, "Conexion a internet inexistente o es muy débil intente de nuevo!", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
            imgImageView.setImageResource(R.drawable.sn0);
            conType.setText("No disponible");
        }


        // The button is disabled here only when neither pending orders nor pending clients exist.
        // With clients only, the counter shows the orders count, which is 0.
        if (!cursor.moveToFirst() && !cursor5.moveToFirst()) {
            nosincronizado.setVisibility(View.VISIBLE);
            btnProcesa.setEnabled(false);
        } else {
            canSinc = cursor.getCount();
            cantSyn.setText(String.valueOf(canSinc));
        }


        // Each later non-empty cursor overwrites cantSyn and re-enables the button, so the label
        // shows the last match: 3 orders and 2 receipts display 2 with the label "Recibos".
        if (cursor4.moveToFirst()) {
            canSinc = cursor4.getCount();
            cantSyn.setText(String.valueOf(canSinc));
            nosincronizado.setVisibility(View.INVISIBLE);
            btnProcesa.setEnabled(true);
        }

        if (localizaRecibos.moveToFirst()) {
            canSinc = localizaRecibos.getCount();
            cantSyn.setText(String.valueOf(canSinc));
            cantReg.setText("Recibos");
            nosincronizado.setVisibility(View.INVISIBLE);
            btnProcesa.setEnabled(true);
        }

        // Returns get their own counter, devSinc; synCount 1 tells the click handler that returns
        // were found when the screen opened.
        if (cursorDEV.moveToFirst()) {
            devCount = cursorDEV.getCount();
            devSinc.setText(String.valueOf(devCount));
            nosincronizado.setVisibility(View.INVISIBLE);
            btnProcesa.setEnabled(true);
            synCount = 1;
        }

        // Each chain starts only if its data is present. Receipts are counted again at click time
        // through localizaRecibos1(), while orders and returns use the cursors opened in onCreate.
        btnProcesa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                localizaRecibos = idbcon.localizaRecibos1();

                btnProcesa.setEnabled(false);
                if (cursor.moveToFirst()) {
                    new ORD_OP_M().execute(name);
                }
                if (localizaRecibos.getCount() > 0) {
                    new REC_OP_M().execute(name);
                }
                // The single & evaluates both sides, so cursorDEV.moveToFirst() runs even when
                // synCount is not 1.
                if (synCount == 1 & cursorDEV.moveToFirst()) {
                    new DEV_OP_M().execute(name);
                }
                // Resets the success count of order headers for this run; the ORD_OP_M task
                // increments it after each success.
                sinc00 = 0;
                btnProcesa.setEnabled(false);
            }
        });

        // The backup sync opens SincronizarBK with the extra "repartidores" set to "1".
        btnProcesaRespaldo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Toast.makeText(SincronizarRepartidores.this, "Sincronizar Respaldo...", Toast.LENGTH_LONG).show();
                Intent SincIntentRe = new Intent(getApplicationContext(), SincronizarBK.class);
                SincIntentRe.putExtra("repartidores", "1");
                startActivity(SincIntentRe);
            }
        });

        //Menu
        btnRegresa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This builds one map per row of recibosNoSincronizados("1"), with route, packing and seller
     * taken from repartidoresOrdenId's row. monto and valorfacturado both carry column 7.
     */
    public ArrayList<HashMap<String, String>> REC_OP_M() {
        ArrayList<HashMap<String, String>> orderList = new ArrayList<HashMap<String, String>>();
        Cursor cu, cu1, cu4;
        cu = idbcon.recibosNoSincronizados("1");
        cu1 = confdbcon.Tfetch();
        // Column 0 of the config row is the vendor id sent with every receipt; column 6 supplies
        // usuariocrea.
        String vid = cu1.getString(0);
        if (cu.moveToFirst()) {

            do {
                // The delivery order is looked up by facopemid and clienteid; its columns 8 to 11
                // provide route, packing, seller and document reference.
                cu4 = idbcon.repartidoresOrdenId(cu.getString(3), cu.getString(1));

                // A null or non-numeric amount throws here and ends the background task;
                // String.valueOf on the double turns "150" into "150.0".
                double total = Double.valueOf(cu.getString(7));

                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("vendorid", vid);
                gmap2.put("origen", "2");
                gmap2.put("cargo", "C");
                gmap2.put("facopemid", cu.getString(3));
                gmap2.put("pedopemid", cu.getString(2));
                gmap2.put("clienteid", cu.getString(1));
                gmap2.put("almacenid", "1");
                gmap2.put("repartidorid", cu.getString(4));
                gmap2.put("rutaid", cu4.getString(8));
                gmap2.put("packingid", cu4.getString(9));
                gmap2.put("vendedorid", cu4.getString(10));
                // The type code gets a leading zero: a column value of "4116" is sent as "04116".
                gmap2.put("tipoid", "0" + cu.getString(5));
                gmap2.put("documentoid", cu.getString(2));
                gmap2.put("tiporef", cu.getString(9));
                gmap2.put("documentoref", cu4.getString(11));
                gmap2.put("fechadocumento", cu.getString(6));
                gmap2.put("descuento", "0");
                gmap2.put("monto", String.valueOf(total));
                gmap2.put("valorfacturado", String.valueOf(total));
                gmap2.put("usuariocrea", cu1.getString(6));
                gmap2.put("fechahoracrea", cu.getString(6));
                gmap2.put("tipopago", cu.getString(13));
                gmap2.put("ispacking", "1");
                // Payment text maps to a code: "EFECTIVO" gives 1, "CHEQUE" gives 2, and any other
                // text gives 3. A null in column 13 throws on equals.
                if (cu.getString(13).equals("EFECTIVO")) {
                    gmap2.put("pago", "1");
                } else if (cu.getString(13).equals("CHEQUE")) {
                    gmap2.put("pago", "2");
                } else {
                    gmap2.put("pago", "3");
                }
                gmap2.put("status", "1");
                orderList.add(gmap2);
            } while (cu.moveToNext());
        }
        return orderList;
    }

    public ArrayList<HashMap<String, String>> CXC_OP_D() {
        recibosListCxcDetalles = new ArrayList<>();
        Cursor cu = confdbcon.Tfetch();
        String vid = cu.getString(0);
        String rut = cu.getString(8);
        // Walks the cursor opened in onCreate, not a fresh query, so it sends the detail rows that
        // existed when the screen opened.
        if (cursorRecibosDet.moveToFirst()) {
            do {
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("vendorid", vid);
                gmap2.put("pedopemid", cursorRecibosDet.getString(2));
                gmap2.put("facopemid", cursorRecibosDet.getString(3));
                gmap2.put("tipoid", "0" + cursorRecibosDet.getString(5));
                gmap2.put("monto", cursorRecibosDet.getString(7));
                gmap2.put("documentoid", cursorRecibosDet.getString(2));
                gmap2.put("tiporef", cursorRecibosDet.getString(9));
                gmap2.put("documentoref", cursorRecibosDet.getString(14));
                recibosListCxcDetalles.add(gmap2);
                // Each detail row is updated with "2", "2" as soon as its map is built, before the
                // list is posted.
                idbcon.updateCXCOPD(cursorRecibosDet.getString(2), "2", "2");
            } while (cursorRecibosDet.moveToNext());
        }

        return recibosListCxcDetalles;
    }

    /**
     * This builds order maps from nosincronizada("0") and keeps each row's id and status; the task
     * calls updateOPMStatus for them only after the server returns success 1.
     */
    public ArrayList<HashMap<String, String>> ORD_OP_M() {
        ArrayList<HashMap<String, String>> orderList = new ArrayList<HashMap<String, String>>();
        opmEnviadas = new ArrayList<String[]>();
        Cursor cu, cu1, cu4;
        cu = idbcon.nosincronizada("0");
        cu1 = confdbcon.Tfetch();
        String vid = cu1.getString(0);
        String rut = cu1.getString(8);
        if (cu.moveToFirst()) {

            do {
                String ordn = cu.getString(3);
                // The client lookup supplies the route in column 2; when it finds no client, the
                // route falls back to "101".
                cu4 = CLI_DB_A.buscaClienteId(cu.getString(1));

                // The amount is valorfacturado minus taxes plus discount: with 100 billed, 12 tax
                // and 5 discount the total is 100 - 12 + 5 = 93.0.
                double total = Double.valueOf(cu.getString(8)) - Double.valueOf(cu.getString(7)) + Double.valueOf(cu.getString(6));

                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("vendorid", vid);
                gmap2.put("origen", "2");
                gmap2.put("pedopemid", ordn);
                gmap2.put("clienteid", cu.getString(1));
                gmap2.put("almacenid", "1");
                gmap2.put("vendedorid", cu1.getString(7));
                if (cu4.moveToFirst()) {
                    gmap2.put("rutaid", String.valueOf(cu4.getInt(2)));
                } else {
                    gmap2.put("rutaid", "101");
                }
                gmap2.put("tipoid", "0" + cu.getString(12));
                gmap2.put("documentoid", ordn);
                gmap2.put("tiporef", "N/A");
                gmap2.put("documentoref", "N/A");
                gmap2.put("fechadocumento", cu.getString(4));
                gmap2.put("monto", String.valueOf(total));
                gmap2.put("descuento", cu.getString(6));
                gmap2.put("impuestos", cu.getString(7));
                gmap2.put("valorfacturado", cu.getString(8));
                gmap2.put("usuariocrea", cu1.getString(6));
                gmap2.put("fechahoracrea", cu.getString(4));
                // Any status text other than "No Sincronizada" is sent as cancelled, status 3;
                // pending rows go as processed, status 1.
                if (!cu.getString(10).equals("No Sincronizada")) {
                    gmap2.put("cancelanota", "Cancelada");
                    gmap2.put("status", "3");
                } else {
                    gmap2.put("cancelanota", "Procesada");
                    gmap2.put("status", "1");
                }

                orderList.add(gmap2);
                String status;
                // A pending row will be stored as "Sincronizada" after success, and any other
                // status is stored unchanged; this pair is what the task applies.
                if (cu.getString(10).equals("No Sincronizada")) {
                    status = "Sincronizada";
                } else {
                    status = cu.getString(10);
                }
                opmEnviadas.add(new String[]{ordn, status});
            } while (cu.moveToNext());
        }
        return orderList;
    }

    public ArrayList<HashMap<String, String>> DEV_OP_M() {
        devList = new ArrayList<HashMap<String, String>>();
        devEnviadas = new ArrayList<String[]>();
        Cursor cu, cu1, cu4;
        cu = idbcon.nosincronizadaDEV("0");
        cu1 = confdbcon.Tfetch();
        String vid = cu1.getString(0);
        String rut = cu1.getString(8);
        // Any exception in the loop ends it here. devList keeps the rows built before the failure,
        // and the task still posts that partial list; devEnviadas holds the same rows, marked
        // only after the server returns success 1.
        try {
            if (cu.moveToFirst()) {

                do {
                    // The route comes from the client's delivery record, and packing and document
                    // reference come from the order, or from the pick-up when no order matches.
                    cu4 = idbcon.repartidoresBuscaRuta(cu.getString(1));
                    Cursor cursorOrden = idbcon.buscaOrden(cu.getString(13));
                    // A pick-up's return refers to the pick-up, which is kept in RECOG_OP_M.
                    if (!cursorOrden.moveToFirst()) cursorOrden = idbcon.buscaRecogimiento(cu.getString(13));

                    String ordn = cu.getString(3);

                    double total = Double.valueOf(cu.getString(8)) - Double.valueOf(cu.getString(7)) + Double.valueOf(cu.getString(6));

                    HashMap<String, String> gmap2 = new HashMap<String, String>();
                    gmap2.put("vendorid", vid);
                    gmap2.put("origen", "2");
                    gmap2.put("repartidorid", cu1.getString(7));
                    gmap2.put("cargo", "C");
                    gmap2.put("facopemid", cu.getString(13));
                    gmap2.put("pedopemid", ordn);
                    gmap2.put("clienteid", cu.getString(1));
                    gmap2.put("almacenid", "1");
                    gmap2.put("vendedorid", cu.getString(2));
                    gmap2.put("packingid", cursorOrden.getString(4));
                    gmap2.put("rutaid", cu4.getString(1));
                    // Every return carries the fixed type "04116"; tiporef keeps the original
                    // document's type from column 14 with a leading zero.
                    gmap2.put("tipoid", "04116");
                    gmap2.put("documentoid", ordn);
                    gmap2.put("tiporef", "0" + cu.getString(14));
                    gmap2.put("documentoref", cursorOrden.getString(5));
                    gmap2.put("fechadocumento", cu.getString(4));
                    // Unlike orders, the amount is column 8 as stored, so monto and valorfacturado
                    // are equal for returns.
                    gmap2.put("monto", cu.getString(8));
                    gmap2.put("descuento", cu.getString(6));
                    gmap2.put("impuestos", cu.getString(7));
                    gmap2.put("valorfacturado", cu.getString(8));
                    gmap2.put("status", "1");
                    gmap2.put("usuariocrea", cu1.getString(6));
                    gmap2.put("fechahoracrea", cu.getString(4));
                    gmap2.put("status", "1");
                    gmap2.put("ispacking", "1");
                    // The raw status text is sent when it is not "No Sincronizada", so cancelanota
                    // can carry values other than "Procesada".
                    if (!cu.getString(10).equals("No Sincronizada")) {
                        gmap2.put("cancelanota", cu.getString(10));
                    } else {
                        gmap2.put("cancelanota", "Procesada");
                    }

                    devList.add(gmap2);

                    String status;
                    if (cu.getString(10).equals("No Sincronizada")) {
                        status = "Sincronizada";
                    } else {
                        status = cu.getString(10);
                    }
                    devEnviadas.add(new String[]{ordn, status});
                } while (cu.moveToNext());

            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            success = 0;
        }

        return devList;
    }

    public ArrayList<HashMap<String, String>> ORD_OP_D() {
        opdList = new ArrayList<HashMap<String, String>>();
        Cursor cu, cu1;
        cu = idbcon.nosincronizadaOPD("0");
        cu1 = confdbcon.Tfetch();
        String vid = cu1.getString(0);
        if (cu.moveToFirst()) {
            cu.moveToFirst();
            do {
                // Sets the shared static field, which the status update below reads to mark this
                // row.
                ordn = cu.getString(2);
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("vendorid", vid);
                gmap2.put("origen", "2");
                gmap2.put("pedopemid", cu.getString(2));
                gmap2.put("tipoid", "0" + cu.getString(12));
                gmap2.put("documentoid", cu.getString(2));
                gmap2.put("almacenid", "1");
                gmap2.put("pid", cu.getString(8));
                gmap2.put("cantidad", cu.getString(3));
                gmap2.put("cantidadoriginal", "0");
                gmap2.put("precio", cu.getString(4));
                gmap2.put("descuento", cu.getString(5));
                gmap2.put("impuestos", cu.getString(7));
                // Lines with a positive price send pidref "0"; a line priced 0 references its own
                // product, so pid "77" gets pidref "77".
                if (Double.valueOf(cu.getString(4)) > 0) {
                    gmap2.put("pidref", "0");
                } else {
                    gmap2.put("pidref", cu.getString(8));
                }
                gmap2.put("caja", "0");
                gmap2.put("costos", "0");
                // This second put replaces the "0" set above, so caja carries column 13.
                gmap2.put("caja", cu.getString(13));
                opdList.add(gmap2);

                // The row is marked 1 while the list is built, before the POST; an ORD_OP_D retry
                // resends the held opdList and does not query again.
                idbcon.updateOPDStatus(ordn, "1");
            } while (cu.moveToNext());

        }
        return opdList;
    }

    public ArrayList<HashMap<String, String>> DEV_OP_D() {
        devopdList = new ArrayList<HashMap<String, String>>();
        Cursor cu, cu1;
        cu = idbcon.nosincronizadaDEVOPD("0");
        cu1 = confdbcon.Tfetch();
        String vid = cu1.getString(0);
        if (cu.moveToFirst()) {
            cu.moveToFirst();
            do {
                ordn = cu.getString(2);
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("vendorid", vid);
                gmap2.put("pedopemid", cu.getString(2));
                gmap2.put("tipoid", "04116");
                gmap2.put("documentoid", cu.getString(2));
                gmap2.put("almacenid", "1");
                // The stored product code is turned into the product id through articuloPorCodigo,
                // using that cursor's first column.
                gmap2.put("pid", idbcon.articuloPorCodigo(cu.getString(8)).getString(0));
                gmap2.put("cantidad", cu.getString(3));
                gmap2.put("cantidadfacturada", "0");
                gmap2.put("precio", cu.getString(4));
                gmap2.put("descuento", cu.getString(5));
                gmap2.put("impuestos", cu.getString(7));
                gmap2.put("caja", cu.getString(13));
                devopdList.add(gmap2);

                // As with order details, each return line is marked before the post rather than
                // after the server replies.
                idbcon.updateDEVOPDStatus(ordn, "1");
            } while (cu.moveToNext());

        }
        return devopdList;
    }

    public ArrayList<HashMap<String, String>> GPSList() {
        gpsList = new ArrayList<HashMap<String, String>>();
        Cursor cu;
        cu = idbcon.gpsSinc("0");
        if (cu.moveToFirst()) {

            do {
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                // Columns map to seller, coordinates, time, status and value; column 7 feeds both
                // nombre and location.
                gmap2.put("vendedorid", cu.getString(0));
                gmap2.put("latitud", cu.getString(1));
                gmap2.put("longitud", cu.getString(2));
                gmap2.put("datetime", cu.getString(3));
                gmap2.put("status", cu.getString(5));
                gmap2.put("value", cu.getString(6));
                gmap2.put("nombre", cu.getString(7));
                gmap2.put("location", cu.getString(7));
                // Uses the date captured in onCreate, so a screen left open past midnight stamps
                // rows with the earlier date.
                gmap2.put("fecha", fecha);
                gpsList.add(gmap2);

                // Called once per row with the same argument and no row key.
                idbcon.updateStatusGPS("1");

            } while (cu.moveToNext());
        }
        return gpsList;

    }

    public ArrayList<HashMap<String, String>> vendor_users() {
        userList = new ArrayList<HashMap<String, String>>();
        Cursor cu;
        cu = Cdbcon.clientes_a_sincronizarNuevo("1");
        if (cu.moveToFirst()) {
            do {
                // Parsed only for its check: a non-numeric id throws NumberFormatException and
                // ends the background task.
                Integer.valueOf(cu.getString(1));

                HashMap<String, String> gmap2 = new HashMap<String, String>();
                // Pairs each client id with the store id so the server can assign the client to
                // this distributor.
                gmap2.put("uid", cu.getString(1));
                gmap2.put("vid", storeId);
                userList.add(gmap2);
            } while (cu.moveToNext());
        }
        return userList;
    }

    /**
     * Client records for registration. state and province both come from column 7, latitud from
     * column 17 and longitud from column 16. The rows keep their status; rutas_op_d, the last
     * task of the chain, resets them after its success.
     */
    public ArrayList<HashMap<String, String>> users() {
        userUpList = new ArrayList<HashMap<String, String>>();
        Cursor cu;
        cu = Cdbcon.clientes_a_sincronizarNuevo("1");
        if (cu.moveToFirst()) {
            do {
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("updates", "Yes");
                gmap2.put("fname", cu.getString(9));
                gmap2.put("lname", cu.getString(13));
                gmap2.put("company", cu.getString(4));
                gmap2.put("address1", cu.getString(5));
                gmap2.put("city", cu.getString(6));
                gmap2.put("state", cu.getString(7));
                gmap2.put("province", cu.getString(7));
                gmap2.put("country", cu.getString(14));
                gmap2.put("email", cu.getString(15));
                gmap2.put("phone", cu.getString(8));
                gmap2.put("user_id", cu.getString(1));
                gmap2.put("vendorid", storeId);
                gmap2.put("vendor_id", storeId);
                gmap2.put("active", "1");
                gmap2.put("verified", "1");
                gmap2.put("latitud", cu.getString(17));
                gmap2.put("longitud", cu.getString(16));
                userUpList.add(gmap2);
            } while (cu.moveToNext());
        }
        return userUpList;
    }

    /**
     * This sends the same fields as users() plus uid, for clients selected with "2".
     */
    public ArrayList<HashMap<String, String>> users_update() {
        ArrayList<HashMap<String, String>> orderList = new ArrayList<HashMap<String, String>>();
        Cursor cu;
        cu = Cdbcon.clientes_a_sincronizarNuevo("2");
        if (cu.moveToFirst()) {
            do {
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("uid", cu.getString(1));
                gmap2.put("updates", "Yes");
                gmap2.put("fname", cu.getString(9));
                gmap2.put("lname", cu.getString(13));
                gmap2.put("company", cu.getString(4));
                gmap2.put("address1", cu.getString(5));
                gmap2.put("city", cu.getString(6));
                gmap2.put("state", cu.getString(7));
                gmap2.put("province", cu.getString(7));
                gmap2.put("country", cu.getString(14));
                gmap2.put("email", cu.getString(15));
                gmap2.put("phone", cu.getString(8));
                gmap2.put("user_id", cu.getString(1));
                gmap2.put("vendorid", storeId);
                gmap2.put("vendor_id", storeId);
                gmap2.put("active", "1");
                gmap2.put("verified", "1");
                gmap2.put("latitud", cu.getString(17));
                gmap2.put("longitud", cu.getString(16));

                orderList.add(gmap2);
            } while (cu.moveToNext());
        }
        return orderList;
    }

    /**
     * Runs the ping only when ConnectionDetector1 reports a connection; otherwise it disables the
     * button with a toast.
     */
    private void executeReq() throws IOException {
        connectionDetector = new ConnectionDetector1(getApplicationContext());
        isInternetPresent = connectionDetector.isConnectingToInternet();
        if(isInternetPresent) {
            try {
                // pingRequest blocks in waitFor on the UI thread, since onCreate calls this method
                // directly.
                pingRequest();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        } else {
            Toast.makeText(this, "Conexión de datos no disponible", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }

    }

    public ArrayList<HashMap<String, String>> rutas_op_d() {
        ArrayList<HashMap<String, String>> orderList = new ArrayList<HashMap<String, String>>();
        Cursor cu;
        cu = Cdbcon.clientes_a_sincronizarNuevo("1");
        if (cu.moveToFirst()) {
            do {
                HashMap<String, String> gmap2 = new HashMap<String, String>();
                gmap2.put("vendorid", storeId);
                // Columns 3, 2 and 1 give route, seller and client; clienteid is also the key that
                // the task uses to reset each client's status.
                gmap2.put("rutaid", cu.getString(3));
                gmap2.put("vendedorid", cu.getString(2));
                gmap2.put("clienteid", cu.getString(1));
                orderList.add(gmap2);
            } while (cu.moveToNext());
        }
        return orderList;
    }

    @Override
    protected void onDestroy() {
        // Both fields are set only on the cellular path, so on Wi-Fi there is no listener to
        // unregister.
        if (TelephonManager != null && pslistener != null) {
            TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    class myPhoneStateListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // getGsmSignalStrength returns the ASU value, and getGsmBitErrorRate returns the error
            // rate.
            SignalStrength = signalStrength.getGsmSignalStrength();
            SignalData = signalStrength.getGsmBitErrorRate();

            // Example: an ASU of 20 gives 2 × 20 - 113 = -73 dBm.
            SignalStrength = (2 * SignalStrength) - 113;  //convert from 0-31 to -113 to -51 dBm
        }

    }

    /**
     * Fetches the ping endpoint in the background and reads the server's "inicial" array,
     * disabling the button when the reply is missing or reports a code other than "1".
     */
    private class getConnected extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog pDialog;

        /**
         * Antes de comenzar en el background, mostraremos un progressdialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarRepartidores.this);
            pDialog.setMessage("Verificando disponibilidad de red");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            try {
                // On an exception errorVar becomes "true" and jsonPing keeps its old value, which
                // is null before the first fetch.
                jsonPing = jParser.getJSONFromUrl("https://sync-server.example/sistema/ping.php");
            } catch (Exception e) {
                e.printStackTrace();
                errorVar = "true";
            }

            return jsonPing;
        }


        /**
         * Despues de completar la tarea
         * Dismiss the progress dialog **
         */
        protected void onPostExecute(JSONObject json) {
            pDialog.dismiss();

            try {
                // A null reply or a missing "inicial" array throws here, and the catch reports no
                // data signal and disables the button.
                android_2 = jsonPing.getJSONArray(TAG_OS);
                Toast.makeText(SincronizarRepartidores.this, "Error 0 : " + jsonPing.toString(), Toast.LENGTH_LONG).show();
                for (int i = 0; i < android_2.length(); i++) {

                    JSONObject c = android_2.getJSONObject(i);
                    // Each element is checked, and connectionCode keeps the last one's "aid"; any
                    // element other than "1" disables the button.
                    connectionCode = c.getString("aid");
                    if (connectionCode.equals("1")) {
                        Toast.makeText(SincronizarRepartidores.this, "Conexión establecida : " + connectionCode, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(SincronizarRepartidores.this, "No se puede establecer conexión con el servidor remoto o la señal es muy baja", Toast.LENGTH_LONG).show();
                        btnProcesa.setEnabled(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(SincronizarRepartidores.this, "No hay señal de datos disponible", Toast.LENGTH_LONG).show();
                btnProcesa.setEnabled(false);
            }
        }

    }
    /**
     * status true shows icon a1, false shows a2; the OK listener does nothing, and the button's
     * click closes the dialog.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status){
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // setting Dialog title
        alertDialog.setTitle(title);
        // setting Dialog Message
        alertDialog.setMessage(message);
        // setting icon
        alertDialog.setIcon((status) ? R.drawable.a1 : R.drawable.a2);
        // setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    public void pingRequest() throws IOException {
        Process mExPingServer;
        System.out.println(" executeCammand");
        Runtime mRun = Runtime.getRuntime();

        try {
            // Sends one packet and waits for the process to end; exit value 0 means a reply came
            // back.
            mExPingServer = mRun.exec("/system/bin/ping -c 1 8.8.8.8");
            int mExitValue = mExPingServer.waitFor();
            System.out.println(" mExitValue " + mExitValue);
            if (mExitValue == 0) {
                conRemota.setText("http://www.portal-distribucion.example");
            } else {
                // Only a nonzero exit disables the button; the exception branches below change the
                // label but leave the button state as it was.
                conRemota.setTextColor(Color.RED);
                conRemota.setText("No establecida");
                btnProcesa.setEnabled(false);
            }
        } catch (InterruptedException e) {
            conRemota.setTextColor(Color.RED);
            conRemota.setText("No conectado");
            e.printStackTrace();
            System.out.println(" Exception:" + e);
        } catch (IOException e) {
            conRemota.setTextColor(Color.RED);
            conRemota.setText("No conectado");
            e.printStackTrace();
            System.out.println(" Exception:" + e);
        }
    }
    /**
     * Same single-packet check as pingRequest, reporting by toast instead of the label.
     */
    public void updateData() throws IOException {
        Process mExPingServer;
        System.out.println(" executeCammand");
        Runtime mRun = Runtime.getRuntime();

        try {
            mExPingServer = mRun.exec("/system/bin/ping -c 1 8.8.8.8");
            int mExitValue = mExPingServer.waitFor();
            System.out.println(" mExitValue " + mExitValue);
            if (mExitValue == 0) {
                Toast.makeText(SincronizarRepartidores.this, "Conectado al servidor remoto", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(SincronizarRepartidores.this, "Internet no Disponible", Toast.LENGTH_LONG).show();
                btnProcesa.setEnabled(false);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            System.out.println(" Exception:" + e);
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(" Exception:" + e);
        }
    }

    /**
     * Posts the order headers and, on success, starts ORD_OP_D; on failure it starts a new
     * instance of itself until intenta reaches 5.
     */
    class ORD_OP_M extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarRepartidores.this);
            pDialog.setMessage("Sincronizando Tabla de Operaciones");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // Only the first attempt builds the list. Retries arrive with intenta above 0 and
            // resend opmList as it was first built. Its rows are marked synced only after the
            // server returns success 1.
            if(intenta == 0 || opmList == null) {
                opmList = ORD_OP_M();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The parameter is the list's toString form, [{key=value, ...}], with keys in HashMap
            // order, not JSON text.
            params.add(new BasicNameValuePair("array", opmList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                // A reply without "success" or "message" throws JSONException and is treated as
                // success 0.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            // Status changes are written only after the server accepts, using the pairs recorded
            // while the list was built.
            if (success == 1) {
                for (String[] o : opmEnviadas) {
                    idbcon.updateOPMStatus(o[0], "1", o[1]);
                }
            }

            return Integer.toString(success);
        }


        @Override
        protected void onPostExecute(String file_url) {
            pDialog.dismiss();
            int resultCode = Integer.parseInt(file_url);

            if (resultCode == 1) {
                Toast.makeText(SincronizarRepartidores.this, "" + message, Toast.LENGTH_LONG).show();
                syncStatus = 1;
                sinc00++;
                // intenta goes back to 0 before ORD_OP_D starts. ORD_OP_D builds opdList when
                // intenta is 0 or no list exists yet, since a failed receipt post queued ahead of
                // it can raise intenta again before it runs.
                intenta = 0;
                new ORD_OP_D().execute(name);
            } else if (intenta < 5) {
                new ORD_OP_M().execute(name);
                intenta++;
                Toast.makeText(SincronizarRepartidores.this, "No hay comunicacion con el servidor, intentando nuevamente #: " + intenta, Toast.LENGTH_LONG).show();
                syncStatus = 0;
            } else {
                Toast.makeText(SincronizarRepartidores.this, "No hay comunicacion con el servidor, vuelva a intentar el proceso mas tarde", Toast.LENGTH_LONG).show();
                syncStatus = 0;
            }

        }
    }

    /**
     * Posts the receipt detail lines to the detail endpoint after REC_OP_M succeeds.
     */
    class CXC_OP_D extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarRepartidores.this);
            pDialog.setMessage("Sincronizando Detalles Recibos");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {
            // Builds the detail list on the first attempt only, or when no list exists yet,
            // following the same rule as the other retrying tasks.
            if(intenta == 0 || recibosListCxcDetalles == null) {
                CXC_OP_D();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", recibosListCxcDetalles.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);

        }


        @Override
        protected void onPostExecute(String file_url) {
            Toast.makeText(SincronizarRepartidores.this, "Recibos sincronizados con éxito", Toast.LENGTH_LONG).show();
            pDialog.dismiss();
        }
    }


    /**
     * Posts receipt headers to the same endpoint as order headers; on success it bulk-updates
     * receipt status and starts CXC_OP_D.
     */
    class REC_OP_M extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarRepartidores.this);
            gDialog.setMessage("Sincronizando Tabla de Recibos");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {
            // Reuses recibosList while intenta is above 0, so a retry sends the same receipts as
            // the first attempt.
            if (intenta == 0 || recibosList == null) {
                recibosList = REC_OP_M();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", recibosList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);

        }

        @Override
        protected void onPostExecute(String file_url) {
            Toast.makeText(SincronizarRepartidores.this, "Recibos OPM" + recibosList.toString() + "  " + success + "  " +  message, Toast.LENGTH_LONG).show();
            // The receipts are updated with "2", "2" only after the server returns success.
            if ("1".equals(file_url)) {
                /** ACTUALIZA RECIBOS **/
                idbcon.updateCXCOPMSuccess("2", "2");
                new CXC_OP_D().execute(name);
                pDialog.dismiss();

            } else {
                // intenta is shared with the order chain, so failures counted there also shorten
                // the receipt retries.
                if (intenta >= 5) {
                    Toast.makeText(SincronizarRepartidores.this, "No hay comunicacion con el servidor, vuelva a intentar el proceso mas tarde", Toast.LENGTH_LONG).show();
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                } else {
                    new REC_OP_M().execute(name);
                    intenta++;
                    Toast.makeText(SincronizarRepartidores.this, "No hay comunicacion con el servidor, intentando nuevamente #: " + intenta, Toast.LENGTH_LONG).show();
                    syncStatus = 0;

                }
            }


        }
    }

    /**
     * Last step of the order chain: sends pending GPS rows and reports completion only on success
     * 1.
     */
    class GPS extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarRepartidores.this);
            gDialog.setMessage("Sincronizando Tabla GPS");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // GPSList() marks the GPS status while it builds the list, before the POST.
            GPSList();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", gpsList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);
        }

        @Override
        protected void onPostExecute(String file_url) {
            int resultCode = Integer.parseInt(file_url);
            if (resultCode == 1) {
                Toast.makeText(getApplicationContext(), "Sincronización completada!", Toast.LENGTH_LONG).show();
                gDialog.dismiss();
            }
        }
    }



    /**
     * Last step of the returns chain: builds and posts the return lines once, with no retry, and
     * dismisses the dialog whatever the result.
     */
    class DEV_OP_D extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarRepartidores.this);
            pDialog.setMessage("Sincronizando Detalles de devoluciones");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            DEV_OP_D();

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", devopdList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);
        }

        @Override
        protected void onPostExecute(String file_url) {
            int resultCode = Integer.parseInt(file_url);
            if (resultCode == 1) {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Sincronización ha finalizado con éxito", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(SincronizarRepartidores.this, "No se pudo establecer conexion con el servidor Detalles", Toast.LENGTH_LONG).show();
                pDialog.dismiss();
            }

        }
    }

    /**
     * Posts order detail lines after ORD_OP_M succeeds; on success it starts GPS, and on failure
     * it retries against the shared devContador.
     */
    class ORD_OP_D extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(SincronizarRepartidores.this);
            pDialog.setMessage("Sincronizando Tabla de Detalles 2");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            if (intenta == 0 || opdList == null) {
                ORD_OP_D();
            }

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", opdList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);

        }


        @Override
        protected void onPostExecute(String file_url) {
            // Shows the full detail list and the server's reply before the result is checked.
            Toast.makeText(SincronizarRepartidores.this, "Devoluciones " + opdList.toString() + " " + success + "----" + message, Toast.LENGTH_LONG).show();

            if ("1".equals(file_url)) {
                syncStatus = 1; //Sincronizado
                pDialog.dismiss();
                new GPS().execute(name);
            } else {
                Toast.makeText(SincronizarRepartidores.this, "No se pudieron enviar los datos, intentando " + devContador + " de 5 " + message, Toast.LENGTH_LONG).show();
                pDialog.dismiss();

                // Starting from 0, failures at 0 through 5 each queue a retry and the failure at 6
                // stops, so at most seven posts when no other task has raised the counter.
                if(devContador > 5) {
                    Toast.makeText(SincronizarRepartidores.this, "Cancelando proceso de sincronizado, por favor intente mas tarde" , Toast.LENGTH_LONG).show();
                } else {
                    new ORD_OP_D().execute(name);
                }
                devContador++;
                syncStatus = 0;
            }
        }
    }



    /**
     * This is the returns chain: DEV_OP_M posts to URL_ORD_OP_M, and on success DEV_OP_D posts the
     * lines to URL_ORD_OP_D. Unlike the orders and receipts tasks, DEV_OP_M rebuilds devList on
     * every attempt, so a retry sends whatever rows nosincronizadaDEV("0") still returns. Its rows
     * are marked synced only after the server returns success 1.
     */
    class DEV_OP_M extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dDialog = new ProgressDialog(SincronizarRepartidores.this);
            dDialog.setMessage("Sincronizando tabla de devoluciones");
            dDialog.setIndeterminate(false);
            dDialog.setCancelable(true);
            dDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            DEV_OP_M();

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", devList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M, "POST", params);
            Log.d("Create Response", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            if (success == 1) {
                for (String[] o : devEnviadas) {
                    idbcon.updateDEVOPMStatus(o[0], "1", o[1]);
                }
            }

            return Integer.toString(success);

        }


        @Override
        protected void onPostExecute(String file_url) {

            if ("1".equals(file_url)) {
                Toast.makeText(SincronizarRepartidores.this, "Devoluciones " + devList.toString() + " " + success + "----" + message, Toast.LENGTH_LONG).show();
                syncStatus = 1;
                dDialog.dismiss();
                new DEV_OP_D().execute(name);
            } else {
                Toast.makeText(SincronizarRepartidores.this, "No se pudieron enviar los datos, intentando " + devContador + " de 5 " + message, Toast.LENGTH_LONG).show();
                dDialog.dismiss();

                // The counter rises only when a retry is queued; it is shared with ORD_OP_D, so
                // return failures use up order-detail retries too.
                if(devContador > 5) {
                    Toast.makeText(SincronizarRepartidores.this, "Cancelando proceso de sincronizado, por favor intente mas tarde" , Toast.LENGTH_LONG).show();
                } else {
                    new DEV_OP_M().execute(name);
                    devContador++;
                }
                syncStatus = 0;
            }
        }
    }

    /**
     * First of three client tasks: assigns the pending "1" clients to this store, then starts
     * users on success 1.
     */
    class vendor_users extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarRepartidores.this);
            gDialog.setMessage("Asignando clientes a Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            vendor_users();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", userList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_VENDOR_USERS, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);
        }

        @Override
        protected void onPostExecute(String file_url) {
            gDialog.dismiss();
            int resultCode = Integer.parseInt(file_url);
            // Any result other than 1 ends the chain here without a message.
            if (resultCode == 1) {
                new users().execute(name);
            }
        }
    }

    /**
     * Registers the same pending clients with their profile fields, then starts rutas_op_d on
     * success 1.
     */
    class users extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarRepartidores.this);
            gDialog.setMessage("Registrando clientes en Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            users();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", userUpList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return Integer.toString(success);
        }

        @Override
        protected void onPostExecute(String file_url) {
            gDialog.dismiss();
            int resultCode = Integer.parseInt(file_url);
            if (resultCode == 1) {
                new rutas_op_d().execute(name);

            }
        }
    }

    /**
     * Sends each pending client's route and seller; after it succeeds, the client status is reset
     * to "0".
     */
    class rutas_op_d extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarRepartidores.this);
            gDialog.setMessage("Actualizando Rutas");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // This runs the same clientes_a_sincronizarNuevo("1") query as users() and resets the
            // sent rows to "0" only after success 1.
            ArrayList<HashMap<String, String>> rutas = rutas_op_d();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", rutas.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_RUTASOPD, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            if (success == 1) {
                for (HashMap<String, String> gmap2 : rutas) {
                    Cdbcon.updateStatusClientes(gmap2.get("clienteid"), "0");
                }
            }

            return Integer.toString(success);
        }

        @Override
        protected void onPostExecute(String file_url) {
            gDialog.dismiss();
            // The parsed value is not used; the dialog is closed whatever the result.
            Integer.parseInt(file_url);
        }
    }

    /**
     * Sends the "2" clients with their profile data and resets each sent uid to "0" only after
     * success 1.
     */
    class users_update extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(SincronizarRepartidores.this);
            gDialog.setMessage("Actualizando clientes en Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            ArrayList<HashMap<String, String>> clientes = users_update();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", clientes.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS_UPDATE, "POST", params);
            Log.d("Create Response", json.toString());


            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            if (success == 1) {
                for (HashMap<String, String> gmap2 : clientes) {
                    Cdbcon.updateStatusClientes(gmap2.get("uid"), "0");
                }
            }

            return Integer.toString(success);
        }

        @Override
        protected void onPostExecute(String file_url) {
            gDialog.dismiss();
            Integer.parseInt(file_url);
        }
    }

    /**
     * Free bytes on the data partition are free blocks times block size, passed to formatSize.
     */
    public static String getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        return formatSize(availableBlocks * blockSize);
    }

    /**
     * Divides by 1024 up to twice to pick the unit: 5,000,000 bytes becomes 4882 KB, then 4 MB, so
     * "MB" is returned. The result is the unit label alone, and sizes below 1024 return null.
     */
    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = "KB";
            size /= 1024;
            if (size >= 1024) {
                suffix = "MB";
                size /= 1024;
            }
        }
        return suffix;
    }


}
