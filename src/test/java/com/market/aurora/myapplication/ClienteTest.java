/*
 * Tests the client-user flow: first-run setup of a client device, log-in, then the client menu.
 * The menu rows are 0 new order, 1 copy, 2 modify, 3 history and 4 ranking. entraCliente chains
 * configuraCliente and entra. ordena and agrega build orders through the real order and line
 * screens. Each test checks screen text and toasts, then the SQLite rows through consulta and the
 * server's request log. Amounts on screen are compared without their currency sign through cifra.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The client's own ordering (user type 7, ORD_MENU_CLIENTES). */
public class ClienteTest extends Pasos {

    /** The catalogue comes down on its own at log-in, and again with Actualizar. */
    @Test
    public void actualizaElCatalogo() {
        ORD_MENU_CLIENTES menu = entraCliente("12-1001-10", "1001", "C1001");
        assertTrue(pantalla(menu), pantalla(menu).contains("Colmado La Esquina"));
        assertTrue(servidor.consultas().toString(), servidor.consultas().contains("/calipso/sinc_inv.php?id=12"));
        // Expected rows in INVENTARIO, TIPO_FACTURAS, CATEGORIAS and REGALOS, then the CANTIDAD
        // offers, then CONFIG.iniciada. "1|10|50|5|%" is product 1, 10 to 50 units, discount 5 of
        // type %.
        List<String> catalogo = Arrays.asList("7", "4", "4", "4", "1|10|50|5|%,5|5|20|25|$", "1");
        assertEquals(catalogo, catalogo());
        assertEquals(Arrays.asList("Arroz Selecto 10 lb|450", "Aceite Vegetal 1 gal|780"),
                consulta("select nombreArticulo, precio1 from INVENTARIO where _id in (1, 2) order by _id"));

        // The request count before Actualizar; cancelling the dialog must leave it unchanged.
        int consultas = servidor.consultas().size();
        clic(menu, R.id.btnActualizar);
        boton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(consultas, servidor.consultas().size());
        clic(menu, R.id.btnActualizar);
        boton(AlertDialog.BUTTON_POSITIVE);
        // Confirming sends exactly five requests, and the table counts stay the same, so a second
        // download leaves no duplicates.
        assertEquals(consultas + 5, servidor.consultas().size());
        assertEquals(catalogo, catalogo());
    }

    /** A new order of two lines, then changed by a third; copy refused while the order is kept. */
    @Test
    public void nuevaOrdenYModificacion() {
        ORD_MENU_CLIENTES menu = entraCliente("12-1001-10", "1001", "C1001");
        // Modify (row 2) and copy (row 1) with no saved order only show a toast and start nothing.
        fila(menu, R.id.listView2, 2);
        assertEquals("Este cliente no tiene Ordene Registrada", toast());
        fila(menu, R.id.listView2, 1);
        assertEquals("Este cliente no tiene Ordene Registrada en el Historico", toast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Row 0 opens the order screen in ORDEN mode.
        ORD_OP_MM orden = siguienteDe(menu, 0);
        assertEquals("ORDEN", texto(orden, R.id.cVend1));
        // Product rows 0 and 2 with 3 and 2 units: 3 × 450 = 1350 plus 224.20 for the second line
        // gives 1,574.20.
        agrega(orden, 0, "3");
        agrega(orden, 2, "2");
        clic(orden, R.id.btnResume);
        ORD_OP_RESUME resumen = siguiente(orden);
        assertEquals("1,574.20", cifra(resumen, R.id.vTotal));
        resumen.onBackPressed();
        vuelve(orden);
        clic(orden, R.id.btnProcesa);
        String numero = texto(orden, R.id.nOperacion);
        assertEquals("Se ha registrado la orden # " + numero + " con éxito!", toast());
        vuelve(menu);
        // The processed order is stored unsynced (status0 0), under the client's uid and idv 10,
        // with the total as a plain number.
        assertEquals(Arrays.asList("1001|10|No Sincronizada|0|4101|101|1574.2"), consulta("select uid, idv, status,"
                + " status0, tipoid, ruta, total_amount from ORD_OP_M where order_num = '" + numero + "'"));
        assertEquals(Arrays.asList("1|3|1350", "3|2|224.2"),
                consulta("select pid, quantity, total from ORD_OP_D order by pid"));
        // CONFIG.opc_num reads 1 after the first processed order.
        assertEquals("1", consulta("select opc_num from CONFIG").get(0));

        fila(menu, R.id.listView2, 1);
        assertEquals("Este cliente ya tiene una Orden Registrada", toast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        // Modify reopens the saved order in MODIFICA mode with the same order number.
        orden = siguienteDe(menu, 2);
        assertEquals("MODIFICA", texto(orden, R.id.cVend1));
        assertEquals(numero, texto(orden, R.id.nOperacion));
        // Adding 4 units of product row 3 (pid 4) raises the total from 1574.2 to 2054.2, so that
        // line is 480.
        agrega(orden, 3, "4");
        clic(orden, R.id.btnProcesa);
        assertEquals("Se ha actualizado la orden # " + numero + " con éxito!", toast());
        assertEquals(Arrays.asList("1|3", "3|2", "4|4"), consulta("select pid, quantity from ORD_OP_D order by pid"));
        // Still a single ORD_OP_M row: modifying updates the order instead of adding one.
        assertEquals(Arrays.asList(numero + "|2054.2"), consulta("select order_num, total_amount from ORD_OP_M"));

        vuelve(menu);
        fila(menu, R.id.listView2, 1);     // copy refused also after the edit left x at 1
        assertEquals("Este cliente ya tiene una Orden Registrada", toast());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    /** A new order where prices include tax (company 15): the _INCLUIDO order, line and resume screens. */
    @Test
    public void ordenConImpuestosIncluidos() {
        ORD_MENU_CLIENTES menu = entraCliente("15-2001-10", "2001", "C2001");
        fila(menu, R.id.listView2, 0);
        // Company 15 opens ORD_OP_M_INCLUIDO_CLIENTES in place of ORD_OP_MM, so agrega is not used
        // here.
        ORD_OP_M_INCLUIDO_CLIENTES orden = siguiente(menu);
        agrega(orden, 0, "2");
        clic(orden, R.id.btnResume);
        ORD_OP_RESUME_INCLUIDO resumen = siguiente(orden);
        assertTrue(pantalla(resumen), pantalla(resumen).contains("Habichuelas Rojas 1 lb"));
        assertEquals("236.00", cifra(resumen, R.id.vTotal));
        resumen.onBackPressed();
        vuelve(orden);
        clic(orden, R.id.btnProcesa);
        assertEquals(Arrays.asList("2001|236"), consulta("select uid, total_amount from ORD_OP_M"));
        // 2 × 100 = 200 plus a tax_rate value of 36 gives the stored total of 236.
        assertEquals(Arrays.asList("21|2|100|36|236"), consulta("select pid, quantity, price, tax_rate, total from ORD_OP_D"));
    }

    /** The client's past orders, one order's lines, and the products ranked by units. */
    @Test
    public void historicoYRanking() {
        ORD_MENU_CLIENTES menu = entraCliente("12-1001-10", "1001", "C1001");
        fila(menu, R.id.listView2, 3);
        assertEquals("Este cliente no tiene Ordene Registrada en el Historico", toast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        // Two orders: rows 0×3 and 2×2 (1,574.20), then row 2×5 (5 × 112.10 = 560.50).
        ordena(menu, 0, "3", 2, "2");
        String segunda = ordena(menu, 2, "5");
        assertEquals(2, ((ListView) menu.findViewById(R.id.listView3)).getCount());

        ORD_HISTORICO historico = siguienteDe(menu, 3);
        assertEquals("2", texto(historico, R.id.cantidadRecibos));
        // The history total is 1,574.20 + 560.50 = 2,134.70.
        assertEquals("2,134.70", cifra(historico, R.id.txtChequeNumero));
        // Row 0 of the history is the later order, the one ordena returned second.
        fila(historico, R.id.listView1, 0);
        ORD_OP_HISTORICO detalle = siguiente(historico);
        assertEquals(segunda, detalle.getIntent().getStringExtra("nOrder"));
        assertTrue(pantalla(detalle), pantalla(detalle).contains("Refresco Cola 2 L"));
        assertEquals("560.50", cifra(detalle, R.id.vTotal));

        ORD_HISTORICO_ARTICULOS ranking = siguienteDe(menu, 4);
        assertEquals("2", texto(ranking, R.id.cantidadRecibos));
        // The ranking adds units across orders (Refresco 2 + 5 = 7, Arroz 3) and lists them from
        // most to least.
        assertEquals(Arrays.asList("Refresco Cola 2 L|7", "Arroz Selecto 10 lb|3"), filasDe(ranking, R.id.listView1));
    }

    /** Enviar is off with no order; with one waiting it only says so, nothing is uploaded. */
    @Test
    public void enviarSoloAvisaDeLaOrden() {
        MyActivity ingreso = configuraCliente("12-1001-10");
        ORD_MENU_CLIENTES menu = entra(ingreso, "1001", "C1001");
        // Enviar stays disabled until an order exists.
        assertFalse(menu.findViewById(R.id.btnEnviar).isEnabled());
        ordena(menu, 0, "3");
        // Leaving and logging in again builds a fresh menu, which must now enable Enviar.
        clic(menu, R.id.btnRegresa);
        boton(AlertDialog.BUTTON_POSITIVE);
        vuelve(ingreso);
        menu = entra(siguiente(ingreso), "1001", "C1001");
        assertTrue(menu.findViewById(R.id.btnEnviar).isEnabled());
        clic(menu, R.id.btnEnviar);
        assertEquals("Existen una orden no enviada", toast());
        // No "ordopm" upload reaches the server, and the order keeps its unsynced status.
        assertTrue(servidor.recibidos("ordopm").isEmpty());
        assertEquals(Arrays.asList("No Sincronizada|0"), consulta("select status, status0 from ORD_OP_M"));
    }

    /** Regresar asks first (its wording tells of unsent orders); Salir goes back to log-in, unsent orders kept. */
    @Test
    public void salirVuelveAlIngresoYGuardaLasOrdenes() {
        MyActivity ingreso = configuraCliente("12-1001-10");
        ORD_MENU_CLIENTES menu = entra(ingreso, "1001", "C1001");
        clic(menu, R.id.btnRegresa);
        // With no orders the exit dialog asks plainly; with unsent orders the message changes.
        assertEquals("Confirme que desea salir!", mensaje());
        boton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());
        ordena(menu, 0, "3", 2, "2");
        clic(menu, R.id.btnRegresa);
        assertEquals("Existen ordenes no enviadas, puedes salir y enviarla mas tarde!", mensaje());
        boton(AlertDialog.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
        vuelve(ingreso);
        MyActivity otraVez = siguiente(ingreso);
        // A visible sign-in button means the log-in screen, not the setup screen, opened again.
        assertTrue(pantalla(otraVez), otraVez.findViewById(R.id.buttonSignIN).isShown());
        // The single order and both of its lines survive the exit.
        assertEquals(Arrays.asList("No Sincronizada|2"), consulta("select status, (select count(*) from ORD_OP_D) from ORD_OP_M"));
    }

    /** Log-in of the client user on a device set up for that client. */
    private ORD_MENU_CLIENTES entraCliente(String codigo, String usuario, String clave) {
        return entra(configuraCliente(codigo), usuario, clave);
    }

    /** First-run set-up of a client's own device: configSyst "Ventas a clientes", then configClienteVendor. */
    private MyActivity configuraCliente(String codigo) {
        // On an unconfigured device, MyActivity first starts configSyst.
        configSyst menu = siguiente(abre(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)));
        clic(menu, R.id.btnCliente);
        clic(menu, R.id.txtContinuar);
        configClienteVendor conf = siguiente(menu);
        escribe(conf, R.id.editTextCliente, codigo);
        clic(conf, R.id.btnValidaCliente);
        clic(conf, R.id.btnConfiguraClinete);
        // Reopens MyActivity on the now-configured device and returns it ready for entra.
        return abre(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class));
    }

    /** Taps a row of the client's menu and opens the screen it starts. */
    private static <T extends Activity> T siguienteDe(ORD_MENU_CLIENTES menu, int opcion) {
        fila(menu, R.id.listView2, opcion);
        return siguiente(menu);
    }

    /** A new order with lines (product row, units, ...), processed; returns its number. */
    private static String ordena(ORD_MENU_CLIENTES menu, Object... lineas) {
        ORD_OP_MM orden = siguienteDe(menu, 0);
        // Arguments come in (Integer row, String units) pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < lineas.length; i += 2) agrega(orden, (Integer) lineas[i], (String) lineas[i + 1]);
        // The number is read from the order screen before Procesa.
        String numero = texto(orden, R.id.nOperacion);
        clic(orden, R.id.btnProcesa);
        vuelve(menu);
        return numero;
    }

    /** Adds a product line (row of the order's product list) with its units. */
    private static void agrega(ORD_OP_MM orden, int producto, String unidades) {
        // Tapping a product row opens a line screen; it is filled, processed and left before the
        // next line.
        fila(orden, R.id.listView1, producto);
        Activity linea = siguiente(orden);
        escribe(linea, R.id.edtCantDet1, unidades);
        clic(linea, R.id.bProcesa);
        vuelve(orden);
    }

    private static String mensaje() {
        // Reads the message of the most recently shown AlertDialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** An amount shown on a screen, without its currency sign. */
    private static String cifra(Activity a, int id) {
        // Keeps only digits, dots and commas: "$1,574.20" becomes "1,574.20".
        return texto(a, id).replaceAll("[^0-9.,]", "");
    }

    /** Product and units of each row of the ranking list. */
    private static List<String> filasDe(Activity a, int lista) {
        ListView l = a.findViewById(lista);
        List<String> r = new ArrayList<>();
        for (int i = 0; i < l.getCount(); i++) {
            // Builds each row view from the adapter, so rows off screen are read too.
            View v = l.getAdapter().getView(i, null, l);
            // Each row is returned as name and units joined by "|".
            r.add(((TextView) v.findViewById(R.id.txtFecha)).getText() + "|" + ((TextView) v.findViewById(R.id.rxtBalance)).getText());
        }
        return r;
    }

    /** Row counts of the catalogue tables, the active quantity offers, and CONFIG.iniciada. */
    private static List<String> catalogo() {
        List<String> r = new ArrayList<>();
        // The table order matches the first four entries of the expected list in
        // actualizaElCatalogo.
        for (String t : new String[]{"INVENTARIO", "TIPO_FACTURAS", "CATEGORIAS", "REGALOS"}) {
            r.add(consulta("select count(*) from " + t).get(0));
        }
        r.add(String.join(",", consulta("select pid_c, range_min_c, range_max_c, discount_c, discount_t from CANTIDAD order by pid_c")));
        r.add(consulta("select iniciada from CONFIG").get(0));
        return r;
    }
}
