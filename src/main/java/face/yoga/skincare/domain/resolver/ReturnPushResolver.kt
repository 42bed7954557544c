package face.yoga.skincare.domain.resolver

import face.yoga.skincare.domain.base.Failure
import face.yoga.skincare.domain.base.Result2

/**
 * Implemented by [face.yoga.skincare.app.resolver.AndroidReturnPushResolver].
 */
interface ReturnPushResolver {
    fun registerCallbacks()

    suspend fun onOnboardingShown(): Result2<Failure, Unit>

    fun consumePendingPush(): Boolean

    fun cancelPush()

    fun dispose()
}
