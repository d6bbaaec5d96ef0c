/*
 * restore has an empty body, so any Bundle passed to it, null included, has no effect.
 */
package runtime;

import android.os.Bundle;

/** Restores what the activity saved; it saves no state of its own (onSaveInstanceState only logs). */
public final class SavedStateHandler {

    private SavedStateHandler() {
    }

    public static void restore(Bundle savedInstanceState) {
    }
}
