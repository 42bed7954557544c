/*
 * Builds EditTodayPhotoDialogViewModel instances from three providers: appRepository,
 * screenStateStore and photoRepository. The constructor or create stores them unresolved. Each get
 * resolves the three providers in that order and hands the values to newInstance, which constructs
 * a new view model on every call.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;
import navigation2.PushScreenUseCase;

import face.yoga.skincare.app.progress.EditTodayPhotoDialogViewModel;

import repository.PhotoProgressRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditTodayPhotoDialogViewModelFactory implements Factory<EditTodayPhotoDialogViewModel> {
    /**
     * A null provider stored here is not checked at construction; it fails with a
     * NullPointerException only when get calls it.
     */
    private final Provider<PopAllScreensUseCase> appRepository;

    private final Provider<PushScreenUseCase> screenStateStore;

    private final Provider<PhotoProgressRepository> photoRepository;

    public EditTodayPhotoDialogViewModelFactory(Provider<PopAllScreensUseCase> appRepository,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<PhotoProgressRepository> photoRepository) {
        this.appRepository = appRepository;
        this.screenStateStore = screenStateStore;
        this.photoRepository = photoRepository;
    }

    @Override
    public EditTodayPhotoDialogViewModel get() {
        // Each provider is resolved once per call, left to right; a failure in any of them stops
        // construction.
        return newInstance(appRepository.get(), screenStateStore.get(), photoRepository.get());
    }

    public static EditTodayPhotoDialogViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<PushScreenUseCase> screenStateStore,
            Provider<PhotoProgressRepository> photoRepository) {
        return new EditTodayPhotoDialogViewModelFactory(appRepository, screenStateStore, photoRepository);
    }

    public static EditTodayPhotoDialogViewModel newInstance(PopAllScreensUseCase appRepository,
            PushScreenUseCase screenStateStore, PhotoProgressRepository photoRepository) {
        // Lets callers that already hold the three dependencies build the view model without any
        // providers, using the same argument order as get.
        return new EditTodayPhotoDialogViewModel(appRepository, screenStateStore, photoRepository);
    }
}
