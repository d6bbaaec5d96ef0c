// Stand-in for the card payment gateway's SDK (com.payment.paymentsdk, not served): its configuration builder, with
// only the setters that app.payment.PaytabPaymentManager calls. Kotlin, as the caller uses named arguments.
package com.payment.paymentsdk

import android.graphics.drawable.Drawable
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

/**
 * Collects payment settings into one configuration object: each setter changes the shared details
 * object through set, which returns the builder so calls can be chained, and build returns a
 * shallow data-class copy, so later setter calls leave an already built configuration unchanged.
 */
class PaymentSdkConfigBuilder(
    profileIdParam: String,
    serverKeyParam: String,
    clientKeyParam: String,
    totalAmountParam: Double,
    currencyCodeParam: String
) {
    private val c = PaymentSdkConfigurationDetails(profileIdParam, serverKeyParam, clientKeyParam, totalAmountParam, currencyCodeParam)

    private fun set(change: PaymentSdkConfigurationDetails.() -> Unit) = apply { c.change() }

    fun setScreenTitle(title: String?) = set { screenTitle = title }
    fun setCartDescription(description: String) = set { cartDescription = description }
    fun setLanguageCode(code: PaymentSdkLanguageCode) = set { languageCode = code }
    fun setMerchantIcon(icon: Drawable?) = set { merchantIcon = icon }
    fun setMerchantCountryCode(code: String) = set { merchantCountryCode = code }
    fun setBillingData(details: PaymentSdkBillingDetails) = set { billingDetails = details }
    fun setShippingData(details: PaymentSdkShippingDetails) = set { shippingDetails = details }
    fun setTransactionType(type: PaymentSdkTransactionType) = set { transactionType = type }
    fun setTransactionClass(cls: PaymentSdkTransactionClass) = set { transactionClass = cls }
    fun setTokenise(tokenise: PaymentSdkTokenise, format: PaymentSdkTokenFormat = PaymentSdkTokenFormat.Hex32Format()) =
        set { tokeniseType = tokenise; tokenFormat = format }
    fun setCartId(id: String) = set { cartId = id }
    fun showBillingInfo(show: Boolean) = set { showBillingInfo = show }
    fun showShippingInfo(show: Boolean) = set { showShippingInfo = show }
    fun forceShippingInfo(force: Boolean) = set { forceShippingInfo = force }
    fun hideCardScanner(hide: Boolean) = set { hideCardScanner = hide }
    fun linkBillingNameWithCard(link: Boolean) = set { linkBillingNameWithCard = link }
    fun build(): PaymentSdkConfigurationDetails = c.copy()
}
