package ae.torvevik.dawak_sdk.listener

import androidx.annotation.Keep

/**
 * Listener for sending messages to the SDK client
 * @param data result data
 */
@Keep
interface DawakListener {
    /**
     * data may be null and is untyped, so receivers must check its type.
     */
    fun onDawakCallback(data: Any?)
}
