/*
 * Keeps the most recent data passed to dispatch in a public static field, and each call replaces
 * the previous value.
 */
package runtime;

/** Data the activity was handed for the scripts, kept until they take it. */
public final class DataDispatcher {
    public static String pendingData;

    private DataDispatcher() {
    }

    public static void dispatch(String data) {
        pendingData = data;
    }
}
