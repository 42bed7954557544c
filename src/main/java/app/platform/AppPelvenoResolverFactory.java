/*
 * Builds AppPelvenoResolver objects for Dagger from a TimeProvider and AppPreferences. get() reads
 * both providers and forwards the values to the static newInstance, which calls the constructor.
 * create() is the static way to build the factory from the two providers.
 */
package app.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.AppPelvenoResolver;

import repository.AppPreferences;
import repository.TimeProvider;

/**
 * Creates a new AppPelvenoResolver on every get(); no scope is recorded, so nothing is cached here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppPelvenoResolverFactory implements Factory<AppPelvenoResolver> {
  /**
   * Supplies the TimeProvider, which is passed as the resolver's first constructor argument.
   */
  private final Provider<TimeProvider> configProvider;

  private final Provider<AppPreferences> sessionProvider;

  public AppPelvenoResolverFactory(Provider<TimeProvider> configProvider,
      Provider<AppPreferences> sessionProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AppPelvenoResolver get() {
    // Java evaluates arguments left to right, so the TimeProvider is fetched before the
    // AppPreferences.
    return newInstance(configProvider.get(), sessionProvider.get());
  }

  public static AppPelvenoResolverFactory create(Provider<TimeProvider> configProvider,
      Provider<AppPreferences> sessionProvider) {
    return new AppPelvenoResolverFactory(configProvider, sessionProvider);
  }

  public static AppPelvenoResolver newInstance(TimeProvider config, AppPreferences session) {
    return new AppPelvenoResolver(config, session);
  }
}
