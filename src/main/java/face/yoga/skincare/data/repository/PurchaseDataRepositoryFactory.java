/*
 * Builds PurchaseDataRepository objects for Dagger by combining a SkinCareFeatureRepository with
 * an OnboardingPurchaseTypeMapper. get() asks each provider for a value, feature source first, and
 * passes both through newInstance into the repository constructor, creating a fresh repository on
 * every call since the factory keeps no instance.
 */
package face.yoga.skincare.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.datasource.SkinCareFeatureRepository;
import face.yoga.skincare.data.mappers.OnboardingPurchaseTypeMapper;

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
public final class PurchaseDataRepositoryFactory implements Factory<PurchaseDataRepository> {
  private final Provider<SkinCareFeatureRepository> featureSource;

  private final Provider<OnboardingPurchaseTypeMapper> onboardingPurchaseTypeMapper;

  public PurchaseDataRepositoryFactory(Provider<SkinCareFeatureRepository> featureSource,
      Provider<OnboardingPurchaseTypeMapper> onboardingPurchaseTypeMapper) {
    this.featureSource = featureSource;
    this.onboardingPurchaseTypeMapper = onboardingPurchaseTypeMapper;
  }

  @Override
  public PurchaseDataRepository get() {
    return newInstance(featureSource.get(), onboardingPurchaseTypeMapper.get());
  }

  // Only forwards both providers to the constructor; the factory produced is the same as one built
  // with new.
  public static PurchaseDataRepositoryFactory create(
      Provider<SkinCareFeatureRepository> featureSource,
      Provider<OnboardingPurchaseTypeMapper> onboardingPurchaseTypeMapper) {
    return new PurchaseDataRepositoryFactory(featureSource, onboardingPurchaseTypeMapper);
  }

  // Usable directly with resolved values; get() funnels through it as well, so both paths
  // construct the repository the same way.
  public static PurchaseDataRepository newInstance(SkinCareFeatureRepository featureSource,
      OnboardingPurchaseTypeMapper onboardingPurchaseTypeMapper) {
    return new PurchaseDataRepository(featureSource, onboardingPurchaseTypeMapper);
  }
}
