/*
 * Declares the contract for the diary camera screen: actions for close, flip, gallery, shutter and
 * flash, plus a LiveData of CameraTab that the fragment renders. The concrete instance is obtained
 * through DiaryCameraViewModelFactory, which wraps an injected Provider.
 */
package face.yoga.skincare.app.cameraflow

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory as ProviderFactory
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

abstract class DiaryCameraViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    LifecycleObserver {

    class DiaryCameraViewModelFactory @Inject constructor(
        provider: Provider<DiaryCameraViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * Each create call is passed straight to this wrapper around the injected Provider.
         */
        private val viewModelProvider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            viewModelProvider.create(modelClass)
    }

    abstract fun close()
    abstract fun flipCamera()
    abstract fun openGallery()
    abstract fun takePhoto()
    abstract fun toggleFlash()
    abstract val tabs: LiveData<CameraTab>

    /**
     * Sealed, so the fragment's when over EmptyTab and PhotoTakenTab needs no else branch.
     * EmptyTab is a singleton with no data, and PhotoTakenTab carries the photo uri as a string.
     */
    sealed class CameraTab {
        object EmptyTab : CameraTab()
        class PhotoTakenTab(val photoUri: String) : CameraTab()
    }
}
