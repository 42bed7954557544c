/*
 * Turns local notifications back on in user preferences and then posts one fixed local
 * notification. The notification's title and body come from the unsubscribe string resolver. It is
 * sent only after the preference write succeeds.
 */
package face.yoga.skincare.domain.usecase.localnotifications

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.UseCaseExecutor
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.toSuccess as success
import face.yoga.skincare.domain.entity.LocalNotification
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import face.yoga.skincare.domain.resolver.UnsubscribePushStringResolver
import face.yoga.skincare.domain.repository.UserPrefsRepository

class SendUnsubscribeLocalNotificationUseCase(
    private val localNotificationResolver: LocalNotificationResolver,
    private val unsubscribePushStringResolver: UnsubscribePushStringResolver,
    private val userPrefsRepository: UserPrefsRepository,
) : UseCaseExecutor<Unit, Unit> {
    override fun execute(input: Unit): Result2<Failure, Unit> = userPrefsRepository
        .setLocalNotificationEnabled(true).onSuccess {
            // Every call uses id 200, so every notification from this use case carries that same
            // id.
            localNotificationResolver.send(
                LocalNotification(
                    id = 200,
                    title = unsubscribePushStringResolver.getTitle(),
                    text = unsubscribePushStringResolver.getBody(),
                ),
            )
            // The block's value becomes the use case's result once the notification has been
            // handed to the resolver.
            success()
        }
}
