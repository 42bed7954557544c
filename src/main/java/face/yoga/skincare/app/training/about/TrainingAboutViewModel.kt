/*
 * Base view model of the exercise about sheet: subclasses supply the sheet's content as LiveData,
 * close pops the screen through the base class, and the nested factory hands out whatever
 * implementation the injected provider builds.
 */
package face.yoga.skincare.app.training.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase

/**
 * The sheet that tells about the exercise being played.
 */
abstract class TrainingAboutViewModel(
    popScreenUseCase: PopScreenUseCase,
) : BasePopScreenViewModel(popScreenUseCase) {

    abstract fun getExerciseInfo(): LiveData<ExerciseInfo>

    fun close() = popScreen()

    // The concrete view model comes from the injected provider.
    class ViewModelFactory @Inject constructor(provider: Provider<TrainingAboutViewModel>) : ViewModelProvider.Factory {
        private val provider = ProviderFactory(provider)

        // Every requested modelClass goes to the wrapped provider-backed factory.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.create(modelClass)
    }
}
