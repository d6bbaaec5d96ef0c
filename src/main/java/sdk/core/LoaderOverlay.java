/*
 * Shows an indeterminate spinner over PaymentSdkActivity screens while the overlay is enabled.
 * register installs these lifecycle callbacks once and stores a predicate. Each time a
 * PaymentSdkActivity resumes with the overlay enabled and the predicate returning false,
 * showLoader adds a centred, tinted ProgressBar to that activity's content view. Pausing such an
 * activity disables the overlay, and hideLoader or unregister hides the current bar. All state is
 * held in static fields, so every instance shares it.
 */
package sdk.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.payment.R;

import com.payment.paymentsdk.PaymentSdkActivity;

import kotlin.jvm.functions.Function1;

public final class LoaderOverlay implements Application.ActivityLifecycleCallbacks {
    public static boolean enabled = false;
    public static final LoaderOverlay INSTANCE = new LoaderOverlay();
    /**
     * While this is null, onActivityResumed never shows the loader.
     */
    public static Function1<? super Activity, Boolean> loaderPredicate = null;
    public static boolean registered = false;
    /**
     * The bar most recently created by showLoader, or null after hideLoader.
     */
    public static ProgressBar progressBar = null;

    public final void hideLoader() {
        View view = progressBar;
        if (view != null) {
            // The view stays attached to its parent.
            view.setVisibility(View.GONE);
        }
        // Once forgotten, the hidden bar can no longer be reached by a later hideLoader.
        progressBar = null;
    }

    public final void register(Application application, Function1<? super Activity, Boolean> activityPredicate) {
        // The predicate is replaced on every call, even when already registered; the flag stops a
        // second registration, so each lifecycle event reaches this object once.
        loaderPredicate = activityPredicate;
        if (registered) {
            return;
        }
        application.registerActivityLifecycleCallbacks(this);
        registered = true;
    }

    public final void unregister(Application application) {
        if (registered) {
            application.unregisterActivityLifecycleCallbacks(this);
            registered = false;
            // Hiding the bar here keeps it from staying on screen after the callbacks stop.
            hideLoader();
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        LoaderOverlay.enabled = enabled;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pausing the gateway's screen turns the overlay off, so it must be enabled again before its
        // next resume to show. The host's pause as that screen starts leaves it on.
        if (activity instanceof PaymentSdkActivity) {
            setEnabled(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Function1<? super Activity, Boolean> activityPredicate;
        // The loader is shown only when a predicate is set and it rejects the activity.
        if (isEnabled() && (activity instanceof PaymentSdkActivity) && (activityPredicate = loaderPredicate) != null && !activityPredicate.invoke(activity)) {
            showLoader(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    public final void showLoader(Activity activity) {
        View view = progressBar;
        // A visible bar is kept, so repeated resumes add no second spinner. A bar that is hidden
        // or detached fails isShown and is replaced, and the old view stays in its parent.
        if (view != null && view.isShown()) {
            return;
        }
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable != null) {
            // A drawable-less style simply leaves the bar untinted.
            drawable.setTint(ContextCompat.getColor(activity, R.color.warning_color));
        }
        // Centred in the content view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(progressBar, layoutParams);
    }
}
