/*
 * Holds two public static switches, false by default, and a getter for the toolbar switch.
 */
package runtime;

/** Switches of the app's toolbar and options menu. */
public final class FeatureConfig {
    public static boolean optionsMenuEnabled;
    public static boolean toolbarEnabled;

    private FeatureConfig() {
    }

    public static boolean isToolbarEnabled() {
        return toolbarEnabled;
    }
}
