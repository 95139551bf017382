/*
 * Lists clients from clientDb and lets the user filter them by name or by code. Tapping a client
 * sums that client's pending invoices from INV_DB_A. If the total is above zero, REC_OP_M_CXC
 * opens for that client. Each filter field sets mSelect before filtering, and the adapter's
 * FilterQueryProvider reads mSelect to choose the query. Both databases are opened in onCreate and
 * closed in onDestroy.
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

public class RECIBOS_DE_INGRESOS_CLIENTES extends Activity {

    ListView cListView;
    TextView encOrder;
    TextView enc2;
    Button btnRegresa;
    Button btnResumen;

    EditText nombreFilter;
    EditText codFilter;
    /**
     * status and statusCliente are passed unchanged to ccfetch and cfetch; sfetch receives only
     * statusCliente.
     */
    String status="A";
    String statusCliente = "1";
    /**
     * mSelect stays null until one of the filter fields changes. Because runQuery calls
     * mSelect.equals, filtering must only be triggered from those watchers.
     */
    String mSelect;

    /**
     * balance0 is a field, so it keeps its value between taps; it is reset only on the checked-row
     * path.
     */
    double balance0=0;

    Cursor invoiceCursor=null;
    String midCliente;
    String mnoCliente;
    int documentoId;
    int packinglistId;
    private CLI_DB_A clientDb;
    private INV_DB_A inventoryDb;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cxc_clientes);

        cListView = (ListView) findViewById(R.id.listView1);

        encOrder = (TextView) findViewById(R.id.cliEncabezado);
        enc2  = (TextView) findViewById(R.id.cliEncabezado2);

        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnResumen = (Button) findViewById(R.id.btnResume);

        codFilter=(EditText) findViewById(R.id.sCodigo);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Both ids are fixed at 1 and sent to REC_OP_M_CXC as the strings "1".
        documentoId=1;
        packinglistId=1;

        clientDb = new CLI_DB_A(this);
        clientDb.open();
        inventoryDb = new INV_DB_A(this);
        inventoryDb.open();


        Cursor clientCursor = clientDb.ccfetch(status, statusCliente);

        // The two arrays map by position: "_id" to cCod, "id_cliente" to cCodVar, "nombreCliente"
        // to Cliente, and so on up to "nivelprecio" to nivel. SimpleCursorAdapter requires the
        // cursor to include an "_id" column.
        final String[] mColumn = { "_id", "id_cliente", "nombreCliente", "Contacto_cli", "Tel_Cliente", "balance_cli", "nivelprecio"};

        final int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.Cliente,  R.id.cContacto, R.id.tel, R.id.tt7, R.id.nivel};

        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.pack_clientes_details, clientCursor, mColumn, to);


        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        cListView.setTextFilterEnabled(true);


        cListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        encOrder.setText("OPERACIONES DE CLIENTE");
        enc2.setText("ORDENES");

        int registros = clientCursor.getCount();

        EditText nombreFilter = (EditText) findViewById(R.id.myFilter);

        nombreFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // When user changed the Text
                mSelect="0";
                // The filter runs runQuery on a worker thread, after mSelect has already been set
                // here on the UI thread.
                adapter.getFilter().filter(cs.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        codFilter.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                mSelect="1";
                adapter.getFilter().filter(cs.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        adapter.setFilterQueryProvider(new FilterQueryProvider()  {
            @Override
            public Cursor runQuery(CharSequence constraint) {

                // "0" means the name field triggered the filter and calls sfetch. Any other value
                // means the code field did and calls cfetch. Both are static calls on CLI_DB_A.
                if (RECIBOS_DE_INGRESOS_CLIENTES.this.mSelect.equals("0"))
                    return CLI_DB_A.sfetch(constraint.toString(), statusCliente);

                else
                    return CLI_DB_A.cfetch(constraint.toString(),statusCliente,status,statusCliente);

            }

        });




        //FINSHI LA ACTIVIDAD
        btnRegresa.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }});

        //BOTON RESUMEN
        btnResumen.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i_consulta=new Intent(getApplicationContext(),REC_CONSULTA.class);
                startActivity(i_consulta);
            }});


        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // deleteRecibos is called on every tap, before the checked state is looked at.
                inventoryDb.deleteRecibos();

                if (cListView.isItemChecked(position))
                {

                    // The client id and name are read from the tapped row's views (cCodVar and
                    // Cliente), not from the cursor.
                    midCliente = ((TextView) view.findViewById(R.id.cCodVar)).getText().toString();
                    mnoCliente = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();



                    invoiceCursor =INV_DB_A.buscaFacturasPorClientesCXC(midCliente);

                    // Column 3 of each invoice row is summed. For example, rows with 100.0 and
                    // 50.5 give balance0 = 150.5, which is above 0, so the order screen opens.
                    balance0 = 0;
                    double amount3=0;

                    if (invoiceCursor.moveToFirst()){
                        do{
                            amount3  = invoiceCursor.getDouble(3);

                            balance0+=amount3;



                        } while (invoiceCursor.moveToNext());
                    }
                    //cuando no encuentre facturas
                    else   Toast.makeText(getApplicationContext(), "Este cliente no tiene facturas pendiente" , Toast.LENGTH_SHORT).show();
                    invoiceCursor.close();

                }

                else {
                    String name_client = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String code_client  = ((TextView) view.findViewById(R.id.cCod)).getText().toString();
                    Toast.makeText(getApplicationContext(), "Info : " + position + " " + code_client + " " + name_client , Toast.LENGTH_SHORT).show();
                }
                // On the unchecked path, balance0, midCliente and mnoCliente still hold whatever
                // the last checked tap left in them.
                if(balance0>0){
                    Intent ordenes_compras=new Intent(getApplicationContext(),REC_OP_M_CXC.class);

                    ordenes_compras.putExtra("idCliente", midCliente);
                    ordenes_compras.putExtra("noCliente", mnoCliente);
                    ordenes_compras.putExtra("mpackinglistId", String.valueOf(packinglistId));
                    ordenes_compras.putExtra("mdocumentoId", String.valueOf(documentoId));

                    startActivity(ordenes_compras);
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Este cliente no tiene balance pendiente" , Toast.LENGTH_SHORT).show();
                }

            }});



    }

    protected void onDestroy(){
        super.onDestroy();
        // The databases are closed after super.onDestroy, so the list's adapter keeps working
        // until the activity is gone.
        clientDb.close();
        inventoryDb.close();
    }

    private void SimpleAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle("Simple Alert");
        alertDialog.setMessage("This is simple alert box");
        alertDialog.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alert=alertDialog.create();
        alert.show();
    }


}
