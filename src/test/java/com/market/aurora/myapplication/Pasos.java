package com.market.aurora.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import com.market.aurora.server.ServidorEmpresa;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;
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
        CONTROLES.clear();
    }

    /** First-run set-up of a seller's device (configSyst, CONF_SYS), then the log-in screen. */
    protected MyActivity configuraVendedor(String empresa, String login, String codigoVendedor) {
        configSyst menu = siguiente(abre(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class)));
        clic(menu, R.id.btn1);
        clic(menu, R.id.txtContinuar);
        CONF_SYS conf = siguiente(menu);
        escribe(conf, R.id._id, empresa);
        escribe(conf, R.id.loginSec, login);
        clic(conf, R.id.btuValida);
        escribe(conf, R.id.CVEND, codigoVendedor);
        clic(conf, R.id.Ir2);
        clic(conf, R.id.update);
        return abre(new Intent(RuntimeEnvironment.getApplication(), MyActivity.class));
    }

    /** Logs in on the log-in screen; returns the screen the app opens for that user. */
    protected static <T extends Activity> T entra(MyActivity login, String usuario, String clave) {
        escribe(login, R.id.editTextUserNameToLogin, usuario);
        escribe(login, R.id.editTextPasswordToLogin, clave);
        clic(login, R.id.buttonSignIN);
        return siguiente(login);
    }

    /** Seller of company 12 (code 10, carlos), set up, logged in, data downloaded and routes started. */
    protected adminj vendedorEnRuta() {
        adminj panel = entra(configuraVendedor("12", "aurora", "10"), "carlos", "1234");
        actualizaEIniciaRutas(panel);
        return panel;
    }

    /** Actualizar, then every route started, back on the dashboard. */
    protected static void actualizaEIniciaRutas(adminj panel) {
        fila(panel, R.id.albumGrid, 0);
        ActualizarEquipo actualiza = siguiente(panel);
        clic(actualiza, R.id.btnResume);
        InicialRutas rutas = siguiente(actualiza);
        ListView lista = rutas.findViewById(R.id.list1);
        for (int i = 0; i < lista.getCount(); i++) fila(rutas, R.id.list1, i);
        clic(rutas, R.id.buttonRutasAccount);
        vuelve(panel);
    }

    /** Runs what the main thread has pending (AsyncTask results, posted work) and 4 s of delayed work. */
    protected static void espera() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** A device with memory and free storage enough for the upload checks. */
    protected static void equipoConRecursos() {
        ActivityManager.MemoryInfo memoria = new ActivityManager.MemoryInfo();
        memoria.totalMem = 2048L * 1024 * 1024;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memoria);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 200000, 100000, 100000);
    }

    private static final Map<Activity, ActivityController<?>> CONTROLES = new HashMap<>();

    /** Opens the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T abre(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> control = Robolectric.buildActivity(c, intent).setup();
            CONTROLES.put(control.get(), control);
            espera();
            return control.get();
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

    /** The user comes back to a screen that stayed below the one that closed. */
    protected static void vuelve(Activity a) {
        CONTROLES.get(a).pause().stop().restart().start().resume();
        espera();
    }

    /** The device is turned: the system destroys the screen and builds it again, as it does on rotation. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T gira(T a) {
        ActivityController<T> control = (ActivityController<T>) CONTROLES.remove(a);
        control.recreate();
        CONTROLES.put(control.get(), control);
        espera();
        return control.get();
    }

    /** A control a finger reaches: on a screen still open, shown and enabled; any other fails the step. */
    private static <V extends View> V alcanza(V v) {
        if (v == null) throw new AssertionError("ese control no está en la pantalla");
        Context c = v.getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        String falta = c instanceof Activity && ((Activity) c).isFinishing() ? " está en una pantalla cerrada"
                : !v.isShown() ? " no se ve" : !v.isEnabled() ? " está desactivado" : null;
        if (falta != null) {
            String n = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            throw new AssertionError(n + falta + ": un dedo no lo puede tocar");
        }
        return v;
    }

    protected static void clic(Activity a, int id) {
        alcanza(a.findViewById(id)).performClick();
        espera();
    }

    protected static void clic(Dialog d, int id) {
        alcanza(d.findViewById(id)).performClick();
        espera();
    }

    /** A long press on a control. */
    protected static void clicLargo(Activity a, int id) {
        alcanza(a.findViewById(id)).performLongClick();
        espera();
    }

    /** Taps a field (it takes the focus, as a finger gives it) and types the text. */
    protected static void escribe(Activity a, int id, String texto) {
        escribe(a, (EditText) a.findViewById(id), texto);
    }

    protected static void escribe(Activity a, EditText campo, String texto) {
        alcanza(campo).requestFocus();
        shadowOf(a).setCurrentFocus(campo);
        espera();
        campo.setText(texto);
    }

    protected static void fila(Activity a, int listaId, int pos) {
        tocaFila(a.findViewById(listaId), pos);
    }

    protected static void fila(Dialog d, int listaId, int pos) {
        tocaFila(d.findViewById(listaId), pos);
    }

    private static void tocaFila(AdapterView<?> l, int pos) {
        alcanza(l);
        if (l.getAdapter() instanceof ListAdapter && !((ListAdapter) l.getAdapter()).isEnabled(pos)) {
            throw new AssertionError("la fila " + pos + " está desactivada");
        }
        View v = l.getChildAt(pos - l.getFirstVisiblePosition());
        l.performItemClick(v != null ? v : l.getAdapter().getView(pos, null, l), pos, l.getAdapter().getItemId(pos));
        espera();
    }

    /** Opens a spinner and picks the row at pos. */
    protected static void elige(Activity a, int id, int pos) {
        ((Spinner) alcanza(a.findViewById(id))).setSelection(pos);
        espera();
    }

    /** Types into a field of a dialog, as a keyboard or a barcode scanner does. */
    protected static void teclea(Dialog d, int id, String texto) {
        ((EditText) alcanza(d.findViewById(id))).setText(texto);
        espera();
    }

    /** Taps a button of the open AlertDialog. */
    protected static void boton(int cual) {
        alcanza(ShadowAlertDialog.getLatestAlertDialog().getButton(cual)).performClick();
        espera();
    }

    /** Opens the screen's options menu, as the menu key does, and picks an item that it shows enabled. */
    protected static void menu(Activity a, int id) {
        Menu m = new PopupMenu(a, alcanza(a.getWindow().getDecorView())).getMenu();
        a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m);
        a.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m);
        MenuItem item = m.findItem(id);
        if (item == null || !item.isVisible() || !item.isEnabled()) throw new AssertionError("el menú no ofrece esa opción");
        a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        espera();
    }

    /** A Bluetooth printer paired with the device, found and chosen on the printer screen (menu Inventario, or the one a screen opened). */
    protected static BluetoothDevice eligeImpresora(Activity panel, String nombre) {
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adaptador).setEnabled(true);
        BluetoothDevice impresora = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(impresora).setName(nombre);
        shadowOf(adaptador).setBondedDevices(Collections.singleton(impresora));
        if (panel instanceof adminj) menu(panel, R.id.mnuInventario);
        CONF_PRINTER_ZEBRA conf = siguiente(panel);
        conf.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        conf.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, impresora));
        espera();
        fila(conf, R.id.printerList, 0);
        clic(conf, R.id.guardar);
        return impresora;
    }

    /** Rows of a query on the app's operations DB, columns joined by "|". */
    protected static List<String> consulta(String sql) {
        String ruta = RuntimeEnvironment.getApplication().getDatabasePath("OPERACIONES.DB").getPath();
        List<String> r = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ruta, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) sb.append(i == 0 ? "" : "|").append(c.getString(i));
                r.add(sb.toString());
            }
        }
        return r;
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
