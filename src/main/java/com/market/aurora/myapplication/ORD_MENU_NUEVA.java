/*
 * Shows a salesperson's route and all-clients lists, opens an order menu for the tapped client,
 * and tracks the device position for the order extras and an optional client map. onCreate opens
 * three database helpers, reads the seller id and name from the config table, and requests
 * location permission. It then binds the route list to a SimpleCursorAdapter whose filter
 * re-queries the database from two search boxes. The tab handlers swap the one ListView between
 * route and all-clients adapters, or open other screens. localizaGPS fills the position fields
 * that the click handlers, actualizaDatabase and onMapReady read, and onDestroy stops the location
 * updates it registers.
 */
package com.market.aurora.myapplication;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class ORD_MENU_NUEVA extends FragmentActivity implements LocationListener,
        OnMapReadyCallback, GoogleMap.OnPolylineClickListener, GoogleMap.OnPolygonClickListener {
    /**
     * Client, inventory and configuration database helpers; each is opened in onCreate before any
     * query runs.
     */
    private CLI_DB_A Cdbcon;
    private INV_DB_A idbcon;
    private CONF_DB_A dbconConfig;

    SearchView busqueda;
    SearchView codeBusqueda;
    SupportMapFragment mapFragment;

    double latitudeActual;
    double longitudeActual;

    /**
     * Client coordinates as strings; onMapReady overwrites them with each map row, so they hold
     * the last client drawn and stay null until the map has been built.
     */
    String latitudeCliente;
    String LongitudeCliente;

    /**
     * Cursors from the client helper: route clients, all clients, stored map rows, and route rows
     * with the coordinate columns read by actualizaDatabase.
     */
    Cursor clientesRuta;
    Cursor clientesTodos;
    Cursor clientesMapa;
    Cursor clientesRutaMapa;

    String idVendedor;
    String nomVendedor;

    Intent intent1;

    //mapa
    LocationManager locationManager;
    Criteria criteria;
    Location location;
    Context context;

    /**
     * Name of the location provider picked by getBestProvider; localizaGPS does nothing while it
     * is null.
     */
    String Holder;

    /**
     * Result of CheckGpsStatus; when false, localizaGPS sends the user to the system location
     * settings instead of reading a fix.
     */
    boolean GpsStatus = false;

    ListView cListView;

    /**
     * Filter values passed to every route query and route search; status1 is used by the code
     * search and the all-clients name search.
     */
    String status = "A";
    String statusCliente = "1";

    /**
     * Both this pair and latitudeActual/longitudeActual are set from the same fix, and only the
     * Actual pair is sent in the order extras.
     */
    double latitude = 0.0;
    double longitude = 0.0;

    int todosClientes = 0;
    /**
     * Set to 1 once localizaGPS gets a fix and back to 0 in onDestroy; actualizaDatabase runs only
     * while it is 1.
     */
    int isGPS = 0;
    /**
     * Shared between the text watchers and the filter query providers: the watcher that fired last
     * sets 0 (name) or 1 (code), and runQuery reads it to choose the database search.
     */
    int buscarPor = 0;
    int buscarPorTodos = 0;

    String status1 = "1";

    RelativeLayout rClientes;
    TextView tClientes;
    View vClientes;
    RelativeLayout rTodos;
    TextView tTodos;
    View vTodos;
    RelativeLayout rNuevoCliente;
    TextView tNuevoCliente;
    View vNuevoCliente;
    RelativeLayout rMapa;
    TextView tMapa;
    View vMapa;
    RelativeLayout rMapView;
    RelativeLayout rEstadisticas;

    Button btnActualiza;

    ListView listViewTodos;

    Button btnProcesa;

    Button btnRegresa;

    LinearLayout lClientes;

    String mSelect;

    /**
     * Null until a list is built; buscaClienteRuta and buscaClienteTodos read the current
     * adapter's cursor so they can close it after swapping adapters.
     */
    SimpleCursorAdapter adapterClientesRuta = null;
    SimpleCursorAdapter adapterClientesTodos = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cliente_menu_nueva_orden);

        cListView = (ListView)findViewById(R.id.listaClientes);
        // Both fields are looked up with the same id, so they refer to one ListView and the tab
        // handlers' visibility calls act on that single view.
        listViewTodos = (ListView)findViewById(R.id.listaClientes);

        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();

        dbconConfig = new CONF_DB_A(this);
        dbconConfig.open();

        // All-clients cursor loaded up front; buscaClienteTodos closes it the first time it builds
        // its adapter.
        clientesTodos = Cdbcon.cccfetch();

        // Map cursors are fetched once here; onMapReady and actualizaDatabase use these instances
        // rather than querying again.
        clientesMapa = Cdbcon.buscaClienteMapa();
        clientesRutaMapa = Cdbcon.ccfetchMapa(status, statusCliente);

        btnRegresa = (Button)findViewById(R.id.btnRegresa);

        // Reads the seller from the first config row, column 7 as id and column 6 as name; with no
        // row both stay null and consultaOrdenes sends a null name.
        Cursor clog = dbconConfig.Tfetch();
        if (clog.moveToFirst()){
            idVendedor = clog.getString(7);
            nomVendedor = clog.getString(6);
        }

        /**
         * Solicita el permiso de ubicación
         */
        EnableRuntimePermission();

                // Lets the system choose the screen orientation.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        /**
         * Obtiene el mejor proveedor de ubicación
         */
         locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        criteria = new Criteria();

        // A Criteria with no requirements set, and false for enabledOnly, so the chosen provider
        // may be one that is currently switched off.
        Holder = locationManager.getBestProvider(criteria, false);

        // Must be set before CheckGpsStatus below, which reads the system service through this
        // context.
        context = getApplicationContext();

        busqueda = (SearchView)findViewById(R.id.searchView);
        busqueda.setQueryHint("Nombre");

        codeBusqueda = (SearchView)findViewById(R.id.codeSearchView);
        codeBusqueda.setQueryHint("Codigo");

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lClientes = (LinearLayout)findViewById(R.id.lClientes);

        rClientes = (RelativeLayout)findViewById(R.id.rClientes);
        rMapa = (RelativeLayout)findViewById(R.id.rMapa);
        rTodos = (RelativeLayout)findViewById(R.id.rTodos);
        rNuevoCliente = (RelativeLayout)findViewById(R.id.rNuevoCliente);

        rMapView = (RelativeLayout)findViewById(R.id.rMapView);

        tClientes = (TextView)findViewById(R.id.textClientes);
        tMapa = (TextView)findViewById(R.id.textMapa);
        tTodos = (TextView)findViewById(R.id.textTodos);
        tNuevoCliente = (TextView)findViewById(R.id.textNuevoCliente);

        vClientes = findViewById(R.id.vClientes);
        vMapa= findViewById(R.id.vMapa);
        vTodos = findViewById(R.id.vTodos);
        vNuevoCliente = findViewById(R.id.vNuevoCliente);

        // The map container starts hidden and no tab handler makes it visible again.
        rMapView.setVisibility(View.INVISIBLE);

        // Order matters: GpsStatus must be filled before localizaGPS tests it. If permission has
        // not been granted yet, localizaGPS returns early and onRequestPermissionsResult calls it
        // again.
        CheckGpsStatus();
        localizaGPS();

        // Route tab: highlights its header and indicator, grays the others, and rebuilds the list
        // from the route query.
        rClientes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rTodos.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rClientes.setBackgroundResource(R.drawable.dgray);

                // Because both fields are the same view, the later VISIBLE call wins and the list
                // stays shown.
                listViewTodos.setVisibility(View.INVISIBLE);
                cListView.setVisibility(View.VISIBLE);
                rMapView.setVisibility(View.INVISIBLE);

                vClientes.setVisibility(View.VISIBLE);
                vNuevoCliente.setVisibility(View.INVISIBLE);
                vMapa.setVisibility(View.INVISIBLE);
                vTodos.setVisibility(View.INVISIBLE);

                // Records which list is shown: 0 for route clients, 1 for all clients.
                todosClientes = 0;

                tClientes.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tTodos.setTextColor(getResources().getColor(R.color.gray));
                tMapa.setTextColor(getResources().getColor(R.color.gray));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));

                buscaClienteRuta();
            }
        });

        // Map tab only restyles the headers and opens REC_CONSULTA; it neither shows the map
        // container here nor calls viewMap.
        rMapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.dgray);
                rTodos.setBackgroundResource(R.drawable.lgray);

                tClientes.setTextColor(getResources().getColor(R.color.gray));
                tTodos.setTextColor(getResources().getColor(R.color.gray));
                tMapa.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));

                Intent i = new Intent(getApplicationContext(),REC_CONSULTA.class);
                startActivity(i);
            }
        });

        // All-clients tab: the list stays visible, since the VISIBLE call comes last, and it is
        // rebound to the all-clients adapter.
        rTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rTodos.setBackgroundResource(R.drawable.dgray);

                cListView.setVisibility(View.INVISIBLE);
                listViewTodos.setVisibility(View.VISIBLE);
                rMapView.setVisibility(View.INVISIBLE);

                vClientes.setVisibility(View.INVISIBLE);
                vNuevoCliente.setVisibility(View.INVISIBLE);
                vMapa.setVisibility(View.INVISIBLE);
                vTodos.setVisibility(View.VISIBLE);

                tClientes.setTextColor(getResources().getColor(R.color.gray));
                tTodos.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tMapa.setTextColor(getResources().getColor(R.color.gray));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));

                todosClientes = 1;

                buscaClienteTodos();
            }
        });

        // Orders tab restyles the headers and hands off to consultaOrdenes, which opens CON_ORD.
        rNuevoCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.dgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rTodos.setBackgroundResource(R.drawable.lgray);

                cListView.setVisibility(View.VISIBLE);
                rMapView.setVisibility(View.INVISIBLE);

                vClientes.setVisibility(View.INVISIBLE);
                vNuevoCliente.setVisibility(View.VISIBLE);
                vMapa.setVisibility(View.INVISIBLE);
                vTodos.setVisibility(View.INVISIBLE);

                tClientes.setTextColor(getResources().getColor(R.color.gray));
                tTodos.setTextColor(getResources().getColor(R.color.gray));
                tMapa.setTextColor(getResources().getColor(R.color.gray));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));

                consultaOrdenes();
            }
        });

       // The listener set further down in onCreate replaces this one, because a ListView keeps one
       // item click listener, so this handler is never the one that receives clicks.
       cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (cListView.isItemChecked(position)){
                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);

                    String nombreCliente = textView0.getText().toString();

                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod111);
                    String cCod_cli = textViewCP.getText().toString();

                    TextView textViewNivel = (TextView)view.findViewById(R.id.nivel);
                    String nivel = textViewNivel.getText().toString();

                    TextView textViewCanalid = (TextView)view.findViewById(R.id.canalid);
                    String canalid = textViewCanalid.getText().toString();

                    TextView textViewRutaId = (TextView)view.findViewById(R.id.rutaid);
                    String rutaid = textViewRutaId.getText().toString();

                    TextView textViewCredito = (TextView)view.findViewById(R.id.credito);
                    String credito = textViewCredito.getText().toString();

                    Intent i = new Intent(getApplicationContext(), OPC_MENU.class);
                    i.putExtra("nCliente", nombreCliente);
                    i.putExtra("cCod", cCod_cli);
                    i.putExtra("nivel", nivel);
                    i.putExtra("canalid", canalid);
                    i.putExtra("latitud",String.valueOf(latitudeActual));
                    i.putExtra("longitud",String.valueOf(longitudeActual));
                    i.putExtra("latitudeCliente",latitudeCliente);
                    i.putExtra("longitudeCliente",LongitudeCliente);
                    i.putExtra("rutaid",rutaid);
                    i.putExtra("credito",credito);

                    startActivity(i);

                   }else{

                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);
                    String nCliente = textView0.getText().toString();

                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod);
                    String cCod_cli = textViewCP.getText().toString();

                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + cCod_cli + " " + nCliente, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Initial route list: the same column-to-view binding used in buscaClienteRuta, with _id
        // shown in R.id.cCod111 and codigo in R.id.cCod.
        clientesRuta = Cdbcon.ccfetch(status, statusCliente);

        String[] fromR = new String[] {"_id", "codigo", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio",
                "canalid","id_cliente_rutas","credito"};
        adapterClientesRuta = new SimpleCursorAdapter(this, R.layout.cliente_menu_nueva_orden_list_details,
                clientesRuta, fromR,
                new int[] {R.id.cCod111, R.id.cCod, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel,
                        R.id.canalid, R.id.rutaid, R.id.credito});

        // In single choice mode a tap checks the tapped row, so the isItemChecked test in the
        // click handlers normally takes the order branch.
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        cListView.setTextFilterEnabled(true);

        cListView.setAdapter(adapterClientesRuta);

        adapterClientesRuta.notifyDataSetChanged();

        // Shows the route client count, such as "12 Clientes en ruta" for a 12-row cursor.
        Toast.makeText(getApplicationContext(), clientesRuta.getCount() + " Clientes en ruta", Toast.LENGTH_SHORT).show();

        /**
         * SELECCIONE EL CLIENTE Y TOME LOS VALORES DEL MISMO
         */
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Handler in effect for the initial route list. It reads the row's bound TextViews and
            // starts OPC_MENU with them and the current position, for example "latitud" as "0.0"
            // when no fix has arrived yet.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (cListView.isItemChecked(position)){
                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);

                    String nombreCliente = textView0.getText().toString();

                    TextView clienteID = (TextView)view.findViewById(R.id.cCod111);
                    String cliente_id = clienteID.getText().toString();

                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod111);
                    String cliente_view = textViewCP.getText().toString();

                    TextView textViewNivel = (TextView)view.findViewById(R.id.nivel);
                    String nivel = textViewNivel.getText().toString();

                    TextView textViewCanalid = (TextView)view.findViewById(R.id.canalid);
                    String canalid = textViewCanalid.getText().toString();

                    TextView textViewRutaId = (TextView)view.findViewById(R.id.rutaid);
                    String rutaid = textViewRutaId.getText().toString();

                    TextView textViewCredito = (TextView)view.findViewById(R.id.credito);
                    String credito = textViewCredito.getText().toString();

                    Intent i = new Intent(getApplicationContext(), OPC_MENU.class);
                    i.putExtra("nCliente", nombreCliente);
                    // cliente_id and cliente_view both come from R.id.cCod111, the _id column, so
                    // the two extras carry the same text.
                    i.putExtra("cliente_id", cliente_id);
                    i.putExtra("cliente_view", cliente_view);
                    i.putExtra("nivel", nivel);
                    i.putExtra("canalid", canalid);
                    i.putExtra("latitud",String.valueOf(latitudeActual));
                    i.putExtra("longitud",String.valueOf(longitudeActual));
                    i.putExtra("latitudeCliente",latitudeCliente);
                    i.putExtra("longitudeCliente",LongitudeCliente);
                    i.putExtra("rutaid",rutaid);
                    i.putExtra("credito",credito);

                    startActivity(i);

                }else{

                    // Fallback for an unchecked row: shows the list position, the _id text and the
                    // client name.
                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);
                    String nCliente = textView0.getText().toString();

                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod111);
                    String cCod_cli = textViewCP.getText().toString();

                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + cCod_cli + " " + nCliente, Toast.LENGTH_SHORT).show();
                }
            }
        });

        Toast.makeText(getApplicationContext(), " Presione sobre el cliente para hacer una orden", Toast.LENGTH_SHORT).show();

        // Typing in the name box marks a name search and hands the text to the adapter filter,
        // which calls runQuery off the UI thread and swaps in the returned cursor.
        EditText myFilter = (EditText) findViewById(R.id.buscarNombre);
        myFilter.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                buscarPor = 0;
                adapterClientesRuta.getFilter().filter(s.toString());
            }
        });

        // The code box works the same way but sets buscarPor to 1, so runQuery searches by code.
        EditText myFilterCodigo = (EditText) findViewById(R.id.buscarCodigo);
        myFilterCodigo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                buscarPor = 1;
                adapterClientesRuta.getFilter().filter(s.toString());
            }
        });

        // Picks the database search from the flag the last watcher set; the constraint is the
        // whole text of the box that changed.
        adapterClientesRuta.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence constraint) {

                if (buscarPor == 1){
                    return Cdbcon.buscaClientesRutaCodigo(constraint.toString(), status1, status, statusCliente);
                }else{
                    return Cdbcon.sfetch0(constraint.toString(), status, statusCliente);
                }
            }
        });
    }

    /**
     * Rebuilds the list on the all-clients query, with the same column binding and click behaviour
     * as the route list. Name search goes through sfetch with status1, and code search through
     * buscaClienteId.
     */
    private void buscaClienteTodos(){
        // Keeps the cursor being replaced: the previous all-clients adapter's cursor, or the one
        // from onCreate on the first call.
        Cursor anterior = adapterClientesTodos != null ? adapterClientesTodos.getCursor() : clientesTodos;
        clientesTodos = Cdbcon.cccfetch();

        String[] fromR = new String[] {"_id", "codigo", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio",
                "canalid","id_cliente_rutas","credito"};
        adapterClientesTodos = new SimpleCursorAdapter(this, R.layout.cliente_menu_nueva_orden_list_details,
                clientesTodos, fromR,
                new int[] {R.id.cCod111, R.id.cCod, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel,
                        R.id.canalid, R.id.rutaid, R.id.credito});

        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(adapterClientesTodos);
        // The old cursor is closed only after the list has a new adapter, so the list is never
        // left bound to a closed cursor.
        if (anterior != null) anterior.close();
        adapterClientesTodos.notifyDataSetChanged();

        // Count toast, such as "250 Clientes" for a 250-row cursor.
        Toast.makeText(getApplicationContext(), clientesTodos.getCount() + " Clientes", Toast.LENGTH_SHORT).show();

        /**
         * SELECCIONE EL CLIENTE Y TOME LOS VALORES DEL MISMO
         */
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Same order hand-off as the route list, but only cliente_id is sent, from the _id
            // text in R.id.cCod111.
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (cListView.isItemChecked(position)){
                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);

                    String nombreCliente = textView0.getText().toString();

                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod111);
                    String cCod_cli = textViewCP.getText().toString();

                    TextView textViewNivel = (TextView)view.findViewById(R.id.nivel);
                    String nivel = textViewNivel.getText().toString();

                    TextView textViewCanalid = (TextView)view.findViewById(R.id.canalid);
                    String canalid = textViewCanalid.getText().toString();

                    TextView textViewRutaId = (TextView)view.findViewById(R.id.rutaid);
                    String rutaid = textViewRutaId.getText().toString();

                    TextView textViewCredito = (TextView)view.findViewById(R.id.credito);
                    String credito = textViewCredito.getText().toString();

                    Intent i = new Intent(getApplicationContext(), OPC_MENU.class);
                    i.putExtra("nCliente", nombreCliente);
                    i.putExtra("cliente_id", cCod_cli);
                    i.putExtra("nivel", nivel);
                    i.putExtra("canalid", canalid);
                    i.putExtra("latitud",String.valueOf(latitudeActual));
                    i.putExtra("longitud",String.valueOf(longitudeActual));
                    i.putExtra("latitudeCliente",latitudeCliente);
                    i.putExtra("longitudeCliente",LongitudeCliente);
                    i.putExtra("rutaid",rutaid);
                    i.putExtra("credito",credito);

                    startActivity(i);

                }else{

                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);
                    String nCliente = textView0.getText().toString();

                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod);
                    String cCod_cli = textViewCP.getText().toString();

                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + cCod_cli + " " + nCliente, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // These watchers drive the all-clients adapter and set buscarPorTodos, which the runQuery
        // below reads.
        EditText myFilter = (EditText) findViewById(R.id.buscarNombre);
        myFilter.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                buscarPorTodos = 0;
                adapterClientesTodos.getFilter().filter(s.toString());
            }
        });

        EditText myFilterCodigo = (EditText) findViewById(R.id.buscarCodigo);
        myFilterCodigo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                buscarPorTodos = 1;
                adapterClientesTodos.getFilter().filter(s.toString());
            }
        });

        adapterClientesTodos.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence constraint) {

                // Flag 1 means the code box changed and the text goes to buscaClienteId; otherwise
                // it is a name search limited by status1.
                if (buscarPorTodos == 1){
                    return Cdbcon.buscaClienteId(constraint.toString());
                }else{
                    return Cdbcon.sfetch(constraint.toString(),status1);
                }
            }
        });
    }

    /**
     * Rebuilds the stored client map rows from the route rows, with each client's straight-line
     * distance from the current fix. It needs at least one route row and isGPS == 1, since it
     * reads location directly; otherwise it only shows the waiting-for-GPS toast.
     */
    private void actualizaDatabase(){

        if (clientesRutaMapa.moveToFirst() && isGPS == 1){
            int total = 0;
            int total1 = 0;

            // Clears the stored map rows only when the cursor loaded in onCreate had any, then
            // refills them in the loop.
            if (clientesMapa.moveToFirst()){
                Cdbcon.deleteClientesMapa();
            }

            clientesRutaMapa.moveToFirst();
            do{

                // Columns 0, 1, 3, 7, 14, 15 and 16 of the route map cursor are id, name, contact,
                // channel, latitude, longitude and the position value stored with the row.
                String cID = clientesRutaMapa.getString(0);
                String cNombre = clientesRutaMapa.getString(1);
                String cContacto = clientesRutaMapa.getString(3);
                String cCanalId = clientesRutaMapa.getString(7);
                String cLatitude = clientesRutaMapa.getString(14);
                String cLongitude = clientesRutaMapa.getString(15);
                Integer cPosition = clientesRutaMapa.getInt(16);

                total = total + 1;

                // A latitude of 0 means the client has no position, so it is counted in total but
                // not stored. A null or non-numeric string makes Double.valueOf throw.
                if (Double.valueOf(cLatitude) != 0.0) {

                    total1 = total1 + 1;

                    LatLng origen = new LatLng(location.getLatitude(), location.getLongitude());
                    LatLng destino = new LatLng(Double.valueOf(cLatitude), Double.valueOf(cLongitude));
                    String distanciaCliente = getDistance(origen, destino);

                    // Stores the client's id, name, contact, channel, coordinates, distance string
                    // and position value; the other arguments are fixed literals.
                    Cdbcon.insertClientesMapa(Integer.valueOf(cID), cNombre, 0, 0, cContacto, "d", "c", "p"
                            , cCanalId, "m", "n", 1, "1", "1", cLatitude, cLongitude, "a", "e", "p", "a", distanciaCliente
                            ,cPosition);

                }

            }while(clientesRutaMapa.moveToNext());

            // Example: 10 route rows of which 6 have a non-zero latitude gives "6 Clientes con
            // posición GPS asignada de 10 en ruta".
            Toast.makeText(getApplicationContext(), total1 + " Clientes con posición GPS asignada de " + total + " en ruta", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getApplicationContext(), " Esperando señal GPS ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the straight-line distance in meters between two points as text, computed by
     * Location.distanceTo. The provider names given to the two Location objects do not affect the
     * result.
     */
    public String getDistance(LatLng source, LatLng destination) {
        Location locationA = new Location("One");
        locationA.setLatitude(source.latitude);
        locationA.setLongitude(source.longitude);
        Location locationB = new Location("Two");
        locationB.setLatitude(destination.latitude);
        locationB.setLongitude(destination.longitude);
        // String.valueOf of the float result keeps the decimal form, for example "1523.7" for
        // about 1.5 km.
        return String.valueOf(locationA.distanceTo(locationB));
    }

    /**
     * Rebuilds the route list from a fresh route query and re-attaches the click handler, the two
     * search watchers and the filter query provider to the new adapter.
     */
    private void buscaClienteRuta(){

        // adapterClientesRuta is created in onCreate, so here the previous route cursor is always
        // taken from it, possibly a filtered one, and closed after the swap.
        Cursor anterior = adapterClientesRuta != null ? adapterClientesRuta.getCursor() : clientesRuta;
        clientesRuta = Cdbcon.ccfetch(status, statusCliente);

        String[] fromR = new String[] {"_id", "codigo", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio",
                "canalid","id_cliente_rutas","credito"};
        adapterClientesRuta = new SimpleCursorAdapter(this, R.layout.cliente_menu_nueva_orden_list_details,
                clientesRuta, fromR,
                new int[] {R.id.cCod111, R.id.cCod, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel,
                        R.id.canalid, R.id.rutaid, R.id.credito});

        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(adapterClientesRuta);
        if (anterior != null) anterior.close();
        adapterClientesRuta.notifyDataSetChanged();

        Toast.makeText(getApplicationContext(), clientesRuta.getCount() + " Clientes en ruta", Toast.LENGTH_SHORT).show();

        /**
         * SELECCIONE EL CLIENTE Y TOME LOS VALORES DEL MISMO
         */
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (cListView.isItemChecked(position)){
                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);
                    String nombreCliente = textView0.getText().toString();

                    // In this handler the cliente_id extra comes from the _id column bound to
                    // R.id.cCod111.
                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod111);
                    String cCod_cli = textViewCP.getText().toString();

                    TextView textViewNivel = (TextView)view.findViewById(R.id.nivel);
                    String nivel = textViewNivel.getText().toString();

                    TextView textViewCanalid = (TextView)view.findViewById(R.id.canalid);
                    String canalid = textViewCanalid.getText().toString();

                    TextView textViewRutaId = (TextView)view.findViewById(R.id.rutaid);
                    String rutaid = textViewRutaId.getText().toString();

                    TextView textViewCredito = (TextView)view.findViewById(R.id.credito);
                    String credito = textViewCredito.getText().toString();

                    Intent i = new Intent(getApplicationContext(), OPC_MENU.class);
                    i.putExtra("nCliente", nombreCliente);
                    i.putExtra("cliente_id", cCod_cli);
                    i.putExtra("nivel", nivel);
                    i.putExtra("canalid", canalid);
                    i.putExtra("latitud",String.valueOf(latitudeActual));
                    i.putExtra("longitud",String.valueOf(longitudeActual));
                    i.putExtra("latitudeCliente",latitudeCliente);
                    i.putExtra("longitudeCliente",LongitudeCliente);
                    i.putExtra("rutaid",rutaid);
                    i.putExtra("credito",credito);

                    startActivity(i);

                }else{

                    TextView textView0 = (TextView)view.findViewById(R.id.Cliente);
                    String nCliente = textView0.getText().toString();

                    // The fallback toast shows the codigo text from R.id.cCod, while the order
                    // branch sends the _id text.
                    TextView textViewCP = (TextView)view.findViewById(R.id.cCod);
                    String cCod_cli = textViewCP.getText().toString();

                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + cCod_cli + " " + nCliente, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each call adds these watchers to the same EditTexts; they reference the field
        // adapterClientesRuta, so typing filters whichever route adapter is current.
        EditText myFilter = (EditText) findViewById(R.id.buscarNombre);
        myFilter.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                buscarPor = 0;
                adapterClientesRuta.getFilter().filter(s.toString());
            }
        });

        EditText myFilterCodigo = (EditText) findViewById(R.id.buscarCodigo);
        myFilterCodigo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                buscarPor = 1;
                adapterClientesRuta.getFilter().filter(s.toString());
            }
        });

        adapterClientesRuta.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence constraint) {

                if (buscarPor == 1){
                    return Cdbcon.buscaClientesRutaCodigo(constraint.toString(), status1, status, statusCliente);
                }else{
                    return Cdbcon.sfetch0(constraint.toString(), status, statusCliente);
                }
            }
        });
    }

    /**
     * Opens CON_ORD with the seller name read from the config row in onCreate.
     */
    private void consultaOrdenes(){
        Intent i = new Intent(getApplicationContext(), CON_ORD.class);
        i.putExtra("nomVendedor",nomVendedor);
        startActivity(i);
    }

    /**
     * Highlights the map header, shows its label in a toast, and asks the map fragment for its
     * GoogleMap; drawing happens later in onMapReady on this activity.
     */
    private void viewMap(){
        rClientes.setBackgroundResource(R.drawable.lgray);
        rTodos.setBackgroundResource(R.drawable.lgray);
        rNuevoCliente.setBackgroundResource(R.drawable.lgray);
        rMapa.setBackgroundResource(R.drawable.dgray);

        tClientes.setTextColor(getResources().getColor(R.color.gray));
        tTodos.setTextColor(getResources().getColor(R.color.gray));
        tMapa.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
        tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));

        Toast.makeText(getApplicationContext(), tMapa.getText().toString(), Toast.LENGTH_SHORT).show();

        // Requires a SupportMapFragment with id map in the layout; getMapAsync calls onMapReady
        // once the map is ready.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Reads the last known fix from the chosen provider and registers this activity for updates.
     * It needs GPS switched on, a non-null provider and either location permission. Without
     * permission it returns silently; with GPS off it opens the location settings.
     */
    public void localizaGPS(){
        if (GpsStatus == true)
        {
            if(Holder != null)
            {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }

                location = locationManager.getLastKnownLocation(Holder);
                // Updates arrive no more often than every 12000 ms and only after at least 7 m of
                // movement; each one calls back into this method through onLocationChanged.
                locationManager.requestLocationUpdates(Holder, 12000, 7, this);

                // A null last fix leaves the coordinates at their previous values (0.0 at start)
                // and isGPS unchanged, and shows the no-signal toast.
                if(location != null){
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();

                    latitudeActual = location.getLatitude();
                    longitudeActual = location.getLongitude();

                    isGPS = 1;
                }
                else{
                    Toast.makeText(this, "No hay señal GPS, vuelva a intentarlo mas tarde.",Toast.LENGTH_LONG).show();
                }
            }
        }
        else
        {
            // Launching the settings screen does not refresh GpsStatus; it is only read again if
            // CheckGpsStatus runs again.
            Toast.makeText(this, "Favor activar el GPS",Toast.LENGTH_LONG).show();

            intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stops the updates registered in localizaGPS so this activity no longer receives location
     * callbacks, and clears isGPS.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationManager.removeUpdates(this);
        isGPS = 0;
    }

    /**
     * Builds and shows a fixed dialog with one OK button that dismisses it.
     */
    private void SimpleAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle("Simple Alert");

        // Setting Dialog Message
        alertDialog.setMessage("This is simple alert box");

        // Setting Positive "OK" Button
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        // Showing Alert Message
        alertDialog.create().show();
    }

    /**
     * Both branches ask for fine location with request code 1, which onRequestPermissionsResult
     * matches.
     */
    public void EnableRuntimePermission(){

        // When the rationale flag is true a toast is shown and the request is made as well.
        if (ActivityCompat.shouldShowRequestPermissionRationale(ORD_MENU_NUEVA.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            Toast.makeText(ORD_MENU_NUEVA.this,"Acceso a GPS autorizado",Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(ORD_MENU_NUEVA.this, new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, 1);
        }
        else {
            ActivityCompat.requestPermissions(ORD_MENU_NUEVA.this, new String[]{ Manifest.permission.ACCESS_FINE_LOCATION }, 1);
        }
    }

    /**
     * Replaces locationManager with the service looked up through context and records whether the
     * GPS provider is enabled.
     */
    public void CheckGpsStatus(){

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Handles request code 1: if the first result is granted and GPS was on, it reads the position
     * again. A denial or an empty result array shows the denial toast.
     */
    @Override
    public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {

        switch (RC) {

            case 1:

                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {
                    if (GpsStatus) {
                        localizaGPS();
                    }
                }
                else {

                    Toast.makeText(ORD_MENU_NUEVA.this,"Permiso para acceder al GPS Cancelado, no puede acceder a su posicion GPS.", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }

    /**
     * The location argument is not used; localizaGPS reads the last known fix again and
     * re-registers this listener.
     */
    public void onLocationChanged(Location location) {

        localizaGPS();

    }

    /**
     * No action on provider status changes.
     */
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Provider enable and disable callbacks only show a short toast.
     */
    @Override
    public void onProviderEnabled(String provider) {
        Toast.makeText(getApplicationContext(), "ProviderEnabled ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String provider) {
        Toast.makeText(getApplicationContext(), "ProviderDisabled ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Polygon clicks show the same message as the onMapReady failure path; polyline clicks show a
     * fixed label.
     */
    @Override
    public void onPolygonClick(Polygon polygon) {
        Toast.makeText(getApplicationContext(), "No hay señal GPS o el GPS esta desactivado ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        Toast.makeText(getApplicationContext(), "PolylineClick ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws the seller at the current fix and a marker for every stored map row, and links the fix
     * to clients whose position value is 0 with a black polyline. Everything runs in a try block,
     * so any exception in it, such as location still being null, shows the GPS toast instead of a
     * partial setup.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {


        googleMap.clear();

        List<LatLng> listaPuntos = new ArrayList<>();
        List<String> snippet = new ArrayList<>();

        listaPuntos.clear();
        snippet.clear();

        // Both marker icons are scaled to 80 by 80 pixels without filtering.
        BitmapDrawable bitmapdraw=(BitmapDrawable)getResources().getDrawable(R.drawable.ck3);
        Bitmap b=bitmapdraw.getBitmap();
        Bitmap icon_client = Bitmap.createScaledBitmap(b, 80,80, false);

        BitmapDrawable bitmapdraw1=(BitmapDrawable)getResources().getDrawable(R.drawable.seller);
        Bitmap b1=bitmapdraw1.getBitmap();
        Bitmap icon_seller = Bitmap.createScaledBitmap(b1, 80,80, false);

        try {
// Add new polyLine and get instance
            Polyline polyline = googleMap.addPolyline(new PolylineOptions()
                    .clickable(true)
                    .add()
                    .color(Color.BLACK)
                    .width(10));

            // Reads this.location, the field set by localizaGPS; if no fix has been stored, this
            // line throws and control goes to the catch.
            LatLng origen = new LatLng(this.location.getLatitude(), this.location.getLongitude());

            MarkerOptions marker = new MarkerOptions().position(new LatLng(this.location.getLatitude(),this.location.getLongitude())).title("Mi posición").snippet("and snippet").icon(BitmapDescriptorFactory.fromBitmap(icon_seller));

            googleMap.addMarker(marker);
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(origen));

            // The polyline starts at the seller's position and is reset from listaPuntos on every
            // row, so after the loop it holds the fix plus every client with position 0, in cursor
            // order.
            if (clientesMapa.moveToFirst()){
                listaPuntos.add(origen);
                do{

                    String cNombre = clientesMapa.getString(3);
                    String cCanalId = clientesMapa.getString(7);
                    // Columns 3, 7, 12, 13, 18 and 19 of the stored map rows are name, channel,
                    // latitude, longitude, code and position value; the coordinates go into the
                    // shared fields that the order extras read.
                    latitudeCliente = clientesMapa.getString(12);
                    LongitudeCliente = clientesMapa.getString(13);
                    String cCodigo = clientesMapa.getString(18);
                    // Example: rows with position values 0, 2, 0 add the first and third clients
                    // to the line, and the second gets the ck3 icon.
                    Integer cPosition = clientesMapa.getInt(19);

                    LatLng actual1 = new LatLng(Double.valueOf(latitudeCliente), Double.valueOf(LongitudeCliente));

                    if (cPosition == 0) {
                        listaPuntos.add(actual1);
                    }

                    // The snippet list is filled but not read anywhere in this method.
                    snippet.add(cCodigo + " - " + cNombre);

                    polyline.setPoints(listaPuntos);

                    // Clients with cPosition above 0 get the ck3 icon, and the rest get the
                    // default marker in azure.
                    if (cPosition > 0) {
                        MarkerOptions marker1 = new MarkerOptions().position(actual1).title(cNombre).snippet(cCanalId).icon(BitmapDescriptorFactory.fromBitmap(icon_client));
                        googleMap.addMarker(marker1);
                    }else{
                        MarkerOptions marker1 = new MarkerOptions().position(actual1).title(cNombre).snippet(cCanalId).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
                        googleMap.addMarker(marker1);
                    }
                    // Camera moves per client are overridden by the zoom-15 move to the seller
                    // after the loop.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(actual1));
                }while(clientesMapa.moveToNext());
            }

            googleMap.getUiSettings().setZoomControlsEnabled(true);
            // These two calls only read settings and change nothing; the setters around them
            // configure zoom, tilt and the location button.
            googleMap.getUiSettings().isMyLocationButtonEnabled();
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().isMapToolbarEnabled();
            // Final camera position: centered on the seller's fix at zoom level 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.location.getLatitude(), this.location.getLongitude()), 15));

            // The marker click and drag listener casts depend on this activity implementing those
            // interfaces; if a cast fails, the catch shows the GPS toast.
            googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
            googleMap.setOnPolylineClickListener(this);
            googleMap.setOnPolygonClickListener(this);
            googleMap.setOnMarkerDragListener((GoogleMap.OnMarkerDragListener) this);

        } catch (Exception e) {
            // Logs the exception and shows one generic message, whatever the cause.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "No hay señal GPS o el GPS esta desactivado ", Toast.LENGTH_SHORT).show();
        }
    }
}
