/*
 * Draws a clickable circular day marker from a CircleIndicatorItem: a bordered ring, a white
 * overlay that animates with selection, and the item's text with a completion icon underneath.
 * Colors come from the mode and completion flag before layout, and selection only drives the two
 * animated floats. The caller's modifier sets the size, because each inner layer fills the outer
 * box.
 */
package face.yoga.skincare.app.today.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.ColorRes2
import app.resources5.DrawableResources

@Composable
fun CircleProgressIndicator(
    ui: CircleIndicatorItem,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Scale goes from 0 to 1 over 300 ms on selection and back to 0 on deselection, so an
    // unselected overlay has zero size.
    val scale by animateFloatAsState(
        targetValue = if (ui.isSelected) 1f else 0f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
        label = "circle_scale"
    )

    // Alpha peaks at 0.2, so the selected overlay is a faint white tint rather than a solid disc.
    val alpha by animateFloatAsState(
        targetValue = if (ui.isSelected) 0.2f else 0f,
        animationSpec = tween(durationMillis = 300),
        label = "circle_alpha"
    )

    // PAST always gets dark text. In any other mode the text is dark only when completed, which
    // matches the white fill chosen below.
    val textColor = when (ui.mode) {
        CircleIndicatorMode.PAST -> colorResource(ColorRes2.base_blue_dark)
        else -> if (ui.isCompleted) {
            colorResource(ColorRes2.base_blue_dark)
        } else {
            colorResource(ColorRes2.base_white_100)
        }
    }

    // Only PAST, or NORMAL when completed, gets a white fill. For example, DISABLED with
    // isCompleted gives a transparent fill but still dark text, because textColor checks only
    // isCompleted outside PAST.
    val backgroundColor = when {
        ui.mode == CircleIndicatorMode.PAST -> colorResource(ColorRes2.base_white_100)
        ui.mode == CircleIndicatorMode.NORMAL && ui.isCompleted -> {
            colorResource(ColorRes2.base_white_100)
        }

        else -> Color.Transparent
    }

    // DISABLED draws a thinner 1 dp ring in base_white_30. Every other mode uses a 2 dp ring in
    // base_white_100.
    val borderWidth = if (ui.mode == CircleIndicatorMode.DISABLED) 1.dp else 2.dp
    val borderColor = if (ui.mode == CircleIndicatorMode.DISABLED) {
        colorResource(ColorRes2.base_white_30)
    } else {
        colorResource(ColorRes2.base_white_100)
    }

    // The whole box, including the padding around the ring, is the click target.
    Box(
        modifier = modifier.clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The 6 dp padding insets the ring, so the selection overlay, at full scale, extends 6 dp
        // beyond it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(6.dp)
                .clip(CircleShape)
                .border(borderWidth, borderColor, CircleShape)
                .background(backgroundColor, CircleShape),
        )
        // White overlay that grows and fades in while the item is selected
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .scale(scale)
                .alpha(alpha)
                .background(Color.White),
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = ui.text,
                color = textColor,
                style = AppTypography.bodyLargeBold
            )

            Spacer(Modifier.height(2.dp))

            if (ui.isCompleted) {
                // The icon tint follows textColor when the circle is filled. On a transparent
                // circle it falls back to white.
                Icon(
                    painter = painterResource(DrawableResources.ic_day_completed),
                    contentDescription = null,
                    tint = if (backgroundColor != Color.Transparent) textColor else AppColors.white,
                )
            }
        }
    }
}
