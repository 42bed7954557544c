/*
 * Pairs a program week with its state and its top and bottom line flags.
 */
package app.viewmodel.factory2

import face.yoga.skincare.app.pp.WeekState
import face.yoga.skincare.domain.entity.strapi.ProgramWeekEntity

data class ProgramOverviewItem(
    val week: ProgramWeekEntity,
    val weekState: WeekState,
    val isTopLineActive: Boolean,
    val isBottomLineActive: Boolean
)
