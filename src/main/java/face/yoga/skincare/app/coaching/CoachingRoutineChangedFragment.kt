/*
 * Shows a Lottie graph animation whose month labels are replaced with the four months after the
 * current one, in the default locale. All of the animation's text is drawn with one bundled font.
 * Enter transitions are postponed until the root view has been laid out. The close and continue
 * buttons, and the lifecycle events between start and stop, are all passed to the view model.
 */
package face.yoga.skincare.app.coaching

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import app.binding.GraphDialogBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.applyFragmentTransitions
import face.yoga.skincare.app.utils.viewBindingFragment
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import app.resources5.LayoutIds

class CoachingRoutineChangedFragment :
    BaseParamsFragment<CoachingRoutineChangeViewModel, GraphDialogBinding>() {
    override val binding by viewBindingFragment { GraphDialogBinding.bind(it) }

    override val layoutRes: Int = LayoutIds.coaching_routine_changed_fragment

    @Inject
    lateinit var viewModelFactory: CoachingRoutineChangeViewModel.ViewModelFactory

    /**
     * The viewModels delegate reads viewModelFactory on first access, so the injection in
     * initialize has to run before viewModel is touched.
     */
    override val viewModel: CoachingRoutineChangeViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent
            .coachingComponentBuilder()
            .setScreenDataProvider(this)
            .build()
            .inject(this)
    }

    override fun applyInsets() {
        // no-op
    }

    override fun onStart() {
        super.onStart()
        // The view model observes lifecycle events only while the fragment is started; a newly
        // added observer is first brought up to the current state.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        applyFragmentTransitions()
        // The matching start is posted to the root view, so the transition runs only after the
        // first layout pass.
        postponeEnterTransition()

        binding.apply {
            buttonClose.setOnClickListener(::onBackClick)
            buttonContinue.setOnClickListener(::onContinueClick)
        }

        binding.run {
            setupMonthLabels()
            root.post { startEnterTransition() }
            lottieGraph.playAnimation()
        }
    }

    private fun GraphDialogBinding.setupMonthLabels() {
        setupFonts()
        // Replace the month labels baked into the animation with the upcoming months
        val dateTextDelegate = TextDelegate(lottieGraph)
        val monthsText: List<String> = getShortMonthNames()
        // Each key must match the text layer in the animation exactly. Indices 0 to 3 need at
        // least four names, which the default monthNumber gives.
        dateTextDelegate.setText("May", monthsText[0])
        dateTextDelegate.setText("Jun", monthsText[1])
        dateTextDelegate.setText("July", monthsText[2])
        dateTextDelegate.setText("Aug", monthsText[3])

        lottieGraph.setTextDelegate(dateTextDelegate)
    }

    private fun GraphDialogBinding.setupFonts() {
        lottieGraph.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                // Every font family the animation asks for gets this same asset.
                return Typeface.createFromAsset(requireContext().assets, "fonts/opensans_semibold.ttf")
            }
        })
    }

    private fun getShortMonthNames(locale: Locale = Locale.getDefault(), monthNumber: Int = 4): List<String> {
        val currentDate = LocalDate.now()
        val currentMonth = currentDate.month
        // Month.plus wraps around the year, so in November offsets 1..4 give Dec, Jan, Feb, Mar.
        val months: List<String> = (1..monthNumber).map { offset ->
            currentMonth.plus(offset.toLong())
        }.map { month ->
            month.getDisplayName(TextStyle.SHORT, locale)
        }
        return months
    }

    private fun onBackClick(view: View) {
        viewModel.handleBackPress()
    }

    private fun onContinueClick(view: View) {
        viewModel.onContinueClicked()
    }

    private fun startEnterTransition() {
        startPostponedEnterTransition()
    }

    private companion object
}
