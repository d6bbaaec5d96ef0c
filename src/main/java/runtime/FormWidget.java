/*
 * Root widget of a form whose transitions move animatedView, or the widget's own view when
 * animatedView is unset. prepareEnter makes that view visible and prepareExit clears any animation
 * on it.
 */
package runtime;

import android.view.View;

import com.solvavo.api.ui.LuaWidget;

/** The root widget of a form, with the view that its transitions move. */
public class FormWidget extends LuaWidget {
    public View animatedView;

    public View getAnimatedView() {
        return animatedView != null ? animatedView : getWidget();
    }

    public void prepareEnter() {
        View v = getAnimatedView();
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public void prepareExit() {
        View v = getAnimatedView();
        if (v != null) {
            v.clearAnimation();
        }
    }
}
