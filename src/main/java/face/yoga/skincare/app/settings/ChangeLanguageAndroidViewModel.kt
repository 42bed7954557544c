/*
 * Backs the change-language screen. It starts from the language code in the screen data and lets
 * the view replace that code through setLanguage. On back press it saves the chosen code and only
 * then leaves the screen. Navigation itself is done by the base screen view model, which is
 * reached only after the update succeeds.
 */
package face.yoga.skincare.app.settings

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.onSuccessSuspend
import face.yoga.skincare.domain.logger.events.language.LanguageChangedEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.screendata.LanguageScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.language.UpdateLanguageUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class ChangeLanguageAndroidViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val screenData: LanguageScreenData,
    private val updateLanguageUseCase: UpdateLanguageUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
) : BaseScreenViewModel(
    popScreenUseCase,
    pushScreenUseCase,
    observeScreenResultUseCase
) {
    /**
     * Holds the user's current choice, while screenData.languageCode keeps the code the screen
     * opened with so the two can be compared on exit.
     */
    private var language = screenData.languageCode

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.CHANGE_LANGUAGE

    override fun onBackPressed() {
        viewModelScope.launch {
            // The event is sent and super.onBackPressed runs only inside the success callback, so
            // a failed update sends no event and keeps the screen open.
            updateLanguageUseCase.execute(language).onSuccessSuspend {
                // The event reports true only when the saved code differs from the opening one;
                // picking the same code again reports false.
                sendCustomEventAnalyticsUseCase.execute(
                    LanguageChangedEvent(
                        isLanguageChanged = language != screenData.languageCode
                    )
                )
                super.onBackPressed()
            }
        }
    }

    override fun setLanguage(language: String) {
        this.language = language
    }
}
