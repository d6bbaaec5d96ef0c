/*
 * Only started, never bound: onBind hands every client a null binder.
 */
package com.solvavo.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service of the app that runs in its own process's lifetime and binds to no one. */
public class KonyLocalService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
