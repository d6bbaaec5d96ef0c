/*
 * Shared string keys as compile-time constants, each equal to its name.
 */
package ae.torvevik.dawak_sdk.utils

class Constants {
    companion object {
        const val UPDATE_PROPS = "UPDATE_PROPS"
        const val FILE = "FILE"
        const val IMAGE = "IMAGE"
        const val AUTH_STRING = "AUTH_STRING"
    }
}
