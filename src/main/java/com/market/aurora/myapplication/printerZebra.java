/*
 * Reads the saved Bluetooth printer record (name, address, copy count) from the configuration
 * database and shows the address in the MAC field. It then connects to that printer on a
 * background thread, reports its status in toasts and sends a dither-scale setting. The scale is
 * worked out from the printer's model prefix and the file width. sendPrint stores its Bluetooth
 * link in the shared connection field, which getPrinterStatus also reads, so getPrinterStatus only
 * works while that link is open. Helpers that can be called off the main thread post their toasts
 * and dialogs through runOnUiThread.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.PrinterStatus;
import com.zebra.sdk.printer.SGD;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;
import com.zebra.sdk.printer.ZebraPrinterLinkOs;

public class printerZebra extends Activity{
    private UIHelper helper = new UIHelper(this);

    private SignatureArea signatureArea;
    private static final String TAG = "SEND_PDF_DIALOG";
    private AlertDialog.Builder builder;

    /**
     * Created by createCancelProgressDialog on the UI thread; it stays null until that method has
     * run.
     */
    private ProgressDialog myDialog;
    private Connection connection;

    private boolean retrieveFormats = true;
    protected String filePath;
    EditText macAddress;
    ZebraPrinterLinkOs linkOsPrinter;

    private String businessAddress, businessPhone, businessCity, businessState;
    private String businessName = "";
    protected Integer fileWidth = 0;
    Cursor printerCursor;
    private String printerName,printerAddress,printerCopy;
    private CONF_DB_A dbconnConfig;

    ZebraPrinter printer;
    PrinterStatus printerStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.printer_zebra);



        macAddress = (EditText)findViewById(R.id.macInput);
        dbconnConfig = new CONF_DB_A(this);
        dbconnConfig.open();

        // Load the stored printer name, address and copy count
        printerCursor = dbconnConfig.fetchPrinter();
        // An empty cursor leaves printerAddress null and sets printerName to "0", so the null
        // check below shows the error toast and no connection is tried.
        if (printerCursor.moveToFirst()) {
            printerName = printerCursor.getString(0);
            printerAddress = printerCursor.getString(1);
            printerCopy = printerCursor.getString(2);
        } else {
            printerName = "0";
        }
        macAddress.setText(printerAddress);

        if(printerAddress != null) {
            // Opening a Bluetooth link and querying the printer block until the device answers, so
            // the whole exchange runs on its own thread rather than the UI thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendPrint(printerAddress);
                    } catch (ConnectionException e) {
                        // A ConnectionException here only reaches the log; sendPrint already shows
                        // its own failures as toasts.
                        e.printStackTrace();
                    }
                }
            }).start();
        }else{
            Toast.makeText(printerZebra.this, "Error de impresion", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The cursor is kept open for the activity's lifetime and released here; it is null only
        // if onCreate never reached the fetch.
        if (printerCursor != null) {
            printerCursor.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Connects to the printer over Bluetooth, reports its status and applies the scaling settings.
     * @param theBtPrinterMacAddress Bluetooth MAC address of the printer
     * @throws ConnectionException
     */
    private void sendPrint(String theBtPrinterMacAddress) throws ConnectionException {
        Log.i(TAG, "sendPrint()");
        ZebraPrinter printer;

        // The link is assigned to the field before the try, so the finally block can always close
        // it and getPrinterStatus can reuse it.
        connection = new BluetoothConnection(theBtPrinterMacAddress);

        try {
            connection.open();
            printer = ZebraPrinterFactory.getInstance(connection);

            // Access the printer status to see if it is ready to print
            PrinterStatus printerStatus = printer.getCurrentStatus();
            showToast("Printer Status " + printerStatus);
            // Status is checked before the scale command is sent, but the command is sent whatever
            // the check returns; only the toast text below depends on it.
            boolean printerStatusOK = checkPrinterStatus(printer);
            // Set the dither scale according to the printer model and the file width
            String printConfigurationCmd = scalePrint(connection);
            // The scale string goes to the printer's "apl.settings" parameter, for example "dither
            // scale-to-fit" or "dither scale=50x50".
            SGD.SET("apl.settings", printConfigurationCmd, connection);
            if(printerStatusOK) {

                    showToast("Printer Status 1" + printerStatus.toString());


            } else {

                showToast("Printer Status 2"  + printerStatus.toString());

            }

        } catch (ConnectionException e) {
            e.printStackTrace();
            showToast(e.getMessage());
        } catch (ZebraPrinterLanguageUnknownException e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }  finally {
            try {
                connection.close();
            } catch (ConnectionException e) {
                e.printStackTrace();
            }
        }
    }
    private void showToast(final String text) {
        // Toasts must be shown from the UI thread, and sendPrint runs on a worker thread, so the
        // toast is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(printerZebra.this, text, Toast.LENGTH_LONG).show();
            }
        });
    }

    public Integer FileWidth()
    {
        return fileWidth;
    }


    private void createCancelProgressDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myDialog = new ProgressDialog(printerZebra.this, R.style.ErrorButtonAppearance);
               myDialog.setMessage(message);
                // The button has an empty listener; tapping it only dismisses the dialog, which
                // the dialog does on its own.
                myDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) { }
                        }
                );
               myDialog.show();
                // The message view and button exist only after show(), so they are looked up and
                // styled after that call.
                TextView messageText = (TextView) myDialog.findViewById(android.R.id.message);
                messageText.setTextAppearance(printerZebra.this, R.style.ErrorButtonAppearance);

                Button button = myDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                button.setTextColor(getResources().getColor(R.color.light_gray));
                button.setBackgroundColor(getResources().getColor(R.color.zebra_blue));
            }
        });
    }
    public void showSnackbar(String message) {
        // The snackbar is anchored to the activity's root content view and must be called from the
        // UI thread.
        Snackbar snackMsg = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        View snackView = snackMsg.getView();
        snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.near_black));

        snackMsg.show();
    }

    /**
     * Builds the dither scale command from the printer model and the file width.
     * @param connection
     * @return
     * @throws ConnectionException
     */
    private String scalePrint(Connection connection) throws ConnectionException{
        String scaleCmd = "dither scale-to-fit";
        // With the default width of 0 the command stays "dither scale-to-fit" and the printer is
        // never queried, which also avoids dividing by zero.
        if (FileWidth() != 0) {
            // Only the first five characters of the host identification string are compared to
            // pick the model family.
            String printerPlatform = SGD.GET("device.host_identification", connection).substring(0,5);
            // Models not listed below keep 100, giving "dither scale=100x100".
            double ditherScale = 100;
            if (printerPlatform.equals("iMZ22") ||
                    printerPlatform.equals("QLn22") ||
                    printerPlatform.equals("ZD410")){
                // Example: fileWidth 4 on a ZD410 gives 100*(2.0/4) = 50, so the command is
                // "dither scale=50x50"; with width 3 it is 66.67, which the int cast below
                // truncates to 66.
                ditherScale = 100*(2.0 /FileWidth());
            }
            else if (printerPlatform.equals("iMZ32") ||
                    printerPlatform.equals("QLn32") ||
                    printerPlatform.equals("ZQ510")){
                ditherScale = 100*(3.0 /FileWidth());
            }
            else if (printerPlatform.equals("QLn42") ||
                    printerPlatform.equals("ZQ520") ||
                    printerPlatform.equals("ZD420") ||
                    printerPlatform.equals("ZD500") ||
                    printerPlatform.equals("ZT220") ||
                    printerPlatform.equals("ZT230") ||
                    printerPlatform.equals("ZT410")) {
                ditherScale = 100*(4.0 /FileWidth());
            }
            else if (printerPlatform.equals("ZT420")){
                ditherScale = 100*(6.5/FileWidth());
            }
            // The same truncated value is used for both axes, so the scaling keeps the aspect
            // ratio.
            scaleCmd = "dither scale="+(int)ditherScale+"x"+(int)ditherScale;
        }
        return scaleCmd;
    }

    /**
     * Showing the status of the printer
     * @param printer
     */
    private void showPrinterStatus(ZebraPrinter printer) {

        Log.i(TAG, "showPrinterStatus()");
        PrinterStatus printerStatus;
        try {
            printerStatus = printer.getCurrentStatus();
            // Only a printer that is not ready produces a toast, and only the first matching cause
            // is shown, checked in the order paused, head open, paper out, then anything else.
            if (printerStatus.isReadyToPrint == false) {
                if (printerStatus.isPaused) {
                    // Toast is called directly here, so this method has to run on the UI thread.
                    Toast.makeText(printerZebra.this, "4" , Toast.LENGTH_LONG).show();
                } else if (printerStatus.isHeadOpen) {
                    Toast.makeText(printerZebra.this, "3" , Toast.LENGTH_LONG).show();
                } else if (printerStatus.isPaperOut) {
                    Toast.makeText(printerZebra.this, "2" , Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(printerZebra.this, "1" , Toast.LENGTH_LONG).show();
                }
            }
        } catch (ConnectionException e) {
            e.printStackTrace();
            // Both strings are loaded and left unused, so a connection failure only reaches the
            // log.
            String errorMessage = getString(R.string.print_failed);
            String cannotPrint = getString(R.string.cannot_print);



        }

}
    /**
     * Check the printer's state.
     * @param printer the ZebraPrinter object representing the chosen printer
     * @return true if the printer is ready and a file path is set; false otherwise
     */
    private Boolean checkPrinterStatus(ZebraPrinter printer) {
        Log.i(TAG, "checkPrinterStatus()");

        Boolean printError = false;


        try {
            PrinterStatus printerStatus = printer.getCurrentStatus();
            // A ready printer still counts as an error while filePath is null.
            if (!printerStatus.isReadyToPrint || (this.filePath == null)) {
                printError = true;
            }
        } catch (ConnectionException e) {
            e.printStackTrace();
            // A status read that fails counts the same as a printer that is not ready, so the
            // method returns false rather than throwing.
            printError = true;
        }
        return !printError;
    }

     /**
     * Set the printer language
     * @throws ConnectionException
     */
    private void getPrinterStatus() throws ConnectionException {
        // The current language is read before it is overwritten, so the toast reports the value
        // the printer had before it was switched to ZPL.
        String displayPrinterLanguage = "Printer Language is " + SGD.GET("device.languages", connection);
        SGD.SET("device.languages", "zpl", connection);

        // Update the UI
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(printerZebra.this, displayPrinterLanguage + "\nLanguage set to ZPL"
                        , Toast.LENGTH_LONG).show();
            }
        });
    }

    /*********************************************************************************
     ********    Settings Helper methods     ****************************************************
     **********************************************************************************/

    private void getAndSaveSettings()  {

        // Only the address loaded in onCreate is saved, and it may be null if no printer record
        // existed.
        SettingsHelper.saveBluetoothAddress(this, printerAddress );

    }


}
