/*
 * Shows the lines of one delivered order for a client and lets the user record returns, either one
 * line at a time or for the whole order, before marking the order processed. The order, client and
 * order type come from the intent; the lines and their totals are read from the inventory
 * database, and one return number is reused or newly built when the screen is created. A row tap
 * copies that line's values into fields, opens a quantity dialog whose text watcher computes
 * returned and remaining amounts, and the confirm button then writes the return header and detail,
 * reduces the invoice line and rewrites the order totals. The full return does the same for every
 * line inside one transaction. The consultation table is rebuilt from the client's returns and
 * receipts whenever the screen is left or an entry is saved.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PACK_OP_M extends Activity {
	/**
	 * Opened in onCreate; the order, return and consultation writes go through this connection,
	 * and so does the transaction of the full return.
	 */
	private INV_DB_A idbcon;
	/**
	 * Configuration store: read for the salesman values and the last return sequence, and written
	 * by updateNumero once a new return number has been used.
	 */
	private CONF_DB_A cdbcon;

	ListView rListView ;
	Button btnProcesa;
	Button btnDevolverCompleta;
	Button btnRegresa;
	String message="";
	String nnOrder,clienteID,nombreCliente,tipoid,mmonth,mday;
	Cursor cursorResume = null;
	Cursor devolucionesClientes=null;
	Cursor recibosClientes=null;
	Cursor op_m_cursorDev=null;
	SimpleCursorAdapter adapterOrderResume;
	String nombreArticulo,pID,vUnidad,vCaja,casepack,nombreProducto;
	Double valorTotal;
	Button btnProcesa2;
	Button btnRegresa2;
	String tipoDevolucion;

	EditText devolver;
	double Total,sTotal,impuestosUnidad;

	TextView nArt;
	TextView tCantidad;
	TextView subTotal;
	TextView tImpuestos;
	TextView tDescuento;
	TextView totalOrder;

	double tPrecio,tCant,precio,totalDesc,vv1,vv2,vv3,DescV,dd,dd2,totalImp,totalGral, totalPorUnidad;
	/**
	 * Amounts for the quantity being returned, filled by the dialog's text watcher (or summed by
	 * the full return) and read afterwards by procesaOPM, procesaOPD and actualizaOPM.
	 */
	double devolverUnidad,devolverTax,devolverDescuento,devolverTotal,impuestosDevolver,descuentoUnidad,impuestosGuardar,totalOrd;
	double cantidadFactura;
	/**
	 * What stays invoiced after a partial return, split into whole cases and loose units.
	 */
	int unidadFacturar,cajasFacturar;
	/**
	 * num_op_c is the return number shared by header and detail rows; num_op_t is the incremented
	 * sequence, stored only when a new return header is inserted.
	 */
	private String num_op_c,num_op_t;
	String fechahora,fecha,hora,codigoProducto,pidd;
	int mcasepack,mcantidad;
	private String num_vd_m,nom_vd_m;
	boolean taxeable;
	String fechaHoraActual;
	Calendar c = Calendar.getInstance();
	int tt;
	
	/**
	 * Discount and tax on the quantity that remains invoiced, as opposed to the returned quantity.
	 */
	double impUnidad=0,desUnidad=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pack_op_resume);
		rListView = (ListView) findViewById(R.id.listView1);

		idbcon = new INV_DB_A(this);
		idbcon.open();
		cdbcon =new  CONF_DB_A(this);
		cdbcon.open();

		// These extras identify the order, the client and the order type that every query and
		// update on this screen filters by.
		nnOrder = getIntent().getStringExtra("nOrder");
		clienteID= getIntent().getStringExtra("nCliente");
		nombreCliente= getIntent().getStringExtra("nnCliente");
		tipoid= getIntent().getStringExtra("tipoid");

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		subTotal=(TextView)findViewById(R.id.vSubTotal);
		tDescuento=(TextView)findViewById(R.id.vDesc);
		tImpuestos=(TextView)findViewById(R.id.vImpuestos);
		totalOrder=(TextView)findViewById(R.id.vTotal);
		btnProcesa = (Button) findViewById(R.id.btnProcesar);
		btnRegresa=(Button) findViewById(R.id.btnRegresar);
		btnDevolverCompleta=(Button) findViewById(R.id.btnDevolverCompleta);

		// Line cursor backing the list; procesarDevolucionTotal iterates this same cursor, so it
		// must reflect the current invoice lines.
		cursorResume = INV_DB_A.orderRepartidoresFetch(nnOrder,tipoid);

		String[] fromFields = new String[] {
				"title",
				"quantity",
				"price",
				"descuento",
				"tax_rate",
				"total",
				"pid",
				"casepack",
				"cliente",
				"product_id",
				"pidi",
				"oid",
				"is_taxable",
				"tipoid",
				"weight"
		};

		int[] toFields = new int[] {
				R.id.nArticulos,
				R.id.vUnidad,
				R.id.vPrecio,
				R.id.vDescuento,
				R.id.vImpuestos,
				R.id.vTotal,
				R.id.vID,
				R.id.vCaja,
				R.id.Caja,
				R.id.txtPid,
				R.id.txtpidd
		};
		// Type code passed to the return lookups and as both type arguments of the header insert.
		tipoDevolucion="1202";
		recibosClientes = INV_DB_A.localizaRecibos(clienteID);
		devolucionesClientes = INV_DB_A.devolucionesClientes(clienteID);
		// Date and time are captured once here and stamped on any return header written while the
		// screen stays open.
		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		fechaHoraActual= dateFormat.format(Calendar.getInstance().getTime());

		fechahora= dateFormat.format(Calendar.getInstance().getTime());
		DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
		DateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");

		fecha= dateFormat1.format(Calendar.getInstance().getTime());
		hora= dateFormat2.format(Calendar.getInstance().getTime());
		// Columns 7 and 6 of the configuration row give num_vd_m, the prefix of the return number
		// and the salesman id, and nom_vd_m.
		Cursor cParams =  cdbcon.Tfetch();
		num_vd_m=cParams.getString(7);
		nom_vd_m=cParams.getString(6);

		// Leaving rebuilds the consultation table first, so it reflects any return saved on this
		// screen.
		btnRegresa.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				llenaConsultas();
				finish();

			}
		});

		btnProcesa.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				confirmarProcesarFactura();
			}
		});
		btnDevolverCompleta.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				devolucionTotal();
			}
		});
		// If a return already exists for this order its number (column 0) is reused, so further
		// partial returns add to the same header; otherwise gNumero builds a new number.
		op_m_cursorDev = INV_DB_A.buscaDevolucion(nnOrder);

		if (!op_m_cursorDev.moveToFirst()) {
			gNumero();
		}else{
			num_op_c= op_m_cursorDev.getString(0);
			op_m_cursorDev.getString(5);
			op_m_cursorDev.getString(6);

			op_m_cursorDev.getDouble(1);
			op_m_cursorDev.getDouble(2);
			op_m_cursorDev.getDouble(3);

		}

		adapterOrderResume =  new SimpleCursorAdapter(this, R.layout.pack_op_resume_list, cursorResume, fromFields, toFields);
		rListView.setTextFilterEnabled(true);
		rListView.setAdapter(adapterOrderResume);
		adapterOrderResume.notifyDataSetChanged();
		totales();
		// A tap loads the row's values into the shared fields that validaEliminar and the save
		// path read.
		rListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int posicion, long id) {

				if(!rListView.isItemChecked(posicion)){
					impuestosUnidad = 0;
					descuentoUnidad = 0;
					mcasepack=0;
					mcantidad=0;
					nombreArticulo = ((TextView) view.findViewById(R.id.nArticulos)).getText().toString();
					pID =((TextView) view.findViewById(R.id.vID)).getText().toString();
					vUnidad = ((TextView) view.findViewById(R.id.vUnidad)).getText().toString();
					vCaja = ((TextView) view.findViewById(R.id.vCaja)).getText().toString();
					casepack =((TextView) view.findViewById(R.id.Caja)).getText().toString();
					pidd = ((TextView) view.findViewById(R.id.txtpidd)).getText().toString();
					codigoProducto = ((TextView) view.findViewById(R.id.txtPid)).getText().toString();

					precio=Double.valueOf(((TextView) view.findViewById(R.id.vPrecio)).getText().toString());

					impuestosUnidad=Double.valueOf(((TextView) view.findViewById(R.id.vImpuestos)).getText().toString());
					descuentoUnidad=Double.valueOf(((TextView) view.findViewById(R.id.vDescuento)).getText().toString());

					nombreProducto =nombreArticulo;
					// Cases are converted to units with the row's case pack: 2 cases of 6 plus 3
					// units give mcantidad 15.
					if(Integer.valueOf(vCaja)>0){

						mcasepack=Integer.valueOf(vCaja)*Integer.valueOf(casepack);
						mcantidad=mcasepack+Integer.valueOf(vUnidad);

					}else{
						mcantidad=Integer.valueOf(vUnidad);

					}
					// The dialog opens only for a positive quantity, which keeps the percentage
					// division in the text watcher away from a zero count.
					if(mcantidad>0){
						validaEliminar();
					}else{
						Toast.makeText(getApplicationContext(), "Orden esta en cero, no hay articulos para devolver",
								Toast.LENGTH_SHORT).show();
					}

				}
			}
		});




	}

	/**
	 * Clears the consultation table and refills it with one "Devoluc." row per client return that
	 * has a value and one "Recibo" row per receipt.
	 */
	private void llenaConsultas() {
		idbcon.deleteConsultas();
		recibosClientes = INV_DB_A.localizaRecibos(clienteID);
		devolucionesClientes = INV_DB_A.devolucionesClientes(clienteID);
		if (devolucionesClientes.moveToFirst()) {
			do {
				String descuento = devolucionesClientes.getString(6);
				String impuestos = devolucionesClientes.getString(7);
				String val=devolucionesClientes.getString(8);
				// Returns whose column 8 is null or empty are skipped, since Double.valueOf cannot
				// parse them.
				if (val != null && !val.isEmpty()){
					valorTotal = Double.valueOf(val);

					String nDevolucion= devolucionesClientes.getString(3);
					String documentoref= devolucionesClientes.getString(13);
					String cliente= devolucionesClientes.getString(9);

					idbcon.updateConsultarepartidores(
							"Devoluc.",
							nDevolucion,
							valorTotal,
							documentoref,
							descuento,
							impuestos,
							cliente
					);
				}
			} while  (devolucionesClientes.moveToNext());
		}
		// Receipts carry no discount, tax or client column, so those are written as "0".
		if (recibosClientes.moveToFirst()) {
			do {
				String nombreC= recibosClientes.getString(2);
				Double valorT= Double.valueOf(recibosClientes.getString(1));
				String tipoPago=recibosClientes.getString(3);

			idbcon.updateConsultarepartidores(
					"Recibo",
					nombreC,
							valorT,
							tipoPago,
					"0",
					"0",
					"0"
			);
			} while  (recibosClientes.moveToNext());
		}
	}

	/**
	 * Recomputes subtotal, discount, tax and total for the order and shows them; procesaOPD reuses
	 * the sums left in the fields.
	 */
	private void totales(){
		totalOrd=0.00;
		totalImp=0.00;
		totalDesc=0.00;
		tCant=0.00;
		tPrecio=0.00;
		Cursor cFacturas = INV_DB_A.repfetchDevRepartidores(nnOrder,tipoid);


		if (cFacturas.moveToFirst()) {
			do {
				int cajas = cFacturas.getInt(11);
				tCant=Double.valueOf(cFacturas.getString(3));
				// Units are column 12 times column 11 plus column 3, the fraction of column 3
				// dropped: 1 case of 6 plus 2 units at 1.50 adds 12.00 to the subtotal.
				int cantidad = cFacturas.getInt(12) * cajas + Integer.valueOf((int) tCant);
				tPrecio=Double.valueOf(cFacturas.getString(4));


				totalDesc=totalDesc+Double.valueOf(cFacturas.getString(5));
				totalImp=totalImp+Double.valueOf(cFacturas.getString(7));
				totalOrd=totalOrd+(cantidad*tPrecio);
			} while  (cFacturas.moveToNext());
		}
		cFacturas.close();

		subTotal.setText(String.format("%.2f", totalOrd));
		tDescuento.setText(String.format("%.2f", totalDesc));
		tImpuestos.setText(String.format("%.2f",totalImp));
		// Total equals subtotal minus discount plus tax.
		totalOrder.setText(String.format("%.2f",totalOrd-totalDesc+totalImp));
	}

	// Builds the return number from the salesman number, the current date and the next sequence number
	private void gNumero(){
		// The stored sequence plus one becomes num_op_t, which updateNumero saves only after a new
		// header is written.
		int opmn=Integer.valueOf(cdbcon.Tfetch().getString(11));
		opmn=opmn+1;
		num_op_t= String.valueOf(opmn);

		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		DecimalFormat df;
		df = new DecimalFormat("00");
		df.format(Double.valueOf(year));
		// Calendar months start at zero, so one is added before padding: month 3 becomes "03" and
		// day 9 becomes "09".
		month=month+1;
		df.setRoundingMode(RoundingMode.DOWN);
		if (month<10){
			mmonth="0"+month;
		}else{

			mmonth=String.valueOf(month);
		}
		if (day<10){
			mday="0"+day;
		}else{

			mday=String.valueOf(day);
		}
		// With sequence 42 this joins the salesman number, the four-digit year, "03", "09" and
		// "42".
		num_op_c = num_vd_m+year+mmonth+mday+num_op_t;
	}

	/**
	 * Opens the return-quantity dialog for the tapped line; the tax rate is read from the
	 * product's inventory record.
	 */
	private void validaEliminar() {


		Cursor cursorInv = INV_DB_A.inventarioByid2(codigoProducto);
		if (cursorInv.moveToFirst()) {
			impuestosDevolver = Double.valueOf(cursorInv.getString(10));
		}else {
			// A product missing from inventory is treated as untaxed.
			impuestosDevolver = 0;
		}

		final Dialog dcdialog = new Dialog(PACK_OP_M.this);

		dcdialog.setContentView(R.layout.pack_op_procesa);
		dcdialog.setTitle("Ajuste de entrega :"+num_op_c);
		btnRegresa2=(Button) dcdialog.findViewById(R.id.btnRegresa);
		btnProcesa2 = (Button) dcdialog.findViewById(R.id.btnProcesa);
		TextView nArt = (TextView) dcdialog.findViewById(R.id.txt3);
		EditText dCaja = (EditText) dcdialog.findViewById(R.id.caja);
		EditText dUnidad = (EditText) dcdialog.findViewById(R.id.unidad);

		devolver = (EditText) dcdialog.findViewById(R.id.unidadDevolver);



		// Saving stays disabled until the watcher accepts a quantity.
		btnProcesa2.setEnabled(false);
		nArt.setText(nombreArticulo);
		dCaja.setText(vCaja);
		dUnidad.setText(vUnidad);
		cantidadFactura = 0;
		cajasFacturar = 0;
		unidadFacturar = 0;
		totalPorUnidad = 0;

		devolverUnidad = 0;
		devolverTax = 0;
		devolverDescuento = 0;
		devolverTotal =0;
		btnRegresa2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dcdialog.dismiss();

			}
		});


		// Each edit first resets every computed amount, so a cleared or rejected entry leaves
		// nothing from an earlier one behind.
		devolver.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {

				cantidadFactura = 0;
				cajasFacturar = 0;
				unidadFacturar = 0;
				totalPorUnidad = 0;

				devolverUnidad = 0;
				devolverTax = 0;
				devolverDescuento = 0;
				devolverTotal =0;
				impUnidad=0;
				desUnidad=0;
				if (!devolver.getText().toString().isEmpty()) {

					if (descuentoUnidad<=0){
						descuentoUnidad=0;
					}
					if (impuestosUnidad<=0){
						impuestosUnidad=0;
					}
					// The line discount is turned into a percentage: price 10, quantity 12 and
					// discount 12 give 10 percent.
					Double porcentajedescuento = ((descuentoUnidad/(precio*mcantidad))*100);

					devolverUnidad = Integer.valueOf(devolver.getText().toString());

					// Returning 5 of those 12 with a 7 percent rate gives discount 5, tax
					// (50-5)*7/100 = 3.15 and gross 50.
					devolverDescuento=((porcentajedescuento*(precio*devolverUnidad))/100);
					devolverTax=(((precio*devolverUnidad)-devolverDescuento)*(impuestosDevolver)/100);
					devolverTotal=(precio*devolverUnidad);
					cantidadFactura = mcantidad- Integer.valueOf(devolver.getText().toString());
					// The 7 units kept get discount 7 and tax (70-7)*7/100 = 4.41.
					desUnidad=((porcentajedescuento*(precio*cantidadFactura))/100);
					impUnidad=(((precio*cantidadFactura)-desUnidad)*(impuestosDevolver)/100);
					if (Integer.valueOf(devolver.getText().toString()) > 0) {

						// With a case pack of 6 the 7 kept units become 1 case and 1 unit; below a
						// full case everything stays loose units.
						if(cantidadFactura >= Integer.valueOf(casepack)) {
							cajasFacturar = Integer.valueOf((int) (cantidadFactura /Integer.valueOf(casepack)));
							unidadFacturar = (int) (cantidadFactura - (cajasFacturar * Integer.valueOf(casepack)));
						}else{
							cajasFacturar=0;
							unidadFacturar=(int) cantidadFactura;
						}

						// In the example the kept line is worth 70 - 7 + 4.41 = 67.41.
						totalPorUnidad =  ((precio * cantidadFactura)-desUnidad)+impUnidad;

						btnProcesa2.setEnabled(true);

					} else {
						btnProcesa2.setEnabled(false);
					}
					// This check runs after the enable step, so a quantity above the line's count
					// always leaves saving disabled.
					if (Integer.valueOf(devolver.getText().toString()) > mcantidad) {
						Toast.makeText(getApplicationContext(), "Cantidad no puede ser mayor a : " + mcantidad,
								Toast.LENGTH_SHORT).show();
						btnProcesa2.setEnabled(false);
					}

				} else {
					devolver.requestFocus();
					btnProcesa2.setEnabled(false);
				}

			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {

			}

			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {

			}
		});




		// Saving writes the return, flags the client, then requeries the lines and rebuilds the
		// adapter so the list and totals show the reduced line.
		btnProcesa2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				procesa();
				idbcon.updateFacturasProcesaCliente(clienteID, "DEVOLUCION EN CURSO, ORDEN NO CERRADA");
				cursorResume = INV_DB_A.orderRepartidoresFetch(nnOrder,tipoid);
				String[] fromFields = new String[]{
						"title",
						"quantity", "price",
						"descuento",
						"tax_rate", "total",
						"pid", "casepack", "cliente", "product_id",
						"pidi", "oid", "is_taxable", "tipoid", "weight"
				};
				int[] toFields = new int[]{
						R.id.nArticulos, R.id.vUnidad, R.id.vPrecio,
						R.id.vDescuento, R.id.vImpuestos, R.id.vTotal,
						R.id.vID, R.id.vCaja, R.id.Caja, R.id.txtPid, R.id.txtpidd
				};
				adapterOrderResume = new SimpleCursorAdapter(view.getContext(), R.layout.pack_op_resume_list, cursorResume, fromFields, toFields);
				rListView.setTextFilterEnabled(true);
				rListView.setAdapter(adapterOrderResume);
				adapterOrderResume.notifyDataSetChanged();
				totales();
				llenaConsultas();
				dcdialog.dismiss();
			}
		});

		dcdialog.show();
	}

	public void devolucionTotal() {
		// The full return is refused once any return exists for this order, read again here so a
		// partial return saved on this screen counts too.
		op_m_cursorDev = INV_DB_A.buscaDevolucion(nnOrder);
		if (op_m_cursorDev.moveToFirst()) {
			Toast.makeText(getApplicationContext(),  " Hay una devoluci\u00f3n en proceso, no se puede devolver completa automaticamente, " +
							"debe hacerlo de modo manual ",
					Toast.LENGTH_SHORT).show();
		}else{
			confirmarDevolucionTotal();
		}
	}

	/**
	 * Either creates the return header for num_op_c or adds to the existing one; in both cases a
	 * detail row is written and the invoice line updated.
	 */
	public void procesa() {


		Cursor cursorVal = INV_DB_A.repartidoresBuscarDevolucion
				(
						num_op_c,
						tipoDevolucion

				);

		if (!cursorVal.moveToFirst()) {
			procesaOPM();
			procesaOPD();
			// The sequence is stored only on this path, so the next new return number moves on
			// only after a header actually exists.
			cdbcon.updateNumero(num_op_t);
			btnProcesa.setEnabled(true);
		}else{
			actualizaOPM();
			procesaOPD();

			btnProcesa.setEnabled(true);

		}
	}

	/**
	 * Inserts the return header with the returned discount, tax and gross of the current line,
	 * zero paid, and the order type without its first character.
	 */
	private void procesaOPM(){

		int customer_id=Integer.valueOf(clienteID);
		int salesman_id= Integer.valueOf(num_vd_m);
		String signature_path=num_op_c;
		// These carry the returned discount and tax, rounded to two decimals by formatting and
		// parsing back.
		String descuento= String.format(Locale.US, "%.2f", devolverDescuento);
		String impuestos= String.format(Locale.US, "%.2f", devolverTax);
		Double adeudo=Double.valueOf(String.format(Locale.US, "%.2f", devolverTotal));

		String pago = "0";
		idbcon.insertORDTPMDev(customer_id,salesman_id,signature_path,fecha,hora,
				Double.valueOf(descuento),Double.valueOf(impuestos),adeudo, nombreCliente, pago,tipoDevolucion,nnOrder,tipoDevolucion,tipoid.substring(1),"No Sincronizada");


	}


	/**
	 * Writes the return detail, reduces the invoice line to what is kept, then recomputes and
	 * writes the order totals.
	 */
	private void procesaOPD(){
		String signature_path=num_op_c;
		int product_id=Integer.valueOf(codigoProducto);
		double weight=Double.valueOf(casepack);
		// The line is flagged taxable only when the returned quantity carried tax.
		if (devolverTax>0){taxeable=true;}else{taxeable=false;}
		// Per-unit tax is the returned tax divided by the returned units: 3.15 over 5 gives 0.63.
		idbcon.insertORDTPDDev(product_id,signature_path,devolverUnidad,
				Double.valueOf(String.format(Locale.US, "%.2f", precio)),
				Double.valueOf(String.format(Locale.US, "%.2f", devolverDescuento)),
				taxeable,
				Double.valueOf(String.format(Locale.US, "%.2f", devolverTax/devolverUnidad)),
				codigoProducto,
				nombreProducto,
				Double.valueOf(String.format(Locale.US, "%.2f", totalPorUnidad)),
				"0",tipoDevolucion,weight,tipoid.substring(1),Integer.valueOf(pidd));

		// The kept value matches the dialog's totalPorUnidad, 67.41 in the example.
		double eprice = (precio*cantidadFactura) - desUnidad + impUnidad;
		idbcon.updateFaturasRepartidores(
			nnOrder,
			String.valueOf(product_id),
			unidadFacturar ,
				 Double.valueOf(String.format(Locale.US, "%.2f", eprice)),
			cajasFacturar,
				 Double.valueOf(String.format(Locale.US, "%.2f", desUnidad)),
				 Double.valueOf(String.format(Locale.US, "%.2f", impUnidad)),
			tipoid
		);


		// totales must run after the line update so the sums written to the order header include
		// the reduced line.
		totales();
		idbcon.updateFaturasRepartidoresOPM(
				nnOrder,
				tipoid,
				Double.valueOf(String.format(Locale.US, "%.2f", totalDesc)),
				Double.valueOf(String.format(Locale.US, "%.2f", totalImp)),
				Double.valueOf(String.format(Locale.US, "%.2f", (totalOrd-totalDesc+totalImp))
				)
		);

	}
	/**
	 * Adds the current line's discount, tax and gross to the values stored on the existing return
	 * header.
	 */
	private void actualizaOPM(){
		int customer_id=Integer.valueOf(clienteID);
		int salesman_id=Integer.valueOf(num_vd_m);
		String signature_path=num_op_c;
		Cursor op_m_cursorDev = INV_DB_A.op_m_cursorDevOrder(num_op_c);
		double descuento=Double.valueOf(op_m_cursorDev.getDouble(1));
		double impuestos=Double.valueOf(op_m_cursorDev.getDouble(2));
		double adeudo=Double.valueOf(op_m_cursorDev.getDouble(3))+devolverTotal;

		descuento=descuento+(devolverDescuento);
		impuestos=impuestos+(devolverTax);
		idbcon.updateORDTPMDevelver(
				signature_path,
				descuento,
				impuestos,
				adeudo
		);
	}
	/**
	 * Confirms closing the order; the client status says whether a return header exists under
	 * num_op_c.
	 */
	private void confirmarProcesarFactura(){
		final Dialog dcdialog = new Dialog(PACK_OP_M.this);
		dcdialog.setContentView(R.layout.decisionesscreen);
		dcdialog.setTitle("Desea procesar la factura?");
		Button btnRegresa = (Button) dcdialog.findViewById(R.id.btnRegresa);
		Button btnConfirmar = (Button) dcdialog.findViewById(R.id.btnConfirmar);
		// The lookup runs when the dialog opens, so it sees any return saved before the tap.
		final Cursor cursorVal = INV_DB_A.repartidoresBuscarDevolucion
				(
						num_op_c,
						tipoDevolucion

				);

		btnConfirmar.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {

				idbcon.updateFacturasProcesa(nnOrder, tipoid,"1");
				if (cursorVal.moveToFirst()){
					idbcon.updateFacturasProcesaCliente(clienteID, "PROCESADA CON DEVOLUCION");
				}else{
					idbcon.updateFacturasProcesaCliente(clienteID, "PROCESADA SIN DEVOLUCION");
				}
				Toast.makeText(getApplicationContext(),  "Procesada satisfactoriamente",
						Toast.LENGTH_SHORT).show();
				llenaConsultas();
				dcdialog.dismiss();
				finish();
			}
		});

		btnRegresa.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {

				dcdialog.dismiss();
			}
		});
		dcdialog.show();

	}

	/**
	 * Confirm runs the full return; on failure the dialog stays open and the screen remains.
	 */
	private void confirmarDevolucionTotal(){
		final Dialog dcdialog = new Dialog(PACK_OP_M.this);
		dcdialog.setContentView(R.layout.decisionesscreen);
		dcdialog.setTitle("Desea procesar la factura?");
		Button btnRegresa = (Button) dcdialog.findViewById(R.id.btnRegresa);
		Button btnConfirmar = (Button) dcdialog.findViewById(R.id.btnConfirmar);
		btnConfirmar.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
					if (!procesarDevolucionTotal()) return;
					Toast.makeText(getApplicationContext(),  "Factura devuelta completa",
							Toast.LENGTH_SHORT).show();
					llenaConsultas();
					dcdialog.dismiss();
				finish();
			}
		});

		btnRegresa.setOnClickListener(new View.OnClickListener(){
			public void onClick(View view) {
				dcdialog.dismiss();
			}
		});
		dcdialog.show();

	}
	/**
	 * Returns every line of the order in one transaction: each line gets a detail row and is
	 * zeroed, then the order totals are zeroed and one header is inserted.
	 */
	public boolean procesarDevolucionTotal() {

		int customer_id=Integer.valueOf(clienteID);
		int salesman_id=Integer.valueOf(num_vd_m);
		String signature_path=num_op_c;

		devolverDescuento=0;
		devolverTax=0;
		devolverTotal=0;
		totalPorUnidad=0;
		SQLiteDatabase db = idbcon.getDatabaseInstance();
		try {

			db.beginTransaction();
			// An empty cursor makes the first read throw, which rolls everything back and returns
			// false.
			cursorResume.moveToFirst();
			do {

				String piddArticulo = cursorResume.getString(2);
				String unidades = cursorResume.getString(3);
				String precioUnidad = cursorResume.getString(4);
				String descuento = cursorResume.getString(5);
				String impuestos = cursorResume.getString(7);
				String productId = cursorResume.getString(8);
				nombreProducto = cursorResume.getString(9);
				String cajas = cursorResume.getString(11);
				String casepackArticulo = cursorResume.getString(12);

				if (Double.valueOf(impuestos) > 0) {
					taxeable = true;
				} else {
					taxeable = false;
				}

				devolverDescuento = devolverDescuento + Double.valueOf(descuento);
				devolverTax = devolverTax + Double.valueOf(impuestos);

				// Units are cases times case pack plus loose units, the same rule the list and
				// totales use.
				double tcantidad = Double.valueOf(cajas) * Double.valueOf(casepackArticulo) + Double.valueOf(unidades);

				devolverTotal = devolverTotal + (Double.valueOf(precioUnidad) * tcantidad);
				totalPorUnidad = (Double.valueOf(precioUnidad) * tcantidad) - Double.valueOf(descuento) + Double.valueOf(impuestos);

				// Detail rows store discount and tax per unit: 12 of discount over 8 units stores
				// 1.5.
				double descuentoUnidades = (Double.valueOf(descuento) / tcantidad);
				double impuestosUnidades = (Double.valueOf(impuestos) / tcantidad);

				idbcon.insertORDTPDDev(Integer.valueOf(productId), signature_path, tcantidad, Double.valueOf(precioUnidad), descuentoUnidades, taxeable, impuestosUnidades, productId, nombreProducto, totalPorUnidad, "0", tipoDevolucion, Double.valueOf(casepackArticulo), tipoid.substring(1), Integer.valueOf(piddArticulo));
				// Every invoice line is set to zero units, cases, value, discount and tax.
				idbcon.updateFaturasRepartidores(nnOrder, productId, 0, 0, 0, 0, 0, tipoid);


			} while (cursorResume.moveToNext());
			totales();
			idbcon.updateFaturasRepartidoresOPM(
					nnOrder,
					tipoid,
					0,
					0,
					0
			);
			idbcon.insertORDTPMDev(customer_id, salesman_id, signature_path, fecha, hora,
					Double.valueOf(String.format(Locale.US, "%.2f", devolverDescuento)),
					Double.valueOf(String.format(Locale.US, "%.2f", devolverTax)), devolverTotal, nombreCliente,
					"0", tipoDevolucion, nnOrder, tipoDevolucion, tipoid.substring(1), "No Sincronizada");
			idbcon.updateFacturasProcesa(nnOrder, tipoid, "1");
			idbcon.updateFacturasProcesaCliente(clienteID, "FACTURA DEVUELTA COMPLETA");
			// The return commits as a whole before the sequence is stored through the other
			// connection, which could not write while this one holds the transaction.
			db.setTransactionSuccessful();
			db.endTransaction();
			cdbcon.updateNumero(num_op_t);
			return true;
		}catch (Exception ex){
			// Ending without marking success discards all inserts and updates made in the loop,
			// and the sequence is not stored.
			if (db.inTransaction()) db.endTransaction();
			ex.printStackTrace();
			ex.getMessage();
			Toast.makeText(getApplicationContext(), "No se pudo devolver la factura", Toast.LENGTH_LONG).show();
			return false;
		}
	}


	/**
	 * Each resume reruns onCreate, so views, cursors, the return number and the totals are rebuilt
	 * from the database.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		onCreate(null);

	}
	/**
	 * The consultation table is rebuilt one last time as the screen is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		llenaConsultas();
		finish();


	}
}
