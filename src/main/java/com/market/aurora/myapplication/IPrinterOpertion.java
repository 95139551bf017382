/*
 * Declares a printer connection: open from an Intent, choose a device, get the printer, close.
 */
package com.market.aurora.myapplication;

import android.content.Intent;

import com.android.print.sdk.PrinterInstance;

public interface IPrinterOpertion {
	public void open(Intent intent);

	public void chooseDevice();

	public PrinterInstance getPrinter();

	public void close();
}
