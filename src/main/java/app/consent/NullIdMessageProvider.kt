/*
 * Supplies one constant string as the privacy dialog text for every instance.
 */
package app.consent

import app.privacy.PrivacyTextProvider

class NullIdMessageProvider : PrivacyTextProvider {
    override val dialogText = "id_is_null"
}
