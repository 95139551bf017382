/*
 * Lists the clients with pending receivable invoices from INV_DB_A.clientesCXC and opens
 * REC_OP_M_CXC for the client the user taps, passing its name and code. The vendor id and name are
 * read from the first row of the configuration table. Two text fields filter the same adapter: the
 * name field sets buscarPor to 0 and the code field sets it to 1. The adapter's query provider
 * reads buscarPor to choose CLI_DB_A.sfetch or CLI_DB_A.cfetch, so the field typed in last decides
 * how the next filter query runs.
 */
package com.market.aurora.myapplication;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class REC_CLIENTES_FACTURAS_PENDIENTE extends activity {

    private CLI_DB_A Cdbcon;

    private INV_DB_A idbcon;
    private CONF_DB_A dbconConfig;

    String mSelect;


    String Holder;
    TextView tel_, codigo_;
    /**
     * status and statusCliente go only to the code search; status1 goes to both searches.
     */
    String status = "A";
    String statusCliente = "1";

    ListView cListView;
    Button btnRegresa, btnProcesa, btnActualiza;

    String nomVendedor;
    String idVendedor;
    SearchView busqueda;
    SearchView codeBusqueda;
    Cursor facturasClientes;

    double latitude = 0.0;
    double longitude = 0.0;
    int todosClientes = 0;
    int isGPS = 0;
    Location location;
    LocationManager locationManager;
    Criteria criteria;
    Context context;
    /**
     * 0 selects the name search and 1 selects the code search. It is set by the text watchers and
     * read by runQuery.
     */
    int buscarPor = 0;


    String status1 = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clientes_packing_cxc);
        cListView = (ListView) findViewById(R.id.listaClientes);

        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();

        idbcon = new INV_DB_A(this);
        idbcon.open();


        dbconConfig = new CONF_DB_A(this);
        dbconConfig.open();

        btnRegresa = (Button)findViewById(R.id.btnRegresa);


        // Column 7 is taken as the vendor id and column 6 as its name. Both stay null when the
        // table has no row.
        Cursor c11 = dbconConfig.Tfetch();
        if(c11.moveToFirst()){

            idVendedor = c11.getString(7);
            nomVendedor=c11.getString(6);

        }
        c11.close();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        criteria = new Criteria();


        busqueda = (SearchView)findViewById(R.id.searchView);
        codeBusqueda = (SearchView)findViewById(R.id.codeSearchView);


        btnRegresa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();


            }
        });


        // The cursor's uid, cliente, balance and _id columns fill the four row views in the same
        // order.
        facturasClientes = INV_DB_A.clientesCXC();

        String[] columns = new String[] { "uid", "cliente",  "balance", "_id"};

        int []  to = new int []{R.id.cCod111, R.id.Cliente, R.id.tt7, R.id.status};

        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.cliente_packing_cxc_details, facturasClientes, columns, to);

        cListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        cListView.setTextFilterEnabled(true);
        cListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        Toast.makeText(getApplicationContext(), facturasClientes.getCount()+" Facturas cuentas por cobrar",Toast.LENGTH_SHORT).show();

        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                // In single-choice mode a tap checks the row, so this branch passes the row's
                // shown name and code under "noCliente" and "idCliente". The other branch only
                // shows the position, code and name in a toast.
                if (cListView.isItemChecked(position)){

                    String nCliente = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String Codigo111 = ((TextView) view.findViewById(R.id.cCod111)).getText().toString();


                    Intent intent = new Intent( getApplicationContext(), REC_OP_M_CXC.class);
                    intent.putExtra("noCliente", nCliente);
                    intent.putExtra( "idCliente", Codigo111);
                    startActivity(intent);


                }else {


                    String bCliente = ((TextView) view.findViewById(R.id.Cliente)).getText().toString();
                    String aCodigo = ((TextView) view.findViewById(R.id.cCod)).getText().toString();


                    CharSequence msg = "Info : "+ position +" "+aCodigo+" "+bCliente;

                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                }


            }

        });

        Toast.makeText(getApplicationContext(), " Presione sobre el cliente para opciones",Toast.LENGTH_SHORT).show();

        EditText filterText = (EditText) findViewById(R.id.buscarNombre);
        filterText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // buscarPor is set before filter() is called, so the query that the filter runs
                // uses the name search.
                buscarPor = 0;

                adapter.getFilter().filter(s.toString());

            }



            @Override
            public void afterTextChanged(Editable s) {

            }



            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

        });

        EditText filterText1 = (EditText) findViewById(R.id.buscarCodigo);
        filterText1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set before filtering, like the name field.
                buscarPor = 1;

                adapter.getFilter().filter(s.toString());



            }



            @Override
            public void afterTextChanged(Editable s) {

            }



            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {



            }

        });



        // The cursor returned here replaces the adapter's rows. Each call hands the typed text to
        // the search chosen by buscarPor.
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {

                // The code search also passes status and statusCliente; the name search passes
                // only status1.
                if (buscarPor == 1){
                    // Filter by client code
                    return CLI_DB_A.cfetch(constraint.toString(),status1, status, statusCliente);
                }

                else{
                    // Filter by client name
                    return CLI_DB_A.sfetch(constraint.toString(), status1);

                }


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
        // Resets the GPS flag when the screen is destroyed.
        isGPS = 0;
    }

}
