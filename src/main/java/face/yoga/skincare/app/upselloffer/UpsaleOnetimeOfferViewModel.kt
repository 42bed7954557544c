/*
 * Declares the view model contract that the upsell fragment depends on: LiveData holding one
 * optional product per box type and the currently selected box, plus the three user actions.
 * Concrete subclasses are supplied through a javax.inject Provider that Factory wraps. The class
 * is a LifecycleObserver, so the fragment can attach it to its own lifecycle.
 */
package face.yoga.skincare.app.upselloffer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleObserver
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.entity.Product
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Provider

abstract class UpsaleOnetimeOfferViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    LifecycleObserver {
    abstract val boxProducts: androidx.lifecycle.LiveData<Map<UpsaleBoxType, Product?>>
    abstract val selectedBox: androidx.lifecycle.LiveData<UpsaleBoxType>

    abstract fun selectBox(type: UpsaleBoxType)
    abstract fun addToPlan()
    abstract fun skipOffer()

    class Factory(
        provider: Provider<UpsaleOnetimeOfferViewModel>
    ) : ViewModelProvider.Factory {
        private val providerFactory = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return providerFactory.create(modelClass)
        }
    }

    /**
     * Each constant maps to one fixed box in the fragment, in declaration order: first, second and
     * third.
     */
    enum class UpsaleBoxType {
        ALL,
        FACE_LIFTING,
        MASSAGES
    }
}
