/*
 * Lets a seller pick products for one client's conduce and hands each pick to a detail screen.
 * onResume reruns onCreate, so the running total and the conduce number are recomputed from the
 * local tables each time the screen returns to the front. Processing or abandoning copies the
 * temporary lines into the stored operations and clears the temporary tables. It also advances the
 * stored counter for new numbers and writes a GPS row. The invoice type is fixed once per activity
 * instance, from a single row or a dialog, and its id, discount and increase travel with every
 * product pick.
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
import android.os.Build;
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

/**
 * Screen for building a conduce. The "TIPO" extra is shown in tipoView and selects the numbering
 * and the save path (CONDUCE, COND-ANTERIOR, COND-MODIFICA, the three that CON_MENU sends; MODIFICA,
 * which no caller sends, has none). Lines being built live in temporary tables until they are
 * processed or abandoned.
 */
public class COND_OP_M extends Activity{
    Button btnResumen,btnRegresa,btnProcesa;
    /**
     * Full conduce number shown on screen, built by gNumero as seller id, year, two-digit month,
     * two-digit day and then the next counter value.
     */
    private String num_op_c;
    /**
     * Next counter value as text. It is saved to the configuration table only when a CONDUCE or
     * COND-ANTERIOR is processed or a conduce is abandoned, so reopening the screen without doing
     * either shows the same number again.
     */
    private String num_op_t;
    String validaS;
    /**
     * Two separate CONF_DB_A connections are kept: this one reads and advances the counter, and
     * confdbcon reads the seller row in onCreate; onDestroy closes both.
     */
    private CONF_DB_A cdbcon;
     private CONF_DB_A confdbcon;
    private INV_DB_A idbcon;
    String nn1Cliente,nn1Codigo,nOrden;
    String idVendedor,num_vd_m,mmonth,cond,mday;
    TextView nVendedor;
    /**
     * Endpoint that the posiciongps task posts the GPS record to.
     */
    private String URL_GPS = "https://www.vendor.example//sales/gps.php";
    String fechahora,fecha,selectedCode;
    TextView numeroOpc,tipoView;
    TextView totalOrder,mstatus;
    /**
     * Set to "0" by the name box and "1" by the code box just before they filter, so the query
     * provider knows which column the typed text targets.
     */
    String mSelect;
    /**
     * Sum of the temporary lines' totals, filled by totales. Zero or less keeps the process button
     * disabled, and the value is also sent with the GPS record.
     */
    double totalOrd;
    GPSTracker gps;
    private ProgressDialog pDialog;
    ArrayList<HashMap<String, String>> orderList;
    /**
     * Latitude and longitude start at 0.0 and take a fix only when the tracker can supply one;
     * later onCreate runs keep the earlier values when it cannot.
     */
    double latitude,totalImpuestos;
    String nomVendedor;
    String nivel;
    boolean isWiFi;
    boolean isConnected;
    double totalDec;
    double longitude;
    EditText nombreFilter, codFilter;
    ListView choiceList,choiceList0;
    /**
     * Written by the background GPS task from the server reply, where 1 means accepted; a reply
     * without the expected keys sets it to 0.
     */
    int success = 0;
     /**
      * 1 lets a product pick open the detail screen and 2 blocks it; buscarDuplicado sets it
      * before each pick.
      */
     int duplicado = 1;
     /**
      * Becomes 1 after the first onCreate, so the reruns from onResume neither show the
      * invoice-type dialog again nor overwrite the chosen type's fields.
      */
     int iniciado = 0;
    private static final String TAG_SUCCESS = "success";
     String message = "";
    private static final String TAG_MESSAGE = "message";
    String internet;
    NetworkInfo activeNetwork = null;
     /**
      * Label stored with the GPS row: "conduce" after processing, "cancelado" after abandoning.
      */
     String status = "";
     /**
      * Invoice type id used when the types query yields no row; it is replaced by the single row's
      * id or by the dialog choice.
      */
     String tipoid="4201";
     /**
      * Discount and increase of the chosen invoice type, kept as text; when null or empty they are
      * sent to the detail screen as 0.00.
      */
     String descuentoTiposFacturas;
     String aumentoTiposFacturas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.con_op_m);
        choiceList = (ListView) findViewById(R.id.listView1);
        nn1Cliente = getIntent().getStringExtra("n1Cliente");
        nn1Codigo = getIntent().getStringExtra("c1Cod");
        nOrden = getIntent().getStringExtra("n1Orden");
        nivel = getIntent().getStringExtra("nivel");
        // Passed as the second argument to condFetch, nfetch and cfetch, so the initial list and
        // both filters query with the same key.
        cond="conduce";
        mstatus = (TextView) findViewById(R.id.cStatus);
        tipoView = (TextView)findViewById(R.id.cVend1);
        TextView clienteView = (TextView)findViewById(R.id.cNombre);
        clienteView.setText(nn1Cliente);
        TextView codigoView = (TextView)findViewById(R.id.cCodigo);
        codigoView.setText(nn1Codigo);
        totalOrder = (TextView)findViewById(R.id.vTotal);
        btnResumen = (Button)findViewById(R.id.btnResume);
        btnRegresa = (Button)findViewById(R.id.btnRegresa);
        btnProcesa = (Button)findViewById(R.id.btnProcesa);
        nombreFilter = (EditText) findViewById(R.id.sNombre);
        gps = new GPSTracker(this);
        codFilter = (EditText) findViewById(R.id.sCodigo);

        // Get ConnectivityManager instance from system service
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Get active network interface information
        activeNetwork = cm.getActiveNetworkInfo();
        // Both timestamps are taken on every onCreate run, so a resume refreshes the time stored
        // with the GPS row.
        fechahora= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());

        fecha= new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        // Non-null only when onCreate runs again from onResume; the previous connections are
        // closed before new ones replace them.
        if (confdbcon != null) {
            confdbcon.close();
            idbcon.close();
            cdbcon.close();
        }
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        idbcon = new INV_DB_A(this);
        cdbcon = new CONF_DB_A(this);
        idbcon.open();
        cdbcon.open();

        // Must be set before gNumero runs, because gNumero branches on this text.
        tipoView.setText(getIntent().getStringExtra("TIPO"));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        GlobalClass cCenter = (GlobalClass) getApplicationContext();
        // Column 7 of the configuration row is the seller id, which dataGPS later parses as an
        // integer; column 6 is the seller name.
        Cursor vendcursor =  confdbcon.Tfetch();
        idVendedor = vendcursor.getString(7);
        nomVendedor=vendcursor.getString(6);
        String nindex = vendcursor.getString(0);
        vendcursor.close();
        String rStatus =cCenter.getrStatus();
        String mDisposit = cCenter.getv_sincIniciada();

        // Check for network connections
        isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        // internet becomes "S" only when connected; otherwise it keeps its earlier value, which is
        // null on first creation.
        if (isConnected) internet="S";
        // gNumero below prefixes the number with this id, so it must be assigned first.
        num_vd_m = idVendedor;
        nVendedor = (TextView)findViewById(R.id.cVend);
        nVendedor.setText(nomVendedor);
        numeroOpc = (TextView)findViewById(R.id.nOperacion);
        //generar numero de conduce//
        gNumero();
        // The total is recomputed from the temporary lines on every run, so lines added in the
        // detail screen show up here when the user comes back; with no lines it is 0.
        totales();
        // Each run inflates fresh buttons, which are enabled by default, so the button becomes
        // usable again once a line brings the total above zero.
        if(totalOrd<=0)btnProcesa.setEnabled(false);

        // Without a fix the settings alert is shown and the coordinates keep their previous
        // values.
        if (gps.canGetLocation()) {
            latitude = gps.getLatitude(); // latitude
            longitude = gps.getLongitude(); // longitude
        } else {
      gps.showSettingsAlert();
        }

        Cursor cursor = idbcon.condFetch(cond);
        Cursor tiposFacturas =idbcon.fetchTiposFacturas("1");

            // With more than one type row the selection dialog fills the type fields. With exactly
            // one row, column 1 gives the id, column 2 the shown name, and columns 5 and 6 the
            // discount and increase. With no rows the defaults stay.
            if (tiposFacturas.moveToFirst()) {
                if((iniciado==0)){
                    if(tiposFacturas.getCount()>1){
                        tiposFacturas();
                    }else{
                        tipoid=tiposFacturas.getString(1);
                        descuentoTiposFacturas=tiposFacturas.getString(5);
                        aumentoTiposFacturas=tiposFacturas.getString(6);
                        mstatus.setText(tiposFacturas.getString(2));
                    }
                    iniciado=1;
                } else if (tiposFacturas.getCount() == 1) {
                    mstatus.setText(tiposFacturas.getString(2));
                }
            }
        tiposFacturas.close();


        //columns of the cursor to display
        String[] fromFieldNames = new String[]{"_id","codigo_pro", "nombreArticulo", "precio1","itbis","case_pack","gift_quantity","existencia"};

        //IDs of the TextViews to which the data is mapped
        int[] toViewIds = new int[]{R.id.iCo, R.id.iCodigo, R.id.nArticulos, R.id.aPrecio, R.id.aItebis,R.id.pres1,R.id.Oferta,R.id.Existe};

        final SimpleCursorAdapter Ord_adapter = new SimpleCursorAdapter(this, R.layout.ord_op_d, cursor, fromFieldNames, toViewIds);

        choiceList.setChoiceMode(ListView.CHOICE_MODE_NONE);
        choiceList.setTextFilterEnabled(true);
        choiceList.setAdapter(Ord_adapter);
        choiceList.setClickable(true);
        Ord_adapter.notifyDataSetChanged();

        // Each box sets mSelect before filtering, so the query provider searches by name or by
        // code depending on the box edited last.
        nombreFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSelect="0";
                Ord_adapter.getFilter().filter(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSelect="1";
                Ord_adapter.getFilter().filter(s.toString());
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The returned cursor replaces the adapter's cursor; the choice between the name query and
        // the code query depends only on mSelect.
        Ord_adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {
                if(mSelect.equals("0")){
                    return idbcon.nfetch(constraint.toString(),cond);
                }else
                {
                    return idbcon.cfetch(constraint.toString(),cond);
                }
            }
        });


        // The summary screen receives only the conduce number shown here.
        btnResumen.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String strName = numeroOpc.getText().toString();
                Intent mIntent = new Intent(getApplicationContext(), ORD_OP_RESUME.class);
                mIntent.putExtra("nOrder", strName);
                startActivity(mIntent);
            }
        });


        // This button is the only exit the user controls, since onBackPressed does nothing.
        btnRegresa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Cursor todos =idbcon.rfetch();
                String mTipo= tipoView.getText().toString();
                // In MODIFICA the button closes the cursor and does nothing else.
                if(mTipo.equals("MODIFICA")){ todos.close(); return;}
                // In COND-MODIFICA mode the stored conduce is kept and the temporary lines are
                // discarded.
                if(mTipo.equals("COND-MODIFICA")){
                    todos.close();
                    idbcon.deleteORD_TP_D1();
                    idbcon.deleteORD_TP_M1();
                    finish();
                    return;
                }
                // A conduce that already has lines goes through the abandon dialog, which stores
                // it as abandoned; with no lines the screen simply closes.
                if(todos.moveToFirst()){
                    todos.close();
                    validaSalida();}else{
                    todos.close();
                    finish();}
                }

        });

        btnProcesa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Cursor todos = idbcon.rfetch();

                String mTipo = tipoView.getText().toString();

                // COND-ANTERIOR copies with copytoOPMultima and also posts the GPS record to the
                // server, while CONDUCE copies with copytoOPM and only stores the record locally.
                // Both branches run only when at least one temporary line exists.
                if (mTipo.equals("COND-ANTERIOR")) {
                    if(todos.moveToFirst()){
                        // The steps run in this order: set the status, copy, clear the temporary
                        // tables, then store the counter so the next new conduce gets the
                        // following number.
                        idbcon.updateORDTPMStatus(""+num_op_c, "No Sincronizada", "N/A");
                        idbcon.copytoOPMultima();

                        idbcon.deleteORD_TP_D1();
                        idbcon.deleteORD_TP_M1();
                        cdbcon.updateNumero(num_op_t);

                        status = "conduce";
                        // The server post runs in the background, and the finish() below does not
                        // wait for it.
                        new posiciongps().execute();
                        dataGPS();
                        Toast.makeText(getApplicationContext(), "Se ha registrado el conduce # " + num_op_c + " con éxito!", Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
                if (mTipo.equals("CONDUCE")&&(todos.moveToFirst())) {
                    idbcon.updateORDTPMStatus("" + num_op_c, "No Sincronizada", "N/A");
                    idbcon.copytoOPM();

                    idbcon.deleteORD_TP_D1();
                    idbcon.deleteORD_TP_M1();
                    cdbcon.updateNumero(num_op_t);

                    status = "conduce";
                    dataGPS();
                    Toast.makeText(getApplicationContext(), "Se ha registrado el conduce # " + num_op_c + " con éxito!", Toast.LENGTH_LONG).show();
                    finish();
                }

                // The stored conduce for this client and its original number nOrden is deleted and
                // rewritten from the temporary tables. The counter is left alone because the
                // number stays the same.
                if (mTipo.equals("COND-MODIFICA")) {
                    idbcon.deleteOPM(nn1Codigo, nOrden);
                    idbcon.copytoOPM();

                    idbcon.deleteORD_TP_D1();
                    idbcon.deleteORD_TP_M1();

                    Toast.makeText(getApplicationContext(), "Se ha actualizado el conduce # " + nOrden + " con éxito!", Toast.LENGTH_LONG).show();
                    finish();

                }
                // finish() only schedules closing, so execution still reaches this close in every
                // branch.
                todos.close();
            }
        });

        choiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                if (choiceList.isItemChecked(position)) {

                    Intent mIntent = new Intent(getApplicationContext(), COND_OP_P.class);
                TextView nomText = (TextView) findViewById(R.id.nArticulos);
                TextView iCodigo = (TextView) findViewById(R.id.iCo);
                mIntent.putExtra("nArticulo", nomText.getText());
                mIntent.putExtra("iCodigo", iCodigo.getText());
                    startActivity(mIntent);
                    return;
                }
                // Values are read from the clicked row's own views. iCo holds the row _id, which
                // becomes selectedCode, and iCodigo holds codigo_pro, which is sent as cRefe.
                TextView nomText = (TextView) item.findViewById(R.id.nArticulos);
                TextView iCodigo = (TextView) item.findViewById(R.id.iCo);
                String nomProd = nomText.getText().toString();
                selectedCode=iCodigo.getText().toString();
                String nOrd = numeroOpc.getText().toString();
                String cRefe = ((TextView) item.findViewById(R.id.iCodigo)).getText().toString();
                Intent mIntent = new Intent(getApplicationContext(), COND_OP_P.class);
                mIntent.putExtra("nArticulo", nomProd);
                mIntent.putExtra("iCodigo", selectedCode);
                mIntent.putExtra("nOrder", nOrd);
                mIntent.putExtra("cCliente", nn1Codigo);
                mIntent.putExtra("nCliente", nn1Cliente);
                mIntent.putExtra("cVendedor", num_vd_m);
                mIntent.putExtra("cRefe", cRefe);
                mIntent.putExtra("nivel", nivel);
                mIntent.putExtra("mtipos", tipoid);

                // A null or empty value becomes "0.00"; for example, a single type row with an
                // empty discount column sends 0.00.
                if((descuentoTiposFacturas!=null)&&(!(descuentoTiposFacturas.equals("")))){
                    mIntent.putExtra("mdescuentoTiposFacturas", descuentoTiposFacturas);
                }
                else
                    mIntent.putExtra("mdescuentoTiposFacturas", "0.00");

                if((aumentoTiposFacturas!=null)&&(!(aumentoTiposFacturas.equals("")))){
                    mIntent.putExtra("maumentoTiposFacturas", aumentoTiposFacturas);
                }
                else
                    mIntent.putExtra("maumentoTiposFacturas", "0.00");
                // buscarDuplicado sets duplicado synchronously, so the check below sees this
                // pick's result. A product already among the lines shows a toast and opens
                // nothing.
                buscarDuplicado();

               if((duplicado==1))
                startActivity(mIntent);
            }
        });

    }



    /**
     * Android calls onResume after onCreate and onStart, so onCreate runs twice when the screen
     * first opens and once more on each return, for example from the detail or summary screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onCreate rebuilds the screen; the invoice type it showed is put back.
        String tipo = mstatus.getText().toString();
        onCreate(null);
        mstatus.setText(tipo);
        if (Build.VERSION.SDK_INT < 11) {
            nombreFilter.clearFocus();
            nombreFilter.requestFocus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        String validaS = tipoView.getText().toString();
        if(validaS.equals("ORDEN")){

        }


        cdbcon.close();
        confdbcon.close();
    }
    /**
     * Builds the number for a new conduce from the stored counter and today's date; any other type
     * shows nOrden from the intent unchanged.
     */
    private void gNumero(){
        String mTipo= tipoView.getText().toString();

        if(mTipo.equals("CONDUCE") || mTipo.equals("COND-ANTERIOR")) {

            Cursor tNumeros = cdbcon.Tfetch();
            String nNumero = tNumeros.getString(11);
            tNumeros.close();
            // The stored counter must be numeric text, since Integer.valueOf throws otherwise. For
            // example, a stored 41 gives a num_op_t of 42.
            Integer n_orden_temp = Integer.valueOf(nNumero);
            n_orden_temp++;
            num_op_t = String.valueOf(n_orden_temp);

            Calendar c2 = Calendar.getInstance();
            int year = c2.get(Calendar.YEAR);
            int month = c2.get(Calendar.MONTH);
            int day = c2.get(Calendar.DAY_OF_MONTH);
            DecimalFormat formatter2 = new DecimalFormat("00");
            String myformat2 = formatter2.format(year);
            // Calendar months start at 0, so 1 is added. Month and day are then padded to two
            // digits, so month index 2 becomes "03" and day 5 becomes "05".
            month = month+1;
            formatter2.setRoundingMode(RoundingMode.DOWN);

            if(month<10)
            {
                mmonth="0"+month;
            }
            else
            {
                mmonth=String.valueOf(month);
            }

            if(day<10)
            {
                mday="0"+day;
            }
            else
            {
                mday=String.valueOf(day);
            }
            // With seller 12, counter 42, month "03" and day "05", the result is "12", then the
            // four-digit year, then "0305", then "42", all joined.
            String result = num_vd_m+year+mmonth+mday+num_op_t;
            num_op_c=result;
            numeroOpc.setText(result);
            // A copied conduce takes the new number, so its lines and new ones are one conduce.
            if (mTipo.equals("COND-ANTERIOR")) idbcon.renumeraORDTP(num_op_c);
        }else
        {
            numeroOpc.setText(nOrden);
        }
    }
    /**
     * Sums column 10 of every temporary line as a double; for example, 10.5 and 4.25 give 14.75.
     * With no lines the screen shows 0.00, and a non-numeric value in that column throws.
     */
    private void totales(){
        totalOrd=0;
        Cursor todos =idbcon.rfetch();
                  if(todos.moveToFirst()) {
                      do {
                             String  ordtotal = todos.getString(10);
                          Double totalValue=((Double.valueOf(ordtotal)));
                          totalOrd=totalOrd+totalValue;
                      } while (todos.moveToNext());
                  }
                  todos.close();
                  totalOrder.setText(String.format("%.2f",totalOrd));
    }
    /**
     * The back key is swallowed, so the screen closes only through the buttons or dialog choices
     * that call finish.
     */
    public void onBackPressed() {


    }
    /**
     * Looks the selected product id up among the current lines. selectedCode must be numeric text,
     * because Integer.valueOf throws otherwise.
     */
    private void buscarDuplicado(){
        Cursor mDuplicado = idbcon.aDuplicado(Integer.valueOf(selectedCode));
                  if(mDuplicado.moveToFirst()){
                  duplicado=2;
                  Toast.makeText(getApplicationContext(), "Este producto ya existe en esta condude, puede eliminar productos en el boton de Resumen ", Toast.LENGTH_SHORT).show();
        }else
        {
                      duplicado=1;
        }
        mDuplicado.close();

    }
    /**
     * Shown only from the first onCreate when more than one invoice type exists. It uses its own
     * cursor, which is closed on any dismissal of the dialog.
     */
    private void tiposFacturas(){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.tiposfacturacion);
        dialog.setTitle("Seleccione tipo de factura");
        ListView list1 = (ListView)dialog.findViewById(R.id.list1);
        final Cursor tipos = idbcon.fetchTiposFacturas("1");
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                tipos.close();
            }
        });
        //columns of the cursor to display
        String[] fromFieldNames = new String[]{"_id","id", "nombre","descuento","aumento"};

        //IDs of the TextViews to which the data is mapped
        int[] toViewIds = new int[]{R.id.cId2,R.id.cId,R.id.vNombre,R.id.cId0,R.id.cId1};

        final SimpleCursorAdapter adapter = new SimpleCursorAdapter(this, R.layout.listatiposfacturacion, tipos, fromFieldNames, toViewIds);

        list1.setChoiceMode(ListView.CHOICE_MODE_NONE);
        list1.setTextFilterEnabled(true);
        list1.setAdapter(adapter);
        adapter.notifyDataSetChanged();


        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                TextView vNombre = (TextView) item.findViewById(R.id.vNombre);

                TextView v0ID = (TextView) item.findViewById(R.id.cId);
                TextView descuento = (TextView) item.findViewById(R.id.cId0);
                TextView aumento = (TextView) item.findViewById(R.id.cId1);


                // These fields last for the whole activity instance; later onCreate runs leave
                // them as they are because iniciado is already 1.
                tipoid=v0ID.getText().toString();
                descuentoTiposFacturas=descuento.getText().toString();
                aumentoTiposFacturas=aumento.getText().toString();

                mstatus.setText(vNombre.getText().toString());
                dialog.dismiss();
            }
        });


                // This button closes the whole screen, not just the dialog.
                Button button = (Button)dialog.findViewById(R.id.btnRegresa0);
                button.setOnClickListener(new View.OnClickListener() {
                     public void onClick(View v) {
                       dialog.dismiss();
                         finish();
                     }
                 });

        dialog.show();
    }
    private void validaSalida(){

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.ord_op_salir);
        dialog.setTitle("Abandonar Conduce");
        final RadioGroup radGroup = (RadioGroup)dialog.findViewById(R.id.radioGroup1);

        radGroup.clearCheck();

        // The three radio buttons share this listener, so any of them runs the same steps. The
        // conduce is stored with status "3", the temporary tables are cleared, the counter is
        // advanced, and a GPS row is saved locally as "cancelado".
        RadioButton.OnClickListener radio_listener = new RadioButton.OnClickListener() {
            @Override
            public void onClick(View v) {

                RadioButton rb = (RadioButton) v;
                dialog.dismiss();

                idbcon.updateORDTPMStatus(""+num_op_c, "3", "N/A");
                idbcon.copytoOPM();

                idbcon.deleteORD_TP_D1();
                idbcon.deleteORD_TP_M1();
                cdbcon.updateNumero(num_op_t);

                status = "cancelado";
                dataGPS();
                Toast.makeText(getApplicationContext(), "Se ha abandonado el Conduce # " + num_op_c + " porque : 3", Toast.LENGTH_LONG).show();
                finish();

            }
        };

        RadioButton rb = (RadioButton)dialog.findViewById(R.id.radio0);
        rb.setOnClickListener(radio_listener);

        RadioButton rb2 = (RadioButton)dialog.findViewById(R.id.radio1);
        rb2.setOnClickListener(radio_listener);

        RadioButton rb3 = (RadioButton)dialog.findViewById(R.id.radio2);
        rb3.setOnClickListener(radio_listener);

        // This button only closes the dialog, leaving the conduce and its lines in place.
        Button button = (Button)dialog.findViewById(R.id.btnRegresa0);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void validaSalidaDevolucion(){
        if(totalOrd<=0) {
            Toast.makeText(getApplicationContext(), "El Conduce debe ser mayor a 0.00", Toast.LENGTH_LONG).show();
        }else{
        idbcon.deleteORD_TP_D1();
        idbcon.deleteORD_TP_M1();
        finish();
        }

    }
    /**
     * Builds a one-element list with the seller's position, time, status, client name and total,
     * then stores it in orderList and returns it. posiciongps reads the field, not the return
     * value.
     */
    public ArrayList<HashMap<String, String>> getAllOrder() {

        orderList = new ArrayList<HashMap<String, String>>();
        // Java's double text, so 14.75 becomes "14.75" and 0 becomes "0.0".
        String total = String.valueOf(totalOrd);

            HashMap<String, String> map = new HashMap<String, String>();
            // put the seller's position and order data in the map
            map.put("vendedorid",num_vd_m);
            map.put("latitud",String.valueOf(latitude));
            map.put("longitud",String.valueOf(longitude));
            map.put("datetime",fechahora);
            map.put("nombre",nomVendedor);
            map.put("status",status);
            map.put("location",nn1Cliente);
            map.put("value",total);
            map.put("fecha",fecha);
            orderList.add(map);



            return orderList;

    }
    /**
     * Posts the GPS record in the background and reports the server's answer as a toast.
     */
    class posiciongps extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Preparing progress dialog
            pDialog = new ProgressDialog(COND_OP_M.this);
            pDialog.setMessage("Sincronizando GPS");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
        }


        @Override
        protected String doInBackground(String... args) {

            // collecting the GPS data to send
            getAllOrder();

            // Building parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The list is sent in Java's toString form, such as [{status=conduce, value=14.75,
            // ...}], not as JSON, and the key order follows the HashMap.
            params.add(new BasicNameValuePair("array", orderList.toString()) );

            // sending data through http request using POST method

            JSONObject json = CustomHttpClient.makeHttpRequest(URL_GPS,"POST", params);
            // check JSON Response
            Log.d("Create Response", json.toString());
            // A reply missing success or message throws JSONException and counts as failure (0);
            // in that case message can keep text from an earlier reply.
            try {
                // json success element
                success = json.getInt(TAG_SUCCESS);
                message = json.getString(TAG_MESSAGE);

            } catch (JSONException e1) {
                e1.printStackTrace();
                success=0;
            }



// The result reaches onPostExecute as text and is parsed back to an int there.
return "" + success;

}

@Override
protected void onPostExecute(String fileUrl) {

// Only a result of 1 shows the server's message; any other value shows the connection error.
if(Integer.parseInt(fileUrl)==1){
        Toast.makeText(getApplicationContext(),message, Toast.LENGTH_LONG).show();
        }else{
        Toast.makeText(getApplicationContext(),"No se pudo establecer conexion con el servidor ", Toast.LENGTH_SHORT).show();
        }
        }

        }
/**
 * Saves the GPS record locally with estado "0", using whatever status the caller set just before.
 * idVendedor must be numeric text for Integer.valueOf.
 */
private void dataGPS(){
        String total = String.valueOf(totalOrd);
        String mlatitud = String.valueOf(latitude);
        String mlongitud = String.valueOf(longitude);
        int mvendedor = Integer.valueOf(idVendedor);
        String estado = "0";
        idbcon.insertGPS(mvendedor,mlatitud,mlongitud,fechahora,nomVendedor,estado,status,total,nn1Cliente);
        }

}
