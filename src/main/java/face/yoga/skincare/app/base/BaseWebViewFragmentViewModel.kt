/*
 * Base view model for web-view fragments that writes the stored user language back whenever an
 * observed lifecycle stops. Navigation use cases go to BaseFragmentViewModel, and the two language
 * use cases are kept for the ON_STOP handler, which runs only if this object is added as an
 * observer of a lifecycle.
 */
package face.yoga.skincare.app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import face.yoga.skincare.domain.base.onSuccess
import face.yoga.skincare.domain.usecase.language.GetUserLanguageUseCase
import face.yoga.skincare.domain.usecase.language.UpdateLanguageUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase

import kotlinx.coroutines.launch

abstract class BaseWebViewFragmentViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    getUserLanguageUseCase: GetUserLanguageUseCase,
    updateLanguageUseCase: UpdateLanguageUseCase
) : BaseFragmentViewModel(
    popScreenUseCase = popScreenUseCase,
    pushScreenUseCase = pushScreenUseCase,
    observeScreenResultUseCase = observeScreenResultUseCase
), LifecycleObserver {

    private val userLanguageUseCase = getUserLanguageUseCase

    private val updateLanguageUseCase = updateLanguageUseCase

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onStop() {
        // Runs in viewModelScope, so it is cancelled if the view model is cleared.
        viewModelScope.launch {
            // A failed read is ignored, and an empty language is never written.
            userLanguageUseCase().onSuccess { language ->
                if (language.isNotEmpty()) updateLanguageUseCase(language)
            }
        }
    }
}
