/*
 * Shows a salesperson's clients from the local database opened through CLI_DB_A, on four tabs:
 * route clients, all clients, a map, and a button that opens CLIENTE_NUEVO. The two list tabs bind
 * cursors to cListView through a SimpleCursorAdapter, and typing in the name or code boxes filters
 * the list through a FilterQueryProvider that picks its query from buscarPor. The map tab runs a
 * fixed chain: CheckGpsStatus sets GpsStatus, localizaGPS reads a fix into location and isGPS,
 * actualizaDatabase rebuilds the map table with distances from that fix, and viewMap asks for the
 * map, whose onMapReady draws markers and a route line from clientesMapa. The fields location,
 * isGPS and the cursors are shared along this chain, so each step depends on the one before it.
 */
package com.market.aurora.myapplication;

import android.Manifest;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ImageView;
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
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity registers itself as the location listener in requestLocationUpdates and as the
 * map's ready, marker, polyline and polygon listener, so all of those callbacks arrive on this one
 * object.
 */
public class CLIENTE_OP_M extends FragmentActivity implements   LocationListener,
        OnMapReadyCallback,
        GoogleMap.OnPolygonClickListener, GoogleMap.OnPolylineClickListener,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnMarkerDragListener {
    LocationManager locationManager ;
    LinearLayout lClientes ;
    RelativeLayout rClientes, rMapa, rTodos, rNuevoCliente, rMapView ;
    TextView tClientes, tMapa, tTodos, tNuevoCliente ;
    View vClientes, vMapa, vTodos, vNuevoCliente ;
    Intent intent1 ;
    String mSelect ;
    TextView internet, nosincronizado, totalConduce, totalOrder, ClieVis, ClieObj, ClieVid, latitud, longitud ;
    SearchView busqueda ;
    TextView Sinc1, Sta22, gUser, rutTermina ;
    Button btnActualiza, btnProcesa, btnRegresa ;
    Context context;
    Criteria criteria;
    double latitude, longitude ;
    /**
     * Set by CheckGpsStatus from whether the GPS provider is enabled, and read by localizaGPS to
     * choose between locating and opening the location settings.
     */
    boolean GpsStatus = false ;
    /**
     * Set to 0 by the name box and to 1 by the code box just before filtering; the filter provider
     * reads it later, when runQuery runs, to pick the code or the name query.
     */
    int buscarPor = 0;
    /**
     * status and statusCliente are passed unchanged to the route queries (ccfetch, ccfetchMapa)
     * and to the route filters.
     */
    String status = "A";
    String statusCliente = "1";
    int todosClientes = 0, isGPS = 0 ;
    /**
     * Passed as a status argument to the route code search in onCreate and to the all-clients name
     * search.
     */
    String status1 = "1" ;
    private CLI_DB_A Cdbcon ;
    /**
     * CONTENT and ICONS are parallel five-entry arrays: entry i gives the label and icon of
     * ImageAdapter item i, and getCount returns CONTENT.length.
     */
    private static final String[] CONTENT = new String[] { "Actualizar", "Iniciar ruta", "Sincronizar", "Terminar Ruta", "Salir" };
    private static final int[] ICONS = new int[] {
            R.drawable.fol,
            R.drawable.sinc2,
            R.drawable.sinc,
            R.drawable.a6,
            R.drawable.a01
    };
    TextView title;
    ImageView cover;
    ListView cListView ;
    /**
     * clientesRuta backs the route list and clientesTodos the all-clients list, and both are
     * closed and queried again on each rebuild; clientesRutaMapa supplies the source rows for
     * actualizaDatabase; clientesMapa holds the map table rows that onMapReady draws.
     */
    Cursor clientesRuta, clientesMapa, clientesTodos, clientesRutaMapa ;
    SupportMapFragment mapFragment ;
    /**
     * Fix read by localizaGPS; it stays null until a last known location is found, and both
     * actualizaDatabase and onMapReady use it as the start point.
     */
    Location location;
    /**
     * Provider name from getBestProvider; localizaGPS does nothing when it is null.
     */
    String Holder ;
    private ImageAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The database is opened before the three cursors are fetched, because every query goes
        // through Cdbcon; clientesRutaMapa is fetched only here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cliente_op_m);
        cListView = (ListView)findViewById(R.id.listaClientes);

        Cdbcon               = new CLI_DB_A(this);
        Cdbcon.open();
        clientesTodos        = Cdbcon.cccfetch();
        clientesMapa         = Cdbcon.buscaClienteMapa() ;
        clientesRutaMapa     = Cdbcon.ccfetchMapa(status, statusCliente) ;

        // The permission request is asynchronous, so onCreate goes on without waiting; localizaGPS
        // checks the permission again each time it runs.
        EnableRuntimePermission();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        criteria = new Criteria();
        // With an empty Criteria and enabledOnly set to false, the chosen provider may be one that
        // is currently disabled.
        Holder = locationManager.getBestProvider(criteria, false);
        context = getApplicationContext();

        busqueda             = (SearchView) findViewById(R.id.searchView);
        busqueda.setQueryHint("Busqueda de Clientes");
        lClientes            = (LinearLayout) findViewById(R.id.lClientes);
        rClientes            = (RelativeLayout) findViewById(R.id.rClientes);
        rMapa                = (RelativeLayout) findViewById(R.id.rMapa);
        rTodos               = (RelativeLayout) findViewById(R.id.rTodos);
        rNuevoCliente        = (RelativeLayout) findViewById(R.id.rNuevoCliente);
        rMapView             = (RelativeLayout) findViewById(R.id.rMapView);
        tClientes            = (TextView) findViewById(R.id.textClientes);
        tMapa                = (TextView) findViewById(R.id.textMapa);
        tTodos               = (TextView) findViewById(R.id.textTodos);
        tNuevoCliente        = (TextView) findViewById(R.id.textNuevoCliente);
        vClientes            = (View) findViewById(R.id.vClientes);
        vMapa                = (View) findViewById(R.id.vMapa);
        vTodos               = (View) findViewById(R.id.vTodos);
        vNuevoCliente        = (View) findViewById(R.id.vNuevoCliente);

        // The map container starts hidden, so the route list is what shows first.
        rMapView.setVisibility(View.INVISIBLE);
        rClientes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                todosClientes=0;
                tClientes.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tTodos.setTextColor(getResources().getColor(R.color.gray));
                tMapa.setTextColor(getResources().getColor(R.color.gray));
                tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));
                buscaClienteRuta() ;
            }
        });
        // Map tab: the calls must stay in this order. CheckGpsStatus sets GpsStatus before
        // localizaGPS reads it, localizaGPS sets location and isGPS before actualizaDatabase uses
        // them, and viewMap comes last so onMapReady reads the rebuilt clientesMapa. The tab
        // highlight for this tab is applied inside viewMap.
        rMapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cListView.setVisibility(View.INVISIBLE);
                rMapView.setVisibility(View.VISIBLE);
                vClientes.setVisibility(View.INVISIBLE);
                vNuevoCliente.setVisibility(View.INVISIBLE);
                vMapa.setVisibility(View.VISIBLE);
                vTodos.setVisibility(View.INVISIBLE);
                CheckGpsStatus();
                localizaGPS();
                actualizaDatabase();
                viewMap();

            }
        });
        rTodos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rClientes.setBackgroundResource(R.drawable.lgray);
                rNuevoCliente.setBackgroundResource(R.drawable.lgray);
                rMapa.setBackgroundResource(R.drawable.lgray);
                rTodos.setBackgroundResource(R.drawable.dgray);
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
                todosClientes=1;
                buscaClienteTodos() ;
            }
        });

        // Opens CLIENTE_NUEVO with empty nCliente and cCod extras instead of the values of a
        // selected row.
        rNuevoCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CLIENTE_NUEVO.class);
                intent.putExtra("nCliente", "");
                intent.putExtra("cCod", "");
                startActivity(intent);

            }
        });

        // Builds the first route list; onResume, which runs after onCreate, rebuilds it again
        // through buscaClienteRuta.
        clientesRuta        = Cdbcon.ccfetch(status, statusCliente);
        // fromFieldNames and toViewIDs pair up by index: column i is shown in view i, so
        // "balance_cli" (index 5) fills R.id.tt7. CursorAdapter also needs an "_id" column in the
        // cursor.
        String fromFieldNames[] = new String[]{"codigo", "_id", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio", "canalid"};
        int toViewIDs[] = new int[]{R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel, R.id.canalid };
        final SimpleCursorAdapter clientesAdapter = new SimpleCursorAdapter(this, R.layout.cliente_list_details, clientesRuta, fromFieldNames, toViewIDs) ;

        // In single-choice mode a tap marks the row as checked before the click listener runs, so
        // isItemChecked below sees the state after the tap.
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(clientesAdapter);
        clientesAdapter.notifyDataSetChanged();

        // Counts the rows of the unfiltered route cursor.
        Toast.makeText(getApplicationContext(), clientesRuta.getCount() + " Clientes en ruta", Toast.LENGTH_SHORT).show();

        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // The client name and code are read from the tapped row's TextViews, so they are
                // the text SimpleCursorAdapter bound from the "nombreCliente" and "codigo"
                // columns.
                if(cListView.isItemChecked(position)){
                    String nCliente = ((TextView)v.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView)v.findViewById(R.id.cCod)).getText().toString();
                    Intent intent = new Intent(getApplicationContext(), CLIENTE_NUEVO.class);
                    intent.putExtra("nCliente", nCliente);
                    intent.putExtra("cCod", cCod);
                    startActivity(intent);
                }else {
                    String nCliente = ((TextView) v.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView) v.findViewById(R.id.cCod)).getText().toString();
                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + cCod + " " + nCliente, Toast.LENGTH_SHORT).show();
                }
            }
        });
        EditText buscarNombre = (EditText) findViewById(R.id.buscarNombre);
        // Each keystroke in the name box sets buscarPor to 0 and then filters, so the provider
        // below runs the name query with the full current text.
        buscarNombre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                buscarPor = 0 ;
                clientesAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        EditText buscarCodigo = (EditText) findViewById(R.id.buscarCodigo);
        // Each keystroke in the code box sets buscarPor to 1 and then filters, so the provider
        // runs the code query.
        buscarCodigo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                buscarPor = 1;
                clientesAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The cursor returned by runQuery becomes the adapter's cursor. In onCreate the code
        // search uses buscaClientesRutaCodigo and the name search uses sfetch0, both filtered by
        // status and statusCliente.
        clientesAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence str) {
                Cursor c;
                if (buscarPor == 1) {
                    c =CLI_DB_A.buscaClientesRutaCodigo(str.toString(), status1, status, statusCliente);
                } else {
                    c = CLI_DB_A.sfetch0(str.toString(), status, statusCliente);
                }return c;
            }
        });

        }


    /**
     * Rebuilds the map table from clientesRutaMapa only when that cursor has rows and isGPS is 1;
     * otherwise it shows the waiting-for-GPS toast. Columns are read by index: 0 code, 1 name, 3
     * balance, 7 credit days, 14 and 15 latitude and longitude, 16 visited. Example: 10 route
     * rows, 7 of them with a non-zero latitude, gives 7 inserts and the toast "7 Clientes con
     * posición GPS asignada de 10 en ruta".
     */
    private void actualizaDatabase(){
        if(clientesRutaMapa.moveToFirst() && isGPS==1){
                // This check uses the map table as last read (onCreate or the previous rebuild).
                if(clientesMapa.moveToFirst()){
                    // Clears the old map rows so the inserts below do not add to them.
                    Cdbcon.deleteClientesMapa();
                }
                // Puts the cursor back on the first row for the do-while, which reads the current
                // row before advancing, so the first client is included.
                clientesRutaMapa.moveToFirst();
                int a=0; int b=0 ;
                do {
                    String codCli = clientesRutaMapa.getString(0);
                    String nCliente = clientesRutaMapa.getString(1);
                    String balance = clientesRutaMapa.getString(3);
                    String creditDays = clientesRutaMapa.getString(7);
                    String latitud = clientesRutaMapa.getString(14);
                    String longitud = clientesRutaMapa.getString(15);
                    // Copied into the map row; onMapReady uses it to choose the marker icon and
                    // whether the client joins the route line.
                    Integer visitado = clientesRutaMapa.getInt(16);
                    // a counts every route row, and b counts only the rows that are inserted.
                    a++;
                            // A latitude of exactly 0 means no position, and the row is skipped.
                            // The latitude must be numeric text, because Double.valueOf throws on
                            // null or non-numeric input, and the longitude is not checked.
                            if (Double.valueOf(latitud) != 0) {
                                b++;

                                // location is non-null here, because localizaGPS sets isGPS to 1
                                // only after reading a non-null fix.
                                LatLng inicio = new LatLng(location.getLatitude(), location.getLongitude());
                                LatLng termina = new LatLng(Double.valueOf(latitud), Double.valueOf(longitud));
                                String distancia =  getDistance(inicio, termina);
                            // The code must be integer text for Integer.valueOf. The distance is
                            // the metre string from getDistance, and the other arguments are fixed
                            // values written for every row.
                            Cdbcon.insertClientesMapa(Integer.valueOf(codCli), nCliente, 0, 0, balance, "d", "c", "p", creditDays, "m", "n", 1, "1", "1", latitud, longitud, "a", "e", "p", "a",distancia, visitado);
                        }

                } while (clientesRutaMapa.moveToNext());
                // The old cursor is closed and the map table is queried again, so onMapReady draws
                // the rows just inserted.
                clientesMapa.close();
                clientesMapa = Cdbcon.buscaClienteMapa();

                Toast.makeText(getApplicationContext(), b + " Clientes con posición GPS asignada de " + a + " en ruta", Toast.LENGTH_SHORT).show();
        }else{
                Toast.makeText(getApplicationContext(), " Esperando señal GPS ",  Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Wraps both points in Location objects, whose provider names are only labels, and uses
     * distanceTo, which returns metres as a float. The result is String.valueOf of that float, for
     * example "1523.7".
     */
    public String getDistance(LatLng locationA, LatLng locationB) {
        float distance = 0;
        Location locationA1 = new Location("One");
        locationA1.setLatitude(locationA.latitude);
        locationA1.setLongitude(locationA.longitude);

        Location locationB1 = new Location("Two");
        locationB1.setLatitude(locationB.latitude);
        locationB1.setLongitude(locationB.longitude);

        distance = locationA1.distanceTo(locationB1);

        return String.valueOf(distance);
    }
    /**
     * Rebuilds the route list with a new cursor, a new adapter, a click listener and new filter
     * watchers. In this version the name search calls sfetch with status only, and the code search
     * calls cfetch with status1, status and statusCliente.
     */
    private void buscaClienteRuta(){
        // The old route cursor is closed and replaced by a new query instead of being refreshed in
        // place.
        clientesRuta.close();
        clientesRuta        = Cdbcon.ccfetch(status, statusCliente);
        String fromFieldNames[] = new String[]{"codigo", "_id", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio", "canalid"};
        int toViewIDs[] = new int[]{R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel, R.id.canalid };
        final SimpleCursorAdapter clientesAdapter = new SimpleCursorAdapter(this, R.layout.cliente_list_details, clientesRuta, fromFieldNames, toViewIDs) ;

        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(clientesAdapter);

        clientesAdapter.notifyDataSetChanged();

        Toast.makeText(getApplicationContext(), clientesRuta.getCount() + " Clientes en ruta", Toast.LENGTH_SHORT).show();

        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> l, View v, int position, long id) {
                // Same tap handling as the route list built in onCreate: a checked row opens
                // CLIENTE_NUEVO with that row's name and code, and otherwise a toast shows the
                // position, code and name.
                if(cListView.isItemChecked(position)){
                    String nCliente = ((TextView)v.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView)v.findViewById(R.id.cCod)).getText().toString();
                    Intent intent = new Intent(getApplicationContext(), CLIENTE_NUEVO.class);
                    intent.putExtra("nCliente", nCliente);
                    intent.putExtra("cCod", cCod);
                    startActivity(intent);
                }else {
                    String nCliente = ((TextView) v.findViewById(R.id.Cliente)).getText().toString();
                    String cCod = ((TextView) v.findViewById(R.id.cCod)).getText().toString();
                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + cCod + " " + nCliente, Toast.LENGTH_SHORT).show();
                }
            }
        });
        EditText buscarNombre = (EditText) findViewById(R.id.buscarNombre);
        buscarNombre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                buscarPor = 0 ;
                clientesAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        EditText buscarCodigo = (EditText) findViewById(R.id.buscarCodigo);
        buscarCodigo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                buscarPor = 1;
                clientesAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        clientesAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence str) {
                Cursor c;
                if (buscarPor == 1) {
                    c = CLI_DB_A.cfetch(str.toString(), status1, status, statusCliente);
                } else {
                    c = CLI_DB_A.sfetch(str.toString(), status);
                }return c;
            }
        });

    }
    /**
     * Lists all clients, read again on each call. The code search uses buscaClienteId, and the
     * name search passes status1 as the status.
     */
    private void buscaClienteTodos(){
        // This rebuild sets no item click listener, so taps go to the listener last set on
        // cListView by a route-list build.
        clientesTodos.close();
        clientesTodos = Cdbcon.cccfetch();

        String fromFieldNames[] = new String[]{"codigo", "_id", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio", "canalid"};
        int toViewIDs[] = new int[]{R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel, R.id.canalid };
        final SimpleCursorAdapter clientesAdapter = new SimpleCursorAdapter(this, R.layout.cliente_list_details, clientesTodos, fromFieldNames, toViewIDs) ;

        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(clientesAdapter);
        clientesAdapter.notifyDataSetChanged();
        // Counts every client row returned by cccfetch before any filter is applied.
        Toast.makeText(getApplicationContext(), clientesTodos.getCount() + " Clientes", Toast.LENGTH_SHORT).show();


        EditText buscarNombre = (EditText) findViewById(R.id.buscarNombre);
        buscarNombre.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                buscarPor = 0 ;
                clientesAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
        EditText buscarCodigo = (EditText) findViewById(R.id.buscarCodigo);
        buscarCodigo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                buscarPor = 1;
                clientesAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        clientesAdapter.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence str) {
                Cursor c;
                if (buscarPor == 1) {
                    c =CLI_DB_A.buscaClienteId(str.toString() );
                } else {
                    c = CLI_DB_A.sfetch(str.toString(), status1);
                }return c;
            }
        });

    }

    /**
     * Highlights the map tab, then finds the map fragment from the layout and asks for the map.
     * getMapAsync calls onMapReady on the main thread, and because onMapReady clears the map
     * first, each visit redraws it from scratch.
     */
    private void viewMap() {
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
     * Has three exits. If GPS is off, it shows a toast and opens the system location settings. If
     * Holder is null, it does nothing. If permission is missing, it returns early and leaves
     * location and isGPS as they were. Otherwise it reads the last known fix and registers for
     * updates.
     */
    public void localizaGPS(){
        if (GpsStatus == true) {

            if (Holder != null) {

                // It returns only when both fine and coarse location are denied, so having only
                // coarse permission is enough to go on.
                if (ActivityCompat.checkSelfPermission(CLIENTE_OP_M.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(CLIENTE_OP_M.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // The last known fix can be old or null. A null read clears isGPS.
                location = locationManager.getLastKnownLocation(Holder);

                // Asks for updates at most every 12000 ms and 7 m, delivered to onLocationChanged,
                // which only shows a toast and does not change the location field.
                locationManager.requestLocationUpdates(Holder, 12000, 7, this);
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    // Only this branch sets isGPS to 1, and actualizaDatabase needs it to rebuild
                    // the map table.
                    isGPS=1;
                }else{
                    isGPS=0;
                    Toast.makeText(this, "No hay señal GPS, vuelva a intentarlo mas tarde.", Toast.LENGTH_LONG).show();
                }
            }
        }else{

            Toast.makeText(this, "Favor activar el GPS", Toast.LENGTH_LONG).show();
            // Sends the user to the system location settings to turn on GPS; GpsStatus is only
            // checked again on the next map tab click.
            intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent1);

        }
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
    /**
     * Rebuilds the route list each time the activity comes to the foreground, for example after
     * CLIENTE_NUEVO closes, so changes saved there appear.
     */
    @Override
    protected void onResume() {
        super.onResume();
        buscaClienteRuta();
    }
    /**
     * Removes this activity's location updates so the LocationManager no longer calls it, and
     * resets isGPS.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        locationManager.removeUpdates(this);
        isGPS=0;
    }

    /**
     * Adapter over the five CONTENT and ICONS entries. Each item shows an icon over a label, the
     * icon height is set through setItemHeight, and getView relabels items based on the text of
     * Sinc1 and Sta22.
     */
    public class ImageAdapter extends BaseAdapter {

        /**
         * mItemHeight starts at 0, while the layout params start at MATCH_PARENT height until
         * setItemHeight is first called with a new value.
         */
        private int mItemHeight = 0;
        private int mNumColumns = 0;
        private RelativeLayout.LayoutParams mImageViewLayoutParams;
        private LayoutInflater mInflater;
        public boolean itemAtPos0Clicked = false;

        public ImageAdapter() {
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returning false makes the AdapterView ask isEnabled for each position; BaseAdapter's
            // isEnabled answers true for all of them.
            return false;
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }

        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        public int getNumColumns() {
            return mNumColumns;
        }

        /**
         * Does nothing when the height is unchanged, which avoids a needless redraw. Otherwise it
         * builds new full-width layout params with that height and calls notifyDataSetChanged so
         * every item is laid out again.
         */
        public void setItemHeight(int height) {
            if (height == mItemHeight) {
                return;
            }
            mItemHeight = height;
            mImageViewLayoutParams =
                    new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight);
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int i) {
            // The item is the position itself, boxed as an Integer.
            return i;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // Reuses a recycled row when one is given and inflates photo_item only when none is.
            if (convertView == null ) {
                convertView = mInflater.inflate(R.layout.photo_item,null);
            }
            // cover and title are activity fields, so they hold the views of whichever row was
            // built last.
            cover = (ImageView) convertView.findViewById(R.id.cover);
            title = (TextView) convertView.findViewById(R.id.title);
            cover.setLayoutParams(mImageViewLayoutParams);
            // Image should be scaled to height that was set.
            if (cover.getLayoutParams().height != mItemHeight) {

                cover.setLayoutParams(mImageViewLayoutParams);
            }
            // The modulo keeps the index inside the arrays; with five entries each, positions 0 to
            // 4 map straight to their entries.
            cover.setImageResource(ICONS[position % ICONS.length]);
            title.setText(CONTENT[position % CONTENT.length]);
            // Each status check restyles one position with the same teal background and faded
            // text: position 0 when Sinc1 reads "ACTUALIZADO", and position 1 when Sta22 reads
            // "INICIADA".
            if(Sinc1.getText().toString().equals("ACTUALIZADO") && position == 0){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Actualizado") ;
                title.setTextColor(Color.parseColor("#42606060"));
            }
            if(Sta22.getText().toString().equals("INICIADA") && position == 1){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Ruta Iniciada") ;
                title.setTextColor(Color.parseColor("#42606060"));
            }
            // This check comes after the "INICIADA" one, so when Sinc1 is empty, position 1 shows
            // "Iniciar Ruta" even if Sta22 reads "INICIADA".
            if(Sinc1.getText().toString().equals("") && position == 1){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Iniciar Ruta") ;
                title.setTextColor(Color.parseColor("#42606060"));
            }
            // An empty Sta22 restyles both position 2 (here) and position 3 (below).
            if(Sta22.getText().toString().equals("") && position == 2){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Sincronizar");
                title.setTextColor(Color.parseColor("#42606060"));
            }

            if(Sta22.getText().toString().equals("") && position == 3){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Terminar Ruta") ;
                title.setTextColor(Color.parseColor("#42606060"));
            }
            return convertView;
        }
    }

    /**
     * Fetches the LocationManager again through the application context, replacing the one from
     * onCreate. GpsStatus reflects only the GPS provider, so network location being on does not
     * count.
     */
    public void CheckGpsStatus() {

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Asks only for fine location, with request code 1, which is the code
     * onRequestPermissionsResult handles.
     */
    public void EnableRuntimePermission() {
        // A rationale is shown only after an earlier denial. In that case a toast is shown and the
        // request is made as well.
        if (ActivityCompat.shouldShowRequestPermissionRationale(CLIENTE_OP_M.this, Manifest.permission.ACCESS_FINE_LOCATION)) {

            Toast.makeText(CLIENTE_OP_M.this, "Acceso a GPS autorizado", Toast.LENGTH_LONG).show();
            ActivityCompat.requestPermissions(CLIENTE_OP_M.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        } else {

            ActivityCompat.requestPermissions(CLIENTE_OP_M.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

        }
    }
    /**
     * A grant needs no action here, because localizaGPS checks the permission each time it runs. A
     * denial, or an empty result from a cancelled dialog, shows a toast. Request codes other than
     * 1 are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {

        switch (RC) {

            case 1:

                if (PResult.length > 0 && PResult[0] == PackageManager.PERMISSION_GRANTED) {


                } else {

                    Toast.makeText(CLIENTE_OP_M.this, "Permiso para acceder al GPS Cancelado, no puede acceder a su posicion GPS.", Toast.LENGTH_LONG).show();

                }
                break;
        }
    }

    /**
     * The parameter hides the location field, so the field keeps the fix read in localizaGPS.
     */
    @Override
    public void onLocationChanged(Location location) { Toast.makeText(getApplicationContext(), "LocationChanged ", Toast.LENGTH_SHORT).show();    }
    @Override
    public void onProviderEnabled(String s) { Toast.makeText(getApplicationContext(), "ProviderEnabled ", Toast.LENGTH_SHORT).show();    }
    @Override
    public void onProviderDisabled(String s) { Toast.makeText(getApplicationContext(), "ProviderDisabled ", Toast.LENGTH_SHORT).show();   }

    /**
     * onMapReady adds no polygons, so only a polygon added elsewhere would trigger this toast.
     */
    @Override
    public void onPolygonClick(Polygon polygon) {
        Toast.makeText(getApplicationContext(), "No hay señal GPS o el GPS esta desactivado ",  Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPolylineClick(Polyline polyline) {
        Toast.makeText(getApplicationContext(), "PolylineClick ", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returning false keeps the map's default marker behaviour, which shows the info window with
     * the title and snippet and centres the camera on the marker.
     */
    @Override
    public boolean onMarkerClick(Marker marker) { return false; }

    @Override
    public void onMarkerDragStart(Marker marker) { }

    @Override
    public void onMarkerDrag(Marker marker) { }

    @Override
    public void onMarkerDragEnd(Marker marker) { }



    /**
     * Clears the map, then places the device marker and one marker per map table row. Visited
     * clients get the scaled ck3 icon and the others get the default azure marker. The route line
     * starts at the device and passes through the unvisited clients in cursor order. Any
     * exception, including the one thrown while location is still null, is caught, and a GPS toast
     * is shown instead.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        int iconWidth = 80;
        int iconHeight = 80;
        map.clear();
        List<LatLng> PolylinePoints = new ArrayList<LatLng>();
        List<String> pointNumber = new ArrayList<String>();
        PolylinePoints.clear() ;
        pointNumber.clear() ;

        // Both icons are scaled to 80 by 80 pixels. The cast works only while the drawable
        // resources are bitmaps.
        Bitmap bitmapOran = ((BitmapDrawable) getResources().getDrawable(R.drawable.ck3)).getBitmap() ;
        Bitmap smallMarkerOrange = Bitmap.createScaledBitmap(bitmapOran, iconWidth, iconHeight, false);
        Bitmap bitmapBlue = ((BitmapDrawable) getResources().getDrawable(R.drawable.seller)).getBitmap() ;
        Bitmap smallMarkerBlue = Bitmap.createScaledBitmap(bitmapBlue, iconWidth, iconHeight, false);
        try {
            // The line starts with no points and is clickable; its points are set inside the loop
            // below.
            Polyline polyline = map.addPolyline(new PolylineOptions().clickable(true).add().color(Color.BLACK).width(10));

            LatLng inicio = new LatLng(location.getLatitude(), location.getLongitude() );
            map.addMarker(new MarkerOptions().position(new LatLng( location.getLatitude(), location.getLongitude())).title("Mi posición").snippet("and snippet").icon(BitmapDescriptorFactory.fromBitmap(smallMarkerBlue)));

            map.moveCamera(CameraUpdateFactory.newLatLng(inicio));
            if(clientesMapa.moveToFirst() ) {

                PolylinePoints.add(inicio);
                do{
                    // The map table's column indexes differ from the route rows: 3 name, 7 credit
                    // days, 12 and 13 latitude and longitude, 18 distance, 19 visited.
                    String nCliente = clientesMapa.getString(3);
                    String creditDays = clientesMapa.getString(7);
                    String latitud = clientesMapa.getString(12);
                    String longitud = clientesMapa.getString(13);
                    String distancia = clientesMapa.getString(18);
                    Integer visitado = clientesMapa.getInt(19);
                    LatLng termina = new LatLng(Double.valueOf(latitud),Double.valueOf(longitud)) ;
                    // Only clients not yet visited are part of the route line
                    if(visitado == 0){
                        PolylinePoints.add(termina) ;
                    }
                    // Collects a label for every client, visited or not, for example "1523.7 - "
                    // followed by the name.
                    pointNumber.add(distancia + " - "+ nCliente) ;
                    // The whole point list is set again on each pass, so after the loop the line
                    // holds the start point plus every unvisited client. With two unvisited
                    // clients that is three points.
                    polyline.setPoints(PolylinePoints) ;


                    if(visitado > 0 ){
                        map.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(latitud),Double.valueOf(longitud))).title(nCliente).snippet(creditDays).icon(BitmapDescriptorFactory.fromBitmap(smallMarkerOrange)));
                    }else{
                        map.addMarker(new MarkerOptions().position(new LatLng(Double.valueOf(latitud),Double.valueOf(longitud))).title(nCliente).snippet(creditDays)
                                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE) ));
                    }
                    // Each client moves the camera, so it ends on the last client until the zoomed
                    // move to the device below replaces it.
                    map.moveCamera(CameraUpdateFactory.newLatLng(termina));


                }while(clientesMapa.moveToNext());
            }

            UiSettings mapUiSettings = map.getUiSettings();

            mapUiSettings.setZoomControlsEnabled(true);
            mapUiSettings.isMyLocationButtonEnabled();
            mapUiSettings.setZoomGesturesEnabled(true);
            mapUiSettings.setTiltGesturesEnabled(true);
            mapUiSettings.setMyLocationButtonEnabled(true);
            mapUiSettings.isMapToolbarEnabled();
            // Final camera position: the device's own position at zoom level 15, which overrides
            // the per-client moves above.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            // The activity itself handles marker, polyline, polygon and drag events for this map.
            map.setOnMarkerClickListener(this);
            map.setOnPolylineClickListener(this);
            map.setOnPolygonClickListener(this);
            map.setOnMarkerDragListener(this);
        }catch(Exception e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "No hay señal GPS o el GPS esta desactivado ",  Toast.LENGTH_SHORT).show();

        }
    }
}
