/*
 * Runs a point-of-sale checkout screen: it builds a temporary order from category product lists or
 * scanned codes, applies weekday offer prices, totals subtotal and tax, takes cash and card entry,
 * saves the order to the local databases and prints a receipt over a Bluetooth serial socket.
 * onCreate opens the database helpers, reads business, printer and category data, numbers the
 * order with gNumero and picks a phone or tablet layout from isPhone. Adding an item goes through
 * guardarServicios(price, name, ref, tax), which inserts a line and then calls onService and
 * totales to refresh the list and the totals. Paying runs validateCreditCard, then
 * guardarServicios() and guardar, then pantallaPagado, whose print button calls cashPayment, which
 * chains findBT, openBT, sendData and a socket close. Many fields, such as pagado, cashAmount,
 * opened and encontrado, carry state between these steps, so the order of these calls matters.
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
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.stripe.android.exception.AuthenticationException;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class recibosImpresion extends Activity {

    /**
     * Parallel arrays of category names and ids, filled row by row in onCreate so that index i of
     * both describes the same category; ImageAdapter reads them for the grid. When there are no
     * categories, each holds a single "No available" entry, so the grid shows one cell rather than
     * none. Because they are static, they keep the values written by the most recent instance.
     */
    private static String[] CONTENT, CONTENTID;
    public static final String TAG = "TestStrip";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_OS = "inicial";
    private static final String TAG_SUCCESS = "success";
    /**
     * Not assigned anywhere in this class, so it holds 0 when url below is built at class
     * initialisation.
     */
    private static int id;
    static int isTablet;

    //Pay Credit card- Stripe
    private static String mcardNumber,
            mcardMonth, mcardYear, mcardCVC;
    /**
     * Price of the item being added, parsed from the clicked row's price text or from the scanned
     * record just before guardarServicios or editaDetalles receives it.
     */
    private static double ppreciox;

    //Merchant
    private static String publishable_key = "";
    private static String secret_key = "";

    /**
     * Icon set for the category grid; it has one entry.
     */
    private static final int[] ICONS = new int[]{R.drawable.a12};
    private static final Integer[] imageId = {
            R.drawable.ic1, R.drawable.ic1,
            R.drawable.ic2, R.drawable.ic2,
            R.drawable.ic1, R.drawable.ic2,
            R.drawable.ic1, R.drawable.ic2,
    };
    private static final String[] web = {
            "Operaciones",
            "Consultas",
            "Clientes",
            "Articulos",
            "Ofertas",
            "Mapa",
            "Fuera de ruta",
    };
    static Map<String, Object> defaultCardParams = new HashMap<String, Object>();
    static Map<String, Object> defaultChargeParams = new HashMap<String, Object>();
    /**
     * Overwritten in onCreate from configuration columns 19 and 20; the empty initial values last
     * only until then.
     */
    public static String PUBLISHABLE_KEY = "";
    public static String SECRET_KEY = "";
    /**
     * Built once when the class loads; JSONParseInventario replaces it with an address ending in
     * the current vendorid before each fetch.
     */
    private static String url = "https://www.market.example//calipso/sinc_inv.php?id=" + id;
    /**
     * Set to 1 by isTabletDevice on screens smaller than the large size class and never set back
     * to 0 in this class. Because the field is static, it then stays 1 for the rest of the process
     * and selects the phone layout and menus.
     */
    static int isPhone = 0;

    public static byte[] INIT = {27, 64};
    public static byte[] RESET = {24};
    public static final byte[] AUTO_POWER_OFF = {27, 77, 0x37, 0x36, 0x35, 0x34, 48, 13};
    public static byte[] SELECT_FONT_A = {0x1B, 0x21, 0x00};
    public static byte[] SELECT_FONT_12 = {0x1B, 0x4b, 0x31, 0x0D};
    public static byte[] SELECT_FONT_25 = {0x1B, 0x4b, 0x31, 0x31, 0x0D};
    public static byte[] FONT_BOLD_ON = {27, 30, 70};
    public static byte[] FONT_BOLD_OFF = {27, 85, 48};
    public static byte[] FONT_UNDERLINE_ON = {27, 85, 85};
    public static byte[] FONT_UNDERLINE_OFF = {27, 85, 117};
    public static byte[] FONT_HI_ON = {28};
    public static byte[] FONT_HI_OFF = {29};
    public static byte[] FONT_WIDE_ON = {14};
    public static byte[] FONT_WIDE_OFF = {15};
    public static byte[] CHAR_SET = {27, 70, 49};
    public static byte[] PRINT_LEFT = {27, 70, 76};
    public static byte[] PRINT_RIGHT = {27, 70, 86};
    public static byte[] SET_BAR_CODE_HEIGHT = {29, 104, 100};
    public static byte[] PRINT_BAR_CODE_1 = {29, 107, 2};
    public static byte[] SEND_NULL_BYTE = {0x00};
    public static byte[] SELECT_PRINT_SHEET = {0x1B, 0x63, 0x30, 0x02};
    public static byte[] FEED_PAPER_AND_CUT = {0x1D, 0x56, 0x42, 0x00};
    public static byte[] SELECT_CYRILLIC_CHARACTER_CODE_TABLE = {0x1B, 0x74, 0x11};

    /**
     * Written once per receipt copy, so cashPayment with pagados 2 sends it twice.
     */
    public static byte[] CORTAR_PAPEL = new byte[]{65, 66, 67, 68, 27, 122, 0, 27, 100, 2};

    //CENTER ALIGN OF TEXT
    public static byte[] CENTER = {0x1B, 0x61, 0x01};

    // Bar Code, Logo, & Feed line
    public static byte[] BARCODE = {29, 119, 2};
    public static byte[] LOGO = {0x1B, 0x66, 0};

    private CLI_DB_A Cdbcon;
    TextView ClieObj, ClieVid, ClieVis;
    ListView ConfigList;
    private SQLController Configdbcon2;
    TextView Sinc1, statusView;
    private int TotalObj;
    String autorizacion;
    EditText barCode, requestFocus;
    /**
     * Set to 1 by the scanner dialog after a code is matched automatically; guardar resets it and
     * returns focus to the scan field, which keeps the dialog ready for the next code.
     */
    private int barcode;
    Button btnActualiza, btnClose0, btnContinuarView, btnCreditCard, btnInvoice, btnPagar, btnRegresarPrint,
            btnRegresarProcessing, btnRegresarView, btnScan, btnSubmit;
    private String businessAddress, businessCity, businessPhone, businessState;
    EditText cardCVC, cardMonth, cardNumber, cardYear;
    double ccTotalSub;
    String cccvc, ccn, ccv;
    int clienteID;
    private CONF_DB_A confdbcon;
    int counter;
    ImageView cover, icons;
    boolean creditCardFullPaid;
    TextView creditCardValue, mcashPayment;
    TextView customer, detalle, errortxt;
    int dd, mm;
    public String fecha, fechahora, idVendedor, nomVendedor, yy;
    GPSTracker gps;
    String hora;
    private INV_DB_A idbcon;
    private ImageAdapter imageAdapter;
    String imprimeTax;
    TextView internet, ipv5View, ipv6View;
    boolean isConnected, isWiFi;
    TextView latitud, longitud;
    double latitude, longitude;

    BluetoothAdapter mBluetoothAdapter;
    /**
     * Opened by openBT and closed by cashPayment after printing, by closeSocketQuietly after a
     * failed open, or by closeBT; closeBT does nothing once it is null.
     */
    BluetoothSocket mmSocket;
    BluetoothDevice mmDevice;
    OutputStream mmOutputStream;
    InputStream mmInputStream;
    Thread workerThread;

    /**
     * Line buffer of the listener thread, sized to 1024 bytes in beginListenForData;
     * readBufferPosition counts the bytes gathered since the last newline.
     */
    byte[] readBuffer;
    int readBufferPosition;
    /**
     * Written by the UI thread and read by the listener thread's loop; volatile makes a true value
     * visible there, so the loop ends on its next check.
     */
    volatile boolean stopWorker;
    boolean socketStatus;

    //Graficos
    private PieChart mChart;
    private float[] yData = {5, 10, 15};
    private String[] xData = {"Hoy", "Mes", "Obj"};

    private int mPhotoSize;
    private int mPhotoSpacing;
    private GridView photoGrid;
    EditText m_name, m_phone;
    TextView mac1, mac2;
    ListView menuList, onServiceList, waitingList;
    TextView nosincronizado, numeroOpc, onServiceNow, waitingNow, pendingPay, reservacionesId;
    /**
     * num_op_c is the order number built by gNumero and used as the key for temporary lines, saved
     * records and the receipt; num_op_t is the next sequence value, which guardar stores back.
     */
    String num_op_c, num_op_t, num_vd_m;
    double oprice;
    ArrayList<HashMap<String, String>> orderList;
    private ProgressDialog pDialog;
    private ProgressDialog progress;
    String pname;

    //Default Printer
    private String printerAddress;
    private String printerCopy;
    private String printerName;

    String sellerName, walkerCustomer, vid, vvname;
    /**
     * Payment split computed by the cash field's watcher in validateCreditCard. These are reset to
     * 0 each time the dialog opens and are read later by guardar, sendData, pantallaPagado and
     * chargeCustomer.
     */
    private double cashAmount, amountDue, changeAmount, cardAmount;
    TextView text0, text1, title, titleid;
    String time, tipoNegocio, totales;
    private int totalCli, totalVis;
    TextView totalConduce, totalOrder, totalPaid, totalSubs, totalTaxes;
    double totalOrd, totalTax;
    int tranID;
    int hourValue;
    TextView txtPRINTING, txtSMS, txtsubTotal, txttotalTax;
    int uid;
    Utils utils;
    TextView v_nombre, v_precio, v_referencia, v_tax;
    Double paidAmount, totalAmount, extraAmount1, extraAmount2, extraAmount3;
    int vendedorID;

    private String uIniciada = "";
    String vendorid = "";
    /**
     * opened is 1 while openBT's socket is connected, and encontrado is 1 after findBT sees at
     * least one paired device. cashPayment prints only when both are 1 and sets both back to 0
     * afterwards.
     */
    int limpiada = 0, opened = 0, encontrado = 0, declined = 0;
    int categoryId = 0;
    String statusR = "0";
    String tipoid = "4101";
    SimpleDateFormat dateFormat = null;
    Date convertedDateFrom = null;
    Date convertedDateTo = null;
    Date convertedDateToDay = null;
    final Calendar calendar = Calendar.getInstance();
    NetworkInfo activeNetwork = null;
    ConnectivityManager cm = null;

    Card card = null;
    Charge charge = null;

    JSONArray android_ = null;
    JSONArray android_inv = null;
    private Cursor cursorInvoiceTMP = null, sistema = null, categoriaIni = null, cbarCode = null;
    Dialog dialog = null;
    private String businessName = "";
    /**
     * impreso becomes 1 when sendData reaches its last write. guardado becomes 1 only after
     * guardar succeeds, and the payment handlers open the paid screen only when it is 1.
     */
    int impreso = 0;
    int guardado = 0;
    final Map<String, Object> chargeParams = new HashMap<String, Object>();
    private String URL_GPS = "https://www.market.example//calipso/gps.php?id=";
    int success = 0;
    int posic = 0, posic1 = 0, termina = 1;
    /**
     * Payment mode chosen in the payment dialog: 0 for exact cash or no cash entry, 1 for cash
     * above the amount due, 2 once a card number is typed. It picks the record code in guardar,
     * the totals lines in sendData and the copy count when pantallaPagado's print button calls
     * cashPayment.
     */
    int pagado = 0;
    /**
     * Counts the card receipts printed by this screen; the copy printed when it reaches 1 gets the
     * signature line and merchant label, and every later copy gets the customer label.
     */
    int cccopy = 0;
    int pagadoDoble = 0;
    String message = "";
    String url_reservaciones = "https://market.example/calipso/sinc_reservaciones.php?id=" + vendorid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is set because it decides isPhone, which picks the layout below.
        isTabletDevice(recibosImpresion.this);
        icons = (ImageView) findViewById(R.id.icon);

        GlobalClass globalClass = (GlobalClass) getApplicationContext();
        cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c2 = Calendar.getInstance();
        // fechahora and yy hold date and time in yyyy-MM-dd HH:mm:ss form, used for the receipt
        // date and the GPS timestamp. fecha holds only yyyy-MM-dd, the form in which offer dates
        // are parsed and saved records are stamped.
        fechahora = sdf1.format(c2.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        fecha = sdf.format(c.getTime());

        Calendar c4 = Calendar.getInstance();
        yy = sdf1.format(c4.getTime());

        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        convertedDateFrom = new Date();
        convertedDateTo = new Date();
        convertedDateToDay = new Date();

        //INICIALIZA variables
        tranID = Integer.valueOf(getIntent().hasExtra("tranID") ? getIntent().getStringExtra("tranID") : "2545");
        // Intent extras arrive as strings and go through Integer.valueOf, so a non-numeric tranID
        // or uid extra throws NumberFormatException out of onCreate; missing extras fall back to
        // the literals shown.
        uid = Integer.valueOf(getIntent().hasExtra("uid") ? getIntent().getStringExtra("uid") : "0");
        sellerName = getIntent().hasExtra("vendedor") ? getIntent().getStringExtra("vendedor") : "Vendedor";
        vid = getIntent().hasExtra("vid") ? getIntent().getStringExtra("vid") : "1225";
        walkerCustomer = getIntent().hasExtra("walkerCustomer") ? getIntent().getStringExtra("walkerCustomer") : "Cliente";

        final Calendar c1 = Calendar.getInstance();

        //OPEN DB
        Configdbcon2 = new SQLController(this);
        // All four database helpers are opened here, before any query below, and stay open for the
        // methods that use them later.
        Configdbcon2.open();
        //INICIA BD CLIENTE
        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();

        //INICIA BD CONFIGURACION
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        idbcon = new INV_DB_A(this);
        idbcon.open();

        // Configuration fields are read by column position: 1 to 5 hold business name, address,
        // city, state and phone; 6 and 7 hold seller name and id; 14 holds the business type; 19
        // and 20 hold the API keys.
        Cursor conf = confdbcon.Tfetch();

        // Column 2 of the system row goes to imprimeTax.
        sistema = confdbcon.fetchSistema();
        imprimeTax = sistema.getString(2);

        //Categorias
        Cursor categorias = idbcon.fetchCategorias();
        String CATIDS = "";
        String CATNAMES = "";
        int ContentLength;
        // Example: three category rows fill CONTENT and CONTENTID with three entries each, in
        // cursor order; with no rows, the else branch leaves one entry in each.
        if (categorias.moveToFirst()) {
             ContentLength = categorias.getCount();
             CONTENT = new String[ContentLength];
             CONTENTID = new String[ContentLength];
             int c0 = 0;
            do {
                CATIDS = categorias.getString(0);
                CATNAMES = categorias.getString(1);
                CONTENT[c0] = CATNAMES;
                CONTENTID[c0] = CATIDS;
                c0++;
            } while (categorias.moveToNext());
        } else {
            CONTENT = new String[] {"No available"};
            CONTENTID = new String[] {"No available"};
        }

        businessName = conf.getString(1);
        businessAddress = conf.getString(2);
        businessCity = conf.getString(3);
        businessState = conf.getString(4);
        businessPhone = conf.getString(5);
        idVendedor = conf.getString(7);
        nomVendedor = conf.getString(6);
        tipoNegocio = conf.getString(14);

        //Api Key
        SECRET_KEY = conf.getString(19);
        PUBLISHABLE_KEY = conf.getString(20);

        Cursor printerX = confdbcon.fetchPrinter();

        // A printerName of "0" marks that no printer is configured, and pantallaPagado then offers
        // the printer setup screen instead of printing.
        if (printerX.moveToFirst()) {
            printerName = printerX.getString(0);
            printerAddress = printerX.getString(1);
            printerCopy = printerX.getString(2);
        } else {
            printerName = "0";
        }

        // tranID comes from the caller; without one this screen loads reservation 2545.
        Cursor reservacion = INV_DB_A.buscarReservacionesTrans(tranID);

        //DayOFWeek
        int dayOfWeek1 = c1.get(Calendar.DAY_OF_WEEK);
        //DayOFMonth
        int dayOfMonth1 = c1.get(Calendar.DAY_OF_MONTH);

        //INICIA CONEXION
        NetworkInfo info = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // vendorid is the id appended to the inventory and GPS request addresses.
        vendorid = globalClass.getVendorId();
        // Must run after conf is read, because the order number it builds starts with idVendedor,
        // and after confdbcon is open for the sequence lookup.
        gNumero();

        // Shared progress dialog that JSONParseInventario shows and advances.
        progress = new ProgressDialog(this);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setIndeterminate(false);
        final Calendar c3 = Calendar.getInstance();
        int mSec = c3.get(Calendar.SECOND);
        int mMinutes = c3.get(Calendar.MINUTE);
        int mHora = c3.get(Calendar.HOUR);
        // Uses the 12-hour field without zero padding, so 3:05:09 in the afternoon becomes
        // "3:5:9"; iniciaProceso stores this text with the reservation.
        time = mHora + ":" + mMinutes + ":" + mSec;
        // Both layouts wire the print button here and the pay and code buttons below. The lists,
        // category grid and close button are set up only in the tablet branch.
        if (isPhone == 1) {
            setContentView(R.layout.invoiceservicios_is_phone);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            waitingList = (ListView) findViewById(R.id.listWaiting);
            onServiceList = (ListView) findViewById(R.id.listOnService);
            waitingNow = (TextView) findViewById(R.id.t3);
            customer = (TextView) findViewById(R.id.t1);
            onServiceNow = (TextView) findViewById(R.id.t4);
            totalOrder = (TextView) findViewById(R.id.totalGral);
            txttotalTax = (TextView) findViewById(R.id.txtTax);
            txtsubTotal = (TextView) findViewById(R.id.txtSubTotal);
            totalTaxes = (TextView) findViewById(R.id.tax);
            totalSubs = (TextView) findViewById(R.id.SubTotal);
            btnClose0 = (Button) findViewById(R.id.buttonClose0);
            btnPagar = (Button) findViewById(R.id.bottonPagar);
            btnScan = (Button) findViewById(R.id.btnScan);
            btnCreditCard = (Button) findViewById(R.id.buttonInvoice);
            numeroOpc = (TextView) findViewById(R.id.txtnumeroOpc);
            totalPaid = (TextView) findViewById(R.id.totalPaid);
            pendingPay = (TextView) findViewById(R.id.totalPending);

            printerName.equals("0");

            // Prints one receipt copy, since cashPayment(1) leaves copies at 1.
            btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cashPayment(1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    } else {
        setContentView(R.layout.invoiceservicios);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        waitingList = (ListView) findViewById(R.id.listWaiting);
        onServiceList = (ListView) findViewById(R.id.listOnService);

        waitingNow = (TextView) findViewById(R.id.t3);
        customer = (TextView) findViewById(R.id.t1);
        onServiceNow = (TextView) findViewById(R.id.t4);
        totalOrder = (TextView) findViewById(R.id.totalGral);
        txttotalTax = (TextView) findViewById(R.id.txtTax);
        txtsubTotal = (TextView) findViewById(R.id.txtSubTotal);
        totalTaxes = (TextView) findViewById(R.id.tax);
        totalSubs = (TextView) findViewById(R.id.SubTotal);
        btnClose0 = (Button) findViewById(R.id.buttonClose0);
        btnPagar = (Button) findViewById(R.id.bottonPagar);
        btnScan = (Button) findViewById(R.id.btnScan);
        btnCreditCard = (Button) findViewById(R.id.buttonInvoice);
        numeroOpc = (TextView) findViewById(R.id.txtnumeroOpc);
        totalPaid = (TextView) findViewById(R.id.totalPaid);
        pendingPay = (TextView) findViewById(R.id.totalPending);

        // Unless walkerCustomer is "1" (walk-in), customer name, client id and seller id come
        // from reservation columns 2, 1 and 13.
        if (!walkerCustomer.equals("1")) {
            customer.setText(reservacion.getString(2));
            clienteID = Integer.valueOf(reservacion.getString(1));
            vendedorID = Integer.valueOf(reservacion.getString(13));
        }

        printerName.equals("0");

        mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
        mPhotoSpacing = getResources().getDimensionPixelSize(R.dimen.photo_spacing);

        // The grid lists categories from CONTENT through ImageAdapter; no click listener is
        // attached to it here.
        photoGrid = (GridView) findViewById(R.id.albumGrid);
        imageAdapter = new ImageAdapter();
        photoGrid.setAdapter(imageAdapter);

        // Column 2 of the first ordered category row picks the initial product list; with no rows,
        // categoryId stays 0.
        categoriaIni =  idbcon.fetchCategoriasOrder();
        if(categoriaIni.moveToFirst()){
            categoryId = categoriaIni.getInt(2);
        }

        // Loads the category's products into waitingList and the current temporary order lines
        // into onServiceList.
        waitinglist(categoryId);
        onService();

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    cashPayment(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnClose0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

        // Opens the payment dialog; the AuthenticationException it declares is only logged.
        btnPagar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    validateCreditCard();
                } catch (AuthenticationException e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the barcode scanner dialog.
        btnCreditCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                barcodeScan();
            }
        });
    }

    /**
     * Prints the receipt. copies is 1, or 2 when pagados is 2, as when pantallaPagado passes
     * pagado after a card sale. Unless a socket is already open, it runs findBT, which also opens
     * the socket; it then writes each copy with sendData, closes the socket and clears the printer
     * fields so the next call searches again. A failed search leaves encontrado at 0 and prints
     * nothing.
     */
    private void cashPayment(int pagados) {
        // Number of copies to print
        int copies = Integer.valueOf(1);
        if (copies == 1 && pagados == 2) {
            copies = 2;
        }
        // The search runs unless the printer is already opened. findBT calls openBT itself, so a
        // successful search also leaves opened at 1 for the block below.
        if (opened != 1) {
            try {
                findBT();
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion Error 23", Toast.LENGTH_LONG).show();
                encontrado = 0;
            }
        }
        if (encontrado == 1) {
            if (opened == 1) {
                try {
                    // The do-while sends at least one copy. With copies at 2, the second sendData
                    // call sees cccopy already raised, so a card receipt prints the merchant copy
                    // and then the customer copy.
                    do {
                        sendData();
                    } while (--copies > 0);
                    // Resetting both flags before the close means the next call searches and
                    // reopens, rather than reusing a closed socket.
                    encontrado = 0;
                    opened = 0;
                    mmSocket.close();

                    // Sets stopWorker so the listener thread ends, and nulls the adapter and
                    // device that findBT found.
                    clearPrinterState();
                } catch (IOException e) {
                    Toast.makeText(getApplicationContext(), "Unable printer receipt, check bluetooth connection Error 24", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Unable printer receipt, check bluetooth connection Error 25", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Saves the order and then marks the reservation with status "5". It swallows every failure
     * after a toast, so callers learn the outcome only from guardado.
     */
    private void guardarServicios() throws Exception{
        try {
            // guardar rethrows its database errors, so the reservation is marked "5" only after a
            // successful save; any failure reaches the toast below.
            guardar();
            //Actualizar Orden de trabajo.
            idbcon.updateReservacionesFinal("5", tranID);

        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), "Unable to save document", Toast.LENGTH_LONG).show();
            encontrado = 0;
        }
    }

    /**
     * Searches for the printer and, when a paired device was seen but the socket did not open
     * during the search, tries openBT once more; each failure ends in a toast and a 0 flag.
     */
    private void openConnection() throws Exception{
        try {
            findBT();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unable find printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
            encontrado = 0;
        }

        if (encontrado == 1 && opened == 0) {
            try {
                openBT();
            } catch (IOException e1) {
                Toast.makeText(getApplicationContext(), "Unable to open printer, check bluetooth conexion", Toast.LENGTH_LONG).show();
                opened = 0;
            }
        }
    }

    /**
     * Saves the current order. It writes the header, runs copytoOPM, records the payment lines,
     * then clears the temporary ORD_TP tables; a failed save is rethrown and leaves them. guardado becomes 1 only on
     * success, and callers open the paid screen only then.
     */
    private void guardar() throws Exception {
        // Walk-in sales are recorded under client and seller id 1 with a fixed label, which also
        // becomes nombreCliente below.
        if (walkerCustomer.equals("1")) {
            clienteID = Integer.valueOf("1");
            vendedorID = Integer.valueOf(1);
            customer.setText("Walker Customer");

        }
        //Buscar articulos en ORD_OP_D y Guardar en histórico
        String hour1 = String.valueOf(hourValue);
        double amountChange = Double.valueOf("00.00");
        String totalTax = totalTaxes.getText().toString();
        String totalSub = totalSubs.getText().toString();
        // The totals were formatted with the default locale, which can write a decimal comma;
        // replacing it lets Double.valueOf parse "12,50" as 12.50.
        totalTax = totalTax.replace(",", ".");
        totalSub = totalSub.replace(",", ".");

        // taxAmount holds the tax total and totalsub the subtotal; insertORDTPM takes them in that
        // order.
        double taxAmount = Double.valueOf(totalTax);
        double totalsub = Double.valueOf(totalSub);
        String reservation = String.valueOf(tranID);

        try {
            String nombreCliente = customer.getText().toString();
            idbcon.insertORDTPM(clienteID, Integer.valueOf(vid), num_op_c, fecha, hour1, amountChange, taxAmount, totalsub, nombreCliente, "1", "0", tipoid, "11", "0");
            // Saves num_op_t as the new counter value, so the next gNumero adds one to it: a
            // stored 7 gives 8 here, and the next order gets 9.
            confdbcon.updateNumeroTipos(num_op_t);

            //Copy to OPM
            idbcon.copytoOPM();
            //Guardando Factura
            String mods;
            // pagado 0 and 1 (cash) record code "201", and pagado 2 (card) records "203"; any
            // other value gives an empty code.
            if (pagado == 0 || pagado == 1) {
                mods = "201";
            } else if (pagado == 2) {
                mods = "203";
            } else {
                mods = "";
            }

            //Credit Card transaction info
            String expMonth, recNumber;
            // A card sale writes the card amount under receipt number num_op_c plus "1" (for
            // example, "58" becomes "581"), with the masked number and the month and year as
            // typed. Any cash part goes in a second "201" record under num_op_c.
            if (mods.equals("203")) {
                expMonth = mcardMonth + "/" + mcardYear;
                recNumber = num_op_c + "1";
                idbcon.insertREC_OP_M(clienteID, num_op_c, recNumber, Integer.valueOf(vid), mods, fecha, cardAmount, "0", "0", maskCardNumber(mcardNumber), expMonth, "0", "0");
                if (cashAmount > 0) {
                    idbcon.insertREC_OP_M(clienteID, num_op_c, num_op_c, Integer.valueOf(vid), "201", fecha, cashAmount, "0", "0", "0", "0", "0", "0");
                }
            } else {
                // Cash sales record the full order total rather than the cash handed over, so
                // change never enters the record.
                idbcon.insertREC_OP_M(clienteID, num_op_c, num_op_c, Integer.valueOf(vid), mods, fecha, totalAmount, "0", "0", "0", "0", "0", "0");
            }

            //Limpiando totales
            totalOrd = 0.00;
            Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_LONG).show();
            guardado = 1;
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Unable to save the document", Toast.LENGTH_LONG).show();
            throw e;
        }

        // These run after the try block, which rethrows a failed save, so the temporary order is
        // dropped only after a successful save.
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_TP_M1();
        // After a scanner sale, focus returns to the dialog field that barcodeScan set up, ready
        // for the next code.
        if (barcode == 1) {
            barcode = 0;
            barCode.requestFocus();
        }
    }

    /**
     * Keeps only the digits and the last four of them: "4242 4242 4242 4242" gives
     * "XXXX-XXXX-XXXX-4242", "123" gives "XXXX-XXXX-XXXX-123", and null gives an empty string.
     */
    private static String maskCardNumber(String number) {
        if (number == null) {
            return "";
        }
        String digits = number.replaceAll("\\D", "");
        String last4 = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
        return "XXXX-XXXX-XXXX-" + last4;
    }

    /**
     * Binds the products of one category to waitingList. A row click applies any current offer
     * price and adds one unit of the product to the order, either directly or through the edit
     * dialog.
     */
    private void waitinglist(final int categoryId) {
        Cursor recordList = idbcon.nfetchByCategory(categoryId);

        // SQL Column Names, along with the TextView id's with max number of Columns
        String[] from = new String[] {"id_articulo", "_id", "nombreArticulo", "codigo_pro", "itbis", "existencia", "precio1", "nombreArticulo"};
        // from and to pair up by position: id_articulo fills cId, _id fills cId0, codigo_pro fills
        // productid, and nombreArticulo fills both the description and detail views.
        int[] to = new int[] {R.id.cId, R.id.cId0, R.id.descripcion, R.id.productid, R.id.tax, R.id.existencia, R.id.precio, R.id.cDetalle};

        // Create the adapter using the cursor pointing to the desired data as well as the layout information
        SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(recibosImpresion.this, R.layout.res_productlist, recordList, from, to);

        waitingList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        waitingList.setTextFilterEnabled(true);
        // Assign adapter to ListView
        waitingList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        waitingList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView, final int myItemInt, long mylng) {
                // With CHOICE_MODE_NONE, isItemChecked returns false, so every click passes this
                // test.
                if (!waitingList.isItemChecked(myItemInt)) {
                    final TextView idt = (TextView) myView.findViewById(R.id.cId);
                    v_precio = (TextView) myView.findViewById(R.id.precio);
                    v_tax = (TextView) myView.findViewById(R.id.tax);
                    v_referencia = (TextView) myView.findViewById(R.id.productid);
                    v_nombre = (TextView) myView.findViewById(R.id.descripcion);

                    //FUNCION DE PROMOCIONES DIAS DE LA SEMANA
                    int productoId = Integer.valueOf(v_referencia.getText().toString());
                    // Offer row columns: 2 and 3 are the start and end dates, 4 is the offer
                    // price, 5 a percentage, and 6 to 12 hold one flag per weekday starting on
                    // Sunday, where "1" turns the offer on.
                    Cursor c = idbcon.nfetchByOfertas(productoId);
                    if(c.moveToFirst()) {
                        String ofFrom = c.getString(2);
                        String ofTo = c.getString(3);
                        oprice = c.getDouble(4);
                        double ofPorc = c.getDouble(5);
                        String ofDay0 = c.getString(6);
                        String ofDay1 = c.getString(7);
                        String ofDay2 = c.getString(8);
                        String ofDay3 = c.getString(9);
                        String ofDay4 = c.getString(10);
                        String ofDay5 = c.getString(11);
                        String ofDay6 = c.getString(12);

                        //OFERTAS Y PROMOCIONES
                        try {
                            convertedDateFrom = dateFormat.parse(ofFrom);
                            convertedDateTo = dateFormat.parse(ofTo);
                            convertedDateToDay = dateFormat.parse(fecha);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The offer applies when its start is on or before today and its end is on
                        // or after today, so a one-day offer whose start and end both equal fecha
                        // qualifies. The single | evaluates both comparisons but gives the same
                        // result as ||.
                        if ((convertedDateFrom.equals(convertedDateToDay) |
                                convertedDateFrom.before(convertedDateToDay)) &&
                                (convertedDateTo.after(convertedDateToDay) |
                                        convertedDateTo.equals(convertedDateToDay))) {
                            // calendar was created with the activity, so this is the weekday on
                            // which the screen opened; Calendar numbers Sunday 1 through Saturday
                            // 7, matching ofDay0 through ofDay6.
                            int dayOfWeek1 = calendar.get(Calendar.DAY_OF_WEEK);
                            switch (dayOfWeek1) {
                                case 1:
                                    if(ofDay0.equals("1")){
                                        // Writing the offer price into the row's price view is
                                        // what makes ppreciox pick it up below; the view keeps it
                                        // until the list is rebound.
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 2:
                                    if(ofDay1.equals("1")){
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 3:
                                    if(ofDay2.equals("1")){
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 4:
                                    if(ofDay3.equals("1")){
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 5:
                                    if(ofDay4.equals("1")){
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 6:
                                    if(ofDay5.equals("1")){
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 7:
                                    if(ofDay6.equals("1")){
                                        v_precio.setText(String.valueOf(oprice));
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                            }
                        }
                    }
                    // Column 24 of the inventory record is the edit flag: 1 opens editaDetalles so
                    // the price and name can be changed before adding, and any other value adds
                    // the line straight away. Without an inventory record, nothing is added.
                    Cursor icab = INV_DB_A.inventarioByid(String.valueOf(productoId));
                    if (icab.moveToFirst()) {
                        int edited = icab.getInt(24);
                        ppreciox = Double.valueOf(v_precio.getText().toString());
                        pname = v_nombre.getText().toString();
                        if (edited == 1) {
                            editaDetalles(ppreciox, pname);
                        } else {
                            guardarServicios(ppreciox, pname, v_referencia.getText().toString(), v_tax.getText().toString());
                        }
                    }
                }
            }
        });

    }

    /**
     * Adds one unit of a product to the temporary order. The price is rounded to cents, the tax is
     * that price times the rate over 100 (also rounded), and the line total is their sum. Example:
     * price 19.999 and rate 18 give 20.00, 3.60 and 23.60.
     */
    private void guardarServicios(double precio, String nombre, String vreferencia, String vtax) {
        int productoID = Integer.valueOf(vreferencia);
        double precionue = precio;
        double tax_rate;
        double cantidad = 1;
        double total, percentAmount1 = 0;

        // Rounds to cents through text, formatted with Locale.US so Double.valueOf gets a dot.
        precionue = Double.valueOf(String.format(Locale.US, "%.2f", precionue));
        tax_rate = Double.valueOf(vtax);
        percentAmount1 = ((tax_rate * precionue) / 100);
        percentAmount1 = Double.valueOf(String.format(Locale.US, "%.2f", percentAmount1));

        total = precionue + percentAmount1;

        int gift = 0;

        // Inserts with quantity 1, type "4101", no discount and gift 0, under the current order
        // number num_op_c.
        idbcon.insertORDTPDSer(productoID, num_op_c, cantidad, precionue, 0.00, true, percentAmount1, vreferencia, nombre, total, "0", "4101", 0.00, walkerCustomer, gift);

        // Refreshes the order list and totals before enabling payment; totales disables the
        // buttons again if the order has no lines.
        onService();
        totales();

        //INVOICE
        btnPagar.setEnabled(true);
        btnCreditCard.setEnabled(true);
        btnCreditCard.setTextColor(Color.parseColor("#ff23c6c8"));
        btnPagar.setTextColor(Color.parseColor("#ff23c6c8"));

    }

    /**
     * Reuses the check-in layout as an item editor: the name field takes the product name and the
     * phone field takes the price. Submit adds the edited line with the reference and tax of the
     * last clicked row, held in v_referencia and v_tax. An empty or non-numeric price throws
     * NumberFormatException from Double.valueOf.
     */
    private void editaDetalles(final double ppreciox, final String pname) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.iniciacheckin);
        dialog.setTitle("Item edit");
        Button btnRegresarView = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnSeguir = (Button) dialog.findViewById(R.id.btnSeguir);
        Button btnSave = (Button) dialog.findViewById(R.id.btnSave);


        m_name = (EditText) dialog.findViewById(R.id.nameCliente);
        m_phone = (EditText) dialog.findViewById(R.id.phoneCliente);
        m_name.setRawInputType(InputType.TYPE_CLASS_TEXT);
        m_phone.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        m_phone.setHint("0.00");
        m_name.setHint("Product name");
        m_phone.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The save button is hidden, so only Submit and the back button act.
        btnSave.setVisibility(View.INVISIBLE);
        btnSeguir.setText("Submit");
        m_phone.setText(String.valueOf(ppreciox));
        m_name.setText(String.valueOf(pname));
        btnRegresarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnSeguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                double mNprecio = Double.valueOf(m_phone.getText().toString());
                String mNnombre = m_name.getText().toString();
                guardarServicios(mNprecio,mNnombre, v_referencia.getText().toString(),v_tax.getText().toString());
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Binds the temporary order lines from rfetch to onServiceList. Clicking a line deletes the
     * product by the title shown in its productName view, then recomputes the totals and rebinds
     * the list.
     */
    private void onService() {
        cursorInvoiceTMP = INV_DB_A.rfetch();
        String[] from = new String[]{"_id", "pid", "title", "oid", "quantity", "price", "tax_rate", "total"};
        int[] to = new int[]{R.id.cId, R.id.cId0, R.id.productName, R.id.orderId, R.id.cantidad, R.id.precio, R.id.tax, R.id.total};
        SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(recibosImpresion.this, R.layout.res_facturacion, cursorInvoiceTMP, from, to);
        onServiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        onServiceList.setTextFilterEnabled(true);
        onServiceList.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
        onServiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter1, View myView1, final int myItemInt1, long mylng) {
                if (!onServiceList.isItemChecked(myItemInt1)) {
                    TextView txtId = (TextView) myView1.findViewById(R.id.productName);

                    Toast.makeText(getApplicationContext(), "Item " + txtId.getText().toString() + " deleted successfully", Toast.LENGTH_LONG).show();
                    // deleteProduct receives the displayed title, not the line id.
                    idbcon.deleteProduct(txtId.getText().toString());
                    totales();
                    onService();

                }
            }
        });
    }

    /**
     * When a hardware keyboard is attached, such as a barcode scanner acting as one, the input
     * method picker is shown along with a notice about the soft keyboard.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO) {
            // Do something if any physical keyboard available
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showInputMethodPicker();
            Toast.makeText(this, "Barcode Scanner detected. Please turn OFF Hardware/Physical keyboard to enable softkeyboard to function.",
                    Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Only clears the printer fields and stops the listener; the socket itself is closed in
     * onDestroy through closeBT.
     */
    @Override
    protected void onStop() {
        clearPrinterState();
        super.onStop();
    }

    // Also called directly after printing.
    private void clearPrinterState() {
        // Nulling the adapter and device makes the next findBT look them up again, and stopWorker
        // ends the listener loop at its next check.
        mBluetoothAdapter = null;
        mmDevice = null;
        workerThread = null;
        readBuffer = null;
        readBufferPosition = 0;
        counter = 0;
        stopWorker = true;
    }

    /**
     * Phone and tablet get different menus, chosen by the same isPhone flag as the layout.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (isPhone == 1) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.my, menu);
        } else {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.mnuservicios, menu);
        }
        return true;
    }

    /**
     * Handles the two menus: phone items open settings, backup, inventory and configuration
     * screens or clear data, while tablet items open printer setup or exit. Unhandled ids go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isPhone == 1) {

            int id = item.getItemId();
            if (id == R.id.mnuactualiza) {
                Intent i = new Intent(this, ActualizarEquipo.class);
                startActivity(i);
                return true;
            }
            if (id == R.id.mnuinicial) {
                Intent i = new Intent(this, CONF_MENU.class);
                startActivity(i);
                return true;
            }

            // These two items are consumed without any action.
            if (id == R.id.mnuorden) {
                return true;
            }
            if (id == R.id.mnuconsorden) {
                return true;
            }

            if (id == R.id.mnuBackUp) {
                startActivity(new Intent(this, SincronizarBK.class));
                return true;
            }
            if (id == R.id.mnuInventario) {
                startActivity(new Intent(this, INV_OP_M.class));
                return true;
            }

            if (id == R.id.mnuConfig) {
                Intent intent = new Intent(this, CONF_SYS.class);
                // Extras are passed as strings.
                intent.putExtra("isPhone", String.valueOf(isPhone));
                intent.putExtra("tipoBusiness", String.valueOf(tipoNegocio));
                startActivity(intent);
                return true;
            }

            if (id == R.id.mnucleardata) {
                validaDelete();
                return true;
            }

            // clearPreferences ends the process, so finish has effect only if clearing threw
            // before the kill.
            if (id == R.id.mnusalir) {
                clearPreferences();
                finish();
                return true;
            }
        } else {

            int id = item.getItemId();


            if (id == R.id.mnuPrintSetting) {
                Intent intent = new Intent(this, CONF_PRINTER_ZEBRA.class);
                startActivity(intent);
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
     * Closes the streams and socket if one is still open; failures are logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            closeBT();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void totales() {
        totalOrd = 0.00;
        totalTax = 0.00;
        Cursor consultai = INV_DB_A.total_general2(0);
        if (consultai.moveToFirst()) {
            do {
                totalOrd += Double.valueOf(consultai.getString(4));
                totalTax += Double.valueOf(consultai.getString(7));
            } while (consultai.moveToNext());
        }
        else {
            btnPagar.setEnabled(false);
            btnCreditCard.setEnabled(false);

        }
        consultai.close();
        // String.format without a locale uses the default one, which may write a decimal comma;
        // code that reads these views replaces it before parsing.
        totalSubs.setText(String.format("%.2f", totalOrd));
        totalTaxes.setText(String.format("%.2f", totalTax));
        totalOrder.setText(String.format("%.2f", totalOrd + totalTax));
        pendingPay.setText(String.format("%.2f", totalOrd + totalTax));
    }

    /**
     * Totals column 8 of saved "4201" records into totalConduce. It reuses the shared totalOrd
     * field, so it overwrites the running order subtotal.
     */
    private void totalesc() {
        totalOrd = 0.00;
        Cursor conduce = INV_DB_A.consulta_OPMfp("4201");
        if (conduce.moveToFirst()) {
            do {
                totalOrd += Double.valueOf(conduce.getString(8));
            } while (conduce.moveToNext());
        }
        totalConduce.setText(String.format("%.2f",totalOrd));
    }

    /**
     * Computes the same sum as totalesc, but over records in either sync status, and writes it to
     * totalOrder.
     */
    private void totalesConduce() {
        totalOrd = 0.00;
        Cursor conduce = INV_DB_A.consulta_OPM("Sincronizada", "No Sincronizada", "4201");
        if (conduce.moveToFirst()) {
            do {
                totalOrd += Double.valueOf(conduce.getString(8));
            } while (conduce.moveToNext());
        }
        totalOrder.setText(String.format("%.2f",totalOrd));
    }

    /**
     * Counts clients with status "A"; the count stays 0 when the cursor is empty.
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
     * Shows the visited count and, when there are clients, the visited share as an integer
     * percentage: 7 of 20 gives 35, and 1 of 3 gives 33 because of integer division. totalVis
     * keeps its earlier value when no orders are returned.
     */
    private void totalVisitados() {
        Cursor ordenes = INV_DB_A.consultaOrdenes();
        if (ordenes.moveToFirst()) {
            totalVis = ordenes.getCount();
        }

        ClieVis.setText(String.valueOf(totalVis));
        if (totalCli > 0) {
            int clieDev = totalVis * 100 / totalCli;
            ClieVid.setText(String.valueOf(clieDev));
        }
    }

    /**
     * Confirmation dialog for ending the route; continuing runs limpia, which ends the process.
     */
    private void validaSalida() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.termina_ruta);
        dialog.setTitle("Terminar Ruta");
        nosincronizado = (TextView) dialog.findViewById(R.id.txt3);
        Button btnContinuarView = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnRegresarView = (Button) dialog.findViewById(R.id.btnRegresa);

        btnRegresarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnContinuarView.setOnClickListener(new View.OnClickListener() {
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
     * Empties the order, temporary and GPS tables and clears the route status, then calls
     * clearPreferences, which clears shared preferences and the cache and kills the process, so
     * nothing in this app runs after it.
     */
    private void limpia() {
        idbcon.deleteORD_OP_D();
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_OP_M();
        idbcon.deleteORD_TP_M1();
        idbcon.deleteGPS();
        confdbcon.updateIniciada("");
        idbcon.updateStatus("");
        idbcon.updateEntry("");
        idbcon.updateClientesRutasTerminar("");

        if (isPhone == 1 && Sinc1 != null && statusView != null) {
            Sinc1.setText("");
            statusView.setText("");
        }

        clearPreferences();
    }

    /**
     * Builds a one-entry list with seller, position text, timestamp and status for posiciongps to
     * send; each call replaces orderList.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {
        orderList = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> order = new HashMap<String, String>();
        order.put("vendedorid", idVendedor);
        order.put("latitud", String.valueOf(latitud.getText()));
        order.put("longitud", String.valueOf(longitud.getText()));
        order.put("datetime", fechahora);
        order.put("nombre", nomVendedor);
        order.put("status", "iniciada");
        order.put("location", nomVendedor);
        order.put("fecha", fecha);
        orderList.add(order);
        return orderList;
    }

    /**
     * Stores the current coordinates as text with timestamp yy; idVendedor must be numeric, or
     * Integer.valueOf throws.
     */
    private void dataGPS() {
        String latStr = String.valueOf(latitud.getText());
        String lonStr = String.valueOf(longitud.getText());
        int idvendedor = Integer.valueOf(idVendedor);
        idbcon.insertGPS(idvendedor, latStr, lonStr, yy, nomVendedor, "0", "Ruta", "0", "Ruta");
    }

    /**
     * commit writes the cleared preferences synchronously, so they are on disk before killProcess
     * ends the process, whereas apply could lose them. Any exception skips the remaining steps,
     * including the kill.
     */
    private void clearPreferences() {
        try {
            SharedPreferences preferences = getSharedPreferences("clear_cache",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
            trimCache(this);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the whole cache directory, including the directory itself; errors are only logged.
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
     * Deletes depth first, removing the children and then the directory itself; for dir/a/b.txt it
     * removes b.txt, then a, then dir. The first failed delete stops the walk and returns false. A
     * plain file is simply deleted.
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
     * Confirmation dialog for clearing data; continuing deletes the history and then runs limpia,
     * which ends the process.
     */
    private void validaDelete() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ord_op_salir0);
        dialog.setTitle("Clear Data");
        Button btnRegresarView = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnContinuarView = (Button) dialog.findViewById(R.id.btnSeguir);

        btnRegresarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnContinuarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                idbcon.deleteHist();
                limpia();
            }
        });
        dialog.show();

    }

    /**
     * Dialog for assigning an employee to the reservation in reservacionesId: a list click fills
     * text0 and text1 with the employee name and id. The update button stores status "2"; continue
     * stores "1" after checking that a name was picked, then reloads both lists. Both pass the
     * time built in onCreate.
     */
    private void iniciaProceso() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.res_next);
        dialog.setTitle("What would you like to do?");
        Button btnRegresarView = (Button) dialog.findViewById(R.id.btnRegresa0);
        Button btnContinuarView = (Button) dialog.findViewById(R.id.btnSeguir);
        Button btnActualizar = (Button) dialog.findViewById(R.id.btnDelete);
        ListView listVend = (ListView) dialog.findViewById(R.id.listVend);
        final TextView vndedor = (TextView) dialog.findViewById(R.id.txt4);


        Cursor cursor = confdbcon.fetchVendedores();
        String[] from2 = new String[] { "_id", "vendedorid", "nombre", "status" };
        // SimpleCursorAdapter binds as many columns as there are view ids, so _id, vendedorid and
        // nombre are shown and status is not.
        int[] to2 = new int[] { R.id.cId, R.id.cId0, R.id.vNombre };
        SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(recibosImpresion.this, R.layout.listvendedores, cursor, from2, to2);
        listVend.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listVend.setTextFilterEnabled(true);
        listVend.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        listVend.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView, final int myItemInt, long mylng) {
                text0 = (TextView) myView.findViewById(R.id.vNombre);
                text1 = (TextView) myView.findViewById(R.id.cId0);
                vndedor.setText(text0.getText().toString());
            }
        });

        btnRegresarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnActualizar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "2", String.valueOf(time),text0.getText().toString(),text1.getText().toString());
            }
        });
        btnContinuarView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (vndedor.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please select an employee", Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1",String.valueOf(time), text0.getText().toString(),text1.getText().toString());
                    waitinglist(categoryId);
                    onService();
                }
            }
        });
        dialog.show();
    }

    /**
     * Feeds yData and xData to the pie chart. Each value gets an Entry with its index (5 at 0 for
     * "Hoy", 10 at 1, 15 at 2), and each label becomes an x value at the same index. Slice colours
     * come from three template palettes plus holo blue, used in that order.
     */
    private void addData() {
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        int i = 0;
        for (i = 0; i < yData.length; i++)
            yVals.add(new Entry(yData[i], i));
        ArrayList<String> xVals = new ArrayList<String>();
        i = 0;
        for (i = 0; i < xData.length; i++)
            xVals.add(xData[i]);
        //Graficando
        PieDataSet dataSet = new PieDataSet(yVals, ".");
        dataSet.setSliceSpace(1f);
        dataSet.setSelectionShift(3f);

        // add a lot of colors
        ArrayList<Integer> colors = new ArrayList<Integer>();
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

        // Clears any highlight and redraws with the new data.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /**
     * Returns true only for screens in the large size class or above that have one of the listed
     * densities. Smaller screens set isPhone to 1 and return false. A large screen with an
     * unlisted density, such as DENSITY_LOW, returns false without touching isPhone, so onCreate
     * still uses the tablet layout.
     */
    private static boolean isTabletDevice(Context context) {
        boolean device_large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE);

        DisplayMetrics metrics = new DisplayMetrics();
        Activity activity = (Activity) context;
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        if (device_large) {
            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_TV)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_400)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH)
            {
                return true;
            }
            else if (metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH)
            {
                return true;
            }
        } else {
            isPhone = 1;
            return false;
        }

        return false;
    }

    /**
     * Builds the order number. The stored counter plus one becomes num_op_t, and num_op_c joins
     * idVendedor, the year, the month (+1, since Calendar months start at 0), the day and num_op_t
     * without padding. Example: seller "12", month 3, day 7 and counter 7 give "12", the year,
     * "37", then "8". Temporary lines already under that number are then deleted, so the order
     * starts empty.
     */
    private void gNumero() {
        String item01;
        //Generar Secuencia del 1 al 9
        Cursor tipos = confdbcon.fetchTipos();
        item01 = tipos.getString(1);
        int item0 = Integer.valueOf(item01);
        int item2 = item0 + 1;
        num_op_t = String.valueOf(item2);
        //Generar Secuencia del Año, Mes y Dia
        final Calendar c4 = Calendar.getInstance();
        int year = c4.get(Calendar.YEAR);
        int month = c4.get(Calendar.MONTH);
        int day = c4.get(Calendar.DAY_OF_MONTH);
        // Kept for guardar's hour field.
        hourValue = c4.get(Calendar.HOUR_OF_DAY);

        num_op_c = idVendedor + year + (month + 1) + day + num_op_t;
        idbcon.deleteORD_TP_D(num_op_c);
    }

    /**
     * Gets the default Bluetooth adapter, asks the user to enable it when it is off, and picks the
     * paired device whose name equals printerName. When at least one device is paired, it calls
     * openBT and sets encontrado to 1 whether or not a name matched; opened then tells whether the
     * socket came up. With no paired devices, encontrado keeps its earlier value.
     */
    void findBT() {
        try {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mBluetoothAdapter == null) {
                Toast.makeText(getApplicationContext(), "No bluetooth adapter available", Toast.LENGTH_LONG).show();
                btnPagar.setEnabled(false);
                btnCreditCard.setEnabled(false);
            }

            if (!mBluetoothAdapter.isEnabled()) {
                // The enable request is started, and the search continues at once without waiting
                // for the user's answer.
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
                Toast.makeText(getApplicationContext(), "Encontado", Toast.LENGTH_LONG).show();
                openBT();
                encontrado = 1;
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado = 0;
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
            encontrado = 0;
        }
    }

    /**
     * Connects an RFCOMM socket to mmDevice with the serial port profile UUID, takes its streams
     * and starts the listener before marking opened. connect blocks the calling thread until it
     * succeeds or fails. Any failure leaves opened at 0 and closes and nulls the socket.
     */
    void openBT() throws IOException {
        try {

            // Standard SerialPortService ID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();

            beginListenForData();
            opened = 1;

        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(), "Unable to open bluetooth printer." + e.getMessage(), Toast.LENGTH_LONG).show();
            opened = 0;
            closeSocketQuietly();
        }
    }

    /**
     * Closes the socket without letting IOException escape, then nulls it so closeBT skips it.
     */
    private void closeSocketQuietly() {
        if (mmSocket != null) {
            try {
                mmSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mmSocket = null;
        }
    }


    /**
     * Starts a thread that polls the input stream and collects bytes up to each newline (byte 10),
     * posting each complete line to the UI thread as a toast. Example: the bytes O, K, 10 give
     * "Connectado : OK".
     */
    void beginListenForData() {
        try {
            // Created on the calling UI thread, so the runnables posted to it run there, where
            // toasts can be shown.
            final Handler handler = new Handler();

            // this is the ASCII code for a newline character
            final byte delimiter = 10;

            stopWorker = false;
            readBufferPosition = 0;
            readBuffer = new byte[1024];
            // The thread keeps this local reference, so clearPrinterState nulling readBuffer does
            // not take the array away from a running loop.
            final byte[] buffer = readBuffer;

            workerThread = new Thread(new Runnable() {
                public void run() {

                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {

                        try {

                            int bytesAvailable = mmInputStream.available();

                            if (bytesAvailable > 0) {

                                byte[] packetBytes = new byte[bytesAvailable];
                                mmInputStream.read(packetBytes);

                                for (int i = 0; i < bytesAvailable; i++) {

                                    byte b = packetBytes[i];
                                    if (b == delimiter) {

                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(buffer, 0, encodedBytes, 0,
                                                encodedBytes.length);
                                        final String data = new String(encodedBytes, StandardCharsets.US_ASCII);

                                        // Reset after copying, so the next line starts at the
                                        // beginning of the buffer; a newline with nothing before
                                        // it gives an empty line.
                                        readBufferPosition = 0;

                                        handler.post(new Runnable() {
                                            public void run() {
                                                Toast.makeText(getApplicationContext(), "Connectado : " + data, Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    }

                                    else {
                                        buffer[readBufferPosition++] = b;
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            // A read error ends the loop by setting the flag the loop tests.
                            stopWorker = true;
                        }
                    }
                }
            });
            workerThread.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
            btnPagar.setEnabled(false);
            btnCreditCard.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
            btnPagar.setEnabled(false);
            btnCreditCard.setEnabled(false);
        }
    }


    /**
     * Writes one receipt copy to mmOutputStream: business header, customer, invoice number, date,
     * employee, totals by payment mode and, for card sales, a card section whose footer depends on
     * cccopy. Text is encoded with getBytes' default charset.
     */
    void sendData() throws IOException {
        String businessDirection = businessAddress + ", " + businessState + ", " + businessCity;
        String thanks = "Thank you for your business...";

        String invoiceName = "Job Details";


        String customer1 = "CUSTOMER   : " + customer.getText().toString();
        String invoice1 = " INVOICE # : " + num_op_c;
        String date1 = "    DATE   : " + fechahora;
        String employe1 = "EMPLOYEE   : " + sellerName;

        String product = "Descripcion";

        String totals2 = totalOrder.getText().toString();
        totalTaxes.getText().toString();
        totalSubs.getText().toString();

        String cash;
        String change;

        // pagado 0 prints only the cash total, 1 adds the cash given and the change, and 2 prints
        // the total followed by the card section; the cash and change lines are blank unless
        // pagado is 1.
        if (pagado == 0) {
            totales = "Tax Included             Total Cash : " + totals2;
        }
        if (pagado == 1) {
            totales = "Tax Included           Total amount : " + totals2;
            cash = "                         Total cash : " + cashAmount;
            change = "                             Change : " + changeAmount;
        } else {
            cash = "";
            change = "";
        }
        if (pagado == 2) {
            totales = "Tax Included            Total amount : " + totals2;
            cash = "";
            change = "";
        }

        String printbCompany = businessName +"\n" ;
        String printbPhone = businessPhone +"\n";
        String printbDirection = businessDirection +"\n";
        String printThanks = thanks +"\n";
        String printInvoiceName = invoiceName +"\n";
        String printnl = " "+"\n";
        String printCorte = "_______________________________________________"+"\n";

        String printInvoice = invoice1 +"\n";
        String printDate = date1 +"\n";
        String printEmploye = employe1 +"\n";
        String printTotales = totales +"\n";
        String printCash = cash+"\n";
        String printChange = change+"\n";

        String printCustomer = customer1 +"\n";

        try {
            // Pauses the calling thread for 100 ms before writing.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        try {

            // A fixed block delimited by ^XA and ^XZ goes out before the plain-text lines.
            mmOutputStream.write(("^XA\n^FO50,50\n^ADN,36,20\n^FDZEBRA^FS\n" +
                    "^FO50,150\n" +
                    "^ADN,36,20\n" +
                    "^FDPROGRAMMING^FS\n" +
                    "^FO50,250\n" +
                    "^ADN,36,20^FDLANGUAGE^FS\n^XZ\n").getBytes());

            mmOutputStream.write(printbCompany.getBytes());
            mmOutputStream.write(printbDirection.getBytes());
            mmOutputStream.write(printbPhone.getBytes());
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printCustomer.getBytes());
            mmOutputStream.write(printInvoice.getBytes());
            mmOutputStream.write(printDate.getBytes());
            mmOutputStream.write(printEmploye.getBytes());
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printInvoiceName.getBytes());

            mmOutputStream.write(printCorte.getBytes());
            //Lineas en blanco
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(product.getBytes());
            mmOutputStream.write(product.getBytes());
            mmOutputStream.write(product.getBytes());
            mmOutputStream.write(product.getBytes());

            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printThanks.getBytes());
            mmOutputStream.write(printCorte.getBytes());
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printTotales.getBytes());

            //Comprobando Metodo de Pago
            if (pagado == 1) {
                mmOutputStream.write(printCash.getBytes());
                mmOutputStream.write(printChange.getBytes());
            }


            //CREDITO Y POR EL METODO DE CHECKOUT
            if (pagado == 2) {

                // Raised before the footer check below, so the first card copy sees 1. card, read
                // below for its last four digits, is the object built from the entered data in
                // validateCreditCard.
                cccopy++;
                mmOutputStream.write(printCorte.getBytes());
                mmOutputStream.write(printnl.getBytes());

                //Card Information
                String cardDigits = "Account  #           : XXXX-XXXX-XXXX-" + card.getLast4();
                String cardDigitsprint = cardDigits+"\n";

                String cardBrand = "Card Brand           : "+"\n";
                String customerCopy = "CUSTOMER COPY"+"\n";
                String customerMerchant = "MERCHANT COPY"+"\n";

                String authCode = "Approval #           : x146301916"+"\n";

                String signCustomer = "Customer signature"+"\n";

                mmOutputStream.write(cardDigitsprint.getBytes());
                mmOutputStream.write(cardBrand.getBytes());
                try {
                    String cardName = "Name                 : " + card.getName()+"\n";
                    mmOutputStream.write(cardName.getBytes());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Printer is not ready", Toast.LENGTH_LONG).show();
                    mmOutputStream.write(authCode.getBytes());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Printer is not ready", Toast.LENGTH_LONG).show();
                }

                mmOutputStream.write(printnl.getBytes());
                mmOutputStream.write(printCorte.getBytes());
                mmOutputStream.write(printnl.getBytes());
                //Cash flow
                String cashonly = "Authorized Amount(Credit Card)      : " + cardAmount;
                String printcashonly = cashonly +"\n";

                mmOutputStream.write(printcashonly.getBytes());
                mmOutputStream.write(printCorte.getBytes());

                // A split payment, where both amounts are positive, adds the cash part under the
                // card amount.
                if ((cashAmount > 0 ) && (cardAmount > 0 )) {
                    mmOutputStream.write(printnl.getBytes());
                    cashonly = "                               CASH : " + cashAmount;
                    printcashonly = cashonly +"\n";
                    mmOutputStream.write(printcashonly.getBytes());
                    mmOutputStream.write(printCorte.getBytes());
                }

                mmOutputStream.write(printnl.getBytes());
                mmOutputStream.write(printnl.getBytes());
                mmOutputStream.write(printnl.getBytes());
                mmOutputStream.write(printnl.getBytes());

                // The first card copy gets the signature line and the merchant label; later copies
                // get the customer label.
                if (cccopy == 1) {
                    mmOutputStream.write(printCorte.getBytes());
                    mmOutputStream.write(signCustomer.getBytes());
                    mmOutputStream.write(printnl.getBytes());
                    mmOutputStream.write(printnl.getBytes());

                    mmOutputStream.write(printnl.getBytes());
                    mmOutputStream.write(customerMerchant.getBytes());
                } else {
                    mmOutputStream.write(customerCopy.getBytes());
                }
            }



            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printnl.getBytes());
            // printbPhone already ends in a newline, so linePhn ends in two and a blank line
            // follows the phone number.
            String linePhone = "Location Phone # " + printbPhone;
            String lineWebSite = "Make your next appointment at www.booking.example"+"\n";
            String linePhn = linePhone+"\n";

            mmOutputStream.write(lineWebSite.getBytes());
            mmOutputStream.write(linePhn.getBytes());

            mmOutputStream.flush();
            mmOutputStream.write(printnl.getBytes());
            mmOutputStream.write(printnl.getBytes());
            // The cut sequence is written last, after the trailing blank lines.
            mmOutputStream.write(CORTAR_PAPEL);

            // Reached only when every write above succeeded.
            impreso = 1;

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Error printing, check bluetooth conexion", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Acts only when a socket exists: it stops the listener, closes both streams and the socket,
     * and resets the flags. On any exception, the socket field stays as it was and a toast is
     * shown.
     */
    void closeBT() throws IOException {
        if (mmSocket != null) {
            try {
                stopWorker = true;
                mmOutputStream.close();
                mmInputStream.close();
                mmSocket.close();
                mmSocket = null;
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
     * Dialog for adding items by code. Typing enables submit; once the field holds 12 or more
     * characters, each change looks the code up, adds the product with any current offer price and
     * clears the field. Submit looks up whatever is typed, at any length.
     */
    private void barcodeScan() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.barcodescan);
        dialog.show();

        barCode = (EditText) dialog.findViewById(R.id.barCode);
        detalle = (TextView) dialog.findViewById(R.id.txtDetail);
        Button btnRegresarView = (Button) dialog.findViewById(R.id.btnRegresa);

        btnSubmit = (Button) dialog.findViewById(R.id.btnSummit);
        btnSubmit.setEnabled(false);
        btnRegresarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        barCode.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including the clear below, which is why the lines after
                // barCode.setText reset the message and the button.
                btnSubmit.setEnabled(true);
                // Example: a 13-character code is first looked up at 12 characters; if no product
                // matches, "Product does not exist" shows until the 13th character triggers a new
                // lookup.
                if (s.length() > 11) {
                    cbarCode = INV_DB_A.barCode(barCode.getText().toString());
                    //Con Datos
                    if (cbarCode.moveToFirst()) {
                        // Code record columns: 5 is the description (also used as the name), 7 the
                        // price, 10 the tax rate and 11 the reference.
                        String descripcion = cbarCode.getString(5);
                        String precio = cbarCode.getString(7);
                        String tax = cbarCode.getString(10);
                        String referencia = cbarCode.getString(11);
                        String nombre = cbarCode.getString(5);

                        detalle.setText(descripcion);

                        //FUNCION DE PROMOCIONES
                        int productoId = Integer.valueOf(referencia);
                        Cursor c = idbcon.nfetchByOfertas(productoId);
                        // Same date and weekday offer rule as in waitinglist, but the offer price
                        // replaces the local precio string rather than a view.
                        if(c.moveToFirst()) {
                            String ofFrom = c.getString(2);
                            String ofTo = c.getString(3);
                            oprice = c.getDouble(4);
                            double ofPorc = c.getDouble(5);
                            String ofDay0 = c.getString(6);
                            String ofDay1 = c.getString(7);
                            String ofDay2 = c.getString(8);
                            String ofDay3 = c.getString(9);
                            String ofDay4 = c.getString(10);
                            String ofDay5 = c.getString(11);
                            String ofDay6 = c.getString(12);

                            //VALIDA FECHAS
                            try {
                                convertedDateFrom = dateFormat.parse(ofFrom);
                                convertedDateTo = dateFormat.parse(ofTo);
                                convertedDateToDay = dateFormat.parse(fecha);
                            } catch (ParseException e1) {
                                e1.printStackTrace();
                            }

                            if ((convertedDateFrom.equals(convertedDateToDay) |
                                    convertedDateFrom.before(convertedDateToDay)) &&
                                    (convertedDateTo.after(convertedDateToDay) |
                                            convertedDateTo.equals(convertedDateToDay))) {

                                //SACAR EL  DIA DE LA SEMANA
                                int dayOfWeek1 = calendar.get(Calendar.DAY_OF_WEEK);
                                switch (dayOfWeek1) {
                                    case 1:
                                        if(ofDay0.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                    case 2:
                                        if(ofDay1.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                    case 3:
                                        if(ofDay2.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                    case 4:
                                        if(ofDay3.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                    case 5:
                                        if(ofDay4.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                    case 6:
                                        if(ofDay5.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                    case 7:
                                        if(ofDay6.equals("1")){
                                            precio = String.valueOf(oprice);
                                            Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                        }
                                        break;
                                }
                            }
                        }

                        ppreciox = Double.valueOf(precio);
                        pname = nombre;
                        guardarServicios(ppreciox, pname, referencia, tax);
                        // Clearing the field fires this watcher again, which sets "Retriving
                        // data.." and enables submit; the next lines run after that call returns
                        // and overwrite both.
                        barCode.setText("");
                        detalle.setText("Successful");
                        // Tells guardar to refocus the scan field after the next save.
                        barcode = 1;
                        barCode.requestFocus();
                        btnSubmit.setEnabled(false);
                    } else { //Sin Datos
                        detalle.setText("Product does not exist");
                        barCode.requestFocus();
                        btnSubmit.setEnabled(false);
                    }
                } else {
                    detalle.setText("Retriving data..");
                }
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the field text as typed, so a code shorter than 12 characters can be
                // submitted by hand.
                cbarCode = INV_DB_A.barCode(barCode.getText().toString());
                if (cbarCode.moveToFirst()) {
                    String descripcion = cbarCode.getString(5);
                    String precio = cbarCode.getString(7);
                    String tax = cbarCode.getString(10);
                    String referencia = cbarCode.getString(11);
                    String nombre = cbarCode.getString(5);

                    detalle.setText(descripcion);

                    //FUNCION DE PROMOCIONES
                    int productoId = Integer.valueOf(referencia);
                    Cursor c = idbcon.nfetchByOfertas(productoId);
                    // Same date and weekday offer rule as the automatic lookup above.
                    if(c.moveToFirst()) {
                        String ofFrom = c.getString(2);
                        String ofTo = c.getString(3);
                        oprice = c.getDouble(4);
                        double ofPorc = c.getDouble(5);
                        String ofDay0 = c.getString(6);
                        String ofDay1 = c.getString(7);
                        String ofDay2 = c.getString(8);
                        String ofDay3 = c.getString(9);
                        String ofDay4 = c.getString(10);
                        String ofDay5 = c.getString(11);
                        String ofDay6 = c.getString(12);

                        //VALIDA FECHAS
                        try {
                            convertedDateFrom = dateFormat.parse(ofFrom);
                            convertedDateTo = dateFormat.parse(ofTo);
                            convertedDateToDay = dateFormat.parse(fecha);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }

                        if ((convertedDateFrom.equals(convertedDateToDay) |
                                convertedDateFrom.before(convertedDateToDay)) &&
                                (convertedDateTo.after(convertedDateToDay) |
                                        convertedDateTo.equals(convertedDateToDay))) {

                            //SACAR EL  DIA DE LA SEMANA
                            int dayOfWeek1 = calendar.get(Calendar.DAY_OF_WEEK);
                            switch (dayOfWeek1) {
                                case 1:
                                    if(ofDay0.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 2:
                                    if(ofDay1.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 3:
                                    if(ofDay2.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 4:
                                    if(ofDay3.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 5:
                                    if(ofDay4.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 6:
                                    if(ofDay5.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                                case 7:
                                    if(ofDay6.equals("1")){
                                        precio = String.valueOf(oprice);
                                        Toast.makeText(getApplicationContext(), "Service on Sales for : "+oprice, Toast.LENGTH_LONG).show();
                                    }
                                    break;
                            }
                        }
                    }

                    ppreciox = Double.valueOf(precio);
                    pname = nombre;
                    guardarServicios(ppreciox, pname, referencia, tax);

                    // The clear fires the watcher, so detalle and the submit button are set again
                    // after it.
                    barCode.setText("");
                    detalle.setText("");
                    barCode.requestFocus();
                    btnSubmit.setEnabled(false);
                } else {
                    barCode.setText("");
                    detalle.setText("Product does not exist");
                    barCode.requestFocus();
                    btnSubmit.setEnabled(false);
                }
            }
        });
    }


    /**
     * Opens the payment dialog. Amounts and card fields are reset, the amount due is the order
     * total less any paid amount, and watchers on the cash and card number fields set pagado and
     * the continue button. Continue saves cash sales at once; card sales need a network
     * connection, all card fields filled and a card that validateCard accepts.
     */
    private void validateCreditCard() throws AuthenticationException {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.creditcardform);
        pagado = 0;
        nosincronizado = (TextView) dialog.findViewById(R.id.txt3);
        creditCardValue = (EditText) dialog.findViewById(R.id.ccValor);
        mcashPayment = (EditText) dialog.findViewById(R.id.cashPayment);
        errortxt = (TextView) dialog.findViewById(R.id.txt10);
        mcardNumber = "";
        mcardMonth = "";
        mcardYear = "";
        mcardCVC = "";
        cashAmount = 0.00;
        amountDue = 0.00;
        changeAmount = 0.00;
        cardAmount = 0.00;
        // An empty paid view counts as 0; otherwise its text must parse as a double.
        if (totalPaid.getText().toString().equals("")){
            paidAmount =0.00;
        } else {
            paidAmount = Double.valueOf(totalPaid.getText().toString());
        }
        // The comma written by the default-locale format is replaced so that Double.valueOf can
        // parse the total.
        totalAmount = Double.valueOf(totalOrder.getText().toString().replace(',', '.'));
        dialog.setTitle("TOTAL AMOUNT : "+ String.format("%.2f", totalAmount-paidAmount));
        creditCardValue.setText("0.00");

        mcashPayment.setText("");
        mcashPayment.setHint(String.format("%.2f", (totalAmount-paidAmount)));

        // The card amount field is display only, filled by the cash watcher.
        creditCardValue.setEnabled(false);
        cardNumber = (EditText) dialog.findViewById(R.id.ccNumber);
        cardMonth = (EditText) dialog.findViewById(R.id.ccMonth);
        cardYear = (EditText) dialog.findViewById(R.id.ccYear);
        cardCVC = (EditText) dialog.findViewById(R.id.ccCVC);
        // Card fields start disabled and are enabled by the cash watcher when the cash entered is
        // less than the amount due.
        cardNumber.setEnabled(false);
        cardMonth.setEnabled(false);
        cardYear.setEnabled(false);
        cardCVC.setEnabled(false);


        btnContinuarView = (Button) dialog.findViewById(R.id.btnRegresa0);
        btnRegresarView = (Button) dialog.findViewById(R.id.btnRegresa);

        btnRegresarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mcashPayment.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with 50.00 due: cash of 60 gives change of 10.00 and pagado 1, with
                // continue enabled. Cash of 20 gives a card charge of 30.00, enables the card
                // fields and disables continue until a card number is typed. Cash of 50 reaches
                // the last branch and sets pagado to 0. An empty field also means pagado 0.
                if (!mcashPayment.getText().toString().equals("")) {

                    cashAmount = Double.valueOf(mcashPayment.getText().toString());
                    // Amounts are rounded to cents by formatting with "%.2f" and parsing back.
                    // Double.valueOf expects a dot as the decimal separator, so the format uses
                    // Locale.US.
                    amountDue = Double.valueOf(String.format(Locale.US, "%.2f", (totalAmount - paidAmount)));
                    changeAmount = Double.valueOf(String.format(Locale.US, "%.2f", (cashAmount - amountDue)));
                    cardAmount = Double.valueOf(String.format(Locale.US, "%.2f", (amountDue - cashAmount)));
                    if (cashAmount > amountDue) {
                        pagado = 1;
                        dialog.setTitle("TOTAL AMOUNT : " + String.format("%.2f", (totalAmount - paidAmount)) + " Change : " + changeAmount);
                        creditCardValue.setText("");
                        btnContinuarView.setEnabled(true);
                        btnContinuarView.setTextColor(Color.parseColor("#ff23c6c8"));
                    } else if (cashAmount < amountDue) {
                        // This branch leaves pagado unchanged; typing a card number then sets it
                        // to 2.
                        dialog.setTitle("TOTAL AMOUNT : " + String.format("%.2f", (totalAmount - paidAmount)) + " Card Charge : " + cardAmount);
                        creditCardValue.setText(String.valueOf(cardAmount));
                        btnContinuarView.setEnabled(false);
                        cardNumber.setEnabled(true);
                        cardMonth.setEnabled(true);
                        cardYear.setEnabled(true);
                        cardCVC.setEnabled(true);
                        btnContinuarView.setTextColor(Color.parseColor("#AB818181"));
                    } else if (cashAmount == 0) {
                        // Reached only when both the cash and the amount due are 0; a positive
                        // amount due with cash of 0 takes the branch above.
                        pagado = 2;
                        dialog.setTitle("TOTAL AMOUNT : " + String.format("%.2f", (totalAmount - paidAmount)) + " Card Charge : " + cardAmount);
                        creditCardValue.setText(String.valueOf(cardAmount));
                        btnContinuarView.setEnabled(false);
                        cardNumber.setEnabled(true);
                        cardMonth.setEnabled(true);
                        cardYear.setEnabled(true);
                        cardCVC.setEnabled(true);
                        btnContinuarView.setTextColor(Color.parseColor("#AB818181"));
                    }
                    else {
                        btnContinuarView.setEnabled(true);
                        btnContinuarView.setTextColor(Color.parseColor("#ff23c6c8"));
                        dialog.setTitle("TOTAL AMOUNT : " + String.format("%.2f", (totalAmount - paidAmount)));
                        creditCardValue.setText("");
                        pagado = 0;
                    }
                } else {
                    btnContinuarView.setEnabled(true);
                    btnContinuarView.setTextColor(Color.parseColor("#ff23c6c8"));
                    dialog.setTitle("TOTAL AMOUNT : " + String.format("%.2f", (totalAmount - paidAmount)));
                    creditCardValue.setText("");
                    pagado = 0;
                }
            }
        });

        cardNumber.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                errortxt.setVisibility(View.INVISIBLE);
                // Any non-empty card number selects card payment and enables continue; clearing it
                // disables continue but leaves pagado at 2.
                if (!cardNumber.getText().toString().equals("")) {
                    btnContinuarView.setEnabled(true);
                    btnContinuarView.setTextColor(Color.parseColor("#ff23c6c8"));
                    pagado = 2;
                } else {
                    btnContinuarView.setEnabled(false);
                    btnContinuarView.setTextColor(Color.parseColor("#AB818181"));
                }
            }
        });



        mcashPayment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        btnContinuarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cash paths save through guardarServicios and switch to the paid screen only
                // if guardado shows that the save succeeded.
                if (pagado == 0 ) {
                    try {
                        guardarServicios();

                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    if (guardado == 1) {
                        dialog.dismiss();
                        pantallaPagado();
                    }
                }

                if (pagado == 1) {
                    try {
                        guardarServicios();
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    if (guardado == 1) {
                        dialog.dismiss();
                        pantallaPagado();
                    }
                }

                if (pagado == 2) {

                    // activeNetwork was read once in onCreate, so this check reflects connectivity
                    // when the screen opened.
                    isConnected = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

                    if (isConnected){
                        // Reset values
                        mcardNumber = "";
                        mcardMonth = "";
                        mcardYear = "";
                        mcardCVC = "";
                        mcardNumber = cardNumber.getText().toString();
                        mcardMonth = cardMonth.getText().toString();
                        mcardYear = cardYear.getText().toString();
                        mcardCVC = cardCVC.getText().toString();

                        // Fields are checked in order and only the first empty one is reported;
                        // focus moves to it, except for the card number.
                        if (mcardNumber.equals("")){
                            Toast.makeText(getApplicationContext(), "Please fill card Number", Toast.LENGTH_SHORT).show();
                        } else if (mcardMonth.equals("")){
                            Toast.makeText(getApplicationContext(), "Please fill card Expiration Month", Toast.LENGTH_SHORT).show();
                            cardMonth.requestFocus();
                        } else if (mcardYear.equals("")){
                            Toast.makeText(getApplicationContext(), "Please fill card Expiration Year", Toast.LENGTH_SHORT).show();
                            cardYear.requestFocus();
                        } else if (mcardCVC.equals("")){
                            Toast.makeText(getApplicationContext(), "Please fill card Security Code", Toast.LENGTH_SHORT).show();
                            cardCVC.requestFocus();
                        } else {
                            // The dialog switches to the processing layout. The Card is built next
                            // from the saved entries, and Integer.valueOf on the month or year
                            // throws NumberFormatException for non-numeric text.
                            dialog.setContentView(R.layout.creditcardformprocessing);
                            txtSMS = (TextView) dialog.findViewById(R.id.txt3);
                            txtPRINTING = (TextView) dialog.findViewById(R.id.txt4);
                            btnRegresarProcessing = (Button) dialog.findViewById(R.id.btnRegresa);
                            btnRegresarPrint = (Button) dialog.findViewById(R.id.btnRegresa0);

                            // Build the card from the entered data before validating it
                            card = new Card(mcardNumber, Integer.valueOf(mcardMonth), Integer.valueOf(mcardYear), mcardCVC);

                            // [BEGIN] validation
                            card.validateNumber();
                            card.validateCVC();
                            card.validateExpiryDate();

                            // A card that fails validateCard shows "Declined" and a back button
                            // that reopens a fresh payment dialog. A card that passes only shows
                            // the token message, and no save runs from this handler.
                            if(!card.validateCard()){
                                txtSMS.setText("Declined");
                                btnRegresarProcessing.setVisibility(View.VISIBLE);
                                btnRegresarProcessing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        try {
                                            validateCreditCard();
                                        } catch (AuthenticationException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                txtSMS.setText("Unable to create token");
                            }
                        }
                    } else {
                        errortxt.setVisibility(View.VISIBLE);
                        errortxt.setText("Internet connection is not available!");
                        Toast.makeText(getApplicationContext(), "Internet connection is not available!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        dialog.show();
    }

    // [BEGIN] Create charge on the server.
    public void chargeCustomer(Token token) {
        // Builds the charge fields (amount in cents, currency, a description with the order
        // number, and the token id), then saves the order and opens the paid screen in
        // onPostExecute. The background step returns null at once, so the save runs on the UI
        // thread just after the task starts. Example: 19.99 * 100 is 1998.9999..., which rounds to
        // 1999 cents.
        final Map<String, Object> chargeParams = new HashMap<String, Object>();
        // Amount in cents, rounded to the nearest cent: 20.00 gives 2000.
        chargeParams.put("amount", (int) Math.round(cardAmount*100) );
        chargeParams.put("currency", "usd");
        chargeParams.put("description", businessName+" Ref#"+num_op_c);
        chargeParams.put("card", token.getId());

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPostExecute(Void result) {
                try {
                    txtPRINTING.setVisibility(View.VISIBLE);

                    creditCardFullPaid = true;
                    btnContinuarView.setEnabled(false);

                    try {
                        guardarServicios();
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    if (guardado == 1) {
                        dialog.dismiss();
                        pantallaPagado();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    // An exception while updating the processing views shows the decline message,
                    // resets pagado and sets declined; save failures are already caught above.
                    txtSMS.setText("Your card was declined.");
                    btnRegresarProcessing.setVisibility(View.VISIBLE);
                    btnRegresarProcessing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            try {
                                validateCreditCard();
                            } catch (AuthenticationException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    pagado = 0;
                    declined = 1;
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
    }

    /**
     * Replaces the whole content view with the paid summary, so views from the order layout are no
     * longer on screen. The print button calls cashPayment with pagado, which prints two copies
     * after a card sale, or opens printer setup when printerName is "0".
     */
    private void pantallaPagado() {
        setContentView(R.layout.invoiceserviciospagado);
        TextView t1 = (TextView) findViewById(R.id.t1);//Total
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        TextView txt2 = (TextView) findViewById(R.id.txt2);
        TextView txt3 = (TextView) findViewById(R.id.txt3);
        TextView txtText1 = (TextView) findViewById(R.id.txtText1);
        TextView txtText2 = (TextView) findViewById(R.id.txtText2);
        TextView txtText3 = (TextView) findViewById(R.id.txtText3);
        btnRegresarPrint = (Button) findViewById(R.id.butPrint);
        Button btnRegresarOpciones = (Button) findViewById(R.id.butReturn);
        if (!printerName.equals("0")) {
            btnRegresarPrint.setText(printerName);
            btnRegresarPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        cashPayment(pagado);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            btnRegresarPrint.setText("Press to printer setup");
            btnRegresarPrint.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getApplicationContext(), "Regrese", Toast.LENGTH_LONG).show();
                }
            });
        }
        // Example with 50.00 due and 60 in cash: Total Sale 50.00, Cash 60.00, Change 10.00.
        if (cashAmount > amountDue) {
            t1.setText("TOTAL SALE : " + String.format("%.2f", (totalAmount - paidAmount)));
            txt1.setText("Total Sale");
            txtText1.setText(String.format("%.2f", (totalAmount - paidAmount)));
            txt2.setText("Cash");
            txtText2.setText(String.format("%.2f", cashAmount));
            txt3.setText("Change");
            txtText3.setText(String.format("%.2f", changeAmount));
            txtText3.setTextColor(Color.parseColor("#FFFFD22A"));
        } else if (cashAmount < amountDue) {
            // Card or split sale: shows the card amount and "approved", plus the cash part when
            // there was one.
            t1.setText("TOTAL SALE : " + String.format("%.2f", (totalAmount - paidAmount)));
            txtText1.setText(String.format("%.2f", (cardAmount)));
            txt2.setText("Status");
            txtText2.setText("approved");
            txt3.setVisibility(View.INVISIBLE);
            txtText3.setVisibility(View.INVISIBLE);
            if (cashAmount > 0) {
                txt3.setVisibility(View.VISIBLE);
                txtText3.setVisibility(View.VISIBLE);
                txt3.setText("Cash");
                txtText3.setText(String.format("%.2f", (cashAmount)));
            }
        } else if (cashAmount == 0) {
            // Reached only when both the cash and the amount due are 0.
            t1.setText("TOTAL SALE : " + String.format("%.2f", (totalAmount - paidAmount)));
            txt1.setText("Cash Charge");
            txtText1.setText(String.format("%.2f", (totalAmount - paidAmount)));
            txt2.setVisibility(View.INVISIBLE);
            txt3.setVisibility(View.INVISIBLE);
            txtText2.setVisibility(View.INVISIBLE);
            txtText3.setVisibility(View.INVISIBLE);
        } else {
            // Cash equal to a positive amount due ends here.
            t1.setText("TOTAL SALE : " + String.format("%.2f", (totalAmount - paidAmount)));
            txtText1.setText("222");
        }

        btnRegresarOpciones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Downloads the vendor's inventory on a background thread, then in onPostExecute inserts each
     * JSON item into the inventory table. It then marks the route started with updateIniciada("1")
     * and closes the progress dialog, even when parsing failed. Progress shows 50 before the
     * download, 75 after it and 100 from the first row on.
     */
    private class JSONParseInventario extends AsyncTask <String, String, JSONObject> {

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            progress.setMessage("Updating products list....");
            progress.setProgress(50);
            progress.show();

        }

        @Override
        protected JSONObject doInBackground(String... modelos) {
            JSONParser jParser = new JSONParser();
            // Getting JSON from URL
            url = "https://market.example/calipso/sinc_inv.php?id=" + vendorid;
            return jParser.getJSONFromUrl(url);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            progress.setProgress(75);

            try {
                // Items sit under the "inicial" key, and each must carry every field read below.
                android_inv = json.getJSONArray(TAG_OS);

                for (int i = 0; i < android_inv.length(); i++) {
                    JSONObject c = android_inv.getJSONObject(i);
                    // Storing each json item values in variable
                    String pid = c.getString("pid");
                    String cid = c.getString("cid");
                    String vendorid = c.getString("vendorid");
                    String title = c.getString("title");
                    String stock = c.getString("stock");
                    String price1 = c.getString("price1");
                    String price2 = c.getString("price2");
                    String price3 = c.getString("price3");
                    String price4 = c.getString("price4");
                    String price5 = c.getString("price5");
                    String price6 = c.getString("price6");
                    String price7 = c.getString("price7");
                    String price8 = c.getString("price8");
                    String tax_rate = c.getString("tax_rate");
                    String product_id = c.getString("product_id");
                    String product_type = c.getString("product_type");
                    String min_order = c.getString("min_order");
                    String max_order = c.getString("max_order");
                    String case_pack = c.getString("case_pack");
                    String gift_quantity = c.getString("gift_quantity");
                    String gift_quantity2 = c.getString("gift_quantity");

                    int idpid = Integer.parseInt(pid);
                    int idcid = Integer.parseInt(cid);
                    int idvendorid = Integer.parseInt(vendorid);
                    int stockTotal = Integer.parseInt(stock);
                    double precioInventario = Double.valueOf(price1.trim());
                    double precioInventario2 = Double.valueOf(price2.trim());
                    double precioInventario3 = Double.valueOf(price3.trim());
                    double precioInventario4 = Double.valueOf(price4.trim());
                    double precioInventario5 = Double.valueOf(price5.trim());
                    double precioInventario6 = Double.valueOf(price6.trim());
                    double precioInventario7 = Double.valueOf(price7.trim());
                    double precioInventario8 = Double.valueOf(price8.trim());
                    double precioInventario9 = Double.valueOf("0.00".trim());
                    double ttax = Double.valueOf(tax_rate.trim());
                    int min_order2 = Integer.parseInt(min_order);
                    int max_order2 = Integer.parseInt(max_order);
                    int casepack1 = Integer.parseInt(case_pack);
                    int gift_quantity1 = Integer.parseInt(gift_quantity);
                    int gift_quantity21 = Integer.parseInt(gift_quantity2);
                    // price8 fills two price slots, the ninth price is always 0, and the last two
                    // text fields are "0".
                    idbcon.insertInv(idpid, idcid,
                            idvendorid, title,
                            stockTotal, precioInventario,
                            precioInventario2, precioInventario3,
                            ttax, product_id,
                            product_type, min_order2, max_order2, casepack1, gift_quantity1, gift_quantity21,
                            precioInventario4, precioInventario5,
                            precioInventario6, precioInventario7,
                            precioInventario8, precioInventario8, precioInventario9, "0", "0");
                    progress.setProgress(100);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            confdbcon.updateIniciada("1");
            progress.dismiss();
        }
    }

    /**
     * Posts the seller's position list to the GPS endpoint for vendorid. doInBackground returns
     * the response's success value as text, and onPostExecute closes the dialog and, unless that
     * value is 1, shows a toast with the data that was sent.
     */
    class posiciongps extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            pDialog = new ProgressDialog(recibosImpresion.this);

            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);

            pDialog.show();

        }

        @Override
        protected String doInBackground(String... params) {
            getAllOrder();
            List<NameValuePair> params1 = new ArrayList<NameValuePair>();
            // The list travels in its toString form, such as [{status=iniciada, fecha=..., ...}],
            // in an "array" form field; HashMap key order is not fixed.
            params1.add(new BasicNameValuePair("array",orderList.toString()));

            String urlGps = URL_GPS + vendorid;

            JSONObject json = CustomHttpClient.makeHttpRequest(urlGps,"POST",params1);
            Log.d("Create Response", json.toString());
            // check for success tag
            try {
                // A missing success or message key sets success to 0, which onPostExecute reports.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);
            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }

            return success+"";
        }

        @Override
        protected void onPostExecute(String message) {
            // The parameter named message holds the returned success text, not the message field.
            pDialog.dismiss();
            if (Integer.parseInt(message) != 1) {
                pDialog.dismiss();
                Toast.makeText(getApplicationContext(),
                        "No se pudo establecer conexion con el servidor "+orderList,
                        Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Grid adapter for category cells: one cell per CONTENT entry, each showing the shared icon,
     * the category name and its id. getItem and getItemId both return the position.
     */
    public class ImageAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private int mItemHeight = 0;
        private int mNumColumns = 0;
        private RelativeLayout.LayoutParams mImageViewLayoutParams;
        public  boolean itemAtPos0Clicked = false;

        public ImageAdapter() {
            // Get an instance of LayoutInflater
            mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mImageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }

        /**
         * Never 0, since onCreate gives CONTENT a "No available" entry when there are no
         * categories.
         */
        public int getCount() {
            return CONTENT.length;
        }

        /**
         * set number of grid columns
         */
        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        /**
         * get number of grid columns
         * */
        public int getNumColumns() {
            return mNumColumns;
        }

        /**
         * setItemHeight
         */
        public void setItemHeight(int height) {
            // Skips rebuilding the params and refreshing the grid when the height is unchanged;
            // otherwise, notifyDataSetChanged makes the next getView calls apply new params with
            // that height.
            if (height == mItemHeight) {
                return;
            }
            mItemHeight = height;
            mImageViewLayoutParams =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mItemHeight);
            notifyDataSetChanged();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Get a View that displays the data at the specified position in the data set
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Inflates a cell only when there is no view to recycle.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.cat_item, null);
            }

            // cover, title and titleid are activity fields, so after binding they refer to the
            // last cell drawn.
            cover = (ImageView) convertView.findViewById(R.id.cover);
            title = (TextView) convertView.findViewById(R.id.title);
            titleid = (TextView) convertView.findViewById(R.id.titleid);
            cover.setLayoutParams(mImageViewLayoutParams);
            if (cover.getLayoutParams().height != mItemHeight) {
                cover.setLayoutParams(mImageViewLayoutParams);
            }

            // ICONS has one entry, so every cell gets index 0. CONTENT and CONTENTID share a
            // length, so for valid positions the modulo leaves the position unchanged.
            cover.setImageResource(ICONS[position % ICONS.length]);
            title.setText(CONTENT[position % CONTENT.length]);
            titleid.setText(CONTENTID[position % CONTENTID.length]);
            return convertView;
        }

        /**
         * Reports that not every cell is enabled, though BaseAdapter's default isEnabled still
         * returns true for each position.
         */
        public boolean areAllItemsEnabled() {
            return false;
        }
    }
}
