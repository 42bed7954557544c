/*
 * Dagger `Factory` that creates a new `PrivacyParamsMapper` on each `get()`; `create()` always
 * returns the one shared factory, which class initialization of the holder builds the first time
 * it is accessed.
 */
package face.yoga.skincare.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityMapperFactory implements Factory<PrivacyParamsMapper> {
  @Override
  public PrivacyParamsMapper get() {
    return newInstance();
  }

  public static EntityMapperFactory create() {
    return EntityMapperFactorySingletonHolder.INSTANCE;
  }

  public static PrivacyParamsMapper newInstance() {
    return new PrivacyParamsMapper();
  }

  private static final class EntityMapperFactorySingletonHolder {
    static final EntityMapperFactory INSTANCE = new EntityMapperFactory();
  }
}
