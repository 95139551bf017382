package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

/**
 * Shows the current order lines from rfetch with subtotal, discount, tax and total, and lets a
 * tapped line be removed after confirmation.
 */
public class ORD_OP_RESUME_INCLUIDO extends Activity {

    Cursor cursorResume = null;
    TextView subTotal, nArt, tCantidad, tDescuento, tImpuestos, totalOrder;
    moneda monedaFormato;
    SimpleCursorAdapter adapterOrderResume;
    private INV_DB_A idbcon;
    String nnOrder, nA, pID;
    ListView rListView;
    double totalOrd, totalImp, totalDesc, totalGral, tCant, tPrecio;
    Button btnEliminar, btnRegresa;



    // Metodos para Activity
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_resume);

        rListView = (ListView)findViewById(R.id.listView1);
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

        recargaLista(this);

        rListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {

                if (rListView.isItemChecked(position)) {
                    Toast.makeText(getApplicationContext(), ((TextView) findViewById(R.id.nArticulos)).getText(), Toast.LENGTH_LONG).show();
                } else {

                    // Title and pid of the tapped row are stored in fields because the delete
                    // button uses them after the dialog opens.
                    nA = ((TextView) view.findViewById(R.id.nArticulos)).getText().toString();
                    pID = ((TextView) view.findViewById(R.id.vID)).getText().toString();

                    Toast.makeText(getApplicationContext(), "Original :" + nA + " ID :" + pID, Toast.LENGTH_SHORT).show();

                    validaEliminar();

             }
            }

        });

    }

    /**
     * Reloads the list from a fresh rfetch cursor, closing the previous one, then the footer.
     * contexto inflates the rows: onCreate passes the activity, the delete button its dialog's
     * context.
     */
    private void recargaLista(Context contexto){
        if (cursorResume != null) cursorResume.close();
        cursorResume = idbcon.rfetch();
        // Each name in from must be a cursor column, because the adapter looks every one up and
        // throws on a missing name. Only the first seven are bound, title through pid, one per
        // view id in to.
        String[] from = new String[] {"title", "quantity", "price", "descuento", "tax_rate", "total", "pid", "_id", "product_id", "oid", "is_taxable"};
        int[] to = new int[] { R.id.nArticulos,  R.id.vCantidad, R.id.vPrecio, R.id.vDescuento, R.id.vImpuestos, R.id.vTotal, R.id.vID };
        adapterOrderResume = new SimpleCursorAdapter(contexto, R.layout.ord_op_resume_list, cursorResume, from, to);
        rListView.setTextFilterEnabled(true);
        rListView.setAdapter(adapterOrderResume);
        adapterOrderResume.notifyDataSetChanged();

        // Totals are read from their own rfetch cursor, separate from the adapter's, so both
        // follow the same query.
        totales();
    }

    /**
     * Recomputes the footer. Columns 3, 4, 5 and 7 are read by index, so the column order of
     * rfetch matters. Discount and tax are summed per row as stored, not scaled by quantity.
     * Example: 2 x 10.00 plus 1 x 5.00, with discounts summing to 3 and taxes to 4, gives subtotal
     * 25 and total 26. With no rows every value stays 0; a null or non-numeric cell throws.
     */
    private void totales(){

        totalOrd = 0;
        totalImp = 0;
        totalDesc = 0;
        tCant = 0;
        tPrecio = 0;

        Cursor cursor = idbcon.rfetch();

        if (cursor.moveToFirst()) {
            do {

                // tCant and tPrecio are overwritten per row; only the totals accumulate.
                tCant  = Double.valueOf(cursor.getString(3));                                  //cantidad a comprar
                tPrecio  = Double.valueOf(cursor.getString(4));                                // Precio cobrado
                totalDesc  += Double.valueOf(cursor.getString(5));                             // Descuento por producto
                totalImp  += Double.valueOf(cursor.getString(7));                               // Impuestos por producto
                totalOrd  += (tCant*tPrecio);                                                  //Total de la orden

            } while (cursor.moveToNext());
        }
        cursor.close();

        subTotal.setText(monedaFormato.currencyFormat(String.valueOf(totalOrd)));
        tDescuento.setText(monedaFormato.currencyFormat(String.valueOf(totalDesc)));
        tImpuestos.setText(monedaFormato.currencyFormat(String.valueOf(totalImp)));
        totalOrder.setText(monedaFormato.currencyFormat(String.valueOf(totalOrd-totalDesc+totalImp)));

    }

    /**
     * Asks before deleting the row held in nA and pID. Regresa only closes the dialog.
     */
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
                    // Removes by title, then by pid. The list and totals are then reloaded from
                    // rfetch so they reflect the remaining rows.
                    idbcon.deleteProduct(nA);
                    idbcon.deleteProduct0(pID);

                // Mostrar Filtro con los datos ya de la orden
                // The dialog is dismissed only after the reload.
                recargaLista(view.getContext());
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
        if (cursorResume != null) cursorResume.close();
        super.onDestroy();

    }

    // Metodo para el Focus de la pantalla
    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the whole setup on every resume, including right after the first onCreate. This
        // reuses the open INV_DB_A and reloads the list and totals from the database.
        this.onCreate(null);

    }


}
