/*
 * Lists the stores downloaded from the remote sinc_vendors service, and when a store is tapped it
 * downloads that store's users and opens CLI_N for it. onCreate fills a fixed company header,
 * counts the stores already stored and starts JSONParseVendor, which replaces the local store
 * table with the server's list. Two main-thread polling runnables wait for the flags vendorsListos
 * and vendedorListo, which the tasks set in onPostExecute, before they read the database again.
 * Each task's onPreExecute replaces the shared pDialog, and the step that ends the flow closes it.
 * A restart button offers to wipe all application data.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CLI_NN extends Activity {

	private LoginDataBaseAdapter userdb;
	private CONF_DB_A cdbcon;
	private INV_DB_A idbcon;
	private Button btnRegresa, btnReiniciar;
	String fecha;
	public static final String TAG_IDV = "id";
	private static final String TAG_CLAVE = "clave";
	private static final String TAG_OS2 = "cliente";
	private static final String TAG_OS = "inicial";
	static String num_op_c;
	static String num_op_t;
	static String fechahora;
	static String fechaRecibo;
	int cantidadRecibos;
	String mday, mmonth;
	String idVendedor,nomVendedor;
	int intentos;
	String message = "";
	static TextView fechaDia, recibosDia, tvrecibosTotal, companyName, companyDir, companyCity, companyPhone;
	static TextView txtSMS;
	double totalRecibos = 0;
	private String  businessName = "", businessAddress,businessPhone, vendorid, printerName, printerAddress, printerCopy;
	private String businessCity, businessState;
	ListView invoiceList, opcionesList, recogimientoList;
	JSONArray jsonItems = null;
	JSONArray androidVendedores = null;
	int userTipos;
	private ProgressDialog pDialog;
	private static String url_v = "https://shop.example/app/vendedor.php?id=";
	Cursor vendorsCursor = null;
	boolean vendorsListos = false;
	boolean vendedorListo = false;
	static TextView varid, varnombre, vardir, vartel,varUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.usr_consulta);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

		btnRegresa = (Button) findViewById(R.id.btnRegresa);
		btnReiniciar = (Button) findViewById(R.id.btnReiniciar);
		fechaDia = (TextView) findViewById(R.id.fechaDia);

		recibosDia = (TextView) findViewById(R.id.cantidadRecibos);
		invoiceList = (ListView) findViewById(R.id.listView1);
		tvrecibosTotal = (TextView) findViewById(R.id.txtChequeNumero);
		companyName = (TextView) findViewById(R.id.txtValor);
		companyDir = (TextView) findViewById(R.id.txtDir);

		companyCity = (TextView) findViewById(R.id.txtCity);
		companyPhone = (TextView) findViewById(R.id.txtPhone);

		fechahora = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
		fechaRecibo = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
		fechaDia.setText(fechahora);
		cdbcon = new CONF_DB_A(this);
		cdbcon.open();

		idbcon = new INV_DB_A(this);
		idbcon.open();

		userdb = new LoginDataBaseAdapter(this);
		userdb.open();
		Cursor cursor = cdbcon.Tfetch();
		idVendedor = cursor.getString(7);
		nomVendedor = cursor.getString(6);

		// When the configuration table has a row, the header gets fixed company text; otherwise
		// printerName is set to "0".
		if (cursor.moveToFirst()) {

			companyName.setText("Empresa Ejemplo S.R.L.");
			companyDir.setText("Santo Domingo");
			companyCity.setText("Republica Dominicana");
			companyPhone.setText("555-555-0100");

		} else {
			printerName = "0";
		}
		cursor.close();

		btnRegresa.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		btnReiniciar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				reiniciaAplicacion();

			}


		});


		// Counts the stores left from the previous sync before any download runs. This cursor is
		// replaced once the download has finished.
		vendorsCursor = cdbcon.localizaVendors();
		if (vendorsCursor.moveToFirst()) {
			recibosDia.setText(String.valueOf(vendorsCursor.getCount()));

		}

		new JSONParseVendor().execute();

		// Polls every two seconds until JSONParseVendor has posted its result. It then closes the
		// old cursor and queries again so that the list shows the rows just inserted, not the
		// pre-download ones.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!vendorsListos) {
					new Handler().postDelayed(this, 2000);
					return;
				}
				vendorsCursor.close();
				vendorsCursor = cdbcon.localizaVendors();
				if (vendorsCursor.moveToFirst()) {
					actualizaLista();
				} else {

					Toast.makeText(getApplicationContext(),
							"No hay comunicacion con el servidor intente mas tarde", Toast.LENGTH_LONG).show();
					pDialog.dismiss();
				}
			}
		}, 2000);
	}

	/**
	 * The confirmation dialog cannot be closed by touching outside it, so one of its two buttons
	 * must be pressed.
	 */
	private void reiniciaAplicacion() {

		final Dialog dialog =new Dialog(CLI_NN.this);
		dialog.setContentView(R.layout.termina_ruta);
		dialog.setTitle("Reiniciar Applicación");
		dialog.setCanceledOnTouchOutside(false);
		TextView dialogtext = (TextView) dialog.findViewById(R.id.txt3);
		dialogtext.setText("Confirme que realmente desea reiniciar la aplicación!");
		Button dialogButtonNO = (Button)
				dialog.findViewById(R.id.btnRegresa0);
		Button dialogButtonSI = (Button)
				dialog.findViewById(R.id.btnRegresa);
		// The button with id btnRegresa only closes the dialog.
		dialogButtonSI.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		// The button with id btnRegresa0 wipes the application data and then closes the dialog.
		dialogButtonNO.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				clearAppData();

				dialog.dismiss();


			}
		});
		dialog.show();
	}

	private void clearAppData() {

		// On KitKat and later the system call clears this app's data and ends its process. Earlier
		// versions run the pm clear shell command for the app's own package name. Any failure is
		// only printed, and the data stays in place.
		try {
			// clearing app data
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				((ActivityManager)getSystemService(ACTIVITY_SERVICE)).clearApplicationUserData();
			} else {
				String packageName = getApplicationContext().getPackageName();
				Runtime runtime = Runtime.getRuntime();
				runtime.exec("pm clear "+packageName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void actualizaLista() {
		SimpleCursorAdapter adapter = null;

		// The eight columns pair in order with the seven view ids, so the trailing _id column has
		// no view. Tel_Store lands in tt8 and login_1 in rxtTipo, and the click handler reads
		// these back as the phone and the user name.
		String[] columns = new String[] { "_id_Store", "nombreStore", "Dir_Store", "login_1", "Ciudad_Store", "Prov_Store", "Tel_Store", "_id", };

		int[] to = new int[] { R.id.cCodVar, R.id.numeroRecibo, R.id.txtNombre, R.id.rxtTipo, R.id.txtClave, R.id.tipoPago, R.id.tt8 };

		adapter = new SimpleCursorAdapter(this, R.layout.vendorslist, vendorsCursor, columns, to);

		invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		invoiceList.setTextFilterEnabled(true);
		invoiceList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		pDialog.dismiss();

		// A tap keeps static references to the tapped row's views, and JSONParseVendedor then
		// reads the store id from varid.
		invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {

				if (invoiceList.isItemChecked(position)) {
					varid = (TextView) arg1.findViewById(R.id.cCodVar);
					varnombre = (TextView) arg1.findViewById(R.id.numeroRecibo);
					vardir = (TextView) arg1.findViewById(R.id.txtNombre);
					vartel = (TextView) arg1.findViewById(R.id.tt8);
					varUser = (TextView) arg1.findViewById(R.id.rxtTipo);

					new JSONParseVendedor().execute();
					// Polls every two seconds until JSONParseVendedor has finished. CLI_N is
					// opened only when at least one user came back, with the tapped row's texts
					// passed as extras; an empty or failed answer shows the toast with the count,
					// for example 0.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							if (!vendedorListo) {
								new Handler().postDelayed(this, 2000);
								return;
							}
							if (androidVendedores != null && androidVendedores.length() >= 1) {
								Intent intent = new Intent(getApplicationContext(), CLI_N.class);

								intent.putExtra("varid", varid.getText().toString());
								intent.putExtra("varnombre", varnombre.getText().toString());
								intent.putExtra("vardir", vardir.getText().toString());
								intent.putExtra("vartel", vartel.getText().toString());
								intent.putExtra("varUserName", varUser.getText().toString());
								pDialog.dismiss();
								startActivity(intent);
							} else {
								Toast.makeText(getApplicationContext(),
										"No hay contenido para mostrar..." + (androidVendedores == null ? 0 : androidVendedores.length()), Toast.LENGTH_LONG).show();
								pDialog.dismiss();
							}
						}
					}, 2000);

				} else {

					Toast.makeText(getApplicationContext(), "Clicked", Toast.LENGTH_LONG).show();

				}

			}
		});
	}

	private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Clearing vendedorListo before the request makes the polling runnable wait for this
			// download and not for an earlier one.
			pDialog = new ProgressDialog(CLI_NN.this);
			vendedorListo = false;
			pDialog.setMessage("Actualizando contenido, espere...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			androidVendedores = null;
			JSONParser jParser = new JSONParser();
			String id = varid.getText().toString();
			url_v = url_v + varid.getText().toString();
			// The request URL is the fixed service address plus the store id text, so id 12 asks
			// for vendedor.php?id=12.
			String url_x = "https://shop.example/app/vendedor.php?id="+id;
			return jParser.getJSONFromUrl(url_x);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			// The flag is set before parsing, so the waiting runnable is released even if the
			// response lacks the array or parsing throws. In that case androidVendedores may still
			// be null.
			vendedorListo = true;
			try {
				androidVendedores = json.getJSONArray(TAG_OS);
				// Existing users and vendors are deleted only when the server sent at least one
				// entry, so an empty answer keeps the previous rows.
				if (androidVendedores.length() > 0) {
					userdb.deleteUsers();
					cdbcon.deleteVendedor();
					for (int i = 0; i < androidVendedores.length(); i++) {
						JSONObject c = androidVendedores.getJSONObject(i);

						String idv = c.getString("id");
						String nvendor = c.getString("nombre");
						String usrvendor = c.getString("codigo");
						String kvendor = c.getString("status");
						Double comisionv = Double.valueOf(c.getString("comision"));
						String clavev = c.getString("clave");
						userTipos = Integer.valueOf(c.getString("tipo"));

						vendorid = c.getString("id");

						cdbcon.insertVendedor(idv, nvendor, kvendor, comisionv);
						// The vendor id is parsed as an integer. A non-numeric id throws, the
						// catch below ends the loop, and the rows inserted before it remain.
						userdb.insertEntry2(usrvendor, clavev, nvendor, userTipos, Integer.valueOf(idv));

					}

				}

			} catch (final JSONException e) {

				e.printStackTrace();

			} catch (Exception e) {
				e.printStackTrace();

			}

		}
	}

	private class JSONParseVendor extends AsyncTask<String, String, JSONObject> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(CLI_NN.this);
			vendorsListos = false;
			pDialog.setMessage("Conectando con el servidor remoto..");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			jsonItems = null;
			JSONParser jParser = new JSONParser();
			return jParser.getJSONFromUrl("https://shop.example/app/sinc_vendors.php");
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			// Set before parsing so that the runnable waiting in onCreate can move on even when
			// parsing fails.
			vendorsListos = true;
			try {
				jsonItems = json.getJSONArray(TAG_OS);
				if (jsonItems.length() > 0) {

					// Old store rows are removed only when the server returned stores, so an empty
					// answer leaves the previous list for display.
					cdbcon.borraVendors();

				} else {
					// intentos is an activity field, so it counts retries across task instances.
					// It starts at 0, so empty answers retry at values 0 to 4 and the task gives
					// up at 5, after six requests in all.
					if (intentos >= 5) {
						pDialog.dismiss();
						Toast.makeText(getApplicationContext(),
								"No se puede establecer comunicación con el servidor remoto..",
								Toast.LENGTH_SHORT).show();

					} else {
						// retry the download, at most five times
						intentos++;
						pDialog.dismiss();
						new JSONParseVendor().execute();
						// execute runs the new task's onPreExecute at once on this thread, so
						// pDialog already refers to that task's new dialog and this message
						// replaces its text.
						pDialog.setMessage("Reintentando comunicacion con el servidor remoto..");
					}
				}
				// The loop also runs for an empty array and then does nothing. Each vid is parsed
				// as an integer; a non-numeric value or a missing key ends the loop through the
				// catches below.
				for (int i = 0; i < jsonItems.length(); i++) {
					JSONObject c = jsonItems.getJSONObject(i);

					String idVendor = c.getString("vid");
					businessName = c.getString("company");
					businessAddress = c.getString("addressline1");
					businessCity = c.getString("city");
					businessState = c.getString("state");
					businessPhone = c.getString("phone");

					String usrVendor = c.getString("login");

					cdbcon.insertVendors(Integer.valueOf(idVendor), businessName, businessAddress, businessCity,
							businessState, businessPhone, usrVendor);

				}

			} catch (final JSONException e) {
				// A null response ends up in the second catch, since the array lookup then throws.
				// Both catches only show a short toast, and the dialog is left for the polling
				// runnable in onCreate to close.
				Toast.makeText(getApplicationContext(), "Error 5", Toast.LENGTH_SHORT).show();
				e.printStackTrace();

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(), "Error 6", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}

		}
	}

}
