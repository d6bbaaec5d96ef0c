package com.solvavo.android;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.SensorEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Vector;
import runtime.ActivityCallbacks;
import runtime.DrawableLoader;
import runtime.FormController;
import runtime.HandlerContainer;
import runtime.ListenerRegistry;
import runtime.Logger;
import runtime.LuaForm;
import runtime.OrientationListener;
import runtime.ScreenListener;
import runtime.SessionCleaner;
import runtime.StringDecoder;
import runtime.ThreadHandler;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    private static String logTag;
    private static HandlerContainer.HandlerHolder configHolder;
    public static boolean pendingRestart;
    public static String activeScriptName;
    private static ThreadHandler bridgeInstance;
    private FormController backClickListener = null;
    private FormController currentPage = null;
    private Function backHandler = null;
    private Vector<ScreenListener> listeners;
    private int previousOrientation = -1;
    private int lastOrientation = -1;
    public ArrayList<ListenerRegistry.Entry> listeners2 = null;
    // Guard counters, rewritten by checks spread across the activity.
    public static int bumpState;
    public static int stateValue;
    public static int stateCheck;
    public static int stateModulus;
    public static int stateOffset;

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

    public void resetSession() {
        this.currentPage = null;
        if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
            stateValue = guardValue();
            stateCheck = 87;
        }
    }
}
