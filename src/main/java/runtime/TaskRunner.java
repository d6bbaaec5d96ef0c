/*
 * runTasks only forwards to PendingTaskRunner.runPending and adds no work or checks of its own.
 */
package runtime;

/** Runs the tasks that waited for the form to be ready. */
public final class TaskRunner {

    private TaskRunner() {
    }

    public static void runTasks() {
        PendingTaskRunner.runPending();
    }
}
