/*
 * Builds a new Service on each get() call, asking the stored provider for a Dependency each time;
 * newInstance lets callers build one directly from a Dependency they already hold.
 */
package app.di2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.core.Dependency;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DependencyFactory implements Factory<Service> {
  private final Provider<Dependency> provider;

  public DependencyFactory(Provider<Dependency> provider) {
    this.provider = provider;
  }

  public static DependencyFactory create(Provider<Dependency> provider) {
    return new DependencyFactory(provider);
  }

  public static Service newInstance(Dependency dependency) {
    return new Service(dependency);
  }

  /**
   * No instance is cached, so two get() calls return two distinct Service objects.
   */
  @Override
  public Service get() {
    return newInstance(provider.get());
  }
}
