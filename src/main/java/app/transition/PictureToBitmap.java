/*
 * Wraps Bitmap.createBitmap(Picture) as a static helper that draws a recorded Picture into a new
 * Bitmap.
 */
package app.transition;

import android.graphics.Bitmap;
import android.graphics.Picture;

public abstract class PictureToBitmap {
    public static Bitmap toBitmap(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
