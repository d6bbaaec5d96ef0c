/*
 * One shared holder of the last payment outcome; each synchronized callback overwrites it.
 */
package runtime;

import com.google.android.gms.wallet.PaymentData;

/** The outcome of the last payment request. */
public class PaymentResultHandler {
    private static final PaymentResultHandler instance = new PaymentResultHandler();
    public PaymentData paymentData;
    public boolean cancelled;
    public int errorCode;

    public static PaymentResultHandler getInstance() {
        return instance;
    }

    public synchronized void onPaymentData(PaymentData data) {
        paymentData = data;
        cancelled = false;
        errorCode = 0;
    }

    public synchronized void onCancel() {
        paymentData = null;
        // Only paymentData and cancelled change; errorCode keeps its earlier value.
        cancelled = true;
    }

    public synchronized void onPaymentError(int statusCode) {
        paymentData = null;
        // cancelled is not reset, so it keeps the value from any earlier cancel.
        errorCode = statusCode;
    }
}
