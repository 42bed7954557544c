/*
 * Wraps a workout with its top and bottom line flags and its isTodayOpened and isTomorrow flags.
 */
package app.viewmodel.factory2

import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity

data class ProgramOverviewWeekItem(
    val workout: ProgramWeekVideoEntity,
    val isTopLineActive: Boolean,
    val isBottomLineActive: Boolean,
    val isTodayOpened: Boolean,
    val isTomorrow: Boolean
)
