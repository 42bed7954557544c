/*
 * Builds MakeupCourseGeneratingViewModel for Dagger from four providers: a pop and a push
 * navigation use case, a screen-result observer and the analytics sender. The providers stay
 * unresolved until get(), which resolves each once in parameter order and passes the results to
 * newInstance(), so every get() call constructs a fresh view model.
 */
package app.makeup.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.makeup.MakeupCourseGeneratingViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MakeupCourseGeneratingViewModelFactory implements Factory<MakeupCourseGeneratingViewModel> {
  /**
   * repository holds the PopScreenUseCase provider, not a repository, and navigator holds the
   * PushScreenUseCase one.
   */
  private final Provider<PopScreenUseCase> repository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResult;

  private final Provider<PushScreenUseCase> navigator;

  private final Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent;

  public MakeupCourseGeneratingViewModelFactory(Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    this.repository = repository;
    this.observeScreenResult = observeScreenResult;
    this.navigator = navigator;
    this.sendAnalyticsEvent = sendAnalyticsEvent;
  }

  @Override
  public MakeupCourseGeneratingViewModel get() {
    // A null provider field shows up here as a NullPointerException rather than at construction,
    // and a provider that throws keeps the later ones from being asked.
    return newInstance(repository.get(), observeScreenResult.get(), navigator.get(), sendAnalyticsEvent.get());
  }

  public static MakeupCourseGeneratingViewModelFactory create(
      Provider<PopScreenUseCase> repository,
      Provider<ObserveScreenResultUseCase> observeScreenResult,
      Provider<PushScreenUseCase> navigator,
      Provider<SendCustomEventAnalyticsUseCase> sendAnalyticsEvent) {
    return new MakeupCourseGeneratingViewModelFactory(repository, observeScreenResult, navigator, sendAnalyticsEvent);
  }

  public static MakeupCourseGeneratingViewModel newInstance(PopScreenUseCase repository,
      ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase navigator,
      SendCustomEventAnalyticsUseCase sendAnalyticsEvent) {
    // The argument order must follow the view model's constructor. The four types are distinct, so
    // swapping two of them fails to compile.
    return new MakeupCourseGeneratingViewModel(repository, observeScreenResult, navigator, sendAnalyticsEvent);
  }
}
