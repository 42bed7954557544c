/*
 * Renders a coaching offer screen whose view model comes from a factory injected through a
 * coaching component built in initialize. While the view is at least started, it collects the view
 * model's state and its completion events. Each state rewrites the disclaimer with a
 * locale-formatted price and card digits. A state that has an age and has not yet played its
 * animation loads an age-banded Lottie header, then releases the enter transition that
 * onViewCreated postponed. A reviews carousel advances every five seconds and jumps at its ends so
 * it seems to loop.
 */
package face.yoga.skincare.app.coaching

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.coaching.factory.CoachingInfo
import app.coaching.CoachingReviewAdapter
import app.binding.ExpertGuidanceBinding
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.applyFragmentTransitions
import face.yoga.skincare.app.utils.showToast
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.common.ui.formatPrice
import face.yoga.skincare.common.ui.getColoredSpannable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources5.AnimationIds
import app.resources5.ColorRes2
import app.resources5.LayoutIds
import app.resources5.StringResources

class CoachingDescriptionFragment : BaseParamsFragment<CoachingDescriptionViewModel, ExpertGuidanceBinding>() {
  @Inject
  lateinit var viewModelFactory: CoachingDescriptionViewModel.CoachingDescriptionViewModelFactory

  override val binding: ExpertGuidanceBinding by viewBindingFragment(ExpertGuidanceBinding::bind)

  override val layoutRes: Int
    get() = LayoutIds.coaching_description_fragment

  override val viewModel: CoachingDescriptionViewModel by viewModels { viewModelFactory }

  private val adapter = CoachingReviewAdapter()

  override fun applyInsets() {}

  override fun initialize() {
    // The viewModels delegate calls viewModelFactory on first access to viewModel, so this
    // injection must happen before anything reads viewModel.
    appComponent().coachingComponentBuilder().setScreenDataProvider(this).build().inject(this)
  }

  override fun onStart() {
    super.onStart()
    // The view model observes the lifecycle only between onStart and the matching removal in
    // onStop.
    lifecycle.addObserver(viewModel)
  }

  override fun onStop() {
    super.onStop()
    lifecycle.removeObserver(viewModel)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    applyFragmentTransitions()
    // Postponing before observeViewModel means both branches of the state collector have a
    // postponement to release.
    postponeEnterTransition()
    setupLinks()
    observeViewModel()
    with(binding) {
      setupClicks()
      setupPager()
      setupTitles()
    }
  }

  private fun observeViewModel() {
    val uiState = viewModel.state
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        uiState.collect { info ->
          showInfo(info)
          if (info.isAnimationPlayed.not() && info.userAge != null) {
            val age = info.userAge ?: return@collect
            // Example: age 35 falls in 30..39 and picks the 30 animation. Age 50 and above, and
            // any negative age, fall through to the 50 animation.
            val animationId = when (age) {
              in 0..29 -> AnimationIds.coaching_20_animation
              in 30..39 -> AnimationIds.coaching_30_animation
              in 40..49 -> AnimationIds.coaching_40_animation
              else -> AnimationIds.coaching_50_animation
            }
            with(binding.headerLottie) {
              cancelAnimation()
              // Progress returns to zero after cancelling, so the new animation starts from its
              // first frame.
              progress = 0f
              setAnimation(animationId)
            }
            // When an info with a known age arrives, the postponed enter transition from
            // onViewCreated starts here. Posting defers it until the Lottie view has its new
            // animation.
            binding.root.post {
              startPostponedEnterTransition()
            }
            binding.headerLottie.playAnimation()
            viewModel.showLoading()
          } else {
            // States with no age, or whose animation has already played, release the transition at
            // once.
            startPostponedEnterTransition()
          }
        }
      }
    }

    // Emitted when the purchase fails: the toast says something went wrong.
    val completionEvents = viewModel.completionEvents
    owner.lifecycleScope.launch {
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        completionEvents.collect {
          requireContext().showToast()
        }
      }
    }
  }

  private fun showInfo(info: CoachingInfo) {
    binding.disclaimerText.text = getString(
      StringResources.by_clicking_on_the_button_get_expert_guidance_you_agree,
      formatPrice(info.priceAmount, info.priceCurrency, Locale.getDefault()),
      info.last4Digits.toString(),
    )
  }

  private fun setupLinks() {
    val movement = LinkMovementMethod.getInstance()

    with(binding) {
      privacyText.movementMethod = movement
      termsText.movementMethod = movement
    }
  }

  private fun ExpertGuidanceBinding.setupClicks() {
    joinButton.setOnClickListener { viewModel.onContinueClicked() }
    cancelButton.setOnClickListener { viewModel.handleBackPress() }
  }

  private fun ExpertGuidanceBinding.setupPager() {
    reviewsPager.adapter = adapter
    reviewsPager.offscreenPageLimit = 3
    // The pager's first child is its internal RecyclerView. Turning off clipping, with three pages
    // kept offscreen, lets neighbouring reviews show beside the current one.
    val recyclerView = reviewsPager.getChildAt(0) as RecyclerView
    recyclerView.clipToPadding = false
    recyclerView.clipChildren = false
    // Starting on item 1 leaves item 0 spare before the first page, for the backward jump.
    reviewsPager.currentItem = 1

    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
    // The count is read once here, so the scroll listener keeps using it even if the adapter's
    // items change later.
    val itemCount = reviewsPager.adapter?.itemCount ?: 0
    startAutoScroll(reviewsPager)

    // Jumps back to the other end so that the carousel appears endless.
    recyclerView.addOnScrollListener(
      object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          val first = layoutManager.findFirstVisibleItemPosition()
          val last = layoutManager.findLastVisibleItemPosition()
          val lastItemIndex = itemCount - 1
          when {
            // Example with 6 items: lastItemIndex is 5. Scrolling forward until item 5 is the
            // first visible jumps to 1. Scrolling backward until item 0 is the last visible jumps
            // to 4.
            first == lastItemIndex && dx > 0 -> {
              recyclerView.scrollToPosition(1)
            }

            last == 0 && dx < 0 -> {
              recyclerView.scrollToPosition(lastItemIndex - 1)
            }
          }
        }
      },
    )
  }

  private fun ExpertGuidanceBinding.setupTitles() {
    expertTitleText.text = getString(StringResources.expert_guidance).getColoredSpannable(
      requireContext().getColor(ColorRes2.primary_coral_dark),
    )
    factText.text = getString(
      StringResources.over_5_000_women_are_already_seeing_the_benefits,
    ).getColoredSpannable(requireContext().getColor(ColorRes2.primary_coral_dark))
  }

  private fun startAutoScroll(pager: ViewPager2) {
    // The loop runs only while the view lifecycle is resumed and ends when that lifecycle is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launchWhenResumed {
      while (true) {
        delay(SCROLL_DELAY)
        val nextPosition = when {
          // From the last item it moves to 2, not 1. Example with 6 items: from 5 it moves to 2,
          // otherwise from n it moves to n + 1.
          pager.currentItem == adapter.itemCount - 1 -> 2
          else -> pager.currentItem + 1
        }
        pager.setCurrentItem(nextPosition, true)
      }
    }
  }

  private companion object {
    /**
     * Milliseconds between auto-scroll steps.
     */
    const val SCROLL_DELAY = 5_000L
  }
}
