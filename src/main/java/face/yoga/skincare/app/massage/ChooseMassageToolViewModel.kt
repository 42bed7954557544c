/*
 * Drives the massage-tool picker, where four tools start unchecked. selectTool toggles them and
 * keeps NONE mutually exclusive with the real tools. continueClicked reads the checked tools, then
 * logs them, saves them and moves on. Both methods share _toolItems as their state, and selectTool
 * also recomputes _hasSelection so the view can gate continuing. Writes use LiveData setValue, so
 * calls must come from the main thread.
 */
package face.yoga.skincare.app.massage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import app.haptics.LightHapticAction
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.MassageTool
import face.yoga.skincare.domain.logger.events.today.LiftingMassageAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import app.massage.MassageToolItem
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.MassageRepository

class ChooseMassageToolViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val performHapticFeedbackLightUseCase: LightHapticAction,
    private val massagesRepository: MassageRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Sets the display order of the options; every entry starts unchecked, so hasSelection starts
     * false to match.
     */
    private val _toolItems = MutableLiveData(
        listOf(
            MassageToolItem(MassageTool.GUA_SHA, isChecked = false),
            MassageToolItem(MassageTool.CREAM, isChecked = false),
            MassageToolItem(MassageTool.FACE_OIL, isChecked = false),
            MassageToolItem(MassageTool.NONE, isChecked = false),
        )
    )
    /**
     * Exposes the same object as _toolItems, so observers see every list that selectTool assigns.
     */
    val toolItems: MutableLiveData<List<MassageToolItem>> = _toolItems

    private val _hasSelection = MutableLiveData(false)
    val hasSelection: LiveData<Boolean> = _hasSelection

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.CHOOSE_MASSAGE_TOOL

    /**
     * Runs in viewModelScope and, in this order, logs the selection, stores it, gives haptic
     * feedback and then opens the skin-feel screen.
     */
    fun continueClicked() {
        viewModelScope.launch {
            // Falls back to NONE only when the list is null; with nothing checked the filter gives
            // an empty list, and that empty list is what gets logged and saved.
            val selectedTools = _toolItems.value?.filter { it.isChecked }?.map { it.massageTool }
                ?: listOf(MassageTool.NONE)

            sendCustomEventAnalyticsUseCase.run(
                event = LiftingMassageAnalyticsEvent(
                    action = LiftingMassageAnalyticsEvent.Action.TOOLS_SELECTED,
                    tools = selectedTools
                )
            )
            massagesRepository.saveMassageTools(selectedTools)
            performHapticFeedbackLightUseCase.performLightHaptic()
            pushScreen(GeneralScreenType.CHOOSE_MASSAGE_SKIN_FEEL)
        }
    }

    /**
     * Builds a new list instead of editing items in place, then assigns it. Example: with GUA_SHA
     * and CREAM checked, tapping NONE leaves only NONE checked, and tapping GUA_SHA afterwards
     * checks it and unchecks NONE.
     */
    fun selectTool(tool: MassageTool) {
        _toolItems.value?.let { tools ->
            performHapticFeedbackLightUseCase.performLightHaptic()

            val newToolItems = mutableListOf<MassageToolItem>()
            var isUnselectAll = false

            tools.forEach { toolItem ->
                if (toolItem.massageTool == tool) {
                    // Only a tap that turns NONE on clears the other tools; a tap that turns NONE
                    // off goes through the else branch below.
                    if (tool == MassageTool.NONE && !toolItem.isChecked) {
                        isUnselectAll = true
                    }
                    newToolItems.add(
                        MassageToolItem(
                            massageTool = toolItem.massageTool,
                            isChecked = toolItem.isChecked.not()
                        )
                    )
                } else {
                    newToolItems.add(toolItem)
                }
            }

            if (isUnselectAll) {
                // Handle unchecking all items only when none item is checked
                newToolItems.replaceAll {
                    val isChecked = if (it.massageTool == MassageTool.NONE) {
                        true
                    } else {
                        false
                    }
                    it.copy(isChecked = isChecked)
                }
            } else {
                // Handle case when other options are checked and none option should be unchecked
                newToolItems.replaceAll {
                    // Also runs when NONE itself was tapped off, so NONE stays unchecked, while
                    // the real tools keep the state set in the loop.
                    if (it.massageTool == MassageTool.NONE) {
                        it.copy(isChecked = false)
                    } else {
                        it
                    }
                }
            }

            _toolItems.value = newToolItems
            // Becomes true as soon as any tool, NONE included, is checked; an all-unchecked list
            // sets it to false.
            _hasSelection.value = newToolItems.any { toolItem -> toolItem.isChecked }
        }
    }

    /**
     * Supplies this view model from the injected Provider and delegates the factory behaviour to
     * BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<ChooseMassageToolViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
