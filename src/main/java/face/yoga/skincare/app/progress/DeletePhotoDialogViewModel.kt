/*
 * Deletes the progress photo identified by the screen data's time, then pops the screen. popScreen
 * is inherited from BasePopScreenViewModel, which is built with PopAllScreensUseCase under the
 * alias PopScreenUseCase. The nested Factory lets Dagger supply instances through a Provider, and
 * each of its create overloads delegates to BaseViewModelFactory.
 */
package face.yoga.skincare.app.progress

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.map
import face.yoga.skincare.domain.navigation.screendata.DeletePhotoScreenData
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import repository.PhotoProgressRepository

class DeletePhotoDialogViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val screenData: DeletePhotoScreenData,
    private val photoProgressRepository: PhotoProgressRepository
) : BasePopScreenViewModel(popScreenUseCase), DefaultLifecycleObserver {

    /**
     * The work runs in viewModelScope, so it is cancelled when the view model is cleared.
     * popScreen is called from inside map on the repository result, not unconditionally after the
     * delete call.
     */
    fun deletePhoto() {
        viewModelScope.launch {
            photoProgressRepository.deletePhotoProgress(screenData.time).map {
                popScreen()
            }
        }
    }

    /**
     * The dialog fragment passes this factory to viewModels; every creation path goes through the
     * wrapped factory.
     */
    class Factory @Inject constructor(
        provider: Provider<DeletePhotoDialogViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * Holding the Provider rather than a single instance lets the wrapped factory build a new
         * view model whenever the store needs one.
         */
        private val factory = BaseViewModelFactory<DeletePhotoDialogViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
