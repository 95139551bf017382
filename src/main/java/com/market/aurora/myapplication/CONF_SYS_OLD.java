/*
 * Runs the store setup screen. It loads any stored configuration into the form, looks the typed
 * store id up on a remote service, downloads that id's vendor list into the local vendor and login
 * tables, and writes the form back as the configuration. onCreate binds the views and wires the
 * buttons. Validation runs through localizaRegistro, fill_parent and JSONParseVendedor, and saving
 * runs through guardarProcedimiento, which may start registroVendor to post the store data with
 * the device location. The listeners, timed demo steps and AsyncTasks share the activity's fields
 * (id, url_v, urlVendor, pDialog, success, message), so each path resets a URL to its base before
 * appending an id.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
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
 * Every view and piece of state is an instance field so that the click listeners, the timed
 * Runnables and the inner AsyncTask classes can all read and write it. Several fields point at the
 * same view, for example idEdit and idInput both bind R.id._id, so text written through one name
 * is what the other reads.
 */
public class CONF_SYS_OLD extends Activity {
    TextView loginInput;
    TextView statusLabel, loginView;
    TextView activeLabel;

    EditText idInput;
    EditText nameInput;
    EditText addressInput;
    EditText cityInput;
    EditText provinceInput;
    EditText telephoneInput;
    EditText codeInput;
    EditText stateInput;
    EditText vendorInput;
    EditText idEdit;
    EditText secureLoginEdit;
    EditText provinceEdit;
    EditText phoneEdit;
    EditText cityEdit;
    EditText addressEdit;
    EditText companyEdit;
    EditText vend1;
    EditText codigoVendedor;
    EditText nombreVendedor;
    EditText direccionStore;
    EditText ciudadStore;
    EditText provinciaStore;
    EditText telefonoStore;
    EditText nombreStore;

    TextView savedLoginLabel;
    ImageView icon;
    GPSTracker gps;

    Button backButton;
    Button saveButton;
    Button updateButton;
    Button printerButton;
    Button goButton;
    Button validateButton;
    TextView loginLabel;
    TextView txtDemo;

    boolean isConnected;
    boolean isWiFi;

    private ProgressDialog pDialog;

    /**
     * Static, so the last parsed store id is shared by all instances of the activity.
     * localizaRegistro, the validate button, getVendedor and the demo steps each overwrite it from
     * the id field just before building a URL.
     */
    private static int id;
    /**
     * Base of the store lookup URL. localizaRegistro resets the field to this base before
     * appending the id, so looking up id 7 after id 4 gives base plus "7" rather than base plus
     * "47".
     */
    private static String urlVendor = "https://vendors.example/calipso/vendor.php?id=";
    private static String url_clean = "https://vendors.example/calipso/vendor.php";
    /**
     * Base of the vendor-list URL. It is rebuilt the same way, base plus id, by the validate
     * button, getVendedor and the demo's first timed step, and JSONParseVendedor reads it when its
     * background work starts.
     */
    private static String url_v = "https://vendors.example/calipso/vendedor.php?id=";
    /**
     * TAG_OS names the array that JSONParseVendedor walks. TAG_IDV, TAG_VNOMBRE, TAG_STATUS,
     * TAG_CLAVE and TAG_CODIGO name the fields it reads from each element of that array.
     */
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_TEL = "phone";
    private static final String TAG_COMP = "company";
    private static final String TAG_DIR = "addressline1";
    private static final String TAG_PROV = "state";
    private static final String TAG_CIU = "city";
    private static final String TAG_VNOMBRE = "nombre";
    private static final String TAG_CLAVE = "clave";
    private static final String TAG_IDV = "id";
    private static final String TAG_CODIGO = "codigo";
    private static final String TAG_OS = "inicial";
    private static final String TAG_STATUS = "status";
    private static final String TAG_API = "active";
    private static final String TAG_LOG = "login";
    private static final String TAG_MESSAGE = "message";

    LoginDataBaseAdapter loginDataBaseAdapter;
    private CONF_DB_A dbcon2;
    /**
     * Constant passed as the seventh argument of insertConfig on every save.
     */
    private static final int _orden = 100;
    private static final String habilita = "A";
    private ListView deviceList;
    private BluetoothAdapter mBluetoothAdapter;
    private Switch SwitchAutoSync;
    /**
     * Auto-sync switch state as 0 or 1, written as text into the configuration on save. It starts
     * at 0 and becomes 1 either when onCreate restores a stored value of 1 or when the user turns
     * the switch on.
     */
    private int SwitchAutoSyncStatus;
    private int autoSync;
    private int isPhone = 0;

    String email;
    String fecha;
    String tipoBuss;
    String imp_inc;
    int userTipos = 0;
    /**
     * Set to 1 by procedureDemostracion and back to 0 by the update button. guardarProcedimiento
     * uses it to pick the last insertSistema2 argument and to decide whether to finish the
     * activity after saving.
     */
    int tipoDemo = 0;
    String latitud;
    String longitud;
    String idVendedor;

    double latitude;
    double longitude;

    /**
     * Used only by getVendor.doInBackground, whose finally block disconnects the connection and
     * closes the reader whether or not the read succeeded.
     */
    HttpURLConnection connection = null;
    BufferedReader reader = null;

    private String URL_GPS = "https://www.vendors.example//calipso/admin.php";
    /**
     * Rebuilt on each getAllOrder call and then serialized by registroVendor.
     */
    ArrayList<HashMap<String, String>> orderList;
    private ArrayList<String> mDeviceList = new ArrayList<>();
    StringBuffer buffer = new StringBuffer();

    /**
     * success and message are written by registroVendor.doInBackground and read in its
     * onPostExecute. cambio becomes 1 when onCreate loaded a stored row, which makes
     * localizaRegistro hide the store fields.
     */
    int success = 0;
    int cambio = 0;
    String message = "";

    JSONArray androidArray = null;
    JSONArray vendedorArray = null;
    JSONObject lastJsonObject = null;
    JSONObject json = null;

    ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();
    ConnectivityManager connectivityManager = null;
    NetworkInfo activeNetwork = null;
    Spinner spinner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // The starting Intent must carry isPhone as a string extra holding an integer;
        // Integer.valueOf throws NumberFormatException if the extra is missing or not numeric.
        // Only the value 1 wires the go button and lets fill_parent unlock the vendor-code
        // controls.
        isPhone = Integer.valueOf(i.getStringExtra("isPhone"));

        // Both databases are opened here, before Tfetch, fetchVendedores and the delete calls
        // below use them.
        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();
        gps = new GPSTracker(this);
        // Create a new instance of LoginDataBaseAdapter
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        loginDataBaseAdapter = loginDataBaseAdapter.open();

        // Both branches set the same orientation and layout and bind the same view ids, so isPhone
        // changes only the behavior further down, not which views are found.
        if (isPhone == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configapp);

            oslist = new ArrayList<HashMap<String, String>>();

            // capture our View elements for phone
            backButton = (Button) findViewById(R.id.regresar);
            saveButton = (Button) findViewById(R.id.save1);
            updateButton = (Button) findViewById(R.id.update);
            printerButton = (Button) findViewById(R.id.printer);
            goButton = (Button) findViewById(R.id.Ir2);
            validateButton = (Button) findViewById(R.id.btuValida);
            txtDemo = (TextView) findViewById(R.id.txtDemo);

            secureLoginEdit = (EditText) findViewById(R.id.loginSec);
            savedLoginLabel = (TextView) findViewById(R.id.login1);
            companyEdit = (EditText) findViewById(R.id.nomNegocio);
            vend1 = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);
            SwitchAutoSync = (Switch) findViewById(R.id.SwitchAutoSync);


            // idEdit/idInput, companyEdit/nameInput, vend1/vendorInput, codigoVendedor/codeInput
            // and savedLoginLabel/loginInput each resolve to a single view id.
            idEdit = (EditText) findViewById(R.id._id);
            idInput = (EditText) findViewById(R.id._id);
            secureLoginEdit = (EditText) findViewById(R.id.loginSec);
            nameInput = (EditText) findViewById(R.id.nomNegocio);
            addressInput = (EditText) findViewById(R.id.companyDir);
            cityInput = (EditText) findViewById(R.id.Ciudad);
            provinceInput = (EditText) findViewById(R.id.estado);
            telephoneInput = (EditText) findViewById(R.id.telefono);

            vendorInput = (EditText) findViewById(R.id.NVND);
            codeInput = (EditText) findViewById(R.id.CVEND);
            stateInput = (EditText) findViewById(R.id.st);
            loginInput = (TextView) findViewById(R.id.login1);
        } else {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configapp);

            oslist = new ArrayList<HashMap<String, String>>();

            backButton = (Button) findViewById(R.id.regresar);
            saveButton = (Button) findViewById(R.id.save1);
            updateButton = (Button) findViewById(R.id.update);
            printerButton = (Button) findViewById(R.id.printer);
            goButton = (Button) findViewById(R.id.Ir2);
            validateButton = (Button) findViewById(R.id.btuValida);
            txtDemo = (TextView) findViewById(R.id.txtDemo);

            secureLoginEdit = (EditText) findViewById(R.id.loginSec);
            savedLoginLabel = (TextView) findViewById(R.id.login1);
            companyEdit = (EditText) findViewById(R.id.nomNegocio);
            vend1 = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);
            SwitchAutoSync = (Switch) findViewById(R.id.SwitchAutoSync);


            idEdit = (EditText) findViewById(R.id._id);
            idInput = (EditText) findViewById(R.id._id);
            secureLoginEdit = (EditText) findViewById(R.id.loginSec);
            nameInput = (EditText) findViewById(R.id.nomNegocio);
            addressInput = (EditText) findViewById(R.id.companyDir);
            cityInput = (EditText) findViewById(R.id.Ciudad);
            provinceInput = (EditText) findViewById(R.id.estado);
            telephoneInput = (EditText) findViewById(R.id.telefono);

            vendorInput = (EditText) findViewById(R.id.NVND);
            codeInput = (EditText) findViewById(R.id.CVEND);
            stateInput = (EditText) findViewById(R.id.st);
            loginInput = (TextView) findViewById(R.id.login1);
        }
        // Business types come from the busSpiner string array. guardarProcedimiento saves only
        // when the selection is at position 0.
        spinner = (Spinner) findViewById(R.id.busSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.busSpiner, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // login1 shows the stored login. fill_parent compares the typed secure login against this
        // text.
        loginLabel = (TextView) findViewById(R.id.login1);
        addressEdit = (EditText) findViewById(R.id.companyDir);
        cityEdit = (EditText) findViewById(R.id.Ciudad);
        provinceEdit = (EditText) findViewById(R.id.estado);
        phoneEdit = (EditText) findViewById(R.id.telefono);

        // Update stays disabled until a vendor code is found in the local vendor table, either by
        // the go button or by the demo's second step.
        updateButton.setEnabled(false);

        // Network state is read once here for the startup check. Each later handler queries
        // getActiveNetworkInfo again before it makes a request.
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Get Cursor data
        Cursor cursor = dbcon2.Tfetch();


        String[] from = new String[]{"_id_Store", "nombreStore",
                "Dir_Store", "Ciudad_Store", "Prov_Store", "Tel_Store",
                "nombreVendedor", "codigoVendedor", "statusRutaDia", "login_1", "autosync"};

        // A stored configuration row exists, so its columns are copied into the form by position.
        // Column 13 is read as the auto-sync flag, 14 as the business type and 21 as the
        // tax-included flag.
        if (cursor.moveToFirst()) {
            idInput.setText(String.valueOf(cursor.getString(0)));
            nameInput.setText(String.valueOf(cursor.getString(1)));
            addressInput.setText(String.valueOf(cursor.getString(2)));
            cityInput.setText(String.valueOf(cursor.getString(3)));
            provinceInput.setText(String.valueOf(cursor.getString(4)));
            telephoneInput.setText(String.valueOf(cursor.getString(5)));
            vendorInput.setText(String.valueOf(cursor.getString(6)));

            codeInput.setText(String.valueOf(cursor.getString(7)));
            stateInput.setText(String.valueOf(cursor.getString(8)));

            loginInput.setText(String.valueOf(cursor.getString(9)));

            // Integer.valueOf requires column 13 to hold integer text. Only 1 turns the switch on.
            autoSync = Integer.valueOf(cursor.getString(13));
            tipoBuss = String.valueOf(cursor.getString(14));
            // Kept for guardarProcedimiento, which shows a notice when the value is "1" and writes
            // it back into the configuration. The field stays null when no row was found.
            imp_inc = cursor.getString(21);

            printerButton.setEnabled(true);
            printerButton.setTextColor(Color.parseColor("#ff23c6c8"));

            if (autoSync == 1) {
                SwitchAutoSync.setChecked(true);
                SwitchAutoSyncStatus = 1;
            } else {
                SwitchAutoSync.setChecked(false);
            }
            nameInput.setVisibility(View.VISIBLE);
            addressInput.setVisibility(View.VISIBLE);
            cityInput.setVisibility(View.VISIBLE);
            provinceInput.setVisibility(View.VISIBLE);
            telephoneInput.setVisibility(View.VISIBLE);
            SwitchAutoSync.setEnabled(true);
            spinner.setEnabled(true);
            // cambio = 1 records that a stored row was loaded, so the next localizaRegistro hides
            // the store fields and clears the vendor entries until the id is validated again.
            cambio = 1;
            saveButton.setEnabled(true);
            // ArrayAdapter.getPosition returns -1 when the stored business type text is not one of
            // the array entries.
            int spinnerPosition = adapter.getPosition(tipoBuss);
            spinner.setSelection(spinnerPosition);


        } else {
            // No stored configuration: drop any leftover vendors and users
            Cursor curso = dbcon2.fetchVendedores();
            // On a fresh cursor moveToNext lands on the first row, so any stored vendor triggers
            // the deletion of every local vendor and user.
            if (curso.moveToNext()){
                dbcon2.deleteVendedor();
                loginDataBaseAdapter.deleteUsers();
            }
            curso.close();


            // With no stored configuration the validate button starts disabled, and setup begins
            // at the id field, whose focus changes trigger localizaRegistro.
            validateButton.setEnabled(false);
            idInput.requestFocus();
        }
        cursor.close();

        // isConnectedOrConnecting also counts a network that is still connecting as connected.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;
        } else {
            isConnected = false;
        }
        if (!isConnected) {
            Toast.makeText(this, "No hay conexión a internet disponible", Toast.LENGTH_LONG).show();
            validateButton.setEnabled(false);
        }
        // check if GPS enabled
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
        } else {
            // can't get location
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }

        // Runs on every focus change of the id field, both gaining and losing focus, because
        // hasFocus is not tested. Each change therefore repeats the remote lookup.
        idInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                localizaRegistro();
            }
        });
        // This listener is attached after setChecked above, so restoring the stored value never
        // reaches it. SwitchAutoSyncStatus is set from the stored value where the switch is restored.
        SwitchAutoSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean isChecked) {
                if (isChecked) {
                    SwitchAutoSyncStatus = 1;
                } else {
                    SwitchAutoSyncStatus = 0;
                }
            }
        });

        // Needs both the id and the login. Before fill_parent checks the login, it rebuilds url_v,
        // clears the local vendors and users, and starts the vendor download. The download runs
        // independently, so the tables are refilled even when fill_parent rejects the login.
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String usuario = idEdit.getText().toString();
                String login = secureLoginEdit.getText().toString();
                // Check if they are empty
                if (usuario.equals("") || (login.equals(""))) {
                    Toast.makeText(getApplicationContext(), "Digite su nombre de usuario",
                            Toast.LENGTH_LONG).show();
                } else { url_v = "https://vendors.example/calipso/vendedor.php?id=";
                    // Integer.valueOf needs digits in the id field, for example "0042" gives 42
                    // and a URL ending in "=42".
                    id = Integer.valueOf(idEdit.getText().toString());
                    url_v += id;
                    dbcon2.deleteVendedor();
                    loginDataBaseAdapter.deleteUsers();
                    // ----------Buscar vendedor una ves guardado al ID indicado
                    new JSONParseVendedor().execute();

                    fill_parent();
                }
            }
        });
        printerButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), CONF_PRINTER_MAIN.class);
                startActivity(i);
            }
        });

        txtDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmarDemostracion();
            }
        });


        // Phone mode only. The typed code is looked up in the local vendor table that
        // JSONParseVendedor fills. On a match, column 2 goes into the vendor name field and update
        // is enabled; otherwise a toast names the missing code.
        if (isPhone == 1) {
            goButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String getsd = codigoVendedor.getText().toString();
                    Cursor res = CONF_DB_A.buscarVendedor(getsd);
                    int num_row = res.getCount();
                    if (res.moveToFirst()) {
                        vend1.setText(res.getString(2));
                        updateButton.setEnabled(true);
                        updateButton.setTextColor(Color.parseColor("#ff23c6c8"));
                    }
                    else { Toast.makeText(getApplicationContext(), "Codigo " + getsd + " de vendedor no existe por favor verifique ", Toast.LENGTH_LONG).show();
                    }
                    res.close();
                }
            });
        }
        backButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

        // Save button click listener
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

                if (isConnected) {
                    dbcon2.deleteVendedor();
                    loginDataBaseAdapter.deleteUsers();
                    getVendedor();
                    Toast.makeText(getApplicationContext(), "Actualización realizada con éxito!", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Resetting tipoDemo first means a manual save writes the non-demo system row and keeps
        // the activity open.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipoDemo=0;
                guardarProcedimiento();

            }
        });
    }
    /**
     * Replays setup on fixed delays using a Handler created on the calling thread. It fills id 4
     * and login "demo" and starts localizaRegistro at once. After 1 s it rebuilds url_v, clears
     * vendors and users and runs fill_parent. After 2 s it looks up vendor code 10, and after 3 s
     * it dismisses the dialog and saves. The steps follow the timer, not task completion.
     */
    private void procedureDemostracion(){
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Un momento, autoconfigurando modo demostración...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
        // Captured locally because localizaRegistro starts getVendor, whose onPreExecute replaces
        // the pDialog field. The 3-second step must dismiss this demo dialog, not the newer one.
        final ProgressDialog demoDialog = pDialog;
        // Set before the timed steps so that the save at 3 s writes the demo system row and then
        // finishes the activity.
        tipoDemo = 1;
        final Handler handler = new Handler();
        idEdit.setText("4");
        secureLoginEdit.setText("demo");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        localizaRegistro();
        // The demo setup runs in timed steps: load vendors, pick vendor code, then save
        handler.postDelayed(new Runnable() { public void run() {
                // Same sequence as the validate button, except that no download task is started.
                url_v = "https://vendors.example/calipso/vendedor.php?id=";
                id = Integer.valueOf(idEdit.getText().toString());
                url_v += id;
                dbcon2.deleteVendedor();
                loginDataBaseAdapter.deleteUsers();
                fill_parent();
        }}, 1000);
        handler.postDelayed(new Runnable() { public void run() {
            // Fixed vendor code, written into the code field so that guardarProcedimiento reads it
            // at the 3-second step.
            String getsd = "10";
            codeInput.setText(getsd);
            Cursor res = CONF_DB_A.buscarVendedor(getsd);
            if (res.moveToFirst()) {
                vend1.setText(res.getString(2));
                updateButton.setEnabled(true);
                updateButton.setTextColor(Color.parseColor("#ff23c6c8"));
            }
            else { Toast.makeText(getApplicationContext(), "Codigo " + getsd + " de vendedor no existe por favor verifique ", Toast.LENGTH_LONG).show();
            }
            res.close();
        }}, 2000);

        handler.postDelayed(new Runnable() { public void run() {
            if (demoDialog.isShowing()) {
                demoDialog.dismiss();
            }
            // Dismissal comes first because guardarProcedimiento may call finish in demo mode.
            guardarProcedimiento();}}, 3000);
    }
    /**
     * Spinner position 0 is Distribución. In that branch the system row is replaced first, with
     * "5" as the last insertSistema2 argument in demo mode and "0" otherwise, and then the form is
     * validated and saved.
     */
    private void guardarProcedimiento(){
        if (spinner.getSelectedItemPosition() == 0) {
            tipoBuss = "Distribución";
            if(tipoDemo ==1) {
                dbcon2.deleteSystem();
                dbcon2.insertSistema2(1, "1", "1", "1", "Distribucion", "1", "5");
            } else {
                dbcon2.deleteSystem();
                dbcon2.insertSistema2(1, "1", "1", "1", "Distribucion", "1", "0");
            }

            // Views are re-bound here to the fields that getAllOrder also reads, so
            // registroVendor, which this method starts, finds them assigned.
            idEdit = (EditText) findViewById(R.id._id);
            nombreStore = (EditText) findViewById(R.id.nomNegocio);
            direccionStore = (EditText) findViewById(R.id.companyDir);
            ciudadStore = (EditText) findViewById(R.id.Ciudad);
            provinciaStore = (EditText) findViewById(R.id.estado);
            telefonoStore = (EditText) findViewById(R.id.telefono);
            nombreVendedor = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);
            loginView = (TextView) findViewById(R.id.login1);

            // Integer.parseInt throws NumberFormatException when the id field is empty or not
            // numeric.
            int idStore = Integer.parseInt(idEdit.getText().toString());
            String nombre = nombreStore.getText().toString();
            String direccion = direccionStore.getText().toString();
            String ciudad = ciudadStore.getText().toString();
            String provincia = provinciaStore.getText().toString();
            String telefono = telefonoStore.getText().toString();
            String namevendor = nombreVendedor.getText().toString();
            String codevendor = codigoVendedor.getText().toString();
            String login = loginView.getText().toString();

            if ("1".equals(imp_inc)) {Toast.makeText(getApplicationContext(), "Este Vendor maneja impuestos incluidos en el precio", Toast.LENGTH_SHORT).show();}


            // Name, address, city, province, vendor name and vendor code must all be non-empty.
            // The telephone may be blank.
            if ((!nombre.equals("")) && (!direccion.equals("")) && (!ciudad.equals("")) && (!provincia.equals("")) && (!namevendor.equals("")) && (!codevendor.equals(""))) {

                //-----------SINCRONIZAR EN LA NUBE RUTINA NUEVA-----------------------------------------------
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
                // The upload runs only when online, but the local save below runs either way.
                if (isConnected) { new registroVendor().execute();}
                updateButton.setEnabled(false);
                printerButton.setEnabled(true);
                printerButton.setTextColor(Color.parseColor("#ff23c6c8"));
                updateButton.setTextColor(Color.parseColor("#4b606060"));

                nombreVendedor.setEnabled(false);
                codigoVendedor.setEnabled(false);
                saveButton.setEnabled(true);
                // tBorra runs before insertConfig. The values include the auto-sync state as "0"
                // or "1", the business type and imp_inc as read at startup.
                dbcon2.tBorra();
                dbcon2.insertConfig(idStore, nombre, direccion, ciudad, provincia, telefono,_orden,namevendor, codevendor,"0","0",login, "0", "0",String.valueOf(SwitchAutoSyncStatus),tipoBuss,"1","0","","",imp_inc,"0");
                Toast.makeText(getApplicationContext(), "Guardando Información", Toast.LENGTH_SHORT).show();
                if(tipoDemo ==1) {
                    finish();
                }
            }
            else { Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show(); }
        }
    }
    /**
     * When a stored row was loaded (cambio 1), it first hides the store fields, clears the vendor
     * name and code, and locks the switch and spinner, so a changed id must pass fill_parent
     * again. Then, if online and the id is not empty, it rebuilds urlVendor and starts getVendor.
     */
    private void localizaRegistro() {

        if (cambio == 1){
            nameInput.setVisibility(View.INVISIBLE);
            addressInput.setVisibility(View.INVISIBLE);
            cityInput.setVisibility(View.INVISIBLE);
            provinceInput.setVisibility(View.INVISIBLE);
            telephoneInput.setVisibility(View.INVISIBLE);
            vendorInput.setText("");
            codeInput.setText("");
            SwitchAutoSync.setEnabled(false);
            spinner.setEnabled(false);
        }
        // Reset before appending, so repeated lookups do not stack ids onto the URL.
        urlVendor = "https://vendors.example/calipso/vendor.php?id=";
        idInput = (EditText) findViewById(R.id._id);
        // check for Internet status
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            if (!idEdit.getText().toString().equals("")) {
                saveButton.setEnabled(true);
                // Integer.valueOf("0042") gives 42, so the request ends in "id=42".
                id = Integer.valueOf(idEdit.getText().toString());
                urlVendor += id;
                new getVendor()
                        .execute(urlVendor);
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
        // Shown on each resume while the demo flag is still 1.
        if(tipoDemo ==1) {Toast.makeText(getApplicationContext(), "Tipo Demostracion activado", Toast.LENGTH_LONG).show();}
    }

    /**
     * The typed login is compared with the text of view login1, which onCreate fills from the
     * stored configuration.
     */
    private void fill_parent() {
        String masterCode = secureLoginEdit.getText().toString();
        String currentCode = loginLabel.getText().toString();
        // String.equals is case-sensitive, so "Demo" does not match "demo". On a match the id and
        // login are locked and the store fields shown. Only phone mode also unlocks the vendor
        // code, go button, switch and spinner.
        if (masterCode.equals(currentCode)) {
            idEdit.setEnabled(false);
            secureLoginEdit.setEnabled(false);
            companyEdit.setVisibility(View.VISIBLE);
            addressEdit.setVisibility(View.VISIBLE);
            cityEdit.setVisibility(View.VISIBLE);
            provinceEdit.setVisibility(View.VISIBLE);
            phoneEdit.setVisibility(View.VISIBLE);
            if (isPhone == 1) {
                codigoVendedor.setEnabled(true);
                codigoVendedor.requestFocus();
                goButton.setEnabled(true);
                SwitchAutoSync.setEnabled(true);
                spinner.setEnabled(true);
            }
        } else {
            // On a mismatch the store fields are hidden and the login is re-enabled so the user
            // can retype it.
            Toast.makeText(getApplicationContext(), "Nombre de usuario no corresponde",
                    Toast.LENGTH_LONG).show();
            companyEdit.setVisibility(View.INVISIBLE);
            addressEdit.setVisibility(View.INVISIBLE);
            cityEdit.setVisibility(View.INVISIBLE);
            provinceEdit.setVisibility(View.INVISIBLE);
            phoneEdit.setVisibility(View.INVISIBLE);
            SwitchAutoSync.setEnabled(false);
            spinner.setEnabled(false);
            secureLoginEdit.setEnabled(true);
        }

    }

    /**
     * Resets url_v to its base, appends the current id and starts the vendor download.
     */
    private void getVendedor() {
        url_v = "https://vendors.example/calipso/vendedor.php?id=";
        // Integer.valueOf throws NumberFormatException when the id field is empty or not numeric.
        id = Integer.valueOf(idEdit.getText().toString());
        url_v += id;
        new JSONParseVendedor().execute();
    }

    /**
     * Asks whether to create an account for the typed id. Confirming runs connect, which only
     * shows a toast when offline, then opens the sign-up activity when not in phone mode or a web
     * page in phone mode.
     */
    private void crearCuenta() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.termina_ruta);
        dialog.setTitle("ID " + idEdit.getText() + " has not been created! ");
        TextView text = (TextView) dialog.findViewById(R.id.txt3);
        text.setText("Do your want create an new account?");
        // set the custom dialog components - text, image and button
        Button button0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button regresaButton = (Button) dialog.findViewById(R.id.btnRegresa);
        regresaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                connect();
                dialog.dismiss();
                if (isPhone != 1) {
                    Intent i = new Intent(getApplicationContext(), singup.class);
                    startActivity(i);
                } else {
                    Intent myIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://www.portal.example"));
                    startActivity(myIntent);
                }
            }
        });
        dialog.show();
    }
    /**
     * Confirmation before the demo starts. Touching outside the dialog does not close it; only its
     * two buttons do.
     */
    private void confirmarDemostracion() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.termina_ruta);
        dialog.setTitle("Demostración");
        dialog.setCanceledOnTouchOutside(false);
        TextView text = (TextView) dialog.findViewById(R.id.txt3);
        text.setText("Realmente desea trabajar en modo Demostración?");
        // set the custom dialog components - text, image and button
        Button button0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button regresaButton = (Button) dialog.findViewById(R.id.btnRegresa);
        regresaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        button0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                procedureDemostracion();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Refreshes isConnected and shows a toast when offline. It returns nothing, so the caller
     * continues whether or not a network is available.
     */
    private void connect() {
        // check for Internet status
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            return;
        }
        Toast.makeText(this, "Internet connection no available", Toast.LENGTH_LONG).show();
    }


    /**
     * Builds a one-element list whose map holds the store fields, today's date as yyyy-MM-dd and
     * the coordinates from onCreate, which are "0.0" when location was unavailable. It reads views
     * bound in guardarProcedimiento, so it must run after that method has assigned them.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        fecha = sdf.format(Calendar.getInstance().getTime());

        int idStore = Integer.parseInt(idEdit.getText().toString());
        String nombre = nombreStore.getText().toString();
        String direccion = direccionStore.getText().toString();
        String ciudad = ciudadStore.getText().toString();
        String provincia = provinciaStore.getText().toString();
        String telefono = telefonoStore.getText().toString();
        String namevendor = nombreVendedor.getText().toString();
        String codevendor = codigoVendedor.getText().toString();
        String login = loginView.getText().toString();

        orderList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", nombre);
        map.put("vendorDireccion", direccion);
        map.put("vendorCiudad", ciudad);
        map.put("vendorPais", provincia);
        map.put("vendorEmail", "email@vendors.example");
        map.put("vendorTelefono", telefono);
        map.put("vendorVendedorNombre", namevendor);
        map.put("vendorVendedorId", codevendor);
        map.put("vendorStatus", "1");
        map.put("version", "1");
        map.put("fecha", fecha);
        map.put("latitud", String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));
        map.put("status", "calipso");

        orderList.add(map);

        return orderList;
    }

    /**
     * Posts the store map to URL_GPS as a single "array" parameter. Its value is the list's
     * toString form, for example [{vendorName=..., fecha=...}], with map order unspecified, not a
     * JSON document.
     */
    class registroVendor extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CONF_SYS_OLD.this);
            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... args) {

            getAllOrder();

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("array", orderList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS, "POST", params);
            Log.d("Create Response", json.toString());
            // A missing "success" or "message" key throws JSONException, which sets success to 0
            // even when "success" itself was read.
            try {
                success = json.getInt("success");
                message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            // success is returned as text, for example "1", and onPostExecute parses it back.
            return "" + success;
        }

        @Override
        protected void onPostExecute(String file_url) {

            // Only 1 shows the server's message. Every other value gets the generic connection
            // failure toast.
            if (Integer.parseInt(file_url) == 1) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor remoto", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Deletes a plain file, or deletes a directory after deleting its contents depth-first. It
     * returns false at the first child it cannot delete, leaving earlier children removed. It also
     * returns false for null and for a path that is neither a file nor a directory, such as one
     * that does not exist.
     */
    static public boolean deleteDir(File dir) {
        boolean deleteSucessful = false;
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
            if (dir.delete()) {
                deleteSucessful = true;
            }
        }
        return deleteSucessful;
    }

    /**
     * Fetches the vendor list for the current url_v in the background, then on the main thread
     * inserts each element into the local vendor table and the login table. A JSONException at any
     * element stops the loop, leaving earlier vendors inserted, and shows a failure toast.
     */
    private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            // Clears the shared fields so that a failed fetch does not leave data from an earlier
            // run.
            vendedorArray = null;
            JSONParser jParser = new JSONParser();
            // Getting JSON from URL
            json = null;
            json = jParser.getJSONFromUrl(url_v);
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {
                // Getting JSON Array
                vendedorArray = json.getJSONArray(TAG_OS);
                for (int i = 0; i < vendedorArray.length(); i++) {
                    JSONObject results = vendedorArray.getJSONObject(i);
                    String idv = results.getString(TAG_IDV);
                    String name = results.getString(TAG_VNOMBRE);
                    String state = results.getString(TAG_STATUS);
                    String passw = results.getString(TAG_CLAVE);
                    String login = results.getString(TAG_CODIGO);
                    userTipos = Integer.valueOf(results.getString("tipo"));
                    Double comision = Double.valueOf(results.getString("comision"));
                    //crear vendedor
                    dbcon2.insertVendedor(idv,name, state, comision);
                    loginDataBaseAdapter.insertEntry(login,passw,name,userTipos);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "No se pudo obtener la lista de vendedores del servidor", Toast.LENGTH_LONG).show();
            }

        }
    }

    /**
     * Downloads the store record at the given URL and returns the raw body, or null after any I/O
     * error. onPostExecute shows that body itself as a toast and does not parse it.
     */
    private class getVendor extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CONF_SYS_OLD.this);
            pDialog.setMessage("Obteniendo datos del vendor en la nube...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
            // find the TextView element
            loginLabel = (TextView) findViewById(R.id.login1);
            companyEdit = (EditText) findViewById(R.id.nomNegocio);
            addressEdit = (EditText) findViewById(R.id.companyDir);
            cityEdit = (EditText) findViewById(R.id.Ciudad);
            provinceEdit = (EditText) findViewById(R.id.estado);
            phoneEdit = (EditText) findViewById(R.id.telefono);
        }

        @Override
        protected String doInBackground(String... args) {

            String resultado = null;
            try {
                // args[0] is urlVendor, built by localizaRegistro as the base plus the parsed id.
                URL url = new URL(args[0]);

                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Get the server response

                InputStream retrieved = null;
                // HttpURLConnection.getInputStream throws IOException for error statuses such as
                // 404, which leaves resultado null.
                retrieved = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(
                        retrieved));
                StringBuffer buffer = new StringBuffer();
                String line = null;
                // Each line gets a newline after it, so a body of lines "a" and "b" returns
                // "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    buffer.append(line).append(
                            "\n");
                    Log.d("Response: ", "> " + line);
                }
                resultado = buffer.toString();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                // Writing exception to log
                e.printStackTrace();

            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
            return resultado;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // pDialog is a shared field. It holds the dialog this task created unless another task
            // or the demo replaced it meanwhile.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (result != null) {
                Toast.makeText(getApplicationContext(), result,
                        Toast.LENGTH_LONG).show();
            } else {
                // A null result shows the requested URL in the toast.
                Toast.makeText(getApplicationContext(), "No hay resultados " + urlVendor,
                        Toast.LENGTH_LONG).show();

            }
        }
    }
}
