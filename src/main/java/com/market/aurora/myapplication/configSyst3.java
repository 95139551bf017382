/*
 * Setup screen that, on the phone layout (isPhone 1, locked to portrait), records the country
 * chosen in a spinner and reveals a button that opens the vendor portal login page in a browser.
 * Any other isPhone value shows the landscape tablet layout, whose buttons get no listeners here.
 * onCreate ends by opening CONF_DB_A and LoginDataBaseAdapter and fetching a cursor with Tfetch.
 * onDestroy closes that cursor and the login adapter, and the other lifecycle methods only call
 * their superclass.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class configSyst3 extends Activity {
  Button distribution, pos, lookout, exit, posService;
  ImageView imgpos;
  
  int isPhone;
	private CONF_DB_A  dbcon2;
	LoginDataBaseAdapter loginDataBaseAdapter;
	int resultCode = 2;
	Cursor tCursor = null;
	ConnectivityManager connectivityManager = null;
	NetworkInfo activeNetwork = null;  
	boolean isWiFi;
	boolean isConnected;
	double latitude;
	double longitude;
	String sincIniciada,tipoCompania;
	TextView vndname ,continuar;
	String tipoBusiness;
	 Long paisSpinner1;
	 String paisSpinner;
	Spinner spinner = null;
	Spinner spinner2 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    Intent intent = getIntent();
		// The isPhone extra must be present and parse as an integer, or Integer.valueOf throws
		// NumberFormatException before any layout is set.
		isPhone =Integer.valueOf(intent.getStringExtra("isPhone"));
		// tipoBusiness is null if the caller left the extra out; this class only stores it.
		tipoBusiness = intent.getStringExtra("tipoBusiness");
		if(isPhone==1){
			
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			setContentView(R.layout.configsystphonemenu3);
			
			spinner = (Spinner) findViewById(R.id.country);
			 spinner2 = (Spinner) findViewById(R.id.tipoBusinessSpinner);
			 // getSelectedItem returns null for an empty spinner, so the toString call needs the
			 // country spinner to have at least one entry at creation.
			 tipoCompania=spinner.getSelectedItem().toString();
			 vndname = (TextView)findViewById(R.id.vndName);
			 continuar = (TextView)findViewById(R.id.txtContinuar);
			 // The spinner's initial selection is also delivered here after layout, so the heading
			 // and portal button become visible without a tap.
			 spinner.setOnItemSelectedListener(new OnItemSelectedListener() { 
			        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { 
			        	paisSpinner= parent.getItemAtPosition(position).toString();
			        	// id is the adapter's row id for the chosen entry, boxed into the Long
			        	// field.
			        	paisSpinner1 = id;
			        	distribution = (Button) findViewById(R.id.distribution);
			        	vndname.setVisibility(View.VISIBLE);
			        	distribution.setVisibility(View.VISIBLE);
			        	// Each selection replaces the button's listener. The portal address is
			        	// fixed and does not depend on the chosen country.
			        	distribution.setOnClickListener(new Button.OnClickListener() {
			           		 public void onClick(View  v) { 
			           			// The system resolves this view intent to a browser; with no app
			           			// able to open the address, startActivity throws
			           			// ActivityNotFoundException.
			           			Intent intent = new Intent(Intent.ACTION_VIEW);
			           			intent.setData(Uri.parse("http://vendor-portal.example/vendors/mylogin/"));
			           			 startActivity(intent);
			           		 }
			                });
					 };
					 
					@Override
					public void onNothingSelected(AdapterView<?> parent) {
						// The toast shows the item read at creation and the spinner's own
						// toString.
						Toast.makeText(configSyst3.this, "Seleccion nada : " + tipoCompania + " " + parent, Toast.LENGTH_LONG).show();
						
					}
				 
				
			});
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        setContentView(R.layout.configsyst);
	        distribution = (Button) findViewById(R.id.distribution);
		    pos = (Button) findViewById(R.id.pos);
		    lookout = (Button) findViewById(R.id.lookout);
		    exit = (Button) findViewById(R.id.exit);	
		    vndname = (TextView)findViewById(R.id.vndName);
		
        }

	    connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();            
        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();   
        // open() returns the adapter itself, and onDestroy later closes the reference stored here.
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        loginDataBaseAdapter = loginDataBaseAdapter.open();
        // The cursor comes from dbcon2, not from the login adapter. onDestroy closes it, which
        // needs onCreate to have reached this line.
        tCursor= dbcon2.Tfetch();   
    }
    @Override
    protected void onDestroy()
    {
    	// dbcon2 stays open: CONF_DB_A's static connection is the one the screen below reads.
    	tCursor.close();
    	// Closing the cursor first means it is released before the login adapter shuts down, and
    	// both are closed before super.onDestroy runs.
    	loginDataBaseAdapter.close();
    	super.onDestroy();
    }
    @Override
    protected void onStop()
    {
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
