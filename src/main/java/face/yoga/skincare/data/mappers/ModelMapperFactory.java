/*
 * Dagger `Factory` that creates a new `OnboardingPurchaseTypeMapper` on each `get()`; `create()`
 * always returns the one shared factory, built the first time the holder class is initialized.
 */
package face.yoga.skincare.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelMapperFactory implements Factory<OnboardingPurchaseTypeMapper> {
  @Override
  public OnboardingPurchaseTypeMapper get() {
    return newInstance();
  }

  public static ModelMapperFactory create() {
    return ModelMapperFactorySingletonHolder.INSTANCE;
  }

  public static OnboardingPurchaseTypeMapper newInstance() {
    return new OnboardingPurchaseTypeMapper();
  }

  private static final class ModelMapperFactorySingletonHolder {
    static final ModelMapperFactory INSTANCE = new ModelMapperFactory();
  }
}
