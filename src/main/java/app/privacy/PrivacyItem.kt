package app.privacy

/**
 * One link shown under a privacy setting: its title and the page it opens.
 */
data class PrivacyItem(
    val title: String,
    val url: String,
)
