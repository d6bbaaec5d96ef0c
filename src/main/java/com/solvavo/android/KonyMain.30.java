package com.solvavo.android;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.ui.KonyCordovaWeb;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.search.SearchDataAdapter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import runtime.ActivityCallbacks;
import runtime.ActivityResultRouter;
import runtime.LogSink;
import runtime.LookupStrings;
import runtime.LuaForm;
import runtime.MainScriptHolder;
import runtime.ModuleBootstrap;
import runtime.PermissionResultDispatcher;
import runtime.PermissionSetup;
import runtime.ScriptStarter;
import runtime.StringDecoder;

import org.apache.cordova.CordovaInterfaceImpl;
import org.json.JSONException;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    // Integrity guard counters, checked and reset throughout the lifecycle callbacks.
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;
    private static String logTag;
    public static String activeScriptName;
    public static boolean flagC;
    private VideoView videoView;
    private int savedPosition = -1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            PermissionResultDispatcher.dispatch(requestCode, permissions, grantResults);
            if (!isRequiredClassPresent() || KonyCordovaWeb.cordovaInterface == null) {
                return;
            }
            try {
                ((CordovaInterfaceImpl) KonyCordovaWeb.cordovaInterface).onRequestPermissionResult(requestCode, permissions, grantResults);
                return;
            } catch (JSONException e) {
                LogSink logSink = KonyApplication.getLogSink();
                String tag = KonyMain.logTag;
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                    KonyMain.stateA = computeGuardB();
                    KonyMain.stateCheck = computeGuardB();
                    int a = KonyMain.stateA;
                    if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = computeGuardB();
                        KonyMain.stateCheck = 18;
                    }
                }

                logSink.log(0, tag, StringDecoder.decode("", 'h', '\u0002'));
                KonyApplication.getLogSink().log(2, KonyMain.logTag, Log.getStackTraceString(e));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onRestart() {
        try {
            super.onRestart();
            this.updateLocaleIfChanged();
            try {
                PermissionSetup.load();
            } catch (NoClassDefFoundError e) {
                // optional component missing
            } catch (ClassNotFoundException e) {
                int a = KonyMain.stateA;
                if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = 40;
                    KonyMain.stateCheck = 52;
                }
            }

            ModuleBootstrap.run();
            int guard = (KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus;
            int a = KonyMain.stateA;
            if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = 1;
            }

            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != getBaseValue()) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = computeGuardB();
            }

            if (guard != KonyMain.stateCheck) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = 58;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResume() {
        try {
            Method method = MainScriptHolder.class.getMethod(LookupStrings.decode("", 'l', '\n', '\u0001'));
            Object[] args = new Object[0];
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = 76;
                KonyMain.stateCheck = 40;
            }

            super.onResume();
            if (!KonyApplication.isRootDetectionPending) {
                this.initializeApp();
            }

            if (this.videoView != null) {
                int position = this.savedPosition;
                int a = KonyMain.stateA;
                if (a * (KonyMain.stateOffset + a) % computeGuardA() != 0) {
                    KonyMain.stateA = 26;
                    KonyMain.stateCheck = 3;
                }

                if (position != -1) {
                    this.videoView.seekTo(this.savedPosition);
                    this.videoView.start();
                    int a1 = KonyMain.stateA;
                    int product = (a1 + computeGuardC()) * KonyMain.stateA;
                    int g = computeGuardB();
                    if (g * (KonyMain.stateOffset + g) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = 72;
                        KonyMain.stateCheck = 24;
                    }

                    int guard = product % KonyMain.stateModulus;
                    if (guard != KonyMain.stateCheck) {
                        KonyMain.stateA = computeGuardB();
                        KonyMain.stateCheck = 83;
                    }

                    this.savedPosition = 0;
                }
            }

            ActivityResultRouter.getInstance().onActivityResumed();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogSink logSink = KonyApplication.getLogSink();
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = 58;
                KonyMain.stateCheck = 33;
            }

            KonyMain.stateA = computeGuardB();
            KonyMain.stateCheck = 60;
        }

        String tag = KonyMain.logTag;
        logSink.log(0, tag, StringDecoder.decode("", '\u0087', '\u0004'));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSearchRequested() {
        try {
            if (KonyMain.activeScriptName == null) {
                return false;
            }

            boolean searchEnabled = LuaForm.forId(KonyMain.activeScriptName).isSearchEnabled();
            int a = KonyMain.stateA;
            if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = computeGuardB();
                KonyMain.stateCheck = 99;
            }

            if (searchEnabled) {
                int a1 = KonyMain.stateA;
                if (a1 * (KonyMain.stateOffset + a1) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = computeGuardB();
                    KonyMain.stateCheck = computeGuardB();
                }

                SearchDataAdapter.getInstance().raiseOnSelectCallback();
                return super.onSearchRequested();
            }

            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onStart() {
        try {
            Method method = ScriptStarter.class.getMethod(LookupStrings.decode("", '\u00b0', '@', '\u0003'));
            Object[] args = new Object[0];
            try {
                method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            KonyMain.flagC = true;
            super.onStart();
            if (!KonyApplication.isRootDetectionPending) {
                int a = KonyMain.stateA;
                if (a * (KonyMain.stateOffset + a) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = computeGuardB();
                    KonyMain.stateCheck = 65;
                    int a1 = KonyMain.stateA;
                    if (a1 * (KonyMain.stateOffset + a1) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = 89;
                        KonyMain.stateCheck = computeGuardB();
                    }
                }

                int guard = (KonyMain.stateA + computeGuardC()) * KonyMain.stateA % KonyMain.stateModulus;
                if (guard != KonyMain.stateCheck) {
                    KonyMain.stateA = 26;
                    KonyMain.stateCheck = computeGuardB();
                }

                this.processPendingQueue();
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                    KonyMain.stateA = 0;
                    KonyMain.stateCheck = computeGuardB();
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
