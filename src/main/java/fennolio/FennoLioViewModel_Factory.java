/*
 * Supplies FennoLioViewModel objects to dependency injection. The view model receives navigation
 * use cases, a LoadingState, sign-in and account-creation use cases, onboarding use cases,
 * analytics, network info, configuration, a user preference flag use case and app preferences.
 * create or the constructor stores the providers; get resolves them in declaration order and
 * forwards the values to newInstance, which calls the view model constructor. Nothing besides the
 * providers is kept, so every get returns a newly built view model, and repeated view models share
 * only what the providers themselves return.
 */
package fennolio;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.login.FennoLioViewModel;
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import app.loading.LoadingState;

import repository.ConfigRepository;
import repository.AppPreferences;

import app.api.AccountService;
import app.api.NetworkInfoResolver;

import app.injection.factory.GetUserPrefFlagUseCase;

/**
 * Builds FennoLioViewModel instances from fifteen providers. Only the providers are
 * held, so nothing is resolved while the factory is being built or passed around.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FennoLioViewModel_Factory implements Factory<FennoLioViewModel> {
  /**
   * Field declaration order follows the constructor parameters. What matters for correctness is
   * that get passes the resolved values in newInstance's parameter order.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<PushScreenUseCase> pushScreenUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  /**
   * LoadingState is injected like the use cases, through its own provider, so the view model
   * receives whatever instance this provider yields when get runs.
   */
  private final Provider<LoadingState> loadingStateProvider;

  private final Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCaseProvider;

  private final Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCaseProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  /**
   * Resolved eleventh in get, between the account creation use case and the network info resolver.
   */
  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCaseProvider;

  private final Provider<NetworkInfoResolver> networkInfoResolverProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCaseProvider;

  /**
   * Resolved last in get, so every other dependency has already been obtained by the time this
   * provider is called.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Takes the fifteen providers positionally; create forwards to this constructor unchanged, so
   * either call gives an equivalent factory.
   */
  public FennoLioViewModel_Factory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider, Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<LoadingState> loadingStateProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCaseProvider,
      Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    // Plain assignments with no null checks. A null provider is accepted here and fails with a
    // NullPointerException only when get reaches it, after the earlier providers have already been
    // resolved.
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.pushScreenUseCaseProvider = pushScreenUseCaseProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.loadingStateProvider = loadingStateProvider;
    this.loginViaGoogleUseCaseProvider = loginViaGoogleUseCaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.setOnboardingWasPassedUseCaseProvider = setOnboardingWasPassedUseCaseProvider;
    this.pushOnboardingPurchaseUseCaseProvider = pushOnboardingPurchaseUseCaseProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
    this.pushFirstFlowOrMakeupReportIfNeededUseCaseProvider = pushFirstFlowOrMakeupReportIfNeededUseCaseProvider;
    this.networkInfoResolverProvider = networkInfoResolverProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.getUserPrefFlagUseCaseProvider = getUserPrefFlagUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public FennoLioViewModel get() {
    // Arguments are evaluated left to right, so popAllScreensUseCase resolves first and
    // appPreferences fifteenth. If, say, loginViaGoogleUseCaseProvider throws, the first four
    // values have been obtained, the remaining ten providers are never called, and no view model
    // is built. The order must match newInstance's parameter list, which mirrors the view model
    // constructor.
    return newInstance(popAllScreensUseCaseProvider.get(),pushScreenUseCaseProvider.get(),observeScreenResultUseCaseProvider.get(),loadingStateProvider.get(),loginViaGoogleUseCaseProvider.get(),accountServiceProvider.get(),setOnboardingWasPassedUseCaseProvider.get(),pushOnboardingPurchaseUseCaseProvider.get(),sendCustomEventAnalyticsUseCaseProvider.get(),createAccountUseCaseProvider.get(),pushFirstFlowOrMakeupReportIfNeededUseCaseProvider.get(),networkInfoResolverProvider.get(),configRepositoryProvider.get(),getUserPrefFlagUseCaseProvider.get(),appPreferencesProvider.get());
  }

  /**
   * Static method equivalent to calling the constructor; it neither caches nor validates, so each
   * call with the same providers returns a distinct factory.
   */
  public static FennoLioViewModel_Factory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider, Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider, Provider<LoadingState> loadingStateProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider, Provider<AccountService> accountServiceProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCaseProvider,
      Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<CreateAccountUseCase> createAccountUseCaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new FennoLioViewModel_Factory(popAllScreensUseCaseProvider, pushScreenUseCaseProvider, observeScreenResultUseCaseProvider, loadingStateProvider, loginViaGoogleUseCaseProvider, accountServiceProvider, setOnboardingWasPassedUseCaseProvider, pushOnboardingPurchaseUseCaseProvider, sendCustomEventAnalyticsUseCaseProvider, createAccountUseCaseProvider, pushFirstFlowOrMakeupReportIfNeededUseCaseProvider, networkInfoResolverProvider, configRepositoryProvider, getUserPrefFlagUseCaseProvider, appPreferencesProvider);
  }

  /**
   * Builds the view model from fifteen already resolved dependencies, for callers that do not go
   * through providers; get uses it as well, so construction has one path.
   */
  public static FennoLioViewModel newInstance(
      PopAllScreensUseCase popAllScreensUseCase, PushScreenUseCase pushScreenUseCase, ObserveScreenResultUseCase observeScreenResultUseCase,
      LoadingState loadingState, LoginViaGoogleUseCase loginViaGoogleUseCase, AccountService accountService,
      SetOnboardingWasPassedUseCase setOnboardingWasPassedUseCase, PushOnboardingPurchaseUseCase pushOnboardingPurchaseUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase, CreateAccountUseCase createAccountUseCase,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReportIfNeededUseCase, NetworkInfoResolver networkInfoResolver,
      ConfigRepository configRepository,
      GetUserPrefFlagUseCase getUserPrefFlagUseCase, AppPreferences appPreferences) {
    // Arguments go to the FennoLioViewModel constructor positionally in the same order as the
    // parameters here, with nothing transformed or defaulted.
    return new FennoLioViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, loadingState, loginViaGoogleUseCase, accountService, setOnboardingWasPassedUseCase, pushOnboardingPurchaseUseCase, sendCustomEventAnalyticsUseCase, createAccountUseCase, pushFirstFlowOrMakeupReportIfNeededUseCase, networkInfoResolver, configRepository, getUserPrefFlagUseCase, appPreferences);
  }
}
