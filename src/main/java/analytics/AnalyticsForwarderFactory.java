/*
 * Builds AnalyticsForwarder objects for Dagger. get() asks the stored Analyst provider for a value
 * and hands it to the static newInstance, which calls the constructor. create() wraps a provider
 * in a new factory.
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.tracking.Analyst;
import analytics10.AnalyticsForwarder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsForwarderFactory implements Factory<AnalyticsForwarder> {
  private final Provider<Analyst> analystProvider;

  public AnalyticsForwarderFactory(Provider<Analyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  @Override
  public AnalyticsForwarder get() {
    // A new AnalyticsForwarder is built on every call, and this class keeps no instance.
    return newInstance(analystProvider.get());
  }

  public static AnalyticsForwarderFactory create(Provider<Analyst> analystProvider) {
    return new AnalyticsForwarderFactory(analystProvider);
  }

  public static AnalyticsForwarder newInstance(Analyst analyst) {
    return new AnalyticsForwarder(analyst);
  }
}
