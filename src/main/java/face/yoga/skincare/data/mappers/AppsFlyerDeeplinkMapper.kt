package face.yoga.skincare.data.mappers

import face.yoga.skincare.data.model.AppsFlyerDeeplinkModel
import face.yoga.skincare.domain.entity.AppsFlyerDeeplinkInfo
import util2.empty

/**
 * Null media source or campaign becomes an empty string. Any type string not listed maps to
 * Undefined.
 */
fun AppsFlyerDeeplinkModel.toInfo(): AppsFlyerDeeplinkInfo {
    val media = this.mediaSource ?: String.empty()
    val campaign = this.campaign ?: String.empty()
    return when (this.type) {
        "google.com" -> AppsFlyerDeeplinkInfo.Google(
            mediaSource = media,
            campaign = campaign,
            token = this.value
        )
        "password" -> AppsFlyerDeeplinkInfo.Password(
            mediaSource = media,
            campaign = campaign,
            token = this.value
        )
        "target_areas" -> AppsFlyerDeeplinkInfo.TargetAreaAddon(
            mediaSource = media,
            campaign = campaign
        )
        "lose_face_fat" -> AppsFlyerDeeplinkInfo.LoseFaceFatAddon(
            mediaSource = media,
            campaign = campaign
        )
        "guide_for_skin_type" -> AppsFlyerDeeplinkInfo.SkinTypeAddon(
            mediaSource = media,
            campaign = campaign
        )
        // When branches are checked top to bottom, so a listed string equal to Undefined.type
        // would win over this branch.
        AppsFlyerDeeplinkInfo.Undefined.type -> AppsFlyerDeeplinkInfo.Undefined
        "default" -> AppsFlyerDeeplinkInfo.Default(
            mediaSource = media,
            campaign = campaign
        )
        else -> AppsFlyerDeeplinkInfo.Undefined
    }
}

/**
 * Add-on types store their own type as value. Default and Undefined store an empty string.
 * Adding a subtype forces a new branch here.
 */
fun AppsFlyerDeeplinkInfo.toModel() = AppsFlyerDeeplinkModel(
    value = when (this) {
        is AppsFlyerDeeplinkInfo.Authorization -> token
        is AppsFlyerDeeplinkInfo.TargetAreaAddon -> type
        is AppsFlyerDeeplinkInfo.LoseFaceFatAddon -> type
        is AppsFlyerDeeplinkInfo.SkinTypeAddon -> type
        is AppsFlyerDeeplinkInfo.Default,
        is AppsFlyerDeeplinkInfo.Undefined -> String.empty()
    },
    type = type,
    mediaSource = mediaSource,
    campaign = campaign
)
