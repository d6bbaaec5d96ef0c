/*
 * A plain WebView with only the context constructor, so it can be created in code but not inflated
 * from layout XML.
 */
package com.solvavo.api.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

/** A web widget of the scripts. */
public class KonyWeb extends WebView {

    /** Told the result of an activity that the web page started. */
    public interface WebResultHandler {
        void handleActivityResult(Intent intent, int resultCode);
    }

    public KonyWeb(Context context) {
        super(context);
    }
}
