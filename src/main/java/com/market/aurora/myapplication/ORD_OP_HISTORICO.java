/*
 * Shows the line items of one past order, named by the "nOrder" intent extra, in a list, and fills
 * the subtotal, discount, tax and total labels beneath it. onCreate opens the INV_DB_A connection
 * and binds the order's detail cursor to a SimpleCursorAdapter. It then calls totales, which
 * queries the same rows again and sums them by column position. validaEliminar shows a confirm
 * dialog whose delete button removes rows by nA and pID, rebinds the list and recomputes totals.
 * onResume calls onCreate(null), so views, adapter and totals are rebuilt on every resume.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class ORD_OP_HISTORICO extends Activity {

	ListView rListView;
	String nnOrder, pID, nA;
	TextView tCantidad, tDescuento, tImpuestos, subTotal, totalOrder, nArt;

	Button btnRegresa, btnEliminar;

	Cursor cursorResume = null;
	SimpleCursorAdapter adapterOrderResume;
	moneda monedaFormato;

	double tCant, tPrecio, totalOrd, totalImp, totalDesc, totalGral;

	/**
	 * Created and opened once in onCreate and kept while onResume re-runs onCreate.
	 */
	private INV_DB_A idbcon;

	public ORD_OP_HISTORICO() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ord_op_resume);

		rListView = (ListView) findViewById(R.id.listView1);

		// Call Database
		if (this.idbcon == null) {
			// The null check keeps one connection; without it each resume would open another one.
			this.idbcon = new INV_DB_A(this);
			this.idbcon.open();
		}

		nnOrder = getIntent().getStringExtra("nOrder");

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				
		monedaFormato = new moneda();

		subTotal = (TextView) findViewById(R.id.vSubTotal);
		tDescuento = (TextView) findViewById(R.id.vDesc);
		tImpuestos = (TextView) findViewById(R.id.vImpuestos);
		totalOrder = (TextView) findViewById(R.id.vTotal);

		cursorResume = idbcon.buscarHistoricoDetalles(nnOrder);
		// Names pair with view ids by position, so pid shows in vID; the four names after the
		// seventh get no view.
		String[] from = new String[] { "title", "quantity", "price",
				"descuento", "tax_rate", "total", "pid", "_id", "product_id",
				"oid", "is_taxable" };
		int[] to = new int[] { R.id.nArticulos, R.id.vCantidad, R.id.vPrecio,
				R.id.vDescuento, R.id.vImpuestos, R.id.vTotal, R.id.vID };
		// create an adapter from the SimpleCursorAdapter

		adapterOrderResume = new SimpleCursorAdapter(this,
				R.layout.ord_op_resume_list, cursorResume, from, to);

		// Set the adapter for the list view

		rListView.setTextFilterEnabled(true);
		rListView.setAdapter(adapterOrderResume);
		adapterOrderResume.notifyDataSetChanged();

		// totales reads the order through its own cursor, not the adapter's.
		totales();		
		
	}

	/**
	 * Subtotal is the sum of quantity times price; discount and tax are summed as stored, and
	 * total is subtotal minus discount plus tax. Two rows, 2 × 10.00 and 1 × 5.00, with discount
	 * 1.00 and tax 0.80 give subtotal 25.00 and total 24.80. Columns are read by index 3, 4, 5 and
	 * 7 of buscarHistoricoDetalles, and a non-numeric value makes Double.valueOf throw.
	 */
	private void totales() {
		
		// Reset first, since this runs again after a delete and on every onCreate.
		totalOrd = 0.0;
		totalImp = 0.0;
		totalDesc = 0.0;
		tCant = 0;
		tPrecio = 0;
		
		Cursor results0 = idbcon.buscarHistoricoDetalles(nnOrder);
		   // An empty order skips the loop, so every label shows a formatted zero.
		   if(results0.moveToFirst()){        	 
			     do{ 
			    	// tCant and tPrecio hold only the current row; their product is added to
			    	// totalOrd per row.
			    	tCant = Double.valueOf(results0.getString(3));
					tPrecio = Double.valueOf(results0.getString(4));
					totalDesc = totalDesc+Double.valueOf(results0.getString(5));
					totalImp = totalImp+Double.valueOf(results0.getString(7));
					totalOrd=totalOrd+(tCant*tPrecio);
			     } while(results0.moveToNext());}
		   results0.close();
		   		   
	    	subTotal.setText(monedaFormato.currencyFormat(String.valueOf(totalOrd)));
	    	
	    	tDescuento.setText(monedaFormato.currencyFormat(String.valueOf(totalDesc)));
			tImpuestos.setText(monedaFormato.currencyFormat(String.valueOf(totalImp)));
			
	    	totalOrder.setText(monedaFormato.currencyFormat(String.valueOf((totalOrd-totalDesc)+totalImp)));
	}

	/**
	 * The buttons are found in the dialog's own layout, not the activity's.
	 */
	private void validaEliminar () {

		// custom dialog
		final Dialog dialog = new Dialog(ORD_OP_HISTORICO.this);
		dialog.setContentView(R.layout.ord_op_elimina);
		dialog.setTitle("Eliminar Producto");

    	btnRegresa = (Button) dialog.findViewById(R.id.btnRegresa);
    	btnEliminar = (Button) dialog.findViewById(R.id.btnEliminar);
    	
		btnRegresa.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
					dialog.dismiss();
			}
           });
		
		// Deletes by nA and then pID, then rebinds the list and refreshes totals before closing
		// the dialog.
		btnEliminar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
//					Elimina producto
					idbcon.deleteProduct(nA);
					
//					Elimina INV_I.inventario
					idbcon.deleteProduct0(pID);
					
					// The list is rebound to rfetch(), not the order query, while totales still
					// sums nnOrder.
					cursorResume = idbcon.rfetch();
					String[] from = new String[] { "title", "quantity", "price", "descuento", "tax_rate", "total", "pid", "_id", "product_id", "oid", "is_taxable" };
					int[] to = new int[] {R.id.nArticulos,R.id.vCantidad,R.id.vPrecio,R.id.vDescuento,R.id.vImpuestos,R.id.vTotal, R.id.vID};
					// create an adapter from the SimpleCursorAdapter
									
					adapterOrderResume = new SimpleCursorAdapter(v.getContext(), R.layout.ord_op_resume_list, cursorResume, from, to);
					
					//Set the adapter for the list view
					 
					rListView.setTextFilterEnabled(true);
					rListView.setAdapter(adapterOrderResume);
					adapterOrderResume.notifyDataSetChanged();
					totales();					
										
					dialog.dismiss();
			}
           });

		dialog.show();
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// On first launch onResume follows onCreate, so the layout, queries and totals are built
		// twice.
		onCreate(null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
