/*
 * Three ready-state constants, plus a stopped flag that onStopped sets and no method here clears.
 */
package runtime;

/** Values of the activity's ready state. */
public final class AppState {
    public static final int INITIAL = 0;
    public static final int PREVIEW_READY = 1;
    public static final int READY = 2;
    public static boolean stopped;

    private AppState() {
    }

    public static void onStopped() {
        stopped = true;
    }
}
