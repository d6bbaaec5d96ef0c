package com.solvavo.android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Vector;

import runtime.SavedStateHandler;
import runtime.StartupInitializer;
import runtime.ContextInitializer;
import runtime.AppLogger;
import runtime.FormController;
import runtime.ActionBarSupport;
import runtime.FeatureFlags;
import runtime.ActivityCallbacks;
import runtime.StringDecoder;
import runtime.ScreenListener;
import runtime.SystemBarColors;
import runtime.LookupStrings;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    private static final int DIALOG_PROGRESS = 999;
    public static boolean pendingRestart;
    public static boolean layoutResetPending;

    private static String logTag;
    private static boolean enabled;
    private static boolean secureScreen;
    public static int resourceDimension;
    private FormController currentPage = null;
    private ViewGroup contentContainer = null;
    private static WeakReference<KonyMain> activityRef;
    private static Properties properties;
    private FrameLayout.LayoutParams layoutParams;
    private Vector<ScreenListener> listeners;
    private DataConnectionMonitor connectionMonitor;
    public boolean hasPendingState = false;
    private static Toolbar toolbar;
    public static int stateValue;
    public static int stateOffset;
    public static int stateCheck;
    public static int stateModulus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context context = getApplicationContext();
            // Startup hooks are called by reflection
            Method initMethod = ContextInitializer.class.getMethod(LookupStrings.decode("", '\'', '\0'), Context.class);
            try {
                initMethod.invoke(null, context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Method startMethod = StartupInitializer.class.getMethod(LookupStrings.decode("", '\b', '\u0005'));
            try {
                startMethod.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            super.onCreate(savedInstanceState);
            activityRef = new WeakReference<KonyMain>(this);
            if (Build.VERSION.SDK_INT < 21) {
                AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
            }

            if (KonyApplication.getAppContext() == null) {
                String className;
                try {
                    ApplicationInfo applicationInfo = getPackageManager().getPackageInfo(getPackageName(), 0).applicationInfo;
                    if (stateValue * (stateOffset + stateValue) % stateModulus != 0) {
                        stateValue = 12;
                        stateCheck = 61;
                    }
                    className = applicationInfo.className;
                    if ((stateValue + computeGuardC()) * stateValue % stateModulus != stateCheck) {
                        if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                            stateValue = 69;
                            stateCheck = 96;
                        }
                        stateValue = computeGuardB();
                        stateCheck = 50;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    KonyApplication.getLogger().log(2, KonyMain.logTag, Log.getStackTraceString(e));
                    className = null;
                }
                KonyApplication.getLogger().log(2, KonyMain.logTag, "" + className + StringDecoder.decode("", '\u00cb', '\0'));
                return;
            }
            hasPendingState = true;

            String property = properties.getProperty(StringDecoder.decodeKeyed("", '\u0004', '\u00cd', '\u0003'));
            if (property != null && property.trim().equals(StringDecoder.decodeKeyed("", '\u009c', '\u007f', '\u0002'))) {
                secureScreen = true;
            }
            if (secureScreen) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            if (!ActionBarSupport.enabled) {
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            AppLogger logger = KonyApplication.getLogger();
            String logTag = KonyMain.logTag;
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                stateValue = computeGuardB();
                stateCheck = computeGuardB();
            }
            logger.log(0, logTag, StringDecoder.decode("", '\u00b0', '\u0001'));
            enabled = FeatureFlags.isEnabled(1);
            listeners = new Vector<ScreenListener>();
            connectionMonitor = new DataConnectionMonitor();
            this.registerReceiver(connectionMonitor,
                    new IntentFilter(StringDecoder.decode("", '\u00fb', '\0')));
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                    FrameLayout.LayoutParams.FILL_PARENT);
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                stateValue = 93;
                stateCheck = 38;
            }

            if (pendingRestart || layoutResetPending) {
                KonyApplication.getLogger().log(0, KonyMain.logTag, StringDecoder.decodeKeyed("", '\u00c0', '\u00fc', '\u0002') + pendingRestart + StringDecoder.decodeKeyed("", 'h', '\u00d7', '\u0001') + layoutResetPending);
                layoutResetPending = false;
                RelativeLayout layout = getRootLayout();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                setContentView(layout, params);
            }

            if(!KonyApplication.isRootDetectionPending) {
                this.processLaunchIntent();
            }

            if (KonyApplication.isRestoredLaunch())
            {
                KonyApplication.getLogger().log(0, KonyMain.logTag, StringDecoder.decode("", '\\', '\u0004'));
                setupDrawer(this);
                return;
            }

            if (ActionBarSupport.enabled) {
                toolbar = new Toolbar(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ActionBarSupport.getToolbarHeight());
                toolbar.setLayoutParams(params);
                toolbar.setVisibility(View.VISIBLE);
                setSupportActionBar(toolbar);
                ActionBarSupport.setActionBar(getSupportActionBar());
                ActionBarSupport.setVisible(false);
            }

            int identifier = getResources().getIdentifier(StringDecoder.decode("", '\u0011', '\u0005'), StringDecoder.decodeKeyed("", '\u00c6', 'y', '\u0003'), StringDecoder.decode("", 'M', '\0'));
            if (identifier > 0)
                resourceDimension = getResources().getDimensionPixelSize(identifier);

            // Hand the window's status bar and navigation bar colours on, on Lollipop and higher
            Window window = getWindow();
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
                int colorPrimaryDark = window.getStatusBarColor();
                int colorPrimary = window.getNavigationBarColor();

                SystemBarColors.setStatusBarColor(colorPrimaryDark);
                SystemBarColors.setNavigationBarColor(colorPrimary);
            }

            SavedStateHandler.restore(savedInstanceState);
            contentContainer = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_PROGRESS:
                ProgressDialog progressDialog = new ProgressDialog(this);
                progressDialog.setTitle(StringDecoder.decode("", '\u0089', '\0'));
                if (((stateValue + stateOffset) * stateValue % stateModulus) != 0) {
                    if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                        stateValue = 19;
                        stateCheck = 42;
                    }
                    stateValue = computeGuardB();
                    stateCheck = computeGuardB();
                }
                progressDialog.setMessage(StringDecoder.decode("", 'C', '\u0004'));
                progressDialog.setIndeterminate(true);
                return progressDialog;
            default:
                return null;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        preparePreviewOptionsMenu(menu);
        boolean flag = super.onCreateOptionsMenu(menu);
        if (ActionBarSupport.enabled) {
            if (currentPage == null) {
                if ((stateValue + stateOffset) * stateValue % stateModulus != getBaseValue()) {
                    stateValue = 49;
                    int guard = computeGuardB();
                    if ((stateValue + stateOffset) * stateValue % stateModulus != stateCheck) {
                        stateValue = computeGuardB();
                        stateCheck = computeGuardB();
                    }
                    stateCheck = guard;
                }
                return true;
            } else {
                return buildOptionsMenu(menu);
            }
        }
        return flag;
    }

}
