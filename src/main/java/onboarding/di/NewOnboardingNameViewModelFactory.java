/*
 * Builds NewOnboardingNameViewModel instances from six providers. The public constructor or the
 * static create method stores the providers without resolving them. Each call to get then asks
 * every provider for one value, left to right, and passes the six values to newInstance, which
 * calls the view model constructor with them in the same positions. Nothing is cached between
 * calls, so every get returns a new view model; whether its dependencies are shared between view
 * models depends only on how the providers themselves are bound.
 */
package onboarding.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.pelvalia.name.NewOnboardingNameViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingNameViewModelFactory implements Factory<NewOnboardingNameViewModel> {
    /**
     * Providers are kept unresolved so that no dependency is created until get runs; a null
     * provider passed in here is only noticed when get dereferences it, as a NullPointerException.
     */
    private final Provider<PopAllScreensUseCase> appRepository;

    private final Provider<PushScreenUseCase> screenStateStore;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

    private final Provider<ConfigRepository> sessionManager;

    private final Provider<ProfileRepository> eventLogger;

    public NewOnboardingNameViewModelFactory(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<ConfigRepository> sessionManager,
            Provider<ProfileRepository> eventLogger) {
        this.appRepository = appRepository;
        this.screenStateStore = screenStateStore;
        this.observeScreenResult = observeScreenResult;
        this.sendCustomEventAnalytics = sendCustomEventAnalytics;
        this.sessionManager = sessionManager;
        this.eventLogger = eventLogger;
    }

    @Override
    public NewOnboardingNameViewModel get() {
        // Every provider is queried on every call, in parameter order; if any provider throws, the
        // exception propagates and no view model is built.
        return newInstance(appRepository.get(), screenStateStore.get(), observeScreenResult.get(), sendCustomEventAnalytics.get(), sessionManager.get(), eventLogger.get());
    }

    public static NewOnboardingNameViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<ConfigRepository> sessionManager,
            Provider<ProfileRepository> eventLogger) {
        // Returns a new factory on each call and does exactly what the public constructor does.
        return new NewOnboardingNameViewModelFactory(appRepository, screenStateStore, observeScreenResult, sendCustomEventAnalytics, sessionManager, eventLogger);
    }

    public static NewOnboardingNameViewModel newInstance(PopAllScreensUseCase appRepository,
            PushScreenUseCase screenStateStore, ObserveScreenResultUseCase observeScreenResult,
            SendCustomEventAnalyticsUseCase sendCustomEventAnalytics, ConfigRepository sessionManager,
            ProfileRepository eventLogger) {
        // Callers that already hold resolved dependencies can use this directly and skip the
        // providers; the argument order must stay in step with the view model constructor's
        // parameter order.
        return new NewOnboardingNameViewModel(appRepository, screenStateStore, observeScreenResult, sendCustomEventAnalytics, sessionManager, eventLogger);
    }
}
