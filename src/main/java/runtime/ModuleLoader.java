package runtime;

/** Loads the optional modules at start; none is packaged with this app. */
public final class ModuleLoader {

    /**
     * Has only an empty static loadModules hook and no instances.
     */
    private ModuleLoader() {
    }

    public static void loadModules() {
    }
}
