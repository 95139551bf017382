/*
 * Lists the returned orders from INV_DB_A.getOrdersReturned and shows their net total. A first
 * pass over the cursor sums columns 6, 7 and 8 as discounts, taxes and subtotal. The same cursor,
 * now past its last row, is then handed to a SimpleCursorAdapter that draws one rep_devoluciones
 * row per order. The adapter reads rows from the cursor as the list scrolls, so the cursor stays
 * open until onDestroy.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class REP_DEVOLUCIONES extends Activity {

    private INV_DB_A idbcon;
    moneda moneda;

    TextView txtTotal;
    Cursor productosDevueltosCursor=null;
    ListView listaProductosDevuelto;
    Button btnRegresar;

    double totalGeneral,subTotal, descuentos, impuestos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_devolucines_ordenes);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


        listaProductosDevuelto = (ListView)findViewById(R.id.listaProductos);
        btnRegresar = (Button)findViewById(R.id.btnRegresar);
        txtTotal = (TextView) findViewById(R.id.txtTotal);


        idbcon = new INV_DB_A(this);
        idbcon.open();

        moneda = new moneda();



        productosDevueltosCursor = idbcon.getOrdersReturned();


        // An empty cursor skips the loop, and txtTotal keeps the layout's text.
        if (productosDevueltosCursor.moveToFirst()) {
            do {

                descuentos = descuentos+ Double.valueOf(productosDevueltosCursor.getString(6));
                impuestos = impuestos+ Double.valueOf(productosDevueltosCursor.getString(7));
                subTotal = subTotal+ Double.valueOf(productosDevueltosCursor.getString(8));

            } while (productosDevueltosCursor.moveToNext());

            // For example, subtotal 200, discounts 20 and taxes 18 give 200 - 20 + 18 = 198, which
            // is passed to currencyFormat as "198.0".
            txtTotal.setText(moneda.currencyFormat(String.valueOf((subTotal - descuentos) + impuestos)));
        }

        // Names here pair by position with the view ids in the array below, e.g. "uid" to cCod and
        // "ruta" to devTotal. Each name must be a column of the cursor, and a CursorAdapter also
        // needs an _id column.
        String[] columns = new String[] { "uid", "order_num", "des_amount",
                "tax_amount", "total_amount", "cliente", "documentoref",
                "ruta", "status", "status0"};

        int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.devDescuentos,
                R.id.devImpuestos,R.id.devSubTotal, R.id.nombreProducto,R.id.devAfecta, R.id.devTotal, R.id.devStatus1, R.id.devStatus2};

        final SimpleCursorAdapter mAdaptador= new SimpleCursorAdapter(this,
                R.layout.rep_devoluciones, productosDevueltosCursor, columns,to);
        listaProductosDevuelto.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listaProductosDevuelto.setTextFilterEnabled(true);
        listaProductosDevuelto.setAdapter(mAdaptador);

        mAdaptador.notifyDataSetChanged();

        btnRegresar.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                finish();
            }

        });

    }

    @Override
    protected void onDestroy() {
        // Closed only here, because the adapter keeps reading from this cursor while the list is
        // visible.
        if (productosDevueltosCursor != null) {
            productosDevueltosCursor.close();
        }
        super.onDestroy();
    }
}
