package face.yoga.skincare.app.onboarding

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.di.OnboardingComponent
import face.yoga.skincare.app.base.BaseFragment

/**
 * A step of the older onboarding: it shows its title, moves its progress bar from [currentStep] to
 * [totalSteps], and has its view model observe the screen's lifecycle, which logs the step's
 * opening on each start.
 */
abstract class BaseOnboardingFragment : BaseFragment<BaseOnboardingViewModel, ViewBinding>() {

    abstract val baseViewModel: BaseOnboardingViewModel

    abstract val titleView: TextView

    open val progressBar: ProgressBar? = null

    /** The title, as [titleResId] or, where a step names it so, [titleRes]. */
    open val titleResId: Int = 0
    open val titleRes: Int = 0

    open val totalSteps: Int = 0
    open val currentStep: Int = 0

    /** The graph that the steps sharing one are injected from. */
    protected fun onboardingComponent(): OnboardingComponent = appComponent.onboardingComponent().build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(baseViewModel)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(baseViewModel)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = if (titleResId != 0) titleResId else titleRes
        if (title != 0) titleView.setText(title)
        progressBar?.let { ObjectAnimator.ofInt(it, "progress", currentStep, totalSteps).start() }
    }
}
