/*
 * Holds the user's skin type, focus areas and main goal for an edit-profile screen. It reloads
 * them from the profile repository on every resume and flags whether they differ from the first
 * values it saw. Each field is edited on a separate pushed screen. When an edit-program result
 * comes back with save, it logs the edit and, if online, asks for a new program; a non-null
 * current week counts as success. onProgressFinished then shows a snackbar for two seconds, and
 * backing out without a generated program writes the first-seen details back to the profile.
 */
package face.yoga.skincare.app.profile.editdetails

import analytics.events2.EditProfileDetailsCompletedEvent
import analytics.events2.EditProfileDetailsScreenViewEvent
import analytics.events2.NewProgramGeneratedEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.NetworkInfoResolver
import di.profile.ProfileDetailsState
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.logger.events.pp.PpRequestPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.EditProgramResult
import face.yoga.skincare.domain.navigation.screendata.EditProfileScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import repository.ProgramRepository
import repository.SuggestedTrainingRepository

class EditProfileDetailsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    val screenData: EditProfileScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val personalProgramRepository: ProgramRepository,
    private val profileRepository: ProfileRepository,
    private val suggestedTrainingsRepository: SuggestedTrainingRepository,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Always the latest fetched details; it changes only in onResume, not while an edit screen is
     * open.
     */
    private val detailsState = MutableStateFlow(ProfileDetailsState())
    val details = detailsState.asStateFlow()
    private val hasChangesState = MutableStateFlow(false)
    val hasChanges = hasChangesState.asStateFlow()
    private val snackbarState = MutableStateFlow(SnackbarState.NONE)
    val snackbar = snackbarState.asStateFlow()
    /**
     * A shared flow with no replay, so a collector that subscribes after an emit does not see that
     * loading value.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>()
    val loading = loadingEvents.asSharedFlow()
    override fun getScreenType() = GeneralScreenType.EDIT_PROFILE_DETAILS

    /**
     * Set once, on the first resume, and never replaced. It is the baseline for change detection,
     * for the updated-items list and for the back-press restore.
     */
    private var initialDetails: ProfileDetailsState? = null

    /**
     * Written by generateNewProgram and read by onProgressFinished and handleBackPress, so it
     * decides both the snackbar shown and whether leaving restores the old details.
     */
    private var programGenerated = false

    /**
     * Focus areas become a set so that comparisons with the baseline ignore order and duplicates.
     */
    private suspend fun fetchProfileDetails(): ProfileDetailsState {
        val profile = profileRepository.get()
        return ProfileDetailsState(
            profile.skinType,
            profile.focusAreas.toSet(),
            profile.mainGoal
        )
    }

    private fun generateNewProgram() {
        viewModelScope.launch {
            // Lists each field that differs from the baseline; for example, changing only the goal
            // gives ["goal"].
            val changedParams = mutableListOf<String>()
            if (details.value.mainGoal != initialDetails?.mainGoal) {
                changedParams.add("goal")
            }
            if (details.value.skinType != initialDetails?.skinType) {
                changedParams.add("skin_type")
            }
            if (details.value.focusAreas != initialDetails?.focusAreas) {
                changedParams.add("target_area_name")
            }
            // A null skin type is reported as NORMAL.
            sendCustomEventAnalyticsUseCase.run(
                EditProfileDetailsCompletedEvent(
                    goal = details.value.mainGoal,
                    targetAreas = details.value.focusAreas.toList(),
                    skinType = details.value.skinType ?: SkinType.NORMAL,
                    updatedItems = changedParams,
                    isFromProfile = screenData.isFromProfile
                )
            )

            if (networkInfoResolver.isNetworkAvailable()) {
                loadingEvents.emit(true)
                suggestedTrainingsRepository.clearSuggestions()
                personalProgramRepository.sendPlacementEvent(PpRequestPlacement.PROFILE_SCREEN)
                // collectLatest does not return while the flow stays active, so this coroutine
                // keeps updating programGenerated as the current week appears or disappears.
                // Nothing in this method emits loading false; that is left to onProgressFinished.
                personalProgramRepository.observeCurrentWeek().collectLatest {
                    programGenerated = it != null
                }
            } else {
                // Offline counts as failure right away, so the user gets the error snackbar
                // without any request being made.
                programGenerated = false
                onProgressFinished()
            }
        }
    }

    fun openFocusAreas() {
        pushScreen(GeneralScreenType.SELECT_FOCUS_AREAS)
    }

    fun openMainGoal() {
        pushScreen(GeneralScreenType.CHANGE_MAIN_GOAL)
    }

    fun openSkinType() {
        pushScreen(GeneralScreenType.CHANGE_SKIN_TYPE)
    }

    /**
     * On success it shows CHANGED and clears hasChanges; on failure it shows ERROR and keeps
     * hasChanges true so the edits still read as unsaved. After 2000 ms the snackbar returns to
     * NONE.
     */
    fun onProgressFinished() {
        viewModelScope.launch {
            loadingEvents.emit(false)
            snackbarState.emit(
                if (programGenerated) {
                    SnackbarState.CHANGED
                } else {
                    SnackbarState.ERROR
                }
            )
            hasChangesState.emit(!programGenerated)
            sendCustomEventAnalyticsUseCase.run(NewProgramGeneratedEvent(programGenerated))
            delay(2000L)
            snackbarState.emit(SnackbarState.NONE)
        }
    }

    fun openEditProgramPopup() = pushScreen(GeneralScreenType.EDIT_PROGRAM_POPUP)

    override fun handleBackPress() {
        // Without a newly generated program the initial details are written back before leaving
        viewModelScope.launch {
            if (programGenerated) {
                super.handleBackPress()
                return@launch
            }
            // With no baseline yet, it falls back to MainGoal.NONE, an empty focus-area list and
            // SkinType.NORMAL.
            val goal = initialDetails?.mainGoal ?: MainGoal.NONE
            val focusAreas = initialDetails?.focusAreas?.toList() ?: emptyList()
            val skinType = initialDetails?.skinType ?: SkinType.NORMAL
            sendCustomEventAnalyticsUseCase.run(
                EditProfileDetailsCompletedEvent(
                    goal = goal,
                    targetAreas = focusAreas,
                    skinType = skinType,
                    updatedItems = emptyList(),
                    isFromProfile = screenData.isFromProfile
                )
            )
            // Only the three edited fields are overwritten; the rest of the profile is kept
            // through copy. The navigation back is called only after this call returns.
            profileRepository.updateProfile {
                it.copy(
                    mainGoal = goal,
                    focusAreas = focusAreas,
                    skinType = skinType
                )
            }
            super.handleBackPress()
        }
    }

    /**
     * Only an EditProgramResult with isSave starts generation; a cancelled popup and every other
     * result are ignored.
     */
    override fun onScreenResult(result: ScreenNavigator.Result) {
        when (result) {
            is EditProgramResult -> {
                if (result.isSave) {
                    generateNewProgram()
                }
            }
            else -> Unit
        }
    }

    /**
     * Runs on each resume, including a return from an edit screen, so changes made there show up
     * here. It clears any loading indicator before fetching.
     */
    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            loadingEvents.emit(false)
            val fetchedDetails = fetchProfileDetails()
            // Screen View
            sendCustomEventAnalyticsUseCase.run(
                EditProfileDetailsScreenViewEvent(
                    goal = fetchedDetails.mainGoal,
                    targetAreas = fetchedDetails.focusAreas.toList(),
                    skinType = fetchedDetails.skinType ?: SkinType.NORMAL,
                    isFromProfile = screenData.isFromProfile
                )
            )
            // Example: the first resume stores the fetched details, so hasChanges is false. If the
            // skin type is then changed elsewhere, the next fetch differs from the baseline and
            // hasChanges becomes true.
            if (initialDetails == null) {
                initialDetails = fetchedDetails
            }
            hasChangesState.value = fetchedDetails != initialDetails
            detailsState.value = fetchedDetails
        }
    }

    /**
     * Builds this view model by delegating to BaseViewModelFactory with the injected provider.
     */
    class Factory2 @Inject constructor(provider: Provider<EditProfileDetailsViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)

    private companion object
}
