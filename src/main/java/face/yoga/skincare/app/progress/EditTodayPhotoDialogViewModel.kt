/*
 * Holds the actions for the edit-photo sheet: opening the progress camera, deleting today's photo
 * and popping the screen through its base class. Deletion targets the record keyed by the start of
 * the current day and pops the sheet from within the repository result. A nested factory hands
 * every ViewModelProvider creation call to BaseViewModelFactory, using an injected Provider.
 */
package face.yoga.skincare.app.progress

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import util2.DateUtils.startOfDay
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.logger.events.pelvalia.TakePhotoTappedAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ProgressSourceScreenData
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import repository.PhotoProgressRepository
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import app.ui.base.BasePopScreenViewModel
import kotlin.reflect.KClass

class EditTodayPhotoDialogViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val pushScreenUseCase: PushScreenUseCase,
    private val photoProgressRepository: PhotoProgressRepository,
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * The camera screen receives the diary-tab source, which is passed on as the take-photo
     * analytics source.
     */
    fun openProgressCamera() {
        pushScreenUseCase.execute(
            PushScreenUseCase.PushScreenInput(
                screen = GeneralScreenType.PROGRESS_CAMERA,
                screenData = ProgressSourceScreenData(
                    source = TakePhotoTappedAnalyticsEvent.TakePhotoSource.DIARY_TAB,
                )
            )
        )
    }

    fun deleteClicked() {
        // Runs in viewModelScope, so clearing the view model cancels a deletion still in progress.
        viewModelScope.launch {
            // The key comes from the device clock truncated by startOfDay, so a photo taken at
            // 15:30 matches the same key as one taken at 08:00.
            photoProgressRepository.deletePhotoProgress(startOfDay(System.currentTimeMillis()))
                .map {
                    popScreen()
                }
        }
    }

    class ViewModelFactory @Inject constructor(
        provider: Provider<EditTodayPhotoDialogViewModel>,
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        /**
         * This KClass overload is delegated as well, so each creation path goes through the same
         * BaseViewModelFactory.
         */
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
