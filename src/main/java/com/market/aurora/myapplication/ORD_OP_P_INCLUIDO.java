/*
 * Android screen that adds one product line, plus up to three free-item lines, to a sales order
 * kept in the local inventory database. onCreate reads the order, client and product from the
 * Intent extras and the product row, then wires the quantity, discount and price fields so that
 * each edit recomputes subtotal, discount, tax and total in shared double fields and on screen.
 * Prices on screen include tax, and the tax part is split out by dividing by 1 + rate/100.
 * calculaUnidad and calculaCajas turn loose units and cases into a unit count, then call
 * updateLitaGratis for free items and value() for stored discount ranges. Either process button
 * inserts or adds onto the order master row and then writes the detail lines through procesaOPD,
 * reading the amounts mostly from the displayed text.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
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

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ORD_OP_P_INCLUIDO extends Activity{

    String nombreCliente;
    String productName;
    String productCode;
    String nnOrder;
    String codigoCliente;
    String codigoVendedor;
    String nivel;
    String codReferencia;
    /**
     * The initializer is replaced in onCreate by the mtipos extra, which is null when the caller
     * does not put it. The value is passed unchanged to every master and detail write.
     */
    String tipoid = "4101";
    String canalid;
    String rutaid;
    String latitude;
    String longitude;
    String condicionid;
    /**
     * Unit price text from the precio extra. onCreate shows it in nPrecio and parses it at once,
     * so it must be a plain number with a dot decimal.
     */
    String precio0;
    String costos;
    /**
     * Amount taken off per unit: Costo × descuentoTiposFacturas / 100, or 0. Every total
     * calculation subtracts mDescuento × units. Example: Costo 50 at 4 gives 2.00 per unit, so 10
     * units lose 20.00.
     */
    Double mDescuento;
    /**
     * Percentage from the maumentoTiposFacturas extra. It feeds only mAumento, and only when the
     * discount percentage is not positive.
     */
    Double aumentoTiposFacturas;

    TextView aster;
    TextView a_Promocion1;
    TextView a_Promocion2;
    TextView a_Promocion11;
    TextView a_Promocion22;
    TextView a_Impuestos;
    TextView a_DescM;
    TextView a_CasePack;
    TextView GratisUnid;
    TextView a_TotalUnida;
    TextView totalantes;
    TextView a_Precio;
    TextView a_Stock;
    TextView ImpValue;
    TextView txtgratis00;
    TextView txtgratis11;
    TextView txtgratis22;
    TextView descuentoProntoPago;
    TextView pnGratis0;
    TextView pnGratis1;
    TextView pnGratis2;

    /**
     * These doubles are shared by the text watchers, calculaUnidad, calculaCajas, value() and the
     * save methods. Whichever calculation ran last decides the values the save path reads.
     */
    double unit;
    double unitPrice;
    double totalUnits;
    double Costo;
    /**
     * Tax-inclusive line total from the last calculation. actualizaOPM adds it to the master row's
     * total, while procesaOPM stores the text of nTotal instead.
     */
    double Total;
    /**
     * Working subtotal with many writers. Depending on the last writer it holds price × units less
     * discounts with tax included, or the tax-exclusive base. The nDescuentoM watcher also
     * rewrites it whenever value() sets that field.
     */
    double sTotal;
    double DescM;
    double Imp;
    double totalOrd;
    /**
     * Tax rate in percent, from column 10 of the product row, so 18 means 18%. It is divided as
     * rate/100 + 1 to strip tax from included prices.
     */
    double taxPercent;
    double total_order;
    double taxPercentCopy;
    /**
     * Value column of the discount row being processed. It is a percentage when the row's sign
     * column is "%" and a flat amount otherwise.
     */
    double discountPercent;
    /**
     * Tier prices filled by getPrecios from price columns 7, 8, 9, 18, 19, 20, 21 and 22 of the
     * product row. A tier whose column is null keeps its previous value, 0 on the first opening,
     * so a minimum taken from it is 0.
     */
    double priceTier1, priceTier2, priceTier3, priceTier4, priceTier5, priceTier6, priceTier7, priceTier8;
    /**
     * preciominimo comes from getPrecioMinimo. customPrice is the number typed in the dialog, or 0
     * when that field is empty.
     */
    double preciominimo, customPrice;
    TextView txtTotal;
    TextView txtsTotal;
    TextView descuentoSign;
    /**
     * Running sum of column 6 over every applicable discount row, shown in nDescuentoA. Percent
     * and flat rows are added alike, so a 4% row and a flat 8 row show 12.0.
     */
    Double totalDescuento;
    ListView promoList;
    ListView gratisList;
    /**
     * Product ids of the three free-item slots, taken from column 1 of the free-item rows.
     * procesaOPD writes each filled slot as its own detail line.
     */
    String freeItemId,freeItemId1,freeItemId2;
    String upid;
    /**
     * Column 3 of the matched free-item row. A tap on the free-item list caps the free units in
     * txtGratisDet1 at freeItemLimit.
     */
    String freeItemLimit,freeItemLimit1,freeItemLimit2;
    /**
     * Free units per slot. updateLitaGratis adds resultado11 and resultado22 into resultado as it
     * goes, so after two or three rows resultado holds the sum over all of them.
     */
    int resultado,resultado11,resultado22;

    EditText a_Caja;
    /**
     * Discount amount of the last calculation. DescM is the subtotal after that discount in the
     * paths that set it.
     */
    double DescV;

    EditText a_Descuento;
    EditText a_Unidad;
    String pRef = "";
    /**
     * Set by procesaOPD: true for the product line when its tax is above zero, false for every
     * free line.
     */
    boolean taxeable;
    int orderHour;
    String orderDate;

    /**
     * Per-unit increase: Costo × aumentoTiposFacturas / 100 when no discount percentage applies,
     * otherwise 0.
     */
    Double mAumento;

    Double descuentoTiposFacturas;

    TextView descuentoAuto;

    /**
     * Number of free-item slots filled by updateLitaGratis, from 0 to 3. Rows after the third
     * match no branch and are left out.
     */
    int ofertas = 0;

    Button btnProcesa;
    Button btnProcesa2;
    Button btnRegresa;
    Button btnAceptar;

    /**
     * Price-tier numbers from client columns 12 and 13. They are 0 when the first opening finds no
     * client row or null columns. They keep earlier values between openings of the price dialog.
     */
    int min_precio=0;
    int max_precio=0;
    /**
     * cursorPrecios stays open after getPrecios returns, because the tier listeners and the Accept
     * button read it when tapped. Each opening replaces the reference.
     */
    Cursor cursorPrecios=null;
    Cursor cursorClientes=null;

    /**
     * Weight per unit as text. procesaOPD multiplies it by the quantity, so it is reset to "0"
     * when the extra is empty.
     */
    String var_weight = "0";

    private INV_DB_A idbcon;
    private CLI_DB_A dbClientes;

    /**
     * "0" makes procesaOPD store weight × quantity on each detail line. Any other value stores
     * "0". The extra must be present, since equals is called on it.
     */
    String ventasDirectas = "0";

    /**
     * Collects the extras, binds the views, fills the free-item and discount lists, loads the
     * product row and registers every listener. A missing or non-numeric mdescuentoTiposFacturas
     * or maumentoTiposFacturas extra makes Double.valueOf throw before the screen is built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_p_incluido);

        productName = getIntent().getStringExtra("nArticulo");
        productCode = getIntent().getStringExtra("iCodigo");
        nnOrder = getIntent().getStringExtra("nOrder");
        codigoCliente = getIntent().getStringExtra("cCliente");
        nombreCliente = getIntent().getStringExtra("nCliente");
        codigoVendedor = getIntent().getStringExtra("cVendedor");
        nivel = getIntent().getStringExtra("nivel");
        codReferencia = getIntent().getStringExtra("cRefe");
        tipoid = getIntent().getStringExtra("mtipos");
        canalid = getIntent().getStringExtra("canalid");
        rutaid = getIntent().getStringExtra("rutaid");
        var_weight = getIntent().getStringExtra("weight");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        condicionid = getIntent().getStringExtra("condicionid");
        precio0 = getIntent().getStringExtra("precio");
        ventasDirectas = getIntent().getStringExtra("ventasDirectas");
        descuentoTiposFacturas = Double.valueOf(getIntent().getStringExtra("mdescuentoTiposFacturas"));
        aumentoTiposFacturas = Double.valueOf(getIntent().getStringExtra("maumentoTiposFacturas"));

        // getStringExtra returns null for an absent extra, and equals on null throws. The weight
        // extra must therefore be passed, even if it is empty.
        if(var_weight.equals("")){
            var_weight = "0";
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        ((TextView) findViewById(R.id.txtEnca)).setText(productName);
        ((TextView) findViewById(R.id.txtCod)).setText(productCode);
        // listView3 shows the free items and listView4 the discount ranges. Both adapters are
        // later replaced by updateLitaGratis and value(), which close the cursor they replace.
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
        txtgratis11 = (TextView) findViewById(R.id.txtGratis1);
        txtgratis22 = (TextView) findViewById(R.id.txtGratis2);

        a_Promocion2 = (TextView) findViewById(R.id.pcGratis);
        a_Promocion11 = (TextView) findViewById(R.id.pcGratis1);
        a_Promocion22 = (TextView) findViewById(R.id.pcGratis2);

        pnGratis0 = (TextView) findViewById(R.id.pnGratis);
        pnGratis1 = (TextView) findViewById(R.id.pnGratis1);
        pnGratis2 = (TextView) findViewById(R.id.pnGratis2);

        descuentoAuto = (TextView) findViewById(R.id.nDescuentoA);
        descuentoProntoPago = (TextView) findViewById(R.id.decuentoProntoPago);
        descuentoSign = (TextView) findViewById(R.id.txtDescASign);

        descuentoProntoPago.setText(descuentoTiposFacturas + "%");

        // The screen starts at zero units. totalUnits × unitPrice is therefore 0 whatever the
        // price, and both totals show 0.0 until a quantity is typed.
        a_TotalUnida.setText("0");

        a_Precio.setText(precio0);
        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
        unitPrice = Double.valueOf(a_Precio.getText().toString());
        // At this point nImpuestos still holds the layout's own text, which must parse as a
        // double. The product row below overwrites both the text and taxPercent.
        taxPercent = Double.valueOf(a_Impuestos.getText().toString());

        sTotal = totalUnits * unitPrice;
        Total = sTotal;

        txtTotal.setText(String.valueOf(Total));
        txtsTotal.setText(String.valueOf(sTotal));


        // idbcon serves every product, discount, free-item and order query and is closed in
        // onDestroy. dbClientes is opened here for the client lookup in getPrecios.
        idbcon = new INV_DB_A(this);
        idbcon.open();

        dbClientes = new CLI_DB_A(this);
        dbClientes.open();

        // The first free-item list is built with no quantity. updateLitaGratis replaces it with
        // gfetchUpdate rows once a positive unit count exists.
        final Cursor gcursor = idbcon.gfetch(productCode,canalid,"0");
        String[] gfield = new String[] {"nombreart","cantidad","max", "product_id","rcanalid"};
        int[] gview = new int[] {R.id.gArticulos,R.id.gCantidadMax,R.id.gCantidad,R.id.txtCanalId,R.id.txtCanalId};
        SimpleCursorAdapter gcursorAdapter = new SimpleCursorAdapter(this, R.layout.ord_gratis, gcursor,
                gfield, gview);
        gratisList.setTextFilterEnabled(true);
        gratisList.setAdapter(gcursorAdapter);
        gcursorAdapter.notifyDataSetChanged();

        // The full discount-range list for this product and channel is shown at the start. value()
        // swaps it for the rows that asignaDescuento returns for the current unit count.
        final Cursor Rcursor = idbcon.buscaDescuento(productCode,canalid,"0");
        String[] Rfield = new String[] {"_id","range_min_c","range_max_c","discount_c","discount_t", "canalid"};
        int[] Rview = new int[] {R.id.idd,R.id.dfrom,R.id.dto,R.id.ddesc,R.id.dtipo,R.id.canalid};
        SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(this,R.layout.ord_descuento, Rcursor,
                Rfield, Rview);
        promoList.setTextFilterEnabled(true);
        promoList.setAdapter(cursorAdapter);
        promoList.setTextFilterEnabled(true);
        cursorAdapter.notifyDataSetChanged();


        final Cursor cursor = idbcon.pfetch(productCode);

        // Column 23 of the product row is the cost base for the invoice-type discount or increase.
        // It is parsed before moveToFirst is checked.
        Costo = Double.valueOf(cursor.getString(23));

        // The discount percentage is checked first, so when both extras are positive only
        // mDescuento is set and mAumento stays 0. Example: Costo 80 with 5 gives mDescuento 4.00,
        // shown at once in txtDescV.
        if(Costo > 0 && descuentoTiposFacturas > 0){
            mDescuento = Costo * descuentoTiposFacturas / 100;
            a_DescM.setText(String.format("%.2f", mDescuento));
            mAumento = 0d;
        }else if(Costo > 0 && aumentoTiposFacturas > 0){
            mAumento = Costo * aumentoTiposFacturas / 100;
            mDescuento = 0d;
        }else{
            mDescuento = 0d;
            mAumento = 0d;
        }

        // Every listener, the back button's included, is registered only inside this block.
        // Without a product row the screen opens but nothing on it reacts.
        if (cursor.moveToFirst()) {
            a_Stock.setText(String.valueOf(cursor.getString(6)));
            // Columns 6, 10, 15 and 16 give stock, tax rate, units per case and the free-item
            // threshold. The later calculations read these views' text and expect numbers.
            a_Impuestos.setText(String.valueOf(cursor.getString(10)));
            a_CasePack.setText(String.valueOf(cursor.getString(15)));
            a_Promocion1.setText(String.valueOf(cursor.getString(16)));
            taxPercent = Double.valueOf(a_Impuestos.getText().toString());
            taxPercentCopy = Double.valueOf(a_Impuestos.getText().toString());
            // The product cursor is closed here. Later reads of the case pack or threshold go
            // through the TextViews filled above.
            cursor.close();

            btnProcesa.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {


                                                  // A positive threshold in nPromocion with no free
                                                  // item chosen blocks saving. updateLitaGratis fills
                                                  // pnGratis when rows match, or sets the threshold to
                                                  // "0" when none do, so the block only stays when a
                                                  // threshold is left with no item.
                                                  if (Integer.valueOf(a_Promocion1.getText().toString()) > 0 && pnGratis0.getText().toString().equals("")) {

                                                      Toast.makeText(getApplicationContext(), "Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", Toast.LENGTH_SHORT).show();

                                                  } else {
                                                      final Calendar instance = Calendar.getInstance();
                                                      // The hour is taken at save time, while orderDate
                                                      // was taken when the screen last resumed.
                                                      orderHour = instance.get(Calendar.HOUR_OF_DAY);
                                                      // Whether a master row exists for nnOrder decides
                                                      // between inserting a new master and adding onto the
                                                      // existing one. The cursor is only needed for that
                                                      // test and is closed straight away.
                                                      final Cursor cursormaster = idbcon.op_m_cursor(nnOrder);
                                                      boolean existe = cursormaster.moveToFirst();
                                                      cursormaster.close();
                                                      if (!existe) {
                                                          // procesaOPM calls finish itself, but finish only
                                                          // schedules closing and returns. procesaOPD
                                                          // therefore still runs and writes the detail lines
                                                          // after the master row.
                                                          procesaOPM();
                                                          procesaOPD();
                                                          btnProcesa.setEnabled(false);
                                                          finish();
                                                      } else {
                                                          // actualizaOPM reads the master row again and adds
                                                          // this line's discount, tax and Total to it before
                                                          // the detail lines are inserted.
                                                          actualizaOPM();
                                                          procesaOPD();
                                                          btnProcesa.setEnabled(false);
                                                          finish();
                                                      }
                                                  }
                                              }
                });

            // Tapping the price opens the tier dialog. Choosing a price there clears both quantity
            // fields, so the line is recalculated at the new price.
            a_Precio.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    getPrecios();
                }});


            // Same flow as the first process button, except that this button is the one disabled
            // after saving.
            btnProcesa2.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View view) {


                                                   if (Integer.valueOf(a_Promocion1.getText().toString()) > 0 && pnGratis0.getText().toString().equals("")) {

                                                       Toast.makeText(getApplicationContext(), "Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", Toast.LENGTH_SHORT).show();

                                                   } else {
                                                       final Calendar instance = Calendar.getInstance();
                                                       orderHour = instance.get(Calendar.HOUR_OF_DAY);
                                                       final Cursor cursormaster = idbcon.op_m_cursor(nnOrder);
                                                       boolean existe = cursormaster.moveToFirst();
                                                       cursormaster.close();
                                                       if (!existe) {
                                                           procesaOPM();
                                                           procesaOPD();
                                                           btnProcesa2.setEnabled(false);
                                                           finish();
                                                       } else {
                                                           actualizaOPM();
                                                           procesaOPD();
                                                           btnProcesa2.setEnabled(false);
                                                           finish();
                                                       }
                                                   }
                                               }
                                           }
            );

            // Closes the screen without writing anything. The fields typed so far are dropped.
            btnRegresa.setOnClickListener(
                    new Button.OnClickListener() {
                        public void onClick(View v) {
                            finish();
                        }
                    }
            );


            // Lets the user pick the free item by hand. The row is read from the list's current
            // adapter, which updateLitaGratis may have replaced.
            gratisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // For an unchecked row, columns 1, 2 and 3 overwrite the first slot's id, name
                    // and limit. The second and third slots keep what updateLitaGratis set.
                    if (!gratisList.isItemChecked(position)) {
                        Cursor gift = (Cursor) parent.getItemAtPosition(position);
                        freeItemId = String.valueOf(gift.getInt(1));
                        pnGratis0.setText(String.valueOf(gift.getString(2)));
                        freeItemLimit = String.valueOf(gift.getInt(3));
                    }
                    // Free units above the limit are cut down to it, and resultado follows.
                    // Example: 6 free units with a limit of 4 become 4. freeItemLimit must already
                    // hold a number here.
                    if (Integer.valueOf(GratisUnid.getText().toString()) > Integer.valueOf(freeItemLimit)) {
                         GratisUnid.setText(freeItemLimit);
                         resultado = Integer.valueOf(freeItemLimit);
                    }
                }
            });

            EditText editText = (EditText)findViewById(R.id.edtCantDet1);
            // The watchers run on every keystroke and also on programmatic setText. Clearing a
            // field from code therefore recalculates too. A lone "." typed as the first step of a
            // fraction is not a number yet.
            editText.addTextChangedListener(new TextWatcher() {
                @Override public void afterTextChanged(Editable s) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!a_Unidad.getText().toString().equals(".")) calculaUnidad();
                }
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            });

            EditText editText2 = (EditText)findViewById(R.id.edtCantDet2);
            // Case-count edits rerun calculaCajas, which handles the two quantity fields the same
            // way calculaUnidad does, without changing the units field's colour.
            editText2.addTextChangedListener(new TextWatcher() {
                @Override public void afterTextChanged(Editable s) { }
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                            calculaCajas();
                }
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            });

            EditText editText4 = (EditText)findViewById(R.id.nDescuentoM);
            editText4.addTextChangedListener(new TextWatcher() {
                @Override public void afterTextChanged(Editable s) { }
                // Manual discount field. A non-empty value is a percentage of the price without
                // tax. Empty falls back to the per-unit mDescuento alone. value() disables this
                // field once a discount row applies.
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                        double quantity1;
                    if(!a_Descuento.getText().toString().equals("")){
                        quantity1 = Double.valueOf(a_TotalUnida.getText().toString());
                        double price = Double.valueOf(a_Precio.getText().toString());
                        sTotal = price * quantity1;
                        double percent = Double.valueOf(a_Descuento.getText().toString());
                        // The percentage applies to the subtotal without its tax, but it is
                        // subtracted from the tax-inclusive subtotal. Example: price 11.80 × 10 at
                        // 18% with 10% gives sTotal 118, DescV 10.00, subtotal 108.00, Imp 16.47
                        // and Total 108.00.
                        DescV = ((sTotal / ((taxPercent / 100) + 1 )) * percent / 100) + (mDescuento * quantity1);
                        DescM = sTotal - DescV;
                        sTotal = sTotal - DescV;
                        a_DescM.setText(String.format("%.2f", DescV));
                        txtsTotal.setText(String.format("%.2f", DescM));
                        // Imp is the tax already contained in the included subtotal, sTotal −
                        // sTotal / (1 + rate/100), so Total equals sTotal and no tax is added on
                        // top.
                        Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                        ImpValue.setText(String.format("%.2f", Imp));
                        Total = sTotal;
                        txtTotal.setText(String.format("%.2f", Total));
                    }else{

                        // With a unit count present, only mDescuento × units is taken off. With
                        // none, sTotal keeps whatever the last calculation left and only the tax
                        // and totals are redrawn from it.
                        if(!a_TotalUnida.getText().toString().equals("")){
                            quantity1 = Double.valueOf(a_TotalUnida.getText().toString());
                            double price = Double.valueOf(a_Precio.getText().toString());
                            sTotal = price * quantity1;
                            double a_DescMV = (mDescuento*quantity1);
                            sTotal = sTotal - a_DescMV;
                            a_DescM.setText(String.format("%.2f", a_DescMV));
                        }
                        Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                        ImpValue.setText(String.format("%.2f", Imp));
                        ImpValue.setText(String.format("%.2f", Imp));
                        txtsTotal.setText(String.format("%.2f", sTotal));
                        Total = sTotal;
                        txtTotal.setText(String.format("%.2f", Total));
                    }
                }
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            });
        }

    }

    /**
     * Recalculates the line after a case-count edit. It picks one of four cases by which of the
     * case and unit fields are empty, then prices the unit total, applies the manual percentage
     * and mDescuento, and hands over to value().
     */
    private void calculaCajas() {

        // Both fields empty resets the unit total and the totals, and disables saving. Otherwise
        // units come from the units field, from cases × case pack, or from both added.
        if(a_Caja.getText().toString().equals("")){
            if(a_Unidad.getText().toString().equals("")){
                // Only the unit total, the subtotal, the total and the free-unit views are reset
                // here. The discount and tax views keep their last text.
                a_TotalUnida.setText("0.0");
                txtsTotal.setText("0.0");
                txtTotal.setText("0.0");
                GratisUnid.setText("00");
                a_Promocion2.setText("00");
                btnProcesa.setEnabled(false);
                btnProcesa2.setEnabled(false);
            }else {
                double quantity = Double.valueOf(a_Unidad.getText().toString());
                a_TotalUnida.setText(String.valueOf(quantity));
                unit = quantity;
                if (unit > 0) {

                    // The free-item lookup runs before pricing, because it sets the threshold in
                    // nPromocion and the free-unit count that the save path checks.
                    updateLitaGratis();

                }
                double quantity1 = Double.valueOf(a_TotalUnida.getText().toString());
                double price = Double.valueOf(a_Precio.getText().toString());
                // Gross amount at the tax-inclusive price. Unlike the manual discount watcher, the
                // percentage below is taken from this gross, not from the amount without tax.
                sTotal = price * quantity1;

                if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                } else {
                    int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                    double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                }

                if(!a_Descuento.getText().toString().equals("")){
                    double percent = Double.valueOf(a_Descuento.getText().toString());
                    // Example: price 10 × 12 units at 5% with mDescuento 0.50 gives 6.00 + 6.00 =
                    // 12.00 off, a subtotal of 108.00 and, at 18%, Imp 16.47.
                    DescV = (sTotal * percent / 100) +(mDescuento*quantity1);
                    sTotal = sTotal - DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                }else{
                    double a_DescMV = (mDescuento*quantity1);
                    sTotal = sTotal - a_DescMV;
                    a_DescM.setText(String.format("%.2f", a_DescMV));
                }
                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = sTotal;
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                ImpValue.setText(String.format("%.2f", Imp));
                // value() may find discount rows for this quantity and then overwrite every total
                // shown here with its own chain. It also writes "0" to the manual field, which
                // fires that field's watcher.
                value();
                // Saving is enabled even for a zero unit total typed as "0". Only two empty fields
                // disable it.
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);
            }
        }else{
            if(a_Unidad.getText().toString().equals("")){
                // Cases only: units = cases × case pack. Example: 3 cases of 12 give 36.0, and
                // that text is what the later parses read back.
                double quantity2 = Double.valueOf(a_Caja.getText().toString());
                double casePakc = Double.valueOf(a_CasePack.getText().toString());
                double quantity3 = quantity2*casePakc;
                a_TotalUnida.setText(String.valueOf(quantity3));
                unit = quantity3;
                if(unit > 0){
                    updateLitaGratis();
                }
                double quantity4 = Double.valueOf(a_TotalUnida.getText().toString());
                double price = Double.valueOf(a_Precio.getText().toString());
                sTotal = price * quantity4;
                if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                } else {
                    int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                    double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                }

                if(!a_Descuento.getText().toString().equals("")){
                    double percent = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * percent / 100) +(mDescuento*quantity4);
                    sTotal = sTotal - DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                }else{
                    double a_DescMV = (mDescuento*quantity4);
                    sTotal = sTotal - a_DescMV;
                    a_DescM.setText(String.format("%.2f", a_DescMV));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = sTotal;
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                ImpValue.setText(String.format("%.2f", Imp));


                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);
            }else{
                // Both fields filled: loose units plus cases × case pack. Example: 5 units and 2
                // cases of 12 give 29.0.
                double quantity5 = Double.valueOf(a_Unidad.getText().toString());
                double quantity6 = Double.valueOf(a_Caja.getText().toString());
                double casepakc = Double.valueOf(a_CasePack.getText().toString());
                double quantity7 = quantity6*casepakc;
                // In this branch unit holds the loose and case units together, so the free-item
                // lookup is refreshed when the case count is 0.
                a_TotalUnida.setText(String.valueOf(quantity5 + quantity7));
                unit = quantity5 + quantity7;
                if(unit > 0){
                    updateLitaGratis();
                }
                double quantity8 = Double.valueOf(a_TotalUnida.getText().toString());
                double price = Double.valueOf(a_Precio.getText().toString());
                sTotal = price * quantity8;
                if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                } else {
                    int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                    double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                }

                if(!a_Descuento.getText().toString().equals("")){
                    double percent = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * percent / 100) +(mDescuento*quantity8);
                    sTotal = sTotal - DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                }else{
                    double a_DescMV = (mDescuento*quantity8);
                    sTotal = sTotal - a_DescMV;
                    a_DescM.setText(String.format("%.2f", a_DescMV));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = sTotal;
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                ImpValue.setText(String.format("%.2f", Imp));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);
            }
        }

    }

    /**
     * Recalculates the line after a units edit, with the same four cases as calculaCajas. It also
     * colours the units field when the loose units alone reach at least one full case.
     */
    private void calculaUnidad() {

        if(a_Unidad.getText().toString().equals("")){
            if(a_Caja.getText().toString().equals("")){
                a_TotalUnida.setText("0.0");
                txtsTotal.setText("0.0");
                txtTotal.setText("0.0");
                GratisUnid.setText("00");
                a_Promocion2.setText("00");
                btnProcesa.setEnabled(false);
                btnProcesa2.setEnabled(false);

            }else {
                // Units field empty but cases given: the unit total is cases × case pack, exactly
                // as in calculaCajas.
                double quantity = Double.valueOf(a_Caja.getText().toString());
                double casePakc = Double.valueOf(a_CasePack.getText().toString());
                double quantity3 = quantity*casePakc;
                a_TotalUnida.setText(String.valueOf(quantity3));
                unit = quantity3;
                if (unit > 0) {
                    updateLitaGratis();

                }

                double quantity1 = Double.valueOf(a_TotalUnida.getText().toString());
                double price = Double.valueOf(a_Precio.getText().toString());
                sTotal = price * quantity1;

                if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                } else {
                    int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                    double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                }

                if(!a_Descuento.getText().toString().equals("")){
                    double percent = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * percent / 100) +(mDescuento*quantity1);
                    sTotal = sTotal - DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                }else{
                    double a_DescMV = (mDescuento*quantity1);
                    sTotal = sTotal - a_DescMV;
                    a_DescM.setText(String.format("%.2f", a_DescMV));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                ImpValue.setText(String.format("%.2f", Imp));
                Total = sTotal;
                txtTotal.setText(String.format("%.2f", Total));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);

            }
        }else{

            if(a_Caja.getText().toString().equals("")){
                double quantity2 = Double.valueOf(a_Unidad.getText().toString());
                double casePack2 = Double.valueOf(a_CasePack.getText().toString());
                // The comparison only decides the colour; both branches compute the same totals.
                // Example: with a case pack of 12, typing 12 turns the field red and 11 restores
                // the normal colour.
                if(quantity2 >= casePack2){

                    a_TotalUnida.setText(String.valueOf(quantity2));
                    unit = quantity2;
                    if(unit > 0){
                        updateLitaGratis();
                    }

                    double quantity4 = Double.valueOf(a_TotalUnida.getText().toString());
                    double price = Double.valueOf(a_Precio.getText().toString());
                    sTotal = price * quantity4;
                    if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                    } else {
                        int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                        double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                    }

                    if(!a_Descuento.getText().toString().equals("")){
                        double percent = Double.valueOf(a_Descuento.getText().toString());
                        DescV = (sTotal * percent / 100) +(mDescuento*quantity4);
                        sTotal = sTotal - DescV;
                        a_DescM.setText(String.format("%.2f", DescV));
                    }else{
                        double a_DescMV = (mDescuento*quantity4);
                        sTotal = sTotal - a_DescMV;
                        a_DescM.setText(String.format("%.2f", a_DescMV));
                    }

                    txtsTotal.setText(String.format("%.2f", sTotal));

                    Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                    ImpValue.setText(String.format("%.2f", Imp));
                    Total = sTotal;
                    txtTotal.setText(String.format("%.2f", Total));
                    // Quantity reaches a full case: highlight the units field
                    a_Unidad.setTextColor(Color.rgb(200, 0, 0));
                    aster.setTextColor(Color.rgb(200, 0, 0));
                    value();
                    btnProcesa.setEnabled(true);
                    btnProcesa2.setEnabled(true);
                }else{
                    a_TotalUnida.setText(String.valueOf(quantity2));
                    unit = quantity2;
                    if(unit > 0){
                        updateLitaGratis();
                    }
                    double quantity4 = Double.valueOf(a_TotalUnida.getText().toString());
                    double price = Double.valueOf(a_Precio.getText().toString());
                    sTotal = price * quantity4;
                    if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                    } else {
                        int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                        double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                    }

                    if(!a_Descuento.getText().toString().equals("")){
                        double percent = Double.valueOf(a_Descuento.getText().toString());
                        DescV = (sTotal * percent / 100) +(mDescuento*quantity4);
                        sTotal = sTotal - DescV;
                        a_DescM.setText(String.format("%.2f", DescV));
                    }else{
                        double a_DescMV = (mDescuento*quantity4);
                        sTotal = sTotal - a_DescMV;
                        a_DescM.setText(String.format("%.2f", a_DescMV));
                    }

                    txtsTotal.setText(String.format("%.2f", sTotal));

                    Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                    ImpValue.setText(String.format("%.2f", Imp));
                    Total = sTotal;
                    txtTotal.setText(String.format("%.2f", Total));
                    // Restores the normal colours. The other branches never set the colour, so it
                    // stays as it was when a case count is added.
                    a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                    aster.setTextColor(Color.argb(81,39,39,39));
                    value();
                    btnProcesa.setEnabled(true);
                    btnProcesa2.setEnabled(true);
                }

            }else{

                // Both fields filled: loose units plus cases × case pack, as in calculaCajas.
                double quantity3 = Double.valueOf(a_Unidad.getText().toString());
                double quantity10 = Double.valueOf(a_Caja.getText().toString());
                double casePack3 = Double.valueOf(a_CasePack.getText().toString());
                double quantity11 = quantity10*casePack3;
                // In this branch unit holds the loose and case units together, so the free-item
                // lookup is refreshed when the case count is 0.
                a_TotalUnida.setText(String.valueOf(quantity3+quantity11));
                unit = quantity3 + quantity11;
                if(unit > 0){
                    updateLitaGratis();
                }
                double quantity13 = Double.valueOf(a_TotalUnida.getText().toString());
                double price = Double.valueOf(a_Precio.getText().toString());
                sTotal = price * quantity13;
                if (a_Promocion1.getText().toString().equals("") && Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString())) {
                } else {
                    int getOfert = Integer.parseInt(a_Promocion1.getText().toString());
                    double qDesc = Double.valueOf(a_TotalUnida.getText().toString());
                }

                if(!a_Descuento.getText().toString().equals("")){
                    double percent = Double.valueOf(a_Descuento.getText().toString());
                    DescV = (sTotal * percent / 100)+(mDescuento*quantity13);
                    sTotal = sTotal - DescV;
                    a_DescM.setText(String.format("%.2f", DescV));
                }else{
                    double a_DescMV = (mDescuento*quantity13);
                    sTotal = sTotal - a_DescMV;
                    a_DescM.setText(String.format("%.2f", a_DescMV));
                }

                txtsTotal.setText(String.format("%.2f", sTotal));
                Total = sTotal;
                txtTotal.setText(String.format("%.2f", Total));
                Imp = (sTotal - (sTotal / ((taxPercent / 100) + 1)));
                ImpValue.setText(String.format("%.2f", Imp));
                value();
                btnProcesa.setEnabled(true);
                btnProcesa2.setEnabled(true);

            }

        }

    }

    /**
     * Builds and shows the price dialog for the current client and product. It lists the permitted
     * tier price, lets a tier be tapped, or accepts a typed price that passes the minimum checks.
     * Any chosen price replaces nPrecio and clears the quantities.
     */
    private void getPrecios() {

        final Dialog dialog = new Dialog(this);


        dialog.setContentView(R.layout.getprecios);
        dialog.setTitle("Precios");
        // A touch outside does not close the dialog. Its own buttons or the back key do.
        dialog.setCanceledOnTouchOutside(false);

        cursorClientes = dbClientes.clienteCodigo(codigoCliente);
        // productCode must be a numeric string, because it is turned into an int for this lookup.
        cursorPrecios = idbcon.productsById(Integer.valueOf(productCode));

        TextView nombreProducto = (TextView) dialog.findViewById(R.id.nombreProducto);
        TextView txtPrecio1 = (TextView) dialog.findViewById(R.id.txtPrecio1);
        TextView txtPrecio2 = (TextView) dialog.findViewById(R.id.txtPrecio2);
        TextView txtPrecio3 = (TextView) dialog.findViewById(R.id.txtPrecio3);
        TextView txtPrecio4 = (TextView) dialog.findViewById(R.id.txtPrecio4);
        TextView txtPrecio5 = (TextView) dialog.findViewById(R.id.txtPrecio5);
        TextView txtPrecio6 = (TextView) dialog.findViewById(R.id.txtPrecio6);
        TextView txtPrecio7 = (TextView) dialog.findViewById(R.id.txtPrecio7);
        TextView txtPrecio8 = (TextView) dialog.findViewById(R.id.txtPrecio8);
        final EditText txtPrecio9 = (EditText) dialog.findViewById(R.id.txtPrecio);
        Button btnRegresa = (Button) dialog.findViewById(R.id.btnRegresa0);
        // Accept starts disabled, and only the typed-price watcher enables it, so it can never be
        // pressed when the product row is missing.
        btnAceptar = (Button) dialog.findViewById(R.id.btnAceptar);
        btnAceptar.setEnabled(false);


        if (cursorClientes.moveToFirst()) {

            // The dialog heading shows client column 3 when present, or the product name
            // otherwise.
            nombreProducto.setText(cursorClientes.getString(3) != null ? cursorClientes.getString(3) : productName);

            // Null checks keep the previous tier limits. getInt would read a null column as 0.
            if (cursorClientes.getString(12) != null) {
                min_precio = cursorClientes.getInt(12);

            }
            if (cursorClientes.getString(13) != null) {
                max_precio = cursorClientes.getInt(13);
            }

            // Shows the tier limits found, as a toast, each time the dialog opens.
            Toast.makeText(getApplicationContext(), "min " + min_precio + " max " + max_precio, Toast.LENGTH_SHORT).show();

        }


        if (cursorPrecios.moveToFirst()) {


            if (cursorPrecios.getString(7) != null) {
                // A tier's price is shown only when min ≤ tier and max equals that tier; tier 8
                // accepts any max of 8 or more. Example: min 2 and max 5 show only the fifth
                // price, and all other boxes stay blank.
                if (min_precio <= 1 && max_precio == 1) {
                    txtPrecio1.setText(cursorPrecios.getString(7));
                } else {
                    txtPrecio1.setText("");
                }

                // The tier value is stored whether or not it is shown, since getPrecioMinimo may
                // need it as the floor for a typed price.
                priceTier1 = Double.valueOf(cursorPrecios.getString(7));

                    // The tap listener is set even when the box is blank. A tap copies this column
                    // into nPrecio and closes the dialog.
                    txtPrecio1.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(7));
                                                          // Clearing the case field first fires calculaCajas,
                                                          // and clearing the units field then fires
                                                          // calculaUnidad with both empty. That zeroes the
                                                          // totals and disables saving until a quantity is
                                                          // typed at the new price.
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );
            }
            if (cursorPrecios.getString(8) != null) {

                if (min_precio <= 2 && max_precio == 2) {
                    txtPrecio2.setText(cursorPrecios.getString(8));
                } else {
                    txtPrecio2.setText("");
                }

                priceTier2 = Double.valueOf(cursorPrecios.getString(8));

                    txtPrecio2.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(8));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );
            }
            if (cursorPrecios.getString(9) != null) {

                if (min_precio <= 3 && max_precio == 3) {
                    txtPrecio3.setText(cursorPrecios.getString(9));
                } else {
                    txtPrecio3.setText("");
                }

                priceTier3 = Double.valueOf(cursorPrecios.getString(9));

                    txtPrecio3.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(9));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );
            }
            if (cursorPrecios.getString(18) != null) {

                if (min_precio <= 4 && max_precio == 4) {
                    txtPrecio4.setText(cursorPrecios.getString(18));
                } else {
                    txtPrecio4.setText("");
                }

                priceTier4 = Double.valueOf(cursorPrecios.getString(18));

                    txtPrecio4.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(18));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );

            }
            if (cursorPrecios.getString(19) != null) {

                if (min_precio <= 5 && max_precio == 5) {
                    txtPrecio5.setText(cursorPrecios.getString(19));
                } else {
                    txtPrecio5.setText("");
                }

                priceTier5 = Double.valueOf(cursorPrecios.getString(19));

                    txtPrecio5.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(19));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );

            }
            if (cursorPrecios.getString(20) != null) {

                if (min_precio <= 6 && max_precio == 6) {
                    txtPrecio6.setText(cursorPrecios.getString(20));
                } else {
                    txtPrecio6.setText("");
                }

                priceTier6 = Double.valueOf(cursorPrecios.getString(20));

                    txtPrecio6.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(20));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );

            }
            if (cursorPrecios.getString(21) != null) {

                if (min_precio <= 7 && max_precio == 7) {
                    txtPrecio7.setText(cursorPrecios.getString(21));
                } else {
                    txtPrecio7.setText("");
                }

                priceTier7 = Double.valueOf(cursorPrecios.getString(21));

                    txtPrecio7.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(21));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );

            }
            if (cursorPrecios.getString(22) != null) {

                // Unlike the other tiers, the eighth accepts any max of 8 or more. A client
                // allowed up to tier 10 still sees this price.
                if (min_precio <= 8 && max_precio >= 8) {
                    txtPrecio8.setText(cursorPrecios.getString(22));
                } else {
                    txtPrecio8.setText("");
                }

                priceTier8 = Double.valueOf(cursorPrecios.getString(22));

                    txtPrecio8.setOnClickListener(new View.OnClickListener() {
                                                      public void onClick(View v) {
                                                          a_Precio.setText(cursorPrecios.getString(22));
                                                          a_Caja.setText("");
                                                          a_Unidad.setText("");
                                                          a_Unidad.requestFocus();
                                                          dialog.dismiss();
                                                      }
                                                  }
                    );

            }

            // Checks the typed price on every keystroke. Accept turns on only when the price is
            // above zero and not below the minimum tier price.
            txtPrecio9.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (txtPrecio9.getText().toString() == null || txtPrecio9.getText().toString().isEmpty()) {
                        customPrice = 0;
                    } else {
                        customPrice = Double.valueOf(txtPrecio9.getText().toString());
                    }

                    // The minimum is recomputed each time from min_precio and the tier values
                    // stored above.
                    getPrecioMinimo();
                    btnAceptar.setEnabled(false);

                    // Example: min_precio 3 with a tier-3 price of 9.50. Typing 9 shows the
                    // warning and leaves Accept off, while 9.5 turns it on.
                    if (customPrice > 0) {
                        if (customPrice >= preciominimo) {
                            btnAceptar.setEnabled(true);

                        } else {
                            Toast.makeText(getApplicationContext(), "Precio no pueder ser menor a precio minimo de venta sugerido : " + preciominimo, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        btnAceptar.setEnabled(false);
                    }


                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }else{
            Toast.makeText(getApplicationContext(), "No hay productos en la lista", Toast.LENGTH_SHORT).show();
        }


        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Accept applies the typed price, provided it is above zero and not below the first tier's
        // price in column 7. A null column 7 skips that second check.
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                double textPrecio = Double.valueOf(txtPrecio9.getText().toString());

                if(textPrecio > 0){

                    // The button turns off before the check. A rejected price leaves it off until
                    // the text changes again.
                    btnAceptar.setEnabled(false);

                    // This check compares with column 7, not preciominimo. Example: a minimum tier
                    // of 9.50 with a first tier of 10.00 enables Accept at 9.80 here, but 9.80 is
                    // then refused.
                    if (cursorPrecios.getString(7) == null || textPrecio >= Double.valueOf(cursorPrecios.getString(7))) {
                        a_Precio.setText(txtPrecio9.getText().toString());
                        a_Caja.setText("");
                        a_Unidad.setText("");

                        a_Unidad.requestFocus();
                        dialog.dismiss();
                    } else {

                        Toast.makeText(getApplicationContext(), "Precio no pueder ser menor a precio minimo de venta", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });


        // The dialog's views and listeners are all set before it is shown.
        dialog.show();
    }

    /**
     * Applies the stored discount ranges that match the current unit count. Percentage rows are
     * chained on the price without tax, a flat row starts again from that base, and tax is added
     * on the result. It does nothing when the unit total text is empty.
     */
    protected void value() {

        if(!a_TotalUnida.getText().toString().equals("")){

            // The unit total is cut to an int for the range lookup, so 29.5 units match the ranges
            // for 29.
            final Cursor dCursor = idbcon.asignaDescuento((int) Double.valueOf(a_TotalUnida.getText().toString()).doubleValue(), productCode, canalid,"0");
            String[] dfield = new String[]{"_id", "range_min_c", "range_max_c", "discount_c", "discount_t", "canalid"};
            int[] dview = new int[]{R.id.idd, R.id.dfrom, R.id.dto, R.id.ddesc, R.id.dtipo, R.id.canalid};
            SimpleCursorAdapter dcursorAdapter = new SimpleCursorAdapter(this, R.layout.ord_descuento, dCursor,
                    dfield, dview);
            promoList.setTextFilterEnabled(true);
            // changeCursor(null) on the old adapter closes the cursor it held. Without it, each
            // recalculation would leave one more discount cursor open.
            SimpleCursorAdapter oldPromo = (SimpleCursorAdapter) promoList.getAdapter();
            promoList.setAdapter(dcursorAdapter);
            if (oldPromo != null) oldPromo.changeCursor(null);
            promoList.setTextFilterEnabled(true);
            dcursorAdapter.notifyDataSetChanged();

            totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
            unitPrice = Double.valueOf(a_Precio.getText().toString());
            sTotal = totalUnits * unitPrice;

            // descuentosub4 shows the gross price × units before any discount.
            totalantes.setText(String.format("%.2f", sTotal));

            if (dCursor.moveToFirst()) {

                int i = 0;

                // The running sum and the discount amount start at zero for each recalculation.
                totalDescuento = 0d;
                DescV = 0d;

                double sTotal1 = 0d;
                double xDescuento = 0d;

                double sTotal2 = 0d;
                double xDescuento1 = 0d;

                double sTotal3 = 0d;
                double xDescuento2 = 0d;

                double sTotal4 = 0d;
                double xDescuento3 = 0d;

                double sTotal5 = 0d;
                double xDescuento4 = 0d;

                double sTotal6 = 0d;
                double xDescuento5 = 0d;

                double sTotal7 = 0d;
                double xDescuento6 = 0d;

                double sTotal8 = 0d;
                double xDescuento7 = 0d;

                double sTotal9 = 0d;
                double xDescuento8 = 0d;

                double sTotal10 = 0d;
                double xDescuento9 = 0d;

                double xDescuento10 = 0d;



                // Each discount row for the quantity is handled in turn, and each one rewrites all
                // the totals. The values on screen after the loop are those of the last row.
                do {
                    totalDescuento = totalDescuento + Double.valueOf(dCursor.getString(6));
                    descuentoAuto.setText(String.valueOf(totalDescuento));

                    // Column 7 is the sign shown beside the discount. "%" selects the chained
                    // percentage path and anything else selects the flat path.
                    descuentoSign.setText(String.valueOf(dCursor.getString(7)));
                    discountPercent = Double.valueOf(dCursor.getString(6));
                    // Once any row applies, the manual discount field is disabled, and this class
                    // never enables it again.
                    a_Descuento.setEnabled(false);

                    if (descuentoSign.getText().toString().equals("%")) {

                        // Each percentage discount applies to the subtotal left by the previous one
                        switch (i) {

                            case 0:
                                sTotal = totalUnits * unitPrice / ((taxPercent / 100) + 1);
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal1 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento;
                                sTotal = sTotal - DescV;
                                // setText fires the nDescuentoM watcher synchronously. With "0"
                                // the watcher recomputes sTotal as price × units minus mDescuento
                                // × units and rewrites the totals. The lines below then overwrite
                                // the displayed fields with the chained values, but the sTotal
                                // field keeps the watcher's result; actualizaOPM adds Total. The
                                // same call appears in every case and in the flat branch.
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento));
                                txtsTotal.setText(String.format("%.2f", sTotal1));
                                // The chain runs on the price without its tax, as in ORD_OP_P, so
                                // the tax is the part of the discounted included price: 24 × 118
                                // at 18% with 4% off gives 2304.00, Imp 414.72 and Total 2718.72.
                                Imp = (taxPercent * sTotal1 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal1 / 100) + sTotal1);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            // Second percentage row: it works on the first row's result. Example:
                            // 2400 after 4% is 2304.00, and 2% more gives 2257.92, Imp 406.43 and
                            // Total 2664.35. mDescuento × units is subtracted again at each step.
                            case 1:
                                sTotal = sTotal1;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento1 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal2 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento1;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                // The discount shown is the sum of every step so far. In the
                                // example that is 96.00 + 46.08 = 142.08.
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1));
                                txtsTotal.setText(String.format("%.2f", sTotal2));
                                Imp = (taxPercent * sTotal2 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal2 / 100) + sTotal2);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 2:
                                sTotal = sTotal2;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento2 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal3 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento2;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2));
                                txtsTotal.setText(String.format("%.2f", sTotal3));
                                Imp = (taxPercent * sTotal3 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal3 / 100) + sTotal3);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 3:
                                sTotal = sTotal3;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento3 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal4 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento3;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3));
                                txtsTotal.setText(String.format("%.2f", sTotal4));
                                Imp = (taxPercent * sTotal4 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal4 / 100) + sTotal4);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 4:
                                sTotal = sTotal4;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento4 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal5 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento4;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4));
                                txtsTotal.setText(String.format("%.2f", sTotal5));
                                Imp = (taxPercent * sTotal5 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal5 / 100) + sTotal5);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 5:
                                sTotal = sTotal5;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento5 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal6 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento5;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4 + xDescuento5));
                                txtsTotal.setText(String.format("%.2f", sTotal6));
                                Imp = (taxPercent * sTotal6 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal6 / 100) + sTotal6);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 6:
                                sTotal = sTotal6;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento6 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal7 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento6;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4 + xDescuento5 + xDescuento6));
                                txtsTotal.setText(String.format("%.2f", sTotal7));
                                Imp = (taxPercent * sTotal7 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal7 / 100) + sTotal7);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 7:
                                sTotal = sTotal7;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento7 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal8 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento7;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4 + xDescuento5 + xDescuento6 + xDescuento7));
                                txtsTotal.setText(String.format("%.2f", sTotal8));
                                Imp = (taxPercent * sTotal8 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal8 / 100) + sTotal8);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 8:
                                sTotal = sTotal8;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento8 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal9 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento8;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4 + xDescuento5 + xDescuento6 + xDescuento7 + xDescuento8));
                                txtsTotal.setText(String.format("%.2f", sTotal9));
                                Imp = (taxPercent * sTotal9 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal9 / 100) + sTotal9);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 9:
                                sTotal = sTotal9;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento9 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal10 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento9;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4 + xDescuento5 + xDescuento6 + xDescuento7 + xDescuento8 + xDescuento9));
                                txtsTotal.setText(String.format("%.2f", sTotal10));
                                Imp = (taxPercent * sTotal10 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal10 / 100) + sTotal10);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            case 10:
                                sTotal = sTotal10;
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento10 = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                double sTotal11 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento10;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento + xDescuento1 + xDescuento2 + xDescuento3 + xDescuento4 + xDescuento5 + xDescuento6 + xDescuento7 + xDescuento8 + xDescuento9 + xDescuento10));
                                txtsTotal.setText(String.format("%.2f", sTotal11));
                                Imp = (taxPercent * sTotal11 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal11 / 100) + sTotal11);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;

                            // A percentage row past the eleventh (i above 10) starts again from
                            // the full price × units without tax and shows only its own discount.
                            default:
                                sTotal = totalUnits * unitPrice / ((taxPercent / 100) + 1);
                                DescV = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                xDescuento = (sTotal * discountPercent / 100) + (mDescuento * totalUnits);
                                sTotal1 = sTotal - ((discountPercent * sTotal / 100) + (mDescuento * totalUnits));

                                DescM = sTotal - xDescuento;
                                sTotal = sTotal - DescV;
                                a_Descuento.setText("0");
                                a_DescM.setText(String.format("%.2f", xDescuento));
                                txtsTotal.setText(String.format("%.2f", sTotal1));
                                Imp = (taxPercent * sTotal1 / 100);
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total = ((taxPercent * sTotal1 / 100) + sTotal1);
                                txtTotal.setText(String.format("%.2f", Total));
                                break;
                        }

                        // i counts only percentage rows, so a flat row between them does not move
                        // the chain to its next case.
                        i++;
                    }else{
                        a_Descuento.setEnabled(false);
                        // This call rewrites sTotal through the nDescuentoM watcher, so it runs
                        // before the lines below compute the values shown and stored.
                        a_Descuento.setText("0");

                        // The unit count and price are read again because the watcher call above
                        // ran a full recalculation. The flat result replaces any chained values,
                        // and the tax is added to it. Continuing the example at 18%: Imp 16.56 and
                        // Total 108.56.
                        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
                        unitPrice = Double.valueOf(a_Precio.getText().toString());
                        sTotal = totalUnits * unitPrice / ((taxPercent / 100) + 1);
                        // A non-percent row subtracts discountPercent as a flat amount from the
                        // full subtotal without its tax, as the percentage rows do, and the tax is
                        // added after. Example: 100 with a flat 8 and mDescuento 0 leaves 92.
                        DescV = discountPercent + (mDescuento * totalUnits);
                        DescM = sTotal - DescV;
                        sTotal = sTotal - (discountPercent + (mDescuento * totalUnits));
                        a_DescM.setText(String.format("%.2f", DescV));
                        txtsTotal.setText(String.format("%.2f", sTotal));
                        Imp = (taxPercent * sTotal / 100);
                        ImpValue.setText(String.format("%.2f", Imp));
                        Total = ((taxPercent * sTotal / 100) + sTotal);
                        txtTotal.setText(String.format("%.2f", Total));

                    }

                } while (dCursor.moveToNext());
            }

        }

    }

    /**
     * Rebuilds the free-item list for the current unit total and fills up to three free slots from
     * the matching rows. It sets the threshold in nPromocion and the free-unit counts that
     * procesaOPD writes as zero-priced lines.
     */
    protected void updateLitaGratis() {

        // gfetchUpdate receives the unit total as a double, so the matching is done against the
        // quantity as typed, fractions included.
        final Cursor gcursorUpdate = idbcon.gfetchUpdate(productCode, Double.valueOf(a_TotalUnida.getText().toString()),canalid,"0");
        String[] gfield = new String[]{"nombreart", "cantidad", "max", "product_id","rcanalid"};
        int[] gview = new int[]{R.id.gArticulos, R.id.gCantidadMax, R.id.gCantidad,R.id.txtCanalId,R.id.txtCanalId};

        // All three slots are cleared first. A slot left empty here produces no free line in
        // procesaOPD.
        ofertas = 0;
        pnGratis0.setText("");
        pnGratis1.setText("");
        pnGratis2.setText("");
        a_Promocion2.setText("");
        a_Promocion11.setText("");
        a_Promocion22.setText("");
        txtgratis00.setVisibility(View.INVISIBLE);
        txtgratis11.setVisibility(View.INVISIBLE);
        txtgratis22.setVisibility(View.INVISIBLE);


        if (gcursorUpdate.moveToFirst()) {
            // Rows alone are not enough. The unit total must also be above zero, otherwise the
            // zeroed state below is used.
            if(Double.valueOf(a_TotalUnida.getText().toString()) > 0){

                gcursorUpdate.moveToFirst();

                do {
                    if (ofertas == 0) {

                        // Free units = (whole units ÷ column 3) × column 5, using int division.
                        // Example: 25 units with 12 in column 3 and 1 in column 5 give 2. Column 3
                        // must not be zero, since int division by zero throws.
                        resultado = ((int) Double.valueOf(a_TotalUnida.getText().toString()).doubleValue() / gcursorUpdate.getInt(3)) * gcursorUpdate.getInt(5);
                        // Each matched row overwrites the threshold, so after the loop nPromocion
                        // holds column 3 of the last row used.
                        a_Promocion1.setText(String.valueOf(gcursorUpdate.getInt(3)));
                        a_Promocion2.setText(String.valueOf(resultado));
                        GratisUnid.setText(String.valueOf(resultado));
                        pnGratis0.setText(String.valueOf(gcursorUpdate.getString(2)));
                        txtgratis00.setVisibility(View.VISIBLE);
                        freeItemId = String.valueOf(gcursorUpdate.getInt(1));
                        freeItemLimit = String.valueOf(gcursorUpdate.getInt(3));
                        ofertas = 1;
                    }else if(ofertas==1){

                        // A second row adds its own count to resultado. Example: a row of 6 per 1
                        // at 25 units gives 4 more, resultado becomes 6, and txtGratisDet1 shows
                        // 6.
                        resultado11 = ((int) Double.valueOf(a_TotalUnida.getText().toString()).doubleValue()/ gcursorUpdate.getInt(3))*gcursorUpdate.getInt(5);
                        resultado = resultado+resultado11;
                        a_Promocion1.setText(String.valueOf(gcursorUpdate.getInt(3)));
                        a_Promocion11.setText(String.valueOf(resultado11));
                        GratisUnid.setText(String.valueOf(resultado));
                        pnGratis1.setText(String.valueOf(gcursorUpdate.getString(2)));
                        txtgratis11.setVisibility(View.VISIBLE);
                        freeItemId1 = String.valueOf(gcursorUpdate.getInt(1));
                        freeItemLimit1 = String.valueOf(gcursorUpdate.getInt(3));
                        ofertas = 2;
                    }else if(ofertas==2) {

                        // The third row fills the last slot. A fourth or later row reaches none of
                        // the branches and leaves no trace.
                        resultado22 = ((int) Double.valueOf(a_TotalUnida.getText().toString()).doubleValue() / gcursorUpdate.getInt(3))*gcursorUpdate.getInt(5);
                        resultado = resultado+resultado22;
                        a_Promocion1.setText(String.valueOf(gcursorUpdate.getInt(3)));
                        a_Promocion22.setText(String.valueOf(resultado22));
                        GratisUnid.setText(String.valueOf(resultado));
                        pnGratis2.setText(String.valueOf(gcursorUpdate.getString(2)));
                        txtgratis22.setVisibility(View.VISIBLE);
                        freeItemId2 = String.valueOf(gcursorUpdate.getInt(1));
                        freeItemLimit2 = String.valueOf(gcursorUpdate.getInt(3));
                        ofertas = 3;
                    }


                } while (gcursorUpdate.moveToNext());
            }else{
                // With no positive quantity, or no matching rows, the threshold drops to "0", so
                // the process buttons no longer ask for a free item.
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
                ofertas = 0;
            }

        }else{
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
            ofertas = 0;
        }

        // The free-item list is rebuilt on gcursorUpdate. The item-click listener set in onCreate
        // reads the tapped row from the list's current adapter, so it follows this cursor.
        SimpleCursorAdapter gcursorAdapter = new SimpleCursorAdapter(this, R.layout.ord_gratis, gcursorUpdate,
                gfield, gview);

        gratisList.setTextFilterEnabled(true);
        // changeCursor(null) closes the previous free-item cursor. The new cursor stays open while
        // its adapter shows it.
        SimpleCursorAdapter oldGratis = (SimpleCursorAdapter) gratisList.getAdapter();
        gratisList.setAdapter(gcursorAdapter);
        if (oldGratis != null) oldGratis.changeCursor(null);
        gcursorAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts the order master row using this line's discount, tax and total as the order's first
     * figures, then disables both process buttons and closes the screen.
     */
    private void procesaOPM(){

        // Client and seller codes must be numeric strings, or parseInt throws before anything is
        // written.
        int cCliente = Integer.parseInt(codigoCliente);
        int cVendedor = Integer.parseInt(codigoVendedor);
        String dOrder = String.valueOf(orderDate);
        String hOrder = String.valueOf(orderHour);
        String m_descuento = a_DescM.getText().toString();
        String impuestos = ImpValue.getText().toString();
        String tOrder = String.valueOf(sTotal);
        // The views were filled with String.format in the default locale, which can write a comma
        // decimal. Swapping it for a dot lets Double.valueOf read, for example, "414,72" as
        // 414.72.
        String m_descuentoC = m_descuento.replace(",", ".");
        String impuestosC = impuestos.replace(",", ".");
        String tOrderC = tOrder.replace(",", ".");
        double descuento = Double.valueOf(m_descuentoC).doubleValue();
        double impues = Double.valueOf(impuestosC).doubleValue();
        double totOrder = Double.valueOf(tOrderC).doubleValue();

        // The first parse is tried on the text as shown. On failure the comma form is retried and
        // a toast asks the user to change the app language.
        try {
            total_order = Double.parseDouble(txtTotal.getText().toString());
        }catch(Exception e){
            e.printStackTrace();
            total_order = Double.parseDouble(txtTotal.getText().toString().replace(",", "."));
            Toast.makeText(getApplicationContext(), "Por favor cambiar el idioma de la APP", Toast.LENGTH_SHORT).show();
        }

        // orderDate comes from the last onResume and orderHour from the button press. Both are
        // stored as text in the master row.
        idbcon.insertOperaciones(cCliente, cVendedor, nnOrder, dOrder, hOrder, descuento, impues, total_order, nombreCliente,"1", "0", tipoid, rutaid, "0",condicionid,latitude,longitude);
        btnProcesa.setEnabled(false);
        btnProcesa2.setEnabled(false);
        finish();
    }

    /**
     * Adds this line's discount, tax and Total onto the existing master row, then writes it back.
     */
    private void actualizaOPM(){
        // Same code and text parsing as procesaOPM. The values are added to the master row rather
        // than written as new.
        int cCliente1 = Integer.parseInt(codigoCliente);
        int cVendedor1 = Integer.parseInt(codigoVendedor);
        String nOrder1 = nnOrder;
        String hOrder1 = String.valueOf(orderHour);
        String m_descuento1 = a_DescM.getText().toString();
        String impuestos1 = ImpValue.getText().toString();
        String tOrder1 = String.valueOf(sTotal);
        String m_descuento1C = m_descuento1.replace(",", ".");
        String impuestos1C = impuestos1.replace(",", ".");
        String tOrder1C = tOrder1.replace(",", ".");

        double descuento1 = Double.valueOf(m_descuento1C).doubleValue();
        double impues1 = Double.valueOf(impuestos1C).doubleValue();
        double pOrder1 = Double.valueOf(tOrder1C).doubleValue();

        int pid1 = Integer.valueOf(productCode).intValue();

        // Columns 1, 2 and 3 of the master row hold the discount, tax and total so far. Each must
        // be a numeric string.
        final Cursor masterCursor = idbcon.op_m_cursor(nOrder1);
        double masterDesc = Double.valueOf(masterCursor.getString(1));
        double masterImp = Double.valueOf(masterCursor.getString(2));
        double masterTotal = Double.valueOf(masterCursor.getString(3));
        masterCursor.close();

        // Example: a master total of 100.00 plus a line Total of 2718.72 gives 2818.72. Only this
        // sum is rounded; the discount and tax sums are stored as added.
        totalOrd = Total+masterTotal;

        idbcon.updateORDTPM(cCliente1, cVendedor1, nOrder1, orderDate, hOrder1, descuento1+masterDesc, masterImp+impues1, roundTwoDecimals(totalOrd), nombreCliente,tipoid,nnOrder);
    }

    /**
     * Rounds through text with DecimalFormat, which rounds half-even by default. Example: 0.125
     * formats as ".12", and parseDouble reads that as 0.12.
     */
    double roundTwoDecimals(double d) {
        DecimalFormat twoDForm = new DecimalFormat("#.00");
        return Double.parseDouble(twoDForm.format(d));
    }

    /**
     * Inserts the product's detail line, then one zero-priced line per filled free slot. Discount,
     * tax and subtotal come from the current screen text, so the last calculation decides what is
     * stored.
     */
    private void procesaOPD(){

        int cCliente2 = Integer.parseInt(codigoCliente);
        int cVendedor2 = Integer.parseInt(codigoVendedor);
        String nOrder2 = nnOrder;
        String m_descuento2 = a_DescM.getText().toString();
        String impuestos2 = ImpValue.getText().toString();
        // The line subtotal is the text of nSubTotal after the comma-to-dot swap below.
        String tOrder2 = txtsTotal.getText().toString();

        String m_descuento2C = m_descuento2.replace(",", ".");
        String impuestos2C = impuestos2.replace(",", ".");
        String tOrder2C = tOrder2.replace(",", ".");
        double descuento2 = Double.valueOf(m_descuento2C).doubleValue();
        double impues2 = Double.valueOf(impuestos2C).doubleValue();
        double pOrder2 = Double.valueOf(tOrder2C).doubleValue();

        // upid keeps the product code. Each free line stores it as its reference to the purchased
        // product.
        int pid2 = Integer.valueOf(upid =productCode).intValue();
        // Quantity is the unit total shown, fractions included, for example 29.0.
        double dCantidad2 = Double.valueOf(a_TotalUnida.getText().toString()).doubleValue();
        // The stored unit price is tax-exclusive. Example: 11.30 at 13% gives 10.00. It is rounded
        // to two decimals through "%.2f" with a dot decimal, so it parses back in any locale.
        double dPrecioiD = Double.valueOf(a_Precio.getText().toString()) / ((taxPercent / 100) + 1);
        double dPrecioID2 = Double.valueOf(String.format(Locale.US, "%.2f", dPrecioiD));
        double d_Precio = Double.valueOf(a_Precio.getText().toString()).doubleValue();
        // The reference code from the cRefe extra is stored on the product line only when a first
        // free item exists.
        if(!pnGratis0.getText().toString().equals("")){
            pRef = codReferencia;
        }else{
            pRef = "";
        }

        double caseP = Double.valueOf(a_CasePack.getText().toString());

        // Line total = quantity × price without tax − discount + tax. Example: 10 units at 11.30
        // with 13% and no discount give 100.00 − 0 + 13.00 = 113.00.
        double totalP = (dCantidad2 * dPrecioID2) - descuento2 + impues2;

        taxeable = impues2 > 0 ;

        // The weight stored is the weight per unit × quantity. Example: 0.5 × 12 units gives
        // "6.0". It is "0" when ventasDirectas is not "0".
        if(ventasDirectas.equals("0")) {
            idbcon.insertORDTPDIncluido(pid2, nOrder2, dCantidad2, dPrecioID2, descuento2, taxeable, impues2, pRef, productName, totalP, "0", tipoid, caseP, String.valueOf(Double.valueOf(var_weight).doubleValue() * Double.valueOf(dCantidad2).doubleValue()), codigoCliente, String.valueOf(d_Precio));
        }else{
            idbcon.insertORDTPDIncluido(pid2, nOrder2, dCantidad2, dPrecioID2, descuento2, taxeable, impues2, pRef, productName, totalP, "0", tipoid, caseP, "0", codigoCliente, String.valueOf(d_Precio));

        }

        // Free items are recorded as zero-priced lines referencing the purchased product
        Double gCasePack = 0d;
        double gCantidad=0d;
        double gTotal = 0d;
        double gDescuento =0d;
        double gRPrice = 0d;
        double gTPrice = 0d;

        // The first free line takes resultado as its quantity. After updateLitaGratis matched
        // several rows, that is the total over all of them, unless a list tap capped it.
        if (!pnGratis0.getText().toString().equals("")) {
            gCantidad = Double.valueOf(resultado).intValue();
            pid2 = Integer.valueOf(freeItemId);
            pRef = String.valueOf(freeItemId);
            String gName = pnGratis0.getText().toString();
            taxeable = false;

            if (ventasDirectas.equals("0")) {
                idbcon.insertORDTPDIncluido(pid2, nOrder2, gCantidad, gRPrice, gDescuento, taxeable, gTPrice, upid, gName, gTotal, "0", tipoid,gCasePack, String.valueOf(Double.valueOf(var_weight).doubleValue() * Double.valueOf(gCantidad).doubleValue()), codigoCliente, String.valueOf(d_Precio));
            }else{
                idbcon.insertORDTPDIncluido(pid2, nOrder2, gCantidad, gRPrice, gDescuento, taxeable, gTPrice, upid, gName, gTotal, "0", tipoid,gCasePack,"0", codigoCliente, String.valueOf(d_Precio));
            }
        }

        if(!pnGratis1.getText().toString().equals("")){
            // Second and third free lines use their own counts. Like the first, they carry upid,
            // zero price, zero tax and the product's tax-inclusive price.
            gCantidad = Double.valueOf(resultado11).intValue();
            pid2 = Integer.valueOf(freeItemId1);
            pRef = String.valueOf(freeItemId1);
            String gName = pnGratis1.getText().toString();
            taxeable = false;

            if (ventasDirectas.equals("0")) {
                idbcon.insertORDTPDIncluido(pid2, nOrder2, gCantidad, gRPrice, gDescuento, taxeable, gTPrice, upid, gName, gTotal, "0", tipoid,gCasePack, String.valueOf(Double.valueOf(var_weight).doubleValue() * Double.valueOf(gCantidad).doubleValue()), codigoCliente, String.valueOf(d_Precio));
            }else{
                idbcon.insertORDTPDIncluido(pid2, nOrder2, gCantidad, gRPrice, gDescuento, taxeable, gTPrice, upid, gName, gTotal, "0", tipoid,gCasePack,"0", codigoCliente, String.valueOf(d_Precio));
            }

        }
        if (!pnGratis2.getText().toString().equals("")) {
            gCantidad = Double.valueOf(resultado22).intValue();
            pid2 = Integer.valueOf(freeItemId2);
            pRef = String.valueOf(freeItemId2);
            String gName = pnGratis2.getText().toString();
            taxeable = false;

            if (ventasDirectas.equals("0")) {
                idbcon.insertORDTPDIncluido(pid2, nOrder2, gCantidad, gRPrice, gDescuento, taxeable, gTPrice, upid, gName, gTotal, "0", tipoid, gCasePack, String.valueOf(Double.valueOf(var_weight).doubleValue() * Double.valueOf(gCantidad).doubleValue()), codigoCliente, String.valueOf(d_Precio));
            }else{
                idbcon.insertORDTPDIncluido(pid2, nOrder2, gCantidad, gRPrice, gDescuento, taxeable, gTPrice, upid, gName, gTotal, "0", tipoid,gCasePack,"0", codigoCliente, String.valueOf(d_Precio));
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setup runs once in onCreate; the layout, extras, database helpers and listeners are
        // kept across a pause, so quantities typed before a pause stay. orderDate is taken here, on
        // every resume including the first.
        orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    /**
     * Closes the inventory helper opened in onCreate after the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        idbcon.close();
    }

    /**
     * Sets preciominimo to the tier price selected by min_precio. Both 0 and 1 map to the first
     * tier. Any value outside 0 to 8 leaves preciominimo unchanged.
     */
    public void getPrecioMinimo(){

        switch (min_precio){
            // A client with no minimum tier is held to the first tier's price.
            case 0:
                preciominimo = priceTier1;
                break;
            case 1:
                preciominimo = priceTier1;
                break;
            case 2:
                preciominimo = priceTier2;
                break;
            case 3:
                preciominimo = priceTier3;
                break;
            case 4:
                preciominimo = priceTier4;
                break;
            case 5:
                preciominimo = priceTier5;
                break;
            case 6:
                preciominimo = priceTier6;
                break;
            case 7:
                preciominimo = priceTier7;
                break;
            // Tier 8 is the highest stored. A min_precio of 9 or more keeps the previous minimum,
            // which is 0 on the first opening.
            case 8:
                preciominimo = priceTier8;
                break;
        }


    }

}
