/*
 * Drives the product catalogue under Robolectric on an extra-large landscape screen, using the
 * Pasos steps and its recording server. The test downloads the catalogue through the update
 * screens and checks the stored rows. It passes activity results back by hand with devuelve, then
 * walks supplier, category, subcategory, product, details and picture, checking the extras each
 * screen receives.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CatalogoTest extends Pasos {

    /**
     * Large-screen catalogue: its first opening downloads it from the lookup service; then supplier,
     * category, subcategory, product, details and picture. A supplier without categories says so.
     */
    @Test
    public void catalogoDeProductosEnPantallaGrande() {
        vendedorEnRuta();
        // The qualifiers are set before the catalogue opens, so its resources come from the
        // xlarge-land variants.
        RuntimeEnvironment.setQualifiers("xlarge-land");
        ProductsDisplay catalogo = abre(new Intent(RuntimeEnvironment.getApplication(), ProductsDisplay.class));
        ProductsDisplayaActualiza actualiza = siguiente(catalogo);
        clic(actualiza, R.id.btnUpdate);
        ActualizarLookUp descarga = siguiente(actualiza);
        assertEquals("Catalogo de Distribuidora Aurora actualizado", toast());
        // The server's request log must include the product sync for id 12; the log is printed if
        // it does not.
        assertTrue(servidor.consultas().toString(), servidor.consultas().contains("/calipso/lookup/sinc_productos.php?id=12"));
        assertEquals(3, new INV_DB_A(RuntimeEnvironment.getApplication()).open().fetchAllProductsLookUp().getCount());
        // The download screen's result goes back under request 2. The update screen then finishes,
        // and its own result goes to the catalogue under PICK_CONTACT_REQUEST.
        devuelve(descarga, actualiza, 2);
        assertTrue(actualiza.isFinishing());
        devuelve(actualiza, catalogo, ProductsDisplay.PICK_CONTACT_REQUEST);

        GridView suplidores = catalogo.findViewById(R.id.gv);
        assertEquals(3, suplidores.getCount());
        assertEquals("Limpieza Total", suplidores.getItemAtPosition(1));
        // Row 1, "Limpieza Total", is the supplier with no categories, so the category screen
        // shows its noCategory view.
        fila(catalogo, R.id.gv, 1);
        ProductsDisplayCategory sinCategorias = siguiente(catalogo);
        assertEquals(View.VISIBLE, sinCategorias.findViewById(R.id.noCategory).getVisibility());

        // Row 2 is "Molinos del Norte", whose first category is Granos.
        fila(catalogo, R.id.gv, 2);
        ProductsDisplayCategory categorias = siguiente(catalogo);
        assertEquals("Molinos del Norte", texto(categorias, R.id.tv_message));
        assertEquals("Granos", ((GridView) categorias.findViewById(R.id.gv)).getItemAtPosition(0));
        fila(categorias, R.id.gv, 0);
        ProductsDisplaySubCategory subcategorias = siguiente(categorias);
        assertEquals(2, ((GridView) subcategorias.findViewById(R.id.gv)).getCount());
        fila(subcategorias, R.id.gv, 0);
        ProductsDisplayImage productos = siguiente(subcategorias);
        // Harinas has an "Arroz" too (704); the one tapped under Granos is 701.
        assertEquals("701", productos.getIntent().getStringExtra("subCategoryId"));
        assertEquals(2, ((GridView) productos.findViewById(R.id.gv)).getCount());
        fila(productos, R.id.gv, 1);
        ProductsDisplayDetails detalle = siguiente(productos);
        assertEquals("Arroz Selecto 10 lb", texto(detalle, R.id.productName));
        clic(detalle, R.id.imgMain);
        ProductsDisplayDisplay foto = siguiente(detalle);
        assertEquals("arroz_selecto.jpg", foto.getIntent().getStringExtra("outImage"));
        assertEquals("/sdcard/catalogo", foto.getIntent().getStringExtra("outDir"));
    }

    /** A screen started for a result closes; the one below gets its result and comes back. */
    private static void devuelve(Activity hija, Activity madre, int pedido) {
        // Delivers the result code and Intent the child set to the parent's onActivityResult under
        // the given request code, as the platform would when the child closes.
        shadowOf(madre).callOnActivityResult(pedido, shadowOf(hija).getResultCode(), shadowOf(hija).getResultIntent());
        vuelve(madre);
    }
}
