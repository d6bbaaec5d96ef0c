package com.solvavo.android;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import support.ActivityCallbacks;
import support.ComponentRegistry;
import support.GuardHooks;
import support.LookupStrings;
import support.MainThreadTask;
import support.StringDecoder;

public class KonyMain
extends AppCompatActivity
implements MenuItem.OnMenuItemClickListener,
ActivityCompat.OnRequestPermissionsResultCallback,
ActivityCallbacks,
ActivityResultPublisher {
    public static int stateModulus;
    public static ListenerHolder resultHolder;
    public static int stateOffset;
    private static ComponentRegistry appHost;
    private static Handler mainHandler;
    private static Runnable pendingRunnable;
    public static int stateA;
    public static int stateCheck;
    private static String logTag;
    private static WeakReference<KonyMain> activityRef;
    public static Context appContext;
    public static int bumpState;
    private static HashMap<String, Function> extraFunctions;
    private static Function trimMemoryFunction;
    private static Function callback;
    public static int sdkVersion;
    public static int targetSdkVersion;
    private static long startTimeMillis;
    private static boolean callbackScheduled;
    private static long delayMillis;
    private static boolean callbackRan;
    private static Runnable delayedRunnable;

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

    private static Object[] queryIntentPackages() {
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
            Method method = GuardHooks.class.getMethod(LookupStrings.decode("", '\\', '\u0019', '\0'));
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
}
