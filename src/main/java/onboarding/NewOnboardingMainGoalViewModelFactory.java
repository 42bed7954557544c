/*
 * Builds NewOnboardingMainGoalViewModel objects for Dagger from six providers: two navigation use
 * cases, a screen-result use case, an analytics use case and two repositories. The constructor or
 * create stores the providers. Each get() call pulls one value from every provider and hands them
 * to newInstance, which calls the view model constructor with the arguments in the same order. The
 * factory holds no other state and caches nothing, so each get() yields a new view model.
 */
package onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.pelvalia.onegoal.NewOnboardingMainGoalViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewOnboardingMainGoalViewModelFactory implements Factory<NewOnboardingMainGoalViewModel> {
  /**
   * The field named router holds the PopAllScreensUseCase provider, and session below holds
   * PushScreenUseCase. Go by these types, not the names, when changing the wiring.
   */
  private final Provider<PopAllScreensUseCase> router;

  private final Provider<PushScreenUseCase> session;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<ConfigRepository> preferences;

  private final Provider<ProfileRepository> flowTracker;

  public NewOnboardingMainGoalViewModelFactory(Provider<PopAllScreensUseCase> router,
      Provider<PushScreenUseCase> session, Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> preferences, Provider<ProfileRepository> flowTracker) {
    this.router = router;
    this.session = session;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.preferences = preferences;
    this.flowTracker = flowTracker;
  }

  @Override
  public NewOnboardingMainGoalViewModel get() {
    // Every provider is resolved in field order on each call. Whether two view models share a
    // dependency depends on how that provider is bound, not on this factory.
    return newInstance(router.get(), session.get(), observeScreenResultUseCase.get(), sendCustomEventAnalyticsUseCase.get(), preferences.get(), flowTracker.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory each time. Nothing is
   * checked, so a null provider only fails once get() runs.
   */
  public static NewOnboardingMainGoalViewModelFactory create(
      Provider<PopAllScreensUseCase> router, Provider<PushScreenUseCase> session,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> preferences, Provider<ProfileRepository> flowTracker) {
    return new NewOnboardingMainGoalViewModelFactory(router, session, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, preferences, flowTracker);
  }

  /**
   * Lets callers that already hold concrete instances skip the providers. get() also goes through
   * here, so keep this parameter order in step with the view model constructor.
   */
  public static NewOnboardingMainGoalViewModel newInstance(PopAllScreensUseCase router,
      PushScreenUseCase session, ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase, ConfigRepository preferences,
      ProfileRepository flowTracker) {
    return new NewOnboardingMainGoalViewModel(router, session, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, preferences, flowTracker);
  }
}
