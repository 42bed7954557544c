/*
 * Shows the about screen for one face massage. Dagger injection supplies a view model factory, and
 * the view model then feeds three streams: massage details, network error events and an expanded
 * flag. Clicks only forward to the view model. The description's collapse or expand is drawn from
 * the expanded flag, so the view model owns that state.
 */
package face.yoga.skincare.app.pelralor.v1.massage

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.showNetworkError
import face.yoga.skincare.app.utils.viewBindingFragment
import app.binding.CollapsingProfileBinding as AboutFragmentBinding
import app.resources3.ColorResources
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import javax.inject.Inject

/** About screen for a face massage. */
class MassageAboutFragment :
    BaseParamsFragment<MassageAboutViewModel, AboutFragmentBinding>() {

    /**
     * This is lateinit and set only by initialize, so it must run before anything reads viewModel.
     */
    @Inject lateinit var massageAboutViewModelFactory: MassageAboutViewModel.MassageAboutViewModelFactory

    override val layoutId: Int = LayoutIds.about_fragment
    /**
     * The lazy delegate reads the factory on first access, so touching viewModel before injection
     * throws.
     */
    override val viewModel: MassageAboutViewModel by viewModels { massageAboutViewModelFactory }

    override val binding: AboutFragmentBinding by viewBindingFragment<AboutFragmentBinding> {
        view: View -> AboutFragmentBinding.bind(view)
    }

    /**
     * Builds a per-fragment subcomponent from appComponent and injects this fragment's fields.
     */
    override fun initialize() {
        appComponent
            .massageAboutComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        setupClickListeners()
        observeViewModel()

        // The green image and button tint are fixed here and do not depend on the massage state.
        with(binding) {
            imageBg.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), DrawableResources.img_courses_massage_green)
            )
            buttonStart.backgroundTintList =
                requireContext().getColorStateList(ColorResources.primary_green)
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and no stale
        // binding is touched.
        viewModel.massageState.observeNonNull(viewLifecycleOwner) { state ->
            with(binding) {
                timeIcon.setImageResource(DrawableResources.icon_16_tool2)
                // Only a type equal to 4 picks massage_tool_gua_sha; every other type uses
                // other_tool.
                val toolName = if (state.type == 4) StringResources.massage_tool_gua_sha else StringResources.other_tool
                // Joins the tool name and the duration through the delimiter format; for example,
                // minutes = 10 fills n_min with 10.
                textCountAndDuration.text = getString(
                    StringResources.count_and_duration_delimiter,
                    getString(toolName),
                    getString(StringResources.n_min, state.minutes),
                )

                textTitle.text = getString(state.titleRes)
                toolbar.title = getString(state.titleRes)
                textDescription.text = getString(state.descriptionRes)
            }
        }

        viewModel.networkErrorEvent.observeNonNull(viewLifecycleOwner) {
            requireContext().showNetworkError()
        }
        viewModel.expanded.observe(viewLifecycleOwner) { expand ->
            updateExpandState(expand)
        }
    }

    private fun updateExpandState(expand: Boolean) {
        with(binding) {
            // Checking the current maxLines turns a repeated emission of the same value into a
            // no-op, so the arrow rotates only on a real change. A true value while maxLines is
            // not PREVIEW_COUNT changes nothing.
            if (expand && textDescription.maxLines == PREVIEW_COUNT) {
                textDescription.maxLines = Int.MAX_VALUE
                // Expand turns the arrow from 0 to 180 degrees and collapse from 180 to 360, which
                // looks the same as 0, so the next expand starts without a jump.
                ObjectAnimator.ofFloat(collapseButton, View.ROTATION, 0f, 180f)
                    .setDuration(300).start()

            } else if (!expand && textDescription.maxLines != PREVIEW_COUNT) {
                textDescription.maxLines = PREVIEW_COUNT
                ObjectAnimator.ofFloat(collapseButton, View.ROTATION, 180f, 360f)
                    .setDuration(300).start()
            }
        }
    }

    private fun setupClickListeners() {
        binding.backButton.setOnClickListener { viewModel.handleBackPress() }

        binding.buttonStart.setOnClickListener { viewModel.onStartClicked() }
        // The click only asks the view model to flip the flag; the visible change comes back
        // through the expanded observer.
        binding.collapseButton.setOnClickListener { viewModel.toggleExpanded() }

    }

    private companion object {
        /**
         * Number of description lines shown when collapsed; updateExpandState also reads it as the
         * collapsed marker.
         */
        private const val PREVIEW_COUNT = 3
    }
}
