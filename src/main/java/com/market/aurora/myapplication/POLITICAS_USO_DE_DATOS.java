/*
 * Shows the data-use policy full screen and reports the user's choice to the activity that opened
 * it. Accept sets RESULT_OK with the extra "value" set to 0 and finishes; decline finishes without
 * setting a result itself. onStop and onDestroy both call setResult with resultCode, which holds
 * 2.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class POLITICAS_USO_DE_DATOS extends Activity {
    private CONF_DB_A dbcon2;
    private int isPhone;
    private String sincIniciada;
    /**
     * The result code set in onStop and onDestroy; no code shown changes it from 2.
     */
    private int resultCode = 2;
    private Cursor tCursor = null;
    TextView politicas;
    String politicasLeidas;
    private ImageView icon;
    private TextView aceptar,noaceptar;
    private String tipoBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.politicasusodedatos);
        politicas = (TextView)findViewById(R.id.dd);
        aceptar = (TextView)findViewById(R.id.aceptar);
        noaceptar = (TextView)findViewById(R.id.noaceptar);

        // Inter-word justification is only available from API level 26, so older devices show the
        // text with default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            politicas.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }

        aceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent resultIntent = new Intent();
                // The caller receives 0 under the key "value" along with RESULT_OK when the policy
                // is accepted.
                resultIntent.putExtra("value",0);
                setResult(RESULT_OK,resultIntent );
                finish();
            }
        });
        noaceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        setResult(resultCode);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        setResult(resultCode);
        super.onStop();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
}
