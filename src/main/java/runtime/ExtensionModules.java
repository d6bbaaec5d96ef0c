/*
 * Offers static stop and release hooks with empty bodies; it cannot be instantiated.
 */
package runtime;

/** Optional extension modules; none is packaged with this app. */
public final class ExtensionModules {

    private ExtensionModules() {
    }

    public static void stop() {
    }

    public static void release() {
    }
}
