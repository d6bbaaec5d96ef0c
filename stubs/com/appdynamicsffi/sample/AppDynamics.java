/*
 * Stand-in for the APM vendor's agent wrapper: the agent is not served, so this starts nothing
 * and sends no data; it only records that the script asked for it.
 */
package com.appdynamicsffi.sample;

import android.util.Log;

public class AppDynamics {

    public static void initWithAppKey(String appKey) {
        Log.i("AppDynamics", "stand-in: APM agent not started (app key " + (appKey == null ? "missing" : "given") + ")");
    }
}
