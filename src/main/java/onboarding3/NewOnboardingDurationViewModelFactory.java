/*
 * Builds NewOnboardingDurationViewModel instances from eight injected providers: screen pop and
 * push use cases, a screen-result observer, an analytics event sender and four repositories. The
 * constructor and create only store the providers. get() resolves every provider and delegates to
 * the static newInstance, which calls the view model constructor by position. Nothing is cached,
 * so each get() yields a new view model.
 */
package onboarding3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopScreenUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.duration.NewOnboardingDurationViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

/**
 * The scope and qualifier metadata carry no names, which fits get() building a new object on every
 * call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingDurationViewModelFactory implements Factory<NewOnboardingDurationViewModel> {
  /**
   * Wiring follows argument position, not field names: handle fills the PopScreenUseCase slot,
   * bookRepository the PushScreenUseCase slot and dispatcher the ConfigRepository slot.
   */
  private final Provider<PopScreenUseCase> handle;

  private final Provider<PushScreenUseCase> bookRepository;

  private final Provider<ObserveScreenResultUseCase> observeScreenResultUseCase;

  private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase;

  private final Provider<ConfigRepository> dispatcher;

  private final Provider<ProfileRepository> userSession;

  private final Provider<ProgramRepository> settingsRepository;

  private final Provider<SuggestedTrainingRepository> durationFormatter;

  public NewOnboardingDurationViewModelFactory(Provider<PopScreenUseCase> handle,
      Provider<PushScreenUseCase> bookRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> dispatcher, Provider<ProfileRepository> userSession,
      Provider<ProgramRepository> settingsRepository,
      Provider<SuggestedTrainingRepository> durationFormatter) {
    this.handle = handle;
    this.bookRepository = bookRepository;
    this.observeScreenResultUseCase = observeScreenResultUseCase;
    this.sendCustomEventAnalyticsUseCase = sendCustomEventAnalyticsUseCase;
    this.dispatcher = dispatcher;
    this.userSession = userSession;
    this.settingsRepository = settingsRepository;
    this.durationFormatter = durationFormatter;
  }

  @Override
  public NewOnboardingDurationViewModel get() {
    // Providers are resolved left to right in constructor order. If any get() throws, no view
    // model is built and the exception propagates, although providers already called may have
    // created their objects.
    return newInstance(handle.get(), bookRepository.get(), observeScreenResultUseCase.get(), sendCustomEventAnalyticsUseCase.get(), dispatcher.get(), userSession.get(), settingsRepository.get(), durationFormatter.get());
  }

  public static NewOnboardingDurationViewModelFactory create(Provider<PopScreenUseCase> handle,
      Provider<PushScreenUseCase> bookRepository,
      Provider<ObserveScreenResultUseCase> observeScreenResultUseCase,
      Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalyticsUseCase,
      Provider<ConfigRepository> dispatcher, Provider<ProfileRepository> userSession,
      Provider<ProgramRepository> settingsRepository,
      Provider<SuggestedTrainingRepository> durationFormatter) {
    return new NewOnboardingDurationViewModelFactory(handle, bookRepository, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, dispatcher, userSession, settingsRepository, durationFormatter);
  }

  /**
   * All eight parameter types differ, so an argument order that did not match the constructor
   * would fail to compile rather than silently swap dependencies.
   */
  public static NewOnboardingDurationViewModel newInstance(PopScreenUseCase handle,
      PushScreenUseCase bookRepository, ObserveScreenResultUseCase observeScreenResultUseCase,
      SendCustomEventAnalyticsUseCase sendCustomEventAnalyticsUseCase,
      ConfigRepository dispatcher, ProfileRepository userSession,
      ProgramRepository settingsRepository, SuggestedTrainingRepository durationFormatter) {
    return new NewOnboardingDurationViewModel(handle, bookRepository, observeScreenResultUseCase, sendCustomEventAnalyticsUseCase, dispatcher, userSession, settingsRepository, durationFormatter);
  }
}
