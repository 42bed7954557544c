package app.makeup.factory

import androidx.annotation.DrawableRes

/**
 * Only colorImageRes is marked as a drawable resource id.
 */
data class SchemeEntry(
    @param:DrawableRes val colorImageRes: Int,
    val nameRes: Int,
    val descRes: Int,
)
