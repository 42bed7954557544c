/*
 * Screen arguments that pair a popScreenType with CompleteProgressEntity results and their
 * ProgressSource.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.CompleteProgressEntity
import face.yoga.skincare.domain.navigation.ScreenData
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.usecase.userdetails.ProgressSource

/**
 * When omitted, popScreenId defaults to -1 and results to an empty list; progressSource has no
 * default.
 */
data class CompleteScreenData(
    val popScreenType: ScreenType,
    val popScreenId: Int = -1,
    val results: List<CompleteProgressEntity> = emptyList(),
    val progressSource: ProgressSource
) : ScreenData
