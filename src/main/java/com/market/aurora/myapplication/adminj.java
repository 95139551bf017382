/*
 * Drives a home screen: onCreate sets the isPhone flag, opens four database helpers and, by device
 * size and the system row's business type, builds either a route dashboard gated by the Sinc1 and
 * routeStatusText labels or, through procesos, a board that moves reservations from status "0" to
 * "1". AsyncTask subclasses post unsynced orders, details and receipts that getOrder, ORD_OP_D and
 * getrcm collect into shared lists, or download catalogue rows. Check-in tickets print over
 * Bluetooth through findBT, openBT, printCheckIn and closeBT, tracked by encontrado, opened and
 * impreso. Every resume after the first re-runs onCreate, and several exit paths end in
 * clearPreferences, which kills the process.
 */
package com.market.aurora.myapplication;

import android.Manifest;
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
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in mutable fields shared by the UI thread, the AsyncTask background threads and
 * the Bluetooth listener thread. success, message, orderList, opdList and retorna are written from
 * doInBackground methods. The default AsyncTask executor runs one task at a time, so those writes
 * do not interleave between tasks, but a UI handler can still read them while a task is running.
 */
public class adminj extends Activity {

    static int isTablet;
    /**
     * Only isTabletDevice writes this flag, and it only ever sets it to 1, for screens below the
     * large size class. Because it is static it keeps that value across instances for the life of
     * the process. The layout choice, the options menu, the list variants and the dialog refresh
     * paths all branch on it.
     */
    static int isPhone = 0;
    private static final int INTERVAL = 1000 * 60 * 2; //2 minutes
    private int TotalObj;
    private int totalCli;
    private int totalVis;
    GPSTracker gps;
    double longitude = 0, latitude = 0;
    /**
     * JSON key under which the category, employee, offer and inventory responses carry their
     * arrays. The reservation response is read under its own key, "reservaciones", instead.
     */
    private static final String TAG_OS = "inicial";
    /**
     * Keys read from every upload response. A response missing either key throws JSONException,
     * and each upload task turns that into success = 0, so no local rows are marked as sent.
     */
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
    /**
     * Static, so it holds the order number of the last detail row read by ORD_OP_D across
     * instances. The marking loop in OrderDetailSyncTask declares its own local of the same name
     * and does not read this field.
     */
    private static String ordn;
    private static int id;
    /**
     * System row from confdbcon. Column 3 is the business type that selects the layout branch in
     * onCreate and procesos, and column 6 is the suggestions flag that sugerenciasProcedimiento
     * tests against "0".
     */
    Cursor sistema = null;
    /**
     * android_ holds the last reservation array. android_inv is shared by four download parsers,
     * and each of them overwrites it in onPostExecute on the UI thread before walking it, so it
     * only ever holds the most recent response.
     */
    JSONArray android_ = null, android_inv = null;
    private ProgressDialog pDialog;
    private ProgressDialog progress;
    /**
     * Database helpers, all opened in onCreate. INV_DB_A, CLI_DB_A and CONF_DB_A are also called
     * through static methods elsewhere in this class. onDestroy closes idbcon and Configdbcon2.
     */
    private INV_DB_A idbcon;
    private SQLController Configdbcon2;
    private CLI_DB_A Cdbcon;
    moneda moneda_2;
    /**
     * Sinc1, routeStatusText and rutTermina either hold ACTUALIZADO, INICIADA and TERMINADA or
     * stay empty. The tile handlers, the menu handler and ImageAdapter compare against these exact
     * strings, so the label text works as the dashboard's state.
     */
    TextView Sinc1, routeStatusText, ClieObj, ClieVid, ClieVis, rutTermina, gUser, latitud, longitud, title, totalWeight, totalCobrado, nosincronizado,
            tiempoRestante, fechaVencimiento, tCliente, tNuevaOrden, tInventario, tConsultas;
    ImageView cover;
    ListView ConfigList, menuList, ordenView, waitingList, onServiceList;
    ArrayList<HashMap<String, String>> orderList, opdList;
    /**
     * Labels and icons of the five grid tiles, matched by index. ImageAdapter.getCount returns
     * CONTENT.length, and the grid click handler acts on positions 0 to 4 in this same order:
     * update, start route, sync, end route and exit.
     */
    private static final String[] CONTENT = new String[]{"Actualizar", "Iniciar ruta", "Sincronizar", "Terminar Ruta", "Salir"};
    private static final int[] ICONS = new int[]{R.drawable.fol, R.drawable.sinc2, R.drawable.sinc, R.drawable.a6, R.drawable.a01};
    private String cname;
    private String cphone;
    private String businessName;
    private String businessAddress;
    private String businessCity;
    private String businessPhone;
    String tipoNegocio;
    String fechaCreado;
    String fechaVence;
    public String idVendedor;
    public String nomVendedor;
    int counter, dd, mm;
    long difFecha, diferenciaFecha;
    private CONF_DB_A confdbcon;
    int retorna = 0, posic1 = 0, termina = 1;
    double totalOrd, totalCond;
    TextView totalOrder, totalConduce, onServiceNow, waitingNow, reservacionesId, text0, text1, internet, ipv6AddressText, ipAddressText,
            mac1, mac2;
    private ImageAdapter imageAdapter;
    private GridView photoGrid;
    private int mPhotoSize, mPhotoSpacing;
    /**
     * imageId and web feed CustomList for menuList. web has seven labels, and the menu click
     * handler acts on positions 0 to 4 and 6. Position 5 has an empty label and no branch in that
     * handler.
     */
    private static final Integer[] imageId = {R.drawable.ic1, R.drawable.ic1, R.drawable.ic2, R.drawable.ic2, R.drawable.ic1, R.drawable.ic2, R.drawable.ic1, R.drawable.ic2};
    private static final String[] web = {"Cuentas por Cobrar", "Consultas", "Nueva Orden", "Inventario", "Ofertas", "", "Buscar Cliente"};
    String localTime;
    String time;
    String hora;
    private static int time_to_wait = (1000);
    Handler mHandler;
    Thread workerThread;
    InputStream mmInputStream;
    OutputStream mmOutputStream;
    BluetoothSocket mmSocket;
    BluetoothDevice mmDevice;
    BluetoothAdapter mBluetoothAdapter;
    Button btnInvoice, btnPrinter, btnClose, btnCheckIn, btnReports, btnActivity, btnActualiza;
    Utils utils;
    /**
     * encontrado becomes 1 when findBT completes, and opened is 1 while the socket is open.
     * impreso becomes 1 after printCheckIn finishes all of its writes, and nothing in this class
     * sets it back to 0. closeBT resets encontrado and opened.
     */
    int encontrado = 0, opened = 0, process = 0, keyPressed = 0, impreso;
    /**
     * Set to 1 when the suggestions screen is launched, so at most one launch happens for each
     * activity instance, even across onCreate re-runs.
     */
    int mostrado = 0;
    /**
     * Stays false until the first onResume. From then on, every resume calls onCreate again on
     * this same instance.
     */
    boolean reanudado = false;
    /**
     * getOrder, getrcm and ORD_OP_D fill these lists alongside the maps they build. After a
     * response with success 1, the matching upload task walks its list to mark each listed local
     * row as sent.
     */
    private final ArrayList<String[]> opmPendientes = new ArrayList<>();
    private final ArrayList<String[]> rcmPendientes = new ArrayList<>();
    private final ArrayList<String> opdPendientes = new ArrayList<>();
    double totalCobrados;
    /**
     * Cursor over the services of the reservation that was long-pressed. dialogEliminaMesa will
     * not release the table while this cursor has rows.
     */
    private Cursor cursorInvoiceTMP = null;
    /**
     * Recomputed in many handlers and timers, always from activeNetwork, which is captured once
     * per onCreate run.
     */
    boolean isConnected, isWiFi;
    Services servicios;
    private Cursor consultaOPD = null;
    private Cursor suma0 = null;
    /**
     * Base upload URLs. facopem and localizaDistribucion append vendorid to a local copy when they
     * build each request.
     */
    private String URL_GPS = "https://www.gps-panel.example/panel/admin.php";
    private String URL_OPM = "https://www.sync-server.example/php/updatefacopm.php?id=";
    private String URL_OPMM = "https://www.sync-server.example/php/gpsdistribucion.php?id=";
    public String fecha, yy, fechahora;
    String vendorid = "";
    double pesoNeto = 0;
    int success = 0, posic = 0;
    String message = "";
    RelativeLayout rNuevaOrden, rCliente, rInventario, rConsultas;
    LinearLayout lMenu;
    View vNuevaOrden, vClientes, vInventario, vConsultas;
    String statusR = "0";
    BarData data = null;
    ArrayList<String> labels = null;
    ArrayList<BarEntry> entries = null;
    float value = 0;
    private float[] yData = {5, 10, 15};
    private String[] xData = {"Hoy", "Mes", "Obj"};

    /**
     * These initial values are built from vendorid before onCreate sets it. The category,
     * inventory, employee and offer tasks rebuild their own URL in doInBackground, and every
     * caller of JSONParseReservaciones sets url_reservaciones first.
     */
    String url_inventario = "https://sync-server.example/php/sinc_inv.php?id=" + vendorid;
    String url_ofertas = "https://sync-server.example/php/sinc_off.php?id=" + vendorid;
    String url_reservaciones = "https://sync-server.example/php/sinc_reservaciones.php?id=" + vendorid;
    String url_employess = "https://sync-server.example/php/sinc_emp.php?id=" + vendorid;
    String url_category = "https://sync-server.example/php/sinc_cat.php?id=" + vendorid;

    String gps_ = "https://sync-server.example/php/gps_d.php?id=";
    /**
     * State of the Bluetooth listener. readBuffer collects bytes until a newline arrives.
     * stopWorker is volatile because closeBT sets it on the UI thread while the worker thread
     * keeps polling it.
     */
    byte[] readBuffer;
    int readBufferPosition;
    volatile boolean stopWorker;
    /**
     * notPrinter is 1 when a printer row exists in the configuration. Check-in printing and the
     * socket close before reports depend on it. limpiada limits the monthly history notice to one
     * showing per instance.
     */
    int notPrinter = 0, limpiada = 0;
    private String printerName, printerAddress, printerCopy;
    String tipoEmpresas, subTipoEmpresa, sugerencias, ImprimeTax;
    /**
     * num_op_t is the next check-in number that gNumero computes. checkIn and checkInSaveOnly read
     * it as the reservation id and last name.
     */
    private String num_op_t, num_op_c, num_vd_m;
    /**
     * Captured once in each onCreate run. Every later connectivity check in this class reads this
     * same NetworkInfo object instead of asking the ConnectivityManager again.
     */
    ConnectivityManager cm = null;
    NetworkInfo activeNetwork = null;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called only for its side effect: on screens below the large size class it sets isPhone
        // to 1. The boolean it returns is ignored.
        isTabletDevice(this);

        // The cast requires the app's application class to be GlobalClass. It supplies the vendor
        // id and the sync label read later in onCreate.
        final GlobalClass applicationContext = (GlobalClass) getApplicationContext();
        gps = new GPSTracker(adminj.this);
        servicios = new Services();
        moneda_2 = new moneda();

        // fechahora and yy both use this year-month-day, 24-hour format. fecha uses month-day-year
        // and is the date written into check-ins, order maps and the placeholder reservations.
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar1 = Calendar.getInstance();
        fechahora = dateFormat1.format(calendar1.getTime());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat("MM-dd-yyyy");
        Calendar calendar2 = Calendar.getInstance();
        fecha = dateFormat2.format(calendar2.getTime());

        Calendar cal = Calendar.getInstance();
        yy = dateFormat1.format(cal.getTime());

        // A GMT Calendar gives the same instant as any other Calendar. The formatter has no zone
        // set, so localTime shows the device's local time. HH is the 24-hour field, so the marker
        // is appended to a 24-hour value, e.g. "14:07:09 PM".
        Date today = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
        localTime = dateFormat.format(today);

        // Read once here. Handlers and timers created during this run reuse this object, and a
        // later onCreate run replaces it.
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();

        Calendar c = Calendar.getInstance();

        // A resume re-runs this method, so the previous pass's helpers are closed first.
        if (Configdbcon2 != null) Configdbcon2.close();
        if (Cdbcon != null) Cdbcon.close();
        if (confdbcon != null) confdbcon.close();
        if (idbcon != null) idbcon.close();
        // All four helpers are opened before the first query below, so the static INV_DB_A and
        // CLI_DB_A calls later in onCreate run after every helper is open.
        Configdbcon2 = new SQLController(this);
        Configdbcon2.open();
        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        idbcon = new INV_DB_A(this);
        idbcon.open();
        // If the system table is empty, a default row is inserted and the table is queried again,
        // so the column reads below find a row.
        sistema = confdbcon.fetchSistema();
        if (!sistema.moveToFirst()) {
            confdbcon.insertSistema(1, "0", "0", "0");
            sistema = confdbcon.fetchSistema();
        }
        // Column 3 picks the layout branch further down, and column 6 is the suggestions flag.
        if (sistema.moveToFirst()) {
            tipoEmpresas = sistema.getString(3);
            sugerencias = sistema.getString(6);
        }

        // Seeds the Operaciones counter with "0" when no counter row exists. gNumero reads column
        // 1 of this table and adds one, so the first check-in gets number 1.
        Cursor cnum = confdbcon.fetchTipos();
        if (!cnum.moveToFirst()) confdbcon.insetNumber("Operaciones", "0");

        // The configuration row stays in cursor. The dashboard branches later read columns 8, 9
        // and 12 from this same cursor, so those branches need the row to exist. Column 7 must be
        // a numeric vendor id for dataGPS.
        Cursor cursor = confdbcon.Tfetch();
        if (cursor.moveToFirst()) {
            businessName = cursor.getString(1);
            businessAddress = cursor.getString(2);
            businessCity = cursor.getString(3);
            businessPhone = cursor.getString(5);
            nomVendedor = cursor.getString(6);
            idVendedor = cursor.getString(7);
            tipoNegocio = cursor.getString(14);
            fechaCreado = cursor.getString(21);
            fechaVence = cursor.getString(22);
        }

        c.get(Calendar.DAY_OF_WEEK);
        int dayMonth = c.get(Calendar.DAY_OF_MONTH);

        // vendorid comes from the application object. When that is null it falls back to the "idv"
        // intent extra. Every sync URL and several posted maps carry this value.
        vendorid = applicationContext.getVendorId();
        if (vendorid != null) vendorid = applicationContext.getVendorId();
        else vendorid = getIntent().getStringExtra("idv");

        // The horizontal progress dialog is only configured here. Nothing in this class shows it.
        progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setIndeterminate(false);

        // Fills time, which check-ins and employee assignments store as the reservation time.
        getTime();

        // Phones with business type "1" get the route dashboard and return early. Phones with type
        // "3" get the service board. Tablets and all other types fall through to the second copy
        // of the dashboard setup after these branches.
        if ((isPhone == 1) && (tipoEmpresas.equals("1"))) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            setContentView(R.layout.admin);
            ConfigList = (ListView) findViewById(R.id.list0);
            menuList = (ListView) findViewById(R.id.listMenu);

            // The menu shows the seven labels in web. Its click handler, set further down, decides
            // which positions open a screen.
            CustomList adapter = new CustomList(adminj.this, web, imageId);
            menuList.setAdapter(adapter);

            ImageView imgSignal = (ImageView) findViewById(R.id.imgSignal);

            Sinc1 = (TextView) findViewById(R.id.t3);
            routeStatusText = (TextView) findViewById(R.id.Sta2);
            ClieObj = (TextView) findViewById(R.id.txtObj1);
            ClieVis = (TextView) findViewById(R.id.txtObj2);
            ClieVid = (TextView) findViewById(R.id.txtRend);
            rutTermina = (TextView) findViewById(R.id.rutTerminada);
            latitud = (TextView) findViewById(R.id.txtLatitud);
            longitud = (TextView) findViewById(R.id.txtLongitud);
            internet = (TextView) findViewById(R.id.txtInternet);
            ipv6AddressText = (TextView) findViewById(R.id.txtIp0);
            ipAddressText = (TextView) findViewById(R.id.txtIp);
            mac1 = (TextView) findViewById(R.id.txtmac1);
            mac2 = (TextView) findViewById(R.id.txtmac2);
            totalWeight = (TextView) findViewById(R.id.totalWeight);
            totalCobrado = (TextView) findViewById(R.id.totalCobrado);
            ordenView = (ListView) findViewById(R.id.listView1);
            // Runs after ordenView is bound, because llenaListaOrden attaches its adapter and
            // click listener to that view.
            llenaListaOrden();
            lMenu = (LinearLayout) findViewById(R.id.lMenu);

            rNuevaOrden = (RelativeLayout) findViewById(R.id.rNuevaOrden);
            rCliente = (RelativeLayout) findViewById(R.id.rClientes);
            rInventario = (RelativeLayout) findViewById(R.id.rInventario);
            rConsultas = (RelativeLayout) findViewById(R.id.rConsultas);

            tNuevaOrden = (TextView) findViewById(R.id.textNuevaOrden);
            tCliente = (TextView) findViewById(R.id.textClientes);
            tInventario = (TextView) findViewById(R.id.textInventario);
            tConsultas = (TextView) findViewById(R.id.textConsultas);

            vNuevaOrden = (View) findViewById(R.id.vNuevaOrden);
            vClientes = (View) findViewById(R.id.vCliente);
            vInventario = (View) findViewById(R.id.vInventario);
            vConsultas = (View) findViewById(R.id.vConsultas);

            // Each of the four tiles highlights itself (dark background, visible indicator, accent
            // text) and greys out the other three. It then opens its screen only when
            // routeStatusText reads INICIADA; otherwise it shows a toast.
            rNuevaOrden.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    rInventario.setBackgroundResource(R.drawable.lgray);
                    rCliente.setBackgroundResource(R.drawable.lgray);
                    rConsultas.setBackgroundResource(R.drawable.lgray);
                    rNuevaOrden.setBackgroundResource(R.drawable.dgray);

                    vNuevaOrden.setVisibility(View.VISIBLE);
                    vClientes.setVisibility(View.INVISIBLE);
                    vInventario.setVisibility(View.INVISIBLE);
                    vConsultas.setVisibility(View.INVISIBLE);

                    tNuevaOrden.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                    tCliente.setTextColor(getResources().getColor(R.color.gray));
                    tInventario.setTextColor(getResources().getColor(R.color.gray));
                    tConsultas.setTextColor(getResources().getColor(R.color.gray));

                    // The test reads the label text, which is filled from configuration column 8
                    // later in onCreate. It does not query the database again.
                    if (routeStatusText.getText().toString().equals("INICIADA")) {
                        Intent intent = new Intent(getApplicationContext(), ORD_MENU_NUEVA.class);
                        startActivity(intent);
                    } else
                        Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
                }
            });

            rCliente.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    rInventario.setBackgroundResource(R.drawable.lgray);
                    rCliente.setBackgroundResource(R.drawable.dgray);
                    rConsultas.setBackgroundResource(R.drawable.lgray);
                    rNuevaOrden.setBackgroundResource(R.drawable.lgray);

                    vNuevaOrden.setVisibility(View.INVISIBLE);
                    vClientes.setVisibility(View.VISIBLE);
                    vInventario.setVisibility(View.INVISIBLE);
                    vConsultas.setVisibility(View.INVISIBLE);

                    tNuevaOrden.setTextColor(getResources().getColor(R.color.gray));
                    tCliente.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                    tInventario.setTextColor(getResources().getColor(R.color.gray));
                    tConsultas.setTextColor(getResources().getColor(R.color.gray));

                    if (routeStatusText.getText().toString().equals("INICIADA")) {
                        Intent intent = new Intent(getApplicationContext(), CLIENTE_OP_M.class);
                        startActivity(intent);
                    } else
                        Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
                }
            });

            rInventario.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    rInventario.setBackgroundResource(R.drawable.dgray);
                    rCliente.setBackgroundResource(R.drawable.lgray);
                    rConsultas.setBackgroundResource(R.drawable.lgray);
                    rNuevaOrden.setBackgroundResource(R.drawable.lgray);

                    vNuevaOrden.setVisibility(View.INVISIBLE);
                    vClientes.setVisibility(View.INVISIBLE);
                    vInventario.setVisibility(View.VISIBLE);
                    vConsultas.setVisibility(View.INVISIBLE);

                    tNuevaOrden.setTextColor(getResources().getColor(R.color.gray));
                    tCliente.setTextColor(getResources().getColor(R.color.gray));
                    tInventario.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                    tConsultas.setTextColor(getResources().getColor(R.color.gray));

                    if (routeStatusText.getText().toString().equals("INICIADA")) {
                        Intent intent = new Intent(getApplicationContext(), INV_OP_M.class);
                        startActivity(intent);
                    } else
                        Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
                }
            });

            rConsultas.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    rInventario.setBackgroundResource(R.drawable.lgray);
                    rCliente.setBackgroundResource(R.drawable.lgray);
                    rConsultas.setBackgroundResource(R.drawable.dgray);
                    rNuevaOrden.setBackgroundResource(R.drawable.lgray);

                    vNuevaOrden.setVisibility(View.INVISIBLE);
                    vClientes.setVisibility(View.INVISIBLE);
                    vInventario.setVisibility(View.INVISIBLE);
                    vConsultas.setVisibility(View.VISIBLE);

                    tNuevaOrden.setTextColor(getResources().getColor(R.color.gray));
                    tCliente.setTextColor(getResources().getColor(R.color.gray));
                    tInventario.setTextColor(getResources().getColor(R.color.gray));
                    tConsultas.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));

                    if (routeStatusText.getText().toString().equals("INICIADA")) {
                        // Despite the tile's name, Consultas opens the live update screen.
                        Intent intent = new Intent(adminj.this, ActualizarEquipoLive.class);
                        startActivity(intent);
                    }
                    else
                        Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
                }
            });

            // Double.valueOf throws on text that is not a number, so getTotalCobradoBase must
            // return a numeric string. The label shows the separately formatted getTotalCobrado
            // text.
            totalCobrados = Double.valueOf(servicios.getTotalCobradoBase());
            totalCobrado.setText(servicios.getTotalCobrado());
            // tratamos de ubicar el gps
            if (gps.canGetLocation()) {

                // posic = 1 records that a location was read. Without location access, the
                // settings prompt is shown and the two labels keep their layout text, which
                // dataGPS may then store.
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
                posic = 1;
                latitud.setText(String.valueOf(latitude));
                longitud.setText(String.valueOf(longitude));
            } else {
                gps.showSettingsAlert();
            }

            // When online, the signal icon shows Wi-Fi or mobile and localizaDistribucion posts
            // the business map. When offline, dataGPS stores the coordinates shown in the labels
            // as a local GPS row.
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
            if (isConnected) {

                isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
                if (isWiFi) imgSignal.setImageResource(R.drawable.wf4);
                else imgSignal.setImageResource(R.drawable.ps7);
                try {
                    new localizaDistribucion().execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                imgSignal.setImageResource(R.drawable.sn0);
                dataGPS();
            }

            gUser = (TextView) findViewById(R.id.User);
            // The tile size and spacing in pixels feed the column calculation in the global layout
            // listener.
            mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
            mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);
            imageAdapter = new ImageAdapter();

            totalOrder = (TextView) findViewById(R.id.totalOD);
            totalConduce = (TextView) findViewById(R.id.totalCD);

            photoGrid = (GridView) findViewById(R.id.albumGrid);
            photoGrid.setAdapter(imageAdapter);
            // totalClientes must run before totalVisitados, because totalVisitados divides by the
            // totalCli value that totalClientes leaves behind.
            totales();
            totalesc();
            totalClientes();
            totalVisitados();

            applicationContext.getidCom();
            applicationContext.getrStatus();

            String aS = applicationContext.getv_sincIniciada();

            gUser.setText(nomVendedor);

            Sinc1.setText(aS);

            // A "1" in column 8, 9 or 12 sets INICIADA, ACTUALIZADO or TERMINADA, and any other
            // value empties the label. The column-9 check replaces the text Sinc1 just received
            // from getv_sincIniciada.
            if (cursor.getString(8).equals("1")) routeStatusText.setText("INICIADA");
            else routeStatusText.setText("");

            if (cursor.getString(9).equals("1")) Sinc1.setText("ACTUALIZADO");
            else Sinc1.setText("");

            if (cursor.getString(12).equals("1")) rutTermina.setText("TERMINADA");
            else rutTermina.setText("");

            // Only shows the notice and sets limpiada, on the first day of the month when the
            // device is not yet updated. limpiada survives the onCreate re-runs from onResume, so
            // the notice shows once per instance.
            if (limpiada == 0) {
                if ((dayMonth == 1) && (Sinc1.getText().toString().equals(""))) {
                    Toast.makeText(this, "Eliminando registros del Historico... por favor espere..", Toast.LENGTH_LONG).show();
                    limpiada = 1;
                }
            }

            // Binds four configuration columns to the row views of configlist. The cursor stays
            // owned by the adapter.
            Cursor cfetch = Configdbcon2.cfetch();//return a cursor
            String[] from = {"_id", "codigo", "descripcion", "statusrutas"};
            int[] to = {R.id.cod1, R.id.cod, R.id.full, R.id.cod3};
            SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.configlist, cfetch, from, to);

            ConfigList.setChoiceMode(ListView.CHOICE_MODE_NONE);
            ConfigList.setTextFilterEnabled(true);
            ConfigList.setAdapter(CFAdapter);

            CFAdapter.notifyDataSetChanged();

            // Nothing opens until Sinc1 reads ACTUALIZADO, and each position also needs
            // routeStatusText to read INICIADA. Position 6 opens ORD_OP_F and position 5 does
            // nothing.
            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                    if (!Sinc1.getText().toString().equals("ACTUALIZADO"))
                        Toast.makeText(adminj.this, "Debe actualizar equipo y abrir Rutas", Toast.LENGTH_SHORT).show();
                    else {

                        if ((i == 0) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                            Intent intent = new Intent(getApplicationContext(), REC_CLIENTES_FACTURAS_PENDIENTE.class);
                            startActivity(intent);

                        } else if ((i == 1) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                            Intent intent = new Intent(getApplicationContext(), CON_ORD.class);
                            intent.putExtra("nomVendedor", nomVendedor);
                            startActivity(intent);

                        } else if ((i == 2) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                            Intent intent = new Intent(getApplicationContext(), ORD_MENU_NUEVA.class);
                            startActivity(intent);

                        } else if ((i == 3) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                            Intent intent = new Intent(getApplicationContext(), INV_OP_M.class);
                            startActivity(intent);

                        } else if ((i == 4) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                            Intent intent = new Intent(getApplicationContext(), OFE_OP_M.class);
                            intent.putExtra("TIPO", "ORDEN");
                            startActivity(intent);

                        } else if ((i == 6) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                            Intent intent = new Intent(getApplicationContext(), ORD_OP_F.class);
                            startActivity(intent);

                        }
                    }

                }
            });

            // Computes the column count once, while the adapter still reports 0 columns. Example:
            // width 720 px, tile 200 and spacing 16 give 720 / 216 = 3 columns by integer
            // division, and a column width of 720 / 3 - 16 = 224, which becomes the tile height.
            photoGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    if (imageAdapter.getNumColumns() == 0) {
                        final int numColumns = (int) Math.floor(photoGrid.getWidth() / (mPhotoSize + mPhotoSpacing));
                        if (numColumns > 0) {
                            final int columnWidth = (photoGrid.getWidth() / numColumns) - mPhotoSpacing;
                            imageAdapter.setNumColumns(numColumns);
                            imageAdapter.setItemHeight(columnWidth);
                        }
                    }
                }
            });

            // Position 0 opens the update screen only when online and not yet updated, and then
            // returns. When offline, the toast shows and the remaining position checks still run
            // for every tap.
            photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();

                    if (isConnected) {
                        try {
                            if (position == 0) {
                                if (!Sinc1.getText().toString().equals("ACTUALIZADO")) {
                                    keyPressed = 1;
                                    Intent intent = new Intent(getApplicationContext(), ActualizarEquipo.class);
                                    startActivity(intent);
                                    return;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error cargando Actualizaci\u00f3n", Toast.LENGTH_SHORT).show();
                        }
                    } else
                        Toast.makeText(getApplicationContext(), "No hay conexion a internet o esta muy baja", Toast.LENGTH_SHORT).show();

                    // Starting the route needs an empty route label and ACTUALIZADO. Sync needs
                    // INICIADA and passes the coordinates as strings built from the latitude and
                    // longitude fields.
                    if ((position == 1) && (routeStatusText.getText().toString().equals(""))) {
                        if (Sinc1.getText().toString().equals("ACTUALIZADO")) {
                            Intent intent = new Intent(getApplicationContext(), InicialRutas.class);
                            startActivity(intent);
                        }
                    } else if ((position == 2) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                        Intent intent = new Intent(getApplicationContext(), Sincronizar.class);
                        String latitudeString = String.valueOf(latitude);
                        String longText = String.valueOf(longitude);
                        intent.putExtra("latitud", latitudeString);
                        intent.putExtra("longitud", longText);
                        startActivity(intent);
                    } else if ((position == 3) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                        // Ending the route is refused while there are unsynced operations from the
                        // same query getOrder uses, receipts with status "1", or queued clients.
                        // The single | in the test calls moveToFirst on both cursors before
                        // combining them.
                        Cursor nSinc = INV_DB_A.nosincronizada(statusR);
                        Cursor cCobros = INV_DB_A.consultaRecibosStatus("1");
                        Cursor nQueueClientes = Cdbcon.clientes_a_sincronizar("1", "2");

                        if (nSinc.moveToFirst()) {
                            Toast.makeText(adminj.this, "Existen Operaciones no Sincronizadas...", Toast.LENGTH_LONG).show();
                            // Si existen clientes en cola de salida no puede terminar ruta.
                        } else if (nQueueClientes.moveToFirst() | cCobros.moveToFirst()) {
                            Toast.makeText(adminj.this, "Existen Operaciones no Sincronizadas...", Toast.LENGTH_LONG).show();

                        } else {
                            validaSalida();
                        }

                    } else if (position == 4) {

                        // Exits through clearPreferences, which ends by killing the app's process.
                        clearPreferences();
                        Toast.makeText(getApplicationContext(), "Gracias por utilizar Route Suite", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }

            });

            // Returning here keeps the second copy of the dashboard setup below from running over
            // this layout.
            return;
        }
        else
        if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
            // Type "3" phones see the updating screen while catalogue data refreshes. The refresh
            // happens only when configuration column 9 is 0 and a network is up, and this branch
            // always ends in procesos, which replaces this layout.
            setContentView(R.layout.updatingscreen);
            final Button button0 = (Button) findViewById(R.id.butReturn);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            Cursor cfConf = confdbcon.Tfetch();
            if (cfConf.moveToFirst()) {
                // Column 9 is the same value the dashboard shows as ACTUALIZADO when it is "1".
                if (cfConf.getInt(9) == 0) {
                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();

                    if (isConnected) {

                        // Empties the category, employee and offer tables, plus whatever
                        // deleteTables covers, before the download tasks refill them.
                        idbcon.deleteCategorias();
                        idbcon.deleteTables();
                        idbcon.deleteTableEmployees();
                        idbcon.deleteTableOfertas();
                        try {
                            int init = 1000;
                            int init2 = 2000;
                            Cursor cCheck = INV_DB_A.buscarReservacionesExiste();
                            // When 10 or fewer reservations exist, 20 placeholder rows are added,
                            // named from msg_15 plus a number. For example, i = 1 gives id 1000
                            // and uid 2000, and i = 20 gives id 1019 and uid 2019.
                            if (cCheck.getCount() <= 10) {
                                String name = getResources().getString(R.string.msg_15);
                                for (int i = 1; i <= 20; i++) {
                                    String rName = name + " " + i;
                                    idbcon.insertReservaciones(init, init2, rName, String.valueOf(i), "000-000-0000", "0.00", "N/A", 0, "N/A", hora, fecha, "0", "0");
                                    init++;
                                    init2++;
                                }
                            }
                            // Rebuilt with the vendorid now known, because JSONParseReservaciones
                            // reads the field as it stands and does not rebuild it.
                            url_reservaciones = "https://sync-server.example/php/sinc_reservaciones.php?id=" + vendorid;
                            // The five tasks run one after another on AsyncTask's default serial
                            // executor. Each one stores its rows in onPostExecute on the UI
                            // thread.
                            new JSONParseReservaciones().execute();
                            new JSONParseCategorias().execute();
                            new JSONParseInventario().execute();
                            new JSONParseEmployees().execute();
                            new JSONParseOfertas().execute();

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error sincronizando data [ERROR 2254]", Toast.LENGTH_SHORT).show();
                            // The return button is shown only if queuing the tasks throws.
                            button0.setVisibility(View.VISIBLE);
                            button0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        } finally {
                            // Runs as soon as the tasks are queued, not when they finish. The
                            // lists procesos draws first may therefore lack the downloaded rows.
                            procesos();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Not internet Conexion", Toast.LENGTH_SHORT).show();
                        // procesos replaces this layout a few lines on. The offline seeding uses
                        // "Mesa " names and a fixed date string in place of fecha.
                        setContentView(R.layout.admintabletfoodtruck);
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        String name = "Mesa ";
                        int init = 1000;
                        int init2 = 2000;
                        Cursor cCheck = INV_DB_A.buscarReservacionesExiste();
                        if (cCheck.getCount() <= 10) {
                            for (int i = 1; i <= 20; i++) {
                                String rName = name + i;
                                idbcon.insertReservaciones(init, init2, rName, String.valueOf(i), "000-000-0000", "0.00", "N/A", 0, "N/A", hora, "00/00/0000", "0", "0");
                                init++;
                                init2++;
                            }
                        }
                        procesos();
                    }

                } else {
                    procesos();
                }

            }

            return;
        }

        // Tablets of any type, and phones whose type is neither "1" nor "3", get this copy of the
        // dashboard. It repeats the phone dashboard wiring above step for step, so a change to one
        // copy is not picked up by the other.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        setContentView(R.layout.admin);
        ConfigList = (ListView) findViewById(R.id.list0);
        menuList = (ListView) findViewById(R.id.listMenu);

        CustomList adapter = new CustomList(adminj.this, web, imageId);
        menuList.setAdapter(adapter);

        ImageView imgSignal = (ImageView) findViewById(R.id.imgSignal);

        Sinc1 = (TextView) findViewById(R.id.t3);
        routeStatusText = (TextView) findViewById(R.id.Sta2);
        ClieObj = (TextView) findViewById(R.id.txtObj1);
        ClieVis = (TextView) findViewById(R.id.txtObj2);
        ClieVid = (TextView) findViewById(R.id.txtRend);
        rutTermina = (TextView) findViewById(R.id.rutTerminada);
        latitud = (TextView) findViewById(R.id.txtLatitud);
        longitud = (TextView) findViewById(R.id.txtLongitud);
        internet = (TextView) findViewById(R.id.txtInternet);
        ipv6AddressText = (TextView) findViewById(R.id.txtIp0);
        ipAddressText = (TextView) findViewById(R.id.txtIp);
        mac1 = (TextView) findViewById(R.id.txtmac1);
        mac2 = (TextView) findViewById(R.id.txtmac2);
        totalWeight = (TextView) findViewById(R.id.totalWeight);
        totalCobrado = (TextView) findViewById(R.id.totalCobrado);
        ordenView = (ListView) findViewById(R.id.listView1);
        llenaListaOrden();
        lMenu = (LinearLayout) findViewById(R.id.lMenu);

        rNuevaOrden = (RelativeLayout) findViewById(R.id.rNuevaOrden);
        rCliente = (RelativeLayout) findViewById(R.id.rClientes);
        rInventario = (RelativeLayout) findViewById(R.id.rInventario);
        rConsultas = (RelativeLayout) findViewById(R.id.rConsultas);

        tNuevaOrden = (TextView) findViewById(R.id.textNuevaOrden);
        tCliente = (TextView) findViewById(R.id.textClientes);
        tInventario = (TextView) findViewById(R.id.textInventario);
        tConsultas = (TextView) findViewById(R.id.textConsultas);

        vNuevaOrden = (View) findViewById(R.id.vNuevaOrden);
        vClientes = (View) findViewById(R.id.vCliente);
        vInventario = (View) findViewById(R.id.vInventario);
        vConsultas = (View) findViewById(R.id.vConsultas);

        // The tile handlers here have the same highlight and INICIADA gate as the phone copy.
        rNuevaOrden.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                rInventario.setBackgroundResource(R.drawable.lgray);
                rCliente.setBackgroundResource(R.drawable.lgray);
                rConsultas.setBackgroundResource(R.drawable.lgray);
                rNuevaOrden.setBackgroundResource(R.drawable.dgray);

                vNuevaOrden.setVisibility(View.VISIBLE);
                vClientes.setVisibility(View.INVISIBLE);
                vInventario.setVisibility(View.INVISIBLE);
                vConsultas.setVisibility(View.INVISIBLE);

                tNuevaOrden.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tCliente.setTextColor(getResources().getColor(R.color.gray));
                tInventario.setTextColor(getResources().getColor(R.color.gray));
                tConsultas.setTextColor(getResources().getColor(R.color.gray));

                if (routeStatusText.getText().toString().equals("INICIADA")) {
                    Intent intent = new Intent(getApplicationContext(), ORD_MENU_NUEVA.class);
                    startActivity(intent);
                } else
                    Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
            }
        });

        rCliente.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                rInventario.setBackgroundResource(R.drawable.lgray);
                rCliente.setBackgroundResource(R.drawable.dgray);
                rConsultas.setBackgroundResource(R.drawable.lgray);
                rNuevaOrden.setBackgroundResource(R.drawable.lgray);

                vNuevaOrden.setVisibility(View.INVISIBLE);
                vClientes.setVisibility(View.VISIBLE);
                vInventario.setVisibility(View.INVISIBLE);
                vConsultas.setVisibility(View.INVISIBLE);

                tNuevaOrden.setTextColor(getResources().getColor(R.color.gray));
                tCliente.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tInventario.setTextColor(getResources().getColor(R.color.gray));
                tConsultas.setTextColor(getResources().getColor(R.color.gray));

                if (routeStatusText.getText().toString().equals("INICIADA")) {
                    Intent intent = new Intent(getApplicationContext(), CLIENTE_OP_M.class);
                    startActivity(intent);
                } else
                    Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
            }
        });

        rInventario.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                rInventario.setBackgroundResource(R.drawable.dgray);
                rCliente.setBackgroundResource(R.drawable.lgray);
                rConsultas.setBackgroundResource(R.drawable.lgray);
                rNuevaOrden.setBackgroundResource(R.drawable.lgray);

                vNuevaOrden.setVisibility(View.INVISIBLE);
                vClientes.setVisibility(View.INVISIBLE);
                vInventario.setVisibility(View.VISIBLE);
                vConsultas.setVisibility(View.INVISIBLE);

                tNuevaOrden.setTextColor(getResources().getColor(R.color.gray));
                tCliente.setTextColor(getResources().getColor(R.color.gray));
                tInventario.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
                tConsultas.setTextColor(getResources().getColor(R.color.gray));

                if (routeStatusText.getText().toString().equals("INICIADA")) {
                    Intent intent = new Intent(getApplicationContext(), INV_OP_M.class);
                    startActivity(intent);
                } else
                    Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
            }
        });

        rConsultas.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                rInventario.setBackgroundResource(R.drawable.lgray);
                rCliente.setBackgroundResource(R.drawable.lgray);
                rConsultas.setBackgroundResource(R.drawable.dgray);
                rNuevaOrden.setBackgroundResource(R.drawable.lgray);

                vNuevaOrden.setVisibility(View.INVISIBLE);
                vClientes.setVisibility(View.INVISIBLE);
                vInventario.setVisibility(View.INVISIBLE);
                vConsultas.setVisibility(View.VISIBLE);

                tNuevaOrden.setTextColor(getResources().getColor(R.color.gray));
                tCliente.setTextColor(getResources().getColor(R.color.gray));
                tInventario.setTextColor(getResources().getColor(R.color.gray));
                tConsultas.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));

                if (routeStatusText.getText().toString().equals("INICIADA")) {
                    Intent intent = new Intent(adminj.this, ActualizarEquipoLive.class);
                    startActivity(intent);
                }
                else
                    Toast.makeText(getApplicationContext(), "Ruta no iniciada", Toast.LENGTH_LONG).show();
            }
        });

        // Same numeric requirement on getTotalCobradoBase as in the phone copy.
        totalCobrados = Double.valueOf(servicios.getTotalCobradoBase());
        totalCobrado.setText(servicios.getTotalCobrado());
        // tratamos de ubicar el gps
        if (gps.canGetLocation()) {

            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            posic = 1;
            latitud.setText(String.valueOf(latitude));
            longitud.setText(String.valueOf(longitude));
        } else {
            gps.showSettingsAlert();
        }

        // The same online/offline split: localizaDistribucion when connected, a local GPS row
        // through dataGPS otherwise.
        isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {

            isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            if (isWiFi) imgSignal.setImageResource(R.drawable.wf4);
            else imgSignal.setImageResource(R.drawable.ps7);
            try {
                new localizaDistribucion().execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            imgSignal.setImageResource(R.drawable.sn0);
            dataGPS();
        }

        gUser = (TextView) findViewById(R.id.User);
        mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
        mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);
        imageAdapter = new ImageAdapter();

        totalOrder = (TextView) findViewById(R.id.totalOD);
        totalConduce = (TextView) findViewById(R.id.totalCD);

        photoGrid = (GridView) findViewById(R.id.albumGrid);
        photoGrid.setAdapter(imageAdapter);
        totales();
        totalesc();
        totalClientes();
        totalVisitados();

        applicationContext.getidCom();
        applicationContext.getrStatus();

        String aS = applicationContext.getv_sincIniciada();

        gUser.setText(nomVendedor);

        Sinc1.setText(aS);

        // The same configuration columns 8, 9 and 12 drive the labels. The cursor is the one read
        // near the top of onCreate.
        if (cursor.getString(8).equals("1")) routeStatusText.setText("INICIADA");
        else routeStatusText.setText("");

        if (cursor.getString(9).equals("1")) Sinc1.setText("ACTUALIZADO");
        else Sinc1.setText("");

        if (cursor.getString(12).equals("1")) rutTermina.setText("TERMINADA");
        else rutTermina.setText("");

        if (limpiada == 0) {
            if ((dayMonth == 1) && (Sinc1.getText().toString().equals(""))) {
                Toast.makeText(this, "Eliminando registros del Historico... por favor espere..", Toast.LENGTH_LONG).show();
                limpiada = 1;
            }
        }

        Cursor cfetch = Configdbcon2.cfetch();//return a cursor
        String[] from = {"_id", "codigo", "descripcion", "statusrutas"};
        int[] to = {R.id.cod1, R.id.cod, R.id.full, R.id.cod3};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.configlist, cfetch, from, to);

        ConfigList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        ConfigList.setTextFilterEnabled(true);
        ConfigList.setAdapter(CFAdapter);

        CFAdapter.notifyDataSetChanged();

        // The same menu gating as the phone copy: ACTUALIZADO first, then INICIADA for each
        // position.
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                if (!Sinc1.getText().toString().equals("ACTUALIZADO"))
                    Toast.makeText(adminj.this, "Debe actualizar equipo y abrir Rutas", Toast.LENGTH_SHORT).show();
                else {

                    if ((i == 0) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                        Intent intent = new Intent(getApplicationContext(), REC_CLIENTES_FACTURAS_PENDIENTE.class);
                        startActivity(intent);

                    } else if ((i == 1) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                        Intent intent = new Intent(getApplicationContext(), CON_ORD.class);
                        intent.putExtra("nomVendedor", nomVendedor);
                        startActivity(intent);

                    } else if ((i == 2) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                        Intent intent = new Intent(getApplicationContext(), ORD_MENU_NUEVA.class);
                        startActivity(intent);

                    } else if ((i == 3) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                        Intent intent = new Intent(getApplicationContext(), INV_OP_M.class);
                        startActivity(intent);

                    } else if ((i == 4) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                        Intent intent = new Intent(getApplicationContext(), OFE_OP_M.class);
                        intent.putExtra("TIPO", "ORDEN");
                        startActivity(intent);

                    } else if ((i == 6) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                        Intent intent = new Intent(getApplicationContext(), ORD_OP_F.class);
                        startActivity(intent);

                    }
                }

            }
        });

        // The same one-time column calculation as the phone copy.
        photoGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (imageAdapter.getNumColumns() == 0) {
                    final int numColumns = (int) Math.floor(photoGrid.getWidth() / (mPhotoSize + mPhotoSpacing));
                    if (numColumns > 0) {
                        final int columnWidth = (photoGrid.getWidth() / numColumns) - mPhotoSpacing;
                        imageAdapter.setNumColumns(numColumns);
                        imageAdapter.setItemHeight(columnWidth);
                    }
                }
            }
        });

        // The same tile rules as the phone copy. Position 4 ends the process through
        // clearPreferences.
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                isConnected = activeNetwork != null &&
                        activeNetwork.isConnectedOrConnecting();

                if (isConnected) {
                    try {
                        if (position == 0) {
                            if (!Sinc1.getText().toString().equals("ACTUALIZADO")) {
                                keyPressed = 1;
                                Intent intent = new Intent(getApplicationContext(), ActualizarEquipo.class);
                                startActivity(intent);
                                return;
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Error cargando Actualizaci\u00f3n", Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(getApplicationContext(), "No hay conexion a internet o esta muy baja", Toast.LENGTH_SHORT).show();

                if ((position == 1) && (routeStatusText.getText().toString().equals(""))) {
                    if (Sinc1.getText().toString().equals("ACTUALIZADO")) {
                        Intent intent = new Intent(getApplicationContext(), InicialRutas.class);
                        startActivity(intent);
                    }
                } else if ((position == 2) && (routeStatusText.getText().toString().equals("INICIADA"))) {
                    Intent intent = new Intent(getApplicationContext(), Sincronizar.class);
                    String latitudeString = String.valueOf(latitude);
                    String longText = String.valueOf(longitude);
                    intent.putExtra("latitud", latitudeString);
                    intent.putExtra("longitud", longText);
                    startActivity(intent);
                } else if ((position == 3) && (routeStatusText.getText().toString().equals("INICIADA"))) {

                    // The route can end only when all three unsynced checks come back empty.
                    Cursor nSinc = INV_DB_A.nosincronizada(statusR);
                    Cursor cCobros = INV_DB_A.consultaRecibosStatus("1");
                    Cursor nQueueClientes = Cdbcon.clientes_a_sincronizar("1", "2");

                    if (nSinc.moveToFirst()) {
                        Toast.makeText(adminj.this, "Existen Operaciones no Sincronizadas...", Toast.LENGTH_LONG).show();
                        // Si existen clientes en cola de salida no puede terminar ruta.
                    } else if (nQueueClientes.moveToFirst() | cCobros.moveToFirst()) {
                        Toast.makeText(adminj.this, "Existen Operaciones no Sincronizadas...", Toast.LENGTH_LONG).show();

                    } else {
                        validaSalida();
                    }

                } else if (position == 4) {

                    clearPreferences();
                    Toast.makeText(getApplicationContext(), "Gracias por utilizar Route Suite", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

        });

    }

    /**
     * Lists the orders that consulta_ordenes_ returns for the two codes passed in, binding client,
     * number, total and status to con_ord_d rows.
     */
    private void llenaListaOrden() {
        Cursor cursor = INV_DB_A.consulta_ordenes_("4101", "4112");
        String[] from = new String[]{"cliente", "order_num", "total_amount", "status"};
        int[] to = new int[]{R.id.Cliente, R.id.Numero, R.id.Total, R.id.Status};
        SimpleCursorAdapter crudCursorAdapter = new SimpleCursorAdapter(adminj.this, R.layout.con_ord_d, cursor, from, to);

        ordenView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ordenView.setTextFilterEnabled(true);
        ordenView.setAdapter(crudCursorAdapter);
        ordenView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id)
            {
                // In single-choice mode the ListView checks the tapped row before calling the
                // listener, so an ordinary tap passes this test. It opens the history screen with
                // the order number and client name read from the row's views.
                if (ordenView.isItemChecked(i))
                {
                    TextView orden = (TextView) v.findViewById(R.id.Numero);
                    String clave = orden.getText().toString();
                    TextView cliente = (TextView) v.findViewById(R.id.Cliente);
                    String nomCliente = cliente.getText().toString();

                    Intent intent = new Intent(getApplicationContext(), ORD_OP_HISTORICO.class);
                    intent.putExtra("nOrder", clave);
                    intent.putExtra("nombreCliente", nomCliente);
                    startActivity(intent);
                }
                else
                    Toast.makeText(getApplicationContext(), "No es posible ver el detalle", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * From onCreate, procesos is called only in the type "3" phone branch. The first block
     * (tablet, type "3") and the if/else after it are separate tests. When the first block runs,
     * the second test fails, so its else branch replaces that layout with admintablet and starts
     * the two timers.
     */
    private void procesos() {

        ////////////////////////////// Food Truck ////////////////////////////////

        if ((isPhone == 0) && (confdbcon.fetchSistema().getString(3).equals("3"))) {

            setContentView(R.layout.admintabletfoodtruck);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            waitingList = (ListView) findViewById(R.id.listWaiting);
            onServiceList = (ListView) findViewById(R.id.listOnService);
            waitingNow = (TextView) findViewById(R.id.t3);
            onServiceNow = (TextView) findViewById(R.id.t4);
            btnInvoice = (Button) findViewById(R.id.buttonInvoice);
            btnClose = (Button) findViewById(R.id.buttonClose);
            btnCheckIn = (Button) findViewById(R.id.buttonCheckIn);
            btnPrinter = (Button) findViewById(R.id.printer);
            btnReports = (Button) findViewById(R.id.buttonReports);
            btnActivity = (Button) findViewById(R.id.btnActivity);

            waitinglist();
            onService();

            // A printer row fills printerName, printerAddress and printerCopy and sets notPrinter
            // to 1. findBT matches paired devices against printerName. With no row, the printer
            // setup button is shown.
            Cursor cPrinter = confdbcon.fetchPrinter();
            if (cPrinter.moveToFirst()) {
                printerName = cPrinter.getString(0);
                printerAddress = cPrinter.getString(1);
                printerCopy = cPrinter.getString(2);
                notPrinter = 1;
                printerName.equals("");
            } else {
                btnPrinter.setVisibility(View.VISIBLE);
                notPrinter = 0;
            }

            // Invoice, check-in and close each open a dialog defined later in this class. Activity
            // and printer open other screens.
            btnInvoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iniciaProcesoFac();
                }
            });

            btnActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), activity.class);
                    startActivity(intent);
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
                    Intent intent = new Intent(getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                    startActivity(intent);
                }
            });

            btnReports.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), instantReport.class);
                    // closeBT acts only while opened is 1, so calling it here is harmless when no
                    // socket was opened.
                    if (notPrinter == 1) {
                        try {
                            closeBT();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                }
            });

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validaSalidaServices();
                }
            });

            // Uploads run only when online and the query for "A" returns at least one row.
            Cursor cImportedOrders = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting() && cImportedOrders.moveToFirst();
            if (isConnected) {
                subeData();
            }

            // Downloads run whenever a network is up, whether or not an upload started above.
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                bajaData();
            }
        }

        //// Phone Visual ----------------------

        if ((isPhone == 1) && (confdbcon.fetchSistema().getString(3).equals("3"))) {

            // Type "3" phone board: the same lists and buttons in phone layouts, plus the vendor
            // id and the number of days left until the configuration's expiry date.
            setContentView(R.layout.adminphonepos);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

            waitingList = (ListView) findViewById(R.id.listWaiting);
            onServiceList = (ListView) findViewById(R.id.listOnService);
            waitingNow = (TextView) findViewById(R.id.t3);
            onServiceNow = (TextView) findViewById(R.id.t4);
            tiempoRestante = (TextView) findViewById(R.id.t10);
            fechaVencimiento = (TextView) findViewById(R.id.t11);
            TextView tVendor = (TextView) findViewById(R.id.t7);
            btnInvoice = (Button) findViewById(R.id.buttonInvoice);
            btnClose = (Button) findViewById(R.id.buttonClose);
            btnCheckIn = (Button) findViewById(R.id.buttonCheckIn);
            btnPrinter = (Button) findViewById(R.id.printer);
            btnReports = (Button) findViewById(R.id.buttonReports);
            btnActivity = (Button) findViewById(R.id.btnActivity);

            waitinglistPhone();
            onServicePhone();
            // fechaVencimiento first shows the raw expiry text. When fechaCreado is not empty, the
            // day count replaces it.
            tVendor.setText(vendorid);
            fechaVencimiento.setText(fechaVence);
            // Calculo tiempo de vencimiento
            if (fechaCreado.length() > 0) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date startDate = null;
                try {
                    Date currentDate = new Date();
                    startDate = formatter.parse(fechaCreado);
                    Date endDate = formatter.parse(fechaVence);
                    // difFecha is the expiry date minus now, in milliseconds. If parsing fails it
                    // keeps its previous value, which is 0 on the first run.
                    difFecha = endDate.getTime() - currentDate.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // toDays truncates toward zero. An expiry 10 days and 3 hours ahead is 874,800,000
                // ms and shows 10. An expiry 1.5 days past is -129,600,000 ms and shows -1.
                long diffDays = TimeUnit.MILLISECONDS.toDays(difFecha);
                long diffHours = TimeUnit.MILLISECONDS.toHours(difFecha);
                long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(difFecha);
                long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(difFecha);

                fechaVencimiento.setText(String.valueOf(diffDays));
            }

            // Called before the printer row is read below, so it sees notPrinter as left by an
            // earlier pass: 0 on the first pass.
            sugerenciasProcedimiento();

            Cursor cPrinter = confdbcon.fetchPrinter();
            if (cPrinter.moveToFirst()) {
                printerName = cPrinter.getString(0);
                printerAddress = cPrinter.getString(1);
                printerCopy = cPrinter.getString(2);
                notPrinter = 1;
                printerName.equals("");
            } else {
                btnPrinter.setVisibility(View.VISIBLE);
                notPrinter = 0;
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
                    Intent intent = new Intent(getApplicationContext(), activityPhone.class);
                    startActivity(intent);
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
                    Intent intent = new Intent(getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                    startActivity(intent);
                }
            });

            // Tapping the days-left label opens the Store screen with the device flag and
            // tipoEmpresas.
            tiempoRestante.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), Store.class);
                    intent.putExtra("isPhone", String.valueOf(isPhone));
                    intent.putExtra("tipoBusiness", String.valueOf(tipoEmpresas));
                    startActivity(intent);
                }
            });

            btnReports.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), instantReportPhone.class);
                    if (notPrinter == 1) {
                        try {
                            closeBT();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                }
            });

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validaSalidaServices();
                }
            });

            Cursor cImportedOrders = INV_DB_A.consultaOrdenesAbiertasFoodTruck("A");
            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting() && cImportedOrders.moveToFirst();
            if (isConnected) {
                subeData();
            }

            isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                bajaData();
            }
        } else {
            // admintablet board. It has the same buttons as the first block, but it schedules
            // recurring sync runs instead of syncing once at startup.
            setContentView(R.layout.admintablet);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            waitingList = (ListView) findViewById(R.id.listWaiting);
            onServiceList = (ListView) findViewById(R.id.listOnService);
            waitingNow = (TextView) findViewById(R.id.t3);
            onServiceNow = (TextView) findViewById(R.id.t4);
            btnInvoice = (Button) findViewById(R.id.buttonInvoice);
            btnClose = (Button) findViewById(R.id.buttonClose);
            btnCheckIn = (Button) findViewById(R.id.buttonCheckIn);
            btnPrinter = (Button) findViewById(R.id.printer);
            btnReports = (Button) findViewById(R.id.buttonReports);
            btnActivity = (Button) findViewById(R.id.btnActivity);

            waitinglist();
            onService();

            Cursor cPrinter = confdbcon.fetchPrinter();
            if (cPrinter.moveToFirst()) {
                printerName = cPrinter.getString(0);
                printerAddress = cPrinter.getString(1);
                printerCopy = cPrinter.getString(2);
                notPrinter = 1;
                printerName.equals("");
            } else {
                btnPrinter.setVisibility(View.VISIBLE);
                notPrinter = 0;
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
                    Intent intent = new Intent(getApplicationContext(), activity.class);
                    startActivity(intent);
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
                    Intent intent = new Intent(getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                    startActivity(intent);
                }
            });

            btnReports.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), instantReport.class);
                    if (notPrinter == 1) {
                        try {
                            closeBT();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                }
            });

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validaSalidaServices();
                }
            });

            // Uploads pending transactions every 10 minutes
            final Handler handler = new Handler();
            // The first run happens only after the delay, not immediately. Each run re-posts
            // itself on the same Handler, created on the main thread, so its toasts and the
            // waitinglist refresh run on the UI thread.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The download URLs set here are rebuilt inside their tasks. Only
                    // url_reservaciones is read as set, by JSONParseReservaciones in the same run.
                    url_reservaciones = "http://sync-server.example/php/sinc_reservaciones.php?id=" + vendorid;
                    url_inventario = "http://sync-server.example/php/sinc_inv.php?id=" + vendorid;
                    url_ofertas = "http://sync-server.example/php/sinc_off.php?id=" + vendorid;
                    url_category = "http://sync-server.example/php/sinc_cat.php?id=" + vendorid;
                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();
                    if (isConnected) {
                        try {
                            Toast.makeText(getApplicationContext(), "Updating transactions..", Toast.LENGTH_SHORT).show();
                            new JSONParseReservaciones().execute();
                            new facopem().execute();
                            new OrderDetailSyncTask().execute();
                            new ReceiptSyncTask().execute();
                            waitinglist();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    } else Toast.makeText(getApplicationContext(), "Not internet Conexion", Toast.LENGTH_SHORT).show();
                    // Scheduling the next run after the work keeps runs at least 600000 ms apart,
                    // even when the network check fails.
                    handler.postDelayed(this, 600000);
                }
            }, 600000);

            // Downloads catalog content every 10 minutes
            final Handler handlerUp = new Handler();
            // An independent Handler with the same delay and self-rescheduling. The two loops do
            // not coordinate with each other.
            handlerUp.postDelayed(new Runnable() {
                @Override
                public void run() {

                    url_reservaciones = "http://sync-server.example/php/sinc_reservaciones.php?id=" + vendorid;
                    url_inventario = "http://sync-server.example/php/sinc_inv.php?id=" + vendorid;
                    url_ofertas = "http://sync-server.example/php/sinc_off.php?id=" + vendorid;
                    url_category = "http://sync-server.example/php/sinc_cat.php?id=" + vendorid;
                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();
                    if (isConnected) {
                        try {
                            Toast.makeText(getApplicationContext(), "Actualizando Contenido...", Toast.LENGTH_SHORT).show();
                            new JSONParseCategorias().execute();
                            new JSONParseInventario().execute();
                            new JSONParseEmployees().execute();
                            new JSONParseOfertas().execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    } else Toast.makeText(getApplicationContext(), "Not internet Conexion", Toast.LENGTH_SHORT).show();
                    // Rescheduled whether or not the network was up.
                    handlerUp.postDelayed(this, 600000);
                }
            }, 600000);
        }
    }

    /**
     * Runs only when the suggestions flag is "0", no printer is configured and nothing has been
     * shown yet.
     */
    private void sugerenciasProcedimiento() {

        if ((sugerencias.equals("0")) && (notPrinter == 0) && mostrado == 0) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // mostrado is checked again inside the Runnable because several onCreate
                    // passes can queue delayed runs before the first one fires. Only the first of
                    // them launches the screen.
                    if (mostrado == 0) {
                        Intent intent = new Intent(getApplicationContext(), sugerencias.class);
                        intent.putExtra("isPhone", String.valueOf(isPhone));
                        intent.putExtra("tipoBusiness", String.valueOf(tipoEmpresas));
                        startActivity(intent);
                        mostrado = 1;
                    }
                }
            }, 4000);

        }
    }

    /**
     * Starts the four catalogue downloads. Those tasks rebuild their own URL in doInBackground, so
     * of the strings set here only url_reservaciones is read as set, by a later
     * JSONParseReservaciones.
     */
    private void bajaData() {
        url_reservaciones = "http://sync-server.example/php/sinc_reservaciones.php?id=" + vendorid;
        url_inventario = "http://sync-server.example/php/sinc_inv.php?id=" + vendorid;
        url_ofertas = "http://sync-server.example/php/sinc_off.php?id=" + vendorid;
        url_category = "http://sync-server.example/php/sinc_cat.php?id=" + vendorid;
        isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            try {
                new JSONParseCategorias().execute();
                new JSONParseInventario().execute();
                new JSONParseEmployees().execute();
                new JSONParseOfertas().execute();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(getApplicationContext(), "Not internet Conexion", Toast.LENGTH_SHORT).show();
    }

    /**
     * Downloads reservations, then uploads orders, order details and receipts. execute() queues
     * them on the serial executor, so they run in this order without interleaving their use of
     * orderList, success and message. waitinglist refreshes at once, before any of them completes.
     */
    private void subeData() {
        url_reservaciones = "http://sync-server.example/php/sinc_reservaciones.php?id=" + vendorid;
        url_inventario = "http://sync-server.example/php/sinc_inv.php?id=" + vendorid;
        url_ofertas = "http://sync-server.example/php/sinc_off.php?id=" + vendorid;
        url_category = "http://sync-server.example/php/sinc_cat.php?id=" + vendorid;
        isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {

            try {
                new JSONParseReservaciones().execute();
                new facopem().execute();
                new OrderDetailSyncTask().execute();
                new ReceiptSyncTask().execute();
                waitinglist();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
            }
        } else Toast.makeText(getApplicationContext(), "Not internet Conexion", Toast.LENGTH_SHORT).show();
    }

    /**
     * Calendar.HOUR is the 12-hour field and nothing is zero-padded, so 14:05:07 becomes "2:5:7",
     * with no AM/PM marker.
     */
    private void getTime() {
        Calendar c = Calendar.getInstance();
        int seconds = c.get(Calendar.SECOND);
        int minutes = c.get(Calendar.MINUTE);
        time = (c.get(Calendar.HOUR)) + ":" + minutes + ":" + seconds;
    }

    /**
     * Fetches reservations from url_reservaciones and merges them into the local table in
     * onPostExecute, on the UI thread.
     */
    private class JSONParseReservaciones extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            // Reads url_reservaciones as the caller last set it. This task does not rebuild the
            // URL.
            return jParser.getJSONFromUrl(url_reservaciones);
        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                // Only JSONException is caught here. A missing field or a non-numeric id stops the
                // loop at that row.
                android_ = json.getJSONArray("reservaciones");

                if (android_.length() > 0) {

                    for (int i = 0; i < android_.length(); i++) {
                        JSONObject c = android_.getJSONObject(i);

                        int id = Integer.valueOf(c.getString("id"));
                        int uid = Integer.valueOf(c.getString("uid"));
                        String fname = c.getString("fname");
                        String lname = c.getString("lname");
                        String telefono = c.getString("telefono");
                        String valor = c.getString("valor");
                        int pid = Integer.valueOf(c.getString("pid"));
                        String productname = c.getString("productname");
                        // This local time shadows the field of the same name, so the time that
                        // check-ins and assignments store is not changed.
                        String time = c.getString("hora");
                        String dateR = c.getString("fecha");
                        // hora arrives as digits without a colon, and the first two characters
                        // become the hour: "1430" becomes "14:30". Text shorter than two
                        // characters throws.
                        String hMas = time.substring(0, 2);
                        String hMenos = time.substring(2);
                        String hOut = hMas + ":" + hMenos;
                        // A new id is inserted with its product name. For an id already stored,
                        // the incoming name is appended to column 8 of the stored row, so "Burger"
                        // plus "Fries" becomes "Burger / Fries".
                        Cursor idTest = INV_DB_A.buscarReservaciones(id);
                        if (!idTest.moveToFirst()) {
                            idbcon.insertReservaciones(id, uid, fname, lname, telefono, valor, "N/A", pid, productname, hOut, dateR, "0", "0");
                        }
                        else
                        if (idTest.moveToFirst()) {
                            String newDetail = idTest.getString(8) + " / " + productname;
                            idbcon.updateReservacionesp(newDetail, id);
                        }
                    }
                }

            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Supplies the five grid tiles. Height and column count stay at 0 until the layout listener
     * calls setNumColumns and setItemHeight.
     */
    public class ImageAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private RelativeLayout.LayoutParams mImageViewLayoutParams;

        private int mItemHeight = 0;
        private int mNumColumns = 0;
        public boolean itemAtPos0Clicked = false;

        /**
         * Starts with MATCH_PARENT height, so tiles drawn before the first measurement fill their
         * cell.
         */
        public ImageAdapter() {
            mInflater = (LayoutInflater) adminj.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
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
         * A new height replaces the shared layout params and redraws the grid. An equal height
         * returns early, avoiding a redraw loop when the layout listener fires again.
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
        public Object getItem(int i) {
            return i;
        }

        /**
         * BaseAdapter.isEnabled is not overridden and returns true, so every tile still receives
         * clicks.
         */
        @Override
        public boolean areAllItemsEnabled() {

            return false;
        }

        @Override
        public long getItemId(int i) {

            return i;
        }

        /**
         * getView runs during layout, after onCreate has filled Sinc1 and routeStatusText, and
         * restyles tiles from those labels. It stores the views in the activity's cover and title
         * fields, which therefore point at the last cell bound.
         */
        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            View v;
            if (convertView == null) {
                v = mInflater.inflate(R.layout.photo_item, null);
            } else {
                v = convertView;
            }
            cover = (ImageView) v.findViewById(R.id.cover);
            title = (TextView) v.findViewById(R.id.title);

            // Check the height matches our calculated column width
            cover.setLayoutParams(mImageViewLayoutParams);
            if (cover.getLayoutParams().height !=
                    mItemHeight) {
                cover.setLayoutParams(mImageViewLayoutParams);
            }
            // Defaults come from ICONS and CONTENT by position. The checks below then overwrite
            // the label, and a later check wins for the same position: position 1 with INICIADA
            // but an empty Sinc1 ends as "Iniciar Ruta".
            cover.setImageResource(ICONS[i %
                    ICONS.length]);
            title.setText(CONTENT[i %
                    CONTENT.length]);
            // The tiles for position 2, 3 and 4 change only when the route label is empty.
            if (Sinc1.getText().toString().equals("ACTUALIZADO") && (i == 0)) {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Actualizado");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            if (routeStatusText.getText().toString().equals("INICIADA") && (i == 1)) {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Ruta Iniciada");
                title.setTextColor(Color.parseColor("#42606060"));
            }

            // inicar ruta
            if (Sinc1.getText().toString().equals("") && (i == 1)) {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Iniciar Ruta");
                title.setTextColor(Color.parseColor("#42606060"));
            }

            // Sincronizar
            if (routeStatusText.getText().toString().equals("") && (i == 2)) {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Sincronizar");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            // Terminar Ruta
            if (routeStatusText.getText().toString().equals("") && (i == 3)) {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Terminar Ruta");
                title.setTextColor(Color.parseColor("#42606060"));
            }
            // Salir Ruta
            if (routeStatusText.getText().toString().equals("") && (i == 4)) {
                cover.setBackgroundColor(Color.parseColor("#ff23c6c8"));
                title.setText("Salir");
                title.setTextColor(Color.argb(255, 21, 177, 54));
                title.setTextColor(Color.parseColor("#42606060"));
            }
            return v;
        }

    }

    /**
     * Back does nothing on this screen. It is left through the exit tile, the exit menu item or
     * the close dialogs.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The first resume only sets reanudado. Later resumes call onCreate(null) on this same
     * instance, rebuilding the layout and re-reading the database while fields such as limpiada
     * and mostrado keep their values.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (reanudado) onCreate(null);
        reanudado = true;
    }

    @Override
    protected void onStart() {

        // RVisibleNow is true in the default shared preferences from onStart until onStop. commit
        // writes synchronously before the method returns.
        super.onStart();
        // Using our preferences
        SharedPreferences mPrefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        // Updating our preference flag

        mEditor.putBoolean("RVisibleNow", true);
        mEditor.commit();
    }

    @Override
    protected void onStop() {

        // Writes false before calling super.onStop.
        SharedPreferences mPrefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        SharedPreferences.Editor mEditor = mPrefs.edit();
        mEditor.putBoolean("RVisibleNow", false);
        mEditor.commit();
        super.onStop();
    }

    @Override
    protected void onDestroy() {

        idbcon.close();
        Configdbcon2.close();
        // Preferences and cache are cleared only when the activity is finishing, not when the
        // system destroys it to recreate it.
        if (isFinishing()) clearPreferences();
        super.onDestroy();
    }

    /**
     * Binds status "0" reservations to waitinglistphone rows and shows how many there are. It
     * matches waitinglist except for the row layout.
     */
    private void waitinglistPhone() {
        Cursor cfetch = idbcon.cfetchReservaciones("0");//return a cursor
        String[] from = {"_id", "uid", "fname", "lname", "telefono", "productname", "fecha", "hora"};
        int[] to = {R.id.cId, R.id.cId0, R.id.cNombre, R.id.cApellidos, R.id.cTelefono, R.id.cDetalle, R.id.cFecha, R.id.cHora};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.waitinglistphone, cfetch, from, to);

        waitingList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        waitingList.setTextFilterEnabled(true);
        waitingList.setAdapter(CFAdapter);
        CFAdapter.notifyDataSetChanged();

        // The count shown is the cursor's row count, so it drops to 0 when no reservations are
        // waiting.
        waitingNow.setText(String.valueOf(cfetch.getCount()));

        waitingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                // waitingList is in CHOICE_MODE_NONE, so isItemChecked returns false and every tap
                // reaches iniciaProceso, with reservacionesId pointing at the row's id view.
                if (waitingList.isItemChecked(i)) {
                    return;
                } else {

                    reservacionesId = (TextView) v.findViewById(R.id.cId);
                    iniciaProceso();
                }
            }
        });

    }

    /**
     * Tablet-layout variant. It is also called after uploads, check-ins and releases to refresh
     * the waiting count.
     */
    private void waitinglist() {
        Cursor cfetch = idbcon.cfetchReservaciones("0");//return a cursor
        String[] from = {"_id", "uid", "fname", "lname", "telefono", "productname", "fecha", "hora"};
        int[] to = {R.id.cId, R.id.cId0, R.id.cNombre, R.id.cApellidos, R.id.cTelefono, R.id.cDetalle, R.id.cFecha, R.id.cHora};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.waitinglist, cfetch, from, to);

        waitingList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        waitingList.setTextFilterEnabled(true);
        waitingList.setAdapter(CFAdapter);
        CFAdapter.notifyDataSetChanged();

        waitingNow.setText(String.valueOf(cfetch.getCount()));

        waitingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                if (waitingList.isItemChecked(i)) {
                    return;
                } else {

                    reservacionesId = (TextView) v.findViewById(R.id.cId);
                    iniciaProceso();
                }
            }
        });

    }

    /**
     * Binds status "1" reservations, including the assigned employee's name and id, to the
     * on-service list.
     */
    private void onService() {
        Cursor cfetch = idbcon.cfetchReservaciones("1");//return a cursor
        String[] from = {"_id", "uid", "fname", "lname", "telefono", "productname", "fecha", "hora", "vnombre", "vid"};
        int[] to = {R.id.cId, R.id.cId0, R.id.cNombre, R.id.cApellidos, R.id.cTelefono, R.id.cDetalle, R.id.cFecha, R.id.cHora, R.id.vendedorNombre, R.id.vendedorCodigo};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.waitinglist, cfetch, from, to);

        onServiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        onServiceList.setTextFilterEnabled(true);
        onServiceList.setAdapter(CFAdapter);
        CFAdapter.notifyDataSetChanged();

        onServiceNow.setText(String.valueOf(cfetch.getCount()));

        onServiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                // This tests waitingList, which is also in CHOICE_MODE_NONE, so the tap always
                // proceeds. It opens the receipt screen for the reservation with walkerCustomer
                // "0", closing the printer socket first.
                if (waitingList.isItemChecked(i)) {
                    return;
                } else {
                    reservacionesId = (TextView) v.findViewById(R.id.cId);
                    TextView tCustomerId = (TextView) v.findViewById(R.id.cId0);
                    String cliente_Id = tCustomerId.getText().toString();
                    TextView tVendorId = (TextView) v.findViewById(R.id.vendedorCodigo);
                    String vid = tVendorId.getText().toString();
                    TextView tVendorName = (TextView) v.findViewById(R.id.vendedorNombre);

                    Intent intent = new Intent(getApplicationContext(), recibosImpresion.class);
                    intent.putExtra("tranID", reservacionesId.getText().toString());
                    intent.putExtra("uid", cliente_Id);
                    intent.putExtra("vid", vid);
                    intent.putExtra("vendedor", tVendorName.getText().toString());
                    intent.putExtra("walkerCustomer", "0");
                    try {
                        closeBT();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
            }
        });

        // A long press loads the reservation's services into cursorInvoiceTMP for
        // dialogEliminaMesa. Returning true consumes the press, so the click listener does not
        // also fire.
        onServiceList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> a, View v, int i, long id) {

                reservacionesId = (TextView) v.findViewById(R.id.cId);
                cursorInvoiceTMP = INV_DB_A.rfetchServicios(Integer.valueOf(reservacionesId.getText().toString()));
                dialogEliminaMesa();
                return true;
            }

        });
    }

    /**
     * Phone variant of onService. Only the row layout differs.
     */
    private void onServicePhone() {
        Cursor cfetch = idbcon.cfetchReservaciones("1");//return a cursor
        String[] from = {"_id", "uid", "fname", "lname", "telefono", "productname", "fecha", "hora", "vnombre", "vid"};
        int[] to = {R.id.cId, R.id.cId0, R.id.cNombre, R.id.cApellidos, R.id.cTelefono, R.id.cDetalle, R.id.cFecha, R.id.cHora, R.id.vendedorNombre, R.id.vendedorCodigo};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.waitinglistphone, cfetch, from, to);

        onServiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        onServiceList.setTextFilterEnabled(true);
        onServiceList.setAdapter(CFAdapter);
        CFAdapter.notifyDataSetChanged();

        onServiceNow.setText(String.valueOf(cfetch.getCount()));

        onServiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {

                if (waitingList.isItemChecked(i)) {
                    return;
                } else {
                    reservacionesId = (TextView) v.findViewById(R.id.cId);
                    TextView tCustomerId = (TextView) v.findViewById(R.id.cId0);
                    String cliente_Id = tCustomerId.getText().toString();
                    TextView tVendorId = (TextView) v.findViewById(R.id.vendedorCodigo);
                    String vid = tVendorId.getText().toString();
                    TextView tVendorName = (TextView) v.findViewById(R.id.vendedorNombre);

                    Intent intent = new Intent(getApplicationContext(), recibosImpresion.class);
                    intent.putExtra("tranID", reservacionesId.getText().toString());
                    intent.putExtra("uid", cliente_Id);
                    intent.putExtra("vid", vid);
                    intent.putExtra("vendedor", tVendorName.getText().toString());
                    intent.putExtra("walkerCustomer", "0");
                    try {
                        closeBT();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    startActivity(intent);
                }
            }
        });

        onServiceList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> a, View v, int i, long id) {

                reservacionesId = (TextView) v.findViewById(R.id.cId);
                cursorInvoiceTMP = INV_DB_A.rfetchServicios(Integer.valueOf(reservacionesId.getText().toString()));
                dialogEliminaMesa();
                return true;
            }

        });
    }

    /**
     * Creates a check-in with the next number from gNumero. A stored counter of "41" gives
     * reservation id 42, last name "42", uid 4097 and user 0.
     */
    public void checkIn() throws IOException {

        gNumero();
        getTime();
        // Integer.valueOf throws if the stored counter is not numeric.
        int rId = Integer.valueOf(num_op_t);
        int rUid = 4097;
        int userid = Integer.valueOf("0");

        String fName = "Check-In : " + cname;
        String lName = num_op_t;
        String telefono = cphone;

        // findBT runs until encontrado is 1. openBT runs once the printer is found and not yet
        // open. printCheckIn runs when either flag is set.
        if (encontrado != 1) try {

            findBT();

        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
            encontrado = 0;
        }
        if (encontrado == 1 && opened == 0) {

            try {
                openBT();

            } catch (IOException e) {
                Toast.makeText(getApplicationContext(), "Unable to open printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                opened = 0;
            }
        }

        if (encontrado == 1 || opened == 1) {
            printCheckIn();

        }

        // The insert depends on impreso, which printCheckIn sets after its last write. If a row
        // with this id already exists, nothing is saved and the counter is not advanced.
        if ((impreso == 1)) {
            Cursor idTest = INV_DB_A.buscarReservaciones(rId);

            if (!idTest.moveToFirst()) {
                // The counter is stored only after the insert, so the stored number always equals
                // the last check-in id that was saved.
                idbcon.insertReservaciones(rId, rUid, fName, lName, telefono, "0", "0", userid, "Not selected", time, fecha, "0", "0");
                confdbcon.updateNumeroTipos(num_op_t);
                waitinglist();
            }
        }
    }

    /**
     * Same numbering and insert as checkIn, but without printing. It passes "5" as the last
     * argument where checkIn passes "0", and refreshes both lists in the variant that matches the
     * layout.
     */
    public void checkInSaveOnly() throws IOException {

        gNumero();
        getTime();
        int rId = Integer.valueOf(num_op_t);
        int rUid = 4097;
        int userid = Integer.valueOf("0");

        String fName = "Check-In : " + cname;
        String lName = num_op_t;
        String telefono = cphone;

        Cursor idTest = INV_DB_A.buscarReservaciones(rId);

        if (!idTest.moveToFirst()) {
            idbcon.insertReservaciones(rId, rUid, fName, lName, telefono, "0", "0", userid, "Not selected", time, fecha, "0", "5");
            confdbcon.updateNumeroTipos(num_op_t);
            if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                waitinglistPhone();
                onServicePhone();
            } else {
                waitinglist();
                onService();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Phones get R.menu.my and other devices get mnuservicios. onOptionsItemSelected branches
        // on isPhone the same way.
        if (isPhone == 1) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.my, menu);
            return true;
        }
        else
        {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.mnuservicios, menu);
            return true;
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // When a hardware keyboard such as a scanner is present, the input method picker opens so
        // the soft keyboard can be turned back on.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            final InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.showInputMethodPicker();
            Toast.makeText(this, "Barcode Scanner detected. Please turn OFF Hardware/Physical keyboard to enable softkeyboard to function.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (isPhone == 1) {
            Intent intent;
            int itemId = item.getItemId();
            // Phone menu. mnuorden and mnuconsorden both open the receipt screen, and
            // mnuInventario opens the printer configuration. mnuConfig passes tipoNegocio
            // (configuration column 14) as tipoBusiness, while Store and sugerencias receive
            // tipoEmpresas.
            if (itemId == R.id.mnuactualiza) {
                intent = new Intent(this, ActualizarEquipoLive.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.mnuinicial) {
                intent = new Intent(this, CONF_MENU.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.mnuorden) {
                startActivity(new Intent(this, recibosImpresion.class));
                return true;
            } else if (itemId == R.id.mnuconsorden) {
                startActivity(new Intent(this, recibosImpresion.class));
                return true;
            } else if (itemId == R.id.mnuBackUp) {
                startActivity(new Intent(this, SincronizarBK.class));
                return true;
            } else if (itemId == R.id.mnuInventario) {
                startActivity(new Intent(this, CONF_PRINTER_ZEBRA.class));
                return true;
            } else if (itemId == R.id.mnuConfig) {
                intent = new Intent(this, CONF_SYS.class);
                intent.putExtra("isPhone", String.valueOf(isPhone));
                intent.putExtra("tipoBusiness", String.valueOf(tipoNegocio));
                startActivity(intent);
                return true;
            } else if (itemId == R.id.mnucleardata) {
                validaDelete();
                return true;
            } else if (itemId == R.id.mnusalir) {

                // Ends the process through clearPreferences.
                clearPreferences();
                Toast.makeText(getApplicationContext(), "Gracias por utilizar Route Suite", Toast.LENGTH_SHORT).show();
                finish();
                return true;
            }
        }
        else
        {
            Intent intent;
            int itemId = item.getItemId();
            // Other devices have two items: printer settings, and exit, which finishes the
            // activity.
            if (itemId == R.id.mnuPrintSetting) {
                intent = new Intent(this, CONF_PRINTER_ZEBRA.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.mnusalir) {

                intent = new Intent(this, ActualizarEquipo.class);
                Toast.makeText(getApplicationContext(), "Gracias por utilizar Route Suite", Toast.LENGTH_SHORT).show();
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Looks for a paired device whose name equals printerName. getDefaultAdapter returns null on
     * devices without Bluetooth, and the isEnabled call then falls into the NullPointerException
     * handler.
     */
    public void findBT() {

        try {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // The enable request is asynchronous, so the paired device list is read without
            // waiting for the user's answer.
            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    if (device.getName().equals(printerName)) {
                        mmDevice = device;
                        break;
                    }
                }
            }
            // Set whenever the block completes, even if no name matched. In that case mmDevice
            // keeps its earlier value, and openBT reports the failure.
            encontrado = 1;
        }

        catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado = 0;

        }
        catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado = 0;
        }

    }

    /**
     * Opens an RFCOMM socket to mmDevice. Every exception is caught, so callers learn about a
     * failure only through opened staying 0.
     */
    void openBT() throws IOException {
        try {
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"); //Standard SerialPortService ID
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            // connect() blocks until the link is up or fails, and here it runs on the UI thread
            // from the check-in dialog.
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();

            // The listener starts before opened is set, reading from the stream just obtained.
            beginListenForData();
            opened = 1;
        }
        catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer.", Toast.LENGTH_LONG).show();
            opened = 0;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer.", Toast.LENGTH_LONG).show();
            opened = 0;
        }
    }

    /**
     * A background thread polls available() and splits incoming bytes at newlines. The copied line
     * is not read afterwards, and the posted Runnable is empty.
     */
    void beginListenForData() {
        try {
            final Handler handler = new Handler();
            final byte delimiter = 10; //This is the ASCII code for a newline character

            stopWorker = false;
            readBufferPosition = 0;
            // At most 1024 bytes fit between two newlines.
            readBuffer = new byte[1024];
            workerThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {
                        try {
                            int bytesAvailable = mmInputStream.available();
                            if (bytesAvailable > 0) {
                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);

                                for (int i = 0; i < bytesAvailable; i++) {

                                    byte b = packetBytes[i];
                                    // Receiving "OK\n" copies the 2 bytes "OK" into a new array
                                    // and resets the write position to 0.
                                    if (b == delimiter) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(
                                                readBuffer, 0,
                                                encodedBytes, 0,
                                                encodedBytes.length
                                        );
                                        readBufferPosition = 0;

                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                    } else {
                                        readBuffer[readBufferPosition++] = b;
                                    }
                                }
                            }

                        } catch (IOException ex) {
                            // Any read error ends the loop by setting stopWorker. closeBT ends it
                            // the same way.
                            stopWorker = true;
                        }

                    }

                }
            });

            workerThread.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Closes and clears the socket, device and adapter references, each behind a null check. Any
     * Throwable, including one from the finalize call, is swallowed.
     */
    private void flushData() {
        try {
            if (mmSocket != null) {
                mmSocket.close();
                mmSocket = null;
            }
            if (mBluetoothAdapter != null) mBluetoothAdapter.cancelDiscovery();
            if (mmDevice != null) mmDevice = null;
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
                mBluetoothAdapter = null;
            }
            this.finalize();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Writes a plain-text ticket line by line: business name, address with city, phone, date,
     * title, divider, customer line, today's date as validity, divider, contact lines, then the
     * paper-cut bytes. getBytes uses the platform's default charset.
     */
    void printCheckIn() throws IOException {

        String fullAddress = businessAddress + ", " + businessCity;
        String fechaString = "DATE : " + fechahora;

        String buNaM = businessName + "\n";
        String buPhM = businessPhone + "\n";
        String buAdM = fullAddress + "\n";
        String buFeM = fechaString + "\n";
        final String rcb = "Reservation Ticket" + "\n";
        final String rCon = " " + "\n";
        final String divider = "_______________________________________________" + "\n";

        try {
            try {

                // The 200 ms pause comes before the first write to the freshly opened stream.
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            mmOutputStream.write(buNaM.getBytes());
            mmOutputStream.write(buAdM.getBytes());
            mmOutputStream.write(buPhM.getBytes());
            mmOutputStream.write(rCon.getBytes());
            mmOutputStream.write(buFeM.getBytes());

            mmOutputStream.write(rCon.getBytes());
            mmOutputStream.write(rcb.getBytes());
            mmOutputStream.write(divider.getBytes());
            mmOutputStream.write(rCon.getBytes());

            String fName = "Check-In : " + cname;
            String fDate = "Valid for : " + fecha;

            String fNam = fName + "\n";
            String fDat = fDate + "\n";

            mmOutputStream.write(fNam.getBytes());
            mmOutputStream.write(rCon.getBytes());
            mmOutputStream.write(rCon.getBytes());
            mmOutputStream.write(fDat.getBytes());

            mmOutputStream.write(divider.getBytes());
            mmOutputStream.write(rCon.getBytes());
            mmOutputStream.write(rCon.getBytes());

            // buPhM already ends in a newline, so cNu prints the phone line followed by a blank
            // line.
            String contactNumber = "Location Phone # " + buPhM;
            String webSiteLines = "Make your reservation at www.sync-server.example" + "\n";
            String cNu = contactNumber + "\n";
            mmOutputStream.write(webSiteLines.getBytes());
            mmOutputStream.write(cNu.getBytes());
            mmOutputStream.flush();

            mmOutputStream.write(rCon.getBytes());
            mmOutputStream.write(rCon.getBytes());
            // Cortar papel si es necesario

            mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
            // Reached only after every write succeeded. A null stream or a write error ends in a
            // toast and leaves impreso as it was.
            impreso = 1;
        }
        catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error 5 : Sending data, check bluetooth conexion", Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error 6 : Sending data, check bluetooth conexion", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Sums column 8 of the orders for six type codes into totalOrd.
     */
    private void totales() {
        totalOrd = 0.00;

        // Each totalesOrdenes call redraws the label with the running total, so the label ends on
        // the grand total: 100.00 under 4101 and 25.50 under 5301 make totalOrd 125.5.
        suma0 = idbcon.consulta_OPMfp("4101");
        if (suma0.moveToFirst()) {
            totalesOrdenes();
        }

        suma0 = idbcon.consulta_OPMfp("5301");
        if (suma0.moveToFirst()) {
            totalesOrdenes();
        }

        suma0 = idbcon.consulta_OPMfp("5311");
        if (suma0.moveToFirst()) {
            totalesOrdenes();
        }

        suma0 = idbcon.consulta_OPMfp("5312");
        if (suma0.moveToFirst()) {
            totalesOrdenes();
        }

        suma0 = idbcon.consulta_OPMfp("5313");
        if (suma0.moveToFirst()) {
            totalesOrdenes();
        }

        suma0 = idbcon.consulta_OPMfp("4112");
        if (suma0.moveToFirst()) {
            totalesOrdenes();
        }

        // Net weight is the sum of column 14 over the nosincronizadaOPDBK rows, so 2.5 and 4 give
        // 6.5. With no rows the label keeps its earlier text.
        consultaOPD = idbcon.nosincronizadaOPDBK();
        if (consultaOPD.moveToFirst()) {
            pesoNeto = 0.00;
            do {
                pesoNeto += Double.valueOf(consultaOPD.getString(14));
            }

            while (consultaOPD.moveToNext());
            totalWeight.setText(moneda.currencyFormat(String.valueOf(pesoNeto)));
        }
    }

    /**
     * Reads the cursor the caller just left in suma0. moveToFirst runs again so the first row is
     * summed.
     */
    private void totalesOrdenes() {

        if (suma0.moveToFirst()) {
            do {
                totalOrd += Double.valueOf(suma0.getString(8));
            }
            while (suma0.moveToNext());
        }

        totalOrder.setText(moneda.currencyFormat(String.valueOf(totalOrd)));
    }

    /**
     * Sums column 8 for code "4201". The label keeps two decimals.
     */
    private void totalesc() {
        totalCond = 0.00;

        Cursor Csumar = idbcon.consulta_OPMfp("4201");
        if (Csumar.moveToFirst()) {
            do {
                totalCond += Double.valueOf(Csumar.getString(8));
            }

            while (Csumar.moveToNext());
        }

        // String.format uses the default locale, so 1234.5 shows as "1234.50", or "1234,50" in
        // comma-decimal locales.
        totalConduce.setText(String.format("%.2f", totalCond));

    }

    /**
     * Shares totalOrd and totalOrder with totales, so calling it resets the orders total and
     * replaces it with the "4201" sum over the two status values.
     */
    private void totalesConduce() {
        totalOrd = 0.00;

        Cursor Csumar = idbcon.consulta_OPM("Sincronizada", "No Sincronizada", "4201");

        if (Csumar.moveToFirst()) {
            do {
                totalOrd += Double.valueOf(Csumar.getString(8));
            } while (Csumar.moveToNext());
        }

        totalOrder.setText(String.format("%.2f", totalOrd));

    }

    /**
     * totalCli is the number of clients returned for "A", or 0 if there are none. totalVisitados
     * divides by it.
     */
    private void totalClientes() {
        totalCli = 0;
        Cursor tClientes = Cdbcon.cfetch("A");
        if (tClientes.moveToFirst()) {
            totalCli = tClientes.getCount();
        }

        ClieObj.setText(String.valueOf(totalCli));
    }

    /**
     * totalVis keeps its value from an earlier pass when no orders are found; it starts at 0.
     */
    private void totalVisitados() {
        Cursor tVisitados = idbcon.consultaOrdenes();
        if (tVisitados.moveToFirst()) totalVis = tVisitados.getCount();
        ClieVis.setText(String.valueOf(totalVis));
        // Integer arithmetic: 7 of 20 gives 35, and 3 of 8 gives 37. With no clients the label is
        // left unchanged.
        if (totalCli > 0) ClieVid.setText(String.valueOf(totalVis * 100 / totalCli));
    }

    /**
     * btnRegresa0 confirms and runs limpia. btnRegresa only closes the dialog.
     */
    private void validaSalida() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.termina_ruta);
        dialog.setTitle("Terminar Ruta");
        nosincronizado = (TextView) dialog.findViewById(R.id.txt3);
        Button btnRegresar0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnRegresar = (Button) dialog.findViewById(R.id.btnRegresa);

        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The status text is set just before limpia, which ends the process.
        btnRegresar0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                nosincronizado.setText("Terminando Ruta......");
                limpia();
            }
        });
        dialog.show();
    }

    /**
     * Deletes the local operation, receipt, GPS and deleteTables data through idbcon, then clears
     * the started flag, status, entry and client route marks.
     */
    private void limpia() {
        idbcon.deleteRecibos1();
        idbcon.deleteDEV_OP_M();
        idbcon.deleteORD_OP_D();
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_OP_M();
        idbcon.deleteORD_TP_M1();
        idbcon.deleteRecibosIngresos();
        idbcon.deleteTables();
        idbcon.deleteGPS();
        confdbcon.updateIniciada("");
        idbcon.updateStatus("");
        idbcon.updateEntry("");
        // actualiza clientes para terminar ruta
        idbcon.updateClientesRutasTerminar("");
        // The phone labels are blanked before clearPreferences ends the process.
        if (isPhone == 1) {
            Sinc1.setText("");
            routeStatusText.setText("");
        }
        clearPreferences();
    }

    /**
     * Builds one map per order row from nosincronizada("0"). The columns used are 1 client, 2
     * vendor, 3 number, 4 date, 6 discount, 7 tax, 8 amount, 10 status and 12 type. The number and
     * new status go into opmPendientes.
     */
    public ArrayList<HashMap<String, String>> getOrder() {

        orderList = new ArrayList<>();
        opmPendientes.clear();

        Cursor cPedidoMovil = idbcon.nosincronizada("0");
        Cursor cVendedor = confdbcon.Tfetch();
        // The configuration cursor supplies the vendor id in column 0 and the creating user in
        // column 6.
        String vendid = cVendedor.getString(0);
        String inicial = cVendedor.getString(8);

        if (cPedidoMovil.moveToFirst()) {

            cPedidoMovil.moveToFirst();
            do {

                String transaction = cPedidoMovil.getString(3);
                // Buscamos rutas en Clientes
                Cursor clientes = CLI_DB_A.buscaClienteId(cPedidoMovil.getString(1));
                double termino = Double.valueOf(cPedidoMovil.getString(8)) - Double.valueOf(cPedidoMovil.getString(7)) + Double.valueOf(cPedidoMovil.getString(6));

                HashMap<String, String> map = new HashMap<>();
                map.put("vendorid", vendid);
                map.put("pedopemid", transaction);
                map.put("clienteid", cPedidoMovil.getString(1));
                map.put("almacenid", "1");
                map.put("vendedorid", cPedidoMovil.getString(2));
                // rutaid comes from column 2 of the client row, or "101" when the client is not
                // found.
                if (clientes.moveToFirst()) {
                    int ruta = clientes.getInt(2);
                    String rutaId = String.valueOf(ruta);
                    map.put("rutaid", rutaId);
                }
                else map.put("rutaid", "101");

                // tipoid gets a "0" prefix, so type "1" is sent as "01".
                map.put("tipoid", "0" + cPedidoMovil.getString(12));
                map.put("documentoid", transaction);
                map.put("tiporef", "N/A");
                map.put("documentoref", "N/A");
                map.put("fechadocumento", cPedidoMovil.getString(4));
                map.put("monto", cPedidoMovil.getString(8));
                map.put("descuento", cPedidoMovil.getString(6));
                map.put("impuestos", cPedidoMovil.getString(7));
                map.put("valorfacturado", cPedidoMovil.getString(8));
                map.put("usuariocrea", cVendedor.getString(6));
                map.put("fechahoracrea", cPedidoMovil.getString(4));

                // A row whose status is "No Sincronizada" is sent as Procesada with status 1. Any
                // other status is sent as Cancelada with status 3.
                if (!cPedidoMovil.getString(10).equals("No Sincronizada")) {
                    map.put("cancelanota", "Cancelada");
                    map.put("status", "3");
                }
                else {
                    map.put("cancelanota", "Procesada");
                    map.put("status", "1");
                }
                orderList.add(map);
                String statusFacil;
                // opmPendientes records "Sincronizada" in the first case and the unchanged status
                // otherwise. facopem passes this value to updateOPMStatus.
                if (cPedidoMovil.getString(10).equals("No Sincronizada")) statusFacil = "Sincronizada";
                else statusFacil = cPedidoMovil.getString(10);
                opmPendientes.add(new String[]{transaction, statusFacil});
            }

            while (cPedidoMovil.moveToNext());

        }
        else retorna = 1;

        return orderList;
    }

    /**
     * Builds one map per detail row of nosincronizadaOPD("0"). Unlike getOrder it never sets
     * retorna, so OrderDetailSyncTask posts even an empty list.
     */
    public ArrayList<HashMap<String, String>> ORD_OP_D() {

        opdList = new ArrayList<>();
        opdPendientes.clear();

        Cursor cPedidoMovil = idbcon.nosincronizadaOPD("0");
        Cursor cVendedor = confdbcon.Tfetch();
        String vendid = cVendedor.getString(0);

        if (cPedidoMovil.moveToFirst()) {

            cPedidoMovil.moveToFirst();
            do {

                ordn = cPedidoMovil.getString(2);

                HashMap<String, String> map = new HashMap<>();
                map.put("vendorid", vendid);
                map.put("pedopemid", cPedidoMovil.getString(2));
                map.put("tipoid", "0" + cPedidoMovil.getString(12));
                map.put("documentoid", cPedidoMovil.getString(2));

                map.put("almacenid", "1");
                map.put("pid", cPedidoMovil.getString(1));
                map.put("cantidad", cPedidoMovil.getString(3));
                map.put("cantidadfacturada", "0");
                map.put("precio", cPedidoMovil.getString(4));
                map.put("descuento", cPedidoMovil.getString(5));
                map.put("impuestos", cPedidoMovil.getString(7));
                // Lines priced above 0 send pidref "0". Lines priced at 0 or less send column 8 as
                // the reference.
                if (Double.valueOf(cPedidoMovil.getString(4)) > 0) map.put("pidref", "0");
                else map.put("pidref", cPedidoMovil.getString(8));
                // caja is put twice, and the later column 13 value is the one sent.
                map.put("caja", "0");
                map.put("costos", "0");
                map.put("caja", cPedidoMovil.getString(13));

                opdList.add(map);

                // Records the order number for each detail row, so an order with three lines is
                // listed, and marked, three times.
                opdPendientes.add(ordn);

            }

            while (cPedidoMovil.moveToNext());
        }

        return opdList;
    }

    /**
     * Follows getOrder's pattern for receipts from nosincronizada_rcm("0"), with the status rule
     * applied to column 9. It reuses orderList, which ReceiptSyncTask then posts.
     */
    public ArrayList<HashMap<String, String>> getrcm() {

        orderList = new ArrayList<>();
        rcmPendientes.clear();

        Cursor cPedidoMovil = idbcon.nosincronizada_rcm("0");
        Cursor cVendedor = confdbcon.Tfetch();
        String vendid = cVendedor.getString(0);
        String inicial = cVendedor.getString(8);

        if (cPedidoMovil.moveToFirst()) {

            cPedidoMovil.moveToFirst();
            do {

                String recibo = cPedidoMovil.getString(2);

                CLI_DB_A.buscaClienteId(cPedidoMovil.getString(1));

                HashMap<String, String> map = new HashMap<>();
                map.put("vendorid", vendid);
                map.put("documentoid", recibo);
                map.put("documentoref", recibo);
                map.put("clienteid", cPedidoMovil.getString(1));
                map.put("vendedorid", cPedidoMovil.getString(4));
                // tipoid gets a "4" prefix on column 5. numerotarjeta, vence and cvc come from
                // columns 10 to 12.
                map.put("tipoid", "4" + cPedidoMovil.getString(5));
                map.put("fechadocumento", cPedidoMovil.getString(6));
                map.put("monto", cPedidoMovil.getString(7));
                map.put("numerotarjeta", cPedidoMovil.getString(10));
                map.put("vence", cPedidoMovil.getString(11));
                map.put("cvc", cPedidoMovil.getString(12));

                // Same status mapping as getOrder. The new status goes into rcmPendientes with the
                // receipt number.
                if (!cPedidoMovil.getString(9).equals("No Sincronizada")) {
                    map.put("cancelanota", "Cancelada");
                    map.put("status", "3");
                }
                else {
                    map.put("cancelanota", "Procesada");
                    map.put("status", "1");
                }
                orderList.add(map);
                String statusFacil;
                if (cPedidoMovil.getString(9).equals("No Sincronizada")) statusFacil = "Sincronizada";
                else statusFacil = cPedidoMovil.getString(9);
                rcmPendientes.add(new String[]{recibo, statusFacil});

            }
            while (cPedidoMovil.moveToNext());
        }

        return orderList;
    }

    /**
     * A single map for localizaDistribucion that carries business data under order key names.
     * tipoid holds the city, documentoid the business type, tiporef the address, documentoref the
     * phone and cancelanota the business name.
     */
    public ArrayList<HashMap<String, String>> getOrder2() {

        orderList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("vendorid", vendorid);
        map.put("pedopemid", "0100001");
        map.put("clienteid", "0100001");
        map.put("almacenid", "0100001");
        map.put("vendedorid", idVendedor);
        map.put("rutaid", "101");
        map.put("tipoid", businessCity);
        map.put("documentoid", tipoNegocio);
        map.put("tiporef", businessAddress);
        map.put("documentoref", businessPhone);
        map.put("fechadocumento", fecha);
        map.put("hora", localTime);
        map.put("fechacrea", localTime);
        map.put("fechahoracrea", localTime);
        map.put("monto", "100.00");
        map.put("descuento", "0");
        map.put("proceso", "Menu");
        map.put("valorfacturado", "0");
        map.put("usuariocrea", nomVendedor);
        // fechahoracrea is put a second time, so fecha replaces localTime in the posted map.
        map.put("fechahoracrea", fecha);
        map.put("cancelanota", businessName);
        map.put("latitude", String.valueOf(latitude));
        map.put("longitude", String.valueOf(longitude));
        map.put("status", "1");

        orderList.add(map);

        return orderList;
    }

    /**
     * A single map of vendor, coordinates and time for distribuciongps. documentoid and tipoid are
     * fixed values.
     */
    public ArrayList<HashMap<String, String>> getAllOrder_d() {

        orderList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", vendorid);
        map.put("vendorid", vendorid);
        map.put("vendedorid", idVendedor);
        map.put("latitud", String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));
        map.put("fechacrea", fechahora);
        map.put("nvendedor", nomVendedor);
        map.put("status", "1");
        map.put("fechadocumento", fecha);
        map.put("datecreated", fecha);

        map.put("documentoid", "10001");
        map.put("tipoid", "101");

        orderList.add(map);
        return orderList;
    }

    /**
     * Reads the coordinates from the label text, not from the latitude and longitude fields.
     * posiciongps calls it from doInBackground.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {

        orderList = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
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

    /**
     * Stores the label text, which is the layout's text when no location was read, together with
     * the yy timestamp and "Ruta" markers.
     */
    private void dataGPS() {
        String latitudes = String.valueOf(latitud.getText());
        String longitudes = String.valueOf(longitud.getText());

        // Integer.valueOf throws when idVendedor is null or not numeric, so configuration column 7
        // must hold a numeric id.
        int vend = Integer.valueOf(idVendedor);
        String nom = nomVendedor;

        idbcon.insertGPS(vend, latitudes, longitudes, yy, nom, "0", "Ruta", "0", "Ruta");

        Toast.makeText(getApplicationContext(), nom + " " + latitudes + " " + longitudes, Toast.LENGTH_SHORT).show();

    }

    /**
     * Clears only the "clear_cache" preference file, not the default preferences that hold
     * RVisibleNow, and then deletes the cache directory.
     */
    private void clearPreferences() {

        try {
            SharedPreferences preferences = getSharedPreferences("clear_cache", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
            trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kills this app's own process, so nothing placed after a call to clearPreferences runs.
        android.os.Process.killProcess(android.os.Process.myPid());

    }

    /**
     * deleteDir removes the cache directory itself as well as its contents. Failures are printed
     * and ignored.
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
     * Depth-first: children are deleted before their directory, so cache/img/a.png goes first,
     * then img, then cache. A plain file is deleted directly.
     */
    public static boolean deleteDir(File dir) {

        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // The first child that cannot be deleted stops the walk and returns false, leaving its
            // siblings and parents in place.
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
     * btnSeguir confirms and runs limpia, which wipes local data and ends the process. btnRegresa0
     * only closes the dialog.
     */
    private void validaDelete() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ord_op_salir0);
        dialog.setTitle("Eliminando Data");
        Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnRegresa = (Button) dialog.findViewById(R.id.btnSeguir);
        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                limpia();
            }
        });
        dialog.show();
    }

    /**
     * Posts the getAllOrder map as one "array" string parameter. The response is not read, so the
     * value returned is the success field as other tasks left it.
     */
    class posiciongps extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            getAllOrder();
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", orderList.toString()));
            URL_GPS = URL_GPS + vendorid;
            CustomHttpClient.makeHttpRequest(URL_GPS, "POST", params);
            return success + "";

        }

        @Override
        protected void onPostExecute(String file_url) {
            int success1 = Integer.parseInt(file_url);
        }

    }

    /**
     * Posts getAllOrder_d, logs the response, and shows success, message, the posted list and the
     * URL in a toast.
     */
    class distribuciongps extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            getAllOrder_d();

            gps_ = gps_ + vendorid;
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", orderList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(gps_, "POST", params);
            Log.d("Create Response", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success + "";

        }

        @Override
        protected void onPostExecute(String file_url) {
            int success1 = Integer.parseInt(file_url);
            if (success1 == 1) Toast.makeText(getApplicationContext(), success + " " + message + " " + orderList + " URL: " + gps_, Toast.LENGTH_LONG).show();
            else Toast.makeText(getApplicationContext(), success + " " + message + " " + orderList + " URL: " + gps_, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts receipts and marks them as sent on success.
     */
    class ReceiptSyncTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // Rebuilds orderList and rcmPendientes before posting, so the marking loop below
            // covers exactly the receipts that were sent.
            getrcm();
            String URL_REC = "https://www.sync-server.example/php/updatefacrcm.php?id=" + vendorid;
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", orderList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_REC, "POST", params);
            Log.d("Recibos", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            // Only success 1 marks receipts. Each one gets "1" and its mapped status, and a
            // response without success or message counts as a failure.
            if (success == 1) {
                for (String[] p : rcmPendientes) idbcon.updateRCMStatus(p[0], "1", p[1]);
            }

            return success + "";

        }

        @Override
        protected void onPostExecute(String file_url) {
            int success1 = Integer.parseInt(file_url);
        }

    }

    /**
     * Posts order detail lines and marks them as sent on success.
     */
    class OrderDetailSyncTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // Rebuilds opdList and opdPendientes, and posts opdList as one "array" parameter.
            ORD_OP_D();
            String UR_OD = "https://www.sync-server.example/php/updatefacopd.php?id=" + vendorid;
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", opdList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(UR_OD, "POST", params);
            Log.d("detelles_operaciones", json.toString());

            try {
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            // On success 1, every listed order number gets status "1", once per detail line.
            if (success == 1) {
                for (String ordn : opdPendientes) idbcon.updateOPDStatus(ordn, "1");
            }

            return success + "";

        }

        @Override
        protected void onPostExecute(String file_url) {

        }

    }

    /**
     * Posts the business map from getOrder2 to URL_OPMM with vendorid appended. retorna is shared
     * with facopem, which sets and clears it around getOrder.
     */
    class localizaDistribucion extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // getOrder2 replaces orderList with a one-element list on this background thread.
            getOrder2();
            if (retorna != 1) {

                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("array", orderList.toString()));

                String urlOpmm = URL_OPMM + vendorid;
                JSONObject json = CustomHttpClient.makeHttpRequest(urlOpmm, "POST", params);
                Log.d("operaciones", json.toString());

                try {
                    success = json.getInt(TAG_SUCCESS);
                    message = json.getString(TAG_MESSAGE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    success = 0;
                }
            } else retorna = 0;

            return success + "";

        }

        @Override
        protected void onPostExecute(String file_url) {
            int success1 = Integer.parseInt(file_url);
        }

    }

    /**
     * Posts unsynced order headers and marks them as sent on success.
     */
    class facopem extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            // Rebuilds orderList and opmPendientes. With no orders, the post is skipped and
            // retorna is cleared for the next run.
            getOrder();
            if (retorna != 1) {

                List<NameValuePair> params = new ArrayList<>();
                params.add(new BasicNameValuePair("array", orderList.toString()));
                String urlOpm = URL_OPM + vendorid;
                JSONObject json = CustomHttpClient.makeHttpRequest(urlOpm, "POST", params);

                try {
                    success = json.getInt(TAG_SUCCESS);
                    message = json.getString(TAG_MESSAGE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    success = 0;
                }
                // On success 1, each order gets status "1" and its mapped status through
                // updateOPMStatus.
                if (success == 1) {
                    for (String[] p : opmPendientes) idbcon.updateOPMStatus(p[0], "1", p[1]);
                }
            } else retorna = 0;

            return success + "";

        }

        @Override
        protected void onPostExecute(String file_url) {
            int success1 = Integer.parseInt(file_url);
        }

    }

    /**
     * Inserts categories whose id is not stored yet. Categories already stored are left unchanged.
     */
    private class JSONParseCategorias extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            // The URL is rebuilt here, so any value a caller set beforehand is replaced.
            url_category = "https://www.sync-server.example/php/sinc_cat.php?id=" + vendorid;

            return jParser.getJSONFromUrl(url_category);
        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                android_inv = json.getJSONArray(TAG_OS);

                if (android_inv.length() > 0) {

                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        // Storing each json item in variable
                        String idc = c.getString("id");
                        String category = c.getString("namecategory");
                        Cursor rut = idbcon.fetchCategoriasById(Integer.valueOf(idc));
                        // Integer.valueOf throws on a non-numeric id, and only JSONException is
                        // caught.
                        if (!rut.moveToFirst()) {
                            idbcon.insertCategoria(Integer.valueOf(idc), category);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts each employee whose eid is not stored yet. Only the id, name, address, commission
     * and phone are kept.
     */
    private class JSONParseEmployees extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            url_employess = "https://sync-server.example/php/sinc_emp.php?id=" + vendorid;

            return jParser.getJSONFromUrl(url_employess);
        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                android_inv = json.getJSONArray(TAG_OS);

                if (android_inv.length() > 0) {

                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c1 = android_inv.getJSONObject(i);
                        // Storing each json item in variable
                        String idv = c1.getString("eid");
                        String nombre = c1.getString("ename");
                        String telefono = c1.getString("ephone");
                        String direccion = c1.getString("eaddress");
                        // commission must parse as a number, since only JSONException is caught.
                        Double commission = Double.valueOf(c1.getString("ecommission"));
                        String datecreated = c1.getString("date_create");
                        String refferedby = c1.getString("refferedby");
                        String email = c1.getString("email");
                        String vendor = c1.getString("vendorid");

                        // Employees already stored keep their old values. A later download does
                        // not update them.
                        Cursor cVendedor = CONF_DB_A.buscarVendedor(idv);
                        if (!cVendedor.moveToFirst())
                            confdbcon.insertSerVendedor(idv, nombre, direccion, commission, telefono);
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Downloads offers and inserts them without checking for existing ones, unlike categories and
     * inventory. The local vendorid inside the loop shadows the field, which affects only the
     * loop.
     */
    private class JSONParseOfertas extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            url_ofertas = "https://sync-server.example/php/sinc_off.php?id=" + vendorid;

            return jParser.getJSONFromUrl(url_ofertas);
        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                android_inv = json.getJSONArray(TAG_OS);

                if (android_inv.length() > 0) {

                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        // Storing each json item in variable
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

                        // Rows with an empty pid are skipped. The other numeric fields must parse,
                        // since only JSONException is caught.
                        if (!pid.equals("")) {
                            int ofertaId = Integer.parseInt(oid);
                            int ppid = Integer.parseInt(pid);
                            double prices = Double.valueOf(price.trim());
                            double prices2 = Double.valueOf(price2.trim());
                            idbcon.insertOfertas(ofertaId, ppid, fromdate, todate, prices, prices2, d1, d2, d3, d4, d5, d6, d7);
                        }
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Inserts products whose pid is not stored yet.
     */
    private class JSONParseInventario extends AsyncTask<String, String, JSONObject> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();

            url_inventario = "https://sync-server.example/php/sinc_inv.php?id=" + vendorid;

            return jParser.getJSONFromUrl(url_inventario);
        }

        @Override
        protected void onPostExecute(JSONObject json) {

            try {
                android_inv = json.getJSONArray(TAG_OS);

                if (android_inv.length() > 0) {

                    for (int i = 0; i < android_inv.length(); i++) {
                        JSONObject c = android_inv.getJSONObject(i);
                        // Storing each json item in variable

                        String pid = c.getString("pid");
                        String category = c.getString("cid");
                        String vendorid = c.getString("vendorid");
                        String title = c.getString("title");
                        String stock = c.getString("stock");
                        String price = c.getString("price");
                        String price2 = c.getString("price2");
                        String tax_rate = c.getString("tax_rate");

                        String product_id = c.getString("product_id");
                        String ptype = c.getString("ptype");
                        String min_order = c.getString("min_order");
                        String max_order = c.getString("max_order");
                        String case_pack = c.getString("case_pack");

                        String gift_quantity = c.getString("gift_quantity");
                        String gift_quantity2 = c.getString("gift_quantity");

                        String barcode = c.getString("bar_code");
                        String edit = c.getString("edit");

                        // The id, category, vendor, stock, prices, tax rate, type and edit flag
                        // must all parse, because only JSONException is caught.
                        int id_int = Integer.parseInt(pid);
                        int cate_int = Integer.parseInt(category);
                        int vendorid_int = Integer.parseInt(vendorid);

                        int stockint = Integer.parseInt(stock);
                        double prices = Double.valueOf(price.trim());
                        double prices2 = Double.valueOf(price2.trim());
                        double taxRate = Double.valueOf(tax_rate.trim());
                        int ptypeInt = Integer.valueOf(ptype);
                        int edited = Integer.valueOf(edit);

                        // Existing products are left as they are, so stock and prices change only
                        // after their rows are deleted.
                        Cursor idTest = INV_DB_A.inventarioByid(pid);
                        if (!idTest.moveToFirst()) {
                            idbcon.insertInvSer(id_int, cate_int, title, prices, prices2, taxRate, product_id, barcode, ptypeInt, stockint, edited);
                        }
                    }

                }
                // Runs after the loop, even for an empty array, but not when the response lacks
                // the array key.
                confdbcon.updateIniciada("1");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only while opened is 1. An exception leaves opened and encontrado as they were, though
     * stopWorker is already set.
     */
    void closeBT() throws IOException {
        if (opened == 1) {
            try {
                // stopWorker is set first so the listener loop exits before its stream is closed
                // under it.
                stopWorker = true;
                mmOutputStream.close();
                mmInputStream.close();
                mmSocket.close();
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

    /**
     * Confirmation dialog for releasing a table. btnRegresa0 stays hidden, and btnEliminar,
     * relabelled regresar, only closes the dialog.
     */
    private void dialogEliminaMesa() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.eliminaservicio);
        dialog.setTitle(R.string.deleteService);
        Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnEliminar = (Button) dialog.findViewById(R.id.btnSeguir);
        final Button btnGuardar = (Button) dialog.findViewById(R.id.btnSave);
        final EditText m_name = (EditText) dialog.findViewById(R.id.nameCliente);
        final EditText m_phone = (EditText) dialog.findViewById(R.id.phoneCliente);
        final TextView txtSMS = (TextView) dialog.findViewById(R.id.txtSMS);

        // Everything is hidden first, then only the confirm button, the back button and the
        // message are shown.
        m_phone.setVisibility(View.INVISIBLE);
        m_name.setVisibility(View.INVISIBLE);

        btnGuardar.setVisibility(View.INVISIBLE);
        btnEliminar.setVisibility(View.INVISIBLE);
        btnRegresa0.setVisibility(View.INVISIBLE);

        btnEliminar.setText(R.string.regresar);
        btnGuardar.setText(R.string.confirmar);

        btnGuardar.setVisibility(View.VISIBLE);
        btnEliminar.setVisibility(View.VISIBLE);
        txtSMS.setVisibility(View.VISIBLE);
        txtSMS.setText(R.string.deleteService);

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the long-pressed reservation still has services, the count is shown and
                // the confirm button is disabled and turned red.
                if (cursorInvoiceTMP.moveToFirst()) {
                    String pendingMessage = cursorInvoiceTMP.getCount() + getString(R.string.barOrden) + getString(R.string.msg_17);
                    txtSMS.setText(pendingMessage);
                    Toast.makeText(getApplicationContext(), pendingMessage, Toast.LENGTH_LONG).show();
                    btnGuardar.setEnabled(false);
                    btnGuardar.setBackgroundColor(Color.RED);
                } else {
                    // Otherwise the reservation returns to status "0" with its time and employee
                    // cleared, so it moves back to the waiting list after the refresh.
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "0", "", "", "");
                    Toast.makeText(getApplicationContext(), R.string.msg_14, Toast.LENGTH_LONG).show();

                    if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                        waitinglistPhone();
                        onServicePhone();
                    } else {
                        waitinglist();
                        onService();
                    }

                    dialog.dismiss();
                }
            }
        });

        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnEliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Employee picker for a waiting reservation. The delete and continue buttons are hidden, so
     * tapping an employee is the only way forward.
     */
    private void iniciaProceso() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.res_next);
        dialog.setTitle(R.string.selectEmployer);
        final Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        final Button btnSeguir = (Button) dialog.findViewById(R.id.btnSeguir);
        final Button btnDelete = (Button) dialog.findViewById(R.id.btnDelete);
        final ListView lVendedores = (ListView) dialog.findViewById(R.id.listVend);
        final TextView text2 = (TextView) dialog.findViewById(R.id.txt4);

        Cursor cfetch = confdbcon.fetchVendedores();//return a cursor

        // An empty employee table shows a toast with the count 0 and leaves the list empty.
        if (!cfetch.moveToFirst()) {
            Toast.makeText(getApplicationContext(), cfetch.getCount() + " Empleados, por favor vuelva a iniciar el sistema para actualizar la lista de contenido", Toast.LENGTH_LONG).show();
        }

        String[] from = {"_id", "vendedorid", "nombre", "status"};
        // SimpleCursorAdapter binds as many columns as there are view ids, so status, the fourth
        // column, is not shown.
        int[] to = {R.id.cId, R.id.cId0, R.id.vNombre};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.listvendedores, cfetch, from, to);

        lVendedores.setChoiceMode(ListView.CHOICE_MODE_NONE);
        lVendedores.setTextFilterEnabled(true);
        lVendedores.setAdapter(CFAdapter);

        btnDelete.setVisibility(View.INVISIBLE);
        btnSeguir.setVisibility(View.INVISIBLE);
        btnRegresa0.setText(R.string.regresar);

        CFAdapter.notifyDataSetChanged();

        lVendedores.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                text0 = (TextView) v.findViewById(R.id.vNombre);
                text1 = (TextView) v.findViewById(R.id.cId0);
                text2.setText(text0.getText().toString());
                dialog.dismiss();

                // Sets the reservation to status "1" with the current time and the employee's name
                // and id, moving it from the waiting list to the on-service list. text0 and text1
                // keep pointing at the tapped row's views.
                idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());

                if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                    waitinglistPhone();
                    onServicePhone();
                } else {
                    waitinglist();
                    onService();
                }
            }
        });

        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the reservation only when buscarReservacionesTrans finds it, then
                // refreshes the tablet waiting list.
                Cursor idTest = INV_DB_A.buscarReservacionesTrans(Integer.valueOf(reservacionesId.getText().toString()));
                if (idTest.moveToFirst()) {
                    Toast.makeText(getApplicationContext(), "Deleting...", Toast.LENGTH_LONG).show();
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "0", "", "", "");

                    waitinglist();
                    dialog.dismiss();
                }
            }
        });

        btnSeguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text2 is filled by a list tap, which also dismisses the dialog.
                if (text2.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please select an employee", Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
                    if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                        waitinglistPhone();
                        onServicePhone();
                    } else {
                        waitinglist();
                        onService();
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Check-in dialog with a name and a phone field.
     */
    private void iniciaCheckin() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.iniciacheckin);
        dialog.setTitle("Check-In");
        final Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        final Button btnSeguir = (Button) dialog.findViewById(R.id.btnSeguir);
        final Button btnGuardar = (Button) dialog.findViewById(R.id.btnSave);
        final EditText m_name = (EditText) dialog.findViewById(R.id.nameCliente);
        final EditText m_phone = (EditText) dialog.findViewById(R.id.phoneCliente);
        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Save needs a name. It disables both buttons before checkInSaveOnly runs, so a second tap
        // cannot take another number.
        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cname = m_name.getText().toString();
                cphone = m_phone.getText().toString();
                if (cname.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please fill customer name", Toast.LENGTH_LONG).show();
                    m_name.requestFocus();
                } else {
                    btnSeguir.setEnabled(false);
                    btnGuardar.setEnabled(false);
                    try {
                        checkInSaveOnly();
                        dialog.dismiss();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        btnSeguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cname = m_name.getText().toString();
                cphone = m_phone.getText().toString();
                // Continue is disabled straight away and enabled again only when the name is
                // missing. With no printer configured it stays disabled.
                btnSeguir.setEnabled(false);
                if (notPrinter == 1) {
                    if (cname.equals("")) {
                        Toast.makeText(getApplicationContext(), "Please fill customer name", Toast.LENGTH_LONG).show();
                        m_name.requestFocus();
                        btnSeguir.setEnabled(true);
                    } else {
                        try {
                            btnSeguir.setText("Processing");
                            btnSeguir.setTextColor(getResources().getColor(R.color.black));
                            Toast.makeText(getApplicationContext(), "Processing...", Toast.LENGTH_LONG).show();
                            checkIn();
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Not printer set up yet", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Logout dialog built on the check-in layout, with the inputs hidden and the continue button
     * relabelled as exit.
     */
    private void validaSalidaServices() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.iniciacheckin);
        dialog.setTitle(R.string.logout);
        final Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        final Button btnSeguir = (Button) dialog.findViewById(R.id.btnSeguir);
        final Button btnGuardar = (Button) dialog.findViewById(R.id.btnSave);
        final ImageView iconLogOut = (ImageView) dialog.findViewById(R.id.iconLogOut);
        final EditText m_name = (EditText) dialog.findViewById(R.id.nameCliente);
        final EditText m_phone = (EditText) dialog.findViewById(R.id.phoneCliente);
        final TextView txtSMS = (TextView) dialog.findViewById(R.id.txtSMS);

        iconLogOut.setVisibility(View.VISIBLE);
        m_phone.setVisibility(View.INVISIBLE);
        m_name.setVisibility(View.INVISIBLE);
        btnGuardar.setVisibility(View.INVISIBLE);
        btnSeguir.setText(R.string.exit);
        // Uses the same query as getOrder. When it returns rows, a Sync button with the row count
        // appears.
        Cursor unsync = INV_DB_A.nosincronizada("0");
        if (unsync.moveToFirst()) {
            int totalItems = unsync.getCount();
            btnGuardar.setVisibility(View.VISIBLE);
            btnGuardar.setText("Sync.");
            txtSMS.setVisibility(View.VISIBLE);
            txtSMS.setText(totalItems + " unsynchronized items, do you want to Sync now?");
            btnGuardar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the download URLs are set here. The three upload tasks build their own
                    // URLs.
                    url_inventario = "http://sync-server.example/php/sinc_inv.php?id=" + vendorid;
                    url_ofertas = "http://sync-server.example/php/sinc_off.php?id=" + vendorid;
                    url_category = "http://sync-server.example/php/sinc_cat.php?id=" + vendorid;

                    isConnected = activeNetwork != null &&
                            activeNetwork.isConnectedOrConnecting();
                    if (isConnected) {

                        try {
                            Toast.makeText(getApplicationContext(), "Updating transactions..", Toast.LENGTH_SHORT).show();
                            new facopem().execute();
                            new OrderDetailSyncTask().execute();
                            new ReceiptSyncTask().execute();
                            waitinglist();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Error parsing data", Toast.LENGTH_SHORT).show();
                        }
                    } else
                        Toast.makeText(getApplicationContext(), "Not internet Conexion", Toast.LENGTH_SHORT).show();

                    // The started flag is set to "0" and the activity finishes even when offline
                    // with nothing uploaded. Tasks already queued keep running after finish.
                    confdbcon.updateIniciada("0");
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Gracias por utilizar Route Suite", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        // Exit skips syncing, sets the started flag to "0" and finishes the activity.
        btnSeguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confdbcon.updateIniciada("0");
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Employee picker that opens the receipt screen with uid "7114", walkerCustomer "1", and the
     * employee's name and id. Both branches start the same intent.
     */
    private void iniciaProcesoFac() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.res_next);
        dialog.setTitle(R.string.selectEmployer);
        final Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        final Button btnSeguir = (Button) dialog.findViewById(R.id.btnSeguir);
        final Button btnDelete = (Button) dialog.findViewById(R.id.btnDelete);
        final ListView lVendedores = (ListView) dialog.findViewById(R.id.listVend);
        final TextView text2 = (TextView) dialog.findViewById(R.id.txt4);

        // All three buttons are hidden, so tapping an employee is the only action.
        btnRegresa0.setVisibility(View.INVISIBLE);
        btnSeguir.setVisibility(View.INVISIBLE);
        btnDelete.setVisibility(View.INVISIBLE);

        Cursor cfetch = confdbcon.fetchVendedores();//return a cursor
        String[] from = {"_id", "vendedorid", "nombre", "status"};
        int[] to = {R.id.cId, R.id.cId0, R.id.vNombre};
        SimpleCursorAdapter CFAdapter = new SimpleCursorAdapter(adminj.this, R.layout.listvendedores, cfetch, from, to);

        lVendedores.setChoiceMode(ListView.CHOICE_MODE_NONE);
        lVendedores.setTextFilterEnabled(true);
        lVendedores.setAdapter(CFAdapter);
        CFAdapter.notifyDataSetChanged();

        lVendedores.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                TextView tVendorName = (TextView) v.findViewById(R.id.vNombre);
                TextView tVendorId = (TextView) v.findViewById(R.id.cId0);
                text2.setText(tVendorName.getText().toString());
                // reservacionesId is pointed at the tapped employee row's id view, so tranID
                // carries that employee row's _id.
                reservacionesId = (TextView) v.findViewById(R.id.cId);
                dialog.dismiss();
                if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                    Intent intent = new Intent(getApplicationContext(), recibosImpresion.class);
                    intent.putExtra("tranID", reservacionesId.getText().toString());
                    intent.putExtra("vendedor", tVendorName.getText().toString());
                    intent.putExtra("vid", tVendorId.getText().toString());
                    intent.putExtra("uid", "7114");
                    intent.putExtra("walkerCustomer", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), recibosImpresion.class);
                    intent.putExtra("tranID", reservacionesId.getText().toString());
                    intent.putExtra("vendedor", tVendorName.getText().toString());
                    intent.putExtra("vid", tVendorId.getText().toString());
                    intent.putExtra("uid", "7114");
                    intent.putExtra("walkerCustomer", "1");
                    startActivity(intent);
                }
                // The printer socket is closed after the receipt screen starts.
                try {
                    closeBT();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });

        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "2", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
                if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                    waitinglistPhone();
                    onServicePhone();
                } else {
                    waitinglist();
                    onService();
                }
            }
        });

        btnSeguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (text2.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please select an employee", Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
                    if ((isPhone == 1) && (tipoEmpresas.equals("3"))) {
                        waitinglistPhone();
                        onServicePhone();
                    } else {
                        waitinglist();
                        onService();
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Builds pie data from yData and xData. Each value becomes an Entry indexed by position, and
     * the values are shown as percentages in grey 8-point text.
     */
    private void addData() {
        ArrayList<Entry> yVals = new ArrayList<>();
        for (int i = 0; i < yData.length; i++)
            yVals.add(new Entry(yData[i], i));

        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < xData.length; i++)
            xVals.add(xData[i]);

        PieDataSet dataSet = new PieDataSet(yVals, ".");
        dataSet.setSliceSpace(1);
        dataSet.setSelectionShift(3);

        // Colours are the VORDIPLOM, JOYFUL and COLORFUL templates in that order, followed by holo
        // blue.
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData pieData = new PieData(xVals, dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(8f);
        pieData.setValueTextColor(Color.GRAY);
    }

    // Large screens with a known density count as tablets; anything smaller marks the device as a phone
    private boolean isTabletDevice(Context context) {
        // A screen in the large or extra-large size class counts as a tablet only for the
        // densities listed below.
        boolean xlarge = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A large screen with any other density returns false without setting isPhone, so the
        // isPhone checks still treat it as a tablet.
        if (xlarge) {
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT) {
                return true;
            }
            if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
                return true;
            }
            if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
                return true;
            }
            if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
                return true;
            }
            if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
                return true;
            }
            if (metrics.densityDpi == DisplayMetrics.DENSITY_400) {
                return true;
            }
            if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
                return true;
            }
            return metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH;
        }
        // This is the only place in the class that writes isPhone.
        isPhone = 1;
        return false;
    }

    /**
     * Reads the counter from column 1 of the Operaciones row and adds one without storing the
     * result: "41" gives num_op_t "42". checkIn and checkInSaveOnly store it through
     * updateNumeroTipos after inserting the reservation.
     */
    private void gNumero() {
        String num_temp = confdbcon.fetchTipos().getString(1);
        int num_temp1 = Integer.valueOf(num_temp);
        num_temp1 += 1;
        num_op_t = String.valueOf(num_temp1);
    }

    /**
     * Returns the device id, Build.SERIAL when that id is empty, or "not_found" on any exception,
     * including the SecurityException newer Android versions raise from getDeviceId for ordinary
     * apps.
     */
    public String getUniqueIMEIId() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
            String imei = null;
            // Without READ_PHONE_STATE the toast shows a null IMEI and the method returns an empty
            // string.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "IMEI : " + imei, Toast.LENGTH_SHORT).show();
                return "";
            } else {
                imei = telephonyManager.getDeviceId();
                Toast.makeText(getApplicationContext(), "IMEI : " + imei, Toast.LENGTH_SHORT).show();
                Log.e("imei", "=" + imei);
                if (imei != null && !imei.isEmpty()) {
                    return imei;
                } else {
                    return android.os.Build.SERIAL;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return "not_found";
        }
    }

}
