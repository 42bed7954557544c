/*
 * Produces PromocodeCreateAccountViewModel instances for Dagger from eleven providers. These
 * include account-creation and Google-login use cases, a promo code manager wrapper and navigation
 * use cases. The providers are captured once when the factory is built. Each get() resolves all of
 * them and passes the results to newInstance, which invokes the view model constructor. The
 * factory has no mutable state and does not cache the view model, so callers get a new one per
 * get().
 */
package promocode;

import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.promocode.PromocodeCreateAccountViewModel;
import face.yoga.skincare.domain.navigation.screendata.PromocodeScreenData;
import face.yoga.skincare.domain.usecase.auth.CreateAccountUseCase;
import face.yoga.skincare.domain.usecase.auth.LoginViaGoogleUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.AccountService;
import app.api.BillingManager;
import app.api.NetworkInfoResolver;

import app.loading.LoadingState;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

/**
 * Factory for PromocodeCreateAccountViewModel with eleven dependencies. Field names do not
 * indicate types: promoCodeValidator holds NetworkInfoResolver, promoCodeResultHandler
 * AccountService, promoCodeInputState BillingManager and analyticsHelper LoadingState. Several of
 * these names map to different types than in EnterPromocodeViewModelFactory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PromocodeCreateAccountViewModelFactory implements Factory<PromocodeCreateAccountViewModel> {
  /**
   * Like the fields listed above, router and session are named apart from their types: they hold
   * the pop-all and push-screen use cases.
   */
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> session;

  /**
   * This is PromocodeScreenData, a different type from the EnterPromocodeScreenData used by
   * EnterPromocodeViewModelFactory, so a binding for one does not satisfy the other.
   */
  private final Provider<PromocodeScreenData> screenData;

  private final Provider<NetworkInfoResolver> promoCodeValidator;

  private final Provider<LoadingState> analyticsHelper;

  private final Provider<AccountService> promoCodeResultHandler;

  private final Provider<CreateAccountUseCase> createAccountUseCase;

  /**
   * The same CoroutinesPromoCodeManagerWrapper type is held under promoCodeManager in
   * EnterPromocodeViewModelFactory. The field name differs between the two factories.
   */
  private final Provider<CoroutinesPromoCodeManagerWrapper> promoCodeManagerWrapper;

  private final Provider<BillingManager> promoCodeInputState;

  private final Provider<LoginViaGoogleUseCase> loginViaGoogleUseCase;

  public PromocodeCreateAccountViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> session, Provider<PromocodeScreenData> screenData,
      Provider<NetworkInfoResolver> promoCodeValidator,
      Provider<LoadingState> analyticsHelper, Provider<AccountService> promoCodeResultHandler,
      Provider<CreateAccountUseCase> createAccountUseCase,
      Provider<CoroutinesPromoCodeManagerWrapper> promoCodeManagerWrapper,
      Provider<BillingManager> promoCodeInputState,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCase) {
    this.router = router;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.session = session;
    this.screenData = screenData;
    this.promoCodeValidator = promoCodeValidator;
    this.analyticsHelper = analyticsHelper;
    this.promoCodeResultHandler = promoCodeResultHandler;
    this.createAccountUseCase = createAccountUseCase;
    this.promoCodeManagerWrapper = promoCodeManagerWrapper;
    this.promoCodeInputState = promoCodeInputState;
    this.loginViaGoogleUseCase = loginViaGoogleUseCase;
  }

  @Override
  public PromocodeCreateAccountViewModel get() {
    // All eleven providers are queried on each call, in field order. This order differs from
    // EnterPromocodeViewModelFactory. A failing provider aborts creation and its exception
    // propagates.
    return newInstance(router.get(), observeScreenResultUseCase.get(), session.get(), screenData.get(), promoCodeValidator.get(), analyticsHelper.get(), promoCodeResultHandler.get(), createAccountUseCase.get(), promoCodeManagerWrapper.get(), promoCodeInputState.get(), loginViaGoogleUseCase.get());
  }

  /**
   * Static way to build the factory, with parameters in the same order as the constructor. No
   * argument is checked, so a null provider surfaces only on get().
   */
  public static PromocodeCreateAccountViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> session, Provider<PromocodeScreenData> screenData,
      Provider<NetworkInfoResolver> promoCodeValidator,
      Provider<LoadingState> analyticsHelper, Provider<AccountService> promoCodeResultHandler,
      Provider<CreateAccountUseCase> createAccountUseCase,
      Provider<CoroutinesPromoCodeManagerWrapper> promoCodeManagerWrapper,
      Provider<BillingManager> promoCodeInputState,
      Provider<LoginViaGoogleUseCase> loginViaGoogleUseCase) {
    return new PromocodeCreateAccountViewModelFactory(router, observeScreenResultUseCase, session, screenData, promoCodeValidator, analyticsHelper, promoCodeResultHandler, createAccountUseCase, promoCodeManagerWrapper, promoCodeInputState, loginViaGoogleUseCase);
  }

  /**
   * Direct construction path that also backs get(). Keep its parameter list aligned with the view
   * model constructor, since both get() and outside callers depend on that order.
   */
  public static PromocodeCreateAccountViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase session,
      PromocodeScreenData screenData, NetworkInfoResolver promoCodeValidator,
      LoadingState analyticsHelper, AccountService promoCodeResultHandler,
      CreateAccountUseCase createAccountUseCase,
      CoroutinesPromoCodeManagerWrapper promoCodeManagerWrapper,
      BillingManager promoCodeInputState, LoginViaGoogleUseCase loginViaGoogleUseCase) {
    return new PromocodeCreateAccountViewModel(router, observeScreenResultUseCase, session, screenData, promoCodeValidator, analyticsHelper, promoCodeResultHandler, createAccountUseCase, promoCodeManagerWrapper, promoCodeInputState, loginViaGoogleUseCase);
  }
}
