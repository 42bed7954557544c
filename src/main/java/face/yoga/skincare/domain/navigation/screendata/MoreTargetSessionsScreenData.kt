/*
 * Navigation payload that hands a target session to a screen, along with the video placement and
 * source types from the logger events package.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.entity.course.TargetSession
import face.yoga.skincare.domain.logger.events.VideoPlacement
import face.yoga.skincare.domain.logger.events.VideoSource
import face.yoga.skincare.domain.navigation.ScreenData

/**
 * All three fields are required and take part in data-class equality.
 */
data class MoreTargetSessionsScreenData(
    val targetSession: TargetSession,
    val placement: VideoPlacement,
    val source: VideoSource
) : ScreenData
