package face.yoga.skincare.app.base

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.requireAppComponent

/**
 * A dialog with a view model. Dependencies are injected in [onAttach], before the view model is
 * first read; the dialog builds its own view.
 */
abstract class BaseViewModelDialog<VM : ViewModel> : DialogFragment() {

    abstract val viewModel: VM

    protected val appComponent: MainActivitySubcomponent
        get() = requireAppComponent()

    /** The same subcomponent for subclasses that call it as a function. */
    @JvmName("appComponentOf")
    protected fun getAppComponent(): MainActivitySubcomponent = appComponent

    protected fun appComponent(): MainActivitySubcomponent = appComponent

    open fun injectDependencies() {}

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }
}
