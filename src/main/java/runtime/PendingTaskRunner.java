/*
 * Runs the static list of waiting tasks and empties it.
 */
package runtime;

import java.util.ArrayList;
import java.util.List;

/** Tasks that wait until the first form is shown. */
public final class PendingTaskRunner {
    public static final List<Runnable> pending = new ArrayList<Runnable>();

    private PendingTaskRunner() {
    }

    public static void runPending() {
        List<Runnable> tasks;
        synchronized (pending) {
            // Copies and clears the list under the lock, then runs the tasks outside it, so a task
            // can add new tasks; those wait for the next call.
            tasks = new ArrayList<Runnable>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
