/*
 * Supplies the kotlinx.serialization Json instance from AppModule.provideJson, with get()
 * delegating to the static provideJson.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;

import kotlinx.serialization.json.Json;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class JsonFactory implements Factory<Json> {
  private final AppModule module;

  public JsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static JsonFactory create(AppModule module) {
    return new JsonFactory(module);
  }

  public static Json provideJson(AppModule instance) {
    // A null from provideJson causes a NullPointerException. Each call reaches the module again,
    // so this factory by itself does not reuse one Json instance.
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
