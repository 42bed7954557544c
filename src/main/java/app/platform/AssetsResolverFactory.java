/*
 * Builds AndroidAssetsResolver objects for Dagger from an AssetManager and a Context. get() reads
 * both providers, AssetManager first, and passes the values to the static newInstance, which calls
 * the constructor. create() builds the factory from the two providers.
 */
package app.platform;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.resolver.AndroidAssetsResolver;

/**
 * The metadata records javax.inject.Named as a qualifier and AppScope as the scope. get() itself
 * still constructs a new resolver on every call.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
public final class AssetsResolverFactory implements Factory<AndroidAssetsResolver> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Context> contextProvider;

  public AssetsResolverFactory(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidAssetsResolver get() {
    return newInstance(assetManagerProvider.get(), contextProvider.get());
  }

  public static AssetsResolverFactory create(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    return new AssetsResolverFactory(assetManagerProvider, contextProvider);
  }

  public static AndroidAssetsResolver newInstance(AssetManager assetManager, Context context) {
    return new AndroidAssetsResolver(assetManager, context);
  }
}
