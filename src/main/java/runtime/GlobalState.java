/*
 * Static map from numbers to Integers, created lazily by ensureLoaded; entries stays null until
 * that method runs.
 */
package runtime;

import android.util.SparseArray;

/** Values the app keeps for the whole run, by number. */
public final class GlobalState {
    public static SparseArray<Integer> entries;

    private GlobalState() {
    }

    public static synchronized void ensureLoaded() {
        if (entries == null) {
            entries = new SparseArray<Integer>();
        }
    }
}
