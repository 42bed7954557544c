/*
 * Builds MakeupCompleteViewModel for Dagger from eight providers, one for each constructor
 * argument. The constructor and create() only store the providers and resolve none of them. get()
 * asks every provider once, in parameter order, and hands the results to newInstance(), which
 * calls the view model constructor, so each get() constructs a new view model.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.DeepLinkHandler;
import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.MakeupCompleteViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProductRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupCompleteViewModelFactory implements Factory<MakeupCompleteViewModel> {
  /**
   * repository holds the PopAllScreensUseCase provider and navigator the PushScreenUseCase one. Pair
   * parameters by type, not by name.
   */
  private final Provider<PopAllScreensUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<MakeupCompleteScreenData> screenData;

  /**
   * configuration holds the DeepLinkHandler provider, billing the ProductRepository one and logger
   * the NavigateUpAction one, and the view model receives each in its constructor position
   * regardless of these names.
   */
  private final Provider<DeepLinkHandler> configuration;

  private final Provider<ProductRepository> billing;

  private final Provider<NavigateUpAction> logger;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent;

  public MakeupCompleteViewModelFactory(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<MakeupCompleteScreenData> screenData,
      Provider<DeepLinkHandler> configuration, Provider<ProductRepository> billing,
      Provider<NavigateUpAction> logger,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.navigator = navigator;
    this.screenData = screenData;
    this.configuration = configuration;
    this.billing = billing;
    this.logger = logger;
    this.sendAnalyticsEvent = sendAnalyticsEvent;
  }

  @Override
  public MakeupCompleteViewModel get() {
    // Java evaluates these arguments left to right, so if a provider throws, the ones after it are
    // never asked and no view model is built. Nothing is cached here, so whether two get() calls
    // share a dependency instance depends on each provider.
    return newInstance(repository.get(), observeScreenResult.get(), navigator.get(), screenData.get(), configuration.get(), billing.get(), logger.get(), sendAnalyticsEvent.get());
  }

  public static MakeupCompleteViewModelFactory create(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<MakeupCompleteScreenData> screenData,
      Provider<DeepLinkHandler> configuration, Provider<ProductRepository> billing,
      Provider<NavigateUpAction> logger,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    // Gives the same result as the constructor. All eight parameter types differ, so passing the
    // providers in the wrong order fails to compile.
    return new MakeupCompleteViewModelFactory(repository, observeScreenResult, navigator, screenData, configuration, billing, logger, sendAnalyticsEvent);
  }

  public static MakeupCompleteViewModel newInstance(PopAllScreensUseCase repository,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      MakeupCompleteScreenData screenData, DeepLinkHandler configuration, ProductRepository billing,
      NavigateUpAction logger, SendCustomEventAnalyticsUseCase sendAnalyticsEvent) {
    // Lets a caller that already holds resolved dependencies skip the providers, and passes the
    // arguments straight to the constructor without checks.
    return new MakeupCompleteViewModel(repository, observeScreenResult, navigator, screenData, configuration, billing, logger, sendAnalyticsEvent);
  }
}
