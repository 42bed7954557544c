/*
 * Supplies Android's AssetManager by passing the Application obtained from its provider to
 * AppModule.provideAssetManager. The constructor and create() only store the module and provider.
 * get() resolves the Application on each call and forwards it through the static
 * provideAssetManager.
 */
package app.di.factories;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.AppModule;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AssetManagerFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Application> application;

  public AssetManagerFactory(AppModule module, Provider<Application> application) {
    this.module = module;
    this.application = application;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, application.get());
  }

  public static AssetManagerFactory create(AppModule module, Provider<Application> application) {
    return new AssetManagerFactory(module, application);
  }

  public static AssetManager provideAssetManager(AppModule instance, Application application) {
    // A null AssetManager from the module makes checkNotNullFromProvides throw
    // NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(application));
  }
}
