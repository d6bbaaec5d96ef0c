package runtime;

/** The plug-ins the app packages. */
public class PluginRegistry {
}
