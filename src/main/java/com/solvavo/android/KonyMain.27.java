package com.solvavo.android;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.util.Vector;
import internal.ActivityCallbacks;
import internal.AnalyticsTracker;
import internal.FormController;
import internal.LuaForm;
import internal.OrientationListener;
import internal.OrientationManager;
import internal.StringDecoder;
import internal.UiManager;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

    public static int stateModulus;
    public static int stateOffset;
    public static int stateValue;
    public static int stateCheck;
    private static String LOGTAG;
    public static String activeScriptName;
    public static String defaultKey;
    private FormController currentPage = null;
    private int lastOrientation2 = -1;
    private Function backHandler = null;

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
                    KonyApplication.getLogger().log(0, LOGTAG, "" + ex.toString());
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

}
