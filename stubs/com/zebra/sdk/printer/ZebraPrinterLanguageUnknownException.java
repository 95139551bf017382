// Stand-in for com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException (Zebra Link-OS SDK).
package com.zebra.sdk.printer;

public class ZebraPrinterLanguageUnknownException extends Exception {
}
