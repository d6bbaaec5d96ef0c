// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, not served; a device wallet service):
// only the members that app.payment.PaytabSamsungPayManager calls.
package com.samsung.android.sdk.samsungpay.v2

import android.os.Bundle

open class SpaySdk {
    enum class ServiceType { INAPP_PAYMENT }
    enum class Brand { VISA, MASTERCARD }

    companion object {
        const val SUCCESS = 0
        const val ERROR_NOT_AVAILABLE = -1
        const val ERROR_USER_CANCELED = -7
    }
}

class PartnerInfo(val serviceId: String?, val data: Bundle)
