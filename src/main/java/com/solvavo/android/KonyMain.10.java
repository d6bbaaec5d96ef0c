package com.solvavo.android;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.lang.ref.WeakReference;
import java.util.Stack;
import java.util.Vector;
import runtime.AppLogger;
import runtime.LuaForm;
import runtime.ActivityListener;
import runtime.FormController;
import runtime.FeatureFlags;
import runtime.ActivityCallbacks;
import runtime.ActivityListenerRegistry;
import runtime.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;
    private static int cachedResult;
    private static long startTimeMillis;
    private static String logTag;
    private static Vector<ActivityListener> menuItems;
    private static WeakReference<KonyMain> activityRef;
    public static Context appContext;
    public static String activeScriptName;
    public static Stack<String> navigationStack;
    private FormController currentPage = null;
    private FormController backClickListener = null;
    private AnimationDrawable splashAnimation;
    private VideoView videoView;
    private Animation exitAnimation;
    private DatePickerDialog.OnDateSetListener datePickerListener;
    public boolean hasPendingState = false;
    private boolean activityVisible = false;
    private int savedPosition = -1;
    private boolean isReverseTransition = false;

    public static int getResultCode() {
        int result = cachedResult;
        if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        return result;
    }

    public static AnimationDrawable getSplashAnimation(KonyMain view) {
        int savedA = stateA;
        int savedOffset = stateOffset;
        if ((stateA + computeGuardC()) * stateA % stateModulus != stateCheck) {
            stateA = 29;
            stateCheck = 88;
        }
        // Uses the values read before the first guard, multiplied by the current state
        if ((savedA + savedOffset) * stateA % stateModulus != getBaseValue()) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        return view.splashAnimation;
    }

    public static boolean isPaused(KonyMain activity) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            stateA = 39;
            stateCheck = computeGuardB();
        }
        return activity.isReverseTransition;
    }

    public static RelativeLayout getLayout(KonyMain view) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 20;
                stateCheck = 96;
            }
            stateA = computeGuardB();
            stateCheck = 31;
        }
        RelativeLayout rootLayout = view.getRootLayout();
        return rootLayout;
    }

    public static long getStartTime() {
        long limit = startTimeMillis;
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus != 0) {
            stateA = 74;
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 40;
                stateCheck = computeGuardB();
            }
            stateCheck = computeGuardB();
        }
        return limit;
    }

    private void addMenuItems(Menu menu) {
        if (menuItems != null) {
            int itemIndex = 0;
            while (true) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 8;
                    stateCheck = 64;
                }
                if (itemIndex >= menuItems.size()) {
                    return;
                }
                ActivityListener menuItem = menuItems.elementAt(itemIndex);
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 44;
                    stateCheck = computeGuardB();
                }
                if (menuItem.isVisible()) {
                    MenuItem item = menu.add(menuItem.getTitle());
                    if (FeatureFlags.actionItemsEnabled) {
                        item.setShowAsAction(menuItem.getShowAsAction());
                    }
                    Drawable icon = menuItem.getIcon();
                    if (icon != null) {
                        item.setIcon(icon);
                    }
                    item.setOnMenuItemClickListener(this.currentPage);
                }
                itemIndex++;
            }
        }
    }

    public static DatePickerDialog.OnDateSetListener getDateSetListener(KonyMain activity) {
        DatePickerDialog.OnDateSetListener dateSetListener = activity.datePickerListener;
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus == 0) {
            return dateSetListener;
        }
        stateA = computeGuardB();
        stateCheck = computeGuardB();
        return dateSetListener;
    }

    private void trimNavigationStack() {
        if (!navigationStack.contains(activeScriptName)) {
            KonyApplication.getLogger().log(0, logTag, StringDecoder.decodeA("", 'P', '$', '\u0001'));
            LuaForm.loadScript(activeScriptName);
        }
        // Keep the navigation history bounded
        if (navigationStack.size() > 15) {
            AppLogger logger = KonyApplication.getLogger();
            String tag = logTag;
            int current = stateA;
            if (current * (stateOffset + current) % stateModulus != 0) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 52;
                    stateCheck = 63;
                }
                stateA = 54;
                stateCheck = 35;
            }
            logger.log(0, tag, StringDecoder.decodeB("", '\u00e2', '\u0005'));
            LuaForm.loadScript(navigationStack.remove(1));
        }
    }

    public static FormController getBackClickListener(KonyMain activity) {
        FormController controller;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        try {
            controller = activity.backClickListener;
            return controller;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static Animation getSlideAnimation(KonyMain activity) {
        if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = 19;
                stateCheck = 69;
            }
            stateA = 25;
            stateCheck = computeGuardB();
        }
        Animation exitAnim = activity.exitAnimation;
        return exitAnim;
    }

    private void clearPendingState() {
        hideCurrentForm();
        hideKeyboard();
        ActivityListenerRegistry.getInstance().registerActivity(this);
        if (!(this.videoView == null || !this.videoView.isPlaying())) {
            if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = 28;
            }
            this.savedPosition = this.videoView.getCurrentPosition();
            this.videoView.pause();
        }
        this.hasPendingState = false;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
    }

    public static boolean setActivityVisible(KonyMain view, boolean visible) {
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            stateA = computeGuardB();
            stateCheck = computeGuardB();
        }
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus != 0) {
            stateA = 40;
            stateCheck = 35;
        }
        view.activityVisible = visible;
        return visible;
    }

    public static void recordStartTime() {
        startTimeMillis = SystemClock.elapsedRealtime();
        int current = stateA;
        if (current * (stateOffset + current) % stateModulus != 0) {
            stateA = 57;
            stateCheck = 17;
        }
    }

    public static boolean openUri(String url, String mimeType) {
        try {
            Intent intent = new Intent(StringDecoder.decodeB("", 'Q', '\u0002'), Uri.parse(StringDecoder.decodeB("", 'o', '\u0005') + (url == null ? "" : url)));
            int current = stateA;
            if (current * (computeGuardC() + current) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            if ((stateA + computeGuardC()) * stateA % computeGuardA() != getBaseValue()) {
                stateA = computeGuardB();
                stateCheck = 67;
            }
            if (mimeType != null) {
                intent.putExtra(StringDecoder.decodeB("", '\u00cd', '\u0001'), mimeType);
            }
            if (activityRef == null) {
                intent.setFlags(268435456);
                appContext.startActivity(intent);
            } else {
                KonyMain main = activityRef.get();
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = computeGuardB();
                    stateCheck = 99;
                }
                main.startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            AppLogger logger = KonyApplication.getLogger();
            String tag = logTag;
            StringBuilder message = new StringBuilder();
            int current = stateA;
            if (current * (stateOffset + current) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            message.append("").append(e.getMessage());
            logger.log(0, tag, message.toString());
            return false;
        }
    }
}
