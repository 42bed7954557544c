/*
 * Builds MakeupReportViewModel instances from nine dependencies held as providers. get resolves
 * each in field order and passes them to newInstance, which calls the view model constructor.
 * create only wraps the constructor. It shares most inputs with the face-scanning factory, adds
 * AppPreferences and has no camera-permission or file-storage inputs. A new view model is built on
 * every get.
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

import face.yoga.skincare.app.facescanning.MakeupReportViewModel;
import face.yoga.skincare.domain.navigation.screendata.MakeupReportScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.AppPreferences;
import repository.MakeupReportRepository;

import app.api.AccountService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeupReportViewModelFactory implements Factory<MakeupReportViewModel> {
  /**
   * Supplies the PopAllScreensUseCase, the first argument.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  /**
   * Supplies the PushScreenUseCase argument, third in every parameter list here.
   */
  private final Provider<PushScreenUseCase> resultProvider;

  private final Provider<MakeupReportRepository> makeupReportRepositoryProvider;

  /**
   * Supplies MakeupReportScreenData, passed fifth, before NavigateUpAction. This order differs
   * from the face-scanning factory, where the screen data comes after the account service.
   */
  private final Provider<MakeupReportScreenData> makeupReportScreenDataProvider;

  private final Provider<NavigateUpAction> navigateUpActionProvider;

  /**
   * Supplies the AccountService, passed seventh.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  /**
   * Supplies the AppPreferences, the last argument everywhere in this file.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Stores the providers only, and nothing is resolved until get. Every parameter type differs, so
   * a reordered call fails to compile instead of wiring the wrong dependency.
   */
  public MakeupReportViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resultProvider, Provider<MakeupReportRepository> makeupReportRepositoryProvider,
      Provider<MakeupReportScreenData> makeupReportScreenDataProvider,
      Provider<NavigateUpAction> navigateUpActionProvider, Provider<AccountService> accountServiceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.popAllScreensUseCaseProvider = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.resultProvider = resultProvider;
    this.makeupReportRepositoryProvider = makeupReportRepositoryProvider;
    this.makeupReportScreenDataProvider = makeupReportScreenDataProvider;
    this.navigateUpActionProvider = navigateUpActionProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public MakeupReportViewModel get() {
    // Resolves the providers left to right. If one throws, the later ones are not asked and no
    // view model is returned.
    return newInstance(popAllScreensUseCaseProvider.get(), observeScreenResultUseCaseProvider.get(), resultProvider.get(), makeupReportRepositoryProvider.get(), makeupReportScreenDataProvider.get(), navigateUpActionProvider.get(), accountServiceProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Mirrors the constructor, taking the same providers in the same order.
   */
  public static MakeupReportViewModelFactory create(Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> resultProvider, Provider<MakeupReportRepository> makeupReportRepositoryProvider,
      Provider<MakeupReportScreenData> makeupReportScreenDataProvider,
      Provider<NavigateUpAction> navigateUpActionProvider, Provider<AccountService> accountServiceProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new MakeupReportViewModelFactory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, resultProvider, makeupReportRepositoryProvider, makeupReportScreenDataProvider, navigateUpActionProvider, accountServiceProvider, sendCustomEventAnalyticsUseCaseProvider, appPreferencesProvider);
  }

  /**
   * Lets a caller that already holds all nine dependencies build the view model directly, without
   * any provider.
   */
  public static MakeupReportViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      MakeupReportRepository makeupReportRepository,
      MakeupReportScreenData makeupReportScreenData, NavigateUpAction navigateUpAction,
      AccountService accountService,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      AppPreferences appPreferences) {
    // Forwards the arguments unchanged and unchecked, so a null dependency reaches the view model
    // as it is.
    return new MakeupReportViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, makeupReportRepository, makeupReportScreenData, navigateUpAction, accountService, sendCustomEventAnalyticsUseCase, appPreferences);
  }
}
