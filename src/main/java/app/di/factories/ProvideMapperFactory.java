/*
 * Produces a PreferencesMapper by handing a PreferencesEditor from its provider to
 * AppModule.providePreferencesMapper. get() fetches the editor first, then proxyProvide invokes
 * the module and turns a null result into an exception. Nothing is cached here, so two get() calls
 * ask the editor provider twice and call the module twice.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;

import mapper.PreferencesMapper;

import preferences.PreferencesEditor;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class ProvideMapperFactory implements Factory<PreferencesMapper> {
  private final AppModule module;

  private final Provider<PreferencesEditor> dataProvider;

  public ProvideMapperFactory(AppModule module, Provider<PreferencesEditor> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public PreferencesMapper get() {
    return proxyProvide(module, dataProvider.get());
  }

  public static ProvideMapperFactory create(AppModule module,
      Provider<PreferencesEditor> dataProvider) {
    return new ProvideMapperFactory(module, dataProvider);
  }

  /**
   * Takes the editor directly, so it reads no provider and needs no factory instance.
   */
  public static PreferencesMapper proxyProvide(AppModule instance, PreferencesEditor data) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesMapper(data));
  }
}
