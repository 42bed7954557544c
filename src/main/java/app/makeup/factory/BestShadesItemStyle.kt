/*
 * Holds the swatch width, swatch height and icon size for one item.
 */
package app.makeup.factory

import androidx.compose.ui.unit.Dp

data class BestShadesItemStyle(
    val swatchWidth: Dp,
    val swatchHeight: Dp,
    val iconSize: Dp,
)
