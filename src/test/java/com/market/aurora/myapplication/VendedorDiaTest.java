/*
 * Robolectric tests that walk a seller through the first part of the day and then check the
 * database rows, toasts and view texts each step leaves. Each test logs in with entra and opens
 * screens in the order a user would: dashboard, Actualizar, route list, order screens and client
 * card. siguiente returns the activity that a click opened, so each assertion depends on the
 * clicks made earlier in the same test. ubicacion fixes the device position before routes are
 * started, which is why RUTAS, GPS and the map carry LAT and LON. calipsoKm recomputes the
 * distance that the client card is expected to show.
 */
package com.market.aurora.myapplication;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's day, part 1: download, routes, dashboard, finding a client. */
public class VendedorDiaTest extends PasosVendedor {

    /**
     * Device position given to ubicacion; the tests expect it copied into RUTAS and GPS rows and
     * into the first map marker.
     */
    private static final double LAT = 18.4861, LON = -69.9312;

    /**
     * Connectivity service of the Robolectric application, whose shadow lets a test remove and
     * later restore the active network.
     */
    private static ConnectivityManager red() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    /** Actualizar downloads the seller's data into its tables; the menu opens the live download. */
    @Test
    public void actualizarDescargaLosDatosDelVendedor() {
        adminj panel = entra(configuraVendedor("12", "aurora", "10"), "carlos", "1234");
        // The current network is saved so the same object can be put back after the offline check;
        // setting it to null makes the app see no connection and refuse the download with the
        // toast below.
        NetworkInfo conectada = red().getActiveNetworkInfo();
        shadowOf(red()).setActiveNetworkInfo(null);
        vuelve(panel);
        fila(panel, R.id.albumGrid, 0);
        assertEquals("No hay conexion a internet o esta muy baja", toast());

        shadowOf(red()).setActiveNetworkInfo(conectada);
        vuelve(panel);
        // With the network restored, the first grid cell opens ActualizarEquipo, and btnResume
        // runs the download that ends on InicialRutas.
        fila(panel, R.id.albumGrid, 0);
        ActualizarEquipo actualiza = siguiente(panel);
        clic(actualiza, R.id.btnResume);
        InicialRutas rutas = siguiente(actualiza);

        // Each expected string joins the selected columns with '|' in select order, so changing a
        // select list changes every expected row.
        assertEquals(asList("1|Arroz Selecto 10 lb|450|4", "2|Aceite Vegetal 1 gal|780|6", "3|Refresco Cola 2 L|95|8",
                "4|Agua Purificada 5 gal|120|1", "5|Detergente en Polvo 1 kg|165.5|12", "6|Jugo de Mango 1 L|75|12",
                "7|Galletas de Soda|35|24"),
                consulta("select _id, nombreArticulo, precio1, case_pack from INVENTARIO order by _id"));
        assertEquals(asList("101|Ruta Norte", "102|Ruta Centro"), consulta("select codigo, descripcion from RUTAS order by codigo"));
        assertEquals(asList("1001|Colmado La Esquina|101", "1002|Supermercado El Ahorro|101", "1003|Minimarket Don Pedro|102"),
                consulta("select id_cliente, nombreCliente, id_cliente_rutas from CLIENTES order by id_cliente"));
        // These rows drive the free items in the order tests, which expect 2 of product 3 at 23
        // and 25 units of product 1, and 1 of product 4 at 10 units of product 3 and 2 at 20.
        assertEquals(asList("3|4|1|10", "1|3|2|20", "6|3|1|12", "6|7|1|12"), consulta("select pid_r, pid_rr, cantidad, max from REGALOS"));
        // Product 1 takes 5% off between 10 and 50 units, and product 5 takes a flat 25 off
        // between 5 and 20 units; VendedorOrdenesTest's totals follow from these two rules.
        assertEquals(asList("1|10|50|5|%", "5|5|20|25|$"), consulta("select pid_c, range_min_c, range_max_c, discount_c, discount_t from CANTIDAD"));
        assertEquals(asList("1001|9001", "1003|9002"), consulta("select uid, order_num from FAC_OP_M order by uid"));
        // 4101 and 4201 are the tipoid values that VendedorOrdenesTest later finds on saved orders
        // and delivery notes.
        assertEquals(asList("4101", "4112", "4201", "5301"), consulta("select id from TIPO_FACTURAS order by id"));
        // Only rows with idcat above 0 are checked.
        assertEquals(asList("Alimentos", "Bebidas", "Limpieza"), consulta("select nombre from CATEGORIAS where idcat > 0 order by idcat"));
        assertEquals("1", valor("select iniciada from CONFIG"));

        // After leaving the route list, the menu item mnuactualiza opens the live download screen
        // instead of ActualizarEquipo.
        clic(rutas, R.id.buttonRutasAccount);
        vuelve(panel);
        menu(panel, R.id.mnuactualiza);
        ActualizarEquipoLive live = siguiente(panel);
        // Its download waits for "/system/bin/ping" to answer, which only a device has.
        assertEquals("Actualizar", texto(live, R.id.btnResume));
    }

    /** A route the server sends without coordinates is kept at 0.0 and the download goes on to the clients. */
    @Test
    public void rutaSinCoordenadasSeGuardaYSigueLaDescarga() {
        adminj panel = entra(configuraVendedor("12", "aurora", "11"), "ana", "1234");
        fila(panel, R.id.albumGrid, 0);
        ActualizarEquipo actualiza = siguiente(panel);
        clic(actualiza, R.id.btnResume);
        InicialRutas rutas = siguiente(actualiza);
        // The route row is stored with 0.0 for both coordinates, and the clients that follow it in
        // the download are still inserted.
        assertEquals(asList("103|Ruta Sur|0.0|0.0"), consulta("select codigo, descripcion, _latitud, _longitud from RUTAS"));
        assertEquals(asList("1004", "1005"), consulta("select id_cliente from CLIENTES order by id_cliente"));
    }

    /** Starting and cancelling the day's routes. */
    @Test
    public void iniciarYCancelarRutas() {
        ubicacion(LAT, LON);
        adminj panel = entra(configuraVendedor("12", "aurora", "10"), "carlos", "1234");
        fila(panel, R.id.albumGrid, 0);
        ActualizarEquipo actualiza = siguiente(panel);
        clic(actualiza, R.id.btnResume);
        InicialRutas rutas = siguiente(actualiza);
        // Row 0 is tapped once and row 1 twice; the second tap cancels route 102, as the toast and
        // RUTAS show, while GPS still holds an Iniciada entry for both.
        fila(rutas, R.id.list1, 0);
        fila(rutas, R.id.list1, 1);
        fila(rutas, R.id.list1, 1);
        assertEquals("Ruta Cancelada Status : Cancelada", toast());

        Calendar hoy = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1; day and month have no leading zeros, which
        // is the form the app writes to _finiciorutas.
        String fecha = hoy.get(Calendar.DAY_OF_MONTH) + "-" + (hoy.get(Calendar.MONTH) + 1) + "-" + hoy.get(Calendar.YEAR);
        assertEquals(asList("101|Iniciada|" + fecha + "|18.4861|-69.9312", "102|Cancelada|" + fecha + "|18.4861|-69.9312"),
                consulta("select codigo, statusrutas, _finiciorutas, _latitud, _longitud from RUTAS order by codigo"));
        // Clients of the started route 101 get status A, and client 1003 of the cancelled route
        // 102 is left empty.
        assertEquals(asList("1001|A", "1002|A", "1003|"), consulta("select id_cliente, rstatus from CLIENTES order by id_cliente"));
        assertEquals("1", valor("select statusRutaDia from CONFIG"));
        assertEquals(asList("10|18.4861|-69.9312|Iniciada|Ruta Norte", "10|18.4861|-69.9312|Iniciada|Ruta Centro"),
                consulta("select vendedorid, latitud, longitud, statusn, location from GPS"));
        // Besides the local GPS table, each route start is expected as a request to the test
        // server's gps endpoint, where the status is in lower case.
        List<Map<String, String>> gps = servidor.recibidos("gps");
        assertEquals(2, gps.size());
        assertEquals("Ruta Norte", gps.get(0).get("location"));
        assertEquals("iniciada", gps.get(0).get("status"));
        assertEquals("18.4861", gps.get(0).get("latitud"));

        clic(rutas, R.id.buttonRutasAccount);
        vuelve(panel);
        assertEquals("INICIADA", texto(panel, R.id.Sta2));
        // One row in list0, matching the single route left as Iniciada.
        assertEquals(1, ((ListView) panel.findViewById(R.id.list0)).getCount());
    }

    /** The dashboard stays locked until Actualizar and Iniciar ruta ran, then sums the day. */
    @Test
    public void panelBloqueadoHastaIniciarYLuegoSumaElDia() {
        ubicacion(LAT, LON);
        adminj panel = entra(configuraVendedor("12", "aurora", "10"), "carlos", "1234");
        // Before the download, listMenu row 2, rNuevaOrden and grid cell 1 are all refused; the
        // null next activity proves the grid cell opened nothing.
        fila(panel, R.id.listMenu, 2);
        assertEquals("Debe actualizar equipo y abrir Rutas", toast());
        clic(panel, R.id.rNuevaOrden);
        assertEquals("Ruta no iniciada", toast());
        fila(panel, R.id.albumGrid, 1);
        assertEquals(null, shadowOf(panel).getNextStartedActivity());

        fila(panel, R.id.albumGrid, 0);
        ActualizarEquipo actualiza = siguiente(panel);
        clic(actualiza, R.id.btnResume);
        InicialRutas rutas = siguiente(actualiza);
        fila(rutas, R.id.list1, 0);
        fila(rutas, R.id.list1, 1);
        clic(rutas, R.id.buttonRutasAccount);
        vuelve(panel);
        // 3 matches the three clients of the two routes started just before; txtObj2 stays 0 until
        // an order is saved.
        assertEquals("3", texto(panel, R.id.txtObj1));
        assertEquals("0", texto(panel, R.id.txtObj2));

        ORD_MENU menu = menuDeOrdenes(panel, 0);
        ORD_OP_MM orden = nuevaOrden(menu, 0);
        // 2 units of product 4 give 240, and 1 box of 12 of product 5 gives 1986 − 25 = 1961 plus
        // 18% tax 352.98, so 2313.98; together these make the 2553.98 shown in totalOD.
        linea(orden, 3, "2", "");
        linea(orden, 4, "", "1");
        clic(orden, R.id.btnProcesa);
        vuelve(panel);
        assertEquals("$2,553.98", texto(panel, R.id.totalOD));
        assertEquals("0.00", texto(panel, R.id.totalCD));
        assertEquals("1", texto(panel, R.id.txtObj2));
        // 33 matches 1 served client out of the 3 in txtObj1, taken as a whole-number percentage.
        assertEquals("33", texto(panel, R.id.txtRend));
        assertTrue(pantalla(panel), pantalla(panel).contains("Colmado La Esquina"));

        orden = nuevaOrden(menuDeOrdenes(panel, 1), 1);     // a credit order counts in the day too
        linea(orden, 3, "2", "");
        clic(orden, R.id.btnProcesa);
        vuelve(panel);
        // 2553.98 plus the credit order's 2 × 120 = 240.
        assertEquals("$2,793.98", texto(panel, R.id.totalOD));
    }

    /** Find a client by code or name (route list, all clients, Buscar Cliente) and open its card. */
    @Test
    public void buscarClienteYAbrirSuFicha() {
        ubicacion(LAT, LON);
        adminj panel = vendedorEnRuta();
        clic(panel, R.id.rNuevaOrden);
        ORD_MENU_NUEVA nueva = siguiente(panel);
        ListView lista = nueva.findViewById(R.id.listaClientes);
        // Three clients are listed at first; a code with no match empties the list, and a code or
        // a name part with one match leaves one row.
        assertEquals(3, lista.getCount());
        escribe(nueva, R.id.buscarCodigo, "C1009");
        assertEquals(0, lista.getCount());
        escribe(nueva, R.id.buscarCodigo, "C1002");
        assertEquals(1, lista.getCount());
        escribe(nueva, R.id.buscarNombre, "Ahorro");
        assertEquals(1, lista.getCount());
        fila(nueva, R.id.listaClientes, 0);
        OPC_MENU ficha = siguiente(nueva);
        espera();
        assertEquals("Supermercado El Ahorro", texto(ficha, R.id.cNombre));
        assertEquals("809-555-1002", texto(ficha, R.id.l2));
        assertEquals("maria@correo.example", texto(ficha, R.id.l8));
        // For these points the haversine gives roughly 2.69 km, so the card should show about 3.90
        // once the 45% is added; String.format uses the same default locale as the card.
        double km = calipsoKm(18.5101, -69.928, LAT, LON);
        assertEquals(String.format("%.2f", km * 1.45), texto(ficha, R.id.distancia));
        GoogleMap mapa = mapa(ficha);
        // Two markers: index 0 is at the device position and index 1 is at the client.
        assertEquals(2, mapa.getMarkers().size());
        Marker cliente = mapa.getMarkers().get(1);
        assertEquals("Supermercado El Ahorro", cliente.getTitle());
        assertEquals(18.5101, cliente.getPosition().latitude, 1e-9);
        assertEquals(LAT, mapa.getMarkers().get(0).getPosition().latitude, 1e-9);

        // rTodos lists every client, so row 1 is client 1003 from the other route; rClientes
        // returns to the route's list, where row 0 is client 1001.
        clic(nueva, R.id.rTodos);
        fila(nueva, R.id.listaClientes, 1);
        OPC_MENU deTodos = siguiente(nueva);
        assertEquals("Minimarket Don Pedro", texto(deTodos, R.id.cNombre));
        assertEquals("809-555-1003", texto(deTodos, R.id.l2));
        clic(nueva, R.id.rClientes);
        fila(nueva, R.id.listaClientes, 0);
        OPC_MENU deRuta = siguiente(nueva);
        assertEquals("809-555-1001", texto(deRuta, R.id.l2));

        // listMenu row 6 opens the ORD_OP_F search, whose filter narrows listView1 to the matching
        // client.
        fila(panel, R.id.listMenu, 6);
        ORD_OP_F busca = siguiente(panel);
        escribe(busca, R.id.myFilter, "Esquina");
        fila(busca, R.id.listView1, 0);
        OPC_MENU otra = siguiente(busca);
        assertEquals("Colmado La Esquina", texto(otra, R.id.cNombre));
        assertEquals(String.format("%.2f", calipsoKm(18.502, -69.933, LAT, LON) * 1.45), texto(otra, R.id.distancia));
    }

    /**
     * Fetches the map of the activity's SupportMapFragment, which must be placed under R.id.map.
     */
    private static GoogleMap mapa(FragmentActivity a) {
        return ((SupportMapFragment) a.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /** Great-circle distance in km, the figure the card adds 45% to. */
    private static double calipsoKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
