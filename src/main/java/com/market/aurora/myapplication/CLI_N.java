/*
 * Shows the user accounts stored in the local login table for a store chosen on the previous
 * screen. It also shows that store's name, address, phone and id, which arrive as intent extras.
 * onCreate opens the three local database adapters, reads the vendor id and name from the
 * configuration cursor, fills the header and counts the user rows. After a one-second delay it
 * binds those rows to the list through actualizaLista. The progress dialog opened in onCreate is
 * closed either by actualizaLista or by the empty-table branch, and onDestroy empties the user and
 * vendor tables.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

public class CLI_N extends Activity {

	private LoginDataBaseAdapter userdb;
	private CONF_DB_A cdbcon;
	private INV_DB_A idbcon;
	private Button btnRegresa, btnProcesar;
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
	String idVendedor,nomVendedor, companyid, companyname, companydir, companyphone;
	String txtUserName;
	String message = "";
	static TextView fechaDia, recibosDia, tvrecibosTotal, companyName, companyDir, companyCity, companyPhone, txtId,
			txtUser;
	static TextView txtSMS;
	double totalRecibos = 0;
	private String businessName = "", businessAddress, businessPhone, vendorid, printerName, printerAddress,
			printerCopy;
	private String businessCity, businessState;
	ListView invoiceList, opcionesList, recogimientoList;
	JSONArray jsonItems = null;
	int userTipos;
	private ProgressDialog pDialog;
	private static String url_v = "https://shop.example/app/vendedor.php?id=";
	Cursor usuariosCursor = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.usr_consulta);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		btnRegresa = (Button) findViewById(R.id.btnRegresa);
		fechaDia = (TextView) findViewById(R.id.fechaDia);

		recibosDia = (TextView) findViewById(R.id.cantidadRecibos);
		invoiceList = (ListView) findViewById(R.id.listView1);
		tvrecibosTotal = (TextView) findViewById(R.id.txtChequeNumero);
		companyName = (TextView) findViewById(R.id.txtValor);
		companyDir = (TextView) findViewById(R.id.txtDir);

		companyCity = (TextView) findViewById(R.id.txtCity);
		companyPhone = (TextView) findViewById(R.id.txtPhone);

		txtId = (TextView) findViewById(R.id.txtId);
		txtUser = (TextView) findViewById(R.id.txtPass);
		companyid = getIntent().getStringExtra("varid");
		companyname = getIntent().getStringExtra("varnombre");
		companydir = getIntent().getStringExtra("vardir");
		companyphone = getIntent().getStringExtra("vartel");

		txtUserName = getIntent().getStringExtra("varUserName");
		// Two stamps of the same moment: the full date-time is shown at the top, and the date-only
		// form is kept in a static field.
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
		cursor.close();


		pDialog = new ProgressDialog(this);
		pDialog.setMessage("Actualizando usuarios, espere...");
		pDialog.setIndeterminate(false);
		pDialog.setCancelable(true);
		pDialog.show();

		// A second fetch only checks whether any configuration row exists. When one does, the
		// header shows the extras from the launching intent; otherwise printerName becomes "0" and
		// the header views keep their layout defaults.
		Cursor confCursor = cdbcon.Tfetch();
		boolean hayConf = confCursor.moveToFirst();
		confCursor.close();
		if (hayConf) {
			companyName.setText(companyname);

			companyDir.setText(companydir);
			companyPhone.setText(companyphone);
			txtId.setText(companyid);
			txtUser.setText(txtUserName);
			txtId.setVisibility(View.VISIBLE);
			txtUser.setVisibility(View.VISIBLE);
		} else {
			printerName = "0";
		}

		btnRegresa.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}

		});

		// The cursor stays open because the adapter uses it later. Its row count becomes the text
		// of recibosDia, so three user rows show "3"; with no rows the text is left unchanged.
		usuariosCursor = userdb.Tfetch();
		if (usuariosCursor.moveToFirst()) {
			recibosDia.setText(String.valueOf(usuariosCursor.getCount()));

		}

		// The one-second delay lets the progress dialog appear before the list is bound. An empty
		// cursor ends in a toast, and this branch closes the dialog itself because actualizaLista,
		// which would otherwise close it, is not called.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (usuariosCursor.moveToFirst()) {
					actualizaLista();
				} else {
					Toast.makeText(getApplicationContext(),
							"No hay comunicacion con el servidor intente mas tarde", Toast.LENGTH_LONG).show();
					pDialog.dismiss();
				}
			}
		}, 1000);
	}

	private void actualizaLista() {
		SimpleCursorAdapter adapter = null;

		// Each column name pairs by position with a view id in the to array, so USERNAME goes to
		// numeroRecibo and TIPO to rxtTipo. Both arrays must keep the same order, and
		// SimpleCursorAdapter needs the cursor to include the _id column.
		String[] columns = new String[] { "_id", "USERNAME", "PASSWORD", "NOMBRE", "TIPO" };

		int[] to = new int[] { R.id.cCod, R.id.numeroRecibo, R.id.txtClave, R.id.txtNombre, R.id.rxtTipo };

		adapter = new SimpleCursorAdapter(this, R.layout.cli_n, usuariosCursor, columns, to);

		invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		invoiceList.setTextFilterEnabled(true);
		invoiceList.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		pDialog.dismiss();
	}

	/**
	 * Clears the login and vendor tables when the screen is destroyed, so the rows loaded for this
	 * store are gone before another store's users are downloaded.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		userdb.deleteUsers();
		cdbcon.deleteVendedor();

	}

	private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(CLI_N.this);
			pDialog.setMessage("Actualizando contenido, espere...");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {
			jsonItems = null;
			JSONParser jParser = new JSONParser();
			url_v = url_v + companyid;
			return jParser.getJSONFromUrl(url_v);
		}

		@Override
		protected void onPostExecute(JSONObject json) {

			try {
				jsonItems = json.getJSONArray(TAG_OS);
				if (jsonItems.length() > 0) {

					for (int i = 0; i < jsonItems.length(); i++) {
						JSONObject c = jsonItems.getJSONObject(i);

						String idv = c.getString("id");
						String nvendor = c.getString("nombre");
						String usrvendor = c.getString("codigo");
						String kvendor = c.getString("status");
						Double comisionv = Double.valueOf(c.getString("comision"));
						String clavev = c.getString("clave");
						userTipos = Integer.valueOf(c.getString("tipo"));
						vendorid = c.getString("id");

						cdbcon.insertVendedor(idv, nvendor, kvendor, comisionv);

						userdb.insertEntry(usrvendor, clavev, nvendor, userTipos);

					}

				}

				Toast.makeText(getApplicationContext(), "Actualizado con exito : " + jsonItems.toString(),
						Toast.LENGTH_LONG).show();


			} catch (final JSONException e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(),
						"No se puede establecer comunicación con el servidor remoto " + e.getMessage(),
						Toast.LENGTH_SHORT).show();

			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(getApplicationContext(),
						"No se puede establecer comunicación con el servidor remoto " + e.getMessage(),
						Toast.LENGTH_SHORT).show();
			}

		}
	}

}
