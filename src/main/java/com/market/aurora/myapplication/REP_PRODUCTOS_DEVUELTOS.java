/*
 * Shows each returned product line from INV_DB_A.getProductsReturned in a ListView, using
 * rep_productos_devueltos_detalles for each row. No totals are computed. The cursor feeds the
 * adapter directly, so it stays open while the screen lives and is closed in onDestroy.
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

public class REP_PRODUCTOS_DEVUELTOS extends Activity {

    private INV_DB_A idbcon;

    Cursor productosDevueltosCursor=null;
    ListView listaProductosDevuelto;
    Button btnRegresar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_productos_devueltos);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


        listaProductosDevuelto = (ListView)findViewById(R.id.listaProductos);
        btnRegresar = (Button)findViewById(R.id.btnRegresar);

        idbcon = new INV_DB_A(this);
        idbcon.open();

        productosDevueltosCursor = idbcon.getProductsReturned();

        // The six names pair by position with the six ids below: pid to cCod, oid to cCodVar,
        // quantity to devCantidad, price to devPrecio, title to nombreProducto and is_taxable to
        // devTaxeable. Adding a column needs an id at the same index.
        String[] columns = new String[] { "pid", "oid",
                "quantity", "price", "title", "is_taxable"};

        int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.devCantidad,
                R.id.devPrecio, R.id.nombreProducto, R.id.devTaxeable};

        // The adapter pulls rows from the cursor as the list scrolls, which is why the cursor
        // cannot be closed earlier.
        final SimpleCursorAdapter mAdaptador= new SimpleCursorAdapter(this,
                R.layout.rep_productos_devueltos_detalles, productosDevueltosCursor, columns,to);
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
        // The null check covers an onCreate that ended before the query returned.
        if (productosDevueltosCursor != null) {
            productosDevueltosCursor.close();
        }
        super.onDestroy();
    }
}
