package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Settings and reports menus, the company look-up and the set-up menus that only an intent reaches. */
public class MenusTest extends Pasos {

    /** Settings menu opens the system component and the printer screens; the reports menu lists its sections. */
    @Test
    public void menusDeConfiguracionYReportes() {
        vendedorEnRuta();
        MENU_SETTING ajustes = abre(new Intent(RuntimeEnvironment.getApplication(), MENU_SETTING.class));
        assertEquals(4, ((ListView) ajustes.findViewById(R.id.listView1)).getCount());
        assertTrue(pantalla(ajustes), pantalla(ajustes).contains("System Component"));
        fila(ajustes, R.id.listView1, 1);
        assertTrue(siguiente(ajustes) instanceof MENU_SETTING_SYSTEM_COMPONENT);
        fila(ajustes, R.id.listView1, 3);
        assertTrue(siguiente(ajustes) instanceof CONF_PRINTER_ZEBRA);

        MENU_REPORTS reportes = abre(new Intent(RuntimeEnvironment.getApplication(), MENU_REPORTS.class));
        String texto = pantalla(reportes);
        assertTrue(texto, texto.contains("COMPANY\n1\n2\n3\n4\n"));
    }

    /**
     * Company look-up on a set-up device (no screen starts it; the manifest names it): an empty ID is
     * refused, an unknown one shows no company, then the right one does.
     */
    @Test
    public void consultaDeEmpresa() {
        configuraVendedor("12", "aurora", "10");
        Inicial_Equipo consulta = abre(new Intent(RuntimeEnvironment.getApplication(), Inicial_Equipo.class));
        clic(consulta, R.id.getdata);
        assertTrue(toast(), toast().startsWith("Por favor inserte su ID de negocio"));
        escribe(consulta, R.id.editText12, "99");
        clic(consulta, R.id.getdata);
        assertEquals("", texto(consulta, R.id.companyN));
        escribe(consulta, R.id.editText12, "12");
        clic(consulta, R.id.getdata);
        assertEquals("Distribuidora Aurora", texto(consulta, R.id.companyN));
        assertTrue(servidor.consultas().toString(), servidor.consultas().contains("/calipso/vendor.php?id=12"));
    }

    /**
     * Set-up menus: a user created on this device (an empty form refused first) logs in; the cloud
     * choice and the country menus lead to the vendor portal; sign-up closes with its message.
     */
    @Test
    public void menusDeInstalacionYUsuarios() {
        MyActivity login = configuraVendedor("12", "aurora", "10");
        configSyst4 menu = abre(new Intent(RuntimeEnvironment.getApplication(), configSyst4.class).putExtra("isPhone", "1"));
        clic(menu, R.id.btn1);
        clic(menu, R.id.txtContinuar);
        CREATE_USERS usuarios = siguiente(menu);
        clic(usuarios, R.id.btnSave);
        assertEquals("Complete todos los campos", toast());
        escribe(usuarios, R.id.edtUsuario, "maria");
        escribe(usuarios, R.id.edtClave, "m123");
        escribe(usuarios, R.id.edtNombre, "María Luna");
        clic(usuarios, R.id.btnSave);
        assertEquals("Usuario maria guardado", toast());
        assertTrue(entra(login, "maria", "m123") instanceof adminj);

        clic(menu, R.id.btn2);
        clic(menu, R.id.txtContinuar);
        configSyst2 paises = siguiente(menu);
        assertPortal(paises);
        assertPortal(abre(new Intent(RuntimeEnvironment.getApplication(), configSyst3.class)
                .putExtra("isPhone", "1").putExtra("tipoBusiness", "3")));

        singup alta = abre(new Intent(RuntimeEnvironment.getApplication(), singup.class));
        clic(alta, R.id.btnReturn);
        assertEquals("Please restart Calipso Dynamic..", toast());
        assertTrue(alta.isFinishing());
    }

    /**
     * Leftover screens: the downloaded routes list; the players list read from json_parsing.php
     * (refused first without a network).
     */
    @Test
    public void listasSobrantes() {
        vendedorEnRuta();
        TodoListActivity rutas = abre(new Intent(RuntimeEnvironment.getApplication(), TodoListActivity.class));
        assertEquals(2, ((ListView) rutas.findViewById(R.id.list)).getCount());

        ConnectivityManager red = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo conectada = red.getActiveNetworkInfo();
        shadowOf(red).setActiveNetworkInfo(null);
        JSON_MainActivity sinRed = abre(new Intent(RuntimeEnvironment.getApplication(), JSON_MainActivity.class));
        assertEquals("Internet is required!", toast());
        assertEquals(null, ((ListView) sinRed.findViewById(R.id.lv)).getAdapter());
        shadowOf(red).setActiveNetworkInfo(conectada);
        JSON_MainActivity jugadores = abre(new Intent(RuntimeEnvironment.getApplication(), JSON_MainActivity.class));
        assertEquals(3, ((ListView) jugadores.findViewById(R.id.lv)).getCount());
        assertTrue(pantalla(jugadores), pantalla(jugadores).contains("Ana Sosa"));
        assertTrue(servidor.consultas().contains("/Demonuts/JsonTest/Tennis/json_parsing.php"));
    }

    /** Picking a country shows the button that opens the vendor portal in the browser. */
    private static void assertPortal(android.app.Activity menu) {
        elige(menu, R.id.country, 1);
        clic(menu, R.id.distribution);
        Intent portal = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("http://vendor-portal.example/vendors/mylogin/", portal.getDataString());
    }
}
