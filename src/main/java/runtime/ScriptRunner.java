/*
 * A single static field with no accessor; any code may set or read it directly.
 */
package runtime;

/** The form that waits to be shown once the activity is back. */
public final class ScriptRunner {
    public static LuaForm pendingForm;

    private ScriptRunner() {
    }
}
