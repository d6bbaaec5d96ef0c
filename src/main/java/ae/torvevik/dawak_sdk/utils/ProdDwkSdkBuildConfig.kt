/*
 * Production config, overriding the web URL with the production webview host.
 */
package ae.torvevik.dawak_sdk.utils

class ProdDwkSdkBuildConfig : DwkSdkBuildConfig() {
    override val SDK_WEB_URL: String = "https://webview.pharmacy.example"
}
