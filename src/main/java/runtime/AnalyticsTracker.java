/*
 * Writes analytics events to the shared event logger as text, at level 0 for events and level 3
 * for exceptions; track forwards to sendEvent, which appends the details' JSON text after the
 * event name.
 */
package runtime;

import com.solvavo.android.KonyApplication;

import org.json.JSONObject;

/** Analytics events, written to the event log while analytics are on. */
public final class AnalyticsTracker {
    public static boolean enabled;
    public static boolean orientationTracked;

    private AnalyticsTracker() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isOrientationTracked() {
        // Orientation counts as tracked only while analytics as a whole are enabled, whatever
        // orientationTracked holds.
        return enabled && orientationTracked;
    }

    public static void trackException(Throwable t) {
        KonyApplication.getEventLogger().logEvent(3, "analytics", String.valueOf(t));
    }

    public static void trackEvent(Object target, String category, String event) {
        KonyApplication.getEventLogger().logEvent(0, category, event);
    }

    public static void sendEvent(Object target, String category, String event, JSONObject details) {
        KonyApplication.getEventLogger().logEvent(0, category, event + " " + details);
    }

    public static void track(Object target, String category, String event, JSONObject details) {
        sendEvent(target, category, event, details);
    }
}
