// Stand-in for the card payment gateway's SDK (com.payment.paymentsdk, not served): its request and result models,
// with only the members that app.payment calls.
package com.payment.paymentsdk.integrationmodels

import android.graphics.drawable.Drawable

/**
 * Enums and plain data classes that the payment calls exchange. Only the configuration's optional
 * fields can be changed, and billing and shipping display default to on. Every field of the error
 * and transaction details may be null.
 */
enum class PaymentSdkLanguageCode { EN, AR }
enum class PaymentSdkTokenise { NONE, MERCHANT_MANDATORY }
enum class PaymentSdkTransactionClass { ECOM, RECURRING }
enum class PaymentSdkTransactionType { SALE, AUTH }

open class PaymentSdkTokenFormat {
    class Hex32Format : PaymentSdkTokenFormat()
}

data class PaymentSdkBillingDetails(
    val city: String?, val countryCode: String?, val email: String?, val name: String?,
    val phone: String?, val state: String?, val addressLine: String?, val zip: String?
)

data class PaymentSdkShippingDetails(
    val city: String?, val countryCode: String?, val email: String?, val name: String?,
    val phone: String?, val state: String?, val addressLine: String?, val zip: String?
)

data class PaymentSdkConfigurationDetails(
    val profileId: String, val serverKey: String, val clientKey: String, val amount: Double, val currencyCode: String,
    var screenTitle: String? = null, var cartDescription: String? = null, var languageCode: PaymentSdkLanguageCode? = null,
    var merchantIcon: Drawable? = null, var merchantCountryCode: String? = null,
    var billingDetails: PaymentSdkBillingDetails? = null, var shippingDetails: PaymentSdkShippingDetails? = null,
    var transactionType: PaymentSdkTransactionType? = null, var transactionClass: PaymentSdkTransactionClass? = null,
    var tokeniseType: PaymentSdkTokenise? = null, var tokenFormat: PaymentSdkTokenFormat? = null, var cartId: String? = null,
    var showBillingInfo: Boolean = true, var showShippingInfo: Boolean = true, var forceShippingInfo: Boolean = false,
    var hideCardScanner: Boolean = false, var linkBillingNameWithCard: Boolean = false
)

data class PaymentSdkError(val code: Int?, val msg: String?)

data class PaymentSdkTransactionDetails(
    val isSuccess: Boolean?,
    val transactionReference: String?,
    val token: String?,
    val paymentResult: PaymentResult?,
    val transactionType: String?,
    val cartID: String?,
    val cartAmount: Double?,
    val cartCurrency: String?
) {
    data class PaymentResult(val responseStatus: String?, val responseMessage: String?)
}
