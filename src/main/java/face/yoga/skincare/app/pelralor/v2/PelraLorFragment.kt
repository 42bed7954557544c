/*
 * Builds a home screen of horizontal RecyclerView sections and wires each one to
 * PelraLorViewModel. These sections cover problem types, face-part focus areas, three course
 * lists, books, collections and weekly videos. Every adapter is built lazily and reads viewModel,
 * whose factory is injected in initialize, so no adapter may be touched before that injection.
 * onViewCreated attaches layout managers and adapters, fills the two fixed sections from enum
 * entries, then starts one collector per view-model flow that pushes each emitted list into its
 * adapter. The view model observes the fragment lifecycle only between onStart and onStop.
 */
package face.yoga.skincare.app.pelralor.v2

import app.course.ui.FacePartAdapter
import app.course.ui.ProblemTypeAdapter
import app.course.ui.VideoTrainingAdapter
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.book.list.BookAdapter
import extensions.dpToPx
import face.yoga.skincare.app.base.BaseParamsFragment
import app.binding.HomeBooksBinding as NewFaceCareFragmentBinding
import face.yoga.skincare.app.pelralor.v2.collections.CollectionsAdapter
import face.yoga.skincare.app.pelralor.v2.courses.SkinCareCourseAdapter
import face.yoga.skincare.app.utils.lazyValue
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.course.ProblemType
import face.yoga.skincare.domain.entity.userinfo.FacePart
import javax.inject.Inject
import kotlinx.coroutines.launch
import face.yoga.skincare.app.R

class PelraLorFragment :
    BaseParamsFragment<PelraLorViewModel, NewFaceCareFragmentBinding>() {

    private companion object {}

    override val binding: NewFaceCareFragmentBinding by viewBindingFragment(NewFaceCareFragmentBinding::bind)

    /**
     * Set by the inject call in initialize; reading viewModel before that throws
     * UninitializedPropertyAccessException because this lateinit is still unset.
     */
    @Inject
    lateinit var pelraLorViewModelFactory: PelraLorViewModel.PelraLorViewModelFactory

    override val layoutRes: Int = R.layout.new_face_care_fragment
    /**
     * Created on first access through the injected factory and kept by the viewModels delegate.
     */
    override val viewModel: PelraLorViewModel by viewModels { pelraLorViewModelFactory }

    /**
     * Adapters are built lazily because they read viewModel, which needs the injected factory;
     * first use is in onViewCreated.
     */
    private val problemsAdapter by lazy { ProblemTypeAdapter(viewModel::problemClicked) }

    private val focusAreasAdapter by lazy { FacePartAdapter(viewModel::areaClicked) }

    /**
     * Forwards article and "more" taps as well as course taps; course taps call courseClicked with
     * one argument.
     */
    internal val coursesAdapter by lazy {
        SkinCareCourseAdapter(
            onCourseClick = { viewModel.courseClicked(it) },
            onArticleClick = viewModel::articleClicked,
            onMoreClick = viewModel::moreClicked,
            lifecycleOwner = this@PelraLorFragment,
            isOnline = viewModel.isOnline
        )
    }

    /**
     * Passes true as the second argument of courseClicked, so the view model can tell taps in this
     * list from the other two course lists; no article or more callbacks are given.
     */
    internal val newCoursesAdapter by lazy {
        SkinCareCourseAdapter(
            onCourseClick = { viewModel.courseClicked(it, true) },
            lifecycleOwner = this@PelraLorFragment,
            isOnline = viewModel.isOnline
        )
    }

    /**
     * Only this course adapter receives an extra-course callback.
     */
    private val extraCoursesAdapter by lazy {
        SkinCareCourseAdapter(
            onExtraCourseClick = viewModel::extraCourseClicked,
            onCourseClick = { viewModel.courseClicked(it) },
            lifecycleOwner = this@PelraLorFragment,
            isOnline = viewModel.isOnline
        )
    }

    /**
     * Pads all four sides of every item by the same amount, so two neighbours end up 2 × space
     * apart; with 5.dpToPx that is a 10dp gap.
     */
    class SpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(space, space, space, space)
        }
    }

    private val booksAdapter by lazyValue {
        BookAdapter(onBookClicked = { book -> viewModel.bookClicked(book) })
    }

    internal val collectionsAdapter by lazyValue {
        CollectionsAdapter(
            onCollectionClicked = viewModel::collectionClicked,
            onMoreClicked = viewModel::allCollectionsClicked,
        )
    }

    /**
     * itemWidth is read from resources, so first access must happen while the fragment is attached
     * to a context.
     */
    internal val popularThisWeekAdapter by lazy {
        VideoTrainingAdapter(
            onVideoClick = viewModel::videoClicked,
            networkState = viewModel.isOnline,
            lifecycleOwner = this@PelraLorFragment,
            itemWidth = resources.getDimensionPixelSize(R.dimen.size_164)
        )
    }

    /**
     * Overridden with no body, so this fragment applies no window insets itself.
     */
    override fun applyInsets() = Unit

    private fun setupBooksList() {
        binding.booksSection.books.also { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recycler.adapter = booksAdapter
        }
    }

    private fun setupCollectionsList() {
        binding.recyclerCollections.also { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recycler.adapter = collectionsAdapter
        }
    }

    /**
     * Only the adapter is assigned here; no layout manager is set in this method.
     */
    private fun setupCoursesList() {
        binding.recyclerSkinCare.adapter = coursesAdapter
    }

    private fun setupExtraCoursesList() {
        binding.recyclerFeatured.adapter = extraCoursesAdapter
    }

    private fun setupFocusAreas() {
        binding.recyclerFocusAreas.also { recycler ->
            recycler.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
            recycler.addItemDecoration(SpaceItemDecoration(5.dpToPx))
            recycler.adapter = focusAreasAdapter
            // The full, fixed list of FacePart entries is submitted directly; this section never
            // takes data from the view model.
            focusAreasAdapter.submitAreas(FacePart.entries, recycler)
        }
    }

    private fun setupNewCourses() {
        binding.recyclerNew.adapter = newCoursesAdapter
    }

    private fun setupPopularThisWeek() {
        binding.recyclerPopularThisWeek.also { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recycler.adapter = popularThisWeekAdapter
        }
    }

    private fun setupProblems() {
        binding.recyclerProblems.also { recycler ->
            recycler.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.HORIZONTAL)
            recycler.adapter = problemsAdapter
            problemsAdapter.submitList(ProblemType.entries)
        }
    }

    private fun observeViewModel() {
        // Each collector runs in the view's lifecycle scope and is cancelled when the view is
        // destroyed. flowWithLifecycle stops collection when the view falls below STARTED and
        // restarts it when the view returns, so adapters get no updates while the screen is
        // stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popularItems.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                coursesAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.popularVideos.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                popularThisWeekAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.newCourseItems.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                newCoursesAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collections.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                collectionsAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.extraItems.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                extraCoursesAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadingEvents.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; each event scrolls the books section's parent list to
            // its first item. If that parent is not a RecyclerView, the safe cast yields null and
            // nothing happens.
            viewModel.scrollToSectionEvents.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                (binding.booksSection.root.parent as? RecyclerView)?.smoothScrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.books.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED
            ).collect {
                booksAdapter.submitList(it)
            }
        }
    }

    /**
     * Builds the screen's component from the app component and injects this fragment, which sets
     * pelraLorViewModelFactory.
     */
    override fun initialize() {
        getAppComponent()
            .pelraLorComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart makes the lifecycle replay catch-up events to the current state,
        // so the view model receives them at once. Removing it in onStop means it is only observed
        // while the fragment is started.
        lifecycle.addObserver(viewModel)
    }

    override fun onStop() {
        super.onStop()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * The setup calls run before observeViewModel so each list already has its adapter and layout
     * manager when the first emitted list arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupProblems()
        setupFocusAreas()
        setupCoursesList()
        setupNewCourses()
        setupExtraCoursesList()
        setupBooksList()
        setupCollectionsList()
        setupPopularThisWeek()
        observeViewModel()
    }
}
