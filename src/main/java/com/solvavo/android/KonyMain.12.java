package com.solvavo.android;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.solvavo.ffi.ActivityResultPublisher;
import com.solvavo.vm.Function;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Vector;
import support.ActivityCallbacks;
import support.StringDecoder;

public class KonyMain extends AppCompatActivity
        implements MenuItem.OnMenuItemClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        ActivityCallbacks, ActivityResultPublisher {
    public static int stateModulus;
    public static int stateOffset;
    public static int stateA;
    public static int stateCheck;

    private static String logTag;
    public static boolean flagX;
    private static Function functionA;
    private static Function configCallback;
    private static Vector<Function> pendingFunctions;
    private static Vector<Function> functionsB;
    private static HashMap<String, Function> functionMap;
    public static boolean dispatchEnabled;
    private static WeakReference<KonyMain> activityRef;
    public static Context appContext;

    public static boolean openUrl(String address) {
        String addressString;
        try {
            Intent intent = new Intent(StringDecoder.decode("", '\u0005', '\u0003'));
            StringBuilder url = new StringBuilder().append(StringDecoder.decode("", '\u0001', '\u0002'));
            if (address == null) {
                addressString = "";
            }
            else {
                addressString = address;
            }
            intent.setData(Uri.parse(url.append(addressString).toString()));
            if (activityRef == null) {
                // FLAG_ACTIVITY_NEW_TASK, needed when starting from a non-activity context
                intent.setFlags(268435456);
                int check = stateA * (stateOffset + stateA) % stateModulus;
                if (check != 0) {
                    stateA = stateSeed();
                    stateCheck = 55;
                }
                appContext.startActivity(intent);
            }
            else {
                if ((stateA + stateOffset) * stateA % stateDivisor() != stateExpected()) {
                    stateA = stateSeed();
                    stateCheck = stateSeed();
                }
                activityRef.get().startActivity(intent);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            String logTag = KonyMain.logTag;
            StringBuilder append = new StringBuilder().append("");

            if (stateA * (stateOffset + stateA) % stateModulus != 0) {
                stateA = 99;
                stateCheck = stateSeed();
            }

            KonyApplication.getLogger().log(0, logTag, append.append(e.getMessage()).toString());
            if ((stateSeed() + stateOffset) * stateSeed() % stateDivisor() != stateCheck) {
                stateA = 76;
                stateCheck = 89;
            }
            return false;
        }
    }

    public static void registerFunctions(Function init, Function _onFinish, Function onCancel,
                                         Function config) {
        if (pendingFunctions == null) {
            pendingFunctions = new Vector<>();
            functionsB = new Vector<>();
        }
        if (init != null) {
            pendingFunctions.add(init);
            String logTag = KonyMain.logTag;
            StringBuilder append = new StringBuilder();
            if((stateA + stateOffset) * stateA % stateModulus == stateCheck) {
            }
            else {
                stateA = stateSeed();
                stateCheck = stateSeed();
            }
            KonyApplication.getLogger().log(0, logTag, append.append(StringDecoder.decodeKeyed("",
                    '\u0081', '\u00bb', '\u0003')).append(dispatchEnabled).toString());
            if (dispatchEnabled && init.isHandlerActive()) {
                Message syncRegFuncMsg = Message.obtain();
                syncRegFuncMsg.what = 7;
                syncRegFuncMsg.obj = init;
                init.getThreadHandler().postMessage(syncRegFuncMsg);
            }
        }
        if (_onFinish != null) {
            functionsB.add(_onFinish);
            String logTag2 = KonyMain.logTag;
            StringBuilder append2 = new StringBuilder().append(StringDecoder.decode("",
                    '\u00c1', '\u0003'));
            KonyApplication.getLogger().log(0, logTag2, append2.append(flagX).toString());
            if (flagX) {
                boolean handlerActive = _onFinish.isHandlerActive();
                if((stateA + stateOffset) * stateA % stateModulus == stateCheck){}
                else {
                    stateA = stateSeed();
                    stateCheck = stateSeed();
                }
                if (handlerActive) {
                    Message syncRegFuncMsg2 = Message.obtain();
                    syncRegFuncMsg2.what = 7;
                    syncRegFuncMsg2.obj = _onFinish;
                    _onFinish.getThreadHandler().postMessage(syncRegFuncMsg2);
                }
            }
        }
        functionA = onCancel;
        configCallback = config;
    }

    private void clearFunctions() {
        synchronized (functionMap) {
            for (Function function : functionMap.values()) {
                if (!function.isHandlerActive()) {
                    continue;
                }
                Message syncRegFuncMsg = Message.obtain();
                syncRegFuncMsg.what = 7;
                syncRegFuncMsg.obj = function;
                function.getThreadHandler().postMessage(syncRegFuncMsg);
            }
            functionMap.clear();
        }
    }


}
