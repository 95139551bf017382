/*
 * Shows a client's QR code. onCreate reads the business and seller settings from the configuration
 * table and resolves the client passed by the calling screen to its stored id. It joins the
 * business id, client id and seller id with hyphens into a text label, then encodes that same text
 * as a square QR bitmap sized to the screen.
 */
package com.market.aurora.myapplication;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGEncoder;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.WriterException;

public class CLIENTE_CODIGO_QR extends FragmentActivity {

    private INV_DB_A dbInventario;
    private CLI_DB_A dbClientes;
    public String businessId = "";
    public String businessNumero;
    public String printerName;
    public String printerAddress;
    public String fecha;
    public String yy;
    public String nomVendedor;
    public String idVendedor;
    public String fechahora;
    public String businessState;
    public String businessPhone;
    public String businessLogin;
    public String printerCopy;
    public String tipoNegocio;

    private CONF_DB_A dbConfiguracion;

    //QR
    TextView codigoQR;

    private ImageView qrCodeIV;
    QRGEncoder qrgEncoder;
    Bitmap bitmap;
    String nnCliente;
    String nnCodigo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cliente_codigo_qr);
        dbConfiguracion = new CONF_DB_A(this);
        dbConfiguracion.open();

        codigoQR = (TextView) findViewById(R.id.codigoQr);
        qrCodeIV = (ImageView) findViewById(R.id.qrImg);
        // The columns of Tfetch are read below by position (0 is the business id, 7 the seller id,
        // and so on), so they depend on that query's column order.
        Cursor cursor = dbConfiguracion.Tfetch();
        nnCliente = getIntent().getStringExtra("nCliente");
        nnCodigo = getIntent().getStringExtra("cCod");
        // The client screens pass the client's codigo; the QR carries its id, as the client's own
        // device looks it up (sinc_cliente_login.php).
        dbClientes = new CLI_DB_A(this);
        dbClientes.open();
        Cursor cliente = CLI_DB_A.buscaClienteById2(nnCodigo);
        // Column 0 of the matching row replaces the passed codigo; when nothing matches, the
        // passed value is kept.
        if (cliente.moveToFirst()) nnCodigo = cliente.getString(0);
        cliente.close();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        businessId = cursor.getString(0);
        businessState = cursor.getString(4);
        businessPhone = cursor.getString(5);
        nomVendedor = cursor.getString(6);
        idVendedor = cursor.getString(7);
        businessLogin = cursor.getString(10);
        businessNumero = cursor.getString(11);
        tipoNegocio = cursor.getString(14);
        cursor.close();
        // Example: business 12, client 345 and seller 6 give the text 12-345-6; a null part would
        // appear as the word null.
        codigoQR.setText(
                        businessId +
                        "-" + nnCodigo +
                        "-" + idVendedor
        );
        // QR size: three quarters of the smaller screen dimension
        WindowManager manager = (WindowManager) getSystemService(Activity.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();

        Point point = new Point();

        display.getSize(point);

        int width = point.x;

        int height = point.y;

        int smallerDimension = width < height ? width : height;

        // Multiplying before dividing keeps integer precision: a 1080 by 1920 screen gives 1080 *
        // 3 / 4 = 810 pixels.
        smallerDimension = smallerDimension * 3 / 4;

        // The label's text is encoded, not the separate fields, so the image matches the label.
        qrgEncoder = new QRGEncoder(
                codigoQR.getText().toString(), null, "TEXT_TYPE",smallerDimension);
        try {
            bitmap = qrgEncoder.encodeAsBitmap();
            qrCodeIV.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On failure only a log line is written and the image view is not updated.
            Log.e("Tag", e.toString());
        }
    }

    private void generaCodigoQR() {

    }
}
