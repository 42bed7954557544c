/*
 * Declares what the focus-area dialog relies on: a lifecycle-observing view model that exposes the
 * current selection as LiveData and offers save and close actions. Subclasses supply the concrete
 * behavior.
 */
package face.yoga.skincare.app.profile.profilestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import face.yoga.skincare.app.base.BaseViewModel
import face.yoga.skincare.app.utils.ProviderFactory
import face.yoga.skincare.domain.entity.userinfo.FacePart
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import javax.inject.Inject
import javax.inject.Provider

abstract class SelectFocusAreasViewModel(
    popScreenUseCase: PopScreenUseCase
) : BaseViewModel(
    popScreenUseCase = popScreenUseCase
), LifecycleObserver {

    abstract fun saveAreas(areas: Set<FacePart>)
    abstract fun close()
    abstract val selectedAreas: LiveData<Set<FacePart>>

    /**
     * Delegates to ProviderFactory around an injected Provider, so whichever subclass the
     * dependency graph binds is the one created.
     */
    class ViewModelFactory @Inject constructor(
        provider: Provider<SelectFocusAreasViewModel>
    ) : ViewModelProvider.Factory by ProviderFactory(provider)
}
