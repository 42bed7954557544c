/*
 * Loads one massage by the id in the incoming screen data as soon as the view model is created,
 * maps it to a FaceMassageItem and publishes it through massageState for the screen to render.
 * When start is tapped, network availability is checked first. With a network and a loaded
 * massage, it opens the massage player for that massage's id. Without a network, it fires the
 * one-shot cancel event instead. A tap with a network but before the massage has loaded does
 * nothing.
 */
package face.yoga.skincare.app.pelralor.massage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.logger.events.MassageSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.usecase.GetIsNetworkAvailableUseCase
import face.yoga.skincare.domain.usecase.massage.GetMassageByIdUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

open class MassageAboutAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val getIsNetworkAvailableUseCase: GetIsNetworkAvailableUseCase,
    private val screenData: FaceMassageScreenData,
    private val getMassageByIdUseCase: GetMassageByIdUseCase,
    private val faceMassageMapper: FaceMassageMapper,
) : MassageAboutViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {
    /**
     * Carries no data; the fragment only reacts to its firing by showing a message.
     */
    private val cancelEvent = SingleLiveEvent<Unit>()
    /**
     * Empty until loadMassage delivers a result, so getMassageState().value can be null.
     */
    private val massageState = MutableLiveData<FaceMassageItem>()

    init {
        // Runs once per view model instance, so recreating the fragment's view does not request
        // the massage again.
        loadMassage()
    }

    override fun getCancelEvent(): SingleLiveEvent<Unit> {
        return cancelEvent
    }

    override fun onStartClicked() {
        getIsNetworkAvailableUseCase().handleResult { isNetworkAvailable ->
            if (isNetworkAvailable) {
                val massage = getMassageState().value
                // Null means the load has not produced a value yet, and the tap is ignored.
                if (massage != null) {
                    navigateToScreen(
                        screenType = GeneralScreenType.MASSAGE_PLAYER,
                        screenData = FaceMassageScreenData(
                            massageId = massage.id,
                            source = MassageSource.FACE_EXERCISES
                        )
                    )
                }
            } else {
                // Posting through getCancelEvent() means a subclass override of it decides which
                // event is fired.
                getCancelEvent().value = Unit
            }
        }
    }

    override fun getMassageState(): LiveData<FaceMassageItem> {
        return massageState
    }

    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.MASSAGE_ABOUT
    }

    private fun loadMassage() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which allows setting massageState.value
            // directly instead of posting it.
            getMassageByIdUseCase(screenData.massageId).handleResult { massage ->
                massageState.value = faceMassageMapper.map(massage)
            }
        }
    }
}
