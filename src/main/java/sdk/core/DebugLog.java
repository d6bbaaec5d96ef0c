/*
 * Routes tagged messages to Android's log, but only while the single static enabled flag is true.
 * The instance methods and the static methods all read that same flag, so one setEnabled call
 * turns every kind of output on or off.
 */
package sdk.core;

import android.util.Log;

public final class DebugLog {
    public static boolean enabled = false;
    public static final DebugLog INSTANCE = new DebugLog();

    public final void setEnabled(boolean enabled) {
        DebugLog.enabled = enabled;
    }

    public final void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static final void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static final void error(String tag, String message) {
        if (enabled) {
            String text = "" + message;
            Log.e(tag, text);
        }
    }

    // Default-argument bridge: bit 0 of the mask selects the default tag.
    public static void logException$default(DebugLog debugLog, String tag, Exception exception, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tag = "Exception";
        }
        // Other mask bits have no effect, so any call without bit 0 set keeps the caller's tag.
        debugLog.logException(tag, exception);
    }

    public final void logException(String tag, Exception exception) {
        if (enabled) {
            // Only toString goes to the debug log; the full stack trace goes to standard error
            // through printStackTrace.
            Log.d(tag, exception.toString());
            exception.printStackTrace();
        }
    }
}
