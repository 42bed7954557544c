/*
 * Creates a NotificationScheduler from a Context, a NotificationRenderer and a
 * NotificationPreferenceResolver, all read from providers and passed to
 * AppModule.provideNotificationScheduler. It carries the app scope name, not the activity one.
 * get() reads the three providers each time it runs, while provideInstance takes ready values so
 * the same construction can be done without providers.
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

import notifications.NotificationPreferenceResolver;

import app.resources7.NotificationRenderer;
import app.resources7.NotificationScheduler;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AppServiceFactory implements Factory<NotificationScheduler> {
  private final AppModule appModule;

  private final Provider<Context> contextProvider;

  /**
   * Despite the generic name, this is the source of the NotificationRenderer argument.
   */
  private final Provider<NotificationRenderer> dependencyProvider;

  /**
   * Source of the NotificationPreferenceResolver handed to the module.
   */
  private final Provider<NotificationPreferenceResolver> settingsProvider;

  public AppServiceFactory(AppModule appModule, Provider<Context> contextProvider,
      Provider<NotificationRenderer> dependencyProvider,
      Provider<NotificationPreferenceResolver> settingsProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NotificationScheduler get() {
    // The providers are read in the order context, renderer, resolver, which is also the argument
    // order of provideNotificationScheduler.
    return provideInstance(appModule, contextProvider.get(), dependencyProvider.get(), settingsProvider.get());
  }

  public static AppServiceFactory create(AppModule appModule, Provider<Context> contextProvider,
      Provider<NotificationRenderer> dependencyProvider,
      Provider<NotificationPreferenceResolver> settingsProvider) {
    return new AppServiceFactory(appModule, contextProvider, dependencyProvider, settingsProvider);
  }

  public static NotificationScheduler provideInstance(AppModule appModule,
      Context context, NotificationRenderer renderer,
      NotificationPreferenceResolver preferenceResolver) {
    // A null scheduler from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(appModule.provideNotificationScheduler(context, renderer, preferenceResolver));
  }
}
