/*
 * Customer-level order menu. On creation it opens four local database helpers and reads the
 * current customer from a cursor. It then checks Wi-Fi or mobile connectivity, and when the link
 * is usable it starts five background downloads that fill the local store with inventory, billing
 * types, categories, gifts and quantity discounts. A five-entry choice list routes to new, copied
 * or modified orders or to history. Each route first runs a lookup that may stage rows into
 * temporary tables and set shared fields such as x, ordenHitorico and nOrden, then starts another
 * activity with customer extras. Two cursor-backed lists show past orders and items and are
 * rebuilt on every resume.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.market.aurora.myapplication.servicios.calipsoUtils;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose fields are shared between onCreate, the click handlers, the lookup methods and
 * the AsyncTask inner classes. All of those run on the UI thread except each task's
 * doInBackground.
 */
public class ORD_MENU_CLIENTES extends Activity{

	private ProgressDialog progress;
	/**
	 * Database helpers opened in onCreate and used for the rest of the activity's life; idbcon
	 * receives all inventory, order and download writes.
	 */
	private INV_DB_A  idbcon;
	private CONF_DB_A dbConfig;
	private SQLController rutdbcon;
	private CLI_DB_A cliente_dbcon;
	
	/**
	 * Read from the "vendorid" intent extra. The static URL fields near the end of the class are
	 * built from whatever value it holds when the class loads. actualizarContenido rebuilds the
	 * URLs it uses from the current value.
	 */
	static String vendorId;
	/**
	 * Customer code taken from column 1 of the customer cursor; used as the key for every order
	 * and history lookup below.
	 */
	static String nnCodigo;

	
	/**
	 * The list position, not the text, selects the branch in onItemClick: 0 new order, 1 copy, 2
	 * modify, 3 history, 4 product ranking. Reordering these strings changes which action a row
	 * runs.
	 */
	String[]choice = {"CREAR NUEVA ORDEN",
			"COPIAR ORDER ANTERIOR",
			"MODIFICAR ULTIMA ORDEN",
			"ORDENES EN EL HISTORICO",
			"RANKING DE PRODUCTOS"
	};


	/**
	 * Result flag written by buscaOrden and buscaOrdenHistorico; the click handler opens the next
	 * screen only when it is 1.
	 */
	int x=0;
	/**
	 * Set to 1 by both history lookups; only buscaOrdenHistoricoConsulta sets it back to 0 when
	 * the customer has no history.
	 */
	int ordenHitorico=0;
	int existe=0;
	/**
	 * Status value passed to INV_DB_A.nosincronizada when checking for orders not yet sent.
	 */
	String statusR="0";
	/**
	 * Holds the latest order lookup for option 0, which swaps it through cambiaCursor so the
	 * previous cursor is closed.
	 */
	Cursor cBuscarOrden = null;

	TextView nombreCliente,nosincronizado,codigoCliente,txtTotalOrdenes;
	String nnCliente,nOrden,nivel,imp_inc;
	String longitudeVar,latitudeVar,rutaid,canalid,credito;
	/**
	 * latitude and longitude start at 0, so String.valueOf puts "0.0" into the "latitud" and
	 * "longitud" extras.
	 */
	double OrdenValor,latitude = 0,longitude = 0;
	/**
	 * Set to 1 in onCreate when the network is usable; actualizarContenido and protocoloConexion
	 * read it to decide whether to download and which status to show.
	 */
	int conn0,porCobrarvv;
	boolean isWiFi,isConnected;
	// JSON Node names
	private static final String TAG_IDV = "id";
	private static final String TAG_VER = "product_id";
	private static final String TAG_NAME = "title";
	private static final String TAG_CODIGO = "codigo";
	/**
	 * Key of the JSON array read by the inventory, route, gift and discount parsers.
	 */
	private static final String TAG_OS = "inicial";
	private static final String TAG_VNOMBRE = "nombre";
	private static final String TAG_STATUS = "status";
	private static final String TAG_DIS = "";
	private static final String TAG_CLAVE = "clave";

	private static final String TAG_API = "price";

	/**
	 * Captured once in onCreate, so every route row inserted by JSONParseRutas gets the same date
	 * string.
	 */
	private Calendar mDate = null;
	Cursor clientes_cursor = null;

	TelephonyManager TelephonManager;
	iPhoneStateListener pslistener;
	public int SignalData = 0;
	public int SignalStrength = 0;
	/**
	 * Printer setting from column 4 of the printer config row. It stays 0 when no printer row
	 * exists and is sent as the "imprime" extra.
	 */
	private int SASS;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ord_menu_orden_clientes);

		rutdbcon = new SQLController(this);
		rutdbcon.open();
		idbcon = new INV_DB_A(this);
		idbcon.open();
		cliente_dbcon = new CLI_DB_A(this);
		cliente_dbcon.open();
		dbConfig = new CONF_DB_A (this);
		dbConfig.open();


		mDate = Calendar.getInstance();
		// getString is called on this cursor without moveToFirst, so the helper must return it
		// already positioned on the customer row.
		clientes_cursor  = cliente_dbcon.buscaClienteClientes();

		ConnectivityManager connMgr = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();


		choiceList = (ListView) findViewById(R.id.listView2);
		invoiceList = (ListView) findViewById(R.id.listView3);
		choiceList3 = (ListView) findViewById(R.id.listView4);

		// Column positions are tied to the customer query: 1 code, 2 route, 3 name, 12 and 13
		// coordinates, 17 level, 18 channel, 20 credit.
		nnCodigo = clientes_cursor.getString(1);
		rutaid = clientes_cursor.getString(2);
		nnCliente = clientes_cursor.getString(3);

		latitudeVar = clientes_cursor.getString(12);
		longitudeVar = clientes_cursor.getString(13);
		nivel = clientes_cursor.getString(17);
		canalid = clientes_cursor.getString(18);
		credito = clientes_cursor.getString(20);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		// Scrolling stays disabled until JSONParseCategorias finishes and enables it.
		scrollView.setEnabled(false);

        nombreCliente = (TextView) findViewById(R.id.cNombre);
		codigoCliente = (TextView) findViewById(R.id.cCodigo);
		nombreCliente.setText(nnCliente);
		codigoCliente.setText(nnCodigo);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		btnSalir = (Button) findViewById(R.id.btnRegresa);
		btnEnviar = (Button) findViewById(R.id.btnEnviar);
		btnActualizar = (Button) findViewById(R.id.btnActualizar);
		Intent i = getIntent();
		// vendorId must be set here, before actualizarContenido builds the download URLs from it.
		vendorId = i.getStringExtra("vendorid");


		progress = new ProgressDialog(this);
		progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progress.setIndeterminate(false);



		// The send button is enabled only when at least one unsynchronized order exists.
		if(hayNoSincronizadas()){
			btnEnviar.setEnabled(true);
		}
		else{
			btnEnviar.setEnabled(false);
		}
		//Revisando configuraciones del ultimo usuario guardado
		Cursor cPull = dbConfig.Tfetch();
		Cursor cPullP = dbConfig.fetchPrinter();

		if(cPull.moveToFirst()){
			// Column 21 of the last saved config decides which order screen option 0 opens: "0"
			// (also used when empty or when no config row exists) opens ORD_OP_MM, and any other
			// value opens ORD_OP_M_INCLUIDO_CLIENTES.
			imp_inc = cPull.getString(21);
			if (imp_inc.isEmpty()){
				imp_inc="0";
			}
			
		}
		else{
			imp_inc="0";
		}

		if(cPullP.moveToFirst()){
			// Integer.valueOf throws NumberFormatException if column 4 is not numeric.
			SASS   = Integer.valueOf(cPullP.getString	(4));
		}
		WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifiManager.getConnectionInfo();
		// getRssi returns dBm. With the -70 threshold below, a reading of -75 only shows a warning
		// and leaves conn0 at 0, so nothing downloads, while -60 sets conn0 to 1.
		int strength = info.getRssi();


		// With no active network, conn0 keeps its default 0 and actualizarContenido only shows the
		// no-connection toast.
		isConnected = activeInfo != null && activeInfo.isConnectedOrConnecting();
		if(isConnected){
			isWiFi = activeInfo.getType() == ConnectivityManager.TYPE_WIFI;
			if(isWiFi){
				if (strength < -70) {
					Toast.makeText(getApplicationContext(), "Señal WiFi es muy débil, por favor verifique!: " + strength, Toast.LENGTH_LONG).show();
				} else {
					conn0 = 1;
					protocoloConexion();
				}
			}
			else{
				// On a mobile link, a signal listener is registered only to record signal values.
				// conn0 is set to 1 whatever the strength, and even if registration throws.
				try {
					pslistener = new iPhoneStateListener();
					TelephonManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
					TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

				} catch (Exception e) {
					e.printStackTrace();
				}
				conn0=1;
				protocoloConexion();
			}
		}

		// The multiple-choice row layout supplies the CheckedTextView that onItemClick casts to,
		// while choice mode is set to single below.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(ORD_MENU_CLIENTES.this,
				android.R.layout.simple_list_item_multiple_choice,choice);

		// Runs after conn0 has been decided above, so the download check sees the current
		// connection state.
		actualizarContenido();
		actualizaLista();
		actualizaListaArticulos();
		btnSalir.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				validaSalida();
			}
		});

		btnActualizar.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				validaActualizar();
			}
		});

		btnEnviar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {

				// This button only reports whether an unsent order exists; it starts no transfer
				// itself.
				if (hayNoSincronizadas()) {
					Toast.makeText(getApplicationContext(), "Existen una orden no enviada", Toast.LENGTH_LONG).show();
				} else {
					Toast.makeText(getApplicationContext(), "No hay ordenes para enviar", Toast.LENGTH_LONG).show();
				}

			}
		});


		choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		choiceList.setAdapter(adapter);
		choiceList.setOnItemClickListener(new OnItemClickListener()
		{
			public void onItemClick(AdapterView<?>adapterView, View view, int i, long l)
			{
				String item = (String) choiceList.getItemAtPosition(i);
				boolean checked = ((CheckedTextView) view).isChecked();

				// Tries six order codes in a fixed order and stops at the first one that returns a
				// row. Example: no row for 4101 or 5301 but one for 5311 stops at the third
				// lookup. A found order only triggers a warning; the screen still opens.
				if(i==0){
					cBuscarOrden = cambiaCursor(cBuscarOrden, INV_DB_A.ocfetch(nnCodigo,"4101"));
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden = cambiaCursor(cBuscarOrden, INV_DB_A.ocfetch(nnCodigo,"5301"));
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden = cambiaCursor(cBuscarOrden, INV_DB_A.ocfetch(nnCodigo,"5311"));
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden = cambiaCursor(cBuscarOrden, INV_DB_A.ocfetch(nnCodigo,"5312"));
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden = cambiaCursor(cBuscarOrden, INV_DB_A.ocfetch(nnCodigo,"5313"));
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden = cambiaCursor(cBuscarOrden, INV_DB_A.ocfetch(nnCodigo,"4112"));
					}
					if(cBuscarOrden.moveToFirst()){
						Toast.makeText(getApplicationContext(),"Este cliente ya tiene una Orden Registrada", Toast.LENGTH_LONG).show();
					}
					// Clears the temporary order detail and header tables so the new order starts
					// empty.
					idbcon.deleteORD_TP_D1();
					idbcon.deleteORD_TP_M1();

					if(imp_inc.equals("0")) {
						Intent i5 = new Intent(getApplicationContext(),ORD_OP_MM.class);
						i5.putExtra("n1Cliente", nombreCliente.getText());
						i5.putExtra("c1Cod", nnCodigo);
						i5.putExtra("nivel", nivel);
						i5.putExtra("TIPO", "ORDEN");
						i5.putExtra("canalid", canalid);
						i5.putExtra("rutaid", rutaid);
						i5.putExtra("credito", credito);
						i5.putExtra("latitud", String.valueOf(latitude));
						i5.putExtra("longitud", String.valueOf(longitude));
						i5.putExtra("imprime", String.valueOf(SASS));

						startActivity(i5);
				}
					else{
						// Carries the same extras as the ORD_OP_MM branch; only the target screen
						// differs.
						Intent i5 = new Intent(getApplicationContext(),ORD_OP_M_INCLUIDO_CLIENTES.class);
						i5.putExtra("n1Cliente", nombreCliente.getText());
						i5.putExtra("c1Cod", nnCodigo);
						i5.putExtra("nivel", nivel);
						i5.putExtra("TIPO", "ORDEN");
						i5.putExtra("canalid", canalid);
						i5.putExtra("rutaid",rutaid);
						i5.putExtra("credito",credito);
						i5.putExtra("latitud", String.valueOf(latitude));
						i5.putExtra("longitud", String.valueOf(longitude));
						i5.putExtra("imprime", String.valueOf(SASS));

						startActivity(i5);
					}
				}
				else if(i==1){
						cBuscarOrden = INV_DB_A.ocfetch(nnCodigo,"4101");
					try {
							if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5301");
							} else if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5311");
							} else if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5312");
							} else if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5313");
							} else if (!OrderPorCliente.moveToFirst()) {
								OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "4112");
							}
						} catch (Exception e) {
						e.printStackTrace();
						}
						cBuscarOrden = INV_DB_A.ocfetch(nnCodigo,"4101");
						if(cBuscarOrden.moveToFirst()){
							Toast.makeText(getApplicationContext(),"Este cliente ya tiene una Orden Registrada", Toast.LENGTH_LONG).show();
							// A pending 4101 order refuses the copy; no screen opens.
						}
						else{
							idbcon.deleteORD_TP_D1();
							idbcon.deleteORD_TP_M1();
							// Copies the customer's last historic order into the temporary tables
							// and sets x to 1. When there is no history it shows a message and
							// sets x to 0, so no screen opens.
							buscaOrdenHistorico();
							if(x==1) {
								Intent i5 = new Intent(getApplicationContext(),ORD_OP_MM.class);
								i5.putExtra("n1Cliente", nombreCliente.getText());
								// Passes the TextView's text, which was set from nnCodigo in
								// onCreate, where option 0 passes nnCodigo directly.
								i5.putExtra("c1Cod", codigoCliente.getText());
								i5.putExtra("nivel", nivel);
								i5.putExtra("TIPO", "ANTERIOR");
								i5.putExtra("canalid", canalid);
								i5.putExtra("rutaid",rutaid);
								i5.putExtra("latitud", String.valueOf(latitude));
								i5.putExtra("longitud", String.valueOf(longitude));
								i5.putExtra("credito", credito);
								i5.putExtra("imprime", String.valueOf(SASS));
								startActivity(i5);
							}
						}
				}
				else if(i==2){

					// Stages the pending order into the temporary tables and sets nOrden, which is
					// passed as "n1Orden" so the next screen edits that order.
					buscaOrden();
					if(x==1) {
						Intent i5 = new Intent(getApplicationContext(),ORD_OP_MM.class);
						i5.putExtra("n1Cliente", nombreCliente.getText());
						i5.putExtra("c1Cod", codigoCliente.getText());
						i5.putExtra("nivel", nivel);
						i5.putExtra("TIPO", "MODIFICA");
						i5.putExtra("n1Orden", nOrden);
						i5.putExtra("canalid", canalid);
						i5.putExtra("rutaid",rutaid);
						i5.putExtra("latitud", String.valueOf(latitude));
						i5.putExtra("longitud", String.valueOf(longitude));
						i5.putExtra("credito", credito);
						i5.putExtra("imprime", String.valueOf(SASS));
						startActivity(i5);
					}

				}
				else if(i==3){
					// Options 3 and 4 only check that history exists; buscaOrdenHistoricoConsulta
					// copies nothing into the temporary tables.
					buscaOrdenHistoricoConsulta();
					if (ordenHitorico == 1) {
						Intent i5 = new Intent(getApplicationContext(), ORD_HISTORICO.class);
						i5.putExtra("n1Cliente",nnCliente);
						i5.putExtra("c1Cod", nnCodigo);
						startActivity(i5);
					}

				}
				else if(i==4){

					buscaOrdenHistoricoConsulta();
					if (ordenHitorico == 1) {
						Intent i5 = new Intent(getApplicationContext(), ORD_HISTORICO_ARTICULOS.class);
						i5.putExtra("n1Cliente", nnCliente);
						i5.putExtra("c1Cod", nnCodigo);
						startActivity(i5);
					}

				}


			}
		});
	}

	/**
	 * Downloads only when conn0 is 1 and actualizado is not 1. actualizado defaults to 0, so the
	 * first call downloads; JSONParseCategorias sets it to 1, which makes later calls skip until
	 * validaActualizar resets it.
	 */
	private void actualizarContenido()
	{
		if(conn0==1){

			// These three URLs are rebuilt here because their static initializers captured
			// vendorId at class load.
			url ="https://shop-sync.example/calipso/sinc_inv.php?id="+vendorId;
			url_tipos_facturacion ="https://www.shop-sync.example//calipso/sinc_tipos_facturacion.php?id="+vendorId;
			url_categorias ="https://www.shop-sync.example//calipso/sinc_inv_cat.php?id="+vendorId;
			if(actualizado!=1){
				Toast.makeText(getApplicationContext(),"Actializando contenido", Toast.LENGTH_LONG).show();
				// The inventory is cleared here, before its download. Offers and discounts are
				// cleared in their own onPostExecute, once their new list has arrived.
				idbcon.deleteTables();
				new JSONParse().execute();
				new JSONParseTiposFacturacion().execute();
				new JSONParseCategorias().execute();
				url_regalos ="https://shop-sync.example/calipso/sinc_regalos.php?id="+vendorId;
				new JSONParseRegalos().execute();
				url_descuento ="https://shop-sync.example/calipso/sinc_cantidad.php?id="+vendorId;
				new JSONParseDescuento().execute();

				// Marked started as soon as the tasks are launched, before any of them has
				// finished.
				dbConfig.updateIniciada("1");
			}

		}
		else {
			Toast.makeText(getApplicationContext(),"No hay coneccion para actualizar contenido", Toast.LENGTH_LONG).show();
		}

	}
	/**
	 * Temporarily replaces the customer name with status text: one message after 1.4 s, a result
	 * after 2.4 s, and the name restored after 3.5 s. The 2.4 s message reads conn0 when it runs,
	 * not when it was posted.
	 */
	private void protocoloConexion() {

		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				nombreCliente.setText("Negociando interconexión");
			}
		},1400);

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (conn0==1){
					nombreCliente.setText("Conexión establecida");
				}

				else{
					nombreCliente.setText("No hay conexión");
				}

			}
		},2400);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				nombreCliente.setText(nnCliente);
			}
		},3500);

	}
	/**
	 * Resetting actualizado to 0 lets actualizarContenido download again. The download still needs
	 * conn0 to be 1, and conn0 is set only in onCreate.
	 */
	public void validaActualizar (){
		AlertDialog.Builder alertDialogo = new AlertDialog.Builder(this);
		alertDialogo.setTitle("Actualizar contenido");
		alertDialogo.setMessage("Desea actualizar el dispositivo?");
		alertDialogo.setPositiveButton("Actualizar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				actualizado=0;
				protocoloConexion();
				actualizarContenido();
			}
		});
		alertDialogo.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alert = alertDialogo.create();
		alert.show();
	}
	/**
	 * Custom dialog on the termina_ruta layout. Its second button asks for an update through
	 * actualizarContenido, which does nothing while actualizado is 1.
	 */
	private void dialogo1() {


		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.termina_ruta);
		dialog.setTitle("Terminar orden");
		nosincronizado = (TextView)dialog.findViewById(R.id.txt3);
		nosincronizado.setText("Actualizar contenido?");
		Button Cerrar = (Button) dialog.findViewById(R.id.btnRegresa);
		Button Cerrar1 = (Button) dialog.findViewById(R.id.btnRegresa0);

		Cerrar.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		Cerrar1.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				dialog.dismiss();
				nosincronizado.setText("Actualizando contenido");
				actualizarContenido();
			}
		});

		dialog.show();
	}

	/**
	 * Because onBackPressed is empty, this dialog's Salir button is the way out of the screen. The
	 * message depends on whether unsent orders remain.
	 */
	private void validaSalida(){
		AlertDialog.Builder alertDialogo = new AlertDialog.Builder(this);
		alertDialogo.setTitle("Salir");
		alertDialogo.setMessage("Existen ordenes no enviadas, puedes salir y enviarla mas tarde!");
		if(hayNoSincronizadas()){
			alertDialogo.setMessage("Existen ordenes no enviadas, puedes salir y enviarla mas tarde!");
		}else {
			alertDialogo.setMessage("Confirme que desea salir!");
		}
		alertDialogo.setPositiveButton("Salir", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				finish();
			}
		});
		alertDialogo.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alert = alertDialogo.create();
		alert.show();
	}

	/**
	 * Clears orders, receipts, returns, downloaded tables and GPS data, resets the started,
	 * status, entry and route flags to empty strings, and then ends the process through
	 * clearPreferences. The database work must come first because nothing runs after the kill.
	 */
	private void limpia()
	{
		idbcon.deleteRecibos1();
		idbcon.deleteDEV_OP_M();
		idbcon.deleteORD_OP_D();
		idbcon.deleteORD_TP_D1();
		idbcon.deleteORD_OP_M();
		idbcon.deleteORD_TP_M1();
		idbcon.deleteRecibosIngresos();
		idbcon.deleteTables();
		idbcon.deleteGPS();
		dbConfig.updateIniciada("");
		idbcon.updateStatus("");
		idbcon.updateEntry("");
		idbcon.updateClientesRutasTerminar("");

		clearPreferences();

	}

	/**
	 * commit writes the preferences synchronously, so the clear is saved before the process is
	 * killed.
	 */
	private void clearPreferences() {
		try {



			//Clear Cache
			SharedPreferences preferences = getSharedPreferences("clear_cache", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.clear();
			editor.commit();

			adminj.trimCache(this);

		} catch (Exception e) {
			e.printStackTrace();

		}
		// Runs even when the clearing above throws, because it sits outside the try block.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/**
	 * SimpleCursorAdapter binds from and to by position, up to the length of to. Only _id, pid,
	 * title and quantity reach the four views here; the remaining names are looked up but not
	 * shown. The cursor must contain an "_id" column.
	 */
	private void actualizaListaArticulos() {
		ordenesHistoricoArticulos = cambiaCursor(ordenesHistoricoArticulos, INV_DB_A.buscarHistoricoArticulos(nnCodigo));

		String[] from = new String[]{"_id", "pid","title", "quantity", "clienteid", "quantity", "price", "descuento", "is_taxable","tax_rate", "product_id", "total", "cliente", "oid"};
		int[] to = new int[]{R.id.cCod,R.id.numeroRecibo, R.id.txtFecha,R.id.rxtBalance};
		@SuppressWarnings("deprecation")
		SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(this, R.layout.ord_historico_detalle_articulos, ordenesHistoricoArticulos, from, to);
		choiceList3.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		choiceList3.setTextFilterEnabled(true);
		choiceList3.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();

	}

	private void actualizaLista() {
		// cambiaCursor closes the cursor from the previous call, which matters because onResume
		// rebuilds this list on every return to the screen.
		ordenesHistorico = cambiaCursor(ordenesHistorico, INV_DB_A.fetchHistorico(nnCodigo));

		String[] from = new String[]{"_id", "uid","order_num", "create_date", "total_amount", "horaini", "des_amount", "tax_amount","cliente", "status"};
		// By position, _id, uid, order_num, create_date and total_amount fill the five views, so
		// numeroRecibo shows order_num.
		int[] to = new int[]{R.id.cCod,R.id.cCodVar, R.id.numeroRecibo, R.id.txtFecha,R.id.rxtBalance};
		@SuppressWarnings("deprecation")
		SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(this, R.layout.ord_historico_detalle, ordenesHistorico, from, to);
		invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		invoiceList.setTextFilterEnabled(true);
		invoiceList.setAdapter(mAdapter);
		mAdapter.notifyDataSetChanged();
		invoiceList.setOnItemClickListener(new OnItemClickListener()
		{
			public void onItemClick(AdapterView<?>adapterView, View view, int i, long l)
			{
				// In single choice mode a click checks the clicked row, so the normal path opens
				// the details of the order number read from that row's numeroRecibo view.
				if (invoiceList.isItemChecked(i))
				{

					String nOrder = ((TextView) view.findViewById(R.id.numeroRecibo)).getText().toString();
					Intent i1 = new Intent(getApplicationContext(),ORD_OP_HISTORICO.class);
					i1.putExtra("nOrder", nOrder);
					i1.putExtra("nombreCliente", nnCliente);
					startActivity(i1);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Error en detalles", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Closes its cursor before returning, so it can be called on every click without leaking.
	 */
	private boolean hayNoSincronizadas() {
		Cursor c = INV_DB_A.nosincronizada(statusR);
		boolean hay = c.moveToFirst();
		c.close();
		return hay;
	}

	/**
	 * Closes the old cursor unless it is null or the same object as the new one, then returns the
	 * new one for reassignment.
	 */
	private Cursor cambiaCursor(Cursor anterior, Cursor nuevo) {
		if (anterior != null && anterior != nuevo) {
			anterior.close();
		}
		return nuevo;
	}

	/**
	 * Looks for a 4101 order first and falls back to 4112. Column 10 holds the sync status, and
	 * column 3 holds the order number that is copied into the temporary tables. When the cursor
	 * has more than one row, the second row is used; example: three rows means the order number
	 * comes from row two.
	 */
	private int buscaOrden() {

		OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"4101");
		if(!OrderPorCliente.moveToFirst()){
			OrderPorCliente = INV_DB_A.ocfetch(nnCodigo,"4112");
		}

		if(OrderPorCliente.moveToFirst()){
			// Column 10 equal to "1" means already synchronized. This branch shows a message and
			// sets x to 0, so the caller does not open the screen.
			if(OrderPorCliente.getString(10).equals("1")){
				Toast.makeText(getApplicationContext(),"Esta orden ya ha sido Sincronizada no puede ser modificada", Toast.LENGTH_LONG).show();
				x = 0;

			}
			else {
				int d = OrderPorCliente.getCount();
				if (d > 1) {
					OrderPorCliente.moveToNext();
					x = 1;
					nOrden = OrderPorCliente.getString(3);
					idbcon.deleteORD_TP_D1();
					idbcon.deleteORD_TP_M1();
					idbcon.copytoTPM(nnCodigo, nOrden);
				} else {
					x = 1;
					nOrden = OrderPorCliente.getString(3);
					idbcon.deleteORD_TP_D1();
					idbcon.deleteORD_TP_M1();
					idbcon.copytoTPM(nnCodigo, nOrden);
				}
			}
		}
		else{
			Toast.makeText(getApplicationContext(),"Este cliente no tiene Ordene Registrada", Toast.LENGTH_LONG).show();
			x=0;
		}
		return x;
	}

	/**
	 * moveToLast picks the last row of the history cursor. Example: with four historic orders,
	 * nOrden comes from column 3 of the fourth row, and copytoTPMH stages that order for the copy.
	 */
	public int buscaOrdenHistorico() {
	Cursor cHistorico = INV_DB_A.fetchHistorico(nnCodigo);
	if (cHistorico.moveToFirst()) {
		x = 1;
		ordenHitorico=1;
		cHistorico.moveToLast();
		nOrden = cHistorico.getString(3);
		idbcon.deleteORD_TP_D1();
		idbcon.deleteORD_TP_M1();
		idbcon.copytoTPMH(nnCodigo, nOrden);
	} else {
		Toast.makeText(getApplicationContext(), "Este cliente no tiene Ordene Registrada en el Historico", Toast.LENGTH_LONG).show();
		x = 0;
	}
	return x;
}
	/**
	 * Same lookup as buscaOrdenHistorico, but it leaves x and the temporary tables untouched; it
	 * only sets ordenHitorico and nOrden.
	 */
	public int buscaOrdenHistoricoConsulta() {
		Cursor cHistorico = INV_DB_A.fetchHistorico(nnCodigo);



		if (cHistorico.moveToFirst()) {
			ordenHitorico=1;
			cHistorico.moveToLast();
			nOrden = cHistorico.getString(3);
		} else {
			Toast.makeText(getApplicationContext(),"Este cliente no tiene Ordene Registrada en el Historico", Toast.LENGTH_LONG).show();
			ordenHitorico=0;
		}
			return ordenHitorico;
		}
	@Override
	protected void onDestroy() {
		// The listener exists only when onCreate took the mobile-network path; LISTEN_NONE stops
		// its callbacks.
		if (TelephonManager != null && pslistener != null) {
			TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

	@Override
	protected void onResume(){
		super.onResume();
		actualizaLista();
		actualizaListaArticulos();
	}
	/**
	 * Left empty so the back key does nothing and leaving must go through validaSalida.
	 */
	@Override
	public void onBackPressed() {

	}
	/**
	 * Downloads routes from url_rut, the static URL built when the class loads, and inserts one
	 * route row per array element.
	 */
	private class JSONParseRutas extends AsyncTask<String, String, JSONObject> {


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			calipsoUtils.showProgressDialogUpdating(ORD_MENU_CLIENTES.this.getApplicationContext());
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			return jParser.getJSONFromUrl(url_rut);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				androidArray = json.getJSONArray(TAG_OS);
				for(int i=0; i < androidArray.length();i++){
					JSONObject e =androidArray.getJSONObject(i);
					String id =e.getString("id");
					String vendorid =e.getString("vendorid");
					String nombre =e.getString("nombre");
					String dia1 =e.getString("day");
					String dia2 =e.getString("d2");
					String dia3 =e.getString("d3");
					String dia4 =e.getString("d4");
					String dia5 =e.getString("d5");
					String dia6 =e.getString("d6");
					String dia7 =e.getString("d7");
					e.getString("vendedorid");
					String status =e.getString("status");
					String latitud =e.getString("latitud");
					String longitud =e.getString("longitud");

					// Numeric fields go through Integer.parseInt, which throws
					// NumberFormatException, not JSONException, on non-numeric text.
					int idd = Integer.parseInt(id);
					int vendor = Integer.parseInt(vendorid);
					int d1 = Integer.parseInt(dia1);
					int d2 = Integer.parseInt(dia2);
					int d3 = Integer.parseInt(dia3);
					int d4 = Integer.parseInt(dia4);
					int d5 = Integer.parseInt(dia5);
					int d6 = Integer.parseInt(dia6);
					int d7 = Integer.parseInt(dia7);
					String fecha = mDate.getTime().toString();
					time.setToNow();
					String hora = time.toString();
					int estado = Integer.parseInt(status);
					// An empty coordinate becomes 0, and " 18.5 " is trimmed to 18.5.
					double latitudx = (!latitud.isEmpty() ? Double.valueOf(latitud.trim()) : 0);
					double longitudx = (!longitud.isEmpty() ? Double.valueOf(longitud.trim()) : 0);
					// Counts rows parsed so far in this activity instance.
					rutText111 = rutText111 + 1;
					rutdbcon.insertRuta(idd,vendor,nombre,estado,fecha,hora,latitudx,longitudx,d1,d2,d3,d4,d5,d6,d7);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private class JSONParse extends AsyncTask<String, String, JSONObject> {


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Each of the five update tasks shows the shared progress dialog before starting and
			// removes it in onPostExecute.
			calipsoUtils.showProgressDialogUpdating(ORD_MENU_CLIENTES.this.getApplicationContext());
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			// Runs off the UI thread; the database writes happen in onPostExecute, which runs back
			// on the UI thread.
			return jParser.getJSONFromUrl(url);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				androidArray = json.getJSONArray(TAG_OS);
				for(int i=0; i < androidArray.length();i++){
					JSONObject e =androidArray.getJSONObject(i);
					String id =e.getString("pid");
					String cid =e.getString("cid");
					String vendorid =e.getString("vendorid");
					String title =e.getString("title");
					String stock =e.getString("stock");
					String stock1 =e.getString("stock1");
					String descuentopormayor =e.getString("descuentopormayor");

					String price= e.getString("price1");
					String precio2 = e.getString ("price2");
					String precio3= e.getString("price3");
					String precio4 = e.getString("price4");
					String precio5 = e.getString("price5");
					String precio6= e.getString("price6");
					String precio7= e.getString("price7");
					String precio8 = e.getString("price8");
					String costo= e.getString("costo");
					String tax_rate= e.getString("tax_rate");
					String product_id= e.getString("product_id");
					String product_type= e.getString("product_type");
					String min_order= e.getString("min_order");
					String max_order= e.getString("max_order");
					String case_pack= e.getString("case_pack");
					String gift1= e.getString("gift_quantity");
					String gift2= e.getString("gift_quantity");
					String peso =e.getString("weight");


					int idd = Integer.parseInt(id);
					int category = Integer.parseInt(cid);
					int vendorId = Integer.parseInt(vendorid);
					// stock is parsed as an integer, while stock1 and weight are passed to
					// insertInv as raw strings.
					int estock = Integer.parseInt(stock);

					Double descuentopormayor2 = Double.valueOf(descuentopormayor.trim());
					Double precio1 = Double.valueOf(price.trim());
					Double precio2x = Double.valueOf(precio2.trim());
					Double precio3x = Double.valueOf(precio3.trim());
					Double precio4x = Double.valueOf(precio4.trim());
					Double precio5x = Double.valueOf(precio5.trim());
					Double precio6x = Double.valueOf(precio6.trim());
					Double precio7x = Double.valueOf(precio7.trim());
					Double precio8x = Double.valueOf(precio8.trim());
					Double costox = Double.valueOf(costo.trim());
					Double taxrate = Double.valueOf(tax_rate.trim());
					int minorder = Integer.parseInt(min_order);
					int maxorder= Integer.parseInt(max_order);
					int case_pack_x = Integer.parseInt(case_pack);
					int gift1x = Integer.parseInt(gift1);
					int gift2x = Integer.parseInt(gift2);
					invText111 = invText111 + 1;
					idbcon.insertInv(idd,category,vendorId,title,estock,precio1,precio2x,precio3x,taxrate,product_id,product_type,minorder,maxorder,case_pack_x,gift1x,gift2x,precio4x,precio5x,precio6x,precio7x,precio8x,descuentopormayor2,costox,peso,stock1);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Rows inserted before the error stay in the table, since the table was cleared
				// before this task started.
				Toast.makeText(getApplicationContext(), "No hay datos en el inventario", Toast.LENGTH_LONG).show();
			}
			calipsoUtils.removeProgressDialogUpdating();
		}
	}

	private class JSONParseTiposFacturacion extends AsyncTask<String, String, JSONObject> {

		final String TAG_NOM = "nombre";
		final String TAG_OD  = "ordendisplay";
		final String TAG_CND = "cndc";
		final String TAG_DES = "descuento";
		final String TAG_AUM = "aumento";
		final String TAG_CON = "condicionid";
		final String TAG_DIR = "directa";
		final String TAG_TID = "tipoid";
		final String TAG_TFC = "tiposfacturacion";

		@Override
		protected void onPreExecute()

		{
			super.onPreExecute();
			calipsoUtils.showProgressDialogUpdating(ORD_MENU_CLIENTES.this.getApplicationContext());
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser ();
			return jParser.getJSONFromUrl (url_tipos_facturacion);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				android_tipo_fac = json.getJSONArray (TAG_TFC);

				// An empty list from the server still leaves one billing type: code 4101 with
				// order 1, zero discount and zero increase.
				if (android_tipo_fac.length () > 0) {

					for (int i = 0; i < android_tipo_fac.length (); i++) {



						JSONObject m = android_tipo_fac.getJSONObject (i);
						String vendorid = m.getString (TAG_TID);
						String title = m.getString (TAG_NOM);
						String ordendisplay = m.getString (TAG_OD);
						String cndc = m.getString (TAG_CND);
						String descuento = m.getString (TAG_DES);
						String aumento = m.getString (TAG_AUM);
						String condicionid = m.getString (TAG_CON);
						// Integer.valueOf and Double.valueOf below throw NumberFormatException on
						// non-numeric text.
						Integer directa = Integer.valueOf (m.getString (TAG_DIR));

						idbcon.saveTiposFacturas(Integer.valueOf (vendorid), title, Integer.valueOf (ordendisplay), cndc, Double.valueOf (descuento), Double.valueOf (aumento), directa, condicionid);

					}
				} else {
					idbcon.saveTiposFacturas(4101, "Factura a contado", 1, "1", 0.0, 0.0, 0, "0");
				}
			} catch (JSONException e) {
				e.printStackTrace ();
			}
			// Close progress dialog
			calipsoUtils.removeProgressDialogUpdating();
		}
	}

	private class JSONParseCategorias extends AsyncTask<String, String, JSONObject> {

		final String TAG_CID   = "cid";
		final String TAG_TITULO  = "title";
		final String TAG_TFC = "inicial";


		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			calipsoUtils.showProgressDialogUpdating(ORD_MENU_CLIENTES.this.getApplicationContext());
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			return jParser.getJSONFromUrl(url_categorias);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			// The table is cleared and the " CATEGORIAS" row with id 0 is inserted before parsing,
			// so that row is always the first entry even if parsing fails.
			idbcon.deleteCategorias();
			idbcon.insertCategoria(0," CATEGORIAS");
			try {
				// Reuses the android_tipo_fac field of the billing task. Both write it only from
				// onPostExecute on the UI thread, so the writes do not overlap.
				android_tipo_fac = json.getJSONArray (TAG_TFC);
				if (android_tipo_fac.length () > 0) {
					for (int i = 0; i < android_tipo_fac.length (); i++) {


						JSONObject m = android_tipo_fac.getJSONObject(i);
						String cid = m.getString(TAG_CID);
						String title = m.getString(TAG_TITULO);

						txtCategorias=txtCategorias + 1;
						idbcon.insertCategoria(Integer.valueOf(cid), title);
					}
				}else{
					idbcon.insertCategoria(0,"No hay categorías dispobibles");
					Toast.makeText(getApplicationContext(),"No hay categorias",Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				e.printStackTrace ();
			}
			calipsoUtils.removeProgressDialogUpdating();
			// Set after the try block, so even a failed category download marks content as updated
			// and re-enables scrolling.
			actualizado=1;
			scrollView.setEnabled(true);
		}
	}


	private class JSONParseDescuento extends AsyncTask<String, String, JSONObject> {
		@Override
		protected void onPreExecute()

		{
			super.onPreExecute();
			calipsoUtils.showProgressDialogUpdating(ORD_MENU_CLIENTES.this.getApplicationContext());
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			return jParser.getJSONFromUrl(url_descuento);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				androidArray = json.getJSONArray(TAG_OS);
				// The old discounts are deleted only after the array is found, so a response
				// without the "inicial" array keeps the previous discounts.
				idbcon.deleteDesc();
				for(int i=0; i < androidArray.length();i++){
					JSONObject e =androidArray.getJSONObject(i);
					String id =e.getString("qd_id");
					String pid =e.getString("pid");
					String canalid =e.getString("canalid");
					String estrategica =e.getString("estrategica");
					String is_active =e.getString("is_active");
					String range_min =e.getString("range_min");
					String range_max =e.getString("range_max");
					String discount =e.getString("discount");
					String discount_type =e.getString("discount_type");


					int idd = Integer.parseInt(id);
					int pid1 = Integer.parseInt(pid);
					int range_min1 = Integer.parseInt(range_min);
					int range_max1 = Integer.parseInt(range_max);
					Double discount1 = Double.valueOf(discount.trim());
					// Counts every parsed row, including inactive ones. Example: 10 rows with 3
					// inactive adds 10 here but inserts 7.
					desText111 = desText111 + 1;

					// "percent" is stored as "%"; any other type is stored as "$".
					if(discount_type.equals("percent")){
						discount_type="%";
					}else{
						discount_type="$";
					}

					if (is_active.equals("Yes")){
						idbcon.insertDesc(idd,pid1,is_active,range_min1,range_max1,discount1,discount_type,canalid,estrategica);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

			calipsoUtils.removeProgressDialogUpdating();
		}
	}

	private class JSONParseRegalos extends AsyncTask<String, String, JSONObject> {
		@Override
		protected void onPreExecute()

		{
			super.onPreExecute();
			calipsoUtils.showProgressDialogUpdating(ORD_MENU_CLIENTES.this.getApplicationContext());
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			return jParser.getJSONFromUrl(url_regalos);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				androidArray = json.getJSONArray(TAG_OS);
				// As with discounts, the old gifts are removed only once the new array has been
				// read.
				idbcon.deleteRegalos();
				for(int i=0; i < androidArray.length();i++){
					JSONObject e =androidArray.getJSONObject(i);
					String id =e.getString("pid");
					String gift_pid =e.getString("gift_pid");
					String gift_quantity =e.getString("gift_quantity");
					String need_quantity =e.getString("need_quantity");
					String title =e.getString(TAG_NAME);
					String product_id =e.getString("product_id");
					String canalid =e.getString("canalid");



					int idd = Integer.parseInt(id);
					int gift_pid1 = Integer.parseInt(gift_pid);
					int gift_quantity1 = Integer.parseInt(gift_quantity);
					int need_quantity1 = Integer.parseInt(need_quantity);

					regText111 = regText111 + 1;
					idbcon.insertRegalos(idd, gift_pid1, gift_quantity1, need_quantity1, title, product_id,canalid);

									}
			} catch (JSONException e) {
				e.printStackTrace();

			}

			calipsoUtils.removeProgressDialogUpdating();
		}
	}
	ListView choiceList,choiceList3,invoiceList;
	int dd, mm, yy,invText111,cliText111,rutText111,regText111,desText111,txtCategorias;
	ScrollView scrollView;
	Button btnSalir,btnActualizar, btnEnviar;
	Cursor ordenesHistorico=null,OrderPorCliente=null,ordenesHistoricoArticulos=null;

	/**
	 * 0 means content should be downloaded; JSONParseCategorias sets it to 1 and validaActualizar
	 * resets it to 0.
	 */
	int actualizado;
// URL to get OS JSON

	private static String url = "https://shop-sync.example/calipso/sinc_inv.php?id="+ vendorId;
	private static String url_rut = "https://shop-sync.example/calipso/sinc_rut.php?id="+ vendorId;
	private static String url_regalos = "https://shop-sync.example/calipso/sinc_regalos.php?id=";
	private static String url_descuento = "https://shop-sync.example/calipso/sinc_cantidad.php?id=";
	private static String url_tipos_facturacion = "https://www.shop-sync.example//calipso/sinc_tipos_facturacion.php?id="+vendorId;
	private static String url_categorias = "https://www.shop-sync.example//calipso/sinc_inv_cat.php?id="+vendorId;
	private static String url_rep_facturas = "https://shop-sync.example/calipso/repartidor/sinc_facturas.php?vid="+vendorId+"&id="+nnCodigo;
	private static String url_facturas_pendientes = "https://shop-sync.example/calipso/sinc_facturas_pendientes.php?vid="+vendorId+"&id="+nnCodigo;
	private static String url_rep_facturas_detalles = "https://shop-sync.example/calipso/repartidor/sinc_facturas_detalles.php?vid="+vendorId+"&id="+nnCodigo;
	/**
	 * Single static Time object reused by the route parser, which calls setToNow on it for each
	 * row.
	 */
	private static Time time = new Time();

	/**
	 * Shared array holder written by the inventory, route, discount and gift parsers, each from
	 * its own onPostExecute.
	 */
	JSONArray androidArray = null;
	JSONArray android_tipo_fac = null,android_ven=null;


	class iPhoneStateListener extends PhoneStateListener {
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			super.onSignalStrengthsChanged(signalStrength);
			SignalStrength = signalStrength.getGsmSignalStrength();
			SignalData = signalStrength.getGsmBitErrorRate();
			// Converts the GSM signal level in ASU to dBm with 2 * ASU - 113; for example, 20
			// becomes -73.
			SignalStrength = 2 * SignalStrength - 113;
		}
	}

}
