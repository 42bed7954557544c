/*
 * Shows the photo whose URI arrives in ProgressCameraScreenData and lets the user either discard
 * it or keep it. Keeping it saves a PhotoProgressEntity through PhotoProgressRepository, then
 * navigates to the progress tab; discarding only navigates there. The nested factory builds the
 * view model from an injected Provider.
 */
package face.yoga.skincare.app.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.PhotoProgressEntity
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.ProgressCameraScreenData
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import repository.PhotoProgressRepository
import util2.DateUtils

class ProgressCameraResultViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: ProgressCameraScreenData,
    private val photoProgressRepository: PhotoProgressRepository,
    private val popScreenToUseCase: ScreenNavigationAction
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {
    /**
     * Reported to BaseFragmentViewModel so that it can tell which screen this view model serves.
     */
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.PROGRESS_CAMERA_RESULT

    /**
     * Seeded once from screenData.uri; nothing in this class writes to it afterward, so photoPath
     * holds only that value.
     */
    private val mutablePhotoPath: MutableStateFlow<String> = MutableStateFlow(screenData.uri)

    val photoPath: StateFlow<String> = mutablePhotoPath.asStateFlow()

    /**
     * Leaves without saving, going to the same destination that usePhotoClicked reaches after its
     * save.
     */
    fun popToProgressTab() {
        popScreenToUseCase.execute(
            ScreenNavigationAction.ScreenNavigationInput(
                TabScreenType.PROGRESS
            )
        )
    }

    /**
     * The save and the navigation run in sequence in one coroutine, so navigation starts only
     * after savePhotoProgress returns; if saving throws, navigation is skipped. The entry's date
     * is the current time passed through DateUtils.startOfDay, and the coroutine is cancelled if
     * viewModelScope ends first.
     */
    fun usePhotoClicked() {
        viewModelScope.launch {
            // save photo.
            photoProgressRepository.savePhotoProgress(
                PhotoProgressEntity(DateUtils.startOfDay(System.currentTimeMillis()), screenData.uri)
            )
            // return to progress tab.
            popScreenToUseCase.execute(
                ScreenNavigationAction.ScreenNavigationInput(
                    TabScreenType.PROGRESS
                )
            )
        }
    }

    /**
     * Each of the three create overloads forwards to one BaseViewModelFactory built around the
     * injected Provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ProgressCameraResultViewModel>
    ) : ViewModelProvider.Factory {
        private val factory = BaseViewModelFactory<ProgressCameraResultViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
