/*
 * Helpers for scripts that deal with other apps: one checks by package name whether an app is
 * installed, the other opens a navigation link for a location from the application context.
 */
package ae.damanhealth.utility;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.solvavo.android.KonyMain;

public class CommonUtility {

    /**
     * True when the package manager knows the package. Other apps are visible through the
     * manifest's queries element.
     */
    public boolean isAppInstalled(String packageName) {
        try {
            // Flags 0 requests no extra details; only whether the lookup throws matters.
            KonyMain.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the navigation app's map searching for the location (an address or "lat,lng"); the
     * link opens in a browser when the app is not installed.
     */
    public void startwazeMapActivity(String location) {
        // Uri.encode escapes spaces, commas and ampersands, so the location cannot break the query
        // string.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://waze.com/ul?q=" + Uri.encode(location) + "&navigate=yes"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        KonyMain.getAppContext().startActivity(intent);
    }
}
