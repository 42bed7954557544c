/*
 * Promo-closed use case wired to the handler bound under the survey-popup name.
 */
package app.di.activity

import javax.inject.Inject
import javax.inject.Named

class SurveyPopupClosedUseCase @Inject constructor(
    @Named("NAMED_SURVEY_POPUP_CLOSE_HANDLER") promoClosedHandler: PromoClosedHandler
) : PromoClosedUseCase(promoClosedHandler)
