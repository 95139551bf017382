/*
 * Full-screen suggestions screen. It reads the "isPhone" and "tipoBusiness" extras, opens the
 * configuration and login databases and fetches a cursor from the configuration store. Only when
 * isPhone is 1 does it load the layout and wire two buttons: one closes the screen, the other
 * records "1" through updateSistema and then closes. Any other value leaves the activity with no
 * content view. onDestroy releases the cursor and the login adapter.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

public class sugerencias extends Activity {
    TextView continuar;
    Button btnNoVer, pos, posService, lookout, exit, btnRegresar;
    private CONF_DB_A dbcon2;
    int r = 2;
    double latitude;
    double longitude;
    Cursor tCursor = null;
    String sincIniciada, paisSpinner, tipoCompania, tipoBusiness;
    TextView vndname;
    Long paisSpinner1;
    ConnectivityManager cm = null;
    NetworkInfo activeNetwork = null;
    boolean isWiFi, isConnected;
    Spinner spinner = null;
    Spinner spinner2 = null;
    int isPhone;
    ImageView imgpos;

    LoginDataBaseAdapter loginDataBaseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before any content view is set, which is why this
        // comes before the isPhone branch.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent dataIntent = getIntent();
        // The "isPhone" extra must be a string of decimal digits; a missing or non-numeric value
        // makes Integer.valueOf throw and onCreate stops.
        this.isPhone = Integer.valueOf(dataIntent.getStringExtra("isPhone"));
        this.tipoBusiness = dataIntent.getStringExtra("tipoBusiness");
        // "connectivity" is the system service name behind Context.CONNECTIVITY_SERVICE;
        // getActiveNetworkInfo returns null when no network is active.
        this.cm = ((ConnectivityManager) getSystemService("connectivity"));
        this.activeNetwork = this.cm.getActiveNetworkInfo();
        this.dbcon2 = new CONF_DB_A(this);
        this.dbcon2.open();
        this.loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        // open() returns the adapter, which is stored again so later calls use the opened
        // instance.
        this.loginDataBaseAdapter = this.loginDataBaseAdapter.open();
        this.tCursor = this.dbcon2.Tfetch();
        if (this.isPhone == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.sugerencias);
            this.continuar = ((TextView) findViewById(R.id.txtContinuar));
            this.btnNoVer = ((Button) findViewById(R.id.btnNoVerMas));
            this.btnRegresar = ((Button) findViewById(R.id.btnRegresar));
            this.btnRegresar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sugerencias.this.finish();
                }
            });
            this.btnNoVer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The value is written through the configuration database before the screen
                    // closes, so it is saved even though the activity ends at once.
                    sugerencias.this.dbcon2.updateSistema("1");
                    sugerencias.this.finish();
                }
            });
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    protected void onDestroy() {
        // The cursor is set to null after closing so a second pass through onDestroy does not
        // close it again.
        if (this.tCursor != null) {
            this.tCursor.close();
            this.tCursor = null;
        }
        if (this.loginDataBaseAdapter != null) {
            this.loginDataBaseAdapter.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
