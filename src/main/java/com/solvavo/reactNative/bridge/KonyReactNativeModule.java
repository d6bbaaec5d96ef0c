/*
 * Bridges React Native JavaScript and the Lua VM in both directions. JavaScript stores a callback
 * under an id with setCallback, and sendResultToReactNative later converts a LuaTable, hands it to
 * that callback and drops the id. invokeKonyCallback goes the other way: it converts a ReadableMap
 * and posts a call to the function in CallbackRegistry.registeredCallback, passing the id and the
 * table. For a given id, setCallback must run before sendResultToReactNative, or the result is
 * only logged.
 */
package com.solvavo.reactNative.bridge;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaTable;

import java.util.Hashtable;

import runtime.CallbackRegistry;
import runtime.ValueConverter;

public class KonyReactNativeModule extends ReactContextBaseJavaModule {
    public static String logTag = "KonyReactNativeModule";

    public KonyReactNativeModule(ReactApplicationContext context) {
        super(context);
    }

    public String getName() {
        return "reactNative";
    }

    // React Native callbacks registered through setCallback, keyed by id
    private static Hashtable<String, Callback> callbacks = new Hashtable<String, Callback>();

    /**
     * Each stored callback is single-use: the first send removes it, so a later send with the same
     * id finds nothing and only logs.
     */
    public static void sendResultToReactNative(final String callBackId, final LuaTable result) {
        if (callBackId != null) {
            Callback callback = null;
            synchronized (callbacks) {
                // Removing under the lock used by setCallback means only one caller can receive a
                // given callback.
                callback = callbacks.remove(callBackId);
            }

            final Callback resultCallback = callback;

            if (resultCallback != null) {
                Runnable task = new Runnable() {
                    public void run() {
                        Object value= ValueConverter.fromLuaTable(result);
                        resultCallback.invoke(value);
                    }
                };
                // The conversion and the invoke run on a new thread, not the caller's.
                new Thread(task).start();
            } else {
                KonyApplication.getLogger().log(2, logTag, "no callback set for the id = " + callBackId);
            }
        }
    }

    @ReactMethod
    public void invokeKonyCallback(final String id, ReadableMap result) {
        KonyApplication.getLogger().log(0, logTag, "invokeKonyCallback() is called");

        if (id == null) {
            KonyApplication.getLogger().log(2, logTag, "id parameter is null");
            return;
        }
        if (CallbackRegistry.registeredCallback == null) {
            KonyApplication.getLogger().log(2, logTag, "Kony callback is not registered");
            return;
        }
        // The map is converted on the calling thread, so the posted task only runs the Lua
        // function.
        final LuaTable args = ValueConverter.toLuaTable(result);
        final Function callbackFunction = CallbackRegistry.registeredCallback;
        KonyMain.getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {

                    KonyApplication.getLogger().log(0, logTag, "Calling registered kony callback from reactnative ");
                    callbackFunction.execute(new Object[]{id, args});
                } catch (Exception ex) {
                    KonyApplication.getLogger().log(2, logTag, Log.getStackTraceString(ex));
                }
            }
        });

    }

    @ReactMethod
    public void setCallback(final String id, final Callback callback) {
        KonyApplication.getLogger().log(0, logTag, "setCallback() is called");

        if (id == null) {
            KonyApplication.getLogger().log(2, logTag, "id parameter is null");
            return;
        }
        if (callback == null) {
            KonyApplication.getLogger().log(2, logTag, "callback parameter is null");
            return;
        }
        synchronized (callbacks) {
            // A second setCallback with an existing id replaces the earlier callback.
            callbacks.put(id, callback);
        }

    }
}
