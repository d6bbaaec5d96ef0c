/*
 * Finds images by name through DrawableLoader, so it shares that class's cache.
 */
package runtime;

import android.graphics.drawable.Drawable;

/** Images of the app by name. */
public final class ImageStore {

    private ImageStore() {
    }

    public static Drawable findImage(String name) {
        return DrawableLoader.loadDrawable(name);
    }
}
