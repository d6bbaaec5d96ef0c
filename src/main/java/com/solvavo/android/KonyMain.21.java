package com.solvavo.android;
import android.os.Build;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.util.HashMap;
import java.util.Vector;

import runtime.ActivityCallbacks;
import runtime.ActivityListenerRegistry;
import runtime.AnimationFactory;
import runtime.FeatureConfig;
import runtime.FormController;
import runtime.LuaForm;
import runtime.PendingTaskRunner;
import runtime.ScreenListener;
import runtime.StringDecoder;

public class KonyMain extends AppCompatActivity
    implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
    ActivityCallbacks, ActivityResultPublisher {
    public static int stateModulus;
    private static Toolbar toolbar;
    public static ListenerHolder resultHolder;
    public static int stateOffset;
    private static Runnable pendingRunnable;
    public static int stateA;
    public static int stateCheck;
    private static String logTag;
    public static String activeScriptName;
    public static String defaultKey;
    private static boolean destroyed;
    private static Vector<Function> queuedFunctions;
    private static HashMap<String, Function> fallbackFunctions;
    public static boolean animationsEnabled;
    private static boolean disableEntryAnimation;
    public static boolean appLaunchPending;
    public static volatile boolean appLaunched;
    public static boolean appLaunchHandled;
    public static boolean dispatchEnabled;
    public static boolean dispatchSuppressed;
    private static boolean callbackScheduled;
    private static boolean callbackRan;
    private float lastTouchY;
    private FrameLayout.LayoutParams layoutParams;
    private Animation animation;
    private Vector<ScreenListener> listeners;
    private Animation exitAnimation;
    private String pageTitle;
    private FormController currentPage = null;
    private FormController backClickListener = null;
    private boolean activityVisible = false;
    private String pendingUrl = "";
    private View contentView = null;
    private View overlayView = null;
    private ViewGroup contentContainer = null;
    private boolean isReverseTransition = false;
    public boolean initialized = false;

    public void removeScreenListener(ScreenListener lis) {
        if (this.listeners != null) {
            synchronized (this.listeners) {
                this.listeners.remove(lis);
            }
        }
    }

    public void processPendingQueue() {
        if (KonyApplication.isAppExiting()) {
            return;
        }
        if (!dispatchSuppressed && dispatchEnabled) {
            int stateValue = stateA + stateOffset;
            if (stateValue * stateA % stateModulus != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
                int guardValue = computeGuardB();
                if (guardValue * (computeGuardC() + guardValue) % stateModulus != 0) {
                    stateA = computeGuardB();
                    stateCheck = 89;
                }
            }

            dispatchEnabled = false;
        }

        if (queuedFunctions != null && queuedFunctions.size() > 0) {
            notifyFunctions(queuedFunctions);
        }

        notifyFunctions(fallbackFunctions);
        if (appLaunchPending) {
            appLaunchHandled = true;
            appLaunched = true;
        }

        clearFunctions();
        PendingTaskRunner.runPending();
    }

    public void showPage(FormController page) {
        this.updateLocaleIfChanged();
        if (callbackScheduled && !callbackRan && page.isStartupForm()) {
            if (pendingRunnable != null) {
                pendingRunnable.run();
            }

            callbackRan = true;

            int stateValue = stateA;
            if (stateValue * (stateOffset + stateValue) % stateModulus != 0) {
                stateA = 36;
                stateCheck = 81;
            }
        } else {
            String newURL = page.getFormId();
            if (!newURL.equals(activeScriptName) || this.currentPage != page) {
                destroyed = true;
                if ((stateA + stateOffset) * stateA % stateModulus != getBaseValue()) {
                    stateA = computeGuardB();
                    stateCheck = 26;
                }

                if (this.contentView != null) {
                    this.contentView.setAnimation(null);
                }

                if (this.overlayView != null) {
                    this.overlayView.setAnimation(null);
                }

                this.animation = null;
                this.exitAnimation = null;
                ViewGroup exitAni = (ViewGroup) page.getFormView();
                if (exitAni.getParent() != null) {
                    KonyApplication.getLogger().log(0, logTag,
                        StringDecoder.decode("", '\u00bf', '\u0001'));
                    ((ViewGroup) exitAni.getParent()).removeView(exitAni);
                }

                LuaForm previousForm;
                int enterType;
                int exitType;
                if (!newURL.equals(activeScriptName)) {
                    if (activeScriptName != null && this.currentPage != null) {
                        this.currentPage.onHide();
                    }

                    this.pageTitle = activeScriptName;
                    this.backClickListener = this.currentPage;
                    this.overlayView = this.contentView;

                    LuaForm newForm = LuaForm.getForm(newURL);
                    previousForm = LuaForm.getForm(this.pageTitle);
                    boolean reverse = newForm != null ? newForm.usesReverseTransition() : false;

                    if (!this.initialized) {
                        this.isReverseTransition = false;
                        if (newForm != null) {
                            enterType = newForm.getInTransition();
                            this.animation = AnimationFactory.createAnimation(enterType, false);
                            if ((enterType == 16 || enterType == 17) && Build.VERSION.SDK_INT >= 17 && AnimationFactory.getTransitionSpec(enterType, false) != null) {
                                float scale = Settings.Global.getFloat(this.getContentResolver(), StringDecoder.decode("", '\u00e7', '\0'), 1.0F);
                                this.animation.scaleCurrentDuration(scale);
                            }
                        } else {
                            enterType = 0;
                        }

                        if (previousForm != null) {
                            exitType = previousForm.getOutTransition();
                            this.exitAnimation = AnimationFactory.createAnimation(exitType, false);
                            if ((exitType == 17 || exitType == 16) && Build.VERSION.SDK_INT >= 17 && AnimationFactory.getTransitionSpec(exitType, false) != null) {
                                float scale = Settings.Global.getFloat(this.getContentResolver(), StringDecoder.decode("", '\u0081', '\u0004'), 1.0F);
                                this.exitAnimation.scaleCurrentDuration(scale);
                            }
                        } else {
                            exitType = 0;
                        }
                    } else if (!reverse) {
                        exitType = 0;
                        enterType = 0;
                    } else {
                        if (newForm != null) {
                            enterType = newForm.getOutTransition();
                            this.animation = AnimationFactory.createAnimation(enterType, true);
                            if ((enterType == 17 || enterType == 16) && AnimationFactory.getTransitionSpec(enterType, true) != null && Build.VERSION.SDK_INT >= 17) {
                                float scale =
                                    Settings.Global.getFloat(this.getContentResolver(),
                                        StringDecoder.decodeMixed("", '\u00e3', '\u00ba', '\u0001'),
                                        1.0F);
                                this.animation.scaleCurrentDuration(scale);
                            }
                        } else {
                            enterType = 0;
                        }

                        if (previousForm != null) {
                            exitType = previousForm.getInTransition();
                            this.exitAnimation = AnimationFactory.createAnimation(exitType, true);
                            if ((exitType == 16 || exitType == 17) && AnimationFactory.getTransitionSpec(exitType, true) != null) {
                                this.isReverseTransition = true;
                                if (Build.VERSION.SDK_INT >= 17) {
                                    float scale = Settings.Global.getFloat(this.getContentResolver(), StringDecoder.decode("", '\u0096', '\u0004'), 1.0F);
                                    this.exitAnimation.scaleCurrentDuration(scale);
                                }
                            }
                        } else {
                            exitType = 0;
                        }
                    }
                } else {
                    exitType = 0;
                    enterType = 0;
                    previousForm = null;
                }

                if (defaultKey == null) {
                    defaultKey = newURL;
                }

                this.resetFormState();
                this.hideKeyboard();
                this.currentPage = page;
                activeScriptName = newURL;
                if (activeScriptName.equals(this.pendingUrl)) {
                    this.activityVisible = false;
                }

                exitAni.clearFocus();
                View pageView;
                if (page.hasDrawer()) {
                    DrawerLayout drawer = page.getDrawerLayout();
                    pageView = drawer;
                    if (FeatureConfig.isToolbarEnabled() && !page.isToolbarHidden()) {
                        drawer.addView(page.getFormView());
                        // Stack the toolbar above the drawer in a vertical wrapper.
                        LinearLayout wrapper = new LinearLayout(getActContext());
                        wrapper.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                        wrapper.setOrientation(1);
                        if (toolbar.getParent() != null) {
                            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
                        }

                        wrapper.addView(toolbar, 0);
                        wrapper.addView(pageView, 1, new DrawerLayout.LayoutParams(-1, -1));
                        this.contentView = wrapper;
                    } else {
                        drawer.addView(page.getFormView());
                        this.contentView = pageView;
                    }
                } else {
                    pageView = page.getFormView();
                    this.contentView = pageView;
                }

                if (animationsEnabled) {
                    if (isCachedValueMissing()) {
                        if (page.hasOrientationListener() && page.getOrientation() != 2) {
                            ActivityListenerRegistry.getInstance().register(this);
                        } else {
                            ActivityListenerRegistry.getInstance().unregister(this);
                        }
                    }

                    this.setRequestedOrientation(page.getOrientation());
                    FrameLayout.LayoutParams headerParams;
                    View header;
                    int headerHeight;
                    FrameLayout.LayoutParams footerParams;
                    View footer;
                    int footerHeight;
                    if (this.currentPage.hasHeaderFooter()) {
                        headerParams = new FrameLayout.LayoutParams(-1, -2, 48);
                        header = this.currentPage.getHeaderView();
                        if (header != null) {
                            header.measure(View.MeasureSpec.makeMeasureSpec(getActContext().getScreenWidth(), Integer.MIN_VALUE), 0);
                            headerHeight = header.getMeasuredHeight();
                        } else {
                            headerHeight = 0;
                        }

                        footerParams = new FrameLayout.LayoutParams(-1, -2, 80);
                        footer = this.currentPage.getFooterView();
                        if (footer != null) {
                            footer.measure(View.MeasureSpec.makeMeasureSpec(getActContext().getScreenWidth(), Integer.MIN_VALUE), 0);
                            footerHeight = footer.getMeasuredHeight();
                        } else {
                            footerHeight = 0;
                        }
                    } else {
                        headerParams = null;
                        footer = null;
                        header = null;
                        footerHeight = 0;
                        headerHeight = 0;
                        footerParams = null;
                    }

                    if (header != null && headerParams != null) {
                        this.addContentView(header, headerParams);
                    }

                    if (footer != null && footerParams != null) {
                        this.addContentView(footer, footerParams);
                    }

                    if (headerHeight != 0 || footerHeight != 0) {
                        this.layoutParams.setMargins(0, headerHeight, 0, footerHeight);
                    }

                    boolean enterAnimated = AnimationFactory.isAnimated(enterType);
                    if ((stateA + stateOffset) * stateA
                        % stateModulus != stateCheck) {
                        stateA = computeGuardB();
                        stateCheck = computeGuardB();
                    }

                    if (enterAnimated && this.contentView != null) {
                        this.contentView.setAnimation(this.animation);
                    } else if (AnimationFactory.isAnimated(exitType) && this.overlayView != null) {
                        this.overlayView.setAnimation(this.exitAnimation);
                    }

                    this.contentContainer.addView(this.contentView, this.layoutParams);
                    if (!disableEntryAnimation) {
                        this.contentView.post(new Runnable() {
                            @Override
                            public void run() {
                                KonyMain.this.releaseViews();
                            }
                        });
                    }
                }
                getWindow().setSoftInputMode(page.getSoftInputMode());
                if (this.pageTitle != null && destroyed) {
                    if (!AnimationFactory.isAnimated(enterType)) {
                        this.contentContainer.removeView(this.overlayView);
                    }

                    if (!AnimationFactory.isAnimated(enterType) && !AnimationFactory.isAnimated(exitType) || previousForm != null && previousForm.isDestroyOnExit()) {
                        LuaForm.destroyForm(this.pageTitle);
                        resultHolder.clearListener();
                        this.contentContainer.removeView(this.overlayView);
                    } else if (this.exitAnimation != null) {
                        TransitionListener enterListener = new TransitionListener();
                        enterListener.setMode(1);
                        enterListener.fallbackId = enterType;
                        enterListener.targetId = exitType;
                        enterListener.detachOnEnd = this.initialized;
                        enterListener.notifyAnimationFrame(this.animation);
                        this.animation.setAnimationListener(enterListener);
                        TransitionListener exitListener = new TransitionListener();
                        exitListener.setMode(0);
                        exitListener.fallbackId = enterType;
                        exitListener.targetId = exitType;
                        exitListener.detachOnEnd = this.initialized;
                        exitListener.notifyAnimationFrame(this.exitAnimation);
                        this.exitAnimation.setAnimationListener(exitListener);
                        if (previousForm != null) {
                            if ((stateA + stateOffset) * stateA
                                % stateModulus != getBaseValue()) {
                                stateA = computeGuardB();
                                stateCheck = 88;
                            }

                            previousForm.setLastTouchY(this.lastTouchY);
                        }
                    } else {
                        this.contentContainer.removeView(this.overlayView);
                        LuaForm.destroyForm(this.pageTitle);
                        if ((stateA + computeGuardC())
                            * stateA % stateModulus != stateCheck) {
                            stateA = computeGuardB();
                            stateCheck = 78;
                        }
                    }
                } else {
                    resultHolder.clearListener();
                }

                page.onShown();
                if (FeatureConfig.optionsMenuEnabled && destroyed) {
                    this.invalidateOptionsMenu();
                }

                this.initialized = false;
                return;
            }
        }

        resultHolder.clearListener();
    }
}
