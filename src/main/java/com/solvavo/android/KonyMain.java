package com.solvavo.android;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.ffi.KonyActivityLifeCycleListener;
import com.solvavo.vm.Function;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

import support.ActivityCallbacks;
import support.ActivityListener;
import support.AssetResolver;
import support.LifeCycleListenerRegistry;
import support.StateCodes;
import support.StringDecoder;
import support.ThreadHandler;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

	public static int stateModulus = 2;
	public static int stateOffset = 1;
	private static Handler mainHandler;
	private static String threadName = "";
	public static String configKey = "";
	public static String settingKey = "";
	public static String propertyName = "";
	public static int stateValue = 16;
	public static int stateCheck;
	public static String appVersionName = "";
	private static String extraName = "";
	private static String actionName = "";
	private static String prefName = "";
	private static String tagName = "";
	private static String labelText = "";
	private static String modeName = "";
	private static String typeName = "";
	private static String pathName = "";
	private static String fileName = "";
	private static String channelName = "";
	private static String logTag;
	private static WeakReference<KonyMain> activityRef;
	public static Context appContext;
	private static Vector<ActivityListener> menuItems;
	private static Vector<ActivityListener> extraMenuItems;
	public static String activeScriptName;
	public static String defaultKey;
	public static String sessionId;
	public static String sessionToken;
	private static boolean destroyed;
	private static AssetResolver assetResolver;
	public static boolean appPaused;
	public static int bumpState;
	public static boolean appInBackground;
	public static boolean orientationLocked;
	private static boolean resumePending;
	public static Stack<String> navigationStack;
	private static Vector<Function> pendingFunctions;
	private static Vector<Function> queuedFunctions;
	private static HashMap<String, Function> functionMap;
	private static HashMap<String, Function> callbackMap;
	private static HashMap<String, Function> fallbackFunctions;
	private static HashMap<String, Function> extraFunctions;
	private static HashMap<String, Function> defaultFunctions;
	private static Function mainFunction;
	private static Function backFunction;
	private static Function resumeFunction;
	public static int retryCount;
	public static int retryLimit;
	public static boolean debugEnabled;
	public static boolean animationsEnabled;
	private static boolean disableEntryAnimation;
	private static int readyState;
	public static boolean startupComplete;
	private static int cachedResult;
	private static boolean permissionRequested;
	public static boolean splashShown;
	private static int appType;
	private static boolean enabled;
	public static int pendingCount;
	private static ThreadHandler bridgeInstance;
	public static int selectedIndex;
	public static boolean showProgress;
	public static boolean keyboardVisible;
	public static boolean fullScreen;
	public static boolean statusBarHidden;
	public static boolean inMultiWindow;
	public static boolean themeApplied;
	public static boolean formLoaded;
	public static boolean pendingRestart;
	public static volatile boolean shuttingDown;
	public static boolean handleBackKey;
	public static int bootStage;
	private static Boolean cachedBoolean;
	public static volatile boolean exitRequested;
	public static boolean autoRotate;
	public static boolean restoring;
	public static boolean dispatchEnabled;
	public static boolean notificationsEnabled;
	private static String cachedPropertyValue;
	public static boolean reloadRequested;
	public static int defaultDelay;
	public static boolean firstLaunch;
	public static boolean crashed;
	public static boolean lowMemory;
	private static onSettingsChangeListener firstReceiver;
	private static onSettingsChangeListener secondReceiver;
	private static onSettingsChangeListener thirdReceiver;
	private static onSettingsChangeListener fourthReceiver;
	private static onSettingsChangeListener fifthReceiver;
	private static long startTimeMillis;
	private static boolean callbackScheduled;
	private static long delayMillis;
	private static boolean callbackRan;
	private static Runnable delayedRunnable;
	private static int imageSize;

	// Decodes the string constants and resets the shared state.
	static {
		try {
		threadName = StringDecoder.decodeA(threadName, 'B', '\0');
		configKey = StringDecoder.decodeA(configKey, '\u001c', '\u0003');
		settingKey = StringDecoder.decodeA(settingKey, '\u00e4', '\u0004');
		propertyName = StringDecoder.decodeA(propertyName, '\u00a1', '\u0005');
		if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
			stateValue = 11;
			stateCheck = 30;
		}
		appVersionName = StringDecoder.decodeA(appVersionName, 'j', '\u0001');
		extraName = StringDecoder.decodeB(extraName, '\u00a5', '\u00c7', '\u0001');
		actionName = StringDecoder.decodeB(actionName, '\u00e3', '\u00d2', '\u0003');
		prefName = StringDecoder.decodeA(prefName, '$', '\u0005');
		tagName = StringDecoder.decodeA(tagName, 'q', '\u0001');
		labelText = StringDecoder.decodeA(labelText, '|', '\0');
		modeName = StringDecoder.decodeB(modeName, 'E', '\u0010', '\u0001');
		typeName = StringDecoder.decodeA(typeName, '\u0090', '\u0003');
		pathName = StringDecoder.decodeA(pathName, 'q', '\u0003');
		fileName = StringDecoder.decodeB(fileName, 'g', '\u0082', '\0');
		channelName = StringDecoder.decodeA(channelName, '\u00c1', '\u0002');
		logTag = StringDecoder.decodeB("", '4', '\u00c5', '\u0001');
		activityRef = null;
		appContext = null;
		menuItems = null;
		extraMenuItems = null;
		activeScriptName = null;
		defaultKey = null;
		sessionId = null;
		sessionToken = null;
		destroyed = false;
		assetResolver = null;
		appPaused = false;
		bumpState = 0;
		appInBackground = false;
		orientationLocked = false;
		resumePending = false;
		navigationStack = new Stack<String>();
		pendingFunctions = null;
		queuedFunctions = null;
		functionMap = new HashMap<String, Function>();
		callbackMap = new HashMap<String, Function>();
		fallbackFunctions = new HashMap<String, Function>();
		extraFunctions = new HashMap<String, Function>();
		defaultFunctions = new HashMap<String, Function>();
		mainFunction = null;
		backFunction = null;
		resumeFunction = null;
		retryCount = 7;
		retryLimit = 7;
		debugEnabled = false;
		animationsEnabled = true;
		disableEntryAnimation = false;
		readyState = StateCodes.INITIAL;
		startupComplete = false;
		cachedResult = 1;
		permissionRequested = false;
		splashShown = false;
		appType = 0;
		enabled = false;
		pendingCount = 0;
		bridgeInstance = new ThreadHandler(null);
		selectedIndex = -1;
		showProgress = true;
		keyboardVisible = false;
		fullScreen = false;
		statusBarHidden = false;
		inMultiWindow = false;
		themeApplied = false;
		formLoaded = false;
		pendingRestart = true;
		shuttingDown = false;
		handleBackKey = true;
		bootStage = 0;
		cachedBoolean = null;
		exitRequested = false;
		if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
			stateValue = 62;
			stateCheck = computeGuardValue();
		}
		autoRotate = true;
		restoring = false;
		dispatchEnabled = false;
		notificationsEnabled = true;
		cachedPropertyValue = null;
		reloadRequested = false;
		defaultDelay = 4123;
		firstLaunch = true;
		crashed = false;
		lowMemory = false;
		firstReceiver = null;
		secondReceiver = null;
		thirdReceiver = null;
		fourthReceiver = null;
		fifthReceiver = null;
		startTimeMillis = SystemClock.elapsedRealtime();
		callbackScheduled = false;
		delayMillis = 0L;
		callbackRan = false;
		// Reports the remaining time and reschedules itself until the task is scheduled.
		delayedRunnable = new Runnable() {
			@Override
			public void run() {
				refreshState();
				if (isTaskScheduled())
					return;

				KonyApplication.getInstance().logEvent(0, getTimerTag(), "" + (getTimerDuration() - (SystemClock.elapsedRealtime() - getStartTime())));
				getMainHandler().postDelayed(getPendingRunnable(), getTimerDuration() - (SystemClock.elapsedRealtime() - getStartTime()));
			}
		};

		imageSize = 1;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Adds an activity life cycle listener
	 *
	 */
	public static void addActivityLifeCycleListener(KonyActivityLifeCycleListener listener) {
		try {
		if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
			stateValue = computeGuardValue();
			stateCheck = 86;
		}
			LifeCycleListenerRegistry.addListener(listener);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
	public static void removeHandlerCallbacks(Runnable runnable, String token) {
		try {
		if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
			stateValue = computeGuardValue();
			stateCheck = 64;
		}
		mainHandler.removeCallbacks(runnable, token);
		if (stateValue * (stateOffset + stateValue) % stateModulus != 0) {
			stateValue = 66;
			stateCheck = computeGuardValue();
		}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
