/*
 * Robolectric tests that walk the delivery driver through the app screen by screen. Each test
 * reaches a starting state through the inherited step methods, then selects list rows and presses
 * buttons. It takes the activity each tap starts with siguiente. Finally it checks toasts, visible
 * text and rows read back with SQL from the local tables. The figures stored by the download test
 * reappear in the later tests: packing list 501 holds orders 7001 and 7002, 1502 holds 7003, and
 * pick-up 8001 belongs to client 1002. Changing the downloaded data therefore changes their
 * expected totals.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Delivery driver: download, route start, packing list, returns, pick-up. */
public class RepartidorTest extends PasosRepartidor {

    @Test
    public void descargaLosDatosDelReparto() {
        mnuRepartidores menu = entra(configuraVendedor("12", "aurora", "20"), "luis", "1234");
        // Before any download, the first menu row only shows a toast asking for the device to be
        // refreshed.
        fila(menu, R.id.listMenu, 0);
        assertEquals("Debe actualizar equipo...!", toast());

        fila(menu, R.id.albumGrid, 0);
        actualizarRepartidores descarga = siguiente(menu);
        clic(descarga, R.id.btnResume);

        // The download query carries 12 and 20, the two values given to configuraVendedor when
        // logging in.
        assertTrue(servidor.consultas().contains("/calipso/repartidor/sinc_recogimientos_detalles.php?vid=12&id=20"));
        assertEquals("[count(*)=7]", filas("select count(*) from INVENTARIO").toString());
        assertEquals("[codigo=104|descripcion=Ruta Reparto]", filas("select codigo, descripcion from RUTAS").toString());
        assertEquals("[count(*)=4]", filas("select count(*) from TIPO_FACTURAS").toString());
        // The city values 501 and 502 match the packing list ids stored next.
        assertEquals(Arrays.asList("id_cliente=1001|Ciudad_Cliente=501", "id_cliente=1002|Ciudad_Cliente=501",
                "id_cliente=1004|Ciudad_Cliente=502"), filas("select id_cliente, Ciudad_Cliente from CLIENTES"));
        assertEquals(Arrays.asList("packinglistid=501|documentid=1501", "packinglistid=502|documentid=1502"),
                filas("select packinglistid, documentid from PACKINGLIST"));
        assertEquals(Arrays.asList("order_num=7001|uid=1001|total_amount=3726.6", "order_num=7002|uid=1002|total_amount=1514.4",
                "order_num=7003|uid=1004|total_amount=1952.9"), filas("select order_num, uid, total_amount from ORD_TP_M"));
        // 6 units of rice in cases of 4: one case and 2 units
        assertEquals("[quantity=2|casepack=1|cliente=4|total=2700]",
                filas("select quantity, casepack, cliente, total from ORD_TP_D where oid=7001 and product_id=1").toString());
        assertEquals("[count(*)=6]", filas("select count(*) from ORD_TP_D").toString());
        // The 572.4 total matches the pick-up lines seen in procesaUnRecogimiento. Three units of
        // product 4 at 120 make 360, and 360 + 212.4 = 572.4.
        assertEquals("[order_num=8001|uid=1002|total_amount=572.4]", filas("select order_num, uid, total_amount from RECOG_OP_M").toString());
        assertEquals(Arrays.asList("product_id=4|quantity=3", "product_id=3|quantity=2"),
                filas("select product_id, quantity from RECOG_OP_D where oid=8001"));
        // The download sets iniciada. statusRutaDia stays 0 until the route is started in
        // iniciaLaRutaYSeAbreElMenu.
        assertEquals("[iniciada=1|statusRutaDia=0]", filas("select iniciada, statusRutaDia from CONFIG").toString());
    }

    @Test
    public void iniciaLaRutaYSeAbreElMenu() {
        mnuRepartidores menu = repartidorActualizado();
        assertTrue(pantalla(menu).contains("ACTUALIZADO"));
        assertFalse(pantalla(menu).contains("INICIADA"));
        fila(menu, R.id.listMenu, 0);
        // While the route has not been started, the first menu row starts no activity at all.
        assertNull(shadowOf(menu).getNextStartedActivity());

        fila(menu, R.id.albumGrid, 1);
        InicialRutas rutas = siguiente(menu);
        fila(rutas, R.id.list1, 0);
        assertTrue(ShadowToast.showedToast("Ruta Iniciada con exito Status : Iniciada"));
        clic(rutas, R.id.buttonRutasAccount);
        vuelve(menu);

        assertEquals("[statusrutas=Iniciada]", filas("select statusrutas from RUTAS where codigo=104").toString());
        // Starting route 104 writes its own status and also sets the CONFIG day flag, which was 0
        // after the download.
        assertEquals("[statusRutaDia=1]", filas("select statusRutaDia from CONFIG").toString());
        assertTrue(pantalla(menu).contains("INICIADA"));
        assertTrue(pantalla(menu), pantalla(menu).contains("Ruta Reparto"));
        fila(menu, R.id.listMenu, 0);
        // The count matches the two PACKINGLIST rows stored by the download.
        assertEquals("2 PACKING LIST", texto(siguiente(menu), R.id.cliEncabezado2));
    }

    /** A phone held sideways turns the menu to portrait, so the system rebuilds it: the app keeps running. */
    @Test
    public void elMenuSeReconstruyeSinCerrar() {
        mnuRepartidores menu = gira(repartidorActualizado());
        // Rebuilding the activity after rotation must not kill the process, and the ACTUALIZADO
        // label must survive it.
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(pantalla(menu).contains("ACTUALIZADO"));
    }

    @Test
    public void entregaUnPackingList() {
        mnuRepartidores menu = repartidorEnRuta();
        fila(menu, R.id.listMenu, 0);
        PACKINGLIST listas = siguiente(menu);
        // Each packing list row shows its document and the sum of its orders. 1501 holds 7001 and
        // 7002, and 3726.6 + 1514.4 = 5241. 1502 holds only 7003 at 1952.9.
        assertTrue(pantalla(listas), pantalla(listas).contains("1501\n20\n5241") && pantalla(listas).contains("1502\n20\n1952.9"));
        fila(listas, R.id.listView1, 1);
        PACK_CLIENTES otra = siguiente(listas);
        assertTrue(pantalla(otra).contains("Farmacia Rosa"));
        clic(otra, R.id.btnRegresa);
        vuelve(listas);

        fila(listas, R.id.listView1, 0);
        PACK_CLIENTES clientes = siguiente(listas);
        String lista = pantalla(clientes);
        assertTrue(lista, lista.contains("Colmado La Esquina") && lista.contains("Supermercado El Ahorro"));
        // Opening list 1502 first and coming back proves the client list is rebuilt per packing
        // list: Farmacia Rosa does not linger in 1501's list.
        assertFalse(lista.contains("Farmacia Rosa"));

        PACK_MENU cliente = cliente(clientes, 0);
        assertTrue(pantalla(cliente), pantalla(cliente).contains("7001\nFAC-7001\n3726.6"));
        assertEquals("501", texto(cliente, R.id.cCodigo));
        // Payment stays disabled until the invoice is delivered. After delivery, tiporef=1 and the
        // client's email column record the outcome.
        assertFalse(cliente.findViewById(R.id.btnPagar).isEnabled());
        entrega(cliente);
        assertEquals("Procesada satisfactoriamente", toast());
        assertTrue(cliente.findViewById(R.id.btnPagar).isEnabled());
        assertEquals("[tiporef=1]", filas("select tiporef from ORD_TP_M where order_num=7001").toString());
        assertEquals("[email=PROCESADA SIN DEVOLUCION]", filas("select email from CLIENTES where id_cliente=1001").toString());
        fila(cliente, R.id.listView0, 0);
        // Once tiporef is 1, the invoice row refuses editing instead of opening the return screen.
        assertEquals("Factura procesado ya no puede ser modificado", toast());
    }

    @Test
    public void devolucionParcialYCompleta() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_CLIENTES clientes = clientes(menu, 0);
        PACK_MENU cliente = cliente(clientes, 0);
        fila(cliente, R.id.listView0, 0);
        PACK_OP_M factura = siguiente(cliente);
        fila(factura, R.id.listView1, 0);
        Dialog d = dialogo();
        teclea(d, R.id.unidadDevolver, "7");
        // The limit 6 is the rice line's quantity from the download. A rejected entry leaves
        // Procesa disabled.
        assertEquals("Cantidad no puede ser mayor a : 6", toast());
        assertFalse(d.findViewById(R.id.btnProcesa).isEnabled());
        teclea(d, R.id.unidadDevolver, "2");
        // Going from a valid 2 back to 0 must disable Procesa again rather than keep its last
        // state.
        teclea(d, R.id.unidadDevolver, "0");
        assertFalse(d.findViewById(R.id.btnProcesa).isEnabled());
        teclea(d, R.id.unidadDevolver, "2");
        clic(d, R.id.btnProcesa);
        // This returns the second line: one unit at 780.
        devuelve(factura, 1, "1");

        // 3726.6 less the returned 1680 and its 140.4 tax gives 1906.20, the same figure ORD_TP_M
        // holds once the invoice is processed.
        assertEquals("1906.20", texto(factura, R.id.vTotal));
        // 1680 is 2 × 450 plus 1 × 780, the two DEV_OP_D rows checked next.
        assertEquals("[uid=1001|documentoref=7001|total_amount=1680|tax_amount=140.4|status=No Sincronizada]",
                filas("select uid, documentoref, total_amount, tax_amount, status from DEV_OP_M").toString());
        assertEquals(Arrays.asList("product_id=1|quantity=2|price=450", "product_id=2|quantity=1|price=780"),
                filas("select product_id, quantity, price from DEV_OP_D"));
        // 4 rice left: one case of 4; no oil left
        assertEquals(Arrays.asList("quantity=0|casepack=1|total=1800", "quantity=0|casepack=0|total=0", "quantity=1|casepack=0|total=106.2"),
                filas("select quantity, casepack, total from ORD_TP_D where oid=7001"));
        clic(factura, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        assertEquals("[total_amount=1906.2|tiporef=1]", filas("select total_amount, tiporef from ORD_TP_M where order_num=7001").toString());
        assertEquals("[email=PROCESADA CON DEVOLUCION]", filas("select email from CLIENTES where id_cliente=1001").toString());

        vuelve(cliente);
        clic(cliente, R.id.btnRegresa);
        vuelve(clientes);
        PACK_MENU otro = cliente(clientes, 1);
        fila(otro, R.id.listView0, 0);
        PACK_OP_M completa = siguiente(otro);
        clic(completa, R.id.btnDevolverCompleta);
        clic(dialogo(), R.id.btnConfirmar);
        assertEquals("Factura devuelta completa", toast());
        // 1320 + 194.4 = 1514.4, the whole of order 7002, so the full return takes the amount and
        // tax of every line.
        assertEquals("[total_amount=1320|tax_amount=194.4]",
                filas("select total_amount, tax_amount from DEV_OP_M where documentoref=7002").toString());
        // Two of the four rows come from 7001's partial return, and the rest are 7002's lines.
        assertEquals("[count(*)=4]", filas("select count(*) from DEV_OP_D").toString());
        assertEquals("[sum(quantity)=0|sum(total)=0]", filas("select sum(quantity), sum(total) from ORD_TP_D where oid=7002").toString());
        assertEquals("[total_amount=0|tiporef=1]", filas("select total_amount, tiporef from ORD_TP_M where order_num=7002").toString());
        assertEquals("[email=FACTURA DEVUELTA COMPLETA]", filas("select email from CLIENTES where id_cliente=1002").toString());
    }

    /** After a partial return on the open invoice, the full return is refused: the order keeps one return. */
    @Test
    public void devolucionCompletaTrasUnaParcialSeRechaza() {
        PACK_OP_M factura = primeraFactura();
        devuelve(factura, 0, "2");
        clic(factura, R.id.btnDevolverCompleta);
        assertEquals(" Hay una devoluci\u00f3n en proceso, no se puede devolver completa automaticamente, debe hacerlo de modo manual ", toast());
        // The refused full return adds no header: the only DEV_OP_M row is the partial one.
        assertEquals("[count(*)=1]", filas("select count(*) from DEV_OP_M").toString());
    }

    /** In a language with a decimal comma, a partial return is saved with its amounts. */
    @Test
    public void devolucionParcialConComaDecimal() {
        PACK_OP_M factura = primeraFactura();
        Locale idioma = Locale.getDefault();
        // The default locale is JVM-wide, so the finally block restores it before any other test
        // runs, and only the return itself runs under Spanish formatting.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            devuelve(factura, 1, "1");
        } finally {
            Locale.setDefault(idioma);
        }
        // These are the same amounts saved under the default locale in devolucionParcialYCompleta.
        assertEquals("[total_amount=780|tax_amount=140.4]", filas("select total_amount, tax_amount from DEV_OP_M").toString());
    }

    /** The first client's invoice, opened on the driver's route. */
    private PACK_OP_M primeraFactura() {
        // This is the first packing list's first client and its first invoice row, which is order
        // 7001 in the other tests.
        PACK_MENU cliente = cliente(clientes(repartidorEnRuta(), 0), 0);
        fila(cliente, R.id.listView0, 0);
        return siguiente(cliente);
    }

    @Test
    public void procesaUnRecogimiento() {
        mnuRepartidores menu = repartidorEnRuta();
        PACK_MENU cliente = cliente(clientes(menu, 0), 1);
        // The pick-up row shows order 8001, client 1002 and its 572.4 total.
        assertTrue(pantalla(cliente), pantalla(cliente).contains("8001\n1002\n572.4\n04115"));
        fila(cliente, R.id.listView3, 0);
        PACK_OP_M_RECO recogimiento = siguiente(cliente);
        assertEquals("572.40", texto(recogimiento, R.id.vTotal));

        fila(recogimiento, R.id.listView1, 0);
        Dialog d = dialogo();
        teclea(d, R.id.unidadDevolver, "4");
        // The limit 3 is product 4's quantity in RECOG_OP_D.
        assertEquals("Cantidad no puede ser mayor a : 3", toast());
        teclea(d, R.id.unidadDevolver, "1");
        teclea(d, R.id.unidadDevolver, "0");
        assertFalse(d.findViewById(R.id.btnProcesa).isEnabled());
        teclea(d, R.id.unidadDevolver, "1");
        clic(d, R.id.btnProcesa);

        // One unit of product 4 at 120 comes off, so 572.40 − 120 = 452.40, and the 120 is saved
        // as a DEV_OP_M row for 8001.
        assertEquals("452.40", texto(recogimiento, R.id.vTotal));
        // 2 waters kept, in cases of 1: two cases
        assertEquals(Arrays.asList("product_id=4|quantity=0|casepack=2|total=240", "product_id=3|quantity=2|casepack=0|total=212.4"),
                filas("select product_id, quantity, casepack, total from RECOG_OP_D"));
        assertEquals("[total_amount=452.4]", filas("select total_amount from RECOG_OP_M").toString());
        assertEquals("[uid=1002|documentoref=8001|total_amount=120|status=No Sincronizada]",
                filas("select uid, documentoref, total_amount, status from DEV_OP_M").toString());

        clic(recogimiento, R.id.btnProcesar);
        assertEquals("Procesado satisfactoriamente", toast());
        assertEquals("[tiporef=1]", filas("select tiporef from RECOG_OP_M").toString());
        vuelve(cliente);
        fila(cliente, R.id.listView3, 0);
        // After processing sets tiporef to 1, the pick-up row refuses further edits.
        assertEquals("Recogimiento procesado ya no puede ser modificado", toast());
    }
}
