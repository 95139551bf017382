/*
 * Lists orders from INV_DB_A and lets the search box filter them by the typed text. Tapping an
 * order fills a detail pane with its lines plus cash, card and total figures formatted by moneda.
 * A button sends the chosen order to a Bluetooth printer through CalipsoBlutoothHelper. onCreate
 * binds the views, opens the four controllers and installs the listeners. The tap handler stores
 * the order number, date and customer in fields that getReceipt and issueReceipt read, so a print
 * always uses the order tapped last. onStop resets the printer fields.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class activityPhone extends Activity {
    private CLI_DB_A          Cdbcon;
    private CONF_DB_A         confdbcon;
    private SQLController     Configdbcon2;
    private INV_DB_A          idbcon;
    private CalipsoBlutoothHelper setPrinter;
    /**
     * isTabletDevice sets this to 1 on screens below the large size class; being static, it keeps
     * that value across instances.
     */
    private static int isPhone;
    int impreso = 0;
    int guardado = 0;
    int pesoNeto = 0;
    TextView number;                    //id of the invoice being viewed
    TextView invCustomer;               //customer name
    TextView total;                     //total amount to pay
    TextView ccash;                     //amount to pay in cash
    TextView ccard;                     //amount to pay with card
    TextView tcash;                     //amount to pay in cash
    TextView tcard;                     //amount to pay with card
    TextView ttotal;                    //total of the order
    TextView totalWeight;               //weight
    ListView listOrders;
    ListView listDetails;
    EditText search;
    Button issueReceipt;
    /**
     * Filled from the tapped row's views in the item click handler and read by getReceipt and
     * issueReceipt; they stay null until the first tap.
     */
    private String orderNumber, invoiceDate, invoiceTotal, invoiceCustomer;
    SimpleCursorAdapter adapter=null;
    SimpleCursorAdapter adapterDetails = null;
    //Printer vars
    BluetoothAdapter mBluetoothAdapter;
    BluetoothSocket mmSocket;
    BluetoothDevice mmDevice;
    OutputStream mmOutputStream;
    InputStream mmInputStream;
    Thread workerThread;
    byte[] readBuffer;
    int readBufferPosition;
    int counter;
    /**
     * Volatile, so a value written by one thread is seen by another; clearPrinterState sets it to
     * true.
     */
    volatile boolean stopWorker;
    int encontrado, opened;
    /**
     * getTotal formats every amount it shows through currencyFormat.
     */
    moneda moneda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is dropped; on screens below the large class the call's only effect
        // is setting isPhone.
        isTabletDevice(this);
        setContentView(R.layout.activityphone);
        //vincula las vistas con el archivo java
        listOrders      = (ListView) findViewById(R.id.listOrders);     //lista de ordenes
        total           = (TextView) findViewById(R.id.total);          //total de la orden
        ccard           = (TextView) findViewById(R.id.totalcard);                         //catidad con tarjeta
        ccash           = (TextView) findViewById(R.id.totalcash);                         //cantidad en efectivo
        tcash           = (TextView) findViewById(R.id.totalCash);                         //cantidad en efectivo
        tcard           = (TextView) findViewById(R.id.totalCard);                         //cantidad con tarjeta
        ttotal          = (TextView) findViewById(R.id.txttotal);                         //total de la orden
        number          = (TextView) findViewById(R.id.invNum);                         //numero de la orden
        search          = (EditText) findViewById(R.id.search);                         // barra de busqueda
        issueReceipt    = (Button) findViewById(R.id.btnReceipt);                         // boton for issuing the receipt
        InputMethodManager imm = (InputMethodManager) getApplicationContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard at start-up with the SHOW_IMPLICIT flag.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);

        //Initialize controllers
        moneda          = new moneda();
        Configdbcon2    = new SQLController(this);
        idbcon          = new INV_DB_A(this);
        Cdbcon          = new CLI_DB_A(this);
        confdbcon       = new CONF_DB_A (this);
        setPrinter      = new CalipsoBlutoothHelper(getApplicationContext());

        //Open controllers
        Configdbcon2.open();
        Cdbcon.open();
        confdbcon.open();
        idbcon.open();

        //boton para imprimir el recibo.
        issueReceipt.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                issueReceipt(1);
            }
        });

        Cursor cursor = INV_DB_A.consultaOrdenes();
        // total_amount is bound to the R.id.total view, and invoiceTotal picks up its text on tap.
        // The cursor must carry an _id column.
        String[] columns = new String[] {"order_num","cliente","create_date","total_amount"};
        int[] fields = new int[] { R.id.orderNumber, R.id.orderCustomer, R.id.fecha, R.id.total };
        adapter = new SimpleCursorAdapter(this, R.layout.orderlist,cursor, columns, fields);
        // With CHOICE_MODE_NONE, isItemChecked in the click handler is false for every row, so
        // each tap loads the tapped order.
        listOrders.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listOrders.setTextFilterEnabled(true);
        listOrders.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        listOrders.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // The amount views are cleared first, so a tap on an order whose detail query
                // finds no rows leaves them hidden and the total blank.
                total.setVisibility(View.INVISIBLE);
                total.setText("");
                tcard.setVisibility(View.INVISIBLE);
                ccard.setVisibility(                View.INVISIBLE);
                tcash.setVisibility(View.INVISIBLE);
                ccash.setVisibility(View.INVISIBLE);
                if (!listOrders.isItemChecked(position)){
                    // The values come from the tapped row's views, not the cursor, so they are the
                    // strings the adapter bound; for example, R.id.total holds the total_amount
                    // text.
                    TextView orderNumber = (TextView) view.findViewById(R.id.orderNumber);
                    TextView orderCustomer = (TextView) view.findViewById(R.id.orderCustomer);
                    TextView fecha = (TextView) view.findViewById(R.id.fecha);
                    // This local shadows the total field, so inside this block total means the
                    // row's view.
                    TextView total = (TextView) view.findViewById(R.id.total);
                    //guarda datos y los pone a disposicion de otros metodos
                    activityPhone.this.orderNumber = orderNumber.getText().toString();
                    invoiceDate = fecha.getText().toString();
                    invoiceTotal = total.getText().toString();
                    invoiceCustomer = orderCustomer.getText().toString();
                    number.setText(activityPhone.this.orderNumber);
                    //recupera factura en pantalla.
                    getReceipt();
                    getTotal(activityPhone.this.orderNumber);
                }
            }
        });
        //implementacion de la busqueda dentro de la lista
        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable cs) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Each keystroke filters with the whole current text; the provider below turns it
                // into a fresh OrderByID cursor.
                activityPhone.this.adapter.getFilter().filter(cs.toString());
            }
        });

        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            // Filter calls this off the UI thread, and the adapter swaps the returned cursor in
            // with changeCursor, which closes the previous one.
            public Cursor runQuery(CharSequence str) {
                return INV_DB_A.OrderByID(str.toString());
            }
        });
    }
    @Override
    protected void onStop(){
        // The printer fields are reset each time the activity stops being visible.
        clearPrinterState();
        super.onStop();
    }
    /**
     * Nulls the Bluetooth adapter, device, thread and buffer references, zeroes the counters and
     * raises stopWorker; the socket and streams keep their values.
     */
    private void clearPrinterState(){
        mBluetoothAdapter=null;
        mmDevice =null;
        workerThread=null;
        readBuffer=null;
        readBufferPosition=0;
        counter=0;
        stopWorker=true;
    }
    /**
     * The int argument is not read. Prints the chosen order's receipt when the helper's findBT
     * opened the printer named in the PRINTER row; otherwise shows a toast.
     */
    private void issueReceipt(int i) {
        try {
            // If findBT throws anything, Error 23 is shown and the method returns before the
            // opened flag is read.
            setPrinter.findBT();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),"Unable find printer, check bluetooth conexion Error 23" , Toast.LENGTH_LONG).show();
            return;
        }
        // opened is a static field of the helper, read after findBT; any value other than 1 gets
        // the same Error 23 toast.
        if (CalipsoBlutoothHelper.opened == 1){

            try {
                Toast.makeText(getApplicationContext(),"Printing Receipts" , Toast.LENGTH_LONG).show();
                // The first argument is column 1 of the Tfetch result. total.getText() passes the
                // formatted total on screen, which is empty after a tap that found no detail rows.
                setPrinter.imprimeRecibo(confdbcon.Tfetch().getString(1), orderNumber, invoiceDate, invoiceCustomer, total.getText());
                // This runs only when imprimeRecibo returns normally; after an exception the
                // printer fields keep their values.
                clearPrinterState();

            } catch (IOException ex) {
                Toast.makeText(getApplicationContext(),"Unable printer receipt, check bluetooth connection Error 24" , Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(),"Unable printer receipt, check bluetooth connection Error 25" , Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(getApplicationContext(),"Unable find printer, check bluetooth conexion Error 23" , Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Reads the same rfetch0 line rows that getReceipt lists. The argument, not the orderNumber
     * field, chooses the order.
     */
    private void getTotal(String ordNumber) {
        Cursor totalData =  INV_DB_A.rfetch0(ordNumber);
        // When no rows come back, a toast is shown and the labels stay as the click handler left
        // them: hidden, with the total blank.
        if(totalData.moveToFirst()) {
            Double cash = 0.0;
            Double card = 0.0;
            totalData.getCount();
            totalData.moveToFirst();
            // Price (col 4) × quantity (col 3) sums into cash and the line's tax (col 7) into card,
            // and the total shows cash + card. For example, 2 × 70.50 with 25.38 tax and 4 × 33.00
            // give cash 273.00, card 25.38 and total 298.38.
            do {
                cash = cash + totalData.getDouble(4) * totalData.getDouble(3);
                card = card + totalData.getDouble(7);
            } while (totalData.moveToNext());

            // String.valueOf turns the Double into text such as "273.0", which currencyFormat then
            // formats for display.
            ccash.setText(moneda.currencyFormat(String.valueOf(cash)));
            ccard.setText(moneda.currencyFormat(String.valueOf(card)));
            ccard.setVisibility(View.VISIBLE);
            tcard.setVisibility(View.VISIBLE);
            ccash.setVisibility(View.VISIBLE);
            tcash.setVisibility(View.VISIBLE);

            total.setVisibility(View.VISIBLE);
            // The total is recomputed as the sum of the two figures, so it always agrees with the
            // cash and card labels.
            total.setText(moneda.currencyFormat(String.valueOf(cash + card)));
        }else{
            Toast.makeText(getApplicationContext(),"No se puede mostrar detalles", Toast.LENGTH_LONG).show();
        }
        // The cursor is closed on both branches.
        totalData.close();
    }
    //refresh the invoice on screen
    private void getReceipt() {
        // This is looked up again on every tap, because onCreate never binds listDetails.
        listDetails = (ListView) findViewById(R.id.listDetails);
        TextView date = (TextView) findViewById(R.id.date);                         //fecha de la factura
        TextView customer = (TextView) findViewById(R.id.invCustomer);     //cliente de la factura
        TextView total = (TextView) findViewById(R.id.total);                //total de la orden
        date.setText(invoiceDate);
        customer.setText(invoiceCustomer);
        Cursor cursor = INV_DB_A.rfetch0(orderNumber);                                     //recovers all records order details
        // price goes to R.id.total and tax_rate to R.id.tax in each detail row. As with the orders
        // list, SimpleCursorAdapter needs an _id column in the cursor.
        String[] columns = new String[] {"title","price","tax_rate"};
        int[] fields = new int[] { R.id.name, R.id.total, R.id.tax };
        // changeCursor(null) closes the previous detail cursor before a new adapter replaces it,
        // so repeated taps don't leave cursors open.
        if (adapterDetails != null) adapterDetails.changeCursor(null);
        adapterDetails = new SimpleCursorAdapter(this, R.layout.orderdetails,cursor, columns, fields);
        listDetails.setChoiceMode(ListView.CHOICE_MODE_NONE);
        listDetails.setTextFilterEnabled(true);
        listDetails.setAdapter(adapterDetails);
        adapterDetails.notifyDataSetChanged();
    }
    //checks if it is a phone or tablet
    private static boolean isTabletDevice(Context activityContext) {
        boolean xlarge = false;
        DisplayMetrics metrics = new DisplayMetrics();
        int currentScreenLayoutSize = activityContext.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        // The mask keeps only the size bits of screenLayout, so both LARGE and XLARGE pass this
        // test.
        if (currentScreenLayoutSize >= Configuration.SCREENLAYOUT_SIZE_LARGE)
            xlarge = true;
        Activity activity = (Activity) activityContext;
        // getMetrics fills metrics from the default display, including the densityDpi tested
        // below.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        if (xlarge) {
            if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_TV)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_HIGH)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_400)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_XXHIGH)
                return true;
            if (metrics.densityDpi == DisplayMetrics.DENSITY_XXXHIGH)
                return true;
        } else {
            isPhone = 1;
            return false;
        }
        return false;
    }
}
