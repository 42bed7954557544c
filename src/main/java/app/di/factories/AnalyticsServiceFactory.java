/*
 * Supplies an EventNameFilter by delegating to AnalyticsModule.provideAmplitudeEventFilter and
 * rejecting a null result. get() and the static provideAnalyticsService share that path, while
 * create() just wraps a module.
 */
package app.di.factories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics10.EventNameFilter;

import face.yoga.skincare.app.di.modules.AnalyticsModule;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsServiceFactory implements Factory<EventNameFilter> {
  private final AnalyticsModule module;

  public AnalyticsServiceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public EventNameFilter get() {
    return provideAnalyticsService(module);
  }

  public static AnalyticsServiceFactory create(AnalyticsModule module) {
    return new AnalyticsServiceFactory(module);
  }

  /**
   * Throws NullPointerException through Preconditions if the module method returns null. Nothing
   * is cached, so each call asks the module again.
   */
  public static EventNameFilter provideAnalyticsService(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeEventFilter());
  }
}
