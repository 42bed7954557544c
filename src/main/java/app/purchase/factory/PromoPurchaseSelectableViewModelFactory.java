/*
 * Builds PromoPurchaseSelectableViewModel instances from nine providers. The constructor and
 * create just keep the providers. get() resolves each provider once, in declaration order, and
 * newInstance passes the values by position to the view model constructor. It shares the
 * selectable purchase details use case with the onboarding selectable factory. It takes no
 * SetOnboardingWasPassedUseCase, LogBoardingPassUseCase or
 * PushFirstFlowOrMakeupReportIfNeededUseCase.
 */
package app.purchase.factory;

import app.di.activity.DailyLaunchPromoClosedUseCase;
import app.di.logger.LogShowPurchaseUseCase;
import app.haptics.LightHapticAction;
import promo.PromoPurchaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.purchase.PromoPurchaseSelectableViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase;

import app.api.BillingManager;

/**
 * The metadata names no scope, so nothing is cached and every get() returns a newly built view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoPurchaseSelectableViewModelFactory implements Factory<PromoPurchaseSelectableViewModel> {
  private final Provider<PopAllScreensUseCase> dependencies;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<LogShowPurchaseUseCase> purchaseTracker;

  /**
   * Same details use case type as the onboarding selectable factory, passed fifth in both.
   */
  private final Provider<GetOnboardingSelectablePurchaseDetailsUseCase> getOnboardingSelectablePurchaseDetails;

  /**
   * BillingManager provider, stored as onboardingStore and passed sixth.
   */
  private final Provider<BillingManager> onboardingStore;

  /**
   * DailyLaunchPromoClosedUseCase provider under the name subscriptionManager, passed seventh.
   */
  private final Provider<DailyLaunchPromoClosedUseCase> subscriptionManager;

  private final Provider<LightHapticAction> paywallAnalytics;

  /**
   * PromoPurchaseManager provider, stored as purchaseFeedbackSource and passed last, as in the
   * three-product factory.
   */
  private final Provider<PromoPurchaseManager> purchaseFeedbackSource;

  public PromoPurchaseSelectableViewModelFactory(Provider<PopAllScreensUseCase> dependencies,
      Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetOnboardingSelectablePurchaseDetailsUseCase> getOnboardingSelectablePurchaseDetails,
      Provider<BillingManager> onboardingStore,
      Provider<DailyLaunchPromoClosedUseCase> subscriptionManager,
      Provider<LightHapticAction> paywallAnalytics,
      Provider<PromoPurchaseManager> purchaseFeedbackSource) {
    // No provider is called and no argument is checked; a null provider fails only later, inside
    // get().
    this.dependencies = dependencies;
    this.navigator = navigator;
    this.observeScreenResult = observeScreenResult;
    this.purchaseTracker = purchaseTracker;
    this.getOnboardingSelectablePurchaseDetails = getOnboardingSelectablePurchaseDetails;
    this.onboardingStore = onboardingStore;
    this.subscriptionManager = subscriptionManager;
    this.paywallAnalytics = paywallAnalytics;
    this.purchaseFeedbackSource = purchaseFeedbackSource;
  }

  @Override
  public PromoPurchaseSelectableViewModel get() {
    // Nine calls are made left to right, each once. If the seventh throws, the last two are not
    // called and no view model is created.
    return newInstance(dependencies.get(), navigator.get(), observeScreenResult.get(), purchaseTracker.get(), getOnboardingSelectablePurchaseDetails.get(), onboardingStore.get(), subscriptionManager.get(), paywallAnalytics.get(), purchaseFeedbackSource.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters and order.
   */
  public static PromoPurchaseSelectableViewModelFactory create(
      Provider<PopAllScreensUseCase> dependencies, Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetOnboardingSelectablePurchaseDetailsUseCase> getOnboardingSelectablePurchaseDetails,
      Provider<BillingManager> onboardingStore,
      Provider<DailyLaunchPromoClosedUseCase> subscriptionManager,
      Provider<LightHapticAction> paywallAnalytics,
      Provider<PromoPurchaseManager> purchaseFeedbackSource) {
    return new PromoPurchaseSelectableViewModelFactory(dependencies, navigator, observeScreenResult, purchaseTracker, getOnboardingSelectablePurchaseDetails, onboardingStore, subscriptionManager, paywallAnalytics, purchaseFeedbackSource);
  }

  /**
   * Accepts resolved values; their order must match both the view model constructor and the call
   * in get().
   */
  public static PromoPurchaseSelectableViewModel newInstance(PopAllScreensUseCase dependencies,
      PushScreenUseCase navigator, ObserveScreenResultUseCase observeScreenResult,
      LogShowPurchaseUseCase purchaseTracker,
      GetOnboardingSelectablePurchaseDetailsUseCase getOnboardingSelectablePurchaseDetails,
      BillingManager onboardingStore, DailyLaunchPromoClosedUseCase subscriptionManager,
      LightHapticAction paywallAnalytics, PromoPurchaseManager purchaseFeedbackSource) {
    // Builds a new view model on every call; nothing from earlier calls is reused.
    return new PromoPurchaseSelectableViewModel(dependencies, navigator, observeScreenResult, purchaseTracker, getOnboardingSelectablePurchaseDetails, onboardingStore, subscriptionManager, paywallAnalytics, purchaseFeedbackSource);
  }
}
