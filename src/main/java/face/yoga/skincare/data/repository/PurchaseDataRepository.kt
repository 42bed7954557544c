/*
 * Turns remote feature configurations into the purchase entities that paywall and onboarding
 * screens use. Each suspending getter waits for one feature through featureSource.awaitFeature on
 * the IO dispatcher and maps only the loaded feature into an entity, so the result keeps the
 * failure type UseCaseParams. Newer screens get an Either back directly, while older ones go
 * through awaitOlderFeature, which applies the same wait-and-map and then converts the result to
 * Result2. getPurchaseType is the exception: it does not suspend and reads the feature only if it
 * is already available. The class holds no state besides its two injected collaborators, and the
 * getters need no particular call order.
 */
package face.yoga.skincare.data.repository

import app.di.datasource.SkinCareFeatureRepository
import face.yoga.skincare.data.features.AddonsFeature
import face.yoga.skincare.data.features.AttributionSettingsFeature
import face.yoga.skincare.data.features.InAppsFeature
import face.yoga.skincare.data.features.OnboardingPurchaseTypeFeature
import face.yoga.skincare.data.features.OnboardingSelectableFeedbacksPurchaseFeature
import face.yoga.skincare.data.features.OnboardingSelectablePurchaseFeature
import face.yoga.skincare.data.features.PaywallThreeProductsFeature
import face.yoga.skincare.data.features.PurchaseTimerDialogFeature
import face.yoga.skincare.data.mappers.OnboardingPurchaseTypeMapper
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.getCompletedOrNull
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.entity.AddonEntity
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.AddonsEntity
import face.yoga.skincare.domain.entity.InAppEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingAttributionEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingAttributionsEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectableFeedbacksPurchaseEntity
import face.yoga.skincare.domain.entity.purchase.OnboardingSelectablePurchaseEntity
import face.yoga.skincare.domain.entity.purchase.PaywallThreeProductsEntity
import face.yoga.skincare.domain.entity.purchase.PurchaseTimerDialogEntity
import face.yoga.skincare.domain.entity.userinfo.SkinType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.PurchaseRepository
import app.usecase.UseCaseParams
import javax.inject.Inject
import face.yoga.skincare.data.features.OnboardingPurchaseFeature
import face.yoga.skincare.data.features.OnboardingPurchaseFeature_1_10
import face.yoga.skincare.data.features.OnboardingPurchaseFeature_1_11
import face.yoga.skincare.data.features.OnboardingPurchaseFeature_1_12
import face.yoga.skincare.data.features.OnboardingPurchaseFeature_1_5
import face.yoga.skincare.data.features.OnboardingPurchaseFeature_1_7
import face.yoga.skincare.data.features.OnboardingPurchaseFeature_1_9
import face.yoga.skincare.data.features.OnboardingReaskTypeFeature
import face.yoga.skincare.data.features.OnboardingScrollablePurchaseFeature
import face.yoga.skincare.data.features.PromoPurchaseFeature
import face.yoga.skincare.data.features.SalesOfferFeature
import face.yoga.skincare.data.features.SpecialDiscountFeature
import face.yoga.skincare.data.features.UpsaleOnetimeOfferFeature
import face.yoga.skincare.domain.base.Result2
import face.yoga.skincare.domain.base.toResult2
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
import analytics.events4.EventKey
import kotlin.reflect.KClass

/**
 * Implements PurchaseRepository, with featureSource supplying every feature and
 * onboardingPurchaseTypeMapper used only by getPurchaseType.
 */
class PurchaseDataRepository @Inject constructor(
    private val featureSource: SkinCareFeatureRepository,
    private val onboardingPurchaseTypeMapper: OnboardingPurchaseTypeMapper,
) : PurchaseRepository {

    /**
     * The lambda builds the entity from the loaded feature only, so its four fields are copied
     * unchanged and a failed load stays a UseCaseParams failure.
     */
    override suspend fun getOnboardingSelectableFeedbacksDetailsParams(): Either<UseCaseParams, OnboardingSelectableFeedbacksPurchaseEntity> =
        withContext(Dispatchers.IO) {
            featureSource.awaitFeature(OnboardingSelectableFeedbacksPurchaseFeature::class).map {
                OnboardingSelectableFeedbacksPurchaseEntity(
                    weekProductId = it.weekProductId,
                    quarterProductId = it.quarterProductId,
                    crossDelay = it.crossDelay,
                    showPromocode = it.showPromocode,
                )
            }
        }

    /**
     * The return type is inferred from the map, giving an Either whose success value is a List of
     * InAppEntity; an empty inApps list yields an empty List rather than a failure.
     */
    override suspend fun getInAppsFeature() = withContext(Dispatchers.IO) {
        // One InAppEntity is produced per configured in-app, in config order. The name is kept as
        // is, and the purchase ids are turned into a List whatever collection type they
        // arrive as.
        featureSource.awaitFeature(InAppsFeature::class).map { inApps ->
            inApps.inApps.map {
                InAppEntity(
                    name = it.name,
                    purchaseIds = it.purchaseIds.toList(),
                )
            }
        }
    }

    /**
     * timerMinutes is passed through without unit conversion, so any conversion to seconds or
     * milliseconds must happen where the entity is used.
     */
    override suspend fun getPurchaseTimerDialogDetailsParams(): Either<UseCaseParams, PurchaseTimerDialogEntity> =
        withContext(Dispatchers.IO) {
            featureSource.awaitFeature(PurchaseTimerDialogFeature::class).map {
                PurchaseTimerDialogEntity(productId = it.productId, timerMinutes = it.timerMinutes)
            }
        }

    /**
     * Each of the thirteen fields is copied one for one and nothing is defaulted, so a new field
     * on this screen has to be added to the feature, the entity and this constructor call
     * together.
     */
    override suspend fun getOnboardingSelectableDetailsParams() = withContext(Dispatchers.IO) {
        featureSource.awaitFeature(OnboardingSelectablePurchaseFeature::class).map {
            OnboardingSelectablePurchaseEntity(
                weekProductId = it.weekProductId,
                quarterProductId = it.quarterProductId,
                crossDelay = it.crossDelay,
                firstBadgeText = it.firstBadgeText,
                secondBadgeText = it.secondBadgeText,
                firstPeriodText = it.firstPeriodText,
                secondPeriodText = it.secondPeriodText,
                firstPriceText = it.firstPriceText,
                secondPriceText = it.secondPriceText,
                firstDaysCount = it.firstDaysCount,
                secondDaysCount = it.secondDaysCount,
                firstDisclaimerText = it.firstDisclaimerText,
                secondDisclaimerText = it.secondDisclaimerText,
            )
        }
    }

    /**
     * All three product ids plus crossDelay and title come straight from the feature, with no
     * check that the ids differ.
     */
    override suspend fun getPaywallThreeProductsDetails() = withContext(Dispatchers.IO) {
        featureSource.awaitFeature(PaywallThreeProductsFeature::class).map {
            PaywallThreeProductsEntity(
                monthProductId = it.monthProductId,
                quarterProductId = it.quarterProductId,
                halfYearProductId = it.halfYearProductId,
                crossDelay = it.crossDelay,
                title = it.title,
            )
        }
    }

    /**
     * The attributions sit one level down, under onboardingAttribution, and are mapped in config
     * order into a flat list; an empty config list gives an entity with an empty list, not a
     * failure.
     */
    override suspend fun getAttributionFeature() = withContext(Dispatchers.IO) {
        featureSource.awaitFeature(AttributionSettingsFeature::class).map { attributions ->
            OnboardingAttributionsEntity(
                attributions = attributions.onboardingAttribution.attributions.map {
                    OnboardingAttributionEntity(
                        target = it.target,
                        screenId = it.screenId,
                        crossDelay = it.crossDelay,
                    )
                },
            )
        }
    }

    /**
     * Both enable flags are copied as they are, so the addon list is built even when isEnabled or
     * isEnabledWeb is false.
     */
    override suspend fun getAddons(): Either<UseCaseParams, AddonsEntity> =
        withContext(Dispatchers.IO) {
            featureSource.awaitFeature(AddonsFeature::class).map { addons ->
                AddonsEntity(
                    isEnabled = addons.enabled,
                    isEnabledWeb = addons.enabledWeb,
                    addons = addons.addons.mapNotNull {
                        // return@mapNotNull leaves the lambda before the constructor finishes,
                        // which is what drops the addon. skinType works differently: an addon
                        // whose skinType text matches no SkinType description is still kept, with
                        // skinType null. For example, an addon whose id matches no AddonType is
                        // dropped, but one with a matching id and an unknown skin type text stays
                        // in the list.
                        AddonEntity(
                            // addons with an unknown type are skipped
                            type = AddonType.entries.firstOrNull { type -> it.id == type.id }
                                ?: return@mapNotNull null,
                            purchaseId = it.purchaseId,
                            value = it.value,
                            isSoon = it.isSoon,
                            skinType = SkinType.entries.firstOrNull { skinType ->
                                skinType.description == it.skinType
                            },
                        )
                    },
                )
            }
        }

    /**
     * Does not wait for the feature. Any null along the chain, whether from getCompletedOrNull or
     * from a missing screenType, gives null instead of a purchase type, so callers must handle
     * null.
     */
    override fun getPurchaseType() =
        featureSource.featureDeferred(OnboardingPurchaseTypeFeature::class).getCompletedOrNull()
            ?.screenType?.let(onboardingPurchaseTypeMapper::toPurchaseType)

    /**
     * Like the getters below, this one runs through awaitOlderFeature, so callers receive a
     * Result2 rather than an Either.
     */
    override suspend fun getOnboardingPurchase() = awaitOlderFeature(OnboardingPurchaseFeature::class) {
        OnboardingPurchaseEntity(productId = it.productId, periodText = it.periodText)
    }

    /**
     * The arguments are passed by position, so the order week, month, year, crossDelay must match
     * the order of the entity's constructor parameters.
     */
    override suspend fun getProducts() = awaitOlderFeature(OnboardingPurchaseFeature_1_5::class) {
        OnboardingPurchaseEntity_1_5(it.weekProductId, it.monthProductId, it.yearProductId, it.crossDelay)
    }

    /**
     * Returns only the product id, not a wrapping entity.
     */
    override suspend fun getPurchaseStatus() = awaitOlderFeature(OnboardingPurchaseFeature_1_7::class) { it.productId }

    override suspend fun getOnboardingPurchase1_9() = awaitOlderFeature(OnboardingPurchaseFeature_1_9::class) {
        OnboardingPurchaseEntity_1_9(it.tryPremiumProductId, it.unlimitedAccessProductId)
    }

    /**
     * crossDelaySeconds goes into the third positional parameter, so the unit is fixed by this
     * feature field rather than by the entity.
     */
    override suspend fun getOnboardingSkues() = awaitOlderFeature(OnboardingPurchaseFeature_1_10::class) {
        OnboardingPurchaseSkuesEntity_1_10(it.weekProductId, it.monthProductId, it.crossDelaySeconds)
    }

    override suspend fun getOnboardingPurchase1_11() = awaitOlderFeature(OnboardingPurchaseFeature_1_11::class) {
        OnboardingPurchaseEntity_1_11(it.weekProductId, it.crossDelay)
    }

    override suspend fun getOnboardingPurchase1_12() = awaitOlderFeature(OnboardingPurchaseFeature_1_12::class) {
        OnboardingPurchaseEntity_1_12(it.weekProductId, it.quarterProductId, it.crossDelay)
    }

    override suspend fun getScrollablePurchases() = awaitOlderFeature(OnboardingScrollablePurchaseFeature::class) {
        OnboardingScrollablePurchaseEntity(it.weekProductId, it.quarterProductId)
    }

    /**
     * valueOf throws IllegalArgumentException if OnboardingReaskType has no constant of exactly
     * that name, so the two sets of names must stay in step.
     */
    override suspend fun getOnboardingReaskType() = awaitOlderFeature(OnboardingReaskTypeFeature::class) {
        OnboardingReaskType.valueOf(it.screenType.name)
    }

    /**
     * Only the promo product id is exposed, unwrapped.
     */
    override suspend fun getPromoPurchaseSku() = awaitOlderFeature(PromoPurchaseFeature::class) { it.productId }

    /**
     * Only the sales offer product id is exposed, unwrapped.
     */
    override suspend fun getProductId() = awaitOlderFeature(SalesOfferFeature::class) { it.productId }

    /**
     * The three product ids are passed by position in the order main, 50, 75, so they must follow
     * the entity's constructor order.
     */
    override suspend fun getSpecialDiscount() = awaitOlderFeature(SpecialDiscountFeature::class) {
        SpecialDiscountEntity(it.mainProductId, it.discount50ProductId, it.discount75ProductId)
    }

    /**
     * Loads the one-time upsale product ids. all, faceLifting and massages are passed by position,
     * so this order must match UpsaleOnetimeOfferSkuesEntity's constructor.
     */
    override suspend fun init() = awaitOlderFeature(UpsaleOnetimeOfferFeature::class) {
        UpsaleOnetimeOfferSkuesEntity(it.all, it.faceLifting, it.massages)
    }

    /** The older paywalls' callers read a Result2. */
    private suspend fun <F : EventKey, T> awaitOlderFeature(kClass: KClass<F>, transform: (F) -> T): Result2<UseCaseParams, T> =
        withContext(Dispatchers.IO) { featureSource.awaitFeature(kClass).map(transform).toResult2() }
}
