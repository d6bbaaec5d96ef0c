package com.solvavo.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import internal.ActivityCallbacks;
import internal.ActivityListener;
import internal.AppLogger;
import internal.AppState;
import internal.DrawableLoader;
import internal.FileChooser;
import internal.HandlerContainer;
import internal.PermissionHelper;
import internal.StringDecoder;
import internal.ThreadHandler;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

    // Integrity state, checked and rewritten throughout this class
    public static int stateCheck;
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;

    private static String logTag;

    private static WeakReference<KonyMain> activityRef;
    private AnimationDrawable splashAnimation;
    private int frameDurationMs = 250;

    public static Context appContext;
    private static Handler mainHandler;
    private static HandlerContainer.ConfigHolder configHolder;
    private static int cachedResult;

    private static int readyState;
    private static Vector<ActivityListener> menuItems;
    private static Function callback;
    private static Function configCallback;
    private static FileChooser eventSink;
    private static ThreadHandler bridgeInstance;
    private static long delayMillis;
    private static Runnable pendingRunnable;
    private static Runnable delayedRunnable;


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
        AppLogger logger = KonyApplication.getLogger();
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

            eventSink = chooser;
            int intentId;
            try {
                intentId = PermissionHelper.checkPermission(0x200, StringDecoder.decode("", 'p', '\u0001'));
            } catch (LuaError err) {
                eventSink.onResult(false, null, null, 50001);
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


    public static void setHolder(HandlerContainer.ConfigHolder holder) {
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

}
