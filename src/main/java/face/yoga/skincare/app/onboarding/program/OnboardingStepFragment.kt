package face.yoga.skincare.app.onboarding.program

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.onboarding.BaseOnboardingViewModel
import face.yoga.skincare.app.utils.appComponent
import face.yoga.skincare.app.utils.getMainActivity

/**
 * A step of another version's onboarding that names its parts through functions (the
 * program-creation step): it is injected on attach, inflates [getLayoutId], shows [getTitleResId]
 * in [getDescriptionView], sets [getProgressBar]'s maximum, and has its view model observe the
 * screen's lifecycle, which logs the step's opening on each start. (The onboarding's other base
 * fragment holds these parts as properties, whose getters would clash with these functions.)
 */
abstract class OnboardingStepFragment : Fragment() {

    abstract val viewModel: BaseOnboardingViewModel

    abstract fun getLayoutId(): Int

    abstract fun getDescriptionView(): TextView

    abstract fun getProgressBar(): ProgressBar?

    abstract fun getProgressMax(): Int

    abstract fun getTitleResId(): Int

    /** The visibility of the step's empty state. */
    abstract fun getEmptyVisibility(): Int

    abstract fun getBaseViewModel(): BaseOnboardingViewModel

    open fun injectDependencies() {}

    protected fun getAppComponent(): MainActivitySubcomponent = getMainActivity().appComponent

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(getBaseViewModel())
    }

    override fun onDestroy() {
        lifecycle.removeObserver(getBaseViewModel())
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDescriptionView().setText(getTitleResId())
        getProgressBar()?.max = getProgressMax()
    }
}
