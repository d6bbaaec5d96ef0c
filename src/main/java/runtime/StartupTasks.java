/*
 * runStartupTasks has an empty body; calling it does nothing.
 */
package runtime;

/** Start-up work of optional modules; none is packaged with this app. */
public final class StartupTasks {

    private StartupTasks() {
    }

    public static void runStartupTasks() {
    }
}
