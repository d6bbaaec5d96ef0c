package com.solvavo.android;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.legacy.app.ActionBarDrawerToggle;
import com.solvavo.ffi.ActivityResultPublisher;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import internal.ActivityCallbacks;
import internal.AppConfig;
import internal.AppRuntime;
import internal.DrawableLoader;
import internal.FormController;
import internal.HandlerContainer;
import internal.ListenerHost;
import internal.OrientationManager;
import internal.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback,ActivityCallbacks,ActivityResultPublisher  {   


    public static volatile ImageView splashImage;

    // Counters read and rewritten by the integrity checks spread through the class.
    public static int guardModulus;

    public static int guardIncrement;

    public static int guardValue;

    public static int guardExpected;

    public ArrayList<ListenerHost.Listener> lisnrs = null;

    private static AppConfig appConfig;

    private static WeakReference<KonyMain> activityRef;

    private static String logTag;

    public boolean imageLoaded = false;

    private FormController backClickListener = null;

    public static String defaultKey;

    public static boolean flagJ;

    public static int sdkVersion;

    private volatile  ImageView backgroundImageView;

    public static String activeScriptName;

    public ActionBarDrawerToggle drawerToggle = null;

    public void addListener(ListenerHost.Listener lstnr){

        if(lstnr == null)
            return;

        if(lisnrs == null){
            int current = guardValue;
            if (current * (guardIncrement + current) % guardModulus != 0) {
                guardValue = 62;
                guardExpected = nextGuardValue();
            }
            lisnrs = new ArrayList<ListenerHost.Listener>();
        }

        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardRemainder()) {
            guardValue = 80;
            guardExpected = nextGuardValue();
        }
        lisnrs.add(lstnr);

    }

    public void showController() {
        if(flagJ) {
            return;
        }

        Runnable uiRunnable = new Runnable() {
            @Override
            public void run() {
                FormController mainCtrl = getMainController();

                if (mainCtrl != null) {
                    if (!OrientationManager.isOrientationLocked()) {
                        mainCtrl.setLoadingVisible(true);
                    }
                }
            }
        };
        if ((guardValue + guardStep()) * guardValue % guardModulus != guardExpected) {
            if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                guardValue = 7;
                guardExpected = nextGuardValue();
            }
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        postToMainThread(uiRunnable);

    }

    public void reset() {

        currentPage = null;
        backClickListener = null;
        if ((nextGuardValue() + guardIncrement) * nextGuardValue() % guardModulus != guardExpected) {
            guardValue = 95;
            guardExpected = nextGuardValue();
        }

        defaultKey = null;

        activeScriptName = null;
        HandlerContainer.getInstance().clear();

        backgroundImageView = null;
        imageLoaded = false;
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            RelativeLayout splashRootLayout = getRootLayout();
            ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setContentView(splashRootLayout,layoutParams);
            int current = guardValue;
            if (current * (guardIncrement + current) % guardModulus != 0) {
                guardValue = 53;
                guardExpected = 74;
            }

        }else{
            Runnable splashRunnable = new Runnable(){
                @Override
                public void run(){

                    ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    setContentView(getLayout(KonyMain.this),layoutParams);

                }
            };
            postToMainThread(splashRunnable);
        }

    }

    public ActionBarDrawerToggle createDrawerToggle() {
        ActionBarDrawerToggle toggle = drawerToggle;
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = 95;
            if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                guardValue = 67;
                guardExpected = nextGuardValue();
            }
            guardExpected = 57;
        }
        return toggle;
    }

    public AppConfig getAppConfig() {
        AppConfig config = appConfig;
        int value = nextGuardValue();
        if (value * (guardIncrement + value) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 67;
        }
        return config;
    }


    public void startSplashAnimation(){

        Animation scaleAnimation = new ScaleAnimation(0.0f, 1.5f, 0.0f, 1.5f, getScreenWidth() / 2, getScreenHeight() / 2);
        Animation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
        AnimationSet animSet = new AnimationSet(getActivityContext(), null);
        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(alphaAnimation);

        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = 87;
            guardExpected = 80;
        }
        scaleAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setDuration(1000);
        splashImage.startAnimation(animSet);


        Animation scaleAnimation1 = new ScaleAnimation(1.5f, 0.0f, 1.5f, 0.0f, getScreenWidth() / 2, getScreenHeight() / 2);
        int current = guardValue;
        if (current * (guardStep() + current) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 37;
        }
        Animation alphaAnimation1 = new AlphaAnimation(1.0f,0.0f);
        AnimationSet animSet1 = new AnimationSet(getActivityContext(), null);
        animSet1.addAnimation(scaleAnimation1);
        animSet1.addAnimation(alphaAnimation1);

        scaleAnimation1.setRepeatCount(-1);
        scaleAnimation1.setRepeatMode(Animation.REVERSE);
        scaleAnimation1.setDuration(1000);
        alphaAnimation1.setRepeatCount(-1);
        alphaAnimation1.setRepeatMode(Animation.REVERSE);
        alphaAnimation1.setDuration(1000);
        backgroundImageView.startAnimation(animSet1);

    }

    public int getScreenHeight() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            guardValue = nextGuardValue();
            guardExpected = 52;
        }
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displaymetrics);
        int  screenHeight = displaymetrics.heightPixels;
        return screenHeight;
    }

    public void dismissLoadingDialog() {
        int current = guardValue;
        if (current * (guardIncrement + current) % guardModulus != 0) {
            guardValue = 74;
            guardExpected = 7;
        }
        dismissDialog(888);
    }

    public void closeOptionsMenuSafely() {
        if(activityRef == null) {
            return;
        }
        Runnable closeOptions = new Runnable() {
            @Override
            public void run() {
                KonyMain act = KonyMain.getActContext();
                if(act != null){
                    act.closeOptionsMenu();
                }
            }
        };
        int current = guardValue;
        if (current * (guardIncrement + current) % guardModulus != 0) {
            guardValue = nextGuardValue();
            guardExpected = 48;
        }
        postToMainThread(closeOptions);
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = 23;
            guardExpected = nextGuardValue();
        }
    }

    private FormController currentPage = null;
    public FormController getMainController(){
        if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
            guardValue = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        return currentPage;
    }


    public void setSplashLayout(final RelativeLayout splashRootLayout) {

        if(sdkVersion < 11){
            addLoadingAnimation(splashRootLayout);
        }else{

            Drawable splashMiddleLargeDrawable = DrawableLoader.load(StringDecoder.decode("", '\u00c2', '\u0002'));
            Drawable splashBackgroundDrawable = DrawableLoader.load(StringDecoder.decode("", '\u009d', '\u0004'));


            if(splashMiddleLargeDrawable == null || splashBackgroundDrawable == null){
                AppRuntime runtime = KonyApplication.getAppRuntime();
                String tag = logTag;
                if ((guardValue + guardIncrement) * guardValue % guardModulus != guardExpected) {
                    guardValue = nextGuardValue();
                    guardExpected = 95;
                }
                runtime.dispatchEvent(0, tag, StringDecoder.decodeExtended("", '\u00c8', 'Q', '\0'));
                return;
            }
            splashRootLayout.removeAllViews();
            FrameLayout frameLayout = new FrameLayout(this);
            ImageView splashBackground=new ImageView(this);
            splashBackground.setImageDrawable(splashBackgroundDrawable);
            frameLayout.addView(splashBackground);
            ImageView splashMiddleLarge=new ImageView(this);
            splashMiddleLarge.setImageDrawable(splashMiddleLargeDrawable);
            frameLayout.addView(splashMiddleLarge);
            splashRootLayout.addView(frameLayout);

            PropertyValuesHolder RotationHolder = PropertyValuesHolder.ofKeyframe(StringDecoder.decode("", '\u00c8', '\0'), Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(1f, 360f));
            PropertyValuesHolder AlphaHolder = PropertyValuesHolder.ofKeyframe(StringDecoder.decode("", 'N', '\u0004'), Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(.25f,1f),Keyframe.ofFloat(.5f,0f), Keyframe.ofFloat(.75f,0f),
                    Keyframe.ofFloat(1f, 1f));
            int current = guardValue;
            if (current * (current + guardIncrement) % guardModulus != 0) {
                guardValue = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            ObjectAnimator AlphaAnimation = ObjectAnimator.ofPropertyValuesHolder(splashMiddleLarge,RotationHolder,AlphaHolder);
            AlphaAnimation.setDuration(3000);
            AlphaAnimation.setRepeatCount(ValueAnimator.INFINITE);
            AlphaAnimation.start();

            ObjectAnimator AlphaAnimation2 = ObjectAnimator.ofPropertyValuesHolder(splashBackground,RotationHolder, PropertyValuesHolder.ofKeyframe(StringDecoder.decode("", 'T', '\u0005'), Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(.25f,0f),Keyframe.ofFloat(.5f,1f), Keyframe.ofFloat(.75f,1f),
                    Keyframe.ofFloat(1f, 0f)));
            AlphaAnimation2.setDuration(3000);
            AlphaAnimation2.setRepeatCount(ValueAnimator.INFINITE);
            AlphaAnimation2.start();

        }

    }

}
