/*
 * Plain data for one menu item; getItemId and getId both return id, and visible starts true, so a
 * new item shows unless it is hidden.
 */
package runtime;

import android.graphics.drawable.Drawable;

/** One entry of the options menu that a form declares. */
public class ActivityListener {
    /**
     * An Object, which AppConfig passes to the menu callback unchanged.
     */
    public Object id;
    public CharSequence title;
    public Drawable icon;
    public int showAsAction;
    public boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getShowAsAction() {
        return showAsAction;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getItemId() {
        return id;
    }

    public Object getId() {
        return id;
    }
}
