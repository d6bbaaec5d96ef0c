/*
 * clear() has an empty body, so calling it changes nothing.
 */
package runtime;

/** Screen sizes are read from the resources each time, so nothing is kept to clear. */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    public static void clear() {
    }
}
