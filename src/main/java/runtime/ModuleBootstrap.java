package runtime;

/** Starts the optional modules again on restart; none is packaged with this app. */
public final class ModuleBootstrap {

    /**
     * Has only an empty static run hook and a private constructor.
     */
    private ModuleBootstrap() {
    }

    public static void run() {
    }
}
