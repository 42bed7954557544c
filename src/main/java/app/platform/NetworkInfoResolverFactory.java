/*
 * Builds AndroidNetworkInfoResolver objects for Dagger from a Context. get() reads the context
 * provider and forwards the value to the static newInstance, which calls the constructor. create()
 * wraps a provider in a new factory.
 */
package app.platform;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.AndroidNetworkInfoResolver;

/**
 * The metadata records javax.inject.Named and the AppScope scope, but get() still constructs a new
 * resolver on each call.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
public final class NetworkInfoResolverFactory implements Factory<AndroidNetworkInfoResolver> {
  private final Provider<Context> contextProvider;

  public NetworkInfoResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidNetworkInfoResolver get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkInfoResolverFactory create(Provider<Context> contextProvider) {
    return new NetworkInfoResolverFactory(contextProvider);
  }

  public static AndroidNetworkInfoResolver newInstance(Context context) {
    return new AndroidNetworkInfoResolver(context);
  }
}
