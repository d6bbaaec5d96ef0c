/*
 * A single shared instance; controllerEnabled reads false until something sets the public field.
 */
package runtime;

/** Settings of how the app starts. */
public class ConfigProvider {
    private static final ConfigProvider instance = new ConfigProvider();
    public boolean controllerEnabled;

    public static ConfigProvider getInstance() {
        return instance;
    }

    public boolean isControllerEnabled() {
        return controllerEnabled;
    }
}
