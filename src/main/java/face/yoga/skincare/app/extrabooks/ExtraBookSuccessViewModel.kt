/*
 * Works out, once when created, what the purchase-success screen should show and publishes it as a
 * StateFlow that starts as null. The value kept as the email is the account service's refresh
 * token, turned into a string by getStringOrEmpty. The product key in the screen data chooses the
 * case: coaching, or a book looked up in the repository. On lifecycle start a completion analytics
 * event is sent for books only. popToTab sends the user back.
 */
package face.yoga.skincare.app.extrabooks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.AccountService
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.getStringOrEmpty
import face.yoga.skincare.domain.logger.events.ExtraBooksAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.ExtraBookScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.BookRepository
import javax.inject.Inject
import javax.inject.Provider

class ExtraBookSuccessViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: ExtraBookScreenData,
    private val booksRepository: BookRepository,
    private val popScreenToTabUseCase: NavigateUpAction,
    private val authResolver: AccountService,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), DefaultLifecycleObserver {
    /**
     * Stays null until the init coroutine sets it, and stays null for good if the book lookup
     * finds nothing, so observers must handle null.
     */
    private val mutableState = MutableStateFlow<ExtraBookState?>(null)
    val state: StateFlow<ExtraBookState?> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Read before the branch so that both Coaching and Book carry the same value.
            val email = authResolver.getRefreshToken().getStringOrEmpty()
            // Coaching has no book entry, only the email is shown
            if (screenData.productKey == "luvlyCoaching") {
                mutableState.value = ExtraBookState.Coaching(email)
            } else {
                // A null result returns from the coroutine without setting the state, so the
                // screen keeps seeing null.
                val bookData = booksRepository.getBookByProductKey(
                    productKey = screenData.productKey
                ) ?: return@launch
                // The first and last gradient colors become the start and end colors: with one
                // color both are the same, and with none both are null.
                mutableState.value = ExtraBookState.Book(
                    email = email,
                    name = bookData.name,
                    gradientStartColor = bookData.gradientColors.firstOrNull(),
                    gradientEndColor = bookData.gradientColors.lastOrNull(),
                    imageUrl = bookData.imageUrl
                )
            }
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.EXTRA_BOOKS_SUCCESS

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        // This runs on each start the observer receives, so coming back to the screen can send
        // COMPLETED again; coaching never sends it.
        viewModelScope.launch {
            if (screenData.productKey != "luvlyCoaching") {
                sendCustomEventAnalyticsUseCase.run(
                    ExtraBooksAnalyticsEvent(
                        action = ExtraBooksAnalyticsEvent.Action.COMPLETED,
                        guide = screenData.productKey
                    )
                )
            }
        }
    }

    fun popToTab() {
        // Goes back by calling the injected NavigateUpAction.
        popScreenToTabUseCase.execute()
    }

    /**
     * Creates instances from the injected Provider by delegating ViewModelProvider.Factory to
     * BaseViewModelFactory.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<ExtraBookSuccessViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
