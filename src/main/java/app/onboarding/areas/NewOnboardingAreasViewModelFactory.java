/*
 * Produces NewOnboardingAreasViewModel objects for Dagger from six providers: pop and push
 * navigation, screen-result observation, analytics events, ConfigRepository and ProfileRepository.
 * create() and the constructor store the providers; get() draws one value from each per call and
 * passes them to newInstance(), which calls the view-model constructor. Every get() returns a
 * fresh view model, and any sharing of its dependencies is left to the providers.
 */
package app.onboarding.areas;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import face.yoga.skincare.app.pelvalia.areas.NewOnboardingAreasViewModel;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import repository.ConfigRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewOnboardingAreasViewModelFactory implements Factory<NewOnboardingAreasViewModel> {
    /**
     * Here preferences precedes observeScreenResult, unlike the skin-care factories, which put
     * observeScreenResult second; argument order follows this view model's own constructor.
     */
    private final Provider<PopAllScreensUseCase> repository;

    private final Provider<PushScreenUseCase> preferences;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent;

    /**
     * navigator supplies ConfigRepository and resourceProvider supplies ProfileRepository.
     */
    private final Provider<ConfigRepository> navigator;

    private final Provider<ProfileRepository> resourceProvider;

    public NewOnboardingAreasViewModelFactory(Provider<PopAllScreensUseCase> repository,
            Provider<PushScreenUseCase> preferences, Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<ConfigRepository> navigator, Provider<ProfileRepository> resourceProvider) {
        this.repository = repository;
        this.preferences = preferences;
        this.observeScreenResult = observeScreenResult;
        this.sendCustomEvent = sendCustomEvent;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public NewOnboardingAreasViewModel get() {
        // Java evaluates arguments left to right, so the providers are queried in constructor
        // order; a throwing provider stops the call before the later ones run.
        return newInstance(repository.get(), preferences.get(), observeScreenResult.get(), sendCustomEvent.get(), navigator.get(), resourceProvider.get());
    }

    public static NewOnboardingAreasViewModelFactory create(
            Provider<PopAllScreensUseCase> repository, Provider<PushScreenUseCase> preferences,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEvent,
            Provider<ConfigRepository> navigator, Provider<ProfileRepository> resourceProvider) {
        return new NewOnboardingAreasViewModelFactory(repository, preferences, observeScreenResult, sendCustomEvent, navigator, resourceProvider);
    }

    public static NewOnboardingAreasViewModel newInstance(PopAllScreensUseCase repository,
            PushScreenUseCase preferences, ObserveScreenResultUseCase observeScreenResult,
            SendCustomEventAnalyticsUseCase sendCustomEvent, ConfigRepository navigator,
            ProfileRepository resourceProvider) {
        // The argument order must match the NewOnboardingAreasViewModel constructor exactly, since
        // binding is positional.
        return new NewOnboardingAreasViewModel(repository, preferences, observeScreenResult, sendCustomEvent, navigator, resourceProvider);
    }
}
