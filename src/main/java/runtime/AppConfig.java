/*
 * onMenuItemSelected queues the callback with the item's id as its only argument, does nothing
 * while no callback is set, and rethrows a queuing failure unchecked.
 */
package runtime;

import com.solvavo.vm.Function;

/** The app's configuration: the script function that handles the options menu. */
public class AppConfig {
    public Function menuCallback;

    public void onMenuItemSelected(ActivityListener item) {
        Function fn = menuCallback;
        if (fn != null) {
            try {
                fn.executeAsync(new Object[]{item.getId()});
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
