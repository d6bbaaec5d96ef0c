/*
 * One shared instance is made on the first getInstance call and rebound to whichever activity each
 * later call passes. applyLocale therefore works on the latest activity given. No method here sets
 * localeTag or pendingDialog: the methods only read them, apply the tag or dismiss the dialog.
 */
package runtime;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;

import java.util.Locale;

/** The locale the app shows and the dialog that waits on screen. */
public class UiManager {
    private static UiManager instance;
    private Activity activity;
    public String localeTag;
    public Dialog pendingDialog;

    public static synchronized UiManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new UiManager();
        }
        instance.activity = activity;
        return instance;
    }

    public static UiManager getUiManager(Activity activity) {
        return getInstance(activity);
    }

    public String getLocaleTag() {
        return localeTag;
    }

    public String getLocaleString(Locale locale) {
        // Gives a hyphenated tag; for example, Locale.US becomes "en-US".
        return locale.toLanguageTag();
    }

    /** Applies the app's locale to the activity's resources. */
    public void applyLocale() {
        if (localeTag == null || activity == null) {
            return;
        }
        Locale locale = Locale.forLanguageTag(localeTag);
        // Also changes the process-wide default locale, so formatting outside this activity
        // follows it too.
        Locale.setDefault(locale);
        // A copy is edited so the current Configuration object is not changed before
        // updateConfiguration applies it.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    public Dialog getPendingDialog() {
        return pendingDialog;
    }

    public void dismissPendingDialog() {
        if (pendingDialog != null) {
            pendingDialog.dismiss();
            // Cleared after dismissing, so a second call finds null and does nothing.
            pendingDialog = null;
        }
    }
}
