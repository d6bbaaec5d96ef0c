/*
 * Tests KonyLibrary's static entry points while no library is initialized: initialize, headless
 * invocation, start, and the status and result reports the runtime sends back. Both listeners add
 * a line to reported for each report they receive, so an empty list shows nothing reached them.
 * State is read from KonyLibrary.libraryInitializationState and HandlerContainer.
 */
package com.wellato.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.solvavo.android.KonyApplication;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import runtime.HandlerContainer;

/**
 * The properties file that initialize reads is named by a hidden string, so no library gets initialized
 * here: these tests follow each job as far as that lets it.
 */
@RunWith(RobolectricTestRunner.class)
public class KonyLibraryTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts with an empty list.
     */
    private final List<String> reported = new ArrayList<>();
    private final KonyLibrary.OnLibraryInitializationListener initListener =
            new KonyLibrary.OnLibraryInitializationListener() {
                public void onLibraryInitFailed(String libraryName, Throwable t) {
                    reported.add("failed " + libraryName);
                }

                public void onLibraryInitSuccess(String libraryName) {
                    reported.add("success " + libraryName);
                }
            };
    private final KonyLibrary.OnLibraryResultListener resultListener = (name, result) -> reported.add("result " + result);

    // the library's own checks throw a plain Exception (its message is hidden)
    private static void refused(ThrowingRunnable call) {
        // The class must be exactly Exception. A subclass such as NullPointerException would fail
        // here, so only the library's own refusals pass.
        assertEquals(Exception.class, assertThrows(Exception.class, call).getClass());
    }

    @Test
    public void initializeNeedsAContextAndStopsAtTheHiddenPropertiesFile() {
        // A null context is refused before anything else is attempted.
        refused(() -> KonyLibrary.initialize("mylib", null, initListener));

        // with a context it gets as far as the properties file, which PropertiesParser finds under no hidden name
        Context context = RuntimeEnvironment.getApplication();
        // Before failing, initialize records the context as KonyApplication's app context. It
        // leaves the state at not initialized and tells the listener nothing of the failure.
        assertThrows(NullPointerException.class, () -> KonyLibrary.initialize("mylib", context, initListener));
        assertSame(context, KonyApplication.getAppContext());
        assertEquals(HandlerContainer.STATE_NOT_INITIALIZED, KonyLibrary.libraryInitializationState);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void headlessAndStartRefuseALibraryNotInitialized() {
        Hashtable<String, Object> data = new Hashtable<>();
        data.put("key", "value");
        // Both a null name and a name never initialized are refused, and the headless data is not
        // stored.
        refused(() -> KonyLibrary.invokeInHeadlessMode(null, data, resultListener));
        refused(() -> KonyLibrary.invokeInHeadlessMode("mylib", data, resultListener));
        assertNull(HandlerContainer.headlessData);

        // start refuses the same two cases.
        refused(() -> KonyLibrary.start(null, null, data, null, resultListener));
        refused(() -> KonyLibrary.start("mylib", null, data, null, resultListener));
    }

    @Test
    public void runtimeReportsReachNoListenerBeforeInitialize() {
        // A success report before initialize changes no state and reaches no listener. A result
        // report likewise reaches nothing, since no result listener was ever registered.
        KonyLibrary.libraryInitializationStatus(HandlerContainer.STATE_SUCCESS, null);
        KonyLibrary.sendLibraryResultToNativeApp(new Hashtable<String, Object>());
        assertEquals(HandlerContainer.STATE_NOT_INITIALIZED, KonyLibrary.libraryInitializationState);
        assertTrue(reported.isEmpty());
    }
}
