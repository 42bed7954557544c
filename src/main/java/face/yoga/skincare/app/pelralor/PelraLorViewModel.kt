/*
 * Defines what the fragment uses from its view model: LiveData for the loading flag and the three
 * item lists, one-shot error events, and callbacks for selection and scroll distance. The
 * navigation use cases are passed straight to BaseFragmentViewModel. Because it implements
 * LifecycleObserver, a fragment can attach it to its lifecycle. The nested Factory turns an
 * injected Provider into a ViewModelProvider.Factory, so viewModels can build whichever concrete
 * subclass the provider gives.
 */
package face.yoga.skincare.app.pelralor

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.pelralor.courses.FaceCourseItem
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseListItem
import face.yoga.skincare.app.pelralor.massage.FaceMassageItem
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.entity.SkinCareCourseType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

abstract class PelraLorViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase), LifecycleObserver {

  abstract val loading: LiveData<Boolean>
  abstract val exercises: LiveData<List<FaceExerciseListItem>>
  abstract val massages: LiveData<List<FaceMassageItem>>
  abstract val courses: LiveData<List<FaceCourseItem>>
  /**
   * Unit payload: subscribers learn only that an error happened.
   */
  abstract val errorEvents: SingleLiveEvent<Unit>

  abstract fun selectExercise(id: Int)
  abstract fun selectMassage(id: Int)
  /**
   * Receives the pixels left between the visible bottom edge and the end of the content, which is
   * 0 at the end.
   */
  abstract fun updateScrollDistance(distance: Int)
  abstract fun selectCourse(courseType: SkinCareCourseType)

  class Factory @Inject constructor(
      provider: Provider<PelraLorViewModel>
  ) : ViewModelProvider.Factory {
    // Wrapped once for each Factory instance and reused on every create call.
    private val providerFactory = ProviderFactory(provider)

    // Every requested class is passed to ProviderFactory, which builds from the single
    // PelraLorViewModel provider.
    override fun <T : ViewModel> create(modelClass: Class<T>): T = providerFactory.create(modelClass)
  }
}
