/*
 * A service that can be started but not bound, since onBind returns null to every client.
 */
package com.solvavo.api.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that keeps the app in the foreground; its notification's intent carries the notification's id. */
public class KonyForegroundService extends Service {
    public static final String notificationIdExtra = "notificationId";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
