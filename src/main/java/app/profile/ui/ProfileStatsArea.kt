/*
 * Holds one stats row: the area image, its name string, total points and the change.
 */
package app.profile.ui

import androidx.annotation.DrawableRes

internal data class ProfileStatsArea(
    @DrawableRes val imageResId: Int,
    val nameResId: Int,
    val points: Int,
    val diff: Int,
)
