/*
 * Edits a local product inventory and its categories, and posts the whole inventory to a remote
 * endpoint. onCreate opens the database helpers, binds a filterable product list and a category
 * spinner, and wires the buttons. Clicking a row loads that product for update, Add clears the
 * fields for a new record, Save validates and then inserts or updates, and Delete removes the
 * loaded product. The Save button's own label ("Save" or "Update") is the shared state that
 * chooses insert or update. Categories are maintained in a dialog driven by the addCat field, and
 * after a save the sincInventario task rebuilds the list on a worker thread and POSTs it.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class INV_OP_MT extends Activity {

	ListView iListView, listCat;
	Button btnAdd, btnSave, btnDelete, btnExit, btnCat;
	EditText imyFilter, name, cost, price, qty, tax;
	Spinner categoriaList;
	boolean isConnected;

	/**
	 * num_op_t holds the incremented counter from gNumero, which is written back with
	 * updateNumeroTipos. num_op_c is the date-prefixed code that a new item uses as both its
	 * numeric id and its code.
	 */
	private String num_op_t, num_op_c, num_vd_m;
	/**
	 * confdbcon and cdbcon are separate instances of the same helper. cdbcon supplies vid, and
	 * confdbcon supplies and stores the numbering counter.
	 */
	private CONF_DB_A confdbcon, cdbcon;
	private INV_DB_A idbcon;

	SimpleCursorAdapter adapter, adapter2;
	/**
	 * isCursor holds the row of the product that is currently loaded. It is closed before the next
	 * row click replaces it.
	 */
	Cursor cursorCategoria, isCursor = null, iCursor = null;
	String[] from = null;
	/**
	 * cond is passed unchanged to every filter query and to each insert, so the list only shows
	 * rows stored with the same value.
	 */
	String productId, catName, cond = "Normal";
	int to[] = null;
	/**
	 * idCat is written by the spinner, by row clicks and by the category dialog; whichever of
	 * these ran last decides the category used by save and delete.
	 */
	int idCat, vid;
	boolean isWiFi;

	private ProgressDialog pDialog;
	private String urlInventario = "http://www.inventory-sync.example/php/updateInventario.php";
	ArrayList<HashMap<String, String>> orderList;
	/**
	 * success and message are filled in by the background task. addCat is the state of the
	 * category dialog.
	 */
	int success = 0, addCat = 0;
	String message = "";
	private static final String TAG_SUCCESS = "success";
	private static final String TAG_MESSAGE = "message";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inv_op_mt);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		iListView = (ListView) findViewById(R.id.listView2);
		btnAdd = (Button) findViewById(R.id.btuadd);
		btnSave = (Button) findViewById(R.id.btusave);
		btnDelete = (Button) findViewById(R.id.btudelete);
		btnExit = (Button) findViewById(R.id.btuExit);
		btnCat = (Button) findViewById(R.id.btucat);

		imyFilter = (EditText) findViewById(R.id.imyFilter);
		name = (EditText) findViewById(R.id.name);
		categoriaList = (Spinner) findViewById(R.id.busSpinner);
		cost = (EditText) findViewById(R.id.cost);
		price = (EditText) findViewById(R.id.price);
		qty = (EditText) findViewById(R.id.exist);
		tax = (EditText) findViewById(R.id.tax);


		// Network state is read once here, and the update branch of Save later tests this same
		// NetworkInfo object.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();

		confdbcon = new CONF_DB_A(this);
		idbcon = new INV_DB_A(this);
		cdbcon = new CONF_DB_A(this);

		confdbcon.open();
		idbcon.open();
		cdbcon.open();

		// vid is the first column of the Tfetch row; invetarioList sends it as vendorid.
		vid = cdbcon.Tfetch().getInt(0);

		cursorCategoria = idbcon.fetchCategorias();

		// Des-Enfocar
		View view = this.getCurrentFocus();
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}

		iCursor = idbcon.nnfetch();

		// Maps cursor columns to row views. codigo_pro lands in the pid view, which a row click
		// reads back as the lookup key.
		from = new String[]{"nombreArticulo", "precio1", "codigo_pro", "id_tipo", "precio14"};
		to = new int[]{R.id.nArticulos, R.id.aPrecio, R.id.pid, R.id.cat, R.id.cant};

		adapter = new SimpleCursorAdapter(this, R.layout.inv_op_dt, iCursor, from, to);
		iListView.setTextFilterEnabled(true);
		iListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		loadSpinnerData();

		// Each keystroke filters the adapter, which calls the FilterQueryProvider below and swaps
		// in the cursor it returns.
		imyFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				adapter.getFilter().filter(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		adapter.setFilterQueryProvider(new FilterQueryProvider() {

			@Override
			public Cursor runQuery(CharSequence constraint) {

				// The typed text and cond go to nfetch, so the filter is applied in the database
				// query and not to the rows already loaded.
				return idbcon.nfetch(constraint.toString(), cond);

			}
		});

		iListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

				TextView pid = (TextView) view.findViewById(R.id.pid);
				if (isCursor != null) {
					isCursor.close();
				}
				// The columns of the isfetch row used here are 2 name, 4 price, 5 cost, 6 tax, 7
				// product id, 8 category id and 9 quantity.
				isCursor = idbcon.isfetch(pid.getText().toString());

				name.setText(isCursor.getString(2));
				price.setText(String.valueOf(isCursor.getDouble(4)));
				cost.setText(String.valueOf(isCursor.getDouble(5)));
				tax.setText(String.valueOf(isCursor.getDouble(6)));

				idCat = isCursor.getInt(8);

				qty.setText(String.valueOf(isCursor.getDouble(9)));
				productId = isCursor.getString(7);

				// A row click switches to edit mode: Delete is turned on and Add off until an
				// update or delete turns Add back on.
				btnDelete.setEnabled(true);
				btnAdd.setEnabled(false);

				// The category spinner is rebuilt only for a positive category id, and the row
				// whose id matches idCat is selected.
				if (Integer.valueOf(idCat) > 0) {
					cursorCategoria = idbcon.fetchCategorias();
					String[] catFrom = {"_id", "nombre"};
					int[] catTo = {R.id.cid, R.id.name};

					adapter2 = new SimpleCursorAdapter(view.getContext(), R.layout.categoria_list, cursorCategoria,
							catFrom, catTo);
					categoriaList.setAdapter(adapter2);
					// Matches the adapter's row ids (the _id column) against idCat. If none
					// matches, no selection is set here.
					for (int i = 0; i < adapter2.getCount(); i++) {
						if (adapter2.getItemId(i) == idCat) {
							categoriaList.setSelection(i);
							break;
						}
					}
				}

				enableFields();
				// This label doubles as the mode flag that the Save handler reads.
				btnSave.setText("Update");

			}
		});

		btnAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {  // Adicionar

				// disableFields clears every input and disables Delete, then enableFields turns
				// editing back on. The result is an empty form in insert mode.
				disableFields();
				enableFields();
				name.requestFocus();
				// The list is locked so a row click cannot switch to update mode during entry;
				// only the insert branch of Save unlocks it.
				iListView.setEnabled(false);
				btnSave.setText("Save");

			}
		});

		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {  // Guardar - Actualizar

				// The checks run in order and stop at the first empty field. Only emptiness is
				// tested, and the parsing below assumes numeric text.
				if (name.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please enter product name", Toast.LENGTH_LONG).show();
				} else if (cost.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please enter cost", Toast.LENGTH_LONG).show();
				} else if (price.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please enter price", Toast.LENGTH_LONG).show();
				} else if (tax.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please enter tax amount", Toast.LENGTH_LONG).show();
				} else if (qty.getText().toString().equals("")) {
					Toast.makeText(getApplicationContext(), "Please enter Quantity from 0 ", Toast.LENGTH_LONG).show();
				} else {
					if (btnSave.getText().toString().equals("Save")) {

						// Must run before the insert, because it sets num_op_t and num_op_c.
						gNumero();

						String vc = price.getText().toString();
						String vt = cost.getText().toString();
						String vi = tax.getText().toString();
						double eist = Double.valueOf(qty.getText().toString());
						double cvc = Double.valueOf(vc.trim());
						double cvt = Double.valueOf(vt.trim());
						double cvi = Double.valueOf(vi.trim());
						// Integer.parseInt accepts values up to 2147483647, so the combined year,
						// month, day and counter string has to stay within that range.
						int idNS = Integer.parseInt(num_op_c);


						// The new item takes its id and its code from num_op_c, with a fixed 101,
						// the current cond and idCat, and a final 0.
						idbcon.insertInvSer(idNS, Integer.parseInt("101"), name.getText().toString(), cvc, cvt, cvi, num_op_c, cond,
								idCat, eist, 0);
						// Persists the new counter, so the next gNumero continues from it.
						confdbcon.updateNumeroTipos(num_op_t);

						iListView.setAdapter(adapter);
						adapter.notifyDataSetChanged();


						disableFields();
						iListView.setEnabled(true);
						Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
						updateList();
						// Unlike the update branch, the insert branch starts the sync without
						// testing connectivity.
						new sincInventario().execute();
					}
					else {
						String vc = price.getText().toString();
						String vt = cost.getText().toString();
						String vi = tax.getText().toString();
						double eist = Double.valueOf(qty.getText().toString());
						double cvc = Double.valueOf(vc.trim());
						double cvt = Double.valueOf(vt.trim());
						double cvi = Double.valueOf(vi.trim());

						btnAdd.setEnabled(true);

						// Updates the row keyed by productId, which the last row click took from
						// column 7.
						idbcon.productListUpdate(productId, name.getText().toString(), cvc, cvt, cvi, idCat,
								eist);
						updateList();
						Toast.makeText(getApplicationContext(), "Updated", Toast.LENGTH_SHORT).show();

						disableFields();
						imyFilter.requestFocus();

						isConnected = (ni != null && ni.isConnectedOrConnecting());

						if (isConnected) {
							new sincInventario().execute();
						}
					}
				}
			}
		});

		btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// productId comes from the last row click. Delete is enabled only by such a click
				// and is disabled again by disableFields.
				String pid = productId;

				if (!pid.equals("")) {

					idbcon.deleteProductById(pid);
					btnAdd.setEnabled(true);
					disableFields();
					btnSave.setText("Save");
					updateList();
					iListView.requestFocus();

				} else {
					Toast.makeText(getApplicationContext(), "Error product ID", Toast.LENGTH_LONG).show();
				}
			}
		});

		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {


				finish();
			}
		});

		btnCat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				creaCategoria();

			}
		});

	}

	/**
	 * Rebuilds the category spinner from fetchCategorias. Its selection listener copies the chosen
	 * row's id and name into idCat and catName, and those are what a product save uses.
	 */
	@SuppressWarnings("Unchecked")
	private void loadSpinnerData() {

		cursorCategoria = idbcon.fetchCategorias();
		String[] catFrom = {"_id", "nombre"};

		adapter2 = new SimpleCursorAdapter(this, R.layout.categoria_list, cursorCategoria, catFrom,
				new int[]{R.id.cid, R.id.name});
		categoriaList.setAdapter(adapter2);

		categoriaList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				TextView cid, cname;
				cid = (TextView) selectedItemView.findViewById(R.id.cid);
				// The cid view shows the _id column as text, so parsing it gives back the category
				// id.
				idCat = Integer.valueOf(cid.getText().toString());
				cname = (TextView) selectedItemView.findViewById(R.id.name);
				catName = cname.getText().toString();
			}

			public void onNothingSelected(AdapterView<?> parentView) {
				Toast.makeText(getApplicationContext(), "Nada seleccionado", Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * addCat drives the Save button: 0 idle, 1 typing a new name, 2 editing a clicked category. It
	 * is reset to 0 each time the dialog opens.
	 */
	private void creaCategoria() {

		addCat = 0;
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.categoria);
		dialog.setTitle("Category");
		final Button btnGuardar = (Button) dialog.findViewById(R.id.btuguardar);
		final Button btnDelete = (Button) dialog.findViewById(R.id.btudelete);

		listCat = (ListView) dialog.findViewById(R.id.listCat);
		final EditText categoryName = (EditText) dialog.findViewById(R.id.catnombre);

		// Must follow the assignment of listCat, because loadCatDataCharge writes to that field.
		loadCatDataCharge();

		listCat.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {

				TextView idc, catn;
				idc = (TextView) view.findViewById(R.id.cid);
				// This uses the same idCat field as the main screen, so clicking a category here
				// also changes the category that a later product save uses.
				idCat = Integer.valueOf(idc.getText().toString());
				catn = (TextView) view.findViewById(R.id.name);
				catName = catn.getText().toString();

				categoryName.setText(catName);
				categoryName.setEnabled(true);
				btnGuardar.setText("UP");
				addCat = 2;
				btnDelete.setEnabled(true);
			}
		});

		dialog.show();

		btnGuardar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// State 0: the first press opens an empty name field for a new category and moves
				// to state 1.
				if (addCat == 0) {
					addCat = 1;
					categoryName.setEnabled(true);
					categoryName.setText("");
					categoryName.requestFocus();
				} else if (addCat == 1) {

					if (!categoryName.getText().toString().equals("")) {
						addCat = 0;
						idbcon.saveCategoria(categoryName.getText().toString());
						listCat.setAdapter(adapter2);
						loadCatDataCharge();
						// Reloads the spinner so that the new category can be chosen on the main
						// screen.
						loadSpinnerData();
						categoryName.setEnabled(false);
						categoryName.setText("");
						listCat.requestFocus();
						Toast.makeText(INV_OP_MT.this, "Saved", Toast.LENGTH_LONG).show();

					} else {
						Toast.makeText(INV_OP_MT.this, "Please complete blank field", Toast.LENGTH_LONG).show();
						categoryName.requestFocus();
					}

				} else if (addCat == 2) {
					
					// c2 is fetched before the blank check so that it is closed on every branch. A
					// rename runs only when moveToFirst finds no product in the category.
					Cursor c2 = idbcon.fetchByCatefory(idCat); //  Obtiene los productos inscritos en la categoria
					
					if (categoryName.getText().toString().equals("")) {
						Toast.makeText(INV_OP_MT.this, "Please complete blank field", Toast.LENGTH_LONG).show();
						categoryName.requestFocus();
					} else if (!c2.moveToFirst()) {
						idbcon.updateCategoria(categoryName.getText().toString(), idCat);
						btnGuardar.setText("+");
						btnDelete.setEnabled(false);
						categoryName.setText("");
						loadCatDataCharge();
						loadSpinnerData();
						listCat.requestFocus();
						Toast.makeText(INV_OP_MT.this, "Updated", Toast.LENGTH_LONG).show();
						addCat = 0;
					} else {
						Toast.makeText(INV_OP_MT.this, "This category have actived product or services", Toast.LENGTH_LONG).show();
					}
					c2.close();

				}
			}
		});

		// This button is enabled by a category click, which also sets the idCat that the delete
		// uses.
		btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				idbcon.deleteCategoria(idCat);
				btnGuardar.setText("+");
				btnDelete.setEnabled(false);
				categoryName.setText("");
				categoryName.setEnabled(false);
				loadCatDataCharge();
				loadSpinnerData();
				listCat.requestFocus();
				Toast.makeText(INV_OP_MT.this, "Deleted", Toast.LENGTH_LONG).show();

			}
		});

	}

	/**
	 * Reassigns cursorCategoria and adapter2, as loadSpinnerData also does; when both run in
	 * sequence, the fields end up pointing to the spinner's cursor and adapter.
	 */
	private void loadCatDataCharge() {

		cursorCategoria = idbcon.fetchCategorias();
		String[] catFrom = {"_id", "nombre"};
		adapter2 = new SimpleCursorAdapter(this, R.layout.categoria_list, cursorCategoria, catFrom,
				new int[]{R.id.cid, R.id.name});

		listCat.setChoiceMode(ListView.CHOICE_MODE_NONE);
		listCat.setTextFilterEnabled(true);
		listCat.setAdapter(adapter2);
		adapter2.notifyDataSetChanged();
	}

	@SuppressWarnings("unused")
	private void SimpleAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Simple Alert");
		alertDialog.setMessage("This is simple alert box");
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		alertDialog.create().show();
	}

	private void enableFields() {
		name.setEnabled(true);
		cost.setEnabled(true);
		price.setEnabled(true);
		tax.setEnabled(true);
		qty.setEnabled(true);
		btnSave.setEnabled(true);
	}

	/**
	 * Besides disabling the inputs, this clears them and disables Save and Delete, which makes it
	 * the reset step after each save and delete.
	 */
	private void disableFields() {
		name.setEnabled(false);
		cost.setEnabled(false);
		price.setEnabled(false);
		tax.setEnabled(false);
		qty.setEnabled(false);

		name.setText("");
		cost.setText("");
		price.setText("");
		tax.setText("");
		qty.setText("");
		btnSave.setEnabled(false);
		btnDelete.setEnabled(false);
	}

	@SuppressWarnings("Unchecked")
	private void gNumero() {
		// Column 1 of the fetchTipos row is the stored counter. For example, "41" becomes num_op_t
		// "42".
		Cursor c = confdbcon.fetchTipos();

		int nop = Integer.valueOf(c.getString(1));
		c.close();
		nop++;
		num_op_t = String.valueOf(nop);  // Ficha

		Calendar c2 = Calendar.getInstance();
		// Calendar months start at 0, hence the +1. Month and day are not zero-padded, so month 1
		// day 12 and month 11 day 2 both give "112" before the counter is appended.
		num_op_c = "" + c2.get(Calendar.YEAR) + (c2.get(Calendar.MONTH) + 1) + (c2.get(Calendar.DATE)) + num_op_t;
	}

	/**
	 * Builds a fresh cursor and adapter with the same column mapping and filter provider, and
	 * replaces the list's adapter.
	 */
	private void updateList() {

		Cursor oldCursor = adapter.getCursor();
		iCursor = idbcon.nnfetch();

		from = new String[]{"nombreArticulo", "precio1", "codigo_pro", "id_tipo", "precio14"};
		to = new int[]{R.id.nArticulos, R.id.aPrecio, R.id.pid, R.id.cat, R.id.cant};

		adapter = new SimpleCursorAdapter(this, R.layout.inv_op_dt, iCursor, from, to);
		adapter.setFilterQueryProvider(new FilterQueryProvider() {
			@Override
			public Cursor runQuery(CharSequence constraint) {
				return idbcon.nfetch(constraint.toString(), cond);
			}
		});
		iListView.setTextFilterEnabled(true);
		iListView.setAdapter(adapter);
		// The previous cursor is closed only after the new adapter is installed, so the list never
		// points at a closed cursor.
		if (oldCursor != null) oldCursor.close();
		adapter.notifyDataSetChanged();

		// Each refresh adds one more watcher. Every watcher reads the adapter field when it runs,
		// so all of them filter the current adapter.
		imyFilter.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				adapter.getFilter().filter(s.toString());
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Para obtener el arreglo a enviar
	 */
	public ArrayList<HashMap<String, String>> invetarioList() {
		orderList = new ArrayList<HashMap<String, String>>();
		// This local cursor shadows the field and is closed here, so the list's own cursor is left
		// alone.
		Cursor iCursor = idbcon.nnfetch();

		// An empty table yields an empty list.
		if (iCursor.moveToFirst()) {
			do {
				String pid = iCursor.getString(1);     // PID
				String vid2 = String.valueOf(vid);     // ID del Vendor
				String title = iCursor.getString(5);   // title
				String price = iCursor.getString(7);   // Price
				String taxrate = iCursor.getString(10);  // Tax Rate

				HashMap<String, String> datatmp = new HashMap<String, String>();
				datatmp.put("pid", pid);
				datatmp.put("price", price);
				datatmp.put("tax_rate",taxrate);
				datatmp.put("title", title);
				datatmp.put("shorttitle", title);
				datatmp.put("meta_title", title);
				datatmp.put("overview", title);
				datatmp.put("gtin", "1");
				datatmp.put("vendorid", vid2);

				orderList.add(datatmp);

			} while (iCursor.moveToNext());
		}
		iCursor.close();
		return orderList;
	}

	private void catUpdate() {
	}

	/**
	 * Background Async Task
	 */
	class sincInventario extends AsyncTask<String, String, String> {
		/**
		 * Before starting background thread Show Progress Dialog
		 * */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Kept in the pDialog field so that onPostExecute can dismiss it.
			pDialog = new ProgressDialog(INV_OP_MT.this);
			pDialog.setMessage("Sincronizando Tabla de Operaciones");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		/**
		 * Sends the inventory list to the server
		 */
		protected String doInBackground(String... args) {

			// The return value is not used; the task reads the result from orderList.
			invetarioList();

			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The whole list goes as a single "array" parameter, in ArrayList.toString form such
			// as "[{pid=..., price=...}]", not as JSON.
			params.add(new BasicNameValuePair("array", orderList.toString()));

			JSONObject json = CustomHttpClient.makeHttpRequest(urlInventario, "POST", params);
			Log.d("Create Response", json.toString());

			try {
				// A missing success or message key throws JSONException, which sets success to 0.
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}

			// Returned as text, so onPostExecute parses it back to a number.
			return "" + success;
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		protected void onPostExecute(String file_url) {

			pDialog.dismiss();
			int rsp = Integer.parseInt(file_url);

			// Only a success value of 1 shows a message; any other value shows nothing.
			if (rsp == 1) {
				Toast.makeText(INV_OP_MT.this, "Products list updated " + orderList.toString(), Toast.LENGTH_LONG).show();
			}
		}

	}

}
