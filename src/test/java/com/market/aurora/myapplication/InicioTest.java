package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InicioTest extends Pasos {

    /** On a fresh install the launcher opens the first-run set-up menu. */
    @Test
    public void instalacionNuevaAbreElMenuDeConfiguracion() {
        MyActivity inicio = Robolectric.buildActivity(MyActivity.class).setup().get();
        configSyst menu = siguiente(inicio);
        assertEquals("1", menu.getIntent().getStringExtra("isPhone"));
        assertTrue(pantalla(menu), pantalla(menu).contains("Fuerza de ventas"));
    }
}
