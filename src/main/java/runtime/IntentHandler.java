/*
 * Classifies the kind of launch an intent makes and remembers the last routed intent in a static
 * field.
 */
package runtime;

import android.content.Intent;

import com.solvavo.api.service.KonyForegroundService;

/** The kind of launch an intent makes: 1 plain, 4 with extras, 6 from the foreground service's notification. */
public final class IntentHandler {
    public static Intent lastIntent;

    private IntentHandler() {
    }

    public static int getLaunchMode(Intent intent) {
        // Checked first, so a notification intent gives 6 even though it also carries extras.
        if (intent.hasExtra(KonyForegroundService.notificationIdExtra)) {
            return 6;
        }
        return intent.getExtras() != null ? 4 : 1;
    }

    public static void routeIntent(Intent intent, boolean foreground) {
        lastIntent = intent;
    }
}
