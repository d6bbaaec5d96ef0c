/*
 * One shared slot keeps only the latest routed result; each route overwrites it.
 */
package runtime;

import android.content.Intent;

/** Activity results that no request of the activity itself asked for, kept until the activity resumes. */
public class ActivityResultRouter {
    private static final ActivityResultRouter instance = new ActivityResultRouter();
    public Intent lastResult;
    public int lastRequestCode;
    public int lastResultCode;

    public static ActivityResultRouter getInstance() {
        return instance;
    }

    public synchronized void route(int requestCode, int resultCode, Intent intent) {
        lastRequestCode = requestCode;
        lastResultCode = resultCode;
        lastResult = intent;
    }

    public synchronized void onActivityResumed() {
        // Only the intent is cleared on resume; the two codes keep their last values.
        lastResult = null;
    }
}
