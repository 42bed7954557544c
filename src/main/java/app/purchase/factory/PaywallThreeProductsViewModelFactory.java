/*
 * Builds PaywallThreeProductsViewModel instances from thirteen providers, one of which supplies a
 * PaywallThreeProductsScreenData value. The constructor and create only store the providers. get()
 * resolves each provider once, in declaration order, and passes the thirteen results to
 * newInstance, which calls the view model constructor by position. ObserveScreenResultUseCase
 * comes before PushScreenUseCase here, the reverse of the two selectable factories, so each
 * factory's argument order follows its own view model constructor rather than a shared pattern.
 */
package app.purchase.factory;

import app.di.activity.DailyLaunchPromoClosedUseCase;
import app.di.logger.LogShowPurchaseUseCase;
import app.factory.dependency.LogBoardingPassUseCase;
import app.haptics.LightHapticAction;
import promo.PromoPurchaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.purchase.PaywallThreeProductsViewModel;
import face.yoga.skincare.domain.navigation.screendata.PaywallThreeProductsScreenData;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.GetPaywallThreeProductsDetailsUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import app.api.BillingManager;

/**
 * No scope is named, so the factory holds no cached view model and each get() builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaywallThreeProductsViewModelFactory implements Factory<PaywallThreeProductsViewModel> {
  /**
   * First argument, the PopAllScreensUseCase provider, as in the other factories here.
   */
  private final Provider<PopAllScreensUseCase> dependencies;

  /**
   * Placed second here, ahead of the PushScreenUseCase provider. The two selectable factories use
   * the reverse order, so argument lists cannot be copied between factories unchanged.
   */
  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  /**
   * The screen data is itself obtained from a provider. Each get() asks for it again, and a view
   * model gets whatever value that provider returns at that moment.
   */
  private final Provider<PaywallThreeProductsScreenData> paywallThreeProductsScreenData;

  private final Provider<LogShowPurchaseUseCase> purchaseTracker;

  private final Provider<GetPaywallThreeProductsDetailsUseCase> getPaywallThreeProductsDetails;

  /**
   * BillingManager provider, stored as onboardingStore and passed seventh; the feedbacks factory
   * passes the same type last.
   */
  private final Provider<BillingManager> onboardingStore;

  private final Provider<LightHapticAction> paywallAnalytics;

  private final Provider<LogBoardingPassUseCase> purchaseConfig;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport;

  /**
   * DailyLaunchPromoClosedUseCase provider, stored as subscriptionManager and passed twelfth.
   */
  private final Provider<DailyLaunchPromoClosedUseCase> subscriptionManager;

  /**
   * PromoPurchaseManager provider, stored as purchaseFeedbackSource and passed last.
   */
  private final Provider<PromoPurchaseManager> purchaseFeedbackSource;

  public PaywallThreeProductsViewModelFactory(Provider<PopAllScreensUseCase> dependencies,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator,
      Provider<PaywallThreeProductsScreenData> paywallThreeProductsScreenData,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetPaywallThreeProductsDetailsUseCase> getPaywallThreeProductsDetails,
      Provider<BillingManager> onboardingStore, Provider<LightHapticAction> paywallAnalytics,
      Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport,
      Provider<DailyLaunchPromoClosedUseCase> subscriptionManager,
      Provider<PromoPurchaseManager> purchaseFeedbackSource) {
    // Only stores references and calls no provider, so building the factory does not depend on any
    // dependency being available yet.
    this.dependencies = dependencies;
    this.observeScreenResult = observeScreenResult;
    this.navigator = navigator;
    this.paywallThreeProductsScreenData = paywallThreeProductsScreenData;
    this.purchaseTracker = purchaseTracker;
    this.getPaywallThreeProductsDetails = getPaywallThreeProductsDetails;
    this.onboardingStore = onboardingStore;
    this.paywallAnalytics = paywallAnalytics;
    this.purchaseConfig = purchaseConfig;
    this.setOnboardingWasPassed = setOnboardingWasPassed;
    this.pushFirstFlowOrMakeupReport = pushFirstFlowOrMakeupReport;
    this.subscriptionManager = subscriptionManager;
    this.purchaseFeedbackSource = purchaseFeedbackSource;
  }

  @Override
  public PaywallThreeProductsViewModel get() {
    // Thirteen provider calls run left to right. If the fourth one, for the screen data, throws,
    // the first three have run, the last nine are skipped and nothing is returned.
    return newInstance(dependencies.get(), observeScreenResult.get(), navigator.get(), paywallThreeProductsScreenData.get(), purchaseTracker.get(), getPaywallThreeProductsDetails.get(), onboardingStore.get(), paywallAnalytics.get(), purchaseConfig.get(), setOnboardingWasPassed.get(), pushFirstFlowOrMakeupReport.get(), subscriptionManager.get(), purchaseFeedbackSource.get());
  }

  /**
   * Forwards the same thirteen parameters, in the same order, to the constructor.
   */
  public static PaywallThreeProductsViewModelFactory create(
      Provider<PopAllScreensUseCase> dependencies,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator,
      Provider<PaywallThreeProductsScreenData> paywallThreeProductsScreenData,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetPaywallThreeProductsDetailsUseCase> getPaywallThreeProductsDetails,
      Provider<BillingManager> onboardingStore, Provider<LightHapticAction> paywallAnalytics,
      Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport,
      Provider<DailyLaunchPromoClosedUseCase> subscriptionManager,
      Provider<PromoPurchaseManager> purchaseFeedbackSource) {
    return new PaywallThreeProductsViewModelFactory(dependencies, observeScreenResult, navigator, paywallThreeProductsScreenData, purchaseTracker, getPaywallThreeProductsDetails, onboardingStore, paywallAnalytics, purchaseConfig, setOnboardingWasPassed, pushFirstFlowOrMakeupReport, subscriptionManager, purchaseFeedbackSource);
  }

  /**
   * Takes resolved values instead of providers. Its parameter order is the one get() must follow,
   * and it must track the view model constructor.
   */
  public static PaywallThreeProductsViewModel newInstance(PopAllScreensUseCase dependencies,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      PaywallThreeProductsScreenData paywallThreeProductsScreenData,
      LogShowPurchaseUseCase purchaseTracker,
      GetPaywallThreeProductsDetailsUseCase getPaywallThreeProductsDetails,
      BillingManager onboardingStore, LightHapticAction paywallAnalytics,
      LogBoardingPassUseCase purchaseConfig,
      SetOnboardingWasPassedUseCase setOnboardingWasPassed,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReport,
      DailyLaunchPromoClosedUseCase subscriptionManager,
      PromoPurchaseManager purchaseFeedbackSource) {
    // Each call constructs a new view model; nothing from earlier calls is reused.
    return new PaywallThreeProductsViewModel(dependencies, observeScreenResult, navigator, paywallThreeProductsScreenData, purchaseTracker, getPaywallThreeProductsDetails, onboardingStore, paywallAnalytics, purchaseConfig, setOnboardingWasPassed, pushFirstFlowOrMakeupReport, subscriptionManager, purchaseFeedbackSource);
  }
}
