/*
 * Backs the focus-area selection screen by exposing the profile's focus areas as a set and saving
 * a changed selection back to the profile repository. Screen navigation comes from
 * BaseFragmentViewModel, which this class feeds with its screen type. On save, the repository is
 * written only when the selection differs, and handleBackPress is called afterwards in either
 * case. The nested Factory hands creation to a provider-backed factory, so injection builds each
 * instance.
 */
package face.yoga.skincare.app.profile.editdetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
class SelectFocusAreasViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    override fun getScreenType(): ScreenType =
        GeneralScreenType.SELECT_FOCUS_AREAS

    /**
     * Each profile's list becomes a set, so order and duplicates do not matter. The repository is
     * collected only while subscribers exist, and the value is an empty set until the first
     * emission.
     */
    val focusAreas: StateFlow<Set<FacePart>> = profileRepository.observeProfile()
        .map { it.focusAreas.toSet() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptySet())

    fun onSaveClicked(areas: Set<FacePart>) {
        viewModelScope.launch {
            // The comparison is set equality, so a stored [A, B] and a chosen {B, A} count as
            // unchanged and no write happens.
            if (focusAreas.value != areas) {
                profileRepository.updateProfile {
                    // The stored list follows the set's iteration order, not the order in which
                    // items were picked.
                    it.copy(focusAreas = areas.toList())
                }
            }
            // This runs whether or not an update was made, and only after the update call returns.
            handleBackPress()
        }
    }

    // Forwards view model creation to a provider-backed factory.
    @StabilityInferred(parameters = 0)
    class Factory @Inject constructor(provider: Provider<SelectFocusAreasViewModel>) :
        ViewModelProvider.Factory {

        private val delegate = BaseViewModelFactory<SelectFocusAreasViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            delegate.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            delegate.create(modelClass, extras)
    }
}
