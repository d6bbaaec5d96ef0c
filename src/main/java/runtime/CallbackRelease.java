/*
 * Queued as a Runnable; run disposes the persistent handle, and a zero handle means nothing is
 * held, so it is skipped.
 */
package runtime;

import com.solvavo.vmintf.KonyJSVM;

/** Frees a script object that Java code held, on the script's thread. */
public class CallbackRelease implements Runnable {
    private final long handle;

    public CallbackRelease(long handle) {
        this.handle = handle;
    }

    @Override
    public void run() {
        if (handle != 0) {
            KonyJSVM.disposePersistent(handle);
        }
    }
}
