/*
 * Base for dialogs that hide the system bars. It injects the subclass in onCreate, before
 * super.onCreate. While started, it routes back presses to the view model's onBackPressed through
 * a callback added in onStart and removed in onStop. Each onStart also hides the dialog window's
 * status and navigation bars again.
 */
package face.yoga.skincare.app.base

import android.os.Bundle
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.unsafeLazy
import app.ui.base.BasePopScreenViewModel

abstract class BaseDialogFragment<VM : BasePopScreenViewModel> : DialogFragment() {

    abstract val viewModel: VM

    private val backPressedCallback by unsafeLazy { BaseDialogFragmentBackPressedCallback(this) }

    protected val appComponent: MainActivitySubcomponent
        get() = getMainActivity().appComponent

    protected fun appComponent(): MainActivitySubcomponent = appComponent

    /** The same subcomponent for subclasses that call it as a function. */
    @JvmName("appComponentOf")
    protected fun getAppComponent(): MainActivitySubcomponent = appComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so members are injected before DialogFragment's
        // own onCreate work runs.
        initialize()

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)

        // Nothing is hidden when there is no dialog or window yet.
        dialog?.window?.let { window ->
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Hidden bars reappear briefly on a swipe from the screen edge, then hide again.
            windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Runs on every onStart, so the bars are hidden again after the dialog returns from
            // the background.
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onStop() {
        super.onStop()

        backPressedCallback.remove()
    }

    /** Prepares the screen (injects it) on attach; by default through [injectDependencies]. */
    open fun initialize() {
        injectDependencies()
    }

    open fun injectDependencies() {
        inject()
    }

    open fun inject() {}
}
