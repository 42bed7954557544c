/*
 * Dagger factory for ProfileAvatarViewModel. The constructor stores six providers without calling
 * them. get() calls each provider once and hands the results to newInstance, which invokes the
 * view model constructor. The static create mirrors the constructor, and newInstance accepts ready
 * objects, so either can build the view model. The argument order in get, newInstance and the view
 * model constructor must match position for position.
 */
package avatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.api.CounterStore;

import face.yoga.skincare.app.profile.avatar.ProfileAvatarViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAvatarViewModelFactory implements Factory<ProfileAvatarViewModel> {
  /**
   * Each provider stays unresolved until get(), so dependencies are fetched when a view model is
   * built, not when the factory is made.
   */
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<CounterStore> counterStore;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<ProfileRepository> profileRepository;

  public ProfileAvatarViewModelFactory(Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase, Provider<CounterStore> counterStore,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ProfileRepository> profileRepository) {
    this.popAllScreensUseCase = popAllScreensUseCase;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.pushScreenUseCase = pushScreenUseCase;
    this.counterStore = counterStore;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.profileRepository = profileRepository;
  }

  @Override
  public ProfileAvatarViewModel get() {
    // Providers are called in the same order as the constructor parameters. Because newInstance
    // always uses new, each call returns a distinct view model object.
    return newInstance(popAllScreensUseCase.get(), observeScreenResultUseCase.get(), pushScreenUseCase.get(), counterStore.get(), sendCustomEventAnalyticsUseCase.get(), profileRepository.get());
  }

  public static ProfileAvatarViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCase,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> pushScreenUseCase, Provider<CounterStore> counterStore,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ProfileRepository> profileRepository) {
    // This is equivalent to calling the constructor directly. It adds no checks or caching.
    return new ProfileAvatarViewModelFactory(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, counterStore, sendCustomEventAnalyticsUseCase, profileRepository);
  }

  /**
   * Takes dependencies that are already built, so no provider is involved. The six arguments are
   * forwarded unchanged and in the same order to the view model constructor.
   */
  public static ProfileAvatarViewModel newInstance(PopAllScreensUseCase popAllScreensUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase pushScreenUseCase,
      CounterStore counterStore, SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ProfileRepository profileRepository) {
    return new ProfileAvatarViewModel(popAllScreensUseCase, observeScreenResultUseCase, pushScreenUseCase, counterStore, sendCustomEventAnalyticsUseCase, profileRepository);
  }
}
