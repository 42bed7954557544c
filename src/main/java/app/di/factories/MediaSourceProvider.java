/*
 * Builds a Media3 DefaultMediaSourceFactory through PlayerModule.provideMediaSourceFactory from
 * the HttpDataSource.Factory read from its provider. Despite its name, it implements Dagger's
 * Factory interface like the other classes here, with create and provideInstance as its static
 * entry points.
 */
package app.di.factories;

import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MediaSourceProvider implements Factory<DefaultMediaSourceFactory> {
  private final PlayerModule playerModule;

  private final Provider<HttpDataSource.Factory> httpFactoryProvider;

  public MediaSourceProvider(PlayerModule playerModule,
      Provider<HttpDataSource.Factory> httpFactoryProvider) {
    this.playerModule = playerModule;
    this.httpFactoryProvider = httpFactoryProvider;
  }

  @Override
  public DefaultMediaSourceFactory get() {
    // The HTTP data source factory is fetched on each get(), so each media source factory receives
    // what the provider currently yields.
    return provideInstance(playerModule, httpFactoryProvider.get());
  }

  public static MediaSourceProvider create(PlayerModule playerModule,
      Provider<HttpDataSource.Factory> httpFactoryProvider) {
    return new MediaSourceProvider(playerModule, httpFactoryProvider);
  }

  public static DefaultMediaSourceFactory provideInstance(PlayerModule playerModule,
      HttpDataSource.Factory httpFactory) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(playerModule.provideMediaSourceFactory(httpFactory));
  }
}
