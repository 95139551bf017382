/*
 * Shows a fixed list of three Bluetooth printer types and opens the configuration screen for the
 * tapped one. onCreate loads the stored printer row and, if one exists, shows its name and address
 * and makes their labels visible. llena_lista then fills the list. Each tap starts the matching
 * activity with the row position as IdTipoPrinter and the row text as nombreTipoPrinter.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class CONF_PRINTER_MAIN extends Activity
{
    private	TextView 		txt4,txt5,txtpAddress,txtpName;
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
    private String printerCopy;
    Button btnGuardar;
    Button btnRegresar;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printer_main);
        btnGuardar = (Button) findViewById(R.id.guardar);
        btnRegresar = (Button) findViewById(R.id.regresar);
        listView = (ListView) findViewById(R.id.printerList);
        txtpName= (TextView) findViewById(R.id.txtpName);
        txtpAddress= (TextView) findViewById(R.id.txtpAddress);
        txt4 = (TextView) findViewById(R.id.txt4);
        txt5 = (TextView) findViewById(R.id.txt5);
        // These labels stay hidden unless a stored printer row is found below.
        txtpName.setVisibility(View.INVISIBLE);
        txtpAddress.setVisibility(View.INVISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        idbcon=new INV_DB_A(this);
        idbcon.open();
        dbcon2=new CONF_DB_A(this);
        dbcon2.open();
        // Only columns 0 and 1 are shown; the copy count from column 2 is read but not displayed.
        Cursor cursor = dbcon2.fetchPrinter();
        if (cursor.moveToFirst()){
            printerName =   cursor.getString(0);
            printerAddress = cursor.getString(1);
            printerCopy = cursor.getString(2);
            txt4.setText(printerName);
            txt5.setText(printerAddress);
            txtpAddress.setVisibility(View.VISIBLE);
            txtpName.setVisibility(View.VISIBLE);
        }
        cursor.close();
        llena_lista();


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

            }
        });



        try {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    // Rows built from simple_list_item_1 are TextViews, so the row's own text is
                    // passed on as the type name.
                    String txtNombreTipoPrinter         = String.valueOf(((TextView) view).getText());
                    Intent intent;
                    // Positions follow the order in llena_lista: 0 is Zebra, 1 is Milestone and 2
                    // is DATECS. Reordering that list changes which screen each row opens.
                    switch (position)
                    {
                        case 0:
                            intent = new Intent(CONF_PRINTER_MAIN.this.getApplicationContext(), CONF_PRINTER_ZEBRA.class);
                            intent.putExtra("IdTipoPrinter",position);
                            intent.putExtra("nombreTipoPrinter",txtNombreTipoPrinter);
                            startActivity(intent);
                            break;
                        case 1:
                            intent = new Intent(CONF_PRINTER_MAIN.this.getApplicationContext(), CONF_PRINTER_MILESTONE_ORIGINAL.class);
                            intent.putExtra("IdTipoPrinter",position);
                            intent.putExtra("nombreTipoPrinter",txtNombreTipoPrinter);
                            startActivity(intent);
                            break;
                        case 2:
                                intent = new Intent(CONF_PRINTER_MAIN.this.getApplicationContext(), CONF_PRINTER_DATECS.class);
                                intent.putExtra("IdTipoPrinter",position);
                                intent.putExtra("nombreTipoPrinter",txtNombreTipoPrinter);
                                startActivity(intent);
                            break;
                        }
                }
            });
        }
        catch (NullPointerException e) {
            Toast.makeText(getApplicationContext(),"Mensaje de Error 1 : " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),"Mensaje de Error 2 : " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onStop()
    {

        super.onStop();
    }

    /**
     * Builds a new list on each call and sets a fresh adapter over it. Its three entries are the
     * only rows, so item positions run from 0 to 2 and match the cases in the click listener.
     */
    private void llena_lista()
    {
        mDeviceList = new ArrayList<>();
        mDeviceList.add("Zebra Bluetooth thermal Mobile Printers MZ-Series, iMZ-Series, ZQ-Series");
        mDeviceList.add("Milestone Mobile Bluetooth thermal printer MHT-Series");
        mDeviceList.add("DATECS ESC/POS Printer SPP-Series");
        listView.setAdapter(new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, mDeviceList));


    }


}
