/*
 * Holds one composable lambda that is built once and draws the large play drawable as a 24 dp
 * icon. The icon is tinted with the theme's primary icon color and has a null content description,
 * which marks it as decorative.
 */
package face.yoga.skincare.app.makeup

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources5.DrawableResources as DrawableRes
import theme.AppColors

internal object ComposableSingletons {
  public val playIcon: @Composable () -> Unit = {
      Icon(painter = painterResource(id = DrawableRes.ic_play_large), contentDescription = null,
          modifier = Modifier.size(24.dp), tint = AppColors.colors.primaryIconColor)
  }
}
