/*
 * Dagger factory for LocalIntentDataMapper. create hands out one shared factory, while get and
 * provideLocalIntentDataMapper build a new mapper on every call, so no mapper is cached.
 */
package app.di.intent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalIntentDataMapperFactory implements Factory<LocalIntentDataMapper> {
  public static LocalIntentDataMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalIntentDataMapper provideLocalIntentDataMapper() {
    return new LocalIntentDataMapper();
  }

  @Override
  public LocalIntentDataMapper get() {
    return provideLocalIntentDataMapper();
  }

  /**
   * The JVM initializes INSTANCE when this holder class is first used, which happens once and is
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LocalIntentDataMapperFactory INSTANCE = new LocalIntentDataMapperFactory();
  }
}
