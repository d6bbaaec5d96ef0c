/*
 * Hands one verification SMS to a script callback. startListener asks Play services to start
 * retrieving, then registers a receiver for the retrieval broadcast. The receiver removes itself
 * on the first broadcast that carries a status, whether that status is success or timeout. Only a
 * success reaches the callback, with the message text as its single argument.
 */
package ae.damanhealth.smslib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.solvavo.android.KonyMain;
import com.solvavo.vm.Function;

public class SmsRetrieverHelper {

    /**
     * Starts Play services' SMS retriever and waits for its broadcast: the one message it finds
     * (an SMS carrying the app's hash) goes to the callback. The retriever gives up after five
     * minutes; the listener then ends without a call.
     */
    public static void startListener(final Function callback) {
        Context context = KonyMain.getAppContext();
        SmsRetriever.getClient(context).startSmsRetriever();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                Bundle extras = intent.getExtras();
                Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                // A broadcast without extras or a status is ignored, and the receiver stays
                // registered for the next one.
                if (status == null) {
                    return;
                }
                // Unregistering before the callback runs means a later broadcast cannot call it a
                // second time, even when the callback throws.
                ctx.unregisterReceiver(this);
                if (status.getStatusCode() == CommonStatusCodes.SUCCESS && callback != null) {
                    try {
                        callback.execute(new Object[]{extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)});
                    } catch (Exception e) {
                        // A throwing callback is only logged, so its exception never reaches the
                        // broadcast dispatch.
                        Log.e("SmsRetrieverHelper", Log.getStackTraceString(e));
                    }
                }
            }
        };
        // The send permission limits delivery to senders holding Play services' permission, and
        // the receiver is exported because that sender is another app.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }
}
