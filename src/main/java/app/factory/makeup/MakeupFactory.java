/*
 * Builds NewOnboardingMakeupViewModel objects for Dagger from five providers: two navigation use
 * cases, a screen-result observer, an analytics sender and a ConfigRepository. create or the
 * constructor stores the providers, get takes one value from each, and newInstance passes those
 * values to the view model constructor. The field names do not match the types they hold, so the
 * provider types, not the names, tell which dependency each one supplies.
 */
package app.factory.makeup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.makeup.NewOnboardingMakeupViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupFactory implements Factory<NewOnboardingMakeupViewModel> {
  /**
   * repositoryProvider supplies the PopAllScreensUseCase, the first constructor argument.
   */
  private final Provider<PopAllScreensUseCase> repositoryProvider;

  /**
   * settingsProvider supplies the PushScreenUseCase, the second argument.
   */
  private final Provider<PushScreenUseCase> settingsProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider;

  /**
   * sessionProvider supplies the ConfigRepository, the last argument.
   */
  private final Provider<ConfigRepository> sessionProvider;

  public MakeupFactory(Provider<PopAllScreensUseCase> repositoryProvider,
      Provider<PushScreenUseCase> settingsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ConfigRepository> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MakeupFactory create(Provider<PopAllScreensUseCase> repositoryProvider,
      Provider<PushScreenUseCase> settingsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ConfigRepository> sessionProvider) {
    return new MakeupFactory(repositoryProvider, settingsProvider, observeScreenResultProvider, sendAnalyticsProvider, sessionProvider);
  }

  /**
   * Parameter order must match the view model constructor exactly; two swapped parameters of
   * different types fail to compile, but the order still has to be kept in step with get.
   */
  public static NewOnboardingMakeupViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      PushScreenUseCase pushScreenUseCase, ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ConfigRepository configRepository) {
    return new NewOnboardingMakeupViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, configRepository);
  }

  @Override
  public NewOnboardingMakeupViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order each
    // time, and any work a provider does runs in that order.
    return newInstance(repositoryProvider.get(), settingsProvider.get(), observeScreenResultProvider.get(), sendAnalyticsProvider.get(), sessionProvider.get());
  }
}
