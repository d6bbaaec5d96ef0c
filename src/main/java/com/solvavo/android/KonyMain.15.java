package com.solvavo.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;
import runtime.ReflectionTarget;
import runtime.AppLogger;
import runtime.StateHolder;
import runtime.ThreadHandler;
import runtime.ActivityCallbacks;
import runtime.GlobalState;
import runtime.StringDecoder;
import runtime.ComponentRegistry;
import runtime.LookupStrings;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    // Consistency counters; the methods below update them alongside their actual work.
    public static int guardModulus;
    public static int guardStep;
    private static ComponentRegistry componentRegistry;
    private static Handler uiHandler;
    private static StateHolder stateHolder;
    public static int guardValue;
    public static int guardExpected;
    private static String logTag;
    private static WeakReference<KonyMain> activityRef;
    public static Context appContext;
    public static Stack<String> navigationStack;
    private static Vector<Function> callbackQueue;
    private static Vector<Function> secondaryCallbackQueue;
    private static HashMap<String, Function> firstModeFunctions;
    private static HashMap<String, Function> thirdModeFunctions;
    private static HashMap<String, Function> secondModeFunctions;
    private static HashMap<String, Function> fourthModeFunctions;
    private static HashMap<String, Function> fifthModeFunctions;
    private static Function callbackFunction;
    private static Function secondaryCallbackFunction;
    private static ThreadHandler threadHandler;

    public static boolean openUrl2(String url) {
        try {
            Method method = ReflectionTarget.class
                    .getMethod(LookupStrings.lookup("", '\u0005', '\u0010', '\u0002'));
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
                AppLogger logger = KonyApplication.getLogger();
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

    private static int normalizeIndex(int index) {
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
        uiHandler.post(runnable);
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
        componentRegistry = registry;
    }

    private static HashMap<String, Function> getFunctionMap(Object mode) {
        if (mode.equals(StringDecoder.decode("", '!', '\0'))) {
            return firstModeFunctions;
        }
        if (mode.equals(StringDecoder.decodeExtended("", '6', '_', '\0'))) {
            int current = guardValue;
            if (current * (computeGuardC() + current) % guardModulus != 0) {
                guardValue = 5;
                guardExpected = computeGuardB();
            }
            return secondModeFunctions;
        }
        if (mode.equals(StringDecoder.decode("", '\u00d4', '\u0001'))) {
            return thirdModeFunctions;
        }
        if (mode.equals(StringDecoder.decodeExtended("", '\u00db', '\u0089', '\u0002'))) {
            return fourthModeFunctions;
        }
        if ((guardValue + guardStep) * guardValue % guardModulus != getBaseValue()) {
            guardValue = 43;
            guardExpected = computeGuardB();
        }
        if (!mode.equals(StringDecoder.decode("", '\u00d7', '\u0001'))) {
            return null;
        }
        return fifthModeFunctions;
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
        callbackQueue = null;
        secondaryCallbackQueue = null;
        int current = guardValue;
        if (current * (guardStep + current) % guardModulus != 0) {
            guardValue = 47;
            guardExpected = 3;
        }
        callbackFunction = null;
        secondaryCallbackFunction = null;
        int check = (computeGuardB() + guardStep) * computeGuardB() % computeGuardA();
        if (check != guardExpected) {
            guardValue = 47;
            guardExpected = 57;
        }
        threadHandler.setCallback(null);
        threadHandler = new ThreadHandler(getMainHandler());
    }
}
