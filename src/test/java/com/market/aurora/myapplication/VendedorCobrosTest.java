/*
 * Exercises the seller's returns, pick-ups, receipts and day look-ups end to end, then reads the
 * local tables that queue each operation for upload. Every test starts from vendedorEnRuta. Most
 * first record earlier sales through the private helpers (ordenAnterior, devolucionAnterior,
 * conduceDeDiez), so that a return, a pick-up or a day total has something to refer to. Printing
 * is checked two ways: the Zebra path through the call log that BluetoothConnection.enviados()
 * holds, and the plain Bluetooth path through the bytes the printer socket's output sink received.
 * Cursor helpers at the end flatten rows into bracketed strings, so one assertEquals can check
 * several columns.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.database.Cursor;
import android.widget.ListView;

import com.zebra.sdk.comm.BluetoothConnection;

import java.io.InputStream;
import java.util.UUID;

import org.junit.Test;

/** The seller's returns, pick-ups, receipts and look-ups. */
public class VendedorCobrosTest extends PasosVendedor {

    /** A return of two products from the client's last order, saved and queued for upload. */
    @Test
    public void devolucionDeOrdenAnterior() {
        adminj panel = vendedorEnRuta();
        // The previous order is placed first because the stored return points back to it in column
        // 13. Client 2 has no order, which the toast right after confirms.
        String orden = ordenAnterior(panel);
        fila(fichaDeCliente(panel, 2), R.id.listView2, 2);
        assertEquals("Este cliente no tiene Ordene Registradas", toast());

        OPC_MENU cliente = fichaDeCliente(panel, 0);
        fila(cliente, R.id.listView2, 2);
        DEV_OP_M devolucion = siguiente(cliente);
        boton(AlertDialog.BUTTON_POSITIVE);
        // The operation number on screen is kept so it can be matched against the toast and the
        // stored rows.
        String numero = texto(devolucion, R.id.nOperacion);
        DEV_OP_P linea = linea(devolucion, 0);
        escribe(linea, R.id.edtCantDet1, "2");
        escribe(linea, R.id.edtCantDet2, "1");
        // Two quantity fields on one line: 2 and 1 give 6240.00. The stored detail later lists
        // this as 8 units of oil, so 780 per unit.
        assertEquals("6240.00", texto(linea, R.id.nTotal));
        clic(linea, R.id.bProcesa);
        vuelve(devolucion);
        linea = linea(devolucion, 1);
        escribe(linea, R.id.edtCantDet1, "3");
        clic(linea, R.id.bProcesa);
        vuelve(devolucion);
        // 6600.00 = 6240 for the oil + 360 for three units of water, at 120 each.
        assertEquals("6600.00", texto(devolucion, R.id.vTotal));
        clic(devolucion, R.id.btnProcesa);
        assertEquals("Se ha registrado la Devolucion # " + numero + " con éxito!", toast());

        // nosincronizadaDEV("0") returns the return headers not yet uploaded, and one row means
        // only this return was queued. Columns read: 1 client, 3 number, 8 total, 10 type, 12, 13
        // the previous order, and 14 its type 4101.
        Cursor m = INV_DB_A.nosincronizadaDEV("0");
        assertEquals(1, m.getCount());
        assertEquals("1001|" + numero + "|6600|Devolución|1202|" + orden + "|4101",
                m.getString(1) + "|" + m.getString(3) + "|" + m.getString(8) + "|" + m.getString(10)
                        + "|" + m.getString(12) + "|" + m.getString(13) + "|" + m.getString(14));
        // Detail lines for this return number, formatted by lineas as name, quantity and amount.
        assertEquals("[Aceite Vegetal 1 gal 8 6240, Agua Purificada 5 gal 3 360]", lineas(INV_DB_A.rfetch1(numero)));
        // rfetch() comes back empty here, since moveToFirst on a cursor with no rows returns
        // false.
        assertFalse(INV_DB_A.rfetch().moveToFirst());

        // The card's DEVOLUCION tile, tapped before any list row, passes on the same previous order.
        OPC_MENU tarjeta = fichaDeCliente(panel, 0);
        // Grid tile 2 on the card, tapped before any list row is chosen, must still hand the
        // return screen the same previous order number and type through intent extras.
        fila(tarjeta, R.id.albumGrid, 2);
        DEV_OP_M otra = siguiente(tarjeta);
        assertEquals(orden + "|4101", otra.getIntent().getStringExtra("numeroOrderAnterior") + "|" + otra.getIntent().getStringExtra("tipoOrdenAnterior"));
    }

    /** Products picked up from the client, each with the goods' condition. */
    @Test
    public void recogidaDeProductos() {
        adminj panel = vendedorEnRuta();
        String orden = ordenAnterior(panel);
        OPC_MENU cliente = fichaDeCliente(panel, 0);
        fila(cliente, R.id.listView2, 3);
        RECO_OP_M recogida = siguiente(cliente);
        // The pick-up answers the opening dialog with the negative button, yet its stored header
        // still carries the previous order's number in column 13.
        boton(AlertDialog.BUTTON_NEGATIVE);
        String numero = texto(recogida, R.id.nOperacion);

        RECO_OP_P linea = linea(recogida, 1);
        escribe(linea, R.id.edtCantDet1, "2");
        clic(linea, R.id.bProcesa);
        // A line with a quantity but no goods' condition is refused with a toast, and the line
        // screen stays open. Choosing spinner item 1 then lets it go through.
        assertEquals("Seleccione la condición de la mercancia", toast());
        assertFalse(linea.isFinishing());
        elige(linea, R.id.devSpinner, 1);
        clic(linea, R.id.bProcesa);
        vuelve(recogida);
        linea = linea(recogida, 2);
        escribe(linea, R.id.edtCantDet2, "1");
        elige(linea, R.id.devSpinner, 3);
        clic(linea, R.id.bProcesa);
        vuelve(recogida);
        // 2040.00 covers both processed lines; the stored details below carry 5406 and 1302 in
        // column 12.
        assertEquals("2040.00", texto(recogida, R.id.vTotal));
        clic(recogida, R.id.btnProcesa);
        assertEquals("Se ha registrado la Devolucion # " + numero + " con éxito!", toast());

        Cursor m = INV_DB_A.nosincronizadaDEV("0");
        assertEquals(numero + "|2040|" + orden, m.getString(3) + "|" + m.getString(8) + "|" + m.getString(13));
        Cursor d = INV_DB_A.nosincronizadaDEVOPD("0");
        // Detail rows come back in the order the lines were processed: water first, then rice. A 1
        // typed in rice's second quantity field is stored as 4 units.
        assertEquals("Agua Purificada 5 gal 2 5406", d.getString(9) + " " + d.getString(3) + " " + d.getString(12));
        d.moveToNext();
        assertEquals("Arroz Selecto 10 lb 4 1302", d.getString(9) + " " + d.getString(3) + " " + d.getString(12));
    }

    /** A pick-up from a client whose only earlier sale is a delivery note (conduce): it is found and the pick-up saved. */
    @Test
    public void recogidaDeConduce() {
        adminj panel = vendedorEnRuta();
        // For this test the client's only earlier sale is the delivery note, so the pick-up has to
        // find that note; the save toast shows that it did.
        conduceDeDiez(panel);

        OPC_MENU cliente = fichaDeCliente(panel, 0);
        fila(cliente, R.id.listView2, 3);
        RECO_OP_M recogida = siguiente(cliente);
        boton(AlertDialog.BUTTON_NEGATIVE);
        String numero = texto(recogida, R.id.nOperacion);
        RECO_OP_P linea = linea(recogida, 1);
        escribe(linea, R.id.edtCantDet1, "1");
        elige(linea, R.id.devSpinner, 1);
        clic(linea, R.id.bProcesa);
        vuelve(recogida);
        clic(recogida, R.id.btnProcesa);
        assertEquals("Se ha registrado la Devolucion # " + numero + " con éxito!", toast());
    }

    /**
     * Receipts against pending invoices, by cheque from the receivables list (after a card
     * attempt on the stored Zebra printer) and in cash from the client's card; balances go down.
     */
    @Test
    public void cobroDeFacturasPendientes() throws InterruptedException {
        adminj panel = vendedorEnRuta();
        // Stores Zebra-1 as the printer, then empties the connection log so that only calls made
        // after this point are asserted.
        eligeImpresora(panel, "Zebra-1");
        BluetoothConnection.enviados().clear();
        fila(panel, R.id.listMenu, 0);
        REC_CLIENTES_FACTURAS_PENDIENTE pendientes = siguiente(panel);
        String lista = pantalla(pendientes);
        // Pending balances are 11800 for Colmado La Esquina and 5900 for Minimarket Don Pedro. The
        // whole screen text is the failure message.
        assertTrue(lista, lista.contains("Colmado La Esquina\n11800") && lista.contains("Minimarket Don Pedro\n5900"));
        fila(pendientes, R.id.listaClientes, 1);
        REC_OP_M_CXC tipo = siguiente(pendientes);
        clic(tipo, R.id.btnTarjeta);
        siguiente(tipo);
        // the label is sent on its own thread: wait until the connection is closed
        for (int i = 0; i < 500 && !BluetoothConnection.enviados().toString().contains("close"); i++) Thread.sleep(10);
        // The log holds only three entries: an open, one settings command and a close, with both
        // ends of the connection addressed to the stored printer.
        assertEquals("[open 00:11:22:33:44:55, ! U1 setvar \"apl.settings\" \"dither scale-to-fit\", close 00:11:22:33:44:55]",
                BluetoothConnection.enviados().toString());
        vuelve(tipo);
        // The cash screen is opened and left through its Regresa button without paying.
        clic(tipo, R.id.btnEfectivo);
        clic(siguiente(tipo), R.id.btnRegresa);
        vuelve(tipo);

        clic(tipo, R.id.btnCheque);
        REC_OP_D cheque = siguiente(tipo);
        escribe(cheque, R.id.totalPagar, "5900");
        fila(cheque, R.id.listView1, 0);
        clic(cheque, R.id.btnProcesar);
        // A cheque payment without a cheque number is refused. The number is then typed and the
        // confirmation dialog accepted, which closes the screen.
        assertEquals("Favor digitar el numero del cheque....", toast());
        escribe(cheque, R.id.chequeNumero, "000123");
        clic(cheque, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        assertTrue(cheque.isFinishing());

        OPC_MENU cliente = fichaDeCliente(panel, 0);
        clic(cliente, R.id.btnCxc);
        REC_CXC_MENU cxc = siguiente(cliente);
        // Client 0 has one pending invoice at this point.
        assertEquals("1", texto(cxc, R.id.qtyFact));
        fila(cxc, R.id.listView2, 0);
        REC_OP_M pago = siguiente(cxc);
        clic(pago, R.id.btnEfectivo);
        REC_OP_D efectivo = siguiente(pago);
        // The cheque-number field is hidden for a cash payment.
        assertFalse(efectivo.findViewById(R.id.chequeNumero).isShown());
        escribe(efectivo, R.id.totalPagar, "5000");
        fila(efectivo, R.id.listView1, 0);
        clic(efectivo, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        vuelve(pago);
        clic(pago, R.id.btnRegresa);
        vuelve(cxc);
        assertTrue(cxc.isFinishing());

        // Queued receipts, read as client, invoice, amount, type and cheque number: 5900 by cheque
        // on invoice 9002 of client 1003, and 5000 in cash on invoice 9001 of client 1001.
        assertEquals("[1003 9002 5900 CHEQUE 000123, 1001 9001 5000 EFECTIVO ]", recibos());
        // Balances: 5900 − 5900 = 0 for client 1003, and 11800 − 5000 = 6800 for client 1001.
        assertEquals("0|6800", saldo("1003") + "|" + saldo("1001"));
    }

    /**
     * Today's receipts (a cheque from the receivables list, cash and card from the client's card),
     * counted and summed by payment type on the client list's receipts tab.
     */
    @Test
    public void recibosDelDia() {
        adminj panel = vendedorEnRuta();
        fila(panel, R.id.listMenu, 0);
        REC_CLIENTES_FACTURAS_PENDIENTE pendientes = siguiente(panel);
        fila(pendientes, R.id.listaClientes, 1);
        recibo(siguiente(pendientes), R.id.btnCheque, "5900", "77");
        OPC_MENU cliente = fichaDeCliente(panel, 0);
        clic(cliente, R.id.btnCxc);
        REC_CXC_MENU cxc = siguiente(cliente);
        fila(cxc, R.id.listView2, 0);
        REC_OP_M pago = siguiente(cxc);
        recibo(pago, R.id.btnEfectivo, "5000", null);
        recibo(pago, R.id.btnTarjeta, "1000", null);

        clic(panel, R.id.rNuevaOrden);
        ORD_MENU_NUEVA clientes = siguiente(panel);
        clic(clientes, R.id.rMapa);
        // From the new-order client list, rMapa opens the receipts look-up.
        REC_CONSULTA consulta = siguiente(clientes);
        // Three receipts: 5000 cash, 5900 cheque and 1000 card. txtChequeNumero shows the sum,
        // 5000 + 5900 + 1000 = 11,900.00.
        assertEquals("3", texto(consulta, R.id.cantidadRecibos));
        assertEquals("$5,000.00", texto(consulta, R.id.vEfectivo));
        assertEquals("$5,900.00", texto(consulta, R.id.vCheque));
        assertEquals("$11,900.00", texto(consulta, R.id.txtChequeNumero));
    }

    /** The day's orders (cash and credit), delivery notes and returns looked up, and the article summary printed. */
    @Test
    public void consultasYResumenImpreso() throws Exception {
        adminj panel = vendedorEnRuta();
        // eligeImpresora returns the Bluetooth device, whose socket sink is read after printing.
        BluetoothDevice impresora = eligeImpresora(panel, "Zebra-1");
        String numero = ordenAnterior(panel);
        devolucionAnterior(panel);
        ORD_OP_MM credito = nuevaOrden(menuDeOrdenes(panel, 1), 1);
        linea(credito, 3, "2", "");
        clic(credito, R.id.btnProcesa);
        conduceDeDiez(panel);
        fila(panel, R.id.listMenu, 1);
        CON_ORD consultas = siguiente(panel);
        // The orders tile shows 10037.40, which is 9797.40 for the cash order (4275.00 rice +
        // 5522.40 oil) plus 240.00 for the credit order.
        assertEquals("10037.40", texto(consultas, R.id.TotalGral));
        fila(consultas, R.id.albumGrid, 1);
        // Tile 1 totals the delivery note at 1121.00. Tile 2 totals the returns at 780.00, one
        // gallon of oil at the per-unit value seen in the return test.
        assertEquals("1121.00", texto(consultas, R.id.TotalGral));
        fila(consultas, R.id.albumGrid, 0);
        fila(consultas, R.id.listView1, 0);
        ORD_OP_RES_OP_D orden = siguiente(consultas);
        assertEquals("9797.40", texto(orden, R.id.vTotal));
        fila(consultas, R.id.albumGrid, 2);
        assertEquals("780.00", texto(consultas, R.id.TotalGral));
        fila(consultas, R.id.listView1, 0);
        ORD_OP_RES_OP_D devolucion = siguiente(consultas);
        assertEquals("780.00", texto(devolucion, R.id.vTotal));

        // Takes the output sink of the printer's RFCOMM socket for this service UUID, so that what
        // the app writes can be read back as bytes.
        InputStream papel = shadowOf(impresora.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"))).getOutputStreamSink();
        fila(consultas, R.id.albumGrid, 4);
        printInvoice resumen = siguiente(consultas);
        // 11158.40 = 10037.40 in orders + 1121.00 for the delivery note.
        assertEquals("Total Ordenes: 11158.40", texto(resumen, R.id.txt3));
        clic(resumen, R.id.butPrint);
        assertEquals("Imprimiendo Zebra-1", toast());
        // available() gives the byte count buffered so far, and the ticket is then read in a
        // single call.
        byte[] impreso = new byte[papel.available()];
        papel.read(impreso);
        String ticket = new String(impreso);
        assertTrue(ticket, ticket.startsWith("Distribuidora Aurora\nRESUMEN DE ARTICULOS\n"));
        // Names are cut to 16 characters ("Arroz Selecto 10 lb" becomes "Arroz Selecto 10"), and
        // quantities are right-aligned in six columns.
        assertTrue(ticket, ticket.contains("Orden # " + numero + "\n    10 Arroz Selecto 10  4275.00\n     6 Aceite Vegetal 1  5522.40\n"));
        // The ticket ends with three empty lines followed by the bytes of
        // recibosImpresion.CORTAR_PAPEL.
        assertTrue(ticket, ticket.endsWith("Total Ordenes: 11158.40\n\n\n\n" + new String(recibosImpresion.CORTAR_PAPEL)));
    }

    /** Typing a client in the look-up filters the order list that the Ordenes entry shows. */
    @Test
    public void filtroDeClienteTrasElegirOrdenes() throws Exception {
        adminj panel = vendedorEnRuta();
        ordenAnterior(panel);
        fila(panel, R.id.listMenu, 1);
        CON_ORD consultas = siguiente(panel);
        fila(consultas, R.id.albumGrid, 0);
        ListView lista = consultas.findViewById(R.id.listView1);
        // One order is listed before filtering.
        assertEquals(1, lista.getCount());
        escribe(consultas, R.id.myFilter, "Ahorro");
        // Polls up to 200 times at 25 ms, calling espera on each pass, until the list empties;
        // "Ahorro" matches no client with an order.
        for (int i = 0; i < 200 && lista.getCount() > 0; i++) {    // the filter runs on its own thread
            Thread.sleep(25);
            espera();
        }
        assertEquals(0, lista.getCount());
    }

    /** An order the client (Colmado La Esquina) got earlier today: 10 bags of rice, 6 gallons of oil; its number. */
    private static String ordenAnterior(adminj panel) {
        // Menu 0 and client 0, with 10 units on product row 0 and 6 on row 1. The number is read
        // before the order is processed.
        ORD_OP_MM orden = nuevaOrden(menuDeOrdenes(panel, 0), 0);
        linea(orden, 0, "10", "");
        linea(orden, 1, "6", "");
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        return n;
    }

    /** A return of one gallon of oil from that order. */
    private static void devolucionAnterior(adminj panel) {
        OPC_MENU cliente = fichaDeCliente(panel, 0);
        fila(cliente, R.id.listView2, 2);
        DEV_OP_M devolucion = siguiente(cliente);
        boton(AlertDialog.BUTTON_POSITIVE);
        linea(devolucion, 0, "1", "");
        clic(devolucion, R.id.btnProcesa);
    }

    /** A delivery note (conduce) of 10 units of the second product for the first client. */
    private static void conduceDeDiez(adminj panel) {
        // Row 1 of the client card lists delivery notes, and row 0 there starts a new one.
        OPC_MENU ficha = fichaDeCliente(panel, 0);
        fila(ficha, R.id.listView2, 1);
        CON_MENU conduces = siguiente(ficha);
        fila(conduces, R.id.listView2, 0);
        COND_OP_M conduce = siguiente(conduces);
        linea(conduce, 1, "10", "");
        clic(conduce, R.id.btnProcesa);
    }

    /** On a payment-type screen: the type's button, the amount (and cheque number) applied to the first invoice, confirmed. */
    private static void recibo(Activity tipo, int boton, String monto, String cheque) {
        clic(tipo, boton);
        REC_OP_D recibo = siguiente(tipo);
        escribe(recibo, R.id.totalPagar, monto);
        fila(recibo, R.id.listView1, 0);
        // The cheque number is typed only when one is given; the cash and card calls pass null.
        if (cheque != null) escribe(recibo, R.id.chequeNumero, cheque);
        clic(recibo, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        // Goes back to the payment-type screen so that the same screen can take another payment.
        vuelve(tipo);
    }

    /**
     * Formats each row as column 9 name, column 3 quantity and column 10 amount, comma-separated
     * inside brackets. The length check skips the separator before the first row, and an empty
     * cursor gives "[]".
     */
    private static String lineas(Cursor c) {
        StringBuilder sb = new StringBuilder("[");
        for (boolean hay = c.moveToFirst(); hay; hay = c.moveToNext()) {
            sb.append(sb.length() > 1 ? ", " : "").append(c.getString(9)).append(' ').append(c.getString(3)).append(' ').append(c.getString(10));
        }
        return sb.append(']').toString();
    }

    /**
     * Lists the receipts still to upload as client, invoice, amount, payment type and cheque
     * number. Cash rows have an empty cheque number, hence their trailing space.
     */
    private static String recibos() {
        Cursor c = INV_DB_A.recibosNoSincronizados("1");
        StringBuilder sb = new StringBuilder("[");
        for (boolean hay = c.moveToFirst(); hay; hay = c.moveToNext()) {
            sb.append(sb.length() > 1 ? ", " : "").append(c.getString(1)).append(' ').append(c.getString(3)).append(' ')
                    .append(c.getString(7)).append(' ').append(c.getString(13)).append(' ').append(c.getString(10));
        }
        return sb.append(']').toString();
    }

    /**
     * Reads column 12, the client's remaining invoice balance, from the row the returned cursor is
     * on.
     */
    private static String saldo(String cliente) {
        Cursor c = INV_DB_A.buscaFacturasPorClientesCXC(cliente);
        return c.getString(12);
    }
}
