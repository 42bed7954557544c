/*
 * Navigation arguments whose only field is the TakePhotoTappedAnalyticsEvent.TakePhotoSource value
 * given when navigating.
 */
package face.yoga.skincare.domain.navigation.screendata

import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent
import face.yoga.skincare.domain.navigation.ScreenData

data class ProgressSourceScreenData(
    val source: TakePhotoTappedAnalyticsEvent.TakePhotoSource
) : ScreenData
