/*
 * Waits for the user to ask for an update, and can also start one on its own. Both the Update
 * button and a background timer open ActualizarLookUp for a result, passing the client name and id
 * received from the caller. The timer wakes every 60 seconds and posts to the UI thread, which
 * starts the update while the static PICK_STARTED is 0. onActivityResult stores the child's result
 * code in the static PICK_INCOME. onResume finishes this screen when that code is 2. Because the
 * PICK_ fields are static, their values outlive any one instance.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;

public class ProductsDisplayaActualiza extends Activity {
    Button btnUpdate;
    Button btnReturn;

    /**
     * The timer is created at the end of onCreate. The click handlers and lifecycle methods that
     * call interrupt on it all run after that point.
     */
    Thread autoExecuta = null;

    int r=0;

    String clienteName;
    String clienteId;
    /**
     * PICK_RETURN (0) is both the result code returned to the caller and the value the static
     * flags are reset to.
     */
    static final int PICK_RETURN = 0;
    static  int  PICK_INCOME = 0;
    static  int  PICK_STARTED = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActionBar().hide();
        setContentView(R.layout.productsdisplayactualiza);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        clienteName=getIntent().getStringExtra("clienteName");
        clienteId=getIntent().getStringExtra("clienteId");
        Log.v("Example","onCreate");
        getIntent().setAction("Already created");



        // CODIGO PARA LA PANTALLA ACTUALIZA
        btnUpdate = (Button) findViewById(R.id.btnUpdate);
        btnReturn = (Button) findViewById(R.id.btnReturn);


        btnUpdate.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                //STOP THE PRESETIMER
                autoExecuta.interrupt();
                Intent i_actualizar=new Intent(getApplicationContext(),ActualizarLookUp.class);

                //LETS SEND TWO VALUES CLIENTNAME AND CLIETEID
                i_actualizar.putExtra("clienteName", clienteName);
                i_actualizar.putExtra("clienteId", clienteId);

                // Request code 2 is not checked later; onActivityResult keeps only resultCode.
                startActivityForResult(i_actualizar, 2);


            }});


        //REGRESAR
        btnReturn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoExecuta.interrupt();

                finish();

            }});

        // Interrupting the thread while it sleeps throws InterruptedException, which is caught and
        // ends run quietly. Interrupting it between sleeps ends the loop at the isInterrupted
        // check.
        autoExecuta = new Thread() {
            @Override
            public void run() {
                try {
                    while(!isInterrupted()) {
                        Thread.sleep(1000*60);  // 60 SEGUNDOS QUE ES 1 MINUTO
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if(PICK_STARTED == 0){
                                    // The timer is interrupted before it launches the update, so
                                    // each timer opens ActualizarLookUp at most once.
                                    autoExecuta.interrupt();
                                    Intent i_actualizar=new Intent(getApplicationContext(),ActualizarLookUp.class);

                                    //LETS SEND TWO VALUES CLIENTNAME AND CLIETEID
                                    i_actualizar.putExtra("clienteName", clienteName);
                                    i_actualizar.putExtra("clienteId", clienteId);

                                    startActivityForResult(i_actualizar, 2);
                                }

                            }
                        });
                    }
                } catch (InterruptedException e) {
                }
            }
        };
        autoExecuta.start();
    }
    @Override
    protected void onStart() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editorSettings = settings.edit();
        editorSettings.putBoolean("RVisibleNow", true);
        editorSettings.commit();
        // Here the flag is written before super.onStart, the reverse of the order in
        // ProductsDisplaySubCategory.
        super.onStart();
    }

    @Override
    protected void onStop() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editorSettings = settings.edit();
        editorSettings.putBoolean("RVisibleNow", false);
        editorSettings.commit();
        super.onStop();

    }

    protected  void onDestroy(){
        // Interrupting the timer stops it from posting launches after this activity is gone.
        autoExecuta.interrupt();
        super.onDestroy();
    }

    public  void onBackPressed() {
        //the back event is now blocked
    }

    /**
     * onActivityResult runs before onResume when the child returns. For example, if the child
     * returns code 2, PICK_INCOME becomes 2, and onResume then resets both static flags to 0 and
     * finishes. Any other code leaves the screen open, but the timer has already been stopped.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        autoExecuta.interrupt();
        PICK_INCOME = resultCode;
    }

    protected  void onResume(){
        if(PICK_INCOME == 2){
            setResult(PICK_RETURN);
            PICK_INCOME = PICK_RETURN;
            PICK_STARTED = PICK_RETURN;
            finish();

        }
        // This is also reached after finish() in the branch above. Either way the caller receives
        // result 0.
        setResult(PICK_RETURN);
        super.onResume();

    }
}
