package face.yoga.skincare.app.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A simple factory for [T] view models. It also supports injection.
 */
class BaseViewModelFactory<T>(
    private val provider: Provider<T>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // modelClass is ignored. Whatever the provider returns is cast, unchecked, to the
        // requested type.
        return provider.get() as VM
    }
}
