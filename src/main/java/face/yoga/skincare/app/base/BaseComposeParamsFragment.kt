package face.yoga.skincare.app.base

import face.yoga.skincare.domain.navigation.ScreenData
import screen.ScreenDataProvider

abstract class BaseComposeParamsFragment<VM : BaseFragmentViewModel> : BaseComposeFragment<VM>(), ScreenDataProvider {

    /**
     * This throws if arguments are null or hold nothing under this key, because null cannot be
     * cast to ScreenData.
     */
    override val screenData: ScreenData
        get() = arguments?.getSerializable("ARG_PARAM_SCREEN_DATA") as ScreenData
}
