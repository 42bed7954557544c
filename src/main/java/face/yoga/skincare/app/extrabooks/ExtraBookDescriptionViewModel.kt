/*
 * Shows one extra book's description, loading it by the product key from the screen data and
 * exposing it as a state flow. When an observed lifecycle starts, it logs a SHOW analytics event.
 * A tap on the get action logs GET_TAP and then opens the confirm screen for the same key. The
 * nested factory builds the view model through an injected provider.
 */
package face.yoga.skincare.app.extrabooks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.BookEntity
import face.yoga.skincare.domain.logger.events.ExtraBooksAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import repository.BookRepository

class ExtraBookDescriptionViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: ExtraBookScreenData,
    private val booksRepository: BookRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Starts as null and stays null until the load launched in init has finished, so observers of
     * book must handle an empty first value.
     */
    private val mutableBook = MutableStateFlow<BookEntity?>(null)
    val book: StateFlow<BookEntity?> = mutableBook.asStateFlow()

    init {
        // Runs on viewModelScope, so the load is cancelled if the view model is cleared before the
        // repository returns.
        viewModelScope.launch {
            mutableBook.value = booksRepository.getBookByProductKey(screenData.productKey)
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.EXTRA_BOOKS_DESCRIPTION

    /**
     * Fires on every start of the observed owner, so returning to the screen from the background
     * logs another SHOW event.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ExtraBooksAnalyticsEvent(
                    action = ExtraBooksAnalyticsEvent.Action.SHOW,
                    guide = screenData.productKey
                )
            )
        }
    }

    fun onGetClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ExtraBooksAnalyticsEvent(
                    action = ExtraBooksAnalyticsEvent.Action.GET_TAP,
                    guide = screenData.productKey
                )
            )
            // Runs in the same coroutine after the analytics call returns, so the tap is logged
            // before navigation. The confirm screen gets new screen data carrying only the product
            // key.
            pushScreen(
                GeneralScreenType.EXTRA_BOOKS_CONFIRM,
                ExtraBookScreenData(
                    screenData.productKey
                )
            )
        }
    }

    /**
     * Lets the framework create this view model while Dagger supplies its dependencies through the
     * provider.
     */
    class ExtraBookDescriptionViewModelFactory @Inject constructor(
        provider: Provider<ExtraBookDescriptionViewModel>
    ) : ViewModelProvider.Factory {

        private val viewModelCreator = BaseViewModelFactory(provider)

        /**
         * All three create overloads forward unchanged to BaseViewModelFactory, so creation
         * behaves the same whichever entry point the framework uses.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModelCreator.create(modelClass)
        }

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return viewModelCreator.create(modelClass, extras)
        }

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            return viewModelCreator.create(modelClass, extras)
        }
    }
}
