/*
 * The code property is serialized under the JSON key type, not code.
 */
package ae.torvevik.dawak_sdk.model

import com.google.gson.annotations.SerializedName as JsonKey

data class Cancel(
    @JsonKey("type") val code: Int
)
