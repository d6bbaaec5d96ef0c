/*
 * Gives code without an activity static access to the action bar: setActionBar stores the bar,
 * setVisible does nothing until one is stored, and getToolbarHeight reads the height from the
 * theme.
 */
package runtime;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBar;

import com.solvavo.android.KonyApplication;

/** The app's action bar, when the app has one. */
public final class ActionBarSupport {
    public static boolean enabled;
    private static ActionBar actionBar;

    private ActionBarSupport() {
    }

    public static int getToolbarHeight() {
        Context context = KonyApplication.getAppContext();
        TypedValue value = new TypedValue();
        // Returns 0 when there is no context or the theme has no actionBarSize; otherwise the
        // dimension is converted to pixels for the current display.
        if (context != null && context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return 0;
    }

    public static void setActionBar(ActionBar bar) {
        actionBar = bar;
    }

    public static void setVisible(boolean visible) {
        if (actionBar != null) {
            if (visible) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }
}
