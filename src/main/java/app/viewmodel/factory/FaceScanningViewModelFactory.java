/*
 * Builds FaceScanningViewModel instances from eleven dependencies, each held as a provider from
 * construction. get resolves every provider in field order and passes the results to newInstance,
 * which calls the view model constructor. create is a static route to the constructor, and callers
 * that already hold the dependencies can call newInstance directly. Nothing is cached here, so
 * each get yields a new view model, and whether the dependencies are shared is left to their
 * providers.
 */
package app.viewmodel.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.facescanning.FaceScanningViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.resolver.CameraPermissionResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.MakeupReportRepository;

import app.api.AccountService;
import app.api.FileStorage;

import di.diary.CameraPermissionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanningViewModelFactory implements Factory<FaceScanningViewModel> {
  /**
   * Supplies the PopAllScreensUseCase, the first argument of both newInstance and the view model
   * constructor.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  /**
   * Supplies the PushScreenUseCase argument, the third parameter everywhere in this file.
   */
  private final Provider<PushScreenUseCase> resultProvider;

  private final Provider<CameraPermissionResolver> cameraPermissionResolverProvider;

  /**
   * Supplies the CameraPermissionUseCase, passed fifth, right after the CameraPermissionResolver.
   */
  private final Provider<CameraPermissionUseCase> analyzerProvider;

  /**
   * Supplies the FileStorage, passed sixth.
   */
  private final Provider<FileStorage> fileStorageProvider;

  private final Provider<NavigateUpAction> navigateUpActionProvider;

  private final Provider<MakeupReportRepository> makeupReportRepositoryProvider;

  /**
   * Supplies the AccountService, the same type the MakeupReportViewModel factory also takes.
   */
  private final Provider<AccountService> accountServiceProvider;

  /**
   * Supplies the MakeupReportScreenData. Like the others it is resolved on every get, so whether
   * each view model gets a fresh or shared value depends on this provider.
   */
  private final Provider<MakeupReportScreenData> makeupReportScreenDataProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get. Every
   * parameter type differs, so passing providers in the wrong order fails to compile instead of
   * wiring the wrong dependency.
   */
  public FaceScanningViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resultProvider,
      Provider<CameraPermissionResolver> cameraPermissionResolverProvider,
      Provider<CameraPermissionUseCase> analyzerProvider, Provider<FileStorage> fileStorageProvider,
      Provider<NavigateUpAction> navigateUpActionProvider, Provider<MakeupReportRepository> makeupReportRepositoryProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MakeupReportScreenData> makeupReportScreenDataProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.resultProvider = resultProvider;
    this.cameraPermissionResolverProvider = cameraPermissionResolverProvider;
    this.analyzerProvider = analyzerProvider;
    this.fileStorageProvider = fileStorageProvider;
    this.navigateUpActionProvider = navigateUpActionProvider;
    this.makeupReportRepositoryProvider = makeupReportRepositoryProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.makeupReportScreenDataProvider = makeupReportScreenDataProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public FaceScanningViewModel get() {
    // Providers are resolved left to right in this order. If resolving one throws, the later ones
    // are never asked and no view model is made.
    return newInstance(popAllScreensUseCaseProvider.get(), observeScreenResultUseCaseProvider.get(), resultProvider.get(), cameraPermissionResolverProvider.get(), analyzerProvider.get(), fileStorageProvider.get(), navigateUpActionProvider.get(), makeupReportRepositoryProvider.get(), accountServiceProvider.get(), makeupReportScreenDataProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and only builds the factory.
   */
  public static FaceScanningViewModelFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resultProvider,
      Provider<CameraPermissionResolver> cameraPermissionResolverProvider,
      Provider<CameraPermissionUseCase> analyzerProvider, Provider<FileStorage> fileStorageProvider,
      Provider<NavigateUpAction> navigateUpActionProvider, Provider<MakeupReportRepository> makeupReportRepositoryProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<MakeupReportScreenData> makeupReportScreenDataProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    return new FaceScanningViewModelFactory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, resultProvider, cameraPermissionResolverProvider, analyzerProvider, fileStorageProvider, navigateUpActionProvider, makeupReportRepositoryProvider, accountServiceProvider, makeupReportScreenDataProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  /**
   * Static, so a caller holding all eleven dependencies can build the view model without any
   * provider. The order matches the FaceScanningViewModel constructor.
   */
  public static FaceScanningViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      CameraPermissionResolver cameraPermissionResolver,
      CameraPermissionUseCase cameraPermissionUseCase, FileStorage fileStorage,
      NavigateUpAction navigateUpAction, MakeupReportRepository makeupReportRepository,
      AccountService accountService, MakeupReportScreenData makeupReportScreenData,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Forwards every argument unchanged and does no null checks, so a null dependency reaches the
    // view model as it is.
    return new FaceScanningViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, cameraPermissionResolver, cameraPermissionUseCase, fileStorage, navigateUpAction, makeupReportRepository, accountService, makeupReportScreenData, sendCustomEventAnalyticsUseCase);
  }
}
