/*
 * Backs one skin care product screen. It loads the product whose id the screen data carries, keeps
 * the list of products that share that product's step, and turns clicks into analytics events, a
 * link opening or a push of another product screen. Click handlers read the loaded product from
 * state and do nothing while it is null. The open event is logged from onStart once the product
 * arrives.
 */
package face.yoga.skincare.app.today.skincareproducts

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase

import analytics.skincare.ProductCardBuyEvent
import analytics.skincare.ProductCardDescriptionEvent
import analytics.skincare.ProductCardHowToUseEvent
import analytics.skincare.ProductCardOpenEvent

import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase

import repository.ProductRepository

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SkinCareProductViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    skinCareProductsRepository: ProductRepository,
    private val screenData: SkinCareProductScreenData,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val openLinkUseCase: DeepLinkHandler,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SKIN_CARE_PRODUCT

    /**
     * Starts as null and is filled once the repository emits; Eagerly begins collecting when the
     * view model is created rather than on the first subscriber.
     */
    val product = skinCareProductsRepository.getProductById(id = screenData.productId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Queried again on every product emission. While product is still null the step defaults to
     * TREATMENT, so the list may first show treatment products and then switch to the loaded
     * product's step.
     */
    val products = product.map { product ->
        skinCareProductsRepository.getProductsByStep(
            step = product?.step ?: SkinCareProductStep.TREATMENT
        )
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Logs the buy event before opening the link, so the event is sent even when amazonUrl is
     * null. Placement uses this screen's product id, not the clicked product's.
     */
    fun onProductBuyClicked(product: SkinCareProductEntity) {
        viewModelScope.launch {
            val productEvent = ProductCardBuyEvent(
                source = screenData.source,
                placement = SkinCareProductPlacement.Product(screenData.productId),
                product = product,
            )
            sendCustomEventAnalyticsUseCase.run(productEvent)
            val amazonUrl = product.amazonUrl ?: return@launch
            openLinkUseCase(amazonUrl)
        }
    }

    /**
     * Drops the click with no event when the product has not loaded yet.
     */
    fun onDescriptionClicked() {
        viewModelScope.launch {
            val product = product.value ?: return@launch
            val descriptionEvent = ProductCardDescriptionEvent(
                source = screenData.source,
                placement = screenData.placement,
                product = product
            )
            sendCustomEventAnalyticsUseCase.run(descriptionEvent)
        }
    }

    /**
     * Same rule as onDescriptionClicked: nothing is sent before the product loads.
     */
    fun onHowToUseClicked() {
        viewModelScope.launch {
            val product = product.value ?: return@launch
            val descriptionEvent = ProductCardHowToUseEvent(
                source = screenData.source,
                placement = screenData.placement,
                product = product
            )
            sendCustomEventAnalyticsUseCase.run(descriptionEvent)
        }
    }

    /**
     * Each start launches a new wait, so every time the screen starts again another open event is
     * logged. If the product never loads, the coroutine waits until viewModelScope is cancelled.
     */
    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        viewModelScope.launch {
            val product = product
                .filterNotNull()
                .first()
            sendCustomEventAnalyticsUseCase.run(
                ProductCardOpenEvent(
                    source = screenData.source,
                    placement = screenData.placement,
                    product = product
                )
            )
        }
    }

    /**
     * Pushes another screen of the same type for the clicked product. For example, clicking id B
     * on the screen for A yields productId B with placement Product(A), and the source stays the
     * same.
     */
    fun onProductClicked(product: SkinCareProductEntity) {
        viewModelScope.launch {
            pushScreen(
                screen = GeneralScreenType.SKIN_CARE_PRODUCT,
                screenData = SkinCareProductScreenData(
                    productId = product.identifier,
                    source = screenData.source,
                    placement = SkinCareProductPlacement.Product(screenData.productId),
                ),
            )
        }
    }

    /**
     * Lets ViewModelProvider build this class through the injected Provider.
     */
    class ViewModelFactory @Inject constructor(provider: Provider<SkinCareProductViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
