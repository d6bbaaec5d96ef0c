/*
 * Holds a lazily created shared manager that records the last reported orientation (-1 until one
 * arrives) and a static lock flag. reset drops the manager and unlocks, so the next
 * getOrientationManager creates a fresh one.
 */
package runtime;

/** Locks the form's orientation and keeps the last one the device reported. */
public class OrientationManager {
    private static OrientationManager manager;
    public static boolean locked;
    public int orientation = -1;

    public static boolean isOrientationLocked() {
        return locked;
    }

    public static boolean isManagerReady() {
        return manager != null;
    }

    public static synchronized OrientationManager getOrientationManager() {
        if (manager == null) {
            manager = new OrientationManager();
        }
        return manager;
    }

    public void onOrientationChanged(int orientation) {
        this.orientation = orientation;
    }

    public static synchronized void reset() {
        manager = null;
        locked = false;
    }
}
