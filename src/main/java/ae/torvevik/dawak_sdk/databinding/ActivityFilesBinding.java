/*
 * Wraps the inflated files layout, whose root view is the web view itself, so the root and webView
 * are one object.
 */
package ae.torvevik.dawak_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import ae.torvevik.dawak_sdk.R;

/**
 * View binding of res/layout/activity_files.xml, as the build's view binding would generate it (only the members that
 * DawakWebviewActivity uses).
 */
public final class ActivityFilesBinding {
    private final WebView rootView;

    public final WebView webView;

    private ActivityFilesBinding(WebView rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    public WebView getRoot() {
        return rootView;
    }

    public static ActivityFilesBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_files, null, false);
        // The layout's root must be a WebView, or both casts throw ClassCastException.
        return new ActivityFilesBinding((WebView) root, (WebView) root);
    }
}
