/*
 * Creates an AiApi from AppModule.provideAiApi, handing it the kotlinx.serialization Json instance
 * obtained from its provider. It is marked with the app scope name rather than the activity one.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cms.AiApi;

import face.yoga.skincare.app.di.modules.AppModule;

import kotlinx.serialization.json.Json;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class JsonServiceFactory implements Factory<AiApi> {
  private final AppModule appModule;

  private final Provider<Json> jsonProvider;

  public JsonServiceFactory(AppModule appModule, Provider<Json> jsonProvider) {
    this.appModule = appModule;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AiApi get() {
    // The Json is fetched on each call, so whichever Json is bound is the one passed to the AiApi.
    return provideInstance(appModule, jsonProvider.get());
  }

  public static JsonServiceFactory create(AppModule appModule, Provider<Json> jsonProvider) {
    return new JsonServiceFactory(appModule, jsonProvider);
  }

  public static AiApi provideInstance(AppModule appModule, Json json) {
    // A null AiApi from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.provideAiApi(json));
  }
}
