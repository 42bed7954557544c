/*
 * Fragment base whose screen parameters come from its fragment arguments.
 */
package face.yoga.skincare.app.base

import androidx.viewbinding.ViewBinding
import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider

abstract class BaseParamsFragment<VM : BaseFragmentViewModel, VB : ViewBinding> : BaseFragment<VM, VB>(), ScreenDataProvider {

    /**
     * A missing argument bundle or key gives null, and the non-null cast then throws.
     */
    override fun getScreenData(): ScreenData = arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

}
