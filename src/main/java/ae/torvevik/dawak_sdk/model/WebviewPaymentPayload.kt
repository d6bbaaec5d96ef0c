/*
 * Carries webview payment fields plus a Configuration whose three values arrive as Base64 AES
 * ciphertext; decryptConfiguration builds a new Configuration by passing each value through
 * decrypt with one shared key.
 */
package ae.torvevik.dawak_sdk.model

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

data class WebviewPaymentPayload(
    val amount: String,
    val email: String,
    val fullName: String,
    val orderId: String,
    val patientMrn: String,
    val paymentMethod: Int,
    val phoneNumber: String,
    val warehouseId: String,
    val warehouseName: String,
    val prescriptionSubType: String,
    val config: Configuration,
    val origin: String,
) {
    /**
     * Base64-decodes the text, AES-decrypts it and strips PKCS5 padding. The key is secretKey's
     * UTF-8 bytes, which must number 16, 24 or 32. Bad input throws.
     */
    fun decrypt(secretKey: String, encryptedText: String): String{
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val keySpec = SecretKeySpec(secretKey.toByteArray(StandardCharsets.UTF_8), "AES")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        val decodedBytes = Base64.decode(encryptedText, Base64.DEFAULT)
        val decryptedBytes = cipher.doFinal(decodedBytes)
        return String(decryptedBytes, StandardCharsets.UTF_8)
    }
     fun decryptConfiguration(): Configuration{
         return Configuration(
             profileId = decrypt("01234567890123456789012345678901", this.config.profileId),
             clientKey = decrypt("01234567890123456789012345678901", this.config.clientKey),
             serverKey = decrypt("01234567890123456789012345678901", this.config.serverKey)
         )
    }
}
