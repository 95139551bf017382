/*
 * Lets the user pick a Bluetooth printer from a discovery scan, choose a copy count, and store
 * both through CONF_DB_A. onCreate loads any stored printer into the labels and spinner, starts
 * discovery and registers mReceiver once, tracked by receiverRegistered. mReceiver fills
 * mDeviceList with name and address rows for every found device. A row click copies that pair into
 * printerName and printerAddress, and the save button writes them with the copy count and closes
 * the screen.
 */
package com.market.aurora.myapplication;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class CONF_PRINTER_ZEBRA0 extends Activity {
    Button btnGuardar,btnRegresar;
    private INV_DB_A idbcon;
    private CONF_DB_A dbcon2;
    private BluetoothAdapter mBluetoothAdapter;
    private TextView txt3,txt4,txt5;
    private ListView listView;
    /**
     * Holds two rows per found device, the name (or address) at an even index and the address
     * right after it; it is replaced by an empty list when discovery starts.
     */
    private ArrayList<String> mDeviceList = new ArrayList();

    BluetoothDevice device = null;
    Spinner spinner = null;
    int spinnerPosition = 0;

    /**
     * Copy count kept as text; it is loaded from column 2 of the stored row, and on save it is set
     * to "1" through "5" from spinner positions 0 through 4.
     */
    private String printerCopy;
    private String printerAddress;
    private String printerName;
    /**
     * True while mReceiver is registered; onCreate sets it, onResume checks it and onStop clears
     * it, so the receiver is registered only once per start.
     */
    private boolean receiverRegistered = false;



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


        // Request code 1 is matched in onRequestPermissionsResult, which restarts discovery once
        // location access is granted.
        ActivityCompat.requestPermissions( this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();


        // If Bluetooth is off here, mReceiver starts discovery again on the STATE_ON broadcast.
        mBluetoothAdapter.startDiscovery();

        idbcon = new INV_DB_A(this);
        idbcon.open();

        dbcon2 = new CONF_DB_A(this);
        dbcon2.open();


        ArrayAdapter spinnerAdapter;
        spinner = (Spinner) findViewById(R.id.canSpinner);
        spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.copSpiner, android.R.layout.simple_spinner_item);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);


        // Only the first row is read: column 0 is the name, 1 the address and 2 the copy count.
        Cursor cursor = dbcon2.fetchPrinter();

        if (cursor.moveToFirst()) {
            printerName = cursor.getString(0);
            printerAddress = cursor.getString(1);
            printerCopy = cursor.getString(2);

            // A copy count of 0 or less leaves the spinner and labels at their defaults, though
            // the name, address and count fields are still set from the row.
            if (Integer.valueOf(printerCopy) > 0) {
                spinnerPosition = spinnerAdapter.getPosition(printerCopy);
                spinner.setSelection(spinnerPosition);

                txt4.setText(printerName);
                txt5.setText(printerAddress);

            }
        }

        cursor.close();

        // This one filter carries all four actions that onReceive handles.
        IntentFilter filter2 = new IntentFilter(BluetoothDevice.ACTION_FOUND);



        filter2.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter2.addAction(BluetoothDevice.ACTION_FOUND);
        filter2.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter2.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);


        registerReceiver(mReceiver, filter2);
        // The flag is set now so that the onResume following onCreate does not register the
        // receiver again.
        receiverRegistered = true;


        // If Bluetooth is off, the user is asked to turn it on, and the STATE_ON broadcast then
        // restarts discovery.
        if (!mBluetoothAdapter.isEnabled()) {
            Intent e = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(e,1);
        }



        btnRegresar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {



                // Positions 0 to 4 map to copy counts 1 to 5, so position 3 saves "4"; any other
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

                    dbcon2.borraPrinter();

                    // The delete runs first; on the next open, onCreate reads back only the first
                    // row.
                    dbcon2.savePrinter(printerName, printerAddress, printerCopy);

                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_5, Toast.LENGTH_LONG).show();

                    finish();

                }

            }
        });


        try {

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?>adapter, View view, int position, long id) {
                    // The list holds name and address in consecutive rows
                    position -= position % 2;
                    String nombre    = (String) adapter.getItemAtPosition(position);
                    // A clicked address row is moved back to its name row, at an even position,
                    // so the next row is always the matching address.
                    String direccion = adapter.getItemAtPosition(position+1).toString();
                    // Text of the clicked row itself, which is the address when an odd row was
                    // clicked.
                    String msg = String.valueOf(((TextView) view).getText());
                    // Example: clicking row 5 moves position to 4, so the name comes from row 4
                    // and the address from row 5.
                    txt4.setText(nombre);
                    txt5.setText(direccion);

                    // Read at the adjusted position, so this equals nombre.
                    String selectedItem = String.valueOf(adapter.getItemAtPosition(position));
                    Toast.makeText(getApplicationContext(),selectedItem + "  " +nombre + " " + direccion + " " + msg, Toast.LENGTH_LONG).show();

                    printerName  = nombre;
                    printerAddress = direccion;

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
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        // Example: onCreate registers and sets the flag, so the first onResume skips; after onStop
        // clears it, the next onResume registers again.
        if (!receiverRegistered) {
            this.registerReceiver(this.mReceiver, filter);
            receiverRegistered = true;
        }
    }

    @Override
    protected void onStop() {
        // Clearing the flag lets the next onResume register the receiver again.
        unregisterReceiver(mReceiver);
        receiverRegistered = false;
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Code 1 is the location request from onCreate; discovery is cancelled first so that a
            // new scan starts with the permission in place.
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter.startDiscovery();
        }
    }



    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {

                if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON) {
                        txt3.setText(R.string.msg_bluetooth_0);
                        mBluetoothAdapter.startDiscovery();
                    }
                } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                    // Each scan starts with a new empty list; the view keeps the old adapter until
                    // the first device of the new scan is found.
                    mDeviceList = new ArrayList();

                    txt3.setText(R.string.msg_bluetooth_1);
                } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    // An empty list here means no device was found during the scan.
                    if (mDeviceList.isEmpty()) {
                        txt3.setText(R.string.msg_bluetooth_2);
                    } else {
                        txt3.setText(R.string.msg_bluetooth_3);
                    }
                } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    txt3.setText(R.string.msg_bluetooth_3);

                    device = (BluetoothDevice) intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // Every found device adds two rows, name (or the address when it has no name)
                    // then address. The adapter is rebuilt over the whole list each time.
                    mDeviceList.add(device.getName() != null ? device.getName() : device.getAddress());
                    mDeviceList.add(device.getAddress());

                    // Rebuilding over the whole list keeps the even-name, odd-address layout that
                    // the click listener relies on.
                    listView.setAdapter(new ArrayAdapter(context,
                            android.R.layout.simple_list_item_1, mDeviceList));

                } else {
                    txt3.setText(R.string.msg_bluetooth_4);
                }
            }catch (NullPointerException ex) {
                // Reached, for example, when a found intent carries no device; that device is
                // skipped and the message is shown.
                Toast.makeText(getApplicationContext(), "Mensaje de Error 3 : " + ex.getMessage(), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Broadcast Error : " + e.toString());
                txt3.setText(R.string.msg_bluetooth_4);
                Toast.makeText(getApplicationContext(), "Mensaje de Error 4 : " + e.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    };

}
