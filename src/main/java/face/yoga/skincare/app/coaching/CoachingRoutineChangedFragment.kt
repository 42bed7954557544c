package face.yoga.skincare.app.coaching

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.TextDelegate
import databinding.CoachingRoutineChangedFragmentBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.applyFragmentTransitions
import face.yoga.skincare.app.utils.viewBindingFragment
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import app.resources5.LayoutIds

class CoachingRoutineChangedFragment :
    BaseParamsFragment<CoachingRoutineChangeViewModel, CoachingRoutineChangedFragmentBinding>() {
    override val binding by viewBindingFragment { CoachingRoutineChangedFragmentBinding.bind(it) }

    override val layoutRes: Int = LayoutIds.coaching_routine_changed_fragment

    @Inject
    lateinit var viewModelFactory: CoachingRoutineChangeViewModel.Factory

    override val viewModel: CoachingRoutineChangeViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent
            .coachingRoutineChangedComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun applyInsets() {
        // no-op
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so the view model observes only while the
        // fragment is started and is never added twice across start/stop cycles.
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
        // Held until the post in the binding block below, which runs after the month labels and
        // fonts are applied.
        postponeEnterTransition()

        binding.apply {
            buttonClose.setOnClickListener(::onBackClick)
            buttonContinue.setOnClickListener(::onContinueClick)
        }

        binding.run {
            setupMonthLabels()
            root.post { startEnterTransition() }
            lottieGraph.t()
        }
    }

    private fun CoachingRoutineChangedFragmentBinding.setupMonthLabels() {
        setupFonts()
        // Replace the month labels baked into the animation with the upcoming months
        val dateTextDelegate = TextDelegate(lottieGraph)
        // Indices 0 to 3 are read below, so this list must have at least four entries.
        val monthsText: List<String> = getShortMonthNames()
        dateTextDelegate.e("May", monthsText[0])
        dateTextDelegate.e("Jun", monthsText[1])
        dateTextDelegate.e("July", monthsText[2])
        dateTextDelegate.e("Aug", monthsText[3])

        lottieGraph.setTextDelegate(dateTextDelegate)
    }

    private fun CoachingRoutineChangedFragmentBinding.setupFonts() {
        lottieGraph.setFontAssetDelegate(object : FontAssetDelegate() {
            override fun fetchFont(fontFamily: String): Typeface {
                // Every font family requested by the animation resolves to this same asset; the
                // family name is ignored.
                return Typeface.createFromAsset(requireContext().assets, "fonts/opensans_semibold.ttf")
            }
        })
    }

    private fun getShortMonthNames(locale: Locale = Locale.getDefault(), monthNumber: Int = 4): List<String> {
        val currentDate = LocalDate.now()
        val currentMonth = currentDate.month
        // Offsets start at 1, so the current month is skipped. Month.plus wraps past December: in
        // November this yields Dec, Jan, Feb, Mar.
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
