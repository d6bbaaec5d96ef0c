/*
 * Holds only a private constructor and an empty static setup hook.
 */
package runtime;

/** Sets up the runtime's environment at start; nothing is needed beyond what the activity does. */
public final class EnvironmentSetup {

    private EnvironmentSetup() {
    }

    public static void setupEnvironment() {
    }
}
