/* Stand-in for Google Pay's AutoResolveHelper (play-services-wallet is not served); a payment service is not rebuilt here. */
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /** Without the payment service every failed request is an internal error. */
    public static Status getStatusFromIntent(Intent intent) {
        // Ignores the intent; the library's helper reads the status the intent carries.
        return new Status(CommonStatusCodes.INTERNAL_ERROR);
    }
}
