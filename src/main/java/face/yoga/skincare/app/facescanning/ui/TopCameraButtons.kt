/*
 * Shows a full-width row at the top of the camera screen, with a close button on the left and an
 * info button on the right. Each is a round icon button on a translucent black background that
 * calls the matching callback when tapped.
 */
package face.yoga.skincare.app.facescanning.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import face.yoga.skincare.compose.common.OnlyIconButton

@Composable
fun TopCameraButtons(
    onCloseClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // SpaceBetween pushes the two buttons to opposite edges inside the 16dp side padding.
    // Alignment.Top keeps their tops level if their heights differ.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 40.dp,
                end = 16.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The container colour is shared with the info button so both buttons look the same over
        // the camera preview.
        OnlyIconButton(
            onClick = onCloseClick,
            containerColor = AppColors.blackAlpha50,
            content = {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        )

        OnlyIconButton(
            onClick = onHelpClick,
            containerColor = AppColors.blackAlpha50,
            content = {
                Icon(imageVector = Icons.Default.Info, contentDescription = null)
            }
        )
    }
}
