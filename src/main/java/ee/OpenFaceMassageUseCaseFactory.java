/*
 * Provides OpenFaceMassageUseCase objects by combining a MassageRepository, analytics and a
 * PushScreenAction. The three providers are held from construction and read on every get call. get
 * passes their values through newInstance to a new use case.
 */
package ee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PushScreenAction;

import face.yoga.skincare.app.today.usecase.OpenFaceMassageUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.MassageRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OpenFaceMassageUseCaseFactory implements Factory<OpenFaceMassageUseCase> {
  private final Provider<MassageRepository> faceMassageRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<PushScreenAction> userRepository;

  /**
   * Providers are stored without checks; a null provider fails only when get runs.
   */
  public OpenFaceMassageUseCaseFactory(Provider<MassageRepository> faceMassageRepository,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenAction> userRepository) {
    this.faceMassageRepository = faceMassageRepository;
    this.analytics = analytics;
    this.userRepository = userRepository;
  }

  @Override
  public OpenFaceMassageUseCase get() {
    // One new OpenFaceMassageUseCase per call, with faceMassageRepository resolved first.
    return newInstance(faceMassageRepository.get(), analytics.get(), userRepository.get());
  }

  /**
   * Static counterpart of the constructor, returning a factory that holds the given providers.
   */
  public static OpenFaceMassageUseCaseFactory create(
      Provider<MassageRepository> faceMassageRepository,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<PushScreenAction> userRepository) {
    return new OpenFaceMassageUseCaseFactory(faceMassageRepository, analytics, userRepository);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static OpenFaceMassageUseCase newInstance(MassageRepository faceMassageRepository,
      SendCustomEventAnalyticsUseCase analytics, PushScreenAction userRepository) {
    return new OpenFaceMassageUseCase(faceMassageRepository, analytics, userRepository);
  }
}
