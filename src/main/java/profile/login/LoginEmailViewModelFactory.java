/*
 * Supplies LoginEmailViewModel instances to Dagger from eighteen providers. They cover screen
 * navigation, login by email or Google, account access, loading state, analytics, onboarding
 * steps, network info, promo codes, billing and preferences. The constructor or create() stores
 * the providers. Each get() asks every provider for one value and passes all eighteen, in a fixed
 * order, through newInstance() to the view model's constructor. Arguments are matched purely by
 * position, so the field order, the get() call and the newInstance() signature must all follow the
 * view model constructor's parameter order.
 */
package profile.login;

import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AccountService;
import app.api.BillingManager;
import app.api.NetworkInfoResolver;
import repository.AppPreferences;
import app.injection.factory.GetUserPrefFlagUseCase;
import app.loading.LoadingState;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.profile.loginemail.LoginEmailViewModel;
import face.yoga.skincare.domain.navigation.screendata.LoginSourceScreenData;
import face.yoga.skincare.domain.usecase.auth.LoginViaEmailUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushFirstFlowOrMakeupReportIfNeededUseCase;
import face.yoga.skincare.domain.usecase.onboarding.PushOnboardingPurchaseUseCase;
import face.yoga.skincare.domain.usecase.onboarding.SetOnboardingWasPassedUseCase;

/**
 * The empty ScopeMetadata records no scope for the view model, and newInstance() uses new, so
 * every get() builds a separate instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginEmailViewModelFactory implements Factory<LoginEmailViewModel> {
  /**
   * Field names here do not describe their contents. For example, calnoViaProvider holds
   * LoadingState, navProvider holds NetworkInfoResolver and viewProvider holds BillingManager.
   * Only the position in the constructor ties each field to a parameter.
   */
  private final Provider<PopScreenUseCase> sessionProvider;

  private final Provider<PushScreenUseCase> analyticsProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  /**
   * Supplies a LoginSourceScreenData value rather than a use case. It reaches the view model as
   * the parameter named data, fourth in order.
   */
  private final Provider<LoginSourceScreenData> loginSourceProvider;

  private final Provider<LoginViaEmailUseCase> loginViaEmailProvider;

  private final Provider<LoginViaGoogleUseCase> loginViaGoogleProvider;

  /**
   * Holds AccountService, passed seventh as accountService.
   */
  private final Provider<AccountService> authProvider;

  private final Provider<LoadingState> calnoViaProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventProvider;

  private final Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider;

  /**
   * Holds GetUserPrefFlagUseCase despite its name. It goes eleventh, between the onboarding-passed
   * and onboarding-purchase use cases.
   */
  private final Provider<GetUserPrefFlagUseCase> dataProvider;

  private final Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider;

  private final Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushReportProvider;

  private final Provider<NetworkInfoResolver> navProvider;

  /**
   * Holds ScreenNavigationAction, whose value goes to the newInstance parameter named userManager,
   * fifteenth in order.
   */
  private final Provider<ScreenNavigationAction> userProvider;

  /**
   * Holds CoroutinesPromoCodeManagerWrapper, passed sixteenth under the name promoCodeManager.
   */
  private final Provider<CoroutinesPromoCodeManagerWrapper> promoCodeProvider;

  private final Provider<BillingManager> viewProvider;

  /**
   * Holds AppPreferences, which reaches the last newInstance parameter, named analyticsUseCase.
   */
  private final Provider<AppPreferences> resultProvider;

  /**
   * Copies each of the eighteen providers into the field in the same position and checks none of
   * them. A null provider goes unnoticed until get() calls it.
   */
  public LoginEmailViewModelFactory(Provider<PopScreenUseCase> sessionProvider,
      Provider<PushScreenUseCase> analyticsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<LoginSourceScreenData> loginSourceProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleProvider,
      Provider<AccountService> authProvider, Provider<LoadingState> calnoViaProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<GetUserPrefFlagUseCase> dataProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushReportProvider,
      Provider<NetworkInfoResolver> navProvider, Provider<ScreenNavigationAction> userProvider,
      Provider<CoroutinesPromoCodeManagerWrapper> promoCodeProvider,
      Provider<BillingManager> viewProvider, Provider<AppPreferences> resultProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.loginSourceProvider = loginSourceProvider;
    this.loginViaEmailProvider = loginViaEmailProvider;
    this.loginViaGoogleProvider = loginViaGoogleProvider;
    this.authProvider = authProvider;
    this.calnoViaProvider = calnoViaProvider;
    this.sendEventProvider = sendEventProvider;
    this.setOnboardingPassedProvider = setOnboardingPassedProvider;
    this.dataProvider = dataProvider;
    this.pushPurchaseProvider = pushPurchaseProvider;
    this.pushReportProvider = pushReportProvider;
    this.navProvider = navProvider;
    this.userProvider = userProvider;
    this.promoCodeProvider = promoCodeProvider;
    this.viewProvider = viewProvider;
    this.resultProvider = resultProvider;
  }

  /**
   * Static counterpart of the constructor with the identical parameter list; it adds nothing
   * beyond calling it.
   */
  public static LoginEmailViewModelFactory create(Provider<PopScreenUseCase> sessionProvider,
      Provider<PushScreenUseCase> analyticsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<LoginSourceScreenData> loginSourceProvider,
      Provider<LoginViaEmailUseCase> loginViaEmailProvider,
      Provider<LoginViaGoogleUseCase> loginViaGoogleProvider,
      Provider<AccountService> authProvider, Provider<LoadingState> calnoViaProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendEventProvider,
      Provider<SetOnboardingWasPassedUseCase> setOnboardingPassedProvider,
      Provider<GetUserPrefFlagUseCase> dataProvider,
      Provider<PushOnboardingPurchaseUseCase> pushPurchaseProvider,
      Provider<PushFirstFlowOrMakeupReportIfNeededUseCase> pushReportProvider,
      Provider<NetworkInfoResolver> navProvider, Provider<ScreenNavigationAction> userProvider,
      Provider<CoroutinesPromoCodeManagerWrapper> promoCodeProvider,
      Provider<BillingManager> viewProvider, Provider<AppPreferences> resultProvider) {
    return new LoginEmailViewModelFactory(sessionProvider, analyticsProvider, observeScreenResultProvider, loginSourceProvider, loginViaEmailProvider, loginViaGoogleProvider, authProvider, calnoViaProvider, sendEventProvider, setOnboardingPassedProvider, dataProvider, pushPurchaseProvider, pushReportProvider, navProvider, userProvider, promoCodeProvider, viewProvider, resultProvider);
  }

  /**
   * Constructs the view model directly from ready instances, without providers. Parameter names
   * here also differ from their types; for example, BillingManager arrives as viewModel. Match
   * values by position and type when changing this call.
   */
  public static LoginEmailViewModel newInstance(PopScreenUseCase popScreenUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, LoginSourceScreenData data,
      LoginViaEmailUseCase loginViaEmailUseCase, LoginViaGoogleUseCase loginViaGoogleUseCase,
      AccountService accountService, LoadingState loadingState,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      SetOnboardingWasPassedUseCase setOnboardingWasPassedUseCase,
      GetUserPrefFlagUseCase getUserPrefFlagUseCase,
      PushOnboardingPurchaseUseCase pushOnboardingPurchaseUseCase,
      PushFirstFlowOrMakeupReportIfNeededUseCase pushFirstFlowOrMakeupReportIfNeededUseCase,
      NetworkInfoResolver networkInfoResolver, ScreenNavigationAction userManager,
      CoroutinesPromoCodeManagerWrapper promoCodeManager, BillingManager viewModel,
      AppPreferences analyticsUseCase) {
    return new LoginEmailViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, data, loginViaEmailUseCase, loginViaGoogleUseCase, accountService, loadingState, sendCustomEventAnalyticsUseCase, setOnboardingWasPassedUseCase, getUserPrefFlagUseCase, pushOnboardingPurchaseUseCase, pushFirstFlowOrMakeupReportIfNeededUseCase, networkInfoResolver, userManager, promoCodeManager, viewModel, analyticsUseCase);
  }

  @Override
  public LoginEmailViewModel get() {
    // Providers are called left to right in field order, so sessionProvider is asked first and
    // resultProvider last. For example, the twelfth value, from pushPurchaseProvider, fills
    // pushOnboardingPurchaseUseCase. If any provider throws, the later ones are not called and no
    // view model is built.
    return newInstance(sessionProvider.get(), analyticsProvider.get(), observeScreenResultProvider.get(), loginSourceProvider.get(), loginViaEmailProvider.get(), loginViaGoogleProvider.get(), authProvider.get(), calnoViaProvider.get(), sendEventProvider.get(), setOnboardingPassedProvider.get(), dataProvider.get(), pushPurchaseProvider.get(), pushReportProvider.get(), navProvider.get(), userProvider.get(), promoCodeProvider.get(), viewProvider.get(), resultProvider.get());
  }
}
