/*
 * Builds FaceShapeReportViewModel for Dagger, despite the MakeupDetail name, from six providers.
 * The constructor and create() only store them. get() resolves each provider once, left to right,
 * and passes the values to newInstance(), which invokes the view model constructor, so every get()
 * yields a new instance. The factories that produce EyeShapeReportViewModel and
 * LipShapeReportViewModel take the same six dependency types in the same order.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.FaceShapeReportViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupDetailViewModelFactory implements Factory<FaceShapeReportViewModel> {
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  /**
   * preferences holds the MakeupReportRepository provider and repository the PopScreenUseCase one,
   * so pair them with the constructor by type.
   */
  private final Provider<MakeupReportRepository> preferences;

  private final Provider<MakeupReportScreenData> screenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent;

  public MakeupDetailViewModelFactory(Provider<PopScreenUseCase> repository,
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
  public FaceShapeReportViewModel get() {
    // If one provider throws, those after it in this list are never called and no view model is
    // produced.
    return newInstance(repository.get(), observeScreenResult.get(), navigator.get(), preferences.get(), screenData.get(), sendAnalyticsEvent.get());
  }

  public static MakeupDetailViewModelFactory create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator, Provider<MakeupReportRepository> preferences,
      Provider<MakeupReportScreenData> screenData,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    // Gives the same result as calling the constructor directly.
    return new MakeupDetailViewModelFactory(repository, observeScreenResult, navigator, preferences, screenData, sendAnalyticsEvent);
  }

  public static FaceShapeReportViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      MakeupReportRepository preferences, MakeupReportScreenData screenData,
      SendCustomEventAnalyticsUseCase sendAnalyticsEvent) {
    // The report factories share this exact signature, so wiring the wrong one still compiles and
    // only the returned type tells them apart.
    return new FaceShapeReportViewModel(repository, observeScreenResult, navigator, preferences, screenData, sendAnalyticsEvent);
  }
}
