/*
 * Backs the massage details screen: on creation it fetches the massage whose id comes from the
 * injected screen data, maps it into a MassageItem published through massageState, and logs a
 * screen-view analytics event. The view later calls onStartClicked, which needs both that loaded
 * item and an available network before it logs a start event and pushes the player screen; without
 * a network it fires a one-shot error event instead. Back navigation depends on the lifting flag
 * in the screen data, expanded holds a simple toggle, and the nested factory builds the view model
 * from an injected Provider.
 */
package face.yoga.skincare.app.pelralor.v1.massage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import di.massage.FaceMassageMapper
import di.massage.MassageItem
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.app.utils.SingleLiveEvent
import face.yoga.skincare.domain.base.mapSuspend
import face.yoga.skincare.domain.logger.events.today.LiftingMassageAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.FaceMassageScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.massage.GetMassageByIdUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import navigation2.ScreenNavigationAction
import app.api.NetworkInfoResolver
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass

class MassageAboutViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val networkInfoResolver: NetworkInfoResolver,
    private val screenData: FaceMassageScreenData,
    private val getMassageByIdUseCase: GetMassageByIdUseCase,
    private val faceMassageMapper: FaceMassageMapper,
    private val popScreenToUseCase: ScreenNavigationAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) :
    BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {

    /**
     * Stays empty until the fetch started in init delivers a value, and onStartClicked reads it to
     * decide whether it can proceed.
     */
    private val _massageState = MutableLiveData<MassageItem>()
    val massageState: LiveData<MassageItem> = _massageState

    private val _networkErrorEvent = SingleLiveEvent<Unit>()
    val networkErrorEvent: SingleLiveEvent<Unit> = _networkErrorEvent

    /**
     * Starts collapsed, and only toggleExpanded changes it afterwards.
     */
    private val _expanded = MutableLiveData(false)
    val expanded: LiveData<Boolean> = _expanded

    /**
     * Loading starts as soon as the view model is created, so the view only has to observe
     * massageState.
     */
    init {
        getMassage()
    }

    override fun handleBackPress() {
        // Opened from lifting: go back to the Today tab instead of the previous screen
        if (screenData.isFromLifting) {
            popScreenToUseCase.execute(ScreenNavigationAction.ScreenNavigationInput(TabScreenType.TODAY))
        } else {
            super.handleBackPress()
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.MASSAGE_ABOUT

    private fun getMassage() {
        viewModelScope.launch {
            getMassageByIdUseCase
                .execute(screenData.idMassage)
                .mapSuspend {
                    // The state is set before the event is built, because massageId below is read
                    // back from _massageState rather than taken from the mapped value.
                    _massageState.value = faceMassageMapper.map(it)
                    // The screen-view event reports this screen's lifting flag under isFromToday.
                    sendCustomEventAnalyticsUseCase.run(
                        LiftingMassageAnalyticsEvent(
                            isFromToday = screenData.isFromLifting,
                            massageId = _massageState.value?.id,
                            action = LiftingMassageAnalyticsEvent.Action.SCREEN_VIEW
                        )
                    )
                }
        }
    }

    fun onStartClicked() {
        viewModelScope.launch {
            if (networkInfoResolver.isNetworkAvailable()) {
                // If the massage has not loaded yet, the tap is dropped silently, with no
                // analytics, no navigation and no error event.
                val playerData = _massageState.value ?: return@launch
                sendCustomEventAnalyticsUseCase.run(
                    event = LiftingMassageAnalyticsEvent(
                        massageId = playerData.id,
                        action = LiftingMassageAnalyticsEvent.Action.START_TAPPED
                    )
                )
                // Forwards the loaded item's id and this screen's lifting flag to the player
                // screen.
                pushScreen(
                    GeneralScreenType.MASSAGE_PLAYER,
                    FaceMassageScreenData(
                        idMassage = playerData.id,
                        isFromLifting = screenData.isFromLifting
                    )
                )
            } else {
                // When no network is available, the player never opens and the view gets a one-shot
                // error event instead.
                _networkErrorEvent.value = Unit
            }
        }
    }

    fun toggleExpanded() {
        // Treats a null value as false, so from the initial false the first call yields true and
        // the next call yields false again.
        _expanded.value = _expanded.value != true
    }

    class MassageAboutViewModelFactory @Inject constructor(
        provider: Provider<MassageAboutViewModel>
    ) : ViewModelProvider.Factory {

        /**
         * All three create overloads delegate to this shared BaseViewModelFactory, which is built
         * from the injected Provider.
         */
        private val factory = BaseViewModelFactory(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
