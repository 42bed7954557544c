/*
 * Builds ProgressViewModel instances from nine providers. The constructor or create stores the
 * providers unresolved. Every get asks each provider for one value in field order and passes the
 * nine values through newInstance to the view model constructor in matching positions. Because
 * nothing is cached, every call yields a new view model, while sharing of its dependencies is
 * decided by the providers' bindings. The photo repository, profile repository and counter store
 * come from separate providers, so their lifetimes can differ.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.progress.ProgressViewModel;
import face.yoga.skincare.domain.resolver.CameraPermissionResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import app.api.CounterStore;

import camera.FaceCapture;

import repository.PhotoProgressRepository;
import repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressViewModelFactory implements Factory<ProgressViewModel> {
    private final Provider<PopAllScreensUseCase> appRepository;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<PushScreenUseCase> screenStateStore;

    private final Provider<CameraPermissionResolver> cameraPermissionResolver;

    /**
     * permissionState holds a provider of FaceCapture and is passed fifth, right after
     * cameraPermissionResolver.
     */
    private final Provider<FaceCapture> permissionState;

    private final Provider<PhotoProgressRepository> photoRepository;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

    /**
     * imageLoader holds a provider of CounterStore; it is the eighth argument, just before
     * eventLogger.
     */
    private final Provider<CounterStore> imageLoader;

    /**
     * eventLogger holds a provider of ProfileRepository and fills the view model constructor's
     * last parameter.
     */
    private final Provider<ProfileRepository> eventLogger;

    public ProgressViewModelFactory(Provider<PopAllScreensUseCase> appRepository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<CameraPermissionResolver> cameraPermissionResolver,
            Provider<FaceCapture> permissionState,
            Provider<PhotoProgressRepository> photoRepository,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<CounterStore> imageLoader,
            Provider<ProfileRepository> eventLogger) {
        // Assignments keep the providers exactly as passed, with no null checks; a null provider
        // fails only when get calls it.
        this.appRepository = appRepository;
        this.observeScreenResult = observeScreenResult;
        this.screenStateStore = screenStateStore;
        this.cameraPermissionResolver = cameraPermissionResolver;
        this.permissionState = permissionState;
        this.photoRepository = photoRepository;
        this.sendCustomEventAnalytics = sendCustomEventAnalytics;
        this.imageLoader = imageLoader;
        this.eventLogger = eventLogger;
    }

    @Override
    public ProgressViewModel get() {
        // Nine provider calls happen for each view model, left to right; if any throws, the
        // exception propagates and construction stops.
        return newInstance(appRepository.get(), observeScreenResult.get(), screenStateStore.get(), cameraPermissionResolver.get(), permissionState.get(), photoRepository.get(), sendCustomEventAnalytics.get(), imageLoader.get(), eventLogger.get());
    }

    public static ProgressViewModelFactory create(Provider<PopAllScreensUseCase> appRepository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<CameraPermissionResolver> cameraPermissionResolver,
            Provider<FaceCapture> permissionState,
            Provider<PhotoProgressRepository> photoRepository,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<CounterStore> imageLoader,
            Provider<ProfileRepository> eventLogger) {
        // Returns a new factory on each call, with parameters in the same order as the public
        // constructor.
        return new ProgressViewModelFactory(appRepository, observeScreenResult, screenStateStore, cameraPermissionResolver, permissionState, photoRepository, sendCustomEventAnalytics, imageLoader, eventLogger);
    }

    public static ProgressViewModel newInstance(PopAllScreensUseCase appRepository,
            ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase screenStateStore,
            CameraPermissionResolver cameraPermissionResolver, FaceCapture permissionState,
            PhotoProgressRepository photoRepository,
            SendCustomEventAnalyticsUseCase sendCustomEventAnalytics, CounterStore imageLoader,
            ProfileRepository eventLogger) {
        // Usable directly by callers that already hold all nine dependencies; the argument order
        // must match both get and the ProgressViewModel constructor.
        return new ProgressViewModel(appRepository, observeScreenResult, screenStateStore, cameraPermissionResolver, permissionState, photoRepository, sendCustomEventAnalytics, imageLoader, eventLogger);
    }
}
