/*
 * Downloads one vendor's sales data from a remote server and writes it into local tables through
 * the helper objects opened in onCreate. onCreate reads the company and vendor ids from the
 * application object, checks the network (a WiFi signal threshold, or registers a mobile signal
 * listener), and protocoloConexion enables the sync button after short delays. A tap starts a
 * chain of AsyncTasks: each fetches one JSON list on a background thread, stores its rows in
 * onPostExecute on the main thread, updates a progress dialog and a row counter, then starts the
 * next step, while billing types and categories run beside the chain. The last step marks the sync
 * as started, opens InicialRutas and sets abandona, which makes onResume close this screen when
 * the user comes back.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActualizarEquipo extends Activity{

	private static final String TAG_OS = "inicial";  // inicial
	
	private static final String TAG_NAME    = "title"; // title
	private static final String TAG_VNOMBRE = "nombre"; //vendor nombre
	private static final String TAG_VER        = "product_id"; // product_id
	private static final String TAG_API           = "price"; // price
	
	private static final String TAG_DIS = "";
	private static final String TAG_STATUS = "status";  // status
	private CLI_DB_A clidbcon;
	
	Button Btngetdata; 
	Button btnRegresar;
	// url to get all list
    private static String url = "https://sync.example/app/sinc_inv.php?id="+ActualizarEquipo.id;
    
	private static final String TAG_IDV = "id";
	private static final String TAG_CLAVE = "clave";
	private static final String TAG_CODIGO = "codigo";
	
	// url to get all list
        private static String url_rut = "https://sync.example/app/sinc_rut.php?id="+ActualizarEquipo.id;
        /**
         * Static initializers run at class load, when id and idv still hold 0, so every URL built
         * here from them carries 0. Each sync step therefore rebuilds its URL from the values
         * parsed in onCreate just before it starts its task.
         */
        private static String url_cli = "https://www.sync.example//app/sinc_clientes.php?id="+ActualizarEquipo.id;
        private static String url_regalos = "https://sync.example/app/sinc_regalos.php?id=";
		private static String url_descuento = "https://sync.example/app/sinc_cantidad.php?id=";
		private static String url_tipos_facturacion = "https://www.sync.example//app/sinc_tipos_facturacion.php?id="+ActualizarEquipo.id;
		private static String url_categorias = "https://www.sync.example//app/sinc_inv_cat.php?id="+ActualizarEquipo.id;
		private static String url_v = "https://sync.example/app/vendedor.php?id=";
		private static String url_rep_facturas = "https://sync.example/app/repartidor/sinc_facturas.php?vid="+ActualizarEquipo.id+"&id="+ActualizarEquipo.idv;
		private static String url_facturas_pendientes = "https://sync.example/app/sinc_facturas_pendientes.php?vid="+ActualizarEquipo.id+"&id="+ActualizarEquipo.idv;
		private static String url_rep_facturas_detalles = "https://sync.example/app/repartidor/sinc_facturas_detalles.php?vid="+ActualizarEquipo.id+"&id="+ActualizarEquipo.idv;
		/**
		 * One shared Time, reset with setToNow for every route row, so each stored route gets the
		 * moment it was processed.
		 */
		private static Time time = new Time();
		private SQLController rutdbcon;
	
	TextView p ;
		TextView cliText11 ;
		TextView invText11 ;
		TextView rutText11 ;
		TextView desText11 ;
		TextView regText11;
		TextView porCobrarv ;
		TextView txtProtocolo ;
		TextView fec2;
		
	/**
	 * Per-step row counters. The sync click resets them to 0, and each parse loop increments one
	 * and writes it to its label, so the labels show how many rows arrived in this run.
	 */
	int invText111 ;
	int rutText111 ;
	int cliText111 ;
	int regText111 ;
	int desText111 ;
	int porCobrarvv ;

	/**
	 * Scratch values for one invoice detail row: the quantity split into whole boxes (mcaja) and
	 * leftover units (munidad), computed and then passed straight to the insert.
	 */
	private static double mcaja;
	private static double munidad;
	private static int idv;

	int yy;
	int mm;
	int dd;
	/**
	 * A single helper that takes inventory rows, receivable invoices, delivery orders, billing
	 * types and categories. regdbcon and desdbcon are separate instances of the same class, used
	 * for offers and discounts.
	 */
	private INV_DB_A id1bcon;
	private INV_DB_A regdbcon;
	private INV_DB_A desdbcon;
	private CONF_DB_A confdbcon;
	/**
	 * Written by iPhoneStateListener whenever the mobile signal changes. SignalStrength holds the
	 * converted dBm value, and SignalData holds the raw bit error rate.
	 */
	public int SignalData = 0;
    public int SignalStrength = 0;
	/**
	 * Company id parsed from the application object in onCreate. It is static, so the static URL
	 * strings and the inner tasks all read the same value.
	 */
	private static int id ;
	TelephonyManager TelephonManager;
	 boolean isConnected;
	 boolean isWiFi;
	private ProgressDialog progress;
	/**
	 * Holds the JSON array of whichever chained step is running. Each step assigns it and reads it
	 * inside its own onPostExecute, and those all run on the main thread, so one step's loop ends
	 * before another step's onPostExecute begins.
	 */
	JSONArray android_2 = null;
	JSONArray android_tipo_fac = null;
	JSONArray android_ven = null;
	
	private static String tipoNegocio;
	private static double  caja;
	private static double unidad;
	
	/**
	 * Set once in onCreate and never advanced, so every route row stores the same date text: the
	 * time this screen was created.
	 */
	private Calendar mDate = null;
	
	moneda monedaFormato;
	int txtCategorias;
	TextView lblCategorias;
	
	/**
	 * Set to 1 just before InicialRutas is started. onResume then finishes this activity when the
	 * user navigates back to it.
	 */
	int abandona = 0;
	iPhoneStateListener pslistener;
	/**
	 * Registered only on a mobile, non-WiFi connection. Each update from the telephony service
	 * overwrites the activity's two signal fields.
	 */
	class iPhoneStateListener extends PhoneStateListener
    {
        /* Get the Signal strength from the provider, each time there is an update */
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength)
        {
                super.onSignalStrengthsChanged(signalStrength);
                SignalStrength = signalStrength.getGsmSignalStrength();
                SignalData = signalStrength.getGsmBitErrorRate();
                // Converts the GSM ASU reading to dBm with 2*ASU-113. For example, an ASU of 20
                // gives 40-113 = -73 dBm.
                SignalStrength = (2 * SignalStrength) - 113; // -> dBm
        }
    }
	
    /**
     * Gate for the sync button. onCreate sets it to 1 only after the network checks pass, and the
     * click handler does nothing unless it is 1.
     */
    int conn0;

    /**
     * Sets up the screen and the data helpers, then decides whether syncing is allowed. The ids
     * read here feed every URL, and conn0 together with protocoloConexion controls when the sync
     * button works.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actualizarequipo);
    
        final GlobalClass globalVariable = (GlobalClass) getApplicationContext();
		String vid = globalVariable.getidVen();
		globalVariable.getnVen();
		String idCom = globalVariable.getidCom();
		globalVariable.getrStatus();
		globalVariable.getv_sincIniciada();
		
		final ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		 final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		
		// Every helper is opened here, before any task runs, because the parse steps insert and
		// delete through them from their onPostExecute callbacks.
		id1bcon = new INV_DB_A(this);
		regdbcon = new INV_DB_A(this);
		desdbcon = new INV_DB_A(this);
		rutdbcon  = new SQLController(this);
		confdbcon = new CONF_DB_A(this);
		clidbcon = new CLI_DB_A(this);
		
		confdbcon.open();
		
		id1bcon.open();
		rutdbcon.open();
		clidbcon.open();
		regdbcon.open();
		desdbcon.open();
		 
		 // The business type is read from column 14 of the configuration row returned by Tfetch.
		 // This needs confdbcon to have been opened just above.
		 tipoNegocio = confdbcon.Tfetch().getString(14);
		 tipoNegocio.equals("Servicios");
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		p = (TextView)findViewById(R.id.nPro);
		
		oslist = new ArrayList<HashMap<String, String>>();
		Btngetdata = (Button) findViewById(R.id.btnResume);
		btnRegresar = (Button) findViewById(R.id.btnRegresa);
		this.mDate = Calendar.getInstance();
		
		 rutText11 = (TextView)findViewById(R.id.rutText1);
		 invText11 = (TextView)findViewById(R.id.invText1);
		 cliText11 = (TextView)findViewById(R.id.cliText1);
		 regText11 = (TextView)findViewById(R.id.regText1);
		 desText11 = (TextView)findViewById(R.id.desText1);
		 porCobrarv = (TextView)findViewById(R.id.porCobrar);
		 txtProtocolo = (TextView)findViewById(R.id.protocolo);
		lblCategorias = (TextView)findViewById(R.id.regCategoria);
		
		monedaFormato = new moneda();
		
		tipoNegocio.equals("Servicios");
		
		// A horizontal, determinate dialog. JSONParse shows it, each later step moves its
		// percentage (10, 45, 75, 85, 95, 100), and the pending invoices step dismisses it.
		progress = new ProgressDialog(this);
    	progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    	progress.setIndeterminate(false);
		
		// Both ids come from strings held by the application object. A non-numeric value makes
		// Integer.valueOf throw NumberFormatException here, before any listener is attached.
		id = Integer.valueOf(idCom);
		 idv = Integer.valueOf(vid);
		 
		 Btngetdata.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View view) {
		        	// The button is disabled before conn0 is checked, so with conn0 not equal to 1
		        	// a tap only greys the button and starts nothing.
		        	Btngetdata.setEnabled(false);
		        	 invText111 = 0;
		 	    	 rutText111 = 0;
		 	    	 cliText111 = 0;
		 	    	 regText111 = 0;
		 	    	 desText111 = 0;
		 	    	porCobrarvv = 0;
		 	    	
		 	     // Rebuilds the three URLs whose tasks start in this handler, so they carry the
		 	     // parsed id instead of the 0 captured at class load.
		 	     if(conn0==1){
		        	 url = "https://sync.example/app/sinc_inv.php?id="+id;
		        	 url_tipos_facturacion = "https://www.sync.example//app/sinc_tipos_facturacion.php?id="+id;
		        	 url_categorias = "https://www.sync.example//app/sinc_inv_cat.php?id="+id;
		        	 // CALLING ASYNCTASK
		        	 try
		        	 {
		        		 // Only JSONParse starts the chain. Each step's onPostExecute launches the
		        		 // next task: routes, clients, offers, discounts, then pending invoices,
		        		 // and each clears its own table once its new list has arrived. Billing
		        		 // types and categories run on their own and nothing waits for them.
		        		 new JSONParse().execute();
		        		 new JSONParseTiposFacturacion().execute();
		        		 new JSONParseCategorias().execute();
		        		 // The started flag is written as soon as the tasks are launched, before
		        		 // any data has arrived. The pending invoices step writes it again at the
		        		 // end of the chain.
		        		 confdbcon.updateIniciada("1");
		        	 }catch(Exception e)
		        	 {
		        		    Toast.makeText(ActualizarEquipo.this, "ERROR 35 - Actualizacion de dispositivo", Toast.LENGTH_LONG).show();
		        	 }
		       
		     }
		        }
		      });
		
		 btnRegresar.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View view) {
		        	// Leaving through this button also dismisses the progress dialog, so a sync
		        	// still in progress no longer shows it.
		        	Btngetdata.setEnabled(false);
		    		 Btngetdata.setTextColor(Color.GRAY);
		    		 progress.dismiss();
		    		 finish();
		        }
		 });
		 
		 // The RSSI is read up front in dBm. Only the WiFi branch below uses it.
		 final WifiManager manager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
	        final WifiInfo info = manager.getConnectionInfo();
	        final int strength = info.getRssi();
		 
		// Network info
        // With no active network, conn0 stays 0 and the sync button's click does nothing.
        isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		
        if (isConnected) {
            isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            if(isWiFi){
        	   // Signals weaker than -70 dBm block syncing. For example, -75 shows the warning,
        	   // disables the button and leaves conn0 at 0, so protocoloConexion is never
        	   // scheduled.
        	   if(strength < -70)
        	   {
        		   Toast.makeText(this,  "Señal WiFi es muy débil, por favor verifique!: "+strength, Toast.LENGTH_LONG).show();
        		   Btngetdata.setEnabled(false);
        	   }else{
        		   conn0 = 1;
        		   protocoloConexion();
        	   }
           }else{
        	   try{
        	    // On a mobile connection the signal listener is registered only to record
        	    // strength. A failure to register is logged, and syncing is still allowed below.
        	    pslistener = new iPhoneStateListener();
       	        TelephonManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
       	        TelephonManager.listen(pslistener
       	        ,PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        	   }
               catch(Exception e){     
                e.printStackTrace();
               }
        
         	    // This is outside the try, so conn0 becomes 1 on any non-WiFi connected network
         	    // whatever the signal level or registration result.
         	    conn0 = 1;
         	    protocoloConexion();
           }
        }
    }
    
    /**
     * Posts two delayed updates to the main thread's queue. After 0.9 s the button is enabled with
     * a negotiating message, and after 1.4 s the status text is chosen from conn0 as it stands at
     * that moment.
     */
    private void protocoloConexion()
    {
    	Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
		
			@Override
				public void run() {
				txtProtocolo.setText("Negociando protocolo de interconexión....");
				Btngetdata.setEnabled(true);
			}
		}, 900L);
		
		handler.postDelayed(new Runnable() {
			
			@Override
				public void run() {
				// Both callers set conn0 to 1 just before scheduling this, so the established
				// message appears unless conn0 is changed during the 1.4 s delay.
				if(conn0 == 1)
				{
					txtProtocolo.setText("Conexión Establecida con el servidor remoto....");
					Btngetdata.setEnabled(true);
				}else{
					txtProtocolo.setText("No hay conexión con el servidor remoto....");
				}
					
			}
		}, 1400L);
    }
    
    /**
     * Appends id to the shared static url_v. JSONParseVendedor reads that field on its background
     * thread, so the URL must be complete before execute is called.
     */
    private void getVendedor()
    {
    	 url_v  = url_v +"" +id;
        // CALLING ASYNCTASK
   	 new JSONParseVendedor().execute();
    }
 // JSONParse from JSONParser
	 private class JSONParseVendedor extends AsyncTask<String, String, JSONObject> {
		     @Override
		     protected void onPreExecute() {
		         super.onPreExecute();
		     }
		     @Override
		     protected JSONObject doInBackground(String... args) {
		         // Getting JSON from URL
		         return new JSONParser().getJSONFromUrl(url_v);
		  }
		     @Override
		     protected void onPostExecute(JSONObject json) {
		     // Reads each vendor row's fields into locals. A missing key makes getString throw
		     // JSONException, which is logged and ends the loop.
		     try {
		 	 	android_ven = json.getJSONArray("inicial");
		 	 	
		 	    for(int i = 0; i < android_ven.length(); i++){
		 	        JSONObject c = android_ven.getJSONObject(i); 
		 	          String _id =  c.getString(TAG_IDV);
		 	          String _nombre =  c.getString(TAG_VNOMBRE);
		 	          String _status =  c.getString(TAG_STATUS);
		 	          String _clave = c.getString(TAG_CLAVE);
		 	          String codigo = c.getString(TAG_CODIGO);
		 	        }
		 	   
		 		} catch (JSONException e) {
		 			e.printStackTrace();
		 		}
		     }
		}

		@Override
	    protected void onDestroy()
	    {
			// Stops the telephony callbacks. The null checks cover the WiFi and no-network paths,
			// where no listener was registered.
			if (TelephonManager != null && pslistener != null) {
				TelephonManager.listen(pslistener, PhoneStateListener.LISTEN_NONE);
			}
			super.onDestroy();
	    }
		 
		/**
		 * Runs one ping through a shell process and blocks the calling thread until it exits. The
		 * toasts and the button change here must happen on the UI thread.
		 */
		public void pingRequest() throws IOException 
		{
			System.out.println(" executeCammand");
			Runtime runtime = Runtime.getRuntime();
			try 
			{
				Process mIpAddrProcess = runtime
						.exec("/system/bin/ping -c 1 8.8.8.8");
				int mExitValue = mIpAddrProcess.waitFor();
				System.out.println(" mExitValue " + mExitValue);
				// Exit code 0 means the single ping got a reply, so syncing is allowed. Any other
				// code disables the button and sets conn0 to 0.
				if (mExitValue == 0) {
					Toast.makeText(ActualizarEquipo.this,
							"Conectado al servidor remoto", Toast.LENGTH_SHORT).show();
							
					conn0 = 1;
				} else {
					Toast.makeText(ActualizarEquipo.this, "Internet no Disponible",
							Toast.LENGTH_SHORT).show();
					Btngetdata.setEnabled(false);
					conn0 = 0;
				}

			} catch (InterruptedException ignore) {
				ignore.printStackTrace();
				System.out.println(" Exception:" + ignore);
			} catch (IOException e) {
				e.printStackTrace();
				System.out.println(" Exception:" + e);
			}
		}
		
		/**
		 * Checks connectivity by resolving a fixed host name. An empty address returns false and
		 * sets conn0 to 0. An exception returns false but leaves conn0 unchanged.
		 */
		public boolean isInternetAvailable() {
	        try {
	            InetAddress ipAddr = InetAddress.getByName("www.google.com");
	                if(ipAddr.getHostAddress().equals("")) {
	                	Toast.makeText(this, "No hay conexión a internet disponible para inicial la Sincronización", Toast.LENGTH_LONG).show();
	                	Btngetdata.setEnabled(false);
	                	conn0 = 0;
	                    return false;
	                }
	                else {
	                	Toast.makeText(ActualizarEquipo.this, "Conectado al servidor remoto", Toast.LENGTH_SHORT).show();
	                	conn0 = 1;
	                    return true;
	                }

	        } catch (Exception e) {
	            Toast.makeText(this, "No se puede conectar al Servidor de internet", Toast.LENGTH_SHORT).show();
	            return false;
	        }
	    }
	 
	  	ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();
  	    
	 // JSONParse from JSONParser
	 private class JSONParse extends AsyncTask<String, String, JSONObject> {
	     /**
	      * Only this first step calls show. Every later step only changes the message and the
	      * percentage of the same dialog.
	      */
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando inventario....");
	    	 progress.setProgress(10);
		  	 progress.setCanceledOnTouchOutside(false);
		  	 progress.show();
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url);
	  }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	    			
	     try {
	 	 	// Inventory rows are inserted without clearing the table first, unlike routes,
	 	 	// clients, offers and discounts, which delete before inserting.
	 	 	android_2 = json.getJSONArray("inicial");
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c = android_2.getJSONObject(i); 
	 	         
	 	          String pid       =  c.getString("pid");
	 	          String cid       =  c.getString("cid");
	 	       String vendorid       =  c.getString("vendorid");
	 	    
	 	          String title      =  c.getString(TAG_NAME);
	 	          
	 	          String stock      =  c.getString("stock"); //qty
	 	          String stock1      =  c.getString("stock1"); //consignacion
	 	         String descuentopormayor      =  c.getString("descuentopormayor");
	 	         String price      =  c.getString("price1");
	 	         String price2      =  c.getString("price2");
	 	         String price3      =  c.getString("price3");
	 	         String price4      =  c.getString("price4");
	 	         String price5      =  c.getString("price5");
	 	         String price6      =  c.getString("price6");
	 	         String price7      =  c.getString("price7");
	 	         String price8      =  c.getString("price8");
	 	         String cost       =  c.getString("costo"); //cost
	 	         String tax_rate   =  c.getString("tax_rate"); //tax
	 	         String product_id =  c.getString(TAG_VER);
	 	         String product_type = c.getString("product_type");
	 	         String min_order  = c.getString("min_order");
	 	         String max_order  = c.getString("max_order");
	 	        
	 	         String casepack   = c.getString("case_pack");
	 	        String gift_quantity   = c.getString("gift_quantity");
	 	        String gift_quantity2   = c.getString("gift_quantity");
	 	        String weight  =  c.getString("weight");
	 	       // Numeric fields are parsed from the server's strings. A non-numeric value throws
	 	       // NumberFormatException, which the JSONException handler below does not catch.
	 	       int pid1 = Integer.parseInt(pid);
 		    	int cid1 = Integer.parseInt(cid);
 		    	int vendorid1 = Integer.parseInt(vendorid);
 		    	int stock1i = Integer.parseInt(stock);
 		    	double descuentopormayor2 = Double.valueOf(descuentopormayor.trim());
 		    	
 		    	Double price1 = Double.valueOf(price.trim());
 		    	Double price21 = Double.valueOf(price2.trim());
 		    	double price31 = Double.valueOf(price3.trim());
 		    	double price41 = Double.valueOf(price4.trim());
 		    	double price51 = Double.valueOf(price5.trim());
 		    	double price61 = Double.valueOf(price6.trim());
 		    	double price71 = Double.valueOf(price7.trim());
 		    	double price81 = Double.valueOf(price8.trim());
 		    	
 		    	Double costo2   = Double.valueOf(cost.trim());
 		    	 double tax_rate2 = Double.valueOf(tax_rate.trim());
 		    	  int min_order2 = Integer.parseInt(min_order);
 		    	 int max_order2 = Integer.parseInt(max_order);
 		    	 int casepack1 = Integer.parseInt(casepack);
 		    	int gift_quantity1 = Integer.parseInt(gift_quantity);
 		    	int gift_quantity21 = Integer.parseInt(gift_quantity2);
 		    	
 		    	// The count and the current product title are shown for each row, so the screen
 		    	// follows the insert loop.
 		    	invText111 = invText111+1;
 		    	invText11.setText(String.valueOf(invText111));
 		    	
 		    	 p.setText(title);
 		    	
 		      id1bcon.insertInv(pid1, cid1, vendorid1,""+title,stock1i,price1,price21,price31, tax_rate2, product_id,
 		      		 product_type, min_order2,max_order2, casepack1,gift_quantity1,gift_quantity21,
 		      		 price41,price51,price61,price71,price81,descuentopormayor2, costo2,weight,stock1);
 		     
 		    	} 	        	
 		     // Reached only if the array was read. An empty list shows this warning, and the chain
 		     // still goes on to routes below.
 		     if(invText111==0){
 		    	 Toast.makeText(ActualizarEquipo.this,
 		    		"No existen articulos en el inventario", Toast.LENGTH_LONG)
 		      				.show();
 		    }
 	  }catch (JSONException e) {
 			e.printStackTrace();
 		} 		 
	     // This runs whether or not the inventory parse succeeded. The routes table is emptied
	     // only once the new routes list has arrived. The same order holds for clients, offers
	     // and discounts.
		 // The URL is built here so it carries the id and idv parsed in onCreate.
		 url_rut = "https://sync.example/app/sinc_rut.php?id="+id+"&idv1="+idv;
	     new JSONParseRutas().execute();
	     }
	 }
	 
	 /**
	  * Second step. It stores route rows with visit flags day and d2 to d7, each parsed as an int,
	  * then starts the clients step.
	  */
	 private class JSONParseRutas extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando rutas....");
	    	 progress.setProgress(45);
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         return new JSONParser().getJSONFromUrl(url_rut);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	    			
	     try {
	 	 	android_2 = json.getJSONArray("inicial");
	 	 	rutdbcon.rutaDelete();
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c = android_2.getJSONObject(i); 
	 	         
	 	        String id       =  c.getString("id");
	 	       String vendorid  =  c.getString("vendorid");
	 	     String nombre      =  c.getString(TAG_VNOMBRE);
	 	   
	 	       String day       =  c.getString("day"); //day
	 	       String d2       =  c.getString("d2");
	 	       String d3       =  c.getString("d3");
	 	       String d4       =  c.getString("d4");
	 	       String d5       =  c.getString("d5");
	 	       String d6       =  c.getString("d6");
	 	       String d7       =  c.getString("d7");
	 	       String vendedorid      =  c.getString("vendedorid"); //vendedorid
	 	       String status      =  c.getString("status"); //status
	 	       String latitud    = c.getString("latitud"); 
	 	       String longitud    = c.getString("longitud"); 
	 	    
	 	        int id1 = Integer.parseInt(id);
	 	        int vendorid1 = Integer.parseInt(vendorid);
	 	        int day1 = Integer.parseInt(day);
	 	        int d21 = Integer.parseInt(d2);
	 	        int d31 = Integer.parseInt(d3);
	 	        int d41 = Integer.parseInt(d4);
	 	        int d51 = Integer.parseInt(d5);
	 	        int d61 = Integer.parseInt(d6);
	 	        int d71 = Integer.parseInt(d7);
	 	       // datet comes from mDate, which is fixed at screen creation, while hora comes from
	 	       // the shared Time refreshed for each row, so only hora differs between rows.
	 	       String datet= mDate.getTime().toString();
 				time.setToNow();
 				String hora = time.toString();
 				int status1 = Integer.parseInt(status);
 				
 				// An empty coordinate is stored as 0, as the clients step does.
 				double latitud1 = (!latitud.isEmpty() ? Double.valueOf(latitud.trim()) : 0);
 				double longitud1 = (!longitud.isEmpty() ? Double.valueOf(longitud.trim()) : 0);
	 	        
				rutText111 = rutText111+1;
	 			rutText11.setText(String.valueOf(rutText111));
	 	        p.setText(nombre);
	 	       rutdbcon.insertRuta(id1, vendorid1,nombre,status1,datet,hora,
		        		latitud1,longitud1, day1,
		        		d21,d31,d41,d51,d61,d71);
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
		// The loop's local id is out of scope here, so this URL uses the activity's static company
		// id together with idv.
		url_cli = "https://www.sync.example//app/sinc_clientes.php?id="+id+"&idv="+idv;
	     new JSONParseClientes().execute();
	}
	 }
	 
	 /**
	  * Third step. It replaces the clients table with the server's list under the "clientes" key,
	  * then starts the offers step.
	  */
	 private class JSONParseClientes extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando clientes....");
	    	 progress.setProgress(75);
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_cli);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	     try {
	 	 	android_2 = json.getJSONArray("clientes");
	 	 	clidbcon.deleteClientes();
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c = android_2.getJSONObject(i); 
	 	         
	 	        String uid       =  c.getString("uid");
	 	       String nivel_precio       =  c.getString("nivelprecio");
	 	     String preciominimo      =  c.getString("preciominimo");
	 	    String preciomaximo      =  c.getString("preciomaximo");
	 	    
	 	   // The balance is stored as the text returned by moneda.currencyFormat, not as a number.
	 	   String balance      =  moneda.currencyFormat(c.getString("balance"));
	 	    
	 	       String fname       =  c.getString("fname");
	 	       String lname       =  c.getString("lname");
	 	       String company       =  c.getString("company");
	 	       String address1       =  c.getString("address1");
	 	       String city       =  c.getString("city");
	 	       String rnc       =  c.getString("rnc");
	 	       String province      =  c.getString("province");
	 	      String phone      =  c.getString("phone");
	 	    String mobile    =  c.getString("mobile");
	 	     String active    =  c.getString("active");
	 	     String ruta_id    =  c.getString("rutaid");
	 	   String user_id    =  c.getString("user_id");
	 	   String canalid    =  c.getString("canalid");
	 	  String credito    =  c.getString("credito");
	 	  
	 	  String latitud    =  c.getString("latitud");
	 	   String longitud    =  c.getString("longitud");
	 	   String codigo    =  c.getString("codigo");
	 	   
	 	    // clients without a route get the default route
	 	    if(ruta_id.equals("")){
	 	    	ruta_id = "102";
	 	    }
	 	    
	 	    double latitud1;
	 	      double longitud1;
	 	      String email;
	 	     String direccionid;
	 	    if(!latitud.isEmpty()){
	 	          latitud1 = Double.valueOf(latitud.trim());	
	 	      }
	 	          else
	 	          {
	 	          latitud1 = 0;
	 	          }
	 	          
	 	    if(!longitud.isEmpty()){       
	 	          longitud1 = Double.valueOf(longitud.trim());	
	 	      }
	 		          else
	 		          {
	 		        	 longitud1 = 0;
	 		        }  
	 	    // A JSON null comes back from getString as the text null. That value, and an empty
	 	    // string, fall back to price level "1".
	 	    if(nivel_precio.equals("null")||nivel_precio.equals("")||nivel_precio==null){
				nivel_precio = "1";
			} 
	 	  
	 	   email = c.getString("email");       
	         direccionid  =  "";     
	 	  
	        // The parsed value is not kept. The call only makes a non-numeric uid throw
	        // NumberFormatException before the row is inserted, and uid itself is passed on as a
	        // string.
	        Integer.parseInt(uid);
	 		// The seller ids stored with each client are this device's parsed id and idv, not
	 		// values from the row.
	 		int vendedorid1 = ActualizarEquipo.id;
		     int vendorid1 = ActualizarEquipo.idv;
		     int ruta_id1 = Integer.valueOf(ruta_id);
		     cliText111 = cliText111+1;
		     
			cliText11.setText(String.valueOf(cliText111));
			p.setText(company);
	  
	     		// Coordinates go in as text from the double values, so an empty latitud becomes 0
	     		// and is stored as "0.0". preciominimo and preciomaximo must be whole numbers, or
	     		// Integer.valueOf throws.
	     		clidbcon.insertClientes(uid, user_id, vendedorid1, vendorid1, company, 
		    			address1, city, province, phone, rnc, fname, ruta_id1, active, lname,
		    			String.valueOf(latitud1),String.valueOf(longitud1),"0",email,direccionid,
		    			nivel_precio,canalid,balance,credito,codigo, Integer.valueOf(preciominimo),Integer.valueOf(preciomaximo),"");
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
	     url_regalos = "https://sync.example/app/sinc_regalos.php?id="+id;
	     new JSONParseRegalos().execute();  
	}
	 }
	 

	 private class JSONParseRegalos extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando ofertas....");
	    	 progress.setProgress(85);
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_regalos);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	   
	     try {
	 	 	// Fourth step. Each row pairs a product with a gift product and the quantities needed
	 	 	// and given. The table is cleared only after the array is read.
	 	 	android_2 = json.getJSONArray("inicial");
	 	 	regdbcon.deleteRegalos();
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c2 = android_2.getJSONObject(i); 
	 	         
	 	        String pid       =  c2.getString("pid");
	 	       String gift_pid       =  c2.getString("gift_pid");
	 	     String gift_quantity      =  c2.getString("gift_quantity");
	 	    String need_quantity      =  c2.getString("need_quantity");
	 	    String title      =  c2.getString("title");
	 	    String product_id      =  c2.getString("product_id");
	 	    String canalid      =  c2.getString("canalid");
	 	
	 	        int pid1 = Integer.parseInt(pid);
	 	        int gift_pid1 = Integer.parseInt(gift_pid);
	 	        int gift_quantity1 = Integer.parseInt(gift_quantity);
	 	        int need_quantity1 = Integer.parseInt(need_quantity);

	 		    regText111 = regText111+1;
				regText11.setText(String.valueOf(regText111));
				p.setText(title);
	 	        regdbcon.insertRegalos(pid1,gift_pid1,gift_quantity1,need_quantity1,title,product_id,canalid);
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
	     
		url_descuento = "https://sync.example/app/sinc_cantidad.php?id="+id;
	     new JSONParseDescuento().execute();
	}
	 }
	 
	 private class JSONParseDescuento extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	         progress.setProgress(95);
	         progress.setMessage("Actualizando descuentos....");
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_descuento);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	   
	     try {
	 	 	android_2 = json.getJSONArray("inicial");
	 	 	desdbcon.deleteDesc();
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c3 = android_2.getJSONObject(i); 
	 	         
	 	       String qd_id       =  c3.getString("qd_id");
	 	       String pid       =  c3.getString("pid");
	 	      String canalid       =  c3.getString("canalid");
	 	      String estrategica       =  c3.getString("estrategica");
	 	     String is_active      =  c3.getString("is_active");
	 	    String range_min      =  c3.getString("range_min");
	 	    String range_max      =  c3.getString("range_max");
	 	    String discount      =  c3.getString("discount");
	 	   String discount_type      =  c3.getString("discount_type");
	 	    
	 	        int qd_id1 = Integer.parseInt(qd_id);//qd_id
	 	        int pid1 = Integer.parseInt(pid);
	 	        int range_min1 = Integer.parseInt(range_min);
	 	        int range_max1 = Integer.parseInt(range_max);
	 	        double discount1= Double.valueOf(discount.trim());
	 	  
	 	        desText111 = desText111+1;
				desText11.setText(String.valueOf(desText111));
	 	     
		    	// The discount unit defaults to "$". Only a discount_type of exactly "percent"
		    	// switches it to "%".
		    	String porc="$";
		    	
		    			if(discount_type.equals("percent"))
		    			{
		    				porc = "%";
		    			}
		    			
	 	    // The label counts every row, but only rows whose is_active is exactly "Yes" are
	 	    // stored. For example, 10 rows with 3 inactive show 10 while 7 are inserted.
	 	    if(is_active.equals("Yes"))
	 	    {
		        	desdbcon.insertDesc(qd_id1,pid1,is_active,range_min1,range_max1,discount1,porc,
		        			canalid,estrategica);
	 	    }
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
	     
	     // Pending invoices use vid for the company id and id for the vendor id, the reverse of
	     // the other URLs' parameter names.
	     url_facturas_pendientes = "https://sync.example/app/sinc_facturas_pendientes.php?vid="+id+"&id="+idv;
	     new JSONParseFacturasPendientes().execute();
	}
	 }
	 
	 
	 private class JSONParseFacturasPendientes extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando Facturas por cobrar....");
		    	 progress.setProgress(100);
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_facturas_pendientes);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	    			
	     try {
	 	 	// Last step of the chain started by the sync button. These invoice rows are appended
	 	 	// with no delete beforehand.
	 	 	android_2 = json.getJSONArray("facturas");
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c = android_2.getJSONObject(i); 
	 	         
	 	        String id       =  c.getString("id");
	 	       String vendorid       =  c.getString("vendorid");
	 	     String clienteid      =  c.getString("clienteid");
	 	    String vendedorid      =  c.getString("vendedorid");
	 	   
	 	    String rutaid    =  c.getString("rutaid"); 
	 	    String rnc      =  c.getString("rnc");//rnc
	 	    String tipoid      =  c.getString("tipoid"); //tipo de factura
	 	    String tipoid_name      =  c.getString("tipoidname");
	 	    String documento_id      =  c.getString("documentoid"); //id de factura
	 	    String fecha_documento      =  c.getString("fechadocumento"); //fecha
	 	    String tipo_referencia      =  c.getString("tiporef"); //referencia a nota credito
	 	    String no_factura      =  c.getString("codigo"); //n de factura
	 	    String company      =  c.getString("company"); //
	 	   String balance_cliente      =  c.getString("balancecliente"); //balance cliente
	 	   double monto      = Double.valueOf(c.getString("monto")); //bruto
	 	   String descuento      =  c.getString("descuento"); //descuento
	 	 String impuestos      =  c.getString("impuestos"); //impuesto
	 	 String valor_total      =  c.getString("valortotal"); //neto
	 	 String credito      =  c.getString("credito"); //ref de la nota credito
	 	String ingreso      =  c.getString("ingreso"); //si ya está recibido
	 	String fecha_vence      =  c.getString("fechavence"); //fecha vence
	 	String balance      =  c.getString("balance"); //balance de la factura
	 	String viaid      =  c.getString("viaid"); 
	 	String entregaid      =  c.getString("entregaid"); 
	 	String packingcobroid      =  c.getString("packingcobroid"); 

	 	// Net is recomputed locally as gross minus discount plus tax. For example, 100 - 10 + 18 =
	 	// 108. It is stored beside the server's valortotal.
	 	double neto = monto - Double.valueOf(descuento)+ Double.valueOf(impuestos);
	 	
	 	 porCobrarvv = porCobrarvv+1;
	porCobrarv.setText(String.valueOf(porCobrarvv));
	 	
	        	// Each invoice writes two rows: the receivable invoice itself, with
	        	// fecha_documento passed twice, and a per-client balance entry keyed by clienteid.
	        	id1bcon.insertFacturasCxC(Integer.valueOf(clienteid), Integer.valueOf(vendedorid),
	 	    			id, fecha_documento,fecha_vence, fecha_documento,monto,Double.valueOf(descuento),Double.valueOf(impuestos),
	 	    			Double.valueOf(balance),documento_id,"1", "0",tipoid,rutaid,neto,Double.valueOf(valor_total), packingcobroid, balance_cliente,company);
	        	id1bcon.insertFacturasCxCmm(Integer.valueOf(clienteid), Double.valueOf(balance_cliente), company);
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
	    		 
	    // Runs even if parsing failed, so the end of the chain always greys the button, marks the
	    // sync started and closes the dialog.
	    Btngetdata.setEnabled(false);
	    Btngetdata.setTextColor(Color.GRAY);
	    confdbcon.updateIniciada("1");
	    	 progress.dismiss();
    		 Toast.makeText(ActualizarEquipo.this, " Sincronizado con exito ", Toast.LENGTH_LONG).show();   
    		 
    		 // After 0.5 s this sets abandona and opens InicialRutas. The flag makes onResume
    		 // finish this screen when the user returns to it.
    		 final Handler handler = new Handler();
    		 handler.postDelayed(new Runnable() {
	     		  @Override
	     		  public void run() {
	     			progress.dismiss();
	     			abandona = 1;
	 	    		Toast.makeText(ActualizarEquipo.this, "Inicial Ruta nuevamente", Toast.LENGTH_LONG).show();  
	 	    		Intent intent = new Intent(getApplicationContext(), InicialRutas.class);
	 				startActivity(intent);
	     		  }
	     		}, 500);		 
	}
	 }
	 
	 /**
	  * When run, this stores delivery orders from the "facturas" list, then starts the invoice
	  * details step, which in turn starts the pending invoices step.
	  */
	 private class JSONParseFacturas extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando Facturas....");
	    	 progress.setProgress(91);
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_rep_facturas);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	    			
	     try {
	 	 	android_2 = json.getJSONArray("facturas");
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c = android_2.getJSONObject(i); 
	 	         
	 	        String id       =  c.getString("id");
	 	       String vendorid       =  c.getString("vendorid");
	 	     String clienteid      =  c.getString("clienteid");
	 	    String vendedorid      =  c.getString("vendedorid");
	 	    String repartidorid      =  c.getString("repartidorid");
	 	    String rutaid    =  c.getString("rutaid"); 
	 	    String rnc      =  c.getString("rnc");//rnc
	 	    String tipoid      =  c.getString("tipoid"); //tipo de factura
	 	    String tipoid_name      =  c.getString("tipoidname");
	 	    String documento_id      =  c.getString("documentoid"); //id de factura
	 	    String fecha_documento      =  c.getString("fechadocumento"); //fecha
	 	    String tipo_referencia      =  c.getString("tiporef"); //referencia a nota credito
	 	    String no_factura      =  c.getString("documentoref"); //n de factura
	 	    String almacenid      =  c.getString("almacenid"); //
	 	   String cargo      =  c.getString("cargo"); //cargo
	 	   String monto      =  c.getString("monto"); //bruto
	 	   String descuento      =  c.getString("descuento"); //descuento
	 	 String impuestos      =  c.getString("impuestos"); //impuesto
	 	 String valor_total      =  c.getString("valortotal"); //neto
	 	 String credito      =  c.getString("credito"); //ref de la nota credito
	 	String ingreso      =  c.getString("ingreso"); //si ya está recibido
	 	String fecha_vence      =  c.getString("fechavence"); //fecha vence
	 	String numeroncf      =  c.getString("numeroncf");
	 	String viaid      =  c.getString("viaid"); 
	 	String entregaid      =  c.getString("entregaid"); 

	        	// clienteid is passed twice, once as an int and once as the original string.
	        	id1bcon.insertORDTPM(Integer.valueOf(clienteid), Integer.valueOf(vendedorid),
	        			id, fecha_documento, fecha_documento,Double.valueOf(descuento),
	        			Double.valueOf(impuestos),Double.valueOf(valor_total),
	        			clienteid,"1", "0",tipoid,rutaid,documento_id);
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
	     
	     // The details URL uses the same vid/id parameter order as the pending invoices URL.
	     url_rep_facturas_detalles = "https://sync.example/app/repartidor/sinc_facturas_detalles.php?vid="+id+"&id="+idv;
	     new JSONParseFacturasDetalles().execute();
	}
	 }
	 
	 private class JSONParseFacturasDetalles extends AsyncTask<String, String, JSONObject> {
		 
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	    	 progress.setMessage("Actualizando Detalles de Facturas....");
	    	 progress.setProgress(95);
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_rep_facturas_detalles);      
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {
	    			
	     try {
	 	 	android_2 = json.getJSONArray("facturasDetalles");
	 	 	
	 	    for(int i = 0; i < android_2.length(); i++){
	 	        JSONObject c = android_2.getJSONObject(i); 
	 	         
	 	        String id       =  c.getString("id");
	 	       String vendorid       =  c.getString("vendorid");
	 	     String tipoid      =  c.getString("tipoid");
	 	    String documento_id      =  c.getString("documentoid");
	 	    String pid      =  c.getString("pid");
	 	    
	 	    String product_id    =  c.getString("product_id"); 
	 	    // unidad and caja are stored in static fields and overwritten for each row. "caja" is
	 	    // read twice, once as a number for the split and once as cajaname text for the insert.
	 	    unidad      =  Double.valueOf(c.getString("cantidad"));//cantidad
	 	     caja      =  Double.valueOf(c.getString("caja"));//caja
	 	    String facopemid      =  c.getString("facopemid"); //id
	 	    String almacenid      =  c.getString("almacenid"); //almacen
	 	    String costo      =  c.getString("costo"); //costo
	 	    String costoneto      =  c.getString("costoneto"); //costo neto
	 	    Double precio      = Double.valueOf(c.getString("precio")); //precio
	 	    Double descuento      =  Double.valueOf(c.getString("descuento")); //descuento
	 	 Double impuestos      = Double.valueOf(c.getString("impuestos")); //impuesto
	 	String itbis      =  c.getString("itbis");
	 	 String product      =  c.getString("product"); //product
	 	String cajaname      =  c.getString("caja"); //caja
	 	
	 	        int id1 = Integer.parseInt(id);
	 	        int pid1 = Integer.parseInt(pid);
	 	        // Line subtotal is price times units, minus discount, plus tax. For example, 4
	 	        // units at 25 with 10 off and 18 tax gives 100 - 10 + 18 = 108.
	 	        double subtotal= precio*unidad - descuento + impuestos ;
	 	        // split the quantity into whole boxes and remaining units
	 	        if(unidad >= caja)
	 	        {
	 	        	 // Whole boxes come from truncating unidad/caja, and the units left over are
	 	        	 // what remains. For example, 25 units with a box of 12 give mcaja 2 and
	 	        	 // munidad 25 - 24 = 1, while 5 units give 0 boxes and 5 units.
	 	        	 mcaja = Integer.valueOf((int) (unidad/caja));
		 	        munidad = unidad - Integer.valueOf((int) mcaja)* Integer.valueOf((int) caja);
	 	        }else{
	 	        	 mcaja = 0;
	 	        	munidad = unidad;
	 	        }
	 	      
	        	id1bcon.insertORDTPDpack(id1, facopemid, munidad, precio, descuento, true,impuestos,product_id
	   	       	      		,product,subtotal,cajaname, "0",tipoid, mcaja,pid1, documento_id);
	 		    	} 	        	
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 		 
 
	     // Ends the detail step by starting the pending invoices step, which finishes the sync as
	     // in the main chain.
	     url_facturas_pendientes = "https://sync.example/app/sinc_facturas_pendientes.php?vid="+id+"&id="+idv;
	     new JSONParseFacturasPendientes().execute();
	}
	 }
	 
	
	 private class JSONParseTiposFacturacion extends AsyncTask<String, String, JSONObject> {
	     @Override
	     protected void onPreExecute() {
	         super.onPreExecute();
	     }
	     @Override
	     protected JSONObject doInBackground(String... args) {
	         // Getting JSON from URL
	         return new JSONParser().getJSONFromUrl(url_tipos_facturacion);
	 }
	     @Override
	     protected void onPostExecute(JSONObject json) {

	     try {
	 	 	android_tipo_fac = json.getJSONArray("tiposfacturacion");
	 	 	
	 	 	// When the server sends no billing types, one fixed cash-invoice type is saved
	 	 	// instead, so the local list is never left without an entry by this step.
	 	 	if(android_tipo_fac.length()>0){
	 	    for(int i = 0; i < android_tipo_fac.length(); i++){
	 	        JSONObject c = android_tipo_fac.getJSONObject(i); 
	 	    	
	 	          String tipoid      =  c.getString("tipoid");
	 	          String nombre      =  c.getString("nombre");
	 	          String ordendisplay       =  c.getString("ordendisplay");
	 	         String cndc	    	   =  c.getString("cndc");
	 	    	 String descuento 	    =  c.getString("descuento");
	 	    	 String aumento           =  c.getString("aumento");
	 	    	 String condicionid	       =  c.getString("condicionid");   
	 	         Integer directa	 	   = Integer.valueOf(c.getString("directa"));
	 	        
	 	        id1bcon.saveTiposFacturas(Integer.valueOf(tipoid),nombre,
	 	        		 Integer.valueOf(ordendisplay), cndc, Double.valueOf(descuento), 
	 	        		Double.valueOf(aumento),directa,condicionid);
	 		    	} 	        	
	 	 	}else{
	 	 		// The fallback type uses code 4101, display order 1, zero discount and zero
	 	 		// increase, direct flag 0 and condition "0".
	 	 		id1bcon.saveTiposFacturas((4101),"Factura a contado" ,1,
	 	 				 "1" 
	 	 				 ,0.00 
	 	 				 , 0.00,0
	 	 				 , "0");
	 	 	}
	 	  }catch (JSONException e) {
	 			e.printStackTrace();
	 		} 
	}
	 }
				 //categorias
				 
				 private class JSONParseCategorias extends AsyncTask<String, String, JSONObject> {
				     @Override
				     protected void onPreExecute() {
				         super.onPreExecute();
				     }
				     @Override
				     protected JSONObject doInBackground(String... args) {
				         // Getting JSON from URL
				         return new JSONParser().getJSONFromUrl(url_categorias);
				 }
				     @Override
				     protected void onPostExecute(JSONObject json) {
				    	 
				    	 // The table is cleared and a heading row with id 0 is inserted before
				    	 // parsing, so the heading is present even if the JSON cannot be read.
				    	 id1bcon.deleteCategorias();
				    	 id1bcon.insertCategoria(0, " CATEGORIAS");
				     try {
				 	 	android_tipo_fac = json.getJSONArray("inicial");
				 	 	
				 	 	// An empty list adds a second id-0 row saying no categories are available.
				 	 	// Otherwise each category is inserted and counted in lblCategorias.
				 	 	if(android_tipo_fac.length()>0){
				 	    for(int i = 0; i < android_tipo_fac.length(); i++){
				 	        JSONObject c = android_tipo_fac.getJSONObject(i); 
				 	    	
				 	          String cid      =  c.getString("cid");
				 	          String title      =  c.getString("title");
				 	          
				 	          txtCategorias = txtCategorias+1;
				     		
				     		lblCategorias.setText(String.valueOf(txtCategorias));
				 	       id1bcon.insertCategoria(Integer.valueOf(cid),title);
				 		    	} 	        	
				 	 	}else{
				 	 		id1bcon.insertCategoria(0,"No hay categorías dispobibles");
				 	 		Toast.makeText(getApplicationContext(),
				 	 				"No hay categorias", Toast.LENGTH_SHORT).show();
				 	 	}
				 	  }catch (JSONException e) {
				 			e.printStackTrace();
				 		} 
				}
				 }

		@Override
		protected void onResume()
	    {
	    	super.onResume();
	    	// abandona is 1 only after the sync has finished and InicialRutas has been started, so
	    	// returning here closes this screen instead of showing it again.
	    	if(abandona==1)
	    	{
	    		finish();
	    	}
	    }

}
