// Stand-in for com.zebra.sdk.printer.ZebraPrinterFactory (Zebra Link-OS SDK): the printer it gives
// reports ready to print while its connection is open.
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

public class ZebraPrinterFactory {
    public static ZebraPrinter getInstance(final Connection connection)
            throws ConnectionException, ZebraPrinterLanguageUnknownException {
        if (!connection.isConnected()) {
            throw new ConnectionException("La conexion no esta abierta");
        }
        return new ZebraPrinter() {
            @Override
            public PrinterStatus getCurrentStatus() throws ConnectionException {
                if (!connection.isConnected()) {
                    throw new ConnectionException("La conexion no esta abierta");
                }
                return new PrinterStatus(true);
            }
        };
    }
}
