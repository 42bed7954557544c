/*
 * Creates CalraTorViewModel instances for Dagger. The constructor or create stores six providers,
 * and get() resolves them in a fixed order and passes the values to newInstance, which calls the
 * view model constructor. Code that already holds the six dependencies can call newInstance
 * directly and skip the providers.
 */
package app.calrator.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.calrator.CalraTorViewModel;
import face.yoga.skincare.domain.navigation.screendata.CalraTorScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;

/**
 * Each get() builds a new CalraTorViewModel and pulls every dependency at that moment. Nothing
 * is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("cast")
public final class CalraTorViewModelFactory implements Factory<CalraTorViewModel> {
  /**
   * Supplies the PopAllScreensUseCase that newInstance receives as its navigator parameter. The
   * field name does not match the type, so wire by the type parameter.
   */
  private final Provider<PopAllScreensUseCase> navigatorProvider;

  /**
   * Supplies the PushScreenUseCase, passed second as the resources parameter.
   */
  private final Provider<PushScreenUseCase> resourcesProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider;

  /**
   * Supplies the ConfigRepository, passed fifth as the router parameter.
   */
  private final Provider<ConfigRepository> routerProvider;

  /**
   * Supplies the CalraTorScreenData passed last. A fresh get() can return different screen data
   * each time.
   */
  private final Provider<CalraTorScreenData> screenDataProvider;

  /**
   * The constructor only stores the providers. No provider is called until get() runs, so a
   * dependency that fails only fails when get() is called.
   */
  public CalraTorViewModelFactory(Provider<PopAllScreensUseCase> navigatorProvider,
      Provider<PushScreenUseCase> resourcesProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ConfigRepository> routerProvider,
      Provider<CalraTorScreenData> screenDataProvider) {
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.analyticsUseCaseProvider = analyticsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.screenDataProvider = screenDataProvider;
  }

  @Override
  public CalraTorViewModel get() {
    // The order must match newInstance and the CalraTorViewModel constructor. All six types
    // differ, so a swap fails to compile.
    return newInstance(navigatorProvider.get(), resourcesProvider.get(), observeScreenResultUseCaseProvider.get(), analyticsUseCaseProvider.get(), routerProvider.get(), screenDataProvider.get());
  }

  /**
   * A static entry point that does the same thing as the constructor.
   */
  public static CalraTorViewModelFactory create(Provider<PopAllScreensUseCase> navigatorProvider,
      Provider<PushScreenUseCase> resourcesProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCaseProvider,
      Provider<ConfigRepository> routerProvider,
      Provider<CalraTorScreenData> screenDataProvider) {
    return new CalraTorViewModelFactory(navigatorProvider, resourcesProvider, observeScreenResultUseCaseProvider, analyticsUseCaseProvider, routerProvider, screenDataProvider);
  }

  /**
   * Builds the view model without any providers. The arguments keep the constructor's order, with
   * screenData last.
   */
  public static CalraTorViewModel newInstance(PopAllScreensUseCase navigator,
      PushScreenUseCase resources, ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase analyticsUseCase, ConfigRepository router,
      CalraTorScreenData screenData) {
    return new CalraTorViewModel(navigator, resources, observeScreenResultUseCase, analyticsUseCase, router, screenData);
  }
}
