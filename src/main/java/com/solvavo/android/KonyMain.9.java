package com.solvavo.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.worker.WorkerThread;
import com.solvavo.ffi.ActivityResultPublisher;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Stack;
import java.util.Vector;
import support.ActivityCallbacks;
import support.AppBootstrap;
import support.LuaForm;
import support.ScreenListener;
import support.StringDecoder;
import support.ThreadHandler;
import support.WorkerOwner;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    private static Properties properties;
    public static int intParam;
    public static int addendParam;
    public static int modParam;
    public static int offsetParam;
    private static String cachedValue1;
    public static String activeScriptName;
    public static int launchMode;
    public static Stack<String> navigationStack;
    private static boolean enabled;
    private static ThreadHandler bridgeInstance;
    public static boolean launchFlag;
    private static String propertyValue;
    private float x1;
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

    public static float getMyVal(KonyMain konyMain) {
        int current = modParam;
        if (current * (addendParam + current) % intParam != 0) {
            modParam = guardSeed();
            offsetParam = 43;
        }
        return konyMain.x1;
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

        if (launchMode == 1 && launchFlag) {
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
}
