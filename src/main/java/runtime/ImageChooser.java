/*
 * Callback that learns whether a capture succeeded and gets the Uri of the result.
 */
package runtime;

import android.net.Uri;

/** Told where the captured image or video is (ok false when none). */
public interface ImageChooser {

    void handleResult(boolean ok, Uri uri);
}
