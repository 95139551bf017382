/*
 * Runs a login screen whose layout and flow depend on a system-type code read from column 3 of the
 * configuration row, and on whether the device was judged a phone. onCreate opens the
 * configuration and client stores. With no configuration row on a phone it hands off to a setup
 * screen; otherwise it inflates a layout and calls run, which fills vendor details, wires the
 * buttons and may start a server sync. The syncs are chained AsyncTasks: the seller download
 * rebuilds the local user table, then starts the billing download, which in turn posts an activity
 * record. Sign-in checks credentials against the local user table; for company type 3, if a
 * network is reported, it first fetches them from a server URL built in getVendor. Static fields
 * such as isPhone, start1, success and the keys keep their values across instances, and cursors
 * opened here are closed in onDestroy.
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
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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


/**
 * Fields are shared by onCreate, run, the click listeners and the AsyncTask callbacks, which all
 * run on the main thread except the doInBackground bodies; the static ones keep their values for
 * as long as the process lives, even when the activity restarts itself in onResume.
 */
public class MyActivity_original extends Activity {
    TextView licenseNumberText,vendorName,vendorAddress,vendorCity,vendorCountry,tvStatus,sellerNameText,btnBilling;
    Button btnConfig,btnSignIn,btnSingUp,btnForgot,btnPrueba;
    LoginDataBaseAdapter loginDataBaseAdapter;
    ImageView btnConfiguracion;
    EditText editTextUserName,editTextPassword;
    CheckBox rememberCheckBox;
    /**
     * _orden is passed as a fixed argument to insertConfig whenever a server login is stored;
     * TAG_IDV is the "id" key read from seller and billing records.
     */
    Cursor nuevo =null; public static final String TAG_IDV = "id"; private static final int _orden=100;
    String message ="";
    ArrayList<HashMap<String, String>> orderList;
    /**
     * TAG_OS names the JSON array read by the license, seller and billing responses and by the
     * type 2 and 3 login response; other types read TAG_OS2 instead.
     */
    private static final String TAG_SUCCESS = "success", TAG_OS2 = "cliente", TAG_OS = "inicial",TAG_API = "active",TAG_VNOMBRE="nombre",TAG_COMP="company", TAG_MESSAGE="message",TAG_CLAVE = "clave", TAG_STATUS="status";
    private static final int REQUEST_CODE = 101;
    TextView appName; RelativeLayout relativeDemo,rlBilling;
    private static final String TextUserName = "Usuario"; ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();
    /**
     * isPhone is only ever set, to 1, by isTabletDevice; start1 is set to 1 just before a setup
     * screen is launched; success is written by both upload tasks.
     */
    private static String storedPassword=""; String password,ppassword; ConnectivityManager connectivityManager = null; NetworkInfo activeNetwork = null;private static int success,isPhone; private static int start1;
    /**
     * urlUser is reassigned by getVendor before every server login; urlUserBase is initialised
     * right after it, so it keeps the initial value and each login appends the user name to a
     * fresh base.
     */
    private static String urlUser = "https://vendor-site.example/php/vendor.php?id=";
    private static final String urlUserBase = urlUser;
    /**
     * Base for logins whose system type is neither 2 nor 3; getVendor appends the username and
     * password query parameters to it.
     */
    private static String urlUser2 = "https://app-server.example/calipso/lookup/sinc_clientes.php?vid=1";
    boolean isConnected,isWiFi; String Status,companyId,iddVend,nnVend,rrStatus,sincIniciada;
    /**
     * android_2 holds the array parsed by whichever task last ran; each task clears it in
     * doInBackground and refills it in onPostExecute.
     */
    JSONArray android_2 = null;int userTipos;TextView version;private String vendorid;
    String email,fecha,latitud,longitud;double latitude, longitude;String tipoDemo,tipoBusiness;private String globalID,globalUser;
    /**
     * tCursor and tipoBusinessCursor come from fetchSistema (system type in column 3, demo type in
     * column 6); ttCursor comes from Tfetch and holds the company and seller row.
     */
    private CONF_DB_A dbcon2; private CLI_DB_A cliente_dbcon; Cursor tCursor=null,ttCursor=null;String versionName1,uusername;
    /**
     * The two keys are filled from the server response in JSONParseVendor and then written into
     * the configuration row through insertConfig.
     */
    private static String publishable_key = "",secret_key = ""; Cursor tipoBusinessCursor=null;Cursor clientes_cursor=null; int tipoCompany=0; GPSTracker gps;
    private InputStream fileUser =null;private int fileExist=0;
    String image="",idv="";
    /**
     * isTabletDevice runs first because it is the only place that sets isPhone, and every branch
     * below tests it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTabletDevice(this);

        // The blank layout stays on screen unless a configuration row is found; the marker action
        // set next is read and cleared by onResume.
        setContentView(R.layout.black);
        getIntent().setAction("Already created");

        dbcon2 = new CONF_DB_A(this); dbcon2.open();cliente_dbcon = new CLI_DB_A(this);
        cliente_dbcon.open();
        tCursor = dbcon2.fetchSistema(); tipoBusinessCursor = dbcon2.fetchSistema();
        // With no configuration row on a phone, configSyst starts with request code 2, so
        // onActivityResult can finish this screen when setup is cancelled or returns result code
        // 2.
        if (tCursor.getCount()<=0 && isPhone==1) {
            start1=1;  Intent intent = new Intent(getApplicationContext(), configSyst.class);intent.putExtra("isPhone", String.valueOf(isPhone));startActivityForResult(intent,2);
        }
        else if (tCursor.getCount()>0 && isPhone==1) {
            // Column 3 picks the screen. For example, "1" and "8" get the full login layout plus
            // run(), and "3" gets the POS layout with only the forgot and sign-up buttons. Any
            // other value leaves the blank layout.
            tipoDemo = tipoBusinessCursor.getString(6); tipoCompany=Integer.valueOf(tCursor.getString(3));
            if (tCursor.getString(3).equals("1")){   setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);setContentView(R.layout.activity_my);
                version=(TextView)findViewById(R.id.version); relativeDemo = (RelativeLayout) findViewById(R.id.demoFrame);relativeDemo.setVisibility(View.INVISIBLE);
                // getVersion needs the version view found above, and run must come after
                // setContentView because it looks up views that only exist in activity_my.
                getVersion(); run();
            }
            else if (tCursor.getString(3).equals("3")){ setContentView(R.layout.activity_my_pos_phone); getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);btnForgot=(Button)findViewById(R.id.forgot); btnSingUp=(Button)findViewById(R.id.signUp); appName=(TextView)findViewById(R.id.appName);
                btnForgot.setOnClickListener(new View.OnClickListener() {@Override
                    public void onClick(View v) {
                        // Connectivity is queried at click time here, so the result reflects the
                        // network when the button is pressed.
                        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); activeNetwork = connectivityManager.getActiveNetworkInfo();
                        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) isConnected = true; else isConnected = false;
                        // The reset page opens in a browser only when the active network reports
                        // connected or connecting; otherwise only a toast is shown.
                        if (isConnected) {   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor-site.example/vendors/reset.php"));startActivity(browserIntent);}
                        else {  Toast.makeText(getApplicationContext(), "Internet connection is not available!", Toast.LENGTH_LONG).show();}}});
                btnSingUp.setOnClickListener(new View.OnClickListener() {@Override
                    public void onClick(View v) {  start1 = 1; Intent intent = new Intent(getApplicationContext(), configSyst4.class);
                        intent.putExtra("isPhone", String.valueOf(isPhone)); intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness));startActivity(intent);}});
            } else if (tCursor.getString(3).equals("8")){
                tipoDemo = tipoBusinessCursor.getString(6); tipoCompany=Integer.valueOf(tCursor.getString(3));setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);setContentView(R.layout.activity_my);
                version=(TextView)findViewById(R.id.version); relativeDemo = (RelativeLayout) findViewById(R.id.demoFrame);relativeDemo.setVisibility(View.INVISIBLE);
                getVersion(); run();
            }
        }
    }
    /**
     * Opens the login store and reads the company row. It resets the seller globals to empty
     * strings, so they hold a defined value even when no row exists, then binds the views. Next it
     * restores a remembered user name, fills the vendor labels, and either syncs sellers or
     * launches a setup screen. All values are published to GlobalClass before the sign-in listener
     * is attached.
     */
    private void run() {
        // dbcon2 was already opened in onCreate; Tfetch supplies the company row read further
        // down.
        loginDataBaseAdapter =new LoginDataBaseAdapter(this); loginDataBaseAdapter=loginDataBaseAdapter.open(); dbcon2.open(); ttCursor = dbcon2.Tfetch();
        // The cast requires the application object to be a GlobalClass; any other type throws
        // ClassCastException here.
        final GlobalClass globalClass = (GlobalClass) getApplicationContext(); iddVend="";nnVend="";
        Status=""; companyId=""; rrStatus="";sincIniciada="";
        // If GPSTracker cannot be built, only a toast is shown and gps stays null; nothing below
        // reads gps.
        try{  gps=new GPSTracker(MyActivity_original.this);
        } catch (Exception e){Toast.makeText(getApplicationContext(),"No hay señal GPS",Toast.LENGTH_LONG).show();
        }
        licenseNumberText=(TextView)findViewById(R.id.numbLic);  btnConfiguracion=(ImageView)findViewById(R.id.btnConfiguracion);
        btnBilling=(TextView)findViewById(R.id.btnBilling);
        rlBilling=(RelativeLayout)findViewById(R.id.rlBilling);
        vendorName=(TextView)findViewById(R.id.nLic);vendorAddress=(TextView)findViewById(R.id.dLic);vendorCity=(TextView)findViewById(R.id.cLic);vendorCountry=(TextView)findViewById(R.id.pLic);
        tvStatus=(TextView)findViewById(R.id.status);sellerNameText=(TextView)findViewById(R.id.vndName);editTextUserName=(EditText)findViewById(R.id.editTextUserNameToLogin);
        // The NetworkInfo captured here is reused by the later connectivity checks in run and in
        // the sign-in listener, instead of being queried again.
        editTextPassword=(EditText)findViewById(R.id.editTextPasswordToLogin); editTextPassword.setTransformationMethod(new PasswordTransformationMethod()); connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        editTextUserName.requestFocus(); rememberCheckBox = (CheckBox)findViewById(R.id.checkBox1);btnSignIn=(Button)findViewById(R.id.buttonSignIN);btnPrueba=(Button)findViewById(R.id.buttonPrueba);

// Obtiene cursor con los campos guardas en checkbox
        final Cursor nuevo = loginDataBaseAdapter.fetchSaved(); sellerNameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press on the seller name opens CLI_NN; returning true consumes the press
                // so no normal click follows.
                Intent intent=new Intent(getApplicationContext(), CLI_NN.class); startActivity(intent);
                return true;
            }
        });
        // Company type 1 opens CONF_SYS and every other type opens tokenConfig; both receive
        // isPhone and tipoBusiness as strings.
        btnConfiguracion.setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View view) {
                if (tipoCompany==1){Toast.makeText(MyActivity_original.this,"Iniciando configuración de Dispositivo", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getApplicationContext(), CONF_SYS.class); intent.putExtra("isPhone", String.valueOf(isPhone));
                    intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness)); startActivity(intent);}
                else{Toast.makeText(MyActivity_original.this,"Iniciando configuración de Dispositivo", Toast.LENGTH_SHORT).show(); Intent intent = new Intent(getApplicationContext(), tokenConfig.class);
                    intent.putExtra("isPhone", String.valueOf(isPhone)); intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness)); startActivity(intent);}
            }
        });
        // Only company type 1 navigates to the billing screen; other types just show a toast.
        // rlBilling becomes visible only when the billing sync returns records.
        btnBilling.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View view) {if (tipoCompany==1){Intent intent = new Intent(getApplicationContext(), VENDORS_FACTURACION.class);  startActivity(intent);}
        else{Toast.makeText(MyActivity_original.this,"Iniciando configuración de Dispositivo", Toast.LENGTH_SHORT).show();}
        }
        });

        // A saved row means the remember box was ticked at the last successful login. Column 0 is
        // the user name, so focus moves straight to the password. The cursor is closed at once
        // because it is read only once.
        if (nuevo.getCount()>0){rememberCheckBox.setChecked(true);editTextUserName.setText(nuevo.getString(0));editTextPassword.requestFocus();}
        nuevo.close();
        // Column map of ttCursor: 0 company id, 1–4 name, address, city and country, 6 seller
        // name, 7 seller id, 8 status, 9 sync-started flag, 14 business type. The license label is
        // a fixed prefix followed by the id, so id "12" ends the label with "12".
        if (ttCursor.moveToFirst()){ companyId = String.valueOf(ttCursor.getString(0));vendorName.setText(String.valueOf(ttCursor.getString(1))); vendorAddress.setText(String.valueOf(ttCursor.getString(2)));
            vendorCity.setText(String.valueOf(ttCursor.getString(3)));vendorCountry.setText(String.valueOf(ttCursor.getString(4))); nnVend=String.valueOf(ttCursor.getString(6)); iddVend=String.valueOf(ttCursor.getString(7));
            rrStatus=String.valueOf(ttCursor.getString(8));	sincIniciada=String.valueOf(ttCursor.getString(9));tipoBusiness=String.valueOf(ttCursor.getString(14));licenseNumberText.setText("F245-2154-5455-25"+companyId);
            vendorid = companyId; sellerNameText.setText(nnVend);
            // On a phone with company type 1, demo type "1" syncs sellers when online. Type "5"
            // shows the demo frame, prefills DEMO/demo and syncs. Type "7" only hides the frame.
            // Every other case shows the demo frame only for "5".
            if (isPhone==1 && tipoCompany==1){
                if (tipoDemo.equals("1")){   relativeDemo.setVisibility(View.INVISIBLE);
                    // getVendedor must come after companyId is set above, because the background
                    // task parses it with Integer.valueOf.
                    isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting(); if (isConnected) {  getVendedor();
                    } else {  Toast.makeText(getApplicationContext(), "No hay conexión a internet para actualizar usuarios!", Toast.LENGTH_LONG).show();
                    }}
                if (tipoDemo.equals("5")){  relativeDemo.setVisibility(View.VISIBLE);editTextUserName.setText("DEMO");editTextPassword.setText("demo");
                    isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();if (isConnected) { getVendedor();
                    }else {     Toast.makeText(getApplicationContext(), "No hay conexión a internet para actualizar usuarios!", Toast.LENGTH_LONG).show();
                    }}
                if (tipoDemo.equals("7")){ relativeDemo.setVisibility(View.INVISIBLE);
                }
            } else{
                if (tipoDemo.equals("5")){  relativeDemo.setVisibility(View.VISIBLE);editTextUserName.setText("DEMO");editTextPassword.setText("demo");
                    isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();if (isConnected) { getVendedor();
                    }else {     Toast.makeText(getApplicationContext(), "No hay conexión a internet!", Toast.LENGTH_LONG).show();
                    }} else{  relativeDemo.setVisibility(View.INVISIBLE);}}
        }
        else{
            // No company row, so a setup screen is chosen by company type. Types 3 and 9 start for
            // result with code 2, so onActivityResult can close this screen. sincIniciada is still
            // the empty string from the top of run, so each toast shows just the fixed text.
            if (isPhone==1 && tipoCompany==1) {
                Toast.makeText(MyActivity_original.this,"Iniciando configuración de Dispositivo" + sincIniciada, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), configSyst3.class);intent.putExtra("isPhone", String.valueOf(isPhone));intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness)); startActivity(intent);
            }
            else if (isPhone==1 && tipoCompany==3) {
                Toast.makeText(getApplicationContext(), "Hola 2", Toast.LENGTH_LONG).show();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                start1=1; Intent intent = new Intent(getApplicationContext(), configSyst.class);intent.putExtra("isPhone", String.valueOf(isPhone)); startActivityForResult(intent,2);
            }else if (isPhone==1 && tipoCompany==9) {
                Toast.makeText(getApplicationContext(), "Hola 2", Toast.LENGTH_LONG).show();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                start1=1; Intent intent = new Intent(getApplicationContext(), configClienteVendor.class);intent.putExtra("isPhone", String.valueOf(isPhone)); startActivityForResult(intent,2);
            }
            else if(isPhone==1 && tipoCompany==8){Toast.makeText(MyActivity_original.this,"Iniciando configuración de Dispositivo" + sincIniciada, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), tokenConfig.class); intent.putExtra("isPhone", String.valueOf(isPhone)); intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness)); startActivity(intent);
            }
            else { Toast.makeText(MyActivity_original.this,"Iniciando configuración de Dispositivo" + sincIniciada, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), CONF_SYS.class); intent.putExtra("isPhone", String.valueOf(isPhone));intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness)); startActivity(intent);
            }
        }
        // Published even when no row was read; in that case the ids and names are the empty
        // strings set at the top of run.
        globalClass.setidCom(companyId); globalClass.setidVen(iddVend);globalClass.setnVen(nnVend);globalClass.setrStatus(rrStatus);globalClass.setv_sincIniciada(sincIniciada);globalClass.setVendorId(vendorid);

        // Reads both fields on every click; the branch is chosen by isPhone and the company type
        // fixed in onCreate.
        btnSignIn.setOnClickListener(new View.OnClickListener() {@Override
            public void onClick(View v) {   String userName = editTextUserName.getText().toString();
                password = editTextPassword.getText().toString();
                // Empty fields stop before any lookup. The stored password and the user type come
                // from the login store, and an exception from either lookup is reported as an
                // unknown user.
                if (isPhone==1 && tipoCompany==1) { if (userName.equals("") || password.equals("")) {
                    Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show(); return;
                }
                    // A non-numeric user type makes Integer.valueOf throw; the same catch turns
                    // that into the "Usuario no existe" toast.
                    try {storedPassword = loginDataBaseAdapter.getSinlgeEntry(userName); userTipos=Integer.valueOf(loginDataBaseAdapter.getUserType(userName));
                    } catch (Exception e) {  Toast.makeText(getApplicationContext(), "Usuario no existe", Toast.LENGTH_LONG).show(); return;
                    }if (LoginDataBaseAdapter.checkPassword(password, storedPassword)) {if (rememberCheckBox.isChecked()){loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());
                } else { loginDataBaseAdapter.deleteSaved();
                }if (userTipos==2){Intent intent=new Intent(getApplicationContext(), mnuRepartidores.class);
                    startActivity(intent); finish();
                } else if (userTipos==7){
                    // User type 7 opens the client order menu with vendorid and, unlike types 2
                    // and others, leaves this screen open. The cursor is kept in a field so
                    // onDestroy can close it.
                    clientes_cursor= cliente_dbcon.buscaClienteClientes();Intent intent=new Intent(getApplicationContext(), ORD_MENU_CLIENTES.class);
                    intent.putExtra("vendorid", String.valueOf(vendorid)); startActivity(intent);
                } else{Intent intent=new Intent(getApplicationContext(), adminj.class); startActivity(intent); finish();
                }
                } else {  Toast.makeText(MyActivity_original.this,"Nombre de usuario o clave no corresponden", Toast.LENGTH_SHORT).show();  editTextUserName.requestFocus();}
                }else if (isPhone==1 && tipoCompany==3) {if (userName.equals("") || password.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please fill user name and password", Toast.LENGTH_LONG).show(); return;
                }
                    // For company type 3 the network is checked on the snapshot from run. Online,
                    // getVendor fetches the credentials and the async callback logs in. Offline,
                    // loginPhone3 runs only when the login store's Tfetch has a row.
                    isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();if (isConnected) { getVendor();
                    }else {     Toast.makeText(getApplicationContext(), "Internet connection is not available!", Toast.LENGTH_LONG).show();
                        if (loginDataBaseAdapter.Tfetch().moveToFirst()){loginPhone3();}
                    }
                } else if(isPhone==0) {  if (!userName.equals("") && !password.equals("")) {try {storedPassword = loginDataBaseAdapter.getSinlgeEntry(userName);
                    // On a device where isPhone is 0 the local check mirrors the phone path:
                    // remember box handling, then user type 2 opens mnuRepartidores and every
                    // other type opens adminj; both close this screen.
                    userTipos=Integer.valueOf(loginDataBaseAdapter.getUserType(userName));} catch (Exception e) {Toast.makeText(getApplicationContext(), "Usuario no existe", Toast.LENGTH_LONG).show(); return;}
                    if (LoginDataBaseAdapter.checkPassword(password, storedPassword)) {  if (rememberCheckBox.isChecked()) {   loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());} else { loginDataBaseAdapter.deleteSaved();}
                        if (userTipos==2){ Intent intent=new Intent(getApplicationContext(), mnuRepartidores.class); startActivity(intent); finish();}
                        else{ Intent intent=new Intent(getApplicationContext(), adminj.class); startActivity(intent); finish();
                        } } else { Toast.makeText(MyActivity_original.this,"User name or Password not match 4", Toast.LENGTH_SHORT).show();  editTextUserName.requestFocus();
                    } } else { Toast.makeText(getApplicationContext(), "Por favor llene todos los campos en blanco", Toast.LENGTH_LONG).show();
                }
                }
            }
        });
    }
    /**
     * Reads the installed versionName of this package; versionName1 is shown on screen and later
     * sent in the activity records.
     */
    private void getVersion(){ PackageInfo info = null; try { info = getPackageManager().getPackageInfo(getPackageName(), 0);  } catch (PackageManager.NameNotFoundException e) { e.printStackTrace(); }
        final int versionCode = info.versionCode;
        versionName1 = info.versionName;
        version.setText("Version " + versionName1);
    }
    /**
     * Runs from JSONParseVendor after the server response. It compares the typed user name and
     * password with uusername and ppassword taken from that response. The password is hashed with
     * MD5 first when the system type is "1" and left as typed otherwise. On a match, type "1"
     * opens ProductsDisplay and types "2" or "3" open adminj with the server id.
     */
    private void loginTablet() {
        String userName = editTextUserName.getText().toString(); // Get password from login
        String tipoSis = tipoSistema();
        // MD5 returns 32 lowercase hex characters, so the stored server password must be in that
        // form for type "1" logins.
        if (tipoSis.equals("1")){password=MD5(editTextPassword.getText().toString());
        }else{password=editTextPassword.getText().toString();}  // fetch the Password which is stored for this user
        loginDataBaseAdapter.getSinlgeEntry(userName);  // check the password entered and stored password are same
        // If no usable row arrived, uusername and ppassword keep their earlier values, null on
        // first use; String.equals(null) is false, so the mismatch toast shows.
        if (password.equals(ppassword) && userName.equals(uusername)) { if (rememberCheckBox.isChecked()) {loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());
        } else { loginDataBaseAdapter.deleteSaved();
        } if (tipoSis.equals("1")){  Intent intent = new Intent(getApplicationContext(), ProductsDisplay.class); startActivity(intent); finish();
        }else if (tipoSis.equals("2") || tipoSis.equals("3")){ Intent intent=new Intent(getApplicationContext(), adminj.class); intent.putExtra("idv", idv); startActivity(intent); finish();}
        } else {  Toast.makeText(MyActivity_original.this,"User name or password not match", Toast.LENGTH_LONG).show();  editTextUserName.requestFocus(); }
    }
    /**
     * Local-only login. It hashes the typed password when the system type is "1" and compares it
     * with the stored entry through checkPassword. After a match it routes by system type: "1" to
     * ProductsDisplay, "2" and "3" to adminj. Any other type saves the remember choice but opens
     * nothing.
     */
    private void loginTablet2() {
        String userName = editTextUserName.getText().toString(); // Get password from login
        if (dbcon2.fetchSistema().getString(3).equals("1")){password=MD5(editTextPassword.getText().toString());
        }else{password=editTextPassword.getText().toString();}  // fetch the Password which is stored for this user
        String storedPassword = loginDataBaseAdapter.getSinlgeEntry(userName);
        if (LoginDataBaseAdapter.checkPassword(password, storedPassword) && userName.equals(userName)) {
            if (rememberCheckBox.isChecked()) {loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());
            } else { loginDataBaseAdapter.deleteSaved();
            } if (dbcon2.fetchSistema().getString(3).equals("1")){  Intent intent = new Intent(getApplicationContext(), ProductsDisplay.class); startActivity(intent); finish();
        }else if (dbcon2.fetchSistema().getString(3).equals("2")){
            Intent intent=new Intent(getApplicationContext(), adminj.class);
            startActivity(intent); finish();
        }
        else if (dbcon2.fetchSistema().getString(3).equals("3")){
            Intent intent=new Intent(getApplicationContext(), adminj.class);
            startActivity(intent); finish();
        }
        } else {Toast.makeText(MyActivity_original.this,"User name or password not match", Toast.LENGTH_LONG).show();  editTextUserName.requestFocus();
        }
    }
    /**
     * Offline fallback for the company type 3 sign-in. It checks the same way as loginTablet2 and
     * reads the system type again with a new fetchSistema cursor for each branch test.
     */
    private void loginPhone3() {
        String userName = editTextUserName.getText().toString(); // Get password from login
        if (dbcon2.fetchSistema().getString(3).equals("1")){password=MD5(editTextPassword.getText().toString());
        }else{password=editTextPassword.getText().toString();}  // fetch the Password which is stored for this user
        String storedPassword = loginDataBaseAdapter.getSinlgeEntry(userName);  // check the password entered and stored password are same
        if (LoginDataBaseAdapter.checkPassword(password, storedPassword) && userName.equals(userName)) {
            if (rememberCheckBox.isChecked()) {loginDataBaseAdapter.insertSaved(editTextUserName.getText().toString());
            } else { loginDataBaseAdapter.deleteSaved();
            }if (dbcon2.fetchSistema().getString(3).equals("1")){
            Intent intent = new Intent(getApplicationContext(), ProductsDisplay.class); startActivity(intent); finish();
        }
            else if (dbcon2.fetchSistema().getString(3).equals("2")){
                Intent intent=new Intent(getApplicationContext(), adminj.class);
                startActivity(intent); finish();
            }
            else if (dbcon2.fetchSistema().getString(3).equals("3")){
                Intent intent=new Intent(getApplicationContext(), adminj.class);
                startActivity(intent); finish();
            }
        } else {Toast.makeText(MyActivity_original.this,"User name or password not match", Toast.LENGTH_LONG).show();  editTextUserName.requestFocus();
        }
    }
    /**
     * Each byte is masked to 0–255 and 0x100 is added, so base 16 always gives three digits and
     * substring(1) keeps the zero-padded last two. For example, byte 0x0a becomes 266, then "10a",
     * then "0a". The result is 40 hex characters, or null if anything throws, including a null
     * input.
     */
    public static String getSha1Hex(String clearString) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");messageDigest.update(clearString.getBytes(StandardCharsets.UTF_8));
            byte[] bytes = messageDigest.digest();StringBuilder buffer = new StringBuilder();
            for (byte b : bytes) {buffer.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));} return buffer.toString(); }
        catch (Exception ignored) { ignored.printStackTrace(); return null; }
    }
    /**
     * Starts the license status request; JSONParse reads companyId, so it must already be set.
     */
    private void getLicence(){  new JSONParse().execute();
    }
    /**
     * The catch only covers starting the task; exceptions inside doInBackground happen on the
     * worker thread and never reach it.
     */
    private void getVendedor(){try {new JSONParseVendedor().execute();} catch (NullPointerException e) { e.printStackTrace();}
    }
    private void getBilling(){try {new JSONParseVendorsBilling().execute();} catch (NullPointerException e) { e.printStackTrace();}
    }
    private void setActivity(){ try{  new JSONParsesetActivity().execute();} catch(NullPointerException e){e.printStackTrace(); }
    }
    /**
     * Spaces are removed from both fields, so " ana " is sent as "ana". Types "2" and "3" build
     * the URL from the base plus the user name, and other types send username and password as
     * query parameters. urlUser must be set before execute because JSONParseVendor reads it in the
     * background.
     */
    private void getVendor() {
        String username = editTextUserName.getText().toString().replace(" ", "");
        String password = editTextPassword.getText().toString().replace(" ", "");
        String tipoSis = tipoSistema();
        if (tipoSis.equals("2") || tipoSis.equals("3")){ urlUser=urlUserBase+username;
        }else{urlUser=urlUser2+"&username="+username+"&password="+password;} try {new JSONParseVendor().execute();} catch (NullPointerException e) { e.printStackTrace();}
    }
    /**
     * Opens a fresh cursor on each call; the column value is evaluated before the finally block
     * closes the cursor, so the string is still returned.
     */
    private String tipoSistema() {
        Cursor c = dbcon2.fetchSistema();
        try { return c.getString(3); } finally { c.close(); }
    }
    /**
     * The cursors and the login adapter that are only created on some paths are null-checked.
     * dbcon2, tCursor and cliente_dbcon are always created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipoBusinessCursor!=null) tipoBusinessCursor.close(); if (ttCursor!=null) ttCursor.close(); if (clientes_cursor!=null) clientes_cursor.close();
        dbcon2.close(); tCursor.close(); cliente_dbcon.close(); if (loginDataBaseAdapter!=null) loginDataBaseAdapter.close();
    }
////////////////////////// Manteniendo vivo
    @Override protected void onResume() {Log.v("Example", "onResume");
        // onCreate marks the intent with "Already created" and the first onResume clears it. A
        // later resume without a new onCreate, such as returning from a launched screen, finds
        // null, starts a new instance and finishes this one.
        String action = getIntent().getAction();if (action == null || !action.equals("Already created")) {
            Log.v("Example", "Force restart");
            startActivity(new Intent(this, MyActivity_original.class));   finish();
        } else { getIntent().setAction(null);
        }  super.onResume();
    }@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 2 matters. A cancelled result, or a result code of 2, closes this
        // screen; any other result leaves it running.
        if (requestCode == 2 && resultCode == RESULT_CANCELED) { finish(); } else if (resultCode == 2 && requestCode == 2){finish();
        }
    }@Override
    public boolean onCreateOptionsMenu(Menu menu) { if (isPhone==1){getMenuInflater().inflate(R.menu.m1, menu);}return true;
    }@Override public boolean onOptionsItemSelected(MenuItem item) {  if (item.getItemId() == R.id.mnuInicia) { Intent intent = new Intent(getApplicationContext(), CONF_SYS.class);intent.putExtra("isPhone", String.valueOf(isPhone)); intent.putExtra("tipoBusiness", String.valueOf(tipoBusiness)); startActivity(intent);new MyActivity_original();return true; }
        // The m1 menu is only inflated on phones; mnuInicia opens CONF_SYS, and every other item
        // falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }public static boolean isTablet(Context context) {return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    /**
     * Builds a one-element list holding a single map and stores it in orderList for the upload.
     * Integer.parseInt throws on an empty or non-numeric companyId, so nothing is built in that
     * case. The date uses a four-digit year, then month, then day, joined by dashes, in the device
     * time zone. latitude and longitude are never assigned in this class, so both are sent as
     * "0.0".
     */
    public ArrayList<HashMap<String, String>> getActivityVariables() {
        fecha=(new SimpleDateFormat("yyyy-MM-dd")).format(Calendar.getInstance().getTime());
        Integer.parseInt(companyId);final String vendorName=this.vendorName.getText().toString(); final String vendorDireccion=this.vendorAddress.getText().toString();
        final String vendorCiudad=this.vendorCity.getText().toString(); final String vendorPais=this.vendorCountry.getText().toString();
        final String vendorStatus=this.nnVend; final String vendorVendedorId=this.iddVend; final String idactivity = "1";
        orderList = new ArrayList<HashMap<String, String>>(); HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", vendorName);map.put("vendorDireccion", vendorDireccion);map.put("vendorCiudad", vendorCiudad);
        map.put("vendorPais", vendorPais);map.put("vendorEmail", "email@app-mail.example");map.put("vendorTelefono", "");map.put("vendorVendedorNombre", vendorStatus);
        map.put("vendorVendedorId", vendorVendedorId);map.put("vendorStatus", "1");map.put("version", versionName1);map.put("fecha", fecha);map.put("latitud",String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));map.put("status", "calipso");map.put("idactivity", idactivity);orderList.add(map);return orderList;
    }
    /**
     * Same map as getActivityVariables but without idactivity; registroVendor sends it to the
     * admin endpoint.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {
        fecha=(new SimpleDateFormat("yyyy-MM-dd")).format(Calendar.getInstance().getTime());
        Integer.parseInt(companyId);final String vendorName=this.vendorName.getText().toString(); final String vendorDireccion=this.vendorAddress.getText().toString();
        final String vendorCiudad=this.vendorCity.getText().toString(); final String vendorPais=this.vendorCountry.getText().toString();
        final String vendorStatus=this.nnVend; final String vendorVendedorId=this.iddVend;
        orderList = new ArrayList<HashMap<String, String>>(); HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendorName", vendorName);map.put("vendorDireccion", vendorDireccion);map.put("vendorCiudad", vendorCiudad);
        map.put("vendorPais", vendorPais);map.put("vendorEmail", "email@app-mail.example");map.put("vendorTelefono", "");map.put("vendorVendedorNombre", vendorStatus);
        map.put("vendorVendedorId", vendorVendedorId);map.put("vendorStatus", "1");map.put("version", versionName1);map.put("fecha", fecha);map.put("latitud",String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));map.put("status", "calipso");orderList.add(map);return orderList;
    }
    /**
     * Method to format time in milliseconds to date in our format
     * @param milliSeconds time in mill
     * @param dateFormat date format
     * @return formatted date string
     */
    public static String getDateTimeFromTimeStamp(Long milliSeconds,
                                                  String dateFormat) {
// Create a DateFormatter object for displaying date in
// specified format.
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(dateFormat);formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Formats in UTC whatever the device zone; for example 3,600,000 ms with pattern "HH:mm"
        // gives "01:00".
        Date date = new Date(milliSeconds);
        return formatter.format(date);
    }
    /**
     * Inverse of the formatter above, also in UTC: "01:00" with "HH:mm" parses to 3,600,000. Text
     * that does not match the pattern throws ParseException.
     */
    public static long getTimeStampFromDateTime(String dateTime, String dateFormat) throws ParseException {
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(dateFormat); formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = formatter.parse(dateTime);
        return date.getTime();
    }
// Registro de uso de usuarios
    class registroVendor extends AsyncTask<String, String, String> { protected void onPreExecute() {super.onPreExecute(); calipsoUtils.showProgressDialogUpdating(MyActivity_original.this);
    }
        /**
         * getAllOrder refreshes orderList first. The list is then sent as the "array" field using
         * its toString form, a bracketed list of key=value maps.
         */
        @Override
        protected String doInBackground(String... args) {
            getAllOrder();
// Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();params.add(new BasicNameValuePair("array", orderList.toString()));JSONObject json = CustomHttpClient.makeHttpRequest("https://www.app-server.example/calipso/admin.php", "POST", params);
            Log.d("Create Response", json.toString());
            // A missing success or message key sets success to 0; the number goes back as a string
            // because the task's result type is String.
            try {success = json.getInt("success");message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) { e.printStackTrace();
                success = 0;
            }return success + "";
        }/**Once the back ground task in finished the   result is posted here, this is a separate method from doInBackground**/
        /**
         * Any result other than 1 shows the connection toast; success shares the static field with
         * the other upload task.
         */
        protected void onPostExecute(String file_url) {
            int success = Integer.parseInt(file_url);if (success !=1 ) {Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor remoto", Toast.LENGTH_SHORT).show();
        }}}
// Envia la actividad del usuario al servidor
    class JSONParsesetActivity extends AsyncTask<String, String, String> { protected void onPreExecute() {super.onPreExecute();
    }
        @Override
        protected String doInBackground(String... args) { // Building Parameters
            // Refreshes orderList with the activity variant, including idactivity "1", before
            // sending it to users_activity.
            getActivityVariables();
            List<NameValuePair> params = new ArrayList<NameValuePair>();params.add(new BasicNameValuePair("array", orderList.toString()));JSONObject json = CustomHttpClient.makeHttpRequest("https://www.app-server.example/calipso/users_activity.php", "POST", params);
            Log.d("Create Response", json.toString());
            try {success = json.getInt("success");message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {e.printStackTrace();
                success = 0;
            }return success + "";
        }/**Once the back ground task in finished the   result is posted here, this is a separate method from doInBackground**/
        protected void onPostExecute(String file_url) {
            Integer.parseInt(file_url);
        }
    }
    /**
     * A large screen returns true only for the listed densities; for example a large screen at
     * DENSITY_HIGH is a tablet. A large screen with any other density returns false and leaves
     * isPhone alone. A smaller screen sets isPhone to 1, which is never reset here.
     */
    private static boolean isTabletDevice(Context activityContext) {
        boolean device_large = ((activityContext.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        boolean tablet = false;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) activityContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        if (device_large) {
            int density= metrics.densityDpi;if (density== DisplayMetrics.DENSITY_MEDIUM) { tablet= true;
            }else if (density == DisplayMetrics.DENSITY_MEDIUM){ tablet = true;
            }else if (density == DisplayMetrics.DENSITY_TV){ tablet = true;
            }else if (density == DisplayMetrics.DENSITY_HIGH){ tablet = true;
            }else if (density == DisplayMetrics.DENSITY_XHIGH){ tablet = true;
            }else if (density == DisplayMetrics.DENSITY_400){ tablet = true;
            }else if (density == DisplayMetrics.DENSITY_XXHIGH){ tablet = true;
            }else if (density == DisplayMetrics.DENSITY_XXXHIGH){ tablet = true;
            }return tablet;}
        isPhone=1;return false;
    }//Security
    /**
     * Hashes the string's bytes in the platform default charset. Each byte OR 0x100 spans
     * 0x100–0x1FF, so characters 1–3 are always two hex digits; for example 0x05 becomes "105",
     * which gives "05". The result is 32 characters, or null if MD5 is unavailable.
     */
    public String MD5(String md5) { try {   java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
        byte[] array = md.digest(md5.getBytes()); StringBuffer sb = new StringBuffer(); for (int i = 0; i < array.length; ++i) {
            sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3)); }  return sb.toString();
    } catch (java.security.NoSuchAlgorithmException e) { }
        return null;   }
// Consulta el estado de la licencia
    private class JSONParse extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();calipsoUtils.showProgressDialogUpdating(MyActivity_original.this);
        }
        /**
         * Requests the license record for the current companyId; a non-numeric id throws before
         * the request is made.
         */
        @Override
        protected JSONObject doInBackground(String... args) {int vendorid=Integer.valueOf(companyId); android_2 = null;
            String url="https://app-server.example/calipso/vendor.php?id="+vendorid;JSONParser jParser = new JSONParser(); JSONObject json = jParser.getJSONFromUrl(url);
            return json;
        }@Override
        protected void onPostExecute(JSONObject json) {calipsoUtils.removeProgressDialogUpdating();
            try {
                // Each item's active and company values are added to oslist. The second put
                // returns the value the first put stored, so the status label shows active, and
                // the last item wins. A null response lands in the generic catch and shows "Error
                // 6".
                android_2 = json.getJSONArray(TAG_OS);
                for (int i = 0; i < android_2.length(); i++) {
                    JSONObject c = android_2.getJSONObject(i); // Storing each json item in variable
                    String active = c.getString(TAG_API); String company = c.getString(TAG_COMP);HashMap<String, String> map = new HashMap<String, String>();
                    map.put(TAG_API, active); map.put(TAG_COMP, company); oslist.add(map);tvStatus.setText(map.put(TAG_API, active));
                }
            } catch(JSONException e){ Toast.makeText(getApplicationContext(),"Error 5",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }catch (Exception e) {Toast.makeText(getApplicationContext(),"Error 6",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }if (!tvStatus.getText().toString().equals("")){ Toast.makeText(getApplicationContext()," Status "+tvStatus.getText().toString(), Toast.LENGTH_LONG).show();
        }
        }
    }
// Sincroniza los vendedores de la licencia
    private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            calipsoUtils.showProgressDialogUpdating(MyActivity_original.this);
        }
        @Override
        protected JSONObject doInBackground(String... args) {
            // The seller list is requested for the numeric companyId.
            int vendorid=Integer.valueOf(companyId); android_2 = null;
            String url="https://app-server.example/calipso/vendedor.php?id="+vendorid;
            JSONParser jParser = new JSONParser(); JSONObject json = jParser.getJSONFromUrl(url);
            return json;
        }
        @Override
        protected void onPostExecute(JSONObject json) {
            calipsoUtils.removeProgressDialogUpdating();
            try {
                // An empty array changes nothing and skips the billing sync. The first pass reads
                // and converts every field but keeps nothing, so a missing key or a bad number
                // throws before the deletes and leaves the stored tables intact.
                android_2 = json.getJSONArray(TAG_OS);if (android_2.length()>0){
                    for (int i = 0; i < android_2.length(); i++) { JSONObject c = android_2.getJSONObject(i); c.getString("id"); c.getString("nombre"); c.getString("codigo"); c.getString("status");
                        Double.valueOf(c.getString("comision")); c.getString(TAG_CLAVE); Integer.valueOf(c.getString("tipo")); c.getString(TAG_IDV); }
                    // Second pass: the users and sellers are cleared, then each record is inserted
                    // into both stores. vendorid and userTipos end up holding the last record's
                    // values.
                    loginDataBaseAdapter.deleteUsers();dbcon2.deleteVendedor(); for (int i = 0; i < android_2.length(); i++) { JSONObject c = android_2.getJSONObject(i);
                        String id = c.getString("id"); String nombre = c.getString("nombre");String codigo = c.getString("codigo"); String status = c.getString("status");
                        Double comision = Double.valueOf(c.getString("comision"));String clave = c.getString(TAG_CLAVE);userTipos=Integer.valueOf(c.getString("tipo"));
                        vendorid=c.getString(TAG_IDV);
                        dbcon2.insertVendedor(id,nombre,status,comision);
                        loginDataBaseAdapter.insertEntry(codigo,clave,nombre,userTipos);
                    }
                    // Chains the billing download only after sellers were stored; billing in turn
                    // triggers the activity upload.
                    getBilling();
                }
            } catch(JSONException e){
                e.printStackTrace();Toast.makeText(getApplicationContext(),"No se puede establecer comunicación con el servidor remoto",Toast.LENGTH_LONG).show();
            }catch (Exception e) {
                e.printStackTrace();Toast.makeText(getApplicationContext(),"No se puede establecer comunicación con el servidor remoto",Toast.LENGTH_LONG).show();
            }
        }
    }
// Sincroniza vendedor y permite acceso a usuario
    private class JSONParseVendor extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            calipsoUtils.showProgressDialogUpdating(MyActivity_original.this);
        }
        @Override
        protected JSONObject doInBackground(String... args) {
            // Reads the static urlUser that getVendor set just before execute.
            android_2 = null;
            JSONParser jParser = new JSONParser(); JSONObject json = jParser.getJSONFromUrl(urlUser);
            return json;
        }
        @Override
        protected void onPostExecute(JSONObject json) {
            calipsoUtils.removeProgressDialogUpdating();
            // The system type selects the array key and field names. Types "2" and "3" read TAG_OS
            // with vid and vence, and others read TAG_OS2 with uid and status. After the try,
            // loginTablet always runs, even after an exception.
            String tipo=tipoSistema();
            try {
                if (tipo.equals("2") || tipo.equals("3")){
                    android_2 = json.getJSONArray(TAG_OS);
                } else{ android_2 = json.getJSONArray(TAG_OS2);
                }
                for (int i = 0; i < android_2.length(); i++) {
                    JSONObject c = android_2.getJSONObject(i);
                    if (tipo.equals("2") || tipo.equals("3")){
// Storing each json item in variable
                        idv = c.getString("vid");uusername = c.getString("login");String company = c.getString(TAG_COMP);
                        ppassword = c.getString("password");String address = c.getString("address");String city = c.getString("city");String state = c.getString("state");
                        String phone = c.getString("phone");String date_create = c.getString("date_create");String vence = c.getString("vence");
                        secret_key = c.getString("secret_key");  publishable_key = c.getString("publishable_key");
                        String userid = idv;userTipos=1;
                        // An empty login shows the mismatch toast and stores nothing. Otherwise
                        // the users and config tables are cleared before one entry is inserted, so
                        // with several items the last non-empty one remains.
                        if(uusername.equals("")){Toast.makeText(getApplicationContext(),"Password not match", Toast.LENGTH_LONG).show();
                        } else{  loginDataBaseAdapter.deleteUsers();dbcon2.tBorra();
                            loginDataBaseAdapter.insertEntry(uusername,ppassword,company,userTipos);
                            // Stores the server id as an int, with the company details, _orden,
                            // the user name, both keys and the creation and expiry values from the
                            // response.
                            dbcon2.insertConfig(Integer.valueOf(idv),company,address,city,state,phone,_orden,company,userid,"0","0",uusername,"0","0","0","Services","0","0",secret_key,publishable_key,date_create,vence);
                        }
                    }  else{
// Storing each json item in variable
                        String userid = c.getString("uid");uusername = c.getString("login");String company = c.getString(TAG_COMP);
                        ppassword = c.getString("password");String address = c.getString("address1");String city = c.getString("city");String state = c.getString("state");
                        String phone = c.getString("phone");
                        // For these types the two columns that take the keys receive the vendorid
                        // and email fields instead.
                        secret_key = c.getString("vendorid");   publishable_key = c.getString("email");
                        // The user type comes from the status field, so a non-numeric status
                        // throws and shows the "Error 5" toast.
                        userTipos=Integer.valueOf(c.getString(TAG_STATUS));
                        if(uusername.equals("")){Toast.makeText(getApplicationContext(),"Password not match", Toast.LENGTH_LONG).show();
                        } else{    loginDataBaseAdapter.deleteUsers();dbcon2.tBorra();
                            loginDataBaseAdapter.insertEntry(uusername,ppassword,company,userTipos);
                            dbcon2.insertConfig(Integer.valueOf(userid),company,address,city,state,phone,_orden,company,userid,"0","0",uusername,"0","0","0","Services","0","0",secret_key,publishable_key,"","");
                        }
                    }
                }
            } catch(JSONException e){
                e.printStackTrace();Toast.makeText(getApplicationContext(),"Unable to connect with remote server Error 4 "+e.getMessage(),Toast.LENGTH_LONG).show();
            }catch (Exception e) {
                e.printStackTrace();Toast.makeText(getApplicationContext(),"Internet Connection unavailable Error 5",Toast.LENGTH_LONG).show();
            }loginTablet();
        }
    }
// Sincroniza las facturas del vendedor
    private class JSONParseVendorsBilling extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected JSONObject doInBackground(String... args) { android_2 = null;
            // Invoices are fetched for the numeric companyId; the task shows no progress dialog.
            int vendorid=Integer.valueOf(companyId);String url1="https://app-server.example/calipso/sinc_vendors_facturacion.php?id="+vendorid;
// Receive the all vendors cobros
            JSONParser jParser = new JSONParser(); JSONObject json = jParser.getJSONFromUrl(url1);return json;
        }
        @Override
        protected void onPostExecute(JSONObject json) {
            try {
                android_2 = json.getJSONArray(TAG_OS);
                // With records present, the billing row is shown and the invoice table is rebuilt.
                // For example, an item with id "4", vid "9" and valor "12.5" is stored as (4, 9,
                // date, 12.5).
                if (android_2.length()>0){
                    rlBilling.setVisibility(View.VISIBLE);
                    dbcon2.deleteTableVendorFacturas(); for (int i = 0; i < android_2.length(); i++) { JSONObject c = android_2.getJSONObject(i);
                        String id = c.getString(TAG_IDV); String vid = c.getString("vid");String fecha_factura = c.getString("fecha_factura");String valor = c.getString("valor");
                        dbcon2.insertVendorsFacturas(Integer.valueOf(id),Integer.valueOf(vid),fecha_factura,Double.valueOf(valor));
                    }
                }
            } catch(JSONException e){ Toast.makeText(getApplicationContext(),"Error 8",Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }catch (Exception e) {Toast.makeText(getApplicationContext(),"Error 7 "+e.getMessage(),Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            // The activity upload runs whatever the billing outcome, ending the chain of seller
            // sync, then billing, then activity.
            setActivity();
        }
    }
}
