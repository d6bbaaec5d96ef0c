package ae.torvevik.dawak_sdk

import ae.torvevik.dawak_sdk.listener.DawakListener
import ae.torvevik.dawak_sdk.listener.ListenerManager
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.google.gson.Gson
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * SDK class, which starts the UI and passes login information to the webview
 */
@Keep
class DawakNativeSDK {
    /**
     * Starting point for the SDK
     * @param context Context used to start the UI
     * @param args Details passed to the webview as a string
     */
    @Keep
    fun initialize(context: Context, args: Map<String, Any?>?) {
        val intent = Intent(context, DawakWebviewActivity::class.java)
        // A null map is sent as the text "null"; a map is sent as JSON, which the activity parses.
        intent.putExtra("AUTH_STRING", Gson().toJson(args))
        // NEW_TASK lets a non-Activity context start the activity; SINGLE_TOP reuses an instance
        // already on top instead of stacking another.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Add a listener to receive updates from the SDK
     * @param listener A listener to receive message updates from the SDK
     */
    @Keep
    fun listener(listener: DawakListener) {
        // Only one listener is held; each call replaces the previous one.
        ListenerManager.messageListener = listener
    }

    /**
     * Sends update data to the webview as a local broadcast
     * @param context Context used to send the broadcast
     * @param args Update data to be used to refresh the sdk
     */
    @Keep
    fun update(context: Context, args: Any?) {
        // A receiver must filter on this exact action string to get updates.
        val intent = Intent("ae.torvevik.dawak_sdk")
        intent.putExtra("UPDATE_PROPS", args.toString())
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
