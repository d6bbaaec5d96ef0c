/*
 * Called with the request code the listener was registered under.
 */
package com.solvavo.ffi;

import android.content.Intent;

/** Told the result of the activity it waits for. */
public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent intent);
}
