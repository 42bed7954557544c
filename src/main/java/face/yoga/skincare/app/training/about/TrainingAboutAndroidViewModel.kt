/*
 * Loads one exercise by the id in the screen data as soon as the ViewModel is created. It
 * publishes the exercise as ExerciseInfo through LiveData: list items come from
 * ExerciseAboutListMapper, and the exercise position and count come from the screen data, not the
 * entity.
 */
package face.yoga.skincare.app.training.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.entity.ExerciseEntity
import face.yoga.skincare.domain.navigation.screendata.TrainingAboutScreenData
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import face.yoga.skincare.domain.usecase.training.GetExerciseByIdUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class TrainingAboutAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val screenData: TrainingAboutScreenData,
    private val getExerciseByIdUseCase: GetExerciseByIdUseCase,
    private val exerciseAboutListMapper: ExerciseAboutListMapper
) : TrainingAboutViewModel(popScreenUseCase) {

    private val exerciseInfoLiveData = MutableLiveData<ExerciseInfo>()

    init {
        // Loading runs from init, so the fetch happens once per ViewModel instance and not on
        // every subscription.
        loadExercise()
    }

    private fun loadExercise() {
        viewModelScope.launch {
            val exercise = getExerciseByIdUseCase.execute(screenData.idExercise)

            handleResult(exercise) { it.buildExerciseInfo(screenData) }
        }
    }

    private fun ExerciseEntity.buildExerciseInfo(screenData: TrainingAboutScreenData) {
        // The value is set directly, which requires the main thread; the viewModelScope coroutine
        // runs on the main dispatcher.
        exerciseInfoLiveData.value = ExerciseInfo(
            items = exerciseAboutListMapper.map(this),
            name = name,
            exercisesCount = screenData.exercisesCount,
            exerciseNumber = screenData.exerciseNumber
        )
    }

    override fun getExerciseInfo(): LiveData<ExerciseInfo> = exerciseInfoLiveData
}
