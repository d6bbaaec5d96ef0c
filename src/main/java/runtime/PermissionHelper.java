/*
 * Checks one permission against the app context and, when it is missing, asks the current activity
 * for it using the caller's request code.
 */
package runtime;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;

/** Checks a permission: 50002 when granted, else it is asked for and 50001 comes back. */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static int checkPermission(int requestCode, String permission) {
        Context context = KonyApplication.getAppContext();
        // A missing app context counts as granted and returns 50002.
        if (context == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return 50002;
        }
        Activity activity = KonyMain.getActivityContext();
        if (activity != null) {
            // The answer arrives later in the activity's permission callback; without an activity
            // nothing is requested, but 50001 is still returned.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
        return 50001;
    }
}
