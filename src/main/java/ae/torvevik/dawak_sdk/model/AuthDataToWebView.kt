/*
 * Holds a token, a client id, and untyped language and dark-mode values, kept by @Keep.
 */
package ae.torvevik.dawak_sdk.model

import androidx.annotation.Keep

@Keep
data class AuthDataToWebView(val token: String, val clientId: String, val language: Any, val darkMode: Any)
