/*
 * Holds a static action-item switch and answers isEnabled by membership in a private set of
 * feature numbers.
 */
package runtime;

/** Feature switches: action items in the action bar and numbered features. */
public final class FeatureFlags {
    public static boolean actionItemsEnabled;
    private static final java.util.Set<Integer> enabled = new java.util.HashSet<Integer>();

    private FeatureFlags() {
    }

    public static boolean isEnabled(int feature) {
        return enabled.contains(feature);
    }
}
