/*
 * Lists clients for order operations and opens the client menu for a picked row. onCreate opens
 * the client database, shows every client from cccfetch with a count toast, and hooks the filter
 * box to the adapter. The adapter's query provider runs CLI_DB_A.sfetch with the typed text and
 * statusCliente. Picking a checked row collects the row's data and the GPS position and starts
 * OPC_MENU. onDestroy closes the current list cursor and the database.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class ORD_OP_F extends Activity {
	ListView cListView;
	private CLI_DB_A Cdbcon;
	TextView enc2,encOrder;	Button btnProcesa,btnResumen;
	Button btnRegresa;
	String status="A";
	/**
	 * Passed as the status argument of each filter query.
	 */
	String statusCliente="1";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ord_clientes);
		cListView=(ListView)findViewById(R.id.listView1);
		encOrder=(TextView)findViewById(R.id.cliEncabezado);

		enc2=(TextView)findViewById(R.id.cliEncabezado2);
		btnRegresa = (Button)findViewById(R.id.btnRegresa);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);



		Cdbcon =new CLI_DB_A(this);
		Cdbcon.open();

		Cursor cClientes=Cdbcon.cccfetch();
		// ROW and to pair up by position, so _id fills cCod and codigo fills cCodVar. The click
		// handler later reads the client code from cCod, which therefore holds the _id column.
		final String[] ROW = new String[] {"_id","codigo","nombreCliente","Contacto_cli","Tel_Cliente","balance_cli","nivelprecio" };
		int[] to = new int[] {R.id.cCod,R.id.cCodVar,R.id.Cliente,R.id.cContacto,R.id.tel,R.id.tt7,R.id.nivel};
		final SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(this,R.layout.ord_op_i_d,cClientes,ROW, to);
		cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		cListView.setTextFilterEnabled(true);
		cListView.setAdapter(cursorAdapter);
		cursorAdapter.notifyDataSetChanged();
		// The count comes from the unfiltered cccfetch cursor, and later filtering does not update
		// it.
		int i = cClientes.getCount();
		final Context context = getApplicationContext();
		CharSequence text = i+" Clientes";
		int duration = Toast.LENGTH_SHORT;
		final Toast toast = Toast.makeText(context, text, duration);
		toast.show();

		encOrder.setText("OPERACIONES DE CLIENTE");
		enc2.setText("ORDENES");

		EditText myFilter = (EditText) findViewById(R.id.myFilter);
		myFilter.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Each text change hands the whole text to the adapter's filter. The filter runs
				// the query provider below and swaps in the resulting cursor.
				cursorAdapter.getFilter().filter(s.toString());

			}
		});

		cursorAdapter.setFilterQueryProvider(new FilterQueryProvider() {
			public Cursor runQuery(CharSequence constraint) {
				return CLI_DB_A.sfetch(constraint.toString(), statusCliente);
			}});
		//Regresa
		btnRegresa.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view, int position,	long id) {
				// Only a row reported as checked opens the menu. Otherwise a short toast shows the
				// position, code and name.
				if (cListView.isItemChecked(position)) {
					
					String nnCliente=((TextView)view.findViewById(R.id.Cliente)).getText().toString();
					String nnCodigo=((TextView)view.findViewById(R.id.cCod)).getText().toString();

					String nnNivel=((TextView)view.findViewById(R.id.nivel)).getText().toString();

					// OPC_MENU reads the code as cliente_id and needs the seller's position.
					GPSTracker gps = new GPSTracker(getApplicationContext());
					Intent orden = new Intent(getApplicationContext(),OPC_MENU.class);
					orden.putExtra("nCliente",nnCliente);
					orden.putExtra("cliente_id",nnCodigo);
					orden.putExtra("nivel",nnNivel);
					orden.putExtra("latitud",String.valueOf(gps.getLatitude()));
					orden.putExtra("longitud",String.valueOf(gps.getLongitude()));
					// The adapter's item is its cursor positioned on the clicked row, so these
					// three columns come straight from the data and need no bound view.
					Cursor fila = (Cursor) adapter.getItemAtPosition(position);
					orden.putExtra("canalid",fila.getString(fila.getColumnIndex("canalid")));
					orden.putExtra("rutaid",fila.getString(fila.getColumnIndex("id_cliente_rutas")));
					orden.putExtra("credito",fila.getString(fila.getColumnIndex("credito")));

					startActivity(orden);

				} else {
					 String nnCliente=((TextView)view.findViewById(R.id.Cliente)).getText().toString();
					 String nnCodigo=((TextView)view.findViewById(R.id.cCod)).getText().toString();
					 Context context = getApplicationContext();
					 CharSequence text = "Info : "+position+" "+nnCodigo+" "+nnCliente;
					 int duration = Toast.LENGTH_SHORT;

					 Toast toast = Toast.makeText(context, text, duration);
					 toast.show();
				}
			}
		});
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the list's current cursor and the client database opened in onCreate.
		Cursor cActual = ((SimpleCursorAdapter) cListView.getAdapter()).getCursor();
		if (cActual != null) cActual.close();
		Cdbcon.close();
	}
	/**
	 * Builds a one-button alert whose OK button only dismisses it.
	 */
	private void SimpleAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle("Simple Alert");
		builder.setMessage("This is simple alert box");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
		Dialog alertDialog = builder.create();
		alertDialog.show();

	}
}
