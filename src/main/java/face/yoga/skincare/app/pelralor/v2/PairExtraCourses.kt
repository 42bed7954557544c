/*
 * Pairs the extra plan list with the current content sync state, plans first, then the state.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.manager.StrapiContentManager

private fun List<ExtraPlanEntity>.pairExtraCourses(contentSyncState: StrapiContentManager.ContentSyncState) =
    Pair(this, contentSyncState)
