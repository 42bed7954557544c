package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either

interface SubscriptionRepository {
    /**
     * Left side is UseCaseParams, right side the subscription flag.
     */
    suspend fun hasActiveSubscription(): Either<UseCaseParams, Boolean>
}
