/*
 * Keeps at most one printer connection over Bluetooth and reports every state change to the
 * caller's Handler as a message code. chooseDevice starts discovery. open connects to the device
 * carried by an Intent and replaces any earlier connection. close releases the connection.
 */
package com.market.aurora.myapplication;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.android.print.sdk.PrinterInstance;

/**
 * Bluetooth link to the printer. Tells the Handler: 101 connected, 102 failed, 103 closed.
 */
public class BluetoothOperation implements IPrinterOpertion {

    /**
     * CONECTADA is sent when a connection opens, FALLO when discovery or a connection fails, and
     * CERRADA after a live connection is closed.
     */
    static final int CONECTADA = 101, FALLO = 102, CERRADA = 103;

    private final Handler handler;
    private PrinterInstance printer;

    public BluetoothOperation(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Connects to the device the Intent carries in BluetoothDevice.EXTRA_DEVICE (as ACTION_FOUND does). */
    @Override
    public void open(Intent intent) {
        // Any existing connection is closed first, which also sends CERRADA. That is why a new
        // attempt is always preceded by the release of the old printer.
        close();
        // A null Intent, or one without EXTRA_DEVICE, leads to the FALLO message instead of
        // throwing an exception.
        BluetoothDevice device = intent == null ? null : (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        PrinterInstance nueva = device == null ? null : new PrinterInstance(device);
        // printer is set only when openConnection succeeds, so after a failed attempt getPrinter
        // returns null.
        if (nueva != null && nueva.openConnection()) {
            printer = nueva;
            handler.obtainMessage(CONECTADA).sendToTarget();
        } else {
            handler.obtainMessage(FALLO).sendToTarget();
        }
    }

    /** Looks for devices; the screens get each one through BluetoothDevice.ACTION_FOUND. */
    @Override
    public void chooseDevice() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // Found devices arrive as ACTION_FOUND broadcasts rather than through this Handler.
            // Only a missing adapter or a refused start reports FALLO here.
            if (adapter == null || !adapter.startDiscovery()) handler.obtainMessage(FALLO).sendToTarget();
        } catch (SecurityException e) {
            handler.obtainMessage(FALLO).sendToTarget();
        }
    }

    @Override
    public PrinterInstance getPrinter() {
        return printer;
    }

    @Override
    public void close() {
        // Closing when nothing is connected does nothing and sends no CERRADA.
        if (printer == null) return;
        printer.closeConnection();
        printer = null;
        handler.obtainMessage(CERRADA).sendToTarget();
    }
}
