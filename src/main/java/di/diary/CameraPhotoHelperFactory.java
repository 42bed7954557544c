/*
 * Builds a FaceDetectUseCase from the FaceDetectRepository that photoRepository supplies. create
 * stores the provider, and get resolves it and hands the result to newInstance, the single call
 * site of the constructor.
 */
package di.diary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.FaceDetectRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraPhotoHelperFactory implements Factory<FaceDetectUseCase> {
  private final Provider<FaceDetectRepository> photoRepository;

  public CameraPhotoHelperFactory(Provider<FaceDetectRepository> photoRepository) {
    this.photoRepository = photoRepository;
  }

  /**
   * Each call makes a new FaceDetectUseCase, which receives whatever repository instance the
   * provider returns.
   */
  @Override
  public FaceDetectUseCase get() {
    return newInstance(photoRepository.get());
  }

  public static CameraPhotoHelperFactory create(Provider<FaceDetectRepository> photoRepository) {
    return new CameraPhotoHelperFactory(photoRepository);
  }

  public static FaceDetectUseCase newInstance(FaceDetectRepository photoRepository) {
    return new FaceDetectUseCase(photoRepository);
  }
}
