/*
 * Runs the order-entry screen for one client. It lists products that can be searched by name or
 * code, and opens a product screen so a line can be added. It keeps a running total of the lines
 * in the temporary order tables, and on confirm or abandon copies those tables into the stored
 * orders and clears them. The "TIPO" extra (ORDEN, ANTERIOR or MODIFICA) decides whether a new
 * number is built from the seller's consecutive and the current date, and which save steps run.
 * Because onResume calls onCreate again, every setup step runs on each return from another screen,
 * so the total and the list are refreshed. Each save or abandon also writes a local GPS record
 * through dataGPS, using the status placed in st.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ORD_OP_MM extends Activity {
	
	/**
	 * cond is handed to every product query (nfetch0, nfetch, cfetch) as the condition; mSelect
	 * records which filter box was typed in last, "0" for name and "1" for code.
	 */
	String fecha, mmonth, mday, fechahora, mSelect, listPrice, cond = "Normal" ;
	private CONF_DB_A cdbcon;
	private INV_DB_A idbcon;
	ListView choiceList;
	ListView choiceList0;
    String selectedItemCode, nivel, nOrden, nn1Cliente, nn1Codigo, idVendedor, nomVendedor;
    /**
     * num_op_t is the next consecutive as text, num_op_c the full order number built in gNumero,
     * and num_vd_m the seller id that prefixes it.
     */
    private String num_op_t, num_op_c, num_vd_m;
    EditText nombreFilter;
	EditText codFilter;
	GPSTracker gps; 
	Button btnResumen;
    Button btnRegresa;
    Button btnProcesa;
    double latitude;
	double longitude; 
	TextView modeLabel;
    TextView  mstatus;
	TextView totalOrder;
	TextView numeroOpc;
	TextView nVendedor;
    ArrayList<HashMap<String, String>> orderList;
	String internet;
    /**
     * Endpoint that posiciongps posts the serialized getAllOrder list to.
     */
    private String URL_GPS = "https://www.sales-server.example//app/gps.php";
    /**
     * success holds the server's result flag; duplicado is 1 when the picked product is not yet on
     * the order and 2 when it is; iniciado becomes 1 after the first invoice-type setup, so later
     * rebuilds do not reopen the type dialog.
     */
    int success = 0;
    int duplicado = 1;
    int iniciado = 0;
    String message = "";
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
	private CONF_DB_A confdbcon;
	NetworkInfo activeNetwork = null;
	boolean isWiFi;
	boolean isConnected;
    double totalImpuestos;
    double totalDec;
	double totalOrd;
    String validaS;
    String st = "";
    private ProgressDialog pDialog;
    /**
     * Invoice-type values copied from the chosen tiposFacturas row and passed to the product
     * screen; tipoid and ventasDirectas hold their starting values until a type is read.
     */
    String aumentoTiposFacturas, descuentoTiposFacturas, tipoid = "4101", condicionid, ventasDirectas = "0";
    /**
     * Target screens for adding a product and for the summary; being protected and non-final, a
     * subclass can point them at other activities.
     */
    protected Class<?> pantallaProducto = ORD_OP_P.class, pantallaResumen = ORD_OP_RESUME.class;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	
    	setContentView(R.layout.ord_op_m);
        
    	choiceList = (ListView) findViewById(R.id.listView1);
    	
    	// Client name, client code, price level and, for MODIFICA, the existing order number come
    	// only from the launching intent; nivel and nn1Codigo are later forwarded to the product
    	// screen.
    	nn1Cliente = getIntent().getStringExtra("n1Cliente");
    	nn1Codigo = getIntent().getStringExtra("c1Cod");
    	nivel = getIntent().getStringExtra("nivel");
    	nOrden = getIntent().getStringExtra("n1Orden");
    	
    	TextView cNombre = (TextView)findViewById(R.id.cNombre);
        cNombre.setText(nn1Cliente);
        
        TextView cCodigo = (TextView)findViewById(R.id.cCodigo);
        cCodigo.setText(nn1Codigo);

        mstatus = (TextView) findViewById(R.id.cStatus);
        totalOrder = (TextView) findViewById(R.id.vTotal);
        btnResumen = (Button)findViewById(R.id.btnResume);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesa = (Button) findViewById(R.id.btnProcesa);
        
        
        nombreFilter = (EditText) findViewById(R.id.sNombre);
        gps = new GPSTracker(this);
        codFilter = (EditText) findViewById(R.id.sCodigo);
        activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    	
        // Both timestamps are taken each time onCreate runs, so every rebuild on resume refreshes
        // them; fechahora goes into the GPS record and fecha into getAllOrder.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd");
        
        fechahora = sdf.format(Calendar.getInstance().getTime());
        fecha = sdf0.format(Calendar.getInstance().getTime());
        
        // Closes any connections left by an earlier pass through onCreate before opening new ones,
        // since onResume re-enters this method on the same instance.
        if (confdbcon != null) confdbcon.close();
        if (idbcon != null) idbcon.close();
        if (cdbcon != null) cdbcon.close();
        confdbcon = new CONF_DB_A(this);
        confdbcon.open(); 
        
    	idbcon = new INV_DB_A(this);
    	cdbcon = new CONF_DB_A(this);
    	idbcon.open();
		cdbcon.open();
        
        
        modeLabel = (TextView) findViewById(R.id.cVend1);
    	// The mode text set here is what gNumero, Regresa and Procesa compare against, so it must
    	// be in place before gNumero runs.
    	modeLabel.setText(getIntent().getStringExtra("TIPO"));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
        
        GlobalClass globalVariable = (GlobalClass) getApplicationContext();
		// Columns 7 and 6 of the configuration row hold the seller id and seller name; idVendedor
		// must parse as an integer later in dataGPS.
		Cursor cSync = confdbcon.Tfetch();    	      
		idVendedor = cSync.getString(7);
		nomVendedor = cSync.getString(6);
        cSync.getString(0);
        cSync.close();

        globalVariable.getrStatus();
		globalVariable.getv_sincIniciada();
		
		isConnected = false;
		// isConnected is reset to false on each pass and raised only when an active network is
		// connected or connecting.
		if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
			isConnected = true;
    		internet="S";}
		num_vd_m = idVendedor;
		nVendedor = (TextView) findViewById(R.id.cVend);
		nVendedor.setText(nomVendedor);
		numeroOpc = (TextView) findViewById(R.id.nOperacion);

		// gNumero needs modeLabel and num_vd_m set above; totales then sums the temporary lines,
		// so the total shown reflects lines added on the product screen.
		gNumero();
		totales();
        // With no lines, or lines summing to 0.00 or less, the order cannot be processed; this
        // check is repeated on every pass through onCreate.
        if (totalOrd <= 0){
            btnProcesa.setEnabled(false);}
        // When no location is available, latitude and longitude keep their last values (0.0 on the
        // first pass), and those are what dataGPS records.
        if(gps.canGetLocation())
		{
			latitude=gps.getLatitude();
			longitude=gps.getLongitude();
		}
		else
		{
			gps.showSettingsAlert();
		}


		// Initial product list for the "Normal" condition; the adapter swaps it for filtered
		// cursors once a filter box is used.
		Cursor cursor = INV_DB_A.nfetch0(cond);
        Cursor tiposFacturas = idbcon.fetchTiposFacturas("0");
        // Type selection runs only on the first pass. More than one type opens the picker dialog,
        // while exactly one is applied directly from columns 1, 2 and 5 to 8. On later passes with
        // a single type, only its name is put back in the status label; with several, onResume
        // restores the label.
        if (tiposFacturas.moveToFirst()) {
            if (iniciado ==0) {
                if (tiposFacturas.getCount() > 1) {
                    tiposFacturas();
                } else {
                    tipoid = tiposFacturas.getString(1);
                    descuentoTiposFacturas = tiposFacturas.getString(5);
                    aumentoTiposFacturas = tiposFacturas.getString(6);
                    ventasDirectas = tiposFacturas.getString(7);
                    condicionid = tiposFacturas.getString(8);
                    TextView cCode = (TextView) findViewById(R.id.cStatus);
                    cCode.setText(tiposFacturas.getString(2));
                    Toast.makeText(
                            getApplicationContext(),
                            "tipos : " + tiposFacturas.getString(5) + " status : " + tiposFacturas.getString(6), Toast.LENGTH_SHORT
                    ).show();
                }
                iniciado = 1;
            } else if (tiposFacturas.getCount() == 1) {
                mstatus.setText(tiposFacturas.getString(2));
            }
        }
        tiposFacturas.close();


        listPrice = "R.id.aPrecio";
		    // Each cursor column in from fills the view id at the same index in to, so _id fills
		    // iCo and codigo_pro fills iCodigo; the click handler reads these views back.
		    String[] from = {"_id","codigo_pro","nombreArticulo","precio1","itbis","case_pack","gift_quantity","existencia"};
		    int[] to 	 = {R.id.iCo, R.id.iCodigo,R.id.nArticulos, R.id.aPrecio,R.id.aItebis, R.id.pres1, R.id.Oferta, R.id.Existe};
		     
		   		    
		    
		    final SimpleCursorAdapter Ord_adapter = 
                    new SimpleCursorAdapter(this, 
                    R.layout.ord_op_d, cursor, from, to);
		    choiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
		    choiceList.setTextFilterEnabled(true);
		    choiceList.setAdapter(Ord_adapter);

			
		    choiceList.setClickable(true);
	
		  //Setting item click listener
		    Ord_adapter.notifyDataSetChanged() ;
		    // Typing in the name box sets mSelect to "0" before filtering, so runQuery below
		    // searches by name.
		    nombreFilter.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
                    mSelect ="0";
                    Ord_adapter.getFilter().filter(cs.toString());
                }
            });
		    // Typing in the code box sets mSelect to "1", which routes runQuery to the code
		    // search.
		    codFilter.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable arg0) {
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                          int arg3) {
                    mSelect="1";
                    Ord_adapter.getFilter().filter(cs.toString());
                }

            });
		    // Runs the search for the filter text: nfetch by name when the name box was typed in
		    // last, otherwise cfetch by code, both limited by cond.
		    Ord_adapter.setFilterQueryProvider(new FilterQueryProvider(){

                @Override
                public Cursor runQuery(CharSequence source) {
                    if ( mSelect.equals("0")) {
                        return INV_DB_A.nfetch(source.toString(),cond);
                    } else {
                        return INV_DB_A.cfetch(source.toString(),cond);
                    }

                }
            });

            // Opens the summary for the number currently shown, which is num_op_c for new orders
            // and nOrden for MODIFICA.
            btnResumen.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), pantallaResumen);
                    intent.putExtra("nOrder", numeroOpc.getText().toString());
                    startActivity(intent);


                }

            });

			btnRegresa.setOnClickListener(new View.OnClickListener() {

		            @Override
		            public void onClick(View arg0) {
		
		            	// rfetch returns the temporary order lines; a first row means the order
		            	// has content.
		            	Cursor cursor = INV_DB_A.rfetch();
		 			      
				            
		  			  // Outside MODIFICA, an order with lines must go through the abandon dialog
		  			  // and an empty one simply closes; in MODIFICA this button only closes the
		  			  // cursor.
		  			  if (! modeLabel.getText().toString().equals("MODIFICA")) 
		            		 {
		            	  
		 			      if (cursor.moveToFirst()) {
		  			    	  validaSalida();
		  			      } else {finish();  }
		            }
		            cursor.close();
		            		  
		            }
			
			});
		    
		    btnProcesa.setOnClickListener(new View.OnClickListener(){


		            @Override
		            public void onClick(View arg0) {
		  		      
		       			  // ANTERIOR and ORDEN save only when rfetch has a row. The status is set
		       			  // before copying so the stored copy carries "No Sincronizada", and the
		       			  // temp tables are cleared only after the copy. updateNumero then stores
		       			  // num_op_t, so the next gNumero yields the following consecutive.
		       			  Cursor cursor = INV_DB_A.rfetch();		  		      
			  			  if (modeLabel.getText().toString().equals("ANTERIOR")) 
			              		 {

			  			    if ( cursor.moveToFirst()) {
			  			    	
			  			    	idbcon.updateORDTPMStatus(String.valueOf(num_op_c),"No Sincronizada","N/A");
			  			    	// ANTERIOR copies with copytoOPMultima, while the ORDEN branch
			  			    	// below uses copytoOPM.
			  			    	idbcon.copytoOPMultima();
			  			    	idbcon.deleteORD_TP_D1();
			  			    	idbcon.deleteORD_TP_M1();
			  			    	cdbcon.updateNumero(num_op_t);
		                        // st must be set before dataGPS, which records it with the current
		                        // total; totalOrd is zeroed only afterwards, so the record keeps
		                        // the order value.
		                        st = "orden";
		                        isInternetAvailable(getApplicationContext());
			  			    	dataGPS();
		                        totalOrd = 0;
		                        Toast.makeText(
			  		                  getApplicationContext(),"Se ha registrado la orden # " + num_op_c + " con éxito!",
		                                Toast.LENGTH_LONG).show();
			  			    	finish();}
			  			    
			  			  
			  			  }
			              if (modeLabel.getText().toString().equals("ORDEN")) 
		              		 {
			            	  if ( cursor.moveToFirst()) {
			  			    	idbcon.updateORDTPMStatus(String.valueOf(num_op_c),"No Sincronizada","N/A");
			  			        idbcon.copytoOPM();
			  			    	idbcon.deleteORD_TP_D1();
			  			    	idbcon.deleteORD_TP_M1();
			  			    	cdbcon.updateNumero(num_op_t);
                                st = "orden";
                                isInternetAvailable(getApplicationContext());
			  			    	dataGPS();
			  			    	
			  			    	Toast.makeText(
			  		                  getApplicationContext(),"Se ha registrado la orden # " + num_op_c + " con éxito!",
			  		                  Toast.LENGTH_LONG).show();
			  			    	finish();  
			  			       }
		              		
		              		 }
			              cursor.close();
			              // MODIFICA runs without checking for lines. deleteOPM gets the client
			              // code and the received order number before copytoOPM, and no
			              // consecutive is consumed because the order keeps nOrden.
			              if (modeLabel.getText().toString().equals("MODIFICA")) 
		              		 {

				            	  
				            	  idbcon.deleteOPM(nn1Codigo, nOrden);
				            	  idbcon.copytoOPM();
				            	  idbcon.deleteORD_TP_D1();
				            	  idbcon.deleteORD_TP_M1();	  			      
				            	  Toast.makeText(
				            			  getApplicationContext(),"Se ha actualizado la orden # " + nOrden + " con éxito!",
					    		 			      Toast.LENGTH_LONG).show();
				            	  finish();}
		  		      
		            }
			
		    });
		    // Handles a tap on a product row by building the product-screen intent, and opens it
		    // unless the product is already on the order.
		    choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				String selectedItemName;
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
						long arg3) {

					boolean checked=false;//flag key to know selected or not
					checked =choiceList.isItemChecked(arg2);

					if(checked)//editing item
					{
				 
						TextView codItem = (TextView)findViewById(R.id.nArticulos);
		                Object nn1Value = codItem.getText();

						
						Intent intent = new Intent(getApplicationContext(), pantallaProducto);
					    intent.putExtra("nArticulo", (CharSequence)nn1Value);
					    TextView codItem1 = (TextView)findViewById(R.id.iCo);
		                Object nn1Value1 = codItem1.getText();
		                intent.putExtra("iCodigo", (CharSequence)nn1Value1);
					    startActivity(intent);
					}
				else//adding item
				{
					// Values come from the tapped row's own views: nArticulos for the name, iCo
					// for the _id and iCodigo for the product code.
					TextView codItem = (TextView)arg1.findViewById(R.id.nArticulos);
	                selectedItemName=codItem.getText().toString();
	                TextView codItem1 = (TextView)arg1.findViewById(R.id.iCo);
	                selectedItemCode=codItem1.getText().toString();
	                
	                String orden =  numeroOpc.getText().toString();
    
                	TextView codItem2 = (TextView)arg1.findViewById(R.id.iCodigo);
	                String cRefe =codItem2.getText().toString();
					Intent intent = new Intent(getApplicationContext(), pantallaProducto);
				    intent.putExtra("nArticulo", (CharSequence)selectedItemName);
				    intent.putExtra("iCodigo", (CharSequence)selectedItemCode);
				    intent.putExtra("nOrder", orden);
					intent.putExtra("cCliente", nn1Codigo);
					intent.putExtra("nCliente", nn1Cliente);
					intent.putExtra("cVendedor", num_vd_m);
					intent.putExtra("cRefe", cRefe);
                    intent.putExtra("nivel", nivel);
                    intent.putExtra("mtipos", tipoid);
                    // Channel, route and coordinates are forwarded from the launching intent's
                    // extras, not from the GPS readings taken in onCreate.
                    intent.putExtra("canalid", getIntent().getStringExtra("canalid"));
                    intent.putExtra("rutaid", getIntent().getStringExtra("rutaid"));
                    intent.putExtra("latitude", getIntent().getStringExtra("latitud"));
                    intent.putExtra("longitude", getIntent().getStringExtra("longitud"));
                    intent.putExtra("condicionid", condicionid);
                    intent.putExtra("ventasDirectas", ventasDirectas);
                    // The adapter item at the tapped position is the cursor moved to that row, so
                    // precio1 and weight are read for this product even though weight is not bound
                    // to a view.
                    Cursor fila = (Cursor) arg0.getItemAtPosition(arg2);
                    intent.putExtra("precio", fila.getString(fila.getColumnIndex("precio1")));
                    intent.putExtra("weight", fila.getString(fila.getColumnIndex("weight")));
                    // Discount and increase fall back to "0.00" when no type has supplied a value
                    // or the value was empty.
                    if (descuentoTiposFacturas != null && ! descuentoTiposFacturas.equals("")){
                        intent.putExtra("mdescuentoTiposFacturas", descuentoTiposFacturas);
                    }else{     intent.putExtra("mdescuentoTiposFacturas", "0.00");}
                    if (aumentoTiposFacturas != null && ! aumentoTiposFacturas.equals("")){
                        intent.putExtra("maumentoTiposFacturas", aumentoTiposFacturas);
                    }else{     intent.putExtra("maumentoTiposFacturas", "0.00");}

                    // buscarDuplicado uses selectedItemCode set just above; the product screen
                    // opens only when it leaves duplicado at 1, so a product already on the order
                    // cannot be added twice.
                    buscarDuplicado();
                    if ( duplicado == 1){
                        startActivity(intent);}

				}

				}

                });
        
    }

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilds the whole screen every time the activity comes back, and puts back the invoice
		// type it showed
		String tipo = mstatus.getText().toString();
		onCreate(null);
		mstatus.setText(tipo);
	}

	@Override
	protected void onDestroy() {
		// Closes the two configuration connections opened in onCreate.
		super.onDestroy();
		modeLabel.getText().toString().equals("ORDEN");
		cdbcon.close();
		confdbcon.close();
	}
	
	/**
	 * Back does nothing, so the screen is left through Regresa, Procesa or the type dialog's back
	 * button.
	 */
	@Override
	public void onBackPressed() {
	}
	/**
	 * For ORDEN and ANTERIOR, builds the order number as seller id, four-digit year, two-digit
	 * month, two-digit day and next consecutive; other modes show the received nOrden. Example:
	 * seller "5", month index 2 and day 9 give "03" and "09", and a stored consecutive of 41 gives
	 * "42", so the parts "5", the year, "0309" and "42" are joined.
	 */
	private void gNumero(){
		 if (modeLabel.getText().toString().equals("ORDEN") || modeLabel.getText().toString().equals("ANTERIOR")) {
					Cursor cSync = cdbcon.Tfetch();    	      
					// Column 11 of the configuration row holds the last consecutive used; it must
					// be numeric or Integer.valueOf throws.
					int consecutivo = Integer.valueOf(cSync.getString(11)).intValue();
					cSync.close();
					int cNumero = consecutivo + 1;						
					num_op_t = String.valueOf(cNumero);
			 	   
			 	   	Calendar cal = Calendar.getInstance(); 
			 	   	int year = cal.get(Calendar.YEAR);
			 	   	int month1 = cal.get(Calendar.MONTH);
			 	   	int day = cal.get(Calendar.DAY_OF_MONTH);
			 	   	DecimalFormat df = new DecimalFormat("00");
			 	    df.format(Double.valueOf(year));
    				// Calendar.MONTH counts from 0, so one is added before padding.
    				final int month = month1 +1;
    				df.setRoundingMode(RoundingMode.DOWN);
    			    // Month and day under 10 get a leading zero so each date part keeps a fixed
    			    // width.
    			    if(month < 10){    		
    					mmonth = "0"+month;
    				}else{
    					mmonth = String.valueOf(month);}
    				if(day < 10){    		
    					mday = "0"+day;
    				}else{
    					mday = String.valueOf(day);}
    				
    	
					num_op_c = num_vd_m +year+mmonth+mday+num_op_t; 					
					numeroOpc.setText(num_op_c);
					// A copied order takes the new number, so its lines and new ones are one order.
					if (modeLabel.getText().toString().equals("ANTERIOR")) idbcon.renumeraORDTP(num_op_c);
		 }else {
			 numeroOpc.setText(nOrden);
		 }
		 
	 }
	/**
	 * Looks up selectedItemCode, parsed as an integer, among the current order lines. A found row
	 * sets duplicado to 2 and warns; otherwise duplicado returns to 1, so a later tap on a new
	 * product is allowed.
	 */
	private void buscarDuplicado(){
		Cursor dup = INV_DB_A.aDuplicado(Integer.valueOf(selectedItemCode));
		boolean existe = dup.moveToFirst();
		dup.close();
		if (existe){
            duplicado = 2;
        Toast.makeText(
            getApplicationContext(),"Este producto ya existe en esta orden, puede eliminar productos en el boton de Resumen",
            Toast.LENGTH_SHORT).show();
        }else{ duplicado = 1;               }

	}
	/**
	 * Sums column 10 of every temporary order line; for lines holding "10.50" and "4.25", totalOrd
	 * becomes 14.75 and the label shows "14.75". Each value must parse as a double.
	 */
	private void totales(){
		// Reset first so repeated calls from the rebuilt onCreate do not add onto the previous
		// sum.
		totalOrd = 0;

		Cursor cursor = INV_DB_A.rfetch();      
		if(cursor.moveToFirst()) {    
	 	  do      
	        {       		 
	    
		 		 totalOrd =  totalOrd+ Double.valueOf(cursor.getString(10));
		 		 
	      
	      } while (cursor.moveToNext());            
 	 }
		cursor.close();
		totalOrder.setText(String.format("%.2f",totalOrd));
	}
	
	/**
	 * Asks why the order is abandoned. Any reason keeps the order with status "3" and consumes its
	 * number, while the dialog's own back button just closes it and leaves the order open.
	 */
	private void validaSalida(){


		final Dialog dialog = new Dialog(this) ;
		
 		dialog.setContentView(R.layout.ord_op_salir);   
	    dialog.setTitle("Abandonar Orden");   
	    
	    

	 	RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
	 	radioGroup.clearCheck();

	    // All three radio buttons share this listener, so any choice runs the same steps and shows
	    // the same message.
	    View.OnClickListener radio_listener = new View.OnClickListener() {		     
	    
		@Override
		public void onClick(View v) {
			RadioButton rb = (RadioButton) v;
			 dialog.dismiss();
	                    	// Follows the same sequence as Procesa: set status, copy, clear temp
	                    	// tables and advance the consecutive. st becomes "cancelada" before
	                    	// dataGPS records it with the total, which is zeroed only afterwards.
	                    	idbcon.updateORDTPMStatus(String.valueOf(num_op_c),"3","N/A");
	    					idbcon.copytoOPM();
                            idbcon.deleteORD_TP_D1();
                            idbcon.deleteORD_TP_M1();
                            cdbcon.updateNumero(num_op_t);
                            st = "cancelada";
                            isInternetAvailable(getApplicationContext());
	    					dataGPS();
	    			        totalOrd = 0;
		             		Toast.makeText(
	  		                  getApplicationContext(),"Se ha abandonado la orden # " + num_op_c +" porque : 1",
	  		                  Toast.LENGTH_LONG).show();

	    					finish();
	    	
		}
	 };

	 ((RadioButton) dialog.findViewById(R.id.radio0)).setOnClickListener(radio_listener);
 	 ((RadioButton) dialog.findViewById(R.id.radio1)).setOnClickListener(radio_listener);
	 ((RadioButton) dialog.findViewById(R.id.radio2)).setOnClickListener(radio_listener);
	 ((Button) dialog.findViewById(R.id.btnRegresa0)).setOnClickListener(new View.OnClickListener() {

			            @Override
			            public void onClick(View arg0) {
                            dialog.dismiss();


			            }
			});
	 	dialog.show();
		         
}

    /**
     * Lets the seller pick an invoice type from a cursor of its own, closed when the dialog is
     * dismissed. The pick sets the type fields used by the product intent and names the type in
     * the status label.
     */
    private void tiposFacturas() {

        final Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.tiposfacturacion);
        dialog.setTitle("Seleccione tipo de factura");
        ListView list2 = (ListView) dialog.findViewById(R.id.list1);
        final Cursor tipos = idbcon.fetchTiposFacturas("0");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                tipos.close();
            }
        });

        // Only id, nombre, descuento and aumento are bound to views; ventasDirectas and
        // condicionid are read from columns 7 and 8 of the tapped row's cursor.
        String[] from = {"_id", "id", "nombre", "descuento","aumento"};
        int[] to = {R.id.cId2, R.id.cId, R.id.vNombre,  R.id.cId0, R.id.cId1};


        final SimpleCursorAdapter chart_adapter =
                new SimpleCursorAdapter(this,
                        R.layout.listatiposfacturacion, tipos, from, to);
        list2.setChoiceMode(ListView.CHOICE_MODE_NONE);
        list2.setTextFilterEnabled(true);
        list2.setAdapter(chart_adapter);

        //Setting item click listener
        chart_adapter.notifyDataSetChanged();


        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {


                TextView tName = (TextView) arg1.findViewById(R.id.vNombre);
                TextView tCode = (TextView) arg1.findViewById(R.id.cId);
                TextView descuento = (TextView) arg1.findViewById(R.id.cId0);
                TextView aumento = (TextView) arg1.findViewById(R.id.cId1);

                tipoid = tCode.getText().toString();
                descuentoTiposFacturas= descuento.getText().toString();
                aumentoTiposFacturas= aumento.getText().toString();
                ventasDirectas = ((Cursor) arg0.getItemAtPosition(arg2)).getString(7);
                condicionid = ((Cursor) arg0.getItemAtPosition(arg2)).getString(8);
                TextView cCode = (TextView) findViewById(R.id.cStatus);
                cCode.setText(tName.getText().toString());
                dialog.dismiss();

            }

        });

        ((Button) dialog.findViewById(R.id.btnRegresa0)).setOnClickListener(new View.OnClickListener() {

            // Backing out of the type picker closes the order screen as well as the dialog.
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * With a total of 0.00 or less, only a warning appears and the screen stays. Otherwise the
     * temporary lines and header are deleted without being copied, and the screen closes.
     */
    private void validaSalidaDevolucion(){
	
    	if (totalOrd <= 0){
	    	Toast.makeText(getApplicationContext(), "La orden debe ser mayor a 0.00", Toast.LENGTH_LONG).show();
	    	
			}else{
    	
    		idbcon.deleteORD_TP_D1();
			idbcon.deleteORD_TP_M1();
		
    	finish();}
        }
    /**
     * Builds a one-entry list describing this order for the GPS post: seller, coordinates,
     * timestamps, status from st, client name and total as text. It also replaces the orderList
     * field, which posiciongps then serializes.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {
		orderList = new ArrayList<HashMap<String, String>>();

		String value = String.valueOf(totalOrd);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("vendedorid", num_vd_m);
		map.put("latitud", String.valueOf(latitude));
		map.put("longitud", String.valueOf(longitude));
		map.put("datetime", fechahora);
		map.put("nombre", nomVendedor);
		map.put("status", st);
		map.put("location", nn1Cliente);
		map.put("value", value);
		map.put("fecha", fecha);
		// adding HashList to ArrayList
		orderList.add(map);

		return orderList;
			}

	
    /**
     * Stores the GPS record locally with the flag "0"; idVendedor must be numeric, and st and
     * totalOrd must already hold the values to record.
     */
    private void dataGPS () {

	 	String value = String.valueOf(totalOrd);
		final String latit = String.valueOf(latitude);
    	final String longit = String.valueOf(longitude);
    	final int idvendedor = Integer.valueOf(idVendedor);
    	final String inter =  "0";


		  idbcon.insertGPS(idvendedor,latit,longit,fechahora,nomVendedor,inter,st,value,nn1Cliente);
	  	

}

	 
	 // Only walks the known networks; always reports no connection
	 private boolean isInternetAvailable(Context context)
	 {
	     if (context != null)
	     {
	         for (NetworkInfo info : ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
	         {
	         }
	     }
	     return false;
	 }
	/**
	 * Posts the GPS list to URL_GPS off the main thread and reports the outcome with a toast.
	 */
	class posiciongps extends AsyncTask<String, String, String> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ORD_OP_MM.this);
			pDialog.setMessage("Sincronizando GPS");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
		}
		@Override
		protected String doInBackground(String... args) {

			// Fills orderList, whose toString form is sent as the single "array" parameter.
			getAllOrder();
				// Building Parameters


				List<NameValuePair> params = new ArrayList<NameValuePair>();
				NameValuePair param1 = new BasicNameValuePair("array",orderList.toString());
				params.add(param1);
				JSONObject json = null;

					json = CustomHttpClient.makeHttpRequest(
									URL_GPS, "POST", params);
               Log.d("Create Response", json.toString());
               // check for success tag
				try {


					// A reply lacking success or message counts as a failure, with success forced
					// to 0.
					success = json.getInt(TAG_SUCCESS);
					message = json.getString(TAG_MESSAGE);

				} catch (JSONException e) {
					e.printStackTrace();
					success = 0;
				} 
				// The result travels to onPostExecute as text and is parsed back there.
				return success+"";
			
		}

		@Override
		protected void onPostExecute(String file_url) {
				
			
			int success1 = Integer.parseInt(file_url);

			// Only a success of 1 shows the server's message; any other value shows a
			// connection-failure toast.
			if (success1 == 1) {
            Toast.makeText(getApplicationContext(), message,
						Toast.LENGTH_LONG).show();


			} else {
				Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor ",
						Toast.LENGTH_SHORT).show();
			}
			
		}
		
		
	}
}
