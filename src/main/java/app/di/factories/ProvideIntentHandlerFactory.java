/*
 * Builds an IntentHandler by passing a NotificationStore, a PreferencesMapper and a
 * LocalIntentDataMapper to AppModule.provideIntentHandler. The three providers are fixed at
 * construction. Each get() resolves them in order, store first, and routes the values through
 * proxyProvide, which makes the module call and throws if it yields null. Its store and mapper
 * inputs are the types that ProvideNamedStoreFactory and ProvideMapperFactory produce, and its
 * output is one of the inputs ProvideNotifierFactory asks for.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AppModule;
import face.yoga.skincare.util.notification.intent.LocalIntentDataMapper;

import mapper.PreferencesMapper;

import notification.IntentHandler;

import store.NotificationStore;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class ProvideIntentHandlerFactory implements Factory<IntentHandler> {
  private final AppModule module;

  private final Provider<NotificationStore> storeProvider;

  private final Provider<PreferencesMapper> mapperProvider;

  private final Provider<LocalIntentDataMapper> dataMapperProvider;

  public ProvideIntentHandlerFactory(AppModule module, Provider<NotificationStore> storeProvider,
      Provider<PreferencesMapper> mapperProvider,
      Provider<LocalIntentDataMapper> dataMapperProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public IntentHandler get() {
    return proxyProvide(module, storeProvider.get(), mapperProvider.get(), dataMapperProvider.get());
  }

  public static ProvideIntentHandlerFactory create(AppModule module,
      Provider<NotificationStore> storeProvider, Provider<PreferencesMapper> mapperProvider,
      Provider<LocalIntentDataMapper> dataMapperProvider) {
    return new ProvideIntentHandlerFactory(module, storeProvider, mapperProvider, dataMapperProvider);
  }

  /**
   * Static and free of providers, so it can be called with values already in hand without building
   * a factory first.
   */
  public static IntentHandler proxyProvide(AppModule instance, NotificationStore store,
      PreferencesMapper mapper, LocalIntentDataMapper dataMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntentHandler(store, mapper, dataMapper));
  }
}
