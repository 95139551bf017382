// Stand-in for com.zebra.sdk.printer.ZebraPrinter (Zebra Link-OS SDK).
package com.zebra.sdk.printer;

import com.zebra.sdk.comm.ConnectionException;

public interface ZebraPrinter {
    PrinterStatus getCurrentStatus() throws ConnectionException;
}
