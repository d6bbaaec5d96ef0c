/*
 * Stores the latest orientation and passes it as a Double to a script callback that runs
 * asynchronously. A static switch turns every callback off for good, and notifyChanged uses a
 * static list to replay each listener's last value.
 */
package runtime;

import com.solvavo.vm.Function;

import java.util.ArrayList;
import java.util.List;

/** A script function told of the device's orientation, and the listeners that want every change. */
public class OrientationListener {
    public static final List<OrientationListener> listeners = new ArrayList<OrientationListener>();
    private static boolean enabled = true;
    public Function callback;
    public int orientation;

    public void handleOrientationChange(int orientation) {
        this.orientation = orientation;
        // Read once into a local, so the callback can't become null between the check and the
        // call.
        Function fn = callback;
        if (enabled && fn != null) {
            try {
                fn.executeAsync(new Object[]{Double.valueOf(orientation)});
            } catch (Exception e) {
                // Checked exceptions from the script call are rethrown unchecked to whoever
                // triggered the change.
                throw new RuntimeException(e);
            }
        }
    }

    public static void disable() {
        enabled = false;
    }

    /** Tells every listener again of the orientation it last had. */
    public static void notifyChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            OrientationListener l = listeners.get(i);
            l.handleOrientationChange(l.orientation);
        }
    }
}
