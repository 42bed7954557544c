package face.yoga.skincare.app.entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.diary.DiaryResult
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/** One diary entry to fill in or edit: the answers, a note and a photo. */
abstract class EntryDiaryViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /** The entry as stored, once loaded. */
    abstract val modelEvents: LiveData<DiaryResult>

    /** The photo to show; null or empty for none. */
    abstract val photoPath: LiveData<String?>

    abstract fun onCloseClicked()

    /** Opens the camera for the entry's photo. */
    abstract fun onCameraClicked()

    abstract fun onSaveClicked(model: DiaryResult.DiaryEntryModel)

    class Factory @Inject constructor(
        provider: Provider<EntryDiaryViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
