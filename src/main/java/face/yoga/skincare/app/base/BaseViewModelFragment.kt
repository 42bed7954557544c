package face.yoga.skincare.app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.utils.requireAppComponent
import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider

/**
 * A fragment with a view model and a view binding. Dependencies are injected in [onAttach]
 * (through [injectDependencies] or [inject]), before the view model is first read; the view is
 * inflated from [layoutId] (or [layoutResId], [layout]). Its screen data is the one it was opened with.
 */
abstract class BaseViewModelFragment<VM : ViewModel, VB : ViewBinding> : Fragment(), ScreenDataProvider {

    abstract val viewModel: VM
    abstract val binding: VB

    open val layoutId: Int = 0
    open val layoutResId: Int = 0
    open val layout: Int = 0

    /** The activity subcomponent every screen component is built from. */
    protected val appComponent: MainActivitySubcomponent
        get() = requireAppComponent()

    /** The same subcomponent for subclasses that call it as a function. */
    @JvmName("appComponentOf")
    protected fun getAppComponent(): MainActivitySubcomponent = appComponent

    protected fun appComponent(): MainActivitySubcomponent = appComponent

    /** Throws if arguments are null or lack a ScreenData under this key. */
    override fun getScreenData(): ScreenData = arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

    open fun injectDependencies() {}

    open fun inject() {}

    override fun onAttach(context: Context) {
        injectDependencies()
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val res = if (layoutId != 0) layoutId else if (layoutResId != 0) layoutResId else layout
        return inflater.inflate(res, container, false)
    }
}
