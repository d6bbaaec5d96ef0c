/*
 * The host implements this to receive a payment's outcome; only the three outcome methods need
 * bodies, because both loader hooks have defaults.
 */
package ae.torvevik.zalvatec.model

import android.app.Activity

/**
 * Results of ZalvaTecPaymentManager.startPayment. The loader hooks are optional: by default nothing is hidden, and
 * showLoader answers false, so LoaderOverlay shows its own spinner.
 */
interface ZalvatecCallbacks {
    fun onPaymentSuccess(txnRef: String, paRes: String?)
    fun onPaymentError(error: String?)
    fun onPaymentCancel()
    fun hideLoader() {}
    fun showLoader(activity: Activity): Boolean = false
}
