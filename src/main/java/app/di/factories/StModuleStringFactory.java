/*
 * Supplies a String from StModule.provideConfigUrl. The Named qualifier in the metadata is what
 * keeps this String binding apart from other String bindings.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.StModule;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class StModuleStringFactory implements Factory<String> {
  private final StModule stModule;

  public StModuleStringFactory(StModule stModule) {
    this.stModule = stModule;
  }

  @Override
  public String get() {
    return provideInstance(stModule);
  }

  public static StModuleStringFactory create(StModule stModule) {
    return new StModuleStringFactory(stModule);
  }

  public static String provideInstance(StModule stModule) {
    // The module is asked again on every call, and a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(stModule.provideConfigUrl());
  }
}
