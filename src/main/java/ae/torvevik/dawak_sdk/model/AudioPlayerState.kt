/*
 * Maps START and STOP to the integer states 1 and 2.
 */
package ae.torvevik.dawak_sdk.model

enum class AudioPlayerState(val state: Int) {
    START(1),
    STOP(2),

}
