/*
 * Produces PrivacyDataRepository objects for Dagger from a feature-repository provider and a
 * PrivacyParamsMapper provider. Each get() resolves both, feature source first, and passes them
 * through newInstance to the repository constructor; nothing is cached, so every call returns a
 * separate repository.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.datasource.SkinCareFeatureRepository;
import face.yoga.skincare.data.mappers.PrivacyParamsMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrivacyDataRepositoryFactory implements Factory<PrivacyDataRepository> {
  private final Provider<SkinCareFeatureRepository> featureSource;

  // Held as a provider like the feature source, so the mapper is obtained anew on each get();
  // whether that yields the same mapper object each time is decided by its own binding.
  private final Provider<PrivacyParamsMapper> privacyParamsMapper;

  public PrivacyDataRepositoryFactory(Provider<SkinCareFeatureRepository> featureSource,
      Provider<PrivacyParamsMapper> privacyParamsMapper) {
    this.featureSource = featureSource;
    this.privacyParamsMapper = privacyParamsMapper;
  }

  @Override
  public PrivacyDataRepository get() {
    return newInstance(featureSource.get(), privacyParamsMapper.get());
  }

  public static PrivacyDataRepositoryFactory create(
      Provider<SkinCareFeatureRepository> featureSource,
      Provider<PrivacyParamsMapper> privacyParamsMapper) {
    return new PrivacyDataRepositoryFactory(featureSource, privacyParamsMapper);
  }

  public static PrivacyDataRepository newInstance(SkinCareFeatureRepository featureSource,
      PrivacyParamsMapper privacyParamsMapper) {
    return new PrivacyDataRepository(featureSource, privacyParamsMapper);
  }
}
