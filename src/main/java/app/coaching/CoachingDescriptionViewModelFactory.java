/*
 * Builds CoachingDescriptionViewModel instances for Dagger. The factory keeps one Provider for
 * each of the view model's twelve constructor dependencies and resolves them only when get() is
 * called. create() wraps the constructor. get() pulls a value from every provider and hands them
 * to newInstance(), which calls the view model constructor directly. The providers are assigned
 * once and never reassigned, so a single factory can serve any number of get() calls.
 */
package app.coaching;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.loading.LoadingState;
import app.api.BillingManager;
import app.api.AccountService;
import face.yoga.skincare.app.coaching.CoachingDescriptionViewModel;
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;
import repository.ConfigRepository;
import repository.ExtraPlanRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachingDescriptionViewModelFactory implements Factory<CoachingDescriptionViewModel> {
  /**
   * Field names here do not describe their types. The declared Provider type and the constructor
   * position decide what each field supplies: for example, context supplies the
   * PopAllScreensUseCase, profileRepository the ScreenNavigationAction, and sessionStore the
   * BillingManager.
   */
  private final Provider<PopAllScreensUseCase> context;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> resourceProvider;

  private final Provider<ScreenNavigationAction> profileRepository;

  private final Provider<CoachingFlowScreenData> screenData;

  private final Provider<ExtraPlanRepository> coachingRepository;

  private final Provider<ProfileRepository> progressRepository;

  private final Provider<BillingManager> sessionStore;

  private final Provider<AccountService> itemStore;

  private final Provider<ConfigRepository> contentRepository;

  private final Provider<LoadingState> tracker;

  private final Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase;

  /**
   * The constructor only stores the providers and never calls them, so no dependency is created
   * while the factory itself is being built.
   */
  public CoachingDescriptionViewModelFactory(
      Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ScreenNavigationAction> profileRepository,
      Provider<CoachingFlowScreenData> screenData,
      Provider<ExtraPlanRepository> coachingRepository,
      Provider<ProfileRepository> progressRepository,
      Provider<BillingManager> sessionStore,
      Provider<AccountService> itemStore,
      Provider<ConfigRepository> contentRepository,
      Provider<LoadingState> tracker,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase) {
    this.context = context;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.resourceProvider = resourceProvider;
    this.profileRepository = profileRepository;
    this.screenData = screenData;
    this.coachingRepository = coachingRepository;
    this.progressRepository = progressRepository;
    this.sessionStore = sessionStore;
    this.itemStore = itemStore;
    this.contentRepository = contentRepository;
    this.tracker = tracker;
    this.sendEventUseCase = sendEventUseCase;
  }

  @Override
  public CoachingDescriptionViewModel get() {
    return newInstance(context.get(), observeScreenResultUseCase.get(), resourceProvider.get(), profileRepository.get(), screenData.get(), coachingRepository.get(), progressRepository.get(), sessionStore.get(), itemStore.get(), contentRepository.get(), tracker.get(), sendEventUseCase.get());
  }

  /**
   * Static entry point that only forwards the twelve providers to the constructor. It adds no
   * caching and no checks.
   */
  public static CoachingDescriptionViewModelFactory create(
      Provider<PopAllScreensUseCase> context,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> resourceProvider,
      Provider<ScreenNavigationAction> profileRepository,
      Provider<CoachingFlowScreenData> screenData,
      Provider<ExtraPlanRepository> coachingRepository,
      Provider<ProfileRepository> progressRepository,
      Provider<BillingManager> sessionStore,
      Provider<AccountService> itemStore,
      Provider<ConfigRepository> contentRepository,
      Provider<LoadingState> tracker,
      Provider<SendCustomEventAnalyticsUseCase> sendEventUseCase) {
    return new CoachingDescriptionViewModelFactory(context, observeScreenResultUseCase, resourceProvider, profileRepository, screenData, coachingRepository, progressRepository, sessionStore, itemStore, contentRepository, tracker, sendEventUseCase);
  }

  /**
   * Builds the view model from ready-made instances without any providers, so code that already
   * holds the dependencies can create one directly. The arguments are passed by position, so their
   * order must match the CoachingDescriptionViewModel constructor exactly.
   */
  public static CoachingDescriptionViewModel newInstance(PopAllScreensUseCase context,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase resourceProvider,
      ScreenNavigationAction profileRepository, CoachingFlowScreenData screenData,
      ExtraPlanRepository coachingRepository, ProfileRepository progressRepository,
      BillingManager sessionStore, AccountService itemStore, ConfigRepository contentRepository,
      LoadingState tracker, SendCustomEventAnalyticsUseCase sendEventUseCase) {
    return new CoachingDescriptionViewModel(context, observeScreenResultUseCase, resourceProvider, profileRepository, screenData, coachingRepository, progressRepository, sessionStore, itemStore, contentRepository, tracker, sendEventUseCase);
  }
}
