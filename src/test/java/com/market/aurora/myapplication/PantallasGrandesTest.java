package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

public class PantallasGrandesTest extends Pasos {

    /** Sales report: totals, sales per seller in the chart, week summary and cash-close tickets, the cash closed. */
    @Test
    public void reporteDeVentasConGraficoYCierreDeCaja() {
        Papel papel = impresora(vendedorEnRuta());
        factura(0, 2, 2, 1);    // Colmado La Esquina: 2 x Arroz 450 + 2 x Agua 120
        factura(1, 3, 1);       // Minimarket Don Pedro: 3 x Agua 120

        instantReportPhone reporte = abre(new Intent(RuntimeEnvironment.getApplication(), instantReportPhone.class));
        assertEquals("$1,500.00", texto(reporte, R.id.todayTotal));
        assertEquals("$1,500.00", texto(reporte, R.id.weekTotal));
        assertEquals("$1,500.00", texto(reporte, R.id.monthTotal));
        BarData grafico = ((BarChart) reporte.findViewById(R.id.mChart)).getData();
        int carlos = grafico.getXVals().indexOf("Carlos P");
        assertEquals(1500f, grafico.getDataSet().getYVals().get(carlos).getVal(), 0.001f);

        clic(reporte, R.id.buttonResumen);
        assertTrue(papel.texto(), papel.texto().contains("Carlos Pérez  $1500.00  $75.00"));
        clic(reporte, R.id.buttonLastWeek);
        String ticket = papel.texto();
        assertTrue(ticket, ticket.contains("Resumen diario Cuadre de Caja"));
        assertTrue(ticket, ticket.contains("Total General $ 1500.00"));
        assertTrue(ticket, ticket.contains("Total Ventas $ 1500.00"));
        assertEquals("Total ventas a cuadrar Hoy $ 1500.00", ((TextView) dialogo().findViewById(R.id.nameCliente)).getText().toString());
        assertEquals("1500.00", ((TextView) dialogo().findViewById(R.id.phoneCliente)).getText().toString());
        clic(dialogo(), R.id.btnSeguir);
        assertEquals("Caja cerrada con éxito", toast());

        instantReport tableta = abre(new Intent(RuntimeEnvironment.getApplication(), instantReport.class));
        assertEquals("0.00", texto(tableta, R.id.todayTotal));
        assertEquals("1500.00", texto(tableta, R.id.weekTotal));
    }

    /**
     * Order history: the day's invoices listed, one opened with its lines and total, found by number and its receipt
     * printed (refused before a printer is set up); payments on the tablet.
     */
    @Test
    public void historialDeOrdenes() {
        adminj panel = vendedorEnRuta();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        clic(abre(new Intent(RuntimeEnvironment.getApplication(), activityPhone.class)), R.id.btnReceipt);
        assertEquals("Unable find printer, check bluetooth conexion Error 23", toast());
        Papel papel = impresora(panel);
        factura(0, 2, 2, 0);    // Colmado La Esquina: 2 x Arroz 450 + 2 x Aceite 780 with 280.80 tax
        factura(1, 3, 1);

        activityPhone historial = abre(new Intent(RuntimeEnvironment.getApplication(), activityPhone.class));
        ListView ordenes = historial.findViewById(R.id.listOrders);
        assertEquals(2, ordenes.getCount());
        int colmado = filaCon(historial, R.id.listOrders, R.id.orderCustomer, "Colmado La Esquina");
        assertEquals(colmado, filaCon(historial, R.id.listOrders, R.id.total, "2740.8"));
        fila(historial, R.id.listOrders, colmado);
        assertEquals("Colmado La Esquina", texto(historial, R.id.invCustomer));
        ListView lineas = historial.findViewById(R.id.listDetails);
        assertEquals(2, lineas.getCount());
        assertTrue(pantalla(historial), pantalla(historial).contains("Arroz Selecto 10 lb"));
        assertEquals("$2,740.80", texto(historial, R.id.total));
        String numero = texto(historial, R.id.invNum);
        escribe(historial, R.id.search, numero + "9");
        assertEquals(0, ordenes.getCount());
        escribe(historial, R.id.search, numero);
        assertEquals(1, ordenes.getCount());
        clic(historial, R.id.btnReceipt);
        String recibo = papel.texto();
        assertTrue(recibo, recibo.startsWith("Distribuidora Aurora\nRecibo de la orden # " + numero + "\nFecha: "));
        assertTrue(recibo, recibo.contains("\nCliente: Colmado La Esquina\n"));
        assertTrue(recibo, recibo.contains("\n     2 Arroz Selecto 10   900.00\n     2 Aceite Vegetal 1  1840.80\n"));
        assertTrue(recibo, recibo.contains("\nTotal: $2,740.80\n"));

        RuntimeEnvironment.setQualifiers("xlarge-land");
        activity tableta = abre(new Intent(RuntimeEnvironment.getApplication(), activity.class));
        fila(tableta, R.id.listOrders, filaCon(tableta, R.id.listOrders, R.id.orderCustomer, "Minimarket Don Pedro"));
        assertEquals("Minimarket Don Pedro", texto(tableta, R.id.invCustomer));
        assertEquals(1, ((ListView) tableta.findViewById(R.id.listDetails)).getCount());
    }

    /** Order history with Bluetooth off: the printer helper's own message shows before the screen's. */
    @Test
    public void reciboConBluetoothApagado() {
        impresora(vendedorEnRuta());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        clic(abre(new Intent(RuntimeEnvironment.getApplication(), activityPhone.class)), R.id.btnReceipt);
        assertTrue(ShadowToast.showedToast("Unable to find bluetooth printer"));
        assertEquals("Unable find printer, check bluetooth conexion Error 23", toast());
    }

    /** Check-in (large screen): turning the tablet keeps the app running; Close ends the app. */
    @Test
    public void llegadasGiraYCierra() {
        vendedorEnRuta();
        RuntimeEnvironment.setQualifiers("xlarge-land");
        checkIn.isPhone = 0;
        checkIn llegada = gira(abre(new Intent(RuntimeEnvironment.getApplication(), checkIn.class)));
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        clic(llegada, R.id.buttonClose);
        assertTrue(llegada.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Check-in (large screen): a walk-in sale opened for the chosen employee, two items added by code (an unknown code
     * refused first), paid in cash, saved as the walk-in's invoice with its payment, and its receipt printed.
     */
    @Test
    public void facturaDeServicioImpresa() {
        Papel papel = impresora(vendedorEnRuta());
        RuntimeEnvironment.setQualifiers("xlarge-land");
        checkIn.isPhone = 0;            // statics that an earlier phone-size screen may have set
        recibosImpresion.isPhone = 0;
        checkIn llegada = abre(new Intent(RuntimeEnvironment.getApplication(), checkIn.class));
        clic(llegada, R.id.buttonInvoice);
        ListView empleados = dialogo().findViewById(R.id.listVend);
        for (int i = 0; i < empleados.getCount(); i++) {
            View fila = empleados.getAdapter().getView(i, null, empleados);
            if ("Ana Gómez".equals(((TextView) fila.findViewById(R.id.vNombre)).getText().toString())) {
                fila(dialogo(), R.id.listVend, i);
            }
        }
        recibosImpresion pos = siguiente(llegada);
        String pantalla = pantalla(pos);
        assertTrue(pantalla, pantalla.contains("Alimentos") && pantalla.contains("Bebidas"));

        clic(pos, R.id.buttonInvoice);
        Dialog codigo = dialogo();
        teclea(codigo, R.id.barCode, "7460009999999");
        assertEquals("Product does not exist", ((TextView) codigo.findViewById(R.id.txtDetail)).getText().toString());
        teclea(codigo, R.id.barCode, "7460001000066");
        teclea(codigo, R.id.barCode, "7460001000073");
        clic(codigo, R.id.btnRegresa);
        assertEquals("110.00", texto(pos, R.id.SubTotal));
        assertEquals("13.50", texto(pos, R.id.tax));
        assertEquals("123.50", texto(pos, R.id.totalGral));

        clic(pos, R.id.bottonPagar);
        teclea(dialogo(), R.id.cashPayment, "200");
        clic(dialogo(), R.id.btnRegresa0);
        assertTrue(pantalla(pos), pantalla(pos).contains("Change\n123.50\n200.00\n76.50"));
        clic(pos, R.id.butPrint);

        Cursor orden = INV_DB_A.consultaOrdenes();
        assertEquals(1, orden.getCount());
        String numero = orden.getString(3);
        assertEquals("Walker Customer", orden.getString(9));
        assertEquals(110.0, orden.getDouble(8), 0.001);
        assertEquals(13.5, orden.getDouble(7), 0.001);
        Cursor lineas = INV_DB_A.rfetch0(numero);
        assertEquals(2, lineas.getCount());
        Cursor pago = new INV_DB_A(RuntimeEnvironment.getApplication()).open().getPay(numero);
        assertEquals("201", pago.getString(5));
        assertEquals(123.5, pago.getDouble(7), 0.001);
        String recibo = papel.texto();
        assertTrue(recibo, recibo.contains("Distribuidora Aurora"));
        assertTrue(recibo, recibo.contains("CUSTOMER   : Walker Customer"));
        assertTrue(recibo, recibo.contains("INVOICE # : " + numero));
        assertTrue(recibo, recibo.contains("EMPLOYEE   : Ana Gómez"));
        assertTrue(recibo, recibo.contains("Total amount : 123.50\n                         Total cash : 200.0\n"));
    }

    /** Types into a field of a dialog, as a keyboard or a barcode scanner does. */
    /**
     * Check-in of reservations (driver's large-screen menu): the downloaded reservations wait, a walk-in is checked in
     * (an empty name refused first), a reservation gets an employee (none refused first) and goes on service, and its
     * invoice is paid: the order saved for the reservation's customer and the reservation closed.
     */
    @Test
    public void reservacionAtendidaYFacturada() {
        mnuRepartidores menu = menuGrande();
        vuelve(menu);
        assertEquals("2", texto(menu, R.id.t3));

        clic(menu, R.id.buttonCheckIn);
        Dialog llegada = dialogo();
        clic(llegada, R.id.btnSave);
        assertEquals("Please fill customer name", toast());
        teclea(llegada, R.id.nameCliente, "Pedro Gil");
        clic(llegada, R.id.btnSave);
        assertEquals("3", texto(menu, R.id.t3));
        filaCon(menu, R.id.listWaiting, R.id.cNombre, "Check-In : Pedro Gil");

        fila(menu, R.id.listWaiting, filaCon(menu, R.id.listWaiting, R.id.cNombre, "María"));
        Dialog empleado = dialogo();
        clic(empleado, R.id.btnSeguir);
        assertEquals("Please select an employee", toast());
        fila(empleado, R.id.listVend, 1);
        clic(empleado, R.id.btnSeguir);
        assertEquals("2|1", texto(menu, R.id.t3) + "|" + texto(menu, R.id.t4));

        fila(menu, R.id.listOnService, 0);
        recibosImpresion pos = siguiente(menu);
        assertEquals("María", texto(pos, R.id.t1));
        clic(pos, R.id.buttonInvoice);
        Dialog codigo = dialogo();
        teclea(codigo, R.id.barCode, "S009");
        clic(codigo, R.id.btnSummit);
        assertEquals("Product does not exist", ((TextView) codigo.findViewById(R.id.txtDetail)).getText().toString());
        teclea(codigo, R.id.barCode, "S002");
        clic(codigo, R.id.btnSummit);
        clic(codigo, R.id.btnRegresa);
        fila(pos, R.id.listWaiting, 0);
        String subtotal = texto(pos, R.id.SubTotal);
        clic(pos, R.id.bottonPagar);
        teclea(dialogo(), R.id.cashPayment, "3000");
        clic(dialogo(), R.id.btnRegresa0);
        clic(pos, R.id.butPrint);

        Cursor orden = INV_DB_A.consultaOrdenes();
        assertEquals("María", orden.getString(9));
        assertEquals(Double.parseDouble(subtotal), orden.getDouble(8), 0.001);
        assertEquals(2, INV_DB_A.rfetch0(orden.getString(3)).getCount());
        Cursor reserva = INV_DB_A.buscarReservacionesTrans(2545);
        assertEquals("5|Julio Peña", reserva.getString(11) + "|" + reserva.getString(12));
        vuelve(menu);
        assertEquals("2|0", texto(menu, R.id.t3) + "|" + texto(menu, R.id.t4));
    }

    /** Check-in menu (large screen): its upload finds no server, so the walk-in sale and its payment stay waiting and the next upload sends them. */
    @Test
    public void ventaQueNoSubeQuedaPendiente() {
        mnuRepartidores menu = ventaDeMostrador();
        servidor.stop();
        clic(menu, R.id.buttonClose);
        clic(dialogo(), R.id.btnSave);    // Sync. with no server

        arrancaServidor();
        menu = entra(abre(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)), "luis", "1234");
        clic(menu, R.id.buttonClose);
        clic(dialogo(), R.id.btnSave);
        String venta = consulta("select order_num from ORD_OP_M").get(0);
        assertEquals(venta, servidor.recibidos("updatefacopm").get(0).get("pedopemid"));
        assertEquals(venta, servidor.recibidos("updatefacrcm").get(0).get("documentoid"));
    }

    /** The driver's upload of that sale: the server misses the order-lines post once; that post is made again and GPS follows. */
    @Test
    public void lineasQueFallanSeRepitenYSigueElGps() {
        ventaDeMostrador();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 250000, 250000, 250000);
        SincronizarRepartidores sincroniza = abre(new Intent(RuntimeEnvironment.getApplication(), SincronizarRepartidores.class));
        sincroniza.findViewById(R.id.btnProcesa).performClick();    // the headers go up
        servidor.stop();                                             // the order lines that follow find no server
        new Handler(Looper.getMainLooper()).post(this::arrancaServidor);    // back before the refusal is handled
        espera();
        assertEquals(Arrays.asList("//sistema/ordopd.php", "//sistema/gps.php"), servidor.consultas());
    }

    /** Subscription purchase: the billing service answers that nothing can be bought, and the screen says so. */
    @Test
    public void suscripcionNoComprada() {
        vendedorEnRuta();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), new Binder());
        Store tienda = abre(new Intent(RuntimeEnvironment.getApplication(), Store.class)
                .putExtra("isPhone", "1").putExtra("tipoBusiness", "1"));
        clic(tienda, R.id.txtRegresar);
        assertEquals("Error desconocido", toast());
        assertNull(shadowOf(tienda).getNextStartedActivity());
    }

    /** Suggestions: "do not show again" is stored in the system row; the data-use consent returns its answer. */
    @Test
    public void sugerenciasYPoliticasDeDatos() {
        vendedorEnRuta();
        CONF_DB_A conf = new CONF_DB_A(RuntimeEnvironment.getApplication()).open();
        assertEquals("0", conf.fetchSistema().getString(6));
        sugerencias sug = abre(new Intent(RuntimeEnvironment.getApplication(), sugerencias.class)
                .putExtra("isPhone", "1").putExtra("tipoBusiness", "1"));
        clic(sug, R.id.btnNoVerMas);
        assertTrue(sug.isFinishing());
        assertEquals("1", conf.fetchSistema().getString(6));

        POLITICAS_USO_DE_DATOS rechazo = abre(new Intent(RuntimeEnvironment.getApplication(), POLITICAS_USO_DE_DATOS.class));
        clic(rechazo, R.id.noaceptar);
        assertTrue(rechazo.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(rechazo).getResultCode());
        POLITICAS_USO_DE_DATOS politicas = abre(new Intent(RuntimeEnvironment.getApplication(), POLITICAS_USO_DE_DATOS.class));
        clic(politicas, R.id.aceptar);
        assertEquals(Activity.RESULT_OK, shadowOf(politicas).getResultCode());
        assertEquals(0, shadowOf(politicas).getResultIntent().getIntExtra("value", -1));
    }

    /** Employees: two added (a missing phone refused first), one edited, one deleted; products untouched. */
    @Test
    public void empleados() {
        vendedorEnRuta();
        EMPLOYEES empleados = abre(new Intent(RuntimeEnvironment.getApplication(), EMPLOYEES.class));
        ListView lista = empleados.findViewById(R.id.listView2);
        assertEquals(4, lista.getCount());
        clic(empleados, R.id.btuadd);
        escribe(empleados, R.id.name, "Marta Díaz");
        escribe(empleados, R.id.direccion, "Calle 8 No. 3");
        escribe(empleados, R.id.comision, "7.5");
        clic(empleados, R.id.btusave);
        assertEquals("Please enter phone number", toast());
        escribe(empleados, R.id.telefono, "809-555-8080");
        clic(empleados, R.id.btusave);
        assertEquals("Saved", toast());
        clic(empleados, R.id.btuadd);
        escribe(empleados, R.id.name, "Pablo Ruiz");
        escribe(empleados, R.id.direccion, "Av. Bolívar 20");
        escribe(empleados, R.id.telefono, "809-555-9090");
        escribe(empleados, R.id.comision, "6");
        clic(empleados, R.id.btusave);
        assertEquals(6, lista.getCount());

        fila(empleados, R.id.listView2, filaCon(empleados, R.id.listView2, R.id.employeerName, "Marta Díaz"));
        assertEquals("Calle 8 No. 3", texto(empleados, R.id.direccion));
        assertEquals("809-555-8080", texto(empleados, R.id.telefono));
        escribe(empleados, R.id.comision, "9");
        clic(empleados, R.id.btusave);
        assertEquals("Updated", toast());
        fila(empleados, R.id.listView2, filaCon(empleados, R.id.listView2, R.id.employeerName, "Pablo Ruiz"));
        assertEquals("Av. Bolívar 20", texto(empleados, R.id.direccion));
        clic(empleados, R.id.btudelete);

        Cursor c = CONF_DB_A.buscarVendedorPorNombre("a");
        Map<String, Double> comisiones = new HashMap<>();
        for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) comisiones.put(c.getString(2), c.getDouble(4));
        assertEquals(Double.valueOf(9), comisiones.get("Marta Díaz"));
        assertFalse(comisiones.containsKey("Pablo Ruiz"));
        assertEquals(5, lista.getCount());
        assertEquals(7, new INV_DB_A(RuntimeEnvironment.getApplication()).open().productsList().getCount());
    }

    /** Inventory editing: a category created (an empty name refused first), two products added in it, one edited; each change posted; then one added after the edit, and one deleted alone. */
    @Test
    public void inventarioConCategorias() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");   // selection reported after layout, with its row
        vendedorEnRuta();
        INV_OP_MT inventario = abre(new Intent(RuntimeEnvironment.getApplication(), INV_OP_MT.class));
        ListView productos = inventario.findViewById(R.id.listView2);
        assertEquals(7, productos.getCount());
        clic(inventario, R.id.btucat);
        Dialog categorias = dialogo();
        clic(categorias, R.id.btuguardar);
        clic(categorias, R.id.btuguardar);
        assertEquals("Please complete blank field", toast());
        teclea(categorias, R.id.catnombre, "Lácteos");
        clic(categorias, R.id.btuguardar);
        assertEquals("Saved", toast());
        ListView lista = categorias.findViewById(R.id.listCat);
        assertEquals(5, lista.getCount());
        String lacteos = ((TextView) lista.getAdapter().getView(4, null, lista).findViewById(R.id.cid)).getText().toString();
        categorias.dismiss();

        nuevoProducto(inventario, "Queso Blanco 1 lb", "150", "210");
        nuevoProducto(inventario, "Yogur Natural", "45", "60");
        assertEquals(9, productos.getCount());
        fila(inventario, R.id.listView2, filaCon(inventario, R.id.listView2, R.id.nArticulos, "Refresco Cola 2 L"));
        assertEquals("95.0", texto(inventario, R.id.price));
        escribe(inventario, R.id.price, "99");
        clic(inventario, R.id.btusave);
        assertTrue(toast(), toast().startsWith("Products list updated"));

        Map<String, Map<String, String>> subido = new HashMap<>();
        for (Map<String, String> fila : servidor.recibidos("updateInventario")) subido.put(fila.get("title"), fila);
        assertEquals(9, subido.size());
        assertEquals("99", subido.get("Refresco Cola 2 L").get("price"));
        assertEquals("210", subido.get("Queso Blanco 1 lb").get("price"));
        assertEquals("60", subido.get("Yogur Natural").get("price"));
        assertEquals("12", subido.get("Yogur Natural").get("vendorid"));
        View fila = productos.getAdapter().getView(filaCon(inventario, R.id.listView2, R.id.nArticulos, "Yogur Natural"), null, productos);
        assertEquals(lacteos, ((TextView) fila.findViewById(R.id.cat)).getText().toString());

        nuevoProducto(inventario, "Jugo de Naranja 1 L", "60", "85");   // Add after an update inserts
        assertEquals(10, productos.getCount());
        filaCon(inventario, R.id.listView2, R.id.nArticulos, "Refresco Cola 2 L");
        fila(inventario, R.id.listView2, filaCon(inventario, R.id.listView2, R.id.nArticulos, "Aceite Vegetal 1 gal"));
        clic(inventario, R.id.btudelete);   // code "2" is inside the new products' codes; only Aceite goes
        assertEquals(9, productos.getCount());
        filaCon(inventario, R.id.listView2, R.id.nArticulos, "Yogur Natural");
    }

    @After
    public void seleccionSinDisposicion() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Adds a product of the last category in the spinner, 18 % tax, 40 in stock. */
    private static void nuevoProducto(INV_OP_MT inventario, String nombre, String costo, String precio) {
        clic(inventario, R.id.btuadd);
        escribe(inventario, inventario.name, nombre);     // the spinner's rows have a view with the same id
        escribe(inventario, R.id.cost, costo);
        escribe(inventario, R.id.price, precio);
        escribe(inventario, R.id.tax, "18");
        escribe(inventario, R.id.exist, "40");
        elige(inventario, R.id.busSpinner, ((Spinner) inventario.findViewById(R.id.busSpinner)).getCount() - 1);
        clic(inventario, R.id.btusave);
    }

    /** Invoicing: a client's invoice with two lines (too many loose units and a repeated product refused), saved as a pending order; copying refused while it is kept. */
    @Test
    public void facturacion() {
        impresora(vendedorEnRuta());
        FAC_MENU_NUEVA clientes = abre(new Intent(RuntimeEnvironment.getApplication(), FAC_MENU_NUEVA.class));
        fila(clientes, R.id.listaClientes, 0);
        FAC_MENU menu = siguiente(clientes);
        fila(menu, R.id.listView2, 0);
        FACTURACION_MENU tipos = siguiente(menu);
        fila(tipos, R.id.listView2, 0);
        FAC_OP_M factura = siguiente(tipos);
        assertEquals("Colmado La Esquina", texto(factura, R.id.cNombre));
        String numero = texto(factura, R.id.nOperacion);

        fila(factura, R.id.listView1, 2);
        FAC_OP_P arroz = siguiente(factura);
        escribe(arroz, R.id.edtCantDet1, "5");
        assertEquals("Cantidad de unidad debe ser menor a : 4.0", toast());
        escribe(arroz, R.id.edtCantDet1, "2");
        clic(arroz, R.id.bProcesa);
        vuelve(factura);
        fila(factura, R.id.listView1, 2);
        assertEquals("Este producto ya existe en esta orden, puede eliminar productos en el boton de Resumen", toast());
        for (Intent i; (i = shadowOf(factura).getNextStartedActivity()) != null; ) {
            assertFalse(FAC_OP_P.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName()));
        }
        fila(factura, R.id.listView1, 0);
        FAC_OP_P aceite = siguiente(factura);
        escribe(aceite, R.id.edtCantDet1, "1");
        clic(aceite, R.id.bProcesa);
        vuelve(factura);
        assertEquals("1820.40", texto(factura, R.id.vTotal));
        clic(factura, R.id.btnProcesa);
        clic(factura, R.id.butPrint);
        assertEquals("Se ha registrado la orden # " + numero + " con éxito!", toast());

        Cursor orden = INV_DB_A.OrderByID(numero);
        assertEquals(1, orden.getCount());
        assertEquals("Colmado La Esquina", orden.getString(9));
        assertEquals("No Sincronizada", orden.getString(10));
        assertEquals(1820.40, orden.getDouble(8), 0.001);
        assertEquals(2, INV_DB_A.rfetch0(numero).getCount());

        vuelve(tipos);
        fila(tipos, R.id.listView2, 2);   // modify loads the kept invoice
        assertEquals(ORD_OP_MM.class.getName(), shadowOf(tipos).getNextStartedActivity().getComponent().getClassName());
        fila(tipos, R.id.listView2, 1);   // copy while that invoice is kept: refused
        assertEquals("Este cliente ya tiene una Factura Registrada", toast());
        assertNull(shadowOf(tipos).getNextStartedActivity());
    }

    /** Invoicing before a printer is set up: chosen from the print screen, which is still there on coming back, under the type picked. */
    @Test
    public void facturaConImpresoraElegidaDesdeLaImpresion() {
        vendedorEnRuta();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        FAC_OP_M factura = abreFactura(0);
        fila(dialogo(), R.id.list1, 1);
        fila(factura, R.id.listView1, 0);
        FAC_OP_P aceite = siguiente(factura);
        escribe(aceite, R.id.edtCantDet1, "1");
        clic(aceite, R.id.bProcesa);
        vuelve(factura);
        assertEquals("Factura a crédito", texto(factura, R.id.cStatus));
        String numero = texto(factura, R.id.nOperacion);
        clic(factura, R.id.btnProcesa);
        clic(factura, R.id.butPrint);     // "Configurar Impresora"
        eligeImpresora(factura, "MPT-II");
        vuelve(factura);
        assertEquals("MPT-II", texto(factura, R.id.butPrint));
        clic(factura, R.id.butPrint);
        assertEquals("Se ha registrado la orden # " + numero + " con éxito!", toast());
        assertEquals(1, INV_DB_A.OrderByID(numero).getCount());
    }

    /** Driver "luis" logged in on a large screen: the check-in menu. */
    private mnuRepartidores menuGrande() {
        configuraVendedor("12", "aurora", "20");
        RuntimeEnvironment.setQualifiers("xlarge-land");
        mnuRepartidores.isPhone = 0;    // statics that an earlier phone-size screen may have set
        recibosImpresion.isPhone = 0;
        return entra(abre(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)), "luis", "1234");
    }

    /** Driver on the large-screen check-in menu: a walk-in sale of one item, paid in cash; back on the menu. */
    private mnuRepartidores ventaDeMostrador() {
        mnuRepartidores menu = menuGrande();
        clic(menu, R.id.buttonInvoice);
        fila(dialogo(), R.id.listVend, 0);
        recibosImpresion pos = siguiente(menu);
        clic(pos, R.id.buttonInvoice);
        teclea(dialogo(), R.id.barCode, "S002");
        clic(dialogo(), R.id.btnSummit);
        clic(dialogo(), R.id.btnRegresa);
        clic(pos, R.id.bottonPagar);
        teclea(dialogo(), R.id.cashPayment, "3000");
        clic(dialogo(), R.id.btnRegresa0);
        clic(pos, R.id.butPrint);
        vuelve(menu);
        return menu;
    }

    /** Position of the first row of a list whose view {@code vista} shows {@code texto}. */
    private static int filaCon(Activity a, int lista, int vista, String texto) {
        ListView l = a.findViewById(lista);
        for (int i = 0; i < l.getCount(); i++) {
            if (texto.equals(((TextView) l.getAdapter().getView(i, null, l).findViewById(vista)).getText().toString())) return i;
        }
        throw new AssertionError(texto + " no está en la lista");
    }

    /** An invoice of the seller (FAC_MENU_NUEVA ... FAC_OP_P) for the route client at row {@code cliente}: units of the product rows. */
    /** A client's invoice screen: client list, the client's menu, the first invoicing type. */
    private static FAC_OP_M abreFactura(int cliente) {
        FAC_MENU_NUEVA clientes = abre(new Intent(RuntimeEnvironment.getApplication(), FAC_MENU_NUEVA.class));
        fila(clientes, R.id.listaClientes, cliente);
        FAC_MENU menu = siguiente(clientes);
        fila(menu, R.id.listView2, 0);
        FACTURACION_MENU tipos = siguiente(menu);
        fila(tipos, R.id.listView2, 0);
        FAC_OP_M factura = siguiente(tipos);
        return factura;
    }

    private void factura(int cliente, int unidades, int... productos) {
        FAC_OP_M orden = abreFactura(cliente);
        for (int p : productos) {
            fila(orden, R.id.listView1, p);
            FAC_OP_P linea = siguiente(orden);
            escribe(linea, R.id.edtCantDet1, String.valueOf(unidades));
            clic(linea, R.id.bProcesa);
            vuelve(orden);
        }
        clic(orden, R.id.btnProcesa);
        clic(orden, R.id.butPrint);
        clic(orden, R.id.butReturn);
    }

    /** A paired printer, chosen on the printer screen; returns what it receives. */
    private Papel impresora(adminj panel) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothDevice equipo = eligeImpresora(panel, "MPT-II");
        Papel papel = new Papel();
        try {
            shadowOf(equipo.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(papel);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return papel;
    }

    /** The bytes a printer received. */
    static class Papel extends PipedOutputStream {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public void write(int b) {
            bytes.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            bytes.write(b, off, len);
        }

        String texto() {
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
