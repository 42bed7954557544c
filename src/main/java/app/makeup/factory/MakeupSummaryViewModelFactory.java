/*
 * Builds LipShapeReportViewModel for Dagger, despite the MakeupSummary name, from six stored
 * providers. Nothing is resolved until get(), which pulls one value from each provider in
 * parameter order and forwards them to newInstance(), where the view model constructor runs. Each
 * get() therefore creates a fresh view model, and a null provider only fails at that point.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.LipShapeReportViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupSummaryViewModelFactory implements Factory<LipShapeReportViewModel> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  /**
   * preferences holds the MakeupReportRepository provider and repository the PopScreenUseCase one,
   * so match constructor arguments by type.
   */
  private final Provider<MakeupReportRepository> preferences;

  private final Provider<MakeupReportScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent;

  public MakeupSummaryViewModelFactory(Provider<PopScreenUseCase> repository,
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
  public LipShapeReportViewModel get() {
    // If a provider throws, the later providers in this call are never reached and no view model
    // is created.
    return newInstance(repository.get(), observeScreenResult.get(), navigator.get(), preferences.get(), screenData.get(), sendAnalyticsEvent.get());
  }

  public static MakeupSummaryViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<MakeupReportRepository> preferences,
      Provider<MakeupReportScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    // Only forwards to the constructor. All six parameter types differ, so a reordering will not
    // compile.
    return new MakeupSummaryViewModelFactory(repository, observeScreenResult, navigator, preferences, screenData, sendAnalyticsEvent);
  }

  public static LipShapeReportViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      MakeupReportRepository preferences, MakeupReportScreenData screenData,
      SendCustomEventAnalyticsUseCase sendAnalyticsEvent) {
    // Accepts resolved values directly, with no null checks before the constructor call.
    return new LipShapeReportViewModel(repository, observeScreenResult, navigator, preferences, screenData, sendAnalyticsEvent);
  }
}
