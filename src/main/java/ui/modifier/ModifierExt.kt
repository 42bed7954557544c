/*
 * Compose modifier extensions for styled surfaces: innerGlassShadow stacks two inner shadows
 * offset one dp down and one dp up and adds a thin border, while softClickable adds a click
 * handler with a themed, translucent ripple.
 */
package ui.modifier

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import ui.theme.AppColors

/**
 * Both shadows share the blur, theme colour and 0.8 alpha, so the opposite one-dp offsets shade
 * the top and bottom inner edges alike; the border is half a dp wide in the given colour.
 */
fun Modifier.innerGlassShadow(shape: Shape, color: Color) =
    then(
        Modifier
            .innerShadow(
                shape,
                Shadow(
                    4.dp,
                    AppColors.shadowColor(),
                    offset = DpOffset(0.dp, 1.dp),
                    alpha = 0.8f
                )
            )
            .innerShadow(
                shape,
                Shadow(
                    4.dp,
                    AppColors.shadowColor(),
                    offset = DpOffset(0.dp, (-1).dp),
                    alpha = 0.8f
                )
            )
            .border(
                BorderStroke(0.5f.dp, color), shape
            )
    )

/**
 * Must run in composition because it remembers the interaction source and reads the theme colour;
 * an unspecified radius lets the ripple size itself from the bounds.
 */
@Composable
fun Modifier.softClickable(
    enabled: Boolean = true,
    color: Color = AppColors.surfaceColor().copy(alpha = 0.12f),
    bounded: Boolean = true,
    onClick: () -> Unit,
): Modifier = clickable(
    indication = ripple(
        bounded = bounded,
        radius = Dp.Unspecified,
        color = color
    ),
    interactionSource = remember { MutableInteractionSource() },
    enabled = enabled,
    onClick = onClick,
)
