/*
 * Runs an onboarding purchase screen that offers a weekly and a monthly subscription. On each
 * start it loads both products, logs their SKUs, publishes them and, after a per-product delay,
 * sets the flag exposed as productsLoading; it also logs the screen opening. The chosen plan,
 * monthly by default, decides which SKU loadData buys. A successful purchase marks onboarding as
 * passed and navigates by lifetime-premium status, while a canceled purchase or restorePurchases
 * opens a reask dialog chosen by the reask type.
 */
package face.yoga.skincare.app.onboarding.purchase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import shared.common.core.base.failure.purchase.PurchaseFailure as BillingFailure
import util2.empty
import app.di.activity.DailyLaunchPromoClosedUseCase as SendPurchasePromoClosedEventUseCase
import face.yoga.skincare.domain.base.doOnSuccessSuspend
import face.yoga.skincare.domain.base.onFailureSuspend
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.entity.OnboardingPurchaseProductsEntity_1_10
import face.yoga.skincare.domain.entity.OnboardingReaskType
import face.yoga.skincare.domain.entity.PurchaseInfo
import face.yoga.skincare.domain.entity.purchase.PurchaseSourceType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.OnboardingScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.UpsaleScreenData
import face.yoga.skincare.domain.resolver.HapticEffect
import face.yoga.skincare.domain.usecase.PerformHapticFeedbackUseCase
import app.di.logger.LogShowPurchaseUseCase
import app.factory.dependency.LogBoardingPassUseCase
import face.yoga.skincare.domain.usecase.logger.onboarding.LogOpenOnboardingEventUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingPurchaseDetails_1_10_UseCase
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingReaskTypeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase
import face.yoga.skincare.domain.usecase.purchase.GetIsCoursesLifetimePremiumUseCase
import face.yoga.skincare.domain.usecase.purchase.MakePurchaseUseCase
import face.yoga.skincare.app.onboarding.purchase.OnboardingPurchaseViewModel_1_10.ObPurchaseSubscriptionType1_10
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The first three use cases are only passed to the base class, whose navigateToScreen is used for
 * every screen change here; all the other use cases are kept privately.
 */
class OnboardingPurchaseAndroidViewModel_1_10 @Inject constructor(
	popScreenUseCase: PopScreenUseCase,
	pushScreenUseCase: PushScreenUseCase,
	observeScreenResultUseCase: ObserveScreenResultUseCase,
	private val logShowPurchaseUseCase: LogShowPurchaseUseCase,
	private val getOnboardingPurchaseDetailsUseCase: GetOnboardingPurchaseDetails_1_10_UseCase,
	private val makePurchaseUseCase: MakePurchaseUseCase,
	private val sendPurchasePromoClosedEventUseCase: SendPurchasePromoClosedEventUseCase,
	private val setOnboardingWasPassedUseCase: SetOnboardingWasPassedUseCase,
	private val logOpenOnboardingEventUseCase: LogOpenOnboardingEventUseCase,
	private val logBoardingPassUseCase: LogBoardingPassUseCase,
	private val performHapticFeedbackUseCase: PerformHapticFeedbackUseCase,
	private val getOnboardingReaskTypeUseCase: GetOnboardingReaskTypeUseCase,
	private val getIsCoursesLifetimePremiumUseCase: GetIsCoursesLifetimePremiumUseCase
) : OnboardingPurchaseViewModel_1_10(popScreenUseCase,
	pushScreenUseCase,
	observeScreenResultUseCase) {

	/**
	 * Starts false and is set to true only by showCross, after the delay has passed; it is never
	 * set back to false.
	 */
	private val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
	override val products: MutableLiveData<OnboardingPurchaseProductsEntity_1_10> =
		MutableLiveData()
	/**
	 * Defaults to MONTH, so loadData has a plan even if selectSubscription is never called.
	 */
	override val subscriptionType: MutableLiveData<ObPurchaseSubscriptionType1_10> =
		MutableLiveData(ObPurchaseSubscriptionType1_10.MONTH)
	/**
	 * The same source value is sent with the details request, the show-purchase log and the
	 * PurchaseInfo.
	 */
	private val purchaseSource: String = PurchaseSourceType.SUBSCRIPTION_ONBOARDING_SOURCE.value

	public override fun getScreenType(): OnboardingScreenType {
		return OnboardingScreenType.ONBOARDING_PURCHASE_1_10
	}

	/**
	 * Called only after a successful purchase; the promo-closed event and the pass log go out
	 * before the onboarding flag is stored.
	 */
	private suspend fun markOnboardingPassed() {
		sendPurchasePromoClosedEventUseCase.execute(true)
		logBoardingPassUseCase.execute(true)
		setOnboardingWasPassedUseCase()
	}

	// Sets the flag exposed by productsLoading once the delay has passed.
	private fun showCross(delaySeconds: Int) {
		viewModelScope.launch {
			// For example, a delay of 5 becomes 5000 ms. The job belongs to viewModelScope, so the
			// flag is never set if the ViewModel is cleared first.
			delay(TimeUnit.SECONDS.toMillis(delaySeconds.toLong()))
			isLoading.value = true
		}
	}

	/**
	 * Runs on every ON_START, so each return to the screen fetches the products again and starts a
	 * new delay; on failure, products stays empty and the flag keeps its value.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	private fun getSubscriptionDetails() {
		viewModelScope.launch {
			val params = purchaseSource
			// The logged list always has two entries, month first and then week; a missing product
			// is logged as an empty string.
			getOnboardingPurchaseDetailsUseCase.run(params).onSuccessSuspend { entity ->
				logShowPurchaseUseCase.execute(
					LogShowPurchaseUseCase.ShowPurchaseParams(
						listOf(
							entity.monthProduct?.sku ?: String.empty(),
							entity.weekProduct?.sku ?: String.empty()
						),
						source = purchaseSource,
						variant = "ob_brightleaf_1.10_two_options"
					)
				)
				// Products are published before the delay starts, so the delay is counted from
				// when they become visible.
				products.value = entity
				showCross(entity.crossDelaySeconds)
			}
		}
	}

	/**
	 * Also runs on every ON_START, so each start is logged.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	private fun logOpenEvent() {
		viewModelScope.launch {
			logOpenOnboardingEventUseCase.execute(12)
		}
	}

	override val productsLoading: LiveData<Boolean>
		get() = isLoading

	override fun selectSubscription(type: ObPurchaseSubscriptionType1_10) {
		subscriptionType.value = type
	}

	override fun loadData() {
		viewModelScope.launch {
			// With no selected plan, nothing happens, not even haptic feedback.
			val selectedType = subscriptionType.value ?: return@launch
			performHapticFeedbackUseCase.execute(HapticEffect.LIGHT)

			// If products have not loaded or the chosen product is absent, this returns after the
			// haptic feedback without purchasing.
			val selectedSku = when (selectedType) {
				ObPurchaseSubscriptionType1_10.WEEK -> products.value?.weekProduct?.sku
				ObPurchaseSubscriptionType1_10.MONTH -> products.value?.monthProduct?.sku
			} ?: return@launch

			makePurchaseUseCase.run(
				PurchaseInfo(
					sku = selectedSku,
					source = purchaseSource,
					screenId = "ob_brightleaf_1.10_two_options"
				)
			).doOnSuccessSuspend {
				// Onboarding is marked passed before the lifetime check, so if that check fails,
				// no navigation happens but onboarding stays passed.
				markOnboardingPassed()
				getIsCoursesLifetimePremiumUseCase.run().onSuccessSuspend { isLifetime ->
					if (isLifetime) {
						navigateToScreen(TabScreenType.TODAY)
					} else {
						// After the one-time upsale, the user is sent on to the TODAY tab through
						// popScreenType.
						navigateToScreen(
							GeneralScreenType.UPSALE_ONETIME_OFFER,
							UpsaleScreenData(popScreenType = TabScreenType.TODAY)
						)
					}
				}
			}.onFailureSuspend { failure ->
				if (failure is BillingFailure.Canceled) {
					// Only a cancellation opens the reask dialog; any other failure leaves the
					// user on this screen with no feedback.
					showReaskDialog()
				}
			}
		}
	}

	override fun restorePurchases() {
		viewModelScope.launch {
			// Opens the same reask dialog as a canceled purchase.
			showReaskDialog()
		}
	}

	private suspend fun showReaskDialog() {
		// If the reask type cannot be fetched, no dialog is shown.
		getOnboardingReaskTypeUseCase.run().onSuccess { reaskType ->
			val screenType = when (reaskType) {
				OnboardingReaskType.DEFAULT -> OnboardingScreenType.ONBOARDING_PURCHASE_DIALOG
				OnboardingReaskType.TIMER -> OnboardingScreenType.ONBOARDING_PURCHASE_TIMER_DIALOG
			}

			navigateToScreen(screenType)
		}
	}
}
