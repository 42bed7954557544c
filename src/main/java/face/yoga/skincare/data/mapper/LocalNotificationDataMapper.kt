/*
 * Builds a push type to delay map from the remote local-notifications feature.
 */
package face.yoga.skincare.data.mapper

import face.yoga.skincare.data.features.LocalNotificationFeature
import face.yoga.skincare.domain.entity.PushType
import javax.inject.Inject

/** The lifecycle pushes' delays (milliseconds) that the remote config's local-notifications feature gives. */
class LocalNotificationDataMapper @Inject constructor() {
    /**
     * with(feature) lets each delay property be read unqualified. Values are copied without any
     * check.
     */
    fun toDelayParams(feature: LocalNotificationFeature): Map<PushType, Long> = with(feature) {
        // The map holds exactly these eight push types. Looking up any other PushType in it gives
        // null.
        mapOf(
            PushType.VALUE_1H_AFTER_APP_LAUNCH to delay1hAfterAppLaunch,
            PushType.VALUE_72H_AFTER_APP_LAUNCH to delay72hAfterAppLaunch,
            PushType.VALUE_168H_AFTER_APP_LAUNCH to delay168hAfterAppLaunch,
            PushType.VALUE_24H_AFTER_APP_INSTALL to delay24hAfterAppInstall,
            PushType.VALUE_CONTENT_ITEM_NOT_FINISHED_1 to delayContentItemNotFinished1,
            PushType.VALUE_CONTENT_ITEM_NOT_FINISHED_2 to delayContentItemNotFinished2,
            PushType.VALUE_CONTENT_ITEM_FINISHED_1 to delayContentItemFinished1,
            PushType.VALUE_CONTENT_ITEM_FINISHED_2 to delayContentItemFinished2,
        )
    }
}
