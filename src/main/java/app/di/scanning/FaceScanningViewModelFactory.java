/*
 * Builds a FaceScanningViewModel for Dagger from twelve dependency providers. The constructor and
 * the static create method only store the providers, and nothing is resolved until get() runs.
 * Each get() call pulls one value from every provider and hands them to newInstance, which passes
 * them by position to the view model constructor. The parameter order is the same in the
 * constructor, create, get and newInstance, and it must match the FaceScanningViewModel
 * constructor.
 */
package app.di.scanning;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import usecase.EventLogger;
import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.facescanning.FaceScanningViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.resolver.CameraPermissionResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;
import repository.UserPrefsRepository;

import resolver.AuthResolver;
import resolver.FaceScanResolver;

import camera.CameraFrameSource;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so Dagger calls get() for every injection
 * and each call yields a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanningViewModelFactory implements Factory<FaceScanningViewModel> {
  /**
   * Field names here do not describe the types they carry: stateProvider yields PopScreenUseCase,
   * repositoryProvider yields PushScreenUseCase and sessionProvider yields UserPrefsRepository, so
   * edit by type rather than by name.
   */
  private final Provider<PopScreenUseCase> stateProvider;

  private final Provider<ObserveScreenResultUseCase> observeResultUseCase;

  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<CameraPermissionResolver> cameraPermissionResolver;

  private final Provider<CameraFrameSource> cameraFrameSource;

  private final Provider<FaceScanResolver> faceScanResolver;

  private final Provider<EventLogger> eventLogger;

  private final Provider<MakeupReportRepository> makeupReportRepository;

  private final Provider<AuthResolver> authResolver;

  /**
   * Screen data arrives through a provider like the services do, so it is requested from that
   * provider on every get() rather than fixed when the factory is built.
   */
  private final Provider<MakeupReportScreenData> makeupReportScreenData;

  private final Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase;

  private final Provider<UserPrefsRepository> sessionProvider;

  /**
   * Stores the providers without calling any of them, so building the factory does no work on the
   * dependencies; a null provider is not rejected here and only fails when get() dereferences it.
   */
  public FaceScanningViewModelFactory(Provider<PopScreenUseCase> stateProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<CameraPermissionResolver> cameraPermissionResolver,
      Provider<CameraFrameSource> cameraFrameSource, Provider<FaceScanResolver> faceScanResolver,
      Provider<EventLogger> eventLogger, Provider<MakeupReportRepository> makeupReportRepository,
      Provider<AuthResolver> authResolver, Provider<MakeupReportScreenData> makeupReportScreenData,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<UserPrefsRepository> sessionProvider) {
    this.stateProvider = stateProvider;
    this.observeResultUseCase = observeResultUseCase;
    this.repositoryProvider = repositoryProvider;
    this.cameraPermissionResolver = cameraPermissionResolver;
    this.cameraFrameSource = cameraFrameSource;
    this.faceScanResolver = faceScanResolver;
    this.eventLogger = eventLogger;
    this.makeupReportRepository = makeupReportRepository;
    this.authResolver = authResolver;
    this.makeupReportScreenData = makeupReportScreenData;
    this.analyticsUseCase = analyticsUseCase;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FaceScanningViewModel get() {
    return newInstance(stateProvider.get(), observeResultUseCase.get(), repositoryProvider.get(), cameraPermissionResolver.get(), cameraFrameSource.get(), faceScanResolver.get(), eventLogger.get(), makeupReportRepository.get(), authResolver.get(), makeupReportScreenData.get(), analyticsUseCase.get(), sessionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static FaceScanningViewModelFactory create(Provider<PopScreenUseCase> stateProvider,
      Provider<ObserveScreenResultUseCase> observeResultUseCase,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<CameraPermissionResolver> cameraPermissionResolver,
      Provider<CameraFrameSource> cameraFrameSource, Provider<FaceScanResolver> faceScanResolver,
      Provider<EventLogger> eventLogger, Provider<MakeupReportRepository> makeupReportRepository,
      Provider<AuthResolver> authResolver, Provider<MakeupReportScreenData> makeupReportScreenData,
      Provider<SendCustomEventAnalyticsUseCase> analyticsUseCase,
      Provider<UserPrefsRepository> sessionProvider) {
    return new FaceScanningViewModelFactory(stateProvider, observeResultUseCase, repositoryProvider, cameraPermissionResolver, cameraFrameSource, faceScanResolver, eventLogger, makeupReportRepository, authResolver, makeupReportScreenData, analyticsUseCase, sessionProvider);
  }

  /**
   * Builds the view model directly from already resolved instances and skips the providers
   * entirely; get() delegates here, so both paths construct the object the same way.
   */
  public static FaceScanningViewModel newInstance(PopScreenUseCase stateProvider,
      ObserveScreenResultUseCase observeResultUseCase, PushScreenUseCase repositoryProvider,
      CameraPermissionResolver cameraPermissionResolver, CameraFrameSource cameraFrameSource,
      FaceScanResolver faceScanResolver, EventLogger eventLogger, MakeupReportRepository makeupReportRepository,
      AuthResolver authResolver, MakeupReportScreenData makeupReportScreenData,
      SendCustomEventAnalyticsUseCase analyticsUseCase, UserPrefsRepository sessionProvider) {
    return new FaceScanningViewModel(stateProvider, observeResultUseCase, repositoryProvider, cameraPermissionResolver, cameraFrameSource, faceScanResolver, eventLogger, makeupReportRepository, authResolver, makeupReportScreenData, analyticsUseCase, sessionProvider);
  }
}
