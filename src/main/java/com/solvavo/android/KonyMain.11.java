package com.solvavo.android;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import com.solvavo.api.service.KonyForegroundService;
import internal.ActivityCallbacks;
import internal.IntentHandler;
import internal.LuaForm;
import internal.ModeConstants;
import internal.NotificationHandler;
import internal.StringDecoder;

/**
 * The main Activity for a Kony application.
 */
public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, com.solvavo.ffi.ActivityResultPublisher {

    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;

    public static Context appContext;
    public static String activeScriptName;
    public static int bumpState;
    // start mode, compared against ModeConstants.PREVIEW_READY
    private static int readyState;
    private static onSettingsChangeListener settingsListener;
    private static onSettingsChangeListener onSettingsChangeListenerListener;
    private static onSettingsChangeListener KonyUINotificationListener;
    private static onSettingsChangeListener ApplicationStateListener;
    private static onSettingsChangeListener ConnectivityListener;

    private void dispatchMultiWindowChange(boolean isMultiWindowMode, android.content.res.Configuration newConfig, Object functionRefInfo) {
        if (functionRefInfo == null) {
            return;
        }
        synchronized (functionRefInfo) {
            java.util.Collection c = new java.util.ArrayList();
            if (functionRefInfo instanceof java.util.HashMap) {
                c = ((java.util.HashMap) functionRefInfo).values();
            } else {
                c.add((com.solvavo.vm.Function) functionRefInfo);
            }
            for (Object d : c) {
                com.solvavo.vm.Function function = (com.solvavo.vm.Function) d;
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = function;
                Bundle data = null;
                if (newConfig != null) {
                    data = new Bundle(2);
                } else {
                    data = new Bundle(1);
                }

                data.putSerializable(StringDecoder.decodeOne("",
                                '>', '\0'), isMultiWindowMode);
                if (newConfig != null) {
                    com.solvavo.vm.LuaTable kdsTable = new com.solvavo.vm.LuaTable();
                    kdsTable.setTable(StringDecoder.decodeTwo("",
                                    't', '\u0019', '\u0002'), newConfig.screenHeightDp);
                    kdsTable.setTable(StringDecoder.decodeOne("",
                            '\u008e', '\u0001'), newConfig.screenWidthDp);
                    data.putSerializable(StringDecoder.decodeOne("", '9', '\0'), kdsTable);
                }

                msg.setData(data);
                getMainHandler().sendMessage(msg);
            }
        }
    }

    public static void setStartMode(int mode) {
        int a = stateA;
        if (a * (stateOffset + a) % stateModulus != 0) {
            stateA = computeGuardB();
            stateCheck = 84;
        }
        KonyMain.readyState = mode;
    }

    private void handleIntent(Intent intent, boolean isForeground) {
        // launched again from the recent tasks list
        if (KonyMain.bumpState == 1 && (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            if (isForeground && !showPreview() && activeScriptName != null) {
                LuaForm.runScript(activeScriptName);
            }
            return;
        }
        int mode = IntentHandler.getLaunchMode(intent);
        if (KonyMain.bumpState == 1 && mode == 1) {
            if (isForeground && !showPreview() && activeScriptName != null) {
                LuaForm.runScript(activeScriptName);
            }
        } else {
            IntentHandler.routeIntent(intent, isForeground);
        }
        if (mode == 2) {
            handleNotificationIntent(intent);
        }
        int guard = stateA * (stateOffset + stateA) % stateModulus;
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 21;
            stateCheck = computeGuardB();
        }
        if (guard != 0) {
            stateA = 65;
            stateCheck = 73;
        }
        if (mode == 4) {
            handleIntentExtras(intent);
        }
        if (mode == 2 || mode == 4) {
            Bundle b = intent.getExtras();
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 78;
            }
            if (b == null) {
                return;
            }
            int notificationId = b.getInt(StringDecoder.decodeOne("",
                            '\u00e8', '\u0004'));
            NotificationManagerCompat notificationsManager = NotificationManagerCompat.from(appContext);
            notificationsManager.cancel(notificationId);
            int a = stateA;
            if (a * (computeGuardC() + a) % stateModulus != 0) {
                stateA = 57;
                stateCheck = 29;
            }
            return;
        }
        if (mode == 6) {
            int notificationId = intent.getIntExtra(KonyForegroundService.notificationIdExtra, 0);
            NotificationHandler.handleAction(notificationId);
            return;
        }
    }

    /**
     * Checks whether the start mode is the preview-ready mode.
     */
    public static boolean isPreviewMode() {

        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        int mode = readyState;
        int guard = (stateA + stateOffset) * stateA;
        if (guard % computeGuardA() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 72;
        }
        return mode == ModeConstants.PREVIEW_READY;
    }

    /**
     * Method to Set application Context
     *
     * @param context the application context
     */
    public static void setAppContext(Context context) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = 15;
            int a = stateA;
            if (a * (stateOffset + a) % stateModulus != 0) {
                stateA = 81;
                stateCheck = computeGuardB();
            }
        }
        KonyMain.appContext = context;
    }

    public static void updateReceivers(Object[] receiverInfo) {
        if (receiverInfo == null || receiverInfo.length < 2 || !(receiverInfo[0] instanceof com.solvavo.vm.LuaTable)) {
            return;
        }
        com.solvavo.vm.Function fn = null;
        if (receiverInfo[1] instanceof com.solvavo.vm.Function) {
            fn = (com.solvavo.vm.Function) receiverInfo[1];
        }
        // register or unregister a receiver for each subscription
        com.solvavo.vm.LuaTable userSubscriptions = (com.solvavo.vm.LuaTable)receiverInfo[0];
        int len = userSubscriptions.size();
        for (int i = 0 ; i < len ; i++) {
            Object subs = userSubscriptions.list.get(i);
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 47;
                stateCheck = computeGuardB();
            }
            if (subs.equals(StringDecoder.decodeTwo("",
                            '\u0017', 'S', '\u0001'))) {
                //register or unregister listener
                if (settingsListener == null && fn != null) {
                    //register
                    settingsListener = new onSettingsChangeListener();
                    settingsListener.setCallback(fn);
                    getAppContext().registerReceiver(settingsListener, new IntentFilter(StringDecoder.decodeTwo("", '\u0094', '\u00b4', '\u0003')));
                } else if (settingsListener != null && fn == null) {
                    //unregister
                    getAppContext().unregisterReceiver(settingsListener);
                    settingsListener.setCallback(null);
                    settingsListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeTwo("",
                            '\u0090', '\u0093', '\0'))) {
                if (onSettingsChangeListenerListener == null && fn != null) {
                    //register
                    onSettingsChangeListenerListener = new onSettingsChangeListener();
                    onSettingsChangeListenerListener.setCallback(fn);
                    getAppContext().registerReceiver(onSettingsChangeListenerListener, new IntentFilter(StringDecoder.decodeOne("",
                            'd', '\u0003')));
                } else if (onSettingsChangeListenerListener != null && fn == null) {
                    getAppContext().unregisterReceiver(onSettingsChangeListenerListener);
                    onSettingsChangeListenerListener.setCallback(null);
                    onSettingsChangeListenerListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeOne("", '\u00a7', '\u0001'))) {
                //register or unregister listener
                if (KonyUINotificationListener == null && fn != null) {
                    //register
                    KonyUINotificationListener = new onSettingsChangeListener();
                    KonyUINotificationListener.setCallback(fn);
                    getAppContext().registerReceiver(KonyUINotificationListener, new IntentFilter(
                            StringDecoder.decodeOne("", '*', '\u0005')));
                } else if (KonyUINotificationListener != null && fn == null) {
                    //unregister
                    getAppContext().unregisterReceiver(KonyUINotificationListener);
                    KonyUINotificationListener.setCallback(null);
                    KonyUINotificationListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeOne("", '*', '\u0002'))) {
                //register or unregister listener
                if (ApplicationStateListener == null && fn != null) {
                    //register
                    ApplicationStateListener = new onSettingsChangeListener();
                    ApplicationStateListener.setCallback(fn);
                    getAppContext().registerReceiver(ApplicationStateListener, new IntentFilter(
                            StringDecoder.decodeTwo("", '\u00ec', '\u00f9', '\0')));
                } else if (ApplicationStateListener != null && fn == null) {
                    //unregister
                    getAppContext().unregisterReceiver(ApplicationStateListener);
                    ApplicationStateListener.setCallback(null);
                    ApplicationStateListener = null;
                }
            } else if (subs.equals(StringDecoder.decodeOne("", '/', '\0'))) {
                //register or unregister listener
                if (ConnectivityListener == null && fn != null) {
                    //register
                    ConnectivityListener = new onSettingsChangeListener();
                    ConnectivityListener.setCallback(fn);
                    getAppContext().registerReceiver(ConnectivityListener, new IntentFilter(StringDecoder.decodeTwo("",
                            '\u00aa', 'U', '\0')));
                } else if (ConnectivityListener != null && fn == null) {
                    //unregister
                    if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                        stateA = computeGuardB();
                        stateCheck = computeGuardB();
                    }
                    getAppContext().unregisterReceiver(ConnectivityListener);
                    ConnectivityListener.setCallback(null);
                    ConnectivityListener = null;
                }
            }
        }
    }

}
