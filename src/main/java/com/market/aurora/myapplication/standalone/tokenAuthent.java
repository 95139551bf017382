/*
 * Runs the device setup screen, which sends a typed token and business id to a remote service and
 * can fetch and list the endpoint URLs published by a typed domain. onCreate reads the "isPhone"
 * extra and opens two database connections, but it sets the layout and wires the listeners only
 * when isPhone is 1. The send button validates both fields and starts tokenAuthentication, which
 * posts the map built by getVar and branches on the returned success code. The verify button
 * starts getURL, which copies URLs from the JSON reply into fields and then calls lista_url_config
 * to fill three lists whose items open tokenAuthentURLTest. The json, success, message and
 * orderList fields are written by the background tasks and read on the UI thread.
 */
package com.market.aurora.myapplication.standalone;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.market.aurora.myapplication.CONF_DB_A;
import com.market.aurora.myapplication.CustomHttpClient;
import com.market.aurora.myapplication.INV_DB_A;
import com.market.aurora.myapplication.JSONParser;
import com.market.aurora.myapplication.R;
import com.market.aurora.myapplication.servicios.calipsoGlobalVariables_URL;
import com.market.aurora.myapplication.servicios.calipsoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class tokenAuthent extends Activity {

    Button btn_enviaRequest, btnVerifica;
    TextView token, edtGetConfig, id, lbl_regresar;

    private INV_DB_A DB_CONNECTION;

    /**
     * Static, so its value survives across instances; if a reply lacks "message", the toast shows
     * whatever text an earlier run left here.
     */
    private static String message = "";
    /**
     * Key of the JSON array that getURL expects in the domain's reply.
     */
    private static final String TAG_OS = "inicial";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_SUCCESS = "success";

    String getURL_dominio, fecha, id_vendor;
    JSONArray inicial = null;
    /**
     * Holds 0, 1, 2 or 3 after a request, as parsed from the reply; it is forced to 0 when parsing
     * fails.
     */
    private static int success;
    ArrayList<HashMap<String, String>> orderList;
    JSONObject json;
    TelephonyManager telephonyManager;
    private String imei = "";
    /**
     * camposValidos is reset on every validation; token_consulta is never changed here, so getVar
     * always sends "0".
     */
    int camposValidos = 0, token_consulta = 0; // variables de configuracion
    TextView txtEstado, txtUrlmsg;
    RelativeLayout rlEstado, rl_AllgetConfig, rl_List;

    private CONF_DB_A dbConfig; //clase de conexion a la base de datos de configuracion del Sistema.

    /**
     * vendor and vendedores fill the first list; selectedItem holds the last tapped list entry and
     * is also shown by compareURL.
     */
    String gps, vendor, vendedores, selectedItem;
    int isPhone;
    private ArrayAdapter<String> listAdapter, listActualizaDispositivoAdapter, listActualizaNubeAdapter;
    private ListView listConfig, mainListViewActualizaDispositivo, mainListViewActualizaNube;
    ListView stand_db_config;

    /**
     * Filled only by getURL from the domain's reply; until then they are null.
     */
    String URL_Sincroniza_GPS, URL_Sincroniza_Operaciones, URL_Sincroniza_Operaciones_Detalles;
    String URL_Sincroniza_Rutas, URL_Sincroniza_Clientes, URL_Sincroniza_Clientes_Actualizados;
    String URL_Sincroniza_Usuario_Backoffice, URL_Actualiza_Inventario, URL_Actualiza_Ruta;
    String URL_Actualiza_Ofertas_Regalos, URL_Actualiza_Ofertas_Cantidad, URL_Actualiza_Categorias_Productos, URL_Actualiza_Facturas_Clientes, URL_Actualiza_Facturas_Pendiente, URL_Actualiza_Facturas_Clientes_Detalles;
    String URL_Actualiza_Tipo_Facturas, URL_Actualiza_Clientes, URL_Opcion1, URL_Opcion2, URL_Opcion3;

    Cursor db_url_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent objIntent = getIntent();
        // The extra must be a String holding an integer; a missing or non-numeric extra throws
        // NumberFormatException here.
        isPhone = Integer.valueOf(objIntent.getStringExtra("isPhone"));
        Date date = Calendar.getInstance().getTime();
        // Produces day-month-year with two-digit day and month and a four-digit year, separated by
        // hyphens.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        // Computed once per creation and sent as "fecha" by getVar, so a screen left open past
        // midnight still sends the earlier day.
        fecha = df.format(date);
        //*****************************************************************
        // Database Manager ****************************************************
        dbConfig = new CONF_DB_A(this);
        // Opened before the isPhone check, so both connections exist in every case and are closed
        // in onDestroy.
        dbConfig.open();
        // *****************************************************************
        DB_CONNECTION = new INV_DB_A(this);
        DB_CONNECTION.open();
        //**********************************************************************


        if (isPhone == 1) {
            // All layout, view lookups and listeners are set only in this branch; with any other
            // value the activity shows no content.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            //********************************************************************************
            setContentView(R.layout.stand_token_authent);

            token = (TextView) findViewById(R.id.edtNonbreNegocio);
            id = (TextView) findViewById(R.id.edtIdNegocio);
            txtEstado = (TextView) findViewById(R.id.txtEstado);
            txtUrlmsg = (TextView) findViewById(R.id.txtUrlmsg);
            rlEstado = findViewById(R.id.rlOnLine);
            rl_AllgetConfig = findViewById(R.id.rl_AllgetConfig);
            rl_List = findViewById(R.id.rl_List);
            edtGetConfig = (TextView) findViewById(R.id.edtGetConfig);
            lbl_regresar = (TextView) findViewById(R.id.txtContinuar);

            listConfig = findViewById(R.id.listUrlConfig);
            mainListViewActualizaDispositivo = findViewById(R.id.listUrl);
            mainListViewActualizaNube = findViewById(R.id.listUrlSincroniza);

            txtEstado.setText(R.string.standalone_servicio_ofline);
            btn_enviaRequest = (Button) findViewById(R.id.btnTokenRequest);
            btnVerifica = (Button) findViewById(R.id.btnVerifica);
            token.requestFocus();

        // Hides the "URL not found" message as soon as the domain text changes; getURL makes it
        // visible when no reply arrives.
        edtGetConfig.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                txtUrlmsg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {

            }


        });
        btn_enviaRequest.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                    // Connectivity is checked before the fields, so offline users get the network
                    // toast even when the fields are empty.
                    if (calipsoUtils.isNetworkAvailable(tokenAuthent.this)) {
                        // Proceeds only on 1; whitespace-only input counts as filled because the
                        // text is not trimmed.
                        if (verificaCampos() == 1) {
                            try {
                                // The catch sees only exceptions thrown while starting the task,
                                // not failures inside doInBackground.
                                new tokenAuthent.tokenAuthentication().execute();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                Toast.makeText(tokenAuthent.this,  R.string.msg_20,  Toast.LENGTH_LONG).show();
                            }
                        }
                    } else {
                        Toast.makeText(tokenAuthent.this,  R.string.standalone_internet_unavailable, Toast.LENGTH_SHORT).show();
                    }


            }

            // Checks token before id and focuses the first empty one; both cases show the same
            // msg_19 text.
            private int verificaCampos() {

                camposValidos = 0;
                if (token.getText().toString().isEmpty()) {
                    Toast.makeText(tokenAuthent.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                    token.requestFocus();
                } else if (id.getText().toString().isEmpty()) {
                    Toast.makeText(tokenAuthent.this, R.string.msg_19, Toast.LENGTH_SHORT).show();
                    id.requestFocus();
                } else {
                    camposValidos = 1;
                }
                return camposValidos;
            }
        });
        btnVerifica.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                if (calipsoUtils.isNetworkAvailable(tokenAuthent.this)) {

                    // Trims and removes every space character, so "ab c.org" becomes "abc.org";
                    // tabs and other whitespace are kept.
                    getURL_dominio = edtGetConfig.getText().toString().trim().replaceAll(" ", "");
                    // Not required to be non-empty; an empty id yields a request ending in "?id=".
                    id_vendor = id.getText().toString().trim().replaceAll(" ", "");

                    // Only the domain is required before the request starts.
                    if (!getURL_dominio.isEmpty()) {
                        try {
                            new tokenAuthent.getURL().execute();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(tokenAuthent.this,  R.string.msg_20,  Toast.LENGTH_LONG).show();
                        }

                    } else {
                        Toast.makeText(tokenAuthent.this, "Digite el nombre de su dominio", Toast.LENGTH_LONG).show();
                        edtGetConfig.requestFocus();
                    }
                } else {
                    Toast.makeText(tokenAuthent.this,  R.string.standalone_internet_unavailable, Toast.LENGTH_SHORT).show();
                }
            }
        });
        lbl_regresar.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        }

    }

    /**
     * Builds three adapters from the current URL fields and attaches them, each time replacing the
     * previous adapters and click listeners. getURL calls it once per element of the "inicial"
     * array, so with several elements the lists end up showing the last one.
     */
    private void lista_url_config() {

        // First list: two entries, vendor then vendedores.
        String[] localUrls = {vendor, vendedores};


        // Second list: nine update URLs, in this fixed order.
        String[] rutasActualiza = {URL_Actualiza_Inventario, URL_Actualiza_Ruta,URL_Actualiza_Clientes, URL_Actualiza_Ofertas_Regalos,
                URL_Actualiza_Ofertas_Cantidad, URL_Actualiza_Categorias_Productos, URL_Actualiza_Facturas_Clientes, URL_Actualiza_Facturas_Pendiente, URL_Actualiza_Facturas_Clientes_Detalles};

        // Third list: ten sync URLs, the last three being the optional entries.
        String[] webUrls = {URL_Sincroniza_Operaciones, URL_Sincroniza_Operaciones_Detalles, URL_Sincroniza_GPS, URL_Sincroniza_Clientes,
                URL_Sincroniza_Clientes_Actualizados, URL_Sincroniza_Usuario_Backoffice,  URL_Sincroniza_Rutas, URL_Opcion1, URL_Opcion2, URL_Opcion3};

        ArrayList<String> urlConfig = new ArrayList<>();

        ArrayList<String> urlActualizaDispositivo = new ArrayList<>();

        ArrayList<String> urlActualizaNube = new ArrayList<>();

        urlConfig.addAll(Arrays.asList(localUrls));
        urlActualizaDispositivo.addAll(Arrays.asList(rutasActualiza));
        urlActualizaNube.addAll(Arrays.asList(webUrls));

        // Each row displays its string through the simplerow layout.
        listAdapter = new ArrayAdapter<>(this, R.layout.simplerow, urlConfig);
        listActualizaDispositivoAdapter = new ArrayAdapter<>(this, R.layout.simplerow, urlActualizaDispositivo);
        listActualizaNubeAdapter = new ArrayAdapter<>(this, R.layout.simplerow, urlActualizaNube);

        // The list container becomes visible only once a reply has been parsed.
        rl_List.setVisibility(View.VISIBLE);
        listConfig.setAdapter(listAdapter);
        mainListViewActualizaDispositivo.setAdapter(listActualizaDispositivoAdapter);
        mainListViewActualizaNube.setAdapter(listActualizaNubeAdapter);

        // All three lists use the same handler: the tapped string goes out as "selectURL" and
        // isPhone as an int extra to tokenAuthentURLTest.
        listConfig.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = (String) parent.getItemAtPosition(position);
                Intent intent = new Intent(getApplicationContext(), tokenAuthentURLTest.class);
                intent.putExtra("isPhone", isPhone);
                intent.putExtra("selectURL", selectedItem);
                startActivity(intent);

            }
        });
        mainListViewActualizaDispositivo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectedItem = (String) parent.getItemAtPosition(position);
                Intent intent = new Intent(getApplicationContext(), tokenAuthentURLTest.class);
                intent.putExtra("isPhone", isPhone);
                intent.putExtra("selectURL", selectedItem);
                startActivity(intent);
            }
        });
        mainListViewActualizaNube.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                selectedItem = (String) parent.getItemAtPosition(position);
                Intent intent = new Intent(getApplicationContext(), tokenAuthentURLTest.class);
                intent.putExtra("isPhone", isPhone);
                intent.putExtra("selectURL", selectedItem);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows selectedItem in a dialog that cannot be closed by touching outside it; only the
     * btnRegresa button dismisses it.
     */
    private void compareURL() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.termina_ruta);
        dialog.setTitle("Compare Resultados");
        dialog.setCanceledOnTouchOutside(false);
        TextView link = dialog.findViewById(R.id.txt3);
        link.setText(selectedItem);
        Button dialogButton = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button cancelButton = dialog.findViewById(R.id.btnRegresa);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * Replaces orderList with a new list holding one map of vid, token, token_consulta and fecha,
     * read from the fields at call time. doInBackground sends it in toString form, such as
     * "[{vid=7, token=abc, token_consulta=0, fecha=...}]", with keys in HashMap iteration order.
     */
    public ArrayList<HashMap<String, String>> getVar() {

        orderList = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vid", id.getText().toString());
        map.put("token", token.getText().toString());
        map.put("token_consulta", String.valueOf(token_consulta));
        map.put("fecha", fecha);
        orderList.add(map);
        return orderList;
    }

    class tokenAuthentication extends AsyncTask<String, String, String> {

        /**
         * Calls finish() on the enclosing activity for intents whose action is "finish_activity",
         * the same action onPostExecute broadcasts on code 2.
         */
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (action.equals("finish_activity")) {
                    finish();
                }

            }
        };

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog stays up until onPostExecute removes it, which happens before
            // any branch runs.
            calipsoUtils.showProgressDialogUpdating(tokenAuthent.this);
            // Cleared so a reply from an earlier run cannot be read again.
            json = null;
        }

        @Override
        protected String doInBackground(String... args) {

            // Must run before the params are built, because it rebuilds orderList from the current
            // field text.
            getVar(); //Variables de Envio.
            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // The whole list travels as a single form field named "array".
            params.add(new BasicNameValuePair("array", orderList.toString()));
            json = CustomHttpClient.makeHttpRequest(calipsoGlobalVariables_URL.ServiceURL.URL_Standalone_token_authent, "POST", params);

            Log.d("Create Response", json.toString());
            try {
                // success is read before message, so a missing or non-integer "success" skips the
                // message read and leaves the previous message text.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            // Passed as a string and parsed back with Integer.parseInt in onPostExecute.
            return success + "";
        }

        @Override
        protected void onPostExecute(String file_url) {
            calipsoUtils.removeProgressDialogUpdating();
            // Code 1 only shows the message; code 2 marks the service online, rewrites system
            // settings and closes; code 3 reveals the domain panel; any other code only shows the
            // message.
            if (Integer.parseInt(file_url) == 1) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();// Success = 1
            } else if (Integer.parseInt(file_url) == 2) {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();// Success = 2
                txtEstado.setText(R.string.standalone_servicio_online);
                btn_enviaRequest.setText(R.string.continual);
                /**
                 * Preferencias generales del sistema.
                 */
                dbConfig.deleteSystem();
                // deleteSystem runs first, so the system settings hold just this newly inserted
                // row afterwards.
                dbConfig.insertSistema2(8, "8", "8", "8", "Distribucion", "8", "8");
                // Broadcasts "finish_activity" so that receivers listening for it can close, then
                // this activity finishes itself.
                Intent broadcastIntent = new Intent("finish_activity");
                sendBroadcast(broadcastIntent);
                finish();

            } else if (Integer.parseInt(file_url) == 3){
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();// Success = 3
                // Reveals the panel where a domain can be typed and checked with the verify
                // button.
                rl_AllgetConfig.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();// Success = 0
            }
        }
    }

    private class getURL extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared before the request so a failed fetch leaves null rather than an earlier
            // reply.
            json = null;
            calipsoUtils.showProgressDialogUpdating(tokenAuthent.this);

        }

        @Override
        protected JSONObject doInBackground(String... arg0) {

            JSONParser jParser = new JSONParser();
            json = jParser.getJSONFromUrl("https://www." + getURL_dominio + "/standalone/get_url.php?id=" + id_vendor);

            return json;

        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A null reply leads to the not-found path; the progress dialog is removed in both
            // branches.
            if (json != null) {
                try {
                    // Removed before parsing, so the dialog also closes when parsing throws.
                    calipsoUtils.removeProgressDialogUpdating();
                    // A reply without an "inicial" array throws JSONException and ends with the
                    // msg_20 toast.
                    inicial = json.getJSONArray(TAG_OS);

                    // An empty array shows nothing and gives no message; each element overwrites
                    // every URL field before the lists are rebuilt.
                    for (int i = 0; i < inicial.length(); i++) {
                        final JSONObject e = inicial.getJSONObject(i);

                        // Every key is required: getString throws on the first missing one,
                        // leaving earlier fields updated and the lists not rebuilt for that
                        // element.
                        gps = e.getString("gps");
                        vendedores = e.getString("vendedores");
                        vendor = e.getString("vendor");
                        URL_Actualiza_Inventario = e.getString("inventario");
                        URL_Actualiza_Ruta = e.getString("rutas");
                        URL_Actualiza_Clientes = e.getString("clientes");
                        URL_Actualiza_Ofertas_Regalos = e.getString("ofertasregalos");
                        URL_Actualiza_Ofertas_Cantidad = e.getString("ofertascantidad");
                        URL_Actualiza_Tipo_Facturas = e.getString("tipofactura");
                        URL_Actualiza_Categorias_Productos = e.getString("categoriasproductos");
                        URL_Actualiza_Facturas_Clientes = e.getString("facturascliente");
                        URL_Actualiza_Facturas_Pendiente = e.getString("facturaspendiete");
                        URL_Actualiza_Facturas_Clientes_Detalles = e.getString("facturasclientesdetalles");
                        URL_Sincroniza_Operaciones  = e.getString("sincroniza_operaciones");
                        URL_Sincroniza_Operaciones_Detalles = e.getString("sincroniza_operacionesdetalles");
                        URL_Sincroniza_GPS  = e.getString("sincroniza_gps");
                        URL_Sincroniza_Clientes  = e.getString("sincroniza_clientes");
                        URL_Sincroniza_Clientes_Actualizados  = e.getString("sincroniza_clientesactualizados");
                        URL_Sincroniza_Usuario_Backoffice = e.getString("sincroniza_usuariosbackoffice");
                        URL_Sincroniza_Rutas = e.getString("sincroniza_rutas");
                        URL_Opcion1 = e.getString("opcional_1");
                        URL_Opcion2 = e.getString("opcional_2");
                        URL_Opcion3 = e.getString("opcional_3");
                        lista_url_config();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(tokenAuthent.this,  R.string.msg_20,  Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "No se encontraron registros asociados a esta URL", Toast.LENGTH_LONG).show();// Success = 0
                calipsoUtils.removeProgressDialogUpdating();
                // Shows the "URL not found" hint, which the TextWatcher hides again once the
                // domain is edited.
                txtUrlmsg.setVisibility(View.VISIBLE);
                edtGetConfig.requestFocus();
            }


        }
    }

    @Override
    protected void onDestroy() {
        // Closes both connections opened in onCreate, before super.onDestroy runs.
        dbConfig.close();
        DB_CONNECTION.close();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
