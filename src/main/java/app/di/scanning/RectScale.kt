/*
 * Maps a rectangle from source pixel coordinates into a container that the source fills by
 * center-cropping, returning Rect.Zero when any size is zero or negative.
 */
package app.di.scanning

import androidx.compose.ui.geometry.Rect

fun scaleToFill(
    srcRect: Rect,
    srcWidthPx: Float,
    srcHeightPx: Float,
    containerWidthPx: Float,
    containerHeightPx: Float,
): Rect {
    if (srcWidthPx <= 0f || srcHeightPx <= 0f || containerWidthPx <= 0f || containerHeightPx <= 0f) {
        return Rect.Zero
    }
    // The larger ratio makes the source cover the container. For example, 100x50 into 200x200
    // gives scale 4, offsetX -100 and offsetY 0.
    val scale = maxOf(containerWidthPx / srcWidthPx, containerHeightPx / srcHeightPx)
    val offsetX = (containerWidthPx - srcWidthPx * scale) / 2f
    val offsetY = (containerHeightPx - srcHeightPx * scale) / 2f
    return Rect(
        left = srcRect.left * scale + offsetX,
        top = srcRect.top * scale + offsetY,
        right = srcRect.right * scale + offsetX,
        bottom = srcRect.bottom * scale + offsetY,
    )
}
