package app.makeup.factory

import androidx.compose.ui.unit.dp

val cardPadding = 20.dp
val itemGap = 10.dp
/**
 * The two card heights differ by 18.dp (335 − 317).
 */
val cardHeightSmall = 317.dp
val cardHeightLarge = 335.dp
