/*
 * Builds the HlsDataSourceFactory that PlayerModule.provideHlsDataSourceFactory derives from an
 * HttpDataSource.Factory, the type HttpDataSourceFactoryFactory provides. get() fetches that HTTP
 * factory from its provider and hands it to provideHlsDataSourceFactory, which throws a
 * NullPointerException if the module returns null. Its output is the input
 * HlsMediaSourceFactoryProviderFactory asks for. That makes it the middle step of the chain from
 * HTTP source to HLS data source to HLS media source.
 */
package app.di.factories;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.hls.HlsDataSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class HlsDataSourceFactoryProviderFactory implements Factory<HlsDataSourceFactory> {
  private final PlayerModule module;

  private final Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider;

  public HlsDataSourceFactoryProviderFactory(PlayerModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    this.module = module;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
  }

  @Override
  public HlsDataSourceFactory get() {
    return provideHlsDataSourceFactory(module, httpDataSourceFactoryProvider.get());
  }

  public static HlsDataSourceFactoryProviderFactory create(PlayerModule module,
      Provider<HttpDataSource.Factory> httpDataSourceFactoryProvider) {
    return new HlsDataSourceFactoryProviderFactory(module, httpDataSourceFactoryProvider);
  }

  public static HlsDataSourceFactory provideHlsDataSourceFactory(PlayerModule instance,
      HttpDataSource.Factory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHlsDataSourceFactory(factory));
  }
}
