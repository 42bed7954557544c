/*
 * Builds PurchaseSelectableFeedbacksViewModel instances from fourteen providers, the most of the
 * factories here. They include a provider for SelectableFeedbacksScreenData and one for
 * SendCustomEventAnalyticsUseCase. The constructor and create only store the providers; each get()
 * resolves all fourteen in declaration order, and newInstance forwards them by position to the
 * view model constructor. Its list resembles the three-product factory's, but the BillingManager
 * provider moves from seventh to last, with a SendCustomEventAnalyticsUseCase provider just before
 * it.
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

import face.yoga.skincare.app.purchase.PurchaseSelectableFeedbacksViewModel;
import face.yoga.skincare.domain.navigation.screendata.SelectableFeedbacksScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import app.api.BillingManager;

/**
 * No scope is named, so nothing is cached and every get() yields a new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseSelectableFeedbacksViewModelFactory implements Factory<PurchaseSelectableFeedbacksViewModel> {
  /**
   * First argument, the PopAllScreensUseCase provider, as in every factory here.
   */
  private final Provider<PopAllScreensUseCase> dependencies;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  /**
   * The screen data comes through a provider, so it is requested again for each view model rather
   * than fixed when the factory is built.
   */
  private final Provider<SelectableFeedbacksScreenData> selectableFeedbacksScreenData;

  private final Provider<LogShowPurchaseUseCase> purchaseTracker;

  /**
   * Details use case specific to this screen; neither selectable factory here takes this type.
   */
  private final Provider<GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase> getOnboardingSelectableFeedbacksPurchaseDetails;

  /**
   * LightHapticAction provider, stored as paywallAnalytics and passed seventh, the slot the
   * three-product factory gives to BillingManager.
   */
  private final Provider<LightHapticAction> paywallAnalytics;

  private final Provider<LogBoardingPassUseCase> purchaseConfig;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport;

  /**
   * DailyLaunchPromoClosedUseCase provider, stored as subscriptionManager and passed eleventh.
   */
  private final Provider<DailyLaunchPromoClosedUseCase> subscriptionManager;

  private final Provider<PromoPurchaseManager> purchaseFeedbackSource;

  /**
   * Thirteenth argument; among the other factories here, only the PelvaLia reminder factory also
   * takes this use case.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  /**
   * BillingManager provider, stored as onboardingStore and passed last, fourteenth.
   */
  private final Provider<BillingManager> onboardingStore;

  public PurchaseSelectableFeedbacksViewModelFactory(Provider<PopAllScreensUseCase> dependencies,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator,
      Provider<SelectableFeedbacksScreenData> selectableFeedbacksScreenData,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase> getOnboardingSelectableFeedbacksPurchaseDetails,
      Provider<LightHapticAction> paywallAnalytics, Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport,
      Provider<DailyLaunchPromoClosedUseCase> subscriptionManager,
      Provider<PromoPurchaseManager> purchaseFeedbackSource,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<BillingManager> onboardingStore) {
    // Stores references only; nothing is resolved or validated, so a null provider is found only
    // when get() dereferences it.
    this.dependencies = dependencies;
    this.observeScreenResult = observeScreenResult;
    this.navigator = navigator;
    this.selectableFeedbacksScreenData = selectableFeedbacksScreenData;
    this.purchaseTracker = purchaseTracker;
    this.getOnboardingSelectableFeedbacksPurchaseDetails = getOnboardingSelectableFeedbacksPurchaseDetails;
    this.paywallAnalytics = paywallAnalytics;
    this.purchaseConfig = purchaseConfig;
    this.setOnboardingWasPassed = setOnboardingWasPassed;
    this.pushFirstFlowOrMakeupReport = pushFirstFlowOrMakeupReport;
    this.subscriptionManager = subscriptionManager;
    this.purchaseFeedbackSource = purchaseFeedbackSource;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.onboardingStore = onboardingStore;
  }

  @Override
  public PurchaseSelectableFeedbacksViewModel get() {
    // Fourteen provider calls run left to right. For example, if the thirteenth throws, the twelve
    // before it have already run, only the BillingManager provider after it is skipped, and no
    // view model is returned.
    return newInstance(dependencies.get(), observeScreenResult.get(), navigator.get(), selectableFeedbacksScreenData.get(), purchaseTracker.get(), getOnboardingSelectableFeedbacksPurchaseDetails.get(), paywallAnalytics.get(), purchaseConfig.get(), setOnboardingWasPassed.get(), pushFirstFlowOrMakeupReport.get(), subscriptionManager.get(), purchaseFeedbackSource.get(), sendCustomEventAnalytics.get(), onboardingStore.get());
  }

  /**
   * Static form of the constructor; forwards the fourteen providers in the same order.
   */
  public static PurchaseSelectableFeedbacksViewModelFactory create(
      Provider<PopAllScreensUseCase> dependencies,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator,
      Provider<SelectableFeedbacksScreenData> selectableFeedbacksScreenData,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase> getOnboardingSelectableFeedbacksPurchaseDetails,
      Provider<LightHapticAction> paywallAnalytics, Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport,
      Provider<DailyLaunchPromoClosedUseCase> subscriptionManager,
      Provider<PromoPurchaseManager> purchaseFeedbackSource,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<BillingManager> onboardingStore) {
    return new PurchaseSelectableFeedbacksViewModelFactory(dependencies, observeScreenResult, navigator, selectableFeedbacksScreenData, purchaseTracker, getOnboardingSelectableFeedbacksPurchaseDetails, paywallAnalytics, purchaseConfig, setOnboardingWasPassed, pushFirstFlowOrMakeupReport, subscriptionManager, purchaseFeedbackSource, sendCustomEventAnalytics, onboardingStore);
  }

  /**
   * Needs no providers. With fourteen positional parameters, the order here, in get() and in the
   * view model constructor must stay identical whenever any of them changes.
   */
  public static PurchaseSelectableFeedbacksViewModel newInstance(PopAllScreensUseCase dependencies,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      SelectableFeedbacksScreenData selectableFeedbacksScreenData,
      LogShowPurchaseUseCase purchaseTracker,
      GetOnboardingSelectableFeedbacksPurchaseDetailsUseCase getOnboardingSelectableFeedbacksPurchaseDetails,
      LightHapticAction paywallAnalytics, LogBoardingPassUseCase purchaseConfig,
      SetOnboardingWasPassedUseCase setOnboardingWasPassed,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReport,
      DailyLaunchPromoClosedUseCase subscriptionManager,
      PromoPurchaseManager purchaseFeedbackSource,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics, BillingManager onboardingStore) {
    // Creates a new view model on every call; nothing is kept from earlier calls.
    return new PurchaseSelectableFeedbacksViewModel(dependencies, observeScreenResult, navigator, selectableFeedbacksScreenData, purchaseTracker, getOnboardingSelectableFeedbacksPurchaseDetails, paywallAnalytics, purchaseConfig, setOnboardingWasPassed, pushFirstFlowOrMakeupReport, subscriptionManager, purchaseFeedbackSource, sendCustomEventAnalytics, onboardingStore);
  }
}
