/*
 * Declares what the course about screen needs from its view model: lesson items, the course type,
 * an error event and an action to open a lesson. It extends the base fragment view model with pop,
 * push and screen-result navigation use cases, and implements LifecycleObserver so the fragment
 * can register it with its lifecycle. Factory bridges dependency injection and ViewModelProvider.
 */
package face.yoga.skincare.app.pelralor.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

abstract class SkinCareCourseAboutViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase),
    LifecycleObserver
{
    // Read-only streams that the fragment observes through viewLifecycleOwner.
    abstract val lessons: LiveData<List<CourseLessonItem>>
    abstract val courseType: LiveData<SkinCareCourseType>
    abstract val errorEvent: SingleLiveEvent<Unit>

    abstract fun openLesson(lesson: CourseLessonItem)

    // The injected Provider supplies the concrete implementation. Each create call is handed to
    // the ProviderFactory wrapper, whatever class is requested.
    class Factory @Inject constructor(provider: Provider<SkinCareCourseAboutViewModel>) :
        ViewModelProvider.Factory {
        private val provider = ProviderFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.create(modelClass)
    }

}
