/*
 * Keeps a static, duplicate-free list of life-cycle listeners behind one shared instance. Adding,
 * removing and clearing all lock on the class, so they never interleave.
 */
package runtime;

import com.solvavo.ffi.KonyActivityLifeCycleListener;

import java.util.ArrayList;
import java.util.List;

/** The activity life-cycle listeners that script libraries register. */
public class ListenerRegistry {
    private static final ListenerRegistry instance = new ListenerRegistry();
    private static final List<KonyActivityLifeCycleListener> listeners = new ArrayList<KonyActivityLifeCycleListener>();

    /** A listener waiting for an activity result (request code 999). */
    public interface Entry {
        void onResult(int resultCode);
    }

    public static ListenerRegistry getInstance() {
        return instance;
    }

    public static synchronized void addListener(KonyActivityLifeCycleListener listener) {
        // Null and already-present listeners are skipped, so registering the same listener twice
        // still leaves one entry (contains compares with equals).
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeLifeCycleListener(KonyActivityLifeCycleListener listener) {
        listeners.remove(listener);
    }

    public void removeAll() {
        // An instance method, so it locks the class explicitly to share the lock of the static
        // methods.
        synchronized (ListenerRegistry.class) {
            listeners.clear();
        }
    }
}
