/*
 * Lets a composable react to taps without any visual press feedback. The extension is a member, so
 * it can be used only where an instance of this class is in scope.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(private val onClick: () -> Unit) {

    @Composable
    fun Modifier.noRippleClickable(): Modifier {
        // remember keeps one interaction source across recompositions, so press state is not reset
        // on each redraw.
        val interactionSource = remember { MutableInteractionSource() }
        // Passing null as the indication removes the ripple, but taps still reach onClick.
        return clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )
    }
}
