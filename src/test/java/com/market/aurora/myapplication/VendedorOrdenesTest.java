/*
 * Robolectric tests of order entry, order history and delivery notes. Each test reaches a client
 * screen through vendedorEnRuta, fichaDeCliente or ordenConPreciosConImpuestos, fills lines and
 * saves with btnProcesa. It then checks the ORD_OP_M header, the ORD_OP_D lines, CONFIG.opc_num
 * and the GPS rows. Expected money values follow from the downloaded prices, case packs, CANTIDAD
 * discounts and REGALOS free items, with 18% tax on taxed lines. The @Before method fixes the
 * location, so every saved header carries 18.4861 and -69.9312.
 */
package com.market.aurora.myapplication;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The seller's day, part 1: orders, their review and history, delivery notes. */
public class VendedorOrdenesTest extends PasosVendedor {

    /**
     * printf rounds the header's money columns to two decimals, so the expected strings do not
     * depend on how SQLite prints doubles.
     */
    private static final String ORDEN = "select order_num, uid, tipoid, status, ruta, condicionid, latitud, longitud, "
            + "printf('%.2f', des_amount), printf('%.2f', tax_amount), printf('%.2f', total_amount) from ORD_OP_M";
    private static final String LINEAS = "select oid, pid, quantity, price, descuento, tax_rate, total from ORD_OP_D";

    @Before
    public void enRuta() {
        // Runs before each test so the latitud and longitud saved with orders and delivery notes
        // are known.
        ubicacion(18.4861, -69.9312);
    }

    /** New order: units and boxes, quantity discounts and a free item, a higher price, a manual discount. */
    @Test
    public void ordenNueva() {
        ORD_OP_MM orden = nuevaOrden(menuDeOrdenes(vendedorEnRuta(), 0), 0);
        // Product 1 with 3 units and 5 boxes of 4 makes 23 units. That is within 10..50, so 5%
        // comes off 23 × 450 = 10350, giving 517.5 off and 9832.5.
        linea(orden, 0, "3", "5");

        fila(orden, R.id.listView1, 1);
        ORD_OP_P aceite = siguiente(orden);
        clic(aceite, R.id.nPrecio);
        // 700 is below product 2's precio1 of 780, so the dialog shows the toast and disables
        // btnAceptar until a price of at least 780 is typed.
        Dialog precios = dialogo();
        teclea(precios, R.id.txtPrecio, "700");
        assertEquals("Precio no pueder ser menor a precio minimo de venta sugerido : 780.0", toast());
        assertFalse(precios.findViewById(R.id.btnAceptar).isEnabled());
        teclea(precios, R.id.txtPrecio, "800");
        clic(precios, R.id.btnAceptar);
        // 2 units and 1 box of 6 make 8 units at 800 = 6400. A 10% manual discount takes 640,
        // leaving 5760; 18% tax adds 1036.8, so the total is 6796.80.
        escribe(aceite, R.id.edtCantDet1, "2");
        escribe(aceite, R.id.edtCantDet2, "1");
        escribe(aceite, R.id.nDescuentoM, "10");
        assertEquals("6796.80", texto(aceite, R.id.nTotal));
        clic(aceite, R.id.bProcesa);
        vuelve(orden);
        // One box of 12 of product 5 gives 1986; the flat 25 off leaves 1961, and 18% tax of
        // 352.98 makes 2313.98.
        linea(orden, 4, "", "1");
        // 9832.5 + 6796.8 + 2313.98 = 18943.28.
        assertEquals("18943.28", texto(orden, R.id.vTotal));

        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        assertEquals("Se ha registrado la orden # " + n + " con éxito!", toast());
        assertEquals(asList(n + "|1001|4101|No Sincronizada|101|0|18.4861|-69.9312|1182.50|1389.78|18943.28"), consulta(ORDEN));
        // The free item is saved as its own line for product 3, with quantity 2 and zero price and
        // total.
        assertEquals(asList(n + "|1|23|450|517.5|0|9832.5", n + "|3|2|0|0|0|0", n + "|2|8|800|640|1036.8|6796.8",
                n + "|5|12|165.5|25|352.98|2313.98"), consulta(LINEAS));
        // opc_num rises by one for each new document; a change leaves it as it is, as the change
        // tests below also expect.
        assertEquals("1", valor("select opc_num from CONFIG"));
        assertEquals("orden|Colmado La Esquina|18943.28", valor("select statusn, location, value from GPS where statusn = 'orden'"));
        // The working table ORD_TP_D is expected to be empty once the order is saved.
        assertEquals("0", valor("select count(*) from ORD_TP_D"));
    }

    /** Box count 0, then the units changed: the free items follow the new quantity. */
    @Test
    public void regaloConCajasEnCero() {
        ORD_OP_MM orden = nuevaOrden(menuDeOrdenes(vendedorEnRuta(), 0), 0);
        ORD_OP_P arroz = linea(orden, 0);
        // After 45 units with boxes set to 0, retyping 25 units recomputes the free items from 25
        // and gives 2. 25 × 450 = 11250, minus 5% (562.5), is 10687.5.
        escribe(arroz, R.id.edtCantDet1, "45");
        escribe(arroz, R.id.edtCantDet2, "0");
        escribe(arroz, R.id.edtCantDet1, "25");
        assertEquals("2", texto(arroz, R.id.txtGratisDet1));
        clic(arroz, R.id.bProcesa);
        vuelve(orden);
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        assertEquals(asList(n + "|1|25|450|562.5|0|10687.5", n + "|3|2|0|0|0|0"), consulta(LINEAS));
    }

    /** A quantity out of every discount range lets the manual discount be typed again. */
    @Test
    public void descuentoManualFueraDelRango() {
        ORD_OP_MM orden = nuevaOrden(menuDeOrdenes(vendedorEnRuta(), 0), 0);
        ORD_OP_P arroz = linea(orden, 0);
        // 12 units first fall in the 10..50 range; 2 units leave it, which frees the manual
        // discount again: 2 × 450 = 900, minus 10%, is 810.00.
        escribe(arroz, R.id.edtCantDet1, "12");
        escribe(arroz, R.id.edtCantDet1, "2");
        escribe(arroz, R.id.nDescuentoM, "10");
        assertEquals("810.00", texto(arroz, R.id.nTotal));
    }

    /** An order from the client search card (menu row 6): saved with the client's route. */
    @Test
    public void ordenDesdeLaBusquedaDeClientes() {
        adminj panel = vendedorEnRuta();
        fila(panel, R.id.listMenu, 6);
        ORD_OP_F busca = siguiente(panel);
        escribe(busca, R.id.myFilter, "Esquina");
        fila(busca, R.id.listView1, 0);
        OPC_MENU ficha = siguiente(busca);
        // listView2 row 0 of the client card opens the order menu; the saved header keeps client
        // 1001's route 101.
        fila(ficha, R.id.listView2, 0);
        ORD_OP_MM orden = nuevaOrden(siguiente(ficha), 0);
        linea(orden, 3, "2", "");
        clic(orden, R.id.btnProcesa);
        assertEquals("1001|101", valor("select uid, ruta from ORD_OP_M"));
    }

    /** Copy of the last order: it comes back under a new number and takes more lines. */
    @Test
    public void copiaDeLaUltimaOrden() {
        ORD_MENU menu = menuDeOrdenes(vendedorEnRuta(), 0);
        // With no saved order yet, row 1 (the copy option) only shows the toast.
        fila(menu, R.id.listView2, 1);
        assertEquals("Este cliente no tiene Ordene Registrada en el Historico", toast());
        ORD_OP_MM orden = nuevaOrden(menu, 1);
        linea(orden, 3, "4", "");
        // Menu option 1 starts a credit order; product 4 × 4 = 480.
        assertEquals("Factura a crédito", texto(orden, R.id.cStatus));
        String primera = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);

        vuelve(menu);
        fila(menu, R.id.listView2, 1);
        ORD_OP_MM copia = siguiente(menu);
        // Row 1 of the dialog list makes a copy under a new number, marked ANTERIOR, preloaded
        // with the earlier 480.
        fila(dialogo(), R.id.list1, 1);
        String segunda = texto(copia, R.id.nOperacion);
        assertEquals("ANTERIOR", texto(copia, R.id.cVend1));
        assertEquals("480.00", texto(copia, R.id.vTotal));
        // 6 units of product 5 = 993, minus the flat 25 = 968, plus 18% tax 174.24, gives 1142.24;
        // with the copied 480 the order totals 1622.24.
        linea(copia, 4, "6", "");
        clic(copia, R.id.btnProcesa);
        assertEquals("Se ha registrado la orden # " + segunda + " con éxito!", toast());

        assertEquals(asList(primera + "|480.00", segunda + "|1622.24"),
                consulta("select order_num, printf('%.2f', total_amount) from ORD_OP_M order by order_num"));
        assertEquals(asList(primera + "|4|4|480", segunda + "|4|4|480", segunda + "|5|6|1142.24"),
                consulta("select oid, pid, quantity, total from ORD_OP_D order by oid, pid"));
        assertEquals("2", valor("select opc_num from CONFIG"));
    }

    /** Change of the last order: same number, one more line, new totals. */
    @Test
    public void cambioDeLaUltimaOrden() {
        ORD_MENU menu = menuDeOrdenes(vendedorEnRuta(), 1);
        // Row 2 is the change option, refused while the client has no order.
        fila(menu, R.id.listView2, 2);
        assertEquals("Este cliente no tiene Ordene Registrada", toast());
        ORD_OP_MM orden = nuevaOrden(menu, 0);
        linea(orden, 3, "2", "");
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);

        vuelve(menu);
        fila(menu, R.id.listView2, 2);
        ORD_OP_MM cambio = siguiente(menu);
        // Row 0 of the dialog edits the saved order under its own number, marked MODIFICA.
        fila(dialogo(), R.id.list1, 0);
        assertEquals("MODIFICA", texto(cambio, R.id.cVend1));
        assertEquals(n, texto(cambio, R.id.nOperacion));
        linea(cambio, 4, "", "1");
        clic(cambio, R.id.btnProcesa);
        assertEquals("Se ha actualizado la orden # " + n + " con éxito!", toast());

        // 240 for product 4 plus 2313.98 for product 5 gives 2553.98; the only discount is product
        // 5's flat 25.
        assertEquals(asList(n + "|1003|4101|No Sincronizada|102|0|18.4861|-69.9312|25.00|352.98|2553.98"), consulta(ORDEN));
        assertEquals(asList(n + "|4|2|120|0|0|240", n + "|5|12|165.5|25|352.98|2313.98"), consulta(LINEAS));
        assertEquals("1", valor("select opc_num from CONFIG"));
    }

    /** Company 15 sells at prices with tax included; lines keep the net price and the tax. */
    @Test
    public void ordenConImpuestosIncluidos() {
        ORD_OP_M_INCLUIDO orden = ordenConPreciosConImpuestos();
        linea(orden, 0, "10", "");
        linea(orden, 1, "12", "");
        fila(orden, R.id.listView1, 1);
        // Tapping a product already in the order is refused, and the total stays at 1180 + 2832.
        assertEquals("Este producto ya existe en esta orden, puede eliminar productos en el boton de Resumen", toast());
        assertEquals("4012.00", texto(orden, R.id.vTotal));

        clic(orden, R.id.btnResume);
        ORD_OP_RESUME_INCLUIDO resumen = siguiente(orden);
        // 1000 + 2400 before tax, 180 + 432 of tax at 18%, 4012 in all.
        assertEquals("$3,400.00", texto(resumen, R.id.vSubTotal));
        assertEquals("$612.00", texto(resumen, R.id.vImpuestos));
        assertEquals("$4,012.00", texto(resumen, R.id.vTotal));
        vuelve(orden);
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);

        assertEquals(asList(n + "|2001|4101|No Sincronizada|201|0|18.4861|-69.9312|0.00|612.00|4012.00"), consulta(ORDEN));
        // Lines keep the net prices 100 and 200, and the 12 units of product 22 add a free line
        // for product 23.
        assertEquals(asList(n + "|21|10|100|0|180|1180", n + "|22|12|200|0|432|2832", n + "|23|1|0|0|0|0"), consulta(LINEAS));
    }

    /** 4% off a price with tax included; the order's total follows its lines, also after a line is deleted. */
    @Test
    public void descuentoConImpuestosIncluidos() {
        ORD_OP_M_INCLUIDO orden = ordenConPreciosConImpuestos();
        linea(orden, 1, "12", "");
        ORD_OP_P_INCLUIDO habichuelas = linea(orden, 0);
        // 24 units × 100 = 2400; a 96 discount (4%) leaves 2304, and 18% tax of 414.72 gives
        // 2718.72. ORD_TP_M then holds 2718.72 + 2832 = 5550.72.
        escribe(habichuelas, R.id.edtCantDet1, "24");
        assertEquals("2718.72", texto(habichuelas, R.id.nTotal));
        clic(habichuelas, R.id.bProcesa);
        vuelve(orden);
        assertEquals("5550.72", valor("select printf('%.2f', total_amount) from ORD_TP_M"));

        clic(orden, R.id.btnResume);
        ORD_OP_RESUME_INCLUIDO resumen = siguiente(orden);
        // Row 0 of the review is the product 22 line added first; deleting it leaves only the
        // product 21 line in the saved order.
        fila(resumen, R.id.listView1, 0);
        clic(dialogo(), R.id.btnEliminar);
        vuelve(orden);
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        assertEquals(asList(n + "|2001|4101|No Sincronizada|201|0|18.4861|-69.9312|96.00|414.72|2718.72"), consulta(ORDEN));
        assertEquals(asList(n + "|21|24|100|96|414.72|2718.72"), consulta(LINEAS));
    }

    /** Boxes typed and then set back to 0: the free item follows the units left, so none is saved. */
    @Test
    public void regaloSigueALasUnidadesAlQuitarLasCajas() {
        ORD_OP_M_INCLUIDO orden = ordenConPreciosConImpuestos();
        ORD_OP_P_INCLUIDO salami = linea(orden, 1);
        // 5 units and 2 boxes show 2 free; with boxes back at 0 the free count follows the 5
        // units, so only the 1000 + 180 line is saved.
        escribe(salami, R.id.edtCantDet1, "5");
        escribe(salami, R.id.edtCantDet2, "2");
        assertEquals("2", texto(salami, R.id.txtGratisDet1));
        escribe(salami, R.id.edtCantDet2, "0");
        clic(salami, R.id.bProcesa);
        vuelve(orden);
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        assertEquals(asList(n + "|22|5|200|0|180|1180"), consulta(LINEAS));
    }

    /** The open order's review; a cancelled delete, then a line (and its free item) deleted. */
    @Test
    public void resumenYBorrarUnaLinea() {
        ORD_OP_MM orden = nuevaOrden(menuDeOrdenes(vendedorEnRuta(), 0), 0);
        linea(orden, 0, "3", "5");
        linea(orden, 3, "2", "");
        clic(orden, R.id.btnResume);
        ORD_OP_RESUME resumen = siguiente(orden);
        ListView lineas = resumen.findViewById(R.id.listView1);
        // Subtotal 10350 + 240 = 10590, and the total after product 1's 517.5 discount is
        // 10072.50.
        assertEquals(asList("Arroz Selecto 10 lb|23", "Refresco Cola 2 L|2", "Agua Purificada 5 gal|2"), lista(lineas, "title", "quantity"));
        assertEquals("$10,590.00", texto(resumen, R.id.vSubTotal));
        assertEquals("$10,072.50", texto(resumen, R.id.vTotal));

        // btnRegresa closes the dialog without deleting, so all 3 rows remain.
        fila(resumen, R.id.listView1, 2);
        clic(dialogo(), R.id.btnRegresa);
        assertEquals(3, lineas.getCount());
        // Deleting the product 1 line also removes the free product 3 line it produced, leaving
        // only product 4.
        fila(resumen, R.id.listView1, 0);
        clic(dialogo(), R.id.btnEliminar);
        lineas = resumen.findViewById(R.id.listView1);
        assertEquals(asList("Agua Purificada 5 gal|2"), lista(lineas, "title", "quantity"));
        assertEquals("$0.00", texto(resumen, R.id.vDesc));
        assertEquals("$240.00", texto(resumen, R.id.vTotal));

        vuelve(orden);
        assertEquals("240.00", texto(orden, R.id.vTotal));
        String n = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        assertEquals(asList(n + "|0.00|240.00"), consulta("select order_num, printf('%.2f', des_amount), printf('%.2f', total_amount) from ORD_OP_M"));
        assertEquals(asList(n + "|4|2|120|0|0|240"), consulta(LINEAS));
    }

    /** The client's orders, one order's lines, and the products it buys most. */
    @Test
    public void historialYRankingDelCliente() {
        ORD_MENU menu = menuDeOrdenes(vendedorEnRuta(), 0);
        fila(menu, R.id.listView2, 3);
        assertEquals("Este cliente no tiene Ordene Registrada en el Historico", toast());
        ORD_OP_MM orden = nuevaOrden(menu, 0);
        linea(orden, 0, "3", "5");
        linea(orden, 3, "2", "");
        String primera = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        vuelve(menu);
        orden = nuevaOrden(menu, 1);
        linea(orden, 3, "5", "");
        String segunda = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        vuelve(menu);

        fila(menu, R.id.listView2, 3);
        ORD_HISTORICO historico = siguiente(menu);
        // Two orders: 10072.5 + 600 = 10672.50; the list shows the newest first.
        assertEquals("2", texto(historico, R.id.cantidadRecibos));
        assertEquals("$10,672.50", texto(historico, R.id.txtChequeNumero));
        assertEquals(asList(segunda + "|600", primera + "|10072.5"),
                lista((ListView) historico.findViewById(R.id.listView1), "order_num", "total_amount"));
        fila(historico, R.id.listView1, 0);
        ORD_OP_HISTORICO detalle = siguiente(historico);
        assertEquals(asList("Agua Purificada 5 gal|5|600"), lista((ListView) detalle.findViewById(R.id.listView1), "title", "quantity", "total"));
        assertEquals("$600.00", texto(detalle, R.id.vTotal));

        // Row 4 sums quantities over all the client's orders, so product 4 shows 2 + 5 = 7.
        fila(menu, R.id.listView2, 4);
        ORD_HISTORICO_ARTICULOS ranking = siguiente(menu);
        assertEquals(asList("Arroz Selecto 10 lb|23", "Agua Purificada 5 gal|7", "Refresco Cola 2 L|2"),
                lista((ListView) ranking.findViewById(R.id.listView1), "title", "quantity"));
    }

    /** A new delivery note, the checks against a second one, and its change. */
    @Test
    public void conduceNuevoYCambio() {
        OPC_MENU ficha = fichaDeCliente(vendedorEnRuta(), 0);
        fila(ficha, R.id.listView2, 1);
        CON_MENU menu = siguiente(ficha);
        fila(menu, R.id.listView2, 0);
        COND_OP_M conduce = siguiente(menu);
        // Only two products are offered on this delivery note screen.
        assertEquals(asList("Arroz Selecto 10 lb", "Refresco Cola 2 L"), lista((ListView) conduce.findViewById(R.id.listView1), "nombreArticulo"));
        // 5 units + 1 box of 4 = 9 × 450 = 4050. 10 × 95 = 950 plus 18% tax (171) is 1121, and the
        // 10 units earn 1 free unit of product 4; 4050 + 1121 = 5171.
        linea(conduce, 0, "5", "1");
        linea(conduce, 1, "10", "");
        assertEquals("5171.00", texto(conduce, R.id.vTotal));
        String n = texto(conduce, R.id.nOperacion);
        clic(conduce, R.id.btnProcesa);
        assertEquals("Se ha registrado el conduce # " + n + " con éxito!", toast());
        assertEquals(asList(n + "|1001|4201|No Sincronizada|0.00|171.00|5171.00"),
                consulta("select order_num, uid, tipoid, status, printf('%.2f', des_amount), printf('%.2f', tax_amount), printf('%.2f', total_amount) from ORD_OP_M"));
        assertEquals(asList(n + "|1|9|450|0|0|4050", n + "|3|10|95|0|171|1121", n + "|4|1|0|0|0|0"), consulta(LINEAS));
        // The GPS value is stored unformatted, hence 5171.0.
        assertEquals("conduce|Colmado La Esquina|5171.0", valor("select statusn, location, value from GPS where statusn = 'conduce'"));

        vuelve(menu);
        // A second new delivery note (row 0) and a copy (row 1) are both refused once one exists,
        // each with its own toast.
        fila(menu, R.id.listView2, 0);
        assertEquals("Este cliente ya tiene una Conduce registrado", toast());
        fila(menu, R.id.listView2, 1);
        assertEquals("Este cliente ya tiene un Conduce registrado", toast());

        fila(menu, R.id.listView2, 2);
        COND_OP_M cambio = siguiente(menu);
        assertEquals(n, texto(cambio, R.id.nOperacion));
        clic(cambio, R.id.btnResume);
        ORD_OP_RESUME resumen = siguiente(cambio);
        // Row 1 of the review is product 3; deleting it lets the line be entered again.
        fila(resumen, R.id.listView1, 1);
        clic(dialogo(), R.id.btnEliminar);
        vuelve(cambio);
        COND_OP_P mixta = linea(cambio, 1);   // 2 units and a box of 8 reach the same free unit as 10 units
        escribe(mixta, R.id.edtCantDet1, "2");
        escribe(mixta, R.id.edtCantDet2, "1");
        assertEquals("1", texto(mixta, R.id.txtGratisDet1));
        // 20 units give 1900 + 342 tax = 2242 and 2 free units; with 4050 the note totals 6292.00.
        linea(cambio, 1, "20", "");
        clic(cambio, R.id.btnProcesa);
        assertEquals("Se ha actualizado el conduce # " + n + " con éxito!", toast());
        assertEquals(asList(n + "|6292.00"), consulta("select order_num, printf('%.2f', total_amount) from ORD_OP_M"));
        assertEquals(asList(n + "|1|9|450|0|0|4050", n + "|3|20|95|0|342|2242", n + "|4|2|0|0|0|0"), consulta(LINEAS));

        vuelve(menu);
        fila(menu, R.id.listView2, 2);
        COND_OP_M sinCambio = siguiente(menu);
        // Leaving an unchanged note with btnRegresa finishes the screen and keeps the total and
        // opc_num.
        clic(sinCambio, R.id.btnRegresa);
        assertTrue(sinCambio.isFinishing());
        assertEquals(asList(n + "|6292.00"), consulta("select order_num, printf('%.2f', total_amount) from ORD_OP_M"));
        assertEquals("1", valor("select opc_num from CONFIG"));
    }

    /** Copying the client's last document from the history as a new delivery note. */
    @Test
    public void copiaDelUltimoConduce() {
        adminj panel = vendedorEnRuta();
        ORD_MENU ordenes = menuDeOrdenes(panel, 0);
        ORD_OP_MM orden = nuevaOrden(ordenes, 0);
        linea(orden, 3, "3", "");
        String primera = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);

        OPC_MENU ficha = fichaDeCliente(panel, 0);
        fila(ficha, R.id.listView2, 1);
        CON_MENU menu = siguiente(ficha);
        fila(menu, R.id.listView2, 1);
        COND_OP_M copia = siguiente(menu);
        // The copy takes the client's last document, the 3 × 120 = 360 order.
        assertEquals("COND-ANTERIOR", texto(copia, R.id.cVend1));
        assertEquals("360.00", texto(copia, R.id.vTotal));
        // 8 units of product 3 = 760 plus 136.8 tax = 896.8; below 10 units no free line is added,
        // so 360 + 896.8 = 1256.80.
        linea(copia, 1, "8", "");
        String n = texto(copia, R.id.nOperacion);
        clic(copia, R.id.btnProcesa);
        // showedToast checks the save message because a later toast, the count of received
        // records, comes after it.
        assertTrue(ShadowToast.showedToast("Se ha registrado el conduce # " + n + " con éxito!"));
        assertEquals("1 registro(s) recibido(s)", toast());

        assertEquals(asList(primera + "|360.00", n + "|1256.80"),
                consulta("select order_num, printf('%.2f', total_amount) from ORD_OP_M order by order_num"));
        assertEquals(asList(n + "|3|8|896.8", n + "|4|3|360"), consulta("select oid, pid, quantity, total from ORD_OP_D where oid = " + n + " order by pid"));
        assertEquals("2", valor("select opc_num from CONFIG"));
        // The last request sent to the server's gps endpoint is expected to be this delivery note.
        List<Map<String, String>> gps = servidor.recibidos("gps");
        assertEquals("conduce", gps.get(gps.size() - 1).get("status"));
        assertEquals("Colmado La Esquina", gps.get(gps.size() - 1).get("location"));
    }

    /** Seller pedro of company 15 (prices with tax included), in route, on a new order for the first client. */
    private ORD_OP_M_INCLUIDO ordenConPreciosConImpuestos() {
        adminj panel = entra(configuraVendedor("15", "caribe", "10"), "pedro", "1234");
        actualizaEIniciaRutas(panel);
        return nuevaOrden(menuDeOrdenes(panel, 0), 0);
    }
}
