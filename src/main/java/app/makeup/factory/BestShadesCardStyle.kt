/*
 * Groups header and item spacing with the per-item style for a best-shades card.
 */
package app.makeup.factory

import androidx.compose.ui.unit.Dp

data class BestShadesCardStyle(
    val headerSpacing: Dp,
    val itemSpacing: Dp,
    val bestShadesItemStyle: BestShadesItemStyle,
)
