/*
 * Holds one public static switch for the options menu, false by default.
 */
package runtime;

/** Whether the options menu stays as the platform prepared it. */
public final class MenuSettings {
    public static boolean useDefaultMenu;

    private MenuSettings() {
    }
}
