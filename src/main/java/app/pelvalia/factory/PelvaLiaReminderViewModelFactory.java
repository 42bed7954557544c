/*
 * Builds PelvaLiaReminderViewModel instances for Dagger. The constructor or the static create
 * stores eight providers. get() resolves each provider once and passes the results to newInstance,
 * which calls the view model constructor with the same argument order. Between calls the factory
 * keeps nothing except the stored providers, so whatever two view models have in common is decided
 * entirely by what each provider returns.
 */
package app.pelvalia.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.reminder.PelvaLiaReminderViewModel;
import face.yoga.skincare.domain.resolver.LocalNotificationResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.AppPreferences;
import repository.ConfigRepository;
import repository.ProfileRepository;

/**
 * Factory for PelvaLiaReminderViewModel. The empty scope and qualifier metadata mean the view model
 * is unscoped and no dependency has a qualifier, so every get() builds a separate instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelvaLiaReminderViewModelFactory implements Factory<PelvaLiaReminderViewModel> {
  /**
   * Held as a provider rather than a resolved value, so nothing is fetched when the factory is
   * built; resolution waits until get() is called.
   */
  private final Provider<PopAllScreensUseCase> baseDependencies;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  private final Provider<ConfigRepository> screenData;

  private final Provider<LocalNotificationResolver> localNotificationResolver;

  /**
   * The AppPreferences provider is stored under the name reminderScheduler and passed seventh,
   * which matches its slot in the view model constructor.
   */
  private final Provider<AppPreferences> reminderScheduler;

  private final Provider<ProfileRepository> preferences;

  public PelvaLiaReminderViewModelFactory(Provider<PopAllScreensUseCase> baseDependencies,
      Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ConfigRepository> screenData,
      Provider<LocalNotificationResolver> localNotificationResolver,
      Provider<AppPreferences> reminderScheduler, Provider<ProfileRepository> preferences) {
    // The constructor does no null checks; a null provider is only noticed when get() dereferences
    // it and a NullPointerException is thrown.
    this.baseDependencies = baseDependencies;
    this.navigator = navigator;
    this.observeScreenResult = observeScreenResult;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.screenData = screenData;
    this.localNotificationResolver = localNotificationResolver;
    this.reminderScheduler = reminderScheduler;
    this.preferences = preferences;
  }

  @Override
  public PelvaLiaReminderViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. If, say,
    // the third provider throws, the first two have already run, the remaining five are never
    // called, and no view model is created.
    return newInstance(baseDependencies.get(), navigator.get(), observeScreenResult.get(), sendCustomEventAnalytics.get(), screenData.get(), localNotificationResolver.get(), reminderScheduler.get(), preferences.get());
  }

  /**
   * Static equivalent of the constructor; it only forwards its eight providers, so both ways of
   * building a factory behave the same.
   */
  public static PelvaLiaReminderViewModelFactory create(
      Provider<PopAllScreensUseCase> baseDependencies, Provider<PushScreenUseCase> navigator,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ConfigRepository> screenData,
      Provider<LocalNotificationResolver> localNotificationResolver,
      Provider<AppPreferences> reminderScheduler, Provider<ProfileRepository> preferences) {
    return new PelvaLiaReminderViewModelFactory(baseDependencies, navigator, observeScreenResult, sendCustomEventAnalytics, screenData, localNotificationResolver, reminderScheduler, preferences);
  }

  /**
   * Builds the view model from already resolved instances without using any provider. The argument
   * order must follow the PelvaLiaReminderViewModel constructor.
   */
  public static PelvaLiaReminderViewModel newInstance(PopAllScreensUseCase baseDependencies,
      PushScreenUseCase navigator, ObserveScreenResultUseCase observeScreenResult,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics, ConfigRepository screenData,
      LocalNotificationResolver localNotificationResolver, AppPreferences reminderScheduler,
      ProfileRepository preferences) {
    // Every parameter is forwarded by position, so reordering the view model constructor needs the
    // same reordering here and in get().
    return new PelvaLiaReminderViewModel(baseDependencies, navigator, observeScreenResult, sendCustomEventAnalytics, screenData, localNotificationResolver, reminderScheduler, preferences);
  }
}
