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

    suspend fun getSelectablePurchase(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity>
    suspend fun getFeedbacksPurchase(): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity>
    suspend fun getPurchaseTimerDialog(): Either<UseCaseParams, PurchaseTimerDialogEntity>
    suspend fun getInAppProducts(): Either<UseCaseParams, List<InAppEntity>>
    suspend fun getAttributions(): Either<UseCaseParams, OnboardingAttributionsEntity>
    suspend fun getAddons(): Either<UseCaseParams, AddonsEntity>
    /**
     * The only synchronous member; the purchase type may be null.
     */
    fun getPurchaseType(): OnboardingPurchaseType?
    suspend fun getThreeProductsPaywall(): Either<UseCaseParams, PaywallThreeProductsEntity?>
}
