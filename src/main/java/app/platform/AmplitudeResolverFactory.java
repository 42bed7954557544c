/*
 * Builds AndroidAmplitudeResolver objects for Dagger. get() reads an AnalyticsTracker from the
 * stored provider and passes it to the static newInstance, which calls the constructor. create()
 * wraps a provider in a new factory.
 */
package app.platform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics10.AnalyticsTracker;

import face.yoga.skincare.app.resolver.AndroidAmplitudeResolver;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AmplitudeResolverFactory implements Factory<AndroidAmplitudeResolver> {
  /**
   * Despite its name, this provider supplies the AnalyticsTracker that the resolver is built with.
   */
  private final Provider<AnalyticsTracker> configProvider;

  public AmplitudeResolverFactory(Provider<AnalyticsTracker> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public AndroidAmplitudeResolver get() {
    return newInstance(configProvider.get());
  }

  public static AmplitudeResolverFactory create(Provider<AnalyticsTracker> configProvider) {
    return new AmplitudeResolverFactory(configProvider);
  }

  public static AndroidAmplitudeResolver newInstance(AnalyticsTracker config) {
    return new AndroidAmplitudeResolver(config);
  }
}
