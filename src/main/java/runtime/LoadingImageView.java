/*
 * ImageView subclass for the loading screen that adds only a constructor.
 */
package runtime;

import android.content.Context;
import android.widget.ImageView;

/** An image of the loading screen. */
public class LoadingImageView extends ImageView {

    public LoadingImageView(Context context) {
        super(context);
    }
}
