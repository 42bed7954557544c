/*
 * Builds a PurchaseTracker by resolving nine providers and handing their values, together with the
 * AnalyticsModule, to AnalyticsModule.provideAnalyticsSender. The constructor and create() only
 * store the module and providers, and nothing is resolved until get() runs. get() pulls one value
 * from every provider in argument order and forwards them through the static
 * provideAnalyticsTracker, which rejects a null result.
 */
package app.di.factories;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.di.modules.AnalyticsModule;
import face.yoga.skincare.app.resolver.attribution.AppAttributionResolver;
import face.yoga.skincare.util.wellhub.WellhubAnalyst;

import billing.purchase.PurchaseTracker;

import privacy.ConfigProvider;

import analytics8.ListenerAnalytics;

import analytics10.AnalyticsTracker;

import repository.TimeProvider;

import app.api.DeeplinkObserver;

import app.api.ProfileSyncListener;

@ScopeMetadata("face.yoga.skincare.data.di.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTrackerFactory2 implements Factory<PurchaseTracker> {
  /**
   * Module instance whose provideAnalyticsSender does the actual construction; the same instance
   * is used for every get().
   */
  private final AnalyticsModule module;

  private final Provider<Application> application;

  private final Provider<ConfigProvider> configProvider;

  private final Provider<ListenerAnalytics> userRepository;

  private final Provider<TimeProvider> sessionStore;

  private final Provider<DeeplinkObserver> remoteConfig;

  private final Provider<AppAttributionResolver> attributionResolver;

  private final Provider<AnalyticsTracker> settingsRepository;

  private final Provider<WellhubAnalyst> wellhubAnalyst;

  private final Provider<ProfileSyncListener> eventTracker;

  /**
   * Stores the module and nine providers without calling any of them, so building this factory
   * triggers no dependency construction.
   */
  public AnalyticsTrackerFactory2(AnalyticsModule module, Provider<Application> application,
      Provider<ConfigProvider> configProvider, Provider<ListenerAnalytics> userRepository,
      Provider<TimeProvider> sessionStore, Provider<DeeplinkObserver> remoteConfig,
      Provider<AppAttributionResolver> attributionResolver,
      Provider<AnalyticsTracker> settingsRepository, Provider<WellhubAnalyst> wellhubAnalyst,
      Provider<ProfileSyncListener> eventTracker) {
    this.module = module;
    this.application = application;
    this.configProvider = configProvider;
    this.userRepository = userRepository;
    this.sessionStore = sessionStore;
    this.remoteConfig = remoteConfig;
    this.attributionResolver = attributionResolver;
    this.settingsRepository = settingsRepository;
    this.wellhubAnalyst = wellhubAnalyst;
    this.eventTracker = eventTracker;
  }

  @Override
  public PurchaseTracker get() {
    // Java evaluates arguments left to right, so the providers are asked in this order, from
    // application through eventTracker, once per get(). A provider that throws stops the call
    // before the module method runs.
    return provideAnalyticsTracker(module, application.get(), configProvider.get(), userRepository.get(), sessionStore.get(), remoteConfig.get(), attributionResolver.get(), settingsRepository.get(), wellhubAnalyst.get(), eventTracker.get());
  }

  /**
   * Static shortcut for the constructor; like it, it stores the providers without resolving any.
   */
  public static AnalyticsTrackerFactory2 create(AnalyticsModule module,
      Provider<Application> application, Provider<ConfigProvider> configProvider,
      Provider<ListenerAnalytics> userRepository, Provider<TimeProvider> sessionStore,
      Provider<DeeplinkObserver> remoteConfig, Provider<AppAttributionResolver> attributionResolver,
      Provider<AnalyticsTracker> settingsRepository, Provider<WellhubAnalyst> wellhubAnalyst,
      Provider<ProfileSyncListener> eventTracker) {
    return new AnalyticsTrackerFactory2(module, application, configProvider, userRepository, sessionStore, remoteConfig, attributionResolver, settingsRepository, wellhubAnalyst, eventTracker);
  }

  /**
   * Static entry point for callers that already hold resolved values. It forwards every argument
   * except the module to provideAnalyticsSender in the same sequence.
   */
  public static PurchaseTracker provideAnalyticsTracker(AnalyticsModule instance,
      Application application, ConfigProvider configProvider, ListenerAnalytics userRepository,
      TimeProvider sessionStore, DeeplinkObserver remoteConfig,
      AppAttributionResolver attributionResolver, AnalyticsTracker settingsRepository,
      WellhubAnalyst wellhubAnalyst, ProfileSyncListener eventTracker) {
    // checkNotNullFromProvides throws a NullPointerException if provideAnalyticsSender returns
    // null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsSender(application, configProvider, userRepository, sessionStore, remoteConfig, attributionResolver, settingsRepository, wellhubAnalyst, eventTracker));
  }
}
