/*
 * Pairs a string type with an untyped, nullable payload.
 */
package ae.torvevik.dawak_sdk.model

data class Prop(val type: String, val payload: Any?)
