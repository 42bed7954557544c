/*
 * Builds MakeupStartWithYouViewModel from five providers: PopAllScreensUseCase,
 * ObserveScreenResultUseCase, PushScreenUseCase, a DeepLinkHandler and the analytics use case. The
 * component keeps one factory from create or the constructor, and each get resolves the providers
 * and forwards them in order to newInstance, which calls the view model constructor.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.DeepLinkHandler;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.MakeupStartWithYouViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeupStartWithYouViewModelFactory implements Factory<MakeupStartWithYouViewModel> {
  private final Provider<PopAllScreensUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<PushScreenUseCase> router;

  /**
   * Holds a DeepLinkHandler, not a profile repository; the declared type is what gets injected.
   */
  private final Provider<DeepLinkHandler> profileRepository;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  public MakeupStartWithYouViewModelFactory(
      Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<DeepLinkHandler> profileRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    this.repository = repository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.router = router;
    this.profileRepository = profileRepository;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
  }

  @Override
  public MakeupStartWithYouViewModel get() {
    // Resolves all five providers on every call and returns a new view model; nothing is kept
    // between calls.
    return newInstance(repository.get(), observeScreenResultUseCase.get(), router.get(), profileRepository.get(), sendCustomEventAnalyticsUseCase.get());
  }

  public static MakeupStartWithYouViewModelFactory create(Provider<PopAllScreensUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<PushScreenUseCase> router, Provider<DeepLinkHandler> profileRepository,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase) {
    return new MakeupStartWithYouViewModelFactory(repository, observeScreenResultUseCase, router, profileRepository, sendCustomEventAnalyticsUseCase);
  }

  /**
   * Builds the view model from ready instances in the constructor's parameter order; a change to
   * that constructor must be matched here, in get and in both provider-taking entry points.
   */
  public static MakeupStartWithYouViewModel newInstance(PopAllScreensUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase, PushScreenUseCase router,
      DeepLinkHandler profileRepository,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase) {
    return new MakeupStartWithYouViewModel(repository, observeScreenResultUseCase, router, profileRepository, sendCustomEventAnalyticsUseCase);
  }
}
