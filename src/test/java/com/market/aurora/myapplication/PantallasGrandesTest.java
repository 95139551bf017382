package com.market.aurora.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

public class PantallasGrandesTest extends Pasos {

    /** Sales report: totals, sales per seller in the chart, week summary and cash-close tickets, the cash closed. */
    @Test
    public void reporteDeVentasConGraficoYCierreDeCaja() {
        Papel papel = impresora(vendedorEnRuta());
        factura(0, 2, 2, 1);    // Colmado La Esquina: 2 x Arroz 450 + 2 x Agua 120
        factura(1, 3, 1);       // Minimarket Don Pedro: 3 x Agua 120

        instantReportPhone reporte = abre(new Intent(RuntimeEnvironment.getApplication(), instantReportPhone.class));
        assertEquals("$1,500.00", texto(reporte, R.id.todayTotal));
        assertEquals("$1,500.00", texto(reporte, R.id.weekTotal));
        assertEquals("$1,500.00", texto(reporte, R.id.monthTotal));
        BarData grafico = ((BarChart) reporte.findViewById(R.id.mChart)).getData();
        int carlos = grafico.getXVals().indexOf("Carlos P");
        assertEquals(1500f, grafico.getDataSet().getYVals().get(carlos).getVal(), 0.001f);

        clic(reporte, R.id.buttonResumen);
        assertTrue(papel.texto(), papel.texto().contains("Carlos Pérez  $1500.00  $75.00"));
        clic(reporte, R.id.buttonLastWeek);
        String ticket = papel.texto();
        assertTrue(ticket, ticket.contains("Resumen diario Cuadre de Caja"));
        assertTrue(ticket, ticket.contains("Total General $ 1500.00"));
        assertEquals("Total ventas a cuadrar Hoy $ 1500.00", ((TextView) dialogo().findViewById(R.id.nameCliente)).getText().toString());
        clic(dialogo(), R.id.btnSeguir);
        assertEquals("Caja cerrada con éxito", toast());

        instantReport tableta = abre(new Intent(RuntimeEnvironment.getApplication(), instantReport.class));
        assertEquals("0.00", texto(tableta, R.id.todayTotal));
        assertEquals("1500.00", texto(tableta, R.id.weekTotal));
    }

    /** An invoice of the seller (FAC_MENU_NUEVA ... FAC_OP_P) for the route client at row {@code cliente}: units of the product rows. */
    private void factura(int cliente, int unidades, int... productos) {
        FAC_MENU_NUEVA clientes = abre(new Intent(RuntimeEnvironment.getApplication(), FAC_MENU_NUEVA.class));
        fila(clientes, R.id.listaClientes, cliente);
        FAC_MENU menu = siguiente(clientes);
        fila(menu, R.id.listView2, 0);
        FACTURACION_MENU tipos = siguiente(menu);
        fila(tipos, R.id.listView2, 0);
        FAC_OP_M orden = siguiente(tipos);
        for (int p : productos) {
            fila(orden, R.id.listView1, p);
            FAC_OP_P linea = siguiente(orden);
            escribe(linea, R.id.edtCantDet1, String.valueOf(unidades));
            clic(linea, R.id.bProcesa);
            vuelve(orden);
        }
        clic(orden, R.id.btnProcesa);
        clic(orden, R.id.butPrint);
        clic(orden, R.id.butReturn);
    }

    /** A paired printer, chosen on the printer screen; returns what it receives. */
    private Papel impresora(adminj panel) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adaptador).setEnabled(true);
        BluetoothDevice equipo = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(equipo).setName("MPT-II");
        shadowOf(adaptador).setBondedDevices(Collections.singleton(equipo));
        shadowOf(panel).clickMenuItem(R.id.mnuInventario);
        CONF_PRINTER_ZEBRA conf = siguiente(panel);
        conf.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_STARTED));
        conf.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, equipo));
        espera();
        fila(conf, R.id.printerList, 0);
        clic(conf, R.id.guardar);
        Papel papel = new Papel();
        try {
            shadowOf(equipo.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(papel);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return papel;
    }

    /** The bytes a printer received. */
    static class Papel extends PipedOutputStream {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        @Override
        public void write(int b) {
            bytes.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) {
            bytes.write(b, off, len);
        }

        String texto() {
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
