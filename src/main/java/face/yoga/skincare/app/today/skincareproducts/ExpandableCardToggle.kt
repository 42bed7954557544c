/*
 * Flips the shared expanded state on click, then passes the new value to the callback, which
 * therefore sees the state already updated.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.runtime.MutableState

internal class ExpandableCardToggle(
    private val onToggle: (Boolean) -> Unit,
    private val expanded: MutableState<Boolean>,
) {
    fun onClick() {
        val value = !expanded.value
        expanded.value = value
        onToggle(value)
    }
}
