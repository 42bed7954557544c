package app.makeup.factory

import androidx.compose.ui.unit.dp

val cardPadding = 20.dp
val itemGap = 10.dp
/**
 * The two card heights differ by 18.dp (335 − 317).
 */
val cardHeightSmall = 317.dp
val cardHeightLarge = 335.dp

/** The same dimensions for callers that name them through the object. */
object LayoutDimens {
    val cardPadding get() = app.makeup.factory.cardPadding
    val itemGap get() = app.makeup.factory.itemGap
    val cardHeightSmall get() = app.makeup.factory.cardHeightSmall
    val cardHeightLarge get() = app.makeup.factory.cardHeightLarge
}
