/*
 * Runs the order screen for one client: it lists products filtered by name or code, sums the
 * pending order lines into a total, and hands a tapped product to FAC_OP_P unless that product is
 * already in the order. The mode text passed as TIPO (ORDEN, ANTERIOR or MODIFICA) drives the
 * rest. It picks whether gNumero builds a new operation number or shows the one received, and
 * which tipoOrden the process button sets. tipoOrden then selects the save routine run from the
 * print screen. Fields such as num_op_c, num_op_t, totalOrd, st and the invoice-type values are
 * shared state between onCreate, the dialogs and the save routines. onResume re-runs onCreate so
 * totals and lists follow what FAC_OP_P added.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class FAC_OP_M extends Activity {
    ListView choiceList, choiceList0;
    EditText nombreFilter, codFilter;
    ArrayList<HashMap<String, String>> orderList;
    /**
     * cond is passed to every product query. mSelect tells runQuery which column to filter ("0"
     * name, "1" code) and is set by whichever filter box changed last.
     */
    double latitude, longitude; String idVendedor,listPrice, fecha,fechahora, nomVendedor, nivel,canalid, cond="Normal",mSelect,nn1Cliente,nn1Codigo, nOrden;
    /**
     * num_op_c is the full operation number shown and stored with the order. num_op_t is the
     * incremented consecutive that is written back by updateNumero once an order is saved or
     * abandoned.
     */
    private String num_op_c,num_op_t;

    private String num_vd_m;
    String mmonth,mday;
    private CONF_DB_A confdbcon, cdbcon;
    private INV_DB_A idbcon;
    private ProgressDialog pDialog;
    private CLI_DB_A dbconClientes;
    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
    private String URL_GPS = "https://www.sales-server.example//app/gps.php";
    /**
     * tipoOrden is 0 until the process button is used, then 1 (ANTERIOR), 2 (ORDEN) or 3
     * (MODIFICA). duplicado is 1 when a product may be opened and 2 when it is already in the
     * order. iniciado is a field, so it survives the onCreate re-runs from onResume and the
     * invoice-type prompt appears only on the first pass.
     */
    int success = 0,ordered=1,tipoOrden=0,duplicado=1,iniciado=0;
    String internet,message = "",validaS,selectedCode;
    NetworkInfo activeNetwork = null;
    boolean isConnected; Button btnRegresarPrint,btnRegresa,btnProcesa,btnResumen;
    /**
     * tipoid keeps this default when no invoice type is chosen or found. The discount and increase
     * stay null until a type is set, and are then sent to FAC_OP_P as "0.00".
     */
    String st="",tipoid="4101",descuentoTiposFacturas,aumentoTiposFacturas;
    GPSTracker gps;
    TextView modeView,mstatus;
    double totalOrd, totalImpuestos, totalDec;
    //Print Settings
    private String printerName, printerAddress, printerCopy ,businessCity,businessName="",businessAddress,businessState,businessPhone;
    TextView totalOrder, nVendedor,numeroOpc;
    //end
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.ord_op_m);
        choiceList = (ListView) findViewById(R.id.listView1);
        Intent i = getIntent();
        nn1Cliente = i.getStringExtra("n1Cliente");
        nn1Codigo = i.getStringExtra("c1Cod");
        nivel = i.getStringExtra("nivel");
        canalid = i.getStringExtra("canalid");
        nOrden = i.getStringExtra("n1Orden");

        TextView nNombre = (TextView) findViewById(R.id.cNombre);
        nNombre.setText(nn1Cliente);
        TextView nCliente = (TextView) findViewById(R.id.cCodigo);
        nCliente.setText(nn1Codigo);
        mstatus = (TextView) findViewById(R.id.cStatus);
        totalOrder = (TextView) findViewById(R.id.vTotal);
        btnResumen = (Button) findViewById(R.id.btnResume);
        btnRegresa = (Button) findViewById(R.id.btnRegresa);
        btnProcesa = (Button) findViewById(R.id.btnProcesa);
        nombreFilter = (EditText) findViewById(R.id.sNombre);
        gps = new GPSTracker(FAC_OP_M.this);
        codFilter = (EditText) findViewById(R.id.sCodigo);

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is read once per onCreate pass. The result only sets internet to "S" when
        // connected; otherwise internet stays null.
        activeNetwork = connMgr.getActiveNetworkInfo();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The timestamp is taken anew on each onCreate pass, including those from onResume, and
        // becomes the datetime of the GPS record.
        fechahora = sdf.format(Calendar.getInstance().getTime());

        SimpleDateFormat sdf0 = new SimpleDateFormat("yyyy-MM-dd");
        fecha = sdf0.format(Calendar.getInstance().getTime());

        // onResume runs onCreate again, so the helpers of the previous pass are closed first.
        if (confdbcon != null) confdbcon.close();
        if (idbcon != null) idbcon.close();
        if (cdbcon != null) cdbcon.close();
        if (dbconClientes != null) dbconClientes.close();
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        idbcon = new INV_DB_A(FAC_OP_M.this);
        cdbcon = new CONF_DB_A(FAC_OP_M.this);
        idbcon.open();
        cdbcon.open();
        dbconClientes = new CLI_DB_A(FAC_OP_M.this);
        dbconClientes.open();


        ///Printer state info begin
        Cursor DC2 = confdbcon.fetchPrinter();
        // With no printer row, printerName becomes the "0" sentinel that pantallaImpresion checks
        // to offer printer setup instead of printing.
        if (DC2.moveToFirst()) {
            printerName = DC2.getString(0);
            printerAddress = DC2.getString(1);
            printerCopy = DC2.getString(2);

        } else {
            printerName = "0";
        }
        DC2.close();
        //Printer state info end

        modeView = (TextView) findViewById(R.id.cVend1);
        modeView.setText(getIntent().getStringExtra("TIPO"));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        GlobalClass gc = (GlobalClass) getApplicationContext();
        Cursor cVendedor = confdbcon.Tfetch();
        // Column 7 is the seller id and column 6 the seller name. idVendedor is later parsed with
        // Integer.valueOf in dataGPS, so a non-numeric id would throw there.
        idVendedor = cVendedor.getString(7);
        nomVendedor = cVendedor.getString(6);
        cVendedor.getString(0);
        cVendedor.close();
        gc.getrStatus();
        gc.getv_sincIniciada();

        NetworkInfo activeNetwork = this.activeNetwork;
        isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            internet = "S";
        }

        // The seller id is also the prefix of every operation number built by gNumero.
        num_vd_m = idVendedor;
        nVendedor = (TextView) findViewById(R.id.cVend);
        nVendedor.setText(nomVendedor);
        numeroOpc = (TextView) findViewById(R.id.nOperacion);

        // gNumero branches on modeView's text, so it must run after the TIPO extra is placed in
        // modeView above.
        gNumero();

        totales();

        // A total of zero or less, for example no pending lines giving 0.00, leaves nothing to
        // process. Each onResume pass inflates a fresh button, so it is enabled again once totales
        // finds lines.
        if (totalOrd <= 0) {
            btnProcesa.setEnabled(false);
        }

        // When no location is available the coordinates stay 0.0 and go into the GPS record as
        // "0.0".
        if (gps.canGetLocation())
        {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
        } else {
            gps.showSettingsAlert();
        }


        final Cursor look = idbcon.productsList();
        INV_DB_A.nfetch0(cond).close();

        Cursor tiposFacturas=idbcon.fetchTiposFacturas("0");
        // moveToFirst runs before the iniciado test, so the cursor is on its first row in both
        // branches. Several types open the chooser dialog; a single type is taken directly from
        // columns 1, 5 and 6 and named from column 2. On later passes with one type, only the
        // label is set again; with no rows nothing changes and tipoid stays "4101".
        if (tiposFacturas.moveToFirst()&&iniciado==0) {
            if(tiposFacturas.getCount()>1){

                tiposFacturas();

            }else{
                tipoid = tiposFacturas.getString(1);
                descuentoTiposFacturas = tiposFacturas.getString(5);
                aumentoTiposFacturas = tiposFacturas.getString(6);
                mstatus.setText(tiposFacturas.getString(2));
                String contenido0 = "tipos : " + tiposFacturas.getString(5) + " status : " + tiposFacturas.getString(6);
                Toast toast0 = Toast.makeText(getApplicationContext(), contenido0, Toast.LENGTH_SHORT);
                toast0.show();
            }
            iniciado=1;
        } else if (tiposFacturas.getCount() == 1) {
            mstatus.setText(tiposFacturas.getString(2));
        }
        tiposFacturas.close();

        listPrice = "R.id.aPrecio";
        // from and to pair by position: _id goes to iCo, codigo_pro to iCodigo, and so on. The
        // hidden iCo text later becomes selectedCode.
        final String[] from = new String[]{"_id",  "codigo_pro","nombreArticulo", "precio1", "itbis", "case_pack","gift_quantity", "existencia"  }   ;
        final int[] to = new int[]{R.id.iCo, R.id.iCodigo, R.id.nArticulos, R.id.aPrecio, R.id.aItebis, R.id.pres1, R.id.Oferta, R.id.Existe};
        final SimpleCursorAdapter Ord_adapter = new SimpleCursorAdapter(this, R.layout.ord_op_d, look, from, to);
        choiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        choiceList.setTextFilterEnabled(true);
        choiceList.setAdapter(Ord_adapter);
        choiceList.setClickable(true);
        Ord_adapter.notifyDataSetChanged();
        // Each box filters with its own text only, so typing in one box ignores whatever is in the
        // other.
        nombreFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence constraint, int start, int before, int count) {
                mSelect = "0";
                Ord_adapter.getFilter().filter(constraint.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        //Filter
        codFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence constraint, int start, int before, int count) {
                mSelect = "1";
                Ord_adapter.getFilter().filter(constraint.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // runQuery returns the name query for mSelect "0" and the code query otherwise, always
        // restricted by cond. The adapter swaps in the returned cursor.
        Ord_adapter.setFilterQueryProvider(new FilterQueryProvider() {
            public Cursor runQuery(CharSequence name) {
                Cursor mCursor = null;
                if (name == null) {
                    if(mSelect.equals("0")){
                        mCursor = idbcon.nfetch(name.toString(),cond);
                        return mCursor;
                    } else{
                        mCursor = idbcon.cfetch(name.toString(),cond);
                        return mCursor;
                    }

                } else {
                    if(mSelect.equals("0")){
                        mCursor = idbcon.nfetch(name.toString(),cond);
                        return mCursor;
                    } else{
                        mCursor = idbcon.cfetch(name.toString(), cond);
                        return mCursor;
                    }

                }
            }

        });


        //Resumen de orden
        btnResumen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), ORD_OP_RESUME.class);
                i.putExtra("nOrder", numeroOpc.getText().toString());
                startActivity(i);

            }
        }); //Close Resumen de orden

        //Regresbotones
        btnRegresa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // In MODIFICA mode this button does nothing. Otherwise pending lines lead to the
                // abandon dialog, and an empty order simply closes the screen.
                Cursor mC = idbcon.rfetch();
                if (!modeView.getText().toString().equals("MODIFICA")) {
                    if (mC.moveToFirst()) {

                         validaSalida();

                    } else {
                        finish();
                    }
                }
                mC.close();
            }
        }); //Close Regresa

        btnProcesa.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {

                // ANTERIOR and ORDEN move to the print screen only when pending lines exist.
                // MODIFICA moves there unconditionally. The mode text matches at most one branch,
                // so tipoOrden gets one value.
                Cursor mC = idbcon.rfetch();
                if(modeView.getText().toString().equals("ANTERIOR")){
                    if (mC.moveToFirst()){
                        tipoOrden=1;
                        pantallaImpresion();
                    }
                }
                if(modeView.getText().toString().equals("ORDEN")){
                     if (mC.moveToFirst()) {
                         tipoOrden=2;
                         pantallaImpresion();
                    }
                }if(modeView.getText().toString().equals("MODIFICA")){
                     {
                         tipoOrden=3;
                         pantallaImpresion();
                    }
                }
                mC.close();

            }
        });

        choiceList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (choiceList.isItemChecked(position)){
                    Intent d = new Intent(getApplicationContext(), FAC_OP_P.class);
                    TextView nArticulo = (TextView) findViewById(R.id.nArticulos);
                    TextView iCodigo = (TextView) findViewById(R.id.iCo);
                    d.putExtra("nArticulo", nArticulo.getText());
                    d.putExtra("iCodigo", iCodigo.getText());
                    startActivity(d);
                }
                else{
                    TextView nArticulo = (TextView) view.findViewById(R.id.nArticulos);
                    // Values are read from the tapped row's own views, so they belong to that
                    // product. selectedCode is the row _id checked by buscarDuplicado.
                    selectedCode = ((TextView) view.findViewById(R.id.iCo)).getText().toString();
                    String nOrderFinal = numeroOpc.getText().toString();
                    TextView vRef = (TextView) view.findViewById(R.id.iCodigo);
                    String cRef = vRef.getText().toString();
                    Intent d = new Intent(getApplicationContext(), FAC_OP_P.class);
                    d.putExtra("nArticulo", nArticulo.getText().toString());
                    d.putExtra("iCodigo", selectedCode);
                    d.putExtra("nOrder", nOrderFinal);
                    d.putExtra("cCliente", nn1Codigo);
                    d.putExtra("nCliente", nn1Cliente);
                    d.putExtra("cVendedor", num_vd_m);
                    d.putExtra("cRefe", cRef);
                    d.putExtra("nivel",nivel);
                    d.putExtra("mtipos",tipoid);
                    // An empty or missing discount is sent as "0.00", so FAC_OP_P always receives
                    // a value.
                    if(descuentoTiposFacturas!=null&&!descuentoTiposFacturas.equals("")){
                        d.putExtra("mdescuentoTiposFacturas",descuentoTiposFacturas);}
                    else{
                        d.putExtra("mdescuentoTiposFacturas","0.00");
                    }

                    if(aumentoTiposFacturas!=null&&!aumentoTiposFacturas.equals("")){
                        d.putExtra("maumentoTiposFacturas",aumentoTiposFacturas);}
                    else{ d.putExtra("maumentoTiposFacturas","0.00");
                    }

                    // buscarDuplicado sets duplicado synchronously. A product already in the order
                    // only shows its toast and FAC_OP_P is not started.
                    buscarDuplicado();
                    if(duplicado==1){
                        startActivity(d);
                    }

                }
            }
        });

    }
    /**
     * Replaces the whole screen with the print layout, so the list views no longer exist. onResume
     * rebuilds the list screen and then calls this again whenever tipoOrden is set. printerName
     * must already be filled, which onCreate always does.
     */
    private void pantallaImpresion() {
        setContentView(R.layout.imprimefactura);
        TextView tipoVenta = (TextView) findViewById(R.id.t1);
        TextView nombreCliente = (TextView) findViewById(R.id.txt1);
        TextView codigoCliente = (TextView) findViewById(R.id.txt2);
        TextView valorFactura = (TextView) findViewById(R.id.txt3);
        TextView facturaNombreCliente = (TextView) findViewById(R.id.txtText1);
        TextView facturaCodigoCliente = (TextView) findViewById(R.id.txtText2);
        TextView facturaValorFactura = (TextView) findViewById(R.id.txtText3);
        btnRegresarPrint = (Button) findViewById(R.id.butPrint);
        Button ButRegresar = (Button) findViewById(R.id.butReturn);
        if (!printerName.equals("0")) {
            btnRegresarPrint.setText(printerName);
            btnRegresarPrint.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Any failure while saving is logged and reported, and the print screen stays open.
                    try {
                        // The button is disabled before saving so a second tap cannot run the save
                        // again. onResume keeps it disabled while the total is zero.
                        btnRegresarPrint.setEnabled(false);
                        String contenido = "Imprimiendo " + printerName;
                        Toast toast = Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_LONG);
                        toast.show();
                        // tipoOrden 1 saves as ANTERIOR and 2 as ORDEN. Any other value, in
                        // practice 3, saves as MODIFICA.
                        if(tipoOrden==1){
                            guardarAnterior();
                        }else if(tipoOrden==2){
                            guardarOrden();
                        }else{
                            guardarModificada();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "No se pudo registrar la orden", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            btnRegresarPrint.setText("Configurar Impresora");
            btnRegresarPrint.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {

                        // After printer setup, returning triggers onResume, which re-reads the
                        // printer row, so the button can switch to the printer name. The "Regrese"
                        // toast shows whether or not the setup screen started.
                        Intent d = new Intent(getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                        startActivity(d);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(getApplicationContext(), "Regrese", Toast.LENGTH_LONG).show();
                }
            });
        }

        ButRegresar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The pending header is tagged with num_op_c and copied before both pending tables are
     * cleared. The client is then marked with ordered on the map. nn1Codigo must parse as an
     * integer; otherwise NumberFormatException reaches the catch in the print button. Storing
     * num_op_t makes the next gNumero produce the following consecutive.
     */
    private void guardarOrden() {
        idbcon.updateORDTPMStatus(String.valueOf(num_op_c), "No Sincronizada", "N/A");
        idbcon.copytoOPM();
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_TP_M1();
        dbconClientes.updateStatusClientesMapa(Integer.valueOf(nn1Codigo), ordered);
        cdbcon.updateNumero(num_op_t);
        st = "orden";
        isInternetAvailable(getApplicationContext());
        dataGPS();
        String contenido = "Se ha registrado la orden # " + num_op_c + " con éxito!";
        Toast toast = Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_LONG);
        toast.show();
    }
    /**
     * Follows the ORDEN sequence but uses copytoOPMultima and leaves the client map status alone.
     * totalOrd is zeroed only after dataGPS, so the GPS record still carries the order value.
     */
    private void guardarAnterior() {
        idbcon.updateORDTPMStatus(String.valueOf(num_op_c),"No Sincronizada","N/A");
        idbcon.copytoOPMultima();
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_TP_M1();
        cdbcon.updateNumero(num_op_t);
        st="orden";
        isInternetAvailable(getApplicationContext());
        dataGPS();
        totalOrd=0.00;
        String contenido= "Se ha registrado la orden # " + num_op_c + " con éxito!";
        Toast toast= Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_LONG);
        toast.show();
    }
    /**
     * The stored order for this client and nOrden is removed before the pending lines are copied
     * in its place. The consecutive is not advanced and no GPS record is written, because the
     * order keeps its original number.
     */
    private void guardarModificada() {
        idbcon.deleteOPM(nn1Codigo, nOrden);

        idbcon.copytoOPM();
        dbconClientes.updateStatusClientesMapa(Integer.valueOf(nn1Codigo), ordered);
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_TP_M1();
        String contenido = "Se ha actualizado la factura # " + nOrden + " con éxito!";
        Toast toast = Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_LONG);
        toast.show();
    }
    @Override
    protected void onResume() {
        // Re-running onCreate on every resume rebuilds the layout, the list, the operation number
        // and the total. So lines added in FAC_OP_P show up when the user comes back. The invoice
        // type shown and, once opened, the print screen (with the printer read again) are put back;
        // its print button stays off once the order is saved and its lines are gone.
        super.onResume();
        // The label is read before onCreate rebuilds the layout, which would otherwise replace the
        // invoice type chosen in the dialog.
        String tipo = mstatus.getText().toString();

        onCreate(null);
        mstatus.setText(tipo);
        if (tipoOrden != 0) {
            pantallaImpresion();
            btnRegresarPrint.setEnabled(totalOrd > 0);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

        String mTipo = modeView.getText().toString();
        if (mTipo.equals("ORDEN")) {

        }
        // The configuration helpers are closed here. idbcon and dbconClientes stay open: they hold
        // the shared static handles that the screens below (FACTURACION_MENU, FAC_MENU_NUEVA) query.
        cdbcon.close();
        confdbcon.close();

    }
    // Builds the operation number: seller id + yyyyMMdd + next consecutive
    private void gNumero() {

        // Only ORDEN and ANTERIOR get a fresh number. Any other mode shows the n1Orden extra
        // unchanged.
        String mTipo = modeView.getText().toString();
        if (mTipo.equals("ORDEN")||mTipo.equals("ANTERIOR")) {
            Cursor nO = cdbcon.Tfetch();
            String consecutivo = nO.getString(11);
            nO.close();

            // Example: a stored consecutive "41" gives num_op_t "42". A non-numeric stored value
            // throws NumberFormatException here.
            int mConsecutivo = Integer.valueOf(consecutivo) + 1;
            num_op_t = String.valueOf(mConsecutivo);
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH); // zero-based
            int day = c.get(Calendar.DAY_OF_MONTH);
            DecimalFormat df = new DecimalFormat("00");
            df.format(year);
            month = month + 1;
            df.setRoundingMode(RoundingMode.DOWN);
            // Month and day are padded to two digits; for example month index 2 becomes 3 and then
            // "03", and day 5 becomes "05".
            if (month<10){
                mmonth="0"+month;
            }else{mmonth=String.valueOf(month);}
            if (day<10){
                mday="0"+day;
            }else{mday=String.valueOf(day);}

            // For seller "7" this concatenates "7" + the four-digit year + "03" + "05" + "42". The
            // consecutive is not padded, so the number grows longer once it passes 9, 99 and so
            // on.
            num_op_c = num_vd_m + year + mmonth + mday + num_op_t;
            numeroOpc.setText(num_op_c);

        } else {
            numeroOpc.setText(nOrden);

        }
    }
    /**
     * selectedCode must parse as an integer. Any row returned means the product is already in the
     * order, so duplicado becomes 2; no row resets it to 1.
     */
    private void buscarDuplicado() {
        Cursor DID = INV_DB_A.aDuplicado(Integer.valueOf(selectedCode));

        if (DID.moveToFirst()) {
            duplicado=2;
            String contenido = "Este producto ya existe en esta orden, puede eliminar productos en el boton de Resumen";
            Toast toast = Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_SHORT);
            toast.show();
        }else{
            duplicado=1;
        }
        DID.close();
    }
    /**
     * Adds column 10 of every pending line parsed as a double; for example 10.5 and 4.2 display as
     * "14.70". A non-numeric value throws. String.format uses the default locale, so the decimal
     * separator may be a comma.
     */
    private void totales() {

        totalOrd = 0;
        Cursor qq = INV_DB_A.rfetch();
        if (qq.moveToFirst()) {
            do {
                String ordtotal = qq.getString(10);
                Double Vvalor = Double.valueOf(ordtotal);
                totalOrd = totalOrd + Vvalor;

            } while (qq.moveToNext());

        }
        qq.close();
        totalOrder.setText(String.format("%.2f", totalOrd));

    }
    /**
     * Each of the three radio buttons runs the same abandon sequence, so the choice made does not
     * change what is stored. The dialog's return button only dismisses it and leaves the order
     * pending.
     */
    private void validaSalida() {

        final Dialog dialog = new Dialog(FAC_OP_M.this);
        dialog.setContentView(R.layout.ord_op_salir);
        dialog.setTitle("Abandonar Orden");
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
        radioGroup.clearCheck();
        RadioButton r1 = (RadioButton) dialog.findViewById(R.id.radio0);
        RadioButton r2 = (RadioButton) dialog.findViewById(R.id.radio1);
        RadioButton r3 = (RadioButton) dialog.findViewById(R.id.radio2);

        View.OnClickListener radioListener = new View.OnClickListener() {
            public void onClick(View v) {

                RadioButton rb = (RadioButton) v;
                dialog.dismiss();
                // Status "3" marks the copied order as abandoned. updateNumero still consumes
                // num_op_t, so an abandoned number is never handed out again.
                idbcon.updateORDTPMStatus(String.valueOf(num_op_c), "3", "N/A");
                idbcon.copytoOPM();
                idbcon.deleteORD_TP_D1();
                idbcon.deleteORD_TP_M1();
                cdbcon.updateNumero(num_op_t);
                st = "cancelada";
                isInternetAvailable(getApplicationContext());
                dataGPS();
                // Zeroed after dataGPS, so the "cancelada" GPS record keeps the abandoned order's
                // value.
                totalOrd = 0.00;
                String contenido = "Se ha abandonado la orden # " + num_op_c + " porque : 1";
                Toast toast = Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_LONG);
                toast.show();
                finish();
            }
        };
        r1.setOnClickListener(radioListener);
        r2.setOnClickListener(radioListener);
        r3.setOnClickListener(radioListener);
        Button btnVer = (Button) dialog.findViewById(R.id.btnRegresa0);
        btnVer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Tapping a type copies its id, discount, increase and name from the row's hidden views into
     * the fields sent to FAC_OP_P. Its return button also finishes the activity, so the order
     * cannot continue without a type. If the dialog is cancelled some other way, the defaults
     * remain.
     */
    private void tiposFacturas() {
        final Dialog dialog = new Dialog(FAC_OP_M.this);
        dialog.setContentView(R.layout.tiposfacturacion);
        dialog.setTitle("Seleccione tipo de factura");
        ListView choiceList = (ListView) dialog.findViewById(R.id.list1);
        // The dialog has its own cursor, closed when the dialog goes.
        final Cursor tipos = idbcon.fetchTiposFacturas("0");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                tipos.close();
            }
        });
        // Creating adapter for Choice List
        final String[] from = new String[] {"_id","id", "nombre", "descuento", "aumento"  }  ;
        // Positions pair from and to: the type id lands in cId, the discount in cId0 and the
        // increase in cId1, which the click handler reads back.
        final int[] to = new int[] {R.id.cId2, R.id.cId, R.id.vNombre,R.id.cId0,R.id.cId1};
        final SimpleCursorAdapter tiposFacturas_ADAPTER = new SimpleCursorAdapter(this, R.layout.listatiposfacturacion, tipos, from, to);
        choiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        choiceList.setTextFilterEnabled(true);
        choiceList.setAdapter(tiposFacturas_ADAPTER);
        tiposFacturas_ADAPTER.notifyDataSetChanged();
        choiceList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                TextView vNombre = (TextView) view.findViewById(R.id.vNombre);
                TextView cId = (TextView) view.findViewById(R.id.cId);
                TextView cId0 = (TextView) view.findViewById(R.id.cId0);
                TextView cId1 = (TextView) view.findViewById(R.id.cId1);
                tipoid= cId.getText().toString();
                descuentoTiposFacturas = cId0.getText().toString();
                aumentoTiposFacturas = cId1.getText().toString();
                mstatus.setText(vNombre.getText().toString());
                dialog.dismiss();
            }
        });

        Button btnVer= (Button) dialog.findViewById(R.id.btnRegresa0);
        btnVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }

    /**
     * A total of 0.00 or less only warns. Otherwise both pending tables are cleared and the screen
     * closes without copying anything.
     */
    private void validaSalidaDevolucion() {

        if (totalOrd <= 0.00) {
            String contenido = "La orden debe ser mayor a 0.00";
            Toast toast = Toast.makeText(getApplicationContext(), contenido, Toast.LENGTH_LONG);
            toast.show();

        } else {
            idbcon.deleteORD_TP_D1();
            idbcon.deleteORD_TP_M1();
            finish();
        }

    }

    /**
     * Builds a one-entry list and also stores it in orderList. posiciongps sends that list's
     * toString form. st and totalOrd must be set before the call, since they become status and
     * value.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {
        orderList = new ArrayList<>();
        String totales = String.valueOf(totalOrd);
        HashMap<String, String> map = new HashMap<>();
        map.put("vendedorid", num_vd_m);
        map.put("latitud", String.valueOf(latitude));
        map.put("longitud", String.valueOf(longitude));
        map.put("datetime", fechahora);
        map.put("nombre", nomVendedor);
        map.put("status", st);
        map.put("location", nn1Cliente);
        map.put("value", totales);
        map.put("fecha", fecha);
        orderList.add(map);

        return orderList;

    }

    /**
     * Writes the GPS record locally with the current st and totalOrd, so callers set st first and
     * reset totalOrd only afterwards. idVendedor must parse as an integer.
     */
    private void dataGPS() {

        String valor = String.valueOf(totalOrd);
        String nLat = String.valueOf(latitude);
        String nLon = String.valueOf(longitude);
        int vid = Integer.valueOf(idVendedor);
        String mVisita = "0";
        idbcon.insertGPS(vid, nLat, nLon, fechahora, nomVendedor, mVisita, st, valor, nn1Cliente);
    }

    /**
     * Posts the seller's position and order status to URL_GPS. doInBackground builds orderList,
     * sends it as the "array" form field and reads success and message. A JSON error yields 0, so
     * onPostExecute shows the server's message only when success is 1.
     */
    class posiciongps extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(FAC_OP_M.this);
            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }
        @Override
        protected String doInBackground(String... args) {

            getAllOrder();

            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("array", orderList.toString()));

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS,
                    "POST", params);

            Log.d("Create Response", json.toString());

            try {

                // success and message are fields, so onPostExecute on the main thread reads the
                // message written here on the background thread.
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e) {
                e.printStackTrace();
                success=0;

            }
            return Integer.toString(success);
        }


        @Override
        protected void onPostExecute(String result){
            if(Integer.parseInt(result)==1) {
                Toast toast=Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
                toast.show();
            }else{
                Toast toast= Toast.makeText(getApplicationContext(), "No se pudo establecer conexion con el servidor ", Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }

    private boolean isInternetAvailable(Context context) {
        if (context != null) {
            NetworkInfo[] infos = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getAllNetworkInfo();
            for (NetworkInfo info : infos) {
            }
        }
        return false;
    }

    /**
     * Overriding with an empty body makes the back key do nothing. The screen is left only through
     * its own buttons or the invoice-type dialog.
     */
    @Override
    public void onBackPressed() {
        }
}
