/*
 * Passes whether a text layout visually overflowed its bounds straight to the callback.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.ui.text.TextLayoutResult

internal class HowToUseOverflowListener(
    private val onOverflow: (Boolean) -> Unit,
) {
    fun onTextLayout(layoutResult: TextLayoutResult) {
        onOverflow(layoutResult.hasVisualOverflow)
    }
}
