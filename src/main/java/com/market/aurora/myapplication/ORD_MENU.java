/*
 * Shows a client's order menu with five fixed actions, the client's order history and a list of
 * previously bought articles, all keyed by the client code passed in the intent. onCreate reads
 * the intent extras and opens the inventory and config databases. The config's tax-included flag
 * decides which of two order-entry screens opens. Each action looks up orders with
 * INV_DB_A.ocfetch or the history with fetchHistorico, and the copy actions fill the temporary
 * tables before startActivity runs. The fields x, ordenHitorico and nOrden carry results from the
 * lookup helpers back to the click handler, and onResume re-queries both lists.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

public class ORD_MENU extends Activity {

	Button btnRegresa;
	ListView choiceList,choiceList3,invoiceList;
	/**
	 * Labels of the action list. The click handler dispatches on positions 0 to 4, so reordering
	 * these entries changes which action each row triggers.
	 */
	String[] choice={"CREAR NUEVA ORDEN","COPIAR ORDER ANTERIOR","MODIFICAR ULTIMA ORDEN","ORDENES EN EL HISTORICO","RANKING DE PRODUCTOS"};
	String nnCliente,nnCodigo,nivel,canalid,imp_inc,rutaid;
	String nOrden,credito;
	double OrdenValor;
	/**
	 * x is set to 1 by buscaOrden and buscaOrdenHistorico when an order was copied. ordenHitorico
	 * is set by buscaOrdenHistoricoConsulta, and to 1 by buscaOrdenHistorico. Both persist between
	 * clicks, so each branch reads them right after calling the helper that sets them.
	 */
	int x=0,ordenHitorico=0,existe=0;
	private INV_DB_A idbcon;
	private CONF_DB_A dbConfig;
	/**
	 * Read from column 4 of the first printer row and forwarded to each entry screen as the
	 * "imprime" extra. It stays 0 when the printer table has no row.
	 */
	private int SASS;
	Cursor cBuscarOrden=null;
	TextView txtTotalOrdenes;
	double latitude=0.0;
	double longitude=0.0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ord_menu_orden);

		choiceList=(ListView)findViewById(R.id.listView2);
		invoiceList=(ListView)findViewById(R.id.listView3);
		choiceList3=(ListView)findViewById(R.id.listView4);

		nnCliente=getIntent().getStringExtra("n1Cliente");
		nnCodigo=getIntent().getStringExtra("c1Cod");
		nivel=getIntent().getStringExtra("nivel");
		canalid = getIntent().getStringExtra("canalid");
		rutaid = getIntent().getStringExtra("rutaid");
		credito =getIntent().getStringExtra("credito");
		// The coordinates arrive as strings, and Double.valueOf throws if either extra is missing
		// or not numeric, so the launching screen must supply both.
		latitude=Double.valueOf(getIntent().getStringExtra("latitud"));
		longitude=Double.valueOf(getIntent().getStringExtra("longitud"));
		TextView cNombre=(TextView)findViewById(R.id.cNombre);
		cNombre.setText(nnCliente);
		TextView cCod=(TextView)findViewById(R.id.cCodigo);
		cCod.setText(nnCodigo);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		btnRegresa = (Button)findViewById(R.id.btnRegresa);

		idbcon=new INV_DB_A(this);
		idbcon.open();
		dbConfig=new CONF_DB_A(this);
		dbConfig.open();
		Cursor cConfig=dbConfig.Tfetch();
		Cursor conf=dbConfig.fetchPrinter();

		// An empty value in column 21, or no config row at all, falls back to "0". That value
		// later selects ORD_OP_MM instead of ORD_OP_M_INCLUIDO.
		if (cConfig.moveToFirst()) {
			imp_inc=cConfig.getString(21);//IVA INCLUIDO
			if(imp_inc.isEmpty()) {
				imp_inc = "0";
			}
		}else{
			imp_inc = "0";
		}
		if (conf.moveToFirst()) {
			SASS=Integer.valueOf(conf.getString(4));//SASS
		}
		cConfig.close();
		conf.close();

		ArrayAdapter<String> adapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_multiple_choice,choice);

		// Both lists are filled here and again in onResume, and each refresh closes the cursor it
		// replaces.
		actualizaLista();
		actualizaListaArticulos();
		btnRegresa.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		choiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		choiceList.setAdapter(adapter);
		choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view, int position, long arg3) {
				String valorElegido=(String)choiceList.getItemAtPosition(position);
				boolean elegidoTilde=((CheckedTextView)view).isChecked();

				// Tries the order codes in a fixed sequence. Each lookup replaces the cursor only
				// while the previous one is empty, so the first code with a row wins. Example:
				// with no "4101" row but a "5311" row, the "4101", "5301" and "5311" lookups run,
				// and the later checks see that row and stop querying.
				if(position==0){//CREA NUEVA
					cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "4101");
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "5301");
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "5311");
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "5312");
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "5313");
					}
					if(!cBuscarOrden.moveToFirst()){
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "4112");
					}

					// Finding an order only produces a warning. The branch still empties both
					// temporary tables and opens a new entry screen.
					if(cBuscarOrden.moveToFirst()){//AVISA SI YA HAY UNA ORDEN REGISTRADA
						Context context = getApplicationContext();
						CharSequence text = "Este cliente ya tiene una Orden Registrada";
						int duration = Toast.LENGTH_LONG;
						Toast toast = Toast.makeText(context, text, duration);
						toast.show();
					}
					//CREA NUEVA ORDEN
					idbcon.deleteORD_TP_D1();
					idbcon.deleteORD_TP_M1();

					// A flag of "0" opens ORD_OP_MM and any other value opens ORD_OP_M_INCLUIDO.
					// Both intents carry the same extras, with TIPO set to "ORDEN".
					if(imp_inc.equals("0")) {//Precios sin impuestos incluidos
						Intent startIntent = new Intent(getApplicationContext(),ORD_OP_MM.class);
						startIntent.putExtra("n1Cliente",((TextView)findViewById(R.id.cNombre)).getText());
						startIntent.putExtra("c1Cod",nnCodigo);
						startIntent.putExtra("nivel",nivel);
						startIntent.putExtra("TIPO", "ORDEN");
						startIntent.putExtra("canalid", canalid);
						startIntent.putExtra("rutaid", rutaid);
						startIntent.putExtra("credito", credito);
						startIntent.putExtra("latitud", String.valueOf(latitude));
						startIntent.putExtra("longitud", String.valueOf(longitude));
						startIntent.putExtra("imprime", String.valueOf(SASS));
						startActivity(startIntent);
					}else{
						Intent startIntent = new Intent(getApplicationContext(),ORD_OP_M_INCLUIDO.class);
						startIntent.putExtra("n1Cliente",((TextView)findViewById(R.id.cNombre)).getText());
						startIntent.putExtra("c1Cod",nnCodigo);
						startIntent.putExtra("nivel",nivel);
						startIntent.putExtra("TIPO", "ORDEN");
						startIntent.putExtra("canalid", canalid);
						startIntent.putExtra("rutaid", rutaid);
						startIntent.putExtra("credito", credito);
						startIntent.putExtra("latitud", String.valueOf(latitude));
						startIntent.putExtra("longitud", String.valueOf(longitude));
						startIntent.putExtra("imprime", String.valueOf(SASS));
						startActivity(startIntent);
					}
				}
				else if(position==1){//ORDEN ANTERIOR
						// The lookup sequence runs inside a try block, so an exception from it is
						// only printed.
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "4101");
						try {
							if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5301");
							} else if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5311");
							} else if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5312");
							} else if (!cBuscarOrden.moveToFirst()) {
								cBuscarOrden = INV_DB_A.ocfetch(nnCodigo, "5313");
							} else if (!OrderPorCliente.moveToFirst()) {
								OrderPorCliente = INV_DB_A.ocfetch(nnCodigo, "4112");
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// This fresh "4101" query alone decides the outcome; the cursor left by
						// the sequence above is replaced before the check.
						cBuscarOrden= INV_DB_A.ocfetch(nnCodigo, "4101");
						if(cBuscarOrden.moveToFirst()){//YA HAY UNA ORDEN PENDIENTE
							Context context = getApplicationContext();
							CharSequence text = "Este cliente ya tiene una Orden Registrada";
							int duration = Toast.LENGTH_LONG;
							Toast toast = Toast.makeText(context, text, duration);
							toast.show();
							// A pending 4101 order refuses the copy; no screen opens.
						}else{//Busca ultimo historico y lo copia en las tablas temporales
							idbcon.deleteORD_TP_D1();
							idbcon.deleteORD_TP_M1();
							// Copies the order from the last row of the client's history and sets
							// x. With no history it shows a toast, x ends at 0 and no screen
							// opens.
							buscaOrdenHistorico();
							if(x==1){
								Intent intent2 = new Intent(getApplicationContext(),ORD_OP_MM.class);
								intent2.putExtra("n1Cliente",((TextView)findViewById(R.id.cNombre)).getText());
								// The code is read back from the cCodigo view, which onCreate
								// filled with nnCodigo.
								intent2.putExtra("c1Cod",((TextView)findViewById(R.id.cCodigo)).getText());
								intent2.putExtra("nivel", nivel);
								intent2.putExtra("TIPO", "ANTERIOR");
								intent2.putExtra("canalid", canalid);
								intent2.putExtra("rutaid", rutaid);
								intent2.putExtra("latitud", String.valueOf(latitude));
								intent2.putExtra("longitud", String.valueOf(longitude));
								intent2.putExtra("credito", credito);
								intent2.putExtra("imprime", String.valueOf(SASS));
								startActivity(intent2);
							}
						}
					}
					else if(position==2){//MODIFICA LA ORDEN Y SI LA SINCRONIZO, NO LA PERMITE
					// buscaOrden sets x to 1 only after copying an order into the temporary
					// tables. A synchronized order returns early and sets x to 0.
					buscaOrden();
					if(x==1){
						//MODIFICA ULTIMA ORDEN
							Intent intent2 = new Intent(getApplicationContext(),ORD_OP_MM.class);
							intent2.putExtra("n1Cliente",((TextView)findViewById(R.id.cNombre)).getText());
							intent2.putExtra("c1Cod",((TextView)findViewById(R.id.cCodigo)).getText());
							intent2.putExtra("nivel", nivel);
							intent2.putExtra("TIPO", "MODIFICA");
							// Carries the order number that buscaOrden read from column 3 and
							// copied into the temporary tables.
							intent2.putExtra("n1Orden", nOrden);
							intent2.putExtra("canalid",canalid);
							intent2.putExtra("rutaid",rutaid);
							intent2.putExtra("latitud", String.valueOf(latitude));
							intent2.putExtra("longitud", String.valueOf(longitude));
							intent2.putExtra("credito", credito);
							intent2.putExtra("imprime", String.valueOf(SASS));
							startActivity(intent2);
						}
					}
					else if(position==3){//CONSULTA EN EL HISTORICO
							// Positions 3 and 4 only check that a history row exists and copy
							// nothing. buscaOrdenHistoricoConsulta resets ordenHitorico to 0 on an
							// empty history, so an earlier success does not carry into this click.
							buscaOrdenHistoricoConsulta();
							if(ordenHitorico==1){
									Intent historico = new Intent(getApplicationContext(),ORD_HISTORICO.class);
									historico.putExtra("n1Cliente",nnCliente);
									historico.putExtra("c1Cod",nnCodigo);
									startActivity(historico);

								}
					}else if(position==4) {//TOP LIST DE LOS PRODUCTOS COMPRADOS
						buscaOrdenHistoricoConsulta();
						if (ordenHitorico == 1) {
							Intent orden = new Intent(getApplicationContext(), ORD_HISTORICO_ARTICULOS.class);
							orden.putExtra("n1Cliente", nnCliente);
							orden.putExtra("c1Cod", nnCodigo);
							startActivity(orden);
						}
					}
				}
		});
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	/**
	 * Re-queries the client's history articles and installs the new cursor before closing the
	 * previous one, so the list never points at a closed cursor. Only four names are bound,
	 * because to has four view ids: _id, pid, title and quantity go to cCod, numeroRecibo,
	 * txtFecha and rxtBalance.
	 */
	private void actualizaListaArticulos() {
		Cursor anterior=ordenesHistoricoArticulos;
		ordenesHistoricoArticulos= INV_DB_A.buscarHistoricoArticulos(nnCodigo);
		String[] columns = new String[] {"_id","pid","title","quantity","clienteid","quantity","price","descuento","is_taxable","tax_rate","product_id","total","cliente","oid"};
		int[] to = new int[] {R.id.cCod,R.id.numeroRecibo,R.id.txtFecha,R.id.rxtBalance};
		SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(ORD_MENU.this,R.layout.ord_historico_detalle_articulos,ordenesHistoricoArticulos,columns, to);
		choiceList3.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		choiceList3.setTextFilterEnabled(true);
		choiceList3.setAdapter(cursorAdapter);
		if(anterior!=null){
			anterior.close();
		}
		cursorAdapter.notifyDataSetChanged();
	}

	/**
	 * Works like actualizaListaArticulos. Here _id, uid, order_num, create_date and total_amount
	 * fill the five views, and the remaining column names are looked up but not shown.
	 */
	private void actualizaLista() {//HISTORICO ORDENES
		Cursor anterior=ordenesHistorico;
		ordenesHistorico= INV_DB_A.fetchHistorico(nnCodigo);
		String[] columns = new String[] {"_id","uid","order_num","create_date","total_amount","horaini","des_amount","tax_amount","cliente","status"};
		int[] to = new int[] {R.id.cCod,R.id.cCodVar,R.id.numeroRecibo,R.id.txtFecha,R.id.rxtBalance};
		SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(ORD_MENU.this,R.layout.ord_historico_detalle,ordenesHistorico,columns, to);
		invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		invoiceList.setTextFilterEnabled(true);
		invoiceList.setAdapter(cursorAdapter);
		if(anterior!=null){
			anterior.close();
		}
		cursorAdapter.notifyDataSetChanged();
		// The listener is set again on every refresh, replacing the previous one. A checked row
		// opens ORD_OP_HISTORICO with the order number taken from its numeroRecibo view, which is
		// bound to order_num.
		invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapter, View view, int position,	long id) {
				if (invoiceList.isItemChecked(position)) {
					String nnOrder=((TextView)view.findViewById(R.id.numeroRecibo)).getText().toString();
					Intent orden = new Intent(getApplicationContext(),ORD_OP_HISTORICO.class);

					orden.putExtra("nOrder",nnOrder);
					orden.putExtra("nombreCliente",nnCliente);
					startActivity(orden);

				}
				else{
					Context context = getApplicationContext();
					CharSequence text = "Error en detalles";
					int duration = Toast.LENGTH_LONG;
					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				}
			}
		});
	}

		/**
		 * Loads the client's order, code "4101" or else "4112", into the temporary tables for
		 * editing. It returns x: 1 when an order was copied, 0 when the client has none. For a
		 * synchronized order it shows a toast and returns 0.
		 */
		private int buscaOrden() {
			// The lookup cursor is kept in the OrderPorCliente field instead of being closed here.
			OrderPorCliente= INV_DB_A.ocfetch(nnCodigo, "4101");
			if(!OrderPorCliente.moveToFirst()){
				OrderPorCliente= INV_DB_A.ocfetch(nnCodigo, "4112");
			}
			if(OrderPorCliente.moveToFirst()) {

				if ((OrderPorCliente.getString(10).equals("1"))) {//YA SE SINCRONIZO
					Context context = getApplicationContext();
					CharSequence text = "Esta orden ya ha sido Sincronizada no puede ser modificada";
					int duration = Toast.LENGTH_LONG;
					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
					x=0;
					return x;
				}

					// With more than one row the second row is used, otherwise the first. Example:
					// a count of 2 moves from row 0 to row 1 and reads its order number from
					// column 3. Both paths then copy that order with copytoTPM.
					int Count = OrderPorCliente.getCount();
				if (Count>1) {
					OrderPorCliente.moveToNext();
					x=1;
					nOrden=OrderPorCliente.getString(3);
					idbcon.deleteORD_TP_D1();
					idbcon.deleteORD_TP_M1();
					idbcon.copytoTPM(nnCodigo,nOrden);
				} else {
					x=1;
					nOrden=OrderPorCliente.getString(3);
					idbcon.deleteORD_TP_D1();
					idbcon.deleteORD_TP_M1();
					idbcon.copytoTPM(nnCodigo,nOrden);
				}

				} else {
				Context context = getApplicationContext();
				CharSequence text = "Este cliente no tiene Ordene Registrada";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
					x=0;
				}
		return x;
		}


	/**
	 * Unlike buscaOrdenHistoricoConsulta, this also copies the last history row's order with
	 * copytoTPMH. On an empty history it sets x to 0 but leaves ordenHitorico unchanged.
	 */
	public int buscaOrdenHistorico() {
		Cursor cHOrder= INV_DB_A.fetchHistorico(nnCodigo);
		if(cHOrder.moveToFirst()) {
			x=1;
				ordenHitorico=1;
				cHOrder.moveToLast();
				nOrden=cHOrder.getString(3);
				idbcon.deleteORD_TP_D1();
				idbcon.deleteORD_TP_M1();
				idbcon.copytoTPMH(nnCodigo,nOrden);
				} else {
				Context context = getApplicationContext();
				CharSequence text = "Este cliente no tiene Ordene Registrada en el Historico";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			x=0;
			}
		cHOrder.close();
		return x;
	}


	/**
	 * Only reads. It sets ordenHitorico and nOrden from the last history row, closes its cursor
	 * and leaves the temporary tables untouched.
	 */
	public int buscaOrdenHistoricoConsulta() {
		Cursor cHOrder= INV_DB_A.fetchHistorico(nnCodigo);
		if(cHOrder.moveToFirst()) {
				ordenHitorico=1;
			cHOrder.moveToLast();
				nOrden=cHOrder.getString(3);
				} else {
				Context context = getApplicationContext();
				CharSequence text = "Este cliente no tiene Ordene Registrada en el Historico";
				int duration = Toast.LENGTH_LONG;
				Toast toast = Toast.makeText(context, text, duration);
				toast.show();
			ordenHitorico=0;
			}
		cHOrder.close();
		return ordenHitorico;
	}
	/**
	 * Kept as fields so each list refresh can close the cursor it replaces. OrderPorCliente holds
	 * buscaOrden's lookup.
	 */
	Cursor ordenesHistorico=null,
	OrderPorCliente=null,ordenesHistoricoArticulos=null;


	@Override
	protected void onResume() {
		super.onResume();
		// Re-queries both lists each time the screen returns to the front, so changes made while
		// another screen was showing appear here.
		actualizaLista();
		actualizaListaArticulos();
	}
}
