/*
 * Provides the media3 HlsMediaSource.Factory built by PlayerModule.provideHlsMediaSourceFactory
 * from an HlsDataSourceFactory, the type HlsDataSourceFactoryProviderFactory supplies. get()
 * resolves that data source factory at call time and passes it to provideHlsMediaSourceFactory,
 * which throws a NullPointerException if the module returns null. The result is one of the eight
 * inputs of GestureControlsPlayerManagerFactory and the last step of the HTTP-to-HLS chain in this
 * package.
 */
package app.di.factories;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.HlsMediaSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class HlsMediaSourceFactoryProviderFactory implements Factory<HlsMediaSource.Factory> {
  private final PlayerModule module;

  /**
   * Read on every get() rather than held as a resolved value.
   */
  private final Provider<HlsDataSourceFactory> hlsDataSourceFactoryProvider;

  public HlsMediaSourceFactoryProviderFactory(PlayerModule module,
      Provider<HlsDataSourceFactory> hlsDataSourceFactoryProvider) {
    this.module = module;
    this.hlsDataSourceFactoryProvider = hlsDataSourceFactoryProvider;
  }

  @Override
  public HlsMediaSource.Factory get() {
    return provideHlsMediaSourceFactory(module, hlsDataSourceFactoryProvider.get());
  }

  public static HlsMediaSourceFactoryProviderFactory create(PlayerModule module,
      Provider<HlsDataSourceFactory> hlsDataSourceFactoryProvider) {
    return new HlsMediaSourceFactoryProviderFactory(module, hlsDataSourceFactoryProvider);
  }

  public static HlsMediaSource.Factory provideHlsMediaSourceFactory(PlayerModule instance,
      HlsDataSourceFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHlsMediaSourceFactory(factory));
  }
}
