/*
 * Each setter looks up the current activity from KonyMain at call time and sets one bar colour on
 * its window. When there is no activity, the colour is dropped, not stored for later.
 */
package runtime;

import android.app.Activity;

import com.solvavo.android.KonyMain;

/** Colours of the status and navigation bars. */
public final class SystemBarColors {

    private SystemBarColors() {
    }

    public static void setStatusBarColor(int color) {
        Activity activity = KonyMain.getActivityContext();
        if (activity != null) {
            // The colour is a packed ARGB int, e.g. 0xFF000000 for opaque black.
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setNavigationBarColor(int color) {
        Activity activity = KonyMain.getActivityContext();
        if (activity != null) {
            activity.getWindow().setNavigationBarColor(color);
        }
    }
}
