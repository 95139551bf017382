/*
 * Tests for first-time device set-up, driven through the real screens. Each test starts at
 * MyActivity, follows the screen each click opens, and then checks what the set-up wrote. The
 * checks cover the SISTEMA and CONFIG rows read through CONF_DB_A, the LOGIN entries read through
 * LoginDataBaseAdapter, and the requests the server received. The paths covered are a seller
 * device, a demo device, a client device read from a QR code and a standalone device that needs a
 * token. The static helpers at the end are also used by the other test classes.
 */
package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.view.View;

import androidmads.library.qrgenearator.QRGEncoder;

import com.market.aurora.myapplication.standalone.tokenAuthent;
import com.market.aurora.myapplication.standalone.tokenAuthentURLTest;
import com.market.aurora.myapplication.standalone.tokenConfig;
import com.market.aurora.myapplication.standalone.tokenRequest;

import eu.branebex.labs.android.camview.ScannerLiveView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Setting up a device: first-run choice, seller registration, demo, client device, standalone token. */
public class ConfiguracionTest extends Pasos {

    /** The chosen system type opens its set-up screen; nothing is saved until that screen saves. */
    @Test
    public void elTipoDeSistemaElegidoAbreSuConfiguracion() {
        // Opening MyActivity on a device with no stored set-up leads to configSyst, the
        // system-type menu.
        configSyst menu = siguiente(abre(inicio()));
        // btn2 offers no set-up screen: Continue starts nothing and only changes the prompt.
        clic(menu, R.id.btn2);
        clic(menu, R.id.txtContinuar);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Seleccione el tipo de negocio", texto(menu, R.id.vndName));

        clic(menu, R.id.btnCliente);
        clic(menu, R.id.txtContinuar);
        configClienteVendor cliente = siguiente(menu);
        // Each choice passes its own tipoBusiness extra: "9" for the client button and "1" for
        // btn1.
        assertEquals("9", cliente.getIntent().getStringExtra("tipoBusiness"));

        clic(menu, R.id.btn1);
        clic(menu, R.id.txtContinuar);
        CONF_SYS vendedor = siguiente(menu);
        assertEquals("1", vendedor.getIntent().getStringExtra("tipoBusiness"));

        clic(menu, R.id.btn3);
        assertEquals("Independiente: un solo dispositivo con token propio", texto(menu, R.id.vndName));
        clic(menu, R.id.txtContinuar);
        tokenRequest token = siguiente(menu);
        // The standalone path asks for a token first and closes the menu behind it. The SISTEMA
        // table stays empty because only a completed set-up writes to it.
        assertEquals("1", token.getIntent().getStringExtra("isPhone"));
        assertTrue(menu.isFinishing());
        assertEquals(0, conf().fetchSistema().getCount());
    }

    /** Company ID, secure log-in (a refused one leaves the vendor code closed) and vendor code checked; Update writes the set-up and reports it. */
    @Test
    public void registroDelEquipoDeUnVendedor() {
        CONF_SYS conf = registro();
        escribe(conf, R.id._id, "99");
        escribe(conf, R.id.loginSec, "aurora");
        // An unknown company ID is reported once the log-in field is typed, before any button is
        // pressed.
        assertEquals("ID 99 no existe", toast());
        escribe(conf, R.id._id, "12");
        escribe(conf, R.id.loginSec, "auror");
        assertEquals("Distribuidora Aurora", texto(conf, R.id.nomNegocio));
        // Typing ID 12 is enough to show the company name, but btuValida still refuses the
        // near-miss user name "auror". The vendor code field and its button then stay disabled.
        clic(conf, R.id.btuValida);
        assertEquals("Nombre de usuario no corresponde", toast());
        assertFalse(conf.findViewById(R.id.CVEND).isEnabled() || conf.findViewById(R.id.Ir2).isEnabled());
        escribe(conf, R.id.loginSec, "aurora");
        clic(conf, R.id.btuValida);
        escribe(conf, R.id.CVEND, "77");
        clic(conf, R.id.Ir2);
        assertEquals("Codigo 77 de vendedor no existe por favor verifique ", toast());
        escribe(conf, R.id.CVEND, "10");
        clic(conf, R.id.Ir2);
        assertEquals("Carlos Pérez", texto(conf, R.id.NVND));
        // With the business spinner at position 1, Update writes no SISTEMA row. The save only
        // goes through after the spinner is set back to position 0.
        elige(conf, R.id.busSpinner, 1);
        clic(conf, R.id.update);
        assertEquals(0, conf().fetchSistema().getCount());
        elige(conf, R.id.busSpinner, 0);
        clic(conf, R.id.SwitchAutoSync);
        clic(conf, R.id.update);

        Cursor sistema = conf().fetchSistema();
        // Column 6 of SISTEMA tells the set-up paths apart in these tests: "0" for a seller
        // device, "5" for the demo and "7" for a client device.
        assertEquals("1", sistema.getString(3));
        assertEquals("0", sistema.getString(6));
        Cursor config = conf().Tfetch();
        assertEquals("12 Distribuidora Aurora Carlos Pérez 10 1 0", config.getString(0) + " " + config.getString(1) + " "
                + config.getString(6) + " " + config.getString(7) + " " + config.getString(13) + " " + config.getString(21));
        assertEquals(4, conf().fetchVendedores().getCount());
        // Users are compared through checkPassword because the stored entry is not the plain
        // password. The seller's company has four vendors, and luis is given user type "2".
        assertTrue(LoginDataBaseAdapter.checkPassword("1234", login().getSinlgeEntry("carlos")));
        assertEquals("2", login().getUserType("luis"));
        // The first users_activity report names the company and vendor with activity "2". A client
        // device reports "7" instead.
        Map<String, String> actividad = servidor.recibidos("users_activity").get(0);
        assertEquals("Distribuidora Aurora 10 2", actividad.get("vendorName") + " " + actividad.get("vendorVendedorId")
                + " " + actividad.get("idactivity"));

        // The log-in screen reopened afterwards reads the stored set-up, so it shows the company
        // and the seller.
        String entrada = pantalla(abre(inicio()));
        assertTrue(entrada, entrada.contains("Distribuidora Aurora") && entrada.contains("Carlos Pérez"));
    }

    /** The demo fills company 4, log-in "demo" and vendor 10 by itself; the log-in screen is prefilled. */
    @Test
    public void modoDemostracion() {
        CONF_SYS conf = registro();
        // The company ID field is given focus before the demo link is pressed, as it has when the
        // screen is used by hand.
        shadowOf(conf).setCurrentFocus(conf.findViewById(R.id._id));
        clic(conf, R.id.txtDemo);
        // btnRegresa cancels the demo dialog and stores nothing. btnRegresa0 confirms it, finishes
        // the set-up screen and stores column 6 as "5".
        clic(dialogo(), R.id.btnRegresa);
        assertEquals(0, conf().fetchSistema().getCount());
        clic(conf, R.id.txtDemo);
        clic(dialogo(), R.id.btnRegresa0);
        assertTrue(conf.isFinishing());
        assertEquals("5", conf().fetchSistema().getString(6));
        Cursor config = conf().Tfetch();
        assertEquals("4 Empresa Demostración Vendedor Demo 10", config.getString(0) + " " + config.getString(1) + " "
                + config.getString(6) + " " + config.getString(7));

        MyActivity entrada = abre(inicio());
        assertEquals(View.VISIBLE, entrada.findViewById(R.id.demoFrame).getVisibility());
        assertEquals("DEMO", texto(entrada, R.id.editTextUserNameToLogin));
        assertEquals("demo", texto(entrada, R.id.editTextPasswordToLogin));
        // The prefilled demo log-in screen asks the server for company 4's vendor data.
        assertTrue(servidor.consultas().toString(), servidor.consultas().toString().contains("vendedor.php?id=4"));
        clic(entrada, R.id.buttonSignIN);
        assertEquals(adminj.class.getName(), shadowOf(entrada).getNextStartedActivity().getComponent().getClassName());
    }

    /** A client's own device, from the code read as a QR (and a mistyped code refused). */
    @Test
    public void equipoDeUnClientePorCodigoQr() {
        configSyst menu = siguiente(abre(inicio()));
        clic(menu, R.id.btnCliente);
        clic(menu, R.id.txtContinuar);
        configClienteVendor cliente = siguiente(menu);
        // A two-part code is refused. The accepted format has three parts: "12-1001-10" yields
        // company 12, client user 1001 and vendor 10, as the checks below confirm.
        escribe(cliente, R.id.editTextCliente, "12-1001");
        clic(cliente, R.id.btnValidaCliente);
        assertEquals("Formato de codigo no corresponde", toast());

        clic(cliente, R.id.qrImageButton);
        qrReader lector = siguiente(cliente);
        ScannerLiveView camara = lector.findViewById(R.id.camview);
        // A real QR bitmap is fed to the camera view's frame callback. The reader finishes with
        // the decoded text as its result.
        camara.onFrame(qr("12-1001-10"));
        assertTrue(lector.isFinishing());
        // The reader's result is handed back to the client screen by hand, through its shadow.
        // Without this step the code field would stay empty.
        shadowOf(cliente).receiveResult(lector.getIntent(), shadowOf(lector).getResultCode(), shadowOf(lector).getResultIntent());
        assertEquals("12-1001-10", texto(cliente, R.id.editTextCliente));
        clic(cliente, R.id.btnValidaCliente);
        assertEquals("Distribuidora Aurora", texto(cliente, R.id.tvEmpresa));
        assertEquals("Colmado La Esquina", texto(cliente, R.id.tvCliente));
        assertEquals("Carlos Pérez", texto(cliente, R.id.tvVendedor));
        escribe(cliente, R.id.editTextCliente, "12-1001-1");     // code changed after the look-up: nothing to save until validated
        assertFalse(cliente.findViewById(R.id.btnConfiguraClinete).isEnabled());
        escribe(cliente, R.id.editTextCliente, "12-1001-10");
        clic(cliente, R.id.btnValidaCliente);
        clic(cliente, R.id.btnConfiguraClinete);

        assertEquals("7", conf().fetchSistema().getString(6));
        assertEquals("12 10", conf().Tfetch().getString(0) + " " + conf().Tfetch().getString(7));
        Cursor vendedor = conf().fetchVendedores();
        assertEquals("1 10 Carlos Pérez", vendedor.getCount() + " " + vendedor.getString(1) + " " + vendedor.getString(2));
        // The client's log-in is the client code with its password formed as "C" plus the code,
        // here "C1001", and it has user type "7". Only one vendor row is stored, the one named in
        // the code.
        assertTrue(LoginDataBaseAdapter.checkPassword("C1001", login().getSinlgeEntry("1001")));
        assertEquals("7", login().getUserType("1001"));
        assertEquals("Colmado La Esquina", new CLI_DB_A(ctx()).open().buscaClienteClientes().getString(3));
        assertEquals("7", servidor.recibidos("users_activity").get(0).get("idactivity"));

        // Logging in as the client opens the order menu with the company from the code as
        // vendorid.
        ORD_MENU_CLIENTES pedidos = entra(abre(inicio()), "1001", "C1001");
        assertEquals("12", pedidos.getIntent().getStringExtra("vendorid"));
        assertEquals("Colmado La Esquina", texto(pedidos, R.id.cNombre));
    }

    /** Token request (form checked, a used e-mail refused), then token authentication and its service URLs. */
    @Test
    public void solicitudYAutenticacionDeToken() {
        tokenRequest solicitud = standalone();
        clic(solicitud, R.id.btnToken);
        escribe(solicitud, R.id.edtNonbreNegocio, "Colmado Nuevo");
        escribe(solicitud, R.id.edtNonbreDesarrolador, "Rita Peña");
        escribe(solicitud, R.id.edtEmail, "ventas@aurora.example");
        escribe(solicitud, R.id.edtWebsite, "colmadonuevo.example");
        // The form is refused while the phone field is empty.
        clic(solicitud, R.id.btnTokenRequest);
        assertEquals("Complete todos los campos", toast());
        escribe(solicitud, R.id.edtPhoneDesarrolador, "809-555-7777");
        clic(solicitud, R.id.btnTokenRequest);
        // The first e-mail address only shows the txtEmailSended notice. The request goes through
        // once a new address is typed.
        assertEquals(View.VISIBLE, solicitud.findViewById(R.id.txtEmailSended).getVisibility());
        escribe(solicitud, R.id.edtEmail, "rita@colmadonuevo.example");
        clic(solicitud, R.id.btnTokenRequest);
        assertEquals("Solicitud enviada. Revise su correo electrónico.", texto(solicitud, R.id.lblDetalleFinal));
        List<Map<String, String>> pedidas = servidor.recibidos("actualiza_vendors");
        // Index 1 is the actualiza_vendors request carrying the new address, sent after the
        // attempt with the used one.
        assertEquals("Colmado Nuevo rita@colmadonuevo.example", pedidas.get(1).get("company") + " " + pedidas.get(1).get("email"));

        solicitud = standalone();
        clic(solicitud, R.id.txtTokenExist);
        tokenAuthent autentica = siguiente(solicitud);
        escribe(autentica, R.id.edtIdNegocio, "12");
        // A token that does not match the company ID is refused. Only the matching "AUR12-TOKEN"
        // opens the configuration-lookup panel.
        escribe(autentica, R.id.edtNonbreNegocio, "AUR12-OTRO");
        clic(autentica, R.id.btnTokenRequest);
        assertEquals("Token no válido", toast());
        escribe(autentica, R.id.edtNonbreNegocio, "AUR12-TOKEN");
        clic(autentica, R.id.btnTokenRequest);
        assertEquals(View.VISIBLE, autentica.findViewById(R.id.rl_AllgetConfig).getVisibility());
        escribe(autentica, R.id.edtGetConfig, "aurora.example");
        clic(autentica, R.id.btnVerifica);
        fila(autentica, R.id.listUrlConfig, 0);
        tokenAuthentURLTest prueba = siguiente(autentica);
        assertEquals("https://www.aurora.example/calipso/vendor.php\nServicio en línea", texto(prueba, R.id.txt3));

        // Authenticating company 15 completes the token step. SISTEMA column 3 becomes "8", and
        // both token screens close.
        escribe(autentica, R.id.edtIdNegocio, "15");
        escribe(autentica, R.id.edtNonbreNegocio, "CAR15-TOKEN");
        clic(autentica, R.id.btnTokenRequest);
        assertEquals("8", conf().fetchSistema().getString(3));
        assertTrue(autentica.isFinishing() && solicitud.isFinishing());
    }

    /** Standalone set-up: after the token is accepted, tokenConfig looks the company up, loads its users and saves. */
    @Test
    public void configuracionIndependienteTrasElToken() {
        tokenRequest solicitud = standalone();
        clic(solicitud, R.id.txtTokenExist);
        tokenAuthent autentica = siguiente(solicitud);
        escribe(autentica, R.id.edtIdNegocio, "15");
        escribe(autentica, R.id.edtNonbreNegocio, "CAR15-TOKEN");
        clic(autentica, R.id.btnTokenRequest);

        // as MyActivity opens it for SISTEMA type 8 with no CONFIG row yet (its tipoBusiness is still null)
        tokenConfig conf = abre(new Intent(ctx(), tokenConfig.class).putExtra("isPhone", "1").putExtra("tipoBusiness", "null"));
        // Both test classes use company 15 ("CAR15-TOKEN") as the one whose token is accepted.
        escribe(conf, R.id._id, "15");
        // An empty user name is refused by btuValida with its own message, separate from a
        // mismatched one.
        escribe(conf, R.id.loginSec, "");
        assertEquals("Comercial Caribe", texto(conf, R.id.nomNegocio));
        clic(conf, R.id.btuValida);
        assertEquals("Digite su nombre de usuario", toast());
        escribe(conf, R.id.loginSec, "caribe");
        clic(conf, R.id.btuValida);
        escribe(conf, R.id.CVEND, "20");
        clic(conf, R.id.Ir2);
        assertEquals("José Ramírez", texto(conf, R.id.NVND));
        clic(conf, R.id.update);

        assertEquals("8", conf().fetchSistema().getString(3));
        Cursor config = conf().Tfetch();
        // The standalone save also stores "Distribución" in column 14 and "1" in column 21. It
        // loads the company's three vendors, with jose as user type "2".
        assertEquals("15 Comercial Caribe José Ramírez 20 Distribución 1", config.getString(0) + " " + config.getString(1) + " "
                + config.getString(6) + " " + config.getString(7) + " " + config.getString(14) + " " + config.getString(21));
        assertEquals(3, conf().fetchVendedores().getCount());
        assertTrue(LoginDataBaseAdapter.checkPassword("1234", login().getSinlgeEntry("jose")));
        assertEquals("2", login().getUserType("jose"));
        // The first "admin" request registers the company with its city and the chosen vendor.
        Map<String, String> alta = servidor.recibidos("admin").get(0);
        assertEquals("Comercial Caribe Santiago 20", alta.get("vendorName") + " " + alta.get("vendorCiudad") + " "
                + alta.get("vendorVendedorId"));
    }

    /**
     * Walks from the start screen through btn1 to the seller set-up screen.
     */
    private CONF_SYS registro() {
        configSyst menu = siguiente(abre(inicio()));
        clic(menu, R.id.btn1);
        clic(menu, R.id.txtContinuar);
        return siguiente(menu);
    }

    /**
     * Walks from the start screen through btn3 to the token request screen, the standalone path.
     */
    private tokenRequest standalone() {
        configSyst menu = siguiente(abre(inicio()));
        clic(menu, R.id.btn3);
        clic(menu, R.id.txtContinuar);
        return siguiente(menu);
    }

    /**
     * Encodes the text as a 300-pixel QR bitmap. Any encoder failure fails the test as an
     * AssertionError.
     */
    private static Bitmap qr(String texto) {
        try {
            return new QRGEncoder(texto, null, "TEXT_TYPE", 300).encodeAsBitmap();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Package-level statics, imported by the other test classes so they all share one application
     * context and one way to reach the databases.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent inicio() {
        return new Intent(ctx(), MyActivity.class);
    }

    /**
     * Each call opens a new CONF_DB_A, so every check reads the database as it is at that moment.
     */
    static CONF_DB_A conf() {
        return new CONF_DB_A(ctx()).open();
    }

    static LoginDataBaseAdapter login() {
        return new LoginDataBaseAdapter(ctx()).open();
    }
}
