package com.solvavo.android;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import runtime.ActivityCallbacks;
import runtime.HandlerContainer;
import runtime.ImageCaptureService;
import runtime.ImageChooser;
import runtime.LookupStrings;
import runtime.StringDecoder;

public class KonyMain extends AppCompatActivity
        implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {
    private static WeakReference<KonyMain> activityRef;
    private static ImageChooser pendingRequest;

    // File URI for the image captured by the camera.
    private static Uri pendingImageUri;
    private static int imageSize;
    private static int imageMaxHeight;
    private static HandlerContainer.HandlerHolder configHolder;
    private static Handler mainHandler;
    public static Stack<String> navigationStack;
    public static int sdkVersion;
    private static Properties properties;
    private static String logTag;

    public static int stateA;
    public static int stateOffset;
    public static int stateModulus;
    public static int stateCheck;

    public static void setWindowAlpha(float f) {
        KonyMain konyMain = getActContext();
        if (konyMain != null) {
            WindowManager.LayoutParams layoutParams = konyMain.getWindow().getAttributes();
            layoutParams.alpha = f;
            if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = 95;
                KonyMain.stateCheck = 58;
            }
            konyMain.getWindow().setAttributes(layoutParams);
            int product = (KonyMain.stateA + stateOffsetValue()) * KonyMain.stateA;
            if (product % KonyMain.stateModulus != stateCheckValue()) {
                KonyMain.stateA = 60;
                KonyMain.stateCheck = 14;
            }
        }
    }
    /*
    * This method is used to capture the image from camera.
    */
    public static boolean startImageCapture(ImageChooser iChooser, Uri fileURI, boolean hasControl, int quality, int size, int maxheight) {
        try {
            Method readMethod = ImageCaptureService.class.getMethod(LookupStrings.decode("", '\u008c', '\u0001'));
            Object[] objArr = new Object[0];
            try {
                readMethod.invoke(null, objArr);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (activityRef == null) {
                return false;
            }
            try {
                Intent captureIntent = new Intent(StringDecoder.decode("", ',', '\0'));
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                    KonyMain.stateA = stateSeedValue();
                    KonyMain.stateCheck = stateSeedValue();
                    KonyMain.stateA = 0;
                    KonyMain.stateCheck = 42;
                }
                int seed = stateSeedValue();
                if (seed * (stateOffsetValue() + seed) % KonyMain.stateModulus != 0) {
                    KonyMain.stateA = stateSeedValue();
                    KonyMain.stateCheck = 60;
                }
                if (hasControl) {
                    captureIntent.putExtra(StringDecoder.decodeKeyed("", '\u00bf', '\u00e2', '\u0001'),
                            StringDecoder.decode("", 'Z', '\u0001'));
                }
                if (sdkVersion <= 3) {
                    pendingImageUri = null;
                } else if (fileURI != null) {
                    pendingImageUri = fileURI;
                    captureIntent.putExtra(StringDecoder.decode("", '\n', '\u0004'), pendingImageUri);
                } else if (quality == 1) {
                    ContentValues contentValues = new ContentValues(4);
                    String firstKey = StringDecoder.decode("", '=', '\u0005');
                    String firstValue = StringDecoder.decode("", '7', '\u0004');
                    if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
                        KonyMain.stateA = 76;
                        KonyMain.stateCheck = 51;
                    }
                    contentValues.put(firstKey, firstValue);
                    contentValues.put(StringDecoder.decodeKeyed("", '\u00fb', 'R', '\u0001'), StringDecoder.decodeKeyed("", 'Q', 'q', '\u0002'));
                    contentValues.put(StringDecoder.decodeKeyed("", 'B', ']', '\0'), StringDecoder.decodeKeyed("", 'h', '|', '\u0003'));
                    pendingImageUri = activityRef.get().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    captureIntent.putExtra(StringDecoder.decodeKeyed("", 'y', '9', '\0'), pendingImageUri);
                } else {
                    pendingImageUri = null;
                    imageSize = size;
                    imageMaxHeight = maxheight;
                }
                activityRef.get().startActivityForResult(captureIntent, 555);
                pendingRequest = iChooser;
                return true;
            } catch (ActivityNotFoundException e) {
                KonyApplication.getInstance().log(0, logTag, "" + e.getMessage());
                return false;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setAppProperties(Properties props) {
        if (null != props) {
            for (Map.Entry<Object, Object> propsEntry : props.entrySet()) {
                if (null != propsEntry.getValue()) {
                    Object key = propsEntry.getKey();
                    String value = propsEntry.getValue().toString();
                    int product = (KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA;
                    int modulus = stateModulusValue();
                    if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != KonyMain.stateCheck) {
                        KonyMain.stateA = stateSeedValue();
                        KonyMain.stateCheck = stateSeedValue();
                    }
                    if (product % modulus != KonyMain.stateCheck) {
                        KonyMain.stateA = 35;
                        KonyMain.stateCheck = 14;
                    }
                    props.put(key, value.trim());
                }
            }
        }
        properties = props;
    }

    public static Handler getMainHandler() {
        HandlerContainer.HandlerHolder holder = configHolder;
        if (KonyMain.stateA * (KonyMain.stateOffset + KonyMain.stateA) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = 60;
            KonyMain.stateCheck = stateSeedValue();
        }
        Handler ret = holder.handler;
        int current = KonyMain.stateA;
        if (current * (stateOffsetValue() + current) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = 50;
            KonyMain.stateCheck = stateSeedValue();
        }
        return ret;
    }

    private void updateBackStack(String stateAName, String activityNameOnResume, boolean canBeFirst) {
        int location = navigationStack.search(activityNameOnResume);
        if (location != -1) {
            for (int i = 0; i < location; i++) {
                navigationStack.pop();
                if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != stateCheckValue()) {
                    KonyMain.stateA = stateSeedValue();
                    KonyMain.stateCheck = stateSeedValue();
                }
            }
        } else {
            int current = KonyMain.stateA;
            if (current * (stateOffsetValue() + current) % KonyMain.stateModulus != 0) {
                KonyMain.stateA = 6;
                KonyMain.stateCheck = stateSeedValue();
            }
            /* Return, if the new state to be pushed and activity onResume
            are same.
            */
            if (stateAName.equals(activityNameOnResume)) {
                return;
            } else {
                /*
                Else we update the back stack. In case we are returning to
                an existing state, we update the stack accordingly
                 */
                if (navigationStack.size() > 0 && navigationStack.peek().equals(activityNameOnResume)) {
                    navigationStack.pop();
                    return;
                } else {
                    navigationStack.push(stateAName);
                }
            }
        }
    }

    public static void setMainHandler(Handler _mainHandler) {
        int current = KonyMain.stateA;
        if (current * (stateOffsetValue() + current) % KonyMain.stateModulus != 0) {
            KonyMain.stateA = stateSeedValue();
            KonyMain.stateCheck = stateSeedValue();
        }
        mainHandler = _mainHandler;
        if ((KonyMain.stateA + KonyMain.stateOffset) * KonyMain.stateA % KonyMain.stateModulus != stateCheckValue()) {
            KonyMain.stateA = stateSeedValue();
            KonyMain.stateCheck = 16;
        }
    }
}
