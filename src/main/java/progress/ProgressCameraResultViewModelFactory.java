/*
 * Builds ProgressCameraResultViewModel instances from six providers. The constructor or create
 * stores the providers unresolved. Each get resolves them in field order and passes the values
 * through newInstance to the view model constructor, so every call produces a new view model. Here
 * observeScreenResult comes before screenStateStore, matching this view model's constructor; that
 * order differs from NewOnboardingNameViewModelFactory.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;
import navigation2.ScreenNavigationAction;

import face.yoga.skincare.app.progress.ProgressCameraResultViewModel;
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData;
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase;

import repository.PhotoProgressRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressCameraResultViewModelFactory implements Factory<ProgressCameraResultViewModel> {
    private final Provider<PopAllScreensUseCase> appRepository;

    private final Provider<ObserveScreenResultUseCase> observeScreenResult;

    private final Provider<PushScreenUseCase> screenStateStore;

    /**
     * The camera screen data is resolved at each get rather than once, so every view model
     * receives the value its binding supplies when that view model is built.
     */
    private final Provider<ProgressCameraScreenData> cameraScreenData;

    private final Provider<PhotoProgressRepository> photoRepository;

    /**
     * progressStateHolder holds a provider of ScreenNavigationAction; it is passed last and lands
     * in the view model constructor's last parameter.
     */
    private final Provider<ScreenNavigationAction> progressStateHolder;

    public ProgressCameraResultViewModelFactory(Provider<PopAllScreensUseCase> appRepository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<ProgressCameraScreenData> cameraScreenData,
            Provider<PhotoProgressRepository> photoRepository,
            Provider<ScreenNavigationAction> progressStateHolder) {
        this.appRepository = appRepository;
        this.observeScreenResult = observeScreenResult;
        this.screenStateStore = screenStateStore;
        this.cameraScreenData = cameraScreenData;
        this.photoRepository = photoRepository;
        this.progressStateHolder = progressStateHolder;
    }

    @Override
    public ProgressCameraResultViewModel get() {
        // Six provider calls happen, left to right, for each view model; if any of them throws,
        // the exception propagates and no view model is built.
        return newInstance(appRepository.get(), observeScreenResult.get(), screenStateStore.get(), cameraScreenData.get(), photoRepository.get(), progressStateHolder.get());
    }

    public static ProgressCameraResultViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<ObserveScreenResultUseCase> observeScreenResult,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<ProgressCameraScreenData> cameraScreenData,
            Provider<PhotoProgressRepository> photoRepository,
            Provider<ScreenNavigationAction> progressStateHolder) {
        // Returns a new factory on each call, with the same parameter order as the public
        // constructor.
        return new ProgressCameraResultViewModelFactory(appRepository, observeScreenResult, screenStateStore, cameraScreenData, photoRepository, progressStateHolder);
    }

    public static ProgressCameraResultViewModel newInstance(PopAllScreensUseCase appRepository,
            ObserveScreenResultUseCase observeScreenResult, PushScreenUseCase screenStateStore,
            ProgressCameraScreenData cameraScreenData,
            PhotoProgressRepository photoRepository,
            ScreenNavigationAction progressStateHolder) {
        // Callers holding resolved dependencies can build the view model directly; keep this
        // argument order aligned with both get and the view model constructor.
        return new ProgressCameraResultViewModel(appRepository, observeScreenResult, screenStateStore, cameraScreenData, photoRepository, progressStateHolder);
    }
}
