package face.yoga.skincare.app.st

import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.WhatsNewScreenData
import kotlinx.serialization.json.JsonPrimitive
import navigation2.PushScreenUseCase
import app.promo2.CustomPromoData
import repository.AppPreferences
import repository.FeatureFlagRepository
import javax.inject.Inject

@app.di.ActivityScope
class WhatsNewPromo @Inject constructor(
    private val pushScreenUseCase: PushScreenUseCase,
    private val userPrefsRepository: AppPreferences,
    private val webUserRepository: FeatureFlagRepository
) : BasePromoHandler() {

    /**
     * A missing key or a non-primitive value yields an empty string, so every field always
     * has a value.
     */
    private fun getStringParam(params: Map<String, Any>, key: String): String {
        return (params[key] as? JsonPrimitive)?.content.orEmpty()
    }

    override val promoId get() = "whats_new_popup"

    /**
     * The popup is offered only once onboarding is done; the audience filter below is applied
     * afterwards, in showPromo.
     */
    override fun shouldShow(promoConfig: CustomPromoData) = userPrefsRepository.isOnboardingDone()

    override fun showPromo(promoConfig: CustomPromoData) {
        val params = promoConfig.params
        val title = getStringParam(params, "title")
        val description = getStringParam(params, "description")
        val image = getStringParam(params, "image")
        val buttonTitle = getStringParam(params, "buttonTitle")
        val buttonAction = getStringParam(params, "buttonAction")
        // Only the exact lowercase text "true" shows the cross icon. "True", "1" or a missing key
        // hide it.
        val showCrossIcon = getStringParam(params, "closeVisible") == "true"
        val users = getStringParam(params, "users")

        // "web" reaches only web users, "mobile" only non-web users, any other value everyone
        val shouldShow = if (users == "web") {
            webUserRepository.isEnabled()
        } else {
            users != "mobile" || !webUserRepository.isEnabled()
        }
        // If the audience does not match, nothing is pushed and the flow is closed, as for a promo
        // that shouldShow rejects.
        if (shouldShow) {
            val navParams = WhatsNewScreenData(
                title,
                description,
                image,
                buttonTitle,
                buttonAction,
                showCrossIcon,
                promoConfig.whatsNewType()
            )
            val navData = PushScreenUseCase.PushScreenInput(GeneralScreenType.WHATS_NEW_POPUP, navParams)
            pushScreenUseCase.execute(navData)
        } else {
            flowController?.notifyClosed()
            flowController = null
        }
    }
}
