package com.market.aurora.myapplication;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Steps of the delivery driver (luis, code 20, company 12) through the app's own screens. */
public abstract class PasosRepartidor extends Pasos {

    /** Device set up with the driver's code, driver logged in, delivery data downloaded. */
    protected mnuRepartidores repartidorActualizado() {
        mnuRepartidores menu = entra(configuraVendedor("12", "aurora", "20"), "luis", "1234");
        fila(menu, R.id.albumGrid, 0);
        actualizarRepartidores descarga = siguiente(menu);
        clic(descarga, R.id.btnResume);
        clic(descarga, R.id.btnRegresa);
        vuelve(menu);
        return menu;
    }

    /** As repartidorActualizado, and the driver's route started. */
    protected mnuRepartidores repartidorEnRuta() {
        mnuRepartidores menu = repartidorActualizado();
        fila(menu, R.id.albumGrid, 1);
        InicialRutas rutas = siguiente(menu);
        fila(rutas, R.id.list1, 0);
        clic(rutas, R.id.buttonRutasAccount);
        vuelve(menu);
        return menu;
    }

    /** Menu row "Packing List", then the packing list at row lista: its clients. */
    protected PACK_CLIENTES clientes(mnuRepartidores menu, int lista) {
        fila(menu, R.id.listMenu, 0);
        PACKINGLIST listas = siguiente(menu);
        fila(listas, R.id.listView1, lista);
        return siguiente(listas);
    }

    /** The client at row fila of the packing list: its delivery screen. */
    protected PACK_MENU cliente(PACK_CLIENTES clientes, int fila) {
        fila(clientes, R.id.listView1, fila);
        return siguiente(clientes);
    }

    /** Returns cantidad units of the invoice line at row linea. */
    protected void devuelve(PACK_OP_M factura, int linea, String cantidad) {
        fila(factura, R.id.listView1, linea);
        Dialog d = dialogo();
        teclea(d, R.id.unidadDevolver, cantidad);
        clic(d, R.id.btnProcesa);
    }

    /** Opens the client's invoice, returns the given line/quantity pairs, processes it and comes back. */
    protected void entrega(PACK_MENU cliente, String... lineaCantidad) {
        fila(cliente, R.id.listView0, 0);
        PACK_OP_M factura = siguiente(cliente);
        for (int i = 0; i < lineaCantidad.length; i += 2) {
            devuelve(factura, Integer.parseInt(lineaCantidad[i]), lineaCantidad[i + 1]);
        }
        clic(factura, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        vuelve(cliente);
    }

    /** The client's pick-up (first row) processed as it came, so that Pagar is enabled; back on the client. */
    protected void recoge(PACK_MENU cliente) {
        fila(cliente, R.id.listView3, 0);
        clic(siguiente(cliente), R.id.btnProcesar);
        vuelve(cliente);
    }

    /** Pagar, "Efectivo", the amount applied to the first invoice and confirmed; back on the client. */
    protected void cobraEfectivo(PACK_MENU cliente, String monto) {
        clic(cliente, R.id.btnPagar);
        REC_OP_M pago = siguiente(cliente);
        clic(pago, R.id.btnEfectivo);
        REC_OP_D recibo = siguiente(pago);
        escribe(recibo, R.id.totalPagar, monto);
        fila(recibo, R.id.listView1, 0);
        clic(recibo, R.id.btnProcesar);
        clic(dialogo(), R.id.btnConfirmar);
        vuelve(pago);
        clic(pago, R.id.btnRegresa);
        vuelve(cliente);
    }

    /** Rows of the app's operations database, each as "col=value|col=value". */
    protected static List<String> filas(String sql, String... args) {
        List<String> out = new ArrayList<>();
        String ruta = RuntimeEnvironment.getApplication().getDatabasePath("OPERACIONES.DB").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ruta, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    sb.append(i == 0 ? "" : "|").append(c.getColumnName(i)).append('=').append(c.getString(i));
                }
                out.add(sb.toString());
            }
        }
        return out;
    }
}
