/*
 * Configures the app's store and seller setup, keeping a saved configuration in a local database
 * and fetching store and seller data from a remote server. onCreate loads any saved configuration
 * row into the form; if there is none, it clears leftover seller and user tables. When the store
 * id field changes focus, localizaRegistro runs JSONParse to fetch the store record. The validate
 * button compares the typed login with the fetched one (fill_parent) and downloads the seller list
 * (JSONParseVendedor), which replaces the local seller and user tables. guardarProcedimiento then
 * writes the system and configuration rows and posts an activity record, and demo mode scripts
 * these same steps with timed delays.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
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
 * Views are bound by id in onCreate and again in several methods. Several field pairs refer to the
 * same view (idField/idInput, companyField/companyView, vendorNameField/vendorNameView,
 * vendorCodeField/codigoVendedor, loginView/login1View/loginInput), so text written through one is
 * what the other reads.
 */
public class CONF_SYS extends Activity {
    String email;

    int userTipos = 0;
    Button updateButton;

    /**
     * Set to 1 by procedureDemostracion and to 0 by the update button. guardarProcedimiento uses
     * it to pick the demo system row and to decide whether to finish, and onResume shows a toast
     * while it is 1.
     */
    int tipoDemo=0;
    /**
     * Created in onCreate inside a try block. Its coordinates are read once there into latitude
     * and longitude.
     */
    GPSTracker gps;
    /**
     * Parsed from the launching intent's "isPhone" extra. A value of 1 selects the first store
     * lookup URL in localizaRegistro, attaches the go button listener, and lets fill_parent enable
     * the seller code controls.
     */
    private int isPhone = 0;
    /**
     * Stays 0.0 when the tracker cannot get a location. It is sent as the text "0.0" in both
     * payloads in that case.
     */
    double longitude;
    double latitude;

    String latitud;
    String longitud;
    /**
     * Today's date as yyyy-MM-dd, rewritten each time a payload is built.
     */
    String fecha;

    /**
     * Opened in onCreate. Supplies the saved configuration cursor (Tfetch), the seller table, and
     * the system and configuration inserts.
     */
    private CONF_DB_A confdatabase;
    boolean isConnected;
    boolean isWiFi;

    private BluetoothAdapter mBluetoothAdapter;

    private ArrayList<String> mDeviceList = new ArrayList<String>();

    // Progress Dialog
    private ProgressDialog pDialog;

    /**
     * Endpoint that registroVendor POSTs the store payload to.
     */
    private String URL_GPS = "https://www.shop-server.example/calipso/admin.php";

    LoginDataBaseAdapter loginDataBaseAdapter;

    /**
     * Rebuilt by getAllOrder and getActivityVariables. Each POST task calls its builder first and
     * then sends orderList.toString(), so the builder must run earlier in the same doInBackground.
     */
    ArrayList<HashMap<String, String>> orderList;

    /**
     * Written by the POST tasks on their background thread. registroVendor's onPostExecute uses
     * message only when success is 1.
     */
    int success = 0;
    /**
     * Set to 1 when a saved configuration was loaded. localizaRegistro then hides the loaded store
     * fields and clears the seller fields before a new lookup.
     */
    int cambio = 0;
    String message = "";

    /**
     * Static base for the store lookup. localizaRegistro resets it to a base chosen by isPhone
     * before appending the id, so repeated lookups never stack ids.
     */
    private static String url = "https://shop-server.example/calipso/vendor.php?id=";
    private static String url_clean = "https://shop-server.example/calipso/vendor.php";
    /**
     * Static seller list URL. Every caller (validate button, getVendedor, demo step) rebuilds it
     * as base plus id right before starting JSONParseVendedor.
     */
    private static String url_v = "https://shop-server.example/calipso/vendedor.php?id=";

    /**
     * Keys read from the server's JSON. TAG_OS names the array that both the store response and
     * the seller response carry their rows in.
     */
    private static final String TAG_VNOMBRE = "nombre";
    private static final String TAG_IDV = "id";
    private static final String TAG_CODIGO = "codigo";
    private static final String TAG_CLAVE = "clave";
    private static final String TAG_STATUS = "status";
    private static final String TAG_OS = "inicial";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_API = "active";
    private static final String TAG_COMP = "company";
    private static final String TAG_DIR = "addressline1";
    private static final String TAG_CIU = "city";
    private static final String TAG_PROV = "state";
    private static final String TAG_TEL = "phone";
    private static final String TAG_LOG = "login";

    private static final String habilita = "A";
    /**
     * Passed unchanged as the seventh argument of insertConfig.
     */
    private static final  int _orden = 100;

    /**
     * Comes from column 21 of the saved configuration row or from the last store lookup row. The
     * value "1" triggers the included-taxes toast, and it is stored back into the configuration.
     */
    String imp_inc ;

    JSONArray itemsArray = null;
    JSONArray vendorItemsArray = null;
    JSONObject currentItem = null;
    JSONObject jsonResult = null;
    /**
     * Each store lookup row is appended here. It is reset only in onCreate, so repeated lookups in
     * one session accumulate rows.
     */
    ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();

    Button backButton;
    Button saveButton;

    Button printerButton;

    Button validateButton;
    Button goButton;

    EditText vendorCodeField;

    EditText ciudadStore;
    EditText codigoVendedor;

    EditText nombreVendedor;

    EditText vendorNameView;
    EditText idField;
    EditText secureLoginField;

    /**
     * Static store id parsed from idField right before a URL is built. Empty or non-numeric text
     * makes Integer.valueOf throw NumberFormatException.
     */
    private static int id;

    EditText companyField;
    EditText companyView;
    EditText addressField;
    EditText addressView;
    EditText vendorNameField;
    EditText cityField;
    EditText cityView;
    EditText stateField;
    EditText stateView;
    EditText phoneField;
    EditText phoneView;
    private Switch SwitchAutoSync ;
    /**
     * Autosync flag read from column 13 of the saved configuration. Only the value 1 turns the
     * switch on.
     */
    private int SASS;
    TextView loginView;
    TextView activeView;
    TextView login1View;
    TextView demoView;

    EditText idInput;
    ImageView icon;
    String idVendedor;
    EditText nombreStore;
    EditText direccionStore;
    EditText telefonoStore;
    EditText provinciaStore;
    TextView login0;
    Spinner spinner;
    /**
     * Mirrors the switch as 1 or 0 and is stored as text in insertConfig. It keeps its default of
     * 0 until the switch is checked or a saved row with flag 1 is loaded.
     */
    private int SwitchAutoSyncStatus ;
    /**
     * Business type label. A saved value selects the matching spinner entry, and
     * guardarProcedimiento sets it when spinner position 0 is chosen.
     */
    String tipoBuss;

    private ListView deviceList;
    TextView loginInput;
    EditText storeStateField;
    TextView unusedTextView;

    /**
     * Builds the store payload for registroVendor as a one-element list holding one map. It reads
     * nombreStore, direccionStore, ciudadStore, provinciaStore, telefonoStore, nombreVendedor and
     * login0, which are bound only by guardarProcedimiento or getActivityVariables, so one of
     * those must have run first.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {
        // comenzando a llenar la array list

        fecha = (new SimpleDateFormat("yyyy-MM-dd")).format(Calendar
                .getInstance().getTime());
        String id = idField.getText().toString();
        // parseInt throws NumberFormatException when the id field is empty or not numeric, so the
        // field must hold digits before this payload is built.
        int idStore = Integer.parseInt(id);
        String name = nombreStore.getText().toString();
        String direccion = direccionStore.getText().toString();
        String ciudad = ciudadStore.getText().toString();
        String pais = provinciaStore.getText().toString();
        String email = "email@shop-server.example";
        String telefono = telefonoStore.getText().toString();
        String vendedor = nombreVendedor.getText().toString();
        String CodVen = codigoVendedor.getText().toString();
        String status = "calipso";
        String versionS = "1";


        String tlogin = login0.getText().toString();

// Armando el Array
        orderList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", name);
        map.put("vendorDireccion", direccion);
        map.put("vendorCiudad", ciudad);
        map.put("vendorPais", pais);
        map.put("vendorEmail", email);
        map.put("vendorTelefono", telefono);
        map.put("vendorVendedorNombre", vendedor);
        map.put("vendorVendedorId", CodVen);
        map.put("vendorStatus", "1");
        map.put("version", versionS);
        map.put("fecha", fecha);
        // String.valueOf on a double gives text such as "0.0" when no location fix was obtained.
        map.put("latitud", String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));
        map.put("status", "calipso");

        // The returned list and orderList are the same object, so the caller may use either.
        orderList.add(map);
        return orderList;
    }



    /**
     * Posts the store payload from getAllOrder to URL_GPS. The success flag travels back to
     * onPostExecute as a string; when it is 1 the server's message is shown, otherwise a generic
     * failure toast appears.
     */
    class registroVendor extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CONF_SYS.this);
            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... arg0) {

            ArrayList<HashMap<String, String>> param1 = getAllOrder();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The payload is a single "array" parameter holding Java's list/map toString form, for
            // example [{vendorName=Shop, fecha=2020-01-31, ...}], which is not JSON.
            params.add(new BasicNameValuePair("array", orderList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS, "POST", params);

            Log.d("Create Response", json.toString());

            try {
                // A response missing either key throws JSONException, and the catch resets success
                // to 0 so onPostExecute takes the failure branch.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            // Returned as text so onPostExecute can parse it back with Integer.parseInt; the value
            // is always "0", "1" or another integer from the server.
            return success + "";

        }

        @Override
        protected void onPostExecute(String result) {


            int jsonResult = Integer.parseInt(result);

            if (jsonResult == 1) {

                    Toast.makeText(getApplicationContext(),
                            message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "No se pudo establecer conexion con el servidor remoto",
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    // Connection detector class
    ConnectivityManager connectivityManager = null;
    NetworkInfo activeNetwork = null;


    /**
     * Runs in this order: open the databases, bind the layout views, load the saved configuration,
     * check the network, read GPS, then attach the listeners. The listeners rely on the views and
     * the adapter being bound first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // The launcher must pass "isPhone" as a numeric string; a missing or non-numeric extra
        // makes Integer.valueOf throw NumberFormatException.
        isPhone = Integer.valueOf(i.getStringExtra("isPhone"));

        confdatabase =  new CONF_DB_A(this);
        confdatabase.open();
        try{
            // A constructor exception is caught and logged, which leaves gps null.
            gps = new GPSTracker(CONF_SYS.this);
        }
        catch (Exception e) {

            e.printStackTrace();
        }
        // LoginBase de datos
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        // The adapter returned by open() replaces the field and is used for all later user-table
        // calls.
        loginDataBaseAdapter = loginDataBaseAdapter.open();

        // Both branches load the same layout and bind the same views. isPhone only matters later,
        // in the go button listener, localizaRegistro, fill_parent and crearCuenta.
        if (isPhone == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            setContentView(R.layout.configapp);// Pull layout in

            oslist = new ArrayList<HashMap<String, String>>();
            backButton = (Button) findViewById(R.id.regresar);
            saveButton = (Button) findViewById(R.id.save1);

            updateButton = (Button) findViewById(R.id.update);

            printerButton = (Button) findViewById(R.id.printer);

            goButton = (Button) findViewById(R.id.Ir2);

            validateButton = (Button) findViewById(R.id.btuValida);

            demoView = (TextView) findViewById(R.id.txtDemo);

            secureLoginField = (EditText) findViewById(R.id.loginSec);
            login1View = (TextView) findViewById(R.id.login1);

            companyView = (EditText) findViewById(R.id.nomNegocio);
            vendorNameView = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);

            SwitchAutoSync = (Switch)findViewById(R.id.SwitchAutoSync);

            idField = (EditText) findViewById(R.id._id);
            idInput = (EditText) findViewById(R.id._id);
            secureLoginField = (EditText) findViewById(R.id.loginSec);

            companyField = (EditText) findViewById(R.id.nomNegocio);
            addressField = (EditText) findViewById(R.id.companyDir);
            cityField = (EditText) findViewById(R.id.Ciudad);
            stateField = (EditText) findViewById(R.id.estado);
            phoneField = (EditText) findViewById(R.id.telefono);
            vendorNameField = (EditText) findViewById(R.id.NVND);
            vendorCodeField = (EditText) findViewById(R.id.CVEND);
            storeStateField = (EditText) findViewById(R.id.st);
            loginInput = (TextView) findViewById(R.id.login1);


        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configapp);// Pull layout in




            oslist = new ArrayList<HashMap<String, String>>();
            backButton = (Button) findViewById(R.id.regresar);
            saveButton = (Button) findViewById(R.id.save1);

            updateButton = (Button) findViewById(R.id.update);

            printerButton = (Button) findViewById(R.id.printer);

            goButton = (Button) findViewById(R.id.Ir2);

            validateButton = (Button) findViewById(R.id.btuValida);

            demoView = (TextView) findViewById(R.id.txtDemo);

            secureLoginField = (EditText) findViewById(R.id.loginSec);
            login1View = (TextView) findViewById(R.id.login1);

            companyView = (EditText) findViewById(R.id.nomNegocio);
            vendorNameView = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);

            SwitchAutoSync = (Switch)findViewById(R.id.SwitchAutoSync);

            idField = (EditText) findViewById(R.id._id);
            idInput = (EditText) findViewById(R.id._id);
            secureLoginField = (EditText) findViewById(R.id.loginSec);

            companyField = (EditText) findViewById(R.id.nomNegocio);
            addressField = (EditText) findViewById(R.id.companyDir);
            cityField = (EditText) findViewById(R.id.Ciudad);
            stateField = (EditText) findViewById(R.id.estado);
            phoneField = (EditText) findViewById(R.id.telefono);
            vendorNameField = (EditText) findViewById(R.id.NVND);
            vendorCodeField = (EditText) findViewById(R.id.CVEND);
            storeStateField = (EditText) findViewById(R.id.st);
            loginInput = (TextView) findViewById(R.id.login1);




        }

        // The spinner entries come from the busSpiner array resource. Their positions matter
        // because guardarProcedimiento acts only on position 0.
        spinner = (Spinner) findViewById(R.id.busSpinner);
        // Spinner Drop down elements
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.busSpiner, android.R.layout.simple_spinner_item);

        // Drop down layout style - list view with radio button
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(adapter);

        loginView = (TextView) findViewById(R.id.login1);
        addressView = (EditText) findViewById(R.id.companyDir);
        cityView = (EditText) findViewById(R.id.Ciudad);
        stateView = (EditText) findViewById(R.id.estado);
        phoneView = (EditText) findViewById(R.id.telefono);

        // Stays disabled until a seller code is found, either by the go button or by the demo
        // sequence.
        updateButton.setEnabled(false);

        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A snapshot of the network state. Later handlers query it again before each network call.
        activeNetwork = connectivityManager.getActiveNetworkInfo();

// Asignando la base de datos

        Cursor c = confdatabase.Tfetch();

        String[] columns = new String[]{
                "_id_Store",
                "nombreStore",
                "Dir_Store", //2
                "Ciudad_Store", //3
                "Prov_Store",  //4
                "Tel_Store", //5
                "nombreVendedor", //6
                "codigoVendedor", //7
                "statusRutaDia", //8
                "login_1",
                "autosync"
        };

        // A saved configuration row exists, so the form is filled from its first row. The column
        // indexes (0–10, 13, 14, 21) follow the query inside Tfetch, not the columns array above.
        if (c.moveToFirst()) {
            idInput.setText(String.valueOf(c.getString(0)));
            companyField.setText(String.valueOf(c.getString(1)));
            addressField.setText(String.valueOf(c.getString(2)));
            cityField.setText(String.valueOf(c.getString(3)));
            stateField.setText(String.valueOf(c.getString(4)));
            phoneField.setText(String.valueOf(c.getString(5)));
            vendorNameField.setText(String.valueOf(c.getString(6)));
            vendorCodeField.setText(String.valueOf(c.getString(7)));
            storeStateField.setText(String.valueOf(c.getString(8)));
            loginInput.setText(String.valueOf(c.getString(10)));


            // Integer.valueOf throws NumberFormatException if column 13 is not numeric text.
            SASS = Integer.valueOf(c.getString(13));
            tipoBuss =String.valueOf(c.getString(14));
            imp_inc = c.getString(21);
            printerButton.setEnabled(true);
            printerButton.setTextColor(Color.parseColor("#ff23c6c8"));

            if (SASS  == 1) {
                SwitchAutoSync.setChecked(true);
                // Only this branch sets the status. In the other branch it keeps its default of 0,
                // which matches the unchecked switch.
                SwitchAutoSyncStatus = 1;
            } else {
                SwitchAutoSync.setChecked(false);
            }
            companyField.setVisibility(View.VISIBLE);
            addressField.setVisibility(View.VISIBLE);
            cityField.setVisibility(View.VISIBLE);
            stateField.setVisibility(View.VISIBLE);
            phoneField.setVisibility(View.VISIBLE);
            SwitchAutoSync.setEnabled(true);
            spinner.setEnabled(true);
            cambio = 1;
            saveButton.setEnabled(true);
            // getPosition returns -1 when the saved label is not one of the spinner's entries.
            int spinnerPosition = adapter.getPosition(tipoBuss);
            spinner.setSelection(spinnerPosition);

        } else {

            // No configuration is saved yet. moveToNext on a new cursor is true only if at least
            // one seller row exists, and in that case both the seller and user tables are emptied.
            Cursor fetchVendedores = confdatabase.fetchVendedores();
            if (fetchVendedores.moveToNext()) {
                confdatabase.deleteVendedor();                 // Limpiando la tabla de vendedores
                loginDataBaseAdapter.deleteUsers();            // Limpiando la tabla de usuarios
            }
            fetchVendedores.close();
            // Validation is enabled only after JSONParse finds a login for the typed id.
            validateButton.setEnabled(false);
            idInput.requestFocus();

        }
        c.close();
        // Coneccion a busqueda de datos


        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(CONF_SYS.this,
                    "No hay conexión a internet disponible", Toast.LENGTH_LONG)
                    .show();
            validateButton.setEnabled(false);
        }
        // check if GPS enabled
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
        } else {
            // Can't get location.
            // GPS or network is not enabled.
            // Ask user to enable GPS/network in settings.
            gps.showSettingsAlert();
        }

        // Click event para id de vendor
        idInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            // hasFocus is not checked, so a lookup starts both when the id field gains focus and
            // when it loses it.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                localizaRegistro();

            }
        });

        SwitchAutoSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if(isChecked)
                {
                    SwitchAutoSyncStatus = 1;
                }
                else
                {
                    SwitchAutoSyncStatus = 0;
                }

            }

        });

        // Click event para validar vendor
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                String IDT = idField.getText().toString();
                String secureLogin = secureLoginField.getText().toString();

                // Both the id and the login must be non-empty; otherwise only a toast is shown.
                if (IDT.equals("") || secureLogin.equals("")) {
                    Toast.makeText(getApplicationContext(), "Digite su nombre de usuario", Toast.LENGTH_LONG).show();
                } else {
                    id = Integer.valueOf(idField.getText().toString());
                    url_v = "https://shop-server.example/calipso/vendedor.php?id=";
                    url_v = url_v + id;

                    id = Integer.valueOf(idField.getText().toString());

                    // The seller download runs asynchronously, while fill_parent runs at once.
                    // fill_parent compares the typed login with the one JSONParse already placed
                    // in loginView and does not wait for the seller list.
                    new JSONParseVendedor().execute();
                    fill_parent();
                }
            }
        });
        printerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the printer configuration screen. That screen keeps no result here.
                Intent intent = new Intent(getApplicationContext(), CONF_PRINTER_MAIN.class);
                startActivity(intent);

            }
        });
        demoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                confirmarDemostracion();

            }
        });





        // The go button gets a click handler only when isPhone is 1. Otherwise tapping it does
        // nothing.
        if (isPhone == 1) {
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String vendorCode = codigoVendedor.getText().toString();
                // Looks up the typed code in the local seller table filled by JSONParseVendedor.
                // Column 2 of the result holds the seller name shown in the form.
                Cursor vendedor = CONF_DB_A.buscarVendedor(vendorCode);
                int numero_registros = vendedor.getCount();


                if (vendedor.moveToFirst()) {
                    vendorNameView.setText(vendedor.getString(2));
                    updateButton.setEnabled(true);
                    updateButton.setTextColor(Color.parseColor("#ff23c6c8"));
                } else {
                    Toast.makeText(getApplicationContext(), "Codigo " + vendorCode + " de vendedor no existe por favor verifique ", Toast.LENGTH_LONG).show();
                }
                vendedor.close();


            }

        });
        }



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                finish();
            }

        });

        // Re-reads the network state and, when online, downloads the seller list again. The
        // success toast appears as soon as the task starts, not when it finishes, and nothing
        // happens when offline.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                if (isConnected) {
                    getVendedor();
                    Toast.makeText(getApplicationContext(), "Actualización realizada con éxito!", Toast.LENGTH_LONG).show();

                }

            }

        });

        // Resets tipoDemo so guardarProcedimiento writes the non-demo system row and does not
        // finish the activity.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                tipoDemo  = 0;
                guardarProcedimiento();

            }
        });




    }


    /**
     * Downloads the seller list for the current url_v and, on the main thread, replaces the local
     * seller and user tables with its rows.
     */
    private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Previous results are discarded first, so a failed fetch leaves these fields null
            // instead of holding stale data.
            vendorItemsArray = null;
            JSONParser jParser = new JSONParser();

            // Getting JSON from URL
            jsonResult = null;
            jsonResult = jParser.getJSONFromUrl(url_v);

            return jsonResult;

        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                // JSONParser gives null when the fetch fails or the body is not JSON.
                if (json == null) throw new JSONException("Sin respuesta JSON: " + url_v);
                vendorItemsArray = json.getJSONArray(TAG_OS);
                // Every row is read once before the tables are cleared, as MyActivity does, so a
                // failed or incomplete list leaves the stored sellers and users in place.
                for (int i = 0; i < vendorItemsArray.length(); i++) {
                    JSONObject c = vendorItemsArray.getJSONObject(i);
                    c.getString(TAG_IDV); c.getString(TAG_VNOMBRE); c.getString(TAG_STATUS); c.getString(TAG_CLAVE);
                    c.getString(TAG_CODIGO); Integer.valueOf(c.getString("tipo")); Double.valueOf(c.getString("comision"));
                }
                confdatabase.deleteVendedor();                 // Limpiando la tabla de vendedores
                loginDataBaseAdapter.deleteUsers();            // Limpiando la tabla de usuarios

                for (int i = 0; i < vendorItemsArray.length(); i++) {
                    JSONObject c = vendorItemsArray.getJSONObject(i);
                    String idv = c.getString(TAG_IDV);
                    String nombre = c.getString(TAG_VNOMBRE);
                    String status = c.getString(TAG_STATUS);
                    String clave = c.getString(TAG_CLAVE);
                    String codigo = c.getString(TAG_CODIGO);
                    // The field keeps the last row's type after the loop ends.
                    userTipos = Integer.valueOf(c.getString("tipo"));
                    Double comision = Double.valueOf(c.getString("comision"));

// Inserting a new vendedor record
                    confdatabase.insertVendedor(idv, nombre, status, comision);

// Inserting a new user record
                    loginDataBaseAdapter.insertEntry(codigo, clave, nombre,userTipos);


                }
            } catch (JSONException e) {
                e.printStackTrace();
                // This toast covers any JSON error from either loop. An error in the second loop
                // leaves the tables partly refilled.
                Toast.makeText(getApplicationContext(), "No se pudo obtener la lista de vendedores del servidor", Toast.LENGTH_LONG).show();
            }

        }

    }


    /**
     * Fetches the store record for the id appended by localizaRegistro and copies its login,
     * company, address, city, state and phone into the form. It then decides whether the user may
     * go on to validation or is offered account creation.
     */
    private class JSONParse extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Both branches rebind the same views, so the display fields are current before
            // onPostExecute writes to them.
            if (isPhone ==  1) {
                loginView = (TextView) findViewById(R.id.login1);
                companyView = (EditText) findViewById(R.id.nomNegocio);
                addressView = (EditText) findViewById(R.id.companyDir);
                cityView = (EditText) findViewById(R.id.Ciudad);
                stateView = (EditText) findViewById(R.id.estado);
                phoneView = (EditText) findViewById(R.id.telefono);
            } else {
                loginView = (TextView) findViewById(R.id.login1);
                companyView = (EditText) findViewById(R.id.nomNegocio);
                addressView = (EditText) findViewById(R.id.companyDir);
                cityView = (EditText) findViewById(R.id.Ciudad);
                stateView = (EditText) findViewById(R.id.estado);
                phoneView = (EditText) findViewById(R.id.telefono);
            }
        }

        @Override
        protected JSONObject doInBackground(String... args) {


            JSONParser jParser = new JSONParser();

            // Getting JSON from URL
            jsonResult = null;
            jsonResult = jParser.getJSONFromUrl(url);
            return jsonResult;

        }


        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                itemsArray = json.getJSONArray(TAG_OS);
                // Each row overwrites the same views, so with several rows the form shows the last
                // one.
                for (int i = 0; i < itemsArray.length(); i++) {
                    currentItem = itemsArray.getJSONObject(i);
                    String lo = currentItem.getString(TAG_LOG);
                    String n3 = currentItem.getString(TAG_COMP);
                    String n4 = currentItem.getString(TAG_DIR);
                    String n5 = currentItem.getString(TAG_CIU);
                    String n6 = currentItem.getString(TAG_PROV);
                    String n7 = currentItem.getString(TAG_TEL);
                    String act = currentItem.getString(TAG_API);

                    imp_inc = currentItem.getString("imp_inc");

                    // Hash map para retorno de variables
                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put(TAG_LOG, lo);
                    map.put(TAG_COMP, n3);
                    map.put(TAG_DIR, n4);
                    map.put(TAG_CIU, n5);
                    map.put(TAG_PROV, n6);
                    map.put(TAG_TEL, n7);
                    map.put(TAG_API, act);


                    oslist.add(map);


                    // put() returns the value already stored under the key, i.e. the same string
                    loginView.setText(map.put(TAG_LOG, lo));
                    companyView.setText(map.put(TAG_COMP, n3));
                    addressView.setText(map.put(TAG_DIR, n4));
                    cityView.setText(map.put(TAG_CIU, n5));
                    stateView.setText(map.put(TAG_PROV, n6));
                    phoneView.setText(map.put(TAG_TEL, n7));

                }
            } catch (JSONException e) {
                // The parse error is reported, but execution still continues to the login check
                // below, which uses whatever loginView holds.
                Toast.makeText(getApplicationContext(), "Error 5", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            // A non-empty login means the store exists: validation is enabled and focus moves to
            // the login field. An empty login disables validation and opens the create-account
            // dialog.
            if (!loginView.getText().toString().equals("")) {
                validateButton.setEnabled(true);

                if (isPhone == 1) {
                    secureLoginField.requestFocus();
                }else {
                    secureLoginField.requestFocus();
                }

            } else {
                Toast.makeText(getApplicationContext(), "ID " + idField.getText() + " no existe", Toast.LENGTH_LONG).show();
                validateButton.setEnabled(false);
                idField.requestFocus();
                crearCuenta();

            }

        }
    }


    /**
     * Clears what a previous lookup showed, builds the store URL from a base chosen by isPhone
     * plus the id text, and starts JSONParse. For example, an id field holding "25" produces the
     * base URL followed by 25; because the base is reset first, a second call does not produce
     * ...2525.
     */
    private void localizaRegistro() {
        // Only a form loaded from a saved configuration needs hiding, so that stale store data is
        // not shown while the new lookup runs.
        if (cambio == 1) {
            companyField.setVisibility(View.INVISIBLE);
            addressField.setVisibility(View.INVISIBLE);
            cityField.setVisibility(View.INVISIBLE);
            stateField.setVisibility(View.INVISIBLE);
            phoneField.setVisibility(View.INVISIBLE);
            vendorNameField.setText("");
            vendorCodeField.setText("");
            SwitchAutoSync.setEnabled(false);
            spinner.setEnabled(false);
        }
        if (isPhone == 1) {
            url = "https://shop-server.example/calipso/vendor.php?id=";
            idInput = (EditText) findViewById(R.id._id);
        } else {
            url = "https://www.store-portal.example/vendors/php/vendor.php?id=";
            idInput = (EditText) findViewById(R.id._id);
        }

        // Coneccion a busqueda de datos
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if (isConnected) {

            // An empty id only shows a toast and refocuses the field. Non-numeric text makes
            // Integer.valueOf throw.
            if (!idField.getText().toString().equals("")) {
                // Save is enabled as soon as a lookup starts, before its result is known.
                saveButton.setEnabled(true);
                id = Integer.valueOf(idField.getText().toString());
                url = url + id;
                new JSONParse().execute();
            } else {
                Toast.makeText(getApplicationContext(), "Please enter your ID number", Toast.LENGTH_LONG).show();
                idInput.requestFocus();

            }
        } else {
            Toast.makeText(getApplicationContext(), "Internet connection not available", Toast.LENGTH_LONG).show();
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shown on every resume while the demo flag is 1.
        if (tipoDemo == 1) {
            Toast.makeText(getApplicationContext(), "Tipo Demostracion activado", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Unlocks the rest of the form only when the typed login equals the one JSONParse fetched. For
     * example, if the lookup shows "abc" and "abc" is typed, the id and login fields are locked
     * and the store fields shown. On a phone, seller code entry, the go button, the autosync
     * switch and the spinner are also enabled. Any other text hides the store fields and keeps the
     * login editable for another try.
     */
    private void fill_parent() {

        if (secureLoginField.getText().toString().equals(loginView.getText().toString())) {
            idField.setEnabled(false);
            secureLoginField.setEnabled(false);
            companyView.setVisibility(View.VISIBLE);
            addressView.setVisibility(View.VISIBLE);
            cityView.setVisibility(View.VISIBLE);
            stateView.setVisibility(View.VISIBLE);
            phoneView.setVisibility(View.VISIBLE);
            if (isPhone == 1) {
                codigoVendedor.setEnabled(true);
                codigoVendedor.requestFocus();
                goButton.setEnabled(true);
                SwitchAutoSync.setEnabled(true);
                spinner.setEnabled(true);
            }

        } else {
            Toast.makeText(getApplicationContext(), "Nombre de usuario no corresponde", Toast.LENGTH_LONG).show();
            companyView.setVisibility(View.INVISIBLE);
            addressView.setVisibility(View.INVISIBLE);
            cityView.setVisibility(View.INVISIBLE);
            stateView.setVisibility(View.INVISIBLE);
            phoneView.setVisibility(View.INVISIBLE);
            SwitchAutoSync.setEnabled(false);
            spinner.setEnabled(false);
            secureLoginField.setEnabled(true);
        }
    }

    /**
     * Rebuilds url_v from the current id text and downloads the seller list again. The id must be
     * numeric text.
     */
    private void getVendedor() {
        id = Integer.valueOf(idField.getText().toString());
        url_v = "https://shop-server.example/calipso/vendedor.php?id=" + id;

        new CONF_SYS.JSONParseVendedor().execute();
    }


    /**
     * Offers to create an account for an id the server did not find. Cancel only closes the
     * dialog.
     */
    private void crearCuenta() {
        final Dialog dialog = new Dialog(CONF_SYS.this);
        dialog.setContentView(R.layout.termina_ruta);
        dialog.setTitle("ID " + idField.getText() + " has not been created! ");


        final TextView txt3 = (TextView) dialog.findViewById(R.id.txt3);
        txt3.setText("Do your want create an new account?");


        final Button Confirmar = (Button) dialog.findViewById(R.id.btnRegresa0);


        Button cancelar = (Button) dialog.findViewById(R.id.btnRegresa);
        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Confirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View confBtn) {
                // connect only shows a toast when offline. The navigation below happens whether or
                // not there is a connection.
                connect();
                dialog.dismiss();
                // When isPhone is not 1, the in-app sign-up screen opens; otherwise the store
                // portal opens in a browser.
                if (isPhone  != 1){
                    Intent intent = new Intent(getApplicationContext(), singup.class);

                    startActivity(intent);

                }else {
                    String url = "http://www.store-portal.example";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);


                }
            }
        });

        dialog.show();


    }

    /**
     * Runs the normal setup steps without user input, scheduled on one main-thread Handler at
     * fixed delays of 0, 1, 2 and 3 seconds from this call. The steps are not chained to task
     * completion, so each step relies on the network task before it having finished within about a
     * second.
     */
    private void procedureDemostracion (){
        Toast.makeText(getApplicationContext(), "Un momento, autoconfigurando modo demostración...", Toast.LENGTH_LONG).show();
        tipoDemo = 1;

        Handler h = new Handler();
        // Fixed demo id and login values are written into the form, so the steps below read them
        // exactly as they would read typed input.
        idField.setText("4");
        secureLoginField.setText("demo");

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Starts the store lookup at once, so loginView should hold the fetched login by the time
        // fill_parent runs one second later.
        localizaRegistro();

        // After one second: the same steps as the validate button.
        h.postDelayed(new Runnable() {


            @Override
            public void run() {
                url_v = "https://shop-server.example/calipso/vendedor.php?id=";

                id = Integer.valueOf(idField.getText().toString());
                url_v = url_v + id;

                new JSONParseVendedor().execute();
                fill_parent();

            }
        }, 1000);


        // After two seconds: the same steps as the go button, with a fixed seller code, looked up
        // in the seller table that the one-second step refilled.
        h.postDelayed(new Runnable() {

            @Override
            public void run() {
                vendorCodeField.setText("10");
                String vendorCode = "10";

// Lanzando query de busqueda
                Cursor vendedor = CONF_DB_A.buscarVendedor(vendorCode);

// Confirmando registro
                if (vendedor.moveToFirst()) {
                    vendorNameView.setText(vendedor.getString(2));
                    updateButton.setEnabled(true);
                    updateButton.setTextColor(Color.parseColor("#ff23c6c8"));

                } else {
                    Toast.makeText(getApplicationContext(), "Codigo " + vendorCode + " de vendedor no existe por favor verifique ", Toast.LENGTH_LONG).show();
                }




                vendedor.close();
            }
        }, 2000);


        // After three seconds: save. tipoDemo is still 1, so the demo system row is written and
        // the activity finishes.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                guardarProcedimiento();

            }
        }, 3000);


    }

    /**
     * Acts only when spinner position 0 is selected; any other position does nothing. It rewrites
     * the system row, checks the required fields, replaces the stored configuration and posts an
     * activity record.
     */
    private void guardarProcedimiento(){
        if (spinner.getSelectedItemPosition() == 0) {
            tipoBuss = "Distribución";
            // tipoDemo == 1: modo demostración
            if (tipoDemo == 1) {
                // The demo and normal system rows differ only in their last argument.
                confdatabase.deleteSystem();
                confdatabase.insertSistema2(1, "1", "1", "1", "Distribucion", "1","5");
            } else {
                confdatabase.deleteSystem();
                confdatabase.insertSistema2(1, "1", "1", "1", "Distribucion", "1", "0");
            }
            // These views are bound here because nombreStore, direccionStore and the others are
            // not bound in onCreate, and getAllOrder also depends on them.
            idField = (EditText) findViewById(R.id._id);
            nombreStore = (EditText) findViewById(R.id.nomNegocio);
            direccionStore = (EditText) findViewById(R.id.companyDir);
            ciudadStore = (EditText) findViewById(R.id.Ciudad);
            provinciaStore = (EditText) findViewById(R.id.estado);
            telefonoStore = (EditText) findViewById(R.id.telefono);
            nombreVendedor = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);

            login0 = (TextView) findViewById(R.id.login1);

            // parseInt throws NumberFormatException if the id field is empty or not numeric.
            int id = Integer.parseInt(idField.getText().toString());
            String nomEsta = nombreStore.getText().toString();
            String dir = direccionStore.getText().toString();
            String ciudad = ciudadStore.getText().toString();
            String prov = provinciaStore.getText().toString();
            String tel = telefonoStore.getText().toString();
            String nombre = nombreVendedor.getText().toString();
            String codVend = codigoVendedor.getText().toString();
            String tlogin = login0.getText().toString();


            // The constant goes first so that a null imp_inc (no saved row and no lookup yet)
            // compares false instead of throwing.
            if ("1".equals(imp_inc)) {
                Toast.makeText(getApplicationContext(), "Este Vendor maneja impuestos incluidos en el precio", Toast.LENGTH_SHORT).show();
            }

            // The system row above has already been rewritten even when this check fails. Phone is
            // the only store field that may be left empty.
            if (nomEsta.equals("") || dir.equals("") || ciudad.equals("") || prov.equals("") || nombre.equals("") || codVend.equals("")) {
                Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show();
            } else {
                updateButton.setEnabled(false);
                printerButton.setEnabled(true);
                printerButton.setTextColor(Color.parseColor("#ff23c6c8"));
                updateButton.setTextColor(Color.parseColor("#4b606060"));
                nombreVendedor.setEnabled(false);
                codigoVendedor.setEnabled(false);

                saveButton.setEnabled(true);

                confdatabase.tBorra();
                // The autosync flag is stored as "1" or "0", next to tipoBuss and imp_inc. Login,
                // seller name and code come from the views bound just above.
                confdatabase.insertConfig(id, nomEsta, dir, ciudad, prov, tel,
                        _orden, nombre, codVend, "0", "0",
                        tlogin, "0", "0", String.valueOf(SwitchAutoSyncStatus), tipoBuss, "1", "0","","",imp_inc,"0");

                Toast.makeText(getApplicationContext(), "Guardando Información", Toast.LENGTH_SHORT).show();
                // Sends the activity record only when online. It runs after the local save, so the
                // local configuration is kept even if the post fails.
                setActivity();

                if (tipoDemo == 1) {
                    finish();
                }

            }
        }

    }




    /**
     * Asks before starting demo mode. The dialog can't be closed by tapping outside it, and
     * confirming runs the demo only when a network connection is present.
     */
    private void confirmarDemostracion() {
        final Dialog dialog = new Dialog(CONF_SYS.this);



        dialog.setContentView(R.layout.modo_demo);
        dialog.setTitle("Demostración");
        dialog.setCanceledOnTouchOutside(false);



        final Button Confirmar = (Button) dialog.findViewById(R.id.btnRegresa0);


        Button cancelar = (Button) dialog.findViewById(R.id.btnRegresa);
        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Confirmar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View confBtn) {
                // Coneccion a busqueda de datos
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();


                if (isConnected) {

                    procedureDemostracion();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Internet connection no available", Toast.LENGTH_LONG).show();

                }

            }
        });

        dialog.show();


    }

    /**
     * Refreshes the shared network fields and shows a toast when offline. It returns nothing, so
     * callers go on regardless.
     */
    private  void connect() {
// Coneccion a busqueda de datos
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            Toast.makeText(CONF_SYS.this, "Internet connection no available", Toast.LENGTH_LONG).show();
        }

    }



    /**
     * Posts the payload from getActivityVariables to the users-activity endpoint. The result is
     * parsed but not used, so failures are only logged.
     */
    class JSONParsesetActivity extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... arg0) {

            ArrayList<HashMap<String, String>> param1 = getActivityVariables();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // Sends orderList, which getActivityVariables rebuilt one line above.
            params.add(new BasicNameValuePair("array", orderList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest("https://www.shop-server.example/calipso/users_activity.php", "POST", params);

            Log.d("Create Response", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success + "";

        }

        @Override
        protected void onPostExecute(String result) {


            Integer.parseInt(result);
        }

    }



    /**
     * Starts the activity post only when online. A NullPointerException from the connectivity
     * lookup is caught and logged.
     */
    private void setActivity() {
        try {
            /*Send data to server*/
            activeNetwork = connectivityManager.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                new JSONParsesetActivity().execute();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same one-map payload as getAllOrder, with two differences: "version" is the
     * installed app's versionName from the package manager, and an "idactivity" entry of "2" is
     * added. It rebinds the form views itself, so it works even when guardarProcedimiento did not
     * bind them.
     */
    public ArrayList<HashMap<String, String>> getActivityVariables() {
        fecha = (new SimpleDateFormat("yyyy-MM-dd")).format(Calendar
                .getInstance().getTime());


        idField = (EditText) findViewById(R.id._id);
        nombreStore = (EditText) findViewById(R.id.nomNegocio);
        direccionStore = (EditText) findViewById(R.id.companyDir);
        ciudadStore = (EditText) findViewById(R.id.Ciudad);
        provinciaStore = (EditText) findViewById(R.id.estado);
        telefonoStore = (EditText) findViewById(R.id.telefono);
        nombreVendedor = (EditText) findViewById(R.id.NVND);
        codigoVendedor = (EditText) findViewById(R.id.CVEND);
        login0 = (TextView) findViewById(R.id.login1);

        String email = "email@shop-server.example";
        String name = nombreStore.getText().toString();
        String direccion = direccionStore.getText().toString();
        String ciudad = ciudadStore.getText().toString();
        String pais = provinciaStore.getText().toString();
        String telefono = telefonoStore.getText().toString();
        String vendedor = nombreVendedor.getText().toString();

        String CodVen = codigoVendedor.getText().toString();
        String status = "calipso";
        String activity = "2";
        // comenzando a llenar la array list
        orderList = new ArrayList<HashMap<String, String>>();

        // pInfo stays null if the package manager cannot find this app's own package name.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;

// Armando el Array
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", name);
        map.put("vendorDireccion", direccion);
        map.put("vendorCiudad", ciudad);
        map.put("vendorPais", pais);
        map.put("vendorEmail", email);
        map.put("vendorTelefono", telefono);
        map.put("vendorVendedorNombre", vendedor);
        map.put("vendorVendedorId", CodVen);
        map.put("vendorStatus", "1");
        map.put("version", version);
        map.put("fecha", fecha);
        map.put("latitud", String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));
        map.put("status", "calipso");
        map.put("idactivity", activity);

        orderList.add(map);
        return orderList;
    }














    /**
     * Deletes a file or a whole directory tree, children before their parent, and returns whether
     * everything was removed. For example, a tree a/{b, c/d} loses b, d and c in list() order,
     * then a. The first child that fails stops the walk and returns false, leaving the rest in
     * place. A null path, or one that is neither a file nor a directory, returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }


}
