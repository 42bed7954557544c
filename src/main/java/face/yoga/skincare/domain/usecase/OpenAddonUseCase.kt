/*
 * Decides what opening an add-on card leads to: the add-on paywall, or a PDF viewer for the
 * matching purchased add-on. The add-on type decides whether the stored premium flag is read at
 * all. A user who is not premium goes to the paywall. A premium user gets the PDF for the add-on
 * that matches the type, found in the purchase repository's add-on list. Before either screen a
 * card-tap analytics event is sent, unless the open came from a push. Every path shown ends in
 * unitSuccess, even when no screen is pushed.
 */
package face.yoga.skincare.domain.usecase

import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.SuspendableUseCase
import face.yoga.skincare.domain.base.getBooleanOrFalse
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.entity.AddonType
import face.yoga.skincare.domain.logger.events.AddonsAnalyticsEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.AddonPaywallScreenData
import face.yoga.skincare.domain.navigation.screendata.PdfViewScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.base.Failure
import javax.inject.Inject
import navigation2.PushScreenUseCase
import repository.AppPreferences
import repository.ProfileRepository
import repository.PurchaseRepository

class OpenAddonUseCase @Inject constructor(
    private val userPrefsRepository: AppPreferences,
    private val profileRepository: ProfileRepository,
    private val purchaseRepository: PurchaseRepository,
    private val pushScreenUseCase: PushScreenUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : SuspendableUseCase<OpenAddonUseCase.Input, Unit>() {

    override suspend fun run(input: Input): Either<Failure, Unit> {
        // The sun-damaged-skin add-on is set to non-premium without reading preferences. The other
        // three read the premium flag through getBooleanOrFalse.
        val isPremium = when (input.type) {
            AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> false
            AddonType.TARGET_AREA_GUIDE -> userPrefsRepository.observePremium().getBooleanOrFalse()
            AddonType.LOSE_FACE_FAT_GUIDE -> userPrefsRepository.observePremium().getBooleanOrFalse()
            AddonType.SKIN_TYPE_GUIDE -> userPrefsRepository.observePremium().getBooleanOrFalse()
        }
        when {
            !isPremium -> {
                when (input.type) {
                    // Because its isPremium is always false, opening the sun-damaged-skin add-on
                    // lands here and does nothing: no event and no screen.
                    AddonType.HOW_TO_REJUVENATE_YOUR_SUN_DAMAGED_SKIN -> { }
                    AddonType.TARGET_AREA_GUIDE,
                    AddonType.LOSE_FACE_FAT_GUIDE,
                    AddonType.SKIN_TYPE_GUIDE -> {
                        // Opens from a push skip analytics but still navigate. isBought is always
                        // false in this branch.
                        if (!input.isFromPush) {
                            sendCustomEventAnalyticsUseCase.run(
                                AddonsAnalyticsEvent(
                                    action = AddonsAnalyticsEvent.Action.CARD_TAP,
                                    type = input.type,
                                    isBought = isPremium,
                                )
                            )
                        }
                        pushScreenUseCase.execute(
                            PushScreenUseCase.PushScreenInput(
                                screen = GeneralScreenType.ADDON_PAYWALL,
                                screenData = AddonPaywallScreenData(
                                    type = input.type,
                                )
                            )
                        )
                    }
                }
            }
            else -> {
                // The skin type from preferences wins, and the profile's value is used only when
                // it is null. It only matters for SKIN_TYPE_GUIDE matching below.
                val skinType = userPrefsRepository.getSkinType() ?: profileRepository.get().skinType
                // Takes the first add-on of the requested type, and for the skin-type guide it
                // must also match skinType. If getAddons fails or nothing matches, no event or
                // screen follows, yet run still returns success.
                purchaseRepository.getAddons()
                    .getOrNull()
                    ?.addons
                    ?.firstOrNull { addon ->
                        addon.type == input.type &&
                                (input.type != AddonType.SKIN_TYPE_GUIDE || addon.skinType == skinType)
                    }
                    ?.let { addon ->
                        if (!input.isFromPush) {
                            sendCustomEventAnalyticsUseCase.run(
                                AddonsAnalyticsEvent(
                                    action = AddonsAnalyticsEvent.Action.CARD_TAP,
                                    type = addon.type,
                                    isBought = isPremium,
                                )
                            )
                        }
                        // A null addon value is passed on as an empty pdfUrl rather than stopping
                        // navigation.
                        pushScreenUseCase.execute(
                            PushScreenUseCase.PushScreenInput(
                                screen = GeneralScreenType.PDF_VIEW,
                                screenData = PdfViewScreenData(
                                    pdfUrl = addon.value ?: "",
                                    addonType = input.type,
                                )
                            )
                        )
                    }
            }
        }
        return unitSuccess()
    }

    /**
     * isFromPush only suppresses the analytics event; navigation is the same either way.
     */
    data class Input(
        val type: AddonType,
        val isFromPush: Boolean
    )
}
