package face.yoga.skincare.app.di.modules

import app.di.ActivityScope
import app.di.factories.ProvidersModule
import custompromo.CustomPromoHandler
import dagger.Module
import dagger.Provides
import face.yoga.skincare.app.st.DailyLaunchPromoHandler
import face.yoga.skincare.app.st.ProgressPopupPromoHandler
import face.yoga.skincare.app.st.SurveyPromoHandler
import face.yoga.skincare.app.st.WhatsNewPromo
import interceptor.CustomPromoInterceptor

/**
 * StModule's promo-handler bindings, installed in the activity's graph: the handlers push screens
 * through the activity's ScreenNavigator, while the rest of StModule (the config helper) lives in
 * the application graph.
 */
@JvmSuppressWildcards
@Module(includes = [ProvidersModule.ActivityProviders::class])
class StActivityModule {

    private val stModule = StModule()

    @Provides
    fun provideCustomPromoHandlers(
        selectableFeedbacksPromoHandler: DailyLaunchPromoHandler,
        surveyPopupPromoHandler: SurveyPromoHandler,
        progressPopupPromoHandler: ProgressPopupPromoHandler,
        whatsNewPromoHandler: WhatsNewPromo,
    ): List<CustomPromoHandler> = stModule.provideCustomPromoHandlers(
        selectableFeedbacksPromoHandler,
        surveyPopupPromoHandler,
        progressPopupPromoHandler,
        whatsNewPromoHandler,
    )

    @Provides
    @ActivityScope
    fun provideCustomPromoManager(customPromoHandlers: List<CustomPromoHandler>): CustomPromoInterceptor =
        stModule.provideCustomPromoManager(customPromoHandlers)
}
