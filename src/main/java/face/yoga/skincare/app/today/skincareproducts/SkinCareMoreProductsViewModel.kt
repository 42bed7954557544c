/*
 * Backs a paged product list whose query is the current paging config, held in a state flow that
 * starts from the screen data. Each new config makes pagedProducts fetch a fresh stream from the
 * repository, wrap each product as a list item and add a disclaimer after the last one. Filter
 * choices rewrite the step or concern in that config and log an event. Product taps either open
 * the buy link or push the product screen. The view also gets the network state and a saved motion
 * bundle, and creation logs an open event.
 */
package face.yoga.skincare.app.today.skincareproducts

import analytics.skincare.FilterProductsEvent
import analytics.skincare.MoreProductsOpenEvent
import analytics.skincare.ProductCardBuyEvent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.strapi.skincare.FilterOption
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareConcern
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductEntity
import face.yoga.skincare.domain.entity.strapi.skincare.SkinCareProductStep
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductPlacement
import face.yoga.skincare.domain.logger.events.skincareproducts.SkinCareProductSource
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductScreenData
import face.yoga.skincare.domain.navigation.screendata.SkinCareProductsMoreScreenData
import face.yoga.skincare.domain.repository.SkinCareProductsPagingConfig
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import app.api.NetworkInfoResolver
import repository.ProductRepository
import javax.inject.Inject
import javax.inject.Provider

class SkinCareMoreProductsViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    pushScreenUseCase: PushScreenUseCase,
    networkInfoResolver: NetworkInfoResolver,
    private val screenData: SkinCareProductsMoreScreenData,
    private val repository: ProductRepository,
    private val openLinkUseCase: DeepLinkHandler,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    DefaultLifecycleObserver {
    /**
     * Holds the last Bundle handed in by the view through updateMotionState, and stays null until
     * the first call.
     */
    private val mutableMotionState = MutableStateFlow<Bundle?>(null)
    val motionState = mutableMotionState.asStateFlow()

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.SKIN_CARE_MORE_PRODUCTS

    /**
     * Eagerly starts collecting as soon as the view model is built, so the value reads false until
     * the network observer first emits.
     */
    val onlineState = networkInfoResolver.observeNetworkState()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Worked out once from the starting config and never recomputed. For example, ExtraCare offers
     * five steps, while the three configs with an empty list match the branch where
     * onFilterSelected does nothing.
     */
    val filterOptions: List<FilterOption> = when (screenData.config) {
        is SkinCareProductsPagingConfig.MakeupProducts -> emptyList()
        SkinCareProductsPagingConfig.MassageFriendly -> emptyList()
        SkinCareProductsPagingConfig.ProductsOfTheWeek -> emptyList()
        is SkinCareProductsPagingConfig.SkinConcerns -> SkinCareConcern.entries
        is SkinCareProductsPagingConfig.TopKProducts -> SkinCareProductStep.entries
        is SkinCareProductsPagingConfig.ExtraCare -> listOf(
            SkinCareProductStep.EXFOLIANT,
            SkinCareProductStep.TREATMENT,
            SkinCareProductStep.FACE_MASK,
            SkinCareProductStep.EYE_CARE,
            SkinCareProductStep.LIP_CARE,
        )
    }

    /**
     * Every accepted assignment here starts a new repository query through pagedProducts. A config
     * equal to the current one is dropped by the StateFlow, so it fetches nothing.
     */
    private val mutablePagingConfig = MutableStateFlow(screenData.config)
    val pagingConfig = mutablePagingConfig.asStateFlow()

    /**
     * A null option, or one of the wrong kind, clears the filter and is logged as "All". For
     * example, a SkinCareConcern sent while the config is TopKProducts gives step = null.
     */
    fun onFilterSelected(option: FilterOption?) {
        viewModelScope.launch {
            when (val config = mutablePagingConfig.value) {
                is SkinCareProductsPagingConfig.TopKProducts -> {
                    // A non-step option clears the filter
                    val step = option as? SkinCareProductStep
                    // copy keeps the config's other fields and only replaces step. This branch
                    // logs with the screen's own placement, while the other two log ListProducts.
                    mutablePagingConfig.value = config.copy(step = step)
                    sendCustomEventAnalyticsUseCase.run(
                        FilterProductsEvent(
                            filter = step?.strapiName ?: "All",
                            source = screenData.source,
                            placement = screenData.placement,
                        ),
                    )
                }

                is SkinCareProductsPagingConfig.ExtraCare -> {
                    val step = option as? SkinCareProductStep
                    mutablePagingConfig.value = config.copy(step = step)
                    sendCustomEventAnalyticsUseCase.run(
                        FilterProductsEvent(
                            filter = step?.strapiName ?: "All",
                            source = screenData.source,
                            placement = SkinCareProductPlacement.ListProducts,
                        ),
                    )
                }

                is SkinCareProductsPagingConfig.SkinConcerns -> {
                    // A non-concern option clears the concern filter, which is logged as "All".
                    val concern = option as? SkinCareConcern
                    mutablePagingConfig.value = config.copy(concern = concern)
                    sendCustomEventAnalyticsUseCase.run(
                        FilterProductsEvent(
                            filter = concern?.strapiName ?: "All",
                            source = screenData.source,
                            placement = SkinCareProductPlacement.ListProducts,
                        ),
                    )
                }

                is SkinCareProductsPagingConfig.MakeupProducts,
                SkinCareProductsPagingConfig.MassageFriendly,
                SkinCareProductsPagingConfig.ProductsOfTheWeek,
                -> Unit
            }
        }
    }

    /**
     * The buy event is sent first, then the link opens. A product without amazonUrl still logs the
     * event but opens nothing.
     */
    fun onProductBuyClicked(product: SkinCareProductEntity) {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                ProductCardBuyEvent(
                    source = screenData.source,
                    placement = SkinCareProductPlacement.ListProducts,
                    product = product,
                ),
            )
            product.amazonUrl?.let { openLinkUseCase.invoke(it) }
        }
    }

    fun onProductClicked(product: SkinCareProductEntity) {
        viewModelScope.launch {
            // Make-up products skip the detail screen and go straight down the buy path, so they
            // log a buy event too.
            if (screenData.source == SkinCareProductSource.MAKE_UP) {
                onProductBuyClicked(product)
            } else {
                pushScreen(
                    GeneralScreenType.SKIN_CARE_PRODUCT,
                    screenData = SkinCareProductScreenData(
                        productId = product.identifier,
                        source = screenData.source,
                        placement = SkinCareProductPlacement.ListProducts,
                    ),
                )
            }
        }
    }

    fun updateMotionState(bundle: Bundle) {
        // emit on a MutableStateFlow does not suspend. A bundle equal to the current one does not
        // notify collectors.
        viewModelScope.launch { mutableMotionState.emit(bundle) }
    }

    /**
     * flatMapLatest cancels the stream for the old config once the config changes. cachedIn then
     * shares the loaded pages among collectors for as long as viewModelScope lives.
     */
    val pagedProducts = mutablePagingConfig
        .flatMapLatest { config ->
            repository.getPagedProducts(config)
        }
        .map { pagingData ->
            pagingData
                .map { ListItem.Product(entity = it) }
                // Appends a disclaimer after the last product
                .insertSeparators<ListItem.Product, ListItem> { before, after ->
                    when {
                        // Fires only where a product is followed by the end of the list. For
                        // products A, B the pairs (null,A) and (A,B) add nothing and (B,null) adds
                        // the disclaimer. A list with no products never has a non-null before, so
                        // it gets no disclaimer.
                        before != null && after == null -> {
                            ListItem.Disclaimer()
                        }

                        else -> null
                    }
                }
        }
        .cachedIn(viewModelScope)

    /**
     * Runs after the property initializers above it, so the open event is sent once for each view
     * model instance.
     */
    init {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(
                MoreProductsOpenEvent(
                    source = screenData.source,
                    placement = screenData.placement,
                ),
            )
        }
    }

    /**
     * Hands creation to BaseViewModelFactory with the injected provider, so each instance comes
     * with its dependencies already injected.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<SkinCareMoreProductsViewModel>,
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
