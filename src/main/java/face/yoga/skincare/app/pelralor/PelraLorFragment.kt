/*
 * Shows lists of face exercises, massages and courses that come from PelraLorViewModel, and sends
 * item taps and scroll position back to it. Dagger injection fills the view model factory, and the
 * view model is built lazily from that factory the first time anything reads it. onViewCreated
 * attaches a LinearLayoutManager and an adapter to each list, then starts LiveData observers that
 * push new item lists into the adapters with setItems. Between onStart and onStop the view model
 * is also registered on the fragment's lifecycle as an observer.
 */
package face.yoga.skincare.app.pelralor

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.FaceCareFragmentBinding
import face.yoga.skincare.app.pelralor.courses.SkinCourseAdapter
import face.yoga.skincare.app.pelralor.exercises.FaceExerciseAdapter
import face.yoga.skincare.app.pelralor.massage.MassagesAdapter
import face.yoga.skincare.app.utils.LazyInit
import face.yoga.skincare.app.utils.fragmentViewBinding
import face.yoga.skincare.app.utils.observeData
import face.yoga.skincare.app.utils.showToast
import javax.inject.Inject

class PelraLorFragment : BaseViewModelFragment<PelraLorViewModel, FaceCareFragmentBinding>() {
  @Inject
  lateinit var pelraLorViewModelFactory: PelraLorViewModel.Factory

  val binding by fragmentViewBinding(FaceCareFragmentBinding::bind)

  override val layoutId: Int = R.layout.face_care_fragment

  /**
   * Resolved lazily, so injectDependencies must have filled pelraLorViewModelFactory before
   * anything first reads viewModel.
   */
  override val viewModel: PelraLorViewModel by viewModels { pelraLorViewModelFactory }

  /**
   * Each adapter is created on first read; its click lambda reads viewModel only when an item is
   * tapped, not when the adapter is built.
   */
  private val faceExerciseAdapter by LazyInit {
    FaceExerciseAdapter { id -> viewModel.selectExercise(id) }
  }

  private val massagesAdapter by LazyInit {
    MassagesAdapter { id -> viewModel.selectMassage(id) }
  }

  private val skinCourseAdapter by LazyInit {
    SkinCourseAdapter { id -> viewModel.selectCourse(id) }
  }

  /**
   * Builds the pelralor subcomponent around this fragment and injects its fields, which is what
   * fills pelraLorViewModelFactory.
   */
  override fun injectDependencies() {
    appComponent().pelralorComponentBuilder()
        .fragment(this)
        .build()
        .inject(this)
  }

  /**
   * The lists get their layout managers and adapters before the observers start, so items that
   * LiveData delivers on subscription go into lists that are already set up.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupMassagesList()
    setupScrollListener()
    setupCourseList()
    observeViewModel()
  }

  private fun setupScrollListener() {
    binding.nestedScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
      val scroll = binding.nestedScroll
      // The last child is taken as the scrolled content, whose bottom marks the end of the
      // scrollable area.
      val scrollChildView = scroll.getChildAt(scroll.childCount - 1)
      // remaining distance between the visible bottom edge and the end of the content
      val diff = scrollChildView.bottom - (scroll.height + scroll.scrollY)
      // For example, a content bottom of 3000, a height of 1000 and scrollY of 1800 give 200;
      // scrolled fully to the end it gives 0.
      viewModel.updateScrollDistance(diff)
    }
    // The exercises list uses the default vertical LinearLayoutManager.
    binding.exercisesList.run {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = faceExerciseAdapter
    }
  }

  private fun setupMassagesList() {
    binding.massagesList.run {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
      adapter = massagesAdapter
    }
  }

  private fun setupCourseList() {
    binding.coursesList.run {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      adapter = skinCourseAdapter
    }
  }

  private fun observeViewModel() {
    viewModel.massages.observeData(viewLifecycleOwner) { massages -> massagesAdapter.setItems(massages) }
    viewModel.exercises.observeData(viewLifecycleOwner) { exercises -> faceExerciseAdapter.setItems(exercises) }
    viewModel.courses.observeData(viewLifecycleOwner) { courses -> skinCourseAdapter.setItems(courses) }
    // Each error event shows one toast; the event's Unit value carries nothing to display.
    viewModel.errorEvents.observeData(viewLifecycleOwner) { requireContext().showToast() }
    // The loading value sets the visibility of the whole root view.
    viewModel.loading.observeData(viewLifecycleOwner) { binding.root.isVisible = it }
  }

  override fun onStart() {
    super.onStart()
    // Adding here and removing in onStop means the view model gets lifecycle callbacks only while
    // the fragment is started.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

}
