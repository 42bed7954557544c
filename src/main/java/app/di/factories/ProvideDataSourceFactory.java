/*
 * Supplies a MakeupReportRepository by calling AppModule.provideMakeupReportRepository with a
 * Context, a MakeupReportApiService, a Json instance and a MakeupReportDao, each taken from its
 * own provider. The constructor, or the static create, stores the module and the four providers.
 * get() then resolves all four and hands them to proxyProvide, which calls the module and throws
 * rather than return null. The class keeps no instance between calls, so every get() asks each
 * provider again and runs the module method anew.
 */
package app.di.factories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.data.dao.MakeupReportDao;

import face.yoga.skincare.app.di.modules.AppModule;

import kotlinx.serialization.json.Json;

import api.MakeupReportApiService;

import repository.MakeupReportRepository;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProvideDataSourceFactory implements Factory<MakeupReportRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MakeupReportApiService> sourceProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<MakeupReportDao> handlerProvider;

  public ProvideDataSourceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<MakeupReportApiService> sourceProvider, Provider<Json> jsonProvider,
      Provider<MakeupReportDao> handlerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
    this.jsonProvider = jsonProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public MakeupReportRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // source, json, handler before the module runs. If one of them throws, the later providers are
    // never asked and no repository is built.
    return proxyProvide(module, contextProvider.get(), sourceProvider.get(), jsonProvider.get(), handlerProvider.get());
  }

  public static ProvideDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<MakeupReportApiService> sourceProvider,
      Provider<Json> jsonProvider, Provider<MakeupReportDao> handlerProvider) {
    return new ProvideDataSourceFactory(module, contextProvider, sourceProvider, jsonProvider, handlerProvider);
  }

  public static MakeupReportRepository proxyProvide(AppModule instance, Context context,
      MakeupReportApiService source, Json json, MakeupReportDao handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideMakeupReportRepository(context, source, json, handler));
  }
}
