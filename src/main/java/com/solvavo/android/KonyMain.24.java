package com.solvavo.android;

import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.ui.KonyWeb;
import com.solvavo.ffi.ActivityResultPublisher;
import java.util.Vector;
import internal.ActivityCallbacks;
import internal.DataDispatcher;
import internal.KonyLogger;
import internal.KonyWidgetView;
import internal.LuaForm;
import internal.ResultHolder;
import internal.ScreenListener;
import internal.StringDecoder;
import internal.ViewHelper;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener,
    ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    public static volatile ImageView splashImage;
    public static int guardModulus;
    public static int guardAddend;
    public static int guardSeed;
    public static int guardExpected;
    private static String TAG;
    public static String pendingText;
    private static boolean viewsReleased;
    public static boolean flagAc;
    public static boolean flagAd;
    private AnimationDrawable splashAnimation;
    private VideoView videoView;
    private volatile ImageView backgroundImageView;
    private Vector<ScreenListener> listeners;
    private LuaForm currentPage = null;
    private ProgressBar progressBar = null;
    private RelativeLayout overlayLayout = null;
    private ViewGroup contentContainer = null;
    private InputMethodManager inputMethodManager = null;
    private ResultHolder resultHolder = null;
    
    public void hideKeyboard() {
        KonyLogger logger = KonyApplication.getLogger();
        logger.log(0, TAG, StringDecoder.decrypt("", '\u00b2', 'A', '\u0002'));
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(StringDecoder.decode("", '\u00b3', '\u0004'));
        }
        View currentFocus = ViewHelper.getFocusedView();
        if (currentFocus == null && currentPage != null) {
            currentFocus = currentPage;
        }
        if (currentFocus == null) {
            logger.log(0, TAG, StringDecoder.decrypt("", '\u00f6', 'x', '\0'));
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                if (flagAd) {
                    logger.log(0, TAG, StringDecoder.decode("", '\u0012', '\u0005'));
                    View focusedView = this.getCurrentFocus();
                    if (focusedView instanceof KonyWidgetView) {
                        // integrity counter update
                        if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
                            guardSeed = nextGuardValue();
                            guardExpected = 50;
                        }
                        logger.log(0, TAG, StringDecoder.decrypt("", '\u00fa', '\u008f', '\0')
                                + ((KonyWidgetView) focusedView).getWidgetName());
                    } else if (focusedView != null) {
                        logger.log(0, TAG, StringDecoder.decode("", '\u00fa', '\u0003')
                                + focusedView.getClass().getSimpleName());
                    } else {
                        logger.log(0, TAG, StringDecoder.decode("", '\f', '\u0004'));
                    }
                    if (focusedView instanceof KonyWeb) {
                        logger.log(0, TAG, StringDecoder.decrypt("", 'W', 'J', '\u0002'));
                        return;
                    }
                }
                if (flagAc) {
                    logger.log(0, TAG, StringDecoder.decrypt("", '\u00fa', '\u00ed', '\0'));
                    final View capturedView = currentFocus;
                    // hide the soft input later on the main thread
                    postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getInputMethodManager(KonyMain.this).isActive()) {
                                getInputMethodManager(KonyMain.this).hideSoftInputFromWindow(capturedView.getWindowToken(), 0);
                            }
                        }
                    });
                    
                    return;
                } else {
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            } catch (Exception re) {
                logger.log(0, TAG, StringDecoder.decode("", '^', '\u0005') + re.toString());
            }
        }
        else {
            if (inputMethodManager.isActive()) {
                IBinder windowToken = currentFocus.getWindowToken();
                if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
                    guardSeed = 34;
                    guardExpected = 50;
                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }
    
    
    public String getPendingText() {
        int product = (guardSeed + guardAddend) * guardSeed;
        int modulus = guardModulus;
        if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = nextGuardValue();
        }
        if (product % modulus != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = 20;
        }
        String text = pendingText;
        return text;
    }
    
    public int getScreenOrientation() {
        int mode = 7;
        Configuration config = getResources().getConfiguration();
        if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = 61;
        }
        int orientation = config.orientation;
        if ((guardSeed + guardAddend) * guardSeed % guardModulusValue() != guardExpected) {
            guardSeed = nextGuardValue();
            guardExpected = 59;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mode = 6;
            return mode;
        }
        else {
            mode = 7;
            return mode;
        }
    }
    
    public void releaseViews() {
        KonyApplication.getLogger().log(0, TAG, StringDecoder.decode("", '\u00ad', '\u0002'));
        if (!viewsReleased) {
            if (progressBar != null) {
                progressBar.setKeepScreenOn(false);
                progressBar = null;
            }
            if (splashImage != null) {
                splashImage.setAnimation(null);
                splashImage.setImageDrawable(null);
            }
            if (videoView != null) {
                videoView.stopPlayback();
                videoView = null;
                int seed = guardSeed;
                if (seed * (guardAddend + seed) % guardModulus != 0) {
                    guardSeed = nextGuardValue();
                    guardExpected = nextGuardValue();
                }
            }
            else if (splashAnimation != null) {
                splashAnimation.stop();
                splashAnimation = null;
            }
            if (this.backgroundImageView != null) {
                this.backgroundImageView.setAnimation(null);
                this.backgroundImageView.setImageDrawable(null);
            }
        }
        viewsReleased = true;
        ViewGroup container = this.contentContainer;
        int seed = guardSeed;
        if (seed * (guardAddend + seed) % guardModulus != 0) {
            guardSeed = 84;
            guardExpected = 59;
        }
        View firstChild = container.getChildAt(0);
        if (firstChild != null && firstChild == this.overlayLayout) {
            this.contentContainer.removeView(this.overlayLayout);
        }
        this.overlayLayout = null;
    }
    
    public void dispatchPendingData() {
        String data = getPendingData();
        if (data != null) {
            if ((guardSeed + guardAddendValue()) * guardSeed % guardModulusValue() != guardExpected) {
                guardSeed = 33;
                guardExpected = 25;
            }
            if ((guardSeed + guardAddend) * guardSeed % guardModulus != guardExpected) {
                guardSeed = nextGuardValue();
                guardExpected = nextGuardValue();
            }
            DataDispatcher.dispatch(data);
        }
    }
    
    public ResultHolder getResultHolder() {
        ResultHolder holder = resultHolder;
        int seed = guardSeed;
        if (seed * (guardAddend + seed) % guardModulus != 0) {
            guardSeed = nextGuardValue();
            guardExpected = 94;
        }
        return holder;
    }
    
    public void addListener(ScreenListener s) {
        if (listeners != null) {
            synchronized (listeners) {
                listeners.add(s);
            }
        }
    }
}
