package face.yoga.skincare.app.pelvalia.welcome

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.StoriesBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseFragment
import face.yoga.skincare.app.utils.observeNonNull
import face.yoga.skincare.app.utils.underlineText
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * CUSTOM_OB_WELCOME: the welcome pages of [CustomWelcomePage], one per tap, then the next
 * onboarding screen chosen by [CustomOnboardingViewModel].
 */
class CustomWelcomeOnboardingFragment :
    BaseFragment<CustomOnboardingViewModel, StoriesBinding>() {

    @Inject
    lateinit var viewModelFactory: CustomOnboardingViewModel.ViewModelFactory

    override val layoutRes = LayoutIds.custom_welcome_ob_fragment

    override val binding by viewBindingFragment(StoriesBinding::bind)

    override val viewModel by viewModels<CustomOnboardingViewModel> { viewModelFactory }

    override fun initialize() {
        // Runs before viewModel is first read: the viewModels lambda reads the lateinit factory.
        appComponent.newOnboardingComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model logs the current page on every start of this fragment.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonContinue.setOnClickListener { viewModel.onPageClicked() }

        // Long press on the image skips the onboarding, as on the standard welcome screen.
        binding.imageGirl.setOnLongClickListener {
            viewModel.skipObClicked()
            true
        }

        binding.textLogin.underlineText()
        binding.textLogin.setOnClickListener { viewModel.onLoginClicked() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.pages.collect { showPage(it) } }
                // The login link shows only on the first page, and only while signed out.
                launch {
                    combine(viewModel.showBackButton, viewModel.pages) { firstPage, _ -> firstPage }
                        .collect { updateLoginVisibility(it, viewModel.isLoggedIn.value == true) }
                }
            }
        }
        viewModel.isLoggedIn.observeNonNull(viewLifecycleOwner) { loggedIn ->
            updateLoginVisibility(viewModel.showBackButton.value, loggedIn)
        }
    }

    private fun updateLoginVisibility(firstPage: Boolean, loggedIn: Boolean) {
        val visible = firstPage && !loggedIn
        binding.textLogin.isVisible = visible
        binding.textLoginQuestion.isVisible = visible
    }

    private fun showPage(page: CustomWelcomePage) = with(binding) {
        textTitle.setText(page.titleRes)
        textSubtitle.setText(page.subtitleRes)
        imageGirl.setImageResource(page.imageRes)
        gradientTop.setBackgroundResource(page.gradientRes)
        imageTopLineFlowers.setImageResource(page.topFlowersRes)

        // The story indicators stand for the pages after the first one; each one up to the
        // current page is full.
        val isFirst = page == CustomWelcomePage.BASE
        pageStories.isVisible = !isFirst
        textMadeBy.isVisible = isFirst
        listOf(indicatorStory1, indicatorStory2, indicatorStory3).forEachIndexed { index, indicator ->
            indicator.progress = if (page.ordinal > index) indicator.max else 0
        }
    }
}
