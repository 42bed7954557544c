/*
 * Shows one program week as a vertical list of items plus a title, subtitle, view-all controls and
 * a start button, all filled from the view model's week state. The view-model factory is injected
 * in initialize, and the view model is built from it on first access. Between onStart and onStop
 * the view model is registered as a lifecycle observer. While the view is started, each non-null
 * week state updates the list and texts, and the unavailable event opens a no-internet dialog.
 * Taps on the button, the list and the view-all controls are forwarded to the view model.
 */
package face.yoga.skincare.app.pp

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.WeekBinding
import app.resources5.LayoutIds
import app.resources5.StringResources
import app.viewmodel.factory2.ProgramWeekVideoAdapter
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.showNoInternetDialog
import face.yoga.skincare.app.utils.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ProgramOverviewWeekFragment : BaseParamsFragment<ProgramOverviewWeekViewModel, WeekBinding>() {

  /**
   * This is lateinit, so reading viewModel before initialize has injected it throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var viewModelFactory: ProgramOverviewWeekViewModel.Factory
  override val viewModel by viewModels<ProgramOverviewWeekViewModel> {
    viewModelFactory
  }

  override val binding by viewBinding(WeekBinding::bind)

  @LayoutRes
  override val layoutRes = LayoutIds.program_overview_week_fragment

  /**
   * Built lazily once per fragment instance, so it survives view recreation, and each item tap
   * passes that item to onStartClicked.
   */
  private val weekAdapter by lazy {
    ProgramWeekVideoAdapter {
      viewModel.onStartClicked(it)
    }
  }

  private fun setupRecyclerView() {
    binding.recyclerWeek.setLayoutManager(
      LinearLayoutManager(
        requireContext(),
        LinearLayoutManager.VERTICAL,
        false
      )
    )
    binding.recyclerWeek.setAdapter(weekAdapter)
  }


  override fun initialize() {
    appComponent
      .programOverviewWeekComponentBuilder()
      .fragment(this)
      .build()
      .inject(this)
  }

  override fun onStart() {
    super.onStart()
    // Paired with removal in onStop, so a restarted fragment registers the view model again rather
    // than piling up observers.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configToolbarWithNavController(binding.toolbar)
    setupRecyclerView()
    observeViewModel()
    setupClickListeners()
  }

  private fun observeViewModel() {

    // Null states are dropped, so the views stay untouched until the first real week arrives.
    val weekFlow = viewModel.weekState.filterNotNull()
    val owner = viewLifecycleOwner
    // Collects the week state only while the view is at least started
    owner.lifecycleScope.launch {
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        weekFlow.collect {

          weekAdapter.submitList(it.weekItems)

          with(binding) {
            // One formatted string serves both the toolbar and the heading.
            val title = getString(StringResources.week_n_plan, it.weekNumber)
            textSubtitle.text = it.weekTitle
            toolbar.title = title

            textTitle.text = title

            // The view-all button and group are shown only when the state is from today.
            buttonViewAll.isVisible = it.isFromToday
            groupViewAll.isVisible = it.isFromToday

            // If isCurrentDayCompleted is true the label reads restart, otherwise start.
            buttonStart.text = if (it.isCurrentDayCompleted) {
              getString(StringResources.restart_training)
            }
            else{
              getString(StringResources.start_training)
            }
          }

        }
      }
    }

    viewModel.unavailableEvent
      .observeNonNull(viewLifecycleOwner) {
        requireContext().showNoInternetDialog()
      }
  }

  private fun setupClickListeners() {
    with(binding) {
      backButton.setOnClickListener {
        viewModel.handleBackPress()
      }
      buttonStart.setOnClickListener {
        viewModel.onStartClicked()
      }
      shapeViewAll.setOnClickListener {
        // The shape passes true and the button below passes false to the same handler.
        viewModel.onViewAllClicked(true)
      }
      buttonViewAll.setOnClickListener {
        viewModel.onViewAllClicked(false)
      }
    }
  }
}
