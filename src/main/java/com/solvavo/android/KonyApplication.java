/*
 * Keeps the application context, the parsed app properties and one shared logger in static fields,
 * so any class can reach them without an instance. onCreate feeds KonyMain its context,
 * properties, main-thread handler and component registry, so it has to run before anything relies
 * on KonyMain. Memory trims are passed on to KonyMain as they arrive. The instance methods log and
 * logEvent, and every static logger getter, all use the same Logger.
 */
package com.solvavo.android;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Properties;

import runtime.ComponentRegistry;
import runtime.HandlerContainer;
import runtime.Logger;
import runtime.PropertiesParser;
import runtime.ThreadHandler;

/** The application: its context, properties and log, and the state the activity asks about. */
public class KonyApplication extends Application {
    /**
     * The platform's trim levels under the runtime's names; onTrimMemory passes the raw level on,
     * so that level can be compared with these.
     */
    public static final int KONY_TRIM_MEMORY_COMPLETE = ComponentCallbacks2.TRIM_MEMORY_COMPLETE;
    public static final int KONY_TRIM_MEMORY_MODERATE = ComponentCallbacks2.TRIM_MEMORY_MODERATE;
    public static final int KONY_TRIM_MEMORY_RUNNING_CRITICAL = ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL;
    public static final int KONY_TRIM_MEMORY_RUNNING_LOW = ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW;
    public static final int KONY_TRIM_MEMORY_RUNNING_MODERATE = ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE;

    public static boolean isRootDetectionPending;
    public static boolean isUniversalApp;
    public static boolean isTabletDevice;

    private static final Logger logger = new Logger();
    private static KonyApplication instance;
    private static Context appContext;
    private static Properties properties;
    private static String configEntry;
    private static boolean exiting;
    private static boolean backBlocked;
    private static boolean initialized;
    private static boolean ready;
    private static boolean restoredLaunch;
    private static boolean resultConsumed;
    private static boolean skipInit;

    public KonyApplication() {
        // The platform creates the Application once per process, before any activity, so instance
        // is set before an activity can call getInstance.
        instance = this;
    }

    /**
     * The app's start, before its first activity: the context, the app properties (assets/application.properties,
     * the file the network layer also reads) and the main-thread handler, which runs the Functions that KonyMain
     * sends it, handed to KonyMain through the static setters that only the application calls.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // This must come first: KonyMain.setAppContext reads appContext two lines below, and would
        // get null otherwise.
        initContext(this);
        setProperties(PropertiesParser.parse("application.properties"));
        KonyMain.setAppContext(appContext);
        KonyMain.setAppProperties(properties);
        KonyMain.initSdkInfo();
        // ThreadHandler.RUN_FUNCTION runs the messages posted to this handler on the main thread;
        // the same handler goes to KonyMain both directly and inside a HandlerHolder.
        Handler main = new Handler(Looper.getMainLooper(), ThreadHandler.RUN_FUNCTION);
        KonyMain.setMainHandler(main);
        HandlerContainer.HandlerHolder holder = new HandlerContainer.HandlerHolder();
        holder.handler = main;
        KonyMain.setHolder(holder);
        KonyMain.setComponentRegistry(new ComponentRegistry());
    }

    /** Memory trims reach the scripts' listeners through KonyMain. */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The level is passed on unchanged, after the platform's own handling.
        KonyMain.dispatchTrimMemory(level);
    }

    public static KonyApplication getInstance() {
        return instance;
    }

    public void log(int level, String tag, String msg) {
        logger.log(level, tag, msg);
    }

    public void logEvent(int level, String tag, String msg) {
        logger.logEvent(level, tag, msg);
    }

    /**
     * All four logger getters return the same static Logger, so anything logged through any of
     * them ends up in one place.
     */
    public static Logger getLogger() {
        return logger;
    }

    public static Logger getEventLogger() {
        return logger;
    }

    public static Logger getLogSink() {
        return logger;
    }

    public static Logger getAppRuntime() {
        return logger;
    }

    /**
     * Null until initContext runs, which onCreate does before anything else.
     */
    public static Context getAppContext() {
        return appContext;
    }

    public static void initContext(Context context) {
        // The application context is preferred, so an activity passed in is never held in the
        // static field; the given context is used only when that lookup returns null.
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void setProperties(Properties props) {
        properties = props;
    }

    public static void setConfigEntry(String entry) {
        configEntry = entry;
    }

    /**
     * isAppExiting and isExiting read the same flag.
     */
    public static boolean isAppExiting() {
        return exiting;
    }

    public static boolean isExiting() {
        return exiting;
    }

    public static boolean isBackBlocked() {
        return backBlocked;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return ready;
    }

    public static boolean isRestoredLaunch() {
        return restoredLaunch;
    }

    public static boolean isResultConsumed() {
        return resultConsumed;
    }

    public static boolean shouldSkipInit() {
        return skipInit;
    }
}
