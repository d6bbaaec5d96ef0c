/*
 * Serializes code under type; paymentStatus defaults to "E" when the constructor is not given one.
 */
package ae.torvevik.dawak_sdk.model

import com.google.gson.annotations.SerializedName as JsonKey

data class Failure(
    @JsonKey("type") val code: Int,
    @JsonKey("message") val message: String?,
    @JsonKey("paymentStatus") val paymentStatus: String = "E"
)
