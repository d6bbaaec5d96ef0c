/*
 * Final fields hold one lifecycle step for a named class, and toString renders it as a JSON-like
 * string.
 */
package app.payload;

public class ActivityLifecycleEvent {

    public final Timestamp timestamp;
    public final int step;
    public final String className;

    public ActivityLifecycleEvent(String className, int step) {
        this.className = className;
        this.step = step;
        // The timestamp records construction time, not the moment toString is called.
        timestamp = new Timestamp();
    }

    @Override
    public String toString() { return "ActivityLifecycleEvent{\"step\":\"" + step + "\",\"className\":\"" + className + "\",\"timestamp\":" + timestamp + "}"; }
}
