/*
 * Pulls the current seller's data from remote sync endpoints and rebuilds the device's local
 * tables with it. onCreate opens the database controllers and reads the company and seller ids
 * from GlobalClass. It then pings once, which sets conn0, and only conn0 equal to 1 lets the
 * Actualizar tap start the first task. Each task fetches one JSON document off the main thread,
 * stores its rows, updates a counter TextView and the shared progress dialog, then builds the next
 * URL from id and idv and starts the next task. The last step marks the sync as started and opens
 * InicialRutas, after which onResume finishes this activity.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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

/**
 * Runs the full device refresh as a chain of AsyncTasks: inventory, routes, clients, offers,
 * discounts, then billing types. Each step's onPostExecute clears the next table and starts the
 * next task, so the steps never overlap and always run in that order. A failed inventory step
 * ends the chain there.
 */
public class ActualizarEquipoLive extends Activity {


    private static final String TAG_CLAVE ="clave";
    private static final String TAG_CODIGO ="codigo";
    private static final String TAG_VNOMBRE = "nombre";
    private static final String TAG_STATUS = "status";
    /**
     * Built during static initialization, when id still holds 0; the Actualizar handler rebuilds
     * it with the real company id before the first fetch.
     */
    private static String url = "https://sync.example/calipso/sinc_inv.php?id=" + ActualizarEquipoLive.id;
    private static String url_rut = "https://sync.example/calipso/sinc_rut.php?id=" + ActualizarEquipoLive.id;


    /**
     * Replaced in the routes step by a URL that also carries idv, before the clients fetch reads
     * it.
     */
    private static String url_cli = "https://www.sync.example//calipso/sinc_clientes.php?id=" + ActualizarEquipoLive.id;
    private static final String TAG_API = "price";
    private static final String TAG_NAME = "title";
    private static final String TAG_OS = "inicial";
    private static final String TAG_VER = "product_id";
    private static final String TAG_IDV = "id";

    /**
     * Has no id here; the clients step appends id before the offers task reads it, and the offers
     * step does the same for url_descuento.
     */
    private static String url_regalos = "https://sync.example/calipso/sinc_regalos.php?id=" ;

    private static String url_descuento = "https://sync.example/calipso/sinc_cantidad.php?id=" ;

    /**
     * Rebuilt with the real id on each Actualizar tap, before the chain reaches the billing-types
     * step.
     */
    private static String url_tipos_facturacion = "https://www.sync.example//calipso/sinc_tipos_facturacion.php?id=" + ActualizarEquipoLive.id;

    /**
     * getVendedor appends id to this value before starting the seller fetch.
     */
    private static String url_v = "https://sync.example/calipso/vendedor.php?id=" ;
    private static String tipoNegocio;
    /**
     * Static, so every step task reads them to build its URL; set in onCreate from the GlobalClass
     * id strings and also stamped on each stored client row.
     */
    private static int id = 0;
    private static int idv = 0;

    private static final String TAG_DIS = "";

    /**
     * Shared across route rows; each row calls setToNow on it, so its text holds the moment that
     * row was stored.
     */
    private static Time time = new Time();
    int yy, mm, dd;
    /**
     * The first five count rows received per table for this run and are reset on each tap; conn0
     * is written only by pingRequest.
     */
    int invText111, desText111, cliText111, regText111, rutText111, conn0;
    private ProgressDialog progress;
    private INV_DB_A id1bcon;
    private SQLController rutdbcon;
    private INV_DB_A regdbcon;
    private INV_DB_A desdbcon;
    private CONF_DB_A confdbcon;
    private CLI_DB_A clidbcon;
    moneda monedaFormato;
    TextView invText11, desText11, cliText11, regText11, rutText11;
    boolean isConnected, isWiFi;
    /**
     * Set to 1 once the last step opens InicialRutas, so onResume closes this activity when the
     * user comes back to it.
     */
    int abandona=0;
    Button Btngetdata, btnRegresar;
    ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();
    /**
     * Reused by the inventory, routes, clients, offers and discounts steps; each step overwrites
     * it with its own array, and they never overlap because each starts the next.
     */
    JSONArray inicialArray = null;
    TextView fec2, p;
    JSONArray tiposFacturacionArray = null;
    JSONArray vendedorArray = null;
    private Calendar mDate = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actualizarequipo);
        // The application object is cast to GlobalClass; it supplies the company id, seller id and
        // related session values as strings.
        GlobalClass globalClass = (GlobalClass) getApplicationContext();

        String idVen = globalClass.getidVen();
        String nombre = globalClass.getnVen();
        String idc = globalClass.getidCom();
        String status = globalClass.getrStatus();
        String v_sincIniciada = globalClass.getv_sincIniciada();

        ConnectivityManager connMgr = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();


//Database
        id1bcon = new INV_DB_A(ActualizarEquipoLive.this);
        regdbcon = new INV_DB_A(ActualizarEquipoLive.this);
        desdbcon = new INV_DB_A(ActualizarEquipoLive.this);
        rutdbcon = new SQLController(ActualizarEquipoLive.this);
        confdbcon = new CONF_DB_A(ActualizarEquipoLive.this);
        clidbcon = new CLI_DB_A(ActualizarEquipoLive.this);
        monedaFormato = new moneda();
        // All six controllers are opened before any step can run, because the async steps write
        // through them from their onPostExecute callbacks.
        confdbcon.open();
        id1bcon.open();
        rutdbcon.open();
        clidbcon.open();
        regdbcon.open();
        desdbcon.open();

        // Column 14 of the config row becomes tipoNegocio; no move call is made here, so the
        // cursor returned by Tfetch must already sit on a row.
        Cursor t = confdbcon.Tfetch();
        tipoNegocio = t.getString(14);
        tipoNegocio.equals("Servicios");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        p = (TextView) this.findViewById(R.id.nPro);
        oslist = new ArrayList<HashMap<String, String>>();

        Btngetdata = (Button) findViewById(R.id.btnResume);
        btnRegresar = (Button) findViewById(R.id.btnRegresa);
        mDate = Calendar.getInstance();

        rutText11 = (TextView) findViewById(R.id.rutText1);
        invText11 = (TextView) findViewById(R.id.invText1);
        cliText11 = (TextView) findViewById(R.id.cliText1);
        regText11 = (TextView) findViewById(R.id.regText1);
        desText11 = (TextView) findViewById(R.id.desText1);

        tipoNegocio.equals("Servicios");

        progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setIndeterminate(false);
        // Integer.valueOf throws NumberFormatException for a null, empty or non-integer id string,
        // which would stop onCreate here.
        id = Integer.valueOf(idc);
        idv = Integer.valueOf(idVen);
        // Runs a DNS lookup synchronously; when the resolved address text is empty the method also
        // disables Actualizar.
        boolean isNetworkConnected = isInternetAvailable();
        Btngetdata.setText("Actualizar");

        Btngetdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled at once so a second tap cannot start a second chain over the same
                // tables; only a failed inventory step turns it back on.
                Btngetdata.setEnabled(false);
                // Reset so each counter TextView counts this run's rows from 1.
                invText111 = 0;
                rutText111 = 0;
                cliText111 = 0;
                regText111 = 0;
                desText111 = 0;

                // conn0 is 1 only after a successful ping; otherwise the tap just disables the
                // button and zeroes the counters.
                if(conn0 ==1) {
                    // Cleared before the inventory fetch. Each later table is cleared by its own
                    // step, once its new list has arrived.
                    id1bcon.deleteTablesActualiza();
                    // The static initializers ran with id 0, so the URLs are rebuilt here with the
                    // id set in onCreate.
                    url = "https://sync.example/calipso/sinc_inv.php?id="+id ;
                    url_tipos_facturacion = "https://www.sync.example//calipso/sinc_tipos_facturacion.php?id="  + id;

                    try {
                        // This try only covers starting the task; parsing and storage failures are
                        // handled inside each step's onPostExecute.
                        new JSONParse().execute();
                    } catch (Exception e) {
                        Toast.makeText(ActualizarEquipoLive.this, "ERROR 35 - Actualizacion de dispositivo", Toast.LENGTH_LONG).show();
                    }
                }
            }});

        // Marks the sync as started in the config table, just as the last step does, but leaves
        // without fetching anything; dismiss is harmless if the dialog never showed.
        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Btngetdata.setEnabled(false);
                Btngetdata.setTextColor(Color.GRAY);
                confdbcon.updateIniciada("1");
                progress.dismiss();
                finish();
            }});

        try {
            // Runs synchronously in onCreate, so the screen waits until the ping process exits
            // before conn0 is known.
            pingRequest();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends the company id to url_v, then starts the seller fetch task.
     */
    private void getVendedor() {
        url_v = url_v + id;
        new JSONParseVendedor().execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // abandona is 1 only after the chain opened InicialRutas, so returning to this screen
        // closes it rather than offering a second update.
        if(abandona==1) {
            finish();
        }
    }

    /**
     * Runs one ping through the system binary and blocks until it exits: exit code 0 sets conn0 to
     * 1, any other code disables Actualizar and sets conn0 to 0. If exec or waitFor throws, conn0
     * keeps its previous value, which is 0 on a fresh field.
     */
    public void pingRequest() throws IOException {
        System.out.println(" executeCammand");
        Runtime r = Runtime.getRuntime();
        try {
            Process p = r.exec("/system/bin/ping -c 1 8.8.8.8");
            int mExitValue = p.waitFor();
            System.out.println(" mExitValue " + mExitValue);
            if (mExitValue == 0) {
                Toast.makeText(this, "Conectado al servidor remoto", Toast.LENGTH_LONG).show();
                conn0=1;
            } else {
                Toast.makeText(this, "Internet no Disponible", Toast.LENGTH_LONG).show();
                Btngetdata.setEnabled(false);
                conn0=0;
            }
        } catch (InterruptedException ignore) {
            ignore.printStackTrace();
            System.out.println(" Exception:" + ignore);

        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(" Exception:" + e);

        }
    }
    public boolean isInternetAvailable() {
        try {
            // A failed lookup lands in the catch and returns false without a toast; only a
            // resolved but empty address text shows the toast and disables the button.
            InetAddress ipAddr = InetAddress.getByName("google.com");
            if (ipAddr.getHostAddress().equals("")) {
                Toast.makeText(this, "No hay conexión a internet disponible para inicial la Sincronización", Toast.LENGTH_LONG).show();
                Btngetdata.setEnabled(false);
                return false;

            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetches the seller record from url_v on a background thread and walks its inicial array on
     * the main thread; it is not part of the update chain and is started only by getVendedor.
     */
    private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            return jParser
                    .getJSONFromUrl(url_v);
        }
        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                vendedorArray = json.getJSONArray(TAG_OS);
                for (int i = 0; i < vendedorArray.length(); i++) {
                    JSONObject c = vendedorArray.getJSONObject(i);
                    String id = c.getString("id");
                    String nombre = c.getString("nombre");
                    String status = c.getString("status");
                    String clave = c.getString("clave");
                    String codigo = c.getString("codigo");

                    }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Fifth step of the chain, started by the offers step; moves the dialog to 79.
     */
    private class JSONParseDescuento extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setProgress(79);
            progress.setMessage("Actualizando descuentos....");

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            return jParser
                    .getJSONFromUrl(url_descuento);
        }
        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                inicialArray = json.getJSONArray(TAG_OS);
                // The old discounts are deleted only after the new array was read, so a response
                // without it throws first and leaves the previous rows in place.
                desdbcon.deleteDesc();
                for (int i = 0; i < inicialArray.length(); i++) {
                    JSONObject c = inicialArray.getJSONObject(i);
                    String qd_id = c.getString("qd_id");
                    String pid = c.getString("pid");
                    String canalid = c.getString("canalid");
                    String estrategica = c.getString("estrategica");
                    String is_active = c.getString("is_active");
                    String range_min = c.getString("range_min");
                    String range_max = c.getString("range_max");
                    String discount = c.getString("discount");
                    String discount_type = c.getString("discount_type");

                    // qd_id, pid, range_min and range_max must be integer strings; discount is
                    // trimmed and read as a double, so " 5.5" becomes 5.5.
                    int qd_ids = Integer.parseInt(qd_id);
                    int pids = Integer.parseInt(pid);
                    int range_mins = Integer.parseInt(range_min);
                    int range_maxs = Integer.parseInt(range_max);
                    Double discounts = Double.valueOf(discount.trim()).doubleValue();

                    // Counts every row received, including inactive ones that the filter below
                    // does not store.
                    desText111 = desText111 + 1;
                    desText11.setText(String.valueOf(desText111));
                    String discount_t;
                    // Only the exact text "percent" maps to "%"; any other value, including an
                    // empty one, is stored as "$".
                    if(discount_type.equals("percent")) {
                        discount_t = "%";

                    } else {
                        discount_t = "$";
                    };

                    // Only active discounts are stored
                    if((is_active).equals("Yes")) {
                        desdbcon.insertDesc(qd_ids, pids,  is_active, range_mins, range_maxs, discounts, discount_t, canalid, estrategica);
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Started after the try, so a bad discount response still lets the chain reach the
            // billing-types step.
            new JSONParseTiposFacturacion().execute();

        }
    }


    /**
     * Fourth step, started by the clients step; moves the dialog to 65.
     */
    private class JSONParseRegalos extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setMessage("Actualizando ofertas....");
            progress.setProgress(65);

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            return jParser
                    .getJSONFromUrl(url_regalos);
        }
        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                inicialArray = json.getJSONArray(TAG_OS);
                // Deleted only after the array was read, as in the other steps.
                regdbcon.deleteRegalos();
                for (int i = 0; i < inicialArray.length(); i++) {
                    JSONObject c = inicialArray.getJSONObject(i);
                    String pid = c.getString("pid");
                    String gift_pid = c.getString("gift_pid");
                    String gift_quantity = c.getString("gift_quantity");
                    String need_quantity = c.getString("need_quantity");
                    String title = c.getString("title");
                    String product_id = c.getString("product_id");
                    String canalid = c.getString("canalid");
                    // pid, gift_pid, gift_quantity and need_quantity must be integer strings.
                    int pids = Integer.parseInt(pid);
                    int gift_pids = Integer.parseInt(gift_pid);
                    int gift_quantitys = Integer.parseInt(gift_quantity);
                    int need_quantitys = Integer.parseInt(need_quantity);

                    regText111 = regText111 + 1;
                    regText11.setText(String.valueOf(regText111));

                    // p shows the title of the row being stored as live progress text.
                    p.setText(title);

                    // Every offer row is stored; unlike discounts there is no active filter.
                    regdbcon.insertRegalos(pids, gift_pids, gift_quantitys, need_quantitys, title, product_id, canalid);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The field's initializer has no id, so it is appended here before the discounts task
            // reads it.
            url_descuento = "https://sync.example/calipso/sinc_cantidad.php?id=" + id;

            new JSONParseDescuento().execute();

        }
    }


    /**
     * Third step, started by the routes step; its rows come under the "clientes" key instead of
     * TAG_OS, and it moves the dialog to 49.
     */
    private class JSONParseClientes extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setMessage("Actualizando clientes....");
            progress.setProgress(49);

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            return jParser
                    .getJSONFromUrl(url_cli);
        }

        @Override

        protected void onPostExecute(JSONObject json) {

            try {
                inicialArray = json.getJSONArray("clientes");
                // Old clients are deleted only once the new array is in hand.
                clidbcon.deleteClientes();
                for (int i = 0; i < inicialArray.length(); i++) {
                    JSONObject c = inicialArray.getJSONObject(i);
                    String uid = c.getString("uid");
                    String nivelprecio = c.getString("nivelprecio");
                    String preciominimo = c.getString("preciominimo");
                    String preciomaximo = c.getString("preciomaximo");
                    String balance = c.getString("balance");
                    String fname = c.getString("fname");
                    String lname = c.getString("lname");
                    String company = c.getString("company");
                    String address1 = c.getString("address1");
                    String city = c.getString("city");
                    String province = c.getString("province");
                    String phone = c.getString("phone");
                    String mobile = c.getString("mobile");
                    String active = c.getString("active");
                    String rutaid = c.getString("rutaid");
                    String user_id = c.getString("user_id");
                    String latitud = c.getString("latitud");
                    String longitud = c.getString("longitud");
                    String canalid = c.getString("canalid");
                    String credito = c.getString("credito");
                    String codigo = c.getString("codigo");



                    // Clients without a route go to the default route
                    if((rutaid).equals("")) {
                        rutaid = "102";

                    };

                    // Empty coordinates are stored as 0.0; for example latitud "" and longitud
                    // "-69.9" store "0.0" and "-69.9".
                    Double l1 = 0.00;
                    Double l2 = 0.00;
                    if(!latitud.equals("")) {l1 = Double.valueOf(latitud.trim()).doubleValue();}
                    if(!longitud.equals("")) {l2 = Double.valueOf(longitud.trim()).doubleValue();}

                    // org.json's getString renders a JSON null as the text "null", which is
                    // replaced by price level "1".
                    if((nivelprecio).equals("null")) {
                        nivelprecio = "1";
                    }
                    // The balance text is reformatted through moneda.currencyFormat before
                    // storage.
                    balance = moneda.currencyFormat(balance);

                    String email = c.getString("email");
                    int uids = Integer.parseInt(uid);
                    // rutaid cannot be empty here, because the check above already replaced ""
                    // with "102".
                    int rutaids = Integer.valueOf(rutaid);

                    cliText111 = cliText111 + 1;
                    cliText11.setText(String.valueOf(cliText111));
                    p.setText(company);

                    // Company and seller ids come from this activity, not from the row, so every
                    // stored client belongs to the current seller.
                    // preciominimo and preciomaximo must be integer strings. A decimal or empty
                    // value throws NumberFormatException here, which the JSONException handler
                    // does not catch.
                    clidbcon.insertClientes(uid, user_id, id, idv, company, address1, city, province, phone, mobile, fname, rutaids, active, lname, String.valueOf(l1), String.valueOf(l2), "0", email, "", nivelprecio, canalid, balance, credito, codigo,
                            Integer.valueOf(preciominimo), Integer.valueOf(preciomaximo), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The id is appended here because the field's initializer leaves it off.
            url_regalos = "https://sync.example/calipso/sinc_regalos.php?id=" + id;

            // Started after the try, so a clients parse error does not stop the offers step.
            new JSONParseRegalos().execute();

        }
    }



/**
 * Second step, started by the inventory step; moves the dialog to 20.
 */
private class JSONParseRutas extends AsyncTask<String, String, JSONObject> {


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progress.setMessage("Actualizando rutas....");
        progress.setProgress(20);
    }

    @Override
    protected JSONObject doInBackground(String... args) {
        JSONParser jParser = new JSONParser();
        return jParser
                .getJSONFromUrl(url_rut);
    }

    @Override
    protected void onPostExecute(JSONObject json) {

        try {
            inicialArray = json.getJSONArray(TAG_OS);
            // Deleted only after the new route array was read.
            rutdbcon.rutaDelete();
            for (int i = 0; i < inicialArray.length(); i++) {
                JSONObject c = inicialArray.getJSONObject(i);
                String id = c.getString("id");
                String vendorid = c.getString("vendorid");
                String nombre = c.getString("nombre");
                String day = c.getString("day");
                String d2 = c.getString("d2");
                String d3 = c.getString("d3");
                String d4 = c.getString("d4");
                String d5 = c.getString("d5");
                String d6 = c.getString("d6");
                String d7 = c.getString("d7");
                String vendedorid = c.getString("vendedorid");
                String status = c.getString("status");
                String latitud = c.getString("latitud");
                String longitud = c.getString("longitud");
                // id, vendorid, status and the seven day flags must be integer strings.
                int ids = Integer.parseInt(id);
                int vendorids = Integer.parseInt(vendorid);
                int days = Integer.parseInt(day);
                int d2s = Integer.parseInt(d2);
                int d3s = Integer.parseInt(d3);
                int d4s = Integer.parseInt(d4);
                int d5s = Integer.parseInt(d5);
                int d6s = Integer.parseInt(d6);
                int d7s = Integer.parseInt(d7);


                // mDate is set once in onCreate, so every route row of a run stores the same date
                // text while tout changes row by row.
                String date = mDate.getTime().toString();
                time.setToNow();
                String tout = time.toString();
                int statuss = Integer.parseInt(status);

                Double l1 = 0.00;
                Double l2 = 0.00;
                // As in the clients step, an empty coordinate is stored as 0.0. Non-empty text
                // must parse as a number.
                if(!latitud.equals("")) {l1 = Double.valueOf(latitud.trim()).doubleValue();}
                if(!longitud.equals("")) {l2 = Double.valueOf(longitud.trim()).doubleValue();}

                rutText111 = rutText111 + 1;
                rutText11.setText(String.valueOf(rutText111));

                p.setText(nombre);
                rutdbcon.insertRuta(ids, vendorids, nombre, statuss, date, tout, l1, l2, days, d2s, d3s, d4s, d5s, d6s, d7s);
            }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // From here the clients fetch is filtered by both the company id and the seller id.
            url_cli = "https://www.sync.example//calipso/sinc_clientes.php?id=" + id + "&idv=" + idv;
            new JSONParseClientes().execute();

        }
    }


    /**
     * First step of the chain, started by the Actualizar tap; it alone calls show on the dialog,
     * which later steps reuse.
     */
    private class JSONParse extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setMessage("Actualizando inventario....");
            progress.setProgress(0);
            // Shown only here; each later step moves the same dialog forward.
            progress.show();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            return jParser
                    .getJSONFromUrl(url);
        }
        @Override
        protected void onPostExecute
                (JSONObject json) {
            try {
                // JSONParser gives null when the fetch fails or the body is not JSON.
                if (json == null) throw new JSONException("Sin respuesta JSON: " + url);
                // No delete happens here because the tap already cleared the inventory before this
                // fetch began.
                inicialArray = json.getJSONArray(TAG_OS);

                for (int i = 0; i < inicialArray.length(); i++) {

                    JSONObject c = inicialArray.getJSONObject(i);
                    String pid = c.getString("pid");
                    String cid = c.getString("cid");
                    String vendorid = c.getString("vendorid");
                    String title = c.getString("title");
                    String stock = c.getString("stock");
                    String stock1 = c.getString("stock1");
                    String descuentopormayor = c.getString("descuentopormayor");
                    String price1 = c.getString("price1");
                    String price2 = c.getString("price2");
                    String price3 = c.getString("price3");
                    String price4 = c.getString("price4");
                    String price5 = c.getString("price5");
                    String price6 = c.getString("price6");
                    String price7 = c.getString("price7");
                    String price8 = c.getString("price8");
                    String costo = c.getString("costo");
                    String tax_rate = c.getString("tax_rate");
                    String product_id = c.getString("product_id");
                    String product_type = c.getString("product_type");
                    String min_order = c.getString("min_order");
                    String max_order = c.getString("max_order");
                    String case_pack = c.getString("case_pack");
                    // free and free1 both read gift_quantity, so the two gift columns get the same
                    // value.
                    String free = c.getString("gift_quantity");
                    String free1 = c.getString("gift_quantity");
                    String weight = c.getString("weight");



                    // pid, cid, vendorid, stock, min_order, max_order, case_pack and gift_quantity
                    // must be integer strings; the price, cost and tax fields are trimmed and must
                    // be decimal strings.
                    int pids = Integer.parseInt(pid);
                    int cids = Integer.parseInt(cid);
                    int vendorids = Integer.parseInt(vendorid);
                    int stocks = Integer.parseInt(stock);
                    Double d1 = Double.valueOf(descuentopormayor.trim()).doubleValue();
                    Double d2 = Double.valueOf(price1.trim()).doubleValue();
                    Double d3 = Double.valueOf(price2.trim()).doubleValue();
                    Double d4 = Double.valueOf(price3.trim()).doubleValue();
                    Double d5 = Double.valueOf(price4.trim()).doubleValue();
                    Double d6 = Double.valueOf(price5.trim()).doubleValue();
                    Double d7 = Double.valueOf(price6.trim()).doubleValue();
                    Double d8 = Double.valueOf(price7.trim()).doubleValue();
                    Double d9 = Double.valueOf(price8.trim()).doubleValue();
                    Double d10 = Double.valueOf(costo.trim()).doubleValue();
                    Double d11 = Double.valueOf(tax_rate.trim()).doubleValue();
                    int min_orders = Integer.parseInt(min_order);
                    int max_orders = Integer.parseInt(max_order);
                    int case_packs = Integer.parseInt(case_pack);
                    int frees = Integer.parseInt(free);
                    int frees1 = Integer.parseInt(free1);

                    invText111 = invText111 + 1;
                    invText11.setText(String.valueOf(invText111));

                    p.setText(title);

                    // Argument order differs from parse order: price1 to price3, then tax_rate,
                    // and later price4 to price8, descuentopormayor and costo.
                    id1bcon.insertInv(pids, cids, vendorids, title, stocks, d2, d3, d4, d11,
                            product_id, product_type, min_orders,max_orders,
                            case_packs,frees,frees1,d5,d6,d7,d8,d9,d1,d10,weight, stock1);
                }
                // An empty inventory only shows a toast; the chain still moves on to routes.
                if (invText111 == 0) {
                    Toast.makeText(ActualizarEquipoLive.this, "No existen articulos en el inventario", Toast.LENGTH_LONG).show();
                }


            } catch (JSONException e) {
                e.printStackTrace();
                // The inventory was cleared at the tap, so the chain stops here without marking
                // the sync started, and Actualizar can be tapped again.
                Toast.makeText(ActualizarEquipoLive.this, "ERROR 35 - Actualizacion de dispositivo", Toast.LENGTH_LONG).show();
                progress.dismiss();
                Btngetdata.setEnabled(true);
                return;
            }

            // Routes are filtered by seller through the idv1 parameter. The old route rows are
            // deleted once the new list has arrived.
            url_rut = "https://sync.example/calipso/sinc_rut.php?id=" + id + "&idv1=" + idv;
            new JSONParseRutas().execute();
        }

    }

/**
 * Last step, started by the discounts step; moves the dialog to 99.
 */
private class JSONParseTiposFacturacion extends AsyncTask<String, String, JSONObject> {


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progress.setMessage("Actualizando contenido entorno....");
        progress.setProgress(99);
    }

    @Override
    protected JSONObject doInBackground(String... args) {
        JSONParser jParser = new JSONParser();
        return jParser
                .getJSONFromUrl(url_tipos_facturacion);
    }
    @Override
    protected void onPostExecute(JSONObject json) {

       // The finally block runs whether or not parsing succeeds, so the sync is marked started and
       // InicialRutas opens even when this response is bad.
       try {
            try {

                tiposFacturacionArray = json.getJSONArray("tiposfacturacion");

                // An empty array falls to the else branch, so at least one billing type is stored
                // on every successful parse.
                if(tiposFacturacionArray.length() > 0) {
                    for (int i = 0; i < tiposFacturacionArray.length(); i++) {
                        JSONObject c = tiposFacturacionArray.getJSONObject(i);
                        String tipoid = c.getString("tipoid");
                        String nombre = c.getString("nombre");
                        String ordendisplay = c.getString("ordendisplay");
                        String cndc = c.getString("cndc");
                        String descuento = c.getString("descuento");
                        String aumento = c.getString("aumento");
                        // aumento is read twice: once parsed as a double and once passed along as
                        // the raw text.
                        String aumento1 = c.getString("aumento");
                        String directa = c.getString("directa");

                        Integer directas = Integer.valueOf(directa);
                        // tipoid, ordendisplay and directa must be integer strings, and descuento
                        // and aumento decimal strings.
                        id1bcon.saveTiposFacturas(Integer.valueOf(tipoid),nombre,Integer.valueOf(ordendisplay),cndc,Double.valueOf(descuento),Double.valueOf(aumento),directas,aumento1);
                    }
                } else {
                    // No billing types on the server: store a default cash invoice type
                    id1bcon.saveTiposFacturas(Integer.valueOf(4101),"Factura a contado",Integer.valueOf(1),"1",Double.valueOf(0),Double.valueOf(0),Integer.valueOf(0),"0");
                }




            } catch (JSONException e) {
                e.printStackTrace();
            }

        } finally {
            // Kept disabled and grey so this screen cannot start a second run.
            Btngetdata.setEnabled(false);
            Btngetdata.setTextColor(Color.GRAY);
            // Writes the same started flag that Regresar writes.
            confdbcon.updateIniciada("1");
            progress.setProgress(99);
            // onPostExecute runs on the main thread, so this Handler posts the delayed close back
            // to it, leaving the dialog at 99 for half a second.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progress.dismiss();
                    // Set before InicialRutas starts, so the onResume check sees it when the user
                    // returns.
                    abandona = 1;
                    Toast.makeText(ActualizarEquipoLive.this, "Inicial Ruta nuevamente", Toast.LENGTH_LONG).show();
                    Intent myIntent = new Intent(getApplicationContext(), InicialRutas.class);
                    startActivity(myIntent);

                }
            }, 500);
        }



    }
}



}
