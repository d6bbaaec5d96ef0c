/*
 * Two independent steps: clearState drops GlobalState.entries and clearCache hands off to
 * DrawableLoader; either may run alone.
 */
package runtime;

/** Clears what a session of the app kept. */
public final class SessionCleaner {

    private SessionCleaner() {
    }

    public static void clearState() {
        GlobalState.entries = null;
    }

    public static void clearCache() {
        DrawableLoader.clearCache();
    }
}
