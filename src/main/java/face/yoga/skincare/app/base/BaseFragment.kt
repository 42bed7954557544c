/*
 * Base for view-binding screens. It injects the subclass on attach and inflates layoutRes in
 * onCreateView. In onViewCreated it then applies insets, sets the optional status bar colour and
 * always sets the activity's navigation bar colour. While the fragment is started, back presses go
 * to the view model's handleBackPress through a callback added in onStart and removed in onStop.
 */
package face.yoga.skincare.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity
import face.yoga.skincare.app.utils.setStatusBarColorRes
import face.yoga.skincare.app.utils.unsafeLazy
import dev.chrisbanes.insetter.applyInsetter
import app.resources3.ColorResources

abstract class BaseFragment<VM : BaseFragmentViewModel, VB : ViewBinding> : Fragment() {

    abstract val viewModel: VM
    abstract val binding: VB

    /** The layout inflated in onCreateView: [layoutId], else [layoutResId], unless overridden. */
    open val layoutRes: Int get() = if (layoutId != 0) layoutId else layoutResId

    /**
     * Zero means not set; with layoutId at 0, layoutRes uses layoutResId, e.g. layoutId 0 and
     * layoutResId R give R.
     */
    open val layoutId: Int = 0
    open val layoutResId: Int = 0

    /**
     * A non-null value is passed to setStatusBarColorRes in onViewCreated; null skips that call.
     */
    @ColorRes
    open val navigationBarColor: Int? = null
    /**
     * Always written to the activity window's navigation bar in onViewCreated, whatever
     * navigationBarColor holds.
     */
    @ColorRes
    open val defaultNavigationBarColor: Int = ColorResources.base_white_100

    private val backPressedCallback by unsafeLazy { BaseFragmentBackPressedCallback(this) }

    protected val appComponent: MainActivitySubcomponent
        get() = getMainActivity().appComponent

    protected fun appComponent(): MainActivitySubcomponent = appComponent

    /** The same subcomponent for subclasses that call it as a function. */
    @JvmName("appComponentOf")
    protected fun getAppComponent(): MainActivitySubcomponent = appComponent

    /**
     * Pads the root for status and navigation bars and marks those insets consumed.
     */
    protected open fun applyInsets() {
        binding.root.applyInsetter {
            type(
                navigationBars = true,
                statusBars = true,
            ) {
                this@applyInsetter.consume(true)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate, so injected members are ready before the view is created.
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onStart() {
        super.onStart()

        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onStop() {
        super.onStop()

        backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the binding, so subclasses must have it usable by the time onViewCreated runs.
        applyInsets()

        navigationBarColor?.let { setStatusBarColorRes(it) }

        // Skipped when the fragment has no activity; the colour resource is resolved through the
        // activity.
        activity?.apply {
            window.navigationBarColor = getColor(defaultNavigationBarColor)
        }
    }

    /** Prepares the screen (injects it) on attach; by default through [injectDependencies]. */
    open fun initialize() {
        injectDependencies()
    }

    open fun injectDependencies() {
        inject()
    }

    open fun inject() {}

    companion object
}
