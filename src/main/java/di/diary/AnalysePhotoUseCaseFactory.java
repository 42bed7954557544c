/*
 * Builds an AnalysePhotoUseCase from a FaceDetectRepository and a SendCustomEventAnalyticsUseCase,
 * each held as its own Provider. The injector calls create once to store the two providers, then
 * get whenever it needs an instance; newInstance is the one place the constructor is called, so
 * get and direct callers pass arguments in the same order.
 */
package di.diary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.diary.AnalysePhotoUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.FaceDetectRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalysePhotoUseCaseFactory implements Factory<AnalysePhotoUseCase> {
  private final Provider<FaceDetectRepository> photoRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public AnalysePhotoUseCaseFactory(Provider<FaceDetectRepository> photoRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.photoRepository = photoRepository;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  /**
   * Asks both providers again on each call and builds a new use case; nothing is cached here. A
   * null provider is not caught by the constructor and throws NullPointerException only at this
   * point.
   */
  @Override
  public AnalysePhotoUseCase get() {
    return newInstance(photoRepository.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static AnalysePhotoUseCaseFactory create(Provider<FaceDetectRepository> photoRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new AnalysePhotoUseCaseFactory(photoRepository, sendCustomEventAnalyticsUseCase);
  }

  public static AnalysePhotoUseCase newInstance(FaceDetectRepository photoRepository,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new AnalysePhotoUseCase(photoRepository, sendCustomEventAnalyticsUseCase);
  }
}
