/*
 * Shows the URL passed in the extra "selectURL" and then checks it in the background. onCreate
 * sets up the labels, hides the first return button and starts JSONParse. doInBackground fetches
 * the URL through JSONParser off the main thread. onPostExecute appends online or offline
 * depending only on whether a JSON object came back.
 */
package com.market.aurora.myapplication.standalone;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.market.aurora.myapplication.JSONParser;
import com.market.aurora.myapplication.R;

import org.json.JSONObject;

/**
 * Checks one service URL chosen in tokenAuthent (extra selectURL) with a GET and shows whether the
 * service answered.
 */
public class tokenAuthentURLTest extends Activity {

    String selectURL;
    TextView txtEstado;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.termina_ruta);
        selectURL = getIntent().getStringExtra("selectURL");
        txtEstado = (TextView) findViewById(R.id.txt3);
        txtEstado.setText(selectURL);
        // Only btnRegresa stays visible, and it just closes the screen.
        findViewById(R.id.btnRegresa0).setVisibility(View.GONE);
        ((Button) findViewById(R.id.btnRegresa)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts as soon as the screen is created; the label shows the bare URL until
        // it finishes.
        new JSONParse().execute();
    }

    private class JSONParse extends AsyncTask<String, String, JSONObject> {
        @Override
        protected JSONObject doInBackground(String... args) {
            return new JSONParser().getJSONFromUrl(selectURL);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            // A null result, for example from a failed fetch or a reply that is not JSON, is
            // reported as offline.
            txtEstado.setText(selectURL + "\n" + getString(json != null ? R.string.standalone_servicio_online : R.string.standalone_servicio_ofline));
        }
    }
}
