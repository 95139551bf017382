/*
 * Phone-layout menu with two options: btn1 stores code "1" and Continuar opens CREATE_USERS, while
 * btn2 stores "3" and Continuar opens configSyst2 for a result. Both routes pass isPhone and
 * tipoBusiness as string extras. The option buttons only change the heading and preview image, so
 * nothing starts until Continuar is tapped. Any isPhone other than 1 shows the landscape tablet
 * layout without listeners. onCreate ends by opening CONF_DB_A and LoginDataBaseAdapter and
 * fetching a Tfetch cursor, and result code 2 is set on stop and destroy.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Context;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class configSyst4 extends Activity {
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
	String sincIniciada,tipoCompania,fecha;
	TextView vndname ,continuar;
	String tipoBusiness = "0";
	long tipoNegocioSpinner;
	Spinner spinner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    Intent intent = getIntent();
		// The isPhone extra must be present and numeric, or Integer.valueOf throws
		// NumberFormatException; only 1 builds the two-option phone menu.
		isPhone =Integer.valueOf(intent.getStringExtra("isPhone"));
        if(isPhone==1){
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configsystphonemenu4);
    	    tipoCompania="0";
    	    tipoBusiness="0";
    	    
    	    vndname = (TextView)findViewById(R.id.vndName);
    	    continuar = (TextView)findViewById(R.id.txtContinuar);
    	    imgpos = (ImageView)findViewById(R.id.imgpos);
    	    distribution = (Button) findViewById(R.id.btn1);
    	    pos = (Button) findViewById(R.id.btn2);
    	   
    	    // fecha is today's date formatted month-day-year with dashes, built only on the phone
    	    // layout.
    	    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        	Calendar c = Calendar.getInstance();
        	fecha = sdf.format(c.getTime());
        	// The two option buttons keep tipoCompania equal to tipoBusiness. Tapping one after
        	// the other overwrites the code, so the last choice is the one Continuar sees.
        	distribution.setOnClickListener(new Button.OnClickListener() {
       		 public void onClick(View  v) {
       			 vndname.setText(R.string.msg_16);
       			 imgpos.setBackgroundResource(R.drawable.phone);
       			 imgpos.setVisibility(View.VISIBLE);
       			 tipoBusiness="1";
       			tipoCompania="1";
       		 }
            });
        	
        	// Code "3" is the value configSyst2 later receives in its tipoBusiness extra.
        	pos.setOnClickListener(new Button.OnClickListener() {
       		 public void onClick(View  v) {
       			 vndname.setText(R.string.msg_17);
       			 imgpos.setBackgroundResource(R.drawable.cloud);
       			 imgpos.setVisibility(View.VISIBLE);
       			 tipoBusiness="3";
       			tipoCompania="3";
       		 }
            });
        	
        	// This screen stays open after either route, so Back returns to this menu with the
        	// last chosen code still set.
        	continuar.setOnClickListener(new TextView.OnClickListener() {
          		 public void onClick(View  v) {
          			if(tipoBusiness.equals("0")){
          				// no option chosen yet
          			}else if(tipoBusiness.equals("1")){//fuerza de ventas
          				Intent i = new Intent(getApplicationContext(), CREATE_USERS.class);
          				i.putExtra("isPhone",String.valueOf(isPhone));
          				i.putExtra("tipoBusiness",String.valueOf(tipoBusiness));
          				startActivity(i);
          			}else if(tipoBusiness.equals("3")){
          				Intent i = new Intent(getApplicationContext(), configSyst2.class);
          				i.putExtra("isPhone",String.valueOf(isPhone));
          				i.putExtra("tipoBusiness",String.valueOf(tipoBusiness));
          				// Unlike the CREATE_USERS route, configSyst2 is started for a result under
          				// request code 2.
          				startActivityForResult(i,2);
          			}
          		 }
        	});
        }else{
        	// The tablet layout is locked to landscape, whereas the phone branch leaves
        	// orientation unspecified.
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        setContentView(R.layout.configsyst);
	        distribution = (Button) findViewById(R.id.distribution);
		    pos = (Button) findViewById(R.id.pos);
		    lookout = (Button) findViewById(R.id.lookout);
		    exit = (Button) findViewById(R.id.exit);	
		    vndname = (TextView)findViewById(R.id.vndName);
		    
        }
	    // This reset runs after the phone branch set "0". Until btn1 or btn2 is tapped, the code
	    // is empty, which matches no Continuar branch.
	    tipoBusiness="";
	    // getActiveNetworkInfo returns null when no network is active, so activeNetwork may be
	    // null.
	    connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();            
        // The adapters are opened after the listeners are attached. Continuar's routes never touch
        // them, and clicks only arrive after onCreate returns.
        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();   
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        loginDataBaseAdapter = loginDataBaseAdapter.open();
        // tCursor is fetched through dbcon2, so dbcon2 must already be open, as it is on the line
        // above.
        tCursor= dbcon2.Tfetch();   
    }
    @Override
    protected void onDestroy()
    {
    	// Result code 2 is set on stop and destroy; the only caller, MyActivity_original, opens
    	// this screen with startActivity, so no one reads it.
    	setResult(resultCode);
    	super.onDestroy();
    }
    @Override
    protected void onStop()
    {
    	setResult(resultCode);
    	super.onStop();
    }
    @Override
    protected void onResume() {
      	 super.onResume();
    }
}
