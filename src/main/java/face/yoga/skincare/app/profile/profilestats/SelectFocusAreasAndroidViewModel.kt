/*
 * Backs the focus-area picker: it loads the user's saved face parts into LiveData and, when the
 * user leaves, either discards or stores the chosen set. Reloading happens on each ON_RESUME event
 * this object observes. close logs a not-saved event and pops; saveAreas skips storing when the
 * choice equals what was loaded, otherwise it stores the set, logs a saved event and returns a
 * result to the caller.
 */
package face.yoga.skincare.app.profile.profilestats

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.base.handleResultSuspend
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.logger.events.profile.FocusAreasSaveEvent
import face.yoga.skincare.domain.navigation.result.SelectFocusAreasResult
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.ReturnResultAction as PopScreenWithResultUseCase
import face.yoga.skincare.domain.usecase.onboarding.GetUserFacePartsAreaUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserFacePartsAreaUseCase
import kotlinx.coroutines.launch

class SelectFocusAreasAndroidViewModel(
        popScreenUseCase: PopScreenUseCase,
        private val getUserFacePartsAreaUseCase: GetUserFacePartsAreaUseCase,
        private val setUserFacePartsAreaUseCase: SetUserFacePartsAreaUseCase,
        private val popScreenWithResultUseCase: PopScreenWithResultUseCase,
        private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : SelectFocusAreasViewModel(popScreenUseCase) {

    override val selectedAreas: LiveData<Set<FacePart>>
        get() = focusAreas

    /**
     * Replaces focusAreas with the stored set on every resume; the handleResult block is where the
     * loaded value is assigned.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun initFocusAreas() {
        viewModelScope.launch {
            getUserFacePartsAreaUseCase.run().handleResult {
                focusAreas.value = it
            }
        }
    }

    override fun close() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                    FocusAreasSaveEvent(
                            false
                    )
            )
            popScreen()
        }
    }

    override fun saveAreas(areas: Set<FacePart>) {
        viewModelScope.launch {
            // Nothing changed, so just leave the screen without saving
            if (focusAreas.value == areas) {
                popScreen()
            } else {
                // Set equality ignores order, so loaded {A, B} and chosen {B, A} take the pop
                // branch; if loading has not finished, value is null and any choice reaches this
                // save path.
                setUserFacePartsAreaUseCase.run(areas).handleResultSuspend {
                    sendCustomEventAnalyticsUseCase.run(
                            FocusAreasSaveEvent(
                                    true
                            )
                    )
                    // Unlike the unchanged path, the caller receives SelectFocusAreasResult(true)
                    // instead of a plain pop.
                    popScreenWithResultUseCase.run(SelectFocusAreasResult(true))
                }
            }
        }
    }

    private val focusAreas = MutableLiveData<Set<FacePart>>()
}
