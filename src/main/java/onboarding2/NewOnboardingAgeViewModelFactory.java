/*
 * Builds NewOnboardingAgeViewModel instances for dependency injection from six providers: pop and
 * push screen use cases, a screen-result observer, an analytics event sender, a config repository
 * and a profile repository. The constructor or create() only stores the providers. get() resolves
 * each one and passes the results to newInstance, which calls the view-model constructor. No
 * instance is cached here, so each get() produces a new view model.
 */
package onboarding2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.pelvalia.age.NewOnboardingAgeViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingAgeViewModelFactory implements Factory<NewOnboardingAgeViewModel> {
  private final Provider<PopScreenUseCase> languageProvider;

  private final Provider<PushScreenUseCase> settingsProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider;

  private final Provider<ConfigRepository> sessionProvider;

  private final Provider<ProfileRepository> errorReporterProvider;

  /**
   * Providers are stored unresolved; no dependency is fetched until get() runs, so building this
   * factory calls none of them.
   */
  public NewOnboardingAgeViewModelFactory(Provider<PopScreenUseCase> languageProvider,
      Provider<PushScreenUseCase> settingsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ConfigRepository> sessionProvider,
      Provider<ProfileRepository> errorReporterProvider) {
    this.languageProvider = languageProvider;
    this.settingsProvider = settingsProvider;
    this.observeScreenResultProvider = observeScreenResultProvider;
    this.sendAnalyticsProvider = sendAnalyticsProvider;
    this.sessionProvider = sessionProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public NewOnboardingAgeViewModel get() {
    // Each provider is called once per get(), and the values are passed positionally. All six
    // parameter types differ, so a wrong argument order fails to compile rather than miswiring a
    // dependency.
    return newInstance(languageProvider.get(), settingsProvider.get(), observeScreenResultProvider.get(), sendAnalyticsProvider.get(), sessionProvider.get(), errorReporterProvider.get());
  }

  /**
   * Same as calling the constructor; it adds no checks or caching.
   */
  public static NewOnboardingAgeViewModelFactory create(
      Provider<PopScreenUseCase> languageProvider,
      Provider<PushScreenUseCase> settingsProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsProvider,
      Provider<ConfigRepository> sessionProvider,
      Provider<ProfileRepository> errorReporterProvider) {
    return new NewOnboardingAgeViewModelFactory(languageProvider, settingsProvider, observeScreenResultProvider, sendAnalyticsProvider, sessionProvider, errorReporterProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, without going through the
   * providers. get() routes through this method, so both paths share one constructor call.
   */
  public static NewOnboardingAgeViewModel newInstance(PopScreenUseCase popScreenUseCase,
      PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase, ConfigRepository configRepository,
      ProfileRepository profileRepository) {
    return new NewOnboardingAgeViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, configRepository, profileRepository);
  }
}
