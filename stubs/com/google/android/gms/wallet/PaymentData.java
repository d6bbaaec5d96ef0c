/* Stand-in for Google Pay's PaymentData (play-services-wallet is not served); a payment service is not rebuilt here. */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    private PaymentData() {
    }

    /** No payment is ever made through this stand-in. */
    public static PaymentData getFromIntent(Intent intent) {
        // Always null; the library reads the payment data from the intent.
        return null;
    }
}
