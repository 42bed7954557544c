/*
 * Drives the screen shown after a makeup lesson is completed. It exposes a read-only UI state that
 * starts from the lesson in the screen data and is then filled with products fetched from the
 * repository for the makeup category. Analytics complete events report OPEN once those products
 * arrive, and CLOSED when the user backs out or follows a product's buy link. Each action runs as
 * a coroutine in viewModelScope, so its steps run one after another.
 */
package face.yoga.skincare.app.makeup

import analytics.skincare.ProductCardBuyEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareCategory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.logger.events.complete.CompleteAnalyticsEvent
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.MakeupCompleteScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.DeepLinkHandler
import navigation2.NavigateUpAction
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ProductRepository
import app.makeup.factory.MakeupCompleteUiState
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MakeupCompleteViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val screenData: MakeupCompleteScreenData,
    private val openLinkUseCase: DeepLinkHandler,
    private val skinCareProductsRepository: ProductRepository,
    private val popScreenToTabUseCase: NavigateUpAction,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {

    /**
     * Single source of UI state. It starts with only the lesson, init replaces its products, and
     * the public state property is a read-only view of it.
     */
    private val mutableState = MutableStateFlow(MakeupCompleteUiState(screenData.lesson))
    val state: StateFlow<MakeupCompleteUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            val randomProducts =
                skinCareProductsRepository.getRandomProductsByCategory(SkinCareCategory.MAKE_UP)
            // update applies the copy to the current value, so only products changes and every
            // other field keeps what it holds.
            mutableState.update { state ->
                state.copy(products = randomProducts)
            }
            // OPEN is sent only after the products call returns; if that call throws, no open
            // event is sent.
            sendCompleteAnalytics(true)
        }
    }

    /**
     * Maps true to OPEN and false to CLOSED, tagging the event with the screen's common params.
     */
    private suspend fun sendCompleteAnalytics(open: Boolean) {
        sendCustomEventAnalyticsUseCase.run(
            CompleteAnalyticsEvent(
                action = if (open) CompleteAnalyticsEvent.Action.OPEN else CompleteAnalyticsEvent.Action.CLOSED,
                commonParams = screenData.commonParams
            )
        )
    }

    override fun handleBackPress() {
        viewModelScope.launch {
            // Navigation waits for the CLOSED event to finish sending, since both run in this one
            // coroutine.
            sendCompleteAnalytics(false)
            popScreenToTabUseCase.execute()
        }
    }

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.MAKEUP_COMPLETE

    fun onProductBuyClicked(product: SkinCareProductEntity) {
        viewModelScope.launch {
            // A product without an amazonUrl ends the coroutine here, so no event is sent and no
            // link opens.
            val buyLink = product.amazonUrl ?: return@launch
            sendCustomEventAnalyticsUseCase.run(
                ProductCardBuyEvent(
                    source = SkinCareProductSource.MAKE_UP,
                    placement = SkinCareProductPlacement.ListProducts,
                    product = product
                )
            )
            // Following a buy link also counts as closing, so CLOSED comes after the buy event and
            // before the link opens.
            sendCompleteAnalytics(false)
            openLinkUseCase.invoke(buyLink)
        }
    }

    /**
     * Implements ViewModelProvider.Factory by delegating to BaseViewModelFactory, built from the
     * injected provider of this view model.
     */
    class MakeupCompleteViewModelFactory @Inject constructor(
        viewModelProvider: Provider<MakeupCompleteViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(viewModelProvider)
}
