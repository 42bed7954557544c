/*
 * Shows a close button, a continue button and two collapsible sections, plan and ask, with one
 * section expanded at a time. onViewCreated builds the two SectionViews, restores the expanded
 * header id from saved state, and wires header clicks to updateSections. updateSections swaps the
 * expanded section inside a delayed transition and tells the view model whether ask is now open.
 * initialize injects viewModelFactory, which must be set before viewModel is first read. The view
 * model observes the lifecycle only between onStart and onStop.
 */
package face.yoga.skincare.app.coaching

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.AskPlanBinding
import app.resources5.LayoutIds
import app.resources5.ViewIdentifiers
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.applyFragmentTransitions
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject

class CoachingWhatYouGetFragment : BaseParamsFragment<CoachingWhatYouGetViewModel, AskPlanBinding>() {
    @Inject
    lateinit var viewModelFactory: CoachingWhatYouGetViewModel.ViewModelFactory

    override val layoutRes: Int = LayoutIds.coaching_what_you_get_fragment
    override val binding: AskPlanBinding by viewBindingFragment(AskPlanBinding::bind)
    override val viewModel: CoachingWhatYouGetViewModel by viewModels { viewModelFactory }

    /**
     * Header view id of the expanded section; null until onViewCreated sets it.
     */
    private var expandedId: Int? = null

    override fun initialize() {
        appComponent.coachingComponentBuilder().setScreenDataProvider(this).build().inject(this)
    }

    override fun applyInsets() {
    }

    override fun onStart() {
        super.onStart()

        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()

        lifecycle.removeObserver(viewModel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // 0 stands for no expanded section, and onViewCreated maps 0 back to the first section.
        outState.putInt(KEY_EXPANDED_ID, expandedId ?: 0)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFragmentTransitions()
        // The enter transition waits for the post at the end of this block, after the section
        // states are applied.
        postponeEnterTransition()

        with (binding) {
            buttonClose.setOnClickListener { viewModel.handleBackPress() }
            buttonContinue.setOnClickListener { viewModel.onContinueClicked() }

            val planSection = SectionViews(headerPlan, containerPlan, planSubtitle, containerPlanExtandable, imagePlanArrow)
            val askSection = SectionViews(headerAsk, containerAsk, askSubtitle, containerAskExtandable, imageAskArrow)
            val sections = listOf(planSection, askSection)
            // A saved 0, a missing key (getInt returns 0) or no saved state all fall back to the
            // plan header, so a section is always open. For example, a saved ask header id reopens
            // ask.
            expandedId = savedInstanceState?.let {
                it.getInt(KEY_EXPANDED_ID).takeIf { id -> id != 0 }
                    ?: sections.first().header.id
            } ?: sections.first().header.id
            // Applied without animation so the restored layout appears already settled.
            sections.forEach { it.setSectionExpanded(it.header.id == expandedId, false) }
            sections.forEach { it.header.setOnClickListener { updateSections(sections) } }

            binding.root.post { startPostponedEnterTransition() }
        }
    }

    private fun updateSections(sections: List<SectionViews>) {
        TransitionManager.beginDelayedTransition(binding.root, createSectionTransition())
        var newExpandedId = expandedId
        sections.forEach { section ->
            val isSelected = section.header.id != expandedId
            if (isSelected) newExpandedId = section.header.id
            section.setSectionExpanded(isSelected, true)
        }
        // Taken from the new state, so this is true when ask ends up expanded, whichever header
        // was tapped.
        val isAskClicked = newExpandedId?.let { it == binding.headerAsk.id } ?: false
        viewModel.onSectionClicked(isAskClicked)

        // Written last because the loop above compares against the old value.
        expandedId = newExpandedId
    }

    private fun SectionViews.setSectionExpanded(isSelected: Boolean, animate: Boolean) {
        subtitle.isVisible = !isSelected
        expandable.isVisible = isSelected
        val arrowRotationAngle = if (isSelected) 180f else 0f
        // Rotation is animated separately because the transition set covers only bounds and fades;
        // it runs 200 ms against the set's 220 ms.
        if (animate) arrow.animate().rotation(arrowRotationAngle).setDuration(200).start()
        else arrow.rotation = arrowRotationAngle
        header.isSelected = isSelected
    }

    private fun createSectionTransition(): Transition {
        return TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(ChangeBounds())
            // The fade is limited to the subtitles and expandable containers whose visibility
            // flips, while ChangeBounds moves the surrounding layout.
            addTransition(Fade(Fade.OUT or Fade.IN).apply {
                addTarget(ViewIdentifiers.plan_subtitle)
                addTarget(ViewIdentifiers.ask_subtitle)
                addTarget(ViewIdentifiers.container_plan_extandable)
                addTarget(ViewIdentifiers.container_ask_extandable)
            })
            duration = 220
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Groups the views of one collapsible section so both sections share the same expand logic.
     */
    private data class SectionViews(
        val header: View,
        private val container: ViewGroup,
        val subtitle: View,
        val expandable: View,
        val arrow: ImageView,
    )

    private companion object {
        private const val KEY_EXPANDED_ID = "expanded_id"
    }
}
