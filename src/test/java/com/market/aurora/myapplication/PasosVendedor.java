package com.market.aurora.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Steps of the seller's jobs: the seller's position, the order screens, reading the app's DB. */
public abstract class PasosVendedor extends Pasos {

    /** The device knows where it is (GPS on, location permission given). */
    protected static void ubicacion(double latitud, double longitud) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitud);
        l.setLongitude(longitud);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(l);
    }

    protected static String valor(String sql) {
        List<String> r = consulta(sql);
        return r.isEmpty() ? null : r.get(0);
    }

    /** What a list shows: the named columns of each row of its cursor, joined by "|". */
    protected static List<String> lista(ListView l, String... columnas) {
        List<String> r = new ArrayList<>();
        for (int i = 0; i < l.getCount(); i++) {
            Cursor c = (Cursor) l.getItemAtPosition(i);
            String[] valores = new String[columnas.length];
            for (int j = 0; j < columnas.length; j++) valores[j] = c.getString(c.getColumnIndexOrThrow(columnas[j]));
            r.add(String.join("|", valores));
        }
        return r;
    }

    /** From the dashboard's "Nueva orden" tab: the client's card (row of the route list). */
    protected static OPC_MENU fichaDeCliente(adminj panel, int cliente) {
        clic(panel, R.id.rNuevaOrden);
        ORD_MENU_NUEVA nueva = siguiente(panel);
        fila(nueva, R.id.listaClientes, cliente);
        return siguiente(nueva);
    }

    /** The client's order menu (ORDENES on the card). */
    protected static ORD_MENU menuDeOrdenes(adminj panel, int cliente) {
        OPC_MENU ficha = fichaDeCliente(panel, cliente);
        fila(ficha, R.id.listView2, 0);
        return siguiente(ficha);
    }

    /** "Crear nueva orden", choosing the invoice type (row of the type dialog). */
    protected static <T extends ORD_OP_MM> T nuevaOrden(ORD_MENU menu, int tipoFactura) {
        fila(menu, R.id.listView2, 0);
        T orden = siguiente(menu);
        fila(dialogo(), R.id.list1, tipoFactura);
        return orden;
    }

    /** Adds a product (row of an order's or a return's product list) in units and boxes, and comes back. */
    protected static void linea(Activity orden, int producto, String unidades, String cajas) {
        fila(orden, R.id.listView1, producto);
        Activity p = siguiente(orden);
        escribe(p, R.id.edtCantDet1, unidades);
        escribe(p, R.id.edtCantDet2, cajas);
        clic(p, R.id.bProcesa);
        vuelve(orden);
    }

    /** Opens the line screen of a product (row of the screen's product list). */
    protected static <T extends Activity> T linea(Activity pantalla, int producto) {
        fila(pantalla, R.id.listView1, producto);
        return siguiente(pantalla);
    }
}
