/*
 * Shows the lines of one pickup order and lets the user return part of a line, keeping the order,
 * the return record and the order totals in step. onCreate loads the lines, and either reuses the
 * order's existing return number or builds a new one in gNumero. Tapping a line computes its unit
 * count and per-unit tax and discount, then opens the validaEliminar dialog. The dialog's text
 * watcher derives the returned and kept amounts into fields. Its Process button calls procesa,
 * which writes the return header and line, rewrites the order line and header from totales, and
 * then rebinds the list.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PACK_OP_M_RECO extends Activity {
    ListView rListView;

    private INV_DB_A idbcon;
    private CONF_DB_A cdbcon;
    private String num_vd_m;
    private String nom_vd_m;
    private String num_op_t;
    private String num_op_c;
    SimpleCursorAdapter adapterOrderResume;
    TextView subTotal,tDescuento,tImpuestos,totalOrder;
    String nnOrder;
    String nombreCliente;
    String nombreProducto;
    /**
     * Running sums filled by totales; procesa reads them right after calling it to write the order
     * header.
     */
    double totalOrd,totalImp,totalDesc,totalGral;
    double tCant,tPrecio;
    double DescV,Total;
    Button btnRegresa,btnProcesa;
    String fechahora;
    /**
     * Per-unit tax and discount are set by the row click and read by the dialog's text watcher, so
     * they are only valid after a row has been tapped.
     */
    double impuestosUnidad,descuentoUnidad,impuestosFactura,descuentoFactura;
    String message = "";
    int tt;

    String timestamp;
    Cursor cursorResume = null;
    Calendar calendar = Calendar.getInstance();
    String mmonth,mday,fecha,hora;
    double dd,dd2;
    TextView nArt;
    String articleName,productId;
    /**
     * mcantidad is the tapped line's total units; cajasFacturar and unidadFacturar are the kept
     * quantity split into cases and loose units.
     */
    int mcantidad,unidadFacturar,mcasepack,cajasFacturar;
    double totalPorUnidad;
    double vv1,vv2,vv3,sTotal,precio;
    EditText devolver;
    /**
     * Set by the dialog's text watcher and read by procesa, so procesa depends on the watcher
     * having run for the current entry.
     */
    double cantidadFactura,devolverUnidad,devolverTax,devolverDescuento,devolverTotal;
    boolean taxeable;

    String casepack,pID;
    String vUnidad,vCaja;
    String tipoDevolucion;
    String tipoid,clienteID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pack_op_resume_recogimiento);
        rListView=(ListView)findViewById(R.id.listView1);
        idbcon = new INV_DB_A(this);
        idbcon.open();
        cdbcon = new CONF_DB_A(this);
        cdbcon.open();

        nnOrder = getIntent().getStringExtra("nOrder");

        clienteID = getIntent().getStringExtra("nCliente");
        nombreCliente = getIntent().getStringExtra("nnCliente");
        tipoid = getIntent().getStringExtra("tipoid");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        subTotal = (TextView)findViewById(R.id.vSubTotal);
        tDescuento = (TextView)findViewById(R.id.vDesc);
        tImpuestos = (TextView)findViewById(R.id.vImpuestos);
        totalOrder = (TextView)findViewById(R.id.vTotal);
        btnProcesa = (Button) findViewById(R.id.btnProcesar);
        btnRegresa = (Button)findViewById(R.id.btnRegresar);

        // This cursor backs the list; the Process handler in the dialog replaces it with a fresh
        // query after each change.
        cursorResume = idbcon.orderRecogimientosFetch(nnOrder);

        String[] from = new String[] {"title", "quantity", "price", "descuento", "tax_rate", "total", "pid", "casepack",
                "cliente", "product_id", "_id", "oid", "is_taxable", "tipoid"};
        // The click handler reads each row's values back from these views, so the order of the ids
        // here decides which column it gets for price, cases, case size and product id.
        int[] to = new int[] { R.id.nArticulos, R.id.vUnidad,R.id.vPrecio,R.id.vDescuento,R.id.vImpuestos,R.id.vTotal,R.id.vID,R.id.vCaja,R.id.Caja,R.id.txtPid};
        // Used as both type arguments of the return header, as the type of the return line, and as
        // the key when procesa looks up an existing return.
        tipoDevolucion = "1202";

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timestamp = df.format(Calendar.getInstance().getTime());
        fechahora = df.format(Calendar.getInstance().getTime());

        SimpleDateFormat dsf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat dhf = new SimpleDateFormat("HH:mm:ss");

        fecha = dsf.format(Calendar.getInstance().getTime());
        hora = dhf.format(Calendar.getInstance().getTime());

        Cursor c = cdbcon.Tfetch();

        // num_vd_m begins every generated return number and is parsed as an int in procesa, so it
        // must hold digits.
        num_vd_m = c.getString(7);
        nom_vd_m = c.getString(6);

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnProcesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the whole order as processed with the flag "1" before closing the screen.
                idbcon.updateRecogimientoProcesa(nnOrder,"1");
                Toast.makeText(getApplicationContext(),"Procesado satisfactoriamente",Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // An existing return for this order and tipoid (stored without its leading digit, as
        // procesa does) keeps its number. Otherwise a new one is built.
        Cursor cc = INV_DB_A.op_m_cursorDev(nnOrder,tipoid.substring(1));

        if(!cc.moveToFirst()){
            gNumero();
        }else{
            // Reusing the stored number keeps later returns on this order under the same header
            // that procesa accumulates into.
            num_op_c = cc.getString(0);//Numero de orden

            String ff = cc.getString(5);
            String hh = cc.getString(6);
            double devUnidad = cc.getDouble(1);
            double devTax = cc.getDouble(2);
            double devTotal = cc.getDouble(3);
        }

        adapterOrderResume = new SimpleCursorAdapter(this, R.layout.pack_op_resume_list, cursorResume, from, to);
        rListView.setTextFilterEnabled(true);
        rListView.setAdapter(adapterOrderResume);
        adapterOrderResume.notifyDataSetChanged();

        // Runs after the adapter is set so the header figures match the lines just bound.
        totales();

        rListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView <?> a, View v, int position, long id){
                // Only a row that is not checked opens the return dialog.
                if (!rListView.isItemChecked(position)){
                    impuestosUnidad = 0;descuentoUnidad = 0;
                    articleName = ((TextView) v.findViewById(R.id.nArticulos)).getText().toString();
                    pID = ((TextView)v.findViewById(R.id.vID)).getText().toString();
                    vUnidad = ((TextView)v.findViewById(R.id.vUnidad)).getText().toString();
                    vCaja = ((TextView)v.findViewById(R.id.vCaja)).getText().toString();
                    casepack = ((TextView)v.findViewById(R.id.Caja)).getText().toString();
                    productId = ((TextView)v.findViewById(R.id.txtPid)).getText().toString();

                    precio = Double.valueOf(((TextView)v.findViewById(R.id.vPrecio)).getText().toString());
                    impuestosUnidad = Double.valueOf(((TextView)v.findViewById(R.id.vImpuestos)).getText().toString());
                    descuentoUnidad = Double.valueOf(((TextView)v.findViewById(R.id.vDescuento)).getText().toString());
                    nombreProducto = articleName;

                    // Units are cases times case size plus loose units; for example 2 cases of 12
                    // and 3 units give 27.
                    if(Integer.valueOf(vCaja)>0){
                        mcasepack =  (Integer.valueOf(vCaja)*(Integer.valueOf(casepack)));
                        mcantidad = mcasepack+Integer.valueOf(vUnidad);
                    }else{
                        mcantidad = Integer.valueOf(vUnidad);
                    }

                    //Dividimos para cada cantidad
                    impuestosUnidad = impuestosUnidad/mcantidad;
                    // The row holds tax and discount for the whole line, so dividing by the unit
                    // count gives per-unit values; stored tax 2.70 over 27 units gives 0.10 per
                    // unit.
                    descuentoUnidad = descuentoUnidad/mcantidad;

                    if(mcantidad>0) {
                        validaEliminar();
                    }else{
                        Toast.makeText(getApplicationContext(),"Cantidad articulo esta en cero",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Recomputes the header from the stored order lines. Subtotal is the sum of units (cases *
     * case size + loose units) * price, and discount and tax are summed as stored.
     */
    private void totales(){
        totalOrd=0;totalImp=0;totalDesc=0;tCant=0;tPrecio=0;

        Cursor subTotalC = idbcon.orderRecogimientosFetch(nnOrder);

        if(subTotalC.moveToFirst()){
            do{

                // For example 2 * 12 + 3 gives 27 units, which at a price of 1.50 adds 40.50 to
                // the subtotal.
                tCant = subTotalC.getInt(11)*subTotalC.getInt(12)+Double.valueOf(subTotalC.getString(3));
                tPrecio = Double.valueOf(subTotalC.getString(4));
                totalDesc = totalDesc +Double.valueOf(subTotalC.getString(5));
                totalImp =  totalImp + Double.valueOf(subTotalC.getString(7));
                totalOrd = totalOrd + (tCant*tPrecio);
            }while(subTotalC.moveToNext());
        }
        subTotalC.close();
        subTotal.setText(String.format("%.2f",totalOrd));
        tDescuento.setText(String.format("%.2f",totalDesc));
        tImpuestos.setText(String.format("%.2f",totalImp));
        // Total is subtotal minus discount plus tax, formatted to two decimals like the other
        // three fields.
        totalOrder.setText(String.format("%.2f",(totalOrd-totalDesc+totalImp)));
    }

    private void gNumero(){
        Cursor sc = cdbcon.Tfetch();
        String ix = sc.getString(11);
        // The next sequence is the stored counter plus one; procesa writes it back through
        // updateNumero only when it creates a new return.
        num_op_t = String.valueOf(Integer.valueOf(ix)+1);
        int cYear = calendar.get(Calendar.YEAR);
        int cMonth = calendar.get(Calendar.MONTH)+1;
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);

        DecimalFormat df = new DecimalFormat("00");

        df.setRoundingMode(RoundingMode.DOWN);

        // Month and day are zero-padded to two digits so every number has a fixed-width date part;
        // month 3 and day 5 become 03 and 05.
        if(cMonth<10){
            mmonth = "0"+cMonth;
        }else{
            mmonth = String.valueOf(cMonth);
        }

        if(cDay<10){
            mday = "0"+cDay;
        }else{
            mday = String.valueOf(cDay);
        }

        // The number joins num_vd_m, the four-digit year, month, day and the sequence; with stored
        // counter 41 the sequence part is 42.
        num_op_c = num_vd_m+cYear+mmonth+mday+num_op_t;
    }
    private void validaEliminar(){
        final Dialog dialog = new Dialog(PACK_OP_M_RECO.this);
        dialog.setContentView(R.layout.pack_op_procesa);
        dialog.setTitle("Ajuste de Recogimiento : "+num_op_c);

        // These fields now point at the dialog's buttons; the activity's own buttons keep the
        // listeners attached in onCreate.
        btnRegresa = (Button)dialog.findViewById(R.id.btnRegresa);
        btnProcesa = (Button)dialog.findViewById(R.id.btnProcesa);

        TextView nombreProd = (TextView)dialog.findViewById(R.id.txt3);
        EditText btnMostrarCaja = (EditText)dialog.findViewById(R.id.caja);
        EditText btnMostrarUnidad = (EditText)dialog.findViewById(R.id.unidad);
        devolver = (EditText)dialog.findViewById(R.id.unidadDevolver);
        // Process stays disabled until the watcher sees a positive quantity no larger than the
        // line's units.
        btnProcesa.setEnabled(false);
        nombreProd.setText(articleName);
        btnMostrarCaja.setText(vCaja);
        btnMostrarUnidad.setText(vUnidad);

        //Inicializado
        cantidadFactura = 0;cajasFacturar = 0;unidadFacturar = 0;totalPorUnidad = 0;
        // Cleared on each dialog so amounts from a previously tapped line cannot reach procesa.
        devolverUnidad=0;devolverTax=0;devolverDescuento=0;devolverTotal=0;

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        devolver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(!devolver.getText().toString().isEmpty()){
                    if(descuentoUnidad<=0){
                        descuentoUnidad = 0;
                    }

                    if(impuestosUnidad<=0){
                        impuestosUnidad=0;
                    }

                    // Each returned amount is the per-unit value times the returned units; 5 units
                    // at 1.50 with 0.10 tax give a total of 7.50 and tax of 0.50.
                    devolverUnidad = Integer.valueOf(devolver.getText().toString());
                    devolverTax = impuestosUnidad*devolverUnidad;
                    devolverDescuento = descuentoUnidad*devolverUnidad;
                    devolverTotal = precio*devolverUnidad;

                    // The kept quantity is what remains on the line; 27 units with 5 returned
                    // leaves 22.
                    cantidadFactura = mcantidad - Integer.valueOf(devolver.getText().toString());
                    // Tax and discount of the kept quantity, which procesa stores; the per-unit
                    // values stay as they are for the next edit.
                    impuestosFactura = impuestosUnidad*cantidadFactura;
                    descuentoFactura = descuentoUnidad*cantidadFactura;

                    if(Integer.valueOf(devolver.getText().toString())>0) {
                        // The kept quantity is split back into whole cases and leftover units; 22
                        // units with a case size of 12 gives 1 case and 10 units.
                        if (cantidadFactura >= Integer.valueOf(casepack)) {
                            cajasFacturar = (int) (cantidadFactura / Integer.valueOf(casepack));
                            unidadFacturar = (int) (cantidadFactura - (cajasFacturar * Integer.valueOf(casepack)));
                        } else {
                            cajasFacturar = 0;
                            unidadFacturar = (int) cantidadFactura;
                        }
                        totalPorUnidad = precio*cantidadFactura-descuentoFactura+impuestosFactura;
                        btnProcesa.setEnabled(true);
                    } else {
                        btnProcesa.setEnabled(false);
                    }

                    // This check runs after the enable above, so a quantity above mcantidad ends
                    // disabled; typing 30 against 27 enables and then disables Process.
                    if(Integer.valueOf(devolver.getText().toString()) > mcantidad){
                        Toast.makeText(getApplicationContext(),"Cantidad no puede ser mayor a : "+mcantidad,Toast.LENGTH_SHORT).show();
                        btnProcesa.setEnabled(false);
                    }
                }else{
                    // An empty field leaves Process disabled and keeps focus on the input.
                    devolver.requestFocus();
                    btnProcesa.setEnabled(false);
                }
            }
        });
        btnProcesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                procesa();
                // After procesa the list is requeried and rebound, and totales refreshes the
                // header before the dialog closes.
                cursorResume = idbcon.orderRecogimientosFetch(nnOrder);
                String[] from = new String[] {"title", "quantity", "price", "descuento", "tax_rate", "total", "pid", "casepack",
                        "cliente", "product_id", "_id", "oid", "is_taxable", "tipoid"};
                int[] to = new int[] { R.id.nArticulos, R.id.vUnidad,R.id.vPrecio,R.id.vDescuento,R.id.vImpuestos,R.id.vTotal,R.id.vID,R.id.vCaja,R.id.Caja,R.id.txtPid};
                adapterOrderResume = new SimpleCursorAdapter(v.getContext(), R.layout.pack_op_resume_list, cursorResume, from, to);
                rListView.setTextFilterEnabled(true);
                rListView.setAdapter(adapterOrderResume);
                adapterOrderResume.notifyDataSetChanged();
                totales();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void procesa(){
        // tipoid without its first character is stored on the return records and used for the
        // order-line update.
        String ss = tipoid.substring(1);
        String tido = num_op_c;
        // These ids are parsed as ints, so a non-numeric value throws NumberFormatException before
        // anything is written.
        int iprod = Integer.valueOf(productId);
        int ic = Integer.valueOf(clienteID);
        int nvm = Integer.valueOf(num_vd_m);


        Cursor c =idbcon.actualizaRecogimiento(nnOrder);


        double DevU = c.getDouble(1);
        double DevT = c.getDouble(2);
        double DevTo = c.getDouble(3);
        double mcase = Double.valueOf(casepack);

        // The return line is flagged taxable only when the returned tax is positive.
        taxeable = (devolverTax>0 ? true:false);


        // The first line inserts the return record, with status "No Sincronizada" (tipoDevolucion
        // fills two fields), and advances the stored sequence; later lines add to it.
        Cursor cv = INV_DB_A.repartidoresBuscarDevolucion(tido, tipoDevolucion);
        if (!cv.moveToFirst()) {
            idbcon.insertORDTPMDev(ic,nvm,tido,fecha,hora,devolverDescuento,devolverTax,devolverTotal,
                    nombreCliente,"0",tipoDevolucion,nnOrder,tipoDevolucion,ss,"No Sincronizada");
            cdbcon.updateNumero(num_op_t);
        }else{
            // A return that already exists has this line's discount, tax and total added to its
            // stored amounts.
            idbcon.updateORDTPMDevelver(tido,cv.getDouble(1)+devolverDescuento,cv.getDouble(2)+devolverTax,cv.getDouble(3)+devolverTotal);
        }

        // The kept line's amount is price times kept units, less discount, plus tax; 22 units at
        // 1.50 with 0.10 tax and no discount give 35.20.
        double prices =  (precio*cantidadFactura)-descuentoFactura+impuestosFactura;

        idbcon.updateRecogimientoDetalles(nnOrder,String.valueOf(iprod),unidadFacturar,prices,cajasFacturar,descuentoFactura,impuestosFactura,ss);


        // totales must run after the line update so the header written next reflects the new kept
        // quantity.
        totales();

        idbcon.updateRecogimiento(nnOrder,totalDesc,totalImp,(totalOrd-totalDesc+totalImp));




        // The return's line, as PACK_OP_M writes it: the returned units, once, under the return's
        // number.
        idbcon.insertORDTPDDev(iprod,tido,devolverUnidad,precio,devolverDescuento,taxeable,devolverTax/devolverUnidad,productId,nombreProducto,devolverTotal-devolverDescuento+devolverTax,"0",tipoDevolucion,mcase,ss,iprod);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rerunning onCreate on every resume rebuilds the list, totals and return number from the
        // database.
        onCreate(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
