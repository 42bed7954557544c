/*
 * Builds LoginDeepLinkViewModel instances for Dagger's Factory interface from sixteen Provider
 * handles, the largest set among these factories. They span navigation, deep-link screen data,
 * email and Google login, sign-out, loading state, account and network services, onboarding steps,
 * preference flags and analytics. The constructor and create only store the handles. get()
 * resolves all sixteen in one left-to-right pass and passes them to newInstance, which calls the
 * view model constructor by position. Nothing is cached, so each get() yields a new view model.
 */
package app.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AccountService;
import app.api.NetworkInfoResolver;

import app.injection.factory.GetUserPrefFlagUseCase;

import app.loading.LoadingState;

import face.yoga.skincare.app.profile.logindeeplink.LoginDeepLinkViewModel;
import face.yoga.skincare.domain.navigation.screendata.DeepLinkLoginScreenData;
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase;
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.AppPreferences;

/**
 * The scope and qualifier metadata are empty, so this binding has neither, and the factory does
 * not keep what it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDeepLinkViewModelFactory implements Factory<LoginDeepLinkViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  /**
   * pushScreenUseCase comes before observeScreenResultUseCase in this factory, the reverse of the
   * course factories, and every parameter list here keeps this order.
   */
  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  /**
   * The screen data type is DeepLinkLoginScreenData, so the provider for it is distinct from the
   * course and problem screen data providers.
   */
  private final Provider<DeepLinkLoginScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<LoginViaEmailUseCase> loginViaEmailUseCase;

  private final Provider<LoginViaGoogleUseCase> loginViaGoogleUseCase;

  /**
   * LoadingState is obtained through a provider like the use cases, so whether separate view
   * models see the same instance is decided by its binding, not here.
   */
  private final Provider<LoadingState> loadingState;

  private final Provider<AccountService> authResolver;

  private final Provider<SignOutUseCase> signOutUseCase;

  private final Provider<NetworkInfoResolver> networkInfoResolver;

  private final Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCase;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCase;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCase;

  private final Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCase;

  /**
   * AppPreferences is supplied separately from GetUserPrefFlagUseCase, so both are handed to the
   * view model and neither is derived from the other in this class.
   */
  private final Provider<AppPreferences> userPrefsRepository;

  /**
   * Copies sixteen handles into fields. No provider runs and nothing is validated, so a missing
   * value or null handle shows up only when get() runs.
   */
  public LoginDeepLinkViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<DeepLinkLoginScreenData> screenDataProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider,
      Provider<LoadingState> loadingStateProvider, Provider<AccountService> authResolverProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCaseProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCaseProvider,
      Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCaseProvider,
      Provider<AppPreferences> userPrefsRepositoryProvider) {
    this.popAllScreensUseCase = popAllScreensUseCaseProvider;
    this.pushScreenUseCase = pushScreenUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCaseProvider;
    this.screenData = screenDataProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCaseProvider;
    this.loginViaEmailUseCase = loginViaEmailUseCaseProvider;
    this.loginViaGoogleUseCase = loginViaGoogleUseCaseProvider;
    this.loadingState = loadingStateProvider;
    this.authResolver = authResolverProvider;
    this.signOutUseCase = signOutUseCaseProvider;
    this.networkInfoResolver = networkInfoResolverProvider;
    this.getUserPrefFlagUseCase = getUserPrefFlagUseCaseProvider;
    this.setOnboardingWasPassedUseCase = setOnboardingWasPassedUseCaseProvider;
    this.pushFirstFlowOrMakeupReportIfNeededUseCase = pushFirstFlowOrMakeupReportIfNeededUseCaseProvider;
    this.pushOnboardingPurchaseUseCase = pushOnboardingPurchaseUseCaseProvider;
    this.userPrefsRepository = userPrefsRepositoryProvider;
  }

  /**
   * Each call builds anew, so two requests for this view model produce two distinct objects with
   * independently resolved dependencies.
   */
  @Override
  public LoginDeepLinkViewModel get() {
    // If authResolver, the ninth argument, throws, the eight before it have already been resolved.
    // signOutUseCase and the six after it are never requested, and no view model exists.
    return newInstance(popAllScreensUseCase.get(), pushScreenUseCase.get(), observeScreenResultUseCase.get(), screenData.get(), sendCustomEventAnalyticsUseCase.get(), loginViaEmailUseCase.get(), loginViaGoogleUseCase.get(), loadingState.get(), authResolver.get(), signOutUseCase.get(), networkInfoResolver.get(), getUserPrefFlagUseCase.get(), setOnboardingWasPassedUseCase.get(), pushFirstFlowOrMakeupReportIfNeededUseCase.get(), pushOnboardingPurchaseUseCase.get(), userPrefsRepository.get());
  }

  /**
   * Static twin of the constructor. Its sixteen parameters must keep the constructor's order,
   * since both lists are passed through by position.
   */
  public static LoginDeepLinkViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<DeepLinkLoginScreenData> screenDataProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailUseCaseProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCaseProvider,
      Provider<LoadingState> loadingStateProvider, Provider<AccountService> authResolverProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<NetworkInfoResolver> networkInfoResolverProvider,
      Provider<GetUserPrefFlagUseCase> getUserPrefFlagUseCaseProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingWasPassedUseCaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushFirstFlowOrMakeupReportIfNeededUseCaseProvider,
      Provider<PushOnboardingPurchaseUseCase> pushOnboardingPurchaseUseCaseProvider,
      Provider<AppPreferences> userPrefsRepositoryProvider) {
    return new LoginDeepLinkViewModelFactory(popAllScreensUseCaseProvider, pushScreenUseCaseProvider, observeScreenResultUseCaseProvider, screenDataProvider, sendCustomEventAnalyticsUseCaseProvider, loginViaEmailUseCaseProvider, loginViaGoogleUseCaseProvider, loadingStateProvider, authResolverProvider, signOutUseCaseProvider, networkInfoResolverProvider, getUserPrefFlagUseCaseProvider, setOnboardingWasPassedUseCaseProvider, pushFirstFlowOrMakeupReportIfNeededUseCaseProvider, pushOnboardingPurchaseUseCaseProvider, userPrefsRepositoryProvider);
  }

  /**
   * Takes already built dependencies so the view model can be made without providers. The
   * parameter list follows the exact order of the LoginDeepLinkViewModel constructor call below,
   * and the two must change together.
   */
  public static LoginDeepLinkViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase pushScreenUseCase, ObserveScreenResultUseCase observeScreenResultUseCase,
      DeepLinkLoginScreenData screenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      LoginViaEmailUseCase loginViaEmailUseCase, LoginViaGoogleUseCase loginViaGoogleUseCase,
      LoadingState loadingState, AccountService authResolver, SignOutUseCase signOutUseCase,
      NetworkInfoResolver networkInfoResolver, GetUserPrefFlagUseCase getUserPrefFlagUseCase,
      SetOnboardingWasPassedUseCase setOnboardingWasPassedUseCase,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReportIfNeededUseCase,
      PushOnboardingPurchaseUseCase pushOnboardingPurchaseUseCase,
      AppPreferences userPrefsRepository) {
    // Forwards every argument unchanged and unchecked, so the view model constructor receives
    // exactly these sixteen objects.
    return new LoginDeepLinkViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, screenData, sendCustomEventAnalyticsUseCase, loginViaEmailUseCase, loginViaGoogleUseCase, loadingState, authResolver, signOutUseCase, networkInfoResolver, getUserPrefFlagUseCase, setOnboardingWasPassedUseCase, pushFirstFlowOrMakeupReportIfNeededUseCase, pushOnboardingPurchaseUseCase, userPrefsRepository);
  }
}
