/*
 * Runs a screen for entering a return against a customer's earlier order. It shows a product list
 * that can be filtered by name or by code, and a tap on a product opens the product entry screen
 * with the order and customer context. The screen totals the lines held in the temporary order
 * tables, and on processing it moves them into the return tables, but only when that total is
 * below the customer's last order total. Both database connections and the generated number fields
 * are shared by the handlers. onResume tears the screen down and rebuilds it through onCreate, so
 * totals and lists pick up lines added on the product screen.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

public class RECO_OP_M extends Activity {

    ListView choiceList;
    ListView choiceList0;

    EditText codFilter;
    EditText nombreFilter;

    TextView numeroOpc;
    TextView totalOrder;
    TextView nVendedor;
    TextView tipoView;

    /**
     * Chooses which query the adapter filter runs: "0" after the name field changes, "1" after the
     * code field changes, so the field edited last decides.
     */
    String mSelect;
    /**
     * Passed to the code-filter query along with the typed text.
     */
    String cond ="Normal";

    String nn1Cliente;
    String nn1Codigo;

    String nOrden;
    String nOrdenDia;

    /**
     * Total of the last order found for this customer, read from column 8; a return is accepted
     * only when its total stays strictly below it.
     */
    double totalUltOrd;
    double totalOrd;
    double totalDevuelto;

    Button btnResumen;
    Button btnRegresa;
    Button btnProcesa;

    private INV_DB_A idbcon;
    protected Class<?> pantallaProducto = RECO_OP_P.class;
    private CONF_DB_A cdbcon;

    /**
     * Seller id, used as the prefix of the generated return number.
     */
    private String num_vd_m;
    /**
     * Next sequence value, written back to the configuration counter once a return is saved or
     * abandoned.
     */
    private String num_op_t;
    private String num_op_c;


    /**
     * Set by the opening dialog to "1202" or "1302" and sent to the product screen as "tDev";
     * stays empty if the dialog is dismissed without a button.
     */
    String tipoDevolucion ="";
    String ordenAnterior;
    String tipoAnterior;


    String validaS;

    /**
     * Not reset by onCreate, so the type dialog opens on the first build only and not on the
     * rebuilds that onResume triggers.
     */
    int process = 0;

    /**
     * Kept as a field so onResume can close it before the rebuild.
     */
    Cursor OrderPorCliente = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.reco_op_m);

        choiceList = (ListView)findViewById(R.id.listView1);

        nn1Cliente =  getIntent().getStringExtra("n1Cliente");
        nn1Codigo =  getIntent().getStringExtra("c1Cod");

        ordenAnterior = getIntent().getStringExtra("numeroOrderAnterior");
        tipoAnterior = getIntent().getStringExtra("tipoOrdenAnterior");

        TextView clienteNombre = (TextView) findViewById(R.id.cNombre);
        clienteNombre.setText(nn1Cliente);

        TextView codCliente = (TextView) findViewById(R.id.cCodigo);
        codCliente.setText(nn1Codigo);

        totalOrder = (TextView) findViewById(R.id.vTotal);
        btnResumen = (Button) findViewById(R.id.btnResume);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);

        btnProcesa = (Button) findViewById(R.id.btnProcesa);
        nombreFilter = (EditText)findViewById(R.id.sNombre);
        codFilter = (EditText)findViewById(R.id.sCodigo);

        tipoView = (TextView) findViewById(R.id.cVend1);
        tipoView.setText(getIntent().getStringExtra("TIPO"));

        GlobalClass globalVariable = (GlobalClass) getApplicationContext();

        String theId = globalVariable.getidVen();
        String theName = globalVariable.getnVen();
        String theRute = globalVariable.getidCom();
        String stat_status = globalVariable.getrStatus();
        String stat_closed = globalVariable.getv_sincIniciada();

        num_vd_m = theId;
        idbcon = new INV_DB_A(this);
        cdbcon = new CONF_DB_A(this);
        idbcon.open();
        cdbcon.open();


        nVendedor = (TextView) findViewById(R.id.cVend);
        nVendedor.setText(theName);

        numeroOpc = (TextView)findViewById(R.id.nOperacion);

        // gNumero must run after tipoView and num_vd_m are set, because it reads both.
        gNumero();
        totales();
        // With no lines, or a total of zero or below, the process button stays off until a rebuild
        // shows a positive total.
        if (totalOrd <=0){
            btnProcesa.setEnabled(false);
        }

        // Codes are tried in this fixed order and the first query that returns a row wins. If none
        // match, nOrden and totalUltOrd keep their current values.
        OrderPorCliente = idbcon.ocfetch(nn1Codigo, "4101"); //Traer la última orden por cliente
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5301");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5311");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5312");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5313");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "4201");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5401");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5411");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5412");
        }
        if (!OrderPorCliente.moveToFirst()){
            OrderPorCliente = idbcon.ocfetch(nn1Codigo, "5413");
        }

        if (OrderPorCliente.moveToFirst()){
            // Column 3 holds the order number shown when the type is not a return; column 8 holds
            // that order's total.
            nOrden = OrderPorCliente.getString(3);
            totalUltOrd = Double.valueOf(OrderPorCliente.getString(8));
        }

        Cursor cursor  = idbcon.nfetch();

        String[] from = new String[] { "_id","codigo_pro","nombreArticulo","precio1","itbis","case_pack", "gift_quantity"};

        int[] to = new int[] {R.id.iCo, R.id.iCodigo, R.id.nArticulos, R.id.aPrecio, R.id.aItebis, R.id.pres1, R.id.Oferta};


        final SimpleCursorAdapter Ord_adapter =
                new SimpleCursorAdapter(this, R.layout.ord_op_d, cursor, from, to);


        choiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        choiceList.setTextFilterEnabled(true);
        choiceList.setAdapter(Ord_adapter);
        choiceList.setClickable(true);

        Ord_adapter.notifyDataSetChanged();


        nombreFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence constraint, int start, int before, int count) {
                mSelect="0";
                // Each keystroke re-runs the query in the provider below, which replaces the list
                // cursor.
                Ord_adapter.getFilter().filter(constraint.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence constraint, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence constraint, int start, int before, int count) {
                mSelect="1";
                Ord_adapter.getFilter().filter(constraint.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence constraint, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Ord_adapter
                .setFilterQueryProvider(new FilterQueryProvider() {

                    public Cursor runQuery(CharSequence constraint) {

                        // Name searches use only the typed text; code searches also pass cond.
                        if (mSelect.equals("0")){
                            return idbcon.nfetch0(constraint.toString());

                        }else{
                            return idbcon.cfetch(constraint.toString(), cond);
                        }

                    }
                });




        btnResumen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent _intent = new Intent(getApplicationContext(), ORD_OP_RESUME.class);
                // Passes the number currently displayed, which is the generated return number in
                // return mode.
                _intent.putExtra("nOrder", numeroOpc.getText().toString());
                startActivity(_intent);
            }
        });

        btnRegresa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validaSalidaDevolucion();

            }
        });

        btnProcesa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Cursor cOrden = idbcon.rfetch();

                if (tipoView.getText().toString().equals("DEVOLUCIONES")){

                    // Both the existence of temporary lines and a strictly smaller total are
                    // required. For example, a last order of 100.00 and a return of 100.00 is
                    // rejected with the message below.
                    if(cOrden.moveToFirst() && totalUltOrd > totalOrd)
                    {
                        idbcon.updateORDTPMStatus(String.valueOf(num_op_c), "Devolución", "N/A");
                        // The copy has to run before the two deletes, since the deletes empty the
                        // temporary tables it reads from. The counter update comes last so the
                        // next return gets a fresh sequence.
                        idbcon.copytoDEVOPM();
                        idbcon.deleteORD_TP_D1();
                        idbcon.deleteORD_TP_M1();
                        cdbcon.updateNumero(num_op_t);
                        Toast.makeText(getApplicationContext(), "Se ha registrado la Devolucion # " + num_op_c + " con éxito!", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    else
                    {
                        Toast.makeText(getApplicationContext(), "El total de la devolucion no puede ser mayor a " + totalUltOrd, Toast.LENGTH_LONG).show();
                    }

                }


            }
        });


        if (process == 0){
            process+=1;
            openAlert();
        }


        // The list uses CHOICE_MODE_NONE, so rows are not marked as checked and taps go to the
        // branch that reads values from the tapped row.
        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> myAdapter, View myView, int position, long mylng) {

                if (choiceList.isItemChecked(position)) {

                    Intent _intent = new Intent(getApplicationContext(), pantallaProducto);
                    _intent.putExtra("nArticulo", ((TextView) findViewById(R.id.nArticulos)).getText());
                    _intent.putExtra("iCodigo", ((TextView) findViewById(R.id.iCo)).getText());

                    startActivity(_intent);
                }
                else{

                    // Values are read from myView, the tapped row, so they belong to the selected
                    // product rather than the first visible row.
                    String Narticulo = ((TextView)myView.findViewById(R.id.nArticulos)).getText().toString();
                    String idCodigo = ((TextView)myView.findViewById(R.id.iCo)).getText().toString();

                    String nOrdenAll = numeroOpc.getText().toString();
                    String cRefe = ((TextView)myView.findViewById(R.id.iCodigo)).getText().toString();

                    Intent _intent = new Intent(getApplicationContext(), pantallaProducto);
                    _intent.putExtra("nArticulo", Narticulo);
                    _intent.putExtra("iCodigo", idCodigo);
                    _intent.putExtra("nOrder", nOrdenAll);
                    _intent.putExtra("cCliente", nn1Codigo);
                    _intent.putExtra("nCliente", nn1Cliente);
                    _intent.putExtra("cVendedor", num_vd_m);
                    _intent.putExtra("cRefe", cRefe);
                    _intent.putExtra("tDev", tipoDevolucion);

                    _intent.putExtra("ordenAnt", ordenAnterior);
                    _intent.putExtra("tipoOrdenAnt", tipoAnterior);

                    startActivity(_intent);

                }


            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Releasing the adapter cursor, the last-order cursor and both connections before calling
        // onCreate again stops the rebuild from leaving the old ones open. On first start onCreate
        // therefore runs twice: once from the system and once from here.
        if (choiceList != null && choiceList.getAdapter() instanceof SimpleCursorAdapter)
            ((SimpleCursorAdapter) choiceList.getAdapter()).changeCursor(null);
        if (OrderPorCliente != null) OrderPorCliente.close();
        if (idbcon != null) idbcon.close();
        if (cdbcon != null) cdbcon.close();
        onCreate(null);

        // On older platform versions focus is moved back to the name field after the rebuild.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
        {
            nombreFilter.clearFocus();
            nombreFilter.requestFocus();
        }
    }

    /**
     * In return mode it builds a new number from the stored sequence in column 11 plus one. For
     * example, a stored 41 gives num_op_t "42". The result is the seller id, then year, month
     * (0-based, so +1), day and sequence, joined without padding. In other modes it shows the last
     * order number found.
     */
    private void gNumero()   {

        if (tipoView.getText().toString().equals("DEVOLUCIONES")){

            Cursor cTemp1 = cdbcon.Tfetch();

            String nTemp1 = cTemp1.getString(11);

            Integer nTemp2 = Integer.valueOf(nTemp1);

            Integer nSec = 1;

            nSec = nTemp2 + nSec;


            num_op_t = String.valueOf(nSec);

            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            num_op_c = new String(num_vd_m + year + (month+1) + day+ num_op_t);
            numeroOpc.setText(num_op_c);

        }
        else
        {
            numeroOpc.setText(nOrden);
        }


    }

    private void totales() {

        Cursor cOrden = idbcon.rfetch();

        totalOrd = 0;

        if (cOrden.moveToFirst()) {
            do {
                String t_st = cOrden.getString(10);
                double t_sti = Double.valueOf(t_st);
                totalOrd = totalOrd + t_sti;
            }
            while (cOrden.moveToNext());
        }
        cOrden.close();

        totalOrder.setText(String.format("%.2f", totalOrd));


    }

    /**
     * Each of the three radio buttons ends the order at once, and its label text becomes the
     * stored status. The order is then copied to the OPM tables, the temporary tables are cleared
     * and the counter is advanced. The extra button only closes the dialog.
     */
    private void validaSalida(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ord_op_salir);
        dialog.setTitle("Abandonar Orden");

        RadioGroup rg = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
        rg.clearCheck();


        View.OnClickListener radio_listener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                RadioButton rb = (RadioButton) v;

                dialog.dismiss();

                String validaMot = String.valueOf(rb.getText());

                idbcon.updateORDTPMStatus(String.valueOf(num_op_c), validaMot, "N/A");

                idbcon.copytoOPM();
                idbcon.deleteORD_TP_D1();
                idbcon.deleteORD_TP_M1();

                cdbcon.updateNumero(num_op_t);

                Toast.makeText(getApplicationContext(), "Se ha abandonado la orden # " + num_op_c + " porque : " + validaMot, Toast.LENGTH_LONG).show();


                finish();

            }
        };

        RadioButton radio_0 = (RadioButton) dialog.findViewById(R.id.radio0);
        RadioButton radio_1 = (RadioButton) dialog.findViewById(R.id.radio1);
        RadioButton radio_2 = (RadioButton) dialog.findViewById(R.id.radio2);

        radio_0.setOnClickListener(radio_listener);
        radio_1.setOnClickListener(radio_listener);
        radio_2.setOnClickListener(radio_listener);

        Button btnDismiss = (Button)dialog.findViewById(R.id.btnRegresa0);
        btnDismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Discards the temporary detail and then the master rows and closes the screen without
     * advancing the number counter, so the same sequence is produced next time.
     */
    private void validaSalidaDevolucion(){

        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_TP_M1();

        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // idbcon and cdbcon are always closed.
        idbcon.close();
        cdbcon.close();


    }

    // The back button is disabled on this screen
    @Override
    public void onBackPressed(){

    }

    /**
     * Asks for the return type on first display. Either type button only records its code and
     * leaves the screen open, while "Regresar" closes the screen without touching the temporary
     * tables.
     */
    private void openAlert(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getTitle() + " Devoluciones");
        builder.setMessage("Seleccione tipo de devolución");
        builder.setPositiveButton("Ordenes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tipoDevolucion = "1202";
            }
        });

        builder.setNegativeButton("Conduce", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tipoDevolucion = "1302";
            }
        });

        builder.setNeutralButton("Regresar", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.create().show();
    }


}
