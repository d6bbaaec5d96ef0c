/*
 * Base config whose SDK_WEB_URL defaults to empty until a subclass overrides it.
 */
package ae.torvevik.dawak_sdk.utils

open class DwkSdkBuildConfig {
    open val SDK_WEB_URL = ""
}
