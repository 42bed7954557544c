/*
 * Provides two composables that load an image model through Coil with a crossfade.
 * CrossfadeAsyncImage draws a supplied preview painter in inspection mode; otherwise it builds a
 * remembered request for AsyncImage and can add the shimmer modifier.
 * CrossfadeAsyncImageWithShimmer uses SubcomposeAsyncImage, so a shimmering box fills the image
 * bounds while loading or after an error.
 */
package face.yoga.skincare.compose.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

@Composable
fun CrossfadeAsyncImage(
  model: Any?,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  shimmer: Boolean = false,
  contentScale: ContentScale = ContentScale.Fit,
  alignment: Alignment = Alignment.Center,
  alpha: Float = 1f,
  colorFilter: ColorFilter? = null,
  filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
  placeholder: Painter? = null,
  error: Painter? = null,
  fallback: Painter? = null,
  crossfadeMillis: Int = 300,
  previewPainter: Painter? = null
) {
  // In previews the static painter is drawn instead of loading the model
  if (LocalInspectionMode.current && previewPainter != null) {
    // Only alignment, scale, alpha and color filter carry over on this path; filterQuality,
    // placeholder, error, fallback and shimmer are not used.
    Image(
      painter = previewPainter,
      contentDescription = contentDescription,
      modifier = modifier,
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = colorFilter
    )
  } else {
    val context = LocalContext.current
    // Keyed only on model, so if crossfadeMillis goes from 300 to 500 while model stays the same,
    // the 300 ms request is reused.
    val request = remember(model) {
      ImageRequest.Builder(context)
        .data(model)
        .crossfade(true)
        .crossfade(crossfadeMillis)
        .build()
    }
    // When shimmer is true the shimmer modifier wraps the whole image, whatever the load state.
    AsyncImage(
      model = request,
      contentDescription = contentDescription,
      modifier = if (shimmer) modifier.shimmer() else modifier,
      placeholder = placeholder,
      error = error,
      fallback = fallback,
      alignment = alignment,
      contentScale = contentScale,
      alpha = alpha,
      colorFilter = colorFilter,
      filterQuality = filterQuality
    )
  }
}

@Composable
fun CrossfadeAsyncImageWithShimmer(
  model: Any?,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  contentScale: ContentScale = ContentScale.Fit,
  alignment: Alignment = Alignment.Center,
  crossfadeMillis: Int = 300,
  shimmerModifier: Modifier = Modifier.shimmer()
) {
  val context = LocalContext.current

  // Unlike the function above, the request is not remembered and is rebuilt on each recomposition,
  // and there is no preview painter path.
  SubcomposeAsyncImage(
    model = ImageRequest.Builder(context)
      .data(model)
      .crossfade(crossfadeMillis)
      .build(),
    contentDescription = contentDescription,
    modifier = modifier,
    loading = {
      Box(
        modifier = Modifier
          .matchParentSize()
          .then(shimmerModifier)
      )
    },
    error = {
      Box(
        modifier = Modifier
          .matchParentSize()
          .then(shimmerModifier)
      )
    },
    alignment = alignment,
    contentScale = contentScale
  )
}
