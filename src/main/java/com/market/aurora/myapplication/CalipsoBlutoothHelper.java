/*
 * Drives a Bluetooth receipt printer. It finds the paired device whose name matches the configured
 * printer name, opens a serial RFCOMM link to it, listens for newline-terminated replies, and
 * prints order receipts built from stored order lines. The constructor and onCreate read the
 * printer name from the configuration store. findBT then calls openBT, which opens the socket and
 * streams, starts the listener thread through beginListenForData and sets opened to 1.
 * imprimeRecibo writes to the stream openBT produced and ends with closeBT, so each receipt needs
 * a fresh open. The socket, streams, device and opened flag are static, so every instance shares
 * one printer connection.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;

public class CalipsoBlutoothHelper extends Activity {

    private CONF_DB_A confdbcon;
    private INV_DB_A idbcon;
    private SQLController Configdbcon2;
    private CLI_DB_A Cdbcon;
    /**
     * Static, so one set of business and printer settings is shared by every instance. printerName
     * is first set by the constructor and then replaced by onCreate from the configuration row,
     * and findBT matches paired device names against whichever value is current.
     */
    private static String businessName, businessAddress, businessCity, businessPhone, sellerName, tipoNegocio, printerCopy, printerAddress, printerName;
    private static int tranID, vendedorID, clienteID, id;
    int uid;

    TextView waitingNow, onServiceNow, reservacionesId, mac1, mac2, Sta22, numeroOpc, ipv6, ipv5, internet, totalSubs, totalTaxes, totalOrder, totalConduce;
    TextView latitud, longitud, text0, text1, title, customer, Sinc1, ClieObj, ClieVis, ClieVid, nosincronizado;
    ListView waitingList, onServiceList, menuList, ConfigList;
    ImageView icons, cover;
    private ProgressDialog progress, pDialog;
    private static double totalSub, totalTax, totalOrd, latitude, longitude;
    private static int mm, dd, tt, limpiada;
    private static String hora, vid;
    GPSTracker gps;
    String num_op_t, time;
    String walkerCustomer;

    /**
     * Variables para datos de la ruta
     */
    public static String idVendedor;
    public static String nomVendedor;


    /**
     * Variables para el intercambio de informacion con el servidor
     */

    private static final String TAG_SUCCESS = "success";
    private static final String TAG_MESSAGE = "message";
    private static final String TAG_OS = "inicial";
    private static int success;
    static int isPhone, isTablet;
    private static String message;

    public static String fecha, fechahora, yy;
    private static String num_op_c, num_vd_m;

    /**
     * Connection state is static, so a second instance that opens the printer replaces the device,
     * socket and streams the first one uses, and closeBT closes whatever is stored here.
     */
    private static BluetoothAdapter mBluetoothAdapter;
    private static BluetoothSocket mmSocket;
    private static BluetoothDevice mmDevice;
    private static OutputStream mmOutputStream;
    private static InputStream mmInputStream;
    private static Thread workerThread;
    /**
     * Collects the bytes of the reply line being received, up to 1024 of them; readBufferPosition
     * counts how many are stored.
     */
    byte[] readBuffer;
    private static int readBufferPosition;
    int counter, impreso;
    /**
     * 1 after openBT completes every step; 0 after any failed open and once imprimeRecibo starts
     * closing the link.
     */
    static int opened;
    /**
     * Volatile so the listener thread sees, on its next loop check, a true written by closeBT on
     * another thread.
     */
    volatile boolean stopWorker;

    private static final String[] CONTENT = new String[]{"Actualizar", "Iniciar ruta", "Sincronizar", "Terminar Ruta", "Salir"};
    private static final int[] ICONS = new int[]{R.drawable.fol, R.drawable.sinc2, R.drawable.sinc, R.drawable.a6, R.drawable.a01};
    boolean isWiFi;
    boolean isConnected;
    Utils utils;

    private static String vendorid = "";
    ArrayList<HashMap<String, String>> orderList;
    private String uIniciada = "";
    String statusR = "0";
    String tipoid = "4101";
    JSONArray android_ = null;
    JSONArray android_inv = null;

    private static Button btnInvoice, btnClose0, btnActualiza, btnPagar;

    private Cursor cursorInvoiceTMP = null;


    //URL to get JSON Array
    private static String url = "https://sales.example/calipso/sinc_inv.php?id=" + id;

    private String URL_GPS = "https://www.sales.example//calipso/gps.php?id=";
    int posic = 0;
    int posic1 = 0;

    private int TotalObj;
    private int totalCli;
    private int totalVis;

    int termina = 1;
    String url_reservaciones = "https://sales.example/calipso/sinc_reservaciones.php?id=" + vendorid;


    //image slider

    private GridView photoGrid;
    private recibosImpresion.ImageAdapter imageAdapter;
    private int mPhotoSize;
    private int mPhotoSpacing;
    private static final Integer[] imageId = new Integer[]{R.drawable.ic1, R.drawable.ic1, R.drawable.ic2, R.drawable.ic2, R.drawable.ic1, R.drawable.ic2, R.drawable.ic1, R.drawable.ic2};
    private static final String[] web = {"Operaciones",
            "Consultas",
            "Clientes",
            "Articulos",
            "Ofertas",
            "Mapa",
            "Fuera de ruta"};

    /** The context the screen built this helper with; the helper is never started, so it has none of its own. */
    private Context context;

    public CalipsoBlutoothHelper(Context context) {
        this.context = context;
        // Takes column 0 of the first printer row as the name; with no row the name stays null
        // until onCreate reads it again.
        Cursor printer = new CONF_DB_A(context).open().fetchPrinter();
        printerName = printer.moveToFirst() ? printer.getString(0) : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configdbcon2 = new SQLController(this);
        Configdbcon2.open();
        Cdbcon = new CLI_DB_A(this);
        Cdbcon.open();
        confdbcon = new CONF_DB_A(this);
        confdbcon.open();
        idbcon = new INV_DB_A(this);
        idbcon.open();


        // Values are read by column position without moving the cursor, so Tfetch must return it
        // already on a row: 1 name, 2 address, 3 city, 5 phone, 6 and 7 seller name and id, 14
        // tipoNegocio, 15 printerCopy, 16 printerName, 17 printerAddress.
        Cursor cursorconf = confdbcon.Tfetch();
        businessName = cursorconf.getString(1);
        businessAddress = cursorconf.getString(2);
        businessCity = cursorconf.getString(3);
        businessPhone = cursorconf.getString(5);
        idVendedor = cursorconf.getString(7);
        nomVendedor = cursorconf.getString(6);
        tipoNegocio = cursorconf.getString(14);
        printerCopy = cursorconf.getString(15);
        printerName = cursorconf.getString(16);
        printerAddress = cursorconf.getString(17);

        // The flag opened is set to 1 only by an openBT that gets through every step. findBT
        // already calls openBT, so the attempt below runs only when that left the printer closed.
        try {
            findBT();
        } catch (Exception ex) {
            opened = 0;

        }
        if (opened == 0) {
            try {
                openBT();
            } catch (IOException ex) {
                opened = 0;
            }
        }
    }


    /**
     * BLUETHOOT PRINTER CODE
     */


    void findBT() {
        // Every exception is caught below and shown as a toast, so no failure reaches the caller.
        // A missing adapter ends in a NullPointerException and gets the same toast. When Bluetooth
        // is off, the enable request returns at once and the search goes on with the adapter still
        // off.
        try {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mBluetoothAdapter == null) {
                Toast.makeText(context, "No bluetooth adapter available", Toast.LENGTH_LONG).show();
                btnPagar.setEnabled(false);
            }

            if (!mBluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }

            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();

            // openBT is called whenever at least one device is bonded, even if no name matched. In
            // that case mmDevice keeps its earlier value, null on a first run, and openBT leaves
            // opened at 0.
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    // Exact, case-sensitive match; the first bonded device with that name wins. A
                    // device reporting a null name throws here and ends the search.
                    if (device.getName().equals(printerName)) {
                        mmDevice = device;
                        break;
                    }
                }
                openBT();
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to find bluetooth printer", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Every exception is caught inside, so a failure shows only as opened set to 0, and the
     * declared IOException never leaves this method. connect blocks the calling thread until the
     * link is up or fails.
     */
    void openBT() throws IOException {
        try {
            // Standard SerialPortService ID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
            mmSocket.connect();
            mmOutputStream = mmSocket.getOutputStream();
            mmInputStream = mmSocket.getInputStream();

            beginListenForData();
            // Set last, so 1 means the socket, both streams and the listener all exist.
            opened = 1;

        } catch (NullPointerException e) {
            e.printStackTrace();
            opened = 0;
        } catch (Exception e) {
            e.printStackTrace();
            opened = 0;
        }
    }

    /**
     * The Handler is bound to the calling thread's looper, so toasts run on that thread. That
     * thread must have a looper; otherwise creating the Handler throws and the catch shows a
     * toast.
     */
    void beginListenForData() {
        try {
            final Handler handler = new Handler();
            final byte delimiter = 10;

            // Reset before each start so a new listener does not inherit a partial line or a stop
            // request from the previous link.
            stopWorker = false;
            readBufferPosition = 0;
            readBuffer = new byte[1024];

            workerThread = new Thread(new Runnable() {
                public void run() {
                    while (!Thread.currentThread().isInterrupted() && !stopWorker) {
                        try {
                            // Polls without sleeping until bytes arrive, the thread is interrupted
                            // or stopWorker is set.
                            int bytesAvailable = mmInputStream.available();

                            if (bytesAvailable > 0) {
                                byte[] packetBytes = new byte[bytesAvailable];
                                // The loop below walks bytesAvailable entries of packetBytes, not
                                // the count that read returns.
                                mmInputStream.read(packetBytes);

                                for (int i = 0; i < bytesAvailable; i++) {
                                    byte b = packetBytes[i];
                                    // Example: the bytes 'O', 'K', 10 store two bytes, then build
                                    // "OK", reset the position and post the toast "Connectado :
                                    // OK"; the newline itself is never stored.
                                    if (b == delimiter) {
                                        byte[] encodedBytes = new byte[readBufferPosition];
                                        System.arraycopy(readBuffer, 0, encodedBytes, 0, encodedBytes.length);
                                        final String data = new String(encodedBytes, StandardCharsets.US_ASCII);
                                        readBufferPosition = 0;

                                        handler.post(new Runnable() {
                                            public void run() {
                                                Toast.makeText(context, "Connectado : " + data, Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    } else {
                                        // A line must stay within 1024 bytes before its newline.
                                        // Byte 1025 goes past readBuffer with an exception that is
                                        // not an IOException, so it is not caught here and the
                                        // thread ends.
                                        readBuffer[readBufferPosition++] = b;
                                    }
                                }
                            }
                        } catch (IOException ex) {
                            // After a read failure the loop ends; no further replies are read
                            // until beginListenForData runs again.
                            stopWorker = true;
                            handler.post(new Runnable() {
                                public void run() {
                                    Toast.makeText(context, "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
            });
            workerThread.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to continue bluetooth printer", Toast.LENGTH_LONG).show();
        }
    }

    /** One ticket line of an order-detail row: quantity, title (16 characters) and line total. */
    static String lineaTicket(Cursor detalle) {
        // Reads column 3 as quantity, 9 as title and 10 as line total. Widths 6, 1, 16, 1 and 8
        // add up to 32, the width of the dashed rules in imprimeRecibo. Example: 2.0, "Refresco de
        // naranja grande", 90.5 gives "     2 Refresco de nara    90.50". The default locale sets
        // the decimal mark.
        return String.format("%6.0f %-16.16s %8.2f\n", detalle.getDouble(3), detalle.getString(9), detalle.getDouble(10));
    }

    /**
     * Prints an order's receipt (company, order, date, customer, its lines from rfetch0, total) on
     * the printer findBT opened, cuts the paper and closes it. The flag is cleared before close,
     * so a throwing close still leaves it at 0.
     */
    void imprimeRecibo(String empresa, String orden, String fecha, String cliente, CharSequence total) throws IOException {
        // Precondition: openBT must have succeeded, because the writes below use mmOutputStream.
        // With no open link that stream is null and the write throws to the caller.
        Cursor lineas = INV_DB_A.rfetch0(orden);
        StringBuilder ticket = new StringBuilder(empresa + "\nRecibo de la orden # " + orden
                + "\nFecha: " + fecha + "\nCliente: " + cliente + "\n--------------------------------\n");
        // An order with no lines prints the header rule directly followed by the total rule.
        if (lineas.moveToFirst()) do {
            ticket.append(lineaTicket(lineas));
        } while (lineas.moveToNext());
        ticket.append("--------------------------------\nTotal: ").append(total).append("\n\n\n\n");
        mmOutputStream.write(ticket.toString().getBytes());
        mmOutputStream.write(recibosImpresion.CORTAR_PAPEL);
        opened = 0;
        closeBT();
    }

    /**
     * Sets stopWorker first so the listener loop ends, then closes output, input and socket in
     * that order. An exception at any step skips the later closes and shows a toast. Nothing is
     * thrown, and opened is left for the caller to clear.
     */
    void closeBT() throws IOException {
        try {
            stopWorker = true;
            mmOutputStream.close();
            mmInputStream.close();
            mmSocket.close();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(context, "Error closing printer", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error closing printer", Toast.LENGTH_LONG).show();
        }
    }
}
