/*
 * Returns a new, empty PluginRegistry on every call.
 */
package runtime;

/** Makes the registry of the app's plug-ins. */
public final class PluginFactory {

    private PluginFactory() {
    }

    public static PluginRegistry createPluginRegistry() {
        return new PluginRegistry();
    }
}
