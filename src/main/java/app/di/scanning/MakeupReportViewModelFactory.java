/*
 * Produces MakeupReportViewModel instances for Dagger from ten providers. The constructor and
 * create only keep the providers. get() resolves each one once per call and forwards the values to
 * newInstance, which calls the view model constructor with them in the same positions. One input
 * is a MakeupReportFaceMaskDetector, the type that MakeupReportFaceMaskDetectorFactory builds.
 * Another is MakeupReportScreenData, which the face scanning view model also takes.
 */
package app.di.scanning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.facescanning.MakeupReportFaceMaskDetector;
import face.yoga.skincare.app.facescanning.MakeupReportViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;
import repository.AppPreferences;

import app.api.AccountService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeupReportViewModelFactory implements Factory<MakeupReportViewModel> {
  /**
   * As in the other factories, names do not match types: stateProvider is PopAllScreensUseCase,
   * repositoryProvider is PushScreenUseCase, sessionProvider is AppPreferences.
   */
  private final Provider<PopAllScreensUseCase> stateProvider;

  private final Provider<ObserveScreenResultUseCase> observeResultUseCase;

  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<MakeupReportRepository> makeupReportRepository;

  private final Provider<MakeupReportScreenData> makeupReportScreenData;

  /**
   * Despite the name, this provider yields a NavigateUpAction, not a logger.
   */
  private final Provider<NavigateUpAction> eventLogger;

  /**
   * Also named unlike its type: authResolver yields an AccountService here, whereas in
   * FaceScanningViewModelFactory the same field name holds an AuthResolver.
   */
  private final Provider<AccountService> authResolver;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase;

  private final Provider<AppPreferences> sessionProvider;

  /**
   * Requested on every get(), so whether view models share one detector depends only on how the
   * detector binding is scoped.
   */
  private final Provider<MakeupReportFaceMaskDetector> faceMaskDetector;

  /**
   * Keeps the ten providers without invoking them; a null provider only surfaces as an exception
   * once get() calls it.
   */
  public MakeupReportViewModelFactory(Provider<PopAllScreensUseCase> stateProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<MakeupReportRepository> makeupReportRepository,
      Provider<MakeupReportScreenData> makeupReportScreenData, Provider<NavigateUpAction> eventLogger,
      Provider<AccountService> authResolver, Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<AppPreferences> sessionProvider,
      Provider<MakeupReportFaceMaskDetector> faceMaskDetector) {
    this.stateProvider = stateProvider;
    this.observeResultUseCase = observeResultUseCase;
    this.repositoryProvider = repositoryProvider;
    this.makeupReportRepository = makeupReportRepository;
    this.makeupReportScreenData = makeupReportScreenData;
    this.eventLogger = eventLogger;
    this.authResolver = authResolver;
    this.analyticsUseCase = analyticsUseCase;
    this.sessionProvider = sessionProvider;
    this.faceMaskDetector = faceMaskDetector;
  }

  @Override
  public MakeupReportViewModel get() {
    // Resolves the providers left to right in parameter order, one get() each, then builds the
    // view model; the empty ScopeMetadata means this runs for every injection and yields a
    // separate view model each time.
    return newInstance(stateProvider.get(), observeResultUseCase.get(), repositoryProvider.get(), makeupReportRepository.get(), makeupReportScreenData.get(), eventLogger.get(), authResolver.get(), analyticsUseCase.get(), sessionProvider.get(), faceMaskDetector.get());
  }

  /**
   * Static counterpart of the constructor, with an identical parameter order.
   */
  public static MakeupReportViewModelFactory create(Provider<PopAllScreensUseCase> stateProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<MakeupReportRepository> makeupReportRepository,
      Provider<MakeupReportScreenData> makeupReportScreenData, Provider<NavigateUpAction> eventLogger,
      Provider<AccountService> authResolver, Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<AppPreferences> sessionProvider,
      Provider<MakeupReportFaceMaskDetector> faceMaskDetector) {
    return new MakeupReportViewModelFactory(stateProvider, observeResultUseCase, repositoryProvider, makeupReportRepository, makeupReportScreenData, eventLogger, authResolver, analyticsUseCase, sessionProvider, faceMaskDetector);
  }

  /**
   * Constructs the view model from resolved instances; as the single construction point, it makes
   * get() and direct callers build the object identically.
   */
  public static MakeupReportViewModel newInstance(PopAllScreensUseCase stateProvider,
      ObserveScreenResultUseCase observeResultUseCase, PushScreenUseCase repositoryProvider,
      MakeupReportRepository makeupReportRepository, MakeupReportScreenData makeupReportScreenData,
      NavigateUpAction eventLogger, AccountService authResolver, SendCustomEventAnalyticsUseCase analyticsUseCase,
      AppPreferences sessionProvider, MakeupReportFaceMaskDetector faceMaskDetector) {
    return new MakeupReportViewModel(stateProvider, observeResultUseCase, repositoryProvider, makeupReportRepository, makeupReportScreenData, eventLogger, authResolver, analyticsUseCase, sessionProvider, faceMaskDetector);
  }
}
