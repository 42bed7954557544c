package face.yoga.skincare.data.mappers

import com.dradario.gdpr.st.PrivacyLink
import com.dradario.gdpr.st.PrivacySettingsFeature
import face.yoga.skincare.domain.entity.support.PrivacyItemEntity
import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity
import javax.inject.Inject

class PrivacyParamsMapper @Inject constructor() {

    /**
     * Advertising and analytics links stay in separate lists, each keeping its source order. A
     * link's title becomes the item title.
     */
    fun toPrivacyParams(entity: PrivacySettingsFeature) = PrivacyParamsEntity(
        adsLinks = entity.advtLinks.map(::toPrivacyItem),
        analyticsLinks = entity.analyticsLinks.map(::toPrivacyItem)
    )

    private fun toPrivacyItem(privacyLink: PrivacyLink) = PrivacyItemEntity(
        title = privacyLink.title,
        url = privacyLink.url
    )
}
