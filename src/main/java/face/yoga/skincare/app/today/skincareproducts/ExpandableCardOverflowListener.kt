/*
 * Copies a reported overflow flag into shared state, but only while the card is collapsed.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.runtime.MutableState

internal class ExpandableCardOverflowListener(
    private val expanded: MutableState<Boolean>,
    private val hasOverflow: MutableState<Boolean>,
) {
    fun onValueChange(value: Boolean) {
        // Ignoring reports while expanded keeps the flag as it was last measured in the collapsed
        // state.
        if (!expanded.value) {
            hasOverflow.value = value
        }
    }
}
