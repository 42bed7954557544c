/*
 * Builds ProgressCameraViewModel instances from nine providers. The constructor or create stores
 * every provider unresolved. On each get, every provider is asked for one value in field order,
 * and the nine values go through newInstance to the view model constructor in the same positions.
 * Nothing is cached, so every get returns a new view model; whether its dependencies are shared
 * depends on the providers' own bindings. The camera-related values (cameraPermissionResolver,
 * permissionState and cameraController) come from three separate providers and are resolved
 * independently of one another.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.progress.ProgressCameraViewModel;
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData;
import face.yoga.skincare.domain.resolver.CameraPermissionResolver;
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import camera.FaceCapture;

import di.diary.CameraPermissionUseCase;

import repository.AppPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressCameraViewModelFactory implements Factory<ProgressCameraViewModel> {
    private final Provider<PopAllScreensUseCase> appRepository;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<PushScreenUseCase> screenStateStore;

    /**
     * The source screen data is fetched at each get, so the view model sees the value bound at
     * construction time rather than the value bound when the factory was created.
     */
    private final Provider<ProgressSourceScreenData> sourceScreenData;

    private final Provider<CameraPermissionResolver> cameraPermissionResolver;

    /**
     * permissionState holds a provider of FaceCapture; it is passed sixth, between
     * cameraPermissionResolver and progressTracker.
     */
    private final Provider<FaceCapture> permissionState;

    private final Provider<AppPreferences> progressTracker;

    private final Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics;

    /**
     * cameraController holds a provider of CameraPermissionUseCase and fills the view model
     * constructor's last parameter.
     */
    private final Provider<CameraPermissionUseCase> cameraController;

    public ProgressCameraViewModelFactory(Provider<PopAllScreensUseCase> appRepository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<ProgressSourceScreenData> sourceScreenData,
            Provider<CameraPermissionResolver> cameraPermissionResolver,
            Provider<FaceCapture> permissionState,
            Provider<AppPreferences> progressTracker,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<CameraPermissionUseCase> cameraController) {
        // Assignments store the providers as given; there is no null check, so a missing provider
        // shows up only when get calls it.
        this.appRepository = appRepository;
        this.observeScreenResult = observeScreenResult;
        this.screenStateStore = screenStateStore;
        this.sourceScreenData = sourceScreenData;
        this.cameraPermissionResolver = cameraPermissionResolver;
        this.permissionState = permissionState;
        this.progressTracker = progressTracker;
        this.sendCustomEventAnalytics = sendCustomEventAnalytics;
        this.cameraController = cameraController;
    }

    @Override
    public ProgressCameraViewModel get() {
        // Resolves nine providers per call, left to right; an exception from any one propagates
        // and leaves no partly built view model behind.
        return newInstance(appRepository.get(), observeScreenResult.get(), screenStateStore.get(), sourceScreenData.get(), cameraPermissionResolver.get(), permissionState.get(), progressTracker.get(), sendCustomEventAnalytics.get(), cameraController.get());
    }

    public static ProgressCameraViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<ProgressSourceScreenData> sourceScreenData,
            Provider<CameraPermissionResolver> cameraPermissionResolver,
            Provider<FaceCapture> permissionState,
            Provider<AppPreferences> progressTracker,
            Provider<SendCustomEventAnalyticsUseCase> sendCustomEventAnalytics,
            Provider<CameraPermissionUseCase> cameraController) {
        // Equivalent to the public constructor, and returns a new factory on each call.
        return new ProgressCameraViewModelFactory(appRepository, observeScreenResult, screenStateStore, sourceScreenData, cameraPermissionResolver, permissionState, progressTracker, sendCustomEventAnalytics, cameraController);
    }

    public static ProgressCameraViewModel newInstance(PopAllScreensUseCase appRepository,
            ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase screenStateStore,
            ProgressSourceScreenData sourceScreenData, CameraPermissionResolver cameraPermissionResolver,
            FaceCapture permissionState, AppPreferences progressTracker,
            SendCustomEventAnalyticsUseCase sendCustomEventAnalytics,
            CameraPermissionUseCase cameraController) {
        // Usable directly by callers that already hold all nine dependencies; the argument order
        // must match the view model constructor and the order used in get.
        return new ProgressCameraViewModel(appRepository, observeScreenResult, screenStateStore, sourceScreenData, cameraPermissionResolver, permissionState, progressTracker, sendCustomEventAnalytics, cameraController);
    }
}
