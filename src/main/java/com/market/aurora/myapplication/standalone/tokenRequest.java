/*
 * Runs a screen where a developer requests a standalone token. It has three views: an intro with a
 * request button, a form, and a result view. The form takes business name, developer name, phone,
 * email, website and a country from a spinner. Sending validates the form on the UI thread; then
 * an AsyncTask packs the fields into one map through getVar, posts it to a vendors service and
 * switches the screen by the numeric code the server returns. The field requesting tracks which
 * view is showing, so the back label either returns to the intro or closes the activity. A
 * receiver for "finish_activity" is registered when the user opens tokenAuthent, so that screen
 * can close this one.
 */
package com.market.aurora.myapplication.standalone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.market.aurora.myapplication.CustomHttpClient;
import com.market.aurora.myapplication.R;
import com.market.aurora.myapplication.servicios.calipsoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are looked up only when the isPhone extra is 1; for any other value, every view field
 * stays null and only broadcastReceiver is created.
 */
public class tokenRequest extends Activity {

    /**
     * Both fields are static, so every instance shares them and they keep the last server response
     * between sends; onPostExecute shows message whatever code came back.
     */
    private static String message = "";
    private static int success = 0;

    // Nombre de los TAGS JSON
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";

    // URL del servicio que registra la solicitud del vendor
    private static final String url_vendors = "https://market.example/standalone/actualiza_vendors.php";

    RelativeLayout rl_tokenRequet;
    TextView lblDetalles, lblDetallesFinal, lblDetalles2, lbl_regresar, lbl_nivel, lbl_nivelDetalles,emailSended;
    Button btn_tokenRequest, btn_enviaRequest;
    BroadcastReceiver broadcastReceiver;
    TextView tokenExiste,businessName,developerName,contactPhone,email,website;
    String fecha;
    ImageView icon1, icon2,iconExiste;
    ArrayList<HashMap<String, String>> orderList;

    /**
     * requesting is 0 while the intro shows, 1 while the form is open and 2 after the server
     * accepted the request; the back label handler branches on it.
     */
    int requesting = 0;
    int isPhone;
    /**
     * validated is reset to 0 at the start of each verificaCampos call and set to 1 only when
     * every check passes.
     */
    int validated = 0;
    String WebUrl = "^((https):\\/\\/)?(www.)?(?!.*(https|www.))[a-zA-Z0-9_-]+(\\.[a-zA-Z]+)+((\\/)[\\w#]+)*(\\/\\w+\\?[a-zA-Z0-9_]+=\\w+(&[a-zA-Z0-9_]+=\\w+)*)?$";

    Spinner citizenship=null;
    private String[] array_spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        array_spinner=new String[1];
        // Desaparece la barra de titulo
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Integer.valueOf throws NumberFormatException if the "isPhone" extra is missing or not
        // numeric, so the caller must always pass it as a numeric string.
        isPhone=Integer.valueOf(getIntent().getStringExtra("isPhone"));

        // Solo se construye la pantalla cuando isPhone es 1.
        if (isPhone==1) {

            // Orientacion libre.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            // Asegura que se cargue el xml correcto.
            setContentView(R.layout.stand_token_request);

            // Referencia los componentes de el archivo xml.
            icon1 = (ImageView) findViewById(R.id.icon);
            icon2 = (ImageView) findViewById(R.id.icon2);
            iconExiste = (ImageView) findViewById(R.id.iconExiste);
            tokenExiste = (TextView) findViewById(R.id.txtTokenExist);
            lbl_regresar = (TextView) findViewById(R.id.txtContinuar);
            emailSended = (TextView) findViewById(R.id.txtEmailSended);
            lbl_nivel = (TextView) findViewById(R.id.lblNivel);
            lbl_nivelDetalles = (TextView) findViewById(R.id.lblNivel_detalles);

            rl_tokenRequet = (RelativeLayout) findViewById(R.id.rl_detalles);
            btn_tokenRequest = (Button) findViewById(R.id.btnToken);
            btn_enviaRequest = (Button) findViewById(R.id.btnTokenRequest);

            // The form container stays hidden until btn_tokenRequest is pressed.
            rl_tokenRequet.setVisibility(View.INVISIBLE);
            lblDetalles = (TextView) findViewById(R.id.lblDetalle1);
            lblDetallesFinal = (TextView) findViewById(R.id.lblDetalleFinal);
            lblDetalles2 = (TextView) findViewById(R.id.lblDetalle2);
            businessName=(TextView) findViewById(R.id.edtNonbreNegocio);
            developerName=(TextView) findViewById(R.id.edtNonbreDesarrolador);
            contactPhone=(TextView) findViewById(R.id.edtPhoneDesarrolador);
            email=(TextView) findViewById(R.id.edtEmail);
            website=(TextView) findViewById(R.id.edtWebsite);
            citizenship=(Spinner) findViewById(R.id.paisSpinner);


            // Mensajes de ayuda para el textview lblDetalles
            lblDetalles.setText(R.string.standalone_descripcion);
            lblDetalles2.setText(R.string.standalone_descripcion2);

                lbl_nivelDetalles.setVisibility(View.VISIBLE);
                lbl_nivel.setVisibility(View.VISIBLE);

            // Click listeners del Boton.
            btn_tokenRequest.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    tokenExiste.setVisibility(View.INVISIBLE);
                    rl_tokenRequet.setVisibility(View.VISIBLE);
                    lblDetalles.setVisibility(View.INVISIBLE);
                    lblDetalles2.setVisibility(View.INVISIBLE);
                    lbl_nivel.setVisibility(View.INVISIBLE);
                    lbl_nivelDetalles.setVisibility(View.INVISIBLE);
                    btn_tokenRequest.setVisibility(View.INVISIBLE);

                    // Marks the form as open, so the back label reverts to the intro instead of
                    // finishing.
                    requesting=1;

                }
            });

            // iconExiste appears only after a code 2 response; tapping it clears the email field
            // and refocuses it so a different address can be typed.
            iconExiste.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    email.setText("");
                    email.requestFocus();
                    emailSended.setVisibility(View.INVISIBLE);
                    iconExiste.setVisibility(View.INVISIBLE);

                }
            });


            tokenExiste.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The receiver is registered at tap time so that tokenAuthent, started with
                    // request code 2, can broadcast "finish_activity" and close this activity as
                    // well. broadcastReceiver is assigned at the end of onCreate, before any tap
                    // can occur.
                    registerReceiver(broadcastReceiver, new IntentFilter("finish_activity"));
                    Intent intent = new Intent(getApplicationContext(), tokenAuthent.class);
                    intent.putExtra("isPhone", String.valueOf(isPhone));
                    startActivityForResult(intent, 2);
                }
            });

            lbl_regresar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // With the form open, the intro views are restored and requesting goes back to
                    // 0; states 2 and 0 both close the activity.
                    if (requesting==1){
                        tokenExiste.setVisibility(View.VISIBLE);
                        rl_tokenRequet.setVisibility(View.INVISIBLE);
                        lblDetalles.setVisibility(View.VISIBLE);
                        lblDetalles2.setVisibility(View.VISIBLE);
                        lbl_nivelDetalles.setVisibility(View.VISIBLE);
                        lbl_nivel.setVisibility(View.VISIBLE);
                        btn_tokenRequest.setVisibility(View.VISIBLE);
                        requesting=0;
                    }else if(requesting==2){
                        finish();
                    }else{
                        finish();
                    }
                }
            });

            btn_enviaRequest.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The network check comes first; when offline, only a toast is shown and no
                    // validation or request runs.
                    if (!calipsoUtils.isNetworkAvailable(tokenRequest.this)) {
                        Toast.makeText(tokenRequest.this, R.string.standalone_internet_unavailable, Toast.LENGTH_SHORT).show();
                    } else {
                        if(verificaCampos()==1){
                            try {
                                // A new task object is created on each tap because an AsyncTask
                                // instance can be executed only once.
                                new tokenRequestSend().execute();
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(tokenRequest.this, R.string.msg_20, Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                }

                // Checks the fields in order and stops at the first empty one, toasting msg_19 and
                // focusing it, so one click reports one problem. If all fields are filled, the
                // email pattern is checked, then the website through isValidate. Example: every
                // field filled but email "dev@" gives msg_22, focus on email and a return of 0, so
                // nothing is sent.
                private int verificaCampos() {
                    validated=0;
                    if (businessName.getText().toString().isEmpty()) {
                        Toast.makeText(tokenRequest.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                        businessName.requestFocus();
                    }else if (developerName.getText().toString().isEmpty()) {
                        Toast.makeText(tokenRequest.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                        developerName.requestFocus();
                    }else if (contactPhone.getText().toString().isEmpty()) {
                        Toast.makeText(tokenRequest.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                        contactPhone.requestFocus();
                    }else if (email.getText().toString().isEmpty()) {
                        Toast.makeText(tokenRequest.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                        email.requestFocus();
                    }else if (website.getText().toString().isEmpty()) {
                        Toast.makeText(tokenRequest.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                        website.requestFocus();
                    }else{
                        // Emptiness was already ruled out by the branches above, so only the
                        // format checks decide here.
                        if (!email.getText().toString().isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                            Toast.makeText(tokenRequest.this, R.string.msg_22, Toast.LENGTH_SHORT).show();
                            email.requestFocus();
                        }
                        else if (!website.getText().toString().isEmpty() && !isValidate()) {
                            Toast.makeText(tokenRequest.this, R.string.msg_23, Toast.LENGTH_SHORT).show();
                            website.requestFocus();
                        }
                        else{
                            validated=1;
                        }
                    }
                    return validated;
                }
            });

            // Covertimos los paises a string
            SortedSet <String> SortedList= new TreeSet<String>();
            // Many locales share one country, and the TreeSet drops those duplicates and sorts the
            // names in String order. Language-only locales have an empty display country and are
            // skipped. Names come out in the device's default language.
            for (Locale locale : Locale.getAvailableLocales()){
                if(!TextUtils.isEmpty(locale.getDisplayCountry())) {
                    SortedList.add(locale.getDisplayCountry());
                }
            }
            // Creamos el adaptador para el spinner
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, SortedList.toArray(new String[SortedList.size()]));
            // The chosen country is later sent under the "city" key by getVar.
            citizenship.setAdapter(spinnerAdapter);


        }

        // The receiver is created outside the isPhone check, so it exists for either value; it
        // only closes the activity when the action is "finish_activity".
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent)
            {
                String action = intent.getAction();
                if(action.equals("finish_activity"))
                {
                    finish();
                }
            }
        };

    }

/**
 * Rebuilds orderList as a list holding one map. The map has the current text of the form fields,
 * the spinner selection as city, today's date as fecha, "0" fillers for the other keys and "N/A"
 * as token. It overwrites both orderList and fecha on each call. doInBackground uses the orderList
 * field rather than the return value, and reads the view text as it stands at that moment from the
 * background thread.
 */
public ArrayList<HashMap<String,String>> getVar(){

    // The pattern gives a four-digit year, a two-digit month and a two-digit day joined by dashes.
    SimpleDateFormat fechacalc = new SimpleDateFormat("yyyy-MM-dd");
    fecha = fechacalc.format(Calendar.getInstance().getTime());

    // Creating new JSON' variable Nodes.
    orderList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> orderMap = new HashMap<>();

    // Creamos un nuevo objecto para la comunicación con el json.
    orderMap.put("login", "0");
    orderMap.put("active", "0");
    orderMap.put("vendor_id", "0");
    orderMap.put("vid", "0");
    orderMap.put("company", businessName.getText().toString());
    orderMap.put("addressline1", "0");
    orderMap.put("city",citizenship.getSelectedItem().toString());
    orderMap.put("state", "0");
    orderMap.put("phone", contactPhone.getText().toString());
    orderMap.put("imp_inc", "0");
    orderMap.put("fecha", fecha);
    orderMap.put("contact", developerName.getText().toString());
    orderMap.put("email", email.getText().toString());
    orderMap.put("website", website.getText().toString());
    orderMap.put("token", "N/A");

    // Volvemos a llenar el orderList
    orderList.add(orderMap);

    return orderList;

}
    /**
     * Returns true for text that is blank after trimming. Otherwise, the lowercased but untrimmed
     * text must match WebUrl, so "site.com " with a trailing space fails because the pattern
     * allows no spaces before its end.
     */
    private boolean isValidate() {
        if(website.getText().toString().toLowerCase().trim().length()>0){
            return website.getText().toString().toLowerCase().matches(WebUrl);
        }else{
            return true;
        }
    }

    /**
     * Background Async Task para actualizar los vendors del sistema
     */
    class tokenRequestSend extends AsyncTask<String, String, String> {

        /**
         * Antes de empezar el Async Task
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is shown on the UI thread before the background work starts, and
            // onPostExecute removes it.
            calipsoUtils.showProgressDialogUpdating(tokenRequest.this);

        }

        /**
         * Envia la solicitud de token al servidor
         */
        @Override
        protected String doInBackground(String... args) {

            // Actualizar Datos de Usuarios.

                getVar();
                // Construir los parámetros.
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("array", orderList.toString()));

                // Obtener el Objeto JSON desde una Petición HTTP POST.
                JSONObject json = CustomHttpClient.makeHttpRequest(url_vendors, "POST", params);

                // Verificar tags de respuesta correcto.
                Log.d("Create Response", json.toString());


                // If the response lacks success or message, a JSONException sets success to 0 but
                // leaves message at its earlier value, which onPostExecute then shows.
                try {

                    // Verificar si el tag ha sido exitoso.
                    success = json.getInt(TAG_SUCCESS);
                    message = json.getString(TAG_MESSAGE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    success = 0;
                }
            // The code travels as a string and onPostExecute parses it back: 1 means accepted, 2
            // means the email was already used, and any other value just shows the message.
            return success + "";

        }

        /**
         * Luego de completar el BackGround operation
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Descartar el logo de carga.
            calipsoUtils.removeProgressDialogUpdating();

            // Si el servidor responde
            if (Integer.parseInt(file_url) == 1) {

                // Message en Pantalla.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

                // On acceptance, the intro and form are hidden, icon1 is swapped for icon2 and
                // msg_21 is shown as the final text; setting requesting to 2 makes the back label
                // close the activity.
                tokenExiste.setVisibility(View.INVISIBLE);
                rl_tokenRequet.setVisibility(View.INVISIBLE);
                lblDetalles.setVisibility(View.INVISIBLE);
                lblDetalles2.setVisibility(View.INVISIBLE);
                lbl_nivelDetalles.setVisibility(View.INVISIBLE);
                lbl_nivel.setVisibility(View.INVISIBLE);
                btn_tokenRequest.setVisibility(View.INVISIBLE);
                icon1.setVisibility(View.INVISIBLE);
                icon2.setVisibility(View.VISIBLE);
                lblDetallesFinal.setVisibility(View.VISIBLE);
                lblDetallesFinal.setText(R.string.msg_21);

                requesting=2;

            } else if(Integer.parseInt(file_url) == 2) {
                // Mostrar aviso de correo ya enviado.
                iconExiste.setVisibility(View.VISIBLE);
                // Message en Pantalla.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                // The form stays open here, and the notice plus iconExiste let the user clear the
                // email and send again.
                emailSended.setVisibility(View.VISIBLE);
                email.requestFocus();
            }else {
                // Message en Pantalla.
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
            }

        }
    }



    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The guard is needed because views were looked up only when isPhone is 1; otherwise
        // emailSended is null.
        if (isPhone==1) {
            emailSended.setVisibility(View.INVISIBLE);
        }
    }


    // Se añaden estos métodos para verificar el ciclo de vida de la aplicación.
    @Override
    protected void onStop()
    {
        // onStop and onResume only call through to the superclass.
        super.onStop();
    }
    @Override
    protected void onResume(){
        super.onResume();
    }




}
