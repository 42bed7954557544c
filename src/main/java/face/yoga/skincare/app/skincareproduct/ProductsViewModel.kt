/*
 * Drives the products tab: three coroutines started at construction copy the repository's saved,
 * all and evening product streams into one StateFlow of ProductsUiState that the screen reads.
 * User actions push a product or more-products screen, open a product's purchase link, or change
 * the concern filter, and the buy and filter actions also send analytics events. The repository
 * and the UI state both hold the selected concern, and filterSelected writes it to both. The
 * tab-open event in onStart fires only once this observer is added to a lifecycle.
 */
package face.yoga.skincare.app.skincareproduct

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.skincare.FilterProductsEvent
import analytics.skincare.ProductCardBuyEvent
import app.di.products.ProductsUiState
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.logger.events.today.OpenTabAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig
import face.yoga.skincare.domain.repository.toSkinCareProductSource
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.ProductRepository

class ProductsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    private val repository: ProductRepository,
    private val openLinkUseCase: DeepLinkHandler,
    private val analyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    /**
     * Only this class writes here, and the screen sees it read-only through state. Each update
     * copies a single field, so the three collectors don't erase each other's lists.
     */
    private val mutableUiState = MutableStateFlow(ProductsUiState())
    val state: StateFlow<ProductsUiState> = mutableUiState.asStateFlow()

    init {
        // Mirror each product list from the repository into the UI state
        viewModelScope.launch {
            // Saved products go to concernProducts, all products to extraProducts and evening
            // products to massageProducts. Keep this mapping when renaming fields.
            repository.getSavedProducts().collectLatest {
                mutableUiState.update { state -> state.copy(concernProducts = it) }
            }
        }
        // Each stream gets its own launch because collectLatest suspends until its flow ends, so a
        // second collector in the same coroutine would not start until then.
        viewModelScope.launch {
            repository.getAllProducts().collectLatest {
                mutableUiState.update { state -> state.copy(extraProducts = it) }
            }
        }
        viewModelScope.launch {
            repository.getEveningProducts().collectLatest {
                mutableUiState.update { state -> state.copy(massageProducts = it) }
            }
        }
    }

    override fun getScreenType(): TabScreenType {
        return TabScreenType.PRODUCTS
    }

    /**
     * The event is sent in viewModelScope, so it is logged each time the owner starts, even if the
     * owner stops soon after.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        viewModelScope.launch {
            analyticsUseCase.run(
                OpenTabAnalyticsEvent(OpenTabAnalyticsEvent.Tab.PRODUCTS)
            )
        }
    }

    /**
     * The analytics source is derived from the paging config, and the placement is always
     * ProductTab.
     */
    fun openMoreProducts(config: SkinCareProductsPagingConfig) {
        pushScreen(
            GeneralScreenType.SKIN_CARE_MORE_PRODUCTS,
            SkinCareProductsMoreScreenData(
                config,
                config.toSkinCareProductSource(),
                SkinCareProductPlacement.ProductTab,
            )
        )
    }

    /**
     * Only the product's identifier is passed on, so the detail screen works from that identifier
     * rather than from this entity.
     */
    fun onProductClicked(product: SkinCareProductEntity, source: SkinCareProductSource) {
        viewModelScope.launch {
            pushScreen(
                GeneralScreenType.SKIN_CARE_PRODUCT,
                SkinCareProductScreenData(
                    product.identifier,
                    source = source,
                    placement = SkinCareProductPlacement.ProductTab
                )
            )
        }
    }

    fun onProductBuyClicked(product: SkinCareProductEntity, source: SkinCareProductSource) {
        viewModelScope.launch {
            analyticsUseCase.run(
                ProductCardBuyEvent(
                    source = source,
                    placement = SkinCareProductPlacement.ProductTab,
                    product
                )
            )
            // The link opens only after the analytics call returns. A product with a null
            // amazonUrl still logs the buy event but opens nothing.
            product.amazonUrl?.let(openLinkUseCase::invoke)
        }
    }

    /**
     * A null concern means no filter: the repository gets null and the event logs "All"; otherwise
     * the event logs the concern's strapiName.
     */
    fun filterSelected(concern: SkinCareConcern?) {
        viewModelScope.launch {
            repository.selectConcern(concern)
            // The repository is told about the concern before the UI state records it, and the
            // event is sent last.
            mutableUiState.update { state ->
                state.copy(concern = concern)
            }
            analyticsUseCase.run(
                FilterProductsEvent(
                    filter = concern?.strapiName ?: "All",
                    source = SkinCareProductSource.SKIN_CONCERNS,
                    placement = SkinCareProductPlacement.ProductTab,
                )
            )
        }
    }

    /**
     * Creates the ViewModel through the injected Provider by delegating the factory to
     * BaseViewModelFactory.
     */
    class ProductsViewModelFactory @Inject constructor(provider: Provider<ProductsViewModel>) :
        ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
