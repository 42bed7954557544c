/*
 * Lets the user pick a skin type for their profile. The current skin type is read from the
 * repository's profile flow as a StateFlow, and a pick writes the new value back and then closes
 * the screen. The state shows NORMAL until the profile flow first emits. It keeps the repository
 * subscription open only while something collects it.
 */
package face.yoga.skincare.app.profile.editdetails

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository

class ChangeSkinTypeViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * WhileSubscribed() with no timeout stops collecting the profile as soon as the last collector
     * leaves. The last mapped value stays cached, and NORMAL is shown only before the first
     * emission.
     */
    val skinTypeState: StateFlow<SkinType> = profileRepository
        .observeProfile()
        .map { it.skinType }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SkinType.NORMAL)

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.CHANGE_SKIN_TYPE

    fun onSkinTypeClicked(skinType: SkinType) {
        viewModelScope.launch {
            // updateProfile is suspended on inside the same coroutine, so handleBackPress runs
            // only after the update returns. If the update throws, the coroutine fails and the
            // screen stays open.
            profileRepository.updateProfile { it.copy(skinType = skinType) }

            handleBackPress()
        }
    }

    /**
     * Builds the view model through BaseViewModelFactory with the injected Provider, so Dagger
     * supplies its constructor arguments.
     */
    class ChangeSkinTypeViewModelFactory @Inject constructor(
        provider: Provider<ChangeSkinTypeViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
