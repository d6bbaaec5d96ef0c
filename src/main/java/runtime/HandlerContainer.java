/*
 * Tracks the runtime's start-up state in one shared instance and keeps static flags and headless
 * launch data. startInitialization sets the state to initializing. clear returns the state to not
 * initialized and drops the headless data.
 */
package runtime;

import android.os.Handler;

import java.util.Hashtable;

/** The runtime's start-up state and the handlers it hands to the activity. */
public class HandlerContainer {
    public static final int STATE_NOT_INITIALIZED = 0;
    public static final int STATE_INITIALIZING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static boolean showProgress;
    public static boolean nameFromProperties;
    public static final HandlerContainer current = new HandlerContainer();
    public static Hashtable<String, Object> headlessData;
    private int mode;
    private int state = STATE_NOT_INITIALIZED;

    /** Holds the handler that the activity posts its work to. */
    public static class HandlerHolder {
        public Handler handler;
    }

    public static HandlerContainer getInstance() {
        return current;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Synchronized together with startInitialization so the two state changes never interleave;
     * headless data stored by invokeHeadless is lost here.
     */
    public synchronized void clear() {
        state = STATE_NOT_INITIALIZED;
        headlessData = null;
    }

    public synchronized void startInitialization() {
        state = STATE_INITIALIZING;
    }

    public static void invokeHeadless(Hashtable<String, Object> data) {
        headlessData = data;
    }
}
