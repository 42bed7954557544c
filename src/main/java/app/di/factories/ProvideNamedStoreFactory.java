/*
 * Produces a NotificationStore from an Android Context through AppModule.provideNotificationStore.
 * get() reads the Context from its provider and passes it to proxyProvide, which calls the module
 * and throws rather than return null. The QualifierMetadata entry records javax.inject.Named, but
 * the name value itself does not appear in this class.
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

import store.NotificationStore;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ProvideNamedStoreFactory implements Factory<NotificationStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideNamedStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationStore get() {
    return proxyProvide(module, contextProvider.get());
  }

  public static ProvideNamedStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ProvideNamedStoreFactory(module, contextProvider);
  }

  /**
   * Throws if the module returns null for the given context, so a caller never receives a null
   * store.
   */
  public static NotificationStore proxyProvide(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationStore(context));
  }
}
