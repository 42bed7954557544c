/*
 * Dialog base whose screen parameters come from its fragment arguments.
 */
package face.yoga.skincare.app.base

import face.yoga.skincare.domain.navigation.ScreenData
import app.ui.base.BasePopScreenViewModel
import screendata.ScreenDataProvider

abstract class BaseParamsDialogFragment<VM : BasePopScreenViewModel> : BaseDialogFragment<VM>(), ScreenDataProvider {

    /**
     * A missing argument bundle or key gives null, and the non-null cast then throws.
     */
    override fun getScreenData(): ScreenData = arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData

}
