/*
 * A FrameLayout that stands for one form on screen and ties a LuaForm to its header, footer,
 * loading view, optional drawer, orientation and soft-input settings. onShown and onHide flip
 * isReady. The drawer methods act only on the start-edge drawer and do nothing when there is no
 * drawer. The orientation queries all come down to whether the form's listener has a callback.
 * Most fields are public and set from outside, the getters only read them, and several methods are
 * aliases of one another.
 */
package runtime;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** The view of the form on screen, with its header, footer, drawer and orientation settings. */
public class FormController extends FrameLayout implements MenuItem.OnMenuItemClickListener {
    public int menuOrder;
    public boolean isReady;
    public int formType;
    public int displayState;
    public LuaForm form;
    public boolean startupForm;
    public boolean toolbarHidden;
    public DrawerLayout drawerLayout;
    public View headerView;
    public View footerView;
    public View loadingView;
    public View reservedView;
    public int orientation;
    public boolean orientationSensitive;
    public int softInputMode;

    public FormController(Context context) {
        super(context);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false leaves the menu click unconsumed, so other handlers can still act on it.
        return false;
    }

    public void prepareMenu() {
    }

    public boolean isReady() {
        return isReady;
    }

    public void setLoadingIndicatorVisible(boolean visible) {
        if (loadingView != null) {
            // GONE rather than INVISIBLE, so the hidden loading view takes no layout space;
            // without a loading view this does nothing.
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLoadingVisible(boolean visible) {
        setLoadingIndicatorVisible(visible);
    }

    public void setFormVisible(boolean visible) {
        // INVISIBLE keeps the form's layout space while it is hidden, unlike the loading view.
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public LuaForm getForm() {
        return form;
    }

    public String getScriptName() {
        // Null when no form is attached.
        return form != null ? form.getFormName() : null;
    }

    public String getFormId() {
        return getScriptName();
    }

    public boolean isStartupForm() {
        return startupForm;
    }

    public View getFormView() {
        return this;
    }

    public void onHide() {
        isReady = false;
    }

    public void onShown() {
        isReady = true;
    }

    public boolean hasDrawer() {
        return drawerLayout != null;
    }

    public boolean isDrawerEnabled() {
        return drawerLayout != null;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public boolean isDrawerOpen() {
        // False when there is no drawer; otherwise it reports on the start-edge drawer only.
        return drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void openDrawer() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /** Home (up) goes back, as the back key does. */
    public void onHomePressed() {
        // Only an Activity context can go back; in any other context the press is ignored.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    public boolean isToolbarHidden() {
        return toolbarHidden;
    }

    public boolean hasHeaderFooter() {
        return headerView != null || footerView != null;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isOrientationSensitive() {
        return orientationSensitive;
    }

    public boolean hasOrientationListener() {
        // Checks the form's listener callback directly, relying on LuaForm starting every form
        // with a listener object.
        return form != null && form.orientationListener.callback != null;
    }

    public boolean isActive() {
        return hasOrientationListener();
    }

    public boolean isOrientationAware() {
        return hasOrientationListener();
    }

    public void notifyOrientation(int orientation) {
        if (form != null) {
            // The form's listener stores the value and runs its callback, if one is set.
            form.orientationListener.handleOrientationChange(orientation);
        }
    }

    public boolean canHandleOrientation() {
        return false;
    }

    public void applyOrientation(int orientation) {
        setOrientation(orientation);
    }

    public int getSoftInputMode() {
        return softInputMode;
    }

    public View getReservedView() {
        return reservedView;
    }

    /** True when the form takes the load itself. */
    public boolean interceptLoad(boolean load) {
        // Always false here, so the load stays with the caller.
        return false;
    }
}
