/*
 * Lets a seller enter a quantity of one product for an order, prices it, and saves it as order
 * lines in the local database. onCreate reads the order context from the Intent, fills the gift
 * and discount lists, loads the product row, picks the price column by level, and applies a
 * cost-based markup or per-unit discount. Three text watchers (units, boxes, manual discount)
 * recompute quantity, subtotal, tax and total into shared fields and labels, calling
 * updateLitaGratis for gifts and value for tier discounts. The Process button writes or updates
 * the order header and then the detail lines, reading the figures back from the labels. The order
 * date comes from onResume.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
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
import java.util.Locale;

/**
 * All state lives in fields shared by the listeners, value(), updateLitaGratis() and the save
 * methods. The save methods read whatever the last recalculation left in the labels and in Total,
 * so the figures saved are those of the field the user edited last.
 */
public class FAC_OP_P extends Activity{
    /**
     * Several labels double as storage. a_TotalUnida, a_Precio, a_CasePack, a_Promocion1,
     * GratisUnid, a_DescM, ImpValue and txtsTotal are parsed back into numbers later, so they must
     * keep numeric text. pnGratis0 holds the chosen gift's name, or is empty when there is no
     * gift.
     */
    TextView a_Stock,a_CasePack,a_Promocion1,a_Promocion2,aster,
            txtsTotal,txtTotal, pnGratis0,ImpValue, descuentoAuto,descuentoSign,
            a_Impuestos,a_Precio,GratisUnid,a_TotalUnida,a_DescM;
    /**
     * These are the loose units, the boxes and the manual percent discount. Each has its own
     * TextWatcher that reprices the line on every change.
     */
    EditText a_Unidad,a_Caja,a_Descuento;
    Button btnRegresa,btnProcesa;
    /**
     * tipoid starts as "4101" but onCreate replaces it with the "mtipos" extra. pRef is reassigned
     * before each detail insert. freeProductId and freeProductMax are set either by a tap on the
     * gift list or by updateLitaGratis.
     */
    String codigoCliente,codigoVendedor,nnOrder,productCode,productName,upid,freeProductId,codReferencia,freeProductMax,nombreCliente,nivel,tipoid="4101",canalid,pRef="";
    ListView gratisList,promoList;
    /**
     * Opened in onCreate and closed in onDestroy. Every query and insert on this screen goes
     * through it.
     */
    private INV_DB_A idbcon;
    int resultado;
    /**
     * Running figures: sTotal is the subtotal after discounts, Imp the tax, Total the subtotal
     * plus tax, taxRate the tax percent, and unit the quantity used for the gift lookup. DescV and
     * DescM hold the discount and the net amount, and which holds which changes between the
     * branches of value() and the discount watcher.
     */
    double quantity,unitPrice,sTotal,Imp,Total,DescV,totalOrd,
            taxRate,taxPercentText,unit,Costo,DescM,discountValue;
    /**
     * Per-unit adjustments derived from cost: mAumento is added to the unit price once, and
     * mDescuento times the quantity is subtracted in every recalculation. The branches in onCreate
     * leave at most one of the two nonzero.
     */
    Double descuentoTiposFacturas,aumentoTiposFacturas,mDescuento,mAumento;
    /**
     * Set in onResume, which runs after onCreate, so the date is filled before the Process button
     * can be tapped.
     */
    String orderDate;
    boolean taxeable;
    /**
     * Captured when Process is tapped, just before the header row is written.
     */
    int orderHour;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_p);

        // Order context from the caller: the product, the order number, the client, the seller,
        // the price level, the reference code, the order type, the channel and the two type
        // percentages.
        Intent extras = getIntent();
        productName = extras.getStringExtra("nArticulo");
        productCode = extras.getStringExtra("iCodigo");
        nnOrder = extras.getStringExtra("nOrder");
        codigoCliente = extras.getStringExtra("cCliente");
        nombreCliente = extras.getStringExtra("nCliente");
        codigoVendedor = extras.getStringExtra("cVendedor");
        nivel = extras.getStringExtra("nivel");
        codReferencia = extras.getStringExtra("cRefe");
        tipoid=extras.getStringExtra("mtipos");
        canalid = extras.getStringExtra("canalid");
        // Both percentage extras must be numeric strings, because Double.valueOf throws on a
        // missing or non-numeric value.
        descuentoTiposFacturas = Double.valueOf(extras.getStringExtra("mdescuentoTiposFacturas"));
        aumentoTiposFacturas = Double.valueOf(extras.getStringExtra("maumentoTiposFacturas"));

        // Locks this screen to portrait.
        setRequestedOrientation(ActivityInfo. SCREEN_ORIENTATION_PORTRAIT);
        TextView txtartName = (TextView) findViewById(R.id.txtEnca);
        txtartName.setText(productName);
        TextView artCode = (TextView) findViewById(R.id.txtCod);
        artCode.setText(productCode);
        gratisList = (ListView) findViewById(R.id.listView3);
        promoList = (ListView) findViewById(R.id.listView4);

        btnProcesa = (Button) findViewById(R.id.bProcesa);
        btnRegresa = (Button) findViewById(R.id.bRegresa);

        a_Unidad     = (EditText) findViewById(R.id.edtCantDet1);
        a_Caja       = (EditText) findViewById(R.id.edtCantDet2);
        GratisUnid   = (TextView) findViewById(R.id.txtGratisDet1);
        a_TotalUnida = (TextView) findViewById(R.id.txtTunidadesDet4);
        a_Descuento  = (EditText) findViewById(R.id.nDescuentoM);
        a_Precio     = (TextView) findViewById(R.id.nPrecio);
        a_Stock      = (TextView) findViewById(R.id.nExistInventario);
        a_CasePack   = (TextView) findViewById(R.id.txtUniDet3);
        txtsTotal    = (TextView) findViewById(R.id.nSubTotal);
        a_Impuestos  = (TextView) findViewById(R.id.nImpuestos);
        a_Promocion1 = (TextView) findViewById(R.id.nPromocion);
        txtTotal     = (TextView) findViewById(R.id.nTotal);
        aster        = (TextView) findViewById(R.id.aste);
        ImpValue     = (TextView) findViewById(R.id.nImpValue);
        a_DescM = (TextView) findViewById(R.id.txtDescV);
        a_Promocion2  = (TextView) findViewById(R.id.pcGratis);
        pnGratis0     = (TextView) findViewById(R.id.pnGratis);
        descuentoAuto     = (TextView) findViewById(R.id.nDescuentoA);
        descuentoSign     = (TextView) findViewById(R.id.txtDescASign);

        // Seeding the quantity and price labels with "0" makes the first subtotal and total zero.
        // The tax percent read here is whatever a_Impuestos shows before the product row is loaded
        // below.
        a_TotalUnida.setText("0");
        a_Precio.setText("0");
        quantity = Double.valueOf(a_TotalUnida.getText().toString());
        unitPrice = Double.valueOf(a_Precio.getText().toString());
        taxRate = Double.valueOf(a_Impuestos.getText().toString());
        sTotal = quantity * unitPrice;
        Total = sTotal + taxRate * sTotal / 100;
        txtTotal.setText(String.valueOf(Total));
        txtsTotal.setText(String.valueOf(sTotal));

        // Opens the database before any query, since all three cursors below come from it.
        idbcon = new INV_DB_A(this);
        idbcon.open();

        // Loads the gift candidates for this product and channel. The adapter owns this cursor
        // until updateLitaGratis replaces the adapter and clears the old cursor.
        Cursor gcursor = idbcon.gfetch(productCode,canalid,"0");

        String[] gfrom = { "nombreart","cantidad","max","product_id"};
        // SimpleCursorAdapter binds columns to views by position, and there are only three view
        // ids. So nombreart goes to gArticulos, cantidad to gCantidadMax and max to gCantidad, and
        // product_id is not displayed.
        int[]    gto   = {R.id.gArticulos,R.id.gCantidadMax,R.id.gCantidad};

        //create an adapter from the SimpleCursorAdapter
        SimpleCursorAdapter ggtad = new SimpleCursorAdapter(this,R.layout.ord_gratis, gcursor, gfrom, gto);
        // Turns on type-to-filter for the gift list.
        gratisList.setTextFilterEnabled(true);

        //get statements into the gifts listview
        gratisList.setAdapter(ggtad);
        ggtad.notifyDataSetChanged();

        //shows discounts in listViews
        Cursor dcursor = idbcon.dfetch(productCode);
        String[] dfrom = { "_id", "range_min_c","range_max_c","discount_c","discount_t"};
        int[]    dto   = {R.id.idd, R.id.dfrom, R.id.dto, R.id.ddesc, R.id.dtipo};
        //create an adapter from the SimpleCursorAdapter
        SimpleCursorAdapter ddad = new SimpleCursorAdapter(this,R.layout.ord_descuento, dcursor, dfrom, dto);
        promoList.setTextFilterEnabled(true);


        promoList.setAdapter(ddad);
        promoList.setTextFilterEnabled(true);
        ddad.notifyDataSetChanged();

        // From the product row, the code below uses column 6 (stock), columns 7 to 9 and 18 to 22
        // (price levels), 10 (tax percent), 15 (case pack), 16 (promotion threshold) and 23
        // (cost).
        Cursor cursor = idbcon.pfetch(productCode);

        Costo = Double.valueOf(cursor.getString(23));
        // Example: a cost of 80 with a 5 percent discount type gives mDescuento 4.00 per unit. A 5
        // percent markup instead gives mAumento 4.00, added to the price. When both percentages
        // are positive the discount branch wins, and with a cost of zero both stay 0.
        if( Costo > 0 && descuentoTiposFacturas > 0 ){
            mDescuento = (descuentoTiposFacturas * Costo) / 100;
            mAumento = 0.0;
            // The per-unit discount is shown at once. Default-locale formatting may write a
            // decimal comma here, which the save methods convert back to a dot.
            a_DescM.setText(String.format("%.2f",(mDescuento)));
        }else if(Costo > 0 && aumentoTiposFacturas > 0) {
            mAumento = (aumentoTiposFacturas * Costo) / 100;
            mDescuento = 0.0;
        }else {
            mAumento = 0.0;
            mDescuento = 0.0;
        }

        // All listeners are registered only inside this branch. If the product row is missing, the
        // fields and buttons are left without handlers.
        if (cursor.moveToFirst()) {
            a_Stock.setText(String.valueOf(cursor.getString(6)));
            // nivel must parse as an integer and picks the price column. Levels 0 and 1 share
            // column 7, levels 2 and 3 use columns 8 and 9, and levels 4 to 8 use columns 18 to
            // 22. Any other level leaves the price at "0".
            switch (Integer.valueOf(nivel)) {
                case 0:
                    // Example: a column value of 10.456 plus mAumento 0.5 is 10.956, formatted as
                    // "10.96". Locale.US forces a dot so that Double.valueOf can parse the text
                    // back to 10.96.
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(7)) + mAumento)))));
                    break;
                case 1:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(7)) + mAumento)))));
                    break;
                case 2:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(8)) + mAumento)))));
                    break;
                case 3:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(9)) + mAumento)))));
                    break;
                case 4:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(18)) + mAumento)))));
                    break;
                case 5:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(19)) + mAumento)))));
                    break;
                case 6:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(20)) + mAumento)))));
                    break;
                case 7:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(21)) + mAumento)))));
                    break;
                case 8:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor.getString(22)) + mAumento)))));
                    break;
                default:
                    break;
            }
            // Tax percent, case pack and promotion threshold go into labels, and the watchers
            // re-read them from there on every change.
            a_Impuestos.setText(String.valueOf(cursor.getString(10)));
            a_CasePack.setText(String.valueOf(cursor.getString(15)));
            a_Promocion1.setText(String.valueOf(cursor.getString(16)));
            // taxRate is the percent used by every later recalculation. taxPercentText keeps a
            // copy of the same value.
            taxRate = Double.valueOf(a_Impuestos.getText().toString());
            taxPercentText=Double.valueOf(a_Impuestos.getText().toString());
            // Closed right after its last read. The listeners below never touch this cursor.
            cursor.close();

            btnProcesa.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // A product with a positive promotion threshold cannot be saved until a gift
                    // name is shown in pnGratis0. a_Promocion1 must hold integer text here,
                    // because Integer.valueOf rejects "0.0".
                    if (Integer.valueOf(a_Promocion1.getText().toString())>0 && pnGratis0.getText().toString().equals("")) {
                        Toast.makeText(getApplicationContext(), "Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", Toast.LENGTH_SHORT).show();
                    } else {
                        Calendar curDate = Calendar.getInstance();
                        orderHour = curDate.get(Calendar.HOUR_OF_DAY);
                        // Whether a header row already exists for nnOrder decides between
                        // inserting a new header and adding this line to the existing one. The
                        // detail rows are written in both cases.
                        Cursor orderSaved = idbcon.op_m_cursor(nnOrder);

                        if (!orderSaved.moveToFirst()) {
                            orderSaved.close();
                            // procesaOPM also disables the button and calls finish(). finish()
                            // does not stop this method, so procesaOPD still runs right after it.
                            procesaOPM();
                            procesaOPD();
                            // Disabling the button before finish() stops a second tap from saving
                            // the same line twice while the activity closes.
                            btnProcesa.setEnabled(false);
                            finish();
                        } else {
                            orderSaved.close();
                            actualizaOPM();
                            procesaOPD();
                            btnProcesa.setEnabled(false);
                            finish();
                        }
                    }
                }
            });

            btnRegresa.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Leaves the screen without writing anything.
                    finish();
                }
            });

            gratisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                    // When the tapped row is not checked, reads the gift id (column 1), name
                    // (column 2) and maximum (column 3) from the tapped row.
                    if(!gratisList.isItemChecked(position)){
                        Cursor gift = (Cursor) parent.getItemAtPosition(position);
                        // freeProductId and freeProductMax are kept as text. procesaOPD and the
                        // cap below parse them back to integers.
                        freeProductId = String.valueOf(gift.getInt(1));
                        pnGratis0.setText(String.valueOf(gift.getString(2)));
                        freeProductMax = String.valueOf(gift.getInt(3));
                    }

                    // Caps the free units shown at the selected gift's maximum. For example, 5
                    // free units against a maximum of 3 shows 3.
                    if(Integer.valueOf(GratisUnid.getText().toString()) > Integer.valueOf(freeProductMax)){
                        GratisUnid.setText(freeProductMax);
                    }

                }
            });


            EditText unidades = (EditText) findViewById(R.id.edtCantDet1);
            unidades.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A lone "." typed as the first step of a fraction is not a number yet.
                    if (a_Unidad.getText().toString().equals(".")) return;

                    // When both fields are empty, the screen shows zeros and "00" gift counts and
                    // disables Process, since there is nothing to save.
                    if (a_Unidad.getText().toString().equals("")) {
                        if (a_Caja.getText().toString().equals("")) {

                            a_TotalUnida.setText("0.0");
                            txtsTotal.setText("0.0");
                            txtTotal.setText("0.0");
                            GratisUnid.setText("00");
                            a_Promocion2.setText("00");
                            btnProcesa.setEnabled(false);
                        } else {
                            // Only boxes entered: the quantity is boxes times the case pack, so 2
                            // boxes of 12 give 24.0.
                            double a_caja_value = Double.valueOf(a_Caja.getText().toString());
                            double a_CasePackValue = Double.valueOf(a_CasePack.getText().toString());
                            a_TotalUnida.setText(String.valueOf(a_caja_value * a_CasePackValue));
                            unit = Double.valueOf((a_caja_value * a_CasePackValue));
                            if (unit > 0) {
                                // The gift list is refetched only for a positive quantity, so zero
                                // boxes keeps the previous gift rows.
                                updateLitaGratis();
                            }
                            // These locals shadow the quantity and unitPrice fields. The fields
                            // keep their old values until value() sets them.
                            double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                            double unitPrice = Double.valueOf(a_Precio.getText().toString());
                            sTotal = quantity * unitPrice;
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();
                            }
                            // Example: 10 units at 5.00 give 50.00. A 10 percent manual discount
                            // is 5.00, plus mDescuento 0.40 times 10 is 4.00, so DescV is 9.00 and
                            // the subtotal is 41.00. At 18 percent tax, Imp is 7.38 and Total is
                            // 48.38.
                            if (!a_Descuento.getText().toString().equals("")) {
                                double discount = Double.valueOf(a_Descuento.getText().toString());
                                DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (DescV)));
                            } else {
                                // Without a manual percent, only the per-unit cost discount is
                                // taken off. For example, 0.40 on 10 units leaves 46.00 of 50.00.
                                sTotal = sTotal - mDescuento * quantity;
                                a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                            }
                            txtsTotal.setText(String.format("%.2f", (sTotal)));
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Imp)));
                            Total = sTotal + sTotal * taxRate / 100;
                            txtTotal.setText(String.format("%.2f", (Total)));
                            // value() runs last so that a matching quantity tier replaces the
                            // manual discount and overwrites the labels just set.
                            value();
                            btnProcesa.setEnabled(true);
                        }
                    } else {
                        if (a_Caja.getText().toString().equals("")) {
                            // Only loose units entered: the loose count is the whole quantity.
                            double a_unidades_value = Double.valueOf(a_Unidad.getText().toString());
                            double a_CasePackValue = Double.valueOf(a_CasePack.getText().toString());
                            //Toasting a message if cantidad unidades is bigger than or equals to casepack
                            if (a_unidades_value >= a_CasePackValue) {
                                // The warning does not block anything. The amount is still priced
                                // and Process is enabled, with the field and asterisk turned red.
                                Toast.makeText(getApplicationContext(), "Cantidad de unidad debe ser menor a : " + a_CasePackValue, Toast.LENGTH_SHORT).show();
                                a_TotalUnida.setText(String.valueOf(a_unidades_value));
                                unit = a_unidades_value;
                                if (unit > 0) {
                                    updateLitaGratis();
                                }
                                double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                                double unitPrice = Double.valueOf(a_Precio.getText().toString());
                                sTotal = quantity * unitPrice;
                                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                    int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                    int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();

                                }
                                if (!a_Descuento.getText().toString().equals("")) {
                                    double discount = Double.valueOf(a_Descuento.getText().toString());
                                    DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                    sTotal = sTotal - DescV;
                                    a_DescM.setText(String.format("%.2f", (DescV)));
                                } else {
                                    sTotal = sTotal - mDescuento * quantity;
                                    a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                                }
                                txtsTotal.setText(String.format("%.2f", (sTotal)));
                                Imp = sTotal * taxRate / 100;
                                ImpValue.setText(String.format("%.2f", (Imp)));
                                Total = sTotal + sTotal * taxRate / 100;
                                txtTotal.setText(String.format("%.2f", (Total)));
                                a_Unidad.setTextColor(Color.rgb(200, 0, 0));
                                aster.setTextColor(Color.rgb(200, 0, 0));
                                value();
                                btnProcesa.setEnabled(true);
                            } else {
                                a_TotalUnida.setText(String.valueOf(a_unidades_value));
                                unit = a_unidades_value;
                                //if input value is greater than zero need to update gifts adapter
                                if (unit > 0) {
                                    updateLitaGratis();
                                }

                                double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                                double unitPrice = Double.valueOf(a_Precio.getText().toString());
                                sTotal = quantity * unitPrice;
                                if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                    int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                    int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();

                                }
                                if (!a_Descuento.getText().toString().equals("")) {
                                    double discount = Double.valueOf(a_Descuento.getText().toString());
                                    DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                    sTotal = sTotal - DescV;
                                    a_DescM.setText(String.format("%.2f", (DescV)));
                                } else {
                                    sTotal = sTotal - mDescuento * quantity;
                                    a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                                }
                                txtsTotal.setText(String.format("%.2f", (sTotal)));
                                Imp = sTotal * taxRate / 100;
                                ImpValue.setText(String.format("%.2f", (Imp)));
                                Total = sTotal + sTotal * taxRate / 100;
                                txtTotal.setText(String.format("%.2f", (Total)));
                                // Restores the normal colors once the units are below one case
                                // pack.
                                a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                                aster.setTextColor(Color.argb(81, 39, 39, 39));
                                value();
                                btnProcesa.setEnabled(true);
                            }
                        } else {
                            // Both fields filled: loose units and boxes are combined into one
                            // quantity.
                            double a_unidades_value = Double.valueOf(a_Unidad.getText().toString());
                            double a_caja_value = Double.valueOf(a_Caja.getText().toString());
                            double a_CasePackValue = Double.valueOf(a_CasePack.getText().toString());
                            // Three loose units plus 2 boxes of 12 give 27.0 total units, and the
                            // same 27 are passed as unit to the gift lookup.
                            a_TotalUnida.setText(String.valueOf(a_unidades_value + (a_caja_value * a_CasePackValue)));
                            unit = a_unidades_value + (a_caja_value * a_CasePackValue);
                            if (unit > 0) {
                                updateLitaGratis();
                            }

                            // Reads the quantity back from the label just written, so the price,
                            // the discounts and value() all use the same figure.
                            double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                            double unitPrice = Double.valueOf(a_Precio.getText().toString());
                            sTotal = quantity * unitPrice;
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();

                            }
                            if (!a_Descuento.getText().toString().equals("")) {
                                double discount = Double.valueOf(a_Descuento.getText().toString());
                                DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (DescV)));
                            } else {
                                sTotal = sTotal - mDescuento * quantity;
                                a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                            }
                            txtsTotal.setText(String.format("%.2f", (sTotal)));
                            // The tax and total are the same figures as in the other branches,
                            // only set in the opposite order.
                            Total = sTotal + sTotal * taxRate / 100;
                            txtTotal.setText(String.format("%.2f", (Total)));
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Imp)));
                            value();
                            btnProcesa.setEnabled(true);
                        }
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


            EditText cajas = (EditText) findViewById(R.id.edtCantDet2);
            cajas.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Mirrors the units watcher case for case, so editing either field gives the
                    // same totals for the same pair of entries.
                    if (a_Caja.getText().toString().equals("")) {
                        if (a_Unidad.getText().toString().equals("")) {
                            a_TotalUnida.setText("0.0");
                            txtsTotal.setText("0.0");
                            txtTotal.setText("0.0");
                            GratisUnid.setText("00");
                            a_Promocion2.setText("00");
                            btnProcesa.setEnabled(false);
                        } else {
                            // Only units entered: the quantity is the loose count.
                            double a_unidades_value = Double.valueOf(a_Unidad.getText().toString());
                            a_TotalUnida.setText(String.valueOf(a_unidades_value));
                            unit = a_unidades_value;
                            if (unit > 0) {
                                updateLitaGratis();
                            }
                            double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                            double unitPrice = Double.valueOf(a_Precio.getText().toString());
                            sTotal = quantity * unitPrice;
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();
                            }
                            // Same discount rule as the units watcher: the manual percent of the
                            // subtotal plus the per-unit cost discount times the quantity.
                            if (!a_Descuento.getText().toString().equals("")) {
                                double discount = Double.valueOf(a_Descuento.getText().toString());
                                DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (DescV)));
                            } else {
                                sTotal = sTotal - mDescuento * quantity;
                                a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                            }
                            txtsTotal.setText(String.format("%.2f", (sTotal)));
                            Total = sTotal + sTotal * taxRate / 100;
                            txtTotal.setText(String.format("%.2f", (Total)));
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Imp)));
                            value();
                            btnProcesa.setEnabled(true);
                        }
                    } else {
                        if (a_Unidad.getText().toString().equals("")) {
                            // Only boxes entered: boxes times the case pack.
                            double a_caja_value = Double.valueOf(a_Caja.getText().toString());

                            double a_CasePackValue = Double.valueOf(a_CasePack.getText().toString());
                            a_TotalUnida.setText(String.valueOf(a_caja_value * a_CasePackValue));
                            unit = Double.valueOf((a_caja_value * a_CasePackValue));
                            if (unit > 0) {
                                updateLitaGratis();
                            }
                            double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                            double unitPrice = Double.valueOf(a_Precio.getText().toString());
                            sTotal = quantity * unitPrice;
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();
                            }
                            if (!a_Descuento.getText().toString().equals("")) {
                                double discount = Double.valueOf(a_Descuento.getText().toString());
                                DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (DescV)));
                            } else {
                                sTotal = sTotal - mDescuento * quantity;
                                a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                            }

                            txtsTotal.setText(String.format("%.2f", (sTotal)));
                            Total = sTotal + sTotal * taxRate / 100;
                            txtTotal.setText(String.format("%.2f", (Total)));
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Imp)));
                            value();
                            btnProcesa.setEnabled(true);
                        } else {
                            // Both fields filled: the quantity is units plus boxes times the case
                            // pack, as in the units watcher.
                            final double a_unidades, a_caja, a_CasePackValue;
                            a_unidades = Double.valueOf(a_Unidad.getText().toString());
                            a_caja = Double.valueOf(a_Caja.getText().toString());
                            a_CasePackValue = Double.valueOf(a_CasePack.getText().toString());
                            // Same quantity rule as the units watcher: loose units plus boxes
                            // times the case pack, also used for the gift lookup.
                            a_TotalUnida.setText(String.valueOf(a_unidades + (a_caja * a_CasePackValue)));
                            unit = a_unidades + (a_caja * a_CasePackValue);
                            if (unit > 0) {
                                updateLitaGratis();
                            }
                            double quantity = Double.valueOf(a_TotalUnida.getText().toString());
                            double unitPrice = Double.valueOf(a_Precio.getText().toString());
                            sTotal = quantity * unitPrice;
                            if (!a_Promocion1.getText().toString().equals("") || Double.valueOf(a_TotalUnida.getText().toString()) > Integer.valueOf(a_Promocion1.getText().toString())) {
                                int casepack = Integer.parseInt(a_Promocion1.getText().toString());
                                int discounted = Double.valueOf(a_TotalUnida.getText().toString()).intValue();
                            }
                            if (!a_Descuento.getText().toString().equals("")) {
                                double discount = Double.valueOf(a_Descuento.getText().toString());
                                DescV = (sTotal * discount / 100) + mDescuento * quantity;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", (DescV)));
                            } else {
                                sTotal = sTotal - mDescuento * quantity;
                                a_DescM.setText(String.format("%.2f", (mDescuento * quantity)));
                            }
                            txtsTotal.setText(String.format("%.2f", (sTotal)));
                            Total = sTotal + sTotal * taxRate / 100;
                            txtTotal.setText(String.format("%.2f", (Total)));
                            Imp = sTotal * taxRate / 100;
                            ImpValue.setText(String.format("%.2f", (Imp)));
                            value();
                            btnProcesa.setEnabled(true);
                        }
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


            EditText discount = (EditText)findViewById(R.id.nDescuentoM);
            discount.addTextChangedListener(new TextWatcher(){
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Reprices from the quantity and price labels. Here DescM holds the net
                    // subtotal, so Total is the net plus tax. Example: 50.00 with a 10 percent
                    // manual discount and mDescuento 0 gives DescV 5.00 and DescM 45.00, and at 18
                    // percent tax Total is 53.10.
                    if(!a_Descuento.getText().toString().equals("")) {
                        double a_TotalUnidaValue= Double.valueOf(a_TotalUnida.getText().toString());
                        double a_PrecioValue = Double.valueOf(a_Precio.getText().toString());
                        sTotal=a_TotalUnidaValue*a_PrecioValue;
                        double oldDescountV = Double.valueOf(a_Descuento.getText().toString());
                        DescV=(sTotal*oldDescountV/100)+mDescuento*a_TotalUnidaValue;
                        DescM=sTotal-DescV;
                        sTotal=sTotal-DescV;
                        a_DescM.setText(String.format("%.2f", (DescV)));
                        txtsTotal.setText(String.format("%.2f", (DescM)));
                        Imp = sTotal * taxRate / 100;
                        ImpValue.setText(String.format("%.2f", (Imp)));
                        Total = DescM + sTotal * taxRate / 100;
                        txtTotal.setText(String.format("%.2f", (Total)));
                    } else {
                        // When the field is cleared, only the per-unit cost discount remains. If
                        // the quantity label were empty, the tax and total would reuse the last
                        // sTotal.
                        if(!a_TotalUnida.getText().toString().equals("")) {
                            double a_TotalUnidaValue= Double.valueOf(a_TotalUnida.getText().toString());
                            double a_PrecioValue = Double.valueOf(a_Precio.getText().toString());
                            sTotal=a_TotalUnidaValue*a_PrecioValue;
                            sTotal=sTotal-mDescuento*a_TotalUnidaValue;
                            a_DescM.setText(String.format("%.2f", (mDescuento*a_TotalUnidaValue)));
                        }
                        Imp = sTotal * taxRate / 100;
                        ImpValue.setText(String.format("%.2f", (Imp)));
                        txtsTotal.setText(String.format("%.2f", (sTotal)));
                        Total = sTotal + sTotal * taxRate / 100;
                        txtTotal.setText(String.format("%.2f", (Total)));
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
        }
    }

    protected void value() {
        // Applies the automatic quantity-tier discount when a tier matches the current total
        // units. The manual discount field is enabled first and is disabled and zeroed again only
        // when ofetch returns a row, so a matching tier always replaces any manual percent.
        if (!(a_TotalUnida.getText().toString().equals(""))) {

            double temr = Double.valueOf(a_TotalUnida.getText().toString());
            // Example: 12.3 units give 11.8, which formats as "12", so ofetch is asked for 13. Any
            // fractional amount is rounded before the lookup.
            int temr1 = Integer.valueOf(String.format("%.0f",temr-0.5));
            Cursor acursor = idbcon.ofetch(temr1 + 1, productCode);
            a_Descuento.setEnabled(true);

            if (acursor.moveToFirst()) {
                // Column 6 holds the tier value and column 7 its sign. A "%" sign means a percent
                // of the subtotal; any other sign means a fixed amount taken off the line once.
                Double descountAuto = Double.valueOf(acursor.getString(6));
                descuentoAuto.setText(String.valueOf((descountAuto)));
                descuentoSign.setText(String.valueOf(acursor.getString(7)));
                discountValue= Double.valueOf(acursor.getString(6));
                a_Descuento.setEnabled(false);
                if(descuentoSign.getText().toString().equals("%"))
                {
                    // These assignments update the quantity and unitPrice fields, unlike the
                    // watchers, which use locals of the same names.
                    quantity = Double.valueOf(a_TotalUnida.getText().toString());
                    unitPrice = Double.valueOf(a_Precio.getText().toString());
                    sTotal=quantity*unitPrice;
                    // Example: 10 units at 5.00 with a 10 percent tier and mDescuento 0.40 give a
                    // discount of 5.00 plus 4.00, which is 9.00, and a net of 41.00. a_TotalV
                    // carries that net into the labels.
                    DescV = (sTotal*discountValue/100)+mDescuento*quantity;
                    DescM = (sTotal*discountValue/100)+mDescuento*quantity;
                    Double a_TotalV = sTotal-((sTotal*discountValue/100)+mDescuento*quantity);
                    DescM =sTotal-DescM;
                    sTotal=sTotal-DescV;
                    // setText fires the discount watcher, which reprices with 0 percent. The
                    // labels set after this line overwrite that result, so this call must stay
                    // before them.
                    a_Descuento.setText("0");
                    a_DescM.setText(String.format("%.2f", (DescV)));
                    txtsTotal.setText(String.format("%.2f",(a_TotalV)));
                    Imp = a_TotalV * taxRate / 100;
                    ImpValue.setText(String.format("%.2f",(Imp)));
                    Total = a_TotalV + taxRate*a_TotalV/100;
                    txtTotal.setText(String.format("%.2f",(Total)));
                }
                else
                {
                    // In this branch DescV holds the net and DescM the discount shown. Example:
                    // 50.00 with a fixed tier of 3.00 and mDescuento 0.40 on 10 units takes off
                    // 7.00, leaving 43.00.
                    a_Descuento.setEnabled(false);
                    quantity = Double.valueOf(a_TotalUnida.getText().toString());
                    unitPrice = Double.valueOf(a_Precio.getText().toString());
                    sTotal=quantity*unitPrice;
                    DescV = sTotal-(discountValue+mDescuento*quantity);
                    DescM =sTotal-DescV;
                    sTotal=sTotal-(discountValue+mDescuento*quantity);
                    a_Descuento.setText("0");
                    a_DescM.setText(String.format("%.2f",(DescM )));
                    txtsTotal.setText(String.format("%.2f",(sTotal)));
                    Imp = sTotal * taxRate / 100;
                    ImpValue.setText(String.format("%.2f",(Imp)));
                    Total = sTotal + taxRate * sTotal/100;
                    txtTotal.setText(String.format("%.2f",(Total)));
                }
            }
            // Closed whether or not a tier matched.
            acursor.close();
        }
    }

    /*methods to update gifts Listview*/
    protected void updateLitaGratis(){
        // Refetches the gifts for the current quantity in unit and swaps them into the gift list.
        // When rows come back, the last row sets the promotion threshold, the free units, the gift
        // name, the id and the maximum. Otherwise the gift labels reset to "0" and an empty name,
        // which lets Process save without a gift.
        Cursor xcursor= idbcon.cfetchUpdate(productCode, unit);
        String[] xfrom = { "nombreart","cantidad","max","product_id"};
        int[]    xto   = {R.id.gArticulos,R.id.gCantidadMax,R.id.gCantidad};

        if (xcursor.moveToFirst()) {
            // Only the last row returned drives the labels. The rows before it are only listed.
            xcursor.moveToLast();
            // The cast applies to the quantity before dividing, so the division is integer
            // division. Example: 27 units with column 3 = 12 and column 5 = 1 give 27 / 12 = 2,
            // times 1 = 2 free units. A zero in column 3 throws ArithmeticException.
            resultado = (int) Double.valueOf(a_TotalUnida.getText().toString()).doubleValue() / xcursor.getInt(3) * xcursor.getInt(5);
            // Column 3 serves both as the promotion threshold shown and as the gift maximum used
            // by the list-click cap.
            a_Promocion1.setText(String.valueOf(xcursor.getInt(3)));
            a_Promocion2.setText(String.valueOf(resultado));
            GratisUnid.setText(String.valueOf(resultado));
            // A gift found this way counts as chosen, without a tap on the list, so Process
            // accepts the line.
            pnGratis0.setText(String.valueOf(xcursor.getString(2)));
            freeProductId = String.valueOf(xcursor.getInt(1));
            freeProductMax = String.valueOf(xcursor.getInt(3));
        } else {
            a_Promocion1.setText("0");
            a_Promocion2.setText("0");
            GratisUnid.setText("0");
            pnGratis0.setText("");
        }

        //create an adapter from the SimpleCursorAdapter
        SimpleCursorAdapter mgtad = new SimpleCursorAdapter(this,R.layout.ord_gratis, xcursor, xfrom, xto);
        gratisList.setTextFilterEnabled(true);

        //get statements into the gifts listview
        SimpleCursorAdapter oldGtad = (SimpleCursorAdapter) gratisList.getAdapter();
        gratisList.setAdapter(mgtad);
        oldGtad.changeCursor(null);
        mgtad.notifyDataSetChanged();
    }

    private void procesaOPM(){
        // Client and seller codes must be integer strings, or Integer.valueOf throws before
        // anything is written.
        int clientCode    = Integer.valueOf(codigoCliente);
        int sellerCode = Integer.valueOf(codigoVendedor);
        String venDate      = String.valueOf(orderDate);
        String venHour      =String.valueOf(orderHour);
        String dxm= a_DescM.getText().toString();
        String imp    = ImpValue.getText().toString();
        String subtotal = txtsTotal.getText().toString();

        // The labels were formatted with the default locale and may contain a decimal comma.
        // Replacing it with a dot lets Double.valueOf parse them; for example, "7,38" becomes
        // 7.38.
        String dx = dxm.replace(",", ".");
        String im = imp.replace(",", ".");
        String sx = subtotal.replace(",", ".");

        double discount= Double.valueOf(dx);
        double Impuestos= Double.valueOf(im);
        Double wSubTot= Double.valueOf(sx);

        // The total saved is the Total field from the last recalculation, not a parsed label,
        // while the discount and tax come from the labels.
        idbcon.insertORDTPM(clientCode, sellerCode, nnOrder, venDate, venHour,
                discount,Impuestos,Total,nombreCliente,"1",
                "0",tipoid,"11","0");

        btnProcesa.setEnabled(false);
        finish();

    }
    private void actualizaOPM(){
        // Adds this line to an order header that already exists. The running discount, tax and
        // total are read from columns 1 to 3 of the header row and written back increased by this
        // line's figures.
        int clientCode    = Integer.valueOf(codigoCliente);
        int sellerCode = Integer.valueOf(codigoVendedor);
        String orderNumber = nnOrder;
        String venHour = String.valueOf(orderHour);
        String dxm = a_DescM.getText().toString();
        String imp = ImpValue.getText().toString();
        String subtotal = txtsTotal.getText().toString();

        String dx = dxm.replace(",", ".");
        String im = imp.replace(",", ".");
        String sx = subtotal.replace(",", ".");

        double discount= Double.valueOf(dx);
        double Impuestos= Double.valueOf(im);
        Double wSubTot= Double.valueOf(sx);
        int prodValue= Integer.valueOf(productCode);
        Cursor aCursor = idbcon.op_m_cursor(orderNumber);
        // Columns 1, 2 and 3 hold the header's accumulated discount, tax and total.
        double sumDescVM=Double.valueOf(aCursor.getString(1));
        double sumValImp=Double.valueOf(aCursor.getString(2));
        double sumMonT=Double.valueOf(aCursor.getString(3));
        aCursor.close();
        // Example: a stored total of 100.00 plus this line's Total of 48.38 is saved as 148.38.
        totalOrd = Total+sumMonT;
        idbcon.updateORDTPM(clientCode, sellerCode,
                orderNumber, orderDate, venHour, discount + sumDescVM,
                sumValImp+Impuestos,
                totalOrd,nombreCliente,tipoid,
                nnOrder);
    }
    private void procesaOPD(){
        // Writes the detail row for the sold product and, when a gift name is shown, a second
        // zero-priced row for the gift. Both rows use the same order number and order type.
        String orderNumber    = nnOrder;
        String dxm= a_DescM.getText().toString();
        String imp    = ImpValue.getText().toString();

        String dx = dxm.replace(",", ".");
        String im = imp.replace(",", ".");

        double discount= Double.valueOf(dx);
        double Impuestos= Double.valueOf(im);


        // ord mov D
        upid=productCode;
        // productCode must be an integer string for the detail row.
        int product_ide=Integer.valueOf(upid);
        // The saved quantity is the combined units-plus-boxes figure, and the case pack is saved
        // alongside it.
        double p_Cantidad=Double.valueOf(a_TotalUnida.getText().toString());
        double p_Precio = Double.valueOf(a_Precio.getText().toString());
        // The sold line carries codReferencia only when a gift goes with it. Otherwise its
        // reference is empty.
        if(!pnGratis0.getText().toString().equals("")){pRef=codReferencia;} else{pRef="";}
        double unidadCaja=Double.valueOf(a_CasePack.getText().toString());

        // Example: 10 units at 5.00 with a 9.00 discount and 7.38 tax give 48.38, the same figure
        // as the screen total.
        double totalItem = (p_Cantidad*p_Precio)-discount+Impuestos;

        // A line counts as taxable only when its tax is above zero.
        taxeable = Impuestos > 0;
        idbcon.insertORDTPD(
                product_ide, orderNumber, p_Cantidad, p_Precio,
                discount, taxeable, Impuestos, pRef,
                productName, totalItem,
                "0",tipoid,unidadCaja,
                "0",codigoCliente);

        if(!pnGratis0.getText().toString().equals("")) {
            // GratisUnid must hold integer text. "00" parses to 0 and still produces a gift row
            // with zero quantity.
            double freeProductCnt = Integer.valueOf(GratisUnid.getText().toString());
            // The gift row uses the gift's own product id, from the list tap or from
            // updateLitaGratis. pRef is overwritten with that id.
            product_ide = Integer.valueOf(freeProductId);
            pRef = String.valueOf(freeProductId);
            String freeProductName = pnGratis0.getText().toString();
            totalItem = 0.00;
            discount = 0.00;
            Impuestos = 0.00;
            taxeable = false;

            // the free product is saved with the sold product's code as its reference
            idbcon.insertORDTPD(product_ide, orderNumber,
                    freeProductCnt, 0.00,
                    discount, taxeable, Impuestos, upid,
                    freeProductName, totalItem,
                    "0",tipoid,0.00,
                    "0",codigoCliente);


        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Sets the order date on every resume, the first one included. The screen and the typed
        // quantities are kept.
        orderDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

    }
    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate. Nothing on this screen may query it afterwards.
        super.onDestroy();
        idbcon.close();
    }
}
