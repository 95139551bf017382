/*
 * Shows a portrait single-choice list of actions for one client, whose name and code arrive as
 * intent extras, and opens the screen matching the tapped row. The first two rows forward the
 * client name, client code, nivel and canalid to FACTURACION_MENU or CON_MENU. The third and
 * fourth rows first run buscaOrdendev, which walks a fixed sequence of order-type codes through
 * INV_DB_A.ocfetch and stores the first match's order number, value and type in fields. DEV_OP_M
 * or RECO_OP_M opens with that order only when the search has set x to 1; otherwise a toast is
 * shown. Each launch finishes this activity.
 */
package com.market.aurora.myapplication;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class FAC_MENU extends FragmentActivity {

    ListView choiceList;
    String[] choice={"FACTURAS", "CONDUCE", "DEVOLUCIONES", "RECOGER PRODUCTOS", "RECIBO DE INGRESO"};

    String nnCliente;
    String nnCodigo;
    String nOrden;
    String tOrden;
    /**
     * Parsed from a cursor text column by the lookup methods; Double.valueOf throws if that column
     * is not numeric.
     */
    double OrdenValor;
    Cursor OrderPorCliente=null;

    private INV_DB_A idbcon;
    /**
     * Found-flag the lookup methods set to 1 when a cursor has a row, and the click handler tests
     * after buscaOrdendev.
     */
    int x;
    String nivel,canalid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_menu);
        choiceList = (ListView) findViewById(R.id.listView2);
        nnCliente = getIntent().getStringExtra("nCliente");
        nnCodigo = getIntent().getStringExtra("cCod");
        nivel = getIntent().getStringExtra("nivel");
        canalid = getIntent().getStringExtra("canalid");
        TextView nClient=(TextView) findViewById(R.id.cNombre);
        nClient.setText(nnCliente);
        TextView cCode=(TextView) findViewById(R.id.cCodigo);
        cCode.setText(nnCodigo);
        // The connection is opened once here and held in idbcon; the lookup methods below call
        // INV_DB_A statically.
        idbcon = new INV_DB_A(FAC_MENU.this);
        idbcon.open();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //android.R.layout.simple_list_item_multiple_choice for checkbox list item
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, choice);

        // The multiple-choice row layout draws a checkbox per row, but single mode lets only one
        // row be checked at a time.
        choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        choiceList.setAdapter(adapter);
        choiceList.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                String obj = (String) choiceList.getItemAtPosition(i);
                CheckedTextView ctv = (CheckedTextView) v;
                ctv.isChecked();
                if (i == 0){
                    Intent intent = new Intent(getApplicationContext(), FACTURACION_MENU.class);
                    // Reads back the TextViews filled in onCreate, so these extras are
                    // CharSequence values from getText rather than the original Strings.
                    intent.putExtra("n1Cliente", ((TextView) findViewById(R.id.cNombre)).getText());
                    intent.putExtra("c1Cod", ((TextView) findViewById(R.id.cCodigo)).getText());
                    intent.putExtra("nivel",nivel);
                    intent.putExtra("canalid",canalid);
                    startActivity(intent);
                    finish();
                }
                if (i == 1){
                    Intent intent = new Intent(getApplicationContext(), CON_MENU.class);
                    intent.putExtra("n1Cliente", ((TextView) findViewById(R.id.cNombre)).getText());
                    intent.putExtra("c1Cod", ((TextView) findViewById(R.id.cCodigo)).getText());
                    intent.putExtra("nivel",nivel);
                    intent.putExtra("canalid",canalid);
                    startActivity(intent);
                    finish();
                }
                if ((i == 2) ){
                    // Fills nOrden and tOrden before they are forwarded, so this call must come
                    // before the intent is built.
                    buscaOrdendev();
                    if (x != 1) {
                        Toast toast = Toast.makeText(getApplicationContext(), "Este cliente no tiene Ordene Registradas", Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DEV_OP_M.class);
                        intent.putExtra("n1Cliente", ((TextView) findViewById(R.id.cNombre)).getText());
                        intent.putExtra("c1Cod", ((TextView) findViewById(R.id.cCodigo)).getText());
                        intent.putExtra("numeroOrderAnterior", nOrden);
                        intent.putExtra("tipoOrdenAnterior", tOrden);
                        // Both the returns row and the pickup row send this same TIPO value.
                        intent.putExtra("TIPO", "DEVOLUCIONES");
                        intent.putExtra("nivel",nivel);
                        startActivity(intent);
                        finish();
                    }
                }
                if ((i == 3) ){
                    buscaOrdendev();
                    if (x == 1) {
                        Intent intent = new Intent(getApplicationContext(), RECO_OP_M.class);
                        intent.putExtra("n1Cliente", ((TextView) findViewById(R.id.cNombre)).getText());
                        intent.putExtra("c1Cod", ((TextView) findViewById(R.id.cCodigo)).getText());
                        intent.putExtra("nivel",nivel);
                        intent.putExtra("numeroOrderAnterior", nOrden);
                        intent.putExtra("tipoOrdenAnterior", tOrden);
                        intent.putExtra("TIPO", "DEVOLUCIONES");
                        startActivity(intent);
                        finish();
                    } else {
                        Toast toast = Toast.makeText(getApplicationContext(), "Este cliente no tiene Ordene Registradas", Toast.LENGTH_LONG);
                        toast.show();
                    }

                }
            }
        });
    }
    /**
     * Looks only at code "4101" and takes the first row: column 3 as the order number and column 6
     * as its value.
     */
    private int buscaOrden() {
        String nOrden2;
        Cursor nvdatos = INV_DB_A.ocfetch(nnCodigo, "4101");
        if (nvdatos.moveToFirst()) {
            x = 1;
            nOrden2 = nvdatos.getString(3);
            OrdenValor = Double.valueOf(nvdatos.getString(6)).doubleValue();
            nOrden = nOrden2;
        }
        return x;
    }
    public int buscaOrdenHistorico() {
        String nOrden2;
        Cursor nvdatos;

        // Unlike buscaOrden, this takes the last row of the history cursor and reads the value
        // from column 8 instead of 6.
        nvdatos = INV_DB_A.fetchHistorico(nnCodigo);
        if (nvdatos.moveToFirst() ) {
                x=1;
                nvdatos.moveToLast();
                nOrden2 = nvdatos.getString(3);
                OrdenValor=Double.valueOf(nvdatos.getString(8)).doubleValue();
                nOrden = nOrden2;
            }
        return x;
    }
    // Tries each order type in turn until the client has an order of that type
    private int buscaOrdendev() {

        OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "4101");
        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5301");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5311");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5312");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5313");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "4201");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5401");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5411");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5412");
        }

        if (OrderPorCliente.moveToFirst()){

        }else{
            OrderPorCliente.close();
            OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "5413");
        }

        // Column 3 is the order number, column 6 its value and column 11 the order type sent as
        // tipoOrdenAnterior.
        if (OrderPorCliente.moveToFirst() ) {
            x=1;
            nOrden = OrderPorCliente.getString(3);
            OrdenValor=Double.valueOf(OrderPorCliente.getString(6)).doubleValue();
            tOrden = OrderPorCliente.getString(11);
        }
        // Closed only after the values are copied into fields, since getString cannot be called on
        // a closed cursor.
        OrderPorCliente.close();
        return x;
    }
}
