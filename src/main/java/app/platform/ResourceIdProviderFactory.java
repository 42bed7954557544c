/*
 * Builds ResourceIdProvider objects for Dagger from a Context. get() reads the context provider
 * and passes the value to the static newInstance, which calls the constructor. create() wraps a
 * provider in a new factory.
 */
package app.platform;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ResourceIdProviderFactory implements Factory<ResourceIdProvider> {
  private final Provider<Context> contextProvider;

  public ResourceIdProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceIdProvider get() {
    // No instance is cached, so every call yields a new ResourceIdProvider.
    return newInstance(contextProvider.get());
  }

  public static ResourceIdProviderFactory create(Provider<Context> contextProvider) {
    return new ResourceIdProviderFactory(contextProvider);
  }

  public static ResourceIdProvider newInstance(Context context) {
    return new ResourceIdProvider(context);
  }
}
