/*
 * Lets a vendor build an order from a list of offered items, then submit or abandon it, recording
 * a GPS position with each outcome. onCreate opens three database connections and reads vendor
 * data. It then builds the order number and running total, and binds the offers cursor to a
 * filterable list whose taps open OFE_OP_P for the chosen item. The order's lines sit in temporary
 * tables read through INV_DB_A.rfetch; submitting or abandoning sets the header status, copies the
 * header to the sent table, clears the temporary tables and advances the stored consecutive. The
 * position is then posted by posiciongps when a network was found at start, or saved locally by
 * dataGPS otherwise. onResume reruns onCreate, so all of this is rebuilt each time the screen
 * comes back.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose fields are shared by onCreate, the click handlers and posiciongps; st, totalOrd,
 * latitude and longitude must be set before getAllOrder or dataGPS read them.
 */
public class OFE_OP_M extends Activity {
	private INV_DB_A idbcon = null;
	/**
	 * fechahora holds "yyyy-MM-dd HH:mm:ss" and fecha "yyyy-MM-dd", both taken in onCreate and
	 * sent with each GPS record.
	 */
	String fecha, fechahora;
	/**
	 * num_op_t is the next consecutive as text, num_op_c the full number built by gNumero,
	 * num_vd_m the vendor id copied from idVendedor.
	 */
	private String num_op_t, num_op_c, num_vd_m;
	String idVendedor, nomVendedor, nn1Cliente;
	EditText nombreFilter , codFilter;
	TextView nVendedor, numeroOpc, tipoOrden, totalOrder;
	Button btnRegresa, btnProcesa, btnResumen;
	ListView choiceList,choiceList0;
	/**
	 * mSelect picks the filter query, "0" by name and "1" by code; st is the status sent with the
	 * GPS record; internet becomes "S" only when a network is found and is not cleared here.
	 */
	String mSelect,st = "",cond="Normal" ,internet;
    private CONF_DB_A confdbcon;
	String nn1Codigo,validaS;
	/**
	 * totalOrd is filled by totales; it gates the process button and is sent as the order value.
	 */
	double totalImpuestos, totalOrd,totalDec;
	private ProgressDialog pDialog;
	private String URL_GPS = "https://www.orders.example//sync/gps.php";
	/**
	 * Written by posiciongps on its background thread and read back in onPostExecute.
	 */
	int success = 0;
	String  message = "",nOrden;
	/**
	 * Stay 0.0 until the tracker reports a location; on a rerun of onCreate they keep their last
	 * values when none is available.
	 */
	double latitude, longitude;
	boolean isConnected,isWiFi;
	NetworkInfo activeNetwork = null;
	GPSTracker gps;
	private CONF_DB_A cdbcon;
	/**
	 * Rebuilt by getAllOrder on each send, holding a single map.
	 */
	ArrayList<HashMap<String, String>> orderList;
	/**
	 * Left empty so the hardware back key does nothing; leaving goes through btnRegresa, which
	 * asks for an abandon reason when the order has lines.
	 */
	@Override
	public void onBackPressed() {
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.ofe_op_m);
choiceList = (ListView) findViewById(R.id.listView1);
	
		// Obtiene informacion de clientes
		nn1Cliente= "00";
		// Customer name, code and order number are fixed to "00" here; these are the values shown,
		// passed to OFE_OP_P and used by deleteOPM.
		nn1Codigo = "00";
		nOrden = "00";
		TextView nCliente = (TextView) findViewById(R.id.cNombre);
		nCliente.setText(nn1Cliente);
		TextView cCliente = (TextView) findViewById(R.id.cCodigo);
		cCliente.setText(nn1Codigo);

		totalOrder = (TextView) findViewById(R.id.vTotal);
		btnResumen = (Button) findViewById(R.id.btnResume);
		btnRegresa = (Button) findViewById(R.id.btnRegresa);
		btnProcesa = (Button) findViewById(R.id.btnProcesa);
		nombreFilter = (EditText) findViewById(R.id.sNombre);
		gps = new GPSTracker(this);
		codFilter = (EditText) findViewById(R.id.sCodigo);
		// The network state is sampled once here; later checks reuse this NetworkInfo instead of
		// asking again.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    activeNetwork = cm.getActiveNetworkInfo();
		
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  //  SimpleDateFormat gps
	    Calendar cal = Calendar.getInstance();  //  Calendar gps
	    fechahora=sdf.format(cal.getTime());  //  fecha gps
	    SimpleDateFormat sdfa = new SimpleDateFormat("yyyy-MM-dd");  //  SimpleDateFormat gps
	    Calendar calb = Calendar.getInstance();  //  Calendar gps
	    fecha=sdfa.format(calb.getTime()); 
	    
	    // onResume calls onCreate again, so connections from the previous run are closed before
	    // new ones are opened.
	    if (confdbcon != null) confdbcon.close();
	    if (idbcon != null) idbcon.close();
	    if (cdbcon != null) cdbcon.close();
	    // confdbcon and cdbcon are separate connections of the same class; vendor data comes from
	    // the first, the consecutive from the second.
	    confdbcon = new CONF_DB_A(this);  // info de la compania y usuario
	       confdbcon.open();
	    
		idbcon = new INV_DB_A(this);
		cdbcon = new CONF_DB_A(this);
		idbcon.open();
		cdbcon.open();
		

		tipoOrden = (TextView) findViewById(R.id.cVend1);
		Intent j = getIntent();
		// TIPO decides the mode: "ORDEN" and "ANTERIOR" get a new number and can be submitted,
		// while "MODIFICA" keeps nOrden and replaces the stored order.
		tipoOrden.setText(j.getStringExtra("TIPO"));
		/** Lock orientation to PORTRAIT **/
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		final GlobalClass globalVariable = (GlobalClass) getApplicationContext();

		//Obtiene informacion de la compañia y del vendedor
        Cursor result =  confdbcon.Tfetch();
        // The cursor is read without a move call, so Tfetch must return it already on a row;
        // column 7 fills idVendedor and column 6 the name.
        idVendedor=result.getString(7);
        nomVendedor=result.getString(6);
        result.getString(0);
        result.close();
		globalVariable.getrStatus();
		globalVariable.getv_sincIniciada();
	    isConnected = activeNetwork != null &&
	    		activeNetwork.isConnectedOrConnecting();
	    if(isConnected){
	    	internet="S";
	    }
	    // num_vd_m must be set before gNumero, which puts it at the start of the order number.
	    num_vd_m = idVendedor;
		nVendedor = (TextView) findViewById(R.id.cVend);
		nVendedor.setText(nomVendedor);


		    numeroOpc = (TextView) findViewById(R.id.nOperacion);
		    // gNumero needs tipoOrden's text and num_vd_m, so it runs after both are set.
		    gNumero();
		    totales();
		    // An order with no value cannot be processed; btnRegresa stays usable.
		    if(totalOrd<=0)
		    {
		    	btnProcesa.setEnabled(false);
		    }
		    
		// When no location is available the settings alert opens and the coordinates keep their
		// previous values.
		if (gps.canGetLocation()) {
			latitude = gps.getLatitude();
			longitude = gps.getLongitude();

		} else {
			// can't get location gps settings dialog
			gps.showSettingsAlert();
		}
		
		// Columns in from map by position onto the views in to; SimpleCursorAdapter also needs the
		// "_id" column as row id.
		Cursor cursor = idbcon.ofertas();

		String[] from = new String[] { "_id","codigo_pro","nombreArticulo","precio1","itbis","case_pack","gift_quantity"};

		int[] to = new int[] {R.id.iCo,R.id.iCodigo, R.id.nArticulos, R.id.aPrecio, R.id.aItebis, R.id.pres1, R.id.Oferta };

		final SimpleCursorAdapter Ord_adapter = new SimpleCursorAdapter(
				this, R.layout.ord_op_d, cursor, from, to);
		
		choiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
		choiceList.setTextFilterEnabled(true);
		choiceList.setAdapter(Ord_adapter);
		choiceList.setClickable(true);
	
		Ord_adapter.notifyDataSetChanged();			
		
		
	        // Each watcher sets mSelect before filtering, so runQuery knows which field the text
	        // came from; the last edited field decides.
	        nombreFilter.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
					mSelect = "0";
	                Ord_adapter.getFilter().filter(cs.toString());

				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {

				}

				@Override
				public void afterTextChanged(Editable arg0) {

				}
			});
	        
	        
	        codFilter.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
					mSelect = "1";
                    Ord_adapter.getFilter().filter(cs.toString());
				
				}

				@Override
				public void beforeTextChanged(CharSequence arg0, int arg1,
						int arg2, int arg3) {

				}

				@Override
				public void afterTextChanged(Editable arg0) {

				}
			});

	        // Runs on the filter's worker thread and its cursor replaces the list's; "0" searches
	        // by name, anything else by code.
	        Ord_adapter.setFilterQueryProvider(new FilterQueryProvider() {

				public Cursor runQuery(CharSequence constraint) {
					
		       if (mSelect.equals("0")) {
					return INV_DB_A.nOfertaFetch(constraint
							.toString());
				} else {
					return INV_DB_A.cOfertaFetch(constraint
							.toString());
				}
					
				}
			});


	        
	btnResumen.setOnClickListener(new OnClickListener() {		
		@Override
		public void onClick(View v) {
			Intent myIntent = new Intent(getApplicationContext(),
					ORD_OP_RESUME.class);
		
			// The summary screen receives the order number as shown.
			myIntent.putExtra("nOrder", numeroOpc.getText().toString());

			startActivity(myIntent);
		}
	});	
	btnRegresa.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			// rfetch returns the temporary order lines; whether any exist decides between asking
			// for a reason and leaving at once.
			Cursor cursor = INV_DB_A.rfetch();
          
			// In MODIFICA mode this button does nothing.
			if (tipoOrden.getText().toString().equals("MODIFICA")){
				
			}else{
				
				if(cursor.moveToFirst()){
				
	    		validaSalida();
				
				}else{
					
					finish();
				}
	    	
			}
			cursor.close();
		}
	});
	btnProcesa.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
				
				Cursor cursor = INV_DB_A.rfetch();
			
		
				 // ORDEN and ANTERIOR take the same steps and differ only in the copy call; with
				 // no lines nothing happens.
				 if(tipoOrden.getText().toString().equals("ORDEN"))
				 {
		
				    if(cursor.moveToFirst()){
				     /*** Actualiza el status de la orden***/
				    idbcon.updateORDTPMStatus(String.valueOf(num_op_c),"No Sincronizada","N/A");
				    /*** Copia encabezado a tabla de orden mandada ***/
				    idbcon.copytoOPM();
				    /*** Elimina el detalle la orden non g grattis***/
				    idbcon.deleteORD_TP_D1();
				    /*** Elimina encabezado de la orden non g grattis ***/
				    idbcon.deleteORD_TP_M1();
				    // Storing num_op_t makes the next gNumero produce num_op_t plus one.
				    cdbcon.updateNumero(num_op_t);
				    // st must be set before the GPS step because getAllOrder and dataGPS read it.
				    st = "orden";
				    // Uses the NetworkInfo taken in onCreate; with a network the position is
				    // posted in the background, otherwise saved locally.
				    isConnected = activeNetwork != null &&
				    		activeNetwork.isConnectedOrConnecting();
					   if(isConnected){
						    new posiciongps().execute();
						   }else{
							   dataGPS();
							  
						   }
				       
				    	
				   	    
				   	    Toast.makeText(getApplicationContext(),
								"Se ha registrado la orden # " + num_op_c + " con éxito!",
								Toast.LENGTH_LONG).show();
						
						// finish runs right after posiciongps starts, so its result arrives after
						// the screen is closing and is shown with the application context.
						finish();
						 
				    
					
				}
				 }
				 if(tipoOrden.getText().toString().equals("ANTERIOR"))
				 {
		
				    if(cursor.moveToFirst()){
				    /*** Actualiza el status de la orden***/
				    idbcon.updateORDTPMStatus(String.valueOf(num_op_c),"No Sincronizada","N/A");
				    /*** Copia encabezado a tabla de orden mandada ***/
				    idbcon.copytoOPMultima();
				    /*** Elimina el detalle la orden non g grattis***/
				    idbcon.deleteORD_TP_D1();
				    /*** Elimina encabezado de la orden non g grattis ***/
				    idbcon.deleteORD_TP_M1();
				    cdbcon.updateNumero(num_op_t);
				    st = "orden";
				    isConnected = activeNetwork != null &&
				    		activeNetwork.isConnectedOrConnecting();
					   if(isConnected){
						    new posiciongps().execute();
						    
						   }else{
							   dataGPS();
							  
						   }
				       
				    	
				   	    
				   	    Toast.makeText(getApplicationContext(),
								"Se ha registrado la orden # " + num_op_c + " con éxito!",
								Toast.LENGTH_LONG).show();
						
						finish();
						 
				    
					
				}
				 }
			cursor.close();
			// MODIFICA removes the stored order for nn1Codigo and nOrden, copies the edited header
			// in its place and clears the temporary tables; it neither changes the consecutive nor
			// sends a position.
			if(tipoOrden.getText().toString().equals("MODIFICA"))
			{
				 idbcon.deleteOPM(nn1Codigo,nOrden);
				 idbcon.copytoOPM();
				 /*** Elimina el detalle la orden non g grattis***/
				 idbcon.deleteORD_TP_D1();
				 /*** Elimina encabezado de la orden non g grattis ***/
				 idbcon.deleteORD_TP_M1();			
			
				 Toast.makeText(getApplicationContext(), "Se ha actualizado la orden # "+nOrden+" con éxito!", Toast.LENGTH_LONG).show();
			finish();
			}
				
			}
	});
	
	choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View itemClicked,
		int position, long id) {

		     
	  
		     // With CHOICE_MODE_NONE isItemChecked returns false, so taps are handled by the else
		     // branch.
		     if(choiceList.isItemChecked(position)){

		    	 Intent myIntent = new Intent(getApplicationContext(),
		
		    			 OFE_OP_P.class);
		         
		           
			     TextView nArticulo = (TextView) findViewById(R.id.nArticulos);
		              	         
		         myIntent.putExtra("nArticulo", nArticulo.getText());
		         
		         
		         TextView iCo = (TextView) findViewById(R.id.iCo);
		              	         
		         myIntent.putExtra("iCodigo", iCo.getText());
		       
		         
					
					startActivity(myIntent);
		        		            
		           
		     }else{
		                                    	     		                                    	     
		         // fetch data
		         String nArticulo = ((TextView)itemClicked.findViewById(R.id.nArticulos)).getText().toString();
		         // Values come from the tapped row's own views, so they match the touched item
		         // even after filtering.
		         String iCo = ((TextView)itemClicked.findViewById(R.id.iCo)).getText().toString();
		         String nOrder = numeroOpc.getText().toString();
		         // cRefe carries the code column, while iCodigo carries the row _id.
		         String cRefe   = ((TextView)itemClicked.findViewById(R.id.iCodigo)).getText().toString();
		         Intent myIntent = new Intent(getApplicationContext(),OFE_OP_P.class);
		            myIntent.putExtra("nArticulo", nArticulo);
			        myIntent.putExtra("iCodigo", iCo);
			        myIntent.putExtra("nOrder", nOrder);
			        myIntent.putExtra("cCliente", nn1Codigo);
			        myIntent.putExtra("nCliente", nn1Cliente);
			        myIntent.putExtra("cVendedor", num_vd_m);
			        myIntent.putExtra("cRefe", cRefe);
			     	startActivity(myIntent);
		     }
		}
	    });
	
	
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rerunning onCreate rebuilds views, connections, number and total, so lines added in
		// OFE_OP_P show in the total; the first start runs onCreate twice because onResume follows
		// it.
		this.onCreate(null);

		// On API levels below 11 focus is moved back to the name filter.
		if(Build.VERSION.SDK_INT < 11){
			nombreFilter.clearFocus();
			nombreFilter.requestFocus();
		}		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(tipoOrden.getText().toString().equals("ORDEN"))
		{
		}
		// Closes the connections opened by the last onCreate run.
		cdbcon.close();
		idbcon.close();
		confdbcon.close();
	}

	/**
	 * Builds the number for ORDEN and ANTERIOR from vendor id, year, month, day and the next
	 * consecutive, joined with no padding or separator. Example: vendor "7", month index 2, day 5
	 * and stored consecutive "41" give num_op_t "42" and a number of "7", the four-digit year,
	 * "3", "5" and "42" in a row. Other modes show nOrden. A non-numeric consecutive makes
	 * Integer.valueOf throw NumberFormatException.
	 */
	private void gNumero() {
		
		if(tipoOrden.getText().toString().equals("ORDEN") || tipoOrden.getText().toString().equals("ANTERIOR")){
			
		Cursor c = cdbcon.Tfetch();
		String consecutivo = c.getString(11);
		c.close();
		Integer number = Integer.valueOf(consecutivo);
		Integer mConsecutivo = number + 1;
		num_op_t = String.valueOf(mConsecutivo);
		
		Calendar c1 = Calendar.getInstance(); // today
		int year = c1.get(Calendar.YEAR);
		int month = c1.get(Calendar.MONTH);
		int day = c1.get(Calendar.DAY_OF_MONTH);
		// Calendar months count from zero, hence the plus one.
		num_op_c = num_vd_m +  year + ( month + 1 ) + day + num_op_t;
		numeroOpc.setText(num_op_c);
		
		}else{
			numeroOpc.setText(nOrden);
		}
	
	}
	
	/**
	 * Sums column 10 of every temporary line and shows it with two decimals; with no lines it
	 * shows 0.00. Example: lines of "10.5" and "4.25" show "14.75". A non-numeric value makes
	 * Double.valueOf throw.
	 */
	private void totales() {
		
		totalOrd = 0;

		 Cursor cursor = INV_DB_A.rfetch();
	    	
	    	if (cursor.moveToFirst()) {  // si el cursor encontro algo
				   do{							
						 totalOrd = totalOrd+ Double.valueOf(cursor.getString(10));						 					 
					 }  while (cursor.moveToNext()); // cambiar al siguiente regirtro
	    	} 

		cursor.close();
		// String.format uses the default locale, so the decimal separator may be a comma.
		totalOrder.setText(String.format("%.2f", totalOrd));
		
	}
	
	/**
	 * Shows the abandon dialog; picking a reason records the order with that reason and leaves the
	 * screen, while btnRegresa0 only closes the dialog.
	 */
	private void validaSalida() {
		
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.ord_op_salir);
		dialog.setTitle("Abandonar Orden");
		RadioGroup radioGroup1 =  (RadioGroup) dialog.findViewById(R.id.radioGroup1);
		radioGroup1.clearCheck();
	
		View.OnClickListener radio_listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Performs action on click   
				RadioButton rb = (RadioButton) v; 
				dialog.dismiss();
			    CharSequence text = rb.getText();
			    // The radio button's label becomes the stored order status.
			    String nombre = String.valueOf(text);
			         
			    /*** Actualiza el status de la orden con el motivo elegido ***/
	    	    idbcon.updateORDTPMStatus(String.valueOf(num_op_c),nombre,"N/A");
                /*** Copia encabezado a tabla de orden mandada ***/
               idbcon.copytoOPM();
                /***Elimina el detalle de la orden en proceso ***/
                idbcon.deleteORD_TP_D1();
                /*** Elimina el encabezado de la orden en proceso ***/
                idbcon.deleteORD_TP_M1();
                // The number is used up even for an abandoned order.
                cdbcon.updateNumero(num_op_t);
			    // Marks the GPS record as an abandoned order.
			    st = "cancelada";
			    isConnected = activeNetwork != null &&
			    		activeNetwork.isConnectedOrConnecting();
				   if(isConnected){
					    new posiciongps().execute();
					    
					   }else{
						   dataGPS();
						  
					   }
 
		   	    Toast.makeText(getApplicationContext(),
						"Se ha abandonado la orden # " + num_op_c + " porque : " + nombre,
						Toast.LENGTH_LONG).show();
		   	    
				finish();
				

			}
		};	

		// attach listener to radiobuttons	
		RadioButton rb = (RadioButton) dialog.findViewById(R.id.radio0);
		rb.setOnClickListener(radio_listener);
		RadioButton rb1 = (RadioButton) dialog.findViewById(R.id.radio1);
		rb1.setOnClickListener(radio_listener);
		RadioButton rb2 = (RadioButton) dialog.findViewById(R.id.radio2);
		rb2.setOnClickListener(radio_listener);
		 
		Button btnclose0 = (Button) dialog.findViewById(R.id.btnRegresa0);
		btnclose0.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		 
		dialog.show();
	}
	
	private void validaSalidaDevolucion(){
		
        if ( totalOrd<= 0 )
        {
        	Toast.makeText(getApplicationContext(), "La orden debe ser mayor a 0.00", Toast.LENGTH_LONG).show();
        }else{
		idbcon.deleteORD_TP_D1();
		idbcon.deleteORD_TP_M1();
    
		finish();
        }
	}
	
	/**
	 * Posts one GPS record and reports the server's answer in a toast.
	 */
	class posiciongps extends AsyncTask<String, String, String> {



		// Before starting background thread Show Progress Dialog

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is created and configured here, tied to this activity.
			pDialog = new ProgressDialog(OFE_OP_M.this);
			pDialog.setMessage("Sincronizando GPS");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
		}

		// Execute http POST method

		@Override
		protected String doInBackground(String... params) {

	    	// Builds orderList from the current fields on the background thread.
	    	getAllOrder();

			// Building Parameters

			List<NameValuePair> params1 = new ArrayList<NameValuePair>();
			// Sent as the list's toString text, in the form [{key=value, ...}], not as JSON.
			params1.add(new BasicNameValuePair("array", orderList.toString()));

			//posting user data to script

			JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS, "POST",
					params1);

			// full json response
			Log.d("Create Response", json.toString());

			try {
				// Only success 1 counts as accepted; a missing key throws JSONException and
				// success is reset to 0.
				success = json.getInt(TAG_SUCCESS);
				message = json.getString(TAG_MESSAGE);
				
			} catch (JSONException e) {
				e.printStackTrace();
				success = 0;
			}

			return success + "";

		}
		// After completing background task
		@Override
		protected void onPostExecute(String res) {

			// res is success turned to text in doInBackground.
			int value = Integer.parseInt(res);
			if (value == 1) {
				Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
				

		} else {

			Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor ", Toast.LENGTH_SHORT).show();

				}

			
		}

	}

	private static final String TAG_SUCCESS ="success";
	private static final String TAG_MESSAGE ="message";
	
	/**
	 * Packs vendor, coordinates, timestamp, name, status, customer name, total and date into one
	 * map, stores it in orderList and returns the list.
	 */
	public ArrayList<HashMap<String, String>> getAllOrder() {
	    orderList = new ArrayList<HashMap<String, String>>();
	  
	       String v = String.valueOf(totalOrd);
	       // Adding orden to ArrayList
	       HashMap<String, String> map = new HashMap<String, String>();
	       map.put("vendedorid", num_vd_m);
	       map.put("latitud", String.valueOf(latitude));
	       map.put("longitud", String.valueOf(longitude));
	       map.put("datetime", fechahora);
	       map.put("nombre", nomVendedor);
	       map.put("status", st);
	       // "location" carries the customer name.
	       map.put("location", nn1Cliente);
	       map.put("value", v);
	       map.put("fecha", fecha);
	       orderList.add(map);
	       
	           return orderList;
}
	
	/**
	 * Offline path that saves the same data to the local GPS table.
	 */
	private void dataGPS(){
		
        String v = String.valueOf(totalOrd);
        String l = String.valueOf(latitude);
        String g = String.valueOf(longitude);
		// idVendedor must be numeric, or Integer.valueOf throws NumberFormatException.
		int id = Integer.valueOf(idVendedor);

		//insert data
		idbcon.insertGPS(id,l,g,fechahora,nomVendedor,"0",st,v,nn1Cliente);
	  }
	
}
