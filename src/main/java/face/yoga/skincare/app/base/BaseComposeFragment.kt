/*
 * Base for Compose screens. It injects the subclass on attach through the chain initialize,
 * injectDependencies, inject. While the fragment is started, the activity's back presses go to the
 * view model's handleBackPress. The callback is added in onStart and removed in onStop, so it only
 * acts between them and is added again on each restart.
 */
package face.yoga.skincare.app.base

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.unsafeLazy

abstract class BaseComposeFragment<VM : BaseFragmentViewModel> : Fragment() {

    abstract val viewModel: VM

    private val backPressedCallback by unsafeLazy { BaseComposeFragmentBackPressedCallback(this) }

    /**
     * Looked up through the main activity on every read, not cached.
     */
    protected val appComponent: MainActivitySubcomponent
        get() = getMainActivity().appComponent

    protected fun appComponent(): MainActivitySubcomponent = appComponent

    /** The same subcomponent for subclasses that call it as a function. */
    @JvmName("appComponentOf")
    protected fun getAppComponent(): MainActivitySubcomponent = appComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach and before onCreate, so members injected here are set before
        // any later lifecycle step uses them.
        initialize()
    }

    override fun onStart() {
        super.onStart()

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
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
