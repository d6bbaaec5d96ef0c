/*
 * The three notify methods have empty bodies, so callers may call them at any point in the life
 * cycle with no effect.
 */
package runtime;

import android.content.Intent;

/** Tells optional modules of the activity's life cycle; none is packaged with this app. */
public final class AppLifecycleNotifier {

    private AppLifecycleNotifier() {
    }

    public static void notifyDestroy() {
    }

    public static void notifyNewIntent(Intent intent) {
    }

    public static void notifyPause() {
    }
}
