/*
 * Supplies OpenSuggestedTrainingUseCase objects built from a PushScreenAction, AppPreferences,
 * analytics and PromoPurchaseManager. The factory keeps only the four providers. Every get call
 * resolves each one, left to right, and newInstance forwards them in that order to the use case
 * constructor.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenSuggestedTrainingUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.AppPreferences;

import promo.PromoPurchaseManager;

/**
 * Empty qualifier and scope metadata record no qualifiers and no scope for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenSuggestedTrainingUseCaseFactory implements Factory<OpenSuggestedTrainingUseCase> {
  private final Provider<PushScreenAction> userRepository;

  private final Provider<AppPreferences> trainingRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<PromoPurchaseManager> exerciseRepository;

  /**
   * Stores providers only. Nothing is resolved until get is called, so creating the factory has no
   * side effects on the dependencies.
   */
  public OpenSuggestedTrainingUseCaseFactory(Provider<PushScreenAction> userRepository,
      Provider<AppPreferences> trainingRepository,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PromoPurchaseManager> exerciseRepository) {
    this.userRepository = userRepository;
    this.trainingRepository = trainingRepository;
    this.analytics = analytics;
    this.exerciseRepository = exerciseRepository;
  }

  @Override
  public OpenSuggestedTrainingUseCase get() {
    // A provider failure here aborts the call before the use case exists. Otherwise a fresh
    // instance is returned each time.
    return newInstance(userRepository.get(), trainingRepository.get(), analytics.get(), exerciseRepository.get());
  }

  public static OpenSuggestedTrainingUseCaseFactory create(
      Provider<PushScreenAction> userRepository,
      Provider<AppPreferences> trainingRepository,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PromoPurchaseManager> exerciseRepository) {
    return new OpenSuggestedTrainingUseCaseFactory(userRepository, trainingRepository, analytics, exerciseRepository);
  }

  /**
   * Direct construction path for callers holding concrete dependencies.
   */
  public static OpenSuggestedTrainingUseCase newInstance(PushScreenAction userRepository,
      AppPreferences trainingRepository, SendCustomEventAnalyticsUseCase analytics,
      PromoPurchaseManager exerciseRepository) {
    return new OpenSuggestedTrainingUseCase(userRepository, trainingRepository, analytics, exerciseRepository);
  }
}
