/*
 * Lists four payment options with no extra values attached.
 */
package ae.torvevik.dawak_sdk.model

enum class PaymentMethod {
    CASHONDELIVERY, CREDITCARD, APPLEPAY, SAMSUNGPAY
}
