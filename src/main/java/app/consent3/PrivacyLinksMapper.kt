/*
 * Converts a PrivacyParamsEntity into PrivacyParams, turning each ad and analytics link entity
 * into a PrivacyItem with the same title and URL.
 */
package app.consent3

import app.privacy.PrivacyItem
import app.privacy.PrivacyParams
import face.yoga.skincare.domain.entity.support.PrivacyItemEntity
import face.yoga.skincare.domain.entity.support.PrivacyParamsEntity
import javax.inject.Inject

class PrivacyLinksMapper @Inject constructor() {

  private fun toLinkModel(entity: PrivacyItemEntity): PrivacyItem =
    PrivacyItem(
      title = entity.title,
      url = entity.url
    )

  fun toPrivacyModel(entity: PrivacyParamsEntity): PrivacyParams =
    PrivacyParams(
      advtLinks = entity.adsLinks.map(::toLinkModel),
      analyticsLinks = entity.analyticsLinks.map(::toLinkModel)
    )
}
