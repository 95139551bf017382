/*
 * Lets the user pick a Bluetooth printer, choose a copy count and an auto-sync flag, and store
 * them through CONF_DB_A. onCreate loads the stored printer row into the labels, spinner and
 * switch, starts discovery and registers mReceiver. The receiver fills the list with name and
 * address rows of found devices. Tapping a row sets the chosen name and address, and the save
 * button writes them with the spinner's copy count and the switch state, then closes. mReceiver is
 * registered in onCreate and onRestart and removed in onStop, while mHandler tracks the connection
 * state that the BluetoothOperation built here reports.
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

public class CONF_PRINTER_DATECS extends Activity
{
    /**
     * Set from the operation only when a connect-success message reaches mHandler.
     */
    private	PrinterInstance mPrinter;
    private	IPrinterOpertion myOpertion;
    private	TextView 		txt3,txt4,txt5,txtHeather;
    private	Switch	SwitchAutoSync;
    /**
     * Static, so all instances of this activity share it; only mHandler changes it.
     */
    private	static boolean	isConnected = false;
    /**
     * Holds alternating rows for each kept device, its name then its address; a new empty list
     * replaces it when discovery starts.
     */
    private ArrayList<String> mDeviceList = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter;
    private ListView listView;
    BluetoothDevice device = null;
    Spinner spinner = null;
    private INV_DB_A idbcon;
    private CONF_DB_A dbcon2;
    private String printerName;
    private String printerAddress;
    int spinnerPosition = 0;
    /**
     * Copy count as text, loaded from the stored row and replaced from the spinner on save.
     */
    private String printerCopy;
    private int SASS; // Auto sync status
    /**
     * Value written on save: it starts as the stored flag, then follows the switch as 1 or 0.
     */
    private int SwitchAutoSyncStatus;
    Button btnGuardar;
    Button btnRegresar;
    private int encontrado = 0;

    /**
     * Receives message codes from the BluetoothOperation created in onCreate. Failure and close
     * clear isConnected and show a toast, and success sets it and takes the printer instance.
     */
    private	Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch(msg.what)
            {
                case BluetoothOperation.FALLO: // connect failed
                    isConnected = false;
                    Toast.makeText(getApplicationContext(), "connect failed...", Toast.LENGTH_SHORT).show();
                    break;
                case BluetoothOperation.CONECTADA: // connect success
                    isConnected = true;
                    mPrinter = myOpertion.getPrinter();
                    break;
                case BluetoothOperation.CERRADA: // connect closed
                    isConnected = false;
                    Toast.makeText(getApplicationContext(), "connect close...", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Drives the status text and the device list from Bluetooth broadcasts; an action that no
     * branch names sets the generic msg_bluetooth_4 text.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            try {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        txt3.setText(R.string.msg_bluetooth_0);
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED
                    .equals(action)) {

                // Each scan starts a fresh list, but the list view keeps showing the previous
                // adapter until the next found device sets a new one.
                mDeviceList = new ArrayList<>();
                txt3.setText(R.string.msg_bluetooth_1);

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {

                // The status depends on whether any device with both a name and an address was
                // kept during the scan.
                if(mDeviceList.isEmpty())
                {
                    txt3.setText(R.string.msg_bluetooth_2);
                }
                else
                {
                    txt3.setText(R.string.msg_bluetooth_3);
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    txt3.setText(R.string.msg_bluetooth_3);
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Counts whether the found device has both a name and an address
                encontrado = 0;
                if (device.getName() != null && device.getName().length() > 0) {

                    encontrado++;
                }
                if (device.getAddress() != null && device.getAddress().length() > 0) {

                    encontrado++;
                }
                // Name and address go in as two consecutive rows, and the adapter is rebuilt over
                // the whole list. For example, two found devices give four rows: name A, address
                // A, name B, address B.
                if ( encontrado == 2 ) {
                    mDeviceList.add(device.getName());
                    mDeviceList.add(device.getAddress());
                    listView.setAdapter(new ArrayAdapter<String>(context,
                            android.R.layout.simple_list_item_1, mDeviceList));
                }
                else
                {
                    // A device without a name or an address is not added, and only this toast is
                    // shown.
                    Toast.makeText(getApplicationContext(), "No es posible encontrar la impresora, por favor intentar", Toast.LENGTH_LONG).show();
                }

            } else {
                txt3.setText(R.string.msg_bluetooth_4);
            }
            }catch (NullPointerException e) {
                // A null met while handling an event, such as a found-device intent without a
                // device extra, gets only a wait message; other exceptions are logged and shown
                // with their message.
                Toast.makeText(getApplicationContext(), "Espere un momento por favor", Toast.LENGTH_LONG).show();}
            catch (Exception e) {
                e.printStackTrace();
                System.out.println("Broadcast Error : " + e.toString());
                txt3.setText(R.string.msg_bluetooth_4);
                Toast.makeText(getApplicationContext(),"Mensaje de Error 4 : " + e.getMessage(),Toast.LENGTH_LONG).show();
            }
        }
    };


    /**
     * Sets up views, requests coarse location permission, starts discovery, opens both databases,
     * loads the stored printer, registers the receiver, asks to enable Bluetooth if it is off and
     * wires the listeners.
     */
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printerdatecs);
        btnGuardar = (Button) findViewById(R.id.guardar);
        btnRegresar = (Button) findViewById(R.id.regresar);
        listView = (ListView) findViewById(R.id.printerList);
        txt3 = (TextView) findViewById(R.id.txt3);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);
        txtHeather = (TextView) findViewById(R.id.txtHeather);
        SwitchAutoSync = (Switch) findViewById(R.id.SwitchAutoSync);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothAdapter.startDiscovery();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);

        // The handler passed here is how connection results come back to this activity.
        myOpertion = new BluetoothOperation(this,mHandler);
        idbcon=new INV_DB_A(this);
        idbcon.open();
        dbcon2=new CONF_DB_A(this);
        dbcon2.open();

        spinner = (Spinner) findViewById(R.id.canSpinner);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.copSpiner, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Column 0 is the name, 1 the address, 2 the copy count and 4 the auto-sync flag. The copy
        // count and the flag must be numeric text, or Integer.valueOf throws.
        Cursor cursor = dbcon2.fetchPrinter();
        if (cursor.moveToFirst()){
            printerName =   cursor.getString(0);
            printerAddress = cursor.getString(1);
            printerCopy = cursor.getString(2);
            SASS = Integer.valueOf(cursor.getString(4));
            SwitchAutoSyncStatus = SASS;
            // The views are filled only when the stored copy count is above 0; otherwise the
            // labels and switch keep their layout defaults, though SASS and the save value still
            // come from the row.
            if (Integer.valueOf(printerCopy) > 0) {
                // getPosition returns the index of the array item equal to the stored text, or -1
                // when none matches.
                spinnerPosition = adapter.getPosition(printerCopy);
                spinner.setSelection(spinnerPosition);
                txt4.setText(printerName);
                txt5.setText(printerAddress);

                if(SASS == 1)
                {
                    SwitchAutoSync.setChecked(true);
                }
                else
                {
                    SwitchAutoSync.setChecked(false);
                }

            }

        }
        cursor.close();
        // The filter created above with ACTION_FOUND is widened here so the one registration also
        // gets state and discovery start/finish events.
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 1);
        }

        // The listener is attached after the stored flag is applied, so loading does not fire it.
        SwitchAutoSync.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked) {

                            SwitchAutoSyncStatus = 1;
                            Toast.makeText(getApplicationContext(), "Activo", Toast.LENGTH_LONG).show();
                        } else {

                            SwitchAutoSyncStatus = 0;
                            Toast.makeText(getApplicationContext(), "Inactivo", Toast.LENGTH_LONG).show();
                        }

                    }
                }
        );




        btnRegresar.setOnClickListener(new Button.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        btnGuardar.setOnClickListener(new Button.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Positions 0 to 4 map to copy counts "1" to "5"; for example, position 2 gives
                // "3". Any other position keeps the value loaded from the stored row.
                switch (spinner.getSelectedItemPosition())
                {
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

                // Saving needs a printer name, from the stored row or from a tapped list row;
                // without one only a toast is shown and nothing is written.
                if(printerName == null || printerName.isEmpty())
                {
                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_3, Toast.LENGTH_LONG).show();
                }
                else
                {
                    dbcon2.borraPrinter(); // Borrar los datos de la impresora
                    // The fourth argument is always the literal "2". The auto-sync value is the
                    // loaded flag unless the switch was toggled.
                    dbcon2.savePrinterDistribucion(printerName, printerAddress, printerCopy, "2" ,String.valueOf(SwitchAutoSyncStatus));
                    Toast.makeText(getApplicationContext(), R.string.msg_bluetooth_5, Toast.LENGTH_LONG).show();
                    finish();
                }


            }
        });





        // Tapping the header opens the system Bluetooth settings screen through its explicit
        // component, in a new task.
        txtHeather.setOnClickListener(new TextView.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intentOpenBluetoothSettings = new Intent();
                intentOpenBluetoothSettings.setAction(Intent.ACTION_MAIN);
                intentOpenBluetoothSettings.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
                intentOpenBluetoothSettings.setComponent(cn);
                intentOpenBluetoothSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentOpenBluetoothSettings);
            }
        });

        try {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The list holds pairs: a name followed by its address. The pair holding the
                    // tapped row is read: its name row and the address row after it.
                    int namePos = position - (position % 2);
                    // Example: tapping row 3 gives 3 - 1 = 2, so rows 2 and 3 are read; tapping
                    // row 2 reads the same pair.
                    String nombre = (String) parent.getItemAtPosition(namePos);
                    String direccion = parent.getItemAtPosition(namePos + 1)
                            .toString();

                    txt4.setText(nombre);
                    txt5.setText(direccion);
                    printerName = nombre;
                    printerAddress = direccion;
                    // Picking a device enables the save button and recolors its text.
                    btnGuardar.setEnabled(true);
                    btnGuardar.setTextColor(Color.parseColor("#ff23c6c8"));
                }
            });
        }
        catch (NullPointerException e) {

            e.printStackTrace();
            txt3.setText("2131755316" + e.getMessage());
            Toast.makeText(getApplicationContext(),"Mensaje de Error 1 : " + e.getMessage(),Toast.LENGTH_LONG).show();

        }
        catch (Exception e) {
            e.printStackTrace();
            txt3.setText("2131755316" + e.getMessage());
            Toast.makeText(getApplicationContext(),"Mensaje de Error 2 : " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Restarts discovery so devices are found after Bluetooth is enabled or permission is
        // granted.
        mBluetoothAdapter.startDiscovery();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // onStop removed every filter, so state, discovery start/finish and found-device events
        // are registered again.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onStop()
    {
        // Pairs with the registration in onCreate or onRestart; every stop follows one of them, so
        // the receiver is registered when this runs.
        unregisterReceiver(mReceiver);
        super.onStop();
    }

}
