package sdk.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.payment.paymentsdk.PaymentSdkActivity;

import functions.ActivityPredicate;
import res.Colors;

/**
 * All state is static, so one spinner and one predicate are shared across every activity.
 */
public final class LoaderOverlay implements Application.ActivityLifecycleCallbacks {
    public static boolean enabled = false;
    public static final LoaderOverlay INSTANCE = new LoaderOverlay();
    public static ActivityPredicate loaderPredicate = null;
    public static boolean registered = false;
    public static ProgressBar progressBar = null;

    public final void hideLoader() {
        View view = progressBar;
        if (view != null) {
            // 8 is View.GONE; the view stays attached to its parent.
            view.setVisibility(8);
        }
        progressBar = null;
    }

    public final void register(Application application, ActivityPredicate activityPredicate) {
        // The predicate is replaced on every call, even when the callbacks are already registered.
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
            // Unregistering also hides any spinner still on screen.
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
        ActivityPredicate activityPredicate;
        // The loader is shown only when a predicate is set and it rejects the activity.
        if (isEnabled() && (activity instanceof PaymentSdkActivity) && (activityPredicate = loaderPredicate) != null && !((Boolean) activityPredicate.invoke(activity)).booleanValue()) {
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
        // An existing spinner is reused only while visible; a hidden or detached one is replaced.
        if (view != null && view.isShown()) {
            return;
        }
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        ProgressBar progressBar2 = progressBar;
        if (progressBar2 != null) {
            progressBar2.setIndeterminate(true);
        }
        ProgressBar progressBar3 = progressBar;
        if (progressBar3 != null) {
            Drawable drawable = progressBar3.getIndeterminateDrawable();
            if (drawable != null) {
                drawable.setTint(ContextCompat.getColor(activity, Colors.warning_color));
            }
        }
        // -2 is WRAP_CONTENT and 17 is Gravity.CENTER, centering the spinner in the content view.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 17;
        ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).addView(progressBar, layoutParams);
    }
}
