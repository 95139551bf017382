/*
 * Shows the sign-up layout, whose return button shows a restart notice and closes the activity. It
 * also reads an optional "idSend" extra from the starting intent.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class singup extends Activity{
    Button btnReturn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.singup);

        btnReturn = (Button) findViewById(R.id.btnReturn);
        btnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Toast.makeText(getApplicationContext(), "Please restart Calipso Dynamic..", Toast.LENGTH_LONG).show();
                finish();
            }
        });
        Intent intent = getIntent();
        String idSend = intent.getStringExtra("idSend");
        // A missing extra, "20" or "10" skips the inner comparison; its result is not stored, so
        // idSend changes nothing here.
        if (idSend != null && !idSend.equals("20") && !idSend.equals("10")) {
            idSend.equals("30");
        }

    }
}
