/*
 * Wires PelraLorCompleteViewModel from eight providers. The constructor or create() stores the
 * providers, get() resolves each one and calls newInstance, and newInstance passes the values
 * straight to the ViewModel constructor. Unlike most factories in this package, the push use case
 * comes before the screen-result observer. That order matters when wiring is copied from a sibling
 * factory.
 */
package app.course.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.NavigateUpAction;
import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelralor.v2.PelraLorCompleteViewModel;
import face.yoga.skincare.domain.navigation.screendata.PelraLorCompleteScreenData;
import face.yoga.skincare.domain.usecase.ShowCompleteRateUsIfNeededUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ProfileRepository;

/**
 * Eight dependencies. progressProvider holds a ProfileRepository and helperProvider a
 * NavigateUpAction, so the names do not describe their types. Nothing is cached; each get()
 * constructs a fresh PelraLorCompleteViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelraLorCompleteViewModelFactory implements Factory<PelraLorCompleteViewModel> {
  /**
   * Supplies a PopAllScreensUseCase rather than the PopScreenUseCase used by the sibling
   * factories, so a provider taken from one of them does not belong in this slot.
   */
  private final Provider<PopAllScreensUseCase> coordinatorProvider;

  /**
   * Second slot, ahead of the observer; in most sibling factories the observer comes second and
   * the push use case third.
   */
  private final Provider<PushScreenUseCase> repositoryProvider;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider;

  private final Provider<PelraLorCompleteScreenData> screenDataProvider;

  private final Provider<ProfileRepository> progressProvider;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider;

  /**
   * Resolved on every get() like the other providers. This factory applies no condition of its
   * own, so whether a prompt is shown is left to the use case and the ViewModel.
   */
  private final Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeededUseCaseProvider;

  private final Provider<NavigateUpAction> helperProvider;

  public PelraLorCompleteViewModelFactory(Provider<PopAllScreensUseCase> coordinatorProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PelraLorCompleteScreenData> screenDataProvider,
      Provider<ProfileRepository> progressProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeededUseCaseProvider,
      Provider<NavigateUpAction> helperProvider) {
    // Assignments only. No provider is touched until get(), so constructing the factory has no
    // effect on the dependencies.
    this.coordinatorProvider = coordinatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.observeScreenResultUseCaseProvider = observeScreenResultUseCaseProvider;
    this.screenDataProvider = screenDataProvider;
    this.progressProvider = progressProvider;
    this.sendCustomEventAnalyticsUseCaseProvider = sendCustomEventAnalyticsUseCaseProvider;
    this.showCompleteRateUsIfNeededUseCaseProvider = showCompleteRateUsIfNeededUseCaseProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public PelraLorCompleteViewModel get() {
    // Providers, including the screen-data one, are queried left to right on each call. The
    // ViewModel therefore sees the PelraLorCompleteScreenData that provider returns at that
    // moment. A provider that throws stops the remaining ones from being called.
    return newInstance(coordinatorProvider.get(), repositoryProvider.get(), observeScreenResultUseCaseProvider.get(), screenDataProvider.get(), progressProvider.get(), sendCustomEventAnalyticsUseCaseProvider.get(), showCompleteRateUsIfNeededUseCaseProvider.get(), helperProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's eight parameters in the same order.
   */
  public static PelraLorCompleteViewModelFactory create(
      Provider<PopAllScreensUseCase> coordinatorProvider,
      Provider<PushScreenUseCase> repositoryProvider,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCaseProvider,
      Provider<PelraLorCompleteScreenData> screenDataProvider,
      Provider<ProfileRepository> progressProvider,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCaseProvider,
      Provider<ShowCompleteRateUsIfNeededUseCase> showCompleteRateUsIfNeededUseCaseProvider,
      Provider<NavigateUpAction> helperProvider) {
    return new PelraLorCompleteViewModelFactory(coordinatorProvider, repositoryProvider, observeScreenResultUseCaseProvider, screenDataProvider, progressProvider, sendCustomEventAnalyticsUseCaseProvider, showCompleteRateUsIfNeededUseCaseProvider, helperProvider);
  }

  /**
   * Order must match the PelraLorCompleteViewModel constructor: coordinator, push, observer,
   * screen data, profile, analytics, rate-us use case, then the navigate-up action. Mismatched
   * types fail to compile, but there is no duplicate type here to mask a swap.
   */
  public static PelraLorCompleteViewModel newInstance(PopAllScreensUseCase coordinator,
      PushScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResultUseCase,
      PelraLorCompleteScreenData screenData, ProfileRepository progress,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ShowCompleteRateUsIfNeededUseCase showCompleteRateUsIfNeededUseCase,
      NavigateUpAction helper) {
    return new PelraLorCompleteViewModel(coordinator, repository, observeScreenResultUseCase, screenData, progress, sendCustomEventAnalyticsUseCase, showCompleteRateUsIfNeededUseCase, helper);
  }
}
