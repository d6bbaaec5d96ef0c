package com.solvavo.android;

import android.content.Context;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.lang.ref.WeakReference;
import java.util.Properties;
import runtime.OrientationListener;
import runtime.CallbackRegistry;
import runtime.ScreenMetrics;
import runtime.DrawableLoader;
import runtime.ExtensionModules;
import runtime.LuaForm;
import runtime.FormController;
import runtime.PermissionSetup;
import runtime.TaskScheduler;
import runtime.ActivityCallbacks;
import runtime.ComponentRegistry;
import runtime.OrientationManager;
import runtime.ListenerRegistry;

public class KonyMain extends AppCompatActivity
		implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks,
		ActivityResultPublisher {

	private static Properties properties;
	public static int stateModulus;
	public static int stateOffset;
	private static ComponentRegistry appHost;
	private static Handler mainHandler;
	public static int stateA;
	public static int stateCheck;
	private static WeakReference<KonyMain> activityRef;
	public static String activeScriptName;
	private static boolean destroyed;
	public static boolean animationsEnabled;
	private static boolean disableEntryAnimation;
	private static int appType;
	private static boolean enabled;
	public static boolean videoInterrupted;
	private static long delayMillis;
	private FormController currentPage = null;
	private boolean activityVisible = false;
	private String pageTitle;
	private String pendingUrl = "";
	private VideoView videoView;
	private DataConnectionMonitor connectionMonitor;
	private int pendingRequestCode;
	private View contentView = null;
	private View overlayView = null;

	public static String getStatusText(final KonyMain activity) {
		return activity.popTitle();
	}

	public static Handler getHandler2() {
		return mainHandler;
	}

	public static int getBaseValue() {
		return 0;
	}

	public static boolean isEnabled() {
		return enabled;
	}

	public static String getConfigValue(final String key) {
		// Null both when no properties are loaded and when the key is absent.
		return properties == null ? null : properties.getProperty(key);
	}

	public static int getIndexedValue(final int value) {
		return clampIndex(value);
	}

	public static View getContentView(final KonyMain main) {
		return main.contentView;
	}

	public static String setPendingUrl(final KonyMain activity, final String url) {
		// Returns the URL just stored, so callers can chain the assignment.
		return activity.pendingUrl = url;
	}

	public static long getStartTime2() {
		return delayMillis;
	}

	public static int setPendingRequestCode(final KonyMain activity, final int requestCode) {
		activity.pendingRequestCode = requestCode;
		return requestCode;
	}

	public static String getPageTitle(final KonyMain activity) {
		return activity.pageTitle;
	}

	public static View getOverlayView(final KonyMain activity) {
		return activity.overlayView;
	}

	private void releaseLocalState() {
		if (currentPage != null) {
			// Captured before currentPage is cleared below so the script can still be released;
			// with no page, the previous name is released again.
			activeScriptName = currentPage.getScriptName();
		}

		if (!animationsEnabled && videoView != null) videoInterrupted = true;

		if (!disableEntryAnimation) releaseViews();

		LuaForm.clearForms();

		// Android throws IllegalArgumentException here if the receiver is not currently
		// registered, and the rest of the teardown would then be skipped.
		this.unregisterReceiver(connectionMonitor);

		LuaForm.releaseScript(activeScriptName);
		OrientationListener.disable();
		OrientationManager.reset();
		ScreenMetrics.clear();

		// Optional modules are skipped when their classes are not packaged.
		try {
			PermissionSetup.setFinishing(true);
			ExtensionModules.stop();
			// The inner catch lets a missing release class be ignored without undoing stop. If
			// setFinishing fails, stop and release are both skipped.
			try {
				ExtensionModules.release();
			} catch (NoClassDefFoundError ignored) {
			}
		} catch (NoClassDefFoundError ignored) {
		}

		DrawableLoader.clearCache();

		ListenerRegistry.getInstance().removeAll();
		CallbackRegistry.getInstance().clear();
		TaskScheduler.shutdown();
		currentPage = null;
		// Once cleared, getActContext and getActivityContext return null.
		activityRef = null;
		destroyed = true;
		// Only a hint; the VM may not collect.
		System.gc();

		// An app of type 3 keeps its activity on appHost.
		if (appHost != null && getAppType() != 3) {
			appHost.setActivity(null);
		}
		contentView = null;
		overlayView = null;
	}

	public static boolean isPaused2(final KonyMain activity) {
		return activity.activityVisible;
	}

	public static KonyMain getActContext() {
		// Also null when the activity has already been garbage-collected.
		return activityRef == null ? null : activityRef.get();
	}

	public static KonyMain getActivityContext() {
		return activityRef == null ? null : activityRef.get();
	}

	public static Context getAppContext() {
		return KonyApplication.getAppContext();
	}

	public static int getAppType() {
		return appType;
	}
}
