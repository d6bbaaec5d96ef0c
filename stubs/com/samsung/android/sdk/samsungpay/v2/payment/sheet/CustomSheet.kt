// Stand-in for the Samsung Pay SDK (com.samsung.android.sdk.samsungpay.v2, not served): the payment sheet and its
// amount box, with only the members that app.payment.PaytabSamsungPayManager calls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet

open class SheetControl(val controlId: String)

class AmountBoxControl(controlId: String, val currencyCode: String) : SheetControl(controlId) {
    var total = 0.0
        private set

    /**
     * The format is ignored here; the SDK uses it to display the total.
     */
    fun setAmountTotal(amount: Double, format: String) {
        total = amount
    }
}

class CustomSheet {
    internal val controls = LinkedHashMap<String, SheetControl>()

    fun addControl(control: SheetControl) { controls[control.controlId] = control }
    fun updateControl(control: SheetControl) { controls[control.controlId] = control }
    fun getSheetControl(controlId: String): SheetControl? = controls[controlId]
}
