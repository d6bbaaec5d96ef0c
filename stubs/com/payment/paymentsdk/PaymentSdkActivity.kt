// Stand-in for the card payment gateway's SDK (com.payment.paymentsdk, not served): no gateway is reached and no card
// is charged. Only the members that app.payment and sdk.core call.
package com.payment.paymentsdk

import android.app.Activity
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

/** The gateway's payment screen. Each payment gets [answer] at once: declined, unless a test sets another. */
class PaymentSdkActivity : Activity() {
    companion object {
        @JvmField
        val DECLINED: (CallbackPaymentInterface) -> Unit = {
            it.onPaymentFinish(PaymentSdkTransactionDetails(false, null, null, PaymentSdkTransactionDetails.PaymentResult("D", "Declined")))
        }

        /** The answer to the next payment; back to [DECLINED] once given. */
        @JvmStatic
        var answer: (CallbackPaymentInterface) -> Unit = DECLINED

        private fun reply(callback: CallbackPaymentInterface) {
            val next = answer
            answer = DECLINED
            next(callback)
        }

        @JvmStatic
        fun startCardPayment(activity: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) =
            reply(callback)

        @JvmStatic
        fun startSamsungPayment(
            activity: Activity, config: PaymentSdkConfigurationDetails, samsungToken: String, callback: CallbackPaymentInterface
        ) = reply(callback)
    }
}
