/*
 * Robolectric tests of the point-of-sale screen that the seller's dashboard menu opens. Each test
 * starts from vendedorEnRuta and drives the product-code dialog and the payment dialogs through
 * the Pasos helpers. It then checks the rows the app stored in OPERACIONES.DB, the posts the test
 * server recorded and, in ventaConTicket, the bytes sent to a paired Bluetooth printer. The
 * printer reader from recibe has to be running before the ticket is printed, and leido reads its
 * buffer under the same lock the reader writes under.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Test;

public class PuntoDeVentaTest extends Pasos {

    /** Codes typed or scanned, a declined card, a cash sale saved and its ticket printed over Bluetooth. */
    @Test
    public void ventaConTicket() throws Exception {
        adminj panel = vendedorEnRuta();
        // The printer is paired and saved first, so that butPrint later has a device to send the
        // ticket to.
        BluetoothDevice impresora = eligeImpresora(panel, "MPT-II");
        // Choosing the printer left the dashboard below the printer screen, so the dashboard is
        // resumed before its menu is used again.
        vuelve(panel);
        // The reader starts before any printing, so the bytes written when butPrint is pressed are
        // collected as they arrive.
        ByteArrayOutputStream ticket = recibe(impresora);
        menu(panel, R.id.mnuorden);
        recibosImpresion pos = siguiente(panel);

        clic(pos, R.id.buttonInvoice);
        Dialog codigo = dialogo();
        // An unknown code leaves the dialog's detail text at "Product does not exist" and adds
        // nothing to the sale.
        teclea(codigo, R.id.barCode, "7460009999999");
        assertEquals("Product does not exist", texto(codigo, R.id.txtDetail));
        teclea(codigo, R.id.barCode, "7460001000066");
        assertEquals("Successful", texto(codigo, R.id.txtDetail));
        // This code is typed rather than scanned, and it is added only when btnSummit is pressed.
        teclea(codigo, R.id.barCode, "1000073");
        clic(codigo, R.id.btnSummit);
        clic(codigo, R.id.btnRegresa);
        // The two lines sum to 88.5 + 35 = 123.50, which is 110 of amount plus 13.5 of tax, as the
        // ORD_OP_M row checked below shows.
        assertEquals("123.50", texto(pos, R.id.totalGral));

        clic(pos, R.id.bottonPagar);
        Dialog pago = dialogo();
        assertEquals("TOTAL AMOUNT : 123.50", shadowOf(pago).getTitle());
        teclea(pago, R.id.cashPayment, "50");
        teclea(pago, R.id.ccNumber, "4242424242424242");
        teclea(pago, R.id.ccMonth, "12");
        teclea(pago, R.id.ccYear, "2020");
        teclea(pago, R.id.ccCVC, "123");
        // Cash of 50 plus a card is refused with "Declined", and the empty REC_OP_M shows that a
        // declined payment stores no receipt.
        clic(pago, R.id.btnRegresa0);
        assertEquals("Declined", texto(pago, R.id.txt3));
        assertEquals(List.of(), consulta("select * from REC_OP_M"));

        // btnRegresa replaces the mixed-payment dialog with another one, which dialogo now
        // returns, for cash alone.
        clic(pago, R.id.btnRegresa);
        Dialog efectivo = dialogo();
        teclea(efectivo, R.id.cashPayment, "200");
        clic(efectivo, R.id.btnRegresa0);
        // Change is 200 - 123.50 = 76.50, shown after the total and the cash on the same screen.
        assertTrue(pantalla(pos).contains("Change\n123.50\n200.00\n76.50"));
        clic(pos, R.id.butPrint);

        // The invoice number is generated by the app, so it is read back first and then used in
        // the checks that follow.
        String factura = consulta("select order_num from ORD_OP_M").get(0);
        assertEquals(List.of(factura + "|110|13.5"), consulta("select order_num, total_amount, tax_amount from ORD_OP_M"));
        assertEquals(List.of("6|Jugo de Mango 1 L|88.5", "7|Galletas de Soda|35"),
                consulta("select pid, title, total from ORD_OP_D order by _id"));
        // The receipt carries the invoice number as numdoc, with tipodoc 201 and the full 123.5.
        assertEquals(List.of(factura + "|201|123.5"), consulta("select numdoc, tipodoc, total_amount from REC_OP_M"));
        String impreso = leido(ticket);
        assertTrue(impreso, impreso.contains("Distribuidora Aurora\nAv. Duarte 101, Distrito Nacional, Santo Domingo\n"));
        assertTrue(impreso, impreso.contains(" INVOICE # : " + factura + "\n"));
        // The ticket prints the total with two decimals but the cash and the change as 200.0 and
        // 76.5.
        assertTrue(impreso, impreso.contains("Total amount : 123.50\n                         Total cash : 200.0\n"
                + "                             Change : 76.5\n"));
        pos.finish();
        // After the sale screen closes, resuming the dashboard refreshes totalCobrado with the
        // cash collected.
        vuelve(panel);
        assertEquals("$123.50", texto(panel, R.id.totalCobrado));
    }

    /** A scanned product goes into the sale under its id, which is the reference it carries. */
    @Test
    public void ventaDeProductoConReferencia() {
        adminj panel = vendedorEnRuta();
        menu(panel, R.id.mnuorden);
        recibosImpresion pos = siguiente(panel);
        clic(pos, R.id.buttonInvoice);
        // Scanning alone, without btnSummit, already writes the line to ORD_TP_D, under pid 4 at
        // 120.
        teclea(dialogo(), R.id.barCode, "7460001000042");
        assertEquals(List.of("4|Agua Purificada 5 gal|120"), consulta("select pid, title, total from ORD_TP_D"));
    }

    /** Backup from the menu: a sale with its receipt goes up (SincronizarBK without the driver extra). */
    @Test
    public void respaldoConRecibo() throws Exception {
        adminj panel = vendedorEnRuta();
        menu(panel, R.id.mnuorden);
        recibosImpresion pos = siguiente(panel);
        clic(pos, R.id.buttonInvoice);
        teclea(dialogo(), R.id.barCode, "7460001000066");
        clic(pos, R.id.bottonPagar);
        clic(dialogo(), R.id.btnRegresa0);
        pos.finish();
        vuelve(panel);
        String factura = consulta("select numdoc from REC_OP_M").get(0);

        // The upload screen's memory and storage checks need the resources equipoConRecursos
        // provides before SincronizarBK opens.
        equipoConRecursos();
        menu(panel, R.id.mnuBackUp);
        SincronizarBK respaldo = siguiente(panel);
        clic(respaldo, R.id.btnProcesa);
        List<Map<String, String>> subidos = servidor.recibidos("ordopm");
        assertEquals(2, subidos.size());
        // Of the two headers posted, the one for this receipt is found by its invoice number. Its
        // tipoid travels as the text "0201", leading zero kept.
        assertTrue(subidos.stream().anyMatch(f -> factura.equals(f.get("pedopemid")) && "88.5".equals(f.get("monto"))
                && "0201".equals(f.get("tipoid"))));
        assertEquals("6", servidor.recibidos("ordopd").get(0).get("pid"));
    }

    /** What the printer receives over its serial (SPP) socket, read as it arrives. */
    private static ByteArrayOutputStream recibe(BluetoothDevice impresora) throws IOException {
        BluetoothSocket socket = impresora.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"));
        // What the app writes to the socket's output stream can be read from this sink as an
        // InputStream.
        InputStream entrada = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream recibido = new ByteArrayOutputStream();
        Thread lector = new Thread(() -> {
            byte[] b = new byte[256];
            try {
                // The loop ends when read returns -1 (or 0); a closed socket ends it through
                // IOException instead.
                for (int n; (n = entrada.read(b)) > 0; ) {
                    synchronized (recibido) {
                        recibido.write(b, 0, n);
                    }
                }
            } catch (IOException fin) {
                // the socket was closed
            }
        });
        // As a daemon, the reader never keeps the JVM alive after the tests, even if its stream
        // stays open.
        lector.setDaemon(true);
        lector.start();
        return recibido;
    }

    private static String leido(ByteArrayOutputStream recibido) throws InterruptedException {
        // The reader thread copies bytes asynchronously, so there is a short wait before the copy
        // is taken under the buffer's lock.
        Thread.sleep(300);
        synchronized (recibido) {
            return new String(recibido.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Pasos offers texto only for an Activity; this overload reads a view of a dialog the same
     * way.
     */
    private static String texto(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }
}
