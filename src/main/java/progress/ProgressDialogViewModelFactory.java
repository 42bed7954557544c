/*
 * Builds a new ProgressDialogViewModel on each get by resolving its single appRepository provider
 * and passing the value through newInstance to the view model constructor.
 */
package progress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation2.PopAllScreensUseCase;

import face.yoga.skincare.app.progress.ProgressDialogViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProgressDialogViewModelFactory implements Factory<ProgressDialogViewModel> {
    private final Provider<PopAllScreensUseCase> appRepository;

    public ProgressDialogViewModelFactory(Provider<PopAllScreensUseCase> appRepository) {
        this.appRepository = appRepository;
    }

    @Override
    public ProgressDialogViewModel get() {
        // The provider is queried on every call, so each view model receives whatever value the
        // binding supplies at that moment.
        return newInstance(appRepository.get());
    }

    public static ProgressDialogViewModelFactory create(
            Provider<PopAllScreensUseCase> appRepository) {
        return new ProgressDialogViewModelFactory(appRepository);
    }

    public static ProgressDialogViewModel newInstance(PopAllScreensUseCase appRepository) {
        // Lets a caller with a resolved dependency build the view model without going through a
        // provider.
        return new ProgressDialogViewModel(appRepository);
    }
}
