/*
 * Holds a keyed cache and the current activity; clearCache with null empties the whole cache, and
 * any other key removes only that entry.
 */
package runtime;

import android.app.Activity;

import java.util.HashMap;

/** Components that live beside the activity, with the activity they work for. */
public class ComponentRegistry {
    private final HashMap<String, Object> cache = new HashMap<String, Object>();
    private Activity activity;

    public synchronized void clearCache(String key) {
        if (key == null) {
            cache.clear();
        } else {
            cache.remove(key);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}
