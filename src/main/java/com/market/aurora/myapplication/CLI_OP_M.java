/*
 * Lists clients from cli_fetch in a single-choice list with a text filter, and opens CLI_NUEVO for
 * the chosen client. The add button passes empty extras so CLI_NUEVO starts in new-client mode,
 * and a checked row passes its name and code for editing. Each change in the filter box runs the
 * adapter's filter. Its query provider re-queries sfetch with the typed text and status "1", and
 * the adapter switches to the resulting cursor. onDestroy closes whatever cursor the adapter holds
 * at that point and then closes the database adapter.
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

public class CLI_OP_M extends Activity {

	ListView cListView;
	Button btnProcesa, btnRegresa, btnActualiza;
	private CLI_DB_A Cdbcon;
	/**
	 * Status value passed to sfetch on every filter query.
	 */
	String status1="1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cli_op_m);
		cListView = (ListView) findViewById(R.id.listView1);

		Cdbcon = new CLI_DB_A(this);
		Cdbcon.open();
		//bttbuttons
		btnRegresa = (Button) findViewById(R.id.btnRegresa);
		btnProcesa = (Button) findViewById(R.id.btnResume);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		
		// consulta al catalogo
		Cursor cu = Cdbcon.cli_fetch();
		
		// mapeo de los nombres
		String[] temp = new String[] { "_id","nombreCliente","Contacto_cli","Tel_Cliente","balance_cli","Sincronizar"};
		// The "_id" column is shown in the cCod view, and the click handler later reads that text
		// back as the client code.
		int[] target = new int[] { R.id.cCod,R.id.Cliente,R.id.cContacto,R.id.tel,R.id.tt7,R.id.status};
		
		// Declared final so the filter watcher and the query provider below can use it.
		final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,R.layout.cli_op_i_d, cu, temp, target);
		
		// In single-choice mode a tap marks the row checked before onItemClick runs, and the click
		// handler tests exactly that state.
		cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		cListView.setTextFilterEnabled(true);
		cListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		//regreso al menu anterior
		btnRegresa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		//incluir cliente nuevo
		btnProcesa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Empty name and code put CLI_NUEVO into new-client mode.
				Intent intent2 = new Intent(getApplicationContext(), CLI_NUEVO.class);
				// llena los datos
				intent2.putExtra("nCliente","");
				intent2.putExtra("cCod","");
				startActivity(intent2);
			}
		});

		cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int position, long id) {
				if (cListView.isItemChecked(position))
				{
					// Name and code are read from the row's views rather than from the cursor, so
					// the code is the text shown for "_id".
					String result = ((TextView) view.findViewById(R.id.Cliente))
							.getText().toString();

					String cod = ((TextView) view.findViewById(R.id.cCod))
							.getText().toString();

					Intent intent2 = new Intent(getApplicationContext(),
							CLI_NUEVO.class);
					// llena los datos
					intent2.putExtra("nCliente",result);
					intent2.putExtra("cCod",cod);

					startActivity(intent2);
				} else {

					String result = ((TextView) view.findViewById(R.id.Cliente))
							.getText().toString();

					String cod = ((TextView) view.findViewById(R.id.cCod))
							.getText().toString();

					// For a row that is not checked, only a toast with its position, code and name
					// is shown.
					Toast.makeText(
							getApplicationContext(),
							"Info : " + position + " " + cod + " " + result,
							Toast.LENGTH_SHORT).show();
				}

			}
		});
		EditText myFilter = (EditText) findViewById(R.id.myFilter);
		myFilter.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				// Each keystroke starts a new filter pass with the full current text.
				adapter.getFilter().filter(s.toString());
			}
		});

		adapter.setFilterQueryProvider(new FilterQueryProvider() {
			@Override
			public Cursor runQuery(CharSequence constraint) {
				// Called on the filter's worker thread; the returned cursor replaces the adapter's
				// current cursor.
				return CLI_DB_A.sfetch(constraint.toString(), status1);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After filtering this is the latest sfetch cursor rather than the original cli_fetch one.
		Cursor c = ((SimpleCursorAdapter) cListView.getAdapter()).getCursor();
		if (c != null) {
			c.close();
		}
		Cdbcon.close();
	}

	private void SimpleAlert() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Simple Alert");
		builder.setMessage("This is simple alert box");
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
										int whichButton) {
						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}
} // fin de la actividad
