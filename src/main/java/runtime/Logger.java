/*
 * Writes runtime messages to the Android log; logEvent and dispatchEvent just forward to log.
 */
package runtime;

import android.util.Log;

/** The runtime's log: levels 0 (debug) to 3 (error) and above go to android.util.Log. */
public class Logger {

    public void log(int level, String tag, String msg) {
        // Priority is DEBUG plus level, clamped: level 2 gives WARN, 7 gives ERROR and -1 gives
        // DEBUG. A null tag or message is logged as "null".
        Log.println(Math.max(Log.DEBUG, Math.min(Log.DEBUG + level, Log.ERROR)), String.valueOf(tag), String.valueOf(msg));
    }

    public void logEvent(int level, String tag, String msg) {
        log(level, tag, msg);
    }

    public void dispatchEvent(int level, String tag, String msg) {
        log(level, tag, msg);
    }
}
