/*
 * Read-only detail view of one order: the nOrder extra picks the order, and the tOpc extra picks
 * whether rfetch0 or rfetch1 supplies its lines. onCreate binds those lines to the list, then
 * totales queries the same source again to fill subtotal, discount, tax and total as two-decimal
 * text. Row taps only show a toast, and nothing is edited.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class ORD_OP_RES_OP_D extends Activity {


    TextView subTotal, tCantidad, tDescuento, tImpuestos, totalOrder, vCantidad, vDescuento, vImpuestos,
            vtotalOrder, vsubTotal;
    private INV_DB_A idbcon;
    ListView rListView;
    String nnOrder;
    String orderTipo;
    /**
     * Running sums filled by totales; after a pass, tCant and tPrecio hold only the last row read.
     */
    double totalOrd, totalImp, totalDesc, totalGral, tCant, tPrecio, totalOrdG;


    // Attribute cursor
    Cursor cursorResume0    = null;


    // Metodos para Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ord_op_resume);
        rListView = (ListView) findViewById(R.id.listView1);
        idbcon = new INV_DB_A(this);
        idbcon.open();
        Intent intent = getIntent();  // Que valor envio la Actividad anterior
        nnOrder = intent.getStringExtra("nOrder");
        orderTipo = intent.getStringExtra("tOpc");


        subTotal = (TextView)findViewById(R.id.vSubTotal);
        tDescuento = (TextView)findViewById(R.id.vDesc);
        tImpuestos = (TextView)findViewById(R.id.vImpuestos);
        totalOrder = (TextView)findViewById(R.id.vTotal);


        // A tOpc other than "0" or "1" leaves cursorResume0 null, so the list shows no rows, while
        // totales still reads rfetch0.
        if (orderTipo.equals("0")){
            cursorResume0 = idbcon.rfetch0(nnOrder);
        }

        if (orderTipo.equals("1")){
            cursorResume0 = idbcon.rfetch1(nnOrder);
        }
        // Mostrar el detalle de la orden.
        String[] from = new String[]{"title", "quantity", "price", "descuento", "tax_rate", "total", "_id", "pid", "oid", "is_taxable", "product_id"};
        // Only the first six from names are bound, one per view. _id and the rest must still be
        // columns of the cursor, or building the adapter throws.
        int[] to = new int[] { R.id.nArticulos,  R.id.vCantidad, R.id.vPrecio, R.id.vDescuento, R.id.vImpuestos, R.id.vTotal };
        final SimpleCursorAdapter adapterOrderResume = new SimpleCursorAdapter(this, R.layout.ord_op_resume_list, cursorResume0, from, to);

        rListView.setTextFilterEnabled(true);
        rListView.setAdapter(adapterOrderResume);
        adapterOrderResume.notifyDataSetChanged();

        totales();

        rListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                Toast.makeText(getApplicationContext(), "Valores son : " + position + " " + 2131297130, Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Totals come from the same table as the list (rfetch1 for tOpc "1", else rfetch0). Columns 3,
     * 4, 5 and 7 are read by position, and an empty result shows 0.00 everywhere.
     */
    private void totales(){

        totalOrd = 0;
        totalImp = 0;
        totalDesc = 0;
        tCant = 0;
        tPrecio = 0;

        Cursor cursor = orderTipo.equals("1") ? idbcon.rfetch1(nnOrder) : idbcon.rfetch0(nnOrder);

        if (cursor.moveToFirst()) {
            do {

                tCant  = Double.valueOf(cursor.getString(3));                                  //cantidad a comprar
                tPrecio  = Double.valueOf(cursor.getString(4));                                // Precio cobrado
                totalDesc  += Double.valueOf(cursor.getString(5));                             // Descuento por producto
                totalImp  += Double.valueOf(cursor.getString(7));                               // Impuestos por producto
                // Example: lines (3, 4.50, discount 0.50, tax 0.70) and (1, 2.00, 0, 0.32) sum to
                // subtotal 15.50, discount 0.50 and tax 1.02, for a total of 16.02.
                totalOrd  += (tCant*tPrecio);                                                  //Total de la orden

            } while (cursor.moveToNext());
        }
        cursor.close();

        // String.format uses the default locale, so 15.5 shows as 15.50 with that locale's decimal
        // separator; this screen does not go through the moneda formatter.
        subTotal.setText(String.format("%.2f", totalOrd));
        tDescuento.setText(String.format("%.2f", totalDesc));
        tImpuestos.setText(String.format("%.2f", totalImp));
        totalOrder.setText(String.format("%.2f", (totalOrd-totalDesc+totalImp)));

    }

    @Override
    protected void onDestroy() {
        // Only the list cursor needs closing here, since totales closes the cursor it opens.
        if (cursorResume0 != null) {
            cursorResume0.close();
        }
        super.onDestroy();
    }

}
