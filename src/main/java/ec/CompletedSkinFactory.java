/*
 * Supplies NewOnboardingCompletedSkinViewModel objects to Dagger from five providers: two
 * navigation use cases, a screen-result observer, analytics and ConfigRepository. The providers
 * are kept unchanged from construction, so no dependency is fetched until a view model is
 * requested. newInstance is the single place where the view model constructor is called.
 */
package ec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.completedskin.NewOnboardingCompletedSkinViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;

/**
 * The empty qualifier and scope metadata record no qualifiers and no scope for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompletedSkinFactory implements Factory<NewOnboardingCompletedSkinViewModel> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<PushScreenUseCase> profile;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<ConfigRepository> preferences;

  public CompletedSkinFactory(Provider<PopScreenUseCase> repository,
      Provider<PushScreenUseCase> profile, Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<ConfigRepository> preferences) {
    this.repository = repository;
    this.profile = profile;
    this.observeScreenResult = observeScreenResult;
    this.analytics = analytics;
    this.preferences = preferences;
  }

  @Override
  public NewOnboardingCompletedSkinViewModel get() {
    // Arguments are evaluated left to right, so repository is resolved first and preferences last.
    // A provider that throws stops construction before later providers are touched.
    return newInstance(repository.get(), profile.get(), observeScreenResult.get(), analytics.get(), preferences.get());
  }

  public static CompletedSkinFactory create(Provider<PopScreenUseCase> repository,
      Provider<PushScreenUseCase> profile,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<ConfigRepository> preferences) {
    return new CompletedSkinFactory(repository, profile, observeScreenResult, analytics, preferences);
  }

  /**
   * Callers that already hold the five dependencies can call this directly and skip the providers.
   * The parameter order must match the view model constructor exactly.
   */
  public static NewOnboardingCompletedSkinViewModel newInstance(PopScreenUseCase repository,
      PushScreenUseCase profile, ObserveScreenResultUseCase observeScreenResult,
      SendCustomEventAnalyticsUseCase analytics, ConfigRepository preferences) {
    return new NewOnboardingCompletedSkinViewModel(repository, profile, observeScreenResult, analytics, preferences);
  }
}
