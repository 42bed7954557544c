/*
 * Creates a Notifier by giving a Context, an IntentHandler and a PreferencesMapper to
 * AppModule.provideNotifier. The IntentHandler type it asks for is the one
 * ProvideIntentHandlerFactory builds, and that factory also takes a PreferencesMapper. get()
 * resolves the three providers and passes the values to proxyProvide, which performs the module
 * call and rejects a null result.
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

import mapper.PreferencesMapper;

import notification.IntentHandler;

import notification.Notifier;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProvideNotifierFactory implements Factory<Notifier> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IntentHandler> handlerProvider;

  private final Provider<PreferencesMapper> mapperProvider;

  public ProvideNotifierFactory(AppModule module, Provider<Context> contextProvider,
      Provider<IntentHandler> handlerProvider, Provider<PreferencesMapper> mapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Notifier get() {
    // Providers are read left to right: context, then handler, then mapper. An exception from any
    // one of them stops the rest, and the module is never called.
    return proxyProvide(module, contextProvider.get(), handlerProvider.get(), mapperProvider.get());
  }

  public static ProvideNotifierFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<IntentHandler> handlerProvider, Provider<PreferencesMapper> mapperProvider) {
    return new ProvideNotifierFactory(module, contextProvider, handlerProvider, mapperProvider);
  }

  public static Notifier proxyProvide(AppModule instance, Context context, IntentHandler handler,
      PreferencesMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotifier(context, handler, mapper));
  }
}
