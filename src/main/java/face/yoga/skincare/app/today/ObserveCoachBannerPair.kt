/*
 * Pairs the possibly null extra plan with whether sections include COACHING, matching the pair
 * observeCoachBannerState accepts.
 */
package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.TodaySection
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import java.time.LocalDate

internal fun observeCoachBannerPair(date: LocalDate, extraPlan: ExtraPlanEntity?, sections: List<TodaySection>): Pair<ExtraPlanEntity?, Boolean> { return extraPlan to sections.contains(TodaySection.COACHING) }
