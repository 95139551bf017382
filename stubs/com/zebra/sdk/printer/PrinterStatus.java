// Stand-in for com.zebra.sdk.printer.PrinterStatus (Zebra Link-OS SDK).
package com.zebra.sdk.printer;

public class PrinterStatus {
    public boolean isReadyToPrint;
    public boolean isHeadOpen;
    public boolean isPaperOut;
    public boolean isPaused;

    /**
     * Only isReadyToPrint is set here and the other flags stay false, whereas the SDK fills each
     * flag from the printer's reply.
     */
    PrinterStatus(boolean isReadyToPrint) {
        this.isReadyToPrint = isReadyToPrint;
    }
}
