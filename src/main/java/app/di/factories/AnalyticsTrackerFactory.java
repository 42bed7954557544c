/*
 * Builds the AmplitudeTrackerFactory from three inputs: the Application, a ConfigProvider and an
 * EventNameFilter, each taken from its own provider when get() runs. provideAnalyticsTracker
 * forwards them in that order to AnalyticsModule.provideAmplitudeAnalyst. It throws a
 * NullPointerException if the module returns null. Its result type is the input that
 * AnalyticsSinkFactory asks for.
 */
package app.di.factories;

import android.app.Application;

import analytics9.AmplitudeTrackerFactory;
import analytics10.EventNameFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AnalyticsModule;

import privacy.ConfigProvider;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTrackerFactory implements Factory<AmplitudeTrackerFactory> {
  private final AnalyticsModule analyticsModule;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigProvider> configProvider;

  /**
   * Named settingsProvider but typed EventNameFilter; it fills the settings parameter of
   * provideAnalyticsTracker.
   */
  private final Provider<EventNameFilter> settingsProvider;

  public AnalyticsTrackerFactory(AnalyticsModule analyticsModule,
      Provider<Application> applicationProvider, Provider<ConfigProvider> configProvider,
      Provider<EventNameFilter> settingsProvider) {
    this.analyticsModule = analyticsModule;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AmplitudeTrackerFactory get() {
    // The providers are called left to right before the module method runs, so a failure in any of
    // them stops the call before AnalyticsModule is touched.
    return provideAnalyticsTracker(analyticsModule, applicationProvider.get(), configProvider.get(), settingsProvider.get());
  }

  public static AnalyticsTrackerFactory create(AnalyticsModule analyticsModule,
      Provider<Application> applicationProvider, Provider<ConfigProvider> configProvider,
      Provider<EventNameFilter> settingsProvider) {
    return new AnalyticsTrackerFactory(analyticsModule, applicationProvider, configProvider, settingsProvider);
  }

  public static AmplitudeTrackerFactory provideAnalyticsTracker(AnalyticsModule instance,
      Application application, ConfigProvider configProvider, EventNameFilter settings) {
    return Preconditions.checkNotNullFromProvides(instance.provideAmplitudeAnalyst(application, configProvider, settings));
  }
}
