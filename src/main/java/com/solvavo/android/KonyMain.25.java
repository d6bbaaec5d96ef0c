package com.solvavo.android;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.io.InputStream;
import internal.ActivityCallbacks;
import internal.CrossFadeAnimation;
import internal.DrawableLoader;
import internal.FormController;
import internal.LoadingImageView;
import internal.Logger;
import internal.ResourceLoader;
import internal.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    private static String logTag;
    private static int appType;
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;
    private float lastTouchY;

    public void addLoadingAnimation(RelativeLayout parent) {
        Drawable logo = DrawableLoader.loadDrawable(StringDecoder.decodeKeyed("", '\u0061', '\u0043', '\u0002'));
        Drawable link = DrawableLoader.loadDrawable(StringDecoder.decode("", '\u00f7', '\u0000'));
        l0:
        {
            if (logo != null) {
                if (link != null) {
                    break l0;
                }
            }
            Logger logger = KonyApplication.getLogger();
            logger.log(0, KonyMain.logTag, StringDecoder.decode("", '\u00c3', '\u0002'));
            return;
        }
        parent.removeAllViews();
        FrameLayout container = new FrameLayout(this);
        if ((KonyMain.stateA + getStateOffset()) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = 85;
        }
        LoadingImageView lView = new LoadingImageView(this);
        lView.setImageDrawable(logo);
        LoadingImageView hView = new LoadingImageView(this);
        hView.setImageDrawable(link);
        FrameLayout.LayoutParams lParam = new FrameLayout.LayoutParams(-1, -1);
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
        }
        lParam.gravity = 17;
        lView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        hView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        container.addView(hView, lParam);
        container.addView(lView, lParam);
        parent.addView(container);
        CrossFadeAnimation anim = new CrossFadeAnimation(-1, lView, hView);
        anim.setDuration(800);
        anim.setRepeatMode(1);
        anim.setRepeatCount(-1);
        lView.startAnimation(anim);
    }

    public void hideCurrentForm() {
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = 21;
            KonyMain.stateCheck = 64;
        }
        if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = 75;
        }
        postToMainThread(new Runnable() {
            public void run() {
                FormController formController = KonyMain.this.getMainController();
                if (formController != null) {
                    formController.setFormVisible(false);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == 1) {
            if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = 29;
                KonyMain.stateCheck = getStateValue();
            }
            this.lastTouchY = ev.getRawY();
        }
        if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % getStateModulus() != 0) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
        }
        return super.dispatchTouchEvent(ev);
    }

    public String getDevLang() {
        int value = getStateValue();
        if (value * (KonyMain.stateOffset + value) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
            if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = 62;
                KonyMain.stateCheck = getStateValue();
            }
        }
        return null;
    }

    public InputStream getPreviewResource(String fileName) {
        if (appType == 3) {
            if ((getStateValue() + KonyMain.stateOffset) * getStateValue() % KonyMain.stateModulus != KonyMain.stateCheck) {
                KonyMain.stateA = getStateValue();
                KonyMain.stateCheck = getStateValue();
            }
            return ResourceLoader.loadStream(fileName);
        }
        return null;
    }

    public Bitmap getPreviewBitmap(String fileName) {
        if (appType != 3) {
            return null;
        }
        if ((getStateValue() + KonyMain.stateOffset) * getStateValue() % KonyMain.stateModulus != KonyMain.stateCheck) {
            KonyMain.stateA = getStateValue();
            KonyMain.stateCheck = getStateValue();
        }
        return ResourceLoader.loadBitmap(fileName);
    }
}
