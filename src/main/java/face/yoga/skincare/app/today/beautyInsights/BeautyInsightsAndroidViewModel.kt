/*
 * Gives the beauty-insight screen its article and logs when the user leaves it. Construction
 * starts a coroutine that asks the use case for the current article, maps the result into a
 * BeautyInsightArticle and publishes it through LiveData that the fragment observes. Screen
 * pushing, popping and results are passed unchanged to the base class.
 */
package face.yoga.skincare.app.today.beautyInsights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.logger.events.today.BeautyInsightBackEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.beautyInsights.GetActualBeautyInsightsArticleUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class BeautyInsightsAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val getActualBeautyInsightsArticleUseCase: GetActualBeautyInsightsArticleUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : BeautyInsightsViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase){

    /**
     * Only this class writes the article, and callers see it through the read-only LiveData below.
     */
    private val articleData = MutableLiveData<BeautyInsightArticle>()
    override val article: LiveData<BeautyInsightArticle>
        get() = articleData

    /**
     * Runs once per view model instance, so a view recreated for the same view model does not
     * fetch the article again.
     */
    init {
        initArticle()
    }

    override fun getScreenType() = GeneralScreenType.BEAUTY_INSIGHT

    private fun initArticle() {
        viewModelScope.launch {
            getActualBeautyInsightsArticleUseCase.run().handleResult { insight ->
                articleData.value = BeautyInsightArticle(
                    title = insight.title,
                    textHtml = insight.textHtml,
                    imageUri = insight.imageUri
                )
            }
        }
    }

    override fun onBackPressed() {
        viewModelScope.launch {
            // This call is awaited inside the coroutine, so the analytics event is sent before the
            // base back handling runs.
            sendCustomEventAnalyticsUseCase.send(BeautyInsightBackEvent())
            super.onBackPressed()
        }
    }
}
