/*
 * Pairs an integer type with an optional Data value that defaults to null.
 */
package ae.torvevik.dawak_sdk.model

data class AudioPlayerSpeech(
    val type: Int,
    val data: Data? = null
)
