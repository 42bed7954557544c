/*
 * Builds OnboardingSelectablePurchaseViewModel instances from ten providers. Building the factory
 * through the constructor or create only stores the providers. Each get() resolves all ten in
 * declaration order and passes them to newInstance, which calls the view model constructor with
 * the same positions. The factory keeps no other state, so get() can be called any number of times
 * and in any order relative to other calls.
 */
package app.purchase.factory;

import app.di.logger.LogShowPurchaseUseCase;
import app.factory.dependency.LogBoardingPassUseCase;
import app.haptics.LightHapticAction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.purchase.OnboardingSelectablePurchaseViewModel;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectablePurchaseDetailsUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import app.api.BillingManager;

/**
 * The metadata names no scope, so the factory caches nothing and yields a new view model for every
 * get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingSelectablePurchaseViewModelFactory implements Factory<OnboardingSelectablePurchaseViewModel> {
  /**
   * As in the other factories here, the PopAllScreensUseCase provider is passed first.
   */
  private final Provider<PopAllScreensUseCase> dependencies;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<LogShowPurchaseUseCase> purchaseTracker;

  /**
   * GetOnboardingSelectablePurchaseDetailsUseCase is also taken by the PromoPurchaseSelectable
   * factory, so a change to how it is provided reaches both view models.
   */
  private final Provider<GetOnboardingSelectablePurchaseDetailsUseCase> getOnboardingSelectablePurchaseDetails;

  /**
   * BillingManager provider, stored as onboardingStore and passed sixth.
   */
  private final Provider<BillingManager> onboardingStore;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed;

  private final Provider<LogBoardingPassUseCase> purchaseConfig;

  /**
   * LightHapticAction provider, stored as paywallAnalytics and passed ninth.
   */
  private final Provider<LightHapticAction> paywallAnalytics;

  /**
   * Last constructor argument; the same PushFirstFlowOrMakeupReportIfNeededUseCase type also
   * appears in the timer dialog, three-product and feedbacks factories.
   */
  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport;

  public OnboardingSelectablePurchaseViewModelFactory(Provider<PopAllScreensUseCase> dependencies,
      Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetOnboardingSelectablePurchaseDetailsUseCase> getOnboardingSelectablePurchaseDetails,
      Provider<BillingManager> onboardingStore,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<LightHapticAction> paywallAnalytics,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport) {
    // No validation happens here; a null provider causes a NullPointerException later in get(),
    // not at construction.
    this.dependencies = dependencies;
    this.navigator = navigator;
    this.observeScreenResult = observeScreenResult;
    this.purchaseTracker = purchaseTracker;
    this.getOnboardingSelectablePurchaseDetails = getOnboardingSelectablePurchaseDetails;
    this.onboardingStore = onboardingStore;
    this.setOnboardingWasPassed = setOnboardingWasPassed;
    this.purchaseConfig = purchaseConfig;
    this.paywallAnalytics = paywallAnalytics;
    this.pushFirstFlowOrMakeupReport = pushFirstFlowOrMakeupReport;
  }

  @Override
  public OnboardingSelectablePurchaseViewModel get() {
    // Each provider is called exactly once per get(), left to right, before the constructor runs.
    // If the fifth call throws, the remaining five providers are skipped and no view model is
    // built.
    return newInstance(dependencies.get(), navigator.get(), observeScreenResult.get(), purchaseTracker.get(), getOnboardingSelectablePurchaseDetails.get(), onboardingStore.get(), setOnboardingWasPassed.get(), purchaseConfig.get(), paywallAnalytics.get(), pushFirstFlowOrMakeupReport.get());
  }

  /**
   * Static form of the constructor, taking the same ten providers in the same order.
   */
  public static OnboardingSelectablePurchaseViewModelFactory create(
      Provider<PopAllScreensUseCase> dependencies, Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetOnboardingSelectablePurchaseDetailsUseCase> getOnboardingSelectablePurchaseDetails,
      Provider<BillingManager> onboardingStore,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<LightHapticAction> paywallAnalytics,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport) {
    return new OnboardingSelectablePurchaseViewModelFactory(dependencies, navigator, observeScreenResult, purchaseTracker, getOnboardingSelectablePurchaseDetails, onboardingStore, setOnboardingWasPassed, purchaseConfig, paywallAnalytics, pushFirstFlowOrMakeupReport);
  }

  /**
   * Bypasses providers entirely. Callers must supply ten resolved values in the view model
   * constructor's order, which is also the order get() uses.
   */
  public static OnboardingSelectablePurchaseViewModel newInstance(
      PopAllScreensUseCase dependencies, PushScreenUseCase navigator,
      ObserveScreenResultUseCase observeScreenResult, LogShowPurchaseUseCase purchaseTracker,
      GetOnboardingSelectablePurchaseDetailsUseCase getOnboardingSelectablePurchaseDetails,
      BillingManager onboardingStore, SetOnboardingWasPassedUseCase setOnboardingWasPassed,
      LogBoardingPassUseCase purchaseConfig, LightHapticAction paywallAnalytics,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReport) {
    return new OnboardingSelectablePurchaseViewModel(dependencies, navigator, observeScreenResult, purchaseTracker, getOnboardingSelectablePurchaseDetails, onboardingStore, setOnboardingWasPassed, purchaseConfig, paywallAnalytics, pushFirstFlowOrMakeupReport);
  }
}
