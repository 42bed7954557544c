/*
 * Holds the drawable and string resource ids for one before-and-after review card.
 */
package addon.ui

data class AddonImageReviewItem(
    val imageDiffRes: Int,
    val textNameRes: Int,
    val textReviewRes: Int
)
