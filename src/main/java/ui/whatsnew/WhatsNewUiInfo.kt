/*
 * Plain holder of the texts, image URL and close-button visibility for a what's-new view.
 */
package ui.whatsnew

data class WhatsNewUiInfo(
    val title: String,
    val description: String,
    val imageUrl: String,
    val buttonTitle: String,
    val isCloseVisible: Boolean,
)
