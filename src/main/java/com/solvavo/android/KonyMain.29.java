package com.solvavo.android;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.legacy.app.ActionBarDrawerToggle;
import com.solvavo.api.service.KonyLocalService;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Vector;

import runtime.ActivityCallbacks;
import runtime.ActivityListener;
import runtime.AppConfig;
import runtime.AppLifecycleNotifier;
import runtime.EventLogger;
import runtime.FormController;
import runtime.LifecycleHooks;
import runtime.LookupStrings;
import runtime.MenuSettings;
import runtime.PauseHandler;
import runtime.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

    // Guard state checked and rewritten throughout the callbacks
    public static int stateModulus;
    public static int stateOffset;
    private static AppConfig appConfig;
    public static int stateA;
    public static int stateCheck;
    private static String logTag;
    public static Context appContext;
    private static Vector<ActivityListener> menuItems2;
    private static HashMap<String, Function> defaultFunctions;
    private static Function configCallback;
    public static boolean flagR;
    public static int bootStage;
    private int minute;
    private int hour;

    private FormController currentPage = null;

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
            Method cls = LifecycleHooks.class.getMethod(LookupStrings.decode("", 'x', '\u00f3', '\0'));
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
        if (item == null) {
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
            Method cls = LifecycleHooks.class.getMethod(LookupStrings.decode("", '\u009e', '\u001a', '\u0002'));

            try {
                cls.invoke(null, new Object[0]);
            } catch (InvocationTargetException e1) {
                throw e1.getCause();
            }

            if (appContext == null || KonyApplication.isExiting()) {
                super.onPause();
                return;
            }
            EventLogger logger = KonyApplication.getLogger();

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

}
