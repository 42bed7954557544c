/*
 * Supplies RallaZaViewModel with two navigation use cases, a screen-result observer, a
 * custom-event analytics sender and a config repository. create mirrors the constructor, and
 * newInstance performs the actual construction, so callers that already hold the dependencies can
 * skip the providers.
 */
package rallaza;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.rallaza.RallaZaViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;

/**
 * Dagger factory for RallaZaViewModel. Providers are kept unresolved and read only inside
 * get(). Each call therefore builds a new, unscoped view model from whatever the providers return
 * at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RallaZaFactory implements Factory<RallaZaViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<PushScreenUseCase> pushScreenUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public RallaZaFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.pushScreenUseCaseProvider = pushScreenUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public RallaZaViewModel get() {
    // Provider calls run left to right, and an exception from any of them stops the rest and
    // leaves no view model. Whether one use case object is shared across view models depends on
    // each provider's binding.
    return newInstance(popAllScreensUseCaseProvider.get(), pushScreenUseCaseProvider.get(), observeScreenResultUseCase.get(), sendCustomEventAnalyticsUseCase.get(), configRepositoryProvider.get());
  }

  public static RallaZaFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Builds the factory without touching any provider, so it can be called before the
    // dependencies themselves exist.
    return new RallaZaFactory(popAllScreensUseCaseProvider, pushScreenUseCaseProvider, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, configRepositoryProvider);
  }

  public static RallaZaViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ConfigRepository configRepository) {
    // Arguments are forwarded in parameter order. Because all five parameters have distinct types,
    // swapping any two here would not compile.
    return new RallaZaViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, configRepository);
  }
}
