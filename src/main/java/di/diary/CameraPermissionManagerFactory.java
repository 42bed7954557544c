/*
 * Builds a CameraPermissionUseCase around a CameraPermissionResolver taken from a Provider. create
 * stores the provider, and get resolves it and passes the result to newInstance, which calls the
 * constructor.
 */
package di.diary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.resolver.CameraPermissionResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CameraPermissionManagerFactory implements Factory<CameraPermissionUseCase> {
  private final Provider<CameraPermissionResolver> cameraPermissionResolver;

  public CameraPermissionManagerFactory(
      Provider<CameraPermissionResolver> cameraPermissionResolver) {
    this.cameraPermissionResolver = cameraPermissionResolver;
  }

  /**
   * Resolves the provider on every call, so each result is a new CameraPermissionUseCase; no
   * instance is kept in this factory.
   */
  @Override
  public CameraPermissionUseCase get() {
    return newInstance(cameraPermissionResolver.get());
  }

  public static CameraPermissionManagerFactory create(
      Provider<CameraPermissionResolver> cameraPermissionResolver) {
    return new CameraPermissionManagerFactory(cameraPermissionResolver);
  }

  public static CameraPermissionUseCase newInstance(
      CameraPermissionResolver cameraPermissionResolver) {
    return new CameraPermissionUseCase(cameraPermissionResolver);
  }
}
