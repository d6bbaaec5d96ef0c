package com.solvavo.android;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.ffi.ActivityResultListener;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import com.thirdparty.bumpapi.BumpInterface;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import runtime.AppState;
import runtime.StartupScript;
import runtime.BumpBridge;
import runtime.LuaForm;
import runtime.AnalyticsTracker;
import runtime.ActivityCallbacks;
import runtime.StringDecoder;
import runtime.LookupStrings;
import org.json.JSONException;
import org.json.JSONObject;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

    public static Context appContext;

    private static Handler mainHandler;
    private static String logTag;
    private static Vector<Function> pendingFunctions;
    private AnimationDrawable splashAnimation;
    private Function backHandler = null;

    public static String activeScriptName;
    private Long startTimeMillis = 0L;
    private static long lastInteractionTime;
    public static boolean dispatchRequested;
    public static boolean dispatchEnabled;
    public static int bootStage;
    public static boolean stopped;
    public static boolean running;
    private BumpBridge bumpBridge = null;
    private static HashMap<String, Function> pendingFunctionMap;

    public static int bumpState;
    private HashMap<Integer, ActivityResultListener> activityResultListeners;
    public static int stateOffset;
    public static int stateModulus;
    public static int stateCheck;
    public static int stateA;

    @Override
    public void onStop() {
        try {
            // the stop hook is looked up by name at runtime
            Method m = StartupScript.class.getMethod(LookupStrings.lookup("",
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
            Long duration = System.currentTimeMillis() - startTimeMillis;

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
            if (pendingFunctions != null || pendingFunctionMap.size() > 0) {
                dispatchEnabled = false;
                notifyFunctions(pendingFunctions);
                notifyFunctions(pendingFunctionMap);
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
            throw rethrowUnchecked(thrown);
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

}
