/*
 * Declares the purchase and paywall config reads. The newer members return Either<UseCaseParams,
 * ...>, while the older paywall reads return Result2. fetchPurchases bridges the two by converting
 * getSpecialDiscount's Result2 with toEither. Implementations supply only the abstract reads,
 * because the alias names and fetchPurchases have default bodies that call them.
 */
package repository

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.toEither
import face.yoga.skincare.domain.entity.AddonsEntity
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.entity.InAppEntity
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_11
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_12
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_5
import face.yoga.skincare.domain.entity.OnboardingPurchaseEntity_1_9
import face.yoga.skincare.domain.entity.OnboardingPurchaseSkuesEntity_1_10
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.OnboardingScrollablePurchaseEntity
import face.yoga.skincare.domain.entity.SpecialDiscountEntity
import face.yoga.skincare.domain.entity.UpsaleOnetimeOfferSkuesEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingAttributionsEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingPurchaseType
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectableFeedbacksPurchaseEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.PaywallThreeProductsEntity
import face.yoga.skincare.domain.entity.purchase.PurchaseTimerDialogEntity

/**
 * Two result styles coexist here: Either for the members above the aliases and Result2 for the
 * older paywall reads below. Callers must match the style of the member they call.
 */
interface PurchaseRepository {

    /**
     * The selectable and feedbacks variants are separate reads, each with its own entity type.
     */
    suspend fun getOnboardingSelectableDetailsParams(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity>
    suspend fun getOnboardingSelectableFeedbacksDetailsParams(): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity>
    suspend fun getPurchaseTimerDialogDetailsParams(): Either<UseCaseParams, PurchaseTimerDialogEntity>
    /**
     * This returns a list of in-app entities and is reached through getInAppProducts below.
     */
    suspend fun getInAppsFeature(): Either<UseCaseParams, List<InAppEntity>>
    /**
     * This is reached through getAttributions below.
     */
    suspend fun getAttributionFeature(): Either<UseCaseParams, OnboardingAttributionsEntity>
    /**
     * Unlike the other Either reads in this group, this has no alias.
     */
    suspend fun getAddons(): Either<UseCaseParams, AddonsEntity>
    /**
     * This is neither suspend nor wrapped in Either, and it returns null when no purchase type is
     * set.
     */
    fun getPurchaseType(): OnboardingPurchaseType?
    suspend fun getPaywallThreeProductsDetails(): Either<UseCaseParams, PaywallThreeProductsEntity?>

    // Names the screens and use cases call; each forwards to the member above.
    suspend fun getAttributions(): Either<UseCaseParams, OnboardingAttributionsEntity> = getAttributionFeature()
    /**
     * These aliases add no logic, so changing what a screen receives means changing the abstract
     * member that the alias calls.
     */
    suspend fun getFeedbacksPurchase(): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity> = getOnboardingSelectableFeedbacksDetailsParams()
    suspend fun getInAppProducts(): Either<UseCaseParams, List<InAppEntity>> = getInAppsFeature()
    suspend fun getPurchaseTimerDialog(): Either<UseCaseParams, PurchaseTimerDialogEntity> = getPurchaseTimerDialogDetailsParams()
    suspend fun getSelectablePurchase(): Either<UseCaseParams, OnboardingSelectablePurchaseEntity> = getOnboardingSelectableDetailsParams()
    suspend fun getThreeProductsPaywall(): Either<UseCaseParams, PaywallThreeProductsEntity?> = getPaywallThreeProductsDetails()

    // The product ids of the older paywalls, each from its own config feature.
    suspend fun getOnboardingPurchase(): Result2<UseCaseParams, OnboardingPurchaseEntity>
    /**
     * This returns the 1_5 entity even though its name carries no version, unlike
     * getOnboardingPurchase1_9 and the later reads.
     */
    suspend fun getProducts(): Result2<UseCaseParams, OnboardingPurchaseEntity_1_5>
    /** The product id of the 1.7 onboarding paywall. */
    suspend fun getPurchaseStatus(): Result2<UseCaseParams, String>
    /**
     * The suffix matches the entity type it returns, and the same holds for the 1_10 to 1_12 reads
     * below.
     */
    suspend fun getOnboardingPurchase1_9(): Result2<UseCaseParams, OnboardingPurchaseEntity_1_9>
    /**
     * This returns the skues entity of 1_10 rather than a purchase entity.
     */
    suspend fun getOnboardingSkues(): Result2<UseCaseParams, OnboardingPurchaseSkuesEntity_1_10>
    suspend fun getOnboardingPurchase1_11(): Result2<UseCaseParams, OnboardingPurchaseEntity_1_11>
    suspend fun getOnboardingPurchase1_12(): Result2<UseCaseParams, OnboardingPurchaseEntity_1_12>
    /**
     * The scrollable paywall has its own entity type with no version suffix.
     */
    suspend fun getScrollablePurchases(): Result2<UseCaseParams, OnboardingScrollablePurchaseEntity>
    /**
     * This returns an OnboardingReaskType rather than a product entity.
     */
    suspend fun getOnboardingReaskType(): Result2<UseCaseParams, OnboardingReaskType>
    /**
     * Like getPurchaseStatus and getProductId, this returns a bare String product id inside
     * Result2.
     */
    suspend fun getPromoPurchaseSku(): Result2<UseCaseParams, String>
    /** The product id of the sales offer. */
    suspend fun getProductId(): Result2<UseCaseParams, String>
    /**
     * This is the only Result2 read that also has an Either form, through fetchPurchases below.
     */
    suspend fun getSpecialDiscount(): Result2<UseCaseParams, SpecialDiscountEntity>
    /**
     * Its default body converts getSpecialDiscount's Result2 into an Either, so implementations
     * need to provide only getSpecialDiscount.
     */
    suspend fun fetchPurchases(): Either<UseCaseParams, SpecialDiscountEntity> = getSpecialDiscount().toEither()
    /** The product ids of the one-time upsale offer. */
    suspend fun init(): Result2<UseCaseParams, UpsaleOnetimeOfferSkuesEntity>
}
