/*
 * Creates RateUsAppRepository objects for Dagger from one SkinCareFeatureRepository provider.
 * get() resolves the provider and hands the value through newInstance to the repository
 * constructor; no instance is cached, so each call returns a new repository.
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
public final class RateUsAppRepositoryFactory implements Factory<RateUsAppRepository> {
  // Resolved only inside get(), so the feature source is looked up once per repository built.
  private final Provider<SkinCareFeatureRepository> featureSource;

  public RateUsAppRepositoryFactory(Provider<SkinCareFeatureRepository> featureSource) {
    this.featureSource = featureSource;
  }

  @Override
  public RateUsAppRepository get() {
    return newInstance(featureSource.get());
  }

  public static RateUsAppRepositoryFactory create(
      Provider<SkinCareFeatureRepository> featureSource) {
    return new RateUsAppRepositoryFactory(featureSource);
  }

  public static RateUsAppRepository newInstance(SkinCareFeatureRepository featureSource) {
    return new RateUsAppRepository(featureSource);
  }
}
