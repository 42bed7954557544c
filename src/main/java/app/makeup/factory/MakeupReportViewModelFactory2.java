/*
 * Builds NoseShapeReportViewModel from six providers, pairing the navigation and analytics use
 * cases with a MakeupReportRepository and MakeupReportScreenData. The component creates the
 * factory through create or the constructor and calls get for each instance. get resolves the six
 * providers and passes the values positionally to newInstance, which runs the view model
 * constructor.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.NoseShapeReportViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;

/**
 * The class name differs from the type it builds. This factory produces
 * NoseShapeReportViewModel, and bindings are keyed on that generic type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeupReportViewModelFactory2 implements Factory<NoseShapeReportViewModel> {
  /**
   * Provides PopScreenUseCase despite the name repository.
   */
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> router;

  /**
   * The makeup report repository, passed fourth, between the push use case and the screen data.
   */
  private final Provider<MakeupReportRepository> dataSource;

  /**
   * Screen data for the report, passed fifth; it is resolved on every get, so each view model
   * receives whatever the provider supplies at that moment.
   */
  private final Provider<MakeupReportScreenData> reportScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public MakeupReportViewModelFactory2(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<MakeupReportRepository> dataSource,
      Provider<MakeupReportScreenData> reportScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.repository = repository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.router = router;
    this.dataSource = dataSource;
    this.reportScreenData = reportScreenData;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public NoseShapeReportViewModel get() {
    // Nothing is cached here: every call resolves all providers and constructs a new view model.
    return newInstance(repository.get(), observeScreenResultUseCase.get(), router.get(), dataSource.get(), reportScreenData.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static MakeupReportViewModelFactory2 create(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<MakeupReportRepository> dataSource,
      Provider<MakeupReportScreenData> reportScreenData,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new MakeupReportViewModelFactory2(repository, observeScreenResultUseCase, router, dataSource, reportScreenData, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Direct construction path whose parameter order is the view model constructor's order, so
   * changes there must be copied here, in get and in both provider-taking entry points.
   */
  public static NoseShapeReportViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase router,
      MakeupReportRepository dataSource, MakeupReportScreenData reportScreenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new NoseShapeReportViewModel(repository, observeScreenResultUseCase, router, dataSource, reportScreenData, sendCustomEventAnalyticsUseCase);
  }
}
