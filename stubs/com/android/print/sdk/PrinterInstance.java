// Stands in for the vendor Bluetooth printer SDK (com.android.print.sdk); a printer is a device: it accepts what is sent and logs it (android.util.Log + a static list tests can read, PrinterInstance.log()).
package com.android.print.sdk;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PrinterInstance {

    private static final List<String> LOG = new ArrayList<>();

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

    /** Everything the printers were told, oldest first, e.g. "open 00:11:22:33:44:55". */
    public static List<String> log() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }

    private static void record(String entry) {
        synchronized (LOG) {
            LOG.add(entry);
        }
        Log.i("PrinterInstance", entry);
    }
}
