/*
 * A capture listener that adds a finish notification and a preparation step, which by default
 * returns a result already completed with null.
 */
package camera.capture;

import concurrent.AsyncResult;
import futures.FutureUtils;
import listeners.CaptureListener;

public interface ImageCaptureCallback extends CaptureListener {
    void onCaptureFinished();

    default AsyncResult<Void> prepareCapture(int first, int second) {
        return FutureUtils.completed(null);
    }
}
