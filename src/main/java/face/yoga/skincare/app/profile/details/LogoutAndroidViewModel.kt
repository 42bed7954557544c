/*
 * Signs the user out from the profile details screen. logoutClicked runs SignOutUseCase in
 * viewModelScope, so the work is cancelled if the view model is cleared. On success it pushes the
 * LOGIN tab screen. On failure it logs an AuthErrorEvent only when AuthExceptionExtractor returns
 * details.
 */
package face.yoga.skincare.app.profile.details

import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.utils.AuthExceptionExtractor
import face.yoga.skincare.domain.logger.events.profile.AuthErrorEvent
import face.yoga.skincare.domain.navigation.TabScreenType
import face.yoga.skincare.domain.usecase.auth.SignOutUseCase
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import kotlinx.coroutines.launch

/**
 * popScreenUseCase is a PopAllScreensUseCase under the alias PopScreenUseCase, passed straight to
 * BaseViewModel rather than stored here.
 */
class LogoutAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val pushScreenUseCase: PushScreenUseCase
) : BaseViewModel(popScreenUseCase) {

    override fun logoutClicked() {
        viewModelScope.launch {
            signOutUseCase.execute()
                .onSuccess {
                    pushScreenUseCase.push(PushScreenUseCase.PushScreenRequest(TabScreenType.LOGIN))
                }
                .onFailure { thr ->
                    AuthExceptionExtractor.extract(thr)?.also {
                        // Reached only when extract returns non-null; errorCode and message come
                        // from the extracted object rather than from thr itself.
                        sendCustomEventAnalyticsUseCase.execute(
                                AuthErrorEvent(
                                        errorCode = it.errorCode,
                                        errorMessage = it.message
                                )
                        )
                    }
                }
        }
    }

    override fun onBackPressed() {
        // popScreen is the BaseViewModel helper built on the pop use case passed to the
        // constructor.
        popScreen()
    }
}
