/*
 * Lists packing lists from INV_DB_A.fetchPackingList under a count header, narrows them by typed
 * text, and opens PACK_CLIENTES for a chosen one. Both text fields feed the same adapter filter,
 * whose query provider reruns packingListByDocumento with the typed text; the result becomes the
 * list's cursor. A tap on a checked row passes that row's document and packing-list ids as extras,
 * and an unchecked tap only shows a toast. onDestroy closes the adapter's current cursor and the
 * CLI_DB_A connection.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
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

public class PACKINGLIST extends Activity {

    TextView encOrder, enc2;
    Button btnRegresa, btnResumen, btnProcesa;
    ListView cListView;
    EditText nombreFilter, codFilter;
    /**
     * mSelect records which field was typed in last ("0" for the general filter, "1" for the code
     * field); the query provider never reads it.
     */
    String mSelect, status = "A", statusCliente="1";

    private CLI_DB_A Cdbcon;
    private INV_DB_A idbcon;

    // Metodos para Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.packinglist);

        cListView = (ListView)findViewById(R.id.listView1);
        encOrder = (TextView)findViewById(R.id.cliEncabezado);
        enc2 = (TextView)findViewById(R.id.cliEncabezado2);
        btnRegresa = (Button)findViewById(R.id.btnRegresa);
        codFilter = (EditText)findViewById(R.id.sCodigo);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        //open dbs
        Cdbcon = new CLI_DB_A(this);
        idbcon = new INV_DB_A(this);
        idbcon.open();
        Cdbcon.open();

        // Mostrar el listado de Packing List.
        Cursor cursor = idbcon.fetchPackingList();
        String[] from = new String[]{"_id", "packinglistid", "documentid", "vendorid", "valortotal", "create_date", "repartidorid", "valortotal", "id", "monto", "descuento", "impuestos"};
        // Pairs by position up to the seven targets: _id to cCod, packinglistid to cCodVar,
        // documentid to Cliente, vendorid to cContacto, valortotal to tel, create_date to tt7 and
        // repartidorid to nivel. The later names are not displayed but must exist in the cursor,
        // or the adapter throws.
        int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel};
        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.pack_list, cursor, from, to);

        // In single choice mode, a tap marks that row checked before the click listener runs, so a
        // tap reaches the listener with the row already checked.
        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The count comes from the initial cursor, so the header and the toast do not change when
        // a filter narrows the list.
        int enCount = cursor.getCount();
        encOrder.setText("PACKING LIST");
        enc2.setText(enCount + " PACKING LIST");
        Toast.makeText(getApplicationContext(), enCount + " Packing List activos" , Toast.LENGTH_SHORT).show();

       // Filter the list, take entered text
        final EditText cFilter = (EditText) findViewById(R.id.myFilter);
        cFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSelect="0";
                // Each keystroke starts the filter in the background; the adapter then swaps in
                // the provider's cursor and closes the previous one.
                adapter.getFilter().filter(s.toString());
            }

        });

        // Filter by code, take entered text
        codFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSelect="1";
                adapter.getFilter().filter(s.toString());
            }

        });

        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {

                // Runs on the filter's worker thread with the text from whichever field changed,
                // so the code field and the general field search the same way.
                return idbcon.packingListByDocumento(constraint.toString());
            }
        });


        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

               if (cListView.isItemChecked(position)) {

                   // Cliente shows the documentid column and cCodVar the packinglistid column; the
                   // same packinglistId text goes out both as packinglistId and as nivel.
                   String codigo1 = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                   String codigo  = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                   String packinglistId  = ((TextView) view.findViewById(R.id.cCodVar)).getText().toString();

                   Intent cambio = new Intent(getApplicationContext(), PACK_CLIENTES.class);
                   cambio.putExtra("documentoId", codigo1);
                   cambio.putExtra("packinglistId", packinglistId);
                   cambio.putExtra("nivel", packinglistId);
                   startActivity(cambio);

               } else {

                   String codigo1 = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                   String codigo  = ((TextView) view.findViewById(R.id.cCod)).getText().toString();

                   Toast.makeText(getApplicationContext(), "Info : " + position + " " + codigo + " " + codigo1, Toast.LENGTH_SHORT).show();

                     }
                }

        });
    }

    // Destruye el Activity
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list cursor and the CLI_DB_A connection are closed here. INV_DB_A keeps its
        // connection in a static field that mnuRepartidores, below this screen, goes on reading.
        Cursor listCursor = ((SimpleCursorAdapter) cListView.getAdapter()).getCursor();
        if (listCursor != null) {
            listCursor.close();
        }
        Cdbcon.close();

    }
    /**
     * Builds and shows a one-button alert with fixed text, and OK only dismisses it.
     */
    private void SimpleAlert() {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);  //alertdialog
        builder.setTitle("Simple Alert");
        builder.setMessage("This is simple alert box");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();           //dismiss the dialog
            }
        });
        builder.create().show();

    }



}
