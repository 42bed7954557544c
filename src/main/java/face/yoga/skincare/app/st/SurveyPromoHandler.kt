package face.yoga.skincare.app.st

import app.promo2.CustomPromoData
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SurveyScreenData
import javax.inject.Inject
import kotlinx.serialization.json.JsonPrimitive
import navigation2.PushScreenUseCase

@app.di.ActivityScope
class SurveyPromoHandler @Inject constructor(
  private val pushScreenUseCase: PushScreenUseCase
) : BasePromoHandler() {
  override val promoId get() = "survey_popup"

  override fun showPromo(promoConfig: CustomPromoData) {
    // A missing "link" param, or one that is not a JSON primitive, falls back to an empty string. The
    // survey screen still opens.
    val link = (promoConfig.params["link"] as? JsonPrimitive)?.content.orEmpty()
    showSurvey(link)
  }

  private fun showSurvey(link: String) {
    pushScreenUseCase.execute(
      PushScreenUseCase.PushScreenInput(
        GeneralScreenType.SURVEY_DIALOG,
        SurveyScreenData(link)
      )
    )
  }
}
