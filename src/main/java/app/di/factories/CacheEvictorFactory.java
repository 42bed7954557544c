/*
 * Returns the LeastRecentlyUsedCacheEvictor built by DatabaseModule.INSTANCE, a single shared
 * module object, so the factory needs no fields and no inputs.
 */
package app.di.factories;

import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class CacheEvictorFactory implements Factory<LeastRecentlyUsedCacheEvictor> {
  @Override
  public LeastRecentlyUsedCacheEvictor get() {
    return provideInstance();
  }

  public static CacheEvictorFactory create() {
    // Every caller of create gets the one factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static LeastRecentlyUsedCacheEvictor provideInstance() {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCacheEvictor());
  }

  /**
   * Java loads this holder class only on first access, so INSTANCE is created lazily, exactly
   * once.
   */
  private static final class InstanceHolder {
    static final CacheEvictorFactory INSTANCE = new CacheEvictorFactory();
  }
}
