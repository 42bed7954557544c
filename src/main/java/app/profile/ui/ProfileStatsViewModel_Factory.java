/*
 * Builds ProfileStatsViewModel objects for dependency injection by holding ten providers and
 * resolving them only when a view model is requested. The container obtains the factory through
 * create or the constructor, then calls get each time a view model is needed. get resolves every
 * provider and hands the values to newInstance, which calls the view model constructor. Apart from
 * the stored providers the factory keeps no state between calls, so each get returns a newly
 * constructed view model.
 */
package app.profile.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.profile.profilestats.ProfileStatsViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.injection.factory.OpenPaywallScreenUseCase;

import repository.ConfigRepository;
import repository.AppPreferences;
import repository.ProfileRepository;

import app.api.CounterStore;
import app.api.ChangeTracker;

/**
 * The empty scope and qualifier metadata record that this binding is neither scoped nor qualified,
 * so nothing here caches a built view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileStatsViewModel_Factory implements Factory<ProfileStatsViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read only in get, so no dependency
   * is requested before a view model is asked for.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PushScreenUseCase> pushScreenUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  private final Provider<OpenPaywallScreenUseCase> openPaywallScreenUseCaseProvider;

  private final Provider<CounterStore> counterStoreProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ChangeTracker> changeTrackerProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public ProfileStatsViewModel_Factory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider, Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenPaywallScreenUseCase> openPaywallScreenUseCaseProvider, Provider<CounterStore> counterStoreProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChangeTracker> changeTrackerProvider, Provider<ConfigRepository> configRepositoryProvider) {
    // Providers are stored without null checks, so a null argument surfaces only later, as a
    // NullPointerException when get dereferences it.
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.pushScreenUseCaseProvider = pushScreenUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.openPaywallScreenUseCaseProvider = openPaywallScreenUseCaseProvider;
    this.counterStoreProvider = counterStoreProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.changeTrackerProvider = changeTrackerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public ProfileStatsViewModel get() {
    // Java evaluates these arguments left to right, so popAllScreensUseCase is resolved first and
    // configRepository tenth. If any provider throws, the later ones are not called and no view
    // model is created. The order must match newInstance's parameter list.
    return newInstance(popAllScreensUseCaseProvider.get(),observeScreenResultUseCaseProvider.get(),pushScreenUseCaseProvider.get(),appPreferencesProvider.get(),sendCustomEventAnalyticsUseCaseProvider.get(),openPaywallScreenUseCaseProvider.get(),counterStoreProvider.get(),profileRepositoryProvider.get(),changeTrackerProvider.get(),configRepositoryProvider.get());
  }

  public static ProfileStatsViewModel_Factory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider, Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<OpenPaywallScreenUseCase> openPaywallScreenUseCaseProvider, Provider<CounterStore> counterStoreProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ChangeTracker> changeTrackerProvider, Provider<ConfigRepository> configRepositoryProvider) {
    // Static entry point equivalent to the constructor; it adds no caching, so two calls with the
    // same providers give two independent factories.
    return new ProfileStatsViewModel_Factory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, pushScreenUseCaseProvider, appPreferencesProvider, sendCustomEventAnalyticsUseCaseProvider, openPaywallScreenUseCaseProvider, counterStoreProvider, profileRepositoryProvider, changeTrackerProvider, configRepositoryProvider);
  }

  public static ProfileStatsViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase, AppPreferences appPreferences,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase, OpenPaywallScreenUseCase openPaywallScreenUseCase,
      CounterStore counterStore, ProfileRepository profileRepository, ChangeTracker changeTracker,
      ConfigRepository configRepository) {
    // Builds the view model directly from already resolved values, bypassing the providers; get
    // routes through here, so both paths construct it the same way.
    return new ProfileStatsViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, appPreferences, sendCustomEventAnalyticsUseCase, openPaywallScreenUseCase, counterStore, profileRepository, changeTracker, configRepository);
  }
}
