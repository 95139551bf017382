/*
 * Lists the customers from CLI_DB_A.ccfetch for status "A" and client status "1" and narrows them
 * as text is typed in either of two filter boxes. A tap on a customer opens OPC_MENU with that
 * row's values. Each text watcher sets mSelect before it asks the adapter to filter. The
 * FilterQueryProvider then reads mSelect to choose sfetch or cfetch. Errors while querying or
 * binding appear in a simple alert, and onDestroy detaches the cursor before it closes the
 * database.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class ORD_OP_I extends Activity {

	ListView cListView;

	TextView encOrder, enc2;

	Button btnRegresa, btnProcesa, btnResumen;

	EditText nombreFilter, codFilter;

	/**
	 * status and statusCliente are fixed query arguments; mSelect records which box changed last,
	 * "0" for myFilter and "1" for sCodigo, and starts null.
	 */
	String status = "A", statusCliente = "1", mSelect;

	/**
	 * Opened in onCreate and closed in onDestroy.
	 */
	private CLI_DB_A Cdbcon;
	
	public ORD_OP_I() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ord_clientes);

		cListView = (ListView) findViewById(R.id.listView1);

		encOrder = (TextView) findViewById(R.id.cliEncabezado);
		enc2 = (TextView) findViewById(R.id.cliEncabezado2);

		btnRegresa = (Button) findViewById(R.id.btnRegresa);

		codFilter = (EditText) this.findViewById(R.id.sCodigo);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		Cdbcon = new CLI_DB_A(this);
		Cdbcon.open();

		try {
			Cursor cursor = Cdbcon.ccfetch(status, statusCliente);
			String[] from = new String[] { "_id", "id_cliente", "nombreCliente",
					"Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio", "canalid" };
			// Pairs by position with from, so cCod shows _id and cCodVar shows id_cliente; the
			// click handler later reads cCod, Cliente, nivel and canalid from these views.
			int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel, R.id.canalid };
			// create an adapter from the SimpleCursorAdapter
			
			final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.ord_op_i_d, cursor, from, to);
			
			// In single-choice mode a tap checks the tapped row, which the click handler tests.
			cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			
			// Set the adapter for the list view
			
			cListView.setTextFilterEnabled(true);
			cListView.setAdapter(adapter);
			adapter.notifyDataSetChanged();

			encOrder.setText("OPERACIONES DE CLIENTE");
			enc2.setText("ORDENES");

			// The count is of the unfiltered list at startup only.
			int count = cursor.getCount();
			Toast.makeText(this.getApplicationContext(), count + " Clientes", Toast.LENGTH_SHORT).show();
			
		    EditText editText = (EditText) findViewById(R.id.myFilter);
		    editText.addTextChangedListener(new TextWatcher() {
		        @Override
		        public void onTextChanged(CharSequence s, int start, int before, int count) { mSelect = "0"; adapter.getFilter().filter(s.toString()); }
				@Override
				public void afterTextChanged(Editable s){}
		        @Override
		        public void beforeTextChanged(CharSequence s, int start, int count, int after){ }
		    });	    
		    
		    codFilter.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before,int count) { mSelect = "1"; adapter.getFilter().filter(s.toString()); }
				@Override
				public void afterTextChanged(Editable s) { }
				@Override
				public void beforeTextChanged(CharSequence s, int start,int count, int after) { }
	        });
		    
		    adapter.setFilterQueryProvider(new FilterQueryProvider() {
			    @Override
			    public Cursor runQuery(CharSequence constraint) {
			     // "0" runs sfetch with the typed text; any other value runs cfetch with the text
			     // and both status values, called on the class rather than on Cdbcon.
			     if(mSelect.equals("0")){  
			    	 return (CLI_DB_A.sfetch(constraint.toString(), statusCliente));
			      }else{
			    	  return (CLI_DB_A.cfetch(constraint.toString(), statusCliente, status, statusCliente));		    		   
			    		   
			    	 	}
			    	}
			    });  
		    
		} catch (Exception e) {
			// On failure the list stays empty, but the back button and click listeners below are
			// still attached.
			e.printStackTrace();
			SimpleAlert(e.getMessage());
		}

		btnRegresa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Single-choice mode has already checked the tapped row, so this branch is the
				// usual one; the else branch only shows a toast with the position, code and name.
				if (cListView.isItemChecked(position)) {
					String nCliente = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
					String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
					String nivel = ((TextView) view.findViewById(R.id.nivel)).getText().toString();
					String canalid = ((TextView) view.findViewById(R.id.canalid)).getText().toString();

					Intent i = new Intent(getApplicationContext(), OPC_MENU.class);

					// Values are the strings shown in the tapped row's views, not read from the
					// cursor.
					i.putExtra("nCliente", nCliente);
					i.putExtra("cCod", cCod);
					i.putExtra("nivel", nivel);
					i.putExtra("canalid", canalid);
					

					startActivity(i);

				} else {
					String nCliente = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
					String cCod = ((TextView) view.findViewById(R.id.cCod)).getText().toString();

					Toast.makeText(getApplicationContext(), "Info : "+position+" "+cCod+" "+nCliente, Toast.LENGTH_SHORT).show();
				}

			}

		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// changeCursor(null) closes the adapter's current cursor before the database closes.
		if (cListView.getAdapter() instanceof SimpleCursorAdapter)
			((SimpleCursorAdapter) cListView.getAdapter()).changeCursor(null);
		Cdbcon.close();

	}

	/**
	 * Shows the message with an OK button that only dismisses it.
	 */
	private void SimpleAlert(String theMessage) {
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Simple Alert");
		adb.setMessage(theMessage);
		adb.setPositiveButton("OK", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		adb.create().show();
	}

}
