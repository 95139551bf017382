/*
 * An activity that sets no layout. onCreate opens CONF_DB_A, INV_DB_A, SQLController and CLI_DB_A
 * into static fields, and the helper methods below read from those fields. getNumero gives the
 * next document number from config. getTotalCobrado and getTotalCobradoBase each sum receipt
 * amounts: the first returns the total as formatted currency, the second as a plain number string.
 * Since the connections are static, the static getNumero works only after some Services instance
 * has run onCreate.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.format.Time;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;

public class Services extends Activity {

    private ProgressDialog progress;

    Button btnRegresar;
    ArrayList<HashMap<String, String>> oslist = new ArrayList<HashMap<String, String>>();

    /**
     * These static connections are shared by every instance, and each onCreate replaces them with
     * newly opened ones.
     */
    private static SQLController controllerConn;
    private static CLI_DB_A cliConn;
    private static INV_DB_A invConn;
    private static CONF_DB_A confConn;

    private static Cursor recibosCursor;

    moneda moneda;
    /**
     * Public and static, so the last computed totals stay readable from other classes until the
     * next call recomputes them.
     */
    public static double totalCobrado, totalCobradoBase;
    private static int id, idv;
    private static  String url_v="https://shop.example/calipso/vendedor.php?id=";
    JSONArray android = null, android_ven = null;

    private static  String tipoNegocio;
    private static Time time = new Time();


    private static String url = "https://shop.example/calipso/sinc_inv.php?id="+id,
            url_rut = "https://shop.example/calipso/sinc_rut.php?id="+id,
            url_cli = "https://www.shop.example//calipso/sinc_clientes.php?id="+id,
            url_regalos = "https://shop.example/calipso/sinc_regalos.php",url_descuento = "https://shop.example/calipso/sinc_cantidad.php";

    private static final String TAG_CLAVE = "clave";
    private static final String TAG_DIS = "";
    private static final String TAG_OS = "inicial";
    private static final String TAG_IDV = "id";
    private static final String TAG_VER = "product_id";
    private static final String TAG_API = "price";
    private static final String TAG_NAME = "title";
    private static final String TAG_STATUS = "status";
    private static final String TAG_VNOMBRE = "nombre";
    private static final String TAG_CODIGO = "codigo";

    TextView p,fec2;
    int dd,mm,yy;
    private Calendar mDate = null;

    boolean isConnected;
    boolean isWiFi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        confConn = new CONF_DB_A(this);
        invConn = new INV_DB_A(this);
        controllerConn = new SQLController(this);
        cliConn = new CLI_DB_A(this);
        confConn.open();
        invConn.open();
        controllerConn.open();
        cliConn.open();

        moneda = new moneda();
    }


    /**
     * Reads column 1 at the cursor's current position without moving it, so fetchTipos must leave
     * the cursor on a row. The value is parsed as an int and raised by one, e.g. "41" gives "42".
     */
    public static String getNumero(String tipoDocumento){

        String numero;

        Cursor cursor_Config = confConn.fetchTipos();
        numero=String.valueOf(Integer.valueOf(cursor_Config.getString(1))+1);
        // Closed before returning, since only the computed number leaves this method.
        cursor_Config.close();

        return numero;
    }

    /**
     * Sums column 7 of all receipts into the static totalCobrado, which restarts at 0 on each call,
     * so with no receipts the total is 0.
     */
    public String getTotalCobrado(){

        // Reuses the static recibosCursor field and closes it before returning.
        recibosCursor = invConn.consultaRecibos();
        totalCobrado=0;
        if (recibosCursor.moveToFirst()) {

            do {
                // For example, rows "100" and "50.5" give 150.5, which is then formatted as
                // currency.
                totalCobrado=totalCobrado+ Double.valueOf(recibosCursor.getString(7));
                if("EFECTIVO".equals(recibosCursor.getString(15))){
                    Double.valueOf(recibosCursor.getString(7));
                }else if ("CHEQUE".equals(recibosCursor.getString(15))){
                    Double.valueOf(recibosCursor.getString(7));
                }
            } while (recibosCursor.moveToNext());

        }

        recibosCursor.close();
        return moneda.currencyFormat(String.valueOf(totalCobrado));
    }

    /**
     * Sums the same column 7 into the static totalCobradoBase, restarting at 0 on each call. The
     * result is returned unformatted: 150.5 gives "150.5", and no receipts give "0.0".
     */
    public String getTotalCobradoBase(){

        recibosCursor = invConn.consultaRecibos();
        totalCobradoBase=0;
        if (recibosCursor.moveToFirst()) {

            do {
                totalCobradoBase=totalCobradoBase+ Double.valueOf(recibosCursor.getString(7));
                if("EFECTIVO".equals(recibosCursor.getString(15))){
                    Double.valueOf(recibosCursor.getString(7));
                }else if ("CHEQUE".equals(recibosCursor.getString(15))){
                    Double.valueOf(recibosCursor.getString(7));
                }
            } while (recibosCursor.moveToNext());

        }

        recibosCursor.close();
        return String.valueOf(totalCobradoBase);
    }


}
