package app.privacy

/**
 * Gives the text recorded with an accepted consent.
 */
interface PrivacyTextProvider {
    val dialogText: String
}
