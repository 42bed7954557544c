/*
 * Icon-only button at a fixed 40 dp whose container is transparent unless the caller passes a
 * colour, so by default only the icon and the press ripple show.
 */
package face.yoga.skincare.compose.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A round button holding only an icon ([content]) on a [containerColor] circle.
 */
@Composable
fun OnlyIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first, then the 40 dp size.
    IconButton(
        onClick = onClick,
        modifier = modifier.size(40.dp),
        colors = IconButtonDefaults.iconButtonColors(containerColor = containerColor),
        content = content,
    )
}
