/*
 * Tests KonyMain's static jobs against the application Robolectric builds from the manifest. It
 * covers the start-up state KonyApplication leaves behind, the intents that the open and share
 * methods start, listener registration and removal, memory-trim dispatch, process exit, and
 * uncaught script exceptions. Several tests change static state (start mode, bumpState, registered
 * functions, the security manager) and restore it in a finally block, so that later tests see the
 * defaults again.
 */
package com.solvavo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solvavo.js.api.KonyJSObject;
import com.solvavo.vm.Function;
import com.solvavo.vm.KonyJSException;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.AppState;
import runtime.NativeFunction;

/** KonyMain's jobs as far as they get (the hidden names of its start-up hooks stop the activity in onCreate). */
@RunWith(RobolectricTestRunner.class)
public class KonyMainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startSetsTheRuntimeUpThenStopsAtOnCreatesHiddenHook() {
        assertTrue(app instanceof KonyApplication);
        // The application sets the app context and a main-looper handler before any activity
        // exists, so both are checked with no activity built.
        assertSame(app, KonyMain.getAppContext());
        assertSame(Looper.getMainLooper(), KonyMain.getMainHandler().getLooper());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(KonyMain.class.getName(), launch.getComponent().getClassName());
        // create() runs onCreate, which throws NoSuchMethodException. Frame 1 of that stack being
        // onCreate shows the exception is raised one call below onCreate itself.
        NoSuchMethodException stop = assertThrows(NoSuchMethodException.class,
                () -> Robolectric.buildActivity(KonyMain.class, launch).create());
        assertEquals("onCreate", stop.getStackTrace()[1].getMethodName());
        // Because onCreate stops early, no activity context is ever recorded.
        assertEquals(null, KonyMain.getActivityContext());
    }

    @Test
    public void openUrlOpenUriAndShareContentStartTheirIntentsFromTheAppContext() {
        assertTrue(KonyMain.openUrl("https://example.org/a"));
        Intent url = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/a"), url.getData());
        // The flags must be exactly FLAG_ACTIVITY_NEW_TASK and nothing else. The intent is started
        // from the application context, not an activity, and Android needs that flag there.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, url.getFlags());
        assertTrue(KonyMain.openUri("tel:800123", "image/png"));
        Intent uri = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("tel:800123"), uri.getData());
        // The MIME type is expected among the extras, not as the intent's own type.
        assertTrue(holds(uri, "image/png"));
        Uri file = Uri.parse("content://files/report.pdf");
        assertTrue(KonyMain.shareContent(new String[]{"a@example.org"}, null, null, "Report", "See attached",
                false, new Uri[]{file}, "application/pdf", true));
        // The share comes back wrapped in a chooser, whose EXTRA_INTENT is the intent carrying the
        // type and, in one of its extras, the file Uri.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        assertTrue(holds(send, file));
    }

    // the extras' keys are hidden names
    private static boolean holds(Intent intent, Object value) {
        for (String key : intent.getExtras().keySet()) {
            if (value.equals(intent.getExtras().get(key))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withNoAppForTheIntentOpenAndShareAnswerFalse() {
        // checkActivities(true) makes startActivity fail when no activity resolves the intent, and
        // each method then answers false instead of throwing.
        shadowOf(app).checkActivities(true);
        assertFalse(KonyMain.openUrl("https://example.org"));
        assertFalse(KonyMain.openUri("tel:800123", null));
        assertFalse(KonyMain.shareContent(null, null, null, null, "x", false, null, null, false));
    }

    @Test
    public void captureAndFilePickerAnswerFalseWithoutAnActivity() {
        // With no activity recorded, both calls answer false, whatever their other arguments are.
        assertFalse(KonyMain.startVideoCapture(null, 1, 10));
        assertFalse(KonyMain.openFilePicker(null, "image/*"));
    }

    @Test
    public void registerFunctionsKeepsOneListenerPerName() {
        // registerFunctions takes a table of listener-type tables, each mapping a name to a
        // function. Registering a name already held throws LuaError 101. Removing it, with the
        // names given as an array table, frees the name for registering again. Giving a plain
        // string where the array is expected is refused with code 0x12e.
        LuaTable listeners = new LuaTable();
        listeners.setTable("onEvent", new Function());
        LuaTable byType = new LuaTable();
        byType.setTable("", listeners); // the listener types' names are hidden: each reads as ""
        KonyMain.registerFunctions(byType);
        assertEquals(101, assertThrows(LuaError.class, () -> KonyMain.registerFunctions(byType)).getErrorCode());
        LuaTable names = new LuaTable();
        names.setTable(1, "onEvent");
        LuaTable remove = new LuaTable();
        remove.setTable("", names);
        KonyMain.removeListeners(remove);
        KonyMain.registerFunctions(byType);
        remove.setTable("", "onEvent");
        assertEquals(0x12e, assertThrows(LuaError.class, () -> KonyMain.removeListeners(remove)).getErrorCode());
    }

    @Test
    public void aMemoryTrimRunsTheRegisteredFunctionOnTheMainHandler() {
        // With bumpState at 1 and start mode PREVIEW_READY, a memory trim is passed on to the
        // script function.
        KonyMain.bumpState = 1; // what a shown form sets: KonyMain's start stops before one is
        KonyMain.setStartMode(AppState.PREVIEW_READY);
        List<Object[]> calls = new ArrayList<>();
        try {
            // The function goes in the third of the four slots, which is the one a memory trim
            // calls.
            KonyMain.registerFunctions(null, null, new Function((NativeFunction) args -> {
                calls.add(args);
                return null;
            }, false), null);
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
            // The trim only queues the call on the main handler. Nothing runs until the main
            // looper is idled below.
            assertTrue(calls.isEmpty());
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Empties all four slots, so the trim function stays registered for no later test.
            KonyMain.registerFunctions(null, null, null, null);
            KonyMain.bumpState = 0;
            KonyMain.setStartMode(AppState.INITIAL);
        }
        assertEquals(1, calls.size());
        // the argument table's key is a hidden name: it reads as ""
        assertEquals((double) ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW, ((LuaTable) calls.get(0)[0]).getTable(""));
    }

    @Test
    public void exitApplicationEndsTheProcess() {
        // A security manager whose checkExit throws turns System.exit into an exception the test
        // can catch, so the JVM keeps running. checkPermission is overridden to allow everything
        // else, including putting the old manager back in the finally block.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The message shows that exitApplication called exit with status 0.
            assertEquals("exit 0", assertThrows(SecurityException.class, KonyMain::exitApplication).getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void uncaughtScriptExceptionGoesToTheScriptsHandler() throws Exception {
        // With a callback set, handleUncaughtJSException answers true and passes the callback one
        // argument. A plain exception is passed as is. For a KonyJSException the callback gets a
        // KonyJSObject holding the script object, and the exception's own object is reset to 0.
        // With no callback it answers false.
        KonyMain.setStartMode(AppState.PREVIEW_READY);
        List<Object> got = new ArrayList<>();
        KonyMain.setCallback(new Function((NativeFunction) args -> {
            got.add(args[0]);
            return null;
        }, false));
        Exception plain = new IllegalStateException("boom");
        assertTrue(KonyMain.handleUncaughtJSException(Thread.currentThread(), plain));
        KonyJSException js = new KonyJSException("js boom");
        js.setCoreException(plain); // the Java error under a script error that carries no source position
        assertSame(plain, js.getCoreException());
        js.setJSObject(42);
        assertTrue(KonyMain.handleUncaughtJSException(Thread.currentThread(), js));
        assertSame(plain, got.get(0));
        assertEquals(42, ((KonyJSObject) got.get(1)).getJSObject());
        assertEquals(0, js.getJSObject());
        KonyMain.setCallback(null);
        assertFalse(KonyMain.handleUncaughtJSException(Thread.currentThread(), plain));
    }
}
