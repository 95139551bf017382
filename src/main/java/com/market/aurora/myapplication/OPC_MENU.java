/*
 * Shows one client's details, its distance from the device and its place on a map, and offers five
 * order actions from both a list and an icon grid that route to the matching screen. onCreate
 * reads the client id, user fields and device coordinates from the launching intent. It fills the
 * detail views from the client cursor, then wires both menus, whose handlers forward the same
 * extras to the next activity. The returns and pickup actions first call buscaOrdendev, which
 * leaves the found order number, type and value in fields the handlers read. onMapReady runs once
 * the map fragment is ready and places markers using the coordinates onCreate stored.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.market.aurora.myapplication.servicios.calipsoUtils;

/**
 * Also acts as the map callback, since onCreate passes this to getMapAsync and onMapReady then
 * draws both markers.
 */
public class OPC_MENU extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Labels for the list menu; the click handler branches on position 0 to 4, so reordering these
     * changes which screen each label opens.
     */
    String[] choice = {"ORDENES","CONDUCE","DEVOLUCION",
            "RECOGER PRODUCTOS","RECIBO DE INGRESO"};
    /**
     * Values taken from the launching intent in onCreate and passed on unchanged as extras to
     * every screen the menus open.
     */
    String nnCliente,nnCodigo,nivel,canalid,rutaid,credito,distancia,longitudeActual,latitudeActual,ubicacion;
    ListView ConfigList,menuList,choiceList,ordenView,waitingList,onServiceList;
    TextView nombreCliente,contactoCliente,telefonoCliente,direccionCliente,
            ciudadCliente,balanceCliente,limiteCreditoCliente,correoCliente,
            rncCliente,distanciaView,labelOne,labelTwo,labelThree,labelFour,title;
    ImageView cover;
    Button btnRegresa,btnCxc;
    private CLI_DB_A Cdbcon;
    private INV_DB_A idbcon;
    /**
     * Cursors are closed in the method that fills them, so these fields hold nothing usable
     * between clicks.
     */
    Cursor clientesById,invoiceCursor = null;
    private int totalCli,totalVis,TotalObj;
    /**
     * Order value parsed from the order cursor by the search methods; nothing in this class reads
     * it back.
     */
    double OrdenValor;
    Intent intent1;
    /**
     * Left at 0 unless a search method finds an order row, which sets it to 1; the return and
     * pickup branches only continue when it equals 1.
     */
    int isGPS;
    Location location;
    double distanciaReal,distanciaReal2,balance0,latitudeCliente,longitudeCliente;
    GPSTracker gps;
    protected LocationManager locationManager;
    protected LocationListener locationListener;
    protected boolean gps_enabled, network_enabled;
    double latitude = 0,longitude = 0;
    int x;
    boolean GpsStatus = false;
    private String TAG = "so47492459";
    /**
     * Order number and order type found by buscaOrdendev, read right after by the return and
     * pickup handlers when building their extras.
     */
    String nOrden;
    Cursor OrderPorCliente = null;
    String tOrden;
    private ImageAdapter imageAdapter;
    private int mPhotoSize,mPhotoSpacing;
    private GridView photoGrid;
    /**
     * Grid captions, parallel to ICONS: getView picks entry position modulo length for both, and
     * getCount uses this array's length of 5.
     */
    private static final String[] CONTENT = new String[]{ "ORDENES", "CONDUCE",
            "DEVOLUCION","RECOGER","RECIBOS"};
    /**
     * Icons in the same order as CONTENT, so entry n of each describes grid cell n.
     */
    private static final int[] ICONS = new int[]{  R.drawable.a2,R.drawable.a12,
            R.drawable.fol, R.drawable.inv,R.drawable.s5};
    private static final String[] web = {

    };
    private GoogleMap mMap;
    /**
     * Order matters: intent extras are read first, views looked up, the client row loaded, and the
     * menus wired only after the database helpers are open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_menu);
        choiceList=findViewById(R.id.listView2);

        // Missing extras yield null here; these strings are only forwarded, except latitude and
        // longitude, which are parsed below.
        nnCliente = getIntent().getStringExtra("nCliente");
        nnCodigo = getIntent().getStringExtra("cliente_id");
        nivel = getIntent().getStringExtra("nivel");
        canalid = getIntent().getStringExtra("canalid");
        rutaid = getIntent().getStringExtra("rutaid");
        credito = getIntent().getStringExtra("credito");
        // Precondition: the caller must send parseable "latitud" and "longitud" strings, since
        // Double.valueOf throws on null or bad text and this parse is outside the try block.
        latitude = Double.valueOf(getIntent().getStringExtra("latitud"));
        longitude = Double.valueOf(getIntent().getStringExtra("longitud"));

        TextView nomb = (TextView) findViewById(R.id.cNombre);
        nomb.setText(nnCliente);

        nombreCliente = (TextView) findViewById(R.id.l0);
        contactoCliente = (TextView) findViewById(R.id.l1);
        telefonoCliente = (TextView) findViewById(R.id.l2);
        direccionCliente = (TextView) findViewById(R.id.l3);
        ciudadCliente = (TextView) findViewById(R.id.l4);
        balanceCliente = (TextView) findViewById(R.id.l5);
        limiteCreditoCliente = (TextView) findViewById(R.id.l6);
        correoCliente = (TextView) findViewById(R.id.l8);
        rncCliente = (TextView) findViewById(R.id.ll71) ;
        distanciaView = (TextView) findViewById(R.id.distancia);

        TextView codig = (TextView) findViewById(R.id.cCodigo);
        codig.setText(nnCodigo);

        btnRegresa = (Button)findViewById(R.id.btnRegresa);

        btnCxc = (Button)findViewById(R.id.btnCxc);

        // LinkMovementMethod makes any links in the phone text respond to taps.
        telefonoCliente.setMovementMethod(LinkMovementMethod.getInstance());

        // Tapping the e-mail text opens a chooser for sending mail to the address currently shown
        // in that view.
        correoCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_SEND with EXTRA_EMAIL as a one-element array puts the shown address in
                // the recipient field; subject and body are fixed strings.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("plain/text");
                i.putExtra(Intent.EXTRA_EMAIL, new String[] { correoCliente.getText().toString() });
                i.putExtra(Intent.EXTRA_SUBJECT, "sujeto");
                i.putExtra(Intent.EXTRA_TEXT, "text");

                /* Send it off to the Activity-Chooser */
                startActivity(Intent.createChooser(i, "soporte@empresa.example"));
            }
        });

        // Opened before the static lookup below, and kept open for the activity.
        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();

        // Loads this client's row by the code taken from the intent; columns are then read by
        // position, so the column order of this query must not change.
        clientesById = CLI_DB_A.buscaClienteID(nnCodigo);

        // Map loading is asynchronous; onMapReady reads latitudeCliente and longitudeCliente,
        // which are set further down in this method.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        try {

            // With no matching row, no detail view is filled and the client coordinates stay 0, so
            // the distance below is measured to 0,0.
            if(clientesById.moveToFirst()){
                // Columns 20 and 21 hold the client's coordinates as text; a null or non-numeric
                // value throws and jumps to the catch, leaving the later views blank.
                latitudeCliente = Double.valueOf(clientesById.getString(20));
                longitudeCliente = Double.valueOf(clientesById.getString(21));
                nombreCliente.setText(nnCliente);
                contactoCliente.setText(clientesById.getString(11));
                String telefono = clientesById.getString(22);
                // Formats the raw phone text for display before it is shown with link handling.
                String formattedNumber = PhoneNumberUtils.formatNumber(telefono);
                telefonoCliente.setText(String.valueOf(formattedNumber));
                direccionCliente.setText(clientesById.getString(5));
                ciudadCliente.setText(clientesById.getString(7));
                balanceCliente.setText(clientesById.getString(12));
                correoCliente.setText(clientesById.getString(23));
                rncCliente.setText(clientesById.getString(24));
            }

            // Great-circle distance between the stored client position and the device position
            // from the intent.
            distanciaReal = calipsoUtils.haversine(latitudeCliente, longitudeCliente,latitude,longitude);

            // Adds 45 percent to the straight-line distance and keeps two decimals, e.g. 10.0
            // becomes 10 + 4.5 = 14.50; the decimal sign follows the default locale.
            distancia = String.format("%.2f",distanciaReal + ((45 * distanciaReal) / 100 ));

            distanciaView.setText(distancia);

        } catch (Exception ex) {
            // Any failure in reading the row or computing the distance shows N/A instead of a
            // number.
            ex.printStackTrace();
            distanciaView.setText("N/A");
        }
        // Closed after the try so the cursor is released whether or not reading it failed.
        clientesById.close();

        // Invoice helper opened before the menus, whose handlers call its static queries.
        idbcon = new INV_DB_A(this);
        idbcon.open();

        // Lets the system pick the orientation instead of fixing one.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // The multiple-choice item layout gives each row a check mark, while single choice mode
        // lets only one row be checked at a time.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice,choice);
        choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE );
        choiceList.setAdapter(adapter);
        // Each branch builds the intent for its action; positions 0, 1 and 2 also finish this
        // screen after starting the next.
        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                String selectedItem = (String) choiceList.getItemAtPosition(position);
                CheckedTextView ct = (CheckedTextView) view;
                boolean currentCheck = ct.isChecked();

                // Orders: forwards client name, code, level, channel, route, credit and the device
                // coordinates as strings.
                if(position == 0) {

                    Intent intent1 = new Intent(getApplicationContext(), ORD_MENU.class);

                    // Name is read back from the header view, so it is sent as the CharSequence
                    // set in onCreate.
                    intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                    intent1.putExtra("c1Cod", nnCodigo);
                    intent1.putExtra("nivel", nivel);
                    intent1.putExtra("canalid", canalid);
                    intent1.putExtra("rutaid", rutaid);
                    intent1.putExtra("credito", credito);
                    intent1.putExtra("latitud", String.valueOf(latitude));
                    intent1.putExtra("longitud", String.valueOf(longitude));

                    startActivity(intent1);
                    // finish removes this screen so back does not return to it.
                    finish();
                }

                if(position == 1){

                    Intent intent1 = new Intent(getApplicationContext(), CON_MENU.class);

                    intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                    intent1.putExtra("c1Cod", nnCodigo);
                    intent1.putExtra("nivel", nivel);
                    intent1.putExtra("canalid", canalid);
                    intent1.putExtra("credito", credito);
                    intent1.putExtra("latitud", String.valueOf(latitude));
                    intent1.putExtra("longitud", String.valueOf(longitude));


                    startActivity(intent1);
                    finish();
                }

                // Returns need a previous order; buscaOrdendev fills nOrden and tOrden and sets x
                // before it is checked.
                if(position == 2){

                    buscaOrdendev();

                    // When no order type yields a row, only a toast is shown and the screen stays.
                    if(x!=1){
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Ordene Registradas",Toast.LENGTH_LONG).show();
                    }else {

                        Intent intent1 = new Intent(getApplicationContext(), DEV_OP_M.class);

                        intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                        intent1.putExtra("c1Cod", nnCodigo);
                        intent1.putExtra("numeroOrderAnterior", nOrden);
                        intent1.putExtra("tipoOrdenAnterior", tOrden);
                        intent1.putExtra("TIPO", "DEVOLUCIONES");
                        intent1.putExtra("nivel", nivel);
                        intent1.putExtra("credito", credito);
                        intent1.putExtra("latitud", String.valueOf(latitude));
                        intent1.putExtra("longitud", String.valueOf(longitude));


                        startActivity(intent1);
                        finish();
                    }
                }

                // Pickup uses the same order search and extras as returns, including TIPO
                // "DEVOLUCIONES", but this list branch starts the next screen without finishing
                // this one.
                if(position == 3){

                    buscaOrdendev();

                    if(x!=1){
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Ordene Registradas",Toast.LENGTH_LONG).show();
                    }else {

                        Intent intent1 = new Intent(getApplicationContext(), RECO_OP_M.class);

                        intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                        intent1.putExtra("c1Cod", nnCodigo);
                        intent1.putExtra("nivel", nivel);
                        intent1.putExtra("numeroOrderAnterior", nOrden);
                        intent1.putExtra("tipoOrdenAnterior", tOrden);
                        intent1.putExtra("TIPO", "DEVOLUCIONES");
                        intent1.putExtra("latitud", String.valueOf(latitude));
                        intent1.putExtra("longitud", String.valueOf(longitude));
                        intent1.putExtra("credito", credito);

                        startActivity(intent1);
                    }
                }

                // Receipts open only when the client's open invoices add up to more than zero.
                if(position == 4) {

                    invoiceCursor = INV_DB_A.buscaFacturasPorClientesCXC(nnCodigo);

                    // Reset before summing so a previous click's total is not carried over.
                    balance0 = 0;
                    double montoFactura0=0;

                    // Adds column 3 of every invoice row, e.g. rows of 100.0 and 50.5 give 150.5;
                    // an empty cursor leaves the total at 0.
                    if ( invoiceCursor.moveToFirst()) {

                        for (;(invoiceCursor.isAfterLast() == false);invoiceCursor.moveToNext()) {

                            montoFactura0 = invoiceCursor.getDouble(3);
                            balance0 += montoFactura0;
                        }
                    }

                    invoiceCursor.close();

                    // A zero or negative total shows a toast instead; a positive one opens
                    // REC_OP_M_CXC with the client code and name read from the header views.
                    if ( balance0 > 0) {

                        Intent myIntent = new Intent(OPC_MENU.this.getApplicationContext(), REC_OP_M_CXC.class);
                        myIntent.putExtra("idCliente",String.valueOf(((TextView)findViewById(R.id.cCodigo)).getText()));
                        myIntent.putExtra("noCliente",String.valueOf(((TextView)findViewById(R.id.cNombre)).getText()));
                        myIntent.putExtra("mpackinglistId",1);
                        myIntent.putExtra("mdocumentoId",1);
                        myIntent.putExtra("latitud", String.valueOf(latitude));
                        myIntent.putExtra("longitud", String.valueOf(longitude));
                        myIntent.putExtra("credito", credito);
                        startActivity(myIntent);

                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Facturas por cobrar",Toast.LENGTH_SHORT).show();
                    }
                }
            }});

        // Back button just closes this screen.
        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Opens the receivables menu with the client name and code, with no balance check and
        // without finishing this screen.
        btnCxc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(getApplicationContext(), REC_CXC_MENU.class);
                intent1.putExtra("noCliente",String.valueOf(((TextView)findViewById(R.id.cNombre)).getText()));
                intent1.putExtra("idCliente", nnCodigo);

                startActivity(intent1);

            }
        });

        // Pixel sizes read from dimension resources for the grid cells.
        mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
        mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);

        // Adapter serves the five icon cells from CONTENT and ICONS.
        imageAdapter = new ImageAdapter();

        photoGrid = (GridView) findViewById(R.id.albumGrid);
        photoGrid.setAdapter(imageAdapter);

        // Grid clicks repeat the list actions by position, with small differences noted on the
        // branches.
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Same extras and finish as the list's orders entry.
                if (position == 0) {

                    Intent intent1 = new Intent(getApplicationContext(), ORD_MENU.class);

                    intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                    intent1.putExtra("c1Cod", nnCodigo);
                    intent1.putExtra("nivel", nivel);
                    intent1.putExtra("canalid", canalid);
                    intent1.putExtra("rutaid", rutaid);
                    intent1.putExtra("credito", credito);
                    intent1.putExtra("latitud", String.valueOf(latitude));
                    intent1.putExtra("longitud", String.valueOf(longitude));

                    startActivity(intent1);
                    finish();

                }

                if (position == 1) {

                    Intent intent1 = new Intent(getApplicationContext(), CON_MENU.class);

                    intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                    intent1.putExtra("c1Cod", nnCodigo);
                    intent1.putExtra("nivel", nivel);
                    intent1.putExtra("canalid", canalid);
                    intent1.putExtra("credito", credito);
                    intent1.putExtra("latitud", String.valueOf(latitude));
                    intent1.putExtra("longitud", String.valueOf(longitude));


                    startActivity(intent1);
                    finish();

                }

                // Like the list, the grid looks up the previous order first, so nOrden and tOrden
                // are set before the screen opens.
                if (position == 2) {

                    // buscaOrdendev's return value is tested directly, and the early return skips
                    // building the intent.
                    if (buscaOrdendev() != 1) {
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Ordene Registradas",Toast.LENGTH_LONG).show();
                        return;
                    }

                    Intent intent1 = new Intent(getApplicationContext(), DEV_OP_M.class);

                    intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                    intent1.putExtra("c1Cod", nnCodigo);
                    intent1.putExtra("numeroOrderAnterior", nOrden);
                    intent1.putExtra("tipoOrdenAnterior", tOrden);
                    intent1.putExtra("TIPO", "DEVOLUCIONES");
                    intent1.putExtra("nivel", nivel);
                    intent1.putExtra("credito", credito);
                    intent1.putExtra("latitud", String.valueOf(latitude));
                    intent1.putExtra("longitud", String.valueOf(longitude));


                    startActivity(intent1);
                    finish();

                }

                if (position == 3) {

                    if (buscaOrdendev() != 1) {
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Ordene Registradas",Toast.LENGTH_LONG).show();
                        return;
                    }

                    Intent intent1 = new Intent(getApplicationContext(), RECO_OP_M.class);

                    intent1.putExtra("n1Cliente", ((TextView)findViewById(R.id.cNombre)).getText());
                    intent1.putExtra("c1Cod", nnCodigo);
                    intent1.putExtra("nivel", nivel);
                    intent1.putExtra("numeroOrderAnterior", nOrden);
                    intent1.putExtra("tipoOrdenAnterior", tOrden);
                    intent1.putExtra("TIPO", "DEVOLUCIONES");
                    intent1.putExtra("latitud", String.valueOf(latitude));
                    intent1.putExtra("longitud", String.valueOf(longitude));
                    intent1.putExtra("credito", credito);

                    startActivity(intent1);
                    // Unlike the list's pickup entry, this one finishes after starting the next
                    // screen.
                    finish();
                }

                // Same invoice sum as the list, but a positive total opens REC_CXC_MENU rather
                // than REC_OP_M_CXC.
                if (position == 4) {

                    invoiceCursor = INV_DB_A.buscaFacturasPorClientesCXC(nnCodigo);

                    balance0 = 0;
                    double montoFactura0=0;

                    if ( invoiceCursor.moveToFirst()) {

                        for (;(invoiceCursor.isAfterLast() == false);invoiceCursor.moveToNext()) {

                            montoFactura0 = invoiceCursor.getDouble(3);
                            balance0 += montoFactura0;
                        }
                    }
                    invoiceCursor.close();

                    // Needs a total above zero, e.g. a single 0.0 row or no rows shows the toast.
                    if ( balance0 > 0) {
                        Intent myIntent = new Intent(getApplicationContext(), REC_CXC_MENU.class);
                        myIntent.putExtra("idCliente",String.valueOf(((TextView)findViewById(R.id.cCodigo)).getText()));
                        myIntent.putExtra("noCliente",String.valueOf(((TextView)findViewById(R.id.cNombre)).getText()));
                        myIntent.putExtra("mpackinglistId",1);
                        myIntent.putExtra("mdocumentoId",1);
                        myIntent.putExtra("latitud", String.valueOf(latitude));
                        myIntent.putExtra("longitud", String.valueOf(longitude));
                        myIntent.putExtra("credito", credito);
                        startActivity(myIntent);
                    }
                    else{
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Facturas por cobrar",Toast.LENGTH_SHORT).show();
                    }
                }
            }});
    }

    /**
     * Looks up orders of type "4101" only, keeping the number from column 3 and the value parsed
     * from column 6 of the first row.
     */
    private int buscaOrden() {

        Cursor OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"4101");

        // With no row, x and the order fields keep whatever values they had before.
        if(OrderPorCliente.moveToFirst()) {

            x = 1;
            nOrden = OrderPorCliente.getString(3);
            OrdenValor = Double.valueOf(OrderPorCliente.getString(6));

        }
        return x;
    }

    /**
     * Searches the client's history, using the last row's number from column 3 and value from
     * column 8, and returns the shared flag x.
     */
    public int  buscaOrdenHistorico() {

        Cursor OrderPorCliente = INV_DB_A.fetchHistorico(nnCodigo);

        if(OrderPorCliente.moveToFirst()) {

            x=1;
            // Moving to the last row makes the final row in the cursor's order win when several
            // exist.
            OrderPorCliente.moveToLast();
            nOrden = OrderPorCliente.getString(3);
            OrdenValor = Double.valueOf(OrderPorCliente.getString(8));
        }

        return x;
    }

    // Tries each order type in turn until the client has one
    private int buscaOrdendev() {

        // Each later query runs only while the current cursor is empty, and the empty cursor is
        // closed before being replaced, so at most one cursor is open at the end.
        OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"4101");

        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5301");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5311");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5312");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5313");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"4201");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5401");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5411");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5412");

        }
        if(!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"5413");

        }

        // On a hit, the number comes from column 3, the value is parsed from column 6 and the type
        // from column 11; a non-numeric value throws here.
        if(OrderPorCliente.moveToFirst()) {

            x = 1;
            nOrden = OrderPorCliente.getString(3);
            OrdenValor = Double.valueOf(OrderPorCliente.getString(6));
            tOrden = OrderPorCliente.getString(11);
        }
        // Closed whether or not a row was found; the fields keep the copied strings.
        OrderPorCliente.close();

        return x;
    }

    /**
     * Inner class so it can use the activity's system services and write the activity's cover and
     * title fields.
     */
    public class ImageAdapter extends BaseAdapter
    {

        /**
         * Height 0 means no explicit height has been set yet.
         */
        private int mItemHeight = 0;
        private int mNumColumns = 0;
        public boolean itemAtPos0Clicked = false;
        /**
         * Built when the adapter is created, which onCreate does after the content view exists.
         */
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        private RelativeLayout.LayoutParams mImageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        @Override

        public int getCount()
        {
            // Five cells, one per CONTENT entry.
            return CONTENT.length;
        }

        /**
         * Only stored and returned; nothing in this class reads it back to lay out cells.
         */
        public void setNumColumns(final int numColumns)
        {

            mNumColumns = numColumns;
        }

        public int getNumColumns()
        {
            return mNumColumns;

        }

        /**
         * Skips the work when the height is unchanged, since a change rebuilds the layout params
         * and redraws every cell.
         */
        public void setItemHeight(final int height)
        {
            if (height == mItemHeight)
            {
                return;
            }
            mItemHeight = height;

            // Full width with the new fixed height, applied to each cover on the next getView.
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mItemHeight);
            notifyDataSetChanged();
        }

        @Override

        public Object getItem(final int i)
        {
            // The position itself is the item; the grid's click handler works only from the
            // position.
            return i;
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup container)
        {
            // Reuses a recycled cell when one is given and inflates a new one only when none is.
            View v = convertView;

            if (v == null)
            {
                v = mInflater.inflate(R.layout.photo_item, null);

            }

            // Stored in activity fields, so after each call they point to the most recently bound
            // cell.
            cover = (ImageView) v.findViewById(R.id.cover);
            title = (TextView) v.findViewById(R.id.title);

            // Applies the current shared layout params to every cover, so a height change reaches
            // recycled cells too.
            cover.setLayoutParams(mImageViewLayoutParams);
            if (cover.getLayoutParams().height != mItemHeight)
            {
                cover.setLayoutParams(mImageViewLayoutParams);
            }
            // Modulo keeps the index inside the arrays even if getCount ever exceeds their length.
            cover.setImageResource(ICONS[position % ICONS.length]);
            title.setText(CONTENT[position % CONTENT.length]);
            // Positions 0 to 3 get the same background color; position 4 has none set here.
            if (position == 0)
            {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));

            }
            if (position == 1)
            {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
            }
            if (position == 2)
            {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
            }
            if (position == 3)
            {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
            }
            return v;

        }

        /**
         * Returning false makes list views ask isEnabled per position, which BaseAdapter answers
         * true for each.
         */
        @Override
        public boolean areAllItemsEnabled()
        {
            return false;
        }
    }

    /**
     * Runs after getMapAsync completes, using the device coordinates from the intent and the
     * client coordinates read in onCreate.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Marker icons are scaled to 80 by 80 pixels without filtering.
        int height = 80;
        int width = 80;

        BitmapDrawable hamb = (BitmapDrawable)getResources().getDrawable(R.drawable.ck3);
        Bitmap b = hamb.getBitmap();
        Bitmap smallMarker1 = Bitmap.createScaledBitmap(b, width, height, false);

        BitmapDrawable hamb1 = (BitmapDrawable)getResources().getDrawable(R.drawable.seller);
        Bitmap b1 = hamb1.getBitmap();
        Bitmap smallMarker = Bitmap.createScaledBitmap(b1, width, height, false );

        // The device marker, titled "Yo", is drawn with the scaled seller icon.
        LatLng boxOrigin = new LatLng(latitude, longitude);
        googleMap.addMarker(new MarkerOptions()
                .position(boxOrigin)
                .title("Yo")
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)));


        // Client marker uses the default azure pin, titled with the client name and showing the
        // balance text from the detail view as its snippet.
        LatLng boxOrigin1 = new LatLng(latitudeCliente, longitudeCliente);
        googleMap.addMarker(new MarkerOptions()
                .position(boxOrigin1)
                .title(nnCliente)
                .snippet(String.valueOf(balanceCliente.getText().toString()))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));

        LatLng posicionCliente = new LatLng(latitudeCliente, longitudeCliente);

        mMap.getUiSettings()
                .setZoomControlsEnabled(true);
        mMap.getUiSettings()
                .isMyLocationButtonEnabled();
        mMap.getUiSettings()
                .setZoomGesturesEnabled(true);
        mMap.getUiSettings()
                .setTiltGesturesEnabled(true);
        mMap.getUiSettings()
                .setMyLocationButtonEnabled(true);
        mMap.getUiSettings()
                .isMapToolbarEnabled();
        googleMap.getUiSettings()
                .setZoomControlsEnabled(true);
        // Centers on the client rather than the device, at zoom 12; with no client row that is
        // 0,0.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(posicionCliente, 12));
    }

}
