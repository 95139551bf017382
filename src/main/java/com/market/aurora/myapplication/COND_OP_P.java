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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen for adding one product to an order. It loads the product by code and shows free-goods and
 * discount-tier lists. Totals are recomputed live as units, boxes or the manual discount change,
 * and Procesa writes order header and detail rows through INV_DB_A.
 */
public class COND_OP_P extends Activity {

    private INV_DB_A idbcon;
    EditText a_Unidad, a_Caja, a_Descuento;
    TextView a_Promocion1,a_Stock, a_CasePack, a_Promocion2,a_DescM,a_Impuestos,a_TotalUnida, a_Precio,descuentoAuto, descuentoSign, GratisUnid, pnGratis0, ImpValue;
    /**
     * tipoid's initial value is replaced in onCreate by the "mtipos" extra, which is null when
     * absent.
     */
    String tipoid="4201", cP, nP, nnOrder, codigoCliente, nombreCliente, codigoVendedor, codReferencia, gid, upid, nivel, pRef, yy;
    ListView gratisList, promoList;
    Button btnProcesa, btnRegresa;
    TextView txtsTotal, txtTotal,aster;
    int recibes, tt, resultado, comprado, sicompras;
    double dd, totalOrd, sTotal, Total, vv1, vv2, vv3, dd2, unit, DescV, DescM, Imp, Costo;
    Double mDescuento, mAumento, descuentoTiposFacturas, aumentoTiposFacturas;
    boolean taxeable;
    String gva;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_p);

        nP  = getIntent().getStringExtra("nArticulo");
        cP  = getIntent().getStringExtra("iCodigo");
        nnOrder = getIntent().getStringExtra("nOrder");
        codigoCliente  = getIntent().getStringExtra("cCliente");
        nombreCliente = getIntent().getStringExtra("nCliente");
        codigoVendedor = getIntent().getStringExtra("cVendedor");
        codReferencia=   getIntent().getStringExtra("cRefe");
        nivel=   getIntent().getStringExtra("nivel");
        tipoid=   getIntent().getStringExtra("mtipos");
        // Both extras must be present and numeric. A missing extra is null, and Double.valueOf
        // then throws.
        descuentoTiposFacturas = Double.valueOf(getIntent().getStringExtra("mdescuentoTiposFacturas"));
        aumentoTiposFacturas = Double.valueOf(getIntent().getStringExtra("maumentoTiposFacturas"));


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TextView textView = findViewById(R.id.txtEnca);
        textView.setText(nP);

        TextView textView1 = findViewById(R.id.txtCod);
        textView1.setText(cP);


        gratisList= (ListView) findViewById(R.id.listView3);
        promoList= (ListView) findViewById(R.id.listView4);
        btnProcesa =  findViewById(R.id.bProcesa);
        btnRegresa =  findViewById(R.id.bRegresa);

        a_Unidad = (EditText) findViewById(R.id.edtCantDet1);
        a_Caja = (EditText) findViewById(R.id.edtCantDet2);

        GratisUnid = (TextView) findViewById(R.id.txtGratisDet1);

        a_TotalUnida = (TextView) findViewById(R.id.txtTunidadesDet4);

        a_Descuento = (EditText)findViewById(R.id.nDescuentoM);

        a_Precio = (TextView)findViewById(R.id.nPrecio);
        a_Stock = (TextView)findViewById(R.id.nExistInventario);
        a_CasePack=(TextView)findViewById(R.id.txtUniDet3);

        txtsTotal =findViewById(R.id.nSubTotal);

        a_Impuestos = (TextView) findViewById(R.id.nImpuestos);
        a_Promocion1= (TextView) findViewById(R.id.nPromocion);
        txtTotal = findViewById(R.id.nTotal);
        aster = (TextView) findViewById(R.id.aste);
        ImpValue = (TextView) findViewById(R.id.nImpValue);
        a_DescM=(TextView) findViewById(R.id.txtDescV);
        a_Promocion2= (TextView) findViewById(R.id.pcGratis);
        pnGratis0 = (TextView) findViewById(R.id.pnGratis);

        descuentoAuto=(TextView) findViewById(R.id.nDescuentoA);
        descuentoSign=(TextView) findViewById(R.id.txtDescASign);

        a_TotalUnida.setText("0");
        a_Precio.setText("0");

        vv1 = Double.valueOf(a_TotalUnida.getText().toString());
        vv2 = Double.valueOf(a_Precio.getText().toString());
        // a_Impuestos still holds its layout text here, which must parse as a number. The
        // product's tax percentage replaces it once the product row is read.
        vv3 = Double.valueOf(a_Impuestos.getText().toString());
        sTotal = vv1 * vv2;
        Total= sTotal + sTotal*vv3/100;
        txtTotal.setText(String.valueOf(Total));
        txtsTotal.setText(String.valueOf(sTotal));

        Date currentTime= Calendar.getInstance().getTime();
        // The timestamp is taken when the screen is built, and again on every resume, not when the
        // order is processed.
        DateFormat df= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        yy = df.format(currentTime);

        idbcon = new INV_DB_A(this);
        idbcon.open();

        // This is the initial free-goods list for the product; updateLitaGratis replaces it once a
        // quantity is entered.
        Cursor cursor = INV_DB_A.cgfetch(cP);
        int[] to=new int[] {R.id.gArticulos, R.id.gCantidadMax, R.id.gCantidad};
        String[] from = new String[] {"nombreart", "cantidad", "max", "product_id"};

        SimpleCursorAdapter adap =new SimpleCursorAdapter(this, R.layout.ord_gratis, cursor,from,to);

        gratisList.setTextFilterEnabled(true);
        gratisList.setAdapter(adap);
        adap.notifyDataSetChanged();

        Cursor cursor1 = INV_DB_A.dfetch(cP);

        int[] to1=new int[] {R.id.idd, R.id.dfrom, R.id.dto, R.id.ddesc, R.id.dtipo};

        String[] from1 = new String[] {"_id", "range_min_c", "range_max_c", "discount_c", "discount_t"};

        SimpleCursorAdapter adap1 =new SimpleCursorAdapter(this, R.layout.ord_descuento, cursor1,from1,to1);

        promoList.setTextFilterEnabled(true);
        promoList.setAdapter(adap1);
        promoList.setTextFilterEnabled(true);

        adap1.notifyDataSetChanged();

        Cursor cursor2 = INV_DB_A.pfetch(cP);

        //Descuentos o Aumentos de Tipos de Facturas
        Costo=Double.valueOf(cursor2.getString(23));

        // Costo in column 23 is the base for the invoice-type adjustment, and a discount
        // percentage wins over an increase. Cost 20 at 5% gives 1.00: as a discount it is later
        // taken once per unit from the subtotal, as an increase it is added to the unit price.
        if (Costo>0 && descuentoTiposFacturas>0){
            mDescuento=Costo*descuentoTiposFacturas/100;
            a_DescM.setText(String.format("%.2f", mDescuento));
            mAumento=0.0;
        }else if (Costo>0 && aumentoTiposFacturas>0){
            mAumento=Costo*aumentoTiposFacturas/100;
            mDescuento=0.0;
        }else{
            mDescuento=0.0;
            mAumento=0.0;
        }

        if (cursor2.moveToFirst()) {
            a_Stock.setText(String.valueOf(cursor2.getString(6)));
            // The price level picks the price column. Levels 0 and 1 both read column 7, 2 reads
            // 8, 3 reads 9, and 4 to 8 read 18 to 22. Any other level leaves the price at "0".
            switch (Integer.valueOf(nivel)){
                case 0:
                    // Formatting and reparsing rounds to two decimals, so 12.5 becomes "12.50" and
                    // is shown as "12.5". %.2f is formatted with Locale.US, since Double.valueOf
                    // accepts only a dot as decimal separator.
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f", (Double.valueOf(cursor2.getString(7))+mAumento)))));
                    break;
                case 1:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(7))+mAumento)))));
                    break;
                case 2:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(8))+mAumento)))));
                    break;
                case 3:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(9))+mAumento)))));
                    break;
                case 4:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(18))+mAumento)))));
                    break;
                case 5:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(19))+mAumento)))));
                    break;
                case 6:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(20))+mAumento)))));
                    break;
                case 7:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(21))+mAumento)))));
                    break;
                case 8:
                    a_Precio.setText(String.valueOf(Double.valueOf(String.format(Locale.US, "%.2f",(Double.valueOf(cursor2.getString(22))+mAumento)))));
                    break;
            }
            a_Impuestos.setText(String.valueOf(cursor2.getString(10)));
            a_CasePack.setText(String.valueOf(cursor2.getString(15)));
            a_Promocion1.setText(String.valueOf(cursor2.getString(16)));

            vv3 = Double.valueOf(a_Impuestos.getText().toString());
            dd2 = Double.valueOf(a_Impuestos.getText().toString());

            cursor2.close();

            btnProcesa.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Processing is refused while a promotion applies and no free product has been
                    // put into pnGratis0. a_Promocion1 must hold an integer string here or
                    // Integer.valueOf throws.
                    if(Integer.valueOf(a_Promocion1.getText().toString())>0 && pnGratis0.getText().toString().equals("")){
                        Toast.makeText(getApplicationContext(), "Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", Toast.LENGTH_SHORT).show();

                    }else{
                        Calendar calendar = Calendar.getInstance();
                        // This is the hour of day at click time, stored as text with the order.
                        tt =calendar.get(Calendar.HOUR_OF_DAY);

                        Cursor my_cursar = INV_DB_A.op_m_cursor(nnOrder);

                        // When the order has no header row yet, one is inserted before the detail
                        // line; otherwise the existing header totals are increased by this line.
                        boolean sinCabecera = !my_cursar.moveToFirst();
                        my_cursar.close();
                        if (sinCabecera){
                            // procesaOPM itself disables the button and calls finish(). The detail
                            // line is still written because finish() only schedules the closing.
                            procesaOPM();

                            procesaOPD();

                            btnProcesa.setEnabled(false);

                            finish();
                        }else{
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
                    finish();
                }
            });

            gratisList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                }
            });


            EditText ed = (EditText) findViewById(R.id.edtCantDet1);
            ed.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A lone "." typed as the first step of a fraction is not a number yet.
                    if (a_Unidad.getText().toString().equals(".")) return;
                    double ans2=0.0, ans3=0.0, ans=0.0;

                    if (a_Unidad.getText().toString().equals("")){
                        if (a_Caja.getText().toString().equals("")){
                            // With both quantity fields empty, totals go to zero and processing
                            // stays disabled until a quantity is entered.
                            a_TotalUnida.setText("0.0");
                            txtsTotal.setText("0.0");
                            txtTotal.setText("0.0");

                            GratisUnid.setText("00");
                            a_Promocion2.setText("00");
                            btnProcesa.setEnabled(false);

                        }else{
                            ans2 = Double.valueOf(a_Caja.getText().toString());
                            ans3 = Double.valueOf(a_CasePack.getText().toString());

                            a_TotalUnida.setText(String.valueOf(ans2*ans3));
                            unit = (ans2*ans3);
                            if (unit>0) {
                                updateLitaGratis();
                            }

                            ans = Double.valueOf(a_TotalUnida.getText().toString());
                            vv2 = Double.valueOf(a_Precio.getText().toString());
                            sTotal = vv2 * ans;

                            if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                            } else {
                                int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                double promocion = 0;
                                promocion = Double.valueOf(a_TotalUnida.getText().toString());
                            }

                            // Without a manual percentage, the invoice-type discount is taken per
                            // unit. For example, 36 units at 10 with mDescuento 0.5 gives 360 − 18
                            // = 342, then 7% tax of 23.94 and a total of 365.94.
                            if (a_Descuento.getText().toString().equals("")) {

                                sTotal = sTotal - mDescuento*ans;
                                a_DescM.setText(String.format("%.2f", mDescuento*ans));

                            } else {
                                vv2 = Double.valueOf(a_Descuento.getText().toString());
                                DescV=sTotal*vv2/100+mDescuento*ans;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", DescV));
                            }
                            txtsTotal.setText(String.format("%.2f", sTotal));

                            Imp=sTotal*vv3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            Total=sTotal+sTotal*vv3/100;
                            txtTotal.setText(String.format("%.2f", Total));
                            //actualizar grilla con los descuentos....
                            value();

                            btnProcesa.setEnabled(true);
                        }
                    }else{
                        if (a_Caja.getText().toString().equals("")) {

                            ans = Double.valueOf(a_Unidad.getText().toString());
                            ans2 = Double.valueOf(a_CasePack.getText().toString());
                            // A unit count at or above the case pack only warns and turns the
                            // field red. The amount is still accepted and processing is enabled.
                            if (ans >= ans2) {

                                Toast.makeText(getApplicationContext(), "Cantidad de unidad debe ser menor a : " + ans2, Toast.LENGTH_SHORT).show();
                                a_TotalUnida.setText(String.valueOf(ans));
                                unit = ans;
                                if (unit>0) {
                                    updateLitaGratis();
                                }
                                ans = Double.valueOf(a_TotalUnida.getText().toString());
                                vv2 = Double.valueOf(a_Precio.getText().toString());
                                sTotal = vv2 * ans;
                                if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                                } else {
                                    int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                    double promocion = 0;
                                    promocion = Double.valueOf(a_TotalUnida.getText().toString());
                                }

                                if (a_Descuento.getText().toString().equals("")) {
                                    sTotal = sTotal - mDescuento*ans;
                                    a_DescM.setText(String.format("%.2f", mDescuento*ans));

                                } else {
                                    vv2 = Double.valueOf(a_Descuento.getText().toString());
                                    DescV=sTotal*vv2/100+mDescuento*ans;
                                    sTotal = sTotal - DescV;
                                    a_DescM.setText(String.format("%.2f", DescV));

                                }
                                txtsTotal.setText(String.format("%.2f", sTotal));
                                //calculo de impuestos.....
                                Imp=sTotal*vv3/100;
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total=sTotal+sTotal*vv3/100;
                                txtTotal.setText(String.format("%.2f", Total));
                                a_Unidad.setTextColor(Color.rgb(200, 0, 0));
                                aster.setTextColor(Color.rgb(200, 0, 0));
                                value();

                                btnProcesa.setEnabled(true);

                            } else {
                                a_TotalUnida.setText(String.valueOf(ans));
                                unit = ans;
                                if (unit>0) {
                                    updateLitaGratis();
                                }
                                ans = Double.valueOf(a_TotalUnida.getText().toString());
                                vv2 = Double.valueOf(a_Precio.getText().toString());
                                sTotal = vv2 * ans;
                                if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                                } else {
                                    int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                    double promocion = 0;
                                    promocion = Double.valueOf(a_TotalUnida.getText().toString());
                                }
                                if (a_Descuento.getText().toString().equals("")) {
                                    sTotal = sTotal - mDescuento*ans;
                                    a_DescM.setText(String.format("%.2f", mDescuento*ans));
                                } else {
                                    vv2 = Double.valueOf(a_Descuento.getText().toString());
                                    DescV=sTotal*vv2/100+mDescuento*ans;
                                    sTotal = sTotal - DescV;
                                    a_DescM.setText(String.format("%.2f", DescV));

                                }
                                txtsTotal.setText(String.format("%.2f", sTotal));
                                Imp=sTotal*vv3/100;
                                ImpValue.setText(String.format("%.2f", Imp));
                                Total=sTotal+sTotal*vv3/100;
                                txtTotal.setText(String.format("%.2f", Total));
                                // This resets the warning colours set when the unit count reached
                                // the case pack.
                                a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                                aster.setTextColor(Color.argb(81,39,39,39));
                                value();

                                btnProcesa.setEnabled(true);

                            }

                        } else {
                            ans = Double.valueOf(a_Unidad.getText().toString());
                            ans2 = Double.valueOf(a_Caja.getText().toString());
                            ans3 = Double.valueOf(a_CasePack.getText().toString());

                            a_TotalUnida.setText(String.valueOf(ans+(ans2*ans3)));
                            // With both fields filled, the total is units plus boxes times case
                            // pack, e.g. 5 + 2 × 12 = 29, and unit, which drives the free-goods
                            // lookup, holds the same total.
                            unit = ans+(ans2*ans3);
                            if (unit>0) {
                                updateLitaGratis();
                            }
                            ans = Double.valueOf(a_TotalUnida.getText().toString());
                            vv2 = Double.valueOf(a_Precio.getText().toString());
                            sTotal = vv2 * ans;
                            if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                            } else {
                                int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                double promocion = 0;
                                promocion = Double.valueOf(a_TotalUnida.getText().toString());
                            }

                            if (a_Descuento.getText().toString().equals("")) {
                                sTotal = sTotal - mDescuento*ans;
                                a_DescM.setText(String.format("%.2f", mDescuento*ans));
                            } else {
                                vv2 = Double.valueOf(a_Descuento.getText().toString());
                                DescV=sTotal*vv2/100+mDescuento*ans;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", DescV));

                            }
                            txtsTotal.setText(String.format("%.2f", sTotal));
                            Total=sTotal+sTotal*vv3/100;
                            txtTotal.setText(String.format("%.2f", Total));

                            Imp=sTotal*vv3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            value();

                            btnProcesa.setEnabled(true);

                        }

                    }//primer else
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            //Aqui se procesa la cantidad de CASE
            EditText ed1 = (EditText) findViewById(R.id.edtCantDet2);
            // The box watcher repeats the unit watcher's cases, so each field recomputes the
            // totals from both fields. It does not check the unit count against the case pack.
            ed1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    double ans2=0, ans3=0, ans=0;

                    if (a_Caja.getText().toString().equals("")) {

                        if (a_Unidad.getText().toString().equals("")){

                            a_TotalUnida.setText("0.0");
                            txtsTotal.setText("0.0");
                            txtTotal.setText("0.0");
                            GratisUnid.setText("00");
                            a_Promocion2.setText("00");
                            btnProcesa.setEnabled(false);


                        }else{
                            ans = Double.valueOf(a_Unidad.getText().toString());

                            a_TotalUnida.setText(String.valueOf(ans));
                            unit=ans;
                            if (unit>0) {
                                updateLitaGratis();
                            }
                            ans = Double.valueOf(a_TotalUnida.getText().toString());
                            vv2 = Double.valueOf(a_Precio.getText().toString());
                            sTotal = vv2 * ans;
                            if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                            } else {
                                int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                double promocion = 0;
                                promocion = Double.valueOf(a_TotalUnida.getText().toString());
                            }

                            if (a_Descuento.getText().toString().equals("")) {
                                sTotal = sTotal - mDescuento*ans;
                                a_DescM.setText(String.format("%.2f", mDescuento*ans));
                            } else {
                                vv2 = Double.valueOf(a_Descuento.getText().toString());
                                DescV=sTotal*vv2/100+mDescuento*ans;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", DescV));

                            }
                            txtsTotal.setText(String.format("%.2f", sTotal));
                            Total=sTotal+sTotal*vv3/100;
                            txtTotal.setText(String.format("%.2f", Total));
                            Imp=sTotal*vv3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            value();

                            btnProcesa.setEnabled(true);

                        }
                    }else{
                        if (a_Unidad.getText().toString().equals("")) {
                            ans2 = Double.valueOf(a_Caja.getText().toString());
                            ans3 = Double.valueOf(a_CasePack.getText().toString());

                            a_TotalUnida.setText(String.valueOf(ans2*ans3));
                            unit=(ans2*ans3);
                            if (unit>0) {
                                updateLitaGratis();
                            }
                            ans = Double.valueOf(a_TotalUnida.getText().toString());
                            vv2 = Double.valueOf(a_Precio.getText().toString());
                            sTotal = vv2 * ans;
                            if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                            } else {
                                int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                double promocion = 0;
                                promocion = Double.valueOf(a_TotalUnida.getText().toString());
                            }

                            if (a_Descuento.getText().toString().equals("")) {

                                sTotal = sTotal - mDescuento*ans;
                                a_DescM.setText(String.format("%.2f", mDescuento*ans));

                            } else {
                                vv2 = Double.valueOf(a_Descuento.getText().toString());
                                DescV=sTotal*vv2/100+mDescuento*ans;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", DescV));

                            }
                            txtsTotal.setText(String.format("%.2f", sTotal));
                            Total=sTotal+sTotal*vv3/100;
                            txtTotal.setText(String.format("%.2f", Total));
                            Imp=sTotal*vv3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            value();

                            btnProcesa.setEnabled(true);
                        }else{
                            ans = Double.valueOf(a_Unidad.getText().toString());
                            ans2 = Double.valueOf(a_Caja.getText().toString());
                            ans3 = Double.valueOf(a_CasePack.getText().toString());
                            a_TotalUnida.setText(String.valueOf(ans+(ans2*ans3)));
                            // This is the same as in the units watcher: a_TotalUnida and unit
                            // both get units plus boxes × case pack.
                            unit = ans+(ans2*ans3);
                            if (unit>0) {
                                updateLitaGratis();
                            }
                            ans = Double.valueOf(a_TotalUnida.getText().toString());
                            vv2 = Double.valueOf(a_Precio.getText().toString());
                            sTotal = vv2 * ans;
                            if (a_Promocion1.getText().toString().equals("") && (Double.valueOf(a_TotalUnida.getText().toString()) <= Integer.valueOf(a_Promocion1.getText().toString()))) {

                            } else {
                                int promos = Integer.parseInt(a_Promocion1.getText().toString());
                                double promocion = 0;
                                promocion = Double.valueOf(a_TotalUnida.getText().toString());
                            }

                            if (a_Descuento.getText().toString().equals("")) {
                                sTotal = sTotal - mDescuento*ans;
                                a_DescM.setText(String.format("%.2f", mDescuento*ans));
                            } else {
                                vv2 = Double.valueOf(a_Descuento.getText().toString());
                                DescV=sTotal*vv2/100+mDescuento*ans;
                                sTotal = sTotal - DescV;
                                a_DescM.setText(String.format("%.2f", DescV));

                            }
                            txtsTotal.setText(String.format("%.2f", sTotal));
                            Total=sTotal+sTotal*vv3/100;
                            txtTotal.setText(String.format("%.2f", Total));
                            Imp=sTotal*vv3/100;
                            ImpValue.setText(String.format("%.2f", Imp));
                            value();

                            btnProcesa.setEnabled(true);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });



            EditText ed2 = (EditText) findViewById(R.id.nDescuentoM);
            ed2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    double ans=0;

                    // A manual percentage applies to the gross amount, and the invoice-type
                    // discount is added per unit. For example, 360 at 5% plus 0.5 × 36 gives 36,
                    // leaving 324.
                    if (!a_Descuento.getText().toString().equals("")) {
                        ans = Double.valueOf(a_TotalUnida.getText().toString());
                        vv2 = Double.valueOf(a_Precio.getText().toString());
                        sTotal = vv2 * ans;
                        vv2 = Double.valueOf(a_Descuento.getText().toString());

                        DescV=sTotal*vv2/100+mDescuento*ans;
                        DescM=sTotal-DescV;
                        sTotal = sTotal - DescV;
                        a_DescM.setText(String.format("%.2f",DescV));
                        txtsTotal.setText(String.format("%.2f", DescM));
                        Imp=sTotal*vv3/100;
                        ImpValue.setText(String.format("%.2f", Imp));
                        Total=DescM+sTotal*vv3/100;
                        txtTotal.setText(String.format("%.2f", Total));


                    } else {
                        // With an empty percentage, only the per-unit invoice-type discount
                        // applies. If a_TotalUnida is empty, tax and totals use the last sTotal.
                        if (!a_TotalUnida.getText().toString().equals("")) {
                            ans = Double.valueOf(a_TotalUnida.getText().toString());
                            vv2 = Double.valueOf(a_Precio.getText().toString());
                            sTotal = vv2 * ans;
                            sTotal = sTotal - mDescuento*ans;
                            a_DescM.setText(String.format("%.2f", mDescuento*ans));
                        }

                        Imp=sTotal*vv3/100;
                        ImpValue.setText(String.format("%.2f", Imp));
                        txtsTotal.setText(String.format("%.2f", sTotal));
                        Total=sTotal+sTotal*vv3/100;
                        txtTotal.setText(String.format("%.2f", Total));
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    protected void updateLitaGratis() {
        // The query uses unit, the same unit total held in a_TotalUnida, from which the free
        // quantity below is computed.
        Cursor cursor = INV_DB_A.cfetchUpdate(cP,unit);
        int[] to=new int[] {R.id.gArticulos, R.id.gCantidadMax, R.id.gCantidad};
        String[] from = new String[] {"nombreart", "cantidad", "max", "product_id"};

        if (cursor.moveToFirst()) {

            // Only the last matching row supplies the free-goods numbers and product, while the
            // list still shows every row the query returned.
            cursor.moveToLast();

            // Free units are whole multiples of the threshold in column 3 times the quantity in
            // column 5. For example, 29 units with threshold 12 and quantity 1 gives 29 / 12 = 2,
            // times 1 = 2. The unit total is truncated to int and the division is integer, so
            // column 3 must be nonzero or it throws.
            resultado = ((int) Double.parseDouble(a_TotalUnida.getText().toString()) / cursor.getInt(3))*cursor.getInt(5);
            // a_Promocion1 now holds the threshold of the matched row, replacing the value read
            // from the product's column 16. The Procesa check reads this value.
            a_Promocion1.setText(String.valueOf(cursor.getInt(3)));
            a_Promocion2.setText(String.valueOf(resultado));
            GratisUnid.setText(String.valueOf(resultado));
            pnGratis0.setText(String.valueOf(cursor.getString(2)));
            gid = String.valueOf(cursor.getInt(1));
            gva = String.valueOf(cursor.getInt(3));

        } else {
            // No matching row means no free product. a_Promocion1 "0" lets Procesa pass its check,
            // and the empty pnGratis0 stops procesaOPD from writing a free line.
            a_Promocion1.setText("0");
            a_Promocion2.setText("0");
            GratisUnid.setText("0");
            pnGratis0.setText("");

        }
        // Only three view ids are given, so product_id is read but not bound to any view.
        SimpleCursorAdapter adap =new SimpleCursorAdapter(this, R.layout.ord_gratis, cursor,from,to);
        gratisList.setTextFilterEnabled(true);
        gratisList.setAdapter(adap);
        adap.notifyDataSetChanged();
    }

    protected void value(){
        if (!a_TotalUnida.getText().toString().equals("")) {

            // Consultar db
            Cursor my_cursar = INV_DB_A.ofetch((int) Math.ceil(Double.valueOf(a_TotalUnida.getText().toString())), cP);

            if (my_cursar.moveToFirst()) {

                Double d = Double.valueOf(my_cursar.getString(6));
                descuentoAuto.setText(String.valueOf(d));
                descuentoSign.setText(String.valueOf(my_cursar.getString(7)));
                dd = Double.valueOf(my_cursar.getString(6));

                // Once a tier matches, manual discount entry is locked. Nothing in this class
                // turns it back on; only a re-inflated layout does.
                a_Descuento.setEnabled(false);

                // With "%", column 6 is a percentage of the gross amount; any other sign goes to
                // the fixed-amount branch. For example, 36 units at 10 with 5% and mDescuento 0.5
                // gives a discount of 18 + 18 = 36, subtotal 324, tax at 7% of 22.68 and a total
                // of 346.68.
                if (descuentoSign.getText().toString().equals("%")) {
                    vv1 = Double.valueOf(a_TotalUnida.getText().toString());
                    vv2 = Double.valueOf(a_Precio.getText().toString());
                    sTotal = vv1 * vv2;

                    DescV=sTotal*dd/100+mDescuento*vv1;
                    double descuento=sTotal*dd/100+mDescuento*vv1;
                    double subTotal=sTotal-descuento;
                    DescM=sTotal-descuento;
                    sTotal = sTotal - DescV;
                    // setText("0") dispara el TextWatcher de a_Descuento; se muestran los valores calculados antes
                    a_Descuento.setText("0");
                    // These lines run after the watcher fired by setText("0") and overwrite what
                    // it displayed.
                    a_DescM.setText(String.format("%.2f", descuento));
                    txtsTotal.setText(String.format("%.2f",subTotal));

                    Imp = subTotal * vv3 / 100;
                    ImpValue.setText(String.format("%.2f", Imp));

                    Total = subTotal + subTotal * vv3 / 100;
                    txtTotal.setText(String.format("%.2f", Total));

                }else{
                    a_Descuento.setEnabled(false);
                    // setText("0") fires the a_Descuento watcher, which sets txtsTotal and
                    // txtTotal. It runs first, so the lines below overwrite what it displayed.
                    a_Descuento.setText("0");
                    vv1 = Double.valueOf(a_TotalUnida.getText().toString());
                    vv2 = Double.valueOf(a_Precio.getText().toString());

                    sTotal = vv1 * vv2;
                    DescV = dd+mDescuento*vv1;
                    DescM=sTotal-DescV;
                    sTotal = sTotal - (dd+mDescuento*vv1);
                    a_DescM.setText(String.format("%.2f", DescV));
                    txtsTotal.setText(String.format("%.2f", sTotal));

                    Imp = sTotal * vv3 / 100;
                    ImpValue.setText(String.format("%.2f", Imp));
                    Total = sTotal + sTotal * vv3 / 100;
                    txtTotal.setText(String.format("%.2f", Total));

                }

            }
            my_cursar.close();

        }

    }


    private void procesaOPM() {

        // Customer and seller codes must be integer strings or Integer.valueOf throws.
        int nnc = Integer.valueOf(codigoCliente);
        int  nnc2 = Integer.valueOf(codigoVendedor);

        String yyy = String.valueOf(yy);
        String tt2=String.valueOf(tt);

        String dtotal = a_DescM.getText().toString();
        String itotal = ImpValue.getText().toString();
        String stotal = txtsTotal.getText().toString();

        // The totals were written with %.2f in the default locale, which may use a comma.
        // Replacing it lets Double.valueOf parse them.
        String dtotal2 = dtotal.replace(",",".");
        String itotal2 = itotal.replace(",",".");
        String stotal2 = stotal.replace(",",".");

        double dtotal3 = Double.valueOf(dtotal2);
        double itotal3 = Double.valueOf(itotal2);
        double stotal3 = Double.valueOf(stotal2);

        // The header stores the formatted discount and tax together with the unrounded Total
        // field.
        idbcon.insertORDTPM(nnc,nnc2,nnOrder,yyy,tt2,dtotal3,itotal3,Total,nombreCliente,"1","0",tipoid,"11","0");
        btnProcesa.setEnabled(false);
        finish();

    }


    private void actualizaOPM() {

        int nnc = Integer.valueOf(codigoCliente);
        int  nnc2 = Integer.valueOf(codigoVendedor);
        String nnn=nnOrder;

        String tt2=String.valueOf(tt);

        String dtotal = a_DescM.getText().toString();
        String itotal = ImpValue.getText().toString();
        String stotal = txtsTotal.getText().toString();

        String dtotal2 = dtotal.replace(",",".");
        String itotal2 = itotal.replace(",",".");
        String stotal2 = stotal.replace(",",".");

        double dtotal3 = Double.valueOf(dtotal2);
        double itotal3 = Double.valueOf(itotal2);
        double stotal3 = Double.valueOf(stotal2);

        int cpro = Integer.valueOf(cP);

        Cursor my_cursar = INV_DB_A.op_m_cursor(nnn);

        // The header row's columns 1, 2 and 3 hold the accumulated discount, tax and total, and
        // this line's amounts are added to them. For example, a stored discount of 10 plus 36
        // gives 46.
        dtotal3=dtotal3+Double.valueOf(my_cursar.getString(1));
        itotal3=itotal3+Double.valueOf(my_cursar.getString(2));
        totalOrd=Total+Double.valueOf(my_cursar.getString(3));
        my_cursar.close();

        idbcon.updateORDTPM(nnc, nnc2, nnn, yy, tt2, dtotal3, itotal3, totalOrd, nombreCliente, tipoid, nnn);

    }

    private void procesaOPD() {

        int nnc = Integer.valueOf(codigoCliente);
        int  nnc2 = Integer.valueOf(codigoVendedor);
        String nnn=nnOrder;
        String nnc3 = String.valueOf(codigoCliente);


        String dtotal = a_DescM.getText().toString();
        String itotal = ImpValue.getText().toString();
        String stotal = txtsTotal.getText().toString();

        String dtotal2 = dtotal.replace(",",".");
        String itotal2 = itotal.replace(",",".");
        String stotal2 = stotal.replace(",",".");

        double dtotal3 = Double.valueOf(dtotal2);
        double itotal3 = Double.valueOf(itotal2);
        double stotal3 = Double.valueOf(stotal2);

        int idproduct=Integer.valueOf(cP);
        upid=cP;
        double cant=Double.valueOf(a_TotalUnida.getText().toString());
        double precio=Double.valueOf(a_Precio.getText().toString());
        pRef=codReferencia;
        // The case pack is stored with the line.
        double unidadCaja=Double.valueOf(a_CasePack.getText().toString());
        // The line total is gross minus discount plus tax: 36 × 10 − 36 + 22.68 = 346.68.
        double total = cant * precio - dtotal3+itotal3;

        // A line is marked taxable only when its tax is above zero.
        if (itotal3>0){
            taxeable=true;
        }else{
            taxeable=false;
        }

        // The reference code is kept only when a free product accompanies the line.
        if(!pnGratis0.getText().toString().equals("")) {
            pRef=codReferencia;
        }else{
            pRef="";
        }

        idbcon.insertORDTPD(idproduct,nnn,cant,precio,dtotal3,taxeable,itotal3,pRef,nP,total,"0",tipoid,unidadCaja,"0",nnc3);

        // The free line has zero price, discount and tax, the free product's id and name, and the
        // paid product code as its reference.
        if(!pnGratis0.getText().toString().equals("")) {
            cant=Integer.valueOf(GratisUnid.getText().toString());
            idproduct=Integer.valueOf(gid);
            pRef=String.valueOf(gid);
            String nn0 = pnGratis0.getText().toString();
            taxeable=false;
            idbcon.insertORDTPD(idproduct,nnn,cant,0,0.0,false,0.0,upid,nn0,0.0,"0",tipoid,0.0,"0",nnc3);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume stamps yy again. The screen, the typed quantities and the manual discount
        // are kept.
        yy = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        idbcon.close();
    }

}
