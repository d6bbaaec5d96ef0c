/*
 * Reads files from the app's assets through the application context. loadStream opens one file.
 * loadBitmap builds on loadStream, decodes the stream and hands it to
 * PropertiesParser.closeQuietly in a finally block, so that call runs whether decoding returns or
 * throws. Both methods return null instead of throwing when the asset is absent, and BitmapFactory
 * also yields null for data it cannot decode.
 */
package runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solvavo.android.KonyApplication;

import java.io.IOException;
import java.io.InputStream;

/** Files of the app's assets; null when missing. */
public final class ResourceLoader {

    private ResourceLoader() {
    }

    public static InputStream loadStream(String fileName) {
        try {
            return KonyApplication.getAppContext().getAssets().open(fileName);
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap loadBitmap(String fileName) {
        InputStream in = loadStream(fileName);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            PropertiesParser.closeQuietly(in);
        }
    }
}
