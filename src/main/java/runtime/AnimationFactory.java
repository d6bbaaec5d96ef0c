/*
 * Stateless static factory; isAnimated decides the duration that createAnimation sets.
 */
package runtime;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/** Animations of form transitions: a fade for every transition type but 0 (none). */
public final class AnimationFactory {

    private AnimationFactory() {
    }

    public static Animation createAnimation(int type, boolean reverse) {
        // reverse fades out from 1 to 0, otherwise the view fades in from 0 to 1; type 0 still
        // gets an animation object, with zero duration, so callers never receive null.
        Animation animation = new AlphaAnimation(reverse ? 1.0F : 0.0F, reverse ? 0.0F : 1.0F);
        animation.setDuration(isAnimated(type) ? 300L : 0L);
        return animation;
    }

    /** Types 16 and 17 have no spec of their own here. */
    public static Object getTransitionSpec(int type, boolean reverse) {
        return null;
    }

    public static boolean isAnimated(int type) {
        return type != 0;
    }
}
