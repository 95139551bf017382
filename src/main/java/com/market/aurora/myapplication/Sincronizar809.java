package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Upload screen that posts local orders, GPS points and client data to the server in fixed chains.
 * It disables the button when there is nothing to send or no network.
 */
public class Sincronizar809 extends Activity {

    private INV_DB_A idbcon;
    private CONF_DB_A confdbcon;
    private CLI_DB_A Cdbcon;
    private Cursor cursor, cursorClientes, cursorClienteUpdate, cursorClienteNuevo;
    private ArrayList<String[]> opmEnviadas;

    TextView nosincronizado;
    Button btnRegresa,btnProcesa;
    /**
     * This list is shared by every builder method and task. Each builder replaces it, and each
     * task posts it right after its own builder call, so that call must stay directly before the
     * params are built.
     */
    ArrayList<HashMap<String, String>> orderList;
    /**
     * pDialog belongs to the order tasks, whose onPreExecute replaces the field and whose
     * onPostExecute dismisses whichever dialog the field holds at that moment. The GPS and
     * client tasks each keep their own gDialog.
     */
    private ProgressDialog pDialog;

    private String URL_ORD_OP_M = "https://www.sync-server.example//calipso/ordopm.php";
    private String URL_ORD_OP_D = "https://www.sync-server.example//calipso/ordopd.php";
    private String URL_GPS = "https://www.sync-server.example//calipso/gps.php";
    private String URL_VENDOR_USERS = "https://www.sync-server.example//calipso/vendor_users.php";
    private String URL_USERS_UPDATE = "https://www.sync-server.example//calipso/users_update.php";
    private String URL_USERS = "https://www.sync-server.example//calipso/users.php";
    private String URL_RUTASOPD = "https://www.sync-server.example//calipso/rutasopd.php";

    /**
     * Written by every task's doInBackground and read back as that task's return value.
     */
    int success = 0;
    String message = "";
    String storeId;
    /**
     * Passed to the order queries to select rows not yet sent; rows that are sent get "1".
     */
    String statusR="0";
    int sta = 0;
    /**
     * Statuses "1" and "2" pick out the new clients and the updated clients for the client
     * queries.
     */
    String statusClientes = "1";
    String statusClientesUpdate = "2";
    boolean isWiFi;
    boolean isConnected;

    double latitud;
    double longitud;

    private static final String TAG_MESSAGE = "message";

    private static final String TAG_SUCCESS = "success";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sincroniza);
        nosincronizado = (TextView) findViewById(R.id.txtSinc);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesa = (Button) findViewById(R.id.btnProcesa);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        //Se comprueba que exista el servicio de Red.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        idbcon = new INV_DB_A(this);
        confdbcon = new CONF_DB_A(this);
        Cdbcon = new CLI_DB_A(this);

        // These cursors are opened once in onCreate. The click handler and the empty check below
        // both reposition them with moveToFirst.
        Cursor app_data = confdbcon.Tfetch();
        cursor = INV_DB_A.nosincronizada(statusR);
        cursorClientes = Cdbcon.clientes_a_sincronizar(statusClientes,statusClientesUpdate);
        cursorClienteUpdate = Cdbcon.clientes_a_sincronizarNuevo(statusClientesUpdate);
        cursorClienteNuevo = Cdbcon.clientes_a_sincronizarNuevo(statusClientes);

        storeId=app_data.getString(0);
        app_data.close();

        // Starts the two upload chains. Orders go ORD_OP_M, then ORD_OP_D, then GPS. Clients go
        // vendor_users, then users, then rutas_op_d. Each next step starts only when the previous
        // one returns success 1.
        btnProcesa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The order chain starts only when at least one unsynced order row exists.
                if(cursor.moveToFirst()) {
                    new ORD_OP_M().execute("Prueba");
                }

                // The client chain needs both the combined selection and the new-client selection
                // to be non-empty.
                if(cursorClientes.moveToFirst()){
                    if(cursorClienteNuevo.moveToFirst()){
                        new vendor_users().execute();
                    }
                    if(cursorClienteUpdate.moveToFirst()){
                        new users_update().execute();
                    }
                }

                // Disabling the button keeps a second press from starting the same chains again
                // during this screen's life.
                btnProcesa.setEnabled(false);
            }
        });

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                   finish();
            }
        });

        //Se verifica que haya informacion para sincronizar sino presentamos un mensaje al usuario.
        if(!cursor.moveToFirst() && !cursorClienteNuevo.moveToFirst()){
            // Reached only when there are no unsynced orders and no new clients. The connectivity
            // check below runs only when there is something to send.
            CharSequence bufftext = "No hay datos para Sincronizar";
            int duration = Toast.LENGTH_LONG;
            Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
            toast.show();
            nosincronizado.setVisibility(View.VISIBLE);
            btnProcesa.setEnabled(false);
        }else{

            // A network that is still connecting already counts as connected here.
            if(networkInfo != null && networkInfo.isConnectedOrConnecting()){
                isConnected=true;
            }else{
                isConnected=false;
            }

            if(!isConnected){
                CharSequence bufftext = "Conexion a internet no disponible";
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
                btnProcesa.setEnabled(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        cursor.close();
        cursorClientes.close();
        cursorClienteUpdate.close();
        cursorClienteNuevo.close();
        super.onDestroy();
    }

    /** POST List - ORD_OP_M **/
    public ArrayList<HashMap<String, String>> ORD_OP_M() {
        // Builds the order-header payload from the rows returned by nosincronizada(statusR), and
        // records each row's order id and local status text as it is added. The task sets those
        // rows' status to "1" only after the server returns success 1.
        orderList = new ArrayList<HashMap<String, String>>();
        opmEnviadas = new ArrayList<String[]>();
        Cursor cursor = INV_DB_A.nosincronizada(statusR);
        Cursor app_data = confdbcon.Tfetch();
        String vendorID = app_data.getString(0);
        app_data.getString(8);

        if (cursor.moveToFirst()) {
            do{
                String orderId = cursor.getString(3);
                Cursor cursor2 = CLI_DB_A.buscaClienteId(cursor.getString(1));
                // Monto is valorfacturado minus impuestos plus descuento, taken from columns 8, 7
                // and 6. For example, 118 - 18 + 5 gives 105.0. All three columns must parse as
                // doubles, or Double.valueOf throws NumberFormatException and ends the build.
                Double orderTotal= Double.valueOf(Double.valueOf(cursor.getString(8))-Double.valueOf(cursor.getString(7))+Double.valueOf(cursor.getString(6)));


                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("vendorid",vendorID);
                m_li.put("pedopemid", orderId);
                m_li.put("clienteid",cursor.getString(1));
                m_li.put("almacenid", "1");
                m_li.put("vendedorid", app_data.getString(7));
                m_li.put("rutaid", cursor2.getString(2));
                cursor2.close();
                m_li.put("tipoid", "04101");
                m_li.put("documentoid", orderId);
                m_li.put("tiporef", "N/A");
                m_li.put("documentoref", "N/A");
                m_li.put("fechadocumento", cursor.getString(4));
                m_li.put("monto", String.valueOf(orderTotal));
                m_li.put("descuento", cursor.getString(6));
                m_li.put("impuestos", cursor.getString(7));
                m_li.put("valorfacturado", cursor.getString(8));
                m_li.put("status", "1");
                m_li.put("usuariocrea", app_data.getString(6));
                m_li.put("fechahoracrea",cursor.getString(4));
                // Column 10 must not be null, since equals is called on it. The text "No
                // Sincronizada" is sent as "Procesada"; any other value is sent unchanged.
                m_li.put("cancelanota", !cursor.getString(10).equals("No Sincronizada") ? cursor.getString(10) : "Procesada");

                orderList.add(m_li);

                // Locally, "No Sincronizada" becomes "Sincronizada" while any other value is kept.
                // The server and the local row therefore get different words for the same case.
                String status = cursor.getString(10).equals("No Sincronizada") ? "Sincronizada" : cursor.getString(10);
                opmEnviadas.add(new String[]{orderId, status});

            } while (cursor.moveToNext());
        }
        cursor.close();
        app_data.close();

        return orderList;
    }


    /** POST List - ORD_OP_D **/
    public ArrayList<HashMap<String, String>> ORD_OP_D() {
        // Builds the detail payload from nosincronizadaOPD(statusR). Every line gets fixed values
        // for almacenid, cantidadfacturada, caja and costos.
        orderList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = INV_DB_A.nosincronizadaOPD(statusR);
        Cursor app_data = confdbcon.Tfetch();
        String vendorID = app_data.getString(0);

        if (cursor.moveToFirst()) {
            do{

                // The status update below is keyed by column 2, the order id sent as pedopemid.
                String pid = String.valueOf(cursor.getString(2));

                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("vendorid", vendorID);
                m_li.put("pedopemid", cursor.getString(2));
                m_li.put("tipoid", "01401");
                m_li.put("documentoid", cursor.getString(2));
                m_li.put("almacenid", "1");
                m_li.put("pid", cursor.getString(1));
                m_li.put("cantidad", cursor.getString(3));
                m_li.put("cantidadfacturada", "0");
                m_li.put("precio", cursor.getString(4));
                m_li.put("descuento", cursor.getString(5));
                m_li.put("impuestos", cursor.getString(7));
                m_li.put("caja", "0");
                m_li.put("costos", "0");

                orderList.add(m_li);

                idbcon.updateOPDStatus(pid, "1");

            } while (cursor.moveToNext());
        }
        cursor.close();
        app_data.close();

        return orderList;
    }


    /** POST List - GPS **/
    public ArrayList<HashMap<String, String>> GPSList() {
        // Builds the GPS payload from rows selected by "0", sending columns 0 to 7 as they are.
        orderList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = INV_DB_A.gpsSinc("0");

        if (cursor.moveToFirst()) {
            do{


                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("vendedorid", cursor.getString(0));
                m_li.put("latitud", cursor.getString(1));
                m_li.put("longitud", cursor.getString(2));
                m_li.put("datetime", cursor.getString(3));
                m_li.put("status", cursor.getString(4));
                m_li.put("value", cursor.getString(5));
                m_li.put("nombre", cursor.getString(6));
                m_li.put("location", cursor.getString(7));

                orderList.add(m_li);

                // Called once per row with the same argument and no row id, so every pass makes
                // the same update.
                idbcon.updateStatusGPS("1");

            } while (cursor.moveToNext());
        }
        cursor.close();

        return orderList;
    }

    /** POST List - VENDOR_USERS **/
    public ArrayList<HashMap<String, String>> vendor_users() {
        // Sends one uid and vid pair per new client, with vid taken from storeId, which is column
        // 0 of the configuration row.
        orderList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("1");

        if (cursor.moveToFirst()) {
            do{

                // The result is discarded; column 1 must hold an integer string, or
                // Integer.valueOf throws NumberFormatException and the build stops.
                Integer.valueOf(cursor.getString(1));

                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("uid", cursor.getString(1));
                m_li.put("vid", storeId);

                orderList.add(m_li);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return orderList;
    }

    /** POST List - USERS **/
    public ArrayList<HashMap<String, String>> users() {
        // Builds the new-client records. Both vendorid and vendor_id carry storeId, and active and
        // verified are always "1".
        orderList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("1");

        if (cursor.moveToFirst()) {
            do{

                Integer.valueOf(cursor.getString(1));

                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("updates", "Yes");
                m_li.put("fname", cursor.getString(9));
                m_li.put("lname", cursor.getString(13));
                m_li.put("company", cursor.getString(4));
                m_li.put("address1", cursor.getString(5));
                m_li.put("city", cursor.getString(6));
                m_li.put("state", cursor.getString(7));
                // State and province are both filled from column 7.
                m_li.put("province", cursor.getString(7));
                m_li.put("country", cursor.getString(14));
                m_li.put("email", cursor.getString(15));
                m_li.put("phone", cursor.getString(8));
                m_li.put("user_id", cursor.getString(1));
                m_li.put("vendorid", storeId);
                m_li.put("vendor_id", storeId);
                m_li.put("active", "1");
                m_li.put("verified", "1");
                // Latitud comes from column 17 and longitud from column 16.
                m_li.put("latitud", cursor.getString(17));
                m_li.put("longitud", cursor.getString(16));

                orderList.add(m_li);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return orderList;
    }

    /** POST List - USERS_update **/
    public ArrayList<HashMap<String, String>> users_update() {
        // Same record shape as users, for clients selected by status "2". It adds uid and the rnc
        // value from column 20.
        orderList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("2");

        if (cursor.moveToFirst()) {
            do{

                Integer.valueOf(cursor.getString(1));

                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("uid", cursor.getString(1));
                m_li.put("updates", "Yes");
                m_li.put("fname", cursor.getString(9));
                m_li.put("lname", cursor.getString(13));
                m_li.put("company", cursor.getString(4));
                m_li.put("address1", cursor.getString(5));
                m_li.put("city", cursor.getString(6));
                m_li.put("state", cursor.getString(7));
                m_li.put("province", cursor.getString(7));
                m_li.put("country", cursor.getString(14));
                m_li.put("email", cursor.getString(15));
                m_li.put("phone", cursor.getString(8));
                m_li.put("user_id", cursor.getString(1));
                m_li.put("vendorid", storeId);
                m_li.put("vendor_id", storeId);
                m_li.put("active", "1");
                m_li.put("verified", "1");
                m_li.put("latitud", cursor.getString(17));
                m_li.put("longitud", cursor.getString(16));
                m_li.put("rnc", cursor.getString(20));

                orderList.add(m_li);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return orderList;
    }

    /** POST List - RUTAS_OP_D **/
    public ArrayList<HashMap<String, String>> rutas_op_d() {
        // Reads the same status "1" selection as vendor_users and users; the task sets each sent
        // client's status to "0" after success 1. It therefore runs last in that chain, once both
        // earlier posts have read the selection.
        orderList = new ArrayList<HashMap<String, String>>();
        Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("1");

        if (cursor.moveToFirst()) {
            do{

                HashMap<String, String> m_li = new HashMap<String, String>();
                m_li.put("vendorid", storeId);
                m_li.put("rutaid", cursor.getString(3));
                m_li.put("vendedorid", cursor.getString(2));
                m_li.put("clienteid", cursor.getString(1));

                orderList.add(m_li);

            } while (cursor.moveToNext());
        }
        cursor.close();

        return orderList;
    }

    /**
     * Background thread Async Task Clase para  RUTAS_OP_D
     * */
    class rutas_op_d extends AsyncTask<String, String, String> {

        private ProgressDialog gDialog;

        /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(Sincronizar809.this);
            gDialog.setMessage("Actualizando Rutas");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        /**
         * Enviamos las rutas al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de rutas de la base de datos local
            ArrayList<HashMap<String, String>> rutas = rutas_op_d();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The payload is Java's toString form of the list, e.g. [{uid=12, vid=7}], not JSON.
            // HashMap gives no fixed key order inside each pair of braces.
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_RUTASOPD,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                // A missing or non-numeric "success" key throws JSONException, which is handled
                // below as failure.
                success = json.getInt("success");
                message = json.getString("message");

           } catch (JSONException e) {
                e.printStackTrace();
                // Any parse problem counts as failure, so the chain stops and the error toast is
                // shown.
                success=0;
            }

            if (success == 1) {
                for (HashMap<String, String> m_li : rutas) {
                    Cdbcon.updateStatusClientes(m_li.get("clienteid"), "0");
                }
            }

            // Returned as text and parsed back in onPostExecute; only the value 1 continues a
            // chain.
            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            gDialog.dismiss();

            int temp1 = Integer.parseInt(file_url);

            if (temp1 == 1) {
                CharSequence bufftext = "Sincronización completada!";
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
              }  else {
                // The toast appends the whole payload text, so it can be long when many rows were
                // sent.
                CharSequence bufftext = "No se pudo establecer conexion con el servidor de Rutas"+orderList;
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
            }
        }

    }


    /**
    Background thread Async Task Clase para  USERS_UPDATE
     * */
    class users_update extends AsyncTask<String, String, String> {

        private ProgressDialog gDialog;

        /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(Sincronizar809.this);
            gDialog.setMessage("Actualizando clientes en Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        /**
         * Enviamos los clientes actualizados al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de clientes de la base de datos local
            users_update();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS_UPDATE,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                success = json.getInt("success");
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }

            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            gDialog.dismiss();

            int temp1 = Integer.parseInt(file_url);

            if (temp1 == 1) {
                // A successful client update hands off to the route upload.
                rutas_op_d rutaSync = new rutas_op_d();
                rutaSync.execute();
           }  else {
                CharSequence bufftext = "UPDATE No se pudo establecer conexion con el servidor Clientes"+orderList;
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
            }
        }

    }



    /**
     * Background thread Async Task Clase para  USERS
     * */
    class users extends AsyncTask<String, String, String> {

        private ProgressDialog gDialog;

        /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(Sincronizar809.this);
            gDialog.setMessage("Registrando clientes en Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        /**
         * Enviamos los clientes nuevos al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de clientes de la base de datos local
            users();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                success = json.getInt("success");
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }

            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            gDialog.dismiss();

            int temp1 = Integer.parseInt(file_url);

            if (temp1 == 1) {
                // Once new clients are registered, the route assignments for those same clients
                // are sent.
                rutas_op_d rutaSync = new rutas_op_d();
                rutaSync.execute();            }  else {
                CharSequence bufftext = "CREA No se pudo establecer conexion con el servidor Clientes"+orderList;
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
            }
        }

    }






    /**
     * Background thread Async Task Clase para  VENDOR_USERS
     * */
    class vendor_users extends AsyncTask<String, String, String> {

        private ProgressDialog gDialog;

        /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(Sincronizar809.this);
            gDialog.setMessage("Asignando clientes a Distribuidor");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        /**
         * Enviamos la asignacion de clientes al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de clientes de la base de datos local
            vendor_users();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_VENDOR_USERS,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                success = json.getInt("success");
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }

            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            gDialog.dismiss();

            int temp1 = Integer.parseInt(file_url);

            if (temp1 == 1) {
                // Assigning clients to the vendor must succeed before the client records are
                // registered.
                users userSync = new users();
                userSync.execute();
                   }  else {
                CharSequence bufftext = "No se pudo establecer conexion con el servidor Detalles"+orderList;
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
            }
        }

    }





    /**
     * Background thread Async Task Clase para  GPS
     * */
    class GPS extends AsyncTask<String, String, String> {

        private ProgressDialog gDialog;

        /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            gDialog = new ProgressDialog(Sincronizar809.this);
            gDialog.setMessage("Sincronizando Tabla GPS");
            gDialog.setIndeterminate(false);
            gDialog.setCancelable(true);
            gDialog.show();
        }

        /**
         * Enviamos los registros GPS al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de registros GPS de la base de datos local
            GPSList();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                success = json.getInt("success");
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }

            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            gDialog.dismiss();

            // GPS ends the order chain, so its result only closes the dialog and no further task
            // starts.
            Integer.parseInt(file_url);
        }

    }


    /**
     * Background thread Async Task Clase para  ORD_OP_D
     * */
    class ORD_OP_D extends AsyncTask<String, String, String> {

        /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Sincronizar809.this);
            pDialog.setMessage("Sincronizando Tabla de Detalles");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Enviamos los detalles de las ordenes al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de ordenes de la base de datos local
            ORD_OP_D();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                success = json.getInt("success");
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }

            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            pDialog.dismiss();

            int temp1 = Integer.parseInt(file_url);

            if (temp1 == 1) {
                // GPS records are sent only after the details upload returns success 1.
                GPS gpsSync = new GPS();
                gpsSync.execute();
            }  else {
                CharSequence bufftext = "No se pudo establecer conexion con el servidor Detalles"+orderList;
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
            }
        }

    }


    /**
     * Background thread Async Task Clase para  ORD_OP_M
     * */
    class ORD_OP_M extends AsyncTask<String, String, String> {

     /**
         * Antes de empezar el background thread Mostrar Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Editamos Progress Dialog
            pDialog = new ProgressDialog(Sincronizar809.this);
            pDialog.setMessage("Sincronizando Tabla de Operaciones");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * Enviamos las ordenes al servidor
         * */
        protected String doInBackground(String... args) {
            // Obtenemos la lista de ordenes de la base de datos local
            ORD_OP_M();

            // Creamos Request para enviar datos
            // Pasamos la url y datos POST
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));


            // podriamos obtenr JSON string adentro de varible
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M,
                    "POST", params);

            // detalles de JSON response
            Log.d("Create Response", json.toString());

            // revisar tag para JSON success
            try {
                success = json.getInt("success");
                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }

            if (success == 1) {
                for (String[] o : opmEnviadas) {
                    idbcon.updateOPMStatus(o[0], "1", o[1]);
                }
            }

            return success + "";
        }

        /**
         * Despues de completar tareas en el background Dismiss del Progress Dialog **
         * **/
        protected void onPostExecute(String file_url) {
            // dismiss Progress Dialog
            pDialog.dismiss();

            int temp1 = Integer.parseInt(file_url);

            if (temp1 == 1) {
                // sta records whether the header upload succeeded: 1 when it did, 0 otherwise.
                sta=1;
                ORD_OP_D orderDetailSyncTask = new ORD_OP_D();
                orderDetailSyncTask.execute();
            }  else {
                CharSequence bufftext = "No se pudo establecer conexion con el servidor Operaciones ";
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(getApplicationContext(), bufftext, duration);
                toast.show();
                sta=0;

            }
        }

    }


}
