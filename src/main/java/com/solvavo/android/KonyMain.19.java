package com.solvavo.android;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.ffi.ActivityResultPublisher;
import java.io.IOException;
import java.io.InputStream;

import engine.FormController;
import engine.ResourceResolver;
import engine.EventLogger;
import engine.ModuleLoader;
import engine.AppBootstrap;
import engine.LuaForm;
import engine.AnalyticsTracker;
import engine.ScriptRunner;
import engine.ConfigProvider;
import engine.HandlerContainer;
import engine.ActivityCallbacks;
import engine.ActivityListenerRegistry;
import engine.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

public class KonyMain extends AppCompatActivity
        implements MenuItem.OnMenuItemClickListener, ActivityCompat.OnRequestPermissionsResultCallback,
                   ActivityCallbacks, ActivityResultPublisher {
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;
    private static String logTag;
    public static Context appContext;
    public static String activeScriptName;
    private static ResourceResolver assetResolver;
    public static int bumpState;
    public static boolean launchFlag;
    public static boolean animationsEnabled;
    public static boolean pendingRestart;
    public static int bootStage;
    private String pageTitle;
    private FormController currentPage = null;
    public boolean hasPendingState = false;
    private Long startTimeMillis2 = 0L;
    private View contentView = null;
    private ViewGroup contentContainer = null;
    public boolean initialized = false;

    public void closeCurrentForm() {
        animationsEnabled = true;
        if (stateA * (stateOffset + stateA) % computeGuardA() != 0) {
            stateA = 77;
            stateCheck = 56;
        }
        if (activeScriptName != null || ScriptRunner.pendingForm != null) {
            bumpState = 1;
            if (ScriptRunner.pendingForm != null) {
                cleanupActivity();
                ScriptRunner.pendingForm.dismiss();
                ScriptRunner.pendingForm = null;
                return;
            }
            if (currentPage != null) {
                stateA = computeGuardB();
                stateA = 36;
                stateA = computeGuardB();
                // Put the content view back and clean up once it has been laid out again
                contentContainer.addView(contentView);
                View view = contentView;
                Runnable cleanupTask = new Runnable() {
                    @Override
                    public void run() {
                        KonyMain.this.cleanupActivity();
                    }
                };
                if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                    stateA = 82;
                    stateCheck = computeGuardB();
                }
                view.post(cleanupTask);
                if ((computeGuardB() + stateOffset) * computeGuardB() % computeGuardA() != stateCheck) {
                    stateA = 55;
                    stateCheck = 67;
                }
                setRequestedOrientation(currentPage.getOrientation());
                return;
            }
            cleanupActivity();
            LuaForm.getForm(activeScriptName).dismiss();
        }
    }

    public void initializeApp() {
        if (KonyApplication.shouldSkipInit()) {
            return;
        }
        startTimeMillis2 = System.currentTimeMillis();
        launchFlag = false;
        if (appContext == null) {
            return;
        }

        LuaForm form = LuaForm.getCurrentForm();
        if (form != null) {
            long firstFormTime = form.firstShowTime;
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 98;
                stateCheck = 67;
            }
            if (firstFormTime == 0L) {
                form.firstShowTime = System.currentTimeMillis();
                form.setAttribute(StringDecoder.decode("", '\u008c', '\u0002'),
                        (String) form.getTable(LuaWidget.ATTR_KEY));
            }
        }

        if (ConfigProvider.getInstance().isControllerEnabled()) {
            showController();
            int guard = computeGuardB();
            if (guard * (stateOffset + guard) % computeGuardA() != 0) {
                stateA = 68;
                stateCheck = 33;
            }
        }
        if (isCachedValueMissing() && currentPage != null && currentPage.isActive()
                && (currentPage.getOrientation() != 2)) {
            ActivityListenerRegistry.getInstance().register(this);
        }
        runPendingTask();
        AppBootstrap.setState(1);

        KonyApplication.getLogger().log(0, KonyMain.logTag,
                StringDecoder.decode("",
                        (char)0xd3, (char)0x3));
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode("", (char)0x11, '\u0001'), 0);
        } catch (JSONException ex) {
            KonyApplication.getLogger().log(0, logTag,
                    StringDecoder.decode("", (char)0x10, '\3') + ex.toString());
        }

        if (AnalyticsTracker.isEnabled()) {
            AnalyticsTracker.sendEvent(null,
                    StringDecoder.decodeShifted("",
                            (char)0x9e, 'Z', '\u0001'),
                    StringDecoder.decode("",
                            (char)0x30, (char)0),
                    props);
        }
        pendingRestart = false;
        ModuleLoader.loadModules();
        bootStage = 1;
        if ((stateA + computeGuardC()) * stateA % stateModulus == stateCheck) {
            return;
        }
        stateA = 61;
        stateCheck = 46;
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 52;
            stateCheck = computeGuardB();
        }
    }

    public String getPageTitle() {
        String title = pageTitle;
        if ((computeGuardB() + stateOffset) * computeGuardB() % stateModulus != stateCheck) {
            stateA = 58;
            stateCheck = computeGuardB();
        }
        return title;
    }

    @Override
    public void onActivityEvent(int requestCode, String url) {}

    public void showForm(LuaForm form, boolean bAddToBackStack) {
        String nextScriptName = form.getFormName();
        boolean bIsBaseForm = !form.isPopup();

        if (!nextScriptName.equals(activeScriptName) && !initialized && activeScriptName != null) {
            FormController currentFormController = currentPage;
            if (currentFormController != null && currentPage.displayState != 4 && !bAddToBackStack) {
                updateBackStack(activeScriptName, nextScriptName, bIsBaseForm);
            }
        }
        if ((stateA + stateOffset) * stateA % computeGuardA() != getBaseValue()) {
            stateA = 1;
            stateCheck = computeGuardB();
        }

        form.display(bAddToBackStack);
    }

    public int getResourceId2(String lowerId) {
        if (lowerId == null) return 0;
        int dotIndex = lowerId.indexOf((int) '.');
        int dotOne = 1;
        if (dotIndex >= dotOne) {
            lowerId = lowerId.substring(0, dotIndex);
        }

        if (lowerId.isEmpty() || Character.isDigit(lowerId.charAt(0))) {
            return 0;
        }
        lowerId = lowerId.toLowerCase();
        EventLogger logger = KonyApplication.getLogger();
        String message = StringDecoder.decodeShifted("", (char)0x6a, '\u0004', '\u0002') + lowerId;
        if ((stateA + stateOffset) * stateA % stateModulus != stateCheck) {
            if ((stateA + stateOffset) * stateA % computeGuardA() != stateCheck) {
                stateA = computeGuardB();
                stateCheck = computeGuardB();
            }
            stateA = computeGuardB();
            stateCheck = 88;
        }
        logger.log(0, KonyMain.logTag, message);
        int id = appContext.getResources().getIdentifier(lowerId, StringDecoder.decode("", (char)0xf5,
                '\u0001'), appContext.getPackageName());
        return id;
    }

    public InputStream openAsset(String strAssetName) throws IOException {
        String strAssetFileName = strAssetName;
        InputStream ins = null;

        try {
            if (strAssetName.startsWith(StringDecoder.decode("", (char)0xf7, '\u0004'))) {
                throw new IOException();
            }
            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 79;
                stateCheck = computeGuardB();
            }
            if (strAssetName.startsWith(StringDecoder.decodeShifted("",
                    (char)0xda, 'A', '\003'))) {
                throw new IOException();
            } else if (HandlerContainer.current.getMode() == 0 && assetResolver != null) {
                strAssetFileName = assetResolver.resolve(strAssetName);
                ins = getAssets().open(strAssetFileName);
            }
        } catch (IOException iox) {
            KonyApplication.getLogger().log(3, KonyMain.logTag,
                    StringDecoder.decodeShifted("", (char)0x81,
                            'b', '\u0002') + strAssetFileName);
            throw iox;
        }
        if (stateA * (stateOffset + stateA) % stateModulus != 0) {
            stateA = 58;
            stateCheck = computeGuardB();
        }
        return ins;
    }

}
