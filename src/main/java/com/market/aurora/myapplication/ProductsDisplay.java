/*
 * Shows the supplier grid for the current business and keeps it refreshed by sending the user to
 * the update screen. onCreate opens the configuration database, reads the business row for the
 * header and the supplier list for the grid, and starts a background thread that wakes every two
 * minutes. On each tick it launches the update screen, unless a launch is already pending.
 * PICK_RESULT gates that launch: the timer sets it to 1, and onActivityResult and onResume set it
 * back. onResume closes and re-reads both cursors, so the grid reflects whatever the update screen
 * changed; onDestroy stops the timer and closes the cursors.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductsDisplay extends Activity {

    TextView noCategoryView;
    /**
     * buscaSuplidorCursor holds the single-supplier lookup made on each grid tap, while
     * suplidorCursor is read and closed by getContacts.
     */
    Cursor businessCursor = null, suplidorCursor = null, buscaSuplidorCursor = null;
    String[] stringSuplidores = null;
    List<String> plantsList = null;
    GridView gv = null;
    private INV_DB_A dbcon;
    private CONF_DB_A dbcon2;
    Button globalSearch;
    /**
     * updateCount counts the update launches made by the timer and is shown in its toast; updated
     * is reset to zero in onResume.
     */
    int updated = 0,updateCount = 0;
    /**
     * Starts at zero for each new instance and is raised before each automatic update launch from
     * onCreate.
     */
    int conteo;
    String clienteId,clienteName,noSupplier;
    static final int PICK_CONTACT_REQUEST = 1;
    /**
     * Static, so every instance of this screen shares it; 0 lets the next timer tick launch an
     * update, and any other value holds it back.
     */
    static int PICK_RESULT;
    Runnable runnable ;
    Handler handler = new Handler();
    /**
     * 1000 * 120 = 120000 ms, so the timer fires every two minutes.
     */
    int delay = 1000 * 120; //milliseconds
    /**
     * Kept so onDestroy can interrupt the timer loop.
     */
    private Thread timerThread;
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.productsdisplay);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        gv = (GridView) findViewById(R.id.gv);
        TextView tv = (TextView) findViewById(R.id.tv_message);
        TextView compania = (TextView) findViewById(R.id.brands);
        noCategoryView = (TextView) findViewById(R.id.noCategory);
        globalSearch = (Button) findViewById(R.id.btnSendEmail);
        compania.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        compania.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
        //initiate db entry
        dbcon2 = new CONF_DB_A(this);
        // The database must be open before Tfetch and fetchSuplidoresLookUp are called.
        dbcon2.open();
        // get current business information
        businessCursor = dbcon2.Tfetch();
        //get data
        suplidorCursor = dbcon2.fetchSuplidoresLookUp();
        Log.v("Example", "onCreate");
        // Replaces the action of the launching intent, so later getIntent().getAction() calls
        // return this text.
        this.getIntent().setAction("Already created");
        // Column 1 of the business row is the name shown in the header and passed to the update
        // screen; column 0 is its id.
        tv.setText(businessCursor.getString(1));
        clienteId = businessCursor.getString(0);
        clienteName = businessCursor.getString(1);
        //load suppliers
        if (!suplidorCursor.moveToFirst()){//means empty
            if (conteo == 2){
                noCategoryView.setVisibility(View.VISIBLE);
            }else{
                conteo = conteo + 1;
                actualizar();
            }

        }else{
            noCategoryView.setVisibility(View.INVISIBLE);
            fillContent();
        }
        globalSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actualizar();
            }
        });
        //open category activity when clicking on a supplier
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                // The grid item text is the supplier name from column 3, so it serves as the
                // lookup key; column 1 of the found row becomes the id handed to the category
                // screen.
                String nombreSuplidor = arg0.getItemAtPosition(position).toString();
                buscaSuplidorCursor = dbcon2.searchSuplidoresLookUp(nombreSuplidor);
                Intent myIntent = new Intent(getApplicationContext(),ProductsDisplayCategory.class);
                myIntent.putExtra("suplidorName",nombreSuplidor);
                String suplidorId = buscaSuplidorCursor.getString(1);
                buscaSuplidorCursor.close();
                myIntent.putExtra("suplidorId",suplidorId);
                startActivity(myIntent);
            }
        });

        // start the timer
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    // sleep throws InterruptedException when onDestroy interrupts the thread,
                    // which ends the loop through the empty catch.
                    while (!isInterrupted()) {
                        Thread.sleep(delay);
                        // Toasts and activity starts must run on the UI thread, so each tick posts
                        // its work there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //do some work
                                Toast.makeText(getApplicationContext(),"Actualizaciones: "+updateCount, Toast.LENGTH_LONG).show();
                                // Setting PICK_RESULT to 1 right after launching stops later ticks
                                // from stacking more update screens while this one is open.
                                if(PICK_RESULT==0){
                                    updateCount = updateCount + 1;
                                    actualizar();
                                    PICK_RESULT =1;
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        t.start();
        timerThread = t;
    }
    private void fillContent(){
        // getContacts closes suplidorCursor, so the grid is built from a copied list of names
        // rather than from the cursor.
        stringSuplidores = getContacts();
        plantsList = new ArrayList<String>(Arrays.asList(stringSuplidores));
        gv.setVerticalSpacing(20);
        gv.setHorizontalSpacing(20);
        gv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1 , plantsList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter creates or reuses the TextView holding the name; only its
                // styling is changed here.
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setPadding(5, 40, 0, 40);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
                tv.setBackgroundColor(Color.parseColor("#677488"));
                tv.setTextColor(Color.parseColor("#ffffff"));
                return tv;
            }
        });
    }
    public void actualizar(){
        Intent myIntent = new Intent(getApplicationContext(),ProductsDisplayaActualiza.class);
        myIntent.putExtra("clienteId",clienteId);
        myIntent.putExtra("clienteName",clienteName);
        // The result comes back through onActivityResult, which stores resultCode in PICK_RESULT.
        startActivityForResult(myIntent,PICK_CONTACT_REQUEST);
        ProductsDisplay display = new ProductsDisplay();
    }

    public String[] getContacts(){
        // Rewinds first so the whole list is read even after an earlier moveToFirst; an empty
        // cursor gives an empty array.
        suplidorCursor.moveToFirst();
        ArrayList<String> contacts = new ArrayList<String>();

        while(!suplidorCursor.isAfterLast()){
            // Column 3 holds the supplier name shown in the grid.
            contacts.add(suplidorCursor.getString(3));
            suplidorCursor.moveToNext();
        }
        suplidorCursor.close();

        return contacts.toArray(new String[contacts.size()]);
    }
    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }
    @Override
    protected void onStart() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Editor edit = sp.edit();
        // commit writes synchronously, so RVisibleNow reads true while this screen is started and
        // false once it stops.
        edit.putBoolean("RVisibleNow", true);
        edit.commit();
        super.onStart();
    }
    @Override
    protected void onStop() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        Editor edit = sp.edit();
        edit.putBoolean("RVisibleNow", false);
        edit.commit();
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        if (timerThread != null) {
            // Interrupting wakes the sleeping timer thread and ends its loop.
            timerThread.interrupt();
        }
        if (businessCursor != null && !businessCursor.isClosed()) {
            businessCursor.close();
        }
        if (suplidorCursor != null && !suplidorCursor.isClosed()) {
            suplidorCursor.close();
        }
        super.onDestroy();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android calls this before onResume when the update screen returns, and onResume then
        // sets PICK_RESULT back to 0 so the next tick can launch again.
        PICK_RESULT = resultCode;
    }
    @Override
    protected void onResume() {
        // onResume also runs right after onCreate and after returning from the update or category
        // screens, so the cursors opened earlier are closed before being replaced.
        if (businessCursor != null && !businessCursor.isClosed()) {
            businessCursor.close();
        }
        if (suplidorCursor != null && !suplidorCursor.isClosed()) {
            suplidorCursor.close();
        }
        businessCursor = dbcon2.Tfetch();
        suplidorCursor = dbcon2.fetchSuplidoresLookUp();
        // Unlike onCreate, an empty list here only shows the message and does not launch an
        // update.
        if(!suplidorCursor.moveToFirst()){
            noCategoryView.setVisibility(View.VISIBLE);
        }else{
            noCategoryView.setVisibility(View.INVISIBLE);
            fillContent();
        }
        updated = 0;
        PICK_RESULT=0;
        super.onResume();
    }
}
