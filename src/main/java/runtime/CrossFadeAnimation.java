/*
 * As the animation's progress t runs from 0 to 1, the source's alpha falls while the target's
 * rises, always summing to 1; at t = 0.25 they are 0.75 and 0.25.
 */
package runtime;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Fades one loading image into the other. */
public class CrossFadeAnimation extends Animation {
    private final LoadingImageView from;
    private final LoadingImageView to;

    public CrossFadeAnimation(int mode, LoadingImageView from, LoadingImageView to) {
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        from.setAlpha(1.0F - t);
        to.setAlpha(t);
    }
}
