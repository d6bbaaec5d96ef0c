// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, not served; a device wallet service):
// no wallet is reached. Only the members that app.payment.PaytabSamsungPayManager calls.
package com.samsung.android.sdk.samsungpay.v2.payment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

class CardInfo

class CustomSheetPaymentInfo private constructor(val merchantId: String?, val orderNumber: String?, val customSheet: CustomSheet?) {
    class Builder {
        private var merchantId: String? = null
        private var orderNumber: String? = null
        private var customSheet: CustomSheet? = null

        fun setMerchantId(id: String?) = apply { merchantId = id }
        /**
         * This setter and the brand, card holder and recurring setters drop their argument here,
         * whereas the SDK's builder keeps it in the payment info.
         */
        fun setMerchantName(name: String?) = this
        fun setOrderNumber(number: String?) = apply { orderNumber = number }
        fun setAllowedCardBrands(brands: List<SpaySdk.Brand>) = this
        fun setCardHolderNameEnabled(enabled: Boolean) = this
        fun setRecurringEnabled(enabled: Boolean) = this
        fun setCustomSheet(sheet: CustomSheet) = apply { customSheet = sheet }
        fun build() = CustomSheetPaymentInfo(merchantId, orderNumber, customSheet)
    }
}

/**
 * The wallet's payment sheet. It shows the customer's card (onCardInfoUpdated with the sheet), then answers with
 * [nextResult]: [SpaySdk.ERROR_NOT_AVAILABLE] (no wallet on this device) unless a test sets [SpaySdk.SUCCESS], which hands back a pay
 * token for the sheet's order and amount, or [SpaySdk.ERROR_USER_CANCELED].
 */
class PaymentManager(val context: Context, val partnerInfo: PartnerInfo) {
    interface CustomSheetTransactionInfoListener {
        fun onCardInfoUpdated(cardInfo: CardInfo?, customSheet: CustomSheet)
        fun onSuccess(response: CustomSheetPaymentInfo?, paytoken: String?, metaData: Bundle?)
        fun onFailure(errorCode: Int, bundle: Bundle)
    }

    private var sheet: CustomSheet? = null

    /**
     * Unlike the SDK, no wallet sheet opens here: the card update and the result are posted at
     * once, and the pay token is built from the order and amount rather than issued by a wallet.
     */
    fun startInAppPayWithCustomSheet(info: CustomSheetPaymentInfo, listener: CustomSheetTransactionInfoListener) {
        sheet = info.customSheet
        val result = nextResult
        nextResult = SpaySdk.ERROR_NOT_AVAILABLE
        Handler(Looper.getMainLooper()).post {
            listener.onCardInfoUpdated(CardInfo(), sheet!!)
            val amount = sheet!!.controls.values.filterIsInstance<AmountBoxControl>().first()
            if (result != SpaySdk.SUCCESS) listener.onFailure(result, Bundle())
            else listener.onSuccess(info, "${info.merchantId}:${info.orderNumber}:${amount.total} ${amount.currencyCode}", Bundle())
        }
    }

    fun updateSheet(sheet: CustomSheet) {
        this.sheet = sheet
    }

    companion object {
        @JvmStatic
        var nextResult = SpaySdk.ERROR_NOT_AVAILABLE
    }
}
