/*
 * Supplies the HttpDataSource.Factory from PlayerModule.provideHttpDataSourceFactory, which takes
 * no arguments; it is the first link of the HLS chain and also an input of DownloadManagerFactory.
 */
package app.di.factories;

import androidx.media3.datasource.HttpDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class HttpDataSourceFactoryFactory implements Factory<HttpDataSource.Factory> {
  private final PlayerModule module;

  public HttpDataSourceFactoryFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public HttpDataSource.Factory get() {
    return provideHttpDataSourceFactory(module);
  }

  public static HttpDataSourceFactoryFactory create(PlayerModule module) {
    return new HttpDataSourceFactoryFactory(module);
  }

  /**
   * Throws a NullPointerException rather than returning null if the module yields no factory, so
   * the HLS and download factories never receive null from here.
   */
  public static HttpDataSource.Factory provideHttpDataSourceFactory(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory());
  }
}
