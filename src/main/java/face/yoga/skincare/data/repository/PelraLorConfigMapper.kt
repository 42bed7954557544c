/*
 * Converts the PelraLor feature into its domain config. The text articles become a list, and each
 * skin care item is rebuilt with its id and index copied as they are. Each item's type is
 * translated from the feature enum to the domain enum.
 */
package face.yoga.skincare.data.repository

import face.yoga.skincare.data.features.PelraLorFeature
import face.yoga.skincare.data.features.SkinCareItemFeatureType
import face.yoga.skincare.domain.entity.PelraLorConfig
import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItem
import face.yoga.skincare.domain.entity.PelraLorConfigSkinCareItemType

object PelraLorConfigMapper : (PelraLorFeature) -> PelraLorConfig {

    override fun invoke(feature: PelraLorFeature): PelraLorConfig {
        return PelraLorConfig(
            skinCareTextArticles = feature.skinCareTextArticles.toList(),
            skinCareItems = feature.skinCareItems.map { item ->
                PelraLorConfigSkinCareItem(
                    id = item.id,
                    type = when (item.type) {
                        // The when has no else branch, so it must list every feature type, and
                        // adding a type means adding its branch here; map keeps the items' order
                        // and count.
                        SkinCareItemFeatureType.COURSE -> PelraLorConfigSkinCareItemType.COURSE
                        SkinCareItemFeatureType.ARTICLE -> PelraLorConfigSkinCareItemType.ARTICLE
                    },
                    index = item.index
                )
            }
        )
    }
}
