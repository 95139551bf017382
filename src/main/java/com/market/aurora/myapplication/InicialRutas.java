/*
 * Lists the stored routes from the local database as a multi-choice list, and the user starts or
 * cancels a route by checking or unchecking its row. onCreate opens the route and configuration
 * databases, reads the seller id and name, stamps the current date and time, and fills the
 * latitude and longitude fields from the GPS tracker. Starting a route writes its status and
 * position locally and records a GPS row through dataGPS. It then runs posiciongps, which builds
 * its payload with getAllOrder and posts it to the server. Those later steps read fields that
 * onCreate and the click listener filled in, so they rely on that order.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class InicialRutas extends Activity {


    /**
     * Timestamp in yyyy-MM-dd HH:mm:ss form, taken once in onCreate; both the local GPS row and
     * the posted payload use it, so every start made while this screen stays open carries the same
     * time.
     */
    String fechahora;
    String fecha;
    /**
     * Set to "S" only when a network is connected or connecting at onCreate; otherwise it stays
     * null.
     */
    String internet;

    boolean isConnected;
    boolean isWiFi;

    private ProgressDialog pDialog;
    private Context context;
    TextView nombre;
    /**
     * Read as text from the configuration cursor; dataGPS parses it with Integer.valueOf, so it
     * must hold digits.
     */
    String idVendedor;
    String nomVendedor;
    private SQLController dbcon;
    private INV_DB_A idbcon;
    private CONF_DB_A confdbcon;

    private RutasAdapter mAdapter = null;

    // array list
    ArrayList<HashMap<String, String>> orderList;
    private String URL_GPS = "https://www.shop.example//calipso/gps.php";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
    /**
     * Written by the background task from the server reply and read back in onPostExecute; success
     * drops to 0 when the reply lacks the expected keys.
     */
    int success = 0;
    String message = "";

    CheckBox checkBox;
    ListView choiceList;
    TextView tvDisplayDate;
    TextView tvDisplayTime;
    TextView latitud;
    TextView longitud;

    SimpleCursorAdapter adapter;
    GPSTracker gps;

    /**
     * Calendar fields captured in onCreate; month is 0-based, which the date label corrects.
     */
    int year;
    int month;
    int day;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listviewmain1);

        choiceList = (ListView) findViewById(R.id.list1);
        dbcon = new SQLController(this);
        idbcon = new INV_DB_A(this);
        dbcon.open();
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        //<<<<<<<<<<< Verificar la conexion a Internet >>>>>>>>>>>>>>>>>>>
        ConnectivityManager CManager =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo NInfo = CManager.getActiveNetworkInfo();
        tvDisplayDate = (TextView) findViewById(R.id.fechaInicio);
        tvDisplayTime = (TextView) findViewById(R.id.digitalClock);

        Calendar cal = Calendar.getInstance();
        year  = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day   = cal.get(Calendar.DAY_OF_MONTH);
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
        String nStatus = globalVariable.getrStatus();

        latitud = (TextView)findViewById(R.id.LaTextView);
        longitud = (TextView)findViewById(R.id.LoTextView);
        gps = new GPSTracker(this);

        // getString is called without moving the cursor, so Tfetch must return it already on a
        // row; column 6 is read as the seller name and column 7 as the seller id.
        Cursor vCon = confdbcon.Tfetch();
        idVendedor  = vCon.getString(7);
        nomVendedor = vCon.getString(6);
        vCon.close();

        // Both formats read the same clock: the full timestamp goes to fechahora and the date
        // alone to fecha, and both end up in the payload.
        SimpleDateFormat formatoFecha = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = Calendar.getInstance().getTime();
        fechahora = formatoFecha.format(date);

        formatoFecha = new SimpleDateFormat("yyyy-MM-dd");
        date = Calendar.getInstance().getTime();
        fecha = formatoFecha.format(date);

        // When no location is available, the settings alert is shown and the two fields keep
        // whatever text the layout gives them, and that text is what later gets stored and posted.
        if(gps.canGetLocation()){
            double latitudC = gps.getLatitude();
            double longitudC = gps.getLongitude();
            latitud.setText(String.valueOf(latitudC));
            longitud.setText(String.valueOf(longitudC));

        }else{
            gps.showSettingsAlert();
        }

        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first.
        isConnected = NInfo != null && NInfo.isConnectedOrConnecting();
        if(isConnected){
            internet = "S";
        }

        // For day 5 and month index 2, the label reads 5-3- followed by the year.
        tvDisplayDate.setText(new StringBuilder()
                // Month is 0 based so add 1
                .append(day).append("-")
                .append(month + 1).append("-")
                .append(year));

        Cursor curse = dbcon.fetch();

        // Columns are bound in order: _id to cod1, codigo to cod and descripcion to full; the
        // click listener later parses the cod text as the route code.
        String[] el = new String[] { "_id", "codigo", "descripcion"};
        int[] to = new int[] { R.id.cod1, R.id.cod, R.id.full};

        SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
                R.layout.listviewmain, curse, el, to);

        // Multiple-choice mode keeps a checked state per row, and a tap toggles it before
        // onItemClick runs, so isItemChecked tells whether this tap started or cancelled the
        // route.
        choiceList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        choiceList.setTextFilterEnabled(true);

        choiceList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("null")
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {

                // A checked row starts the route: the entry gets status Iniciada with the shown
                // date, clock text and position, the stored and application-wide route status
                // become 1, the route's clients are flagged A, a local GPS row is stored and the
                // position is posted.
                if (choiceList.isItemChecked(position)) {
                    ImageView imageView=(ImageView)view.findViewById(R.id.icon2);
                    imageView.setImageResource(R.drawable.ck3);


                    final TextView codeTxt = (TextView)view.findViewById(R.id.cod);
                    final TextView latitud = (TextView)findViewById(R.id.LaTextView);
                    final TextView longitud = (TextView)findViewById(R.id.LoTextView);
                    // nombre is assigned only when a route is started; dataGPS and getAllOrder read
                    // it below.
                    nombre = (TextView)view.findViewById(R.id.full);

                    // Integer.valueOf throws NumberFormatException when the code text is not a
                    // number, for example when it is empty.
                    int cod = Integer.valueOf(codeTxt.getText().toString());
                    String tvDisplay = tvDisplayDate.getText().toString();
                    String timeDisplay = tvDisplayTime.getText().toString();
                    String lati = latitud.getText().toString();
                    String longi = longitud.getText().toString();
                    String status = "Iniciada";
                    dbcon.updateEntry(cod, status, tvDisplay, timeDisplay, lati, longi);
                    dbcon.updateStatusRuta("1");
                    globalVariable.setrStatus("1");
                    dbcon.updateClientesRutas(cod, "A");
                    // dataGPS needs nombre, which is assigned above, and posiciongps reads it
                    // again on its background thread through getAllOrder.
                    dataGPS();
                    new posiciongps().execute();

                        Toast.makeText(getApplicationContext(),"Ruta Iniciada con exito Status : "+ status , Toast.LENGTH_SHORT).show();
                } else {
                    ImageView imageView=(ImageView)view.findViewById(R.id.icon2);
                    imageView.setImageResource(R.drawable.uck);

                    TextView codeTxt = (TextView)view.findViewById(R.id.cod);
                    TextView latitud = (TextView)findViewById(R.id.LaTextView);
                    TextView longitud = (TextView)findViewById(R.id.LoTextView);


                    int cod = Integer.valueOf(codeTxt.getText().toString());
                    String tvDisplay = tvDisplayDate.getText().toString();
                    String timeDisplay = tvDisplayTime.getText().toString();
                    String lati = latitud.getText().toString();
                    String longi = longitud.getText().toString();
                    String status = "Cancelada";
                    dbcon.updateEntry(cod, status, tvDisplay, timeDisplay, lati, longi);

                    dbcon.updateClientesRutas(cod, "");
                    Toast.makeText(getApplicationContext(),"Ruta Cancelada Status : "+ status , Toast.LENGTH_SHORT).show();
                }
            }
        });

        ((android.widget.Button) findViewById(R.id.buttonRutasAccount)) .setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
    }

    /**
     * Builds a one-element list holding a single map with the seller, position, timestamp, date
     * and the tapped route's description as location, and status fixed at iniciada. It also
     * replaces the orderList field, which doInBackground serializes. It needs nombre to be set, so
     * it only works after a row has been checked.
     */
    public ArrayList<HashMap<String, String>> getAllOrder(){

        orderList = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("vendedorid", idVendedor);
        map.put("latitud", String.valueOf(latitud.getText()));
        map.put("longitud", String.valueOf(longitud.getText()));
        map.put("datetime", fechahora);
        map.put("nombre", nomVendedor);
        map.put("status", "iniciada");
        map.put("location", nombre.getText().toString());
        map.put("fecha", fecha);

        orderList.add(map);
        return orderList;

    }

    /**
     * Shows a dialog with a fixed title and message; its only button dismisses it.
     */
    private void SimpleAlert(){
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
        alertbox.setTitle("Simple Alert");
        alertbox.setMessage("This is simple alert box");
        alertbox.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertbox.create().show();

    }

    /**
     * Stores the current position of the route start in the local database
     */

    private  void dataGPS(){
        // The position stored is the text currently shown in the two fields, and the order and
        // branch values are stored as "0".
        String lati   = String.valueOf(latitud.getText());
        String longi  = String.valueOf(longitud.getText());
        int vend      = Integer.valueOf(idVendedor);
        String local  = nombre.getText().toString();
        String status = "Iniciada";
        String order = "0";
        String Suc   = "0";
        idbcon.insertGPS(vend,lati, longi, fechahora, nomVendedor, order, status, Suc , local);

    }
    /**
     * Shows a cancelable progress dialog, posts the payload on a background thread and reports the
     * outcome in a toast; the string passed between the two steps is the success flag.
     */
    class posiciongps extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(InicialRutas.this);
            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        // Post Data
        protected String doInBackground(String... args) {
            getAllOrder();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The array parameter carries orderList.toString(), which is the list and map text
            // form, such as [{fecha=..., status=iniciada, ...}], rather than JSON, with keys in
            // HashMap iteration order.
            params.add(new BasicNameValuePair("array",
                    orderList.toString() ));
            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS,
                    "POST", params);
            Log.d("Create Response", json.toString());
            try {
                // A reply missing success or message throws JSONException; success is then reset
                // to 0 so onPostExecute takes the failure branch, while message keeps its earlier
                // value.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            return (success) + "";
        }
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            pDialog.dismiss();
            // Only a flag of 1 shows the server's message; any other value shows the
            // connection-failure toast.
            int res = Integer.parseInt(file_url);
            if (res == 1) {
                Toast.makeText(getApplicationContext(),  message, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor ", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
