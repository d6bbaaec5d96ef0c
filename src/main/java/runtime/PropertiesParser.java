/*
 * Loads a Properties object from a named asset. loadProperties throws on failure, while parse
 * catches the error and returns null.
 */
package runtime;

import android.content.Context;

import com.solvavo.android.KonyApplication;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Reads properties files from the app's assets. */
public final class PropertiesParser {

    private PropertiesParser() {
    }

    public static Properties loadProperties(String assetName) throws IOException {
        Context context = KonyApplication.getAppContext();
        Properties props = new Properties();
        // open throws IOException for a missing asset before the try begins, so there is nothing
        // to close in that case.
        InputStream in = context.getAssets().open(assetName);
        try {
            props.load(in);
        } finally {
            // Closed in finally even when load fails; a close error is ignored so it can't hide
            // the result of the load.
            closeQuietly(in);
        }
        return props;
    }

    /** Returns null when the file can't be read. */
    public static Properties parse(String assetName) {
        try {
            return loadProperties(assetName);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
