/*
 * Serves as the home screen and picks one of two workflows by screen size: isTabletDevice sets the
 * static isPhone flag, and onCreate builds either a delivery-route dashboard or a reservation and
 * check-in desk. On the dashboard, menu and grid taps are gated by the text of syncLabel and
 * statusLabel2, which muestraEstado copies from the config row, and totals come from local
 * database queries. On the desk, timed handlers start AsyncTask subclasses that upload pending
 * orders, order lines and receipts and download reservations and catalogs. The builder methods
 * fill the shared orderList and pending lists, which each upload task posts and, after a success
 * flag of 1, marks as synced.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in fields shared by the dialogs, click listeners and AsyncTask subclasses
 * below, so a value such as reservacionesId, text0, orderList or success reflects whichever code
 * wrote it last.
 */
public class mnuRepartidores extends Activity {

    /**
     * Two minutes in milliseconds: 1000 × 120 × 1 = 120000. The handlers in onCreate use their own
     * literal delays.
     */
    private static final int INTERVAL = 1000 * 120 * 1;
    /**
     * Keys read from each upload response; a response without them makes getInt or getString throw
     * JSONException, which each task turns into success = 0, so no local row is marked as synced.
     */
    private static final String TAG_SUCCESS           = "success";
    private static final String TAG_MESSAGE           = "message";

    private static int id;
    /**
     * Holds the document id of the last order line read by ORD_OP_D; being static, it is shared by
     * every instance of this activity.
     */
    private static String ordn;

    private ProgressDialog pDialog;

    /**
     * Last JSON arrays received: android_ by the reservation download, android_inv by the
     * category, employee, offer and inventory downloads, each of which overwrites it in
     * onPostExecute.
     */
    JSONArray android_ = null;
    JSONArray android_inv = null;

    /**
     * Starts empty and is set from GlobalClass in onCreate; the URLs that need it are rebuilt from
     * it just before each request, because the field initializers of the url_ strings run while it
     * is still empty.
     */
    String vendorid="";

    /**
     * Name of the JSON array that the category, employee, offer and inventory responses are read
     * from.
     */
    private static final String TAG_OS = "inicial";

    /**
     * Filled from columns 1, 2, 3 and 5 of the config row in onCreate; printed on the check-in
     * ticket and copied into the distribution location row built by getOrder2.
     */
    private String businessName;
    private String businessAddress;
    private String businessCity;
    private String businessPhone;
    String tipoNegocio;
    /**
     * Read from columns 0 to 2 of the printer row when one exists; findBT matches paired devices
     * against printerName by exact name.
     */
    private String printerName;
    private String printerAddress;
    private String printerCopy;
    /**
     * Customer name and phone typed in the check-in dialog; read by printCheckIn, checkIn and
     * checkInSaveOnly.
     */
    private String cname;
    private String cphone;

    /**
     * Set from GPSTracker on the phone layout only; they stay 0.0 when no location was available,
     * and getOrder2 sends them as text.
     */
    double latitude;
    double longitude;

    /**
     * Captured once in onCreate and not refreshed, so tickets, exported rows and stored GPS points
     * carry the time the activity was created: fechahora and yy as yyyy-MM-dd HH:mm:ss, fecha as
     * MM-dd-yyyy.
     */
    public String fechahora;
    public String fecha;
    /**
     * Vendor id and name from columns 7 and 6 of the config row; dataGPS parses idVendedor as an
     * int.
     */
    public String idVendedor;
    public String nomVendedor;
    public String yy;
    /**
     * Printer connection state: findBT sets mBluetoothAdapter and mmDevice, openBT sets the socket
     * and both streams, closeBT releases them.
     */
    BluetoothAdapter mBluetoothAdapter;
    BluetoothDevice mmDevice;
    BluetoothSocket mmSocket;
    OutputStream mmOutputStream;
    InputStream mmInputStream;
    /**
     * Background reader started by beginListenForData; readBuffer (1024 bytes) gathers one line
     * and readBufferPosition is the next free index in it.
     */
    Thread workerThread;
    String hora;
    byte[] readBuffer;
    String time;
    int readBufferPosition;
    int counter;
    GPSTracker gps;
    /**
     * Running sum reused by getTotalOrders, getTotalConduces and getTotalOrdersUnsync; each resets
     * it to 0 before adding.
     */
    double totalOrd;
    /**
     * Next check-in number as text, computed by gNumero from the stored counter plus one.
     */
    private String num_op_t;
    private String num_op_c;
    private String num_vd_m;
    byte FONT_TYPE;
    /**
     * 1 after openBT connected, reset to 0 by closeBT; checkIn prints only when it is 1, and
     * closeBT does nothing unless it is 1.
     */
    int opened=0;
    int limpiada=0;
    /**
     * 1 when findBT found a paired device named printerName; checkIn skips the search while it is
     * 1, and closeBT resets it so the next check-in searches again.
     */
    int encontrado=0;
    /**
     * Status argument passed to nosincronizadaDEV when checking for unsynced returns before the
     * route can end.
     */
    String statusR="0";
    Cursor sistema=null;
    /**
     * Name and id views of the employee row last tapped in iniciaProceso; its continue button and
     * the buttons of iniciaProcesoFac read them.
     */
    TextView text0,text1;
    String ImprimeTax;
    /**
     * posic becomes 1 when GPSTracker could give a location; posic1 becomes 1 once the starting
     * position was posted, so onCreate posts it at most once.
     */
    int posic=0;
    /**
     * Set to 1 by getOrder when no order is pending; facopem and localizaDistribucion skip their
     * request when they see it and set it back to 0.
     */
    int retorna=0;
    int posic1=0;
    int termina=1;
    /**
     * Upload endpoints to which the vendor id is appended when a task builds its request.
     */
    private String URL_GPS = "https://www.gps.example/gps/gps.php?id=";
    private String URL_OPM = "https://www.api.example/php/updatefacopm.php?id=";
    private String URL_OPMM="https://www.api.example/php/gpsdistribucion.php?id=";
    /**
     * Text of the message key from the last upload response that had one.
     */
    String message="";
    boolean isWiFi;
    boolean isConnected;
    /**
     * Pie chart values and their labels, paired by index in addData: three values, three labels.
     */
    private float[] yData = { 5, 10, 15 };
    private String[] xData = { "Hoy", "Mes", "Obj" };

    ConnectivityManager connectivityManager=null;
    NetworkInfo activeNetwork=null;
    /**
     * Database helpers opened in onCreate before any query; onDestroy closes idbcon and
     * Configdbcon2.
     */
    private CLI_DB_A Cdbcon;
    private CONF_DB_A confdbcon;
    private INV_DB_A idbcon;
    private SQLController Configdbcon2;
    /**
     * Set to 0 by checkIn before printing and to 1 by printCheckIn once every ticket line and the
     * cut command were written; checkIn stores the reservation only when it is 1.
     */
    int impreso;
    /**
     * Result flag of the last parsed upload response; the tasks return it as text and apply status
     * changes only when it is 1.
     */
    int success=0;
    /**
     * Written by closeBT on the main thread and polled by the reader thread; volatile makes the
     * stop request visible to that thread.
     */
    volatile boolean stopWorker;

    Button btnClose;
    Button btnInvoice;
    Button btnPrinter;
    Button btnActualiza;
    Button btnReports;
    Button btnCheckIn;
    Button btnActivity;

    /**
     * Labels showing how many reservations each tablet list holds.
     */
    TextView waitingNow;
    TextView onServiceNow;

    ListView waitingList;
    ListView onServiceList;

    /**
     * Tile size and gap in pixels from resources; the grid layout callback divides the grid width
     * by their sum to pick a column count.
     */
    private int mPhotoSize, mPhotoSpacing;
    private GridView mGridView;
    private ImageAdapter mAdapter;
    /**
     * Rebuilt by getOrder, getrcm, getAllOrder and getOrder2; the task that called the builder
     * serializes it right after, so its content belongs to the most recent builder.
     */
    ArrayList<HashMap<String, String>> orderList;
    ArrayList<HashMap<String, String>> opdList;
    /**
     * Filled while building an upload and applied only after the server answers success 1: order
     * and receipt entries hold {document id, status to store}, order-line entries hold the
     * document id of each line.
     */
    private final ArrayList<String[]> opmPendientes = new ArrayList<>();
    private final ArrayList<String[]> rcmPendientes = new ArrayList<>();
    private final ArrayList<String> opdPendientes = new ArrayList<>();

    TextView totalOrder,totalConduce;

    TextView statusLabel2;
    TextView internet,rutTermina;
    TextView clientsGoalLabel, clientsVisitedLabel, clientsYieldLabel,syncLabel;
    TextView gUser;
    TextView nosincronizado;

    /**
     * Built when the activity object is created, while vendorid is still empty; the download tasks
     * and timed handlers assign fresh values before each request.
     */
    String url_inventario ="http://api2.example/php/sinc_inv.php?id="+vendorid;
    String url_ofertas ="http://api2.example/php/sinc_off.php?id="+vendorid;
    String url_reservaciones ="http://api.example/php/sinc_reservaciones.php?id="+vendorid;
    String url_employess ="http://api.example/php/sinc_emp.php?id="+vendorid;
    String url_category ="http://api.example/php/sinc_cat.php?id="+vendorid;

    ImageView cover;
    /**
     * reservacionesId is the id view of the last tapped reservation or employee row; the dialogs
     * read it to know which reservation to update or which id to pass on.
     */
    TextView title,reservacionesId,longitud,latitud,ipLabel5,ipLabel6,macLabel1,macLabel2;

    /**
     * 1 when a printer row exists in the config; it gates check-in printing and decides whether
     * closeBT is called before reports open.
     */
    int notPrinter=0;
    private PieChart mChart;
    /**
     * totalCli counts rows from Cdbcon.cfetch("A"), totalVis rows from consultaOrdenes; together
     * they give the yield percentage.
     */
    private int totalCli;
    private int totalVis;

    /**
     * Five tile captions; a tile's position is what the grid click listener tests: 0 update, 1
     * start route, 2 sync, 3 end route, 4 exit.
     */
    private static final String[] CONTENT = new String[] {
            "Actualizar","Iniciar ruta","Sincronizar","Terminar Ruta","Salir"
    };

    /**
     * Tile icons in the same order as CONTENT; getView picks one with position modulo the array
     * length.
     */
    private static final int[] ICONS = new int[] {
            R.drawable.fol,
            R.drawable.sinc2,
            R.drawable.sinc,
            R.drawable.a6,
            R.drawable.a01,
    };
    ListView menuList;
    ListView ConfigList;
    /**
     * Icons passed together with web to CustomList for the phone menu list.
     */
    private static final Integer[] imageId = {
            R.drawable.ic1,
            R.drawable.ic1,
            R.drawable.ic2,
            R.drawable.ic2,
            R.drawable.ic1,
            R.drawable.ic2,
            R.drawable.ic1,
            R.drawable.ic2,
    };
    Handler mHandler;

    static int isTablet;

    /**
     * Menu captions in the order the menu click listener expects: positions 0 to 5 open packing
     * list, returned products, returns, receipts, day balance and clients.
     */
    private static final String[] web = {
            "Packing List",
            "Productos Devueltos",
            "Devoluciones",
            "Recibos de Ingresos",
            "Cuadre del D\u00eda",
            "Clientes",
    };

    private static int time_to_wait = 1000;
    /**
     * Horizontal, determinate progress dialog prepared in onCreate.
     */
    private ProgressDialog progress;
    /**
     * Static, so it survives recreation of the activity; isTabletDevice is the only writer in this
     * class and only ever sets it to 1.
     */
    static int isPhone = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the layout branch below, because it is what sets isPhone on smaller
        // screens.
        isTabletDevice(this);

        // GlobalClass is the application object; it supplies the vendor id and the sync label
        // text.
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();

        // The date strings are taken once here; nothing below refreshes them.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        fechahora = df.format(Calendar.getInstance().getTime());
        fecha = new SimpleDateFormat("MM-dd-yyyy").format(Calendar.getInstance().getTime());
        yy = df.format(Calendar.getInstance().getTime());
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Snapshot of the network used by the phone branch and the first tablet download;
        // registraSenal and the timed handlers re-read it before their own network work.
        activeNetwork = connectivityManager.getActiveNetworkInfo();

        Calendar c = Calendar.getInstance();
        // Every helper is opened before the first query, since the seeding and config reads just
        // below use them.
        Configdbcon2=new SQLController(this);
        Configdbcon2.open();
        Cdbcon= new CLI_DB_A(this);
        Cdbcon.open();
        confdbcon= new CONF_DB_A(this);
        confdbcon.open();
        idbcon= new INV_DB_A(this);
        idbcon.open();
        // Seeds the system row and the "Operaciones" counter when their tables are empty, so later
        // reads find a row; a fresh counter of "0" makes the first check-in number 1.
        sistema=confdbcon.fetchSistema();
        if (!sistema.moveToFirst()){
            confdbcon.insertSistema(1, "0", "0", "0");
        }
        if (!confdbcon.fetchTipos().moveToFirst()){
            confdbcon.insetNumber("Operaciones", "0");
        }

        // Config row read by column index; when the table is empty these fields stay null.
        Cursor con=confdbcon.Tfetch();
        if (con.moveToFirst()){
            businessName = con.getString(1);
            businessAddress = con.getString(2);
            businessCity = con.getString(3);
            businessPhone = con.getString(5);
            idVendedor = con.getString(7);
            nomVendedor = con.getString(6);
            tipoNegocio = con.getString(14);
        }

        int cDiaSemana = c.get(Calendar.DAY_OF_WEEK);
        int cDiaMes = c.get(Calendar.DAY_OF_MONTH);

        // Replaces the empty initial vendor id before any request is built.
        vendorid = globalVariable.getVendorId();

        progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setIndeterminate(false);
        // Sets time, which the reservation dialogs store as the service start time.
        getTime();

        // Phone branch: portrait route dashboard with menu list, config list, totals and action
        // grid.
        if (isPhone==1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.adminrepartidores);

            ConfigList = (ListView) findViewById(R.id.list0);
            menuList = (ListView) findViewById(R.id.listMenu);

            CustomList adapter = new CustomList(mnuRepartidores.this, web, imageId);
            menuList.setAdapter(adapter);
            syncLabel = (TextView)findViewById(R.id.t3);
            statusLabel2 = (TextView)findViewById(R.id.Sta2);
            clientsGoalLabel = (TextView)findViewById(R.id.txtObj1);
            clientsVisitedLabel = (TextView)findViewById(R.id.txtObj2);
            clientsYieldLabel = (TextView)findViewById(R.id.txtRend);
            rutTermina = (TextView)findViewById(R.id.rutTerminada);
            latitud = (TextView)findViewById(R.id.txtLatitud);
            longitud = (TextView)findViewById(R.id.txtLongitud);
            internet= (TextView)findViewById(R.id.txtInternet);
            ipLabel6 = (TextView)findViewById(R.id.txtIp0);
            ipLabel5 = (TextView)findViewById(R.id.txtIp);
            macLabel1 = (TextView)findViewById(R.id.txtmac1);
            macLabel2 = (TextView)findViewById(R.id.txtmac2);

            // Only a usable location sets posic; otherwise the GPS settings prompt is shown and
            // latitude and longitude keep 0.0.
            gps = new GPSTracker(this);
            if(gps.canGetLocation()){
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                posic=1;
            }else{
                gps.showSettingsAlert();
            }

            isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
            // Posts the starting position once, and only when both a network and a location are
            // available; posic1 blocks a second post in this onCreate.
            if (isConnected && posic==1 && posic1==0) {
                new posiciongps().execute();
                posic1=1;
            }
            // Updates the signal icon and either posts the distribution location or stores a GPS
            // row locally.
            registraSenal();

            gUser = (TextView)findViewById(R.id.User);
            mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
            mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);

            mAdapter = new ImageAdapter();
            totalOrder= (TextView)findViewById(R.id.totalOD);
            totalConduce=(TextView)findViewById(R.id.totalCD);
            // totalClientes runs before totalVisitados because the yield percentage divides by the
            // client count it leaves in totalCli.
            getTotalOrders();
            getTotalConduces();
            totalClientes();
            totalVisitados();

            final String comision=globalVariable.getidCom();
            final String pedidoStatus=globalVariable.getrStatus();
            final String v_sincIniciada=globalVariable.getv_sincIniciada();

            gUser.setText(nomVendedor);
            // muestraEstado, called next, overwrites this label from the config row.
            syncLabel .setText(v_sincIniciada);

            muestraEstado(con);

            // Config rows bound by column name to the views of the configlist layout;
            // refreshScreen swaps in a fresh cursor on every resume.
            Cursor csr=Configdbcon2.cfetch();
            String from[] = new String[] { "_id", "codigo", "descripcion", "statusrutas"};
            int  to[] = new int[] { R.id.cod1,R.id.cod,R.id.full,R.id.cod3};
            SimpleCursorAdapter adapter2 = new SimpleCursorAdapter(this, R.layout.configlist, csr, from, to);
            ConfigList.setChoiceMode(ListView.CHOICE_MODE_NONE);
            ConfigList.setTextFilterEnabled(true);
            ConfigList.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();

            // Each menu action needs syncLabel to read ACTUALIZADO and then statusLabel2 to read
            // INICIADA; for example, after updating but before starting the route, a tap on
            // Devoluciones does nothing.
            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!syncLabel.getText().toString().equals("ACTUALIZADO")) {
                        Toast.makeText(mnuRepartidores.this, "Debe actualizar equipo...!", Toast.LENGTH_SHORT).show();
                    } else {
                        if (position == 0 && statusLabel2.getText().toString().equals("INICIADA")) {
                            Intent getMnuForm = new Intent(mnuRepartidores.this.getApplicationContext(), PACKINGLIST.class);
                            startActivity(getMnuForm);
                        } else if (position == 1 && statusLabel2.getText().toString().equals("INICIADA")) {
                            Intent getMnuForm = new Intent(mnuRepartidores.this.getApplicationContext(), REP_PRODUCTOS_DEVUELTOS.class);
                            getMnuForm.putExtra("nomVendedor", nomVendedor);
                            startActivity(getMnuForm);
                        } else if (position == 2 && statusLabel2.getText().toString().equals("INICIADA")) {
                            Intent getMnuForm = new Intent(mnuRepartidores.this.getApplicationContext(), REP_DEVOLUCIONES.class);
                            getMnuForm.putExtra("nomVendedor", nomVendedor);
                            startActivity(getMnuForm);
                        } else if (position == 3 && statusLabel2.getText().toString().equals("INICIADA")) {
                            Intent getMnuForm = new Intent(mnuRepartidores.this.getApplicationContext(), REP_RECIBOS_INGRESOS.class);
                            startActivity(getMnuForm);
                        } else if (position == 4 && statusLabel2.getText().toString().equals("INICIADA")) {
                            Intent getMnuForm = new Intent(mnuRepartidores.this.getApplicationContext(), REP_CUADRE_CAJA.class);
                            startActivity(getMnuForm);
                        } else if (position == 5 && statusLabel2.getText().toString().equals("INICIADA")) {
                            Intent getMnuForm = new Intent(mnuRepartidores.this.getApplicationContext(), CLIENTE_OP_M.class);
                            startActivity(getMnuForm);
                        }
                    }
                }
            });
            mGridView = (GridView) findViewById(R.id.albumGrid);
            mGridView.setAdapter(mAdapter);

            // The grid has no width until it is laid out, so the column count is worked out in the
            // layout callback, and only while the adapter still reports 0 columns.
            final ViewTreeObserver observer = mGridView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mAdapter.getNumColumns() == 0) {
                        // Integer division: a 1080-pixel grid with 300-pixel tiles and 20-pixel
                        // gaps gives 1080 / 320 = 3 columns, each 1080 / 3 − 20 = 340 pixels wide,
                        // which setItemHeight also uses as the tile height.
                        final int numColumns = (int) Math.floor(mGridView.getWidth() / (mPhotoSize + mPhotoSpacing));
                        if (numColumns > 0) {
                            final int columnWidth = (mGridView.getWidth() / numColumns) - mPhotoSpacing;
                            mAdapter.setNumColumns(numColumns);
                            mAdapter.setItemHeight(columnWidth);
                        }
                    }

                }
            });

            // Tile gates: 0 only while not yet updated, 1 only when updated and no route started,
            // 2 and 3 only while the route is started, 4 at any time; position 3 also refuses
            // while unsynced returns or receipts remain.
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (position == 0 && !syncLabel.getText().toString().equals("ACTUALIZADO")) {
                        Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), actualizarRepartidores.class);
                        startActivity(getMnuForm);
                    } else if (position==1 && statusLabel2.getText().toString().equals("") && syncLabel.getText().toString().equals("ACTUALIZADO")){
                        Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), InicialRutas.class);
                        startActivity(getMnuForm);
                    } else if (position==2 && statusLabel2.getText().toString().equals("INICIADA")){
                        Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), SincronizarRepartidores.class);
                        startActivity(getMnuForm);
                    } else if (position==3 && statusLabel2.getText().toString().equals("INICIADA")){
                        // Any row in either cursor means data still waits for upload, so the
                        // end-of-route dialog is not offered.
                        Cursor nSinc=INV_DB_A.nosincronizadaDEV(statusR);
                        Cursor cCobros=INV_DB_A.nosincronizada_rcm("1");
                        if (nSinc.moveToFirst()){
                            Toast.makeText(mnuRepartidores.this, "Existen operaciones no sincronizadas, por favor sincronizar...", Toast.LENGTH_LONG).show();
                        } else if (cCobros.moveToFirst()){
                            Toast.makeText(mnuRepartidores.this, "Existen operaciones no sincronizadas, por favor sincronizar...", Toast.LENGTH_LONG).show();
                        } else {
                            validaSalida();
                        }
                    }
                    // clearPreferences ends by killing the process, so exiting also discards the
                    // cache and this preferences file.
                    if (position==4){
                        clearPreferences();
                        finish();
                    }
                }
            });
        } else {

            // Tablet branch: landscape reservation desk. The updating screen is shown while the
            // catalogs are refreshed.
            setContentView(R.layout.updatingscreen);
            Button finish=(Button)findViewById(R.id.butReturn);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            Cursor cfConf = confdbcon.Tfetch();
            // Column 9 of the config row at 0 triggers a full catalog reload: the four local
            // tables are emptied and downloaded again.
            if (cfConf.moveToFirst() && cfConf.getInt(9)==0) {
                isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
                if(isConnected){
                    // Tables are emptied first so the download tasks, which insert only ids they
                    // do not find, store every received row.
                    idbcon.deleteCategorias();
                    idbcon.deleteTables();
                    idbcon.deleteTableEmployees();
                    idbcon.deleteTableOfertas();
                    // execute only starts each task, so this catch sees failures to start;
                    // download and parse errors are handled inside the tasks.
                    try {
                        Toast.makeText(getApplicationContext(),"Updating...", Toast.LENGTH_SHORT).show();
                        new JSONParseReservaciones().execute();
                        new JSONParseCategorias().execute();
                        new JSONParseInventario().execute();
                        new JSONParseEmployees().execute();
                        new JSONParseOfertas().execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        finish.setVisibility(View.VISIBLE);
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    } finally {
                        setContentView(R.layout.admintablet);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }else{
                    Toast.makeText(getApplicationContext(),"Not internet Conexion", Toast.LENGTH_SHORT).show();
                    setContentView(R.layout.admintablet);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }

            setContentView(R.layout.admintablet);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            waitingList = (ListView) findViewById(R.id.listWaiting);
            onServiceList = (ListView) findViewById(R.id.listOnService);
            waitingNow = (TextView) findViewById(R.id.t3);
            onServiceNow = (TextView) findViewById(R.id.t4);
            btnInvoice = (Button) findViewById(R.id.buttonInvoice);
            btnClose = (Button) findViewById(R.id.buttonClose);
            btnCheckIn = (Button) findViewById(R.id.buttonCheckIn);
            btnPrinter = (Button) findViewById(R.id.printer);
            btnReports = (Button) findViewById(R.id.buttonReports);
            btnActivity =(Button) findViewById(R.id.btnActivity);

            // Fills the waiting and in-service lists from the local reservations table.
            waitinglist();
            onService();

            // With a printer row the name, address and copies are loaded and printing is enabled;
            // without one the printer setup button is shown instead.
            Cursor impr=confdbcon.fetchPrinter();
            if (impr.moveToFirst()){
                printerName=impr.getString(0);
                printerAddress=impr.getString(1);
                printerCopy=impr.getString(2);
                notPrinter=1;
                printerName.equals("");
            } else {
                btnPrinter.setVisibility(View.VISIBLE);
                notPrinter=0;
            }

            btnInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iniciaProcesoFac();
                }
            });

            btnActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), activity.class);
                    startActivity(getMnuForm);
                }
            });
            btnCheckIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iniciaCheckin();
                }
            });

            btnPrinter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                    startActivity(getMnuForm);
                }
            });

            // When a printer is configured its socket is released first; closeBT acts only if this
            // activity opened it.
            btnReports.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), instantReport.class);
                    if (notPrinter==1) {
                        try {
                            closeBT();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        startActivity(getMnuForm);
                    }else{
                        startActivity(getMnuForm);
                    }
                }
            });
            // Close opens the logout dialog, which offers a sync when orders are pending.
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validaSalidaServices();
                }
            });

            // First run comes after 10 minutes (1000 × 60 × 10 = 600000 ms), and each run
            // schedules the next on the main thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // URLs rebuilt with the current vendorid before each cycle.
                    url_reservaciones ="http://api.example/php/sinc_reservaciones.php?id="+vendorid;
                    url_inventario ="http://api.example/php/sinc_inv.php?id="+vendorid;
                    url_ofertas ="http://api.example/php/sinc_off.php?id="+vendorid;
                    url_category ="http://api.example/php/sinc_cat.php?id="+vendorid;
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                    isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
                    if(isConnected){
                        try {
                            Toast.makeText(getApplicationContext(),"Updating transactions..", Toast.LENGTH_SHORT).show();
                            // Downloads reservations and uploads pending orders, order lines and
                            // receipts in the background, so waitinglist below shows the rows
                            // stored before this cycle's download finished.
                            new JSONParseReservaciones().execute();
                            new facopem().execute();
                            new OrderDetailSyncTask().execute();
                            new ReceiptSyncTask().execute();
                            waitinglist();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getApplicationContext(),"Not internet Conexion", Toast.LENGTH_SHORT).show();
                    }
                    // Reposts the same runnable, so cycles continue every 10 minutes; nothing in
                    // this class removes it.
                    handler.postDelayed(this, 1000*60*10);
                }
            }, 1000*60*10);

            // Hourly (1000 × 60 × 60 = 3600000 ms) download of categories, inventory, employees
            // and offers, again rescheduling itself after each run.
            final Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    url_reservaciones ="http://api.example/php/sinc_reservaciones.php?id="+vendorid;
                    url_inventario ="http://api.example/php/sinc_inv.php?id="+vendorid;
                    url_ofertas ="http://api.example/php/sinc_off.php?id="+vendorid;
                    url_category ="http://api.example/php/sinc_cat.php?id="+vendorid;
                    activeNetwork = connectivityManager.getActiveNetworkInfo();
                    isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
                    if(isConnected){
                        try {
                            Toast.makeText(getApplicationContext(),"Updating databases...", Toast.LENGTH_SHORT).show();
                            new JSONParseCategorias().execute();
                            new JSONParseInventario().execute();
                            new JSONParseEmployees().execute();
                            new JSONParseOfertas().execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getApplicationContext(),"Not internet Conexion", Toast.LENGTH_SHORT).show();
                    }
                    handler2.postDelayed(this, 1000*60*60);
                }
            }, 1000*60*60);

        }
    }

    /**
     * Builds time as hour:minute:second without zero padding from the 12-hour Calendar.HOUR field,
     * so 14:05:09 becomes "2:5:9".
     */
    private void getTime(){
        Calendar c = Calendar.getInstance();
        int cS = c.get(Calendar.SECOND);
        int cMi = c.get(Calendar.MINUTE);
        time = String.valueOf(c.get(Calendar.HOUR) + ":" + cMi + ":" + cS);
    }

    /**
     * Adapter for the phone action grid: one tile per CONTENT entry, sized by the layout callback
     * and recoloured from the route state labels.
     */
    public class ImageAdapter extends BaseAdapter{

        /**
         * mNumColumns stays 0 until the grid has been measured, which is what the layout callback
         * checks; mItemHeight is the square tile height.
         */
        private int mItemHeight = 0;
        private int mNumColumns = 0;
        public boolean itemAtPos0Clicked = false;
        private LayoutInflater mInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        private RelativeLayout.LayoutParams mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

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
         * Reports that some tiles may be disabled; isEnabled is not overridden, so BaseAdapter's
         * default keeps each tile clickable.
         */
        @Override
        public boolean areAllItemsEnabled(){
            return false;
        }

        /**
         * The early return skips new layout params and a redraw when the height did not change.
         */
        public void setItemHeight(int height) {
            if (height == mItemHeight) {
                return;
            }
            mItemHeight = height;
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight);
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            if (convertView == null) { // if it's not recycled, initialize some attributes
                convertView = mInflater.inflate(R.layout.photo_item, null);
            }
            // The tile views are stored in the activity fields cover and title, which therefore
            // hold the views of the tile bound last.
            cover = (ImageView) convertView.findViewById(R.id.cover);
            title = (TextView) convertView.findViewById(R.id.title);
            cover.setLayoutParams(mImageViewLayoutParams);
            if (cover.getLayoutParams().height != mItemHeight) {
                cover.setLayoutParams(mImageViewLayoutParams);
            }

            cover.setImageResource(ICONS[position % ICONS.length]);
            title.setText(CONTENT[position % CONTENT.length]);
            // Status overrides applied after the default caption: an updated device tints tile 0,
            // a started route tints tile 1, an empty sync label marks tile 1 as start route, and
            // an empty route status tints tiles 2 and 3; later checks win when several match.
            if (syncLabel.getText().toString().equals("ACTUALIZADO") && position==0){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Actualizado");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            if (statusLabel2.getText().toString().equals("INICIADA") && position==1){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Ruta Iniciada");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            if (syncLabel.getText().toString().equals("") && position==1){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Iniciar Ruta");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            if (statusLabel2.getText().toString().equals("") && position==2){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Sincronizar");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            if (statusLabel2.getText().toString().equals("") && position==3){
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Terminar Ruta");
                title.setTextColor(Color.parseColor("#42606060"));
            }

            return convertView;
        }
    }

    /**
     * Phones get the route menu and tablets the services menu; onOptionsItemSelected handles
     * mnusalir in both branches.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (isPhone==1) {
            getMenuInflater().inflate(R.menu.my, menu);
            return true;
        }
        getMenuInflater().inflate(R.menu.mnuservicios, menu);
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs when a hardware keyboard becomes available, as a barcode scanner does, and opens
        // the input method picker so the user can switch back to the soft keyboard.
        if ( newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO){
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
            Toast.makeText(this, "Barcode Scanner detected. Please turn OFF Hardware/Physical keyboard to enable softkeyboard to function.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu ids are handled per device type, so an id not listed for this type falls through to
        // the default handling.
        if (isPhone==1) {
            int id = item.getItemId();
            if (id == R.id.mnuactualiza) {
                Intent i = new Intent(this, ActualizarEquipo.class);
                getIntent();
                startActivity(i);
                return true;
            }
            if (id == R.id.mnuinicial) {
                Intent i = new Intent(this, CONF_MENU.class);
                getIntent();
                startActivity(i);
                return true;
            }
            if (id == R.id.mnuorden) {

                return true;
            }
            if (id == R.id.mnuconsorden) {

                return true;
            }
            if (id == R.id.mnuBackUp) {
                Intent i = new Intent(this, SincronizarBK.class);
                startActivity(i);
                return true;
            }
            if (id == R.id.mnuInventario) {
                Intent i = new Intent(this, INV_OP_M.class);
                startActivity(i);
                return true;
            }
            // Passes the device type and business type as text; String.valueOf turns a null
            // tipoNegocio into "null".
            if (id == R.id.mnuConfig) {
                Intent i = new Intent(this, CONF_SYS.class);
                i.putExtra("isPhone", String.valueOf(isPhone));
                i.putExtra("tipoBusiness", String.valueOf(tipoNegocio));
                startActivity(i);
                return true;
            }
            // Asks for confirmation before limpia wipes the day's local data.
            if (id == R.id.mnucleardata) {
                validaDelete();
                return true;
            }
            if (id == R.id.mnusalir) {
                clearPreferences();
                finish();
                return true;
            }

        } else {
            int id = item.getItemId();
            if (id == R.id.mnuPrintSetting) {
                Intent i = new Intent(this, CONF_PRINTER_ZEBRA.class);
                getIntent();
                startActivity(i);
                return true;
            }
            if (id == R.id.mnusalir) {
                clearPreferences();
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * onResume also follows onCreate, so refreshScreen runs on first display and on every return
     * from an activity started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshScreen();
    }

    /**
     * Re-reads what other activities may have changed: on phones the config state, signal, config
     * list, totals and tiles; on tablets the printer row and both reservation lists.
     */
    private void refreshScreen(){
        if (isPhone==1) {
            Cursor con=confdbcon.Tfetch();
            if (con.moveToFirst()) {
                muestraEstado(con);
            }
            // Runs on every resume, so each return to this screen posts the distribution location
            // again or stores another local GPS row.
            registraSenal();
            ((SimpleCursorAdapter) ConfigList.getAdapter()).changeCursor(Configdbcon2.cfetch());
            // The config list was just given a fresh cursor; changeCursor closes the old one.
            getTotalOrders();
            getTotalConduces();
            totalClientes();
            totalVisitados();
            // Redraws the tiles so their colours follow the labels muestraEstado just set.
            mAdapter.notifyDataSetChanged();
        } else {
            Cursor impr=confdbcon.fetchPrinter();
            // When the printer row is missing, notPrinter keeps its previous value.
            if (impr.moveToFirst()){
                printerName=impr.getString(0);
                printerAddress=impr.getString(1);
                printerCopy=impr.getString(2);
                notPrinter=1;
            }
            waitinglist();
            onService();
        }
    }

    /** The day's state from the CONFIG row: equipment updated, route started, route ended. */
    private void muestraEstado(Cursor con){
        // Column 8 is only consulted when column 9 is "1"; for example 9 = "1" and 8 = "0" shows
        // ACTUALIZADO with an empty route status, which enables tile 1.
        if (con.getString(9).equals("1")) {
            syncLabel.setText("ACTUALIZADO");
            statusLabel2.setText(con.getString(8).equals("1") ? "INICIADA" : "");
        } else {
            syncLabel.setText("");
            statusLabel2.setText("");
        }
        // Column 12 is read independently of the other two.
        rutTermina.setText(con.getString(12).equals("1") ? "TERMINADA" : "");
    }

    /** Shows the connection on the signal icon and logs the position: to the server when online, locally when not. */
    private void registraSenal(){
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        // The network is re-read here instead of trusting the onCreate snapshot.
        isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
        ImageView connecSignal=(ImageView)findViewById(R.id.imgSignal);
        if(isConnected){
            // Wi-Fi and other connections get different icons.
            isWiFi = activeNetwork.getType() ==ConnectivityManager.TYPE_WIFI;
            connecSignal.setImageResource(isWiFi ? R.drawable.wf4 : R.drawable.ps7);
            try {
                new localizaDistribucion().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            connecSignal.setImageResource(R.drawable.sn0);
            // Offline, the position shown in the latitude and longitude labels is kept in the
            // local GPS table instead.
            dataGPS();
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // RVisibleNow is true in the default preferences between onStart and onStop; commit writes
        // synchronously, so the flag is stored before the call returns.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("RVisibleNow", true);
        editor.commit();
    }
    @Override
    protected void onStop(){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("RVisibleNow", false);
        editor.commit();
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        idbcon.close();
        Configdbcon2.close();
        // Only a real finish clears the cache and preferences; a destroy for recreation keeps
        // them.
        if (isFinishing()) clearPreferences();
        super.onDestroy();
    }

    /**
     * Back is swallowed; the screen is left through the exit item, the exit tile or the close
     * button.
     */
    @Override
    public void onBackPressed() {
    }

    // Method to find bluetooth printer
    public void findBT(){
        try{
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // Asks the user to enable Bluetooth but does not wait for the answer; the
            // paired-device lookup right after uses the adapter's current state.
            if(!mBluetoothAdapter.isEnabled()){
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            encontrado=0;
            if(pairedDevices.size() > 0){
                // Exact name match against printerName; the first match wins, and without one
                // encontrado stays 0.
                for(BluetoothDevice device : pairedDevices){
                    if(device.getName().equals(printerName)){
                        mmDevice = device;
                        encontrado=1;
                        break;
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado=0;
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado=0;
        }
    }

    // Method to open bluetooth printer if previously find
    void openBT() throws IOException{
        try{
            // Standard SerialPortService ID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            // connect blocks until the RFCOMM link is up or fails. The streams are taken only
            // after it succeeds and opened is set last, so any failure leaves opened at 0.
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();
            beginListenForData();
            opened=1;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Unable to open bluetooth printer.", Toast.LENGTH_LONG).show();
            opened=0;
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Unable to open bluetooth printer.", Toast.LENGTH_LONG).show();
            opened=0;
        }
    }

    // Method to listen printer data
    void beginListenForData(){
        try{
            final Handler handler = new Handler();
            // Resets the stop flag and the line buffer before the new reader starts.
            stopWorker = false;
            readBufferPosition = 0;
            readBuffer = new byte[1024];

            workerThread = new Thread(new Runnable(){
                public void run(){
                    // Polls available and reads what is there; bytes collect in readBuffer until a
                    // line feed (0x0A), then the line is copied out and the position reset to 0.
                    while(!Thread.currentThread().isInterrupted() && !stopWorker){
                        try{
                            int bytesAvailable = mmInputStream.available();
                            if(bytesAvailable > 0){
                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);
                                for(int i=0; i<bytesAvailable; i++){
                                    byte b = packetBytes[i];
                                    if(b == 0x0A) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(readBuffer, 0, encodedBytes, 0, encodedBytes.length);

                                        readBufferPosition = 0;
                                        handler.post(new Runnable(){
                                            public void run() {
                                            }
                                        });
                                    } else {
                                        readBuffer[readBufferPosition++] = b;
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            // A read error raises the stop flag and ends the loop.
                            stopWorker = true;
                        }
                    }
                }
            });
            workerThread.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        }
    }

    // Method to close printer conexion
    void closeBT() throws IOException{
        // Does nothing unless openBT succeeded; the stop flag is raised before the streams close
        // so the reader leaves its loop.
        if (opened==1) {
            try {
                stopWorker = true;
                mmOutputStream.close();
                mmInputStream.close();
                mmSocket.close();
                // Both flags reset so the next check-in searches for and opens the printer again.
                opened = 0;
                encontrado = 0;
            } catch (NullPointerException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error closing printer", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error closing printer", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Method to close printer conexion
    private void flushData(){
        try {
            // Releases the socket and device and cancels discovery; every Throwable is swallowed.
            if (mmSocket!=null) {
                // Closing the socket connection between the application and the printer
                mmSocket.close();
                mmSocket = null;
            }
            // Cancels the scanning for the bluetooth device
            if (mBluetoothAdapter != null){
                mBluetoothAdapter.cancelDiscovery();
            }
            if (mmDevice!=null){
                mmDevice=null;
            }
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
                mBluetoothAdapter = null;
            }
            this.finalize();
        } catch(Throwable t){

        }
    }

    //Method to print order Check-In data
    void printCheckIn() throws IOException {
        // Ticket text assembled up front; each line ends with a newline so the printer advances.
        String address        = businessAddress + ", " + businessCity;
        String dateTimes      = "DATE : " + fechahora;
        String companyNameLines      = businessName + "\n";
        String companyPhoneLines     = businessPhone + "\n";
        String companyAddressLines   = address + "\n";
        String reservationTicketLines      = "Reservation Ticket" + "\n";
        String divisionLinesStar2     = " " + "\n";
        String divisionLines          = "_______________________________________________" + "\n";
        String dateTimesLines         = dateTimes + "\n";

        try{
            // Pause of 200 ms before the first write.
            try { Thread.sleep(200); } catch (InterruptedException e) { e.printStackTrace(); }
            // Write order is the printed layout: header, date, title, customer, validity, footer.
            // A null stream, when the printer was never opened, raises NullPointerException,
            // reported as Error 5.
            mmOutputStream.write(companyNameLines.getBytes());
            mmOutputStream.write(companyAddressLines.getBytes());
            mmOutputStream.write(companyPhoneLines.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            mmOutputStream.write(dateTimesLines.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            mmOutputStream.write(reservationTicketLines.getBytes());
            mmOutputStream.write(divisionLines.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            String saleTitles     = "Check-In : " +  cname;
            String saleTitles2    = "Valid for : " + fecha;
            String saleTitlesLines         = saleTitles + "\n";
            String saleTitlesLines2         = saleTitles2 + "\n";
            mmOutputStream.write(saleTitlesLines.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            mmOutputStream.write(saleTitlesLines2.getBytes());
            mmOutputStream.write(divisionLines.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            // companyPhoneLines already ends with a newline, so the phone line is followed by an
            // empty line.
            String locationPhoneLines   = "Location Phone # " + companyPhoneLines + "\n";
            String webSiteLines   ="Make your reservation at www.api.example" + "\n";
            mmOutputStream.write(webSiteLines.getBytes());
            mmOutputStream.write(locationPhoneLines.getBytes());
            mmOutputStream.flush();
            mmOutputStream.write(divisionLinesStar2.getBytes());
            mmOutputStream.write(divisionLinesStar2.getBytes());
            // Cut command from recibosImpresion; impreso is set only after it was written, so any
            // earlier exception leaves impreso at 0.
            mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
            impreso=1;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Error 5 : Sending data, check bluetooth conexion", Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Error 6 : Sending data, check bluetooth conexion", Toast.LENGTH_LONG).show();
        }
    }

    //Method to get totals from FC
    private void getTotalOrders() {
        // Sums column 8 as a decimal over every row the query returns for "4101"; rows of 12.5 and
        // 7.25 show "19.75", no rows show "0.00", and a null or non-numeric value throws.
        totalOrd = 0;
        Cursor invoice = INV_DB_A.consulta_OPMfp("4101");

        if (invoice.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(invoice.getString(8));
            }
            while (invoice.moveToNext());
        }
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        totalOrder.setText(String.format("%.2f", totalOrd));
    }

    //Method to get totals from FC
    private void getTotalConduces() {
        // Same sum as getTotalOrders over the rows for "4201", shown in the second total.
        totalOrd = 0;
        Cursor invoice = INV_DB_A.consulta_OPMfp("4201");

        if (invoice.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(invoice.getString(8));
            }
            while (invoice.moveToNext());
        }
        totalConduce.setText(String.format("%.2f", totalOrd));
    }

    //Method to get totals from FC
    private void getTotalOrdersUnsync() {
        // Sums column 8 of the rows consulta_OPM returns for these three arguments and writes into
        // the same label as getTotalOrders.
        totalOrd = 0;
        Cursor invoice = INV_DB_A.consulta_OPM("Sincronizada", "No Sincronizada", "4201");

        if (invoice.moveToFirst()) {
            do {
                totalOrd = totalOrd + Double.valueOf(invoice.getString(8));
            }
            while (invoice.moveToNext());
        }
        totalOrder.setText(String.format("%.2f", totalOrd));
    }

    private void totalClientes(){
        // Counts rows from Cdbcon.cfetch("A"); 0 when the cursor is empty.
        totalCli=0;
        Cursor Clientes=Cdbcon.cfetch("A");
        if (Clientes.moveToFirst()){
            totalCli=Clientes.getCount();
        }
        clientsGoalLabel.setText(String.valueOf(totalCli));
    }

    private void totalVisitados(){

        // Each row of consultaOrdenes counts as one visited client.
        Cursor visitados= INV_DB_A.consultaOrdenes();
        if (visitados.moveToFirst()){
            totalVis=visitados.getCount();
        }
        clientsVisitedLabel.setText(String.valueOf(totalVis));

        // Integer percentage of visited over goal clients: 7 visited of 20 gives 700 / 20 = 35.
        // With no clients the label is left unchanged, avoiding a division by zero.
        if (totalCli>0) {
            clientsYieldLabel.setText(String.valueOf((totalVis * 100) / totalCli));
        }
    }

    /**
     * Confirmation dialog for ending the route; the return button only closes it.
     */
    private void validaSalida(){

        final Dialog dialog = new Dialog( this );
        dialog.setContentView( R.layout.termina_ruta );
        dialog.setTitle("Terminar Ruta");

        nosincronizado=(TextView) dialog.findViewById(R.id.txt3);

        Button btnTerminar = (Button) dialog.findViewById( R.id.btnRegresa0 );
        Button btnRegresa = (Button) dialog.findViewById( R.id.btnRegresa );

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnTerminar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The label is set after dismiss, and limpia ends by killing the process.
                nosincronizado.setText("Terminando Ruta......");
                limpia();
            }
        } );

        dialog.show();
    }

    /**
     * Deletes the day's local orders, lines, returns, receipts, packing list and GPS rows, then
     * clears the route flags with empty strings so no route is left in progress; clearPreferences
     * at the end kills the process.
     */
    private void limpia(){
        idbcon.deleteORD_OP_D();
        idbcon.deleteDEV_OP_M();
        idbcon.deleteDEV_OP_D();
        idbcon.deleteRecibosIngresos();
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_OP_M();
        idbcon.deleteORD_TP_M1();
        idbcon.deletePACKINGLIST();
        idbcon.deleteGPS();
        confdbcon.updateIniciada("");
        idbcon.updateStatus("");
        idbcon.updateEntry("");
        idbcon.updateClientesRutasTerminar("");
        // These labels exist only in the phone layout.
        if (isPhone==1) {
            syncLabel.setText("");
            statusLabel2.setText("");
        }
        clearPreferences();
    }

    //Method to export sales data
    public ArrayList<HashMap<String, String>> getOrder() {
        // Each build starts with an empty list and pending set, so rows from a previous upload are
        // not sent again.
        orderList = new ArrayList<>();
        opmPendientes.clear();

        // Orders still to send come from nosincronizada("0"); the config row gives the vendor id
        // and the user name for usuariocrea.
        Cursor OrderMT = INV_DB_A.nosincronizada("0");
        Cursor vendedor=confdbcon.Tfetch();
        String vendorid=vendedor.getString(0);
        String comision=vendedor.getString(8);

        if (OrderMT.moveToFirst()) {
            OrderMT.moveToFirst();
            do {
                String column1 = OrderMT.getString(3);
                Cursor gclienteid= CLI_DB_A.buscaClienteId(OrderMT.getString(1));
                String column2 = OrderMT.getString(1);
                String column4 = OrderMT.getString(2);

                double valorOperacion=Double.valueOf(OrderMT.getString(8))-Double.valueOf(OrderMT.getString(7))+Double.valueOf(OrderMT.getString(6));

                String column5;
                // rutaid comes from column 2 of the matching client; an order whose client is not
                // found gets "101".
                if (gclienteid.moveToFirst()) {
                    column5 = String.valueOf(gclienteid.getInt(2));
                }else{
                    column5 = "101";
                }

                // tipoid is column 12 prefixed with "0": "5" is sent as "05".
                String column6 = "0"+OrderMT.getString(12);
                String column7 = OrderMT.getString(3);
                String column10 = OrderMT.getString(4);
                // monto and valorfacturado both take column 8; descuento is column 6 and impuestos
                // column 7.
                String column11 = OrderMT.getString(8);
                String column12 = OrderMT.getString(6);
                String column13 = OrderMT.getString(7);
                String column14 = OrderMT.getString(8);
                String column15 = vendedor.getString(6);
                String column19 = OrderMT.getString(4);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("vendorid", vendorid);
                map.put("pedopemid", column1);
                map.put("clienteid", column2);
                map.put("almacenid", "1");
                map.put("vendedorid", column4);
                map.put("rutaid", column5);
                map.put("tipoid", column6);
                map.put("documentoid", column7);
                map.put("tiporef", "N/A");
                map.put("documentoref", "N/A");
                map.put("fechadocumento", column10);
                map.put("monto", column11);
                map.put("descuento", column12);
                map.put("impuestos", column13);
                map.put("valorfacturado", column14);
                map.put("usuariocrea", column15);
                map.put("fechahoracrea", column19);

                // A status other than "No Sincronizada" is sent as cancelled (status 3); "No
                // Sincronizada" is sent as processed (status 1).
                if (!OrderMT.getString(10).equals("No Sincronizada") ){
                    map.put("cancelanota", "Cancelada");
                    map.put("status", "3");
                }else{
                    map.put("cancelanota", "Procesada");
                    map.put("status", "1");
                }
                orderList.add(map);
                // Status to store after a successful upload: "No Sincronizada" becomes
                // "Sincronizada", any other status is written back unchanged.
                String columnP = OrderMT.getString(10);
                if (columnP.equals("No Sincronizada")){columnP="Sincronizada";}
                opmPendientes.add(new String[]{column1, columnP});
            } while (OrderMT.moveToNext());
        } else {
            // No pending orders: retorna tells facopem to skip the request.
            retorna=1;
        }
        return orderList;
    }

    //Method to export sales detail data
    public ArrayList<HashMap<String, String>> ORD_OP_D() {
        // Builds one map per order line from nosincronizadaOPD("0"); with no lines the list stays
        // empty and is still posted.
        opdList = new ArrayList<>();
        opdPendientes.clear();
        Cursor ORD_OP_D = INV_DB_A.nosincronizadaOPD("0");
        Cursor vendedor=confdbcon.Tfetch();
        String vendorid=vendedor.getString(0);

        if (ORD_OP_D.moveToFirst()) {
            ORD_OP_D.moveToFirst();
            do {
                String column0 = vendorid;
                // pedopemid and documentoid both carry column 2, the document the line belongs to;
                // tipoid is "0" plus column 12, as for the order header.
                String column1 = ORD_OP_D.getString(2);
                String column2 = "0"+ORD_OP_D.getString(12);
                String column3 = ORD_OP_D.getString(2);
                String column4 = "1";

                String column5 = ORD_OP_D.getString(1);
                String column6 = ORD_OP_D.getString(3);
                String column7 = "0";
                String column8 = ORD_OP_D.getString(4);
                String column9 = ORD_OP_D.getString(5);
                String column10 = ORD_OP_D.getString(7);

                // Lines without price carry the reference in column 8
                String column11;
                // Example: price "0.00" parses to 0, so pidref takes column 8; price "3.50" sends
                // "0".
                if (Double.valueOf(ORD_OP_D.getString(4))>0){
                    column11 = "0";
                }else{
                    column11 = ORD_OP_D.getString(8);
                }

                String column13 = "0";
                String column14 = "0";
                String column12 = ORD_OP_D.getString(13);
                ordn=ORD_OP_D.getString(2);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("vendorid", column0);
                map.put("pedopemid", column1);
                map.put("tipoid", column2);
                map.put("documentoid", column3);
                map.put("almacenid", column4);
                map.put("pid", column5);
                map.put("cantidad", column6);
                map.put("cantidadfacturada", column7);
                map.put("precio", column8);
                map.put("descuento", column9);
                map.put("impuestos", column10);
                map.put("pidref", column11);
                map.put("caja", column13);
                map.put("costos", column14);
                // HashMap.put replaces the earlier "0", so caja carries column 13.
                map.put("caja",column12);
                opdList.add(map);

                // One entry per line, so a document with three lines is marked three times after a
                // successful upload.
                opdPendientes.add(ordn);

            } while (ORD_OP_D.moveToNext());
        }

        return opdList;
    }

    //Method to export receipts data
    public ArrayList<HashMap<String, String>> getrcm() {
        // Receipts reuse the orderList field that getOrder fills and feed rcmPendientes instead.
        orderList = new ArrayList<>();
        rcmPendientes.clear();

        Cursor OrderMT = INV_DB_A.nosincronizada_rcm("0");
        Cursor vendedor=confdbcon.Tfetch();
        String vendorid=vendedor.getString(0);
        String comision=vendedor.getString(8);

        if (OrderMT.moveToFirst()) {
            OrderMT.moveToFirst();
            do {
                // documentoid and documentoref both carry column 2; tipoid is "4" followed by
                // column 5, so "1" becomes "41".
                String column1 = OrderMT.getString(2);
                Cursor gclienteid= CLI_DB_A.buscaClienteId(OrderMT.getString(1));
                String column2 = OrderMT.getString(2);
                String column4 = OrderMT.getString(1);
                String column5 = OrderMT.getString(4);
                String column6 = "4"+OrderMT.getString(5);
                String column7 = OrderMT.getString(6);
                String column8 = OrderMT.getString(7);
                String column10 = OrderMT.getString(10);
                String column11 = OrderMT.getString(11);
                String column12 = OrderMT.getString(12);

                HashMap<String, String> map = new HashMap<String, String>();
                map.put("vendorid", vendorid);
                map.put("documentoid", column1);
                map.put("documentoref", column2);
                map.put("clienteid", column4);
                map.put("vendedorid", column5);
                map.put("tipoid", column6);
                map.put("fechadocumento", column7);
                map.put("monto", column8);
                map.put("numerotarjeta", column10);
                map.put("vence", column11);
                map.put("cvc", column12);

                // Same status rule as orders, read from column 9: anything other than "No
                // Sincronizada" is sent as cancelled.
                if (!OrderMT.getString(9).equals("No Sincronizada") ){
                    map.put("cancelanota", "Cancelada");
                    map.put("status", "3");
                }else{
                    map.put("cancelanota", "Procesada");
                    map.put("status", "1");
                }
                orderList.add(map);
                // After success the receipt gets "Sincronizada" when it was "No Sincronizada",
                // otherwise its status unchanged.
                String columnP = OrderMT.getString(9);
                if (columnP.equals("No Sincronizada")){columnP="Sincronizada";}
                rcmPendientes.add(new String[]{column1, columnP});
            } while (OrderMT.moveToNext());
        }
        return orderList;
    }

    //Method to Export first GPS data
    public ArrayList<HashMap<String, String>> getAllOrder() {
        // One row with the vendor, the coordinates shown in the latitude and longitude labels and
        // the creation time, marked iniciada; posiciongps posts it.
        orderList = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> map = new HashMap<String, String>();

        map.put("vendedorid", idVendedor);
        map.put("latitud", String.valueOf(latitud.getText()));
        map.put("longitud", String.valueOf(longitud.getText()));
        map.put("datetime", fechahora);
        map.put("nombre", nomVendedor);
        map.put("status", "iniciada");
        map.put("location", nomVendedor);
        map.put("fecha", fecha);

        orderList.add(map);

        return orderList;
    }

    //Method to build the distribution location data
    public ArrayList<HashMap<String, String>> getOrder2() {
        // One fixed-shape row for the distribution location: constant ids, business data from the
        // config row, the creation date and the GPS doubles as text, for example 18.5 becomes
        // "18.5", or "0.0" without a fix.
        orderList = new ArrayList<>();

        String column1 = "0100001";
        String column2 = "0100001";
        String column3 = "0100001";
        String column5 = idVendedor;
        String column6 = "101";
        String column7 = businessCity;
        String column8 = "Repartidores";
        String column9 = businessAddress;
        String column10 = businessPhone;
        String column11 = fecha;
        String column12 = "100.00";
        String column13 = "0";
        String column14 = "0";
        String column15 = "0";
        String column16 = nomVendedor;
        String column17 = fecha;
        String column18 = businessName;
        String latitudet = String.valueOf(latitude);
        String longitudet = String.valueOf(longitude);
        String statusT = "1";

        HashMap<String, String> map = new HashMap<>();
        map.put("vendorid", vendorid);
        map.put("pedopemid", column1);
        map.put("clienteid", column2);
        map.put("almacenid", column3);
        map.put("vendedorid", column5);
        map.put("rutaid", column6);
        map.put("tipoid", column7);
        map.put("documentoid", column8);
        map.put("tiporef", column9);
        map.put("documentoref", column10);
        map.put("fechadocumento", column11);
        map.put("monto", column12);
        map.put("descuento", column13);
        map.put("impuestos", column14);
        map.put("valorfacturado", column15);
        map.put("usuariocrea", column16);
        map.put("fechahoracrea", column17);
        map.put("cancelanota", column18);
        map.put("latitude", latitudet);
        map.put("longitude", longitudet);
        map.put("status", statusT);

        orderList.add(map);

        return orderList;
    }

    private void dataGPS() {
        // Stores the label coordinates with the yy timestamp; idVendedor must be numeric text,
        // since Integer.valueOf throws otherwise.
        String message="Ruta";
        String latitudt = String.valueOf(latitud.getText());
        String longitudt = String.valueOf(longitud.getText());
        int idVended = Integer.valueOf(idVendedor);
        idbcon.insertGPS(idVended, latitudt, longitudt, yy , nomVendedor, "0", message, "0", message);
    }

    private void clearPreferences(){
        // Clears the "clear_cache" preferences file, deletes the cache directory and kills the
        // process; an exception in an earlier step skips the kill.
        try {
            // Clearing all data from Shared Preferences
            SharedPreferences mPrefs = getSharedPreferences("clear_cache", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.clear();
            editor.commit();
            trimCache(this);
            android.os.Process.killProcess(android.os.Process.myPid());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * deleteDir removes the cache directory itself as well as its contents.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth-first: children are deleted before their parent, and the first failure returns false
     * without touching the rest. For cache/a/b.txt it deletes b.txt, then a, then cache; a plain
     * file is deleted directly.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * Confirmation for the clear-data menu item; continuing runs limpia, which ends the process.
     */
    private void validaDelete(){

        final Dialog dialog = new Dialog( this );
        dialog.setContentView( R.layout.ord_op_salir0 );
        dialog.setTitle("Eliminando Data");
        Button btnRegresa = (Button) dialog.findViewById( R.id.btnRegresa0 );
        Button btnTerminar = (Button) dialog.findViewById( R.id.btnSeguir );

        btnRegresa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        } );

        btnTerminar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
                limpia();
            }
        } );

        dialog.show();
    }

    private void waitinglist(){
        // Cargo los datos de la base de datos en la lista
        Cursor cr = idbcon.cfetchReservaciones("0");
        // Reservations fetched with status argument "0" are bound by column name; the count label
        // shows how many rows the cursor has.
        String from[] = new String[] { "_id", "uid", "fname", "lname", "telefono", "productname", "fecha", "hora"};
        int  to[] = new int[] { R.id.cId,R.id.cId0,R.id.cNombre,R.id.cApellidos,R.id.cTelefono,R.id.cDetalle,R.id.cFecha,R.id.cHora};
        SimpleCursorAdapter adapter2 = new SimpleCursorAdapter(this, R.layout.waitinglist, cr, from, to);
        waitingList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        waitingList.setTextFilterEnabled(true);
        waitingList.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();
        waitingNow.setText(String.valueOf(cr.getCount()));

        waitingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With CHOICE_MODE_NONE isItemChecked returns false, so each tap opens the
                // employee dialog for the tapped reservation.
                if (!waitingList.isItemChecked(position)) {
                    reservacionesId = (TextView) view.findViewById(R.id.cId);
                    iniciaProceso();
                }
            }
        });
    }

    private void onService(){
        // Cargo los datos de la base de datos en la lista
        Cursor cr = idbcon.cfetchReservaciones("1");
        // In-service rows also show the assigned employee's name and code.
        String from[] = new String[] { "_id", "uid", "fname", "lname", "telefono", "productname", "fecha", "hora", "vnombre", "vid"};
        int  to[] = new int[] { R.id.cId,R.id.cId0,R.id.cNombre,R.id.cApellidos,R.id.cTelefono,R.id.cDetalle,R.id.cFecha,R.id.cHora,R.id.vendedorNombre,R.id.vendedorCodigo};
        SimpleCursorAdapter adapter2 = new SimpleCursorAdapter(this, R.layout.waitinglist, cr, from, to);
        onServiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        onServiceList.setTextFilterEnabled(true);
        onServiceList.setAdapter(adapter2);
        adapter2.notifyDataSetChanged();
        onServiceNow.setText(String.valueOf(cr.getCount()));

        onServiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the ticket activity for this reservation with its customer, employee and
                // walkerCustomer "0", after releasing the printer socket.
                if (!waitingList.isItemChecked(position)) {
                    reservacionesId = (TextView) view.findViewById(R.id.cId);
                    String clienteId=((TextView) view.findViewById(R.id.cId0)).getText().toString();
                    String vendedorCodigo=((TextView) view.findViewById(R.id.vendedorCodigo)).getText().toString();
                    TextView vendedorNombre=(TextView) view.findViewById(R.id.vendedorNombre);
                    Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), recibosImpresion.class);
                    getMnuForm.putExtra("tranID",reservacionesId.getText().toString());
                    getMnuForm.putExtra("uid",clienteId);
                    getMnuForm.putExtra("vid",vendedorCodigo);
                    getMnuForm.putExtra("vendedor",vendedorNombre.getText().toString());
                    getMnuForm.putExtra("walkerCustomer","0");

                    try {
                        closeBT();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    startActivity(getMnuForm);
                }
            }
        });
    }

    private void iniciaProceso(){
        // Assigns a waiting reservation to an employee, or deletes it; both actions use the id
        // held in reservacionesId.
        final Dialog dialog = new Dialog( this );
        dialog.setContentView( R.layout.res_next );
        dialog.setTitle("Select an employee?");
        Button btnRegresa = (Button) dialog.findViewById( R.id.btnRegresa0 );
        Button btnTerminar = (Button) dialog.findViewById( R.id.btnSeguir );
        Button btnDelete = (Button) dialog.findViewById( R.id.btnDelete );
        final ListView listVend=(ListView)dialog.findViewById(R.id.listVend);
        final TextView txtEmp=(TextView)dialog.findViewById(R.id.txt4);

        Cursor con=confdbcon.fetchVendedores();
        String from[] = new String[] { "_id", "vendedorid", "nombre", "status"};
        int  to[] = new int[] { R.id.cId,R.id.cId0,R.id.vNombre};
        SimpleCursorAdapter adaptercon = new SimpleCursorAdapter(this, R.layout.listvendedores, con, from, to);
        listVend.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listVend.setTextFilterEnabled(true);
        listVend.setAdapter(adaptercon);
        adaptercon.notifyDataSetChanged();

        listVend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped employee's name and id views are kept in text0 and text1 for the
                // continue button.
                text0 = (TextView) view.findViewById(R.id.vNombre);
                text1 = (TextView) view.findViewById(R.id.cId0);
                txtEmp.setText(text0.getText().toString());

            }
        });

        btnRegresa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
            }
        } );

        btnDelete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {

                // Deleting sets status "6" only when the reservation exists locally, then reloads
                // the waiting list and closes the dialog; otherwise the dialog stays open.
                Cursor rcalendar=INV_DB_A.buscarReservacionesTrans(Integer.valueOf(reservacionesId.getText().toString()));
                if (rcalendar.moveToFirst()){
                    String updateServiceStatus="6";
                    Toast.makeText(getApplicationContext(), "Deleting...", Toast.LENGTH_LONG).show();
                    idbcon.updateReservacionesFinal(updateServiceStatus,Integer.valueOf(reservacionesId.getText().toString()));
                    waitinglist();
                    dialog.dismiss();
                }
            }
        } );
        btnTerminar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                // An employee must have been picked first; txtEmp stays empty until one is tapped.
                if (txtEmp.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(), "Please select an employee", Toast.LENGTH_LONG).show();
                }else {
                    dialog.dismiss();
                    // Status "1" moves the reservation from the waiting list to the in-service
                    // list, so both are reloaded. The time stored is the value left by the last
                    // getTime call, made in onCreate or by a check-in.
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
                    waitinglist();
                    onService();
                }
            }
        } );

        dialog.show();
    }

    private void iniciaCheckin(){
        // Check-in dialog with two paths: save only, or print a ticket and save. Both read the
        // typed name and phone into cname and cphone.
        final Dialog dialog = new Dialog( this );
        dialog.setContentView( R.layout.iniciacheckin );
        dialog.setTitle("Check-In");
        Button btnRegresa = (Button) dialog.findViewById( R.id.btnRegresa0 );
        final Button btnProcesar = (Button) dialog.findViewById( R.id.btnSeguir );
        final Button btnSave=(Button) dialog.findViewById( R.id.btnSave );
        final EditText nameCliente=(EditText) dialog.findViewById(R.id.nameCliente);
        final EditText phoneCliente=(EditText) dialog.findViewById(R.id.phoneCliente);

        btnRegresa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
            }
        } );

        btnSave.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                cname=nameCliente.getText().toString();
                cphone=phoneCliente.getText().toString();

                // A name is required; on save both buttons are disabled before checkInSaveOnly
                // runs.
                if (cname.equals("")){
                    Toast.makeText(getApplicationContext(), "Please fill customer name", Toast.LENGTH_LONG).show();
                    nameCliente.requestFocus();
                }else {
                    btnProcesar.setEnabled(false);
                    btnSave.setEnabled(false);
                    try {
                        checkInSaveOnly();
                        dialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } );

        btnProcesar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                cname=nameCliente.getText().toString();
                cphone=phoneCliente.getText().toString();

                btnProcesar.setEnabled(false);

                // Printing needs a configured printer and a name; without a printer row nothing is
                // saved.
                if (notPrinter==1){
                    if (cname.equals("")){
                        Toast.makeText(getApplicationContext(), "Please fill customer name", Toast.LENGTH_LONG).show();
                        nameCliente.requestFocus();
                    }else {
                        try {
                            btnProcesar.setText("Processing");
                            btnProcesar.setTextColor(getResources().getColor(R.color.black));
                            Toast.makeText(getApplicationContext(), "Processing...", Toast.LENGTH_LONG).show();
                            checkIn();
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    Toast.makeText(getApplicationContext(), "Not printer set up yet", Toast.LENGTH_LONG).show();
                }

            }
        } );

        dialog.show();
    }

    private void validaSalidaServices(){
        // Exit dialog built from the check-in layout with the input fields hidden.
        final Dialog dialog = new Dialog( this );
        dialog.setContentView( R.layout.iniciacheckin );
        dialog.setTitle("Logout");
        Button btnRegresa = (Button) dialog.findViewById( R.id.btnRegresa0 );
        final Button btnProcesar = (Button) dialog.findViewById( R.id.btnSeguir );
        final Button btnSync=(Button) dialog.findViewById( R.id.btnSave );
        final EditText nameCliente=(EditText) dialog.findViewById(R.id.nameCliente);
        final EditText phoneCliente=(EditText) dialog.findViewById(R.id.phoneCliente);
        TextView txtMsg=(TextView)dialog.findViewById(R.id.txtSMS);

        phoneCliente.setVisibility(View.INVISIBLE);
        nameCliente.setVisibility(View.INVISIBLE);
        btnSync.setVisibility(View.INVISIBLE);
        btnProcesar.setText("Exit");

        // Pending orders are counted from nosincronizada("0"); only then is the sync button shown
        // with that count.
        Cursor unsync=INV_DB_A.nosincronizada("0");
        if (unsync.moveToFirst()){
            int totalItems=unsync.getCount();
            btnSync.setVisibility(View.VISIBLE);
            btnSync.setText("Sync.");
            txtMsg.setVisibility(View.VISIBLE);
            txtMsg.setText(totalItems + " unsynchronized items, do you want to Sync now?");

            btnSync.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    url_inventario ="http://api.example/php/sinc_inv.php?id="+vendorid;
                    url_ofertas ="http://api.example/php/sinc_off.php?id="+vendorid;
                    url_category ="http://api.example/php/sinc_cat.php?id="+vendorid;
                    // Uses the stored network snapshot. The upload tasks keep running after
                    // finish, since AsyncTask work is not tied to the activity lifecycle.
                    isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
                    if(isConnected){
                        try {
                            Toast.makeText(getApplicationContext(),"Updating transactions..", Toast.LENGTH_SHORT).show();
                            new facopem().execute();
                            new OrderDetailSyncTask().execute();
                            new ReceiptSyncTask().execute();
                            waitinglist();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getApplicationContext(),"Not internet Conexion", Toast.LENGTH_SHORT).show();
                    }
                    // Both exit paths store "0" with updateIniciada before finishing.
                    confdbcon.updateIniciada("0");
                    dialog.dismiss();
                    finish();
                }
            });
        }

        btnRegresa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
            }
        } );

        btnProcesar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                confdbcon.updateIniciada("0");
                dialog.dismiss();
                finish();
            }
        } );

        dialog.show();
    }

    // Employee picker that opens the invoice for a walk-in customer
    private void iniciaProcesoFac(){
        // With the three buttons hidden, tapping an employee is the only way forward besides
        // dismissing the dialog.
        final Dialog dialog = new Dialog( this );
        dialog.setContentView( R.layout.res_next );
        dialog.setTitle("Select an employee?");
        Button btnRegresa = (Button) dialog.findViewById( R.id.btnRegresa0 );
        Button btnTerminar = (Button) dialog.findViewById( R.id.btnSeguir );
        Button btnDelete = (Button) dialog.findViewById( R.id.btnDelete );
        final ListView listVend=(ListView)dialog.findViewById(R.id.listVend);
        final TextView txtEmp=(TextView)dialog.findViewById(R.id.txt4);

        btnRegresa.setVisibility(View.INVISIBLE);
        btnTerminar.setVisibility(View.INVISIBLE);
        btnDelete.setVisibility(View.INVISIBLE);

        Cursor con=confdbcon.fetchVendedores();
        String from[] = new String[] { "_id", "vendedorid", "nombre", "status"};
        int  to[] = new int[] { R.id.cId,R.id.cId0,R.id.vNombre};
        SimpleCursorAdapter adaptercon = new SimpleCursorAdapter(this, R.layout.listvendedores, con, from, to);
        listVend.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listVend.setTextFilterEnabled(true);
        listVend.setAdapter(adaptercon);
        adaptercon.notifyDataSetChanged();

        listVend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView vendedorNombre = (TextView) view.findViewById(R.id.vNombre);
                TextView vendedorCodigo = (TextView) view.findViewById(R.id.cId0);
                txtEmp.setText(vendedorNombre.getText().toString());
                // tranID is taken from the _id view of the employee row, and walkerCustomer is
                // "1".
                reservacionesId = (TextView) view.findViewById(R.id.cId);
                dialog.dismiss();
                Intent getMnuForm=new Intent(mnuRepartidores.this.getApplicationContext(), recibosImpresion.class);
                getMnuForm.putExtra("tranID",reservacionesId.getText().toString());
                getMnuForm.putExtra("vendedor",vendedorNombre.getText().toString());
                getMnuForm.putExtra("vid",vendedorCodigo.getText().toString());
                getMnuForm.putExtra("walkerCustomer","1");

                try {
                    closeBT();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                startActivity(getMnuForm);
            }
        });

        btnRegresa.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
            }
        } );

        btnDelete.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                dialog.dismiss();
                idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "2", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
                waitinglist();
                onService();
            }
        } );

        btnTerminar.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (txtEmp.getText().toString().equals("")){
                    Toast.makeText(getApplicationContext(), "Please select an employee", Toast.LENGTH_LONG).show();
                }else {
                    dialog.dismiss();
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
                    waitinglist();
                    onService();
                }
            }
        } );

        dialog.show();
    }

    private void addData() {
        // Each value becomes an Entry at its index, and xVals gives the matching label.
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < yData.length; i++) {
            yVals.add(new Entry(yData[i], i));
        }

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < xData.length; i++) {
            xVals.add(xData[i]);
        }

        // Slice colours cycle through three built-in templates and holo blue; values are shown as
        // percentages.
        PieDataSet dataSet = new PieDataSet(yVals, ".");
        dataSet.setSliceSpace(1);
        dataSet.setSelectionShift(3);

        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(xVals, dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.GRAY);

        mChart.setData(data);
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    // Sets isPhone when the screen is smaller than large
    private static boolean isTabletDevice(Context context) {
        // Large or bigger screens return true for the listed densities and false otherwise, and
        // leave isPhone as it was; onCreate ignores the result and reads only isPhone.
        boolean xlarge = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        if (xlarge) {
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
                    || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
                    || metrics.densityDpi == DisplayMetrics.DENSITY_TV
                    || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_400
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH
                    || metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH) {
                return true;
            }
            return false;
        }
        isPhone = 1;
        return false;
    }

    //Method to get check in number
    private void gNumero() {
        // Reads the stored counter from column 1 and adds one, so "41" gives "42"; the counter is
        // not written here, checkIn and checkInSaveOnly store it only after inserting.
        Cursor Tipos=confdbcon.fetchTipos();
        int orden =Integer.valueOf(Tipos.getString(1));
        orden=orden+1;
        num_op_t=String.valueOf(orden);
    }

    //Method to print check in and save data
    public void checkIn() throws IOException {

        // Order matters: number and time are fixed first, then the printer is found and opened if
        // needed, the ticket printed, and the reservation saved only if printing completed.
        gNumero();
        getTime();

        int uniqueId        = Integer.valueOf(num_op_t);
        String nombre=  "Check-In : " + cname;
        String tranId       = num_op_t;
        String telefono   = cphone;
        int pid         = Integer.valueOf("0");
        String pname        = "Not selected";
        String checkInTime  = time;

        // The paired-device search is skipped while a previous search succeeded.
        if (encontrado!=1) {
            try {
                findBT();
            }catch (Exception e){
                Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                encontrado=0;
            }
        }
        if (encontrado==1 && opened==0) {
            try {
                openBT();
            }catch (IOException e){
                Toast.makeText(getApplicationContext(), "Unable to open printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                opened=0;
            }
        }

        // Reset before printing, so a failed or skipped print saves nothing; the counter is then
        // not advanced and the next check-in reuses the same number.
        impreso=0;
        if (opened==1) {
            printCheckIn();
        }
        if (impreso==1) {
            Cursor checkIn=INV_DB_A.buscarReservaciones(uniqueId);
            // Inserts only when no reservation with this id exists, so a repeated number makes no
            // duplicate row; the counter is stored after the insert and the waiting list reloaded.
            if (!checkIn.moveToFirst()){
                idbcon.insertReservaciones(uniqueId,4097,nombre,tranId,telefono,"0","0",pid,pname,checkInTime,fecha,"0","0");
                confdbcon.updateNumeroTipos(num_op_t);
                waitinglist();
            }
        }
    }

    //Method to just save check-in data
    public void checkInSaveOnly() throws IOException {

        // Same numbering and insert as checkIn, without any printer work.
        gNumero();
        getTime();

        int uniqueId        = Integer.valueOf(num_op_t);
        String nombre=  "Check-In : " + cname;
        String tranId       = num_op_t;
        String telefono   = cphone;
        int pid         = Integer.valueOf("0");
        String pname        = "Not selected";
        String checkInTime  = time;

        Cursor checkIn=INV_DB_A.buscarReservaciones(uniqueId);
        if (!checkIn.moveToFirst()){
            idbcon.insertReservaciones(uniqueId,4097,nombre,tranId,telefono,"0","0",pid,pname,checkInTime,fecha,"0","0");
            confdbcon.updateNumeroTipos(num_op_t);
            waitinglist();
        }
    }

    //Method to export Orders data
    class facopem extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // getOrder refreshes orderList and opmPendientes; with nothing pending it sets
            // retorna, the request is skipped, and retorna is reset for the next run.
            getOrder();
            if (retorna!=1) {
                List<NameValuePair> params = new ArrayList<>();
                // The list is sent as its toString text, {key=value, ...} per map rather than
                // JSON, under the "array" parameter.
                params.add(new BasicNameValuePair("array", orderList.toString()));
                String url = URL_OPM + vendorid;
                JSONObject json = CustomHttpClient.makeHttpRequest(url, "POST", params);
                Log.d("opertaciones", json.toString());

                try {
                    success = json.getInt(TAG_SUCCESS);
                    message = json.getString(TAG_MESSAGE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    success = 0;
                }
                // Only a success of 1 marks the sent orders, writing the status recorded for each.
                if (success == 1) {
                    for (String[] p : opmPendientes) idbcon.updateOPMStatus(p[0], "1", p[1]);
                }
            }else {
                retorna=0;
            }

            // Returns the success value; when the upload was skipped it is whatever the last task
            // left.
            return "" + success;
        }

        @Override
        protected void onPostExecute(String id) {
            Integer.parseInt(id);
        }
    }

    //Method to export order detail data
    class OrderDetailSyncTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // Posts on every run, even an empty list.
            ORD_OP_D();
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // Posting user data to script
            params.add(new BasicNameValuePair("array", opdList.toString()));
            String url="https://www.api.example/php/updatefacopd.php?id="+vendorid;

            JSONObject json = CustomHttpClient.makeHttpRequest(url,"POST",params);
            Log.d("detelles_operaciones", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            if (success == 1) {
                // Marks each recorded document after success; a document with several lines is
                // marked once per line.
                for (String ordn : opdPendientes) idbcon.updateOPDStatus(ordn, "1");
            }

            return "" + success;

        }

        @Override
        protected void onPostExecute(String id) {
        }
    }

    //Method to export receipts data
    class ReceiptSyncTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {
            // Builds receipts into orderList and rcmPendientes; the request is sent even with no
            // receipts.
            getrcm();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", orderList.toString()));
            String url="https://www.api.example/php/updatefacrcm.php?id="+vendorid;

            JSONObject json = CustomHttpClient.makeHttpRequest(url,"POST",params);
            Log.d("Recibos", json.toString());
            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;
            }
            if (success == 1) {
                // Each sent receipt gets the status recorded while building.
                for (String[] p : rcmPendientes) idbcon.updateRCMStatus(p[0], "1", p[1]);
            }
            return ""+success;
        }

        @Override
        protected void onPostExecute(String id) {
            Integer.parseInt(id);
        }
    }

    class posiciongps extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // Posts the starting position row; the response is not read, so success keeps its
            // earlier value.
            getAllOrder();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", orderList.toString()));
            String url = URL_GPS + vendorid;
            CustomHttpClient.makeHttpRequest(url, "POST", params);

            return ""+success;
        }

        @Override
        protected void onPostExecute(String id) {
            Integer.parseInt(id);
        }
    }

    //Clase para bajar las reservaciones
    private class JSONParseReservaciones extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            // URL rebuilt with the current vendorid on the background thread; parsing and database
            // writes happen in onPostExecute on the main thread.
            url_reservaciones ="http://api.example/php/sinc_reservaciones.php?id="+vendorid;
            return jParser.getJSONFromUrl(url_reservaciones);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {

                android_ = json.getJSONArray("reservaciones");
                if (android_.length()>0) {
                    for (int i = 0; i < android_.length(); i++) {
                        JSONObject c = android_.getJSONObject(i);
                        int id = Integer.valueOf(c.getString("id"));
                        int uid = Integer.valueOf(c.getString("uid"));
                        String fname = c.getString("fname");
                        String lname = c.getString("lname");
                        String telefono = c.getString("telefono");
                        String valor = c.getString("valor");
                        int rid = Integer.valueOf(c.getString("pid"));
                        String pname = c.getString("productname");
                        String hora = c.getString("hora");
                        String fecha = c.getString("fecha");
                        // hora arrives as HHMM and is stored as HH:MM: "0930" becomes "09:30". A
                        // value shorter than two characters throws.
                        String horatoArray = hora.substring(0,2) + ":" + hora.substring(2);

                        Cursor reservaciones = INV_DB_A.buscarReservaciones(id);
                        // A new id is inserted; a known id gets this product name appended to its
                        // column 8 after " / ", so "A" then "B" gives "A / B".
                        if (!reservaciones.moveToFirst()) {
                            idbcon.insertReservaciones(id, uid, fname,lname,telefono,valor,"N/A",rid,pname,horatoArray,fecha,"0","0");
                        }else if (reservaciones.moveToFirst()) {
                            String concatenaPname=reservaciones.getString(8)+" / "+pname;
                            idbcon.updateReservacionesp(concatenaPname,id);
                        }
                        reservaciones.close();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Clase para bajar las categorias
    private class JSONParseCategorias extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            url_category ="https://www.api.example/php/sinc_cat.php?id="+vendorid;
            return jParser.getJSONFromUrl(url_category);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {

                android_inv = json.getJSONArray(TAG_OS);
                if (android_inv.length()>0) {
                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        String id = c.getString("id");
                        String namecategory = c.getString("namecategory");


                        // A category is inserted only when its id is not stored yet; existing rows
                        // are not updated.
                        int cid = Integer.valueOf(id);
                        Cursor categorias = idbcon.fetchCategoriasById(cid);
                        if (!categorias.moveToFirst()) {
                            idbcon.insertCategoria(Integer.valueOf(id), namecategory);
                        }
                        categorias.close();

                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Clase para bajar los empleados
    private class JSONParseEmployees extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            url_employess ="http://api.example/php/sinc_emp.php?id="+vendorid;
            return jParser.getJSONFromUrl(url_employess);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {

                android_inv = json.getJSONArray(TAG_OS);
                if (android_inv.length()>0) {
                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        String eid = c.getString("eid");
                        String ename = c.getString("ename");
                        String ephone = c.getString("ephone");
                        String eaddress = c.getString("eaddress");
                        double ecommission = Double.valueOf(c.getString("ecommission"));

                        String date_create = c.getString("date_create");
                        String refferedby = c.getString("refferedby");
                        String email = c.getString("email");
                        String vendorid = c.getString("vendorid");

                        // An employee is inserted only when buscarVendedor finds no row for eid;
                        // only id, name, address, commission and phone are stored.
                        Cursor vendedor = CONF_DB_A.buscarVendedor(eid);
                        if (!vendedor.moveToFirst()) {
                            confdbcon.insertSerVendedor(eid, ename, eaddress, ecommission, ephone);
                        }
                        vendedor.close();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Clase para bajar las ofertas
    private class JSONParseOfertas extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            url_ofertas ="http://api.example/php/sinc_off.php?id="+vendorid;
            return jParser.getJSONFromUrl(url_ofertas);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {

                android_inv = json.getJSONArray(TAG_OS);
                if (android_inv.length()>0) {
                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        String oid = c.getString("oid");
                        String pid = c.getString("pid");
                        String price = c.getString("price");
                        String price2 = c.getString("price2");
                        String fromdate = c.getString("fromdate");
                        String todate = c.getString("todate");
                        String d1 = c.getString("d1");
                        String d2 = c.getString("d2");
                        String d3 = c.getString("d3");
                        String d4 = c.getString("d4");
                        String d5 = c.getString("d5");
                        String d6 = c.getString("d6");
                        String d7 = c.getString("d7");

                        String reserved = c.getString("reserved");
                        String vendorid = c.getString("vendorid");

                        // Rows with an empty pid are skipped; the others are inserted with prices
                        // parsed after trimming.
                        if (!pid.equals("")) {
                            int Idoferta = Integer.parseInt(oid);
                            int Idpid = Integer.parseInt(pid);
                            double Idprice = Double.valueOf(price.trim());
                            double Idprice2 = Double.valueOf(price2.trim());
                            idbcon.insertOfertas(Idoferta, Idpid, fromdate, todate, Idprice, Idprice2, d1, d2, d3, d4, d5, d6, d7);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //Clase para bajar el Inventario
    private class JSONParseInventario extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            url_inventario ="http://api.example/php/sinc_inv.php?id="+vendorid;
            return jParser.getJSONFromUrl(url_inventario);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {

                android_inv = json.getJSONArray(TAG_OS);
                if (android_inv.length()>0) {
                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        String pid = c.getString("pid");
                        String cid = c.getString("cid");
                        String vendorid = c.getString("vendorid");
                        String title = c.getString("title");
                        String stock = c.getString("stock");
                        String price = c.getString("price");
                        String price2 = c.getString("price2");
                        String tax_rate = c.getString("tax_rate");
                        String product_id = c.getString("product_id");
                        int ptype   = Integer.valueOf(c.getString("ptype"));
                        String min_order = c.getString("min_order");
                        String max_order = c.getString("max_order");
                        String case_pack = c.getString("case_pack");
                        String gift_quantity = c.getString("gift_quantity");
                        int stock2 = Integer.valueOf(c.getString("stock"));
                        String barcode = c.getString("bar_code");
                        int edit = Integer.valueOf(c.getString("edit"));


                        int idpid    = Integer.parseInt(pid);
                        int idcid    = Integer.parseInt(cid);
                        int idvendorid  = Integer.parseInt(vendorid);
                        int idstock    = Integer.parseInt(stock);
                        double idprice    = Double.valueOf(price.trim());
                        double idprice2   = Double.valueOf(price2.trim());
                        double idtax_rate   = Double.valueOf(tax_rate.trim());

                        // A product is inserted only when its pid is not stored yet; the numeric
                        // fields are parsed first, so a malformed number throws
                        // NumberFormatException.
                        Cursor inv = INV_DB_A.inventarioByid(pid);
                        if (!inv.moveToFirst()) {
                            idbcon.insertInvSer(idpid, idcid, title, idprice, idprice2, idtax_rate, product_id, barcode,ptype,stock2,edit);
                        }
                        inv.close();
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs after the try block, so it also runs when parsing failed.
            confdbcon.updateIniciada("1");
        }
    }

    //Clase para localizar distribucion las ordenes
    class localizaDistribucion extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // getOrder2 always builds one row and never sets retorna, so the skip branch only
            // reacts to a retorna left set by getOrder.
            getOrder2();
            if (retorna!=1) {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                // Posting user data to script
                params.add(new BasicNameValuePair("array", orderList.toString()));
                String url = URL_OPMM + vendorid;

                // Posted in the same toString form as the other uploads; the reply's success and
                // message are kept, but no local row is updated.
                JSONObject json = CustomHttpClient.makeHttpRequest(url, "POST", params);
                Log.d("operaciones", json.toString());

                try {
                    success = json.getInt(TAG_SUCCESS);
                    message = json.getString(TAG_MESSAGE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    success = 0;
                }
            }else {
                retorna=0;
            }

            return "" + success;

        }

        @Override
        protected void onPostExecute(String id) {
            Integer.parseInt(id);
        }
    }



}
