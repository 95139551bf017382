/*
 * Builds one line of a sales order for a single product. The user enters units and/or cases, picks
 * a price, and sees discount, tax and free goods before saving to the order master and detail
 * tables. onCreate reads the intent extras, loads stock, tax, case pack and offer threshold from
 * INV_DB_A, and wires the listeners. Each edit of units, cases or manual discount recomputes
 * subtotal, discount, tax and total into shared fields (sTotal, DescV, Imp, Total) and their
 * views. calculaCajas and calculaUnidad call updateLitaGratis and then value, so quantity-tier
 * discounts overwrite the figures they just wrote. On save the order master is inserted or
 * accumulated, then the detail row and up to three free-goods rows are inserted, with numbers read
 * back from the displayed text.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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

public class ORD_OP_P extends Activity {
    /**
     * Date and time text set in onResume as yyyy-MM-dd HH:mm:ss. It is passed to both the master
     * insert and the master update.
     */
    String yy;
    /**
     * Hour of day, 0 to 23, taken from the Calendar when a save button is pressed. It is written
     * as text into the master row.
     */
    int tt;
    /**
     * Order number from the intent. It keys the master lookup, the master insert or update, and
     * every detail row inserted by procesaOPD.
     */
    String nnOrder;
    /**
     * gid/gva, gid1/gva1 and gid2/gva2 hold column 1 (product id) and column 3 of the first,
     * second and third offer rows, filled by updateLitaGratis. gid and gva can also be set by
     * tapping a row in gratisList.
     */
    String nP, cP,nivel,codReferencia, gid,gva,gid1,gva1,gid2,gva2;
    String codigoCliente,nombreCliente,precio0;
    String codigoVendedor;
    String rutaid;
    /**
     * resultado11 and resultado22 are the free units of the second and third offers. After
     * updateLitaGratis, resultado holds the running sum of all offers found, not just the first.
     */
    int resultado,resultado11,resultado22;
    TextView a_TotalUnida,totalantes,aster,a_Promocion1,a_Promocion11,a_Promocion22,a_Promocion2;
    EditText  a_Unidad;
    EditText a_Caja;
    TextView a_CasePack,a_Stock,GratisUnid,a_DescM;
    EditText a_Descuento;
    Button btnProcesa,btnProcesa2,btnRegresa;
    /**
     * dd is the value of the tier row currently being applied in value(). dd2 is a copy of the
     * product's tax percent taken in onCreate.
     */
    double dd,dd2;
    TextView txtsTotal,pnGratis0,pnGratis1,pnGratis2,a_Impuestos,ImpValue;
    TextView txtTotal,a_Precio,txtgratis00,txtgratis11,txtgratis22;
    /**
     * Shared results of the latest recompute. Total, the discount text and the tax text are what
     * the master and detail writes read back, so each writer must leave them consistent.
     */
    double Total,sTotal,Imp,DescM,DescV,totalOrd,unit;
    /**
     * vv3 is the product's tax percent, used by every recompute. vv1 and vv2 are the quantity and
     * price that value() reads from the views.
     */
    double vv1,vv2,vv3;
    ListView gratisList,promoList;
    private INV_DB_A idbcon;
    private CLI_DB_A dbClientes;
    /**
     * Count of offer slots filled so far in updateLitaGratis, from 0 to 3. Rows after the third
     * match none of its branches and are not shown.
     */
    int ofertas=0; // max oferta 3
    /**
     * Set in procesaOPD: true when the line's tax amount is positive, forced to false for every
     * free-goods row.
     */
    boolean taxeable;
    String canalid;
    /**
     * Per-unit weight as text. Empty input is turned into "0". When ventasDirectas is "0",
     * procesaOPD multiplies it by each row's quantity.
     */
    String var_weight="0";
    String upid;
    String latitude,longitude;
    String condicionid;
    /**
     * When this is "0", detail rows carry the computed weight; any other value writes "0" as the
     * weight.
     */
    String ventasDirectas="0";
    String tipoid="4101";
    String pRef="";
    Button btnAceptar;
    String costos;
    /**
     * Client price-level bounds read from columns 12 and 13 of the client row in getPrecios. They
     * start at 0 and keep their last value when a column is null. getPrecios uses them to choose
     * which levels to show; getPrecioMinimo uses min_precio.
     */
    int max_precio = 0;
    int min_precio = 0;
    /**
     * Held as fields because the dialog's click listeners read cursorPrecios after getPrecios has
     * returned. Each call to getPrecios replaces both cursors.
     */
    Cursor cursorPrecios = null;
    Cursor cursorClientes = null;
    /**
     * p1 to p8 are the product's eight stored price levels, p9 is the manual price typed in the
     * dialog, and preciominimo is the floor that getPrecioMinimo picks among p1 to p8.
     */
    double  p1,p2,p3,p4,p5,p6,p7,p8,p9,preciominimo;
    /**
     * Percentages parsed from the intent with Double.valueOf, so both extras must be present as
     * numeric text or onCreate throws.
     */
    Double descuentoTiposFacturas,aumentoTiposFacturas;
    double Costo;
    /**
     * mDescuento is a per-unit amount, not a percent: cost × discount percent / 100. With cost 20
     * and 5 percent it is 1.0, so 12 units take 12.00 off the subtotal in every recompute path.
     */
    Double mDescuento,mAumento,totalDescuento;
    TextView descuentoProntoPago,descuentoAuto,descuentoSign;

    /**
     * Sets up the screen once. It reads the extras, shows the starting zero totals, opens both
     * database helpers, fills the offer and discount lists, and derives the per-unit discount from
     * the cost. Listeners are attached only when the product row is found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_p);
        Intent i = getIntent();
        // Extras that are absent come back null. var_weight needs a value because .equals is
        // called on it, and codigoCliente, codigoVendedor and cP must be integer text for the
        // later parses.
        nP = i.getStringExtra("nArticulo");
        cP = i.getStringExtra("iCodigo"); // codigo articulo
        nnOrder = i.getStringExtra("nOrder"); // numero de orden
        codigoCliente = i.getStringExtra("cCliente");
        nombreCliente = i.getStringExtra("nCliente");
        codigoVendedor = i.getStringExtra("cVendedor");
        nivel = i.getStringExtra("nivel");
        codReferencia = i.getStringExtra("cRefe");
        tipoid = i.getStringExtra("mtipos");
        canalid = i.getStringExtra("canalid");
        rutaid = i.getStringExtra("rutaid");
        var_weight = i.getStringExtra("weight");
        latitude = i.getStringExtra("latitude");
        longitude = i.getStringExtra("longitude");
        condicionid = i.getStringExtra("condicionid");
        precio0 = i.getStringExtra("precio");
        ventasDirectas = i.getStringExtra("ventasDirectas");
        descuentoTiposFacturas = Double.valueOf(i.getStringExtra("mdescuentoTiposFacturas"));
        aumentoTiposFacturas = Double.valueOf(i.getStringExtra("maumentoTiposFacturas"));
        // Normalizes an empty weight so Double.valueOf(var_weight) in procesaOPD can parse it.
        if(var_weight.equals("")){
            var_weight="0";
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // set nombres
        TextView pName = (TextView) findViewById(R.id.txtEnca);
        pName.setText(nP);
        TextView cName = (TextView) findViewById(R.id.txtCod);
        cName.setText(cP);
        // controles
        gratisList = (ListView) findViewById(R.id.listView3);
        promoList = (ListView) findViewById(R.id.listView4);
        btnProcesa = (Button) findViewById(R.id.bProcesa);
        btnProcesa2 = (Button) findViewById(R.id.bProcesa2);
        btnRegresa = (Button) findViewById(R.id.bRegresa);

        a_Unidad = (EditText) findViewById(R.id.edtCantDet1);
        a_Caja = (EditText) findViewById(R.id.edtCantDet2);
        GratisUnid = (TextView) findViewById(R.id.txtGratisDet1);
        a_TotalUnida = (TextView) findViewById(R.id.txtTunidadesDet4);

        a_Descuento = (EditText) findViewById(R.id.nDescuentoM);
        a_Precio = (TextView) findViewById(R.id.nPrecio);
        a_Stock = (TextView) findViewById(R.id.nExistInventario);
        a_CasePack = (TextView) findViewById(R.id.txtUniDet3);
        txtsTotal = (TextView) findViewById(R.id.nSubTotal);

        a_Impuestos = (TextView) findViewById(R.id.nImpuestos);
        a_Promocion1 = (TextView) findViewById(R.id.nPromocion);
        txtTotal = (TextView) findViewById(R.id.nTotal);
        totalantes = (TextView) findViewById(R.id.descuentosub4);
        aster = (TextView) findViewById(R.id.aste);
        ImpValue = (TextView) findViewById(R.id.nImpValue);
        a_DescM = (TextView) findViewById(R.id.txtDescV);
        txtgratis00 = (TextView) findViewById(R.id.txtGratis0);
        txtgratis11= (TextView)findViewById(R.id.txtGratis1);
        txtgratis22= (TextView)findViewById(R.id.txtGratis2);
        a_Promocion2 = (TextView) findViewById(R.id.pcGratis);
        a_Promocion11= (TextView)findViewById(R.id.pcGratis1);
        a_Promocion22= (TextView)findViewById(R.id.pcGratis2);
        pnGratis0 = (TextView) findViewById(R.id.pnGratis);
        pnGratis1 = (TextView) findViewById(R.id.pnGratis1);
        pnGratis2 = (TextView) findViewById(R.id.pnGratis2);

        descuentoAuto = (TextView) findViewById(R.id.nDescuentoA);
        descuentoProntoPago=(TextView)findViewById(R.id.decuentoProntoPago);
        descuentoSign = (TextView) findViewById(R.id.txtDescASign);
        descuentoProntoPago.setText(String.valueOf(descuentoTiposFacturas)+"%");
        // Seeds total units with 0 and the price with the intent's price. The first totals are
        // therefore 0 whatever the price, and nImpuestos must start with numeric layout text for
        // vv3 to parse here.
        a_TotalUnida.setText(String.valueOf(0));
        a_Precio.setText(precio0);


        vv1 = Double.valueOf(a_TotalUnida.getText().toString());
        vv2=Double.valueOf(a_Precio.getText().toString());
        vv3=Double.valueOf(a_Impuestos.getText().toString());
        sTotal=(vv1*vv2);
        Total=(sTotal+((sTotal*vv3)/100));
        txtTotal.setText(String.valueOf(Total));
        txtsTotal.setText(String.valueOf(sTotal));

        // idbcon stays open until onDestroy. dbClientes serves the client lookup in getPrecios.
        idbcon = new INV_DB_A(this);
        idbcon.open();
        dbClientes = new CLI_DB_A(this);
        dbClientes.open();


        // oferta
        final Cursor gcursor;
        // Offers available for this product and channel at any quantity, shown as ord_gratis rows.
        // updateLitaGratis later swaps in the offers that match the entered quantity.
        // SimpleCursorAdapter needs an _id column in the cursor.
        gcursor= INV_DB_A.gfetch(cP,canalid,"0");
        String[] fromG = new String[]{"nombreart","cantidad","max","product_id","rcanalid"};
        int[] toG = new int[] { R.id.gArticulos,R.id.gCantidadMax,R.id.gCantidad,R.id.txtCanalId,R.id.txtCanalId};
        final SimpleCursorAdapter gAdapter = new SimpleCursorAdapter(this,R.layout.ord_gratis, gcursor, fromG, toG);
        gratisList.setTextFilterEnabled(true);
        gratisList.setAdapter(gAdapter);
        gAdapter.notifyDataSetChanged();


        // descuento

        final Cursor Dcursor;
        // Every discount tier for the product and channel. value() replaces this list with only
        // the tiers that match the current total quantity.
        Dcursor= INV_DB_A.buscaDescuento(cP,canalid,"0");
        String[] fromD = new String[]{"_id","range_min_c","range_max_c","discount_c","discount_t","canalid"};
        int[] toD = new int[] { R.id.idd,R.id.dfrom,R.id.dto,R.id.ddesc,R.id.dtipo,R.id.canalid};
        final SimpleCursorAdapter Adapter = new SimpleCursorAdapter(this,R.layout.ord_descuento, Dcursor, fromD, toD);
        promoList.setTextFilterEnabled(true);
        promoList.setAdapter(Adapter);
        promoList.setTextFilterEnabled(true);
        Adapter.notifyDataSetChanged();


        final Cursor products;
        // Product row. Column 23 is the cost; 25, 10, 15 and 16 feed stock, tax percent, case pack
        // and offer threshold below.
        products = INV_DB_A.pfetch(cP); // busca los existentes en el inventario

        Costo = Double.valueOf(products.getString(23));

        // Discount takes precedence. When cost and both percents are positive, only mDescuento is
        // set and mAumento stays 0. Example: cost 8.00 and discount percent 2.5 give 0.20 per
        // unit, shown in a_DescM before any quantity is entered. Both values end up non-null,
        // which the arithmetic in every recompute path requires.
        if (Costo>0 && descuentoTiposFacturas>0){
            mDescuento=((Costo*descuentoTiposFacturas)/100);
            a_DescM.setText(String.format("%.2f", mDescuento));
            mAumento=0.0;
        }else if (Costo>0 && aumentoTiposFacturas>0){
            mAumento=((Costo*aumentoTiposFacturas)/100);
            mDescuento=0.0;
        }else{
            mDescuento=0.0;
            mAumento=0.0;
        }

        // Without a product row none of the buttons, fields or lists below get listeners.
        if(products.moveToFirst()){
            a_Stock.setText(String.valueOf(products.getString(25)));
            a_Impuestos.setText(String.valueOf(products.getString(10)));
            a_CasePack.setText(String.valueOf(products.getString(15)));
            a_Promocion1.setText(String.valueOf(products.getString(16)));
            // vv3 is re-read now that a_Impuestos holds the product's tax percent, so later
            // recomputes use that percent and not the layout default.
            vv3=Double.valueOf(a_Impuestos.getText().toString());
            dd2=Double.valueOf(a_Impuestos.getText().toString());
            // The cursor can be closed here because its values were already copied into the views.
            products.close();


            // Saves the line and leaves the screen. For a product with an offer threshold, this
            // check blocks saving until an offer name is shown. It then checks whether the order
            // master exists, inserts or accumulates it, and always inserts the detail rows after
            // the master.
            btnProcesa.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // a_Promocion1 must parse as an integer. It comes from product column 16 or is
                    // later rewritten by updateLitaGratis with an offer threshold or "0".
                    if(Integer.valueOf(a_Promocion1.getText().toString())>0 && pnGratis0.getText().toString().equals("")){
                        Toast.makeText(getApplicationContext(), "Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", Toast.LENGTH_SHORT).show();
                    }else {

                        Calendar c = Calendar.getInstance();
                        tt = c.get(Calendar.HOUR_OF_DAY);

                        // Only whether a row exists is checked. The cursor is closed at once, and
                        // actualizaOPM queries the master again for its figures.
                        Cursor opm = INV_DB_A.op_m_cursor(nnOrder);// buscamos si existe
                        boolean existe = opm.moveToFirst();
                        opm.close();
                        if (!existe) {

                            procesaOPM(); // procesamos en la tabla master
                            procesaOPD(); // procesamos en la tabla detalle
                            btnProcesa.setEnabled(false);
                            finish();
                        } else {
                            actualizaOPM(); // procesamos en la tabla master
                            procesaOPD(); // procesamos en la tabla detalle
                            btnProcesa.setEnabled(false);
                            finish();
                        }


                    }


                }
            });

            // Tapping the price opens the price-level dialog, whose choices replace a_Precio and
            // clear both quantity fields.
            a_Precio.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    getPrecios();
                }
            });

            // Runs the same flow as btnProcesa. The two handlers differ only in which button they
            // disable before finishing.
            btnProcesa2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if(Integer.valueOf(a_Promocion1.getText().toString())>0 && pnGratis0.getText().toString().equals("")){
                        Toast.makeText(getApplicationContext(), "Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", Toast.LENGTH_SHORT).show();
                    }else {

                        Calendar c = Calendar.getInstance();
                        tt = c.get(Calendar.HOUR_OF_DAY);

                        Cursor opm = INV_DB_A.op_m_cursor(nnOrder);// buscamos si existe
                        boolean existe = opm.moveToFirst();
                        opm.close();
                        if (!existe) {

                            procesaOPM(); // procesamos en la tabla master
                            procesaOPD(); // procesamos en la tabla detalle
                            btnProcesa2.setEnabled(false);
                            finish();
                        } else {
                            actualizaOPM(); // procesamos en la tabla master
                            procesaOPD(); // procesamos en la tabla detalle
                            btnProcesa2.setEnabled(false);
                            finish();
                        }


                    }


                }
            });


            btnRegresa.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    finish();

                }
            });

            // Lets the user pick an offer row by hand. For an unchecked item it takes the product
            // id (column 1), name (column 2) and column 3 into gid, pnGratis0 and gva.
            gratisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!gratisList.isItemChecked(position)){
                        Cursor gift = (Cursor) parent.getItemAtPosition(position);
                        gid  =String.valueOf(gift.getInt(1));
                        pnGratis0.setText(String.valueOf(gift.getString(2)));
                        gva=String.valueOf(gift.getInt(3));

                    }
                    // Caps the shown free units at gva. For example, GratisUnid 5 with gva 3
                    // becomes 3, and resultado is set to 3, which is the quantity procesaOPD
                    // writes for the first free row.
                    if(Integer.valueOf(GratisUnid.getText().toString()) >Integer.valueOf(gva)){
                        GratisUnid.setText(gva);
                        resultado = Integer.valueOf(gva);
                    }

                }
            });

            // The same view as a_Unidad, looked up again to attach the watcher.
            final EditText uv = (EditText) findViewById(R.id.edtCantDet1);
            uv.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                    // Every keystroke recomputes the line. A lone "." typed as the first step of
                    // a fraction is not a number yet.
                    if (!a_Unidad.getText().toString().equals(".")) calculaUnidad();
                }
            });

            // Watches the cases field. Every change recomputes the whole line through
            // calculaCajas, including clearing it when both fields are empty.
            final EditText cj = (EditText) findViewById(R.id.edtCantDet2);
            cj.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                    calculaCajas();


                }
            });

            // Watches the manual discount percent. This path does not call value(), so it writes
            // the displayed figures directly from the current quantity and price.
            final EditText dxm = (EditText) findViewById(R.id.nDescuentoM);
            dxm.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Example: 10 units at 5.00, 10 percent typed, mDescuento 0.5, tax 12 percent.
                    // sTotal is 50 and DescV is 5 + 5 = 10. The subtotal shown is 40, tax 4.80 and
                    // total 44.80.
                    if (!a_Descuento.getText().toString().equals("")) {
                        double dt = Double.valueOf(a_TotalUnida.getText().toString());
                        double ps = Double.valueOf(a_Precio.getText().toString());
                        sTotal = (ps * dt);
                        double dep = Double.valueOf(a_Descuento.getText().toString());
                        DescV = (sTotal * dep / 100)+(mDescuento*dt);
                        DescM = sTotal - (DescV);
                        sTotal=sTotal - DescV;
                        a_DescM.setText(String.format("%.2f", DescV));
                        txtsTotal.setText(String.format("%.2f", DescM));
                        Imp = (sTotal * vv3 / 100);
                        ImpValue.setText(String.format("%.2f", Imp));
                        Total = (DescM + (sTotal * vv3 / 100));
                        txtTotal.setText(String.format("%.2f", Total));
                    } else {
                        if (!a_TotalUnida.getText().toString().equals("")) {
                            double dt = Double.valueOf(a_TotalUnida.getText().toString());
                            double ps = Double.valueOf(a_Precio.getText().toString());
                            sTotal = (ps * dt);
                            sTotal = sTotal-(mDescuento*dt);
                            a_DescM.setText(String.format("%.2f", mDescuento*dt));
                        }

                        Imp = (sTotal * vv3 / 100);
                        ImpValue.setText(String.format("%.2f", Imp));
                        txtsTotal.setText(String.format("%.2f", sTotal));
                        Total = (sTotal + (sTotal * vv3 / 100));
                        txtTotal.setText(String.format("%.2f", Total));
                    }

                }
            });

        }

    } // oncreate

    /**
     * Recomputes the line after the cases field changes. Total units is units alone, cases × case
     * pack, or units + cases × case pack, depending on which fields are filled. The method then
     * refreshes offers, subtotal, discount and tax, and lets value() apply quantity tiers. With
     * both fields empty it zeroes the totals and disables saving.
     */
    private void calculaCajas() {
        if (a_Caja.getText().toString().equals("")) {

            if (a_Unidad.getText().toString().equals("")) {
                    // Blank quantity: totals shown as 0.0 and free units as 00. Both save buttons
                    // are disabled so a zero line cannot be written.
                    a_TotalUnida.setText("0.0");
                    txtsTotal.setText("0.0");
                    txtTotal.setText("0.0");
                    GratisUnid.setText("00");
                    a_Promocion2.setText("00");
                    btnProcesa.setEnabled(false);
                    btnProcesa2.setEnabled(false);

            } else {
                // The total units text is the double form, so 5 typed shows "5.0". Later reads
                // parse it back with Double.valueOf.
                double abc=Double.valueOf(a_Unidad.getText().toString());
                a_TotalUnida.setText(String.valueOf(abc));
                unit=abc;
                // Offers are refreshed only for a positive quantity. At 0 the offer fields keep
                // whatever the previous refresh left.
                if(unit>0){
                    updateLitaGratis();
                }
                double dt = Double.valueOf(a_TotalUnida.getText().toString());
                double ps = Double.valueOf(a_Precio.getText().toString());
                sTotal = (ps * dt);
                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                    int g = Integer.parseInt(a_Promocion1.getText().toString());
                    double tc = Double.valueOf(a_TotalUnida.getText().toString());
                }
                // crear monto por cantidad
                if (!a_Descuento.getText().toString().equals("")) {
                    double dep = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * dep / 100)+(mDescuento*dt);
                    sTotal=sTotal-DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                } else {
                    sTotal = sTotal-(mDescuento*dt);
                    a_DescM.setText(String.format("%.2f", mDescuento*dt));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                // Tax is a percent of the discounted subtotal. Example: sTotal 55 with vv3 12
                // gives Imp 6.60 and Total 61.60.
                Total = (sTotal + (sTotal * vv3 / 100));
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal * vv3 / 100);
                ImpValue.setText(String.format("%.2f", Imp));
                // When tiers exist for this quantity, value() rewrites subtotal, discount, tax and
                // total; otherwise the figures above stand. Saving is enabled last, so it is
                // enabled even when no tiers apply.
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);

            }

        } else {
            // Cases are filled. Case pack comes from product column 15 and must be numeric.
            if (a_Unidad.getText().toString().equals("")) {
                // crear cajas
                double abc = Double.valueOf(a_Caja.getText().toString());
                double cp = Double.valueOf(a_CasePack.getText().toString());
                a_TotalUnida.setText(String.valueOf(abc * cp));
                unit=abc*cp;
                if(unit>0){
                    updateLitaGratis();
                }
                double dt = Double.valueOf(a_TotalUnida.getText().toString());
                double ps = Double.valueOf(a_Precio.getText().toString());
                sTotal = (ps * dt);
                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                    int g = Integer.parseInt(a_Promocion1.getText().toString());
                    double tc = Double.valueOf(a_TotalUnida.getText().toString());
                }
                // crear monto por cantidad
                if (!a_Descuento.getText().toString().equals("")) {
                    double dep = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * dep / 100)+(mDescuento*dt);
                    sTotal=sTotal-DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                } else {
                    sTotal = sTotal-(mDescuento*dt);
                    a_DescM.setText(String.format("%.2f", mDescuento*dt));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = (sTotal + (sTotal * vv3 / 100));
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal * vv3 / 100);
                ImpValue.setText(String.format("%.2f", Imp));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);


            } else {
                // ambos
                double un = Double.valueOf(a_Unidad.getText().toString());
                // Example: 3 units plus 2 cases of 12 gives 27 total units, which are priced,
                // discounted and taxed as one quantity.
                double ca = Double.valueOf(a_Caja.getText().toString());
                double cc = Double.valueOf(a_CasePack.getText().toString());
                a_TotalUnida.setText(String.valueOf(un + (ca * cc)));
                // updateLitaGratis reads the combined total from a_TotalUnida.
                unit=un+(ca*cc);
                if(unit>0){
                    updateLitaGratis();
                }

                double dt = Double.valueOf(a_TotalUnida.getText().toString());
                double ps = Double.valueOf(a_Precio.getText().toString());
                sTotal = (ps * dt);
                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                    int g = Integer.parseInt(a_Promocion1.getText().toString());
                    double tc = Double.valueOf(a_TotalUnida.getText().toString());
                }
                // crear monto por cantidad
                if (!a_Descuento.getText().toString().equals("")) {
                    double dep = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * dep / 100)+(mDescuento*dt);
                    sTotal=sTotal-DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                } else {
                    sTotal = sTotal-(mDescuento*dt);
                    a_DescM.setText(String.format("%.2f", mDescuento*dt));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = (sTotal + (sTotal * vv3 / 100));
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal * vv3 / 100);
                ImpValue.setText(String.format("%.2f", Imp));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);



            }
        }

    }

    /**
     * Recomputes the line after the units field changes, using the same three quantity cases as
     * calculaCajas. When only units are filled, it also compares them with the case pack and
     * recolors the units field and asterisk. The existing dot guard in the watcher keeps a lone
     * decimal point from reaching the parses here.
     */
    private void calculaUnidad() {
        if(a_Unidad.getText().toString().equals("")){
            // no filtra, revisa caja
            if (a_Caja.getText().toString().equals("")) {
                a_TotalUnida.setText("0.0");
                txtsTotal.setText("0.0");
                txtTotal.setText("0.0");
                GratisUnid.setText("00");
                a_Promocion2.setText("00");
                btnProcesa.setEnabled(false);
                btnProcesa2.setEnabled(false);

            } else {

                // crear cajas
                double abc = Double.valueOf(a_Caja.getText().toString());
                double cp = Double.valueOf(a_CasePack.getText().toString());
                a_TotalUnida.setText(String.valueOf(abc * cp));
                unit=abc*cp;
                if(unit>0){
                    updateLitaGratis();
                }
                double dt = Double.valueOf(a_TotalUnida.getText().toString());
                double ps = Double.valueOf(a_Precio.getText().toString());
                sTotal = (ps * dt);
                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                    int g = Integer.parseInt(a_Promocion1.getText().toString());
                    double tc = Double.valueOf(a_TotalUnida.getText().toString());
                }
                // crear monto por cantidad
                if (!a_Descuento.getText().toString().equals("")) {
                    double dep = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * dep / 100)+(mDescuento*dt);
                    sTotal=sTotal-DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                } else {
                    sTotal = sTotal-(mDescuento*dt);
                    a_DescM.setText(String.format("%.2f", mDescuento*dt));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = (sTotal + (sTotal * vv3 / 100));
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal * vv3 / 100);
                ImpValue.setText(String.format("%.2f", Imp));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);


            }
        }else{
            // Units only. At or above one case pack the units text and asterisk turn red; below it
            // they return to the dimmer gray colors. With pack 12, typing 12 turns them red and 11
            // turns them gray. The totals are computed the same way in both branches.
            if (a_Caja.getText().toString().equals("") ){
                double abc=Double.valueOf(a_Unidad.getText().toString());
                double cp = Double.valueOf(a_CasePack.getText().toString());
                if (abc >= cp ){
                    a_TotalUnida.setText(String.valueOf(abc));
                    unit=abc;
                    if(unit>0){
                        updateLitaGratis();
                    }
                    double dt = Double.valueOf(a_TotalUnida.getText().toString());
                    double ps = Double.valueOf(a_Precio.getText().toString());
                    sTotal = (ps * dt);
                    if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                        int g = Integer.parseInt(a_Promocion1.getText().toString());
                        double tc = Double.valueOf(a_TotalUnida.getText().toString());
                    }
                    // crear monto por cantidad
                    if (!a_Descuento.getText().toString().equals("")) {
                        double dep = Double.valueOf(a_Descuento.getText().toString());
                        DescV = (sTotal * dep / 100)+(mDescuento*dt);
                        sTotal=sTotal-DescV;
                        a_DescM.setText(String.format("%.2f", DescV));
                    } else {
                        sTotal = sTotal-(mDescuento*dt);
                        a_DescM.setText(String.format("%.2f", mDescuento*dt));
                    }

                    txtsTotal.setText(String.format("%.2f", sTotal));
                    Imp = (sTotal * vv3 / 100);
                    ImpValue.setText(String.format("%.2f", Imp));
                    Total = (sTotal + (sTotal * vv3 / 100));
                    txtTotal.setText(String.format("%.2f", Total));

                    a_Unidad.setTextColor(Color.rgb(200,0,0));
                    aster.setTextColor(Color.rgb(200,0,0));
                    value();
                    btnProcesa.setEnabled(true);
                    btnProcesa2.setEnabled(true);
                }else{
                    a_TotalUnida.setText(String.valueOf(abc));
                    unit=abc;
                    if(unit>0){
                        updateLitaGratis();
                    }
                    double dt = Double.valueOf(a_TotalUnida.getText().toString());
                    double ps = Double.valueOf(a_Precio.getText().toString());
                    sTotal = (ps * dt);
                    if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                        int g = Integer.parseInt(a_Promocion1.getText().toString());
                        double tc = Double.valueOf(a_TotalUnida.getText().toString());
                    }
                    // crear monto por cantidad
                    if (!a_Descuento.getText().toString().equals("")) {
                        double dep = Double.valueOf(a_Descuento.getText().toString());
                        DescV = (sTotal * dep / 100)+(mDescuento*dt);
                        sTotal=sTotal-DescV;
                        a_DescM.setText(String.format("%.2f", DescV));
                    } else {
                        sTotal = sTotal-(mDescuento*dt);
                        a_DescM.setText(String.format("%.2f", mDescuento*dt));
                    }

                    txtsTotal.setText(String.format("%.2f", sTotal));
                    Imp = (sTotal * vv3 / 100);
                    ImpValue.setText(String.format("%.2f", Imp));
                    Total = (sTotal + (sTotal * vv3 / 100));
                    txtTotal.setText(String.format("%.2f", Total));

                    a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                    aster.setTextColor(Color.argb(81, 39, 39, 39));
                    value();
                    btnProcesa.setEnabled(true);
                    btnProcesa2.setEnabled(true);

                }

            }else{
                // Units and cases together. Example: 5 units plus 1 case of 24 gives 29. The text
                // colors are not changed in this branch.
                double un = Double.valueOf(a_Unidad.getText().toString());
                double ab = Double.valueOf(a_Caja.getText().toString());
                double cp = Double.valueOf(a_CasePack.getText().toString());

                a_TotalUnida.setText(String.valueOf(un+(ab * cp)));
                unit=un+(ab * cp);
                if(unit>0){
                    updateLitaGratis();
                }
                double dt = Double.valueOf(a_TotalUnida.getText().toString());
                double ps = Double.valueOf(a_Precio.getText().toString());
                sTotal = (ps * dt);
                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                    int g = Integer.parseInt(a_Promocion1.getText().toString());
                    double tc = Double.valueOf(a_TotalUnida.getText().toString());
                }
                if (!a_Descuento.getText().toString().equals("")){
                    double per = Double.valueOf(a_Descuento.getText().toString());
                    DescV =  (sTotal * per / 100)+(mDescuento*dt);
                    sTotal=sTotal-DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                }else{
                    sTotal = sTotal-(mDescuento*dt);
                    a_DescM.setText(String.format("%.2f", mDescuento*dt));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total =(sTotal+(sTotal*vv3/100));
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal*vv3/100);
                ImpValue.setText(String.format("%.2f", Imp));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);

            }
        }


    }

    /**
     * Opens the price dialog. Up to eight stored levels come from product columns 7, 8, 9 and 18
     * to 22, plus a free-typed price. Tapping a level copies it into a_Precio, clears both
     * quantity fields so the watchers zero the line, focuses units and closes the dialog. The
     * typed price is accepted only at or above the client's minimum level and at or above level 1.
     */
    private void getPrecios(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.getprecios);
        dialog.setTitle("Precios");
        dialog.setCanceledOnTouchOutside(false);

        // The client row supplies the title (column 3, falling back to the product name) and the
        // allowed level range in columns 12 and 13.
        cursorClientes = dbClientes.clienteCodigo(codigoCliente);// buscamos el cliente para obtner los precios
        cursorPrecios = INV_DB_A.productsById(Integer.valueOf(cP));// recupero el producto de la orden para obtener sus precios

        TextView nombreProducto = (TextView) dialog.findViewById(R.id.nombreProducto);
        TextView precio1 = (TextView) dialog.findViewById(R.id.txtPrecio1);
        TextView precio2 = (TextView) dialog.findViewById(R.id.txtPrecio2);
        TextView precio3 = (TextView) dialog.findViewById(R.id.txtPrecio3);
        TextView precio4 = (TextView) dialog.findViewById(R.id.txtPrecio4);
        TextView precio5 = (TextView) dialog.findViewById(R.id.txtPrecio5);
        TextView precio6 = (TextView) dialog.findViewById(R.id.txtPrecio6);
        TextView precio7 = (TextView) dialog.findViewById(R.id.txtPrecio7);
        TextView precio8 = (TextView) dialog.findViewById(R.id.txtPrecio8);
        final EditText tPrecio9 = (EditText) dialog.findViewById(R.id.txtPrecio);
        Button btnRegresa0 = (Button) dialog.findViewById(R.id.btnRegresa0);
        btnAceptar = (Button) dialog.findViewById(R.id.btnAceptar);

        btnAceptar.setEnabled(false);

        if (cursorClientes.moveToFirst()) {
            String nc = cursorClientes.getString(3);
            nombreProducto.setText(nc!= null ? nc : nP);
            // getInt is used only after a null check on the same column. A null column leaves the
            // bound from a previous opening, or 0 on first use.
            if(cursorClientes.getString(12)!= null){
                min_precio = cursorClientes.getInt(12);
            }

            if(cursorClientes.getString(13)!= null){
                max_precio = cursorClientes.getInt(13);
            }
            Toast.makeText(getApplicationContext(), "min " + min_precio + " " + "max " + max_precio, Toast.LENGTH_SHORT).show();
        }

        if (cursorPrecios.moveToFirst()) {

            // Levels 1 to 7 show only when min_precio ≤ level and max_precio equals the level
            // exactly; level 8 shows when min ≤ 8 and max ≥ 8. Example: min 2, max 3 shows only
            // level 3, and min 1, max 9 shows only level 8.
            if (cursorPrecios.getString(7) != null) {

                if(min_precio <= 1 && max_precio == 1){
                    precio1.setText(cursorPrecios.getString(7));
                }else{
                    precio1.setText("");
                }

                // Each level's value is parsed even when its text is blanked, because
                // getPrecioMinimo reads p1 to p8 as the floor for the manual price.
                p1 = Double.valueOf(cursorPrecios.getString(7));
                precio1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Reads the cursorPrecios field at tap time, so it relies on that cursor
                        // still being on this product's row.
                        a_Precio.setText(cursorPrecios.getString(7));
                        // Clearing cases and then units fires both watchers. With both empty the
                        // line shows 0 and saving is disabled until a quantity is entered at the
                        // new price.
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();
                    }});
            }
            if (cursorPrecios.getString(8) != null) {
                if(min_precio <= 2 && max_precio == 2 ){
                    precio2.setText(cursorPrecios.getString(8));
                }else{
                    precio2.setText("");
                }
                p2 = Double.valueOf(cursorPrecios.getString(8));
                precio2.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(8));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }
            if (cursorPrecios.getString(9) != null) {
                if(min_precio <= 3 && max_precio == 3 ){
                    precio3.setText(cursorPrecios.getString(9));
                }else{
                    precio3.setText("");
                }
                p3 = Double.valueOf(cursorPrecios.getString(9));
                precio3.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(9));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }
            if (cursorPrecios.getString(18) != null) {
                if(min_precio <= 4 && max_precio == 4 ){
                    precio4.setText(cursorPrecios.getString(18));
                }else{
                    precio4.setText("");
                }
                p4 = Double.valueOf(cursorPrecios.getString(18));
                precio4.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(18));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }
            if (cursorPrecios.getString(19) != null) {
                if(min_precio <= 5 && max_precio == 5 ){
                    precio5.setText(cursorPrecios.getString(19));
                }else{
                    precio5.setText("");
                }
                p5 = Double.valueOf(cursorPrecios.getString(19));
                precio5.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(19));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }
            if (cursorPrecios.getString(20) != null) {
                if(min_precio <= 6 && max_precio == 6 ){
                    precio6.setText(cursorPrecios.getString(20));
                }else{
                    precio6.setText("");
                }
                p6 = Double.valueOf(cursorPrecios.getString(20));
                precio6.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(20));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }
            if (cursorPrecios.getString(21) != null) {
                if(min_precio <= 7 && max_precio == 7 ){
                    precio7.setText(cursorPrecios.getString(21));
                }else{
                    precio7.setText("");
                }
                p7 = Double.valueOf(cursorPrecios.getString(21));
                precio7.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(21));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }
            if (cursorPrecios.getString(22) != null) {
                if(min_precio <= 8 && max_precio >= 8){
                    precio8.setText(cursorPrecios.getString(22));
                }else{
                    precio8.setText("");
                }
                p8 = Double.valueOf(cursorPrecios.getString(22));
                precio8.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        a_Precio.setText(cursorPrecios.getString(22));
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();

                    }});
            }

            // Revalidates the manual price on each keystroke. Example: min_precio 2 and p2 4.50.
            // Typing 4.00 shows the minimum-price toast and keeps accept off, while 4.50 enables
            // it. Empty text counts as 0 and disables accept.
            tPrecio9.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // toString never returns null here, so the null test always passes and only
                    // the emptiness test decides the branch.
                    if (tPrecio9.getText().toString() != null && !tPrecio9.getText().toString().isEmpty()) {
                        p9 = Double.valueOf(tPrecio9.getText().toString());
                    }else{
                        p9 = 0.0;
                    }

                    // The floor is picked again on every change, so it follows the bounds read
                    // when this dialog opened.
                    getPrecioMinimo();
                    btnAceptar.setEnabled(false);
                    if(p9 > 0){
                        if(p9 >= preciominimo){
                            btnAceptar.setEnabled(true);
                        }else{
                            Toast.makeText(getApplicationContext(), "Precio no pueder ser menor a precio minimo de venta sugerido : "+preciominimo, Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        btnAceptar.setEnabled(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }else{
            // Without a product row no level listeners or price watcher are attached. The dialog
            // still opens with only the close and accept buttons working.
            Toast.makeText(getApplicationContext(), "No hay productos en la lista" , Toast.LENGTH_SHORT).show();
        }

        btnRegresa0.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }});

        // Second check on accept. Besides the minimum level, the typed price must not be below
        // level 1 when that column exists. Example: p2 floor 4.50 and p1 5.00; 4.80 passes the
        // watcher but is rejected here. Accept is then left disabled until the text changes.
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                double valueP9 = Double.valueOf(tPrecio9.getText().toString());
                if  (valueP9 > 0.0){
                    btnAceptar.setEnabled(false);
                    if(cursorPrecios.getString(7) == null || valueP9 >= Double.valueOf(cursorPrecios.getString(7))){ // validamos que precio 9 no sea menor al precio 1
                        a_Precio.setText(tPrecio9.getText().toString());
                        a_Caja.setText("");
                        a_Unidad.setText("");
                        a_Unidad.requestFocus();
                        dialog.dismiss();
                    }else{
                        Toast.makeText(getApplicationContext(), "Precio no pueder ser menor a precio minimo de venta" , Toast.LENGTH_SHORT).show();
                    }
                }

            }});
        dialog.show();
    }


    /**
     * Applies quantity-tier discounts for the current total units. It swaps promoList to the
     * matching tiers, shows the gross amount in totalantes, and when tiers exist it locks the
     * manual percent and rewrites discount, subtotal, tax and total row by row. With no matching
     * tiers it only refreshes the list and gross amount and re-enables the manual percent.
     */
    protected void value(){
        if(a_TotalUnida.getText().toString().equals("")){

        }else{

        final double totalcantidad= Double.valueOf(a_TotalUnida.getText().toString());
        final Cursor Dcursor;
        // The quantity is cast to int for the tier lookup, so 12.9 units are matched as 12.
        Dcursor= INV_DB_A.asignaDescuento((int)totalcantidad,cP,canalid,"0");
        String[] fromD = new String[]{"_id","range_min_c","range_max_c","discount_c","discount_t","canalid"};
        int[] toD = new int[] { R.id.idd,R.id.dfrom,R.id.dto,R.id.ddesc,R.id.dtipo,R.id.canalid};
        final SimpleCursorAdapter Adapter = new SimpleCursorAdapter(this,R.layout.ord_descuento, Dcursor, fromD, toD);
        promoList.setTextFilterEnabled(true);
        // The old adapter's cursor is released through changeCursor(null), which closes it, only
        // after the list has the new adapter.
        SimpleCursorAdapter oldPromo = (SimpleCursorAdapter) promoList.getAdapter();
        promoList.setAdapter(Adapter);
        if (oldPromo != null) oldPromo.changeCursor(null);
        promoList.setTextFilterEnabled(true);
        Adapter.notifyDataSetChanged();

            // Gross amount before any discount. Example: 10 units × 10.00 shows 100.00 in
            // totalantes.
            vv1= Double.valueOf(a_TotalUnida.getText().toString());
            vv2=Double.valueOf(a_Precio.getText().toString());
            sTotal=(vv1*vv2);
            totalantes.setText(String.format("%.2f", sTotal));
            a_Descuento.setEnabled(true);

        // Column 6 is the tier value and column 7 its sign. descuentoAuto shows the running sum of
        // column 6 over all rows whatever their sign, so 10 and 5 show 15.0.
        if (Dcursor.moveToFirst()){
            double st3=0.0; // subtotal despues del descuento anterior
            double abc=0.0; // descuento acumulado
            double dsc,st4;
            totalDescuento=0.0;

            DescV=0.0;
            int r=0;
            do{
                Double tdc = totalDescuento + Double.valueOf(Dcursor.getString(6));
                totalDescuento=tdc;
                descuentoAuto.setText(String.valueOf(tdc));// descuento
                descuentoSign.setText(String.valueOf(Dcursor.getString(7)));// descuento signo de $ o %
                dd= Double.valueOf(Dcursor.getString(6));
                a_Descuento.setEnabled(false);
                // For percent rows, r counts the percent rows already applied and picks how this
                // one compounds.
                if (descuentoSign.getText().toString().equals("%")) {
                    switch (r){
                        // The first percent row works on the gross amount plus the per-unit
                        // discount; st3 becomes the discounted subtotal and abc the discount so
                        // far.
                        case 0:
                            sTotal=(vv1*vv2);
                            DescV=(sTotal*dd/100)+(mDescuento*vv1);
                            abc=(sTotal*dd/100)+(mDescuento*vv1);
                            /* subtotal con el descuento aplicado */
                            st3=sTotal-((dd*sTotal/100)+(mDescuento*vv1));
                            DescM = sTotal - abc;
                            sTotal = sTotal-DescV;
                            a_Descuento.setText(String.valueOf(0));
                            a_DescM.setText(String.format("%.2f",abc));
                            txtsTotal.setText(String.format("%.2f", st3));
                            Imp = vv3 * st3 / 100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            Total=(vv3*st3/100)+st3;
                            txtTotal.setText(String.format("%.2f", Total));
                            break;
                        // Later percent rows apply to the previous result (discount on discount).
                        // Example: 100 gross, mDescuento 0, tiers 10 and 5 percent. The first
                        // gives st3 90 and abc 10. The second takes 4.5 more, so st3 is 85.5 and
                        // abc 14.5; with 12 percent tax the total is 95.76.
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                            // DESCUENTO SOBRE DESCUENTO
                            DescV=(st3*dd/100);
                            dsc=(st3*dd/100);
                            st4=st3-(dd*st3/100);
                            DescM =st3- dsc;
                            sTotal=st3-DescV;
                            st3=st4;
                            abc=abc+dsc;
                            a_Descuento.setText(String.valueOf(0));
                            a_DescM.setText(String.format("%.2f",abc));
                            txtsTotal.setText(String.format("%.2f", st3));
                            Imp = vv3*st3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            Total =st3+ vv3*st3/100;
                            txtTotal.setText(String.format("%.2f", Total));
                            break;
                        // The eleventh percent row shows its compounded figures but does not store
                        // them back into st3 or abc. Rows after it use the default branch, which
                        // starts again from the gross amount.
                        case 10:
                            DescV=(st3*dd/100);
                            dsc=(st3*dd/100);
                            st4=st3-(dd*st3/100);
                            DescM =st3- dsc;
                            sTotal=st3-DescV;
                            a_Descuento.setText(String.valueOf(0));
                            a_DescM.setText(String.format("%.2f",abc+dsc));
                            txtsTotal.setText(String.format("%.2f", st4));
                            Imp = vv3*st4/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            Total =st4+ vv3*st4/100;
                            txtTotal.setText(String.format("%.2f", Total));
                            break;
                        default:
                            sTotal=(vv1*vv2);
                            DescV=(sTotal*dd/100)+(mDescuento*vv1);
                            dsc=(sTotal*dd/100)+(mDescuento*vv1);
                            /* subtotal con el descuento aplicado */
                            st3=sTotal-((dd*sTotal/100)+(mDescuento*vv1));
                            DescM =sTotal- dsc;
                            sTotal = sTotal-DescV;
                            a_Descuento.setText(String.valueOf(0));
                            a_DescM.setText(String.format("%.2f",dsc));
                            txtsTotal.setText(String.format("%.2f", st3));
                            Imp = vv3*st3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            Total=(vv3*st3/100)+st3;
                            txtTotal.setText(String.format("%.2f", Total));

                            break;

                    }
                    // r grows only for percent rows, so flat-amount rows do not change which
                    // compounding branch the next percent row takes.
                    r=r+1;
                }else{

                      a_Descuento.setEnabled(false);
                        // Fires the nDescuentoM watcher first, so the figures below are not
                        // overwritten by it.
                        a_Descuento.setText(String.valueOf(0));

                        // A flat-amount row works on the gross amount, not on st3. Example: 10
                        // units at 10.00, dd 8, mDescuento 0.5 gives DescV 13 and subtotal 87;
                        // with 12 percent tax, Imp is 10.44 and Total 97.44.
                        vv1 = Double.valueOf(a_TotalUnida.getText().toString());
                        vv2 = Double.valueOf(a_Precio.getText().toString());
                        sTotal = (vv1 * vv2);
                        DescV = dd+(mDescuento*vv1);
                        DescM = sTotal - DescV;
                        sTotal = sTotal - (dd+(mDescuento*vv1));
                        a_DescM.setText(String.format("%.2f",DescV));
                        txtsTotal.setText(String.format("%.2f", sTotal));

                        Imp = sTotal * vv3 / 100;
                        ImpValue.setText(String.format("%.2f", Imp));

                        Total=sTotal+(sTotal*vv3/100);
                        txtTotal.setText(String.format("%.2f", Total));

                }

            }while(Dcursor.moveToNext());

        }
        }
    }


    /**
     * Refreshes the free-goods offers for the current total units. It clears the three slots,
     * fills up to three from the matching rows, and shows their free units and summed total. When
     * none match it writes zeros so the save check passes. The list then gets the new cursor.
     */
    protected void updateLitaGratis(){
        final Cursor  gcursor2;
        // Depends on a_TotalUnida already holding the new quantity, which is why every caller sets
        // that text first.
        gcursor2= INV_DB_A.gfetchUpdate(cP, Double.valueOf(a_TotalUnida.getText().toString()),canalid,"0");
        String[] fromG2 = new String[]{"nombreart","cantidad","max","product_id","rcanalid"};
        int[] toG2 = new int[] { R.id.gArticulos,R.id.gCantidadMax,R.id.gCantidad,R.id.txtCanalId,R.id.txtCanalId};
        ofertas=0;

        pnGratis0.setText("");
        pnGratis1.setText("");
        pnGratis2.setText("");

        a_Promocion2.setText("");
        a_Promocion11.setText("");
        a_Promocion22.setText("");

        txtgratis00.setVisibility(View.INVISIBLE);
        txtgratis11.setVisibility(View.INVISIBLE);
        txtgratis22.setVisibility(View.INVISIBLE);

        // Slots are filled only when rows exist and the quantity is positive. Otherwise the else
        // branch writes "0" to the threshold and free counts.
        if (gcursor2.moveToFirst() && Double.valueOf(a_TotalUnida.getText().toString())>0) {
            gcursor2.moveToFirst();
            do{
                if (ofertas == 0){ //oferta 1

                    int g = gcursor2.getInt(3);
                    double dt = Double.valueOf(a_TotalUnida.getText().toString());
                    int tg = gcursor2.getInt(5);
                    // The cast applies to dt before the division, so this is integer division by
                    // the column 3 threshold, which must be nonzero. Example: 25 units, threshold
                    // 12 and column 5 equal to 1 give 25 / 12 × 1 = 2 free; 11 units give 0.
                    resultado= (int) dt / g * tg;

                    a_Promocion1.setText(String.valueOf(gcursor2.getInt(3)));
                    a_Promocion2.setText(String.valueOf(resultado));
                    GratisUnid.setText(String.valueOf(resultado));
                    pnGratis0.setText(String.valueOf(gcursor2.getString(2)));
                    txtgratis00.setVisibility(View.VISIBLE);
                    gid  =String.valueOf(gcursor2.getInt(1));
                    gva=String.valueOf(gcursor2.getInt(3));
                    ofertas=1;
                }else if(ofertas == 1){ // oferta 2

                    int g = gcursor2.getInt(3);
                    double dt = Double.valueOf(a_TotalUnida.getText().toString());
                    int tg = gcursor2.getInt(5);
                    resultado11= (int) dt / g * tg;

                    // The second and third offers add into resultado, so GratisUnid shows the
                    // total free units of all offers. a_Promocion1 ends with the last filled
                    // slot's threshold.
                    resultado=resultado+resultado11;

                    a_Promocion1.setText(String.valueOf(gcursor2.getInt(3)));
                    a_Promocion11.setText(String.valueOf(resultado11));
                    GratisUnid.setText(String.valueOf(resultado));

                    pnGratis1.setText(String.valueOf(gcursor2.getString(2)));
                    txtgratis11.setVisibility(View.VISIBLE);
                    gid1= String.valueOf(gcursor2.getInt(1));
                    gva1 =String.valueOf(gcursor2.getInt(3));
                    ofertas=2;
                }else if(ofertas == 2){ //oferta 3

                    int g = gcursor2.getInt(3);
                    double dt = Double.valueOf(a_TotalUnida.getText().toString());
                    int tg = gcursor2.getInt(5);
                    resultado22= (int) dt / g * tg;

                    resultado=resultado+resultado22;

                    a_Promocion1.setText(String.valueOf(gcursor2.getInt(3)));
                    a_Promocion22.setText(String.valueOf(resultado22));
                    GratisUnid.setText(String.valueOf(resultado));

                    pnGratis2.setText(String.valueOf(gcursor2.getString(2)));
                    txtgratis22.setVisibility(View.VISIBLE);
                    gid2=String.valueOf(gcursor2.getInt(1));
                    gva2 =String.valueOf(gcursor2.getInt(3));
                    ofertas=3;
                }
            }while (gcursor2.moveToNext());

        }else{


            // Setting the threshold to "0" and clearing pnGratis0 lets the save check pass for a
            // quantity that earns no offer.
            a_Promocion1.setText("0");
            a_Promocion2.setText("0");
            a_Promocion11.setText("0");
            a_Promocion22.setText("0");
            GratisUnid.setText("0");

            pnGratis0.setText("");
            pnGratis1.setText("");
            pnGratis2.setText("");

            txtgratis00.setVisibility(View.INVISIBLE);
            txtgratis11.setVisibility(View.INVISIBLE);
            txtgratis22.setVisibility(View.INVISIBLE);

            ofertas=0;
        }

        // The adapter is built from the same cursor that was just walked. The old offer cursor is
        // closed only after the list points at the new one.
        SimpleCursorAdapter gAdapter2 = new SimpleCursorAdapter(this,R.layout.ord_gratis, gcursor2, fromG2, toG2);
        gratisList.setTextFilterEnabled(true);
        SimpleCursorAdapter oldGratis = (SimpleCursorAdapter) gratisList.getAdapter();
        gratisList.setAdapter(gAdapter2);
        if (oldGratis != null) oldGratis.changeCursor(null);
        gAdapter2.notifyDataSetChanged();

    }

    //** MANEJO DE LAS ORDENES**//
    private void procesaOPM(){
        // Inserts the order master from this line's displayed discount and tax, the shared Total,
        // the order date yy and the hour tt. It then disables both save buttons and finishes the
        // activity.
        int Cid = Integer.valueOf(codigoCliente);
        int Vid = Integer.valueOf(codigoVendedor);
        // Values are taken from the text shown, formatted with %.2f in the default locale, which
        // may use a comma. Replacing it with a dot turns "12,50" into 12.5 for Double.valueOf.
        String dxm = a_DescM.getText().toString();
        String imp = ImpValue.getText().toString();
        String subtotal = txtsTotal.getText().toString();
        // quitamos comas
        String dx = dxm.replace(",", ".");
        String im = imp.replace(",", ".");
        String sx = subtotal.replace(",", ".");
        double discount = Double.valueOf(dx);
        double Impuestos  = Double.valueOf(im);
        double subs  = Double.valueOf(sx);
        idbcon.insertOperaciones(Cid,Vid,nnOrder,yy,String.valueOf(tt),discount,Impuestos,Total,nombreCliente,"1","0",tipoid,rutaid,"0",condicionid,latitude,longitude);
        btnProcesa.setEnabled(false); // desactiva el boton
        btnProcesa2.setEnabled(false); // desactiva el boton
        finish();

    }

    private void actualizaOPM(){
        // Accumulates this line into an existing order master. It adds this line's discount, tax
        // and Total to the values stored in columns 1, 2 and 3 and writes them back.
        int Cid = Integer.valueOf(codigoCliente);
        int Vid = Integer.valueOf(codigoVendedor);
        String dxm = a_DescM.getText().toString();
        String imp = ImpValue.getText().toString();
        String subtotal = txtsTotal.getText().toString();
        // quitamos comas
        String dx = dxm.replace(",", ".");
        String im = imp.replace(",", ".");
        String sx = subtotal.replace(",", ".");
        double discount = Double.valueOf(dx);
        double Impuestos  = Double.valueOf(im);
        double subs  = Double.valueOf(sx);

        int pcategory = Integer.valueOf(cP); // capturamos el codigo en lenguaje int



        int resp;
        if (Impuestos > 0) { // producto con impuestos
            resp = 1;
        }else if(Impuestos == 0){
            resp = 0;
        }else{
            resp = -1;
        }
        // actualiza orden master
        final Cursor  d1;
        // The cursor is read directly for columns 1 to 3. It is closed before the update so only
        // the copied values are used.
        d1=INV_DB_A.op_m_cursor(nnOrder); // busca la orden master
        double descAnterior=Double.valueOf(d1.getString(1));//descuento
        double impAnterior=Double.valueOf(d1.getString(2));//impuesto
        double totalAnterior=Double.valueOf(d1.getString(3));//total
        d1.close();

        // Example: a stored total of 100.00 and this line's Total of 56.00 give 156.00. Discount
        // and tax are added the same way.
        totalOrd=Total+totalAnterior;

        idbcon.updateORDTPM(Cid, Vid, nnOrder, yy, String.valueOf(tt), discount+descAnterior, impAnterior+Impuestos, totalOrd, nombreCliente, tipoid, nnOrder);

    }


    private void procesaOPD(){
        // Inserts this line's detail row and then one zero-priced, untaxed row for each filled
        // offer slot. Each offer row is tied to the paid product by passing upid as its reference.
        // Quantities come from the displayed text and the shared offer results.
        double Cid = Integer.valueOf(codigoCliente);
        double Vid = Integer.valueOf(codigoVendedor);
        String dxm = a_DescM.getText().toString();
        String imp = ImpValue.getText().toString();
        String subtotal = txtsTotal.getText().toString();
        // quitamos comas
        String dx = dxm.replace(",", ".");
        String im = imp.replace(",", ".");
        String sx = subtotal.replace(",", ".");
        double discount = Double.valueOf(dx);
        double Impuestos  = Double.valueOf(im);
        double subs  = Double.valueOf(sx);
        // TPD


        upid= cP;
        // The product code is parsed as an integer, so cP must be numeric text.
        int p_ProductoD = Integer.valueOf(upid); // capturamos el codigo en lenguaje int
        double p_Cantidad = Double.valueOf(a_TotalUnida.getText().toString());// detalle
        double p_Precio = Double.valueOf(a_Precio.getText().toString());// detalle
        // The paid row carries codReferencia as its reference only when a first offer is shown;
        // otherwise it carries an empty one.
        if (!pnGratis0.getText().toString().equals("")){
            pRef= codReferencia;
        }else{
            pRef= "";
        }

        double p_CasePack= Double.valueOf(a_CasePack.getText().toString());// detalle
        // Line amount as written: quantity × price − discount + tax. Example: 10 × 5.00 − 10.00 +
        // 4.80 = 44.80, which matches the shown total when value() did not rewrite it.
        double p_Total = Double.valueOf(p_Cantidad*p_Precio)-discount+Impuestos;
        taxeable = Impuestos > 0; // producto con impuestos

        // Weight is the per-unit weight times the row's quantity. Example: weight 0.5 and 10 units
        // give "5.0"; outside this branch the weight is "0".
        if(ventasDirectas.equals("0")){
            double weight_all =Double.valueOf(var_weight)*p_Cantidad;
            idbcon.insertORDTPD(p_ProductoD,nnOrder,p_Cantidad, p_Precio, discount,taxeable, Impuestos ,pRef, nP ,p_Total,"0",tipoid,p_CasePack,String.valueOf(weight_all),codigoCliente);
        }else{
            idbcon.insertORDTPD(p_ProductoD,nnOrder,p_Cantidad, p_Precio, discount,taxeable, Impuestos ,pRef, nP ,p_Total,"0",tipoid,p_CasePack,"0",codigoCliente);
        }

        if (!pnGratis0.getText().toString().equals("")) {
            // The first offer row's quantity is resultado, which holds the sum across all offers
            // after updateLitaGratis unless a gratisList tap capped it.
            double p_CantidadGratis = Integer.valueOf(resultado);// CANTIDAD DE GRATIS
            int p_ProductoDG = Integer.valueOf(gid);// PRODUCTO DE GRATIS ID
            pRef= String.valueOf(gid);
            String p_Nombre = pnGratis0.getText().toString();//nombre de articulo de gratis
            taxeable=false;
            if(ventasDirectas.equals("0")) {
                double weight_all =Double.valueOf(var_weight)*p_CantidadGratis;
                idbcon.insertORDTPD(p_ProductoDG, nnOrder, p_CantidadGratis, 0, 0, taxeable, 0.0, upid, p_Nombre, 0, "0", tipoid, 0.00, String.valueOf(weight_all), codigoCliente);
            }else{
                idbcon.insertORDTPD(p_ProductoDG, nnOrder, p_CantidadGratis, 0, 0, taxeable, 0.0, upid, p_Nombre, 0, "0", tipoid, 0.00,"0", codigoCliente);
            }
        }
        //fin de gratis
        if (!pnGratis1.getText().toString().equals("")) {
            // The second and third offer rows use their own counts, resultado11 and resultado22,
            // with ids gid1 and gid2.
            double p_CantidadGratis = Integer.valueOf(resultado11);// CANTIDAD DE GRATIS
            int p_ProductoDG = Integer.valueOf(gid1);// PRODUCTO DE GRATIS ID
            pRef= String.valueOf(gid1);
            String p_Nombre = pnGratis1.getText().toString();//nombre de articulo de gratis
            taxeable=false;
            if(ventasDirectas.equals("0")) {
                double weight_all =Double.valueOf(var_weight)*p_CantidadGratis;
                idbcon.insertORDTPD(p_ProductoDG, nnOrder, p_CantidadGratis, 0, 0, taxeable, 0.0, upid, p_Nombre, 0, "0", tipoid, 0.00, String.valueOf(weight_all), codigoCliente);
            }else{
                idbcon.insertORDTPD(p_ProductoDG, nnOrder, p_CantidadGratis, 0, 0, taxeable, 0.0, upid, p_Nombre, 0, "0", tipoid, 0.00,"0", codigoCliente);
            }
        }
        //TERCER GRATIS
        if (!pnGratis2.getText().toString().equals("")) {
            double p_CantidadGratis = Integer.valueOf(resultado22);// CANTIDAD DE GRATIS
            int p_ProductoDG = Integer.valueOf(gid2);// PRODUCTO DE GRATIS ID
            pRef= String.valueOf(gid2);
            String p_Nombre = pnGratis2.getText().toString();//nombre de articulo de gratis
            taxeable=false;
            if(ventasDirectas.equals("0")) {
                double weight_all =Double.valueOf(var_weight)*p_CantidadGratis;
                idbcon.insertORDTPD(p_ProductoDG, nnOrder, p_CantidadGratis, 0, 0, taxeable, 0.0, upid, p_Nombre, 0, "0", tipoid, 0.00, String.valueOf(weight_all), codigoCliente);
            }else{
                idbcon.insertORDTPD(p_ProductoDG, nnOrder, p_CantidadGratis, 0, 0, taxeable, 0.0, upid, p_Nombre, 0, "0", tipoid, 0.00,"0", codigoCliente);
            }
        }
    }

    // RESUME**//
    @Override
    protected void onResume(){
        super.onResume();
        // Setup runs once in onCreate; the layout, extras, database helpers and listeners are
        // kept across a pause, so quantities typed before a pause stay. The order date is taken here,
        // on every resume including the first; only the hour tt is taken at save.
        yy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

    }

    // ELimina la conexion

    protected void onDestroy() {
        // Closes the inventory helper opened in onCreate, after the framework's own teardown.
        super.onDestroy();
        idbcon.close();

    }

    /**
     * Maps the client's minimum level to the stored price used as the floor for the manual price.
     * Both 0 and 1 map to p1. A value outside 0 to 8 leaves preciominimo as it was, 0.0 at first.
     * Example: min_precio 3 gives p3. A level whose column was null keeps p at 0.0 (or a value
     * from an earlier opening), so any positive price passes that floor.
     */
    public void getPrecioMinimo(){

        switch(min_precio){
            case 0:
                preciominimo = p1;
                break;
            case 1:
                preciominimo = p1;
                break;
            case 2:
                preciominimo = p2;
                break;
            case 3:
                preciominimo = p3;
                break;
            case 4:
                preciominimo = p4;
                break;
            case 5:
                preciominimo = p5;
                break;
            case 6:
                preciominimo = p6;
                break;
            case 7:
                preciominimo = p7;
                break;
            case 8:
                preciominimo = p8;
                break;
        }
    }

}
