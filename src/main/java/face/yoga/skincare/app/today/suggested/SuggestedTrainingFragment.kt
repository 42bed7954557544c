/*
 * Shows a suggested training screen: looping animations play, and each non-null state from the
 * view model fills in the preview image, duration, title, points and one chip per face area.
 * Continue and close clicks are passed to the view model. The view model also observes the
 * fragment lifecycle between onStart and onStop.
 */
package face.yoga.skincare.app.today.suggested

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.TagFacePartWeekBinding
import app.binding.TrainingAreasBinding
import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.FacePart
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ui.labelRes
import app.resources5.LayoutIds
import app.resources5.StringResources

class SuggestedTrainingFragment : BaseFragment<SuggestedTrainingViewModel, TrainingAreasBinding>() {

  @Inject
  lateinit var viewModelFactory: SuggestedTrainingViewModel.Factory2
  /**
   * The factory is read lazily here, so injection in initialize must happen before viewModel is
   * first accessed.
   */
  private val viewModelDelegate by viewModels<SuggestedTrainingViewModel> { viewModelFactory }
  override val layoutResId: Int = LayoutIds.suggested_training_fragment
  override val binding by viewBindingFragment { TrainingAreasBinding.bind(it) }

  override fun initialize() = appComponent.suggestedTrainingBuilder().build().inject(this)

  override fun applyInsets() {}

  override fun onStart() {
    super.onStart()
    // The observer is added in onStart and removed in onStop, so the view model gets lifecycle
    // events only while the fragment is started.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override val viewModel: SuggestedTrainingViewModel
    get() = viewModelDelegate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    startAnimations()
    binding.run {
      buttonContinue.setOnClickListener {
        viewModel.onContinueClicked()
      }
      imageClose.setOnClickListener {
        viewModel.handleBackPress()
      }
    }
    observeViewModel()
  }

  private fun ChipGroup.addChip(it: FacePart) {
    // Passing true attaches the tag to this group at once; the generated id gives each tag its own
    // id within the group.
    val tag = TagFacePartWeekBinding.inflate(LayoutInflater.from(context), this, true).root
      .apply { id = View.generateViewId() }
    with(tag) {
      text = context.getString(StringResources.tag_face_part, context.getString(it.labelRes()))
    }
  }

  private fun startAnimations() = binding.run {
    // repeat forever
    lottieLines.repeatCount = -1
    lottieLines.playAnimation()
    lottieStars.playAnimation()
  }

  private fun observeViewModel() {
    val stateFlow = viewModel.getStateFlow().filterNotNull()
    viewLifecycleOwner.run {
      lifecycleScope.launch {
        // Collection runs only while the view is at least STARTED and restarts on return, so the
        // screen is rebuilt from each collected state.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
          stateFlow.collect {
            binding.run{
              // Clearing first keeps chips from piling up: two states with three areas each leave
              // three chips, not six.
              areasList.removeAllViews()
              with(textPointsCount) {
                // The points get a leading plus, so 40 shows as "+40".
                text = "+${it.maxPossiblePoints}"
              }
              Glide.with(imageTraining).load(it.suggestedTraining.video.video.previewUrl).centerCrop().into(binding.imageTraining)
              // The duration is read as seconds and cut down to whole minutes, so 150 shows 2 and
              // 59 shows 0.
              textTrainingTime.text = getString(StringResources.n_min, TimeUnit.SECONDS.toMinutes(it.suggestedTraining.video.video.duration.toLong()).toInt())
              with(textTrainingTitle) {
                text = it.suggestedTraining.video.video.name
              }
              for (area in it.suggestedTraining.video.areas) {
                areasList.addChip(area)
              }
            }
          }
        }
      }
    }
  }
}
