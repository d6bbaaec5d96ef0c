/*
 * Serializes code as type and ref as transactionReference; paymentStatus defaults to "A" in the
 * constructor.
 */
package ae.torvevik.dawak_sdk.model

import com.google.gson.annotations.SerializedName as JsonKey

data class Success(
    @JsonKey("type") val code: Int,
    @JsonKey("transactionReference") val ref: String,
    @JsonKey("paymentStatus") val paymentStatus: String = "A"
)
