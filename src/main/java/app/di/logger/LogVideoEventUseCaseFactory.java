/*
 * Produces LogVideoEventUseCase objects for Dagger: the constructor stores five providers, get()
 * resolves each one once and forwards the values to newInstance(), and newInstance() invokes the
 * use-case constructor. create() is a static shortcut for the constructor with the same argument
 * order. The factory keeps no built instance, so every get() yields a new use case, and whether
 * its dependencies are shared depends on the supplied providers.
 */
package app.di.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.domain.usecase.logger.LogVideoEventUseCase;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;

import repository.ConfigRepository;
import repository.ProgramRepository;
import repository.SuggestedTrainingRepository;

import app.api.ProgressState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogVideoEventUseCaseFactory implements Factory<LogVideoEventUseCase> {
    /**
     * Field names do not track the held types: repository supplies ProgramRepository, videoTracker
     * supplies ProgressState, navigator supplies ConfigRepository and playerState supplies
     * SuggestedTrainingRepository.
     */
    private final Provider<ProgramRepository> repository;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent;

    private final Provider<ProgressState> videoTracker;

    private final Provider<ConfigRepository> navigator;

    private final Provider<SuggestedTrainingRepository> playerState;

    public LogVideoEventUseCaseFactory(Provider<ProgramRepository> repository,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<ProgressState> videoTracker, Provider<ConfigRepository> navigator,
            Provider<SuggestedTrainingRepository> playerState) {
        this.repository = repository;
        this.sendCustomEvent = sendCustomEvent;
        this.videoTracker = videoTracker;
        this.navigator = navigator;
        this.playerState = playerState;
    }

    @Override
    public LogVideoEventUseCase get() {
        // Providers are resolved left to right in the constructor's order; an exception from one
        // provider stops the call before the remaining providers are queried.
        return newInstance(repository.get(), sendCustomEvent.get(), videoTracker.get(), navigator.get(), playerState.get());
    }

    public static LogVideoEventUseCaseFactory create(Provider<ProgramRepository> repository,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<ProgressState> videoTracker, Provider<ConfigRepository> navigator,
            Provider<SuggestedTrainingRepository> playerState) {
        return new LogVideoEventUseCaseFactory(repository, sendCustomEvent, videoTracker, navigator, playerState);
    }

    public static LogVideoEventUseCase newInstance(ProgramRepository repository,
            SendCustomEventAnalyticsUseCase sendCustomEvent, ProgressState videoTracker,
            ConfigRepository navigator, SuggestedTrainingRepository playerState) {
        // The order is repository, sendCustomEvent, videoTracker, navigator, playerState, matching
        // the LogVideoEventUseCase constructor position by position.
        return new LogVideoEventUseCase(repository, sendCustomEvent, videoTracker, navigator, playerState);
    }
}
