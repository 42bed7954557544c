/*
 * Builds NewOnboardingFacialSkinViewModel instances for Dagger's Factory interface from five
 * Provider handles: navigation, screen results, analytics and a ConfigRepository. The constructor
 * and create only store the handles. get() resolves them left to right and passes the values to
 * newInstance, which calls the view model constructor by position.
 */
package app.zalnelix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.pelvalia.zalnelix.NewOnboardingFacialSkinViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ConfigRepository;

/**
 * No scope or qualifier is recorded, so each get() returns a new view model that this factory does
 * not cache.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalneLixViewModelFactory implements Factory<NewOnboardingFacialSkinViewModel> {
  private final Provider<PopAllScreensUseCase> popAllScreensUseCase;

  private final Provider<PushScreenUseCase> pushScreenUseCase;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  /**
   * Unlike the other factories here, this one takes no screen data provider, so the view model is
   * built from services alone.
   */
  private final Provider<ConfigRepository> settingsRepository;

  /**
   * Stores the five providers without calling them, so faults in a binding appear only at get().
   */
  public ZalneLixViewModelFactory(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<ConfigRepository> settingsRepositoryProvider) {
    this.popAllScreensUseCase = popAllScreensUseCaseProvider;
    this.pushScreenUseCase = pushScreenUseCaseProvider;
    this.observeScreenResultUseCase = observeScreenResultUseCaseProvider;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCaseProvider;
    this.settingsRepository = settingsRepositoryProvider;
  }

  @Override
  public NewOnboardingFacialSkinViewModel get() {
    // If settingsRepository, the last provider, throws, the other four have already been resolved
    // and the build is abandoned.
    return newInstance(popAllScreensUseCase.get(), pushScreenUseCase.get(), observeScreenResultUseCase.get(), sendCustomEventAnalyticsUseCase.get(), settingsRepository.get());
  }

  public static ZalneLixViewModelFactory create(
      Provider<PopAllScreensUseCase> popAllScreensUseCaseProvider,
      Provider<PushScreenUseCase> pushScreenUseCaseProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<ConfigRepository> settingsRepositoryProvider) {
    return new ZalneLixViewModelFactory(popAllScreensUseCaseProvider, pushScreenUseCaseProvider, observeScreenResultUseCaseProvider, sendCustomEventAnalyticsUseCaseProvider, settingsRepositoryProvider);
  }

  /**
   * Direct construction path from ready instances. Its order follows the constructor call below
   * and must change with it.
   */
  public static NewOnboardingFacialSkinViewModel newInstance(
      PopAllScreensUseCase popAllScreensUseCase, PushScreenUseCase pushScreenUseCase,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ConfigRepository settingsRepository) {
    return new NewOnboardingFacialSkinViewModel(popAllScreensUseCase, pushScreenUseCase, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, settingsRepository);
  }
}
