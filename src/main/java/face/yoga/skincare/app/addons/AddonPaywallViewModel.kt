/*
 * Shows a paywall for one addon guide and lets the user buy it. At construction it loads the addon
 * list, picks the entry whose type matches the screen data and sends a show event. It then follows
 * the billing product stream and publishes a typed ProductAddon for the matching product.
 * purchaseClicked reads that published state, so a purchase can only start after a product has
 * been published. A successful purchase stores a bought flag for the type and goes back.
 */
package face.yoga.skincare.app.addons

import analytics3.InAppPurchaseShowEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.entity.purchase.PurchaseInfo
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation2.PopAllScreensUseCase
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ProfileRepository
import repository.PurchaseRepository
import app.api.BillingManager
import util2.empty

class AddonPaywallViewModel @Inject constructor(
    popScreenUseCase: PopAllScreensUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: AddonPaywallScreenData,
    private val purchaseResolver: BillingManager,
    private val purchaseRepository: PurchaseRepository,
    private val userPrefsRepository: AppPreferences,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
), DefaultLifecycleObserver {

    /**
     * Only fetchInfo writes this. purchaseClicked reads its current value to find the SKU to buy.
     */
    private val mutableUiState: MutableLiveData<ProductAddon> = MutableLiveData()
    val uiState: LiveData<ProductAddon> = mutableUiState

    init {
        // Loading starts at construction, before any observer attaches, so the state may already
        // be set when the view subscribes.
        fetchInfo()
    }

    private fun fetchInfo() {
        viewModelScope.launch {
            // If the addon request fails, or no addon has the screen's type, the coroutine ends
            // quietly. No event is sent and no state is published.
            val addonsInfo = purchaseRepository.getAddons().getOrNull() ?: return@launch
            // If several addons share the type, the last one in the list is used.
            val addon = addonsInfo.addons.lastOrNull {
                it.type == screenData.type
            } ?: return@launch
            // This event is sent once per view model, before any product arrives. A missing
            // purchaseId is sent as an empty product id.
            sendCustomEventAnalyticsUseCase.run(
                InAppPurchaseShowEvent(
                    screenId = addon.type.toGuideEventName(),
                    productId = addon.purchaseId ?: String.empty(),
                    source = screenData.type.toAddonEventName()
                )
            )

            // collectLatest cancels the block for an older product list if a newer list arrives
            // while getProfile is still running. Only the newest list can publish state.
            purchaseResolver.observeProducts().collectLatest { products ->
                // The profile is loaded for every emission, before the matching product is looked up
                val profile = profileRepository.getProfile()
                val addonProduct = products.lastOrNull { it.sku == addon.purchaseId }
                addonProduct?.let {
                    // Each type carries the profile fields its screen needs. Focus areas go with
                    // the target-area guide and skin type goes with the skin-type guide.
                    val uiState = when (addon.type) {
                        AddonType.TARGET_AREA_GUIDE ->
                            ProductAddon.TargetAreas(
                                targetAreas = profile.focusAreas,
                                product = addonProduct
                            )

                        AddonType.LOSE_FACE_FAT_GUIDE ->
                            ProductAddon.LoseFaceFat(
                                product = addonProduct
                            )

                        AddonType.SKIN_TYPE_GUIDE ->
                            ProductAddon.SkinType(
                                skinType = profile.skinType,
                                product = addonProduct
                            )

                        // This type builds no state, so the screen never gets a product for it.
                        AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> null

                    }
                    // A null state leaves the previously published value in place.
                    uiState?.let {
                        mutableUiState.value = it
                    }
                }
            }
        }
    }

    /**
     * Gives the purchase source name sent with events and purchases. The sun-damaged type yields
     * an empty string.
     */
    private fun AddonType.toAddonEventName(): String {
        return when (this) {
            AddonType.TARGET_AREA_GUIDE -> "target_area_addon"
            AddonType.LOSE_FACE_FAT_GUIDE -> "lose_face_fat_addon"
            AddonType.SKIN_TYPE_GUIDE -> "skin_type_addon"
            AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> String.empty()
        }
    }

    /**
     * Gives the screen id used in events and PurchaseInfo. The sun-damaged type yields an empty
     * string.
     */
    private fun AddonType.toGuideEventName(): String {
        return when (this) {
            AddonType.TARGET_AREA_GUIDE -> "guide_for_target_areas"
            AddonType.LOSE_FACE_FAT_GUIDE -> "guide_for_lose_face_fat"
            AddonType.SKIN_TYPE_GUIDE -> "guide_for_skin_type"
            AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> String.empty()
        }
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.ADDON_PAYWALL

    fun purchaseClicked() {
        viewModelScope.launch {
            // The click does nothing until a product has been published or if that product has no
            // SKU.
            val currentAddon = mutableUiState.value?.product ?: return@launch
            val purchaseInfo = PurchaseInfo(
                sku = currentAddon.sku ?: return@launch,
                source = screenData.type.toAddonEventName(),
                screenId = screenData.type.toGuideEventName(),
            )
            // Only emissions of true act; false emissions are ignored. Each true emission writes
            // the flags and triggers back navigation.
            purchaseResolver.observePurchase(purchaseInfo).collectLatest { success ->
                if (success) {
                    when (screenData.type) {
                        AddonType.TARGET_AREA_GUIDE -> {
                            userPrefsRepository.setBoughtState(true)
                        }

                        AddonType.LOSE_FACE_FAT_GUIDE -> {
                            userPrefsRepository.setBought(true)
                        }

                        AddonType.SKIN_TYPE_GUIDE -> {
                            // The skin type is read from the profile at purchase time, not taken
                            // from the state shown on screen.
                            val skinTypeForBuy = profileRepository.getProfile().skinType
                            userPrefsRepository.setCourseBought(true)
                            userPrefsRepository.setSkinType(skinTypeForBuy)
                        }

                        AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> Unit
                    }
                    // This runs after the flags are stored for every type, including the
                    // sun-damaged one, which stores nothing.
                    handleBackPress()
                }
            }
        }
    }

    private companion object

    /**
     * Hands construction to BaseViewModelFactory, which builds instances through the injected
     * provider.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<AddonPaywallViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
