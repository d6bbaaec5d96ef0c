/*
 * Process-wide holder for the one listener set through DawakNativeSDK.listener; each later call
 * replaces it.
 */
package ae.torvevik.dawak_sdk.listener

object ListenerManager {
    var messageListener: DawakListener? = null
}
