package app.privacy

/**
 * The links shown under the advertising and the analytics settings.
 */
data class PrivacyParams(
    val advtLinks: List<PrivacyItem>,
    val analyticsLinks: List<PrivacyItem>,
) {
    fun advertisingItems(): List<PrivacyItem> = advtLinks

    fun analyticsItems(): List<PrivacyItem> = analyticsLinks
}
