/*
 * Records one client's payment, of the kind named by the tipoOperacion extra, against that
 * client's open invoices. onCreate loads the invoices and any recogimiento, has totales take the
 * recogimiento off invoice balances, has recalcula sum what is due, and has gNumero build the
 * receipt number. Typing an amount sets balancePorAplicar; tapping invoice rows or btnProcesar2
 * writes applied amounts through idbcon, and recargaGrid requeries the list after each change.
 * btnProcesar opens a confirmation dialog whose confirm button runs guardarRecibo, which writes
 * the receipt rows, advances the stored counter, rebuilds the consultation rows and closes the
 * screen. Most shared state sits in static fields read and written by the listeners and helper
 * methods.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class REC_OP_D extends Activity{
    ListView invoiceList, recogimientoList,opcionesList;
    String message = "";
    /**
     * invoiceCursor is replaced on every recargaGrid, so the click handler and the totals always
     * read the latest query rather than the one bound in onCreate.
     */
    Cursor invoiceCursor = null, recogimientoCursor = null, devolucionesClientes=null ,recibosClientes=null;
    static ImageView chk1, chk2;
    static EditText totalPagar, chequeNumero;
    static TextView header,  txtSMS, aPagar, txtSMS0, txtSMS2, txtNumeroOperacion, txtChequeNumero;
    /**
     * num_op_c is the receipt number built by gNumero, and num_op_t is the counter value that
     * guardarRecibo stores back once the receipt is saved.
     */
    static String tipoFactura, tipoOperacion, clienteCodigo, clienteNombre, num_op_c, num_op_t,tipoRec, fechahora, fechaRecibo,ccNumero,ccVence,cvv,extra,mstatus,mstatus0,mtipoid,morderid,balancePendiente;
    static Button btnProcesar;
    private Button btnRegresa,btnProcesar2;
    /**
     * balancePorAplicar is the part of the typed amount not yet spread over invoices, and it can
     * go negative after a tap. rTotalCobrar is the column-14 sum set by recalcula, which caps the
     * amount that may be typed.
     */
    static double bValorFactura, rTotalCobrar, balancePorAplicar, totalRecogimientos,apagar,balanceporAplicarAuto;
    private CONF_DB_A cdbcon;
    private INV_DB_A idbcon;
    /** Set once totales has taken the recogimiento off the invoices of this screen. */
    private boolean recogimientoAplicado;
    String idVendedor;
    String nomVendedor;
    String fecha;
    String mday;
    String mmonth;
    Double valorTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.rec_op_d);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        clienteNombre = getIntent().getStringExtra("clienteNombre");
        clienteCodigo = getIntent().getStringExtra("clienteCodigo");
        tipoOperacion = getIntent().getStringExtra("tipoOperacion");
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesar = (Button) findViewById(R.id.btnProcesar);
        btnProcesar2 = (Button) findViewById(R.id.btnProcesar2);
        btnProcesar2.setVisibility(View.INVISIBLE);
        header = (TextView) findViewById(R.id.header);
        aPagar = (TextView) findViewById(R.id.txtValor);
        chequeNumero = (EditText) findViewById(R.id.chequeNumero);
        totalPagar = (EditText) findViewById(R.id.totalPagar);
        chk1 = (ImageView) findViewById(R.id.imgSignal);
        chk2 = (ImageView) findViewById(R.id.imgSignal2);
        txtChequeNumero= (TextView) findViewById(R.id.txtChequeNumero);
        txtNumeroOperacion= (TextView) findViewById(R.id.txtNumeroOperacion);
        txtSMS = (TextView) findViewById(R.id.txtSMS);
        txtSMS0 = (TextView) findViewById(R.id.txtSMS0);
        txtSMS2 = (TextView) findViewById(R.id.txtSMS2);
        invoiceList = (ListView) findViewById(R.id.listView1);
        // fechahora keeps the time as well, while the receipt rows are written with the date-only
        // fechaRecibo.
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        fechahora =(ft.format(c.getTime()));
        SimpleDateFormat fr = new SimpleDateFormat ("yyyy-MM-dd");
        fechaRecibo=(fr.format(c.getTime()));
        // Saving stays off until a payment has been applied, either by btnProcesar2 or by tapping
        // a row.
        btnProcesar.setEnabled(false);
        btnProcesar.setTextColor(Color.parseColor("#6B020202"));
        if (cdbcon == null) {
            cdbcon = new CONF_DB_A(this);
            cdbcon.open();
        }
        if (idbcon == null) {
            idbcon = new INV_DB_A(this);
            idbcon.open();
        }
        // Column 7 of the configuration row is later parsed with Integer.valueOf in guardarRecibo,
        // so it must hold a whole number for the save to succeed.
        Cursor ourCursor2 = cdbcon.Tfetch();
        idVendedor=ourCursor2.getString(7);
        nomVendedor=ourCursor2.getString(6);

        invoiceCursor = INV_DB_A.facturasRecogimientos(clienteCodigo, "1");
        recogimientoCursor = INV_DB_A.ORDTMPByCustomerRecogimiento(clienteCodigo,"04115","5");
        recibosClientes= INV_DB_A.localizaRecibos(clienteCodigo);
        devolucionesClientes= INV_DB_A.devolucionesClientes(clienteCodigo);

        // Column 3 of the recogimiento row is both shown and kept in totalRecogimientos. With no
        // row the amount is 0, so totales takes nothing off.
        if (recogimientoCursor.getCount()>0) {
            txtSMS.setText("Recogimiento aplicado $" + recogimientoCursor.getString(3));
            totalRecogimientos = Double.valueOf(recogimientoCursor.getString(3));
        } else { txtSMS.setText(""); totalRecogimientos = 0;}

        // totales needs invoiceCursor and totalRecogimientos set above, and gNumero needs
        // clienteCodigo and the open cdbcon, so these calls must stay after the queries.
        totales();
        header.setText("PAGO EN " + tipoOperacion);
        gNumero();

        if(tipoOperacion.equals("CHEQUE")) {
            chequeNumero.setVisibility(View.VISIBLE);
            txtChequeNumero.setVisibility(View.VISIBLE);
        }

        // Every edit first calls updateRecibosRepartidores33 with zeros for this client and
        // reloads the grid, so each new amount is judged against a freshly requeried list.
        totalPagar.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                String t= totalPagar.getText().toString();

                idbcon.updateRecibosRepartidores33(clienteCodigo, 0.00,0.00);
                recargaGrid();

                if(!t.isEmpty()) {
                    // A lone "." or "-" typed first is not a number yet, so it counts as no valid
                    // amount until the next keystroke.
                    try {
                        apagar = Double.valueOf(t);
                    } catch (NumberFormatException e) {
                        apagar = 0;
                    }
                    // An amount counts only if it is above 0 and at most rTotalCobrar. For
                    // example, with 380.00 due, 400 is rejected while 150 sets balancePorAplicar
                    // to 150.
                    if((apagar <= rTotalCobrar) && (apagar > 0)) {
                        chk1.setVisibility(View.VISIBLE);
                        btnProcesar.setTextColor(Color.parseColor("#6B020202"));
                        btnProcesar.setEnabled(false);
                        balancePorAplicar=apagar;

                        // For cheques the list is opened only by the cheque-number watcher, once a
                        // number has been typed.
                        if(tipoOperacion.equals("CHEQUE")){
                            txtSMS0.setText("Digite el numero de cheque..!");
                            blink();
                            chequeNumero.setEnabled(true);
                        }else{
                            txtSMS0.setText("Presione sobre la factura para aplicar pago");
                            blink();
                        }
                    } else{
                        chk1.setVisibility(View.INVISIBLE);
                        btnProcesar2.setEnabled(false);
                        btnProcesar.setEnabled(false);
                        txtSMS0.setText("");
                    }

                } else{
                    chk1.setVisibility(View.INVISIBLE);
                }
            }public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
                public void onTextChanged(CharSequence s, int start, int before,int count) {}
            });

        // The invoice list and btnProcesar2 follow this field: a non-empty number enables both,
        // and clearing it disables both buttons and the list.
        chequeNumero.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                String t= chequeNumero.getText().toString();
                if(!t.isEmpty()) {
                    invoiceList.setEnabled(true);
                    btnProcesar2.setEnabled(true);
                    chk2.setVisibility(View.VISIBLE);
                    txtSMS0.setText("Presione sobre la factura para aplicar pago");
                } else{
                    chk2.setVisibility(View.INVISIBLE);
                    invoiceList.setEnabled(false);
                    btnProcesar.setTextColor(Color.parseColor("#6B020202"));
                    btnProcesar.setEnabled(false);

                    btnProcesar2.setEnabled(false);
                    btnProcesar2.setTextColor(Color.parseColor("#6B020202"));
                    txtSMS0.setText("Digite el numero de cheque..!");
                }
            }public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
            public void onTextChanged(CharSequence s, int start, int before,int count) {}
        });

        // A cheque payment cannot reach the confirmation dialog without a cheque number; other
        // kinds go straight to it.
        btnProcesar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(chequeNumero.getText().toString().equals("") && tipoOperacion.equals("CHEQUE")){
                    chequeNumero.requestFocus();
                    chequeNumero.setEnabled(true);
                    Toast.makeText(getApplicationContext(), "Favor digitar el numero del cheque....", Toast.LENGTH_SHORT).show();
                }else{
                    REC_OP_D.this.confirmarRecibo();}
            }
        });

        // Applies the payment to every listed invoice through aplicaPago and only then enables
        // saving, again requiring a cheque number for cheques.
        btnProcesar2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(tipoOperacion.equals("CHEQUE")){
                    if(chequeNumero.getText().toString().equals("")){
                        Toast.makeText(getApplicationContext(), "Favor digitar el numero del cheque....", Toast.LENGTH_SHORT).show();
                    } else{
                        aplicaPago();
                        btnProcesar.setTextColor(Color.parseColor("#ff22a1a3"));
                        btnProcesar.setEnabled(true);
                    }
                }else{
                    aplicaPago();
                    btnProcesar.setTextColor(Color.parseColor("#ff22a1a3"));
                    btnProcesar.setEnabled(true);
                }


            }
        });


        btnRegresa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                REC_OP_D.this.finish();
            }
        });

        // Pairs column names with row views by position. invValor shows balance, invValorOriginal
        // shows total_amount and invBalance shows status0, which is what the click handler reads
        // back.
        String[] from = new String[]{"_id", "uid", "order_num", "create_date", "total_amount", "tipoid", "create_date", "status0", "des_amount", "balance", "cliente"};
        int[] to = new int[]{R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.txtVence, R.id.invValorOriginal, R.id.tipoid, R.id.txtFecha, R.id.invBalance, R.id.rxtBalance, R.id.invValor, R.id.documentoid};
        SimpleCursorAdapter adapterA = new SimpleCursorAdapter(this, R.layout.cxc_recibos, invoiceCursor, from, to);
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(adapterA);
        adapterA.notifyDataSetChanged();

        // In single-choice mode the tapped row is checked before this runs, so the first branch
        // turns mainly on balancePorAplicar being above 0. The second branch handles no typed
        // amount, and the last handles an amount that is already used up.
        invoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if ((invoiceList.isItemChecked(position)) && (balancePorAplicar > 0)) {
                    // valorBalance is the row's balance column, bopr its total_amount, and balance
                    // its status0 value, all parsed from the row's views.
                    Double valorBalance = Double.valueOf(((TextView) view.findViewById(R.id.invValor)).getText().toString());
                    Double bopr = Double.valueOf(((TextView) view.findViewById(R.id.invValorOriginal)).getText().toString());
                    Double balance = Double.valueOf(((TextView) view.findViewById(R.id.invBalance)).getText().toString());
                    // The list's click moves invoiceCursor to the clicked row (getItemId), so these
                    // reads are that row's, as are the figures read from its views.
                    bValorFactura = Double.valueOf(invoiceCursor.getString(3));
                    String mOrden = invoiceCursor.getString(0);
                    tipoFactura = invoiceCursor.getString(6);
                    String mtipoid = invoiceCursor.getString(6);
                    String mBalanceP = invoiceCursor.getString(14);
                    // The row values were read before this call. moveToFirst only rewinds the
                    // cursor and makes the block run when the query has rows.
                    if (invoiceCursor.moveToFirst()) {
                        bValorFactura = 0.00;
                        // Only rows whose status0 value is 0 or less take a payment; any other row
                        // shows "Factura Pagada".
                        if (balance <= 0) {
                            // When the amount left fits the row, it is applied and the rest of the
                            // row stays open. For example, 100 left on a row balance of 250 stores
                            // 100 applied and 150.00 for both a1 and a2, and balancePorAplicar
                            // becomes 100 − 250 = −150, so the next tap falls through to the last
                            // branch.
                            if ((balancePorAplicar <= valorBalance) && (balancePorAplicar > 0)) {
                                Double a = Double.valueOf(valorBalance);
                                Double a1 = Double.valueOf(a) -   Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar));
                                Double a2 = Double.valueOf(valorBalance) -   Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar));
                                idbcon.updateRecibosRepartidores2(mOrden, mtipoid, bopr,   Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar)),   Double.valueOf(String.format(Locale.US, "%.2f", a1)),   Double.valueOf(String.format(Locale.US, "%.2f", a2)));
                                balancePorAplicar = balancePorAplicar - valorBalance;
                                btnProcesar.setEnabled(true);
                                btnProcesar.setTextColor(Color.parseColor("#ff22a1a3"));
                            } else {
                                // When the amount left is larger than the row, the row's column-14
                                // balance is applied in full. For example, 300 left against 250
                                // leaves 50, which the toast shows.
                                idbcon.updateRecibosRepartidores2(mOrden, mtipoid, bopr,   Double.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(mBalanceP))), 0.00, 0.00);
                                balancePorAplicar = balancePorAplicar - Double.valueOf(mBalanceP);
                                Toast.makeText(getApplicationContext(), "Balance pendiente por aplicar " +  String.format("%.2f",balancePorAplicar) , Toast.LENGTH_SHORT).show();
                            }
                        } else { Toast.makeText(getApplicationContext(), "Factura Pagada", Toast.LENGTH_SHORT).show(); }
                    }
                    // Rebinds the list to a fresh query so the amounts just written are displayed.
                    recargaGrid();
                }  else if (totalPagar.length()<=0) {
                    Double valorBalance = Double.valueOf(((TextView) view.findViewById(R.id.invValor)).getText().toString());
                    Double bopr = Double.valueOf(((TextView) view.findViewById(R.id.invValorOriginal)).getText().toString());
                    Double balance = Double.valueOf(((TextView) view.findViewById(R.id.invBalance)).getText().toString());
                    bValorFactura = Double.valueOf(invoiceCursor.getString(3));
                    String mOrden = invoiceCursor.getString(0);
                    tipoFactura = invoiceCursor.getString(6);
                    String mtipoid = invoiceCursor.getString(6);
                    String mBalanceP = invoiceCursor.getString(14);
                    balancePorAplicar = valorBalance;
                    if (invoiceCursor.moveToFirst()) {
                        bValorFactura = 0.00;
                        if (balance <= 0) {
                            if ((balancePorAplicar <= valorBalance) && (balancePorAplicar > 0)) {
                                Double a = Double.valueOf(valorBalance);
                                Double a1 = Double.valueOf(a) -   Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar));
                                Double a2 = Double.valueOf(valorBalance) -   Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar));
                                idbcon.updateRecibosRepartidores2(mOrden, mtipoid, bopr,   Double.valueOf(String.format(Locale.US, "%.2f",balancePorAplicar)),   Double.valueOf(String.format(Locale.US, "%.2f",a1)),   Double.valueOf(String.format(Locale.US, "%.2f",a2)));
                                balancePorAplicar = balancePorAplicar - valorBalance;
                            } else {
                                idbcon.updateRecibosRepartidores2(mOrden, mtipoid, bopr,   Double.valueOf(String.format(Locale.US, "%.2f",Double.valueOf(mBalanceP))), 0.00, 0.00);
                                balancePorAplicar = balancePorAplicar - Double.valueOf(mBalanceP);
                                Toast.makeText(getApplicationContext(), "Balance pendiente por aplicar " +  String.format("%.2f",balancePorAplicar) , Toast.LENGTH_SHORT).show();
                            }
                            btnProcesar.setTextColor(Color.parseColor("#ff22a1a3"));
                            btnProcesar.setEnabled(true);
                        } else {
                            // Rows with a positive status0 value are written with 0.00 applied and
                            // 0.00 balances on either path.
                            if ((balancePorAplicar <= valorBalance) && (balancePorAplicar > 0)) {
                                Double a = Double.valueOf(valorBalance);
                                Double a1 = a -   Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar));
                                Double a2 = Double.valueOf(valorBalance) -  Double.valueOf(String.format(Locale.US, "%.2f", balancePorAplicar));
                                idbcon.updateRecibosRepartidores2(mOrden, mtipoid, bopr, 0.00, 0.00, 0.00);
                                balancePorAplicar = balancePorAplicar - valorBalance;
                                btnProcesar.setEnabled(true);
                                btnProcesar.setTextColor(Color.parseColor("#ff22a1a3"));
                            } else {
                                idbcon.updateRecibosRepartidores2(mOrden, mtipoid, bopr, 0.00, 0.00, 0.00);
                                balancePorAplicar = balancePorAplicar - Double.valueOf(mBalanceP);
                                Toast.makeText(getApplicationContext(), "Balance pendiente por aplicar " +  String.format("%.2f",balancePorAplicar) , Toast.LENGTH_SHORT).show();
                            } } }
                    recargaGrid();
                } else {
                    // Reached when an amount was typed but balancePorAplicar is 0 or below, so
                    // nothing is left to apply.
                    Toast.makeText(getApplicationContext(), "Balance aplicado en su totalidad", Toast.LENGTH_SHORT).show();
                }
                // Any tap makes btnProcesar2 available, whichever branch ran.
                btnProcesar2.setEnabled(true);
                btnProcesar2.setTextColor(Color.parseColor("#FF141515"));

            }
        });
    }

    /**
     * Only the confirm button saves. guardarRecibo finishes the activity on success, and dismiss
     * still closes the dialog.
     */
    private void confirmarRecibo() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.decisionesscreen);
        dialog.setTitle("Confirmar recibo de ingreso");
        Button btnRegresa = (Button) dialog.findViewById(R.id.btnRegresa);
        Button btnConfirmar = (Button) dialog.findViewById(R.id.btnConfirmar);
        btnConfirmar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                REC_OP_D.this.guardarRecibo();
                dialog.dismiss();
            } });

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            } });
        dialog.show();
    }

    /**
     * Walks every invoice row, writing "0.000" twice through updateRecibosRepartidoresAplicarPagos
     * and adding column 3 to apagar. For example, rows of 100 and 250 give apagar = 350. Each row
     * also shows a toast.
     */
    private void aplicaPago() {

        if(invoiceCursor.moveToFirst() ){
            apagar=0.00;
            do {
                bValorFactura = Double.valueOf(invoiceCursor.getString(3));
                String mOrden = invoiceCursor.getString(0);
                String mBalanceP = invoiceCursor.getString(3);
                tipoFactura = invoiceCursor.getString(6);
                String mtipoid = invoiceCursor.getString(6);
                Toast.makeText(getApplicationContext(), "Balance pendiente : "+mBalanceP + " order id : " +invoiceCursor.getString(0) ,Toast.LENGTH_SHORT).show();
                idbcon.updateRecibosRepartidoresAplicarPagos(mOrden, mtipoid, "0.000", "0.000");
                apagar+= Double.valueOf(mBalanceP);
            } while(invoiceCursor.moveToNext());
            Toast.makeText(getApplicationContext(), "Balance aplicado en su totalidad",Toast.LENGTH_SHORT).show();
        } else{
            Toast.makeText(getApplicationContext(), "No hay contenido",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For each row, column 8 is the amount applied and column 14 the current balance. Their
     * difference is the new balance, for example 380 − 150 = 230, written by both update calls.
     * The column-8 amounts also sum into bValorFactura for the receipt header.
     */
    private void guardarRecibo() {
        Toast.makeText(getApplicationContext(), "Guardando contenido", Toast.LENGTH_SHORT).show();

        // If any step throws, for example Integer.valueOf on a non-numeric clienteCodigo or
        // idVendedor, a toast is shown and the method returns. It skips the consultation rebuild
        // and finish, so the screen stays open.
        try {

            if(invoiceCursor.moveToFirst() ) {
                bValorFactura = 0.00;
                do {
                    bValorFactura += Double.valueOf(invoiceCursor.getString(8));
                    double mBalancePendiente = Double.valueOf(invoiceCursor.getString(8));
                    double mdocumento = Double.valueOf(invoiceCursor.getString(3));
                    double balance = Double.valueOf(invoiceCursor.getString(14));
                    String tipo = invoiceCursor.getString(15);
                    morderid=invoiceCursor.getString(0);
                    mtipoid= invoiceCursor.getString(6);
                    balancePendiente=invoiceCursor.getString(8);
                    mstatus="1";
                    mstatus0="1";
                    ccNumero=chequeNumero.getText().toString();
                    ccVence="1";
                    cvv="1";
                    extra=tipoOperacion;
                    tipoRec="4301";

                    idbcon.guardarRecibosDetalles(Integer.valueOf(clienteCodigo),
                            num_op_c,
                            morderid,
                            Integer.valueOf(idVendedor),
                            tipoRec,
                            String.valueOf(fechaRecibo),
                            mBalancePendiente,
                            mstatus,
                            mtipoid,
                            ccNumero,
                            ccVence,
                            cvv,
                            extra,
                            tipo);
                    idbcon.updateBalanceRepartidores(morderid, balance - mBalancePendiente);
                    idbcon.updateRecibosCxc(morderid, mtipoid, balance - mBalancePendiente, mBalancePendiente, balance - mBalancePendiente);
                } while (invoiceCursor.moveToNext());

                // Runs only after every row has been written; the header carries the bValorFactura
                // total of the column-8 amounts.
                idbcon.updateFacturasProcesaCliente(clienteCodigo, "FACTURA PROCESADA Y PAGADA");
                // The header takes morderid and mtipoid from the last invoice in the loop.
                idbcon.guardarRecibos(Integer.valueOf(clienteCodigo),
                        num_op_c,
                        morderid,
                        Integer.valueOf(idVendedor),
                        tipoRec,
                        String.valueOf(fechaRecibo),
                        bValorFactura,
                        mstatus,
                        mtipoid,
                        ccNumero,
                        ccVence,
                        cvv,
                        extra,
                        clienteNombre,
                        tipoOperacion);
                // Storing num_op_t makes the next gNumero call produce the following counter
                // value.
                cdbcon.updateNumero(num_op_t);
            } else {
                Toast.makeText(getApplicationContext(), "Error guardando recibos", Toast.LENGTH_SHORT).show();
            }
        }  catch (Exception e)  {
            Toast.makeText(getApplicationContext(), "Error guardando recibos",Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears the consultation rows, then rebuilds them from fresh queries of this client's
        // returns and receipts.
        idbcon.deleteConsultas();

        recibosClientes= INV_DB_A.localizaRecibos(clienteCodigo);
        devolucionesClientes= INV_DB_A.devolucionesClientes(clienteCodigo);


        if(devolucionesClientes.moveToFirst() ) {
                do {

                    String descuento = devolucionesClientes.getString(6);
                    String impuestos = devolucionesClientes.getString(7);
                    String val = devolucionesClientes.getString(8);

                    // Return rows with a null or empty column 8 add nothing to the consultation.
                    if(val == null || val.isEmpty()) {
                    } else {
                        valorTotal = Double.valueOf(val);
                        idbcon.updateConsultarepartidores("Devoluc.", devolucionesClientes.getString(3), valorTotal, devolucionesClientes.getString(13), descuento, impuestos, devolucionesClientes.getString(9));
                    }
                }while(devolucionesClientes.moveToNext());
            }


        // Adds one "Recibo" consultation row per receipt, with the amount from column 1 and "0"
        // for the three other values.
        if(recibosClientes.moveToFirst() ) {
                do {
                    idbcon.updateConsultarepartidores("Recibo", recibosClientes.getString(2), Double.valueOf(recibosClientes.getString(1)), recibosClientes.getString(3), "0", "0", "0");
                }while(recibosClientes.moveToNext());
            }

        // Closing here ends the screen only after a save that did not throw.
        REC_OP_D.this.finish();

    }

    /**
     * Adds a watcher on chequeNumero that enables the invoice list and shows chk2 while a number
     * is present, and disables the list when it is cleared.
     */
    private void validaCheque() {
        chequeNumero.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable arg0) {
                String t= chequeNumero.getText().toString();
                if(!t.isEmpty()) {
                    invoiceList.setEnabled(true);
                    chk2.setVisibility(View.VISIBLE);
                    Toast.makeText(getApplicationContext(), "Presione sobre la factura para aplicar pago",Toast.LENGTH_SHORT).show();
                } else{
                    chk2.setVisibility(View.INVISIBLE);
                    invoiceList.setEnabled(false);
                }
            }public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
            public void onTextChanged(CharSequence s, int start, int before,int count) {}
        });
    }

    /**
     * Requeries the open invoices and binds a new adapter with the same column-to-view pairs as
     * onCreate. Since invoiceCursor is replaced, later row reads use the new query.
     */
    private void recargaGrid(){

        invoiceCursor = INV_DB_A.facturasRecogimientos(clienteCodigo, "1");
        String[] from = new String[]{"_id", "uid", "order_num", "create_date", "total_amount", "tipoid", "create_date", "status0", "des_amount", "balance", "cliente"};
        int[] to = new int[]{R.id.cCod, R.id.cCodVar, R.id.Cliente, R.id.txtVence, R.id.invValorOriginal, R.id.tipoid, R.id.txtFecha, R.id.invBalance, R.id.rxtBalance, R.id.invValor, R.id.documentoid};
        SimpleCursorAdapter adapterA = new SimpleCursorAdapter(this, R.layout.cxc_recibos, invoiceCursor, from, to);
        invoiceList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        invoiceList.setTextFilterEnabled(true);
        invoiceList.setAdapter(adapterA);
        adapterA.notifyDataSetChanged();

    }

    private void totales(){

        // totalRecogimientos is this client's recogimiento, or 0 when it has none.
        double recogimientos = totalRecogimientos;
        if(invoiceCursor.moveToFirst() ) {
            do {
                double balance = Double.valueOf(invoiceCursor.getString(3));
                String mOrden = invoiceCursor.getString(0);
                String mtipoid = invoiceCursor.getString(6);

                // Only invoices worth more than the recogimiento are reduced, and only on the first
                // run for this screen. For example, 500.00 with 120.00 collected is stored as 380.00,
                // while invoices at or below that amount are left as they are.
                if (balance > recogimientos) {
                    // On a later run recogimientoAplicado is true, so the stored value is the
                    // balance itself rounded to two decimals rather than a second deduction.
                    idbcon.updateRecibosRepartidores2(mOrden, mtipoid, Double.valueOf(String.format(Locale.US, "%.2f",  recogimientoAplicado ? balance : balance-recogimientos)), 0.00, 0.00, 0.00);
                }
            } while (invoiceCursor.moveToNext());
        }
        // The flag is an instance field that onCreate never resets. onResume's call back into
        // onCreate runs totales again without taking the recogimiento off twice.
        recogimientoAplicado = true;
        // recalcula sums column 14 of the same cursor and posts the total due.
        recalcula();

    }

    /**
     * Sums column 14 over all invoice rows into rTotalCobrar, shows it, and keeps a copy rounded
     * to two decimals. For example, 230.00 and 150.50 give 380.50.
     */
    private void recalcula(){

        rTotalCobrar=0.00;

        // An empty cursor has no row to read
        if (invoiceCursor.moveToFirst()) {
            do {
                rTotalCobrar += Double.valueOf(invoiceCursor.getString(14));
            } while (invoiceCursor.moveToNext());
        }

        txtSMS2.setText("Balance por cobrar $: "+   String.format("%.2f", rTotalCobrar));
        // Formatting with Locale.US keeps a point as the decimal separator, so Double.valueOf can
        // parse the string back. The on-screen text above uses the device locale.
        balanceporAplicarAuto = Double.valueOf(String.format(Locale.US, "%.2f", rTotalCobrar));

    }

    /**
     * Reads the counter from column 11 of the configuration row and adds 1. The receipt number is
     * the client code, the year, a two-digit month, a two-digit day and that counter. For example,
     * client 105 with counter 41 gives num_op_t "42", and the number ends in 42.
     */
    private void gNumero(){

        Cursor ourCursor22 = cdbcon.Tfetch();
        int a = Integer.valueOf(ourCursor22.getString(11));
        int a1 = a+1;
        num_op_t= String.valueOf(a1);

        Calendar currentDate= Calendar.getInstance();
        int year = currentDate.get(Calendar.YEAR);
        int month = currentDate.get(Calendar.MONTH)+1;
        int day = currentDate.get(Calendar.DAY_OF_MONTH);

        DecimalFormat formatter = new DecimalFormat("00");
        formatter.format((double)year);
        formatter.setRoundingMode(RoundingMode.DOWN);

       // Month and day get their leading zero from these checks, so 3 becomes "03".
       if( month < 10 ) {
            mmonth = "0" + month;
        } else{
            mmonth = String.valueOf(month);}

        if (day < 10)
            mday = "0"+ day;
        else
            mday = String.valueOf(day);

        num_op_c = clienteCodigo+year + mmonth +  mday+num_op_t;
        txtNumeroOperacion.setText("Recibo # : "+ num_op_c);

    }

    /**
     * The Handler is created on the calling thread, here the UI thread. A background thread waits
     * 2 seconds, then posts a toggle of txtSMS0's visibility back to that thread. The posted code
     * calls blink again, so the text flashes every 2 seconds, and each blink call starts its own
     * repeating chain.
     */
    private void blink() {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {}

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (txtSMS0.getVisibility() == View.VISIBLE) {
                            txtSMS0.setVisibility(View.INVISIBLE);
                        } else {
                            txtSMS0.setVisibility(View.VISIBLE);
                        }
                        blink();
                    }
                });
            }}).start();
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Runs the whole onCreate setup again on every resume, including the first one after
        // launch, so views, cursors and totals are rebuilt from the database.
        onCreate(null);
        double total=0;

        // Sums column 14, the same balance recalcula totals, to decide whether anything is still
        // owed.
        if(invoiceCursor.moveToFirst() ) {

            do {
                total += Double.valueOf(invoiceCursor.getString(14));
            } while (invoiceCursor.moveToNext());
        }

        // A total above 0 keeps the screen open; zero or less closes it with a message that the
        // client owes nothing.
        if(total > 0){

        } else {
            REC_OP_D.this.finish();
            Toast.makeText(getApplicationContext(), "Este cliente no tiene saldo pendiente", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
