/*
 * Cancels the notification with the given id through NotificationManagerCompat; it does nothing
 * when there is no app context.
 */
package runtime;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.solvavo.android.KonyApplication;

/** Acts on a tapped notification: it is taken away. */
public final class NotificationHandler {

    private NotificationHandler() {
    }

    public static void handleAction(int notificationId) {
        Context context = KonyApplication.getAppContext();
        if (context != null) {
            // Cancelling an id that isn't showing has no effect.
            NotificationManagerCompat.from(context).cancel(notificationId);
        }
    }
}
