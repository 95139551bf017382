/*
 * Robolectric tests of the delivery driver's work after repartidorEnRuta: invoices delivered with
 * or without returned lines, pick-ups, cheque and cash receipts, the driver's reports, uploads to
 * the test server, and ending the route. Each test walks the screens with the PasosRepartidor
 * steps. It then checks OPERACIONES.DB rows through filas, and the server's recorded posts, which
 * campos flattens. The two upload-failure tests share subeConUnFallo, which swaps the running
 * server for a new one in the middle of an upload. espacioLibre runs after the superclass's
 * @Before, so the server is already up and the storage it registers overrides that of
 * equipoConRecursos.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;

/** Delivery driver: collect, reports, upload, end of route and exit. */
public class RepartidorCobroTest extends PasosRepartidor {

    @Before
    public void espacioLibre() {
        equipoConRecursos();
        // This registers the same directory again with larger figures, replacing the
        // 200000/100000/100000 set just before.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 250000, 250000, 250000);
    }

    @Test
    public void cobraAlEntregar() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_CLIENTES clientes = clientes(menu, 0);
        PACK_MENU cliente = cliente(clientes, 0);
        entrega(cliente, "0", "2");
        clic(cliente, R.id.btnPagar);
        REC_OP_M pago = siguiente(cliente);
        clic(pago, R.id.btnCheque);
        REC_OP_D recibo = siguiente(pago);
        assertEquals("Balance por cobrar $: 2826.60", texto(recibo, R.id.txtSMS2));
        escribe(recibo, R.id.totalPagar, "2000");
        fila(recibo, R.id.listView1, 0);
        clic(recibo, R.id.btnProcesar);
        // A cheque payment is refused until a cheque number is typed, and the screen stays open
        // for it.
        assertEquals("Favor digitar el numero del cheque....", toast());
        escribe(recibo, R.id.chequeNumero, "55501");
        clic(recibo, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        assertTrue(recibo.isFinishing());

        vuelve(pago);
        clic(pago, R.id.btnRegresa);
        vuelve(cliente);
        clic(cliente, R.id.btnRegresa);
        vuelve(clientes);
        PACK_MENU otro = cliente(clientes, 1);
        entrega(otro);
        recoge(otro);
        cobraEfectivo(otro, "1514.4");

        // Each receipt gets its own uid and points to its invoice. The cheque row keeps its number
        // in ccn, and the cash row leaves ccn empty.
        assertEquals(Arrays.asList("uid=1001|docafecta=7001|total_amount=2000|ccn=55501|tipopago=CHEQUE|status=1",
                        "uid=1002|docafecta=7002|total_amount=1514.4|ccn=|tipopago=EFECTIVO|status=1"),
                filas("select uid, docafecta, total_amount, ccn, tipopago, status from REC_OP_M"));
        assertEquals("[count(*)=2]", filas("select count(*) from REC_OP_D").toString());
        // Invoice 7001 keeps 2826.6 - 2000 = 826.6 owing, while 7002, paid in full, drops to 0.0.
        assertEquals(Arrays.asList("order_num=7001|balance=826.6", "order_num=7002|balance=0.0"),
                filas("select order_num, balance from ORD_TP_M where order_num in (7001, 7002)"));
        assertEquals("[email=FACTURA PROCESADA Y PAGADA]", filas("select email from CLIENTES where id_cliente=1002").toString());
    }

    @Test
    public void recogimientoSeDescuentaUnaSolaVezDeLaFactura() {
        PACK_MENU cliente = cliente(clientes(repartidorEnRuta(), 0), 1);
        entrega(cliente);
        recoge(cliente);
        clic(cliente, R.id.btnPagar);
        REC_OP_M pago = siguiente(cliente);
        clic(pago, R.id.btnEfectivo);
        REC_OP_D recibo = siguiente(pago);
        // 1514.40 less the 572.40 picked up
        assertEquals("[total_amount=942]", filas("select total_amount from ORD_OP_M_H where order_num=7002").toString());
        vuelve(recibo);    // another screen came on top and the user is back
        // Resuming the receipt screen must not take the pick-up off again, which would give 942 -
        // 572.40 = 369.60.
        assertEquals("[total_amount=942]", filas("select total_amount from ORD_OP_M_H where order_num=7002").toString());
    }

    @Test
    public void recogimientoDeUnClienteNoSeDescuentaAlSiguiente() {
        PACK_CLIENTES clientes = clientes(repartidorEnRuta(), 0);
        PACK_MENU conRecogimiento = cliente(clientes, 1);
        entrega(conRecogimiento);
        recoge(conRecogimiento);
        cobraEfectivo(conRecogimiento, "1514.4");
        clic(conRecogimiento, R.id.btnRegresa);
        vuelve(clientes);
        PACK_MENU cliente = cliente(clientes, 0);
        entrega(cliente);
        clic(cliente, R.id.btnPagar);
        REC_OP_M pago = siguiente(cliente);
        clic(pago, R.id.btnEfectivo);
        siguiente(pago);
        // Client 0 has no pick-up, so 7001 keeps its full 3726.6 even after client 1's pick-up was
        // discounted.
        assertEquals("[total_amount=3726.6]", filas("select total_amount from ORD_OP_M_H where order_num=7001").toString());
    }

    /** An amount typed from "." or "-" on is taken once it is a number. */
    @Test
    public void montoQueEmpiezaConPuntoOSigno() {
        PACK_MENU cliente = cliente(clientes(repartidorEnRuta(), 0), 0);
        entrega(cliente);
        clic(cliente, R.id.btnPagar);
        REC_OP_M pago = siguiente(cliente);
        clic(pago, R.id.btnEfectivo);
        REC_OP_D recibo = siguiente(pago);
        // "-" and "." alone are not numbers and are not taken as the amount; ".5" then is taken as
        // 0.5.
        escribe(recibo, R.id.totalPagar, "-");
        escribe(recibo, R.id.totalPagar, ".");
        escribe(recibo, R.id.totalPagar, ".5");
        fila(recibo, R.id.listView1, 0);
        clic(recibo, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        assertEquals("[total_amount=0.5]", filas("select total_amount from REC_OP_M").toString());
    }

    @Test
    public void reportesDelRepartidor() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_CLIENTES clientes = clientes(menu, 0);
        PACK_MENU cliente = cliente(clientes, 0);
        entrega(cliente, "0", "2");
        cobraEfectivo(cliente, "2000");
        clic(cliente, R.id.btnRegresa);
        vuelve(clientes);
        PACK_MENU otro = cliente(clientes, 1);
        fila(otro, R.id.listView0, 0);
        PACK_OP_M factura = siguiente(otro);
        clic(factura, R.id.btnDevolverCompleta);
        clic(dialogo(), R.id.btnConfirmar);

        vuelve(menu);
        fila(menu, R.id.listMenu, 1);
        String productos = pantalla(siguiente(menu));
        // Each product shows as consecutive text lines, as pantalla writes them, followed by its
        // title.
        assertTrue(productos, productos.contains("2\n450\n0\nArroz Selecto 10 lb") && productos.contains("12\n90\n1\nRefresco Cola 2 L")
                && productos.contains("2\n120\n0\nAgua Purificada 5 gal"));
        fila(menu, R.id.listMenu, 2);
        REP_DEVOLUCIONES devoluciones = siguiente(menu);
        // The returns add up to 900 from client 0's two units plus 1514.40 from client 1's full
        // return, that is 2414.40.
        assertEquals("$2,414.40", texto(devoluciones, R.id.txtTotal));
        assertTrue(pantalla(devoluciones).contains("Supermercado El Ahorro"));
        fila(menu, R.id.listMenu, 3);
        REP_RECIBOS_INGRESOS recibos = siguiente(menu);
        assertEquals("$2,000.00", texto(recibos, R.id.txtTotal));
        assertTrue(pantalla(recibos).contains("EFECTIVO"));
        fila(menu, R.id.listMenu, 4);
        REP_CUADRE_CAJA cuadre = siguiente(menu);
        assertEquals("$2,000.00", texto(cuadre, R.id.txtRecibos));
        assertEquals("$2,414.40", texto(cuadre, R.id.txtDevoluciones));
        // The general total equals the receipts alone; the returns are shown in their own field.
        assertEquals("$2,000.00", texto(cuadre, R.id.txtTotalGeneral));
    }

    @Test
    public void subeElTrabajoDelReparto() {
        mnuRepartidores menu = repartidorEnRuta();
        ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo conexion = red.getActiveNetworkInfo();
        // With no active network, resuming the menu leaves both GPS rows with status 0. The
        // connection is restored before anything is uploaded.
        shadowOf(red).setActiveNetworkInfo(null);
        vuelve(menu);
        shadowOf(red).setActiveNetworkInfo(conexion);
        assertEquals("[vendedorid=20|status=0, vendedorid=20|status=0]", filas("select vendedorid, status from GPS").toString());

        PACK_MENU cliente = cliente(clientes(menu, 0), 0);
        entrega(cliente, "0", "2", "1", "1");
        cobraEfectivo(cliente, "1000");
        vuelve(menu);
        fila(menu, R.id.albumGrid, 2);
        SincronizarRepartidores sincroniza = siguiente(menu);
        clic(sincroniza, R.id.btnProcesa);

        List<Map<String, String>> cabeceras = servidor.recibidos("ordopm");
        assertEquals(2, cabeceras.size());
        // The receipt header goes first, then the return for invoice 7001.
        assertEquals("04301|1001|1000.0|1", campos(cabeceras.get(0), "tipoid", "clienteid", "monto", "pago"));
        assertEquals("04116|1001|1680|7001", campos(cabeceras.get(1), "tipoid", "clienteid", "monto", "facopemid"));
        List<Map<String, String>> lineas = servidor.recibidos("ordopd");
        assertEquals(3, lineas.size());
        assertEquals("1|2|450", campos(lineas.get(1), "pid", "cantidad", "precio"));
        assertEquals("2|1|780", campos(lineas.get(2), "pid", "cantidad", "precio"));
        assertEquals("[status=Sincronizada|status0=1]", filas("select status, status0 from DEV_OP_M").toString());
        assertEquals("[status0=1, status0=1]", filas("select status0 from DEV_OP_D").toString());
        assertEquals("[status=2]", filas("select status from REC_OP_M").toString());

        clic(sincroniza, R.id.btnProcesaRespaldo);
        SincronizarBK respaldo = siguiente(sincroniza);
        // Opened from this screen, the backup gets the extra "repartidores" = "1", which the
        // menu's backup in PuntoDeVentaTest does not pass.
        assertEquals("1", respaldo.getIntent().getStringExtra("repartidores"));
        clic(respaldo, R.id.btnProcesa);
        assertEquals("La sincronización concluyó con éxito", toast());
        cabeceras = servidor.recibidos("ordopm");
        assertEquals(4, cabeceras.size());
        // The backup posts the same receipt and return again as headers 2 and 3, raising the
        // totals to 4 headers and 6 lines.
        assertEquals("2|501|1000.0", campos(cabeceras.get(2), "origen", "packingid", "monto"));
        assertEquals("1001|1680", campos(cabeceras.get(3), "clienteid", "monto"));
        assertEquals(6, servidor.recibidos("ordopd").size());
        assertTrue(servidor.recibidos("gps").stream().anyMatch(g -> "Ruta".equals(g.get("location")) && "20".equals(g.get("vendedorid"))));
    }

    /** Only a receipt waits; the server misses the first post and takes the retry: header and lines go up. */
    @Test
    public void reciboSubeSiElServidorFallaUnaVez() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_MENU cliente = cliente(clientes(menu, 0), 0);
        entrega(cliente);
        cobraEfectivo(cliente, "1000");
        subeConUnFallo(menu);

        List<Map<String, String>> cabeceras = servidor.recibidos("ordopm");
        assertEquals(1, cabeceras.size());
        // Only posts recorded by the server that subeConUnFallo started are counted here, so the
        // single header is the retry that got through.
        assertEquals("7001|1000.0", campos(cabeceras.get(0), "facopemid", "monto"));
        List<Map<String, String>> lineas = servidor.recibidos("ordopd");
        assertEquals(1, lineas.size());
        // The line is tied to its header through pedopemid, whatever number the app gave it.
        assertEquals(cabeceras.get(0).get("pedopemid") + "|1000", campos(lineas.get(0), "pedopemid", "monto"));
        assertEquals("[status=2]", filas("select status from REC_OP_M").toString());
    }

    /** Only a return waits; the server misses the first post and takes the retry: the return's header goes up. */
    @Test
    public void devolucionSubeSiElServidorFallaUnaVez() {
        mnuRepartidores menu = repartidorEnRuta();
        entrega(cliente(clientes(menu, 0), 0), "0", "2");
        subeConUnFallo(menu);

        List<Map<String, String>> cabeceras = servidor.recibidos("ordopm");
        assertEquals(1, cabeceras.size());
        assertEquals("04116|7001", campos(cabeceras.get(0), "tipoid", "facopemid"));
        assertEquals("[status=Sincronizada|status0=1]", filas("select status, status0 from DEV_OP_M").toString());
    }

    @Test
    public void terminaLaRutaYSale() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_MENU cliente = cliente(clientes(menu, 0), 1);
        entrega(cliente);
        recoge(cliente);
        cobraEfectivo(cliente, "1514.4");
        vuelve(menu);
        fila(menu, R.id.albumGrid, 3);
        // With unsynced work, ending the route only shows this toast, and the latest dialog has no
        // btnRegresa0 to confirm the exit.
        assertEquals("Existen operaciones no sincronizadas, por favor sincronizar...", toast());
        assertNull(dialogo().findViewById(R.id.btnRegresa0));

        fila(menu, R.id.albumGrid, 2);
        SincronizarRepartidores sincroniza = siguiente(menu);
        clic(sincroniza, R.id.btnProcesa);
        clic(sincroniza, R.id.btnRegresa);
        vuelve(menu);
        fila(menu, R.id.albumGrid, 3);
        // Once everything is synced, the end-of-route dialog offers btnRegresa0. Pressing it kills
        // the process after the tables below have been emptied.
        clic(dialogo(), R.id.btnRegresa0);

        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        for (String tabla : new String[]{"DEV_OP_M", "REC_OP_M", "ORD_TP_M", "ORD_TP_D", "PACKINGLIST", "RECOG_OP_M"}) {
            assertEquals(tabla, "[count(*)=0]", filas("select count(*) from " + tabla).toString());
        }
        assertEquals("[iniciada=|statusRutaDia=]", filas("select iniciada, statusRutaDia from CONFIG").toString());
        // Row 4 of the grid closes the driver's menu.
        fila(menu, R.id.albumGrid, 4);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void recogimientoCorregidoSeSubeYTerminaLaRuta() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_MENU cliente = cliente(clientes(menu, 0), 1);
        fila(cliente, R.id.listView3, 0);
        PACK_OP_M_RECO recogimiento = siguiente(cliente);
        fila(recogimiento, R.id.listView1, 1);
        Dialog d = dialogo();
        teclea(d, R.id.unidadDevolver, "3");
        // Only 2 colas were delivered, so asking for 3 back is refused with this toast.
        assertEquals("Cantidad no puede ser mayor a : 2", toast());
        teclea(d, R.id.unidadDevolver, "1");
        clic(d, R.id.btnProcesa);
        // The first return stays open, so reopening the pick-up adds the water line to it rather
        // than starting a new one.
        clic(recogimiento, R.id.btnRegresar);    // left and reopened: the open return is found again
        vuelve(cliente);
        fila(cliente, R.id.listView3, 0);
        recogimiento = siguiente(cliente);
        fila(recogimiento, R.id.listView1, 0);
        d = dialogo();
        teclea(d, R.id.unidadDevolver, "2");
        clic(d, R.id.btnProcesa);
        clic(recogimiento, R.id.btnProcesar);

        // 1 cola of 2 kept, in cases of 8: 90 + 16.20 of tax; 1 water of 3 kept: 120
        assertEquals("[quantity=1|casepack=0|tax_rate=16.2|total=106.2]",
                filas("select quantity, casepack, tax_rate, total from RECOG_OP_D where product_id='3'").toString());
        // The pick-up totals 106.2 for the cola kept plus 120 for the water kept.
        assertEquals("[total_amount=226.2]", filas("select total_amount from RECOG_OP_M").toString());
        assertEquals(Arrays.asList("product_id=3|quantity=1|casepack=8|devuelta=1", "product_id=4|quantity=2|casepack=1|devuelta=1"),
                filas("select d.product_id, d.quantity, d.casepack, d.oid = m.order_num as devuelta from DEV_OP_D d, DEV_OP_M m"));

        vuelve(cliente);
        entrega(cliente, "0", "1");
        // one return per document, each with its own number
        assertEquals(Arrays.asList("documentoref=8001|total_amount=330|lineas=2", "documentoref=7002|total_amount=90|lineas=1"),
                filas("select documentoref, total_amount, (select count(*) from DEV_OP_D d where d.oid = m.order_num) as lineas from DEV_OP_M m order by order_num"));
        // the returns alone are enough for the backup screen to let them go up
        SincronizarBK soloDevoluciones = abre(new Intent(RuntimeEnvironment.getApplication(), SincronizarBK.class).putExtra("repartidores", "1"));
        // The screen is opened directly with the driver extra, to show that pending returns alone
        // enable btnProcesa.
        assertTrue(soloDevoluciones.findViewById(R.id.btnProcesa).isEnabled());
        soloDevoluciones.finish();
        cobraEfectivo(cliente, "1000");    // a waiting receipt is what lets Respaldo run
        vuelve(menu);
        fila(menu, R.id.albumGrid, 2);
        SincronizarRepartidores sincroniza = siguiente(menu);
        clic(sincroniza, R.id.btnProcesaRespaldo);
        clic(siguiente(sincroniza), R.id.btnProcesa);
        assertEquals("8001|101", campos(servidor.recibidos("ordopm").get(0), "documentoref", "rutaid"));
        vuelve(sincroniza);
        // The backup has already posted some headers, so only those posted from here on are
        // compared.
        int antes = servidor.recibidos("ordopm").size();
        clic(sincroniza, R.id.btnProcesa);
        assertEquals("[status=Sincronizada|status0=1, status=Sincronizada|status0=1]", filas("select status, status0 from DEV_OP_M").toString());
        List<Map<String, String>> cabeceras = servidor.recibidos("ordopm");
        cabeceras = cabeceras.subList(antes, cabeceras.size());
        assertEquals(2, cabeceras.size());
        assertEquals("1|8001|8001|330|16.2", campos(cabeceras.get(0), "ispacking", "facopemid", "documentoref", "monto", "impuestos"));
        assertEquals("1|7002|FAC-7002|90", campos(cabeceras.get(1), "ispacking", "facopemid", "documentoref", "monto"));
        // The two returns go up under different documentoid values, and each one's lines carry its
        // own id.
        assertNotEquals(cabeceras.get(0).get("documentoid"), cabeceras.get(1).get("documentoid"));
        List<Map<String, String>> lineas = servidor.recibidos("ordopd");
        // Of the three lines posted last, the first belongs to the pick-up return: the cola with
        // caja 8 and its 16.2 tax.
        assertEquals(cabeceras.get(0).get("documentoid") + "|3|1|8|16.2",
                campos(lineas.get(lineas.size() - 3), "pedopemid", "pid", "cantidad", "caja", "impuestos"));

        clic(sincroniza, R.id.btnRegresa);
        vuelve(menu);
        fila(menu, R.id.albumGrid, 3);
        clic(dialogo(), R.id.btnRegresa0);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Back on the menu, opens the upload and presses it; the first post finds no server, the retries do. */
    private void subeConUnFallo(mnuRepartidores menu) {
        vuelve(menu);
        fila(menu, R.id.albumGrid, 2);
        SincronizarRepartidores sincroniza = siguiente(menu);
        servidor.stop();
        // The click goes through performClick instead of clic, so espera runs only after
        // arrancaServidor has started a new server and pointed app.server.url at its port. What is
        // still pending then reaches that server, and the tests' later servidor.recibidos calls
        // read from it alone.
        sincroniza.findViewById(R.id.btnProcesa).performClick();
        arrancaServidor();
        espera();
    }

    private static String campos(Map<String, String> fila, String... nombres) {
        StringBuilder sb = new StringBuilder();
        // A name missing from the map adds the text "null", since StringBuilder appends a null
        // String that way.
        for (String n : nombres) sb.append(sb.length() == 0 ? "" : "|").append(fila.get(n));
        return sb.toString();
    }
}
