/*
 * UAT config, the one returned for QA, STG and unknown environments.
 */
package ae.torvevik.dawak_sdk.utils

class UatDwkSdkBuildConfig : DwkSdkBuildConfig() {
    override val SDK_WEB_URL: String = "https://uat-webview.pharmacy.example"
}
