package face.yoga.skincare.app.onboarding.look

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.R
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.onboarding.BaseOnboardingFragment as OnboardingStepFragment

/**
 * An onboarding step with a picture above its title (the look layout unless a step gives its own):
 * [imageView] shows [imageResId].
 */
abstract class BaseOnboardingFragment : OnboardingStepFragment() {

    abstract val onboardingViewModel: BaseOnboardingViewModel

    abstract val imageView: ImageView

    open val imageResId: Int = 0

    override val layoutRes: Int get() = R.layout.look_onboarding_fragment

    override val baseViewModel: BaseOnboardingViewModel get() = onboardingViewModel

    /** The activity graph, under the name some steps give it. */
    protected val component: MainActivitySubcomponent get() = appComponent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (imageResId != 0) imageView.setImageResource(imageResId)
    }
}
