/*
 * Shows the seller's client lists for starting an order and, through helper methods, tracks the
 * device location and plots clients on a Google map. onCreate opens the client and config
 * databases, loads several client cursors, reads the seller id and name, binds the route list to
 * the ListView and wires four tab layouts. Each tab click restyles the tabs and then does one of
 * three things: rebinds the list (buscaClienteRuta, buscaClienteTodos), shows the statistics
 * panel, or opens the orders screen. Tapping a checked row passes that row's name, code, price
 * level and channel to FAC_MENU. Location state set by localizaGPS (location, isGPS) feeds
 * actualizaDatabase and onMapReady, and the field cursors stay open until onDestroy closes them.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

/**
 * Implements the location, map-ready, polyline-click and polygon-click callbacks, so the activity
 * itself is passed as the listener to LocationManager and GoogleMap.
 */
public class FAC_MENU_NUEVA extends FragmentActivity implements
        LocationListener,
        OnMapReadyCallback,
        GoogleMap.OnPolylineClickListener,
        GoogleMap.OnPolygonClickListener{
    /**
     * Config database, used only in onCreate to read the seller id and name from its first row.
     */
    private CONF_DB_A dbconConfig;
    /**
     * Client database; every instance query for the lists, the map rows and the map inserts goes
     * through it, and it is opened in onCreate before any fetch.
     */
    private CLI_DB_A Cdbcon;

    /**
     * Assigned only in viewMap, from the fragment with id map in the current layout.
     */
    SupportMapFragment mapFragment;

    Context context;
    /**
     * Copied from the last known location when localizaGPS gets a non-null fix.
     */
    double longitude,latitude;
    /**
     * Stays false until CheckGpsStatus reads the GPS provider state; localizaGPS reads it, so
     * CheckGpsStatus has to run first or localizaGPS always sends the user to the location
     * settings.
     */
    boolean GpsStatus = false;
    Criteria criteria;
    /**
     * Provider name chosen by getBestProvider in onCreate; localizaGPS does nothing further when
     * it is null.
     */
    String Holder;
    Intent intent1;

    //Variables Clientes
    Cursor clientesTodos,clientesRuta,clientesRutaMapa,clientesMapa;
    Button btnProcesa,btnRegresa,btnActualiza;
    String mSelect;
    String idVendedor,nomVendedor;
    TextView tClientes,tMapa,tTodos,tNuevoCliente;
    LinearLayout lClientes;
    RelativeLayout rClientes, rEstadisticas,rMapa,rTodos, rNuevoCliente,rMapView;
    View vClientes,vMapa,vTodos,vNuevoCliente;
    SearchView busqueda;
    ListView cListView;
    /**
     * status and statusCliente are the two filter arguments passed to both ccfetch and
     * ccfetchMapa, so the route list and the map source use the same filter.
     */
    String status ="A";
    String statusCliente ="1";
    /**
     * Set to 0 by the route tab and to 1 by the all-clients tab.
     */
    int todosClientes = 0;
    LocationManager locationManager;
    /**
     * Last known fix from localizaGPS; null until a call there succeeds, and both
     * actualizaDatabase and onMapReady dereference it.
     */
    Location location;
    /**
     * Becomes 1 only when localizaGPS gets a non-null location, and is reset to 0 in onDestroy;
     * actualizaDatabase writes map rows only while it is 1.
     */
    int isGPS = 0;
    /**
     * Second argument to CLI_DB_A.sfetch in every search listener.
     */
    String status1= "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or those lookups return
        // null.
        setContentView(R.layout.cliente_menu_nueva_factura);
        cListView = (ListView) findViewById(R.id.listaClientes);

        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();

        dbconConfig = new CONF_DB_A(this);
        dbconConfig.open();

        // These cursors are opened here and closed in onDestroy; clientesTodos is fetched again by
        // buscaClienteTodos. clientesMapa is the cursor onMapReady reads.
        clientesTodos = Cdbcon.cccfetch();
        clientesMapa = Cdbcon.buscaClienteMapa();
        // The cursor actualizaDatabase walks to build the map rows.
        clientesRutaMapa = Cdbcon.ccfetchMapa(status,statusCliente);

        // Reads only the first config row: column 7 becomes idVendedor and column 6 becomes
        // nomVendedor. With no row both stay null, and consultaOrdenes then passes a null seller
        // name.
        Cursor cursorConfig = dbconConfig.Tfetch();
        if (cursorConfig.moveToFirst()) {
            idVendedor = cursorConfig.getString(7);
            nomVendedor = cursorConfig.getString(6);
        }
        // Closed at once because only these two values are kept.
        cursorConfig.close();

        //Solicitando permiso de ubicacion.
        EnableRuntimePermission();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The Criteria sets no accuracy or power requirement. Because getBestProvider is called
        // with enabledOnly false, it can return a disabled provider, or null when none exists.
        criteria = new Criteria();

        // Getting the name of the best provider
        Holder = locationManager.getBestProvider(criteria, false);


        // Application context that CheckGpsStatus later uses to fetch the location service.
        context = getApplicationContext();

        //Asignando Cliente a menu
        busqueda = (SearchView) findViewById(R.id.searchView);
        busqueda.setQueryHint("Busqueda de Clientes");
        lClientes = (LinearLayout) findViewById(R.id.lClientes);
        rClientes = (RelativeLayout) findViewById(R.id.rClientes);
        rEstadisticas = (RelativeLayout) findViewById(R.id.estadisticas);
        rMapa= (RelativeLayout) findViewById(R.id.rMapa);
        rTodos = (RelativeLayout) findViewById(R.id.rTodos);
        rNuevoCliente = (RelativeLayout) findViewById(R.id.rNuevoCliente);
        rMapView = (RelativeLayout) findViewById(R.id.rMapView);
        tClientes = (TextView) findViewById(R.id.textClientes);
        tMapa = (TextView) findViewById(R.id.textMapa);
        tTodos = (TextView) findViewById(R.id.textTodos);
        tNuevoCliente = (TextView) findViewById(R.id.textNuevoCliente);
        vClientes = (View) findViewById(R.id.vClientes);
        vMapa = (View) findViewById(R.id.vMapa);
        vTodos= (View) findViewById(R.id.vTodos);
        vNuevoCliente= (View) findViewById(R.id.vNuevoCliente);
        // The map container starts hidden, and no tab listener shows it again.
        rMapView.setVisibility(View.INVISIBLE);


        rClientes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rTodos.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rClientes.setBackgroundResource(R.drawable.dgray);
                cListView.setVisibility(View.VISIBLE);
                rMapView.setVisibility(View.INVISIBLE);
                vClientes.setVisibility(View.VISIBLE);
                vNuevoCliente.setVisibility(View.INVISIBLE);
                vMapa.setVisibility(View.INVISIBLE);
                vTodos.setVisibility(View.INVISIBLE);
                busqueda.setVisibility(View.VISIBLE);
                todosClientes = 0;
                // The selected tab's label gets the focused color and the others gray; each tab
                // listener and viewMap repeat this pattern.
                tClientes.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tTodos.setTextColor(getResources().getColor(R.color.gray));
                tMapa.setTextColor(getResources().getColor(R.color.gray));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));
                buscaClienteRuta();
            }
        });

        // Map tab: hides the list, the search box and the map container and shows the statistics
        // panel. It neither rebinds the list nor calls viewMap.
        rMapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.dgray);
                rTodos.setBackgroundResource(R.drawable.lgray);
                busqueda.setVisibility(View.INVISIBLE);
                cListView.setVisibility(View.INVISIBLE);
                rMapView.setVisibility(View.INVISIBLE);
                vClientes.setVisibility(View.INVISIBLE);
                vNuevoCliente.setVisibility(View.INVISIBLE);
                vMapa.setVisibility(View.INVISIBLE);
                vTodos.setVisibility(View.INVISIBLE);
                busqueda.setVisibility(View.INVISIBLE);
                rEstadisticas.setVisibility(View.VISIBLE);
                tClientes.setTextColor(getResources().getColor(R.color.gray));
                tTodos.setTextColor(getResources().getColor(R.color.gray));
                tMapa.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));
            }
        });
        rTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rTodos.setBackgroundResource(R.drawable.dgray);
                busqueda.setVisibility(View.VISIBLE);
                cListView.setVisibility(View.VISIBLE);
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
        // This tab only restyles the bar and opens the orders screen through consultaOrdenes; the
        // list behind it is left unchanged.
        rNuevoCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.dgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rTodos.setBackgroundResource(R.drawable.lgray);

                busqueda.setVisibility(View.VISIBLE);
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

        // A ListView holds one item click listener, so the identical listener set further down
        // replaces this one.
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                // The int parameter named id is the row position, and isItemChecked is queried by
                // that position.
                if(cListView.isItemChecked(id)) {
                    String nClientes = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                    String nivel = ((TextView) view.findViewById(R.id.nivel)).getText().toString();
                    String canalid = ((TextView) view.findViewById(R.id.canalid)).getText().toString();
                    // Extras are read by key in FAC_MENU, so these four keys have to match there;
                    // the values are the texts currently shown in the tapped row.
                    Intent intent = new Intent(getApplicationContext(), FAC_MENU.class);
                    intent.putExtra("nCliente", nClientes);
                    intent.putExtra("cCod", cCod);
                    intent.putExtra("nivel", nivel);
                    intent.putExtra("canalid", canalid);
                    startActivity(intent);
                }else{
                    String nClientes = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                    Toast.makeText(getApplicationContext(), "Info : " + id + " " + cCod + " " + nClientes, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Route cursor stored in a field so that buscaClienteRuta and onDestroy can close it.
        clientesRuta = Cdbcon.ccfetch(status, statusCliente);
        // from and to pair by index, so "_id" fills R.id.cCod, "codigo" fills R.id.cCodVar and
        // "nombreCliente" fills R.id.Cliente. The click listener therefore sends _id as cCod. The
        // same two arrays are repeated in both rebind methods and must change together.
        String[] from = new String[] {"_id", "codigo", "nombreCliente", "Contacto_cli","Tel_Cliente","balance_cli","nivelprecio","canalid"};

        final int[] to = new int[] {R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto,R.id.tel,R.id.tt7,R.id.nivel,R.id.canalid};
        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.cliente_menu_nueva_orden_list_details, clientesRuta,from, to);
        // bind and filter by UI using SimpleCursorAdapter data
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Counts the rows the route query returned, for example 12 gives the toast "12 Clientes en
        // ruta".
        int cliRuta = clientesRuta.getCount();
        Toast.makeText(getApplicationContext(), cliRuta + " Clientes en ruta", Toast.LENGTH_SHORT).show();
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                if(cListView.isItemChecked(id)) {
                    String nClientes = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                    String nivel = ((TextView) view.findViewById(R.id.nivel)).getText().toString();
                    String canalid = ((TextView) view.findViewById(R.id.canalid)).getText().toString();
                    Intent intent = new Intent(getApplicationContext(), FAC_MENU.class);
                    intent.putExtra("nCliente", nClientes);
                    intent.putExtra("cCod", cCod);
                    intent.putExtra("nivel", nivel);
                    intent.putExtra("canalid", canalid);
                    startActivity(intent);
                }else{
                    String nClientes = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                    Toast.makeText(getApplicationContext(), "Info : " + id + " " + cCod + " " + nClientes, Toast.LENGTH_SHORT).show();
                }
            }
        });
        Toast.makeText(getApplicationContext(), " Presione sobre el cliente para hacer una orden", Toast.LENGTH_SHORT).show();

        //Busqueda de Clientes
        busqueda.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView carry out its default submit handling after the
                // toast.
                Toast.makeText(FAC_MENU_NUEVA.this.getBaseContext(), query, Toast.LENGTH_LONG).show();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on a background thread through the adapter's FilterQueryProvider;
                // the cursor that provider returns replaces the adapter's current cursor once the
                // filter completes.
                adapter.getFilter().filter(newText);

                Toast.makeText(FAC_MENU_NUEVA.this.getBaseContext(), newText, Toast.LENGTH_LONG).show();
                // A fresh provider is installed on every text change. All three tab listeners use
                // the same sfetch call, so search results come from sfetch whichever tab built the
                // adapter.
                adapter.setFilterQueryProvider(new FilterQueryProvider() {
                    @Override
                    public Cursor runQuery(CharSequence constraint) {
                        // Clearing the search box sends an empty string as the constraint.
                        return CLI_DB_A.sfetch(constraint.toString(), status1);
                    }
                });
                return false;
            }
        });

    }


    /**
     * Fetches clientesTodos again and shows it. Like buscaClienteRuta, this tab runs its query
     * again on each call.
     */
    private void buscaClienteTodos(){
        String[] from = new String[] {"_id", "codigo", "nombreCliente", "Contacto_cli","Tel_Cliente","balance_cli","nivelprecio","canalid"};

        final int[] to = new int[] {R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto,R.id.tel,R.id.tt7,R.id.nivel,R.id.canalid};
        // The old cursor is closed before the field is reassigned; the adapter built from it is
        // replaced by setAdapter a few lines below.
        clientesTodos.close();
        clientesTodos = Cdbcon.cccfetch();
        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.cliente_menu_nueva_orden_list_details, clientesTodos,from, to);
        // bind and filter by UI using SimpleCursorAdapter data
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        // No item click listener is set here, so taps keep using the listener from onCreate or
        // buscaClienteRuta. That listener reads the row's views by id and works with this adapter
        // because the row layout and bindings are the same.
        cListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        int cliTodos = clientesTodos.getCount();
        Toast.makeText(getApplicationContext(), cliTodos + " Clientes", Toast.LENGTH_SHORT).show();
        //Busqueda de Clientes
        busqueda.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Toast.makeText(FAC_MENU_NUEVA.this.getBaseContext(), query, Toast.LENGTH_LONG).show();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);

                Toast.makeText(FAC_MENU_NUEVA.this.getBaseContext(), newText, Toast.LENGTH_LONG).show();
                adapter.setFilterQueryProvider(new FilterQueryProvider() {
                    @Override
                    public Cursor runQuery(CharSequence constraint) {
                        return CLI_DB_A.sfetch(constraint.toString(), status1);
                    }
                });
                return false;
            }
        });
    }

    /**
     * Rebuilds the map rows from the route cursor: it clears the existing map rows, then inserts
     * one row for each route client that has a non-zero latitude, storing that client's distance
     * from the current fix.
     */
    private void actualizaDatabase(){
        // moveToFirst runs even when isGPS is 0 and leaves the cursor on its first row. Nothing is
        // written when the route cursor is empty or when no fix has been taken yet.
        if (clientesRutaMapa.moveToFirst() && isGPS == 1) {
            // The delete runs only when the map cursor held rows when it was last queried.
            if (clientesMapa.moveToFirst()){
                Cdbcon.deleteClientesMapa();
            }
            clientesRutaMapa.moveToFirst();
            int isEncontrados=0;
            int registros = 0;
            do {
                // Route columns are read by position (0, 1, 3, 7, 14, 15, 16); a change in the
                // query's column order shifts these values.
                String id = clientesRutaMapa.getString(0);
                String codigo = clientesRutaMapa.getString(1);
                String contacto = clientesRutaMapa.getString(3);
                String canal = clientesRutaMapa.getString(7);
                String latitud = clientesRutaMapa.getString(14);
                String longitud = clientesRutaMapa.getString(15);
                Integer visita= clientesRutaMapa.getInt(16);
                registros = registros + 1;
                // Solo clientes con latitud distinta de cero
                if (Double.valueOf(latitud) != 0.0) {
                    isEncontrados= isEncontrados+1;
                    new LatLng(18.4883961, -69.8707394);
                    // Uses the location field, which holds the fix from the most recent
                    // localizaGPS call that returned one.
                    LatLng latLng2 = new LatLng(location.getLatitude(), location.getLongitude());
                    LatLng latLng3 = new LatLng(Double.valueOf(latitud), Double.valueOf(longitud));
                    // Copies the id, code, contact, channel, coordinates and visit count from the
                    // route row and stores the distance string from getDistance; the other
                    // arguments are fixed literals. Integer.valueOf throws when the id is not an
                    // integer.
                    Cdbcon.insertClientesMapa(
                            Integer.valueOf(id),codigo,0,0,
                            contacto,
                            "d",
                            "c",
                            "p",
                            canal,
                            "m",
                            "n",
                            1,
                            "1",
                            "1",
                            latitud,
                            longitud,
                            "a",
                            "e",
                            "p",
                            "a",
                            getDistance(latLng2,latLng3),
                            visita);
                }
            } while (clientesRutaMapa.moveToNext());
            // For example, 10 route rows of which 7 have a latitude give "7 Clientes con posición
            // GPS asignada de 10 en ruta".
            Toast.makeText(getApplicationContext(), isEncontrados + " Clientes con " +
                    "posici\u00f3n GPS asignada de " + registros + " en ruta", Toast.LENGTH_SHORT).show();
        } else {
            // Shown both when the route cursor is empty and when isGPS is still 0.
            Toast.makeText(getApplicationContext(), " Esperando se\u00f1al GPS ", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns the distance in meters from Location.distanceTo as the text of a float. Two points
     * 0.001 degrees of latitude apart give about "111.2"; the provider names "One" and "Two" are
     * only labels.
     */
    public String getDistance(LatLng LatLng1, LatLng LatLng2) {

        Location locationA = new Location("One");
        locationA.setLatitude(LatLng1.latitude);
        locationA.setLongitude(LatLng1.longitude);
        Location locationB = new Location("Two");
        locationB.setLatitude(LatLng2.latitude);
        locationB.setLongitude(LatLng2.longitude);

        return String.valueOf(locationA.distanceTo(locationB));
    }

    /**
     * Unlike buscaClienteTodos, this method also reinstalls the item click listener alongside the
     * adapter and the search listener.
     */
    private void buscaClienteRuta(){
        {
            // The previous route cursor is closed before the requery; the new one replaces it in
            // the field, which onDestroy closes.
            clientesRuta.close();
            clientesRuta = Cdbcon.ccfetch(status, statusCliente);
            String[] from = new String[] {"_id", "codigo", "nombreCliente", "Contacto_cli","Tel_Cliente","balance_cli","nivelprecio","canalid"};

            final int[] to = new int[] {R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto,R.id.tel,R.id.tt7,R.id.nivel,R.id.canalid};
            final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.cliente_menu_nueva_orden_list_details, clientesRuta,from, to);
            // bind and filter by UI using SimpleCursorAdapter data
            cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            cListView.setTextFilterEnabled(true);
            cListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            int cliRuta = clientesRuta.getCount();
            Toast.makeText(getApplicationContext(), cliRuta + " Clientes en ruta", Toast.LENGTH_SHORT).show();
            cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int id, long l) {
                    if(cListView.isItemChecked(id)) {
                        String nClientes = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                        String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                        String nivel = ((TextView) view.findViewById(R.id.nivel)).getText().toString();
                        String canalid = ((TextView) view.findViewById(R.id.canalid)).getText().toString();
                        Intent intent = new Intent(getApplicationContext(), FAC_MENU.class);
                        intent.putExtra("nCliente", nClientes);
                        intent.putExtra("cCod", cCod);
                        intent.putExtra("nivel", nivel);
                        intent.putExtra("canalid", canalid);
                        startActivity(intent);
                    }else{
                        String nClientes = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                        String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                        Toast.makeText(getApplicationContext(), "Info : " + id + " " + cCod + " " + nClientes, Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //Busqueda de Clientes
            busqueda.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Toast.makeText(FAC_MENU_NUEVA.this.getBaseContext(), query, Toast.LENGTH_LONG).show();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    adapter.getFilter().filter(newText);

                    Toast.makeText(FAC_MENU_NUEVA.this.getBaseContext(), newText, Toast.LENGTH_LONG).show();
                    adapter.setFilterQueryProvider(new FilterQueryProvider() {
                        @Override
                        public Cursor runQuery(CharSequence constraint) {
                            return CLI_DB_A.sfetch(constraint.toString(), status1);
                        }
                    });
                    return false;
                }
            });
        }
    }

    private void consultaOrdenes(){
        // Opens CON_ORD with the seller name read in onCreate, which is null when the config table
        // had no row.
        Intent intent = new Intent(getApplicationContext(), CON_ORD.class);
        intent.putExtra("nomVendedor",nomVendedor);
        startActivity(intent);
    }

    /**
     * Styles the bar as the map tab, then asks the map fragment for its map; getMapAsync calls
     * onMapReady on this activity once the map is ready. It needs a fragment with id map in the
     * current layout.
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

        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Takes one location reading when GpsStatus is true and a provider was found; otherwise it
     * opens the system location settings.
     */
    public void localizaGPS(){

        //Verifica si el GPS esta activado

        if (GpsStatus ) {
            if (Holder != null) {
                // Returns without a message when neither fine nor coarse location permission has
                // been granted.
                if (ActivityCompat.checkSelfPermission(FAC_MENU_NUEVA.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(FAC_MENU_NUEVA.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }

                // The last known location may be stale, or null when the provider has never
                // produced a fix.
                location = locationManager.getLastKnownLocation(Holder);
                // Asks for updates at least 12000 ms and 7 m apart, delivered to this activity;
                // onLocationChanged ignores them, so location only changes on the next localizaGPS
                // call.
                locationManager.requestLocationUpdates(Holder, 12000, 7, this);

                if (location != null) {

                    //Inicializando objetos
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    isGPS = 1;

                } else {

                    Toast.makeText(FAC_MENU_NUEVA.this, "No hay se\u00f1al GPS, vuelva a intentarlo mas tarde.", Toast.LENGTH_LONG).show();

                }
            }
        }else{

            Toast.makeText(FAC_MENU_NUEVA.this, "Favor activar el GPS", Toast.LENGTH_LONG).show();
            // Stored in intent1 and started at once, leaving this screen for the system location
            // settings.
            intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent1);
        }
    }

    /**
     * Empty, so periodic updates never reach the location, latitude or longitude fields.
     */
    @Override
    public void onLocationChanged(Location locationr) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
        Toast.makeText(getApplicationContext(), "ProviderEnabled ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProviderDisabled(String s) {
        Toast.makeText(getApplicationContext(), "ProviderDisabled ", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Stops the location updates registered by localizaGPS and closes the four field cursors,
     * including any replacement cursors created by the rebind methods.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isGPS = 0;
        locationManager.removeUpdates(this);
        clientesTodos.close();
        clientesRuta.close();
        clientesRutaMapa.close();
        clientesMapa.close();
    }

    /**
     * Shows a dialog with a fixed title and message whose OK button only dismisses it.
     */
    private void SimpleAlert() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle("Simple Alert");
        builder.setMessage("This is simple alert box");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Requests fine location with request code 1, the code onRequestPermissionsResult handles.
     * Both branches send the request, and the rationale branch also shows a toast first.
     */
    public void EnableRuntimePermission(){
        if (ActivityCompat.shouldShowRequestPermissionRationale(FAC_MENU_NUEVA.this,
                Manifest.permission.ACCESS_FINE_LOCATION)){
            Toast.makeText(FAC_MENU_NUEVA.this,"Acceso a GPS autorizado", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(FAC_MENU_NUEVA.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }else {
            ActivityCompat.requestPermissions(FAC_MENU_NUEVA.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Replaces the locationManager field with the service obtained from the application context,
     * then records whether the GPS provider is enabled.
     */
    public void CheckGpsStatus(){
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
    /**
     * Handles only request code 1 and checks only the first result. An empty result array, which
     * is what an interrupted request returns, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int RC, String per[], int[] PResult){
        switch (RC){
            case 1:
                if (!(PResult.length>0 && PResult[0]==PackageManager.PERMISSION_GRANTED)){
                    Toast.makeText(FAC_MENU_NUEVA.this,"Permiso para acceder al GPS Cancelado, no puede acceder a su posicion GPS.", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Shows a fixed message whenever a clickable polygon is tapped.
     */
    @Override
    public void onPolygonClick(Polygon polygon) {
        Toast.makeText(getApplicationContext(), "No hay se\u00f1al GPS o el GPS esta desactivado " , Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached when the route polyline drawn in onMapReady, which is clickable, is tapped.
     */
    @Override
    public void onPolylineClick(Polyline polyline) {
        Toast.makeText(getApplicationContext(), "PolylineClick " , Toast.LENGTH_SHORT).show();
    }

    /**
     * Redraws the map from clientesMapa. It puts a seller marker at the current fix, one marker
     * per client row, and a polyline that runs from the fix through every unvisited client in
     * cursor order.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Removes markers and lines from earlier calls so that they do not stack on a redraw.
        googleMap.clear();
        List<LatLng> latlng = new ArrayList<>();
        List<String> institutionName = new ArrayList<>();
        latlng.clear();
        institutionName.clear();

        // Both marker icons are scaled to 80 by 80 pixels: ck3 marks visited clients and seller
        // marks the device. The casts require the drawables to be bitmaps, and they sit outside
        // the try block.
        int height = 80;
        int width = 80;
        Bitmap b=((BitmapDrawable)getResources().getDrawable(R.drawable.ck3)).getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b, width, height, false);

        int height1 = 80;
        int width1 = 80;
        Bitmap b1=((BitmapDrawable)getResources().getDrawable(R.drawable.seller)).getBitmap();
        Bitmap smallMarker1 = Bitmap.createScaledBitmap(b1, width1, height1, false);

        try {
            Polyline polyline1;
            polyline1 = googleMap.addPolyline(new PolylineOptions()
                    .clickable(true)
                    .add()
                    .color(Color.BLACK)
                    .width(10));

            // A null location throws here and jumps to the catch block, so nothing is drawn but an
            // empty line.
            LatLng MyLatiLongi = new LatLng(location.getLatitude(), location.getLongitude());
            googleMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title("Mi posici\u00f3n").snippet("and snippet").icon(BitmapDescriptorFactory.fromBitmap(smallMarker1)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(MyLatiLongi));


            // When there are no map rows, only the seller marker and the empty line remain.
            if (clientesMapa.moveToFirst()){
                // The device position is the first vertex of the route line.
                latlng.add(MyLatiLongi);

                //Leyendo clientes en mapa
                do{
                    String contacto = clientesMapa.getString(3);
                    String canal = clientesMapa.getString(7);
                    // Map-table columns are read by position (3, 7, 12, 13, 18, 19), which differ
                    // from the route-cursor positions used in actualizaDatabase.
                    String latitud = clientesMapa.getString(12);
                    String longitud = clientesMapa.getString(13);
                    String direccion = clientesMapa.getString(18);
                    Integer visita= clientesMapa.getInt(19);

                    LatLng getLatiLongi = new LatLng(Double.valueOf(latitud), Double.valueOf(longitud));
                    // For example, rows with visita 0, 2, 0 give the line fix → row 1 → row 3; row
                    // 2 gets the ck3 icon and rows 1 and 3 get the azure default marker.
                    if (visita==0){
                        latlng.add(getLatiLongi);
                    }

                    institutionName.add(direccion+" - "+contacto);
                    // Each iteration sets the whole list accumulated so far, so the line ends up
                    // holding every collected point.
                    polyline1.setPoints(latlng);
                    if (visita>0){
                        googleMap.addMarker(new MarkerOptions()
                                .position(getLatiLongi).title(contacto).snippet(canal).icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));
                    } else {
                        googleMap.addMarker(new MarkerOptions()
                                .position(getLatiLongi).title(contacto)
                                .snippet(canal)
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
                    }
                    // The camera follows each row as it is read, but the zoomed move after the
                    // loop decides the final view.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLng(getLatiLongi));

                } while (clientesMapa.moveToNext());

            }


            googleMap.getUiSettings().setZoomControlsEnabled(true);
            // isMyLocationButtonEnabled and isMapToolbarEnabled only read settings and change
            // nothing.
            googleMap.getUiSettings().isMyLocationButtonEnabled();
            googleMap.getUiSettings().setZoomGesturesEnabled(true);
            googleMap.getUiSettings().setTiltGesturesEnabled(true);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().isMapToolbarEnabled();
            // The final view is centered on the device at zoom level 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),15));
            googleMap.setOnMarkerClickListener((GoogleMap.OnMarkerClickListener) this);
            // Polyline and polygon taps go to this activity's onPolylineClick and onPolygonClick.
            googleMap.setOnPolylineClickListener(this);
            googleMap.setOnPolygonClickListener(this);
            googleMap.setOnMarkerDragListener((GoogleMap.OnMarkerDragListener) this);

        }catch (Exception ex){

            // Any exception in the block, such as a null fix or an unparsable coordinate, prints a
            // stack trace and shows the no-signal toast. Markers added before the exception stay
            // on the map.
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "No hay se\u00f1al GPS o el GPS esta desactivado " , Toast.LENGTH_SHORT).show();
        }

    }

}
