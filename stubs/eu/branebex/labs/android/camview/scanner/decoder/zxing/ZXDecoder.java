// Stand-in for eu.branebex.labs.android.camview.scanner.decoder.zxing.ZXDecoder (CAMView): reads
// the centre of the frame with zxing core.
package eu.branebex.labs.android.camview.scanner.decoder.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import eu.branebex.labs.android.camview.scanner.decoder.IDecoder;

/**
 * Copies the bitmap's pixels into a zxing source, crops to the centred share from
 * setScanAreaPercent (whole frame by default), and gives null rather than throwing when no code is
 * found.
 */
public class ZXDecoder implements IDecoder {
    private double scanAreaPercent = 1.0;

    /** Part of the frame, centred, that is searched for a code (0.1 to 1.0). */
    public void setScanAreaPercent(double percent) {
        if (percent < 0.1 || percent > 1.0) {
            throw new IllegalArgumentException("Porcentaje de area fuera de 0.1..1.0: " + percent);
        }
        scanAreaPercent = percent;
    }

    @Override
    public String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        int areaWidth = (int) (width * scanAreaPercent);
        int areaHeight = (int) (height * scanAreaPercent);
        if (areaWidth < width || areaHeight < height) {
            source = source.crop((width - areaWidth) / 2, (height - areaHeight) / 2, areaWidth, areaHeight);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
