/*
 * Shows the Samsung Pay in-app payment sheet for a transaction and, once Samsung Pay returns a
 * payment token, passes it to PaytabPaymentManager to be charged through PayTabs. startSamsungPay
 * creates a PaymentManager with lazily built partner info and shows a custom sheet whose only
 * control is the amount. The listener resets that amount when the card changes and reports user
 * cancellation or other failures through ZalvatecCallbacks. On success it enables and registers
 * the loader overlay, which the PayTabs flow later unregisters and hides.
 */
package app.payment

import ae.torvevik.zalvatec.model.ZalvatecCallbacks

import android.app.Activity
import android.os.Bundle

import androidx.core.os.bundleOf

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

import zalvatec.models.ZalvatecConfiguration
import zalvatec.models.ZalvatecTransactionPayload

import sdk.core.DebugLog
import sdk.core.LoaderOverlay

class PaytabSamsungPayManager(
    private val activity: Activity,
    val txnPayload: ZalvatecTransactionPayload,
    serviceId: String,
    private val configuration: ZalvatecConfiguration
) {

    private val tag = "PaytabSPayManager"
    /**
     * The same id adds the control in buildPaymentInfo and finds it again in onCardInfoUpdated, so
     * both uses must stay in step.
     */
    private val amountControlId = "amount_control_id"

    /**
     * Created on the first Samsung Pay success, then reused by later successes on this instance.
     */
    private val paytabManager by lazy {
        PaytabPaymentManager(activity, txnPayload, configuration)
    }

    /**
     * Built once from the service id and marks the partner service type as in-app payment.
     */
    private val partnerInfo by lazy {
        val partnerBundle = bundleOf("PartnerServiceType" to SpaySdk.ServiceType.INAPP_PAYMENT.toString())
        PartnerInfo(serviceId, partnerBundle)
    }

    private fun createAmountControl(): AmountBoxControl {
        return AmountBoxControl(amountControlId, txnPayload.txnCurrency).apply {
            // The sheet total is the payload amount with the "_price_only_" format.
            // onCardInfoUpdated sets the same values again.
            setAmountTotal(txnPayload.txnAmount, "_price_only_")
        }
    }

    private fun buildPaymentInfo(): CustomSheetPaymentInfo {
        // Only Visa and Mastercard cards are allowed on the sheet.
        val acceptedCardBrands = ArrayList<SpaySdk.Brand>().apply {
            add(SpaySdk.Brand.VISA)
            add(SpaySdk.Brand.MASTERCARD)
        }

        val customSheet = CustomSheet().apply {
            addControl(createAmountControl())
        }

        // The PayTabs profile id is used as the merchant id and the payload identifier as the
        // order number. Cardholder name and recurring are both switched off.
        return CustomSheetPaymentInfo.Builder()
            .setMerchantId(txnPayload.profileId)
            .setMerchantName(configuration.appName)
            .setOrderNumber(txnPayload.txnIdentifier)
            .setAllowedCardBrands(acceptedCardBrands)
            .setCardHolderNameEnabled(false)
            .setRecurringEnabled(false)
            .setCustomSheet(customSheet)
            .build()
    }

    fun startSamsungPay(callbacks: ZalvatecCallbacks) {

        // Declared as a nullable var so the listener, which is created first, can reach the
        // manager. It is assigned before the sheet starts.
        var paymentManager: PaymentManager? = null

        val listener = object : PaymentManager.CustomSheetTransactionInfoListener {

            override fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet) {
                // The cast assumes the control stored under amountControlId is the
                // AmountBoxControl added in buildPaymentInfo.
                val amountBoxControl = customSheet.getSheetControl(amountControlId) as AmountBoxControl
                amountBoxControl.setAmountTotal(txnPayload.txnAmount, "_price_only_")
                customSheet.updateControl(amountBoxControl)
                // A failed sheet update is only logged. The callbacks are not told.
                try {
                    paymentManager!!.updateSheet(customSheet)
                } catch (e: Exception) {
                    DebugLog.INSTANCE.logException("Exception", e)
                }
            }

            override fun onFailure(errorCode: Int, bundle: Bundle) {
                DebugLog.error(tag, "Fail $errorCode ")
                bundle.keySet().forEach { key ->
                    DebugLog.INSTANCE.debug(tag, "$key : ${bundle[key]}")
                }
                // A user cancellation becomes onPaymentCancel. Every other code gets one fixed
                // error message, and the code and bundle go only to the log.
                if (errorCode == SpaySdk.ERROR_USER_CANCELED) {
                    callbacks.onPaymentCancel()
                } else {
                    callbacks.onPaymentError("Samsung pay error, try again.")
                }
            }

            override fun onSuccess(response: CustomSheetPaymentInfo?, paytoken: String?, metaData: Bundle?) {
                // The loader is enabled and registered before charging, so PaytabPaymentManager
                // can unregister and hide it when PayTabs reports back.
                LoaderOverlay.enabled = true
                LoaderOverlay.INSTANCE.register(activity.application) { callbacks.showLoader(it) }
                metaData?.keySet()?.forEach { key ->
                    DebugLog.INSTANCE.debug(tag, "$key : ${metaData[key]}")
                }
                DebugLog.info(tag, "onSuccess")
                // Without a token nothing is charged and no callback is made here.
                paytoken?.let {
                    paytabManager.startSamsungPayment(it, callbacks)
                }
            }
        }

        // Failures while creating the manager or starting the sheet are only logged, so the
        // callbacks receive no outcome in that case.
        try {
            paymentManager = PaymentManager(activity, partnerInfo)
            paymentManager!!.startInAppPayWithCustomSheet(buildPaymentInfo(), listener)

        } catch (e: Exception) {
            DebugLog.INSTANCE.logException("Exception", e)
        }
    }
}
