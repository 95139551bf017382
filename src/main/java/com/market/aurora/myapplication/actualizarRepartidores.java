/*
 * Downloads a delivery driver's working data from a remote server and writes it into the local
 * databases, showing progress in one dialog and in per-category counters. onCreate reads the ids
 * from the application object, opens the database controllers and checks the network, and it
 * enables the sync button only when conn0 becomes 1. A click empties inventory and starts three
 * AsyncTasks. Each task fetches one JSON document in doInBackground and parses it in onPostExecute
 * on the main thread. Inventory then leads to routes, and clients lead to packing lists, invoices,
 * invoice details, recogimientos and their details. All tasks share the static id, idv and URL
 * fields and reuse the android_2 array.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class actualizarRepartidores extends Activity {

      ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();
      TextView p;
      Button Btngetdata, btnRegresar;

      /**
       * The single horizontal dialog used by every task. JSONParse shows it, each task's
       * onPreExecute moves it to a fixed percentage, and JSONParseFacturasDetalles dismisses it.
       */
      private ProgressDialog progress;

      /**
       * Every parsing task reuses this field for its current array. It is only touched in
       * onPostExecute, which runs on the main thread, so one task's loop never interleaves with
       * another's.
       */
      JSONArray android_2 = null;
      JSONArray android_tipo_fac = null;
      JSONArray android_ven = null;

      /**
       * These are static, so all instances share them. onCreate sets them from getidCom and
       * getidVen, and they hold 0 until then.
       */
      private static int id, idv;
      /**
       * These static initializers run when the class loads, while id and idv are still 0, so every
       * query string built here carries 0. The click handler and each task rebuild the URL they
       * need just before starting the next fetch.
       */
      private static String url = "https://sync-server.example/calipso/sinc_inv.php?id=" + "" + id;
      private static String url_rut = "https://sync-server.example/calipso/sinc_rut.php?id=" + id + "";
      private static String url_cli = "https://www.sync-server.example//calipso/sinc_clientes.php?id=" + id;
      private static String url_regalos = "https://sync-server.example/calipso/sinc_regalos.php";
      private static String url_descuento = "https://sync-server.example/calipso/sinc_cantidad.php";
      private static String url_tipos_facturacion = "https://www.sync-server.example//calipso/sinc_tipos_facturacion.php?id=" + id;
      /**
       * No id is appended here; getVendedor appends it before JSONParseVendedor runs.
       */
      private static String url_v = "https://sync-server.example/calipso/vendedor.php?id=";
      private static String url_rep_facturas = "https://sync-server.example/calipso/repartidor/sinc_facturas.php?vid=" + "" + id + "&id=" + "" + idv;
      private static String url_rep_facturas_detalles = "https://sync-server.example/calipso/repartidor/sinc_facturas_detalles.php?vid=" + id + "&id=" + idv;
      private static String url_rep_clientes = "https://sync-server.example/calipso/repartidor/sinc_clientes.php?vid=" + "" + id + "&id=" + "" + idv;
      private static String url_rep_packinglist = "https://sync-server.example/calipso/repartidor/sinc_packings.php?vid=" + "" + id + "&id=" + "" + idv;
      private static String url_rep_cxc = "https://sync-server.example/calipso/repartidor/sinc_clientes_cxc.php?vid=" + "" + id + "&id=" + "" + idv;
      private static String url_rep_packingList_detalles = "https://sync-server.example/calipso/repartidor/sinc_packing_detalles_products.php?vid=" + "" + id + "&id=" + "" + idv;
      private static String url_rep_recogimiento = "https://sync-server.example/calipso/repartidor/sinc_recogimientos.php?vid=" + "" + id + "&id=" + "" + idv;
      private static String url_rep_recogimiento_detalles = "https://sync-server.example/calipso/repartidor/sinc_recogimientos_detalles.php?vid=" + "" + id + "&id=" + "" + idv;

      /**
       * These are JSON keys. TAG_OS names the array read by the inventory, route and vendor
       * responses.
       */
      private static final String TAG_IDV = "id";
      private static final String TAG_VNOMBRE = "nombre";
      private static final String TAG_STATUS = "status";
      private static final String TAG_CLAVE = "clave";
      private static final String TAG_CODIGO = "codigo";
      private static final String TAG_VER = "product_id";
      private static final String TAG_OS = "inicial";
      private static final String TAG_NAME = "title";
      private static final String TAG_API = "price";
      private static final String TAG_DIS = "";

      /**
       * id1bcon receives inventory, billing types, packing lists, invoices and recogimientos.
       * desdbcon is used here only to delete receipts at start.
       */
      private INV_DB_A id1bcon;
      private INV_DB_A regdbcon;
      private INV_DB_A desdbcon;
      private SQLController rutdbcon;
      private CONF_DB_A confdbcon;
      private CLI_DB_A clidbcon;

      /**
       * This static Time is reset to the current time for each route row stored by JSONParseRutas.
       */
      private static Time time = new Time();
      private Calendar mDate = null;

      private static String tipoNegocio;
      /**
       * These are static scratch values that the detail parsers overwrite for every row. mcaja and
       * munidad hold the box and unit split of the current line.
       */
      private static double unidad, caja, cantidad;
      /**
       * Set to 1 only by a passed connectivity check. The sync button's handler does nothing while
       * it is 0.
       */
      int conn0;
      TextView pacText11, fec2, invText11, rutText11, cliText11, regText11, recoText11;
      TextView facText11;
      private static double mcaja, munidad;
      /**
       * Per-category row counters, reset to 0 on each click and incremented once per stored row.
       * Their TextViews keep the old numbers until a new row arrives.
       */
      int dd, mm, yy, invText111, rutText111, regText111, vCaja, vUnidad, cliText111, recoText111, facText111, pacText111;
      TelephonyManager TelephonManager;

      @Override
      protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.actualizarrepartidores);
            // idCom and idVen are later parsed into the static id and idv used in every URL.
            GlobalClass globalVariable = (GlobalClass) getApplicationContext();
            String idVen = globalVariable.getidVen();
            String nVen = globalVariable.getnVen();
            String idCom = globalVariable.getidCom();
            String rStatus = globalVariable.getrStatus();
            String sincIniciada = globalVariable.getv_sincIniciada();
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // Captured once. The connection checks at the end of onCreate use this snapshot, so a
            // later network change does not re-enable the button.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            id1bcon = new INV_DB_A(this);

            regdbcon = new INV_DB_A(this);
            desdbcon = new INV_DB_A(this);
            rutdbcon = new SQLController(this);
            confdbcon = new CONF_DB_A(this);
            clidbcon = new CLI_DB_A(this);

            // Every controller stays open for the life of the activity, because the tasks write
            // through them from onPostExecute.
            confdbcon.open();
            id1bcon.open();
            rutdbcon.open();
            clidbcon.open();
            regdbcon.open();
            desdbcon.open();

            // getString(14) needs the cursor on a row that has at least fifteen columns.
            Cursor cc = confdbcon.Tfetch();
            tipoNegocio = cc.getString(14);
            cc.close();

            tipoNegocio.equals("Servicios");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            p = (TextView) findViewById(R.id.nPro);
            oslist = new ArrayList<HashMap<String, String>>();
            Btngetdata = (Button) findViewById(R.id.btnResume);
            btnRegresar = (Button) findViewById(R.id.btnRegresa);
            // Captured once. JSONParseRutas stamps every route with this instant, not the time of
            // the sync.
            mDate = Calendar.getInstance();

            rutText11 = (TextView) findViewById(R.id.rutText1);
            invText11 = (TextView) findViewById(R.id.invText1);
            cliText11 = (TextView) findViewById(R.id.cliText1);
            regText11 = (TextView) findViewById(R.id.regText1);
            recoText11 = (TextView) findViewById(R.id.desText1);
            pacText11 = (TextView) findViewById(R.id.packingList);
            // facText11 is bound to the same view id as regText11, so invoice counts appear in
            // that view.
            facText11 = (TextView) findViewById(R.id.regText1);
            tipoNegocio.equals("Servicios");

            // The dialog is determinate and horizontal, so the setProgress values from 10 to 100
            // show as a filling bar.
            progress = new ProgressDialog(this);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setIndeterminate(false);

            // Integer.valueOf throws NumberFormatException for null or non-numeric text, so both
            // ids must already be set as digits before this activity starts.
            id = Integer.valueOf(idCom);
            idv = Integer.valueOf(idVen);
            // The returned boolean is not kept. Only the side effect matters here: an empty
            // resolved address disables the button.
            isInternetAvailable();

            // Both receipt tables are cleared every time the activity is created, before any sync
            // is requested.
            desdbcon.deleteRecibos1();
            desdbcon.deleteRecibos();

            Btngetdata.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {

                        // The button disables itself first, so a second tap cannot start a
                        // parallel chain. If conn0 is not 1 it simply stays disabled. After a
                        // sync, JSONParseFacturasDetalles leaves it disabled and grey.
                        Btngetdata.setEnabled(false);
                        invText111 = 0;
                        rutText111 = 0;
                        cliText111 = 0;
                        regText111 = 0;
                        recoText111 = 0;
                        pacText111 = 0;
                        facText111 = 0;

                        if (conn0 == 1) {
                              // Inventory is wiped before the download, so the server rows replace
                              // the local ones instead of being appended. Clients are wiped once
                              // their new list has arrived.
                              id1bcon.deleteTables();

                              // Only the three URLs needed by the first tasks are rebuilt here
                              // with the now-set id and idv. Later tasks rebuild their own URLs
                              // just before they are started.
                              url = "https://sync-server.example/calipso/sinc_inv.php?id=" + "" + id;

                              url_tipos_facturacion = "https://www.sync-server.example//calipso/sinc_tipos_facturacion.php?id=" + id;
                              url_rep_clientes = "https://sync-server.example/calipso/repartidor/sinc_clientes.php?vid=" + "" + id + "&id=" + "" + idv;
                              try {
                                    Toast.makeText(actualizarRepartidores.this, "Repartidores - Actualizacion de dispositivo", Toast.LENGTH_LONG).show();
                                    // execute() runs each onPreExecute immediately on this thread.
                                    // So JSONParse shows the dialog at 10 and JSONParseClientes
                                    // moves it to 40 before any data arrives. With AsyncTask's
                                    // default serial executor, the three downloads then run one
                                    // after another on one background thread.
                                    new actualizarRepartidores.JSONParse().execute();
                                    new actualizarRepartidores.JSONParseTiposFacturacion().execute();
                                    new actualizarRepartidores.JSONParseClientes().execute();
                              } catch (Exception e) {
                                    // Only exceptions raised while starting the tasks land here.
                                    // Failures inside doInBackground or onPostExecute happen later
                                    // on other call stacks.
                                    Toast.makeText(actualizarRepartidores.this, "ERROR 35 - Actualizacion de dispositivo", Toast.LENGTH_LONG).show();
                              }
                        }
                  }
            });

            btnRegresar.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View arg0) {
                        finish();
                  }
            });
            // The RSSI is read whatever the network type, but it is compared only when the active
            // network is WiFi.
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int level = wifiInfo.getRssi();

            // isConnectedOrConnecting also accepts a network that is still connecting.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting())
                  isConnected = true;
            else
                  isConnected = false;
            if (isConnected) {
                  if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                        isWiFi = true;
                  else
                        isWiFi = false;

                  if (isWiFi) {
                        // Weak WiFi signal (below -70 dBm) blocks the synchronization
                        if (level < -70) {
                              Toast.makeText(actualizarRepartidores.this, "Señal WiFi es muy débil, por favor verifique!: " + level, Toast.LENGTH_LONG).show();
                              // conn0 is left unchanged on this path, so the click handler stays
                              // inert. For example, an RSSI of -75 lands here, while -60 takes the
                              // else branch and sets conn0 to 1.
                              Btngetdata.setEnabled(false);
                        } else {
                              Toast.makeText(actualizarRepartidores.this, "Conectado al servidor remoto", Toast.LENGTH_SHORT).show();
                              conn0 = 1;
                              Btngetdata.setEnabled(true);
                        }

                  } else {
                        try {

                              // On a non-WiFi connection the listener is registered, but its
                              // readings are not checked before conn0 is set. The connection is
                              // accepted whatever the signal strength is, and onDestroy undoes the
                              // registration.
                              pslistener = new rPhoneStateListener();
                              TelephonManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                              TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

                        } catch (Exception e) {
                              e.printStackTrace();
                        }
                        Toast.makeText(actualizarRepartidores.this, "Conectado al servidor remoto", Toast.LENGTH_SHORT).show();
                        conn0 = 1;
                        Btngetdata.setEnabled(true);

                  }
            }
      }

      /**
       * Appends id to the static url_v in place, so every call adds id once more to the stored
       * string. It then fetches that URL with JSONParseVendedor.
       */
      private void getVendedor() {
            url_v = url_v + id;

            new JSONParseVendedor().execute();
      }

      @Override
      protected void onDestroy() {

            // Both values are set only on the non-WiFi path of onCreate, hence the null checks.
            // LISTEN_NONE stops further signal callbacks into this activity.
            if (TelephonManager != null && pslistener != null) {
                  TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_NONE);
            }
            super.onDestroy();

      }

      /**
       * Runs one ping through the system ping binary and blocks the calling thread until it exits.
       * Exit value 0 sets conn0 to 1. Any other value disables the button and sets conn0 to 0. If
       * the process cannot start or the wait is interrupted, the exception is printed and conn0
       * keeps its value.
       */
      public void pingRequest() throws IOException {
            System.out.println(" executeCammand");
            Runtime runtime = Runtime.getRuntime();
            try {
                  Process mIpAddrProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
                  int mExitValue = mIpAddrProcess.waitFor();
                  System.out.println(" mExitValue " + mExitValue);
                  if (mExitValue == 0) {
                        Toast.makeText(actualizarRepartidores.this, "Conectado al servidor remoto", Toast.LENGTH_LONG).show();
                        conn0 = 1;
                  } else {
                        Toast.makeText(actualizarRepartidores.this, "Internet no Disponible", Toast.LENGTH_LONG).show();
                        Btngetdata.setEnabled(false);
                        conn0 = 0;
                  }
            } catch (InterruptedException ignore) {
                  ignore.printStackTrace();
                  System.out.println(" Exception:" + ignore);
            } catch (IOException e) {
                  e.printStackTrace();
                  System.out.println(" Exception:" + e);
            }

      }

      /**
       * Resolves a public host name on the calling thread. A failed lookup is caught and ignored,
       * and the method then returns false.
       */
      public boolean isInternetAvailable() {
            try {
                  InetAddress ipAddr = InetAddress.getByName("google.com");

                  // A non-empty address returns true at once. An empty address tells the user,
                  // disables the button and falls through to return false.
                  if (ipAddr.getHostAddress().equals("")) {
                        Toast.makeText(actualizarRepartidores.this, "No hay conexión a internet disponible para inicial la Sincronización", Toast.LENGTH_LONG).show();

                        Btngetdata.setEnabled(false);


                  } else {
                        return true;
                  }

            } catch (Exception e) {
            }
            return false;

      }

      /**
       * Hold the last GSM reading, already converted to dBm, and its bit error rate. The telephony
       * callbacks write them.
       */
      public int SignalStrength = 0;
      public int SignalData = 0;
      rPhoneStateListener pslistener;
      boolean isConnected, isWiFi;

      /**
       * Registered only when the active network is not WiFi. Each signal update overwrites the two
       * public fields above.
       */
      class rPhoneStateListener extends PhoneStateListener {
            /*
             * Get the Signal strength from the provider, each time there is an update
             * */
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                  super.onSignalStrengthsChanged(signalStrength);
                  SignalStrength = signalStrength.getGsmSignalStrength();
                  SignalData = signalStrength.getGsmBitErrorRate();
                  // Converts the GSM ASU value with 2 * asu - 113; for example, asu 20 gives 40 -
                  // 113 = -73 dBm.
                  SignalStrength = (2 * SignalStrength) - 113; // -> dBm
            }
      }

      /**
       * The last link of the clients chain, started by JSONParseRecogimiento. It fetches
       * recogimiento line items, inserts each with insertRECOGOPD, reports how many it stored and
       * starts no further task.
       */
      private class JSONParseRecogimientosDetalles extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando Detalles de Recogimientos....");
                  progress.setProgress(100);
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  // JSONParseRecogimiento rebuilt this URL with the current id and idv just before
                  // starting this task.
                  return jParser.getJSONFromUrl(url_rep_recogimiento_detalles);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        // A missing key throws JSONException, which is caught below with a toast.
                        // Rows inserted before the failure stay in the database.
                        android_2 = json.getJSONArray("recogimientoDetalles");
                        int count = 0;

                        for (int i = 0; i < android_2.length(); i++) {

                              JSONObject c = android_2.getJSONObject(i);
                              // This local id shadows the static id only inside the loop body.
                              int id = Integer.valueOf(c.getString("id"));
                              String tipoid = c.getString("tipoid");
                              String documentoid = c.getString("documentoid");
                              String pid = c.getString("pid");
                              // Numeric fields must be numeric text. Double.valueOf throws
                              // NumberFormatException, which the JSONException handler does not
                              // catch.
                              unidad = Double.valueOf(c.getString("cantidad"));
                              Double precio = Double.valueOf(c.getString("precio"));

                              Double descuento = Double.valueOf(c.getString("descuento"));
                              Double impuestos = Double.valueOf(c.getString("impuestos"));
                              String itbis = c.getString("itbis");
                              String product = c.getString("product");

                              // These lines get no box split. mcaja is 0 and the whole quantity
                              // goes in as units, unlike the invoice details.
                              mcaja = 0;
                              // The line total uses the full quantity, with discount and taxes as
                              // absolute amounts. For example, precio 50, cantidad 3, descuento 10
                              // and impuestos 27 give 150 - 10 + 27 = 167.
                              double total = (precio * unidad - descuento + impuestos);

                              // The caja text is passed through unparsed. The fixed true, "0" and
                              // mcaja arguments are the same for every row.
                              id1bcon.insertRECOGOPD(id, documentoid, unidad, precio, descuento, true, impuestos, pid, product, total, c.getString("caja"), "0", tipoid, mcaja);
                              count++;
                        }
                        Toast.makeText(actualizarRepartidores.this, count + " DETALLES RECOGIMIENTOS ACUTUALIZADA ", Toast.LENGTH_LONG).show();
                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                        Toast.makeText(actualizarRepartidores.this, "Error " + ignored.getMessage(), Toast.LENGTH_LONG).show();

                  }

            }
      }

      /**
       * Fetches invoice line items, splits each quantity into boxes and loose units, and inserts
       * them with insertORDTPDpack. Afterwards it starts the nested JSONParseRecogimiento and ends
       * the visible sync: success toast, button disabled and grey, config flag set to "1", and the
       * dialog dismissed.
       */
      private class JSONParseFacturasDetalles extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando Detalles de Facturas....");
                  progress.setProgress(95);
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_rep_facturas_detalles);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        // A missing key throws here, but everything after the try still runs. So
                        // the chain continues and the sync is still marked as started.
                        android_2 = json.getJSONArray("facturasDetalles");

                        for (int i = 0; i < android_2.length(); i++) {

                              JSONObject c = android_2.getJSONObject(i);

                              // This local id shadows the static id inside the loop. The static
                              // one is used again after the try.
                              int id = Integer.valueOf(c.getString(TAG_IDV));

                              String vendorid = c.getString("vendorid");
                              String tipoid = c.getString("tipoid");
                              String documentoid = c.getString("documentoid");
                              String pid = c.getString("pid");
                              String product_id = c.getString(TAG_VER);
                              unidad = Double.valueOf(c.getString("cantidad"));
                              caja = Double.valueOf(c.getString("caja"));
                              String facopemid = c.getString("facopemid");
                              String almacenid = c.getString("almacenid");
                              String costo = c.getString("costo");
                              String costoneto = c.getString("costoneto");
                              Double precio = Double.valueOf(c.getString("precio"));

                              Double descuento = Double.valueOf(c.getString("descuento"));
                              Double impuestos = Double.valueOf(c.getString("impuestos"));
                              String itbis = c.getString("itbis");
                              String product = c.getString("product");

                              String cajaText = c.getString("caja");
                              // The total is computed from the full quantity before the split, so
                              // the stored total covers boxes and units together.
                              Double total = (precio * unidad - descuento + impuestos);

                              // Split the quantity into full boxes and remaining units
                              if (unidad >= caja) {
                                    mcaja = Double.valueOf(Integer.valueOf((int) (unidad / caja)));
                                    munidad = unidad - (Integer.valueOf((int) mcaja) * Integer.valueOf((int) caja));
                              } else {
                                    munidad = unidad;
                                    mcaja = 0;
                              }

                              // pid must be integer text for Integer.valueOf. facopemid fills the
                              // second argument, and documentoid goes last.
                              id1bcon.insertORDTPDpack(id, facopemid, munidad, precio, descuento, true, impuestos, product_id, product, total, cajaText, "0", tipoid, mcaja, Integer.valueOf(pid), documentoid);
                        }
                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                        Toast.makeText(actualizarRepartidores.this, "Error " + ignored.getMessage(), Toast.LENGTH_LONG).show();
                  }

                  // Rebuilt with the static id and idv, because the values from class load carry
                  // 0.
                  url_rep_recogimiento = "https://sync-server.example/calipso/repartidor/sinc_recogimientos.php?vid=" + "" + id + "&id=" + "" + idv;
                  // execute() runs this task's onPreExecute before the dismiss below, so its
                  // message and 98 land first. The recogimiento downloads then continue with no
                  // dialog visible.
                  new JSONParseRecogimiento().execute();
                  // The success toast, the disabled button and updateIniciada("1") all happen
                  // regardless of JSON errors above and before the recogimiento tasks finish.
                  Toast.makeText(actualizarRepartidores.this, "Repartidores - Actualización terminada con éxito ", Toast.LENGTH_LONG).show();
                  Btngetdata.setEnabled(false);
                  Btngetdata.setTextColor(Color.GRAY);
                  confdbcon.updateIniciada("1");
                  progress.dismiss();


            }

            /**
             * Nested in JSONParseFacturasDetalles, but it uses only fields of the outer activity.
             * It fetches recogimiento headers, counts them in recoText11, stores each with
             * insertRECOGOPM and then starts JSONParseRecogimientosDetalles.
             */
            private class JSONParseRecogimiento extends AsyncTask<String, String, JSONObject> {

                  @Override
                  protected void onPreExecute() {
                        super.onPreExecute();
                        progress.setMessage("Actualizando Recogimientos....");
                        progress.setProgress(98);
                  }

                  @Override
                  protected JSONObject doInBackground(String... arg0) {
                        JSONParser jParser = new JSONParser();

                        // This task reads url_rep_recogimiento as it was rebuilt just before the
                        // task was started.
                        return jParser.getJSONFromUrl(url_rep_recogimiento);
                  }

                  @Override
                  protected void onPostExecute(JSONObject json) {

                        try {
                              // A missing key shows a toast with the exception message. Rows
                              // already inserted stay in the database.
                              android_2 = json.getJSONArray("recogimiento");

                              double montod;

                              for (int i = 0; i < android_2.length(); i++) {

                                    JSONObject c = android_2.getJSONObject(i);

                                    String clienteid = c.getString("clienteid");
                                    String vendedorid = c.getString("vendedorid");
                                    String tipoid = c.getString("tipoid");
                                    String documentoid = c.getString("documentoid");
                                    String fecha = c.getString("fechadocumento");
                                    String impuestos = c.getString("impuestos");
                                    String monto = c.getString("monto");
                                    String descuento = c.getString("descuento");


                                    recoText111++;
                                    recoText11.setText(String.valueOf(recoText111));
                                    // The dialog message repeats the running count, so it tracks
                                    // the TextView exactly.
                                    progress.setMessage(recoText11.getText().toString() + " Recogimientos en el archivo");

                                    // Net amount of the document. For example, monto 200,
                                    // descuento 20 and impuestos 36 give 200 - 20 + 36 = 216.
                                    montod = Double.valueOf(monto) - Double.valueOf(descuento) + Double.valueOf(impuestos);

                                    // clienteid and vendedorid must be integer text. fecha fills
                                    // both date arguments, and the literals "5" and "0" are passed
                                    // for every row.
                                    id1bcon.insertRECOGOPM(Integer.valueOf(clienteid), Integer.valueOf(vendedorid), documentoid, fecha, fecha, Double.valueOf(descuento), Double.valueOf(impuestos), montod, clienteid, "5", "0", tipoid);
                              }

                        } catch (JSONException ignored) {
                              ignored.printStackTrace();
                              Toast.makeText(actualizarRepartidores.this, "Error " + ignored.getMessage(), Toast.LENGTH_LONG).show();
                        }


                        // Rebuilt and started after the try, so a JSONException above still leads
                        // to the details download.
                        url_rep_recogimiento_detalles = "https://sync-server.example/calipso/repartidor/sinc_recogimientos_detalles.php?vid=" + "" + id + "&id=" + "" + idv;

                        new actualizarRepartidores.JSONParseRecogimientosDetalles().execute();

                  }
            }
      }

      /**
       * The third step of the clients chain. It fetches invoice headers, counts them in facText11,
       * stores each with insertORDTPM, then rebuilds the details URL and starts
       * JSONParseFacturasDetalles.
       */
      private class JSONParseFacturas extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando Facturas....");
                  progress.setProgress(91);
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_rep_facturas);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {
                        // A JSONException here is only printed, with no toast, and the chain still
                        // moves on to the details.
                        android_2 = json.getJSONArray("facturas");

                        for (int i = 0; i < android_2.length(); i++) {

                              JSONObject c = android_2.getJSONObject(i);
                              // Each getString throws JSONException if its key is absent, even for
                              // values never passed to the insert. That ends the loop for all
                              // remaining rows.
                              String id = c.getString("id");
                              String vendorid = c.getString("vendorid");
                              String clienteid = c.getString("clienteid");
                              String vendedorid = c.getString("vendedorid");
                              String repartidorid = c.getString("repartidorid");
                              String rutaid = c.getString("rutaid");
                              String rnc = c.getString("rnc");
                              String tipoid = c.getString("tipoid");
                              String tipoidname = c.getString("tipoidname");
                              String documentoid = c.getString("documentoid");
                              String fecha = c.getString("fechadocumento");
                              String tiporef = c.getString("tiporef");
                              String documentoref = c.getString("documentoref");
                              String packingid = c.getString("packingid");
                              String cargo = c.getString("cargo");
                              String monto = c.getString("monto");
                              String descuento = c.getString("descuento");
                              String impuestos = c.getString("impuestos");
                              String valortotal = c.getString("valortotal");
                              String credito = c.getString("credito");
                              String ingreso = c.getString("ingreso");
                              String fechavence = c.getString("fechavence");
                              String numeroncf = c.getString("numeroncf");
                              String viaid = c.getString("viaid");
                              String entregaid = c.getString("entregaid");

                              facText111++;
                              facText11.setText(String.valueOf(facText111));

                              // The invoice id string goes in the third argument and documentoid
                              // later. The literals "1" and "0" are the same for every row.
                              // clienteid, vendedorid and the three amounts must be numeric text.
                              id1bcon.insertORDTPM(Integer.valueOf(clienteid), Integer.valueOf(vendedorid), id, fecha, fecha, Double.valueOf(descuento), Double.valueOf(impuestos), Double.valueOf(valortotal), documentoid, "1", "0", tipoid, rutaid, packingid);
                        }

                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                  }


                  // Outside the loop, id again refers to the static id, not the row's String id.
                  url_rep_facturas_detalles = "https://sync-server.example/calipso/repartidor/sinc_facturas_detalles.php?vid=" + "" + id + "&id=" + "" + idv;
                  new actualizarRepartidores.JSONParseFacturasDetalles().execute();

            }
      }

      /**
       * The second step of the clients chain. It fetches packing lists, parses every numeric field
       * up front, stores each list with insertPackingList and then starts JSONParseFacturas.
       */
      private class JSONParsePackingList extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando Packing List....");
                  progress.setProgress(66);
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_rep_packinglist);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        // If this key is missing, nothing is stored, but the invoice step below
                        // still starts.
                        android_2 = json.getJSONArray("packings");

                        for (int i = 0; i < android_2.length(); i++) {

                              JSONObject c = android_2.getJSONObject(i);
                              String id = c.getString("id");
                              String vendorid = c.getString("vendorid");
                              String repartidorid = c.getString("repartidorid");
                              String tipoid = c.getString("tipoid");
                              String documentoid = c.getString("documentoid");
                              String fecha = c.getString("fechadocumento");
                              String monto = c.getString("monto");
                              String descuento = c.getString("descuento");
                              String impuestos = c.getString("impuestos");
                              String valortotal = c.getString("valortotal");

                              // All ids and amounts must be numeric text. A NumberFormatException
                              // here is not caught by the JSONException handler.
                              int packingId = Integer.valueOf(id);
                              int vendorId = Integer.valueOf(vendorid);
                              int repartidorId = Integer.valueOf(repartidorid);
                              int tipoId = Integer.valueOf(tipoid);
                              double montoPL = Double.valueOf(monto);
                              double descuentoPL = Double.valueOf(descuento);
                              double impuestosPL = Double.valueOf(impuestos);
                              double valorTotalPL = Double.valueOf(valortotal);

                              pacText111++;
                              pacText11.setText(String.valueOf(pacText111));
                              // The dialog message repeats the packing-list count as rows arrive.
                              progress.setMessage(pacText11.getText().toString() + " Packing List en el archivo");

                              id1bcon.insertPackingList(packingId, vendorId, repartidorId, tipoId, documentoid, fecha, montoPL, descuentoPL, impuestosPL, valorTotalPL);
                        }


                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                  }
                  // Rebuilt after the try so the invoice fetch uses the current id and idv,
                  // whether or not the packing lists parsed.
                  url_rep_facturas = "https://sync-server.example/calipso/repartidor/sinc_facturas.php?vid=" + "" + id + "&id=" + "" + idv;

                  new JSONParseFacturas().execute();

            }
      }

      /**
       * The first step of the clients chain, started directly by the click. It replaces the local
       * clients with the server's list, shows each company name as it is stored, and then starts
       * JSONParsePackingList.
       */
      private class JSONParseClientes extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando clientes....");
                  progress.setProgress(40);
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_rep_clientes);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {
                        String longitud;
                        String latitud;
                        String balan;

                        android_2 = json.getJSONArray("clientes");
                        // Clients are deleted only after the array was read, so a response without
                        // "clientes" keeps the old clients.
                        clidbcon.deleteClientes();
                        for (int i = 0; i < android_2.length(); i++) {

                              JSONObject c = android_2.getJSONObject(i);
                              String clientid = c.getString("uid");
                              String rnc = c.getString("rnc");
                              String uid = c.getString("uid");
                              String ruta = c.getString("typeid");
                              String compania = c.getString("company");
                              balan = c.getString("balance");
                              String contacto = c.getString("contact");
                              String direccion1 = c.getString("address1");
                              String facturasPendientes = c.getString("facturaspendientes");
                              String limitecredito = c.getString("limitecredito");
                              String diascredito = c.getString("diascredito");
                              String direccion2 = c.getString("address2");
                              String deuda = c.getString("deuda");
                              String phone = c.getString("phone");
                              String phonecontacto = c.getString("phonecontacto");
                              latitud = c.getString("latitud");
                              longitud = c.getString("longitud");
                              String packingid = c.getString("packingid");
                              double lat = 0;
                              double lon = 0;


                              // Empty coordinates become 0. Non-empty text is trimmed and must
                              // parse as a number, so " 18.5 " gives 18.5.
                              lat = (!latitud.isEmpty() ? Double.valueOf(latitud.trim()).doubleValue() : 0);
                              lon = (!longitud.isEmpty() ? Double.valueOf(longitud.trim()).doubleValue() : 0);

                              String nivelP;

                              // The price level is typeid unless JSONObject.getString returned the
                              // text "null", as it does for a JSON null. In that case nivelprecio
                              // is used instead.
                              nivelP = ruta;
                              if (ruta.equals("null")) {
                                    nivelP = c.getString("nivelprecio");
                              }

                              // uid must be integer text. It is stored both as the parsed int and
                              // as the uid string.
                              int clientid1 = Integer.parseInt(clientid);
                              // vendedorid takes the static id and vid takes the static idv, not
                              // values from the row.
                              int vendedorid = id;
                              int vid = idv;


                              cliText111++;
                              cliText11.setText(String.valueOf(cliText111));

                              progress.setMessage(cliText11.getText().toString() + " Clientes en el archivo");

                              p.setText(compania);
                              // The literals 0, "1", ".", "0", "A" and "NO PROCESADA" are the same
                              // for every inserted client.
                              clidbcon.insertClientesRepartidores(clientid1, uid, vendedorid, vid, compania, direccion1, packingid, direccion2, phone, phonecontacto, contacto, 0, "1", ".", lat, lon, "0", "A", deuda, nivelP, balan, "NO PROCESADA");

                        }

                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                  }


                  // Started after the try, so the packing-list step runs even when the client
                  // parse failed.
                  url_rep_packinglist = "https://sync-server.example/calipso/repartidor/sinc_packings.php?vid=" + "" + id + "&id=" + "" + idv;
                  new actualizarRepartidores.JSONParsePackingList().execute();


            }
      }

      /**
       * The last step of the inventory chain, started by JSONParse. It replaces the local routes
       * with the server's list, read from the same "inicial" key as the inventory, and starts no
       * further task.
       */
      private class JSONParseRutas extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando rutas....");
                  progress.setProgress(45);
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_rut);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        android_2 = json.getJSONArray(TAG_OS);
                        // Routes are deleted only after the array was read, so a response without
                        // the key keeps the old routes.
                        rutdbcon.rutaDelete();

                        for (int i = 0; i < android_2.length(); i++) {
                              JSONObject c = android_2.getJSONObject(i);
                              String id = c.getString(TAG_IDV);
                              String vendorid = c.getString("vendorid");
                              String nombre = c.getString(TAG_VNOMBRE);
                              String day = c.getString("day");
                              String d2 = c.getString("d2");
                              String d3 = c.getString("d3");
                              String d4 = c.getString("d4");
                              String d5 = c.getString("d5");
                              String d6 = c.getString("d6");
                              String d7 = c.getString("d7");
                              String vendedorid = c.getString("vendedorid");
                              String status = c.getString(TAG_STATUS);
                              String latt = c.getString("latitud");
                              String lonn = c.getString("longitud");
                              // Only the first day value and the coordinates get an empty-to-zero
                              // default. d2 through d7 must already be numeric text.
                              if (day == null) day = "0";
                              if (day.isEmpty()) day = "0";
                              int idR = Integer.parseInt(id);
                              int vid = Integer.parseInt(vendorid);
                              // Integer.parseInt throws NumberFormatException on empty or
                              // non-numeric text, which the JSONException handler does not catch.
                              int dia1 = Integer.parseInt(day);
                              int dia2 = Integer.parseInt(d2);
                              int dia3 = Integer.parseInt(d3);
                              int dia4 = Integer.parseInt(d4);
                              int dia5 = Integer.parseInt(d5);
                              int dia6 = Integer.parseInt(d6);
                              int dia7 = Integer.parseInt(d7);


                              // newdat is the same instant for every row, while time1 is refreshed
                              // to the current time for each row.
                              String newdat = mDate.getTime().toString();
                              time.setToNow();
                              String time1 = time.toString();
                              // status must be integer text.
                              int stat = Integer.parseInt(status);
                              // Empty coordinates become 0, and other values are trimmed before
                              // parsing.
                              double lat = (!latt.isEmpty() ? Double.valueOf(latt.trim()).doubleValue() : 0);
                              double lon = (!lonn.isEmpty() ? Double.valueOf(lonn.trim()).doubleValue() : 0);

                              rutText111++;
                              rutText11.setText(String.valueOf(rutText111));
                              progress.setMessage(rutText11.getText().toString() + " Rutas en el archivo");
                              p.setText(nombre);
                              rutdbcon.insertRuta(idR, vid, nombre, stat, newdat, time1, lat, lon, dia1, dia2, dia3, dia4, dia5, dia6, dia7);
                        }

                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                  }
            }
      }

      /**
       * Started directly by the click and independent of both chains. It stores each billing type
       * from the server with saveTiposFacturas.
       */
      private class JSONParseTiposFacturacion extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_tipos_facturacion);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        // Getting JSON Array from URL
                        android_tipo_fac = json.getJSONArray("tiposfacturacion");

                        // A present but empty array takes the else branch. A missing key throws
                        // JSONException before either branch, so nothing is stored.
                        if (android_tipo_fac.length() > 0) {
                              for (int i = 0; i < android_tipo_fac.length(); i++) {

                                    JSONObject c = android_tipo_fac.getJSONObject(i);

                                    String tipoId = c.getString("tipoid");
                                    String nombre = c.getString("nombre");
                                    String ordenDisplay = c.getString("ordendisplay");
                                    String cNDC = c.getString("cndc");
                                    String descuento = c.getString("descuento");
                                    String aumento = c.getString("aumento");
                                    // directa, tipoid, ordendisplay, descuento and aumento must be
                                    // numeric text. Integer.valueOf and Double.valueOf throw
                                    // NumberFormatException otherwise.
                                    Integer directa = Integer.valueOf(c.getString("directa"));

                                    int tipoIdn = Integer.valueOf(tipoId);
                                    int ordenDisplayn = Integer.valueOf(ordenDisplay);

                                    double descuentoD = Double.valueOf(descuento);
                                    double aumentoD = Double.valueOf(aumento);

                                    // The final "0" is passed for every stored type.
                                    id1bcon.saveTiposFacturas(tipoIdn, nombre, ordenDisplayn, cNDC, descuentoD, aumentoD, directa, "0");
                              }
                        } else {
                              // No billing types on the server: store the default cash invoice type
                              String tipoId = "4101";
                              String nombre = "Factura a contado";
                              String ordenDisplay = "1";
                              String cNDC = "1";
                              String descuento = "0.0";
                              String aumento = "0.0";
                              Integer directa = 0;

                              int tipoIdn = Integer.valueOf(tipoId);
                              int ordenDisplayn = Integer.valueOf(ordenDisplay);

                              double descuentoD = Double.valueOf(descuento);
                              double aumentoD = Double.valueOf(aumento);

                              id1bcon.saveTiposFacturas(tipoIdn, nombre, ordenDisplayn, cNDC, descuentoD, aumentoD, directa, "0");
                        }
                  } catch (JSONException ignore) {
                        ignore.printStackTrace();
                  }

            }
      }

      /**
       * Fetches url_v after getVendedor has appended id, and walks the "inicial" array through the
       * TAG keys.
       */
      private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url_v);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        // Getting JSON Array from URL
                        android_ven = json.getJSONArray(TAG_OS);

                        // Each getString throws JSONException on a missing key. The exception is
                        // printed and the loop stops.
                        for (int i = 0; i < android_ven.length(); i++) {

                              JSONObject c = android_ven.getJSONObject(i);

                              String VendedorId = c.getString(TAG_IDV);

                              String nameVen = c.getString(TAG_VNOMBRE);
                              String status = c.getString(TAG_STATUS);
                              String clave = c.getString(TAG_CLAVE);
                              String codigo = c.getString(TAG_CODIGO);

                        }
                  } catch (JSONException ignore) {
                        ignore.printStackTrace();
                  }
            }
      }

      /**
       * The first step of the inventory chain. It shows the dialog, downloads the product list and
       * inserts each product into tables the click handler just emptied. It then rebuilds the
       * route URL with an extra idv1 parameter and starts JSONParseRutas.
       */
      private class JSONParse extends AsyncTask<String, String, JSONObject> {

            @Override
            protected void onPreExecute() {
                  super.onPreExecute();
                  progress.setMessage("Actualizando inventario....");
                  progress.setProgress(10);
                  // Only this task shows the dialog. Because the click starts it first, the dialog
                  // is up before the other tasks change its message.
                  progress.show();
            }

            @Override
            protected JSONObject doInBackground(String... arg0) {
                  JSONParser jParser = new JSONParser();

                  return jParser.getJSONFromUrl(url);
            }

            @Override
            protected void onPostExecute(JSONObject json) {

                  try {

                        // Getting JSON Array from URL
                        android_2 = json.getJSONArray(TAG_OS);

                        for (int i = 0; i < android_2.length(); i++) {

                              JSONObject c = android_2.getJSONObject(i);

                              // Integer.valueOf does not trim, so pid, cid, vendorid and stock
                              // must be bare digits. Otherwise a NumberFormatException escapes the
                              // JSONException handler.
                              int p_id3 = Integer.valueOf(c.getString("pid"));

                              int c_id3 = Integer.valueOf(c.getString("cid"));

                              int vid3 = Integer.valueOf(c.getString("vendorid"));

                              String p_name4 = c.getString(TAG_NAME);

                              int stock4 = Integer.valueOf(c.getString("stock"));

                              double p_descuentopct2 = Double.valueOf(c.getString("descuentopormayor").trim());
                              double p_price1 = Double.valueOf(c.getString("price1").trim());
                              double p_price2 = Double.valueOf(c.getString("price2").trim());
                              double p_price3 = Double.valueOf(c.getString("price3").trim());
                              double p_price4 = Double.valueOf(c.getString("price4").trim());
                              double p_price5 = Double.valueOf(c.getString("price5").trim());
                              double p_price6 = Double.valueOf(c.getString("price6").trim());
                              double p_price7 = Double.valueOf(c.getString("price7").trim());
                              double p_price8 = Double.valueOf(c.getString("price8").trim());
                              double p_coston = Double.valueOf(c.getString("costo").trim());
                              double p_taxrate = Double.valueOf(c.getString("tax_rate").trim());
                              String p_id2 = c.getString("product_id");
                              String p_type1 = c.getString("product_type");

                              int p_min_order9 = Integer.parseInt(c.getString("min_order"));
                              int p_max_order10 = Integer.parseInt(c.getString("max_order"));
                              int p_case_pack11 = Integer.parseInt(c.getString("case_pack"));
                              // gift_quantity is read for both variables, so g_q12 and g_q13
                              // always carry the same value.
                              int g_q12 = Integer.parseInt(c.getString("gift_quantity"));
                              int g_q13 = Integer.parseInt(c.getString("gift_quantity"));
                              invText111++;
                              invText11.setText(String.valueOf(invText111));
                              progress.setMessage(invText11.getText().toString() + " Articulos en Inventario");
                              p.setText(p_name4);
                              // Arguments are passed in a different order from the reads: price1
                              // to price3 come before the tax rate, and price4 to price8 come
                              // after the gift quantities.
                              id1bcon.insertInv(p_id3, c_id3, vid3, p_name4, stock4, p_price1, p_price2, p_price3, p_taxrate, p_id2, p_type1, p_min_order9, p_max_order10, p_case_pack11, g_q12, g_q13, p_price4, p_price5, p_price6, p_price7, p_price8, p_descuentopct2, p_coston, "0", "0");
                        }
                        // Reached only when the whole array parsed. An empty product array gives
                        // this toast.
                        if (invText111 == 0) {
                              Toast.makeText(actualizarRepartidores.this, "No existen articulos en el inventario", Toast.LENGTH_LONG).show();
                        }
                  } catch (JSONException ignored) {
                        ignored.printStackTrace();
                  }

                  // Rebuilt after the try, so JSONParseRutas starts even when the inventory parse
                  // failed. This form adds idv1 to the route URL declared at class load.
                  url_rut = "https://sync-server.example/calipso/sinc_rut.php?id=" + id + "&idv1=" + idv;
                  new actualizarRepartidores.JSONParseRutas().execute();
            }
      }

}
