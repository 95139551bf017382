// Stand-in for com.zebra.sdk.comm.BluetoothConnection (Zebra Link-OS SDK): there is no printer; it
// accepts what is sent and logs it (android.util.Log and the list enviados()).
package com.zebra.sdk.comm;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BluetoothConnection implements Connection {
    private static final String TAG = "BluetoothConnection";
    private static final List<String> ENVIADOS = Collections.synchronizedList(new ArrayList<String>());

    private final String macAddress;
    private boolean connected;

    public BluetoothConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    /** Everything done on any connection, in order: "open MAC", each text written (trimmed), "close MAC". */
    public static List<String> enviados() {
        return ENVIADOS;
    }

    private static void registra(String linea) {
        Log.i(TAG, linea);
        ENVIADOS.add(linea);
    }

    @Override
    public void open() throws ConnectionException {
        String hex = macAddress == null ? "" : macAddress.replace(":", "");
        if (!hex.matches("[0-9A-Fa-f]{12}")) {
            throw new ConnectionException("Direccion Bluetooth no valida: " + macAddress);
        }
        connected = true;
        registra("open " + macAddress);
    }

    @Override
    public void close() throws ConnectionException {
        if (connected) {
            connected = false;
            registra("close " + macAddress);
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (!connected) {
            throw new ConnectionException("La conexion no esta abierta");
        }
        registra(new String(data, StandardCharsets.UTF_8).trim());
    }
}
