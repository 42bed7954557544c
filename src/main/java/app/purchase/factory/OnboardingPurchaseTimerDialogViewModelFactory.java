/*
 * Builds OnboardingPurchaseTimerDialogViewModel instances from ten dependency providers. The
 * constructor and the static create both just store the providers. get() resolves each provider
 * once, in declaration order, and hands the results to newInstance, which calls the view model
 * constructor by position. Unlike the other purchase factories here, it takes no PushScreenUseCase
 * or ObserveScreenResultUseCase; instead it supplies a ReturnResultAction and a
 * NetworkInfoResolver.
 */
package app.purchase.factory;

import app.di.logger.LogShowPurchaseUseCase;
import app.factory.dependency.LogBoardingPassUseCase;
import subscription.GetIsUserUnsubscribedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.ReturnResultAction;

import face.yoga.skincare.app.purchase.OnboardingPurchaseTimerDialogViewModel;
import face.yoga.skincare.domain.usecase.onboarding.GetPurchaseTimerDialogDetailsUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import app.api.BillingManager;
import app.api.NetworkInfoResolver;

/**
 * The scope metadata names no scope, so nothing here caches a result and every get() produces a
 * fresh view model. Whether view models share any dependency depends on the providers passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingPurchaseTimerDialogViewModelFactory implements Factory<OnboardingPurchaseTimerDialogViewModel> {
  /**
   * Provider for the first constructor argument; the other factories here also pass a
   * PopAllScreensUseCase first.
   */
  private final Provider<PopAllScreensUseCase> dependencies;

  private final Provider<BillingManager> onboardingStore;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed;

  private final Provider<LogShowPurchaseUseCase> purchaseTracker;

  private final Provider<LogBoardingPassUseCase> purchaseConfig;

  private final Provider<GetPurchaseTimerDialogDetailsUseCase> getPurchaseTimerDialogDetails;

  /**
   * The unsubscribed-state use case is resolved per view model like every other dependency. The factory itself never
   * reads the time.
   */
  private final Provider<GetIsUserUnsubscribedUseCase> clock;

  /**
   * The ReturnResultAction provider is stored as userSession and passed eighth.
   */
  private final Provider<ReturnResultAction> userSession;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport;

  /**
   * The NetworkInfoResolver provider, stored as timerStore, is passed last.
   */
  private final Provider<NetworkInfoResolver> timerStore;

  public OnboardingPurchaseTimerDialogViewModelFactory(Provider<PopAllScreensUseCase> dependencies,
      Provider<BillingManager> onboardingStore,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<GetPurchaseTimerDialogDetailsUseCase> getPurchaseTimerDialogDetails,
      Provider<GetIsUserUnsubscribedUseCase> clock, Provider<ReturnResultAction> userSession,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport,
      Provider<NetworkInfoResolver> timerStore) {
    // Assignments only; the constructor neither checks for null nor calls any provider, so a bad
    // provider surfaces only at the first get().
    this.dependencies = dependencies;
    this.onboardingStore = onboardingStore;
    this.setOnboardingWasPassed = setOnboardingWasPassed;
    this.purchaseTracker = purchaseTracker;
    this.purchaseConfig = purchaseConfig;
    this.getPurchaseTimerDialogDetails = getPurchaseTimerDialogDetails;
    this.clock = clock;
    this.userSession = userSession;
    this.pushFirstFlowOrMakeupReport = pushFirstFlowOrMakeupReport;
    this.timerStore = timerStore;
  }

  @Override
  public OnboardingPurchaseTimerDialogViewModel get() {
    // Ten provider calls run left to right before the constructor. An exception from one of them,
    // for example the seventh (clock), leaves the last three uncalled and returns no view model.
    return newInstance(dependencies.get(), onboardingStore.get(), setOnboardingWasPassed.get(), purchaseTracker.get(), purchaseConfig.get(), getPurchaseTimerDialogDetails.get(), clock.get(), userSession.get(), pushFirstFlowOrMakeupReport.get(), timerStore.get());
  }

  /**
   * Forwards its ten arguments unchanged to the constructor, so it adds no checks or defaults.
   */
  public static OnboardingPurchaseTimerDialogViewModelFactory create(
      Provider<PopAllScreensUseCase> dependencies, Provider<BillingManager> onboardingStore,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassed,
      Provider<LogShowPurchaseUseCase> purchaseTracker,
      Provider<LogBoardingPassUseCase> purchaseConfig,
      Provider<GetPurchaseTimerDialogDetailsUseCase> getPurchaseTimerDialogDetails,
      Provider<GetIsUserUnsubscribedUseCase> clock, Provider<ReturnResultAction> userSession,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReport,
      Provider<NetworkInfoResolver> timerStore) {
    return new OnboardingPurchaseTimerDialogViewModelFactory(dependencies, onboardingStore, setOnboardingWasPassed, purchaseTracker, purchaseConfig, getPurchaseTimerDialogDetails, clock, userSession, pushFirstFlowOrMakeupReport, timerStore);
  }

  /**
   * Builds a view model from already resolved instances without any provider. The parameter order
   * must match both the view model constructor and the argument order in get().
   */
  public static OnboardingPurchaseTimerDialogViewModel newInstance(
      PopAllScreensUseCase dependencies, BillingManager onboardingStore,
      SetOnboardingWasPassedUseCase setOnboardingWasPassed, LogShowPurchaseUseCase purchaseTracker,
      LogBoardingPassUseCase purchaseConfig,
      GetPurchaseTimerDialogDetailsUseCase getPurchaseTimerDialogDetails, GetIsUserUnsubscribedUseCase clock,
      ReturnResultAction userSession,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReport,
      NetworkInfoResolver timerStore) {
    // Nothing is kept after construction, so two calls with the same arguments give two distinct
    // view models that share those arguments.
    return new OnboardingPurchaseTimerDialogViewModel(dependencies, onboardingStore, setOnboardingWasPassed, purchaseTracker, purchaseConfig, getPurchaseTimerDialogDetails, clock, userSession, pushFirstFlowOrMakeupReport, timerStore);
  }
}
