/*
 * Looks up the current activity on each call; the result is null when there is no activity or
 * nothing in its window holds focus.
 */
package runtime;

import android.app.Activity;
import android.view.View;

import com.solvavo.android.KonyMain;

/** The view that has the focus in the activity. */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static View getFocusedView() {
        Activity activity = KonyMain.getActivityContext();
        return activity == null ? null : activity.getCurrentFocus();
    }
}
