/*
 * Builds ExtraCourseDetailsViewModel instances for Dagger's Factory interface from ten Provider
 * handles, which are resolved only when a view model is requested. The constructor and the static
 * create method only store the handles. get() then pulls one value from each provider and hands
 * them to newInstance, which passes them by position to the view model constructor. Nothing is
 * cached between calls, so each get() returns a new view model. How each provider is bound decides
 * whether its dependency is fresh or reused.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.AccountService;
import app.api.BillingManager;

import face.yoga.skincare.app.pelralor.v2.ExtraCourseDetailsViewModel;
import face.yoga.skincare.domain.navigation.screendata.CourseDetailsScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.CourseRepository;
import repository.ConfigRepository;
import repository.ExtraPlanRepository;

/**
 * The metadata annotations carry no arguments, so this binding names no scope and no qualifier,
 * and this class never holds on to a view model it has built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExtraCourseDetailsViewModelFactory implements Factory<ExtraCourseDetailsViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  /**
   * The screen data is resolved through a provider at each get(), like the services, rather than
   * being fixed when the factory is built.
   */
  private final Provider<CourseDetailsScreenData> screenData;

  private final Provider<CourseRepository> coursesRepository;

  private final Provider<BillingManager> purchaseResolver;

  private final Provider<ExtraPlanRepository> extraPlansRepository;

  private final Provider<AccountService> authResolver;

  private final Provider<ConfigRepository> settingsRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Stores the providers without calling or checking them. A null provider is only noticed as a
   * NullPointerException when get() first dereferences it.
   */
  public ExtraCourseDetailsViewModelFactory(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<CourseDetailsScreenData> screenDataProvider,
      Provider<CourseRepository> coursesRepositoryProvider,
      Provider<BillingManager> purchaseResolverProvider,
      Provider<ExtraPlanRepository> extraPlansRepositoryProvider,
      Provider<AccountService> authResolverProvider,
      Provider<ConfigRepository> settingsRepositoryProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    this.popAllScreensUseCase = popAllScreensUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCaseProvider;
    this.pushScreenUseCase = pushScreenUseCaseProvider;
    this.screenData = screenDataProvider;
    this.coursesRepository = coursesRepositoryProvider;
    this.purchaseResolver = purchaseResolverProvider;
    this.extraPlansRepository = extraPlansRepositoryProvider;
    this.authResolver = authResolverProvider;
    this.settingsRepository = settingsRepositoryProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCaseProvider;
  }

  @Override
  public ExtraCourseDetailsViewModel get() {
    // Java evaluates these arguments left to right. If the fifth provider, coursesRepository,
    // throws, the four before it have already been asked for values and no view model is built.
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), screenData.get(), coursesRepository.get(), purchaseResolver.get(), extraPlansRepository.get(), authResolver.get(), settingsRepository.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * Static counterpart of the constructor, taking the same ten providers in the same order and
   * returning a new factory on each call.
   */
  public static ExtraCourseDetailsViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<CourseDetailsScreenData> screenDataProvider,
      Provider<CourseRepository> coursesRepositoryProvider,
      Provider<BillingManager> purchaseResolverProvider,
      Provider<ExtraPlanRepository> extraPlansRepositoryProvider,
      Provider<AccountService> authResolverProvider,
      Provider<ConfigRepository> settingsRepositoryProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider) {
    return new ExtraCourseDetailsViewModelFactory(popAllScreensUseCaseProvider, observeScreenResultUseCaseProvider, pushScreenUseCaseProvider, screenDataProvider, coursesRepositoryProvider, purchaseResolverProvider, extraPlansRepositoryProvider, authResolverProvider, settingsRepositoryProvider, sendCustomEventAnalyticsUseCaseProvider);
  }

  /**
   * Builds a view model from already resolved values without touching any provider. Its parameter
   * order mirrors the constructor call below, so reordering that constructor means reordering this
   * list, get() and the call together.
   */
  public static ExtraCourseDetailsViewModel newInstance(
      PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      CourseDetailsScreenData screenData, CourseRepository coursesRepository,
      BillingManager purchaseResolver, ExtraPlanRepository extraPlansRepository,
      AccountService authResolver, ConfigRepository settingsRepository,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Arguments reach the constructor by position only. The thanks factory passes
    // coursesRepository before screenData, so argument lists cannot be copied between the two
    // files unchanged.
    return new ExtraCourseDetailsViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, screenData, coursesRepository, purchaseResolver, extraPlansRepository, authResolver, settingsRepository, sendCustomEventAnalyticsUseCase);
  }
}
