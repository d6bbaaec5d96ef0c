package com.solvavo.android;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Vector;
import internal.AppHost;
import internal.BumpBridge;
import internal.ContextHook;
import internal.FormWidget;
import internal.ListenerHandle;
import internal.NetworkStateListener;
import internal.ScriptForm;
import internal.StringDecoder;
import internal.TransitionAnimation;
import internal.TransitionSupport;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, AppHost, ActivityResultPublisher {
    // guard counters checked and reshuffled along the normal code paths
    public static int stateA;
    public static int stateCheck;


    public static int stateModulus;
    public static int stateOffset;


    public static ListenerHolder resultHolder;

    public boolean initialized = false;

    public static String activeScriptName = null;


    private BumpBridge bumpBridge = null;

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
                        for (NetworkStateListener listener : (Vector<NetworkStateListener>) KonyMain.getItems(KonyMain.this)) {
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
                        for (NetworkStateListener listener : (Vector<NetworkStateListener>) KonyMain.getItems(KonyMain.this)) {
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
                if (!KonyMain.isLoadBlocked(KonyMain.this)) {
                    String scriptName = KonyMain.getStatusText(KonyMain.this);
                    if (scriptName == null) {
                        KonyMain.handleBackPress(KonyMain.this);
                        return;
                    }
                    ScriptForm helper = ScriptForm.get(scriptName);
                    if (helper.getTable(ScriptForm.FORM_KEY) != LuaNil.nil) {
                        KonyMain.setPendingUrl(KonyMain.this, scriptName);
                        KonyMain.setActivityVisible(KonyMain.this, true);
                    }
                    KonyMain.this.hideLoadingIndicator();
                    KonyMain.this.initialized = true;
                    ScriptForm.show(scriptName);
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
            ScriptForm transitionForm;
            if (this.mode == 1 && TransitionSupport.keepsCurrentView(this.targetId) && KonyMain.getOverlayView(KonyMain.this) != null) {
                KonyMain.getOverlayView(KonyMain.this).setAnimation(KonyMain.getSlideAnimation(KonyMain.this));
                if (KonyMain.isPaused(KonyMain.this) && this.detachOnEnd) {
                    KonyMain.getContainer(KonyMain.this).removeView(KonyMain.getOverlayView(KonyMain.this));
                }
            }
            if (animation instanceof TransitionAnimation) {
                if ((transitionForm = ScriptForm.get(KonyMain.activeScriptName)) != null) {

                    View reservedView = KonyMain.getSettings(KonyMain.this).getReservedView();
                    LuaWidget widget = ScriptForm.get(KonyMain.activeScriptName).getRootWidget();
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
                ScriptForm transitionForm = ScriptForm.get(KonyMain.getPageTitle(KonyMain.this));
                boolean haveReservedView = !this.detachOnEnd;
                if (haveReservedView && this.targetId == 14) {
                    View reservedView = KonyMain.getBackClickListener(KonyMain.this).getReservedView();
                    float animationFactor = KonyMain.getOpacity(KonyMain.this);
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
                            KonyMain.setOutAnimation(KonyMain.this, null);
                            ScriptForm.remove(KonyMain.getPageTitle(KonyMain.this));
                            KonyMain.getContainer(KonyMain.this).removeView(KonyMain.getOverlayView(KonyMain.this));
                        }
                    } else if (TransitionListener.getMode(TransitionListener.this) == 0) {
                        if (!TransitionSupport.keepsCurrentView(TransitionListener.this.fallbackId)) {
                            KonyMain.setInAnimation(KonyMain.this, null);
                        }
                        KonyMain.setOutAnimation(KonyMain.this, null);
                        ScriptForm.remove(KonyMain.getPageTitle(KonyMain.this));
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
}
