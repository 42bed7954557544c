/*
 * Produces AppUpdateDataRepository instances for Dagger by combining a SkinCareFeatureRepository
 * with a ChangeTracker. The constructor and create() only keep the two providers, and get()
 * queries them and builds the repository. newAppUpdateDataRepository skips providers and takes
 * ready instances.
 */
package face.yoga.skincare.data.repository;

import app.api.ChangeTracker;
import app.di.datasource.SkinCareFeatureRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateDataRepositoryFactory implements Factory<AppUpdateDataRepository> {
  /**
   * Provides the SkinCareFeatureRepository, always the first repository argument.
   */
  private final Provider<SkinCareFeatureRepository> updateSourceProvider;

  /**
   * Provides the ChangeTracker, passed second.
   */
  private final Provider<ChangeTracker> sessionSourceProvider;

  public AppUpdateDataRepositoryFactory(
      Provider<SkinCareFeatureRepository> updateSourceProvider,
      Provider<ChangeTracker> sessionSourceProvider) {
    this.updateSourceProvider = updateSourceProvider;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public AppUpdateDataRepository get() {
    // Each call resolves both providers afresh and returns a new repository; no instance is kept
    // between calls.
    return new AppUpdateDataRepository(updateSourceProvider.get(), sessionSourceProvider.get());
  }

  public static AppUpdateDataRepositoryFactory create(
      Provider<SkinCareFeatureRepository> updateSourceProvider,
      Provider<ChangeTracker> sessionSourceProvider) {
    return new AppUpdateDataRepositoryFactory(updateSourceProvider, sessionSourceProvider);
  }

  /** Proxies {@link AppUpdateDataRepository#AppUpdateDataRepository(SkinCareFeatureRepository, ChangeTracker)}. */
  public static AppUpdateDataRepository newAppUpdateDataRepository(
      SkinCareFeatureRepository updateSource, ChangeTracker sessionSource) {
    return new AppUpdateDataRepository(updateSource, sessionSource);
  }
}
