/*
 * Builds one PayTabs SDK configuration from the payload and app configuration, then either opens
 * the card entry screen or charges a Samsung Pay token that PaytabSamsungPayManager obtained. Both
 * start methods call buildConfigurationDetails when they run, so type, class, language, logo,
 * fixed address data and tokenisation match across flows. Each flow creates its own
 * CallbackPaymentInterface that turns the SDK outcome into a ZalvatecCallbacks call. Only the
 * Samsung Pay listener dismisses the loader overlay, and it does so before forwarding any outcome.
 */
package app.payment

import ae.torvevik.zalvatec.model.ZalvatecCallbacks

import android.app.Activity

import androidx.core.content.ContextCompat

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenFormat
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

import zalvatec.models.Language
import zalvatec.models.ZalvatecConfiguration
import zalvatec.models.ZalvatecTransactionPayload
import zalvatec.models.TransactionClass
import zalvatec.models.TransactionType

import sdk.core.DebugLog
import sdk.core.LoaderOverlay

/**
 * Maps a ZalvatecTransactionPayload and ZalvatecConfiguration onto the PayTabs SDK and relays its
 * results to ZalvatecCallbacks. The card and Samsung Pay flows share one configuration builder.
 */
class PaytabPaymentManager(
    private val activity: Activity,
    private val txnPayload: ZalvatecTransactionPayload,
    private val configuration: ZalvatecConfiguration
) {
    private val tag = "PaytabPaymentManager"

    /** Unregister the loader and hide it. */
    private fun dismissLoader(callbacks: ZalvatecCallbacks) {
        // Unregistering here matches the register call that PaytabSamsungPayManager makes when
        // Samsung Pay succeeds, just before it calls startSamsungPayment.
        LoaderOverlay.INSTANCE.unregister(activity.application)
        callbacks.hideLoader()
    }

    fun startCardPayment(callbacks: ZalvatecCallbacks) {

        // A new listener is made on each call. It forwards the three SDK outcomes to the given
        // callbacks and never touches the loader overlay.
        val callbackInterface =
            object : CallbackPaymentInterface {
                override fun onError(error: PaymentSdkError) {
                    DebugLog.info(tag, "onError: ${error.msg}")
                    // Only the error message is forwarded. Any other detail of the SDK error
                    // reaches only the log.
                    callbacks.onPaymentError(error.msg)
                }

                override fun onPaymentCancel() {
                    DebugLog.info(tag, "onPaymentCancel")
                    callbacks.onPaymentCancel()
                }

                override fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails) {
                    DebugLog.info(
                        tag,
                        "Did payment success?: ${paymentSdkTransactionDetails.isSuccess}"
                    )
                    // The full details object is logged at debug level, while the success flag
                    // above is logged at info level.
                    DebugLog.INSTANCE.debug(
                        tag,
                        "payment response: $paymentSdkTransactionDetails"
                    )
                    // A missing transaction reference becomes an empty string. The token is passed
                    // on exactly as the SDK returned it.
                    val tranRef = paymentSdkTransactionDetails.transactionReference ?: ""
                    // Success depends only on the response status being exactly "A"; isSuccess is
                    // just logged. A null paymentResult fails this check and leads to
                    // onPaymentError with a null message.
                    if (paymentSdkTransactionDetails.paymentResult?.responseStatus == "A") {
                        callbacks.onPaymentSuccess(tranRef, paymentSdkTransactionDetails.token)
                    } else {
                        callbacks.onPaymentError(paymentSdkTransactionDetails.paymentResult?.responseMessage)
                    }
                }
            }

        PaymentSdkActivity.startCardPayment(
            activity,
            buildConfigurationDetails(),
            callbackInterface
        )
    }

    /**
     * Creates a new configuration on every call from the current payload and configuration, so the
     * card and Samsung Pay flows send the same details.
     */
    fun buildConfigurationDetails(): PaymentSdkConfigurationDetails {

        txnPayload.run {
            // Any transaction type other than SALE maps to AUTH.
            val type = if (TransactionType.SALE == transactionType) {
                PaymentSdkTransactionType.SALE
            } else {
                PaymentSdkTransactionType.AUTH
            }

            // Only ECOM stays ECOM. Every other class is sent as RECURRING.
            val tranClass = if (TransactionClass.ECOM == transactionClass) {
                PaymentSdkTransactionClass.ECOM
            } else {
                PaymentSdkTransactionClass.RECURRING
            }

            // Only ENGLISH selects English. Any other language falls back to Arabic.
            val lang = if (configuration.language == Language.ENGLISH) {
                PaymentSdkLanguageCode.EN
            } else {
                PaymentSdkLanguageCode.AR
            }

            // If no logo is configured, use the default one.
            val logo = configuration.logoResId ?: R.drawable.default_merchant_logo

            // The customer's email, name and phone come from the payload; the other fields are
            // fixed literals. showBillingInfo(false) below keeps these fields off the screen.
            val billingData = PaymentSdkBillingDetails(
                "Dubai",
                "AE",
                customerDetails.email,
                customerDetails.name,
                customerDetails.phone,
                "12345",
                "Dubai",
                "12345"
            )

            // Shipping data repeats the billing values exactly. It is sent but neither shown nor
            // forced.
            val shippingData = PaymentSdkShippingDetails(
                "Dubai",
                "AE",
                customerDetails.email,
                customerDetails.name,
                customerDetails.phone,
                "12345",
                "Dubai",
                "12345"
            )

            // Credentials, amount, currency and description are passed straight from the payload
            // without checks. Tokenisation starts as NONE.
            val builder =
                PaymentSdkConfigBuilder(
                    profileIdParam = profileId,
                    serverKeyParam = serverKey,
                    clientKeyParam = clientKey,
                    totalAmountParam = txnAmount,
                    currencyCodeParam = txnCurrency
                )
                    .setScreenTitle(configuration.appName)
                    .setCartDescription(txnDescription)
                    .setLanguageCode(lang)
                    .setMerchantIcon(ContextCompat.getDrawable(activity, logo))
                    .setMerchantCountryCode("AE")
                    .setBillingData(billingData)
                    .setTransactionType(type)
                    .setTransactionClass(tranClass)
                    .setShippingData(shippingData)
                    .setTokenise(PaymentSdkTokenise.NONE)
                    .setCartId(txnIdentifier)
                    .showBillingInfo(false)
                    .showShippingInfo(false)
                    .forceShippingInfo(false)
                    .hideCardScanner(true)
                    .linkBillingNameWithCard(false)

            // For a recurring payload, this second setTokenise call replaces the NONE set in the
            // chain and makes tokenisation mandatory in Hex32Format. The flag is separate from
            // transactionClass, so a RECURRING class on its own does not request a token.
            if (isRecurring) {
                builder.setTokenise(
                    PaymentSdkTokenise.MERCHANT_MANDATORY,
                    PaymentSdkTokenFormat.Hex32Format()
                )
            }
            return builder.build()
        }
    }

    /**
     * Charges a Samsung Pay token through PayTabs using the shared configuration.
     * PaytabSamsungPayManager registers the loader overlay before calling this.
     */
    fun startSamsungPayment(samsungPayToken: String, callbacks: ZalvatecCallbacks) {
        val configurationDetails = buildConfigurationDetails()
        val callbackInterface = object : CallbackPaymentInterface {
            override fun onError(error: PaymentSdkError) {
                DebugLog.error(tag, "Paytab onError: $error")
                // Every outcome dismisses the loader first, so the loader is already hidden when
                // the host learns the result.
                dismissLoader(callbacks)
                callbacks.onPaymentError(error.msg)
            }

            override fun onPaymentCancel() {
                DebugLog.info(tag, "Paytab onPaymentCancel:")
                dismissLoader(callbacks)
                callbacks.onPaymentCancel()
            }

            override fun onPaymentFinish(payTabsTransactionDetails: PaymentSdkTransactionDetails) {
                DebugLog.info(
                    tag,
                    "Did payment success?: ${payTabsTransactionDetails.isSuccess}"
                )
                DebugLog.info(
                    tag,
                    "Did payment success?: $payTabsTransactionDetails"
                )
                // Dismissing before the status check leaves the loader hidden for both success and
                // error.
                dismissLoader(callbacks)
                val tranRef = payTabsTransactionDetails.transactionReference ?: ""
                // Same rule as the card flow: only status "A" leads to onPaymentSuccess.
                if (payTabsTransactionDetails.paymentResult?.responseStatus == "A") {
                    callbacks.onPaymentSuccess(tranRef, payTabsTransactionDetails.token)
                } else {
                    callbacks.onPaymentError(payTabsTransactionDetails.paymentResult?.responseMessage)
                }
            }
        }
        PaymentSdkActivity.startSamsungPayment(
            activity,
            configurationDetails,
            samsungPayToken,
            callbackInterface
        )
    }
}
