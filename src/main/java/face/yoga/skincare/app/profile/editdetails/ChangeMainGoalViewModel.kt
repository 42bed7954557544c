/*
 * Shows the profile's current main goal to a goal-picking screen and, when a goal is picked,
 * writes it into the stored profile and then goes back. The goal state follows the repository's
 * profile stream, so a saved change flows back into it. Saving and going back run in that order in
 * one coroutine on viewModelScope. The nested factory builds this view model through an injected
 * provider.
 */
package face.yoga.skincare.app.profile.editdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository

class ChangeMainGoalViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {

    /**
     * Holds MainGoal.NONE until the profile stream first emits. WhileSubscribed with no timeout
     * collects the repository only while the UI observes and stops as soon as the last observer
     * leaves.
     */
    val mainGoalState: StateFlow<MainGoal> = profileRepository
        .observeProfile()
        .map { it.mainGoal }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            MainGoal.NONE
        )

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.CHANGE_MAIN_GOAL

    fun onMainGoalClicked(mainGoal: MainGoal) {
        viewModelScope.launch {
            // handleBackPress runs only after this suspending update returns, so the screen closes
            // once the write is done; if the update throws, no back navigation happens.
            profileRepository.updateProfile { it.copy(mainGoal = mainGoal) }
            handleBackPress()
        }
    }

    // Delegates every create call to the shared provider-backed factory.
    class ViewModelFactory @Inject constructor(
        provider: Provider<ChangeMainGoalViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * One BaseViewModelFactory per factory instance, used by all three create overloads.
         */
        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }

}
