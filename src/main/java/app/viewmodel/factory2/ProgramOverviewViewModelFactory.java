/*
 * Creates ProgramOverviewViewModel instances from eight providers held by a Dagger factory. The
 * providers are fixed at construction, either directly or through the static create that forwards
 * to the constructor. On each get(), every provider is asked once and the eight results go to
 * newInstance. newInstance passes them positionally to the view model constructor and returns a
 * new object every time. No state is shared between calls except the stored providers themselves.
 */
package app.viewmodel.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ProfileRepository;
import repository.ProgramRepository;

import app.api.NetworkInfoResolver;

import face.yoga.skincare.app.pp.ProgramOverviewViewModel;
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

/**
 * The empty scope and qualifier metadata mean this factory records neither for its binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramOverviewViewModelFactory implements Factory<ProgramOverviewViewModel> {
  private final Provider<PopAllScreensUseCase> savedStateHandle;

  private final Provider<PushScreenUseCase> dispatchers;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  // Yields a ProfileRepository, which is the fourth argument to the view model.
  private final Provider<ProfileRepository> programRepository;

  private final Provider<ProgramOverviewScreenData> programOverviewScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  // Yields a NetworkInfoResolver, passed seventh.
  private final Provider<NetworkInfoResolver> programOverviewNavigator;

  // Yields a ProgramRepository. Together with the ProfileRepository field above, the view model
  // receives both a profile repository and a program repository.
  private final Provider<ProgramRepository> appConfig;

  // Parameters are stored in the order they arrive. get(), create and newInstance all rely on this
  // same order.
  public ProgramOverviewViewModelFactory(Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<ProfileRepository> programRepository,
      Provider<ProgramOverviewScreenData> programOverviewScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<NetworkInfoResolver> programOverviewNavigator,
      Provider<ProgramRepository> appConfig) {
    this.savedStateHandle = savedStateHandle;
    this.dispatchers = dispatchers;
    this.observeScreenResult = observeScreenResult;
    this.programRepository = programRepository;
    this.programOverviewScreenData = programOverviewScreenData;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.programOverviewNavigator = programOverviewNavigator;
    // No null check is made here, so a null provider surfaces only as a NullPointerException on
    // the first get().
    this.appConfig = appConfig;
  }

  @Override
  public ProgramOverviewViewModel get() {
    // The providers are called left to right in field order, once per get(). A failure in any of
    // them propagates and no view model is created.
    return newInstance(savedStateHandle.get(), dispatchers.get(), observeScreenResult.get(), programRepository.get(), programOverviewScreenData.get(), sendCustomEventAnalytics.get(), programOverviewNavigator.get(), appConfig.get());
  }

  public static ProgramOverviewViewModelFactory create(
      Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<ProfileRepository> programRepository,
      Provider<ProgramOverviewScreenData> programOverviewScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<NetworkInfoResolver> programOverviewNavigator,
      Provider<ProgramRepository> appConfig) {
    return new ProgramOverviewViewModelFactory(savedStateHandle, dispatchers, observeScreenResult, programRepository, programOverviewScreenData, sendCustomEventAnalytics, programOverviewNavigator, appConfig);
  }

  // Lets a caller that already holds the eight dependencies build the view model without going
  // through providers.
  public static ProgramOverviewViewModel newInstance(PopAllScreensUseCase savedStateHandle,
      PushScreenUseCase dispatchers, ObserveScreenResultUseCase observeScreenResult,
      ProfileRepository programRepository, ProgramOverviewScreenData programOverviewScreenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
      NetworkInfoResolver programOverviewNavigator, ProgramRepository appConfig) {
    return new ProgramOverviewViewModel(savedStateHandle, dispatchers, observeScreenResult, programRepository, programOverviewScreenData, sendCustomEventAnalytics, programOverviewNavigator, appConfig);
  }
}
