/*
 * Holds the engine's object as a raw long; a new instance starts at 0 until setJSObject is called.
 */
package com.solvavo.js.api;

/** A handle on an object of the script engine (0: none). */
public class KonyJSObject {
    private long jsObject;

    public long getJSObject() {
        return jsObject;
    }

    public void setJSObject(long jsObject) {
        this.jsObject = jsObject;
    }
}
