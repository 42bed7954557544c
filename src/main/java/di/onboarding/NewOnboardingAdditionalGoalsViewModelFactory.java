/*
 * Builds a NewOnboardingAdditionalGoalsViewModel from six dependencies, each held as a Provider
 * and passed by position. create stores the providers, get resolves all six in field order, and
 * newInstance calls the constructor with them. A field's type and position, not its name, decide
 * which argument it feeds.
 */
package di.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.pelvalia.additionalgoals.NewOnboardingAdditionalGoalsViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewOnboardingAdditionalGoalsViewModelFactory implements Factory<NewOnboardingAdditionalGoalsViewModel> {
  /**
   * Supplies the PopAllScreensUseCase that the view model takes as its first argument.
   */
  private final Provider<PopAllScreensUseCase> userRepository;

  /**
   * Supplies PushScreenUseCase, the second argument.
   */
  private final Provider<PushScreenUseCase> subscriptionRepository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Supplies ConfigRepository, the fifth argument.
   */
  private final Provider<ConfigRepository> eventTracker;

  /**
   * Supplies ProfileRepository, the sixth and last argument.
   */
  private final Provider<ProfileRepository> preferenceStore;

  public NewOnboardingAdditionalGoalsViewModelFactory(Provider<PopAllScreensUseCase> userRepository,
      Provider<PushScreenUseCase> subscriptionRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> eventTracker, Provider<ProfileRepository> preferenceStore) {
    this.userRepository = userRepository;
    this.subscriptionRepository = subscriptionRepository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.eventTracker = eventTracker;
    this.preferenceStore = preferenceStore;
  }

  /**
   * Java evaluates the arguments left to right, so the providers run in field order. If one
   * throws, those before it have already been resolved and no view model is built. Every call
   * returns a new instance.
   */
  @Override
  public NewOnboardingAdditionalGoalsViewModel get() {
    return newInstance(userRepository.get(), subscriptionRepository.get(), observeScreenResultUseCase.get(), sendCustomEventAnalyticsUseCase.get(), eventTracker.get(), preferenceStore.get());
  }

  public static NewOnboardingAdditionalGoalsViewModelFactory create(
      Provider<PopAllScreensUseCase> userRepository,
      Provider<PushScreenUseCase> subscriptionRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> eventTracker, Provider<ProfileRepository> preferenceStore) {
    return new NewOnboardingAdditionalGoalsViewModelFactory(userRepository, subscriptionRepository, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, eventTracker, preferenceStore);
  }

  /**
   * Lets callers that already hold the six instances build the view model without providers. Every
   * parameter type differs, so a swapped argument in the call from get fails to compile.
   */
  public static NewOnboardingAdditionalGoalsViewModel newInstance(PopAllScreensUseCase userRepository,
      PushScreenUseCase subscriptionRepository,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ConfigRepository eventTracker, ProfileRepository preferenceStore) {
    return new NewOnboardingAdditionalGoalsViewModel(userRepository, subscriptionRepository, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, eventTracker, preferenceStore);
  }
}
