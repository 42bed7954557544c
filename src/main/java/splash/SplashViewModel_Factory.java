/*
 * Builds SplashViewModel objects for Dagger from 26 dependencies covering screen navigation,
 * preferences, config, feature flags, deeplinks, app updates, consent, analytics, onboarding,
 * login, notifications and an account service. The constructor or create records one provider per
 * dependency and does nothing else, so no dependency is created while the factory is wired up.
 * Each get call asks every provider for one value, in field order, and passes the 26 results to
 * newInstance. newInstance calls the SplashViewModel constructor with them in exactly the same
 * positions. Nothing is cached, so every get yields a separate view model.
 */
package splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.splash.SplashViewModel;
import face.yoga.skincare.domain.entity.ConfigInitializedEvent;
import face.yoga.skincare.domain.resolver.LocalNotificationResolver;
import face.yoga.skincare.domain.usecase.InitAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.ProcessDeeplinkUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaTokenUseCase;
import face.yoga.skincare.domain.usecase.consent.ShowGdprUseCaseAwait;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;
import face.yoga.skincare.domain.usecase.today.GetTimePeriodUseCase;
import app.injection.factory.GetUserPrefFlagUseCase;
import kotlinx.coroutines.Deferred;
import app.promo.usecase.SendPromoEventHandler;
import repository.FeatureFlagRepository;
import repository.AppPreferences;
import repository.DeeplinkRepository;
import repository.ConfigRepository;
import repository.AppUpdateRepository;
import repository.MassageRepository;
import app.api.ChangeTracker;
import app.api.AccountService;
import app.api.DeeplinkObserver;
import appversion.UpdateAppVersionIfNeededUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

/**
 * Holds only final provider references set once in the constructor, so the same factory can serve
 * repeated get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The first three providers are the navigation use cases that the two meal plan factories also
   * take first, and they fill the first three constructor slots.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  /**
   * Provides a MassageRepository under the name userSessionWrapper; the value fills the fourth
   * slot of the view model constructor.
   */
  private final Provider<MassageRepository> userSessionWrapper;

  private final Provider<UpdateAppVersionIfNeededUseCase> updateAppVersionIfNeededUseCase;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<ShowGdprUseCaseAwait> showGdprUseCase;

  /**
   * The provider yields a Deferred rather than a ConfigInitializedEvent, and get passes that
   * Deferred on unchanged, so building the view model does not wait for the config event to
   * complete.
   */
  private final Provider<Deferred<ConfigInitializedEvent>> configDeferred;

  private final Provider<SendPromoEventHandler> sendPromoEventHandler;

  private final Provider<DeeplinkObserver> deeplinkObserver;

  private final Provider<ChangeTracker> changeTracker;

  private final Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCase;

  /**
   * This SendCustomEventAnalyticsUseCase provider is separate from the InitAnalyticsUseCase one
   * below; both are passed, in slots 13 and 14.
   */
  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsUseCase;

  private final Provider<InitAnalyticsUseCase> initAnalyticsUseCase;

  /**
   * GetTimePeriodUseCase fills slot 15, between the two analytics dependencies and
   * ConfigRepository in slot 16.
   */
  private final Provider<GetTimePeriodUseCase> getTimePeriodUseCase;

  private final Provider<ConfigRepository> configRepository;

  /**
   * LoginViaTokenUseCase, PushOnboardingPurchaseUseCase and FeatureFlagRepository follow
   * ConfigRepository, in slots 17 to 19 of the view model constructor.
   */
  private final Provider<LoginViaTokenUseCase> loginViaTokenUseCase;

  private final Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCase;

  private final Provider<FeatureFlagRepository> featureFlagRepository;

  /**
   * PushFirstFlowOrMakeupReportIfNeededUseCase is stored under the shorter name
   * pushFirstFlowUseCase, which is used unchanged in create, newInstance and get.
   */
  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowUseCase;

  private final Provider<DeeplinkRepository> deeplinkRepository;

  /**
   * Deeplink handling is split over three dependencies: the DeeplinkObserver in slot 10, the
   * DeeplinkRepository in slot 21 and this ProcessDeeplinkUseCase in slot 22.
   */
  private final Provider<ProcessDeeplinkUseCase> processDeeplinkUseCase;

  /**
   * SetOnboardingWasPassedUseCase, LocalNotificationResolver and AppUpdateRepository take slots 23
   * to 25, just before accountService in the final slot 26.
   */
  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase;

  private final Provider<LocalNotificationResolver> localNotificationResolver;

  private final Provider<AppUpdateRepository> appUpdateRepository;

  private final Provider<AccountService> accountService;

  /**
   * Only stores the providers. A null provider is not detected here and surfaces as a
   * NullPointerException the first time get runs. Parameters are ordered as in newInstance and the
   * view model constructor.
   */
  public SplashViewModel_Factory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase, Provider<MassageRepository> userSessionWrapper,
      Provider<UpdateAppVersionIfNeededUseCase> updateAppVersionIfNeededUseCase, Provider<AppPreferences> appPreferences,
      Provider<ShowGdprUseCaseAwait> showGdprUseCase,
      Provider<Deferred<ConfigInitializedEvent>> configDeferred,
      Provider<SendPromoEventHandler> sendPromoEventHandler, Provider<DeeplinkObserver> deeplinkObserver,
      Provider<ChangeTracker> changeTracker, Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsUseCase,
      Provider<InitAnalyticsUseCase> initAnalyticsUseCase,
      Provider<GetTimePeriodUseCase> getTimePeriodUseCase, Provider<ConfigRepository> configRepository,
      Provider<LoginViaTokenUseCase> loginViaTokenUseCase,
      Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCase,
      Provider<FeatureFlagRepository> featureFlagRepository,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowUseCase,
      Provider<DeeplinkRepository> deeplinkRepository,
      Provider<ProcessDeeplinkUseCase> processDeeplinkUseCase,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase,
      Provider<LocalNotificationResolver> localNotificationResolver,
      Provider<AppUpdateRepository> appUpdateRepository, Provider<AccountService> accountService) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
    this.userSessionWrapper = userSessionWrapper;
    this.updateAppVersionIfNeededUseCase = updateAppVersionIfNeededUseCase;
    this.appPreferences = appPreferences;
    this.showGdprUseCase = showGdprUseCase;
    this.configDeferred = configDeferred;
    this.sendPromoEventHandler = sendPromoEventHandler;
    this.deeplinkObserver = deeplinkObserver;
    this.changeTracker = changeTracker;
    this.getUserPrefFlagUseCase = getUserPrefFlagUseCase;
    this.sendAnalyticsUseCase = sendAnalyticsUseCase;
    this.initAnalyticsUseCase = initAnalyticsUseCase;
    this.getTimePeriodUseCase = getTimePeriodUseCase;
    this.configRepository = configRepository;
    this.loginViaTokenUseCase = loginViaTokenUseCase;
    this.pushOnboardingPurchaseUseCase = pushOnboardingPurchaseUseCase;
    this.featureFlagRepository = featureFlagRepository;
    this.pushFirstFlowUseCase = pushFirstFlowUseCase;
    this.deeplinkRepository = deeplinkRepository;
    this.processDeeplinkUseCase = processDeeplinkUseCase;
    this.setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCase;
    this.localNotificationResolver = localNotificationResolver;
    this.appUpdateRepository = appUpdateRepository;
    this.accountService = accountService;
  }

  /**
   * Static entry point equivalent to the constructor, with the same 26 parameters in the same
   * order.
   */
  public static SplashViewModel_Factory create(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase, Provider<MassageRepository> userSessionWrapper,
      Provider<UpdateAppVersionIfNeededUseCase> updateAppVersionIfNeededUseCase, Provider<AppPreferences> appPreferences,
      Provider<ShowGdprUseCaseAwait> showGdprUseCase,
      Provider<Deferred<ConfigInitializedEvent>> configDeferred,
      Provider<SendPromoEventHandler> sendPromoEventHandler, Provider<DeeplinkObserver> deeplinkObserver,
      Provider<ChangeTracker> changeTracker, Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsUseCase,
      Provider<InitAnalyticsUseCase> initAnalyticsUseCase,
      Provider<GetTimePeriodUseCase> getTimePeriodUseCase, Provider<ConfigRepository> configRepository,
      Provider<LoginViaTokenUseCase> loginViaTokenUseCase,
      Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCase,
      Provider<FeatureFlagRepository> featureFlagRepository,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowUseCase,
      Provider<DeeplinkRepository> deeplinkRepository,
      Provider<ProcessDeeplinkUseCase> processDeeplinkUseCase,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase,
      Provider<LocalNotificationResolver> localNotificationResolver,
      Provider<AppUpdateRepository> appUpdateRepository, Provider<AccountService> accountService) {
    return new SplashViewModel_Factory(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, userSessionWrapper, updateAppVersionIfNeededUseCase, appPreferences, showGdprUseCase, configDeferred, sendPromoEventHandler, deeplinkObserver, changeTracker, getUserPrefFlagUseCase, sendAnalyticsUseCase, initAnalyticsUseCase, getTimePeriodUseCase, configRepository, loginViaTokenUseCase, pushOnboardingPurchaseUseCase, featureFlagRepository, pushFirstFlowUseCase, deeplinkRepository, processDeeplinkUseCase, setOnboardingWasPassedUseCase, localNotificationResolver, appUpdateRepository, accountService);
  }

  /**
   * Calls the SplashViewModel constructor directly with ready objects, so callers that already
   * hold all 26 dependencies can skip the providers.
   */
  public static SplashViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      MassageRepository userSessionWrapper, UpdateAppVersionIfNeededUseCase updateAppVersionIfNeededUseCase,
      AppPreferences appPreferences, ShowGdprUseCaseAwait showGdprUseCase,
      Deferred<ConfigInitializedEvent> configDeferred, SendPromoEventHandler sendPromoEventHandler,
      DeeplinkObserver deeplinkObserver, ChangeTracker changeTracker, GetUserPrefFlagUseCase getUserPrefFlagUseCase,
      SendCustomEventAnalyticsUseCase sendAnalyticsUseCase,
      InitAnalyticsUseCase initAnalyticsUseCase, GetTimePeriodUseCase getTimePeriodUseCase,
      ConfigRepository configRepository, LoginViaTokenUseCase loginViaTokenUseCase,
      PushOnboardingPurchaseUseCase pushOnboardingPurchaseUseCase,
      FeatureFlagRepository featureFlagRepository,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowUseCase,
      DeeplinkRepository deeplinkRepository, ProcessDeeplinkUseCase processDeeplinkUseCase,
      SetOnboardingWasPassedUseCase setOnboardingWasPassedUseCase,
      LocalNotificationResolver localNotificationResolver, AppUpdateRepository appUpdateRepository,
      AccountService accountService) {
    return new SplashViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, userSessionWrapper, updateAppVersionIfNeededUseCase, appPreferences, showGdprUseCase, configDeferred, sendPromoEventHandler, deeplinkObserver, changeTracker, getUserPrefFlagUseCase, sendAnalyticsUseCase, initAnalyticsUseCase, getTimePeriodUseCase, configRepository, loginViaTokenUseCase, pushOnboardingPurchaseUseCase, featureFlagRepository, pushFirstFlowUseCase, deeplinkRepository, processDeeplinkUseCase, setOnboardingWasPassedUseCase, localNotificationResolver, appUpdateRepository, accountService);
  }

  @Override
  public SplashViewModel get() {
    // Arguments are evaluated left to right, so providers are called in field order from
    // popAllScreensUseCase to accountService; if one throws, the later providers are never called
    // and no view model is made. Every get call asks all 26 providers again, so whether view
    // models share dependencies depends only on how each provider is bound.
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), userSessionWrapper.get(), updateAppVersionIfNeededUseCase.get(), appPreferences.get(), showGdprUseCase.get(), configDeferred.get(), sendPromoEventHandler.get(), deeplinkObserver.get(), changeTracker.get(), getUserPrefFlagUseCase.get(), sendAnalyticsUseCase.get(), initAnalyticsUseCase.get(), getTimePeriodUseCase.get(), configRepository.get(), loginViaTokenUseCase.get(), pushOnboardingPurchaseUseCase.get(), featureFlagRepository.get(), pushFirstFlowUseCase.get(), deeplinkRepository.get(), processDeeplinkUseCase.get(), setOnboardingWasPassedUseCase.get(), localNotificationResolver.get(), appUpdateRepository.get(), accountService.get());
  }
}
