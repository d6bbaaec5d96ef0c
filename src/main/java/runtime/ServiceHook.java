/*
 * Implementations report whether their service runs and can start it; nothing here orders the two
 * calls.
 */
package runtime;

/** A plug-in registry that runs a service of its own. */
public interface ServiceHook {

    boolean isRunning();

    void start();
}
