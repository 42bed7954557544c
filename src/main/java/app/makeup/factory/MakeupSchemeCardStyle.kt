/*
 * Sizes and paddings for a scheme card; item descriptions default to one line.
 */
package app.makeup.factory

import androidx.compose.ui.unit.Dp

data class MakeupSchemeCardStyle(
    val imageWidth: Dp,
    val imageHeight: Dp,
    val imageTopPadding: Dp,
    val contentStartPadding: Dp,
    val itemTextWidth: Dp,
    val itemSpacing: Dp,
    val itemDescMaxLines: Int = 1,
)
