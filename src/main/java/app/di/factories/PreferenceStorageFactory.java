/*
 * Supplies a MakeupReportRepository from AppModule.provideMakeupReportRepository, which receives a
 * Context, an AiApi, the Json instance and a MakeupReportDao. get() resolves the four providers
 * left to right in that order and passes them through the static providePreferenceStorage, which
 * rejects a null result. The binding carries a javax.inject.Named qualifier, so injection sites
 * must use the same @Named value as the module method.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;

import kotlinx.serialization.json.Json;

import cms.AiApi;

import app.dao.MakeupReportDao;

import repository.MakeupReportRepository;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PreferenceStorageFactory implements Factory<MakeupReportRepository> {
  private final AppModule module;

  private final Provider<Context> context;

  private final Provider<AiApi> httpClient;

  private final Provider<Json> json;

  private final Provider<MakeupReportDao> localDatabase;

  public PreferenceStorageFactory(AppModule module, Provider<Context> context,
      Provider<AiApi> httpClient, Provider<Json> json, Provider<MakeupReportDao> localDatabase) {
    this.module = module;
    this.context = context;
    this.httpClient = httpClient;
    this.json = json;
    this.localDatabase = localDatabase;
  }

  @Override
  public MakeupReportRepository get() {
    // All four dependencies are fetched on every call, so each repository built here gets whatever
    // those providers return at that moment.
    return providePreferenceStorage(module, context.get(), httpClient.get(), json.get(), localDatabase.get());
  }

  public static PreferenceStorageFactory create(AppModule module, Provider<Context> context,
      Provider<AiApi> httpClient, Provider<Json> json, Provider<MakeupReportDao> localDatabase) {
    return new PreferenceStorageFactory(module, context, httpClient, json, localDatabase);
  }

  public static MakeupReportRepository providePreferenceStorage(AppModule instance, Context context,
      AiApi httpClient, Json json, MakeupReportDao localDatabase) {
    // Throws NullPointerException on a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMakeupReportRepository(context, httpClient, json, localDatabase));
  }
}
