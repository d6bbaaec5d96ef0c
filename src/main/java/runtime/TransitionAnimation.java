/*
 * attachViews stores the view to fade and a scale factor. Each animation frame sets that view's
 * alpha to the interpolated time times the factor. finishTransition makes the view fully opaque
 * and detaches it, so later frames change nothing.
 */
package runtime;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** A transition that fades the form's own view in while the reserved view stays. */
public class TransitionAnimation extends Animation {
    private View target;
    private float factor = 1.0F;

    public void attachViews(View reserved, View target, float factor) {
        this.target = target;
        this.factor = factor;
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        if (target != null) {
            // For example, t = 0.5 with factor 0.8 gives alpha 0.4; only factor 1 reaches full
            // opacity at the end of the animation.
            target.setAlpha(t * factor);
        }
    }

    public void finishTransition() {
        if (target != null) {
            target.setAlpha(1.0F);
            target = null;
        }
    }
}
