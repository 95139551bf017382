/*
 * Lets a user register a new customer or edit an existing one, choosing a route from a spinner and
 * attaching a GPS position that is shown on a map. onCreate picks the mode from the "cCod" intent
 * extra. An empty code means a new customer (Modifica 0), with store and seller numbers loaded by
 * gNumero; any other code makes buscaCliente load that record (Modifica 1). localizaGPS fills the
 * current-fix fields and buscaCliente fills the stored coordinates, and onMapReady, guardaCliente
 * and setgps read both later. The save tab either inserts through guardaCliente or updates through
 * actualiza, and then the activity closes; the GPS tab stores the current fix and relaunches the
 * activity.
 */
package com.market.aurora.myapplication;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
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

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class CLIENTE_NUEVO extends FragmentActivity  implements
		LocationListener,
		OnMapReadyCallback,
		GoogleMap.OnPolylineClickListener,
		GoogleMap.OnPolygonClickListener {

	Button qrImageButton;
	EditText nNegocio, nDireccion, nCiudad, nTelefono, nCliente, Provincia, RNC, c_email, nPais, nApellido;
	String getDireccion, city, country, provincia;
	Button btnActualiza;
	Button btnRegresa;
	Button btnProcesa;
	private CLI_DB_A dbClientes;
	private CONF_DB_A dbConfiguracion;
	private INV_DB_A dbInventario;
	Cursor clientes;
	TextView tClientes;
	TextView tTodos;
	TextView tNuevoCliente;
	RelativeLayout rClientes;
	RelativeLayout rTodos;
	RelativeLayout rNuevoCliente;
	View vClientes;
	View vTodos;
	View vNuevoCliente;
	int idStore;
	public String idVendedor;
	public String nomVendedor;
	public String fecha;
	public String fechahora;
	TextView nombre;
	TextView numeroOpc;
	/**
	 * Route filter passed to consultaRutas in onCreate, so the spinner lists only routes matching
	 * this status.
	 */
	String status = "Iniciada";
	String status0 = "1";
	TextView totalOrder;
	Criteria criteria;
	Context context;
	LocationManager locationManager;
	Location location;
	LinearLayout lClientes;
	RelativeLayout rMapa;
	TextView tMapa;
	View vMapa;
	TextView tvlatitud;
	TextView tvlongitud;
	/**
	 * Mode flag set in onCreate: 0 for a new customer, 1 for editing the record whose code came in
	 * the intent. It selects between guardaCliente and actualiza and between the branches of
	 * onMapReady.
	 */
	int Modifica;
	RelativeLayout rMapView;
	int num_vd_m;
	/**
	 * Becomes 1 only when localizaGPS obtains a last-known fix; onMapReady uses it to decide
	 * whether the current position can be drawn.
	 */
	int isGPS;
	/**
	 * Name of the provider chosen by getBestProvider in onCreate. It is used for both the
	 * last-known lookup and the update request in localizaGPS.
	 */
	String Holder;
	Intent intent1;
	map gps1;
	boolean GpsStatus = false;
	/**
	 * Current device position from the last-known fix. It stays 0 when no fix was found.
	 */
	double latitude = 0;
	/**
	 * Customer position: copied from the stored record in buscaCliente when editing, or from the
	 * current fix at save time in guardaCliente.
	 */
	double lat = 0;
	double longitude = 0;
	double lon = 0;
	String xy;
	String address;
	String knownName;
	String postalCode;
	String state;
	/**
	 * Price level written as a constant into every new customer record.
	 */
	String nivelprecio = "1";
	String nnCliente;
	String nnCodigo;
	String nOrden;
	private String num_op_c;
	private String num_op_t;
	public String businessName = "";
	public String businessAddress;
	public String businessCity;
	public String businessState;
	public String businessPhone;
	public String tipoNegocio;public String printerAddress;
	public String printerName;
	public String printerCopy;
	public String yy;

	int idRutas = 0;
	private Spinner spinner = null;
	/**
	 * Cursor columns shown by each spinner row; they pair by index with the view ids in the array
	 * below.
	 */
	String[] from = new String[] {"codigo", "descripcion"};
	// Fields to map it to...
	int[] to = new int[] {
			R.id.id,
			R.id.name
	};
	/**
	 * Adapter over the route cursor. guardaCliente reads the selected row back through it to get
	 * the route id.
	 */
	SimpleCursorAdapter dataAdapter = null;


	/**
	 * Wires the views, then reads the seller's business data from the configuration cursor by
	 * column index (1 to 7 and 14). It then sets up GPS, chooses new or edit mode and finally
	 * fills the route spinner. The mode branch must run before getMapAsync, because onMapReady
	 * reads Modifica, isGPS, lat and lon.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cliente_nuevo);
		// requestPermissions returns at once and the user answers later. On a first launch the
		// permission check in localizaGPS, a few lines below, can therefore still fail and return
		// early.
		EnableRuntimePermission();
		dbConfiguracion = new CONF_DB_A(this);
		dbConfiguracion.open();
		Cursor c = dbConfiguracion.Tfetch();
		// Nuevo cliente en orden
		nnCliente = getIntent().getStringExtra("nCliente");
		nnCodigo = getIntent().getStringExtra("cCod");
		tvlatitud = (TextView) findViewById(R.id.LaTextView);
		tvlongitud = (TextView) findViewById(R.id.LoTextView);
		spinner = (Spinner) findViewById(R.id.rutasSpinner);
		btnRegresa = (Button) findViewById(R.id.btnRegresa);
		btnProcesa = (Button)findViewById(R.id.btnResume);
		btnActualiza = (Button)findViewById(R.id.btnActulizar);
		nNegocio = (EditText)findViewById(R.id.edtNonbreNegocio);
		nCliente = (EditText)findViewById(R.id.edtNonbre);
		nApellido = (EditText)findViewById(R.id.edtApellido);
		nDireccion = (EditText)findViewById(R.id.Direccion);
		nCiudad = (EditText)findViewById(R.id.edtSector);
		Provincia = (EditText)findViewById(R.id.edtProvincia);
		nPais = (EditText)findViewById(R.id.edtPais);
		c_email = (EditText)findViewById(R.id.edtEmail);
		nTelefono = (EditText)findViewById(R.id.edtTelefono);
		RNC = (EditText)findViewById(R.id.edtRNC);
		qrImageButton = (Button)findViewById(R.id.qrImageButton);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		// datos del vendedor
		businessName = c.getString(1);
		businessAddress = c.getString(2);
		businessCity = c.getString(3);
		businessState = c.getString(4);
		businessPhone = c.getString(5);
		idVendedor = c.getString(7);
		nomVendedor = c.getString(6);
		tipoNegocio = c.getString(14);
		// Seleccionador de opciones rClientes
		rClientes = (RelativeLayout)findViewById(R.id.rClientes);
		rTodos = (RelativeLayout)findViewById(R.id.rTodos);
		rNuevoCliente = (RelativeLayout)findViewById(R.id.rNuevoCliente);
		tClientes = (TextView)findViewById(R.id.textClientes);
		tTodos = (TextView)findViewById(R.id.textTodos);
		tNuevoCliente = (TextView)findViewById(R.id.textNuevoCliente);
		vClientes = (View)findViewById(R.id.vClientes);
		vTodos= (View)findViewById(R.id.vTodos);
		vNuevoCliente = (View)findViewById(R.id.vNuevoCliente);

		// Invocar codigo qr
		qrImageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), CLIENTE_CODIGO_QR.class);
				intent.putExtra("nCliente", nnCliente);
				intent.putExtra("cCod", nnCodigo);
				startActivity(intent);
			}
		});

		// GPS tab: highlights itself, then calls setgps, which stores the current fix for this
		// customer and restarts the activity.
		rClientes.setOnClickListener(new View.OnClickListener() {
									 @Override
									 public void onClick(View v) {
										 rTodos.setBackgroundResource(R.drawable.lgray);
										 rNuevoCliente.setBackgroundResource(R.drawable.lgray);
										 rClientes.setBackgroundResource(R.drawable.dgray);
										 vClientes.setVisibility(View.VISIBLE);
										 vNuevoCliente.setVisibility(View.INVISIBLE);
										 vTodos.setVisibility(View.INVISIBLE);
										 tClientes.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
										 tTodos.setTextColor(getResources().getColor(R.color.gray));
										 tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));
										 setgps();
									 }

								 });
		rTodos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rClientes.setBackgroundResource(R.drawable.lgray);
				rNuevoCliente.setBackgroundResource(R.drawable.lgray);
				rTodos.setBackgroundResource(R.drawable.dgray);
				vClientes.setVisibility(View.INVISIBLE);
				vNuevoCliente.setVisibility(View.INVISIBLE);
				vTodos.setVisibility(View.VISIBLE);
				tClientes.setTextColor(getResources().getColor(R.color.gray));
				tTodos.setTextColor(getResources().getColor(R.color.gray));
				tNuevoCliente.setTextColor(getResources().getColor(R.color.gray));
			}

		});

		// Save tab: Modifica chooses between an update of the loaded record and an insert of a new
		// one.
		rNuevoCliente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				rClientes.setBackgroundResource(R.drawable.lgray);
				rTodos.setBackgroundResource(R.drawable.lgray);
				rNuevoCliente.setBackgroundResource(R.drawable.dgray);
				vClientes.setVisibility(View.INVISIBLE);
				vNuevoCliente.setVisibility(View.VISIBLE);
				vTodos.setVisibility(View.INVISIBLE);
				tClientes.setTextColor(getResources().getColor(R.color.gray));
				tTodos.setTextColor(getResources().getColor(R.color.gray));
				tNuevoCliente.setTextColor(getResources().getColor(R.color.common_google_signin_btn_text_dark_focused));
				if (Modifica == 1) {
					actualiza();
				} else {
					guardaCliente(v);
				}

			}

		});



		// GPS DESDE ACA
		// Get Location Manager and check for GPS & Network location services
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Define the criteria how to select the location provider
		criteria = new Criteria();
		// With false as the second argument, the chosen provider may be one that is currently
		// disabled; localizaGPS separately checks whether GPS itself is on.
		Holder = locationManager.getBestProvider(criteria, false);

		context = getApplicationContext();

		dbClientes = new CLI_DB_A(this);
		dbClientes.open();
		dbInventario = new INV_DB_A(this);
		dbInventario.open();
		/*
* Conexion a vendedor y configuracion
*/
		c.close();
		dbConfiguracion.close();
		dbConfiguracion = new CONF_DB_A(this);
		dbConfiguracion.open();

		// Order matters here: localizaGPS reads GpsStatus, so the status check must run first.
		CheckGpsStatus();
		localizaGPS();


		// New-customer mode: only the save tab stays usable, because the GPS and all tabs need an
		// existing record code.
		if (nnCodigo.equals("")) {
			tNuevoCliente.setText("Guardar");

			rTodos.setEnabled(false);
			tTodos.setTextColor(Color.LTGRAY);

			rClientes.setBackgroundResource(R.drawable.lgray);
			vClientes.setVisibility(View.INVISIBLE);
			tClientes.setTextColor(Color.LTGRAY);

			rClientes.setEnabled(false);

			Modifica = 0;

			gNumero();
		}else{
			Modifica = 1;
			tNuevoCliente.setText("Actualizar");

			rTodos.setEnabled(false);
			tTodos.setTextColor(Color.LTGRAY);

			buscaCliente();
		}

		SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
				.findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
		//Objeto cursor que contiene las columnas requeridas
		Cursor actions = dbInventario.consultaRutas(status);
		dataAdapter = new SimpleCursorAdapter(
				this,
				R.layout.cli_nuevo_d,
				actions,
				from,
				to);
		dataAdapter.setDropDownViewResource(R.layout.cli_nuevo_d);
		spinner.setAdapter(dataAdapter);
		dataAdapter.notifyDataSetChanged();
	}

	/**
	 * Method to get the location
	 */
	public void localizaGPS() {
		if (GpsStatus == true) {
			if (Holder != null) {
				// Both fine and coarse must be missing to return early; either one alone is enough
				// to continue.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
					return;
				}
				location = locationManager.getLastKnownLocation(Holder);
				locationManager.requestLocationUpdates(Holder,  12000, 7, this);
				if (location != null) {
					longitude = location.getLongitude();
					latitude = location.getLatitude();
					isGPS = 1;

				} else {
					Toast.makeText(this, "No hay señal GPS, vuelva a intentarlo mas tarde.", Toast.LENGTH_LONG).show();
					rClientes.setBackgroundResource(R.drawable.lgray);
					vClientes.setVisibility(View.INVISIBLE);
					tClientes.setTextColor(getResources().getColor(R.color.gray));
					rClientes.setEnabled(false);
				}
			}
		} else {
			Toast.makeText(this, "Favor activar el GPS", Toast.LENGTH_LONG).show();
			intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			startActivity(intent1);
		}
	}

	/**
	 * Replaces locationManager with one taken from the application context. It checks the GPS
	 * provider specifically, not the provider stored in Holder.
	 */
	public void CheckGpsStatus(){

		locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

		GpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public void EnableRuntimePermission(){
		// When a rationale is due, the toast is shown and the permission is requested as well.
		if (ActivityCompat.shouldShowRequestPermissionRationale(CLIENTE_NUEVO.this,
				Manifest.permission.ACCESS_FINE_LOCATION))
		{
			Toast.makeText(CLIENTE_NUEVO.this,"ACCESS_FINE_LOCATION permission allows us to Access GPS in app", Toast.LENGTH_LONG).show();
			ActivityCompat.requestPermissions(CLIENTE_NUEVO.this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

		}
		else {

			ActivityCompat.requestPermissions(CLIENTE_NUEVO.this,new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);

		}
	}

	//----------------------------------------------------------gurarda cliente

	private void guardaCliente (final View view) {

		// Generate Random Order Number
		Random rand = new Random();
		// nextInt(899) yields 0 to 898, so after the +1 and the increment num_op falls in 2 to
		// 900, which always fits the three-digit format.
		int num_op = rand.nextInt(899) + 1;
		++num_op;
		num_op_t = String.format("%03d", num_op);
		// Create Order Number
		Calendar cOrder = Calendar.getInstance();
		String dateN = "";
		int vano = cOrder.get(Calendar.YEAR);
		int vmes = cOrder.get(Calendar.MONTH);
		int vdia = cOrder.get(Calendar.DATE);

		// The order code is month (1-based), day in two digits and the random number in three,
		// so no two days of the year share a code. For example, March 5 with num_op 42 gives
		// "305042". The same string is also passed as the first two insert arguments.
		dateN = dateN + (vmes + 1) + String.format("%02d", vdia) + num_op_t  ;
		num_op_c = dateN;


		// Nuevo cliente

		String owner = nCliente.getText().toString();
		String i_apellido = nApellido.getText().toString();
		String name = nNegocio.getText().toString();
		String i_direccion = nDireccion.getText().toString();
		String i_ciudad = nCiudad.getText().toString();
		String i_provincia = Provincia.getText().toString();
		String i_telefono = nTelefono.getText().toString();
		String i_email = c_email.getText().toString();
		String i_pais = nPais.getText().toString();
		String i_rnc = RNC.getText().toString();
		// These are the current-fix fields from localizaGPS, so a customer saved without a fix
		// gets 0 for both.
		lat = latitude;
		lon = longitude;

		int ischecked = spinner.getSelectedItemPosition();
		// daysid comes from column 1 of the spinner's selected row.
		SQLiteCursor cursor = (SQLiteCursor) spinner.getItemAtPosition(ischecked);
		String daysid = String.valueOf(cursor.getString(1));

		Cursor cursor1 = (Cursor) dataAdapter.getItem(ischecked);
		// Looks up column 1 by its own name, which resolves back to index 1. The route id is
		// therefore the same column as daysid, parsed as an integer, and a value of 0 fails the
		// check below.
		idRutas = Integer.valueOf(cursor1.getString(cursor1.getColumnIndex(cursor1.getColumnName(1))));





		// Surname, province, email, country and RNC may be left empty; only these five fields and
		// the route are required.
		if (nCliente.getText().toString().equals("") || nNegocio.getText().toString().equals("") || nCiudad.getText().toString().equals("")|| nTelefono.getText().toString().equals("")|| idRutas == 0|| nDireccion.getText().toString().equals("")
				)
		{

			Toast.makeText  (getApplicationContext(), " Rellene los campos en blanco ", Toast.LENGTH_LONG).show();
		}
		else
		{
			nCliente.setEnabled(false);
			nApellido.setEnabled(false);
			nNegocio.setEnabled(false);
			nDireccion.setEnabled(false);
			nCiudad.setEnabled(false);
			Provincia.setEnabled(false);
			nTelefono.setEnabled(false);
			c_email.setEnabled(false);
			RNC.setEnabled(false);
			nPais.setEnabled(false);
			spinner.setEnabled(false);
			// idStore and num_vd_m come from gNumero, which runs only in new-customer mode, the
			// only mode that reaches this method. The seller number is passed both as an int and
			// as a string.
			dbClientes.insertClientes(dateN,String.valueOf(dateN),idStore,num_vd_m,name,
					i_direccion,i_ciudad,i_provincia,i_telefono,
					i_rnc, owner,idRutas,"1",i_apellido,String.valueOf(lat),String.valueOf(lon),"1",i_email,i_pais,nivelprecio,daysid,String.valueOf(num_vd_m),"0",num_op_c,0,0,"A");
			Toast.makeText (getApplicationContext(), name + " ha sido registrado con exito ", Toast.LENGTH_LONG).show();
			btnProcesa.setEnabled(false);


			finish();
		}


	}

	//-----------------------------------------------------------------------------------------
	private void getCiudad() throws IOException {
		Geocoder geocoder = new Geocoder(context, Locale.getDefault());
		List<Address> listAddresses;
		try {
			listAddresses = geocoder.getFromLocation(
					location.getLatitude(), location.getLongitude(), 1);
		} catch (IOException e) {
			e.printStackTrace();
			listAddresses = geocoder.getFromLocation(0, 0, 1);
			Toast.makeText(getApplicationContext(),"No hay señal GPS",Toast.LENGTH_LONG).show();
		}
		if (listAddresses != null && listAddresses.size() > 0) {
			address = listAddresses.get(0).getAddressLine(0);
			city    = listAddresses.get(0).getLocality();
			state   = listAddresses.get(0).getAdminArea();
			country = listAddresses.get(0).getCountryName();
			postalCode = listAddresses.get(0).getPostalCode();
			knownName = listAddresses.get(0).getFeatureName();
			Toast.makeText(getApplicationContext(),"Direccion " + address + " Ciudad " +city + " State "+ state + " Country "+ country + " PostalCode " + postalCode + " knownName " + knownName,Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Reads the store id from configuration column 0 and the seller number from column 7, the same
	 * column onCreate reads into idVendedor. Integer.valueOf throws NumberFormatException when
	 * either is not numeric.
	 */
	private void gNumero() {
		Cursor p = dbConfiguracion.Tfetch();
		idStore = Integer.valueOf(p.getString((0)));
		num_vd_m = Integer.valueOf(p.getString((7)));
	}

	/************************************************************/

	private void buscaCliente(){
		clientes = CLI_DB_A.buscaClienteById2(nnCodigo);

		if (!clientes.moveToFirst()){
			Toast.makeText  (getApplicationContext(), "No se ha podido modificar el cliente", Toast.LENGTH_LONG).show();
		}else{

			nNegocio.setText(nnCliente);
			nDireccion.setText(clientes.getString(5));
			nCiudad.setText(clientes.getString(7));
			Provincia.setText(clientes.getString(8));
			nTelefono.setText(clientes.getString(9));
			nCliente.setText(clientes.getString(11));
			tvlatitud.setText(clientes.getString(13));
			tvlongitud.setText(clientes.getString(14));
			// Stored coordinates must parse as numbers; Double.valueOf throws
			// NumberFormatException otherwise. They become the customer position that onMapReady
			// draws.
			lat =Double.valueOf(clientes.getString(13)).doubleValue();
			lon = Double.valueOf(clientes.getString(14)).doubleValue();
			RNC.setText(clientes.getString(18));
			c_email.setText(clientes.getString(19));
			nPais.setText(clientes.getString(20));
			nApellido.setText(clientes.getString(21));

		}

	}


	/**
	 * Refreshes the fix and writes it to the loaded record with flag "2". It then restarts the
	 * activity with the same intent, so onCreate reloads the record and the map shows the new
	 * position.
	 */
	private void setgps(){
		CheckGpsStatus();
		localizaGPS();
		double latitude = this.latitude;
		double longitude = this.longitude;
		try{
			// When no fix exists, location is null and the resulting exception lands in the catch,
			// so nothing is written. The activity is still restarted.
			dbClientes.updateSetGPS(nnCodigo, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), "2");

			tvlatitud.setText(String.valueOf(latitude));
			tvlongitud.setText(String.valueOf(longitude));

			Toast.makeText  (getApplicationContext(), "Posición GPS actualizada en latitud " + latitude + " y longitud " + longitude + ", espere mientras actualizamos el contenido...", Toast.LENGTH_LONG).show();

		}catch (Exception e){
			e.printStackTrace();}
		// Finishing before relaunching with the same intent keeps the original "cCod" and
		// "nCliente" extras, so the new instance opens the same customer in edit mode.
		finish();
		startActivity(getIntent());
	}

	/**
	 * Writes the edited form back to the record with flag "2", without any empty-field checks.
	 * Route and coordinates are not passed, so this update leaves them unchanged.
	 */
	private void actualiza(){
		String owner = nCliente.getText().toString();
		String i_apellido = nApellido.getText().toString();
		String name = nNegocio.getText().toString();
		String i_direccion = nDireccion.getText().toString();
		String i_ciudad = nCiudad.getText().toString();
		String i_provincia = Provincia.getText().toString();
		String i_telefono = nTelefono.getText().toString();
		String i_rnc = RNC.getText().toString();
		String i_email = c_email.getText().toString();
		String i_pais = nPais.getText().toString();

		nCliente.setEnabled(false);
		nApellido.setEnabled(false);
		nNegocio.setEnabled(false);
		nDireccion.setEnabled(false);
		nCiudad.setEnabled(false);
		Provincia.setEnabled(false);
		nTelefono.setEnabled(false);
		c_email.setEnabled(false);
		RNC.setEnabled(false);
		nPais.setEnabled(false);
		spinner.setEnabled(false);
		btnActualiza.setEnabled(false);
		dbClientes.updateClientes(nnCodigo,name,i_direccion,i_ciudad,i_provincia,i_telefono,
				i_rnc, owner,
				i_apellido,"2",i_email,i_pais);

		Toast.makeText  (getApplicationContext(), name + " ha sido actualizado con exito ", Toast.LENGTH_LONG).show();
		finish();
	}

	/**
	 * Sets "RVisibleNow" to true in the default preferences each time the activity becomes
	 * visible. commit writes synchronously before returning.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		SharedPreferences sharepreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharepreferences.edit();

		editor.putBoolean("RVisibleNow", true);
		editor.commit();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	/**
	 * Unregisters the location listener added in localizaGPS and closes the configuration and
	 * inventory helpers and the loaded customer cursor.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Modifica = 0;
		isGPS = 0;
		locationManager.removeUpdates(this);
		dbConfiguracion.close();
		dbInventario.close();
		if (clientes != null) {
			clientes.close();
		}

	}
	/**
	 * Draws according to mode and fix. Editing with a fix shows both the customer and the current
	 * position. Editing without a fix shows the customer only when the stored latitude is above 0,
	 * so a negative latitude reaches the final message. A new customer with a fix gets a marker
	 * and a reverse-geocoded address in the form. Any exception, such as a null location, is
	 * printed and the map is left as drawn so far.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		try{
			if (Modifica == 1 && isGPS == 1){
				LatLng miPosicion = new LatLng(location.getLatitude(), location.getLongitude());
				LatLng posicionCliente = new LatLng(lat, lon);
				// A stored latitude of exactly 0 marks a customer without a saved position. The
				// line is then drawn from the current fix to (0, lon).
				if (lat == 0 && Modifica == 1){
					// Linea entre la posicion actual y la del cliente
					googleMap.addPolyline(new PolylineOptions()
							.clickable(true)
							.add(new LatLng(location.getLatitude(), location.getLongitude()),new LatLng(lat, lon)));
					Toast.makeText  (getApplicationContext(), "Este cliente no tiene posición GPS configurada, puede ir al establecimiento del cliente y presional Actualizar GPS", Toast.LENGTH_SHORT).show();
				}

				googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).title(nNegocio.getText().toString()).snippet(nTelefono.getText().toString()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
				googleMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title("Mi posición").snippet("Ahora").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
				googleMap.moveCamera(CameraUpdateFactory.newLatLng(posicionCliente));
				// This second camera move replaces the first one, centering on the customer at
				// zoom level 16.
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon),16));

				googleMap.setOnPolylineClickListener(this);
				googleMap.setOnPolygonClickListener(this);

			}else if (lat > 0 && Modifica == 1 ){
				LatLng posicionCliente = new LatLng(lat, lon);

				googleMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).title(nNegocio.getText().toString()).snippet(nTelefono.getText().toString()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
				googleMap.moveCamera(CameraUpdateFactory.newLatLng(posicionCliente));
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon),16));

				googleMap.setOnPolylineClickListener(this);
				googleMap.setOnPolygonClickListener(this);
			}else if ( Modifica == 0 && isGPS == 1 ){
				List<Address> listAddresses;
				Geocoder geocoder = new Geocoder(context, Locale.getDefault());
				try {
				listAddresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
				// An empty geocoder result throws here, and the catch below handles it, leaving
				// the fields unfilled.
				getDireccion = listAddresses.get(0).getAddressLine(0);
				city = listAddresses.get(0).getLocality();
				country = listAddresses.get(0).getCountryName();
				provincia = listAddresses.get(0).getAdminArea();
				nDireccion.setText(getDireccion);
				nCiudad.setText(city);
				Provincia.setText(provincia);
				nPais.setText(country);
				} catch (Exception e) {
					e.printStackTrace();
					Toast.makeText  (getApplicationContext(), "No se pudo obtener la dirección", Toast.LENGTH_SHORT).show();
				}

				LatLng posicionCliente = new LatLng(location.getLatitude(), location.getLongitude());

				googleMap.addMarker(new MarkerOptions().position(new LatLng(location.getLatitude(), location.getLongitude())).title("Cliente Nuevo").snippet(getDireccion).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
				googleMap.moveCamera(CameraUpdateFactory.newLatLng(posicionCliente));
				googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()),16));

				googleMap.setOnPolylineClickListener(this);
				googleMap.setOnPolygonClickListener(this);
				Toast.makeText  (getApplicationContext(), "Posición GPS establecida y configurada",Toast.LENGTH_SHORT).show();

			}else{
				Toast.makeText  (getApplicationContext(), "Este cliente no tiene posición GPS configurada, busque señal GPS y vuelva a intentarlo",Toast.LENGTH_SHORT).show();
			}


		}catch (Exception e){e.printStackTrace();}
	}

	/**
	 * Intentionally empty: location updates requested in localizaGPS do not change the location
	 * field or the map.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}
	@Override
	public void onPolylineClick(Polyline polyline) {

	}
	@Override
	public void onPolygonClick(Polygon polygon) {

	}
}
