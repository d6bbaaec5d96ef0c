package com.solvavo.android;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.hardware.SensorEvent;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.solvavo.api.service.KonyForegroundService;
import com.solvavo.api.service.KonyLocalService;
import com.solvavo.api.ui.KonyCordovaWeb;
import com.solvavo.api.ui.KonyWeb;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.api.worker.WorkerThread;
import com.solvavo.ffi.ActivityResultListener;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.ffi.KonyActivityLifeCycleListener;
import com.solvavo.js.api.KonyJSObject;
import com.solvavo.search.SearchDataAdapter;
import com.solvavo.vm.Function;
import com.solvavo.vm.KonyJSException;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;
import com.solvavo.vmintf.KonyJSVM;
import com.thirdparty.bumpapi.BumpInterface;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.TimeZone;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONException;
import org.json.JSONObject;

import runtime.ActionBarSupport;
import runtime.ActivityCallbacks;
import runtime.ActivityListener;
import runtime.ActivityListenerRegistry;
import runtime.ActivityResultRouter;
import runtime.AnalyticsTracker;
import runtime.AnimationFactory;
import runtime.AppBootstrap;
import runtime.AppConfig;
import runtime.AppLifecycleNotifier;
import runtime.AppState;
import runtime.BumpBridge;
import runtime.CallbackRegistry;
import runtime.ComponentRegistry;
import runtime.ConfigProvider;
import runtime.ContextHook;
import runtime.ContextInitializer;
import runtime.CrossFadeAnimation;
import runtime.DataDispatcher;
import runtime.DrawableLoader;
import runtime.EnvironmentSetup;
import runtime.ExtensionModules;
import runtime.FeatureConfig;
import runtime.FeatureFlags;
import runtime.FileChooser;
import runtime.FormController;
import runtime.FormWidget;
import runtime.GlobalState;
import runtime.GuardHooks;
import runtime.HandlerContainer;
import runtime.ImageCaptureService;
import runtime.ImageChooser;
import runtime.ImageStore;
import runtime.IntentHandler;
import runtime.KonyWidgetView;
import runtime.LifecycleHooks;
import runtime.ListenerHandle;
import runtime.ListenerRegistry;
import runtime.LoadingImageView;
import runtime.Logger;
import runtime.LuaForm;
import runtime.MainScriptHolder;
import runtime.MainThreadTask;
import runtime.MediaFileUtil;
import runtime.MediaHelper;
import runtime.MenuSettings;
import runtime.MessageDialog;
import runtime.ModuleBootstrap;
import runtime.ModuleLoader;
import runtime.NotificationHandler;
import runtime.OrientationListener;
import runtime.OrientationManager;
import runtime.PauseHandler;
import runtime.PaymentResultHandler;
import runtime.PendingTaskRunner;
import runtime.PermissionHelper;
import runtime.PermissionResultDispatcher;
import runtime.PermissionSetup;
import runtime.PluginFactory;
import runtime.PluginRegistry;
import runtime.PropertiesParser;
import runtime.ReflectionTarget;
import runtime.ResourceLoader;
import runtime.ResourceResolver;
import runtime.ResultDispatcher;
import runtime.SavedStateHandler;
import runtime.ScreenListener;
import runtime.ScreenMetrics;
import runtime.ScriptRunner;
import runtime.ScriptStarter;
import runtime.ServiceHook;
import runtime.SessionCleaner;
import runtime.StartupInitializer;
import runtime.StartupScript;
import runtime.StartupTasks;
import runtime.StateHolder;
import runtime.StringDecoder;
import runtime.SystemBarColors;
import runtime.TableBridge;
import runtime.TaskRunner;
import runtime.TaskScheduler;
import runtime.ThreadHandler;
import runtime.TransitionAnimation;
import runtime.TransitionSupport;
import runtime.UiManager;
import runtime.ValueParser;
import runtime.ViewHelper;
import runtime.WorkerOwner;

/**
 * The main Activity for a Kony application.
 * Main activity of the application; sets up the splash screen.
 */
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
	private static Vector<ActivityListener> menuItems2;
	public static String activeScriptName;
	public static String defaultKey;
	public static String sessionId;
	public static String sessionToken;
	private static boolean destroyed;
	private static ResourceResolver assetResolver;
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
	private static String propertyValue;
	public static boolean reloadRequested;
	public static int defaultDelay;
	public static boolean firstLaunch;
	public static boolean crashed;
	public static boolean lowMemory;
	private static onSettingsChangeListener settingsListener;
	private static onSettingsChangeListener onSettingsChangeListenerListener;
	private static onSettingsChangeListener KonyUINotificationListener;
	private static onSettingsChangeListener ApplicationStateListener;
	private static onSettingsChangeListener ConnectivityListener;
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
		menuItems2 = null;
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
		readyState = AppState.INITIAL;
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
		propertyValue = null;
		reloadRequested = false;
		defaultDelay = 4123;
		firstLaunch = true;
		crashed = false;
		lowMemory = false;
		settingsListener = null;
		onSettingsChangeListenerListener = null;
		KonyUINotificationListener = null;
		ApplicationStateListener = null;
		ConnectivityListener = null;
		startTimeMillis = SystemClock.elapsedRealtime();
		callbackScheduled = false;
		delayMillis = 0L;
		callbackRan = false;
		// Reports the remaining time and reschedules itself until the task is scheduled.
		delayedRunnable = new Runnable() {
			@Override
			public void run() {
				runPendingTask();
				if (isTaskScheduled())
					return;

				KonyApplication.getInstance().logEvent(0, getLogTag(), "" + (getTimerDuration() - (SystemClock.elapsedRealtime() - getStartTime())));
				getMainHandler().postDelayed(getPendingRunnable(), getTimerDuration() - (SystemClock.elapsedRealtime() - getStartTime()));
			}
		};

		imageSize = 1;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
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
			ListenerRegistry.addListener(listener);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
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
			throw rethrow(thrown);
		}
	}

    private FormController currentPage = null;

    private static Uri cameraImageUri;
    private static ImageChooser pendingRequest;

    private boolean buildOptionsMenu(Menu menu) {
        try {
            if (this.currentPage != null) {
                this.currentPage.prepareMenu();
            }
            // the menu is rebuilt only while the flag is set
            if (this.currentPage != null && destroyed) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 70;
                    stateCheck = 78;
                }
                if (menuItems != null || menuItems2 != null) {
                    menu.clear();
                    hideKeyboard();
                    if (this.currentPage.menuOrder == 0) {
                        addMenuItems2(menu);
                        addMenuItems(menu);
                    } else {
                        addMenuItems(menu);
                        addMenuItems2(menu);
                    }
                    preparePreviewOptionsMenu(menu);
                    destroyed = false;
                }
            }
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = 78;
            }
            return menu.size() > 0;
        } catch (Exception ex2) {
            throw ex2;
        }
    }

    public static boolean startVideoCapture(ImageChooser imageChooser, final int videoQuality, final int maxDurationInSeconds) {
        {
            if (activityRef == null || activityRef.get() == null) {
                return false;
            }
            try {
                final Intent intent = new Intent(StringDecoder.decodeKeyed("", '\u001c', 'D', '\0'));
                if ((    stateA + computeGuardC() ) * stateA % stateModulus  !=  stateCheck){
                    {
                        stateA = computeGuardB(); stateCheck = 61;
                    }
                }
                final File outfile = MediaFileUtil.createMediaFile(2, 1);
                ContentValues values = new ContentValues(4);
                values.put(StringDecoder.decodeKeyed("", 'E', '\u009e', '\0'), StringDecoder.decode("", '\u00e1', '\u0003'));
                values.put(StringDecoder.decodeKeyed("", '$', 'M', '\u0001'), StringDecoder.decodeKeyed("", '\u0089', '\u00af', '\u0002'));
                values.put(StringDecoder.decode("", '\u00dd', '\u0002'), StringDecoder.decode("", '\u00c9', '\u0001'));
                values.put(StringDecoder.decodeKeyed("", '8', '\u009d', '\u0001'), outfile.toString());
                Context appContext = getAppContext();
                cameraImageUri = appContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(StringDecoder.decodeKeyed("", '\u00ab', '\u00ef', '\u0002'), cameraImageUri);
                intent.putExtra(StringDecoder.decode("", 'y', '\u0002'), videoQuality);
                if (maxDurationInSeconds > 0) {
                    intent.putExtra(StringDecoder.decode("", '<', '\0'), maxDurationInSeconds);
                    if (stateA * (    stateOffset + stateA ) % computeGuardA() != 0){
                        {
                            stateA = computeGuardB(); stateCheck = 56;
                        }
                    }
                }
                activityRef.get().startActivityForResult(intent, 888);
                pendingRequest = imageChooser;
                return true;
            } catch (ActivityNotFoundException anfe) {
                Logger logger = KonyApplication.getLogger();
                logger.log(0, logTag, "" + anfe.getMessage());
                return false;
            }
        }
    }

    public static int stateA;

    private String popTitle() {
        try {
            if ((    stateA + computeGuardC() ) * stateA % stateModulus  !=  stateCheck){
                {
                    stateA = computeGuardB(); stateCheck = computeGuardB();
                }
            }
            if (navigationStack.size() > 0) return navigationStack.pop();
            else return null;
        } catch (Exception ex3) {
            throw ex3;
        }
    }

	private static Properties properties;
	private static KonyWeb.WebResultHandler webCallback;
	public static int sdkVersion;

	// stateA, stateOffset, stateModulus and stateCheck form a guard state that is checked
	// and reassigned throughout the class.

	private String loadLocaleString() {
		if (appContext == null) { return null; }
		String result = "";
		try {
			String ano = "";
			String localeKey = StringDecoder.decode("", '\u00f5', '\u0001');
			String res = StringDecoder.decodeWithKey("", '\u00a5', 'O', '\u0003');
			String[] assetList = appContext.getAssets().list("");
			if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
				stateA = 36;
				stateCheck = nextGuardValue();
			}
			ArrayList<String> assets = new ArrayList<String>(Arrays
					.asList(assetList));
			Locale locale = Locale.getDefault();
			String language = "";
			if (locale != null) {
				language = locale.getLanguage();
			}

			String resPath = null;
			if (!TextUtils.isEmpty(language)
					&& assets.contains(language
							+ StringDecoder.decodeWithKey("", 'A', 'y', '\0'))) {
				resPath = language
						+ StringDecoder.decode("", '%', '\0');
			} else if (assets.contains(locale
					+ StringDecoder.decodeWithKey("", '\u00db', '\u00c7', '\u0001'))) {
				resPath = locale
						+ StringDecoder.decodeWithKey("", '\u00ab', '5', '\u0001');
			} else {
				Properties appProperties = properties;
				if ((stateA + guardOffset()) * stateA % guardModulus() != stateCheck) {
					stateA = 66;
					stateCheck = nextGuardValue();
				}
				if (appProperties.containsKey(localeKey)) {
					String value = properties.get(localeKey).toString().trim();
					if (value.contains(StringDecoder.decode("", 'd', '\u0002'))) {
						ano = value.substring(0, value.indexOf(StringDecoder
								.decode("", '\u00e7', '\u0005'), 0));
					}

					if (!TextUtils.isEmpty(ano)
							&& assetsContainWithGuard(assets, ano
									+ StringDecoder.decode("", '\u00d9', '\u0002'))) {
						resPath = ano + StringDecoder.decodeWithKey("", '\u00ad', '\u0005', '\u0003');
					} else if (assets.contains(value
							+ StringDecoder.decodeWithKey("", '\u00ef', '\u00c3', '\0'))) {
						if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
							stateA = 68;
							stateCheck = 8;
						}
						resPath = value + StringDecoder.decodeWithKey("", '\u00c1', '\u009d', '\u0001');
					}
				}
			}

			if (resPath != null) {
				Properties props = PropertiesParser
						.loadProperties(resPath);

				if (props.containsKey(res)) {
					result = props.get(res).toString();
					result = result.replace(StringDecoder
							.decode("", '\u00ba', '\u0002'), StringDecoder
							.decodeWithKey("", '\u0014', '\u00e1', '\u0003'));
				}
			}
		} catch (IOException ioe) {
			if (stateA * (stateOffset + stateA) % stateModulus != 0) {
				stateA = 0;
				stateCheck = nextGuardValue();
			}

			KonyApplication.getLogger()
					.log(0, KonyMain.logTag,
							StringDecoder.decode("", '\u00b6', '\u0004'));
		}
		return result;
	}

	// Runs the guard check that precedes the lookup of the short-name asset, then looks it up.
	private static boolean assetsContainWithGuard(ArrayList<String> assets, String name) {
		if ((nextGuardValue() + stateOffset) * nextGuardValue() % stateModulus != stateCheck) {
			stateA = 52;
			stateCheck = 64;
		}
		return assets.contains(name);
	}

	 private static void notifyFunctions(Object rcvr) {
	        if (rcvr == null) {
	            return;
	        }
	        synchronized (rcvr) {
	            Vector<Function> ref2 = new Vector<Function>();
	            if (rcvr instanceof HashMap)
	            {
	            	@SuppressWarnings("unchecked")
					HashMap<Object,Function> map=(HashMap<Object,Function>)rcvr;
	            	ref2=new Vector<Function>(map.values());
	            }
	            else ref2 = (Vector<Function>) rcvr;
	            int item_s = ref2.size();
	            Vector<Integer> remItems = null;
	            for (int j = 0; j < item_s; j++) {
	                Function rem_candidate = (Function) ref2.get(j);
	                if(!rem_candidate.isHandlerActive()){
	                	if(remItems == null) {
	                		remItems = new Vector<Integer>();
	                	}
	                	remItems.add(Integer.valueOf(j));
	                } else {
	                	Message msg = Message.obtain();
	                	msg.what = 7;
	                	msg.obj = rem_candidate;
	                	rem_candidate.getThreadHandler().sendMessage(msg);
	                }
	            }
	            if (remItems != null) {
	                // remove by index, from the last one, so earlier indices stay valid
	                for (int j = remItems.size() - 1; j >= 0; j--) {
	                    Function gone = ref2.remove(remItems.get(j).intValue());
	                    if (rcvr instanceof HashMap) ((HashMap<?, ?>) rcvr).values().remove(gone);
	                }
	            }
	        }
	    }
		 /**
		  * Launch another activity and expect it to produce a result.
		  * @param intent the Intent to launch.
		  * @param resultHandler the handler kept for the result
		  */
		public static void launchIntentForResult(Intent intent, KonyWeb.WebResultHandler resultHandler) {
			if((stateA + stateOffset)*stateA%guardModulus() != stateCheck) {
				stateA = nextGuardValue();
				stateCheck = 77;
			}
			webCallback = resultHandler;
			KonyMain kMain = (KonyMain) activityRef.get();
			kMain.startActivityForResult(intent, 111);

			if(stateA*(stateOffset + stateA)%stateModulus != 0){
				stateA = nextGuardValue();
				stateCheck = nextGuardValue();
			}
	}
		 
	 
	 /**	Check whether a mobile, Wi-Fi, WiMAX or Ethernet network is connected or connecting.
	  * 	@return true if a network is connected or connecting, false otherwise.
	  * 	@see		ConnectivityManager#getNetworkInfo(int)
	  *		@see		NetworkInfo#getState()
	  */
	 public static boolean isNetworkConnected() {
		 ConnectivityManager connectivityManager = null;
		 connectivityManager = (ConnectivityManager) KonyMain.appContext
			 .getSystemService(StringDecoder.decodeWithKey("", '\u009d', '\b', '\u0002'));
		 if( connectivityManager==null ) return false;
		 NetworkInfo.State state =null,Wifi_state=null,Wimax_state=null,Ethernet_state=null;
		 NetworkInfo info = connectivityManager
		 .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		 if (info != null)
			 state = info.getState();
		 info = connectivityManager
		 .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		 if(info != null)
			 Wifi_state = info.getState();
		 if(KonyMain.sdkVersion>7){
			 info = connectivityManager.getNetworkInfo(6);// 6 for ConnectivityManager.TYPE_WIMAX
			 if(info!=null) Wimax_state = info.getState();
		 }
		 if(KonyMain.sdkVersion>12)
		 {
			 info = connectivityManager.getNetworkInfo(9);// 9 for ConnectivityManager.TYPE_ETHERNET
			 if(info!=null)
			 Ethernet_state = info.getState();
		 }

		 NetworkInfo.State connected = NetworkInfo.State.CONNECTED;
		if( stateA*(stateOffset+stateA)%stateModulus != 0){
			stateA = 40;
			stateCheck = 74;
		}

		 if (state == connected
				 || state == NetworkInfo.State.CONNECTING
				 || Wifi_state == NetworkInfo.State.CONNECTED
				 || Wifi_state == NetworkInfo.State.CONNECTING
				 || Wimax_state == NetworkInfo.State.CONNECTED
		 )
			 return true;
		 else if(Wimax_state == NetworkInfo.State.CONNECTING || Ethernet_state == NetworkInfo.State.CONNECTED)
			 return true;
		 else if(Ethernet_state != NetworkInfo.State.CONNECTING)
			 return false;
		if( (stateA+stateOffset)*stateA%stateModulus != stateCheck){
			stateA = nextGuardValue();
			stateCheck = 61;
		}
		 return true;
	}

	public static void updateListeners(Vector<ActivityListener> list) {
		if( (stateA+stateOffset)*stateA%stateModulus != stateCheck){
			stateA = 65;
			stateCheck = nextGuardValue();
		}
		if(stateA*(stateOffset+stateA)%stateModulus != 0){
			stateA = nextGuardValue();
			stateCheck = 42;
		}
		menuItems2 = list;
		destroyed = true;
		if (activeScriptName != null && FeatureConfig.optionsMenuEnabled) {
			if(getActivityContext()==null)
			return;
		getActivityContext().invalidateOptionsMenu();
			}
	}

	public static int getResourceId(String name) {
		try {
			if(name == null) {
				// State counter arithmetic; a null name always yields 0
				int intLocalCache = stateA;
				if ((intLocalCache * (stateOffset + intLocalCache)) % computeGuardA() != 0) {
					stateA = 71;
					stateCheck = 75;
				}
				if ((intLocalCache + computeGuardC()) * stateA % stateModulus != getBaseValue()) {
					stateA = computeGuardB();
					stateCheck = 87;
				}

				return 0;
			} else {
				Resources x = appContext.getResources();
				int x1 = x.getIdentifier(name, StringDecoder.decode("@:", '\u0029', '\u0000'), appContext.getPackageName());
				return x1;
			}

		} catch(Exception e) {
			throw e;
		}
	}

	public static void initializeCore() {
		while (0==0) {
			int b = stateA;
			int a = b+stateOffset;
			int finalIndex = a*stateA%stateModulus;
			if (finalIndex == stateCheck) {
				break;
			}

			stateA = 79;
			stateCheck = 62;
			break;
		}

		// cc starts true, so the registry call is always reached on the first pass
		boolean cc = 1 == 1;
		while (true) {
			if (cc) {
				ActivityListenerRegistry.getInstance().attach(getActContext());
				return;
			}

			int i1 = stateA;
			if (i1*(stateOffset+i1)%stateModulus != 0) {
				stateA = 53;
				stateCheck = 2;
			}

			switch((12%2)+1) {
				case 0:
				case 1:
					cc = true;
					continue;
				default:
					break;
			}
		}
	}

	public static int stateB;

	/**
	 * Opens a chooser for a send intent built from the given mail fields and attachments.
	 * Returns false when no activity can handle the intent.
	 */
	public static boolean shareContent(String[] recipients, String[] carbonCopy, String[] blindCopy, 
		String subject, String body, boolean isHtml, Uri[] fileUris, String mimeType, 
		boolean allApps) {

		try {
			int attachmentCount;
			ArrayList<Intent> intentList = new ArrayList<>();
			boolean oldAndroid = Build.VERSION.SDK_INT <= 3;int index;
			Intent send = null;

			if (!oldAndroid && (stateA + stateOffset) * stateA % stateModulus != stateB) {
				stateA = 89;
				stateB = 8;
			}

			if (!oldAndroid && fileUris != null && fileUris.length != 1) {
				send = new Intent(StringDecoder.decodeThree("",'g', '\u00af', '\0'));
			} else {
				if (!oldAndroid && fileUris != null) {
					int stateCopy = stateA;
					if (stateCopy * (computeGuardA() + stateCopy) % getGuardModulus() != 0) {
						stateA = computeGuardB();
						stateB = computeGuardB();
					}
				}
				send = new Intent(StringDecoder.decodeThree("",'\u008b', '\u008c', '\u0002'));
			}
			
			if (recipients == null) {
				recipients = new String[] {""};
			}
			
			send.putExtra(StringDecoder.decodeThree("", 'w', '\u0014', '\0'), recipients);
			
			if (carbonCopy != null) {
				send.putExtra(StringDecoder.decodeTwo("", '\u0084', '\u0003'), carbonCopy);
			}
			
			if (blindCopy != null) {
				send.putExtra(StringDecoder.decodeThree("", '\u00cc', '\u00bd', '\u0002'), blindCopy);
			}
			
			if (subject != null) {
				String subjectKey = StringDecoder.decodeTwo("", '\u00d0', '\u0005');
				int stateCopy = stateA;
				if (stateCopy * (stateOffset + stateA) % stateModulus != getBaseValue()) {
					stateA = computeGuardB();
					stateB = computeGuardB();
				}
				send.putExtra(subjectKey, subject);
			}
			
			if (body != null) {
				String textKey;
				String text = null;
				if (Build.VERSION.SDK_INT >= 24) {
					textKey = StringDecoder.decodeTwo("", '`', '\u0001');
					text = isHtml ? Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString() : body;
				} else {
					textKey = StringDecoder.decodeTwo("", 'V', '\u0003');
					text = isHtml ? Html.fromHtml(body).toString() : body;
				}
				send.putExtra(textKey, text);
			}

			String textType;
			if (!isHtml) {
				textType = StringDecoder.decodeTwo("", '\u00a8', '\u0005');
			} else {
				if (stateA * (stateOffset + stateA) % stateModulus != 0) {
					stateA = computeGuardB();
					stateB = computeGuardB();
				}
				textType = StringDecoder.decodeTwo("",'\1', '\1');
			}
			
			send.setType(textType);

			// With attachments the type is the caller's MIME type or the default one
			if (fileUris != null && fileUris.length > 0) {
				if (oldAndroid || fileUris.length == 1) {
					String streamKey = StringDecoder.decodeTwo("", '>', '\u0003');
					send.putExtra(streamKey, fileUris[0]);
					int guardValue = computeGuardB();
					if (guardValue * (stateOffset + guardValue) % stateModulus != 0) {
						stateA = 90;
						stateB = computeGuardB();
					}
				} else {
					attachmentCount = fileUris.length;
					ArrayList<Uri> attachmentUris = new ArrayList<>(attachmentCount);
					if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
						stateA = computeGuardB();
						stateB = computeGuardB();
					}
					for (index = 0; index < attachmentCount; index++) {
						Uri uri = fileUris[index];
						KonyApplication.getEventLogger().log(0, logTag,
							StringDecoder.decodeThree("", '\u00c8', '\u00d2', '\u0002') + uri);
						attachmentUris.add(uri);
					}
					send.putParcelableArrayListExtra(StringDecoder.decodeThree("", '\u00a6', '\u0006', '\u0001'),
							attachmentUris);
				}

				String attachmentType = StringDecoder.decodeTwo("",'\u00e1', '\1');
				if (mimeType != null) {
					attachmentType = mimeType;
				}
				send.setType(attachmentType);
				KonyApplication.getEventLogger().log(0, logTag,
					StringDecoder.decodeThree("",'\u008e', 'W', '\u0003') + attachmentType);
			}
			Intent chooser = null;
			
			if (allApps) {
				Object[] packages = queryBrowsablePackages();
				attachmentCount = packages.length;
				index = 0;
				while (index < attachmentCount) {
					Object aPackage = packages[index];
					Intent appIntent = new Intent(send);
					appIntent.setPackage(aPackage.toString());
					intentList.add(appIntent);
					if (stateA * (stateOffset + stateA) % stateModulus != 0) {
						stateA = computeGuardB();
						stateB = 23;
					}
					index++;
				}

				if (intentList.size() > 0) {
					chooser = Intent.createChooser(intentList.remove(0), StringDecoder.decodeThree("",'\u00b5', '=', '\u0002'));
					chooser.putExtra(StringDecoder.decodeThree("",'R', '\u00ce', '\u0003'),
							intentList.toArray(new Parcelable[0]));
				} else {
					chooser = Intent.createChooser(send, StringDecoder.decodeTwo("",'\u00aa', '\1'));
				}
			} else {
				chooser = Intent.createChooser(send, StringDecoder.decodeThree("",'\u0099', '\6', '\1'));
			}
			
			if (activityRef != null) {
				activityRef.get().startActivity(chooser);
			} else {
				chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				appContext.startActivity(chooser);
			}

			return true;
		} catch (ActivityNotFoundException actne) {
			KonyApplication.getEventLogger().log(0, logTag, "" + actne.getMessage());
			return false;
		} catch (Exception e) {
			throw e;
		}
	}
    private AnimationDrawable splashAnimation;
    private int frameDurationMs = 250;
    private static HandlerContainer.HandlerHolder configHolder;
    private static Function callback;
    private static Function configCallback;
    private static FileChooser fileChooser;
    private static Runnable pendingRunnable;


    // Accepts 1 to 3; anything else falls back to 1.
    public static void setPlaybackState(int state) {
        if ((KonyMain.stateA + guardOffset()) * KonyMain.stateA % stateModulus != guardExpected()) {
            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = 80;
        }

        if (state < 1) {
            state = 1;
        } else if (state > 3) {
            state = 1;
        }
        cachedResult = state;
    }


    private static void dispatchEvent(int value, Object target) {
        if (target == null) {
            return;
        }

        synchronized (target) {
            Collection<Function> functions = new ArrayList<Function>();

            if (target instanceof HashMap) {
                functions = ((HashMap) target).values();
            } else {
                functions.add((Function) target);
            }

            Iterator<Function> it = functions.iterator();

            while (it.hasNext()) {
                Message msg = Message.obtain();
                msg.what = 7;
                msg.obj = it.next();
                LuaTable data = new LuaTable(0, 1);
                data.setTable(StringDecoder.decodeString("", 'g', ']', '\u0000'), (double) value);
                Bundle argsBundle = new Bundle(3);
                argsBundle.putSerializable(StringDecoder.decode("", '\u00e8', '\u0002'), data);
                msg.setData(argsBundle);
                getMainHandler().sendMessage(msg);
            }
        }
    }


    public static void setPendingListeners(Vector<ActivityListener> listeners) {
        if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = computeGuardB();
        }
        if ((KonyMain.stateA + stateOffset) * KonyMain.stateA % guardModulus() != stateCheck) {
            KonyMain.stateA = 6;
            stateCheck = 71;
        }
        menuItems = listeners;
    }


    public static Function getCallback() {
        if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
            KonyMain.stateA = 24;
            KonyMain.stateCheck = computeGuardB();
        }
        return callback;
    }


    public static boolean hasTouchScreen() {
        Context context = appContext;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            KonyMain.stateA = 39;
            stateCheck = computeGuardB();
        }

        Configuration config = null;
        try {
            config = context.getResources().getConfiguration();
        } catch (Exception exp) {
            throw exp;
        }

        if ((config.touchscreen == Configuration.TOUCHSCREEN_FINGER) || (config.touchscreen == Configuration.TOUCHSCREEN_STYLUS)) {
            return true;
        }

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            KonyMain.stateA = 33;
            stateCheck = computeGuardB();
        }
        return false;
    }


    public static void postToMainThread(Runnable runnable) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
            int guard = computeGuardB();
            if (guard * (stateOffset + guard) % guardModulus() != 0) {
                KonyMain.stateA = 85;
                stateCheck = 83;
                if ((stateA + stateOffset) * stateA % guardModulus() != stateCheck) {
                    KonyMain.stateA = 29;
                    stateCheck = 78;
                }
            }
        } else {
            mainHandler.post(runnable);
        }
    }


    private AnimationDrawable loadAnimation(String[] imageNames, int totalDurationSec) {
        boolean isFirst = true;
        int frameDelay = 0;

        for (String name : imageNames) {
            Drawable frame = DrawableLoader.loadDrawable(name);

            if (frame != null) {
                if (isFirst) {
                    splashAnimation = new AnimationDrawable();
                    frameDelay = totalDurationSec < 1 ? frameDurationMs : (int) (((float) totalDurationSec / imageNames.length) * 1000);
                    isFirst = false;
                }
                splashAnimation.addFrame(frame, frameDelay);
            }
        }

        if (splashAnimation != null) {
            splashAnimation.setOneShot(false);
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                KonyMain.stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            return splashAnimation;
        }

        return null;
    }


    public static void removeListeners(LuaTable listenerTable) {
        Object[] keys = listenerTable.getKeys();
        if (keys == null) {
            return;
        }

        for (Object key : keys) {
            HashMap<String, Function> listeners = getFunctionMap(key);

            // Unknown listener type - skip
            if (listeners == null) {
                continue;
            }

            Object listenerList = listenerTable.getTable(key);
            if (listenerList == null || !(listenerList instanceof LuaTable)) {
                throw new LuaError(StringDecoder.decode("", 'E', '\u0001'), 0x12e);
            }

            synchronized (listeners) {
                LuaTable ltab = (LuaTable) listenerList;
                for (Object obj : ltab.list) {
                    listeners.remove(obj);
                }
            }
        }
    }


    public static void cancelPending() {
        delayMillis = 0L;
        pendingRunnable = null;

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            KonyMain.stateA = computeGuardB();
            stateCheck = 2;
        }

        mainHandler.removeCallbacks(delayedRunnable);
    }


    public static boolean openFilePicker(FileChooser chooser, String mimeType) {
        Logger logger = KonyApplication.getLogger();
        String tag = logTag;
        String logMessage = StringDecoder.decodeString("", 'F', 'n', '\u0002') + Build.VERSION.SDK_INT;

        int guard = computeGuardB();
        if (guard * (stateOffset + guard) % stateModulus != 0) {
            KonyMain.stateA = 89;
            stateCheck = computeGuardB();
        }

        logger.log(0, tag, logMessage);

        if (activityRef == null) {
            return false;
        }

        try {
            Intent intent = new Intent(StringDecoder.decodeString("", '\u008e', 'h', '\u0003'));

            if (mimeType != null) {
                intent.setType(mimeType);
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    KonyMain.stateA = 45;
                    stateCheck = computeGuardB();
                }
            } else {
                intent.setType(StringDecoder.decodeString("", '\u008f', '\u0094', '\u0003'));
            }

            fileChooser = chooser;
            int intentId;
            try {
                intentId = PermissionHelper.checkPermission(0x200, StringDecoder.decode("", 'p', '\u0001'));
            } catch (LuaError err) {
                fileChooser.onResult(false, null, null, 50001);
                return true;
            }
            if (intentId == 50002) {
                activityRef.get().startActivityForResult(intent, 666);
            }

        } catch (ActivityNotFoundException ex) {
            KonyApplication.getLogger().log(0, logTag, "" + ex.getMessage());
            return false;
        }
        return true;
    }


    private void notifyConfigurationChanged(boolean scrollable, Configuration config) {
        if (configCallback != null) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = configCallback;

            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                KonyMain.stateA = 57;
                stateCheck = 70;
            }

            Bundle argsBundle = null;
            if (config != null) {
                argsBundle = new Bundle(2);
            } else {
                argsBundle = new Bundle(1);
            }

            argsBundle.putSerializable(StringDecoder.decode("", 'G', '\u0000'), scrollable);

            LuaTable data;
            if (config != null) {
                data = new LuaTable();
                data.setTable(StringDecoder.decode("", '9', '\u0003'), config.screenHeightDp);
                data.setTable(StringDecoder.decode("", '\\', '\u0005'), config.screenWidthDp);
                argsBundle.putSerializable(StringDecoder.decodeString("", '\u00ec', '\u00d2', '\u0002'), data);
            }

            msg.setData(argsBundle);
            getMainHandler().sendMessage(msg);
        }
    }


    public static void setHolder(HandlerContainer.HandlerHolder holder) {
        int product = (stateA + stateOffset) * stateA;

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = 57;
        }

        if (product % guardModulus() != stateCheck) {
            KonyMain.stateA = 94;
            stateCheck = computeGuardB();
        }

        try {
            configHolder = holder;
        } catch (Exception exp) {
            throw exp;
        }
    }


    public static ThreadHandler getBridge() {
        ThreadHandler th;
        try {
            th = bridgeInstance;
        } catch (Exception exp) {
            throw exp;
        }

        if (stateA * (stateOffset + stateA) % guardModulus() != 0) {
            KonyMain.stateA = 75;
            stateCheck = 95;
        }

        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            KonyMain.stateA = computeGuardB();
            stateCheck = 10;
        }

        return th;
    }


    public static boolean isReady() {
        boolean result = false;

        if ((stateA + stateOffset) * stateA % guardModulus() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
            int guard = computeGuardB();
            if (guard * (stateOffset + guard) % stateModulus != 0) {
                stateA = 41;
                stateCheck = 93;
            }
        }

        if (readyState == AppState.READY) {
            result = true;
        }
        return result;
    }


    // File URI for the image captured by the camera.
    private static Uri pendingImageUri;
    private static int imageMaxHeight;

    public static void setWindowAlpha(float f) {
        KonyMain konyMain = getActContext();
        if (konyMain != null) {
            WindowManager.LayoutParams layoutParams = konyMain.getWindow().getAttributes();
            layoutParams.alpha = f;
            if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = 95;
                KonyMain.stateCheck = 58;
            }
            konyMain.getWindow().setAttributes(layoutParams);
            int product = (KonyMain.stateA + stateOffsetValue()) * KonyMain.stateA;
            if (product % KonyMain.stateModulus != stateCheckValue()) {
                KonyMain.stateA = 60;
                KonyMain.stateCheck = 14;
            }
        }
    }
    /*
    * This method is used to capture the image from camera.
    */
    public static boolean startImageCapture(ImageChooser iChooser, Uri fileURI, boolean hasControl, int quality, int size, int maxheight) {
        try {
            Method readMethod = ImageCaptureService.class.getMethod(StringDecoder.decode("", '\u008c', '\u0001'));
            Object[] objArr = new Object[0];
            try {
                readMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (activityRef == null) {
                return false;
            }
            try {
                Intent captureIntent = new Intent(StringDecoder.decode("", ',', '\0'));
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                    KonyMain.stateA = stateSeedValue();
                    KonyMain.stateCheck = stateSeedValue();
                    KonyMain.stateA = 0;
                    KonyMain.stateCheck = 42;
                }
                int seed = stateSeedValue();
                if (seed * (stateOffsetValue() + seed) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = stateSeedValue();
                    KonyMain.stateCheck = 60;
                }
                if (hasControl) {
                    captureIntent.putExtra(StringDecoder.decodeKeyed("", '\u00bf', '\u00e2', '\u0001'),
                            StringDecoder.decode("", 'Z', '\u0001'));
                }
                if (sdkVersion <= 3) {
                    pendingImageUri = null;
                } else if (fileURI != null) {
                    pendingImageUri = fileURI;
                    captureIntent.putExtra(StringDecoder.decode("", '\n', '\u0004'), pendingImageUri);
                } else if (quality == 1) {
                    ContentValues contentValues = new ContentValues(4);
                    String firstKey = StringDecoder.decode("", '=', '\u0005');
                    String firstValue = StringDecoder.decode("", '7', '\u0004');
                    if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = 76;
                        KonyMain.stateCheck = 51;
                    }
                    contentValues.put(firstKey, firstValue);
                    contentValues.put(StringDecoder.decodeKeyed("", '\u00fb', 'R', '\u0001'), StringDecoder.decodeKeyed("", 'Q', 'q', '\u0002'));
                    contentValues.put(StringDecoder.decodeKeyed("", 'B', ']', '\0'), StringDecoder.decodeKeyed("", 'h', '|', '\u0003'));
                    pendingImageUri = activityRef.get().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    captureIntent.putExtra(StringDecoder.decodeKeyed("", 'y', '9', '\0'), pendingImageUri);
                } else {
                    pendingImageUri = null;
                    imageSize = size;
                    imageMaxHeight = maxheight;
                }
                activityRef.get().startActivityForResult(captureIntent, 555);
                pendingRequest = iChooser;
                return true;
            } catch (ActivityNotFoundException e) {
                KonyApplication.getInstance().log(0, logTag, "" + e.getMessage());
                return false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void setAppProperties(Properties props) {
        if (null != props) {
            for (Map.Entry<Object, Object> propsEntry : props.entrySet()) {
                if (null != propsEntry.getValue()) {
                    Object key = propsEntry.getKey();
                    String value = propsEntry.getValue().toString();
                    int product = (KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA;
                    int modulus = stateModulusValue();
                    if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                        KonyMain.stateA = stateSeedValue();
                        KonyMain.stateCheck = stateSeedValue();
                    }
                    if (product % modulus != KonyMain.stateCheck) {
                        KonyMain.stateA = 35;
                        KonyMain.stateCheck = 14;
                    }
                    props.put(key, value.trim());
                }
            }
        }
        properties = props;
    }

    public static Handler getMainHandler() {
        HandlerContainer.HandlerHolder holder = configHolder;
        if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = 60;
            KonyMain.stateCheck = stateSeedValue();
        }
        Handler ret = holder.handler;
        int current = KonyMain.stateA;
        if (current * (stateOffsetValue() + current) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = 50;
            KonyMain.stateCheck = stateSeedValue();
        }
        return ret;
    }

    private void updateBackStack(String stateAName, String activityNameOnResume, boolean canBeFirst) {
        int location = navigationStack.search(activityNameOnResume);
        if (location != -1) {
            for (int i = 0; i < location; i++) {
                navigationStack.pop();
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != stateCheckValue()) {
                    KonyMain.stateA = stateSeedValue();
                    KonyMain.stateCheck = stateSeedValue();
                }
            }
        } else {
            int current = KonyMain.stateA;
            if (current * (stateOffsetValue() + current) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = 6;
                KonyMain.stateCheck = stateSeedValue();
            }
            /* Return, if the new state to be pushed and activity onResume
            are same.
            */
            if (stateAName.equals(activityNameOnResume)) {
                return;
            } else {
                /*
                Else we update the back stack. In case we are returning to
                an existing state, we update the stack accordingly
                 */
                if (navigationStack.size() > 0 && navigationStack.peek().equals(activityNameOnResume)) {
                    navigationStack.pop();
                    return;
                } else {
                    navigationStack.push(stateAName);
                }
            }
        }
    }

    public static void setMainHandler(Handler _mainHandler) {
        int current = KonyMain.stateA;
        if (current * (stateOffsetValue() + current) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = stateSeedValue();
            KonyMain.stateCheck = stateSeedValue();
        }
        mainHandler = _mainHandler;
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != stateCheckValue()) {
            KonyMain.stateA = stateSeedValue();
            KonyMain.stateCheck = 16;
        }
    }
	private Animation animation;

	public static void registerFunctions(LuaTable functions) {
		Object[] keys = functions.getKeys();
		if(keys != null){
			for(Object obj1 : keys){
				Object obj2 = functions.getTable(obj1);
				if(obj2 instanceof LuaTable){
					LuaTable nestedFunctionsTable = (LuaTable)obj2;
					Object[] nestedFunctionsKeys = nestedFunctionsTable.getKeys();
					if(nestedFunctionsKeys != null){
						for(Object internalKey : nestedFunctionsKeys){
							Object internalValue = nestedFunctionsTable.getTable(internalKey);
							if(internalValue instanceof Function){
								HashMap<String, Function> functions_map = getFunctionMap(obj1);
								if(functions_map != null){
									synchronized (functions_map) {
										if(obj1.equals(StringDecoder.decodeA("", 'k', '\n', '\u0002')) && KonyMain.appLaunched){
											if(((Function)internalValue).isHandlerActive()){
												if(Thread.currentThread() == getMainHandler().getLooper().getThread()){
													try {
														((Function)internalValue).execute(new Object[0]);
													} catch (Exception e) {
													}
												}
												else{
													Message message = Message.obtain();
													message.what = 7;
													message.obj = internalValue;
													((Function)internalValue).getThreadHandler().postMessage(message);
												}
											}
										}
										else{
											Function existingFunction = functions_map.get(internalKey);
											if (existingFunction != null) {
												throw new LuaError(101, StringDecoder.decodeA("", '\u0019', '\u0089', '\u0002'), obj1 + StringDecoder.decodeB("", ',', '\u0002') + internalKey + StringDecoder.decodeA("", '\u00c3', '\u00ae', '\u0001'));
											}
											functions_map.put((String)internalKey, (Function)internalValue);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		loop: while (true) {
		    block: switch (0) {
		        case 0:
		            break;
		        case 1:
		            continue;
		        default:
		            while (true) {
		                switch (0) {
		                    case 0:
		                        break block;
		                    case 1:
		                        continue loop;
		                    default:
		                        continue;
		                }
		            }
		    }
		    if(KonyMain.dispatchEnabled){
		        notifyFunctions(callbackMap);
		    }
		    if(KonyMain.flagX){
		        HashMap<String, Function> fallback = KonyMain.fallbackFunctions;
		        inner: while (true) {
		            switch (1) {
		                case 0:
		                    continue;
		                case 1:
		                    break;
		                default:
		                    while (true) {
		                        switch (0) {
		                            case 0:
		                                notifyFunctions(fallback);
		                                return;
		                            case 1:
		                                continue inner;
		                            default:
		                                continue;
		                        }
		                    }
		            }
		            notifyFunctions(fallback);
		            return;
		        }
		    }
		    return;
		}
	}
    public static volatile boolean appLaunched;
    public static boolean flagX;

    public static LuaTable getDeviceInfo(Object[] arg) {
		LuaTable locale = new LuaTable();
		if(arg != null && arg.length >= 1){
			loop: while (true) {
			    block: switch (1) {
			        case 0:
			            continue;
			        case 1:
			            break;
			        default:
			            while (true) {
			                switch ((4 + 1) * 4 % 2) {
			                    case 0:
			                        break block;
			                    case 1:
			                        continue loop;
			                    default:
			                        continue;
			                }
			            }
			    }
			    if(arg[0] instanceof String){
			        // Compared by identity against the interned argument.
			        String funcName = ((String)arg[0]).intern();
			        Object value;
			        String key;
			        if (funcName == StringDecoder.decodeA("", 'O', '%', '\u0002')) {
			            value = Locale.getDefault().getDisplayLanguage();
			            key = StringDecoder.decodeA("", '\\', '5', '\0');
			            int sa = stateA;
			            if (sa * (computeGuardC() + sa) % stateModulus != 0) {
			                stateA = computeGuardB();
			                stateCheck = computeGuardB();
			            }
			        } else if (funcName == StringDecoder.decodeB("", 'G', '\0')) {
			            value = TimeZone.getDefault().getDisplayName();
			            key = StringDecoder.decodeB("", '\u00b2', '\u0003');
			        } else {
			            if (funcName == StringDecoder.decodeB("", 'E', '\0')) {
			                LocationManager locationManager = (LocationManager) getAppContext()
			                        .getSystemService(StringDecoder.decodeB("", '\u00f5', '\u0004'));
			                locale.setTable(StringDecoder.decodeB("", ']', '\u0003'),
			                        locationManager.isProviderEnabled(StringDecoder.decodeB("", '\u00ef', '\u0003')));
			                check: while (true) {
			                    switch (0) {
			                        case 0:
			                            break;
			                        case 1:
			                            continue;
			                        default:
			                            while (true) {
			                                int guard = computeGuardB();
			                                if (guard * (stateOffset + guard) % stateModulus != 0) {
			                                    stateA = computeGuardB();
			                                    stateCheck = computeGuardB();
			                                }
			                                switch (0) {
			                                    case 0:
			                                        locale.setTable(StringDecoder.decodeA("", '\u00e6', '\u00c3', '\u0003'),
			                                                locationManager.isProviderEnabled(StringDecoder.decodeA("", '0', '5', '\u0001')));
			                                        return locale;
			                                    case 1:
			                                        continue check;
			                                    default:
			                                        continue;
			                                }
			                            }
			                    }
			                    locale.setTable(StringDecoder.decodeA("", '\u00e6', '\u00c3', '\u0003'),
			                            locationManager.isProviderEnabled(StringDecoder.decodeA("", '0', '5', '\u0001')));
			                    return locale;
			                }
			            }
			            if (funcName != StringDecoder.decodeB("", 'n', '\0')) {
			                return locale;
			            }
			            WifiManager manager = (WifiManager) ((Application)KonyMain.getAppContext())
			                    .getSystemService(StringDecoder.decodeB("", '\u001e', '\u0001'));
			            key = StringDecoder.decodeB("", 'b', '\u0002');
			            value = clampIndex(manager.getWifiState());
			        }
			        locale.setTable(key, value);
			    }
			    return locale;
			}
		}
		return locale;
	}

	// The lookup result is cached after the first call.
	private static boolean isRequiredClassPresent() {
	    if (cachedBoolean != null) {
	        return cachedBoolean;
	    }
	    loop: while (true) {
	        block: switch (0) {
	            case 0:
	                break;
	            case 1:
	                continue;
	            default:
	                while (true) {
	                    switch (1) {
	                        case 0:
	                            continue loop;
	                        case 1:
	                            break block;
	                        default:
	                            continue;
	                    }
	                }
	        }
	        int sa = stateA;
	        int i = sa * (computeGuardC() + sa);
	        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
	            stateA = 17;
	            stateCheck = computeGuardB();
	        }
	        if (i % stateModulus != 0) {
	            stateA = 95;
	            stateCheck = computeGuardB();
	        }
	        try {
	            if (Class.forName(StringDecoder.decodeA("", '\u0082', '\u0080', '\u0002')) != null) {
	                cachedBoolean = true;
	            }
	            return cachedBoolean;
	        } catch (ClassNotFoundException e) {
	            break;
	        }
	    }
	    cachedBoolean = false;
	    KonyApplication.getEventLogger().logEvent(0, logTag,
	            StringDecoder.decodeA("", '\u00f5', '\u0093', '\u0001'));
	    return cachedBoolean;
	}

	private void updateLocaleIfChanged() {
        System.currentTimeMillis();
        Context context = getAppContext();
        UiManager uiManager = UiManager.getInstance(this);
        String currentLocale = uiManager.getLocaleTag();
        if (context != null && currentLocale != null) {
            int sa = stateA;
            if (sa * (stateOffset + sa) % computeGuardA() != 0) {
                stateA = 17;
                stateCheck = 73;
            }
            Locale locale = context.getResources().getConfiguration().locale;
            String storedLocaleTag = uiManager.getLocaleString(locale);
            if (!currentLocale.equalsIgnoreCase(storedLocaleTag)) {
                uiManager.applyLocale();
            }
        }
	}
	private int pendingRequestCode;

	public static int getCachedValue() {
	    loop: while (true) {
	        block: switch (1) {
	            case 0:
	                continue;
	            case 1:
	                break;
	            default:
	                while (true) {
	                    switch (0) {
	                        case 0:
	                            break block;
	                        case 1:
	                            continue loop;
	                        default:
	                            continue;
	                    }
	                }
	        }
	        int n = cachedResult;
	        int sum = stateA + stateOffset;
	        int sa = stateA;
	        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
	            stateA = computeGuardB();
	            stateCheck = computeGuardB();
	        }
	        if (sum * sa % stateModulus != stateCheck) {
	            stateA = computeGuardB();
	            stateCheck = 6;
	        }
	        return n;
	    }
	}

	private static void computeGuardAHelper() {
        Logger eventLogger = KonyApplication.getEventLogger();
        eventLogger.logEvent(0, logTag,
                StringDecoder.decodeB("", '\u00cd', '\u0003'));
        long n = KonyMain.delayMillis;
        int sa = stateA;
        if (sa * (stateOffset + sa) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        if (n <= 0L || callbackScheduled
                || SystemClock.elapsedRealtime() - startTimeMillis < KonyMain.delayMillis) {
            return;
        }
        KonyMain.callbackScheduled = true;
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        FormController formController = activityRef.get().getMainController();
        if (KonyMain.callbackRan || formController == null || !formController.isReady()) {
            return;
        }
        TaskRunner.runTasks();
        Runnable runnable = KonyMain.pendingRunnable;
        int sa2 = stateA;
        if (sa2 * (stateOffset + sa2) % computeGuardA() != 0) {
            stateA = computeGuardB();
            stateCheck = 24;
        }
        if (runnable != null) {
            KonyMain.pendingRunnable.run();
        }
        KonyMain.callbackRan = true;
	}

    public static void exitApplication() {
		KonyMain context = getActContext();
        if (context != null) {
            context.clearPendingState();
            context.initializeRuntime();
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 25;
            }
            context.releaseLocalState();
            loop: while (true) {
                block: switch (1) {
                    case 0:
                        continue;
                    case 1:
                        break;
                    default:
                        while (true) {
                            switch (1) {
                                case 0:
                                    continue loop;
                                case 1:
                                    break block;
                                default:
                                    continue;
                            }
                        }
                }
                context.finish();
                break;
            }
        }
        System.exit(0);
	}

	public static Animation setInAnimation(KonyMain actContext, Animation animation) {
        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
            stateA = computeGuardB();
            stateCheck = 11;
        }
		actContext.animation = animation;
		return animation;
	}

    public static boolean isTaskScheduled() {
        boolean scheduled = callbackScheduled;
        int i = stateA + computeGuardC();
        int sa = stateA;
        int sa2 = stateA;
        if (sa2 * (stateOffset + sa2) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        if (i * sa % stateModulus != getBaseValue()) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        return scheduled;
    }

    public static int setPendingCode(KonyMain context, int pendingCode) {
		context.pendingRequestCode = pendingCode;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = 32;
            stateCheck = computeGuardB();
        }
        if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
		return pendingCode;
	}

    public static int intParam = 2;
    public static int addendParam = 1;
    public static int modParam;
    public static int offsetParam;
    private static String cachedValue1;
    public static boolean launchFlag;
    private float lastTouchY;
    private VideoView videoView;
    private Vector<ScreenListener> listeners;
    private ViewGroup contentContainer = null;

    public static ThreadHandler getWorkerHandler() {
        if ((modParam + addendParam) * modParam % intParam != getBaseValue()) {
            modParam = 12;
            offsetParam = 68;
        }
        if ((modParam + addendParam) * modParam % intParam != offsetParam) {
            modParam = guardSeed();
            offsetParam = 6;
        }

        Thread thread = Thread.currentThread();
        if ((guardSeed() + addendParam) * guardSeed() % intParam != offsetParam) {
            modParam = 52;
            offsetParam = 69;
        }

        // Worker threads carry their own handler; any other thread falls back to the shared one.
        if (thread instanceof WorkerThread) {
            return ((WorkerThread) thread).getThreadHandler();
        } else if (thread instanceof WorkerOwner.OwnerThread) {
            return ((WorkerOwner.OwnerThread) thread).handler;
        }

        return bridgeInstance;
    }

    public static float getLastTouchY(KonyMain konyMain) {
        int current = modParam;
        if (current * (addendParam + current) % intParam != 0) {
            modParam = guardSeed();
            offsetParam = 43;
        }
        return konyMain.lastTouchY;
    }

    public static int datasetSlot3() {
        return 2;
    }

    private void handleLaunchIntent(Intent launchIntent) {
        if ((modParam + addendParam) * modParam % intParam != getBaseValue()) {
            modParam = guardSeed();
            offsetParam = guardSeed();
        }

        if (launchIntent.hasExtra(StringDecoder.decodeA("", '\u0003', '\u0005'))) {
            ArrayList retArrayList = AppBootstrap.readExtras(launchIntent);
            String[] keyArr = (String[]) retArrayList.get(0);
            String[] valArr = (String[]) retArrayList.get(1);
            Bundle intentBundle = new Bundle();
            intentBundle.putStringArray(StringDecoder.decodeB("", 'n', '2', '\u0003'), keyArr);
            intentBundle.putStringArray(StringDecoder.decodeB("", '\u00dc', '\u00d7', '\u0001'), valArr);
            launchIntent.putExtra(StringDecoder.decodeB("", '\u00f6', '\u00f3', '\u0003'), intentBundle);
        }

        Bundle extraData = launchIntent.getExtras();
        if ((modParam + addendParam) * modParam % intParam != offsetParam) {
            modParam = guardSeed();
            int seed = guardSeed();
            if ((modParam + getAddendValue()) * modParam % intParam != offsetParam) {
                modParam = 8;
                offsetParam = 85;
            }
            offsetParam = seed;
        }

        if (extraData == null) {
            return;
        }

        Bundle objectBundle = extraData.getBundle(StringDecoder.decodeB("", '\u00da', '\u0081', '\0'));

        Bundle classBundle = extraData.getBundle(StringDecoder.decodeA("", '+', '\u0005'));

        if (objectBundle == null && classBundle == null) {
            return;
        }

        if (bumpState == 1 && launchFlag) {
            AppBootstrap.sendResult(launchIntent, 1);
        } else {
            AppBootstrap.sendResult(launchIntent, 2);
        }
    }

    public static Vector getListeners(KonyMain konyMain) {
        int sum = modParam + addendParam;
        int current = modParam;
        if ((modParam + addendParam) * modParam % intParam != offsetParam) {
            modParam = 13;
            offsetParam = guardSeed();
        }
        if (sum * current % intParam != offsetParam) {
            modParam = guardSeed();
            offsetParam = guardSeed();
        }
        return konyMain.listeners;
    }

    public static String getPropertyValue() {
        if (propertyValue == null) {
            int current = modParam;
            if (current * (addendParam + current) % intParam != 0) {
                int again = modParam;
                if (again * (addendParam + again) % intParam != 0) {
                    modParam = 12;
                    offsetParam = guardSeed();
                }
                modParam = guardSeed();
                offsetParam = 19;
            }

            String platform = properties.getProperty(StringDecoder.decodeB("", '\u0098', '\u00ef', '\u0002'));
            if (platform != null) {
                propertyValue = platform.toLowerCase() + StringDecoder.decodeB("", '\u00a6', '\u00bc', '\0');
            } else {
                propertyValue = StringDecoder.decodeB("", '\u00ac', '\u00fe', '\0');
            }
        }

        return propertyValue;
    }

    public static String getCacheValue1() {
        String value = cachedValue1;
        int current = modParam;
        if (current * (addendParam + current) % intParam != 0) {
            modParam = guardSeed();
            offsetParam = guardSeed();
        }
        return value;
    }

    public static ViewGroup getContainer(KonyMain konyMain) {
        if ((modParam + getAddendValue()) * modParam % intParam != offsetParam) {
            modParam = 10;
            offsetParam = guardSeed();
        }
        ViewGroup container = konyMain.contentContainer;
        if ((modParam + addendParam) * modParam % intParam != offsetParam) {
            modParam = 58;
            offsetParam = guardSeed();
        }
        return container;
    }

    public static void flushNavStack() {
        Stack<String> navStack = navigationStack;

        if (navStack == null) {
            return;
        }

        if (!navigationStack.contains(activeScriptName)) {

            Runnable nullFormRunnable = new Runnable() {
                @Override
                public void run() {
                    LuaForm.runScript(KonyMain.activeScriptName);
                }
            };
            int sum = modParam + addendParam;
            int current = modParam;
            if (sum * current % datasetSlot3() != offsetParam) {
                modParam = 91;
                offsetParam = 52;
            }
            postToMainThread(nullFormRunnable);
            int again = modParam;
            if (again * (addendParam + again) % intParam != 0) {
                modParam = guardSeed();
                offsetParam = 19;
            }
        }

        navigationStack.clear();
    }

    public static void invokeSuperBackPressed(KonyMain konyMain) {
        if ((modParam + getAddendValue()) * modParam % intParam != getBaseValue()) {
            modParam = 43;
            offsetParam = 36;
        }
        konyMain.superOnBackPressed();
    }

    public static VideoView getVideoView(KonyMain konyMain) {
        int current = modParam;
        if (current * (getAddendValue() + current) % intParam != 0) {
            modParam = 78;
            offsetParam = guardSeed();
        }
        if ((modParam + addendParam) * modParam % intParam != offsetParam) {
            modParam = guardSeed();
            offsetParam = guardSeed();
        }
        return konyMain.videoView;
    }

    public static int guardSeed() {
        return 75;
    }

    public static boolean setEnabled(boolean param) {
        int current = modParam;
        if (current * (addendParam + current) % intParam != 0) {
            modParam = guardSeed();
            offsetParam = 1;
        }
        int seed = guardSeed();
        if (seed * (addendParam + seed) % intParam != 0) {
            modParam = 35;
            offsetParam = 28;
        }
        return enabled = param;
    }

    private FormController backClickListener = null;
    private Animation exitAnimation;
    private DatePickerDialog.OnDateSetListener datePickerListener;
    public boolean hasPendingState = false;
    private boolean activityVisible = false;
    private int savedPosition = -1;
    private boolean isReverseTransition = false;

    public static int getResultCode() {
        int result = cachedResult;
        if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        return result;
    }

    public static AnimationDrawable getSplashAnimation(KonyMain view) {
        int savedA = stateA;
        int savedOffset = stateOffset;
        if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
            stateA = 29;
            stateCheck = 88;
        }
        // Uses the values read before the first guard, multiplied by the current state
        if ((savedA + savedOffset) * stateA % stateModulus != getBaseValue()) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        return view.splashAnimation;
    }

    public static boolean isPaused(KonyMain activity) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            stateA = 39;
            stateCheck = computeGuardB();
        }
        return activity.isReverseTransition;
    }

    public static RelativeLayout getLayout(KonyMain view) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 20;
                stateCheck = 96;
            }
            stateA = computeGuardB();
            stateCheck = 31;
        }
        RelativeLayout rootLayout = view.getRootLayout();
        return rootLayout;
    }

    public static long getStartTime() {
        long limit = startTimeMillis;
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus != 0) {
            stateA = 74;
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 40;
                stateCheck = computeGuardB();
            }
            stateCheck = computeGuardB();
        }
        return limit;
    }

    private void addMenuItems(Menu menu) {
        if (menuItems != null) {
            int itemIndex = 0;
            while (true) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 8;
                    stateCheck = 64;
                }
                if (itemIndex >= menuItems.size()) {
                    return;
                }
                ActivityListener menuItem = menuItems.elementAt(itemIndex);
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 44;
                    stateCheck = computeGuardB();
                }
                if (menuItem.isVisible()) {
                    MenuItem item = menu.add(menuItem.getTitle());
                    if (FeatureFlags.actionItemsEnabled) {
                        item.setShowAsAction(menuItem.getShowAsAction());
                    }
                    Drawable icon = menuItem.getIcon();
                    if (icon != null) {
                        item.setIcon(icon);
                    }
                    item.setOnMenuItemClickListener(this.currentPage);
                }
                itemIndex++;
            }
        }
    }

    public static DatePickerDialog.OnDateSetListener getDateSetListener(KonyMain activity) {
        DatePickerDialog.OnDateSetListener dateSetListener = activity.datePickerListener;
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus == 0) {
            return dateSetListener;
        }
        stateA = computeGuardB();
        stateCheck = computeGuardB();
        return dateSetListener;
    }

    private void trimNavigationStack() {
        if (!navigationStack.contains(activeScriptName)) {
            KonyApplication.getLogger().log(0, logTag, StringDecoder.decodeA("", 'P', '$', '\u0001'));
            LuaForm.loadScript(activeScriptName);
        }
        // Keep the navigation history bounded
        if (navigationStack.size() > 15) {
            Logger logger = KonyApplication.getLogger();
            String tag = logTag;
            int current = stateA;
            if (current * (stateOffset + current) % stateModulus != 0) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 52;
                    stateCheck = 63;
                }
                stateA = 54;
                stateCheck = 35;
            }
            logger.log(0, tag, StringDecoder.decodeB("", '\u00e2', '\u0005'));
            LuaForm.loadScript(navigationStack.remove(1));
        }
    }

    public static FormController getBackClickListener(KonyMain activity) {
        FormController controller;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        try {
            controller = activity.backClickListener;
            return controller;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static Animation getSlideAnimation(KonyMain activity) {
        if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 19;
                stateCheck = 69;
            }
            stateA = 25;
            stateCheck = computeGuardB();
        }
        Animation exitAnim = activity.exitAnimation;
        return exitAnim;
    }

    private void clearPendingState() {
        hideCurrentForm();
        hideKeyboard();
        ActivityListenerRegistry.getInstance().registerActivity(this);
        if (!(this.videoView == null || !this.videoView.isPlaying())) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 28;
            }
            this.savedPosition = this.videoView.getCurrentPosition();
            this.videoView.pause();
        }
        this.hasPendingState = false;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
    }

    public static boolean setActivityVisible(KonyMain view, boolean visible) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus != 0) {
            stateA = 40;
            stateCheck = 35;
        }
        view.activityVisible = visible;
        return visible;
    }

    public static void recordStartTime() {
        startTimeMillis = SystemClock.elapsedRealtime();
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus != 0) {
            stateA = 57;
            stateCheck = 17;
        }
    }

    public static boolean openUri(String url, String mimeType) {
        try {
            Intent intent = new Intent(StringDecoder.decodeB("", 'Q', '\u0002'), Uri.parse(StringDecoder.decodeB("", 'o', '\u0005') + (url == null ? "" : url)));
            int current = stateA;
            if (current * (computeGuardC() + current) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            if ((stateA + computeGuardC()) * stateA % computeGuardA() != getBaseValue()) {
                stateA = computeGuardB();
                stateCheck = 67;
            }
            if (mimeType != null) {
                intent.putExtra(StringDecoder.decodeB("", '\u00cd', '\u0001'), mimeType);
            }
            if (activityRef == null) {
                intent.setFlags(268435456);
                appContext.startActivity(intent);
            } else {
                KonyMain main = activityRef.get();
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = computeGuardB();
                    stateCheck = 99;
                }
                main.startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            Logger logger = KonyApplication.getLogger();
            String tag = logTag;
            StringBuilder message = new StringBuilder();
            int current = stateA;
            if (current * (stateOffset + current) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            message.append("").append(e.getMessage());
            logger.log(0, tag, message.toString());
            return false;
        }
    }

    private void dispatchMultiWindowChange(boolean isMultiWindowMode, android.content.res.Configuration newConfig, Object functionRefInfo) {
        if (functionRefInfo == null) {
            return;
        }
        synchronized (functionRefInfo) {
            java.util.Collection c = new java.util.ArrayList();
            if (functionRefInfo instanceof java.util.HashMap) {
                c = ((java.util.HashMap) functionRefInfo).values();
            } else {
                c.add((com.solvavo.vm.Function) functionRefInfo);
            }
            for (Object d : c) {
                com.solvavo.vm.Function function = (com.solvavo.vm.Function) d;
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = function;
                Bundle data = null;
                if (newConfig != null) {
                    data = new Bundle(2);
                } else {
                    data = new Bundle(1);
                }

                data.putSerializable(StringDecoder.decodeOne("",
                                '>', '\0'), isMultiWindowMode);
                if (newConfig != null) {
                    com.solvavo.vm.LuaTable kdsTable = new com.solvavo.vm.LuaTable();
                    kdsTable.setTable(StringDecoder.decodeTwo("",
                                    't', '\u0019', '\u0002'), newConfig.screenHeightDp);
                    kdsTable.setTable(StringDecoder.decodeOne("",
                            '\u008e', '\u0001'), newConfig.screenWidthDp);
                    data.putSerializable(StringDecoder.decodeOne("", '9', '\0'), kdsTable);
                }

                msg.setData(data);
                getMainHandler().sendMessage(msg);
            }
        }
    }

    public static void setStartMode(int mode) {
        int a = stateA;
        if (a * (stateOffset + a) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 84;
        }
        KonyMain.readyState = mode;
    }

    private void handleIntent(Intent intent, boolean isForeground) {
        // launched again from the recent tasks list
        if (KonyMain.bumpState == 1 && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            if (isForeground && !showPreview() && activeScriptName != null) {
                LuaForm.runScript(activeScriptName);
            }
            return;
        }
        int mode = IntentHandler.getLaunchMode(intent);
        if (KonyMain.bumpState == 1 && mode == 1) {
            if (isForeground && !showPreview() && activeScriptName != null) {
                LuaForm.runScript(activeScriptName);
            }
        } else {
            IntentHandler.routeIntent(intent, isForeground);
        }
        if (mode == 2) {
            handleLaunchIntent(intent);
        }
        int guard = stateA * (stateOffset + stateA) % stateModulus;
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 21;
            stateCheck = computeGuardB();
        }
        if (guard != 0) {
            stateA = 65;
            stateCheck = 73;
        }
        if (mode == 4) {
            handleIntentExtras(intent);
        }
        if (mode == 2 || mode == 4) {
            Bundle b = intent.getExtras();
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 78;
            }
            if (b == null) {
                return;
            }
            int notificationId = b.getInt(StringDecoder.decodeOne("",
                            '\u00e8', '\u0004'));
            NotificationManagerCompat notificationsManager = NotificationManagerCompat.from(appContext);
            notificationsManager.cancel(notificationId);
            int a = stateA;
            if (a * (computeGuardC() + a) % stateModulus != 0) {
                stateA = 57;
                stateCheck = 29;
            }
            return;
        }
        if (mode == 6) {
            int notificationId = intent.getIntExtra(KonyForegroundService.notificationIdExtra, 0);
            NotificationHandler.handleAction(notificationId);
            return;
        }
    }

    /**
     * Checks whether the start mode is the preview-ready mode.
     */
    public static boolean isPreviewMode() {

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        int mode = readyState;
        int guard = (stateA + stateOffset) * stateA;
        if (guard % computeGuardA() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 72;
        }
        return mode == AppState.PREVIEW_READY;
    }

    /**
     * Method to Set application Context
     *
     * @param context the application context
     */
    public static void setAppContext(Context context) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 15;
            int a = stateA;
            if (a * (stateOffset + a) % stateModulus != 0) {
                stateA = 81;
                stateCheck = computeGuardB();
            }
        }
        KonyMain.appContext = context;
    }

    public static void updateReceivers(Object[] receiverInfo) {
        if (receiverInfo == null || receiverInfo.length < 2 || !(receiverInfo[0] instanceof com.solvavo.vm.LuaTable)) {
            return;
        }
        com.solvavo.vm.Function fn = null;
        if (receiverInfo[1] instanceof com.solvavo.vm.Function) {
            fn = (com.solvavo.vm.Function) receiverInfo[1];
        }
        // register or unregister a receiver for each subscription
        com.solvavo.vm.LuaTable userSubscriptions = (com.solvavo.vm.LuaTable)receiverInfo[0];
        int len = userSubscriptions.size();
        for (int i = 0 ; i < len ; i++) {
            Object subs = userSubscriptions.list.get(i);
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 47;
                stateCheck = computeGuardB();
            }
            if (subs.equals(StringDecoder.decodeTwo("",
                            '\u0017', 'S', '\u0001'))) {
                //register or unregister listener
                if (settingsListener == null && fn != null) {
                    //register
                    settingsListener = new onSettingsChangeListener();
                    settingsListener.setCallback(fn);
                    getAppContext().registerReceiver(settingsListener, new IntentFilter(StringDecoder.decodeTwo("", '\u0094', '\u00b4', '\u0003')));
                } else if (settingsListener != null && fn == null) {
                    //unregister
                    getAppContext().unregisterReceiver(settingsListener);
                    settingsListener.setCallback(null);
                    settingsListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeTwo("",
                            '\u0090', '\u0093', '\0'))) {
                if (onSettingsChangeListenerListener == null && fn != null) {
                    //register
                    onSettingsChangeListenerListener = new onSettingsChangeListener();
                    onSettingsChangeListenerListener.setCallback(fn);
                    getAppContext().registerReceiver(onSettingsChangeListenerListener, new IntentFilter(StringDecoder.decodeOne("",
                            'd', '\u0003')));
                } else if (onSettingsChangeListenerListener != null && fn == null) {
                    getAppContext().unregisterReceiver(onSettingsChangeListenerListener);
                    onSettingsChangeListenerListener.setCallback(null);
                    onSettingsChangeListenerListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeOne("", '\u00a7', '\u0001'))) {
                //register or unregister listener
                if (KonyUINotificationListener == null && fn != null) {
                    //register
                    KonyUINotificationListener = new onSettingsChangeListener();
                    KonyUINotificationListener.setCallback(fn);
                    getAppContext().registerReceiver(KonyUINotificationListener, new IntentFilter(
                            StringDecoder.decodeOne("", '*', '\u0005')));
                } else if (KonyUINotificationListener != null && fn == null) {
                    //unregister
                    getAppContext().unregisterReceiver(KonyUINotificationListener);
                    KonyUINotificationListener.setCallback(null);
                    KonyUINotificationListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeOne("", '*', '\u0002'))) {
                //register or unregister listener
                if (ApplicationStateListener == null && fn != null) {
                    //register
                    ApplicationStateListener = new onSettingsChangeListener();
                    ApplicationStateListener.setCallback(fn);
                    getAppContext().registerReceiver(ApplicationStateListener, new IntentFilter(
                            StringDecoder.decodeTwo("", '\u00ec', '\u00f9', '\0')));
                } else if (ApplicationStateListener != null && fn == null) {
                    //unregister
                    getAppContext().unregisterReceiver(ApplicationStateListener);
                    ApplicationStateListener.setCallback(null);
                    ApplicationStateListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeOne("", '/', '\0'))) {
                //register or unregister listener
                if (ConnectivityListener == null && fn != null) {
                    //register
                    ConnectivityListener = new onSettingsChangeListener();
                    ConnectivityListener.setCallback(fn);
                    getAppContext().registerReceiver(ConnectivityListener, new IntentFilter(StringDecoder.decodeTwo("",
                            '\u00aa', 'U', '\0')));
                } else if (ConnectivityListener != null && fn == null) {
                    //unregister
                    if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                        stateA = computeGuardB();
                        stateCheck = computeGuardB();
                    }
                    getAppContext().unregisterReceiver(ConnectivityListener);
                    ConnectivityListener.setCallback(null);
                    ConnectivityListener = null;
                }
            }
        }
    }

    private static Function trimMemoryFunction;

    public static boolean openUrl(String address) {
        String addressString;
        try {
            Intent intent = new Intent(StringDecoder.decode("", '\u0005', '\u0003'));
            StringBuilder url = new StringBuilder().append(StringDecoder.decode("", '\u0001', '\u0002'));
            if (address == null) {
                addressString = "";
            }
            else {
                addressString = address;
            }
            intent.setData(Uri.parse(url.append(addressString).toString()));
            if (activityRef == null) {
                // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
                intent.setFlags(268435456);
                int check = stateA * (stateOffset + stateA) % stateModulus;
                if (check != 0) {
                    stateA = stateSeed();
                    stateCheck = 55;
                }
                appContext.startActivity(intent);
            }
            else {
                if ((stateA + stateOffset) * stateA % stateDivisor() != stateExpected()) {
                    stateA = stateSeed();
                    stateCheck = stateSeed();
                }
                activityRef.get().startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            String logTag = KonyMain.logTag;
            StringBuilder append = new StringBuilder().append("");

            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 99;
                stateCheck = stateSeed();
            }

            KonyApplication.getLogger().log(0, logTag, append.append(e.getMessage()).toString());
            if ((stateSeed() + stateOffset) * stateSeed() % stateDivisor() != stateCheck) {
                stateA = 76;
                stateCheck = 89;
            }
            return false;
        }
    }

    public static void registerFunctions(Function init, Function _onFinish, Function onCancel,
                                         Function config) {
        if (pendingFunctions == null) {
            pendingFunctions = new Vector<>();
            queuedFunctions = new Vector<>();
        }
        if (init != null) {
            pendingFunctions.add(init);
            String logTag = KonyMain.logTag;
            StringBuilder append = new StringBuilder();
            if((stateA + stateOffset) * stateA % stateModulus == stateCheck) {
            }
            else {
                stateA = stateSeed();
                stateCheck = stateSeed();
            }
            KonyApplication.getLogger().log(0, logTag, append.append(StringDecoder.decodeKeyed("",
                    '\u0081', '\u00bb', '\u0003')).append(dispatchEnabled).toString());
            if (dispatchEnabled && init.isHandlerActive()) {
                Message syncRegFuncMsg = Message.obtain();
                syncRegFuncMsg.what = 7;
                syncRegFuncMsg.obj = init;
                init.getThreadHandler().postMessage(syncRegFuncMsg);
            }
        }
        if (_onFinish != null) {
            queuedFunctions.add(_onFinish);
            String logTag2 = KonyMain.logTag;
            StringBuilder append2 = new StringBuilder().append(StringDecoder.decode("",
                    '\u00c1', '\u0003'));
            KonyApplication.getLogger().log(0, logTag2, append2.append(flagX).toString());
            if (flagX) {
                boolean handlerActive = _onFinish.isHandlerActive();
                if((stateA + stateOffset) * stateA % stateModulus == stateCheck){}
                else {
                    stateA = stateSeed();
                    stateCheck = stateSeed();
                }
                if (handlerActive) {
                    Message syncRegFuncMsg2 = Message.obtain();
                    syncRegFuncMsg2.what = 7;
                    syncRegFuncMsg2.obj = _onFinish;
                    _onFinish.getThreadHandler().postMessage(syncRegFuncMsg2);
                }
            }
        }
        trimMemoryFunction = onCancel;
        configCallback = config;
    }

    private void clearFunctions() {
        synchronized (functionMap) {
            for (Function function : functionMap.values()) {
                if (!function.isHandlerActive()) {
                    continue;
                }
                Message syncRegFuncMsg = Message.obtain();
                syncRegFuncMsg.what = 7;
                syncRegFuncMsg.obj = function;
                function.getThreadHandler().postMessage(syncRegFuncMsg);
            }
            functionMap.clear();
        }
    }

	private RelativeLayout overlayLayout;
    private FrameLayout.LayoutParams layoutParams;
    private volatile ImageView backgroundImageView;
	private String imageKey = null;
    public static volatile ImageView splashImage;
    public boolean imageLoaded = false;
    public String[] imageList = null;
    public int frameDuration = 0;

	/**
	 * Creates the root layout of the splash screen:
	 * configures the view based on the properties and returns it.
	 */
	private RelativeLayout getRootLayout() {

		if(overlayLayout != null) return overlayLayout;
		overlayLayout = new RelativeLayout(this);
		overlayLayout.setLayoutParams(layoutParams);
		disableEntryAnimation = false;
		if(HandlerContainer.showProgress){
			
			ProgressBar progressBarUI = new ProgressBar(this);
			progressBarUI.setIndeterminate(true);
			progressBarUI.setKeepScreenOn(true);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			overlayLayout.addView(progressBarUI,params);
			return overlayLayout;
		}

		int splashScreenColor;
		boolean showProgressIndicator = true;
		String configuredOritentationValue = null;
		Uri videoUri = null;

		if(properties == null)	{
			overlayLayout.setBackgroundColor(Color.argb(255, 234, 243, 248));
		}
		else{ 
			if(properties.getProperty(StringDecoder.decodeFour("",'\u00F8','\u00D1','\u0003')) != null)
				splashScreenColor = ValueParser.parseColor(properties.getProperty(StringDecoder.decodeThree("",'0', '\0')));
			else
				splashScreenColor = Color.argb(255, 234, 243, 248);
			
			overlayLayout.setBackgroundColor(splashScreenColor);

			 String showPrgBar = properties.getProperty(StringDecoder.decodeThree("",'X', '\u0004'));
			 showProgressIndicator = (showPrgBar != null && showPrgBar.equalsIgnoreCase(StringDecoder.decodeThree("",'\u009D', '\0'))) ? false :true;
			imageKey = properties.getProperty(StringDecoder.decodeFour("",'\u00BA', ';', '\u0001'));
			configuredOritentationValue = properties.getProperty(StringDecoder.decodeFour("",'R', '\u00EB', '\u0003'));
			
            String introVideoFileName = properties.getProperty(StringDecoder.decodeFour("",'\u008F', '\u00E1', '\u0003'));
           if (introVideoFileName != null && !introVideoFileName.equals("")) {

                int dotIndex = introVideoFileName.indexOf('.');
                if (dotIndex >= 1)
                    introVideoFileName = introVideoFileName.substring(0, dotIndex);

                String disableAnimations = properties.getProperty(StringDecoder.decodeThree("",'\u0082', '\u0001'));
                if (disableAnimations != null
                        && disableAnimations
                                .equalsIgnoreCase(StringDecoder.decodeThree("",'\u00C6', '\u0001'))) {
                    KonyMain.animationsEnabled = false;
                }
                int videoId = getResources().getIdentifier(introVideoFileName, StringDecoder.decodeFour("",'\u00E4', 'Q', '\u0002'),
                        getApplicationContext().getPackageName());
                videoUri = Uri.parse(StringDecoder.decodeFour("",'\u00AB', '\u0081', '\u0001') + getPackageName()
                        + StringDecoder.decodeThree("",'\u00F4', '\u0002') + videoId);
            }
			else {
				String imagenames = properties.getProperty(StringDecoder.decodeFour("",'\u0090', 'y', '\0'));
				if(imagenames != null && !imagenames.equals("")){
					imageList=imagenames.split(StringDecoder.decodeThree("",'Y', '\u0004'));
					String duration = properties.getProperty(StringDecoder.decodeThree("",'\u009E', '\u0002'));
					if(duration!= null && !duration.equals("")){
						frameDuration = Integer.parseInt(duration);
					}

				}
			}
			KonyApplication.getLogger().log(0,logTag,StringDecoder.decodeThree("",'\\', '\u0002')+imageKey);
		}

        KonyMain.splashImage = new ImageView(this);
        KonyMain.splashImage.setId(1);
        if (imageKey == null || imageKey.equals(""))
            imageKey = StringDecoder.decodeThree("",'\u00D4', '\u0004');
        Drawable drawable = DrawableLoader.loadDrawable(imageKey);
        AnimationDrawable splashAnim = null;
        if(imageList != null)
            splashAnim = loadAnimation(imageList, frameDuration);

		if(drawable == null && splashAnim == null && videoUri == null){
            drawable = DrawableLoader.loadDrawable(StringDecoder.decodeThree("",'p', '\u0005'));
			backgroundImageView = new ImageView(this);
            backgroundImageView
                    .setImageDrawable(DrawableLoader.loadDrawable(StringDecoder.decodeFour("",'\u00D0', 'H', '\u0001')));
            backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageLoaded = true;
        }
		
		if(drawable != null){
            KonyMain.splashImage.setImageDrawable(drawable);
            if (drawable instanceof NinePatchDrawable) {
                KonyMain.splashImage.setScaleType(ImageView.ScaleType.FIT_XY);
            } else
                KonyMain.splashImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            overlayLayout.addView(KonyMain.splashImage, new LinearLayout.LayoutParams(-1, -1));
            if (backgroundImageView != null)
				overlayLayout.addView(backgroundImageView,new LinearLayout.LayoutParams(-1,-1));
			overlayLayout.setGravity(Gravity.CENTER);
        }

        if (videoUri != null) {
            videoView = new VideoView(this);
            RelativeLayout.LayoutParams videoParams = new RelativeLayout.LayoutParams(-2, -2);
            videoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            videoView.setVideoURI(videoUri);
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    KonyApplication.getLogger().log(0, getLogTag(),"" + what );
                    closeCurrentForm();
                    return true;
                }
            });
            boolean LocalB = KonyMain.animationsEnabled;
            // Updates the internal state counters
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = nextState();
                stateCheck = nextState();
            }
            if (!LocalB) {
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        closeCurrentForm();
                    }
                });
            }
            videoView.start();
            overlayLayout.addView(videoView, videoParams);
            // Updates the internal state counters
            if ((stateA + stateBase()) * stateA % stateModulus != stateCheck) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = nextState();
                    stateCheck = 57;
                }
                stateA = nextState();
                stateCheck = nextState();
            }
        } else {
            if (splashAnim != null) {
                ImageView imageView = new ImageView(this);
                imageView.setId(2);
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(-2, -2);
                imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                imageView.setLayoutParams(imageParams);
                imageView.setBackgroundDrawable(splashAnim);
                overlayLayout.addView(imageView, imageParams);
                Runnable startAnimation = new Runnable() {
                    @Override
                    public void run() {
                        if (getSplashAnimation(KonyMain.this) != null)
                            getSplashAnimation(KonyMain.this).start();
                    }
                };
                // Updates the internal state counters
                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = 56;
                    stateCheck = nextState();
                }
                imageView.post(startAnimation);
            }
        }

		TextView message = new TextView(this);
		message.setTextSize(14);
		message.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		overlayLayout.addView(message, new LinearLayout.LayoutParams(-1, -1));
        if (imageLoaded) {
			setSplashLayout(overlayLayout);
			overlayLayout.setBackgroundColor(Color.BLACK);
			showProgressIndicator = false;
		}
		
		if(showProgressIndicator == true){
			ProgressBar pb = new ProgressBar(this);
			pb.setIndeterminate(true);
			pb.setKeepScreenOn(true);
			RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(-2, -2);
			progressParams.addRule(RelativeLayout.CENTER_IN_PARENT);			
			overlayLayout.addView(pb, progressParams);
			
		}				
		if(configuredOritentationValue != null){
            if (configuredOritentationValue
                    .equalsIgnoreCase(StringDecoder.decodeFour("",'\u00F5', '\u00AD', '\0'))) {
				if(sdkVersion >= 9)
				{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
				}
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);					
            } else if (configuredOritentationValue
                    .equalsIgnoreCase(StringDecoder.decodeThree("",'\u0011', '\u0002'))) {
				if(sdkVersion>=9)
				{	
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
				}
				else
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (configuredOritentationValue
                    .equalsIgnoreCase(StringDecoder.decodeFour("",'\u009E', '3', '\0'))) {
				setRequestedOrientation(getScreenOrientation());
			}
		}
		
		return overlayLayout;
	}

    public static ListenerHolder resultHolder = new ListenerHolder();
    private static ComponentRegistry appHost;
    public static int targetSdkVersion;

    public static void initSdkInfo() {
        int n = Build.VERSION.SDK_INT;
        sdkVersion = n;
        int n2 = stateA;
        // integrity counters: updated only when the guard values disagree
        if (n2 * (KonyMain.guardOffset() + n2) % stateModulus != 0) {
            stateA = 56;
            stateCheck = KonyMain.guardValue();
        }
        targetSdkVersion = appContext.getApplicationInfo().targetSdkVersion;
        if ((KonyMain.guardValue() + KonyMain.guardOffset()) * KonyMain.guardValue() % stateModulus != stateCheck) {
            stateA = 91;
            stateCheck = KonyMain.guardValue();
        }
    }

    private static Object[] queryBrowsablePackages() {
        ArrayList<String> arrayList = new ArrayList<String>();
        Intent intent = new Intent(StringDecoder.decodeTwoKeys("", 'I', '\u0005'));
        intent.setData(Uri.parse(StringDecoder.decodeTwoKeys("", 'X', '\0')));
        List<ResolveInfo> resolveInfos = KonyApplication.getAppContext().getPackageManager().queryIntentActivities(intent, 0);
        int n = stateA;
        if (n * (stateOffset + n) % KonyMain.guardModulus() != 0) {
            stateA = 50;
            stateCheck = KonyMain.guardValue();
        }
        for (ResolveInfo resolveInfo : resolveInfos) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 94;
                stateCheck = 24;
            }
            arrayList.add(resolveInfo.activityInfo.packageName);
        }
        return arrayList.toArray();
    }

    public static boolean openUri(String string) {
        try {
            // static hook looked up by name and run before the intent is built
            Method method = GuardHooks.class.getMethod(StringDecoder.decode("", '\\', '\u0019', '\0'));
            try {
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException invocationTargetException) {
                throw invocationTargetException.getCause();
            }
            try {
                Intent intent = new Intent(StringDecoder.decodeThreeKeys("", '\u0003', '\u008a', '\u0002'));
                Uri uri = Uri.parse(string);
                int n = stateA;
                if (n * (stateOffset + n) % stateModulus != 0) {
                    stateA = KonyMain.guardValue();
                    stateCheck = KonyMain.guardValue();
                }
                if (string.trim().startsWith(StringDecoder.decodeTwoKeys("", '\u00c9', '\u0001'))) {
                    intent.setData(uri);
                } else {
                    intent.setDataAndType(uri, StringDecoder.decodeTwoKeys("", '\u00c7', '\0'));
                    int n2 = stateA;
                    if (n2 * (stateOffset + n2) % stateModulus != 0) {
                        stateA = 15;
                        stateCheck = 30;
                    }
                }
                if (activityRef != null) {
                    activityRef.get().startActivity(intent);
                    return true;
                }
                // no activity available: start from the application context in a new task
                intent.setFlags(268435456);
                appContext.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException activityNotFoundException) {
                KonyApplication.getLogger().log(0, logTag, "" + activityNotFoundException.getMessage());
                return false;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void dispatchTrimMemory(int n) {
        if (bumpState != 1) {
            return;
        }
        boolean recognized = true;
        Function function = trimMemoryFunction;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = KonyMain.guardValue();
            stateCheck = KonyMain.guardValue();
        }
        if (function != null || extraFunctions.size() > 0) {
            // map the platform trim levels to Kony's constants
            if (sdkVersion >= 14) {
                if (n == 80) {
                    n = KonyApplication.KONY_TRIM_MEMORY_COMPLETE;
                } else if (n == 60) {
                    n = KonyApplication.KONY_TRIM_MEMORY_MODERATE;
                } else if (sdkVersion >= 16) {
                    if (n == 15) {
                        n = KonyApplication.KONY_TRIM_MEMORY_RUNNING_CRITICAL;
                    } else if (n == 10) {
                        n = KonyApplication.KONY_TRIM_MEMORY_RUNNING_LOW;
                    } else if (n == 5) {
                        n = KonyApplication.KONY_TRIM_MEMORY_RUNNING_MODERATE;
                    } else {
                        recognized = false;
                    }
                } else {
                    recognized = false;
                }
            }
            if (recognized) {
                KonyMain.dispatchEvent(n, trimMemoryFunction);
                KonyMain.dispatchEvent(n, extraFunctions);
            }
        }
    }

    public static void setCallback(Function function) {
        callback = function;
        int n = KonyMain.guardValue();
        if (n * (stateOffset + n) % stateModulus != 0) {
            int n2 = KonyMain.guardValue();
            int n3 = stateA;
            if (n3 * (stateOffset + n3) % stateModulus != 0) {
                stateA = 84;
                stateCheck = KonyMain.guardValue();
            }
            stateA = n2;
            stateCheck = KonyMain.guardValue();
        }
    }

    public static ComponentRegistry getRegistry() {
        return appHost;
    }

    public static boolean hasSecureSetting() {
        ContentResolver contentResolver = appContext.getContentResolver();
        int n = KonyMain.guardValue();
        if (n * (KonyMain.guardOffset() + n) % stateModulus != 0) {
            stateA = 48;
            stateCheck = KonyMain.guardValue();
        }
        String string = Settings.Secure.getString(contentResolver, StringDecoder.decodeThreeKeys("", '\u00bf', '\u001e', '\0'));
        if (string != null) {
            KonyApplication.getLogger().log(1, logTag, StringDecoder.decodeTwoKeys("", '\u000f', '\u0002') + string);
            return true;
        }
        int n2 = stateA;
        if (n2 * (stateOffset + n2) % stateModulus != 0) {
            stateA = KonyMain.guardValue();
            stateCheck = KonyMain.guardValue();
        }
        return false;
    }

    public static void scheduleRunnable(Runnable runnable, String string, long l) {
        mainHandler.postDelayed(runnable, l);
        int n = stateA;
        int n2 = stateOffset;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = KonyMain.guardValue();
            stateCheck = KonyMain.guardValue();
        }
        if (n * (n2 + n) % stateModulus != 0) {
            stateA = 72;
            stateCheck = KonyMain.guardValue();
        }
    }

    public static void scheduleDelayed(long l, Runnable runnable) {
        delayMillis = l;
        pendingRunnable = runnable;
        callbackScheduled = false;
        callbackRan = false;
        long l2 = SystemClock.elapsedRealtime();
        if ((stateA + KonyMain.guardOffset()) * stateA % stateModulus != stateCheck) {
            stateA = KonyMain.guardValue();
            stateCheck = 27;
        }
        startTimeMillis = l2;
        mainHandler.postDelayed(delayedRunnable, l);
    }

    public static synchronized void runOnMainThread(MainThreadTask mainThreadTask) {
        resultHolder.setListener(mainThreadTask);
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            mainHandler.post(mainThreadTask);
            return;
        }
        mainThreadTask.run();
        int n = stateA;
        if (n * (stateOffset + n) % stateModulus != 0) {
            stateA = 59;
            stateCheck = KonyMain.guardValue();
        }
        if ((KonyMain.guardValue() + KonyMain.guardOffset()) * KonyMain.guardValue() % KonyMain.guardModulus() != stateCheck) {
            stateA = 72;
            stateCheck = 8;
        }
    }

    // Consistency counters; the methods below update them alongside their actual work.
    public static int guardModulus = 2;
    public static int guardStep = 1;
    private static StateHolder stateHolder;
    public static int guardValue;
    public static int guardExpected;

    public static boolean openUrl2(String url) {
        try {
            Method method = ReflectionTarget.class
                    .getMethod(StringDecoder.lookup("", '\u0005', '\u0010', '\u0002'));
            try {
                method.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            try {
                Intent intent = new Intent(StringDecoder.decode("", '?', '\u0003'));
                if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
                    guardValue = 46;
                    guardExpected = 50;
                }
                Uri uri = Uri.parse(url);
                if ((computeGuardB() + guardStep) * computeGuardB() % guardModulus != guardExpected) {
                    guardValue = computeGuardB();
                    int nextExpected = computeGuardB();
                    if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
                        guardValue = 67;
                        guardExpected = computeGuardB();
                    }
                    guardExpected = nextExpected;
                }
                intent.setData(uri);
                if (activityRef != null) {
                    activityRef.get().startActivity(intent);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                Logger logger = KonyApplication.getLogger();
                String tag = logTag;
                int check = guardValue * (guardStep + guardValue);
                if (check % guardModulus != 0) {
                    guardValue = computeGuardB();
                    guardExpected = computeGuardB();
                }
                logger.log(0, tag, "" + e.getMessage());
                return false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean hasCachedValue() {
        GlobalState.ensureLoaded();
        SparseArray<Integer> entries = GlobalState.entries;
        Object value = entries.get(3);
        if ((guardValue + computeGuardC()) * guardValue % guardModulus != guardExpected) {
            guardValue = 23;
            guardExpected = 18;
        }
        if (value == null) {
            if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
                guardValue = computeGuardB();
                guardExpected = 38;
            }
            return false;
        }
        return true;
    }

    public static void setStateHolder(StateHolder holder) {
        if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
            guardValue = 21;
            guardExpected = computeGuardB();
        }
        stateHolder = holder;
        if ((guardValue + guardStep) * guardValue % guardModulus == getBaseValue()) {
            return;
        }
        guardValue = 45;
        guardExpected = 7;
    }

    private static int clampIndex(int index) {
        int product = guardValue * (guardStep + guardValue);
        if (product % computeGuardA() != 0) {
            guardValue = computeGuardB();
            guardExpected = 77;
            int step = computeGuardB();
            if (step * (guardStep + step) % guardModulus != 0) {
                guardValue = computeGuardB();
                guardExpected = computeGuardB();
            }
        }
        // 0 to 3 map to themselves, any other index to 4.
        int result = 4;
        switch (index) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            default:
                break;
        }
        return result;
    }

    public static void postToMainThread2(Runnable runnable) {
        if ((guardValue + guardStep) * guardValue % guardModulus != guardExpected) {
            if ((computeGuardB() + computeGuardC()) * computeGuardB() % computeGuardA() != getBaseValue()) {
                guardValue = 78;
                guardExpected = computeGuardB();
            }
            guardValue = 9;
            guardExpected = 22;
        }
        mainHandler.post(runnable);
    }

    public static void setComponentRegistry(ComponentRegistry registry) {
        int check = (guardValue + guardStep) * guardValue % guardModulus;
        int expected = guardExpected;
        if ((computeGuardB() + guardStep) * computeGuardB() % guardModulus != guardExpected) {
            guardValue = computeGuardB();
            guardExpected = 5;
        }
        if (check != expected) {
            guardValue = 99;
            guardExpected = computeGuardB();
        }
        appHost = registry;
    }

    private static HashMap<String, Function> getFunctionMap(Object mode) {
        if (mode.equals(StringDecoder.decode("", '!', '\0'))) {
            return functionMap;
        }
        if (mode.equals(StringDecoder.decodeExtended("", '6', '_', '\0'))) {
            int current = guardValue;
            if (current * (computeGuardC() + current) % guardModulus != 0) {
                guardValue = 5;
                guardExpected = computeGuardB();
            }
            return fallbackFunctions;
        }
        if (mode.equals(StringDecoder.decode("", '\u00d4', '\u0001'))) {
            return callbackMap;
        }
        if (mode.equals(StringDecoder.decodeExtended("", '\u00db', '\u0089', '\u0002'))) {
            return extraFunctions;
        }
        if ((guardValue + guardStep) * guardValue % guardModulus != getBaseValue()) {
            guardValue = 43;
            guardExpected = computeGuardB();
        }
        if (!mode.equals(StringDecoder.decode("", '\u00d7', '\u0001'))) {
            return null;
        }
        return defaultFunctions;
    }

    public static boolean hasSecondaryEntry() {
        GlobalState.ensureLoaded();
        if (GlobalState.entries.get(1) == null) {
            int current = guardValue;
            if ((computeGuardB() + guardStep) * computeGuardB() % guardModulus != guardExpected) {
                guardValue = computeGuardB();
                guardExpected = 64;
            }
            if (current * (current + guardStep) % guardModulus != 0) {
                guardValue = computeGuardB();
                guardExpected = computeGuardB();
            }
            return false;
        }
        return true;
    }

    public static void clearCallbacks() {
        if (navigationStack != null) {
            navigationStack.clear();
        }
        pendingFunctions = null;
        queuedFunctions = null;
        int current = guardValue;
        if (current * (guardStep + current) % guardModulus != 0) {
            guardValue = 47;
            guardExpected = 3;
        }
        trimMemoryFunction = null;
        configCallback = null;
        int check = (computeGuardB() + guardStep) * computeGuardB() % computeGuardA();
        if (check != guardExpected) {
            guardValue = 47;
            guardExpected = 57;
        }
        bridgeInstance.setCallback(null);
        bridgeInstance = new ThreadHandler(getMainHandler());
    }

   public static boolean flagU;
   private InputMethodManager inputMethodManager = null;
    private int savedIndex;

   public static boolean handleKeyDown(KonyMain main, int keyCode, KeyEvent event) {
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
         stateA = computeGuardB();
         stateCheck = computeGuardB();
      }
      
      boolean handled = main.superOnKeyDown(keyCode, event);
      return handled;
   }

   private void addMenuItems2(Menu menu) {
      if (!this.currentPage.isReady) {
         return;
      }
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
         stateA = 29;
         stateCheck = 28;
      }
      if (menuItems2 == null) {
         return;
      }
      int index = 0;
      
      while(true) {
         if (index >= menuItems2.size()) {
            return;
         }
         
         ActivityListener entry = menuItems2.elementAt(index);
         int guard = computeGuardB();
         if (guard * (stateOffset + guard) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 60;
         }
         
         if (entry.isVisible()) {
            MenuItem item = menu.add(0, entry.getItemId().hashCode(), 0, entry.getTitle());
            if (FeatureFlags.actionItemsEnabled) {
               item.setShowAsAction(entry.getShowAsAction());
            }
            
            Drawable icon = entry.getIcon();
            if (icon != null) {
               item.setIcon(icon);
            }
            
            item.setOnMenuItemClickListener(this);
         }
         
         ++index;
      }
   }

    public static int setSavedIndex(KonyMain konyMain, int savedIndex) {
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 12;
            stateCheck = 56;
        }
        konyMain.savedIndex = savedIndex;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 71;
        }
        return savedIndex;
    }

   public static int computeGuardC() { return 1; }

   public static Runnable getPendingRunnable() {
      Runnable runnable = KonyMain.delayedRunnable;
      if ((KonyMain.stateA + KonyMain.computeGuardC()) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
         if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = 25;
         }
         
         KonyMain.stateA = 23;
         KonyMain.stateCheck = computeGuardB();
      }
      return runnable;
   }

   public static FormController getSettings(KonyMain main) {
      if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
         stateA = computeGuardB();
         stateCheck = computeGuardB();
      }
      
      return main.currentPage;
   }

   public static Animation getInAnimation(KonyMain main) {
      Animation animation = main.animation;
      
      if(stateA * (stateOffset+stateA) % stateModulus != 0){
          while(true)
          {
              switch((3*3+3)%2 + 1)
              {
                  case 1:
                      stateA = computeGuardB();
                      stateCheck = computeGuardB();
                      if(stateA * (stateOffset + stateA) % computeGuardA() != 0){
                          stateA = computeGuardB();
                          stateCheck = 43;
                      }
                      return animation;
                      
                  case 0: break;
              }
          }
      } else {
          return animation;
      }
   }

   public static void runPendingTask() {
      computeGuardAHelper();
      
      int guard = computeGuardB();
      if (guard * (stateOffset + guard) % stateModulus != 0) {
         stateA = 54;
         stateCheck = computeGuardB();
         if (stateA * (stateOffset + stateA) % computeGuardA() != 0) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
         }
      }
   }

   private void handleIntentExtras(Intent intent) {
      Bundle bundle = intent.getExtras();
      
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = computeGuardB();
         stateCheck = computeGuardB();
      }
      
      String firstValue = bundle.getString(StringDecoder.decode("", '\n', '\u00ce', (char)2));
      if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
         stateA = 3;
         stateCheck = 67;
      }
      
      String secondValue = bundle.getString(StringDecoder.decodeOther("", '\u00f3', (char)0));
      String thirdValue = bundle.getString(StringDecoder.decode("", '\u00b1', '\\', (char)0));
      LuaTable table = new LuaTable();
      table.setTable(StringDecoder.decode("", 'n', '\u0083', (char)2), firstValue);
      table.setTable(StringDecoder.decodeOther("", 'o', (char)4), secondValue);
      table.setTable(StringDecoder.decode("", 'P', 'y', (char)1), thirdValue);
      if (bumpState == 1 && flagU) {
         TableBridge.addLocalTable(table);
      } else {
         TableBridge.addGlobalTable(table);
      }
   }

   public static InputMethodManager getInputMethodManager(KonyMain main) {
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = 53;
         stateCheck = 66;
         if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 35;
         }
      }
      
      InputMethodManager manager = main.inputMethodManager;
      return manager;
   }

   public static Handler getHandler() {
      Handler handler = mainHandler;
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
         stateA = 65;
         stateCheck = computeGuardB();
      }
      
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = 98;
         stateCheck = 70;
      }
      
      return handler;
   }

   public static Animation setExitAnimation(KonyMain main, Animation exitAnimation) {
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
         stateA = 2;
         stateCheck = computeGuardB();
      }
      
      main.exitAnimation = exitAnimation;
      if ((computeGuardB() + stateOffset) * computeGuardB() % computeGuardA() != stateCheck) {
         stateA = 9;
         stateCheck = 95;
      }
      
      return exitAnimation;
   }

   private void initializeRuntime() {
      AppBootstrap.bootstrap(2);
      StartupTasks.runStartupTasks();
      EnvironmentSetup.setupEnvironment();
      PluginRegistry registry;
      try {
          PermissionSetup.setupPermissions(false);
          registry = PluginFactory.createPluginRegistry();
      } catch (NoClassDefFoundError e) {
          return;
      } catch (Exception e) {
          // optional plugin classes may be missing at runtime
          if (e instanceof ClassNotFoundException) {
              return;
          }
          throw e;
      }
      if ((stateA + computeGuardC()) * stateA % stateModulus != getBaseValue()) {
          stateA = 5;
          stateCheck = 67;
      }
      try {
          if (registry != null && registry instanceof ServiceHook) {
              if (!((ServiceHook) registry).isRunning()) {
                  ((ServiceHook) registry).start();
              }
          }
      } catch (NoClassDefFoundError e) {
      } catch (Exception e) {
          if (!(e instanceof ClassNotFoundException)) {
              throw e;
          }
      }
   }

   private void loadBackgroundImage() {
      if (activeScriptName == null && !this.imageLoaded) {
         // view id 1 holds the static image, view id 2 the frame animation
         if (this.imageKey != null && this.getRootLayout() != null) {
            ImageView imageView = (ImageView)this.getRootLayout().findViewById(1);
            if (imageView != null) {
               imageView.setImageDrawable(DrawableLoader.loadDrawable(this.imageKey));
            }
         }
         
         if (this.imageList != null) {
            if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
               stateA = 43;
               stateCheck = 39;
            }
            
            if (this.getRootLayout() != null) {
               RelativeLayout layout = this.getRootLayout();
               if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
                  stateA = computeGuardB();
                  stateCheck = 17;
               }
               
               View view = layout.findViewById(2);
               if (view != null) {
                  ImageView animationView = (ImageView)view;
                  
                  AnimationDrawable frames = loadAnimation(this.imageList, this.frameDuration);
                  animationView.setBackgroundDrawable(frames);
                  this.splashAnimation.start();
                  return;
               }
            }
         }
      }
   }
	public static boolean videoInterrupted;
	private String pageTitle;
	private String pendingUrl = "";
	private DataConnectionMonitor connectionMonitor;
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

	public static long getTimerDuration() {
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

	public static boolean isActivityVisible(final KonyMain activity) {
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
    public ActionBarDrawerToggle drawerToggle = null;

    public static synchronized byte[] getAssetAsByteArray(String paramString) {
      if (appContext == null)
      {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
          stateA = computeGuardB();
          stateCheck = 34;
        }
        return null;
      }
      InputStream localInputStream = null;
      ByteArrayOutputStream localByteArrayOutputStream = null;
      try
      {
        String str = "";
        if ((KonyApplication.isUniversalApp) && (KonyApplication.isTabletDevice)) {
          str = StringDecoder.decodeString("", '\u0089', '\u009a', '\0');
        }
        localInputStream = appContext.getAssets().open(str + paramString);
        localByteArrayOutputStream = new ByteArrayOutputStream();
        byte[] arrayOfByte = new byte[1024];

        int j;
        while ((j = localInputStream.read(arrayOfByte, 0, arrayOfByte.length)) != -1) {
          localByteArrayOutputStream.write(arrayOfByte, 0, j);

          if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            stateA = 94;
            stateCheck = 42;
          }
        }

        localByteArrayOutputStream.flush();
        return localByteArrayOutputStream.toByteArray();
      }
      catch (Exception localException)
      {
        KonyApplication.getLogger().
        log(0, logTag, StringDecoder.decode("", '\u0006', '\0') + paramString + StringDecoder.decode("", '\u009e', '\u0004') + localException);

        return null;
      }
      finally
      {
        PropertiesParser.closeQuietly(localByteArrayOutputStream);
        PropertiesParser.closeQuietly(localInputStream);
      }
    }

    public static String getN()
    {
      if (getActivityContext() != null)
         return getActivityContext().getClass().getSimpleName();
      String key = StringDecoder.decodeString("", '\u00a2', '\u0006', '\u0001');
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
        stateA = computeGuardB();
        stateCheck = 78;
      }

      String property = properties.getProperty(key);
      if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
        stateA = computeGuardB();
        stateCheck = computeGuardB();
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
          stateA = computeGuardB();
          stateCheck = computeGuardB();
        }
      }
      return property;
    }

    public static String getName()
    {
      if (!HandlerContainer.nameFromProperties) {
        return appContext.getPackageName();
      }
      if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
        stateA = 60;
        stateCheck = 94;
      }
      if (stateA * (stateOffset + stateA) % stateModulus != 0) {
        stateA = computeGuardB();
        stateCheck = 7;
      }
      String str = StringDecoder.decode("", '\u00a0', '\u0001');
      return properties.getProperty(str);
    }

    public static String getTimeStamp() {
      String key = new String(Base64.decode(StringDecoder.decodeString("", '7', '\u00d0', '\u0001'), Base64.DEFAULT));

      int current = stateA;
      if (current * (computeGuardC() + current) % stateModulus != 0) {
        stateA = computeGuardB();
        stateCheck = computeGuardB();
      }

      return properties.getProperty(key);
    }

    public static boolean handleUncaughtJSException(Thread paramThread, Throwable paramThrowable) throws Exception
    {
      boolean bool = true;

      Function localFunction = callback;

      if (localFunction != null)
      {
        if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
          stateA = 64;
          stateCheck = 3;
        }
        Object localObject1;
        if ((paramThrowable instanceof KonyJSException)) {
          localObject1 = new KonyJSObject();
          ((KonyJSObject)localObject1).setJSObject(((KonyJSException)paramThrowable).getJSObject()); }
        else {
          localObject1 = paramThrowable;
        }

        // Cleared while the handler runs so that it is not re-entered.
        callback = null;
        try {
          localFunction.executeWithObject(new Object[] { localObject1 }, null);
        } finally {
          callback = localFunction;
        }

        if ((paramThrowable instanceof KonyJSException) && ((KonyJSException)paramThrowable).getJSObject() != 0L) {
          KonyJSVM.disposePersistent(((KonyJSException)paramThrowable).getJSObject());

          if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
          }
          ((KonyJSException)paramThrowable).setJSObject(0L);
        }
      }
      else {
        bool = false;
      }
      if (AnalyticsTracker.isEnabled()) {
        AnalyticsTracker.trackException(paramThrowable);
      }
      return bool;
    }

    public static void removeActivityLifeCycleListener(KonyActivityLifeCycleListener paramKonyActivityLifeCycleListener)
    {
      ListenerRegistry.removeLifeCycleListener(paramKonyActivityLifeCycleListener);
    }

    public static void setAppType(int paramInt)
    {
        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 8;
                stateCheck = 64;
            }
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }

      appType = paramInt;
    }

    public void setDrawerToggle(ActionBarDrawerToggle drawerToggle) {
        if ((stateA * (stateOffset + stateA)) % computeGuardA() != 0) {
            stateA = 80;
            stateCheck = 38;
        }

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = 31;
            stateCheck = 17;
        }
        this.drawerToggle = drawerToggle;
    }

    public void hideLoadingIndicator() {
        Runnable hideTask = new Runnable() {
            @Override
            public void run() {
                FormController formController = KonyMain.this.getMainController();
                if (formController != null) {
                    formController.setLoadingIndicatorVisible(false);
                }
            }
        };

        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 95;
        }

        postToMainThread(hideTask);
    }

    private Long startTimeMillis2 = 0L;
    public boolean initialized = false;

    public void closeCurrentForm() {
        animationsEnabled = true;
        if (stateA * (stateOffset + stateA) % computeGuardA() != 0) {
            stateA = 77;
            stateCheck = 56;
        }
        if (activeScriptName != null || ScriptRunner.pendingForm != null) {
            bumpState = 1;
            if (ScriptRunner.pendingForm != null) {
                releaseViews();
                ScriptRunner.pendingForm.dismiss();
                ScriptRunner.pendingForm = null;
                return;
            }
            if (currentPage != null) {
                stateA = computeGuardB();
                stateA = 36;
                stateA = computeGuardB();
                // Put the content view back and clean up once it has been laid out again
                contentContainer.addView(contentView);
                View view = contentView;
                Runnable cleanupTask = new Runnable() {
                    @Override
                    public void run() {
                        KonyMain.this.releaseViews();
                    }
                };
                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = 82;
                    stateCheck = computeGuardB();
                }
                view.post(cleanupTask);
                if ((computeGuardB() + stateOffset) * computeGuardB() % computeGuardA() != stateCheck) {
                    stateA = 55;
                    stateCheck = 67;
                }
                setRequestedOrientation(currentPage.getOrientation());
                return;
            }
            releaseViews();
            LuaForm.getForm(activeScriptName).dismiss();
        }
    }

    public void initializeApp() {
        if (KonyApplication.shouldSkipInit()) {
            return;
        }
        startTimeMillis2 = System.currentTimeMillis();
        launchFlag = false;
        if (appContext == null) {
            return;
        }

        LuaForm form = LuaForm.getCurrentForm();
        if (form != null) {
            long firstFormTime = form.firstShowTime;
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 98;
                stateCheck = 67;
            }
            if (firstFormTime == 0L) {
                form.firstShowTime = System.currentTimeMillis();
                form.setAttribute(StringDecoder.decode("", '\u008c', '\u0002'),
                        (String) form.getTable(LuaWidget.ATTR_KEY));
            }
        }

        if (ConfigProvider.getInstance().isControllerEnabled()) {
            showController();
            int guard = computeGuardB();
            if (guard * (stateOffset + guard) % computeGuardA() != 0) {
                stateA = 68;
                stateCheck = 33;
            }
        }
        if (!hasCachedValue() && currentPage != null && currentPage.isActive()
                && (currentPage.getOrientation() != 2)) {
            ActivityListenerRegistry.getInstance().register(this);
        }
        runPendingTask();
        AppBootstrap.setState(1);

        KonyApplication.getLogger().log(0, KonyMain.logTag,
                StringDecoder.decode("",
                        (char)0xd3, (char)0x3));
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode("", (char)0x11, '\u0001'), 0);
        } catch (JSONException ex) {
            KonyApplication.getLogger().log(0, logTag,
                    StringDecoder.decode("", (char)0x10, '\3') + ex.toString());
        }

        if (AnalyticsTracker.isEnabled()) {
            AnalyticsTracker.sendEvent(null,
                    StringDecoder.decodeShifted("",
                            (char)0x9e, 'Z', '\u0001'),
                    StringDecoder.decode("",
                            (char)0x30, (char)0),
                    props);
        }
        pendingRestart = false;
        ModuleLoader.loadModules();
        bootStage = 1;
        if ((stateA + computeGuardC()) * stateA % stateModulus == stateCheck) {
            return;
        }
        stateA = 61;
        stateCheck = 46;
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 52;
            stateCheck = computeGuardB();
        }
    }

    public String getPageTitle() {
        String title = pageTitle;
        if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
            stateA = 58;
            stateCheck = computeGuardB();
        }
        return title;
    }

    @Override
    public void onActivityEvent(int requestCode, String url) {}

    public void showForm(LuaForm form, boolean bAddToBackStack) {
        String nextScriptName = form.getFormName();
        boolean bIsBaseForm = !form.isPopup();

        if (!nextScriptName.equals(activeScriptName) && !initialized && activeScriptName != null) {
            FormController currentFormController = currentPage;
            if (currentFormController != null && currentPage.displayState != 4 && !bAddToBackStack) {
                updateBackStack(activeScriptName, nextScriptName, bIsBaseForm);
            }
        }
        if ((stateA + stateOffset) * stateA % computeGuardA() != getBaseValue()) {
            stateA = 1;
            stateCheck = computeGuardB();
        }

        form.display(bAddToBackStack);
    }

    public int getRawResourceId(String lowerId) {
        if (lowerId == null) return 0;
        int dotIndex = lowerId.indexOf((int) '.');
        int dotOne = 1;
        if (dotIndex >= dotOne) {
            lowerId = lowerId.substring(0, dotIndex);
        }

        if (lowerId.isEmpty() || Character.isDigit(lowerId.charAt(0))) {
            return 0;
        }
        lowerId = lowerId.toLowerCase();
        Logger logger = KonyApplication.getLogger();
        String message = StringDecoder.decodeShifted("", (char)0x6a, '\u0004', '\u0002') + lowerId;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            stateA = computeGuardB();
            stateCheck = 88;
        }
        logger.log(0, KonyMain.logTag, message);
        int id = appContext.getResources().getIdentifier(lowerId, StringDecoder.decode("", (char)0xf5,
                '\u0001'), appContext.getPackageName());
        return id;
    }

    public InputStream openAsset(String strAssetName) throws IOException {
        String strAssetFileName = strAssetName;
        InputStream ins = null;

        try {
            if (strAssetName.startsWith(StringDecoder.decode("", (char)0xf7, '\u0004'))) {
                throw new IOException();
            }
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 79;
                stateCheck = computeGuardB();
            }
            if (strAssetName.startsWith(StringDecoder.decodeShifted("",
                    (char)0xda, 'A', '\003'))) {
                throw new IOException();
            } else if (HandlerContainer.current.getMode() == 0 && assetResolver != null) {
                strAssetFileName = assetResolver.resolve(strAssetName);
            }
            ins = getAssets().open(strAssetFileName);
        } catch (IOException iox) {
            KonyApplication.getLogger().log(3, KonyMain.logTag,
                    StringDecoder.decodeShifted("", (char)0x81,
                            'b', '\u0002') + strAssetFileName);
            throw iox;
        }
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 58;
            stateCheck = computeGuardB();
        }
        return ins;
    }

    public static int guardIncrement = 1;

    public ArrayList<ListenerRegistry.Entry> listeners2 = null;

    private static AppConfig appConfig;

    public static boolean flagJ;

    public void addListener(ListenerRegistry.Entry lstnr){

        if(lstnr == null)
            return;

        if(listeners2 == null){
            int current = guardValue;
            if (current * (guardIncrement + current) % guardModulus != 0) {
                guardValue = 62;
                guardExpected = nextGuardValue();
            }
            listeners2 = new ArrayList<ListenerRegistry.Entry>();
        }

        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardRemainder()) {
            guardValue = 80;
            guardExpected = nextGuardValue();
        }
        listeners2.add(lstnr);

    }

    public void showController() {
        if(flagJ) {
            return;
        }

        Runnable uiRunnable = new Runnable() {
            @Override
            public void run() {
                FormController mainCtrl = getMainController();

                if (mainCtrl != null) {
                    if (!OrientationManager.isOrientationLocked()) {
                        mainCtrl.setLoadingVisible(true);
                    }
                }
            }
        };
        if ((guardValue + guardStep()) * guardValue % guardModulus != guardExpected) {
            if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                guardValue = 7;
                guardExpected = nextGuardValue();
            }
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        postToMainThread(uiRunnable);

    }

    public void reset() {

        currentPage = null;
        backClickListener = null;
        if ((nextGuardValue() + guardIncrement) * nextGuardValue() % guardModulus != guardExpected) {
            guardValue = 95;
            guardExpected = nextGuardValue();
        }

        defaultKey = null;

        activeScriptName = null;
        HandlerContainer.getInstance().clear();

        backgroundImageView = null;
        imageLoaded = false;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            RelativeLayout splashRootLayout = getRootLayout();
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(splashRootLayout,layoutParams);
            int current = guardValue;
            if (current * (guardIncrement + current) % guardModulus != 0) {
                guardValue = 53;
                guardExpected = 74;
            }

        }else{
            Runnable splashRunnable = new Runnable(){
                @Override
                public void run(){

                    ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    setContentView(getLayout(KonyMain.this),layoutParams);

                }
            };
            postToMainThread(splashRunnable);
        }

    }

    public ActionBarDrawerToggle createDrawerToggle() {
        ActionBarDrawerToggle toggle = drawerToggle;
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = 95;
            if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                guardValue = 67;
                guardExpected = nextGuardValue();
            }
            guardExpected = 57;
        }
        return toggle;
    }

    public AppConfig getAppConfig() {
        AppConfig config = appConfig;
        int value = nextGuardValue();
        if (value * (guardIncrement + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 67;
        }
        return config;
    }


    public void startSplashAnimation(){

        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.5f, 0.0f, 1.5f, getScreenWidth() / 2, getScreenHeight() / 2);
        Animation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
        AnimationSet animSet = new AnimationSet(getActivityContext(), null);
        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(alphaAnimation);

        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = 87;
            guardExpected = 80;
        }
        scaleAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setDuration(1000);
        splashImage.startAnimation(animSet);


        Animation scaleAnimation1 = new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f, getScreenWidth() / 2, getScreenHeight() / 2);
        int current = guardValue;
        if (current * (guardStep() + current) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 37;
        }
        Animation alphaAnimation1 = new AlphaAnimation(1.0f,0.0f);
        AnimationSet animSet1 = new AnimationSet(getActivityContext(), null);
        animSet1.addAnimation(scaleAnimation1);
        animSet1.addAnimation(alphaAnimation1);

        scaleAnimation1.setRepeatCount(-1);
        scaleAnimation1.setRepeatMode(Animation.REVERSE);
        scaleAnimation1.setDuration(1000);
        alphaAnimation1.setRepeatCount(-1);
        alphaAnimation1.setRepeatMode(Animation.REVERSE);
        alphaAnimation1.setDuration(1000);
        backgroundImageView.startAnimation(animSet1);

    }

    public int getScreenHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            guardValue = nextGuardValue();
            guardExpected = 52;
        }
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displaymetrics);
        int  screenHeight = displaymetrics.heightPixels;
        return screenHeight;
    }

    public void dismissLoadingDialog() {
        int current = guardValue;
        if (current * (guardIncrement + current) % guardModulus != 0) {
            guardValue = 74;
            guardExpected = 7;
        }
        dismissDialog(888);
    }

    public void closeOptionsMenuSafely() {
        if(activityRef == null) {
            return;
        }
        Runnable closeOptions = new Runnable() {
            @Override
            public void run() {
                KonyMain act = KonyMain.getActContext();
                if(act != null){
                    act.closeOptionsMenu();
                }
            }
        };
        int current = guardValue;
        if (current * (guardIncrement + current) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 48;
        }
        postToMainThread(closeOptions);
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = 23;
            guardExpected = nextGuardValue();
        }
    }
    public FormController getMainController(){
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        return currentPage;
    }


    public void setSplashLayout(final RelativeLayout splashRootLayout) {

        if(sdkVersion < 11){
            addLoadingAnimation(splashRootLayout);
        }else{

            Drawable splashMiddleLargeDrawable = DrawableLoader.load(StringDecoder.decode("", '\u00c2', '\u0002'));
            Drawable splashBackgroundDrawable = DrawableLoader.load(StringDecoder.decode("", '\u009d', '\u0004'));


            if(splashMiddleLargeDrawable == null || splashBackgroundDrawable == null){
                Logger runtime = KonyApplication.getAppRuntime();
                String tag = logTag;
                if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                    guardValue = nextGuardValue();
                    guardExpected = 95;
                }
                runtime.dispatchEvent(0, tag, StringDecoder.decodeExtended("", '\u00c8', 'Q', '\0'));
                return;
            }
            splashRootLayout.removeAllViews();
            FrameLayout frameLayout = new FrameLayout(this);
            ImageView splashBackground=new ImageView(this);
            splashBackground.setImageDrawable(splashBackgroundDrawable);
            frameLayout.addView(splashBackground);
            ImageView splashMiddleLarge=new ImageView(this);
            splashMiddleLarge.setImageDrawable(splashMiddleLargeDrawable);
            frameLayout.addView(splashMiddleLarge);
            splashRootLayout.addView(frameLayout);

            PropertyValuesHolder RotationHolder = PropertyValuesHolder.ofKeyframe(StringDecoder.decode("", '\u00c8', '\0'), Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 360f));
            PropertyValuesHolder AlphaHolder = PropertyValuesHolder.ofKeyframe(StringDecoder.decode("", 'N', '\u0004'), Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(.25f,1f),Keyframe.ofFloat(.5f,0f), Keyframe.ofFloat(.75f,0f),
                    Keyframe.ofFloat(1f, 1f));
            int current = guardValue;
            if (current * (current + guardIncrement) % guardModulus != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            ObjectAnimator AlphaAnimation = ObjectAnimator.ofPropertyValuesHolder(splashMiddleLarge,RotationHolder,AlphaHolder);
            AlphaAnimation.setDuration(3000);
            AlphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
            AlphaAnimation.start();

            ObjectAnimator AlphaAnimation2 = ObjectAnimator.ofPropertyValuesHolder(splashBackground,RotationHolder, PropertyValuesHolder.ofKeyframe(StringDecoder.decode("", 'T', '\u0005'), Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(.25f,0f),Keyframe.ofFloat(.5f,1f), Keyframe.ofFloat(.75f,1f),
                    Keyframe.ofFloat(1f, 0f)));
            AlphaAnimation2.setDuration(3000);
            AlphaAnimation2.setRepeatCount(ValueAnimator.INFINITE);
            AlphaAnimation2.start();

        }

    }

    private static Toolbar toolbar;
    public static boolean appLaunchPending;
    public static boolean appLaunchHandled;
    public static boolean dispatchSuppressed;

    public void removeScreenListener(ScreenListener lis) {
        if (this.listeners != null) {
            synchronized (this.listeners) {
                this.listeners.remove(lis);
            }
        }
    }

    public void processPendingQueue() {
        if (KonyApplication.isAppExiting()) {
            return;
        }
        if (!dispatchSuppressed && dispatchEnabled) {
            int stateValue = stateA + stateOffset;
            if (stateValue * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
                int guardValue = computeGuardB();
                if (guardValue * (computeGuardC() + guardValue) % stateModulus != 0) {
                    stateA = computeGuardB();
                    stateCheck = 89;
                }
            }

            dispatchEnabled = false;
        }

        if (queuedFunctions != null && queuedFunctions.size() > 0) {
            notifyFunctions(queuedFunctions);
        }

        notifyFunctions(fallbackFunctions);
        if (appLaunchPending) {
            appLaunchHandled = true;
            appLaunched = true;
        }

        clearFunctions();
        PendingTaskRunner.runPending();
    }

    public void showPage(FormController page) {
        this.updateLocaleIfChanged();
        if (callbackScheduled && !callbackRan && page.isStartupForm()) {
            if (pendingRunnable != null) {
                pendingRunnable.run();
            }

            callbackRan = true;

            int stateValue = stateA;
            if (stateValue * (stateOffset + stateValue) % stateModulus != 0) {
                stateA = 36;
                stateCheck = 81;
            }
        } else {
            String newURL = page.getFormId();
            if (!newURL.equals(activeScriptName) || this.currentPage != page) {
                destroyed = true;
                if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
                    stateA = computeGuardB();
                    stateCheck = 26;
                }

                if (this.contentView != null) {
                    this.contentView.setAnimation(null);
                }

                if (this.overlayView != null) {
                    this.overlayView.setAnimation(null);
                }

                this.animation = null;
                this.exitAnimation = null;
                ViewGroup exitAni = (ViewGroup) page.getFormView();
                if (exitAni.getParent() != null) {
                    KonyApplication.getLogger().log(0, logTag,
                        StringDecoder.decode("", '\u00bf', '\u0001'));
                    ((ViewGroup) exitAni.getParent()).removeView(exitAni);
                }

                LuaForm previousForm;
                int enterType;
                int exitType;
                if (!newURL.equals(activeScriptName)) {
                    if (activeScriptName != null && this.currentPage != null) {
                        this.currentPage.onHide();
                    }

                    this.pageTitle = activeScriptName;
                    this.backClickListener = this.currentPage;
                    this.overlayView = this.contentView;

                    LuaForm newForm = LuaForm.getForm(newURL);
                    previousForm = LuaForm.getForm(this.pageTitle);
                    boolean reverse = newForm != null ? newForm.usesReverseTransition() : false;

                    if (!this.initialized) {
                        this.isReverseTransition = false;
                        if (newForm != null) {
                            enterType = newForm.getInTransition();
                            this.animation = AnimationFactory.createAnimation(enterType, false);
                            if ((enterType == 16 || enterType == 17) && Build.VERSION.SDK_INT >= 17 && AnimationFactory.getTransitionSpec(enterType, false) != null) {
                                float scale = Settings.Global.getFloat(this.getContentResolver(), StringDecoder.decode("", '\u00e7', '\0'), 1.0F);
                                this.animation.scaleCurrentDuration(scale);
                            }
                        } else {
                            enterType = 0;
                        }

                        if (previousForm != null) {
                            exitType = previousForm.getOutTransition();
                            this.exitAnimation = AnimationFactory.createAnimation(exitType, false);
                            if ((exitType == 17 || exitType == 16) && Build.VERSION.SDK_INT >= 17 && AnimationFactory.getTransitionSpec(exitType, false) != null) {
                                float scale = Settings.Global.getFloat(this.getContentResolver(), StringDecoder.decode("", '\u0081', '\u0004'), 1.0F);
                                this.exitAnimation.scaleCurrentDuration(scale);
                            }
                        } else {
                            exitType = 0;
                        }
                    } else if (!reverse) {
                        exitType = 0;
                        enterType = 0;
                    } else {
                        if (newForm != null) {
                            enterType = newForm.getOutTransition();
                            this.animation = AnimationFactory.createAnimation(enterType, true);
                            if ((enterType == 17 || enterType == 16) && AnimationFactory.getTransitionSpec(enterType, true) != null && Build.VERSION.SDK_INT >= 17) {
                                float scale =
                                    Settings.Global.getFloat(this.getContentResolver(),
                                        StringDecoder.decodeMixed("", '\u00e3', '\u00ba', '\u0001'),
                                        1.0F);
                                this.animation.scaleCurrentDuration(scale);
                            }
                        } else {
                            enterType = 0;
                        }

                        if (previousForm != null) {
                            exitType = previousForm.getInTransition();
                            this.exitAnimation = AnimationFactory.createAnimation(exitType, true);
                            if ((exitType == 16 || exitType == 17) && AnimationFactory.getTransitionSpec(exitType, true) != null) {
                                this.isReverseTransition = true;
                                if (Build.VERSION.SDK_INT >= 17) {
                                    float scale = Settings.Global.getFloat(this.getContentResolver(), StringDecoder.decode("", '\u0096', '\u0004'), 1.0F);
                                    this.exitAnimation.scaleCurrentDuration(scale);
                                }
                            }
                        } else {
                            exitType = 0;
                        }
                    }
                } else {
                    exitType = 0;
                    enterType = 0;
                    previousForm = null;
                }

                if (defaultKey == null) {
                    defaultKey = newURL;
                }

                this.resetFormState();
                this.hideKeyboard();
                this.currentPage = page;
                activeScriptName = newURL;
                if (activeScriptName.equals(this.pendingUrl)) {
                    this.activityVisible = false;
                }

                exitAni.clearFocus();
                View pageView;
                if (page.hasDrawer()) {
                    DrawerLayout drawer = page.getDrawerLayout();
                    pageView = drawer;
                    if (FeatureConfig.isToolbarEnabled() && !page.isToolbarHidden()) {
                        drawer.addView(page.getFormView());
                        // Stack the toolbar above the drawer in a vertical wrapper.
                        LinearLayout wrapper = new LinearLayout(getActContext());
                        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        wrapper.setOrientation(1);
                        if (toolbar.getParent() != null) {
                            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
                        }

                        wrapper.addView(toolbar, 0);
                        wrapper.addView(pageView, 1, new DrawerLayout.LayoutParams(-1, -1));
                        this.contentView = wrapper;
                    } else {
                        drawer.addView(page.getFormView());
                        this.contentView = pageView;
                    }
                } else {
                    pageView = page.getFormView();
                    this.contentView = pageView;
                }

                if (animationsEnabled) {
                    if (!hasCachedValue()) {
                        if (page.hasOrientationListener() && page.getOrientation() != 2) {
                            ActivityListenerRegistry.getInstance().register(this);
                        } else {
                            ActivityListenerRegistry.getInstance().unregister(this);
                        }
                    }

                    this.setRequestedOrientation(page.getOrientation());
                    FrameLayout.LayoutParams headerParams;
                    View header;
                    int headerHeight;
                    FrameLayout.LayoutParams footerParams;
                    View footer;
                    int footerHeight;
                    if (this.currentPage.hasHeaderFooter()) {
                        headerParams = new FrameLayout.LayoutParams(-1, -2, 48);
                        header = this.currentPage.getHeaderView();
                        if (header != null) {
                            header.measure(View.MeasureSpec.makeMeasureSpec(getActContext().getScreenWidth(), Integer.MIN_VALUE), 0);
                            headerHeight = header.getMeasuredHeight();
                        } else {
                            headerHeight = 0;
                        }

                        footerParams = new FrameLayout.LayoutParams(-1, -2, 80);
                        footer = this.currentPage.getFooterView();
                        if (footer != null) {
                            footer.measure(View.MeasureSpec.makeMeasureSpec(getActContext().getScreenWidth(), Integer.MIN_VALUE), 0);
                            footerHeight = footer.getMeasuredHeight();
                        } else {
                            footerHeight = 0;
                        }
                    } else {
                        headerParams = null;
                        footer = null;
                        header = null;
                        footerHeight = 0;
                        headerHeight = 0;
                        footerParams = null;
                    }

                    if (header != null && headerParams != null) {
                        this.addContentView(header, headerParams);
                    }

                    if (footer != null && footerParams != null) {
                        this.addContentView(footer, footerParams);
                    }

                    if (headerHeight != 0 || footerHeight != 0) {
                        this.layoutParams.setMargins(0, headerHeight, 0, footerHeight);
                    }

                    boolean enterAnimated = AnimationFactory.isAnimated(enterType);
                    if ((stateA + stateOffset) * stateA
                        % stateModulus != stateCheck) {
                        stateA = computeGuardB();
                        stateCheck = computeGuardB();
                    }

                    if (enterAnimated && this.contentView != null) {
                        this.contentView.setAnimation(this.animation);
                    } else if (AnimationFactory.isAnimated(exitType) && this.overlayView != null) {
                        this.overlayView.setAnimation(this.exitAnimation);
                    }

                    this.contentContainer.addView(this.contentView, this.layoutParams);
                    if (!disableEntryAnimation) {
                        this.contentView.post(new Runnable() {
                            @Override
                            public void run() {
                                KonyMain.this.releaseViews();
                            }
                        });
                    }
                }
                getWindow().setSoftInputMode(page.getSoftInputMode());
                if (this.pageTitle != null && destroyed) {
                    if (!AnimationFactory.isAnimated(enterType)) {
                        this.contentContainer.removeView(this.overlayView);
                    }

                    if (!AnimationFactory.isAnimated(enterType) && !AnimationFactory.isAnimated(exitType) || previousForm != null && previousForm.isDestroyOnExit()) {
                        LuaForm.destroyForm(this.pageTitle);
                        resultHolder.clearListener();
                        this.contentContainer.removeView(this.overlayView);
                    } else if (this.exitAnimation != null) {
                        TransitionListener enterListener = new TransitionListener();
                        enterListener.setMode(1);
                        enterListener.fallbackId = enterType;
                        enterListener.targetId = exitType;
                        enterListener.detachOnEnd = this.initialized;
                        enterListener.notifyAnimationFrame(this.animation);
                        if (this.animation != null) this.animation.setAnimationListener(enterListener);
                        TransitionListener exitListener = new TransitionListener();
                        exitListener.setMode(0);
                        exitListener.fallbackId = enterType;
                        exitListener.targetId = exitType;
                        exitListener.detachOnEnd = this.initialized;
                        exitListener.notifyAnimationFrame(this.exitAnimation);
                        this.exitAnimation.setAnimationListener(exitListener);
                        if (previousForm != null) {
                            if ((stateA + stateOffset) * stateA
                                % stateModulus != getBaseValue()) {
                                stateA = computeGuardB();
                                stateCheck = 88;
                            }

                            previousForm.setLastTouchY(this.lastTouchY);
                        }
                    } else {
                        this.contentContainer.removeView(this.overlayView);
                        LuaForm.destroyForm(this.pageTitle);
                        if ((stateA + computeGuardC())
                            * stateA % stateModulus != stateCheck) {
                            stateA = computeGuardB();
                            stateCheck = 78;
                        }
                    }
                } else {
                    resultHolder.clearListener();
                }

                page.onShown();
                if (FeatureConfig.optionsMenuEnabled && destroyed) {
                    this.invalidateOptionsMenu();
                }

                this.initialized = false;
                return;
            }
        }

        resultHolder.clearListener();
    }

    private Function backHandler = null;
    private int previousOrientation = -1;
    private int lastOrientation = -1;

    public InputStream getRawResourceStream(String resource) {
        int resId = this.getRawResourceId(resource);
        if ((guardValue() + stateOffset) * guardValue() % stateModulus != stateCheck) {
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                stateValue = 13;
                stateCheck = guardValue();
            }
            stateValue = 16;
            stateCheck = guardValue();
        }
        if (resId > 0) {
            return getAppContext().getResources().openRawResource(resId);
        } else {
            return null;
        }
    }

    public Drawable loadDrawable(String drawableName) {
        InputStream is = null;
        Drawable da = null;

        Bitmap dbm;
        try {
            is = this.openAsset(drawableName);
            if (is == null) {
                return null;
            }

            dbm = BitmapFactory.decodeStream(is);
            da = new BitmapDrawable(dbm);
            int value = stateValue;
            if (value * (guardOffset() + value) % stateModulus != 0) {
                stateValue = guardValue();
                stateCheck = guardValue();
            }
            is.close();
            return da;
        } catch (IOException e) {
            Logger logger = KonyApplication.getLogger();
            String tag = logTag;
            if ((stateValue + guardOffset()) * stateValue % stateModulus != stateCheck) {
                stateValue = guardValue();
                stateCheck = guardValue();
            }
            logger.log(0, tag, "" + e.getMessage());
        }

        return da;
    }

    public void requestSearch() {
        this.onSearchRequested();
    }

    public void processLaunchIntent() {
        if (pendingRestart && !KonyApplication.isInitialized()) {
            bridgeInstance.resume();
            if (bumpState != 1 && (stateValue + stateOffset) * stateValue % stateModulus != guardCheck()) {
                stateValue = 63;
                stateCheck = guardValue();
                int value = guardValue();
                if (value * (stateOffset + value) % stateModulus != 0) {
                    stateValue = guardValue();
                    int current = stateValue;
                    if (current * (guardOffset() + current) % stateModulus != 0) {
                        stateValue = guardValue();
                        stateCheck = guardValue();
                    }
                    stateCheck = guardValue();
                }
            }
        }

        Intent intent = this.getIntent();
        this.handleIntent(intent, true);
    }

    public FormController getPendingSession() {
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
            stateValue = guardValue();
            stateCheck = 66;
            int value = stateValue;
            if (value * (stateOffset + value) % stateModulus != 0) {
                stateValue = 95;
                stateCheck = 49;
            }
        }
        return this.backClickListener;
    }

    public void setCallbackFunction(Function function) {
        if ((stateValue + stateOffset) * stateValue % guardModulus() != stateCheck) {
            int value = stateValue;
            if (value * (stateOffset + value) % stateModulus != 0) {
                stateValue = 73;
                stateCheck = 87;
            }
            stateValue = guardValue();
            stateCheck = guardValue();
        }
        this.backHandler = function;
    }

    public boolean hasListener(ScreenListener listener) {
        if (this.listeners != null) {
            if ((stateValue + stateOffset) * stateValue % stateModulus != guardCheck()) {
                stateValue = guardValue();
                stateCheck = guardValue();
            }
            return this.listeners.contains(listener);
        }
        int value = stateValue;
        if (value * (guardOffset() + value) % stateModulus != 0) {
            stateValue = guardValue();
            stateCheck = 15;
        }

        return false;
    }

    public void disconnectSession() {
        configHolder.handler.sendEmptyMessage(0);
        if (this.currentPage != null) {
            activeScriptName = this.currentPage.getScriptName();
        }

        if (activeScriptName != null) {
            LuaForm.releaseScript(activeScriptName);
        }

        OrientationListener.notifyChanged();
        SessionCleaner.clearState();
        int value = stateValue;
        if (value * (stateOffset + value) % guardModulus() != 0) {
            stateValue = guardValue();
            stateCheck = guardValue();
        }
        SessionCleaner.clearCache();
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
            stateValue = guardValue();
            stateCheck = 10;
        }
        DrawableLoader.reset();
        this.currentPage = null;
    }

    public void removeEntry(ListenerRegistry.Entry entry) {
        if (entry != null && this.listeners2 != null) {
            int value = stateValue;
            if (value * (guardOffset() + value) % stateModulus != 0) {
                stateValue = guardValue();
                stateCheck = 12;
            }
            ArrayList<ListenerRegistry.Entry> entries = this.listeners2;
            int current = stateValue;
            if (current * (stateOffset + current) % guardModulus() != 0) {
                stateValue = guardValue();
                stateCheck = 58;
            }
            entries.remove(entry);
        }
    }

    @Override
    public void onSensorChanged(int event, SensorEvent sensorEvent) {
        if (this.currentPage == null || !this.currentPage.isOrientationSensitive()
                || event != 3 || sensorEvent.values.length < 3) {
            return;
        }
        float y = sensorEvent.values[1];
        float z = sensorEvent.values[2];
        if (y < -45.0F && y > -135.0F || y > 45.0F && y < 135.0F) {
            this.lastOrientation = '\u0001';
        } else if (z > 45.0F) {
            this.lastOrientation = '\u0002';
        } else if (z < -45.0F) {
            this.lastOrientation = '\u0002';
        }

        if (this.lastOrientation != -1 && this.lastOrientation != this.previousOrientation) {
            Logger logger = KonyApplication.getLogger();
            String tag = logTag;
            String prefix = StringDecoder.decode("", '\u0096', '\u0005');
            int value = stateValue;
            if (value * (guardOffset() + value) % stateModulus != 0) {
                stateValue = guardValue();
                stateCheck = guardValue();
            }
            logger.log('\u0004', tag, prefix + this.lastOrientation + StringDecoder.decode("", '\u00fe', '\u0000') + activeScriptName);
            this.currentPage.setOrientation(this.lastOrientation);
            OrientationListener.notifyChanged();
            int orientation = this.lastOrientation;
            if ((guardValue() + stateOffset) * guardValue() % stateModulus != stateCheck) {
                stateValue = guardValue();
                stateCheck = 47;
            }
            this.previousOrientation = orientation;
        }
    }

    public void resetFormState() {
        this.currentPage = null;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
            stateValue = guardValue();
            stateCheck = 87;
        }
    }

   public static int guardTarget;
   private static boolean drawerShown;

   public Drawable loadDrawable2(String name) {
      if (name == null) {
         return null;
      }

      if (appType == 3) {
         Drawable stored = ImageStore.findImage(name);
         if (stored != null) {
            return stored;
         }
      }

      // Strip the file extension
      int dot = name.indexOf(46);
      if (dot >= 1) {
         name = name.substring(0, dot);
      }

      // Resource names cannot start with a digit
      if (name.isEmpty() || Character.isDigit(name.charAt(0))) {
         return null;
      }

      String resourceName = name.toLowerCase();
      Logger logger = KonyApplication.getLogger();
      String tag = logTag;
      StringBuilder builder = new StringBuilder();
      if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = 25;
         guardTarget = 10;
      }

      StringBuilder message = builder.append(StringDecoder.decode("", '\u00b8', '\u0004'));
      logger.log(0, tag, message.append(resourceName).toString());
      int identifier = appContext.getResources().getIdentifier(resourceName, StringDecoder.decode("", '\u00f6', '\u0002'), appContext.getPackageName());
      if (identifier <= 0) {
         return null;
      }

      Drawable drawable = null;
      boolean outOfMemory = false;
      try {
         drawable = AppCompatResources.getDrawable(appContext, identifier);
      } catch (OutOfMemoryError e) {
         outOfMemory = true;
      }

      if (outOfMemory) {
         KonyApplication.getLogger().log(0, logTag, StringDecoder.decode("rsrPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrs", '#', '\u0001'));
         getRegistry().clearCache(null);
      } else if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = 34;
      }

      if (drawable != null) {
         return drawable;
      }

      KonyApplication.getLogger().log(0, logTag, StringDecoder.decode("", '\u00d6', '\u0001'));
      return null;
   }

   public Toolbar getToolbar() {
      if ((guardValue + defaultGuardStep()) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = nextGuardValue();
      }

      return toolbar;
   }

   public int getScreenWidth() {
      DisplayMetrics metrics = new DisplayMetrics();
      if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = 99;
         guardTarget = nextGuardValue();
      }

      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      return metrics.widthPixels;
   }

   public void setupDrawer(Context context) {
      if (drawerShown) {
         return;
      }

      String message = this.loadLocaleString();
      MessageDialog dialog = new MessageDialog(context);
      int previousValue = guardValue;
      int previousStep = guardStep;
      if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
         guardValue = 62;
         guardTarget = 56;
      }

      if ((previousValue + previousStep) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = nextGuardValue();
      }

      String fallbackMessage = StringDecoder.decode("", 'q', '\u0001');
      String title = getN();
      if ((guardValue + guardStep) * guardValue % guardModulus != guardTarget) {
         guardValue = nextGuardValue();
         guardTarget = 18;
      }

      dialog.setTitle(title);
      if (TextUtils.isEmpty(message)) {
         Resources resources = appContext.getResources();
         int identifier = resources.getIdentifier(StringDecoder.decodeWithKey("", '\u00ae', '\u0084', '\u0001'), StringDecoder.decode("", '\b', '\u0005'), appContext.getPackageName());
         if (identifier > 0) {
            if (guardValue * (guardStep + guardValue) % guardModulus != 0) {
               guardValue = 24;
               guardTarget = nextGuardValue();
            }

            fallbackMessage = context.getResources().getString(identifier);
         }

         // 8388611 is Gravity.START
         dialog.setMessage(fallbackMessage, 8388611);
      } else {
         dialog.setMessage(message, 8388611);
      }

      dialog.setStyle(0);
      dialog.setDismissListener(new MessageDialog.DismissListener() {
         @Override
         public void onDismiss(boolean accepted) {
            KonyMain activity = KonyMain.getActivityContext();
            if (activity != null) {
               activity.finish();
            }

            System.exit(10);
         }
      });
      dialog.show();
      drawerShown = true;
   }

   public Vector<ActivityListener> getListeners() {
      Vector<ActivityListener> listeners = menuItems2;
      int product = (guardValue + defaultGuardStep()) * guardValue;
      if (product % guardModulus != guardTarget) {
         guardValue = 20;
         int value = guardValue;
         if (value * (defaultGuardStep() + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardTarget = nextGuardValue();
         }

         guardTarget = nextGuardValue();
      }

      return listeners;
   }

    public static int guardAddend = 1;
    public static int guardSeed;
    public static String pendingText;
    private static boolean viewsReleased;
    public static boolean flagAc;
    public static boolean flagAd;
    private ProgressBar progressBar = null;
    
    public void hideKeyboard() {
        Logger logger = KonyApplication.getLogger();
        logger.log(0, logTag, StringDecoder.decrypt("", '\u00b2', 'A', '\u0002'));
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode("", '\u00b3', '\u0004'));
        }
        View currentFocus = ViewHelper.getFocusedView();
        if (currentFocus == null && currentPage != null) {
            currentFocus = currentPage;
        }
        if (currentFocus == null) {
            logger.log(0, logTag, StringDecoder.decrypt("", '\u00f6', 'x', '\0'));
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (flagAd) {
                    logger.log(0, logTag, StringDecoder.decode("", '\u0012', '\u0005'));
                    View focusedView = this.getCurrentFocus();
                    if (focusedView instanceof KonyWidgetView) {
                        // integrity counter update
                        if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
                            guardSeed = nextGuardValue();
                            guardExpected = 50;
                        }
                        logger.log(0, logTag, StringDecoder.decrypt("", '\u00fa', '\u008f', '\0')
                                + ((KonyWidgetView) focusedView).getWidgetName());
                    } else if (focusedView != null) {
                        logger.log(0, logTag, StringDecoder.decode("", '\u00fa', '\u0003')
                                + focusedView.getClass().getSimpleName());
                    } else {
                        logger.log(0, logTag, StringDecoder.decode("", '\f', '\u0004'));
                    }
                    if (focusedView instanceof KonyWeb) {
                        logger.log(0, logTag, StringDecoder.decrypt("", 'W', 'J', '\u0002'));
                        return;
                    }
                }
                if (flagAc) {
                    logger.log(0, logTag, StringDecoder.decrypt("", '\u00fa', '\u00ed', '\0'));
                    final View capturedView = currentFocus;
                    // hide the soft input later on the main thread
                    postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getInputMethodManager(KonyMain.this).isActive()) {
                                getInputMethodManager(KonyMain.this).hideSoftInputFromWindow(capturedView.getWindowToken(), 0);
                            }
                        }
                    });
                    
                    return;
                } else {
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            } catch (Exception re) {
                logger.log(0, logTag, StringDecoder.decode("", '^', '\u0005') + re.toString());
            }
        }
        else {
            if (inputMethodManager.isActive()) {
                IBinder windowToken = currentFocus.getWindowToken();
                if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
                    guardSeed = 34;
                    guardExpected = 50;
                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }
    
    
    public String getPendingText() {
        int product = (guardSeed + guardAddend) * guardSeed;
        int modulus = guardModulus;
        if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        if (product % modulus != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = 20;
        }
        String text = pendingText;
        return text;
    }
    
    public int getScreenOrientation() {
        int mode = 7;
        Configuration config = getResources().getConfiguration();
        if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = 61;
        }
        int orientation = config.orientation;
        if ((guardSeed + guardAddend) * guardSeed % guardModulusValue() != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = 59;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mode = 6;
            return mode;
        }
        else {
            mode = 7;
            return mode;
        }
    }
    
    public void releaseViews() {
        KonyApplication.getLogger().log(0, logTag, StringDecoder.decode("", '\u00ad', '\u0002'));
        if (!viewsReleased) {
            if (progressBar != null) {
                progressBar.setKeepScreenOn(false);
                progressBar = null;
            }
            if (splashImage != null) {
                splashImage.setAnimation(null);
                splashImage.setImageDrawable(null);
            }
            if (videoView != null) {
                videoView.stopPlayback();
                videoView = null;
                int seed = guardSeed;
                if (seed * (guardAddend + seed) % guardModulus != 0) {
                    guardSeed = nextGuardValue();
                    guardExpected = nextGuardValue();
                }
            }
            else if (splashAnimation != null) {
                splashAnimation.stop();
                splashAnimation = null;
            }
            if (this.backgroundImageView != null) {
                this.backgroundImageView.setAnimation(null);
                this.backgroundImageView.setImageDrawable(null);
            }
        }
        viewsReleased = true;
        ViewGroup container = this.contentContainer;
        int seed = guardSeed;
        if (seed * (guardAddend + seed) % guardModulus != 0) {
            guardSeed = 84;
            guardExpected = 59;
        }
        View firstChild = container.getChildAt(0);
        if (firstChild != null && firstChild == this.overlayLayout) {
            this.contentContainer.removeView(this.overlayLayout);
        }
        this.overlayLayout = null;
    }
    
    public void dispatchPendingData() {
        String data = getPendingText();
        if (data != null) {
            if ((guardSeed + guardAddendValue()) * guardSeed % guardModulusValue() != guardExpected) {
                guardSeed = 33;
                guardExpected = 25;
            }
            if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
                guardSeed = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            DataDispatcher.dispatch(data);
        }
    }
    
    public ListenerHolder getResultHolder() {
        ListenerHolder holder = resultHolder;
        int seed = guardSeed;
        if (seed * (guardAddend + seed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardExpected = 94;
        }
        return holder;
    }
    
    public void addListener(ScreenListener s) {
        if (listeners != null) {
            synchronized (listeners) {
                listeners.add(s);
            }
        }
    }


    public void addLoadingAnimation(RelativeLayout parent) {
        Drawable logo = DrawableLoader.loadDrawable(StringDecoder.decodeKeyed("", '\u0061', '\u0043', '\u0002'));
        Drawable link = DrawableLoader.loadDrawable(StringDecoder.decode("", '\u00f7', '\u0000'));
        l0:
        {
            if (logo != null) {
                if (link != null) {
                    break l0;
                }
            }
            Logger logger = KonyApplication.getLogger();
            logger.log(0, KonyMain.logTag, StringDecoder.decode("", '\u00c3', '\u0002'));
            return;
        }
        parent.removeAllViews();
        FrameLayout container = new FrameLayout(this);
        if ((KonyMain.stateA + getStateOffset()) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = 85;
        }
        LoadingImageView lView = new LoadingImageView(this);
        lView.setImageDrawable(logo);
        LoadingImageView hView = new LoadingImageView(this);
        hView.setImageDrawable(link);
        FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(-1, -1);
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
        }
        lParam.gravity = 17;
        lView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        hView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        container.addView(hView, lParam);
        container.addView(lView, lParam);
        parent.addView(container);
        CrossFadeAnimation anim = new CrossFadeAnimation(-1, lView, hView);
        anim.setDuration(800);
        anim.setRepeatMode(1);
        anim.setRepeatCount(-1);
        lView.startAnimation(anim);
    }

    public void hideCurrentForm() {
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = 21;
            KonyMain.stateCheck = 64;
        }
        if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = 75;
        }
        postToMainThread(new Runnable() {
            public void run() {
                FormController formController = KonyMain.this.getMainController();
                if (formController != null) {
                    formController.setFormVisible(false);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == 1) {
            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = 29;
                KonyMain.stateCheck = getStateValue();
            }
            this.lastTouchY = ev.getRawY();
        }
        if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % getStateModulus() != 0) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
        }
        return super.dispatchTouchEvent(ev);
    }

    public String getDevLang() {
        int value = getStateValue();
        if (value * (KonyMain.stateOffset + value) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
            if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = 62;
                KonyMain.stateCheck = getStateValue();
            }
        }
        return null;
    }

    public InputStream getPreviewResource(String fileName) {
        if (appType == 3) {
            if ((getStateValue() + KonyMain.stateOffset) * getStateValue() % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = getStateValue();
                KonyMain.stateCheck = getStateValue();
            }
            return ResourceLoader.loadStream(fileName);
        }
        return null;
    }

    public Bitmap getPreviewBitmap(String fileName) {
        if (appType != 3) {
            return null;
        }
        if ((getStateValue() + KonyMain.stateOffset) * getStateValue() % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
        }
        return ResourceLoader.loadBitmap(fileName);
    }

private HashMap<Integer, ActivityResultListener> activityResultListeners;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (KonyApplication.isResultConsumed()) {
			return;
		}
		switch (requestCode) {
			case 555: {
				if (pendingRequest == null) {
					return;
				}
				if (resultCode != Activity.RESULT_OK) {
					pendingRequest.handleResult(false, null);
					return;
				}
				if (KonyMain.pendingImageUri != null && sdkVersion >= 11) {
					ContentValues values = new ContentValues(1);
					values.put(StringDecoder.decodeColumn("", 'I', '\u008a', '\u0003'),
							Integer.valueOf(MediaHelper.getImageAttribute(KonyMain.pendingImageUri)));
					if (appContext != null) {
						appContext.getContentResolver().update(KonyMain.pendingImageUri, values, null, null);
					}
				}
				if (KonyMain.pendingImageUri == null && sdkVersion > 3) {
					Bitmap albumBitmap = (Bitmap) intent.getExtras().get(StringDecoder.decodeText("", '\u00fd', '\u0005'));
					if (albumBitmap != null) {
						if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
							KonyMain.stateA = 22;
							stateCheck = KonyMain.computeGuardB();
						}
						Uri uri2 = MediaHelper.saveBitmap(albumBitmap, imageSize, imageMaxHeight);
						KonyMain.pendingImageUri = uri2;
						albumBitmap.recycle();
					}
				}
				Uri savedUri = KonyMain.pendingImageUri;
				if ((KonyMain.stateA + stateOffset) * KonyMain.stateA % stateModulus != stateCheck) {
					KonyMain.stateA = 59;
					stateCheck = 95;
				}
				// Fall back to the intent's data when no image was stored
				if (savedUri == null) {
					KonyMain.pendingImageUri = intent.getData();
				}
				if (KonyMain.pendingImageUri != null) {
					pendingRequest.handleResult(true, KonyMain.pendingImageUri);
				} else {
					pendingRequest.handleResult(false, KonyMain.pendingImageUri);
				}
				return;
			}
			case 666: {
				
				Uri uri;
				String mimeType;
				if (fileChooser == null) 
					return ;
				
				if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
					uri = intent.getData();
					mimeType = getAppContext().getContentResolver().getType(uri);
					fileChooser.handleResult(true, uri, mimeType, 50002);
				} else {
					FileChooser chooser = fileChooser;
					if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
						KonyMain.stateA = 7;
						stateCheck = KonyMain.computeGuardB();
					}
					chooser.handleResult(false, null, null, 50002);
				}
				return;
			}
			case 888: {
				if (pendingRequest != null) {
					KonyMain.stateA = KonyMain.computeGuardB();
					if (resultCode == Activity.RESULT_OK) {
						pendingRequest.handleResult(true, cameraImageUri);
					} else {
						pendingRequest.handleResult(false, null);
					}
				}
				cameraImageUri = null;
				return;
			}
			case 111: {
				if (webCallback != null) {
					webCallback.handleActivityResult(intent, resultCode);
				}
				return;
			}
			case 999: {
				for (ListenerRegistry.Entry listener : listeners2) {
					listener.onResult(resultCode);
				}
				return;
			}
			case 991:
				switch (resultCode) {
					case Activity.RESULT_OK: {
						final PaymentData paymentData = PaymentData.getFromIntent(intent);
						PaymentResultHandler handler = PaymentResultHandler.getInstance();
						if (KonyMain.stateA * (stateOffset + KonyMain.stateA) % stateModulus != 0) {
							KonyMain.stateA = KonyMain.computeGuardB();
							stateCheck = KonyMain.computeGuardB();
						}
						handler.onPaymentData(paymentData);
						return;
					}
					case Activity.RESULT_CANCELED:{
						PaymentResultHandler.getInstance().onCancel();
						return;
					}
					case AutoResolveHelper.RESULT_ERROR: {
						final Status status = AutoResolveHelper.getStatusFromIntent(intent);
						PaymentResultHandler.getInstance().onPaymentError(status.getStatusCode());
						return;
					}
					default:
						return;
				}
			default:
				ActivityResultRouter.getInstance().route(requestCode, resultCode, intent);
				
				if (Build.VERSION.SDK_INT >= 29) {
					MediaHelper.handleScopedResult(requestCode, resultCode);
				}
				
				if (isRequiredClassPresent() && KonyCordovaWeb.cordovaInterface != null) {
					ExecutorService service = Executors.newCachedThreadPool();
					if ((KonyMain.stateA + stateOffset) * KonyMain.stateA % stateModulus != stateCheck) {
						KonyMain.stateA = KonyMain.computeGuardB();
						stateCheck = 94;
					}
					service.execute(new Runnable() {
						@Override
						public void run() {
							((CordovaInterfaceImpl) KonyCordovaWeb.cordovaInterface).onActivityResult(requestCode,
									resultCode, intent);
						}
					});
				}
		}
		if (activityResultListeners != null) {
			ActivityResultListener activityResultListener = activityResultListeners.get(requestCode);
			if (activityResultListener != null) {
				Logger logger = KonyApplication.getLogger();
				logger.log(0, logTag,
						StringDecoder.decodeText("", '\u00b5', '\u0005') + requestCode);
				activityResultListener.onActivityResult(requestCode, resultCode, intent);
			}
		}
		ResultDispatcher.dispatch(requestCode, resultCode, intent);
	}
    private int lastOrientation2 = -1;

    @Override
    public void onBackPressed() {
        if (KonyApplication.isBackBlocked()) {
            super.onBackPressed();
        } else {
            Function currentMethod = this.backHandler;
            if (currentMethod != null) {
                try {
                    currentMethod.execute(null);
                } catch (Exception ex) {
                    KonyApplication.getLogger().log(0, logTag, "" + ex.toString());
                    return;
                }
                // Guard state update
                if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                    stateValue = nextGuardValue();
                    stateCheck = nextGuardValue();
                }

            } else {
                String scriptName = activeScriptName;
                if (scriptName == null || this.currentPage == null || (scriptName == defaultKey && this.currentPage.getForm() == null)) {
                    super.onBackPressed();
                } else {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = new ScriptLoadFunction();
                    Bundle b = new Bundle(1);
                    // Guard state update
                    if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                        stateValue = 15;
                        stateCheck = nextGuardValue();
                    }
                    b.putSerializable(StringDecoder.decode("", '\u0095', '\b', '\u0001'), Boolean.valueOf(true));
                    msg.setData(b);
                    getMainHandler().sendMessage(msg);
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!KonyApplication.isBackBlocked()) {
            final int rotation = newConfig.orientation;
            if (this.lastOrientation2 != rotation) {
                if (AnalyticsTracker.isOrientationTracked()) {
                    AnalyticsTracker.trackEvent(null,
                            StringDecoder.decode("", '\u00c1', '\u0090', '\0'),
                            rotation == Configuration.ORIENTATION_LANDSCAPE
                                    ? StringDecoder.decode("", '\u007f', '\u0093', '\u0001')
                                    : StringDecoder.decodeShort("", '$', '\u0002'));
                }
                if (activeScriptName == null) {
                    loadBackgroundImage();
                    // Guard state update
                    if ((nextGuardValue() + stateOffset) * nextGuardValue() % stateModulus != currentGuardValue()) {
                        KonyMain.stateValue = 41;
                        KonyMain.stateCheck = 90;
                    }
                }

                this.lastOrientation2 = rotation;
                if (OrientationManager.isManagerReady()) {
                    OrientationManager.getOrientationManager().onOrientationChanged(rotation);
                }

                if (this.currentPage != null && this.currentPage.isOrientationAware()) {
                    this.currentPage.notifyOrientation(rotation);
                }

                if (currentPage != null && currentPage.canHandleOrientation()) {
                    currentPage.applyOrientation(rotation);
                } else if (activeScriptName != null) {
                    LuaForm.getOrientationListener(activeScriptName).handleOrientationChange(rotation);
                }

                // Guard state update
                int guard = KonyMain.stateValue;
                if (guard * (stateOffset + guard) % stateModulus != 0) {
                    KonyMain.stateValue = nextGuardValue();
                    KonyMain.stateCheck = nextGuardValue();
                }

                for (int a = 0; a < OrientationListener.listeners.size(); a++) {
                    OrientationListener orientationListener = OrientationListener.listeners.get(a);
                    orientationListener.handleOrientationChange(rotation);
                }
            }
            if (UiManager.getUiManager(this).getPendingDialog() != null) {
                UiManager.getUiManager(this).dismissPendingDialog();
            }
        }
    }

    private static final int DIALOG_PROGRESS = 999;
    public static boolean layoutResetPending;
    private static boolean secureScreen;
    public static int resourceDimension;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context context = getApplicationContext();
            // Startup hooks are called by reflection
            Method initMethod = ContextInitializer.class.getMethod(StringDecoder.decode("", '\'', '\0'), Context.class);
            try {
                initMethod.invoke(null, context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Method startMethod = StartupInitializer.class.getMethod(StringDecoder.decode("", '\b', '\u0005'));
            try {
                startMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            super.onCreate(savedInstanceState);
            activityRef = new WeakReference<KonyMain>(this);
            if (Build.VERSION.SDK_INT < 21) {
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            }

            if (KonyApplication.getAppContext() == null) {
                String className;
                try {
                    ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo;
                    if (stateValue * (stateOffset + stateValue) % stateModulus != 0) {
                        stateValue = 12;
                        stateCheck = 61;
                    }
                    className = applicationInfo.className;
                    if ((stateValue + computeGuardC()) * stateValue % stateModulus != stateCheck) {
                        if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                            stateValue = 69;
                            stateCheck = 96;
                        }
                        stateValue = computeGuardB();
                        stateCheck = 50;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    KonyApplication.getLogger().log(2, KonyMain.logTag, Log.getStackTraceString(e));
                    className = null;
                }
                KonyApplication.getLogger().log(2, KonyMain.logTag, "" + className + StringDecoder.decode("", '\u00cb', '\0'));
                return;
            }
            hasPendingState = true;

            String property = properties.getProperty(StringDecoder.decodeKeyed("", '\u0004', '\u00cd', '\u0003'));
            if (property != null && property.trim().equals(StringDecoder.decodeKeyed("", '\u009c', '\u007f', '\u0002'))) {
                secureScreen = true;
            }
            if (secureScreen) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            if (!ActionBarSupport.enabled) {
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            Logger logger = KonyApplication.getLogger();
            String logTag = KonyMain.logTag;
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                stateValue = computeGuardB();
                stateCheck = computeGuardB();
            }
            logger.log(0, logTag, StringDecoder.decode("", '\u00b0', '\u0001'));
            enabled = FeatureFlags.isEnabled(1);
            listeners = new Vector<ScreenListener>();
            connectionMonitor = new DataConnectionMonitor();
            this.registerReceiver(connectionMonitor,
                    new IntentFilter(StringDecoder.decode("", '\u00fb', '\0')));
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                    FrameLayout.LayoutParams.FILL_PARENT);
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            contentContainer = (ViewGroup) findViewById(android.R.id.content);
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                stateValue = 93;
                stateCheck = 38;
            }

            if (pendingRestart || layoutResetPending) {
                KonyApplication.getLogger().log(0, KonyMain.logTag, StringDecoder.decodeKeyed("", '\u00c0', '\u00fc', '\u0002') + pendingRestart + StringDecoder.decodeKeyed("", 'h', '\u00d7', '\u0001') + layoutResetPending);
                layoutResetPending = false;
                RelativeLayout layout = getRootLayout();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                setContentView(layout, params);
            }

            if(!KonyApplication.isRootDetectionPending) {
                this.processLaunchIntent();
            }

            if (KonyApplication.isRestoredLaunch())
            {
                KonyApplication.getLogger().log(0, KonyMain.logTag, StringDecoder.decode("", '\\', '\u0004'));
                setupDrawer(this);
                return;
            }

            if (ActionBarSupport.enabled) {
                toolbar = new Toolbar(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActionBarSupport.getToolbarHeight());
                toolbar.setLayoutParams(params);
                toolbar.setVisibility(View.VISIBLE);
                setSupportActionBar(toolbar);
                ActionBarSupport.setActionBar(getSupportActionBar());
                ActionBarSupport.setVisible(false);
            }

            int identifier = getResources().getIdentifier(StringDecoder.decode("", '\u0011', '\u0005'), StringDecoder.decodeKeyed("", '\u00c6', 'y', '\u0003'), StringDecoder.decode("", 'M', '\0'));
            if (identifier > 0)
                resourceDimension = getResources().getDimensionPixelSize(identifier);

            // Hand the window's status bar and navigation bar colours on, on Lollipop and higher
            Window window = getWindow();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
                int colorPrimaryDark = window.getStatusBarColor();
                int colorPrimary = window.getNavigationBarColor();

                SystemBarColors.setStatusBarColor(colorPrimaryDark);
                SystemBarColors.setNavigationBarColor(colorPrimary);
            }

            SavedStateHandler.restore(savedInstanceState);
            contentContainer = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(StringDecoder.decode("", '\u0089', '\0'));
                if (((stateValue + stateOffset) * stateValue % stateModulus) != 0) {
                    if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                        stateValue = 19;
                        stateCheck = 42;
                    }
                    stateValue = computeGuardB();
                    stateCheck = computeGuardB();
                }
                progressDialog.setMessage(StringDecoder.decode("", 'C', '\u0004'));
                progressDialog.setIndeterminate(true);
                return progressDialog;
            default:
                return null;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        preparePreviewOptionsMenu(menu);
        boolean flag = super.onCreateOptionsMenu(menu);
        if (ActionBarSupport.enabled) {
            if (currentPage == null) {
                if ((stateValue + stateOffset) * stateValue % stateModulus != getBaseValue()) {
                    stateValue = 49;
                    int guard = computeGuardB();
                    if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                        stateValue = computeGuardB();
                        stateCheck = computeGuardB();
                    }
                    stateCheck = guard;
                }
                return true;
            } else {
                return buildOptionsMenu(menu);
            }
        }
        return flag;
    }
    public static boolean flagR;
    private int minute;
    private int hour;

    @Override
    public void onDestroy() {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 37;
        }
        releaseLocalState();
        KonyApplication.getLogger().log(0, logTag, StringDecoder.decode("", '\u00fb', '!', '\u0001'));
        super.onDestroy();
        if (KonyApplication.isExiting()) {
            return;
        }

        if (flagR) {
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 91;
                stateCheck = computeGuardB();
            }

            stopService(new Intent(this, KonyLocalService.class));
            flagR = false;
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = 21;
                if (stateA * (computeGuardC() + stateA) % stateModulus != 0) {
                    stateA = 78;
                    stateCheck = computeGuardB();
                }
            }
        }

        AppLifecycleNotifier.notifyDestroy();
        bootStage = 0;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (appConfig != null && KonyMain.menuItems2 != null) {
            for (int i = 0; i < KonyMain.menuItems2.size(); ++i) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = computeGuardB();
                    stateCheck = 50;
                }

                ActivityListener menuEntry = KonyMain.menuItems2.elementAt(i);
                if (item.getItemId() == menuEntry.getId().hashCode()) {
                    appConfig.onMenuItemSelected(menuEntry);
                    return true;
                }

                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = computeGuardB();
                    stateCheck = computeGuardB();
                }
            }
        }

        return false;
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 1;
        }
        this.dispatchMultiWindowChange(isInMultiWindowMode, (Configuration) null, configCallback);
        if ((computeGuardB() + computeGuardC()) * computeGuardB() % stateModulus != stateCheck) {
            stateA = 46;
            stateCheck = 16;
        }

        dispatchMultiWindowChange(isInMultiWindowMode, (Configuration) null, defaultFunctions);

    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        int previousA = stateA;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        if (previousA * (stateOffset + previousA) % stateModulus != 0) {
            stateA = 31;
            stateCheck = 86;
        }

        dispatchMultiWindowChange(isInMultiWindowMode, newConfig, configCallback);
        dispatchMultiWindowChange(isInMultiWindowMode, newConfig, defaultFunctions);
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            // Runs a LifecycleHooks method whose name is stored encoded
            Method cls = LifecycleHooks.class.getMethod(StringDecoder.decode("", 'x', '\u00f3', '\0'));
            Object[] param = new Object[0];

            try {
                cls.invoke(null, param);
            } catch (InvocationTargetException e1) {
                throw e1.getCause();
            }

            if (KonyApplication.isExiting()) {
                return;
            }

            int previousA = stateA;
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            if ((previousA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 58;
            }

            handleIntent(intent, false);
            AppLifecycleNotifier.notifyNewIntent(intent);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null || this.currentPage == null) {
            return false;
        }

        if (this.currentPage.isDrawerEnabled()) {
            ActionBarDrawerToggle toggle = this.createDrawerToggle();
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 21;
                stateCheck = 3;
                if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
                    stateA = 71;
                    stateCheck = 62;
                }
            }

            if (toggle.isDrawerIndicatorEnabled()) {
                if (this.currentPage.isDrawerOpen()) {
                    this.currentPage.closeDrawer();
                } else {
                    this.currentPage.openDrawer();
                }
                return true;
            }
        }

        if (item.getItemId() == android.R.id.home) {
            this.currentPage.onHomePressed();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        try {
            // Runs a LifecycleHooks method whose name is stored encoded
            Method cls = LifecycleHooks.class.getMethod(StringDecoder.decode("", '\u009e', '\u001a', '\u0002'));

            try {
                cls.invoke(null, new Object[0]);
            } catch (InvocationTargetException e1) {
                throw e1.getCause();
            }

            if (appContext == null || KonyApplication.isExiting()) {
                super.onPause();
                return;
            }
            Logger logger = KonyApplication.getLogger();

            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 34;
                stateCheck = computeGuardB();
            }

            logger.log(0, logTag, StringDecoder.decode("", 'E', '@', '\u0002'));
            if (PauseHandler.current != null) {
                PauseHandler.current.pause();
            }

            clearPendingState();
            int previousA = stateA;
            if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
                stateA = 51;
                stateCheck = 63;
            }

            if (previousA * (stateOffset + previousA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }

            super.onPause();
            AppLifecycleNotifier.notifyPause();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        // Dialog 777 is the time picker
        if (id == 777) {
            TimePickerDialog timePicker = (TimePickerDialog) dialog;
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 19;
                stateCheck = computeGuardB();
            }

            int selectedHour = this.hour;
            int guard = computeGuardB();
            if (guard * (computeGuardC() + guard) % computeGuardA() != 0) {
                stateA = 66;
                stateCheck = computeGuardB();
            }

            timePicker.updateTime(selectedHour, this.minute);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = 27;
            stateCheck = computeGuardB();
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = 74;
            }
        }

        boolean prepared = super.onPrepareOptionsMenu(menu);
        return (MenuSettings.useDefaultMenu) ? prepared : buildOptionsMenu(menu);
    }

    public static boolean flagC;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            PermissionResultDispatcher.dispatch(requestCode, permissions, grantResults);
            if (!isRequiredClassPresent() || KonyCordovaWeb.cordovaInterface == null) {
                return;
            }
            try {
                ((CordovaInterfaceImpl) KonyCordovaWeb.cordovaInterface).onRequestPermissionResult(requestCode, permissions, grantResults);
                return;
            } catch (JSONException e) {
                Logger logSink = KonyApplication.getLogSink();
                String tag = KonyMain.logTag;
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                    KonyMain.stateA = computeGuardB();
                    KonyMain.stateCheck = computeGuardB();
                    int a = KonyMain.stateA;
                    if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = computeGuardB();
                        KonyMain.stateCheck = 18;
                    }
                }

                logSink.log(0, tag, StringDecoder.decode("", 'h', '\u0002'));
                KonyApplication.getLogSink().log(2, KonyMain.logTag, Log.getStackTraceString(e));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onRestart() {
        try {
            super.onRestart();
            this.updateLocaleIfChanged();
            try {
                PermissionSetup.load();
            } catch (NoClassDefFoundError e) {
                // optional component missing
            } catch (ClassNotFoundException e) {
                int a = KonyMain.stateA;
                if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = 40;
                    KonyMain.stateCheck = 52;
                }
            }

            ModuleBootstrap.run();
            int guard = (KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus;
            int a = KonyMain.stateA;
            if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = 1;
            }

            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != getBaseValue()) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = computeGuardB();
            }

            if (guard != KonyMain.stateCheck) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = 58;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            Method method = MainScriptHolder.class.getMethod(StringDecoder.decode("", 'l', '\n', '\u0001'));
            Object[] args = new Object[0];
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = 76;
                KonyMain.stateCheck = 40;
            }

            super.onResume();
            if (!KonyApplication.isRootDetectionPending) {
                this.initializeApp();
            }

            if (this.videoView != null) {
                int position = this.savedPosition;
                int a = KonyMain.stateA;
                if (a * (KonyMain.stateOffset + a) % computeGuardA() != 0) {
                    KonyMain.stateA = 26;
                    KonyMain.stateCheck = 3;
                }

                if (position != -1) {
                    this.videoView.seekTo(this.savedPosition);
                    this.videoView.start();
                    int a1 = KonyMain.stateA;
                    int product = (a1 + computeGuardC()) * KonyMain.stateA;
                    int g = computeGuardB();
                    if (g * (KonyMain.stateOffset + g) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = 72;
                        KonyMain.stateCheck = 24;
                    }

                    int guard = product % KonyMain.stateModulus;
                    if (guard != KonyMain.stateCheck) {
                        KonyMain.stateA = computeGuardB();
                        KonyMain.stateCheck = 83;
                    }

                    this.savedPosition = 0;
                }
            }

            ActivityResultRouter.getInstance().onActivityResumed();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger logSink = KonyApplication.getLogSink();
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = 58;
                KonyMain.stateCheck = 33;
            }

            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = 60;
        }

        String tag = KonyMain.logTag;
        logSink.log(0, tag, StringDecoder.decode("", '\u0087', '\u0004'));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSearchRequested() {
        try {
            if (KonyMain.activeScriptName == null) {
                return false;
            }

            boolean searchEnabled = LuaForm.forId(KonyMain.activeScriptName).isSearchEnabled();
            int a = KonyMain.stateA;
            if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = 99;
            }

            if (searchEnabled) {
                int a1 = KonyMain.stateA;
                if (a1 * (KonyMain.stateOffset + a1) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = computeGuardB();
                    KonyMain.stateCheck = computeGuardB();
                }

                SearchDataAdapter.getInstance().raiseOnSelectCallback();
                return super.onSearchRequested();
            }

            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onStart() {
        try {
            Method method = ScriptStarter.class.getMethod(StringDecoder.decode("", '\u00b0', '@', '\u0003'));
            Object[] args = new Object[0];
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            KonyMain.flagC = true;
            super.onStart();
            if (!KonyApplication.isRootDetectionPending) {
                int a = KonyMain.stateA;
                if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = computeGuardB();
                    KonyMain.stateCheck = 65;
                    int a1 = KonyMain.stateA;
                    if (a1 * (KonyMain.stateOffset + a1) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = 89;
                        KonyMain.stateCheck = computeGuardB();
                    }
                }

                int guard = (KonyMain.stateA + computeGuardC()) * KonyMain.stateA % KonyMain.stateModulus;
                if (guard != KonyMain.stateCheck) {
                    KonyMain.stateA = 26;
                    KonyMain.stateCheck = computeGuardB();
                }

                this.processPendingQueue();
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                    KonyMain.stateA = 0;
                    KonyMain.stateCheck = computeGuardB();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private static long lastInteractionTime;
    public static boolean dispatchRequested;
    public static boolean stopped;
    public static boolean running;
    private BumpBridge bumpBridge = null;

    @Override
    public void onStop() {
        try {
            // the stop hook is looked up by name at runtime
            Method m = StartupScript.class.getMethod(StringDecoder.lookup("",
                    'M', '\u00db', '\u0002'));
            try {
                m.invoke(null, new Object[0]);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            stopped = true;
            running = false;

            if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 91;
            }
            if (appContext == null) {
                super.onStop();
                return;
            }
            if (KonyApplication.isReady()) {
                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = 59;
                    stateCheck = 77;
                }
                super.onStop();
                return;
            }
            Long duration = System.currentTimeMillis() - startTimeMillis2;

            KonyApplication.getLogger().log(0, logTag, StringDecoder.decodeFirst("", 'g', '\u0002'));

            JSONObject timingDetails = new JSONObject();
            try {
                timingDetails.put(StringDecoder.decodeSecond("", 'Q', 'R', '\u0002'),
                        duration.intValue());
            } catch (JSONException e) {
                KonyApplication.getLogger()
                        .log(0, logTag,
                                StringDecoder.decodeFirst("", '\u00ad', '\u0003')
                                        + e.toString());
                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = computeGuardB();
                    stateCheck = 38;
                }
            }

            if (AnalyticsTracker.isEnabled()) {
                String category = StringDecoder.decodeSecond("", '\u00b2', '\u0006',
                        '\u0002');
                if (stateA * (computeGuardC() + stateA) % stateModulus != 0) {
                    stateA = computeGuardB();
                    stateCheck = computeGuardB();
                }
                String eventCode = StringDecoder.decodeSecond("", '\u009f', '\u00a8', '\0');
                AnalyticsTracker.track(null, category, eventCode, timingDetails);
            }

            LuaForm formProxy = LuaForm.getInstance();

            if (formProxy != null) {
                Long formTimestamp = formProxy.getTimestamp();
                JSONObject connectorResult = new JSONObject();
                try {
                    connectorResult.put(StringDecoder.decodeFirst("", '\u00b4', '\u0004'),
                            formTimestamp.intValue());
                } catch (JSONException e) {
                    KonyApplication.getLogger()
                            .log(0, logTag, StringDecoder.decodeFirst("", 'S',
                                    '\u0005') + e.toString());
                }
                String eventKey = StringDecoder.decodeFirst("", '\u00f5', '\u0003');
                String tableValue = (String) formProxy
                        .getTable(LuaWidget.ATTR_ID);

                formProxy.submit(eventKey, tableValue, connectorResult);
                formProxy.pendingSince = 0L;
            }

            prepareForStop();
            if (pendingFunctions != null || callbackMap.size() > 0) {
                dispatchEnabled = false;
                notifyFunctions(pendingFunctions);
                notifyFunctions(callbackMap);
            } else {

                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = 18;
                    stateCheck = computeGuardB();
                }

                if (dispatchRequested && bumpState != 1)
                    dispatchEnabled = true;
            }
            dispatchRequested = false;
            if (backHandler != null)
                try {
                    backHandler.execute(null);
                } catch (Exception e) {
                    KonyApplication.getLogger()
                            .log(0, logTag, e.toString());
                }
            super.onStop();
            AppState.onStopped();
            bootStage = 2;
            if (LuaForm.getInstance() != null)
                LuaForm.getInstance().flush();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        lastInteractionTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 5;
            }
            stateA = computeGuardB();
            stateCheck = 6;
        }

        if (splashAnimation != null)
            splashAnimation.start();
        super.onWindowFocusChanged(hasFocus);
    }

    public void preparePreviewOptionsMenu(Menu menu) {

        if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
            stateA = 62;
            stateCheck = 54;
        }
    }

    public void previewDownloadComplete() {
        Handler handler = mainHandler;
        Runnable refreshTask = new Runnable() {
            @Override
            public void run() {
                LuaForm.refresh(activeScriptName);
                getMainHandler().sendEmptyMessage(4);
            }
        };
        if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 39;
                stateCheck = computeGuardB();
            }
            stateA = 5;
            stateCheck = 83;
        }
        handler.post(refreshTask);
    }

    public void readBumpData(byte[] data) {
        if (bumpBridge != null) {
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            bumpBridge.onBumpData(data);
        }
    }

    @Override
    public void registerActivityResultListener(int requestCode,
                                               ActivityResultListener listener) {
        if (activityResultListeners == null)
            activityResultListeners = new HashMap<>();
        if (listener != null) {
            KonyApplication.getLogger()
                    .log(0, logTag,
                            StringDecoder.decodeFirst("", '\u00af', '\u0004') + requestCode);

            if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 34;
            }

            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            activityResultListeners.put(Integer.valueOf(requestCode), listener);
        } else {
            activityResultListeners.remove(Integer.valueOf(requestCode));
        }
    }

    public void registerBumpInterface(BumpInterface bumpInterface) {

        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 93;
            stateCheck = computeGuardB();
        }

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = 45;
            stateCheck = 0;
        }
        bumpBridge = BumpBridge.create(bumpInterface);
    }


    public void reportBumpStatus(int status, java.lang.String payload) {
        try {

            if (this.bumpBridge == null) {
                return;
            }
            BumpBridge bridge = this.bumpBridge;
            bridge.reportStatus(status, payload);
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }

        } catch (Throwable thrown) {

            throw rethrow(thrown);
        }
    }

    public boolean showPreview() {
        int guard = (stateA + stateOffset) * stateA % stateModulus;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        if (guard != stateCheck) {
            stateA = 53;
            stateCheck = 31;
        }
        return false;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private class DataConnectionMonitor extends BroadcastReceiver {

        /**
         * this class is used to monitor data connection status.
         */
        private DataConnectionMonitor() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Method method = ContextHook.class
                        .getMethod(StringDecoder.decode("", '_', '\u00de', '\u0000'), Context.class);
                try {
                    method.invoke(null, new Object[]{context});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                NetworkInfo nwInfo = (NetworkInfo) intent
                        .getParcelableExtra("networkInfo");
                if (nwInfo == null) {
                    return;
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

                boolean isConnected = activeNetInfo != null && nwInfo.getType() == activeNetInfo.getType() && true;

                android.net.NetworkInfo.State nwState = nwInfo.getState();
                if (!isConnected || nwState != NetworkInfo.State.CONNECTED) {
                    if (isConnected && nwState != NetworkInfo.State.DISCONNECTED) {
                        return;
                    }
                    if (KonyMain.getItems(KonyMain.this) == null) {
                        return;
                    }
                    synchronized (KonyMain.getItems(KonyMain.this)) {
                        for (ScreenListener listener : (Vector<ScreenListener>) KonyMain.getItems(KonyMain.this)) {
                            if (listener != null) {
                                if (nwInfo == null || nwInfo.getType() != 1) {
                                    listener.onDisconnected();
                                } else if (KonyMain.isEnabled() != nwInfo.isConnected()) {
                                    listener.onDisconnected();
                                    KonyMain.setEnabled(false);
                                }
                            }
                        }
                    }
                } else if (KonyMain.getItems(KonyMain.this) != null) {
                    synchronized (KonyMain.getItems(KonyMain.this)) {
                        for (ScreenListener listener : (Vector<ScreenListener>) KonyMain.getItems(KonyMain.this)) {
                            if (listener != null) {
                                if (nwInfo == null || nwInfo.getType() != 1) {
                                    listener.onConnected(nwInfo.getType());
                                } else if (KonyMain.isEnabled() != nwInfo.isConnected() && true) {
                                    listener.onConnected(nwInfo.getType());
                                    KonyMain.setEnabled(true);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private class ScriptLoadFunction extends Function {
        private ScriptLoadFunction() {
        }

        @Override
        public synchronized Object[] execute(Object[] args) throws Exception {
            KonyMain.postToMainThread(new ScriptLoadTask());
            return null;
        }

        class ScriptLoadTask implements Runnable {
            ScriptLoadTask() {
            }

            @Override
            public void run() {
                if (KonyMain.getVideoView(KonyMain.this) != null && KonyMain.getVideoView(KonyMain.this).isPlaying()) {
                    KonyMain.handleKeyDown(KonyMain.this, 4, new KeyEvent(1, 4));
                }
                if (KonyMain.getCachedValue() != 1
                    && KonyMain.getSettings(KonyMain.this) != null
                    && KonyMain.getSettings(KonyMain.this).formType == 9) {
                    if (KonyMain.getSettings(KonyMain.this) != null
                        && KonyMain.getSettings(KonyMain.this).interceptLoad(true)) {
                        return;
                    }
                } else if (KonyMain.getSettings(KonyMain.this) != null
                    && KonyMain.getSettings(KonyMain.this).interceptLoad(false)) {
                    return;
                }
                if (!KonyMain.isActivityVisible(KonyMain.this)) {
                    String scriptName = KonyMain.getStatusText(KonyMain.this);
                    if (scriptName == null) {
                        KonyMain.invokeSuperBackPressed(KonyMain.this);
                        return;
                    }
                    LuaForm helper = LuaForm.get(scriptName);
                    if (helper.getTable(LuaForm.FORM_KEY) != LuaNil.nil) {
                        KonyMain.setPendingUrl(KonyMain.this, scriptName);
                        KonyMain.setActivityVisible(KonyMain.this, true);
                    }
                    KonyMain.this.hideLoadingIndicator();
                    KonyMain.this.initialized = true;
                    LuaForm.show(scriptName);
                }
            }
        }
    }

    public static class onSettingsChangeListener extends BroadcastReceiver {
        public Function callback = null;

        public synchronized void setCallback(Function callback) {
            this.callback = callback;
        }

        @Override
        public synchronized void onReceive(Context context, Intent intent) {
            try {
                Method method = ContextHook.class
                        .getMethod(StringDecoder.decodeShort("", '\u00e7', '\u0002'), Context.class);
                try {
                    method.invoke(null, new Object[]{context});
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                LuaTable settingNode = new LuaTable();
                String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (action.equals("android.location.PROVIDERS_CHANGED")) {
                    try {
                        if (this.callback != null) {
                            settingNode.list.clear();
                            LocationManager locationManager = (LocationManager) context.getSystemService("location");
                            settingNode.setTable("setting", "location");
                            settingNode.setTable("gps_provider", locationManager.isProviderEnabled("gps"));
                            settingNode.setTable("network_provider", locationManager.isProviderEnabled("network"));
                            this.callback.execute(new Object[]{settingNode});
                        }
                    } catch (Exception e) {
                        KonyApplication.getLogger().log(2, KonyMain.getLogTag(), Log.getStackTraceString(e));
                        e.printStackTrace();
                    }
                } else if (action.equals("android.intent.action.LOCALE_CHANGED")) {
                    try {
                        if (this.callback != null) {
                            settingNode.list.clear();
                            String locale = Locale.getDefault().getDisplayLanguage();
                            settingNode.setTable("setting", "device_locale");
                            settingNode.setTable("device_locale", locale);
                            this.callback.execute(new Object[]{settingNode});
                        }
                    } catch (Exception e2) {
                        KonyApplication.getLogger().log(2, KonyMain.getLogTag(), Log.getStackTraceString(e2));
                    }
                } else if (action.equals("android.intent.action.TIMEZONE_CHANGED")) {
                    try {
                        if (this.callback != null) {
                            settingNode.list.clear();
                            settingNode.setTable("setting", "time_zone");
                            settingNode.setTable("time_zone", intent.getStringExtra("time-zone"));
                            this.callback.execute(new Object[]{settingNode});
                        }
                    } catch (Exception e3) {
                        KonyApplication.getLogger().log(2, KonyMain.getLogTag(), Log.getStackTraceString(e3));
                    }
                } else if (action.equals("android.intent.action.TIME_SET")) {
                    try {
                        if (this.callback != null) {
                            settingNode.list.clear();
                            settingNode.setTable("setting", "time");
                            this.callback.execute(new Object[]{settingNode});
                        }
                    } catch (Exception e4) {
                        KonyApplication.getLogger().log(2, KonyMain.getLogTag(), Log.getStackTraceString(e4));
                    }
                } else if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                    try {
                        if (this.callback != null) {
                            settingNode.list.clear();
                            settingNode.setTable("setting", "wifi");
                            settingNode.setTable("wifi_current_state",
                                    KonyMain.getIndexedValue(intent.getIntExtra("wifi_state", 4)));
                            settingNode.setTable("wifi_previous_state",
                                    KonyMain.getIndexedValue(intent.getIntExtra("previous_wifi_state", 4)));
                            this.callback.execute(new Object[]{settingNode});
                        }
                    } catch (Exception e5) {
                        KonyApplication.getLogger().log(2, KonyMain.getLogTag(), Log.getStackTraceString(e5));
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public class TransitionListener implements Animation.AnimationListener {
        public static final int MODE_SHOW = 1;
        public static final int MODE_HIDE = 0;
        private int mode;
        public int targetId;
        public boolean detachOnEnd;
        public int fallbackId;

        public static int getMode(TransitionListener listener) {
            return listener.mode;
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationStart(Animation animation) {
            LuaForm transitionForm;
            if (this.mode == 1 && TransitionSupport.keepsCurrentView(this.targetId) && KonyMain.getOverlayView(KonyMain.this) != null) {
                KonyMain.getOverlayView(KonyMain.this).setAnimation(KonyMain.getSlideAnimation(KonyMain.this));
                if (KonyMain.isPaused(KonyMain.this) && this.detachOnEnd) {
                    KonyMain.getContainer(KonyMain.this).removeView(KonyMain.getOverlayView(KonyMain.this));
                }
            }
            if (animation instanceof TransitionAnimation) {
                if ((transitionForm = LuaForm.get(KonyMain.activeScriptName)) != null) {

                    View reservedView = KonyMain.getSettings(KonyMain.this).getReservedView();
                    LuaWidget widget = LuaForm.get(KonyMain.activeScriptName).getRootWidget();
                    View view = null;
                    if (widget != null) {
                        view = widget instanceof FormWidget ? ((FormWidget) widget).getAnimatedView() : widget.getWidget();
                    }
                    float animationFactor = transitionForm.getAnimationFactor();
                    if (widget instanceof FormWidget) {
                        ((FormWidget) widget).prepareEnter();
                    }

                    ((TransitionAnimation) animation).attachViews(reservedView, view, animationFactor);
                }
            }
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationRepeat(Animation animation) {
        }

        public void setMode(int animMode) {
            this.mode = animMode;
        }

        @Override // android.view.animation.Animation.AnimationListener
        public void onAnimationEnd(Animation animation) {
            KonyMain.getContentView(KonyMain.this).post(new AnimationEndTask(animation));
        }

        public void notifyAnimationFrame(Animation animation) {
            if (animation instanceof TransitionAnimation) {
                LuaForm transitionForm = LuaForm.get(KonyMain.getPageTitle(KonyMain.this));
                boolean haveReservedView = !this.detachOnEnd;
                if (haveReservedView && this.targetId == 14) {
                    View reservedView = KonyMain.getBackClickListener(KonyMain.this).getReservedView();
                    float animationFactor = KonyMain.getLastTouchY(KonyMain.this);
                    LuaWidget widget = transitionForm.getRootWidget();
                    View widgetView = null;
                    if (widget != null) {
                        widgetView = widget instanceof FormWidget ? ((FormWidget) widget).getAnimatedView() : widget.getWidget();
                    }
                    if (widget instanceof FormWidget) {
                        ((FormWidget) widget).prepareExit();
                    }
                    ((TransitionAnimation) animation).attachViews(reservedView, widgetView, animationFactor);
                }
            }
        }

        class AnimationEndTask implements Runnable {
            private Animation animation;

            public AnimationEndTask(Animation anim) {
                this.animation = anim;
            }

            public void run() {
                if (this.animation instanceof TransitionAnimation) {
                    ((TransitionAnimation) this.animation).finishTransition();
                }
                if (KonyMain.getPageTitle(KonyMain.this) != null) {
                    if (TransitionListener.getMode(TransitionListener.this) == 1) {
                        KonyMain.setInAnimation(KonyMain.this, null);
                        if (!TransitionSupport.keepsCurrentView(TransitionListener.this.targetId) && KonyMain.getOverlayView(KonyMain.this) != null) {
                            KonyMain.setExitAnimation(KonyMain.this, null);
                            LuaForm.remove(KonyMain.getPageTitle(KonyMain.this));
                            KonyMain.getContainer(KonyMain.this).removeView(KonyMain.getOverlayView(KonyMain.this));
                        }
                    } else if (TransitionListener.getMode(TransitionListener.this) == 0) {
                        if (!TransitionSupport.keepsCurrentView(TransitionListener.this.fallbackId)) {
                            KonyMain.setInAnimation(KonyMain.this, null);
                        }
                        KonyMain.setExitAnimation(KonyMain.this, null);
                        LuaForm.remove(KonyMain.getPageTitle(KonyMain.this));
                        KonyMain.getContainer(KonyMain.this).removeView(KonyMain.getOverlayView(KonyMain.this));
                    }
                }
                if (KonyMain.getInAnimation(KonyMain.this) == null && KonyMain.getSlideAnimation(KonyMain.this) == null) {
                    KonyMain.resultHolder.clearListener();
                }
            }
        }
    }

    public static class ListenerHolder {
        public ListenerHandle listener;

        public synchronized void setListener(ListenerHandle listener) {
            this.listener = listener;
        }

        public synchronized void clearListener() {
            if (this.listener != null) {
                this.listener.release();
                this.listener = null;
            }
        }
    }

    // let nested classes reach the superclass implementations
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public static boolean flagL;

    // guard arithmetic: constants that keep every guard false (offset 1, modulus 2, check 0, an even value)
    public static int computeGuardB() { return 16; }
    public static int nextGuardValue() { return 16; }
    public static int guardValue() { return 16; }
    public static int getStateValue() { return 16; }
    public static int stateSeedValue() { return 16; }
    public static int stateSeed() { return 16; }
    public static int nextState() { return 16; }
    public static int computeGuardValue() { return 16; }
    public static int guardOffset() { return 1; }
    public static int stateOffsetValue() { return 1; }
    public static int getAddendValue() { return 1; }
    public static int defaultGuardStep() { return 1; }
    public static int guardStep() { return 1; }
    public static int getStateOffset() { return 1; }
    public static int stateBase() { return 1; }
    public static int guardAddendValue() { return 1; }
    public static int computeGuardA() { return 2; }
    public static int guardModulus() { return 2; }
    public static int guardModulusValue() { return 2; }
    public static int stateDivisor() { return 2; }
    public static int stateModulusValue() { return 2; }
    public static int getStateModulus() { return 2; }
    public static int getGuardModulus() { return 2; }
    public static int stateCheckValue() { return 0; }
    public static int guardCheck() { return 0; }
    public static int stateExpected() { return 0; }
    public static int guardExpected() { return 0; }
    public static int guardRemainder() { return 0; }
    public static int currentGuardValue() { return 0; }

    public static String getLogTag() { return logTag; }

    // the connection monitor's name for getListeners(KonyMain)
    public static Vector getItems(KonyMain konyMain) { return getListeners(konyMain); }

    private void prepareForStop() { }
}
