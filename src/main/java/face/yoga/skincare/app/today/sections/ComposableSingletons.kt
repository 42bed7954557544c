/*
 * Holds composable lambdas built once as object properties, so callers can pass the same instances
 * as slot content instead of writing new lambdas at each call site. The two shimmer items ignore
 * their index and each draws a SuggestedTrainingShimmerCard. moreCard puts arrowIcon inside a
 * gradient circle above a label.
 */
package face.yoga.skincare.app.today.sections

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.AppColors
import app.resources4.AppTypography
import app.resources5.ColorRes2 as ColorResources
import app.resources5.DrawableResources
import app.resources5.StringResources

// Stateless composable lambdas shared by the today sections (courses, big day, suggested).
internal object ComposableSingletons {
  val playIcon: @Composable () -> Unit = {
    Image(painter = painterResource(DrawableResources.icon_24_filled_play_large_2),
        contentDescription = null)
  }

  /**
   * The resolved string is uppercased after lookup, so the tag shows in capitals whatever case the
   * resource uses; the RowScope receiver means it can only be passed where row content is
   * expected.
   */
  val popularTag: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(StringResources.tag_popular).uppercase(),
        color = AppColors.popularTagText, style = AppTypography.labelSmallSemi)
  }

  /**
   * The index argument is discarded, so every lazy item gets the same placeholder card; this
   * matches suggestedShimmerItem.
   */
  val prepareForBigDayShimmerItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    SuggestedTrainingShimmerCard()
  }

  /**
   * 8dp padding on each side of the 24dp icon gives a 40dp square, the same size as the circle in
   * moreCard, so the arrow sits centred and fills it.
   */
  val arrowIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(DrawableResources.icon_24_line_arrow), contentDescription =
        null, modifier = Modifier.padding(8.dp).size(24.dp), tint = AppColors.iconTint)
  }

  val suggestedShimmerItem: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    SuggestedTrainingShimmerCard()
  }

  val moreCard: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      Column(verticalArrangement = Arrangement.Center, horizontalAlignment =
          Alignment.CenterHorizontally) {
        // The Surface colour is transparent so the gradient that background paints in CircleShape
        // stays visible behind arrowIcon, which is passed as the Surface content.
        Surface(modifier = Modifier.size(40.dp).background(brush =
            Brush.linearGradient(colors = listOf(colorResource(ColorResources.green_start),
            colorResource(ColorResources.green_end))), shape = CircleShape), shape =
            CircleShape, color = Color.Transparent, content = arrowIcon)
        // Adds a fixed 10dp vertical gap between the circle and the label.
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(StringResources.more), color =
            AppColors.darkNavy, style = AppTypography.titleMediumSemi)
      }
    }
  }
}
