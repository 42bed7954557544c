/*
 * Builds WorkoutPlayerViewModel instances for Dagger from seventeen providers. The constructor, or
 * the static create that forwards to it, stores them in final fields. Each get() resolves every
 * provider once, in field order, and passes the results to newInstance. newInstance calls the view
 * model constructor with the seventeen values in the same positions. Since newInstance always uses
 * new, each get() yields a fresh view model, and the factory keeps no state besides its providers.
 */
package app.viewmodel.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.AppPreferences;
import repository.ConfigRepository;
import repository.CourseProgressRepository;
import repository.CourseRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

import app.api.ProfileSyncListener;

import face.yoga.skincare.app.pp.WorkoutPlayerViewModel;
import face.yoga.skincare.domain.navigation.screendata.WorkoutScreenData;
import face.yoga.skincare.domain.usecase.logger.LogRefundEventIfNeededUseCase;
import face.yoga.skincare.domain.usecase.logger.LogVideoEventUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase;
import face.yoga.skincare.domain.usecase.userdetails.AddTrainingHistoryUseCase;
import face.yoga.skincare.util.player.UnifiedPlayerManager;

/**
 * The metadata annotations record no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkoutPlayerViewModelFactory implements Factory<WorkoutPlayerViewModel> {
  // What each field supplies is set by its declared type rather than its name. This one yields a
  // PopAllScreensUseCase, passed first.
  private final Provider<PopAllScreensUseCase> savedStateHandle;

  private final Provider<PushScreenUseCase> dispatchers;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  // Yields the WorkoutScreenData handed to the view model as its fourth argument.
  private final Provider<WorkoutScreenData> screenData;

  private final Provider<AddGeneratedProgramPointsUseCase> addGeneratedProgramPoints;

  // Yields a ProfileSyncListener, passed sixth.
  private final Provider<ProfileSyncListener> workoutRepository;

  // Yields the UnifiedPlayerManager passed seventh.
  private final Provider<UnifiedPlayerManager> unifiedPlayerManager;

  private final Provider<ConfigRepository> sessionTracker;

  private final Provider<ProgramRepository> appConfig;

  private final Provider<LogRefundEventIfNeededUseCase> logRefundEvent;

  private final Provider<AddTrainingHistoryUseCase> addTrainingHistory;

  // Yields a CourseRepository, the twelfth argument.
  private final Provider<CourseRepository> screenResultStore;

  private final Provider<LogVideoEventUseCase> logVideoEvent;

  private final Provider<AppPreferences> playerAnalytics;

  private final Provider<SuggestedTrainingRepository> analyticsTracker;

  // Yields a NavigateUpAction, passed sixteenth.
  private final Provider<NavigateUpAction> workoutRecorder;

  // Yields a CourseProgressRepository, the last of the seventeen arguments.
  private final Provider<CourseProgressRepository> activityNavigator;

  // This parameter order is repeated exactly in get(), create, newInstance and the view model
  // constructor. Inserting or moving a dependency means updating every one of those lists.
  public WorkoutPlayerViewModelFactory(Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<WorkoutScreenData> screenData,
      Provider<AddGeneratedProgramPointsUseCase> addGeneratedProgramPoints,
      Provider<ProfileSyncListener> workoutRepository,
      Provider<UnifiedPlayerManager> unifiedPlayerManager,
      Provider<ConfigRepository> sessionTracker,
      Provider<ProgramRepository> appConfig,
      Provider<LogRefundEventIfNeededUseCase> logRefundEvent,
      Provider<AddTrainingHistoryUseCase> addTrainingHistory,
      Provider<CourseRepository> screenResultStore,
      Provider<LogVideoEventUseCase> logVideoEvent,
      Provider<AppPreferences> playerAnalytics,
      Provider<SuggestedTrainingRepository> analyticsTracker,
      Provider<NavigateUpAction> workoutRecorder,
      Provider<CourseProgressRepository> activityNavigator) {
    // Each provider is assigned without a null check. A null one fails only when get() calls it.
    this.savedStateHandle = savedStateHandle;
    this.dispatchers = dispatchers;
    this.observeScreenResult = observeScreenResult;
    this.screenData = screenData;
    this.addGeneratedProgramPoints = addGeneratedProgramPoints;
    this.workoutRepository = workoutRepository;
    this.unifiedPlayerManager = unifiedPlayerManager;
    this.sessionTracker = sessionTracker;
    this.appConfig = appConfig;
    this.logRefundEvent = logRefundEvent;
    this.addTrainingHistory = addTrainingHistory;
    this.screenResultStore = screenResultStore;
    this.logVideoEvent = logVideoEvent;
    this.playerAnalytics = playerAnalytics;
    this.analyticsTracker = analyticsTracker;
    this.workoutRecorder = workoutRecorder;
    this.activityNavigator = activityNavigator;
  }

  @Override
  public WorkoutPlayerViewModel get() {
    // Java evaluates these seventeen calls left to right, so the providers are queried in field
    // order. An exception from any of them stops the call before the view model is constructed.
    return newInstance(savedStateHandle.get(), dispatchers.get(), observeScreenResult.get(), screenData.get(), addGeneratedProgramPoints.get(), workoutRepository.get(), unifiedPlayerManager.get(), sessionTracker.get(), appConfig.get(), logRefundEvent.get(), addTrainingHistory.get(), screenResultStore.get(), logVideoEvent.get(), playerAnalytics.get(), analyticsTracker.get(), workoutRecorder.get(), activityNavigator.get());
  }

  // Static counterpart of the constructor. It takes the same seventeen providers in the same order
  // and adds nothing.
  public static WorkoutPlayerViewModelFactory create(
      Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<WorkoutScreenData> screenData,
      Provider<AddGeneratedProgramPointsUseCase> addGeneratedProgramPoints,
      Provider<ProfileSyncListener> workoutRepository,
      Provider<UnifiedPlayerManager> unifiedPlayerManager,
      Provider<ConfigRepository> sessionTracker,
      Provider<ProgramRepository> appConfig,
      Provider<LogRefundEventIfNeededUseCase> logRefundEvent,
      Provider<AddTrainingHistoryUseCase> addTrainingHistory,
      Provider<CourseRepository> screenResultStore,
      Provider<LogVideoEventUseCase> logVideoEvent,
      Provider<AppPreferences> playerAnalytics,
      Provider<SuggestedTrainingRepository> analyticsTracker,
      Provider<NavigateUpAction> workoutRecorder,
      Provider<CourseProgressRepository> activityNavigator) {
    return new WorkoutPlayerViewModelFactory(savedStateHandle, dispatchers, observeScreenResult, screenData, addGeneratedProgramPoints, workoutRepository, unifiedPlayerManager, sessionTracker, appConfig, logRefundEvent, addTrainingHistory, screenResultStore, logVideoEvent, playerAnalytics, analyticsTracker, workoutRecorder, activityNavigator);
  }

  // Builds the view model directly from resolved objects, without providers or a factory instance.
  // Its argument order must match both get() and the view model constructor.
  public static WorkoutPlayerViewModel newInstance(PopAllScreensUseCase savedStateHandle,
      PushScreenUseCase dispatchers, ObserveScreenResultUseCase observeScreenResult,
      WorkoutScreenData screenData, AddGeneratedProgramPointsUseCase addGeneratedProgramPoints,
      ProfileSyncListener workoutRepository, UnifiedPlayerManager unifiedPlayerManager,
      ConfigRepository sessionTracker, ProgramRepository appConfig,
      LogRefundEventIfNeededUseCase logRefundEvent, AddTrainingHistoryUseCase addTrainingHistory,
      CourseRepository screenResultStore, LogVideoEventUseCase logVideoEvent,
      AppPreferences playerAnalytics, SuggestedTrainingRepository analyticsTracker,
      NavigateUpAction workoutRecorder, CourseProgressRepository activityNavigator) {
    return new WorkoutPlayerViewModel(savedStateHandle, dispatchers, observeScreenResult, screenData, addGeneratedProgramPoints, workoutRepository, unifiedPlayerManager, sessionTracker, appConfig, logRefundEvent, addTrainingHistory, screenResultStore, logVideoEvent, playerAnalytics, analyticsTracker, workoutRecorder, activityNavigator);
  }
}
