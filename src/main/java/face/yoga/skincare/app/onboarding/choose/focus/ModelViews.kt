package face.yoga.skincare.app.onboarding.choose.focus

import androidx.annotation.IdRes

/** A face part's button and line image in [FocusOnChooseView], and whether the part is chosen. */
class ModelViews(@IdRes val buttonId: Int, @IdRes val imageId: Int, var isSelected: Boolean)
