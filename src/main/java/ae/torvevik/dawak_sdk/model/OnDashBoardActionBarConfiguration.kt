/*
 * Holds a client string and a dark-mode flag, serialized under the same JSON key names.
 */
package ae.torvevik.dawak_sdk.model

import com.google.gson.annotations.SerializedName as JsonKey

data class OnDashBoardActionBarConfiguration(
    @JsonKey("client") val client: String,
    @JsonKey("darkMode") val darkMode: Boolean
)
