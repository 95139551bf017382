package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Payment-type menu for one customer. Cash and cheque open REC_OP_D with the chosen type; card
 * opens printerZebra instead.
 */
public class REC_OP_M_CXC extends Activity {

    private Button btnCheque,btnEfectivo,btnTarjeta,btnRegresa;
    /**
     * Static, so every instance shares the customer read by the latest onCreate, and the click
     * listeners forward those values.
     */
    static String clienteNombre, clienteCodigo;
    private INV_DB_A idbcon;
    private CONF_DB_A cdbcon;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rec_op_m);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        Intent decision = getIntent();
        // Read under "noCliente"/"idCliente" but forwarded as "clienteNombre"/"clienteCodigo". If
        // an extra is absent, null is forwarded.
        clienteNombre = decision.getStringExtra("noCliente");
        clienteCodigo = decision.getStringExtra("idCliente");


        btnRegresa = (Button)findViewById(R.id.btnRegresa);
        btnEfectivo   = (Button)findViewById(R.id.btnEfectivo);
        btnCheque   = (Button)findViewById(R.id.btnCheque);
        btnTarjeta   = (Button)findViewById(R.id.btnTarjeta);
        // Only the text colour differs (ARGB with partial alpha); the button stays clickable.
        btnTarjeta.setTextColor(Color.parseColor("#6B020202"));


        if (cdbcon == null) {
            cdbcon = new CONF_DB_A(this);
            cdbcon.open();
        }
        if (idbcon == null) {
            idbcon = new INV_DB_A(this);
            idbcon.open();
        }


        btnEfectivo.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                // Runs before every cash or cheque launch, so repeated taps call it again. The
                // card path never calls it.
                idbcon.copyRecibos();
                Intent intent = new Intent(getApplicationContext(), REC_OP_D.class);
                intent.putExtra("clienteNombre", clienteNombre);
                intent.putExtra("clienteCodigo", clienteCodigo);
                // The detail screen receives the payment type as this exact string.
                intent.putExtra("tipoOperacion", "EFECTIVO");
                startActivity(intent);

            }
        });

        btnCheque.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                idbcon.copyRecibos();
                Intent intent = new Intent(getApplicationContext(), REC_OP_D.class);
                intent.putExtra("clienteNombre", clienteNombre);
                intent.putExtra("clienteCodigo", clienteCodigo);
                intent.putExtra("tipoOperacion", "CHEQUE");
                startActivity(intent);

            }
        });

        btnTarjeta.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {

                Intent intent = new Intent(getApplicationContext(), printerZebra.class);
                startActivity(intent);

            }
        });

        btnRegresa.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v)
            {
                finish();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the whole setup each time the activity resumes, including straight after the
        // first onCreate. Each run reinflates the layout, rereads the extras, reuses the CONF_DB_A
        // and INV_DB_A connections and rebinds the listeners. As in REC_OP_M, the invoices copied
        // for an earlier receipt screen are dropped.
        this.onCreate(null);
        idbcon.deleteRecibos();
    }

    protected void onDestroy() {
        super.onDestroy();
    }

}
