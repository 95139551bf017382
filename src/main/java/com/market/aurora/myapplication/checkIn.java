/*
 * Runs a tablet check-in screen on top of local SQLite helpers. onCreate opens the configuration,
 * client, inventory and SQLController databases, reads the seller's id, name and business type
 * from the configuration row, and wires the invoice and close buttons. onResume calls onCreate
 * again, so that setup repeats every time the screen comes back. The invoice button opens an
 * employee picker, and a tap on a row starts recibosImpresion; the other dialog buttons write a
 * status to a reservation through updateReservaciones and then reload the product list. Helper
 * methods sum order totals from cursor column 8, wipe route data, and sync inventory and GPS
 * through AsyncTask subclasses that share the progress dialogs and the orderList, success and
 * message fields.
 */
package com.market.aurora.myapplication;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi") public class checkIn extends Activity {
	private INV_DB_A idbcon;
	private CONF_DB_A confdbcon; 
	/**
	 * Client count set by totalClientes; totalVisitados divides by it, and does so only when it is
	 * above zero.
	 */
	private int totalCli;
	TextView ClieVis,ClieObj,ClieVid;
	Utils utils;
	
	public String idVendedor,nomVendedor,fecha,yy,fechahora;
	String tipoNegocio;
	 private String uIniciada="";
	 String vendorid="";
	int limpiada=0;
	String statusR="0";
	private CLI_DB_A Cdbcon;

	TextView totalOrder, totalConduce;
	double totalOrd;
	private int totalVis,mPhotoSize,mPhotoSpacing,TotalObj;
	EditText editPhone,editName;
	Button btnClose,btnActualiza;
	Button  btnInvoice;
	ListView menuList,onServiceList,waitingList,ConfigList;
	
	ArrayList<HashMap<String, String>> orderList;
	TextView reservacionesId;
    private ProgressDialog progress,pDialog;
    TextView Sinc1,Sta22,latitud,longitud,internet,ipv5,ipv6,mac1,mac2;
    int dd,mm;
    private GridView photoGrid;
    TextView text0,text1;
    
	 /**
	  * Static, so the isPhone value written by isTabletDevice outlives this instance and is shared
	  * with later instances in the same process; nothing here sets it back to 0.
	  */
	 static int isTablet,isPhone;
	 private static int id;
	 
	 //INI TERMINA RUTA
	 private SQLController Configdbcon2;
	 TextView nosincronizado,rutTermina,gUser,title;
	 
	 int termina=1,posic=0,posic1=0;
	 TextView onServiceNow,waitingNow;
	 ImageView cover;
	 //FIN TERMINA RUTA
	
	    boolean isConnected,isWiFi;
	    double latitude;  
	    double longitude;
	    GPSTracker gps;
	    
	    /**
	     * JSON keys: success and message are read from the GPS reply, and inicial is the product
	     * array in the inventory reply.
	     */
	    private static final String TAG_SUCCESS = "success",
				TAG_OS = "inicial", 
				TAG_MESSAGE = "message";
		private static final int INTERVAL = 1000 * 60 * 2; //2 minutes
		private String URL_GPS = "https://www.shop.example//calipso/gps.php?id=";
		
		/**
		 * Written on the background thread by posiciongps. A value of 1 means the server accepted
		 * the post; any other value, including the 0 set on a parse error, leads to the failure
		 * toast.
		 */
		int success=0;
    
		JSONArray android_ = null, android_inv = null;
		String message="";
		 
		 Handler mHandler;
		 String url_reservaciones="https://shop.example/calipso/sinc_reservaciones.php?id="+vendorid;
		 
		 private PieChart mChart;
		    /**
		     * Slice values for addData, paired by index with the xData labels: slice i gets
		     * yData[i] and label xData[i].
		     */
		    private float[] yData = {5, 10, 15};
		    private String[] xData = {"Hoy", "Mes", "Obj"};

		    String hora,time;
		
	
		 
	@SuppressLint("NewApi") @Override
	    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		// Called for its side effect. A screen below the large size class sets the static isPhone
		// to 1, and that choice decides the layout branch below.
		isTabletDevice(this);
        String phoneBrand = android.os.Build.MANUFACTURER;
        String phoneModel = android.os.Build.MODEL;
        GlobalClass globalVariable = (GlobalClass)getApplicationContext();
        
        
		// fechahora and yy both hold the date and time to the second, and fecha holds the day
		// only, all in the device's default time zone; getAllOrder sends fechahora and fecha.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		fechahora = df.format(Calendar.getInstance().getTime());
		DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
		fecha = df2.format(Calendar.getInstance().getTime());
		 DateFormat ff = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			yy= ff.format(Calendar.getInstance().getTime());
		 
		 Calendar c = Calendar.getInstance();
	        
	        
	        // A resume re-runs this method, so the previous pass's helpers are closed first.
	        if (Configdbcon2 != null) Configdbcon2.close();
	        if (Cdbcon != null) Cdbcon.close();
	        if (confdbcon != null) confdbcon.close();
	        if (idbcon != null) idbcon.close();
	        Configdbcon2 = new SQLController(this);
    		Configdbcon2.open();
    		
	        Cdbcon = new CLI_DB_A(this);
	        Cdbcon.open();
	        
	        confdbcon = new CONF_DB_A(this);
	        confdbcon.open();
	        idbcon = new INV_DB_A(this);
	        idbcon.open();	
			
			 // Columns 7, 6 and 14 are read by index from wherever Tfetch leaves the cursor, so
			 // reordering that table's columns changes which values land here.
			 Cursor c1 = confdbcon.Tfetch();
			  idVendedor=c1.getString(7);
			  nomVendedor=c1.getString(6);
			  tipoNegocio=c1.getString(14);
	       
			int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
	        int dayOfMonth=c.get(Calendar.DAY_OF_MONTH);
	        
	        ConnectivityManager connec = (ConnectivityManager)getSystemService(this.CONNECTIVITY_SERVICE);
	        NetworkInfo mWifi = connec.getActiveNetworkInfo();
	        // The seller id used in the server URLs comes from the application object, not from
	        // the configuration row read above.
	        vendorid=globalVariable.getVendorId();
	        
	        // Shared with JSONParseInventario, which sets its message and moves it through 50, 75
	        // and 100.
	        progress = new ProgressDialog(this);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setIndeterminate(false);
            
            Calendar c0 = Calendar.getInstance(); 
    		 int s =  c0.get(Calendar.SECOND);
    		 int m =  c0.get(Calendar.MINUTE);
    		 // HOUR is the 12-hour field and the parts are not zero-padded, so 3:05:09 in the
    		 // afternoon becomes "3:5:9"; this string is stored by the reservation updates.
    		 int h= c0.get(Calendar.HOUR);
    		 time = h + ":" + m+":"+s;      
        
    		 // This branch is the one that sets a content view and looks up the views the
    		 // listeners below depend on.
    		 if(isPhone!=1){                            
                 setContentView(R.layout.admintabletcheckin);
                 onServiceList=(ListView)findViewById(R.id.listOnService);
                 
                 
                 waitingNow=(TextView)findViewById(R.id.t3);
                 onServiceNow=(TextView)findViewById(R.id.t4);
                 editPhone=(EditText)findViewById(R.id.editPhone);
                 
                 
                 editName=(EditText)findViewById(R.id.editName);
                 
                 btnClose=(Button)findViewById(R.id.buttonClose);
                 btnActualiza=(Button)findViewById(R.id.btnActualiza);
                 btnInvoice=(Button)findViewById(R.id.buttonInvoice);
    			 
                 
                 // Returning true marks every editor action as handled, so the keyboard's action
                 // key does not run its default behaviour, such as moving focus.
                 editPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                     public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                         return true;
                     }
                 });
                 
                 
                 
     
                 // A walk-in sale: pick the employee, then the invoice screen opens.
                 btnInvoice.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                    	iniciaProcesoFac();
                    }
                });

                 // Closing resets the started flag to "0", drops the inventory tables, then clears
                 // the cache and ends the process.
                 btnClose.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                     	
                    confdbcon.updateIniciada("0");
                      idbcon.deleteTables();
                      clearPreferences();
                    	finish();
                    }
                });	 
                 
                
        }
	}
	
	/**
	 * Binds the inventory helper's nfetch cursor to the on-service list, matching eight columns to
	 * eight row views by position; nombreArticulo fills both the description and the detail view.
	 * The cursor stays open while the adapter reads from it, and a tap on a row does nothing.
	 */
	private void onService(){
 
         // 3. attach Cursor to the adapter
         Cursor cursor2 = idbcon.nfetch();
         
         // 2. define the columns u want to bind
         String[] columns1 = new String[] {"_id", "id_articulo", "nombreArticulo","codigo_pro","itbis","existencia","precio1","nombreArticulo"};
         
         // 4. the xml defined views which the data will be bound to
         
         int[] boundto1 = new int[] { R.id.cId, R.id.cId0, R.id.descripcion, R.id.productid,R.id.tax,
        		 R.id.existencia, R.id.precio,R.id.cDetalle };
          
          // 5. create the adapter using the cursor pointing to the desired data 
         SimpleCursorAdapter mAdapter = new SimpleCursorAdapter(this,R.layout.res_productlist,cursor2,columns1,boundto1);
         
         onServiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
         // 6. Optional: Allows filtering of the ListView data as we type
         onServiceList.setTextFilterEnabled(true);
         onServiceList.setAdapter(mAdapter);
         mAdapter.notifyDataSetChanged();
         onServiceList.setOnItemClickListener(new OnItemClickListener() {
     		
     		@Override
     		public void onItemClick(AdapterView<?> parent, View view, int position,
     				long id) {
     		}
     	});
	        
	}
	
	
	 
		 @Override
			protected void onResume() {
			super.onResume();
		 // Every resume reruns the whole setup, including the first resume right after onCreate,
		 // so each step in onCreate runs at least twice per launch and must tolerate repeat runs:
		 // the databases are closed and reopened, and the layout and listeners are set again.
		 onCreate(null);
			}
			
			/**
			 * RVisibleNow is set true here and false in onStop, so the flag in the default
			 * preferences marks whether this screen is visible; commit writes it synchronously.
			 */
			@Override
		protected void onStart() {
			
				super.onStart();
				 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putBoolean("RVisibleNow", true);
					editor.commit();
			    }	
			
			@Override
			protected void onStop() {
				
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			        SharedPreferences.Editor editor = prefs.edit();
			        editor.putBoolean("RVisibleNow", false);
					editor.commit();
					// The flag is cleared before super.onStop runs.
					super.onStop();
				}
			
			  /**
			   * Two of the four helpers are closed here; onCreate closes all four before reopening
			   * them.
			   */
			  @Override
				protected void onDestroy() {	
				  	idbcon.close();	 
				  	Configdbcon2.close();
					super.onDestroy();
				}	
		 
		  
		  /**
		   * Parses column 8 of each row returned by consulta_OPMfp("4101") as a double and adds it
		   * to totalOrd. Rows "10.5" and "4.25" show "14.75", formatted in the default locale; an
		   * empty cursor skips the loop and shows zero.
		   */
		  private void totales(){	        
		        totalOrd=0;   
		    	   Cursor p5=INV_DB_A.consulta_OPMfp("4101");
		    	      	    
		  	  		  if(p5.moveToFirst()){    			  	       
		               do {
		            	   totalOrd=totalOrd+Double.valueOf(p5.getString(8)); 
		              } while (p5.moveToNext());
		               
		     		        } 	
		  		    totalOrder.setText(String.format("%.2f", totalOrd));
		   }
		   
		  
		  /**
		   * Same sum as totales, but for "4201" and shown in totalConduce; both methods reset the
		   * shared totalOrd field first, so neither keeps the other's total.
		   */
		  private void totalesc(){	        
		        totalOrd=0;   
		    	   Cursor p5=INV_DB_A.consulta_OPMfp("4201");
		    	      	    
		  	  		  if(p5.moveToFirst()){    			  	       
		               do {		          	   
		            	   totalOrd=totalOrd+Double.valueOf(p5.getString(8)); 
		             } while (p5.moveToNext());
		               
		     		        } 	
		  		    totalConduce.setText(String.format("%.2f", totalOrd));		         
		   }
		   
		    /**
		     * Filters by two status strings plus "4201" through consulta_OPM and writes into
		     * totalOrder, replacing whatever totales last showed there.
		     */
		    private void totalesConduce(){	        
		        totalOrd=0;
		    	   Cursor p5=INV_DB_A.consulta_OPM("Sincronizada","No Sincronizada","4201");		    	   
		  	  		  if(p5.moveToFirst()){    			  	       
		               do {
		            	   totalOrd=totalOrd+Double.valueOf(p5.getString(8)); 
		              } while (p5.moveToNext());
		               
		     		        } 	
		  		    totalOrder.setText(String.format("%.2f", totalOrd));
		   }
		    
		    /**
		     * Counts the rows from cfetch("A"). Because totalCli is reset first and moveToFirst
		     * fails on an empty cursor, no clients gives 0. totalVisitados reads this count, so
		     * this method has to run before it.
		     */
		    private void totalClientes(){
		        totalCli=0;
		    		Cursor tCli=Cdbcon.cfetch("A");
            	  if(tCli.moveToFirst()){
            	     totalCli = tCli.getCount();
            	  	}
            	  
            	  ClieObj.setText(String.valueOf(totalCli));
            }
            
            /**
             * Shows the order count and, when totalCli is positive, the visited share as a whole
             * percent using integer division: 7 of 20 gives 700/20 = 35, and 2 of 3 gives 66.
             * totalVis is not reset, so an empty cursor keeps the previous count.
             */
            private void totalVisitados(){            	
            	Cursor tVis=INV_DB_A.consultaOrdenes();
            	
          	  if(tVis.moveToFirst()){
          	     totalVis = tVis.getCount();
          	  	}    
                
          	ClieVis.setText(String.valueOf(totalVis));
          	if(totalCli>0)
          	ClieVid.setText(String.valueOf((totalVis*100)/totalCli));
          	
            }
		    
/**
 * Asks for confirmation before ending the route: btnRegresa just closes the dialog, while
 * btnRegresa0 closes it, writes a progress text into txt3 and runs limpia.
 */
private void validaSalida(){
			
			
	    	final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.termina_ruta);
			            dialog.setTitle("Terminar Ruta");
			            nosincronizado=(TextView)dialog.findViewById(R.id.txt3);
			            Button dialogButton = (Button) dialog.findViewById(R.id.btnRegresa);
			            Button dialogButton0 = (Button) dialog.findViewById(R.id.btnRegresa0);

			dialogButton.setOnClickListener(new OnClickListener() {
			    @Override
			    public void onClick(View v) {
			        dialog.dismiss();
			    }
			});
			
			dialogButton0.setOnClickListener(new OnClickListener() {
			    @Override
			    public void onClick(View v) {
			    	
			        dialog.dismiss();   
			        nosincronizado.setText("Terminando Ruta......");
			    	 limpia();
			    }
			});			
			
	dialog.show();
				
				
			}		

		    
/**
 * Deletes the order detail, order master and GPS rows, then sets the started flag and the status,
 * entry and route-client fields to empty strings. The close button writes "0" to the same flag and
 * the inventory sync writes "1". clearPreferences kills the process, so it has to remain the last
 * step.
 */
private void limpia(){
	
	idbcon.deleteORD_OP_D();
	idbcon.deleteORD_TP_D1();
	idbcon.deleteORD_OP_M();
	idbcon.deleteORD_TP_M1();
	idbcon.deleteGPS();
	confdbcon.updateIniciada("");
	idbcon.updateStatus("");
	idbcon.updateEntry("");
	idbcon.updateClientesRutasTerminar("");
	// Sinc1 and Sta22 are touched on the phone layout alone.
	if(isPhone==1) {
		 Sinc1.setText("");
		Sta22.setText("");
	}
	clearPreferences();
}		
	
	/**
	 * Builds a one-element list holding the seller's GPS post, stores it in orderList and returns
	 * it; posiciongps then serialises that field. Latitude and longitude are taken as the text
	 * shown in the latitud and longitud TextViews, and status is the constant "iniciada".
	 */
	public ArrayList<HashMap<String, String>> getAllOrder() {
		
		

		orderList = new ArrayList<HashMap<String, String>>();
		HashMap<String, String> map = new HashMap<String, String>();

				
		map.put("vendedorid", idVendedor);
		map.put("latitud", String.valueOf(latitud.getText()));
		map.put("longitud", String.valueOf(longitud.getText()));
		map.put("datetime", fechahora);
		map.put("nombre", nomVendedor);
		map.put("status", "iniciada");
		map.put("location", nomVendedor);
		map.put("fecha", fecha);
					
		orderList.add(map);
		
		return orderList;
	}
	

	/**
	 * Fetches the seller's inventory on a background thread, then parses it and calls insertInv on
	 * the UI thread in onPostExecute, moving the shared progress dialog to 100 and closing it.
	 */
	private class JSONParseInventario extends AsyncTask<String, String, JSONObject> {
		 
        @Override
        protected void onPreExecute() {
            super.onPreExecute();


            progress.setMessage("Updating products list....");
            progress.setProgress(50);
            progress.show();
        }

        @Override
        protected JSONObject doInBackground(String... args) {

            JSONParser jParser = new JSONParser();

            // getting JSON string from URL
            return jParser.getJSONFromUrl("https://shop.example/calipso/sinc_inv.php?id="+vendorid);

        }

        @Override
        protected void onPostExecute(JSONObject json) {

        	progress.setProgress(75);
			try {
				// Each element of the inicial array is one product. Numeric fields arrive as
				// strings and are converted below, with the price and tax strings trimmed before
				// parsing.
				android_inv = json.getJSONArray(TAG_OS);
				
				for (int i = 0; i < android_inv.length(); i++) {
					
					JSONObject c = android_inv.getJSONObject(i);
					// Storing  JSON item in a Variable

					String clpid=c.getString("pid");
					String ccid=c.getString("cid");
					String cvendorid=c.getString("vendorid");
					String ctitle=c.getString("title");
					String cstock=c.getString("stock");
					String cprice1=c.getString("price1");
					String cprice2=c.getString("price2");
					String cprice3=c.getString("price3");
					String cprice4=c.getString("price4");
					String cprice5=c.getString("price5");
					String cprice6=c.getString("price6");
					String cprice7=c.getString("price7");
					String cprice8=c.getString("price8");
					String ctax1=c.getString("tax_rate");
					String cproductid=c.getString("product_id");
					String cproducttype=c.getString("product_type");
					String cminorder=c.getString("min_order");
					String cmaxorder=c.getString("max_order");
					String casepack=c.getString("case_pack");
					String cgiftquantity=c.getString("gift_quantity");
					String cgiftcat=c.getString("gift_quantity");
					
					int ppid=Integer.valueOf(clpid);
					int ccsid=Integer.valueOf(ccid);
					int ccvid=Integer.valueOf(cvendorid);
					int cstck=Integer.valueOf(cstock);
					double pprice1=Double.valueOf(cprice1.trim());
					double pprice2=Double.valueOf(cprice2.trim());
					double pprice3=Double.valueOf(cprice3.trim());
					double pprice4=Double.valueOf(cprice4.trim());
					double pprice5=Double.valueOf(cprice5.trim());
					double pprice6=Double.valueOf(cprice6.trim());
					double pprice7=Double.valueOf(cprice7.trim());
					double pprice8=Double.valueOf(cprice8.trim());
					// Every product is stored with a base price of 0.0.
					double baseprice=Double.valueOf("0.00".trim());
					double tax1=Double.valueOf(ctax1.trim());
					int cminord=Integer.valueOf(cminorder);
					int cmaxord=Integer.valueOf(cmaxorder);
					int cptpack=Integer.valueOf(casepack);
					int cpgift=Integer.valueOf(cgiftquantity);
					int cgiftc=Integer.valueOf(cgiftcat);
					
					// Both values are stored as the string "0" for every inserted product.
					String mfecha="0";
					String eckeck="0";
					
					// A product with an empty title is not stored, but its numbers have already
					// been converted above, so a malformed number on that item still throws.
					if(!ctitle.equals("")){	
						idbcon.insertInv(ppid,ccsid,ccvid,ctitle,cstck,pprice1,pprice2,
							pprice3,tax1,cproductid ,cproducttype, cminord, cmaxord,cptpack, cpgift,cgiftc,pprice4,
							pprice5,pprice6,pprice7,pprice8,pprice8,baseprice,mfecha,eckeck);
					}	
				}
				
			} catch (JSONException e) {
				// A JSONException stops the loop at the failing item: rows inserted before it stay
				// in the table, and the started flag below is still set.
				e.printStackTrace();
			}
            // Runs whether or not the parse finished, setting the started flag to "1".
            confdbcon.updateIniciada("1");
			progress.setProgress(100);
			progress.dismiss();
			
         }
		
    }
	
	
	 /**
	  * Returns true when the screen size class is large or xlarge and the density matches one of
	  * the listed buckets; for example, a large screen at HIGH density returns true. A smaller
	  * screen sets isPhone to 1 and returns false, and a large screen with an unlisted density
	  * returns false without touching isPhone.
	  */
	 private static boolean isTabletDevice(Context activityContext) {
	        // large and xlarge screens are candidates for the tablet layout
	        boolean xlarge = ((activityContext.getResources().getConfiguration().screenLayout
	                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE);

	        DisplayMetrics metrics = new DisplayMetrics();
	        // The cast requires that the context passed in is an Activity; any other context
	        // throws ClassCastException.
	        Activity activity = (Activity) activityContext;
	        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

	        if (xlarge) {
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT) {
	                return true;
	            }
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
	                return true;
	            }
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_TV) {
	                return true;
	            }
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH) {
	                return true;
	            }
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
	                return true;
	            }
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_400) {
	                return true;
	            }
	            if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH) {
	                return true;
	            }
	            return metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH;
	        }
	        isPhone = 1;
	        return false;
	    }

     /**
      * Empty override, so the back key never leaves this screen and the close button is the way
      * out on the tablet layout.
      */
     @Override
     public void onBackPressed() {
     }
     
     
     /**
      * Fills mChart with one slice per yData value, labelled with the xData entry at the same
      * index. Colours come in order from three templates plus holo blue, so extra slices still get
      * colours. mChart must be assigned before this call.
      */
     private void addData() {

     	// [X,Y]=> [VALUE,INDEX]
     	// collect value for each slice

     	ArrayList<Entry> yVals1 = new ArrayList<Entry>();

     	for (int i = 0; i < yData.length; i++) {
     		yVals1.add(new Entry(yData[i], i));
     	}

     	ArrayList<String> xVals = new ArrayList<String>();

     	for (int i = 0; i < xData.length; i++) {
     		xVals.add(xData[i]);
     	}

     	PieDataSet dataSet = new PieDataSet(yVals1, ".");

     	dataSet.setSliceSpace(1);
     	dataSet.setSelectionShift(3);
     	// add a lot of colors
     	ArrayList<Integer> colors = new ArrayList<Integer>();

     	for (int c : ColorTemplate.VORDIPLOM_COLORS)
     		colors.add(c);

     	for (int c : ColorTemplate.JOYFUL_COLORS)
     		colors.add(c);

     	for (int c : ColorTemplate.COLORFUL_COLORS)
     		colors.add(c);

     	colors.add(ColorTemplate.getHoloBlue());

     	dataSet.setColors(colors);

     	PieData data = new PieData(xVals, dataSet);
     	data.setValueFormatter(new PercentFormatter());
     	data.setValueTextSize(8f);
     	data.setValueTextColor(Color.GRAY);
     	mChart.setData(data);

     	// undo all highlights
     	mChart.highlightValues(null);

     	mChart.invalidate();
     }
		    
		    /**
		     * A tap on a row stores the row's name and id views in text0 and text1 and copies the
		     * name into txt4. Next writes status "1", the time string, the name and the id to the
		     * reservation whose id is in reservacionesId, then reloads the list through onService.
		     * The other two buttons only close the dialog.
		     */
		    private void iniciaProceso(){

		    	final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.res_next);
		            dialog.setTitle("What would you like to do?");
		            
		            Button dialogButton = (Button) dialog.findViewById(R.id.btnRegresa0);
		            Button nextButton = (Button) dialog.findViewById(R.id.btnSeguir);	          
		            Button deletetButton = (Button) dialog.findViewById(R.id.btnDelete);
		            ListView listVend = (ListView)dialog.findViewById(R.id.listVend);
		            final TextView tt = (TextView)dialog.findViewById(R.id.txt4);
			          
		            
		            Cursor cursor1 = confdbcon.fetchVendedores();
			         
			         String[] columns1 = new String[] {"_id","vendedorid","nombre","status"};
			         
			         // SimpleCursorAdapter binds as many columns as there are target views, so
			         // _id, vendedorid and nombre are shown and status is not.
			         int[] boundto1 = new int[] { R.id.cId, R.id.cId0, R.id.vNombre };
			          
			         SimpleCursorAdapter mAdapter1 = new SimpleCursorAdapter(this,R.layout.listvendedores,cursor1,columns1,boundto1);
			         
			         listVend.setChoiceMode(ListView.CHOICE_MODE_NONE);
			          // 6. Optional: Allows filtering of the ListView data as we type
			         listVend.setTextFilterEnabled(true);
			        
			         listVend.setAdapter(mAdapter1);
			         mAdapter1.notifyDataSetChanged();
			         listVend.setOnItemClickListener(new OnItemClickListener() {
			      		
			      		@Override
			      		public void onItemClick(AdapterView<?> parent, View view, int position,
			      				long id) {
			      		
			      					 
			      			 text0 = (TextView)view.findViewById(R.id.vNombre);
			      			 text1 = (TextView)view.findViewById(R.id.cId0);
			      			
			      			  tt.setText(text0.getText().toString());
							
			      			
			      		}
			      	});
		                
		                
			     
			        dialogButton.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	
			                dialog.dismiss(); 
			                
			           
			            }
			        });
			        
			        deletetButton.setOnClickListener(new OnClickListener() {
			        	
			            @Override
			            public void onClick(View v) {
			            	dialog.dismiss(); 
			            }
			        });
			        
			        
			        
			        
			        nextButton.setOnClickListener(new OnClickListener() {
			        	
			            @Override
			            public void onClick(View v) {
			            	// txt4 stays empty until a row is tapped, so this check ensures text0
			            	// and text1 have been set before they are read below.
			            	if(tt.getText().toString().equals("")) {
			            		Toast toast = Toast.makeText(getApplicationContext(),
			            			    "Please select an employee",
			            			   
			            			    Toast.LENGTH_LONG);
			            		toast.show();			
			            	}else{
			            	
			            		dialog.dismiss(); 
			            		idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
			            		onService();
			            	}
			                
			                 
			                
			            }
			        });

			        dialog.show();
		    }
		    
		    //factura
		    
		    private void iniciaProcesoFac(){

		    	// Walk-in variant of iniciaProceso that hides the three buttons, so a tap on a row
		    	// is what moves forward. The tap closes the dialog and starts recibosImpresion
		    	// with tranID taken from the row's _id view, the employee name, and walkerCustomer
		    	// set to "1".
		    	final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.res_next);
		            dialog.setTitle("Select Employee?");
		            
		            Button dialogButton = (Button) dialog.findViewById(R.id.btnRegresa0);
		            Button nextButton = (Button) dialog.findViewById(R.id.btnSeguir);	          
		            Button deletetButton = (Button) dialog.findViewById(R.id.btnDelete);
		            ListView listVend = (ListView)dialog.findViewById(R.id.listVend);
		            final TextView tt = (TextView)dialog.findViewById(R.id.txt4);
		            dialog.findViewById(R.id.btnRegresa0).setVisibility(View.INVISIBLE);
		            dialog.findViewById(R.id.btnSeguir).setVisibility(View.INVISIBLE);
		            dialog.findViewById(R.id.btnDelete).setVisibility(View.INVISIBLE);
			          
		            
		            Cursor cursor1 = confdbcon.fetchVendedores();
			         
			         String[] columns1 = new String[] {"_id","vendedorid","nombre","status"};
			         
			         int[] boundto1 = new int[] { R.id.cId, R.id.cId0, R.id.vNombre };
			          
			         SimpleCursorAdapter mAdapter1 = new SimpleCursorAdapter(this,R.layout.listvendedores,cursor1,columns1,boundto1);
			         
			         listVend.setChoiceMode(ListView.CHOICE_MODE_NONE);
			          // 6. Optional: Allows filtering of the ListView data as we type
			         listVend.setTextFilterEnabled(true);
			        
			         listVend.setAdapter(mAdapter1);
			         mAdapter1.notifyDataSetChanged();
			         listVend.setOnItemClickListener(new OnItemClickListener() {
			      		
			      		@Override
			      		public void onItemClick(AdapterView<?> parent, View view, int position,
			      				long id) {
			      		
			      			 text0 = (TextView)view.findViewById(R.id.vNombre);
			      			 text1 = (TextView)view.findViewById(R.id.cId0);			      			
			      			  tt.setText(text0.getText().toString());
			      			  
			      			  // reservacionesId is reassigned to a view inside the tapped row, so
			      			  // the button listeners below read the id of the last tapped row.
			      			  reservacionesId = (TextView)view.findViewById(R.id.cId);
					              
					                final String nvendedor=text0.getText().toString();
					                dialog.dismiss();
					                
					                              	 
					                Intent i = new Intent(getApplicationContext(),recibosImpresion.class);
					                
					                i.putExtra("tranID", reservacionesId.getText().toString());
					                i.putExtra("vendedor", nvendedor);
					                i.putExtra("walkerCustomer", "1");
					                startActivity(i);
			      			
			      		}
			      	});
		                
		                
			     
			        dialogButton.setOnClickListener(new OnClickListener() {
			            @Override
			            public void onClick(View v) {
			            	
			                dialog.dismiss(); 			           
			            }
			        });
			        
			        deletetButton.setOnClickListener(new OnClickListener() {
			        	
			            @Override
			            public void onClick(View v) {
			            	dialog.dismiss(); 
			            	// Status "2" here, against "1" from Next, records which of the two
			            	// actions ended the reservation.
			            	idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "2", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
			            	onService();
			            }
			        });
			        
			        
			        
			        
			        nextButton.setOnClickListener(new OnClickListener() {
			        	
			            @Override
			            public void onClick(View v) {
			            	if(tt.getText().toString().equals("")) {
			            		Toast toast = Toast.makeText(getApplicationContext(),
			            			    "Please select an employee",
			            			   
			            			    Toast.LENGTH_LONG);
			            		toast.show();			
			            	}else{
			            	
			            		dialog.dismiss(); 
			            		idbcon.updateReservaciones(Integer.valueOf(reservacionesId.getText().toString()), "1", String.valueOf(time), text0.getText().toString(), text1.getText().toString());
			            		onService();
			            		}
			            }
			        });

			        dialog.show();
		       
		    }

		   
		    
		    /**
		     * Clears the private "clear_cache" preference file and deletes the cache directory,
		     * printing any exception, then kills the app's own process whether or not the clearing
		     * worked. No code placed after a call to this method can be relied on to run.
		     */
		    private void clearPreferences(){
				    
					try { 
				
						// clearing app data
						SharedPreferences preferences = this.getSharedPreferences("clear_cache", Context.MODE_PRIVATE);
						// commit writes synchronously, so the cleared file is on disk before the
						// process is killed below.
						preferences.edit().clear().commit();
				
				
						trimCache(this);
				
					} catch (Exception e) { 
						e.printStackTrace(); 
						} 
					android.os.Process.killProcess(android.os.Process.myPid());
				
				
					}
			

			/**
			 * Passes the cache directory to deleteDir, which removes the directory itself as well;
			 * any exception is printed and dropped.
			 */
			public static void trimCache(Context context) {
			    try {
			        File dir = context.getCacheDir();
			        if (dir != null && dir.isDirectory()) {
			            deleteDir(dir);
			        }
			    } catch (Exception e) {
			       e.printStackTrace();
			    }
			}

			/**
			 * Deletes depth-first because File.delete removes only empty directories. The first
			 * child that fails to delete stops the walk and returns false, leaving its later
			 * siblings in place. A plain file skips the loop and is deleted directly.
			 */
			public static boolean deleteDir(File dir) {
			    if (dir != null && dir.isDirectory()) {
			        String[] children = dir.list();
			        for (int i = 0; i < children.length; i++) {
			            boolean success = deleteDir(new File(dir, children[i]));
			            if (!success) {
			                return false;
			            }
			        }
			    }
			    return dir.delete();
			}

			
			/**
			 * Posts the seller's position to the GPS endpoint. The dialog is created on the UI
			 * thread, the request and JSON reading run in the background, and onPostExecute closes
			 * the dialog and shows a toast containing the posted list unless success was 1.
			 */
			class posiciongps extends  AsyncTask<String, String, String> {	  
				   
				
		         @Override
		         protected void onPreExecute() {
		             super.onPreExecute();
		           
		             
		             pDialog = new ProgressDialog(checkIn.this);
		             pDialog.setMessage("Sincronizando GPS");
		             pDialog.setIndeterminate(false);
		             pDialog.setCancelable(true);
		             pDialog.show();
		             
		         }
		         @Override
		         protected String doInBackground(String... args) {
		        	
		        	getAllOrder();
		        	
		            List<NameValuePair> params = new ArrayList<NameValuePair>();		   
		        	 // The list goes out as a single form field named array, holding HashMap
		        	 // toString text such as [{key=value, ...}] rather than JSON.
		        	 params.add(new BasicNameValuePair("array",orderList.toString()));
		        	
				URL_GPS = URL_GPS+vendorid;
				
				JSONObject json1 = CustomHttpClient.makeHttpRequest(URL_GPS, "POST", params);
				 
				 // Check your log cat for JSON reponse
		            Log.d("Create Response", json1.toString());
		 
		            // Checking for SUCCESS TAG
		           
					try {
						// A reply missing either key throws JSONException and is counted as a
						// failure with success set to 0, even when success itself was already
						// read.
						success = json1.getInt(TAG_SUCCESS);
						message = json1.getString(TAG_MESSAGE);
					} catch (JSONException e) {
						e.printStackTrace();
						success=0;
					}

					// Returned as text and parsed back to an int in onPostExecute.
					return success+"";
		         }
		         @Override
		         protected void onPostExecute(String file_url) {

		        	 pDialog.dismiss();
		        	 
    		         if(Integer.parseInt(file_url)!=1){
			        	 pDialog.dismiss();
			        	 Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor "+orderList, Toast.LENGTH_SHORT).show();			           
    		         }
		         }

	        }
}
