/*
 * Assembles EnterPromocodeViewModel instances from ten providers covering navigation, screen data,
 * account, promo code, loading, billing, analytics and network-info dependencies. The constructor
 * and create only store the providers. get() draws one value from each provider and passes them
 * through newInstance to the view model constructor. Nothing is cached here, so each get() builds
 * a fresh view model. The argument order in get, newInstance and the view model constructor must
 * stay aligned.
 */
package promocode;

import com.dradario.web2web.common_coroutine.CoroutinesPromoCodeManagerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.promocode.EnterPromocodeViewModel;
import face.yoga.skincare.domain.navigation.screendata.EnterPromocodeScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.AccountService;
import app.api.BillingManager;
import app.api.NetworkInfoResolver;

import app.loading.LoadingState;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnterPromocodeViewModelFactory implements Factory<EnterPromocodeViewModel> {
  /**
   * Field names here do not describe their types. promoCodeInputState holds AccountService,
   * analyticsHelper holds LoadingState, promoCodeValidator holds BillingManager and
   * promoCodeResultHandler holds NetworkInfoResolver. Meanwhile router and session hold the
   * pop-all and push-screen use cases.
   */
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> session;

  /**
   * The screen data arrives as an injected dependency, so each view model gets whatever
   * EnterPromocodeScreenData the binding supplies at get() time, not a value passed by the caller
   * of get().
   */
  private final Provider<EnterPromocodeScreenData> screenData;

  private final Provider<AccountService> promoCodeInputState;

  private final Provider<CoroutinesPromoCodeManagerWrapper> promoCodeManager;

  private final Provider<LoadingState> analyticsHelper;

  private final Provider<BillingManager> promoCodeValidator;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<NetworkInfoResolver> promoCodeResultHandler;

  public EnterPromocodeViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> session, Provider<EnterPromocodeScreenData> screenData,
      Provider<AccountService> promoCodeInputState,
      Provider<CoroutinesPromoCodeManagerWrapper> promoCodeManager,
      Provider<LoadingState> analyticsHelper, Provider<BillingManager> promoCodeValidator,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<NetworkInfoResolver> promoCodeResultHandler) {
    this.router = router;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.session = session;
    this.screenData = screenData;
    this.promoCodeInputState = promoCodeInputState;
    this.promoCodeManager = promoCodeManager;
    this.analyticsHelper = analyticsHelper;
    this.promoCodeValidator = promoCodeValidator;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.promoCodeResultHandler = promoCodeResultHandler;
  }

  @Override
  public EnterPromocodeViewModel get() {
    // Each invocation calls every provider's get() in field order. If any provider throws, no view
    // model is built and the exception propagates to the caller.
    return newInstance(router.get(), observeScreenResultUseCase.get(), session.get(), screenData.get(), promoCodeInputState.get(), promoCodeManager.get(), analyticsHelper.get(), promoCodeValidator.get(), sendCustomEventAnalyticsUseCase.get(), promoCodeResultHandler.get());
  }

  /**
   * Returns a new factory on every call. It cannot hand out one shared instance the way
   * GetTimePeriodUseCaseFactory does, because each factory carries its own providers.
   */
  public static EnterPromocodeViewModelFactory create(Provider<PopAllScreensUseCase> router,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> session, Provider<EnterPromocodeScreenData> screenData,
      Provider<AccountService> promoCodeInputState,
      Provider<CoroutinesPromoCodeManagerWrapper> promoCodeManager,
      Provider<LoadingState> analyticsHelper, Provider<BillingManager> promoCodeValidator,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<NetworkInfoResolver> promoCodeResultHandler) {
    return new EnterPromocodeViewModelFactory(router, observeScreenResultUseCase, session, screenData, promoCodeInputState, promoCodeManager, analyticsHelper, promoCodeValidator, sendCustomEventAnalyticsUseCase, promoCodeResultHandler);
  }

  /**
   * Builds the view model directly from concrete instances without touching any provider. get()
   * also routes through this method, so its parameter order must match the view model constructor.
   */
  public static EnterPromocodeViewModel newInstance(PopAllScreensUseCase router,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase session,
      EnterPromocodeScreenData screenData, AccountService promoCodeInputState,
      CoroutinesPromoCodeManagerWrapper promoCodeManager, LoadingState analyticsHelper,
      BillingManager promoCodeValidator,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      NetworkInfoResolver promoCodeResultHandler) {
    return new EnterPromocodeViewModel(router, observeScreenResultUseCase, session, screenData, promoCodeInputState, promoCodeManager, analyticsHelper, promoCodeValidator, sendCustomEventAnalyticsUseCase, promoCodeResultHandler);
  }
}
