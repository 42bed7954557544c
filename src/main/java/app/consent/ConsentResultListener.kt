/*
 * Single callback that receives the consent outcome as a ConsentDialogConfig.
 */
package app.consent

import app.privacy.ConsentDialogConfig

interface ConsentResultListener {
    fun onConsentResult(consentResult: ConsentDialogConfig)
}
