/*
 * Dev environment config, overriding the web URL with the dev webview host.
 */
package ae.torvevik.dawak_sdk.utils

class DevDwkSdkBuildConfig : DwkSdkBuildConfig() {
    override val SDK_WEB_URL: String = "https://dev-webview.pharmacy.example"
}
