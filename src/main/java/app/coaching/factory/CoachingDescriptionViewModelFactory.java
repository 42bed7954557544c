/*
 * Builds CoachingDescriptionViewModel for Dagger from eleven providers, one per view model
 * constructor argument. The component makes the factory through create or the constructor, keeps
 * it, and calls get whenever it needs a view model. get pulls one value from every provider and
 * passes them in a fixed order to newInstance, which calls the view model constructor. Field and
 * parameter names do not follow their types, so read each provider by its declared type when
 * rewiring.
 */
package app.coaching.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.ScreenNavigationAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.coaching.CoachingDescriptionViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ExtraPlanRepository;
import repository.ProfileRepository;
import repository.ConfigRepository;
import app.api.AccountService;
import app.api.BillingManager;

/**
 * The empty scope and qualifier metadata record that this binding is unscoped and takes no
 * qualified inputs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingDescriptionViewModelFactory implements Factory<CoachingDescriptionViewModel> {
  /**
   * Holds the PopAllScreensUseCase; the name does not match the type, and only the declared type
   * decides what is injected.
   */
  private final Provider<PopAllScreensUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> router;

  /**
   * Supplies a ScreenNavigationAction, not a repository, as the fourth view model argument.
   */
  private final Provider<ScreenNavigationAction> coachingRepository;

  private final Provider<CoachingFlowScreenData> coachingFlowScreenData;

  /**
   * Fields are bound by type, not by name. ExtraPlanRepository is held as coachingDataSource,
   * ProfileRepository as coachingProgressTracker, AccountService as coachingFormatter and
   * ConfigRepository as coachingSettingsSource.
   */
  private final Provider<ExtraPlanRepository> coachingDataSource;

  private final Provider<ProfileRepository> coachingProgressTracker;

  /**
   * Supplies the BillingManager, passed eighth to the view model.
   */
  private final Provider<BillingManager> coachingMapper;

  private final Provider<AccountService> coachingFormatter;

  private final Provider<ConfigRepository> coachingSettingsSource;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Stores the providers only; nothing is resolved until get, so building the factory touches no
   * dependency.
   */
  public CoachingDescriptionViewModelFactory(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<ScreenNavigationAction> coachingRepository,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<ExtraPlanRepository> coachingDataSource,
      Provider<ProfileRepository> coachingProgressTracker,
      Provider<BillingManager> coachingMapper, Provider<AccountService> coachingFormatter,
      Provider<ConfigRepository> coachingSettingsSource,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.repository = repository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.router = router;
    this.coachingRepository = coachingRepository;
    this.coachingFlowScreenData = coachingFlowScreenData;
    this.coachingDataSource = coachingDataSource;
    this.coachingProgressTracker = coachingProgressTracker;
    this.coachingMapper = coachingMapper;
    this.coachingFormatter = coachingFormatter;
    this.coachingSettingsSource = coachingSettingsSource;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public CoachingDescriptionViewModel get() {
    // Each call resolves all eleven providers afresh and builds a new view model, since this class
    // caches nothing; the argument order here must stay in step with newInstance and the view
    // model constructor.
    return newInstance(repository.get(), observeScreenResultUseCase.get(), router.get(), coachingRepository.get(), coachingFlowScreenData.get(), coachingDataSource.get(), coachingProgressTracker.get(), coachingMapper.get(), coachingFormatter.get(), coachingSettingsSource.get(), sendCustomEventAnalyticsUseCase.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static CoachingDescriptionViewModelFactory create(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<ScreenNavigationAction> coachingRepository,
      Provider<CoachingFlowScreenData> coachingFlowScreenData,
      Provider<ExtraPlanRepository> coachingDataSource,
      Provider<ProfileRepository> coachingProgressTracker,
      Provider<BillingManager> coachingMapper, Provider<AccountService> coachingFormatter,
      Provider<ConfigRepository> coachingSettingsSource,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new CoachingDescriptionViewModelFactory(repository, observeScreenResultUseCase, router, coachingRepository, coachingFlowScreenData, coachingDataSource, coachingProgressTracker, coachingMapper, coachingFormatter, coachingSettingsSource, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Builds the view model straight from ready instances, so code that already holds the
   * dependencies can skip the providers; get routes through here, which keeps construction in one
   * place.
   */
  public static CoachingDescriptionViewModel newInstance(PopAllScreensUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase router,
      ScreenNavigationAction coachingRepository, CoachingFlowScreenData coachingFlowScreenData,
      ExtraPlanRepository coachingDataSource, ProfileRepository coachingProgressTracker,
      BillingManager coachingMapper, AccountService coachingFormatter,
      ConfigRepository coachingSettingsSource,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    // Arguments are positional, so adding or reordering a view model constructor parameter needs
    // matching changes in the fields, both provider-taking parameter lists, get and this call.
    return new CoachingDescriptionViewModel(repository, observeScreenResultUseCase, router, coachingRepository, coachingFlowScreenData, coachingDataSource, coachingProgressTracker, coachingMapper, coachingFormatter, coachingSettingsSource, sendCustomEventAnalyticsUseCase);
  }
}
