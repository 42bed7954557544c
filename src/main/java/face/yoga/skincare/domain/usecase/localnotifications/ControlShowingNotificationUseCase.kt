/*
 * Decides whether a local notification may be shown by turning its id into a push type and handing
 * it to the check for that type. run passes the id to handlePushKey, which matches it against the
 * PushType values. The two content-item-not-finished types go to
 * HandleContentItemNotFinishedUseCase, and the one-hour-after-launch type goes to
 * HandlePushAfterAppLaunch. Every other type, and any failed check, resolves to needToShow = true,
 * so run always returns a success.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import util2.EnumLookup
import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getOrDefault
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.entity.PoliticalControlNotificationEntity
import face.yoga.skincare.domain.entity.PushType
import javax.inject.Inject

class ControlShowingNotificationUseCase @Inject constructor(
    private val handleContentItemNotFinishedUseCase: HandleContentItemNotFinishedUseCase,
    private val handlePushAfterAppLaunch: HandlePushAfterAppLaunch
) : SuspendableUseCase<LocalNotification, PoliticalControlNotificationEntity>() {

    /**
     * The delegated checks' outcome is folded into the entity, so no failure ever reaches the
     * caller of this use case.
     */
    override suspend fun run(params: LocalNotification): Result2<Failure, PoliticalControlNotificationEntity> {
        val pushKey = params.id

        val politicalControlNotificationResult = handlePushKey(pushKey)

        return success(politicalControlNotificationResult)
    }

    private suspend fun handlePushKey(pushKey: Int): PoliticalControlNotificationEntity {
        // Unknown push types, and failed checks, allow the notification
        val politicalControlNotificationDefault = PoliticalControlNotificationEntity(needToShow = true)

        // Whatever EnumLookup.find yields that is not one of the three listed types falls through
        // to the else branch.
        return when (EnumLookup.find(PushType.values(), pushKey)) {
            PushType.VALUE_CONTENT_ITEM_NOT_FINISHED_1,
            PushType.VALUE_CONTENT_ITEM_NOT_FINISHED_2 -> {
                // A failed training lookup is replaced by the default here, so the push is shown
                // rather than dropped.
                handleContentItemNotFinishedUseCase.execute().getOrDefault(politicalControlNotificationDefault)
            }

            PushType.VALUE_1H_AFTER_APP_LAUNCH -> {
                handlePushAfterAppLaunch.execute().getOrDefault(politicalControlNotificationDefault)
            }

            else -> {
                politicalControlNotificationDefault
            }
        }
    }
}
