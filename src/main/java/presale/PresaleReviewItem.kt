/*
 * Groups the Android resource ids for one review's two images, name and text.
 */
package presale

data class PresaleReviewItem(
    val imageDiffRes: Int,
    val imageAvatarRes: Int,
    val textNameRes: Int,
    val textReviewRes: Int
)
