/*
 * Asks for a numeric business ID, fetches the vendor record for it from the server and shows the
 * company name. The click listener checks the text, rewrites the query string of the shared static
 * url with the id and starts JSONParse. JSONParse downloads the record in the background, then
 * walks the inicial array on the main thread. For each entry it appends the company and active
 * flag to oslist and writes the company into companyText.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Inicial_Equipo extends Activity {

    // url to make request
    private static String url = "https://shop.example/calipso/vendor.php?id=";
    /**
     * Static, like url, so the last entered id outlives this activity instance for as long as the
     * process runs.
     */
    private static int id;
    // JSON Node names
    private static final String TAG_OS = "inicial";
    private static final String TAG_COMP= "company";
    private static final String TAG_NAME = "login";
    private static final String TAG_API = "active";
    // "inicial" JSONArray
    JSONArray inicialArray = null;

    // Hashmap for ListView
    ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();

    ListView list;
    TextView companyText;
    TextView name;
    TextView api;
    Button Btngetdata;
    Button btnSalir;
    TextView ver;
    String fecha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inicial_equipo);

        // A fresh list on each onCreate; entries from repeated fetches pile up in it until the
        // activity is created again.
        oslist = new ArrayList<HashMap<String, String>>();
        Btngetdata = (Button) findViewById(R.id.getdata);
        btnSalir   = (Button) findViewById(R.id.regresa1);
        String formato = "yyyy-MM-dd";
        SimpleDateFormat formatoFecha = new SimpleDateFormat(formato);
        Date date = Calendar.getInstance().getTime();
        fecha = formatoFecha.format(date);

        Btngetdata.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                TextView ruta = (TextView) findViewById(R.id.editText12);
                String texto = ruta.getText().toString();
                // Empty input shows the contact prompt instead. Non-numeric input shows a
                // message and stops.
                if(!texto.equals("")) {
                    try {
                        // Integer.valueOf accepts an optional sign, so "-3" passes this check and
                        // is sent as is.
                        id = Integer.valueOf(texto);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getApplicationContext(),
                                "El ID de negocio debe ser un numero",
                                Toast.LENGTH_LONG).show();
                        return;
                    }


                    // calling async task to get json
                    url =  url.substring(0, url.indexOf("=") + 1)+id;
                    // The line above keeps everything up to and including the first = and appends
                    // the id, so a first search for 42 and a later search for 7 give
                    // ...vendor.php?id=42 and then ...vendor.php?id=7, instead of one long chain
                    // of ids.
                    new Inicial_Equipo.JSONParse().execute();
                }else{
                    Toast toast =Toast.makeText(getApplicationContext(),
                            "Por favor inserte su ID de negocio, si no posee un ID de negocio, por favor contactenos via email contacto@shop.example",
                            Toast.LENGTH_LONG);
                    toast.show();
                }



            }

        });
        btnSalir.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
    }

    /**
     * Runs the request off the main thread; the progress dialog is shown before it starts and
     * dismissed when the result arrives.
     */
    private class JSONParse extends AsyncTask<String, String, JSONObject> {
        private ProgressDialog pDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Inicial_Equipo.this);
            pDialog.setMessage("Obteniendo datos del servidor remoto ...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

            // companyText is looked up before the request so that onPostExecute can write to it.
            companyText = (TextView) findViewById(R.id.companyN);

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            // Getting JSON from URL
            return jParser.getJSONFromUrl(url);
        }


        @Override
        protected void onPostExecute(JSONObject json) {
            pDialog.dismiss();
            try {
                // Getting JSON Array from URL
                inicialArray = json.getJSONArray(TAG_OS);
                // A missing inicial key, or a missing company or active field, raises
                // JSONException and shows the no-data toast; rows parsed before the failure stay
                // in oslist.
                for (int i = 0; i < inicialArray.length(); i++) {
                    JSONObject c = inicialArray.getJSONObject(i);

                    // Storing  JSON item in a Variable
                    String company = c.getString(TAG_COMP);
                    String active = c.getString(TAG_API);

                    // Adding value HashMap key => value
                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put(TAG_COMP, company);
                    map.put(TAG_API  , active);

                    oslist.add(map);

                    // map.put returns the value it replaces, which here is the company stored just
                    // above, so the view shows this row's company; with several rows the last one
                    // stays on screen.
                    companyText.setText(map.put(TAG_COMP, company));

                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),
                        "No se encontraron datos para ese ID de negocio",
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
