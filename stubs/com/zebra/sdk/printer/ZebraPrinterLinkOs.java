// Stand-in for com.zebra.sdk.printer.ZebraPrinterLinkOs (Zebra Link-OS SDK); the app only declares
// a field of this type.
package com.zebra.sdk.printer;

public interface ZebraPrinterLinkOs extends ZebraPrinter {
}
