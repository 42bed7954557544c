/*
 * Dagger `Factory` that creates a new `ReminderInfoMapper` on each `get()`; `create()` always
 * returns one shared factory, which class initialization of the holder builds when it is first
 * accessed.
 */
package face.yoga.skincare.data.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValueMapperFactory implements Factory<ReminderInfoMapper> {
  @Override
  public ReminderInfoMapper get() {
    return newInstance();
  }

  public static ValueMapperFactory create() {
    return ValueMapperFactorySingletonHolder.INSTANCE;
  }

  public static ReminderInfoMapper newInstance() {
    return new ReminderInfoMapper();
  }

  private static final class ValueMapperFactorySingletonHolder {
    static final ValueMapperFactory INSTANCE = new ValueMapperFactory();
  }
}
