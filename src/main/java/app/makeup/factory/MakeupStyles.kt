/*
 * Declares fixed style instances as top-level values, and the object's getters return those same
 * instances. The scheme card sizes differ in image size, paddings and description line limit.
 */
package app.makeup.factory

import androidx.compose.ui.unit.dp

private val compactItemStyle = BestShadesItemStyle(
    swatchWidth = 56.dp,
    swatchHeight = 50.dp,
    iconSize = 32.dp,
)

/**
 * Swatch width, swatch height and icon size are 8, 8 and 4 dp larger than in the compact style.
 */
private val largeItemStyle = BestShadesItemStyle(
    swatchWidth = 64.dp,
    swatchHeight = 58.dp,
    iconSize = 36.dp,
)

val headerCardStyle = BestShadesCardStyle(
    headerSpacing = 14.dp,
    itemSpacing = 14.dp,
    bestShadesItemStyle = compactItemStyle,
)

/**
 * Copies both spacings from the header style, so changing them there also changes this style.
 */
val secondaryCardStyle = BestShadesCardStyle(
    headerSpacing = headerCardStyle.headerSpacing,
    itemSpacing = headerCardStyle.itemSpacing,
    bestShadesItemStyle = compactItemStyle,
)

/**
 * The only scheme style that keeps the default single description line, and it has no top image
 * padding.
 */
val schemeCardStyleLarge = MakeupSchemeCardStyle(
    imageWidth = 134.dp,
    imageHeight = 247.dp,
    imageTopPadding = 0.dp,
    contentStartPadding = 24.dp,
    itemTextWidth = 100.dp,
    itemSpacing = 8.dp,
)

val schemeCardStyleMedium = MakeupSchemeCardStyle(
    imageWidth = 132.dp,
    imageHeight = 230.dp,
    imageTopPadding = 8.dp,
    contentStartPadding = 20.dp,
    itemTextWidth = 112.dp,
    itemSpacing = 6.dp,
    itemDescMaxLines = 3,
)

val schemeCardStyleSmall = MakeupSchemeCardStyle(
    imageWidth = 122.dp,
    imageHeight = 225.dp,
    imageTopPadding = 14.dp,
    contentStartPadding = 22.dp,
    itemTextWidth = 110.dp,
    itemSpacing = 8.dp,
    itemDescMaxLines = 3,
)

/** The same styles for callers that name them through the object. */
object MakeupStyles {
    // Each getter returns the top-level instance rather than a copy, so both ways of access see
    // the same object.
    val headerCardStyle get() = app.makeup.factory.headerCardStyle
    val secondaryCardStyle get() = app.makeup.factory.secondaryCardStyle
    val schemeCardStyleLarge get() = app.makeup.factory.schemeCardStyleLarge
    val schemeCardStyleMedium get() = app.makeup.factory.schemeCardStyleMedium
    val schemeCardStyleSmall get() = app.makeup.factory.schemeCardStyleSmall
}
