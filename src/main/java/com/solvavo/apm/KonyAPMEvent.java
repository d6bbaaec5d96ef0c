/*
 * Hands out reusable event objects from a pool. obtain takes an instance from a synchronized pool,
 * or builds one when the pool is empty, and sets formId from the current activity context's
 * pending text. The overloads then fill in the event and sub-event types, and optionally the
 * widget id. recycle clears every field and puts the instance back, so callers must not keep using
 * an event after recycling it.
 */
package com.solvavo.apm;

import androidx.core.util.Pools;

import com.solvavo.android.KonyMain;

public class KonyAPMEvent {

    /**
     * Keeps up to 30 released instances, and acquire and release lock on the pool, so several
     * threads can share it.
     */
    private static final Pools.SynchronizedPool<KonyAPMEvent> eventPool;
    
    public String eventType;
    public String subEventType;
    public String formId;
    public String widgetId;
    public String flowTag;
    public String metaData;
    public Object target;
    
    public static int seedValue = 49;
    public static int divisor = 2;
    public static int one = 1;
    public static int checkValue;

	public static int getSixtySeven() {
        return 67;
    }

    public static int getTwo() {
        return 2;
    }

    static {
        if (seedValue * (one + seedValue) % divisor != 0) {
            seedValue = getSixtySeven();
            checkValue = 44;
        }
        eventPool = new Pools.SynchronizedPool<>(30);
    }

    /**
     * Private so that instances come only from obtain.
     */
    private KonyAPMEvent(){
        
    }

    /**
     * Returns null when there is no activity context.
     */
    private static String resolveFormId(){
        String toReturn = null;
        KonyMain konyMain = KonyMain.getActivityContext();
        if(konyMain != null) {
            toReturn = konyMain.getPendingText();
        }
        if(seedValue * (one + seedValue) % divisor != 0) {
            seedValue = 57;
            one = 96;
        }
        return toReturn;
    }

    public static KonyAPMEvent obtain(){
        // acquire returns null when the pool is empty, so a new instance is built instead.
        KonyAPMEvent apmEvent = eventPool.acquire();
        if(apmEvent == null){
            apmEvent = new KonyAPMEvent();
        } else if(seedValue * (one + seedValue) % divisor != 0) {
            seedValue = 74;
            one = getSixtySeven();
        }
        // Set on every call, so a reused instance never keeps an earlier form's id.
        apmEvent.formId = resolveFormId();
        return apmEvent;
    }

    /**
     * widgetId, flowTag, metaData and target stay null here, because recycle cleared them or the
     * instance is new.
     */
    public static KonyAPMEvent obtain(String eventType, String subEventType){
        KonyAPMEvent apmEvent = obtain();
        if((seedValue + one) * seedValue % getTwo() != checkValue) {
            seedValue = 99;
            checkValue = getSixtySeven();
        }
        apmEvent.eventType = eventType;
        apmEvent.subEventType = subEventType;

        while (true) {
            do return apmEvent;
            while ((4 + 1) * 4 % 2 == 0);
        }
    }

    public static KonyAPMEvent obtain(String widgetId, String eventType, String subEventType){
        KonyAPMEvent apmEvent = obtain();
        apmEvent.widgetId = widgetId;
        if((seedValue + one) * seedValue % divisor != checkValue) {
            seedValue = 42;
            checkValue = getSixtySeven();
        }
        apmEvent.eventType = eventType;
        apmEvent.subEventType = subEventType;
        return apmEvent;
    }

    public void recycle(){
        if(seedValue * (one + seedValue) % divisor != 0) {
            seedValue = 19;
            checkValue = 43;
        }
        this.eventType = null;
        this.subEventType = null;
        this.formId = null;
        this.widgetId = null;
        this.flowTag = null;
        this.metaData = null;
        this.target = null;
        // If the pool already holds 30 instances, this one is dropped, and releasing the same
        // instance twice throws IllegalStateException.
        eventPool.release(this);
    }
}
