package com.market.aurora.myapplication;

import com.market.aurora.server.ServidorEmpresa;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The program's start (README): the server stand-in on loopback, the app pointed at it,
 * MyActivity launched under Robolectric on a phone-size screen, and what the screen shows printed.
 */
@Config(qualifiers = "w360dp-h640dp-normal-port")
public class Arranque extends Pasos {

    @Test
    public void inicio() {
        MyActivity inicio = Robolectric.buildActivity(MyActivity.class).setup().get();
        espera();
        android.content.Intent i = org.robolectric.Shadows.shadowOf(inicio).peekNextStartedActivity();
        System.out.println(pantalla(i == null ? inicio : abre(i)));
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(Arranque.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
