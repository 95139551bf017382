package com.market.aurora.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.market.aurora.server.ServidorEmpresa;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Test support: the server stand-in on loopback, and steps through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class Pasos {
    protected ServidorEmpresa servidor;

    @Before
    public void arrancaServidor() {
        servidor = ServidorEmpresa.start(0);
        System.setProperty("app.server.url", "http://127.0.0.1:" + servidor.getPort());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void paraServidor() {
        servidor.stop();
    }

    /** Runs what the main thread has pending (AsyncTask results, posted work). */
    protected static void espera() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T abre(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(c, intent).setup().get();
            espera();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the app started, opened. */
    protected static <T extends Activity> T siguiente(Activity desde) {
        Intent i = shadowOf(desde).getNextStartedActivity();
        if (i == null) throw new AssertionError("no se abrió otra pantalla desde " + desde.getClass().getSimpleName());
        return abre(i);
    }

    protected static void clic(Activity a, int id) {
        a.findViewById(id).performClick();
        espera();
    }

    protected static void clic(Dialog d, int id) {
        d.findViewById(id).performClick();
        espera();
    }

    protected static void escribe(Activity a, int id, String texto) {
        ((EditText) a.findViewById(id)).setText(texto);
    }

    protected static void fila(Activity a, int listaId, int pos) {
        AdapterView<?> l = a.findViewById(listaId);
        l.performItemClick(l.getAdapter().getView(pos, null, l), pos, l.getAdapter().getItemId(pos));
        espera();
    }

    protected static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? "" : t.toString();
    }

    protected static Dialog dialogo() {
        return ShadowDialog.getLatestDialog();
    }

    /** What a screen shows: the text of each visible view, one per line. */
    public static String pantalla(Activity a) {
        StringBuilder sb = new StringBuilder(a.getClass().getSimpleName()).append('\n');
        vuelca(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void vuelca(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                sb.append(v instanceof EditText ? "[" + s + "]" : v instanceof Checkable
                        ? (((Checkable) v).isChecked() ? "(x) " : "( ) ") + s : s).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) vuelca(g.getChildAt(i), sb);
        }
    }
}
