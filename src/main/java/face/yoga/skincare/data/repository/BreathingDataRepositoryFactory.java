/*
 * Supplies BreathingDataRepository to Dagger, built from a SkinCareFeatureRepository and an
 * AppPreferences object. The two providers are stored unresolved and queried only inside get(),
 * which yields a new repository per call. newBreathingDataRepository performs the same
 * construction from instances the caller already has.
 */
package face.yoga.skincare.data.repository;

import app.di.datasource.SkinCareFeatureRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BreathingDataRepositoryFactory implements Factory<BreathingDataRepository> {
  /**
   * Source of the SkinCareFeatureRepository, which goes in first.
   */
  private final Provider<SkinCareFeatureRepository> updateSourceProvider;

  /**
   * Source of the AppPreferences instance, which goes in second.
   */
  private final Provider<AppPreferences> breathingSourceProvider;

  public BreathingDataRepositoryFactory(
      Provider<SkinCareFeatureRepository> updateSourceProvider,
      Provider<AppPreferences> breathingSourceProvider) {
    this.updateSourceProvider = updateSourceProvider;
    this.breathingSourceProvider = breathingSourceProvider;
  }

  @Override
  public BreathingDataRepository get() {
    // Argument order must match the repository constructor, SkinCareFeatureRepository then
    // AppPreferences. Because the two types differ, swapping them would not compile.
    return new BreathingDataRepository(updateSourceProvider.get(), breathingSourceProvider.get());
  }

  public static BreathingDataRepositoryFactory create(
      Provider<SkinCareFeatureRepository> updateSourceProvider,
      Provider<AppPreferences> breathingSourceProvider) {
    return new BreathingDataRepositoryFactory(updateSourceProvider, breathingSourceProvider);
  }

  /** Proxies {@link BreathingDataRepository#BreathingDataRepository(SkinCareFeatureRepository, AppPreferences)}. */
  public static BreathingDataRepository newBreathingDataRepository(
      SkinCareFeatureRepository updateSource, AppPreferences breathingSource) {
    return new BreathingDataRepository(updateSource, breathingSource);
  }
}
