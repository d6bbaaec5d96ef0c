/*
 * Picks a build config by environment name, ignoring case; QA, STG and unrecognised names all get
 * UAT.
 */
package ae.torvevik.dawak_sdk.utils

object DwkSdkConfigData {
    fun getConfig(env: String): DwkSdkBuildConfig {
        return when (env.uppercase()) {
            "DEV" -> DevDwkSdkBuildConfig()
            "QA", "STG" -> UatDwkSdkBuildConfig()
            "PROD" -> ProdDwkSdkBuildConfig()
            else -> UatDwkSdkBuildConfig()
        }
    }

}
