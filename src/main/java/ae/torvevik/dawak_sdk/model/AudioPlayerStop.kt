/*
 * Gson model carrying only an integer, serialized under the JSON key type.
 */
package ae.torvevik.dawak_sdk.model

import com.google.gson.annotations.SerializedName as JsonKey

data class AudioPlayerStop(
    @JsonKey("type") val type: Int,
)
