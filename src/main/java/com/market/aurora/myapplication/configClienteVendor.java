/*
 * Links the device to one vendor, one salesperson and one customer, from a code typed in or read
 * by the QR reader in the form vendor-cliente-vendedor. The validate button splits the code and
 * starts JSONParseGetVendor. If a company comes back, that task starts JSONParseVendedor and
 * JSONParseGetCliente one after the other, and their onPostExecute methods fill the shared fields
 * and the screen. The configure button calls guardarProcedimiento, which replaces the stored
 * system, config, vendedor, user and client rows with the validated data, posts an activity record
 * and closes the screen. guardarProcedimiento refuses to run until cuid and idVendedor have been
 * set by those lookups, and any edit to the code clears them again.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class configClienteVendor extends Activity {

	static final int REQUEST_CODE = 0;

	/**
	 * Opened in onCreate; holds the system, config and vendedor rows that guardarProcedimiento
	 * rewrites.
	 */
	private CONF_DB_A dbcon2;
	/**
	 * Opened in onCreate; holds the single client row written by guardarProcedimiento.
	 */
	private CLI_DB_A clidbcon;
    Cursor tCursor = null;
	ConnectivityManager connectivityManager = null;
	NetworkInfo activeNetwork = null;
	Spinner spinner = null;
	Spinner spinner2 = null;

	Button configurarCliente;
	LoginDataBaseAdapter loginDataBaseAdapter;
	Button validarCliente;
	Button qrImageButton;
	EditText codigoCliente;
	ImageView imgpos;

	/**
	 * The three dash-separated parts of the entered code; limpiaCampos resets each to "".
	 */
	String vendorId,clienteId,vendedorId;

    /**
     * Vendor values are filled by JSONParseGetVendor; ccodigoCliente, codigoRefClinte and
     * contactoCliente come from JSONParseGetCliente.
     */
    String login,company,addressline1,city, imp_inc,state,phone,api,ccodigoCliente,codigoRefClinte ,contactoCliente;
	private String nombreCliente,direccionCliente,rncCliente,telefonoCliente;
	/**
	 * idVendedor and its name, status and commission come from JSONParseVendedor and then
	 * buscaVendedor; vendorSinCero is vendorId with one leading zero dropped, e.g. "012" becomes
	 * "12".
	 */
	String idVendedor, idVendedorNombre, idVendedorStatus, idVendedorComision, tipoBuss, vendorSinCero;
	String statusCliente,canalId,nivelPrecio, email;
	private String rutaCliente, latitudCliente, longitudCliente, creditoCliente;
	/**
	 * Each URL is set just before its task starts, and the task reads it in doInBackground.
	 */
	String URLLocalizaVendedor,URLLocalizaVendor,URLLocalizaCliente;
	String tipoBusiness, credito;
	/**
	 * Client uid from the last record parsed by JSONParseGetCliente; null until then, and it gates
	 * guardarProcedimiento.
	 */
	private String cuid;



	TextView vndname,continuar;
	TextView empresaNombre;
	TextView empresaDireccion;
	TextView empresaCiudad;
	TextView empresaTelefono;
	TextView tvClienteNombre;
	TextView tvClienteDireccion;
	TextView tvClienteRnc;
	TextView tvClineteTelefono;
	TextView tvClienteContacto;
	TextView tvVendedorNombre;
	TextView tvVendedorTelefono;


	/**
	 * Parsed with Integer.valueOf from the client record, so "5" becomes 5.
	 */
	int precioMinimo,precioMaximo;
	int userTipos=0;
	int tipoDemo=0;

	int validaRegistro;
	/**
	 * Request code for the QR reader, matched again in onActivityResult.
	 */
	int LAUNCH_SECOND_ACTIVITY = 1;
	int retryLimit = 2;
	/**
	 * success and message hold the activity post's reply; success falls back to 0 when the reply
	 * lacks the keys.
	 */
	int success = 0;
	int cambio = 0;
	String message = "";
	private String claveCliente;
    private String balanceCliente;
	private String userCliente;

	/**
	 * Created in JSONParseVendedor.onPreExecute and dismissed in buscaVendedor, so buscaVendedor
	 * must only run after that task has started.
	 */
	private ProgressDialog pDialog;
	/**
	 * Rebuilt by getActivityVariables on each activity post and sent as its toString text.
	 */
	ArrayList<HashMap<String, String>> orderList;

	final Handler handler = new Handler();
	JSONArray android_ = null;
	JSONArray android_ven = null;
	JSONObject currentRecord = null;
	/**
	 * Each lookup task writes this field in doInBackground, but onPostExecute reads its own
	 * parameter, which shadows the field.
	 */
	JSONObject json = null;

	GPSTracker gps;
	boolean isConnected;
	boolean isWiFi;
	/**
	 * Read once in onCreate when the tracker can give a location; otherwise they stay 0.0, and the
	 * activity post sends "0.0".
	 */
	double latitude;
	double longitude;
    String latitud;
    String longitud;
	String fecha;

	private static final String TAG_SUCCESS = "success";
	private static final String TAG_MESSAGE = "message";

	private static final String TAG_LOG = "login";
	/**
	 * The JSON array key used by both the vendor and the vendedor responses.
	 */
	private static final String TAG_OS = "inicial";
	private static final String TAG_COMP = "company";
	private static final String TAG_DIR = "addressline1";
	private static final String TAG_CIU = "city";
	private static final String TAG_PROV = "state";
	private static final String TAG_TEL = "phone";
	private static final String TAG_API = "active";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Intent intent = getIntent();
		tipoBusiness= intent.getStringExtra("tipoBusiness");

		try {
			gps = new GPSTracker(configClienteVendor.this);
		}catch (Exception e){
			e.printStackTrace();
		}
		clidbcon = new CLI_DB_A(this);
		clidbcon.open();
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		setContentView(R.layout.configclientevendor);
		vndname = (TextView) findViewById(R.id.vndName);
		continuar = (TextView) findViewById(R.id.txtContinuar);
		validarCliente = (Button) findViewById(R.id.btnValidaCliente);
		configurarCliente = (Button) findViewById(R.id.btnConfiguraClinete);
		codigoCliente = (EditText) findViewById(R.id.editTextCliente);
		empresaNombre =(TextView) findViewById(R.id.tvEmpresa);
		empresaDireccion =(TextView) findViewById(R.id.tvDireccion);
		empresaCiudad =(TextView) findViewById(R.id.tvCiudad);
		empresaTelefono =(TextView) findViewById(R.id.tvTelefono);
		qrImageButton = (Button) findViewById (R.id.qrImageButton);
		tvClienteNombre = (TextView) findViewById(R.id.tvCliente);
		tvClienteDireccion = (TextView) findViewById(R.id.tvClienteDireccion);
		tvClienteRnc = (TextView) findViewById(R.id.tvClienteRnc);
		tvClienteContacto = (TextView) findViewById(R.id.tvClienteContacto);
		tvClineteTelefono = (TextView) findViewById(R.id.tvClienteTelefono);
		tvVendedorNombre = (TextView) findViewById(R.id.tvVendedor);
		tvVendedorTelefono = (TextView) findViewById(R.id.tvVendedorTelefono);

		// Without a location the settings alert is shown and latitude and longitude keep their 0.0
		// defaults.
		if(gps.canGetLocation()){
			latitude = gps.getLatitude();
			longitude = gps.getLongitude();
		}else{
			gps.showSettingsAlert();
		}
		// Stays disabled until a vendor or client lookup returns a non-empty name.
		configurarCliente.setEnabled(false);
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		activeNetwork = connectivityManager.getActiveNetworkInfo();

	
		dbcon2 = new CONF_DB_A(this);
		dbcon2.open();
		loginDataBaseAdapter=new LoginDataBaseAdapter(this);
		loginDataBaseAdapter=loginDataBaseAdapter.open();
		tCursor = dbcon2.Tfetch();

        // Any edit to the code clears the data already fetched, so an old vendor or client cannot
        // be saved under a new code.
        codigoCliente.addTextChangedListener(new TextWatcher() {
            public void  beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable arg3) {
                // A non-empty code re-enables validation and wipes the shown values; an empty code
                // only greys the button's text and leaves it enabled.
                if (codigoCliente.length() > 0) {
                    validarCliente.setEnabled(true);
                    validarCliente.setTextColor(getResources().getColor(R.color.white));
                    limpiaCampos();
                } else {

                    validarCliente.setTextColor(getResources().getColor(R.color.gray));


                }
            }
        });
        
        // The scanned text comes back through onActivityResult and lands in codigoCliente, which
        // fires the watcher above.
        qrImageButton.setOnClickListener(new View.OnClickListener() {
        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(getApplicationContext(), qrReader.class);
        		startActivityForResult(intent, LAUNCH_SECOND_ACTIVITY);
        	}
        });
        
		validarCliente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ((codigoCliente.length() > 0)){
					limpiaCampos();
					try{
						// code format: vendor-cliente-vendedor
						String tagID = codigoCliente.getText().toString();
						// For "012-345-7", vendorId is "012", clienteId is "345" and vendedorId is
						// "7"; with fewer than three parts values[2] throws, and the catch shows
						// the format toast. Any parts after the third are ignored.
						String[] values = tagID.split("-");
						vendorId = values[0];
						clienteId = values[1];
						vendedorId = values[2];

					}catch (Exception e){
						Toast.makeText(getApplicationContext(), "Formato de codigo no corresponde", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						return;
					}
					
					activeNetwork = connectivityManager.getActiveNetworkInfo();
					isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

					if (isConnected) {
						// A code such as "-345-7" leaves vendorId empty, so no lookup starts and
						// nothing is shown.
						if (!vendorId.equals("")) {
							// connect checks the network again and shows its own toast when it
							// fails.
							if (connect()) {
								try {
                                    if (vendorId.substring(0, 1).equals("0")) {
                                                vendorSinCero = vendorId.substring(1);
                                            } else {
                                                vendorSinCero = vendorId;
                                            }

                                            // The vendor lookup sends vendorId with any leading
                                            // zero kept; the vendedor and client lookups chained
                                            // from JSONParseGetVendor use vendorSinCero instead.
                                            URLLocalizaVendor = "https://shop.example/calipso/vendor.php?id=" + vendorId;
                                            // Only the first step: the vendedor and client lookups
                                            // start from this task's onPostExecute.
                                            new JSONParseGetVendor().execute();


								} catch (Exception e) {
									Toast.makeText(getApplicationContext(), "No se puede localizar Empresa", Toast.LENGTH_SHORT).show();
									e.printStackTrace();
								}
							}
                        }
                    } else {
						Toast.makeText(getApplicationContext(), "Conexión a internet no disponible", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		
		configurarCliente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				guardarProcedimiento();
 
			}
		});
	}
	

	/**
	 * Replaces everything stored about the vendor, salesperson, user and client with the validated
	 * values. Each table is cleared before its one row is inserted, so the device keeps one of
	 * each. vendorId, idVendedor and rutaCliente go through Integer.valueOf, so "012" is stored as
	 * 12.
	 */
	private void guardarProcedimiento() {
		
		// Both are set only after the client and vendedor lookups, and limpiaCampos sets them back
		// to null.
		if (cuid == null || idVendedor == null) {
			Toast.makeText(getApplicationContext(), "Cliente no validado", Toast.LENGTH_SHORT).show();
			return;
		}
		tipoBuss = "Distribución";
		dbcon2.deleteSystem();
		 // The system row is fixed to the distribution type, whatever tipoBusiness held.
		 dbcon2.insertSistema2(1, "1", "1", "1", "Distribucion", "1", "7");
		
		// imp_inc is the vendor record's "imp_inc" value; "1" only triggers this notice.
		if (imp_inc.equals("1"))
		Toast.makeText(getApplicationContext(), "Este Vendor maneja impuestos incluidos en el precio", Toast.LENGTH_SHORT).show();
		dbcon2.tBorra();
		// The config row uses the code's third part vendedorId, not the looked-up idVendedor, and
		// the commission text is turned into a Double on the next write.
		dbcon2.insertConfig(Integer.valueOf(vendorId), company, addressline1, state, "0", phone, 100, idVendedorNombre, vendedorId, "0", "0", "0", "0", "0", "0", tipoBuss, "1", "0", "","", imp_inc, "0");
		
		dbcon2.deleteVendedor();
		dbcon2.insertVendedor(idVendedor,idVendedorNombre,idVendedorStatus,Double.valueOf(idVendedorComision));
		
		loginDataBaseAdapter.deleteUsers();
		// The client code is passed in both the second and third positions, with the constant 7
		// last.
		loginDataBaseAdapter.insertEntry(cuid, ccodigoCliente,ccodigoCliente, 7);
		
		clidbcon.deleteClientes();
		// credito and creditoCliente hold the same "credito" value; this row uses credito.
		clidbcon.insertClientes(cuid, codigoRefClinte ,Integer.valueOf(vendorId),Integer.valueOf(idVendedor),nombreCliente,direccionCliente,"","",telefonoCliente,rncCliente,contactoCliente,Integer.valueOf(rutaCliente),statusCliente,"",latitudCliente, longitudCliente,"",email,"",nivelPrecio,canalId,balanceCliente,credito,ccodigoCliente,precioMinimo,precioMaximo,"A");
		// The activity post starts before finish, and reads the vendor TextViews, which still hold
		// the validated values.
		setActivity();
		finish();
	}
	


    /**
     * The parsed ids are reset to "" rather than null, so the vendorId.equals("") check stays valid after a
     * reset.
     */
    private void limpiaCampos(){
        validaRegistro = 0;
        empresaNombre.setText("");
        empresaDireccion.setText("");
        empresaCiudad.setText("");
        empresaTelefono.setText("");
        tvClienteNombre.setText("");
        tvClienteDireccion.setText("");
        tvClienteRnc.setText("");
        tvClineteTelefono.setText("");
		tvClienteContacto.setText("");
        tvVendedorNombre.setText("");
        vendorId = "";
        clienteId = "";
        vendedorId = "";
        // Null values here make guardarProcedimiento refuse until both lookups run again.
        cuid = null;
        idVendedor = null;
        configurarCliente.setEnabled(false);
    }
	

	/**
	 * Posts the activity only when a network is present; when offline nothing is queued or
	 * retried.
	 */
	private void setActivity(){
	    try {
        activeNetwork = connectivityManager.getActiveNetworkInfo();
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                 new JSONParsesetActivity().execute();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * On false it also shows a toast.
	 */
	private boolean connect() {
		// Refreshes the shared activeNetwork and isConnected fields as a side effect.
		activeNetwork = connectivityManager.getActiveNetworkInfo();
		isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		if (isConnected) {
			return true;
		} else {
			Toast.makeText(this, "Internet connection no available", Toast.LENGTH_LONG).show();
			return false;
		}
	}

	/**
	 * Reads the vendedor row for vendedorId from the local table, which JSONParseVendedor has just
	 * refilled. In both branches it dismisses pDialog and closes the cursor.
	 */
	private void buscaVendedor(){
		// Columns 1 to 4 are taken as id, name, status and commission. This follows the column
		// order that buscarVendedor returns.
		Cursor cur3 = CONF_DB_A.buscarVendedor(vendedorId);
		cur3.getCount();
		if (cur3.moveToFirst()){
            tvVendedorNombre.setText(cur3.getString(2));
            // This overwrites the values left by the download loop, which hold only its last
            // element, with the row that matches vendedorId.
            idVendedor = cur3.getString(1);
            idVendedorNombre = cur3.getString(2);
			idVendedorStatus = cur3.getString(3);
			idVendedorComision = cur3.getString(4);
            pDialog.dismiss();
		}else{
			tvVendedorNombre.setText("VENDEDOR NO ENCONTRADO");
			pDialog.dismiss();
		}
		cur3.close();
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
	    super.onActivityResult(requestCode, resultCode, data);
	    // On cancel or another result code nothing changes; on success the text is set, and the
	    // user must still press validate.
	    if (requestCode == LAUNCH_SECOND_ACTIVITY)
	    {
	        if (resultCode == RESULT_OK)
	        {
	            String doc = data.getStringExtra("result");
				codigoCliente.setText(doc);
	        }
	    }
	 
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onPause() {
		// Focus goes back to the code field before the activity pauses.
		codigoCliente.requestFocus();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Shows a progress dialog, downloads the vendor's salespeople, inserts each one into the
	 * vendedor table, then calls buscaVendedor to choose the one named by the code. The vendedor
	 * table was emptied by JSONParseGetVendor before this task started, so only the downloaded
	 * rows are present.
	 */
	private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(configClienteVendor.this);
			pDialog.setMessage("Sincronizando.....");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			android_ven = null;
			JSONParser jParser = new JSONParser();
			json = null;
			json = jParser.getJSONFromUrl(URLLocalizaVendedor);
			return json;
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				// If the array key is missing, the JSONException is caught and buscaVendedor still
				// runs, so the dialog is dismissed.
				android_ven = json.getJSONArray(TAG_OS);
                for(int i = 0; i < android_ven.length(); i++){
	            	JSONObject c = android_ven.getJSONObject(i);
					idVendedor = c.getString("id");
	            	idVendedorNombre = c.getString("nombre");
	            	idVendedorStatus = c.getString("status");
	            	idVendedorComision = c.getString("comision");
					// The "tipo" text is parsed as an int, e.g. "2" becomes 2.
					userTipos = Integer.valueOf(c.getString("tipo"));
					dbcon2.insertVendedor(idVendedor,idVendedorNombre,idVendedorStatus,Double.valueOf(idVendedorComision));
                }
			} catch (JSONException e) {
				
				e.printStackTrace();
			} 
			buscaVendedor();
		}
	}

    /**
     * Fetches the client records for vendorSinCero and clienteId. The loop keeps only the last
     * record's values, and a non-empty company name enables the configure button.
     */
    private class JSONParseGetCliente extends AsyncTask<String, String, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JSONObject doInBackground(String... args) {
            JSONParser jParser = new JSONParser();
            json = null;
            json = jParser.getJSONFromUrl(URLLocalizaCliente);
            return json;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            try {
                // A reply without "clientes" skips the loop, and the fields keep whatever they
                // held before.
                android_ = json.getJSONArray("clientes");

                for (int i = 0; i < android_.length(); i++) {
                    currentRecord = android_.getJSONObject(i);
                    cuid = currentRecord.getString("uid");
                    rncCliente = currentRecord.getString("rnc");
                    ccodigoCliente = currentRecord.getString("codigo");
                    codigoRefClinte = currentRecord.getString("user_id");
                    nombreCliente = currentRecord.getString("company");
                    balanceCliente = currentRecord.getString("balance");
                    creditoCliente = currentRecord.getString("credito");
                    telefonoCliente = currentRecord.getString("phone");
                    direccionCliente = currentRecord.getString("address1");
                    rutaCliente = currentRecord.getString("rutaid");							
							
                    statusCliente = currentRecord.getString("active");
                    latitudCliente = currentRecord.getString("latitud");
                    longitudCliente = currentRecord.getString("longitud");

                    canalId = currentRecord.getString("canalid");
                    nivelPrecio = currentRecord.getString("nivelprecio");
                    // Both limits must be whole-number text, e.g. "10" becomes 10.
                    precioMinimo = Integer.valueOf(currentRecord.getString("preciominimo"));
                    precioMaximo = Integer.valueOf(currentRecord.getString("preciomaximo"));
                    credito = currentRecord.getString("credito");
                    contactoCliente = currentRecord.getString("fname");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // If no record has ever set nombreCliente it is null, and length throws; the catch
                // below then shows the "does not exist" toast.
                if ((nombreCliente.length()) > 0) {
                    validarCliente.setTextColor(getResources().getColor(R.color.gray));
                    configurarCliente.setEnabled(true);
                    configurarCliente.setTextColor(getResources().getColor(R.color.white));
                    tvClienteNombre.setText(nombreCliente);
                    tvClienteDireccion.setText(direccionCliente);
                    tvClienteRnc.setText(rncCliente);
                    tvClineteTelefono.setText(telefonoCliente);
                    tvClienteContacto.setText(contactoCliente);
                } else {
                    tvClienteNombre.setText("Cliente no encontrado, intente nuevamente");
                    validarCliente.setEnabled(true);
                    validarCliente.setTextColor(getResources().getColor(R.color.white));
                    codigoCliente.requestFocus();
                }
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Codigo cliente no existe", Toast.LENGTH_SHORT).show();

                e.printStackTrace();
            }
        }
    }
	
	
	/**
	 * Looks up the vendor. When a company name comes back it shows it, clears the stored vendedor
	 * rows and users, and starts the vendedor and client lookups one after the other; they run
	 * independently.
	 */
	private class JSONParseGetVendor extends AsyncTask<String, String, JSONObject> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected JSONObject doInBackground(String... args) {
			JSONParser jParser = new JSONParser();
			json = null;
			json = jParser.getJSONFromUrl(URLLocalizaVendor);
			return json;
		}

		@Override
		protected void onPostExecute(JSONObject json) {
			try {
				// As with the other lookups, only the last element of the array is kept in the
				// fields.
				android_ = json.getJSONArray(TAG_OS);
				for(int i = 0; i < android_.length(); i++){
					
					currentRecord = android_.getJSONObject(i);
					
					login = currentRecord.getString(TAG_LOG);					
					company = currentRecord.getString(TAG_COMP);					
					addressline1 = currentRecord.getString(TAG_DIR);					
					city = currentRecord.getString(TAG_CIU);					
					state = currentRecord.getString(TAG_PROV);					
					phone = currentRecord.getString(TAG_TEL);					
					api = currentRecord.getString(TAG_API);
					imp_inc = currentRecord.getString("imp_inc");					
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			try {
				// company is null when no record has ever been parsed; length then throws, and the
				// outer catch shows the vendor toast.
				if ((company.length()) > 0){
					validarCliente.setTextColor(getResources().getColor(R.color.gray));
					configurarCliente.setEnabled(true);
					configurarCliente.setTextColor(getResources().getColor(R.color.white));
					empresaNombre.setText(company);
					empresaDireccion.setText(addressline1);
					empresaCiudad.setText(state);
					empresaTelefono.setText(phone);

					// Clearing here means the vendedor download that follows inserts into an empty
					// table, so buscaVendedor sees only fresh rows.
					dbcon2.deleteVendedor();
					
					loginDataBaseAdapter.deleteUsers();
					// Only one zero is removed: "007" becomes "07".
					if (vendorId.substring(0, 1).equals("0")) {
						vendorSinCero =  vendorId.substring(1);
					} else {
						vendorSinCero = vendorId;
					}
					if (connect()) {
					try {
						URLLocalizaVendedor = "https://shop.example/calipso/vendedor.php?id=" + vendorSinCero;
						new JSONParseVendedor().execute();
					} catch (Exception e) {
						Toast.makeText(getApplicationContext(), "No se puede localizar vendedor", Toast.LENGTH_SHORT).show();
						e.printStackTrace();

					}
				    } else {
					tvVendedorNombre.setText("");
				}
					try {
					if (connect()) {
					try {
						// The client lookup needs the zero-stripped vendor id and the code's
						// second part.
						URLLocalizaCliente = "https://www.shop.example/calipso/sinc_cliente_login.php?id=" + vendorSinCero + "&idv=" + clienteId;
						new JSONParseGetCliente().execute();
                    } catch (Exception e) {
						Toast.makeText(getApplicationContext(), "No se puede localizar cliente", Toast.LENGTH_SHORT).show();
						e.printStackTrace();
						
					}
					} else {
						tvVendedorNombre.setText("");
					}
					
					} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "No se puede localizar la Empresa", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					return;
				}

				}else{
					// An empty company name means the vendor was not found; validation is
					// re-enabled so the user can retry.
					Toast.makeText(getApplicationContext(), "Codigo de Cliente no existe, intente nuevamente", Toast.LENGTH_SHORT).show();
					validarCliente.setEnabled(true);
					validarCliente.setTextColor(getResources().getColor(R.color.white));
					codigoCliente.requestFocus();
				}

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "No se puede localizar la Empresa", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			
		}
		
	}

	    /**
	     * Posts one activity record describing the configured vendor and salesperson, with app
	     * version, date and location. The reply's success and message go into the shared fields.
	     */
	    class JSONParsesetActivity extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... args) {

            // Fills orderList, which is sent as a single "array" parameter in HashMap-list
            // toString form, e.g. "[{status=calipso, ...}]".
            getActivityVariables();

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            params.add(new BasicNameValuePair("array", orderList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest("https://www.shop.example/calipso/users_activity.php", "POST", params);
            Log.d("Create Response", json.toString());

            try {
                // A reply without these keys leaves success at 0, and it is returned as text.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success = 0;
            }
            return success + "";
        }

        public ArrayList<HashMap<String, String>> getActivityVariables() {
            String version;
            // Gives a four-digit year, month and day joined by hyphens.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cal = Calendar.getInstance();
            fecha = dateFormat.format(cal.getTime());
            orderList = new ArrayList<HashMap<String, String>>();

                    PackageInfo pi = null;
                    try {
                        pi = getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // versionName from this app's own package entry.
                    version = pi.versionName;
                    HashMap<String, String> map = new HashMap<String, String>();

                    map.put("vendorName", empresaNombre.getText().toString());
                    map.put("vendorDireccion", empresaDireccion.getText().toString());
                    map.put("vendorCiudad", empresaCiudad.getText().toString());
                    map.put("vendorPais", "");
                    map.put("vendorEmail", "email@shop.example");
                    map.put("vendorTelefono", empresaTelefono.getText().toString());
                    map.put("vendorVendedorNombre", idVendedorNombre);
                    // vendedorId is the code's third part, as in the config row.
                    map.put("vendorVendedorId", vendedorId);
                    map.put("vendorStatus", idVendedorStatus);
                    map.put("version", version);
                    map.put("fecha", fecha);
                    map.put("latitud", String.valueOf(latitude));
                    map.put("longitud", String.valueOf(longitude));
                    map.put("status", "calipso");
                    // The same constant 7 used for the user entry and the system row.
                    map.put("idactivity", "7");
                    orderList.add(map);
            return orderList;
        }

        @Override
        protected void onPostExecute(String file_url) {
            Integer.parseInt(file_url);
        }

    }

}
