/*
 * Listeners are keyed by request code, which the started activity's result carries back.
 */
package com.solvavo.ffi;

/** Lets script libraries wait for the result of an activity they start. */
public interface ActivityResultPublisher {

    void registerActivityResultListener(int requestCode, ActivityResultListener listener);
}
