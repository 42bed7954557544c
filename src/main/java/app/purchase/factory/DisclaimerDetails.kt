/*
 * Pairs a disclaimer type with the text that is shown for it.
 */
package app.purchase.factory

import face.yoga.skincare.app.purchase.DisclaimerType

data class DisclaimerDetails(
    val type: DisclaimerType,
    val text: String,
)
