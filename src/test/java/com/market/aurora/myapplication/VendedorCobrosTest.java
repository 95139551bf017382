package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Spinner;

import com.zebra.sdk.comm.BluetoothConnection;

import java.io.InputStream;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's returns, pick-ups, receipts and look-ups (issue 11, jobs 1-5). */
public class VendedorCobrosTest extends PasosVendedor {

    private static final String ORDEN = "1020250101";

    /** Job 1: a return of two products from the client's last order, saved and queued for upload. */
    @Test
    public void devolucionDeOrdenAnterior() {
        vendedorEnRuta();
        ordenAnterior();
        fila(abreCliente("1002", "Supermercado El Ahorro"), R.id.listView2, 2);
        assertEquals("Este cliente no tiene Ordene Registradas", toast());

        OPC_MENU cliente = abreCliente("1001", "Colmado La Esquina");
        fila(cliente, R.id.listView2, 2);
        DEV_OP_M devolucion = siguiente(cliente);
        boton(AlertDialog.BUTTON_POSITIVE);
        String numero = texto(devolucion, R.id.nOperacion);
        DEV_OP_P linea = linea(devolucion, 0);
        escribe(linea, R.id.edtCantDet1, "2");
        escribe(linea, R.id.edtCantDet2, "1");
        assertEquals("6240.00", texto(linea, R.id.nTotal));
        clic(linea, R.id.bProcesa);
        vuelve(devolucion);
        linea = linea(devolucion, 1);
        escribe(linea, R.id.edtCantDet1, "3");
        clic(linea, R.id.bProcesa);
        vuelve(devolucion);
        assertEquals("6600.00", texto(devolucion, R.id.vTotal));
        clic(devolucion, R.id.btnProcesa);
        assertEquals("Se ha registrado la Devolucion # " + numero + " con éxito!", toast());

        Cursor m = INV_DB_A.nosincronizadaDEV("0");
        assertEquals(1, m.getCount());
        assertEquals("1001|" + numero + "|6600|Devolución|1202|" + ORDEN + "|4101",
                m.getString(1) + "|" + m.getString(3) + "|" + m.getString(8) + "|" + m.getString(10)
                        + "|" + m.getString(12) + "|" + m.getString(13) + "|" + m.getString(14));
        assertEquals("[Aceite Vegetal 1 gal 8 6240, Agua Purificada 5 gal 3 360]", lineas(INV_DB_A.rfetch1(numero)));
        assertFalse(INV_DB_A.rfetch().moveToFirst());
    }

    /** Job 2: products picked up from the client, each with the goods' condition. */
    @Test
    public void recogidaDeProductos() {
        vendedorEnRuta();
        ordenAnterior();
        OPC_MENU cliente = abreCliente("1001", "Colmado La Esquina");
        fila(cliente, R.id.listView2, 3);
        RECO_OP_M recogida = siguiente(cliente);
        boton(AlertDialog.BUTTON_NEGATIVE);
        String numero = texto(recogida, R.id.nOperacion);

        RECO_OP_P linea = linea(recogida, 1);
        escribe(linea, R.id.edtCantDet1, "2");
        clic(linea, R.id.bProcesa);
        assertEquals("Seleccione la condición de la mercancia", toast());
        assertFalse(linea.isFinishing());
        ((Spinner) linea.findViewById(R.id.devSpinner)).setSelection(1);
        clic(linea, R.id.bProcesa);
        vuelve(recogida);
        linea = linea(recogida, 2);
        escribe(linea, R.id.edtCantDet2, "1");
        ((Spinner) linea.findViewById(R.id.devSpinner)).setSelection(3);
        clic(linea, R.id.bProcesa);
        vuelve(recogida);
        assertEquals("2040.00", texto(recogida, R.id.vTotal));
        clic(recogida, R.id.btnProcesa);
        assertEquals("Se ha registrado la Devolucion # " + numero + " con éxito!", toast());

        Cursor m = INV_DB_A.nosincronizadaDEV("0");
        assertEquals(numero + "|2040|" + ORDEN, m.getString(3) + "|" + m.getString(8) + "|" + m.getString(13));
        Cursor d = INV_DB_A.nosincronizadaDEVOPD("0");
        assertEquals("Agua Purificada 5 gal 2 5406", d.getString(9) + " " + d.getString(3) + " " + d.getString(12));
        d.moveToNext();
        assertEquals("Arroz Selecto 10 lb 4 1302", d.getString(9) + " " + d.getString(3) + " " + d.getString(12));
    }

    /**
     * Job 3: receipts against pending invoices, by cheque from the receivables list (after a card
     * attempt on the stored Zebra printer) and in cash from the client's card; balances go down.
     */
    @Test
    public void cobroDeFacturasPendientes() {
        adminj panel = vendedorEnRuta();
        eligeImpresora(panel, "Zebra-1");
        BluetoothConnection.enviados().clear();
        fila(panel, R.id.listMenu, 0);
        REC_CLIENTES_FACTURAS_PENDIENTE pendientes = siguiente(panel);
        String lista = pantalla(pendientes);
        assertTrue(lista, lista.contains("Colmado La Esquina\n11800") && lista.contains("Minimarket Don Pedro\n5900"));
        fila(pendientes, R.id.listaClientes, 1);
        REC_OP_M_CXC tipo = siguiente(pendientes);
        clic(tipo, R.id.btnTarjeta);
        siguiente(tipo);
        assertEquals("[open 00:11:22:33:44:55, ! U1 setvar \"apl.settings\" \"dither scale-to-fit\", close 00:11:22:33:44:55]",
                BluetoothConnection.enviados().toString());
        vuelve(tipo);
        clic(tipo, R.id.btnEfectivo);
        clic(siguiente(tipo), R.id.btnRegresa);
        vuelve(tipo);

        clic(tipo, R.id.btnCheque);
        REC_OP_D cheque = siguiente(tipo);
        escribe(cheque, R.id.totalPagar, "5900");
        fila(cheque, R.id.listView1, 0);
        clic(cheque, R.id.btnProcesar);
        assertEquals("Favor digitar el numero del cheque....", toast());
        escribe(cheque, R.id.chequeNumero, "000123");
        clic(cheque, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        assertTrue(cheque.isFinishing());

        OPC_MENU cliente = abreCliente("1001", "Colmado La Esquina");
        clic(cliente, R.id.btnCxc);
        REC_CXC_MENU cxc = siguiente(cliente);
        assertEquals("1", texto(cxc, R.id.qtyFact));
        fila(cxc, R.id.listView2, 0);
        REC_OP_M pago = siguiente(cxc);
        clic(pago, R.id.btnEfectivo);
        REC_OP_D efectivo = siguiente(pago);
        assertFalse(efectivo.findViewById(R.id.chequeNumero).isShown());
        escribe(efectivo, R.id.totalPagar, "5000");
        fila(efectivo, R.id.listView1, 0);
        clic(efectivo, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        vuelve(pago);
        clic(pago, R.id.btnRegresa);
        vuelve(cxc);
        assertTrue(cxc.isFinishing());

        assertEquals("[1003 9002 5900 CHEQUE 000123, 1001 9001 5000 EFECTIVO ]", recibos());
        assertEquals("0|6800", saldo("1003") + "|" + saldo("1001"));
    }

    /** Job 4: today's receipts, counted and summed by payment type. */
    @Test
    public void recibosDelDia() {
        vendedorEnRuta();
        INV_DB_A db = new INV_DB_A(RuntimeEnvironment.getApplication()).open();
        db.guardarRecibos(1001, "1001202501011", "9001", 10, "4301", "2025-01-01", 5000.0, "1", "4102", "", "1", "1", "EFECTIVO", "Colmado La Esquina", "EFECTIVO");
        db.guardarRecibos(1003, "1003202501012", "9002", 10, "4301", "2025-01-01", 5900.0, "1", "4102", "77", "1", "1", "CHEQUE", "Minimarket Don Pedro", "CHEQUE");
        db.guardarRecibos(1002, "1002202501013", "7002", 10, "4301", "2025-01-01", 1000.0, "1", "4102", "", "1", "1", "TARJETA", "Supermercado El Ahorro", "TARJETA");
        REC_CONSULTA consulta = abre(new Intent(RuntimeEnvironment.getApplication(), REC_CONSULTA.class));
        assertEquals("3", texto(consulta, R.id.cantidadRecibos));
        assertEquals("$5,000.00", texto(consulta, R.id.vEfectivo));
        assertEquals("$5,900.00", texto(consulta, R.id.vCheque));
        assertEquals("$11,900.00", texto(consulta, R.id.txtChequeNumero));
    }

    /** Job 5: the day's orders and returns looked up line by line, and the article summary printed. */
    @Test
    public void consultasYResumenImpreso() throws Exception {
        adminj panel = vendedorEnRuta();
        BluetoothDevice impresora = eligeImpresora(panel, "Zebra-1");
        ordenAnterior();
        devolucionAnterior();
        fila(panel, R.id.listMenu, 1);
        CON_ORD consultas = siguiente(panel);
        assertEquals("9180.00", texto(consultas, R.id.TotalGral));
        fila(consultas, R.id.listView1, 0);
        ORD_OP_RES_OP_D orden = siguiente(consultas);
        assertEquals("9180.00", texto(orden, R.id.vTotal));
        fila(consultas, R.id.albumGrid, 2);
        assertEquals("780.00", texto(consultas, R.id.TotalGral));
        fila(consultas, R.id.listView1, 0);
        ORD_OP_RES_OP_D devolucion = siguiente(consultas);
        assertEquals("780.00", texto(devolucion, R.id.vTotal));

        InputStream papel = shadowOf(impresora.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"))).getOutputStreamSink();
        fila(consultas, R.id.albumGrid, 4);
        printInvoice resumen = siguiente(consultas);
        assertEquals("Total Ordenes: 9180.00", texto(resumen, R.id.txt3));
        clic(resumen, R.id.butPrint);
        assertEquals("Imprimiendo Zebra-1", toast());
        byte[] impreso = new byte[papel.available()];
        papel.read(impreso);
        String ticket = new String(impreso);
        assertTrue(ticket, ticket.startsWith("Distribuidora Aurora\nRESUMEN DE ARTICULOS\n"));
        assertTrue(ticket, ticket.contains("Orden # " + ORDEN + "\n    10 Arroz Selecto 10  4500.00\n     6 Aceite Vegetal 1  4680.00\n"));
        assertTrue(ticket, ticket.endsWith("Total Ordenes: 9180.00\n\n\n\n" + new String(recibosImpresion.CORTAR_PAPEL)));
    }

    /** An order the client got earlier today (taken through ORD_OP_MM, whose Procesa steps these are). */
    private static void ordenAnterior() {
        INV_DB_A db = new INV_DB_A(RuntimeEnvironment.getApplication()).open();
        db.insertORDTPM(1001, 10, ORDEN, "2025-01-01 10:00:00", "10", 0, 0, 9180, "Colmado La Esquina", "", "0", "4101", "101", "0");
        db.insertORDTPD(1, ORDEN, 10, 450, 0, false, 0, "P001", "Arroz Selecto 10 lb", 4500, "0", "4101", 4, "0", "1001");
        db.insertORDTPD(2, ORDEN, 6, 780, 0, false, 0, "P002", "Aceite Vegetal 1 gal", 4680, "0", "4101", 6, "0", "1001");
        db.updateORDTPMStatus(ORDEN, "No Sincronizada", "N/A");
        db.copytoOPM();
        db.deleteORD_TP_D1();
        db.deleteORD_TP_M1();
    }

    /** A return of one gallon of oil from that order (RECO_OP_P's and DEV_OP_M's saving steps). */
    private static void devolucionAnterior() {
        INV_DB_A db = new INV_DB_A(RuntimeEnvironment.getApplication()).open();
        db.insertORDTPMDV(1001, 10, "1020250102", "2025-01-01 11:00:00", "11", 0, 0, 780, "Colmado La Esquina", "0", "1202", ORDEN, "4101");
        db.insertORDTPD(2, "1020250102", 1, 780, 0, false, 0, "P002", "Aceite Vegetal 1 gal", 780, "0", "1202", 6, "0", "1001");
        db.updateORDTPMStatus("1020250102", "Devolución", "N/A");
        db.copytoDEVOPM();
        db.deleteORD_TP_D1();
        db.deleteORD_TP_M1();
    }

    /** The client's card, opened as the seller's client list (ORD_MENU_NUEVA) opens it. */
    private static OPC_MENU abreCliente(String codigo, String nombre) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OPC_MENU.class);
        i.putExtra("nCliente", nombre);
        i.putExtra("cliente_id", codigo);
        i.putExtra("cliente_view", codigo);
        i.putExtra("nivel", "1");
        i.putExtra("canalid", "1");
        i.putExtra("latitud", "18.49");
        i.putExtra("longitud", "-69.93");
        i.putExtra("rutaid", "101");
        i.putExtra("credito", "50000");
        return abre(i);
    }

    private static String lineas(Cursor c) {
        StringBuilder sb = new StringBuilder("[");
        for (boolean hay = c.moveToFirst(); hay; hay = c.moveToNext()) {
            sb.append(sb.length() > 1 ? ", " : "").append(c.getString(9)).append(' ').append(c.getString(3)).append(' ').append(c.getString(10));
        }
        return sb.append(']').toString();
    }

    private static String recibos() {
        Cursor c = INV_DB_A.recibosNoSincronizados("1");
        StringBuilder sb = new StringBuilder("[");
        for (boolean hay = c.moveToFirst(); hay; hay = c.moveToNext()) {
            sb.append(sb.length() > 1 ? ", " : "").append(c.getString(1)).append(' ').append(c.getString(3)).append(' ')
                    .append(c.getString(7)).append(' ').append(c.getString(13)).append(' ').append(c.getString(10));
        }
        return sb.append(']').toString();
    }

    private static String saldo(String cliente) {
        Cursor c = INV_DB_A.buscaFacturasPorClientesCXC(cliente);
        return c.getString(12);
    }
}
