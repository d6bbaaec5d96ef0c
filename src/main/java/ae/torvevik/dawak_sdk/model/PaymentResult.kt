/*
 * Maps Success, Failure and Cancel to the integer codes 1, 2 and 3.
 */
package ae.torvevik.dawak_sdk.model

enum class PaymentResult(val code: Int) {
    Success(1),
    Failure(2),
    Cancel(3),
}
