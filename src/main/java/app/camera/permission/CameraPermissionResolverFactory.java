/*
 * Dagger factory that builds a new CameraPermissionUseCase from a CameraPermissionResolver each
 * time get() is called, by reading the provider and handing the resolver to newInstance.
 */
package app.camera.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.resolver.CameraPermissionResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraPermissionResolverFactory implements Factory<CameraPermissionUseCase> {
  private final Provider<CameraPermissionResolver> resolverProvider;

  public CameraPermissionResolverFactory(Provider<CameraPermissionResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public CameraPermissionUseCase get() {
    // The resolver is fetched only here, not at construction, so building the factory never
    // invokes the provider.
    return newInstance(resolverProvider.get());
  }

  /**
   * Same as the public constructor; newInstance is the direct route for callers that already hold
   * a resolver.
   */
  public static CameraPermissionResolverFactory create(
      Provider<CameraPermissionResolver> resolverProvider) {
    return new CameraPermissionResolverFactory(resolverProvider);
  }

  public static CameraPermissionUseCase newInstance(CameraPermissionResolver resolver) {
    return new CameraPermissionUseCase(resolver);
  }
}
