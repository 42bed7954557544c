/*
 * Builds AddonPaywallViewModel instances for Dagger from nine providers. The constructor or
 * create() only stores the providers. Each get() then asks every provider for a value, in field
 * order, and hands all nine to newInstance, which calls the view model constructor by position.
 * Nothing is cached here, and the empty ScopeMetadata marks the binding as unscoped, so every
 * get() yields a new view model.
 */
package addon.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.addons.AddonPaywallViewModel;
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;
import repository.PurchaseRepository;
import repository.AppPreferences;

import app.api.BillingManager;

/**
 * The empty ScopeMetadata and QualifierMetadata mean the binding has no scope and none of its nine
 * inputs has a qualifier, so each input is matched to its provider by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddonPaywallViewModelFactory implements Factory<AddonPaywallViewModel> {
  /**
   * Holds the PopAllScreensUseCase provider. Each field reaches a constructor argument by
   * position, not by name, so match fields by their type when editing.
   */
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<PushScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<AddonPaywallScreenData> screenData;

  private final Provider<BillingManager> config;

  private final Provider<PurchaseRepository> preferences;

  private final Provider<AppPreferences> userRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> analytics;

  private final Provider<ProfileRepository> tracker;

  public AddonPaywallViewModelFactory(Provider<PopAllScreensUseCase> context,
      Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<AddonPaywallScreenData> screenData, Provider<BillingManager> config,
      Provider<PurchaseRepository> preferences, Provider<AppPreferences> userRepository,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<ProfileRepository> tracker) {
    this.context = context;
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.screenData = screenData;
    this.config = config;
    this.preferences = preferences;
    this.userRepository = userRepository;
    this.analytics = analytics;
    this.tracker = tracker;
  }

  @Override
  public AddonPaywallViewModel get() {
    // Calls the nine providers in field order and passes their values on without null checks. A
    // provider that throws stops construction before the view model constructor runs.
    return newInstance(context.get(), repository.get(), observeScreenResult.get(), screenData.get(), config.get(), preferences.get(), userRepository.get(), analytics.get(), tracker.get());
  }

  public static AddonPaywallViewModelFactory create(
      Provider<PopAllScreensUseCase> context, Provider<PushScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<AddonPaywallScreenData> screenData, Provider<BillingManager> config,
      Provider<PurchaseRepository> preferences, Provider<AppPreferences> userRepository,
      Provider<SendCustomEventAnalyticsUseCase> analytics,
      Provider<ProfileRepository> tracker) {
    // Static entry point that only wraps the providers; no provider is called until get().
    return new AddonPaywallViewModelFactory(context, repository, observeScreenResult, screenData, config, preferences, userRepository, analytics, tracker);
  }

  public static AddonPaywallViewModel newInstance(PopAllScreensUseCase context,
      PushScreenUseCase repository, ObserveScreenResultUseCase observeScreenResult,
      AddonPaywallScreenData screenData, BillingManager config, PurchaseRepository preferences,
      AppPreferences userRepository, SendCustomEventAnalyticsUseCase analytics,
      ProfileRepository tracker) {
    // Arguments go to the AddonPaywallViewModel constructor by position. Because all nine types
    // differ, a change in that constructor's parameter order shows up here as a compile error
    // rather than a silent mix-up.
    return new AddonPaywallViewModel(context, repository, observeScreenResult, screenData, config, preferences, userRepository, analytics, tracker);
  }
}
