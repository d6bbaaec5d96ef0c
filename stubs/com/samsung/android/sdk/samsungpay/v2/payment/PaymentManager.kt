// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, not served; a device wallet service):
// no wallet is reached. Only the members that app.payment.PaytabSamsungPayManager calls.
package com.samsung.android.sdk.samsungpay.v2.payment

import android.content.Context
import android.os.Bundle
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

class CardInfo

class CustomSheetPaymentInfo private constructor(val merchantId: String?, val orderNumber: String?) {
    class Builder {
        private var merchantId: String? = null
        private var orderNumber: String? = null

        fun setMerchantId(id: String?) = apply { merchantId = id }
        fun setMerchantName(name: String?) = this
        fun setOrderNumber(number: String?) = apply { orderNumber = number }
        fun setAllowedCardBrands(brands: List<SpaySdk.Brand>) = this
        fun setCardHolderNameEnabled(enabled: Boolean) = this
        fun setRecurringEnabled(enabled: Boolean) = this
        fun setCustomSheet(sheet: CustomSheet) = this
        fun build() = CustomSheetPaymentInfo(merchantId, orderNumber)
    }
}

/**
 * The wallet's payment sheet. No wallet is on this device: each sheet fails with [ERROR_NOT_AVAILABLE], unless a
 * test sets [nextToken], which the sheet then hands back as the card's pay token.
 */
class PaymentManager(val context: Context, val partnerInfo: PartnerInfo) {
    interface CustomSheetTransactionInfoListener {
        fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet)
        fun onSuccess(response: CustomSheetPaymentInfo?, paytoken: String?, metaData: Bundle?)
        fun onFailure(errorCode: Int, bundle: Bundle)
    }

    fun startInAppPayWithCustomSheet(info: CustomSheetPaymentInfo, listener: CustomSheetTransactionInfoListener) {
        val token = nextToken
        nextToken = null
        if (token == null) listener.onFailure(ERROR_NOT_AVAILABLE, Bundle())
        else listener.onSuccess(info, token, Bundle())
    }

    fun updateSheet(sheet: CustomSheet) {}

    companion object {
        const val ERROR_NOT_AVAILABLE = -1

        @JvmStatic
        var nextToken: String? = null
    }
}
