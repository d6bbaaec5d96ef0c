// Stand-in for the card payment gateway's SDK (com.payment.paymentsdk, not served): the callback of a payment.
package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

interface CallbackPaymentInterface {
    fun onError(error: PaymentSdkError)
    fun onPaymentCancel()
    fun onPaymentFinish(paymentSdkTransactionDetails: PaymentSdkTransactionDetails)
}
