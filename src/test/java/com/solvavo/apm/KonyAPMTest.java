/*
 * Tests KonyAPM's static registry of providers and its enabled flag, along with the KonyAPMEvent
 * pool, where obtain hands back a recycled event with the right fields set and the rest cleared.
 * Listener counts are compared with the count taken before, because the registry is static and may
 * already hold entries.
 */
package com.solvavo.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KonyAPMTest {

    @Test
    public void providersRegisterAndUnregisterAndTheStateToggles() {
        // IKonyAPMProvider compiles with an empty body, so a bare anonymous class is enough for a
        // provider.
        IKonyAPMProvider provider = new IKonyAPMProvider() {
        };
        int before = KonyAPM.getListenerCount();
        // Registering null adds nothing, which is why the count rises by only one after both
        // calls.
        KonyAPM.registerListener(null);
        KonyAPM.registerListener(provider);
        assertEquals(before + 1, KonyAPM.getListenerCount());
        KonyAPM.unregisterListener(provider);
        assertEquals(before, KonyAPM.getListenerCount());

        KonyAPM.setEnabled(true);
        assertTrue(KonyAPM.isEnabled());
        KonyAPM.setEnabled(false);
        assertFalse(KonyAPM.isEnabled());
    }

    @Test
    public void eventsComeFromThePoolWithTheirFieldsAndGoBackClean() {
        KonyAPMEvent event = KonyAPMEvent.obtain("button1", "touch", "click");
        assertEquals("button1", event.widgetId);
        assertEquals("touch", event.eventType);
        assertEquals("click", event.subEventType);
        event.flowTag = "flow";
        event.metaData = "{}";
        event.target = new Object();
        event.recycle();

        KonyAPMEvent next = KonyAPMEvent.obtain("form", "load");
        // Getting the same object back shows the pool reused the recycled event. The two-argument
        // obtain leaves widgetId null, and recycle cleared the fields set earlier.
        assertSame(event, next);
        assertEquals("form", next.eventType);
        assertEquals("load", next.subEventType);
        assertNull(next.widgetId);
        assertNull(next.flowTag);
        assertNull(next.metaData);
        assertNull(next.target);
        // Recycled again so the next obtain in this JVM finds it in the pool.
        next.recycle();
    }
}
