/*
 * Groups three string settings: profile id, client key and server key.
 */
package ae.torvevik.dawak_sdk.model

data class Configuration(
    val profileId: String,
    val clientKey: String,
    val serverKey: String
)
