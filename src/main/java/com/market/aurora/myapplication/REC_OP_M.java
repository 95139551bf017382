/*
 * Payment-type chooser for one customer, whose name and code come from intent extras. Each of the
 * three buttons calls copyRecibos and then opens REC_OP_D, passing tipoOperacion as EFECTIVO,
 * CHEQUE or TARJETA. onResume re-runs onCreate(null) and then calls deleteRecibos, so every return
 * from REC_OP_D rebuilds the view and listeners and runs deleteRecibos. Because the system calls
 * onResume right after onCreate, onCreate also runs twice on first launch, and the null checks and
 * cursor close in onCreate handle that repeat.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class REC_OP_M extends Activity {
    private Button btnRegresa;
    private Button btnEfectivo;
    private Button btnCheque;
    private Button btnTarjeta;
    private CONF_DB_A cdbcon;
    private INV_DB_A idbcon;
    /**
     * Static, so the latest customer is shared by every instance; re-reading from getIntent on
     * each onCreate keeps the value in step with this screen.
     */
    static String clienteNombre;
    static String clienteCodigo;
    Cursor invoiceCursor = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rec_op_m);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // Get Data from Intent
        clienteNombre = getIntent().getStringExtra("clienteNombre");
        clienteCodigo = getIntent().getStringExtra("clienteCodigo");
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnEfectivo = (Button) findViewById(R.id.btnEfectivo);
        btnCheque = (Button) findViewById(R.id.btnCheque);
        btnTarjeta = (Button) findViewById(R.id.btnTarjeta);
        // Grey out the card button
        btnTarjeta.setTextColor(Color.parseColor("#6B020202"));
        // Open Databases
        if (cdbcon == null) {
            cdbcon = new CONF_DB_A(this);
            cdbcon.open();
        }
        if (idbcon == null) {
            idbcon = new INV_DB_A(this);
            idbcon.open();
        }
        // Get all posible Invoices
        if (invoiceCursor != null) {
            invoiceCursor.close();
        }
        invoiceCursor = idbcon.facturasRecogimientos(clienteCodigo,"1");

        // Activate Buttons

        btnEfectivo.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // copyRecibos runs before REC_OP_D starts. When the user comes back, onResume
                // calls deleteRecibos.
                idbcon.copyRecibos();
                Intent i = new Intent(getApplicationContext(), REC_OP_D.class);
                i.putExtra("clienteNombre", clienteNombre);
                i.putExtra("clienteCodigo", clienteCodigo);
                i.putExtra("tipoOperacion","EFECTIVO");
                startActivity(i);

            }
        });

        btnCheque.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                idbcon.copyRecibos();
                Intent i = new Intent(getApplicationContext(), REC_OP_D.class);
                i.putExtra("clienteNombre", clienteNombre);
                i.putExtra("clienteCodigo", clienteCodigo);
                i.putExtra("tipoOperacion","CHEQUE");
                startActivity(i);


            }
        });

        btnTarjeta.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                idbcon.copyRecibos();
                Intent i = new Intent(getApplicationContext(), REC_OP_D.class);
                i.putExtra("clienteNombre", clienteNombre);
                i.putExtra("clienteCodigo", clienteCodigo);
                i.putExtra("tipoOperacion","TARJETA");
                startActivity(i);


            }
        });

        btnRegresa.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume () {
        super.onResume();
        // Re-entering onCreate re-inflates the layout and re-reads the extras; deleteRecibos
        // follows once the connection is sure to be open.
        onCreate(null);
        idbcon.deleteRecibos();

    }


    @Override
    protected void onDestroy() {
        // The cursor is the only resource released here, and it is null only if onCreate never
        // reached the query.
        if (invoiceCursor != null) {
            invoiceCursor.close();
        }
        super.onDestroy();
    }
}
