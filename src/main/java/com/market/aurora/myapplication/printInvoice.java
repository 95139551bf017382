/*
 * Prints a summary of the day's orders to a Bluetooth printer. onCreate reads the date, seller and
 * order total from the Intent extras, opens both database adapters and loads the printer's name
 * and address from the first PRINTER row. It then fills the header labels and wires the print
 * button. imprime finds the bonded device and opens an RFCOMM socket. It builds the whole ticket
 * as one string (header from the config table, each order's lines, the total), then writes it and
 * the paper-cut bytes in one go. The socket is closed on every path.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Prints the day's order summary (CON_ORD "Res.Articulos") on the paired Bluetooth ticket printer
 * stored in PRINTER: every order in ORD_OP_D with its lines, then the total sent by CON_ORD.
 */
public class printInvoice extends Activity {

    /**
     * printerName keeps "0" when no PRINTER row exists; both the button label and the click
     * handler test for that value.
     */
    String fecha, nomVendedor, totalOrdenes, printerName = "0", printerAddress;
    /**
     * Both adapters stay open after onCreate because imprime reads the ticket header through
     * cdbcon.
     */
    private INV_DB_A idbcon;
    private CONF_DB_A cdbcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imprimefactura);

        fecha = getIntent().getStringExtra("fecha");
        nomVendedor = getIntent().getStringExtra("nomVendedor");
        totalOrdenes = getIntent().getStringExtra("totalOrdenes");

        idbcon = new INV_DB_A(this);
        idbcon.open();
        cdbcon = new CONF_DB_A(this);
        cdbcon.open();
        Cursor printer = cdbcon.fetchPrinter();
        // With no PRINTER row, printerName stays "0" and printerAddress stays null, so the button
        // offers configuration instead of printing.
        if (printer.moveToFirst()) {
            printerName = printer.getString(0);
            printerAddress = printer.getString(1);
        }
        printer.close();

        ((TextView) findViewById(R.id.t1)).setText("Resumen de Articulos");
        ((TextView) findViewById(R.id.txt1)).setText("Vendedor: " + nomVendedor);
        ((TextView) findViewById(R.id.txt2)).setText("Fecha: " + fecha);
        ((TextView) findViewById(R.id.txt3)).setText("Total Ordenes: " + totalOrdenes);

        Button btnImprime = (Button) findViewById(R.id.butPrint);
        btnImprime.setText(printerName.equals("0") ? "Configurar Impresora" : printerName);
        btnImprime.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This tests the name loaded in onCreate; it is not read again when the
                // configuration screen returns.
                if (printerName.equals("0")) {
                    startActivity(new Intent(getApplicationContext(), CONF_PRINTER_ZEBRA.class));
                } else {
                    imprime();
                }
            }
        });
        ((Button) findViewById(R.id.butReturn)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends the summary to the bonded device whose name or address matches the PRINTER row, over
     * the serial port service, and cuts the paper.
     */
    private void imprime() {
        BluetoothSocket socket = null;
        try {
            BluetoothDevice impresora = null;
            // Matches on either name or address and keeps the last bonded device that matches. A
            // device with a null name still matches by address, since equals(null) is false. With
            // no Bluetooth adapter this call throws, and the catch below reports the failure.
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                if (printerName.equals(device.getName()) || device.getAddress().equals(printerAddress)) {
                    impresora = device;
                }
            }
            if (impresora == null) {
                Toast.makeText(getApplicationContext(), "Impresora " + printerName + " no encontrada", Toast.LENGTH_LONG).show();
                // Returning here skips the socket entirely, but the finally block still runs and
                // sees a null socket.
                return;
            }
            socket = impresora.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
            socket.connect();
            OutputStream salida = socket.getOutputStream();
            StringBuilder ticket = new StringBuilder();
            ticket.append(cdbcon.Tfetch().getString(1)).append("\nRESUMEN DE ARTICULOS\n");
            ticket.append("Fecha: ").append(fecha).append("\nVendedor: ").append(nomVendedor).append("\n--------------------------------\n");
            // The totalOrden cursor has one row per order line, so an order number repeats. The
            // LinkedHashSet keeps each number once, in first-seen order; rows for orders 5, 5, 7
            // give the list 5, 7.
            Set<String> ordenes = new LinkedHashSet<String>();
            Cursor lineas = INV_DB_A.totalOrden();
            if (lineas.moveToFirst()) {
                do {
                    ordenes.add(lineas.getString(2));
                } while (lineas.moveToNext());
            }
            lineas.close();
            for (String orden : ordenes) {
                Cursor detalle = INV_DB_A.imprimeDetallesOrden(orden);
                ticket.append("Orden # ").append(orden).append("\n");
                do {
                    ticket.append(CalipsoBlutoothHelper.lineaTicket(detalle));
                } while (detalle.moveToNext());
                detalle.close();
            }
            // The blank lines feed paper past the printed text before the cut command is sent.
            ticket.append("--------------------------------\nTotal Ordenes: ").append(totalOrdenes).append("\n\n\n\n");
            // getBytes encodes with the platform default charset.
            salida.write(ticket.toString().getBytes());
            salida.write(recibosImpresion.CORTAR_PAPEL);
            salida.flush();
            Toast.makeText(getApplicationContext(), "Imprimiendo " + printerName, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getString(R.string.print_failed), Toast.LENGTH_LONG).show();
        } finally {
            try {
                // Runs after success, failure or the early return. The socket is null only when no
                // device matched.
                if (socket != null) socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
