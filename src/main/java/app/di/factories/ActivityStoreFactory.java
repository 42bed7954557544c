/*
 * Hands out the FileChooserWebChromeClient that ActivityModule.provideWebChromeClient builds, with
 * no inputs besides the module itself; a null from the module ends in a NullPointerException.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.webview.FileChooserWebChromeClient;

import face.yoga.skincare.app.di.modules.ActivityModule;

/**
 * Tagged with ActivityScope, but this factory keeps no cached instance, so any reuse within an
 * activity has to come from whatever wraps it.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityStoreFactory implements Factory<FileChooserWebChromeClient> {
  private final ActivityModule module;

  public ActivityStoreFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FileChooserWebChromeClient get() {
    return provideStore(module);
  }

  public static ActivityStoreFactory create(ActivityModule module) {
    return new ActivityStoreFactory(module);
  }

  public static FileChooserWebChromeClient provideStore(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebChromeClient());
  }
}
