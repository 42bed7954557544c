/*
 * Compose close button whose 40 dp circle comes from clipping the IconButton and then filling the
 * same shape.
 */
package face.yoga.skincare.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import app.resources5.DrawableResources

/** A round close button: the close icon on a light circle. */
@Composable
fun CircleCloseIcon(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clipping comes before the background, so both the fill and the press ripple stay inside the
    // circle.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(AppColors.lightestGray, CircleShape),
    ) {
        // The tint replaces the drawable's own colours, and the null contentDescription leaves the
        // icon unlabelled for screen readers.
        Icon(
            painter = painterResource(DrawableResources.close_button),
            contentDescription = null,
            tint = AppColors.darkNavy,
        )
    }
}
