/*
 * Shows the about page for one skin care course: a header filled from fixed string resources and a
 * list of the course's lessons. Dependency injection supplies the view model factory, and the
 * viewModels delegate builds or reuses the view model from it. The view model is registered as a
 * lifecycle observer only between onStart and onStop. After the view is created, the fragment sets
 * up the toolbar and list, then observes three LiveData streams. Lessons go to the adapter, the
 * course type picks which header to fill, and error events show an error, while a tapped lesson is
 * passed back to openLesson.
 */
package face.yoga.skincare.app.pelralor.courses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import face.yoga.skincare.app.R
import face.yoga.skincare.app.base.BaseViewModelFragment
import face.yoga.skincare.app.databinding.SkinCareCourseAboutFragmentBinding
import face.yoga.skincare.app.utils.observe
import face.yoga.skincare.app.utils.setupToolbar
import face.yoga.skincare.app.utils.showError
import face.yoga.skincare.app.utils.unsafeLazy
import face.yoga.skincare.app.utils.viewBinding
import face.yoga.skincare.domain.entity.SkinCareCourseType
import javax.inject.Inject

class SkinCareCourseAboutFragment :
    BaseViewModelFragment<SkinCareCourseAboutViewModel, SkinCareCourseAboutFragmentBinding>() {

    override val layoutId = R.layout.skin_care_course_about_fragment

    /**
     * Set by injectDependencies; it must be assigned before viewModel is first read, because the
     * viewModels delegate reads this factory lazily on that first access.
     */
    @Inject
    lateinit var viewModelFactory: SkinCareCourseAboutViewModel.Factory

    override val viewModel: SkinCareCourseAboutViewModel by viewModels {
        viewModelFactory
    }

    override val binding: SkinCareCourseAboutFragmentBinding by viewBinding { fragmentView ->
        SkinCareCourseAboutFragmentBinding.bind(fragmentView)
    }

    override fun injectDependencies() {
        appComponent
            .skinCareCourseAboutComponent()
            .fragment(this)
            .build()
            .inject(this)
    }

    /**
     * The view model receives lifecycle events only while the fragment is started; onStop removes
     * it again.
     */
    override fun onStart() {
        super.onStart()
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up first, then the adapter is attached, and only then are the
        // observers registered that feed the adapter and header views.
        setupToolbar(binding.toolbar, R.drawable.ic_back)

        setupRecyclerView()

        observeViewModel()
    }

    /**
     * Each fill method sets the same five views. The lesson count text is a fixed resource per
     * course (6 here, 7 for Gua Sha), not the size of the observed lessons list.
     */
    private fun fillAcneCourse() {
        binding.apply {
            title.text = getString(R.string.acne)
            toolbarTitle.text = getString(R.string.skin_care_courses)
            aboutTitle.text = getString(R.string.acne_why_it_happens)
            lessonAmount.text = getString(R.string._6_lessons)
            aboutText.text = getString(R.string.acne_why_it_happens_description)
        }
    }

    private fun fillBasicSkinCareCourse() {
        binding.apply {
            title.text = getString(R.string.basic_skin_care)
            toolbarTitle.text = getString(R.string.skin_care_courses)
            aboutTitle.text = getString(R.string.basic_skin_care)
            lessonAmount.text = getString(R.string._6_lessons)
            aboutText.text = getString(R.string.basic_skin_care_description)
        }
    }

    private fun fillGuaShaCourse() {
        binding.apply {
            title.text = getString(R.string.gua_sha_facial_massage)
            toolbarTitle.text = getString(R.string.gua_sha_massage)
            aboutTitle.text = getString(R.string.gua_sha_facial_massage)
            lessonAmount.text = getString(R.string._7_lessons)
            aboutText.text = getString(R.string.gua_sha_about_description)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = lessonsAdapter
        }
    }

    /**
     * Built on first use in setupRecyclerView. Its click callback forwards the tapped item to
     * openLesson.
     */
    private val lessonsAdapter: LessonsAdapter by unsafeLazy {
        LessonsAdapter {
            viewModel.openLesson(it)
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop delivering once the view is destroyed.
     */
    private fun observeViewModel() {
        viewModel.apply {
            observe(lessons, viewLifecycleOwner) {
                lessonsAdapter.submitList(it)
            }

            observe(courseType, viewLifecycleOwner) {
                // Any course type other than these three leaves the header views as they were.
                when (it) {
                    SkinCareCourseType.GUA_SHA -> fillGuaShaCourse()
                    SkinCareCourseType.ACNE -> fillAcneCourse()
                    SkinCareCourseType.BASIC_SKIN_CARE -> fillBasicSkinCareCourse()
                    else -> {

                    }
                }
            }

            // The Unit payload is ignored; each event shows the same generic error.
            observe(errorEvent, viewLifecycleOwner) {
                requireContext().showError()
            }
        }
    }

}
