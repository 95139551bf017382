/*
 * Records a quantity of one product as a line in an order, using the product, order, customer and
 * seller identifiers passed in by the launching Intent. onCreate looks up the product through
 * INV_DB_A.pfetch to show its price and case pack. Two text watchers then turn loose units plus
 * cases into a total unit count and an amount kept in Total. Tapping Process checks whether the
 * order header already exists: if not, procesaOPM inserts one, otherwise actualizaOPM adds this
 * line's amount to the stored total, and procesaOPD then inserts the detail line. The shared
 * fields Total, orderDate and orderHour carry values from the watchers and the tap into those
 * three methods.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DEV_OP_P extends Activity {

    /**
     * Opened in onCreate and closed in onDestroy; the insert and update calls made on save go
     * through this instance, while the lookups use static INV_DB_A methods.
     */
    private INV_DB_A idbcon;

    Button btnProcesa;
    Button btnRegresa;

    EditText a_Unidad;
    EditText a_Caja;
    EditText a_Descuento;
    TextView a_Stock;
    TextView a_Precio;
    TextView a_TotalUnida;
    TextView txtTotal;
    TextView a_Promocion1;
    TextView a_Promocion2;
    TextView a_Impuestos;

    TextView a_CasePack;
    TextView a_DescM;
    boolean taxeable;

    double sTotal;
    double totalUnits;
    double unitPrice;
    /**
     * Amount of the line, total units times unit price, rewritten on every keystroke by the
     * watchers and read on save by the click handler, procesaOPM and actualizaOPM.
     */
    double Total;
    double Imp;
    TextView pnGratis0;
    TextView descuentoAuto;
    TextView descuentoSign;
    double dd;
    double dd2;
    String gva;
    String gid;

    String nnOrder;
    String tipoOrdenAnterior;
    String numeroOrderAnterior;
    String codigoCliente;
    String codigoVendedor;
    String productCode;
    String productName;
    String nombreCliente;
    String codReferencia;
    /**
     * Hour of day, 0 to 23, captured when Process is tapped and saved as text in both the header
     * and the detail row.
     */
    int orderHour;
    String orderDate;
    String tipoid="";
    double DescV;
    TextView txtsTotal;

    TextView ImpValue;
    double DescM;
    TextView GratisUnid;
    double totalOrd;

    ListView gratisList; // gratis list
    ListView promoList; // promo list

    double vv3;

    @Override
    protected void onCreate(Bundle submainInstanceState) {
        super.onCreate(submainInstanceState);
        setContentView(R.layout.dev_op_p);

        Intent i = getIntent();
        productName = i.getStringExtra("nArticulo");
        productCode = i.getStringExtra("iCodigo");
        nnOrder = i.getStringExtra("nOrder");
        codigoCliente = i.getStringExtra("cCliente");
        nombreCliente = i.getStringExtra("nCliente");
        codigoVendedor = i.getStringExtra("cVendedor");
        codReferencia = i.getStringExtra("cRefe");
        tipoid = i.getStringExtra("tDev");
        numeroOrderAnterior =i.getStringExtra("ordenAnt");//codigo de orden anterior
        tipoOrdenAnterior =i.getStringExtra("tipoOrdenAnt");//tipo de orden anterior

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//se fija la pantalla en modo portrait
        TextView txtCabecera = (TextView) findViewById(R.id.txtEnca);
        txtCabecera.setText(productName);

        TextView txtCabecera2 = (TextView) findViewById(R.id.txtCod);
        txtCabecera2.setText(productCode);


        btnProcesa = (Button)findViewById(R.id.bProcesa);
        btnRegresa = (Button)findViewById(R.id.bRegresa);

        a_Unidad = (EditText)findViewById(R.id.edtCantDet1);//cantidad de unidades
        a_Caja = (EditText)findViewById(R.id.edtCantDet2);//cantidad de cajas
        a_TotalUnida = (TextView)findViewById(R.id.txtTunidadesDet4);//Total unidades
        a_Precio = (TextView)findViewById(R.id.nPrecio);//precio
        a_CasePack = (TextView)findViewById(R.id.txtUniDet3);//unidades por caja
        txtTotal = (TextView)findViewById(R.id.nTotal);//txtTotal
        a_TotalUnida.setText("0");
        a_Precio.setText("0");

        // Both fields were just set to "0", so the starting Total is 0 × 0 = 0 and the total shows
        // "0.0".
        totalUnits=Double.valueOf(a_TotalUnida.getText().toString());
        unitPrice=Double.valueOf(a_Precio.getText().toString());
        Total =totalUnits*unitPrice;
        txtTotal.setText(String.valueOf(Total));

        //obteniendo la fecha y la hora
        DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // orderDate is stamped when the screen is built, not when Process is tapped, and onResume
        // refreshes it. The hour, by contrast, is taken at tap time.
        Calendar cal=Calendar.getInstance();
        orderDate=dateFormat.format(cal.getTime());


        idbcon = new INV_DB_A(this);
        idbcon.open();
        Cursor cg = null;

        // Fetches the product row by its code; the cursor is read at most once and closed in
        // either branch below.
        cg = INV_DB_A.pfetch(productCode);

        // Position 7 in this list is precio1 and position 15 is case_pack, the two cursor columns
        // read below.
        final String[] itemFields = new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid",
                "nombreArticulo", "existencia","precio1", "precio2", "precio3", "itbis", "codigo_pro", "barra",
                "min_ord", "max_ord","case_pack", "gift_quantity",  "promo2"};

        // The button listeners and both quantity watchers are attached only inside this branch,
        // when the product row is found; otherwise the cursor is just closed.
        if(cg.moveToFirst()){

            a_Precio.setText(String.valueOf(cg.getString(7))); // precio de tipo 1
            // Every watcher branch that involves cases parses this text as a number and multiplies
            // by it.
            a_CasePack.setText(String.valueOf(cg.getString(15))); // unidades por caja
            cg.close();

        btnProcesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Total holds whatever the last watcher run computed; a negative amount shows a
                // toast and nothing is written.
                if (Total<0){
                    Toast.makeText(getApplicationContext(), "Cantidad de unidad debe ser menor a : " , Toast.LENGTH_SHORT).show();
                }else{
                    final  String numero_pedido = nnOrder;
                    final  Calendar calendario = Calendar.getInstance();

                    orderHour=calendario.get(Calendar.HOUR_OF_DAY);

                    // Looking up the header by order number decides between inserting a new header
                    // and adding to an existing one; in both cases a detail row follows and the
                    // screen closes.
                    Cursor cur_opm=INV_DB_A.op_m_cursor(numero_pedido);
                    boolean existeOrden = cur_opm.moveToFirst();
                    cur_opm.close();
                    if (!existeOrden)
                    {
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

        //*****************************ACCIONES AL EDITAR LOS EDITTEXTS**********************************
        EditText unidad=(EditText)findViewById(R.id.edtCantDet1);
        unidad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both fields are read from their views rather than from s, so the result is the
                // same whichever field changed last. Example: 3 units, 2 cases and a case pack of
                // 12 give 3 + 2 × 12 = 27 units, and at a price of 1.50 a total of 40.50.
                if (a_Unidad.getText().toString().equals("")) {

                    if (a_Caja.getText().toString().equals("")) {
                        // With both fields empty the totals are shown as zero and Process is
                        // disabled, so an empty line cannot be saved.
                        a_TotalUnida.setText("0.0");
                        txtTotal.setText("0.0");
                        btnProcesa.setEnabled(false);
                    } else {
                        // Cases only: total units are cases times case pack, e.g. 2 × 12 = 24.
                        dd = Double.valueOf(a_Caja.getText().toString());
                        dd2 = Double.valueOf(a_CasePack.getText().toString());
                        a_TotalUnida.setText(String.valueOf(dd * dd2));
                        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
                        unitPrice = Double.valueOf(a_Precio.getText().toString());
                        Total = totalUnits * unitPrice;
                        txtTotal.setText(String.format("%.2f", Total));
                        btnProcesa.setEnabled(true);
                    }

                } else {
                    if (a_Caja.getText().toString().equals("")) {//Si en caja no hay ningun dato capturado

                        // A lone "." typed as the first step of a fraction is not a number yet, so
                        // the watcher stops here until the next keystroke.
                        try {
                            dd = Double.valueOf(a_Unidad.getText().toString());//igualo la cantidad de la unidad
                        } catch (NumberFormatException e) {
                            return;
                        }
                        dd2 = Double.valueOf(a_CasePack.getText().toString());

                        // Reaching or passing the case pack is only a warning: the amount is still
                        // computed, the field turns red and Process stays enabled. With a case
                        // pack of 12, typing 12 shows the toast ending in 12.0 and a total of 12
                        // units.
                        if (dd >= (dd2))
                        {
                            Toast.makeText(getApplicationContext(), "Cantidad de unidad debe ser menor a : " + dd2, Toast.LENGTH_SHORT).show();
                            a_TotalUnida.setText(String.valueOf(dd));
                            totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
                            unitPrice = Double.valueOf(a_Precio.getText().toString());
                            Total = totalUnits * unitPrice;
                            txtTotal.setText(String.format("%.2f", Total));
                            a_Unidad.setTextColor(Color.rgb(200,0,0));
                            btnProcesa.setEnabled(true);
                        }else{
                            a_TotalUnida.setText(String.valueOf(dd));//en total ponemos su valor en dd
                            totalUnits = Double.valueOf(a_TotalUnida.getText().toString());//en totalUnits ponemos el valor del total
                            unitPrice = Double.valueOf(a_Precio.getText().toString());//en unitPrice guardamos el valor del precio
                            Total = totalUnits * unitPrice;//las totalUnits por el precio
                            txtTotal.setText(String.format("%.2f", Total));
                            // Restores the normal text colour once the units drop back below the
                            // case pack.
                            a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                            btnProcesa.setEnabled(true);
                        }

                    } else {//se han llenado ambas cajas
                        try {
                            // In this branch dd2 holds the loose units and dd the cases, the
                            // reverse of their roles in the branch above.
                            dd2 = Double.valueOf(a_Unidad.getText().toString());//tomamos el  valor de la unidad
                        } catch (NumberFormatException e) {
                            return;
                        }
                        dd = Double.valueOf(a_Caja.getText().toString());//tomamos el  valor de la caja
                        double dd3 = Double.valueOf(a_CasePack.getText().toString());
                        // Loose units plus cases times case pack; Total is then recomputed from
                        // the figures just placed in the views.
                        a_TotalUnida.setText(String.valueOf(dd2+(dd * dd3)));//unidades sueltas mas las cajas por el casepack
                        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());//en totalUnits ponemos el valor del total
                        unitPrice = Double.valueOf(a_Precio.getText().toString());//en unitPrice guardamos el valor del precio
                        Total = totalUnits * unitPrice;//las totalUnits por el precio
                        txtTotal.setText(String.format("%.2f", Total));
                        btnProcesa.setEnabled(true);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        EditText caja=(EditText)findViewById(R.id.edtCantDet2);
        caja.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Mirrors the units watcher for the cases field with the same formula, so editing
            // either field ends with the same total.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //si no se digita unidad o si se borra la caja
                if (a_Caja.getText().toString().equals("")) {
                    //si se borra la caja luego de la unidad

                    if (a_Unidad.getText().toString().equals("")) {

                        a_TotalUnida.setText("0.0");
                        txtTotal.setText("0.0");
                        btnProcesa.setEnabled(false);

                    } else {
                        //si se ha colocado un numero por unidad
                        dd2 = Double.valueOf(a_Unidad.getText().toString());
                        // Units only: the total is the unit count as typed, with no case pack
                        // applied.
                        a_TotalUnida.setText(String.valueOf(dd2));
                        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
                        unitPrice = Double.valueOf(a_Precio.getText().toString());
                        Total = totalUnits * unitPrice;
                        txtTotal.setText(String.format("%.2f", Total));
                        btnProcesa.setEnabled(true);


                    }


                } else {
                    //si se digita en la caja luego de la unidad
                    if (a_Unidad.getText().toString().equals("")) {

                        // Cases only, e.g. 2 cases × 12 per case = 24 units.
                        dd2 = Double.valueOf(a_Caja.getText().toString());
                        dd = Double.valueOf(a_CasePack.getText().toString());
                        a_TotalUnida.setText(String.valueOf(dd2 * dd));
                        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
                        unitPrice = Double.valueOf(a_Precio.getText().toString());
                        Total = totalUnits * unitPrice;
                        txtTotal.setText(String.format("%.2f", Total));
                        btnProcesa.setEnabled(true);

                    } else {//se han llenado ambas cajas

                        // Here too dd2 is the loose units and dd the cases.
                        dd2 = Double.valueOf(a_Unidad.getText().toString());
                        dd = Double.valueOf(a_Caja.getText().toString());
                        double dd3 = Double.valueOf(a_CasePack.getText().toString());
                        a_TotalUnida.setText(String.valueOf(dd2+(dd * dd3)));
                        totalUnits = Double.valueOf(a_TotalUnida.getText().toString());
                        unitPrice = Double.valueOf(a_Precio.getText().toString());
                        Total = totalUnits * unitPrice;
                        txtTotal.setText(String.format("%.2f", Total));
                        btnProcesa.setEnabled(true);

                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        } else {
            cg.close();
        }

    }

    //*****************************METODO PARA LA ORDEN**********************************************
    private void procesaOPM()
    {
        // Integer.valueOf throws NumberFormatException if the customer or seller code from the
        // Intent is not a whole number.
        int id_cliente =Integer.valueOf(codigoCliente);
        int id_vendedor =Integer.valueOf(codigoVendedor);
        String numeroOrden = nnOrder;
        String fechaOrdem =String.valueOf(orderDate);
        String horaOrden =String.valueOf(orderHour);
        /*falta el itebis y el descuento, todavia no se usan*/
        double nDiscountTotal=0;
        double nPiTotal=0;
        // The new header's total is just this first line's amount; the discount and the other
        // amount field are fixed at 0.
        double totalGeneral =Total;
        String imagenCliente="0";
        idbcon.insertORDTPMDV(id_cliente,id_vendedor,numeroOrden,fechaOrdem,horaOrden,nDiscountTotal,nPiTotal,totalGeneral,nombreCliente,imagenCliente,tipoid,numeroOrderAnterior,tipoOrdenAnterior);
        // The click handler repeats these two steps right after this call returns.
        btnProcesa.setEnabled(false);
        finish();
    }

    //*****************************METODO PARA ACUTALIZAR LAS ORDENES SI YA EXISTEN**********************************************
    private void actualizaOPM()
    {
        int id_cliente =Integer.valueOf(codigoCliente);
        int id_vendedor =Integer.valueOf(codigoVendedor);
        String numeroOrden = nnOrder;
        String fechaOrdem =String.valueOf(orderDate);
        String horaOrden =String.valueOf(orderHour);
        /*falta el itebis y el descuento, todavia no se usan*/
        double nDiscountTotal=0;
        double nPiTotal=0;

        int id_articulo=Integer.valueOf(productCode);
        // Reads the existing header again and takes the stored order total from column 3.
        Cursor curOp_m=INV_DB_A.op_m_cursor(nnOrder);
        double totalGeneral=Double.valueOf(curOp_m.getString(3));//toma el valor que tiene el total general
        curOp_m.close();
        // Adds this line's amount to the stored total; a stored 100.00 plus a new line of 40.50
        // gives 140.50.
        totalOrd=Total+totalGeneral;//le suma a total general
        idbcon.updateORDTPM(id_cliente,id_vendedor,numeroOrden,fechaOrdem,horaOrden,nDiscountTotal,nPiTotal,totalOrd,nombreCliente,tipoid, numeroOrderAnterior);

    }

    //*****************************METODO PARA LOS DETALLES DE LA ORDEN**********************************************
    private void procesaOPD()
    {

        int id_cliente =Integer.valueOf(codigoCliente);
        int id_vendedor =Integer.valueOf(codigoVendedor);
        String numeroOrden = nnOrder;
        String fechaOrden =String.valueOf(orderDate);
        String horaOrden =String.valueOf(orderHour);
        int id_articulo =Integer.valueOf(productCode);
        // Quantity and price are parsed back from the displayed text, so they match what the user
        // last saw.
        double cantidad=Double.valueOf(a_TotalUnida.getText().toString());
        double precio =Double.valueOf(a_Precio.getText().toString());
        // The cRefe value from the Intent goes into the tdevolucion position of the detail row.
        String tdevolucion=codReferencia;
        double casePack =Double.valueOf(a_CasePack.getText().toString());
        taxeable = false;
        double nDiscount=0;
        double nPi=0;

        // Discount and the other amount are both 0, so the line total is quantity times price,
        // e.g. 27 × 1.50 = 40.5.
        double nTotal =     (cantidad*precio)-nDiscount+nPi;
        String promotionItem ="0";

        idbcon.insertORDTPD(id_articulo,numeroOrden,cantidad,precio,nDiscount, taxeable, nPi, tdevolucion, productName, nTotal,promotionItem,tipoid,casePack,"0",codigoCliente);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the order date on every resume. The screen and the typed quantities are kept.
        orderDate=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate, which stays open for the whole life of the
        // screen.
        idbcon.close();
    }
}
