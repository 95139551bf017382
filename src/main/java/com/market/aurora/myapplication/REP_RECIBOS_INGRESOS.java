/*
 * Lists every receipt from INV_DB_A.consultaRecibos and shows the sum of their amounts. The screen
 * reuses the returned-orders layout rep_devolucines_ordenes, while each row uses
 * rep_reibos_ingresos. One pass sums column 7. The same cursor then backs the SimpleCursorAdapter
 * and is closed in onDestroy.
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

public class REP_RECIBOS_INGRESOS extends Activity {

    private INV_DB_A idbcon;
    moneda moneda;

    TextView txtTotal;
    Cursor recibosIngresosCursor=null;
    ListView listaProductosDevuelto;
    Button btnRegresar;

    double totalGeneral,totalRecibos, descuentos, impuestos;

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



        recibosIngresosCursor = idbcon.consultaRecibos();


        // With no receipts the loop is skipped, and txtTotal keeps the layout's text.
        if (recibosIngresosCursor.moveToFirst()) {
            do {

                // Amounts arrive as text. For example, rows "50.00" and "25.50" add to 75.5, which
                // currencyFormat receives as "75.5".
                totalRecibos = totalRecibos+ Double.valueOf(recibosIngresosCursor.getString(7));


            } while (recibosIngresosCursor.moveToNext());

            txtTotal.setText(moneda.currencyFormat(String.valueOf(totalRecibos)));

        }
        // These pair by position with the ids below. The row views keep the returned-orders id
        // names, so tipopago fills devImpuestos, total_amount fills devSubTotal and create_date
        // fills devTotal.
        String[] columns = new String[] { "uid", "numdoc",
                "tipopago", "total_amount", "clienteNombre", "docafecta",
                "create_date", "status"};

        int[] to = new int[] { R.id.cCod, R.id.cCodVar, R.id.devImpuestos,
                R.id.devSubTotal,R.id.nombreProducto, R.id.devAfecta, R.id.devTotal, R.id.devStatus1};

        final SimpleCursorAdapter mAdaptador= new SimpleCursorAdapter(this,
                R.layout.rep_reibos_ingresos, recibosIngresosCursor, columns,to);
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
        // The adapter reads this cursor until the activity ends, so it is closed only here.
        if (recibosIngresosCursor != null) {
            recibosIngresosCursor.close();
        }
        super.onDestroy();
    }
}
