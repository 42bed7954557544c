/*
 * Supplies PersonalProgramCompleteViewModel instances through Dagger's Factory contract. The
 * constructor, or the static create that only forwards to it, keeps twelve providers in final
 * fields. Each get() pulls one value from every provider and passes the twelve values to
 * newInstance, which calls the view model constructor with them in the same positions. newInstance
 * always uses new, so each get() returns a distinct view model. Whether the dependencies inside it
 * are shared depends on how each provider is bound.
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

import repository.ConfigRepository;
import repository.ProfileRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

import face.yoga.skincare.app.pp.PersonalProgramCompleteViewModel;
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase;
import face.yoga.skincare.domain.navigation.screendata.PersonalProgramCompleteScreenData;
import face.yoga.skincare.domain.usecase.ShowCompleteRateUsIfNeededUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

/**
 * The metadata annotations give no scope or qualifier value, and the suppressed warnings cover
 * unchecked and raw-type use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonalProgramCompleteViewModelFactory implements Factory<PersonalProgramCompleteViewModel> {
  // Each field's declared type, not its name, fixes what it supplies. This one yields a
  // PopAllScreensUseCase and is passed first.
  private final Provider<PopAllScreensUseCase> savedStateHandle;

  private final Provider<PushScreenUseCase> dispatchers;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PersonalProgramCompleteScreenData> personalProgramCompleteScreenData;

  private final Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeeded;

  private final Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushes;

  private final Provider<ScreenNavigationAction> screenNavigator;

  // Yields a ProgramRepository, which is passed as the eighth argument.
  private final Provider<ProgramRepository> appConfig;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  private final Provider<ProfileRepository> programRepository;

  private final Provider<SuggestedTrainingRepository> analyticsTracker;

  // Yields a ConfigRepository, the last argument to the view model.
  private final Provider<ConfigRepository> sessionTracker;

  // The parameter order here matches the order used in get(), create and newInstance. Changing one
  // list means changing all four, and the view model constructor as well.
  public PersonalProgramCompleteViewModelFactory(Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PersonalProgramCompleteScreenData> personalProgramCompleteScreenData,
      Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeeded,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushes,
      Provider<ScreenNavigationAction> screenNavigator, Provider<ProgramRepository> appConfig,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ProfileRepository> programRepository,
      Provider<SuggestedTrainingRepository> analyticsTracker,
      Provider<ConfigRepository> sessionTracker) {
    // Fields are assigned without null checks, so a missing provider shows up only when get()
    // dereferences it.
    this.savedStateHandle = savedStateHandle;
    this.dispatchers = dispatchers;
    this.observeScreenResult = observeScreenResult;
    this.personalProgramCompleteScreenData = personalProgramCompleteScreenData;
    this.showCompleteRateUsIfNeeded = showCompleteRateUsIfNeeded;
    this.rescheduleWorkoutPushes = rescheduleWorkoutPushes;
    this.screenNavigator = screenNavigator;
    this.appConfig = appConfig;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.programRepository = programRepository;
    this.analyticsTracker = analyticsTracker;
    this.sessionTracker = sessionTracker;
  }

  @Override
  public PersonalProgramCompleteViewModel get() {
    // Arguments are evaluated left to right, so the twelve providers are queried in declaration
    // order. An exception from any of them ends the call before the view model is built.
    return newInstance(savedStateHandle.get(), dispatchers.get(), observeScreenResult.get(), personalProgramCompleteScreenData.get(), showCompleteRateUsIfNeeded.get(), rescheduleWorkoutPushes.get(), screenNavigator.get(), appConfig.get(), sendCustomEventAnalytics.get(), programRepository.get(), analyticsTracker.get(), sessionTracker.get());
  }

  // Static counterpart of the constructor, with the same parameter order. It adds no checks and no
  // caching.
  public static PersonalProgramCompleteViewModelFactory create(
      Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PersonalProgramCompleteScreenData> personalProgramCompleteScreenData,
      Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeeded,
      Provider<RescheduleWorkoutPushesUseCase> rescheduleWorkoutPushes,
      Provider<ScreenNavigationAction> screenNavigator, Provider<ProgramRepository> appConfig,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ProfileRepository> programRepository,
      Provider<SuggestedTrainingRepository> analyticsTracker,
      Provider<ConfigRepository> sessionTracker) {
    return new PersonalProgramCompleteViewModelFactory(savedStateHandle, dispatchers, observeScreenResult, personalProgramCompleteScreenData, showCompleteRateUsIfNeeded, rescheduleWorkoutPushes, screenNavigator, appConfig, sendCustomEventAnalytics, programRepository, analyticsTracker, sessionTracker);
  }

  // Builds the view model straight from resolved dependencies and bypasses the providers. A caller
  // that already holds the twelve objects can use it without a factory instance.
  public static PersonalProgramCompleteViewModel newInstance(PopAllScreensUseCase savedStateHandle,
      PushScreenUseCase dispatchers, ObserveScreenResultUseCase observeScreenResult,
      PersonalProgramCompleteScreenData personalProgramCompleteScreenData,
      ShowCompleteRateUsIfNeededUseCase showCompleteRateUsIfNeeded,
      RescheduleWorkoutPushesUseCase rescheduleWorkoutPushes,
      ScreenNavigationAction screenNavigator, ProgramRepository appConfig,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
      ProfileRepository programRepository, SuggestedTrainingRepository analyticsTracker,
      ConfigRepository sessionTracker) {
    return new PersonalProgramCompleteViewModel(savedStateHandle, dispatchers, observeScreenResult, personalProgramCompleteScreenData, showCompleteRateUsIfNeeded, rescheduleWorkoutPushes, screenNavigator, appConfig, sendCustomEventAnalytics, programRepository, analyticsTracker, sessionTracker);
  }
}
