/*
 * Robolectric tests of the salesperson's day: offer orders, the upload screen and its backup
 * resend, ending the route, clearing data, rotation and GPS posts. Each test starts from
 * vendedorEnRuta and builds records through private helpers that drive the same screens a user
 * would. It then reads the local tables with consulta and what the stub server received per
 * endpoint with servidor.recibidos. Server failure is simulated by stopping the server while the
 * upload screen is open and restarting it in otraVezConServidor. Network loss is simulated by
 * swapping the shadowed active network in red. The helpers that build records all end with vuelve
 * on the panel, so the next step starts there.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class VendedorCierreTest extends PasosVendedor {

    /** Inventory search and offers; an offer line with its gift; the offer order saved. */
    @Test
    public void inventarioYOfertas() {
        adminj panel = vendedorEnRuta();
        clic(panel, R.id.rInventario);
        INV_OP_M inventario = siguiente(panel);
        // Each prefix runs the filter once, as typing would, and afterwards only one row is left.
        busca(inventario, "Galle");
        assertEquals(1, ((ListView) inventario.findViewById(R.id.listView2)).getCount());
        assertTrue(pantalla(inventario).contains("Galletas de Soda"));
        clic(inventario, R.id.rOfertas);
        // The offers switch reports how many items are on offer and lists only those, so row 1 is
        // the soda crackers.
        assertEquals("2 articulos en oferta ", toast());
        fila(inventario, R.id.listView2, 1);
        OFE_OP_P galletas = siguiente(inventario);
        assertEquals("Galletas de Soda", texto(galletas, R.id.txtEnca));
        assertEquals("35", texto(galletas, R.id.nPrecio));
        clic(galletas, R.id.bRegresa);
        inventario.finish();
        vuelve(panel);

        fila(panel, R.id.listMenu, 4);
        OFE_OP_M ofertas = siguiente(panel);
        // The order number is read before saving because the success toast and ORD_OP_M are
        // checked against it.
        String orden = texto(ofertas, R.id.nOperacion);
        escribe(ofertas, R.id.sCodigo, "6");
        // The code filter runs on another thread, so the row count is read only after filtrado.
        filtrado();
        assertEquals(1, ((ListView) ofertas.findViewById(R.id.listView1)).getCount());
        fila(ofertas, R.id.listView1, 0);
        OFE_OP_P linea = siguiente(ofertas);
        assertEquals("Jugo de Mango 1 L", texto(linea, R.id.txtEnca));
        escribe(linea, R.id.edtCantDet2, "2");
        clic(linea, R.id.bProcesa);
        // An offer item cannot be saved until a gift row is picked.
        assertEquals("Este articulo contiene ofertas, por favor selecciones un producto de la lista..!! ", toast());
        fila(linea, R.id.listView3, 0);
        assertEquals("Refresco Cola 2 L", texto(linea, R.id.pnGratis));
        clic(linea, R.id.bProcesa);
        vuelve(ofertas);
        // The 2 entered are stored as 24 units at 75 each, which is 1800, and the gift goes in at
        // price 0. The 2124 total is the one stored for the order.
        assertEquals("2124.00", texto(ofertas, R.id.vTotal));
        clic(ofertas, R.id.btnResume);
        ORD_OP_RESUME resumen = siguiente(ofertas);
        // The summary shows the same total formatted as currency with a thousands separator.
        assertTrue(pantalla(resumen).contains("$2,124.00"));
        resumen.finish();
        vuelve(ofertas);
        clic(ofertas, R.id.btnProcesa);

        assertTrue(ShadowToast.showedToast("Se ha registrado la orden # " + orden + " con éxito!"));
        assertEquals(List.of(orden + "|10001|2124|No Sincronizada|0"),
                consulta("select order_num, uid, total_amount, status, status0 from ORD_OP_M"));
        assertEquals(List.of("6|24|75|Jugo de Mango 1 L", "3|2|0|Refresco Cola 2 L"),
                consulta("select pid, quantity, price, title from ORD_OP_D order by _id"));
        // An offer order writes only ORD_OP_M and ORD_OP_D; the delivery table ORD_TP_D stays
        // empty.
        assertEquals(List.of(), consulta("select * from ORD_TP_D"));
        // Saving the order also posts a gps record with status orden, taken here from the last one
        // received.
        assertEquals("orden", servidor.recibidos("gps").get(servidor.recibidos("gps").size() - 1).get("status"));

        // Quantity discount tiers on an offer line: 5 % on 3 cases of rice, a fixed 25.00 on a case of detergent.
        vuelve(panel);
        fila(panel, R.id.listMenu, 4);
        OFE_OP_M todos = siguiente(panel);
        escribe(todos, R.id.sCodigo, "");
        filtrado();
        OFE_OP_P arroz = linea(todos, 0);
        escribe(arroz, R.id.edtCantDet2, "3");
        // 3 cases at 1800 are 5400, and 5 % of that is 270. 5400 − 270 = 5130, and for this item
        // the total equals the subtotal.
        assertEquals("270.00|5130.00|5130.00", texto(arroz, R.id.txtDescV) + "|" + texto(arroz, R.id.nSubTotal) + "|" + texto(arroz, R.id.nTotal));
        OFE_OP_P detergente = linea(todos, 4);
        escribe(detergente, R.id.edtCantDet2, "1");
        // The fixed 25.00 off leaves 1961.00, and 1961 × 1.18 gives the 2313.98 total.
        assertEquals("25.00|1961.00|2313.98", texto(detergente, R.id.txtDescV) + "|" + texto(detergente, R.id.nSubTotal) + "|" + texto(detergente, R.id.nTotal));
    }

    /** The day's order, new and changed clients and offline GPS rows go up; the server holds them. */
    @Test
    public void subeElDia() throws Exception {
        adminj panel = vendedorEnRuta();
        equipoConRecursos();
        // The order is made offline, so its gps record can only reach the server through the
        // upload.
        red(false);
        String orden = ordenDeOfertas(panel);
        red(true);
        clienteNuevo(panel, 1);
        cambiaTelefono(panel);

        fila(panel, R.id.albumGrid, 2);
        Sincronizar sube = siguiente(panel);
        assertEquals("1", texto(sube, R.id.txtSincQ));
        assertEquals("1", texto(sube, R.id.txtCliSinc));
        assertEquals("2", texto(sube, R.id.txtCliNueSinc));
        clic(sube, R.id.btnProcesa);

        Map<String, String> pedido = servidor.recibidos("ordopm").get(0);
        // An uploaded order carries Procesada in cancelanota.
        assertEquals(orden + "|10001|2124|Procesada", pedido.get("pedopemid") + "|" + pedido.get("clienteid") + "|"
                + pedido.get("valorfacturado") + "|" + pedido.get("cancelanota"));
        assertEquals(2, servidor.recibidos("ordopd").size());
        assertTrue(servidor.recibidos("gps").stream().anyMatch(g -> "orden".equals(g.get("status"))));
        assertEquals("809-555-9999", servidor.recibidos("users_update").get(0).get("phone"));
        // Route 102 is spinner row 1 chosen in clienteNuevo, and vendor 10 is the salesperson.
        Map<String, String> ruta = servidor.recibidos("rutasopd").get(0);
        assertEquals("102|10", ruta.get("rutaid") + "|" + ruta.get("vendedorid"));
        assertEquals(List.of("Sincronizada|1"), consulta("select status, status0 from ORD_OP_M"));
        // After the upload, GPS status '1' marks every row as sent and Sincronizar '0' marks every
        // client as done.
        assertEquals(List.of(), consulta("select * from GPS where status <> '1'"));
        assertEquals(List.of(), consulta("select * from CLIENTES where Sincronizar <> '0'"));

        // The server's own client list is read back through the app's JSONParser to prove the new
        // client was stored with its route and vendor. If it is absent, marta stays null and the
        // check fails with a NullPointerException.
        JSONArray enServidor = new JSONParser().getJSONFromUrl("https://x.example/app/sinc_clientes.php?id=12&idv=10")
                .getJSONArray("clientes");
        JSONObject marta = null;
        for (int i = 0; i < enServidor.length(); i++) {
            if (enServidor.getJSONObject(i).optString("company").equals("Colmado Marta")) marta = enServidor.getJSONObject(i);
        }
        assertEquals("102|10", marta.getString("rutaid") + "|" + marta.getString("vendedorid"));

        // Respaldo sends the orders again, so ordopm now holds the order twice.
        clic(sube, R.id.btnProcesaRespaldo);
        SincronizarBK respaldo = siguiente(sube);
        clic(respaldo, R.id.btnProcesa);
        assertEquals(2, servidor.recibidos("ordopm").size());
    }

    /** An order that the server does not take (tried six times) stays unsent and goes up with the next upload. */
    @Test
    public void ordenSigueSinSubirSiFallaElServidor() {
        adminj panel = vendedorEnRuta();
        equipoConRecursos();
        String orden = ordenDeOfertas(panel);
        Sincronizar sube = subeSinServidor(panel);
        // After the failed attempt, the order keeps its unsent status and a 0 flag.
        assertEquals(List.of("No Sincronizada|0"), consulta("select status, status0 from ORD_OP_M"));

        sube = otraVezConServidor(panel, sube);
        clic(sube, R.id.btnProcesa);
        assertEquals(orden, servidor.recibidos("ordopm").get(0).get("pedopemid"));
        assertEquals(2, servidor.recibidos("ordopd").size());
        assertEquals(List.of("Sincronizada|1"), consulta("select status, status0 from ORD_OP_M"));
    }

    /** A changed client that the server does not take stays pending and goes up with the next upload. */
    @Test
    public void clienteCambiadoSigueSinSubirSiFallaElServidor() {
        adminj panel = vendedorEnRuta();
        equipoConRecursos();
        cambiaTelefono(panel);

        Sincronizar sube = subeSinServidor(panel);
        // The changed client keeps its pending Sincronizar value after the failure.
        assertEquals(List.of("2"), consulta("select Sincronizar from CLIENTES where Sincronizar <> '0'"));

        sube = otraVezConServidor(panel, sube);
        // The fresh screen still counts the client as pending.
        assertEquals("1", texto(sube, R.id.txtCliSinc));
        clic(sube, R.id.btnProcesa);
        assertEquals("809-555-9999", servidor.recibidos("users_update").get(0).get("phone"));
        assertEquals(List.of(), consulta("select * from CLIENTES where Sincronizar <> '0'"));
    }

    /** A return and two receipts go up with their lines and are marked synced; Respaldo resends them. */
    @Test
    public void subeDevolucionesYRecibos() {
        adminj panel = vendedorEnRuta();
        equipoConRecursos();
        String[] ordenYDevolucion = ordenYDevolucion(panel);
        String anterior = ordenYDevolucion[0], numero = ordenYDevolucion[1];
        // Client row 0 pays 5000 in cash and row 1 pays 5900 by cheque, each against its first
        // pending invoice.
        cobro(panel, 0, R.id.btnEfectivo, "5000");
        cobro(panel, 1, R.id.btnCheque, "5900");

        fila(panel, R.id.albumGrid, 2);
        Sincronizar sube = siguiente(panel);
        // One return and two receipts are waiting before the upload.
        assertEquals("1|2", texto(sube, R.id.txtSincP) + "|" + texto(sube, R.id.txtRecibos));
        clic(sube, R.id.btnProcesa);
        // The return goes up under its own number, and documentoref points at the order it
        // returns. 1680 is 2 × 780 + 1 × 120 from its two lines.
        assertEquals(List.of("1001|101|01202|04101|" + anterior + "|1680"), subido("ordopm", "pedopemid", numero,
                "clienteid", "rutaid", "tipoid", "tiporef", "documentoref", "valorfacturado"));
        assertEquals(List.of("2|2|780", "4|1|120"), subido("ordopd", "pedopemid", numero, "pid", "cantidad", "precio"));
        // pago is 1 for the cash receipt and 2 for the cheque one.
        assertEquals(List.of("1001|101|04301|5000|1|FAC-9001"), subido("ordopm", "facopemid", "9001",
                "clienteid", "rutaid", "tipoid", "monto", "pago", "documentoref"));
        assertEquals(List.of("1003|102|04301|5900|2|FAC-9002"), subido("ordopm", "facopemid", "9002",
                "clienteid", "rutaid", "tipoid", "monto", "pago", "documentoref"));
        assertEquals(List.of("5000", "5900"), subido("ordopd", "tipoid", "04301", "monto"));
        assertEquals(List.of("Devolución|1"), consulta("select status, status0 from DEV_OP_M"));
        assertEquals(List.of("1", "1"), consulta("select status0 from DEV_OP_D"));
        // Once sent, receipts hold 2 in both status columns, while orders and returns use 1 in
        // status0.
        assertEquals(List.of("2|2", "2|2"), consulta("select status, status0 from REC_OP_M"));

        clic(sube, R.id.btnProcesaRespaldo);
        SincronizarBK respaldo = siguiente(sube);
        clic(respaldo, R.id.btnProcesa);
        // The backup resend posts the return again under tipoid 04116, so the same number now has
        // two headers and four lines.
        assertEquals(List.of("101|01202", "101|04116"), subido("ordopm", "pedopemid", numero, "rutaid", "tipoid"));
        assertEquals(4, subido("ordopd", "pedopemid", numero).size());
        // The resend posts the cheque amount as 5900.0, beside the first upload's 5900.
        assertEquals(List.of("5900|2", "5900.0|2"), subido("ordopm", "facopemid", "9002", "monto", "pago"));
    }

    /** A return that the server does not take stays unsent and goes up with the next upload. */
    @Test
    public void devolucionSigueSinSubirSiFallaElServidor() {
        adminj panel = vendedorEnRuta();
        equipoConRecursos();
        String numero = ordenYDevolucion(panel)[1];
        Sincronizar sube = subeSinServidor(panel);
        // status0 stays 0 while the server is down.
        assertEquals(List.of("0"), consulta("select status0 from DEV_OP_M"));

        clic(otraVezConServidor(panel, sube), R.id.btnProcesa);
        assertEquals(List.of("1680"), subido("ordopm", "pedopemid", numero, "valorfacturado"));
        assertEquals(List.of("Devolución|1"), consulta("select status, status0 from DEV_OP_M"));
    }

    /** Ending the route is refused while the order is unsynced; after the upload the day is cleared. */
    @Test
    public void terminaRuta() {
        adminj panel = vendedorEnRuta();
        equipoConRecursos();
        ordenDeOfertas(panel);
        fila(panel, R.id.albumGrid, 3);
        // Ending the route is refused while ORD_OP_M holds an unsynced order, and the order
        // survives.
        assertEquals("Existen Operaciones no Sincronizadas...", toast());
        assertEquals(1, consulta("select * from ORD_OP_M").size());

        fila(panel, R.id.albumGrid, 2);
        Sincronizar sube = siguiente(panel);
        clic(sube, R.id.btnProcesa);
        // The upload screen is closed so the panel becomes current again before the route grid is
        // used.
        sube.finish();
        vuelve(panel);
        fila(panel, R.id.albumGrid, 3);
        // In the end-of-route dialog, this button goes ahead with clearing the day.
        clic(dialogo(), R.id.btnRegresa0);

        for (String tabla : new String[]{"ORD_OP_M", "ORD_OP_D", "INVENTARIO", "GPS", "REC_OP_M"}) {
            assertEquals(tabla, List.of(), consulta("select * from " + tabla));
        }
        // Both CONFIG flags read back empty, and the route and client statuses below do too.
        assertEquals(List.of("|"), consulta("select statusRutaDia, iniciada from CONFIG"));
        assertEquals(List.of(""), consulta("select distinct statusrutas from RUTAS"));
        assertEquals(List.of(""), consulta("select distinct rstatus from CLIENTES"));
        assertEquals("", texto(panel, R.id.Sta2));
        // Ending the route also kills the app's process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Clearing the data (after one "no") wipes the day's tables; Salir closes and ends the process. */
    @Test
    public void borraDatosYSale() {
        adminj panel = vendedorEnRuta();
        ordenDeOfertas(panel);
        menu(panel, R.id.mnucleardata);
        // The first answer keeps the order and leaves the process alive.
        clic(dialogo(), R.id.btnRegresa0);
        assertEquals(1, consulta("select * from ORD_OP_M").size());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        menu(panel, R.id.mnucleardata);
        clic(dialogo(), R.id.btnSeguir);
        assertEquals(List.of(), consulta("select * from ORD_OP_M"));
        assertEquals(List.of(), consulta("select * from INVENTARIO"));
        assertEquals(List.of("|"), consulta("select statusRutaDia, iniciada from CONFIG"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // With the day cleared, the offers row asks for a new download and opened routes.
        fila(panel, R.id.listMenu, 4);
        assertEquals("Debe actualizar equipo y abrir Rutas", toast());

        // The kill recorded by clearing is forgotten, so the final check proves that Salir kills
        // the process itself.
        ShadowProcess.clearKilledProcesses();
        menu(panel, R.id.mnusalir);
        assertEquals("Gracias por utilizar Route Suite", toast());
        assertTrue(panel.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Turning the phone rebuilds the panel and keeps the app running; Salir still ends it. */
    @Test
    public void giraYSale() {
        adminj panel = gira(vendedorEnRuta());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        menu(panel, R.id.mnusalir);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** The dashboard posts its position, keeps a GPS row while offline, and an order posts to gps.php. */
    @Test
    public void rastreoGps() {
        adminj panel = vendedorEnRuta();
        ubicacion(18.4861, -69.9312);
        // Resuming the panel shows the fed position and posts it to gpsdistribucion.
        vuelve(panel);
        assertEquals("18.4861", texto(panel, R.id.txtLatitud));
        List<Map<String, String>> rastreo = servidor.recibidos("gpsdistribucion");
        Map<String, String> ultimo = rastreo.get(rastreo.size() - 1);
        assertEquals("12|10|18.4861|-69.9312", ultimo.get("vendorid") + "|" + ultimo.get("vendedorid") + "|"
                + ultimo.get("latitude") + "|" + ultimo.get("longitude"));

        red(false);
        vuelve(panel);
        // Offline, no post is made. The position is kept in GPS instead, next to the Iniciada row
        // at 0.0, 0.0.
        assertEquals(rastreo.size(), servidor.recibidos("gpsdistribucion").size());
        assertEquals(List.of("10|0.0|0.0|0|Iniciada", "10|18.4861|-69.9312|0|Ruta"),
                consulta("select distinct vendedorid, latitud, longitud, status, statusn from GPS"));

        red(true);
        ordenDeOfertas(panel);
        List<Map<String, String>> gps = servidor.recibidos("gps");
        Map<String, String> posicion = gps.get(gps.size() - 1);
        // value is the order's total, 2124.
        assertEquals("orden|18.4861|-69.9312|2124.0", posicion.get("status") + "|" + posicion.get("latitud") + "|"
                + posicion.get("longitud") + "|" + posicion.get("value"));
    }

    /** The offer order of inventarioYOfertas, in short: 2 cases of mango juice with a cola as gift; its number. */
    private String ordenDeOfertas(adminj panel) {
        fila(panel, R.id.listMenu, 4);
        OFE_OP_M ofertas = siguiente(panel);
        String orden = texto(ofertas, R.id.nOperacion);
        fila(ofertas, R.id.listView1, 0);
        OFE_OP_P linea = siguiente(ofertas);
        escribe(linea, R.id.edtCantDet2, "2");
        // Gift row 0 must be picked, or bProcesa refuses the line, as inventarioYOfertas shows.
        fila(linea, R.id.listView3, 0);
        clic(linea, R.id.bProcesa);
        vuelve(ofertas);
        clic(ofertas, R.id.btnProcesa);
        vuelve(panel);
        return orden;
    }

    /** A receipt from the receivables list: the client's row, the payment type, the amount on its first invoice. */
    private static void cobro(adminj panel, int cliente, int tipoPago, String monto) {
        fila(panel, R.id.listMenu, 0);
        REC_CLIENTES_FACTURAS_PENDIENTE pendientes = siguiente(panel);
        fila(pendientes, R.id.listaClientes, cliente);
        REC_OP_M_CXC tipo = siguiente(pendientes);
        // tipoPago is the id of the payment button pressed on the type screen.
        clic(tipo, tipoPago);
        REC_OP_D pago = siguiente(tipo);
        escribe(pago, R.id.totalPagar, monto);
        // This picks the first pending invoice; a cheque also needs a number before it can be
        // processed.
        fila(pago, R.id.listView1, 0);
        if (tipoPago == R.id.btnCheque) escribe(pago, R.id.chequeNumero, "000123");
        clic(pago, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        // Both intermediate screens are finished so that vuelve lands on the panel.
        tipo.finish();
        pendientes.finish();
        vuelve(panel);
    }

    /** The named keys ("a|b") of each row an upload endpoint received whose key holds that value. */
    private List<String> subido(String endpoint, String clave, String valor, String... claves) {
        // A row lacking a named key contributes the text null in its place. With no keys, each
        // matching row yields an empty string, which lets a caller count the rows.
        return servidor.recibidos(endpoint).stream().filter(f -> valor.equals(f.get(clave)))
                .map(f -> Arrays.stream(claves).map(f::get).collect(Collectors.joining("|")))
                .collect(Collectors.toList());
    }

    /** A new client through the clients screen: owner, business, address, city, phone and the route in that row. */
    private void clienteNuevo(adminj panel, int ruta) {
        clic(panel, R.id.rClientes);
        CLIENTE_OP_M clientes = siguiente(panel);
        clic(clientes, R.id.rNuevoCliente);
        CLIENTE_NUEVO nuevo = siguiente(clientes);
        escribe(nuevo, R.id.edtNonbre, "Marta");
        escribe(nuevo, R.id.edtNonbreNegocio, "Colmado Marta");
        escribe(nuevo, R.id.Direccion, "Calle 8 No. 3");
        escribe(nuevo, R.id.edtSector, "Santo Domingo");
        escribe(nuevo, R.id.edtTelefono, "809-555-3001");
        // ruta is a spinner position, not a route code.
        elige(nuevo, R.id.rutasSpinner, ruta);
        clic(nuevo, R.id.rNuevoCliente);
        clientes.finish();
        vuelve(panel);
    }

    /**
     * Holds the network saved by red(false) and handed back by red(true). Calling red(true) before
     * any red(false) sets a null network, leaving the device offline.
     */
    private NetworkInfo redActiva;

    /** The first client's phone changed to 809-555-9999 from the clients list. */
    private static void cambiaTelefono(adminj panel) {
        clic(panel, R.id.rClientes);
        CLIENTE_OP_M clientes = siguiente(panel);
        // Row 0 opens the existing client in the same form used for new clients, and its save
        // button stores the change.
        fila(clientes, R.id.listaClientes, 0);
        CLIENTE_NUEVO cambio = siguiente(clientes);
        escribe(cambio, R.id.edtTelefono, "809-555-9999");
        clic(cambio, R.id.rNuevoCliente);
        clientes.finish();
        vuelve(panel);
    }

    /** A two-line order for the first client, then a return of three of its units; gives both numbers. */
    private String[] ordenYDevolucion(adminj panel) {
        ORD_OP_MM orden = nuevaOrden(menuDeOrdenes(panel, 0), 0);
        String anterior = texto(orden, R.id.nOperacion);
        // The order gets two lines, with 3 and 2 units.
        linea(orden, 0, "3", "");
        linea(orden, 1, "2", "");
        clic(orden, R.id.btnProcesa);
        vuelve(panel);

        OPC_MENU ficha = fichaDeCliente(panel, 0);
        fila(ficha, R.id.listView2, 2);
        DEV_OP_M devolucion = siguiente(ficha);
        // The return screen opens behind a confirmation dialog, which must be accepted before its
        // number is read.
        boton(AlertDialog.BUTTON_POSITIVE);
        String numero = texto(devolucion, R.id.nOperacion);
        DEV_OP_P producto = linea(devolucion, 0);
        escribe(producto, R.id.edtCantDet1, "2");
        clic(producto, R.id.bProcesa);
        vuelve(devolucion);
        producto = linea(devolucion, 1);
        escribe(producto, R.id.edtCantDet1, "1");
        clic(producto, R.id.bProcesa);
        vuelve(devolucion);
        clic(devolucion, R.id.btnProcesa);
        vuelve(panel);
        return new String[]{anterior, numero};
    }

    /** Opens the upload screen and presses upload while the server is down. */
    private Sincronizar subeSinServidor(adminj panel) {
        fila(panel, R.id.albumGrid, 2);
        Sincronizar sube = siguiente(panel);
        // The server is stopped only after the screen opens, so its counts load and only the
        // upload fails.
        servidor.stop();
        clic(sube, R.id.btnProcesa);
        return sube;
    }

    /** Starts the server again and opens the upload screen anew. */
    private Sincronizar otraVezConServidor(adminj panel, Sincronizar anterior) {
        arrancaServidor();
        // The failed screen is finished so the panel resumes and a new upload screen recounts what
        // is still pending.
        anterior.finish();
        vuelve(panel);
        fila(panel, R.id.albumGrid, 2);
        return siguiente(panel);
    }

    /** The device's network comes and goes. */
    private void red(boolean conectada) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved only when going offline. A second red(false) in a row would
        // overwrite the saved network with null.
        if (!conectada) redActiva = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(conectada ? redActiva : null);
    }

    /** Types in a search box letter by letter, as a user does, and lets the list filter. */
    private static void busca(Activity a, String texto) {
        SearchView caja = a.findViewById(R.id.searchView);
        for (int i = 1; i <= texto.length(); i++) {
            // Passing false only changes the query text, which triggers the list filter without
            // submitting a search.
            caja.setQuery(texto.substring(0, i), false);
            filtrado();
        }
    }

    /** List filters run on their own thread and hand the rows back to the screen. */
    private static void filtrado() {
        // Twenty passes of 25 ms give about half a second, with espera called after each pass.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, so later sleeps in the loop throw at once and
                // the remaining passes run without waiting.
                Thread.currentThread().interrupt();
            }
            espera();
        }
    }
}
