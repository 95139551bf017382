/*
 * Runs the app's start and login screen. onCreate sizes up the device screen, opens the
 * configuration and client databases, and then takes one of two paths. If the screen is smaller
 * than large and column 3 of the fetchSistema row is "1", it shows the login layout and calls run;
 * otherwise it launches a setup screen or keeps a placeholder layout. run fills the license views
 * from the Tfetch row, may start a chain of background tasks (users, then billing rows, then an
 * activity record), and wires sign-in, which checks credentials locally or after a download and
 * opens a screen chosen by user type. Many fields are shared between the UI thread and these
 * tasks, so each task reads values set earlier by run or the sign-in handler.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.market.aurora.myapplication.servicios.calipsoUtils;
import com.market.aurora.myapplication.standalone.tokenConfig;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class MyActivity extends Activity  {
    private static final int _orden = 100;
    private static final int REQUEST_CODE = 101;
    private static final String TAG_STATUS = "status";
    private static final String TAG_API = "active";
    private static final String TAG_COMP = "company";
    /**
     * Holds the stored password returned by getSinlgeEntry on the last sign-in attempt; it is
     * static, so every instance of this activity shares it. loginTablet2 and loginPhone3 declare a
     * local variable of the same name that hides it.
     */
    private static  String storedPassword="";
    private static final String TAG_CLAVE = "clave";
    private static final String TAG_VNOMBRE = "nombre";
    /**
     * Array key JSONParseVendor reads when tipoSistema is neither "2" nor "3"; the other tasks and
     * the "2"/"3" case read TAG_OS ("inicial").
     */
    private static final String TAG_OS2 = "cliente";
    private static final String TAG_OS = "inicial";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
    private static final String TextUserName = "Usuario";
    /**
     * getVendor rewrites this static before every JSONParseVendor run. The task reads it in
     * doInBackground, so the assignment has to come before execute or the previous address is
     * fetched.
     */
    private static String urlUser =  "https://vendors.example/php/vendor.php?id=";
    /**
     * Base address for systems other than "2"/"3"; getVendor appends the encoded username and
     * password as query parameters to it.
     */
    private static String urlUser2 =  "https://shop.example/calipso/lookup/sinc_clientes.php?vid=1";

    /**
     * Set to 1 just before configSyst or configClienteVendor is started for result.
     */
    private  static int start1=0;
    String tipoDemo;

    /**
     * Opened in onCreate and closed in onDestroy; holds the cursor from buscaClienteClientes after
     * a type-7 sign-in.
     */
    private CLI_DB_A cliente_dbcon;
    /**
     * Configuration store read by fetchSistema and Tfetch and written by the sync tasks; opened in
     * onCreate, opened again in run, closed in onDestroy.
     */
    private CONF_DB_A dbcon2;

    public static final String TAG_IDV = "id";
    /**
     * Overwritten from each downloaded account record and written into the configuration row
     * through insertConfig. In the non-"2"/"3" branch they take the record's vendorid and email
     * fields instead.
     */
    private static String publishable_key = "";
    private static String secret_key = "";

    private String globalUser;
    private String globalID;
    private String vendorid;

    /**
     * vendorCompanyId comes from column 0 of the Tfetch row and is "" until run finds one. The
     * tasks parse it as an integer, so a non-numeric value throws there.
     */
    String Status,vendorCompanyId,sincIniciada,tipoBusiness;
    TextView version,tvStatus,appName,licenseNumberView,vendorNameView,licenseNameView;
    TextView licenseAddressView,licenseCityView,licenseCountryView,btnBilling;
    EditText editTextUserName,editTextPassword;
    CheckBox rememberCheckBox;
    Button btnPrueba,btnSignIn,btnForgot,btnSingUp,btnConfig;
    ImageView btnConfiguracion;
    String nnVend,iddVend,rrStatus,uusername,password;
    String ppassword,versionName1,email,latitud,longitud,fecha;
    Cursor nuevo = null;
    String message = "";
    /**
     * Collects one map per record from every JSONParse run; nothing in this class clears it, so
     * repeated runs append.
     */
    ArrayList<HashMap<String,String>> oslist = new ArrayList<HashMap<String,String>>();
    /**
     * Rebuilt by getAllOrder or getActivityVariables, then read right away by the posting task
     * that called them.
     */
    ArrayList<HashMap<String, String>> orderList;
    ConnectivityManager connectivityManager = null;
    boolean isConnected;
    /**
     * A snapshot taken once in run. The sign-in handler checks this same object instead of
     * querying the network again, so it reflects the state when run executed.
     */
    NetworkInfo activeNetwork = null;

    /**
     * Shared by every task. Each task sets it to null in doInBackground and fills it in
     * onPostExecute.
     */
    JSONArray jsonArray = null;
    private InputStream fileUser = null;
    private int fileExist = 0;

    /**
     * isPhone starts at 0 and is set to 1 only by isTabletDevice, when the screen size class is
     * below large. success holds the last result parsed by a posting task.
     */
    private static int success,isPhone;
    String image="",idv="";

    /**
     * Nothing in this class assigns these, so the posted records carry String.valueOf(0.0), which
     * is "0.0".
     */
    double latitude, longitude;
    LoginDataBaseAdapter loginDataBaseAdapter;

    Cursor tCursor = null,ttCursor=null,tipoBusinessCursor=null;
    RelativeLayout rlBilling,relativeDemo;
    Cursor clientes_cursor = null;
    /**
     * Parsed from column 3 of fetchSistema in onCreate; it stays 0 when there is no row or the
     * device is not a phone.
     */
    int tipoCompany = 0;
    boolean isWiFi;

    /**
     * Set by the sign-in lookup and overwritten by JSONParseVendedor and JSONParseVendor, so it
     * ends up holding whichever value was written last.
     */
    int userTipos;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before isPhone is read below; onCreate uses only the isPhone side effect and
        // ignores the returned boolean.
        isTabletDevice(this);
        // Placeholder layout. It is replaced by activity_my only on the phone path where column 3
        // is "1"; every other path keeps it while a setup screen is shown.
        setContentView(R.layout.black);
        // Marker that onResume looks for; without it the first onResume would treat this launch as
        // stale and restart the activity.
        getIntent().setAction("Already created");

        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();
        cliente_dbcon = new CLI_DB_A(this);
        cliente_dbcon.open();

        // Two cursors over the same query; both stay open for the activity's life and are closed
        // in onDestroy.
        tCursor = dbcon2.fetchSistema();
        tipoBusinessCursor = dbcon2.fetchSistema();

        // No configuration row: on a phone, configSyst opens with request code 2, and
        // onActivityResult closes this screen if that setup is cancelled or returns 2. On a larger
        // screen nothing more happens.
        if(tCursor.getCount()<=0) {
            if (isPhone == 1) {
                start1=1;
                Intent intent = new Intent(getApplicationContext(), configSyst.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                MyActivity.this.startActivityForResult(intent, 2);
            }
        }else if(tCursor.getCount()>0 ){

            if (isPhone == 1) {
                // Column 6 selects the demo mode that run checks for "1", "5" and "7".
                tipoDemo = tipoBusinessCursor.getString(6);//demo
                // Integer.valueOf throws NumberFormatException if column 3 is not numeric text.
                tipoCompany = Integer.valueOf(tCursor.getString(3));//tipo company
                // Only "1" reaches the login layout, which also fixes tipoCompany at 1 for run.
                if(tCursor.getString(3).equals("1")) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    setContentView(R.layout.activity_my);
                    version = (TextView) findViewById(R.id.version);
                    relativeDemo = (RelativeLayout)findViewById(R.id.demoFrame);
                    // Hidden here; run makes it visible only for demo mode "5".
                    relativeDemo.setVisibility(View.INVISIBLE);


                    // getVersion needs the version view found above, and run looks up views that
                    // exist only in activity_my, so both must come after setContentView.
                    getVersion();
                    run();
                }
            }
        }
    }

    private void run() {

        // create a instance of SQLite Database
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        // open returns the adapter, and the returned object is the one kept.
        loginDataBaseAdapter = loginDataBaseAdapter.open();

        dbcon2.open();
        // Columns read below: 0 company id, 1 to 4 license name, address, city and country, 6
        // vendor name, 7 vendor id, 8 status, 9 sinc flag, 14 business type.
        ttCursor = dbcon2.Tfetch();
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        // Cleared first so GlobalClass receives empty strings, not stale values, when Tfetch has
        // no row.
        iddVend="";nnVend="";Status="";vendorCompanyId="";rrStatus="";sincIniciada="";
        licenseNumberView = (TextView)findViewById(R.id.numbLic);
        btnConfiguracion = (ImageView) findViewById(R.id.btnConfiguracion);
        btnBilling = (TextView) findViewById(R.id.btnBilling);
        rlBilling = (RelativeLayout)findViewById(R.id.rlBilling);
        licenseNameView = (TextView)findViewById(R.id.nLic);
        licenseAddressView = (TextView) findViewById(R.id.dLic);
        licenseCityView = (TextView)findViewById(R.id.cLic);
        licenseCountryView = (TextView) findViewById(R.id.pLic);
        tvStatus = (TextView)findViewById(R.id.status);
        vendorNameView = (TextView)findViewById(R.id.vndName);
        editTextUserName=(EditText)findViewById(R.id.editTextUserNameToLogin);
        editTextPassword=(EditText)findViewById(R.id.editTextPasswordToLogin);
        editTextPassword.setTransformationMethod(new PasswordTransformationMethod());
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        editTextUserName.requestFocus();
        rememberCheckBox = (CheckBox) findViewById(R.id.checkBox1);
        btnSignIn = (Button) findViewById(R.id.buttonSignIN);
        btnPrueba = (Button) findViewById(R.id.buttonPrueba);
        // A non-empty saved-username cursor means "remember me" was checked on an earlier sign-in.
        Cursor c = loginDataBaseAdapter.fetchSaved();

        vendorNameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CLI_NN.class);
                MyActivity.this.startActivity(intent);


                return true;
            }
        });

        // Opens device configuration only when tipoCompany is 1; other types get no response.
        btnConfiguracion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tipoCompany==1){
                Toast.makeText(MyActivity.this, "Iniciando configuración de Dispositivo", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), CONF_SYS.class
                    );
                    intent.putExtra("isPhone", String.valueOf(isPhone));
                    intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness));
                    startActivity(intent);
                }

            }
        });

        // Opens vendor billing for tipoCompany 1; any other type only shows a toast.
        btnBilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tipoCompany==1){
                    Intent intent = new Intent(getApplicationContext(), VENDORS_FACTURACION.class
                    );
                    startActivity(intent);
                }else {
                    Toast.makeText(MyActivity.this, "Iniciando configuración de Dispositivo", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Prefills the remembered username from column 0 and moves focus to the password field.
        if (c.getCount() > 0) {
            rememberCheckBox.setChecked(true);
            editTextUserName.setText(c.getString(0));
            editTextPassword.requestFocus();
        }
        // Closed right after use; only the first column was needed.
        c.close();
        if(ttCursor.moveToFirst()){
            vendorCompanyId = String.valueOf(ttCursor.getString(0));
            licenseNameView.setText(String.valueOf(ttCursor.getString(1)));
            licenseAddressView.setText(String.valueOf(ttCursor.getString(2)));
            licenseCityView.setText(String.valueOf(ttCursor.getString(3)));
            licenseCountryView.setText(String.valueOf(ttCursor.getString(4)));
            nnVend = String.valueOf(ttCursor.getString(6));
            iddVend = String.valueOf(ttCursor.getString(7));
            rrStatus = String.valueOf(ttCursor.getString(8));
            sincIniciada = String.valueOf(ttCursor.getString(9));
            tipoBusiness = String.valueOf(ttCursor.getString(14));
            // Appends the company id to a fixed prefix; for example an id of "7" shows
            // "F245-2154-5455-257".
            licenseNumberView.setText("F245-2154-5455-25"+vendorCompanyId);
            // vendorid is assigned only here, so without a Tfetch row it stays null when it is
            // handed to GlobalClass below.
            vendorid=vendorCompanyId;
            vendorNameView.setText(nnVend);

            if (isPhone == 1 && tipoCompany == 1) {
                // Mode "1": refresh users from the server when online. getVendedor chains billing
                // and then the activity post, so a single call starts all three tasks.
                if (tipoDemo.equals("1")) {
                    relativeDemo.setVisibility(View.INVISIBLE);
                    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    if (isConnected) {
                        getVendedor();
                    } else {
                        Toast.makeText(getApplicationContext(), "No hay conexión a internet para actualizar usuarios!", Toast.LENGTH_LONG).show();
                    }

                }
                // Mode "5": shows the demo frame, fills in the demo credentials, and refreshes
                // users the same way. The ifs are separate, but the values differ, so at most one
                // of them runs.
                if (tipoDemo.equals("5")) {
                    relativeDemo.setVisibility(View.VISIBLE);
                    editTextUserName.setText("DEMO");
                    editTextPassword.setText("demo");
                    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    if (isConnected) {
                        getVendedor();
                    } else {
                        Toast.makeText(getApplicationContext(), "No hay conexión a internet para actualizar usuarios!", Toast.LENGTH_LONG).show();
                    }

                }
                // Mode "7" only hides the frame and downloads nothing.
                if (tipoDemo.equals("7")) {
                    relativeDemo.setVisibility(View.INVISIBLE);
                }

            }else{
                if (tipoDemo.equals("5")) {
                    relativeDemo.setVisibility(View.VISIBLE);
                    editTextUserName.setText("DEMO");
                    editTextPassword.setText("demo");
                    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                        isConnected = true;
                    } else {
                        isConnected = false;
                    }
                    if (isConnected) {
                        getVendedor();
                    } else {
                        Toast.makeText(getApplicationContext(), "No hay conexión a internet!", Toast.LENGTH_LONG).show();
                    }

                }else {
                    relativeDemo.setVisibility(View.INVISIBLE);
                }
            }


        }else{
            // No Tfetch row: picks a setup screen by tipoCompany. Types 1, 8 and the default open
            // CONF_SYS or tokenConfig; types 3 and 9 start configSyst or configClienteVendor for
            // result with request code 2. sincIniciada is "" here because it was cleared above.
            if(isPhone == 1 && tipoCompany==1) {
                Toast.makeText(this,"Iniciando configuración de Dispositivo"+sincIniciada,Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), CONF_SYS.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness));
                startActivity(intent);
            }else if(isPhone == 1 && tipoCompany==3) {
                Toast.makeText(getApplicationContext(), "Hola 2", Toast.LENGTH_LONG).show();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                start1=1;
                Intent intent = new Intent(getApplicationContext(), configSyst.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                MyActivity.this.startActivityForResult(intent, 2);
            }else if(isPhone == 1 && tipoCompany==9) {
                Toast.makeText(getApplicationContext(), "Hola 2", Toast.LENGTH_LONG).show();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                start1=1;
                Intent intent = new Intent(getApplicationContext(), configClienteVendor.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                MyActivity.this.startActivityForResult(intent, 2);
            }else if(isPhone == 1 && tipoCompany==8) {
                Toast.makeText(this,"Iniciando configuración de Dispositivo"+sincIniciada,Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(),tokenConfig.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness));
                startActivity(intent);
            }else {
                Toast.makeText(this, "Iniciando configuración de Dispositivo" + sincIniciada, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), CONF_SYS.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness));
                startActivity(intent);

            }
        }

        // Publishes the license and vendor values to the application object so other screens can
        // read them.
        globalVariable.setidCom(vendorCompanyId);
        globalVariable.setidVen(iddVend);
        globalVariable.setnVen(nnVend);
        globalVariable.setrStatus(rrStatus);
        globalVariable.setv_sincIniciada(sincIniciada);
        globalVariable.setVendorId(vendorid);

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String useName = editTextUserName.getText().toString();

                // Kept in a field, not a local, so the login helpers and the tasks later see the
                // last typed password.
                password = editTextPassword.getText().toString();

                if(isPhone==1 && tipoCompany==1){
                    if (useName.equals("") || password.equals("")) {
                        Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show();
                    } else {
                        // Any exception from either lookup, such as Integer.valueOf on a missing
                        // type, is reported as an unknown user, and return stops the click there.
                        try{
                            storedPassword = loginDataBaseAdapter
                                    .getSinlgeEntry(useName);
                            userTipos = Integer.valueOf(loginDataBaseAdapter
                                    .getUserType(useName));
                        }catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Usuario no existe", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Compares the typed plain text with the stored entry through
                        // checkPassword; a mismatch leaves the screen open and focuses the
                        // username field.
                        if (!LoginDataBaseAdapter.checkPassword(password, storedPassword)) {
                            Toast.makeText(MyActivity.this, "Nombre de usuario o clave no corresponden", Toast.LENGTH_SHORT).show();
                            editTextUserName.requestFocus();

                        } else {
                            // Save the Data in Database
                            if (rememberCheckBox.isChecked()) {
                                loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());
                            } else {
                                loginDataBaseAdapter.deleteSaved();
                            }
                            // Routes by user type: 2 opens mnuRepartidores, 7 opens
                            // ORD_MENU_CLIENTES with the vendorid extra and keeps this screen on
                            // the back stack, and any other type opens adminj.
                            if(userTipos==2){
                                Intent i = new Intent(getApplicationContext(),mnuRepartidores.class);
                                startActivity(i);
                                finish();
                            }else  if(userTipos==7){
                                // Kept in a field so onDestroy can close it.
                                clientes_cursor = cliente_dbcon.buscaClienteClientes();
                                Intent i = new Intent(getApplicationContext(),ORD_MENU_CLIENTES.class);
                                i.putExtra("vendorid", String.valueOf(vendorid));
                                startActivity(i);

                            }else{
                                Intent i = new Intent(getApplicationContext(), adminj.class);
                                startActivity(i);
                                finish();
                            }
                        }
                    }
                }else if(isPhone==1 && tipoCompany==3) {
                    // Type 3 needs the account from the server: getVendor starts JSONParseVendor,
                    // which calls loginTablet when it finishes. When offline, loginPhone3 checks
                    // locally, but only if Tfetch has a row.
                    if (useName.equals("") || password.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please fill user name and password", Toast.LENGTH_LONG).show();

                    } else{
                        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                            isConnected = true;
                        } else {
                            isConnected = false;
                        }
                        if (isConnected) {
                            getVendor();
                        } else {
                            Toast.makeText(getApplicationContext(), "Internet connection is not available!", Toast.LENGTH_LONG).show();
                            if (loginDataBaseAdapter.Tfetch().moveToFirst()) {
                                loginPhone3();
                            }
                        }
                    }
                }else if(isPhone==0){
                    // On a larger screen the check is local, as for type 1, but there is no type-7
                    // route: type 2 opens mnuRepartidores and every other type opens adminj.
                    if (useName.equals("") || password.equals("")) {
                        Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show();

                    } else{

                        try{
                            storedPassword = loginDataBaseAdapter
                                    .getSinlgeEntry(useName);
                            userTipos = Integer.valueOf(loginDataBaseAdapter
                                    .getUserType(useName));
                        }catch (Exception e){
                            Toast.makeText(getApplicationContext(), "Usuario no existe", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if(!LoginDataBaseAdapter.checkPassword(password, storedPassword)){
                            Toast.makeText(MyActivity.this, "User name or Password not match 4", Toast.LENGTH_SHORT).show();
                            editTextUserName.requestFocus();
                        }else{
                            // Save the Data in Database
                            if (rememberCheckBox.isChecked()) {
                                loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());
                            } else {
                                loginDataBaseAdapter.deleteSaved();
                            }
                            if(userTipos==2){
                                Intent i = new Intent(getApplicationContext(),mnuRepartidores.class);
                                startActivity(i);
                                finish();
                            }else{
                                Intent i = new Intent(getApplicationContext(), adminj.class);
                                startActivity(i);
                                finish();
                            }
                        }
                    }

                }

                }
        });

    }

    private void getVersion() {

        PackageInfo pInfo = null;

        try {
            // Flag 0 asks only for the basic package fields; versionName is what gets shown.
            pInfo= getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        int verCode = pInfo.versionCode;
        versionName1 = pInfo.versionName;

        version.setText("Version "+versionName1);
    }


    private void loginTablet() {
        // Called by JSONParseVendor after a download. The comparison is against uusername and
        // ppassword from that response, not against the local table.
        String useName = editTextUserName.getText().toString();
        String tipoSis = tipoSistema();

        // With system type "1" the typed password is hashed with MD5 to 32 hex characters before
        // comparing; with any other type it is compared as typed.
        if (tipoSis.equals("1")) {
            password = MD5(editTextPassword.getText().toString());

        } else {
            password = editTextPassword.getText().toString();
        }


        loginDataBaseAdapter.getSinlgeEntry(useName);

        // If no record was ever parsed, ppassword is null and equals(null) is false, so the
        // mismatch toast appears.
        if (password.equals(ppassword) && useName.equals(uusername)) {

            // Save the Data in Database
            if (rememberCheckBox.isChecked()) {
                loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());

            } else {
                loginDataBaseAdapter.deleteSaved();
            }
            // "1" opens ProductsDisplay; "2" or "3" opens adminj with the downloaded idv. Any
            // other value saves the remember choice but starts nothing and keeps this screen.
            if (tipoSis.equals("1")) {
                startActivity(new Intent(getApplicationContext(), ProductsDisplay.class));
                finish();

            } else if (tipoSis.equals("2") || tipoSis.equals("3")) {

                Intent in = new Intent(getApplicationContext(), adminj.class);
                in.putExtra("idv", idv);
                startActivity(in);
                finish();
            }
        } else {
            Toast.makeText(MyActivity.this, "User name or password not match", Toast.LENGTH_LONG).show();
            editTextUserName.requestFocus();
        }

    }
    private void loginTablet2() {
        // Same flow as loginPhone3, checking against the local store. Each fetchSistema call below
        // opens a new cursor that is not closed here.
        String useName = editTextUserName.getText().toString();

        // System type "1" hashes the typed password with MD5; other types compare it as typed.
        if (dbcon2.fetchSistema().getString(3).equals("1")) {
            password = MD5(editTextPassword.getText().toString());

        } else {
            password = editTextPassword.getText().toString();
        }

        String storedPassword = loginDataBaseAdapter.getSinlgeEntry(useName);
        // checkPassword decides the result; useName.equals(useName) is always true.
        if (LoginDataBaseAdapter.checkPassword(password, storedPassword) && useName.equals(useName)) {
            // Save the Data in Database
            if (rememberCheckBox.isChecked()) {
                loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());

            } else {
                loginDataBaseAdapter.deleteSaved();
            }
            // Destination by system type: "1" opens ProductsDisplay, and "2" or "3" opens adminj
            // without an idv extra.
            if (dbcon2.fetchSistema().getString(3).equals("1")) {
                startActivity(new Intent(getApplicationContext(), ProductsDisplay.class));
                finish();

            } else if (dbcon2.fetchSistema().getString(3).equals("2")) {

                Intent in = new Intent(getApplicationContext(), adminj.class);
                startActivity(in);
                finish();
            }else if (dbcon2.fetchSistema().getString(3).equals("3")) {

                Intent in = new Intent(getApplicationContext(), adminj.class);
                startActivity(in);
                finish();
            }
        } else {
            Toast.makeText(MyActivity.this, "User name or password not match", Toast.LENGTH_LONG).show();
            editTextUserName.requestFocus();
        }

    }
    /**
     * Offline fallback for type-3 sign-in. It reads the system type from fetchSistema, so for a
     * stored "3" the password is compared unhashed and adminj opens on success.
     */
    private void loginPhone3(){
        String useName = editTextUserName.getText().toString();

        if(dbcon2.fetchSistema().getString(3).equals("1")){
            password = MD5(editTextPassword.getText().toString());

        }else {
            password = editTextPassword.getText().toString();
        }

        // Looks up the stored entry for the typed username in the local store.
        String storedPassword = loginDataBaseAdapter.getSinlgeEntry(useName);
        if (LoginDataBaseAdapter.checkPassword(password, storedPassword) && useName.equals(useName)) {
            // Save the Data in Database
            if (rememberCheckBox.isChecked()) {
                loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());

            } else {
                loginDataBaseAdapter.deleteSaved();
            }
            if(dbcon2.fetchSistema().getString(3).equals("1")){
                startActivity(new Intent(getApplicationContext(), ProductsDisplay.class));
                finish();

            }else if(dbcon2.fetchSistema().getString(3).equals("2")){

                Intent in = new Intent(getApplicationContext(), adminj.class);
                startActivity(in);
                finish();
            }else if(dbcon2.fetchSistema().getString(3).equals("3")){

                Intent in = new Intent(getApplicationContext(), adminj.class);
                startActivity(in);
                finish();
            }
        } else {
            Toast.makeText(MyActivity.this, "User name or password not match", Toast.LENGTH_LONG).show();
            editTextUserName.requestFocus();
        }

    }


    /**
     * Returns the SHA-1 digest of the UTF-8 bytes as 40 lowercase hex characters, or null if
     * anything throws, including a null password.
     */
    public static String getSha1Hex(String password)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(password.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest)
            {
                // Adding 0x100 forces three hex digits so substring(1) keeps exactly two: 0x0a
                // becomes 266, then "10a", then "0a"; a byte of -1 becomes 511, then "1ff", then
                // "ff".
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }


    private void getLicence(){//CALIPSO API

        // JSONParse downloads the company status for vendorCompanyId and shows it in tvStatus.
        new JSONParse().execute();

    }

    private void getVendedor(){//CALIPSO API

        try{
            // The task's onPostExecute calls getBilling, which in turn calls setActivity, so the
            // three requests run one after another.
            new JSONParseVendedor().execute();
        }catch(NullPointerException e){
            e.printStackTrace();
        }

    }

    private void getBilling(){//CALIPSO API

        try{
            // Runs without a progress dialog; it always ends by starting setActivity.
            new JSONParseVendorsBilling().execute();
        }catch(NullPointerException e){
            e.printStackTrace();
        }

    }
    private void setActivity(){//CALIPSO API

        try{
            // Posts the record built by getActivityVariables and ignores the server's reply.
            new JSONParsesetActivity().execute();
        }catch(NullPointerException e){
            e.printStackTrace();
        }

    }
    private void getVendor(){//CALIPSO API
        // Spaces are removed and then the text is URL-encoded, so "ana maria" becomes "anamaria"
        // and "a&b" becomes "a%26b". If encoding fails, the unencoded text is used.
        String useName = editTextUserName.getText().toString().replace(" ", "");
        String log =editTextPassword.getText().toString().replace(" ", "");
        try {
            useName = URLEncoder.encode(useName, "UTF-8");
            log = URLEncoder.encode(log, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

            String tipoSis = tipoSistema();
            // Systems "2" and "3" look up the vendor by login alone; other systems send the login
            // and password as query parameters.
            if (tipoSis.equals("2")|| tipoSis.equals("3")) {
                urlUser = "https://vendors.example/php/vendor.php?id="+useName;

            }else {
                urlUser = urlUser2+"&username="+useName+"&password="+log;
            }

        try{
            new JSONParseVendor().execute();
        }catch(NullPointerException e){
            e.printStackTrace();
        }

    }

    /**
     * Returns column 3 of the fetchSistema row, the same value onCreate parses into tipoCompany,
     * and closes the cursor in finally even if getString throws.
     */
    private String tipoSistema() {
        Cursor c = dbcon2.fetchSistema();
        try { return c.getString(3); } finally { c.close(); }
    }

    @Override
    protected void onDestroy() {
        // tCursor and tipoBusinessCursor are always set in onCreate. The other cursors and the
        // adapter exist only if run or a type-7 sign-in created them, which is why they are
        // null-checked.
        super.onDestroy();
        dbcon2.close();
        tCursor.close();
        tipoBusinessCursor.close();
        if (clientes_cursor != null) {
            clientes_cursor.close();
        }
        cliente_dbcon.close();
        if (ttCursor != null) {
            ttCursor.close();
        }
        if (loginDataBaseAdapter != null) {
            loginDataBaseAdapter.close();
        }

    }

    @Override
    protected void onResume() {
        Log.v("Example", "onResume");

        // On the first onResume after onCreate the marker is present and is cleared. On any later
        // resume the action is null, so a fresh MyActivity starts and this one finishes, which
        // rebuilds the screen from the database.
        String action = getIntent().getAction();
        // Prevent endless loop by adding a unique action, don't restart if action present
        if(action == null || !action.equals("Already created")) {
            Log.v("Example", "Force restart");
            Intent intent = new Intent(this, MyActivity.class);
            startActivity(intent);
            finish();
        }else
            getIntent().setAction(null);

        super.onResume();
    }
    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        // Handles only request code 2 (configSyst or configClienteVendor). RESULT_CANCELED or a
        // result of 2 closes the login screen; other results leave it open.
        if (pRequestCode == 2 && pResultCode == RESULT_CANCELED){
            finish();
        }
        else if (pResultCode == 2 && pRequestCode == 2){
            finish();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The menu is inflated only on phones, but true is returned either way, so on larger
        // screens the menu stays empty.
        if (isPhone == 1){
            getMenuInflater().inflate(R.menu.m1, menu);}
        //..and we return true, just like we're supposed to.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens CONF_SYS with the phone flag and business type, the same extras as the
        // configuration button.
        if(item.getItemId() == R.id.mnuInicia) {
            Intent intent = new Intent(getApplicationContext(), CONF_SYS.class
            );
            intent.putExtra("isPhone", String.valueOf(isPhone));
            intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness));
            startActivity(intent);
            new MyActivity();


            return true;}
        return super.onOptionsItemSelected(item);
    }

    public static boolean isTablet(Context context) {
        // Masks the size bits of screenLayout: LARGE or XLARGE gives true, and SMALL, NORMAL or
        // undefined gives false.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    public ArrayList<HashMap<String, String>> getActivityVariables() {
        // fecha is stored in a field as well as in the map.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        fecha = dateFormat.format(cal.getTime());

        // Throws NumberFormatException when vendorCompanyId is not an integer, for example "" when
        // Tfetch had no row, so the caller's request never happens.
        int idCompany = Integer.parseInt(vendorCompanyId);
        String vendorName = licenseNameView.getText().toString();
        String vendorAddres = licenseAddressView.getText().toString();
        String vendorCiudad = licenseCityView.getText().toString();
        String vendorPais = licenseCountryView.getText().toString();
        String vendorVendedorNombre = nnVend;
        String vendorVendedorId = iddVend;
        String vendorEmail = "email@store.example";

        // A new list replaces orderList on every call; the caller reads the field right
        // afterwards.
        orderList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", vendorName);
        map.put("vendorDireccion", vendorAddres);
        map.put("vendorCiudad", vendorCiudad);
        map.put("vendorPais", vendorPais);
        map.put("vendorEmail", vendorEmail);
        map.put("vendorTelefono","");
        map.put("vendorVendedorNombre", vendorVendedorNombre);
        map.put("vendorVendedorId", vendorVendedorId);
        map.put("vendorStatus", "1");
        map.put("version", versionName1);
        map.put("fecha",fecha);
        map.put("latitud",String.valueOf(latitude));
        map.put("longitud",String.valueOf(longitude));
        map.put("status","calipso");
        // This key is the only difference from getAllOrder.
        map.put("idactivity","1");
        orderList.add(map);

        return orderList;

    }

    public ArrayList<HashMap<String, String>> getAllOrder() {
        // Builds the same single-element record as getActivityVariables but without idactivity;
        // registroVendor posts it.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        fecha = dateFormat.format(cal.getTime());

        int idCompany = Integer.parseInt(vendorCompanyId);
        String vendorName = licenseNameView.getText().toString();
        String vendorAddres = licenseAddressView.getText().toString();
        String vendorCiudad = licenseCityView.getText().toString();
        String vendorPais = licenseCountryView.getText().toString();
        String vendorVendedorNombre = nnVend;
        String vendorVendedorId = iddVend;
        String vendorEmail = "email@store.example";

        orderList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", vendorName);
        map.put("vendorDireccion", vendorAddres);
        map.put("vendorCiudad", vendorCiudad);
        map.put("vendorPais", vendorPais);
        map.put("vendorEmail", vendorEmail);
        map.put("vendorTelefono","");
        map.put("vendorVendedorNombre", vendorVendedorNombre);
        map.put("vendorVendedorId", vendorVendedorId);
        map.put("vendorStatus", "1");
        map.put("version", versionName1);
        map.put("fecha",fecha);
        map.put("latitud",String.valueOf(latitude));
        map.put("longitud",String.valueOf(longitude));
        map.put("status","calipso");
        orderList.add(map);

        return orderList;

    }

    /**
     * Formats epoch milliseconds in UTC with the given pattern; for example 3600000L with "HH:mm"
     * gives "01:00" whatever the device time zone.
     */
    public static String getDateTimeFromTimeStamp(Long timeStamp, String dateFormat) {
        DateFormat sdf = new SimpleDateFormat(dateFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date(timeStamp));
    }
    /**
     * Inverse of getDateTimeFromTimeStamp: "01:00" with "HH:mm" parses in UTC to 3600000. Text
     * that does not fit the pattern throws ParseException.
     */
    public static long getTimeStampFromDateTime(String dateTime, String dateFormat) throws ParseException {
        DateFormat sdf = new SimpleDateFormat(dateFormat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = sdf.parse(dateTime);
        return date.getTime();
    }
    /**
     * Fetches the company's status records; the dialog opened in onPreExecute is closed at the
     * start of onPostExecute.
     */
    private class JSONParse extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            calipsoUtils.showProgressDialogUpdating(MyActivity.this);
        }

        @Override
        protected JSONObject doInBackground(String... args) {

            // Parsed on the background thread; non-numeric text throws there, not in the try of
            // onPostExecute.
            int idCompany = Integer.parseInt(vendorCompanyId);

            jsonArray = null;
            JSONParser jParser = new JSONParser();
            JSONObject json = jParser.getJSONFromUrl("https://shop.example/calipso/vendor.php?id="+idCompany);

            return json;

        }

        @Override
        protected void onPostExecute(JSONObject json) {
            calipsoUtils.removeProgressDialogUpdating();
            try {
                // Getting JSON Array from URL
                jsonArray = json.getJSONArray(TAG_OS);
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject c = jsonArray.getJSONObject(i);

                    // Storing  JSON item in a Variable
                    String status = c.getString(TAG_API);
                    String company = c.getString(TAG_COMP);


                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("active", status);

                    map.put("company", company);

                    oslist.add(map);
                    // map.put returns the value it replaces, and that is the status put two lines
                    // above, so the view shows this record's status. The last record in the array
                    // wins.
                    tvStatus.setText(map.put(TAG_API, status));



                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Error 5", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error 6", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            // The status toast appears only when some record set a non-empty status.
            if (!tvStatus.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), " Status "+tvStatus.getText().toString(), Toast.LENGTH_LONG).show();
            }

        }
    }
    /**
     * Downloads the vendor's users, replaces the local user and vendor tables, then starts the
     * billing sync.
     */
    private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            calipsoUtils.showProgressDialogUpdating(MyActivity.this);
        }

        @Override
        protected JSONObject doInBackground(String... args) {

            // Integer.valueOf throws on the background thread if vendorCompanyId is not numeric.
            int idVendor = Integer.valueOf(vendorCompanyId);

            jsonArray = null;
            JSONParser jParser = new JSONParser();
            JSONObject json = jParser.getJSONFromUrl("https://shop.example/calipso/vendedor.php?id="+idVendor);

            return json;

        }

        @Override
        protected void onPostExecute(JSONObject json) {
            calipsoUtils.removeProgressDialogUpdating();

            try {
                // Getting JSON Array from URL
                jsonArray = json.getJSONArray(TAG_OS);
                // An empty array changes nothing and does not start billing.
                if (jsonArray.length() > 0) {
                    // Validation pass: every field of every record is read and parsed before
                    // anything is deleted, so one malformed record throws here and leaves the
                    // existing users and vendors in place.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);
                        c.getString("id"); c.getString("nombre"); c.getString("codigo"); c.getString("status");
                        Double.valueOf(c.getString("comision")); c.getString(TAG_CLAVE); Integer.valueOf(c.getString("tipo"));
                    }
                    // The old users and vendors are removed only after validation passed, then
                    // rewritten from the same array.
                    loginDataBaseAdapter.deleteUsers();
                    dbcon2.deleteVendedor();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject c = jsonArray.getJSONObject(i);

                        // Storing  JSON item in a Variable
                        String id = c.getString("id");
                        String vNombre = c.getString("nombre");
                        String vAcceso = c.getString("codigo");
                        String vStatus = c.getString("status");
                        Double vComision = Double.valueOf(c.getString("comision"));
                        String userClave = c.getString(TAG_CLAVE);
                        // Also overwrites the shared userTipos field; after the loop it holds the
                        // last record's type.
                        userTipos = Integer.valueOf(c.getString("tipo"));



                        dbcon2.insertVendedor(id, vNombre, vStatus, vComision);

                        loginDataBaseAdapter.insertEntry(vAcceso, userClave,vNombre,userTipos);




                    }
                    // Runs only after every record is stored; billing then chains to setActivity.
                    getBilling();


                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "No se puede establecer comunicación con el servidor remoto", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "No se puede establecer comunicación con el servidor remoto", Toast.LENGTH_LONG).show();
            }

        }
    }
    private class JSONParseVendor extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            calipsoUtils.showProgressDialogUpdating(MyActivity.this);

        }

        @Override
        protected JSONObject doInBackground(String... args) {

            jsonArray = null;
            JSONParser jParser = new JSONParser();
            // Reads the static urlUser that getVendor set just before execute.
            JSONObject json = jParser.getJSONFromUrl(urlUser);


return json;

        }

        @Override
    protected void onPostExecute(JSONObject json) {
            calipsoUtils.removeProgressDialogUpdating();
            // Read again on the UI thread; it picks both the array key and the record layout for
            // the loop below.
            String tipoSistema = tipoSistema();
            try {
                if (tipoSistema.equals("2")||tipoSistema.equals("3")) {
                    jsonArray = json.getJSONArray(TAG_OS);
                } else {
                    jsonArray = json.getJSONArray(TAG_OS2);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject c = jsonArray.getJSONObject(i);

                    if (tipoSistema.equals("2")||tipoSistema.equals("3")) {
                        // Storing  JSON item in a Variable
                        idv = c.getString("vid");
                        uusername = c.getString("login");
                        String cc_company = c.getString(TAG_COMP);
                        ppassword = c.getString("password");
                        String a_address1 = c.getString("address");
                        String a_city = c.getString("city");
                        String a_state = c.getString("state");
                        String a_phone = c.getString("phone");
                        String dcreate = c.getString("date_create");
                        String vence = c.getString("vence");
                        secret_key = c.getString("secret_key");
                        publishable_key = c.getString("publishable_key");
                        String vendorId = idv;
                        // Accounts downloaded for systems "2"/"3" are always stored with user type
                        // 1.
                        userTipos = 1;

                        // An empty login stores nothing and shows a mismatch toast; loginTablet
                        // below then compares against that empty login.
                        if (uusername.equals("")){
                            Toast.makeText(getApplicationContext(), "Password not match", Toast.LENGTH_LONG).show();
                        } else {

                            // Each accepted record clears the users and configuration and writes
                            // itself, so with several records only the last one remains.
                            loginDataBaseAdapter.deleteUsers();
                            dbcon2.tBorra();
                            loginDataBaseAdapter.insertEntry(uusername, ppassword,cc_company,userTipos);

                            // The configuration id is the parsed vid, so a non-numeric vid throws
                            // and falls into the generic catch.
                            dbcon2.insertConfig(Integer.valueOf(idv), cc_company, a_address1, a_city, a_state, a_phone, 100, cc_company, vendorId, "0", "0", uusername, "0","0", "0", "Services", "0", "0", secret_key, publishable_key,dcreate,vence);


                        }
                    } else {
                        // Storing  JSON item in a Variable
                        String cc_id = c.getString("uid");
                        uusername = c.getString("login");
                        String cc_company = c.getString(TAG_COMP);
                        ppassword = c.getString("password");
                        String a_address1 = c.getString("address1");
                        String a_city = c.getString("city");
                        String a_state = c.getString("state");
                        String a_phone = c.getString("phone");
                        secret_key = c.getString("vendorid");
                        publishable_key = c.getString("email");
                        // For these systems the record's status field becomes the user type;
                        // non-numeric text throws.
                        userTipos = Integer.valueOf(c.getString("status"));

                        if (uusername.equals("")){
                            Toast.makeText(getApplicationContext(), "Password not match", Toast.LENGTH_LONG).show();
                        } else {


                            loginDataBaseAdapter.deleteUsers();
                            dbcon2.tBorra();
                            loginDataBaseAdapter.insertEntry(uusername, ppassword,cc_company,userTipos);

                            // Like the "2"/"3" branch, but uid supplies the id and the two date
                            // arguments are empty.
                            dbcon2.insertConfig(Integer.valueOf(cc_id), cc_company, a_address1, a_city, a_state, a_phone, 100, cc_company, cc_id, "0", "0", uusername, "0", "0", "0", "Services", "0", "0", secret_key, publishable_key,"","");

                        }

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Unable to connect with remote server Error 4 "+e.getMessage(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Internet Connection unavailable Error 5", Toast.LENGTH_LONG).show();
            }
            // Runs even after an exception, comparing against whatever uusername and ppassword
            // hold; when nothing was parsed the result is the mismatch toast.
            loginTablet();
        }
    }
    /**
     * Syncs the vendor's billing rows. No progress dialog is shown, and setActivity runs at the
     * end in every case.
     */
    private class JSONParseVendorsBilling extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            jsonArray = null;
            // Parsed on the background thread; non-numeric text throws there, outside the try in
            // onPostExecute.
            int idvendor = Integer.valueOf(vendorCompanyId);

            JSONParser jParser = new JSONParser();
            JSONObject json = jParser.getJSONFromUrl("https://shop.example/calipso/sinc_vendors_facturacion.php?id="+idvendor);

            return json;

        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                // Getting JSON Array from URL
                jsonArray = json.getJSONArray(TAG_OS);
                // With at least one row, the billing panel is shown and the local invoice table is
                // replaced. An empty array leaves both the panel and the table as they were.
                if(jsonArray.length()>0){
                    rlBilling.setVisibility(View.VISIBLE);
                    dbcon2.deleteTableVendorFacturas();
                    for(int i = 0; i < jsonArray.length(); i++){
                        JSONObject c = jsonArray.getJSONObject(i);

                        // Storing  JSON item in a Variable
                        String idFac = c.getString(TAG_IDV);
                        String vendorId = c.getString("vid");
                        String fechaF = c.getString("fecha_factura");
                        String valorF = c.getString("valor");


                        // Parses the id, vendor id and amount; a malformed value throws, which
                        // stops the loop and leaves the rows inserted so far.
                        dbcon2.insertVendorsFacturas(Integer.valueOf(idFac),Integer.valueOf(vendorId),fechaF,Double.valueOf(valorF));


                    }
                }
            } catch (JSONException e) {
                Toast.makeText(getApplicationContext(), "Error 8", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error 7 "+e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            // Called after both the success and the failure paths, so the activity post is always
            // attempted.
            setActivity();
        }
    }

    /**
     * Posts the getAllOrder record to the admin endpoint and shows a toast unless the reply's
     * success field is 1.
     */
    class registroVendor extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            calipsoUtils.showProgressDialogUpdating(MyActivity.this);
        }

        protected String doInBackground(String... args) {
            // Fills orderList on the background thread right before it is read below.
            getAllOrder();
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            String myURL = "https://www.shop.example/calipso/admin.php";
            // Sends the list's toString form, such as "[{vendorName=..., fecha=...}]"; HashMap
            // does not fix the key order.
            params.add(new BasicNameValuePair("array", orderList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(myURL, "POST", params);
            Log.d("Create Response", json.toString());

            // json success tag
            try {
                // A reply without an integer success field is counted as 0 by the catch below.
                success = json.getInt("success");
                message= json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;

            }
            // Returned as text so onPostExecute can parse it; "0" leads to the failure toast.
            return "" + success;

        }

        protected void onPostExecute(String file_url) {
            if (Integer.parseInt(file_url) != 1) {
                Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor remoto", Toast.LENGTH_SHORT).show();
            }
        }

    }
    /**
     * Posts the getActivityVariables record to the activity endpoint; it is the last step of the
     * user, billing and activity chain.
     */
    class JSONParsesetActivity extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        protected String doInBackground(String... args) {
            getActivityVariables();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            String myURL = "https://www.shop.example/calipso/users_activity.php";
            params.add(new BasicNameValuePair("array", orderList.toString()));
            JSONObject json = CustomHttpClient.makeHttpRequest(myURL, "POST", params);
            Log.d("Create Response", json.toString());
            // json success tag
            try {
                // Stores the reply's success and message in the shared fields; a reply missing
                // either one gives success 0.
                success = json.getInt("success");
                message= json.getString("message");

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;

            }
            return "" + success;

        }

        /**
         * The result is parsed but not acted on, so the user never sees a failure here.
         */
        protected void onPostExecute(String file_url) {
            Integer.parseInt(file_url);
        }

    }

    private static boolean isTabletDevice(Context activityContext) {
        // Verifies if the Generalized Size of the device is at least LARGE to be considered a Tablet
        boolean xlarge = ((activityContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);

        // If large, checks the Generalized Density against the known densities
        if (xlarge) {
            // Reached only for large or extra-large screens; this cast requires an Activity, not
            // just any Context.
            DisplayMetrics metrics = new DisplayMetrics();
            Activity activity = (Activity) activityContext;
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // MDPI=160, DEFAULT=160, DENSITY_HIGH=240, DENSITY_MEDIUM=160, DENSITY_TV=213, DENSITY_XHIGH=320
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                    || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM

                    || metrics.densityDpi == DisplayMetrics.DENSITY_TV
                    || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_400
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {

                // Yes, this is a tablet!
                return true;
            }
        } else {isPhone = 1;
            // No, this is not a tablet!
            return false;
        }

        // No, this is not a tablet!
        return false;
    }



    /**
     * Returns the MD5 digest of the platform default-charset bytes as 32 lowercase hex characters,
     * or null if MD5 is unavailable.
     */
    public String MD5(String md5) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < array.length; ++i) {
                // OR-ing with 0x100 yields three hex digits and substring(1,3) keeps the last two:
                // 0x05 becomes 0x105, then "105", then "05".
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }


}
