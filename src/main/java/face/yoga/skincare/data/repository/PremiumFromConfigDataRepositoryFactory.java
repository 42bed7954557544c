/*
 * Creates PremiumFromConfigDataRepository objects for Dagger from a single
 * SkinCareFeatureRepository provider; get() resolves it and forwards it through newInstance to the
 * constructor, making a new repository on every call.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.datasource.SkinCareFeatureRepository;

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
public final class PremiumFromConfigDataRepositoryFactory implements Factory<PremiumFromConfigDataRepository> {
  private final Provider<SkinCareFeatureRepository> featureSource;

  public PremiumFromConfigDataRepositoryFactory(Provider<SkinCareFeatureRepository> featureSource) {
    this.featureSource = featureSource;
  }

  @Override
  public PremiumFromConfigDataRepository get() {
    return newInstance(featureSource.get());
  }

  public static PremiumFromConfigDataRepositoryFactory create(
      Provider<SkinCareFeatureRepository> featureSource) {
    return new PremiumFromConfigDataRepositoryFactory(featureSource);
  }

  // Direct construction path that skips the provider and takes an already-obtained feature source;
  // get() also routes through here, so both paths build the repository identically.
  public static PremiumFromConfigDataRepository newInstance(SkinCareFeatureRepository featureSource) {
    return new PremiumFromConfigDataRepository(featureSource);
  }
}
