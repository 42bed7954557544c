/*
 * Plays an onboarding "program generation" animation from the view model's UI state and runs a
 * review carousel that scrolls itself. Each UI state starts a coroutine that runs four progress
 * rows in a fixed order: profile, target areas, goal, then concerns. Each row suspends about three
 * seconds, and once all four finish the view model is told the animation ended. The view model
 * observes the fragment lifecycle only between onStart and onStop. Both coroutines use
 * launchWhenResumed on the view lifecycle, so they pause while the fragment is not resumed and end
 * with the view.
 */
package face.yoga.skincare.app.pelvalia.generation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.resources3.ColorResources
import face.yoga.skincare.app.base.BaseFragment
import app.binding.ProgressOverviewBinding
import face.yoga.skincare.app.utils.describeAreas
import face.yoga.skincare.app.utils.getGoalStringRes
import face.yoga.skincare.app.utils.getSkinTypeStringRes
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import face.yoga.skincare.domain.entity.userinfo.SkinConcern
import face.yoga.skincare.domain.entity.userinfo.SkinType
import javax.inject.Inject
import kotlinx.coroutines.delay
import app.onboarding.generation.GenerationAdapter
import app.resources5.LayoutIds
import app.resources5.StringResources

class NewOnboardingProgramGenerationFragment :
    BaseFragment<NewOnboardingProgramGenerationViewModel, ProgressOverviewBinding>() {

  override val binding by viewBindingFragment { ProgressOverviewBinding.bind(it) }
  private val reviewsAdapter by lazy { GenerationAdapter() }

  /**
   * The factory is read lazily on first access, so initialize must have injected viewModelFactory
   * before viewModel is touched.
   */
  override val viewModel by viewModels<NewOnboardingProgramGenerationViewModel> { viewModelFactory }

  @Inject
  lateinit var viewModelFactory: NewOnboardingProgramGenerationViewModel.ViewModelFactory
  override val layoutRes = LayoutIds.new_ob_program_generation_fragment

  /**
   * Builds the onboarding component and injects this fragment, which fills viewModelFactory.
   */
  override fun initialize() =
    appComponent
        .newOnboardingComponentBuilder()
        .build()
        .inject(this)

  override fun onStart() {
    super.onStart()
    // Registering here and removing in onStop keeps the view model from being added twice across
    // start/stop cycles.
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
    configReviews()
    // The steps run one after another because each suspends until its loop completes, so
    // onAnimationEnd is reached only after all four rows have filled.
    viewModel.getUiState().observeNonNull(viewLifecycleOwner) { state ->
      viewLifecycleOwner.lifecycleScope.launchWhenResumed {
        startProfileStep(state.skinType)
        startAreasStep(state.areas)
        startGoalStep(state.goal)
        startConcerns(state.concerns)
        viewModel.onAnimationEnd()
      }
    }
  }

  /**
   * Sets the goal header and label, then counts the bar up with a 30 ms pause per step, about 3
   * seconds in all. It finishes by swapping in the filled header and showing the check image.
   */
  private suspend fun startGoalStep(goal: MainGoal) {
    binding.apply {
      textGoal.text = getString(StringResources.generation_goal)
      textGoal.setTextColor(requireContext().getColor(ColorResources.base_blue_dark))
      textGoalAnalyse.text = getString(goal.getGoalStringRes())

      progressGoal.max = 100

      // repeat yields 0 to 99, so the percent text stops at 99; the bar is then forced to 100 and
      // the percent text hidden.
      repeat(100) { value ->
        progressGoal.setProgress(value, true)
        textGoalProgress.text =
          getString(StringResources.generation_percent_template, value)
        delay(30L)
      }

      progressGoal.setProgress(100, true)
      textGoalProgress.visibility = View.INVISIBLE

      textGoal.text = getString(StringResources.generation_beauty_goal_filled)
      imageGoal.visibility = View.VISIBLE
    }
  }

  /**
   * Same pattern as the goal step, using the skin type label and the profile row views.
   */
  private suspend fun startProfileStep(skinType: SkinType) {
    binding.apply {
      textProfile.text = getString(StringResources.generation_analyzing_profile)
      textProfile.setTextColor(requireContext().getColor(ColorResources.base_blue_dark))
      textProfileAnalyse.text = getString(skinType.getSkinTypeStringRes())

      progressProfile.max = 100

      repeat(100) { value ->
        progressProfile.setProgress(value, true)
        textProfileProgress.text =
          getString(StringResources.generation_percent_template, value)
        delay(30L)
      }

      progressProfile.setProgress(100, true)
      textProfileProgress.visibility = View.INVISIBLE

      textProfile.text = getString(StringResources.generation_your_profile_filled)
      imageProfile.visibility = View.VISIBLE
    }
  }

  /**
   * Same pattern, with the label built from the whole set of face parts by describeAreas.
   */
  private suspend fun startAreasStep(areas: Set<FacePart>) {
    binding.apply {
      textTargetAreas.text = getString(StringResources.generation_adapting_target_areas)
      textTargetAreas.setTextColor(requireContext().getColor(ColorResources.base_blue_dark))
      textTargetAreasAnalyse.text = requireContext().describeAreas(areas)

      progressTargetAreas.max = 100

      repeat(100) { value ->
        progressTargetAreas.setProgress(value, true)
        textTargetAreasProgress.text =
          getString(StringResources.generation_percent_template, value)
        delay(30L)
      }

      progressTargetAreas.setProgress(100, true)
      textTargetAreasProgress.visibility = View.INVISIBLE

      textTargetAreas.text = getString(StringResources.generation_target_areas_filled)
      imageTargetAreas.visibility = View.VISIBLE
    }
  }

  private suspend fun startConcerns(concerns: List<SkinConcern>) {
    binding.apply {
      // An empty list and a list containing NONE are handled alike: both show the empty text and
      // hide the analysis line. Any other list gets the generic concerns header.
      textConcerns.text =
        when {
          concerns.isEmpty() -> {
            textConcernsAnalyse.visibility = View.GONE
            getString(StringResources.generation_concerns_empty)
          }
          concerns.contains(SkinConcern.NONE) -> {
            textConcernsAnalyse.visibility = View.GONE
            getString(StringResources.generation_concerns_empty)
          }
          else -> getString(StringResources.generation_concerns)
        }
      textConcerns.setTextColor(requireContext().getColor(ColorResources.base_blue_dark))
      // Joins each concern's label with the default ", " separator; for REDNESS and DULLNESS this
      // gives the redness label, a comma, then the dullness label. An empty list yields an empty
      // string, and that line is hidden in that case anyway.
      textConcernsAnalyse.text = concerns.joinToString { getString(it.getConcernLabelResId()) }

      progressConcerns.max = 100

      repeat(100) { value ->
        progressConcerns.setProgress(value, true)
        textConcernsProgress.text =
          getString(StringResources.generation_percent_template, value)
        delay(30L)
      }

      progressConcerns.setProgress(100, true)
      textConcernsProgress.visibility = View.INVISIBLE

      // After the bar fills, the same two cases choose the final header, so the empty case keeps
      // its text and only a real list switches to the filled wording.
      textConcerns.text =
        when {
          concerns.isEmpty() -> {
            textConcernsAnalyse.visibility = View.GONE
            getString(StringResources.generation_concerns_empty)
          }
          concerns.contains(SkinConcern.NONE) -> {
            textConcernsAnalyse.visibility = View.GONE
            getString(StringResources.generation_concerns_empty)
          }
          else -> getString(StringResources.generation_skin_concerns_filled)
        }
      imageConcerns.visibility = View.VISIBLE
    }
  }

  /**
   * The when is used as an expression with no else, so the compiler requires every SkinConcern
   * constant to have a branch here.
   */
  private fun SkinConcern.getConcernLabelResId(): Int = when (this) {
    SkinConcern.ACNE_AND_PIMPLES -> StringResources.acne_and_pimples
    SkinConcern.UNEVEN_SKIN_TONES -> StringResources.uneven_skin_tone
    SkinConcern.REDNESS -> StringResources.redness
    SkinConcern.DULLNESS -> StringResources.dullness
    SkinConcern.ROUGH_TEXTURE -> StringResources.rough_texture
    SkinConcern.NONE -> StringResources.nothing_from_the_above
  }

  private fun configReviews() {
    // PagerSnapHelper makes the carousel settle on one review at a time.
    val snapHelper: SnapHelper = PagerSnapHelper()
    binding.recyclerReviews.adapter = reviewsAdapter
    snapHelper.attachToRecyclerView(binding.recyclerReviews)

    // Loops for as long as the view exists and is suspended while the fragment is not resumed.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed { binding.recyclerReviews.autoScrollReviewsList() }
  }

  // Scrolls forward every few seconds; at the end, rotates the list so the visible item comes first.
  private suspend fun RecyclerView.autoScrollReviewsList() {
    while (true) {
      // A positive direction asks whether the list can still scroll toward its end.
      if (canScrollHorizontally(2)) {
        val layoutManager = layoutManager as LinearLayoutManager
        // Targets the item just after the first visible one, so each tick advances by one review.
        val position = layoutManager.findFirstVisibleItemPosition() + 1
        smoothScrollToPosition(position)
      } else {
        val layoutManager = layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // NO_POSITION means nothing is laid out, so the list is left unchanged.
        if (firstVisible != RecyclerView.NO_POSITION) {
          val oldList = reviewsAdapter.currentList
          // With 5 items and firstVisible 3, back is [3,4] and front is [0,1,2], so the new list
          // [3,4,0,1,2] puts the visible item first and scrolling can go on.
          val front = oldList.subList(0, firstVisible)
          val back = oldList.subList(firstVisible, oldList.size)
          reviewsAdapter.submitList(back + front)
        }
      }
      // A 4 second pause between moves, which also applies after a rotation.
      delay(4000)
    }
  }

  private companion object
}
