/*
 * A Material 3 pill button whose colours, enabled state and optional leading icon are all set by
 * the caller; it defaults to the app's button fill with white content.
 */
package face.yoga.skincare.compose.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * A filled, rounded button with [text] and an optional leading icon.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = AppColors.buttonBackground(),
    contentColor: Color = Color.White,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    // heightIn sets only a 50 dp minimum, so wrapped text or a larger icon can make the button
    // taller.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(28.dp),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor),
        modifier = modifier.heightIn(min = 50.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // No spacer follows the icon, so any gap before the text has to come from the icon
            // composable itself.
            leadingIcon?.invoke()
            Text(text = text)
        }
    }
}
