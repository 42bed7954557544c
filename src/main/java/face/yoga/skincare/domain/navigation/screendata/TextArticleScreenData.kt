/*
 * Navigation payload pairing common article parameters with a flag.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.CommonContentParams
import face.yoga.skincare.domain.navigation.ScreenData

/**
 * Callers may omit isTodayLesson, which then defaults to false.
 */
data class TextArticleScreenData(
    val commonParams: CommonContentParams.CommonArticleParams,
    val isTodayLesson: Boolean = false,
) : ScreenData
