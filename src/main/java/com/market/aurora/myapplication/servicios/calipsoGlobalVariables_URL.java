/*
 * Holds the server endpoint addresses as string constants in the nested ServiceURL class, which
 * other code reads by class name; for example, tokenAuthent posts its token request to
 * URL_Standalone_token_authent. The constants are compile-time constants, so they can be read
 * without an instance of the outer or the inner class. The enclosing Activity opens an INV_DB_A
 * connection in onCreate and keeps it in a field. The constructor that takes an Activity ignores
 * its argument. Params and ServiceDate have no members.
 */
package com.market.aurora.myapplication.servicios;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;

import com.market.aurora.myapplication.INV_DB_A;

public class calipsoGlobalVariables_URL extends Activity {

    /**
     * Assigned and opened only in onCreate, so it stays null for instances built through the
     * Activity-taking constructor.
     */
    private INV_DB_A DB_CONNECTION;
    Cursor db_url_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Database Manager ****************************************************
        DB_CONNECTION = new INV_DB_A(this);
        DB_CONNECTION.open();
        //**********************************************************************
    }



    /**
     * Does nothing with the activity it receives and opens no connection.
     */
    public calipsoGlobalVariables_URL(Activity activity) {

    }

    /**
     * Contiene las url de servicio para la comunicacion con el servidor.
     */

    public class ServiceURL {

        /**
         * Read directly as ServiceURL.<name>; being static final String literals, they are inlined
         * at each use site.
         */
        public static final String URL_Sincroniza_GPS = "https://www.tienda-central.example/calipso/gps.php";
        public static final String URL_Sincroniza_Operaciones = "https://www.tienda-central.example/calipso/ordopm.php";
        public static final String URL_Sincroniza_Operaciones_Detalles = "https://www.tienda-central.example/calipso/ordopd.php";
        public static final String URL_Sincroniza_Rutas = "https://www.tienda-central.example/calipso/rutasopd.php";
        public static final String URL_Sincroniza_Clientes = "https://www.tienda-central.example/calipso/users.php";
        public static final String URL_users_activity ="https://www.tienda-central.example/calipso/users_activity.php";
        /**
         * Ends in a bare "?", so callers must append a query string before requesting it.
         */
        public static final String URL_Sincroniza_Clientes_Actualizados = "https://www.tienda-central.example/calipso/users_update.php?";
        public static final String URL_Sincroniza_Usuario_Backoffice = "https://www.tienda-central.example/calipso/vendor_users.php";

        /**
         * Entries ending in "?id=" or "?vid=" are prefixes; a value must be appended after the "="
         * before the address is complete.
         */
        public static final String URL_Actualiza_Inventario = "https://tienda-central.example/calipso/sinc_inv.php?id=";
        public static final String URL_Actualiza_Ruta = "https://tienda-central.example/calipso/sinc_rut.php?id=";
        public static final String URL_Actualiza_Categorias_Productos = "https://www.tienda-central.example//calipso/sinc_inv_cat.php?id=";
        public static final String URL_Actualiza_Ofertas_Regalos = "https://tienda-central.example/calipso/sinc_regalos.php?id=";
        public static final String URL_Actualiza_Ofertas_Cantidad = "https://tienda-central.example/calipso/sinc_cantidad.php?id=";

        public static final String URL_Actualiza_Facturas_Clientes = "https://tienda-central.example/calipso/repartidor/sinc_facturas.php?vid=";
        public static final String URL_Actualiza_Facturas_Pendiente = "https://tienda-central.example/calipso/sinc_facturas_pendientes.php?vid=";
        public static final String URL_Actualiza_Facturas_Clientes_Detalles = "https://tienda-central.example/calipso/repartidor/sinc_facturas_detalles.php?vid=";
        public static final String URL_Actualiza_Tipo_Facturas = "https://www.tienda-central.example//calipso/sinc_tipos_facturacion.php?id=";
        public static final String URL_Actualiza_Clientes_Login = "https://www.tienda-central.example/calipso/sinc_cliente_login.php?id=";
        public static final String URL_Actualiza_Clientes= "https://www.tienda-central.example//calipso/sinc_clientes.php?id=";

        public static final  String  URL_gps = "https://www.tienda-central.example/calipso/admin.php";
        public static final  String  URL_Vendedores = "https://tienda-central.example/calipso/vendedor.php?id=";
        public static final  String  URL_Vendor = "https://tienda-central.example/calipso/vendor.php?id=";
        /**
         * Target of the POST sent by tokenAuthent's background task, whose JSON reply carries the
         * "success" and "message" keys.
         */
        public static final String URL_Standalone_token_authent = "https://tienda-central.example/standalone/token_authent.php";
        public static final String URL_Standalone_vendor = "https://tienda-central.example/standalone/actualiza_vendors.php";



    }
    public class Params {

    }
    public class ServiceDate {
    }
}
