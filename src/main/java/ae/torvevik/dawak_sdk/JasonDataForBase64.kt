/*
 * Wraps a single string field named base64PDF in a data class.
 */
package ae.torvevik.dawak_sdk

data class JasonDataForBase64(val base64PDF: String)
