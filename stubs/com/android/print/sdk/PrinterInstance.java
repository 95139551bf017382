// Stands in for the vendor Bluetooth printer SDK (com.android.print.sdk); a printer is a device: it accepts what is sent and logs it (android.util.Log).
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

public class PrinterInstance {

    private final String address;
    private boolean open;

    public PrinterInstance(BluetoothDevice device) {
        address = device.getAddress();
    }

    /** Opens the link to the printer at this address. */
    public boolean openConnection() {
        open = true;
        record("open " + address);
        return true;
    }

    public void closeConnection() {
        if (!open) return;
        open = false;
        record("close " + address);
    }

    private static void record(String entry) {
        Log.i("PrinterInstance", entry);
    }
}
