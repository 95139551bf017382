/*
 * Tests for what happens once a device is set up: logging in, the remembered user name, the
 * platform bills, switching companies and resetting, choosing a Bluetooth printer, and reopening
 * the settings. Most tests start from a seller device for company 12 (log-in "aurora", vendor 10),
 * built by configuraVendedor, or from the demo device built by demostracion. They reach the
 * databases and start screen through the static helpers imported from ConfiguracionTest. Bluetooth
 * discovery is simulated with shadow devices and system broadcasts sent to the application
 * context, and the stored PRINTER row is read back as one space-joined line.
 */
package com.market.aurora.myapplication;

import static com.market.aurora.myapplication.ConfiguracionTest.conf;
import static com.market.aurora.myapplication.ConfiguracionTest.ctx;
import static com.market.aurora.myapplication.ConfiguracionTest.inicio;
import static com.market.aurora.myapplication.ConfiguracionTest.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** Entering the app and its settings: log-in, platform bills, vendor switch/reset, printers, settings. */
public class EntradaYAjustesTest extends Pasos {

    /** Password checked against LOGIN (an unknown user stopped), "remember" kept, each user type sent to its own menu. */
    @Test
    public void entradaSegunElTipoDeUsuario() {
        MyActivity entrada = configuraVendedor("12", "aurora", "10");
        escribe(entrada, R.id.editTextUserNameToLogin, "carlos");
        clic(entrada, R.id.buttonSignIN);
        // An empty password is caught before any look-up. A wrong one, and then an unknown user,
        // each get their own message, and none of the three starts a screen.
        assertEquals("Por favor llene todos los campos en blanco", toast());
        escribe(entrada, R.id.editTextPasswordToLogin, "4321");
        clic(entrada, R.id.buttonSignIN);
        assertEquals("Nombre de usuario o clave no corresponden", toast());
        escribe(entrada, R.id.editTextUserNameToLogin, "intruso");
        escribe(entrada, R.id.editTextPasswordToLogin, "No Existe");
        clic(entrada, R.id.buttonSignIN);
        assertEquals("Usuario no existe", toast());
        assertNull(shadowOf(entrada).getNextStartedActivity());
        // Ticking checkBox1 before a successful log-in keeps the user name in the saved table. The
        // stored password entry never holds the plain text "1234".
        clic(entrada, R.id.checkBox1);
        adminj panel = entra(entrada, "carlos", "1234");
        assertEquals("carlos", login().fetchSaved().getString(0));
        assertFalse(login().getSinlgeEntry("carlos").contains("1234"));

        entrada = abre(inicio());
        assertEquals("carlos", texto(entrada, R.id.editTextUserNameToLogin));
        // The box starts ticked on the reopened screen, so this click unticks it. Logging in as
        // luis then clears the saved name and opens the delivery menu.
        clic(entrada, R.id.checkBox1);
        mnuRepartidores reparto = entra(entrada, "luis", "1234");
        assertEquals(0, login().fetchSaved().getCount());

        entrada = abre(inicio());
        escribe(entrada, R.id.editTextUserNameToLogin, "colmado");
        escribe(entrada, R.id.editTextPasswordToLogin, "1234");
        clic(entrada, R.id.buttonSignIN);
        // A client user is sent to the order menu with the device's company, 12, as vendorid.
        Intent cliente = shadowOf(entrada).getNextStartedActivity();
        assertEquals(ORD_MENU_CLIENTES.class.getName(), cliente.getComponent().getClassName());
        assertEquals("12", cliente.getStringExtra("vendorid"));
    }

    /** Demo log-in screen refreshes the users from the server; a client user still orders from the demo company. */
    @Test
    public void clienteEnModoDemostracionPideALaEmpresaDemo() {
        MyActivity entrada = demostracion();
        // Only the user name is typed because the demo screen keeps its prefilled password. The
        // demo client still orders from company 4.
        escribe(entrada, R.id.editTextUserNameToLogin, "clidemo");
        clic(entrada, R.id.buttonSignIN);
        Intent cliente = shadowOf(entrada).getNextStartedActivity();
        assertEquals(ORD_MENU_CLIENTES.class.getName(), cliente.getComponent().getClassName());
        assertEquals("4", cliente.getStringExtra("vendorid"));
    }

    /** The company's unpaid platform bills, their total, and the payment screen (nothing is charged). */
    @Test
    public void facturasDeLaPlataforma() {
        MyActivity entrada = demostracion();
        assertEquals(View.VISIBLE, entrada.findViewById(R.id.rlBilling).getVisibility());
        clic(entrada, R.id.btnBilling);
        VENDORS_FACTURACION facturas = siguiente(entrada);
        // The demo company has two unpaid platform bills totalling 2200.50. The total is passed to
        // the payment screen as a string extra.
        assertEquals("2", texto(facturas, R.id.cantidadRecibos));
        assertEquals("2200.50", texto(facturas, R.id.lblTotal));
        assertEquals("Empresa Demostración", texto(facturas, R.id.txtValor));
        assertEquals(2, ((ListView) facturas.findViewById(R.id.listView1)).getAdapter().getCount());
        clic(facturas, R.id.btnReiniciar);
        VENDORS_PAYMENT pago = siguiente(facturas);
        assertEquals("2200.50", pago.getIntent().getStringExtra("total"));
        // Opening the payment screen charges nothing: both bills are still stored.
        assertEquals(2, conf().localizaVendorsFacturas().getCount());
    }

    /** Long press on the seller's name lists the companies; one is picked and its users loaded; reset asks first. */
    @Test
    public void cambioDeCuentaYReinicio() {
        MyActivity entrada = configuraVendedor("12", "aurora", "10");
        // A long press on the seller's name opens the company list, and the wanted row is located
        // by its text rather than a fixed position.
        clicLargo(entrada, R.id.vndName);
        CLI_NN empresas = siguiente(entrada);
        ListView lista = empresas.findViewById(R.id.listView1);
        assertEquals(3, lista.getAdapter().getCount());
        assertTrue(pantalla(empresas), pantalla(empresas).contains("Comercial Caribe"));
        fila(empresas, R.id.listView1, posicion(lista, "Comercial Caribe"));
        CLI_N usuarios = siguiente(empresas);
        // Choosing company 15 replaces the stored users. pedro is added with type "1", and the
        // look-up for carlos now returns "No Existe".
        assertEquals("15", texto(usuarios, R.id.txtId));
        assertEquals(3, ((ListView) usuarios.findViewById(R.id.listView1)).getAdapter().getCount());
        assertTrue(LoginDataBaseAdapter.checkPassword("1234", login().getSinlgeEntry("pedro")));
        assertEquals("1", login().getUserType("pedro"));
        assertEquals("No Existe", login().getSinlgeEntry("carlos"));

        // The shadow ActivityManager records whether application data was cleared. It shows that
        // only btnRegresa0 in the reset dialog wipes the device.
        ActivityManager am = (ActivityManager) ctx().getSystemService(Context.ACTIVITY_SERVICE);
        clic(empresas, R.id.btnReiniciar);
        clic(dialogo(), R.id.btnRegresa);
        assertFalse(shadowOf(am).isApplicationUserDataCleared());
        clic(empresas, R.id.btnReiniciar);
        clic(dialogo(), R.id.btnRegresa0);
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
    }

    /** Each printer screen finds devices, one is picked with copies and auto-sync, and the PRINTER row saved. */
    @Test
    public void configuracionDeImpresoras() {
        CONF_SYS ajustes = ajustesDesdeLaEntrada();
        clic(ajustes, R.id.printer);
        CONF_PRINTER_MAIN tipos = siguiente(ajustes);
        BluetoothDevice zebra = equipo("AC:3F:A4:11:22:33", "ZQ520");
        BluetoothDevice datecs = equipo("00:12:6F:44:55:66", "DPP-250");

        // Row 0 of the printer list is the Zebra screen, row 1 the Milestone screen and row 2 the
        // Datecs screen.
        fila(tipos, R.id.printerList, 0);
        CONF_PRINTER_ZEBRA pantallaZebra = siguiente(tipos);
        busca(zebra, datecs);
        clic(pantallaZebra, R.id.guardar);
        // Saving before a device is picked is refused and writes no PRINTER row.
        assertEquals("Seleccione una impresora", toast());
        assertEquals(0, conf().fetchPrinter().getCount());
        fila(pantallaZebra, R.id.printerList, posicion(pantallaZebra.findViewById(R.id.printerList), "ZQ520"));
        // Spinner position 2 is saved as 3 copies. Auto-sync is switched on, and the Zebra screen
        // stores "1" in column 3.
        elige(pantallaZebra, R.id.canSpinner, 2);
        clic(pantallaZebra, R.id.SwitchAutoSync);
        clic(pantallaZebra, R.id.guardar);
        assertEquals("ZQ520 AC:3F:A4:11:22:33 3 1 1", impresora());
        assertTrue(pantallaZebra.isFinishing());

        fila(tipos, R.id.printerList, 2);
        CONF_PRINTER_DATECS pantallaDatecs = siguiente(tipos);
        // The Datecs screen opens showing the printer already stored.
        assertEquals("ZQ520", texto(pantallaDatecs, R.id.txt4));
        busca(datecs);
        assertEquals(2, ((ListView) pantallaDatecs.findViewById(R.id.printerList)).getCount());
        fila(pantallaDatecs, R.id.printerList, 1);
        assertEquals("DPP-250 00:12:6F:44:55:66", texto(pantallaDatecs, R.id.txt4) + " " + texto(pantallaDatecs, R.id.txt5));
        fila(pantallaDatecs, R.id.printerList, 0);
        clic(pantallaDatecs, R.id.guardar);
        // The Datecs save keeps the 3 copies and auto-sync from the stored row and records "2" in
        // column 3.
        assertEquals("DPP-250 00:12:6F:44:55:66 3 2 1", impresora());

        fila(tipos, R.id.printerList, 1);
        CONF_PRINTER_MILESTONE_ORIGINAL pantallaMilestone = siguiente(tipos);
        busca(zebra);
        fila(pantallaMilestone, R.id.printerList, 1);
        clic(pantallaMilestone, R.id.guardar);
        assertEquals("ZQ520 AC:3F:A4:11:22:33 3 2 1", impresora());

        fila(tipos, R.id.printerList, 0);
        // Reopening the Zebra screen and saving at once restores column 3 to "1". Each save
        // overwrites the single PRINTER row rather than adding one.
        clic(siguiente(tipos), R.id.guardar);
        assertEquals("ZQ520 AC:3F:A4:11:22:33 3 1 1", impresora());
        assertEquals(1, conf().fetchPrinter().getCount());
    }

    /** The settings list, and the set-up screen re-opened from the seller's menu, shown filled; Guardar reloads the users. */
    @Test
    public void ajustesDesdeLosMenus() {
        adminj panel = entra(configuraVendedor("12", "aurora", "10"), "carlos", "1234");
        menu(panel, R.id.mnuinicial);
        CONF_MENU ajustes = siguiente(panel);
        ListView lista = ajustes.findViewById(R.id.listView1);
        StringBuilder filas = new StringBuilder();
        // Each list row is rendered through the adapter and its textView1 text collected, so the
        // check covers every row label in order.
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            filas.append(((TextView) lista.getAdapter().getView(i, null, lista).findViewById(R.id.textView1)).getText()).append(' ');
        }
        assertEquals("COMPANY 1 2 3 4 ACCOUNT 11 33 44 TAX 11 22 33 44 DEFAULT 11 22 33 44 DATABASE 11 22 33 44 "
                + "PAYMENT TYPE 11 22 33 44 DEVICE SPECIFICATIONS 11 22 33 44 ", filas.toString());

        menu(panel, R.id.mnuConfig);
        CONF_SYS conf = siguiente(panel);
        // Reopened from the seller's menu, the set-up screen is prefilled from the stored CONFIG
        // row.
        assertEquals("12", texto(conf, R.id._id));
        assertEquals("Carlos Pérez", texto(conf, R.id.NVND));
        assertEquals("10", texto(conf, R.id.CVEND));
        assertEquals("aurora", texto(conf, R.id.login1));
        // save1 reloads the vendors and users from the server and reports success. carlos's
        // password and the four vendors are unchanged.
        clic(conf, R.id.save1);
        assertEquals("Actualización realizada con éxito!", toast());
        assertTrue(LoginDataBaseAdapter.checkPassword("1234", login().getSinlgeEntry("carlos")));
        assertEquals(4, conf().fetchVendedores().getCount());
        escribe(conf, R.id.loginSec, "aurora");
        clic(conf, R.id.btuValida);
        escribe(conf, R.id.CVEND, "10");
        clic(conf, R.id.Ir2);
        clic(conf, R.id.update);
        // Running the validate-and-update sequence again leaves column 21 at "0".
        assertEquals("0", conf().Tfetch().getString(21));
    }

    /** Guardar with no answer from the server keeps the stored sellers and users, so the seller still logs in. */
    @Test
    public void guardarSinServidorConservaLosUsuarios() {
        CONF_SYS conf = ajustesDesdeLaEntrada();
        // With the server stopped, save1 reports the failed vendor list. The stored vendors and
        // carlos's log-in are left as they were.
        servidor.stop();
        clic(conf, R.id.save1);
        assertEquals("No se pudo obtener la lista de vendedores del servidor", toast());
        assertEquals(4, conf().fetchVendedores().getCount());
        assertTrue(LoginDataBaseAdapter.checkPassword("1234", login().getSinlgeEntry("carlos")));
    }

    /**
     * Builds the demo device the same way as the demo test (seller path, focused ID field,
     * confirmed demo dialog) and returns a fresh log-in screen.
     */
    private MyActivity demostracion() {
        configSyst menu = siguiente(abre(inicio()));
        clic(menu, R.id.btn1);
        clic(menu, R.id.txtContinuar);
        CONF_SYS conf = siguiente(menu);
        shadowOf(conf).setCurrentFocus(conf.findViewById(R.id._id));
        clic(conf, R.id.txtDemo);
        clic(dialogo(), R.id.btnRegresa0);
        return abre(inicio());
    }

    /**
     * Opens the set-up screen from the log-in screen's settings button on a seller device for
     * company 12.
     */
    private CONF_SYS ajustesDesdeLaEntrada() {
        MyActivity entrada = configuraVendedor("12", "aurora", "10");
        clic(entrada, R.id.btnConfiguracion);
        return siguiente(entrada);
    }

    /**
     * Creates the device through the default adapter and names it through its shadow, so it
     * appears under that name when a screen lists discovered devices.
     */
    private static BluetoothDevice equipo(String direccion, String nombre) {
        BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(direccion);
        shadowOf(d).setName(nombre);
        return d;
    }

    /** The system's discovery: started, each device found, finished. */
    private static void busca(BluetoothDevice... equipos) {
        // The broadcasts go to the application context, so whichever printer screen registered for
        // discovery receives them in this order.
        ctx().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        for (BluetoothDevice d : equipos) {
            ctx().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d));
        }
        ctx().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        espera();
    }

    /**
     * Matches each item either as a Cursor, by its column 1 text, or as a plain value, by
     * equality. It fails the test if no row matches.
     */
    private static int posicion(ListView lista, String texto) {
        for (int i = 0; i < lista.getAdapter().getCount(); i++) {
            Object fila = lista.getAdapter().getItem(i);
            if (fila instanceof Cursor ? ((Cursor) fila).getString(1).equals(texto) : texto.equals(fila)) return i;
        }
        throw new AssertionError(texto + " no está en la lista");
    }

    /**
     * Joins the first five PRINTER columns with spaces. For example, the Zebra save above reads
     * "ZQ520 AC:3F:A4:11:22:33 3 1 1".
     */
    private static String impresora() {
        Cursor c = conf().fetchPrinter();
        return c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + " " + c.getString(4);
    }
}
