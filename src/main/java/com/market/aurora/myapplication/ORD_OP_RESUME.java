/*
 * Shows the lines returned by INV_DB_A.rfetch in a list with a subtotal, discount, tax and grand
 * total footer, and lets the user delete a line. onCreate binds the list and then calls totales,
 * which sums a second rfetch cursor into the total fields and the footer labels. Tapping an
 * unchecked row stores its title and pid text in nA and pID and opens validaEliminar's dialog.
 * Confirming the dialog deletes by those two values, rebuilds the list, recomputes totales and
 * writes the new figures for the order passed in the nOrder extra. onResume reruns onCreate, so
 * the screen is rebuilt from the database each time it comes to the front.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class ORD_OP_RESUME extends Activity {

    /**
     * Owns the cursor behind the list; it is closed whenever it is replaced, and again in
     * onDestroy.
     */
    Cursor cursorResume = null;
    TextView subTotal, nArt, tCantidad, tDescuento, tImpuestos, totalOrder;
    moneda monedaFormato;
    SimpleCursorAdapter adapterOrderResume;
    private INV_DB_A idbcon;
    String nnOrder, nA, pID;
    ListView rListView;
    /**
     * Running sums shared by totales and the delete handler; after a pass, tCant and tPrecio hold
     * only the last row's values.
     */
    double totalOrd, totalImp, totalDesc, totalGral, tCant, tPrecio;
    Button btnEliminar, btnRegresa;



    // Metodos para Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_resume);

        rListView = (ListView)findViewById(R.id.listView1);
        // Keeps a second connection from being opened when onResume calls onCreate again, so the
        // first INV_DB_A serves the whole activity.
        if (idbcon == null) {
            idbcon = new INV_DB_A(this);
            idbcon.open();
        }

        Intent intent = getIntent();  // Que valor envio la Actividad anterior
        nnOrder = intent.getStringExtra("nOrder");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        subTotal = (TextView)findViewById(R.id.vSubTotal);
        tDescuento = (TextView)findViewById(R.id.vDesc);
        tImpuestos = (TextView)findViewById(R.id.vImpuestos);
        totalOrder = (TextView)findViewById(R.id.vTotal);

        monedaFormato = new moneda();                          // Formato para moneda local

        // On re-entry from onResume, the previous list cursor is closed before a new one replaces
        // it; on the first pass it is still null.
        if (cursorResume != null) cursorResume.close();
        cursorResume = idbcon.rfetch();
        String[] from = new String[] {"title", "quantity", "price", "descuento", "tax_rate", "total", "pid", "_id", "product_id", "oid", "is_taxable"};
        // SimpleCursorAdapter pairs from and to by position up to the length of to, so only title
        // through pid reach the seven views. The remaining names must still be columns of the
        // cursor, because the adapter looks up every from column and throws if one is missing.
        int[] to = new int[] { R.id.nArticulos,  R.id.vCantidad, R.id.vPrecio, R.id.vDescuento, R.id.vImpuestos, R.id.vTotal, R.id.vID };
        adapterOrderResume = new SimpleCursorAdapter(this, R.layout.ord_op_resume_list, cursorResume, from, to);
        rListView.setTextFilterEnabled(true);
        rListView.setAdapter(adapterOrderResume);
        adapterOrderResume.notifyDataSetChanged();

        totales();

        rListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                // Rows not in the checked state take the delete path; their title and pid are read
                // as text from the tapped row view, not from the cursor.
                if (rListView.isItemChecked(position)) {
                    Toast.makeText(getApplicationContext(), ((TextView) findViewById(R.id.nArticulos)).getText(), Toast.LENGTH_LONG).show();
                } else {

                    nA = ((TextView) view.findViewById(R.id.nArticulos)).getText().toString();
                    pID = ((TextView) view.findViewById(R.id.vID)).getText().toString();

                    Toast.makeText(getApplicationContext(), "Original :" + nA + " ID :" + pID, Toast.LENGTH_SHORT).show();

                    validaEliminar();

             }
            }

        });

    }

    private void totales(){

        totalOrd = 0;
        totalImp = 0;
        totalDesc = 0;
        tCant = 0;
        tPrecio = 0;

        Cursor cursor = idbcon.rfetch();

        // An empty result skips the loop and leaves every total at 0. Values are read as text by
        // column position and parsed, so a null or non-numeric value in column 3, 4, 5 or 7
        // throws.
        if (cursor.moveToFirst()) {
            do {

                tCant  = Double.valueOf(cursor.getString(3));                                  //cantidad a comprar
                tPrecio  = Double.valueOf(cursor.getString(4));                                // Precio cobrado
                totalDesc  += Double.valueOf(cursor.getString(5));                             // Descuento por producto
                totalImp  += Double.valueOf(cursor.getString(7));                               // Impuestos por producto
                // Only quantity times price feeds the subtotal; discount and tax are summed as
                // stored. Rows (2, 10.00, discount 1.00, tax 1.60) and (1, 5.00, 0, 0.80) give
                // subtotal 25.00, discount 1.00, tax 2.40 and a grand total of 25 - 1 + 2.40 =
                // 26.40.
                totalOrd  += (tCant*tPrecio);                                                  //Total de la orden

            } while (cursor.moveToNext());
        }
        cursor.close();

        subTotal.setText(monedaFormato.currencyFormat(String.valueOf(totalOrd)));
        tDescuento.setText(monedaFormato.currencyFormat(String.valueOf(totalDesc)));
        tImpuestos.setText(monedaFormato.currencyFormat(String.valueOf(totalImp)));
        totalOrder.setText(monedaFormato.currencyFormat(String.valueOf(totalOrd-totalDesc+totalImp)));

    }

    private void validaEliminar(){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ord_op_elimina);
        dialog.setTitle("Eliminar Producto");
        btnRegresa = (Button)dialog.findViewById(R.id.btnRegresa);
        btnEliminar= (Button)dialog.findViewById(R.id.btnEliminar);

        // if button is clicked, close the custom dialog
        btnRegresa.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnEliminar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                    // Removes the line twice over, first by the row's title text and then by its
                    // pid text, before anything is refreshed.
                    idbcon.deleteProduct(nA);
                    idbcon.deleteProduct0(pID);

                // Mostrar Filtro con los datos ya de la orden
                Cursor oldCursor = cursorResume;
                // The new cursor is bound before the old one is closed, so the list never points
                // at a closed cursor during the swap.
                cursorResume = idbcon.rfetch();
                String[] from = new String[]{"title", "quantity", "price", "descuento", "tax_rate", "total", "pid", "_id", "product_id", "oid", "is_taxable"};
                int[] to = new int[] { R.id.nArticulos,  R.id.vCantidad, R.id.vPrecio, R.id.vDescuento, R.id.vImpuestos, R.id.vTotal, R.id.vID };
                adapterOrderResume = new SimpleCursorAdapter(view.getContext(), R.layout.ord_op_resume_list, cursorResume, from, to);
                rListView.setTextFilterEnabled(true);
                rListView.setAdapter(adapterOrderResume);
                if (oldCursor != null) oldCursor.close();
                adapterOrderResume.notifyDataSetChanged();
                // Must run before the master-row update, because that call reads totalDesc,
                // totalImp and totalOrd exactly as totales leaves them.
                totales();
                // The order's master row carries the new totals too.
                idbcon.updateFaturasRepartidoresOPM(nnOrder, "", totalDesc, totalImp, totalOrd - totalDesc + totalImp);

                dialog.dismiss();

            }
        });

        dialog.show();



    }

        // Destruye el Activity
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes only the list cursor; totales closes its own cursors where it reads them.
        if (cursorResume != null) cursorResume.close();

    }

    // Metodo para el Focus de la pantalla
    @Override
    protected void onResume() {
        super.onResume();
        // Runs the full setup again on every resume, including the first one right after onCreate.
        // The INV_DB_A opened on the first pass is reused and the list and totals are reloaded
        // from the database.
        this.onCreate(null);

    }


}
