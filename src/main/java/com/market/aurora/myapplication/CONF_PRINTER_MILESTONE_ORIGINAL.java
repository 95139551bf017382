/*
 * Lets the user pick a Bluetooth printer found by discovery, choose a copy count and an auto-sync
 * flag, and store them in the configuration database. onCreate loads any saved printer row from
 * CONF_DB_A into the spinner, labels and switch, then starts discovery and registers mReceiver.
 * The receiver fills mDeviceList with alternating name and address entries shown in the ListView.
 * Tapping a row sets printerName and printerAddress, and the save button replaces the stored
 * printer row with them, the copy count and the switch state, then closes. mReceiver is registered
 * in onCreate and onRestart and unregistered in onStop, so registration and unregistration
 * alternate over the lifecycle.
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
import android.text.TextUtils;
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

public class CONF_PRINTER_MILESTONE_ORIGINAL extends Activity {
    private BluetoothAdapter mBluetoothAdapter;

    /**
     * Flat list of pairs: index 2k holds a device name and 2k+1 its address, so the ListView shows
     * two rows per device; a new list is created at each discovery start.
     */
    private ArrayList<String> mDeviceList = new ArrayList<String>();
    BluetoothDevice device = null;

    Button btnGuardar;
    Button btnRegresar;
    private ListView listView;
    private TextView txt3;
    private TextView txt4;
    private TextView txt5;
    private TextView txtHeather;
    private String printerName;
    private String printerAddress;
    private String printerCopy;
    /**
     * Auto-sync value read from column 4 of the stored printer row; 1 means on, any other number
     * leaves the switch off.
     */
    private int SASS;
    private CONF_DB_A dbcon2;

    private Switch SwitchAutoSync;
    /**
     * Value actually saved by the save button; it starts from SASS (or 0 when no row exists) and
     * is then changed only by the switch listener.
     */
    private int SwitchAutoSyncStatus;

    Spinner spinner = null;
    int spinnerPosition = 0;

    private IPrinterOpertion myOpertion;
    private PrinterInstance mPrinter;

    /**
     * Static, so the flag is shared by every instance of this activity; only mHandler writes it.
     */
    private static boolean isConnected = false;

    /**
     * Counts how many of the current found device's name and address are non-empty; 2 means both
     * are usable.
     */
    private int encontrado = 0;
    private INV_DB_A idbcon;

    /**
     * Receives status messages from the BluetoothOperation created in onCreate; on CONECTADA it
     * takes the printer instance from myOpertion, on failure or close it clears isConnected and
     * shows a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BluetoothOperation.CONECTADA:
                    isConnected = true;
                    mPrinter = myOpertion.getPrinter();
                    break;
                case BluetoothOperation.FALLO:
                    isConnected = false;
                    Toast.makeText(getApplicationContext(), "connect failed...",
                            Toast.LENGTH_SHORT).show();
                    break;
                case BluetoothOperation.CERRADA:
                    isConnected = false;
                    Toast.makeText(getApplicationContext(), "connect close...",
                            Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printermilestone);

        // Initialize
        btnGuardar = (Button) findViewById(R.id.guardar);
        btnRegresar = (Button) findViewById(R.id.regresar);
        listView = (ListView) findViewById(R.id.printerList);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);
        txtHeather = (TextView) findViewById(R.id.txtHeather);
        SwitchAutoSync = (Switch) findViewById(R.id.SwitchAutoSync);

        // Request code 1 is matched in onRequestPermissionsResult, which restarts discovery once
        // location access is granted, since discovery results depend on that permission.
        ActivityCompat.requestPermissions(this, new String[] {
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, 1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Start device discovery
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothAdapter.startDiscovery();

        // Filter for broadcasts when a device is found
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

        // The handler passed here is how connection results come back to this activity.
        myOpertion = new BluetoothOperation(CONF_PRINTER_MILESTONE_ORIGINAL.this, mHandler);

        // Data base access
        this.idbcon = new INV_DB_A(this);
        idbcon.open();

        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();

        // Spinner
        this.spinner = (Spinner) findViewById(R.id.canSpinner);
        ArrayAdapter<CharSequence> canAdapter = ArrayAdapter.createFromResource(this,
                R.array.copSpiner, android.R.layout.simple_spinner_item);
        canAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(canAdapter);

        // Load the registered printer, if any
        Cursor cursorPrinter = dbcon2.fetchPrinter();

        // Columns used: 0 name, 1 address, 2 copy count, 4 auto-sync flag; Integer.valueOf throws
        // NumberFormatException if column 4 or 2 is not numeric.
        if (cursorPrinter.moveToFirst()) {

            printerName = cursorPrinter.getString(0);
            printerAddress = cursorPrinter.getString(1);
            printerCopy = cursorPrinter.getString(2);
            SASS = Integer.valueOf(cursorPrinter.getString(4));
            SwitchAutoSyncStatus = SASS;

            // The stored name and address are kept in the fields even when this is false, so
            // saving without tapping a new device still writes them.
            if (Integer.valueOf(printerCopy) > 0) {
                // Mantenemos la cantidad de copias en la lista
                spinnerPosition = canAdapter.getPosition(printerCopy);
                spinner.setSelection(spinnerPosition);

                // Se carga el mensaje en pantalla para indicar la impresora
                // actual
                txt4.setText(printerName);
                txt5.setText(printerAddress);

                if (SASS == 1) {
                    SwitchAutoSync.setChecked(true);
                } else {
                    SwitchAutoSync.setChecked(false);
                }
            }

        }
        cursorPrinter.close();

        // ACTIONS TASK FILTER
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The filter created above with ACTION_FOUND gains the state and discovery
        // actions, and the receiver is registered with it.
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        // Every event above goes to mReceiver; the same actions are registered again in onRestart
        // after onStop unregisters them.
        registerReceiver(mReceiver, filter);

        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // No result handler is defined here; if the user turns Bluetooth on, the
            // ACTION_STATE_CHANGED broadcast reaches mReceiver, which starts discovery.
            startActivityForResult(enableBtIntent, 1);

        }
        // Evento Switch - Auto sincronizacion
        SwitchAutoSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Only the in-memory status changes; nothing is written until the save button is
                // pressed.
                if (isChecked) {
                    SwitchAutoSyncStatus = 1;
                    Toast.makeText(getApplicationContext(), "Activo", Toast.LENGTH_LONG).show();
                } else {
                    SwitchAutoSyncStatus = 0;
                    Toast.makeText(getApplicationContext(), "Inactivo", Toast.LENGTH_LONG).show();
                }

            }
        });

        btnRegresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps spinner position to a copy count string, e.g. position 2 gives "3"; any
                // other position keeps printerCopy as loaded from the database, or null if no row
                // existed.
                switch (spinner.getSelectedItemPosition()) {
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

                // printerName is empty only when no stored row existed and no list entry was
                // tapped.
                if (TextUtils.isEmpty(printerName)) {
                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_3,
                            Toast.LENGTH_LONG).show();
                } else {

                    // Limpiamos la tabla de printer
                    dbcon2.borraPrinter();

                    // Se guarda la impresora y la cantidad de copias
                    dbcon2.savePrinterDistribucion(printerName, printerAddress, printerCopy, "2",
                            String.valueOf(SwitchAutoSyncStatus));

                    // The table was cleared first so it holds just this one printer row; the
                    // fourth argument is always the constant "2".
                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_5,
                            Toast.LENGTH_LONG).show();

                    finish();
                }
            }
        });

        txtHeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Open the system Bluetooth settings
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Targets the system Settings Bluetooth screen directly; NEW_TASK starts it in its
                // own task.
                ComponentName cn = new ComponentName("com.android.settings",
                        "com.android.settings.bluetooth.BluetoothSettings");
                intent.setComponent(cn);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        try {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> av, View v, int position, long id) {

                    // The list holds name/address pairs; start from the name row
                    int namePosition = position - (position % 2);
                    // Example: tapping position 3 (an address row) gives namePosition 2, so the
                    // name comes from index 2 and the address from index 3.
                    String nombre = (String) av.getItemAtPosition(namePosition);
                    String direccion = av.getItemAtPosition(namePosition + 1).toString();

                    txt4.setText(nombre);
                    txt5.setText(direccion);

                    printerName = nombre;
                    printerAddress = direccion;

                    // The save button becomes active and recolored once a device is chosen.
                    btnGuardar.setEnabled(true);
                    btnGuardar.setTextColor(Color.parseColor("#ff23c6c8"));

                }

            });
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            txt3.setText(R.string.msg_bluetooth_4 + ex.getMessage());
            Toast.makeText(getApplicationContext(), "Mensaje de Error 1 : " + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
            txt3.setText(R.string.msg_bluetooth_4 + ex.getMessage());
            Toast.makeText(getApplicationContext(), "Mensaje de Error 2 : " + ex.getMessage(),
                    Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Discovery restarts here only if Bluetooth is already on; otherwise it starts later from
        // the STATE_ON broadcast.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    @Override
    protected void onStop() {
        // Stops updates to the views while the activity is not visible; onRestart registers the
        // receiver again before it returns.
        unregisterReceiver(mReceiver);
        super.onStop();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            try {

                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    // ERROR is the fallback when the extra is missing; only STATE_ON triggers an
                    // action, every other state is ignored.
                    switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        case BluetoothAdapter.STATE_ON:

                            txt3.setText(R.string.msg_bluetooth_0);
                            mBluetoothAdapter.startDiscovery();

                            break;
                    }

                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {

                    // Starting a fresh list drops earlier results; the ListView keeps showing its
                    // old adapter until the next found device replaces it.
                    mDeviceList = new ArrayList<String>();

                    txt3.setText(R.string.msg_bluetooth_1);

                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {

                    // No device with both a name and an address was added during this discovery
                    // run.
                    if (mDeviceList.isEmpty()) {

                        txt3.setText(R.string.msg_bluetooth_2);

                    } else {
                        txt3.setText(R.string.msg_bluetooth_3);
                    }

                } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {

                    txt3.setText(R.string.msg_bluetooth_3);

                    // Get the BluetoothDevice object from the Intent
                    device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                    // Add the name and address to an array adapter to
                    // show in a ListView

                    encontrado = 0;

                    // Devices reported without a name are rejected here, so they never appear in
                    // the list and trigger the retry toast instead.
                    if (device.getName() != null && device.getName().length() > 0) {
                        encontrado = encontrado + 1;
                    }

                    if (device.getAddress() != null && device.getAddress().length() > 0) {

                        encontrado = encontrado + 1;

                    }

                    if (encontrado == 2) {
                        mDeviceList.add(device.getName());
                        mDeviceList.add(device.getAddress());

                        // A new adapter over the whole list is set for each found device, so the
                        // list redraws with every device found so far.
                        listView.setAdapter(new ArrayAdapter<String>(context,
                                android.R.layout.simple_list_item_1, mDeviceList));
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "No es posible encontrar la impresora, por favor intentar",
                                Toast.LENGTH_LONG).show();
                    }

                } else {
                    txt3.setText(R.string.msg_bluetooth_4);
                }

            } catch (NullPointerException ex) {
                Toast.makeText(getApplicationContext(), "Espere un momento por favor",
                        Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                // Any other failure is logged and shown both in the status label and in a toast.
                ex.printStackTrace();
                System.out.println("Broadcast Error : " + ex.toString());
                txt3.setText(R.string.msg_bluetooth_4);
                Toast.makeText(getApplicationContext(), "Mensaje de Error 4 : " + ex.getMessage(),
                        Toast.LENGTH_LONG).show();
            }

        }

    };
}
