/*
 * Builds DeletePhotoDialogViewModel instances from three providers: appRepository, screenData and
 * photoRepository. The constructor or create stores them unresolved. Each get resolves all three,
 * in that order, and passes the values through newInstance to the view model constructor, so every
 * call yields a new view model.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;

import face.yoga.skincare.app.progress.DeletePhotoDialogViewModel;
import face.yoga.skincare.domain.navigation.screendata.DeletePhotoScreenData;

import repository.PhotoProgressRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletePhotoDialogViewModelFactory implements Factory<DeletePhotoDialogViewModel> {
    private final Provider<PopAllScreensUseCase> appRepository;

    /**
     * The screen data is fetched from its provider at each get rather than captured once, so a
     * view model receives whatever value the binding supplies at the moment it is built.
     */
    private final Provider<DeletePhotoScreenData> screenData;

    private final Provider<PhotoProgressRepository> photoRepository;

    public DeletePhotoDialogViewModelFactory(Provider<PopAllScreensUseCase> appRepository,
            Provider<DeletePhotoScreenData> screenData,
            Provider<PhotoProgressRepository> photoRepository) {
        this.appRepository = appRepository;
        this.screenData = screenData;
        this.photoRepository = photoRepository;
    }

    @Override
    public DeletePhotoDialogViewModel get() {
        // An exception from any of the three providers propagates out of get, and no view model is
        // created.
        return newInstance(appRepository.get(), screenData.get(), photoRepository.get());
    }

    public static DeletePhotoDialogViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository,
            Provider<DeletePhotoScreenData> screenData,
            Provider<PhotoProgressRepository> photoRepository) {
        return new DeletePhotoDialogViewModelFactory(appRepository, screenData, photoRepository);
    }

    public static DeletePhotoDialogViewModel newInstance(PopAllScreensUseCase appRepository,
            DeletePhotoScreenData screenData, PhotoProgressRepository photoRepository) {
        // Positional constructor call; reordering these arguments requires the same change in get.
        return new DeletePhotoDialogViewModel(appRepository, screenData, photoRepository);
    }
}
