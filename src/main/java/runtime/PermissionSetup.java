/*
 * Keeps a static finishing flag set by setFinishing; its setup and load hooks do nothing.
 */
package runtime;

/** Permission set-up of optional modules; none is packaged with this app. */
public final class PermissionSetup {
    public static boolean finishing;

    private PermissionSetup() {
    }

    public static void setupPermissions(boolean request) {
    }

    public static void setFinishing(boolean value) {
        finishing = value;
    }

    public static void load() throws ClassNotFoundException {
    }
}
