package ae.torvevik.dawak_sdk.model

/**
 * The text that the page asks the audio player to speak.
 */
data class Data(val text: String?)
