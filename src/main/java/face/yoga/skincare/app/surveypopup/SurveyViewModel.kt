/*
 * Handles the two ways out of the survey popup: closing reports the promo closed with false and
 * then pops through the base class, while opening the survey reports true and opens the link from
 * the injected screen data. The nested factory hands every create overload to a
 * BaseViewModelFactory built from an injected provider.
 */
package face.yoga.skincare.app.surveypopup

import app.di.activity.SurveyPopupClosedUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.base.BasePopScreenViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.navigation.screendata.SurveyScreenData
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import navigation2.DeepLinkHandler
import navigation2.PopAllScreensUseCase as PopScreenUseCase

class SurveyViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    private val screenData: SurveyScreenData,
    private val sendSurveyPopupPromoClosedEventUseCase: SurveyPopupClosedUseCase,
    private val openLinkUseCase: DeepLinkHandler
) : BasePopScreenViewModel(popScreenUseCase) {

    override fun popScreen() {
        // This is reported before super.popScreen, so the event is sent before the pop runs.
        sendSurveyPopupPromoClosedEventUseCase.handlePromoClosed(false)
        super.popScreen()
    }

    fun openSurvey() {
        sendSurveyPopupPromoClosedEventUseCase.handlePromoClosed(true)
        // This path does not pop the screen itself; it only opens the link.
        openLinkUseCase.invoke(screenData.link)
    }

    class SurveyViewModelFactory @Inject constructor(
        provider: Provider<SurveyViewModel>
    ) : ViewModelProvider.Factory {

        private val factory = BaseViewModelFactory<SurveyViewModel>(provider)

        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factory.create(modelClass)

        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)

        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
            factory.create(modelClass, extras)
    }
}
