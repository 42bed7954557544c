/*
 * Produces OpenCoachUseCase objects from three providers: analytics, a PushScreenAction and a
 * DeepLinkHandler. get resolves them in that order on each call, and newInstance passes them
 * straight to the use case constructor. The factory holds no state besides the providers.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.DeepLinkHandler;
import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenCoachUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenCoachUseCaseFactory implements Factory<OpenCoachUseCase> {
  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<PushScreenAction> userRepository;

  private final Provider<DeepLinkHandler> coachRepository;

  public OpenCoachUseCaseFactory(Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenAction> userRepository, Provider<DeepLinkHandler> coachRepository) {
    this.analytics = analytics;
    this.userRepository = userRepository;
    this.coachRepository = coachRepository;
  }

  @Override
  public OpenCoachUseCase get() {
    // Each call creates a new use case; nothing is cached between calls.
    return newInstance(analytics.get(), userRepository.get(), coachRepository.get());
  }

  /**
   * Equivalent to the constructor, so wiring code can call this static method instead of using
   * new.
   */
  public static OpenCoachUseCaseFactory create(Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenAction> userRepository, Provider<DeepLinkHandler> coachRepository) {
    return new OpenCoachUseCaseFactory(analytics, userRepository, coachRepository);
  }

  /**
   * Parameter order mirrors the constructor of OpenCoachUseCase and must change with it.
   */
  public static OpenCoachUseCase newInstance(SendCustomEventAnalyticsUseCase analytics,
      PushScreenAction userRepository, DeepLinkHandler coachRepository) {
    return new OpenCoachUseCase(analytics, userRepository, coachRepository);
  }
}
