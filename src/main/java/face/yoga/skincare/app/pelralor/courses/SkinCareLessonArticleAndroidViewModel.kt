/*
 * Backs a skin care lesson article screen. As soon as it is constructed, it loads the lesson whose
 * id comes from the injected screen data. On success it marks that lesson COMPLETE and then
 * publishes the lesson's url through pageUrl. Language and navigation use cases are passed
 * straight to the SkinCareLessonArticleViewModel base.
 */
package face.yoga.skincare.app.pelralor.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.entity.SkinCareLessonState
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.SkinCareLessonScreenData
import face.yoga.skincare.domain.usecase.language.GetUserLanguageUseCase
import face.yoga.skincare.domain.usecase.language.UpdateLanguageUseCase
import face.yoga.skincare.domain.usecase.pelralor.GetSkinCareLessonByIdUseCase
import face.yoga.skincare.domain.usecase.pelralor.SetSkinCareLessonStateUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SkinCareLessonArticleAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: SkinCareLessonScreenData,
    getUserLanguageUseCase: GetUserLanguageUseCase,
    updateLanguageUseCase: UpdateLanguageUseCase,
    private val getSkinCareLessonByIdUseCase: GetSkinCareLessonByIdUseCase,
    private val setStateSkinCareLessonUseCase: SetSkinCareLessonStateUseCase,
    ) : SkinCareLessonArticleViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase,
    getUserLanguageUseCase,
    updateLanguageUseCase
) {

    /**
     * Stays without a value if the lesson lookup fails, because onSuccess skips its block, so
     * pageUrl then never emits.
     */
    private val articleUrl = MutableLiveData<String>()

    /**
     * articleUrl is declared above this block, so it is already initialized if the launched
     * coroutine runs straight away.
     */
    init {
        initArticle()
    }

    private fun initArticle() {
        viewModelScope.launch {
            // The lesson is set to COMPLETE before its url is published. The result of the state
            // update is not checked, so the url is set either way. Setting value directly relies
            // on viewModelScope running on the main dispatcher.
            getSkinCareLessonByIdUseCase.run(screenData.id).onSuccess {
                setStateSkinCareLessonUseCase.run(
                    SetSkinCareLessonStateUseCase.Input(
                        screenData.id, SkinCareLessonState.COMPLETE)
                )
                articleUrl.value = it.url
            }
        }
    }

    override val pageUrl: LiveData<String>
        get() = articleUrl

    /**
     * Identifies this screen as SKIN_CARE_LESSON_ARTICLE to the base view model.
     */
    override fun getScreenType(): GeneralScreenType {
        return GeneralScreenType.SKIN_CARE_LESSON_ARTICLE
    }
}
