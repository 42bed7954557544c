/*
 * Returns a MakeupReportApiService, not a serializer: it passes a Json instance to
 * AppModule.provideMakeupReportApiService. get() reads the Json from its provider and calls
 * proxyProvide, which invokes the module and throws on a null result. ProvideDataSourceFactory
 * takes this same service type together with its own Json provider.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;

import kotlinx.serialization.json.Json;

import api.MakeupReportApiService;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class ProvideSerializerFactory implements Factory<MakeupReportApiService> {
  private final AppModule module;

  private final Provider<Json> jsonProvider;

  public ProvideSerializerFactory(AppModule module, Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public MakeupReportApiService get() {
    return proxyProvide(module, jsonProvider.get());
  }

  public static ProvideSerializerFactory create(AppModule module, Provider<Json> jsonProvider) {
    return new ProvideSerializerFactory(module, jsonProvider);
  }

  public static MakeupReportApiService proxyProvide(AppModule instance, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideMakeupReportApiService(json));
  }
}
