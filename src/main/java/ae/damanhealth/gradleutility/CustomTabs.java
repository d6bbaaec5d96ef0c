/*
 * Lets scripts open a web page from a static call, with no activity needed, by launching a Custom
 * Tab from the runtime's application context.
 */
package ae.damanhealth.gradleutility;

import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.solvavo.android.KonyMain;

public class CustomTabs {

    /**
     * Opens the URL in a Custom Tab (or the browser when no Custom Tabs provider is installed).
     * False when it cannot be opened.
     */
    public static boolean openUrl(String url) {
        try {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            // Started from the application context, as the script call has no activity at hand.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent.launchUrl(KonyMain.getAppContext(), Uri.parse(url));
            return true;
        } catch (Exception e) {
            // Any throw, such as no activity able to view the URL, becomes false, so the script
            // never sees an exception.
            return false;
        }
    }
}
