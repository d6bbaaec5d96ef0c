package ae.torvevik.dawak_sdk.model

import serialization.JsonKey

/**
 * Only the type code is serialized, under the "type" key.
 */
data class AudioPlayerStop(
    @JsonKey("type") val type: Int,
)
