package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either

interface SubscriptionRepository {
    suspend fun getHasPremiumFromConfig(): Either<UseCaseParams, Boolean>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun hasActiveSubscription(): Either<UseCaseParams, Boolean> = getHasPremiumFromConfig()
}
