/*
 * Lets the user pick a Bluetooth printer from a live discovery scan, choose a copy count and an
 * auto-sync flag, and store them through CONF_DB_A. onCreate loads any stored printer into the
 * views, starts discovery and wires the listeners. mReceiver turns scan broadcasts into a list of
 * alternating name and address rows, and a row click copies that pair into printerName and
 * printerAddress. The save button writes those fields with the spinner's copy count and
 * SwitchAutoSyncStatus, then closes the screen. Connection messages from BluetoothOperation arrive
 * on mHandler, which keeps the printer instance and the shared isConnected flag.
 */
package com.market.aurora.myapplication;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.print.sdk.PrinterInstance;

import java.util.ArrayList;

public class CONF_PRINTER_ZEBRA extends Activity {
    Button btnGuardar,btnRegresar;
    private INV_DB_A idbcon;
    private CONF_DB_A dbcon2;
    private BluetoothAdapter mBluetoothAdapter;
    private TextView txt3,txt4,txt5;
    private TextView txtHeather;
    private ListView listView;
    /**
     * Holds two rows per accepted device, the name at an even index and its address right after
     * it; it is replaced with an empty list whenever discovery starts.
     */
    private ArrayList<String> mDeviceList = new ArrayList();

    BluetoothDevice device = null;
    Spinner spinner = null;
    /**
     * Index of the stored copy count in the spinner's array, found with ArrayAdapter.getPosition,
     * which gives -1 when the stored text is not in that array.
     */
    int spinnerPosition = 0;
    /**
     * Counts how many of name and address a found device supplied, from 0 to 2; only a count of 2
     * adds the device to the list.
     */
    int encontrado = 0;


    /**
     * Copy count kept as text; it is loaded from column 2 of the stored row, and on save it is set
     * to "1" through "5" from spinner positions 0 through 4.
     */
    private String printerCopy;
    private String printerAddress;
    /**
     * Set from the stored row or from a list click; save refuses to write while this is null or
     * empty.
     */
    private String printerName;
    /**
     * Auto-sync flag from column 4 of the stored row; 1 checks the switch, and any other value
     * leaves it unchecked.
     */
    private int  SASS; //SwitchAutoSync


    private Switch SwitchAutoSync;
    /**
     * Taken from the stored printer row, then written by the switch listener.
     */
    private int   SwitchAutoSyncStatus;

    /**
     * Created in onCreate with mHandler; mHandler reads its printer when a CONECTADA message
     * arrives.
     */
    private IPrinterOpertion myOpertion;

    /**
     * Static, so every instance of this activity sees the same value; only mHandler sets it.
     */
    private static boolean isConnected = false;
    /**
     * Taken from myOpertion when mHandler gets a CONECTADA message, and null until then.
     */
    private PrinterInstance mPrinter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printer);

        btnGuardar   = (Button) findViewById(R.id.guardar);
        btnRegresar  = (Button) findViewById(R.id.regresar);

        listView     = (ListView) findViewById(R.id.printerList);
        txt3         = (TextView) findViewById(R.id.txt3);
        txt4         = (TextView) findViewById(R.id.txt4);
        txt5         = (TextView) findViewById(R.id.txt5);

        txtHeather   = (TextView) findViewById(R.id.txtHeather);

        SwitchAutoSync  = (Switch)  findViewById(R.id.SwitchAutoSync);


        // Request code 1 is matched in onRequestPermissionsResult, which restarts discovery once
        // location access is granted.
        ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();


        // If Bluetooth is still off here, the scan is started again when mReceiver gets the
        // STATE_ON broadcast.
        mBluetoothAdapter.startDiscovery();

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        registerReceiver(mReceiver, filter);


        // mHandler is passed in so that BluetoothOperation's connection messages reach
        // handleMessage below.
        myOpertion = new BluetoothOperation(this, mHandler);



        idbcon = new INV_DB_A(this);
        idbcon.open();

        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();



        ArrayAdapter spinnerAdapter;
        spinner = (Spinner) findViewById(R.id.canSpinner);
        spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.copSpiner, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);


        // Only the first row of the cursor is read: column 0 is the name, 1 the address, 2 the
        // copy count and 4 the auto-sync flag.
        Cursor cursor = dbcon2.fetchPrinter();

        if (cursor.moveToFirst()) {
            printerName = cursor.getString(0);
            printerAddress = cursor.getString(1);
            printerCopy = cursor.getString(2);
            SASS = Integer.valueOf(cursor.getString(4));
            SwitchAutoSyncStatus = SASS;


            // A copy count of 0 or less leaves the spinner, labels and switch at their defaults,
            // though the name, address and flag fields are still set from the row.
            if (Integer.valueOf(printerCopy) > 0) {
                spinnerPosition = spinnerAdapter.getPosition(printerCopy);
                spinner.setSelection(spinnerPosition);

                txt4.setText(printerName);
                txt5.setText(printerAddress);

                if(SASS == 1){
                    SwitchAutoSync.setChecked(true);}else{
                    SwitchAutoSync.setChecked(false);
                }

            }
        }
        cursor.close();

        // mReceiver is registered a second time with this filter; together with the ACTION_FOUND
        // filter above, it receives all four actions that onReceive handles.
        IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter2.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter2.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);


        registerReceiver(mReceiver, filter2);


        // If Bluetooth is off, the user is asked to turn it on, and the resulting STATE_ON
        // broadcast makes mReceiver start discovery.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent e = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(e,1);
        }


        btnRegresar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });




        // The switch only changes SwitchAutoSyncStatus in memory; nothing is stored until the save
        // button is pressed.
        SwitchAutoSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if(b){

                    SwitchAutoSyncStatus = 1 ;
                    Toast.makeText(getApplicationContext(), "Activo", Toast.LENGTH_LONG).show();
                }else{

                    SwitchAutoSyncStatus = 0 ;
                    Toast.makeText(getApplicationContext(), "Inactivo", Toast.LENGTH_LONG).show();
                }

            }
        });


        btnGuardar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {



                // Positions 0 to 4 map to copy counts 1 to 5, so position 2 saves "3"; any other
                // position keeps the copy count loaded in onCreate.
                switch (spinner.getSelectedItemPosition()){
                    case 0:
                        printerCopy = "1";
                        break;
                    case 1:
                        printerCopy = "2";
                        break;
                    case 2:
                        printerCopy = "3";
                        break;
                    case 3:
                        printerCopy = "4";
                        break;
                    case 4:
                        printerCopy = "5";
                        break;
                }



                // No printer has been loaded or clicked yet, so nothing is written.
                if(printerName == null || printerName.isEmpty()){
                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_3, Toast.LENGTH_LONG).show();
                }else{

                    // The delete runs before the insert; on the next open, onCreate reads back
                    // only the first row from fetchPrinter.
                    dbcon2.borraPrinter();

                    // The auto-sync value is written as "1" or "0", which matches the check
                    // onCreate makes on reload; if the switch was never loaded or toggled, the
                    // field's default of 0 is saved.
                    dbcon2.savePrinterDistribucion(printerName, printerAddress, printerCopy, "1", String.valueOf(SwitchAutoSyncStatus));

                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_5, Toast.LENGTH_LONG).show();

                    finish();

                }

            }
        });


        // Tapping the header opens the system Bluetooth settings screen through an explicit
        // component, started as a new task.
        txtHeather.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");

                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                CONF_PRINTER_ZEBRA.this.startActivity(intent);

            }
        });


        try {

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?>adapter, View view, int position, long id) {
                    // The list holds name and address in consecutive rows
                    int fila = position - (position % 2);
                    String nombre    = (String) adapter.getItemAtPosition(fila);
                    // A clicked address row is mapped to the name row before it, at an even
                    // position, so the next row is always the matching address.
                    String direccion = adapter.getItemAtPosition(fila+1).toString();
                    // Example: clicking row 3 gives fila 2, so the name comes from row 2 and the
                    // address from row 3; clicking row 2 yields the same pair.
                    txt4.setText(nombre);
                    txt5.setText(direccion);


                    printerName  = nombre;
                    printerAddress = direccion;

                    // Save is enabled once a printer has been picked from the list.
                    btnGuardar.setEnabled(true);
                    btnGuardar.setTextColor(Color.parseColor("#ff23c6c8"));

                }
            });
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            txt3.setText("2131755316" + ex.getMessage());
            Toast.makeText(getApplicationContext(), "Mensaje de Error 1 : " + ex.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            txt3.setText("2131755316" + e.getMessage());
            Toast.makeText(getApplicationContext(), "Mensaje de Error 2 : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();

        this.registerReceiver(this.mReceiver, filter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop unregisters mReceiver, so coming back from a stop registers it again for all four
        // actions.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the location request made in onCreate; discovery is cancelled first so that a
        // new scan starts with the permission in place.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter.startDiscovery();
        }
    }

    @Override
    protected void onStop() {
        // Pairs with the registration done in onRestart when the activity comes back.
        unregisterReceiver(mReceiver);
        super.onStop();
    }



    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered without a handler, so it runs on the main thread and can
            // update txt3 and the list directly.
            String action = intent.getAction();
            try {

                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON) {
                        txt3.setText(R.string.msg_bluetooth_0);
                        mBluetoothAdapter.startDiscovery();
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                    // Each scan starts with a new empty list; the list view keeps showing the old
                    // adapter until the first device of the new scan is found.
                    mDeviceList = new ArrayList();

                    txt3.setText(R.string.msg_bluetooth_1);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    // An empty list after a scan means no device passed the name and address
                    // check.
                    if (mDeviceList.isEmpty()) {
                        txt3.setText(R.string.msg_bluetooth_2);
                    } else {
                        txt3.setText(R.string.msg_bluetooth_3);
                    }
                } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    txt3.setText(R.string.msg_bluetooth_3);

                    device = (BluetoothDevice) intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Count name and address separately for each found device
                    encontrado = 0;
                    // Example: a device whose getName() is null or empty scores at most 1, so it
                    // is not listed and the toast below is shown instead.
                    if (device.getName() != null && device.getName().length() > 0) {
                        encontrado += 1;
                    }
                    if (device.getAddress().length() > 0 || device.getAddress() != null) {
                        encontrado += 1;
                    }
                    // The adapter is rebuilt over the whole list each time, which keeps the
                    // even-name, odd-address layout that the click listener depends on.
                    if (encontrado == 2) {
                        mDeviceList.add(device.getName());
                        mDeviceList.add(device.getAddress());
                        listView.setAdapter(new ArrayAdapter(context,
                                android.R.layout.simple_list_item_1, mDeviceList));
                    } else {
                        Toast.makeText(getApplicationContext(), "No es posible encontrar la impresora, por favor intentar", Toast.LENGTH_LONG).show();
                    }
                } else {
                    txt3.setText(R.string.msg_bluetooth_4);
                }
            }catch (NullPointerException ex) {

                // Reached when, for example, a found device carries an unexpected null value. That
                // device is not added to the list.
                Toast.makeText(getApplicationContext(), "Espere un momento por favor", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Broadcast Error : " + e.toString());
                txt3.setText(R.string.msg_bluetooth_4);
                Toast.makeText(getApplicationContext(), "Mensaje de Error 4 : " + e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    };



    /**
     * Each case updates isConnected, and only CONECTADA reads the printer.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case BluetoothOperation.CONECTADA: { // connected
                    isConnected =   true;
                    // mPrinter is set only here; failed or closed connections leave the previous
                    // instance in place.
                    mPrinter = myOpertion.getPrinter();
                }
                break;

                case BluetoothOperation.FALLO: { // connection failed
                    isConnected =   false;
                    Toast.makeText(getApplicationContext(), "connect failed...", Toast.LENGTH_SHORT).show();
                }
                break;

                case BluetoothOperation.CERRADA: { // connection closed
                    isConnected =   false;
                    Toast.makeText(getApplicationContext(), "connect close...", Toast.LENGTH_SHORT).show();
                }
                break;

            }
        }
    };



}
