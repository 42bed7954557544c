/*
 * Shared Material 3 buttons. LuvlyButton is the filled pill drawn by every text variant here:
 * LuvlyTextButton stretches it to full width, and LuvlyButtons either shows it, optionally fading,
 * or falls back to LuvlyIconButton with a close icon when it has no text. The caller's modifier
 * comes first, then each composable adds its own size or alpha.
 */
package face.yoga.skincare.compose.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * The app's main filled button: [text] with an optional trailing icon, 56 dp high.
 */
@Composable
fun LuvlyButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // With the 56 dp height, a 28 dp corner radius rounds both ends into half circles.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonBackground()),
        modifier = modifier.height(56.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = text)
            // The 8 dp gap is added only with an icon, so a plain button keeps its text centred.
            if (trailingIcon != null) {
                Spacer(modifier = Modifier.width(8.dp))
                trailingIcon()
            }
        }
    }
}

/**
 * With a [text], a [LuvlyButton] that can pulse gently to draw the eye ([shimmerYourButton]);
 * without one, a round close button.
 */
@Composable
fun LuvlyButtons(
    text: String? = null,
    modifier: Modifier = Modifier,
    shimmerYourButton: Boolean = false,
    onClick: () -> Unit,
) {
    // Without text the icon button is used and shimmerYourButton has no effect.
    if (text == null) {
        LuvlyIconButton(onClick = onClick, modifier = modifier) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        return
    }
    // The transition exists only on this branch, so turning shimmerYourButton on creates a new one
    // that starts again from 1.
    val pulse = if (shimmerYourButton) {
        val transition = rememberInfiniteTransition(label = "button_shimmer")
        // Alpha runs from 1 to 0.8 in 900 ms and back, so one full fade cycle takes 1.8 s.
        val value by transition.animateFloat(
            initialValue = 1f,
            targetValue = 0.8f,
            animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Reverse),
            label = "button_shimmer_alpha",
        )
        value
    } else {
        1f
    }
    // The pulse is applied as alpha to the whole button, fill and text alike, and only text,
    // onClick and modifier are passed on.
    LuvlyButton(text = text, onClick = onClick, modifier = modifier.alpha(pulse))
}

/**
 * A round icon button with a filled container.
 */
@Composable
fun LuvlyIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = AppColors.buttonBackground(),
    content: @Composable () -> Unit,
) {
    // Its default fill matches LuvlyButton's container colour.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(48.dp),
        colors = IconButtonDefaults.iconButtonColors(containerColor = containerColor),
    ) {
        content()
    }
}

/**
 * A full-width [LuvlyButton] holding only its text.
 */
@Composable
fun LuvlyTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LuvlyButton(text = text, onClick = onClick, modifier = modifier.fillMaxWidth())
}
