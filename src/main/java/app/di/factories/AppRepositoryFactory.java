/*
 * Supplies an EventSink by resolving an Analyst from its provider and passing it to
 * AnalyticsModule.provideEventLogger. get() fetches an Analyst value on each call and routes it
 * through the static provideAppRepository, which rejects a null result.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.tracking.Analyst;

import analytics12.EventSink;

import face.yoga.skincare.app.di.modules.AnalyticsModule;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppRepositoryFactory implements Factory<EventSink> {
  private final AnalyticsModule module;

  private final Provider<Analyst> provider;

  public AppRepositoryFactory(AnalyticsModule module, Provider<Analyst> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EventSink get() {
    return provideAppRepository(module, provider.get());
  }

  public static AppRepositoryFactory create(AnalyticsModule module, Provider<Analyst> provider) {
    return new AppRepositoryFactory(module, provider);
  }

  public static EventSink provideAppRepository(AnalyticsModule instance, Analyst provider) {
    // Throws NullPointerException if provideEventLogger returns null. Nothing is cached here, so
    // each call asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideEventLogger(provider));
  }
}
