/*
 * Scans a code with the camera and hands the decoded text back to the calling activity as the
 * "result" extra with RESULT_OK. Camera and vibrate permissions are requested in onCreate if they
 * are missing. The decoder is attached and the scanner started in onResume and stopped in onPause,
 * so scanning only runs while the activity is in the foreground. The first code scanned ends the
 * activity.
 */
package com.market.aurora.myapplication;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.VIBRATE;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import eu.branebex.labs.android.camview.ScannerLiveView;
import eu.branebex.labs.android.camview.scanner.decoder.zxing.ZXDecoder;

public class qrReader extends Activity {
    private  TextView scannedTV;
    private ScannerLiveView camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrreader);
        if(!checkPermission()) {
            // The request is asynchronous; onCreate carries on and wires up the views before the
            // user answers.
            requestPermission();
        }
        scannedTV=(TextView) findViewById(R.id.idTVscanned);
        camera=(ScannerLiveView) findViewById(R.id.camview);
        camera.setScannerViewEventListener(new ScannerLiveView.ScannerViewEventListener() {
            @Override
            public void onScannerStarted(ScannerLiveView scanner) {

            }

            @Override
            public void onScannerStopped(ScannerLiveView scanner) {

            }

            @Override
            public void onScannerError(Throwable err) {

            }

            @Override
            public void onCodeScanned(String data) {
                // The text is shown briefly, but finish() follows straight away, so the result
                // extra is what actually reaches the caller.
                scannedTV.setText(data);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result",data);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A new decoder is built on every resume, restricted to 80 percent of the preview area.
        ZXDecoder decoder= new ZXDecoder();
        decoder.setScanAreaPercent(0.8);
        camera.setDecoder(decoder);
        camera.startScanner();
    }

    @Override
    protected void onPause() {
        // The scanner is stopped before the superclass pause so the camera is released while the
        // activity is in the background.
        camera.stopScanner();
        super.onPause();
    }
    private boolean checkPermission() {
        int camera_permission = ContextCompat.checkSelfPermission(getApplicationContext(), CAMERA);
        int vibrate_permission = ContextCompat.checkSelfPermission(getApplicationContext(), VIBRATE);
        return camera_permission == PackageManager.PERMISSION_GRANTED && vibrate_permission == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission(){
        // Request code 200 is not checked when the answer arrives.
        ActivityCompat.requestPermissions(this, new String[]{CAMERA, VIBRATE},200);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
        if (grantResults.length > 0) {
            boolean cameraAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // The indexes follow the order of the request array: index 0 is CAMERA and index 1 is
            // VIBRATE.
            boolean vibrateAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            if(!cameraAccepted || !vibrateAccepted){
                // A refusal only shows a message; the scanner is still started on the next resume.
                Toast.makeText(this,"Permiso desnegado \n No puede utilizar esta acci\u00f3n sin antes otorgar permiso " , Toast.LENGTH_SHORT).show();
            }
        }
    }




}
