// Stand-in for the card payment gateway's SDK (com.payment.paymentsdk, not served): no gateway is reached and no card
// is charged. Only the members that app.payment and sdk.core call.
package com.payment.paymentsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails
import com.payment.paymentsdk.sharedclasses.interfaces.CallbackPaymentInterface

/**
 * The gateway's payment screen, started for one payment. Once shown, it answers the payment's callback with the amount,
 * cart id, transaction type and Samsung Pay token it was given, declined unless a test has set [approveNext]; the back
 * key before that cancels the payment.
 */
class PaymentSdkActivity : Activity() {
    /** A payment: its configuration, the Samsung Pay token to charge (null for a card) and its callback. */
    class Payment(val config: PaymentSdkConfigurationDetails, val samsungToken: String?, val callback: CallbackPaymentInterface)

    var payment: Payment? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payment = next
        next = null
    }

    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).post { answer() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        payment?.callback?.onPaymentCancel()
        payment = null
        super.onBackPressed()
    }

    /**
     * Posted from onResume, this answers at once, with no card form or gateway call, and never
     * calls onError. The SDK's screen instead takes the card and charges it through its gateway.
     */
    private fun answer() {
        val p = payment ?: return
        payment = null
        val status = if (approveNext) "A" else "D"
        approveNext = false
        val c = p.config
        p.callback.onPaymentFinish(PaymentSdkTransactionDetails(
            status == "A", "${c.transactionType}-${c.cartId}", p.samsungToken,
            PaymentSdkTransactionDetails.PaymentResult(status, if (status == "A") "Authorised" else "Declined"),
            c.transactionType?.name, c.cartId, c.amount, c.currencyCode
        ))
        finish()
    }

    companion object {
        private var next: Payment? = null

        /** Set by a test: the next payment is approved. Back to false once answered. */
        @JvmStatic
        var approveNext = false

        private fun start(activity: Activity, payment: Payment) {
            next = payment
            activity.startActivity(Intent(activity, PaymentSdkActivity::class.java))
        }

        @JvmStatic
        fun startCardPayment(activity: Activity, config: PaymentSdkConfigurationDetails, callback: CallbackPaymentInterface) =
            start(activity, Payment(config, null, callback))

        @JvmStatic
        fun startSamsungPayment(
            activity: Activity, config: PaymentSdkConfigurationDetails, samsungToken: String, callback: CallbackPaymentInterface
        ) = start(activity, Payment(config, samsungToken, callback))
    }
}
