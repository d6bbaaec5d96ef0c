/*
 * A script table for one form that registers itself by name in a static map when constructed and
 * tracks the single current form. display makes a form current, records when it was shown and asks
 * the activity to show its controller. dismiss and destroyForm clear current only when it is that
 * form. Many static methods are aliases for looking up, showing or destroying a form by name.
 * getTimestamp measures the time since the last display and flush resets it.
 */
package runtime;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.vm.LuaTable;

import org.json.JSONObject;

import java.util.HashMap;

/** A form of the app's scripts: its attributes, transitions and controller, and the forms by name. */
public class LuaForm extends LuaTable {
    public static final Object FORM_KEY = LuaWidget.ATTR_KEY;
    /**
     * Guarded by synchronizing on the map itself; current is read and written without that lock.
     */
    private static final HashMap<String, LuaForm> forms = new HashMap<String, LuaForm>();
    private static LuaForm current;

    public String formName;
    public boolean popup;
    public boolean reverseTransition;
    public int inTransition;
    public int outTransition;
    public boolean destroyOnExit;
    public boolean searchEnabled;
    public float lastTouchY;
    public float animationFactor = 1.0F;
    public long pendingSince;
    public long firstShowTime;
    public FormController controller;
    public LuaWidget rootWidget;
    public OrientationListener orientationListener = new OrientationListener();

    public LuaForm(String formName) {
        this.formName = formName;
        synchronized (forms) {
            // A later form with the same name replaces the earlier one in the map.
            forms.put(formName, this);
        }
    }

    public static LuaForm getForm(String name) {
        synchronized (forms) {
            // A null name returns null without a lookup.
            return name == null ? null : forms.get(name);
        }
    }

    public static LuaForm forId(String name) {
        return getForm(name);
    }

    public static LuaForm get(String name) {
        return getForm(name);
    }

    public static LuaForm getInstance() {
        return current;
    }

    public static LuaForm getCurrentForm() {
        return current;
    }

    public static void runScript(String name) {
        LuaForm form = getForm(name);
        if (form != null) {
            // Shows the form without adding it to the back stack; an unknown name does nothing.
            form.display(false);
        }
    }

    public static void loadScript(String name) {
        runScript(name);
    }

    public static void show(String name) {
        runScript(name);
    }

    public static void destroyForm(String name) {
        LuaForm form;
        synchronized (forms) {
            form = forms.remove(name);
        }
        if (form != null && form == current) {
            current = null;
        }
    }

    public static void remove(String name) {
        destroyForm(name);
    }

    public static void releaseScript(String name) {
        destroyForm(name);
    }

    public static void clearForms() {
        synchronized (forms) {
            forms.clear();
        }
        current = null;
    }

    public static OrientationListener getOrientationListener(String name) {
        LuaForm form = getForm(name);
        // An unknown name gets a fresh, unregistered listener, so callers never receive null, but
        // changes to that listener reach no form.
        return form != null ? form.orientationListener : new OrientationListener();
    }

    public static void refresh(String name) {
        LuaForm form = getForm(name);
        if (form != null && form.controller != null) {
            // postInvalidate allows this to be called from threads other than the main thread.
            form.controller.postInvalidate();
        }
    }

    public static void refresh() {
        LuaForm form = current;
        if (form != null) {
            refresh(form.formName);
        }
    }

    /** Shows this form's controller in the activity. */
    public void display(boolean addToBackStack) {
        // Set before the activity check, so the form counts as current even when nothing can be
        // shown.
        current = this;
        long now = System.currentTimeMillis();
        // firstShowTime is recorded only on the first display; pendingSince is reset on every
        // display.
        if (firstShowTime == 0L) {
            firstShowTime = now;
        }
        pendingSince = now;
        KonyMain activity = KonyMain.getActivityContext();
        if (activity != null && controller != null) {
            activity.showPage(controller);
        }
    }

    public void dismiss() {
        if (current == this) {
            current = null;
        }
        if (controller != null) {
            controller.onHide();
        }
    }

    public String getFormName() {
        return formName;
    }

    public boolean isPopup() {
        return popup;
    }

    public boolean usesReverseTransition() {
        return reverseTransition;
    }

    public int getInTransition() {
        return inTransition;
    }

    public int getOutTransition() {
        return outTransition;
    }

    public boolean isDestroyOnExit() {
        return destroyOnExit;
    }

    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    public void setLastTouchY(float y) {
        lastTouchY = y;
    }

    public float getAnimationFactor() {
        return animationFactor;
    }

    public LuaWidget getRootWidget() {
        return rootWidget;
    }

    public void setAttribute(String key, String value) {
        setTable(key, value);
    }

    /** How long the form has been shown, in milliseconds. */
    public Long getTimestamp() {
        // Zero before any display or after flush; otherwise, for example, a display at 1000 and a
        // call at 1500 give 500.
        return pendingSince == 0L ? 0L : System.currentTimeMillis() - pendingSince;
    }

    public void submit(String event, String formId, JSONObject details) {
        // Nothing is tracked unless AnalyticsTracker reports it is enabled; the first argument is
        // always passed as null.
        if (AnalyticsTracker.isEnabled()) {
            AnalyticsTracker.track(null, event, formId, details);
        }
    }

    public void flush() {
        pendingSince = 0L;
    }
}
