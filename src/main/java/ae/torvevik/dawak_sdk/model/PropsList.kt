/*
 * Wraps a nullable list of Prop under the JSON key props.
 */
package ae.torvevik.dawak_sdk.model

import com.google.gson.annotations.SerializedName as JsonKey

data class PropsList(@JsonKey("props") val props: List<Prop>?)
