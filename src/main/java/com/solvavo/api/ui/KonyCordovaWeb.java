/*
 * Static holder only; the private constructor blocks instances, and the field is shared
 * process-wide.
 */
package com.solvavo.api.ui;

import org.apache.cordova.CordovaInterface;

/** A web widget that runs Cordova plug-ins; cordovaInterface is set while one is shown. */
public final class KonyCordovaWeb {
    public static CordovaInterface cordovaInterface;

    private KonyCordovaWeb() {
    }
}
