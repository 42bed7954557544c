/*
 * Supplies a media3 DownloadManager built by PlayerModule.provideDownloadManager from a Context, a
 * DatabaseProvider, a SimpleCache and an HttpDataSource.Factory. get() resolves the four providers
 * in that order and hands them to the static provideDownloadManager. That method forwards them
 * unchanged and fails with a NullPointerException on a null result. Its output is one of
 * GestureControlsPlayerManagerFactory's inputs, and its HttpDataSource.Factory input is the type
 * HttpDataSourceFactoryFactory supplies.
 */
package app.di.factories;

import android.content.Context;

import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityScope plus a javax.inject.Named qualifier, so requests must use the matching name for
 * this DownloadManager to be chosen.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final PlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  /**
   * Passed on as the downloadCache argument of PlayerModule.provideDownloadManager.
   */
  private final Provider<SimpleCache> simpleCacheProvider;

  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public DownloadManagerFactory(PlayerModule module, Provider<Context> contextProvider,
      Provider<DatabaseProvider> databaseProviderProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.simpleCacheProvider = simpleCacheProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Providers are resolved before the module call, so a SimpleCache or DatabaseProvider that
    // fails to build stops get() before any DownloadManager is made.
    return provideDownloadManager(module, contextProvider.get(), databaseProviderProvider.get(), simpleCacheProvider.get(), httpDataSourceFactoryProvider.get());
  }

  public static DownloadManagerFactory create(PlayerModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider,
      Provider<SimpleCache> simpleCacheProvider,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new DownloadManagerFactory(module, contextProvider, databaseProviderProvider, simpleCacheProvider, httpDataSourceFactoryProvider);
  }

  public static DownloadManager provideDownloadManager(PlayerModule instance, Context context,
      DatabaseProvider databaseProvider, SimpleCache downloadCache,
      HttpDataSource.Factory httpDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, databaseProvider, downloadCache, httpDataSourceFactory));
  }
}
