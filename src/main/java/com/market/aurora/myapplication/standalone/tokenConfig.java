/*
 * Runs the screen that sets up a device's store and vendor configuration. On creation it picks one
 * of two layouts from the "isPhone" intent extra, loads any saved configuration row from the local
 * database into the form, and wires the buttons. When the ID field changes focus, localizaRegistro
 * starts JSONParse, which fetches the store record and fills the form. The validate button then
 * compares the typed login with the fetched one (fill_parent) and downloads the vendor list into
 * two local tables (JSONParseVendedor). Saving rewrites the local system and config rows and, when
 * online, posts the store data through registroVendor, while a demo path replays these steps on
 * timed handler posts.
 */
package com.market.aurora.myapplication.standalone;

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

import com.market.aurora.myapplication.CONF_DB_A;
import com.market.aurora.myapplication.CONF_PRINTER_MAIN;
import com.market.aurora.myapplication.CustomHttpClient;
import com.market.aurora.myapplication.GPSTracker;
import com.market.aurora.myapplication.JSONParser;
import com.market.aurora.myapplication.LoginDataBaseAdapter;
import com.market.aurora.myapplication.R;
import com.market.aurora.myapplication.singup;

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
 * Keeps every widget and all network state in fields, because the click listeners, the handler
 * runnables and the AsyncTask callbacks all read and write the same instances.
 */
public class tokenConfig extends Activity {

    /**
     * Replaced by the result of open() in onCreate; it receives one entry per downloaded vendor
     * and is cleared before each vendor download.
     */
    LoginDataBaseAdapter loginDataBaseAdapter;
    /**
     * Opened in onCreate before any query. It holds the configuration, system and vendor rows read
     * and written below.
     */
    private CONF_DB_A dbcon2;
    ConnectivityManager connectivityManager = null;
    NetworkInfo activeNetwork = null;
    private Switch SwitchAutoSync;
    /**
     * Holds 1 while the switch is on and 0 while it is off. It is persisted only as the autosync
     * argument of insertConfig, so toggling without saving changes nothing stored.
     */
    private int SwitchAutoSyncStatus;
    /**
     * Autosync flag read from column 13 of the saved configuration row; only the value 1 turns the
     * switch on at start.
     */
    private int SASS;

    private BluetoothAdapter mBluetoothAdapter;
    private ListView deviceList;
    /**
     * Parsed from the "isPhone" extra. The value 1 selects the stand_token_config layout, the
     * first lookup endpoint, the vendor-code button and the browser path in crearCuenta; any other
     * value selects configapp, the second endpoint and the signup activity.
     */
    private int isPhone = 0;

    /**
     * Set from the "tipo" of each vendor record in turn and passed to insertEntry with that
     * vendor.
     */
    int userTipos = 0;
    /**
     * Set to 1 only by procedureDemostracion and reset to 0 by the save button. It chooses the
     * system row values, closes the activity after a save, and shows a toast in onResume.
     */
    int tipoDemo = 0;
    TextView loginInput;
    EditText vendorIdEdit;
    EditText cityEdit;
    EditText phoneEdit;

    private ArrayList<String> mDeviceList = new ArrayList<String>();

    // Progress Dialog
    private ProgressDialog pDialog;
    GPSTracker gps;
    double latitude, longitude;
    String latitud, longitud, email, fecha;
    boolean isConnected;
    boolean isWiFi;
    String idVendedor, imp_inc;

    EditText Prov;
    EditText Dir1;

    EditText log11, companyInput, companyDirInput, cityInput, provinceInput, phoneInput, sellerCodeInput, stateInput;

    TextView Log_, Act_, Log_1;
    EditText nombreStore, direccionStore, ciudadStore, provinciaStore, telefonoStore, nombreVendedor, codigoVendedor, vend1, idInput, Comp;
    TextView login0;


    EditText sellerNameInput;


    Button button0, button1, button2, button3, button4, button5;
    TextView  txtDemo;
    /**
     * Static, so it is shared by all instances of this activity. It is overwritten with the parsed
     * vendor ID before each URL is built.
     */
    private static int id;
    /**
     * Base for the store lookup. localizaRegistro resets it to a base chosen by isPhone before
     * appending the ID, so an ID of 4 yields the base followed by "4", and repeated lookups never
     * stack IDs.
     */
    private static String url = "https://shop.example/calipso/vendor.php?id=";
    /**
     * Vendor list URL. Every caller resets it to the base and then appends the current ID before
     * starting JSONParseVendedor.
     */
    private static String url_v = "https://shop.example/calipso/vendedor.php?id=";

    /**
     * Written by registroVendor on its background thread; 1 means the server reported success, and
     * any parse failure forces it to 0.
     */
    int success = 0;
    /**
     * Becomes 1 when a saved configuration row was loaded. After that, each lookup hides the store
     * fields and clears the vendor name and code until the login is validated again.
     */
    int cambio = 0;

    String message = "";

    // JSON Node names
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_VNOMBRE = "nombre";
    private static final String TAG_DIR = "addressline1";
    private static final String TAG_CIU = "city";
    private static final String TAG_PROV = "state";
    private static final String TAG_TEL = "phone";
    private static final String TAG_COMP = "company";
    private static final String TAG_IDV = "id";
    private static final String TAG_LOG = "login";
    private static final String TAG_CODIGO = "codigo";
    /**
     * Key of the array that wraps the records in both the store response and the vendor response.
     */
    private static final String TAG_OS = "inicial";
    private static final String TAG_CLAVE = "clave";
    private static final String TAG_API = "active";
    private static final String TAG_STATUS = "status";
    private static final String TAG_MESSAGE = "message";
    /**
     * Fixed value passed as the seventh argument of insertConfig on every save.
     */
    private static final int _orden = 100;

    /**
     * Store records from the latest JSONParse response; each one is copied into the form in turn.
     */
    JSONArray android_ = null;
    JSONArray android_ven = null;

    ArrayList<HashMap<String, String>> orderList;
    /**
     * Shared by JSONParse and JSONParseVendedor; each background task overwrites it with its own
     * response before returning it.
     */
    JSONObject currentObject = null;
    JSONObject json=null;
    /**
     * Reset only in onCreate. Each parsed store record adds one map, so repeated lookups append to
     * the same list.
     */
    ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();

    ImageView icon;
    TextView statusLabel;

    Spinner spinner = null;
    /**
     * Loaded from column 14 to preselect the spinner, and overwritten with the distribution label
     * when position 0 is saved.
     */
    String tipoBuss;
    private static final String habilita="A";


    /**
     * Order matters here: the extra is parsed first, both databases are opened before the cursor
     * reads, the layout is set before any findViewById, and the listeners are registered last. A
     * missing or non-numeric "isPhone" extra makes Integer.valueOf throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Intent intent= getIntent();
        isPhone=Integer.valueOf(intent.getStringExtra("isPhone"));

        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();

        try{

            // A failure to build the tracker is only logged, and startup continues.
            gps = new GPSTracker(tokenConfig.this);

        }catch(Exception e)       {
            e.printStackTrace();
        }



        //create a instance of SQLite Database
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        // open() returns the adapter that is used from here on.
        loginDataBaseAdapter = loginDataBaseAdapter.open();

        // Both branches bind the same ids and differ only in the layout resource, so each layout
        // must define every id used below or findViewById returns null.
        if(isPhone==1) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.stand_token_config);

            oslist = new ArrayList<HashMap<String, String>>();

            button0 = (Button) findViewById(R.id.regresar);
            button1 = (Button) findViewById(R.id.save1);
            button2 = (Button) findViewById(R.id.update);
            button3 = (Button) findViewById(R.id.printer);
            button5 = (Button) findViewById(R.id.Ir2);
            button4 = (Button) findViewById(R.id.btuValida);
            txtDemo = (TextView) findViewById(R.id.txtDemo);
            log11 = (EditText) findViewById(R.id.loginSec);
            Log_1 = (TextView) findViewById(R.id.login1);
            Comp = (EditText) findViewById(R.id.nomNegocio);
            vend1 = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);


            SwitchAutoSync = (Switch) findViewById(R.id.SwitchAutoSync);

            // vendorIdEdit and idInput are the same _id view. In the same way, Comp and
            // companyInput share nomNegocio, vend1 and sellerNameInput share NVND, codigoVendedor
            // and sellerCodeInput share CVEND, and Log_1 and loginInput share login1.
            vendorIdEdit = (EditText) findViewById(R.id._id);
            idInput = (EditText) findViewById(R.id._id);
            log11 = (EditText) findViewById(R.id.loginSec);
            companyInput = (EditText) findViewById(R.id.nomNegocio);
            companyDirInput = (EditText) findViewById(R.id.companyDir);
            cityInput = (EditText) findViewById(R.id.Ciudad);
            provinceInput = (EditText) findViewById(R.id.estado);
            phoneInput = (EditText) findViewById(R.id.telefono);
            sellerNameInput = (EditText) findViewById(R.id.NVND);
            sellerCodeInput = (EditText) findViewById(R.id.CVEND);
            stateInput = (EditText) findViewById(R.id.st);
            loginInput = (TextView) findViewById(R.id.login1);
        }else{

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configapp);

            oslist = new ArrayList<HashMap<String, String>>();

            button0 = (Button) findViewById(R.id.regresar);
            button1 = (Button) findViewById(R.id.save1);
            button2 = (Button) findViewById(R.id.update);
            button3 = (Button) findViewById(R.id.printer);
            button5 = (Button) findViewById(R.id.Ir2);
            button4 = (Button) findViewById(R.id.btuValida);
            txtDemo = (TextView) findViewById(R.id.txtDemo);
            log11 = (EditText) findViewById(R.id.loginSec);
            Log_1 = (TextView) findViewById(R.id.login1);
            Comp = (EditText) findViewById(R.id.nomNegocio);
            vend1 = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);


            SwitchAutoSync = (Switch) findViewById(R.id.SwitchAutoSync);

            vendorIdEdit = (EditText) findViewById(R.id._id);
            idInput = (EditText) findViewById(R.id._id);
            log11 = (EditText) findViewById(R.id.loginSec);
            companyInput = (EditText) findViewById(R.id.nomNegocio);
            companyDirInput = (EditText) findViewById(R.id.companyDir);
            cityInput = (EditText) findViewById(R.id.Ciudad);
            provinceInput = (EditText) findViewById(R.id.estado);
            phoneInput = (EditText) findViewById(R.id.telefono);
            sellerNameInput = (EditText) findViewById(R.id.NVND);
            sellerCodeInput = (EditText) findViewById(R.id.CVEND);
            stateInput = (EditText) findViewById(R.id.st);
            loginInput = (TextView) findViewById(R.id.login1);
        }


//==================spiner----------------------------------------------------------------------

        spinner = (Spinner) findViewById(R.id.busSpinner);
        // Entries come from R.array.busSpiner; at save time, position 0 is the only selection that
        // stores a configuration.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.busSpiner, android.R.layout.simple_spinner_item);// Apply the adapter to the spinner
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        // Same login1 view as loginInput. JSONParse writes the server login here, and fill_parent
        // compares it with the text typed in log11.
        Log_ = (TextView )findViewById(R.id.login1);
        Dir1 = (EditText )findViewById(R.id.companyDir);
        cityEdit = (EditText)findViewById(R.id.Ciudad);
        Prov = (EditText)findViewById(R.id.estado);
        phoneEdit = (EditText)findViewById(R.id.telefono);

        // The save button stays disabled until a vendor code is found, either by button5 or by the
        // demo script.
        button2.setEnabled(false);


        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A snapshot taken at startup. Each later network action reads getActiveNetworkInfo again,
        // because connectivity can change while the screen is open.
        activeNetwork = connectivityManager.getActiveNetworkInfo();



        // Reads go by column index: 0 to 9 fill the form, 13 holds the autosync flag, 14 the
        // business type and 21 the imp_inc value used at save.
        Cursor cursor = dbcon2.Tfetch();
        String[] columns = new String[]{
                "_id_Store",
                "nombreStore",
                "Dir_Store",
                "Ciudad_Store",
                "Prov_Store",
                "Tel_Store",
                "nombreVendedor",
                "codigoVendedor",
                "statusRutaDia",
                "login_1",
                "autosync"};

        if (cursor.moveToFirst()){

            idInput.setText(String.valueOf(cursor.getString(0)));
            companyInput.setText(String.valueOf(cursor.getString(1)));
            companyDirInput.setText(String.valueOf(cursor.getString(2)));
            cityInput.setText(String.valueOf(cursor.getString(3)));
            provinceInput.setText(String.valueOf(cursor.getString(4)));
            phoneInput.setText(String.valueOf(cursor.getString(5)));
            sellerNameInput.setText(String.valueOf(cursor.getString(6)));
            sellerCodeInput.setText(String.valueOf(cursor.getString(7)));
            stateInput.setText(String.valueOf(cursor.getString(8)));
            loginInput.setText(String.valueOf(cursor.getString(9)));

             // Integer.valueOf throws if column 13 is null or non-numeric, so a saved row must
             // hold a numeric autosync value.
             SASS= Integer.valueOf(cursor.getString(13));
             tipoBuss=String.valueOf(cursor.getString(14));
             imp_inc=cursor.getString(21);

            button3.setEnabled(true);
            button3.setTextColor(Color.parseColor("#ff23c6c8"));


            // The else branch leaves SwitchAutoSyncStatus at its initial 0, so that value matches
            // the unchecked switch.
            if (SASS==1){

            SwitchAutoSync.setChecked(true);
            SwitchAutoSyncStatus=1;
            }else{


                SwitchAutoSync.setChecked(false);
            }


            companyInput.setVisibility(View.VISIBLE);
            companyDirInput.setVisibility(View.VISIBLE);
            cityInput.setVisibility(View.VISIBLE);
            provinceInput.setVisibility(View.VISIBLE);
            phoneInput.setVisibility(View.VISIBLE);

            SwitchAutoSync.setEnabled(true);
            spinner.setEnabled(true);

            // Marks that a configuration was loaded, so the next focus change on the ID field
            // hides the store fields before looking up again.
            cambio=1;
            button1.setEnabled(true);

            // Preselects the spinner entry whose text equals the saved business type.
            spinner.setSelection(adapter.getPosition(tipoBuss));

        }else{

            // borrar vendedores en caso de formateo

        Cursor loginRs = dbcon2.fetchVendedores();
        // With no saved configuration, any leftover vendor rows and login users are deleted so a
        // fresh setup starts empty; the cursor is only checked for at least one row.
        if (loginRs.moveToNext()) {

            dbcon2.deleteVendedor();
            loginDataBaseAdapter.deleteUsers();
         }
        loginRs.close();

            // Validation stays disabled until JSONParse finds a login for the entered ID.
            button4.setEnabled(false);

             idInput.requestFocus();
        }
        cursor.close();


        //conn
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;

        } else {
            isConnected = false;
            Toast.makeText(this,
                    "No hay conexión a internet disponible",
                    Toast.LENGTH_LONG).show();

            button4.setEnabled(false);

        }

        // Location is captured only once, here. getAllOrder sends these values, so they stay 0.0
        // when location is unavailable.
        if(gps.canGetLocation()){

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
        }else{

            gps.showSettingsAlert();
        }

        // The boolean is ignored, so the field both gaining and losing focus triggers a remote
        // lookup.
        idInput.setOnFocusChangeListener(new  View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View view, boolean b) {

               localizaRegistro();

            }
        });

        // Only updates the in-memory flag; guardarProcedimiento stores it later.
        SwitchAutoSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
                if (isChecked) {
                   SwitchAutoSyncStatus=1;

                } else {
                    SwitchAutoSyncStatus=0;
                }
            }


        });



        button4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {


                InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                String vendorId = vendorIdEdit.getText().toString();
                String pass = log11.getText().toString();
                // Both the ID and the typed login must be non-empty before anything is deleted or
                // downloaded.
                if(vendorId.equals("")||pass.equals("") )
                {
                    Toast.makeText(getApplicationContext(), "Digite su nombre de usuario", Toast.LENGTH_LONG).show();
                    return;
                }else {

                    // Integer.valueOf throws on a non-numeric ID such as "4a", so the field must
                    // hold digits only.
                    id = Integer.valueOf(vendorIdEdit.getText().toString());
                    url_v =  "https://shop.example/calipso/vendedor.php?id=";
                    url_v = url_v + id;


                    // borrar vendedores cargados anteriormente antes de actualziar
                    dbcon2.deleteVendedor();
                    loginDataBaseAdapter.deleteUsers();

                    new JSONParseVendedor().execute();

                    // Runs at once without waiting for the vendor list; it depends only on the
                    // login JSONParse already wrote into Log_.
                    fill_parent();

                }

            }

        });

        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CONF_PRINTER_MAIN.class);
                startActivity(intent);
            }
        });

        txtDemo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                confirmarDemostracion();
            }
        });



        if(isPhone==1) {

            // The vendor-code lookup is wired only for the phone layout.
            button5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String valorVend = codigoVendedor.getText().toString();

                    // check if vendedor exist by vendcode
                    Cursor rscursor;
                    // Looks up the typed code in the local vendor table. On a match, column 2
                    // fills the vendor name and the save button is enabled.
                    rscursor = CONF_DB_A.buscarVendedor(valorVend);
                    int recor = rscursor.getCount();
                    if (rscursor.moveToFirst()) {

                        vend1.setText(rscursor.getString(2));
                        button2.setEnabled(true);
                        button2.setTextColor(Color.parseColor("#ff23c6c8"));

                    } else {

                        Toast.makeText(getApplicationContext(),
                                "Codigo " + valorVend + " de vendedor no existe por favor verifique ", Toast.LENGTH_LONG).show();
                    }
                    rscursor.close();

                }
            });
        }

        button0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });


        // The update button returns silently when offline. When online, it clears both vendor
        // tables and downloads them again.
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

               //conn
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    isConnected = true;

                } else {
                    isConnected = false;
                    return;
                }

                dbcon2.deleteVendedor();
                loginDataBaseAdapter.deleteUsers();

                // actualizar api
                getVendedor();

                // Shown as soon as the download starts; a failed download is reported separately
                // by JSONParseVendedor's own toast.
                Toast.makeText(getApplicationContext(),
                        "Actualización realizada con éxito!", Toast.LENGTH_LONG).show();


            }
        });


        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Clearing the demo flag makes a manual save use the non-demo system values and
                // keep the activity open.
                tipoDemo = 0;
                guardarProcedimiento();


            }
        });


    }


    /**
     * Replays the manual flow on a main-thread Handler. It fills ID "4" and login "demo" and looks
     * them up at once; at 1 s it validates and downloads vendors, at 2 s it looks up vendor code
     * "10", and at 3 s it closes the progress dialog and saves. Each step waits only on its delay,
     * not on the previous task finishing.
     */
    private void procedureDemostracion() {


        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Un momento, autoconfigurando modo demostración...");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);

        pDialog.show();
        // Set before the save runs so that guardarProcedimiento picks the demo system values and
        // then finishes the activity.
        tipoDemo=1;

        // Created on the UI thread, so every posted runnable can touch views directly.
        Handler handler = new Handler();

        vendorIdEdit.setText("4");
        log11.setText("demo");

        InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


        // Called directly because setText does not move focus and therefore never fires the ID
        // field's focus listener.
        localizaRegistro();




        handler.postDelayed(new Runnable() {
            public void run() {

                url_v =  "https://shop.example/calipso/vendedor.php?id=";
                id = Integer.valueOf(vendorIdEdit.getText().toString());
                url_v = url_v + id;

                // borrar vendedores cargados anteriormente antes de actualziar
                dbcon2.deleteVendedor();
                loginDataBaseAdapter.deleteUsers();

                new JSONParseVendedor().execute();

                fill_parent();

            }
        }, 1000);


        handler.postDelayed(new Runnable() {
            public void run() {

                 sellerCodeInput.setText("10");

                String valorVend = "10";

                // check if vendedor exist by vendcode
                Cursor rscursor;
                rscursor = CONF_DB_A.buscarVendedor(valorVend);
                // A match needs vendor "10" in the local table, which is filled by the download
                // started at the 1 s step.
                if (rscursor.moveToFirst()) {

                    vend1.setText(rscursor.getString(2));
                    button2.setEnabled(true);
                    button2.setTextColor(Color.parseColor("#ff23c6c8"));

                } else {

                    Toast.makeText(getApplicationContext(),
                            "Codigo " + valorVend + " de vendedor no existe por favor verifique ", Toast.LENGTH_LONG).show();
                }
                rscursor.close();

            }
        }, 2000);


        handler.postDelayed(new Runnable() {
            public void run() {

                pDialog.dismiss();
                guardarProcedimiento();

            }
        }, 3000);

    }

    /**
     * Only spinner position 0 stores anything; with any other selection the method returns without
     * changes. It replaces the system row, validates the form, saves the configuration locally
     * and, when online, registers the store remotely.
     */
    private void guardarProcedimiento() {


        if(spinner.getSelectedItemPosition()==0){

            tipoBuss="Distribución";


            if(tipoDemo==1){

                // The system row is deleted and inserted again; the demo and normal paths differ
                // only in the arguments passed.
                dbcon2.deleteSystem();
                dbcon2.insertSistema2(1,"1","1","1","Distribucion","1","5");
            }else{
                dbcon2.deleteSystem();
                dbcon2.insertSistema2(8,"8","8","8","Distribucion","8","8");
            }


            // Binds the fields that getAllOrder later reads on the background thread; this happens
            // before registroVendor is started below.
            vendorIdEdit = (EditText) findViewById(R.id._id);
            nombreStore = (EditText) findViewById(R.id.nomNegocio);
            direccionStore = (EditText) findViewById(R.id.companyDir);
            ciudadStore = (EditText) findViewById(R.id.Ciudad);
            provinciaStore = (EditText) findViewById(R.id.estado);
            telefonoStore = (EditText) findViewById(R.id.telefono);

            nombreVendedor = (EditText) findViewById(R.id.NVND);
            codigoVendedor = (EditText) findViewById(R.id.CVEND);

            login0 = (TextView) findViewById(R.id.login1);

            // parseInt throws on an empty or non-numeric ID.
            int ID = Integer.parseInt(vendorIdEdit.getText().toString());
            String nombre = nombreStore.getText().toString();
            String direccion = direccionStore.getText().toString();
            String ciudad = ciudadStore.getText().toString();
            String provincia = provinciaStore.getText().toString();
            String telefono = telefonoStore.getText().toString();
            String nombreVend = nombreVendedor.getText().toString();
            String codigoVend = codigoVendedor.getText().toString();
            String login = login0.getText().toString();

            // imp_inc comes from the latest store lookup or from column 21 of the saved row. The
            // value "1" only triggers a notice, and the value is stored unchanged.
            if("1".equals(imp_inc)){

                Toast.makeText(getApplicationContext(), "Este Vendor maneja impuestos incluidos en el precio" , Toast.LENGTH_SHORT).show();
            }

            // The phone number may be empty; every other store field and both vendor fields must
            // be filled.
            if(nombre.equals("")||direccion.equals("")||ciudad.equals("")||provincia.equals("")||nombreVend.equals("")||codigoVend.equals("")){

                Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show();

            }else{

                //conn
                activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    isConnected = true;

                } else {
                    isConnected = false;
                }
                // Remote registration runs only when online, but the local save below happens
                // either way.
                if(isConnected){
                    new registroVendor().execute();
                }

                button2.setEnabled(false);
                button3.setEnabled(true);
                button3.setTextColor(Color.parseColor("#ff23c6c8"));

                button2.setTextColor(Color.parseColor("#4b606060"));
                nombreVendedor.setEnabled(false);
                codigoVendedor.setEnabled(false);
                button1.setEnabled(true);
                // Insert into STORE and CONFIG
                dbcon2.tBorra();

                // Autosync is stored as the string "0" or "1". The business type is the accented
                // label set above, while the system row uses the unaccented word.
                dbcon2.insertConfig(ID, nombre, direccion, ciudad, provincia, telefono, _orden, nombreVend, codigoVend, "0", "0", login, "0", "0",String.valueOf(SwitchAutoSyncStatus),tipoBuss,"1","0","","",imp_inc,"0");

                Toast.makeText(getApplicationContext(), "Guardando Información", Toast.LENGTH_SHORT).show();

                if (tipoDemo==1) {
                    finish();
                }

            }

        }

    }



    /**
     * When a configuration was loaded, the store fields are hidden and the vendor fields cleared
     * first, so stale data is not shown for a different ID. It then picks the endpoint from
     * isPhone, checks connectivity and starts JSONParse with the ID appended.
     */
    private void localizaRegistro() {

        if(cambio==1){

            companyInput.setVisibility(View.INVISIBLE);
            companyDirInput.setVisibility(View.INVISIBLE);
            cityInput.setVisibility(View.INVISIBLE);
            provinceInput.setVisibility(View.INVISIBLE);
            phoneInput.setVisibility(View.INVISIBLE);

            sellerNameInput.setText("");
            sellerCodeInput.setText("");

            SwitchAutoSync.setEnabled(false);
            spinner.setEnabled(false);
        }

        if(isPhone==1) {

            url = "https://shop.example/calipso/vendor.php?id=";
            idInput = (EditText) findViewById(R.id._id);

        }else{

            url = "https://www.portal.example/vendors/php/vendor.php?id=";
            idInput = (EditText) findViewById(R.id._id);
        }


        //conn
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;

        } else {
            isConnected = false;

        }
        if (isConnected) {

            // An empty ID shows a toast and refocuses the field instead of starting a request.
            if (!(vendorIdEdit.getText().toString().equals(""))) {

                button1.setEnabled(true);
                // Integer.valueOf throws on a non-numeric ID.
                id = Integer.valueOf(vendorIdEdit.getText().toString());
                url = url + id;
                new JSONParse().execute();
            } else {
                Toast.makeText(getApplicationContext(),
                        "Please enter your ID number", Toast.LENGTH_LONG).show();
                idInput.requestFocus();

            }

        }else{
            Toast.makeText(getApplicationContext(),
                    "Internet connection not available", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onResume() {
        super.onResume();


        // prenter status label demoMode
        if(tipoDemo==1){

            Toast.makeText(getApplicationContext(), "Tipo Demostracion activado" , Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Compares the typed login in log11 with the login the server returned into Log_, as exact,
     * case-sensitive strings. If the server returned "demo" and "demo" was typed, the ID and login
     * fields lock and the store fields appear; on a mismatch, the store fields are hidden and the
     * login field is enabled again.
     */
    private void fill_parent() {


        if(log11.getText().toString().equals(Log_.getText().toString())){
            vendorIdEdit.setEnabled(false);
            log11.setEnabled(false);

            Comp.setVisibility(View.VISIBLE);


            Dir1.setVisibility(View.VISIBLE);
            cityEdit.setVisibility(View.VISIBLE);
            Prov.setVisibility(View.VISIBLE);
            phoneEdit.setVisibility(View.VISIBLE);

            // Only the phone layout unlocks vendor-code entry, the switch and the spinner here.
            if(isPhone==1) {

                codigoVendedor.setEnabled(true);
                codigoVendedor.requestFocus();

                button5.setEnabled(true);

                SwitchAutoSync.setEnabled(true);
                spinner.setEnabled(true);
            }

        }else{
            Toast.makeText(getApplicationContext(), "Nombre de usuario no corresponde", Toast.LENGTH_LONG).show();
            Comp.setVisibility(View.INVISIBLE);
            Dir1.setVisibility(View.INVISIBLE);
            cityEdit.setVisibility(View.INVISIBLE);
            Prov.setVisibility(View.INVISIBLE);
            phoneEdit.setVisibility(View.INVISIBLE);

            SwitchAutoSync.setEnabled(false);
            spinner.setEnabled(false);

            log11.setEnabled(true);
        }

    }

    /**
     * Builds url_v again from the current ID and starts the vendor download. Integer.valueOf
     * throws if the field is empty.
     */
    private void getVendedor() {

        id = Integer.valueOf(vendorIdEdit.getText().toString());
        url_v = "https://shop.example/calipso/vendedor.php?id=";
        url_v = url_v + id;
        new JSONParseVendedor().execute();
    }


    /**
     * onPreExecute binds the views again on the UI thread, doInBackground fetches url off the main
     * thread, and onPostExecute writes each store record into the form, so the last record wins.
     */
    private class JSONParse extends AsyncTask<String, String, JSONObject> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Log_ = (TextView )findViewById(R.id.login1);
            Comp = (EditText)findViewById(R.id.nomNegocio);
            Dir1 = (EditText )findViewById(R.id.companyDir);
            cityEdit = (EditText)findViewById(R.id.Ciudad);
            Prov = (EditText)findViewById(R.id.estado);
            phoneEdit = (EditText)findViewById(R.id.telefono);

        }

        @Override
        protected JSONObject doInBackground(String... args) {

            JSONParser jParser = new JSONParser();

            // Uses the shared json field, which JSONParseVendedor also writes.
            json = null;
            json = jParser.getJSONFromUrl(url);
            return json;
        }


        @Override
        protected void onPostExecute(JSONObject json) {

            // A missing key raises JSONException, which shows "Error 5" and then falls through to
            // the login check below.
            try {
                // Getting JSON Array from URL
                android_ = json.getJSONArray(TAG_OS);


                for (int i = 0; i < android_.length(); i++) {
                    currentObject = android_.getJSONObject(i);
                    // Storing  JSON item in a Variable
                    String log1 = currentObject.getString(TAG_LOG);
                    String company = currentObject.getString(TAG_COMP);
                    String addressline1 = currentObject.getString(TAG_DIR);
                    String city = currentObject.getString(TAG_CIU);
                    String state = currentObject.getString(TAG_PROV);
                    String phone = currentObject.getString(TAG_TEL);
                    String active= currentObject.getString(TAG_API);
                    // Overwrites the saved imp_inc with the server value; guardarProcedimiento
                    // passes it to insertConfig.
                    imp_inc= currentObject.getString("imp_inc");


                    // Put Item inside HashMap
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(TAG_LOG, log1);
                    map.put(TAG_COMP, company);
                    map.put(TAG_DIR, addressline1);
                    map.put(TAG_CIU, city);
                    map.put(TAG_PROV, state);
                    map.put(TAG_TEL, phone);
                    map.put(TAG_API, active);
                    // If all data were parsed then add map to
                    // arraylist
                    oslist.add(map);

                    // map.put returns the value it replaces, which is the same string put a few
                    // lines above, so each view receives the current record's value.
                    Log_.setText(map.put(TAG_LOG, log1));
                    Comp.setText(map.put(TAG_COMP, company));
                    Dir1.setText(map.put(TAG_DIR, addressline1));
                    cityEdit.setText(map.put(TAG_CIU, city));
                    Prov.setText(map.put(TAG_PROV, state));
                    phoneEdit.setText(map.put(TAG_TEL, phone));

                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(),
                        "Error 5", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }


            // A non-empty login means the ID exists: validation is enabled and focus moves to the
            // login field. Otherwise, the account dialog opens.
            if(!Log_.getText().toString().equals("")){

                button4.setEnabled(true);
                log11.requestFocus();


            }else{

                Toast.makeText(getApplicationContext(), "ID " + vendorIdEdit.getText() + " no existe", Toast.LENGTH_LONG).show();
                button4.setEnabled(false);

                vendorIdEdit.requestFocus();
                crearCuenta(); // ask to create new account



            }

        }

    }

    /**
     * Inserts each vendor record into both local tables. A parse error partway through leaves the
     * records already inserted before the failing one.
     */
    private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            android_ven = null;
            JSONParser jParser = new JSONParser();

            json = null;
            json = jParser.getJSONFromUrl(url_v);
            return json;
        }


        @Override
        protected void onPostExecute(JSONObject json) {
            try {
                // Throws JSONException if the response has no array under the wrapper key, which
                // leads to the failure toast.
                android_ven = json.getJSONArray(TAG_OS);


                for (int i = 0; i < android_ven.length(); i++) {

                    JSONObject c = android_ven.getJSONObject(i);

                    // Storing  JSON item in a Variable
                    String id = c.getString(TAG_IDV);
                    String nombre = c.getString(TAG_VNOMBRE);
                    String status = c.getString(TAG_STATUS);
                    String clave = c.getString(TAG_CLAVE);
                    String codigo = c.getString(TAG_CODIGO);
                    userTipos=Integer.valueOf(c.getString("tipo"));
                    Double comision=Double.valueOf(c.getString("comision"));

                    dbcon2.insertVendedor(id,nombre, status, comision);
                    loginDataBaseAdapter.insertEntry(codigo, clave, nombre,userTipos);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "No se pudo obtener la lista de vendedores del servidor", Toast.LENGTH_LONG).show();
            }
        }

    }


    /**
     * Reuses the termina_ruta layout. The btnRegresa button only closes the dialog, while
     * btnRegresa0 checks connectivity and then opens the signup activity on non-phone layouts or a
     * browser on the phone layout.
     */
    private void crearCuenta() {
        
        final Dialog dialog;
        dialog = new Dialog(tokenConfig.this);
        dialog.setContentView(R.layout.termina_ruta);
        // Personalizar dialog
        dialog.setTitle("ID " + vendorIdEdit.getText() + " has not been created! ");
        TextView msgDel=(TextView)dialog.findViewById(R.id.txt3);
        msgDel.setText("Do your want create an new account?");
        Button btnCancel = (Button)dialog.findViewById(R.id.btnRegresa0);
        Button btnOk = (Button)dialog.findViewById(R.id.btnRegresa);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // connect only refreshes the flag and may show a toast; navigation below happens
                // whether or not a network is available.
                connect();
                dialog.dismiss();

                if(isPhone!=1) {
                    Intent intent = new Intent(getApplicationContext(), singup.class);
                    startActivity(intent);
                }else{

                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.portal.example"));
                    startActivity(browserIntent);

                }

            }
        });

        dialog.show();
    }

    /**
     * Uses the same layout as crearCuenta. btnRegresa0 starts the demo and btnRegresa only closes
     * the dialog, and a touch outside does not close it.
     */
    private void confirmarDemostracion() {

        final Dialog dialog;
        dialog = new Dialog(tokenConfig.this);
        dialog.setContentView(R.layout.termina_ruta);
        // Personalizar dialog
        dialog.setTitle("Demostración");
        dialog.setCanceledOnTouchOutside(false);
        TextView msgDel=(TextView)dialog.findViewById(R.id.txt3);
        msgDel.setText("Realmente desea trabajar en modo Demostración?");
        Button btnCancel = (Button)dialog.findViewById(R.id.btnRegresa0);
        Button btnOk = (Button)dialog.findViewById(R.id.btnRegresa);
        btnOk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                procedureDemostracion();
                dialog.dismiss();

            }
        });

        dialog.show();
    }


    /**
     * Returns nothing; callers read isConnected, which is set from the current active network, and
     * a toast is shown when offline.
     */
    private void connect() {

        //conn
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            isConnected = true;
        } else {
            isConnected = false;
            Toast.makeText(this, "Internet connection no available", Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Builds a one-map list from the form fields, today's date in yyyy-MM-dd format, and the
     * coordinates captured in onCreate; with no location, latitud and longitud are "0.0". It is
     * called from registroVendor's background thread and needs guardarProcedimiento to have bound
     * the store fields first.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // Also stores the formatted date in the fecha field.
        fecha = sd.format(Calendar.getInstance().getTime());

        int ID = Integer.parseInt(vendorIdEdit.getText().toString());
        String nombre = nombreStore.getText().toString();
        String direccion = direccionStore.getText().toString();
        String ciudad = ciudadStore.getText().toString();
        String provincia = provinciaStore.getText().toString();
        String telefono = telefonoStore.getText().toString();
        String nombreVend = nombreVendedor.getText().toString();
        String codigoVend = codigoVendedor.getText().toString();
        String login = login0.getText().toString();

        orderList = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> map = new HashMap<String, String>();

        map.put("vendorName", nombre);
        map.put("vendorDireccion", direccion);
        map.put("vendorCiudad", ciudad);
        map.put("vendorPais", provincia);
        // A fixed value is sent as vendorEmail instead of a form field.
        map.put("vendorEmail", "email@shop.example");
        map.put("vendorTelefono", telefono);
        map.put("vendorVendedorNombre", nombreVend);
        map.put("vendorVendedorId", codigoVend);
        map.put("vendorStatus", "1");
        map.put("version", "1");
        map.put("fecha",fecha);
        map.put("latitud",String.valueOf(latitude));
        map.put("longitud",String.valueOf(longitude));
        map.put("status", "calipso");
        orderList.add(map);


        return orderList;


    }


    /**
     * Posts the store data in the background and shows the server message on success or a failure
     * toast otherwise.
     */
    class registroVendor extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(tokenConfig.this);
            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }

        @Override
        protected String doInBackground(String... params) {

            // Fills the shared orderList field that is serialized below.
            getAllOrder();

            List<NameValuePair> params1 = new ArrayList<NameValuePair>();


            // Sends the list's toString form, such as "[{vendorName=Store, fecha=...}]" in HashMap
            // order, rather than a JSON encoding.
            params1.add(new BasicNameValuePair("array", orderList.toString()));

            String url = "https://www.shop.example/calipso/admin.php";


            JSONObject json = CustomHttpClient.makeHttpRequest(url, "POST", params1);
            Log.d("Create Response", json.toString());


            try {
                // A missing "success" or "message" key falls into the catch block, which forces
                // success to 0.
                success = json.getInt("success");

                message = json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            // Returned as a string and parsed again in onPostExecute, where only 1 counts as
            // success.
            return success + "";
        }

        @Override
        protected void onPostExecute(String result) {
            int val = Integer.parseInt(result);
            if (val == 1) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();


            } else {
                Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor remoto", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Deletes depth-first: every child is removed before its directory. For a directory holding
     * a.txt and sub/b.txt, it deletes a.txt, then b.txt and sub (the order of children follows
     * list()), then the directory itself. The first failure returns false and leaves the remaining
     * entries in place; a null path or one that is neither a file nor a directory returns false.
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
        } else if (dir!= null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }



}
