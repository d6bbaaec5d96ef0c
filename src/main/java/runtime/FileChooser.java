/*
 * Callback for a file pick; onResult passes everything unchanged to handleResult, so implementers
 * need to write only that method.
 */
package runtime;

import android.net.Uri;

/** Told which file the user picked (ok false when none). */
public interface FileChooser {

    void handleResult(boolean ok, Uri uri, String mimeType, int code);

    default void onResult(boolean ok, Uri uri, String mimeType, int code) {
        handleResult(ok, uri, mimeType, code);
    }
}
