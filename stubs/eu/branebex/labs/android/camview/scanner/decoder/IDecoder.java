// Stand-in for the CAMView scanner's decoder type (eu.branebex.labs.android.camview.scanner.decoder).
package eu.branebex.labs.android.camview.scanner.decoder;

import android.graphics.Bitmap;

public interface IDecoder {
    /** The text of the code found in the frame, or null when none is found. */
    String decode(Bitmap frame);
}
