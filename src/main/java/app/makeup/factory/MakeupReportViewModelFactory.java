/*
 * Builds EyeShapeReportViewModel for Dagger, despite the MakeupReport name, from six providers
 * that create() or the constructor stores unchanged. get() resolves each provider exactly once, in
 * parameter order, and passes the values to newInstance(), which calls the view model constructor,
 * so every get() returns a new view model. Type for type, the dependency list matches the
 * factories for FaceShapeReportViewModel and LipShapeReportViewModel.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.EyeShapeReportViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;

/**
 * Supplies EyeShapeReportViewModel. The providers are held, not resolved, so building the factory
 * creates none of the six dependencies. A null provider is accepted here and only fails with
 * NullPointerException at get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupReportViewModelFactory implements Factory<EyeShapeReportViewModel> {
  /**
   * Holds the PopScreenUseCase provider, while preferences below holds the MakeupReportRepository
   * one.
   */
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<MakeupReportRepository> preferences;

  /**
   * screenData is resolved on every get() like the other providers, so the view model receives
   * whatever MakeupReportScreenData the provider yields at that moment.
   */
  private final Provider<MakeupReportScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent;

  public MakeupReportViewModelFactory(
      Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<MakeupReportRepository> preferences,
      Provider<MakeupReportScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.navigator = navigator;
    this.preferences = preferences;
    this.screenData = screenData;
    this.sendAnalyticsEvent = sendAnalyticsEvent;
  }

  @Override
  public EyeShapeReportViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the ones after it and
    // nothing is constructed.
    return newInstance(repository.get(), observeScreenResult.get(), navigator.get(), preferences.get(), screenData.get(), sendAnalyticsEvent.get());
  }

  public static MakeupReportViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<MakeupReportRepository> preferences,
      Provider<MakeupReportScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    // Gives the same result as calling the constructor directly: a static entry point that adds no
    // caching or checks.
    return new MakeupReportViewModelFactory(repository, observeScreenResult, navigator, preferences, screenData, sendAnalyticsEvent);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing providers. The argument
   * order must match the EyeShapeReportViewModel constructor.
   */
  public static EyeShapeReportViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      MakeupReportRepository preferences, MakeupReportScreenData screenData,
      SendCustomEventAnalyticsUseCase sendAnalyticsEvent) {
    return new EyeShapeReportViewModel(repository, observeScreenResult, navigator, preferences, screenData, sendAnalyticsEvent);
  }
}
