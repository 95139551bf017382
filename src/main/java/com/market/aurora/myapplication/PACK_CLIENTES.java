/*
 * Shows the customers that repartidoresFetch returns for the packing list named in the intent
 * extras, and lets the user narrow them by name or by code. Both filter fields share one adapter,
 * and the mSelect flag tells the query provider which lookup to run. Tapping a checked row clears
 * the local consultation data and rebuilds it from that customer's returns and receipts through
 * updateConsultarepartidores. It then opens PACK_MENU with the customer and the packing-list ids.
 * onResume closes both database adapters and runs onCreate again, so the list is rebuilt each time
 * the screen comes back.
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

public class PACK_CLIENTES extends Activity{
    private CLI_DB_A Cdbcon;
    private INV_DB_A idbcon;
    ListView cListView;
    String status = "A";
    String statusCliente = "1";
    TextView encOrder, enc2;
    /**
     * The watcher that fired last sets this; "0" sends filtering to sfetch and any other value to
     * cfetch. It is null until a filter field changes, but filtering only starts from a change, so
     * it is always set by then.
     */
    String mSelect; //0=name, 1=code
    Button btnProcesa,btnRegresa ,btnResumen;
    EditText nombreFilter, codFilter;
    /**
     * Both ids arrive as string extras and are parsed here; a missing or non-numeric extra makes
     * Integer.valueOf throw a NumberFormatException and stops onCreate.
     */
    int documentoId, packinglistId;

    Cursor devolucionesClientes = null;
    Cursor recibosClientes = null;
    Cursor consultaOperaciones = null;
    /**
     * Holds only the value parsed from the most recent return row in the click handler.
     */
    Double valorTotal;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_clientes);
        cListView = (ListView) findViewById(R.id.listView1);
        encOrder = (TextView) findViewById(R.id.cliEncabezado);
        enc2 = (TextView) findViewById(R.id.cliEncabezado2);

        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        codFilter = (EditText) findViewById(R.id.sCodigo);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Intent myIntent = getIntent();
        documentoId = Integer.valueOf(myIntent.getStringExtra("documentoId"));
        packinglistId = Integer.valueOf(myIntent.getStringExtra("packinglistId"));

        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();

        // The cursor this call returns is not kept; the list is filled from cu2 below.
        Cdbcon.ccfetch(status, statusCliente);

        //--- select repartidores
        Cursor cu2 = Cdbcon.repartidoresFetch(status, statusCliente,String.valueOf(packinglistId));


        // The field and view arrays pair up by index, so nombreCliente fills R.id.Cliente and
        // balance_cli fills R.id.tt7. The adapter needs the _id column.
        String[] field = new String[] {"_id", "id_cliente", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli",
                "nivelprecio", "email"};
        int[] view = new int[] {R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel,
                R.id.txtStatus};

        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.pack_clientes_details, cu2, field, view);

        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        encOrder.setText("OPERACIONES DE CLIENTE");
        enc2.setText("ORDENES");
        cu2.getCount();

        //alterna entre nombre o codigo
        final EditText edit = (EditText)findViewById(R.id.myFilter);
        edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is set before filter() because runQuery reads it when the filter runs;
                // the last field typed in decides the mode.
                mSelect ="0";
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //Funcion  buscar por codigo
        codFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSelect ="1";
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The adapter calls this for each filter request and shows the cursor it returns in place
        // of the current one.
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @SuppressWarnings("deprecation")
            @Override
            public Cursor runQuery(CharSequence constraint) {
                if (mSelect.equals("0")){
                return Cdbcon.sfetch(constraint.toString(), statusCliente);
                }

                // Reached whenever mSelect is not "0", which is code mode after typing in
                // codFilter.
                return Cdbcon.cfetch(constraint.toString(), statusCliente, status, statusCliente);

            }
        });

        //------------boton regresar
        btnRegresa.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();

            }
        });

        //Eventos para los datos de lista
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long arg3) {
               Intent i;

                // Recibos are deleted on every tap, whether or not the row ends up checked.
                idbcon.deleteRecibos();

                if (cListView.isItemChecked(position) == true) {
                    // s1 comes from cCodVar, which shows id_cliente; it keys both lookups below
                    // and is passed on as idCliente.
                    String s1 = ((TextView) v.findViewById(R.id.cCodVar)).getText().toString();
                    String s2 = ((TextView) v.findViewById(R.id.Cliente)).getText().toString();
                    // Clearing consultations first keeps rows from a previously tapped customer
                    // out of what PACK_MENU reads.
                    idbcon.deleteConsultas();

                    //Declaracion de valores que pueden obtener
                    recibosClientes = idbcon.localizaRecibos(s1);
                    devolucionesClientes = idbcon.devolucionesClientes(s1);

                    // Columns are read by position: 6 is the date, 7 is the payment form and 8 is
                    // the amount. A row with a null or empty amount is skipped, because
                    // Double.valueOf would throw on it; an amount of "125.50" is stored as 125.5
                    // under the label "Devoluc.".
                    if (devolucionesClientes.moveToFirst()) {
                        do {
                            String fechaTrabajar = devolucionesClientes.getString(6);
                            String formaPago     = devolucionesClientes.getString(7);
                            String strValor      = devolucionesClientes.getString(8);

                            if(strValor != null && !strValor.isEmpty()){
                                valorTotal = Double.valueOf(strValor);
                                idbcon.updateConsultarepartidores("Devoluc.", devolucionesClientes.getString(3),  valorTotal, devolucionesClientes.getString(13),
                                        fechaTrabajar, formaPago, devolucionesClientes.getString(9));
                            }

                        } while (devolucionesClientes.moveToNext());
                    }

                    // Receipt rows are stored under "Recibo" with "0" for date, payment form and
                    // the last field. Column 4 is parsed with no empty-value check.
                    if (recibosClientes.moveToFirst()) {
                        do {
                            idbcon.updateConsultarepartidores("Recibo", recibosClientes.getString(2),  Double.valueOf(recibosClientes.getString(4)), recibosClientes.getString(3),
                                    "0", "0", "0");

                        } while (recibosClientes.moveToNext());
                    }
                    // Both cursors are closed here, before the next activity starts.
                    recibosClientes.close();
                    devolucionesClientes.close();

                    i = new Intent(getApplicationContext(), PACK_MENU.class);
                    i.putExtra("idCliente", s1);
                    i.putExtra("noCliente", s2);
                    // The ids are turned back into strings to match the string extras this screen
                    // itself reads.
                    i.putExtra("mpackinglistId", String.valueOf(packinglistId));
                    i.putExtra("mdocumentoId", String.valueOf(documentoId));
                    startActivity(i);

                } else {

                    String s2 = ((TextView) v.findViewById(R.id.Cliente)).getText().toString();
                    String s1 = ((TextView) v.findViewById(R.id.cCod)).getText().toString();

                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + s1 + " " + s2,

                            Toast.LENGTH_SHORT).show();

                }

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only Cdbcon is closed here; idbcon is last closed in onResume.
        Cdbcon.close();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Setting the cursor to null lets the adapter close the old one before the database
        // adapters close. onCreate(null) then reopens them and queries again. onResume also runs
        // after the first onCreate, so on first start the list is built twice.
        SimpleCursorAdapter oldAdapter = (SimpleCursorAdapter) cListView.getAdapter();
        if (oldAdapter != null) {
            oldAdapter.changeCursor(null);
        }
        Cdbcon.close();
        idbcon.close();
        onCreate(null);
    }
    /**
     * Builds and shows a fixed dialog whose one OK button just dismisses it.
     */
    private void SimpleAlert() {
        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle("Simple Alert");
        builder.setMessage("This is simple alert box");

        // Add the button
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // User clicked OK button
                dialog.dismiss();
            }
        });
        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
