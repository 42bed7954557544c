/*
 * Assembles a CustomOnboardingViewModel from fourteen dependencies: navigation use cases for
 * popping all screens, pushing a screen and observing screen results, a config repository,
 * analytics, account and change-tracking services, user-preference and onboarding-state use cases,
 * and a profile repository. The constructor only stores one Provider per dependency, and nothing
 * is resolved until get(). That method asks every provider once and hands the results to
 * newInstance(), which calls the view model constructor. Each get() therefore yields a separate
 * view model, and whether the objects inside it are shared is up to each provider.
 */
package app.onboarding.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import app.api.AccountService;
import app.api.ChangeTracker;
import app.factory.dependency.LogBoardingPassUseCase;
import app.injection.factory.GetUserPrefFlagUseCase;
import app.onboarding.di.BooleanActionUseCase;

import face.yoga.skincare.app.pelvalia.welcome.CustomOnboardingViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomOnboardingViewModelFactory implements Factory<CustomOnboardingViewModel> {
  /**
   * Provider of the PopAllScreensUseCase, which becomes the first constructor argument of the view
   * model. Go by the generic type of each field here, not by its name.
   */
  private final Provider<PopAllScreensUseCase> contextProvider;

  private final Provider<PushScreenUseCase> resourcesProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  /**
   * Provider of ConfigRepository. It is passed fourth, between the screen-result observer and the
   * analytics use case.
   */
  private final Provider<ConfigRepository> sessionProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider;

  /**
   * Provider of AccountService, sixth here. The welcome factory places the same service
   * thirteenth.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ChangeTracker> changeTrackerProvider;

  private final Provider<GetUserPrefFlagUseCase> userPrefFlagProvider;

  private final Provider<LogBoardingPassUseCase> logBoardingPassProvider;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowProvider;

  private final Provider<BooleanActionUseCase> booleanActionProvider;

  private final Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider;

  /**
   * Provider of ProfileRepository, the last dependency in every argument list of this class.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Stores the fourteen providers as given, with no null checks and no calls to get().
   * Construction therefore cannot fail on a bad dependency, and a null provider only surfaces
   * later as a NullPointerException inside get().
   */
  public CustomOnboardingViewModelFactory(Provider<PopAllScreensUseCase> contextProvider,
      Provider<PushScreenUseCase> resourcesProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<ConfigRepository> sessionProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<AccountService> accountServiceProvider, Provider<ChangeTracker> changeTrackerProvider,
      Provider<GetUserPrefFlagUseCase> userPrefFlagProvider,
      Provider<LogBoardingPassUseCase> logBoardingPassProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowProvider,
      Provider<BooleanActionUseCase> booleanActionProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.sessionProvider = sessionProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.changeTrackerProvider = changeTrackerProvider;
    this.userPrefFlagProvider = userPrefFlagProvider;
    this.logBoardingPassProvider = logBoardingPassProvider;
    this.setOnboardingPassedProvider = setOnboardingPassedProvider;
    this.pushFirstFlowProvider = pushFirstFlowProvider;
    this.booleanActionProvider = booleanActionProvider;
    this.pushPurchaseProvider = pushPurchaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public CustomOnboardingViewModel get() {
    // Each provider is called exactly once per get(), left to right in parameter order. If one
    // throws, the sequence stops, the providers after it are never asked and no view model is
    // created. Calling get() twice produces two view models, each holding whatever the providers
    // returned on that call.
    return newInstance(contextProvider.get(), resourcesProvider.get(), observeScreenResultProvider.get(), sessionProvider.get(), sendAnalyticsProvider.get(), accountServiceProvider.get(), changeTrackerProvider.get(), userPrefFlagProvider.get(), logBoardingPassProvider.get(), setOnboardingPassedProvider.get(), pushFirstFlowProvider.get(), booleanActionProvider.get(), pushPurchaseProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor. It keeps no cache,
   * so two calls give two independent factories.
   */
  public static CustomOnboardingViewModelFactory create(
      Provider<PopAllScreensUseCase> contextProvider,
      Provider<PushScreenUseCase> resourcesProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<ConfigRepository> sessionProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<AccountService> accountServiceProvider, Provider<ChangeTracker> changeTrackerProvider,
      Provider<GetUserPrefFlagUseCase> userPrefFlagProvider,
      Provider<LogBoardingPassUseCase> logBoardingPassProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowProvider,
      Provider<BooleanActionUseCase> booleanActionProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new CustomOnboardingViewModelFactory(contextProvider, resourcesProvider, observeScreenResultProvider, sessionProvider, sendAnalyticsProvider, accountServiceProvider, changeTrackerProvider, userPrefFlagProvider, logBoardingPassProvider, setOnboardingPassedProvider, pushFirstFlowProvider, booleanActionProvider, pushPurchaseProvider, profileRepositoryProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, skipping the providers. The
   * parameters keep provider-style names but are plain instances. They are forwarded positionally,
   * so this order, with ConfigRepository fourth and ProfileRepository last, must match the view
   * model constructor exactly.
   */
  public static CustomOnboardingViewModel newInstance(PopAllScreensUseCase contextProvider,
      PushScreenUseCase resourcesProvider,
      ObserveScreenResultUseCase observeScreenResultProvider,
      ConfigRepository sessionProvider,
      SendCustomEventAnalyticsUseCase sendAnalyticsProvider, AccountService accountServiceProvider,
      ChangeTracker changeTrackerProvider, GetUserPrefFlagUseCase userPrefFlagProvider,
      LogBoardingPassUseCase logBoardingPassProvider,
      SetOnboardingWasPassedUseCase setOnboardingPassedProvider,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowProvider,
      BooleanActionUseCase booleanActionProvider, PushOnboardingPurchaseUseCase pushPurchaseProvider,
      ProfileRepository profileRepositoryProvider) {
    return new CustomOnboardingViewModel(contextProvider, resourcesProvider, observeScreenResultProvider, sessionProvider, sendAnalyticsProvider, accountServiceProvider, changeTrackerProvider, userPrefFlagProvider, logBoardingPassProvider, setOnboardingPassedProvider, pushFirstFlowProvider, booleanActionProvider, pushPurchaseProvider, profileRepositoryProvider);
  }
}
