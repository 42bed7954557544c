/*
 * Serves as a base dialog for purchase screens: subclasses supply a binding inflater and two setup
 * hooks. onCreateView inflates and keeps the binding. onStart registers the view model as a
 * lifecycle observer, applies the background and then runs setupViews and setupListeners. Because
 * the setup runs on every onStart, the hooks may run several times per view. onStop removes the
 * observer again.
 */
package face.yoga.skincare.app.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.viewbinding.ViewBinding
import app.resources3.DrawableIds
import face.yoga.skincare.app.base.BaseDialogFragment
import face.yoga.skincare.app.utils.applyRoundedWidth
import app.ui.base.BasePopScreenViewModel

abstract class PurchaseDialog<VM, VB> :
    BaseDialogFragment<VM>() where VM : BasePopScreenViewModel, VM : LifecycleObserver, VB : ViewBinding {

    /**
     * Set in onCreateView, so subclasses must not read it earlier.
     */
    protected lateinit var binding: VB

    protected abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Drawable used by the default applyBackground; subclasses can override it to change the
     * background without overriding applyBackground.
     */
    protected open val backgroundResId = DrawableIds.dialog_rounded_corner_bg

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)

        applyBackground()
        setupViews()
        setupListeners()
    }

    protected open fun applyBackground() {
        applyRoundedWidth(
            drawableBackgroundRes = backgroundResId
        )
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    abstract fun setupViews()
    abstract fun setupListeners()
}
