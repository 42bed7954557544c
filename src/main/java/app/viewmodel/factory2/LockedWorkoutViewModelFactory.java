/*
 * Builds LockedWorkoutViewModel objects for Dagger from five providers. The constructor, or the
 * static create that only forwards to it, stores the providers. Each get() asks every provider for
 * a value and passes the results to newInstance, which hands them to the view model constructor in
 * the same positions. newInstance always uses new, so every get() returns a separate view model.
 */
package app.viewmodel.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.pp.LockedWorkoutViewModel;
import face.yoga.skincare.domain.navigation.screendata.LockedWorkoutScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

/**
 * Both metadata annotations carry no values, so no scope and no qualifier is recorded for this
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockedWorkoutViewModelFactory implements Factory<LockedWorkoutViewModel> {
  private final Provider<PopAllScreensUseCase> savedStateHandle;

  private final Provider<LockedWorkoutScreenData> lockedScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  private final Provider<ScreenNavigationAction> screenNavigator;

  private final Provider<PushScreenUseCase> dispatchers;

  public LockedWorkoutViewModelFactory(Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<LockedWorkoutScreenData> lockedScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ScreenNavigationAction> screenNavigator,
      Provider<PushScreenUseCase> dispatchers) {
    // Providers are stored as given, with no null check, so a null provider fails with a
    // NullPointerException only when get() reaches it.
    this.savedStateHandle = savedStateHandle;
    this.lockedScreenData = lockedScreenData;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.screenNavigator = screenNavigator;
    this.dispatchers = dispatchers;
  }

  @Override
  public LockedWorkoutViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order
    // before the view model exists.
    return newInstance(savedStateHandle.get(), lockedScreenData.get(), sendCustomEventAnalytics.get(), screenNavigator.get(), dispatchers.get());
  }

  public static LockedWorkoutViewModelFactory create(
      Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<LockedWorkoutScreenData> lockedScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ScreenNavigationAction> screenNavigator,
      Provider<PushScreenUseCase> dispatchers) {
    return new LockedWorkoutViewModelFactory(savedStateHandle, lockedScreenData, sendCustomEventAnalytics, screenNavigator, dispatchers);
  }

  // Takes already resolved objects instead of providers, so it can build the view model without a
  // factory instance.
  public static LockedWorkoutViewModel newInstance(PopAllScreensUseCase savedStateHandle,
      LockedWorkoutScreenData lockedScreenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
      ScreenNavigationAction screenNavigator, PushScreenUseCase dispatchers) {
    return new LockedWorkoutViewModel(savedStateHandle, lockedScreenData, sendCustomEventAnalytics, screenNavigator, dispatchers);
  }
}
