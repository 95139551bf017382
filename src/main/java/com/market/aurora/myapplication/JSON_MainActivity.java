/*
 * Posts to a fixed remote address on a background task and shows the parsed players in a list.
 * parseJson checks the network, shows a progress dialog and starts the request. The result goes to
 * onTaskCompleted, which asks ParseContent whether the reply reports success. It then either binds
 * a CustomeAdapter over the parsed list or shows the error code. When the network check fails, no
 * dialog is shown; the null, success and failure paths each remove it.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

public class JSON_MainActivity extends Activity {


    private ParseContent parseContent;
    private ArrayList<PlayersModel> playersModelArrayList;
    private CustomeAdapter customeAdapter;
     private ListView listView;
       /**
        * The only service code onTaskCompleted handles.
        */
       private final int jsoncode = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.json_activity_main);
        parseContent = new ParseContent(this);
        listView = (ListView) findViewById(R.id.lv);
        Toast.makeText(this, "AQUI ESTAMOS !", Toast.LENGTH_LONG).show();

        // These exceptions are only logged; the request itself runs asynchronously, so its
        // failures are handled inside the task.
        try {
            parseJson();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void parseJson() throws IOException, JSONException {
        if (!AndyUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, "Internet is required!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is removed once the request has finished, whatever its outcome.
        AndyUtils.showSimpleProgressDialog(this);

        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String resultStr = null;
                String url = "http://demonuts.com/Demonuts/JsonTest/Tennis/json_parsing.php";
                // The POST body is built from this map, which is left empty.
                HashMap<String, String> params = new HashMap<>();
                //add parameters as per your need
               try  {
                   resultStr = new HttpRequest(url).prepare(HttpRequest.Method.POST).withData(params).
                           sendAndReadString();

               } catch (Exception ex) {
                   // On failure no response is returned, so nothing is passed on to the parser.
                   resultStr = null;
                   System.out.println("sam" + ex.getMessage());
               }

                return resultStr;
            }

            @Override
            protected void onPostExecute(String result) {
                // Null means the request threw, and onTaskCompleted is not reached, so the dialog
                // has to be removed here.
                if (result == null) {
                    AndyUtils.removeSimpleProgressDialog();
                    Toast.makeText(JSON_MainActivity.this, "Request failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("newwwss",result);
                onTaskCompleted(result, jsoncode);
            }
        };
        task.execute();
    }


    /**
     * Only service code 1 is handled; any other code leaves the switch without doing anything.
     */
    public void onTaskCompleted(String response, int serviceCode) {
        Log.d("responsejson", response);
        switch (serviceCode) {
            case jsoncode:
                if (parseContent.isSuccess(response)) {
                    AndyUtils.removeSimpleProgressDialog();
                    playersModelArrayList = parseContent.getInfo(response);
                    customeAdapter = new CustomeAdapter(this, playersModelArrayList);
                    listView.setAdapter(customeAdapter);
                } else {
                    AndyUtils.removeSimpleProgressDialog();
                    Toast.makeText(this, parseContent.getErrorCode(response),Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
