/*
 * Dagger `Factory` that creates a new `DefaultMapper` on each `get()`; `create()` always returns
 * the one shared factory instance, which the holder class creates once when it is first used.
 */
package face.yoga.skincare.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResultMapperFactory implements Factory<DefaultMapper> {
  @Override
  public DefaultMapper get() {
    return newInstance();
  }

  public static ResultMapperFactory create() {
    return ResultMapperFactorySingletonHolder.INSTANCE;
  }

  public static DefaultMapper newInstance() {
    return new DefaultMapper();
  }

  private static final class ResultMapperFactorySingletonHolder {
    static final ResultMapperFactory INSTANCE = new ResultMapperFactory();
  }
}
