/*
 * Shows one course's details screen: a motion layout header, a scroll view and a vertical list of
 * lessons. The view model's UI state flow is collected while the view is started and fills the
 * header, teacher block and lesson list. Scroll events go the other way: reaching the end calls
 * onFullScrolled, and every scroll change saves the motion layout's transition state. The view
 * model is a lifecycle observer only between onStart and onStop, and onStart puts back the saved
 * motion state.
 */
package face.yoga.skincare.app.pelralor.v2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.course.ui.LessonAdapter
import app.binding.CourseDetailBinding
import graphics.gradientBackground
import extensions.viewOnScrollEnd as onScrolledToEnd
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.pelralor.v2.courses.getCourseResId
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.lazyNone
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.course.CourseType
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources5.DrawableResources
import app.resources5.LayoutIds
import app.resources5.StringResources
import util2.defaultString as defaultFor

/**
 * Dependencies come from a course-details component in initialize, and the view model is built by
 * the injected factory.
 */
class CourseDetailsFragment :
    BaseParamsFragment<CourseDetailsViewModel, CourseDetailBinding>() {

    @Inject
    lateinit var viewModelFactory: CourseDetailsViewModel.ViewModelFactory

    override val binding: CourseDetailBinding by viewBindingFragment {
        CourseDetailBinding.bind(it)
    }

    override val layoutId = LayoutIds.course_details_fragment

    /**
     * The factory lambda reads the lateinit viewModelFactory, so initialize must run before the
     * first access of viewModel, or that access throws.
     */
    override val viewModel: CourseDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Built on first use in setupLessonsList, and each lesson click is passed to the view model.
     */
    private val lessonsAdapter by lazyNone {
        LessonAdapter(onLessonClicked = {
            viewModel.onLessonClicked(it)
        })
    }


    override fun initialize() {
        appComponent
            .courseDetailsComponentBuilder()
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Added on every start and removed in onStop, so the view model is only registered while
        // the fragment is started.
        lifecycle.addObserver(viewModel)

        // If no state has been saved yet, the value is null and the layout keeps its current
        // transition state.
        viewModel.motionState.value?.let(binding.motionLayout::setTransitionState)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbarWithNavController(binding.toolbar)
        // onFullScrolled is called when the scroll view reaches its end. The scroll change
        // listener set later in setupScrollListener records the motion state.
        binding.scroll.onScrolledToEnd { viewModel.onFullScrolled() }

        observeViewModel()
        setupLessonsList()
        setupScrollListener()
    }

    private fun setupLessonsList() {
        binding.recyclerLessons.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            this.adapter = lessonsAdapter
        }
    }

    private fun setupScrollListener() {
        binding.scroll.setOnScrollChangeListener(View.OnScrollChangeListener(this::onScrollChanged))
    }

    // Keeps the current motion state so onStart can restore it
    private fun onScrollChanged(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        // The method's parameters are unused. Only the motion layout's current transition state is
        // read and saved.
        viewModel.updateMotionState(binding.motionLayout.transitionState)
    }


    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start, so no binding is touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getUiState().collect {
                    // A null state hides the three teacher images, but the text views and list
                    // keep whatever they last showed.
                    binding.imageTeacher.isVisible = it != null
                    binding.imageTeacherBg.isVisible = it != null
                    binding.imageTeacherCheck.isVisible = it != null
                    val course = it?.course
                    if (course != null) {
                        binding.textTitle.text = course.name
                        binding.toolbar.title = course.name
                        binding.textDescription.text = course.description
                        // When there is no category, or it maps to no resource, the tag falls back
                        // to defaultFor instead of keeping old text.
                        binding.textTag.text = course.category?.getCourseResId()?.let(::getString)
                            ?: String.defaultFor()
                        binding.textTeacher.text = course.expert?.name
                        Glide.with(binding.imageTeacher).load(course.expert?.imageUrl)
                            .into(binding.imageTeacher)
                        Glide.with(binding.imageCourse).load(course.coverImageUrl)
                            .into(binding.imageCourse)
                        binding.imageGradient.background = gradientBackground(requireContext(), course.gradient)

                        // For a training course with lessonsCount 5, the count text is n_workouts
                        // formatted with 5. Any other type leaves the icon and labels as they
                        // were.
                        when (course.type) {
                            CourseType.TRAINING -> {
                                binding.iconCount.setBackgroundResource(DrawableResources.icon_16_workouts)
                                binding.textCount.text =
                                    getString(StringResources.n_workouts, course.lessonsCount)
                                binding.textWritten.text = getString(StringResources.reviewed_by)
                                binding.textVideos.text = getString(StringResources.workouts)
                            }
                            CourseType.EDUCATIONAL -> {
                                binding.iconCount.setBackgroundResource(DrawableResources.icon_16_lessons)
                                binding.textCount.text =
                                    getString(StringResources.n_lessons_capitalise, course.lessonsCount)
                                binding.textWritten.text = getString(StringResources.written_by)
                                binding.textVideos.text = getString(StringResources.lessons)
                            }
                            else -> {}
                        }
                    }

                    val lessons = it?.lessons
                    // A state without lessons keeps the list already shown. It is not cleared.
                    if (lessons != null) {
                        lessonsAdapter.submitList(lessons)
                    }
                }
            }
        }
    }

    override fun applyInsets() {
        binding.root.applyInsetter {
            type(false, false, true) {
                // Marks the insets handled by this setup as consumed.
                this@applyInsetter.consume(true)
            }
        }
    }
}
