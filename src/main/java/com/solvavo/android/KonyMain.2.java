package com.solvavo.android;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Stack;
import java.util.Vector;
import internal.ActivityCallbacks;
import internal.ActivityListener;
import internal.AppLogger;
import internal.FormController;
import internal.ImageChooser;
import internal.MediaFileUtil;
import internal.StringDecoder;

public class KonyMain extends AppCompatActivity implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback, ActivityCallbacks, ActivityResultPublisher {

    private FormController currentPage = null;

    private static String logTag;

    private static WeakReference<KonyMain> activityRef;

    private static Vector<ActivityListener> menuItems;
    private static Vector<ActivityListener> menuItems2;

    private static Uri cameraImageUri;
    private static ImageChooser pendingRequest;
    private static boolean destroyed;

    private boolean buildOptionsMenu(Menu menu) {
        try {
            if (this.currentPage != null) {
                this.currentPage.prepareMenu();
            }
            // the menu is rebuilt only while the flag is set
            if (this.currentPage != null && destroyed) {
                if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
                    stateA = 70;
                    stateCheck = 78;
                }
                if (menuItems != null || menuItems2 != null) {
                    menu.clear();
                    hideKeyboard();
                    if (this.currentPage.menuOrder == 0) {
                        addMenuItems2(menu);
                        addMenuItems(menu);
                    } else {
                        addMenuItems(menu);
                        addMenuItems2(menu);
                    }
                    preparePreviewOptionsMenu(menu);
                    destroyed = false;
                }
            }
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = computeGuardB();
                stateCheck = 78;
            }
            return menu.size() > 0;
        } catch (Exception ex2) {
            throw ex2;
        }
    }

    public static boolean startVideoCapture(ImageChooser imageChooser, final int videoQuality, final int maxDurationInSeconds) {
        {
            if (activityRef == null) {
                return false;
            }
            try {
                final Intent intent = new Intent(StringDecoder.decodeKeyed("", '\u001c', 'D', '\0'));
                if ((    stateA + computeGuardC() ) * stateA % stateModulus  !=  stateCheck){
                    {
                        stateA = computeGuardB(); stateCheck = 61;
                    }
                }
                final File outfile = MediaFileUtil.createMediaFile(2, 1);
                ContentValues values = new ContentValues(4);
                values.put(StringDecoder.decodeKeyed("", 'E', '\u009e', '\0'), StringDecoder.decode("", '\u00e1', '\u0003'));
                values.put(StringDecoder.decodeKeyed("", '$', 'M', '\u0001'), StringDecoder.decodeKeyed("", '\u0089', '\u00af', '\u0002'));
                values.put(StringDecoder.decode("", '\u00dd', '\u0002'), StringDecoder.decode("", '\u00c9', '\u0001'));
                values.put(StringDecoder.decodeKeyed("", '8', '\u009d', '\u0001'), outfile.toString());
                Context appContext = getAppContext();
                cameraImageUri = appContext.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                intent.putExtra(StringDecoder.decodeKeyed("", '\u00ab', '\u00ef', '\u0002'), cameraImageUri);
                intent.putExtra(StringDecoder.decode("", 'y', '\u0002'), videoQuality);
                if (maxDurationInSeconds > 0) {
                    intent.putExtra(StringDecoder.decode("", '<', '\0'), maxDurationInSeconds);
                    if (stateA * (    stateOffset + stateA ) % computeGuardA() != 0){
                        {
                            stateA = computeGuardB(); stateCheck = 56;
                        }
                    }
                }
                activityRef.get().startActivityForResult(intent, 888);
                pendingRequest = imageChooser;
                return true;
            } catch (ActivityNotFoundException anfe) {
                AppLogger logger = KonyApplication.getLogger();
                logger.log(0, logTag, "" + anfe.getMessage());
                return false;
            }
        }
    }

    public static int stateA;
    public static int stateCheck;
    public static int stateOffset;
    public static int stateModulus;

    public static Stack<String> navigationStack;

    private String popTitle() {
        try {
            if ((    stateA + computeGuardC() ) * stateA % stateModulus  !=  stateCheck){
                {
                    stateA = computeGuardB(); stateCheck = computeGuardB();
                }
            }
            if (navigationStack.size() > 0) return navigationStack.pop();
            else return null;
        } catch (Exception ex3) {
            throw ex3;
        }
    }

}
