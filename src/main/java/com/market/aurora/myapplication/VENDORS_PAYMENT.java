/*
 * Shows the payment layout with an unrestricted orientation, and its return button closes the
 * screen so the user goes back to the invoice list.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class VENDORS_PAYMENT extends Activity {


    private Button btnRegresa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vendors_payments);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        btnRegresa = (Button)findViewById(R.id.btnRegresa);

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() pops this activity off the back stack.
                finish();
            }
        });


    }

}
