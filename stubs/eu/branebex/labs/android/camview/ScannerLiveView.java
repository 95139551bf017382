// Stand-in for eu.branebex.labs.android.camview.ScannerLiveView (CAMView): there is no camera, so
// frames come in through onFrame and go to the decoder; a decoded text is reported to the listener.
package eu.branebex.labs.android.camview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import eu.branebex.labs.android.camview.scanner.decoder.IDecoder;

public class ScannerLiveView extends View {

    public interface ScannerViewEventListener {
        void onScannerStarted(ScannerLiveView scanner);

        void onScannerStopped(ScannerLiveView scanner);

        void onScannerError(Throwable err);

        void onCodeScanned(String data);
    }

    private ScannerViewEventListener listener;
    private IDecoder decoder;
    private boolean scanning;

    public ScannerLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScannerViewEventListener(ScannerViewEventListener listener) {
        this.listener = listener;
    }

    public void setDecoder(IDecoder decoder) {
        this.decoder = decoder;
    }

    /**
     * Opens no camera. CAMView starts the camera preview here, but this only marks the scanner as
     * running and calls onScannerStarted at once.
     */
    public void startScanner() {
        if (decoder == null) {
            throw new IllegalStateException("Falta el decodificador: llame setDecoder antes de startScanner");
        }
        scanning = true;
        if (listener != null) {
            listener.onScannerStarted(this);
        }
    }

    public void stopScanner() {
        if (!scanning) {
            return;
        }
        scanning = false;
        if (listener != null) {
            listener.onScannerStopped(this);
        }
    }

    /** Stands for one camera frame: ignored unless the scanner is running. */
    public void onFrame(Bitmap frame) {
        if (!scanning) {
            return;
        }
        String text;
        try {
            text = decoder.decode(frame);
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onScannerError(e);
            }
            return;
        }
        if (text != null && listener != null) {
            listener.onCodeScanned(text);
        }
    }
}
