/*
 * Builds the Media3 SimpleCache via DatabaseModule.INSTANCE.provideSimpleCache from a Context, a
 * LeastRecentlyUsedCacheEvictor and a DatabaseProvider. The last two match the types that
 * CacheEvictorFactory and DatabaseProviderFactory return. Each get() reads all three providers,
 * then calls the module once.
 */
package app.di.factories;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SimpleCacheFactory implements Factory<SimpleCache> {
  private final Provider<Context> contextProvider;

  private final Provider<LeastRecentlyUsedCacheEvictor> evictorProvider;

  /**
   * Despite the name, this holds a Provider of DatabaseProvider, not a DatabaseProvider itself.
   */
  private final Provider<DatabaseProvider> databaseProvider;

  public SimpleCacheFactory(Provider<Context> contextProvider,
      Provider<LeastRecentlyUsedCacheEvictor> evictorProvider,
      Provider<DatabaseProvider> databaseProvider) {
    this.contextProvider = contextProvider;
    this.evictorProvider = evictorProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SimpleCache get() {
    // The providers are read in the order context, evictor, database provider, which matches the
    // parameters of provideSimpleCache.
    return provideInstance(contextProvider.get(), evictorProvider.get(), databaseProvider.get());
  }

  public static SimpleCacheFactory create(Provider<Context> contextProvider,
      Provider<LeastRecentlyUsedCacheEvictor> evictorProvider,
      Provider<DatabaseProvider> databaseProvider) {
    return new SimpleCacheFactory(contextProvider, evictorProvider, databaseProvider);
  }

  public static SimpleCache provideInstance(Context context,
      LeastRecentlyUsedCacheEvictor evictor,
      DatabaseProvider provider) {
    // A null cache from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSimpleCache(context, evictor, provider));
  }
}
