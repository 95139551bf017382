/*
 * Lets the user pick how the app will run, then either sends them to the next setup screen or
 * saves the choice. The isPhone extra selects one of two layouts. On the phone layout, four option
 * buttons each store a code in tipoBusiness and show a preview, and Continuar dispatches on that
 * code. On the tablet layout, each button writes a system row through CONF_DB_A and closes the
 * screen. onResume closes the screen once fetchSistema returns any row, and result code 2 is set
 * from onCreate through onDestroy.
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
import android.widget.Toast;

import com.market.aurora.myapplication.standalone.tokenRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class configSyst extends Activity {
  /**
   * The view fields are looked up only for the layout that isPhone selects, so on each layout some
   * of them stay null.
   */
  Button distribution, pos, lookout, exit, posService, Clientes, standalone;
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
	/**
	 * fecha is today's date as month-day-year with dashes; it is built only on the phone layout
	 * and stored by Continuar's "3" branch. tipoCompania is always set to the same code as
	 * tipoBusiness.
	 */
	String sincIniciada,tipoCompania,fecha;
	TextView vndname ,continuar, lblContinuar;
	/**
	 * Holds the code Continuar branches on: "1" distribution, "9" Clientes, "7" standalone and "0"
	 * pos.
	 */
	String tipoBusiness = "0";
	long tipoNegocioSpinner;
	Spinner spinner = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(resultCode);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    Intent intent = getIntent();
		// The extra must be present and hold a decimal integer, or Integer.valueOf throws
		// NumberFormatException and the screen fails to open. A value of 1 selects the phone
		// layout; any other value selects the tablet layout.
		isPhone =Integer.valueOf(intent.getStringExtra("isPhone"));
        if(isPhone==1){
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            setContentView(R.layout.configsystphonemenu);
    	    tipoCompania="0";
    	    tipoBusiness="0";
    	    vndname = (TextView)findViewById(R.id.vndName);
    	    continuar = (TextView)findViewById(R.id.txtContinuar);
    	    imgpos = (ImageView)findViewById(R.id.imgpos);
    	    distribution = (Button) findViewById(R.id.btn1);
    	    Clientes = (Button) findViewById(R.id.btnCliente);
    	    pos = (Button) findViewById(R.id.btn2);
    	    lblContinuar = (TextView)findViewById(R.id.txtContinuar);
    	    standalone = (Button) findViewById(R.id.btn3);
    	    vndname.setText(R.string.msg_6);
    	    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");
        	Calendar c = Calendar.getInstance();
        	fecha = sdf.format(c.getTime());
        	// The option buttons only record a code and update the heading and preview. Nothing is
        	// saved or started until Continuar is tapped, and tapping another button simply
        	// overwrites the code.
        	distribution.setOnClickListener(new Button.OnClickListener() {
       		 public void onClick(View  v) {
       			 vndname.setText(R.string.msg_4);
       			 imgpos.setBackgroundResource(R.drawable.fuerzadeventas);
       			 // The preview image and the Continuar label appear once a choice is made.
       			 imgpos.setVisibility(View.VISIBLE);
       			lblContinuar.setVisibility(View.VISIBLE);
       			 tipoBusiness="1";
       			tipoCompania="1";
       		 }
            });
        	
        	// The Clientes option reuses the sales-force preview image but stores code "9", which
        	// routes to configClienteVendor.
        	Clientes.setOnClickListener(new Button.OnClickListener() {
          		 public void onClick(View  v) {
          			 vndname.setText(R.string.msg_444);
          			 imgpos.setBackgroundResource(R.drawable.fuerzadeventas);
          			 imgpos.setVisibility(View.VISIBLE);
          			lblContinuar.setVisibility(View.VISIBLE);
          			 tipoBusiness="9";
          			tipoCompania="9";
          		 }
               });
        	
        	// The standalone option stores code "7"; Continuar then starts tokenRequest and closes
        	// this screen.
        	standalone.setOnClickListener(new Button.OnClickListener() {
          		 public void onClick(View  v) {
          			 vndname.setText(R.string.msg_44);
          			 imgpos.setBackgroundResource(R.drawable.cba1);
          			 imgpos.setVisibility(View.VISIBLE);
          			lblContinuar.setVisibility(View.VISIBLE);
          			 tipoBusiness="7";
          			tipoCompania="7";
          		 }
               });
        	
        	// Choosing pos stores "0". Continuar then only resets the heading to msg_6 and starts
        	// nothing.
        	pos.setOnClickListener(new Button.OnClickListener() {
          		 public void onClick(View  v) {
          			 vndname.setText(R.string.msg_3);
          			 imgpos.setBackgroundResource(R.drawable.hardware);
          			 imgpos.setVisibility(View.VISIBLE);
          			 lblContinuar.setVisibility(View.VISIBLE);
          			 tipoBusiness="0";
          			tipoCompania="0";
          		 }
               });
        	// Every forwarded screen receives isPhone and tipoBusiness as string extras.
        	// String.valueOf on a String returns the same text, so "1" stays "1".
        	continuar.setOnClickListener(new TextView.OnClickListener() {
          		 public void onClick(View  v) {
          			if(tipoBusiness.equals("0")){
          				vndname.setText(R.string.msg_6);          				
          			}else if(tipoBusiness.equals("1")){//fuerza de ventas
          				Intent i = new Intent(getApplicationContext(), CONF_SYS.class);
          				i.putExtra("isPhone",String.valueOf(isPhone));
          				i.putExtra("tipoBusiness",String.valueOf(tipoBusiness));
          				startActivity(i);
          			}else if(tipoBusiness.equals("9")){//venta cliente
          				Intent i = new Intent(getApplicationContext(), configClienteVendor.class);
          				i.putExtra("isPhone",String.valueOf(isPhone));
          				i.putExtra("tipoBusiness",String.valueOf(tipoBusiness));
          				startActivity(i);
          			}else if(tipoBusiness.equals("3")){
          				// deleteSystem runs before insertSistema2, so the new row is written after
          				// the removal. The row carries the chosen code in its fifth argument and
          				// fecha in its sixth.
          				dbcon2.deleteSystem();
          				dbcon2.insertSistema2(1, "1", "1", "3", tipoBusiness, fecha, "0");
          				Toast.makeText(configSyst.this, getResources().getString(R.string.msg_2), Toast.LENGTH_LONG).show();
          				finish();	
          			}else if(tipoBusiness.equals("7")){//Standalone
          				// Finishing here keeps Back from tokenRequest from returning to this menu.
          				// The "1" and "9" routes leave the menu underneath, and onResume closes it
          				// on return if a system row exists by then.
          				Intent i = new Intent(getApplicationContext(), tokenRequest.class);
          				i.putExtra("isPhone",String.valueOf(isPhone));
          				i.putExtra("tipoBusiness",String.valueOf(tipoBusiness));
          				startActivity(i);
          				finish();
          			}
          		 }
        	});
        }else{
        	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	        setContentView(R.layout.configsyst);
	        distribution = (Button) findViewById(R.id.distribution);
		    pos = (Button) findViewById(R.id.pos);
		    lookout = (Button) findViewById(R.id.lookout);
		    exit = (Button) findViewById(R.id.exit);	
		    vndname = (TextView)findViewById(R.id.vndName);
		    // Tablet buttons save at once. Each calls deleteSystem, then insertSistema with the
		    // same first three values; the last value is "3" for distribution and pos and "1" for
		    // lookout. Each then shows a toast and finishes.
		    distribution.setOnClickListener(new Button.OnClickListener() {
		  		 public void onClick(View  v) {
		  			 dbcon2.deleteSystem();
		  			 dbcon2.insertSistema(1, "1", "1", "3");
		  		 	 Toast.makeText(configSyst.this, "Nimbus Suite Services ", Toast.LENGTH_LONG).show();
		  		   finish();
		  		 }
		    });
		    pos.setOnClickListener(new Button.OnClickListener() {
		  		 public void onClick(View  v) {
		  			 dbcon2.deleteSystem();
		  			 dbcon2.insertSistema(1, "1", "1", "3");
		  			 Toast.makeText(configSyst.this, "Nimbus Suite Point of Sales ", Toast.LENGTH_LONG).show();
		  		   finish();
		  		 }
		    });
		    lookout.setOnClickListener(new Button.OnClickListener() {
		  		 public void onClick(View  v) {
		  			 dbcon2.deleteSystem();
		  			 dbcon2.insertSistema(1, "1", "1", "1");
		  			 Toast.makeText(configSyst.this, "Nimbus Suite LookUp Catalog", Toast.LENGTH_LONG).show();
		  		   finish();
		  		 }
		    });
		    // Exit closes the screen without writing anything; the caller still gets result code
		    // 2.
		    exit.setOnClickListener(new Button.OnClickListener() {
		  		 public void onClick(View  v) {
		  		   finish();
		  		 }
		    });
        }
	    // This reset runs after either layout is built. Until an option button sets a code,
	    // Continuar matches no branch and does nothing, even though the phone branch set "0" a few
	    // lines earlier.
	    tipoBusiness="";
	    // getActiveNetworkInfo returns null when no network is active, so anything reading
	    // activeNetwork must allow for null.
	    connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = connectivityManager.getActiveNetworkInfo();            
        // dbcon2 is opened after the listeners are attached. This works because clicks are only
        // delivered after onCreate returns, and onResume, which also uses dbcon2, runs after
        // onCreate.
        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();   
        loginDataBaseAdapter = new LoginDataBaseAdapter(this);
        // open() returns the adapter it is called on, which is then kept in the field.
        loginDataBaseAdapter = loginDataBaseAdapter.open();
        // onResume replaces this Tfetch cursor with the fetchSistema cursor on the first resume.
        tCursor= dbcon2.Tfetch();   
    }
    @Override
    protected void onDestroy()
    {
    	// Result code 2 is set in onCreate so a caller that started this screen for a result
    	// receives it when the screen finishes; it is set again on stop and destroy.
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
    	 // onResume runs right after onCreate and again on every return to this screen. As soon as
    	 // fetchSistema yields at least one row, the screen closes itself. super.onResume must
    	 // still run after finish(), because Android requires every onResume to call it.
    	 tCursor =dbcon2.fetchSistema();
      	 if(tCursor.getCount()>0)
      		finish();
      	 super.onResume();
    }
}
