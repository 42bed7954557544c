/*
 * Produces ProgramOverviewWeekViewModel instances for Dagger. Eight providers are captured once,
 * by the constructor or by the static create that wraps it. Every get() resolves all eight and
 * forwards them through newInstance to the view model constructor in one fixed order. Because
 * newInstance always calls new, repeated get() calls never return the same view model object.
 */
package app.viewmodel.factory2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ProgramRepository;

import app.api.NetworkInfoResolver;

import face.yoga.skincare.app.pp.ProgramOverviewWeekViewModel;
import face.yoga.skincare.domain.navigation.screendata.ProgramOverviewWeekScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import face.yoga.skincare.domain.usecase.today.OpenCurrentDayUseCase;

/**
 * Neither metadata annotation carries a value, so the binding has no recorded scope or qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgramOverviewWeekViewModelFactory implements Factory<ProgramOverviewWeekViewModel> {
  private final Provider<PopAllScreensUseCase> savedStateHandle;

  private final Provider<PushScreenUseCase> dispatchers;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  // Yields the ProgramOverviewWeekScreenData given to the view model as its fourth argument.
  private final Provider<ProgramOverviewWeekScreenData> weekScreenData;

  private final Provider<NetworkInfoResolver> programOverviewNavigator;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

  private final Provider<ProgramRepository> appConfig;

  // Yields an OpenCurrentDayUseCase, the last constructor argument.
  private final Provider<OpenCurrentDayUseCase> openCurrentDay;

  // All eight parameters must keep this order. The field assignments, get(), create and
  // newInstance mirror it one to one.
  public ProgramOverviewWeekViewModelFactory(
      Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<ProgramOverviewWeekScreenData> weekScreenData,
      Provider<NetworkInfoResolver> programOverviewNavigator,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ProgramRepository> appConfig, Provider<OpenCurrentDayUseCase> openCurrentDay) {
    // Stored without validation, so a null provider is only noticed when get() calls it.
    this.savedStateHandle = savedStateHandle;
    this.dispatchers = dispatchers;
    this.observeScreenResult = observeScreenResult;
    this.weekScreenData = weekScreenData;
    this.programOverviewNavigator = programOverviewNavigator;
    this.sendCustomEventAnalytics = sendCustomEventAnalytics;
    this.appConfig = appConfig;
    this.openCurrentDay = openCurrentDay;
  }

  @Override
  public ProgramOverviewWeekViewModel get() {
    // Evaluated left to right, so the weekScreenData provider is asked before
    // programOverviewNavigator, and so on down the field list. Any exception stops construction.
    return newInstance(savedStateHandle.get(), dispatchers.get(), observeScreenResult.get(), weekScreenData.get(), programOverviewNavigator.get(), sendCustomEventAnalytics.get(), appConfig.get(), openCurrentDay.get());
  }

  // Static form of the constructor. It forwards the providers unchanged and keeps the same order.
  public static ProgramOverviewWeekViewModelFactory create(
      Provider<PopAllScreensUseCase> savedStateHandle,
      Provider<PushScreenUseCase> dispatchers,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<ProgramOverviewWeekScreenData> weekScreenData,
      Provider<NetworkInfoResolver> programOverviewNavigator,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
      Provider<ProgramRepository> appConfig, Provider<OpenCurrentDayUseCase> openCurrentDay) {
    return new ProgramOverviewWeekViewModelFactory(savedStateHandle, dispatchers, observeScreenResult, weekScreenData, programOverviewNavigator, sendCustomEventAnalytics, appConfig, openCurrentDay);
  }

  // Skips the providers entirely. It builds the view model from objects the caller already has, in
  // the same order get() uses.
  public static ProgramOverviewWeekViewModel newInstance(PopAllScreensUseCase savedStateHandle,
      PushScreenUseCase dispatchers, ObserveScreenResultUseCase observeScreenResult,
      ProgramOverviewWeekScreenData weekScreenData,
      NetworkInfoResolver programOverviewNavigator,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalytics, ProgramRepository appConfig,
      OpenCurrentDayUseCase openCurrentDay) {
    return new ProgramOverviewWeekViewModel(savedStateHandle, dispatchers, observeScreenResult, weekScreenData, programOverviewNavigator, sendCustomEventAnalytics, appConfig, openCurrentDay);
  }
}
