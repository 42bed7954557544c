/*
 * Shows the screen that closes a personal program day: a looping animation, the points earned per
 * area, their total, a title and a subtitle with the day number. In initialize the fragment
 * injects itself, and that supplies the view-model factory. While the fragment is started, the
 * view model is a lifecycle observer. The fragment collects the view model's uiState while its
 * view is at least STARTED. Each non-null state chooses between a two-column grid of areas and a
 * single area card, then fills the text views, and Continue clicks go back to the view model.
 */
package face.yoga.skincare.app.pp

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.viewmodel.factory2.AreasAdapter
import face.yoga.skincare.app.R as CommonR
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.AreasBinding as PersonalProgramCompleteFragmentBinding
import face.yoga.skincare.app.utils.lazyInit
import face.yoga.skincare.app.utils.viewBindingFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import face.yoga.skincare.app.R
import app.profile.ui.SpacingItemDecoration
import app.profile.ui.imageAreaRes
import app.profile.ui.labelRes

class PersonalProgramCompleteFragment : BaseParamsFragment<PersonalProgramCompleteViewModel, PersonalProgramCompleteFragmentBinding>() {
  override val layoutRes: Int = R.layout.personal_program_complete_fragment

  override val binding: PersonalProgramCompleteFragmentBinding by viewBindingFragment {
    PersonalProgramCompleteFragmentBinding.bind(it)
  }

  @Inject
  lateinit var viewModelFactory: PersonalProgramCompleteViewModel.Factory2

  /**
   * The delegate uses the injected factory, so initialize must run before viewModel is first read.
   */
  override val viewModel: PersonalProgramCompleteViewModel by viewModels { viewModelFactory }

  private val areasAdapter by lazyInit { AreasAdapter() }

  override fun initialize() {
    appComponent
      .personalProgramCompleteComponentBuilder()
      .setScreenDataProvider(this)
      .build()
      .inject(this)
  }

  override fun onStart() {
    super.onStart()
    // This is paired with the removal in onStop, so the view model follows lifecycle events only
    // while the fragment is started.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      lottieLines.apply {
        // -1 repeats the animation forever
        repeatCount = -1
        playAnimation()
      }

      buttonContinue.setOnClickListener { viewModel.onContinueClicked() }

      setupRecyclerView()
      observeViewModel()
    }
  }

  private fun setupRecyclerView() {
    val recyclerAreas = binding.recyclerAreas
    // The grid has two columns.
    recyclerAreas.layoutManager = GridLayoutManager(requireContext(), 2)
    recyclerAreas.adapter = areasAdapter
    recyclerAreas.addItemDecoration(
      SpacingItemDecoration(
        recyclerAreas.resources.getDimensionPixelSize(CommonR.dimen.spacing_8)
      )
    )
  }

  /**
   * Empty, so this screen applies no window insets.
   */
  override fun applyInsets() {}

  /**
   * Day 1 always gets text 1 with the name filled in. Any other day gets a random pick from
   * fourteen texts, and only texts 5 and 8 take the name, so the title can change with each
   * emitted state.
   */
  private fun pickCompleteText(dayNumber: Int, name: String): String {
    if (dayNumber == 1) {
      return getString(R.string.pp_complete_text_1, name)
    }
    return listOf(
      R.string.pp_complete_text_2 to null,
      R.string.pp_complete_text_3 to null,
      R.string.pp_complete_text_4 to null,
      R.string.pp_complete_text_5 to name,
      R.string.pp_complete_text_6 to null,
      R.string.pp_complete_text_7 to null,
      R.string.pp_complete_text_8 to name,
      R.string.pp_complete_text_9 to null,
      R.string.pp_complete_text_10 to null,
      R.string.pp_complete_text_11 to null,
      R.string.pp_complete_text_12 to null,
      R.string.pp_complete_text_13 to null,
      R.string.pp_complete_text_14 to null,
      R.string.pp_complete_text_15 to null,
    ).random()
      .let { (resId, fillName) ->
        if (fillName == null) {
          getString(resId)
        } else {
          getString(resId, fillName)
        }
      }
  }

  private fun observeViewModel() {
    val uiStateFlow = viewModel.uiState
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
      // Collection stops below STARTED and restarts on return, so the binding is touched only
      // while the view exists.
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        uiStateFlow.collect { uiState ->
          if (uiState == null) {
            // A null state leaves the views as they were.
            return@collect
          }

          // With one area, or with none, the single card is shown; with none, the card is shown
          // but never filled because firstOrNull returns null.
          val isMultiArea = uiState.areas.size > 1

          binding.recyclerAreas.isVisible = isMultiArea
          binding.areaItem.root.isVisible = !isMultiArea

          if (isMultiArea) {
            areasAdapter.submitList(uiState.areas)
          } else {
            with(binding.areaItem) {
              uiState.areas.firstOrNull()?.let { areaPoints ->
                imageArea.setImageResource(uiState.areas.first().area.imageAreaRes())
                textTitle.text = root.context.getString(areaPoints.area.labelRes())
                // The full points appear only when they differ from the result. For example,
                // points 30 and resultPoints 20 show "(30)" beside "+20".
                textPointsAll.isVisible = areaPoints.resultPoints != areaPoints.points
                textPointsAll.text = String.format(Locale.getDefault(), "(%d)", areaPoints.points)
                textPointsResult.text = String.format(Locale.getDefault(), "+%d", areaPoints.resultPoints)
              }
            }
          }

          // Two areas with resultPoints 20 and 15 show a total of 35.
          binding.textPointsCount.text = uiState.areas.sumOf { it.resultPoints }.toString()
          binding.textTitle.text = pickCompleteText(uiState.dayNumber, uiState.name)
          binding.textSubtitle.text = getString(R.string.you_ve_completed_a_day_n, uiState.dayNumber)
        }
      }
    }
  }

  private companion object
}
