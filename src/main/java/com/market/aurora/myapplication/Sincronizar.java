/*
 * Checks the device and network, counts pending local records (orders, returns, client changes and
 * receivable receipts), and on a button press posts each kind to a remote endpoint as a list of
 * string maps. Each kind has a builder method that reads rows from the local database helpers into
 * a list field, and an AsyncTask of the same or a related name that calls the builder in
 * doInBackground, posts the list's toString under "array", and reads "success" and "message" from
 * the reply. On success, some tasks mark local rows as sent and start the next task: orders lead
 * to order details, then GPS, then localizaDistribucion. Returns lead to return details, receipts
 * to receipt details, and new clients to users and then rutas_op_d. The tasks share the list
 * fields, the success and message fields, the retry counter intenta, syncStatus, sinc00 and the
 * progress dialog fields.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sincronizar extends Activity {

	/**
	 * Settings columns 1, 3, 2 and 5, read from the first settings row in onCreate; getOrder2
	 * copies them into its single payload map.
	 */
	String businessName;
	String businessCity;
	String businessAddress;
	String businessPhone;
	/**
	 * Settings columns 6, 7 and 14; nomVendedor and idVendedor also go into getOrder2's map.
	 */
	String nomVendedor, idVendedor, tipoNegocio;
	/**
	 * Filled by getConnected from the array named by TAG_OS in the ping reply; each element's
	 * "aid" decides whether the sync button stays enabled.
	 */
	JSONArray android_2 = null;
	/**
	 * btnProcesa can be disabled by the memory, storage and network checks in onCreate, by
	 * executeReq, pingRequest and getConnected, and by its own click; btnProcesaRespaldo opens
	 * SincronizarBK with no checks.
	 */
	private Button btnProcesa, btnRegresa, btnProcesaRespaldo;
	TextView nosincronizado;
	TextView cantSyn, devSinc, cliSinc, cliNuevoSinc, recibosCxc;
	TextView conType;
	/**
	 * URL_ORD_OP_M receives the master lists of orders, returns and both kinds of receipt;
	 * URL_ORD_OP_D receives the order, return and receivable detail lists.
	 */
	private String URL_ORD_OP_M = "https://www.service.example/sync/ordopm.php";
	private String URL_ORD_OP_D = "https://www.service.example/sync/ordopd.php";
	private String URL_GPS = "https://www.service.example/sync/gps.php";
	private String URL_VENDOR_USERS = "https://www.service.example/sync/vendor_users.php";
	/**
	 * Posted as is, with nothing after the trailing "?"; the client changes go in the POST body.
	 */
	private String URL_USERS_UPDATE = "https://www.service.example/sync/users_update.php?";
	private String URL_USERS = "https://www.service.example/sync/users.php";
	private String URL_RUTASOPD = "https://www.service.example/sync/rutasopd.php";
	private String URL_RECOPM = "https://www.service.example/sync/recopm.php";
	private String URL_RECOPD = "https://www.service.example/sync/recopd.php";
	/**
	 * GPS_ posts to this prefix with id appended to it; localizaDistribucion reassigns URL_OPMM to
	 * itself plus id before posting.
	 */
	private static String gps_ = "https://www.tracking.example/php/updatefacopm.php?vendorid=";
	private String URL_OPMM = "https://www.tracking.example/php/gpsdistribucion.php?id=";

	private static String ordn;
	/**
	 * Set to "true" by getConnected when its fetch throws.
	 */
	String errorVar = "falso";
	JSONObject jsonPing = null;
	/**
	 * Each task shows and dismisses its own field, except that ORD_OP_M and CXC_OP_M share pDialog
	 * and GPS, GPS_ and users_update share gDialog; each dismisses whatever the field holds when
	 * it finishes.
	 */
	private ProgressDialog mDialog,  aDialog, bDialog, cDialog, dDialog, eDialog, fDialog, gDialog, hDialog, iDialog, jDialog, kDialog, lDialog, nDialog, pDialog;
	/**
	 * Keys read from every server reply; if either is missing, the task treats the reply as
	 * success 0.
	 */
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_MESSAGE = "message";
	private static final String TAG_OS = "inicial";
	private static final String TAG_O = "nada";
	TextView conRemota, disDisp, ramDisp;
	/**
	 * Each of REC_OP_M, ORD_OP_M, getOrder2, users_update and rutas_op_d assigns a new list here,
	 * so the field holds whichever ran last; users_update and rutas_op_d tasks keep the returned
	 * list in a local so they mark exactly the rows they sent.
	 */
	ArrayList<HashMap<String, String>> orderList;
	ArrayList<HashMap<String, String>> opdList;
	ArrayList<HashMap<String, String>> gpsList;
	ArrayList<HashMap<String, String>> recibosListCxc;
	ArrayList<HashMap<String, String>> recibosListCxcDetalles;
	ArrayList<HashMap<String, String>> devopdList;
	ArrayList<HashMap<String, String>> userList ;
	ArrayList<HashMap<String, String>> userUpList ;
	ArrayList<HashMap<String, String>> devList;
	ArrayList<HashMap<String, String>> opmList;
	ArrayList<HashMap<String, String>> recibosList;
	/**
	 * Pairs of {document id, status text to write}, filled while the order and return lists are
	 * built and used only after a success 1 reply.
	 */
	ArrayList<String[]> opmEnviadas, devEnviadas;
	/**
	 * Written by every task's doInBackground on a worker thread; onPostExecute works from the
	 * string the task returns, not from this field.
	 */
	int success = 0;
	String message = "";
	/**
	 * Status filter for the pending-orders cursor counted in onCreate.
	 */
	String statusR = "0";
	String connectionResult = "0";
	private INV_DB_A idbcon;
	private CONF_DB_A confdbcon;
	private CLI_DB_A Cdbcon;
	TelephonyManager TelephonManager;
	myPhoneStateListener pslistener;
	String localTime, fecha, id, imp_inc;
	double latitud, longitud, orderTotal;
	/**
	 * syncStatus is 1 after the last success and 0 after a failure; synCount becomes 1 when
	 * returns, client changes or receipts are pending, and the click handler needs it to start
	 * DEV_OP_M.
	 */
	int syncStatus = 0, canSinc = 0, devCount = 0, synCount = 0;
	ConnectionDetector1 connectionDetector;
	String storeId;
	/**
	 * Status codes passed to the client queries; users_update and rutas_op_d set a client back to
	 * "0" once its change is accepted.
	 */
	String  statusClientes = "1" ,  statusClientesUpdate = "2"; 
	Boolean isInternetPresent = false;
	/**
	 * Set by myPhoneStateListener: SignalStrength ends up in dBm, SignalData is the reported bit
	 * error rate.
	 */
	public  int SignalStrength = 0;
	public  int SignalData = 0;
	boolean isConnected, isWiFi;
	final String name = "Prueba";
	/**
	 * intenta counts consecutive retries and is shared by every task that reads it; sinc00 counts
	 * successful steps and is reset to 0 on each click.
	 */
	int intenta = 0, sinc00 = 0;
	/**
	 * Opened in onCreate; the click handler tests them, and CXC_OP_M and CXC_OP_D iterate them to
	 * build their lists.
	 */
	Cursor cursorReciboscxc = null, cursorRecibosDet = null;
	List<NameValuePair> paramscxc = new ArrayList<NameValuePair>();

	/**
	 * Checks memory, storage and the network, shows pending counts, and wires the three buttons;
	 * any failed check leaves btnProcesa disabled. The listeners reuse cursors opened here.
	 */
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sincroniza);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The application object must be a GlobalClass; id taken from it is the vendor id sent by
		// getOrder2 and GPS_ and appended to their URLs.
		final GlobalClass globalVariable = (GlobalClass)getApplicationContext();


			nosincronizado = (TextView) findViewById(R.id.txtSinc);
			btnRegresa = (Button) findViewById(R.id.btnRegresa);
			btnProcesa = (Button) findViewById(R.id.btnProcesa);
			btnProcesaRespaldo = (Button) findViewById(R.id.btnProcesaRespaldo);
			conType = (TextView) findViewById(R.id.txtCon);
			ramDisp = (TextView) findViewById(R.id.txtRam);
			disDisp = (TextView) findViewById(R.id.txtStorage);
			conRemota = (TextView) findViewById(R.id.txtCon1);
			cantSyn = (TextView) findViewById(R.id.txtSincQ);
			devSinc = (TextView) findViewById(R.id.txtSincP);
			cliSinc = (TextView) findViewById(R.id.txtCliSinc);
			cliNuevoSinc = (TextView) findViewById(R.id.txtCliNueSinc);
			recibosCxc = (TextView) findViewById(R.id.txtRecibos);
			// The caller must pass both extras as numeric strings: Double.valueOf throws
			// NullPointerException on a missing extra and NumberFormatException on text such as
			// "abc".
			latitud = Double.valueOf(getIntent().getStringExtra("latitud"));
			longitud = Double.valueOf(getIntent().getStringExtra("longitud"));
			ImageView netType = (ImageView) findViewById(R.id.imageView2);
			id = globalVariable.getidCom();

			  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			ActivityManager actManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
			actManager.getMemoryInfo(memInfo);
			long totalMemory = memInfo.totalMem;
			// totalMem is in bytes and integer division by 1048576 gives whole MB; e.g. 3221225472
			// bytes shows "3072 MB". Anything under 200 MB disables the button.
			ramDisp.setText(totalMemory / 1048576L + " MB");
			if (totalMemory / 1048576L < 200){
				Toast.makeText(this, "No hay suficiente memoria para ejecutar el Query, por favor cierre algunas aplicaciones en uso < " + totalMemory / 1048576L +"MB >", Toast.LENGTH_LONG).show();
				btnProcesa.setEnabled(false);
			}


			// Free space is available blocks times block size, in whole MB; e.g. 64000 blocks of
			// 4096 bytes are 262144000 bytes, 250 MB, which passes because only values under 250
			// disable the button.
			File path = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			long availableSize = (availableBlocks * blockSize)/1048576;
			Log.e("", "Available MB : " + availableSize);

			disDisp.setText(availableSize + " MB");
			if (availableSize < 250){
				Toast.makeText(this, "No hay suficiente espacio de almacenamiento para ejecutar el Query, por favor borre algunas aplicaciones que no estes usando " + availableSize +"MB Disponible", Toast.LENGTH_LONG).show();
				btnProcesa.setEnabled(false);
			}

			// c.getTime() is an instant and the formatter uses the device's default zone, so the
			// GMT calendar does not change the text; the pattern gives day-month-year, a 24-hour
			// time and an AM/PM marker.
			Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
			Date currentLocalTime = c.getTime();
			DateFormat date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss a");
			localTime = date.format(currentLocalTime);
			// Day-month-year, sent as "fecha" by the GPS lists and getOrder2.
			fecha = new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime());
			idbcon = new INV_DB_A(this);
			confdbcon = new CONF_DB_A(this);
			Cdbcon = new CLI_DB_A(this);
			idbcon.open();

			// Only the first settings row is read, by column index; if the table is empty the
			// business fields stay null and imp_inc becomes "0".
			Cursor settings = confdbcon.Tfetch();
			if (settings.moveToFirst()) {
				// Tomar el nombre del negocio.
				businessName = settings.getString(1);
				businessAddress = settings.getString(2);
				businessCity = settings.getString(3);
				businessPhone = settings.getString(5);
				nomVendedor = settings.getString(6);
				idVendedor = settings.getString(7);
				tipoNegocio = settings.getString(14);
			}
			if (settings.moveToFirst()) {
				// An empty column 21 becomes "0", which selects the formula in ORD_OP_M that
				// subtracts taxes and adds the discount back.
				imp_inc = settings.getString(21);
				if (imp_inc.isEmpty())
					imp_inc = "0";
			} else
				imp_inc = "0";


			// The click handler reuses these cursors, so its checks see the rows found when the
			// activity opened, not rows added later.
			final Cursor cursorDEV = idbcon.nosincronizadaDEV("0");
			final Cursor REC = confdbcon.Tfetch();
			final Cursor cursor = idbcon.nosincronizada(statusR);
			idbcon.nosincronizadaOPDD(statusR);
			final Cursor cursorClientes = 
					Cdbcon.clientes_a_sincronizar(statusClientes,statusClientesUpdate);
			final Cursor cursorClienteUpdate = 
					Cdbcon.clientes_a_sincronizarNuevo(statusClientesUpdate);
			final Cursor cursorClienteNuevo = 
					Cdbcon.clientes_a_sincronizarNuevo(statusClientes);


			// Receivable receipt masters and details with status "1"; receipts are sent only when
			// both have rows.
			cursorReciboscxc = idbcon.nosincronizada_rcm("1");
			cursorRecibosDet = idbcon.nosincronizada_rcd("1");

			// Settings column 0, sent as "vid" or "vendorid" in every client payload.
			storeId = REC.getString(0);

			WifiManager myWifiManager = (WifiManager)this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = myWifiManager.getConnectionInfo ();
			// RSSI in dBm, read even when the active network is not WiFi; only the WiFi branch
			// uses it.
			int wifiDbm = info.getRssi();

			isConnected = activeNetwork != null &&
					activeNetwork.isConnectedOrConnecting();

			if (isConnected){
				// Tomamos en cuenta que Wifi sea '1'
				isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
				if (isWiFi){

					// A reading under -90 dBm, e.g. -95, disables the button and skips executeReq,
					// so no ping runs.
					if (wifiDbm < -90 ){
						Toast.makeText(this, "Señal WiFi es muy débil, por favor verifique!: "  + wifiDbm, Toast.LENGTH_SHORT).show();
						btnProcesa.setEnabled(false);
					} else {
						netType.setImageResource(R.drawable.wf4);
						conType.setText("WiFi");
						try {
							executeReq();	
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}


				} else {

					// On mobile data a signal listener is registered and executeReq runs without
					// any signal threshold; onDestroy removes the listener.
					try {
						pslistener = new myPhoneStateListener();
						TelephonManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
						TelephonManager.listen(pslistener,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);	
					} catch (Exception e) {
						e.printStackTrace();
					}

					conType.setText("Celular");
					netType.setImageResource(R.drawable.ps7);
					try {
						executeReq();	
					} catch (IOException e1) {
						e1.printStackTrace();
					}

				}
			}else{
				Toast.makeText(this, "Conexion a internet inexistente o es muy débil intente de nuevo!", Toast.LENGTH_LONG).show();
				btnProcesa.setEnabled(false);
				netType.setImageResource(R.drawable.sn0);
				conType.setText("No disponible");

			}

			// With no pending orders, the "not synced" label shows and the button is disabled. The
			// blocks below undo both when other kinds of record are pending, enabling the button
			// only if the memory, storage and network checks above passed.
			final boolean checksOk = btnProcesa.isEnabled();
			if (! cursor.moveToFirst()) {
				nosincronizado.setVisibility(View.VISIBLE);
				btnProcesa.setEnabled(false);
			}else {
				canSinc = cursor.getCount();
				cantSyn.setText(String.valueOf(canSinc));

			}
			if (cursorDEV.moveToFirst()) {
				devCount = cursorDEV.getCount();
				devSinc.setText(String.valueOf(devCount));
				nosincronizado.setVisibility(View.INVISIBLE);
				synCount = 1;
				btnProcesa.setEnabled(checksOk);
			}

			if (cursorClienteUpdate.moveToFirst()) {
				int cliCount = cursorClienteUpdate.getCount();
				cliSinc.setText(String.valueOf(cliCount));
				nosincronizado.setVisibility(View.INVISIBLE);
				synCount = 1;
				btnProcesa.setEnabled(checksOk);
			}

			if (cursorClientes.moveToFirst()) {
				int cliNCount = cursorClientes.getCount();
				cliNuevoSinc.setText(String.valueOf(cliNCount));
				nosincronizado.setVisibility(View.INVISIBLE);
				synCount = 1;
				btnProcesa.setEnabled(checksOk);
			}			

			if (cursorReciboscxc.moveToFirst()) {
				int recCount = cursorReciboscxc.getCount();
				recibosCxc.setText(String.valueOf(recCount));
				nosincronizado.setVisibility(View.INVISIBLE);
				synCount = 1;
				btnProcesa.setEnabled(checksOk);
			}

			// Opens SincronizarBK without any of the checks that guard btnProcesa.
			btnProcesaRespaldo.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					Toast.makeText(Sincronizar.this,
							"Sincronizar Respaldo..." , Toast.LENGTH_LONG)
							.show();
					Intent p = new Intent(getApplicationContext(),
							SincronizarBK.class);
					startActivity(p);
				}
			});

			btnProcesa.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					idbcon.localizaRecibos1();


					// Disabled at once so a second tap cannot queue a second set of tasks; execute
					// queues every task on AsyncTask's shared serial executor on current Android
					// versions, so the background steps run one at a time, and chained tasks join
					// the queue behind those started here.
					btnProcesa.setEnabled(false);

					// Receivable receipts are sent only when both the master and detail cursors
					// have rows; a failure shows a message and is not retried.
					if (cursorReciboscxc.moveToFirst() && cursorRecibosDet.moveToFirst()) {
						new CXC_OP_M().execute(name);
					} 

					boolean sinc =  (synCount == 1) ? true: false;

					// The single "&" still calls moveToFirst; because synCount is set whenever
					// cursorDEV had rows in onCreate, this is true exactly when returns are
					// pending.
					if (cursorDEV.moveToFirst() & sinc) {
						new DEV_OP_M().execute(name);
					} 
					// Starts the chain ORD_OP_M, then OrderDetailSyncTask, then GPS, then
					// localizaDistribucion, each link only after a success 1.
					if (cursor.moveToFirst()) {
						new ORD_OP_M().execute(name);
					}
					// Both client tasks need rows in cursorClientes; new clients go through
					// vendor_users, users and rutas_op_d, updated clients through users_update.
					if (cursorClientes.moveToFirst()) {

						if (cursorClienteNuevo.moveToFirst()) 
							new vendor_users().execute();
						if (cursorClienteUpdate.moveToFirst()) 
							new users_update().execute();

					} 

					sinc00 = 0;

					btnProcesa.setEnabled(false);

				}
			});

			btnRegresa.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					finish();

				}
			});
	}

	/**
	 * This builds receipt records from the rows returned for "1"; the task marks them "2" after
	 * success 1. rutaid starts as "11". It is replaced by the client's route (column 2) when the
	 * client is found, otherwise by "101".
	 */
	public ArrayList<HashMap<String, String>> REC_OP_M() {
		orderList = new ArrayList<HashMap<String, String>>();

		// Columns read: 1 client, 2 document id, 3 reference, 5 type, 6 date, 7 amount, 9
		// reference type; settings column 6 becomes usuariocrea and column 7 vendedorid.
		Cursor cursor = idbcon.recibosNoSincronizados("1"); 
		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);
		String pedopemid ;


		if (cursor.moveToFirst()) {
			do { 
				pedopemid = cursor.getString(2);

				Cursor cursor2 = 
						Cdbcon.buscaClienteId(cursor.getString(1));
				// The amount is parsed and written back as a double string, so "150" is sent as
				// "150.0" in both monto and valorfacturado; a non-numeric value throws
				// NumberFormatException.
				double valorfacturado = 
						Double.valueOf(cursor.getString(7));


				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("facopemid", pedopemid);
				map.put("pedopemid", pedopemid);
				map.put("clienteid", cursor.getString(1));
				map.put("almacenid", "1");
				map.put("vendedorid", settings.getString(7));
				map.put("rutaid", "11");

				if (cursor2.moveToFirst()) 
					map.put("rutaid", String.valueOf(cursor2.getInt(2)));
				else
					map.put("rutaid", "101");

				// The type code gets a leading "0", e.g. column value "3" becomes "03", as in
				// every builder here.
				map.put("tipoid", "0" + cursor.getString(5));
				map.put("documentoid", pedopemid);
				map.put("tiporef", cursor.getString(9));
				map.put("documentoref", cursor.getString(3));
				map.put("fechadocumento", cursor.getString(6));
				map.put("descuento", "0");
				map.put("monto", String.valueOf(valorfacturado));
				map.put("valorfacturado", String.valueOf(valorfacturado));
				map.put("usuariocrea", settings.getString(6));
				map.put("fechahoracrea", cursor.getString(6));
				orderList.add(map);
			} while (cursor.moveToNext());
		}

		return orderList;
	}

	/**
	 * Builds one map per order with status "0" and records in opmEnviadas the status each order
	 * will get once the server accepts it; it rebuilds both lists whenever it is called, and the
	 * task decides when to call it.
	 */
	public ArrayList<HashMap<String, String>> ORD_OP_M() {
		orderList = new ArrayList<HashMap<String, String>>();
		opmEnviadas = new ArrayList<String[]>();

		Cursor cursor = idbcon.nosincronizada("0"); 
		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);
		String pedopemid ;
		Cursor cursor2;

		if (cursor.moveToFirst()) {
			do { 
				pedopemid = cursor.getString(3);
				cursor2 = 
						Cdbcon.buscaClienteSincronizaId(cursor.getString(1));
				// AQUI VA DIFERENTE PUES INCLUYE IMPUESTOS
				if (imp_inc.equals("0")){
					// Column 8 is the billed value, 7 the taxes and 6 the discount. With imp_inc
					// "0", 118 billed, 18 tax and 5 discount give 118 - 18 + 5 = 105; otherwise
					// the same row gives 118 + 18 - 5 = 131.
					orderTotal = 
							(Double.valueOf(cursor.getString(8)) - 
									Double.valueOf(cursor.getString(7))) +
									Double.valueOf(cursor.getString(6));
				}  else {
					orderTotal = 
							(Double.valueOf(cursor.getString(8)) + 
									Double.valueOf(cursor.getString(7))) -
									Double.valueOf(cursor.getString(6));
				}


				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("pedopemid", pedopemid);
				map.put("clienteid", cursor.getString(1));
				map.put("almacenid", "1");
				map.put("vendedorid", settings.getString(7));
				// The route is read as an int, so an empty or non-numeric column 13 is sent as "0"
				// by SQLite's conversion.
				map.put("rutaid", String.valueOf(cursor.getInt(13)));
				map.put("tipoid", "0" + cursor.getString(12));
				map.put("documentoid", pedopemid);
				map.put("tiporef", "N/A");
				map.put("documentoref", "N/A");
				map.put("fechadocumento", cursor.getString(4));
				map.put("monto", String.valueOf(orderTotal));
				map.put("descuento", cursor.getString(6));
				map.put("impuestos", cursor.getString(7));
				map.put("valorfacturado", cursor.getString(8));
				map.put("usuariocrea", settings.getString(6));
				map.put("fechahoracrea", cursor.getString(4));
				map.put("condicionid", cursor.getString(14));
				map.put("latitud", cursor.getString(15));
				map.put("longitud", cursor.getString(16));
				map.put("nota", cursor.getString(17));

				// tipoidrefname is added only when the client lookup finds a row and its column 2
				// is not null; otherwise the key is absent from the map.
				if (cursor2.moveToFirst())
					if (cursor2.getString(2) != null )
						map.put("tipoidrefname", cursor2.getString(2));

				// Any status text in column 10 other than "No Sincronizada" is sent as a cancelled
				// order with status "3"; the unsynced ones go as processed with status "1".
				if (!cursor.getString(10).equals("No Sincronizada"))  {
					map.put("cancelanota", "Cancelada");
					map.put("status", "3");
				} else {
					map.put("cancelanota", "Procesada");
					map.put("status", "1");
				}

				orderList.add(map);
				// "No Sincronizada" becomes "Sincronizada", and any other status is written back
				// unchanged. The row is marked "1" by the task, only after the server returns success 1.
				String status = (cursor.getString(10).equals("No Sincronizada")) ? "Sincronizada" :
					cursor.getString(10);
				opmEnviadas.add(new String[]{pedopemid, status});
			} while (cursor.moveToNext());
		}

		return orderList;
	}

	/**
	 * Builds one map per row of cursorReciboscxc, joining each receipt to its invoice through
	 * facturasPendiente on column 3; it marks nothing, and CXC_OP_M's onPostExecute updates the
	 * receipts only after success 1.
	 */
	public ArrayList<HashMap<String, String>> CXC_OP_M() {
		recibosListCxc = new ArrayList<HashMap<String, String>>();

		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);

		if (cursorReciboscxc.moveToFirst()) {
			do {
				Cursor facturas = idbcon.facturasPendiente(cursorReciboscxc.getString(3));
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("origen", "1");
				map.put("cargo", "C");
				map.put("pedopemid", cursorReciboscxc.getString(2));
				map.put("facopemid", cursorReciboscxc.getString(3));
				map.put("clienteid", cursorReciboscxc.getString(1));
				map.put("documentoid", cursorReciboscxc.getString(2));
				map.put("fechadocumento", cursorReciboscxc.getString(6));
				map.put("vendedorid", cursorReciboscxc.getString(4));
				map.put("tipoid","0"+ cursorReciboscxc.getString(5));
				map.put("monto", cursorReciboscxc.getString(7));
				// documentoref, rutaid, tiporef and packingid come from columns 4, 3, 2 and 5 of
				// the invoice cursor.
				map.put("documentoref", facturas.getString(4));
				map.put("rutaid", facturas.getString(3));
				map.put("tiporef", facturas.getString(2));
				map.put("fechadocumento", cursorReciboscxc.getString(6));
				map.put("valorfacturado", cursorReciboscxc.getString(7));
				map.put("usuariocrea", settings.getString(6));
				
				// The payment method in column 14 must match exactly: "EFECTIVO" sends 1, "CHEQUE"
				// 2, any other value, including lower case, 3.
				if (cursorReciboscxc.getString(14).equals("EFECTIVO"))
					map.put("pago", "1");
				else if (cursorReciboscxc.getString(14).equals("CHEQUE"))
					map.put("pago", "2");
				else
					map.put("pago", "3");
				
				map.put("status", "1");
				map.put("ispacking", "1");
				map.put("packingid", facturas.getString(5));
				recibosListCxc.add(map);

			} while (cursorReciboscxc.moveToNext());
		}

		return recibosListCxc;
	}

	
	/**
	 * Builds one map per row of cursorRecibosDet and, for each row, calls updateCXCOPD with the
	 * receipt id, "2" and "1" while building, before the list is posted.
	 */
	public ArrayList<HashMap<String, String>> CXC_OP_D() {
		recibosListCxcDetalles = new ArrayList<HashMap<String, String>>();

		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);
		
		if (cursorRecibosDet.moveToFirst()) {
			do {
				Cursor facturas = idbcon.facturasPendiente(cursorRecibosDet.getString(3));
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("pedopemid", cursorRecibosDet.getString(2));
				map.put("documentoid", cursorRecibosDet.getString(2));
				map.put("tipoid","0"+ cursorRecibosDet.getString(5));
				map.put("monto", cursorRecibosDet.getString(7));
				map.put("documentoref", facturas.getString(4));
				map.put("facopemid", facturas.getString(0));
				map.put("tiporef", facturas.getString(2));
				recibosListCxcDetalles.add(map);
				idbcon.updateCXCOPD(cursorRecibosDet.getString(2), "2", "1");
			} while (cursorRecibosDet.moveToNext());
		}

		return recibosListCxcDetalles;
	}

	
	/**
	 * This list is rebuilt on every run, with no intenta check. Its rows are marked "1" only after
	 * the server returns success 1, and the route comes from the client lookup.
	 */
	public ArrayList<HashMap<String, String>> DEV_OP_M() {
		devList = new ArrayList<HashMap<String, String>>();
		devEnviadas = new ArrayList<String[]>();

		Cursor cursor = idbcon.nosincronizadaDEV("0"); 
		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);
		String pedopemid ;
		Cursor cursor2;

		if (cursor.moveToFirst()) {
			do { 
				pedopemid = cursor.getString(3);
				cursor2 = 
						Cdbcon.buscaClienteSincronizaId(cursor.getString(1));

				// Always the formula that subtracts taxes and adds the discount back, whatever
				// imp_inc holds; e.g. 118 billed, 18 tax, 5 discount gives 105.0.
				double devTotal = 
						(Double.valueOf(cursor.getString(8)) - 
								Double.valueOf(cursor.getString(7))) +
								Double.valueOf(cursor.getString(6));

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("pedopemid", pedopemid);
				map.put("clienteid", cursor.getString(1));
				map.put("almacenid", "1");
				map.put("vendedorid", settings.getString(7));
				// The route is column 3 of the client lookup cursor for column 1 of the return.
				map.put("rutaid", cursor2.getString(3));
				map.put("tipoid", "0" + cursor.getString(12));
				map.put("documentoid", pedopemid);
				// tiporef is "0" plus column 14 and documentoref is column 13, linking the return
				// to the document it refers to.
				map.put("tiporef", "0"+cursor.getString(14));
				map.put("documentoref", cursor.getString(13));
				map.put("fechadocumento", cursor.getString(4));
				map.put("monto", String.valueOf(devTotal));
				map.put("descuento", cursor.getString(6));
				map.put("impuestos", cursor.getString(7));
				map.put("valorfacturado", cursor.getString(8));
				map.put("status","1");
				map.put("usuariocrea", settings.getString(6));
				map.put("fechahoracrea", cursor.getString(4));
				// The cancelanota text follows the same rule as the status pair recorded below:
				// unsynced rows say "Procesada", any other status text is sent as it is.
				String statusZ = (cursor.getString(10).equals("No Sincronizada")) ? "Procesada" :
					cursor.getString(10);
				map.put("cancelanota", statusZ);

				devList.add(map);
				String status = (cursor.getString(10).equals("No Sincronizada")) ? "Sincronizada" :
					cursor.getString(10);
				devEnviadas.add(new String[]{pedopemid, status});
			} while (cursor.moveToNext());
		}

		return devList;
	}
	
	
	/**
	 * ordn holds the last document id handled. Each line's map carries its document id as
	 * "pedopemid"; after success the task marks each document once, whatever its line count.
	 */
	public ArrayList<HashMap<String, String>> ORD_OP_D() {
		opdList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = idbcon.nosincronizadaOPDD("0");
		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);

		if (cursor.moveToFirst()) {
			cursor.moveToFirst();
			do {
				ordn = cursor.getString(2);

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("pedopemid", cursor.getString(2));
				map.put("tipoid", "0"+ cursor.getString(12));
				map.put("documentoid", cursor.getString(2));
				map.put("almacenid", "1");
				map.put("pid", cursor.getString(1));
				map.put("cantidad", cursor.getString(3));
				map.put("cantidadfacturada", "0");
				map.put("precio", cursor.getString(4));
				map.put("descuento", cursor.getString(5));
				map.put("impuestos", cursor.getString(7));

				// A line priced above 0 sends pidref "0"; a line priced 0 or less, e.g. "0.00",
				// sends column 8 instead; a non-numeric price throws NumberFormatException.
				if (Double.valueOf(cursor.getString(4)) > 0)
					map.put("pidref", "0");
				else
					map.put("pidref", cursor.getString(8));

				// caja is first set to "0" and then replaced by column 13, so the column value is
				// what is sent.
				map.put("caja", "0");
				map.put("costos", "0");
				map.put("caja", cursor.getString(13));
				// Column 15, sent only for order lines; DEV_OP_D has no such key.
				map.put("precioimp", cursor.getString(15));                            
				opdList.add(map);
			} while (cursor.moveToNext());
		}

		return opdList;
	}
	
	/**
	 * Builds one map per return line with status "0", like ORD_OP_D without pidref and precioimp,
	 * and calls updateDEVOPDStatus with the line's document id and "1" for each row while
	 * building, before the list is posted.
	 */
	public ArrayList<HashMap<String, String>> DEV_OP_D() {
		devopdList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = idbcon.nosincronizadaDEVOPD("0");
		Cursor settings = confdbcon.Tfetch();
		String vendorid = settings.getString(0);

		if (cursor.moveToFirst()) {
			cursor.moveToFirst();
			do {
				ordn = cursor.getString(2);

				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", vendorid);
				map.put("pedopemid", cursor.getString(2));
				map.put("tipoid", "0"+ cursor.getString(12));
				map.put("documentoid", cursor.getString(2));
				map.put("almacenid", "1");
				map.put("pid", cursor.getString(1));
				map.put("cantidad", cursor.getString(3));
				map.put("cantidadfacturada", "0");
				map.put("precio", cursor.getString(4));
				map.put("descuento", cursor.getString(5));
				map.put("impuestos", cursor.getString(7));
				map.put("caja", "0");
				map.put("costos", "0");
				map.put("caja", cursor.getString(13));
				devopdList.add(map);
				idbcon.updateDEVOPDStatus(ordn, "1"); 
			} while (cursor.moveToNext());
		}

		return devopdList;
	}

	/**
	 * Builds one map per GPS row with status "0" and calls updateStatusGPS("1") once per row while
	 * building, before the list is posted; "nombre" and "location" both carry column 7.
	 */
	public ArrayList<HashMap<String, String>> GPSList() {
		gpsList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = idbcon.gpsSinc("0"); 

		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendedorid", cursor.getString(0));
				map.put("latitud", cursor.getString(1));
				map.put("longitud", cursor.getString(2));
				map.put("datetime", cursor.getString(3));
				map.put("status", cursor.getString(5));
				map.put("value", cursor.getString(6));
				map.put("nombre", cursor.getString(7));
				map.put("location", cursor.getString(7));
				map.put("fecha", fecha); 

				gpsList.add(map); 
				idbcon.updateStatusGPS("1"); 
			} while (cursor.moveToNext());
		}

		return gpsList;
	}
	
	
	
	
	/**
	 * Builds a single map from the settings fields, the intent coordinates and fixed literals for
	 * the ids, amount and route; it ignores the gpsSinc result.
	 */
	public ArrayList<HashMap<String, String>> getOrder2() {
		idbcon.gpsSinc("0");

		orderList = new ArrayList<HashMap<String, String>>();

		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vendorid", id);
		map.put("pedopemid","0100001");
		map.put("clienteid", "0100001");
		map.put("almacenid", "0100001");
		map.put("vendedorid", idVendedor );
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
		map.put("proceso", "Sincronizado");
		map.put("valorfacturado", "0");
		map.put("usuariocrea", nomVendedor);
		// HashMap.put replaces the earlier value, so fechahoracrea is sent as fecha, not
		// localTime.
		map.put("fechahoracrea", fecha);
		map.put("cancelanota", businessName);
		map.put("latitude", String.valueOf(latitud));
		map.put("longitude", String.valueOf(longitud));
		map.put("status", "1");


		orderList.add(map);

		return orderList;
	}
	
	
	
	
	
	/**
	 * Same mapping as GPSList with the vendor id from GlobalClass added; GPS_ posts it to gps_
	 * plus id.
	 */
	public ArrayList<HashMap<String, String>> GPSList_() {
		gpsList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = idbcon.gpsSinc("0");

		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", id); 
				map.put("vendedorid", cursor.getString(0));
				map.put("latitud", cursor.getString(1));
				map.put("longitud", cursor.getString(2));
				map.put("datetime", cursor.getString(3));
				map.put("status", cursor.getString(5));
				map.put("value", cursor.getString(6));
				map.put("nombre", cursor.getString(7));
				map.put("location", cursor.getString(7));
				map.put("fecha", fecha);

				gpsList.add(map);
				idbcon.updateStatusGPS("1");
			} while (cursor.moveToNext());
		}

		return gpsList;
	}

	/**
	 * Pairs each client with status "1", by its column 1, with storeId; vendor_users' success
	 * starts users.
	 */
	public ArrayList<HashMap<String, String>> vendor_users() {
		userList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("1"); 

		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("uid", cursor.getString(1));
				map.put("vid", storeId);
				userList.add(map);
			} while (cursor.moveToNext());
		}

		return userList;
	}


	/**
	 * Sends the profile of each client with status "1": column 7 goes to both state and province
	 * and storeId to both vendorid and vendor_id; route and seller come from columns 18 and 19.
	 */
	public ArrayList<HashMap<String, String>> users() {
		userUpList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("1"); 

		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("updates", "Yes");
				map.put("fname", cursor.getString(9));
				map.put("lname", cursor.getString(13));
				map.put("company", cursor.getString(4));
				map.put("address1", cursor.getString(5));
				map.put("city", cursor.getString(6));
				map.put("state", cursor.getString(7));
				map.put("province", cursor.getString(7));
				map.put("country", cursor.getString(14));
				map.put("email", cursor.getString(15));
				map.put("phone", cursor.getString(8));
				map.put("user_id", cursor.getString(1));
				map.put("vendorid", storeId);
				map.put("vendor_id", storeId);
				map.put("active", "1");
				map.put("verified", "1");
				map.put("longitud", cursor.getString(16));
				map.put("latitud", cursor.getString(17));
				map.put("vendedorid", cursor.getString(19));
				map.put("rutaid", cursor.getString(18));
				map.put("rnc", cursor.getString(20));
				userUpList.add(map);
			} while (cursor.moveToNext());
		}

		return userUpList;
	}
	

	/**
	 * Same profile mapping as users for clients with status "2", plus "uid" from column 1, which
	 * the task uses to reset each client, and without route and seller.
	 */
	public ArrayList<HashMap<String, String>> users_update() {
		orderList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("2"); 

		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("uid", cursor.getString(1)); 
				map.put("updates", "Yes");
				map.put("fname", cursor.getString(9));
				map.put("lname", cursor.getString(13));
				map.put("company", cursor.getString(4));  
				map.put("address1", cursor.getString(5));
				map.put("city", cursor.getString(6));
				map.put("state", cursor.getString(7));
				map.put("province", cursor.getString(7));
				map.put("country", cursor.getString(14));
				map.put("email", cursor.getString(15));
				map.put("phone", cursor.getString(8));
				map.put("user_id", cursor.getString(1));
				map.put("vendorid", storeId);
				map.put("vendor_id", storeId);
				map.put("active", "1");
				map.put("verified", "1");
				map.put("latitud", cursor.getString(17));
				map.put("longitud", cursor.getString(16));
				map.put("rnc", cursor.getString(20));
				// The task resets each client row to "0" only after the server returns success 1.
				orderList.add(map);
			} while (cursor.moveToNext());
		}

		return orderList;
	}

	/**
	 * The failure tail shared by ORD_OP_M, REC_OP_M and OrderDetailSyncTask. While intenta is
	 * below 5, the given task is queued at once, with no delay, and intenta goes up; otherwise
	 * the limit message is shown. A success elsewhere resets intenta to 0. execute runs the new
	 * task's onPreExecute at once, so when ORD_OP_M and OrderDetailSyncTask dismiss their dialog
	 * after this call, it is the one the retry has just opened that they close.
	 */
	private void reintentaOAvisa(AsyncTask<String, String, String> otra) {
		if (intenta < 5) {
			otra.execute(name);
			intenta++;
			Toast.makeText(this,
					"No hay comunicacion con el servidor, intentando nuevamente #: " + intenta , Toast.LENGTH_LONG)
					.show();
		} else {
			Toast.makeText(this,
					"Se ha llegado al limite de intentos requeridos, por favor vuelta a intentarlo mas tarde"  , Toast.LENGTH_LONG)
					.show();
		}
		// Both branches leave syncStatus at 0, so only a later success sets it back to 1.
		syncStatus = 0;
	}

	/**
	 * Posts the pending orders; on success marks them and starts OrderDetailSyncTask, on failure
	 * retries through reintentaOAvisa.
	 */
	class ORD_OP_M extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// A still-showing pDialog, possibly one opened by CXC_OP_M, is dismissed before the
			// field is replaced.
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			pDialog = new ProgressDialog(Sincronizar.this);
			pDialog.setMessage("Sincronizando Tabla de Operaciones");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.setCanceledOnTouchOutside(false);
			try {
				pDialog.show();    
			} catch (Exception e) {
				pDialog.dismiss();
			}

		}

		protected String doInBackground(String... args) {

			// An intenta above 0 marks a retry, so the list is not rebuilt and opmList is sent
			// as it stands. Its rows are marked synced only after the server returns success 1.
			if (intenta == 0 || opmList == null){
				opmList = ORD_OP_M();	
			}

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The value is Java's collection text, not JSON: a list of maps prints as
			// "[{vendorid=7, monto=105.0}, ...]", with HashMap keys in no fixed order.
			params.add(new BasicNameValuePair("array", opmList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				// A reply without "message" throws after success is read, so {"success":1} alone
				// still ends as success 0 and nothing is marked.
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}
			if (success == 1) {
				// On a retry opmEnviadas still holds the pairs from the last build, matching the
				// opmList being resent.
				for (String[] o : opmEnviadas) {
					idbcon.updateOPMStatus(o[0], "1", o[1]);
				}
			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			// doInBackground returns "1" or "0"; Integer.parseInt turns it back into the number.
			int success = Integer.parseInt(file_url);

			if (success == 1) {
				// The detail task's onPreExecute runs inside execute, before this pDialog is
				// dismissed; intenta returns to 0 so the next task rebuilds its list.
				new OrderDetailSyncTask().execute(name);
				pDialog.dismiss();
				syncStatus = 1;
				sinc00++;
				intenta = 0;

			} else {
				// A failure re-queues this task, at most five times. A success resets intenta to 0
				// and starts the order detail task.
				reintentaOAvisa(new ORD_OP_M());
				pDialog.dismiss();
			}

		}
	}

	/**
	 * Posts the pending returns and, on success 1, marks each from devEnviadas and starts
	 * DEV_OP_D; a failure only sets syncStatus to 0, with no retry.
	 */
	class DEV_OP_M extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (cDialog != null && cDialog.isShowing()) {
				cDialog.dismiss();
			}
			cDialog = new ProgressDialog(Sincronizar.this);
			cDialog.setMessage("Sincronizando tabla de devoluciones");
			cDialog.setIndeterminate(false);
			cDialog.setCancelable(true);
			cDialog.setCanceledOnTouchOutside(false);
			try {
				cDialog.show();    
			} catch (Exception e) {
				cDialog.dismiss();
			}

		}

		protected String doInBackground(String... args) {
			DEV_OP_M();
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", devList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);

			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}
			if (success == 1) {
				for (String[] o : devEnviadas) {
					idbcon.updateDEVOPMStatus(o[0], "1", o[1]);
				}
			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			// Dismissed before the result is checked, so the dialog closes on both outcomes.
			cDialog.dismiss();
			int success = Integer.parseInt(file_url);

			if (success == 1) {
				syncStatus = 1;
				new DEV_OP_D().execute();

			} else {
				syncStatus = 0;
			}
		}
	}
	
	
	/**
	 * Posts the receivable receipt masters; it shares pDialog with ORD_OP_M and, on success, marks
	 * the receipts and starts CXC_OP_D.
	 */
	class CXC_OP_M extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			pDialog = new ProgressDialog(Sincronizar.this);
			pDialog.setMessage("Sincronizando Recibos CXC");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.setCanceledOnTouchOutside(false);
			try {
				pDialog.show();    
			} catch (Exception e) {
				pDialog.dismiss();
			}

		}

		protected String doInBackground(String... args) {

			// The list is rebuilt only when intenta is 0, and intenta is changed by the retries of
			// other tasks, so a run after such a retry resends the list from its previous build.
			if (intenta == 0 || recibosListCxc == null){
				CXC_OP_M();	
			}
			// Building Parameters
			paramscxc.add(new BasicNameValuePair("array", recibosListCxc.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M,
					"POST", paramscxc);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {

			// "1".equals matches the "1" returned by doInBackground without parsing;
			// updateCXCOPMSuccess runs on the UI thread before the detail task starts.
			if ("1".equals(file_url)) {
				idbcon.updateCXCOPMSuccess("2", "2"); 
				new CXC_OP_D().execute(name);
				pDialog.dismiss();

			} else {
				Toast.makeText(Sincronizar.this,
					"No se pudieron enviar los Recibos, vuelva a intentarlo" , Toast.LENGTH_LONG)
					.show();
				pDialog.dismiss();
			}
		}
	}
	
	/**
	 * This retries like ORD_OP_M, at most five times. It shares intenta with the other tasks and
	 * posts its own recibosList.
	 */
	class REC_OP_M extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if (aDialog != null && aDialog.isShowing()) {
				aDialog.dismiss();
			}
			aDialog = new ProgressDialog(Sincronizar.this);
			aDialog.setMessage("Sincronizando Tabla de Recibos");
			aDialog.setIndeterminate(false);
			aDialog.setCancelable(true);
			aDialog.setCanceledOnTouchOutside(false);
			try {
				aDialog.show();    
			} catch (Exception e) {
				aDialog.dismiss();
			}

		}

		protected String doInBackground(String... args) {

			// The list is reused on retries, so the marks below cover exactly the receipts sent.
			if (intenta == 0 || recibosList == null){
				recibosList = REC_OP_M();	
			}
			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", recibosList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_M,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}
			if (success == 1) {
				// Each sent receipt is marked "2" by the pedopemid key of its map, with an empty
				// third argument.
				for (HashMap<String, String> m : recibosList) {
					idbcon.updateRCMStatus(m.get("pedopemid"), "2","");
				}
			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			int success = Integer.parseInt(file_url);
			aDialog.dismiss();

			if (success == 1) {
				syncStatus = 1;
				sinc00++;
				intenta = 0;

			} else {
				reintentaOAvisa(new REC_OP_M());
			}

		}
	}


	/**
	 * Posts the order detail lines; on success marks their orders and starts GPS, on failure
	 * retries through reintentaOAvisa.
	 */
	class OrderDetailSyncTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (dDialog != null && dDialog.isShowing()) {
				dDialog.dismiss();
			}
			dDialog = new ProgressDialog(Sincronizar.this);
			dDialog.setMessage("Sincronizando Tabla de Detalles");
			dDialog.setIndeterminate(false);
			dDialog.setCancelable(true);
			dDialog.setCanceledOnTouchOutside(false);
			try {
				dDialog.show();    
			} catch (Exception e) {
				dDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			// ORD_OP_D assigns opdList itself; the returned list is not used here.
			if (intenta == 0 || opdList == null){
				ORD_OP_D();	
			}

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", opdList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}
			if (success == 1) {
				// Each order is marked once, even when it has several detail lines.
				Set<String> oids = new LinkedHashSet<String>();
				for (HashMap<String, String> m : opdList) {
					// Lines for orders A, A and B give the set {A, B}, so updateOPDStatus runs
					// twice, once per order, in first-seen order.
					oids.add(m.get("pedopemid"));
				}
				for (String o : oids) {
					idbcon.updateOPDStatus(o, "1");
				}
			}

			return success+"";
		}

		protected void onPostExecute(String file_url) {
			int success = Integer.parseInt(file_url);


			// Resetting intenta to 0 lets the next retry cycle start from the full five attempts.
			if (success == 1) {
				syncStatus = 1;
				sinc00++;
				intenta = 0;
				dDialog.dismiss();
				new GPS().execute();
				

			} else {
				// A failure re-queues this task, at most five times, as ORD_OP_M. doInBackground
				// does not read its arguments, so the name passed by reintentaOAvisa is unused.
				reintentaOAvisa(new OrderDetailSyncTask());
				dDialog.dismiss();
			}

		}

	}	

	/**
	 * Posts the receivable receipt details built by CXC_OP_D; the rows were marked while the list
	 * was built, and the reply only closes the dialog.
	 */
	class CXC_OP_D extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (bDialog != null && bDialog.isShowing()) {
				bDialog.dismiss();
			}
			bDialog = new ProgressDialog(Sincronizar.this);
			bDialog.setMessage("Sincronizando Tabla de Recibos Detalles");
			bDialog.setIndeterminate(false);
			bDialog.setCancelable(true);
			bDialog.setCanceledOnTouchOutside(false);
			try {
				bDialog.show();    
			} catch (Exception e) {
				bDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			if (intenta == 0 || recibosListCxcDetalles == null){
				CXC_OP_D();	
			}

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", recibosListCxcDetalles.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}

			return success+"";
		}

		protected void onPostExecute(String file_url) {
			bDialog.dismiss();
		}

	}	

	/**
	 * Rebuilds the return lines on every run, posts them, and only closes its dialog; DEV_OP_D has
	 * already marked each line before the post.
	 */
	class DEV_OP_D extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (iDialog != null && iDialog.isShowing()) {
				iDialog.dismiss();
			}
			iDialog = new ProgressDialog(Sincronizar.this);
			iDialog.setMessage("Sincronizando Tabla de Devoluciones");
			iDialog.setIndeterminate(false);
			iDialog.setCancelable(true);
			iDialog.setCanceledOnTouchOutside(false);
			try {
				iDialog.show();    
			} catch (Exception e) {
				iDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			DEV_OP_D();	

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", devopdList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_ORD_OP_D,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);

			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}

			return success+"";
		}

		protected void onPostExecute(String file_url) {
			iDialog.dismiss();
			Integer.parseInt(file_url);
		}

	}
	
	
	/**
	 * Posts the pending GPS rows, which GPSList marks while building; on success 1 it starts
	 * localizaDistribucion.
	 */
	class GPS extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			gDialog = new ProgressDialog(Sincronizar.this);
			gDialog.setMessage("Sincronizando Tabla GPS");
			gDialog.setIndeterminate(false);
			gDialog.setCancelable(true);
			gDialog.setCanceledOnTouchOutside(false);
			try {
				gDialog.show();    
			} catch (Exception e) {
				gDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			GPSList();  	

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", gpsList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			int success = Integer.parseInt(file_url);

			gDialog.dismiss();
			if (success == 1) {
				new localizaDistribucion().execute();
			}

		}

	}	

	/**
	 * Posts getOrder2's single map with no dialog; the reply is parsed and not otherwise used.
	 */
	class localizaDistribucion extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected String doInBackground(String... args) {

			getOrder2();

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// getOrder2 assigns orderList, so this reads the map it has just built, unless another
			// builder replaces the field first.
			params.add(new BasicNameValuePair("array", orderList.toString()));

			// getting JSON Object
			URL_OPMM = URL_OPMM + id;

			JSONObject json = CustomHttpClient.makeHttpRequest(URL_OPMM,
					"POST", params);

			// check log cat for response
			Log.d("operaciones", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);

			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}

			return success+"";
		}

		protected void onPostExecute(String file_url) {
			Integer.parseInt(file_url);
		}
	}

	/**
	 * Posts GPSList_'s rows to gps_ followed by the vendor id and only closes its dialog.
	 */
	class GPS_ extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			gDialog = new ProgressDialog(Sincronizar.this);
			gDialog.setMessage("Sincronizando Contenido");
			gDialog.setIndeterminate(false);
			gDialog.setCancelable(true);
			gDialog.setCanceledOnTouchOutside(false);
			try {
				gDialog.show();    
			} catch (Exception e) {
				gDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			GPSList_();  	

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", gpsList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(gps_ + id,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			gDialog.dismiss();
			Integer.parseInt(file_url);
		}
	}

	/**
	 * Posts the client-to-vendor pairs for new clients; success 1 starts users, and that task's
	 * success starts rutas_op_d.
	 */
	class vendor_users extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			eDialog = new ProgressDialog(Sincronizar.this);
			eDialog.setMessage("Asignando clientes a Distribuidor");
			eDialog.setIndeterminate(false);
			eDialog.setCancelable(true);
			eDialog.setCanceledOnTouchOutside(false);
			try {
				eDialog.show();    
			} catch (Exception e) {
				eDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			vendor_users();  	

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", userList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_VENDOR_USERS,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			int success = Integer.parseInt(file_url);

			eDialog.dismiss();
			if (success == 1) {
				new users().execute();
			}
		}
	}	
	

	/**
	 * Posts the full profiles of new clients; on success 1 it starts rutas_op_d, which marks them.
	 */
	class users extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			fDialog = new ProgressDialog(Sincronizar.this);
			fDialog.setMessage("Registrando clientes en Distribuidor");
			fDialog.setIndeterminate(false);
			fDialog.setCancelable(true);
			fDialog.setCanceledOnTouchOutside(false);
			try {
				fDialog.show();    
			} catch (Exception e) {
				fDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			users();  	

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", userUpList.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_USERS,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			int success = Integer.parseInt(file_url);

			fDialog.dismiss();
			if (success == 1) {
				new rutas_op_d().execute();
			}
		}
	}	
		
	/**
	 * Posts the updated client profiles and resets each accepted client to status "0".
	 */
	class users_update extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			gDialog = new ProgressDialog(Sincronizar.this);
			gDialog.setMessage("Sincronizando Actualizaciones de clientes..");
			gDialog.setIndeterminate(false);
			gDialog.setCancelable(true);
			gDialog.setCanceledOnTouchOutside(false);
			try {
				gDialog.show();    
			} catch (Exception e) {
				gDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			// The returned list is kept in a local because orderList may be replaced by another
			// builder before the marks below run.
			ArrayList<HashMap<String, String>> clientes = users_update();  	

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", clientes.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest
					(URL_USERS_UPDATE,
							"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);

			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}
			if (success == 1) {
				for (HashMap<String, String> m_li : clientes) {
					// Each client is reset by the "uid" key of its map, so only the clients in
					// this post change status.
					Cdbcon.updateStatusClientes(m_li.get("uid"), "0");
				}
			}
			return success+"";
		}

		protected void onPostExecute(String file_url) {
			gDialog.dismiss();
			Integer.parseInt(file_url);
		}
	}	

	/**
	 * Posts the route and seller of each new client; on success 1 each is reset to "0" by its
	 * clienteid.
	 */
	class rutas_op_d extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			hDialog = new ProgressDialog(Sincronizar.this);
			hDialog.setMessage("Actualizando Rutas");
			hDialog.setIndeterminate(false);
			hDialog.setCancelable(true);
			hDialog.setCanceledOnTouchOutside(false);
			try {
				hDialog.show();    
			} catch (Exception e) {
				hDialog.dismiss();
			}
		}

		protected String doInBackground(String... args) {

			ArrayList<HashMap<String, String>> rutas = rutas_op_d();

			// Building Parameters
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("array", rutas.toString()));

			// getting JSON Object
			JSONObject json = CustomHttpClient.makeHttpRequest(URL_RUTASOPD,
					"POST", params);

			// check log cat for response
			Log.d("Create Response", json.toString());

			// check for success tag
			try {
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;

			}
			if (success == 1) {
				for (HashMap<String, String> m_li : rutas) {
					Cdbcon.updateStatusClientes(m_li.get("clienteid"), "0");
				}
			}

			return success+"";
		}

		protected void onPostExecute(String file_url) {
			hDialog.dismiss();
			Integer.parseInt(file_url);
		}

	}

	/**
	 * Checks the connection through ConnectionDetector1 and then pings on the UI thread, which
	 * waits until the ping process exits; with no connection it disables the button.
	 */
	private void executeReq() throws IOException {

		connectionDetector = new ConnectionDetector1(getApplicationContext());

		// get Internet status
		isInternetPresent = connectionDetector.isConnectingToInternet();

		// check for Internet status
		if (isInternetPresent) {
			try {
				pingRequest();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			// Internet connection is not present
			Toast.makeText(this,
					"Conexión de datos no disponible", Toast.LENGTH_LONG)
					.show();
			btnProcesa.setEnabled(false);
		}
	}

	/**
	 * This also uses orderList. The route comes from column 3 and the seller from column 2. The
	 * task resets each sent row to "0" only after the server returns success 1.
	 */
	public ArrayList<HashMap<String, String>> rutas_op_d() {
		orderList = new ArrayList<HashMap<String, String>>();

		Cursor cursor = Cdbcon.clientes_a_sincronizarNuevo("1"); 

		if (cursor.moveToFirst()) {
			do {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("vendorid", storeId);
				map.put("rutaid", cursor.getString(3));
				map.put("vendedorid", cursor.getString(2));
				map.put("clienteid", cursor.getString(1));
				orderList.add(map);	
			} while (cursor.moveToNext());
		}

		return orderList;
	}

	/**
	 * The listener is only registered on the mobile-data path, hence the null checks before
	 * LISTEN_NONE removes it.
	 */
	@Override
	protected void onDestroy() {
		if (TelephonManager != null && pslistener != null) {
			TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

	class myPhoneStateListener extends PhoneStateListener {

		public myPhoneStateListener() {
			super();
		}
		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			super.onSignalStrengthsChanged(signalStrength);
			// The GSM reading is 0 to 31, or 99 when unknown; e.g. 20 becomes 20 * 2 - 113 = -73
			// dBm and 31 becomes -51.
			SignalStrength = signalStrength.getGsmSignalStrength();
			SignalData  = signalStrength.getGsmBitErrorRate();
			// GSM signal level (0-31) to dBm
			SignalStrength = SignalStrength * 2 - 113;
		}
	}

	/**
	 * status chooses the icon, a1 for true and a2 for false; the OK button only closes the dialog.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.a1 : R.drawable.a2);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	public void pingRequest() throws IOException
	{
		System.out.println(" executeCammand");
		{
			Runtime runtime = Runtime.getRuntime();
			try
			{
				// One ping packet to the fixed address; exit code 0 marks the remote link as
				// reachable, any other code disables the button.
				Process  mIpAddrProcess = runtime.exec("/system/bin/ping -c 1 8.8.8.8");
				int mExitValue = mIpAddrProcess.waitFor();
				if(mExitValue==0){
					conRemota.setText("http://www.vendor.example"); 
					Toast.makeText(this, "Conectado al servidor remoto" , Toast.LENGTH_LONG).show();
				}else{
					conRemota.setTextColor(Color.RED);
					conRemota.setText("No establecida");
					btnProcesa.setEnabled(false);
				}
			} 
			catch (InterruptedException ignore)
			{
				// If the process cannot start or the wait is interrupted, the label shows "No
				// conectado" but the button keeps its state.
				conRemota.setTextColor(Color.RED);
				conRemota.setText("No conectado");
				ignore.printStackTrace();
				System.out.println(" Exception:"+ignore);
			} 
			catch (IOException e)
			{
				conRemota.setTextColor(Color.RED);
				conRemota.setText("No conectado");
				e.printStackTrace();
				System.out.println(" Exception:"+e);
			}
		}
	}

	/**
	 * Free space on the data partition as blocks times block size, passed to formatSize.
	 */
	public static String getAvailableInternalMemorySize() {
		File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getPath());
		long blockSize = stat.getBlockSize();
		long availableBlocks = stat.getAvailableBlocks();
		return formatSize(availableBlocks * blockSize);
	}

	/**
	 * Returns only the unit label: 5242880 bytes becomes 5120 after the first division and "MB"
	 * after the second, 2048 gives "KB", and anything under 1024 gives null.
	 */
	public static String formatSize(long size) {
		String suffix = null;

		if (size >= 1024) {
			suffix = "KB";
			size /= 1024;
			if (size >= 1024) {
				suffix = "MB";
				size /= 1024;
			}
		}
		return suffix;
	}

	/**
	 * Fetches a ping reply and disables the sync button unless every element of its array has
	 * "aid" equal to "1"; its own pDialog field hides the activity's field of the same name.
	 */
	private class getConnected extends AsyncTask<String, String, JSONObject> {

		private ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (pDialog != null && pDialog.isShowing()) {
				pDialog.dismiss();
			}
			pDialog = new ProgressDialog(Sincronizar.this);
			pDialog.setMessage("Verificando disponibilidad de red");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			try {
				pDialog.show();    
			} catch (Exception e) {
				pDialog.dismiss();
			}
		}
		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();

			// If the fetch throws, errorVar becomes "true" and the task returns whatever jsonPing
			// held before, possibly null.
			try {
				// Getting JSON from URL
				jsonPing = jParser.getJSONFromUrl("https://service.example/sync/ping.php");
			} catch (Exception e) {
				e.printStackTrace();
				errorVar = "true";
			}

			return jsonPing;
		}
		protected void onPostExecute(JSONObject json) {
			pDialog.dismiss();
			// The reply is read from jsonPing rather than the json argument; a null reply or
			// missing array throws, which the catch turns into a message and a disabled button.
			try {
				// Getting JSON Array from URL
				android_2 = jsonPing.getJSONArray(TAG_OS);
				Toast.makeText(Sincronizar.this,"Error 0 : " + jsonPing.toString(),
					     Toast.LENGTH_LONG).show();	

				for (int i = 0; i < android_2.length(); i++) {

					JSONObject c = android_2.getJSONObject(i);

					connectionResult = c.getString("aid");

					// Each element is checked on its own, so one element with another "aid"
					// disables the button even if the others are "1".
					if (connectionResult.equals("1")) {
						Toast.makeText(
								Sincronizar.this,
								"Conexión establecida"
										+ " : " + connectionResult, Toast.LENGTH_LONG)
								.show();

					} else {
						Toast.makeText(
								Sincronizar.this,
								"No se puede establecer conexión con el servidor remoto o la velocidad de internet esta muy debil, vuelva a intentar" , Toast.LENGTH_LONG)
								.show();
						btnProcesa.setEnabled(false);

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(Sincronizar.this,"No hay señal de datos disponible",
						Toast.LENGTH_LONG).show();
				btnProcesa.setEnabled(false);
			}
		}
	}

}
