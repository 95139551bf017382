/*
 * Shows a form that either registers a new client or edits an existing one, and the "cCod" extra
 * picks the mode: an empty value means a new client. onCreate opens three database adapters, loads
 * the store and seller ids through gNumero, asks for location permission, checks the GPS provider
 * and writes a last known position into the latitude and longitude views. In new-client mode the
 * main button saves a record through guardaCliente. Otherwise buscaCliente fills the form, and the
 * buttons store the current position through setgps or save edited fields through actualiza. The
 * route spinner is filled from a route query, and onDestroy stops location updates and closes the
 * adapters.
 */
package com.market.aurora.myapplication;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.Calendar;
import java.util.Random;

public class CLI_NUEVO extends Activity implements LocationListener {

    /**
     * Holds the code that guardaCliente builds from month, day and random number; the same string
     * is passed to insertClientes as the code and again near the end of that call.
     */
    private String num_op_c;
    private String num_op_t;
    /**
     * num_vd_m and idStore are loaded from the configuration row by gNumero and passed into each
     * inserted client.
     */
    int num_vd_m;
    int idStore;

    EditText nCliente,nNegocio,nApellido,nDireccion,nCiudad,nTelefono,nNota,Provincia,nPais;
    TextView  nVendedor,latitud,longitud,m,numeroOpc,nombre,totalOrder;

    /**
     * status "Iniciada" is the filter handed to consultaRutas when the route spinner is filled.
     */
    String xy, nnCliente, nnCodigo, status = "Iniciada", status0= "1",nOrden;
    Button btnProcesa, btnRegresa, btnActualiza;
    boolean GpsStatus = false;
    String nivelprecio = "1";
    Intent intent1;
    double latitude;
    double longitude;
    int idRutas = 0;
    LocationManager locationManager ;
    private CLI_DB_A cdbcon;
    private INV_DB_A idbcon;
    private CONF_DB_A cfdbcon;
    Criteria criteria ;
    String Holder ;
    map gps1;
    Location location;
    private Spinner spinner = null;
    /**
     * Maps the route columns codigo and descripcion onto the two text views of each spinner row in
     * cli_nuevo_d.
     */
    String[] from = new String[] { "codigo","descripcion" };
    int[] to = new int[] { R.id.id,R.id.name};
    SimpleCursorAdapter dataAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cli_nuevo);
        latitud = (TextView) findViewById(R.id.LaTextView);
        longitud = (TextView) findViewById(R.id.LoTextView);

        // An empty "cCod" selects new-client mode below; a non-empty value is the id used by
        // buscaCliente, setgps and actualiza.
        nnCliente = getIntent().getStringExtra("nCliente");
        nnCodigo= getIntent().getStringExtra("cCod");

        this.spinner = (Spinner) findViewById(R.id.rutasSpinner);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesa = (Button) findViewById(R.id.btnResume);
        btnActualiza = (Button) findViewById(R.id.btnActulizar);

        nNegocio = (EditText) findViewById(R.id.edtNonbreNegocio);
        nCliente = (EditText) findViewById(R.id.edtNonbre);
        nApellido = (EditText) findViewById(R.id.edtApellido);
        nDireccion = (EditText) findViewById(R.id.Direccion);
        nCiudad = (EditText) findViewById(R.id.edtCiudad);
        Provincia = (EditText) findViewById(R.id.edtProvincia);
        nPais = (EditText) findViewById(R.id.edtPais);
        nTelefono = (EditText) findViewById(R.id.edtTelefono);
        nNota = (EditText) findViewById(R.id.edtNota);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These three adapters stay open for the whole life of the Activity and are closed in
        // onDestroy.
        cdbcon = new CLI_DB_A(this);
        cdbcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();

        cfdbcon = new CONF_DB_A(this);
        cfdbcon.open();

        // carga tienda y vendedor desde la configuracion
        gNumero();

        // The permission request is answered asynchronously, so on a first run localizaGPS below
        // can still find it ungranted and return without reading a position.
        EnableRuntimePermission();
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        criteria = new Criteria();
        // Passing false lets getBestProvider name a provider even when that provider is currently
        // switched off.
        Holder = locationManager.getBestProvider(criteria, false);
        // Metodo check GPS
        CheckGpsStatus();
        // llamada al localizador
        localizaGPS();

        // In edit mode buscaCliente overwrites the form fields and the coordinate views that
        // localizaGPS may already have set.
        if (nnCodigo.equals("")) {
            btnProcesa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guardaCliente(v);
                }
            });
            // A new client has nothing to update yet, so the update button is hidden.
            btnActualiza.setVisibility(View.INVISIBLE);
        }else{
            // buscar Cliente
            buscaCliente();
            btnProcesa.setText("Set GPS");
            btnProcesa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setgps() ;
                }
            });
            // When a position was read, updating also rewrites the stored position with the
            // current latitude and longitude before saving the other fields.
            btnActualiza.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (location != null) {
                        setgps() ;
                    }
                    actualiza();
                }
            });
        }

        // The route cursor is handed to the adapter, which keeps it to back the spinner rows.
        Cursor  cursor_rutas = idbcon.consultaRutas(status);
        dataAdapter = new SimpleCursorAdapter(this,R.layout.cli_nuevo_d, cursor_rutas, from, to);

        dataAdapter.setDropDownViewResource(R.layout.cli_nuevo_d);

        spinner.setAdapter(dataAdapter);
        dataAdapter.notifyDataSetChanged();
    }

    /**
     * Needs GpsStatus from CheckGpsStatus first. If GPS is off, it opens the location settings
     * screen, and if permission is missing it returns silently. onLocationChanged is empty, so
     * latitude and longitude only hold the fix read here.
     */
    public void localizaGPS() {  //  localizador GPS
        if (GpsStatus) {
            if (Holder != null) {
                if (ActivityCompat.checkSelfPermission(CLI_NUEVO.this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                location = locationManager.getLastKnownLocation(Holder);
                // Registers this Activity for updates at most every 12000 ms or 7 metres of
                // movement; onDestroy removes the registration.
                locationManager.requestLocationUpdates(Holder, 12000, 7, this);

                // With no fix the coordinate views keep their previous text, and the latitude and
                // longitude fields keep their old values, which are 0.0 until a fix has been read.
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();

                    latitud.setText(String.valueOf(latitude));
                    longitud.setText(String.valueOf(longitude));

                } else {
                    Toast.makeText(CLI_NUEVO.this, "No hay señal GPS, vuelva a intentarlo mas tarde.", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(CLI_NUEVO.this, "Favor activar el GPS", Toast.LENGTH_LONG).show();
            intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent1);
        }
    }
    // metodo para verificar si GPS esta activado
    public void CheckGpsStatus(){
        // Only the GPS provider is tested here, although Holder may name a different provider.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
    }
    // metodo para solicitar el permiso de GPS
    public void EnableRuntimePermission(){
        // Both branches request the same permission with request code 1; when the user has denied
        // it before, a toast is also shown.
        if (ActivityCompat.shouldShowRequestPermissionRationale(CLI_NUEVO.this, Manifest.permission.ACCESS_FINE_LOCATION)){
            Toast.makeText(CLI_NUEVO.this,"Acceso GPS autorizado",Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(CLI_NUEVO.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }else {
            ActivityCompat.requestPermissions(CLI_NUEVO.this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Builds the client code from the date plus a random number. nextInt(899) gives 0..898, so va
     * is 1..899 and num_op_t is "002".."900". The day takes two digits and the number three, so no
     * two days of the year share a code. Example: 5 March with va 41 gives "3" + "05" + "042"
     * = "305042". The largest is "1231900", which fits an int.
     */
    private void guardaCliente(View v) {
        Random rn = new Random();
        int va = rn.nextInt(899) + 1;
        // Generamos codigo de Orden
        num_op_t = String.format("%03d", va + 1);
        // generrar numero de orden es nuemro general
        Calendar cal = Calendar.getInstance();
        int Año   = cal.get(Calendar.YEAR);
        int Mes   = cal.get(Calendar.MONTH);
        int Dia   = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, hence Mes+1. The month is not padded, so January gives a
        // one-digit prefix: 12 January with va 7 gives "1" + "12" + "008" = "112008".
        num_op_c = "" + (Mes+1) + String.format("%02d", Dia) +num_op_t  ;
        int m_order = Integer.valueOf(num_op_c);

        //datos en string a enviar a base de datos clieente
        String cCliente = nCliente.getText().toString();
        String cApellido = nApellido.getText().toString();
        String cnombre = nNegocio.getText().toString();
        String cDireccion = nDireccion.getText().toString();
        String cci = nCiudad.getText().toString();
        String cp = Provincia.getText().toString();
        String ct = nTelefono.getText().toString();
        String cnote = nNota.getText().toString();
        String cpais = nPais.getText().toString();
        // The coordinates come from the views' text, so they are whatever localizaGPS last wrote
        // there.
        Double cy  = Double.valueOf(latitud.getText().toString());
        Double cx  = Double.valueOf(longitud.getText().toString());

        // The position is INVALID_POSITION when the route query returned no rows.
        int selItem = spinner.getSelectedItemPosition();
        if (selItem == Spinner.INVALID_POSITION) {
            Toast.makeText(getApplicationContext()," Rellene los campos en blanco " , Toast.LENGTH_LONG).show();
            return;
        }
        Cursor cursor_ruta = (Cursor)dataAdapter.getItem(selItem);

        // Reads the column at position 1 of the selected route row and parses it as the route id;
        // a value of 0 counts as a missing route in the check below.
        int index = cursor_ruta.getColumnIndex(cursor_ruta.getColumnName(1));
        idRutas = Integer.valueOf(cursor_ruta.getString(index));

        // Name, business, city, phone, address and route are required; surname, province, note and
        // country may be empty.
        if (nCliente.getText().toString().equals("") || nNegocio.getText().toString().equals("") ||
                nCiudad.getText().toString().equals("") || nTelefono.getText().toString().equals("") ||
                idRutas == 0 || nDireccion.getText().toString().equals("")) {

            Toast.makeText(getApplicationContext()," Rellene los campos en blanco " , Toast.LENGTH_LONG).show();

        } else {
            //establece campos en disable cuando agrega el cliente
            nCliente.setEnabled(false);
            nApellido.setEnabled(false);
            nNegocio.setEnabled(false);
            nDireccion.setEnabled(false);
            nCiudad.setEnabled(false);
            Provincia.setEnabled(false);
            nTelefono.setEnabled(false);
            nNota.setEnabled(false);
            nPais.setEnabled(false);
            spinner.setEnabled(false);
            // actuazila agrega listas de clientes
            cdbcon.insertClientes(num_op_c,String.valueOf(m_order),idStore,num_vd_m, cnombre, cDireccion, cci, cp,
                    ct, "n/a", cCliente,  idRutas, "1",
                    cApellido, String.valueOf(cy), String.valueOf(cx), "1",
                    cnote, cpais, nivelprecio,"0","0.00","0",num_op_c,0,0,"A");
            // Apart from the form values, ids, route and coordinates, the arguments are fixed
            // literals, and nivelprecio is always "1" in this class.
            Toast.makeText(getApplicationContext(), cnombre + " ha sido registrado con exito ", Toast.LENGTH_LONG).show();
            btnProcesa.setEnabled(false);
        }
    }
    // tienda y vendedor desde la configuracion
    private void gNumero() {
        // Reads column 0 as the store id and column 7 as the seller id. Tfetch must return a
        // cursor already placed on a row, because no move happens here, and Integer.valueOf throws
        // if either value is not numeric.
        Cursor c = cfdbcon.Tfetch();
        idStore = Integer.valueOf(c.getString(0));
        num_vd_m = Integer.valueOf(c.getString(7));
        c.close();
    }

    private void buscaCliente() {
        // Same positioning precondition as in gNumero. Columns 12 and 13 hold the stored
        // coordinates, and the business name is taken from the intent extra, not from the row.
        Cursor cursor = CLI_DB_A.buscaClienteId(nnCodigo);
        String lati = cursor.getString(12);
        String longi = cursor.getString(13);

        latitud.setText(lati);
        longitud.setText(longi);

        nNegocio.setText(nnCliente);
        nCliente.setText(cursor.getString(8));
        nApellido.setText(cursor.getString(11));
        nDireccion.setText(cursor.getString(4));
        nCiudad.setText(cursor.getString(5));
        Provincia.setText(cursor.getString(6));
        nPais.setText(cursor.getString(16));
        nTelefono.setText(cursor.getString(7));
        nNota.setText(cursor.getString(15));
        cursor.close();

        // The route cannot be changed in edit mode because actualiza does not save it.
        spinner.setEnabled(false);
    }

    /**
     * Writes the latitude and longitude fields from the last localizaGPS read to the client's
     * record with status "2", then shows those values in the coordinate views.
     */
    private void setgps() {
        Double lati = latitude;
        Double longi = longitude;
        int num_cli = Integer.valueOf(nnCodigo);
        // actuzaliza listas de clientes
        cdbcon.updateSetGPS(nnCodigo, String.valueOf(lati), String.valueOf(longi), "2");

        latitud.setText(String.valueOf(lati));
        longitud.setText(String.valueOf(longi));
        Toast.makeText(getApplicationContext(),"Posición GPS asignada", Toast.LENGTH_LONG).show();
    }

    /**
     * Saves every form field except the route and the coordinates, with status "2". It then locks
     * the form and disables both buttons, so each visit to the screen allows one update.
     */
    private void actualiza() {
        int num_cli = Integer.valueOf(nnCodigo);

        //datos en string a enviar a base de datos clieente
        String cCliente = nCliente.getText().toString();
        String cApellido = nApellido.getText().toString();
        String cnombre = nNegocio.getText().toString();
        String cDireccion = nDireccion.getText().toString();
        String cci = nCiudad.getText().toString();
        String cp = Provincia.getText().toString();
        String ct = nTelefono.getText().toString();
        String cnote = nNota.getText().toString();
        String cpais = nPais.getText().toString();

        //establece campos en disable cuando agrega el cliente
        nCliente.setEnabled(false);
        nApellido.setEnabled(false);
        nNegocio.setEnabled(false);
        nDireccion.setEnabled(false);
        nCiudad.setEnabled(false);
        Provincia.setEnabled(false);
        nTelefono.setEnabled(false);
        nNota.setEnabled(false);
        nPais.setEnabled(false);
        spinner.setEnabled(false);
        btnActualiza.setEnabled(false);

        // actuzaliza listas de clientes
        cdbcon.updateClientes(nnCodigo, cnombre, cDireccion, cci, cp,
                ct, "n/a", cCliente,  cApellido, "2", cnote, cpais);

        Toast.makeText(getApplicationContext(), cnombre + " ha sido registrado con exito ", Toast.LENGTH_LONG).show();
        btnProcesa.setEnabled(false);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Marks "RVisibleNow" true in the default preferences; commit writes it synchronously
        // before onStart returns.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("RVisibleNow", true);
        editor.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the updates that localizaGPS registered with this listener before the database
        // adapters are closed.
        locationManager.removeUpdates(this);
        cdbcon.close();
        idbcon.close();
        cfdbcon.close();
    }

    @Override
    public void onLocationChanged(Location location) {}
    @Override
    public void onProviderDisabled(String provider) {}
    @Override
    public void onProviderEnabled(String provider) {}
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

}
