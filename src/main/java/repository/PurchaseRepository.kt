package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.entity.AddonsEntity
import face.yoga.skincare.domain.entity.InAppEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingAttributionsEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectableFeedbacksPurchaseEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.PaywallThreeProductsEntity
import face.yoga.skincare.domain.entity.purchase.PurchaseTimerDialogEntity

/**
 * Every suspend getter returns Either with UseCaseParams on the left; getPurchaseType is
 * synchronous instead.
 */
interface PurchaseRepository {

    suspend fun getOnboardingSelectableDetailsParams(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity>
    suspend fun getOnboardingSelectableFeedbacksDetailsParams(): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity>
    suspend fun getPurchaseTimerDialogDetailsParams(): Either<UseCaseParams, PurchaseTimerDialogEntity>
    suspend fun getInAppsFeature(): Either<UseCaseParams, List<InAppEntity>>
    suspend fun getAttributionFeature(): Either<UseCaseParams, OnboardingAttributionsEntity>
    suspend fun getAddons(): Either<UseCaseParams, AddonsEntity>
    /**
     * The only synchronous member; the purchase type may be null.
     */
    fun getPurchaseType(): OnboardingPurchaseType?
    suspend fun getPaywallThreeProductsDetails(): Either<UseCaseParams, PaywallThreeProductsEntity?>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun getAttributions(): Either<UseCaseParams, OnboardingAttributionsEntity> = getAttributionFeature()
    suspend fun getFeedbacksPurchase(): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity> = getOnboardingSelectableFeedbacksDetailsParams()
    suspend fun getInAppProducts(): Either<UseCaseParams, List<InAppEntity>> = getInAppsFeature()
    suspend fun getPurchaseTimerDialog(): Either<UseCaseParams, PurchaseTimerDialogEntity> = getPurchaseTimerDialogDetailsParams()
    suspend fun getSelectablePurchase(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity> = getOnboardingSelectableDetailsParams()
    suspend fun getThreeProductsPaywall(): Either<UseCaseParams, PaywallThreeProductsEntity?> = getPaywallThreeProductsDetails()
}
