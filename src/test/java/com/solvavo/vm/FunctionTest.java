/*
 * Tests Function wrapping a NativeFunction in preview mode. execute returns the native function's
 * results directly, executeAsync runs it without waiting for it, and an exception thrown by the
 * function reaches execute's caller as the same object.
 */
package com.solvavo.vm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.solvavo.android.KonyMain;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import runtime.AppState;
import runtime.NativeFunction;

/** A4: in preview mode a script callback runs through the Lua side, here a native (Java) function. */
@RunWith(RobolectricTestRunner.class)
public class FunctionTest {

    @Test
    public void previewModeRunsANativeCallbackNowOrOnTheScriptThread() throws Exception {
        KonyMain.setStartMode(AppState.PREVIEW_READY);
        // The count of 2 covers one run through execute and one through executeAsync. The await
        // gives the asynchronous run up to 5 seconds.
        CountDownLatch ran = new CountDownLatch(2);
        Function callback = new Function((NativeFunction) args -> {
            ran.countDown();
            return new Object[]{"got " + args[0]};
        }, false);
        // The NativeFunction's array comes back unchanged: "x" gives {"got x"}.
        assertArrayEquals(new Object[]{"got x"}, callback.execute(new Object[]{"x"}));
        callback.executeAsync(new Object[]{"y"});
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aFailingCallbackHandsItsErrorBack() {
        KonyMain.setStartMode(AppState.PREVIEW_READY);
        IllegalStateException boom = new IllegalStateException("boom");
        Function callback = new Function((NativeFunction) args -> {
            throw boom;
        }, false);
        // assertSame shows the exception is neither wrapped nor replaced on its way back out of
        // execute.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> callback.execute(null)));
    }
}
