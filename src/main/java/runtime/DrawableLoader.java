/*
 * Looks up drawable resources by name through the app context and caches each one it finds under
 * the name exactly as passed; load and reset simply call loadDrawable and clearCache.
 */
package runtime;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.solvavo.android.KonyApplication;

import java.util.HashMap;

/** Drawables of the app's resources by name (an extension is ignored), cached. */
public final class DrawableLoader {
    private static final HashMap<String, Drawable> cache = new HashMap<String, Drawable>();

    private DrawableLoader() {
    }

    /**
     * Synchronized, so cache reads and writes happen under one lock; returns null when the name or
     * the app context is null.
     */
    public static synchronized Drawable loadDrawable(String name) {
        Context context = KonyApplication.getAppContext();
        if (name == null || context == null) {
            return null;
        }
        Drawable drawable = cache.get(name);
        if (drawable == null) {
            int dot = name.lastIndexOf('.');
            // The extension is cut only at a dot past index 0, so "Logo.PNG" looks up "logo" while
            // ".png" stays whole, lowercased.
            String key = (dot > 0 ? name.substring(0, dot) : name).toLowerCase();
            int id = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
            // getIdentifier gives 0 for no match; misses are not cached, so the same unknown name
            // is looked up again on every call.
            drawable = id == 0 ? null : ContextCompat.getDrawable(context, id);
            if (drawable != null) {
                cache.put(name, drawable);
            }
        }
        return drawable;
    }

    public static Drawable load(String name) {
        return loadDrawable(name);
    }

    public static synchronized void clearCache() {
        cache.clear();
    }

    public static void reset() {
        clearCache();
    }
}
