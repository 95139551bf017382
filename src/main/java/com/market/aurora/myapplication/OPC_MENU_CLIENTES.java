/*
 * Shows a menu of five actions for one client and opens the matching screen, passing the client's
 * details on as intent extras. onCreate reads the client's name, code, level, channel, route,
 * credit and coordinates from the launching intent, shows the name and code, and opens the
 * inventory database. The list click handler is the only path into the other methods. The two
 * return-related rows first call buscaOrdendev, which fills nOrden, tOrden and x from the
 * database. The receipt row sums the client's outstanding invoices before deciding whether to open
 * the collection screen.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class OPC_MENU_CLIENTES extends Activity {

    /**
     * The array index of each label is the position tested in the click handler, so reordering
     * these labels changes which screen each row opens.
     */
    String[] choice = {"ORDENES","CONDUCE","DEVOLUCIONES","RECOGER PRODUCTOS","RECIBO DE INGRESO"};
    ListView choiceList;
    Button btnRegresa;
    String canalid;
    String rutaid;
    String credito;
    String nivel;
    /**
     * Set to 1 by the search methods when they find an order; the handler reads it after
     * buscaOrdendev to decide whether to launch a return screen.
     */
    int x;
    String nOrden;
    String tOrden;
    String nnCodigo;
    String nnCliente;
    Cursor invoiceCursor = null;
    double OrdenValor;
    private INV_DB_A idbcon;
    double latitude = 0;
    double longitude = 0;
    Cursor OrderPorCliente = null;
    double balance0;



    /**
     * Every extra read here is a String, and the coordinates are later sent on again as strings,
     * so the next screens get the same keys in the same format.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ord_menu);

        choiceList = (ListView)findViewById(R.id.listView2);
        nnCliente = getIntent().getStringExtra("nCliente");
        nnCodigo = getIntent().getStringExtra("cliente_id");
        nivel = getIntent().getStringExtra("nivel");
        canalid = getIntent().getStringExtra("canalid");
        rutaid = getIntent().getStringExtra("rutaid");
        credito = getIntent().getStringExtra("credito");
        // Double.valueOf throws if the latitude or longitude extra is missing or is not numeric,
        // so the launching screen must always supply both.
        latitude = Double.valueOf(getIntent().getStringExtra("latitud"));
        longitude = Double.valueOf(getIntent().getStringExtra("longitud"));

        TextView cNombre = (TextView)findViewById(R.id.cNombre);
        cNombre.setText(nnCliente);

        TextView vCodigoV = (TextView)findViewById(R.id.cCodigo);
        vCodigoV.setText(nnCodigo);

        btnRegresa = (Button)findViewById(R.id.btnRegresa);

        // This one open connection is shared by the click handler and by every search method
        // below.
        idbcon = new INV_DB_A(this);
        idbcon.open();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Set the ArrayAdapter
        ArrayAdapter adapter = new ArrayAdapter(this,
                android.R.layout.simple_list_item_multiple_choice, choice);
        // Set the ListView mode
        choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        choiceList.setAdapter(adapter);

        // Each branch compares the clicked position with one index of choice, so exactly one
        // branch runs per click.
        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                String valueString = (String) choiceList.getItemAtPosition(position);

                CheckedTextView ctv = (CheckedTextView) itemClicked;

                boolean currentCheck = ctv.isChecked();

                // ORDENES and CONDUCE close this menu after starting the next screen, so going
                // back from there skips this menu.
                if (position == 0 ) {

                    Intent i = new Intent(getApplicationContext(), ORD_MENU.class);
                    i.putExtra("n1Cliente",((TextView) findViewById(R.id.cNombre)).getText());
                    i.putExtra("c1Cod",nnCodigo);
                    i.putExtra("nivel",nivel);
                    i.putExtra("canalid",canalid);
                    i.putExtra("rutaid",rutaid);
                    i.putExtra("credito",credito);
                    i.putExtra("latitud",String.valueOf(latitude));
                    i.putExtra("longitud",String.valueOf(longitude));
                    startActivity(i);
                    finish();

                }


                if (position == 1 ) {

                    Intent i = new Intent(getApplicationContext(), CON_MENU.class);
                    i.putExtra("n1Cliente",((TextView) findViewById(R.id.cNombre)).getText());
                    i.putExtra("c1Cod",nnCodigo);
                    i.putExtra("nivel",nivel);
                    i.putExtra("canalid",canalid);
                    i.putExtra("credito",credito);
                    i.putExtra("latitud",String.valueOf(latitude));
                    i.putExtra("longitud",String.valueOf(longitude));
                    startActivity(i);
                    finish();
                }
                // Both the DEVOLUCIONES and RECOGER PRODUCTOS rows need a previous order, so they
                // pass the order number and type found by buscaOrdendev as numeroOrderAnterior and
                // tipoOrdenAnterior.
                if (position == 2 ) {

                    buscaOrdendev();

                    if (x==1){

                        Intent i = new Intent(getApplicationContext(), DEV_OP_M.class);
                        i.putExtra("n1Cliente",((TextView) findViewById(R.id.cNombre)).getText());
                        i.putExtra("c1Cod",nnCodigo);
                        i.putExtra("numeroOrderAnterior",nOrden);
                        i.putExtra("tipoOrdenAnterior",tOrden);
                        i.putExtra("TIPO","DEVOLUCIONES");
                        i.putExtra("nivel",nivel);
                        i.putExtra("credito",credito);
                        i.putExtra("latitud",String.valueOf(latitude));
                        i.putExtra("longitud",String.valueOf(longitude));
                        startActivity(i);

                        finish();
                    }

                    else {
                        Toast.makeText(getApplicationContext(), "Este cliente no tiene Ordene Registradas", Toast.LENGTH_LONG).show();
                    }

                }
                if (position == 3 ) {

                    buscaOrdendev();

                    if (x==1){

                        Intent i = new Intent(getApplicationContext(), RECO_OP_M.class);
                        i.putExtra("n1Cliente",((TextView) findViewById(R.id.cNombre)).getText());
                        i.putExtra("c1Cod",nnCodigo);
                        i.putExtra("nivel",nivel);
                        i.putExtra("numeroOrderAnterior",nOrden);
                        i.putExtra("tipoOrdenAnterior",tOrden);
                        i.putExtra("TIPO","DEVOLUCIONES");
                        i.putExtra("latitud",String.valueOf(latitude));
                        i.putExtra("longitud",String.valueOf(longitude));
                        i.putExtra("credito",credito);
                        startActivity(i);

                        finish();
                    }

                    else {
                        Toast.makeText(getApplicationContext(), "Este cliente no tiene Ordene Registradas", Toast.LENGTH_LONG).show();
                    }

                }
                if (position == 4) {

                    // Closes the cursor from an earlier click before a new one replaces it. Column
                    // 3 of each invoice row is then added into balance0.
                    if (invoiceCursor != null) invoiceCursor.close();
                    invoiceCursor = idbcon.buscaFacturasPorClientesCXC(nnCodigo);
                    balance0 = 0;

                    if (invoiceCursor.moveToFirst()) {
                        do {
                            double balance = invoiceCursor.getDouble(3);

                            balance0 = balance0 + balance;
                        } while (invoiceCursor.moveToNext());

                    } else {
                        // Empty result: balance0 stays 0 and getCount() is 0, so neither the
                        // launch nor the second toast below runs, and only this toast appears.
                        Toast.makeText(getApplicationContext(),"Este cliente no tiene Facturas por cobrar", Toast.LENGTH_SHORT).show();
                    }


                        // Example: balances 120.5 and -20.5 give 100, so the collection screen
                        // opens; balances 50 and -50 give 0 with two rows, so the toast below
                        // shows instead. This screen is not finished, so going back returns to the
                        // menu.
                        if (balance0>0) {
                            Intent i = new Intent(getApplicationContext(), REC_OP_M_CXC.class);
                            i.putExtra("idCliente", String.valueOf(((TextView) findViewById(R.id.cCodigo)).getText()));
                            i.putExtra("noCliente", String.valueOf(((TextView) findViewById(R.id.cNombre)).getText()));
                            i.putExtra("mpackinglistId", 1);
                            i.putExtra("mdocumentoId",1);
                            i.putExtra("latitud", String.valueOf(latitude));
                            i.putExtra("longitud", String.valueOf(longitude));
                            i.putExtra("credito",credito);
                            startActivity(i);
                        } else if (invoiceCursor.getCount() > 0) {
                            Toast.makeText(getApplicationContext(),"Este cliente no tiene Facturas por cobrar", Toast.LENGTH_SHORT).show();
                        }
                    invoiceCursor.close();
                }

            }
        });


        btnRegresa.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View arg0) {
                        finish();

                    }

                }

        );



    }


    /**
     * Reads only the first row of order type "4101" and keeps its order number (column 3) and
     * value (column 6).
     */
    private int buscaOrden(){

        Cursor invoiceCursor = idbcon.ocfetch(nnCodigo,"4101");

        if (invoiceCursor.moveToFirst()) {

            x = 1;
            nOrden = invoiceCursor.getString(3);
            OrdenValor = Double.valueOf(invoiceCursor.getString(6));
        }
        return x;
    }

    /**
     * Uses the last row of the client's history rather than the first. That row gives the order
     * number from column 3 and the value from column 8, a different value column from the one
     * ocfetch uses.
     */
    public int buscaOrdenHistorico(){

        Cursor invoiceCursor = idbcon.fetchHistorico(nnCodigo);

        if (invoiceCursor.moveToFirst()) {

            x = 1;

            invoiceCursor.moveToLast();

            nOrden = invoiceCursor.getString(3);
            OrdenValor = Double.valueOf(invoiceCursor.getString(8));


        }
        return x;
    }

    /**
     * Returns the field x, which stays as it was when no order type yields a row.
     */
    private int buscaOrdendev() {

        // Try each order type in turn until one has records for this client
        OrderPorCliente = idbcon.ocfetch(nnCodigo, "4101");

        // Each step runs only while every earlier type came back empty, and it closes the empty
        // cursor before fetching the next type. The first type in this list with any row therefore
        // wins. Example: a client with no "4101" or "5301" rows but with "5311" rows keeps the
        // "5311" cursor, and every later check then sees rows and fetches nothing more.
        if (!OrderPorCliente.moveToFirst()) {

            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5301");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5311");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5312");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5313");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "4201");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5401");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5411");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5412");
        }
        if (!OrderPorCliente.moveToFirst()) {
            OrderPorCliente.close();
            OrderPorCliente = idbcon.ocfetch(nnCodigo, "5413");
        }

        // From the first row of the winning type: column 3 is the order number, column 6 the value
        // and column 11 the order type sent on as tipoOrdenAnterior.
        if (OrderPorCliente.moveToFirst()) {

            x = 1;
            nOrden = OrderPorCliente.getString(3);
            OrdenValor = Double.valueOf(OrderPorCliente.getString(6));
           tOrden = OrderPorCliente.getString(11);

        }
        // The cursor is closed whether or not a row was found, so only the copied field values
        // live past this call.
        OrderPorCliente.close();

        return x;
    }
}
