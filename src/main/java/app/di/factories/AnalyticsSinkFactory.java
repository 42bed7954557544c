/*
 * Turns an AmplitudeTrackerFactory into an AnalyticsTracker. get() fetches the tracker factory
 * from its provider and passes it, with the AnalyticsModule, to provideAnalyticsSink.
 * provideAnalyticsSink calls provideAmplitudeAnalytics and throws a NullPointerException on a null
 * result. An AmplitudeTrackerFactory binding, the type AnalyticsTrackerFactory supplies, must
 * exist for get() to work.
 */
package app.di.factories;

import analytics9.AmplitudeTrackerFactory;
import analytics10.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AnalyticsModule;

/**
 * AppScope is recorded here, unlike the ActivityScope used by most other factories in this
 * package.
 */
@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsSinkFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule analyticsModule;

  private final Provider<AmplitudeTrackerFactory> trackerProvider;

  public AnalyticsSinkFactory(AnalyticsModule analyticsModule,
      Provider<AmplitudeTrackerFactory> trackerProvider) {
    this.analyticsModule = analyticsModule;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsSink(analyticsModule, trackerProvider.get());
  }

  public static AnalyticsSinkFactory create(AnalyticsModule analyticsModule,
      Provider<AmplitudeTrackerFactory> trackerProvider) {
    return new AnalyticsSinkFactory(analyticsModule, trackerProvider);
  }

  public static AnalyticsTracker provideAnalyticsSink(AnalyticsModule instance,
      AmplitudeTrackerFactory tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeAnalytics(tracker));
  }
}
