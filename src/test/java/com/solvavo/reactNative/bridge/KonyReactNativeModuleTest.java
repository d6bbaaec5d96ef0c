/*
 * Tests both directions of KonyReactNativeModule across the React Native bridge. A Lua table sent
 * under a callback id reaches the Java callback set on the module for that id, converted to a
 * ReadableMap. A map coming from JavaScript reaches the registered script callback as a LuaTable.
 * ShadowArguments makes Arguments hand out JavaOnlyMap and JavaOnlyArray so that conversion runs
 * on the JVM. The module sits on a BridgeReactContext around the Robolectric application.
 */
package com.solvavo.reactNative.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.solvavo.android.KonyMain;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import runtime.AppState;
import runtime.CallbackRegistry;
import runtime.NativeFunction;

/** React Native's own maps are native (JNI); here Arguments hands out its Java-only ones. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = KonyReactNativeModuleTest.ShadowArguments.class, instrumentedPackages = "com.facebook.react.bridge")
public class KonyReactNativeModuleTest {

    @Implements(Arguments.class)
    public static class ShadowArguments {
        @Implementation
        protected static WritableMap createMap() {
            return new JavaOnlyMap();
        }

        @Implementation
        protected static WritableArray createArray() {
            return new JavaOnlyArray();
        }
    }

    private final KonyReactNativeModule module =
            new KonyReactNativeModule(new BridgeReactContext(RuntimeEnvironment.getApplication()));

    @Test
    public void aResultReachesItsCallbackOnceConverted() throws Exception {
        // The callback may run on another thread, so the list is synchronized, and the latch lets
        // the test wait up to 5 seconds for the first call.
        final List<Object[]> calls = Collections.synchronizedList(new ArrayList<Object[]>());
        final CountDownLatch called = new CountDownLatch(1);
        module.setCallback("cb1", args -> {
            calls.add(args);
            called.countDown();
        });
        LuaTable items = new LuaTable();
        // Keys 1.0 and 2.0 form a sequence and become a ReadableArray indexed from 0: {1:"a",
        // 2:2.0} reads as ["a", 2.0]. The key 1001.0 is outside that sequence and becomes the map
        // key "1001", with no ".0".
        items.setTable(1.0, "a");
        items.setTable(2.0, 2.0);
        LuaTable result = new LuaTable();
        result.setTable("status", "ok");
        result.setTable("items", items);
        result.setTable(1001.0, "Dr. A");

        KonyReactNativeModule.sendResultToReactNative("cb1", result);
        assertTrue(called.await(5, TimeUnit.SECONDS));
        // the callback is gone: a second result, like one for an unknown id, reaches nothing
        KonyReactNativeModule.sendResultToReactNative("cb1", result);
        KonyReactNativeModule.sendResultToReactNative("unknown", result);
        assertEquals(1, calls.size());
        ReadableMap map = (ReadableMap) calls.get(0)[0];
        assertEquals("ok", map.getString("status"));
        assertEquals("a", map.getArray("items").getString(0));
        // A delta of 0 demands exact equality.
        assertEquals(2.0, map.getArray("items").getDouble(1), 0);
        assertEquals("Dr. A", map.getString("1001"));
    }

    @Test
    public void aMapFromJavaScriptRunsTheScriptCallback() {
        // what the script engine sets up: a script callback (in preview mode a Java function on the Lua side)
        // registered for React Native; KonyApplication has set the main handler
        KonyMain.setStartMode(AppState.PREVIEW_READY);
        // A plain list is enough here, because the script callback runs while this thread idles
        // the main looper.
        final List<Object[]> calls = new ArrayList<>();
        NativeFunction script = args -> {
            calls.add(args);
            return null;
        };
        try {
            // This call is made before any script callback is registered, so it reaches nothing.
            module.invokeKonyCallback("cb2", JavaOnlyMap.of("name", "x"));
            CallbackRegistry.registeredCallback = new Function(script, false);
            // A null callback id reaches nothing, even with a callback registered.
            module.invokeKonyCallback(null, JavaOnlyMap.of("name", "x"));
            // a native map's toHashMap gives its arrays as lists
            module.invokeKonyCallback("cb2", JavaOnlyMap.of("name", "x", "list", Arrays.asList(1.0, "b")));
            // Running queued main-looper work lets the callback run before the finally block
            // resets the start mode.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            CallbackRegistry.registeredCallback = null;
            KonyMain.setStartMode(AppState.INITIAL);
        }
        assertEquals(1, calls.size());
        // The script receives the callback id first, then the converted table.
        assertEquals("cb2", calls.get(0)[0]);
        LuaTable table = (LuaTable) calls.get(0)[1];
        assertEquals("x", table.getTable("name"));
        // A list becomes a LuaTable with keys counted from 1.0, so "b", the second element, is
        // found under 2.0.
        assertEquals("b", ((LuaTable) table.getTable("list")).getTable(2.0));
    }
}
