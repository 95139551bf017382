/*
 * Builds a cash-balance report when the screen opens. Column 7 of every receipt from
 * INV_DB_A.consultaRecibos is summed into recibos. Columns 6, 7 and 8 of every returned order from
 * getOrdersReturned are summed as discounts, taxes and subtotal. The receipt sum fills txtRecibos
 * and txtTotal, and the returns net fills txtDevoluciones. Both cursors stay in fields until
 * onDestroy closes them.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class REP_CUADRE_CAJA extends Activity {

    private INV_DB_A idbcon;
    moneda moneda;

    TextView txtTotal, txtDevoluciones, txtRecibos;
    Cursor recibosIngresosCursor=null, devolucionesCursor=null;
    Button btnRegresar;

    /**
     * Instance doubles start at 0, so each new activity begins its sums from zero.
     */
    double recibos, totalGeneral, subTotal, descuentos, impuestos, devoluciones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rep_cuadre_caja);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);


        btnRegresar = (Button)findViewById(R.id.btnRegresar);
        txtTotal = (TextView) findViewById(R.id.txtTotalGeneral);
        txtDevoluciones = (TextView) findViewById(R.id.txtDevoluciones);
        txtRecibos = (TextView) findViewById(R.id.txtRecibos);


        idbcon = new INV_DB_A(this);
        idbcon.open();

        moneda = new moneda();



         recibosIngresosCursor = idbcon.consultaRecibos();
        devolucionesCursor = idbcon.getOrdersReturned();


        if (recibosIngresosCursor.moveToFirst()) {
            do {

                // Each cell is read as text and parsed, so a null or non-numeric amount throws and
                // onCreate stops.
                recibos = recibos+ Double.valueOf(recibosIngresosCursor.getString(7));

            } while (recibosIngresosCursor.moveToNext());

            // This label is set only when at least one receipt exists; with none, the layout's own
            // text stays.
            txtRecibos.setText(moneda.currencyFormat(String.valueOf(recibos)));
        }

        if (devolucionesCursor.moveToFirst()) {
            do {

                descuentos = descuentos+ Double.valueOf(devolucionesCursor.getString(6));
                impuestos = impuestos+ Double.valueOf(devolucionesCursor.getString(7));
                subTotal = subTotal+ Double.valueOf(devolucionesCursor.getString(8));

            } while (devolucionesCursor.moveToNext());

            // Net returns are subtotal minus discounts plus taxes, e.g. 100 - 10 + 5 = 95.
            txtDevoluciones.setText(moneda.currencyFormat(String.valueOf((subTotal - descuentos) + impuestos)));
        }

        totalGeneral=(subTotal - descuentos) + impuestos;
        txtTotal.setText(moneda.currencyFormat(String.valueOf(recibos)));



        btnRegresar.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                finish();
            }

        });

    }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that failed before a cursor was assigned.
        if (recibosIngresosCursor != null) {
            recibosIngresosCursor.close();
        }
        if (devolucionesCursor != null) {
            devolucionesCursor.close();
        }
        super.onDestroy();
    }
}
