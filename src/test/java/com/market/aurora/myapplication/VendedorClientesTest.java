/*
 * Drives the seller's client screens under Robolectric with a simulated GPS fix, then checks both
 * the screens and the local client database. Before each test both location permissions are
 * granted and the GPS provider reports a fix at 18.49, -69.93. Those same coordinates must then
 * appear in any client saved or edited afterwards. Each test starts from the panel that
 * vendedorEnRuta returns, opens the client list, and moves from screen to screen with clic and
 * siguiente. qrDe and titulos turn a QR image and a set of map markers into strings that the
 * assertions compare.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The seller's clients: list, new, edit, GPS position, route map and QR code. */
public class VendedorClientesTest extends Pasos {

    /** The phone's GPS is on, allowed, and has a fix in Santo Domingo. */
    @Before
    public void gpsEncendido() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location aqui = new Location(LocationManager.GPS_PROVIDER);
        aqui.setLatitude(18.49);
        aqui.setLongitude(-69.93);
        aqui.setTime(System.currentTimeMillis());
        // The coordinates set here are the ones later asserted as the stored latitude and
        // longitude of both the new client and the edited one.
        shadowOf(lm).simulateLocation(aqui);
    }

    /** Route map, a new client (after a blank field), and an edit with the GPS position. */
    @Test
    public void clientesNuevoEditadoYMapa() {
        adminj panel = vendedorEnRuta();
        clic(panel, R.id.rClientes);
        CLIENTE_OP_M clientes = siguiente(panel);
        assertEquals("3 Clientes en ruta", toast());
        clic(clientes, R.id.rMapa);
        assertEquals("Mapa", toast());
        GoogleMap mapa = ((SupportMapFragment) clientes.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // Four markers: the seller's own position first, then the three route clients. The single
        // polyline joins those same four points.
        assertEquals("[Mi posición, Colmado La Esquina, Supermercado El Ahorro, Minimarket Don Pedro]", titulos(mapa.getMarkers()));
        assertEquals(4, mapa.getPolylines().get(0).getPoints().size());

        clic(clientes, R.id.rNuevoCliente);
        CLIENTE_NUEVO nuevo = siguiente(clientes);
        escribe(nuevo, R.id.edtNonbre, "Rosa");
        escribe(nuevo, R.id.edtNonbreNegocio, "Bodega Rosa");
        clic(nuevo, R.id.rNuevoCliente);
        // The first save is refused because address, sector, phone and RNC are still blank. The
        // single pending row asserted below shows that this attempt stored nothing.
        assertEquals(" Rellene los campos en blanco ", toast());
        escribe(nuevo, R.id.Direccion, "Calle 8 No. 3");
        escribe(nuevo, R.id.edtSector, "Naco");
        escribe(nuevo, R.id.edtTelefono, "809-555-7777");
        escribe(nuevo, R.id.edtRNC, "131000077");
        clic(nuevo, R.id.rNuevoCliente);
        assertEquals("Bodega Rosa ha sido registrado con exito ", toast());
        // clientes_a_sincronizarNuevo("1") lists the clients still waiting for upload. Exactly one
        // row means only Rosa's record was queued, and column 0 of that row is the id looked up
        // next.
        Cursor c = new CLI_DB_A(RuntimeEnvironment.getApplication()).open().clientes_a_sincronizarNuevo("1");
        assertEquals(1, c.getCount());
        Cursor rosa = CLI_DB_A.buscaClienteById2(c.getString(0));
        // Columns are read in this order: 4 business, 5 address, 7 sector, 9 phone, 11 contact
        // name, 3, then 13 and 14 for the GPS fix, and 18 for the RNC.
        assertEquals("Bodega Rosa|Calle 8 No. 3|Naco|809-555-7777|Rosa|101|18.49|-69.93|131000077",
                rosa.getString(4) + "|" + rosa.getString(5) + "|" + rosa.getString(7) + "|" + rosa.getString(9) + "|"
                        + rosa.getString(11) + "|" + rosa.getString(3) + "|" + rosa.getString(13) + "|" + rosa.getString(14)
                        + "|" + rosa.getString(18));

        vuelve(clientes);
        clic(clientes, R.id.rTodos);
        assertEquals("4 Clientes", toast());
        // Row 1 of the full list is Colmado La Esquina, whose id C1001 is read back at the end.
        fila(clientes, R.id.listaClientes, 1);
        CLIENTE_NUEVO edita = siguiente(clientes);
        assertEquals("Colmado La Esquina", texto(edita, R.id.edtNonbreNegocio));
        // On the client's form, rClientes opens a second form of the same type, and the phone
        // change and the save happen there.
        clic(edita, R.id.rClientes);
        edita = siguiente(edita);
        escribe(edita, R.id.edtTelefono, "809-555-0000");
        clic(edita, R.id.rNuevoCliente);
        assertEquals("Colmado La Esquina ha sido actualizado con exito ", toast());
        Cursor juan = CLI_DB_A.buscaClienteById2("C1001");
        // After the edit, column 9 holds the new phone, columns 13 and 14 hold the simulated fix,
        // and column 15 holds 2.
        assertEquals("809-555-0000|18.49|-69.93|2", juan.getString(9) + "|" + juan.getString(13) + "|" + juan.getString(14) + "|" + juan.getString(15));
    }

    /** Each client's QR code holds businessId-clientId-sellerId, as the client's device reads it. */
    @Test
    public void codigoQrDelCliente() throws Exception {
        adminj panel = vendedorEnRuta();
        clic(panel, R.id.rClientes);
        CLIENTE_OP_M clientes = siguiente(panel);
        // Row 0 is client 1001 and row 1 is client 1003; business 12 and seller 10 stay the same
        // for both.
        assertEquals("12-1001-10", qrDe(clientes, 0));
        assertEquals("12-1003-10", qrDe(clientes, 1));
    }

    /**
     * Opens the client at the given list row and then its QR screen, decodes the QR bitmap with
     * ZXing, and checks that the decoded text equals the label shown under the image. The pixel
     * array is sized width × height and filled row by row with a stride of one width.
     * HybridBinarizer turns the luminance into black and white before QRCodeReader reads it.
     */
    private static String qrDe(CLIENTE_OP_M clientes, int fila) throws Exception {
        fila(clientes, R.id.listaClientes, fila);
        CLIENTE_NUEVO cliente = siguiente(clientes);
        clic(cliente, R.id.qrImageButton);
        CLIENTE_CODIGO_QR qr = siguiente(cliente);
        Bitmap b = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qrImg)).getDrawable()).getBitmap();
        int[] pixeles = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixeles, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String leido = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixeles)))).getText();
        assertEquals(leido, texto(qr, R.id.codigoQr));
        return leido;
    }

    /**
     * Joins the marker titles in the order the map returns them, formatted by List.toString as
     * "[a, b, c]".
     */
    private static String titulos(List<Marker> marcas) {
        List<String> t = new ArrayList<>();
        for (Marker m : marcas) t.add(m.getTitle());
        return t.toString();
    }
}
