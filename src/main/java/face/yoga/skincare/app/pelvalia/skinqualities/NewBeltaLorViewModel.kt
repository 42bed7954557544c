/*
 * Drives an onboarding screen where the user toggles skin concerns on and off. A single map from
 * every SkinConcern to a selected flag is the working state. Each toggle publishes that map
 * through LiveData, together with whether any entry is on. On continue, the published map is read
 * back, and the chosen concerns go out three ways: their descriptions are reported through
 * onAnswer, the list is saved to the profile, and the makeup screen is pushed.
 */
package face.yoga.skincare.app.pelvalia.skinqualities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.navigation.NewOnboardingScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ConfigRepository
import repository.ProfileRepository
import javax.inject.Inject
import javax.inject.Provider

class NewBeltaLorViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    settingsRepository: ConfigRepository,
    private val profileRepository: ProfileRepository
) : NewOnboardingBaseViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase, settingsRepository, sendCustomEventAnalyticsUseCase) {
    private val selectedConcerns: MutableLiveData<Map<SkinConcern, Boolean>> =
        MutableLiveData<Map<SkinConcern, Boolean>>()
    private val anySelected = MutableLiveData<Boolean>(false)
    private var selections: MutableMap<SkinConcern, Boolean>

    init {
        // Every enum entry is seeded as false, so each later replace call finds its key, and
        // anySelected's initial false matches.
        this.selections = SkinConcern.entries.associateWith { false }.toMutableMap()
        selectedConcerns.value = selections
    }

    override val flowName: String
        get() = "skin_described_as_having"

    override fun getScreenType(): NewOnboardingScreenType {
        return NewOnboardingScreenType.NEW_OB_SKIN_QUALITIES
    }

    fun getSelectedConcerns(): LiveData<Map<SkinConcern, Boolean>> {
        return selectedConcerns
    }

    fun getAnySelected(): LiveData<Boolean> {
        return anySelected
    }

    fun toggleConcern(quality: SkinConcern) {
        // NONE excludes every other concern: selecting it clears the rest, selecting another clears NONE
        if (quality == SkinConcern.NONE && selections[quality] == false) {
            // Turning NONE on rebuilds an all-false map, and the flip below then sets NONE alone.
            // For example, {A=true, NONE=false} with NONE toggled becomes {A=false, NONE=true}.
            selections = SkinConcern.entries.associateWith { false }.toMutableMap()
        } else if (quality != SkinConcern.NONE) {
            selections.replace(SkinConcern.NONE, false)
        }
        // This flips the current flag. Turning NONE off again skips both branches above, so only
        // NONE changes.
        selections.replace(quality, selections[quality]==false)
        updateAnySelected()
        selectedConcerns.value = selections
    }

    fun continueClicked() {
        viewModelScope.launch {
            // The concerns are read from the published LiveData rather than from selections. For
            // example, {A=true, B=false} yields [A].
            val selectedConcerns = selectedConcerns.value
                ?.filterValues { it }
                ?.keys?.toList()
            selectedConcerns?.let {
                onAnswer(it.map { it.description })
            }
            // A null value stores an empty list in the profile, even though onAnswer was skipped.
            profileRepository.updateProfile { it.copy(skinConcerns = selectedConcerns ?: emptyList()) }
            pushScreen(NewOnboardingScreenType.NEW_OB_MAKEUP)
        }
    }

    class ViewModelFactory @Inject constructor(provider: Provider<NewBeltaLorViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)

    private fun updateAnySelected() {
        /**
         * True as soon as at least one concern, including NONE, is on.
         */
        anySelected.value = selections.values.any { it }
    }
}
