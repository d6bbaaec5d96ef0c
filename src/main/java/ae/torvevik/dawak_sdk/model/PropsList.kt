package ae.torvevik.dawak_sdk.model

import serialization.JsonKey

/**
 * props may be null, which differs from an empty list.
 */
data class PropsList(@JsonKey("props") val props: List<Prop>?)
