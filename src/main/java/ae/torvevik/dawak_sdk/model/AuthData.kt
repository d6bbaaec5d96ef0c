/*
 * Holds a token, a client id and an optional, nullable list of Prop entries.
 */
package ae.torvevik.dawak_sdk.model

data class AuthData(val token: String, val clientId: String, val props: List<Prop>?)
