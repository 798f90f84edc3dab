/*
 * Declares the consent-status events a listener must handle; all seven methods are abstract, so an
 * implementer overrides every one.
 */
package pion.tech.libads.callback

interface ConsentStatusCallback {
    fun onConsentInfoUpdateFailed(error: String)
    fun onConsentInfoUpdateSuccess()
    fun onConsentObtained(isConsentAccepted: Boolean)
    fun onConsentRequired()
    fun onConsentNotRequired()
    fun onUnknownStatus()
    fun onStartRequestConsentInfo()
}
