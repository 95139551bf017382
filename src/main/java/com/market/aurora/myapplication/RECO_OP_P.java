/*
 * Shows the entry screen for one article of an order and writes the entered line to the inventory
 * database. Price and case pack come from the first row that INV_DB_A.pfetch returns for the
 * article code. Two text watchers keep the total units (loose units plus boxes times case pack)
 * and Total (units times price) up to date, and they enable or disable the process button.
 * Pressing process needs a condition chosen in the spinner. It may then replace tipoid with a new
 * code, reads the hour into tt, and writes the order header before the detail row. The header is
 * inserted when op_m_cursor finds no row for nnOrder and updated when it finds one. The fields
 * Total, yy, tt and tipoid are set by the listeners and read by procesaOPM, actualizaOPM and
 * procesaOPD.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RECO_OP_P extends Activity {

    /**
     * a_Unidad takes loose units and a_Caja takes whole boxes; the watchers combine both into
     * a_TotalUnida.
     */
    EditText a_Unidad, a_Caja, a_Descuento;
    /**
     * The watchers rebuild a_TotalUnida from the inputs, then parse its text back for Total;
     * procesaOPD saves that same text as the quantity.
     */
    TextView a_TotalUnida, a_Precio, a_Stock, a_DescM, a_CasePack, a_Promocion1, a_Promocion2;

    /**
     * Timestamp in "yyyy-MM-dd HH:mm:ss" form, set in onCreate and again on every onResume, and
     * sent as the date of the header rows.
     */
    String yy;

    /**
     * Hour of day, 0 to 23. It is set only when process is pressed with a condition chosen, just
     * before the writes that use it.
     */
    int tt;
    Button btnRegresa, btnProcesa;
    Spinner spinner = null;
    /**
     * Starts as the "tDev" extra. The process click may replace it, and it is then stored as the
     * header type and as the detail's unit measure.
     */
    String tipoid ="";
    private INV_DB_A idbcon;

    /**
     * Total is the latest line amount from the watchers. The process check and both header writes
     * read it.
     */
    double Total, Imp, DescV, DescM, sTotal, totalOrd;
    double vv1, vv2, vv3;

    String nP;
    String cP;
    String nnOrder;

    String codigoCliente;
    String nombreCliente;
    String codigoVendedor;
    String codReferencia;
    String numeroOrderAnterior;
    String tipoOrdenAnterior;

    TextView txtTotal;

    boolean taxeable;
    double dd;
    double dd2;

    TextView txtsTotal;
    ListView promoList;
    ListView gratisList;
    TextView GratisUnid;
    TextView pnGratis0;

    String gid;
    String gva;

    TextView descuentoAuto;

    TextView descuentoSign;

    TextView a_Impuestos;
    TextView ImpValue;


    /**
     * If pfetch finds no row for the article, the cursor is closed and no listener is registered,
     * so neither button nor quantity field reacts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reco_op_p);


        // Each value comes from an intent extra; a key the caller did not put leaves its field
        // null.
        nP = getIntent().getStringExtra("nArticulo");
        cP = getIntent().getStringExtra("iCodigo");
        nnOrder = getIntent().getStringExtra("nOrder");
        codigoCliente = getIntent().getStringExtra("cCliente");
        nombreCliente = getIntent().getStringExtra("nCliente");
        codigoVendedor = getIntent().getStringExtra("cVendedor");
        codReferencia =  getIntent().getStringExtra("cRefe");
        tipoid =  getIntent().getStringExtra("tDev");
        numeroOrderAnterior = getIntent().getStringExtra("ordenAnt");
        tipoOrdenAnterior = getIntent().getStringExtra("tipoOrdenAnt");


        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        spinner = (Spinner) findViewById(R.id.devSpinner);
        // The entries come from R.array.devSpiner. The process click takes position 0 to mean no
        // condition was chosen.
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,R.array.devSpiner, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter2);

        TextView txtEnc= (TextView) findViewById(R.id.txtEnca);
        txtEnc.setText(nP);

        TextView txtCod= (TextView) findViewById(R.id.txtCod);
        txtCod.setText(cP);


        btnProcesa = (Button)findViewById(R.id.bProcesa);
        btnRegresa = (Button)findViewById(R.id.bRegresa);


        a_Unidad = (EditText) findViewById(R.id.edtCantDet1);
        a_Caja = (EditText) findViewById(R.id.edtCantDet2);
        a_TotalUnida = (TextView) findViewById(R.id.txtTunidadesDet4);
        a_Precio = (TextView) findViewById(R.id.nPrecio);
        a_CasePack = (TextView) findViewById(R.id.txtUniDet3);
        txtTotal = (TextView) findViewById(R.id.nTotal);


        // Seeding both texts with "0" makes the first Total 0 × 0 = 0.0, so txtTotal starts at
        // "0.0".
        a_TotalUnida.setText("0");
        a_Precio.setText("0");

        vv1 = Double.valueOf(a_TotalUnida.getText().toString());
        vv2 = Double.valueOf(a_Precio.getText().toString());
        Total = vv1 * vv2;

        txtTotal.setText(String.valueOf(Total));


        java.text.SimpleDateFormat DateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        yy = DateFormat.format(Calendar.getInstance().getTime());


        //Iniciar DB de Inventario
        idbcon = new INV_DB_A(this);
        // The connection is opened once here and closed in onDestroy.
        idbcon.open();


            // Values are read by position: in the columns list, index 7 is precio1 and index 15 is
            // case_pack. Only the first row is used.
            Cursor c11 = INV_DB_A.pfetch(cP);

            String[] columns = new String[]{"_id", "id_articulo", "_id_Store", "id_tipo", "vendorid",
                    "nombreArticulo", "existencia", "precio1", "precio2", "precio3", "itbis", "codigo_pro",
                    "barra", "min_ord", "max_ord", "case_pack", "gift_quantity", "promo2"};
            if (c11.moveToFirst()) {
                a_Precio.setText(String.valueOf(c11.getString(7)));
                a_CasePack.setText(String.valueOf(c11.getString(15)));

                c11.close();

                btnProcesa.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        // When Total is negative, a message is shown and nothing is written.
                        if(Total < 0){

                            CharSequence msg = "Cantidad de unidad debe ser menor a : ";
                            Toast toase = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                            toase.show();
                        }
                        else{

                            // With no condition chosen, the spinner turns red and takes focus, and
                            // nothing is written.
                            if (spinner.getSelectedItemPosition() == 0) {


                                CharSequence msg = "Seleccione la condición de la mercancia";
                                Toast toase = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
                                toase.show();
                                spinner.setBackgroundColor(Color.parseColor("#ffe84c38"));
                                spinner.requestFocus();
                            } else {


                                Calendar c = Calendar.getInstance();
                                // tt is read here, so the header and the detail row carry the hour
                                // of this click.
                                tt = c.get(Calendar.HOUR_OF_DAY);
                                // This cursor only tells whether a header already exists for
                                // nnOrder. It is closed in both branches below.
                                Cursor c1 = INV_DB_A.op_m_cursor(nnOrder);

                            // With incoming "1202", positions 1, 2 and 3 give "2104", "5305" and
                            // "1202". With "1302", they give "5406", "2204" and "1302". Any other
                            // code is kept as it is.
                            int id = spinner.getSelectedItemPosition();

                            // Map the selected condition to the return type code
                            if (tipoid.equals("1202")) {


                                switch (id) {

                                    case 1:
                                        tipoid = "2104";

                                        break;
                                    case 2:
                                        tipoid = "5305";
                                        break;
                                    case 3:
                                        tipoid = "1202";

                                        break;
                                }

                            }

                            else if (tipoid.equals("1302")) {

                                switch (id) {

                                    case 1:
                                        tipoid = "5406";
                                        break;
                                    case 2:
                                        tipoid = "2204";
                                        break;
                                    case 3:
                                        tipoid = "1302";


                                        break;
                                }
                                }

                                // No header row: procesaOPM inserts one carrying Total. A header
                                // row exists: actualizaOPM adds Total to its stored total. In both
                                // cases procesaOPD then adds the detail row, so the header is
                                // always written first.
                                if (!(c1.moveToFirst())) {
                                    c1.close();

                                    procesaOPM();
                                    procesaOPD();
                                    btnProcesa.setEnabled(false);
                                    finish();
                                } else {
                                    c1.close();

                                    actualizaOPM();
                                    procesaOPD();
                                    btnProcesa.setEnabled(false);
                                    finish();

                                }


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

            // This is the same view as a_Unidad, so each edit of the loose units runs this
            // watcher.
            EditText edt1 = (EditText) findViewById(R.id.edtCantDet1);
            edt1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // A lone "." typed as the first step of a fraction is not a number yet.
                    if (a_Unidad.getText().toString().equals(".")) return;

                    // When both fields are empty, the totals reset to 0.0 and process is disabled.
                    // With boxes only, for example 2 boxes with a case pack of 12 and a price of
                    // 3.5, the units become 24.0 and the total 84.00.
                    if (a_Unidad.getText().toString().equals("")) {

                        if (a_Caja.getText().toString().equals("")){
                            a_TotalUnida.setText("0.0");
                            txtTotal.setText("0.0");
                            btnProcesa.setEnabled(false);
                        }else {

                            double v1 = Double.valueOf(a_Caja.getText().toString());
                            double v2 = Double.valueOf(a_CasePack.getText().toString());
                            a_TotalUnida.setText(String.valueOf(v1 * v2));

                            double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precio = Double.valueOf(a_Precio.getText().toString());


                            Total = cantidad * precio;

                            // Only the display is rounded to two decimals; Total keeps full
                            // precision for the writes.
                            txtTotal.setText(String.format("%.2f", Total));
                            btnProcesa.setEnabled(true);
                        }
                    }
                            else {

                        if (a_Caja.getText().toString().equals("")){

                            double v1 = Double.valueOf(a_Unidad.getText().toString());
                            double v2 = Double.valueOf(a_CasePack.getText().toString());

                            // Reaching the case pack only warns. For example, 12 units with a case
                            // pack of 12 shows the message with 12.0 and turns the text red, but
                            // the total is still computed and process stays enabled.
                            if (v1 >= v2) {
                                Toast.makeText(getApplicationContext(),
                                        "Cantidad de unidad debe ser menor a : "+v2, Toast.LENGTH_SHORT).show();

                                a_TotalUnida.setText(String.valueOf(v1));
                                double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
                                double precio = Double.valueOf(a_Precio.getText().toString());
                                Total = cantidad * precio;
                                txtTotal.setText(String.format("%.2f", Total));

                                a_Unidad.setTextColor(Color.rgb(200, 0, 0));
                                btnProcesa.setEnabled(true);
                            }else{

                                a_TotalUnida.setText(String.valueOf(v1));

                                double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
                                double precio = Double.valueOf(a_Precio.getText().toString());
                                Total = cantidad * precio;
                                txtTotal.setText(String.format("%.2f", Total));

                                // When the units are below the case pack, the normal text colour
                                // is restored.
                                a_Unidad.setTextColor(Color.parseColor("#8a000000"));
                                btnProcesa.setEnabled(true);

                            }


                        }else{

                            // With both fields filled, 5 units plus 2 boxes with a case pack of 12
                            // gives 5 + 2 × 12 = 29.0 units.
                            double v1 = Double.valueOf(a_Unidad.getText().toString());
                            double v2 = Double.valueOf(a_Caja.getText().toString());
                            double v3 = Double.valueOf(a_CasePack.getText().toString());

                            a_TotalUnida.setText(String.valueOf(v1+(v2*v3)));

                            double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precio = Double.valueOf(a_Precio.getText().toString());

                            Total = cantidad * precio;

                            txtTotal.setText(String.format("%.2f", Total));
                            btnProcesa.setEnabled(true);

                        }


                        }


                    }

                    @Override
                    public void afterTextChanged (Editable s){

                    }
                });


            // This is the same view as a_Caja. Its watcher does the same arithmetic as the units
            // watcher, but it shows no case-pack warning and changes no text colour.
            EditText edt2 = (EditText) findViewById(R.id.edtCantDet2);
            edt2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                    // When the box field is empty, only the loose units count; when both fields
                    // are empty, process is disabled.
                    if (a_Caja.getText().toString().equals("")) {

                        if (a_Unidad.getText().toString().equals("")){
                            a_TotalUnida.setText("0.0");
                            txtTotal.setText("0.0");
                            btnProcesa.setEnabled(false);
                        }else {

                            double v1 = Double.valueOf(a_Unidad.getText().toString());
                            a_TotalUnida.setText(String.valueOf(v1));

                            double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
                            double precio = Double.valueOf(a_Precio.getText().toString());


                            Total = cantidad * precio;

                            txtTotal.setText(String.format("%.2f", Total));
                            btnProcesa.setEnabled(true);
                        }
                    }


                    else {

                        if (a_Unidad.getText().toString().equals("")) {

                            double v2 = Double.valueOf(a_Caja.getText().toString());
                            double v3 = Double.valueOf(a_CasePack.getText().toString());

                            a_TotalUnida.setText(String.valueOf(v2*v3));


                        }
                        else{

                            double v1 = Double.valueOf(a_Unidad.getText().toString());
                            double v2 = Double.valueOf(a_Caja.getText().toString());
                            double v3 = Double.valueOf(a_CasePack.getText().toString());

                            a_TotalUnida.setText(String.valueOf(v1+(v2*v3)));

                        }


                        // Both filled-box branches end here, so Total and the display are updated
                        // however a_TotalUnida was built.
                        double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
                        double precio = Double.valueOf(a_Precio.getText().toString());

                        Total = cantidad * precio;

                        txtTotal.setText(String.format("%.2f", Total));
                        btnProcesa.setEnabled(true);
                    }


                }

                @Override
                public void afterTextChanged (Editable s){

                }
            });

        } else {
            c11.close();
        }

    }



    /**
     * The client and vendor codes are parsed as int, so a text that is not a number throws here.
     * tt is sent without padding, so 9 o'clock is sent as "9". The header is inserted with Total
     * as its amount and the two 0.0 values before it.
     */
    private void procesaOPM(){
        int idCliente = Integer.valueOf(codigoCliente).intValue();
        int idVendor = Integer.valueOf(codigoVendedor).intValue();
        String oPm = nnOrder;
        String idDate = String.valueOf(yy);
        String idHour = String.valueOf(tt);



        idbcon.insertORDTPMDV(idCliente, idVendor, oPm, idDate, idHour, 0.0, 0.0,
                Total, nombreCliente, "0", tipoid, numeroOrderAnterior, tipoOrdenAnterior);

        btnProcesa.setEnabled(false);
        finish();
    }

    /**
     * Column 3 of the existing header row is read as its running total, and this line's Total is
     * added to it. For example, 100.0 + 84.0 gives 184.0 for updateORDTPM.
     */
    private void actualizaOPM(){
        int idCliente = Integer.valueOf(codigoCliente).intValue();
        int idVendor = Integer.valueOf(codigoVendedor).intValue();
        String oPm = nnOrder;
        String idDate = yy;
        String idHour = String.valueOf(tt);


        int cArticulo = Integer.valueOf(cP).intValue();

        Cursor u1 = INV_DB_A.op_m_cursor(oPm);
        double VTotal = Double.valueOf(u1.getString(3)).doubleValue();
        u1.close();

        totalOrd = VTotal + Total;


        idbcon.updateORDTPM(idCliente,idVendor, oPm, idDate, idHour, 0.0, 0.0, totalOrd, nombreCliente, tipoid, numeroOrderAnterior);

    }

    /**
     * Quantity, price and case pack are parsed from the shown texts, so they match what the
     * watchers last displayed. tipoid goes in as the unit measure, and the discount strings are
     * "0".
     */
    private void procesaOPD(){

        int cCliente = Integer.valueOf(codigoCliente).intValue();
        int cVendedor = Integer.valueOf(codigoVendedor).intValue();

        String oPm = nnOrder;
        String idDate = String.valueOf(yy);
        String idHour = String.valueOf(tt);


        int cArticulo = Integer.valueOf(cP).intValue();

        double cantidad = Double.valueOf(a_TotalUnida.getText().toString());
        double precio = Double.valueOf(a_Precio.getText().toString());
        double casePack = Double.valueOf(a_CasePack.getText().toString());
        taxeable = false;



        String per = "0";
        String descM = "0";

        String uMeasure = tipoid;


        // The subtracted and added 0.0 terms leave the product unchanged: 24 units × 3.5 gives
        // 84.0.
        double uTPrice = (cantidad * precio - 0.0) + 0.0;


        idbcon.insertORDTPD(cArticulo, oPm,cantidad, precio,0.0, false, 0.0, codReferencia, nP, uTPrice,descM, uMeasure, casePack, per,
                per);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume stamps yy again. The screen and the typed quantities are kept.
        yy = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate.
        idbcon.close();
    }

}
