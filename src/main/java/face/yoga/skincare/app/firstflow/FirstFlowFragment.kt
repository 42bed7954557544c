/*
 * Shows the first program day as a video card plus a week-one result line, and passes the two
 * button taps to the view model. The injected factory feeds the lazy viewModels delegate, so
 * initialize must run before viewModel is first read. Once the view exists, a LiveData observer
 * fills or hides the video card and a lifecycle-bound coroutine collects the UI state for the
 * program title and week text. The view model is added as a lifecycle observer in onStart and
 * removed in onStop.
 */
package face.yoga.skincare.app.firstflow

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ProgramWeekBinding as FirstFlowFragmentBinding
import app.binding.TagFacePartBinding
import ui.labelRes
import app.resources5.LayoutIds
import app.resources5.StringResources
import com.google.android.material.chip.ChipGroup
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import javax.inject.Inject
import kotlinx.coroutines.launch
import util2.empty
import java.util.concurrent.TimeUnit

class FirstFlowFragment :
    BaseParamsFragment<FirstFlowViewModel, FirstFlowFragmentBinding>() {

    @Inject
    lateinit var viewModelFactory: FirstFlowViewModel.FirstFlowViewModelFactory

    override val layoutRes: Int = LayoutIds.first_flow_fragment

    override val binding: FirstFlowFragmentBinding by viewBindingFragment { FirstFlowFragmentBinding.bind(it) }

    /**
     * The factory is read only on first access, so reading viewModel before injection fails on the
     * uninitialized lateinit property.
     */
    override val viewModel: FirstFlowViewModel by viewModels { viewModelFactory }

    override fun initialize() {
        appComponent
            .firstFlowComponentBuilder()
            .build()
            .injectFirstFlow(this)
    }

    private fun observeViewModel() {
        // A null entity is the failure state: the card is hidden and the failure animation plays.
        viewModel.getProgramVideo().observe(viewLifecycleOwner) { videoEntity ->
            if (videoEntity != null) {
                with(this.binding) {
                    content.isVisible = true
                    with(lottieFailed) {
                        isVisible = false
                    }
                    with(imageTraining) {
                        isVisible = true
                    }
                    // The day number is fixed at 1, and the duration in seconds is truncated to
                    // whole minutes, so 150 seconds shows as 2.
                    textDay.text = getString(
                        StringResources.day_n_n_min, 1,
                        TimeUnit.SECONDS.toMinutes(videoEntity.video.video.duration.toLong()).toString()
                    )
                    textTitle.text = videoEntity.video.video.name
                    // Old chips are cleared first so that each new emission does not stack its
                    // tags on the previous ones.
                    tags.removeAllViews()
                    videoEntity.video.areas.forEach {
                        tags.inflateFacePartChip(it)
                    }
                }
            } else {
                // No video available: hide the content and loop the failure animation
                with(binding) {
                    imageTraining.isVisible = false
                    // Invisible rather than gone, so the content keeps its layout space while the
                    // animation shows.
                    content.isInvisible = true
                    with(lottieFailed) {
                        isVisible = true
                        repeatCount = ValueAnimator.INFINITE
                        playAnimation()
                    }
                }
            }
        }
        val uiState = viewModel.getUiState()
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so no binding updates run while the fragment is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The title takes the cohort name, then the goal's string resource, then the
                // default program string, and ends as an empty string when useDefault is false.
                uiState.collect { config ->
                    val name = config.first.cohortName
                        ?: config.first.goalNameRes?.let { getString(it) }
                        ?: (if (config.first.useDefault) getString(StringResources.your_personal_program) else String.empty())!!
                    binding.textProgram.text = name

                    val weekNumber = 1
                    // Any goal other than these three, including a null one, gets the
                    // lose-face-fat text.
                    val resId = when (config.second) {
                        MainGoal.TIGHTEN_SKIN -> StringResources.new_pp_tighten_skin_week_1
                        MainGoal.REDUCE_WRINKLES -> StringResources.new_pp_reduce_wrinkles_week_1
                        MainGoal.RELAX_MUSCLES -> StringResources.new_pp_relax_muscles_week_1
                        else -> StringResources.new_pp_lose_face_fat_week_1
                    }
                    val text = SpannableStringBuilder(
                        getString(
                            StringResources.week_n_result,
                            weekNumber
                        )
                    )

                    // The span covers the heading's length at this point, before the goal sentence
                    // is appended below.
                    text.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        text.length,
                        0
                    )

                    binding.textWeek.text = text.append(" ${getString(resId)}")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.buttonLater.setOnClickListener {
            handleFirstClick(it)
        }

        binding.buttonStart.setOnClickListener {
            handleSecondClick(it)
        }
    }

    private fun handleFirstClick(v: View) {
        viewModel.onLaterClicked()
    }

    private fun handleSecondClick(v: View) {
        viewModel.onStartClicked()
    }

    override fun onStart() {
        super.onStart()
        // The view model receives lifecycle events only between onStart and onStop, and is removed
        // on each stop so the next start does not add it twice.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    private fun ChipGroup.inflateFacePartChip(facePart: FacePart) {
        // attachToRoot is true, so the chip is added straight to this group. Each chip gets a
        // fresh generated id because ChipGroup tracks its children by view id.
        val tagBinding = TagFacePartBinding.inflate(layoutInflater, this, true)
        tagBinding.root.id = View.generateViewId()
        tagBinding.root.text = getString(StringResources.tag_face_part, getString(facePart.labelRes()))
    }
}
