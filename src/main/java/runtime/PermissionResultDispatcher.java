/*
 * Accepts permission results with their request code and does nothing with them.
 */
package runtime;

/** Permission results; the runtime asks for none that it must wait for. */
public final class PermissionResultDispatcher {

    private PermissionResultDispatcher() {
    }

    public static void dispatch(int requestCode, String[] permissions, int[] grantResults) {
    }
}
