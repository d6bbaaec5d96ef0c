/*
 * Reads a captured image's EXIF rotation through the content resolver and saves bitmaps as JPEG
 * files in paths made by MediaFileUtil.
 */
package runtime;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import com.solvavo.android.KonyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Captured images: their rotation and saving a bitmap as a file. */
public final class MediaHelper {

    private MediaHelper() {
    }

    /** The image's rotation in degrees, from its EXIF data. */
    public static int getImageAttribute(Uri uri) {
        Context context = KonyApplication.getAppContext();
        // try-with-resources closes the stream on every return path.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null, which is treated as no rotation.
            if (in == null) {
                return 0;
            }
            // Only the three pure rotations map to degrees; flipped or transposed orientations and
            // a missing tag all give 0.
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /** Saves the bitmap as a JPEG of the given quality, no higher than maxHeight (0: any). */
    public static Uri saveBitmap(Bitmap bitmap, int quality, int maxHeight) {
        if (maxHeight > 0 && bitmap.getHeight() > maxHeight) {
            // Keeps the aspect ratio with integer math and a width of at least 1: 4000x3000 with
            // maxHeight 1000 gives 1333x1000.
            int width = Math.max(1, bitmap.getWidth() * maxHeight / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, width, maxHeight, true);
        }
        // Always type 1 (image) with count 0.
        File file = MediaFileUtil.createMediaFile(1, 0);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality outside 1..100, including 0, becomes 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality > 0 && quality <= 100 ? quality : 100, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            // Null when the file can't be opened or written.
            return null;
        }
    }

    public static void handleScopedResult(int requestCode, int resultCode) {
    }
}
