/*
 * Declares the view model for a target course's about screen. Subclasses expose the course as
 * LiveData and a navigation event, and handle startClicked. The nested Factory passes each create
 * call to a ProviderFactory that wraps the injected provider.
 */
package face.yoga.skincare.app.today.popular.courseabout

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.today.popular.TargetCourseItem
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

/**
 * The about screen of a target course: the course, and an event when start is tapped offline.
 */
abstract class TargetCourseAboutViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Exposed as SingleLiveEvent rather than plain LiveData, so callers see the concrete event
     * type.
     */
    abstract val navigationEvent: SingleLiveEvent<Unit>

    abstract val courseState: LiveData<TargetCourseItem>

    abstract fun startClicked()

    // The concrete view model comes from the injected provider.
    class Factory @Inject constructor(provider: Provider<TargetCourseAboutViewModel>) : ViewModelProvider.Factory {
        // Wrapped once when the factory is constructed, then reused for every create call.
        private val provider = ProviderFactory(provider)

        // The requested class is passed straight to ProviderFactory, and its result is returned
        // unchanged.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.create(modelClass)
    }
}
