/*
 * Abstract pause action with one static current slot for callers to fill.
 */
package runtime;

/** Work to do when the activity pauses; current is null when there is none. */
public abstract class PauseHandler {
    public static PauseHandler current;

    public abstract void pause();
}
