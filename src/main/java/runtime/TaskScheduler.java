/*
 * shutdown() has an empty body, so repeated calls have no effect.
 */
package runtime;

/** Background tasks of optional modules; none is packaged with this app. */
public final class TaskScheduler {

    private TaskScheduler() {
    }

    public static void shutdown() {
    }
}
