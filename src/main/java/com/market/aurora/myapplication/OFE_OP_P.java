/*
 * Screen for adding one product to a sales order. On start it opens the local database, fills the
 * gift list and the discount-tier list for the product, and reads stock, price, tax rate, case
 * pack and gift threshold into the views. While cases, units or a manual discount percent are
 * typed, text watchers rebuild units, free units, subtotal, discount, tax and total, then value()
 * may replace the discount with an automatic tier. The double fields and the displayed texts are
 * shared by the watchers, value() and the save methods, which read the shown strings back. On
 * save, the order header is inserted or has this line's amounts added, then the detail line and an
 * optional gift line are inserted, and the screen finishes.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

//ACTIVIDAD PARA ORDENES DE VENTAS...!!.
public class OFE_OP_P extends Activity{
    //Opciones para insertar ordenes.
    private INV_DB_A idbcon;
    /**
     * Bound in onCreate. Their SimpleCursorAdapters own the gift and tier cursors, which
     * closeListCursor closes.
     */
    ListView gratisList,promoList;
    /**
     * btnProcesa saves the line and is enabled only once a quantity has been computed. btnRegresa
     * just finishes.
     */
    Button btnProcesa,btnRegresa;
    /**
     * The three inputs: a_Unidad is loose units, a_Caja is whole cases and a_Descuento is a manual
     * discount percent. A change to any of them fires its own watcher.
     */
    EditText a_Unidad,a_Caja,a_Descuento;
    /**
     * Output views whose text is both shown and read back for later maths and saving. a_TotalUnida
     * holds total units, a_Precio the unit price, a_Impuestos the tax rate, a_CasePack units per
     * case and a_Promocion1 the gift threshold. GratisUnid holds the free units, a_DescM the
     * discount amount, ImpValue the tax amount, and txtsTotal and txtTotal the subtotal and total.
     */
    TextView txtTotal,txtsTotal,a_Stock,a_Precio,a_CasePack,a_Impuestos,a_Promocion1,a_TotalUnida,aster,ImpValue,a_DescM,a_Promocion2,GratisUnid;
    /**
     * pnGratis0 holds the name of the tapped gift and stays empty until one is tapped.
     * descuentoAuto and descuentoSign show the automatic tier's value and its sign, which value()
     * uses to choose percent or flat.
     */
    TextView pnGratis0,descuentoSign,descuentoAuto;
    /**
     * Codes are kept as strings and parsed with Integer.valueOf at save time, so they must be
     * plain digits. giftId and giftMaxQuantity are set only by a tap in the gift list.
     */
    String productCode,articleName,orderDateTime,codigoCliente,nnOrder,nombreCliente,codigoVendedor,giftId,giftMaxQuantity,codReferencia;
    /**
     * Shared totals. Each watcher rebuilds sTotal from units times price and then overwrites
     * DescV, Imp and Total, so they always reflect the last computation that ran. Total goes to
     * the header as a raw double, and totalOrd holds the header total after an update.
     */
    double sTotal,unitPrice,quantityTotal,Imp,taxRate,taxRateCopy,DescM,DescV,Total,totalOrd;
    /**
     * Automatic tier value from column 6 of the tier row: a percentage when the sign is "%",
     * otherwise a flat amount.
     */
    double discountPercent;

    //Tipo de documento
    String tipoid= "4101";
    /**
     * Hour of day (0–23) taken at save time. It is stored as a string in the header.
     */
    int orderHour;

    /**
     * Written by procesaOPD: true when the main line has tax, then false again if a gift line
     * follows.
     */
    boolean taxeable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ofe_op_p);
        //Obtengo datos del intent
        articleName = getIntent().getStringExtra("nArticulo");
        productCode = getIntent().getStringExtra("iCodigo");
        // Client, seller and reference are fixed here. The order number is the one OFE_OP_M hands
        // on; opened from the inventory, the save goes to order "01" and then adds to that header.
        nnOrder = getIntent().hasExtra("nOrder") ? getIntent().getStringExtra("nOrder") : "01";
        // These codes are parsed as int at save, so "010001" becomes 10001 and "0010001" becomes
        // 10001; leading zeros are not kept.
        codigoCliente="010001";
        nombreCliente="Nombre Cliente";
        codigoVendedor="0010001";
        codReferencia = "111";

        //Orienta la actividad en vertical
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //Muestra nombre y codigo del articulo
        TextView txtDescripcion = (TextView) findViewById(R.id.txtEnca);
        txtDescripcion.setText(articleName);
        TextView txtCodigoArticulo = (TextView) findViewById(R.id.txtCod);
        txtCodigoArticulo.setText(productCode);

        // Releases the cursors held by the old adapters and the old connection before the views
        // are looked up again. This must run before gratisList and promoList are reassigned below,
        // because it reads their current adapters.
        if (idbcon != null) {
            closeListCursor(gratisList);
            closeListCursor(promoList);
            idbcon.close();
        }
        gratisList = (ListView)findViewById(R.id.listView3);
        promoList = (ListView)findViewById(R.id.listView4);
        btnProcesa = (Button) findViewById(R.id.bProcesa);
        btnRegresa = (Button) findViewById(R.id.bRegresa);
        a_Unidad =(EditText) findViewById(R.id.edtCantDet1);
        a_Caja = (EditText) findViewById(R.id.edtCantDet2);
        GratisUnid = (TextView)findViewById(R.id.txtGratisDet1);
        a_TotalUnida = (TextView)findViewById(R.id.txtTunidadesDet4);
        a_Descuento = (EditText)findViewById(R.id.nDescuentoM);
        a_Precio = (TextView) findViewById(R.id.nPrecio);
        a_Stock = (TextView)findViewById(R.id.nExistInventario);
        a_CasePack = (TextView)findViewById(R.id.txtUniDet3);
        txtsTotal = (TextView)findViewById(R.id.nSubTotal);
        a_Impuestos = (TextView)findViewById(R.id.nImpuestos);
        a_Promocion1 = (TextView)findViewById(R.id.nPromocion);
        txtTotal = (TextView)findViewById(R.id.nTotal);
        aster = (TextView)findViewById(R.id.aste);
        ImpValue = (TextView)findViewById(R.id.nImpValue);
        a_DescM =(TextView)findViewById(R.id.txtDescV);
        a_Promocion2 =(TextView)findViewById(R.id.pcGratis);
        pnGratis0 =(TextView)findViewById(R.id.pnGratis);
        descuentoAuto =(TextView)findViewById(R.id.nDescuentoA);
        descuentoSign = (TextView)findViewById(R.id.txtDescASign);
//INICIALMENTE SUBTOTALES SOLO TIENEN IMPUESTO........


        a_TotalUnida.setText("0");
            // Starts the screen at zero units and zero price, so subtotal and total show 0.0 until
            // the product row and a quantity arrive.
            a_Precio.setText("0");
            quantityTotal = Double.valueOf(a_TotalUnida.getText().toString());
            unitPrice = Double.valueOf(a_Precio.getText().toString());
            // Parses the tax view's text as the layout supplies it, since the product row has not
            // been read yet. That text must be numeric, or Double.valueOf throws
            // NumberFormatException.
            taxRate = Double.valueOf(a_Impuestos.getText().toString());
            sTotal = unitPrice * quantityTotal;
            Total = sTotal + ((sTotal * taxRate) / 100);
        txtTotal.setText(String.valueOf(Total));
            txtsTotal.setText(String.valueOf(sTotal));

        //Obtengo la fecha de la orden
        orderDateTime =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());


        // The connection is opened before the static fetches below and is kept in idbcon for the
        // save methods and onDestroy.
        idbcon=new INV_DB_A(this);
        idbcon.open();
//////////////////////////////
        Cursor cgprocess=INV_DB_A.cgfetch(productCode);
        String[] fromCArt=new String[] {"nombreart","cantidad","max","product_id","rcanalid"};
        // From and to arrays pair up by position: "nombreart" fills gArticulos, "cantidad" fills
        // gCantidadMax, "max" fills gCantidad, and both product_id and rcanalid are bound to
        // txtCanalId.
        int[] toCArt=new int[] {R.id.gArticulos,R.id.gCantidadMax,R.id.gCantidad,R.id.txtCanalId,R.id.txtCanalId};
        // The adapter takes over cgprocess, and closeListCursor later closes it through
        // getCursor().
        final SimpleCursorAdapter cadapter = new SimpleCursorAdapter(this,R.layout.ord_gratis,cgprocess,fromCArt,toCArt);
        gratisList.setTextFilterEnabled(true);
        gratisList.setAdapter(cadapter);
        cadapter.notifyDataSetChanged();
///////////////////////////////////////////////////////////
        Cursor dprocess = INV_DB_A.dfetch(productCode);
        // Discount tiers are only displayed here. The tier actually applied is fetched separately
        // by value() through ofetch.
        String[] fromDArt=new String[] {"_id","range_min_c","range_max_c","discount_c","discount_t","canalid"};
        int[] toDArt=new int[] {R.id.idd,R.id.dfrom,R.id.dto,R.id.ddesc,R.id.dtipo,R.id.canalid};
        SimpleCursorAdapter dadapter= new SimpleCursorAdapter(this,R.layout.ord_descuento,dprocess,fromDArt,toDArt);
        promoList.setTextFilterEnabled(true);
        promoList.setAdapter(dadapter);
        promoList.setTextFilterEnabled(true);
        dadapter.notifyDataSetChanged();



        //Consulta del articulo
        Cursor pprocess=INV_DB_A.pfetch(productCode);
        // Columns are read by position below. In fromP's order, indices 6, 7, 10, 15 and 16 are
        // existencia, precio1, itbis, case_pack and gift_quantity.
        String[] fromP=new String[]{"_id","id_articulo","_id_Store","id_tipo","vendorid","nombreArticulo","existencia","precio1","precio2","precio3","itbis","codigo_pro","barra","min_ord","max_ord","case_pack","gift_quantity","promo2"};

        // The buttons, the gift list and all three watchers are wired only when the product row
        // exists. With no row, the screen keeps its zero totals and taps on the buttons do
        // nothing.
        if(pprocess.moveToFirst()){
            a_Stock.setText(String.valueOf(pprocess.getString(6)));
            a_Precio.setText(String.valueOf(pprocess.getString(7)));
            a_Impuestos.setText(String.valueOf(pprocess.getString(10)));
            a_CasePack.setText(String.valueOf(pprocess.getString(15)));
            a_Promocion1.setText(String.valueOf(pprocess.getString(16)));
            // From here on taxRate holds the product's rate, and every tax figure in the watchers
            // and in value() uses it.
            taxRate = Double.valueOf(a_Impuestos.getText().toString());
            taxRateCopy= Double.valueOf(a_Impuestos.getText().toString());
            // The row's values are copied into views first, so the cursor can be closed here.
            pprocess.close();

            // Save flow: check the gift, look up the header, insert or update the header, insert
            // the detail, then finish.
            btnProcesa.setOnClickListener(new Button.OnClickListener(){
                public void onClick(View view){

                    // If the product has a gift threshold above 0, a gift must be tapped first; an
                    // empty pnGratis0 means none was chosen. gift_quantity must be whole-number
                    // text for Integer.valueOf.
                    if(Integer.valueOf(a_Promocion1.getText().toString())>0 && pnGratis0.getText().toString().equals("")){
                        Toast.makeText(getApplicationContext(),"Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ",Toast.LENGTH_SHORT).show();
                    }else{
                        //Compruebo si existe esa orden en la tabla OP_M
                        //Obtengo la hora de la orden
                        Calendar calendar = Calendar.getInstance();
                        orderHour = calendar.get(Calendar.HOUR_OF_DAY);
                        // Decides between a new header and adding to an existing one. The header
                        // is written before the detail in both branches.
                        Cursor exisOPM = INV_DB_A.op_m_cursor(nnOrder);
                        boolean existeOPM = exisOPM.moveToFirst();
                        exisOPM.close();
                        if (!existeOPM){

                            // procesaOPM calls finish() itself, but finish() only schedules the
                            // close, so procesaOPD below still runs and inserts the detail.
                            procesaOPM();
                            procesaOPD();
                            btnProcesa.setEnabled(false);

                            finish();
                        }else{

                            // Adds this line's discount, tax and total to the stored header
                            // amounts instead of replacing them.
                            actualizaOPM();
                            procesaOPD();
                            btnProcesa.setEnabled(false);

                            finish();
                        }

                    }


                }
            });

            // Leaves without writing anything.
            btnRegresa.setOnClickListener(new Button.OnClickListener(){
                public void onClick(View view)
                {
                    finish();

                }
            });




            // Tapping a gift records its id, name and maximum, and clamps the free units already
            // computed to that maximum.
            gratisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> av, View v,int position, long arg3) {

                    // A row that reports as checked is not read again, so the previous giftId,
                    // name and maximum stay in place.
                    boolean isItemChecked = gratisList.isItemChecked(position);
                    if (!isItemChecked) {
                        // The gift is read by column index from the tapped row of cgprocess:
                        // 1 is the gift id, 2 is the name shown in pnGratis0, and 3 is the maximum
                        // free quantity.
                        cgprocess.moveToPosition(position);
                        giftId = String.valueOf(cgprocess.getInt(1));
                        pnGratis0.setText(String.valueOf(cgprocess.getString(2)));
                        giftMaxQuantity = String.valueOf(cgprocess.getInt(3));
                    }
                    // Example: with 5 free units computed and a gift maximum of 3, GratisUnid is
                    // cut to "3", and procesaOPD saves that value as the gift line's quantity.
                    if (Integer.valueOf(GratisUnid.getText().toString()) > Integer.valueOf(giftMaxQuantity)) {

                        GratisUnid.setText(giftMaxQuantity);


                    }

                }




                              });


            ((EditText) findViewById(R.id.edtCantDet1)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A lone "." typed as the first step of a fraction is not a number yet.
                    if (a_Unidad.getText().toString().equals(".")) return;

                    // The units watcher handles four cases by which fields are empty. Each case
                    // recomputes from scratch, so earlier keystrokes leave no trace in sTotal.
                    if (a_Unidad.getText().toString().equals("")) {

                        if (a_Caja.getText().toString().equals("")) {

                            // Both fields are empty, so units and totals are reset and saving is
                            // blocked.
                            a_TotalUnida.setText("0.0");
                            txtsTotal.setText("0.0");
                            txtTotal.setText("0.0");
                            GratisUnid.setText("00");
                            a_Promocion2.setText("00");

                            btnProcesa.setEnabled(false);
                        } else {

                            // Only cases were entered: total units = cases × case pack, for
                            // example 2 × 12 = 24.
                            double pCaja = Double.valueOf(a_Caja.getText().toString());
                            double pUnida = Double.valueOf(a_CasePack.getText().toString());
                            double tUnida = pUnida * pCaja;

                            a_TotalUnida.setText(String.valueOf(tUnida));
                            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                            // sTotal is rebuilt from the units shown and the price before any
                            // discount, so discounts never compound across keystrokes.
                            sTotal = cantidadUnidad * precioUnidad;

                            //Inicio promocion
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                // The free-unit rule is in the format below: units / threshold −
                                // 0.5, formatted with no decimals, which works out to the whole
                                // number of completed thresholds.
                                int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                if (cantidadPromo > 0) {
                                    // Example: 27 units with a threshold of 12 gives 2.25 − 0.5 =
                                    // 1.75, shown as "2"; 23 units gives 1.42, shown as "1"; 24
                                    // units gives exactly 1.5, shown as "2".
                                    GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                            }
                            //Fin promocion

                            //INICIO Descuento M

                            if (!a_Descuento.getText().toString().equals("")) {
                                // The manual discount is a percentage of the gross subtotal.
                                // Example: 270.00 at 10 gives DescV 27.00 and sTotal 243.00.
                                Double descR = Double.valueOf(a_Descuento.getText().toString());
                                DescV = sTotal * descR / 100;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                //Fin Descuento M
                            }


                            // String.format uses the default locale, so this text may contain a
                            // comma for the decimal point. The save methods turn "," into "."
                            // before parsing.
                            txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                            //Calculos para Impuestos
                            Imp = sTotal * taxRate / 100;
                            // Tax is charged on the subtotal after discount. Example: 243.00 at 18
                            // gives 43.74, and Total becomes 286.74.
                            ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                            //Fin CCalculos Impuestos

                            //Calculos para Total
                            Total = sTotal + ((sTotal * taxRate) / 100);
                            txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                            //Fin Calculos Total
                            value();

                            // value() above may already have replaced the manual discount with a
                            // tier, so the totals left on screen at this point are the ones saved.
                            btnProcesa.setEnabled(true);

                        }

                    } else {

                        // Units were entered, and whether cases are present decides between units
                        // only and units plus cases.
                        if (a_Caja.getText().toString().equals("")) {

                            double cUnidad = Double.valueOf(a_Unidad.getText().toString());
                            double pUnidad = Double.valueOf(a_CasePack.getText().toString());
                            // Units at or above one case pack trigger a warning but are still
                            // accepted and priced. With a pack of 12, typing 12 warns, while 11
                            // does not.
                            if (cUnidad >= pUnidad) {

                                Toast.makeText(getApplicationContext(), "Cantidad de unidad debe ser menor a : " + pUnidad, Toast.LENGTH_SHORT).show();
                                // The warning branch computes exactly as the normal branch; it
                                // differs only in marking the field and asterisk in red.
                                a_TotalUnida.setText(String.valueOf(cUnidad));

                                /*Obteniendo valores para calculos de descuento*/
                                double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                                double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                                sTotal = cantidadUnidad * precioUnidad;

                                //Inicio promocion
                                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                    int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                    Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                    if (cantidadPromo > 0) {
                                        GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                    }
                                    a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                //Fin promocion


                                //Inicio Descuento M
                                if (!a_Descuento.getText().toString().equals("")) {
                                    Double descR = Double.valueOf(a_Descuento.getText().toString());
                                    DescV = sTotal * descR / 100;
                                    sTotal = sTotal - DescV;
                                    a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                    //Fin Descuento M
                                }
                                txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                                //Calculos para Impuestos
                                Imp = sTotal * taxRate / 100;
                                ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                                //Fin CCalculos Impuestos

                                //Calculos para Total
                                Total = sTotal + ((sTotal * taxRate) / 100);
                                txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                                //Fin Calculos Total
                                a_Unidad.setTextColor(Color.rgb(200, 0, 0));
                                // The red stays until a units value below the case pack is typed,
                                // which resets both colors in the other branch.
                                aster.setTextColor(Color.rgb(200, 0, 0));
                                value();
                                btnProcesa.setEnabled(true);

                            } else {
                                a_TotalUnida.setText(String.valueOf(cUnidad));
                                /*Obteniendo valores para calculos de descuento*/
                                double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                                double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                                sTotal = cantidadUnidad * precioUnidad;

                                //Inicio promocion
                                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                    int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                    Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                    if (cantidadPromo > 0) {
                                        GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                    }
                                    a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                //Fin promocion


                                //Inicio Descuento M
                                if (!a_Descuento.getText().toString().equals("")) {
                                    Double descR = Double.valueOf(a_Descuento.getText().toString());
                                    DescV = sTotal * descR / 100;
                                    sTotal = sTotal - DescV;
                                    a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                    //Fin Descuento M
                                }
                                txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                                //Calculos para Impuestos
                                Imp = sTotal * taxRate / 100;
                                ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                                //Fin CCalculos Impuestos

                                //Calculos para Total
                                Total = sTotal + ((sTotal * taxRate) / 100);
                                txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                                //Fin Calculos Total
                                a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                                // Restores the default colors of the unit field and asterisk after
                                // an earlier over-pack warning.
                                aster.setTextColor(Color.argb(81, 39, 39, 39));
                                value();
                                btnProcesa.setEnabled(true);

                            }
                        } else {
                            // Units and cases are both present.
                            double cUnidad = Double.valueOf(a_Unidad.getText().toString());
                            double pCaja = Double.valueOf(a_Caja.getText().toString());
                            double pUnida = Double.valueOf(a_CasePack.getText().toString());
                            double tUnida = pUnida * pCaja;
                            // Example: 3 units plus 2 cases of 12 gives 3 + 24 = 27.0 total units.
                            a_TotalUnida.setText(String.valueOf(cUnidad + tUnida));

                            /*Obteniendo valores para calculos de descuento*/
                            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                            sTotal = cantidadUnidad * precioUnidad;


                            //Inicio promocion
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                if (cantidadPromo > 0) {
                                    GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                            }
                            //Fin promocion


                            //Inicio Descuento M
                            if (!a_Descuento.getText().toString().equals("")) {
                                Double descR = Double.valueOf(a_Descuento.getText().toString());
                                DescV = sTotal * descR / 100;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                //Fin Descuento M
                            }
                            // Total and Imp below both come from the same discounted sTotal, so
                            // the order in which they are computed here does not change either
                            // value.
                            txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                            //Calculos para Total
                            Total = sTotal + ((sTotal * taxRate) / 100);
                            txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                            //Fin Calculos Total

                            //Calculos para Impuestos
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                            //Fin CCalculos Impuestos
                            value();
                            btnProcesa.setEnabled(true);

                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {



                }
            });



            ((EditText) findViewById(R.id.edtCantDet2)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The cases watcher covers the same four empty or filled cases as the units
                    // watcher, with the roles of the two fields swapped.
                    if (a_Caja.getText().toString().equals("")) {

                        // Both fields are now empty, so this branch resets the same way as the
                        // units watcher.
                        if (a_Unidad.getText().toString().equals("")) {

                            a_TotalUnida.setText("0.0");
                            txtsTotal.setText("0.0");
                            txtTotal.setText("0.0");
                            GratisUnid.setText("00");
                            a_Promocion2.setText("00");

                            btnProcesa.setEnabled(false);
                        } else {

                            // Units are taken as they are here. The case-pack warning and red
                            // color are applied only by the units watcher.
                            double cantidadUnidad1 = Double.valueOf(a_Unidad.getText().toString());
                            a_TotalUnida.setText(String.valueOf(cantidadUnidad1));
                            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                            sTotal = cantidadUnidad * precioUnidad;

                            //Inicio promocion
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                if (cantidadPromo > 0) {
                                    GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                            }
                            //Fin promocion

                            //INICIO Descuento M
                            if (!a_Descuento.getText().toString().equals("")) {
                                Double descR = Double.valueOf(a_Descuento.getText().toString());
                                DescV = sTotal * descR / 100;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                //Fin Descuento M
                            }
                            txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                            //Calculos para Total
                            Total = sTotal + ((sTotal * taxRate) / 100);
                            txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                            //Fin Calculos Total

                            //Calculos para Impuestos
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                            //Fin CCalculos Impuestos
                            value();
                            btnProcesa.setEnabled(true);

                        }

                    } else {

                        // Cases only: total units = case pack × cases.
                        if (a_Unidad.getText().toString().equals("")) {

                            double pCaja = Double.valueOf(a_Caja.getText().toString());
                            double pUnida = Double.valueOf(a_CasePack.getText().toString());
                            double tUnida = pUnida * pCaja;
                            a_TotalUnida.setText(String.valueOf(tUnida));

                            /*Obteniendo valores para calculos de descuento*/
                            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                            sTotal = cantidadUnidad * precioUnidad;


                            //Inicio promocion
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                if (cantidadPromo > 0) {
                                    GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                            }
                            //Fin promocion


                            //Inicio Descuento M
                            if (!a_Descuento.getText().toString().equals("")) {
                                Double descR = Double.valueOf(a_Descuento.getText().toString());
                                DescV = sTotal * descR / 100;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                //Fin Descuento M
                            }
                            txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                            //Calculos para Total
                            Total = sTotal + ((sTotal * taxRate) / 100);
                            txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                            //Fin Calculos Total

                            //Calculos para Impuestos
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                            //Fin CCalculos Impuestos
                            value();
                            btnProcesa.setEnabled(true);

                        } else {
                            // Both fields are filled, so this branch matches the units watcher's
                            // combined case: units + case pack × cases.
                            double cUnidad = Double.valueOf(a_Unidad.getText().toString());
                            double pCaja = Double.valueOf(a_Caja.getText().toString());
                            double pUnida = Double.valueOf(a_CasePack.getText().toString());
                            double tUnida = pUnida * pCaja;
                            a_TotalUnida.setText(String.valueOf(cUnidad + tUnida));

                            /*Obteniendo valores para calculos de descuento*/
                            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                            sTotal = cantidadUnidad * precioUnidad;


                            //Inicio promocion
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int cantidadPromo = Integer.parseInt(a_Promocion1.getText().toString());
                                Double totalUnidades = Double.valueOf(a_TotalUnida.getText().toString());

                                if (cantidadPromo > 0) {
                                    GratisUnid.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                                }
                                a_Promocion2.setText(String.format("%.0f", (Double.valueOf(totalUnidades / cantidadPromo - 0.5))));
                            }
                            //Fin promocion


                            //Inicio Descuento M
                            if (!a_Descuento.getText().toString().equals("")) {
                                Double descR = Double.valueOf(a_Descuento.getText().toString());
                                DescV = sTotal * descR / 100;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                                //Fin Descuento M
                            }
                            txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                            //Calculos para Total
                            Total = sTotal + ((sTotal * taxRate) / 100);
                            txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                            //Fin Calculos Total

                            //Calculos para Impuestos
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                            //Fin CCalculos Impuestos
                            value();
                            btnProcesa.setEnabled(true);

                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {



                }
            });

            //Obteniendo valores de descuento M

            ((EditText) findViewById(R.id.nDescuentoM)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // This watcher prices the units already shown and never calls value(), so
                    // value() can set this field to "0" without looping. It also leaves the free
                    // units alone.
                    if(!a_Descuento.getText().toString().equals("")){
                        // Example: 27 units at 10 with 10 typed gives DescV 27.00. DescM and
                        // sTotal both become 243.00, Imp at 18 is 43.74 and Total is 286.74.
                        double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                        double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                        sTotal = cantidadUnidad * precioUnidad;
                        //Inicio Descuento M
                        Double descR = Double.valueOf(a_Descuento.getText().toString());
                        DescV = sTotal * descR/100;
                        // DescM and the reduced sTotal hold the same amount. The shown subtotal
                        // uses DescM and the tax uses sTotal.
                        DescM = sTotal - DescV;
                        sTotal=sTotal-DescV;
                        a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));

                        //Calculos para sub total
                        txtsTotal.setText(String.format("%.2f", (Double.valueOf(DescM))));
                        //Fin Calculos sub total

                        //Calculos para Impuestos
                        Imp = sTotal * taxRate / 100;
                        ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                        //Fin CCalculos Impuestos

                        //Calculos para Total
                        Total = DescM + ((sTotal * taxRate) / 100);
                        txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                        //Fin Calculos Total


                    }else{
                        // An emptied field means no discount, so the figures are rebuilt from the
                        // gross units times price.
                        a_DescM.setText("00.0");

                        // If total units were empty, sTotal keeps its last value and tax and total
                        // are recomputed from it.
                        if(!a_TotalUnida.getText().toString().equals("")){
                            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precioUnidad = Double.valueOf(a_Precio.getText().toString());
                            sTotal = cantidadUnidad * precioUnidad;
                        }



                        //Calculos para Impuestos
                        Imp = sTotal * taxRate / 100;
                        // Imp and Total here carry no discount at all.
                        ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                        //Fin CCalculos Impuestos
                        //Calculos para sub total
                        txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                        //Fin Calculos sub total
                        //Calculos para Total
                        Total = sTotal + ((sTotal * taxRate) / 100);
                        txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                        //Fin Calculos Total


                    }
                }

                @Override
                public void afterTextChanged(Editable s) {



                }
            });
        }
}

    /**
     * Looks up an automatic discount tier for the whole number of units. If a row is found, it
     * locks the manual field, resets it to "0" and replaces the discount, subtotal, tax and total
     * with the tier's result. With no row, every value and the field's enabled state are left as
     * they were. Every quantity watcher calls it after its own totals, so its result is what
     * remains on screen.
     */
    protected void value() {
        //verifico si articulo tiene descuento automatico
        //Obtengo los valores para la cantidad de unidades (convertidas a int)
        if(!a_TotalUnida.getText().toString().equals("")){

            // Whole units come from subtracting 0.5 and formatting with no decimals. 27.0 gives
            // 26.5, shown as "27", while 27.4 and 27.6 also give "27". With no decimal separator
            // in the output, Integer.valueOf works in any locale.
            double cantidadUnidad = Double.valueOf(a_TotalUnida.getText().toString());
            double cantidadU = cantidadUnidad - 0.5;
            String rtno = String.format("%.0f",cantidadU);
            int cantidadUnidadFinal = Integer.valueOf(rtno);
            // Only the first matching row is used. Column 6 is the tier's value and column 7 its
            // sign.
            Cursor odprocess=INV_DB_A.ofetch(cantidadUnidadFinal,productCode);


            if(odprocess.moveToFirst()){
                descuentoAuto.setText(String.valueOf(odprocess.getString(6)));
                descuentoSign.setText(String.valueOf(odprocess.getString(7)));
                // The tier value is kept as a double for both branches: a rate when the sign is
                // "%", otherwise an amount.
                discountPercent =Double.valueOf(odprocess.getString(6));

                // Once a tier applies, the manual discount field is locked. Nothing in this class
                // enables it again.
                a_Descuento.setEnabled(false);

                // The shown sign chooses the branch, and any sign other than "%" is treated as a
                // flat amount.
                if(descuentoSign.getText().toString().equals("%")){

                    // Setting this text runs the nDescuentoM watcher at once, even though the
                    // field is disabled. That watcher reassigns sTotal, DescV, DescM, Imp and
                    // Total from units × price with a 0 discount, so it runs before the values
                    // below are computed.
                    a_Descuento.setText("0");
                    //Obteniendo valores para calculos de descuento
                    quantityTotal =Double.valueOf(a_TotalUnida.getText().toString());
                    unitPrice = Double.valueOf(a_Precio.getText().toString());
                    sTotal =quantityTotal * unitPrice;

                    // Example: 27 units at 10 gives 270.00. A 5% tier gives DescV 13.50 and
                    // subtotal 256.50, then tax at 18 is 46.17 and Total is 302.67.
                    DescV = sTotal * discountPercent/100;

                    // subTotal, DescM and the reduced sTotal all come out equal. The view, Imp and
                    // Total use subTotal.
                    double subTotal = sTotal - (sTotal * discountPercent/100);

                    DescM = sTotal - DescV;

                    sTotal = sTotal - DescV;



                    //Calculos para Descuento Valor Monetario
                    a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                    //Fin Calculos Descuento
                    //Calculos para sub total
                    txtsTotal.setText(String.format("%.2f", (Double.valueOf(subTotal))));
                    //Fin Calculos sub total

                    //Calculos para Impuestos
                    Imp = subTotal * taxRate / 100;
                    ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                    //Fin CCalculos Impuestos
                    //Calculos para Total
                    Total = subTotal + ((subTotal * taxRate) / 100);
                    txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                    //Fin Calculos Total



                }else{
                    a_Descuento.setEnabled(false);
                    // As in the percent branch, this setText runs the nDescuentoM watcher first.
                    // It rewrites sTotal, DescV, DescM, Imp and Total from units × price with a 0
                    // discount, so it runs before the values below are computed.
                    a_Descuento.setText("0");
                    quantityTotal =Double.valueOf(a_TotalUnida.getText().toString());
                    unitPrice = Double.valueOf(a_Precio.getText().toString());
                    sTotal =quantityTotal * unitPrice;

                    // A flat tier takes its amount once off the line, whatever the units. Example:
                    // 270.00 with a tier of 20 gives subtotal 250.00, tax at 18 of 45.00 and Total
                    // 295.00.
                    DescV =discountPercent;
                    DescM = sTotal-DescV;
                    // sTotal is reduced by the same amount stored in DescV, so the subtotal shown
                    // and the tax base agree.
                    sTotal=sTotal-discountPercent;

                    a_DescM.setText(String.format("%.2f", (Double.valueOf(DescV))));
                    //Calculos para sub total
                    txtsTotal.setText(String.format("%.2f", (Double.valueOf(sTotal))));
                    //Fin Calculos sub total


                    //Calculos para Impuestos
                    Imp = sTotal * taxRate / 100;
                    ImpValue.setText(String.format("%.2f", (Double.valueOf(Imp))));
                    //Fin CCalculos Impuestos

                    //Calculos para Total
                    Total = sTotal + ((sTotal * taxRate) / 100);
                    txtTotal.setText(String.format("%.2f", (Double.valueOf(Total))));
                    //Fin Calculos Total


                }


            }

            // The tier cursor is closed whether or not a row matched.
            odprocess.close();
        }
    }

    /**
     * Inserts a new order header from the values on screen: fixed client and seller, the
     * timestamp, the hour, the shown discount and tax, and the raw Total.
     */
    private void procesaOPM(){

        //Codigo del cliente
        int clienteid= Integer.valueOf(codigoCliente);
        //Codigo del vendedor
        int vendedorid = Integer.valueOf(codigoVendedor);
        //Fecha de la orden
        String orderDate = String.valueOf(orderDateTime);
        //Hora de la orden
        String orderTime = String.valueOf(orderHour);
        //Ordendescuento
        String orderDesc = a_DescM.getText().toString();
        //Importe de impuesto
        String orderTaxAmt = ImpValue.getText().toString();
        //Importe de Subtotal
        String orderSubTot = txtsTotal.getText().toString();
        // The shown amounts were formatted in the default locale and may use a comma, for example
        // "43,74". Replacing it gives "43.74", which Double.valueOf accepts.
        String orderDesc1 = orderDesc.replace(",",".");
        String orderTaxAmt1 = orderTaxAmt.replace(",",".");

        String orderSubTot1 = orderSubTot.replace(",",".");
        // Discount and tax are parsed from their two-decimal display. Total is passed as the
        // double field, so the header total keeps full precision.
        double orderD= Double.valueOf(orderDesc1);
        double ordertaxamt= Double.valueOf(orderTaxAmt1);
        double orderSubT =Double.valueOf(orderSubTot1);

        //DB Engine insert
        idbcon.insertORDTPM
                (
                        clienteid,vendedorid,nnOrder,orderDate,orderTime,orderD,ordertaxamt,Total,nombreCliente,"1","0",tipoid,"11","0"
                );
        // Disabling the button blocks a second tap before the screen closes. Execution still
        // returns to the listener, which then runs procesaOPD.
        btnProcesa.setEnabled(false);

        finish();

    }

    /**
     * Adds this line's discount, tax and total to the header already stored under nnOrder and
     * writes the sums back. The header's date and hour are replaced with the current ones.
     */
    private void actualizaOPM(){
        //Codigo del cliente
        int clienteid= Integer.valueOf(codigoCliente);
        //Codigo del vendedor
        int vendedorid = Integer.valueOf(codigoVendedor);
        //numero de la orden
        String ordernumber = nnOrder;
        //Hora de la orden
        String orderTime = String.valueOf(orderHour);
        //Descuento
        String orderDesc = a_DescM.getText().toString();
        //Importe de impuesto
        String orderTaxAmt = ImpValue.getText().toString();
        //Importe de Subtotal
        String orderSubTot = txtsTotal.getText().toString();

        String orderDesc1 = orderDesc.replace(",",".");
        String orderTaxAmt1 = orderTaxAmt.replace(",",".");

        String orderSubTot1 = orderSubTot.replace(",",".");
        double orderD= Double.valueOf(orderDesc1);
        double ordertaxamt= Double.valueOf(orderTaxAmt1);
        double orderSubT =Double.valueOf(orderSubTot1);

        //Codigo del artiuclo
        int pid = Integer.valueOf(productCode);
        //Valor de la condicional
        int condicion;

        //Obtengo los valores para uso de condicional
        if (ordertaxamt > 0) {
            condicion = 1;
        } else if (ordertaxamt == 0) {
            condicion = 0;
        } else {
            condicion = -1;
        }


        // The stored header is read by position: index 1 is the discount, 2 the tax and 3 the
        // total so far.
        Cursor cursor =INV_DB_A.op_m_cursor(ordernumber);
        //Obtener los valores antes de la actualizacion para el descuento y total
        double prevDiscountAmt=Double.valueOf(cursor.getString(1));
        // Those stored amounts are parsed with Double.valueOf, so they must be saved with "." as
        // the decimal point, as the inserts here do.
        double prevTaxAmt = Double.valueOf(cursor.getString(2));
        double prevOrderAmt = Double.valueOf(cursor.getString(3));
        cursor.close();

        /*Aumentar los valores actuales de descuento,total amount,tax amount con los anteriores*/
        double newDiscountAmt = orderD + prevDiscountAmt;
        // Example: a stored tax of 20.00 plus this line's 43.74 gives 63.74.
        double newTaxAmt = ordertaxamt + prevTaxAmt;
        // Example: a stored total of 500.00 plus this line's Total of 286.74 gives 786.74. The
        // update also passes orderDateTime, the last onResume stamp.
        totalOrd =  Total + prevOrderAmt;


        //DB Engine update
        idbcon.updateORDTPM
                (
                        clienteid,vendedorid,ordernumber,orderDateTime,orderTime,newDiscountAmt,newTaxAmt,totalOrd,nombreCliente,tipoid,nnOrder
                );


    }

    /**
     * Inserts the detail line for the product. When a gift is chosen, it also inserts a second
     * line for the free units with zero price, tax and amount. Both lines go under nnOrder, and
     * their amounts come from the same shown texts the header used.
     */
    private void procesaOPD(){
        //Codigo del Cliente
        int clienteid= Integer.valueOf(codigoCliente);
        //Codigo del vendedor
        int vendedorid = Integer.valueOf(codigoVendedor);
        //Numero de la orden
        String ordernumber = nnOrder;
        //Descuento
        String orderDesc = a_DescM.getText().toString();
        //Importe de impuesto
        String orderTaxAmt = ImpValue.getText().toString();
        //Importe de Subtotal
        String orderSubTot = txtsTotal.getText().toString();
        // The same comma-to-point conversion as in the header methods. The product code, total
        // units, price and case pack below must all parse as numbers.
        String orderDesc1 = orderDesc.replace(",",".");
        String orderTaxAmt1 = orderTaxAmt.replace(",",".");

        String orderSubTot1 = orderSubTot.replace(",",".");
        double orderD= Double.valueOf(orderDesc1);
        double ordertaxamt= Double.valueOf(orderTaxAmt1);
        double orderSubT =Double.valueOf(orderSubTot1);

        //Codigo Del articulo
        int pid = Integer.valueOf(productCode);
        //Cantidad de unidades
        double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
        //Precio unitario
        double unitPrice= Double.valueOf(a_Precio.getText().toString());
        //Codigo Ref
        double caseUnit = Double.valueOf(a_CasePack.getText().toString());
        //Calculo el lineamount con el catidad * precio unitario + impuesto - descuento valor monetario
        double lineAmt = (cantidad*unitPrice) - orderD+ordertaxamt;
        // lineAmt is quantity × price − discount + tax. Example: 27 × 10 − 27.00 + 43.74 = 286.74,
        // which matches Total for a percent discount.
        boolean taxItem = false;
        if (ordertaxamt>0){
            taxItem = true;
        }else if (ordertaxamt==0){
            taxItem=false;
        }else{
            taxItem=false;
        }
        // The line counts as taxed only when its tax amount is above 0; zero or negative tax gives
        // false.
        taxeable = taxItem;


        //DB engine para insertar detalle de orden
        idbcon.insertORDTPD
                (
                        pid,ordernumber,cantidad,unitPrice,orderD,taxItem,ordertaxamt,codReferencia,articleName,lineAmt,"0",tipoid,caseUnit,'0'+"",codigoCliente
                );
        // A gift line is written only when a gift name was tapped, which also passed the check in
        // the save listener.
        if(!pnGratis0.getText().toString().equals("")){
            // GratisUnid holds whole-number text ("2", "00" or the gift maximum), so
            // Integer.valueOf can parse it. giftId was set by the same tap that filled pnGratis0.
            int cantidadGratis = Integer.valueOf(GratisUnid.getText().toString());
            int idPgratis = Integer.valueOf(giftId);
            // The gift line's reference field takes the gift id as a string, while the main line
            // uses codReferencia.
            String cGratis = String.valueOf(giftId);
            String articuloGratis = pnGratis0.getText().toString();
            double orderGratis = 0;
            double ordertaxamtIGratis =0;
            double lineAmtGratis =0;
            double caseUnitGratis =0;
            taxeable = false;

            // Price, discount, tax, line amount and case unit are all 0 for the gift, so it adds
            // nothing to the header sums.
            idbcon.insertORDTPD
                    (
                            idPgratis,ordernumber,cantidadGratis,orderGratis,orderGratis,false,ordertaxamtIGratis,cGratis,articuloGratis,lineAmtGratis,'0'+"",tipoid,caseUnitGratis,'0'+"",codigoCliente
                    );

        }

    }


    /**
     * Closes the cursor behind a list only when its adapter is a SimpleCursorAdapter. A null list,
     * another adapter type or a null cursor is skipped.
     */
    private void closeListCursor(ListView list) {
        // Before the first binding in onCreate, the list field is null and nothing is closed.
        if (list != null && list.getAdapter() instanceof SimpleCursorAdapter) {
            Cursor old = ((SimpleCursorAdapter) list.getAdapter()).getCursor();
            if (old != null) {
                old.close();
            }
        }
    }

    @Override
    protected void onResume() {
        // Only the timestamp is refreshed here.
        super.onResume();
        // Every resume stamps orderDateTime again. The screen and the typed quantities are kept.
        orderDateTime =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    @Override
    protected void onDestroy() {
        // idbcon is set on every onCreate path, so it is not null here.
        super.onDestroy();
        // Closes the connection of the last onCreate; earlier ones are closed when onCreate runs
        // again, so the connection stays open while the screen is paused.
        idbcon.close();
    }

}
