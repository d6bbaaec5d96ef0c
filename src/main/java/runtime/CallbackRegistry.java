/*
 * The callback is a static field, so clear on any instance resets it for every user of the shared
 * instance.
 */
package runtime;

import com.solvavo.vm.Function;

/** The script callback that the React Native bridge reports to. */
public class CallbackRegistry {
    private static final CallbackRegistry instance = new CallbackRegistry();
    public static Function registeredCallback;

    public static CallbackRegistry getInstance() {
        return instance;
    }

    public void clear() {
        registeredCallback = null;
    }
}
