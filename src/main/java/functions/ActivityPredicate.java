package functions;

import android.app.Activity;

/**
 * A test on an activity (LoaderOverlay's: has the host shown its own loader on it?).
 */
public interface ActivityPredicate {
    Boolean invoke(Activity activity);
}
