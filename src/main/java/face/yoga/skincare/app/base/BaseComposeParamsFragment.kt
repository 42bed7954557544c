/*
 * A Compose fragment whose screen data is the Serializable stored under ARG_PARAM_SCREEN_DATA in
 * its arguments.
 */
package face.yoga.skincare.app.base

import face.yoga.skincare.domain.navigation.ScreenData
import screendata.ScreenDataProvider

abstract class BaseComposeParamsFragment<VM : BaseFragmentViewModel> : BaseComposeFragment<VM>(), ScreenDataProvider {

    /**
     * If the arguments or that entry are missing, the cast to the non-null ScreenData throws.
     */
    override fun getScreenData(): ScreenData =
        arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData
}
